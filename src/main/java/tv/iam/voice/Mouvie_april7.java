/*
 * Plays one full-screen video picked by the integer stored under "MOUVIE" in the default shared
 * preferences, then closes itself. onCreate builds a title-less layout with a VideoView and
 * playback controls, reads the number and picks a clip. Value 1 plays a clip bundled as a raw
 * resource once in2file has copied it into app-private internal storage. Values 2 to 20 play files
 * from a folder in the app's external Downloads directory. A failure while preparing a clip is
 * logged and ends the activity, and the screen also closes from its button or when the clip ends.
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

public class Mouvie_april7 extends Activity {
	Button btn1;
	private VideoView videoView;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView on the next line, because Android throws if a window
		// feature is requested after content has been set, so these two calls cannot swap places.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.mouvie);
	    // Makes the hardware volume keys adjust the media stream while this screen is in front, so
	    // they change the clip's loudness rather than the ringer.
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    videoView = (VideoView) findViewById(R.id.videoview);
	    // The MediaController gives the user on-screen play, pause and seek controls tied to this
	    // video view.
	    videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// 0 is the default when the key is missing. Any value with no case below, such as 0, a
		// negative number or 21, starts no video and leaves an empty screen open until the close
		// button is pressed.
		switch(sharedPreferences.getInt("MOUVIE", 0)) {
		  case 1:
				try{
	        // openFileOutput inside in2file writes into getFilesDir(), which is why the next line
	        // rebuilds the path from getFilesDir() and the same file name.
	        in2file(this, getResources().openRawResource(R.raw.nga01_1), "nga01_1.mp4");
	        String filename = getFilesDir()+"/nga01_1.mp4";
	        // setVideoPath only hands the path to the view, so a missing file is reported later by
	        // the player's own error handling and is not thrown into this catch.
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 2:
				try{
	        // Clips 2 to 20 are not bundled and must already be in the app's external Downloads
	        // folder under mp4_april_nagoya_v1. getExternalFilesDir can return null when external
	        // storage is unavailable; the exception that follows is logged and the screen closes.
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga02_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 3:
				try{
	        // Every remaining case follows one pattern: value n names file ngaNN_1.mp4 with n
	        // padded to two digits. For example MOUVIE = 7 reaches case 7 and plays
	        // ".../mp4_april_nagoya_v1/nga07_1.mp4".
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga03_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 4:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga04_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 5:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga05_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 6:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga06_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 7:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga07_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 8:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga08_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 9:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga09_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 10:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga10_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 11:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga11_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 12:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga12_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 13:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga13_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 14:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga14_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 15:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga15_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 16:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga16_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 17:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga17_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 18:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga18_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 19:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga19_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		  case 20:
				try{
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_april_nagoya_v1/nga20_1.mp4";
	        videoView.setVideoPath(filename);
	        videoView.start();
				}catch(Exception e) { Log.e("", e.toString()); finish(); }
		    break;
		}

	  // Runs even when a catch above has already called finish(), because finish() does not return
	  // from onCreate, so the listeners are still set on an activity that is closing.
	  btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Closes the screen at any point, whether mid-playback, after a failure, or when
				// no case matched.
				finish();
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
			// stopPlayback releases the view's media player before the activity finishes, so the
			// player no longer holds the file once the screen is gone.
			videoView.stopPlayback();
				finish();
			}
		});
	}
	/**
	 * Streams all of in into the app-private file fname and closes both streams. On any failure it
	 * closes both streams quietly and rethrows the original exception.
	 */
	private void in2file(Context cx, InputStream in, String fname) throws Exception {
	  FileOutputStream fos = null;
	  try {
	    // Each read fills at most 1024 bytes. A 2500-byte resource is written as 1024, 1024 and
	    // 452 bytes, and then read returns -1, which ends the loop.
	    byte[] buf= new byte[1024];
	    int len;
	    // MODE_PRIVATE truncates an existing file of this name, so each call writes a fresh
	    // complete copy rather than appending to the last one.
	    fos= cx.openFileOutput(fname, Context.MODE_PRIVATE);
	    while (0 < (len= in.read(buf))) fos.write(buf, 0, len);

	    // If either close throws, control jumps to the catch, which tries both closes again and
	    // ignores their errors.
	    fos.close();
	    in.close();
	  } catch (Exception e) {
	    // ファイル書き込み異常
	    try{ if (null != in) in.close();  }catch(Exception e2){}
	    // If openFileOutput itself failed, fos is still null and only the input stream is closed.
	    // Errors from these closes are swallowed so that the exception rethrown is the first one.
	    try{ if (null != fos) fos.close(); }catch(Exception fe2){}
	    // The caller catches this, logs it and closes the screen, so a failed copy plays nothing.
	    throw e;
	  }
	}
}
