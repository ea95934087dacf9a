/*
 * Shows fifteen fixed message lines in a list, where each row has two buttons. The first button
 * stores the row number under the MOUVIE preference and starts Mouvie_sotugyo3. The second copies
 * that row's MP4 into the public Downloads folder and asks the media scanner to index it. The
 * BUY_FLAG33 preference read in onCreate picks the adapter: ListAdapter2 serves only the first row
 * and answers the other rows with alert2(), while ListAdapter serves all fifteen. Each save button
 * calls a saveN() and then alert(), and a failed copy sets saveFailed so that alert() clears it
 * and shows nothing.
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
 * Extends ListActivity, so setListAdapter in onCreate fills the list inside R.layout.main, and the
 * adapters' click listeners call back into this activity's saveN(), record(), alert() and
 * alert2().
 */
public class Sotugyo3 extends ListActivity {

	/**
	 * Downloads folder path that the latest saveN() wrote into. Every save reassigns it at its
	 * start and reads it on the next line, so nothing relies on its value between saves.
	 */
	String sdcard;
	/**
	 * Full path handed to the media scanner, assigned in each onMediaScannerConnected callback
	 * just before scanFile reads it.
	 */
	String path;
	/**
	 * Connection created by the latest save's scanner client. Each saveN() calls connect() on it
	 * right after the client is built, so it always points at the newest connection.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * One-based row number of the last play click, written by the adapters and read by record().
	 * It stays 0 until a play button is pressed, and record() puts nothing for 0.
	 */
	private int flag1 = 0;
	/** Set by a saveN() whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only slot 0 of each of these fifteen arrays is filled, and that element is what goes
		// into items.
		final ItemBean[] mTitle = new ItemBean[15];
		final ItemBean[] mTitle2 = new ItemBean[15];
		final ItemBean[] mTitle3 = new ItemBean[15];
		final ItemBean[] mTitle4 = new ItemBean[15];
		final ItemBean[] mTitle5 = new ItemBean[15];
		final ItemBean[] mTitle6 = new ItemBean[15];
		final ItemBean[] mTitle7 = new ItemBean[15];
		final ItemBean[] mTitle8 = new ItemBean[15];
		final ItemBean[] mTitle9 = new ItemBean[15];
		final ItemBean[] mTitle10 = new ItemBean[15];
		final ItemBean[] mTitle11 = new ItemBean[15];
		final ItemBean[] mTitle12 = new ItemBean[15];
		final ItemBean[] mTitle13 = new ItemBean[15];
		final ItemBean[] mTitle14 = new ItemBean[15];
		final ItemBean[] mTitle15 = new ItemBean[15];

		// requestWindowFeature has to run before setContentView, because Android rejects window
		// feature requests once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this activity is in front, the hardware volume keys adjust the music stream.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		// Finishing the activity returns to the one below it on the back stack.
		Button backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		mTitle[0] = new ItemBean();
		mTitle2[0] = new ItemBean();
		mTitle3[0] = new ItemBean();
		mTitle4[0] = new ItemBean();
		mTitle5[0] = new ItemBean();
		mTitle6[0] = new ItemBean();
		mTitle7[0] = new ItemBean();
		mTitle8[0] = new ItemBean();
		mTitle9[0] = new ItemBean();
		mTitle10[0] = new ItemBean();
		mTitle11[0] = new ItemBean();
		mTitle12[0] = new ItemBean();
		mTitle13[0] = new ItemBean();
		mTitle14[0] = new ItemBean();
		mTitle15[0] = new ItemBean();

		// These names become each row's nameText. Their order here does not matter, because the
		// order of items.add below fixes the rows.
		mTitle[0].setName("卒業おめでとう");
		mTitle2[0].setName("卒業だね　よく頑張ったね");
		mTitle3[0].setName("これで会えなくなるのは寂しいけど、卒業おめでとう");
		mTitle4[0].setName("卒業おめでとう　大丈夫またすぐに会えるよ");
		mTitle5[0].setName("立派になったね　卒業おめでとう");
		mTitle6[0].setName("初めて会ったころとは見違えるようだよ、おめでとう");
		mTitle7[0].setName("卒業おめでとう　これからも頑張ってね");
		mTitle8[0].setName("これからまた新しいスタートだけど、まずは卒業おめでとう");
		mTitle9[0].setName("君なら必ず卒業できると信じていたよ");
		mTitle10[0].setName("卒業おめでとう　君ならこの先どんな困難にも立ち向かえるよ");
		mTitle11[0].setName("卒業か　あなたのお蔭です");
		mTitle12[0].setName("今日の僕がいるのも貴方のお蔭です");
		mTitle13[0].setName("ずっと僕のことを助けてくれてありがとうございます　");
		mTitle14[0].setName("卒業します・・・　本当にありがとう");
		mTitle15[0].setName("貴方にこの姿をみせられたことを本当に嬉しく思います");

		// Only the first item gets a url, and each row shows its item's url in nameText2.
		mTitle[0].setUrl("SAMPLE");

		// The order of adding fixes list positions: mTitle[0] is position 0 and mTitle15[0] is
		// position 14. The buttons map position + 1 to flag1 and to saveN, so position 4 leads to
		// flag1 = 5 and save5.
		List<ItemBean> items = new ArrayList<ItemBean>();
		items.add(mTitle[0]);
		items.add(mTitle2[0]);
		items.add(mTitle3[0]);
		items.add(mTitle4[0]);
		items.add(mTitle5[0]);
		items.add(mTitle6[0]);
		items.add(mTitle7[0]);
		items.add(mTitle8[0]);
		items.add(mTitle9[0]);
		items.add(mTitle10[0]);
		items.add(mTitle11[0]);
		items.add(mTitle12[0]);
		items.add(mTitle13[0]);
		items.add(mTitle14[0]);
		items.add(mTitle15[0]);

		SharedPreferences ShP = PreferenceManager
				.getDefaultSharedPreferences(this);

		
		// MOUVIE is reset to 1 every time the activity is created, before any click. commit()
		// writes synchronously.
		final SharedPreferences.Editor editor = ShP.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		
		// BUY_FLAG33 reads as 0 when it has never been stored.
		int buy_flag = ShP.getInt("BUY_FLAG33", 0);
		
		// A value of 0 gives the limited ListAdapter2 and 1 gives the full ListAdapter. Any other
		// value sets no adapter, and the list stays empty.
		if(buy_flag==0){
			setListAdapter(new ListAdapter2(getApplicationContext(), items));
		}
		else if(buy_flag==1){
			setListAdapter(new ListAdapter(getApplicationContext(), items));
		}

	}

	/**
	 * Copies the bundled raw resource ads01_1 to Downloads/ads01_1.mp4 on the calling thread and
	 * then starts an asynchronous media scan of it. Both adapters reach it from row 1, and the
	 * caller runs alert() right after this returns.
	 */
	public void save1() {

		// getExternalStoragePublicDirectory exists only from API level 8, so older systems fall
		// back to the storage root. onMediaScannerConnected repeats the same test, which keeps the
		// scanned path equal to the written file.
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Opening a FileOutputStream without the append flag truncates an existing file, so a
		// repeated save replaces ads01_1.mp4 rather than extending it.
		File sdCardFile = new File(sdcard, "ads01_1.mp4");

		FileOutputStream fosAppend = null;
		InputStream in = null;
		// The copy runs in 1024-byte chunks until read() returns -1. For example, a 2500-byte file
		// takes reads of 1024, 1024 and 452, and the fourth read returns -1. Both streams are
		// closed on that exit path, or in the catch when the copy fails.
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			// Here the destination is created or truncated before the raw resource is opened,
			// which is the reverse of the order in save2 to save15.
			fosAppend = new FileOutputStream(sdCardFile);
			in = getResources().openRawResource(R.raw.ads01_1);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			// Any exception in the try, including a Downloads folder that cannot be written, ends
			// up here. Returning before the scanner code means no scan is started for a failed
			// copy, and saveFailed tells the following alert() to stay silent.
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		// The local variable is the only reference this method keeps. The connection built in the
		// field initializer holds the client, and the client reaches back through its connection
		// field.
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// The field initializer runs while the anonymous client is being constructed. It
			// creates a connection bound to this client and stores it in both the inner field and
			// mMediaScannerConnection, so the connect() at the end of the method reaches this new
			// connection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				// The callback disconnects the connection its own client created, the one that
				// started this scan, even after a second save has replaced the field.
				connection.disconnect();
			}

