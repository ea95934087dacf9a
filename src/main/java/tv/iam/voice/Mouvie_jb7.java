/*
 * Plays one clip selected by the integer under "MOUVIE" in the default shared preferences and
 * closes the screen when it ends or the button is tapped. onCreate prepares a title-less VideoView
 * with a MediaController, then a switch over values 1 to 15 builds the clip's path. Value 1 plays
 * a clip bundled as a raw resource, copied by in2file into private internal storage first; values
 * 2 to 15 use files under "mp4_jb_nagoya_v1" in the app-specific external Downloads directory. Any
 * exception inside a case is logged and finishes the activity.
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

public class Mouvie_jb7 extends Activity {
	/**
	 * Shared between onCreate and the completion listener that stops playback on it.
	 */
	private VideoView videoView;
	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;
	Button btn1;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs to come before setContentView, since window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		videoView = (VideoView)findViewById(R.id.videoview);

		// The controller shows play, pause and seek controls when the video is touched.
		videoView.setMediaController(new MediaController(this));
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Every case catches its own exception, logs it and closes the screen.
		switch (sharedPreferences.getInt("MOUVIE",0)) {
			// With the default 0, or any value above 15 or below 1, no case runs: nothing is
			// loaded and only the button closes the screen.
			case 1:{

				try {
					// The first clip ships as a raw resource and is copied to internal storage before playback
					in2file(this,getResources().openRawResource(R.raw.ngjb01_1),"ngjb01_1.mp4");
					// Points into getFilesDir, the directory openFileOutput writes to, so it names
					// the file just copied.
					String file_Path =getFilesDir()+"/ngjb01_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}
			case 2:{
				try {
					// Example: MOUVIE = 12 gives <external Downloads
					// dir>/mp4_jb_nagoya_v1/ngjb12_1.mp4; the two-digit number tracks the case
					// value in every case. If external storage is unavailable, getExternalFilesDir
					// returns null and toString throws, which the catch logs before finishing.
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_nagoya_v1/ngjb02_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb03_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb04_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb05_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb06_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb07_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb08_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb09_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb10_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb11_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb12_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb13_1.mp4";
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
							toString()+ "/mp4_jb_nagoya_v1/ngjb14_1.mp4";
					videoView.setVideoPath(file_Path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

			case 15:{
				try {
					String file_Path=getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).
							toString()+ "/mp4_jb_nagoya_v1/ngjb15_1.mp4";
					videoView.setVideoPath(file_Path);
					// Last handled clip; larger values match nothing.
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			}

		}
		btn1 = (Button) findViewById(R.id.btn1);
		// Lets the user quit before the clip ends, for any MOUVIE value.
		btn1.setOnClickListener(new View.OnClickListener()  {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				// Stops and releases the view's MediaPlayer, then closes the screen once the clip
				// has played to its end.
				videoView.stopPlayback();
				finish();
			}
		});

	}

	// Copies the stream into a private file of the app.
	private void in2file(Context context, InputStream in,String outFileName) throws Exception  {
		byte[] buffer = new byte[1024];
		int count =0;
		FileOutputStream hOutputStream = null;
		try{
			// MODE_PRIVATE replaces an existing file rather than appending, and keeps the copy
			// readable by this app only.
			hOutputStream = context.openFileOutput(outFileName,Context.MODE_PRIVATE);

			// read returns -1 at end of stream, which stops the loop; a 1,500-byte resource is
			// written as 1,024 then 476 bytes.
			while((count = in.read(buffer)) > 0)
			{
				hOutputStream.write(buffer, 0, count);
			}
			// Closing the output here completes the file before onCreate hands its path to the
			// VideoView.
			hOutputStream.close();
			in.close();
		}
		catch(Exception e){

			// Closes whichever stream exists and ignores errors from closing, so the caught
			// exception is what gets rethrown.
			try {
				if (in != null) {
					in.close();
				}
				if (hOutputStream != null)
					hOutputStream.close();
			} catch (Exception e1) {
			}
			// Propagates to onCreate's catch, which logs it and finishes.
			throw e;
		}
	}




}
