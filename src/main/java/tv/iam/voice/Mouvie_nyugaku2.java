/*
 * Plays one clip from the mp4_nyugaku_vejita_v1 set on a full-screen page, selected by the integer
 * saved under "MOUVIE" in the default shared preferences. The page closes when the clip finishes
 * or the button is pressed. Clip 1 comes from a raw resource, which in2file copies into internal
 * storage before playback. Clips 2 to 12 are read from the app's external Download files
 * directory. A failure during setup is logged, and the activity finishes.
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

public class Mouvie_nyugaku2 extends Activity { 

	 Button btn1;
	 SharedPreferences sharedPreferences;
     /**
      * This editor is declared but never assigned in this class.
      */
     SharedPreferences.Editor editor;
     private VideoView videoView;
	
	@Override
	    public void onCreate(Bundle savedInstanceState){
		    super.onCreate(savedInstanceState);

			// This has to run before setContentView; a feature request made after the content is
			// set throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		    setContentView(R.layout.mouvie);
		    // The volume keys act on the media (music) stream while this page is shown.
		    setVolumeControlStream(AudioManager.STREAM_MUSIC);
		    videoView = (VideoView) findViewById(R.id.videoview);
		    // VideoView displays these playback controls when the user touches the video.
		    videoView.setMediaController(new MediaController(this));
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		     // Only 1 to 12 have cases here. The default 0, or 13 and above, starts no video, yet
		     // the close button still works.
		     switch (sharedPreferences.getInt("MOUVIE", 0)) {
         case 1:
 			// The raw resource is copied again on each launch with value 1, replacing the earlier
 			// internal copy, and VideoView then opens the copy by path.
 			try {
 				/** raw 内にあるファイルを内部にコピーする */
 				in2file(this, getResources().openRawResource(R.raw.vjn01_1),"vjn01_1.mp4");
 		
 				// 内部にコピーしたファイルのパスを取得
 				String uri = getFilesDir()+"/" + "vjn01_1.mp4";
 			    // VideoView opens the source asynchronously, so a bad file is reported through
 			    // VideoView's error handling and does not reach this catch.
 			    videoView.setVideoPath(uri);
 				
 			     // Before preparation finishes, this only requests playback, which starts once the
 			     // player is ready.
 			     videoView.start();
 			}
 			 catch (Exception e) {
  	            Log.e("", e.toString()); // エラーログ
  	            // finish() leaves the rest of onCreate to run, so the listeners are still
  	            // attached.
  	            finish();
  	        	} 			
 					break;
 		
				case 2:
 			try {
 			    // getExternalFilesDir returns null when shared storage is unavailable. toString
 			    // then throws a NullPointerException, which is logged, and the screen closes. The
 			    // same applies to every later case.
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn02_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		    // ---------------------------END-----------------------------
 			break;
 	
 		// The remaining cases follow case 2 and differ only in the file number. For example, 12
 		// resolves to mp4_nyugaku_vejita_v1/vjn12_1.mp4.
 		case 3:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn03_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		    // ---------------------------END-----------------------------
 			break;
 	
 		case 4:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn04_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    } 
 		    // ---------------------------END-----------------------------
 		 	break;
 	
		case 5:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn05_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    } 
 		    // ---------------------------END-----------------------------
 			break;
 	
 		case 6:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn06_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		   
 		    // ---------------------------END-----------------------------
 			break;
 	
 		case 7:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn07_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		   
 		    // ---------------------------END-----------------------------
 			break;
 	
 		case 8:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn08_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		   
 		    // ---------------------------END-----------------------------
 			break;
 	
 		case 9:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn09_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		   
 		    // ---------------------------END-----------------------------
 			break;
 	
 		case 10:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn10_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		   
 		    // ---------------------------END-----------------------------
 			break;
 	
 		case 11:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn11_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		   
 		    // ---------------------------END-----------------------------
 			break;
 	
 		case 12:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1/vjn12_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		   
 		    // ---------------------------END-----------------------------
 			break;


		}


			 // The button is wired for every outcome of the switch, so the user can leave before
			 // the clip ends or when nothing is playing.
			 btn1 = (Button) findViewById(R.id.btn1);
			    // -----------------------------BTN1----------------------------
			    btn1.setOnClickListener(new View.OnClickListener(){

			    	 @Override
			         public void onClick(View v) {
			    		 finish();
			     }
			  });
			    
			    // Completion is delivered through the main thread after onCreate has returned, so
			    // this listener is already registered by then.
			    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
						// Playback is stopped and the player released before the activity closes.
						videoView.stopPlayback();
						finish();
					  }
				  });
			    
			 }

  /**
   * Writes the whole input stream to dstName in internal storage. If anything fails, it closes
   * whichever streams were opened, swallows errors from closing, and rethrows the first exception
   * to onCreate, which logs it and finishes.
   */
  private void in2file(Context context, InputStream in, String dstName) throws Exception{
         
	   OutputStream out = null;
	   // The buffer holds 1024 bytes. A 3000-byte clip takes reads of 1024, 1024 and 952 bytes
	   // before read returns -1.
	   byte[] buf = new byte[1024];
	   int len = 0;
	        
	   try {
		   // Private mode truncates an existing file of this name, so every copy starts empty.
		   out = context.openFileOutput(dstName, MODE_PRIVATE);
	            
		   while( (len = in.read(buf)) > 0 ){
			   out.write(buf, 0, len);
	        }
	            
		   // These closes are reached only on success; the catch handles closing after a failure.
		   out.close();
		   in.close();
	    }
	    catch (Exception e) {
	    	try{
	    		if(in != null) {
	    			in.close();
	    		}
	    		if(out != null) {
	    			out.close();
	    		}
	    	}
	    	catch (Exception e1) {
	    	}
	    	// Rethrowing stops case 1 before setVideoPath, even though a partial file may remain.
	    	throw e;
	    }
	}

 
}