			// Runs after connect() has bound to the scanner service, which is later than the
			// return of save1 and of the alert() that follows it.
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {

					// getPath() + "/ads01_1.mp4" gives the same string as new File(sdcard,
					// "ads01_1.mp4").getPath(), so the scanner receives exactly the file written
					// above.
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ads01_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads01_1.mp4";
				}
				// Passing the MIME type video/mp4 makes the scanner treat the file as video. When
				// the scan finishes, onScanCompleted disconnects.
				connection.scanFile(path, "video/mp4");

			}
		};
		// connect() has to come after the client is built, and scanFile is only called from the
		// connected callback, never directly here.
		mMediaScannerConnection.connect();
	}

	public void save2() {

		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 2 (position 1) writes Downloads/ads02_1.mp4. Like every save, it overwrites a file
		// of that name.
		File sdCardFile = new File(sdcard, "ads02_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			// The source is opened before the destination. If the source file is missing or
			// getExternalFilesDir returns null, the exception lands in the catch before the
			// destination is created or emptied, and the media scan below is skipped.
			// save2 through save15 copy from the app's own external files area, under
			// Downloads/mp4_sotu_shun_v1/adsNN_1.mp4. save1 is the only one that reads a bundled
			// raw resource. The source and destination file names must match for each N.
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/"
					+ "mp4_sotu_shun_v1/ads02_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);
			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		// Same scanner setup as save1. Building the client creates a fresh connection and replaces
		// mMediaScannerConnection, and the connect() below uses it.
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads02_1.mp4";
				}
				// The scanned path is rebuilt from the same SDK test as sdcard above, so it
				// matches sdCardFile for ads02_1.mp4.
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save3() {

		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 3 (position 2) lands here, and the digits 03 must match in the destination name, the
		// source name and the scanned name.
		File sdCardFile = new File(sdcard, "ads03_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			// getExternalFilesDir(DIRECTORY_DOWNLOADS) is the app's own Downloads area, which is
			// separate from sdcard, the public Downloads folder that the copy goes into.
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads03_1.mp4";

			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		// As in every save, constructing this client also assigns mMediaScannerConnection, and the
		// connect() at the bottom of the method depends on that.
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads03_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		// connect() returns at once, and onMediaScannerConnected and onScanCompleted run later,
		// after the click handler has already shown alert().
		mMediaScannerConnection.connect();
	}

	public void save4() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// The destination name ads04_1.mp4 appears again in onMediaScannerConnected below. Both
		// strings must change together, or the scanner is pointed at a path that was not written.
		File sdCardFile = new File(sdcard, "ads04_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {

			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads04_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				// write(buf, 0, len) writes only the bytes just read. A final 452-byte read
				// therefore writes 452 bytes, not the stale 1024-byte buffer.
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// path is shared by every save. This callback assigns it and passes it to scanFile in
			// the next statement.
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
							+ "/ads04_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save5() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 5 (position 4) writes ads05_1.mp4, and sdcard is overwritten again with the same
		// Downloads path as in the other saves.
		File sdCardFile = new File(sdcard, "ads05_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {

			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads05_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			// FileInputStream.read(byte[]) returns -1 at end of file and does not return 0 for a
			// non-empty buffer, so with 1024 bytes the else branch runs only at end of file.
			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String s, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// This SDK test matches the one at the top of save5, so the scanned path is the
				// file built from sdcard and ads05_1.mp4.
				if (Build.VERSION.SDK_INT >= 8) {

					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ads05_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save6() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 6 (position 5) writes ads06_1.mp4 in the public Downloads folder.
		File sdCardFile = new File(sdcard, "ads06_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads06_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);
			// On the normal path both streams are closed only after the last write, so the file is
			// complete before the scanner connection is opened below.
			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Each save builds a new client and connection and does not reuse the one from an
			// earlier save. mMediaScannerConnection keeps only the newest.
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
							+ "/ads06_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save7() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 7 writes ads07_1.mp4. Under ListAdapter2 a row 7 click never gets here, because that
		// adapter only calls save1.
		File sdCardFile = new File(sdcard, "ads07_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			// The subfolder mp4_sotu_shun_v1 is the same for save2 to save15, and only the
			// two-digit number changes.
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads07_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		// onScanCompleted receives the scanned path and its content Uri, and its only action is to
		// disconnect.
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads07_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save8() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 8 (position 7) writes ads08_1.mp4.
		File sdCardFile = new File(sdcard, "ads08_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads08_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			// The copy loop runs on the thread that handled the click, so that thread is busy
			// until the whole file has been copied.
			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads08_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save9() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 9 (position 8) writes ads09_1.mp4.
		File sdCardFile = new File(sdcard, "ads09_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads09_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads09_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save10() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Two-digit rows follow the same pattern without a leading zero: row 10 (position 9) maps
		// to ads10_1.mp4.
		File sdCardFile = new File(sdcard, "ads10_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads10_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads10_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save11() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 11 (position 10) writes ads11_1.mp4.
		File sdCardFile = new File(sdcard, "ads11_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads11_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads11_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save12() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 12 (position 11) writes ads12_1.mp4.
		File sdCardFile = new File(sdcard, "ads12_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads12_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads12_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save13() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 13 (position 12) writes ads13_1.mp4.
		File sdCardFile = new File(sdcard, "ads13_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads13_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads13_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save14() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 14 (position 13) writes ads14_1.mp4.
		File sdCardFile = new File(sdcard, "ads14_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads14_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads14_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		mMediaScannerConnection.connect();
	}

	public void save15() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 15 is the last one dispatched, since items holds exactly fifteen entries at
		// positions 0 to 14. Position 14 therefore maps to ads15_1.mp4.
		File sdCardFile = new File(sdcard, "ads15_1.mp4");
		FileOutputStream fosAppend = null;
		InputStream in = null;
		byte[] buf = new byte[1024];
		int len = 0;
		try {
			String fileName2 = this.getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_sotu_shun_v1/ads15_1.mp4";
			File file = new File(fileName2);
			in = new FileInputStream(file);
			fosAppend = new FileOutputStream(sdCardFile);

			while (true) {
				len = in.read(buf);
				if (len > 0) {
					fosAppend.write(buf, 0, len);
				} else {
					in.close();
					fosAppend.close();
					break;
				}
			}

		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (fosAppend != null) fosAppend.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient() {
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
							+ "/ads15_1.mp4";
				} else {

					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ads15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}
		};
		// As in the other saves, the scan and its disconnect happen after this method returns.
		mMediaScannerConnection.connect();
	}

	/**
	 * Confirms a save. It appears after every saveN() call from the save buttons, unless that
	 * save's copy failed.
	 */
	public void alert() {
		// Reading saveFailed also clears it, so a failed save silences only the alert that
		// directly follows it, and the next successful save shows the dialog again.
		if (saveFailed) { saveFailed = false; return; }

		// AlertDialog.Builder is given this activity rather than the application context, because
		// a dialog needs an activity window to attach to.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Information");

		builder.setMessage("動画を保存しました");

		// The OK button only logs which button was pressed, and the dialog closes on its own after
		// the click.
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

				// OKボタン押下時に行う処理

				Log.d("AlertDialog", "Positive which :" + which);

			}

		});

		builder.create();
		// show() builds and displays the dialog, which appears right after the copy has finished
		// even though the media scan may still be running.
		builder.show();

	}
	
	/**
	 * Tells the user that a purchase is needed. Only ListAdapter2 calls it, for the play or save
	 * button of any row other than the first.
	 */
	public void alert2() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Information");

		builder.setMessage("アイテムの購入が必要です");

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

				// OKボタン押下時に行う処理

				Log.d("AlertDialog", "Positive which :" + which);

			}

		});

		builder.create();
		builder.show();

	}

	/**
	 * Stores flag1 under MOUVIE, for example flag1 = 7 stores 7. Only values 1 to 15 are written.
	 * For 0, the value before any play click, nothing is put and the commit leaves MOUVIE as
	 * onCreate set it.
	 */
	public void record() {

		SharedPreferences ShP = PreferenceManager
				.getDefaultSharedPreferences(this);

		final SharedPreferences.Editor editor = ShP.edit();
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
		} else if (flag1 == 7) {
			editor.putInt("MOUVIE", 7);
		} else if (flag1 == 8) {
			editor.putInt("MOUVIE", 8);
		} else if (flag1 == 9) {
			editor.putInt("MOUVIE", 9);
		} else if (flag1 == 10) {
			editor.putInt("MOUVIE", 10);
		} else if (flag1 == 11) {
			editor.putInt("MOUVIE", 11);
		} else if (flag1 == 12) {
			editor.putInt("MOUVIE", 12);
		} else if (flag1 == 13) {
			editor.putInt("MOUVIE", 13);
		} else if (flag1 == 14) {
			editor.putInt("MOUVIE", 14);
		} else if (flag1 == 15) {
			editor.putInt("MOUVIE", 15);
		}
		// commit() writes synchronously, so MOUVIE is already stored when the click handler calls
		// startActivity right after record().
		editor.commit();

	}

	/**
	 * Adapter used when BUY_FLAG33 is 1. All fifteen rows can play and save.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * These view fields are shared by every row. getView reassigns them on each call, so they
		 * only hold the views of the row bound last.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;

		/**
		 * Resource id 0 is passed because getView inflates R.layout.row itself. The list passed in
		 * holds the rows, one per item.
		 */
		public ListAdapter(Context context, List<ItemBean> users) {
			super(context, 0, users);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// A recycled convertView is reused as it is, and a new row is inflated only when none
			// is offered.
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}
			Object item = getItem(position);
			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(((ItemBean) item).getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(((ItemBean) item).getUrl());
				mButton = (Button)view.findViewById(R.id.detailButton);
				// The listeners are set again on every bind, so a recycled row responds with the
				// position it now shows, which the handlers capture as the final parameter.
				mButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Position is zero-based and flag1 is one-based. Position 6 gives flag1 =
						// 7, and record() then stores MOUVIE = 7.
						if ((position + 1) == 1) {
							flag1 = 1;
							record();
						} else if ((position + 1) == 2) {
							flag1 = 2;
							record();
						} else if ((position + 1) == 3) {
							flag1 = 3;
							record();
						}else if ((position + 1) == 4) {
							flag1 = 4;
							record();
						}else if ((position + 1) == 5) {
							flag1 = 5;
							record();
						}else if ((position + 1) == 6) {
							flag1 = 6;
							record();
						}else if ((position + 1) == 7) {
							flag1 = 7;
							record();
						}else if ((position + 1) == 8) {
							flag1 = 8;
							record();
						}else if ((position + 1) == 9) {
							flag1 = 9;
							record();
						}else if ((position + 1) == 10) {
							flag1 = 10;
							record();
						}else if ((position + 1) == 11) {
							flag1 = 11;
							record();
						}else if ((position + 1) == 12) {
							flag1 = 12;
							record();
						}else if ((position + 1) == 13) {
							flag1 = 13;
							record();
						}else if ((position + 1) == 14) {
							flag1 = 14;
							record();
						}else if ((position + 1) == 15) {
							flag1 = 15;
							record();
						}
						
						
						// Started after record() has committed MOUVIE, for every row in this
						// adapter.
						Intent intent = new Intent(
								Sotugyo3.this, Mouvie_sotugyo3.class);
						startActivity(intent);
						
					}
					
				});
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The same position-to-number mapping picks the save method, so position 9
						// calls save10 and copies ads10_1.mp4.
						if ((position + 1) == 1) {
							save1();
						} else if ((position + 1) == 2) {
							save2();
						} else if ((position + 1) == 3) {
							save3();
						}else if ((position + 1) == 4) {
							save4();
						}else if ((position + 1) == 5) {
							save5();
						}else if ((position + 1) == 6) {
							save6();
						}else if ((position + 1) == 7) {
							save7();
						}else if ((position + 1) == 8) {
							save8();
						}else if ((position + 1) == 9) {
							save9();
						}else if ((position + 1) == 10) {
							save10();
						}else if ((position + 1) == 11) {
							save11();
						}else if ((position + 1) == 12) {
							save12();
						}else if ((position + 1) == 13) {
							save13();
						}else if ((position + 1) == 14) {
							save14();
						}else if ((position + 1) == 15) {
							save15();
						}	
						// Called after any saveN() has returned. The copy is finished by then, and
						// if it failed, alert() only clears saveFailed.
						alert();
					}
					
				});
				
			}
			return view;
		}
	}
	
	/**
	 * Adapter used when BUY_FLAG33 is 0. It uses the same row layout as ListAdapter, but only
	 * position 0 plays or saves.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * As in ListAdapter, these fields are reassigned on each getView and hold the views of the
		 * row bound last.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;
		
		public ListAdapter2(Context context, List<ItemBean> users) {
			super(context, 0, users);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View view = convertView;
			// Recycled rows are reused here as well, and their listeners are replaced below for
			// the current position.
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}
			Object item = getItem(position);
			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(((ItemBean) item).getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(((ItemBean) item).getUrl());
				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Only the first entry is available without the purchase
						if ((position + 1) == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(
									Sotugyo3.this, Mouvie_sotugyo3.class);
							startActivity(intent);
						}else{
							// Rows 2 to 15 get the purchase prompt instead of playing, and flag1
							// and MOUVIE are left unchanged.
							alert2();
						}
						
						
					}
					
				});
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Only position 0 saves, and alert() sits inside that branch so a failure
						// flag set by save1 is used up by this alert.
						if ((position + 1) == 1) {
							save1();
							alert();
						}else{
							// Any other row shows the purchase prompt and writes no file.
							alert2();
						}
						
					}
					
				});
			}
			return view;
		}
	}
}
