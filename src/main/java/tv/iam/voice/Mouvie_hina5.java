/*
 * Plays one clip chosen by the integer under "MOUVIE" in the default shared preferences, then
 * closes when it ends, when btn1 is pressed or when preparing it throws. Value 1 is first copied
 * by in2file from a raw resource into the app's private files and played from there. Values 2 to
 * 10 are played directly from a folder in the app's external Downloads directory. Other values
 * play nothing and leave the screen open until btn1 is pressed.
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

public class Mouvie_hina5 extends Activity {
	Button btn1;

	private VideoView videoView;
	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int mouvie_inc = 0;
		
		// Requested before setContentView, as window features cannot be added once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.mouvie);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		/*
		 * create video view
		 */
		videoView = (VideoView) this.findViewById(R.id.videoview);
		videoView
				.setMediaController(new MediaController(this));

			/*
			 * obtain setting
			 */
			sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
			
			// A missing key gives 0, which no case handles.
			mouvie_inc = sharedPreferences.getInt("MOUVIE", 0);

		switch (mouvie_inc) {
		case 1:
			try {
				// Every launch with value 1 copies the resource again, overwriting the private
				// file of the same name; an unopenable resource throws into this catch.
				in2file(this, this.getResources().openRawResource(
						R.raw.drh01_1), "drh01_1.mp4");
				
				// Path of the file just written; the name has to match the one given to in2file.
				String MPPath = this.getFilesDir() + "/drh01_1.mp4";
			
				videoView
						.setVideoPath(MPPath);
	
				videoView.start();
	
			} catch (Exception e) {
				Log.e("", e.toString());
				// Without a return, onCreate keeps going after finish() and still wires up the
				// listeners.
				finish();
			}
			break;
		case 2:
			try {
				
				// Clips 2 to 10 are read in place from this folder under the app's external
				// Downloads directory. If that directory is unavailable it comes back null and the
				// exception is logged and the screen closes.
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh02_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:
			try {
				
				// Values 3 to 10 follow the same pattern, differing only in the file name.
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh03_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh04_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 5:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh05_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 6:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh06_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 7:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh07_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 8:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh08_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 9:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh09_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 10:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1/drh10_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		default:
			// Nothing is set on videoView here.
			break;

		}

		
		btn1 = (Button) findViewById(R.id.btn1);

		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					/*
					 * mouvie play cancel
					 */
					Mouvie_hina5.this.finish();
					
			}
		});
		
		// Called once a clip has played to its end: the player is stopped and released, then the
		// screen is closed.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer player) {
				videoView.stopPlayback();
				Mouvie_hina5.this.finish();
			}
		});

	}
	
	/**
	 * Streams the whole of in into a private file named filename, reusing one 1024-byte buffer; a
	 * 1500-byte resource is copied as 1024 then 476 bytes, and the next read returns -1. Both
	 * streams are closed before returning, so the caller hands over ownership of in.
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

			// Closing out finishes the file on disk before onCreate plays it.
			out.close();
			in.close();
		} catch (Exception e) {
			// On failure every stream that was opened is closed with close errors swallowed, then
			// the original exception is rethrown for onCreate to log.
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
