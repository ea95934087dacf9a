/*
 * Shows one of eleven bundled clips, chosen by the "MOUVIE" integer in the default shared
 * preferences. onCreate copies the selected raw resource with in2file into a private file of the
 * same name, then plays that file through the VideoView. Copying comes first because setVideoPath
 * reads the file on disk, not the resource. The screen closes on the button, at the end of the
 * clip, or when copying or starting fails.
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

public class Mouvie_xmas5 extends Activity {

	Button btn1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	private VideoView videoView;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// This must run before setContentView, since window features cannot be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// Routes the volume keys to the media stream for as long as this activity has focus.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		videoView = (VideoView) findViewById(R.id.videoview);
		// Touching the video shows playback controls through this MediaController.
		videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Values 1 to 11 each have a clip here. A missing key gives 0, and 0 or 12 and above skip
		// the switch, leaving an empty player that only btn1 closes.
		int mouvie = sharedPreferences.getInt("MOUVIE", 0);
		switch (mouvie) {
		case 1:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_01_1), "ve_x2017_01_1.mp4");
				// The filename must match the one passed to in2file on the line above, or the
				// player opens a file that was never written.
				String filename = this.getFilesDir() + "/ve_x2017_01_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				// A failed copy or start is logged, and the activity closes.
				Log.e("", ex.toString());
				// Execution continues after finish(), so the button and completion listener below
				// are still set up.
				finish();
			}
			break;

		case 2:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_02_1), "ve_x2017_02_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_02_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 3:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_03_1), "ve_x2017_03_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_03_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 4:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_04_1), "ve_x2017_04_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_04_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 5:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_05_1), "ve_x2017_05_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_05_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 6:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_06_1), "ve_x2017_06_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_06_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 7:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_07_1), "ve_x2017_07_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_07_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 8:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_08_1), "ve_x2017_08_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_08_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 9:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_09_1), "ve_x2017_09_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_09_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 10:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_10_1), "ve_x2017_10_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_10_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 11:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ve_x2017_11_1), "ve_x2017_11_1.mp4");
				String filename = this.getFilesDir() + "/ve_x2017_11_1.mp4";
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

				// Closing by button works whether or not a clip is playing.
				finish();
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				// The player is stopped and released before the activity finishes.
				videoView.stopPlayback();
				finish();
			}
		});
	}

	/**
	 * Writes everything from in into a private file named fname, overwriting a previous copy. Both
	 * streams are closed on success; on failure it closes the open ones and rethrows the error.
	 */
	private void in2file(Context context, InputStream in, String fname) throws Exception {
		OutputStream out = null;
		// With a 1024-byte buffer, a 3000-byte resource read in full chunks becomes writes of
		// 1024, 1024 and 952 bytes.
		byte[] buf = new byte[1024];
		int len;
		try {
			out = context.openFileOutput(fname, Context.MODE_PRIVATE);
			// A return of -1 ends the copy at end of stream, and a return of 0 also ends it.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
			in.close();
		} catch (Exception e) {
			try {
				// When openFileOutput throws, out is still null and only in gets closed.
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (Exception e1) {
			}
			// Errors from closing are ignored so that the first exception is the one passed up to
			// onCreate.
			throw e;
		}
	}
}
