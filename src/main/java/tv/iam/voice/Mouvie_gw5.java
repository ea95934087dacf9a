/*
 * Shows one video clip chosen by the integer stored under "MOUVIE" in the default shared
 * preferences, then closes itself. For 1, in2file copies the clip from a raw resource into
 * internal storage and it is played from there. For 2 to 10, files play from a fixed folder under
 * the external Downloads directory, and other numbers play nothing. Clip completion, a tap on
 * btn1, or an exception while setting up a clip each end the activity.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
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

public class Mouvie_gw5 extends Activity {

    Button	 btn1;

    private VideoView videoView;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	// Has to precede setContentView, or the window rejects the feature request.
	requestWindowFeature(Window.FEATURE_NO_TITLE);	// タイトル非表示。
        setContentView(R.layout.mouvie);
	setVolumeControlStream(AudioManager.STREAM_MUSIC); //ボリューム調整ボタンで音量メディアを操作する

	videoView = (VideoView)findViewById(R.id.videoview);
	MediaController mc = new MediaController(this);	//playback control buttons.
	videoView.setMediaController(mc);

	String filePath = "";

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this); //Preference
	// With no saved value the default 0 falls to the default branch; this screen handles at most
	// 10, so 11 to 15 also play nothing here.
	int MouvieNum = sharedPreferences.getInt("MOUVIE", 0);

        switch (MouvieNum) {

        case  1:							//short movie
		try {
			// The raw resource stream is opened here and closed inside in2file; if copying fails,
			// the exception reaches the catch below before any path is set.
			in2file(this, getResources().openRawResource(R.raw.dggw01_1), "dggw01_1.mp4");
			filePath = getFilesDir() + "/" + "dggw01_1.mp4";				//INTERNAL..getFilesDir()...
			videoView.setVideoPath(filePath);
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			// Execution carries on after finish, so the listeners further down are still attached.
			finish();
		}
		break;

        case  2:							//movie num 02
		// Scoped to the whole switch body, which is why later cases assign it without declaring
		// it.
		String  mp4_path;
		try {
			// Clips 2 to 10 must already exist in this subfolder of the external Downloads
			// directory. A null return from getExternalFilesDir makes toString throw, which is
			// logged, and the screen closes.
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw02_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  3:							//movie num 03
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw03_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  4:							//movie num 04
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw04_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  5:							//movie num 05
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw05_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  6:							//movie num 06
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw06_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  7:							//movie num 07
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw07_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  8:							//movie num 08
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw08_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  9:							//movie num 09
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw09_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case 10:							//movie num 10
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1/dggw10_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

	// Covers 0, negatives and anything above 10.
	default:
		break;
	}

	btn1 = (Button)findViewById(R.id.btn1);						//Mouvie to Menu
        // Registered for every case, including after a failed clip has already called finish.
        btn1.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {

		Mouvie_gw5.this.finish();
	}	
	});

	videoView.setOnCompletionListener(new OnCompletionListener() {
        @Override
          public void onCompletion(MediaPlayer mp) {
		// Releases the media player holding the file, then ends the screen.
		videoView.stopPlayback();			//アクセスしているファイルの停止
		Mouvie_gw5.this.finish();
	}
	});

    }

//入力ストリームの内容を内部ストレージのファイルへ書き出す。
private void in2file(Context con, InputStream in, String outFile) throws Exception {
	// Fixed 1024-byte buffer; for example, a 2500-byte file may be copied in passes of 1024, 1024
	// and 452 bytes.
	byte[]	data = new byte[1024];
	int	count;
	OutputStream out = null;

	try {
		out = con.openFileOutput(outFile, Context.MODE_PRIVATE);				//INTERNALSTRAGE!!
		// The loop stops when read returns -1 at end of stream; only the bytes read are written on
		// each pass.
		while ((count = in.read(data)) > 0)
		out.write(data, 0, count);
		out.close();
		in.close();
	} catch (Exception e) {
		// Both streams are closed on a best-effort basis; close failures are ignored so the first
		// exception is the one rethrown.
		try {
			if(in != null) {
				in.close();
			}
			if(out != null) {
				out.close();
			}
		} catch (Exception e2) {
		}
	// Rethrown to onCreate, whose catch logs it and finishes the activity.
	throw e;
	}
  }


}
