/*
 * Lists fifteen lines of text, each row with a play button and a save button, and copies a row's
 * MP4 into shared storage. onCreate builds the rows, writes 1 under MOUVIE, and picks an adapter
 * from the stored BUY_FLAG_JB4 value: ListAdapter2 lets only row 1 act and sends every other tap
 * to alert2, while ListAdapter acts on all fifteen rows. The play button stores the row number
 * through flag1 and record() and then starts Mouvie_jb4. The save button calls the matching saveN,
 * which copies the file and hands it to the media scanner, and then calls alert(), which reads the
 * saveFailed flag that saveN may have set. The sdcard, path and mMediaScannerConnection fields are
 * rewritten by each save call and by its scanner callbacks.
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

/**
 * The activity holds all row behaviour itself; both inner adapters call back into its save, alert
 * and record methods and share its flag1 and saveFailed fields.
 */
public class June4 extends ListActivity {
	/**
	 * Shared by all fifteen save methods. Each call's scanner client replaces it, and the callbacks
	 * use the connection that client created rather than this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination directory, recomputed at the start of each save call: the public Downloads
	 * directory on SDK 8 and later, otherwise the root of external storage.
	 */
	String sdcard;
	/**
	 * Full path handed to scanFile, written by the scanner callback just before the scan starts
	 * and holding the last file scanned.
	 */
	String path;

	/**
	 * Row number from 1 to 15 that record() stores under MOUVIE; 0 until a play button is tapped,
	 * and record() writes nothing for 0.
	 */
	private int flag1 = 0;
	/** Set by a save call whose copy failed, so that alert() shows nothing; alert() clears it. */
	private boolean saveFailed = false;

