/*
 * Plays one video full screen and closes itself when playback ends, when the on-screen button is
 * pressed, or when setting up the chosen video throws. The clip is picked by the integer stored
 * under the "MOUVIE" key in the default shared preferences. Values 1 and 8 take the clip from a
 * raw resource, which in2file first copies into the app's private files directory; the player is
 * then given the copy's path. Values 2 to 7 and 9 to 13 point at files expected in the
 * mp4_vejita_white_v1 folder under the app's external Downloads directory. Any other value,
 * including the default 0 when the key is absent, starts nothing, so an idle player stays on
 * screen until the button is pressed.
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

public class Mouvie_whi2 extends Activity {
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
            // MODE_PRIVATE replaces any existing file of that name, so every launch of a
            // raw-resource case rewrites the whole copy.
            os = context.openFileOutput(filename, Context.MODE_PRIVATE);
            int readCnt = -1;
            // The loop ends when read returns -1 at end of stream. Only the readCnt bytes just
            // filled are written, so a final short chunk, say 500 of 1024, is copied exactly.
            while ((readCnt = is.read(buffer)) > 0) {
                os.write(buffer, 0, readCnt);
            }
            // The output is closed first, so its bytes are flushed before in2file returns and the
            // caller points the player at the file.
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

        // Must precede setContentView, because Android rejects window feature requests after
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        // While this screen is in front, the hardware volume keys adjust the music stream instead
        // of the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        videoView = (VideoView) findViewById(R.id.videoview);

        // The MediaController adds play, pause and seek controls on top of the video view.
        videoView.setMediaController(new MediaController(this));

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // 0 is returned when the key has never been stored, and 0 matches no case below.
        int kk = sharedPreferences.getInt("MOUVIE", 0);

        switch (kk) {
            case 1:
                try {
                    // Case 1 example: raw resource vgw01_1 is copied to vgw01_1.mp4 in
                    // getFilesDir(), and the next line appends that same name. The two names must
                    // stay identical or the player gets a path with no file.
                    in2file(this, getResources().openRawResource(R.raw.vgw01_1), "vgw01_1.mp4");
                    String mp4 = getFilesDir() + "/vgw01_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    // A failed copy is logged, and the activity closes.
                    Log.e("", e.toString());
                    // finish() only schedules the close. The rest of onCreate still runs, so the
                    // listeners below are registered either way.
                    finish();
                }
                break;
            case 2:
                try {
                    // Nothing here checks that the file exists; this catch covers exceptions
                    // raised while building the path or starting, such as a null external files
                    // directory.
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw02_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 3:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw03_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 4:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw04_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 5:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw05_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 6:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw06_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 7:
                try {
                    // Case 7 differs from case 2 only in the clip number, giving
                    // mp4_vejita_white_v1/vgw07_1.mp4 under the Downloads directory.
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw07_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 8:
                try {
                    // Case 8, like case 1, plays a private copy of a raw resource instead of a
                    // file from the external folder.
                    in2file(this, getResources().openRawResource(R.raw.vgw08_1), "vgw08_1.mp4");
                    String mp4 = getFilesDir() + "/vgw08_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 9:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw09_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 10:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw10_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 11:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw11_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 12:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw12_1.mp4";
                    videoView.setVideoPath(mp4);
                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 13:
                try {
                    String mp4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw13_1.mp4";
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
                // Mouvie_whi2.this names the activity rather than the anonymous listener; the bare
                // finish() in the completion listener resolves to the same activity.
                Mouvie_whi2.this.finish();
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
