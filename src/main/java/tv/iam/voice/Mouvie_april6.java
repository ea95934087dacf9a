/*
 * Plays one of ten numbered video clips full screen, selected by the integer under "MOUVIE" in the
 * default shared preferences, and finishes when the clip ends or the button is pressed. onCreate
 * maps the number to a path and starts the VideoView on it. Clip 1 is first copied by in2file from
 * a raw resource into private storage, and clips 2 to 10 come from the mp4_april_hokaido_v1 folder
 * under the external Downloads directory. Any setup exception is logged and closes the activity.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

/**
 * Everything is set up in onCreate; the screen ends through finish from the button, the completion
 * callback or a failed setup.
 */
public class Mouvie_april6 extends Activity {

     Button btn1;

     SharedPreferences sharedPreferences;
     SharedPreferences.Editor editor;


     /**
      * A field, so the anonymous completion listener can stop playback on it.
      */
     private VideoView videoView;

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Has to precede setContentView, after which window features can no longer be requested.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          setContentView(R.layout.mouvie);
          setVolumeControlStream (AudioManager.STREAM_MUSIC) ;
          videoView=(VideoView) findViewById(R.id.videoview);
          //Creating MediaController
          MediaController mediaController= new MediaController(this);

          //Setting MediaController
          videoView.setMediaController(mediaController);

          sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
          // Defaults to 0 when missing; 0, negatives and values above 10 match no case, so nothing
          // plays until the button closes the screen.
          int mouvie_file = sharedPreferences.getInt("MOUVIE", 0);

          Resources res = null;
          String fnamePath;
          //mouvie choice
          switch ( mouvie_file ) {
               case 1:
                    try {
                         res = getResources();
                         // The resource stream is opened before in2file runs, and the private copy
                         // is replaced on every onCreate.
                         in2file(this, res.openRawResource(R.raw.hda01_1), "hda01_1.mp4");
                         // Same directory openFileOutput writes into, so this names the copied
                         // file.
                         fnamePath = getFilesDir() + "/hda01_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         // Errors are logged, and the screen closes.
                         Log.e("", e.toString());
                         finish();
                    }
                    break;

               case 2:
                    try {
                         // For value 2 the path is the external Downloads directory plus
                         // /mp4_april_hokaido_v1/hda02_1.mp4. If getExternalFilesDir returns null
                         // because storage is unavailable, toString throws and the catch finishes
                         // the activity.
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda02_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 3:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda03_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 4:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda04_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 5:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda05_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 6:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda06_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 7:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda07_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 8:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda08_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 9:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda09_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 10:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1" + "/" + "hda10_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
          }

          // Registered whatever the switch chose, so the button works even with no clip.
          btn1 = (Button) findViewById(R.id.btn1);
          btn1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View arg0) {
                    finish();
               }
          });

          videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mediaPlayer) {
                    // The player is released before the activity closes.
                    videoView.stopPlayback();
                    finish();
               }
          }) ;
     }
     // Copies the stream into a private file of the app
     private void in2file(Context cx, InputStream in, String fname) throws Exception {
          final int IO_BUFFER_SIZE = 1024;
          byte[] buf = new byte[IO_BUFFER_SIZE];
          OutputStream os = null;
          try {
               os = cx.openFileOutput(fname,MODE_PRIVATE );
               int len;
               // -1 from read ends the loop; writing len bytes keeps the final partial chunk
               // exact, e.g. 1500 bytes are written as 1024 then 476.
               while ((len = in.read(buf)) > 0) {
                    os.write(buf, 0, len);
               }
               os.close();
               in.close();
          } catch (Exception e) {
               try {
                    if (in != null) in.close();
                    // os is null when openFileOutput failed, so only the input gets closed then.
                    if (os != null) os.close();
               } catch (Exception e1) { }
               throw e;
          }
     }
}
