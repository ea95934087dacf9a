/*
 * Plays one video clip full screen and closes itself when the clip ends or the button is tapped.
 * onCreate reads the int stored under "MOUVIE" in the default shared preferences and picks a clip
 * from it. Value 1 plays a clip bundled as a raw resource, which in2file first copies into the
 * app's internal files directory. Values 2 to 10 play files expected under mp4_april_heiji_v1 in
 * the app's external Downloads directory. Any other value starts nothing, and a failure while
 * copying or building a path is logged and closes the screen.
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

public class Mouvie_april1 extends Activity {
	
	private VideoView videoView;
	Button btn1;
	
	/**
	 * The int under "MOUVIE" that selects the clip is read from these preferences.
	 */
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//タイトルバーをなくす
		setContentView(R.layout.mouvie);
		// Makes the hardware volume keys adjust media volume rather than the ringer while this
		// screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		videoView =  (VideoView) findViewById(R.id.videoview);
		// The controller gives the user play, pause and seek controls over the VideoView.
		MediaController mediaController = new MediaController(this);
		videoView.setMediaController(mediaController);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Mouvie_april1.this);
        // 0 comes back when the key was never stored, and 0 falls through to the default branch
        // below.
        int MOUVIE = sharedPreferences.getInt("MOUVIE", 0);
		switch(MOUVIE) {			
		case	1:			
			try {
				// the first movie is bundled as a raw resource and copied to internal storage
				in2file(Mouvie_april1.this, this.getResources().openRawResource(R.raw.hha01_1), "hha01_1.mp4");
				// getFilesDir is the directory openFileOutput wrote to, so this path names the
				// copy just made.
				String filePath = this.getFilesDir() + "/" + "hha01_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case	2:			
			try {
				// Clips 2 to 10 must already be downloaded; for example, 2 resolves to <external
				// files>/Download/mp4_april_heiji_v1/hha02_1.mp4. If external storage is
				// unavailable, getExternalFilesDir returns null, toString throws, and the catch
				// logs it and closes the screen.
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha02_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case	3:			
			try {
				// Same pattern as case 2, only the number in the file name changes; for 3 it is
				// hha03_1.mp4.
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha03_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case	4:			
			try {
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha04_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case	5:			
			try {
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha05_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;	
		case	6:			
			try {
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha06_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;						
		case	7:			
			try {
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha07_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;					
		case	8:			
			try {
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha08_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;							
		case	9:			
			try {
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha09_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;					
		case	10:			
			try {
				String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_heiji_v1/hha10_1.mp4";
				videoView.setVideoPath(filePath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;					
		// A value outside 1 to 10, for example 11, starts no clip, so the completion listener has
		// nothing to react to and only btn1 closes the screen.
		default :
			break;
		}
        btn1 = (Button)findViewById(R.id.btn1);
        // Tapping the button ends the activity at any point, whether or not a clip is playing.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


		// When the clip plays to its end, playback is stopped and the activity finishes, so each
		// visit shows one clip. Registering this after start() still catches the end, since the
		// clip is prepared and played asynchronously after onCreate returns.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			     @Override
			     public void onCompletion(MediaPlayer mp){
			    	 videoView.stopPlayback();
			    	 finish();
			     }
		});
	}
	// Copies the stream into a private file of the app
	private void in2file(Context ctx, InputStream in, String out) throws Exception {

	        // Copying in 1024-byte chunks keeps memory use the same whatever the clip's size.
	        byte[] buf = new byte[1024];
	        int len = 0;
	        OutputStream outputStream = null;

	        // openFileOutput in MODE_PRIVATE replaces any earlier file of the same name, so the
	        // copy is redone in full each time clip 1 is opened.
	        try {
	            // get output stream
	            outputStream = ctx.openFileOutput(out, Context.MODE_PRIVATE);

	            // read/write file
	            while ((len = in.read(buf)) > 0) {
	                // Only the len bytes actually read are written; the loop ends when read
	                // returns -1 at the end of the stream.
	                outputStream.write(buf, 0, len);
	            }
	            // close stream
	            outputStream.close();
	            in.close();

	        } catch (Exception e) {
	            // On a failure both streams are closed if they were opened, and errors from
	            // closing are ignored so they cannot hide the first exception.
	            try {
	                // close stream
	                if (in != null) in.close();
	                if (outputStream != null) outputStream.close();
	            } catch (Exception e1) {/* don't care */}
	            // The first exception is rethrown, and the caller's catch logs it and finishes the
	            // activity.
	            throw e;
	        }
	        return;
	}
}
