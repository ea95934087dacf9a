/*
 * Lists twelve rows of text, each with a detail button that opens Mouvie_april2 and a save button
 * that copies an MP4 into the public Downloads folder. onCreate reads BUY_FLAG38 from default
 * shared preferences to pick the adapter: ListAdapter2 lets only row 0 act and answers the others
 * with a purchase dialog, while ListAdapter lets every row act. A detail tap stores the row number
 * (position plus one) in flag1, record() writes it under MOUVIE, and then the next activity
 * starts. A save tap calls the matching saveN, which copies the file and asks the media scanner to
 * index it, then alert() confirms unless saveFailed was set. Each save call overwrites sdcard,
 * path and mMediaScannerConnection.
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
import java.util.ArrayList;
import java.util.List;

/**
 * Deprecation warnings are suppressed for the old external-storage, preference and ListActivity
 * APIs used below. The inner adapters call this activity's save, dialog and record methods
 * directly.
 */
@SuppressWarnings("deprecation")
public class April2 extends ListActivity {
	/**
	 * Target directory of the current save; each saveN sets it before building its File, so a
	 * value left from an earlier call is never read.
	 */
	String sdcard;
	/**
	 * Connection of the most recent save. Each saveN replaces it through its client's field
	 * initializer and then calls connect() on it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path handed to the scanner, set in onMediaScannerConnected. All twelve scanner clients
	 * write this same activity field.
	 */
	String path;
	/**
	 * Row number from 1 to 12 picked by the last detail tap and read by record(). It is 0 until a
	 * tap happens, and record() writes nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Set by a save method whose copy failed; alert() then shows nothing and clears it.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the framework throws; this
		// removes the title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys adjust the music stream rather
		// than the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		// The back button in the main layout closes this activity.
		Button button = (Button) findViewById(R.id.back);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Twelve rows. List position p (0 to 11) maps to number p+1 in both adapters, so the order
		// of the add() calls below fixes which row saves which file and which number goes to
		// MOUVIE.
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
		item1.setName("俺様に嘘をついたら・・・ どうなるかわかってるだろうな");
		item2.setName("誇り高きこの俺様が嘘などつけるか！");
		item3.setName("この俺様は宇宙最強だ・・・これも嘘だと思うか？");
		item4.setName("よしこの星を破壊する！・・・ハッハッハ！　嘘だ、信じたか？");
		item5.setName("俺様は純粋な悪だからな、嘘など平気でつくぞ");
		item6.setName("この俺様の言うことを信じるとは馬鹿な野郎だ");
		item7.setName("ついてやろう！とっておきの嘘をな！！");
		item8.setName("この嘘で・・・ 騙されろぉっ！！！");
		item9.setName("ついてみろ、貴様の嘘を　命が惜しくないならな");
		item10.setName("試してみるか？貴様の嘘でこの俺様を騙せるか？");
		item11.setName("チッ この俺を騙すとは、頭にくる野郎だぜ・・・");
		item12.setName("ハッハッハ　この俺様を騙すとは、少しは悪知恵が働くじゃないか");
		// Only the first row is given a url, which getView puts in that row's second text view.
		// The other beans keep ItemBean's default.
		item1.setUrl("SAMPLE");

		List<ItemBean> objects = new ArrayList<ItemBean>();
		objects.add(item1);
		objects.add(item2);
		objects.add(item3);
		objects.add(item4);
		objects.add(item5);
		objects.add(item6);
		objects.add(item7);
		objects.add(item8);
		objects.add(item9);
		objects.add(item10);
		objects.add(item11);
		objects.add(item12);
		// MOUVIE is reset to 1 each time the activity is created. A choice left from an earlier
		// visit is replaced by 1 until a detail tap calls record().
		SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor1 = preferences1.edit();
		editor1.putInt("MOUVIE", 1);
		// commit() writes synchronously, so the reset is stored before the list is built.
		editor1.commit();
		// BUY_FLAG38 reads as 0 when it was never written. Only 0 and 1 are handled; any other
		// value leaves the list with no adapter, so no rows appear.
		int flag2 = preferences1.getInt("BUY_FLAG38", 0);
		if (flag2 == 0) {
			// 未購入時は1件目のみ利用可能
			ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), objects);
			setListAdapter(adapter);
		} else if (flag2 == 1) {
			// 購入済みなら全件利用可能
			ListAdapter adapter = new ListAdapter(getApplicationContext(), objects);
			setListAdapter(adapter);
		}

	}

	/**
	 * Copies clip 1 from the app's raw resources to vja01_1.mp4 in the target directory, then
	 * registers it with the media scanner. Any exception during the copy sets saveFailed and
	 * returns before a scanner is created. This is the only save reachable through ListAdapter2.
	 */
	public void save1() {
		// getExternalStoragePublicDirectory exists from API level 8. Older devices fall back to
		// the root of external storage.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja01_1.mp4
		File file = new File(sdcard, "vja01_1.mp4");
		int n;
		// Copies in 1 KB chunks; a 2500-byte clip is written as 1024, 1024 and 452 bytes.
		byte[] buffer = new byte[1024];
		// The output file is created before the source is opened. If the source cannot be
		// read, the save fails and an empty file is left in the target directory.
		try (FileOutputStream output = new FileOutputStream(file);
				InputStream input = getResources().openRawResource(R.raw.vja01_1)) {
			// read returns -1 at end of stream, which ends the loop. With a non-empty buffer it
			// does not return 0 before the end.
			while ((n = input.read(buffer)) > 0) {
				output.write(buffer, 0, n);
			}
		} catch (Exception e) {
			// catching Exception covers read and write errors and also a target directory that
			// does not exist, which makes the FileOutputStream constructor throw.
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// The field initializer runs when the anonymous client is constructed. The connection
			// therefore exists, and is stored in mMediaScannerConnection, before connect() below
			// is called on it.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Disconnecting after the single scan releases the binding to the scanner service.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Rebuilds the same location that sdcard held when the file was written, and
				// assigns it to the activity field path, not to a local variable.
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja01_1.mp4";
				}
				// The MIME type is passed explicitly as video/mp4, so the scanner does not have to
				// infer it from the file extension.
				connection.scanFile(path, "video/mp4");
			}
		};
		// The two callbacks use the connection their client created, not this field.
		// connect() returns at once and the scan happens later in the callbacks. This method
		// therefore returns, and the caller shows its dialog, before the file is in the media
		// library.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same flow as save1, but the source is vja02_1.mp4 in mp4_april_vejita_v1 under the
	 * app-specific Downloads files directory, so that file must already be there. Any failure,
	 * including a missing source, sets saveFailed and skips the scan.
	 */
	public void save2() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja02_1.mp4
		File file = new File(sdcard, "vja02_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		// getExternalFilesDir returns null when external storage is unavailable. The toString call
		// then throws NullPointerException, which the catch below turns into saveFailed.
		try {
			// This local path shadows the field only inside the try. The scanner callbacks below
			// are outside that scope and write the field.
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja02_1.mp4";
			File dsf = new File(path);
			// The source is opened before the target. A missing source therefore throws
			// FileNotFoundException before any output file is created, unlike save1, where the
			// output is created first.
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// As in save1, the field initializer creates the client's connection and stores it in
			// mMediaScannerConnection before connect() is called.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// connect() returns immediately. The copy has finished by this point, but the scan of
		// vja02_1.mp4 happens later in the callbacks.
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies mp4_april_vejita_v1/vja03_1.mp4 from the app's Downloads files directory to
	 * vja03_1.mp4 in the target directory, then scans it. The steps and failure handling match
	 * save2.
	 */
	public void save3() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja03_1.mp4
		File file = new File(sdcard, "vja03_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja03_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja03_1.mp4";
				}
				// Only the file for this clip is scanned; a file saved earlier by another saveN is
				// not scanned again.
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies clip 4 (vja04_1.mp4) to the target directory and scans it. As in save2, a missing
	 * source sets saveFailed and leaves no output file.
	 */
	public void save4() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja04_1.mp4
		File file = new File(sdcard, "vja04_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja04_1.mp4";
			File dsf = new File(path);
			// Both streams are closed by try-with-resources, even when read or write throws
			// partway through.
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copies clip 5 (vja05_1.mp4) from the app-specific folder and scans the copy. The source name
	 * and the target name are the same.
	 */
	public void save5() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja05_1.mp4
		File file = new File(sdcard, "vja05_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja05_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies clip 6 (vja06_1.mp4) and scans it. ListAdapter reaches this method only from position
	 * 5.
	 */
	public void save6() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja06_1.mp4
		File file = new File(sdcard, "vja06_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja06_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies clip 7 (vja07_1.mp4) and scans it, using the same directory choice by API level as
	 * the other saves.
	 */
	public void save7() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja07_1.mp4
		File file = new File(sdcard, "vja07_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja07_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies clip 8 (vja08_1.mp4) and scans it. If the copy fails, mMediaScannerConnection keeps
	 * the connection from the previous save.
	 */
	public void save8() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja08_1.mp4
		File file = new File(sdcard, "vja08_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja08_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies clip 9 (vja09_1.mp4) to the target directory and registers it with the scanner.
	 */
	public void save9() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja09_1.mp4
		File file = new File(sdcard, "vja09_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja09_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies clip 10 (vja10_1.mp4) and scans it. ListAdapter calls it for position 9.
	 */
	public void save10() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja10_1.mp4
		File file = new File(sdcard, "vja10_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja10_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies clip 11 (vja11_1.mp4) and scans it. The flow matches save2.
	 */
	public void save11() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja11_1.mp4
		File file = new File(sdcard, "vja11_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja11_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja11_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies clip 12 (vja12_1.mp4), the last row's file, and scans it. ListAdapter calls it for
	 * position 11.
	 */
	public void save12() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// 保存するファイル名　vja12_1.mp4
		File file = new File(sdcard, "vja12_1.mp4");
		int n;
		byte[] buffer = new byte[1024];
		try {
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString()
					+ "/mp4_april_vejita_v1/vja12_1.mp4";
			File dsf = new File(path);
			try (InputStream input = new FileInputStream(dsf);
					FileOutputStream output = new FileOutputStream(file)) {
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// メディアライブラリへ登録
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vja12_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vja12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Shows the saved-video confirmation unless the save just before it set saveFailed. In that
	 * case it clears the flag and shows nothing.
	 */
	public void alert() {
		if (saveFailed) {
			// The flag must be cleared here. Without this, one failure would suppress the dialog
			// for every later successful save.
			saveFailed = false;
			return;
		}
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);

		alertDlg.setTitle("Information");

		alertDlg.setMessage("動画を保存しました");

		// OK ボタンの設定
		alertDlg.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// OK only logs the button code, DialogInterface.BUTTON_POSITIVE (-1). The
						// dialog is dismissed when the button is pressed.
						Log.d("AlertDialog",
								"Positive which :" + which);
					}
				});

		alertDlg.create();
		alertDlg.show();

	}

	/**
	 * Tells the user that an item purchase is needed. ListAdapter2 calls it for every row but the
	 * first, from either button.
	 */
	public void alert2() {
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);

		alertDlg.setTitle("Information");

		alertDlg.setMessage("アイテムの購入が必要です");

		// OK ボタンの設定
		alertDlg.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog",
								"Positive which :" + which);
					}
				});

		alertDlg.create();
		alertDlg.show();

	}

	/**
	 * Adapter used when BUY_FLAG38 is 1: every row's buttons work. Resource id 0 goes to
	 * ArrayAdapter because getView inflates R.layout.row itself and does not use the default view.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * These fields hold the views of the row bound most recently. They are reassigned on each
		 * getView call, so they carry nothing from one row to the next.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private Button mButton;
		private TextView mTitle2;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A recycled row keeps its old views, so the texts and both click listeners below are
			// set again. The new listeners replace those bound for the row's previous position.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row,
						null);
			}

			ItemBean item = getItem(position);
			if (null != item) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// position is final and captured at bind time, so a row's listener uses the
				// position the row was last bound to.
				mButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Maps positions 0 to 11 to flag1 values 1 to 12. For example, tapping the
						// fifth row (position 4) sets flag1 to 5, and record() stores MOUVIE=5. A
						// position outside that range leaves flag1 and MOUVIE unchanged but still
						// starts the activity.
						if (position + 1 == 1)
						{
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
						}

						// Starts only after record() has committed, so the chosen number is
						// already in preferences when Mouvie_april2 is launched.
						Intent intent1 = new Intent(
								April2.this, Mouvie_april2.class);
						startActivity(intent1);
					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Uses the same mapping as the detail button; for example, position 9
						// calls save10.
						if (position + 1 == 1)
						{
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
						}
						// alert() runs as soon as the save call returns, and shows nothing when
						// the copy failed.
						alert();
					}
				});

			}
			return convertView;
		}
	}

	/**
	 * Adapter used while BUY_FLAG38 is 0. It has the same row layout and bindings as ListAdapter,
	 * but only position 0 acts; every other row answers either button with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private Button mButton;
		private TextView mTitle2;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row,
						null);
			}

			ItemBean item = getItem(position);
			if (null != item) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Row 1 behaves as in ListAdapter: flag1 is set to 1, MOUVIE is stored,
						// and Mouvie_april2 is started.
						if (position + 1 == 1)
						{
							flag1 = 1;
							record();
							Intent intent1 = new Intent(
									April2.this, Mouvie_april2.class);
							startActivity(intent1);
						} else {
							alert2();
						}

					}
				});
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (position + 1 == 1)
						{
							// save1 copies from the app's raw resources, so this row does not need
							// any file under the app's Downloads directory.
							save1();
							alert();
						} else {
							alert2();
						}
					}
				});

			}
			return convertView;
		}
	}

	/**
	 * Writes flag1 to MOUVIE when it is between 1 and 12. For any other value no key is put, the
	 * commit below stores nothing new, and MOUVIE keeps its earlier value, which is 1 after
	 * onCreate.
	 */
	public void record() {
		SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor2 = preferences2.edit();

		if (flag1 == 1) {
			editor2.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			editor2.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			editor2.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			editor2.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			editor2.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			editor2.putInt("MOUVIE", 6);
		} else if (flag1 == 7) {
			editor2.putInt("MOUVIE", 7);
		} else if (flag1 == 8) {
			editor2.putInt("MOUVIE", 8);
		} else if (flag1 == 9) {
			editor2.putInt("MOUVIE", 9);
		} else if (flag1 == 10) {
			editor2.putInt("MOUVIE", 10);
		} else if (flag1 == 11) {
			editor2.putInt("MOUVIE", 11);
		} else if (flag1 == 12) {
			editor2.putInt("MOUVIE", 12);
		}
		// commit() writes synchronously, so a caller that starts an activity right after record()
		// does so with the value already saved.
		editor2.commit();

	}
}
