/*
 * Plays one video clip full screen, chosen by the integer stored under "MOUVIE" in the default
 * shared preferences, and closes itself when the clip ends or the button is pressed. Clip 1 ships
 * as a raw resource, so onCreate first copies it with in2file into app-private internal storage
 * and plays that copy. Clips 2 to 10 are played straight from a folder under the app's external
 * Downloads directory. A failure while copying or locating a clip is logged and ends the screen.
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

public class Mouvie_goukaku7 extends Activity {

	// ビデオコントローラの設定（１）
	private VideoView videoView;
	Button btn1;

	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title bar has to be dropped before setContentView adds content, because Android
		// throws if a window feature is requested after that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.mouvie);



		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// 使用するVideoViewをXMLから取得します
		videoView = (VideoView) findViewById(R.id.videoview);

		String path, media;

		// 再生・プログレスバーなどのメディアUI（コントローラ）の準備
		videoView.setMediaController(new MediaController(this));

		//　オートプレイを指定
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(Mouvie_goukaku7.this);
		// A missing key reads as 0. Like any value outside 1 to 10, it matches no case, so no path
		// is set, nothing plays, and the screen stays open until the button is pressed.
		switch (sharedPreferences.getInt("MOUVIE", 0)) {
		case 1:

			try {
				// openFileOutput writes into the directory getFilesDir returns, so the next line's
				// path names this copy. The copy is rewritten over the old file on every launch
				// with choice 1.
				in2file(this, getResources().openRawResource (R.raw.ngg01_1),"ngg01_1.mp4" );
				path = getFilesDir() + "/ngg01_1.mp4";

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				// finish only asks for the activity to close, so onCreate still runs on and wires
				// the button and the completion listener.
				Log.e("", e.toString());
				finish();

			}

			break;
		case 2:

			try {
				media = ("ngg02_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// getExternalFilesDir returns null when shared storage is unavailable.
				// f.toString() then throws, the catch logs it, and the screen closes. Clips 2 to
				// 10 are read from this subfolder of the app's own Downloads directory.
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:

			try {
				media = ("ngg03_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// For example, choice 3 gives "<Downloads dir>/mp4_gokaku_nagoya_v1/ngg03_1.mp4".
				// No existence check is made here.
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:

			try {
				media = ("ngg04_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;

		case 5:

			try {
				media = ("ngg05_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;

		case 6:

			try {
				media = ("ngg06_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 7:

			try {
				media = ("ngg07_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 8:

			try {
				media = ("ngg08_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;



		case 9:

			try {
				media = ("ngg09_1.mp4");

				//SDカードより読み込み

				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		case 10:

			try {
				media = ("ngg10_1.mp4");

				//SDカードより読み込み
				File f = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				path = f.toString() + "/mp4_gokaku_nagoya_v1/" + media;

				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {

				Log.e("", e.toString());
				finish();
			}
			break;


		}

		// The button is bound after the switch, so it can close the screen whichever branch ran,
		// even when no clip was started.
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
				// stopPlayback releases the view's player before the activity closes.
				videoView.stopPlayback();

				finish();

			}
		});

	}

//	res→rawのファイルをローカル領域に書き込み
	private void in2file(Context context, InputStream in, String outFileName)

			throws Exception {

		// The loop copies in to the private file outFileName in chunks of up to 1024 bytes and
		// closes both streams. On a failure it closes whatever is open, drops close errors and
		// rethrows the original exception.
		byte[] buf = new byte[1024];

		OutputStream ou = null;

		try {

			// ローカル領域のファイルを書き込みモードで開く

			ou = context.openFileOutput(outFileName , MODE_PRIVATE);

			// 全てのデータが読み込まれるまで繰り返す

			int length;

			// read returns -1 at end of stream, which ends the loop. Only the count read is
			// written, so a 2500-byte resource goes out as 1024, 1024 and 452 bytes.
			while ((length = in.read(buf)) > 0) {

				ou.write(buf, 0, length);

			}

			ou.close();

			in.close();

		} catch (Exception e) {

			try {

				// ou is still null if openFileOutput itself failed, so only streams that exist are
				// closed.
				if (in != null) {in.close();}

				if (ou != null) {ou.close();}

			} catch (Exception e2) {}

				// The original exception reaches onCreate, whose catch logs it and closes the
				// screen.
				throw e;

		}

	}

}
