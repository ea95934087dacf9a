/*
 * Plays one video clip, chosen by the integer stored under "MOUVIE" in the default shared
 * preferences, then closes itself. onCreate reads that value once. Value 1 selects a clip bundled
 * as a raw resource, which in2file first copies into the app's private files directory. Values 2
 * to 9 select fixed paths under the app's external Downloads directory. Any failure while setting
 * up a clip is logged and ends the activity; otherwise the activity closes when the clip finishes
 * or when btn1 is pressed.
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
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_goukaku3 extends Activity {
	Button btn1;
	SharedPreferences.Editor editor;
	/**
	 * Assigned in onCreate and read only there, once, to pick the clip.
	 */
	SharedPreferences sharedPreferences;

	/**
	 * Held in a field so the completion listener, which runs after onCreate has returned, can stop
	 * playback on the same view.
	 */
	private VideoView videoView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// While this screen is in front, the hardware volume keys adjust the media stream that the
		// clip plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView) findViewById(R.id.videoview);
		// Gives the view the standard play, pause and seek overlay.
		videoView.setMediaController(new MediaController(this));
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields 0, and 0 or any value outside 1 to 9 matches no case. No path is
        // set and nothing plays, so the completion callback never comes and the screen stays open
        // until btn1 is pressed.
        switch(sharedPreferences.getInt("MOUVIE", 0)) {
        case 1:
			try {
				// Clip 1 comes from the APK and is copied to internal storage on every visit,
				// replacing the last copy. If the copy fails, it is logged and the screen closes.
				in2file(
						this,
						getResources().openRawResource(
								R.raw.adg01_1),
						"adg01_1.mp4");

				// スマートフォン内に移したファイルを参照
				String videoPath = getFilesDir() + "/adg01_1.mp4";
				// openFileOutput writes into getFilesDir(), so this path names the copy just made
				// by in2file.
				videoView.setVideoPath(videoPath);

				videoView.start();

			} catch (Exception e) {
				// Also reached when openRawResource cannot find the resource; if the copy itself
				// failed, in2file has already closed the raw stream.
				Log.e("", e.toString());
				finish();
			}
			break;
	     case 2:
				try {
					// Clips 2 to 9 are read from app external storage, so value 3 gives <external
					// files>/Download/mp4_gokaku_shun_v1/adg03_1.mp4. A null directory throws here;
					// it is logged and the screen closes.
					String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_gokaku_shun_v1/adg02_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch(Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
	     case 3:
				try {
					String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_gokaku_shun_v1/adg03_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch(Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
	     case 4:
				try {
					String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_gokaku_shun_v1/adg04_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch(Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
	     case 5:
				try {
					String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_gokaku_shun_v1/adg05_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch(Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
	     case 6:
				try {
					String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_gokaku_shun_v1/adg06_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch(Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
	     case 7:
				try {
					String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_gokaku_shun_v1/adg07_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch(Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
	     case 8:
				try {
					String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_gokaku_shun_v1/adg08_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch(Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
	     case 9:
				try {
					String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_gokaku_shun_v1/adg09_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch(Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
	}
	    // The only way out when no case matched, and an early exit while a clip is playing.
	    btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	

	// VideoView calls this when the clip ends; stopPlayback releases the player before finish()
	// closes the screen. Registering it after start() still works because the callback only
	// arrives once playback has run its course.
	videoView.setOnCompletionListener(new OnCompletionListener() {
		public void onCompletion(MediaPlayer mpt) {
			videoView.stopPlayback();
			finish();
		}
	});
}
	/**
	 * Copies fin into a private app file named file in 1024-byte chunks, replacing earlier
	 * contents. Both streams are closed on success. On failure, close errors are ignored and the
	 * first exception is rethrown.
	 */
	private void in2file(Context context, InputStream fin, String file)
			throws Exception {
		byte[] wbuffer = new byte[1024];
		OutputStream fout = null;
		try {
			// MODE_PRIVATE truncates an existing file, so each call starts empty. The loop has no
			// condition of its own and ends only at the break.
			for (fout = context.openFileOutput(file, context.MODE_PRIVATE);;) {
				int size = fin.read(wbuffer);
				// read returns -1 at end of stream and never 0 with this non-empty buffer. A
				// 3000-byte resource read in full chunks is written as 1024, 1024 and 952 bytes.
				if (size <= 0)
					break;
				// Writes only the bytes actually read, so a short final chunk leaves no stale
				// buffer data in the file.
				fout.write(wbuffer, 0, size);
			}

			fout.close();
			fin.close();
		} catch (Exception e) {
			try {
				// If openFileOutput itself threw, fout is still null and only the input gets
				// closed.
				if (fin != null)
					fin.close();
				if (fout != null)
					fout.close();
			} catch (Exception e2) {
			}
			// Close errors were swallowed above so that the exception that stopped the copy is the
			// one the caller sees.
			throw e;
		}
}
}
