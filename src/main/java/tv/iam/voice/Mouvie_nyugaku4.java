/*
 * Plays one video picked by the integer stored under "MOUVIE" in the default SharedPreferences,
 * and closes when playback ends or the button is pressed. Value 1 copies a raw resource into the
 * app's private files directory through in2file and plays that copy. Values 2 to 11 play files
 * expected in a subfolder of the app-specific external Downloads directory. Any other value,
 * including the default 0, gives the VideoView no source. The value is read once in onCreate, so
 * it must be stored before this activity starts.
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

public class Mouvie_nyugaku4 extends Activity {

	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	Button btn1;

	private VideoView videoView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the framework throws, so these
		// two calls cannot be swapped.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);

		// 音量をメディア設定に変更
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView) findViewById(R.id.videoview);

		// VideoViewに mediacontrollerを設定
		videoView.setMediaController(new MediaController(this));
		
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Each case builds a path, hands it to the VideoView and starts it; for 0, negatives or
		// values above 11 nothing plays and only the button closes the screen.
		switch (sharedPreferences.getInt("MOUVIE", 0)) {
		case 1:
			try 
			{
				// The resource is copied again on every launch, overwriting the earlier copy, so
				// that setVideoPath can be given a plain file path.
				in2file(this, getResources().openRawResource(R.raw.hkn01_1), "hkn01_1.mp4");
				// openFileOutput writes into getFilesDir, so this path matches the name given to
				// in2file; the two names must change together.
				String uri = getFilesDir() + "/hkn01_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				// Failures are logged, with an empty tag, and the activity closes instead of
				// staying open on a blank view.
				Log.e("", e.toString());
				finish();
			}
			break;

		case 2:
			try 
			{
				// getExternalFilesDir returns null when external storage is unavailable; toString
				// then throws and the catch closes the activity, while a missing file is reported
				// by the VideoView instead of reaching this catch.
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn02_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;

		// Cases 3 to 11 differ from case 2 only in the number inside the file name.
		case 3:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn03_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn04_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 5:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn05_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 6:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn06_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 7:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn07_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 8:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn08_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 9:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn09_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 10:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn10_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 11:
			try 
			{
				String uri = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1/hkn11_1.mp4";
				videoView.setVideoPath(uri);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		}// end switch

		// Finished
		btn1 = (Button) findViewById(R.id.btn1);
		// The button finishes without calling stopPlayback; only the completion path stops the
		// player first.
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// video再生終了時のイベントハンドラ
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				videoView.stopPlayback();
				finish();
			}
		});
	}
	

	/**
	 * InputStreamをファイルに変換する
	 * 
	 * @param in
	 *            変換するInputStream
	 * @param dst
	 *            出力先ファイルのパス
	 */
	private void in2file(Context context, InputStream in, String dst)
			throws Exception {
		// Copies the stream in reads of up to 1024 bytes, e.g. a 2500-byte stream as 1024, 1024
		// and 452, until read returns -1; dst must be a bare name because openFileOutput rejects
		// path separators.
		int DEFAULT_BUFFER_SIZE = 1024;
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		OutputStream out = null;
		try {
			// Mode 0 is MODE_PRIVATE, so an existing file with this name is truncated, not
			// appended to.
			out = context.openFileOutput(dst, 0);
			int n = 0;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			out.close();
			// The caller's input stream is closed here too, so it cannot be reused after this
			// call.
			in.close();
		} catch (Exception e) {
			// On failure both streams are closed, errors from closing are dropped, and the
			// original exception is rethrown for onCreate to log before finishing.
			try {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (Exception e1) {
			}
			throw e;
		}
	}

}
