/*
 * Plays one of ten bundled clips full screen, chosen by the integer under "MOUVIE" in the default
 * shared preferences. Values 1 to 10 pick the raw resources hdv01_1 to hdv10_1. The chosen
 * resource is copied by in2file into a private app file, which the VideoView then plays by path.
 * The screen closes on the close button, at the end of the clip, or after a failed copy or start.
 * Other values, including the default 0, show no video.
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

public class Mouvie_vale6 extends Activity {

	SharedPreferences sharedPreferences;
	private VideoView videoView;
	Button btn1;
	SharedPreferences.Editor editor;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features can only be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);


	setVolumeControlStream(AudioManager.STREAM_MUSIC);
	videoView = (VideoView) findViewById( R.id.videoview);
	videoView.setMediaController(new MediaController(this));

	sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

	// Only 1 to 10 match a case; any other value, such as the default 0, sets no video, so the
	// screen stays open until the button is pressed.
	switch(sharedPreferences.getInt("MOUVIE", 0)) {
	case 1:
		try {
			// A stored 10 copies resource hdv10_1 to hdv10_1.mp4, overwriting the copy from any
			// earlier launch, before playing it.
			in2file(this,getResources().openRawResource(R.raw.hdv01_1),"hdv01_1.mp4");
			// Points into getFilesDir(), where openFileOutput stored the copy; the name must match
			// the one passed to in2file.
			String path = getFilesDir() + "/" + "hdv01_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			// Failures are logged, and the screen closes.
			Log.e("",e.toString());
			// Does not stop onCreate; the button and completion listeners below are still
			// attached.
			finish();
		}
		break;
	case 2:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv02_1),"hdv02_1.mp4");
			String path = getFilesDir() + "/" + "hdv02_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 3:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv03_1),"hdv03_1.mp4");
			String path = getFilesDir() + "/" + "hdv03_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 4:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv04_1),"hdv04_1.mp4");
			String path = getFilesDir() + "/" + "hdv04_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 5:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv05_1),"hdv05_1.mp4");
			String path = getFilesDir() + "/" + "hdv05_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 6:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv06_1),"hdv06_1.mp4");
			String path = getFilesDir() + "/" + "hdv06_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 7:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv07_1),"hdv07_1.mp4");
			String path = getFilesDir() + "/" + "hdv07_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 8:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv08_1),"hdv08_1.mp4");
			String path = getFilesDir() + "/" + "hdv08_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 9:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv09_1),"hdv09_1.mp4");
			String path = getFilesDir() + "/" + "hdv09_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 10:
		try {
			in2file(this,getResources().openRawResource(R.raw.hdv10_1),"hdv10_1.mp4");
			String path = getFilesDir() + "/" + "hdv10_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
		}

	btn1 = (Button) findViewById(R.id.btn1);
    btn1.setOnClickListener(new Button.OnClickListener() {
		public void onClick(View v) {
			finish();
		}
    });
    // Releases the player when the clip ends and closes the screen, so each launch plays the clip
    // once.
    videoView.setOnCompletionListener(new OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
          videoView.stopPlayback();
    	  finish();
        }
      });
	}
	// Copies the stream into a private app file so the video can be played by path
	private void in2file(Context context,InputStream in,String filename) throws Exception {
		OutputStream out = null;
		try {
			// Copies in 1024-byte chunks until read returns -1; a 1500-byte resource takes two
			// reads, of 1024 and 476 bytes.
			byte[] buf = new byte[1024];
			int len;
			out = context.openFileOutput(filename, Context.MODE_PRIVATE);
			while((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			// Output is closed first so that the file is flushed before it is played.
			out.close();
			in.close();
		} catch (Exception e) {
			// Any failure closes both streams, ignoring close errors, and the first exception is
			// rethrown to onCreate.
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (Exception e2) {
			}
			throw e;
		}
	}
}
