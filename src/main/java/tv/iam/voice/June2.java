/*
 * Shows a list of fifteen fixed Japanese lines, each row with a play button and a save button, and
 * picks a limited or a full row adapter from the BUY_FLAG_JB2 preference. On the play path, the
 * handler stores the row number in flag1, record() writes it to the MOUVIE preference, and then
 * Mouvie_jb2 is started. On the save path, the handler calls the matching saveN method, which
 * copies an mp4 into the Downloads directory and asks the media scanner to index it; alert() then
 * reports the result. The saves and alert() share saveFailed, so alert() must run after the save
 * it reports on. The saves also share sdcard, path and mMediaScannerConnection, and each save
 * overwrites them.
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
 * ListActivity supplies the ListView that setListAdapter fills, so the R.layout.main layout loaded
 * below must contain a list with the platform's list id.
 */
public class June2 extends ListActivity {

	/**
	 * Row number from 1 to 15 picked by a play button and passed to record() through this field,
	 * not as a parameter, so it must be set just before each record() call. It starts at 0, a
	 * value for which record() writes nothing.
	 */
	private int flag1 = 0;
	/**
	 * Target directory of the latest save; each save reassigns it before building its target File,
	 * so no value carries over from one save to the next.
	 */
	String sdcard;
	/**
	 * Full path handed to scanFile, set inside onMediaScannerConnected by whichever scanner client
	 * connects; every save writes this one field.
	 */
	String path;
	/**
	 * All save methods share this field, and each save's scanner client replaces it with the
	 * connection it created. The callbacks use their own connection, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Set by a save whose copy failed, so that alert() shows nothing; alert() clears it. */
	private boolean saveFailed = false;

