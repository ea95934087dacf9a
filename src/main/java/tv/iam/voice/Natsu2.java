/*
 * Shows a list of fifteen summer phrases, each row with a play button and a save button, and
 * copies the matching MP4 clip into a shared download folder on request. onCreate builds the rows
 * and picks one of two inner adapters from the stored BUY_FLAG_SM3 value. ListAdapter unlocks
 * every row, while ListAdapter2 serves only the first row and answers the others with a
 * purchase-required dialog. A play tap puts the 1-based row number in flag1, has record() store it
 * under MOUVIE, and then starts Mouvie_sm2. A save tap runs the matching saveN method, which
 * copies the file and starts an asynchronous media scan. It then calls alert(), which reads and
 * clears the saveFailed flag that saveN may have set.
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

public class Natsu2 extends ListActivity {
	/**
	 * Points at the connection made by the most recent save, so the save method can call connect()
	 * on it right after the client builds it. The callbacks keep their own reference.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination folder of the latest save. From API level 8 on it is the public Downloads
	 * folder; before that it is the external storage root. Every saveN call overwrites it.
	 */
	String sdcard;
	/**
	 * Written by each scan callback just before scanFile. Inside onScanCompleted, the parameter of
	 * the same name hides this field.
	 */
	String path;
	/**
	 * Row number from 1 to 15, set by a play tap just before record(). It stays 0 until the first
	 * tap, and for 0 record() stores nothing.
	 */
	private int flag1=0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	/**
	 * Builds the screen, resets MOUVIE to 1 and installs one of the two adapters. No clip is
	 * copied here.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView; requesting it after content
		// is set makes the framework throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// While this activity is in front, the hardware volume keys adjust the media stream rather
		// than the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		// The back button only finishes this activity, which returns to whatever screen started
		// it.
		Button back=(Button)this.findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
			finish();
			}
		});
		
		// Each row is one ItemBean. Its 0-based list position plus 1 is the number the adapters
		// map to a clip: item03 sits at position 2 and maps to MOUVIE 3 and save3.
		ItemBean item01 = new ItemBean();
		//ItemBean();インスタンスを生成する。
		ItemBean item02 = new ItemBean();
		ItemBean item03 = new ItemBean();
		ItemBean item04 = new ItemBean();
		ItemBean item05 = new ItemBean();
		ItemBean item06 = new ItemBean();
		ItemBean item07 = new ItemBean();
		ItemBean item08 = new ItemBean();
		ItemBean item09 = new ItemBean();
		ItemBean item10 = new ItemBean();
		ItemBean item11 = new ItemBean();
		ItemBean item12 = new ItemBean();
		ItemBean item13 = new ItemBean();
		ItemBean item14 = new ItemBean();
		ItemBean item15 = new ItemBean();

		item01.setName("いよいよ夏がやってきましたね");
		//setName メソッドを使って「item01」の表示名を設定する。
		item02.setName("蝉の声がきこえると夏を実感するね");
		item03.setName("夏は僕もいろんなところに行きたくなります");
		item04.setName("夏の日差しは力が湧いてくるようですね");
		item05.setName("夏はすべての生命が輝いているようだね");
		item06.setName("夏か、僕も海に行ってみたいな");
		item07.setName("夏はのんびりと山に登ってみるのもいいかもね");
		item08.setName("夏の夜空の星座たちはとても幻想的だね");
		item09.setName("夏といえば七夕かな");
		item10.setName("七夕か、僕は何をお願いしようかな");
		item11.setName("織姫と、彦星か・・・　え？僕は織姫じゃないですよっ");
		item12.setName("スイカを縁側で食べるのって憧れだったんだ");
		item13.setName("いろんな味のかき氷、試してみたかったんだ");
		item14.setName("夏の暑さは少し苦手かも");
		item15.setName("クーラーがあれば、僕でも夏を乗り越えられる！");

		// Only the first item is given a URL. Both adapters show it in the second text view of
		// that row.
		item01.setUrl("SAMPLE");
		
		List<ItemBean> list = new ArrayList<ItemBean>();
		//画面にリストを表示したいので、ArrayListのインスタンスを生成する。
		list.add(item01);
		//そして、そのリストのオブジェクトに、上記で作成した各itemを追加する。
		list.add(item02);
		list.add(item03);
		list.add(item04);
		list.add(item05);
		list.add(item06);
		list.add(item07);
		list.add(item08);
		list.add(item09);
		list.add(item10);
		list.add(item11);
		list.add(item12);
		list.add(item13);
		list.add(item14);
		list.add(item15);
		
		//shared prefを利用する
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// Runs on every creation of the activity, so MOUVIE holds 1 until a play tap on this
		// screen overwrites it through record().
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("MOUVIE",1);
		editor.commit();
		
		int buy_flag;
		// Purchase state is read with a default of 0, so a key that was never written counts as
		// not bought.
		buy_flag = pref.getInt("BUY_FLAG_SM3",0);
		
		// A value of 0 installs the locked adapter and 1 installs the full one. Any other stored
		// value sets no adapter at all, and the list stays empty.
		if(buy_flag == 0){
			ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), list);
			//上記で作成したリストをAdapterに入れる。
			setListAdapter(adapter);
			}else if(buy_flag == 1){
			ListAdapter adapter = new ListAdapter(getApplicationContext(), list);
			setListAdapter(adapter);
			}
		
	}
	
	/**
	 * Copies the clip bundled as raw resource adsm01_1 to adsm01_1.mp4 in the destination folder,
	 * then asks the media scanner to index it. Unlike save2 to save15, it reads from the app's own
	 * resources rather than from a file in the app's external files folder.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory exists only from API level 8, so older systems fall
		// back to the storage root. The scan callback below repeats the same choice to rebuild the
		// full path.
		if (Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
		// The output stream below is opened before the resource. If the resource cannot be opened,
		// the file has already been created or truncated to zero bytes. An existing file of this
		// name is always truncated before writing.
		File m = new File(sdcard,"adsm01_1.mp4");
		// Copy buffer: each read moves at most 1024 bytes. A 2500-byte clip takes reads of 1024,
		// 1024 and 452 bytes, and a fourth read returns -1, which ends the loop.
		byte[] b = new byte[1024];
		int k = 0;
		// Any exception in this block ends the copy. The media scan below and the caller's alert
		// are then skipped.
		try (FileOutputStream o = new FileOutputStream(m);
				InputStream i = getResources().openRawResource(R.raw.adsm01_1)) {
			while (true) {
				k = i.read(b);
				// read returns -1 at the end of the stream; a result of 0 is also treated as the
				// end.
				if(k<=0)break;
				// Only the first k bytes are written, because the final chunk is usually shorter
				// than the buffer.
				o.write(b, 0, k);
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		//保存後、メディアスキャンを行う
		MediaScannerConnection.MediaScannerConnectionClient client =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			// Instance initializer of the anonymous client. It builds the connection with this
			// client as its callback target and keeps it in the local field the callbacks use. It
			// also stores it in mMediaScannerConnection so the enclosing method can call
			// connect().
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Closes the connection once the one requested file has been scanned. The uri
				// argument is ignored.
				connection.disconnect();
				}
			
			@Override
			public void onMediaScannerConnected() {
				// Rebuilds the same path that m used, because the client cannot reach the local
				// File. From API 8 on this is the Downloads path followed by /adsm01_1.mp4.
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adsm01_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/adsm01_1.mp4";
					}
				// Passing video/mp4 names the file type for the scanner instead of leaving it to
				// be inferred from the extension.
				connection.scanFile(path, "video/mp4");
				}
			};
			// The client above stored its connection in this shared field; the callbacks use their
			// own reference, so a second save started before onScanCompleted replaces only the
			// field.
			mMediaScannerConnection.connect();
		}
	
	/**
	 * Copies adsm02_1.mp4 from the mp4_sm_shun_v1 folder inside the app's external Downloads files
	 * folder to the same name in the destination folder. It then scans the copy the way save1
	 * does. save3 to save15 repeat this pattern and differ only in the two-digit file number.
	 */
	public void save2(){
		if (Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
				}
		
		// Source and destination share one name, so saving the same row twice replaces the earlier
		// copy.
		File m = new File(sdcard,"adsm02_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		
		// Building the source path is inside this try. getExternalFilesDir returns null when
		// shared storage is unavailable, and the toString call then throws. That case, like a
		// missing source file, ends in saveFailed rather than a crash.
		try {
			// The destination is opened after the source, so a missing source file ends the copy
			// before adsm02_1.mp4 is created.
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sm_shun_v1/"+"adsm02_1.mp4";
			File file01 = new File(PATH_01);
			// Try-with-resources closes both streams before the outer catch runs, and a failure
			// while closing is caught there too.
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if(k<=0)break;
					o.write(b, 0, k);
					}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
				}
		MediaScannerConnection.MediaScannerConnectionClient client =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			// Same scan client as in save1, pointed at adsm02_1.mp4. Each call builds its own
			// client and connection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adsm02_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/adsm02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			};
			// connect() returns at once and the scan runs later through the callbacks. The
			// caller's alert() therefore appears before the scan finishes.
			mMediaScannerConnection.connect();
	}
	
	/**
	 * Same as save2 for adsm03_1.mp4, the third row.
	 */
	public void save3(){
		if (Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard,"adsm03_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sm_shun_v1/"+"adsm03_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if(k<=0)break;
					o.write(b, 0, k);
					}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnection.MediaScannerConnectionClient client =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adsm03_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/adsm03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
		}
	
	/**
	 * Same as save2 for adsm04_1.mp4, the fourth row.
	 */
	public void save4(){
		if (Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard,"adsm04_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sm_shun_v1/"+"adsm04_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if(k<=0)break;
					o.write(b, 0, k);
					}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnection.MediaScannerConnectionClient client =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			@Override
			public void onMediaScannerConnected() {
			if (Build.VERSION.SDK_INT >= 8){
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adsm04_1.mp4";
			}else{
				path = Environment.getExternalStorageDirectory().getPath()+"/adsm04_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
		}
	
	/**
	 * Same as save2 for adsm05_1.mp4, the fifth row.
	 */
	public void save5(){
		if (Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard,"adsm05_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sm_shun_v1/"+"adsm05_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if(k<=0)break;
					o.write(b, 0, k);
					}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnection.MediaScannerConnectionClient client =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adsm05_1.mp4";
				}else{
				path = Environment.getExternalStorageDirectory().getPath()+"/adsm05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
			}
	
	/**
	 * Same as save2 for adsm06_1.mp4, the sixth row.
	 */
	public void save6(){
		if (Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard,"adsm06_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm06_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if(k<=0)break;
					o.write(b, 0, k);
					}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnection.MediaScannerConnectionClient client =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adsm06_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/adsm06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			};
			mMediaScannerConnection.connect();
		}
	
	/**
	 * Same as save2 for adsm07_1.mp4, the seventh row.
	 */
	public void save7(){
		if (Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard,"adsm07_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm07_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if(k<=0)break;
					o.write(b, 0, k);
					}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnection.MediaScannerConnectionClient client =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adsm07_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/adsm07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			};
			mMediaScannerConnection.connect();
		}
	
	/**
	 * Same as save2 for adsm08_1.mp4, the eighth row.
	 */
	public void save8(){
		if (Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard,"adsm08_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sm_shun_v1/"+"adsm08_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if(k<=0)break;
					o.write(b, 0, k);
					}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
			MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient() {
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				@Override
				public void onMediaScannerConnected() {
					if (Build.VERSION.SDK_INT >= 8) {
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adsm08_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/adsm08_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
		}
		
	/**
	 * Same as save2 for adsm09_1.mp4, the ninth row.
	 */
	public void save9() {
		if (Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard, "adsm09_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm09_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if (k <= 0)break;
					o.write(b, 0, k);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adsm09_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adsm09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for adsm10_1.mp4, the tenth row.
	 */
	public void save10() {
			if (Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
				sdcard = Environment.getExternalStorageDirectory().getPath();
			}
			File m = new File(sdcard, "adsm10_1.mp4");
			byte[] b = new byte[1024];
			int k = 0;
			try {
				String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm10_1.mp4";
				File file01 = new File(PATH_01);
				try (InputStream i = new FileInputStream(file01);
						FileOutputStream o = new FileOutputStream(m)) {
					while (true) {
						k = i.read(b);
						if (k <= 0)break;
						o.write(b, 0, k);
					}
				}
			}catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adsm10_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adsm10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for adsm11_1.mp4, the eleventh row.
	 */
	public void save11(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard, "adsm11_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm11_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if (k <= 0)break;
					o.write(b, 0, k);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adsm11_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adsm11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for adsm12_1.mp4, the twelfth row.
	 */
	public void save12(){
			if (Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
				sdcard = Environment.getExternalStorageDirectory().getPath();
			}
			File m = new File(sdcard, "adsm12_1.mp4");
			byte[] b = new byte[1024];
			int k = 0;
			try {
				String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm12_1.mp4";
				File file01 = new File(PATH_01);
				try (InputStream i = new FileInputStream(file01);
						FileOutputStream o = new FileOutputStream(m)) {
					while (true) {
						k = i.read(b);
						if (k <= 0)break;
						o.write(b, 0, k);
					}
				}
			}catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adsm12_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adsm12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
		}

	/**
	 * Same as save2 for adsm13_1.mp4, the thirteenth row.
	 */
	public void save13(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard, "adsm13_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm13_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if (k <= 0)break;
					o.write(b, 0, k);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adsm13_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adsm13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for adsm14_1.mp4, the fourteenth row.
	 */
	public void save14(){
		if (Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File m = new File(sdcard, "adsm14_1.mp4");
		byte[] b = new byte[1024];
		int k = 0;
		try {
			String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm14_1.mp4";
			File file01 = new File(PATH_01);
			try (InputStream i = new FileInputStream(file01);
					FileOutputStream o = new FileOutputStream(m)) {
				while (true) {
					k = i.read(b);
					if (k <= 0)break;
					o.write(b, 0, k);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adsm14_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adsm14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same as save2 for adsm15_1.mp4, the fifteenth and last row.
	 */
	public void save15(){
			if (Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
				sdcard = Environment.getExternalStorageDirectory().getPath();
			}
			File m = new File(sdcard, "adsm15_1.mp4");
			byte[] b = new byte[1024];
			int k = 0;
			try {
				String PATH_01 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1/" + "adsm15_1.mp4";
				File file01 = new File(PATH_01);
				try (InputStream i = new FileInputStream(file01);
						FileOutputStream o = new FileOutputStream(m)) {
					while (true) {
						k = i.read(b);
						if (k <= 0)break;
						o.write(b, 0, k);
					}
				}
			}catch (Exception e) {
				saveFailed = true;
				return;
			}
			MediaScannerConnection.MediaScannerConnectionClient client =
					new MediaScannerConnection.MediaScannerConnectionClient() {
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				@Override
				public void onMediaScannerConnected() {
					if (Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adsm15_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath() + "/adsm15_1.mp4";
					}
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
		}

	/**
	 * Confirms the save. It is shown after every save tap, unless the copy failed.
	 */
	public void alert(){
		// Reads and clears the flag in one step. One failed save suppresses exactly one
		// confirmation, and the next successful save shows it again.
		if (saveFailed) { saveFailed = false; return; }
		// Built on the activity rather than the application context, because a dialog needs an
		// activity window to attach to.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");
		//OK buttonを追加
		builder.setPositiveButton("OK",
		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		// The OK button only logs its index, and the dialog dismisses itself when the button is
		// pressed.
		Log.d("AlertDialog", "Positive which :" + which);
		}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
		}
	
	/**
	 * Shown by the locked adapter for every row but the first. It changes no state, and its OK
	 * button only logs.
	 */
	public void alert2(){
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Information");
			builder.setMessage("アイテムの購入が必要です");
			//OK buttonを追加
			builder.setPositiveButton("OK",
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			Log.d("AlertDialog", "Positive which :" + which);
			}
			});
			AlertDialog dialog = builder.create();
			dialog.show();
		}
	
	/**
	 * Stores flag1 under MOUVIE in the default preferences. The chain accepts only 1 to 15; for
	 * any other value the commit writes nothing new. A play tap on the fifth row sets flag1 to 5
	 * and leaves MOUVIE at 5.
	 */
	public void record(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		if(flag1==1){
			editor.putInt("MOUVIE",1);
		}else if
		(flag1==2){
		editor.putInt("MOUVIE",2);
		}else if
		(flag1==3){
		editor.putInt("MOUVIE",3);
		}else if
		(flag1==4){
		editor.putInt("MOUVIE",4);
		}else if
		(flag1==5){
		editor.putInt("MOUVIE",5);
		}else if
		(flag1==6){
		editor.putInt("MOUVIE",6);
		}else if
		(flag1==7){
		editor.putInt("MOUVIE",7);
		}else if
		(flag1==8){
		editor.putInt("MOUVIE",8);
		}else if
		(flag1==9){
		editor.putInt("MOUVIE",9);
		}else if
		(flag1==10){
		editor.putInt("MOUVIE",10);
		}else if
		(flag1==11){
		editor.putInt("MOUVIE",11);
		}else if
		(flag1==12){
		editor.putInt("MOUVIE",12);
		}else if
		(flag1==13){
		editor.putInt("MOUVIE",13);
		}else if
		(flag1==14){
		editor.putInt("MOUVIE",14);
		}else if
		(flag1==15){
		editor.putInt("MOUVIE",15);
		}
		
		// commit() writes synchronously before returning, so the value is stored before the play
		// listener calls startActivity.
		editor.commit();
		}

	/**
	 * Full adapter, used when BUY_FLAG_SM3 is 1. Every row's play and save buttons work.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		//ArrayAdapterを継承するListAdapterを作成。
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;
		//mInflaterメンバを宣言する。
		public ListAdapter(Context context, List<ItemBean> obj) {
			// Resource id 0 is passed because getView inflates row.xml itself, so ArrayAdapter
			// never builds a row view.
			super(context, 0, obj);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			//inflater (レイアウトXMLファイルから、それに対応するViewオブジェクトを生成する)オブジェクトを生成する。
		}
		//新たにListAdapterを作成し、それに対してgetViewというメソッドを用意する。
		//getViewとは、各行のViewを生成し、返すメソッド。
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A row scrolled off screen comes back as convertView. row.xml is inflated only when
			// no view is offered for reuse.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			//row.xmlに定義されているViewを生成する。
			}
			ItemBean data = getItem(position);
			//ItemBeanインスタンス(data)に、ArrayListの各要素をItemBeanとして読み込む。
			if (null != data) {
				// mTitle, mTitle2 and the buttons are adapter fields overwritten on every call, so
				// they hold only the last row built. The listeners below rely on the final
				// position parameter instead.
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
			//titleメンバに「id」がnameTextのViewを設定
				mTitle.setText(data.getName());
			//titleメンバのsetText()で、titleメンバのnameメンバを設定
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
			//title2メンバに「id」がnameText2のViewを設定
				mTitle2.setText(data.getUrl());
				mButton = (Button) convertView.findViewById(R.id.detailButton);
			//mButtonメンバに「id」がdetailButtonのViewを設定。
				mButton.setOnClickListener(new View.OnClickListener() {
					//呼び出し先をMouvie_sm2.classに指定して、Activityを呼び出す。
					public void onClick(View v) {
						// Turns the 0-based position into the 1-based clip number: position 0 sets
						// flag1 to 1. The list has 15 items, so every position matches one branch.
						if (position + 1 == 1) {
							flag1 = 1;
							record();
						} else if (position + 1 == 2) {
							flag1 = 2;
							record();
						} else if (position + 1 == 3) {
							flag1 = 3;
							record();
						} else if (position + 1 == 4) {
							flag1 = 4;
							record();
						} else if (position + 1 == 5) {
							flag1 = 5;
							record();
						} else if (position + 1 == 6) {
							flag1 = 6;
							record();
						} else if (position + 1 == 7) {
							flag1 = 7;
							record();
						} else if (position + 1 == 8) {
							flag1 = 8;
							record();
						} else if (position + 1 == 9) {
							flag1 = 9;
							record();
						} else if (position + 1 == 10) {
							flag1 = 10;
							record();
						} else if (position + 1 == 11) {
							flag1 = 11;
							record();
						} else if (position + 1 == 12) {
							flag1 = 12;
							record();
						} else if (position + 1 == 13) {
							flag1 = 13;
							record();
						} else if (position + 1 == 14) {
							flag1 = 14;
							record();
						} else if (position + 1 == 15) {
							flag1 = 15;
							record();
						}
						// Runs after whichever branch fired, once record() has committed.
						Intent intent = new Intent(Natsu2.this, Mouvie_sm2.class);
						startActivity(intent);
					}
				});
			// setOnClickListener replaces any listener a recycled row carried, so the captured
			// position always matches the row now on screen.
			mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
			//mButton2メンバに「id」がdetailButton2のViewを設定。
				mButton2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The same position mapping picks the saveN method. save1 reads the bundled
					// resource; the others read files in the app's external files folder.
					if (position + 1 == 1) {
						save1();
					} else if (position + 1 == 2) {
						save2();
					} else if (position + 1 == 3) {
						save3();
					} else if (position + 1 == 4) {
						save4();
					} else if (position + 1 == 5) {
						save5();
					} else if (position + 1 == 6) {
						save6();
					} else if (position + 1 == 7) {
						save7();
					} else if (position + 1 == 8) {
						save8();
					} else if (position + 1 == 9) {
						save9();
					} else if (position + 1 == 10) {
						save10();
					} else if (position + 1 == 11) {
						save11();
					} else if (position + 1 == 12) {
						save12();
					} else if (position + 1 == 13) {
						save13();
					} else if (position + 1 == 14) {
						save14();
					} else if (position + 1 == 15) {
						save15();
					}
					// The alert appears after every tap, unless the copy failed, because the
					// save methods set saveFailed on an exception.
					alert();
				}
			});
			}
			// When data is null, the texts and listeners are not reset, so a recycled row keeps
			// its previous contents.
			return convertView;
		}
	}	
	
	/**
	 * Locked adapter, used when BUY_FLAG_SM3 is 0. Only the first row plays or saves, and every
	 * other row answers either button with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		//ArrayAdapterを継承するListAdapter2を作成。
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;
		//mInflaterメンバを宣言する。
		public ListAdapter2(Context context, List<ItemBean> obj) {
			super(context, 0, obj);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			//inflater (レイアウトXMLファイルから、それに対応するViewオブジェクトを生成する)オブジェクトを生成する。
			}
			//新たにListAdapterを作成し、それに対してgetViewというメソッドを用意する。
			//getViewとは、各行のViewを生成し、返すメソッド。
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			// Same recycling rule as in ListAdapter: a new row view is inflated only when none is
			// offered for reuse.
			if(null == convertView){
					convertView = mInflater.inflate(R.layout.row, null);
					//row.xmlに定義されているViewを生成する。
				}
			ItemBean data = getItem(position);
			//ItemBeanインスタンス(data)に、ArrayListの各要素をItemBeanとして読み込む。
			if (null != data) 
					{
					// Texts are filled for every row, locked or not, so the whole list stays
					// readable; only the buttons are limited.
					mTitle = (TextView) convertView.findViewById(R.id.nameText);
					//titleメンバに「id」がnameTextのViewを設定
					mTitle.setText(data.getName());
					//titleメンバのsetText()で、titleメンバのnameメンバを設定
					mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
					//title2メンバに「id」がnameText2のViewを設定
					mTitle2.setText(data.getUrl());
					mButton = (Button) convertView.findViewById(R.id.detailButton);
					//mButtonメンバに「id」がdetailButtonのViewを設定。
				mButton.setOnClickListener(new View.OnClickListener(){
					//呼び出し先をMouvie_sm2.classに指定して、Activityを呼び出す。
					public void onClick(View v) {
						Intent intent;
						// Only position 0 passes. It stores MOUVIE 1, the same value onCreate
						// already wrote, and then starts Mouvie_sm2.
						if(position + 1 ==1)
							{
							flag1 = 1;
							record();
							intent = new Intent(Natsu2.this, Mouvie_sm2.class);
							startActivity(intent);
							}else
							{
							// For a locked row, no activity starts and MOUVIE keeps its value.
							alert2();
							}
						}
					});
					mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
					//mButton2メンバに「id」がdetailButton2のViewを設定。
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
					// Row one saves its bundled clip and then calls alert(), which checks
					// saveFailed just as in ListAdapter.
					if(position + 1 ==1)
							{
							save1();
							alert();
							}
							else{
							alert2();
							}
						}
					});
				}
				// Returns the filled row, or the unchanged reused view when getItem gave null.
				return convertView;
				}
			}	
		}
