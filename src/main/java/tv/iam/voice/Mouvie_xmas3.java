/*
 * Plays one of 20 bundled video clips, chosen by the integer stored under "MOUVIE" in the app's
 * default shared preferences. onCreate copies the matching raw resource into app-private internal
 * storage through in2file, then plays that file's absolute path in a VideoView with a
 * MediaController. The activity finishes when the close button is pressed, when the clip ends, or
 * when copying or starting the clip throws. With no stored value, or a value outside 1 to 20, no
 * clip is played.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_xmas3 extends Activity {
	
	/**
	 * Close button from the mouvie layout, bound after the clip has been chosen.
	 */
	Button btn1;
	
	SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    
	/**
	 * A field rather than a local because the completion listener stops playback through it.
	 */
	private VideoView videoView;
	
	
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        // Points the hardware volume keys at the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        videoView = (VideoView)findViewById(R.id.videoview);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Mouvie_xmas3.this);
		// An unset key reads as 0 and falls to the default branch. Here each key from 1 to 20 maps
		// directly to the resource with the same number; for example, key 6 copies x6_kou_1 and
		// plays getFilesDir()+"/x6_kou_1.mp4".
		switch (sharedPreferences.getInt("MOUVIE", 0)) {
		case 1:
			// Each case copies its raw resource to a fixed .mp4 name in internal storage and then
			// plays that file. The copy exists because setVideoPath needs a real file path, and a
			// raw resource packed in the APK has none.
			try {
			        // MODE_PRIVATE output replaces any earlier copy, so each launch rewrites the
			        // file from the start.
			        in2file(this, getResources().openRawResource(R.raw.x1_mer_1), "x1_mer_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x1_mer_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        // VideoView accepts start before preparation and begins playing once the clip
			        // is prepared.
			        videoView.start();
			} catch (Exception e) {
			        // Errors are logged with an empty tag and the activity is finished. onCreate
			        // keeps running afterwards, so the listeners below are still attached.
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 2:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x2_mer_1), "x2_mer_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x2_mer_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 3:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x3_mer_1), "x3_mer_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x3_mer_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 4:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x4_hol_1), "x4_hol_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x4_hol_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 5:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x5_chr_1), "x5_chr_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x5_chr_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 6:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x6_kou_1), "x6_kou_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x6_kou_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 7:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x7_boku_1), "x7_boku_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x7_boku_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 8:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x8_whi_1), "x8_whi_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x8_whi_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 9:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x9_boku_1), "x9_boku_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x9_boku_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 10:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x10_kin_1), "x10_kin_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x10_kin_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 11:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x11_ake_1), "x11_ake_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x11_ake_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 12:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x12_ake_1), "x12_ake_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x12_ake_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 13:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x13_ome_1), "x13_ome_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x13_ome_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 14:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x14_ake_1), "x14_ake_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x14_ake_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 15:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x15_osho_1), "x15_osho_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x15_osho_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 16:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x16_ha_1), "x16_ha_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x16_ha_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 17:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x17_boku_1), "x17_boku_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x17_boku_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 18:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x18_boku_1), "x18_boku_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x18_boku_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 19:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x19_isho_1), "x19_isho_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x19_isho_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 20:
			try {
			        in2file(this, getResources().openRawResource(R.raw.x20_fuku_1), "x20_fuku_1.mp4");
			        String file_path_video1 = getFilesDir()+"/x20_fuku_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		// Keys 0, negative values and anything above 20 set no video, leaving only the close
		// button active.
		default:
			break;
		}
		
		// Wired after the switch so the button can close the screen in every branch, including the
		// default.
		btn1 = (Button)findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closes the activity mid-clip without calling stopPlayback first.
				finish();
			}
		});
		
		// Fires only after a clip was set and reached its end.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Stops and releases the player before the activity closes.
				videoView.stopPlayback();
	    		finish();
			}
		});
    }//onCreate end
    
    /**
     * Copies is into the private file fname in 1024-byte chunks, then closes both streams. On
     * failure it closes whichever stream exists, ignores errors from closing, and rethrows the
     * original exception. A failed copy can leave a shorter file, which the next call with the
     * same name overwrites.
     */
    private void in2file(Context context, InputStream is, String fname) throws Exception{
        byte[] buf = new byte[1024];
        int size = 0;
        OutputStream os = null;
            try {

                os = context.openFileOutput(fname, MODE_PRIVATE);
                // The loop stops when read returns -1 at end of stream; each write covers only the
                // bytes just read, so a final short chunk of 452 bytes is written as 452.
                while( (size = is.read(buf)) > 0 ){
                    os.write(buf,0,size);
                }
                os.close();
                is.close();
            } catch (Exception e) {
                try {
                    if(is != null){
                        is.close();
                    }
                        // os is null if openFileOutput itself failed, hence the check.
                        if(os != null){
                        os.close();
                        }
                } catch (Exception e2) {
                    // close errors are ignored; the original exception is rethrown
                }
                // onCreate catches this, logs it and finishes.
                throw e;
            }
    }
}//class end
