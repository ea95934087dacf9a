/*
 * Reads the integer under "MOUVIE" from the default shared preferences and plays the matching hkc
 * clip on a screen without a title bar, closing afterwards. Clip 1 is a raw resource that in2file
 * first copies into internal storage. Clips 2 to 15 are read directly from the mp4_haru_hakata_v1
 * folder in the app's external Download directory. The skip button and the completion listener
 * both call finish, and completion also stops the player first. Numbers outside 1 to 15, including
 * the default 0, reach no case, so nothing plays.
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
// class　: Mouvie_spring4
// 概要　: 選択された動画を再生する
//******************************************************
public class Mouvie_spring4 extends Activity {

    /**
     * Assigned before the switch, then used by every case and by the completion listener.
     */
    private VideoView videoView;
    Button btn1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs to precede setContentView, because Android throws if a window feature is requested
        // after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.mouvie);
        // Makes the volume keys change the media stream the clip uses.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        videoView = (VideoView) findViewById(R.id.videoview);
        // Gives the user play, pause and seek controls over the clip.
        videoView.setMediaController(new MediaController(this));

        //SharedPreferencesからオブジェクト取得
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The stored number picks the clip directly: 1 to 15 map to hkc01_1 through hkc15_1, so 12
        // plays hkc12_1.mp4.
        int mouvie = sharedPreferences.getInt("MOUVIE", 0);

        switch (mouvie) {

            case 1:

                try {
                    //resフォルダの動画を filesディレクトリへコピーして再生
                    in2file(this, getResources().openRawResource(R.raw.hkc01_1), "hkc01_1.mp4");  //resフォルダの動画を端末内フォルダへ
                    // Must name the same file that in2file just wrote; the copy is redone each
                    // time this screen opens with value 1, overwriting the file.
                    String path = this.getFilesDir() + "/hkc01_1.mp4";                          //端末内フォルダの動画のパス
                    videoView.setVideoPath(path);
                    // VideoView keeps the start request and begins once the file has been
                    // prepared.
                    videoView.start();
                }catch (Exception e){
                    // A failed copy or start is logged, and the screen closes.
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 2:
                //外部ストレージの動画は Download/mp4_haru_hakata_v1 フォルダから再生
                try{

                    // getExternalFilesDir points at this app's own external directory, not the
                    // shared Download folder, so clips 2 to 15 must already be inside
                    // mp4_haru_hakata_v1 there. When external storage is unavailable it returns
                    // null, and the exception raised here is logged and the screen closes.
                    String path_kyu2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_hakata_v1/hkc02_1.mp4";

                    videoView.setVideoPath(path_kyu2);
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 3:

                try{

                    // Each case repeats case 2 with a new two-digit number, so MOUVIE 3 resolves
                    // to mp4_haru_hakata_v1/hkc03_1.mp4.
                    String path_kyu3 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_hakata_v1/hkc03_1.mp4";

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
                            + "/mp4_haru_hakata_v1/hkc04_1.mp4";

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
                            + "/mp4_haru_hakata_v1/hkc05_1.mp4";

                    videoView.setVideoPath(path_kyu5);
                    videoView.start();
                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 6:

                try{

                    // A missing file here surfaces through the VideoView rather than as a
                    // path-building error, since only the directory lookup can throw in this line.
                    String path_kyu6 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_hakata_v1/hkc06_1.mp4";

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
                            + "/mp4_haru_hakata_v1/hkc07_1.mp4";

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
                            + "/mp4_haru_hakata_v1/hkc08_1.mp4";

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
                            + "/mp4_haru_hakata_v1/hkc09_1.mp4";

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
                    // added: hkc10_1.mp4.
                    String path_kyu10 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_hakata_v1/hkc10_1.mp4";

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
                            + "/mp4_haru_hakata_v1/hkc11_1.mp4";

                    videoView.setVideoPath(path_kyu11);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 12:

                try{

                    String path_kyu12 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_hakata_v1/hkc12_1.mp4";

                    videoView.setVideoPath(path_kyu12);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 13:

                try{

                    String path_kyu13 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_hakata_v1/hkc13_1.mp4";

                    videoView.setVideoPath(path_kyu13);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 14:

                try{

                    String path_kyu14 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_hakata_v1/hkc14_1.mp4";

                    videoView.setVideoPath(path_kyu14);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

            case 15:

                try{

                    // Last handled value; 16 or higher falls through the switch and nothing is
                    // played.
                    String path_kyu15 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                            + "/mp4_haru_hakata_v1/hkc15_1.mp4";

                    videoView.setVideoPath(path_kyu15);
                    videoView.start();

                }catch (Exception e){
                    Log.e("", e.toString());
                    finish();
                }
                break;

        }

        //スキップボタンが押されたら終了
        btn1 = (Button)findViewById(R.id.btn1);
        // Registered after the switch, so it works even when no clip started.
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

                // Releases the player before closing so it does not outlive the activity.
                videoView.stopPlayback();
                finish();

            }

        });
    }

    //------------------------------------------------
    // InputStreamからFiles(端末内フォルダ)へコピーするメソッド
    //------------------------------------------------
    private void in2file(Context ctx, InputStream is, String fname) throws Exception {

        // Copies in 1024-byte chunks; a 5,000-byte resource whose reads fill the buffer is written
        // as four full chunks and one of 904 bytes before read returns -1.
        byte[] buff = new byte[1024];
        int len;
        // Left null until openFileOutput succeeds, so the cleanup only closes what exists.
        OutputStream os = null;

        try {

            // MODE_PRIVATE truncates any existing file of this name in the internal files
            // directory and keeps it readable only by this app.
            os = ctx.openFileOutput(fname, Context.MODE_PRIVATE);
            while ((len = is.read(buff)) > 0) os.write(buff, 0, len);
            // Closing the output completes the file; this must finish before onCreate hands the
            // path to the VideoView.
            os.close();
            is.close();

        } catch (Exception e) {

            // Close errors are swallowed so they cannot replace the exception being handled.
            try {

                if (is != null) {
                    is.close();
                }

                // os is still null when openFileOutput itself threw.
                if (os != null) {
                    os.close();
                }

            } catch (Exception e2) {

            }

            // The original exception goes back to onCreate, which logs it and finishes rather than
            // playing a partial file.
            throw e;
        }
    }
}
