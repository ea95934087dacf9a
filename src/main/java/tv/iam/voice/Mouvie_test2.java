/*
 * Plays one of 32 bundled clips full-screen, chosen by the integer stored under "MOUVIE" in the
 * app's default SharedPreferences. onCreate reads that value and copies the matching raw resource
 * into the app's private files directory with in2file. It then points the VideoView at the copied
 * file and starts playback. The back button closes the screen, and so does the end of the clip. A
 * failed copy is logged and the screen closes; a value that matches no case plays nothing but
 * leaves the screen open.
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

public class Mouvie_test2 extends Activity {
private VideoView videoView;
SharedPreferences.Editor editor;
/**
 * Default SharedPreferences, where onCreate reads the clip index that picks the video.
 */
SharedPreferences sharedPreferences;
Button btn1;

@Override
public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);

 // requestWindowFeature has to run before setContentView, which is why the title bar is removed
 // first.
 requestWindowFeature(Window.FEATURE_NO_TITLE);
 setContentView(R.layout.mouvie);
 // While this screen is in front, the hardware volume keys change the music stream that VideoView
 // plays through.
 this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
 // findViewById can only find the view after setContentView has inflated the mouvie layout.
 videoView = (VideoView) findViewById(R.id.videoview);

 //ムービーのコントローラー設定
 videoView.setMediaController(new MediaController(this));
 

//選択部分ここから
 sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);  
 int mcol;  
 // A missing key gives 0, which no case matches. The same goes for any number outside 1 to 32.
 mcol = sharedPreferences.getInt("MOUVIE", 0);  
 
 // Every case follows one pattern: copy raw clip N to a file of the same base name, then play it
 // from the files directory. For example, 5 copies R.raw.uti_1_1 to uti_1_1.mp4 and plays
 // getFilesDir()/uti_1_1.mp4. An unmatched value skips playback, but the back button and
 // completion listener below are still wired up.
 switch (mcol) {  
 case 1:  
	 try {
			 // The copy runs on every launch and overwrites any earlier copy of the same name, so
			 // the file always matches the bundled resource.
			 in2file(this,getResources().openRawResource(R.raw.amechan_1_1), "amechan_1_1.mp4");
			 // openFileOutput writes into getFilesDir(), so joining that directory and the same
			 // file name gives the path of the copy just written.
			 String path0 = getFilesDir() + "/"+ "amechan_1_1.mp4";
			 // Only reached if the copy finished. If in2file throws, no path is set and the screen
			 // closes.
			 videoView.setVideoPath(path0);
			 videoView.start();
		} catch (Exception e) {
			// The error is logged, with an empty tag, and the screen closes.
			Log.e("", e.toString());
			// finish() only asks for the activity to close. onCreate carries on after the switch
			// and still wires the button and completion listener.
			finish();
	} 

    break;
 case 2:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.ikitonattekita_1_1), "ikitonattekita_1_1.mp4");
		 String path1 = getFilesDir() + "/" + "ikitonattekita_1_1.mp4";
		 videoView.setVideoPath(path1);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 3:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.ikimasse_1_1), "ikimasse_1_1.mp4");
		 String path2 = getFilesDir() + "/" + "ikimasse_1_1.mp4";
		 videoView.setVideoPath(path2);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 4:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.itemae_1_1), "itemae_1_1.mp4");
		 String path3 = getFilesDir() + "/" + "itemae_1_1.mp4";
		 videoView.setVideoPath(path3);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 5:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.uti_1_1), "uti_1_1.mp4");
		 String path4 = getFilesDir() + "/" + "uti_1_1.mp4";
		 videoView.setVideoPath(path4);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 6:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.eeyaro_1_1), "eeyaro_1_1.mp4");
		 String path5 = getFilesDir() + "/" + "eeyaro_1_1.mp4";
		 videoView.setVideoPath(path5);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 7:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.okan_1_1), "okan_1_1.mp4");
		 String path6 = getFilesDir() + "/" + "okan_1_1.mp4";
		 videoView.setVideoPath(path6);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 8:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.otyokuru_1_1), "otyokuru_1_1.mp4");
		 String path7 = getFilesDir() + "/" + "otyokuru_1_1.mp4";
		 videoView.setVideoPath(path7);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 9:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.oton_1_1), "oton_1_1.mp4");
		 String path8 = getFilesDir() + "/" + "oton_1_1.mp4";
		 videoView.setVideoPath(path8);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 10:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.ondore_1_1), "ondore_1_1.mp4");
		 String path9 = getFilesDir() + "/" + "ondore_1_1.mp4";
		 videoView.setVideoPath(path9);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 11:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.kamaimahenn_1_1), "kamaimahenn_1_1.mp4");
		 String path10 = getFilesDir() + "/" + "kamaimahenn_1_1.mp4";
		 videoView.setVideoPath(path10);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 12:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.kawattoru_1_1), "kawattoru_1_1.mp4");
		 String path11 = getFilesDir() + "/" + "kawattoru_1_1.mp4";
		 videoView.setVideoPath(path11);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 13:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.ganbari_1_1), "ganbari_1_1.mp4");
		 String path12 = getFilesDir() + "/" + "ganbari_1_1.mp4";
		 videoView.setVideoPath(path12);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
    break;
 case 14:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.gyosan_1_1), "gyosan_1_1.mp4");
		 String path13 = getFilesDir() + "/" + "gyosan_1_1.mp4";
		 videoView.setVideoPath(path13);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 15:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.kondeee_1_1), "kondeee_1_1.mp4");
		 String path14 = getFilesDir() + "/" + "kondeee_1_1.mp4";
		 videoView.setVideoPath(path14);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 16:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.soranaiwa_1_1), "soranaiwa_1_1.mp4");
		 String path15 = getFilesDir() + "/" + "soranaiwa_1_1.mp4";
		 videoView.setVideoPath(path15);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 17:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.tyaimangana_1_1), "tyaimangana_1_1.mp4");
		 String path16 = getFilesDir() + "/" + "tyaimangana_1_1.mp4";
		 videoView.setVideoPath(path16);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 18:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.dekehen_1_1), "dekehen_1_1.mp4");
		 String path17 = getFilesDir() + "/" + "dekehen_1_1.mp4";
		 videoView.setVideoPath(path17);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 19:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.dotuku_1_1), "dotuku_1_1.mp4");
		 String path18 = getFilesDir() + "/" + "dotuku_1_1.mp4";
		 videoView.setVideoPath(path18);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 20:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.donaisho_1_1), "donaisho_1_1.mp4");
		 String path19 = getFilesDir() + "/" + "donaisho_1_1.mp4";
		 videoView.setVideoPath(path19);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 21:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.donkusai_1_1), "donkusai_1_1.mp4");
		 String path20 = getFilesDir() + "/" + "donkusai_1_1.mp4";
		 videoView.setVideoPath(path20);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 22:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.nanbonanndemo_1_1), "nanbonanndemo_1_1.mp4");
		 String path21 = getFilesDir() + "/" + "nanbonanndemo_1_1.mp4";
		 videoView.setVideoPath(path21);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 23:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.nanyate_1_1), "nanyate_1_1.mp4");
		 String path22 = getFilesDir() + "/" + "nanyate_1_1.mp4";
		 videoView.setVideoPath(path22);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 24:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.botiboti_1_1), "botiboti_1_1.mp4");
		 String path23 = getFilesDir() + "/" + "botiboti_1_1.mp4";
		 videoView.setVideoPath(path23);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 25:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.hona_1_1), "hona_1_1.mp4");
		 String path24 = getFilesDir() + "/" + "hona_1_1.mp4";
		 videoView.setVideoPath(path24);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 26:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.makudo_1_1), "makudo_1_1.mp4");
		 String path25 = getFilesDir() + "/" + "makudo_1_1.mp4";
		 videoView.setVideoPath(path25);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 27:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.makehen_1_1), "makehen_1_1.mp4");
		 String path26 = getFilesDir() + "/" + "makehen_1_1.mp4";
		 videoView.setVideoPath(path26);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 28:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.moukarimakka_1_1), "moukarimakka_1_1.mp4");
		 String path27 = getFilesDir() + "/" + "moukarimakka_1_1.mp4";
		 videoView.setVideoPath(path27);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 29:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.moppen_1_1), "moppen_1_1.mp4");
		 String path28 = getFilesDir() + "/" + "moppen_1_1.mp4";
		 videoView.setVideoPath(path28);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 30:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.yameya_1_1), "yameya_1_1.mp4");
		 String path29 = getFilesDir() + "/" + "yameya_1_1.mp4";
		 videoView.setVideoPath(path29);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 31:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.yoroshuu_1_1), "yoroshuu_1_1.mp4");
		 String path30 = getFilesDir() + "/" + "yoroshuu_1_1.mp4";
		 videoView.setVideoPath(path30);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 
	
	
    break;
 case 32:  
	 try {
		 in2file(this,getResources().openRawResource(R.raw.wasi_1_1), "wasi_1_1.mp4");
		 String path31 = getFilesDir() + "/" + "wasi_1_1.mp4";
		 videoView.setVideoPath(path31);
		 videoView.start();
	} catch (Exception e) {
		Log.e("", e.toString());
		finish();
} 

    // Last case. Adding a clip means adding a raw resource and a matching case that uses the same
    // file name in both places.
    break;
 }