	/**
	 * Builds the rows, resets MOUVIE and installs one of the two adapters; nothing is played or
	 * saved until a row button is tapped.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window features once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The hardware volume keys then change the music stream, not the ringer, while this screen
		// is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		Button backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Rows are ItemBean holders; both adapters read getName() for the first text line and
		// getUrl() for the second.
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
	
		item1.setName("ジューンブライド？６月は結婚の季節なのか？");
		item2.setName("ジューンブライドか、６月に結婚すると幸せになれるそうだな");
		item3.setName("ジューンブライド・・・　よくわからんがいい響きじゃないか");
		item4.setName("ほぅ 結婚するのか　幸せにな");
		item5.setName("ふん まさか貴様が結婚とはな");
		item6.setName("ふん 貴様と結婚しようという奴だ、せいぜい大切にしてやるんだな");
		item7.setName("結婚か、するというなら反対はせん、そう悪いものではないしな");
		item8.setName("貴様！幸せにならなかったら　どうなるかわかっているだろうな！");
		item9.setName("貴様！幸せになれ、これは命令だ");
		item10.setName("貴様！結婚式には俺様も呼ぶんだぞ！");
		item11.setName("いいか！家族は大切にしやがれ・・・！");
		item12.setName("喜べ、この俺様がバージンロードを歩いてやる");
		item13.setName("知っているぞ、雨降って地固まるというのだろう？");
		item14.setName("一つ忠告してやろう、いいか！女房には決して逆らうな！");
		item15.setName("結婚か、では結婚祝いに宇宙の半分をくれてやろう！");

		// Only the first row gets a second-line text here; the other rows show whatever getUrl()
		// returns for a bean whose url was never set.
		item1.setUrl("SAMPLE");
		
		// List position decides behaviour. item1 lands at position 0 and item15 at 14, and the
		// adapters add one to the position to choose flag1 and the saveN method. Reordering these
		// adds therefore changes which clip each line plays and saves.
		List<ItemBean> items = new ArrayList<ItemBean>();

		items.add(item1);
		items.add(item2);
		items.add(item3);
		items.add(item4);
		items.add(item5);
		items.add(item6);
		items.add(item7);
		items.add(item8);
		items.add(item9);
		items.add(item10);
		items.add(item11);
		items.add(item12);
		items.add(item13);
		items.add(item14);
		items.add(item15);

		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();
		// MOUVIE is reset to 1 on every creation, so a value recorded during an earlier visit is
		// replaced before any row is tapped. commit() writes synchronously on this thread.
		editor.putInt("MOUVIE", 1);
		editor.commit();

		// This reads key BUY_FLAG_JB2. A value of 0 or a
		// missing key selects the limited adapter, and 1 selects the full one. Any other value
		// sets no adapter, so the list stays empty.
		int buy_flag = sharedPref.getInt("BUY_FLAG_JB2", 0);

		// Example: on a fresh install the key is missing, buy_flag is 0 and only the first row's
		// buttons work; once the key holds 1, all fifteen rows work.
		if (buy_flag == 0) {
			// The adapter gets the application context, not the activity; the adapter uses it here
			// only to fetch the layout inflater.
			setListAdapter(new ListAdapter2(this.getApplicationContext(), items));
		} else if (buy_flag == 1) {
			setListAdapter(new ListAdapter(this.getApplicationContext(), items));
		}

	}

	/**
	 * Copies the bundled raw resource vjjb01_1 to vjjb01_1.mp4 in the Downloads directory and then
	 * has the media scanner index it. Unlike the other saves, its source ships inside the app, so
	 * it works without any file having been downloaded first.
	 */
	public void save1() {

		int sdk = Build.VERSION.SDK_INT;
		// getExternalStoragePublicDirectory exists from API level 8; older systems fall back to
		// the root of external storage.
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// An existing file with this name is overwritten, so saving the same row twice leaves a
		// single copy.
		File file2 = new File(sdcard, "vjjb01_1.mp4");
		byte[] buffer = new byte[1024];

		// If anything in this block throws, saveFailed is set and the method returns before the
		// scan below.
		// The target is opened, which creates or truncates it, before the source is opened. If
		// the source cannot be opened, an empty target file is left behind.
		try (FileOutputStream out = new FileOutputStream(file2);
				InputStream in = getResources().openRawResource(R.raw.vjjb01_1)) {
			int len;

			// read() returns -1 at end of stream and, for a non-empty buffer, never 0, so the loop
			// stops exactly at the end of the file. Example: a 2500-byte clip is written in chunks
			// of 1024, 1024 and 452 bytes, and then read() returns -1.
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// Creating this client runs its field initializer. That builds a connection bound to this
		// client and stores it both in connection and in mMediaScannerConnection, so the connect()
		// call below acts on this client's own connection. The client object is reachable only
		// through that connection.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Releases the binding to the scanner service once this one file has been indexed;
				// without it the connection would stay bound after the scan.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Rebuilds the path the copy wrote to, using the same version check, instead of
				// reusing file2; the file name here must match the target name above, or a
				// different file gets scanned.
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/vjjb01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb01_1.mp4";
				}
				// The mime type makes the scanner index the file as video; when the scan ends,
				// onScanCompleted runs and disconnects.
				connection.scanFile(path, "video/mp4");
			}
		};

		// connect() only starts binding and returns at once; the scan itself starts later, in
		// onMediaScannerConnected.
		mMediaScannerConnection.connect();

	}

	/**
	 * Works like save1, but the source is clip 2 under mp4_jb_vejita_v1 in the app's external
	 * Downloads files directory. That file must already be there. If it is missing, no target is
	 * created, nothing is scanned and saveFailed is set.
	 */
	public void save2() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// The copy moves the clip from the app's own external files area into the shared Downloads
		// directory under the same file name.
		File file2 = new File(sdcard, "vjjb02_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			// getExternalFilesDir returns null when external storage is unavailable. The resulting
			// NullPointerException is caught like any other failure, before the target file is
			// opened.
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
							+ "/mp4_jb_vejita_v1/vjjb02_1.mp4";
			File sdcard2 = new File(localPath);
			// The streams declared here close in reverse order when the block ends, output first,
			// even if the loop throws; the exception then reaches the outer catch.
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;

				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// Same connection set-up as in save1: after this line, mMediaScannerConnection holds
			// the connection made for this client.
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
							+ "/vjjb02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		// Reached only after a successful copy, because the catch above returns first.
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for clip 03: copies mp4_jb_vejita_v1/vjjb03_1.mp4 from the app's
	 * external Downloads files directory to vjjb03_1.mp4 in the Downloads directory, then scans
	 * it. A missing source sets saveFailed instead.
	 */
	public void save3() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// The clip name appears three times: in this target, in localPath and in the scan path
		// below. All three must change together.
		File file2 = new File(sdcard, "vjjb03_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb03_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for clip 04; the fourth row of the full adapter calls it. A failed copy
	 * sets saveFailed and skips the scan.
	 */
	public void save4() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Overwrites any earlier vjjb04_1.mp4 in the Downloads directory.
		File file2 = new File(sdcard, "vjjb04_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb04_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for clip 05, read from the mp4_jb_vejita_v1 folder of the app's
	 * external Downloads files directory and written under the same name to the Downloads
	 * directory.
	 */
	public void save5() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb05_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb05_1.mp4";
			File sdcard2 = new File(localPath);
			// The source opens first, so a missing clip throws before the target is created.
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for clip 06; the sixth row of the full adapter calls it, and alert()
	 * follows it.
	 */
	public void save6() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb06_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb06_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for clip 07. The copy runs on the calling thread, so a large clip holds
	 * up the tap handler until it is written.
	 */
	public void save7() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb07_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb07_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2, for clip 08; the target name, the source name and the scanned path all
	 * use vjjb08_1.mp4.
	 */
	public void save8() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb08_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb08_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for clip 09; the ninth row of the full adapter calls it.
	 */
	public void save9() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb09_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb09_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for clip 10; the tenth row of the full adapter calls it, and a missing
	 * source leaves saveFailed set for the next alert().
	 */
	public void save10() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb10_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb10_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2, for clip 11, copied from mp4_jb_vejita_v1/vjjb11_1.mp4 to vjjb11_1.mp4
	 * in the Downloads directory.
	 */
	public void save11() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb11_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb11_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb11_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2, for clip 12; the twelfth row of the full adapter calls it.
	 */
	public void save12() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb12_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb12_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb12_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2, for clip 13; the thirteenth row of the full adapter calls it.
	 */
	public void save13() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb13_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb13_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb13_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2, for clip 14; the fourteenth row of the full adapter calls it.
	 */
	public void save14() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb14_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb14_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb14_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2, for clip 15, the last row of the full adapter.
	 */
	public void save15() {

		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file2 = new File(sdcard, "vjjb15_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String localPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_jb_vejita_v1/vjjb15_1.mp4";
			File sdcard2 = new File(localPath);
			try (InputStream in = new FileInputStream(sdcard2);
					FileOutputStream out = new FileOutputStream(file2)) {
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);

				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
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
							+ "/vjjb15_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/vjjb15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};


		// As in the other saves, this connect() replaces mMediaScannerConnection's earlier value
		// and is reached only when the copy succeeded.
		mMediaScannerConnection.connect();
	}

	/**
	 * Shown right after a save returns. A save whose copy failed sets saveFailed, and then this
	 * shows nothing. The media scan may still be running when it shows.
	 */
	public void alert() {
		// Clearing the flag here means one failed save hides exactly one dialog, and the next
		// successful save shows its dialog again.
		if (saveFailed) { saveFailed = false; return; }

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setTitle("Information");
		// The message says the video was saved; it appears after every save that did not set
		// saveFailed.
		alertDialog.setMessage("動画を保存しました");

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The button only logs which, the positive-button constant; AlertDialog
						// dismisses itself after the click.
						Log.d("AlertDialog", "Positive which :" + which);

					}
				});

		alertDialog.create();
		alertDialog.show();

	}

	/**
	 * Tells the user that a purchase is needed; ListAdapter2 shows it for both buttons on every
	 * row except the first. It changes no flag or preference.
	 */
	public void alert2() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setTitle("Information");
		alertDialog.setMessage("アイテムの購入が必要です");

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);

					}
				});

		alertDialog.create();
		alertDialog.show();

	}

	/**
	 * Adapter used when BUY_FLAG_JB2 is 0 or missing: both buttons work only on the first row,
	 * position 0, and every other row answers with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * View references kept on the adapter and overwritten by each getView call, so they only
		 * ever point into the last row bound; the click handlers do not read them.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(final Context context,
				final List<ItemBean> objects) {
			// Resource id 0 goes unused, because getView inflates R.layout.row itself instead of
			// using ArrayAdapter's default row view.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View view,
				final ViewGroup parent) {
			// A recycled row view is reused as it is; only a fresh one is inflated.
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}

			// The list built in onCreate has no null entries, so this branch runs for each row.
			final ItemBean data = getItem(position);
			if (data != null) {

				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(data.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(data.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// A new listener is attached on every bind so that a recycled view captures the
				// position it now shows; the old listener would act for the row the view showed
				// before.
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// position counts from zero, so this is the first row.
						if (position + 1 == 1) {

							// flag1 must be set before record(), which reads it to choose the
							// MOUVIE value.
							flag1 = 1;
							record();
							// record() has already committed MOUVIE = 1 synchronously when this
							// activity starts.
							Intent intent = new Intent(June2.this, Mouvie_jb2.class);
							startActivity(intent);

						} else {

							alert2();

						}
					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						if (position + 1 == 1) {

							// save1 must run before alert(), because alert() reads the saveFailed
							// flag that the save may have just set.
							save1();
							alert();

						} else {

							alert2();

						}

					}
				});
			}
			return view;
		}

	}

	/**
	 * Adapter used when BUY_FLAG_JB2 is 1: each row's buttons act on the clip whose number matches
	 * the row.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(final Context context, final List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View view,
				final ViewGroup parent) {
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}

			final ItemBean data = getItem(position);
			if (data != null) {

				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(data.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(data.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// Each branch stores position + 1 in flag1 and records it. Example: tapping the
				// seventh row gives position 6, so flag1 is 7 and MOUVIE becomes 7.
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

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
						// Reached for every position, after record() has committed; a position
						// outside 0 to 14 would start the activity with MOUVIE unchanged.
						Intent intent = new Intent(June2.this, Mouvie_jb2.class);
						startActivity(intent);
					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Row n calls saveN. Example: position 11 calls save12, which writes
						// vjjb12_1.mp4.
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

						// Runs after whichever save ran, so a failed copy on any row suppresses
						// this one dialog.
						alert();
					}
				});
			}
			return view;
		}

	}

	/**
	 * Writes flag1 to MOUVIE in the default preferences when flag1 is from 1 to 15, storing the
	 * same number each branch tests. Any other value, such as the initial 0, adds nothing, so
	 * MOUVIE keeps its previous value.
	 */
	public void record() {

		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();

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

		// commit() saves synchronously before returning, so a caller can start the next activity
		// right after this call.
		editor.commit();

	}

}
