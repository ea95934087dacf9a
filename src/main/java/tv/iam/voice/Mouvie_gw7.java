/*
 * Plays one video clip, chosen by the integer stored under "MOUVIE" in the default shared
 * preferences, and then closes the screen. onCreate sets up an untitled layout and a VideoView
 * with playback controls. It turns the clip number into a file path and starts playback. Clip 1 is
 * bundled as a raw resource: in2file first copies it into internal storage, and it is played from
 * there. Clips 2 to 15 are read from a folder under the app's external Downloads directory. Either
 * the close button or the end of playback calls finish.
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

public class Mouvie_gw7 extends Activity {

	 Button btn1;
	 SharedPreferences sharedPreferences;
	 SharedPreferences.Editor editor;
		 
	 
    private VideoView videoView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        
    	
		// Volume keys control the music stream
    	setVolumeControlStream(AudioManager.STREAM_MUSIC);
						
    	
       	videoView = (VideoView) findViewById(R.id.videoview);

        // The MediaController gives the user play, pause and seek controls over the video.
        videoView.setMediaController(new MediaController(this));
        
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as 0, and 0 or any value outside 1 to 15 matches no case. Then no
        // path is set, nothing plays, and the screen stays open until btn1 is pressed. The value
        // is read again on every onCreate, so a recreated screen uses the current preference.
        switch(sharedPreferences.getInt("MOUVIE", 0)) {
         case 1:
        	 try {
       		File files_kotonoha12 = this.getFilesDir();
    		
    		InputStream in = getResources().openRawResource(R.raw.nggw01_1);
    		// The resource is copied again each time this case runs, and openFileOutput in private
    		// mode replaces any earlier file of the same name.
    		in2file(this, in, "nggw01_1.mp4");

    		// openFileOutput writes into getFilesDir(), so this directory plus the same file name
    		// is the path of the copy just written.
    		String path = files_kotonoha12 + "/nggw01_1.mp4";

    		videoView.setVideoPath(path);
    		videoView.start();
        	 }catch(Exception e) {
       		// A failed copy is logged, setVideoPath is skipped, and the screen closes.
       		Log.e("",e.toString());
       		// finish only marks the screen to close; the rest of onCreate still runs and registers
       		// the button and completion listeners.
       		finish();
       	}
        	break;
         case 2:
        	 try {
           		// For value 2 the path is the app's external Downloads directory followed by
           		// /mp4_gw_nagoya_v1/nggw02_1.mp4. If getExternalFilesDir returns null because
           		// external storage is unavailable, toString throws and the catch closes the
           		// screen.
           		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw02_1.mp4";
           		videoView.setVideoPath(path);
           		videoView.start();
           	}catch(Exception e) {
          		Log.e("",e.toString());
          		finish();
          	}
           break;
         case 3:
        	 try {
         		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw03_1.mp4";
         		videoView.setVideoPath(path);
         		videoView.start();
         	}catch(Exception e) {
        		Log.e("",e.toString());
        		finish();
        	}
           break;
         case 4:
        	 try {
           		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw04_1.mp4";
           		videoView.setVideoPath(path);
           		videoView.start();
           	}catch(Exception e) {
          		Log.e("",e.toString());
          		finish();
          	}
           break;
         case 5:
        	 try {
            		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw05_1.mp4";
            		videoView.setVideoPath(path);
            		videoView.start();
            	}catch(Exception e) {
           		Log.e("",e.toString());
           		finish();
           		}
            break;
         case 6:
        	 try {
              		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw06_1.mp4";
              		videoView.setVideoPath(path);
              		videoView.start();
              	}catch(Exception e) {
             		Log.e("",e.toString());
             		finish();
              	}
              break;
         case 7:
        	 try {
             		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw07_1.mp4";
             		videoView.setVideoPath(path);
             		videoView.start();
             	}catch(Exception e) {
            		Log.e("",e.toString());
            		finish();
            	}
             break;
         case 8:
        	 try {
            		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw08_1.mp4";
            		videoView.setVideoPath(path);
            		videoView.start();
            	}catch(Exception e) {
           		Log.e("",e.toString());
           		finish();
           	}
            break;
         case 9:
        	 try {
         		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw09_1.mp4";
         		videoView.setVideoPath(path);
         		videoView.start();
         	}catch(Exception e) {
        		Log.e("",e.toString());
        		finish();
        	}
         break;
         case 10:
        	 try {
           		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw10_1.mp4";
           		videoView.setVideoPath(path);
           		videoView.start();
           	}catch(Exception e) {
          		Log.e("",e.toString());
          		finish();
          	}
            break;
         case 11:
        	 try {
            		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw11_1.mp4";
            		videoView.setVideoPath(path);
            		videoView.start();
            	}catch(Exception e) {
           		Log.e("",e.toString());
           		finish();
           		}
             break;
         case 12:
        	 try {
              		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw12_1.mp4";
              		videoView.setVideoPath(path);
              		videoView.start();
              	}catch(Exception e) {
             		Log.e("",e.toString());
             		finish();
              	}
              break;
         case 13:
        	 try {
             		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw13_1.mp4";
             		videoView.setVideoPath(path);
             		videoView.start();
             	}catch(Exception e) {
            		Log.e("",e.toString());
            		finish();
            	}
             break;
         case 14:
        	 try {
            		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw14_1.mp4";
            		videoView.setVideoPath(path);
            		videoView.start();
            	}catch(Exception e) {
           		Log.e("",e.toString());
           		finish();
           	}
            break;
         case 15:
        	 try {
         		// Case 15 is the last value handled, so a stored 16 or more leaves the view empty,
         		// as 0 does.
         		String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1/"+"nggw15_1.mp4";
         		videoView.setVideoPath(path);
         		videoView.start();
         	}catch(Exception e) {
        		Log.e("",e.toString());
        		finish();
        	}
         break;
        }
       
      
		// The button lets the user leave at any time, including when no clip was set.
		btn1=(Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) { 
				Mouvie_gw7.this.finish();
				}
			});
	
        // Stop playback and close when the video ends
		videoView.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				// stopPlayback releases the player before finish, so no player outlives the
				// screen.
				videoView.stopPlayback();
				Mouvie_gw7.this.finish();
			}
		});

    }

	// Copies the stream into a private file of the app
	private void in2file(Context context,InputStream input,String filename)throws Exception {

		int readBytes;

		// Each read fills up to 1024 bytes, and only the count actually read is written; read
		// returns -1 at end of stream. A 2500-byte resource is written as 1024, 1024 and 452
		// bytes.
		byte[] buffer = new byte[1024];
		OutputStream output=null;

		try {
			output = context.openFileOutput(filename, context.MODE_PRIVATE);

			while ((readBytes = input.read(buffer)) > 0) {
				output.write(buffer, 0, readBytes);
			}

			// On success the output is closed before the caller passes the path to the VideoView,
			// so the file is complete when playback opens it.
			output.close();
			input.close();

		} catch (Exception e) {

			// On failure each open stream is closed and errors from close are ignored. The
			// original exception is then rethrown, so onCreate's catch logs it and finishes.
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
