/*
 * Plays a single video full screen, picked by the integer saved under "MOUVIE" in the default
 * shared preferences, and closes itself when the clip ends, when btn1 is pressed or when setting
 * the clip up throws. Value 1 has in2file copy a raw resource into app-private storage and then
 * plays that copy. Values 2 to 8 play fixed paths under the app's external Downloads directory.
 * Any other value plays nothing, so the screen then stays open until btn1 is pressed.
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

public class Mouvie_hina3 extends Activity {
	Button btn1;

	private VideoView videoView;
	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int mouvie_inc = 0;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.mouvie);
		
		// The volume keys adjust media volume while this screen is in front.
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
			
			// 0 is returned when the key was never stored, and it falls to the default branch like
			// any value outside 1 to 8.
			mouvie_inc = sharedPreferences.getInt("MOUVIE", 0);

		switch (mouvie_inc) {
		case 1:
			try {
				// The copy is rewritten on every launch with value 1, replacing any earlier file
				// of that name.
				in2file(this, this.getResources().openRawResource(
						R.raw.adh01_1), "adh01_1.mp4");
				
				// Must name the same file in2file just wrote into the app's files directory.
				String MPPath = this.getFilesDir() + "/adh01_1.mp4";
			
				videoView
						.setVideoPath(MPPath);
	
				videoView.start();
	
			} catch (Exception e) {
				Log.e("", e.toString());
				// finish() does not return from onCreate, so the button and completion listeners
				// below are still attached.
				finish();
			}
			break;
		case 2:
			try {
				
				// Clips 2 to 8 are only read from a fixed folder under the app's external
				// Downloads directory. That directory is null when external storage is
				// unavailable, and the resulting exception is logged and the screen closes.
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1/adh02_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1/adh03_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1/adh04_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 5:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1/adh05_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 6:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1/adh06_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 7:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1/adh07_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 8:
			try {
				
				String MPPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1/adh08_1.mp4";
			
				videoView.setVideoPath(MPPath);
				
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		default:
			break;

		}
		
		btn1 = (Button) findViewById(R.id.btn1);

		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					/*
					 * mouvie play cancel
					 */
					Mouvie_hina3.this.finish();
					
			}
		});
		
		// Fires only after a clip plays to its end: playback is stopped and the player released
		// before the activity closes.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer player) {
				videoView.stopPlayback();
				Mouvie_hina3.this.finish();
			}
		});

	}
	
	/**
	 * Copies in to a private file named filename in 1024-byte chunks; a 2500-byte resource is read
	 * as 1024, 1024 and 452 bytes, then read returns -1 and the loop stops. Both streams are
	 * closed here, including the caller's.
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

			out.close();
			in.close();
		} catch (Exception e) {
			// Closes whatever was opened, drops errors from closing, and rethrows the first
			// failure so the caller's catch logs it and closes the screen.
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
