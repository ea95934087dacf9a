/*
 * Lists ten lines of dialogue and gives each row two actions: open the playback screen, or copy
 * that row's MP4 into the public Downloads folder. onCreate fills the list and picks one of two
 * adapters from the BUY_FLAG25 preference. ListAdapter enables both buttons on every row;
 * ListAdapter2 enables them only on the first row and shows alert2 for the rest. The play button
 * passes the one-based row number through flag1 and record() into the MOUVIE preference, then
 * starts Mouvie_hina5. The save button calls the matching saveN(), which copies the video
 * synchronously and then starts an asynchronous media scan; alert() reads and clears saveFailed to
 * decide whether to confirm.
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

public class Hina5 extends ListActivity {
	/**
	 * Destination directory worked out by the most recent save call; each saveN overwrites it
	 * before building its output File.
	 */
	String sdcard;
	/**
	 * Connection created by the most recent save's scanner client; a second save replaces it while
	 * the first scan may still be running.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the saved video, written inside the scanner callback just before scanFile; it
	 * matches the destination the save method wrote because both use the same API-level branch.
	 */
	String path;
	/**
	 * One-based number of the row whose play button was pressed last; it stays 0 until then, and
	 * record() writes nothing for 0.
	 */
	private int flag1 =0;
	/**
	 * Set by a save method when its copy throws; alert() reads it right after the save and resets
	 * it, so one failure suppresses exactly one success dialog.
	 */
	private boolean saveFailed = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hardware volume keys on this screen adjust the music stream rather than the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// The back button only closes this activity; nothing is saved or reset on the way out.
		Button button = (Button) findViewById(R.id.back);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				finish();
			}
		});

		// One bean per row, and the list order below is the row position: position 0 maps to save1
		// and MOUVIE value 1, and position 9 maps to save10 and value 10.
		ItemBean item1 =new ItemBean();
		ItemBean item2 =new ItemBean();
		ItemBean item3 =new ItemBean();
		ItemBean item4 =new ItemBean();
		ItemBean item5 =new ItemBean();
		ItemBean item6 =new ItemBean();
		ItemBean item7 =new ItemBean();
		ItemBean item8 =new ItemBean();
		ItemBean item9 =new ItemBean();
		ItemBean item10 =new ItemBean();

		item1.setName("おお！これが日本のひな祭か！実際に見るのは初めてだ");
		item2.setName("これがひな人形か、見事なものだなぁ");
		item3.setName("すまん、ひな祭とは何を祝うものなのだ？");
		item4.setName("優雅さの中にも雄々しさを感じる・・まさに闘う男にふさわしいな");
		item5.setName("何！？ひな祭とは女性の為の日なのか？");
		item6.setName("ひなあられに菱餅・・初めて食べるがこれは美味いな");
		item7.setName("ひな祭・・わが祖国にはない文化だな");
		item8.setName("なんとゆうか、その・・ピンク、だな");
		item9.setName("桃の節句・・ピーチのことか");
		item10.setName("ひな祭は女性の為の祭り、ならば俺も全力で祝おう！お前のために！");


		// Only the first item gets a URL; each adapter shows getUrl() in the second text view of
		// every row.
		item1.setUrl("SAMPLE");

		List<ItemBean> Items = new ArrayList<ItemBean>();
		Items.add(item1);
		Items.add(item2);
		Items.add(item3);
		Items.add(item4);
		Items.add(item5);
		Items.add(item6);
		Items.add(item7);
		Items.add(item8);
		Items.add(item9);
		Items.add(item10);

		// Each time the screen is created, MOUVIE is reset to 1 before any row is chosen; commit()
		// writes synchronously.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt("MOUVIE",  1);
		editor.commit();

		// The default 0 applies when the key was never stored, so an unset purchase flag selects
		// the restricted adapter.
		int flag = sharedPreferences.getInt("BUY_FLAG25", 0);



		// A value of 0 limits actions to the first row, and 1 enables all rows; any other stored
		// value sets no adapter, so the list shows nothing.
		if(flag ==0){
			setListAdapter(new ListAdapter2(getApplicationContext(), Items));
		}
		else if(flag ==1){
			setListAdapter(new ListAdapter(getApplicationContext(), Items));
		}

	}


	/**
	 * Copies the bundled raw resource for row 1 into Downloads, then has the media scanner index
	 * the new file; on failure it sets saveFailed and returns before any scan.
	 */
	public void save1(){

		// getExternalStoragePublicDirectory exists only from API level 8; older devices fall back
		// to the root of external storage.
		if(Build.VERSION.SDK_INT >= 8){
			//文字列sdcardに、SDCardのパスを代入
			sdcard = Environment.
					getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		//新しいファイル(ファイル名：drh01_1.mp4・場所：SDCard）を作成
		File file = new File(sdcard,"drh01_1.mp4");

		//バイトバッファの確保（1Kバイト）
		byte[] buf = new byte[1024];
		// The output stream is declared before the raw resource, so the destination is created or
		// truncated before the resource is opened; an existing file with the same name is
		// overwritten.
		int len = 0;

		// Any exception ends the copy in the catch below, so neither the scan nor the caller's
		// dialog runs when the copy failed.
		try (
			//出力ストリームの設定(作成したファイルを出力先にする)
			FileOutputStream out = new FileOutputStream(file);
			// res/rawフォルダからビルド時にパッケージングされた.apkに取り込まれた、
			// 動画ファイルのinputStreamを取得
			InputStream is = Hina5.this.getResources().
					openRawResource(R.raw.drh01_1)) {

			//動画ファイルを読み込んでファイルに出力
			while((len = is.read(buf)) > 0){
				// read() returns -1 at end of stream, which ends the loop. Example: a 2,500-byte
				// resource is written as 1024, 1024, then 452 bytes.
				out.write(buf, 0, len);
			}

			//入出力ストリームの終了
		} catch (Exception e) {
			// alert(), called next by the adapter, sees this flag and shows no success dialog.
			saveFailed = true;
			return;
		}

		// Creating this client runs its field initializer, which builds the connection with this
		// client as its listener. That connection is stored in mMediaScannerConnection before
		// connect() below runs.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			// The double assignment makes the field and this client's own reference point to the
			// same new connection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				// Uses this client's own connection, not the field, so this closes the connection
				// this save created.
				connection.disconnect();
			}

			// Called once the scanner service is bound after connect(); scanFile must wait until
			// then.
			public void onMediaScannerConnected() {
				// The same API-level branch as at the top of the method, so the scanned path is
				// the file that was just written.
				if(Build.VERSION.SDK_INT >= 8){
					//文字列pathに、アニメ保存先のパスを代入
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() +
							"/" + "drh01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() +
							"/" + "drh01_1.mp4";
				}
				//マルチメディアデータベースの、アニメ保存先のパスをスキャン
				connection.scanFile(path, "video/mp4");
			}};

			// The client above stored its new connection in the field; both callbacks use their
			// own reference to it.
			mMediaScannerConnection.connect();
	}

	/**
	 * Same flow as save1 for row 2, except the source is a file under the app-specific external
	 * Downloads directory, in the mp4_dragan_hina_v1 subfolder, rather than a raw resource.
	 */
	public void save2(){

		if(Build.VERSION.SDK_INT >= 8){
			//文字列sdcardに、SDCardのパスを代入
			sdcard = Environment.
					getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		//新しいファイル(ファイル名：drh02_1.mp4・場所：SDCard）を作成
		File file = new File(sdcard,"drh02_1.mp4");

		//バイトバッファの確保（1Kバイト）
		byte[] buf = new byte[1024];
		int len = 0;

		// All failures in the copy, including a missing source file, fall through to the single
		// catch below.
		try {
			//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			// getExternalFilesDir returns null when external storage is unavailable; toString()
			// then throws NullPointerException, which the catch turns into saveFailed.
			String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh02_1.mp4";
			File file2 = new File(origin);
			// Here the input is opened first, so a missing source throws before the destination
			// file is created or truncated.
			try (InputStream is = new FileInputStream(file2);
					//出力ストリームの設定(作成したファイルを出力先にする)
					FileOutputStream out = new FileOutputStream(file)) {


				//動画ファイルを読み込んでファイルに出力
				while((len = is.read(buf)) > 0){
					// Copies in 1 KB chunks until read() reports end of stream with -1.
					out.write(buf, 0, len);
				}

				//入出力ストリームの終了
			}
		} catch (Exception e) {
			// A failed copy never reaches the scanner code, and alert() will skip the success
			// dialog.
			saveFailed = true;
			return;
		}

		// The client's initializer creates and stores the connection, as in save1.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			// Disconnects the connection this save created, not whatever the field holds by then.
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			// Rebuilds the destination path with the same branch used for the copy.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					//文字列pathに、アニメ保存先のパスを代入
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() +
							"/" + "drh02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() +
							"/" + "drh02_1.mp4";
				}
				//マルチメディアデータベースの、アニメ保存先のパスをスキャン
				connection.scanFile(path, "video/mp4");
			}};

			// Binding is asynchronous, so this returns at once; the scan finishes after the
			// caller's dialog may already be showing.
			mMediaScannerConnection.connect();
	}

	/**
	 * Row 3 (position 2): copies drh03_1.mp4 from the app-specific folder to Downloads and scans
	 * it, the same steps as save2.
	 */
	public void save3(){

		if(Build.VERSION.SDK_INT >= 8){
			//文字列sdcardに、SDCardのパスを代入
			sdcard = Environment.
					getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		//新しいファイル(ファイル名：drh03_1.mp4・場所：SDCard）を作成
		File file = new File(sdcard,"drh03_1.mp4");

		//バイトバッファの確保（1Kバイト）
		byte[] buf = new byte[1024];
		int len = 0;

		// A null external files directory or a missing source ends up in the catch below.
		try {
			//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh03_1.mp4";
			File file2 = new File(origin);
			try (InputStream is = new FileInputStream(file2);
					//出力ストリームの設定(作成したファイルを出力先にする)
					FileOutputStream out = new FileOutputStream(file)) {


				//動画ファイルを読み込んでファイルに出力
				while((len = is.read(buf)) > 0){
					out.write(buf, 0, len);
				}

				//入出力ストリームの終了
			}
		} catch (Exception e) {
			// The failure flag suppresses the next success dialog.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					//文字列pathに、アニメ保存先のパスを代入
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() +
							"/" + "drh03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() +
							"/" + "drh03_1.mp4";
				}
				//マルチメディアデータベースの、アニメ保存先のパスをスキャン
				connection.scanFile(path, "video/mp4");
			}};

			// Starts the asynchronous bind; the scan runs in the client callbacks.
			mMediaScannerConnection.connect();
	}

	/**
	 * Row 4 (position 3): same copy-and-scan steps as save2, for drh04_1.mp4.
	 */
	public void save4(){

		if(Build.VERSION.SDK_INT >= 8){
			//文字列sdcardに、SDCardのパスを代入
			sdcard = Environment.
					getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		//新しいファイル(ファイル名：drh04_1.mp4・場所：SDCard）を作成
		File file = new File(sdcard,"drh04_1.mp4");

		//バイトバッファの確保（1Kバイト）
		byte[] buf = new byte[1024];
		int len = 0;

		try {
			//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh04_1.mp4";
			File file2 = new File(origin);
			try (InputStream is = new FileInputStream(file2);
					//出力ストリームの設定(作成したファイルを出力先にする)
					FileOutputStream out = new FileOutputStream(file)) {


				//動画ファイルを読み込んでファイルに出力
				while((len = is.read(buf)) > 0){
					out.write(buf, 0, len);
				}

				//入出力ストリームの終了
			}
		} catch (Exception e) {
			saveFailed = true;
			// Returning here skips the scanner entirely for a failed copy.
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					//文字列pathに、アニメ保存先のパスを代入
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() +
							"/" + "drh04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() +
							"/" + "drh04_1.mp4";
				}
				//マルチメディアデータベースの、アニメ保存先のパスをスキャン
				connection.scanFile(path, "video/mp4");
			}};

			// Connects the connection just stored by the client initializer.
			mMediaScannerConnection.connect();
	}
	
			/**
			 * Row 5 (position 4): same copy-and-scan steps as save2, for drh05_1.mp4.
			 */
			public void save5(){

				if(Build.VERSION.SDK_INT >= 8){
					//文字列sdcardに、SDCardのパスを代入
					sdcard = Environment.
							getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				} else {
					sdcard = Environment.getExternalStorageDirectory().getPath();
				}

				//新しいファイル(ファイル名：drh05_1.mp4・場所：SDCard）を作成
				File file = new File(sdcard,"drh05_1.mp4");

				//バイトバッファの確保（1Kバイト）
				byte[] buf = new byte[1024];
				int len = 0;

				try {
					//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
					File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
					String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh05_1.mp4";
					File file2 = new File(origin);
					try (InputStream is = new FileInputStream(file2);
							//出力ストリームの設定(作成したファイルを出力先にする)
							FileOutputStream out = new FileOutputStream(file)) {


						//動画ファイルを読み込んでファイルに出力
						while((len = is.read(buf)) > 0){
							out.write(buf, 0, len);
						}

						//入出力ストリームの終了
					}
				} catch (Exception e) {
					saveFailed = true;
					// A failed copy leaves saveFailed set for alert().
					return;
				}

				MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
					MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

					public void onScanCompleted(String path, Uri uri) {
						connection.disconnect();
					}

					public void onMediaScannerConnected() {
						if(Build.VERSION.SDK_INT >= 8){
							//文字列pathに、アニメ保存先のパスを代入
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath() +
									"/" + "drh05_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory().getPath() +
									"/" + "drh05_1.mp4";
						}
						//マルチメディアデータベースの、アニメ保存先のパスをスキャン
						connection.scanFile(path, "video/mp4");
					}};

					// Binding completes later; the scan request is issued from
					// onMediaScannerConnected.
					mMediaScannerConnection.connect();
			}

		/**
		 * Row 6 (position 5): same copy-and-scan steps as save2, for drh06_1.mp4.
		 */
		public void save6(){

			if(Build.VERSION.SDK_INT >= 8){
				//文字列sdcardに、SDCardのパスを代入
				sdcard = Environment.
						getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();
			}

			//新しいファイル(ファイル名：drh06_1.mp4・場所：SDCard）を作成
			File file = new File(sdcard,"drh06_1.mp4");

			//バイトバッファの確保（1Kバイト）
			byte[] buf = new byte[1024];
			int len = 0;

			try {
				//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
				File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh06_1.mp4";
				File file2 = new File(origin);
				try (InputStream is = new FileInputStream(file2);
						//出力ストリームの設定(作成したファイルを出力先にする)
						FileOutputStream out = new FileOutputStream(file)) {


					//動画ファイルを読み込んでファイルに出力
					while((len = is.read(buf)) > 0){
						out.write(buf, 0, len);
					}

					//入出力ストリームの終了
				}
			} catch (Exception e) {
				saveFailed = true;
				// No scan is attempted after a failed copy.
				return;
			}

			MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}

				public void onMediaScannerConnected() {
					if(Build.VERSION.SDK_INT >= 8){
						//文字列pathに、アニメ保存先のパスを代入
						path = Environment.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_DOWNLOADS).getPath() +
								"/" + "drh06_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath() +
								"/" + "drh06_1.mp4";
					}
					//マルチメディアデータベースの、アニメ保存先のパスをスキャン
					connection.scanFile(path, "video/mp4");
				}};

				// Starts the bind for the connection the client created.
				mMediaScannerConnection.connect();
		}

	/**
	 * Row 7 (position 6): same copy-and-scan steps as save2, for drh07_1.mp4.
	 */
	public void save7(){

		if(Build.VERSION.SDK_INT >= 8){
			//文字列sdcardに、SDCardのパスを代入
			sdcard = Environment.
					getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		//新しいファイル(ファイル名：drh07_1.mp4・場所：SDCard）を作成
		File file = new File(sdcard,"drh07_1.mp4");

		//バイトバッファの確保（1Kバイト）
		byte[] buf = new byte[1024];
		int len = 0;

		try {
			//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh07_1.mp4";
			File file2 = new File(origin);
			try (InputStream is = new FileInputStream(file2);
					//出力ストリームの設定(作成したファイルを出力先にする)
					FileOutputStream out = new FileOutputStream(file)) {


				//動画ファイルを読み込んでファイルに出力
				while((len = is.read(buf)) > 0){
					out.write(buf, 0, len);
				}

				//入出力ストリームの終了
			}
		} catch (Exception e) {
			saveFailed = true;
			// The failure is reported only through saveFailed.
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					//文字列pathに、アニメ保存先のパスを代入
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() +
							"/" + "drh07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() +
							"/" + "drh07_1.mp4";
				}
				//マルチメディアデータベースの、アニメ保存先のパスをスキャン
				connection.scanFile(path, "video/mp4");
			}};

			// Asynchronous bind; see the client callbacks above.
			mMediaScannerConnection.connect();
	}

	/**
	 * Row 8 (position 7): same copy-and-scan steps as save2, for drh08_1.mp4.
	 */
	public void save8(){

		if(Build.VERSION.SDK_INT >= 8){
			//文字列sdcardに、SDCardのパスを代入
			sdcard = Environment.
					getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		//新しいファイル(ファイル名：drh08_1.mp4・場所：SDCard）を作成
		File file = new File(sdcard,"drh08_1.mp4");

		//バイトバッファの確保（1Kバイト）
		byte[] buf = new byte[1024];
		int len = 0;

		try {
			//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh08_1.mp4";
			File file2 = new File(origin);
			try (InputStream is = new FileInputStream(file2);
					//出力ストリームの設定(作成したファイルを出力先にする)
					FileOutputStream out = new FileOutputStream(file)) {


				//動画ファイルを読み込んでファイルに出力
				while((len = is.read(buf)) > 0){
					out.write(buf, 0, len);
				}

				//入出力ストリームの終了
			}
		} catch (Exception e) {
			saveFailed = true;
			// saveFailed stays set until alert() consumes it.
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					//文字列pathに、アニメ保存先のパスを代入
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() +
							"/" + "drh08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() +
							"/" + "drh08_1.mp4";
				}
				//マルチメディアデータベースの、アニメ保存先のパスをスキャン
				connection.scanFile(path, "video/mp4");
			}};

			// Starts the asynchronous bind.
			mMediaScannerConnection.connect();
	}

		/**
		 * Row 9 (position 8): same copy-and-scan steps as save2, for drh09_1.mp4.
		 */
		public void save9(){

			if(Build.VERSION.SDK_INT >= 8){
				//文字列sdcardに、SDCardのパスを代入
				sdcard = Environment.
						getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();
			}

			//新しいファイル(ファイル名：drh09_1.mp4・場所：SDCard）を作成
			File file = new File(sdcard,"drh09_1.mp4");

			//バイトバッファの確保（1Kバイト）
			byte[] buf = new byte[1024];
			int len = 0;

			try {
				//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
				File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh09_1.mp4";
				File file2 = new File(origin);
				try (InputStream is = new FileInputStream(file2);
						//出力ストリームの設定(作成したファイルを出力先にする)
						FileOutputStream out = new FileOutputStream(file)) {


					//動画ファイルを読み込んでファイルに出力
					while((len = is.read(buf)) > 0){
						out.write(buf, 0, len);
					}

					//入出力ストリームの終了
				}
			} catch (Exception e) {
				saveFailed = true;
				// A failed copy skips the scan.
				return;
			}

			MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}

				public void onMediaScannerConnected() {
					if(Build.VERSION.SDK_INT >= 8){
						//文字列pathに、アニメ保存先のパスを代入
						path = Environment.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_DOWNLOADS).getPath() +
								"/" + "drh09_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath() +
								"/" + "drh09_1.mp4";
					}
					//マルチメディアデータベースの、アニメ保存先のパスをスキャン
					connection.scanFile(path, "video/mp4");
				}};

				// Starts the asynchronous bind.
				mMediaScannerConnection.connect();
		}

			/**
			 * Row 10 (position 9): same copy-and-scan steps as save2, for drh10_1.mp4; this is the
			 * highest row either adapter maps.
			 */
			public void save10(){

				if(Build.VERSION.SDK_INT >= 8){
					//文字列sdcardに、SDCardのパスを代入
					sdcard = Environment.
							getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				} else {
					sdcard = Environment.getExternalStorageDirectory().getPath();
				}

				//新しいファイル(ファイル名：drh10_1.mp4・場所：SDCard）を作成
				File file = new File(sdcard,"drh10_1.mp4");

				//バイトバッファの確保（1Kバイト）
				byte[] buf = new byte[1024];
				int len = 0;

				try {
					//アプリ専用外部ストレージにある動画ファイルのinputStreamを取得
					File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
					String origin = downloadDir.toString() + "/mp4_dragan_hina_v1/drh10_1.mp4";
					File file2 = new File(origin);
					try (InputStream is = new FileInputStream(file2);
							//出力ストリームの設定(作成したファイルを出力先にする)
							FileOutputStream out = new FileOutputStream(file)) {


						//動画ファイルを読み込んでファイルに出力
						while((len = is.read(buf)) > 0){
							out.write(buf, 0, len);
						}

						//入出力ストリームの終了
					}
				} catch (Exception e) {
					saveFailed = true;
					// The failure flag is read by the alert() call that follows in the adapter.
					return;
				}

				MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
					MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

					public void onScanCompleted(String path, Uri uri) {
						connection.disconnect();
					}

					public void onMediaScannerConnected() {
						if(Build.VERSION.SDK_INT >= 8){
							//文字列pathに、アニメ保存先のパスを代入
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath() +
									"/" + "drh10_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory().getPath() +
									"/" + "drh10_1.mp4";
						}
						//マルチメディアデータベースの、アニメ保存先のパスをスキャン
						connection.scanFile(path, "video/mp4");
					}};

					// Starts the asynchronous bind for this save's connection.
					mMediaScannerConnection.connect();
			}

		/**
		 * Success message shown after the save button. It does not appear when the save method's
		 * copy failed.
		 */
		public void alert (){
			// Clearing the flag here means a later successful save shows its dialog again. This
			// works because each saveN finishes its copy before returning, so the flag is final by
			// the time alert() runs.
			if (saveFailed) { saveFailed = false; return; }

			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle("Information");//タイトル
			ad.setMessage("動画を保存しました");

			ad.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which) {
					Log.d("AlertDialog","Positive which :" + which);
				}
			});
			ad.create();
			ad.show();

		}
		/**
		 * Shown by ListAdapter2 in place of either action on rows after the first, with the
		 * purchase-required message.
		 */
		public void alert2(){

			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle("Information");//タイトル
			ad.setMessage("アイテムの購入が必要です");

			ad.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which) {
					Log.d("AlertDialog","Positive which :" + which);
				}
			});
			ad.create();
			ad.show();

		}

	/**
	 * Stores flag1 under MOUVIE when it is between 1 and 10. Example: a press on position 3 sets
	 * flag1 to 4, and 4 is written. For any other value it commits with no change, leaving the
	 * value from onCreate or the last press.
	 */
	public void record(){

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();


		if (flag1== 1){
			editor.putInt("MOUVIE",  1);
		}
		else if(flag1 ==2){
			editor.putInt("MOUVIE",  2);
		}
		else if(flag1 ==3){
			editor.putInt("MOUVIE",  3);
		}
		else if(flag1 ==4){
			editor.putInt("MOUVIE",  4);
		}
		else if(flag1 ==5){
			editor.putInt("MOUVIE",  5);
		}
		else if(flag1 ==6){
			editor.putInt("MOUVIE",  6);
		}
		else if(flag1 ==7){
			editor.putInt("MOUVIE",  7);
		}
		else if(flag1 ==8){
			editor.putInt("MOUVIE",  8);
		}
		else if(flag1 ==9){
			editor.putInt("MOUVIE",  9);
		}
		else if(flag1 ==10){
			editor.putInt("MOUVIE",  10);
		}
		// commit() writes synchronously, so the value is stored before the caller starts the next
		// activity.
		editor.commit();

	}

	/**
	 * Adapter used when BUY_FLAG25 is 1: every row's play and save buttons are active.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * These view fields are only scratch holders; each getView call overwrites them with the
		 * views of the row being bound.
		 */
		private Button mButton;
		private Button mButton2;

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Recycled rows arrive with convertView set and keep their inflated layout; only new
			// rows are inflated.
			if (convertView == null) {
				// Inflated with a null parent, so layout params from the row XML's root are not
				// applied against the list.
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);

			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);


				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);


				// Only the first item was given a URL in onCreate.
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView
						.findViewById(R.id.detailButton);

				// Listeners are replaced on every bind, so a recycled row's buttons capture the
				// position it is showing now.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {

						// Position is zero-based and flag1 is one-based. Example: the fourth row
						// (position 3) sets flag1 to 4 before record() stores it.
						if (position + 1 == 1) {
							flag1 =1;
							record();
						}
						else if(position + 1 == 2){
							flag1 =2;
							record();
						}
						else if(position + 1 == 3){
							flag1 =3;
							record();
						}
						else if(position + 1 == 4){
							flag1 =4;
							record();
						}
						else if(position + 1 == 5){
							flag1 =5;
							record();
						}
						else if(position + 1 == 6){
							flag1 =6;
							record();
						}
						else if(position + 1 == 7){
							flag1 =7;
							record();
						}
						else if(position + 1 == 8){
							flag1 =8;
							record();
						}
						else if(position + 1 == 9){
							flag1 =9;
							record();
						}
						else if(position + 1 == 10){
							flag1 =10;
							record();
						}

						// The playback screen starts for every row, after record() has committed
						// the row number.
						Intent intent = new Intent(Hina5.this,Mouvie_hina5.class);
						startActivity(intent);

					}
				});

				mButton2 = (Button) convertView
						.findViewById(R.id.detailButton2);

				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {

						// Each row position maps to its own save method, from position 0 to save1
						// through position 9 to save10.
						if (position + 1 == 1) {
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
						// Runs after the save returns, so it sees saveFailed from this save's
						// copy; the media scan may still be pending.
						alert();

					}
				});

			}
			return convertView;
		}

	}

	/**
	 * Adapter used when BUY_FLAG25 is 0: only the first row's buttons act, and every other row
	 * shows alert2.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private Button mButton;
		private Button mButton2;

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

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

				mButton = (Button) convertView
						.findViewById(R.id.detailButton);

				// The play listener is replaced on each bind, as in ListAdapter, so recycled rows
				// keep the right position.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {

						// Only position 0 records and opens the playback screen; the other rows
						// never change MOUVIE here.
						if (position + 1 == 1) {
							flag1 =1;
							record();
							Intent intent = new Intent(Hina5.this,Mouvie_hina5.class);
							startActivity(intent);
						}
						else{
							// Rows after the first show the purchase dialog instead of opening
							// playback.
							alert2();
						}

					}
				});

				mButton2 = (Button) convertView
						.findViewById(R.id.detailButton2);

				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {

						// Only the first row copies its video, and alert() then reports success
						// unless save1 set saveFailed.
						if (position + 1 == 1) {
							save1();
							alert();
						}
						else{
							// Saving is refused for every other row with the same purchase dialog.
							alert2();
						}
					}
				});

			}
			// The same row view is returned whether it was recycled or newly inflated.
			return convertView;
		}

	}

}
