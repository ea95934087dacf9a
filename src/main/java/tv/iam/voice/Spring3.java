/*
 * Lists ten spring voice lines and gives each row two buttons: one opens Mouvie_spring3, the other
 * copies an MP4 clip into the public Downloads folder. onCreate builds the rows, resets the stored
 * MOUVIE choice to 1, and reads BUY_FLAG_SP3 to pick an adapter. In sample mode (0) only the first
 * row works and every other row shows a purchase notice; in full mode (1) all ten rows work. The
 * first button stores the row number through flag1 and record() before starting the activity. The
 * second button calls the matching saveN, which copies the file and hands it to the media scanner,
 * and then calls alert(), which reads the saveFailed flag that save may have set.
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

//春のうたのMODEがサンプルモードかフルモードかで表示を変える

public class Spring3 extends ListActivity {

	/**
	 * Row number, 1 to 10, from the last press of a row's first button; it stays 0 until then, and
	 * record() writes nothing for 0.
	 */
	private int flag1 = 0;

	/**
	 * Shared by all save methods. Each call replaces it with a new connection, and the scan
	 * callbacks use the connection their own client created rather than this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the copied file, rebuilt in each scanner callback just before scanFile; the
	 * path parameter of onScanCompleted hides this field inside that method.
	 */
	String path;
	/**
	 * Destination folder of the most recent save, set at the start of every saveN even when the
	 * copy then fails.
	 */
	String sdcard;
	/** Set by a save method whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;



	/**
	 * requestWindowFeature must run before setContentView or the framework throws. As a
	 * ListActivity with its own layout, main has to contain the ListView that setListAdapter fills
	 * below.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hardware volume keys adjust the media stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		((Button) findViewById(R.id.back)).setOnClickListener(new OnClickListener() {

			// Closes only this screen; no preference or file is touched on the way out.
			@Override
			public void onClick(View v) {
				finish();

			}
		});

		// Rows stay in this fixed order. A row's list position plus one is the clip number used by
		// both click handlers, so reordering here changes which clip each row opens and saves.
		ItemBean item1 = new ItemBean();
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();

		ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();
		ItemBean item8 = new ItemBean();
		ItemBean item9 = new ItemBean();
		ItemBean item10 = new ItemBean();

		item1.setName("桜はやっぱり綺麗だね");
		item2.setName("僕　みんなとお花見するのに憧れていたんだ");
		item3.setName("あんまり羽目をはずしすぎないでね（微笑みながら）");
		item4.setName("桜・・・　心が安らぐよ");
		item5.setName("僕は春が一番好きな季節なんだ");
		item6.setName("僕と・・・　お花見しない・・・？");
		item7.setName("お花見って・・・何をしたらいいのかな・・・？");
		item8.setName("夜の桜は・・・ 昼間とは全然違うんだね");
		item9.setName("なんでだろう、春って・・・ すごく眠たいや・・・");
		item10.setName("春は穏やかな気持ちになれるね");


		// Only the first row gets a URL value, which getView shows as that row's second line; the
		// sample-mode adapter also lets only that row work.
		item1.setUrl("SAMPLE");

		List<ItemBean> items = new ArrayList<ItemBean>();
		items.add(item1);
		items.add(item2);
		items.add(item3);
		items.add(item4);
		items.add(item5);
		items.add(item6);
		items.add(item7);
		items.add(item8);
		items.add(item9);
		items.add(item10);



		// MOUVIE is reset to 1 on every creation, including recreation after a rotation, so a
		// value left by an earlier visit does not survive into this one.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();



		// A missing key reads as 0, so a fresh install starts in sample mode.
		int buy_flag = prefs.getInt("BUY_FLAG_SP3", 0);

		// Any value other than 0 or 1 sets no adapter at all, and the list stays empty.
		if(buy_flag == 0) {//0=サンプル 1=フル
			setListAdapter(new ListAdapter2(getApplicationContext(), items));
		} else if(buy_flag == 1) {
			setListAdapter(new ListAdapter(getApplicationContext(), items));
		}

	}



// MP4ファイルをダウンロードフォルダへ保存する
	public void save1 () {
		// Copies a clip bundled as a raw resource rather than a downloaded one, so this is the one
		// save that works without the mp4_haru_shun_v1 folder; sample mode offers only this save.
		InputStream in = null;
		// getExternalStoragePublicDirectory exists from API 8 on; older systems write to the
		// storage root instead of Downloads.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		// An existing adc01_1.mp4 there is overwritten, because FileOutputStream truncates the
		// file it opens.
		File saveFile = new File(sdcard, "adc01_1.mp4");

		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			// Output is opened before the resource here, so the destination is created or emptied
			// even if opening the resource then fails.
			fos = new FileOutputStream(saveFile);
			in = getResources().openRawResource(R.raw.adc01_1);

			int readSize = 0;
			// read returns -1 at end of stream, which ends the loop; a 2500-byte clip is written
			// as 1024, 1024 and then 452 bytes.
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		// Creating the client runs its field initializer, which builds the connection and stores
		// it in mMediaScannerConnection; the connect() call below depends on that having happened
		// first.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           // Disconnecting after the one scan ends the binding to the scanner service.
           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           // Runs once the scanner service is bound. The path is rebuilt here with the same
           // API-level rule used for sdcard above, so both must name the same file or the scanner
           // is pointed at a different path from the one written.
           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc01_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc01_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    // Returns at once; binding, scanning and both callbacks happen later, after this method and
    // alert() have already finished.
    mMediaScannerConnection.connect();


	}




// MP4ファイルをダウンロードフォルダへ保存する

	public void save2 () {

		// Copies a clip from the app's own external files area, under Downloads/mp4_haru_shun_v1,
		// into the shared Downloads folder where the media scanner and other apps can see it.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc02_1.mp4");


		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			// getExternalFilesDir returns null when external storage is unavailable; the
			// NullPointerException that follows lands in the catch below, just like a missing
			// source file.
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc02_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			// Input is opened first, so a missing source fails before the destination file is
			// created or emptied.
			fos = new FileOutputStream(saveFile);

			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		// Same scanner sequence as save1, naming adc02_1.mp4 in the callback.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc02_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc02_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();

	}


// MP4ファイルをダウンロードフォルダへ保存する

	public void save3 () {

		// Same copy-then-scan sequence as save2 for the third row; the source, destination and
		// callback path must all keep the name adc03_1.mp4.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc03_1.mp4");
		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc03_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			fos = new FileOutputStream(saveFile);
			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc03_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc03_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();


	}

// MP4ファイルをダウンロードフォルダへ保存する

	public void save4 () {

		// Fourth row's save, following save2 step for step with adc04_1.mp4 in all three places.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc04_1.mp4");
		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc04_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			fos = new FileOutputStream(saveFile);
			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc04_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc04_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();


	}

// MP4ファイルをダウンロードフォルダへ保存する

	public void save5 () {

		// Fifth row's save; a failure anywhere before the scan sets saveFailed just as in save2.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc05_1.mp4");
		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc05_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			fos = new FileOutputStream(saveFile);
			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc05_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc05_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();


	}

// MP4ファイルをダウンロードフォルダへ保存する

	public void save6 () {

		// Sixth row's save, reading adc06_1.mp4 from the app folder and overwriting any copy
		// already in Downloads.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc06_1.mp4");
		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc06_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			fos = new FileOutputStream(saveFile);
			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc06_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc06_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();


	}

// MP4ファイルをダウンロードフォルダへ保存する

	public void save7 () {

		// Seventh row's save; as in save2, the scan starts only after both streams close without
		// error.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc07_1.mp4");
		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc07_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			fos = new FileOutputStream(saveFile);
			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc07_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc07_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();


	}

// MP4ファイルをダウンロードフォルダへ保存する

	public void save8 () {

		// Eighth row's save, same steps as save2 with adc08_1.mp4.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc08_1.mp4");
		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc08_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			fos = new FileOutputStream(saveFile);
			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc08_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc08_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();


	}

// MP4ファイルをダウンロードフォルダへ保存する

	public void save9 () {

		// Ninth row's save; the callback path is rebuilt from the API level, as in the other
		// saves, and must match saveFile.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc09_1.mp4");
		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc09_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			fos = new FileOutputStream(saveFile);
			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc09_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc09_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();


	}

// MP4ファイルをダウンロードフォルダへ保存する

	public void save10 () {

		// Tenth and last row's save, position 9 in the list, using adc10_1.mp4.
		InputStream in = null;
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.
			getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.
				getExternalStorageDirectory().getPath();
		}
		File saveFile = new File(sdcard, "adc10_1.mp4");
		byte[] buff = new byte[1024];
		FileOutputStream fos = null;
		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1/adc10_1.mp4";
 			File file = new File(filename);
			in = new FileInputStream(file);
			fos = new FileOutputStream(saveFile);
			int readSize = 0;
			while(true) {
				readSize = in.read(buff);
				if(readSize <= 0) {
				break;
				}
				fos.write(buff, 0, readSize);
			}
			in.close();
			fos.close();
		} catch(Exception e) {
			try { if (in != null) in.close(); } catch(Exception e2) { }
			try { if (fos != null) fos.close(); } catch(Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
           MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

           public void onScanCompleted(String path, Uri uri) {
               connection.disconnect();
           }

           public void onMediaScannerConnected() {

   			if(Build.VERSION.SDK_INT >= 8){
   				path = Environment.
   						getExternalStoragePublicDirectory(
   						Environment.DIRECTORY_DOWNLOADS).getPath() + "/adc10_1.mp4";
   			}else{
   				path = Environment.
   					getExternalStorageDirectory().getPath() + "/adc10_1.mp4";
   			}
            connection.scanFile(path, "video/mp4");
        }
        };
    mMediaScannerConnection.connect();


	}




	/**
	 * Confirms a save. It is shown as soon as the save call returns, while the media scan may
	 * still be running, and not at all when the copy failed.
	 */
	public void alert() {
		// One failure hides exactly one dialog: the flag is cleared here, and each shown caller
		// calls alert() right after its save, so it never carries over to a later successful save.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("動画を保存しました");

		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// OK only logs the button index; the builder's positive button also closes the
				// dialog.
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		ad.create();
		ad.show();
	}

	/**
	 * Shown by the sample-mode adapter for every row but the first, in place of opening the
	 * activity or saving.
	 */
	public void alert2() {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("アイテムの購入が必要です");

		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		ad.create();
		ad.show();
	}



	/**
	 * Stores flag1 under MOUVIE for values 1 to 10, so flag1 = 7 writes 7. For 0 or any other
	 * value, the editor commits with no change, and the value written by onCreate or an earlier
	 * press stays.
	 */
	public void record() {


		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();

		if(flag1 == 1) {
			editor.putInt("MOUVIE", 1);
		} else if(flag1 == 2) {
			editor.putInt("MOUVIE", 2);
		} else if(flag1 == 3) {
			editor.putInt("MOUVIE", 3);
		} else if(flag1 == 4) {
			editor.putInt("MOUVIE", 4);
		} else if(flag1 == 5) {
			editor.putInt("MOUVIE", 5);
		} else if(flag1 == 6) {
			editor.putInt("MOUVIE", 6);
		} else if(flag1 == 7) {
			editor.putInt("MOUVIE", 7);
		} else if(flag1 == 8) {
			editor.putInt("MOUVIE", 8);
		} else if(flag1 == 9) {
			editor.putInt("MOUVIE", 9);
		} else if(flag1 == 10) {
			editor.putInt("MOUVIE", 10);

		}

		// commit writes synchronously, so the new value is stored before the caller's
		// startActivity runs.
		editor.commit();
	}


	/**
	 * Full-mode rows: both buttons act on each row's own clip, for all ten rows.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		/**
		 * These view fields are reassigned on every getView call and end up holding only the last
		 * bound row's views; only getView reads them.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because the overridden getView below inflates R.layout.row
			// itself and never relies on the base class's view building.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Reuses a recycled row view when one is given, fills both texts, and replaces both click
		 * listeners on every call, so a recycled view always acts for the position it now shows.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				// Inflated with no parent; the ListView attaches the returned view itself.
				convertView = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						// Sets flag1 to position + 1 for positions 0 to 9; for example, the third
						// row, position 2, stores 3 through record().
						if(position + 1 == 1) {
						flag1 = 1;
						record();
						} else if(position + 1 == 2) {
						flag1 = 2;
						record();
						} else if(position + 1 == 3) {
						flag1 = 3;
						record();
						} else if(position + 1 == 4) {
						flag1 = 4;
						record();
						} else if(position + 1 == 5) {
						flag1 = 5;
						record();
						} else if(position + 1 == 6) {
						flag1 = 6;
						record();
						} else if(position + 1 == 7) {
						flag1 = 7;
						record();
						} else if(position + 1 == 8) {
						flag1 = 8;
						record();
						} else if(position + 1 == 9) {
						flag1 = 9;
						record();
						} else if(position + 1 == 10) {
						flag1 = 10;
						record();
						}
						// Started after record() has committed, whether or not a branch above
						// matched.
						Intent intent = new Intent(Spring3.this, Mouvie_spring3.class);

						startActivity(intent);
					}

				});


				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Position 0 calls save1 and position 9 calls save10. alert() follows in
						// every case and decides from saveFailed whether to show anything.
						if(position + 1 == 1) {
						save1();
						} else if(position + 1 == 2) {
						save2();
						} else if(position + 1 == 3) {
						save3();
						} else if(position + 1 == 4) {
						save4();
						} else if(position + 1 == 5) {
						save5();
						} else if(position + 1 == 6) {
						save6();
						} else if(position + 1 == 7) {
						save7();
						} else if(position + 1 == 8) {
						save8();
						} else if(position + 1 == 9) {
						save9();
						} else if(position + 1 == 10) {
						save10();
						}

						alert();
					}
				});

			}
			return convertView;
		}
	}


	/**
	 * Sample-mode rows: only position 0, the row shown with SAMPLE, can open Mouvie_spring3 or
	 * save; every other row answers both buttons with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds rows exactly as ListAdapter does; only the click handlers differ.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						// Position 0 stores 1 in MOUVIE, the same value onCreate already wrote,
						// before starting the activity.
						if(position + 1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(Spring3.this, Mouvie_spring3.class);

							startActivity(intent);

						} else {
							alert2();
						}

					}

				});


				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Only save1 can run in sample mode. It copies from a bundled resource, so
						// this path needs no downloaded folder.
						if(position + 1 == 1) {
							save1();
							alert();
						}else {
							alert2();
						}
					}
				});

			}
			return convertView;
		}
	}


}
