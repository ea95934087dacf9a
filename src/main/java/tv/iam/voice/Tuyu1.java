/*
 * Presents fifteen rainy-season voice lines as a list in which each row has a play button and a
 * save button. A play press stores the row number under the preference key MOUVIE through flag1
 * and record(), then opens Mouvie_tu1. A save press copies the matching mp4 into the public
 * Downloads folder, asks the media scanner to index it, and then calls alert(). The saveFailed
 * flag connects each save method to alert(), so the save must run before alert() reads and clears
 * it. The preference BUY_FLAG_TU1 picks the adapter: ListAdapter enables all rows, while
 * ListAdapter2 enables only the first and shows a purchase notice for the others.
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

public class Tuyu1 extends ListActivity {

	// マルチメディアスキャナー
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the file most recently handed to the media scanner. Whichever save ran last
	 * writes it from its scanner callback. The onScanCompleted parameter of the same name shadows
	 * it inside that callback.
	 */
	String path;
	/**
	 * Row number from 1 to 15 of the last play button pressed. The adapters set it just before
	 * calling record(). It is 0 until the first press, and record() writes nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Destination directory of the copy. Every save method recomputes it first, so it always
	 * reflects the latest call.
	 */
	String sdcard;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
       		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// While this screen is in front, the hardware volume keys change the media stream, which
		// is the stream the clips use.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

	        // ボタンの設定
        	Button guiButton = (Button) findViewById(R.id.back);
        	// The back button only finishes this activity and returns to the one that started it.
        	guiButton.setOnClickListener(new OnClickListener() {
            	public void onClick(View v) {
			finish();
               	}
        	});

		// There is one bean per line of dialogue. The adapters turn list position into clip
		// numbers with position+1, so the order these beans are added is what ties a line to its
		// file and MOUVIE value.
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
		ItemBean item11 = new ItemBean();
		ItemBean item12 = new ItemBean();
                ItemBean item13 = new ItemBean();
		ItemBean item14 = new ItemBean();
		ItemBean item15 = new ItemBean();

		item1.setName("梅雨はジメジメしていややなぁ〜");
		item2.setName("靴下までびしょ濡れやぁ");
		item3.setName("まるで道頓堀に飛び込んだみたいやな");
		item4.setName("洗濯物が乾かんのはかなんな");
		item5.setName("ゲッ カビが生えてんで！");
		item6.setName("傘が手放せん季節やな");
		item7.setName("恵みの雨やな、助かるわ");
		item8.setName("雨は嫌いやない、心が静まるわ");
		item9.setName("雨をただじっと眺めるっちゅうんもおつなもんやろ");
		item10.setName("雨音に耳を傾けて心を落ち着けるんや");
		item11.setName("雨か・・・　あの時のことを思い出してまうな・・・");
		item12.setName("雨は証拠を洗い流す、やっかいやで");
		item13.setName("こんな雨の日はなんか起こりそうでいややなぁ");
		item14.setName("よっしゃ！てるてる坊主でも作ってみるか！");
		item15.setName("こんな雨の日こそ外に出てみるか！");

		// Only the first bean gets a URL here. Both adapters show getUrl() in nameText2, so row 1
		// displays this text and the other rows show whatever ItemBean holds by default.
		item1.setUrl("SAMPLE");

		// Positions 0 to 14 of this list match clips 01 to 15 in the file names and MOUVIE values
		// 1 to 15.
		List<ItemBean> list = new ArrayList<ItemBean>();

		list.add(item1);
		list.add(item2);
		list.add(item3);
		list.add(item4);
		list.add(item5);
		list.add(item6);
		list.add(item7);
		list.add(item8);
		list.add(item9);
		list.add(item10);
		list.add(item11);
		list.add(item12);
		list.add(item13);
		list.add(item14);
		list.add(item15);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor1 = preferences.edit();
		// MOUVIE is reset to 1 on every creation, so the stored selection is the first clip until
		// a play press overwrites it. commit writes synchronously, before the purchase flag below
		// is read.
		editor1.putInt("MOUVIE", 1);
		editor1.commit();

		// A BUY_FLAG_TU1 that was never written reads as 0, which selects the restricted adapter.
		int flag = preferences.getInt("BUY_FLAG_TU1", 0);
		// A value of 0 gives ListAdapter2, where only row 1 works, and 1 gives ListAdapter with
		// all fifteen rows enabled. Any other value sets no adapter, so the list stays empty.
		if ( flag == 0 ){
			setListAdapter(new ListAdapter2(getApplicationContext(), list));
		}else if ( flag == 1 ){
			setListAdapter(new ListAdapter(getApplicationContext(), list));
		}
    	}

	/**
	 * Copies the bundled raw resource hhtu01_1 to hhtu01_1.mp4 in the public Downloads folder
	 * (external storage root below API 8), then asks the media scanner to index it. If the copy
	 * throws, saveFailed is set and the method returns without requesting the scan.
	 */
	public void save1() {

		// getExternalStoragePublicDirectory arrived in API level 8. Older devices fall back to the
		// root of external storage.
		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		// FileOutputStream opens in truncate mode, so an existing file of this name is replaced by
		// the new copy.
		File f = new File(sdcard, "hhtu01_1.mp4");
		// Each read fills at most 1024 bytes. For example, a 2500-byte resource is written as
		// 1024, 1024 and 452 bytes, and the loop stops when read returns -1 at the end.
		byte[] buf = new byte[1024];
		try {
			// Here out is opened before in, so if the raw resource cannot be opened, the
			// destination already exists and is empty. The resources close in reverse order of
			// opening.
			try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.hhtu01_1)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			// Both streams are closed when this block ends, also when an exception is thrown.
			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			// This field initializer runs while the client is being constructed, so
			// mMediaScannerConnection holds the new connection by the time connect() runs below.
			// The client passes itself, so the connection delivers its callbacks to this object.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				// These callbacks use this client's own connection, not the shared field, which
				// every save replaces.
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					// The path is rebuilt with the same API-level choice used for sdcard, so it
					// names the file just written, the Downloads directory plus /hhtu01_1.mp4.
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu01_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu01_1.mp4";
                                }
				// Passing the MIME type means the scanner does not have to infer it from the file
				// extension.
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		// connect() returns at once. The scan is requested only after onMediaScannerConnected
 		// fires, and disconnect follows onScanCompleted.
 		mMediaScannerConnection.connect();	
	}

	/**
	 * Copies the clip for row 2 to hhtu02_1.mp4 in the same way as save1. The difference is the
	 * source: a file in the app's external files directory instead of a bundled resource.
	 */
	public void save2() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu02_1.mp4");
		byte[] buf = new byte[1024];
		try {
			// Source is <app external files>/Download/mp4_tu_heiji_v1/hhtu02_1.mp4.
			// getExternalFilesDir returns null when shared storage is unavailable. The resulting
			// exception is caught below before the destination is opened.
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu02_1.mp4";
			File file = new File(path);
			// The input is opened first here. A missing source throws FileNotFoundException before
			// the destination is created or truncated, so an earlier copy in Downloads stays
			// unchanged.
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			// Any exception from building the path, opening either stream or copying ends here.
 			// Returning skips creating the scanner connection, and the caller's alert() sees the
 			// flag.
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			// Each save call creates a fresh connection and overwrites the activity field with it.
			// Earlier connections stay referenced by their own clients until they disconnect.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu02_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu02_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 3 and copies hhtu03_1.mp4 with the same steps as save2.
	 */
	public void save3() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu03_1.mp4");
		byte[] buf = new byte[1024];
		try {
			// Source and destination have the same file name. Only the directory differs: the
			// app's own external Downloads/mp4_tu_heiji_v1 versus the public Downloads folder.
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu03_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			// A read of -1 ends the loop. Only the bytes actually read are written, so the final
			// partial buffer adds no stale data.
			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				// Disconnecting after the scan has finished releases the binding to the scanner
				// service that connect() opened.
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu03_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu03_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();
	}

	/**
	 * Handles row 4 and copies hhtu04_1.mp4 from the downloaded folder into public Downloads.
	 */
	public void save4() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu04_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu04_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			// This connection is created before connect() below, because the field is assigned
			// inside the client's initializer.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu04_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu04_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();
	}

	/**
	 * Handles row 5 and copies hhtu05_1.mp4. On success it requests a scan; on failure it sets
	 * saveFailed and requests none.
	 */
	public void save5() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu05_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu05_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu05_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu05_1.mp4";
                                }
				// The scan request is sent only from this callback, after the service is bound.
				// Calling scanFile before connecting would find no service.
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();
	}

	/**
	 * Handles row 6 and copies hhtu06_1.mp4, reading the source before opening the destination.
	 */
	public void save6() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu06_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu06_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu06_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu06_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 7 and copies hhtu07_1.mp4 into the directory picked by the API-level check.
	 */
	public void save7() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu07_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu07_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu07_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu07_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 8 and copies hhtu08_1.mp4. The caller shows the confirmation dialog after this
	 * returns.
	 */
	public void save8() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu08_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu08_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu08_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu08_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 9 and copies hhtu09_1.mp4. The numbers are zero-padded to two digits, so row 9
	 * becomes 09.
	 */
	public void save9() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu09_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu09_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu09_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu09_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 10 and copies hhtu10_1.mp4. From here on the row number fills both digits
	 * without padding.
	 */
	public void save10() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu10_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu10_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu10_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu10_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 11 and copies hhtu11_1.mp4 from mp4_tu_heiji_v1.
	 */
	public void save11() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu11_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu11_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu11_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu11_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 12 and copies hhtu12_1.mp4. The copy runs on the calling thread, so the UI waits
	 * until it finishes.
	 */
	public void save12() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu12_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu12_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu12_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu12_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 13 and copies hhtu13_1.mp4 into public Downloads, then asks the scanner to index
	 * it.
	 */
	public void save13() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu13_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu13_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu13_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu13_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles row 14 and copies hhtu14_1.mp4.
	 */
	public void save14() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu14_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu14_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu14_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu14_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Handles the last row, position 14, and copies hhtu15_1.mp4.
	 */
	public void save15() {

		if (Build.VERSION.SDK_INT >= 8){
                sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                } else {
                sdcard = Environment.getExternalStorageDirectory().getPath();
                }

		File f = new File(sdcard, "hhtu15_1.mp4");
		byte[] buf = new byte[1024];
		try {
			String path  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_heiji_v1" + "/hhtu15_1.mp4";
			File file = new File(path);
			try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			int size;

			while ( (size = in.read(buf)) > 0 ) {
				out.write(buf, 0, size);
			}

			}

 		} catch(Exception e) {
 			saveFailed = true;
 			return;
 		}

 		// メディア更新通知を受け取るコンテキストを生成します。
 		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
                                if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhtu15_1.mp4";
                                }else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hhtu15_1.mp4";
                                }
				connection.scanFile(path,"video/mp4");
			}
 		};

 		//  スキャナを起動します。
 		mMediaScannerConnection.connect();		
	}

	/**
	 * Shown after a save request. The message says the video was saved. OK only logs the button
	 * id. After a failed save it shows nothing and only clears saveFailed.
	 */
	public void alert(){
		// Checking and clearing the flag in one step makes it one-shot. A failure hides exactly
		// the next dialog, and the save after that shows its dialog again.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Information");
		alertDialogBuilder.setMessage("動画を保存しました");
		// The OK handler only logs. Pressing a dialog button also dismisses the dialog by default.
		alertDialogBuilder.setPositiveButton("OK",
        		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			Log.d("AlertDialog", "Positive which :" + which);
            		}
       		});

       		alertDialogBuilder.create();
       		alertDialogBuilder.show();
	}

	/**
	 * ListAdapter2 shows this for every row except the first, whether play or save was pressed.
	 * The message says an item purchase is required, and nothing else is done.
	 */
	public void alert2(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Information");
		alertDialogBuilder.setMessage("アイテムの購入が必要です");
		alertDialogBuilder.setPositiveButton("OK",
        		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			Log.d("AlertDialog", "Positive which :" + which);
            		}
       		});

       		alertDialogBuilder.create();
       		alertDialogBuilder.show();
	}

	/**
	 * Copies flag1 into MOUVIE. Each value from 1 to 15 maps to the same number; for example,
	 * flag1 = 7 stores 7. Any other value, such as the initial 0, leaves MOUVIE as it was.
	 */
	public void record(){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor1 = preferences.edit();
		if(flag1 == 1){
			editor1.putInt("MOUVIE", 1);
		}else if(flag1 == 2){
			editor1.putInt("MOUVIE", 2);
		}else if(flag1 == 3){
			editor1.putInt("MOUVIE", 3);
		}else if(flag1 == 4){
			editor1.putInt("MOUVIE", 4);
		}else if(flag1 == 5){
			editor1.putInt("MOUVIE", 5);
		}else if(flag1 == 6){
			editor1.putInt("MOUVIE", 6);
		}else if(flag1 == 7){
			editor1.putInt("MOUVIE", 7);
		}else if(flag1 == 8){
			editor1.putInt("MOUVIE", 8);
		}else if(flag1 == 9){
			editor1.putInt("MOUVIE", 9);
		}else if(flag1 == 10){
			editor1.putInt("MOUVIE", 10);
		}else if(flag1 == 11){
			editor1.putInt("MOUVIE", 11);
		}else if(flag1 == 12){
			editor1.putInt("MOUVIE", 12);
		}else if(flag1 == 13){
			editor1.putInt("MOUVIE", 13);
		}else if(flag1 == 14){
			editor1.putInt("MOUVIE", 14);
		}else if(flag1 == 15){
			editor1.putInt("MOUVIE", 15);
		}
		// commit writes synchronously, so the new value is stored before the caller goes on to
		// startActivity.
		editor1.commit();
	}

	/**
	 * Adapter used when BUY_FLAG_TU1 is 1. The play and save buttons act on every row.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean>{
		private LayoutInflater mInflater;
		/**
		 * These fields hold only the views of the row bound most recently. Every getView call
		 * overwrites them, and nothing reads them between calls.
		 */
		private TextView mTitle;
                private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		public ListAdapter(Context context, List<ItemBean> objects){
			// The layout resource is 0 because getView inflates R.layout.row itself and never uses
			// ArrayAdapter's default row view.
			super(context, 0, objects);

			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent){
			View view = convertView;
			// A row that scrolled off screen comes back as convertView and is reused, so inflation
			// happens only when none is offered. Everything below is rebound on every call, so a
			// reused view shows the current item.
			if(view == null){
				view = mInflater.inflate(R.layout.row, null);
			}

			// getItem reads from the list passed to the constructor, so position 0 is item1.
			ItemBean item = getItem(position);

			if(item != null){
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

                                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                                mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				// A new listener replaces the old one on each bind and captures the final
				// position. A recycled view therefore acts for the row it now shows, not the row
				// it showed before.
				mButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						// position is zero-based, so the third row has position 2 and sets flag1
						// to 3. A position outside 0 to 14 skips record() but still starts
						// Mouvie_tu1.
						if(position+1 == 1){
							flag1 = 1;		
							record();
                                                }else if(position+1 == 2){
							flag1 = 2;
							record();
						}else if(position+1 == 3){
							flag1 = 3;
							record();
						}else if(position+1 == 4){
							flag1 = 4;
							record();
						}else if(position+1 == 5){
							flag1 = 5;
							record();
						}else if(position+1 == 6){
                                                        flag1 = 6;
                                                        record();
						}else if(position+1 == 7){
                                                        flag1 = 7;
							record();
						}else if(position+1 == 8){
                                                        flag1 = 8;
                                                        record();
						}else if(position+1 == 9){
                                                        flag1 = 9;
                                                        record();
                                                }else if(position+1 == 10){
                                                        flag1 = 10;
                                                        record();
                                                }else if(position+1 == 11){
                                                        flag1 = 11;
                                                        record();
						}else if(position+1 == 12){
                                                        flag1 = 12;
                                                        record();
						}else if(position+1 == 13){
                                                        flag1 = 13;
                                                        record();
						}else if(position+1 == 14){
                                                        flag1 = 14;
                                                        record();
						}else if(position+1 == 15){
                                                        flag1 = 15;
                                                        record();
						}
  						// Mouvie_tu1 starts only after record() has committed the selection.
  						Intent intent = new Intent(Tuyu1.this, Mouvie_tu1.class);
  						startActivity(intent);
					}
				});

				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						// position+1 picks the save method. For example, position 9 calls save10,
						// which writes hhtu10_1.mp4.
						if(position+1 == 1){
							save1();
                                                }else if(position+1 == 2){
							save2();
						}else if(position+1 == 3){
							save3();
						}else if(position+1 == 4){
							save4();
						}else if(position+1 == 5){
							save5();
						}else if(position+1 == 6){
							save6();
						}else if(position+1 == 7){
							save7();
						}else if(position+1 == 8){
							save8();
						}else if(position+1 == 9){
							save9();
						}else if(position+1 == 10){
							save10();
						}else if(position+1 == 11){
							save11();
						}else if(position+1 == 12){
							save12();
						}else if(position+1 == 13){
							save13();
						}else if(position+1 == 14){
							save14();
						}else if(position+1 == 15){
							save15();
						}
						// The copy runs on this thread before the dialog appears, so the dialog
						// shows once the copy has ended. A failed copy sets saveFailed inside the
						// save method, and alert() then shows nothing. The media scan started by the
						// save runs asynchronously, so the file may not be indexed yet.
						alert();
					}
				});
			}
			return view;
		}
	}

	/**
	 * Adapter used when BUY_FLAG_TU1 is 0. It uses the same row layout, but only the first row
	 * plays or saves, and the others show alert2.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean>{
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		public ListAdapter2(Context context, List<ItemBean> objects){
			super(context, 0, objects);

			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent){
			View view = convertView;
			if(view == null){
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position);

			if(item != null){
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						// Only position 0 passes this check. It stores MOUVIE = 1 and opens
						// Mouvie_tu1, while rows 2 and onward show the purchase-required dialog.
						if(position+1 == 1){
							flag1 = 1;
							record();
  							Intent intent = new Intent(Tuyu1.this, Mouvie_tu1.class);
  							startActivity(intent);
						}else{
							alert2();
						}
					}
				});

				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						// Only row 1 saves here, through save1. save1 copies from a bundled raw
						// resource, so it does not need the mp4_tu_heiji_v1 folder that save2 to
						// save15 read from.
						if(position+1 == 1){
							save1();
							// save1 has already returned when alert() runs, so a failed copy
							// suppresses the dialog.
							alert();
                                                }else{
							alert2();
						}
					}
				});
			}
			// The returned view is the one rebound above with the current item's text and
			// listeners.
			return view;
		}
	}

}
