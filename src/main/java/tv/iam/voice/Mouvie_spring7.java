/*
 * Plays one of fifteen videos picked by the integer stored under "MOUVIE" in the default shared
 * preferences, then closes the screen when playback ends or the button is pressed. Value 1 copies
 * a bundled raw resource into private internal storage and plays that copy. Values 2 through 15
 * play files that must already be in the mp4_haru_nagoya_v1 subfolder of the app's external
 * Downloads directory. Any exception while preparing a video is logged and finishes the activity.
 * A value outside 1 to 15 loads nothing, and the button remains the way out.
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

public class Mouvie_spring7 extends Activity {	
	Button btn1;
	/**
	 * Kept as a field so the completion listener can stop the same view that onCreate started.
	 */
	private VideoView videoView;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
 
    /**
     * Chooses and starts the video, then attaches the close button and the end-of-playback handler
     * in that order.
     */
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before setContentView. Android rejects window feature requests after content has
      // been added.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.mouvie);
      // While this screen is in front, the volume keys control media volume rather than the
      // ringer.
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      videoView = (VideoView) this.findViewById(R.id.videoview);
      videoView.setMediaController(new MediaController(this));
      sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      // The lookup returns 0 if nothing was stored, and the switch treats 0 as no video.
      int fNO = sharedPreferences.getInt("MOUVIE", 0);
      String mvpath;
      switch (fNO){
      case 1:
          try {
        		// Executes on each launch. Opening with MODE_PRIVATE truncates and rewrites any
        		// copy left from before. The name given here has to match the filename string that
        		// follows.
        		in2file(this,getResources().openRawResource(R.raw.ngc01_1), "ngc01_1.mp4");
          		String filename = "/ngc01_1.mp4";
          		// The File's path plus "/ngc01_1.mp4" forms the full path, so the leading slash is
          		// what separates directory and file.
          		String filepath = this.getFilesDir() + filename;
          		videoView.setVideoPath(filepath);
          		videoView.start();
          	} catch (Exception e) {
          		Log.e("", e.toString());
          		// Finishing does not return from onCreate. Execution continues, so the button and
          		// completion listeners still get attached.
          		finish();
          	}
        break;
      case 2:
          try {
        	  File ToSaveDir = null;
        	  // getExternalFilesDir returns null when shared storage is unavailable. The toString
        	  // call then throws, and the catch below logs it and closes the screen.
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);              	  
        	  // Example: with a Downloads directory of /x/files/Download, value 2 plays
        	  // /x/files/Download/mp4_haru_nagoya_v1/ngc02_1.mp4. Values 3 to 15 differ only in
        	  // the two-digit number.
        	  mvpath =  ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc02_1.mp4";
        	  // The code does not verify that the file is present. Only exceptions thrown
        	  // synchronously by these calls are caught.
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc03_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc04_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc05_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc06_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc07_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc08_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc09_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc10_1.mp4";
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
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc11_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 12:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc12_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 13:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc13_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 14:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc14_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 15:
          try {
        	  File ToSaveDir = null;
        	  ToSaveDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);            	  
        	  mvpath = ToSaveDir.toString() + "/mp4_haru_nagoya_v1/ngc15_1.mp4";
          	  videoView.setVideoPath(mvpath);
          	  videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
        
      // Reached by 0, negative values and anything above 15. No path is set, so the empty player
      // stays until the button is pressed.
      default:
        break;
      }
    			
        
      btn1 = (Button) findViewById(R.id.btn1);
      // Finishes the activity whenever pressed, whether or not a video is playing.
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
			// Releases the media player before closing. Invoked only once the video has played
			// through to the end.
			videoView.stopPlayback();
			finish();
			}
	  	});
    } 
    
    // Copies the given stream into a private app file; closes both streams
    private void in2file (Context context, InputStream in, String out) throws Exception {
      // Moves the stream in 1024-byte blocks. read returns -1 at end of stream, which ends the
      // loop.
      byte[] buff = new byte[1024];
      int read = 0;
      FileOutputStream fos = null;
      try {
        fos = context.openFileOutput(out, Context.MODE_PRIVATE);
        while((read = in.read(buff)) > 0){
      	  fos.write(buff,0,read);	
        }
        // Output is closed before input, so everything written is flushed before the source is
        // released.
        fos.close();
        in.close();
      } catch(Exception e){
        try {
      	if(in != null) {in.close();}
      	if(fos != null) {fos.close();}
        } catch (Exception e2){
        }
        // After closing whatever was opened, with secondary close errors discarded, the original
        // exception is rethrown to onCreate, which logs it and finishes the screen.
        throw e;
      }
    }
}
