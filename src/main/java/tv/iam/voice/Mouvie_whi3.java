/*
 * Plays one video full screen and closes itself when playback ends, when the on-screen button is
 * pressed, or when setting up the chosen video throws. The "MOUVIE" integer in the default shared
 * preferences picks the clip. Value 1 copies a raw resource into the app's private files directory
 * with in2file and plays that copy. Values 2 to 7 play files expected in the mp4_andoro_white_v1
 * folder under the app's external Downloads directory. Any other value, including the default 0,
 * starts nothing and leaves an idle player until the button is pressed.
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

public class Mouvie_whi3 extends Activity {
    private VideoView videoView;
    Button btn1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    // Copies the given stream into a private app file with the given name
    private void in2file(final Context context, final InputStream is, final String filename) throws Exception {
        // Declared outside the try so the catch block can close whatever was opened; it stays null
        // if openFileOutput fails.
        OutputStream os = null;
        try {
            final byte[] buffer = new byte[1024];
            // MODE_PRIVATE replaces any existing adw01_1.mp4, so each launch with value 1 rewrites
            // the whole copy.
            os = context.openFileOutput(filename, Context.MODE_PRIVATE);
            int readCnt = -1;
            // The loop ends when read returns -1. Each write takes only the readCnt bytes just
            // read, so a short final chunk is copied exactly.
            while ((readCnt = is.read(buffer)) > 0) {
                os.write(buffer, 0, readCnt);
            }
            os.close();
            is.close();
        } catch (Exception e) {
            try {
                // Close errors are swallowed so that the exception passed on is the one that
                // interrupted the copy.
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (Exception e2) {
            }
            throw e; // re-throw the original exception
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, because Android rejects window feature requests after
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        videoView = (VideoView) findViewById(R.id.videoview);

        videoView.setMediaController(new MediaController(this));

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // 0 is returned when the key has never been stored, and 0 matches no case.
        int kk = sharedPreferences.getInt("MOUVIE", 0);

        switch (kk) {
            case 1:
                try {
                    // Example: raw resource adw01_1 becomes adw01_1.mp4 in getFilesDir(), the same
                    // name the next line appends.
                    in2file(this, getResources().openRawResource(R.raw.adw01_1), "adw01_1.mp4");
                    String mp4 = getFilesDir() + "/adw01_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    // finish() only schedules the close; the listeners below are still registered.
                    finish();
                }
                break;
            case 2:
                try {
                    // The file's presence is not checked here. A null from getExternalFilesDir
                    // makes toString throw, and the catch logs it and closes the screen.
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_andoro_white_v1/adw02_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 3:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_andoro_white_v1/adw03_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 4:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_andoro_white_v1/adw04_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 5:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_andoro_white_v1/adw05_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 6:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_andoro_white_v1/adw06_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 7:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_andoro_white_v1/adw07_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
        }
        // Reached for every value of kk, including values above 7 that select nothing.
        btn1 = (Button) findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Mouvie_whi3.this.finish();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Playback is stopped and the player released before finish(), so the audio does
                // not keep running while the activity closes.
                videoView.stopPlayback();
                finish();
            }
        });
    }
}
