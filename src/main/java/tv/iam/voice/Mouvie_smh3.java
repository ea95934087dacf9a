/*
 * Plays one video clip, picked by the integer stored under "MOUVIE" in the default shared
 * preferences, and closes the screen afterwards. onCreate sets up a title-less layout, attaches a
 * MediaController to its VideoView, reads the stored number and starts playback. Clip 1 is a raw
 * resource that in2file first copies into the app's internal files directory. Clips 2 to 15 play
 * straight from a folder under the external Downloads directory. A failure while starting a clip
 * is logged and the activity finishes; otherwise it finishes when the button is pressed or the
 * clip ends.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_smh3 extends Activity {

    Button btn1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private VideoView videoView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Must run before setContentView, because the platform rejects window features requested
       // after the content is set.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);// 使用するレイアウトを指定。
        // Makes the hardware volume keys change media volume while this screen is showing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

				videoView = (VideoView) findViewById(R.id.videoview);
        MediaController mc = new MediaController(this);
        videoView.setMediaController(mc);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// A missing key reads as 0. Neither 0 nor any number outside 1 to 15 matches a case, so no
		// clip starts and the screen waits for the button.
		switch (sharedPreferences.getInt("MOUVIE", 0)){
		case 1:
			try {
				// The resource is copied so the VideoView can be given a file path. The copy is
				// rewritten each time this screen is created, replacing the earlier file.
				in2file(this, getResources().openRawResource(R.raw.shvj01_1), "shvj01_1.mp4");
				// Appending to the File from getFilesDir uses its path, which names the same file
				// in2file just wrote.
				String fileName = getFilesDir() + "/shvj01_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				// Logged with an empty tag; finishing returns the user to the previous screen
				// rather than leaving an empty player.
				Log.e("",e.toString());
				finish();
			}

			break;
		case 2:
			try{
				// Clips 2 to 15 must already be in mp4_sh_vejita_v1 under the app's external
				// Downloads directory, and nothing here checks that the file exists. If external
				// storage is unavailable, getExternalFilesDir returns null and the resulting
				// exception is logged, and the screen closes.
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj02_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 3:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj03_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 4:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj04_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 5:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj05_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 6:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj06_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 7:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj07_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 8:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj08_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 9:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj09_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 10:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj10_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 11:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj11_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 12:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj12_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 13:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj13_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 14:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj14_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 15:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/"+"shvj15_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		}


// The button closes the screen at any moment, whether during playback or when no clip matched.
btn1=(Button)findViewById(R.id.btn1);
btn1.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View v) {
		finish();
	}
});
videoView.setOnCompletionListener(new OnCompletionListener() {
	@Override
	public void onCompletion(MediaPlayer mp) {
		// stopPlayback stops and releases the player before the activity finishes.
		videoView.stopPlayback();
		finish();
	}
});

	}

/**
 * Copies all of in into a private file named filename in context's files directory, truncating any
 * file already there, and closes both streams. A failure is rethrown to the caller once the
 * streams are closed.
 */
private void in2file(Context context, InputStream in, String filename) throws Exception {

    // For example, a 2500-byte resource could arrive as reads of 1024, 1024 and 452 bytes,
    // followed by -1.
    byte[] buffer = new byte[1024];
    int read = 0;

    OutputStream out = null;
    try {
        out = context.openFileOutput(filename, Context.MODE_PRIVATE);
        // Stops once read returns no bytes, which at the end of the stream is -1.
        while((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        // Nulling each stream after a successful close tells the finally block that nothing is
        // left to close.
        out.close();
        out = null;
        in.close();
        in = null;
    } catch (Exception e) {
        throw e;
    } finally {

        // Errors from these cleanup closes are ignored, so they cannot replace an exception that
        // is already propagating.
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (Exception e) {
        }

    }

}

}
