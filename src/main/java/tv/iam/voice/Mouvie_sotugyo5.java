/*
 * Shows one clip selected by the integer saved under "MOUVIE" in the default shared preferences
 * and then closes. onCreate prepares a title-less window and a VideoView with controls, then
 * switches on the value. Value 1 takes a raw resource that in2file copies into app-private
 * storage, and values 2 to 15 take files from a subfolder of the app's external Downloads
 * directory. A failed setup is logged and closes the activity; otherwise the close button or the
 * end of playback closes it.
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
 * A player activity with no title bar whose clip is decided afresh from the stored preference each
 * time onCreate runs.
 */
public class Mouvie_sotugyo5 extends Activity {

	/**
	 * A field rather than a local so the completion listener can stop playback on this view.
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

		// The title-bar request above only works when it comes before this call; Android rejects
		// window features once content has been set.
		setContentView(R.layout.mouvie);

		// The volume keys control the media stream, which carries the video's sound, while this
		// screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView) findViewById(R.id.videoview);
		// Adds play, pause and seek controls for the clip.
		videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// 0 is the result when the key is missing; it and every value outside 1 to 15 reach
		// default, where no clip plays.
		int MOUVIE = sharedPreferences.getInt("MOUVIE", 0);

		// Calling start before preparation finishes is allowed; VideoView records it and begins
		// playing once the clip is ready.
		switch (MOUVIE) {
		case 1:
			// Clip 1 ships inside the app and is copied out again each time the screen is created,
			// overwriting the earlier copy, because the player is given a file path.
			try {

				// res/raw配下の動画ファイルを内部ストレージへコピーする
				in2file(this, getResources().openRawResource(R.raw.dgs01_1),
						"dgs01_1.mp4");
				// ファイルの存在するパスを取得
				String path = getFilesDir() + "/dgs01_1.mp4";

				// ビデオ再生
				videoView.setVideoPath(path);
				// A missing or unreadable file is not thrown here but reported by VideoView's
				// error handling when it opens the path, so this catch chiefly covers the copy.
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				// onCreate continues after finish, so the button and completion listener below are
				// still wired up.
				finish();
			}
			break;

		case 2:
			try {

				// Clips 2 to 15 must already exist in the dgs folder under the app's external
				// Downloads directory. When storage is unavailable this returns null, toString
				// throws, and the error is logged and the screen closes.
				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				// Built by concatenation as the Downloads directory plus
				// /mp4_sotugyo_dragan_v1/dgs02_1.mp4; nothing checks that the file exists first.
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_dragan_v1/dgs02_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs03_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs04_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs05_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs06_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs07_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs08_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs09_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs10_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs11_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs12_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs13_1.mp4");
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
						+ "/mp4_sotugyo_dragan_v1/dgs14_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		// Last case; 16 and higher fall to default.
		case 15:
			try {

				String path = getExternalFilesDir(
						Environment.DIRECTORY_DOWNLOADS).toString();
				videoView.setVideoPath(path
						+ "/mp4_sotugyo_dragan_v1/dgs15_1.mp4");
				videoView.start();

			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		default:
			// No clip is loaded, so there is no completion event and only the button closes the
			// screen.
			break;
		}

		btn1 = (Button) findViewById(R.id.btn1);
		// Works at any time, even while a clip is playing.
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				finish();

			}
		});

		// 再生終了リスナーをセット
		videoView
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					// Setting this after start is enough, since completion is dispatched on the
					// main thread only after onCreate has returned.
					@Override
					public void onCompletion(MediaPlayer player) {
						// 再生完了したらstopPlayback()して画面を閉じる
						videoView.stopPlayback();
						// stopPlayback has already released the player by this point, so finish
						// only closes the screen.
						finish();
					}
				});
	}

	/**
	 * Streams the input into a private file named fileName, overwriting any existing one, and
	 * closes both ends on success. On failure it closes what is open, ignores close errors and
	 * rethrows the first exception to onCreate, which logs it and finishes.
	 */
	private void in2file(Context ctx, InputStream is, String fileName)
			throws Exception {
		OutputStream os = null;
		// Copies up to 1024 bytes per pass; for instance a 1500-byte resource read in full chunks
		// is written as 1024 and then 476 bytes before read returns -1.
		byte[] b = new byte[1024];
		try {
			os = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
			while (true) {
				int len = is.read(b);
				// -1 marks end of stream; 0 is also taken as the end, so the loop cannot spin on
				// empty reads.
				if (len <= 0) {
					break;
				}
				os.write(b, 0, len);
			}
			// Output is closed before input, and only once the copy has finished.
			os.close();
			is.close();
		} catch (Exception e) {
			try {
				// If openFileOutput threw, os is still null and only the input gets closed.
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (Exception e2) {
			}
			// Rethrowing the original exception rather than a close error keeps the real cause in
			// the log written by onCreate.
			throw e;
		}
	}

}
