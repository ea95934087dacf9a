/*
 * Lists eleven entries, each tied to an MP4 raw resource, and gives every row two buttons: one
 * opens Mouvie_test3 and the other copies that row's clip into shared storage. onCreate fills the
 * list and picks an adapter from the stored BUY_FLAG2 value. With ListAdapter every row works;
 * with ListAdapter2 only rows 1 to 3 work and the rest show a purchase alert. A play tap sets
 * flag1 and calls record() to store the row number under MOUVIE before the activity starts. A save
 * tap runs the matching saveN, which writes the file and asks the media scanner to index it, and
 * then alert() reports the result.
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The row-button handlers in both adapters call back into this activity's methods and fields. Row
 * position therefore decides which saveN runs and which number record() stores.
 */
public class Oresama extends ListActivity {
	/**
	 * Target directory of the most recent saveN. Every saveN sets it again before building its
	 * File.
	 */
	String sdcard;
	/**
	 * Full path last passed to the media scanner. It is rebuilt inside each scanner client's
	 * connected callback, separately from sdcard.
	 */
	String path;
	/**
	 * Connection of the most recent saveN. Each new scanner client replaces it while being
	 * constructed, but each client also keeps its own reference, so it disconnects the right one.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number from 1 to 11 set by the latest play tap, which record() copies into MOUVIE. It
	 * stays 0 until a play button is pressed.
	 */
	private int flag1=0;
	/** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;


	/**
	 * Builds the list data, resets MOUVIE to 1 and chooses an adapter from BUY_FLAG2. If BUY_FLAG2
	 * holds any value other than 0 or 1, no adapter is set and the list stays empty.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//タイトルバー要らない
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);//音量調整をメディアに

		//-- Layout を設定する --
		setContentView(R.layout.main);
		//-- Button を設定する --
		//戻るボタン
		Button btnBack = (Button) findViewById(R.id.back);
		// Finishing the activity is the only thing the back button does. No preference or file is
		// touched.
		btnBack.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Activity を終了する
				Oresama.this.finish();
			}
		});

		//リストに表示する商品
		ItemBean item1 = new ItemBean();
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();
		ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();
		ItemBean item8 = new ItemBean();
		ItemBean item9 = new ItemBean();
		ItemBean item10= new ItemBean();
		ItemBean item11= new ItemBean();



		// List order matters: item1 lands at position 0, and the click handlers and saveN methods
		// depend on that position.
		item1.setName("ハッハッハー");
		item2.setName("貴様が好きだぜ");
		item3.setName("ＯＫだー！");
		item4.setName("貴様ァー許さん！");
		item5.setName("俺様は悲しいぞ");
		item6.setName("俺様は恥ずかしいぞ");
		item7.setName("ギョエーー！");
		item8.setName("暑いぞ");
		item9.setName("寒いぞ");
		item10.setName("ヘッヘッヘー");
		item11.setName("あ〜〜！？");



		// Only the first three items get a URL, which is shown in nameText2. These are the same
		// three rows that ListAdapter2 leaves usable.
		item1.setUrl("SAMPLE");
		item2.setUrl("SAMPLE");
		item3.setUrl("SAMPLE");
		// Either adapter receives this same list, so both use one position-to-clip mapping.
		List<ItemBean> data = new ArrayList<ItemBean>();
		data.add(item1);
		data.add(item2);
		data.add(item3);
		data.add(item4);
		data.add(item5);
		data.add(item6);
		data.add(item7);
		data.add(item8);
		data.add(item9);
		data.add(item10);
		data.add(item11);


		//Activity の値を使って Preferences を取得する
		SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(this);
		//設定値を保存するには、Preferences の取得から Editor を取り出す
		SharedPreferences.Editor editor = sp1.edit();
		//-- ここから Preferences の更新 --
		editor.putInt("MOUVIE", 1);
		//-- ここまで Preferences の更新 --
		// Editor の commit メソッドで設定値を保存する
		editor.commit();

		// The default of 0 applies when BUY_FLAG2 was never written, so without a stored value the
		// limited ListAdapter2 is used.
		int saved_flag2 = sp1.getInt("BUY_FLAG2", 0);

		// Only 0 and 1 are handled: 0 selects ListAdapter2 and 1 selects ListAdapter.
		if(saved_flag2==0){
			setListAdapter(new ListAdapter2(getApplicationContext(), data));
		}
		else if(saved_flag2==1){
			setListAdapter(new ListAdapter(getApplicationContext(), data));
		}
	}

	/**
	 * Copies R.raw.hahaha_1 to hahaha_1.mp4 in the Downloads directory, or in the storage root
	 * below API level 8. It then has the media scanner index the file as video/mp4. If the copy
	 * throws, it sets saveFailed and returns without scanning. When the copy succeeds, the scan
	 * runs after this method has already returned.
	 */
	public void save1(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			// getExternalStoragePublicDirectory exists only from API level 8, which is why this
			// branch is needed. onMediaScannerConnected repeats the same choice so the scanned
			// path matches this file.
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "hahaha_1.mp4");

