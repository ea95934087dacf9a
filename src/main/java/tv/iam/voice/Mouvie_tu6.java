/*
 * Video player screen without a title bar that chooses one clip from the integer saved under
 * "MOUVIE" in the default shared preferences. It finishes when the clip completes or the button is
 * tapped. Clip 1 is bundled as a raw resource, so in2file first copies it into the app's private
 * files directory and that copy is played. Clips 2 to 14 come from a series folder inside the
 * app's external Downloads directory. Every other value, such as the default 0 or 15, matches no
 * case and leaves the view empty.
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

public class Mouvie_tu6 extends Activity {

	private VideoView videoView;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	Button btn1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		String videoPath;
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);

		// Routes the volume keys to the media stream while this activity is showing.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        videoView =  (VideoView) findViewById(R.id.videoview);
        // Provides on-screen play, pause and seek controls for the video.
        videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// 0 is returned when the key is absent; neither 0 nor any value above 14 has a case below.
		int mouvie = sharedPreferences.getInt("MOUVIE", 0);
		// Each case from 2 to 14 forms its path alike: MOUVIE = 5 yields the external Downloads
		// directory plus /mp4_tu_hokaido_v1/hdtu05_1.mp4.
		switch(mouvie){
		case 1:
			try {
				// The resource is copied in full, synchronously, on every creation before playback
				// starts, replacing any copy left from before; a failed copy lands in the catch
				// and closes the screen.
				in2file(this, getResources().openRawResource(+R.raw.hdtu01_1),
						"hdtu01_1.mp4");
				// Must name the same file in2file wrote, because openFileOutput places it in
				// getFilesDir.
				videoPath = getFilesDir() + "/hdtu01_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu02_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				// Reached only by setup failures, such as getExternalFilesDir returning null when
				// storage is unavailable. The error is logged, and the screen closes.
				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:
			try {
				videoPath = this.getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString()
						+ "/mp4_tu_hokaido_v1/hdtu03_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu04_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu05_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu06_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu07_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu08_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu09_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu10_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu11_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu12_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu13_1.mp4";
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
						+ "/mp4_tu_hokaido_v1/hdtu14_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		}

		// Set up after the switch, so the user can still leave when no clip was chosen; finish
		// from a catch only requests closing, and this code still runs.
		btn1 =(Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				// Frees the media player before the activity is asked to finish.
				videoView.stopPlayback();
				finish();
			}
		});
	
	}
	// Copies the stream into a private file of the app
	private void in2file(Context context, InputStream in, String dist)
			throws Exception {

		// Copies in chunks of up to 1024 bytes, writing only the count read: a 3000-byte resource
		// becomes writes of 1024, 1024 and 952 bytes.
		byte[] buffer = new byte[1024];
		OutputStream out = null;

		try {
			// MODE_PRIVATE makes a fresh file each time, discarding any earlier contents under
			// this name.
			out = context.openFileOutput(dist, Context.MODE_PRIVATE);

			while (true) {
				int c = in.read(buffer);
				// For a non-empty buffer read returns -1 only at end of stream and never 0, so the
				// loop ends when the input is exhausted.
				if (c <= 0) {
					break;
				}
				out.write(buffer, 0, c);
			}
			// Closing the output flushes it; a failure here falls into the catch, which closes
			// both streams and rethrows.
			out.close();
			in.close();

		} catch (Exception e) {
			// Failures while closing are ignored so the original exception stays the one reported.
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
			// Passing the error up lets onCreate log it and end the screen.
			throw e;
		}

	}
}
