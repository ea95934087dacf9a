/*
 * Opens a full-screen player for one numbered clip, picked by the integer saved under "MOUVIE" in
 * the default shared preferences. For clip 1, onCreate has in2file copy a raw resource into
 * private app storage and then plays the copy. Clips 2 to 15 are read from files expected under a
 * subfolder of the app's external Download directory. A value outside 1 to 15, including the
 * default 0, loads nothing, though the screen still appears. Pressing close, reaching the end of
 * the clip, or an exception during setup (which is logged first) all finish the activity.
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

//
// 音声再生　コンテントViewer
//
public class Mouvie_smh1 extends Activity {
    // Preferences
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    Button btn1;
    /**
     * Held as a field because the completion listener stops playback on this same view after
     * onCreate has returned.
     */
    private VideoView videoView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// タイトルなし
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The no-title request above must precede setContentView, since Android refuses window
        // features once content is set.
        setContentView(R.layout.mouvie);

        // Volume keys control the media stream, which the clip uses, for as long as this screen is
        // showing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        videoView = (VideoView)findViewById(R.id.videoview);
        // With the MediaController attached, the user can pause, resume and seek within the loaded
        // clip.
        videoView.setMediaController(new MediaController(this));

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String bgm_play = "";

        // When the key is absent, 0 is returned; no case handles it, so the VideoView has no
        // source and only the close button acts.
        switch (sharedPreferences.getInt("MOUVIE", 0) ) {
            case 1:
                try {

                    // MP4をRAWよりコピー
                    InputStream istrm = getResources().openRawResource(R.raw.shhh01_1);
                    // The VideoView is handed a file path, so the clip bundled as a raw resource
                    // is written out as a file first. Each time this case runs, a fresh copy
                    // overwrites the previous one.
                    in2file(this, istrm, "shhh01_1.mp4");

                    // This path matches the copy only because openFileOutput writes into
                    // getFilesDir() and both use the same name, shhh01_1.mp4.
                    bgm_play = this.getFilesDir()+"/shhh01_1.mp4" ;

                    // コピーしたMP4を再生
                    videoView.setVideoPath(bgm_play);

                    // Playback begins once VideoView has prepared the file, so the completion
                    // listener set further down is already registered by the time the clip ends.
                    videoView.start();
                } catch (Exception e) {
                    // A failed copy, or a null external directory in the later cases, lands here
                    // and is logged, and the screen closes.
                    Log.e("", e.toString());
                    // finish() does not return from onCreate, so the code below still runs and
                    // attaches both listeners.
                    finish();
                }
                break;
            case 2:
                try {
                    // Cases 2 to 15 repeat this shape: the external Download directory, the folder
                    // mp4_sh_heiji_v1, and the two-digit clip number. For example, MOUVIE 12 gives
                    // .../mp4_sh_heiji_v1/shhh12_1.mp4. Nothing here checks that the file is
                    // present.
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh02_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 3:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh03_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 4:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh04_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 5:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh05_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 6:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh06_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 7:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh07_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 8:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh08_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 9:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh09_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 10:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh10_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 11:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh11_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 12:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh12_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 13:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh13_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 14:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh14_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
            case 15:
                try {
                    bgm_play = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sh_heiji_v1/shhh15_1.mp4" ;
                    videoView.setVideoPath(bgm_play);

                    videoView.start();
                } catch (Exception e) {
                    Log.e("", e.toString());
                    finish();
                }
                break;
        }

        // 閉じるボタンを押した時は、終了
        btn1 = (Button)findViewById(R.id.btn1);
        // Set after the switch, so it works even when no case matched and nothing plays.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // コンテントの再生が終了したら、VIEWを終了
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Playback is stopped first, then the activity closes.
                videoView.stopPlayback();
                finish();
            }
        });

	}



    /**
     * Writes everything from in to a private app file called flname, in reads of up to 1024 bytes,
     * then closes both streams, so in is spent afterwards. If any step throws, both streams are
     * closed with their own errors ignored, and the first exception goes back to onCreate, which
     * logs it and finishes.
     */
    private void in2file(Context cntx, InputStream in , String flname ) throws Exception {
        OutputStream out = null;
        try {

            // MODE_PRIVATE creates the file or truncates it, so each copy starts from an empty
            // file rather than appending.
            out = cntx.openFileOutput(flname, MODE_PRIVATE );
            byte[] buff = new byte[1024];
            int len = 0;
            // The loop ends when read returns -1 at end of stream. Writing just len bytes matters
            // because the last read rarely fills the buffer. For example, 3000 bytes read in full
            // chunks are written as 1024, 1024 and 952.
            while( (len = in.read(buff)) > 0 ) {
                out.write(buff, 0, len );
            }
            // Closing the output first means the file is complete before its path reaches the
            // VideoView.
            out.close();
            in.close();
        } catch ( Exception e ) {
            try {
                // If openFileOutput failed, out is still null, hence the check. Close errors are
                // swallowed so that they do not mask e.
                if ( in != null ) { in.close(); }
                if ( out != null ) { out.close(); }
            } catch ( Exception e1 ) {
            }
            // The original exception is passed on unchanged, so its message is what onCreate logs.
            throw e;
        }
    }	

}
