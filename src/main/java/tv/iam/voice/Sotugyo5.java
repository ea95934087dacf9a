/*
 * Lists fifteen graduation voice lines, and each row can either open a player screen or copy that
 * line's MP4 into the shared download folder, after which the media scanner is asked to index it.
 * onCreate picks the row adapter from the stored BUY_FLAG_SO5 value. With 0, only the first row
 * works and the others show a purchase-needed dialog; with 1, every row works. A play tap stores
 * the row number under MOUVIE through flag1 and record(), then starts Mouvie_sotugyo5. A save tap
 * calls the matching saveN() and then alert(), which checks the saveFailed flag that saveN() may
 * have set. The first clip comes from a bundled raw resource and the rest from an app-specific
 * download folder.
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

public class Sotugyo5 extends ListActivity {
	/**
	 * Row number, 1 to 15, of the last play tap. The adapters set it just before calling record().
	 * It stays 0 until the first tap, and record() writes nothing new for 0.
	 */
	private int flag1 = 0;
	/**
	 * Replaced by every saveN() call, so it holds the latest save's connection. The scanner
	 * callbacks use the connection their own client created, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination folder, recomputed at the start of each saveN(). It is the public Downloads
	 * folder on API 8 and later, and the external storage root before that.
	 */
	String sdcard;
	/**
	 * Full path of the file to scan. It is written inside each client's onMediaScannerConnected,
	 * which rebuilds it with the same SDK test used for sdcard plus its own file name, then passes
	 * it straight to scanFile.
	 */
	String path;
	/** Set by a saveN() whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay above
		// it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The hardware volume keys adjust the media stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		// The back button only finishes this activity, returning to whatever screen started it.
		Button button = (Button) findViewById(R.id.back);
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// One bean per row. Their order in the list fixes the row positions 0 to 14, which the
		// adapters map to clips and saveN() methods 1 to 15.
		ItemBean i1 = new ItemBean();
		ItemBean i2 = new ItemBean();
		ItemBean i3 = new ItemBean();
		ItemBean i4 = new ItemBean();
		ItemBean i5 = new ItemBean();
		ItemBean i6 = new ItemBean();
		ItemBean i7 = new ItemBean();
		ItemBean i8 = new ItemBean();
		ItemBean i9 = new ItemBean();
		ItemBean i10 = new ItemBean();
		ItemBean i11 = new ItemBean();
		ItemBean i12 = new ItemBean();
		ItemBean i13 = new ItemBean();
		ItemBean i14 = new ItemBean();
		ItemBean i15 = new ItemBean();
		i1.setName("卒業か　これでお前も一人前の戦士だな");
		i2.setName("卒業か　おめでとうこれからも応援しているぞ");
		i3.setName("卒業か！おめでとう！お前の進む道に栄光あらんことを！");
		i4.setName("卒業おめでとう！もう子ども扱いはできんな");
		i5.setName("卒業おめでとう　やるじゃないか");
		i6.setName("お前の強さ、確かにみせてもらった、卒業だ！");
		i7.setName("顔を上げろ！胸を張れ！お前はもう立派な戦士だ！");
		i8.setName("フッ　あのひよっこが卒業とはな、頑張ったな");
		i9.setName("卒業といってもお前の道はまだ続く頑張るのだぞ");
		i10.setName("卒業か！これで思う存分戦えるな！いくぞ！勝負だ！");
		i11.setName("卒業か、俺がここまで来られたのもお前のお蔭だ、感謝する");
		i12.setName("お前がいるからこそ俺は安心して卒業できる");
		i13.setName("卒業といってもこれで終わりではない、だが　ありがとう");
		i14.setName("卒業とは新たな戦いの始まりだ、また 力を貸してもらうぞ");
		i15.setName("俺は卒業するが俺の想いは、確かにお前に渡したぞ！");
		// Only the first item gets a URL value, which each row shows in its second text view. The
		// other items keep whatever ItemBean holds by default.
		i1.setUrl("SAMPLE");
		List<ItemBean> itemBeanGroup = new ArrayList<ItemBean>();
		itemBeanGroup.add(i1);
		itemBeanGroup.add(i2);
		itemBeanGroup.add(i3);
		itemBeanGroup.add(i4);
		itemBeanGroup.add(i5);
		itemBeanGroup.add(i6);
		itemBeanGroup.add(i7);
		itemBeanGroup.add(i8);
		itemBeanGroup.add(i9);
		itemBeanGroup.add(i10);
		itemBeanGroup.add(i11);
		itemBeanGroup.add(i12);
		itemBeanGroup.add(i13);
		itemBeanGroup.add(i14);
		itemBeanGroup.add(i15);

		SharedPreferences data1 = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor e = data1.edit();

		// MOUVIE is reset to 1 every time this screen is created, so it names clip 1 until a play
		// tap stores another number.
		e.putInt("MOUVIE", 1);
		// commit() writes synchronously before returning, so the value is on disk before
		// BUY_FLAG_SO5 is read below.
		e.commit();

		// The default 0 applies when the flag was never stored, which selects the restricted
		// adapter.
		final int buy_flag = data1.getInt("BUY_FLAG_SO5", 0);

		// Only 0 and 1 are handled. Any other stored value leaves the list with no adapter at all.
		if (buy_flag == 0) {
			// 購入前
			setListAdapter(new ListAdapter2(getApplicationContext(),
					itemBeanGroup));
		} else if (buy_flag == 1) {
			// 購入後
			setListAdapter(new ListAdapter(getApplicationContext(),
					itemBeanGroup));
		}
	}

	/**
	 * Copies the bundled raw clip for row 1 into the destination folder under a fixed name, then
	 * connects a media scanner so the new file is indexed. Because its source ships inside the
	 * app, it works without any earlier download, which is why ListAdapter2 can offer it.
	 */
	public void save1() {

		// getExternalStoragePublicDirectory only exists from API level 8, so older devices fall
		// back to the storage root.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// ファイル指定
		File file = new File(sdcard, "dgs01_1.mp4");
		// 1 KB copy buffer. For example, a 2,500-byte clip is written in chunks of 1024, 1024 and
		// 452 bytes.
		byte[] b = new byte[1024];
		int len;

		try {
			// Here the output stream opens first, so the destination is created or truncated even
			// if the raw resource then fails to open. If a copy fails partway, the bytes already
			// written stay in the file. Both streams close, input first, whether the copy succeeds
			// or not.
			try (FileOutputStream fos = new FileOutputStream(file);
					InputStream is = getResources().openRawResource(R.raw.dgs01_1)) {
				// Any exception from opening or copying lands in the catch, which returns before
				// the scanner connection below is started.
				while ((len = is.read(b)) > 0) {
					// read() returns -1 at the end of the stream, which ends the loop. Only len
					// bytes are written because the last chunk is usually shorter than the buffer.
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			// alert(), which every save listener calls next, reads this flag and resets it.
			saveFailed = true;
			return;
		}

		// Creating the client is what creates the connection: its field initializer runs during
		// construction, before connect() is called below.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// The chained assignment stores one new connection object both in this client's own
			// field and in the activity field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				// Same SDK test as the one that chose sdcard, so the scanned path names the file
				// that was just written.
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs01_1.mp4";
				}
				// Scanning is asynchronous, and its end is reported through onScanCompleted below.
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				// One file per connection: after this scan the service binding is released, and
				// this connection is not used again.
				connection.disconnect();
			}
		};

		// The field already holds the connection created by the client above.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same flow as save1, but the source is a file that must already exist in the
	 * mp4_sotugyo_dragan_v1 folder under the app's own external download directory. save3 to
	 * save15 differ from this only in the two-digit clip number in both file names.
	 */
	public void save2() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs02_1.mp4");
		byte[] b = new byte[1024];
		int len;
		try {

			// The result looks like <app external files
			// dir>/Download/mp4_sotugyo_dragan_v1/dgs02_1.mp4. If getExternalFilesDir returns
			// null, toString throws a NullPointerException, and the catch below turns it into a
			// failed save.
			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs02_1.mp4";
			File file2 = new File(filename);
			// If the file is missing, this throws before the destination is opened.
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				// A zero-byte source ends the loop on the first read, which leaves an empty
				// destination that is still scanned.
				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			// No scanner object is created on this path, so mMediaScannerConnection keeps the
			// previous save's connection, or stays null if no save has succeeded yet.
			saveFailed = true;
			return;
		}
		// Each call builds a fresh client and connection, so connections are never reused across
		// saves.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs02_1.mp4";
				}
				// The MIME type is passed explicitly, matching the .mp4 name written above.
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				// The scanned path and the new content Uri arrive here but are not used; only the
				// disconnect matters.
				connection.disconnect();
			}
		};

		// The field was assigned while the client was being constructed a few lines up, so it
		// points at this save's connection.
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 3, reached from the row at position 2. It is only reachable through ListAdapter,
	 * because ListAdapter2 sends every row except the first to alert2().
	 */
	public void save3() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs03_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs03_1.mp4";
			File file2 = new File(filename);
			// The input opens first, so a missing source throws before the destination is touched,
			// and any earlier copy there survives.
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 4. Running it again overwrites the earlier copy, because FileOutputStream truncates an
	 * existing file by default.
	 */
	public void save4() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs04_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs04_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 5, reached from the row at position 4.
	 */
	public void save5() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// The destination folder is not created here. If it doesn't exist, opening the output
		// stream throws FileNotFoundException and the catch marks the save as failed.
		File file = new File(sdcard, "dgs05_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs05_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 6. The copy runs on the calling thread, which is the UI thread when a button tap
	 * reaches it, so the dialog from alert() appears only after the copy ends.
	 */
	public void save6() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs06_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs06_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 7, reached from the row at position 6.
	 */
	public void save7() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs07_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs07_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 8. The scanner callback for one save may run after a later save has already replaced
	 * mMediaScannerConnection; it still scans and disconnects its own connection.
	 */
	public void save8() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs08_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs08_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Clip 9, the last number written with a leading zero.
	 */
	public void save9() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs09_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs09_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 10. From here on the number has two digits without padding, as in dgs10_1.mp4.
	 */
	public void save10() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs10_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs10_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 11, reached from the row at position 10.
	 */
	public void save11() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs11_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs11_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs11_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 12, reached from the row at position 11.
	 */
	public void save12() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs12_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs12_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs12_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 13, reached from the row at position 12.
	 */
	public void save13() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs13_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs13_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs13_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 14. sdcard and path come from the same SDK test, so they name the same folder.
	 */
	public void save14() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs14_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs14_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs14_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 15, reached from the row at position 14, the last entry in the list.
	 */
	public void save15() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dgs15_1.mp4");
		byte[] b = new byte[1024];
		int len;

		try {

			String filename = String.valueOf(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString())
					+ "/mp4_sotugyo_dragan_v1/dgs15_1.mp4";
			File file2 = new File(filename);
			try (InputStream is = new FileInputStream(file2);
					FileOutputStream fos = new FileOutputStream(file)) {

				while ((len = is.read(b)) > 0) {
					fos.write(b, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/dgs15_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dgs15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String string, Uri mediaUri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Shown after a save button tap. It runs after the synchronous copy step, shows nothing if the
	 * copy failed, and may appear before the media scan completes.
	 */
	public void alert() {
		// Clearing the flag here means one failure suppresses exactly one dialog. Because every
		// saveN() call is followed by alert(), the flag never carries over to a later tap.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		// The message says the video was saved.
		builder.setMessage("動画を保存しました");
		// The dialog closes itself when OK is pressed. The listener only logs which, the positive
		// button constant, -1.
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Purchase-required notice that ListAdapter2 shows for both buttons on any row except the
	 * first. It has only an OK button, which logs its press.
	 */
	public void alert2() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Copies flag1 into the MOUVIE preference one-to-one, so flag1 = 7 stores 7. A value outside 1
	 * to 15 matches no branch, so commit() saves no change and MOUVIE keeps its earlier value.
	 */
	public void record() {
		SharedPreferences data = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor e = data.edit();
		if (flag1 == 1) {
			e.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			e.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			e.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			e.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			e.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			e.putInt("MOUVIE", 6);
		} else if (flag1 == 7) {
			e.putInt("MOUVIE", 7);
		} else if (flag1 == 8) {
			e.putInt("MOUVIE", 8);
		} else if (flag1 == 9) {
			e.putInt("MOUVIE", 9);
		} else if (flag1 == 10) {
			e.putInt("MOUVIE", 10);
		} else if (flag1 == 11) {
			e.putInt("MOUVIE", 11);
		} else if (flag1 == 12) {
			e.putInt("MOUVIE", 12);
		} else if (flag1 == 13) {
			e.putInt("MOUVIE", 13);
		} else if (flag1 == 14) {
			e.putInt("MOUVIE", 14);
		} else if (flag1 == 15) {
			e.putInt("MOUVIE", 15);
		}
		// commit() is synchronous, so the number is stored before the caller's next step,
		// startActivity, runs.
		e.commit();
	}

	/**
	 * Full row adapter, used when BUY_FLAG_SO5 is 1. Both buttons work on every row.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * Scratch references to the views of the row being bound. Each getView call overwrites
		 * them, so they only ever point at the most recently bound row.
		 */
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;

		public ListAdapter(Context context,
				List<ItemBean> objects) {
			// The resource id is 0 because getView is overridden and inflates R.layout.row itself
			// instead of relying on ArrayAdapter's default.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// A recycled row is reused as is. Only a new row is inflated, with no parent, so the
			// row root's layout_ attributes are not resolved against the list.
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			// getItem returns an entry for each position from 0 to 14, since the list holds
			// fifteen beans.
			if (item != null) {
				// タイトルをセット
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				// Only the first row gets a URL value in this second text view.
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// A new listener is attached on every bind and replaces the one a recycled row
				// carried, so each tap uses the position captured in this call.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Positions are zero-based. For example, a tap on the third row has
						// position 2, so 2 + 1 == 3 sets flag1 to 3 and stores MOUVIE = 3.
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
						// The player starts only after record() has committed, so the stored
						// number is in place before the new activity is created.
						Intent i = new Intent(Sotugyo5.this, Mouvie_sotugyo5.class);
						startActivity(i);
					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// This listener is replaced on each bind too, for the same recycling reason as the
				// play button.
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Same position mapping as the play button. For example, the row at
						// position 11 calls save12().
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
						// After a successful copy this shows the saved dialog; after a failed one
						// it only clears saveFailed.
						alert();
					}
				});
			}

			return view;
		}
	}

	/**
	 * Restricted row adapter, used when BUY_FLAG_SO5 is 0. Rows are bound exactly as in
	 * ListAdapter, but only the first row's buttons act and the rest show alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;

		public ListAdapter2(Context context,
				List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {
				// タイトルをセット
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Only the row at position 0 may play. It stores MOUVIE = 1 and opens the
						// player, the same as ListAdapter does for that row.
						if (position + 1 == 1) {
							flag1 = 1;
							record();
							Intent i = new Intent(Sotugyo5.this,
									Mouvie_sotugyo5.class);
							startActivity(i);
						} else {
							// Every other row shows the purchase notice and changes neither flag1
							// nor the stored MOUVIE.
							alert2();
						}
					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// save1 copies from the bundled resource, so the first row can be saved
						// without any downloaded files.
						if (position + 1 == 1) {
							save1();
							alert();
						} else {
							// On other rows nothing is copied and alert() is not called, so
							// saveFailed is left untouched.
							alert2();
						}
					}
				});
			}

			return view;
		}
	}
}
