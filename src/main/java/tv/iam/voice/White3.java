/*
 * Lists seven fixed messages, each row with a play button and a save button, and picks between a
 * locked and an unlocked list adapter from the stored integer "BUY_FLAG17". A play click stores
 * the row's 1-based index in flag1, then record() copies it into the default SharedPreferences key
 * "MOUVIE" before Mouvie_whi3 is started. A save click calls the matching saveN, which copies an
 * mp4 into the shared Downloads folder and hands it to the media scanner. It then calls alert(),
 * which reads and clears saveFailed to choose between a success dialog and silence. Each saveN
 * also rewrites the fields sdcard, path and mMediaScannerConnection, so only the latest save's
 * values remain.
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

public class White3 extends ListActivity {

	/**
	 * 1-based row index of the last play click; it stays 0 until a play button is pressed, and
	 * record() turns values 1 to 7 into the "MOUVIE" preference.
	 */
	private int flag1 = 0;
	/**
	 * Set by any saveN whose copy throws; alert() reads it right after the save, skips the success
	 * dialog once and resets it, so each failure hides exactly one dialog.
	 */
	private boolean saveFailed = false;

	/**
	 * Connection created inside the latest saveN's scanner client; connect() is called through
	 * this field, so the client must be built before that call or an older or null connection
	 * would be used.
	 */
	MediaScannerConnection mMediaScannerConnection;
	// 以下は外部ストレージ
	String path;
	/**
	 * Destination folder for the copies, recomputed at the start of each saveN: public Downloads
	 * on SDK 8 and later, otherwise the external storage root.
	 */
	String sdcard;

	/**
	 * Builds the list, resets the chosen movie to 1 and selects the adapter; all seven rows share
	 * one layout and differ only in text and position.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView below, otherwise the framework
		// rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Makes the hardware volume keys adjust the music stream while this screen is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				White3.this.finish();
			}
		});

		// List order fixes the mapping used by both adapters: position 0 is bean1 and maps to
		// flag1 1 and save1, up to position 6 with bean7, flag1 7 and save7.
		ItemBean bean1 = new ItemBean();
		ItemBean bean2 = new ItemBean();
		ItemBean bean3 = new ItemBean();
		ItemBean bean4 = new ItemBean();
		ItemBean bean5 = new ItemBean();
		ItemBean bean6 = new ItemBean();
		ItemBean bean7 = new ItemBean();

		bean1.setName("これは僕からの気持ちだよ、受け取ってくれるとうれしいな");
		bean2.setName("いつもありがとう、ささやかな物だけど、受けとって下さい");
		bean3.setName("君の優しさ、とても嬉しかった・・これはそのお返しです");
		bean4.setName("これ、僕の好きな物なんだ・・君も気に入ってくれるといいな");
		bean5.setName("迷惑かもしれないけど・・これを受け取ってください");
		bean6.setName("世界と同じくらい、あなたを守りたい・・その証です");
		bean7.setName("ホワイトデイ・・こういう事は初めてだから、恥ずかしいな");

		// Only the first row gets a second line of text through setUrl; the adapters show getUrl()
		// of every bean in nameText2.
		bean1.setUrl("SAMPLE");

		List<ItemBean> items = new ArrayList<ItemBean>();
		items.add(bean1);
		items.add(bean2);
		items.add(bean3);
		items.add(bean4);
		items.add(bean5);
		items.add(bean6);
		items.add(bean7);

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this); // 登録
		Editor edit = sp.edit();
		// Written on every creation, so the stored movie choice starts at 1 each time this screen
		// opens, until record() overwrites it.
		edit.putInt("MOUVIE", 1);// 動画
		edit.commit();

		// A missing key yields 0 and the locked adapter; 1 selects the full adapter; any other
		// value sets no adapter at all, leaving the list without rows.
		int coin_ch = sp.getInt("BUY_FLAG17", 0);
		if (coin_ch == 0) {
			setListAdapter(new ListAdapter2(getApplicationContext(), items));
		} else if (coin_ch == 1) {
			setListAdapter(new ListAdapter(getApplicationContext(), items));
		}

	}

	/**
	 * Copies the bundled raw resource adw01_1 into the Downloads folder as adw01_1.mp4, then
	 * registers it with the media scanner; unlike save2 to save7 it needs no file already on
	 * storage.
	 */
	public void save1() {

		// open file
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream truncates an existing file of this name, so repeated saves overwrite
		// the previous copy.
		File file = new File(sdcard, "adw01_1.mp4");

		byte[] buf = new byte[1024];
		try {
			// The output is opened before the input, so the destination is created or truncated
			// even before the resource is read; both streams close automatically, and a failure
			// while closing also lands in the catch below.
			try (FileOutputStream out = new FileOutputStream(file);
					InputStream in = getResources().openRawResource(R.raw.adw01_1)) {
			int len;
			// read returns -1 at the end, which stops the loop; a 2500-byte source is copied as
			// 1024, 1024 and 452 bytes.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			// Returning here skips the media scan, so nothing is registered for a failed or
			// partial copy.
			saveFailed = true;
			return;
		}

		// -----------------------------------------------------

		// 保存したファイルをメディアスキャナに登録

		MediaScannerConnectionClient scannerClient = new MediaScannerConnectionClient() {
			// Runs while the anonymous client is constructed, so the connection exists and is
			// stored in the shared field before connect() is called at the end of save1.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				// Rebuilds the same location that was written above; the result goes into the
				// outer field path.
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/adw01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/adw01_1.mp4";
				}
				// The type "video/mp4" is passed explicitly rather than left for the scanner to
				// infer from the extension.
				connection.scanFile(path,
				"video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				// One connection serves exactly one scan and is closed once the scanner reports
				// the file.
				connection.disconnect();
			}
		};
		// The callbacks call scanFile and disconnect on the connection their client created.
		// connect() returns at once. The scan request is sent only from onMediaScannerConnected,
		// and the connection is closed in onScanCompleted.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same flow as save1, but the source is adw02_1.mp4 in the app's own external files Downloads
	 * folder, which must already exist there; a missing source sets saveFailed and no scan
	 * happens.
	 */
	public void save2() {

		// open file
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adw02_1.mp4");

		// Stays null if the path lookup below throws; it is only read inside the try.
		File file2 = null;

		byte[] buf = new byte[1024];
		try {
			// 読み込む入力ストリームを作る。
			// This local path shadows the field only inside the try block. It holds the source
			// folder, while the scanner callback below writes the field.
			String path = getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString();
			// The leading slash makes the concatenation a valid child path: the app folder, then
			// mp4_andoro_white_v1/adw02_1.mp4.
			String fileName = "/mp4_andoro_white_v1/adw02_1.mp4";
			file2 = new File(path + fileName);
			// The input is opened first, so a missing source throws before the destination is
			// opened and an earlier copy in Downloads is left untouched.
			try (FileInputStream fis = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
			int len;
			while ((len = fis.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			// Also reached when getExternalFilesDir returns null, because toString then throws.
			saveFailed = true;
			return;
		}

		// -----------------------------------------------------

		// 保存したファイルをメディアスキャナに登録

		MediaScannerConnectionClient scannerClient = new MediaScannerConnectionClient() {
			// Built at construction, before connect() below, exactly as in save1.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/adw02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/adw02_1.mp4";
				}
				// Scans the Downloads copy, not the source in the app folder.
				connection.scanFile(path,
				"video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Closes this save's connection once its single scan has finished.
				connection.disconnect();
			}
		};
		// connect() returns immediately; the scan runs later on the callbacks above.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for adw03_1.mp4; reached only from the third row of the full adapter.
	 */
	public void save3() {

		// open file
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adw03_1.mp4");

		File file2 = null;

		byte[] buf = new byte[1024];
		try {
			// 読み込む入力ストリームを作る。
			String path = getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString();
			// Source subfolder and name; the destination name in Downloads is the same file name
			// without the subfolder.
			String fileName = "/mp4_andoro_white_v1/adw03_1.mp4";
			file2 = new File(path + fileName);
			try (FileInputStream fis = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
			int len;
			while ((len = fis.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			// Failure leaves the Downloads copy unscanned and makes alert() stay silent once.
			saveFailed = true;
			return;
		}

		// -----------------------------------------------------

		// 保存したファイルをメディアスキャナに登録

		MediaScannerConnectionClient scannerClient = new MediaScannerConnectionClient() {
			// Replaces whatever connection an earlier save left in mMediaScannerConnection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/adw03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/adw03_1.mp4";
				}
				// Same mp4 type as every other save.
				connection.scanFile(path,
				"video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};
		// Uses the connection created just above by this client's initializer.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for adw04_1.mp4; reached from the fourth row.
	 */
	public void save4() {

		// open file
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adw04_1.mp4");

		File file2 = null;

		byte[] buf = new byte[1024];
		try {
			// 読み込む入力ストリームを作る。
			String path = getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString();
			// Source path inside the app folder for this row.
			String fileName = "/mp4_andoro_white_v1/adw04_1.mp4";
			file2 = new File(path + fileName);
			try (FileInputStream fis = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
			int len;
			while ((len = fis.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// -----------------------------------------------------

		// 保存したファイルをメディアスキャナに登録

		MediaScannerConnectionClient scannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/adw04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/adw04_1.mp4";
				}
				connection.scanFile(path,
				"video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};
		// Asynchronous connect, as in the other saves.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for adw05_1.mp4; reached from the fifth row.
	 */
	public void save5() {

		// open file
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adw05_1.mp4");

		File file2 = null;

		byte[] buf = new byte[1024];
		try {
			// 読み込む入力ストリームを作る。
			String path = getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString();
			// Source path inside the app folder for this row.
			String fileName = "/mp4_andoro_white_v1/adw05_1.mp4";
			file2 = new File(path + fileName);
			try (FileInputStream fis = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
			int len;
			while ((len = fis.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// -----------------------------------------------------

		// 保存したファイルをメディアスキャナに登録

		MediaScannerConnectionClient scannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/adw05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/adw05_1.mp4";
				}
				connection.scanFile(path,
				"video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};
		// Asynchronous connect, as in the other saves.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for adw06_1.mp4; reached from the sixth row.
	 */
	public void save6() {

		// open file
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adw06_1.mp4");

		File file2 = null;

		byte[] buf = new byte[1024];
		try {
			// 読み込む入力ストリームを作る。
			String path = getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString();
			// Source path inside the app folder for this row.
			String fileName = "/mp4_andoro_white_v1/adw06_1.mp4";
			file2 = new File(path + fileName);
			try (FileInputStream fis = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
			int len;
			while ((len = fis.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// -----------------------------------------------------

		// 保存したファイルをメディアスキャナに登録

		MediaScannerConnectionClient scannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/adw06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/adw06_1.mp4";
				}
				connection.scanFile(path,
				"video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};
		// Asynchronous connect, as in the other saves.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for adw07_1.mp4; reached from the seventh and last row.
	 */
	public void save7() {

		// open file
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adw07_1.mp4");

		File file2 = null;

		byte[] buf = new byte[1024];
		try {
			// 読み込む入力ストリームを作る。
			String path = getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString();
			// Source path inside the app folder for this row.
			String fileName = "/mp4_andoro_white_v1/adw07_1.mp4";
			file2 = new File(path + fileName);
			try (FileInputStream fis = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
			int len;
			while ((len = fis.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// -----------------------------------------------------

		// 保存したファイルをメディアスキャナに登録

		MediaScannerConnectionClient scannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/adw07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/adw07_1.mp4";
				}
				connection.scanFile(path,
				"video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};
		// Asynchronous connect, as in the other saves.
		mMediaScannerConnection.connect();

	}

	/**
	 * Called immediately after a saveN, so it reflects the finished copy but not the media scan,
	 * which may still be running.
	 */
	public void alert() {
		// Consumes the failure flag so the next successful save shows its dialog again.
		if (saveFailed) { saveFailed = false; return; }

		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);

		alertDialogBuilder.setTitle("Information");
		alertDialogBuilder.setMessage("動画を保存しました");
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is DialogInterface.BUTTON_POSITIVE here; the listener only logs
						// and the dialog then closes.
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		alertDialogBuilder.create();
		alertDialogBuilder.show();
	}

	/**
	 * Shown by the locked adapter when any row other than the first is tapped; unlike alert() it
	 * checks no state.
	 */
	public void alert2() {

		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);

		alertDialogBuilder.setTitle("Information");
		alertDialogBuilder.setMessage("アイテムの購入が必要です");
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		alertDialogBuilder.create();
		alertDialogBuilder.show();
	}

	/**
	 * Used when BUY_FLAG17 is 0: only the first row can play or save, and every other row answers
	 * both buttons with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		/**
		 * The view fields hold only the row bound most recently; they carry no per-row state.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> items) {
			// Resource id 0 is passed because getView below inflates R.layout.row itself.
			super(context, 0, items);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Rows are recycled, so listeners are re-attached on every call; otherwise a reused
			// row would keep the position of the row it showed before.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = this.getItem(position);

			if (null != item) {
				// 文章を表示
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				// ボタンを押した時の処理を設定
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// position + 1 == 1 holds only for position 0, the first row.
						if (position + 1 == 1) {
							// flag1 must be set before record(), which reads it; the preference is
							// committed before Mouvie_whi3 is started.
							flag1 = 1;
							record();
							Intent gamen = new Intent(White3.this,
									Mouvie_whi3.class);
							startActivity(gamen);
						} else {
							alert2();
						}

					}
				});

				// ボタンを押した時の処理を設定
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						if (position + 1 == 1) {
							// save1 sets saveFailed synchronously, so alert() right after it sees
							// the result of this copy.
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
	 * Used when BUY_FLAG17 is 1: every row is unlocked, and positions 0 to 6 map to flag1 1 to 7
	 * and to save1 to save7.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Same recycling rule as in ListAdapter2: listeners are rebound with the current
			// position on every call.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = this.getItem(position);

			if (null != item) {
				// 文章を表示
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				// ボタンを押した時の処理を設定
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// For example, position 3 gives flag1 4, and record() then writes MOUVIE
						// 4.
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
						}
						// Started after any branch, so a position outside 0 to 6 would open the
						// player with the previous MOUVIE value.
						Intent gamen = new Intent(White3.this,
								Mouvie_whi3.class);
						startActivity(gamen);

					}
				});

				// ボタンを押した時の処理を設定
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// For example, position 4 calls save5 and copies adw05_1.mp4.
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
						}

						// Runs after whichever save ran, and relies on that save having set or
						// left saveFailed.
						alert();

					}
				});

			}

			return convertView;
		}
	}

	/**
	 * Maps flag1 1 to 7 to the same value under "MOUVIE"; for any other value nothing is put, so
	 * the stored value stays as it was, for example the 1 written in onCreate.
	 */
	public void record() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this); // 登録
		Editor edit = sp.edit();

		if (flag1 == 1) {
			edit.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			edit.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			edit.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			edit.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			edit.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			edit.putInt("MOUVIE", 6);
		} else if (flag1 == 7) {
			edit.putInt("MOUVIE", 7);
		}// 動画

		// commit writes synchronously, so the value is stored before the play handlers start
		// Mouvie_whi3.
		edit.commit();
	}

}
