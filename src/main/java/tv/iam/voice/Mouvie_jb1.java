/*
 * Plays one clip chosen by the "MOUVIE" integer in the default shared preferences and closes
 * itself once playback ends. onCreate prepares a screen with no title bar, holding a VideoView and
 * controller, and switches on that number. Value 1 runs in2file to copy a packaged clip into
 * internal storage and plays the copy, while values 2 to 15 play files from the app's external
 * Downloads folder. Any exception in a case is logged and finishes the activity. After the switch,
 * btn1 and the completion listener are attached, giving two more ways to close the screen.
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

public class Mouvie_jb1 extends Activity {
	private VideoView videoView;
	Button btn1;
	 /**
	  * Read only once, in onCreate, to choose which clip to play.
	  */
	 SharedPreferences sharedPreferences;
	 SharedPreferences.Editor editor;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called ahead of setContentView, as Android requires for window features; requesting one
        // later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        //ボリュームボタンで音楽ボリュームの調整ができるようにします
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //ビデオビューのオブジェクトを取得します
        videoView = (VideoView)findViewById(R.id.videoview);
        //ビデオ再生の時に利用可能なコントローラを表示します
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);

        // Whichever screen sets "MOUVIE" must do so before this activity starts, because the value
        // is read only here.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The default 0, a negative number, or any value above 15 matches no case. Nothing is
        // played, the completion listener never runs, and the user must press btn1 to leave.
        switch (sharedPreferences.getInt("MOUVIE",0)){
        case 1:
        	// Clip 1 is packaged in res/raw and is copied to internal storage on each launch,
        	// replacing the previous copy, because VideoView needs a path. A failed copy skips
        	// playback, is logged, and closes the screen.
        	try {
		    	in2file(	this,
		    				this.getResources().openRawResource(R.raw.hhjb01_1),
		    				"hhjb01_1.mp4"
		    	);
            // openFileOutput writes under getFilesDir(), so this path is exactly where in2file put
            // the copy.
            String filePath = getFilesDir() + "/" +  "hhjb01_1.mp4";
            videoView.setVideoPath(filePath);
			videoView.start(); //ビデオ再生の開始
        } catch (Exception e) {
            Log.e("", e.toString());
            finish();
        }
        	 break;
        case 2:
            try {
                // Clips 2 to 15 are read from "mp4_jb_heiji_v1" in the app's external Downloads
                // folder. getExternalFilesDir gives null if shared storage is not available, and
                // the resulting exception is logged and the screen closes.
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb02_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 3:
            try {
                // For MOUVIE 3 this resolves to the external Downloads directory plus
                // "/mp4_jb_heiji_v1/hhjb03_1.mp4"; each later case swaps in its own two-digit
                // number.
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb03_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 4:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb04_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 5:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb05_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 6:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb06_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 7:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb07_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 8:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb08_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 9:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb09_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 10:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb10_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 11:
            try {
                // Two-digit clip numbers are used unchanged, so case 11 reads "hhjb11_1.mp4".
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb11_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 12:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb12_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 13:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb13_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 14:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb14_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        case 15:
            try {
                String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_heiji_v1/" + "hhjb15_1.mp4";
                videoView.setVideoPath(filePath);
                videoView.start(); //ビデオ再生の開始
            } catch (Exception e) {
                Log.e("", e.toString());
                finish();
            }
        	 break;
        }
		// Attached after the switch, because a case's finish call does not return from onCreate.
		// The button therefore works whether playback started, failed, or was never chosen.
		btn1=(Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener(){
			@Override
	        public void onClick(View v) {
				finish();	//Activityを終了
	        }
		});
        //再生が終了するとActivityを終了します
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Runs when a clip plays through to its end; it never runs if no path was set.
            public void onCompletion(MediaPlayer mp) {
     	       // Releases the media player before finish, so playback resources are freed without
     	       // waiting for the activity to be destroyed.
     	       videoView.stopPlayback();
     	       finish();
            }
        });
    }
    /**
     * Copies a stream into a private internal file through a 1024-byte buffer, closing the output
     * and then the input on success. On any exception it closes whichever streams are non-null,
     * swallows errors from those closes, and rethrows so that onCreate logs the failure and closes
     * the screen.
     */
    private void in2file(Context context, InputStream is, String outfilename)
			throws Exception {
		int len;
		byte[] buf = new byte[1024];
		OutputStream os = null;

		try {
			// MODE_PRIVATE truncates an existing file of the same name, so each launch overwrites
			// the earlier copy rather than appending to it.
			os = context.openFileOutput(outfilename, Context.MODE_PRIVATE);
			// read returns -1 at end of stream and ends the loop. For instance, a 2100-byte
			// resource becomes writes of 1024, 1024 and 52 bytes.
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
			// Rethrowing the original exception means the caller never plays a partially copied
			// file.
			throw (e);
		}
	}
}
