/*
 * A list screen of eleven short Japanese lines, each with a play button and a save button. The
 * BUY_FLAG22 preference decides the adapter: value 1 enables every row, and value 0 enables only
 * row one while the other rows show a purchase-needed dialog. Play stores the row's 1-based number
 * under the MOUVIE preference key through record() and then starts Mouvie_hina2. Save copies that
 * row's mp4 into a shared storage folder, asks the media scanner to index it, and then calls
 * alert(). The save methods and alert() share the saveFailed flag, so alert() must run after the
 * save call it reports on.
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

public class Hina2 extends ListActivity {

	/**
	 * Replaced on every save call by the connection that the new scanner client creates; the save
	 * method then calls connect() on it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Target directory for the copy, recomputed at the top of every save method by the same
	 * version rule that the scan callback uses.
	 */
	String sdcard;
	/**
	 * Set inside the scan callback to the full path of the file being scanned.
	 */
	String path;
	/**
	 * Holds 1 to 11 after a play tap and is 0 before any tap; record() reads it right after it is
	 * set.
	 */
	private int flag1 = 0;//選択された動画の番号
	/**
	 * Set by a save method when any exception aborts its copy, and read and cleared by alert(), so
	 * a failure suppresses exactly one confirmation dialog.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//タイトルバー削除
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

		 //------CUSTOM BACK BUTTON ---
        Button button2 = (Button)findViewById(R.id.back);
		// The in-layout back button just closes this activity and returns to the previous screen.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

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

		// Creation and add order fix the mapping used everywhere below: list position p is clip
		// number p + 1, so item5 at position 4 pairs with save5 and MOUVIE value 5.
		item1.setName("桃の節句？何だそれは！");
		item2.setName("ほお、これがひな人形とかいう奴か");
		item3.setName("ひな祭り・・この星の文化も捨てたもんじゃないな");
		item4.setName("貴様！なんだ、この白い顔の奴らは？");
		item5.setName("いい度胸だ！このオレ様を見下ろすとはな");
		item6.setName("ひし餅？これは食えるのか？");
		item7.setName("なんだこの粒々は！美味いじゃないか！");
		item8.setName("お内裏様だと？一番偉いのはこのオレだ！");
		item9.setName("女ってのはこうゆうのを喜ぶものなのか・・ふっなるほどな");
		item10.setName("ふん、こんな物がいいなら、来年は比べものにならない巨大なひな人形を用意してやろう");
		item11.setName("まあ今だけだ、偉そうにふんぞり返ってるがいいさ！");

		// Only the first item is given a URL value, which getView shows in the second text view of
		// its row.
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
		items.add(item11);

		// Every creation writes MOUVIE = 1, so the stored selection starts at the first clip until
		// a play tap overwrites it.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("MOUVIE", 1);

		// commit() writes synchronously, so the value is stored before the list is built.
		editor.commit();

		// Reads 0 when the key has never been stored, which selects the restricted adapter.
		int buy_flag = prefs.getInt("BUY_FLAG22", 0);//制限を解除する前のアカウントフラグ

		// Both adapters share the same items list and row layout and differ only in what their
		// buttons are allowed to do.
		if(buy_flag == 0){
			setListAdapter(new ListAdapter2(getApplicationContext(), items));
		}
		else if(buy_flag == 1){
			setListAdapter(new ListAdapter(getApplicationContext(), items));
		}

	}


	/**
	 * Copies the first clip from the app's raw resources into the shared folder, then starts a
	 * media scan for it, and sets saveFailed instead of scanning if the copy throws.
	 */
	public void save1(){

		// FROYO and later use the public Downloads folder, while earlier versions use the root of
		// external storage; the scan callback below applies the same rule, so it scans the exact
		// file written here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }

		//出力保存ファイルの指定
		File file;

		// FileOutputStream creates the file or truncates an existing one, so saving twice
		// overwrites rather than appends.
		file = new File(sdcard,"vjh01_1.mp4");

		//ファイル書き出し(リソースからSDへ)
		byte[] buf = new byte[1024];
		int len;
		try (
		FileOutputStream out = new FileOutputStream(file);
		InputStream in = getResources().openRawResource(R.raw.vjh01_1)) {
		// read() returns up to 1024 bytes and returns -1 at the end of the stream. A 2500-byte
		// clip is written as 1024, 1024 and 452 bytes, and the next read returns -1 and ends the
		// loop.
		while(true){
		len = in.read(buf);
		if(len<=0) break;
		out.write(buf,0,len);
		}
		}catch(Exception e){
			// Returning here skips the scan entirely; the try-with-resources block has already
			// closed whichever streams were opened.
			saveFailed = true;
			return;
		}

		// The scan is asynchronous: connect() returns at once, and the system later calls
		// onMediaScannerConnected and then onScanCompleted on this client.
		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh01_1.mp4";
			      }
			      else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh01_1.mp4";
			      }
				// Passing the mime type explicitly makes the file indexed as video rather than
				// relying on the extension.
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				// Each connection serves a single file, so it is disconnected as soon as that
				// file's scan reports back.
				connection.disconnect();
			}

		};//MediaScannerConnectionClient
		// The client above assigned its new connection to this field; the callbacks use their own
		// reference to it.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same copy-and-scan steps as save1 for clip 2, but the source is a file in the app-specific
	 * external files folder, which must already exist there.
	 */
	public void save2(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }

		File file;

		file = new File(sdcard,"vjh02_1.mp4");

		//ファイル書き出し(拡張ファイルからSDへ)
		byte[] buf = new byte[1024];
		int len=0;

		try {
			// getExternalFilesDir returns null when external storage is unavailable; the resulting
			// NullPointerException falls into the catch below and counts as a failed save.
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh02_1.mp4";
			File f = new File(dir);

			// The input is opened before the output, so a missing source file throws before the
			// target is created or truncated; both streams close in reverse order when the block
			// ends.
			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
			len = in.read(buf);
			if(len<=0) break;
			out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			// Building this client creates the connection and stores it in the field, so the
			// connect() call after the class body acts on this client's own connection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){

			      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh02_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh02_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}



	/**
	 * Clip 3 version of save2: the same source folder and target folder and the same failure
	 * handling, with only the file name changed.
	 */
	public void save3(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }

		File file;

		// The target name and the two names inside the callback must stay identical, or the
		// scanner indexes a path that was never written.
		file = new File(sdcard,"vjh03_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh03_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
			len = in.read(buf);
			if(len<=0) break;
			out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh03_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh03_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 4 version of save2, with the same source folder, target folder, scan steps and failure
	 * handling.
	 */
	public void save4(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }
		File file;

		file = new File(sdcard,"vjh04_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh04_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
				len = in.read(buf);
				if(len<=0) break;
				out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh04_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh04_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 5 version of save2, reached from list position 4.
	 */
	public void save5(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }
		File file;

		file = new File(sdcard,"vjh05_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh05_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
			len = in.read(buf);
			if(len<=0) break;
			out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh05_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh05_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 6 version of save2, reached from list position 5.
	 */
	public void save6(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }
		File file;

		file = new File(sdcard,"vjh06_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh06_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
				len = in.read(buf);
				if(len<=0) break;
				out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh06_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh06_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 7 version of save2, reached from list position 6.
	 */
	public void save7(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }
		File file;

		file = new File(sdcard,"vjh07_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh07_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
				len = in.read(buf);
				if(len<=0) break;
				out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh07_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh07_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 8 version of save2, reached from list position 7.
	 */
	public void save8(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }
		File file;

		file = new File(sdcard,"vjh08_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh08_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
				len = in.read(buf);
				if(len<=0) break;
				out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh08_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh08_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 9 version of save2, reached from list position 8.
	 */
	public void save9(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }
		File file;

		file = new File(sdcard,"vjh09_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh09_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
				len = in.read(buf);
				if(len<=0) break;
				out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh09_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh09_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 10 version of save2, reached from list position 9.
	 */
	public void save10(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }
		File file;

		file = new File(sdcard,"vjh10_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh10_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
				len = in.read(buf);
				if(len<=0) break;
				out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh10_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh10_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 11 version of save2, reached from the last list position, 10.
	 */
	public void save11(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
	          sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	      }
	      else{
	          sdcard = Environment.getExternalStorageDirectory().getPath();
	      }
		File file;

		file = new File(sdcard,"vjh11_1.mp4");

		byte[] buf = new byte[1024];
		int len=0;

		try {
			String dir=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1/vjh11_1.mp4";
			File f = new File(dir);

			try (InputStream in = new FileInputStream(f);
					FileOutputStream out = new FileOutputStream(file)) {

			while(true){
				len = in.read(buf);
				if(len<=0) break;
				out.write(buf,0,len);//書き込み
			}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mMs = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected(){
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
			          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjh11_1.mp4";
			      }else{
			          path = Environment.getExternalStorageDirectory().getPath() + "/vjh11_1.mp4";
			      }
				connection.scanFile(path, "video/mp4");
			}//onMediaScannerConnected
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
		};//MediaScannerConnectionClient
		mMediaScannerConnection.connect();

	}

	 // アラートダイアログを表示
	public void alert() {
	    // Consumes the failure flag: after a failed copy no dialog appears, and the flag is reset
	    // so the next successful save shows its confirmation.
	    if (saveFailed) { saveFailed = false; return; }

	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Information");
	    builder.setMessage("動画を保存しました");
	    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

	          public void onClick(DialogInterface dialog, int which) {

	        	    // OK ボタンクリック処理
	              Log.d("AlertDialog", "Positive which :" + which);
	          }
		});
		// show() builds and displays its own dialog, so the dialog returned by create() here is
		// never displayed.
		builder.create();
		builder.show();
	  }

		/**
		 * Purchase-needed dialog that the restricted adapter shows for every row except the first;
		 * unlike alert() it does not read saveFailed.
		 */
		public void alert2() {

		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle("Information");
		    builder.setMessage("アイテムの購入が必要です");
		    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

		          public void onClick(DialogInterface dialog, int which) {

		        	    // OK ボタンクリック処理
		              Log.d("AlertDialog", "Positive which :" + which);
		          }
			});
			builder.create();
			builder.show();
		  }

	/**
	 * Stores flag1 under MOUVIE. Each branch writes the same number it tests, so flag1 = 7 stores
	 * 7; with flag1 at 0 or above 11 nothing is put, and the stored value stays as it was.
	 */
	public void record(){

		SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(Hina2.this);
		SharedPreferences.Editor editor02 = prefs2.edit();

		if(flag1 == 1){
			editor02.putInt("MOUVIE", 1);
		}
		else if(flag1 == 2){
			editor02.putInt("MOUVIE", 2);
		}
		else if(flag1 == 3){
			editor02.putInt("MOUVIE", 3);
		}
		else if(flag1 == 4){
			editor02.putInt("MOUVIE", 4);
		}
		else if(flag1 == 5){
			editor02.putInt("MOUVIE", 5);
		}
		else if(flag1 == 6){
			editor02.putInt("MOUVIE", 6);
		}
		else if(flag1 == 7){
			editor02.putInt("MOUVIE", 7);
		}
		else if(flag1 == 8){
			editor02.putInt("MOUVIE", 8);
		}
		else if(flag1 == 9){
			editor02.putInt("MOUVIE", 9);
		}
		else if(flag1 == 10){
			editor02.putInt("MOUVIE", 10);
		}
		else if(flag1 == 11){
			editor02.putInt("MOUVIE", 11);
		}
		// Synchronous write, so the value is on disk before the caller goes on to start the next
		// activity.
		editor02.commit();
	}

	/**
	 * Unrestricted row adapter: each row's play button records its clip number and opens the
	 * player, and each row's save button runs the matching save method and then alert().
	 */
	class ListAdapter extends ArrayAdapter<ItemBean>{

		/**
		 * These view fields are overwritten on every getView call and only point at the most
		 * recently bound row; the click listeners rely on the captured position, not on these
		 * fields.
		 */
		private LayoutInflater mInflater;
		private Button mButton;
		private TextView mTitle;
		private Button mButton2;
		private TextView mTitle2;

		public ListAdapter(Context context, List<ItemBean> items) {
			// Resource id 0 is never used for inflation, because getView inflates R.layout.row
			// itself.
			super(context, 0, items);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final View view;
			// Reuses a recycled row when the list offers one, and inflates a new row only when
			// there is none.
			if(convertView == null){
				view = mInflater.inflate(R.layout.row, null);
			}else {
				view = convertView;
			}

			final ItemBean item = getItem(position);
			if(item != null){
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				// Listeners are reattached on every bind, so a recycled row's buttons act for the
				// position it now shows and not for the one it showed before.
				mButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						 // The position is 0-based. A tap on the fourth row has position 3, which
						 // sets flag1 = 4, and record() then stores MOUVIE = 4.
						 if(position + 1 == 1){
					  		 flag1 = 1;
					  		 record();
					        }
					        else if(position + 1 == 2){
					  		  flag1 = 2;
					  		  record();
					        }
					        else if(position + 1 == 3){
					      	  flag1 = 3;
					      	  record();
					        }
					        else if(position + 1 == 4){
					      	  flag1 = 4;
					      	  record();
					        }
					        else if(position + 1 == 5){
					      	  flag1 = 5;
					      	  record();
					        }
					        else if(position + 1 == 6){
					  		  flag1 = 6;
					  		  record();
					  	    }
					  	    else if(position + 1 == 7){
					  		  flag1 = 7;
					  		  record();
					  	    }
					  	    else if(position + 1 == 8){
					  		  flag1 = 8;
					  		  record();
					  	    }
					  	    else if(position + 1 == 9){
					  		  flag1 = 9;
					  		  record();
					  	    }
					  	    else if(position + 1 == 10){
					  		  flag1 = 10;
					  		  record();
					  	     }
					  	     else if(position + 1 == 11){
					  		   flag1 = 11;
					  		   record();
					  	     }

						 // Starts only after record() has committed, so the new screen can already
						 // read the chosen number.
						 Intent intent = new Intent(Hina2.this, Mouvie_hina2.class);
						 startActivity(intent);

					}
				});

				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// 動画を保存

						if(position + 1 == 1){
							// Same mapping as the play button: the last row, position 10, runs
							// save11 and copies the clip-11 file.
							save1();
			        }
			        else if(position + 1 == 2){
			  		  save2();
			        }
			        else if(position + 1 == 3){
			      	  save3();
			        }
			        else if(position + 1 == 4){
			      	  save4();
			        }
			        else if(position + 1 == 5){
			      	  save5();
			        }
			        else if(position + 1 == 6){
			  		  save6();
			  	    }
			  	    else if(position + 1 == 7){
			  		  save7();
			  	    }
			  	    else if(position + 1 == 8){
			  		  save8();
			  	    }
			  	    else if(position + 1 == 9){
			  		  save9();
			  	    }
			  	    else if(position + 1 == 10){
			  		  save10();
			  	     }
			  	     else if(position + 1 == 11){
			  		   save11();
			  	     }

						// This confirmation appears as soon as the save method returns, unless its
						// copy failed; the media scan itself finishes later through its callbacks.
						alert();
					 }
				});

			}
			return view;
		}
	}





	/**
	 * Restricted row adapter with the same row binding as ListAdapter; only the first row can play
	 * or save, and every other button shows the purchase dialog.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean>{

		private LayoutInflater mInflater;
		private Button mButton;
		private TextView mTitle;
		private Button mButton2;
		private TextView mTitle2;

		public ListAdapter2(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final View view;
			if(convertView == null){
				view = mInflater.inflate(R.layout.row, null);
			}else {
				view = convertView;
			}

			final ItemBean item = getItem(position);
			if(item != null){
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						 // Only the first row records its number and opens the player; this path
						 // matches the MOUVIE = 1 that onCreate already wrote.
						 if(position + 1 == 1){
					  		 flag1 = 1;
					  		 record();

					  		 Intent intent = new Intent(Hina2.this, Mouvie_hina2.class);
							 startActivity(intent);
					        }
						 else{
							  // Rows 2 to 11 neither record nor save, so flag1 and the stored
							  // value stay unchanged.
							  alert2();
						}

				   }
				});//ボタンを押した場合

				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// 動画を保存

						if(position + 1 == 1){
							// save1 copies from the bundled raw resource, so the single unlocked
							// clip needs no file in the app-specific folder.
							save1();
							alert();
						}
						else{
							  alert2();
					   }
				 }
				});

			}
			// The same view instance is returned whether it was inflated or recycled, now bound to
			// this position's text and listeners.
			return view;
		}
	}


}
