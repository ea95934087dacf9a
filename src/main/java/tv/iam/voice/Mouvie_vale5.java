/*
 * Plays one of fourteen bundled clips full screen, chosen by the integer under "MOUVIE" in the
 * default shared preferences. Values 1 to 14 select the raw resources dr01_1 to dr14_1. in2file
 * copies the selected resource into a private app file, and the VideoView plays that copy by path.
 * The close button, the end of the clip, or a failed copy or start each close the screen. Any
 * other value, such as the default 0, plays nothing and leaves only the button to close it.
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

public class Mouvie_vale5 extends Activity {

	SharedPreferences sharedPreferences;
	private VideoView videoView;
	Button btn1;
	SharedPreferences.Editor editor;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This request has to precede setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);


	// Routes the hardware volume keys to the music stream while this screen is shown.
	setVolumeControlStream(AudioManager.STREAM_MUSIC);
	videoView = (VideoView) findViewById( R.id.videoview);
	videoView.setMediaController(new MediaController(this));

	sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

	// A value outside 1 to 14 falls through every case, so no path is set and the completion
	// listener never fires.
	switch(sharedPreferences.getInt("MOUVIE", 0)) {
	case 1:
		try {
			// For a stored 3, resource dr03_1 is copied to dr03_1.mp4 in the private files
			// directory, replacing any earlier copy, and played from there.
			in2file(this,getResources().openRawResource(R.raw.dr01_1),"dr01_1.mp4");
			// Built from getFilesDir() because that is where openFileOutput wrote the copy; the
			// name must equal the one given to in2file.
			String path = getFilesDir() + "/" + "dr01_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			// Failures are logged, and the screen closes.
			Log.e("",e.toString());
			// onCreate keeps running after finish(), so the listeners below are still set on the
			// closing screen.
			finish();
		}
		break;
	case 2:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr02_1),"dr02_1.mp4");
			String path = getFilesDir() + "/" + "dr02_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 3:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr03_1),"dr03_1.mp4");
			String path = getFilesDir() + "/" + "dr03_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 4:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr04_1),"dr04_1.mp4");
			String path = getFilesDir() + "/" + "dr04_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 5:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr05_1),"dr05_1.mp4");
			String path = getFilesDir() + "/" + "dr05_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 6:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr06_1),"dr06_1.mp4");
			String path = getFilesDir() + "/" + "dr06_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 7:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr07_1),"dr07_1.mp4");
			String path = getFilesDir() + "/" + "dr07_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 8:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr08_1),"dr08_1.mp4");
			String path = getFilesDir() + "/" + "dr08_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 9:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr09_1),"dr09_1.mp4");
			String path = getFilesDir() + "/" + "dr09_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 10:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr10_1),"dr10_1.mp4");
			String path = getFilesDir() + "/" + "dr10_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 11:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr11_1),"dr11_1.mp4");
			String path = getFilesDir() + "/" + "dr11_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 12:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr12_1),"dr12_1.mp4");
			String path = getFilesDir() + "/" + "dr12_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 13:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr13_1),"dr13_1.mp4");
			String path = getFilesDir() + "/" + "dr13_1.mp4";
			videoView.setVideoPath( path);
			videoView.start();

		} catch (Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
	case 14:
		try {
			in2file(this,getResources().openRawResource(R.raw.dr14_1),"dr14_1.mp4");
			String path = getFilesDir() + "/" + "dr14_1.mp4";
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
    // Playback ends in one pass: the player is released and the screen closes when the clip
    // finishes.
    videoView.setOnCompletionListener(new OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
          videoView.stopPlayback();
    	  finish();
        }
      });
	}
	// Copies the stream into a private app file so the video can be played by path
	private void in2file(Context context,InputStream in,String filename) throws Exception {
		// Left null if openFileOutput fails, so the cleanup below closes only what was opened.
		OutputStream out = null;
		try {
			byte[] buf = new byte[1024];
			int len;
			out = context.openFileOutput(filename, Context.MODE_PRIVATE);
			// read returns -1 at the end of the resource; each pass writes just the len bytes it
			// got, e.g. a final read of 300 bytes writes 300.
			while((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			// Closing the output first flushes the file before its path is handed to the
			// VideoView.
			out.close();
			in.close();
		} catch (Exception e) {
			// Both streams are closed on any failure, close errors are swallowed, and the first
			// exception is kept.
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (Exception e2) {
			}
			// Passed back so onCreate logs it and finishes.
			throw e;
		}
	}
}
