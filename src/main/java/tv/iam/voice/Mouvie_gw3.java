/*
 * Plays the clip selected by the "MOUVIE" integer in the default shared preferences and finishes
 * on completion or when the button is pressed. For clip 1, onCreate calls in2file to copy a raw
 * resource into internal storage and plays that copy. Clips 2 to 10 are loaded from a subfolder of
 * the app's external Downloads directory. A failed copy or path lookup is logged and closes the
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

public class Mouvie_gw3 extends Activity {

	// ビデオコントローラの設定（１）
	private VideoView videoView;
	Button btn1;

	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.mouvie);



		// While this screen is active, the hardware volume keys change the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// 使用するVideoViewをXMLから取得します
		videoView = (VideoView) findViewById(R.id.videoview);

		String path, media;

		// 再生・プログレスバーなどのメディアUI（コントローラ）の準備
		videoView.setMediaController(new MediaController(this));

		//　オートプレイを指定
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(Mouvie_gw3.this);
		// A missing key gives 0. Like any value outside 1 to 10, that hits no case, so no clip
		// loads and only the button ends the screen.
		switch (sharedPreferences.getInt("MOUVIE", 0)) {
		case 1:

			try {
				// Because openFileOutput writes under getFilesDir, the next line's path reaches
				// exactly this copy. Each launch with choice 1 rewrites it.
				in2file(this, getResources().openRawResource (R.raw.adgw01_1),"adgw01_1.mp4" );
				path = getFilesDir() + "/adgw01_1.mp4";

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				// onCreate keeps running after finish, so the button and completion listener are
				// still attached.
				finish();

			}

			break;
		case 2:

			try {
				media = ("adgw02_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// When storage is unavailable, getExternalFilesDir gives null and this toString
				// throws. The catch logs it and the screen closes. Clips 2 to 10 live in this
				// subfolder of the app's Downloads directory.
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:

			try {
				media = ("adgw03_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:

			try {
				media = ("adgw04_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;

		case 5:

			try {
				media = ("adgw05_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;

		case 6:

			try {
				media = ("adgw06_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 7:

			try {
				media = ("adgw07_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 8:

			try {
				media = ("adgw08_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;



		case 9:

			try {
				media = ("adgw09_1.mp4");

				//SDカードより読み込み

				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 10:

			try {
				media = ("adgw10_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// For example, choice 10 forms "<Downloads dir>/mp4_gw_shun_v1/adgw10_1.mp4". The
				// file is not checked for existence here.
				path = f.toString() + "/mp4_gw_shun_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		}

		// The button is hooked up after the switch, giving every branch, including the no-clip
		// case, a way to close.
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
				// The view's player is released before the activity finishes.
				videoView.stopPlayback();

				finish();

			}
		});

	}

//	res→rawのファイルをローカル領域に書き込み
	private void in2file(Context context, InputStream in, String outFileName)

			throws Exception {

		// Moves the resource into the private file through this 1024-byte buffer. On failure it
		// closes both streams, ignores close errors and rethrows.
		byte[] buf = new byte[1024];

		OutputStream ou = null;

		try {

			// ローカル領域のファイルを書き込みモードで開く

			ou = context.openFileOutput(outFileName , MODE_PRIVATE);

			// 全てのデータが読み込まれるまで繰り返す

			int length;

			// The loop ends when read returns -1 at end of stream. Writing only length bytes trims
			// the final chunk, so 2100 bytes go out as 1024, 1024 and 52.
			while ((length = in.read(buf)) > 0) {

				ou.write(buf, 0, length);

			}

			ou.close();

			in.close();

		} catch (Exception e) {

			try {

				// The null checks handle a failure that happens before ou or in is usable.
				if (in != null) {in.close();}

				if (ou != null) {ou.close();}

			} catch (Exception e2) {}

				// The original exception returns to onCreate, whose catch logs it and closes the
				// screen.
				throw e;

		}

	}

}
