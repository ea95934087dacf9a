/*
 * Plays one full-screen video picked by the integer under "MOUVIE" in the default shared
 * preferences, then closes itself. Value 1 copies a bundled raw clip into internal storage through
 * in2file and plays it. Values 2 to 9 play files from a folder in the external Downloads
 * directory. A failure while preparing a clip is logged and ends the activity, and the screen also
 * closes from its button or when the clip finishes.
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

import java.io.FileOutputStream;
import java.io.InputStream;

public class Mouvie_goukaku1 extends Activity {
	Button btn1;
	private VideoView videoView;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, since requesting a window feature after content is
		// set throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.mouvie);
	    // Routes the volume keys to the media stream for as long as this screen is shown.
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    videoView = (VideoView) findViewById(R.id.videoview);
	    videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// A missing key reads as 0. Values outside 1 to 9 match no case, play nothing, and leave
		// the screen open until its button is pressed.
		switch(sharedPreferences.getInt("MOUVIE", 0)) {
		  case 1:
				try{
	        // Clip 1 is bundled and copied to internal storage on every launch before it plays. A
	        // failed copy is logged and the screen closes.
	        in2file(this, getResources().openRawResource(R.raw.hhg01_1), "hhg01_1.mp4");
	        String filename = getFilesDir()+"/hhg01_1.mp4";
	        // A missing file does not throw from setVideoPath; the player reports it later,
	        // outside this try.
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 2:
				try{
	        // Clips 2 to 9 must already exist under mp4_gokaku_heiji_v1 in the external Downloads
	        // folder. A null external directory throws here; it is logged and the screen closes.
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_gokaku_heiji_v1/hhg02_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 3:
				try{
	        // Each case maps value n to hhgNN_1.mp4 with n padded to two digits. For example
	        // MOUVIE = 3 plays ".../mp4_gokaku_heiji_v1/hhg03_1.mp4".
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_gokaku_heiji_v1/hhg03_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 4:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_gokaku_heiji_v1/hhg04_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 5:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_gokaku_heiji_v1/hhg05_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 6:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_gokaku_heiji_v1/hhg06_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 7:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_gokaku_heiji_v1/hhg07_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 8:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_gokaku_heiji_v1/hhg08_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 9:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_gokaku_heiji_v1/hhg09_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		}

	  // Reached even after a catch has called finish(), since finish() does not leave onCreate.
	  // Both listeners are still attached.
	  btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				finish();
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
			// Releases the player before finishing so it does not keep the file open after the
			// screen closes.
			videoView.stopPlayback();
				finish();
			}
		});
	}
	/**
	 * Copies all of in into the private file fname in 1024-byte chunks and closes both streams. On
	 * failure it closes them quietly and rethrows.
	 */
	private void in2file(Context cx, InputStream in, String fname) throws Exception {
	  FileOutputStream fos = null;
	  try {
	    // With this buffer a 2500-byte resource is written in chunks of 1024, 1024 and 452 bytes
	    // before read returns -1.
	    byte[] buf= new byte[1024];
	    int len;
	    // MODE_PRIVATE replaces any earlier file of this name instead of appending, so a repeated
	    // launch never doubles the clip.
	    fos= cx.openFileOutput(fname, Context.MODE_PRIVATE);
	    while (0 < (len= in.read(buf))) fos.write(buf, 0, len);

	    fos.close();
	    in.close();
	  } catch (Exception e) {
	    // ファイル書き込み異常
	    try{ if (null != in) in.close();  }catch(Exception e2){}
	    try{ if (null != fos) fos.close(); }catch(Exception fe2){}
	    // The caller in onCreate catches this, logs it and finishes the activity, so a failed copy
	    // never reaches playback.
	    throw e;
	  }
	}
}
