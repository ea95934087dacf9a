/*
 * Plays one clip selected by the "MOUVIE" integer in the default shared preferences and closes
 * when it ends. onCreate sets up a screen with no title bar, holding a VideoView and its
 * controller, then switches on the number. Value 1 copies a packaged raw clip into internal
 * storage via in2file and plays that copy, and values 2 to 19 play files from the app's external
 * Downloads folder. Exceptions while building the path or starting playback are logged and finish
 * the activity. btn1 and the completion listener are the other ways the screen closes, and both
 * are set up after the switch, so they apply whichever case ran.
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

public class Mouvie_hina7 extends Activity {
	private VideoView videoView;
	Button btn1;
	 /**
	  * Used only to read the clip number in onCreate; this class stores nothing in it.
	  */
	 SharedPreferences sharedPreferences;
	 SharedPreferences.Editor editor;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The title-bar request has to come before setContentView, because Android refuses feature
        // requests after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        //ボリュームボタンで音楽ボリュームの調整ができるようにします
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //ビデオビューのオブジェクトを取得します
        videoView = (VideoView)findViewById(R.id.videoview);
        //ビデオ再生の時に利用可能なコントローラを表示します
        MediaController mediaController = new MediaController(this);
        // The controller attaches to the VideoView and gives the user play, pause and seek
        // controls over the selected clip.
        videoView.setMediaController(mediaController);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default 0, and any number above 19, falls through every case. No video path is set
        // and the completion listener never fires, so btn1 is the only way out of the empty
        // screen.
        switch (sharedPreferences.getInt("MOUVIE",0)){
        case 1:
        	// Clip 1 is bundled as a raw resource and copied to internal storage on each launch,
        	// overwriting the earlier copy. If the copy throws, setVideoPath and start are skipped
        	// and the failure is logged and the screen closes.
        	try {
		    	in2file(	this,
		    				this.getResources().openRawResource(R.raw.ngh01_1),
		    				"ngh01_1.mp4"
		    	);
            // openFileOutput stores files in getFilesDir(), so this is the same file that in2file
            // just filled.
            String filePath = getFilesDir() + "/" +  "ngh01_1.mp4";
            videoView.setVideoPath(filePath);
			videoView.start(); //ビデオ再生の開始
        } catch (Exception e) {
            Log.e("", e.toString());
            finish();
        }
        	 break;
        case 2:
            try {
                // Clips 2 to 19 are not copied here. They are expected under the app's external
                // Downloads folder in "mp4_nagoya_hina_v1". getExternalFilesDir returns null when
                // shared storage is not available. The toString call then throws, and the catch
                // logs it and closes the screen.
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh02_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 3:
            try {
                // With MOUVIE set to 3 the player receives the external Downloads path followed by
                // "/mp4_nagoya_hina_v1/ngh03_1.mp4". Every later case repeats this pattern with
                // its own two-digit number.
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh03_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 4:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh04_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 5:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh05_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 6:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh06_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 7:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh07_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 8:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh08_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 9:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh09_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 10:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh10_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 11:
            try {
                // From clip 11 onward the number already has two digits, so it is written as is,
                // for example "ngh11_1.mp4".
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh11_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 12:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh12_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 13:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh13_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 14:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh14_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 15:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh15_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 16:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh16_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 17:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh17_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 18:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh18_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 19:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1/" + "ngh19_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        }
		// finish does not end onCreate early, so even after a case's catch has called it, these
		// listeners are still attached.
		btn1=(Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener(){
			@Override
	        public void onClick(View v) {
				finish();	//Activityを終了
	        }
		});
        //再生が終了するとActivityを終了します
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Fires only after a clip plays to its end. A failed or unmatched case never reaches
            // it.
            public void onCompletion(MediaPlayer mp) {
     	       // Releases the underlying player before closing, so decoding resources are freed at
     	       // once rather than when the activity is destroyed.
     	       videoView.stopPlayback();
     	       finish();
            }
        });
    }
    /**
     * Copies an input stream into a private file in internal storage through a 1024-byte buffer.
     * On success it closes both streams. On failure the catch closes whichever of them exist,
     * ignoring errors from those closes, and rethrows so that onCreate's catch handles it.
     */
    private void in2file(Context context, InputStream is, String outfilename)
			throws Exception {
		int len;
		byte[] buf = new byte[1024];
		OutputStream os = null;

		try {
			// MODE_PRIVATE replaces any existing file of this name rather than appending to it, so
			// a copy made on an earlier launch is overwritten.
			os = context.openFileOutput(outfilename, Context.MODE_PRIVATE);
			// The loop stops when read returns -1 at end of stream. A 3000-byte resource takes
			// three writes of 1024, 1024 and 952 bytes.
			while (0 < (len = is.read(buf))) {
				os.write(buf, 0, len);
			}
			// The output is closed before the input, so the copied bytes are flushed to the file
			// before playback opens it.
			os.close();
			is.close();
		} catch (Exception e) {
			try {
				if (is != null)
					is.close();
				if (os != null)
					os.close();
			} catch (Exception e2) {
			}
			// Rethrowing the original exception keeps its message for the Log.e call in onCreate,
			// which then closes the screen.
			throw (e);
		}
	}
}
