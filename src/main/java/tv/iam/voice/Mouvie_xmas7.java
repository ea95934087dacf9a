/*
 * Plays one of six bundled clips, chosen by the "MOUVIE" integer in the default shared
 * preferences. onCreate has in2file copy the matching raw resource to a private file, then hands
 * that file path to the VideoView and starts it. The button, the end of the clip or a failed copy
 * closes the activity.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_xmas7 extends Activity {

	Button btn1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	private VideoView videoView;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must run before setContentView, since features cannot be requested once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// Volume keys control media volume while this activity is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		videoView = (VideoView) findViewById(R.id.videoview);
		videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as 0. Only 1 to 6 have cases, so 0 or 7 and above play nothing and
		// leave btn1 as the way out.
		int mouvie = sharedPreferences.getInt("MOUVIE", 0);
		switch (mouvie) {
		case 1:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ma_x2017_01_1), "ma_x2017_01_1.mp4");
				// Must name the same file in2file just wrote, since playback reads that copy.
				String filename = this.getFilesDir() + "/ma_x2017_01_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				// Errors are logged, and the activity closes.
				Log.e("", ex.toString());
				// finish() does not return from onCreate, so the listeners below are still
				// attached.
				finish();
			}
			break;

		case 2:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ma_x2017_02_1), "ma_x2017_02_1.mp4");
				String filename = this.getFilesDir() + "/ma_x2017_02_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 3:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ma_x2017_03_1), "ma_x2017_03_1.mp4");
				String filename = this.getFilesDir() + "/ma_x2017_03_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 4:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ma_x2017_04_1), "ma_x2017_04_1.mp4");
				String filename = this.getFilesDir() + "/ma_x2017_04_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 5:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ma_x2017_05_1), "ma_x2017_05_1.mp4");
				String filename = this.getFilesDir() + "/ma_x2017_05_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 6:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ma_x2017_06_1), "ma_x2017_06_1.mp4");
				String filename = this.getFilesDir() + "/ma_x2017_06_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		}

		btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view) {

				finish();
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				// Releases the player before the screen closes.
				videoView.stopPlayback();
				finish();
			}
		});
	}

	/**
	 * Copies the stream in 1024-byte chunks into a private file named fname, replacing any older
	 * copy. On error it closes whichever streams are open, ignores close errors and rethrows the
	 * original.
	 */
	private void in2file(Context context, InputStream in, String fname) throws Exception {
		OutputStream out = null;
		byte[] buf = new byte[1024];
		int len;
		try {
			out = context.openFileOutput(fname, Context.MODE_PRIVATE);
			// Both -1 at end of stream and a 0-byte read end the loop.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
			in.close();
		} catch (Exception e) {
			try {
				// If openFileOutput failed, out is still null and only in is closed.
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (Exception e1) {
			}
			throw e;
		}
	}
}
