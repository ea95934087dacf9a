/*
 * Plays a single clip chosen by the "MOUVIE" integer in the default shared preferences and closes
 * the screen when it ends. After window and VideoView setup in onCreate, a switch maps value 1 to
 * a raw resource, which in2file first writes into internal storage. Values 2 to 16 map to files in
 * a subfolder of the app's external Downloads directory. Setup errors are logged and end the
 * activity; otherwise the close button or the completion listener ends it. The preference value is
 * only read, never written back.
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
 * A full-screen player whose clip depends only on the preference value present when onCreate runs.
 */
public class Mouvie_sotugyo4 extends Activity {

	/**
	 * Held as a field because the completion listener stops playback on this exact view.
	 */
	private VideoView videoView;
	Button btn1;

	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// タイトルバーなし
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Has to follow requestWindowFeature, since window features can only be requested before
		// content is set and Android throws otherwise.
		setContentView(R.layout.mouvie);

		// Routes the hardware volume keys to the media stream, the one the video's sound uses,
		// while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView) findViewById(R.id.videoview);
		// Gives the user on-screen play, pause and seek controls over the clip.
		videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// An absent key reads as 0, and 0, negative values and anything above 16 reach default,
		// where nothing plays.
		int MOUVIE = sharedPreferences.getInt("MOUVIE", 0);
		switch (MOUVIE) {
		// Clip 1 comes from the app's own raw resources; it is copied to internal storage on every
		// creation of this screen, replacing the previous copy, and then played from there.
		case 1:

			try {
				// res/raw配下の動画ファイルを内部ストレージへコピーする
				in2file(this, getResources().openRawResource(R.raw.hks01_1),
						"hks01_1.mp4");
				// ファイルの存在するパスを取得
				String path = getFilesDir() + "/hks01_1.mp4";

				// ビデオ再生
				videoView.setVideoPath(path);
				// An unreadable file does not throw here; VideoView reports it through its error
				// handling once it tries to open the path, so this catch mostly guards the copy.
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				// finish does not return from onCreate; the code after the switch still runs and
				// installs the listeners.
				finish();
			}
			break;

		case 2:
			try {

				// Clips 2 to 16 are read from the hks folder under the app's external Downloads
				// directory and must be placed there beforehand. A null directory when storage is
				// unavailable makes toString throw, and the catch logs it and closes the screen.
				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				// The path is plain string concatenation, giving the Downloads directory followed
				// by /mp4_sotugyo_hakata_v1/hks02_1.mp4, with no existence check before playback.
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks02_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 3:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks03_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 4:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks04_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 5:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks05_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 6:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks06_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 7:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks07_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 8:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks08_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 9:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks09_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 10:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks10_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 11:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks11_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 12:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks12_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 13:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks13_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 14:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks14_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 15:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks15_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 16:
			// Highest value handled; 17 and above fall to default.
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_hakata_v1/hks16_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		// No source is set here, so playback never completes and the completion listener never
		// runs.
		default:
			break;
		}

		btn1 = (Button) findViewById(R.id.btn1);
		// Installed after the switch, so it exists even when a failed case has already called
		// finish.
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// This button is the only exit when no clip was selected.
				finish();

			}
		});

		// 再生終了リスナーをセット
		videoView
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					// Setting this after start is enough, because the completion callback arrives
					// on the main thread only after onCreate has returned.
					@Override
					public void onCompletion(MediaPlayer player) {
						// 再生完了したらstopPlayback()して画面を閉じる
						videoView.stopPlayback();
						// stopPlayback releases the player before finish closes the screen.
						finish();
					}
				});
	}

	/**
	 * Writes the entire stream into a private file named fileName, replacing any earlier file, and
	 * closes both streams. If anything fails, it closes what it opened and rethrows the original
	 * exception, so onCreate's catch logs it and finishes.
	 */
	private void in2file(Context ctx, InputStream is, String fileName)
			throws Exception {
		OutputStream os = null;
		// Copies in 1024-byte chunks; a 3000-byte resource read in full chunks is written as 1024,
		// 1024 and 952 bytes, and the next read returns -1.
		byte[] b = new byte[1024];
		try {
			os = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
			while (true) {
				int len = is.read(b);
				// End of stream is -1; 0 also stops the loop, so a read that returns nothing
				// cannot repeat forever.
				if (len <= 0) {
					break;
				}
				os.write(b, 0, len);
			}
			// Output closes first, then input, but only after the whole stream was copied.
			os.close();
			is.close();
		} catch (Exception e) {
			try {
				// os stays null when openFileOutput failed, so only the input is closed in that
				// case.
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (Exception e2) {
			}
			// Close errors are swallowed so the exception passed on is the one that stopped the
			// copy.
			throw e;
		}
	}
}
