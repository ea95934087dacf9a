/*
 * Plays one video clip full screen, chosen by the integer stored under "MOUVIE" in the app's
 * default shared preferences, then closes itself. Clip 1 ships inside the app as a raw resource,
 * so onCreate first copies it into private internal storage with in2file and plays that copy.
 * Clips 2 to 15 are expected as files already placed under the app's external Downloads directory.
 * The screen closes when playback ends, when the close button is tapped, or when preparing a clip
 * throws.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_tu2 extends Activity {
	Button		btn1;
	SharedPreferences		sharedPreferences;
	SharedPreferences.Editor		editor;
	/**
	 * Kept as a field so the completion listener can stop playback before the screen closes.
	 */
	private VideoView videoView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the framework rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// Hardware volume keys then change the media stream, which the video plays on, instead of
		// the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView)findViewById(R.id.videoview);
		MediaController mc = new MediaController(this);
		// The controller gives the user play, pause and seek controls over the video view.
		videoView.setMediaController(mc);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as 0, which falls to default: no clip is set, and the screen stays
		// open until the button is tapped.
		switch( sharedPreferences.getInt("MOUVIE",0) ){
			case 1:		//vjtu01_1.mp4
				try {
					// A raw resource has no file path of its own, so its bytes are written to a
					// file in internal storage before the video view opens it by path.
					in2file(this, getResources().openRawResource(R.raw.vjtu01_1), "vjtu01_1.mp4");
					// getFilesDir is the directory openFileOutput writes into, so this path names
					// the copy just made.
					String	resFileName = this.getFilesDir() +"/"+  "vjtu01_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					// finish only schedules the close, so onCreate carries on and still wires the
					// button and the completion listener below.
					finish();
				}
				break;
			case 2:		//vjtu02_1.mp4
				try {
					// Clips 2 to 15 are read from "mp4_tu_vejita_v1" under the app's external
					// Downloads directory. If external storage is unavailable, getExternalFilesDir
					// returns null and toString throws. The catch logs it, and the screen closes.
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu02_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 3:		//vjtu03_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu03_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 4:		//vjtu04_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu04_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 5:		//vjtu05_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu05_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 6:		//vjtu06_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu06_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 7:		//vjtu07_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu07_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 8:		//vjtu08_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu08_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 9:		//vjtu09_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu09_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 10:		//vjtu10_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu10_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 11:		//vjtu11_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu11_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 12:		//vjtu12_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu12_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 13:		//vjtu13_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu13_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 14:		//vjtu14_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu14_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			case 15:		//vjtu15_1.mp4
				try {
					String	resFileName = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/"+  "mp4_tu_vejita_v1/vjtu15_1.mp4";
					videoView.setVideoPath(resFileName);
					videoView.start();
				}
				catch( Exception e ){
					Log.e("",e.toString());
					finish();
				}
				break;
			// Any value outside 1 to 15 lands here with no clip set.
			default:
				break;
		}
		btn1 = (Button)findViewById( R.id.btn1 );
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Lets the user leave before the clip ends.
				finish();
			}
		});
		videoView.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer arg0) {
				// Stopping releases the player before the screen closes.
				videoView.stopPlayback();

				finish();
			}
		});
	}

	/**
	 * Copies the stream into a private file named by file, 1024 bytes at a time. For example, a
	 * 2500-byte stream is typically written as 1024, 1024 and 452 bytes, and the next read returns
	 * -1, which ends the loop. On any exception both streams are closed quietly and the original
	 * exception is rethrown to onCreate, whose catch closes the screen.
	 */
	private void in2file(Context context,  InputStream in, String file) throws Exception {
		int i;
		byte[] buff = new byte[1024];
		OutputStream out = null;
		try{
			// MODE_PRIVATE keeps the file to this app and replaces any earlier copy, so each visit
			// rewrites it.
			out = context.openFileOutput(file, Context.MODE_PRIVATE);

			// read returns -1 at end of stream, and the loop also stops on a zero count.
			while((i = in.read(buff)) > 0){
				out.write(buff, 0, i);
			}
			// Output is closed before the caller opens the file by path, so the whole clip is on
			// disk first.
			out.close();
			in.close();
		}catch(Exception e){
			// Close errors are swallowed here so they cannot replace the exception being rethrown.
			try{
				if(in != null) in.close();
				if(out != null) out.close();
			}catch(Exception e1){}
			throw e;
		}
	}
}
