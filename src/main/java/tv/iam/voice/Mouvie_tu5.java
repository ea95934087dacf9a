/*
 * Video player screen without a title bar that picks one clip by the integer stored under "MOUVIE"
 * in the default shared preferences. It closes itself when the clip ends or the button is pressed.
 * Clip 1 is packaged as a raw resource, so onCreate first copies it with in2file into the app's
 * private files directory and plays that copy. Clips 2 to 15 are read from a series folder under
 * the app's external Downloads directory. Any other value, including the default 0 when the key
 * was never written, matches no case, so the screen opens with nothing loaded.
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

public class Mouvie_tu5 extends Activity {

	private VideoView videoView;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	Button btn1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		String videoPath;
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);

		// Lets the hardware volume keys change media volume instead of ringer volume while this
		// screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        videoView =  (VideoView) findViewById(R.id.videoview);
        // The attached MediaController gives the user play, pause and seek controls over the clip.
        videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Read once per creation; 0 comes back when nothing has been stored, and 0, like any value
		// above 15, skips every case below.
		int mouvie = sharedPreferences.getInt("MOUVIE", 0);
		// Cases from 2 upward all build their path the same way: MOUVIE = 3 gives the app's
		// external Downloads directory followed by /mp4_tu_dragan_v1/dgtu03_1.mp4, and only the
		// two-digit number changes.
		switch(mouvie){
		case 1:
			try {
				// The copy runs synchronously on every creation and overwrites any earlier copy,
				// so playback begins only after the whole file is written; if copying throws, the
				// catch closes the screen.
				in2file(this, getResources().openRawResource(+R.raw.dgtu01_1),
						"dgtu01_1.mp4");
				// Has to match the name given to in2file, since openFileOutput writes into
				// getFilesDir.
				videoPath = getFilesDir() + "/dgtu01_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 2:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu02_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				// Only setup failures land here, for example getExternalFilesDir returning null
				// when storage is unavailable. The error is logged, and the screen closes.
				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu03_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu04_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 5:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu05_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 6:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu06_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 7:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu07_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 8:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu08_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 9:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu09_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 10:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu10_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 11:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu11_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 12:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu12_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 13:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu13_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 14:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu14_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 15:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_dragan_v1/dgtu15_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		}

		// Wired after the switch, so the close button works even when no case matched; after a
		// setup failure finish has only been requested and these lines still run.
		btn1 =(Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				// Releases the player before asking the activity to close.
				videoView.stopPlayback();
				finish();
			}
		});
	
	}
	// Copies the stream into a private file of the app
	private void in2file(Context context, InputStream in, String dist)
			throws Exception {

		// Each pass reads at most 1024 bytes, and only the count actually read is written: a
		// 2500-byte resource goes out as 1024, 1024 and 452 bytes before read returns -1.
		byte[] buffer = new byte[1024];
		OutputStream out = null;

		try {
			// MODE_PRIVATE replaces an existing file of the same name instead of appending to it.
			out = context.openFileOutput(dist, Context.MODE_PRIVATE);

			while (true) {
				int c = in.read(buffer);
				// With a non-empty buffer, read blocks until it has data or returns -1 at end of
				// stream, so this exit is taken only at the end.
				if (c <= 0) {
					break;
				}
				out.write(buffer, 0, c);
			}
			// Closing the output flushes what was written; if this close throws, the catch below
			// closes both streams and passes the error on.
			out.close();
			in.close();

		} catch (Exception e) {
			// Close errors are swallowed so that the exception rethrown below is the one that
			// caused the failure.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception e1) {
				// nothing
			}
			// Rethrowing lets onCreate log the problem and close the screen instead of starting
			// playback.
			throw e;
		}

	}
}
