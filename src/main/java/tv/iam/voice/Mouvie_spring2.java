/*
 * Plays one clip chosen by the integer stored under "MOUVIE" in the app's default shared
 * preferences, then closes itself. onCreate sets up a title-less screen with a VideoView and
 * playback controls and reads the number. For 1 it first copies a bundled raw clip into internal
 * storage through in2file and plays it from there. Values 2 to 12 play vjc files from a folder
 * under the app's external Download directory. A value with no matching case, including the
 * default 0 when nothing was stored, starts nothing, and both the skip button and the end of
 * playback finish the activity.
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

//******************************************************
// class　: Mouvie_spring2
// 概要　: 選択された動画を再生する
//******************************************************
public class Mouvie_spring2 extends Activity {

    /**
     * Shared by onCreate and the completion listener, which stops playback on it before the
     * activity closes.
     */
    private VideoView videoView;
    Button btn1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.mouvie);
        // Lets the hardware volume keys adjust the media stream, which is the one the clip plays
        // on, while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        videoView = (VideoView) findViewById(R.id.videoview);
        // Attaches the standard play, pause and seek controls, shown when the user touches the
        // video.
        videoView.setMediaController(new MediaController(this));

        //SharedPreferencesからオブジェクト取得
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Only 1 to 12 are handled below; for example 7 plays vjc07_1.mp4, and 0, returned when
        // the key was never written, plays nothing.
        int mouvie = sharedPreferences.getInt("MOUVIE", 0);

        switch (mouvie) {

            case 1:

                try {
                    //resフォルダの動画を filesディレクトリへコピーして再生
                    in2file(this, getResources().openRawResource(R.raw.vjc01_1), "vjc01_1.mp4");  //resフォルダの動画を端末内フォルダへ
                    // Names the same file that in2file just wrote, so the two names must stay in
                    // step; the copy runs on every launch with value 1 and replaces any earlier
                    // file.
                    String path = this.getFilesDir() + "/vjc01_1.mp4";                          //端末内フォルダの動画のパス
                    videoView.setVideoPath(path);
                    // VideoView keeps the start request and begins playing once the file has been
                    // prepared.
                    videoView.start();
                }catch (Exception e){
                    // Failures are logged, and the screen closes.
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 2:
                //外部ストレージの動画は Download/mp4_haru_vejita_v1 フォルダから再生
                try{

                    // With MOUVIE 2 this resolves to the app-specific external directory ending in
                    // Download, plus mp4_haru_vejita_v1/vjc02_1.mp4; if external storage is
                    // unavailable getExternalFilesDir returns null, toString throws, and the catch
                    // logs and closes the screen.
                    String path_kyu2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc02_1.mp4";

                    videoView.setVideoPath(path_kyu2);
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 3:

                try{

                    // Each later case repeats case 2 with only the two-digit clip number changed,
                    // here 03.
                    String path_kyu3 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc03_1.mp4";

                    videoView.setVideoPath(path_kyu3);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 4:

                try{

                    String path_kyu4 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc04_1.mp4";

                    videoView.setVideoPath(path_kyu4);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 5:
                try{

                    String path_kyu5 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc05_1.mp4";

                    videoView.setVideoPath(path_kyu5);
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 6:

                try{

                    String path_kyu6 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc06_1.mp4";

                    videoView.setVideoPath(path_kyu6);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 7:

                try{

                    String path_kyu7 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc07_1.mp4";

                    videoView.setVideoPath(path_kyu7);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 8:

                try{

                    String path_kyu8 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc08_1.mp4";

                    videoView.setVideoPath(path_kyu8);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 9:
                try{

                    String path_kyu9 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc09_1.mp4";

                    videoView.setVideoPath(path_kyu9);
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 10:

                try{

                    // From 10 upward the number already has two digits, so no leading zero is
                    // added: vjc10_1.mp4.
                    String path_kyu10 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc10_1.mp4";

                    videoView.setVideoPath(path_kyu10);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 11:

                try{

                    String path_kyu11 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc11_1.mp4";

                    videoView.setVideoPath(path_kyu11);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 12:

                try{

                    // Last handled value; 13 or higher falls through the switch and nothing is
                    // played.
                    String path_kyu12 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_vejita_v1/vjc12_1.mp4";

                    videoView.setVideoPath(path_kyu12);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

        }

        //スキップボタンが押されたら終了
        btn1 = (Button)findViewById(R.id.btn1);
        // Registered after the switch, so the button still closes the screen when no case matched.
        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();

            }
        });

        //再生終了時も画面を終了
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                // Releases the player before the screen closes, so it does not outlive the
                // activity.
                videoView.stopPlayback();
                finish();

            }

        });
    }

    //------------------------------------------------
    // InputStreamからFiles(端末内フォルダ)へコピーするメソッド
    //------------------------------------------------
    private void in2file(Context ctx, InputStream is, String fname) throws Exception {

        // Copies in 1024-byte chunks; for a 2,500-byte resource, if each read fills the buffer,
        // the loop reads 1024, 1024 and 452 bytes, then read returns -1 and the loop ends.
        byte[] buff = new byte[1024];
        int len;
        // Kept null until openFileOutput succeeds, so the cleanup below closes only streams that
        // were opened.
        OutputStream os = null;

        try {

            // MODE_PRIVATE creates or truncates the file in the app's internal files directory, so
            // a repeated copy replaces rather than appends.
            os = ctx.openFileOutput(fname, Context.MODE_PRIVATE);
            while ((len = is.read(buff)) > 0) os.write(buff, 0, len);
            // Closing the output completes the file, which must happen before the caller passes
            // its path to the VideoView.
            os.close();
            is.close();

        } catch (Exception e) {

            // Errors while closing are ignored so that the original exception, not a close
            // failure, reaches the caller.
            try {

                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }

            } catch (Exception e2) {

            }

            // Rethrown so onCreate's catch logs it and finishes instead of playing a missing or
            // partial file.
            throw e;
        }
    }
}
