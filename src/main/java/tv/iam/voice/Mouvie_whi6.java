/*
 * Plays one video full screen, chosen by the integer stored under "MOUVIE" in the default shared
 * preferences. For 1, onCreate copies the raw resource hdw01_1 into internal storage with in2file
 * and plays the copy. For 2 to 9 it plays a file under mp4_hokkai_white_v1 in the external
 * Downloads directory. Any failure is logged and the screen closes, and the button or the end of
 * playback also closes it.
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

public class Mouvie_whi6 extends Activity {
	Button btn1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
//<動画再生#2.再生するビデオのVideoViewに対する参照フィールドを作っておきます>
	private VideoView videoView;

	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.mouvie);
		setVolumeControlStream(AudioManager.STREAM_MUSIC); // 音量操作キーで音楽のボリュームを操作する
//<動画再生#3.レイアウトのVideoViewを取得しておきます>
		videoView = (VideoView) findViewById(R.id.videoview);
//<動画再生#4.VideoViewにMediaControllerを追加して、再生ボタンのついた動画再生の操作画面を表示するようにします>
		videoView.setMediaController(new MediaController(this));
//<動画再生#5.VideoViewに再生する動画ファイルをセットする>

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
		// 再生する動画の番号を取得
		int mouvie = sharedPreferences.getInt("MOUVIE", 0) ;

		// Only 1 to 9 have a case, so 0, the default when the key is absent, leaves the player
		// empty until the button is pressed.
		switch (mouvie) {
		case 1: try {
			// The VideoView is given a file path, so the resource is written to the private files
			// directory as hdw01_1.mp4, replacing any earlier copy. The path on the next line must
			// use the same name.
			in2file(Mouvie_whi6.this, getResources().openRawResource(R.raw.hdw01_1),"hdw01_1.mp4");
			String path ="" +getFilesDir() + "/hdw01_1.mp4";
			videoView.setVideoPath(path);
			// VideoView starts playback once the file has been prepared.
			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
case 2:
	try {
		// Numbers 2 to 9 read from the app's external Downloads directory under
		// mp4_hokkai_white_v1. A null directory is caught and logged, and the screen closes.
		String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1/hdw02_1.mp4";
		videoView.setVideoPath(path);
		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
	break;
	case 3: try {
		// For 3 this gives <external Downloads>/mp4_hokkai_white_v1/hdw03_1.mp4; the other
		// external cases change only the number.
		String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1/hdw03_1.mp4";
		videoView.setVideoPath(path);
		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
		break;
	case 4: try {
		String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1/hdw04_1.mp4";
		videoView.setVideoPath(path);

		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
		break;

	case 5: try {
		String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1/hdw05_1.mp4";
		videoView.setVideoPath(path);

		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
		break;
	case 6: try {
		String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1/hdw06_1.mp4";
		videoView.setVideoPath(path);

		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
		break;
	case 7: try {
		String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1/hdw07_1.mp4";
		videoView.setVideoPath(path);

		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
		break;
	case 8: try {
		String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1/hdw08_1.mp4";
		videoView.setVideoPath(path);

		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
		break;
case 9: try {
	String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1/hdw09_1.mp4";
	videoView.setVideoPath(path);

	videoView.start();
} catch(Exception e) {
	Log.e("",e.toString());
	finish();
}
	break;
	}

	    btn1 = (Button)findViewById(R.id.btn1);
		// The button closes the screen whether or not a video was started.
		btn1.setOnClickListener(new View.OnClickListener() {
		@Override
			public void onClick(View v) {
		Mouvie_whi6.this.finish();
	    }
		});
//<動画再生#8.VideoViewの動画再生が終了したときに動画を停止したと受け取るメソッドを設定する>
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// The player is stopped and released before the Activity finishes when the video
				// ends.
				videoView.stopPlayback();
				Mouvie_whi6.this.finish();

			}});
	  }
	// rawリソースの内容を内部ストレージのファイルへコピーする
	private void in2file(Context context,InputStream in,String file) throws Exception {
		byte[] WORK = new byte[1024];
		OutputStream os = null;
		try {
			int sz = 0;
			os = context.openFileOutput(file, MODE_PRIVATE);
			while ((sz = in.read(WORK)) > 0) {
				os.write(WORK, 0, sz);
			}
			os.close();
			in.close();
		} catch (Exception e) {
			try {
				if (in!=null) {
					in.close();
				}
				if (os!=null) {
					os.close();
				}
			} catch (Exception ee) {
			}
			// Rethrowing lets onCreate log the error and close the screen instead of playing a
			// partial copy.
			throw e;
		}
	}
}
