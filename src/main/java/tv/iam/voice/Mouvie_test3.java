/*
 * Plays one of 11 bundled clips chosen by the integer stored under "MOUVIE" in the default
 * SharedPreferences. The clip's raw resource is first copied to a private app file with in2file,
 * and the VideoView then plays that file. Playback ends when the user presses the back button or
 * the clip finishes, and either way the screen closes. An index outside 1 to 11, including the
 * default 0, plays nothing and leaves the screen open.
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

public class Mouvie_test3 extends Activity {

private VideoView videoView;
SharedPreferences.Editor editor;
SharedPreferences sharedPreferences;
Button btn1;

@Override
public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);

 // Must come before setContentView for the title bar to be removed.
 requestWindowFeature(Window.FEATURE_NO_TITLE);
 setContentView(R.layout.mouvie);
 this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
 videoView = (VideoView) findViewById(R.id.videoview);

 //ムービーのコントローラー設定
 videoView.setMediaController(new MediaController(this));
 

//選択部分ここから
 sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);  
 int mcol;  
 // This reads the same key that holds the 32-clip index in Mouvie_test2, but here only 1 to 11 are
 // handled.
 mcol = sharedPreferences.getInt("MOUVIE", 0);  
 
 // Each case copies raw clip N to a file of the same base name and plays it. For example, 3 copies
 // R.raw.okda_1 to okda_1.mp4 and plays getFilesDir()/okda_1.mp4.
 switch (mcol) {  
 case 1:  
	 try {
			 in2file(this,getResources().openRawResource(R.raw.hahaha_1), "hahaha_1.mp4");
			 // The file name must match the one passed to in2file, because openFileOutput wrote
			 // the copy into getFilesDir().
			 String path0 = getFilesDir() + "/"+ "hahaha_1.mp4";
			 videoView.setVideoPath(path0);
			 videoView.start();
		} catch (Exception e) {
			// A failed copy is logged and the screen closes.
			Log.e("", e.toString());
			// After finish(), onCreate still runs to its end and sets up the listeners below.
			finish();
	} 

    break;
 case 2:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.kisamagasuki_1), "kisamagasuki_1.mp4");
		 String path1 = getFilesDir() + "/" + "kisamagasuki_1.mp4";
		 videoView.setVideoPath(path1);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 3:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.okda_1), "okda_1.mp4");
		 String path2 = getFilesDir() + "/" + "okda_1.mp4";
		 videoView.setVideoPath(path2);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 4:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.kisamayurusan_1), "kisamayurusan_1.mp4");
		 String path3 = getFilesDir() + "/" + "kisamayurusan_1.mp4";
		 videoView.setVideoPath(path3);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 5:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.oresamakanasii_1), "oresamakanasii_1.mp4");
		 String path4 = getFilesDir() + "/" + "oresamakanasii_1.mp4";
		 videoView.setVideoPath(path4);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 6:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.oresamahazukasii_1), "oresamahazukasii_1.mp4");
		 String path5 = getFilesDir() + "/" + "oresamahazukasii_1.mp4";
		 videoView.setVideoPath(path5);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 7:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.gyoe_1), "gyoe_1.mp4");
		 String path6 = getFilesDir() + "/" + "gyoe_1.mp4";
		 videoView.setVideoPath(path6);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 8:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.atui_1), "atui_1.mp4");
		 String path7 = getFilesDir() + "/" + "atui_1.mp4";
		 videoView.setVideoPath(path7);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 9:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.samui_1), "samui_1.mp4");
		 String path8 = getFilesDir() + "/" + "samui_1.mp4";
		 videoView.setVideoPath(path8);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 10:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.hehehe_1), "hehehe_1.mp4");
		 String path9 = getFilesDir() + "/" + "hehehe_1.mp4";
		 videoView.setVideoPath(path9);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 11:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.aa_1), "aa_1.mp4");
		 String path10 = getFilesDir() + "/" + "aa_1.mp4";
		 videoView.setVideoPath(path10);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 

    break;

 }
//ここまで

btn1 = (Button)findViewById(R.id.btn1);

//戻るボタン
btn1.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
		Mouvie_test3.this.finish();
	}
});

// At the end of the clip, playback is stopped and the screen closes without any user input.
videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
 @Override
 public void onCompletion(MediaPlayer mp) {
  //ムービーの再生完了時に実行したい処理
  videoView.stopPlayback();
  Mouvie_test3.this.finish();
 }
 });
}
 



/**
 * Streams the resource into a private app file in 1024-byte chunks, ending when read returns -1.
 * Both streams are closed whether the copy succeeds or fails, and any failure is rethrown to
 * onCreate, which then closes the screen.
 */
private void in2file(Context context, java.io.InputStream in, String fname) throws Exception {
    byte buf[] = new byte[1024];
    java.io.OutputStream out = null;
    try {
        // MODE_PRIVATE overwrites any earlier copy, so each launch writes a fresh file.
        out = context.openFileOutput(fname, Context.MODE_PRIVATE);
        while (true) {
            int len = in.read(buf);
            if (len <= 0) break;
            out.write(buf, 0, len);
        }
        out.close();
        in.close();
    } catch (Exception e) {
        // out is null if opening the file failed. Close errors are swallowed so the first
        // exception is the one rethrown.
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (Exception e2) {

        }
        throw e;
    }
}
}
