/*
 * Shows one video clip without a title bar and closes when the clip finishes or the button is
 * tapped. The clip number comes from the "MOUVIE" entry in the default shared preferences, read
 * once in onCreate. Number 1 plays a raw resource that in2file first copies into internal storage,
 * and numbers 2 to 10 play files from a folder of the app's external Downloads directory. Errors
 * while loading are logged and close the screen.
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

public class Mouvie_sotugyo7 extends Activity{

	private VideoView videoView;//VIDEOVIEW
	  SharedPreferences sharedPreferences;
	  SharedPreferences.Editor editor;
	  Button btn1;

	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Has to run before setContentView, which is why it sits right after super.onCreate.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.mouvie);

	    // 端末のメディアの音を変更するように指定する
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    //VideoViewの設定
	    videoView = (VideoView)findViewById(R.id.videoview);
	    // Attaches on-screen play, pause and seek controls to the video.
	    videoView.setMediaController(new MediaController(this));
	    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // With no stored value the default is 0. Like any number outside 1 to 10, it falls through
	    // the switch, so nothing plays and only the button closes the screen.
	    int mouvie = sharedPreferences.getInt("MOUVIE", 0);
	    switch ( mouvie ){
	    // Clip 1 is rewritten from the raw resources into internal storage on each launch and
	    // played from that copy; a failed copy is logged and the screen closes.
	    case 1 : try {
	    	in2file(this, getResources().openRawResource(R.raw.ngs01_1),"ngs01_1.mp4");
	      // in2file writes into getFilesDir(), so this name must match the one given to it just
	      // above.
	      String videopath = getFilesDir() + "/ngs01_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      // Closing is requested here, but onCreate keeps running to break and still wires the
	      // button and completion listener.
	      finish();
	      }
	      break;
	    case 2 : try {
	      // Clips 2 to 10 must already be in this folder; the path is not checked. A null from
	      // getExternalFilesDir when shared storage is unavailable ends up as a logged exception,
	      // and the screen closes.
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs02_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    // Cases 3 to 10 repeat case 2 with the next numbered file. A new clip needs another case
	    // with its own try/catch.
	    case 3 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs03_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 4 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs04_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 5 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs05_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 6 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs06_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 7 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs07_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 8 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs08_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 9 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs09_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;

	    case 10 : try {
	      String videopath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs10_1.mp4";
	      videoView.setVideoPath(videopath);
	      videoView.start();
	    } catch(Exception error) {
	      Log.e("",error.toString());
	      finish();
	      }
	      break;


	    }
	    // A tap closes the screen whether or not the clip is still playing.
	    btn1 = (Button) this.findViewById(R.id.btn1);		//SEIGYO
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// At the end of the clip the player is stopped and the activity finishes, so one launch
		// plays one clip.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer arg0) {
				// Releases the media player before the activity closes.
				videoView.stopPlayback();
				finish();
			}
		});
	  }
	  /**
	   * Copies the stream into a private internal file and closes both streams. On failure it
	   * closes whichever is open, ignores close errors, and rethrows the first exception to
	   * onCreate's catch.
	   */
	  private void in2file(Context ctx, InputStream in,String filename) throws Exception {
	    byte[] buf = new byte[1024];
	    int len;
	    OutputStream out = null;
	    try {
	      out = ctx.openFileOutput(filename, Context.MODE_PRIVATE);
	      // Loops until read returns -1, writing only the bytes read each time. For example, a
	      // final read of 300 bytes writes 300, not the full 1024-byte buffer.
	      while ((len = in.read(buf)) > 0) {
	        out.write(buf, 0, len);
	      }
	      out.close();
	      in.close();
	    } catch (Exception e) {
	      // out stays null if opening the file failed, hence the checks. A failed close is ignored
	      // so that the first error is the one rethrown.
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
