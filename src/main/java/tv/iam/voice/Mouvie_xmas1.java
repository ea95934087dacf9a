/*
 * Plays one bundled video, chosen by an integer stored under "MOUVIE" in the app's default shared
 * preferences, and then closes itself. onCreate reads that number, and for values 1 to 28 passes
 * the matching raw resource to in2file. in2file copies it into a private file of the given name in
 * the app's files directory, and the VideoView is then pointed at that file's path and started. A
 * failed copy ends the activity. Otherwise the activity ends when the video completes or when btn1
 * is tapped, and any other stored number leaves the view with no video.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_xmas1 extends Activity {
    /**
     * Tapping it closes the activity; its listener is attached only after the switch below has
     * run.
     */
    Button btn1;
    
    /**
     * The app's default preferences, read once in onCreate for the MOUVIE key.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Plays the copied file; its completion listener also ends the activity.
     */
    private VideoView videoView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android throws an AndroidRuntimeException
        // when window features are requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);

        // 音量調整モードを設定
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The mouvie layout must supply both videoview and btn1; a missing id gives null here and
        // a NullPointerException on first use.
        videoView = (VideoView) findViewById(R.id.videoview);

        // The MediaController gives the user play, pause and seek controls tied to this VideoView.
        MediaController mc = new MediaController(this);
        videoView.setMediaController(mc);

		sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
	    // A missing key yields 0, and 0 or any number above 28 matches no case, so no video is set
	    // and only btn1 or leaving the screen closes it.
	    int sel = sharedPreferences.getInt("MOUVIE", 0);
	    // copy the selected raw video to internal storage and play it from there
	    switch (sel) {
        case 1:
			try {
				// The copy runs on every visit and replaces any earlier file of the same name. If
				// openRawResource itself throws, the same catch handles it.
				in2file(this, getResources().openRawResource(R.raw.z1_mer_1),
						"z1_mer_1.mp4");
				// openFileOutput writes into getFilesDir(), so this path names the file just
				// written. For example, a stored 5 copies z5_chr_1 and plays getFilesDir() +
				// "/z5_chr_1.mp4".
				String result = getFilesDir() + "/z1_mer_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    // A failed copy is logged, with an empty tag, and the screen closes.
			    Log.e("", e.toString());
			    // finish does not return from onCreate, so the button and completion listener
			    // below are still set up on the closing activity.
			    finish();
			}
	        break;
        // Cases 2 to 28 follow the same steps as case 1 and differ only in the raw resource and
        // the matching file name, which must agree in the copy and in the path.
        case 2:
			try {
				in2file(this, getResources().openRawResource(R.raw.z2_mer_1),
						"z2_mer_1.mp4");
				String result = getFilesDir() + "/z2_mer_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 3:
			try {
				in2file(this, getResources().openRawResource(R.raw.z3_mer_1),
						"z3_mer_1.mp4");
				String result = getFilesDir() + "/z3_mer_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 4:
			try {
				in2file(this, getResources().openRawResource(R.raw.z4_hol_1),
						"z4_hol_1.mp4");
				String result = getFilesDir() + "/z4_hol_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 5:
			try {
				in2file(this, getResources().openRawResource(R.raw.z5_chr_1),
						"z5_chr_1.mp4");
				String result = getFilesDir() + "/z5_chr_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 6:
			try {
				in2file(this, getResources().openRawResource(R.raw.z6_chr_1),
						"z6_chr_1.mp4");
				String result = getFilesDir() + "/z6_chr_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 7:
			try {
				in2file(this, getResources().openRawResource(R.raw.z7_hito_1),
						"z7_hito_1.mp4");
				String result = getFilesDir() + "/z7_hito_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 8:
			try {
				in2file(this, getResources().openRawResource(R.raw.z8_ore_1),
						"z8_ore_1.mp4");
				String result = getFilesDir() + "/z8_ore_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 9:
			try {
				in2file(this, getResources().openRawResource(R.raw.z9_hora_1),
						"z9_hora_1.mp4");
				String result = getFilesDir() + "/z9_hora_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 10:
			try {
				in2file(this, getResources().openRawResource(R.raw.z10_san_1),
						"z10_san_1.mp4");
				String result = getFilesDir() + "/z10_san_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 11:
			try {
				in2file(this, getResources().openRawResource(R.raw.z11_chr_1),
						"z11_chr_1.mp4");
				String result = getFilesDir() + "/z11_chr_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 12:
			try {
				in2file(this, getResources().openRawResource(R.raw.z12_kin_1),
						"z12_kin_1.mp4");
				String result = getFilesDir() + "/z12_kin_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 13:
			try {
				in2file(this, getResources().openRawResource(R.raw.z13_ake_1),
						"z13_ake_1.mp4");
				String result = getFilesDir() + "/z13_ake_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 14:
			try {
				in2file(this, getResources().openRawResource(R.raw.z14_ake_1),
						"z14_ake_1.mp4");
				String result = getFilesDir() + "/z14_ake_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 15:
			try {
				in2file(this, getResources().openRawResource(R.raw.z15_ome_1),
						"z15_ome_1.mp4");
				String result = getFilesDir() + "/z15_ome_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 16:
			try {
				in2file(this, getResources().openRawResource(R.raw.z16_ake_1),
						"z16_ake_1.mp4");
				String result = getFilesDir() + "/z16_ake_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 17:
			try {
				in2file(this, getResources().openRawResource(R.raw.z17_osho_1),
						"z17_osho_1.mp4");
				String result = getFilesDir() + "/z17_osho_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 18:
			try {
				in2file(this, getResources().openRawResource(R.raw.z18_hap_1),
						"z18_hap_1.mp4");
				String result = getFilesDir() + "/z18_hap_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 19:
			try {
				in2file(this, getResources().openRawResource(R.raw.z19_sho_1),
						"z19_sho_1.mp4");
				String result = getFilesDir() + "/z19_sho_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 20:
			try {
				in2file(this, getResources().openRawResource(R.raw.z20_sabu_1),
						"z20_sabu_1.mp4");
				String result = getFilesDir() + "/z20_sabu_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 21:
			try {
				in2file(this, getResources().openRawResource(R.raw.z21_ake_1),
						"z21_ake_1.mp4");
				String result = getFilesDir() + "/z21_ake_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 22:
			try {
				in2file(this, getResources().openRawResource(R.raw.z22_koto_1),
						"z22_koto_1.mp4");
				String result = getFilesDir() + "/z22_koto_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 23:
			try {
				in2file(this, getResources().openRawResource(R.raw.z23_koto_1),
						"z23_koto_1.mp4");
				String result = getFilesDir() + "/z23_koto_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 24:
			try {
				in2file(this, getResources().openRawResource(R.raw.z24_moti_1),
						"z24_moti_1.mp4");
				String result = getFilesDir() + "/z24_moti_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 25:
			try {
				in2file(this, getResources().openRawResource(R.raw.z25_oto_1),
						"z25_oto_1.mp4");
				String result = getFilesDir() + "/z25_oto_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 26:
			try {
				in2file(this, getResources().openRawResource(R.raw.z26_sho_1),
						"z26_sho_1.mp4");
				String result = getFilesDir() + "/z26_sho_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 27:
			try {
				in2file(this, getResources().openRawResource(R.raw.z27_hatu_1),
						"z27_hatu_1.mp4");
				String result = getFilesDir() + "/z27_hatu_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
        case 28:
			try {
				in2file(this, getResources().openRawResource(R.raw.z28_natu_1),
						"z28_natu_1.mp4");
				String result = getFilesDir() + "/z28_natu_1.mp4";
	            videoView.setVideoPath(result);
	            // play video
	            videoView.start();
			} catch (Exception e) {
			    Log.e("", e.toString());
			    finish();
			}
	        break;
	    }

	    // The button is wired on every path, including when no case matched or a copy failed.
	    btn1 = (Button) findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The qualified this is needed because a plain this here is the anonymous
                // listener, which has no finish method.
                Mouvie_xmas1.this.finish();
            }
        });

        // This fires once the video plays to its end, so a finished video closes the screen
        // without user input.
        videoView.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				// Playback is stopped and the player released before finish, so the player does
				// not keep running while the activity closes.
				videoView.stopPlayback();
 			    finish();
		    }
	    });
    }

	// copies the stream into a private file and closes both streams
	private void in2file(Context context, InputStream is, String fileName)
			throws Exception {

		int len = 0;
		// The buffer size only sets how many bytes move per loop pass; any stream length is copied
		// in full.
		byte[] buf = new byte[1024];
		OutputStream out = null;

		try {
			// MODE_PRIVATE creates the file or truncates an existing one, and the file is readable
			// only by this app.
			out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			// The loop ends when read returns -1 at end of stream. For example, a 2500-byte stream
			// read in full chunks is written as 1024, 1024 and 452 bytes, and then read returns
			// -1.
			while ((len = is.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			// If either close throws, control passes to the catch below, which closes both streams
			// again and rethrows.
			out.close();
			is.close();

		} catch (Exception e) {
			// Errors while closing are swallowed, so they cannot replace the exception that caused
			// this branch.
			try {
				if (is != null) {
					is.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception e2) {
			}
			// The rethrow lets the caller's catch log the error and finish the activity; a partly
			// written file is not deleted here.
			throw e;
		}
	}
}
