/*
 * Plays one video clip full screen and closes itself when the clip ends or the button is pressed.
 * onCreate reads the clip number stored under "MOUVIE" in the default shared preferences and picks
 * the source. Clip 1 is a raw resource that in2file first copies into internal storage, while
 * clips 2 to 15 are read from a folder in the app's external Downloads directory. Any failure
 * while choosing or starting the clip is logged and ends the screen. The number must be in
 * preferences before this activity starts, because it is read only once, in onCreate.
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

public class Mouvie_sotugyo6 extends Activity{

	/**
	 * Set in onCreate and used again by the completion listener, which stops it before closing.
	 */
	private VideoView videoView;//VIDEOVIEW
	  /**
	   * The app's default preferences, read only in onCreate to get the clip number.
	   */
	  SharedPreferences sharedPreferences;
	  SharedPreferences.Editor editor;
	  Button btn1;

	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Must come before setContentView, because Android rejects a window feature request once
	    // content has been set.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.mouvie);

	    // 端末のメディアの音を変更するように指定する
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    //VideoViewの設定
	    videoView = (VideoView)findViewById(R.id.videoview);
	    // Gives the viewer play, pause and seek controls over the clip.
	    videoView.setMediaController(new MediaController(this));
	    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // A missing key gives 0. Zero, or any number outside 1 to 15, matches no case, so no clip
	    // loads, the view stays blank and only the button closes the screen.
	    int mouvie = sharedPreferences.getInt("MOUVIE", 0);
	    switch ( mouvie ){
	    // Clip 1 is copied from the raw resources into internal storage on every launch, replacing
	    // the earlier copy, and played from there. If the copy fails, the error is logged, no
	    // path is set, and the screen closes.
	    case 1 : try {
	    	in2file(this, getResources().openRawResource(R.raw.hds01_1),"hds01_1.mp4");
	      // openFileOutput writes into getFilesDir(), so this path has to use the same name that
	      // was passed to in2file.
	      String videopath = getFilesDir() + "/hds01_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      // finish() does not leave onCreate. Control falls through to break, the listeners below
	      // are still set, and the activity closes afterwards.
	      finish();
	      }
	      break;
	    case 2 : try {
	      // Clips 2 to 15 must already be in this folder under the app's external Downloads
	      // directory; nothing checks that the file exists. getExternalFilesDir can return null
	      // when shared storage is unavailable, and that failure is logged and the screen closes.
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds02_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    // Cases 3 to 15 differ from case 2 only in the numbered file name. A new clip needs its
	    // own case with the same try/catch, so that a missing storage directory still closes the
	    // screen.
	    case 3 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds03_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
		      Log.e("",error.toString());
		      finish();
		      }
		      break;
	    case 4 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds04_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
		      Log.e("",error.toString());
		      finish();
		      }
		      break;

	    case 5 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds05_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 6 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds06_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 7 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds07_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 8 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds08_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 9 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds09_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 10 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds10_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 11 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds11_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 12 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds12_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 13 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds13_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 14 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds14_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 15 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_hokaido_v1/hds15_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    }
	    // The button lets the viewer close the screen at any point during playback.
	    btn1 = (Button) this.findViewById(R.id.btn1);		//SEIGYO
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// When the clip plays to its end, playback is stopped and the screen closes, so each
		// launch shows one clip.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer arg0) {
				// stopPlayback releases the media player before finish, so the player is not held
				// while the activity is torn down.
				videoView.stopPlayback();
				finish();
			}
		});
	  }
	  /**
	   * Copies the whole stream into a private internal file of that name and closes both streams.
	   * On any failure it closes whatever is open, ignores errors from closing, and rethrows the
	   * original exception so the catch in onCreate handles it.
	   */
	  private void in2file(Context ctx, InputStream in,String filename) throws Exception {
	    byte[] buf = new byte[1024];
	    int len;
	    OutputStream out = null;
	    try {
	      // MODE_PRIVATE truncates rather than appends, and keeps the file readable only by this
	      // app.
	      out = ctx.openFileOutput(filename, Context.MODE_PRIVATE);
	      // Copies chunk by chunk until read returns -1. For example, a 2500-byte clip can arrive
	      // as 1024, 1024 and 452 bytes, and each chunk is written with its own length so no stale
	      // buffer bytes are written.
	      while ((len = in.read(buf)) > 0) {
	        out.write(buf, 0, len);
	      }
	      out.close();
	      in.close();
	    } catch (Exception e) {
	      // out is still null if openFileOutput itself failed, hence the null checks. An error
	      // while closing is swallowed so that it cannot replace e.
	      try {
	        if (in != null) {
	          in.close();
	        }
	        if (out != null) {
	          out.close();
	        }
	      } catch (Exception e1) {
	      }
	      throw e;
	    }
	  }
}
