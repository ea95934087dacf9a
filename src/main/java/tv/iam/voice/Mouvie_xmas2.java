/*
 * Plays one of 32 bundled video clips, chosen by the integer stored under "MOUVIE" in the app's
 * default shared preferences. onCreate reads that key and copies the matching raw resource into
 * app-private internal storage through in2file. It then hands the copied file's absolute path to a
 * VideoView that has a MediaController attached. The activity closes itself when the button is
 * pressed, when the clip plays to its end, or when copying or starting the clip throws. The key
 * has to be written before this activity starts; with no stored value, or a value outside 1 to 32,
 * no clip is played.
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

public class Mouvie_xmas2 extends Activity {
	
	/**
	 * Close button from the mouvie layout; it is bound in onCreate only after the clip has been
	 * chosen.
	 */
	Button btn1;
	
	/**
	 * Default preferences of the app, read once in onCreate to pick the clip.
	 */
	SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    
	/**
	 * Kept as a field rather than a local because the completion listener also needs it to stop
	 * playback.
	 */
	private VideoView videoView;
	
	
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mouvie);
        // Makes the hardware volume keys adjust the media stream rather than the ringer while this
        // screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        videoView = (VideoView)findViewById(R.id.videoview);
        // The controller adds play, pause and seek controls over the video view once a clip is
        // prepared.
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Mouvie_xmas2.this);
		// A key that was never written reads as 0, which matches no case and falls to the default
		// branch, so the view stays empty and only the close button does anything.
		switch (sharedPreferences.getInt("MOUVIE", 0)) {
		case 1:
			// Every case repeats the same three steps with its own file name. It copies the raw
			// resource into internal storage under a fixed .mp4 name, builds that file's absolute
			// path from getFilesDir(), and starts the VideoView on it. The copy is needed because
			// a raw resource is packed inside the APK and has no filesystem path of its own to
			// give setVideoPath.
			try {
			        // openFileOutput with MODE_PRIVATE replaces any earlier file of the same name,
			        // so every launch rewrites the copy in full before playback.
			        in2file(this, getResources().openRawResource(R.raw.w1_mer_1), "w1_mer_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w1_mer_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        // Calling start before the player is prepared is allowed; VideoView records
			        // the request and begins playing once preparation finishes.
			        videoView.start();
			} catch (Exception e) {
			        // Any failure, such as a resource id that cannot be opened or a failed write,
			        // is logged with an empty tag and the activity is closed. finish() does not
			        // return from onCreate, so the button and completion listener below are still
			        // set up.
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 2:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w2_mer_1), "w2_mer_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w2_mer_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 3:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w3_mer_1), "w3_mer_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w3_mer_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 4:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w4_hol_1), "w4_hol_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w4_hol_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 5:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w5_chr_1), "w5_chr_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w5_chr_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 6:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w6_kisa_1), "w6_kisa_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w6_kisa_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 7:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w7_kisa_1), "w7_kisa_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w7_kisa_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		// From this key on, the key and the number in the resource name differ. For example, key 8
		// copies w9_kore_1 and plays getFilesDir()+"/w9_kore_1.mp4", key 30 uses w31_oto_1, and
		// keys 31 and 32 use w33_hatu_1 and w34_fuku_1.
		case 8:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w9_kore_1), "w9_kore_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w9_kore_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 9:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w10_pre_1), "w10_pre_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w10_pre_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 10:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w11_pre_1), "w11_pre_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w11_pre_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 11:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w12_kono_1), "w12_kono_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w12_kono_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 12:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w13_kisa_1), "w13_kisa_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w13_kisa_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 13:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w14_chr_1), "w14_chr_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w14_chr_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 14:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w15_san_1), "w15_san_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w15_san_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 15:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w16_san_2), "w16_san_2.mp4");
			        String file_path_video1 = getFilesDir()+"/w16_san_2.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 16:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w17_ore_1), "w17_ore_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w17_ore_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 17:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w18_kin_1), "w18_kin_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w18_kin_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 18:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w19_ake_1), "w19_ake_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w19_ake_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 19:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w20_ake_1), "w20_ake_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w20_ake_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 20:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w21_ome_1), "w21_ome_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w21_ome_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 21:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w22_ake_1), "w22_ake_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w22_ake_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 22:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w23_osho_1), "w23_osho_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w23_osho_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 23:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w24_hap_1), "w24_hap_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w24_hap_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 24:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w25_sho_1), "w25_sho_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w25_sho_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 25:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w26_samu_1), "w26_samu_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w26_samu_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 26:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w27_kisa_1), "w27_kisa_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w27_kisa_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 27:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w28_kisa_1), "w28_kisa_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w28_kisa_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 28:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w29_iti_1), "w29_iti_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w29_iti_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 29:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w30_kisa_1), "w30_kisa_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w30_kisa_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 30:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w31_oto_1), "w31_oto_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w31_oto_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 31:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w33_hatu_1), "w33_hatu_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w33_hatu_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		case 32:
			try {
			        in2file(this, getResources().openRawResource(R.raw.w34_fuku_1), "w34_fuku_1.mp4");
			        String file_path_video1 = getFilesDir()+"/w34_fuku_1.mp4";
			        videoView.setVideoPath(file_path_video1);
			        videoView.start();
			} catch (Exception e) {
			        Log.e("",e.toString());
			        finish();
			}//end try & catch
		break;
		
		// Keys 0, negative values and anything above 32 end up here without setting a video.
		default:
			break;
		}
		
		// The button and listeners are wired after the switch whichever branch ran, so the close
		// button works even when no clip was chosen.
		btn1 = (Button)findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closes the activity immediately, whether or not the clip is still playing,
				// without calling stopPlayback first.
				finish();
			}
		});
		
		// Runs when the clip plays to its end; in the default branch no video was set, so this
		// never fires there.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// stopPlayback stops and releases the underlying MediaPlayer before the activity
				// closes.
				videoView.stopPlayback();
	    		finish();
			}
		});
    }//onCreate end
    
    /**
     * Streams is into a private file named fname in the app's internal files directory, 1024 bytes
     * at a time, and closes both streams. On any exception it closes whichever streams were
     * opened, ignores errors from closing, and rethrows the first exception to the caller. The
     * output file is created before any byte is read, so a copy that fails partway leaves a
     * shorter file, which the next call with the same name overwrites.
     */
    private void in2file(Context context, InputStream is, String fname) throws Exception{
        byte[] buf = new byte[1024];
        int size = 0;
        OutputStream os = null;
            try {

                os = context.openFileOutput(fname, MODE_PRIVATE);
                // read returns -1 at end of stream, which ends the loop, and each pass writes
                // exactly the bytes just read. For example, a 2500-byte resource is written as
                // 1024, 1024 and then 452 bytes.
                while( (size = is.read(buf)) > 0 ){
                    os.write(buf,0,size);
                }
                // With no finally block, the success path closes both streams itself; the catch
                // below covers the failure path.
                os.close();
                is.close();
            } catch (Exception e) {
                try {
                    // os is still null when openFileOutput itself threw, which is why each stream
                    // is checked before closing.
                    if(is != null){
                        is.close();
                    }
                        if(os != null){
                        os.close();
                        }
                } catch (Exception e2) {
                    // close errors are ignored; the original exception is rethrown
                }
                // Rethrowing lets the catch in onCreate log the error and close the activity.
                throw e;
            }
    }
}//class end
