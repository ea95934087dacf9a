/*
 * Shows a fixed list of eleven Japanese message lines and lets the user play or save the video
 * tied to each row. onCreate builds the items, resets the MOUVIE preference to 1 and picks one of
 * two row adapters from the BUY_FLAG_NU4 preference: ListAdapter enables every row, while
 * ListAdapter2 enables only the first row and answers the others with a purchase notice. A play
 * tap stores the 1-based row number in MOUVIE, through flag1 and record(), and then starts
 * Mouvie_nyugaku4. A save tap calls the matching saveN method, which copies an MP4 into the public
 * Downloads folder and asks the media scanner to index it. alert() then shows a "saved" dialog
 * unless saveFailed says the copy failed.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
 * A list screen whose rows are bound by one of the two inner adapters, chosen once in onCreate;
 * both adapters call back into this activity's saveN, record, alert and alert2 methods and write
 * its flag1 field.
 */
public class Nyugaku4 extends ListActivity {
	
	/**
	 * Destination directory for the current save, recomputed at the start of every saveN call.
	 */
	String sdcard;
	/**
	 * Last connection created by a saveN call. Each new save overwrites it, but every client keeps
	 * its own reference in its connection field, so an earlier scan still disconnects the
	 * connection it opened.
	 */
	MediaScannerConnection mMediaScannerConnection;
    /**
     * Full path of the file being scanned, written inside onMediaScannerConnected just before
     * scanFile is called.
     */
    String path;
    
    /**
     * 1-based row number of the last play tap, set by the adapters just before record() copies it
     * into the MOUVIE preference; 0 until the first tap.
     */
    private int flag1 = 0;
    /** Set when a save's copy fails, so that alert() shows nothing for that save. */
    private boolean saveFailed = false;
	
