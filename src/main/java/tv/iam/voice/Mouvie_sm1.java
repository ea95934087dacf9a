/*
 * Shows a single video chosen by the integer under "MOUVIE" in the default shared preferences and
 * closes itself when the video completes or btn1 is tapped. onCreate sets up the window, volume
 * keys and VideoView, then the switch picks the source. Value 1 extracts a raw resource into
 * private internal storage with in2file and plays the extracted copy, while values 2 to 15 point
 * at files in the app's external Downloads directory. Any exception from building the path,
 * copying or starting is logged and ends the activity.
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
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

public class Mouvie_sm1 extends Activity {

	Button btn1;
	private VideoView videoView;


	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;



	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// タイトルを非表示にする
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The title-hiding request above has to precede this call, because features cannot be
		// requested once content exists; the layout must also contain the videoview and btn1 ids
		// used below.
		setContentView(R.layout.mouvie);

		// 音量ボタンでメディアの音量を制御
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView) findViewById(R.id.videoview);
		// The controller adds on-screen play, pause and seek controls tied to this view.
		videoView.setMediaController(new MediaController(this));

		// SharedPreferencesのインスタンス生成
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// A missing key yields 0, and with no default branch 0 or any value outside 1 to 15 plays
		// nothing, leaving the screen open until btn1 is tapped, since the completion listener
		// never fires.
		switch(sharedPreferences.getInt("MOUVIE",0)){

		case 1:
			// The copy is rewritten on every launch because MODE_PRIVATE output replaces an
			// existing file; the name written here and the name appended to getFilesDir() next
			// must match.
			try {
				// rawリソースから内部ファイルへ取り出す
				in2file(this, getResources().openRawResource(R.raw.hhsm01_1), "hhsm01_1.mp4");
				String Mouvie_URI = this.getFilesDir() + "/hhsm01_1.mp4";
				videoView.setVideoPath(Mouvie_URI);
				videoView.start();
			} catch(Exception e) {
				// Logged with an empty tag; finish() does not stop onCreate, so the button and
				// completion listener are still wired afterwards.
				Log.e("", e.toString());
				finish();
			}
			break;
		case 2:
			try {
				  // Cases 2 to 15 expect the file to be in place already. For example, case 2
				  // reads getExternalFilesDir(DIRECTORY_DOWNLOADS) +
				  // "/mp4_sm_heiji_v1/hhsm02_1.mp4". If external storage is unavailable, the
				  // directory is null and toString throws, which is logged and closes the screen.
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm02_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 3:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm03_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 4:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm04_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 5:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm05_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 6:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm06_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 7:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm07_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 8:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm08_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 9:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm09_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;

		case 10:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm10_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 11:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm11_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 12:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm12_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		case 13:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm13_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;

		case 14:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm14_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;
		// The highest handled value: a stored 15 plays hhsm15_1.mp4 from mp4_sm_heiji_v1, while 16
		// falls through the switch and plays nothing.
		case 15:
			try {
				  String Mouvie_URI = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1" + "/hhsm15_1.mp4";
				  videoView.setVideoPath(Mouvie_URI);
				  videoView.start();
				}
				  catch (Exception e){
				    Log.e("",e.toString());
				    finish();
				}
			break;

		}
		btn1 = (Button) findViewById(R.id.btn1);
		// Closes the screen before the video ends; this is also the only exit when no case
		// matched.
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});


		// 動画再生後に処理を加えたい場合
		videoView.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// stopPlayback releases the player before the activity closes. Registering after
				// start() is enough, since completion is delivered later on the main thread once
				// onCreate has returned.
				videoView.stopPlayback();
				finish();
			}
		});


	}

	/***
	* rawリソースのファイル（動画、音楽ファイル等）を、内部ファイルに転送
	* @param context　 メインコンテキスト
	* @param ins　ファイルのInputStream
	* @param outName　出力ファイル名
	* @throws Exception
	*/
	private void in2file(Context context, InputStream ins, String outName) throws Exception {
	  // Streams the resource to a private internal file through a 1024-byte buffer, stopping when
	  // read returns -1; for example 3000 bytes usually arrive as 1024, 1024 and 952.
	  int size;
	  byte[] buffer = new byte[1024];
	  OutputStream os = null;

	  try {
	    os = context.openFileOutput(outName, Context.MODE_PRIVATE);
	    while ((size = ins.read(buffer)) > 0) {
	      os.write(buffer, 0, size);
	    }
	    // Closing the output first flushes the whole file to disk before onCreate passes its path
	    // to the VideoView.
	    os.close();
	    ins.close();
	  } catch (Exception e) {
	    // Both streams are closed in separate tries so one failing close cannot skip the other; os
	    // is null when openFileOutput itself threw, and the original exception is rethrown so
	    // onCreate logs it and finishes.
	    try { if (ins != null) ins.close(); } catch (Exception ee) {}
	    try { if (os != null) os.close(); } catch (Exception ee) {}
	    throw e;
	  }
	}

}
