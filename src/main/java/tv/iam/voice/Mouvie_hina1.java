/*
 * Shows one video clip selected by the "MOUVIE" integer in the default shared preferences and
 * closes when the clip ends or the close button is pressed. Clip 1 is a raw resource that in2file
 * copies into internal storage before it is played. Clips 2 to 10 are played straight from the
 * mp4_heiji_hina_v1 folder under the app's external Downloads directory. An exception while
 * preparing any clip is logged and ends the screen.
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

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_hina1 extends Activity {

	 Button btn1;
	 SharedPreferences sharedPreferences;
	 SharedPreferences.Editor editor;
		 
	 
    private VideoView videoView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        
    	
		// Volume keys control the music stream
    	setVolumeControlStream(AudioManager.STREAM_MUSIC);
						
    	
       	videoView = (VideoView) findViewById(R.id.videoview);

        // The attached MediaController supplies on-screen play, pause and seek controls.
        videoView.setMediaController(new MediaController(this));
        
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
        // An absent key gives 0. Values 0, negatives and anything above 10 fall through the
        // switch, so the view stays empty until btn1 closes the screen.
        switch(sharedPreferences.getInt("MOUVIE", 0)) {
         case 1:
        	 try {
       		File files_kotonoha12 = this.getFilesDir();
    		
    		InputStream in = getResources().openRawResource(R.raw.hhh01_1);
    		// The copy runs on every pass through this case and overwrites the earlier private
    		// file.
    		in2file(this, in, "hhh01_1.mp4");

    		// The file lands in getFilesDir() because openFileOutput writes there, so this
    		// concatenation points at the copy.
    		String path = files_kotonoha12 + "/hhh01_1.mp4";

    		videoView.setVideoPath(path);
    		videoView.start();
        	 }catch(Exception e) {
       		// A failed copy is logged, no video is set, and the screen closes.
       		Log.e("",e.toString());
       		// After finish, onCreate continues; the listeners below are still attached before the
       		// screen closes.
       		finish();
       	}
        	break;
         case 2:
        	 try {
           		// Value 2 yields <external Downloads dir>/mp4_heiji_hina_v1/hhh02_1.mp4, and the
           		// other cases change only the two-digit number. A null result from
           		// getExternalFilesDir makes toString throw, which the catch logs before closing.
           		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh02_1.mp4";
           		videoView.setVideoPath(path);
           		videoView.start();
           	}catch(Exception e) {
          		Log.e("",e.toString());
          		finish();
          	}
           break;
         case 3:
        	 try {
         		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh03_1.mp4";
         		videoView.setVideoPath(path);
         		videoView.start();
         	}catch(Exception e) {
        		Log.e("",e.toString());
        		finish();
        	}
           break;
         case 4:
        	 try {
           		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh04_1.mp4";
           		videoView.setVideoPath(path);
           		videoView.start();
           	}catch(Exception e) {
          		Log.e("",e.toString());
          		finish();
          	}
           break;
         case 5:
        	 try {
            		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh05_1.mp4";
            		videoView.setVideoPath(path);
            		videoView.start();
            	}catch(Exception e) {
           		Log.e("",e.toString());
           		finish();
           		}
            break;
         case 6:
        	 try {
              		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh06_1.mp4";
              		videoView.setVideoPath(path);
              		videoView.start();
              	}catch(Exception e) {
             		Log.e("",e.toString());
             		finish();
              	}
              break;
         case 7:
        	 try {
             		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh07_1.mp4";
             		videoView.setVideoPath(path);
             		videoView.start();
             	}catch(Exception e) {
            		Log.e("",e.toString());
            		finish();
            	}
             break;
         case 8:
        	 try {
            		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh08_1.mp4";
            		videoView.setVideoPath(path);
            		videoView.start();
            	}catch(Exception e) {
           		Log.e("",e.toString());
           		finish();
           	}
            break;
         case 9:
        	 try {
         		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh09_1.mp4";
         		videoView.setVideoPath(path);
         		videoView.start();
         	}catch(Exception e) {
        		Log.e("",e.toString());
        		finish();
        	}
         break;
         case 10:
        	 try {
           		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/"+"hhh10_1.mp4";
           		videoView.setVideoPath(path);
           		videoView.start();
           	}catch(Exception e) {
          		Log.e("",e.toString());
          		finish();
          	}
            break;
        }
        
		// btn1 closes the screen whether or not a clip was started.
		btn1=(Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) { 
				Mouvie_hina1.this.finish();
				}
			});
	
        // Stop playback and close when the video ends
		videoView.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				// The player is stopped and released before the screen finishes.
				videoView.stopPlayback();
				Mouvie_hina1.this.finish();
			}
		});

    }

	// Copies the stream into a private file of the app
	private void in2file(Context context,InputStream input,String filename)throws Exception {

		int readBytes;

		// Bytes move in chunks of up to 1024. For a 3000-byte resource the loop writes 1024, 1024
		// and 952 bytes, then read returns -1 and the loop ends.
		byte[] buffer = new byte[1024];
		OutputStream output=null;

		try {
			output = context.openFileOutput(filename, context.MODE_PRIVATE);

			while ((readBytes = input.read(buffer)) > 0) {
				output.write(buffer, 0, readBytes);
			}

			// The output is closed before returning, so the copied file is complete when the
			// caller sets it as the video path.
			output.close();
			input.close();

		} catch (Exception e) {

			// Both streams are closed on failure, with close errors swallowed, and the original
			// exception goes back to onCreate, which logs it and finishes.
			try {
				if (input != null) {
					input.close();
				}

				if (output != null) {
					output.close();
				}
			} catch (Exception ee) {
			}

			throw e;
		}
	}

}
