/*
 * Plays one video full screen and closes itself when playback ends, when the on-screen button is
 * pressed, or when setting up the chosen video throws. The clip is picked by the integer stored
 * under the "MOUVIE" key in the default shared preferences. Values 1 and 7 take the clip from a
 * raw resource, which in2file first copies into the app's private files directory; the player is
 * then given the copy's path. Values 2 to 6 and 8 to 13 point at files expected in the
 * mp4_heiji_white_v1 folder under the app's external Downloads directory. Any other value,
 * including the default 0 when the key is absent, starts nothing, so the screen shows an idle
 * player until the button is pressed.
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

public class Mouvie_whi1 extends Activity {
    /**
     * Set in onCreate and used again by the completion listener, which stops it before the
     * activity closes.
     */
    private VideoView videoView;
    Button btn1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    // Copies the given stream into a private app file with the given name
    private void in2file(final Context context, final InputStream is, final String filename) throws Exception {
        // Declared outside the try so the catch block can close whatever was opened; it stays null
        // if openFileOutput itself fails.
        OutputStream os = null;
        try {
            final byte[] buffer = new byte[1024];
            // MODE_PRIVATE replaces any existing file of that name, so each call rewrites the copy
            // from the start instead of appending to an earlier copy.
            os = context.openFileOutput(filename, Context.MODE_PRIVATE);
            int readCnt = -1;
            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // readCnt bytes just filled, so a last partial chunk (for example 300 of 1024 bytes)
            // is written without padding.
            while ((readCnt = is.read(buffer)) > 0) {
                os.write(buffer, 0, readCnt);
            }
            // On success both streams are closed here, the output first, so all written bytes are
            // flushed before in2file returns and the caller hands the path to the player.
            os.close();
            is.close();
        } catch (Exception e) {
            try {
                // Close errors are swallowed so that the exception passed on is the one that
                // interrupted the copy, not a secondary one from closing.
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
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        // While this screen is in front, the hardware volume keys adjust the music stream instead
        // of the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        videoView = (VideoView) findViewById(R.id.videoview);
        // The MediaController gives the user play, pause and seek controls over the video view.
        videoView.setMediaController(new MediaController(this));

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // 0 is returned when the key has never been stored, and 0 matches no case below.
        int kk = sharedPreferences.getInt("MOUVIE", 0);

        switch (kk) {
            case 1:
                try {
                    // Case 1 example: raw resource hhw01_1 is copied to hhw01_1.mp4 in
                    // getFilesDir(), and the next line builds that same path. The name passed here
                    // and the one appended below must stay identical.
                    in2file(this, getResources().openRawResource(R.raw.hhw01_1), "hhw01_1.mp4");
                    String mp4 = getFilesDir() + "/hhw01_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    // On any failure the error is logged, and the activity closes.
                    Log.e("", e.toString());
                    // finish() only schedules the close. onCreate carries on, so the button and
                    // completion listeners below are still registered.
                    finish();
                }
                break;
            case 2:
                try {
                    // Nothing here checks that the file exists; this catch covers exceptions
                    // raised while building the path or starting, such as a null external files
                    // directory.
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw02_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 3:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw03_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 4:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw04_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 5:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw05_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 6:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw06_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 7:
                try {
                    // Case 7, like case 1, plays a fresh private copy of a raw resource; every
                    // other numbered case reads from the external folder.
                    in2file(this, getResources().openRawResource(R.raw.hhw07_1), "hhw07_1.mp4");
                    String mp4 = getFilesDir() + "/hhw07_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 8:
                try {
                    // The external cases differ only in the clip number, for example 8 gives
                    // mp4_heiji_white_v1/hhw08_1.mp4 under the Downloads directory.
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw08_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 9:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw09_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 10:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw10_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 11:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw11_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 12:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw12_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 13:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1/hhw13_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
        }
        // Reached for every value of kk, including unmatched values and failures that have already
        // called finish().
        btn1 = (Button) findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mouvie_whi1.this names the activity rather than the anonymous listener; the bare
                // finish() in the completion listener below resolves to the same activity.
                Mouvie_whi1.this.finish();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Playback is stopped and the player released before finish(), so the audio does
                // not keep running while the activity is torn down.
                videoView.stopPlayback();
                finish();
            }
        });
    }
}
