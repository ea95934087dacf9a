/*
 * Plays one video chosen by the integer stored under "MOUVIE" in the default shared preferences,
 * then closes the screen. The value 1 plays a clip bundled as a raw resource. in2file first copies
 * that clip into app-private internal storage so the VideoView gets a file path. The values 2 to
 * 15 play files expected in the mp4_jb_vejita_v1 folder under the app's external Downloads
 * directory, and any other value plays nothing. The screen closes when the clip completes, or
 * earlier when the button is pressed.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_jb2 extends Activity {
	Button btn1;
	SharedPreferences sharedPreferences ;
	SharedPreferences.Editor editor;
	private VideoView videoView;

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		//タイトルを表示しない
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title feature is requested just before this call because window features must be
		// set before content is added; Android throws if the order is reversed.
		setContentView(R.layout.mouvie);

		// Makes the hardware volume keys change media volume, not ringer volume, while this screen
		// is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//VideoViewの初期化
		videoView = (VideoView)findViewById(R.id.videoview);
		//メディアコントローラーの作成
		videoView.setMediaController(new MediaController(this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// A missing key yields 0 and falls to the default branch. No path is set, nothing plays,
		// and the screen stays open until the button is pressed.
		switch (sharedPreferences.getInt("MOUVIE", 0)){
		case 1:
			try {
				// The resource is copied on every visit, and MODE_PRIVATE in in2file replaces any
				// earlier copy. A failed copy throws into the catch below, which closes the
				// screen.
				in2file(this, getResources().openRawResource(R.raw.vjjb01_1), "vjjb01_1.mp4");
				// Must name the same file that in2file just wrote into getFilesDir(). Renaming one
				// without the other sends playback to a file that does not exist.
				final String videoPath = getFilesDir()+"/vjjb01_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				// The error is logged with an empty tag and finish() closes the screen. onCreate
				// still runs on afterwards and attaches the listeners below.
				Log.e("",e.toString());
				finish();
			}
			break;
		case 2:
			try {
				// If external storage is unavailable, getExternalFilesDir returns null and the
				// exception is logged; the screen closes. A missing file is not seen by this catch.
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb02_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 3:
			try {
				// Cases 2 to 15 differ only in the two-digit file number. For example, a stored 3
				// gives <external Downloads dir>/mp4_jb_vejita_v1/vjjb03_1.mp4. Nothing in this
				// class places the files there.
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb03_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 4:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb04_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 5:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb05_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 6:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb06_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 7:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb07_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 8:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb08_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 9:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb09_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 10:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb10_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 11:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb11_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 12:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb12_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 13:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb13_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 14:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb14_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		case 15:
			try {
				String videoPath = getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ).toString() +"/mp4_jb_vejita_v1/vjjb15_1.mp4";
				videoView.setVideoPath(videoPath);
				videoView.start();
			} catch (Exception e) {
				Log.e("",e.toString());
				finish();
			}
			break;
		default:
			break;
		}

		btn1 = (Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				finish();
			}
		});
		// When the clip plays to its end, playback is stopped and its media player released before
		// the activity finishes.
		videoView.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				//再生終了処理
				videoView.stopPlayback();
				//アクティビティの終了
				finish();
			}
		});
	}
	/**
	 * Copies the whole stream into a private file named outFilename in the context's internal
	 * storage and closes both streams. On failure it closes whatever is open and rethrows, so
	 * onCreate decides what happens next.
	 */
	private void in2file(Context ctx,InputStream in,String outFilename)
			throws Exception{
		final int BUF = 1024;
		byte[] buffer = new byte[BUF];
		int len = 0;
		OutputStream out = null;

		try {
			out = ctx.openFileOutput(outFilename , MODE_PRIVATE);
			while((len = in.read(buffer)) > 0) {
				// Only len bytes are written. A short final chunk of, say, 300 bytes therefore
				// carries no leftover bytes from the previous 1024-byte read.
				out.write(buffer,0,len);
			}
			out.close();
			in.close();
		} catch(Exception e) {
			// Either stream may still be open here. Errors while closing are ignored so they
			// cannot replace the original exception.
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (Exception e2) {
			}
			// The original exception is rethrown unchanged so onCreate's catch logs it and closes
			// the screen.
			throw e;
		}
		return;
	}
}
