/*
 * Shows fifteen phrase items in a list and lets the user play or save a video for each row, gated
 * by a purchase flag read from default shared preferences. onCreate builds the items, then picks
 * ListAdapter2 when BUY_FLAG_SM1 is 0 (only the first row works; other rows ask for a purchase) or
 * ListAdapter when it is 1 (every row works). A play tap puts the row number in flag1, record()
 * commits it as MOUVIE, and Mouvie_sm1 is started. A save tap calls the matching saveN, which
 * copies an mp4 into shared external storage and starts a media scan of it. alert() then reads
 * saveFailed to decide whether to confirm.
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
import android.os.Build.VERSION;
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

public class Natsu1 extends ListActivity {
	/**
	 * Connection created by the most recent saveN call. Each save replaces it, and only the call
	 * that just created it uses it, to start connecting.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the file being scanned, written in onMediaScannerConnected just before
	 * scanFile. The onScanCompleted parameter with the same name hides this field inside that
	 * callback.
	 */
	String path;

	/**
	 * Destination folder, resolved again at the start of every saveN call rather than reused from
	 * an earlier call.
	 */
	String sdcard;
	/**
	 * Row number from 1 to 15 picked by the last play tap. It must be set before record() is
	 * called, because record() reads it. It stays 0 until the first tap, and record() stores
	 * nothing for 0.
	 */
	private int flag1 = 0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features can only be requested before content is added, so this has to come
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Makes the hardware volume keys change the media volume, not the ringer, while this
		// screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		Button btnJuman = (Button) findViewById(R.id.back);
		// The back button only finishes this activity.
		btnJuman.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Natsu1.this.finish();
			}
		});

		// Fifteen row items. Their order in the list below fixes the positions 0 to 14 that the
		// adapters map to MOUVIE values 1 to 15 and to save1 through save15.
		ItemBean item = new ItemBean();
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

		item.setName("よっしゃー　ついに夏がきたでー！");
		item1.setName("夏といえばやっぱり俺の季節やなー！");
		item2.setName("夏はやっぱり海やな、思いっきり泳ぎたいわ！");
		item3.setName("夏は山や！都会の喧騒から離れてすがすがしい気分になるで");
		item4.setName("さて今年の夏はどう過ごすか、楽しみやで！");
		item5.setName("上着も必要ないこの解放感、夏やな！");
		item6.setName("蝉の声が聞こえると夏やっちゅう感じやなぁ〜");
		item7.setName("だいぶ日が長くなってきたな");
		item8.setName("見てみい、この星空　これぞ夏の醍醐味やな");
		item9.setName("おっ！あれが夏の大三角形や！");
		item10.setName("七夕も はずせない夏の風物詩やな");
		item11.setName("夏は好きやけど、暑すぎるのはかなんな");
		item12.setName("風鈴を出してみたで、暑さがまぎれるやろ");
		item13.setName("素麺にスイカにかき氷！夏は食い物が美味い！");
		item14.setName("朝の空気のすがすがしいこと　夏は早起きに限るで");

		// Only the first item gets a url value, so only row 0 shows text in the second text field.
		// The other items never have setUrl called.
		item.setUrl("SAMPLE");

		// Insertion order is display order: item is position 0, and item14 is position 14.
		List<ItemBean> list = new ArrayList<ItemBean>();
		list.add(item);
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

		// Sets MOUVIE to 1 every time this activity is created, so a value left by an earlier tap
		// is replaced before any row is tapped here.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		Editor editor = pref.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();

		// BUY_FLAG_SM1 reads as 0 when it was never stored. 0 selects the locked adapter and 1 the
		// full one. Any other value sets no adapter, so the list shows no rows.
		int buy_flag = pref.getInt("BUY_FLAG_SM1", 0);
		if (buy_flag == 0) {
			// The application context only serves the adapter's inflater. The click handlers reach
			// the activity through Natsu1.this for dialogs and intents.
			ListAdapter2 adapter = new ListAdapter2(getApplicationContext(),
					list);
			setListAdapter(adapter);
		} else if (buy_flag == 1) {
			// Purchased state: every row's buttons are live.
			ListAdapter adapter = new ListAdapter(getApplicationContext(), list);
			setListAdapter(adapter);
		}
	}

	/**
	 * Copies the bundled raw resource hhsm01_1 into shared storage as hhsm01_1.mp4, then starts a
	 * media scan of it if the copy succeeded. It is the only save method whose source is an app
	 * resource; save2 to save15 read from app-specific external files.
	 */
	public void save1() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			// getExternalStoragePublicDirectory exists from API level 8. Newer systems therefore
			// get the shared Downloads folder, and older ones fall back to the root of external
			// storage.
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存先
		File file = new File(sdcard, "hhsm01_1.mp4");
		// read returns how many bytes it filled. A 2500-byte source is copied as chunks of 1024,
		// 1024 and 452 bytes, and then read returns -1, which ends the loop.
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			// The destination is opened, which creates or truncates it, before the resource is
			// opened. An existing file with the same name is overwritten.
			fos = new FileOutputStream(file);
			is = getResources().openRawResource(R.raw.hhsm01_1);
			// Writing exactly len bytes keeps the short final chunk from carrying leftover bytes
			// of the previous read.
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			// On success the streams are closed here. If a step throws, the catch block closes
			// whichever stream was opened.
			is.close();
			fos.close();
		} catch (Exception e) {
			// Each close has its own try, so a failure closing the input still lets the output be
			// closed.
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			// The next alert() reads this flag and clears it. Returning here skips the media scan,
			// so no scan is requested for a failed copy.
			saveFailed = true;
			return;
		}

		// The scanner calls this client back twice: first when the connection is up, then when the
		// file has been scanned.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			// This field initializer runs while the client is being constructed. By the time the
			// expression above completes, the connection exists, is bound to this client, and is
			// also stored in the outer field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					// The path is rebuilt with the same API-level test used for the destination,
					// so it names the file just written. On API 8 and later, for example, it is
					// the Downloads folder followed by /hhsm01_1.mp4.
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm01_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm01_1.mp4"; // フルパス指定
				}
				// scanFile needs an established connection, so it is issued from this callback and
				// not right after connect().
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			// Disconnecting after the single scan ends the binding to the scanner service that
			// connect() opened.
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// The client above stored its connection in mMediaScannerConnection; both callbacks use
		// the client's own reference, not the field.
		mMediaScannerConnection.connect();

	}

	/**
	 * Follows the same flow as save1, but the source is hhsm02_1.mp4 in the mp4_sm_heiji_v1 folder
	 * under the app's external Downloads files directory. It is written to hhsm02_1.mp4 in shared
	 * storage and then scanned.
	 */
	public void save2() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm02_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			// getExternalFilesDir returns null when external storage is unavailable. Because the
			// call is inside the try, the toString then throws and the method takes the failure
			// path like any other copy error.
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm02_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			// The source is opened before the destination, so a missing source throws first and
			// leaves any existing file in shared storage untouched.
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			// Set before returning, so the alert() that the click handler calls right after does
			// not announce a save.
			saveFailed = true;
			return;
		}

		// Identical to save1's scan client except for the file name. Each client keeps its own
		// connection reference, so a later save that overwrites mMediaScannerConnection does not
		// affect this scan.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm02_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm02_1.mp4"; // フルパス指定

				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// connect() returns at once and the scan happens later through the callbacks. The
		// confirmation dialog can therefore appear before indexing finishes.
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies mp4_sm_heiji_v1/hhsm03_1.mp4 from app-specific storage to hhsm03_1.mp4 in shared
	 * storage, then scans it. The full list reaches it from position 2.
	 */
	public void save3() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存先
		File file = new File(sdcard, "hhsm03_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm03_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			// Opening the source first means a missing file throws before the destination is
			// created.
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			// Skips the scan and leaves saveFailed set for the following alert() call.
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm03_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm03_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// Each save starts its own connection, so two quick taps can have two scans pending at the
		// same time.
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies hhsm04_1.mp4 from the app-specific mp4_sm_heiji_v1 folder into shared storage and
	 * scans it. The full list reaches it from position 3.
	 */
	public void save4() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm04_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm04_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			// Any exception, from a missing source to a failed write, ends up here.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm04_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm04_1.mp4"; // フルパス指定

				}
				// The MIME type is passed explicitly, so the scanner does not have to infer it
				// from the extension.
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}
	

	/**
	 * Same copy-and-scan steps for hhsm05_1.mp4, reached from position 4.
	 */
	public void save5() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm05_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm05_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			// An existing hhsm05_1.mp4 in shared storage is truncated and overwritten here.
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm05_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm05_1.mp4"; // フルパス指定
				}
				// Runs on the scanner's callback, after save5 has already returned.
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-and-scan steps for hhsm06_1.mp4, reached from position 5.
	 */
	public void save6() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm06_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm06_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			// The destination is created only after the source opened successfully.
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm06_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm06_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// Only this call starts the connection; the scan itself is requested later in
		// onMediaScannerConnected.
		mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-and-scan steps for hhsm07_1.mp4, reached from position 6.
	 */
	public void save7() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm07_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm07_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			// The flag tells the caller's alert() to stay silent this time.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm07_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm07_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-and-scan steps for hhsm08_1.mp4, reached from position 7.
	 */
	public void save8() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm08_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm08_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			// Output is opened only now, so a failed source open never creates the destination.
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm08_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm08_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-and-scan steps for hhsm09_1.mp4, reached from position 8.
	 */
	public void save9() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm09_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm09_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm09_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm09_1.mp4"; // フルパス指定
				}
				// Scans the shared-storage copy, not the app-specific source.
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-and-scan steps for hhsm10_1.mp4, reached from position 9.
	 */
	public void save10() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm10_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm10_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm10_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm10_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// The connection is stored in mMediaScannerConnection and also kept by the client, which
		// later disconnects it.
		mMediaScannerConnection.connect();

	}
	/**
	 * Same copy-and-scan steps for hhsm11_1.mp4, reached from position 10.
	 */
	public void save11() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm11_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm11_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			// The destination name matches the source file name, hhsm11_1.mp4.
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm11_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm11_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}
	/**
	 * Same copy-and-scan steps for hhsm12_1.mp4, reached from position 11.
	 */
	public void save12() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm12_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm12_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			// Marks the failure for the single alert() that follows.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm12_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm12_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-and-scan steps for hhsm13_1.mp4, reached from position 12.
	 */
	public void save13() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm13_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm13_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm13_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm13_1.mp4"; // フルパス指定
				}
				// Issued only after the connection callback, as in every other save.
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-and-scan steps for hhsm14_1.mp4, reached from position 13.
	 */
	public void save14() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm14_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm14_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm14_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm14_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// Connecting here hands control to the callbacks defined just above.
		mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-and-scan steps for hhsm15_1.mp4, reached from position 14, the last row.
	 */
	public void save15() {
		InputStream is = null;
		FileOutputStream fos = null;
		// SDカードのパスを確認
		if (VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// 保存先
		File file = new File(sdcard, "hhsm15_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// 生成、処理
		try {
			String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString();
			sd += "/mp4_sm_heiji_v1/hhsm15_1.mp4";
			File source = new File(sd);
			is = new FileInputStream(source);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			try { if (is != null) is.close(); } catch (Exception e2) { }
			try { if (fos != null) fos.close(); } catch (Exception e2) { }
			saveFailed = true;
			// Returns before any scanner object is created.
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hhsm15_1.mp4"; // フルパス指定
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hhsm15_1.mp4"; // フルパス指定
				}
				connection.scanFile(path, "video/mp4"); // MIMEタイプ指定
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// Starts the final scan chain in the same way as save2 to save14.
		mMediaScannerConnection.connect();
	}


	/**
	 * Confirmation shown right after a save method returns. It does not appear when the copy
	 * failed.
	 */
	public void alert() {
		// Clearing the flag here means one failure hides only one confirmation; the next
		// successful save shows the dialog again.
		if (saveFailed) { saveFailed = false; return; }
		// The builder is given the activity, not the application context, because a dialog has to
		// attach to an activity window.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The OK handler only logs which button was pressed; the builder's dialog
						// closes by itself after a button click.
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		builder.create();
		// Returns right after displaying; the dialog stays up until the user dismisses it.
		builder.show();
	}

	/**
	 * Tells the user a purchase is needed. The locked adapter shows it for both buttons on every
	 * row except the first.
	 */
	public void alert2() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		builder.create();
		builder.show();
	}

	/**
	 * Stores flag1 as the MOUVIE preference. Each branch stores the same number it tests, so
	 * values 1 to 15 are written unchanged; for example, flag1 = 7 stores MOUVIE = 7.
	 */
	public void record() {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		Editor editor = pref.edit();

		// Any other flag1, including the initial 0, matches no branch, and the commit below then
		// saves no change.
		if (flag1 == 1) {
			editor.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			editor.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			editor.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			editor.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			editor.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			editor.putInt("MOUVIE", 6);
		}else if (flag1 == 7) {
			editor.putInt("MOUVIE", 7);
		}else if (flag1 == 8) {
			editor.putInt("MOUVIE", 8);
		}else if (flag1 == 9) {
			editor.putInt("MOUVIE", 9);
		}else if (flag1 == 10) {
			editor.putInt("MOUVIE", 10);
		}else if (flag1 == 11) {
			editor.putInt("MOUVIE", 11);
		}else if (flag1 == 12) {
			editor.putInt("MOUVIE", 12);
		}else if (flag1 == 13) {
			editor.putInt("MOUVIE", 13);
		}else if (flag1 == 14) {
			editor.putInt("MOUVIE", 14);
		}else if (flag1 == 15) {
			editor.putInt("MOUVIE", 15);
		}

		// commit() writes synchronously, so the value is stored before the caller goes on to start
		// Mouvie_sm1.
		editor.commit();
	}

	/**
	 * Adapter for the locked state. Every row shows its text, but only position 0 can play or
	 * save; the other rows answer either button with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because getView inflates R.layout.row itself instead of
			// using ArrayAdapter's default row view.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Called for each row as it becomes visible, including when scrolling hands a recycled
		 * view to a different position.
		 */
		public View getView(final int position2, View convertView,
				ViewGroup parent) {

			View view = convertView;
			// Inflates only when no recycled view is given. A recycled view keeps its previous
			// row's listeners until they are replaced below.
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}
			final ItemBean item = getItem(position2);
			if (item != null) {

				// mTitle and the other widget fields belong to the adapter, so after each call
				// they point at the widgets of the row bound most recently.
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				// Only the first item was given a url in onCreate, with the text SAMPLE.
				mTitle2.setText(item.getUrl());

				// ボタンイベントの登録
				mButton = (Button) view.findViewById(R.id.detailButton);
				// A new listener is set on every bind so that the captured position matches the
				// row now shown. position2 is final so the listener can capture it.
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// position2 + 1 == 1 holds only for position 0. flag1 is set before
						// record() because record() reads the field and stores it as MOUVIE = 1.
						if (position2 + 1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(Natsu1.this,
									Mouvie_sm1.class);
							startActivity(intent);
						} else {
							// Every row after the first asks for a purchase instead of playing.
							alert2();
						}

					}
				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// Only the first row saves. save1() finishes, including setting any
						// failure flag, before alert() checks it.
						if (position2 + 1 == 1) {
							save1();
							alert();
						} else {
							// Save taps on locked rows copy nothing and get the purchase notice.
							alert2();
						}
					}
				});
			}
			return view;
		}
	}
	
	/**
	 * Adapter for the purchased state. Row position p stores MOUVIE = p + 1 and plays, or calls
	 * save(p + 1); the list built in onCreate has 15 items, so every position has a matching
	 * branch.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Reuses or inflates the row view and binds text in the same way as ListAdapter2.getView.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}
			final ItemBean item = getItem(position);
			if (item != null) {

				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) view.findViewById(R.id.detailButton);
				// The listener is replaced on every bind so that a recycled row view acts for its
				// new position.
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// Example: tapping the play button of the fourth row gives position 3, so
						// flag1 = 4 and record() commits MOUVIE = 4 before the activity starts.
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
						}else if (position + 1 == 14) {
							flag1 = 14;
							record();
						}else if (position + 1 == 15) {
							flag1 = 15;
							record();
						}
						// Starts Mouvie_sm1 after the chosen number has been committed, whichever
						// branch ran.
						Intent intent = new Intent(Natsu1.this,
								Mouvie_sm1.class);
						startActivity(intent);
					}
				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// Save tap: position p calls save(p + 1). For example, position 9 calls save10,
				// which copies hhsm10_1.mp4.
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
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
						}else if (position + 1 == 14) {
							save14();
						}else if (position + 1 == 15) {
							save15();
						}
						// Shown after every tap, including a position with no matching save
						// method, unless the copy failed.
						alert();
					}
				});
			}
			return view;
		}
	}
	
	
}
