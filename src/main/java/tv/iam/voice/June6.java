/*
 * Shows a list of fifteen Japanese phrases, each row with a play button and a save button, and
 * lets the user either open the Mouvie_jb6 screen for a chosen row or copy that row's MP4 file
 * into the device's Downloads folder. onCreate builds the ItemBean list and picks one of two
 * adapters from the BUY_FLAG_JB6 preference: ListAdapter enables every row, while ListAdapter2
 * enables only row one and answers other taps with a purchase notice. A play tap stores the
 * one-based row number in flag1, and record() writes it to the MOUVIE preference before the next
 * activity starts. A save tap runs the matching saveN, which copies the file synchronously, sets
 * saveFailed on any exception and otherwise asks the media scanner to index the copy. alert() then
 * reads and clears saveFailed.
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ListActivity supplies the list view that setListAdapter fills. The fields below are shared by
 * the fifteen save methods, alert(), record() and both inner adapters.
 */
public class June6 extends ListActivity {

	/**
	 * Holds the scanner connection created by the most recent save, because each saveN overwrites
	 * it just before calling connect(). Each scan client also keeps its own reference in its
	 * connection field, so a later save that replaces this field does not change which connection
	 * an earlier client disconnects.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Absolute path of the last file handed to the scanner. It is written inside
	 * onMediaScannerConnected just before scanFile.
	 */
	String path;
	/**
	 * Destination directory of the last save: the public Downloads folder on API 8 and above, the
	 * external storage root below that. In save2 to save15 a local of the same name inside the try
	 * block holds the source directory, so this field keeps the destination.
	 */
	String sdcard;
	/**
	 * Set to true by any saveN whose copy throws. alert() reads it to skip the success dialog and
	 * resets it to false, so one failure suppresses exactly one dialog.
	 */
	private boolean saveFailed = false;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView or Android throws, so this order is
		// required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hardware volume keys adjust the music stream while this screen is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// The back button only finishes this activity, returning to whatever started it.
		Button back = (Button) findViewById(R.id.back);

		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Fifteen rows. Their order in the list fixes each row's position, and position plus one
		// is the number the adapters map to flag1, MOUVIE and saveN, so reordering the list
		// changes which file a row plays or saves.
		ItemBean obj1 = new ItemBean();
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
		ItemBean obj14 = new ItemBean();
		ItemBean obj15 = new ItemBean();

		obj1.setName("結婚おめでとう！心からお祝いするべ！");
		obj2.setName("結婚おめでとう！幸せになってけれや");
		obj3.setName("結婚おめでとう、なまら嬉しい！");

		obj4.setName("結婚かぁ、したっけなんかお祝いせんとな");
		obj5.setName("え、結婚！？そりゃめでたいんでないかい！");
		obj6.setName("結婚する！？相手はいったいどこのどいつだべ？");

		obj7.setName("早く結婚したい？したっけまず相手を見つけんとな");
		obj8.setName("結婚！？ ・・・そうか、おめでとうな、俺も嬉しいっぺ");
		obj9.setName("ウェディングドレスか、いや なまらめんこいよ");

		obj10.setName("ウェディングドレス・・・　うん なまら・・・綺麗だべ");
		obj11.setName("俺が結婚？ いやぁ 無理無理、考えたこともないって");
		obj12.setName("結婚？そりゃ機会があれば一度はしてみたいべな");

		obj13.setName("え、結婚？　・・・ありがとう、なまら嬉しい、けど・・・俺なんかでいいんか？");
		obj14.setName("俺と一緒になってくれんべか・・・結婚してくれ！");
		obj15.setName("必ず幸せにする、したっけ俺と結婚してくれ");

		// Only the first item gets a url; the adapters put getUrl into the second text view of
		// every row.
		obj1.setUrl("SAMPLE");

