/*
 * Shows a list of fifteen video entries, each with two buttons. The detail button stores the row's
 * number in the default preferences under MOUVIE and opens Mouvie_gw7. The save button copies the
 * row's mp4 into the public downloads folder and asks the media scanner to index the copy. A
 * BUY_FLAG_GW7 preference picks one of two adapters: all rows active, or only the first row with
 * the rest showing a purchase-required dialog. The save methods share saveFailed with alert(), so
 * a save must run before its alert, and each save replaces the mMediaScannerConnection field.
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Golden7 extends ListActivity {
	/**
	 * Row number chosen by the last detail-button press, 1 to 15; record() reads it. It stays 0
	 * until a press, and record() writes nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Target folder of the most recent save, recomputed at the start of every save call.
	 */
	String sdcard;
	/**
	 * Full path of the file being scanned, written inside onMediaScannerConnected. Each save
	 * callback writes its own file name here, so after overlapping saves it holds whichever
	 * callback ran last.
	 */
	String path;
	/**
	 * Connection created by the most recent save. Each save's client keeps its own reference, so
	 * replacing this field does not cut off an earlier scan that is still running.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Set by a save call whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The no-title feature has to be requested before setContentView below; Android rejects
		// window feature requests once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Makes the hardware volume keys adjust media playback volume while this activity is in
		// front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC); // 音量をメディアに変更

		setContentView(R.layout.main);

		// The back button only closes this activity and returns to the previous screen in the
		// task.
		Button button1 = (Button) findViewById(R.id.back);
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// One bean per row; list position 0 is bean1 and position 14 is bean15, and the adapters
		// map position + 1 to the matching saveN and MOUVIE value.
		ItemBean bean1 = new ItemBean();
		ItemBean bean2 = new ItemBean();
		ItemBean bean3 = new ItemBean();
		ItemBean bean4 = new ItemBean();
		ItemBean bean5 = new ItemBean();
		ItemBean bean6 = new ItemBean();
		ItemBean bean7 = new ItemBean();
		ItemBean bean8 = new ItemBean();
		ItemBean bean9 = new ItemBean();
		ItemBean bean10 = new ItemBean();
		ItemBean bean11 = new ItemBean();
		ItemBean bean12 = new ItemBean();
		ItemBean bean13 = new ItemBean();
		ItemBean bean14 = new ItemBean();
		ItemBean bean15 = new ItemBean();

		// Display titles for the rows, shown in the nameText view of each row layout.
		bean1.setName("旅行行こまい");
		bean2.setName("GW始まったじゃん");
		bean3.setName("GWめちゃんこ楽しみなんだがん");
		bean4.setName("GWに宿題とかでらありえんし");
		bean5.setName("まーかん！宿題ほっといて遊びに行こまい！");
		bean6.setName("折角のGWなんだもんで遊ばなそんだて");
		bean7.setName("あたしは宿題終わらせてから遊ぶ派なんだがん");
		bean8.setName("こどもの日ってことはあたし達が主役だと思うんだがん、だもんでどっか連れてってよ！");
		bean9.setName("GW…夏休みに旅行行きたいもんでアルバイトしよーかしゃん");
		bean10.setName("こんなに休みが続くとやる事ないもんでかんわ");
		bean11.setName("GWとか稼ぎ時だがんね");
		bean12.setName("GWに旅行行こうとすると高いもんでかんわ");
		bean13.setName("GW中会えんとか嫌だもんで…一緒に遊ばん？");
		bean14.setName("ねとったらGW終わってまったがー");
		bean15.setName("早く夏休みこんかやー");
		
		// Only the first entry gets a url, and that value is shown in the second text view of its
		// row.
		bean1.setUrl("SAMPLE");

		// Insertion order fixes the row order, so moving an add call changes which video and which
		// MOUVIE number a row maps to.
		List<ItemBean> list = new ArrayList<ItemBean>();
		list.add(bean1);
		list.add(bean2);
		list.add(bean3);
		list.add(bean4);
		list.add(bean5);
		list.add(bean6);
		list.add(bean7);
		list.add(bean8);
		list.add(bean9);
		list.add(bean10);
		list.add(bean11);
		list.add(bean12);
		list.add(bean13);
		list.add(bean14);
		list.add(bean15);

		// Every time this screen is created MOUVIE is reset to 1, so a value stored by an earlier
		// row press does not survive a new visit unless a row is pressed again.
		SharedPreferences preference = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();// 終わり

		// Purchase state for this set of videos; a missing key reads as 0, meaning not bought.
		int buy_flag = preference.getInt("BUY_FLAG_GW7", 0);

		// 0 selects the locked adapter and 1 the unlocked one. Any other stored value matches
		// neither branch, so no adapter is set and the list shows nothing.
		if (buy_flag == 0) {
			setListAdapter(new ListAdapter2(this.getApplicationContext(), list));
		} else if (buy_flag == 1) {
			setListAdapter(new ListAdapter(this.getApplicationContext(), list));
		}
	}

	/**
	 * Copies the first video from the app's packaged raw resources rather than from a downloaded
	 * folder, then starts a media scan of the copy. A failed copy sets saveFailed and skips the
	 * scan.
	 */
	public void save1() {
		// From API 8 the public downloads directory is used; older devices get the root of
		// external storage. Example: on API 8 or later the file lands in the downloads folder as
		// nggw01_1.mp4.
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Fixed name, so a second save of this row overwrites the earlier copy.
		File to = new File(sdcard, "nggw01_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;
		// Resources open in the order written: the output file is created or emptied before the
		// raw resource is opened, and the two close in reverse order when the block exits, even on
		// an exception.
		try (
			OutputStream os = new FileOutputStream(to);
			InputStream is = getResources().openRawResource(R.raw.nggw01_1)) {
			// read returns -1 at the end of the stream, which ends the loop; each pass writes only
			// the readSize bytes actually filled. Example: a 2500-byte file copies as 1024, 1024,
			// then 452 bytes.
			while ((readSize = is.read(buffer)) > 0) {
				os.write(buffer, 0, readSize);
			}
		} catch (Exception e) {
			// Any failure while opening, reading or writing lands here. The flag tells the
			// following alert() to show nothing, and the early return skips the scan of a file
			// that may be partial.
			saveFailed = true;
			return;
		}

		// The client is a local object; the framework holds it through the connection created in
		// its own field initializer.
		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			// This initializer runs as the client is constructed, so the connection exists and the
			// field points at it before connect() is called below; the connection receives this
			// client as its callback target.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Called once the scanner has indexed the file; disconnecting here releases the
			// service binding held by this client's connection.
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// This ends the client's own connection after its single scan.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Rebuilds the same path that the copy wrote to, using the same API level test as
				// the copy so both point at one file.
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw01_1.mp4";
				}
				// The scan can start only after the connection reports it is connected, which is
				// why it is issued from this callback.
				connection.scanFile(path, "video/mp4");
			}
		};
		// The client above set the field; both its callbacks use the connection it created.
		mMediaScannerConnection.connect();
	}

	/**
	 * Like save1, but the source is the app-specific external downloads folder, inside the
	 * mp4_gw_nagoya_v1 subfolder, instead of a packaged resource.
	 */
	public void save2() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Overwrites any earlier copy of the second video in the same folder.
		File to = new File(sdcard, "nggw02_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			// The target is created or emptied only after the source below is opened. If the
			// source is missing, the exception lands in the catch, no file is left and the scan
			// below is skipped.

			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw02_1.mp4";
			// getExternalFilesDir can return null when external storage is unavailable; the
			// toString call above would then throw inside the try, and the catch records a failed
			// save.
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				// Same chunked copy as save1, ending when read returns -1.
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			// Covers a missing source file, unavailable storage, or a write error; the scan below
			// is skipped.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			// Gives this client its own connection and also publishes it through the shared field
			// for the connect call below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Rebuilds the target path for the scan; it must match the path of the copy above,
				// or the scanner indexes a different location.
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// Starts the binding; the scan itself begins later in onMediaScannerConnected.
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the third row, following the same steps as save2 with file number 03.
	 */
	public void save3() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw03_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw03_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			// No scan and no confirmation dialog follow a failed copy of the third video.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the fourth row; only the 04 file name differs from save2.
	 */
	public void save4() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw04_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw04_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			// Marks the failure so the alert() that follows this call stays silent.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the fifth row, file number 05, same steps as save2.
	 */
	public void save5() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw05_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw05_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			// Failure path: saveFailed is set and the method returns before any scan connection is
			// made.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the sixth row, file number 06.
	 */
	public void save6() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw06_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw06_1.mp4";
			File from_l3 = new File(drname_l3);
			// The downloaded source is opened before the public target, so a missing source leaves
			// the target untouched.
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the seventh row, file number 07.
	 */
	public void save7() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw07_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw07_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			// A failed copy here leaves mMediaScannerConnection unchanged from the previous save.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the eighth row, file number 08.
	 */
	public void save8() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw08_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw08_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// A new client and connection per call, so two quick saves scan independently.
		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the ninth row, file number 09.
	 */
	public void save9() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw09_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw09_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw09_1.mp4";
				}
				// The MIME type passed is video/mp4, matching the extension of the copied file.
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the tenth row, file number 10.
	 */
	public void save10() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw10_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw10_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// Same one-shot client pattern: connect, scan one file, disconnect when the scan
		// completes.
		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the eleventh row, file number 11.
	 */
	public void save11() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw11_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw11_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Each client disconnects only its own connection, not whatever the shared field
				// holds by then.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw11_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the twelfth row, file number 12.
	 */
	public void save12() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw12_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw12_1.mp4";
			File from_l3 = new File(drname_l3);
			// Source and target streams close automatically when the block exits, whether or not
			// the copy succeeded.
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw12_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the thirteenth row, file number 13.
	 */
	public void save13() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw13_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw13_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Recomputed here rather than reusing sdcard, which a later save may already have
				// overwritten.
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw13_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the fourteenth row, file number 14.
	 */
	public void save14() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw14_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw14_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw14_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// Field was set by the client constructed just above, so this connects this call's own
		// connection.
		mMediaScannerConnection.connect();
	}

	/**
	 * Copy and scan for the fifteenth and last row, file number 15.
	 */
	public void save15() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to = new File(sdcard, "nggw15_1.mp4");

		byte[] buffer = new byte[1024];
		int readSize = 0;

		try {
			String drname_l3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.toString() + "/mp4_gw_nagoya_v1/nggw15_1.mp4";
			File from_l3 = new File(drname_l3);
			try (InputStream is = new FileInputStream(from_l3);
					OutputStream os = new FileOutputStream(to)) {
				while ((readSize = is.read(buffer)) > 0) {
					os.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			// Same failure handling as the other saves; the flag is consumed by the next alert().
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerNotificationClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {// 8はFROYO
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/nggw15_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/nggw15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Confirmation shown after every save request whose copy succeeded.
	 */
	public void alert() {
		// Consumes the flag set by a failed save: it is cleared so the next successful save shows
		// its dialog again, and no dialog is shown for this one.
		if (saveFailed) { saveFailed = false; return; }
		// The builder is tied to this activity, so the dialog appears over this screen.
		AlertDialog.Builder ad2 = new AlertDialog.Builder(this);
		ad2.setTitle("Information");
		ad2.setMessage("動画を保存しました");
		// The OK handler only logs; the dialog closes itself when the button is pressed. Example:
		// the positive button reports which = -1 (BUTTON_POSITIVE), so the log reads "Positive
		// which :-1".
		ad2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Positiveボタン選択時の処理
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		ad2.create();
		// show() builds a dialog from the builder and displays it.
		ad2.show();
	}

	/**
	 * Shown when a locked row's button is pressed; it does not check saveFailed, so a pending
	 * failure flag stays set for the next alert().
	 */
	public void alert2() {
		AlertDialog.Builder ad3 = new AlertDialog.Builder(this);
		ad3.setTitle("Information");
		ad3.setMessage("アイテムの購入が必要です");
		ad3.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Positiveボタン選択時の処理
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		ad3.create();
		ad3.show();
	}

	/**
	 * Stores flag1 under MOUVIE in the default preferences, the same key that onCreate resets to
	 * 1.
	 */
	public void record() {
		SharedPreferences preference = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preference.edit();

		// Each branch writes the same number it tests. Example: flag1 = 7 stores MOUVIE = 7; flag1
		// = 0 or anything above 15 writes nothing.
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
		// commit writes synchronously, so the value is stored before the following startActivity
		// call runs.
		editor.commit();// 終わり
	}

	/**
	 * Adapter used once the purchase flag is 1: every row's two buttons are active.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> data) {
			// The layout id passed up is 0 because getView inflates the row layout itself and
			// never uses the parent's default view creation.
			super(context, 0, data);

			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Fills a row and reattaches both button listeners on every call; position is final so the
		 * listeners capture the row they were bound for.
		 */
		@Override
		public View getView(final int position, View v, ViewGroup parent) {

			// A recycled row view is reused as is; its texts and listeners are overwritten below,
			// so no state from its previous position remains.
			if (v == null) {
				v = mInflater.inflate(R.layout.row, null);
			}

			// Returns the bean at this list position; null is checked only in case the list holds
			// a null entry.
			final ItemBean item = getItem(position);

			if (item != null) {
				// These views are adapter fields, so they hold only the most recently bound row;
				// each use happens within this call.
				mTitle = (TextView) v.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) v.findViewById(R.id.nameText2);
				// Shows the url text; only the first row's bean has one set.
				mTitle2.setText(item.getUrl());

				// A new listener replaces any listener left from the row this view showed before
				// recycling.
				mButton = (Button) v.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// position is zero-based, so position + 1 is the row number. Example: the
						// third row has position 2, sets flag1 = 3 and stores MOUVIE = 3.
						if (position + 1 == 1) {
							flag1 = 1;
							record();// フラグ用
						} else if (position + 1 == 2) {
							flag1 = 2;
							record();// フラグ用
						} else if (position + 1 == 3) {
							flag1 = 3;
							record();// フラグ用
						} else if (position + 1 == 4) {
							flag1 = 4;
							record();// フラグ用
						} else if (position + 1 == 5) {
							flag1 = 5;
							record();// フラグ用
						} else if (position + 1 == 6) {
							flag1 = 6;
							record();// フラグ用
						} else if (position + 1 == 7) {
							flag1 = 7;
							record();// フラグ用
						} else if (position + 1 == 8) {
							flag1 = 8;
							record();// フラグ用
						} else if (position + 1 == 9) {
							flag1 = 9;
							record();// フラグ用
						} else if (position + 1 == 10) {
							flag1 = 10;
							record();// フラグ用
						} else if (position + 1 == 11) {
							flag1 = 11;
							record();// フラグ用
						} else if (position + 1 == 12) {
							flag1 = 12;
							record();// フラグ用
						} else if (position + 1 == 13) {
							flag1 = 13;
							record();// フラグ用
						} else if (position + 1 == 14) {
							flag1 = 14;
							record();// フラグ用
						} else if (position + 1 == 15) {
							flag1 = 15;
							record();// フラグ用
						}

						// The activity starts after any matching branch has stored MOUVIE; if no
						// branch matched, it starts with the earlier stored value.
						Intent intent = new Intent(Golden7.this,
								Mouvie_gw7.class);
						startActivity(intent);
					}
				});

				mButton2 = (Button) v.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Dispatches to the save method for this row. Example: position 9 gives 10
						// and calls save10, which copies nggw10_1.mp4.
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
						// The dialog appears as soon as the save call returns, whether or not a
						// branch matched, unless the copy failed; the media scan may still be
						// running.
						alert();
					}
				});
			}
			return v;
		}
	}

	/**
	 * Adapter used while the purchase flag is 0: only the first row works, and every other row's
	 * buttons show the purchase-required dialog.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> data) {
			super(context, 0, data);

			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View v, ViewGroup parent) {

			// Recycled views get fresh texts and listeners below, so a locked or unlocked listener
			// never carries over to another row.
			if (v == null) {
				v = mInflater.inflate(R.layout.row, null);
			}

			final ItemBean item = getItem(position);

			if (item != null) {
				// Text binding matches the unlocked adapter; only the button behaviour differs.
				mTitle = (TextView) v.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) v.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) v.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Only the first row records its number and opens the player; any other
						// row shows the purchase dialog and leaves MOUVIE unchanged.
						if (position + 1 == 1) {
							flag1 = 1;
							record();// フラグ用

							Intent intent = new Intent(Golden7.this,
									Mouvie_gw7.class);
							startActivity(intent);
						} else {
							// No preference is written and no activity starts for a locked row.
							alert2();
						}
					}
				});

				mButton2 = (Button) v.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Only the first row can be saved here; it uses save1, which copies from
						// the packaged resource, so it works without the downloaded folder.
						if (position + 1 == 1) {
							save1();
							// Runs right after save1 returns; if the copy failed, saveFailed makes
							// this call show nothing.
							alert();
						} else {
							// Locked rows never reach a save method, so saveFailed is not touched.
							alert2();
						}
					}
				});
			}
			// The same view object comes back whether it was inflated here or recycled.
			return v;
		}
	}
}
