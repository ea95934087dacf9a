/*
 * Plays one bundled video, picked by the integer stored under the key MOUVIE in the app's default
 * shared preferences, and then closes. onCreate maps the values 1 to 15 to raw resources. in2file
 * copies the chosen resource into the app's private files directory under a fixed .mp4 name, and
 * the VideoView is pointed at that copy. The screen closes when the video completes, when btn1 is
 * pressed, or at once if copying or starting fails.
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

public class Mouvie_vale1 extends Activity {
    /**
     * Read once in onCreate to choose the video; nothing in this class writes to it.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Button btn1;

    /**
     * Set in onCreate and used again by the completion listener, which stops it before the
     * activity finishes.
     */
    private VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title-bar request below must stay before setContentView, because Android rejects
        // window features that are requested after content has been added.
        super.onCreate(savedInstanceState);
 
        //Turn Off the Title Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Put the XML file to work
        setContentView(R.layout.mouvie);
        
        // While this activity is in the foreground, the hardware volume keys change the music
        // stream instead of the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Define the VideoView
        videoView = (VideoView)findViewById(R.id.videoview);

        //Create a MediaController and link it to the VideoView
        videoView.setMediaController(new MediaController(this));

        // Initialize preferences file
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);

        // getInt returns 0 when the key is missing. 0, or any value outside 1 to 15, matches no
        // case, so nothing is loaded and the screen stays open until btn1 is pressed.
        switch (sharedPreferences.getInt( "MOUVIE", 0)){
            case 1:
               // A failure while copying or starting is logged with an empty tag and the screen
               // closes.
               try {
                    // The raw resource is only a stream, so it is copied to a real file that
                    // setVideoPath can open, replacing any earlier copy of the same name. For
                    // example, the value 1 writes hhv01_1.mp4.
                    in2file(this, getResources().openRawResource(R.raw.hhv01_1),"hhv01_1.mp4");
                    // This must be the same name that was passed to in2file. openFileOutput writes
                    // into getFilesDir, so this path points at the copy just made.
                    String sonpath = this.getFilesDir() + "/"+ "hhv01_1.mp4";
                    videoView.setVideoPath(sonpath);
                    // start may run before the player is prepared; VideoView records the request
                    // and begins playing once preparation completes.
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                // Without this break, control would fall into case 2, which would copy a second
                // file and replace the video path.
                break;

                // Cases 2 to 15 repeat case 1 with the next resource and file name. Each sonpath
                // is declared inside its own try block, so the repeated name does not clash in the
                // switch's shared scope.
                case 2:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv02_1),"hhv02_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv02_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 3:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv03_1),"hhv03_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv03_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 4:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv04_1),"hhv04_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv04_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 5:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv05_1),"hhv05_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv05_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 6:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv06_1),"hhv06_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv06_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 7:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv07_1),"hhv07_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv07_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 8:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv08_1),"hhv08_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv08_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 9:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv09_1),"hhv09_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv09_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 10:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv10_1),"hhv10_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv10_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 11:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv11_1),"hhv11_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv11_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 12:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv12_1),"hhv12_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv12_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 13:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv13_1),"hhv13_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv13_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 14:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv14_1),"hhv14_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv14_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                // This is the highest value handled here; 16 or more falls past the switch with
                // nothing to play.
                case 15:
               try {
                    in2file(this, getResources().openRawResource(R.raw.hhv15_1),"hhv15_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "hhv15_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
}

        // finish does not end onCreate early, so the button and the completion listener are
        // attached even when no case matched or a failure has already called finish.
        btn1 = (Button)findViewById(R.id.btn1) ;
        btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // stopPlayback stops and releases the VideoView's MediaPlayer before the activity
                // goes away.
                videoView.stopPlayback();
                finish();
            }
        });
    }
    
	/**
	 * Copies is into a file of the given name in the app's private storage and closes both
	 * streams. MODE_PRIVATE replaces an existing file rather than appending, so each launch
	 * rewrites the copy. Any exception reaches the caller only after both streams have been closed
	 * quietly.
	 */
	private void in2file( Context context, InputStream is, String file ) throws Exception {
		FileOutputStream fos = null;
		byte[] buffer = new byte[1024];
		int len;
		try {
			fos = context.openFileOutput(file, Context.MODE_PRIVATE);
			// read returns -1 at end of stream. Only len bytes are written, so stale bytes left
			// from an earlier, longer read never reach the file; for example, 2500 bytes may
			// arrive as 1024, 1024 and 452.
			while( ( len = is.read(buffer) ) > 0) {
				fos.write(buffer, 0, len);
			}
			fos.close();
			is.close();
		} catch(Exception e) {
			try {
				// fos is still null if openFileOutput itself threw, hence the check. Errors from
				// closing are swallowed so that the rethrown exception is the original one.
				if (is != null) is.close();
				if (fos != null) fos.close();
			} catch(Exception ee) {
			};
			throw e;
		}
	}
}
