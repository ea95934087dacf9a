/*
 * Plays one video picked by the integer stored under "MOUVIE" in the default shared preferences,
 * and closes the screen at the end of playback or when the button is pressed. Value 1 copies a
 * bundled raw resource into private internal storage and plays the copy. Values 2 through 10 play
 * files expected in the mp4_haru_hokaido_v1 subfolder of the app's external Downloads directory. A
 * setup exception is logged and finishes the activity. Other values leave the player empty.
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
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class Mouvie_spring6 extends Activity {	
	Button btn1;
	private VideoView videoView;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	
    /**
     * Sets up the window, chooses and starts the video, then wires the close button and the
     * completion listener.
     */
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Has to precede setContentView, because window features cannot be requested after content
      // is set.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.mouvie);
      // Routes the volume keys to the media stream for this screen.
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      
      videoView = (VideoView) this.findViewById(R.id.videoview);
      videoView.setMediaController(new MediaController(this));
      sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      // Defaults to 0 when the preference is absent, which selects no video.
      int fNO = sharedPreferences.getInt("MOUVIE", 0);
      String mvpath;
      switch (fNO){
      case 1:
          try {
        		// Copies the resource again on every launch, overwriting the earlier file. The
        		// target name must equal the filename used on the next lines.
        		in2file(this,getResources().openRawResource(R.raw.hdc01_1), "hdc01_1.mp4");
          		String filename = "/hdc01_1.mp4";
          		// File plus String yields the directory path followed by "/hdc01_1.mp4".
          		String filepath = this.getFilesDir() + filename;
          		videoView.setVideoPath(filepath);
          		videoView.start();
          	} catch (Exception e) {
          		Log.e("", e.toString());
          		// The rest of onCreate still executes after finish, so the listeners below are
          		// attached anyway.
          		finish();
          	}
        break;
      case 2:
          try {
        	  File ToSaveDir = null;
        	  // getExternalFilesDir returns null when shared storage is unavailable. The toString
        	  // call then throws, and the catch logs it and closes the screen.
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  // Given a Downloads directory of /x/files/Download, value 2 resolves to
        	  // /x/files/Download/mp4_haru_hokaido_v1/hdc02_1.mp4.
        	  mvpath =  ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc02_1.mp4";
        	  // Existence of the file is not checked. The catch only sees exceptions thrown right
        	  // here.
        	  videoView.setVideoPath(mvpath);
        	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 3:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc03_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 4:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc04_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 5:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);              	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc05_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
    	break;
      case 6:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc06_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start(); 
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }   
        break;
      case 7:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);              	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc07_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 8:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);              	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc08_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;        
      case 9:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc09_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;    
      case 10:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_hokaido_v1/hdc10_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      // Covers 0, negative values and anything above 10. No path is set, so only the button closes
      // the screen.
      default:
        break;
      }
    			
        
      btn1 = (Button) findViewById(R.id.btn1);
      // Lets the user leave at any time, even mid-playback.
      btn1.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
    	}
	  );
		
	  videoView.setOnCompletionListener(new OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			// Stops and releases playback before finishing. Fires only when the video plays to its
			// end.
			videoView.stopPlayback();
			finish();
			}
	  	});
    } 
    
    // Copies the given stream into a private app file; closes both streams
    private void in2file (Context context, InputStream in, String out) throws Exception {
      // Reads into a 1024-byte buffer, writing each chunk, until read reports -1 at end of stream.
      byte[] buff = new byte[1024];
      int read = 0;
      FileOutputStream fos = null;
      try {
        fos = context.openFileOutput(out, Context.MODE_PRIVATE);
        while((read = in.read(buff)) > 0){
      	  fos.write(buff,0,read);	
        }
        // Closing the output first flushes the copy before the source stream is released.
        fos.close();
        in.close();
      } catch(Exception e){
        try {
      	if(in != null) {in.close();}
      	if(fos != null) {fos.close();}
        } catch (Exception e2){
        }
        // Rethrows the first error once both streams have been closed as far as possible, with
        // close errors ignored. onCreate's catch then logs the error and finishes.
        throw e;
      }
    }
}
