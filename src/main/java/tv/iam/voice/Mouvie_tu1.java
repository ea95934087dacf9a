/*
 * Plays one video chosen by the integer under the "MOUVIE" preference key, using the same layout,
 * close button and completion handling as Mouvie_test4. Key 1 copies a raw resource into private
 * internal storage with in2file and plays the copy. Keys 2 to 15 play, without copying, from a
 * file in the mp4_tu_heiji_v1 subfolder of the app's external Downloads files directory. Any
 * exception during setup is logged and the activity finishes.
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

public class Mouvie_tu1 extends Activity {
	private VideoView videoView;
	Button btn1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);

		// Routes the hardware volume keys to the media stream while this screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//VideoViewのインスタンス生成
		videoView = (VideoView) findViewById(R.id.videoview);
		videoView.setMediaController(new MediaController(Mouvie_tu1.this));


		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Zero when unset. Values other than 1 to 15 match no case, so the screen opens without a
		// video and waits for the button.
		int key1 = sharedPreferences.getInt("MOUVIE", 0);

		//1番はrawから内部メモリにコピーして再生、それ以外は外部のダウンロードフォルダから再生する
		switch (key1){
			case 1:
				try {


					InputStream is = getResources().openRawResource(R.raw.hhtu01_1);
					// Only this case needs in2file, because a raw resource has no file path of its
					// own and VideoView is given a path.
					in2file(Mouvie_tu1.this, is, "hhtu01_1.mp4");

					// Matches the name given to in2file, because openFileOutput writes into
					// getFilesDir().
					String path = getFilesDir() + "/"+ "hhtu01_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 2:
				try {
					// The file must already be in the folder; this activity neither downloads nor
					// copies it.
					String StringStr = "hhtu02_1";
					// For key 2 the path is getExternalFilesDir(DIRECTORY_DOWNLOADS) +
					// "/mp4_tu_heiji_v1/hhtu02_1.mp4", and later cases change only the two-digit
					// number. getExternalFilesDir can return null when shared storage is
					// unavailable; the resulting NullPointerException is caught below.
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					// The failure is logged, and the screen closes.
					Log.e("", e.toString());
					// onCreate continues after finish(), so the listeners below are still
					// attached.
					finish();
				}
				break;
			case 3:
				try {
					String StringStr = "hhtu03_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 4:
				try {
					String StringStr = "hhtu04_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 5:
				try {
					String StringStr = "hhtu05_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 6:
				try {
					String StringStr = "hhtu06_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 7:
				try {
					String StringStr = "hhtu07_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 8:
				try {
					String StringStr = "hhtu08_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;

			case 9:
				try {
					String StringStr = "hhtu09_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 10:
				try {
					String StringStr = "hhtu10_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;

			case 11:
				try {
					String StringStr = "hhtu11_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 12:
				try {
					String StringStr = "hhtu12_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 13:
				try {
					String StringStr = "hhtu13_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 14:
				try {
					String StringStr = "hhtu14_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 15:
				try {
					String StringStr = "hhtu15_1";
					String mediaPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" +"/"+ StringStr + ".mp4";
					videoView.setVideoPath(mediaPath);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;

		}



		// Bound whatever the key was, including values that match no case and leave the screen
		// empty.
		btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});


/********************   Video再生完了時の処理   *********************/
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {

				// Releases the player before closing, once the video has played to its end.
				videoView.stopPlayback();
				Mouvie_tu1.this.finish();
			}
		});
	}



/***動画ファイルを内部メモリへ書き出すメソッド***/
	private void in2file(Context c, InputStream in, String filename)
			throws Exception {
		// Same copy routine as in Mouvie_test4: 1024-byte chunks until read returns -1. A
		// 3000-byte resource takes writes of 1024, 1024 and 952 bytes.
		int DEFAULT_BUFFER_SIZE = 1024;
		int n = 0;
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		OutputStream out = null;
		try {
			// MODE_PRIVATE replaces any earlier copy, so key 1 rewrites the file on every launch.
			out = c.openFileOutput(filename, Context.MODE_PRIVATE);
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			// Closes the input stream as well; the caller leaves that to this method.
			out.close();
			in.close();
		} catch (Exception e) {
			try {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (Exception e1) {
			}
			// Close failures are ignored so that the copy error itself reaches the caller, which
			// logs it and finishes.
			throw e;
		}
	}



}
