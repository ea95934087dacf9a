/*
 * Plays one video clip chosen by the integer stored under "MOUVIE" in the default shared
 * preferences, then closes itself. onCreate sets up a full-screen VideoView with a
 * MediaController, picks the clip through a switch over values 1 to 15, and wires a button and a
 * completion listener that both call finish. Value 1 plays a clip bundled as a raw resource, which
 * in2file first copies into the app's private file storage; values 2 to 15 play files expected
 * under the "mp4_jb_doragan_v1" folder of the app-specific external Downloads directory. Any
 * exception while choosing or starting a clip is logged and ends the activity.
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

public class Mouvie_jb5 extends Activity {
		/**
		 * Assigned once in onCreate; the completion listener reads it later to stop playback.
		 */
		private VideoView videoView;
		SharedPreferences.Editor editor;
		SharedPreferences sharedPreferences;
		Button btn1;
	    
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       // Has to precede setContentView, because Android refuses window feature requests after
	       // the content view is set.
	       requestWindowFeature(Window.FEATURE_NO_TITLE);
	       setContentView(R.layout.mouvie);
           // Hardware volume keys then adjust the media (music) stream while this screen is in
           // front.
           setVolumeControlStream(AudioManager.STREAM_MUSIC);
	       videoView = (VideoView)findViewById(R.id.videoview);

	       // Attaches play, pause and seek controls that the view shows when touched.
	       videoView.setMediaController(new MediaController(this));
	       sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	      
       	   // Each case has its own try, so a failure is logged and the screen then
       	   // closes.
       	   switch (sharedPreferences.getInt("MOUVIE",0)) {
    	  // An unset key reads as 0 and, like any value outside 1 to 15, matches no case: nothing
    	  // is loaded and the screen stays open, blank, until the button is pressed.
    	  case 1:{
        	  
           try {
			  // The first clip ships as a raw resource and is copied to internal storage before playback
			  in2file(this,getResources().openRawResource(R.raw.dgjb01_1),"dgjb01_1.mp4");
        	  // Same internal directory that openFileOutput writes to, so this path names the file
        	  // in2file just produced.
        	  String file_Path =getFilesDir()+"/dgjb01_1.mp4";
        	  videoView.setVideoPath(file_Path);
        	  videoView.start();
           } catch (Exception e) {
				// Also reached when the copy fails, since in2file rethrows after closing its
				// streams.
				Log.e("", e.toString());
				finish();
			}
    	   break;
        	  }
    	   
    	   // Example: MOUVIE = 2 yields <external Downloads dir>/mp4_jb_doragan_v1/dgjb02_1.mp4;
    	   // cases 3 to 15 differ only in the two-digit number, which equals the case value.
    	   case 2:{
   			try {
   			 // getExternalFilesDir gives null when shared storage is unavailable; toString then
   			 // throws inside this try, so the error is logged and the activity closes.
   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
	   				   toString()+ "/mp4_jb_doragan_v1/dgjb02_1.mp4";
   			videoView.setVideoPath(file_Path);
   			videoView.start();
   			} catch (Exception e) {
   				Log.e("", e.toString());
   				finish();
           	}
			break;
        	  }
    	   
       	   case 3:{
   			try {
   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
		   				   toString()+ "/mp4_jb_doragan_v1/dgjb03_1.mp4";
   			videoView.setVideoPath(file_Path);
   			videoView.start();
   			} catch (Exception e) {
   				Log.e("", e.toString());
   				finish();
           	}
			break;
        	  }
    	   case 4:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb04_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   
    	   case 5:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb05_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   case 6:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb06_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   
    	   case 7:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb07_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   case 8:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb08_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   
    	   case 9:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb09_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   case 10:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb10_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }

    	   case 11:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb11_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   
    	   case 12:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb12_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   
    	   case 13:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb13_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   
    	   case 14:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb14_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
    	   
    	   case 15:{
  			try {
  	   			 String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
   				   toString()+ "/mp4_jb_doragan_v1/dgjb15_1.mp4";
  			videoView.setVideoPath(file_Path);
  			videoView.start();
  			} catch (Exception e) {
  				Log.e("", e.toString());
  				finish();
          	}
			break;
        	  }
       	   
       	   }
		// Wired for every MOUVIE value, so the user can leave mid-clip or from the blank screen
		// left by an unmatched value.
		btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener()  {

			@Override
			public void onClick(View v) {
				finish();
			}
	    });
		    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
		    	@Override
		    	public void onCompletion(MediaPlayer mp){
		    // stopPlayback releases the view's MediaPlayer before the activity finishes.
		    videoView.stopPlayback();
		    finish();
		    	}
		    });

	    }
    
    // Copies the stream into a private file of the app.
    private void in2file(Context context, InputStream in,String outFileName) throws Exception  {
        byte[] buffer = new byte[1024];
		int count =0;
		FileOutputStream hOutputStream = null;
		try{
		// MODE_PRIVATE replaces any existing file of that name, so each run with MOUVIE = 1
		// rewrites the copy instead of appending.
		hOutputStream = context.openFileOutput(outFileName,Context.MODE_PRIVATE);

		// read returns -1 at end of stream; example: a 2,500-byte resource is written in chunks of
		// 1,024, 1,024 and 452 bytes.
		while((count = in.read(buffer)) > 0)
		{
			  hOutputStream.write(buffer, 0, count);
		}
		// The output is closed before returning, so every byte is in the file when the caller
		// passes its path to the VideoView.
		hOutputStream.close();
		in.close();
		}
		catch(Exception e){

		// Closes whichever streams were opened and drops errors from closing, so they cannot
		// replace the exception being rethrown.
		try {
			if (in != null) {
				in.close();
				}
			if (hOutputStream != null)
				hOutputStream.close();
		} catch (Exception e1) {
			}
		throw e;
		}
	}




}
