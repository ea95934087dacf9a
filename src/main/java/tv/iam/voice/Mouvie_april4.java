/*
 * Plays one of twenty numbered video clips full screen and closes itself when the clip ends or the
 * button is pressed. The integer saved under "MOUVIE" in the default shared preferences picks the
 * clip. onCreate reads that number, builds a file path and hands it to the VideoView, then starts
 * playback. Clip 1 is first copied by in2file from a raw resource into the app's private files
 * directory. Clips 2 to 20 are read from a folder under the app's external Downloads directory,
 * and any exception while choosing or starting a clip is logged and ends the activity.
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
 * The activity's whole life is one clip: everything is set up in onCreate, and it ends through
 * finish from the button, from the completion callback, or from a failed setup.
 */
public class Mouvie_april4 extends Activity {

     /**
      * Close button; its listener only calls finish, so the viewer can leave at any point during
      * playback.
      */
     Button btn1;
     /**
      * Assigned in onCreate and read once there, to get the clip number.
      */
     SharedPreferences sharedPreferences;
     SharedPreferences.Editor editor;

     /**
      * Held as a field rather than a local so the anonymous completion listener can reach it to
      * stop playback.
      */
     private VideoView videoView;
     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // This must come before setContentView, because the platform rejects window feature
          // requests once content has been set.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          setContentView(R.layout.mouvie);
          // While this screen is in front, the hardware volume keys adjust the music stream.
          setVolumeControlStream (AudioManager.STREAM_MUSIC) ;
          videoView=(VideoView) findViewById(R.id.videoview);
          //Creating MediaController
          MediaController mediaController= new MediaController(this);
          //Setting MediaController
          videoView.setMediaController(mediaController);

          sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
          // The value is 0 when the key was never saved; 0, negatives and anything above 20 match
          // no case, so nothing plays and the screen waits for the button.
          int mouvie_file = sharedPreferences.getInt("MOUVIE", 0);

          // Only case 1 assigns res; the other cases never use resources.
          Resources res = null;
          // Each case assigns fnamePath before using it, so no path carries over between cases.
          String fnamePath;

          //mouvie choice
          switch ( mouvie_file ) {
               case 1:
                    try {
                         res = getResources();
                         // openRawResource runs before in2file is entered, so a missing resource
                         // throws here and no copy starts. The copy is redone on every onCreate,
                         // and MODE_PRIVATE replaces any earlier file of the same name.
                         in2file(this, res.openRawResource(R.raw.hka01_1), "hka01_1.mp4");
                         // openFileOutput writes into getFilesDir(), so this path names exactly
                         // the file just written.
                         fnamePath = getFilesDir() + "/hka01_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         // start only asks for playback; the video view prepares the file before
                         // frames appear.
                         videoView.start();
                    } catch (Exception e) {
                         // Any failure in the copy or in building the path is logged, and the
                         // screen closes.
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 2:
                    try {
                         // For value 2 the path is the external Downloads directory plus
                         // /mp4_april_hakata_v1/hka02_1.mp4. If external storage is unavailable,
                         // getExternalFilesDir returns null, toString throws NullPointerException,
                         // and the catch closes the screen. Whether the file exists is not checked
                         // here.
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka02_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 3:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka03_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 4:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka04_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 5:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka05_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 6:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka06_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 7:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka07_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 8:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka08_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 9:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka09_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 10:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka10_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 11:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka11_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 12:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka12_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 13:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka13_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 14:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka14_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 15:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka15_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 16:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka16_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 17:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka17_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 18:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka18_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 19:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka19_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    break;
               case 20:
                    try {
                         fnamePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1" + "/" + "hka20_1.mp4";
                         videoView.setVideoPath(fnamePath);
                         videoView.start();
                    } catch (Exception e) {
                         Log.e("", e.toString());
                         finish();
                    }
                    // This is the highest listed clip, so values above 20 leave the switch with no
                    // path set.
                    break;
          }

          // The button and completion listeners are attached whatever the switch did, so the
          // button still closes the screen when no clip was chosen.
          btn1 = (Button) findViewById(R.id.btn1);
          btn1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View arg0) {
                    finish();
               }
          });

          // Runs when the clip has played through to its end.
          videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mediaPlayer) {
                    // Playback is stopped and the player released before the activity closes.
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
               // read returns -1 at end of stream, which ends the loop. Only len bytes are
               // written, so the last partial chunk is exact: a 2500-byte clip goes out as 1024,
               // 1024 and 452 bytes.
               while ((len = in.read(buf)) > 0) {
                    os.write(buf, 0, len);
               }
               // On success the output is closed before the input, so the file is complete before
               // the source is released.
               os.close();
               in.close();
          } catch (Exception e) {
               try {
                    if (in != null) in.close();
                    // os is still null when openFileOutput itself failed, and in that case only
                    // the input is closed.
                    if (os != null) os.close();
               } catch (Exception e1) { }
               // Rethrowing the original exception lets the caller see the failure and end the
               // activity.
               throw e;
          }
     }
}
