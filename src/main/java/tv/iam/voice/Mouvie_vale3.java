/*
 * Plays the bundled video selected by the MOUVIE integer in the default shared preferences,
 * handling the values 1 to 7, and closes when it finishes. onCreate passes the chosen raw resource
 * to in2file, which saves it as a private file, and then plays that file in the VideoView. btn1,
 * the end of playback and any copy or start error all finish the activity.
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

import java.io.FileOutputStream;
import java.io.InputStream;

public class Mouvie_vale3 extends Activity {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Button btn1;

    private VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        //Turn Off the Title Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Put the XML file to work
        setContentView(R.layout.mouvie);
        
        // Volume keys adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Define the VideoView
        videoView = (VideoView)findViewById(R.id.videoview);

        //Create a MediaController and link it to the VideoView
        videoView.setMediaController(new MediaController(this));

        // Initialize preferences file
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);

        // getInt gives 0 for a missing key. That value and anything above 7 skip every case, so
        // the screen opens with no video loaded.
        switch (sharedPreferences.getInt( "MOUVIE", 0)){
            case 1:
               // Copy or playback errors are logged with an empty tag, and the screen closes.
               try {
                    // The copy turns the raw resource stream into a file that setVideoPath can
                    // read, overwriting the previous one. For example, the value 1 writes
                    // adv01_1.mp4.
                    in2file(this, getResources().openRawResource(R.raw.adv01_1),"adv01_1.mp4");
                    // The file name must match the one just written; getFilesDir is the directory
                    // that openFileOutput used.
                    String sonpath = this.getFilesDir() + "/"+ "adv01_1.mp4";
                    videoView.setVideoPath(sonpath);
                    // VideoView defers this start until the file has been prepared.
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                // Cases 2 to 7 repeat these steps with their own resource and name, each sonpath
                // scoped to its own try block.
                case 2:
               try {
                    in2file(this, getResources().openRawResource(R.raw.adv02_1),"adv02_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "adv02_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 3:
               try {
                    in2file(this, getResources().openRawResource(R.raw.adv03_1),"adv03_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "adv03_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 4:
               try {
                    in2file(this, getResources().openRawResource(R.raw.adv04_1),"adv04_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "adv04_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 5:
               try {
                    in2file(this, getResources().openRawResource(R.raw.adv05_1),"adv05_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "adv05_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 6:
               try {
                    in2file(this, getResources().openRawResource(R.raw.adv06_1),"adv06_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "adv06_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 7:
               try {
                    in2file(this, getResources().openRawResource(R.raw.adv07_1),"adv07_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "adv07_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                // With case 7 as the last one, values above 7 fall through with nothing to play.
                break;
}

        // These listeners are attached even after an error path has called finish, since onCreate
        // still runs to its end.
        btn1 = (Button)findViewById(R.id.btn1) ;
        btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Releases the media player before the activity closes.
                videoView.stopPlayback();
                finish();
            }
        });
    }
    
	/**
	 * Copies the stream to a private file in chunks of at most 1024 bytes, replacing any existing
	 * file. It closes both streams on success, or closes them quietly on failure and rethrows the
	 * original exception.
	 */
	private void in2file( Context context, InputStream is, String file ) throws Exception {
		FileOutputStream fos = null;
		byte[] buffer = new byte[1024];
		int len;
		try {
			fos = context.openFileOutput(file, Context.MODE_PRIVATE);
			// Stops at the -1 end-of-stream result and writes only the bytes actually read in each
			// pass.
			while( ( len = is.read(buffer) ) > 0) {
				fos.write(buffer, 0, len);
			}
			fos.close();
			is.close();
		} catch(Exception e) {
			try {
				// fos stays null when openFileOutput is what threw, so it is checked before
				// closing.
				if (is != null) is.close();
				if (fos != null) fos.close();
			} catch(Exception ee) {
			};
			throw e;
		}
	}
}
