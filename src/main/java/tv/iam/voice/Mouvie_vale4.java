/*
 * Plays one of twenty-five bundled clips full screen, picking it by the integer stored under
 * "MOUVIE" in the default shared preferences. onCreate maps values 1 to 25 to the raw resources
 * hkv01_1 through hkv25_1. It has in2file copy the chosen resource into the app's private files
 * directory, then points the VideoView at that copy and starts it. The screen closes when the
 * close button is pressed, when the clip reaches its end, or when copying or starting fails. Any
 * other stored value, including the default 0, loads no video, so only the button closes the
 * screen.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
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

public class Mouvie_vale4 extends Activity {

	/**
	 * Filled in onCreate from the default preferences; only the "MOUVIE" key is read from it.
	 */
	SharedPreferences sharedPreferences;
	private VideoView videoView;
	Button btn1;
	SharedPreferences.Editor editor;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the framework rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);


	// Makes the hardware volume keys adjust the music stream rather than the ringer while this
	// screen is in front.
	setVolumeControlStream(AudioManager.STREAM_MUSIC);
	videoView = (VideoView) findViewById( R.id.videoview);
	// Gives the video the standard play, pause and seek controls.
	videoView.setMediaController(new MediaController(this));

	sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

	// The stored number selects the clip. A missing key yields 0, which, like any value outside 1
	// to 25, matches no case and skips playback, while the listeners below are still attached.
	switch(sharedPreferences.getInt("MOUVIE", 0)) {
	case 1:
		try {
			// Each case repeats these steps with its own two-digit name: a stored 7 copies
			// resource hkv07_1 to hkv07_1.mp4 and plays it from there. The copy is written again
			// on every launch, since openFileOutput in private mode replaces an existing file.
			in2file(this,getResources().openRawResource(R.raw.hkv01_1),"hkv01_1.mp4");
			// openFileOutput places its file in getFilesDir(), so this path names the copy just
			// written; the file name here must match the one passed to in2file.
			String path = getFilesDir() + "/" + "hkv01_1.mp4";
			videoView.setVideoPath( path);
			// VideoView holds this request until the file is prepared, so playback begins after
			// this call returns.
			videoView.start();

		} catch (Exception e) {
			// A failed copy or start is logged, and the screen closes.
			Log.e("",e.toString());
			// finish() does not end onCreate; execution still falls through to the button and
			// completion setup below.
			finish();
		}
		break;
	case 2:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv02_1),"hkv02_1.mp4");
			String path = getFilesDir() + "/" + "hkv02_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 3:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv03_1),"hkv03_1.mp4");
			String path = getFilesDir() + "/" + "hkv03_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 4:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv04_1),"hkv04_1.mp4");
			String path = getFilesDir() + "/" + "hkv04_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 5:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv05_1),"hkv05_1.mp4");
			String path = getFilesDir() + "/" + "hkv05_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 6:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv06_1),"hkv06_1.mp4");
			String path = getFilesDir() + "/" + "hkv06_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 7:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv07_1),"hkv07_1.mp4");
			String path = getFilesDir() + "/" + "hkv07_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 8:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv08_1),"hkv08_1.mp4");
			String path = getFilesDir() + "/" + "hkv08_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 9:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv09_1),"hkv09_1.mp4");
			String path = getFilesDir() + "/" + "hkv09_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 10:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv10_1),"hkv10_1.mp4");
			String path = getFilesDir() + "/" + "hkv10_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 11:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv11_1),"hkv11_1.mp4");
			String path = getFilesDir() + "/" + "hkv11_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 12:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv12_1),"hkv12_1.mp4");
			String path = getFilesDir() + "/" + "hkv12_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 13:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv13_1),"hkv13_1.mp4");
			String path = getFilesDir() + "/" + "hkv13_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 14:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv14_1),"hkv14_1.mp4");
			String path = getFilesDir() + "/" + "hkv14_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 15:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv15_1),"hkv15_1.mp4");
			String path = getFilesDir() + "/" + "hkv15_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 16:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv16_1),"hkv16_1.mp4");
			String path = getFilesDir() + "/" + "hkv16_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 17:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv17_1),"hkv17_1.mp4");
			String path = getFilesDir() + "/" + "hkv17_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 18:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv18_1),"hkv18_1.mp4");
			String path = getFilesDir() + "/" + "hkv18_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 19:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv19_1),"hkv19_1.mp4");
			String path = getFilesDir() + "/" + "hkv19_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 20:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv20_1),"hkv20_1.mp4");
			String path = getFilesDir() + "/" + "hkv20_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 21:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv21_1),"hkv21_1.mp4");
			String path = getFilesDir() + "/" + "hkv21_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 22:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv22_1),"hkv22_1.mp4");
			String path = getFilesDir() + "/" + "hkv22_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 23:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv23_1),"hkv23_1.mp4");
			String path = getFilesDir() + "/" + "hkv23_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 24:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv24_1),"hkv24_1.mp4");
			String path = getFilesDir() + "/" + "hkv24_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 25:
		try {
			in2file(this,getResources().openRawResource(R.raw.hkv25_1),"hkv25_1.mp4");
			String path = getFilesDir() + "/" + "hkv25_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
		}

	// The button closes the screen in every case, including when no clip was chosen.
	btn1 = (Button) findViewById(R.id.btn1);
    btn1.setOnClickListener(new Button.OnClickListener() {
		public void onClick(View v) {
			finish();
		}
    });
    // Reaching the end of the clip releases the player and closes the screen, so each launch plays
    // the chosen clip once.
    videoView.setOnCompletionListener(new OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
          videoView.stopPlayback();
    	  finish();
        }
      });
	}
	// Copies the stream into a private app file so the video can be played by path
	private void in2file(Context context,InputStream in,String filename) throws Exception {
		// Stays null until the file is opened, which lets the failure path tell whether there is
		// an output stream to close.
		OutputStream out = null;
		try {
			// The copy moves 1024 bytes at a time: a 2500-byte resource takes reads of 1024, 1024
			// and 452 bytes, then read returns -1 and the loop ends.
			byte[] buf = new byte[1024];
			int len;
			out = context.openFileOutput(filename, Context.MODE_PRIVATE);
			while((len = in.read(buf)) > 0) {
				// Only the first len bytes are written, because the last read usually fills the
				// buffer only in part.
				out.write(buf, 0, len);
			}
			// Output is closed before input so that everything written is flushed before the
			// caller plays the file.
			out.close();
			in.close();
		} catch (Exception e) {
			// On any failure, including one from a close above, both streams are closed and their
			// own errors are dropped, so the first exception is the one passed on.
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (Exception e2) {
			}
			// Rethrown so the caller's catch in onCreate logs it and closes the screen.
			throw e;
		}
	}
}
