/*
 * Plays the video clip whose number is stored under "MOUVIE" in the default shared preferences,
 * then leaves the screen. onCreate sets a title-less layout, gives the VideoView a
 * MediaController, and starts the matching clip. Clip 1 is a raw resource that in2file copies into
 * internal storage first. Clips 2 to 15 are opened from a folder under the external Downloads
 * directory. Errors while starting are logged and end the activity, as do the button and the end
 * of playback.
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

public class Mouvie_sotugyo2 extends Activity {

    Button btn1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private VideoView videoView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Window features must be requested before setContentView, otherwise the platform throws.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);// 使用するレイアウトを指定。
        // Lets the volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

				videoView = (VideoView) findViewById(R.id.videoview);
        MediaController mc = new MediaController(this);
        videoView.setMediaController(mc);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// A key that was never stored reads as 0. Values outside 1 to 15 fall through every case,
		// so nothing plays until the button is used.
		switch (sharedPreferences.getInt("MOUVIE", 0)){
		case 1:
			try {
				// Writes the bundled clip to a private file each time the screen is created,
				// overwriting the last copy, so the VideoView can open it by path.
				in2file(this, getResources().openRawResource(R.raw.vjs01_1), "vjs01_1.mp4");
				// Concatenating the File from getFilesDir gives the path of the file in2file has
				// just written.
				String fileName = getFilesDir() + "/vjs01_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				// The error goes to the log with an empty tag, and finishing sends the user back
				// instead of showing a blank player.
				Log.e("",e.toString());
				finish();
			}

			break;
		case 2:
			try{
				// Clips 2 to 15 are expected in mp4_sotu_vejita_v1 under the app's external
				// Downloads directory, and their existence is not verified. If external storage is
				// missing, getExternalFilesDir returns null, the exception is logged, and the
				// screen closes.
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs02_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 3:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs03_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 4:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs04_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 5:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs05_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 6:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs06_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 7:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs07_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 8:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs08_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 9:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs09_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 10:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs10_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 11:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs11_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 12:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs12_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 13:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs13_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 14:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs14_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 15:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1/"+"vjs15_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		}


// The button finishes the screen at any point, with or without a clip playing.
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
		// Stops and releases the player once the clip reaches its end, before the activity closes.
		videoView.stopPlayback();
		finish();
	}
});

	}

/**
 * Copies every byte of in into a private file named filename in context's files directory,
 * truncating any previous file, and closes both streams. A failure is rethrown once the streams
 * are cleaned up.
 */
private void in2file(Context context, InputStream in, String filename) throws Exception {

    // A 1024-byte buffer is used; for example, a 2100-byte input might be read as 1024, 1024 and
    // 52 bytes, then -1.
    byte[] buffer = new byte[1024];
    int read = 0;

    OutputStream out = null;
    try {
        out = context.openFileOutput(filename, Context.MODE_PRIVATE);
        // The loop ends once read returns no bytes, which at the end of the stream is -1.
        while((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        // After a clean copy each stream is closed and set to null, so the finally block skips it.
        out.close();
        out = null;
        in.close();
        in = null;
    } catch (Exception e) {
        // The exception is rethrown as it is, and the finally block still closes any stream left
        // open.
        throw e;
    } finally {

        // Errors from these closes are dropped so that the original exception is the one that
        // reaches the caller.
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (Exception e) {
        }

    }

}

}
