/*
 * Plays one video full screen, chosen by the integer stored under "MOUVIE" in the default shared
 * preferences. For 1 and 8, onCreate copies the raw resource drw01_1 or drw08_1 into internal
 * storage with in2file and plays that copy. For 2 to 7 and 9 to 14 it plays a file under
 * mp4_dragan_white_v1 in the external Downloads directory, and any other number plays nothing. A
 * failure is logged and the screen closes, as it does on the button or at the end of playback.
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

public class Mouvie_whi5 extends Activity {
	Button btn1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
//<動画再生#2.再生するビデオのVideoViewに対する参照フィールドを作っておきます>
	private VideoView videoView;

	/**
	 * Chooses and starts the video first, then attaches the close button and completion handlers.
	 * A finish() in a failing case does not skip those steps.
	 */
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		// This has to come before setContentView, because Android rejects window features
		// requested afterwards.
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

		// Cases cover only 1 to 14, so the default 0 leaves an empty player that closes only
		// through the button.
		switch (mouvie) {
		case 1: try {
			// The raw resource is written to the private files directory as drw01_1.mp4, replacing
			// any earlier copy, because the VideoView is given a file path.
			in2file(Mouvie_whi5.this, getResources().openRawResource(R.raw.drw01_1),"drw01_1.mp4");
			// The path must use the same file name that was passed to in2file.
			String path ="" +getFilesDir() + "/drw01_1.mp4";
			videoView.setVideoPath(path);
			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
		break;
		case 2: try {
			// The other numbers read from the app's external Downloads directory under
			// mp4_dragan_white_v1. If that directory is null, the failure is caught and
			// logged, and the screen closes.
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw02_1.mp4";
			videoView.setVideoPath(path);
			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 3: try {
			// For 3 this gives <external Downloads>/mp4_dragan_white_v1/drw03_1.mp4; the other
			// external cases change only the number.
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw03_1.mp4";
			videoView.setVideoPath(path);
			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 4: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw04_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;

		case 5: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw05_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 6: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw06_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 7: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw07_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 8: try {
			// Number 8 takes the copy-then-play route used for number 1, not external storage.
			in2file(Mouvie_whi5.this, getResources().openRawResource(R.raw.drw08_1),"drw08_1.mp4");
			String path ="" +getFilesDir() + "/drw08_1.mp4";

			videoView.setVideoPath(path);
			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 9: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw09_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 10: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw10_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 11: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw11_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 12: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw12_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 13: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw13_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 14: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1/drw14_1.mp4";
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
		Mouvie_whi5.this.finish();
	    }
		});
//<動画再生#8.VideoViewの動画再生が終了したときに動画を停止したと受け取るメソッドを設定する>
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// The player is stopped and released before the Activity finishes when the video
				// reaches its end.
				videoView.stopPlayback();
				Mouvie_whi5.this.finish();

			}});
	  }
	// rawリソースの内容を内部ストレージのファイルへコピーする
	private void in2file(Context context,InputStream in,String file) throws Exception {
		byte[] WORK = new byte[1024];
		OutputStream os = null;
		try {
			int sz = 0;
			os = context.openFileOutput(file, MODE_PRIVATE);
			// The loop ends when read returns -1 at the end of the stream.
			while ((sz = in.read(WORK)) > 0) {
				os.write(WORK, 0, sz);
			}
			// Closing os flushes the copy before its path reaches the VideoView.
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
			// Rethrowing stops the caller from playing a copy that is incomplete or was never
			// made.
			throw e;
		}
	}
}
