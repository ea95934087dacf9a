/*
 * Plays one clip picked by the integer under "MOUVIE" in the default shared preferences and closes
 * when it ends or the button is pressed. Choice 1 is a raw resource that onCreate copies with
 * in2file into internal storage before playing. Choices 2 to 11 play directly from a subfolder of
 * the app's external Downloads directory, one more choice than its sibling screens offer. Failures
 * while copying or building a path are logged and end the screen.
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

public class Mouvie_gw2 extends Activity {

	// ビデオコントローラの設定（１）
	private VideoView videoView;
	Button btn1;

	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title must be removed before setContentView, because Android throws if this is
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.mouvie);



		// The hardware volume keys control the music stream while this screen is showing.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// 使用するVideoViewをXMLから取得します
		videoView = (VideoView) findViewById(R.id.videoview);

		String path, media;

		// 再生・プログレスバーなどのメディアUI（コントローラ）の準備
		videoView.setMediaController(new MediaController(this));

		//　オートプレイを指定
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(Mouvie_gw2.this);
		// An absent key yields 0. That value, or any other outside 1 to 11, matches no case, so
		// nothing is loaded or played and the screen waits for the button.
		switch (sharedPreferences.getInt("MOUVIE", 0)) {
		case 1:

			try {
				// openFileOutput places the file under getFilesDir, which is why the next line can
				// build the path from the same name. MODE_PRIVATE overwrites any previous copy on
				// each launch with choice 1.
				in2file(this, getResources().openRawResource (R.raw.vjgw01_1),"vjgw01_1.mp4" );
				path = getFilesDir() + "/vjgw01_1.mp4";

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				// finish does not stop onCreate, so the button and completion listener below are
				// still set.
				finish();

			}

			break;
		case 2:

			try {
				media = ("vjgw02_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// getExternalFilesDir returns null when shared storage is unavailable. The
				// following toString throws, the catch logs it, and the screen closes. Clips 2 to
				// 11 are read from this subfolder of the app's Downloads directory.
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:

			try {
				media = ("vjgw03_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:

			try {
				media = ("vjgw04_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;

		case 5:

			try {
				media = ("vjgw05_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;

		case 6:

			try {
				media = ("vjgw06_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 7:

			try {
				media = ("vjgw07_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 8:

			try {
				media = ("vjgw08_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;



		case 9:

			try {
				media = ("vjgw09_1.mp4");

				//SDカードより読み込み

				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 10:

			try {
				media = ("vjgw10_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// For example, choice 10 becomes "<Downloads dir>/mp4_gw_vejita_v1/vjgw10_1.mp4".
				// Nothing confirms the file exists before it is passed to the view.
				path = f.toString() + "/mp4_gw_vejita_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


			case 11:

				try {
					media = ("vjgw11_1.mp4");

					//SDカードより読み込み

					File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
					// Choice 11 builds its path the same way as choices 2 to 10.
					path = f.toString() + "/mp4_gw_vejita_v1/" + media;

					videoView.setVideoPath(path);
					videoView.start();
				} catch (Exception e) {

					Log.e("", e.toString());
					finish();
				}
				break;

		}

		// The button is wired after the switch, so it closes the screen whether or not a clip
		// started.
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
				// The player is released before the screen closes.
				videoView.stopPlayback();
				finish();
			}
		});

	}

//	res→rawのファイルをローカル領域に書き込み
	private void in2file(Context context, InputStream in, String outFileName)

			throws Exception {

		// Copies in to outFileName through a 1024-byte buffer. Both streams are closed on success;
		// on failure they are closed quietly and the exception is rethrown.
		byte[] buf = new byte[1024];

		OutputStream ou = null;

		try {

			// ローカル領域のファイルを書き込みモードで開く

			ou = context.openFileOutput(outFileName , MODE_PRIVATE);

			// 全てのデータが読み込まれるまで繰り返す

			int length;

			// read returns -1 at end of stream and stops the loop. Only length bytes are written
			// each pass, so a 1500-byte resource is written as 1024 then 476.
			while ((length = in.read(buf)) > 0) {

				ou.write(buf, 0, length);

			}

			ou.close();

			in.close();

		} catch (Exception e) {

			try {

				// ou stays null when openFileOutput failed, so each stream is closed only if it
				// exists.
				if (in != null) {in.close();}

				if (ou != null) {ou.close();}

			} catch (Exception e2) {}

				// The first exception, not any close error, goes back to onCreate, which logs it
				// and finishes.
				throw e;

		}

	}

}
