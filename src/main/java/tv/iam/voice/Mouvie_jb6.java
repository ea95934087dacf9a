/*
 * Shows a single video picked by the integer under "MOUVIE" in the default shared preferences, and
 * closes when the clip ends or the button is tapped. onCreate builds a title-less screen around a
 * VideoView with a MediaController and switches over values 1 to 15 to choose a path. Value 1 uses
 * a clip bundled as a raw resource that in2file copies into private internal storage first; values
 * 2 to 15 point at files under "mp4_jb_hokaido_v1" in the app-specific external Downloads
 * directory. An exception while preparing any case is logged and finishes the activity.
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

import java.io.FileOutputStream;
import java.io.InputStream;

public class Mouvie_jb6 extends Activity {
	/**
	 * Kept as a field because the completion listener, created later in onCreate, stops playback
	 * through it.
	 */
	private VideoView videoView;
	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;
	Button btn1;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// Routes the hardware volume keys to the media (music) stream while this activity is
		// visible.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		videoView = (VideoView)findViewById(R.id.videoview);

		videoView.setMediaController(new MediaController(this));
		// Only the int under "MOUVIE" is read from these preferences; getInt falls back to 0 when
		// the key is missing.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// A failure in any case is caught and logged, and the screen closes.
		switch (sharedPreferences.getInt("MOUVIE",0)) {
			// Any value outside 1 to 15, including the default 0, reaches no case, so no video is
			// set and the empty screen waits for the button.
			case 1:{

				try {
					// The first clip ships as a raw resource and is copied to internal storage before playback
					in2file(this,getResources().openRawResource(R.raw.hdjb01_1),"hdjb01_1.mp4");
					String file_Path =getFilesDir()+"/hdjb01_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					// Only the exception's toString is logged; no stack trace is kept.
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 2:{
				try {
					// Example: MOUVIE = 9 resolves to <external Downloads
					// dir>/mp4_jb_hokaido_v1/hdjb09_1.mp4; the file number equals the case value
					// in every case.
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb02_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 3:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb03_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}
			case 4:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb04_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 5:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb05_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}
			case 6:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb06_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 7:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb07_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}
			case 8:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb08_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 9:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb09_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}
			case 10:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb10_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 11:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb11_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 12:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb12_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 13:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb13_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 14:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb14_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			// Highest handled value; anything larger falls out of the switch unmatched.
			case 15:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_hokaido_v1/hdjb15_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

		}
		btn1 = (Button) findViewById(R.id.btn1);
		// Closing by the button works for every MOUVIE value, including the ones that load
		// nothing.
		btn1.setOnClickListener(new View.OnClickListener()  {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				// Releases the player held by the view before the activity goes away.
				videoView.stopPlayback();
				finish();
			}
		});

	}

	// Copies the stream into a private file of the app.
	private void in2file(Context context, InputStream in,String outFileName) throws Exception  {
		// A fixed 1,024-byte buffer keeps memory use the same however long the clip is.
		byte[] buffer = new byte[1024];
		int count =0;
		FileOutputStream hOutputStream = null;
		try{
			hOutputStream = context.openFileOutput(outFileName,Context.MODE_PRIVATE);

			// Loops until read returns -1; a 3,000-byte resource is written as 1,024 + 1,024 + 952
			// bytes.
			while((count = in.read(buffer)) > 0)
			{
				hOutputStream.write(buffer, 0, count);
			}
			// Output is closed first so all data is on disk before the path is played.
			hOutputStream.close();
			in.close();
		}
		catch(Exception e){

			// Best-effort cleanup: either stream may still be open depending on where the failure
			// hit, and close errors are swallowed.
			try {
				if (in != null) {
					in.close();
				}
				if (hOutputStream != null)
					hOutputStream.close();
			} catch (Exception e1) {
			}
			// The first failure goes back to onCreate, whose catch logs it and finishes the
			// activity.
			throw e;
		}
	}




}
