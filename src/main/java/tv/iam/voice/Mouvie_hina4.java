/*
 * Shows one video on a title-less screen, chosen by the integer stored under "MOUVIE" in the
 * default shared preferences, and closes the activity when the clip finishes, when btn1 is tapped
 * or when setting it up throws. For value 1, in2file first copies a bundled raw resource into the
 * app's private files directory and the VideoView plays that copy. Values 2 to 20 play files
 * expected in a folder under the app's external Downloads directory. Any value outside 1 to 20,
 * including the default 0, starts nothing, leaving the screen open until btn1 is tapped.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_hina4 extends Activity {
	Button btn1;

	private VideoView videoView;
	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int mouvie_inc = 0;
		
		// Has to come before setContentView below; Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.mouvie);
		
		// Hardware volume keys change the music stream here, not the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		/*
		 * create video view
		 */
		videoView = (VideoView) this.findViewById(R.id.videoview);
		// The MediaController gives the user play, pause and seek controls over the clip.
		videoView
				.setMediaController(new MediaController(this));

			/*
			 * obtain setting
			 */
			sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
			
			// getInt yields 0 if "MOUVIE" was never written, and 0 matches no case.
			mouvie_inc = sharedPreferences.getInt("MOUVIE", 0);

		switch (mouvie_inc) {
		case 1:
			try {
				// openRawResource is evaluated before in2file runs, so a missing resource also
				// lands in the catch below. The file is overwritten each time, since MODE_PRIVATE
				// replaces existing content.
				in2file(this, this.getResources().openRawResource(
						R.raw.hkh01_1), "hkh01_1.mp4");
				
				// Built from getFilesDir(), the same directory openFileOutput writes to, so the
				// name must stay in step with the one passed above.
				String MPPath = this.getFilesDir() + "/hkh01_1.mp4";
			
				videoView
						.setVideoPath(MPPath);
	
				// Playback may be requested before the file is prepared; VideoView keeps the
				// request and begins once it is ready.
				videoView.start();
	
			} catch (Exception e) {
				// Any failure while copying or starting is logged under an empty tag. The activity
				// then closes.
				Log.e("", e.toString());
				finish();
			}
			break;
		case 2:
			try {
				
				// Clips 2 to 20 come straight from this folder under the app-specific Downloads
				// directory, with no copy. getExternalFilesDir returns null when that storage is
				// unavailable, which throws here, is logged, and closes the screen.
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh02_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				// The activity closes, but onCreate still goes on to attach the listeners below.
				finish();
			}
			break;
		case 3:
			try {
				
				// Cases 3 to 20 repeat case 2 with only the file name changed.
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh03_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh04_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 5:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh05_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 6:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh06_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 7:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh07_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 8:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh08_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 9:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh09_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 10:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh10_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 11:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh11_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 12:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh12_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 13:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh13_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 14:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh14_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 15:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh15_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 16:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh16_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 17:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh17_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 18:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh18_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 19:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh19_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 20:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh20_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		default:
			// No clip is loaded, so the completion listener never fires and only btn1 closes the
			// screen.
			break;

		}
		
		btn1 = (Button) findViewById(R.id.btn1);

		// Leaves at any moment, whether or not a clip is playing.
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					/*
					 * mouvie play cancel
					 */
					Mouvie_hina4.this.finish();
					
			}
		});
		
		// On reaching the end of the clip, stopPlayback releases the player before finish() closes
		// the screen.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer player) {
				videoView.stopPlayback();
				Mouvie_hina4.this.finish();
			}
		});

	}
	
	/**
	 * Writes everything from in into a private file called filename in the app's internal file
	 * area, reading up to 1024 bytes per pass; a 3000-byte resource takes passes of 1024, 1024 and
	 * 952 bytes before read returns -1. On success it closes both streams, so in is consumed and
	 * closed by this method.
	 */
	private void in2file(Context context, InputStream in, String filename)
			throws Exception {
		byte[] buffer;
		OutputStream out = null;

		// アプリケーションのファイル領域にファイルを作成
		buffer = new byte[1024];
		try {
			out = context.openFileOutput(filename, Context.MODE_PRIVATE);

			int n = 0;

			while ((n = in.read(buffer)) > 0) {// 入力ファイルの中身を、
				out.write(buffer, 0, n);// 出力ファイルに掃き出す
			}

			// Closing out completes the file before the caller plays it from disk.
			out.close();
			in.close();
		} catch (Exception e) {
			// Cleanup after a failed copy: each stream that was opened is closed, close errors are
			// ignored, and the original exception is rethrown so onCreate logs it and finishes.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception ignore) {
			}
			throw e;
		}
	}

}
