/*
 * Plays one of ten bundled video clips full screen, picked by the integer stored under "MOUVIE" in
 * the default shared preferences. onCreate reads that number and passes the matching raw resource
 * to in2file, which copies it into an app-private file. It then points the VideoView at that file
 * and starts it, so the copy must finish before setVideoPath. The close button or the end of
 * playback finishes the activity.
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

public class Mouvie_xmas4 extends Activity {

	Button btn1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	private VideoView videoView;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The no-title request has to come before setContentView, because Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// While this screen is in front, the hardware volume keys change the media stream volume.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		videoView = (VideoView) findViewById(R.id.videoview);
		// The attached MediaController gives play, pause and seek controls over the video.
		videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as 0. Both 0 and any number above 10 match no case, so no video
		// starts and only btn1 can close the screen.
		int mouvie = sharedPreferences.getInt("MOUVIE", 0);
		switch (mouvie) {
		case 1:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_01_1), "ha_x2017_01_1.mp4");
				// The path rebuilds where in2file wrote, getFilesDir() plus the same name, so the
				// two names must stay identical.
				String filename = this.getFilesDir() + "/ha_x2017_01_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				// A failed copy or start is logged, and the activity closes.
				Log.e("", ex.toString());
				// finish() only schedules the close, so onCreate still goes on to attach the
				// listeners below.
				finish();
			}
			break;

		case 2:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_02_1), "ha_x2017_02_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_02_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 3:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_03_1), "ha_x2017_03_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_03_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 4:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_04_1), "ha_x2017_04_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_04_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 5:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_05_1), "ha_x2017_05_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_05_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;

		case 6:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_06_1), "ha_x2017_06_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_06_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 7:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_07_1), "ha_x2017_07_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_07_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 8:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_08_1), "ha_x2017_08_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_08_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 9:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_09_1), "ha_x2017_09_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_09_1.mp4";
				videoView.setVideoPath(filename);
				videoView.start();
			} catch (Exception ex) {
				Log.e("", ex.toString());
				finish();
			}
			break;
		case 10:
			try {
				in2file(this, this.getResources().openRawResource(R.raw.ha_x2017_10_1), "ha_x2017_10_1.mp4");
				String filename = this.getFilesDir() + "/ha_x2017_10_1.mp4";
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

				// The button closes the screen at any time, including when no case matched and
				// nothing is playing.
				finish();
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				videoView.stopPlayback();
				finish();
			}
		});
	}

	/**
	 * Copies the whole stream into an app-private file named fname, replacing any earlier copy,
	 * and closes both streams. On any failure it closes what is open and rethrows to the caller.
	 */
	private void in2file(Context context, InputStream in, String fname) throws Exception {
		OutputStream out = null;
		// Data moves in 1024-byte chunks: a 2500-byte resource read in full chunks is written as
		// 1024, 1024 and 452 bytes.
		byte[] buf = new byte[1024];
		int len;
		try {
			out = context.openFileOutput(fname, Context.MODE_PRIVATE);
			// The loop stops when read returns -1 at end of stream, and also on a 0-byte read.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
			in.close();
		} catch (Exception e) {
			try {
				// If openFileOutput fails, out is still null, so only the input stream is closed.
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (Exception e1) {
			}
			// Close errors are swallowed, so the original exception is the one that reaches the
			// catch in onCreate.
			throw e;
		}
	}
}
