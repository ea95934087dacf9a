/*
 * Shows twelve fixed phrases in a list, and a stored purchase flag decides whether every row works
 * (ListAdapter) or only the first (ListAdapter2). Each row has two buttons. The play button stores
 * the one-based row number under MOUVIE in the default shared preferences, then starts
 * Mouvie_spring1. The save button copies the matching mp4 into a public storage directory and asks
 * the media scanner to index it. alert then confirms the save unless the copy failed. Shared
 * fields carry data between steps: flag1 passes the row from the click handler to record,
 * saveFailed passes a copy failure from saveN to alert, and the scanner clients write
 * mMediaScannerConnection and path.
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

/**
 * ListActivity expects R.layout.main to contain a ListView with the id android.R.id.list, and
 * setListAdapter in onCreate fills that view.
 */
public class Spring1 extends ListActivity{
	/**
	 * Directory the most recent saveN copied into. Each save rewrites it at its start and reads it
	 * only within that same call.
	 */
	String sdcard;
	/**
	 * Full path last given to the media scanner. It is set in onMediaScannerConnected just before
	 * scanFile, so it follows the latest connected scan rather than the latest save.
	 */
	String path;
	/**
	 * Connection created by the newest scanner client. Each saveN overwrites it and then calls
	 * connect on it at once.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * One-based row number of the last play click, 0 before any click. The click handler sets it
	 * and record() then reads it, so the two must run in that order.
	 */
	private int flag1=0;
	/** Set by a saveN whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView below, because Android rejects
		// window features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //タイトルなし
		setVolumeControlStream(AudioManager.STREAM_MUSIC); //操作しているタイミングで決める
		setContentView(R.layout.main);
        
	    //BACK
	    Button btn1 = (Button) findViewById(R.id.back);
	    // finish closes this activity only and starts nothing else.
	    btn1.setOnClickListener(new OnClickListener() {
	    	public void onClick(View v) {
	    		finish();
	    	}
	    });
	    
	    // The list position of each bean decides which saveN and which flag1 value its buttons
	    // use. Reordering the rows below therefore changes which file a row saves and which number
	    // it records.
	    ItemBean item01 = new ItemBean();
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
	    
	    item01.setName("桜は日本の心 ええもんやな");
	    item02.setName("桜といえば花見や！");
	    item03.setName("昼の桜もええけど、夜桜も綺麗やで");
	    item04.setName("桜見とると、なんやウキウキすんな");
	    item05.setName("桜を見ながら食べるたこ焼きは最高やな");
	    item06.setName("この俺の桜吹雪がぁ！・・・って冗談やw");
	    item07.setName("春眠暁を覚えず！ せやからもうちょっと寝かせて〜（あくび）");
	    item08.setName("このポカポカ陽気がたまらんなぁ");
	    item09.setName("桜でも眺めてみんな楽しゅうやっとったら、俺の出番なんてなくなんのやけどな");
	    item10.setName("花見のベストスポット？フッ この俺にわからん事なんかないで！");
	    item11.setName("え〜 俺が場所取りすんの？堪忍してぇな");
	    item12.setName("春っちゅうんは日本人にとってスタートみたいなもんやからな");
	    
	    // Only the first row gets a value here, while both adapters put getUrl into nameText2 on
	    // every row.
	    item01.setUrl("SAMPLE");
	    
	    List<ItemBean> items = new ArrayList<ItemBean>();
	    items.add(item01);
	  	items.add(item02);
	  	items.add(item03);
	  	items.add(item04);
	    items.add(item05);
	  	items.add(item06);
	  	items.add(item07);
	  	items.add(item08);
	    items.add(item09);
	    items.add(item10);
	    items.add(item11);
	    items.add(item12);
	   
	  	 /* SharedPreferences */
		int buy_flag1=0;
		// MOUVIE is set to 1 every time the activity is created, so a number left by an earlier
		// play click does not carry into a new instance. commit writes synchronously before the
		// adapter is chosen.
		SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(Spring1.this);
		SharedPreferences.Editor editor4= prefs2.edit();
		editor4.putInt("MOUVIE", 1);
		editor4.commit();
			  	
