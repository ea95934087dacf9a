/*
 * Plays one clip picked by the integer stored under "MOUVIE" in the default shared preferences,
 * then closes the screen. onCreate sets up a title-less window and a VideoView with playback
 * controls, reads the value and picks a clip. Value 1 is first copied by in2file from a raw
 * resource into app-private storage, while values 2 to 15 point at files under the app's external
 * Downloads directory. A failure while preparing a clip is logged and ends the activity. Otherwise
 * the activity ends when the button is pressed or when playback completes.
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

public class Mouvie_sotugyo3 extends Activity {

	/**
	 * Kept as a field so the completion listener can stop this same view when the clip ends.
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

		// Must come after requestWindowFeature, because Android accepts window features only
		// before content is added and throws otherwise.
		setContentView(R.layout.mouvie);

		// While this screen is in front, the hardware volume keys adjust the media stream that
		// video audio plays on, even before anything starts.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView) findViewById(R.id.videoview);
		// Attaches on-screen play, pause and seek controls to the video.
		videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as 0, and 0, like any value outside 1 to 15, matches no case, so
		// nothing plays and the screen waits for the button.
		int MOUVIE = sharedPreferences.getInt("MOUVIE", 0);

		// start may be called before the video is prepared; VideoView remembers the request and
		// begins playing once preparation finishes.
		switch (MOUVIE) {
		case 1:
			// Clip 1 is the only one shipped inside the app, and it is rewritten to internal
			// storage every time this screen is created, replacing any earlier copy.
			try {

				// res/raw配下の動画ファイルを内部ストレージへコピーする
				in2file(this, getResources().openRawResource(R.raw.ads01_1),
						"ads01_1.mp4");
				// ファイルの存在するパスを取得
				String path = getFilesDir() + "/ads01_1.mp4";

				// ビデオ再生
				videoView.setVideoPath(path);
				// A file that cannot be opened is reported through VideoView's own error handling
				// after this call rather than thrown here, so this catch mainly covers the copy.
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				// finish only schedules the close; onCreate keeps running, so the button and
				// completion listener below are still set up.
				finish();
			}
			break;

		case 2:
			try {

				// Clips 2 to 15 must already be in this folder. If external storage is unavailable
				// this returns null, toString throws, and the catch logs it and closes the screen.
				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads02_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 3:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads03_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 4:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads04_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 5:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads05_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 6:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads06_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 7:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads07_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 8:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads08_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 9:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads09_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 10:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads10_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 11:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads11_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 12:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads12_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 13:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads13_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		case 14:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads14_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		// Highest value handled; 16 and above go to default.
		case 15:
			try {

				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.toString();
				videoView.setVideoPath(path + "/mp4_sotu_shun_v1/ads15_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		// Leaves the video view with no source, so the completion listener has nothing to fire on
		// and only the button can close the screen.
		default:
			break;
		}

		btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// Closes the screen at any moment, including mid-playback.
				finish();

			}
		});

		// 再生終了リスナーをセット
		videoView
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					// Setting this after start is enough, because completion is delivered on the
					// main thread only after onCreate has returned.
					@Override
					public void onCompletion(MediaPlayer player) {
						// 再生完了したらstopPlayback()して画面を閉じる
						videoView.stopPlayback();
						finish();
					}
				});
	}

	/**
	 * Copies the whole stream into an app-private file named fileName, overwriting it, then closes
	 * both streams. On any failure it closes whatever is open and rethrows the original exception,
	 * which onCreate logs before finishing.
	 */
	private void in2file(Context ctx, InputStream is, String fileName)
			throws Exception {
		OutputStream os = null;
		// With a 1024-byte buffer, a 2500-byte stream read in full chunks gives writes of 1024,
		// 1024 and 452 bytes before read returns -1.
		byte[] b = new byte[1024];
		try {
			os = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
			while (true) {
				int len = is.read(b);
				// read returns -1 at end of stream; 0 is treated as the end too, so an empty read
				// cannot make the loop spin.
				if (len <= 0) {
					break;
				}
				os.write(b, 0, len);
			}
			// Output is closed before input, and this happens only when the copy ran to the end.
			os.close();
			is.close();
		} catch (Exception e) {
			try {
				// If openFileOutput itself failed, os is still null and only the input is closed.
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (Exception e2) {
			}
			// Errors from closing are swallowed so that the caller sees the copy failure and not a
			// close failure.
			throw e;
		}
	}
}
