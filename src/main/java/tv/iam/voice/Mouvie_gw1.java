/*
 * Shows one clip chosen by the "MOUVIE" integer in the default shared preferences, then finishes
 * when playback completes or the button is tapped. onCreate first copies clip 1 from raw resources
 * into internal storage via in2file and plays the copy. Clips 2 to 10 come from a subfolder of the
 * app's external Downloads directory. Errors during copy or path building are logged and close the
 * screen.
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

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_gw1 extends Activity {

	// ビデオコントローラの設定（１）
	private VideoView videoView;
	Button btn1;

	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView. Android rejects window features
		// requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.mouvie);



		// While this screen is in front, the hardware volume keys adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// 使用するVideoViewをXMLから取得します
		videoView = (VideoView) findViewById(R.id.videoview);

		String path, media;

		// 再生・プログレスバーなどのメディアUI（コントローラ）の準備
		videoView.setMediaController(new MediaController(this));

		//　オートプレイを指定
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(Mouvie_gw1.this);
		// The default is 0 when the key is absent. That value, or any other outside 1 to 10, falls
		// through every case, so the video stays empty and only the button closes the screen.
		switch (sharedPreferences.getInt("MOUVIE", 0)) {
		case 1:

			try {
				// The name passed here must match the one used on the next line, because
				// openFileOutput writes inside getFilesDir. MODE_PRIVATE replaces any earlier copy
				// each time.
				in2file(this, getResources().openRawResource (R.raw.hhgw01_1),"hhgw01_1.mp4" );
				path = getFilesDir() + "/hhgw01_1.mp4";

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				// Execution continues after finish, so the listeners below are still attached.
				finish();

			}

			break;
		case 2:

			try {
				media = ("hhgw02_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// A null from getExternalFilesDir when storage is unavailable makes f.toString()
				// throw. The catch logs it and closes the screen. Clips 2 to 10 are
				// expected in this subfolder of the app's Downloads directory.
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:

			try {
				media = ("hhgw03_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:

			try {
				media = ("hhgw04_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;

		case 5:

			try {
				media = ("hhgw05_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;

		case 6:

			try {
				media = ("hhgw06_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 7:

			try {
				media = ("hhgw07_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 8:

			try {
				media = ("hhgw08_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// For example, choice 8 resolves to "<Downloads
				// dir>/mp4_gw_heiji_v1/hhgw08_1.mp4". The file's presence is not checked before it
				// is handed to the view.
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;



		case 9:

			try {
				media = ("hhgw09_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 10:

			try {
				media = ("hhgw10_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_heiji_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		}

		// The button is set up after the switch, so every path, including one with no clip, gets a
		// way out.
		btn1 = (Button) this.findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 終了の検出リスナ（必要ならば）
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mediaPlayer) {
				// The view's player is released before the activity ends.
				videoView.stopPlayback();

				finish();

			}
		});

	}

//	res→rawのファイルをローカル領域に書き込み
	private void in2file(Context context, InputStream in, String outFileName)

			throws Exception {

		// Each pass copies at most 1024 bytes. On success both streams are closed in order; on
		// failure the catch closes what it can and rethrows.
		byte[] buf = new byte[1024];

		OutputStream ou = null;

		try {

			// ローカル領域のファイルを書き込みモードで開く

			ou = context.openFileOutput(outFileName , MODE_PRIVATE);

			// 全てのデータが読み込まれるまで繰り返す

			int length;

			// The loop stops when read returns -1 at end of stream. Writing only length bytes
			// keeps the last short chunk exact, so 3000 bytes go out as 1024, 1024 and 952.
			while ((length = in.read(buf)) > 0) {

				ou.write(buf, 0, length);

			}

			ou.close();

			in.close();

		} catch (Exception e) {

			try {

				// The null checks cover a failure before openFileOutput assigned ou. Exceptions
				// from these closes are swallowed.
				if (in != null) {in.close();}

				if (ou != null) {ou.close();}

			} catch (Exception e2) {}

				// Rethrowing the first exception lets onCreate's catch log it and finish.
				throw e;

		}

	}

}
