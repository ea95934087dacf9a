/*
 * Plays one of five bundled videos picked by the integer stored under "MOUVIE" in the default
 * shared preferences, and closes the screen when the video ends or the button is pressed. Every
 * case copies a raw resource into private internal storage with in2file and then plays that copy
 * from getFilesDir. Any failure while copying or starting is logged and finishes the activity.
 * Values outside 1 to 5 play nothing.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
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

public class Mouvie_test extends Activity {	
	Button btn1;
	private VideoView videoView;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
    
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Required before setContentView, since window features cannot be requested afterwards.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.mouvie);
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      
      videoView = (VideoView) this.findViewById(R.id.videoview);
      videoView.setMediaController(new MediaController(this));
      sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      // Yields 0 when unset, which reaches the default branch.
      int fNO = sharedPreferences.getInt("MOUVIE", 0);
      switch (fNO){
      case 1:
          try {
        		// Each case repeats the same sequence: copy the resource under a file name, build
        		// the matching path, then play it. The two names must stay identical, or the
        		// player is handed a path that was never written.
        		in2file(this,getResources().openRawResource(R.raw.akan_1), "akan_1.mp4");
          		String filename = "/akan_1.mp4";
          		// For example, a files directory of /x/files gives /x/files/akan_1.mp4.
          		String filepath = this.getFilesDir() + filename;
          		videoView.setVideoPath(filepath);
          		videoView.start();
          	} catch (Exception e) {
          		Log.e("", e.toString());
          		// onCreate continues after finish, so the listeners below are still set.
          		finish();
          	}
        break;
      case 2:
          try {
        		in2file(this,getResources().openRawResource(R.raw.eekagennisiiya_1), "eekagennisiiya_1.mp4");
          		String filename = "/eekagennisiiya_1.mp4";
          		String filepath = this.getFilesDir() + filename;
          		videoView.setVideoPath(filepath);
          		videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 3:
          try {
              in2file(this,getResources().openRawResource(R.raw.nandeyanen_1), "nandeyanen_1.mp4");
              String filename = "/nandeyanen_1.mp4";
              String filepath = this.getFilesDir() + filename;
              videoView.setVideoPath(filepath);
              videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 4:
          try {
              in2file(this,getResources().openRawResource(R.raw.seyaro_1), "seyaro_1.mp4");
              String filename = "/seyaro_1.mp4";
              String filepath = this.getFilesDir() + filename;
              videoView.setVideoPath(filepath);
              videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      case 5:
          try {
              in2file(this,getResources().openRawResource(R.raw.warota_1), "warota_1.mp4");
              String filename = "/warota_1.mp4";
              String filepath = this.getFilesDir() + filename;
              videoView.setVideoPath(filepath);
              videoView.start();
          } catch (Exception e) {
          	Log.e("", e.toString());
          	finish();
          }
        break;
      // 0, negative values and values above 5 set no video, leaving only the button to close the
      // screen.
      default:
        break;
      }
    			
        
      btn1 = (Button) findViewById(R.id.btn1);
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
			// Releases playback before the activity closes when the video reaches its end.
			videoView.stopPlayback();
			finish();
			}
	  	});
    } 
    
    // Copies the given stream into a private app file; closes both streams
    private void in2file (Context context, InputStream in, String out) throws Exception {
      // Copies in 1024-byte chunks until read signals end of stream with -1.
      byte[] buff = new byte[1024];
      int read = 0;
      FileOutputStream fos = null;
      try {
        fos = context.openFileOutput(out, Context.MODE_PRIVATE);
        while((read = in.read(buff)) > 0){
      	  fos.write(buff,0,read);	
        }
        fos.close();
        in.close();
      } catch(Exception e){
        try {
      	if(in != null) {in.close();}
      	if(fos != null) {fos.close();}
        } catch (Exception e2){
        }
        // Rethrows the original exception after quietly closing both streams, so onCreate's catch
        // logs it and finishes.
        throw e;
      }
    }
}
