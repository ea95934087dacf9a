/*
 * Plays one video clip chosen by the integer stored under "MOUVIE" in the default shared
 * preferences, then closes itself. onCreate builds a screen with no title bar, holding a VideoView
 * with a media controller, and reads that number. For 1 it copies a bundled raw clip into internal
 * storage through in2file and plays the copy. For 2 to 10 it plays a file from the app's external
 * Downloads folder. Exceptions while preparing a clip are logged and end the activity, and the
 * screen also closes when btn1 is pressed or playback completes.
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

public class Mouvie_hina6 extends Activity {
	private VideoView videoView;
	Button btn1;
	 /**
	  * Read once in onCreate to pick the clip; nothing in this class writes the value back.
	  */
	 SharedPreferences sharedPreferences;
	 SharedPreferences.Editor editor;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        //ボリュームボタンで音楽ボリュームの調整ができるようにします
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //ビデオビューのオブジェクトを取得します
        videoView = (VideoView)findViewById(R.id.videoview);
        //ビデオ再生の時に利用可能なコントローラを表示します
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Values outside 1 to 10, including the default 0 when the key was never stored, match no
        // case. No path is set, the completion listener never fires, and only btn1 closes the
        // screen.
        switch (sharedPreferences.getInt("MOUVIE",0)){
        case 1:
        	try {
		    	// Clip 1 is a raw resource, so in2file copies it into internal storage on every
		    	// launch, overwriting the earlier copy, and the player then gets a plain file
		    	// path. If the copy throws, playback is skipped.
		    	in2file(	this,
		    				this.getResources().openRawResource(R.raw.hdh01_1),
		    				"hdh01_1.mp4"
		    	);
            // openFileOutput writes into getFilesDir(), so this path names the file that in2file
            // has just written.
            String filePath = getFilesDir() + "/" +  "hdh01_1.mp4";
            videoView.setVideoPath(filePath);
			videoView.start(); //ビデオ再生の開始
        } catch (Exception e) {
            Log.e("", e.toString());
            finish();
        }
        	 break;
        case 2:
            try {
                // getExternalFilesDir returns null when shared storage is unavailable. toString
                // then throws, and the catch logs it and closes the screen.
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh02_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 3:
            try {
                // For MOUVIE 3 the path is the external Downloads directory plus
                // "/mp4_hokkai_hina_v1/hdh03_1.mp4". Cases 4 to 10 differ only in the two-digit
                // clip number.
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh03_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 4:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh04_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 5:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh05_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 6:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh06_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 7:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh07_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 8:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh08_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 9:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh09_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 10:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1/" + "hdh10_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        }
		// Wired after the switch, so the button still closes the screen when no case matched or a
		// case already called finish, since finish does not stop the rest of onCreate.
		btn1=(Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener(){
			@Override
	        public void onClick(View v) {
				finish();	//Activityを終了
	        }
		});
        //再生が終了するとActivityを終了します
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
     	       // Releases the player before finish, so media resources are freed without waiting
     	       // for the activity to be destroyed.
     	       videoView.stopPlayback();
     	       finish();
            }
        });
    }
    /**
     * Copies the stream into a private internal file of the given name, 1024 bytes at a time. On
     * success it closes the output and then the input. On any exception it closes whichever stream
     * is non-null, ignores errors from closing, and rethrows to onCreate.
     */
    private void in2file(Context context, InputStream is, String outfilename)
			throws Exception {
		int len;
		byte[] buf = new byte[1024];
		OutputStream os = null;

		try {
			os = context.openFileOutput(outfilename, Context.MODE_PRIVATE);
			// read returns -1 at end of stream, which ends the loop. For example, a 2500-byte clip
			// is written as 1024, 1024 and 452 bytes.
			while (0 < (len = is.read(buf))) {
				os.write(buf, 0, len);
			}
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
			// Rethrowing lets the caller's catch log the error and close the screen rather than
			// play a partly written file.
			throw (e);
		}
	}
}
