/*
 * Shows a list of thirteen fixed voice lines. Each row has a play button that stores the row
 * number in shared preferences and opens Mouvie_nyugaku5, and a save button that copies the row's
 * MP4 into a public folder and asks the media scanner to index it. The BUY_FLAG_NU5 preference
 * picks the adapter in onCreate: with 0 only the first row acts and the others show a
 * purchase-needed dialog, and with 1 every row acts. A save reports failure through the saveFailed
 * field, which alert() reads and clears, so alert() must run after the save it reports on.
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

public class Nyugaku5 extends ListActivity {
	/**
	 * Destination folder, recomputed at the start of every save: the public Downloads folder on
	 * SDK 8 and later, otherwise the external storage root.
	 */
	String sdcard;
	/**
	 * Full path of the file to scan. Each scanner callback writes it just before its own scanFile
	 * call reads it.
	 */
	String path;
	/**
	 * Most recently created scanner connection. Each save replaces it, and each client also keeps
	 * its own reference in its connection field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number, 1 to 13, set by a row's play button just before record() stores it. It stays 0
	 * until the first such tap.
	 */
	private int flag1=0;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features can only be requested before content is added, so this call must come
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// The back button only finishes this activity.
		Button btn = (Button) findViewById(R.id.back);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Nyugaku5.this.finish();
			}
		});

		// データ用意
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

		// セット
		item1.setName("新入学か、おめでとうと言わせてもらおう");
		item2.setName("学生の本分は勉学にあり！しっかりな！");
		item3.setName("学校生活で分からないことがあれば遠慮なく聞いてくれ");
		item4.setName("思い切り楽しめ！俺から言えるのはそれだけだ");
		item5.setName("先輩、と呼ばれるのも悪いものではないな");
		item6.setName("お前の学校生活が素晴らしいものになるよう願っている");
		item7.setName("さぁ新しい戦いの始まりだ、お前なら必ずできる！");
		item8.setName("新入社か、これでお前も一人前の戦士の仲間入りだな");
		item9.setName("新入社員か、迷いを捨て自分を信じろ！");
		item10.setName("お前の戦い、しかと見届けさせてもらうぞ！");
		item11.setName("新入社員か、スーツ姿がなかなか凛々しいな");
		item12.setName("お前の働き、頼りにしているぞ");
		item13.setName("お前の想い描く未来、お前の手でつかんでみせろ！");

		// Only the first item gets a second-line value. Both adapters put getUrl() into the row's
		// second text view for every item, so the other rows show whatever ItemBean returns when
		// no URL was set.
		item1.setUrl("SAMPLE");
		// リストにまとめる
		List<ItemBean> items = new ArrayList<ItemBean>();
		// List order fixes each row's number: position 0 is row 1, and the button handlers map
		// position+1 to save1 through save13 and to MOUVIE values 1 through 13.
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
		items.add(item11);
		items.add(item12);
		items.add(item13);
		// MOUVIE is reset to 1 and committed each time this screen is created, so it holds 1 until
		// a play button overwrites it.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor =  preferences.edit();
		editor.putInt("MOUVIE", 1);
        /* 値を保存 */
        editor.commit();
	    // A missing key reads as 0, the restricted mode. Only 0 and 1 attach an adapter, so any
	    // other value leaves the list with no adapter set.
	    int buyFlag = preferences.getInt("BUY_FLAG_NU5", 0);
	    if(buyFlag==0){
	    	// ListAdapter2 lets only row 1 play or save. Every other row shows the purchase dialog
	    	// instead.
	    	setListAdapter(new ListAdapter2(getApplicationContext(), items));
	    } else if(buyFlag==1){
	    	// ListAdapter lets every row play and save.
	    	setListAdapter(new ListAdapter(getApplicationContext(), items));
	    }

	}
	/**
	 * Copies the video bundled as raw resource dgn01_1 to dgn01_1.mp4 in the destination folder,
	 * replacing any file of that name, then starts a media scan of it. Unlike save2 through
	 * save13, it reads from the app's own resources, not from the app's external files folder.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory first appeared at SDK level 8, so older devices fall
		// back to the storage root.
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        // The destination keeps the source's file name, so saving the same row twice overwrites
        // the earlier copy.
        File f = new File(sdcard, "dgn01_1.mp4");
		// The copy uses a 1024-byte buffer. A 2,500-byte file is copied in reads of 1024, 1024 and
		// 452 bytes, and the next read returns -1, which ends the loop.
		byte[] w = new byte[1024];
		try {
			// Try-with-resources closes both streams even if a read or write throws. Here the
			// output is opened first, so the destination file is created or truncated before the
			// resource is opened.
			try (FileOutputStream out = new FileOutputStream(f);
			// res/raw/ 以下のフォルダはAndroidOSのAPIで定められたものである。
			InputStream in = getResources().openRawResource(R.raw.dgn01_1)) {
			int n;
			// With a non-empty buffer, read blocks until at least one byte arrives and returns -1
			// only at end of stream, so the > 0 test stops exactly at the end.
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				// Any exception, such as a missing destination folder or refused storage access,
				// marks the save as failed. The method then returns before any scanner connection
				// is created.
				saveFailed = true;
				return;
			}
		// The anonymous client's field initializer runs while the client is being constructed. By
		// the end of this statement a new connection bound to this client exists and is stored in
		// mMediaScannerConnection.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				// This callback runs after connect(), on the service binding. The path is rebuilt
				// with the same SDK check as the copy, so it names the file just written.
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn01_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn01_1.mp4";
		          }
				// Here path is the activity's field, set just above. The scan result arrives in
				// onScanCompleted.
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				// The connection is disconnected after its one scan completes, which releases the
				// binding to the scanner service.
				connection.disconnect();
				}
			};
			// The client above created this connection and stored it in the field; its callbacks
			// use that same connection, even if a later save replaces the field.
			// connect() returns at once; the scan itself starts in onMediaScannerConnected.
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Copies dgn02_1.mp4 from the mp4_nyugaku_dragan_v1 folder in the app's external Downloads
	 * files directory to the destination folder under the same name, then scans it. save3 through
	 * save13 follow the same steps, each with its own two-digit file number.
	 */
	public void save2(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        // The destination is only named here. It is opened inside the try, after the source.
        File f = new File(sdcard, "dgn02_1.mp4");
		byte[] w = new byte[1024];
		try {
			// The source is opened before the destination. If the source fails, the
			// destination file is neither created nor truncated.

	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn02_1.mp4";
	        File srcFile = new File(path2);
	        // The source file must already exist. Nothing in this class creates it, and a missing
	        // file throws FileNotFoundException here.
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				// On failure the method returns before creating a scanner client, so
				// mMediaScannerConnection keeps whatever an earlier save stored.
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// Each call builds a fresh connection. The callbacks scan with and disconnect the
			// client's own connection field, not mMediaScannerConnection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn02_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn02_1.mp4";
		          }
				// The shared path field is written just before this call reads it, inside the same
				// callback.
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			// connect() only begins binding to the scanner service. The caller's alert() then runs
			// without waiting for the scan.
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}

	/**
	 * Same steps as save2, for dgn03_1.mp4 and row 3.
	 */
	public void save3(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn03_1.mp4");
		byte[] w = new byte[1024];
		try {

	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn03_1.mp4";
	        File srcFile = new File(path2);
	        // If opening the source fails, the destination stream is never opened.
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				// Only the first failure before alert() matters, because alert() clears the flag.
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn03_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn03_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Same steps as save2, for dgn04_1.mp4 and row 4.
	 */
	public void save4(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn04_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn04_1.mp4";
	        File srcFile = new File(path2);
	        // Both streams are closed in reverse order of opening when the block ends.
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn04_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn04_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}

	/**
	 * Same steps as save2, for dgn05_1.mp4 and row 5.
	 */
	public void save5(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn05_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn05_1.mp4";
	        File srcFile = new File(path2);
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {
			int n;
			// A zero-length source file ends the loop on the first read and leaves an empty
			// destination file, which is still scanned.
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn05_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn05_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}	public void save6(){
		// save6 follows save2 for dgn06_1.mp4 and row 6. It first chooses the destination folder
		// by SDK level.
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        // The name must match the one rebuilt in onMediaScannerConnected below, or the scan would
        // target a different file.
        File f = new File(sdcard, "dgn06_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn06_1.mp4";
	        File srcFile = new File(path2);
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn06_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn06_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Same steps as save2, for dgn07_1.mp4. It is reached only from ListAdapter, for row 7.
	 */
	public void save7(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn07_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn07_1.mp4";
	        File srcFile = new File(path2);
	        // The copy is byte for byte, with no check of the file's format.
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn07_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn07_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Same steps as save2, for dgn08_1.mp4 and row 8.
	 */
	public void save8(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn08_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn08_1.mp4";
	        File srcFile = new File(path2);
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// This connection stays bound until its scan completes, even after a later save
			// replaces the field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn08_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn08_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Same steps as save2, for dgn09_1.mp4 and row 9.
	 */
	public void save9(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn09_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn09_1.mp4";
	        File srcFile = new File(path2);
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			// Writes only the n bytes just read, so the last, partial buffer adds no stale bytes.
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn09_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn09_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Same steps as save2, for dgn10_1.mp4 and row 10. The file numbers are always two digits.
	 */
	public void save10(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        // The source and destination names match, as in the other saves.
        File f = new File(sdcard, "dgn10_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn10_1.mp4";
	        File srcFile = new File(path2);
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn10_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn10_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Same steps as save2, for dgn11_1.mp4 and row 11.
	 */
	public void save11(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn11_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn11_1.mp4";
	        File srcFile = new File(path2);
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				// Setting the flag is the only failure signal. No message is logged.
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn11_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn11_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Same steps as save2, for dgn12_1.mp4 and row 12.
	 */
	public void save12(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn12_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn12_1.mp4";
	        File srcFile = new File(path2);
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn12_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn12_1.mp4";
		          }
				// The mime type passed to the scanner is video/mp4 for every save.
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}
	/**
	 * Same steps as save2, for dgn13_1.mp4 and row 13, the last row.
	 */
	public void save13(){
		if (Build.VERSION.SDK_INT >= 8) {  
      	  this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
      	  this.sdcard = Environment.getExternalStorageDirectory().getPath();  
		}

        File f = new File(sdcard, "dgn13_1.mp4");
		byte[] w = new byte[1024];
		try {
	        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        path2 = path2+"/mp4_nyugaku_dragan_v1/dgn13_1.mp4";
	        File srcFile = new File(path2);
	        try (InputStream in = new FileInputStream(srcFile);
	        		FileOutputStream out = new FileOutputStream(f)) {

			int n;
			while ((n = in.read(w)) > 0) {
			out.write(w, 0, n);
			}
			}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// MediaScannerConnectionが接続された時に呼ばれます
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {  
					Nyugaku5.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgn13_1.mp4";
		          }else{
		        	  Nyugaku5.this.path = Environment.getExternalStorageDirectory().getPath()+"/dgn13_1.mp4";
		          }
				connection.scanFile(path, "video/mp4"); // メディアを追加
			}
			// スキャンが完了した時に呼ばれます
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				}
			};
			// The connection itself is created by the client's initializer a few lines above.
			mMediaScannerConnection.connect(); // MediaScanerConnectionに接続開始
			}

	/**
	 * Shows the saved confirmation unless the last save set saveFailed. In that case it clears the
	 * flag and returns, so the next save starts with the flag false. Example: a failed save1 sets
	 * the flag, this call returns silently, and a later successful save2 gets the dialog.
	 */
	public void alert(){
		if(saveFailed){ saveFailed = false; return; }
		AlertDialog.Builder ad= new AlertDialog.Builder(this);
		  ad.setTitle("Information");
		  ad.setMessage("動画を保存しました");
		  // OK only logs which, the BUTTON_POSITIVE value -1. The dialog closes on its own.
		  ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int which) {
		  Log.d("AlertDialog", "Positive which :" + which);
		  }
		  });

		  ad.create();
		  ad.show();
				}

	/**
	 * ListAdapter2 shows this for every row except the first, in place of both play and save. It
	 * changes no state.
	 */
	public void alert2(){
		AlertDialog.Builder ad= new AlertDialog.Builder(this);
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
	 * Stores flag1 under MOUVIE and commits synchronously, so the value is written before the
	 * caller starts Mouvie_nyugaku5. A flag1 outside 1 to 13 writes nothing, which leaves MOUVIE
	 * as it was, but commit still runs.
	 */
	public void record(){
	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	SharedPreferences.Editor editor =  preferences.edit();
	// Each branch stores the number it tests; for example, a flag1 of 7 stores 7.
	if(flag1==1){editor.putInt("MOUVIE", 1);}
	else if(flag1==2){editor.putInt("MOUVIE", 2);}
	else if(flag1==3){editor.putInt("MOUVIE", 3);}
	else if(flag1==4){editor.putInt("MOUVIE", 4);}
	else if(flag1==5){editor.putInt("MOUVIE", 5);}
	else if(flag1==6){editor.putInt("MOUVIE", 6);}
	else if(flag1==7){editor.putInt("MOUVIE", 7);}
	else if(flag1==8){editor.putInt("MOUVIE", 8);}
	else if(flag1==9){editor.putInt("MOUVIE", 9);}
	else if(flag1==10){editor.putInt("MOUVIE", 10);}
	else if(flag1==11){editor.putInt("MOUVIE", 11);}
	else if(flag1==12){editor.putInt("MOUVIE", 12);}
	else if(flag1==13){editor.putInt("MOUVIE", 13);}
    /* 値を保存 */
    editor.commit();
	}


	/**
	 * Row adapter for the restricted mode. Both buttons act only at position 0 and show the
	 * purchase dialog everywhere else.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		/**
		 * These hold the views of the most recently bound row. They are reassigned on every
		 * getView call and keep no per-row state.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> items) {
			// getView is overridden, so rows come from R.layout.row below and not from the
			// resource argument.
			super(context, 0, items);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// A recycled row is reused as is. Its texts and listeners are overwritten below, so
			// nothing from its previous position survives.
			if (row == null) {
				// Inflating with a null parent means the root view's layout parameters are not
				// taken from the list.
				row = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = this.getItem(position);
			if (item != null) {
				mTitle = (TextView) row.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) row.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) row.findViewById(R.id.detailButton);
				// A new listener is set on every bind and captures the current position, so a
				// recycled row's buttons act for the position it now shows.
				mButton.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
					// position is zero-based, so position+1==1 means the first row.
					if(position+1==1){
			            flag1=1;
						// record() runs before startActivity, so MOUVIE is committed when the next
						// activity starts.
						record();
						Intent intent = new Intent(Nyugaku5.this,
								Mouvie_nyugaku5.class);
						startActivity(intent);
						} else{
							alert2();
						}
					}
				});
				mButton2 = (Button) row.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

					// Only row 1 can save here, and it uses save1, the one save that reads from
					// the bundled resource.
					if(position+1==1){
						save1();
						// The dialog appears as soon as the copy returns, unless the copy failed,
						// and possibly before the media scan has finished.
						alert();
						} else{
							// Rows that are not unlocked show the purchase dialog and save
							// nothing, so saveFailed is left unchanged.
							alert2();
						}
					}
				});
			}
			return row;

		}
	}

	/**
	 * Row adapter for the unlocked mode. Each row's play button stores its row number and opens
	 * Mouvie_nyugaku5, and its save button runs the matching save method.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null) {
				row = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = this.getItem(position);
			if (item != null) {
				mTitle = (TextView) row.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) row.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) row.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
					// The chain maps positions 0 to 12 to flag1 values 1 to 13. A position outside
					// that range skips record() but still starts the activity.
					if(position+1==1){
			            flag1=1;
						record();
					}
					else if(position+1==2){
			            flag1=2;
						record();
					}
					else if(position+1==3){
			            flag1=3;
						record();
					}
					else if(position+1==4){
			            flag1=4;
						record();
					}
					else if(position+1==5){
			            flag1=5;
						record();
					}
					else if(position+1==6){
			            flag1=6;
						record();
					}
					else if(position+1==7){
			            flag1=7;
						record();
					}
					else if(position+1==8){
			            flag1=8;
						record();
					}
					else if(position+1==9){
			            flag1=9;
						record();
					}
					else if(position+1==10){
			            flag1=10;
						record();
					}
					else if(position+1==11){
			            flag1=11;
						record();
					}
					else if(position+1==12){
			            flag1=12;
						record();
					}
					else if(position+1==13){
			            flag1=13;
						record();
					}
						// Started after whichever branch ran, and only after its commit.
						Intent intent = new Intent(Nyugaku5.this,
								Mouvie_nyugaku5.class);
						startActivity(intent);
					}
				});
				mButton2 = (Button) row.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

					// For example, position 4, which is row 5, calls save5, which copies
					// dgn05_1.mp4.
					if(position+1==1){
						save1();
					}
					else if(position+1==2){
						save2();
					}
					else if(position+1==3){
						save3();
					}
					else if(position+1==4){
						save4();
					}
					else if(position+1==5){
						save5();
					}
					else if(position+1==6){
						save6();
					}
					else if(position+1==7){
						save7();
					}
					else if(position+1==8){
						save8();
					}
					else if(position+1==9){
						save9();
					}
					else if(position+1==10){
						save10();
					}
					else if(position+1==11){
						save11();
					}
					else if(position+1==12){
						save12();
					}
					else if(position+1==13){
						save13();
					}
					// The confirmation is shown for every tap, whether or not a save method
					// matched, unless the copy failed.
					alert();
					}
				});
			}
			// The same row view is returned whether it was recycled or freshly inflated.
			return row;

		}
	}
}
