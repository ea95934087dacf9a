/*
 * Shows one of seventeen bundled videos, chosen by the integer saved under MOUVIE in the default
 * shared preferences, and finishes when it is done. For the values 1 to 17, onCreate has in2file
 * write the matching raw resource to a private file named after it, then gives that file's path to
 * the VideoView and starts it. The completion listener, the btn1 click handler and the error path
 * each end the activity. A value with no matching case leaves the view empty until the button is
 * pressed.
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

public class Mouvie_vale2 extends Activity {
    /**
     * Looked up once in onCreate for the MOUVIE value and only read afterwards.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Button btn1;

    /**
     * Shared between onCreate and the completion listener, which calls stopPlayback on it.
     */
    private VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature request that follows has to precede setContentView, since Android
        // refuses feature requests once the content view is set.
        super.onCreate(savedInstanceState);
 
        //Turn Off the Title Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Put the XML file to work
        setContentView(R.layout.mouvie);
        
        // Routes the volume keys to the music stream for as long as this activity is showing.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Define the VideoView
        videoView = (VideoView)findViewById(R.id.videoview);

        //Create a MediaController and link it to the VideoView
        videoView.setMediaController(new MediaController(this));

        // Initialize preferences file
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);

        // A missing key yields 0. Neither 0 nor anything above 17 has a case, so in those
        // situations no video path is ever set.
        switch (sharedPreferences.getInt( "MOUVIE", 0)){
            case 1:
               // Errors from the copy or from starting playback are logged, with an empty
               // tag, and the activity closes.
               try {
                    // setVideoPath needs a file path, and a raw resource has only a stream, so the
                    // resource is copied into private storage first. For example, the value 1
                    // produces vgv01_1.mp4, which overwrites the copy from any earlier run.
                    in2file(this, getResources().openRawResource(R.raw.vgv01_1),"vgv01_1.mp4");
                    // The path is rebuilt from getFilesDir plus the same name, because that
                    // directory is where openFileOutput placed the copy.
                    String sonpath = this.getFilesDir() + "/"+ "vgv01_1.mp4";
                    videoView.setVideoPath(sonpath);
                    // Calling start before preparation is allowed; VideoView starts playing as
                    // soon as the file is prepared.
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                // The break stops execution from running on into case 2 and loading a different
                // video over this one.
                break;

                // Every case from 2 to 17 follows the same steps with its own resource and file
                // name. Wrapping each step in its own try block gives each sonpath a separate
                // scope, so the same name can be declared in every case.
                case 2:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv02_1),"vgv02_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv02_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 3:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv03_1),"vgv03_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv03_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 4:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv04_1),"vgv04_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv04_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 5:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv05_1),"vgv05_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv05_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 6:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv06_1),"vgv06_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv06_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 7:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv07_1),"vgv07_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv07_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 8:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv08_1),"vgv08_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv08_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 9:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv09_1),"vgv09_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv09_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 10:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv10_1),"vgv10_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv10_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 11:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv11_1),"vgv11_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv11_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 12:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv12_1),"vgv12_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv12_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 13:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv13_1),"vgv13_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv13_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 14:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv14_1),"vgv14_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv14_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                case 15:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv15_1),"vgv15_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv15_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                // Cases 16 and 17 exist only in this activity's range; the other two video
                // activities stop at lower values.
                case 16:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv16_1),"vgv16_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv16_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;

                // This is the last handled value; any stored number above 17 skips the switch
                // entirely.
                case 17:
               try {
                    in2file(this, getResources().openRawResource(R.raw.vgv17_1),"vgv17_1.mp4");
                    String sonpath = this.getFilesDir() + "/"+ "vgv17_1.mp4";
                    videoView.setVideoPath(sonpath);
                    videoView.start();
                } catch(Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
}

        // These listeners are set even after a failure has called finish, because finish only
        // schedules the close and onCreate still runs to its end.
        btn1 = (Button)findViewById(R.id.btn1) ;
        btn1.setOnClickListener(new View.OnClickListener() {
                // Pressing the button closes the screen whether or not a video is playing.
                public void onClick(View v) {
                    finish();
                }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Releasing the player first keeps it from being held after playback has ended;
                // finish then returns to the previous screen.
                videoView.stopPlayback();
                finish();
            }
        });
    }
    
	/**
	 * Writes the whole input stream into a private app file of the given name, truncating any
	 * existing one, then closes both streams. On any failure it closes whatever is open, ignores
	 * errors from those closes and rethrows the first exception, so the caller's catch sees the
	 * real cause.
	 */
	private void in2file( Context context, InputStream is, String file ) throws Exception {
		FileOutputStream fos = null;
		// A 1024-byte buffer means a file of n bytes takes at least ceil(n / 1024) reads; 3000
		// bytes needs three or more.
		byte[] buffer = new byte[1024];
		int len;
		try {
			fos = context.openFileOutput(file, Context.MODE_PRIVATE);
			// The loop ends when read returns -1 at the end of the stream. Writing only len bytes
			// keeps leftover data from a previous fuller read out of the file.
			while( ( len = is.read(buffer) ) > 0) {
				fos.write(buffer, 0, len);
			}
			// On success the output is closed before the input, so the file is complete on disk
			// before the method returns.
			fos.close();
			is.close();
		} catch(Exception e) {
			try {
				// If opening the output failed, fos is still null and only the input is closed.
				if (is != null) is.close();
				if (fos != null) fos.close();
			} catch(Exception ee) {
			};
			// Rethrowing hands the error to onCreate, which logs it and finishes the activity.
			throw e;
		}
	}
}
