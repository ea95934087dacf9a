/*
 * Shows a list of seven voice lines and lets the user play or save a clip for each one. onCreate
 * builds the rows and reads "BUY_FLAG11" from the default preferences to pick an adapter. With 0,
 * only the first row can be played or saved, and the other rows show a purchase-required dialog.
 * With 1, every row works. Play buttons store the row number under "MOUVIE" and then start
 * Mouvie_vale3. Save buttons copy a bundled video to external storage, request a media scan, and
 * then show a confirmation that depends on the shared saveFailed flag.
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

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Is a ListActivity, so the layout set in onCreate must hold the list view that setListAdapter
 * fills, along with a button with id back.
 */
public class Valentine3 extends ListActivity{
	/**
	 * Set by the scanner callbacks to the full path of the file being scanned. All seven save
	 * methods write it, so it holds the most recently connected save.
	 */
	String path;
	/**
	 * Directory chosen on each save call: the public Downloads folder on API level 8 and above,
	 * otherwise the root of external storage.
	 */
	String sdcard;
	/**
	 * Connection created by the most recent save call's client, which connect() is then called on.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number from 1 to 7 chosen by the last play tap, and read by record(). It stays 0 until
	 * the first tap.
	 */
	private int flag1 = 0;
	/**
	 * Set by any save method whose copy throws. alert() reads it and resets it, so each failure
	 * suppresses exactly one confirmation.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the framework rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Makes the hardware volume keys adjust media volume while this screen is in front, rather
		// than the ringer volume.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// Back closes only this activity and returns to whatever started it.
		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				finish();
			}
		});

		// The order of these items becomes the list order, and each row's position picks its save
		// method and its MOUVIE value.
		ItemBean item1 = new ItemBean();
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();
		ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();

		item1.setName("えっ、これを僕に？ありがとう");

		item2.setName("ありがとう、君の優しさが伝わってくるよ");

		item3.setName("君の気持ち、受け取らせてもらうよ");

		item4.setName("そうか、今日はバレンタインなんだね");

		item5.setName("実は僕、甘いものが大好きなんだ");

		item6.setName("僕に？バレンタイン？いいのかい？");
		
		item7.setName("ありがとう、とても嬉しいよ");

		// Only the first row gets a second line of text. The other rows show whatever ItemBean
		// returns for an unset url.
		item1.setUrl("SAMPLE");

		// Index 0 here is position 0 in getView, which the click handlers treat as row 1.
		List<ItemBean> objects = new ArrayList<ItemBean>();
		objects.add(item1);
		objects.add(item2);
		objects.add(item3);
		objects.add(item4);
		objects.add(item5);
		objects.add(item6);
		objects.add(item7);

		final SharedPreferences prefs2 = PreferenceManager
				.getDefaultSharedPreferences(this);
		final Editor e = prefs2.edit();
		// Resets MOUVIE to 1 every time the activity is created, so a value left by an earlier
		// play tap does not survive until a row's play button is tapped again.
		e.putInt("MOUVIE", 1);
		e.commit();

		// A missing key reads as 0, so the free list is the default.
		final int flag2 = prefs2.getInt("BUY_FLAG11", 0);

		// Only 0 and 1 are handled. Any other stored value, such as 2, sets no adapter and leaves
		// the list empty.
		if (flag2 == 0) { // 無料の場合
			setListAdapter(new ListAdapter2(getApplicationContext(), objects));
		} else if (flag2 == 1) { // 有料
			setListAdapter(new ListAdapter(getApplicationContext(), objects));
		}

	}

	/**
	 * Copies raw resource adv01_1 to adv01_1.mp4 and then has the media scanner index it so other
	 * apps can find it. If the copy throws, saveFailed is set and the method returns without
	 * requesting the scan.
	 */
	public void save1() {

		// The public-directory API only exists from API level 8, so older devices fall back to the
		// storage root.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// FileOutputStream truncates an existing adv01_1.mp4, so saving again replaces the
		// previous copy.
		File file = new File(sdcard, "adv01_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
			// Try-with-resources closes the input first and the output last, and closing the
			// buffered output flushes its last partial buffer to the file. If the output cannot be
			// opened, the raw resource is never opened.
			try (BufferedOutputStream out = new BufferedOutputStream(
					new FileOutputStream(file));
			BufferedInputStream in = new BufferedInputStream(getResources()
					.openRawResource((R.raw.adv01_1)))) {
			// read returns -1 at the end, which stops the loop. For example, a 2500-byte resource
			// is written as 1024, 1024 and then 452 bytes.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			// Any exception lands here, including one thrown while closing. A file already created
			// by a partly finished copy stays on disk.
			saveFailed = true;
			return;
		}

		// Creating this client runs its field initializer, which builds the connection with the
		// client as its callback. That stores the connection both in the client and in
		// mMediaScannerConnection, and the connect call below needs that assignment.
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Disconnects once the scan reports completion, which releases the binding that
			// connect() opened.
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			// Runs asynchronously after connect(). It rebuilds the same path as the copy by
			// applying the same API-level rule.
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/" + "adv01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "adv01_1.mp4";
				}

				// Passes the MIME type explicitly, so the scanner does not have to infer it from
				// the extension.
				connection.scanFile(path, "video/mp4");
			}
		};

		// The callbacks use the connection their client created. A later save call replaces
		// only the field.
		mMediaScannerConnection.connect();
	}

	/**
	 * Same copy-then-scan steps as save1, for raw resource adv02_1 written as adv02_1.mp4. It
	 * shares sdcard, path, saveFailed and the connection field with the other save methods.
	 */
	public void save2() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "adv02_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
			try (BufferedOutputStream out = new BufferedOutputStream(
					new FileOutputStream(file));
			BufferedInputStream in = new BufferedInputStream(getResources()
					.openRawResource((R.raw.adv02_1)))) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/" + "adv02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "adv02_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		// Works like save1's connect: the callbacks hold their own connection, so a later save
		// call replaces only the field.
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save1, for raw resource adv03_1 and file adv03_1.mp4. It is reached only from
	 * the third row of the paid list.
	 */
	public void save3() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "adv03_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
			try (BufferedOutputStream out = new BufferedOutputStream(
					new FileOutputStream(file));
			BufferedInputStream in = new BufferedInputStream(getResources()
					.openRawResource((R.raw.adv03_1)))) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/" + "adv03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "adv03_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save1, for raw resource adv04_1 and file adv04_1.mp4, from the fourth row of
	 * the paid list.
	 */
	public void save4() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "adv04_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
			try (BufferedOutputStream out = new BufferedOutputStream(
					new FileOutputStream(file));
			BufferedInputStream in = new BufferedInputStream(getResources()
					.openRawResource((R.raw.adv04_1)))) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/" + "adv04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "adv04_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save1, for raw resource adv05_1 and file adv05_1.mp4, from the fifth row of
	 * the paid list.
	 */
	public void save5() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "adv05_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
			try (BufferedOutputStream out = new BufferedOutputStream(
					new FileOutputStream(file));
			BufferedInputStream in = new BufferedInputStream(getResources()
					.openRawResource((R.raw.adv05_1)))) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/" + "adv05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "adv05_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save1, for raw resource adv06_1 and file adv06_1.mp4, from the sixth row of
	 * the paid list.
	 */
	public void save6() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "adv06_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
			try (BufferedOutputStream out = new BufferedOutputStream(
					new FileOutputStream(file));
			BufferedInputStream in = new BufferedInputStream(getResources()
					.openRawResource((R.raw.adv06_1)))) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/" + "adv06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "adv06_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save1, for raw resource adv07_1 and file adv07_1.mp4, from the seventh and
	 * last row of the paid list.
	 */
	public void save7() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "adv07_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
			try (BufferedOutputStream out = new BufferedOutputStream(
					new FileOutputStream(file));
			BufferedInputStream in = new BufferedInputStream(getResources()
					.openRawResource((R.raw.adv07_1)))) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/" + "adv07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "adv07_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Confirms a save. The copy has already returned by then, but scanning runs after connect()
	 * and may still be pending. After a failed copy it shows nothing and only clears saveFailed.
	 */
	public void alert() {
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		// ダイアログの設定
		adb.setTitle("Information"); // タイトル
		adb.setMessage("動画を保存しました");// 内容
		// The OK button only logs its which value, which is DialogInterface.BUTTON_POSITIVE.
		// Tapping it also dismisses the dialog.
		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				Log.d("AlertDialog", "Positive which :" + arg1);
			}
		});
		// show()の前に、表示されない
		adb.create();
		// ダイアログの作成
		adb.show();// 表示
	}

	/**
	 * Purchase-required notice shown by the free list for any row after the first. It reads no
	 * state, so it appears on every such tap.
	 */
	public void alert2() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		// ダイアログの設定
		adb.setTitle("Information"); // タイトル
		adb.setMessage("アイテムの購入が必要です");// 内容
		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				Log.d("AlertDialog", "Positive which :" + arg1);
			}
		});
		// show()の前に、表示されない
		adb.create();
		// ダイアログの作成
		adb.show();// 表示
	}

	/**
	 * Copies flag1 into the MOUVIE preference, and is called just before Mouvie_vale3 is started.
	 */
	public void record() {
		SharedPreferences prefs2 = PreferenceManager
				.getDefaultSharedPreferences(this);
		final Editor e = prefs2.edit();

		// Values 1 to 7 are stored unchanged; for example, flag1 4 stores MOUVIE 4. Any other
		// value, such as the initial 0, leaves MOUVIE as it was, but the commit still runs.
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
		}

		// commit writes synchronously, so the value is already stored when the caller's
		// startActivity runs next.
		e.commit();
	}

	/**
	 * Adapter for the free state: row 1 plays and saves normally, and every other row answers
	 * either button with alert2.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * These fields are reassigned on each getView call, so they only ever refer to the views
		 * of the most recently bound row.
		 */
		private LayoutInflater mInflater;
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			// Passes resource id 0 because getView inflates the row layout itself, rather than
			// relying on ArrayAdapter's default view creation.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			// Reuses a recycled row when the list offers one. Every text and listener below is
			// reset, so nothing from the row's previous position remains.
			if (convertView != null) {
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {

				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				// Shows the url text, which only the first item sets.
				mTitle2.setText(item.getUrl());

				mButton = (Button) view.findViewById(R.id.detailButton);
				// A new listener is attached on each bind, so a recycled view always captures its
				// current position rather than an old one.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						// position 0 is the first row, the only one that is free to play.
						if (position + 1 == 1) {
							flag1 = 1;
							record();

							Intent intent = new Intent(Valentine3.this,
									Mouvie_vale3.class);
							startActivity(intent);

						} else {
							alert2();
						}
					}
				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						// As with playing, only the first row can be saved without a purchase, and
						// the confirmation follows the save call.
						if (position + 1 == 1) {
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
	 * Adapter for the purchased state: every row can play and save its own clip.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			if (convertView != null) {
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {

				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						// Maps the row to its number. For example, tapping the third row gives
						// position 2, so flag1 becomes 3 and MOUVIE is stored as 3.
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

						// Starts the player after any row's branch. The list has exactly seven
						// items, so one branch has always stored the row number first.
						Intent intent = new Intent(Valentine3.this,
								Mouvie_vale3.class);
						startActivity(intent);

					}
				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						// Each row calls the save method with its own number, so row 5 copies
						// adv05_1.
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
						// Shown once its save call has returned, unless the copy failed. This can
						// be before the media scan completes.
						alert();
					}
				});
			}
			// The same view object is returned whether it was recycled or newly inflated.
			return view;
		}
	}
}
