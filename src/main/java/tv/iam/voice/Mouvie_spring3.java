/*
 * Plays the clip selected by the "MOUVIE" integer from the default shared preferences and closes
 * when it ends or when the skip button is pressed. Value 1 goes through in2file, which copies a
 * raw resource into internal storage so it can be played from there. Values 2 to 10 play adc clips
 * from the mp4_haru_shun_v1 folder under the app's external Download directory. Any other number,
 * including the 0 returned when the key is absent, leaves the view empty until the user skips. A
 * failure in either path is logged and the activity finishes.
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
// class　: Mouvie_spring3
// 概要　: 選択された動画を再生する
//******************************************************
public class Mouvie_spring3 extends Activity {

    /**
     * Read by the completion listener as well as by onCreate.
     */
    private VideoView videoView;
    Button btn1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.mouvie);
        // The volume keys then control media volume rather than the ringer while the clip is
        // shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        videoView = (VideoView) findViewById(R.id.videoview);
        // Gives the user play, pause and seek controls over the clip.
        videoView.setMediaController(new MediaController(this));

        //SharedPreferencesからオブジェクト取得
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The valid range here is 1 to 10, so 4 selects adc04_1.mp4; 11 or more, and the default
        // 0, match nothing.
        int mouvie = sharedPreferences.getInt("MOUVIE", 0);

        switch (mouvie) {

            case 1:

                try {
                    //resフォルダの動画を filesディレクトリへコピーして再生
                    in2file(this, getResources().openRawResource(R.raw.adc01_1), "adc01_1.mp4");  //resフォルダの動画を端末内フォルダへ
                    // Built from the same file name passed to in2file; changing one without the
                    // other plays a file that was never written.
                    String path = this.getFilesDir() + "/adc01_1.mp4";                          //端末内フォルダの動画のパス
                    videoView.setVideoPath(path);
                    // VideoView holds the start request until the file is prepared, then plays.
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    // A failed copy or start ends up here; the exception text is logged and the
                    // screen closes.
                    finish();
                }
                break;

            case 2:
                //外部ストレージの動画は Download/mp4_haru_shun_v1 フォルダから再生
                try{

                    // This is the app's own external files directory, not the shared Download
                    // folder, so clips 2 to 10 must already be in mp4_haru_shun_v1 under it. A
                    // null result, when external storage is unavailable, throws here, is logged,
                    // and the screen closes.
                    String path_kita2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc02_1.mp4";

                    videoView.setVideoPath(path_kita2);
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 3:

                try{

                    // Only the two-digit number differs between cases, so MOUVIE 3 gives
                    // mp4_haru_shun_v1/adc03_1.mp4.
                    String path_kita3 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc03_1.mp4";

                    videoView.setVideoPath(path_kita3);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 4:

                try{

                    String path_kita4 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc04_1.mp4";

                    videoView.setVideoPath(path_kita4);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 5:
                try{

                    String path_kita5 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc05_1.mp4";

                    videoView.setVideoPath(path_kita5);
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 6:

                try{

                    String path_kita6 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc06_1.mp4";

                    videoView.setVideoPath(path_kita6);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 7:

                try{

                    String path_kita7 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc07_1.mp4";

                    videoView.setVideoPath(path_kita7);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 8:

                try{

                    String path_kita8 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc08_1.mp4";

                    videoView.setVideoPath(path_kita8);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 9:
                try{

                    String path_kita9 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc09_1.mp4";

                    videoView.setVideoPath(path_kita9);
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 10:

                try{

                    // Highest clip handled in this activity, with the file name adc10_1.mp4.
                    String path_kita10 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_shun_v1/adc10_1.mp4";

                    videoView.setVideoPath(path_kita10);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

        }

        //スキップボタンが押されたら終了
        btn1 = (Button)findViewById(R.id.btn1);
        // Set up whatever the switch did, so the user can leave even when nothing is playing.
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

                // Stops and releases the player before the activity closes.
                videoView.stopPlayback();
                finish();

            }

        });
    }

    //------------------------------------------------
    // InputStreamからFiles(端末内フォルダ)へコピーするメソッド
    //------------------------------------------------
    private void in2file(Context ctx, InputStream is, String fname) throws Exception {

        // 1024-byte buffer; a 3,000-byte clip whose reads fill the buffer is copied in three
        // writes of 1024, 1024 and 952 bytes, and the loop stops when read returns -1.
        byte[] buff = new byte[1024];
        int len;
        // Stays null if openFileOutput fails, which the cleanup checks before closing.
        OutputStream os = null;

        try {

            // Opens the file in the internal files directory, replacing any earlier copy with the
            // same name.
            os = ctx.openFileOutput(fname, Context.MODE_PRIVATE);
            while ((len = is.read(buff)) > 0) os.write(buff, 0, len);
            // The output is closed before the input, and both are closed before the caller sets
            // the video path.
            os.close();
            is.close();

        } catch (Exception e) {

            // Best-effort cleanup: a failure while closing is swallowed so the original exception
            // survives.
            try {

                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }

            } catch (Exception e2) {

            }

            // Passes the first failure back to onCreate, which logs it and finishes the activity.
            throw e;
        }
    }
}