		// Memory use stays fixed at 1024 bytes whatever the clip size. For example, a 2500-byte
		// clip takes reads of 1024, 1024 and 452 bytes, and then -1 ends the loop.
		byte[] buf = new byte[1024];

		// FileOutputStream truncates any existing file of this name, so saving the same row
		// twice replaces the earlier copy.
		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.hahaha_1)) {
			while (true) {
				int len = in.read(buf);
				// A read into a non-empty buffer returns at least one byte or -1, so this test
				// stops only at the end of the stream.
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			// try-with-resources has closed both streams before this runs. The flag makes the
			// following alert() call stay silent.
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// This field initializer runs while the client is being constructed. The connection,
			// and the outer field pointing to it, therefore exist before connect() below, and
			// passing this registers the client for both callbacks.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Runs once the file has been indexed. Disconnecting here releases the binding opened
			// by connect().
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			// scanFile may only be called once the service is connected, so the request is issued
			// here and not right after connect().
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					// This must name the same file as f. For a Downloads directory D it yields
					// D/hahaha_1.mp4, and a different string would make the scanner index a file
					// that was never written.
					path = dp.getPath();
					path += "/hahaha_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/hahaha_1.mp4";

				}

				// Giving the MIME type explicitly means the scanner does not have to infer it from
				// the extension.
				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		// The field already holds the connection created by the client above.
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.kisamagasuki_1 and kisamagasuki_1.mp4. The file
	 * name appears three times in this method, and all three must stay identical.
	 */
	public void save2(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "kisamagasuki_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.kisamagasuki_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// If two saves overlap, each one replaces mMediaScannerConnection. This client still
			// disconnects only the connection stored in its own field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/kisamagasuki_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/kisamagasuki_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.okda_1 written as okda_1.mp4. It is reached from
	 * row 3 in either adapter.
	 */
	public void save3(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// An existing okda_1.mp4 is replaced, because the output stream truncates it.
		File f = new File(sdcard, "okda_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.okda_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/okda_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/okda_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.kisamayurusan_1 and kisamayurusan_1.mp4. It is
	 * reached only through ListAdapter, at row 4.
	 */
	public void save4(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "kisamayurusan_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.kisamayurusan_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/kisamayurusan_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/kisamayurusan_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.oresamakanasii_1 and oresamakanasii_1.mp4, from
	 * row 5.
	 */
	public void save5(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "oresamakanasii_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.oresamakanasii_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			// A failed copy here also skips the scanner connection entirely, so
			// mMediaScannerConnection keeps whatever the previous save left in it.
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/oresamakanasii_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/oresamakanasii_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.oresamahazukasii_1 and oresamahazukasii_1.mp4,
	 * from row 6.
	 */
	public void save6(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "oresamahazukasii_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.oresamahazukasii_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/oresamahazukasii_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/oresamahazukasii_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.gyoe_1 and gyoe_1.mp4, from row 7.
	 */
	public void save7(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "gyoe_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.gyoe_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/gyoe_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/gyoe_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.atui_1 and atui_1.mp4, from row 8.
	 */
	public void save8(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "atui_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.atui_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/atui_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/atui_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.samui_1 and samui_1.mp4, from row 9.
	 */
	public void save9(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "samui_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.samui_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/samui_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/samui_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.hehehe_1 and hehehe_1.mp4, from row 10.
	 */
	public void save10(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "hehehe_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.hehehe_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/hehehe_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/hehehe_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Follows the same steps as save1, for R.raw.aa_1 and aa_1.mp4, from row 11, the last row in
	 * the list.
	 */
	public void save11(){
		//対応OSによるパスの変更
		if(Build.VERSION.SDK_INT >= 8) {
			File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dp.getPath();
		}else{
			//Android2.2未満は固定パスを入力しておく
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard, "aa_1.mp4");

		byte[] buf = new byte[1024];

		//リソースのファイルストリームを取得
		try (FileOutputStream out = new FileOutputStream(f);
				InputStream in = getResources().openRawResource(R.raw.aa_1)) {
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				} else { 
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		//MediaScannerConnectionInterfaceインスタンス作成
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			// Like every other client, this callback also writes the shared path field. After
			// several saves, path holds whichever scan connected last.
			public void onMediaScannerConnected() {

				//対応OSに送信するファイル名を変更
				if(Build.VERSION.SDK_INT >= 8) {
					File dp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dp.getPath();
					path += "/aa_1.mp4";

				}else{
					//Android2.2未満は固定パスを入力しておく
					path = Environment.getExternalStorageDirectory().getPath();
					path += "/aa_1.mp4";

				}

				connection.scanFile(path, "video/mp4");
			}
		};

		//MediaScannerConnection接続
		mMediaScannerConnection.connect();


	}

	/**
	 * Reports the outcome of the save that ran just before it on the same thread. The dialog
	 * reflects only the copy step, so a scan that fails later does not change it.
	 */
	public void alert(){
		if (saveFailed) {
			saveFailed = false;
			return;
		}

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Information");
		alert.setMessage("動画を保存しました");

		// The OK handler only logs the button index. Pressing a builder button also dismisses the
		// dialog.
		alert.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		alert.create();
		alert.show();
	}

	/**
	 * ListAdapter2 shows this for rows 4 to 11 on either button, in place of opening Mouvie_test3
	 * or saving.
	 */
	public void alert2(){

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Information");
		alert.setMessage("アイテムの購入が必要です");

		alert.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		alert.create();
		alert.show();
	}

	/**
	 * Maps flag1 to MOUVIE one-to-one for 1 to 11. Any other flag1, such as the initial 0, puts
	 * nothing, so the earlier value remains (1 after onCreate). commit() writes synchronously, so
	 * the value is stored before the caller goes on to startActivity.
	 */
	public void record(){
		//設定値を保存するには、Preferences の取得から Editor を取り出す
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sp.edit();
		//-- ここから Preferences の更新 --

		if(flag1==1){
			editor.putInt("MOUVIE", 1);
		}
		else if(flag1==2){
			editor.putInt("MOUVIE", 2);
		}
		else if(flag1==3){
			editor.putInt("MOUVIE", 3);
		}
		else if(flag1==4){
			editor.putInt("MOUVIE", 4);
		}
		else if(flag1==5){
			editor.putInt("MOUVIE", 5);
		}
		else if(flag1==6){
			editor.putInt("MOUVIE", 6);
		}
		else if(flag1==7){
			editor.putInt("MOUVIE", 7);
		}
		else if(flag1==8){
			editor.putInt("MOUVIE", 8);
		}
		else if(flag1==9){
			editor.putInt("MOUVIE", 9);
		}
		else if(flag1==10){
			editor.putInt("MOUVIE", 10);
		}
		else if(flag1==11){
			editor.putInt("MOUVIE", 11);
		}
		//-- ここまで Preferences の更新 --
		// Editor の commit メソッドで設定値を保存する
		editor.commit();
	}

	/**
	 * Full adapter, used when BUY_FLAG2 is 1. On every row the play button records the row number
	 * and opens Mouvie_test3, and the save button runs the matching saveN followed by alert().
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/** レイアウト inflater */
		private LayoutInflater mInflater;

		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is never inflated by the base class, because getView below builds
			// every row itself.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			// A recycled row is reused as it is. Both listeners are replaced below, so a reused
			// row never keeps its old position.
			if (convertView != null) {
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row, null);
			}
			// Reads from the shared data list, so position 0 is item1.
			ItemBean item = getItem(position);
			if (item != null) {
				
				// These fields are overwritten on every getView call and serve only as
				// temporaries. The listeners capture the final position, not the fields.
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// ボタンが押された時の実装
				mButton.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {

						// position is 0-based, so position+1 is the row number. For example, the
						// fourth row has position 3 and stores 4.
						if(position+1==1){
							flag1 = 1;
							record();
						}
						else if(position+1==2){
							flag1 = 2;
							record();
						}
						else if(position+1==3){
							flag1 = 3;
							record();
						}
						else if(position+1==4){
							flag1 = 4;
							record();
						}
						else if(position+1==5){
							flag1 = 5;
							record();
						}
						else if(position+1==6){
							flag1 = 6;
							record();
						}
						else if(position+1==7){
							flag1 = 7;
							record();
						}
						else if(position+1==8){
							flag1 = 8;
							record();
						}
						else if(position+1==9){
							flag1 = 9;
							record();
						}
						else if(position+1==10){
							flag1 = 10;
							record();
						}
						else if(position+1==11){
							flag1 = 11;
							record();
						}

						// Reached for every row, after record() has committed MOUVIE.
						Intent intent = new Intent(Oresama.this,
								Mouvie_test3.class);
						startActivity(intent);

					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// ボタンが押された時の実装
				mButton2.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {

						// Each row calls its own saveN, and rows 1 to 11 cover every position this
						// list has.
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
						// Shown if saveN worked. The copy in saveN runs on this thread first, so
						// the file is written before the dialog appears, while indexing continues
						// in the background.
						alert();
					}
				});
			}
			return view;
		}

		/**
		 * Scratch references shared across all rows. They hold a meaningful value only during a
		 * single getView call.
		 */
		private TextView mTitle;
		private TextView mTitle2;

		private Button mButton;
		private Button mButton2;
	}

	/**
	 * Limited adapter, used when BUY_FLAG2 is 0, including when it was never stored. Only rows 1
	 * to 3 can open Mouvie_test3 or save, and every other row shows alert2.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/** レイアウト inflater */
		private LayoutInflater mInflater;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			// Row recycling works as in ListAdapter: both listeners are always reset, so a reused
			// row follows its new position.
			if (convertView != null) {
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {
				
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// ボタンが押された時の実装
				mButton.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {

						// Uses the same mapping as ListAdapter, but Mouvie_test3 starts only
						// inside the three allowed branches. Rows 4 to 11 therefore never change
						// flag1 or MOUVIE.
						if(position+1==1){
							flag1 = 1;
							record();
						Intent intent = new Intent(Oresama.this,
								Mouvie_test3.class);
						startActivity(intent);
						
						}
						else if(position+1==2){
							flag1 = 2;
							record();
							Intent intent = new Intent(Oresama.this,
									Mouvie_test3.class);
							startActivity(intent);
						}
						else if(position+1==3){
							flag1 = 3;
							record();
							Intent intent = new Intent(Oresama.this,
									Mouvie_test3.class);
							startActivity(intent);
							
						}
						else{
							// Neither flag1 nor the MOUVIE preference changes on this path.
							alert2();
						}
					}
				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// ボタンが押された時の実装
				mButton2.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {

						// alert() runs only after an allowed save, so saveFailed is read only
						// following save1, save2 or save3.
						if(position+1==1){
							save1();
							alert();
						}
						else if(position+1==2){
							save2();
							alert();
						}
						else if(position+1==3){
							save3();
							alert();
						}
						else{
							alert2();
						}

					}
				});

			}
			return view;
		}

		/**
		 * Like ListAdapter's fields, these are scratch references rewritten for each row.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
	}
}
