/*
 * Shows a list of ten spoken lines and, for each row, either opens the movie screen or copies a
 * matching MP4 into a public download folder and asks the media scanner to index it. onCreate
 * builds the ItemBean rows and picks one of two inner adapters from the BUY_FLAG21 preference.
 * ListAdapter2 lets only the first row act and shows a purchase-needed dialog for the others,
 * while ListAdapter sends each row to its own save method and movie number. The movie buttons
 * store the row number in the MOUVIE preference through flag1 and record() before starting
 * Mouvie_hina1. The save buttons call a save method first and then alert(), which reads the
 * saveFailed flag that the save may have set.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Hina1 extends ListActivity{
	/**
	 * Holds the scanner connection most recently created by a save method. Each save overwrites it
	 * and calls connect() on it straight after creating it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * path is rewritten by each scanner callback with the full path of the file to scan. sdcard
	 * holds the destination folder chosen by the latest save method.
	 */
	String path,sdcard;
	/**
	 * Row number from 1 to 10 chosen by a movie button, which record() copies into the MOUVIE
	 * preference. It starts at 0, a value for which record() writes nothing.
	 */
	private int flag1=0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
	// 初期処理
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because a window feature cannot be requested once the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The volume keys adjust STREAM_MUSIC while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		//BACKボタン
		Button button = (Button)findViewById(R.id.back);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Closes this screen and returns to the activity that launched it.
				finish();
			}
		});

		//bean 
		ItemBean one		=	new	ItemBean();
		ItemBean two		=	new	ItemBean();
		ItemBean three	=	new	ItemBean();
		ItemBean four	=	new	ItemBean();
		ItemBean five	=	new	ItemBean();
		ItemBean six		=	new	ItemBean();
		ItemBean seven	=	new	ItemBean();
		ItemBean eight	=	new	ItemBean();
		ItemBean nine	=	new	ItemBean();
		ItemBean ten		=	new	ItemBean();


		//set text
		one.setName("ひな祭りと言えば、ひなあられや");
		two.setName("お内裏様がオレやとすると、おひな様はお前やな");
		three.setName("祝い酒や祝い酒！って、冗談やがな");
		four.setName("おっ、凄いひな壇やないか");
		five.setName("お前もたまにはおひな様みたいな格好してみたらどうや？");
		six.setName("お前の十二単見てみたいわー！");
		seven.setName("ひな祭りくらいは優しゅうしたるわ");
		eight.setName("女の子日やと？男が楽しんでもええやないか");
		nine.setName("なんだかんだ言うてもええもんやな、ひな祭りっちゅうんわ");
		ten.setName("桃の花見とると、なんや華やかな気になるな");

		//set url
		one.setUrl("SAMPLE");

		List<ItemBean> items = new ArrayList<ItemBean>();
		items.add(one);
		items.add(two);
		items.add(three);
		items.add(four);
		items.add(five);
		items.add(six);
		items.add(seven);
		items.add(eight);
		items.add(nine);
		items.add(ten);

		//mouvie flag 1
		SharedPreferences preferences	=	PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("MOUVIE",1);
		editor.commit();
		
		//buy check
		int check2	=	preferences.getInt("BUY_FLAG21",0);
		if(check2==0){
			setListAdapter(new ListAdapter2(getApplicationContext(), items));
		}
		else if(check2==1){
			setListAdapter(new ListAdapter(getApplicationContext(), items));
		}
		
	}

	//動画保存
	public void save1(){
		// getExternalStoragePublicDirectory exists from API level 8, so older devices fall back to
		// the root of external storage.
		if (Build.VERSION.SDK_INT >= 8){
			sdcard		= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = 	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		// FileOutputStream opens the file for truncating writes, so an existing file with this
		// name is replaced.
		file = new File(sdcard,"hhh01_1.mp4");

		// Copies in 1 KB chunks. A 2500-byte source takes reads of 1024, 1024 and 452 bytes, then
		// read returns -1 and the > 0 test ends the loop.
		byte[] buf = new byte[1024];
		int len = 0;
		// save1 alone reads from the raw resource bundled in the app. try-with-resources closes
		// both streams even when the copy throws.
		try (
			FileOutputStream fos = new FileOutputStream(file);
			InputStream inputStream = getResources().openRawResource(R.raw.hhh01_1)) {
			while ((len = inputStream.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
		}catch (Exception e) { saveFailed = true; return; }

		// The scan is set up only when the copy above completed.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// This initializer runs while the client is being constructed, so the connection
			// exists before connect() below is reached. Passing this registers the client for the
			// scanner callbacks.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// Releases this client's own connection when the scan finishes.
				connection.disconnect();
			}
			// Runs once the connection is up. The path is rebuilt with the same version check used
			// for the copy, so it names the file that was just written.
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh01_1.mp4";
				}
				else {
					path =	Environment.getExternalStorageDirectory().getPath() + "/hhh01_1.mp4";
				}
				// The MIME type is given as video/mp4, and completion comes back through
				// onScanCompleted, which disconnects.
				connection.scanFile(path, "video/mp4");
			}
		};
		// The client above stored its new connection in this field; this starts it. The callbacks
		// use the client's own reference.
		mMediaScannerConnection.connect();
	}

	/**
	 * Same flow as save1, but the source is hhh02_1.mp4 in this app's external files area. Any
	 * exception here, such as a missing source or no external files folder, sets saveFailed and
	 * skips the scan.
	 */
	public void save2(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh02_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try{
			// getExternalFilesDir returns this app's own Downloads folder on external storage. The
			// source must already be in its mp4_heiji_hina_v1 subfolder, since nothing in this
			// method creates it.
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh02_1.mp4";
			File file2	=	new File(dir);
			// The input stream is opened first, so a missing source throws before the destination
			// is opened, and any existing destination file is left as it was.
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh02_1.mp4";
				}
				else {
					path =	Environment.getExternalStorageDirectory().getPath() + "/hhh02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for hhh03_1.mp4, reached from the third row of ListAdapter.
	 */
	public void save3(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh03_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try{
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh03_1.mp4";
			File file2	=	new File(dir);
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh03_1.mp4";
				}
				else {
					path =	Environment.getExternalStorageDirectory().getPath() + "/hhh03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for hhh04_1.mp4, reached from the fourth row of ListAdapter.
	 */
	public void save4(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh04_1.mp4");
		byte[] buf	= 	new byte[1024];
		int len		=	0;
		try{
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh04_1.mp4";
			File file2	=	new File(dir);
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh04_1.mp4";
				}
				else {
					path	=	Environment.getExternalStorageDirectory().getPath() + "/hhh04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for hhh05_1.mp4, reached from the fifth row of ListAdapter.
	 */
	public void save5(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh05_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try{
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh05_1.mp4";
			File file2	=	new File(dir);
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh05_1.mp4";
				}
				else {
					path =	Environment.getExternalStorageDirectory().getPath() + "/hhh05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for hhh06_1.mp4, reached from the sixth row of ListAdapter.
	 */
	public void save6(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh06_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try{
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh06_1.mp4";
			File file2	=	new File(dir);
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh06_1.mp4";
				}
				else {
					path	=	Environment.getExternalStorageDirectory().getPath() + "/hhh06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for hhh07_1.mp4, reached from the seventh row of ListAdapter.
	 */
	public void save7(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh07_1.mp4");

		byte[] buf = new byte[1024];
		int len = 0;
		try{
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh07_1.mp4";
			File file2	=	new File(dir);
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh07_1.mp4";
				}
				else {
					path	=	Environment.getExternalStorageDirectory().getPath() + "/hhh07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for hhh08_1.mp4, reached from the eighth row of ListAdapter.
	 */
	public void save8(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh08_1.mp4");

		byte[] buf = new byte[1024];
		int len = 0;
		try{
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh08_1.mp4";
			File file2	=	new File(dir);
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh08_1.mp4";
				}
				else {
					path	=	Environment.getExternalStorageDirectory().getPath() + "/hhh08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for hhh09_1.mp4, reached from the ninth row of ListAdapter.
	 */
	public void save9(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh09_1.mp4");

		byte[] buf = new byte[1024];
		int len = 0;
		try{
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh09_1.mp4";
			File file2	=	new File(dir);
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh09_1.mp4";
				}
				else {
					path	=	Environment.getExternalStorageDirectory().getPath() + "/hhh09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for hhh10_1.mp4, reached from the tenth row of ListAdapter.
	 */
	public void save10(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard	=	Environment.getExternalStorageDirectory().getPath();
		}

		File file;
		file	=	new File(sdcard,"hhh10_1.mp4");

		byte[] buf = new byte[1024];
		int len = 0;
		try{
			String dir	=	getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1/hhh10_1.mp4";
			File file2	=	new File(dir);
			try (InputStream inputStream = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {
				while ((len = inputStream.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
			}
		}catch (Exception e) { saveFailed = true; return; }

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path	=	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hhh10_1.mp4";
				}
				else {
					path	=	Environment.getExternalStorageDirectory().getPath() + "/hhh10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	//保存完了通知
	public void alert() {
		// The flag is cleared before returning, so one failed save hides only the dialog that
		// follows it and not later ones.
		if (saveFailed) { saveFailed = false; return; }
		// Shown as soon as a save method returns, unless its copy failed. The copy has finished
		// by then, but the media scan may still be running.
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("動画を保存しました");
		alertDlg.setPositiveButton(
			"OK",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The OK button only logs which button was pressed, and a positive button
					// dismisses the dialog on its own.
					Log.d("AlertDialog", "Positive which :" + which);
				}
			}	
		);
		alertDlg.create();
		alertDlg.show();
	}

	//購入信号
	public void alert2() {
		// Tells the user that a purchase is needed. ListAdapter2 shows it for every row after the
		// first, and unlike alert() it ignores saveFailed.
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("アイテムの購入が必要です");
		alertDlg.setPositiveButton(
			"OK",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.d("AlertDialog", "Positive which :" + which);
				}
			}	
		);
		alertDlg.create();
		alertDlg.show();
	}

	//チェック
	public void record(){
		// Writes flag1 as MOUVIE only when it is between 1 and 10. For any other value, such as
		// the starting 0, commit() runs with no change, so the stored value stays as it was.
		SharedPreferences preferences	=	PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor	=	preferences.edit();

		if (flag1==1){
			editor.putInt("MOUVIE",1);
		}
		else if (flag1==2){
			editor.putInt("MOUVIE",2);
		}
		else if (flag1==3){
			editor.putInt("MOUVIE",3);
		}
		else if (flag1==4){
			editor.putInt("MOUVIE",4);
		}
		else if (flag1==5){
			editor.putInt("MOUVIE",5);
		}
		else if (flag1==6){
			editor.putInt("MOUVIE",6);
		}
		else if (flag1==7){
			editor.putInt("MOUVIE",7);
		}
		else if (flag1==8){
			editor.putInt("MOUVIE",8);
		}
		else if (flag1==9){
			editor.putInt("MOUVIE",9);
		}
		else if (flag1==10){
			editor.putInt("MOUVIE",10);
		}
		// commit() writes synchronously, so the value is stored before the caller goes on to start
		// the movie activity.
		editor.commit();
	}

	//with no buy
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		/**
		 * These view fields are rebound on every getView call, so they point at the views of
		 * whichever row was bound most recently.
		 */
		private	LayoutInflater 	mInflater;
		private TextView				mTitle;
		private TextView				mTitle2;
		private Button				mButton;
		private Button				mButton2;

		public ListAdapter2(Context context, List<ItemBean> item){
			// Resource id 0 is passed because getView below inflates R.layout.row itself and does
			// not use ArrayAdapter's own layout resource.
			super(context, 0, item);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		public View getView(final int position, View convertView, ViewGroup parent){
			View view = convertView;
			// A recycled row view is reused as it is. Only a new row is inflated, with no parent,
			// so the list supplies its layout params.
			if (view==null){
				view	=	mInflater.inflate(R.layout.row,null);
			}

			ItemBean item	=	getItem(position);

			if (item != null){
				mTitle	=	(TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2	=	(TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton	=	(Button)view.findViewById(R.id.detailButton);
				// A new listener replaces the old one each time the row is bound, so a recycled
				// view acts for its current position rather than for the one it was first built
				// for.
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Without the purchase only position 0 works: it records movie 1 and opens
						// the movie screen, and any other row shows the purchase dialog.
						if (position+1==1){
							flag1=1;
							record();
							Intent intent = new Intent(Hina1.this, tv.iam.voice.Mouvie_hina1.class);
							startActivity(intent);
						}else{alert2();}
					}
				});
				mButton2	=	(Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The first row saves hhh01_1.mp4 from the raw resource. alert() then
						// shows the saved dialog, or skips it if saveFailed was set.
						if (position+1==1){
							save1();
							alert();
						}else{alert2();}
					}
				});
			}
			return view;
		}
	}


	//with buy
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private	LayoutInflater	mInflater;
		private TextView				mTitle;
		private TextView				mTitle2;
		private Button				mButton;
		private Button				mButton2;

		public ListAdapter(Context context, List<ItemBean> item){
			super(context, 0, item);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		public View getView(final int position, View convertView, ViewGroup parent){
			View view = convertView;
			if (view==null){
				view = mInflater.inflate(R.layout.row,null);
			}

			ItemBean item = getItem(position);

			if (item != null){
				mTitle	=	(TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2	=	(TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton	=	(Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						//チェック処理
						if (position+1==1)flag1=1;
						else if (position+1==2)flag1=2;
						else if (position+1==3)flag1=3;
						else if (position+1==4)flag1=4;
						else if (position+1==5)flag1=5;
						else if (position+1==6)flag1=6;
						else if (position+1==7)flag1=7;
						else if (position+1==8)flag1=8;
						else if (position+1==9)flag1=9;
						else if (position+1==10)flag1=10;

						//チェック記録
						if (flag1==1) record();
						else if (flag1==2) record();
						else if (flag1==3) record();
						else if (flag1==4) record();
						else if (flag1==5) record();
						else if (flag1==6) record();
						else if (flag1==7) record();
						else if (flag1==8) record();
						else if (flag1==9) record();
						else if (flag1==10) record();

						// The movie activity starts only after record() has committed the row's
						// number, so the stored value matches the row that was tapped.
						Intent intent = new Intent(Hina1.this, tv.iam.voice.Mouvie_hina1.class);
						startActivity(intent);
					}
				});
				mButton2	=	(Button)view.findViewById(R.id.detailButton2);
				// Each row saves its own file; for example, position 6 calls save7 for
				// hhh07_1.mp4. The save copies on this thread, so alert() runs only after the copy
				// has returned or failed, though the scan may still be running.
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						//自動保存処理
						if (position+1==1)save1();
						else if (position+1==2)save2();
						else if (position+1==3)save3();
						else if (position+1==4)save4();
						else if (position+1==5)save5();
						else if (position+1==6)save6();
						else if (position+1==7)save7();
						else if (position+1==8)save8();
						else if (position+1==9)save9();
						else if (position+1==10)save10();
						//保存完了通知
						alert();
					}
				});
			}
			return view;
		}
	}
}
