/*
 * Plays one video full screen, chosen by the integer stored under "MOUVIE" in the app's default
 * shared preferences. onCreate builds the layout, attaches a MediaController and maps that number
 * to a file. For 2, 9 and 17 it first copies a raw resource into internal storage with in2file and
 * plays the copy. For the other numbers from 1 to 25 it plays a file under mp4_hakata_white_v1 in
 * the external Downloads directory. A failure while preparing or starting a video is logged and
 * the screen closes; it also closes on the button or when playback reaches its end.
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

/**
 * Keeps the VideoView in a field so that the completion listener, which runs after onCreate has
 * returned, can stop playback on it.
 */
public class Mouvie_whi4 extends Activity {
	Button btn1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
//<動画再生#2.再生するビデオのVideoViewに対する参照フィールドを作っておきます>
	private VideoView videoView;

	/**
	 * Picks and starts the video, then wires the close button and the end-of-playback handler. A
	 * finish() inside a case does not return from onCreate, so both listeners are still attached
	 * before the Activity closes.
	 */
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android rejects window features requested
		// after the content is set.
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

		// Only 1 to 25 have a case. Both 0, the default when the key is absent, and any other
		// number leave the VideoView with no video, and the screen stays open until the button is
		// pressed.
		switch (mouvie) {
		case 1: try {
			// getExternalFilesDir returns null when external storage is unavailable. The exception
			// from toString is caught below and logged, and the screen closes.
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw01_1.mp4";
			videoView.setVideoPath(path);
			// start is called right after the path is set; VideoView begins playing once the file
			// has been prepared.
			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			// Closing the screen is the only reaction to a failure, and the user is shown no
			// message.
			finish();
		}
		break;
case 2:
	try {
		// The VideoView is given a file path, not a resource, so the raw resource hkw02_1 is first
		// written into the private files directory as hkw02_1.mp4. This replaces any earlier copy,
		// and it happens again each time this number is chosen.
		in2file(Mouvie_whi4.this, getResources().openRawResource(R.raw.hkw02_1),"hkw02_1.mp4");
		// The name here must match the name passed to in2file, because the copy lands directly in
		// getFilesDir().
		String path ="" +getFilesDir() + "/hkw02_1.mp4";
		videoView.setVideoPath(path);
		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
break;
		case 3: try {
			// Every external case follows the same pattern, with only the two-digit number
			// changing; for 3 it gives <external Downloads>/mp4_hakata_white_v1/hkw03_1.mp4.
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw03_1.mp4";
			videoView.setVideoPath(path);
			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 4: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw04_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;

		case 5: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw05_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 6: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw06_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 7: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw07_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 8: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw08_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
case 9:
	try {
		// This uses the same copy-then-play route as number 2, here for the resource hkw09_1.
		in2file(Mouvie_whi4.this, getResources().openRawResource(R.raw.hkw09_1),"hkw09_1.mp4");
		String path ="" +getFilesDir() + "/hkw09_1.mp4";

	videoView.setVideoPath(path);
	videoView.start();
} catch(Exception e) {
	Log.e("",e.toString());
	finish();
}
		break;
		case 10: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw10_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 11: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw11_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 12: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw12_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 13: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw13_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 14: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw14_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 15: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw15_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 16: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw16_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
case 17:
	try {
		// Number 17 also plays a copy made from a raw resource, not a file in external storage.
		in2file(Mouvie_whi4.this, getResources().openRawResource(R.raw.hkw17_1),"hkw17_1.mp4");
		String path ="" +getFilesDir() + "/hkw17_1.mp4";

		videoView.setVideoPath(path);
		videoView.start();
	} catch(Exception e) {
		Log.e("",e.toString());
		finish();
	}
	break;
		case 18: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw18_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 19: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw19_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 20: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw20_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 21: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw21_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 22: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw22_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 23: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw23_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 24: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw24_1.mp4";
			videoView.setVideoPath(path);

			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
		case 25: try {
			String path ="" +getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1/hkw25_1.mp4";
			videoView.setVideoPath(path);
			videoView.start();
		} catch(Exception e) {
			Log.e("",e.toString());
			finish();
		}
			break;
	}

	    btn1 = (Button)findViewById(R.id.btn1);
		// The button closes the screen at any time, whether or not a video was started.
		btn1.setOnClickListener(new View.OnClickListener() {
		@Override
			public void onClick(View v) {
		Mouvie_whi4.this.finish();
	    }
		});
//<動画再生#8.VideoViewの動画再生が終了したときに動画を停止したと受け取るメソッドを設定する>
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// When the video ends, playback is stopped and its player released before
				// finish(), so reaching the end returns to the previous screen.
				videoView.stopPlayback();
				Mouvie_whi4.this.finish();

			}});
	  }
	// rawリソースの内容を内部ストレージのファイルへコピーする
	private void in2file(Context context,InputStream in,String file) throws Exception {
		byte[] WORK = new byte[1024];
		OutputStream os = null;
		try {
			int sz = 0;
			os = context.openFileOutput(file, MODE_PRIVATE);
			// read returns -1 at the end of the stream, which stops the loop. Each pass writes
			// only the sz bytes actually read, so a final block of 300 bytes is written as 300
			// bytes, not 1024.
			while ((sz = in.read(WORK)) > 0) {
				os.write(WORK, 0, sz);
			}
			// Closing os flushes the copy, so the file is complete before onCreate passes its path
			// to the VideoView.
			os.close();
			in.close();
		} catch (Exception e) {
			try {
				// os is still null if openFileOutput failed, so each stream is checked before it
				// is closed.
				if (in!=null) {
					in.close();
				}
				if (os!=null) {
					os.close();
				}
			} catch (Exception ee) {
			}
			// Rethrowing makes the caller close the screen instead of trying to play a partial or
			// missing copy.
			throw e;
		}
	}
}
