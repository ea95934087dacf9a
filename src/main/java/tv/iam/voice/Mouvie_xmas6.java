/*
 * Plays one of ten bundled clips in a VideoView, choosing it by the "MOUVIE" integer from the
 * default shared preferences. For the chosen number, onCreate has in2file copy the raw resource
 * into app-private storage, then sets that file as the video path and starts playback. The button,
 * the end of playback or an error during copying or starting ends the activity.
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

public class Mouvie_xmas6 extends Activity {

	Button btn1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	private VideoView videoView;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// The volume keys adjust media volume while this screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		videoView = (VideoView) findViewById(R.id.videoview);
		// Attaching a MediaController lets the user pause and seek by touching the video.
		videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Without a stored value this reads 0. Since only 1 to 10 have cases, 0 or a larger number
		// plays nothing and leaves btn1 as the way out.
		int mouvie = sharedPreferences.getInt("MOUVIE", 0);
		switch (mouvie) {
		case 1:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_01_1), "an_x2017_01_1.mp4");
				// The file name here repeats the one given to in2file, because the player opens
				// the copied file by path.
				String filename = this.getFilesDir() + "/an_x2017_01_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				// Failures are logged, and the activity closes.
				Log.e("", ex.toString());
				// onCreate does not stop at finish(), so the listeners below are still attached.
				finish();
			}
			break;

		case 2:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_02_1), "an_x2017_02_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_02_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 3:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_03_1), "an_x2017_03_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_03_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 4:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_04_1), "an_x2017_04_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_04_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 5:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_05_1), "an_x2017_05_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_05_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 6:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_06_1), "an_x2017_06_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_06_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 7:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_07_1), "an_x2017_07_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_07_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 8:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_08_1), "an_x2017_08_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_08_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 9:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_09_1), "an_x2017_09_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_09_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 10:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.an_x2017_10_1), "an_x2017_10_1.mp4");
				String filename = this.getFilesDir() + "/an_x2017_10_1.mp4";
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

				// Closes the activity whether a clip is playing or not.
				finish();
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				// Stopping playback releases the player before the screen closes.
				videoView.stopPlayback();
				finish();
			}
		});

	}

	/**
	 * Copies all bytes of in into a private file called fname, replacing any older copy, then
	 * closes the output and input streams. Any error closes whatever was opened and is rethrown.
	 */
	private void in2file(Context context, InputStream in, String fname) throws Exception {
		OutputStream out = null;
		// Bytes move 1024 at a time: a 2100-byte resource read in full chunks is written as 1024,
		// 1024 and 52.
		byte[] buf = new byte[1024];
		int len;
		try {
			out = context.openFileOutput(fname, Context.MODE_PRIVATE);
			// The copy ends when read returns -1 at end of stream, or when it returns 0.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
			in.close();
		} catch (Exception e) {
			try {
				// A failure in openFileOutput leaves out null, so only in is closed.
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (Exception e1) {
			}
			// Any error from closing is dropped, so the caller's catch sees the original
			// exception.
			throw e;
		}
	}
}
