/*
 * Shows one of thirteen numbered video clips full screen, picked by the integer stored under
 * "MOUVIE" in the default shared preferences, and finishes when the clip ends or the button is
 * pressed. onCreate turns the number into a path, gives it to the VideoView and starts playback.
 * Clip 1 is copied by in2file from a raw resource into private internal storage first; clips 2 to
 * 13 come from the mp4_april_dragan_v1 folder under the external Downloads directory. Exceptions
 * during setup are logged and close the activity.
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
 * All work happens in onCreate; the activity closes through finish from the button, the completion
 * callback or a failed setup.
 */
public class Mouvie_april5 extends Activity {

     /**
      * Close button; pressing it ends the activity even mid-clip.
      */
     Button btn1;

     /**
      * Used only in onCreate, to read the clip number.
      */
     SharedPreferences sharedPreferences;
     SharedPreferences.Editor editor;


     /**
      * Kept as a field so the completion listener, an anonymous class, can stop playback on it.
      */
     private VideoView videoView;

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // This is required before setContentView; window features cannot be requested after
          // content is set.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          setContentView(R.layout.mouvie);
          // The volume keys control the music stream while this screen is shown.
          setVolumeControlStream (AudioManager.STREAM_MUSIC) ;
          videoView=(VideoView) findViewById(R.id.videoview);
          //Creating MediaController
          MediaController mediaController= new MediaController(this);

          //Setting MediaController
          videoView.setMediaController(mediaController);

          sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
          // Defaults to 0 if never stored; 0, negatives and values above 13 hit no case, so no
          // clip plays and only the button closes the screen.
          int mouvie_file = sharedPreferences.getInt("MOUVIE", 0);

          Resources res = null;
          String fnamePath;
          //mouvie choice
          switch ( mouvie_file ) {
               case 1:
                    try {
                         res = getResources();
                         // The raw resource is opened before in2file is called, so a missing
                         // resource throws before any file is created. The private copy is
                         // rewritten on every onCreate.
                         in2file(this, res.openRawResource(R.raw.dga01_1), "dga01_1.mp4");
                         // Matches the location openFileOutput wrote to, since that method writes
                         // into getFilesDir().
                         fnamePath = getFilesDir() + "/dga01_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         // Failures are logged, and the screen closes.
                         Log.e("", e.toString());
                         finish();
                    }
                    break;

               case 2:
                    try {
                         // For value 2 the path is the external Downloads directory plus
                         // /mp4_april_dragan_v1/dga02_1.mp4. A null from getExternalFilesDir, when
                         // external storage is unavailable, makes toString throw, which the catch
                         // turns into finish. The file's existence is not checked before it is
                         // handed to the view.
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga02_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 3:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga03_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 4:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga04_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 5:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga05_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 6:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga06_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 7:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga07_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 8:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga08_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 9:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga09_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 10:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga10_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 11:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga11_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 12:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga12_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 13:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1" + "/" + "dga13_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    // The highest listed clip is 13, so larger values fall through with nothing
                    // set.
                    break;
          }

          // These listeners are registered on every path through the switch, including when
          // nothing was chosen.
          btn1 = (Button) findViewById(R.id.btn1);
          btn1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View arg0) {
                    finish();
               }
          });


          // Fires once the clip has played to its end.
          videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mediaPlayer) {
                    // Stopping first releases the player before the screen goes away.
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
               // The loop stops when read returns -1 at end of stream; writing only len bytes
               // keeps the final short chunk exact, e.g. 3000 bytes go out as 1024, 1024 and 952.
               while ((len = in.read(buf)) > 0) {
                    os.write(buf, 0, len);
               }
               os.close();
               in.close();
          } catch (Exception e) {
               try {
                    if (in != null) in.close();
                    // os stays null if openFileOutput threw, so then only the input is closed.
                    if (os != null) os.close();
               } catch (Exception e1) { }
               // The original exception is rethrown so the caller's catch still closes the
               // activity.
               throw e;
          }
     }
}
