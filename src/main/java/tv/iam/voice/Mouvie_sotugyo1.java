/*
 * Shows a single video clip, chosen by the "MOUVIE" integer in the default shared preferences,
 * then closes. onCreate hides the title, attaches a MediaController to the VideoView and starts
 * the clip for the stored number. Clip 1 comes from a raw resource that in2file copies into
 * internal storage first. Clips 2 to 14 are read by path from external storage. The activity
 * finishes on a start-up error, on a press of the button, or when playback completes.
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

public class Mouvie_sotugyo1 extends Activity {

    Button btn1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private VideoView videoView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Requesting a window feature after setContentView throws, so this call has to come first.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);// 使用するレイアウトを指定。
        // Routes the volume keys to the music stream that the video uses.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

				videoView = (VideoView) findViewById(R.id.videoview);
        MediaController mc = new MediaController(this);
        videoView.setMediaController(mc);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// When the key is absent the value is 0. Only 1 to 14 start a clip; any other value leaves
		// the player idle until the button is pressed.
		switch (sharedPreferences.getInt("MOUVIE", 0)){
		case 1:
			try {
				// The bundled clip is written out to a file each time the screen opens, so
				// setVideoPath can take a plain path, and it overwrites the previous copy.
				in2file(this, getResources().openRawResource(R.raw.hhs01_1), "hhs01_1.mp4");
				// The File returned by getFilesDir becomes its path string here, which points at
				// the copy made just above.
				String fileName = getFilesDir() + "/hhs01_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				// If the copy or the start fails, the error is logged under an empty tag and the
				// screen closes.
				Log.e("",e.toString());
				finish();
			}

			break;
		case 2:
			try{
				// Clips 2 to 14 are read from mp4_sotu_heiji_v1 inside the app's external
				// Downloads directory, and their presence is not checked here. When external
				// storage is unavailable, getExternalFilesDir returns null and the exception is
				// logged, and the screen closes.
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs02_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 3:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs03_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 4:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs04_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 5:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs05_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 6:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs06_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 7:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs07_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 8:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs08_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 9:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs09_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 10:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs10_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 11:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs11_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 12:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs12_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 13:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs13_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		case 14:
			try{
				String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/"+"hhs14_1.mp4";
				videoView.setVideoPath(fileName);
				videoView.start();

			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
		break;
		}


// Pressing the button ends the screen, even in mid-playback or when nothing matched.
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
		// Releases the player when the clip has played to the end, then closes the screen.
		videoView.stopPlayback();
		finish();
	}
});

	}

/**
 * Streams in into a private file called filename, replacing any earlier contents, and closes both
 * streams. Whatever fails is rethrown after cleanup.
 */
private void in2file(Context context, InputStream in, String filename) throws Exception {

    // Data moves in 1024-byte chunks. A 3000-byte input, for instance, might take reads of 1024,
    // 1024 and 952 bytes before read returns -1.
    byte[] buffer = new byte[1024];
    int read = 0;

    OutputStream out = null;
    try {
        out = context.openFileOutput(filename, Context.MODE_PRIVATE);
        // Copying ends when read stops returning bytes, which at the end of the stream is -1.
        while((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        // On success both streams are closed here and set to null, so the finally block closes
        // nothing twice.
        out.close();
        out = null;
        in.close();
        in = null;
    } catch (Exception e) {
        // The exception propagates unchanged, and the finally block still closes whatever is open
        // on the way out.
        throw e;
    } finally {

        // Exceptions from closing are swallowed, so they cannot hide the original failure.
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (Exception e) {
        }

    }

}

}