		final List<ItemBean> one4Array = new ArrayList<ItemBean>();
		one4Array.add(obj1);
		one4Array.add(obj2);
		one4Array.add(obj3);
		one4Array.add(obj4);
		one4Array.add(obj5);
		one4Array.add(obj6);
		one4Array.add(obj7);
		one4Array.add(obj8);
		one4Array.add(obj9);
		one4Array.add(obj10);
		one4Array.add(obj11);
		one4Array.add(obj12);
		one4Array.add(obj13);
		one4Array.add(obj14);
		one4Array.add(obj15);

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();

		// Resets MOUVIE to 1 each time this screen is created, so until a play button is tapped
		// the stored value points at the first item.
		editor.putInt("MOUVIE", 1);
		// commit writes synchronously, so the reset is stored before the adapter is chosen.
		editor.commit();

		// BuyFlag
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		int bf = pref.getInt("BUY_FLAG_JB6", 0); // 1は購入済 0は未購入

		// Picks the adapter from the purchase flag. For example, a stored 0, or no value yet
		// because the default is 0, gives ListAdapter2, where only row one works.
		if (bf == 0) {
			final ListAdapter2 one4ListAdapter = new ListAdapter2(
					getApplicationContext(), one4Array);
			setListAdapter(one4ListAdapter);
		} else if (bf == 1) {
			final ListAdapter one4ListAdapter = new ListAdapter(
					getApplicationContext(), one4Array);
			setListAdapter(one4ListAdapter);
		}

	}

	/**
	 * Copies the first video from the bundled raw resource rather than from the app-specific
	 * folder that save2 to save15 read. It therefore needs no file to be present in that folder
	 * beforehand.
	 */
	public void save1() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		// Fixed file name: saving the same row again opens FileOutputStream on the existing file
		// and overwrites it.
		File file = new File(sdcard, "hdjb01_1.mp4");

		// Copies in 1024-byte chunks. A 2,500-byte resource takes reads of up to 1024, 1024 and
		// 452 bytes; the next read returns -1, which ends the loop because the test is greater
		// than zero.
		byte[] buf = new byte[1024];
		int len;
		// The destination is created or truncated before the resource is opened.
		// Try-with-resources closes both streams in reverse order on every path, including
		// exceptions.
		try (OutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hdjb01_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} catch (Exception e) {
			// Any failure, such as an unwritable or absent directory or an I/O error, ends the
			// method before scanning. The flag is what alert() checks right afterwards.
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// This field initializer runs while the anonymous client is constructed. It creates a
			// connection that calls back into this client and stores it both here and in the
			// activity field, so connect() below works only because it comes after this
			// construction.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			// Disconnecting after the single scan releases the binding to the scanner service. The
			// path parameter here hides the activity field of the same name.
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			// Rebuilds the destination path with the same API-level test as the copy instead of
			// reusing the File object. Both places must stay in step if the folder or file name
			// changes.
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb01_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb01_1.mp4";
				// Asks the scanner to index the copy as MP4 video. The result arrives later in
				// onScanCompleted.
				connection.scanFile(path, "video/mp4");
			}
		};

		// Connecting is asynchronous: this returns at once and onMediaScannerConnected fires
		// later. The method therefore ends before scanning, although the copy has already
		// finished.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 except for the source. It reads hdjb02_1.mp4 from the mp4_jb_hokaido_v1
	 * folder inside the app-specific external Downloads directory, so it fails unless that file
	 * already exists there.
	 */
	public void save2() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		// Destination in the shared folder from the field set above; the local declared in the try
		// block below does not affect it.
		File file = new File(sdcard, "hdjb02_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			// getExternalFilesDir returns null when external storage is unavailable. toString then
			// throws a NullPointerException, which the outer catch turns into saveFailed.
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			// This is appended directly to the directory string, so it must keep its leading
			// slash.
			String srcFileString = "/mp4_jb_hokaido_v1/hdjb02_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			// The input is opened first here, so a missing source throws before the destination is
			// created or truncated, and an earlier copy in Downloads is left as it was.
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			// Also catches failures from the nested try-with-resources, since that inner try has
			// no catch of its own.
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Same connection setup as in save1: the connection is built during client
			// construction and stored in both places.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb02_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb02_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		// Same asynchronous connect as in save1. The scan finishes after this method and alert()
		// have returned.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb03_1.mp4; it is reached from the third row, position 2.
	 */
	public void save3() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb03_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb03_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb03_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb03_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb04_1.mp4, from the fourth row.
	 */
	public void save4() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb04_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb04_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb04_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb04_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb05_1.mp4, from the fifth row.
	 */
	public void save5() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb05_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb05_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb05_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb05_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb06_1.mp4, from the sixth row.
	 */
	public void save6() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb06_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb06_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb06_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb06_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb07_1.mp4, from the seventh row.
	 */
	public void save7() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb07_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb07_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb07_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb07_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb08_1.mp4, from the eighth row.
	 */
	public void save8() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb08_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb08_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb08_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb08_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb09_1.mp4, from the ninth row.
	 */
	public void save9() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb09_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb09_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb09_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb09_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb10_1.mp4, from the tenth row.
	 */
	public void save10() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb10_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb10_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb10_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb10_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb11_1.mp4, from the eleventh row.
	 */
	public void save11() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb11_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb11_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb11_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb11_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb12_1.mp4, from the twelfth row.
	 */
	public void save12() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb12_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb12_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb12_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb12_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb13_1.mp4, from the thirteenth row.
	 */
	public void save13() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb13_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb13_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb13_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb13_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb14_1.mp4, from the fourteenth row.
	 */
	public void save14() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb14_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb14_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb14_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb14_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for hdjb15_1.mp4, from the fifteenth and last row, position 14.
	 */
	public void save15() {

		// 保存先の初期化
		if (Build.VERSION.SDK_INT >= 8)
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		else
			sdcard = Environment.getExternalStorageDirectory().getPath();
		File file = new File(sdcard, "hdjb15_1.mp4");

		byte[] buf = new byte[1024];
		int len;
		try {
			String sdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();

			String srcFileString = "/mp4_jb_hokaido_v1/hdjb15_1.mp4"; // 読み込む内蔵ファイルパス
			File srcFile;
			srcFile = new File(sdcard + srcFileString);
			try (InputStream in = new FileInputStream(srcFile);
					OutputStream out = new FileOutputStream(file)) { // 保存先
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// 保存したら読まれているようにする（音楽も動画も）
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8)
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdjb15_1.mp4";
				else
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdjb15_1.mp4";
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Called right after a save button's saveN. Because saveN copies synchronously and defers only
	 * the scan, saveFailed already holds this tap's outcome when this runs.
	 */
	public void alert() {
		// A failed save shows nothing and clears the flag, so the next successful save gets its
		// dialog.
		if (saveFailed) { saveFailed = false; return; }
		// Built with this activity as context, which a dialog window needs.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						// The OK button only logs which, the positive-button constant; the button
						// press also dismisses the dialog.
						Log.d("AlertDialog", "Positive which :"
								+ which);
					}
				});
		builder.create();
		builder.show();
	}

	/**
	 * Purchase notice shown by ListAdapter2 for every row but the first. It only informs and
	 * starts no other step.
	 */
	public void alert2() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						Log.d("AlertDialog", "Positive which :"
								+ which);
					}
				});
		builder.create();
		builder.show();
	}

	/**
	 * Writes flag1 to MOUVIE. Values 1 to 15 are stored as they are, so flag1 7 stores 7; any
	 * other value stores nothing, but commit still runs and the previous MOUVIE stays.
	 */
	public void record() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();

		if (flag1 == 1) {
			editor.putInt("MOUVIE", 1);

		} else if (flag1 == 2) {
			editor.putInt("MOUVIE", 2);

		} else if (flag1 == 3) {
			editor.putInt("MOUVIE", 3);

		}

		else if (flag1 == 4) {
			editor.putInt("MOUVIE", 4);

		}

		else if (flag1 == 5) {
			editor.putInt("MOUVIE", 5);

		}

		else if (flag1 == 6) {
			editor.putInt("MOUVIE", 6);

		}

		else if (flag1 == 7) {
			editor.putInt("MOUVIE", 7);

		}

		else if (flag1 == 8) {
			editor.putInt("MOUVIE", 8);

		}

		else if (flag1 == 9) {
			editor.putInt("MOUVIE", 9);

		}

		else if (flag1 == 10) {
			editor.putInt("MOUVIE", 10);

		}

		else if (flag1 == 11) {
			editor.putInt("MOUVIE", 11);

		}

		else if (flag1 == 12) {
			editor.putInt("MOUVIE", 12);

		}

		else if (flag1 == 13) {
			editor.putInt("MOUVIE", 13);

		}

		else if (flag1 == 14) {
			editor.putInt("MOUVIE", 14);

		}

		else if (flag1 == 15) {
			editor.putInt("MOUVIE", 15);

		}

		// commit is synchronous, so the value is saved before the caller starts the Mouvie_jb6
		// activity.
		editor.commit();
	}

	/**
	 * One-based row number of the last play tap, set by both adapters immediately before record();
	 * it stays 0 until the first tap.
	 */
	private int flag1 = 0;

	/**
	 * Full-access adapter in which every row's buttons work. Its view fields are overwritten on
	 * each getView call and only hold the last bound row's views.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * Layout resource 0 is passed because getView inflates R.layout.row itself and never uses
		 * the default ArrayAdapter view.
		 */
		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			// The inflater comes from the context handed in by onCreate, which is the application
			// context.
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Reuses a recycled row when the list offers one and inflates a new row only when
			// convertView is null.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			ItemBean data = getItem(position);

			// Binds text and listeners only when the item exists; otherwise the row is returned as
			// it was.
			if (null != data) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(data.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				// Shows the first item's url text; for other rows it shows whatever getUrl returns
				// for an ItemBean whose url was never set.
				mTitle2.setText(data.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// Listeners are set again on each bind, replacing the old one on a recycled row.
				// Each click therefore uses the position the row shows now, not the one it was
				// first inflated for.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Maps position to flag1 as position plus one. For example, the third row
						// has position 2, giving flag1 3 and MOUVIE 3.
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

						// Starts the play screen after record() has committed, even if no branch
						// above matched.
						Intent intent = new Intent(June6.this, Mouvie_jb6.class);
						startActivity(intent);
					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				// The save button dispatches by row to one of the fifteen saveN methods and then
				// reports the result.
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// For example, position 9 matches position + 1 == 10 and calls save10,
						// which copies hdjb10_1.mp4.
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
						// Runs after the save returns, so it sees the flag that this save set.
						alert();

					}
				});

			}

			return convertView;
		}

	}

	// Before purchase only the first item can be played or saved
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * Same constructor as ListAdapter: resource 0, with rows inflated in getView.
		 */
		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Same recycling rule as in ListAdapter.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			ItemBean data = getItem(position);

			if (null != data) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(data.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				// Same second line as in ListAdapter, so the first row shows its url text here
				// too.
				mTitle2.setText(data.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// Row 1 plays exactly as in ListAdapter. Other rows show the purchase notice and
				// neither change flag1 nor start the activity.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Position 0 is the only one that sets flag1, so MOUVIE can only become 1
						// through this adapter.
						if (position + 1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(June6.this,
									Mouvie_jb6.class);
							startActivity(intent);
						} else {
							alert2();
						}
					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				// Save follows the same lock: only the first row copies a file.
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// Saves and reports the result only for the first row, whose file save1
						// takes from the bundled resource.
						if (position + 1 == 1) {
							save1();
							alert();
						} else {
							// Locked rows never call alert(), so saveFailed is left untouched by
							// these taps.
							alert2();
						}

					}
				});

			}

			return convertView;
		}
	}

}
