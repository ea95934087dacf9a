/*
 * Shows a list of thirteen video entries, each row with a play button and a save button, and picks
 * the list adapter from the stored purchase flag BUY_FLAG36. A play tap sets flag1 to the entry
 * number (1 to 13), record() stores it under the preference key MOUVIE, and Mouvie_nyugaku3 is
 * started. A save tap calls one of save1 to save13. save1 copies a bundled raw resource, and the
 * others copy a file from the app's own Downloads folder, into the Downloads folder (or the
 * storage root before API 8). Each then asks the media scanner to index the copy. alert() follows
 * every save and reads the saveFailed flag that the save left behind to decide whether to show the
 * saved message. With BUY_FLAG36 at 0, only the first entry can be played or saved, and every
 * other button shows the purchase dialog from alert2().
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
 * Keeps the per-save state (sdcard, path, saveFailed) and the chosen entry number (flag1) as
 * fields, so that both adapters' click handlers and the scanner callbacks can reach them.
 */
public class Nyugaku3 extends ListActivity { 

	/**
	 * Target directory of the latest save; each saveN overwrites it before building its output
	 * File, so its value only matters within a single save call.
	 */
	String sdcard;

	/**
	 * Shared by all save methods. It holds the latest save's connection, created by that save's
	 * scanner client; each client's callbacks use the connection it created.
	 */
	MediaScannerConnection mMediaScannerConnection;

	/**
	 * Full path of the file the scanner was last asked to index; it is written inside
	 * onMediaScannerConnected, so it is set only once the connection is up, after the copy. The
	 * onScanCompleted parameter of the same name hides this field inside that callback.
	 */
	String path;

	/**
	 * Entry number picked by the last play tap, 1 to 13; it stays 0 until a play button is tapped.
	 * record() reads it, so it must be set before record() is called.
	 */
	private int flag1 = 0;

	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView below; requesting a window feature after the content has
		// been set throws.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		// Makes the hardware volume keys adjust the media stream while this screen is in front,
		// instead of the ringer volume.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

		//戻るボタンの処理