		// A value of 0, or a missing key, selects ListAdapter2, where only the first row plays or
		// saves. A value of 1 selects ListAdapter. Any other value sets no adapter, and the list
		// stays empty.
		buy_flag1=prefs2.getInt("BUY_FLAG_SP1",0);
		if(buy_flag1==0){
		 	// The adapters inflate rows with the application context, while the dialogs in alert
		 	// and alert2 are built on the activity itself, as AlertDialog needs.
		 	ListAdapter2 adapter = new ListAdapter2(getApplicationContext(),items);
		 	setListAdapter(adapter);
	    }else if(buy_flag1==1){
	      	ListAdapter adapter = new ListAdapter(getApplicationContext(),items);
	      	setListAdapter(adapter);
	    }
	}
	
	/**
	 * Copies the bundled raw resource hhc01_1 to hhc01_1.mp4 and starts a media scan of it. Unlike
	 * save2 to save12, it needs no earlier download, which is why ListAdapter2 can still offer it.
	 */
	public void save1(){
	    // On API level 8 and above the file goes to the public Downloads directory, and on older
	    // devices to the external storage root. onMediaScannerConnected repeats this same check to
	    // rebuild the path, so both places must change together.
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc01_1.mp4");
		// The copy uses 1024-byte chunks. A 2500-byte video is written as 1024, 1024 and 452
		// bytes, and the loop ends when read returns -1.
		byte[] buf = new byte[1024];
		int len;
		try{
			// The destination is opened before the source, so it is created or truncated even when
			// reading then fails. Any exception returns before the scan below, and alert() then
			// shows nothing.
			try (FileOutputStream out = new FileOutputStream(file);
					InputStream inputStream = getResources().openRawResource(R.raw.hhc01_1)) {
				while ((len = inputStream.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		// connect() is asynchronous. The scan starts in onMediaScannerConnected and the connection
		// is closed in onScanCompleted. Both callbacks use the connection this client created, so
		// another save started before this scan completes does not affect them.
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// This field initializer runs while the client is being constructed. Building the
			// client is what points mMediaScannerConnection at the new connection before connect
			// is called below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			// Runs after connect succeeds rather than inside save1. It writes the activity field
			// path instead of reusing file, then asks the scanner to index that path as video/mp4.
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
		          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc01_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc01_1.mp4";
			    }
				connection.scanFile(path, "video/mp4");	
			}
		};
		// This must follow the client's creation above. Called earlier, it would reach the
		// previous save's connection, or a null field on the first save of the activity.
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Copies hhc02_1.mp4 from the mp4_haru_heiji_v1 folder in the app's external Downloads files
	 * directory to the public location chosen below, then scans it. save3 to save12 repeat these
	 * steps with their own two-digit number.
	 */
	public void save2(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		// The destination has the same name as the source, so saving a row again truncates and
		// overwrites the earlier copy.
		File file = new File(sdcard, "hhc02_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			// The source must already exist under mp4_haru_heiji_v1 in the app's external
			// Downloads folder. If it does not, FileInputStream throws before the destination is
			// created, and nothing is scanned. This local path only exists inside the try block,
			// and the scanner callback sets the field instead.
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc02_1.mp4";
			File readFile = new File(path);
			// try-with-resources closes both streams when the copy ends or a read or write throws,
			// the output stream first.
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			// Any exception, whether from building the source path, opening either stream or
			// copying, lands here. A partly written destination stays on disk and is not scanned.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
			      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc02_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc02_1.mp4";
				}
				// The path rebuilt above matches file only because both use the same SDK check and
				// file name.
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc03_1.mp4. In this class the third row of ListAdapter
	 * calls it, and ListAdapter2 never does.
	 */
	public void save3(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc03_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			// A failure to find this source only sets saveFailed, so the user sees no dialog at
			// all rather than an error message.
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc03_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
				  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc03_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc04_1.mp4. It is called from the fourth row of
	 * ListAdapter.
	 */
	public void save4(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc04_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc04_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
				  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc04_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc05_1.mp4. It is called from the fifth row of
	 * ListAdapter.
	 */
	public void save5(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc05_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc05_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
				  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc05_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc06_1.mp4. It is called from the sixth row of
	 * ListAdapter.
	 */
	public void save6(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc06_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc06_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
			      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc06_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc07_1.mp4. It is called from the seventh row of
	 * ListAdapter.
	 */
	public void save7(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc07_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc07_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
			      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc07_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc08_1.mp4. It is called from the eighth row of
	 * ListAdapter.
	 */
	public void save8(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc08_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc08_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
				  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc08_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc09_1.mp4. It is called from the ninth row of
	 * ListAdapter.
	 */
	public void save9(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc09_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc09_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
			      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc09_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc10_1.mp4. It is called from the tenth row of
	 * ListAdapter.
	 */
	public void save10(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc10_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc10_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
			      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc10_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc11_1.mp4. It is called from the eleventh row of
	 * ListAdapter.
	 */
	public void save11(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc11_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc11_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
			      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc11_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same copy and scan as save2, for hhc12_1.mp4, the last row. It is called from the twelfth
	 * row of ListAdapter.
	 */
	public void save12(){
	    if(Build.VERSION.SDK_INT >= 8) {
	      sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    }else{
	      sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard, "hhc12_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1/hhc12_1.mp4";
			File readFile = new File(path);
			try (InputStream is = new FileInputStream(readFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {	
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
			    if(Build.VERSION.SDK_INT >= 8) {
				  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhc12_1.mp4";
				}else{
				  path = Environment.getExternalStorageDirectory().getPath()+"/hhc12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");	
			}
		};
		// Every save ends with connect. The scanner connection and its disconnect then run through
		// the callbacks after this method has returned.
		mMediaScannerConnection.connect();
	}
	
	/* AlertDialog */
	public void alert(){
		// The flag is cleared here so that the next successful save shows its dialog again.
		// Without the reset, one failed copy would hide every later confirmation.
		if (saveFailed) { saveFailed = false; return; }
		// The message says the video was saved. Its OK button only logs which button was pressed
		// and changes no state.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("動画を保存しました");
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		ad.create();
		ad.show();
	}
	
	/**
	 * Shown when ListAdapter2 is active and any row other than the first is pressed. Its message
	 * says an item purchase is required, and nothing is saved or recorded.
	 */
	public void alert2(){
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("アイテムの購入が必要です");
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		ad.create();
		ad.show();
	}
	
	/**
	 * Stores flag1 under MOUVIE. Each branch puts the same number it tests, so for 1 to 12 the
	 * stored value equals flag1; for example, flag1=7 stores 7.
	 */
	public void record(){
		int preset_flag1=0;
		/* SharedPreferences */
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		// When flag1 is outside 1 to 12, such as its initial 0, no branch puts anything. MOUVIE
		// then keeps its earlier value, which is 1 right after onCreate.
		if (flag1==1){
			preset_flag1=1;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==2){
			preset_flag1=2;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==3){
			preset_flag1=3;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==4){
			preset_flag1=4;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==5){
			preset_flag1=5;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==6){
			preset_flag1=6;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==7){
			preset_flag1=7;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==8){
			preset_flag1=8;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==9){
			preset_flag1=9;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==10){
			preset_flag1=10;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==11){
			preset_flag1=11;
			editor.putInt("MOUVIE", preset_flag1);
			}else if(flag1==12){
				preset_flag1=12;
				editor.putInt("MOUVIE", preset_flag1);
			}
		// commit is synchronous, so the chosen number is saved before the caller goes on to start
		// Mouvie_spring1.
		editor.commit();
	}

	//カスタマイズリスト（アイテム購入済）
	class ListAdapter extends ArrayAdapter<ItemBean>{
		/**
		 * These hold the views of whichever row getView filled last. Nothing reads them between
		 * calls.
		 */
		private TextView mTitle,mTitle2;
		private Button mButton,mButton2;
		private LayoutInflater mInflater;
		
		/**
		 * コンストラクタ
		 * @param context
		 * @param objects
		 */
		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because getView below inflates R.layout.row itself and never
			// lets ArrayAdapter build a row.
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		/**
		 * Viewの構築
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so convertView may still carry the texts and listeners of another
			// position. This is why both texts and both listeners are set again on every call.
			if(null == convertView){
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean data = this.getItem(position);
			if (null != data){
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(data.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(data.getUrl());    			
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// position is final and captured, so this listener acts on the row it was set for
				// even after the view is reused. The chain maps index 0 to flag1=1, up to index 11
				// to 12.
				mButton.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
					if(position+1 == 1){
						flag1=1;
						record();
					}else if(position+1 == 2){
						flag1=2;
						record();
					}else if(position+1 == 3){
						flag1=3;
						record();
					}else if(position+1 == 4){
						flag1=4;
						record();
					}else if(position+1 == 5){
						flag1=5;
						record();
					}else if(position+1 == 6){
						flag1=6;
						record();
					}else if(position+1 == 7){
						flag1=7;
						record();
					}else if(position+1 == 8){
						flag1=8;
						record();
					}else if(position+1 == 9){
						flag1=9;
						record();
					}else if(position+1 == 10){
						flag1=10;
						record();
					}else if(position+1 == 11){
						flag1=11;
						record();
					}else if(position+1 == 12){
						flag1=12;
						record();
					}
						// The movie screen starts after every click, after record has committed.
						// It therefore starts with MOUVIE already holding this row's number.
						Intent i = new Intent(Spring1.this,Mouvie_spring1.class);
						startActivity(i);}
				});
				
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				// Row index k calls save(k+1); for example, the fifth row, index 4, calls save5,
				// which copies hhc05_1.mp4.
				mButton2.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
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
						}
						// Each saveN copies on this thread but only starts the scan. The dialog
						// therefore appears before scanning ends, and it is not shown if the copy
						// failed.
						alert();
					}
				});// Button
			}
		    // The row is returned even when getItem gives null, and it then keeps whatever it
		    // showed before.
		    return convertView;
		}
	}
	
	//カスタマイズリスト（アイテム未購入）
	class ListAdapter2 extends ArrayAdapter<ItemBean>{
		/**
		 * These hold the views of whichever row getView filled last, as in ListAdapter.
		 */
		private TextView mTitle,mTitle2;
		private Button mButton,mButton2;
		private LayoutInflater mInflater;
		
		/**
		 * コンストラクタ
		 * @param context
		 * @param objects
		 */
		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		/**
		 * Viewの構築
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Rows are recycled here too, so both listeners are replaced on every call to keep
			// them tied to the current position.
			if(null == convertView){
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean data = this.getItem(position);
			if (null != data){
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(data.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(data.getUrl());    			
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// Only the first row plays: it records 1 and starts Mouvie_spring1, as ListAdapter
				// does. Every other row shows alert2 and leaves flag1 and MOUVIE unchanged.
				mButton.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
					if(position+1 == 1){
						flag1=1;
						record();
						Intent i = new Intent(Spring1.this,Mouvie_spring1.class);
						startActivity(i);
					}else{
						alert2();
					}
				}});
				
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				// Only the first row saves, because its source is the bundled raw resource and
				// needs no download. Other rows show alert2 and copy nothing.
				mButton2.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
						if(position+1 == 1){
							save1();
							alert();
						}else{
							alert2();
						}
					}
				});// Button
			}
		    // As in ListAdapter, the row is returned even when its item is null.
		    return convertView;
		}
	}
}
