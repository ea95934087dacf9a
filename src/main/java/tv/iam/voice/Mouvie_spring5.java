/*
 * Plays one video picked by an integer stored in the default shared preferences under "MOUVIE",
 * then closes the screen when playback ends or the button is pressed. Value 1 copies a bundled raw
 * resource into private internal storage and plays that copy. Values 2 through 11 play files that
 * must already sit in the mp4_haru_dragan_v1 subfolder of the app's external Downloads directory.
 * An exception while setting up a video is logged and finishes the activity. Any other value loads
 * no video, and the button is the only way out.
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

public class Mouvie_spring5 extends Activity {	
	Button btn1;
	/**
	 * Held as a field because the completion listener set at the end of onCreate has to reach the
	 * same view to stop it.
	 */
	private VideoView videoView;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
 
    /**
     * Picks and starts the video first, then attaches the close button and the end-of-playback
     * listener, all in one pass.
     */
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before setContentView, because Android refuses window features once content has
      // been added.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.mouvie);
      // Makes the hardware volume keys adjust media volume while this screen is shown, even before
      // playback starts.
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      videoView = (VideoView) this.findViewById(R.id.videoview);
      videoView.setMediaController(new MediaController(this));
      sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      // Returns 0 when the key was never written, and 0 falls through to the default branch.
      int fNO = sharedPreferences.getInt("MOUVIE", 0);
      String mvpath;
      switch (fNO){
      case 1:
          try {
        		// Runs on every launch and replaces the earlier copy, because MODE_PRIVATE
        		// overwrites the file's contents. The name passed here must match the one used to
        		// build the path below.
        		in2file(this,getResources().openRawResource(R.raw.drc01_1), "drc01_1.mp4");
          		String filename = "/drc01_1.mp4";
          		// Concatenating a File with a String uses the directory's path, and the leading
          		// slash supplies the separator, giving "<files dir>/drc01_1.mp4".
          		String filepath = this.getFilesDir() + filename;
          		videoView.setVideoPath(filepath);
          		videoView.start();
          	} catch (Exception e) {
          		Log.e("", e.toString());
          		// finish only schedules the close, so the rest of onCreate still runs and the
          		// button and completion listeners are still attached.
          		finish();
          	}
        break;
      case 2:
          try {
        	  File ToSaveDir = null;
        	  // getExternalFilesDir returns null when shared storage is unavailable. The toString
        	  // call below then throws, and the catch logs it and closes the screen.
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        	  // For example, if the Downloads directory is /x/files/Download, value 2 plays
        	  // /x/files/Download/mp4_haru_dragan_v1/drc02_1.mp4.
        	  mvpath =  ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc02_1.mp4";
        	  // Nothing checks that the file exists. Only exceptions thrown synchronously by these
        	  // calls reach the catch below.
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc03_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc04_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc05_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc06_1.mp4";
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
        	  mvpath = ToSaveDir.toString() +   "/mp4_haru_dragan_v1/drc07_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc08_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc09_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc10_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;    
      case 11:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);          	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_dragan_v1/drc11_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      // Values 0, negative values and values above 11 set no video, so the screen shows an empty
      // player until the button is pressed.
      default:
        break;
      }
    			
        
      btn1 = (Button) findViewById(R.id.btn1);
      // Closes the screen at any moment, including in the middle of playback.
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
			// Releases the player before the activity closes. This runs only when the video
			// reaches its end.
			videoView.stopPlayback();
			finish();
			}
	  	});
    } 
    
    // Copies the given stream into a private app file; closes both streams
    private void in2file (Context context, InputStream in, String out) throws Exception {
      // Copies in 1024-byte chunks until read returns -1 at end of stream.
      byte[] buff = new byte[1024];
      int read = 0;
      FileOutputStream fos = null;
      try {
        fos = context.openFileOutput(out, Context.MODE_PRIVATE);
        while((read = in.read(buff)) > 0){
      	  fos.write(buff,0,read);	
        }
        // The output is closed before the input, so the copied bytes are flushed before the source
        // is released.
        fos.close();
        in.close();
      } catch(Exception e){
        try {
      	if(in != null) {in.close();}
      	if(fos != null) {fos.close();}
        } catch (Exception e2){
        }
        // Rethrows the original error after a best-effort close, with close failures swallowed so
        // they cannot replace it. The caller's catch then logs the error and finishes the
        // activity.
        throw e;
      }
    }
}