//ここまで

btn1 = (Button)findViewById(R.id.btn1);

//戻るボタン
btn1.setOnClickListener(new View.OnClickListener() {
	// The back button closes the screen whether or not the clip has started or finished.
	public void onClick(View v) {
		Mouvie_test2.this.finish();
	}
});

// When the clip reaches its end, playback is released and the screen closes, so the user returns
// to the previous screen without pressing back.
videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
 @Override
 public void onCompletion(MediaPlayer mp) {
  //ムービーの再生完了時に実行したい処理
  videoView.stopPlayback();
  Mouvie_test2.this.finish();
 }
 });
}




/**
 * Copies the whole stream into a private app file named fname, 1024 bytes per read. Both streams
 * are closed on success and on failure. Any exception is passed back to the caller after cleanup,
 * and onCreate treats it as a reason to close the screen.
 */
private void in2file(Context context, java.io.InputStream in, String fname) throws Exception {
    byte buf[] = new byte[1024];
    java.io.OutputStream out = null;
    try {
        // MODE_PRIVATE replaces an existing file of the same name instead of appending, and keeps
        // the file readable only by this app.
        out = context.openFileOutput(fname, Context.MODE_PRIVATE);
        while (true) {
            int len = in.read(buf);
            // read returns -1 at end of stream, which ends the loop. Only the len bytes actually
            // read are written, so a short last chunk such as 300 bytes writes just 300.
            if (len <= 0) break;
            out.write(buf, 0, len);
        }
        // The output is closed before the input. If that close throws, the catch below closes both
        // streams again.
        out.close();
        in.close();
    } catch (Exception e) {
        // out is still null when openFileOutput itself failed, so only the input needs closing.
        // Errors while closing are ignored so the first exception is not hidden.
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (Exception e2) {

        }
        // The original exception is rethrown, so the caller sees the copy failure and not a
        // cleanup error.
        throw e;
    }
}
}
