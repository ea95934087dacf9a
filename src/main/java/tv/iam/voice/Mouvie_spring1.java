/*
 * Plays a single video clip full screen and finishes the activity when the clip ends or when the
 * button is pressed. onCreate takes the clip number from the "MOUVIE" key of the default shared
 * preferences. Number 1 uses a raw resource that in2file first writes into internal storage, and
 * numbers 2 to 12 use files in a folder under the app's external Downloads directory. A failure to
 * load is logged and closes the screen, and the number has to be stored before the activity
 * starts.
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

public class Mouvie_spring1 extends Activity{

	private VideoView videoView;//VIDEOVIEW
	  SharedPreferences sharedPreferences;
	  SharedPreferences.Editor editor;
	  Button btn1;

	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Window features can only be requested before setContentView, so this order must stay.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.mouvie);

	    // 端末のメディアの音を変更するように指定する
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    //VideoViewの設定
	    videoView = (VideoView)findViewById(R.id.videoview);
	    // Lets the viewer pause, resume and seek with the standard on-screen controls.
	    videoView.setMediaController(new MediaController(this));
	    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // A missing key reads as 0. That value, or any number above 12, hits no case: the view is
	    // left empty and the button is the only way out.
	    int mouvie = sharedPreferences.getInt("MOUVIE", 0);
	    switch ( mouvie ){
	    // Clip 1 ships as a raw resource and is copied into internal storage on every launch,
	    // overwriting the previous copy, then played from that file. A failed copy is logged and
	    // the screen closes.
	    case 1 : try {
	    	in2file(this, getResources().openRawResource(R.raw.hhc01_1),"hhc01_1.mp4");
	      // Files written by openFileOutput live in getFilesDir(), so this path works only while
	      // the name matches the in2file call.
	      String videopath = getFilesDir() + "/hhc01_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      // finish() only schedules the close, so onCreate continues past break and the button and
	      // completion listener are still registered.
	      finish();
	      }
	      break;
	    case 2 : try {
	      // Clips 2 to 12 are expected in this folder of the app's external Downloads directory
	      // and are not checked for. getExternalFilesDir may return null when shared storage is
	      // unavailable; the resulting exception is logged and the screen closes.
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc02_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    // Cases 3 to 12 follow case 2 with the next numbered file. Keep the try/catch in any new
	    // case so that an unavailable storage directory still closes the screen.
	    case 3 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc03_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 4 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc04_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 5 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc05_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 6 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc06_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 7 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc07_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 8 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc08_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 9 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc09_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 10 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc10_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 11 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc11_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 12 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1/hhc12_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;


	    }
	    // Closes the screen on a tap at any time, including mid-clip.
	    btn1 = (Button) this.findViewById(R.id.btn1);		//SEIGYO
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Reaching the end of the clip stops playback and finishes the activity, so each launch
		// plays exactly one clip.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer arg0) {
				// Frees the media player before finish so it is not left holding resources.
				videoView.stopPlayback();
				finish();
			}
		});
	  }
	  /**
	   * Streams the input into a private internal file named filename, closing both streams when
	   * done. On any exception it closes what was opened, drops errors from those closes, and
	   * rethrows the original exception for onCreate to log.
	   */
	  private void in2file(Context ctx, InputStream in,String filename) throws Exception {
	    byte[] buf = new byte[1024];
	    int len;
	    OutputStream out = null;
	    try {
	      // Reads up to 1024 bytes at a time until read returns -1, writing only len bytes. For
	      // example, a 1500-byte clip is written as 1024 and then 476 bytes.
	      out = ctx.openFileOutput(filename, Context.MODE_PRIVATE);
	      while ((len = in.read(buf)) > 0) {
	        out.write(buf, 0, len);
	      }
	      out.close();
	      in.close();
	    } catch (Exception e) {
	      // out is null when openFileOutput itself threw, so each stream is checked before
	      // closing. Close errors are swallowed so that e is what propagates.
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