	/**
	 * Builds the row data, wires the back button and installs the adapter; the preference write
	 * below happens on every creation, before any row can be tapped.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//UIから「TITLE」を消す
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//「音量ボタン」で音量調整可能にする
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//XMLファイルのレイアウトを展開（適応する）
		setContentView(R.layout.main);
		
		 // The back button only closes this activity, returning to whatever started it.
		 Button back = (Button) findViewById(R.id.back);
		   back.setOnClickListener(new OnClickListener() {
		          @Override
		          public void onClick(View v) {
		              finish();
		          }
		   });
		
		 // One bean per list row; the list order below fixes the row positions 0 to 10 that the
		 // save and play dispatchers map to numbers 1 to 11.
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
		    
			// Each name is the text shown in the row's first TextView (nameText) by both adapters.
			item1.setName("入学おめでとう！新しい学校生活、ちかっぱ楽しみんしゃい！");
			item2.setName("入学おめでとう！勉強も部活も学生の本分、がんばらんばね！");
			item3.setName("今日からうちも新社会人かぁ〜この先どげな未来が待っとうかわからんけど、一生懸命がんばらんとね！");
			item4.setName("この制服に袖ば通すとがようやっと来たっちゃね！ばりうれしかとやが！");
			item5.setName("スーツば着ると背筋がピシャッとなるばいねっあぁ、緊張してきたたい…");
			item6.setName("お父さん、お母さん。今まで育ててくれてありがとう！これからは、育ててもろうた分しっかり働いて、親孝行するけんね！");
			item7.setName("わー…うち、ちゃんと友だちできるやろぉか…ちかっぱ緊張するっちゃがっ");
			item8.setName("どのサークルに入るか決めたね？せっかく入るんやったら、良か先ぱいがおるとこが良かね！");
			item9.setName("希望の大学に入ったとはよかばってん、こげん講義があるげな…遊んどる暇はなかごたぁ！");
			item10.setName("これから新しい生活が始まるって、なんでこげん周りがキラキラして見えるとやろ？わくわくするばいね♪");
			item11.setName("これから、楽しかことも苦しかこともばりばりあると思う。そばってんが、後悔せんごと歩んでいきんしゃい！");
			
		    // Only the first item is given a URL string here, so it is the only row whose second
		    // TextView (nameText2) gets a value set in this method.
		    item1.setUrl("SAMPLE");
		    
		    // Insertion order matters: position 0 is item1, so a tap on the first row leads to
		    // save1 and a MOUVIE value of 1.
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
		    items.add(item11);
		    
		
		// Default shared preferences hold both the MOUVIE number written here and in record(), and
		// the BUY_FLAG_NU4 value read below.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this); // 引数にコンテキストを設定
		Editor editor = pref.edit();
		// MOUVIE is reset to 1 each time the screen is created, so it points at the first row
		// until a play tap overwrites it.
		editor.putInt("MOUVIE", 1);
		editor.commit();
		// A missing key reads as 0, which selects the limited adapter.
		int fn1 = pref.getInt("BUY_FLAG_NU4",0);
		// 0 selects ListAdapter2 (first row only) and 1 selects ListAdapter (all rows); any other
		// stored value matches neither branch, so no adapter is set and the list stays empty.
		if(fn1==0){
			 // Both adapters receive the same items list; they differ only in their button
			 // handlers.
			 setListAdapter(new ListAdapter2(getApplicationContext(), items));
		}else if(fn1==1){
		    setListAdapter(new ListAdapter(getApplicationContext(), items));
		}
	}
	
	/**
	 * Copies the bundled raw resource hkn01_1 into Downloads/hkn01_1.mp4, then connects a media
	 * scanner client that scans that path once connected and disconnects once the scan completes.
	 */
	public void save1(){
		
		// getExternalStoragePublicDirectory exists from API level 8, so older devices fall back to
		// the root of external storage.
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  // The output name matches the name rebuilt in onMediaScannerConnected, so the scan
		  // targets the file just written.
		  File file = new File(sdcard, "hkn01_1.mp4");
		  // Copy chunk size; a 2500-byte source is moved as reads of 1024, 1024 and 452 bytes,
		  // then the next read returns -1 and ends the loop.
		  byte[] buf = new byte[1024];
		  // Any exception, including a missing source, is caught. The method then returns, so the
		  // media scan below and the caller's "saved" alert do not follow.
		  try {
			  // The output stream is opened before the raw resource, so the destination file is
			  // created or truncated before the source is opened; try-with-resources closes both
			  // streams whether the copy ends normally or by exception.
			  try (FileOutputStream out = new FileOutputStream(file);
					  InputStream in = getResources().openRawResource(R.raw.hkn01_1)) {
			  // Runs until read reports end of stream; -1 at end and a 0-byte read both stop the
			  // copy.
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  // Only the first len bytes of buf are valid on each pass, so writing the whole
			  // buffer would append stale bytes on the last chunk.
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  // The local variable is not used again; the object stays reachable through the
		  // connection it creates, which is the client the scanner calls back.
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  // This field initializer runs while the anonymous client is constructed, passing the
			  // client itself as the callback and storing the connection in
			  // mMediaScannerConnection, so the outer field is set before connect() below.
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  // The path parameter shadows the outer path field; closing the connection here
			  // releases it once the single scan it was opened for is done.
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 // The same API level 8 split as above, so the scanned path always equals the
				 // written file path on a given device.
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn01_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn01_1.mp4";
				    }
				    // The MIME type is given explicitly as video/mp4 rather than left for the
				    // scanner to infer from the extension.
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 // Assigned by the client above; its callbacks use that same connection.
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Same copy and scan sequence as save1, but the source is an MP4 inside this app's external
	 * files Downloads folder instead of a bundled resource; the result is Downloads/hkn02_1.mp4.
	 */
	public void save2(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn02_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  // Source path is the app's external Downloads folder plus
			  // mp4_nyugaku_hakata_v1/hkn02_1.mp4; if getExternalFilesDir returns null, the
			  // toString call throws and the catch below treats it like any other copy failure.
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn02_1.mp4";
			  File file2 = new File(filePath);
			  // Here the source is opened first, so a missing source file throws before the
			  // destination is opened and leaves an existing destination file unchanged.
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  // Same end-of-stream loop as in save1: stop at a read of -1 or 0 and write only the
			  // bytes returned.
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  // Marks the failure for alert(), and the early return skips creating and connecting
			  // the scanner client.
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  // As in save1, creating the client stores this new connection in
			  // mMediaScannerConnection before connect() is called below it.
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn02_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn02_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 // Connect starts the scan asynchronously; the disconnect in onScanCompleted uses the
			 // client's own connection field.
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Third row's save: copies mp4_nyugaku_hakata_v1/hkn03_1.mp4 from the app's external Downloads
	 * folder to public Downloads/hkn03_1.mp4 and scans it, with the same failure handling as
	 * save2.
	 */
	public void save3(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn03_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn03_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn03_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn03_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Fourth row's save, identical to save2 apart from the file name hkn04_1.mp4 used for source,
	 * destination and scan.
	 */
	public void save4(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn04_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn04_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn04_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn04_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Fifth row's save, identical to save2 apart from the file name hkn05_1.mp4.
	 */
	public void save5(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn05_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn05_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn05_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn05_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Sixth row's save, identical to save2 apart from the file name hkn06_1.mp4.
	 */
	public void save6(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn06_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn06_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn06_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn06_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Seventh row's save, identical to save2 apart from the file name hkn07_1.mp4.
	 */
	public void save7(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn07_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn07_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn07_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn07_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Eighth row's save, identical to save2 apart from the file name hkn08_1.mp4.
	 */
	public void save8(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn08_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn08_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn08_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn08_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Ninth row's save, identical to save2 apart from the file name hkn09_1.mp4.
	 */
	public void save9(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn09_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn09_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn09_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn09_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Tenth row's save, identical to save2 apart from the file name hkn10_1.mp4.
	 */
	public void save10(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn10_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn10_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn10_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn10_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Eleventh and last row's save, identical to save2 apart from the file name hkn11_1.mp4;
	 * position 10 in the adapter maps here.
	 */
	public void save11(){
		if(Build.VERSION.SDK_INT >= 8 ){
	        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		  
		  File file = new File(sdcard, "hkn11_1.mp4");
		  byte[] buf = new byte[1024];
		  try {
			  String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1/hkn11_1.mp4";
			  File file2 = new File(filePath);
			  try (InputStream in = new FileInputStream(file2);
					  FileOutputStream out = new FileOutputStream(file)) {
			  for (;;) {
				  int len = in.read(buf);
				  if (len <= 0) {
					  break;
					  }
			  out.write(buf, 0, len);
			  }
			  }
		  } catch (Exception e) {
			  saveFailed = true;
			  return;
			  }
		  MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient(){
			  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			  @Override
			  public void onScanCompleted(String path, Uri uri) {
				  connection.disconnect(); //スキャン終了後にMediaScannerConnectionを切断
				 }
			 @Override
			 public void onMediaScannerConnected() { //mMediaScannerConnectionクライアントがMediaScannerServiceに接続されたら、そのクライアントからスキャンを呼び出す
				 if(Build.VERSION.SDK_INT >= 8 ){
				        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkn11_1.mp4";
				    } else {
				        path = Environment.getExternalStorageDirectory().getPath()+"/hkn11_1.mp4";
				    }
				    connection.scanFile(path, "video/mp4"); //パスを指定する
				 }
			 };
			 mMediaScannerConnection.connect(); //指定したコンテキストでコンストラクタが呼ばれる
	}

	/**
	 * Shows the "video saved" dialog after a save call; it must be called after the saveN method
	 * so that it can see that save's failure flag.
	 */
	public void alert(){
		// Consumes the flag set in the catch block, clearing it so the next successful save shows
		// its dialog again; a failed save therefore produces no dialog at all.
		if(saveFailed){ saveFailed = false; return; }
		// Built on the activity itself, since a dialog needs a window; the OK handler only logs
		// which button was pressed and the dialog then closes.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		    alertDialogBuilder.setTitle("Information");
		    alertDialogBuilder.setMessage("動画を保存しました");           
		   
		    alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		            @Override
		          public void onClick(DialogInterface dialog, int which){
		         // OKボタンがクリックされた時の処理
		                Log.d("AlertDialog", "Positive which :" + which);
		          }
		    });
		    
		    // create() and show() run on every successful call, so two quick successful saves
		    // stack two dialogs.
		    AlertDialog alertDialog = alertDialogBuilder.create();
		    // アラートダイアログを表示します
		    alertDialog.show();
		}

	/**
	 * Purchase-required notice shown by ListAdapter2 for any row except the first, in place of
	 * playing or saving.
	 */
	public void alert2(){
		AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(this);
	    alertDialogBuilder2.setTitle("Information");
	    alertDialogBuilder2.setMessage("アイテムの購入が必要です");           
	   
	    alertDialogBuilder2.setPositiveButton("OK",new DialogInterface.OnClickListener() {
	            @Override
	          public void onClick(DialogInterface dialog, int which){
	         // OKボタンがクリックされた時の処理
	                Log.d("AlertDialog", "Positive which :" + which);
	          }
	    });
	    
	    AlertDialog alertDialog2 = alertDialogBuilder2.create();
	    // アラートダイアログを表示します
	    alertDialog2.show();
	}
	
	/**
	 * Adapter for the unlocked state: every row's play and save buttons act on that row's own
	 * number.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
	 
		    /**
		     * Obtained once from the constructor's context and reused to inflate every new row.
		     */
		    private LayoutInflater mInflater;   // コンテキストからレイアウトインフレータを取得するためのフィールド
		    /**
		     * mTitle, mTitle2 and the two buttons are shared adapter fields reassigned on each
		     * getView call, so they only hold the most recently bound row's views.
		     */
		    private TextView mTitle;    // ListView 1アイテム用のView
		    private TextView mTitle2;
		    private Button mButton;
		    private Button mButton2;
		    
		    // コンテキストとListViewに表示するデータを引数にとるコンストラクタ
		    public ListAdapter(Context context, List<ItemBean> objects) {
		        // A resource id of 0 is passed because getView inflates R.layout.row itself and
		        // never uses ArrayAdapter's default view creation.
		        super(context, 0, objects);
		        
		        // mInflaterにコンテキストからインフレータを取得する
		        this.mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    }
		 
		    // getViewはListViewの表示アイテムを取得する時に呼ばれるメソッド
		    // position：ListViewの何番目のアイテムかを表す。
		    // convertView：一度表示されたアイテムは再利用で引数に渡される。無い場合はnullが渡される。
		    // parent：親となるAdapterViewが渡される。この場合はListView
		    @Override
		    public View getView(final int position, View convertView, ViewGroup parent) {
		        // Returns one row view with both texts set and both click listeners attached for
		        // this position.
		        View view;
		 
		        // A recycled view still carries the previous row's listeners, but they are
		        // replaced below because setOnClickListener keeps only the latest listener.
		        if (convertView != null) {
		            // (2)ListViewから再利用のViewが渡された場合はそのまま利用
		            view = convertView;
		        } else {
		            //(2)ListViewから再利用のViewが渡されていない場合は、row.xmlを元に生成する
		            view = mInflater.inflate(R.layout.row, null);
		        }
		      
		        //(3)positionからAdapterに登録されたデータを取得する (ここではItemBeanオブジェクトを取得する)
		        ItemBean item = this.getItem(position);
		      
		        //(4)ItemBeanから名前とURLを取得してTextViewにセットする
		        if (item != null) {
		            // viewからIDをもとにInflateしたrow.xmlに指定したIDのTextViewを取得
		            mTitle = (TextView)view.findViewById(R.id.nameText);
		            //  文字列をセット
		            mTitle.setText(item.getName());
		            // Second line of the row shows the item's URL string; only item1 had one set
		            // in onCreate.
		            mTitle2 = (TextView)view.findViewById(R.id.nameText2);
		            mTitle2.setText(item.getUrl());
		            
		            // The play button; position is final so the listener built here captures it
		            // and maps the 0-based index to row numbers 1 to 11.
		            mButton = (Button)view.findViewById(R.id.detailButton);
		            mButton.setOnClickListener(new OnClickListener() {
		                @Override
		                public void onClick(View v) {
		                	// Row number is position+1, so the first row (position 0) sets flag1
		                	// to 1; with eleven items every position matches one branch.
		                	if(position+1==1){
		    					flag1=1;
		    					record();
		    					}else if(position+1==2){
		    						flag1=2;
		    						record();
		    	    			}else if(position+1==3){
		    	    				flag1=3;
		    	    				record();
		    	    			}else if(position+1==4){
		    	    				flag1=4;
		    	    				record();
		    	    			}else if(position+1==5){
		    	    				flag1=5;
		    	    				record();
		    	    			}else if(position+1==6){
		    	    				flag1=6;
		    	    				record();
		    	    			}else if(position+1==7){
		    	    				flag1=7;
		    	    				record();
		    	    			}else if(position+1==8){
		    	    				flag1=8;
		    	    				record();
		    	    			}else if(position+1==9){
		    	    				flag1=9;
		    	    				record();
		    	    			}else if(position+1==10){
		    	    				flag1=10;
		    	    				record();
		    	    			}else if(position+1==11){
		    	    				flag1=11;
		    	    				record();
		    	    			}
		                	
		                    // ボタン押下時の処理
		                    Intent intent = new Intent(Nyugaku4.this, Mouvie_nyugaku4.class);
		        			// Starts the player after record() has already committed the row
		        			// number to MOUVIE.
		        			startActivity(intent);//表示
		                }
		            });
		            
		            // The save button dispatches to the saveN method whose number equals
		            // position+1, e.g. the row at position 4 calls save5.
		            mButton2 = (Button)view.findViewById(R.id.detailButton2);
		            mButton2.setOnClickListener(new OnClickListener() {
		                @Override
		                public void onClick(View v) {
		                	// Each saveN returns once its copy is done or failed and its scanner
		                	// connection has been requested.
		                	if(position+1==1){
		    					save1();
		    					}else if(position+1==2){
		    						save2();
		    	    			}else if(position+1==3){
		    	    				save3();
		    	    			}else if(position+1==4){
		    	    				save4();
		    	    			}else if(position+1==5){
		    	    				save5();
		    	    			}else if(position+1==6){
		    	    				save6();
		    	    			}else if(position+1==7){
		    	    				save7();
		    	    			}else if(position+1==8){
		    	    				save8();
		    	    			}else if(position+1==9){
		    	    				save9();
		    	    			}else if(position+1==10){
		    	    				save10();
		    	    			}else if(position+1==11){
		    	    				save11();
		    	    			}
		                	// Shown right after the copy call returns, unless the copy failed, while
		                	// the scan may still be running.
		                	alert();
		                }
		            });
		        }
		 
		        // The same view object is returned whether it was recycled or newly inflated.
		        return view;
		    }
		}
	
	/**
	 * Adapter for the locked state: only the first row plays or saves, and every other row's
	 * buttons show alert2 instead.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		 
	    private LayoutInflater mInflater;   // コンテキストからレイアウトインフレータを取得するためのフィールド
	    private TextView mTitle;    // ListView 1アイテム用のView
	    private TextView mTitle2;
	    private Button mButton;
	    private Button mButton2;
	    
	    // コンテキストとListViewに表示するデータを引数にとるコンストラクタ
	    public ListAdapter2(Context context, List<ItemBean> objects) {
	        // Same construction as ListAdapter: id 0 because rows are inflated manually in
	        // getView.
	        super(context, 0, objects);
	        
	        // mInflaterにコンテキストからインフレータを取得する
	        this.mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	 
	    // getViewはListViewの表示アイテムを取得する時に呼ばれるメソッド
	    // position：ListViewの何番目のアイテムかを表す。
	    // convertView：一度表示されたアイテムは再利用で引数に渡される。無い場合はnullが渡される。
	    // parent：親となるAdapterViewが渡される。この場合はListView
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        View view;
	 
	        if (convertView != null) {
	            // (2)ListViewから再利用のViewが渡された場合はそのまま利用
	            view = convertView;
	        } else {
	            //(2)ListViewから再利用のViewが渡されていない場合は、row.xmlを元に生成する
	            view = mInflater.inflate(R.layout.row, null);
	        }
	      
	        //(3)positionからAdapterに登録されたデータを取得する (ここではItemBeanオブジェクトを取得する)
	        ItemBean item = this.getItem(position);
	      
	        //(4)ItemBeanから名前とURLを取得してTextViewにセットする
	        if (item != null) {
	            // viewからIDをもとにInflateしたrow.xmlに指定したIDのTextViewを取得
	            mTitle = (TextView)view.findViewById(R.id.nameText);
	            //  文字列をセット
	            mTitle.setText(item.getName());
	            // Rows are bound exactly as in ListAdapter; only the button behaviour differs.
	            mTitle2 = (TextView)view.findViewById(R.id.nameText2);
	            mTitle2.setText(item.getUrl());
	            
	            // The play listener captures the final position just as in ListAdapter.
	            mButton = (Button)view.findViewById(R.id.detailButton);
	            mButton.setOnClickListener(new OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	// 未購入時は先頭の動画のみ再生できる
	                	if(position+1==1){
	    					// The first row records 1 in MOUVIE before starting the player,
	    					// matching the value onCreate already wrote.
	    					flag1=1;
	    					record();
	    					Intent intent = new Intent(Nyugaku4.this, Mouvie_nyugaku4.class);
		        			startActivity(intent);//表示
	    					}else{
	    						// Every other row gets the purchase dialog and nothing is recorded
	    						// or started.
	    						alert2();
	    		    			}
	                }
	            });
	            
	            // The save listener is likewise limited to the first row.
	            mButton2 = (Button)view.findViewById(R.id.detailButton2);
	            mButton2.setOnClickListener(new OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	if(position+1==1){
	    					// The only save reachable here is save1, which reads from the bundled
	    					// raw resource and not from the external files folder used by save2 to
	    					// save11.
	    					save1();
	    					// Called after save1 returns, so a failed copy is swallowed by the
	    					// saveFailed check and no dialog appears.
	    					alert();
	    					}else{
	    						// Rows other than the first get the purchase dialog; no file is
	    						// copied.
	    						alert2();
		    	    			}
	                }
	            });
	        }
	 
	        // Returned for reuse by the ListView, with this position's listeners attached.
	        return view;
	    }
	}
	
	/**
	 * Commits the row number held in flag1 to the MOUVIE preference; callers must set flag1 first.
	 */
	public void record(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this); // 引数にコンテキストを設定
		Editor editor = pref.edit(); // 値を設定するときはエディターを介す
		// Each branch stores the same number as flag1, e.g. flag1 of 7 writes MOUVIE as 7; a flag1
		// outside 1 to 11, such as the initial 0, writes nothing and leaves MOUVIE as it was.
		if(flag1==1){
		editor.putInt("MOUVIE", 1);
		}else if(flag1==2){
			editor.putInt("MOUVIE", 2);
		}else if(flag1==3){
			editor.putInt("MOUVIE", 3);
		}else if(flag1==4){
			editor.putInt("MOUVIE", 4);
		}else if(flag1==5){
			editor.putInt("MOUVIE", 5);
		}else if(flag1==6){
			editor.putInt("MOUVIE", 6);
		}else if(flag1==7){
			editor.putInt("MOUVIE", 7);
		}else if(flag1==8){
			editor.putInt("MOUVIE", 8);
		}else if(flag1==9){
			editor.putInt("MOUVIE", 9);
		}else if(flag1==10){
			editor.putInt("MOUVIE", 10);
		}else if(flag1==11){
			editor.putInt("MOUVIE", 11);
		}
		// commit() writes synchronously, so the value is stored before the caller goes on to start
		// the player activity.
		editor.commit(); // 保存
	}
	
}