		Button back = (Button)findViewById(R.id.back);back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// Ends this activity and returns to whatever started it; no preference is written
				// on this path.
				finish();
			}
		});


		// リスト作成

		ItemBean obj = new ItemBean();

		// The thirteen beans are built in list order; a bean's index plus one is the entry number
		// its buttons use, so obj is entry 1 and obj13 is entry 13.
		ItemBean obj2 = new ItemBean();

		ItemBean obj3 = new ItemBean();

		ItemBean obj4 = new ItemBean();

		ItemBean obj5 = new ItemBean();

		ItemBean obj6 = new ItemBean();

		ItemBean obj7 = new ItemBean();

		ItemBean obj8 = new ItemBean();

		ItemBean obj9 = new ItemBean();

		ItemBean obj10 = new ItemBean();

		ItemBean obj11 = new ItemBean();

		ItemBean obj12 = new ItemBean();

		ItemBean obj13 = new ItemBean();

		// 項目名設定
		obj.setName("新入学おめでとう");

		obj2.setName("入学式か、すごくかっこいいよ");

		obj3.setName("新入生だね、そんなに緊張しなくても大丈夫だよ");

		obj4.setName("僕が最初の友達になってもいいかい？");

		obj5.setName("新しい学校生活はきっと楽しいことがいっぱいだよ");

		obj6.setName("これからの学校生活を思い切り楽しんでくださいね");

		obj7.setName("学校で何かわからないことがあればいつでも聞いてね");

		obj8.setName("新入社、おめでとうございます");

		obj9.setName("新入社員さんですね、これからよろしくお願いします");

		obj10.setName("僕と一緒に頑張ろうね");

		obj11.setName("君の力　頼りにしているよ");

		obj12.setName("君と僕が力をあわせれば怖いものなんてないよ");

		obj13.setName("大丈夫、安心して僕がついていますから");

		// 値（Url)設定
		obj.setUrl("SAMPLE");

		// The order of the add calls fixes each item's position, so moving a line changes which
		// saveN and which MOUVIE value that row's buttons use.
		List<ItemBean> gen = new ArrayList<ItemBean>();

		gen.add(obj);

		gen.add(obj2);

		gen.add(obj3);

		gen.add(obj4);

		gen.add(obj5);

		gen.add(obj6);

		gen.add(obj7);

		gen.add(obj8);

		gen.add(obj9);

		gen.add(obj10);

		gen.add(obj11);

		gen.add(obj12);

		gen.add(obj13);


		// リスト表示 

		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(this);

		Editor ed=sp.edit();

		// Resets the stored entry number to 1 on every creation, so MOUVIE holds 1 until a play
		// button calls record().
		ed.putInt("MOUVIE", 1);

		// commit writes synchronously, so the reset value is stored before the list exists and
		// before any button can be tapped.
		ed.commit();

		// Defaults to 0 when the key has never been written, which selects the restricted
		// ListAdapter2.
		int kari=sp.getInt("BUY_FLAG36",  0);

		// Only 0 and 1 are handled; any other stored value leaves the activity with no list
		// adapter set.
		if(kari==0){

			// The application context is used here only for inflating rows; the dialogs need an
			// activity window, so alert() and alert2() build them with Nyugaku3.this instead.
			setListAdapter(new ListAdapter2(getApplicationContext(),gen));

		}else if(kari==1){

			// Full adapter: each of the 13 rows plays and saves its own entry.
			setListAdapter(new ListAdapter(getApplicationContext(),gen));

		}


	}


	//一回目---------------------------------------------------------------------------------------------------------------------------------------

	public void save1(){


		// getExternalStoragePublicDirectory exists from API 8 on; older systems fall back to the
		// root of external storage.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		// new File(dir, name) joins the two parts with a separator; the scanner callback below
		// rebuilds the same string by hand with "/".
		File outputFile = new File(sdcard,"adn01_1.mp4");

		// Copy buffer: a 2500-byte file is moved in reads of 1024, 1024 and 452 bytes, after which
		// read returns -1 and the loop ends.
		byte[] line = new byte[1024];

		int size = 0;

		// Any failure while opening or copying is caught. The method then returns before the
		// scan below, and the caller's saved message is not shown.
		try {

			// The output stream is declared first, so the target file is created or emptied before
			// the raw resource is opened; try-with-resources closes them in reverse order, input
			// before output.
			try (FileOutputStream fos = new FileOutputStream(outputFile);

			//このアプリケーションの持つrawリソースファイルから入力ストリームを開く

			InputStream is = this.getResources().openRawResource(R.raw.adn01_1)) {

			// read returns -1 at end of stream, which ends the loop; the > 0 test also stops on a
			// zero-length read.
			while ((size = is.read(line)) > 0) {

				// Only the first size bytes of the buffer hold new data, so write uses that count
				// and not the buffer length.
				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			// Recorded for alert(), which the click handler calls right after this method returns
			// and which clears the flag again.
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			// This field initializer runs while the anonymous client is constructed, so
			// mMediaScannerConnection already holds the new connection when connect() is reached
			// below; apart from this, the local variable client is never used. Passing this
			// registers the client to receive both callbacks.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				// Unbinds from the scanner service once this file's scan has reported back, so
				// each save's connection serves exactly one scan.
				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				// Rebuilds the same path as outputFile with the same API-level choice; both must
				// stay in step, or the scanner is pointed at a file other than the one written.
				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn01_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn01_1.mp4";

				}

				// Requests indexing as an mp4 video so that the copy enters the media store; the
				// outcome arrives in onScanCompleted above.
				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		// connect() returns at once and the callbacks arrive afterwards. The application context is
		// passed, so the binding is not tied to this activity's window.
		mMediaScannerConnection.connect();


	}


	//2回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------



	public void save2(){


		// Same steps as save1 for adn02_1.mp4, but the source is read from the mp4_nyugaku_shun_v1
		// folder in the app-specific Downloads directory. The input stream is opened first, so a
		// missing source leaves no adn02_1.mp4 behind and triggers no scan.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		// The output name matches the source file name in the app folder.
		File outputFile = new File(sdcard,"adn02_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		// Everything from resolving the source path to the last write sits inside this try; if
		// getExternalFilesDir returns null, the toString call throws here and the save counts as
		// failed.
		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn02_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			// Same 1024-byte chunked copy as save1; a zero-byte source yields an empty output file
			// and still goes on to the scan.
			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			// No scanner connection is made for a failed save; if the output stream had already
			// been opened, the partly written file stays on disk.
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			// Same construction-time hookup as save1: the shared field is set before connect()
			// below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					// Must match outputFile above; renaming the file in only one of the two places
					// would scan a file that was never written.
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn02_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn02_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}



	//3回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save3(){


		// Same steps as save2 for entry 3 (list position 2); source and target are both named
		// adn03_1.mp4.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn03_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn03_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					// Kept in step with outputFile; the scanned path and the written path must be
					// the same string.
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn03_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn03_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}

	//4回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save4(){


		// Same steps as save2 for entry 4 (list position 3), with adn04_1.mp4 as source and target
		// name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn04_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn04_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn04_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn04_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}

	//5回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save5(){


		// Same steps as save2 for entry 5 (list position 4), with adn05_1.mp4 as source and target
		// name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn05_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn05_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn05_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn05_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}


	//6回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save6(){


		// Same steps as save2 for entry 6 (list position 5), with adn06_1.mp4 as source and target
		// name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn06_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn06_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn06_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn06_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}

	//7回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save7(){


		// Same steps as save2 for entry 7 (list position 6), with adn07_1.mp4 as source and target
		// name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn07_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn07_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn07_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn07_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}

	//8回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save8(){


		// Same steps as save2 for entry 8 (list position 7), with adn08_1.mp4 as source and target
		// name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn08_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn08_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn08_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn08_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}


	//9回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save9(){


		// Same steps as save2 for entry 9 (list position 8), with adn09_1.mp4 as source and target
		// name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn09_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn09_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn09_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn09_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}

	//10回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save10(){


		// Same steps as save2 for entry 10 (list position 9), with adn10_1.mp4 as source and
		// target name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn10_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn10_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn10_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn10_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}


	//11回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save11(){


		// Same steps as save2 for entry 11 (list position 10), with adn11_1.mp4 as source and
		// target name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn11_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn11_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn11_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn11_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}

	//12回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save12(){


		// Same steps as save2 for entry 12 (list position 11), with adn12_1.mp4 as source and
		// target name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn12_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn12_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn12_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn12_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}

	//13回目------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void save13(){


		// Same steps as save2 for entry 13 (list position 12), with adn13_1.mp4 as source and
		// target name.
		if(Build.VERSION.SDK_INT >= 8){

			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		}else{

			sdcard = Environment.getExternalStorageDirectory().getPath();

		}

		File outputFile = new File(sdcard,"adn13_1.mp4");

		byte[] line = new byte[1024];

		int  size = 0;

		try {

			// アプリ専用のダウンロード領域から入力ストリームを開く

			String f3_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1/adn13_1.mp4";
			File f3_file = new File( f3_path );  // ストレージへのファイルアクセス
			try (InputStream is = new FileInputStream( f3_file );
					FileOutputStream fos = new FileOutputStream(outputFile)) {


			while ((size = is.read(line)) > 0) {

				fos.write(line, 0, size);

			}

			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// メディアスキャナー　コネクションクライアント

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);


			public void onScanCompleted(String path, Uri uri) {


				connection.disconnect();


			}


			public void onMediaScannerConnected() {

				if(Build.VERSION.SDK_INT >= 8){

					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"adn13_1.mp4";

				}else{

					path = Environment.getExternalStorageDirectory().getPath() + "/"+"adn13_1.mp4";

				}

				connection.scanFile(path, "video/mp4");


			}


		};


		// メディアスキャナー　コネクション接続



		mMediaScannerConnection.connect();

	}

	//---------------------------------------------------------------------------------------------------------------------------------------------------------------------------



	public void alert(){

		// Consumes the failure flag, so a failed save suppresses only its own message and the next
		// successful save shows the dialog again.
		if(saveFailed){ saveFailed = false; return; }

		// The activity is used as context because a dialog needs an activity window, which the
		// application context does not provide.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Nyugaku3.this);

		alertDialogBuilder.setTitle("Information");

		// The message says the video has been saved; it appears once the copy returns, while the
		// scanner may still be working.
		alertDialogBuilder.setMessage("動画を保存しました");

		alertDialogBuilder.setPositiveButton("OK",

				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						// The OK button only logs which button was pressed; an AlertDialog closes
						// by itself after a button click.
						Log.d("AlertDialog", "Positive which :" + which);

					}

				});


		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();


	}



	/**
	 * Shown for each locked button in ListAdapter2; it changes no field or preference, so the user
	 * stays on the list as before.
	 */
	public void alert2(){


		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Nyugaku3.this);

		alertDialogBuilder.setTitle("Information");

		// The message says that buying an item is required.
		alertDialogBuilder.setMessage("アイテムの購入が必要です");

		alertDialogBuilder.setPositiveButton("OK",

				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Log.d("AlertDialog", "Positive which :" + which);

					}

				});


		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();


	}


	//再生する動画の番号を保存

	public void record(){

		// Same default preferences file that onCreate writes MOUVIE into.
		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(this);

		Editor ed=sp.edit();

		// Each branch stores flag1 unchanged, so for 1 to 13 this equals putInt("MOUVIE", flag1);
		// any other value, such as the initial 0, leaves MOUVIE as it was.
		if(flag1==1){

			ed.putInt("MOUVIE", 1);

		}else if(flag1==2){

			ed.putInt("MOUVIE", 2);

		}else if(flag1==3){

			ed.putInt("MOUVIE", 3);

		}else if(flag1==4){

			ed.putInt("MOUVIE", 4);

		}else if(flag1==5){

			ed.putInt("MOUVIE", 5);

		}else if(flag1==6){

			ed.putInt("MOUVIE", 6);

		}else if(flag1==7){

			ed.putInt("MOUVIE", 7);

		}else if(flag1==8){

			ed.putInt("MOUVIE", 8);

		}else if(flag1==9){

			ed.putInt("MOUVIE", 9);

		}else if(flag1==10){

			ed.putInt("MOUVIE", 10);

		}else if(flag1==11){

			ed.putInt("MOUVIE", 11);

		}else if(flag1==12){

			ed.putInt("MOUVIE", 12);

		}else if(flag1==13){

			ed.putInt("MOUVIE", 13);

		}

		// Runs even when no branch matched, committing an empty edit; because commit is
		// synchronous, the value is already stored when the caller goes on to start
		// Mouvie_nyugaku3.
		ed.commit();


	}


	// アダプタークラス

	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * These view fields are shared by every row and are overwritten on each getView call, so
		 * they hold only the views of the row bound last; the click handlers rely on the captured
		 * position, not on these fields.
		 */
		private Button mButton;

		private Button mButton2;

		private TextView mTitle;

		private TextView mTitle2;

		private LayoutInflater mInflater;

		public ListAdapter(Context context, List<ItemBean> objects) {

			// Resource id 0 is passed because getView inflates R.layout.row itself and never uses
			// the superclass's default row creation.
			super(context, 0, objects);

			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		/**
		 * Rows are recycled; a reused convertView keeps its old listeners until they are replaced
		 * below, which is why both listeners are set on every bind and not only when the row is
		 * inflated.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			// リスト項目に設定するレイアウト

			if (convertView == null) {

				// Inflated without a parent, so the row layout's root layout parameters are not
				// resolved against the list.
				convertView = mInflater.inflate(R.layout.row, null);

			}

			final ItemBean item = getItem(position);

			// With a null item the row is returned as it came in, still showing whatever it was
			// last bound to.
			if (item != null) {
				// View上のウィジットを設定

				mTitle = (TextView)convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
				// Shows the bean's URL; in onCreate only the first bean is given one.
				mTitle2.setText(item.getUrl());

				// クリックボタン

				mButton = (Button)convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// position is 0-based, so position + 1 is the entry number; for example,
						// the third row (position 2) sets flag1 to 3, and record() stores MOUVIE
						// 3. Each branch sets flag1 before calling record(), which reads it.
						if (position + 1 == 1) {

							flag1 = 1;
							record();

						} else if (position + 1 == 2) {

							flag1 = 2;
							record();


						} else if (position + 1 == 3) {

							flag1 = 3;
							record();


						}else if (position + 1 == 4) {

							flag1 = 4;
							record();


						}else if (position + 1 == 5) {

							flag1 = 5;
							record();


						}else if (position + 1 == 6) {

							flag1 = 6;
							record();


						}else if (position + 1 == 7) {

							flag1 = 7;
							record();


						}else if (position + 1 == 8) {

							flag1 = 8;
							record();

						}else if (position + 1 == 9) {

							flag1 = 9;
							record();


						}else if (position + 1 == 10) {

							flag1 = 10;
							record();


						}else if (position + 1 == 11) {

							flag1 = 11;
							record();


						}else if (position + 1 == 12) {

							flag1 = 12;
							record();


						}else if (position + 1 == 13) {

							flag1 = 13;
							record();


						}

						//再生画面への遷移


						Intent intent = new Intent(Nyugaku3.this, Mouvie_nyugaku3.class);

						// Started after every play tap; with 13 rows, each position from 0 to 12
						// matches one branch above first.
						startActivity(intent);

					}

				});


				//保存ボタン

				mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// Same 0-based mapping, so the third row calls save3. The copy runs on the
						// UI thread within this click, so the save method has returned and
						// saveFailed is settled before alert() runs below.
						if (position + 1 == 1) {

							save1();


						} else if (position + 1 == 2) {

							save2();


						}else if (position + 1 == 3) {

							save3();


						}else if (position + 1 == 4) {

							save4();


						}else if (position + 1 == 5) {

							save5();


						}else if (position + 1 == 6) {

							save6();


						}else if (position + 1 == 7) {

							save7();


						}else if (position + 1 == 8) {

							save8();


						}else if (position + 1 == 9) {

							save9();


						}else if (position + 1 == 10) {

							save10();


						}else if (position + 1 == 11) {

							save11();


						}else if (position + 1 == 12) {

							save12();


						}else if (position + 1 == 13) {

							save13();


						}

						// Shown after every save call whose copy succeeded, possibly while the
						// scanner is still indexing.
						alert();

					}

				});

			}

			return convertView;

		}

	}


	// アダプタークラス2

	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * Same per-bind view fields shared across rows as in ListAdapter.
		 */
		private Button mButton;

		private Button mButton2;

		private TextView mTitle;

		private TextView mTitle2;

		private LayoutInflater mInflater;

		public ListAdapter2(Context context, List<ItemBean> objects) {

			super(context, 0, objects);

			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		public View getView(final int position, View convertView, ViewGroup parent) {

			// リスト項目に設定するレイアウト

			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.row, null);

			}

			final ItemBean item = getItem(position);

			if (item != null) {
				// View上のウィジットを設定

				mTitle = (TextView)convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				// クリックボタン

				mButton = (Button)convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// Only the first row (position 0) is unlocked; it stores MOUVIE 1 and
						// opens the player just as ListAdapter does.
						if (position + 1 == 1) {

							flag1 = 1;

							//再生画面への遷移


							record();

							Intent intent = new Intent(Nyugaku3.this, Mouvie_nyugaku3.class);

							startActivity(intent);


						} else {

							// Positions 1 to 12 show the purchase dialog without touching flag1 or
							// MOUVIE.
							alert2();


						}

					}

				});


				//保存ボタン

				mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						if (position + 1 == 1) {

							// The only save offered here is entry 1, which copies the bundled raw
							// resource rather than a file from the app's download folder.
							save1();

							// Here alert() is reached only after an actual save, so the saved
							// message never appears for locked rows.
							alert();

						} else {

							alert2();


						}

					}

				});

			}

			// Returned after every bind, whether or not a bean was found for this position.
			return convertView;

		}

	}

}