	/**
	 * Runs once per activity instance; the adapter chosen here stays in place until the activity
	 * is recreated, so a change to BUY_FLAG_JB4 only shows after that.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this activity is in front, the hardware volume keys change the media volume
		// instead of the ringer volume.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		// The back button only finishes this activity, returning to whatever started it.
		Button buttonB = (Button) findViewById(R.id.back);
		buttonB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// BEAN
		ItemBean item = new ItemBean();
		// The fifteen items are built one by one; their order in the list below is what maps row
		// position 0 to save1 and MOUVIE 1, and position 14 to save15 and MOUVIE 15.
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
		ItemBean item15 = new ItemBean();
		item.setName("女ん子のあこがればい！");
		item2.setName("うちもあげんキレイか花嫁さんになりたかぁ！");
		item3.setName("ウェディングドレスはいつ見てもステキたいねぇ！");
		item4.setName("結婚、おめでとう！幸せになるとよ！");
		item5.setName("うちもはよぉ結婚したかぁ。");
		item6.setName("やっぱり花嫁さんは、女ん子の夢ばいねぇ！");
		item7.setName("なして『ジューンブライド』って言うとやろうか？");
		item8.setName("大好きな人と一緒になるって、本当に幸せなことやね！");
		item9.setName("ウェディングドレスば着るとがうちの夢なんよ。");
		item10.setName("海の見える教会での結婚式がよかなぁ…");
		item11.setName("『はい、誓います』…あぁー恥ずかしかぁ///");
		item12.setName("ウェディングドレスもよかばってん、白無垢もよかね！");
		item13.setName("日本の文化として白無垢でのお式もステキばい。");
		item14.setName("ブーケトスは絶対うちがとるっちゃけん！");
		item15.setName("うち、幸せになります。");
		// Only the first item gets a url, and the row layout shows it in its second text view; the
		// other fourteen rows show whatever their unset url gives.
		item.setUrl("SAMPLE");
		// Row position equals index in this list, and the adapters add 1 to it before dispatching,
		// so list order must not change without changing both adapters.
		List<ItemBean> list = new ArrayList<ItemBean>();
		list.add(item);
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
		list.add(item15);
		// record1
		SharedPreferences sp1 = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed1 = sp1.edit();
		// Each creation resets MOUVIE to 1, so a value stored by an earlier play tap does not
		// survive into a new instance of this screen.
		ed1.putInt("MOUVIE", 1);
		ed1.commit();
		// record2
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// A missing key reads as 0, so without a stored flag the restricted ListAdapter2 is used.
		int prm = sp.getInt("BUY_FLAG_JB4", 0);
		if (prm == 0) {
			// ListAdapter2 handles only row 1; both buttons on any other row open alert2.
			setListAdapter(new ListAdapter2(this.getApplicationContext(), list));
		} else if (prm == 1) {
			// ListAdapter acts on all fifteen rows; any stored value other than 0 or 1 leaves the
			// list with no adapter at all.
			setListAdapter(new ListAdapter(this.getApplicationContext(), list));
		}
	}

	// SDカードに保存
	// save1
	public void save1() {
		// Example: on SDK 8 or later sdcard becomes the public Downloads path, and the file below
		// lands there as hkjb01_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// An existing file of this name is overwritten, because FileOutputStream truncates it when
		// opened.
		File file = new File(sdcard, "hkjb01_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		// Only save1 reads its video from the app's raw resources; saves 2 to 15 read from a
		// folder under the app's own external files directory.
		try (FileOutputStream f = new FileOutputStream(file);
			InputStream is = getResources().openRawResource(R.raw.hkjb01_1)) {
			// read returns -1 at end of stream, ending the loop; a 2500-byte video is written as
			// 1024, 1024 and 452 bytes.
			while ((len = is.read(buf)) > 0) {
				f.write(buf, 0, len);
			}
		} catch (Exception e) {
			// On any exception the scanner is never started and the caller's following alert()
			// shows nothing; both streams are already closed by the try-with-resources.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			// This initializer runs while the client is being constructed, so the connection is
			// bound to this client and stored both here and in the activity field before connect()
			// below is reached.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String s, Uri uri) {
				// The connection closed here is the one this client created.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// The callback rebuilds the same path from the same SDK test as sdcard, writing it
				// to the activity's path field rather than reusing the local file.
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb01_1.mp4";
				}
				// Passing the MIME type lets the scanner index the file as video without guessing
				// from its extension.
				connection.scanFile(path, "video/mp4");

			}
		};
		// connect() returns at once; the two callbacks then run later, first starting the scan and
		// then closing the connection when the scan finishes.
		mMediaScannerConnection.connect();

	}

	// save2
	public void save2() {
		// Same two-way directory choice as save1, overwriting sdcard again.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Destination name for row 2; each saveN uses the two-digit row number, so saves never
		// overwrite each other's files.
		File file = new File(sdcard, "hkjb02_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			// getExternalFilesDir returns null when external storage is unavailable; toString then
			// throws, the catch below sets saveFailed, and nothing is copied.
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb02_1.mp4";
			File aa = new File(path);
			// Resources close in reverse order of opening, so the output stream is flushed and
			// closed before the input stream.
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			// A missing source file shows up here as FileNotFoundException, so the row's save
			// button then does nothing visible.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			// Inside this anonymous class the local path from the try block is out of scope, so
			// path in the callbacks means the activity field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Rebuilds the destination path for hkjb02_1.mp4 with the same SDK test used for
				// sdcard.
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// The client above replaced any connection stored by an earlier save. A callback still
		// pending from that save keeps acting on its own connection.
		mMediaScannerConnection.connect();
	}

	// save3
	public void save3() {
		// Row 3: copies hkjb03_1.mp4 from the app's mp4_jb_hakata_v1 folder to the shared
		// directory, then scans it.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb03_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			// Built fresh on each call from the app-specific Downloads directory plus the fixed
			// subfolder and file name.
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb03_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			// Flag read and cleared by the alert() call that the row's save button makes right
			// after this method.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save4
	public void save4() {
		// Row 4: same copy-then-scan sequence as save3, for hkjb04_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb04_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb04_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			// No retry is made; a later tap on the same button tries the whole copy again.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save5
	public void save5() {
		// Row 5: copy and scan for hkjb05_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb05_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb05_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					// Writes only the len bytes just read, so a short final read does not copy
					// stale buffer contents.
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save6
	public void save6() {
		// Row 6: copy and scan for hkjb06_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb06_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb06_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			// A new connection is created for each save, so two saves in quick succession each
			// disconnect only their own connection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save7
	public void save7() {
		// Row 7: copy and scan for hkjb07_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb07_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb07_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// Starts the bind to the scanner service; scanFile must wait for onMediaScannerConnected,
		// which is why the scan is started there and not here.
		mMediaScannerConnection.connect();
	}

	// save8
	public void save8() {
		// Row 8: copy and scan for hkjb08_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// With SDK 8 or later this resolves to the public Downloads directory plus hkjb08_1.mp4.
		File file = new File(sdcard, "hkjb08_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb08_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save9
	public void save9() {
		// Row 9: copy and scan for hkjb09_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb09_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb09_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				// Disconnecting after the scan releases the service binding that connect() opened.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save10
	public void save10() {
		// Row 10: copy and scan for hkjb10_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb10_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			// Example: with files directory X the source is X/mp4_jb_hakata_v1/hkjb10_1.mp4.
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb10_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save11
	public void save11() {
		// Row 11: copy and scan for hkjb11_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb11_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb11_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb11_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save12
	public void save12() {
		// Row 12: copy and scan for hkjb12_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb12_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb12_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb12_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save13
	public void save13() {
		// Row 13: copy and scan for hkjb13_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb13_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb13_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb13_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save14
	public void save14() {
		// Row 14: copy and scan for hkjb14_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb14_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb14_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb14_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// save15
	public void save15() {
		// Row 15, the last list position (index 14): copy and scan for hkjb15_1.mp4.
		int version = Build.VERSION.SDK_INT;
		if (version >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hkjb15_1.mp4");
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_hakata_v1/hkjb15_1.mp4";
			File aa = new File(path);
			try (InputStream is = new FileInputStream(aa);
					FileOutputStream f = new FileOutputStream(file)) {
				while ((len = is.read(buf)) > 0) {
					f.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hkjb15_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hkjb15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// The same connect-then-callback order as the other saves; alert() runs right after this
		// returns.
		mMediaScannerConnection.connect();
	}

	// A1
	public void alert() {
		// Tells the user the video was saved. Callers show it right after the save method returns,
		// while the media scan may still be running. Nothing is shown if the copy failed.
		if (saveFailed) { saveFailed = false; return; }
		// The dialog is built only after a copy that did not fail, and it does not wait for the
		// media scan.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Information");
		alertDialog.setMessage("動画を保存しました");
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The OK button only logs which button was pressed; for the positive
						// button that is DialogInterface.BUTTON_POSITIVE, -1, and the dialog
						// closes on its own.
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		alertDialog.create();
		alertDialog.show();
	}

	// A2
	public void alert2() {
		// Shown by ListAdapter2 for any row other than row 1; its message says an item purchase is
		// needed. Unlike alert() it reads no flag.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Information");
		alertDialog.setMessage("アイテムの購入が必要です");
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		alertDialog.create();
		alertDialog.show();
	}

	// B
	public void record() {
		// Writes the current flag1 to the default preferences under MOUVIE, the key onCreate also
		// sets to 1.
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed = sp.edit();
		// The chain maps flag1 straight to the same number; for flag1 7 it stores 7, while 0 or
		// anything above 15 adds nothing and the commit keeps the earlier MOUVIE value.
		if (flag1 == 1) {
			ed.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			ed.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			ed.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			ed.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			ed.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			ed.putInt("MOUVIE", 6);
		} else if (flag1 == 7) {
			ed.putInt("MOUVIE", 7);
		} else if (flag1 == 8) {
			ed.putInt("MOUVIE", 8);
		} else if (flag1 == 9) {
			ed.putInt("MOUVIE", 9);
		} else if (flag1 == 10) {
			ed.putInt("MOUVIE", 10);
		} else if (flag1 == 11) {
			ed.putInt("MOUVIE", 11);
		} else if (flag1 == 12) {
			ed.putInt("MOUVIE", 12);
		} else if (flag1 == 13) {
			ed.putInt("MOUVIE", 13);
		} else if (flag1 == 14) {
			ed.putInt("MOUVIE", 14);
		} else if (flag1 == 15) {
			ed.putInt("MOUVIE", 15);
		}
		// commit writes synchronously, so the value is stored before the play button goes on to
		// start Mouvie_jb4.
		ed.commit();

	}

	// **********ListAdapter*********
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * These view fields are shared by every row and reassigned on each getView call, so they
		 * only ever point at the row most recently bound.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because getView below inflates the row layout itself.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused as is; only its texts and listeners are replaced
			// below.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			// The list holds fifteen non-null items, so this check always passes for them.
			final ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				// DetailButton
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// setOnClickListener replaces any listener left on a recycled view, so the
				// captured final position is always the row now shown.
				mButton.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						// position is 0-based; adding 1 gives the row number, so position 0 sets
						// flag1 to 1.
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
						// 動画遷移
						Intent intent = new Intent(June4.this, Mouvie_jb4.class);
						startActivity(intent);
					}
				});

				// DetailButton2
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						// Dispatches row 1 to save1 up to row 15 to save15, then always calls
						// alert(), which stays silent if that save failed.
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
						// 保存完了アラート表示
						alert();
					}
				});
			}

			return convertView;
		}
	}

	// ********ListAdapter2(アイテム未購入）*********
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * Same view fields as ListAdapter, likewise overwritten for each bound row.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds rows exactly as ListAdapter does; only the click handling differs.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			final ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				// DetailButton
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						// Only the first row (position 0) plays; it stores MOUVIE 1 through
						// record() before starting Mouvie_jb4.
						if (position + 1 == 1) {
							// 動画の再生
							flag1 = 1;
							record();
							// 動画遷移
							Intent intent = new Intent(June4.this, Mouvie_jb4.class);
							startActivity(intent);
						} else {
							// アラート2表示
							alert2();
						}
					}
				});

				// DetailButton2
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						// Only the first row saves, using save1, which reads from the app's raw
						// resources rather than from external storage.
						if (position + 1 == 1) {
							// 動画の保存
							save1();
							alert();
						} else {
							// アラート2表示
							alert2();
						}
					}
				});
			}

			return convertView;
		}
	}

}
