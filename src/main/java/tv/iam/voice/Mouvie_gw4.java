/*
 * Plays one video clip full screen, chosen by the integer saved under "MOUVIE" in the default
 * shared preferences. Value 1 has in2file copy a clip bundled as a raw resource into private
 * internal storage, then plays that copy. Values 2 to 15 play files expected under the app's
 * external Downloads directory, and any other value leaves the view empty. The screen closes when
 * the clip completes or when btn1 is tapped. It also closes when preparing a clip throws, after
 * the exception is logged.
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

public class Mouvie_gw4 extends Activity {

    /**
     * Its click listener only finishes this activity, so the screen can be left whether or not a
     * clip is playing.
     */
    Button	 btn1;

    private VideoView videoView;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	// Must run before setContentView; requesting a window feature after the content is set throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);	// タイトル非表示。
        setContentView(R.layout.mouvie);
	setVolumeControlStream(AudioManager.STREAM_MUSIC); //ボリューム調整ボタンで音量メディアを操作する

	videoView = (VideoView)findViewById(R.id.videoview);
	MediaController mc = new MediaController(this);	//playback control buttons.
	videoView.setMediaController(mc);

	String filePath = "";

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this); //Preference
	// A missing key yields 0, which matches no case, so nothing plays and only btn1 leaves the
	// screen; a stored 16 behaves the same way.
	int MouvieNum = sharedPreferences.getInt("MOUVIE", 0);

        switch (MouvieNum) {

        case  1:							//short movie
		try {
			// The copy must finish before the path below is used, because playback reads the
			// copied file, not the resource; the file is rewritten each time this case runs.
			in2file(this, getResources().openRawResource(R.raw.hkgw01_1), "hkgw01_1.mp4");
			// openFileOutput writes into getFilesDir, so this path names the file just written.
			filePath = getFilesDir() + "/" + "hkgw01_1.mp4";				//INTERNAL..getFilesDir()...
			videoView.setVideoPath(filePath);
			// start may come before the file is prepared; VideoView begins playback once
			// preparation ends.
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			// finish does not return from onCreate, so the button and completion listener below
			// are still set up.
			finish();
		}
		break;

        case  2:							//movie num 02
		// Declared here but visible to every later case, since all cases share one switch block;
		// cases 3 to 15 only assign it.
		String  mp4_path;
		try {
			// Clips 2 to 15 must already sit in this subfolder of the app's external Downloads
			// directory. getExternalFilesDir returns null when that storage is unavailable, so
			// toString throws, and the catch logs it and closes the screen.
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw02_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  3:							//movie num 03
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw03_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  4:							//movie num 04
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw04_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  5:							//movie num 05
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw05_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  6:							//movie num 06
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw06_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  7:							//movie num 07
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw07_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  8:							//movie num 08
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw08_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case  9:							//movie num 09
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw09_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case 10:							//movie num 10
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw10_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case 11:							//movie num 11
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw11_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case 12:							//movie num 12
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw12_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case 13:							//movie num 13
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw13_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case 14:							//movie num 14
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw14_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

        case 15:							//movie num 15
		try {
			mp4_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/hkgw15_1.mp4";
			videoView.setVideoPath(mp4_path);		//"/sdcard/..."
			videoView.start();
		} catch (Exception e) {
			Log.e("", e.toString());
			finish();
		}
		break;

	// Reached for 0, negatives and values above 15; the view stays blank.
	default:
		break;
	}

	btn1 = (Button)findViewById(R.id.btn1);						//Mouvie to Menu
        btn1.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {

		Mouvie_gw4.this.finish();
	}	
	});

	videoView.setOnCompletionListener(new OnCompletionListener() {
        @Override
          public void onCompletion(MediaPlayer mp) {
		// Stopping releases the player and its hold on the file before the activity ends.
		videoView.stopPlayback();			//アクセスしているファイルの停止
		Mouvie_gw4.this.finish();
	}
	});

    }

//入力ストリームの内容を内部ストレージのファイルへ書き出す。
private void in2file(Context con, InputStream in, String outFile) throws Exception {
	// The stream is copied in chunks of up to 1024 bytes.
	byte[]	data = new byte[1024];
	int	count;
	OutputStream out = null;

	try {
		out = con.openFileOutput(outFile, Context.MODE_PRIVATE);				//INTERNALSTRAGE!!
		// read returns -1 at end of stream, which ends the loop; each pass writes only the count
		// actually read, so a short last chunk is not padded.
		while ((count = in.read(data)) > 0)
		out.write(data, 0, count);
		// On success both streams are closed here; on any exception the catch closes whichever
		// exist instead.
		out.close();
		in.close();
	} catch (Exception e) {
		try {
			if(in != null) {
				in.close();
			}
			// out stays null when openFileOutput itself failed, so only the input is closed then.
			if(out != null) {
				out.close();
			}
		} catch (Exception e2) {
		}
	// Errors from closing are swallowed, and the original exception is rethrown so the caller logs
	// it and finishes.
	throw e;
	}
  }


}
