/*
 * Shows a single full-screen clip from the mp4_nyugaku_shun_v1 set, picked by the integer stored
 * under "MOUVIE" in the default shared preferences. The page closes itself when the clip finishes
 * or the button is pressed. Clip 1 is shipped as a raw resource: in2file copies it to internal
 * storage, and the copy is played. Clips 2 to 13 are opened from the app's external Download files
 * directory. An exception during setup is logged, and the activity finishes.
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

public class Mouvie_nyugaku3 extends Activity {


	 Button btn1;
	 SharedPreferences sharedPreferences;
     /**
      * No code in this class assigns or uses this editor.
      */
     SharedPreferences.Editor editor;
     private VideoView videoView;
	
	@Override
	    public void onCreate(Bundle savedInstanceState){
		    super.onCreate(savedInstanceState);

			// Requesting the no-title feature must happen before setContentView; doing it
			// afterwards throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		    setContentView(R.layout.mouvie);
		    // The volume keys control the media (music) stream while this page is in front.
		    setVolumeControlStream(AudioManager.STREAM_MUSIC);
		    videoView = (VideoView) findViewById(R.id.videoview);
		    // The attached controller gives play, pause and seek controls, which VideoView shows
		    // on touch.
		    videoView.setMediaController(new MediaController(this));
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		     // The value is read once, here. The default 0 or any number above 13 matches no case,
		     // so the page opens with no video and only the button closes it.
		     switch (sharedPreferences.getInt("MOUVIE", 0)) {
         case 1:
 			// Each run of this case copies the raw clip again, overwriting the previous internal
 			// copy, and then plays it from the files directory by path.
 			try {
 				/** raw 内にあるファイルを内部にコピーする */
 				in2file(this, getResources().openRawResource(R.raw.adn01_1),"adn01_1.mp4");
 		
 				// 内部にコピーしたファイルのパスを取得
 				String uri = getFilesDir()+"/" + "adn01_1.mp4";
 			    // Opening is asynchronous inside VideoView, so an unreadable file is reported
 			    // through VideoView's error handling instead of being thrown into this catch.
 			    videoView.setVideoPath(uri);
 				
 			     // If the player is still preparing, this records that playback should start and
 			     // begins once it is ready.
 			     videoView.start();
 			}
 			 catch (Exception e) {
  	            Log.e("", e.toString()); // エラーログ
  	            // onCreate continues after finish(), so the button and completion listener are
  	            // still registered.
  	            finish();
  	        	} 			
 					break;
 		
				case 2:
 			try {
 			    // getExternalFilesDir returns null when shared storage is unavailable. toString
 			    // then throws a NullPointerException, which the catch logs, and the screen closes.
 			    // The same applies to every later case.
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn02_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		    // ---------------------------END-----------------------------
 			break;
 	
 		// Cases 3 to 13 repeat case 2 with only the number changed. For example, the value 13
 		// opens mp4_nyugaku_shun_v1/adn13_1.mp4 under the external Download files directory.
 		case 3:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn03_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn04_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn05_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn06_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn07_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn08_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn09_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn10_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn11_1.mp4";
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
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn12_1.mp4";
 			    videoView.setVideoPath(uri);
 			    videoView.start();
 			}
 			 catch (Exception e) {
  		        Log.e("", e.toString()); // エラーログ
  		        finish();
  		    }
 		   
 		    // ---------------------------END-----------------------------
 			break;

		case 13:
 			try {
 			    String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1/adn13_1.mp4";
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


			 // Reached whatever the switch did, so the button can close the page during playback,
			 // after an error, or when no clip was chosen.
			 btn1 = (Button) findViewById(R.id.btn1);
			    // -----------------------------BTN1----------------------------
			    btn1.setOnClickListener(new View.OnClickListener(){

			    	 @Override
			         public void onClick(View v) {
			    		 finish();
			     }
			  });
			    
			    // The completion callback arrives through the main thread once onCreate has
			    // returned, so setting it after start() still catches the end of the clip.
			    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
						// Releases the player first, so its resources are freed before the page
						// goes away.
						videoView.stopPlayback();
						finish();
					  }
				  });
			    
			 }

  /**
   * Copies the stream into a private internal file named dstName and closes both streams. On any
   * failure it closes what is open, ignores errors from closing, and rethrows the original
   * exception, so case 1 logs it and finishes instead of playing.
   */
  private void in2file(Context context, InputStream in, String dstName) throws Exception{
         
	   OutputStream out = null;
	   // Data moves in 1024-byte chunks. A 2048-byte clip is written in two full chunks; then read
	   // returns -1 and the loop stops.
	   byte[] buf = new byte[1024];
	   int len = 0;
	        
	   try {
		   // MODE_PRIVATE truncates any earlier file with this name and keeps it private to the
		   // app.
		   out = context.openFileOutput(dstName, MODE_PRIVATE);
	            
		   while( (len = in.read(buf)) > 0 ){
			   out.write(buf, 0, len);
	        }
	            
		   // These closes run only after a complete copy; the catch closes the streams when a read
		   // or write fails.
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
	    	// The caller stops at the failed copy, so a partial file is never handed to the
	    	// VideoView.
	    	throw e;
	    }
	}

}
