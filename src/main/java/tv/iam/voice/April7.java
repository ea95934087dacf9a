/*
 * Shows a list of twenty voice clips and lets the user play or export each one from its row.
 * onCreate picks the row adapter from the BUY_FLAG_AP7 preference. ListAdapter2 enables only the
 * first row and answers the other rows with alert2, while ListAdapter enables all twenty. A play
 * tap stores the 1-based row in flag1, and record() commits it to the MOUVIE preference before
 * Mouvie_april7 is started. A save tap calls the matching saveN, which copies the clip on the
 * calling thread and sets saveFailed on any exception; otherwise it opens a MediaScannerConnection
 * so the new file is indexed, and the alert() that follows uses saveFailed to decide whether to
 * show its dialog.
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
 * The row adapters are non-static inner classes, so their click listeners reach flag1, saveFailed,
 * the saveN methods and the dialogs of the enclosing activity directly.
 */
public class April7 extends ListActivity {

	/**
	 * 1-based number of the row whose play button was tapped last, read only by record(). It stays
	 * 0 until the first tap, and record() stores nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Destination folder of the latest save: the public Downloads folder on API 8 (FROYO) and
	 * later, else the external storage root. Each saveN overwrites it before using it.
	 */
	String sdcard;
	/**
	 * Full path that a scanner client hands to scanFile, written in that client's
	 * onMediaScannerConnected just before the call.
	 */
	String path;
	/**
	 * Shared by all twenty saveN methods. Each save's client replaces it with the connection it
	 * creates, and that client's callbacks use their own reference, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Set by a saveN whose copy failed, so that alert() shows nothing. alert() clears it.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; the platform throws if a window feature is requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hardware volume keys on this screen then adjust the music stream instead of the ringer,
		// even while nothing is playing.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// Finishing returns the user to whichever activity started this one.
		Button button = (Button) this.findViewById(R.id.back);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// One bean per clip. Order matters, because the adapters turn list position p into clip p
		// + 1.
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
		ItemBean item15 = new ItemBean();
		ItemBean item16 = new ItemBean();
		ItemBean item17 = new ItemBean();
		ItemBean item18 = new ItemBean();
		ItemBean item19 = new ItemBean();
		ItemBean item20 = new ItemBean();

		// These strings are only the row titles; nothing in this class reads them for any other
		// purpose.
		item1.setName("嘘だが");
		item2.setName("信じたらんし");
		item3.setName("昼放課音楽室で待っとってくれん？絶対来やーよ");
		item4.setName("あんたの事好き…じゃないんだがん。…嘘。やっぱり好き");
		item5.setName("どっちが嘘でしょう？");
		item6.setName("あんたが去年嘘ついたもんでかんわ");
		item7.setName("今年からエイプリールフールなくなったらしいよ？");
		item8.setName("そーやってすぐ嘘つくもん。ありえんし");
		item9.setName("え？何言っとんの今日４月１日だがん");
		item10.setName("嘘でしょ？");
		item11.setName("エイプリールフールだからって嘘つかんでよ");
		item12.setName("あんた知らんの？嘘つきは泥棒の始まりなんだよ");
		item13.setName("まぁあたしは嘘つくけど。来年も楽しみにしとりゃー");
		item14.setName("嘘なんかついとらんし");
		item15.setName("そんなくだらん嘘つかんし");
		item16.setName("だって…構って欲しいもん");
		item17.setName("どれが嘘かわからんでえらいわ");
		item18.setName("明日もーいっぺん聞くもんで覚悟しときゃーよ");
		item19.setName("分かっとれせんの？今日しか嘘ついちゃかんのだに");
		item20.setName("今年嘘つけんかったわ");

		// Only the first item gets a second-line value; every other row shows whatever getUrl
		// returns when setUrl was never called.
		item1.setUrl("SAMPLE");

		// Index 0 to 19 here becomes clip 1 to 20 in the click handlers, so the insertion order
		// must match the ngaNN numbering of the saveN methods.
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
		objects.add(item13);
		objects.add(item14);
		objects.add(item15);
		objects.add(item16);
		objects.add(item17);
		objects.add(item18);
		objects.add(item19);
		objects.add(item20);

		// The same default preferences file is read by record() and holds the purchase flag
		// checked below.
		final SharedPreferences p1 = PreferenceManager
				.getDefaultSharedPreferences(this);
		final SharedPreferences.Editor e1 = p1.edit();
		// Resets the chosen clip to 1 each time the activity is created, so MOUVIE reads 1 until a
		// play tap records another row.
		e1.putInt("MOUVIE", 1);
		e1.commit();

		// Without the purchase only the first item can be played or saved
		int a = p1.getInt("BUY_FLAG_AP7", 0);
		// Only 0 and 1 are handled; any other stored value sets no adapter and the list stays
		// empty.
		if (a == 0) {
			// The application context is enough here because it only feeds the inflater service
			// and ArrayAdapter; the dialogs are built from the activity itself in alert() and
			// alert2().
			setListAdapter(new ListAdapter2(getApplicationContext(), objects));
		} else if (a == 1) {
			setListAdapter(new ListAdapter(getApplicationContext(), objects));
		}
	}

	/**
	 * Exports clip 1 as nga01_1.mp4 and asks the media scanner to index it. The whole copy runs on
	 * the caller's thread, which is the UI thread when a row button calls this, so saveFailed is
	 * settled before the listener's alert() call.
	 */
	public void save1() {
		// FROYO is API level 8, the level at which getExternalStoragePublicDirectory became
		// available; older devices fall back to the storage root.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// new File(sdcard, name) yields the same string that the scanner callback rebuilds below,
		// so the scanned path matches the written file. An existing file of that name is truncated
		// and overwritten.
		File file1 = new File(sdcard, "nga01_1.mp4");
		// Copies 1024 bytes at a time, and a short final read writes only len bytes. For example,
		// a 2500-byte clip is written as 1024, 1024 and 452 bytes.
		byte[] buf = new byte[1024];
		int len;

		// The destination is opened before the source. If the source cannot be read, the
		// destination has already been created with zero bytes.
		// Clip 1 is the only clip read from the app's packaged resources. Clips 2 to 20 are
		// read from the app's external files folder.
		try (FileOutputStream out = new FileOutputStream(file1);
				InputStream in = getResources().openRawResource(R.raw.nga01_1)) {
			// read returns -1 at end of stream, which ends the loop.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} catch (Exception e) {
			// A failure after some bytes were written leaves that partial file in place; only the
			// scan and the dialog are skipped.
			saveFailed = true;
			return;
		}

		// Reached only when the copy above completed.
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			// This field initializer runs while the anonymous client is constructed. It passes the
			// client itself as the callback target and stores the one connection both here and in
			// the activity field, which the connect() call below reads.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Releases this client's own binding once its single file is scanned; the uri
				// argument is not used.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Rebuilds the folder by the same API-level rule instead of reading sdcard, so the
				// path stays the one this save wrote.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga01_1.mp4";
				}
				// The explicit MIME type tells the scanner the file's type instead of leaving it
				// to infer one from the extension.
				connection.scanFile(path, "video/mp4");
			}
		};

		// The client above stored its connection in the field; earlier callbacks keep their own.
		// connect() returns at once. The scan only starts once onMediaScannerConnected is called.
		mMediaScannerConnection.connect();

	}

	/**
	 * Exports clip 2 from the app-specific download folder to nga02_1.mp4 in the public folder,
	 * then scans it. Any exception, from a missing source to a full disk, sets saveFailed and
	 * returns before the scanner is touched.
	 */
	public void save2() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Clip n is written as ngaNN_1.mp4 with two digits, so clip 2 becomes nga02_1.mp4 and clip
		// 12 becomes nga12_1.mp4.
		File file2 = new File(sdcard, "nga02_1.mp4");
		byte[] buf = new byte[1024];
		int len2;

		try {
			// The source must already exist at <app external
			// files>/Download/mp4_april_nagoya_v1/nga02_1.mp4. If it is absent, FileInputStream
			// throws, and the save fails below.
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga02_1.mp4";
			File file3 = new File(picName);
			// The resources open in order, source first. If the source is missing its constructor
			// throws before the destination exists, so unlike save1 no empty file is created. Both
			// streams are closed in reverse order whether or not the copy finishes.
			try (FileInputStream in2 = new FileInputStream(file3);
					FileOutputStream out2 = new FileOutputStream(file2)) {
				while ((len2 = in2.read(buf)) > 0) {
					out2.write(buf, 0, len2);
				}
			}
		} catch (Exception e) {
			// The row listener reads this flag through alert() right after this method returns.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			// This client's callbacks use their own connection field, so a later save that
			// replaces mMediaScannerConnection does not redirect them.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Each save builds a fresh connection, so disconnecting here ends that connection
				// for good.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga02_1.mp4";
				}
				// The scan runs after connect() has already returned, so it can finish after
				// alert() has shown its dialog.
				connection.scanFile(path, "video/mp4");

			}
		};

		// Must come after the client is built, because the client's field initializer is what
		// assigns mMediaScannerConnection.
		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 3: copies nga03_1.mp4 from the app-specific download folder to the public
	 * folder, then scans it, with the same steps as save2.
	 */
	public void save3() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file3 = new File(sdcard, "nga03_1.mp4");
		byte[] buf = new byte[1024];
		int len3;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga03_1.mp4";
			File file4 = new File(picName);
			try (FileInputStream in3 = new FileInputStream(file4);
					FileOutputStream out3 = new FileOutputStream(file3)) {
				// An empty source writes an empty destination without any exception, so it counts
				// as a success and both the scan and the dialog run.
				while ((len3 = in3.read(buf)) > 0) {
					out3.write(buf, 0, len3);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Exports clip 4 as nga04_1.mp4, with the same source folder, copy and scan steps as save2.
	 */
	public void save4() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream truncates any earlier nga04_1.mp4 when it opens, so a repeated save
		// replaces the file instead of appending to it.
		File file4 = new File(sdcard, "nga04_1.mp4");
		byte[] buf = new byte[1024];
		int len4;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga04_1.mp4";
			File file5 = new File(picName);
			try (FileInputStream in4 = new FileInputStream(file5);
					FileOutputStream out4 = new FileOutputStream(file4)) {
				while ((len4 = in4.read(buf)) > 0) {
					out4.write(buf, 0, len4);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Exports clip 5 as nga05_1.mp4 by the same steps as save2; the fifth row (position 4) reaches
	 * it.
	 */
	public void save5() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file5 = new File(sdcard, "nga05_1.mp4");
		byte[] buf = new byte[1024];
		int len5;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga05_1.mp4";
			File file6 = new File(picName);
			// If the destination cannot be opened, for example because the public folder does not
			// exist, the source stream opened just before is still closed by try-with-resources.
			try (FileInputStream in5 = new FileInputStream(file6);
					FileOutputStream out5 = new FileOutputStream(file5)) {
				while ((len5 = in5.read(buf)) > 0) {
					out5.write(buf, 0, len5);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 6 as nga06_1.mp4 by the same copy-then-scan steps as save2.
	 */
	public void save6() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file6 = new File(sdcard, "nga06_1.mp4");
		byte[] buf = new byte[1024];
		int len6;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga06_1.mp4";
			File file7 = new File(picName);
			try (FileInputStream in6 = new FileInputStream(file7);
					FileOutputStream out6 = new FileOutputStream(file6)) {
				while ((len6 = in6.read(buf)) > 0) {
					out6.write(buf, 0, len6);
				}
			}
		} catch (Exception e) {
			// The exception itself is dropped, so nothing records which step failed; only the
			// suppressed dialog shows it.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 7 as nga07_1.mp4 by the same steps as save2.
	 */
	public void save7() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file7 = new File(sdcard, "nga07_1.mp4");
		byte[] buf = new byte[1024];
		int len7;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga07_1.mp4";
			File file8 = new File(picName);
			try (FileInputStream in7 = new FileInputStream(file8);
					FileOutputStream out7 = new FileOutputStream(file7)) {
				while ((len7 = in7.read(buf)) > 0) {
					out7.write(buf, 0, len7);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			// Constructing the client only creates the connection; nothing binds to the scanner
			// until connect() below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 8 as nga08_1.mp4 by the same steps as save2.
	 */
	public void save8() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file8 = new File(sdcard, "nga08_1.mp4");
		byte[] buf = new byte[1024];
		int len8;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga08_1.mp4";
			File file9 = new File(picName);
			try (FileInputStream in8 = new FileInputStream(file9);
					FileOutputStream out8 = new FileOutputStream(file8)) {
				while ((len8 = in8.read(buf)) > 0) {
					out8.write(buf, 0, len8);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Recomputing the folder here, instead of reading sdcard, means a save started in
				// between cannot change which file this client scans.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 9 as nga09_1.mp4 by the same steps as save2.
	 */
	public void save9() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file9 = new File(sdcard, "nga09_1.mp4");
		byte[] buf = new byte[1024];
		int len9;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga09_1.mp4";
			File file10 = new File(picName);
			try (FileInputStream in9 = new FileInputStream(file10);
					FileOutputStream out9 = new FileOutputStream(file9)) {
				while ((len9 = in9.read(buf)) > 0) {
					// Writes exactly len bytes. Writing the whole buffer would append stale bytes
					// from the previous read to the final block.
					out9.write(buf, 0, len9);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 10 as nga10_1.mp4 by the same steps as save2.
	 */
	public void save10() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Clip 10 is the first name whose number has two digits of its own, nga10_1.mp4, so it
		// needs no leading zero.
		File file10 = new File(sdcard, "nga10_1.mp4");
		byte[] buf = new byte[1024];
		int len10;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga10_1.mp4";
			File file11 = new File(picName);
			try (FileInputStream in10 = new FileInputStream(file11);
					FileOutputStream out10 = new FileOutputStream(file10)) {
				while ((len10 = in10.read(buf)) > 0) {
					out10.write(buf, 0, len10);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 11 as nga11_1.mp4 by the same steps as save2.
	 */
	public void save11() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file11 = new File(sdcard, "nga11_1.mp4");
		byte[] buf = new byte[1024];
		int len11;

		try {
			// The source folder is fixed to mp4_april_nagoya_v1 under the app-specific download
			// folder, and each clip must sit there under the same name it gets on export.
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga11_1.mp4";
			File file12 = new File(picName);
			try (FileInputStream in11 = new FileInputStream(file12);
					FileOutputStream out11 = new FileOutputStream(file11)) {
				while ((len11 = in11.read(buf)) > 0) {
					out11.write(buf, 0, len11);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga11_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 12 as nga12_1.mp4 by the same steps as save2.
	 */
	public void save12() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file12 = new File(sdcard, "nga12_1.mp4");
		byte[] buf = new byte[1024];
		int len12;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga12_1.mp4";
			File file13 = new File(picName);
			try (FileInputStream in12 = new FileInputStream(file13);
					FileOutputStream out12 = new FileOutputStream(file12)) {
				while ((len12 = in12.read(buf)) > 0) {
					out12.write(buf, 0, len12);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			// The connection is bound to the application context rather than to the activity, so
			// the binding is not tied to this activity's lifetime.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga12_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 13 as nga13_1.mp4 by the same steps as save2.
	 */
	public void save13() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// sdcard is assigned before the copy is attempted, so it names this save's folder even
		// when the copy then fails.
		File file13 = new File(sdcard, "nga13_1.mp4");
		byte[] buf = new byte[1024];
		int len13;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga13_1.mp4";
			File file14 = new File(picName);
			try (FileInputStream in13 = new FileInputStream(file14);
					FileOutputStream out13 = new FileOutputStream(file13)) {
				while ((len13 = in13.read(buf)) > 0) {
					out13.write(buf, 0, len13);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga13_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 14 as nga14_1.mp4 by the same steps as save2.
	 */
	public void save14() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file14 = new File(sdcard, "nga14_1.mp4");
		byte[] buf = new byte[1024];
		int len14;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga14_1.mp4";
			File file15 = new File(picName);
			try (FileInputStream in14 = new FileInputStream(file15);
					FileOutputStream out14 = new FileOutputStream(file14)) {
				while ((len14 = in14.read(buf)) > 0) {
					out14.write(buf, 0, len14);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga14_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga14_1.mp4";
				}
				// Each client requests exactly one file, so one onScanCompleted is expected per
				// connection, and the disconnect there ends it.
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 15 as nga15_1.mp4 by the same steps as save2.
	 */
	public void save15() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file15 = new File(sdcard, "nga15_1.mp4");
		byte[] buf = new byte[1024];
		int len15;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga15_1.mp4";
			File file16 = new File(picName);
			// An exception thrown while either stream closes also reaches the outer catch and
			// marks the save as failed.
			try (FileInputStream in15 = new FileInputStream(file16);
					FileOutputStream out15 = new FileOutputStream(file15)) {
				while ((len15 = in15.read(buf)) > 0) {
					out15.write(buf, 0, len15);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga15_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 16 as nga16_1.mp4 by the same steps as save2.
	 */
	public void save16() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file16 = new File(sdcard, "nga16_1.mp4");
		byte[] buf = new byte[1024];
		int len16;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga16_1.mp4";
			File file17 = new File(picName);
			try (FileInputStream in16 = new FileInputStream(file17);
					FileOutputStream out16 = new FileOutputStream(file16)) {
				while ((len16 = in16.read(buf)) > 0) {
					out16.write(buf, 0, len16);
				}
			}
		} catch (Exception e) {
			// Returning here leaves mMediaScannerConnection pointing at an earlier save's
			// connection, and connect() is not called again for this save.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga16_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga16_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 17 as nga17_1.mp4 by the same steps as save2.
	 */
	public void save17() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file17 = new File(sdcard, "nga17_1.mp4");
		byte[] buf = new byte[1024];
		int len17;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga17_1.mp4";
			File file18 = new File(picName);
			try (FileInputStream in17 = new FileInputStream(file18);
					FileOutputStream out17 = new FileOutputStream(file17)) {
				while ((len17 = in17.read(buf)) > 0) {
					out17.write(buf, 0, len17);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga17_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga17_1.mp4";
				}
				// video/mp4 matches the .mp4 extension of every file these methods write.
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 18 as nga18_1.mp4 by the same steps as save2.
	 */
	public void save18() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file18 = new File(sdcard, "nga18_1.mp4");
		byte[] buf = new byte[1024];
		int len18;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga18_1.mp4";
			File file19 = new File(picName);
			// A source path that names a directory also makes FileInputStream throw, which counts
			// as a failed save.
			try (FileInputStream in18 = new FileInputStream(file19);
					FileOutputStream out18 = new FileOutputStream(file18)) {
				while ((len18 = in18.read(buf)) > 0) {
					out18.write(buf, 0, len18);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga18_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga18_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 19 as nga19_1.mp4 by the same steps as save2.
	 */
	public void save19() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file19 = new File(sdcard, "nga19_1.mp4");
		byte[] buf = new byte[1024];
		int len19;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga19_1.mp4";
			File file20 = new File(picName);
			try (FileInputStream in19 = new FileInputStream(file20);
					FileOutputStream out19 = new FileOutputStream(file19)) {
				while ((len19 = in19.read(buf)) > 0) {
					out19.write(buf, 0, len19);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga19_1.mp4";
				} else {
					// The pre-FROYO branch names the storage root, which matches the sdcard
					// fallback used when the file was written.
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga19_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Exports clip 20 as nga20_1.mp4 by the same steps as save2. It is the last clip, reached from
	 * position 19, the final row.
	 */
	public void save20() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file20 = new File(sdcard, "nga20_1.mp4");
		byte[] buf = new byte[1024];
		int len20;

		try {
			File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String picName = downloadDir.toString()
					+ "/mp4_april_nagoya_v1/nga20_1.mp4";
			File file21 = new File(picName);
			try (FileInputStream in20 = new FileInputStream(file21);
					FileOutputStream out20 = new FileOutputStream(file20)) {
				while ((len20 = in20.read(buf)) > 0) {
					out20.write(buf, 0, len20);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediascannerconnectionclient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nga20_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nga20_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Row adapter for the purchased state, in which every row's play and save buttons act on that
	 * row's own clip.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater = null;

		/**
		 * Scratch references to the most recently bound row's views. Each getView reassigns them
		 * before use, so they carry no row state between calls.
		 */
		private TextView mTitle;
		private TextView mTitle2;

		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because getView inflates R.layout.row itself and never falls
			// back to ArrayAdapter's default view creation.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Recycled rows are rebound, and both listeners are replaced on every call, so a
			// reused row never keeps the actions of its previous position.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			// Every bean in the list is non-null, so for these twenty rows the branch below always
			// runs.
			final ItemBean item = this.getItem(position);

			if (item != null) {

				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// position is 0-based, and adding 1 gives the clip number. For example,
						// the fifth row (position 4) sets flag1 to 5, and record() then stores
						// MOUVIE 5.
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
						} else if (position + 1 == 16) {
							flag1 = 16;
							record();
						} else if (position + 1 == 17) {
							flag1 = 17;
							record();
						} else if (position + 1 == 18) {
							flag1 = 18;
							record();
						} else if (position + 1 == 19) {
							flag1 = 19;
							record();
						} else if (position + 1 == 20) {
							flag1 = 20;
							record();
						}

						// Starts only after record() has committed the new MOUVIE value, and it
						// runs for every row.
						Intent intent = new Intent(April7.this,
								Mouvie_april7.class);
						startActivity(intent);

					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Same mapping as the play button: the fifth row calls save5, which
						// exports nga05_1.mp4.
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
						} else if (position + 1 == 16) {
							save16();
						} else if (position + 1 == 17) {
							save17();
						} else if (position + 1 == 18) {
							save18();
						} else if (position + 1 == 19) {
							save19();
						} else if (position + 1 == 20) {
							save20();
						}

						// saveN copies synchronously, so saveFailed already holds this tap's
						// result, and alert() either shows the dialog or only clears the flag.
						alert();
					}
				});

			}
			return convertView;
		}

	}

	/**
	 * Row adapter for the unpurchased state. It uses the same row layout, but only position 0
	 * plays or saves, and every other row answers both buttons with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater = null;

		private TextView mTitle;
		private TextView mTitle2;

		private Button mButton;
		private Button mButton2;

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

			final ItemBean item = this.getItem(position);

			if (item != null) {

				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Locked rows leave flag1 and MOUVIE unchanged, so the stored clip stays
						// whatever was last recorded.
						if (position + 1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(April7.this,
									Mouvie_april7.class);
							startActivity(intent);
						} else {
							alert2();
						}
					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Same save-then-alert order as in ListAdapter, limited to clip 1, which
						// comes from the packaged resource and so needs no downloaded source file.
						if (position + 1 == 1) {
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
	 * Tells the user the clip was saved. It shows nothing when the last saveN failed.
	 */
	public void alert() {
		// Without this reset, one failed save would also hide the dialog of every later successful
		// save.
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		// The title and message are fixed, so the dialog does not say which clip was saved.
		builder.setMessage("動画を保存しました");

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is DialogInterface.BUTTON_POSITIVE, -1, for this button, and the dialog
				// dismisses itself after the click.
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Tells the user the item must be bought. ListAdapter2 shows it for both buttons of every row
	 * except the first, and it changes no state.
	 */
	public void alert2() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Copies flag1 into the MOUVIE preference, the same key onCreate resets to 1 and the play
	 * buttons set just before Mouvie_april7 starts.
	 */
	public void record() {
		final SharedPreferences p1 = PreferenceManager
				.getDefaultSharedPreferences(this);
		final SharedPreferences.Editor e1 = p1.edit();

		// Values 1 to 20 are stored unchanged; for example, flag1 12 writes MOUVIE 12. Any other
		// value, including the initial 0, puts nothing, so the commit below saves no change.
		if (flag1 == 1) {
			e1.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			e1.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			e1.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			e1.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			e1.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			e1.putInt("MOUVIE", 6);
		} else if (flag1 == 7) {
			e1.putInt("MOUVIE", 7);
		} else if (flag1 == 8) {
			e1.putInt("MOUVIE", 8);
		} else if (flag1 == 9) {
			e1.putInt("MOUVIE", 9);
		} else if (flag1 == 10) {
			e1.putInt("MOUVIE", 10);
		} else if (flag1 == 11) {
			e1.putInt("MOUVIE", 11);
		} else if (flag1 == 12) {
			e1.putInt("MOUVIE", 12);
		} else if (flag1 == 13) {
			e1.putInt("MOUVIE", 13);
		} else if (flag1 == 14) {
			e1.putInt("MOUVIE", 14);
		} else if (flag1 == 15) {
			e1.putInt("MOUVIE", 15);
		} else if (flag1 == 16) {
			e1.putInt("MOUVIE", 16);
		} else if (flag1 == 17) {
			e1.putInt("MOUVIE", 17);
		} else if (flag1 == 18) {
			e1.putInt("MOUVIE", 18);
		} else if (flag1 == 19) {
			e1.putInt("MOUVIE", 19);
		} else if (flag1 == 20) {
			e1.putInt("MOUVIE", 20);
		}
		// commit() finishes writing the preference file before record() returns, which is before
		// the play listener calls startActivity.
		e1.commit();

	}
}
