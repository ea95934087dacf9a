/*
 * Shows a fixed list of nine phrase items. Each row has a play button and a save button, and which
 * rows work depends on a purchase flag read from the default SharedPreferences. Play stores the
 * row's 1-based number under MOUVIE, through the shared field flag1 and record(), and then starts
 * Mouvie_whi6. Save copies a matching MP4 into the public Downloads directory (the storage root
 * before API 8) and asks the media scanner to index it. The first item's video comes from a raw
 * resource; the others come from the app's external files directory. After a save, alert()
 * confirms it unless the copy set saveFailed, and locked rows show alert2() instead.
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
 * The fields flag1, saveFailed, sdcard, path and mMediaScannerConnection are shared by every row
 * and every save method, so each click overwrites what the previous click left in them.
 */
public class White6 extends ListActivity {
	/**
	 * Row number chosen by the last play click, from 1 to 9, which record() turns into the MOUVIE
	 * preference. It is 0 until a play button is pressed, and record() writes nothing for 0.
	 */
	private int flag1 = 0;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because window features cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// While this screen is in front, the hardware volume keys adjust the media stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// The back button only finishes this activity; nothing is saved on the way out.
		Button button = (Button) findViewById(R.id.back);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The nine items are in a fixed order: list position p (0 to 8) maps to row number p + 1,
		// which picks the MOUVIE value and the hdw0N_1.mp4 file in the click handlers.
		ItemBean item1 = new ItemBean();
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();
		ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();
		ItemBean item8 = new ItemBean();
		ItemBean item9 = new ItemBean();

		item1.setName("これ、俺からだべ、こないだのお礼だべさ");
		item2.setName("何も言わずに受け取って欲しいっぺ");
		item3.setName("オレ、前からお前のことが、したっけ、これ受け取ってくれや");
		item4.setName("太るとか気にすんでないって、今のお前はなまらめんこいよ");
		item5.setName("寒いべ、これ食って、一緒に温まんべや");
		item6.setName("お前にホワイトデイなんて物好き、オレだけだべ");
		item7.setName("笑うなっしょ、こんなの渡すなんて初めてだから仕方ねえぺ");
		item8.setName("これ、やるよ。お、おい、なして泣くんだ、泣くことねえべや");
		item9.setName("好きとかそうゆうんじゃなくて、お返しだべ、お返し！");

		// Only the first item gets a URL value here, and it is shown in the second text view of
		// its row.
		item1.setUrl("SAMPLE");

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

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		Editor editor = preferences.edit();
		// MOUVIE is reset to 1 every time the activity is created, so until a play button is
		// pressed the stored index points at the first item.
		editor.putInt("MOUVIE", 1);
		editor.commit();

		// Without the purchase only the first item is playable and savable
		int flag = preferences.getInt("BUY_FLAG20", 0);
		// Any BUY_FLAG20 value other than 0 or 1 sets no adapter and leaves the list empty. For
		// example, flag 0 selects ListAdapter2, where only row 1 works, and flag 1 selects
		// ListAdapter, where all nine rows work.
		if (flag == 0) {
			// The application context is used only to get the layout inflater; dialogs and intents
			// use the activity itself.
			ListAdapter2 adapter = new ListAdapter2(
					this.getApplicationContext(), items);
			setListAdapter(adapter);
		} else if (flag == 1) {
			ListAdapter adapter = new ListAdapter(this.getApplicationContext(),
					items);
			setListAdapter(adapter);
		}

	}

	/**
	 * Adapter for the unpurchased state: both buttons act only at position 0, and every other row
	 * shows the purchase-required dialog.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		/**
		 * These view fields are scratch slots: getView overwrites them for whichever row it binds,
		 * so they only ever hold the views of the last row bound.
		 */
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter2(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Recycled row views are reused as they are; the texts and listeners below are set
			// again on every bind, so a recycled view acts for its new position.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			// A null item leaves the view as it was inflated or recycled, including any listeners
			// it already had.
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// position is 0-based, so position + 1 == 1 matches only the first row.
						// flag1 must be set before record(), which reads it to choose the stored
						// value.
						if (position + 1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(White6.this,
									Mouvie_whi6.class);
							// commit() in record() is synchronous, so MOUVIE has been written
							// before Mouvie_whi6 is started.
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

						// alert() runs after save1() returns and reads the saveFailed flag that
						// save1() may have set.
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
	 * Adapter for the purchased state: each of the nine rows plays and saves its own item.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// As in ListAdapter2, the listeners are reattached on every bind, so each captures the
			// position of the row currently shown.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// For example, tapping the fifth row gives position 4, so flag1 = 5 and
						// record() stores MOUVIE = 5. A position past 8 matches no branch, so
						// MOUVIE keeps its previous value, yet Mouvie_whi6 is still started below.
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
						}

						// This runs for every row, after record() has committed the new index.
						Intent intent = new Intent(White6.this, Mouvie_whi6.class);
						startActivity(intent);
					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Row number N calls saveN, which copies hdw0N_1.mp4; for example,
						// position 6 calls save7 and copies hdw07_1.mp4.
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
						}
						// Shown after any save method returns, unless the save's copy failed.
						alert();
					}
				});
			}
			return convertView;
		}
	}

	/**
	 * Full path handed to the scanner. Each scanner client rebuilds it from the storage directory
	 * and its own file name just before scanFile, so it matches the copy destination.
	 */
	String path;

	/**
	 * Holds the most recently created scanner connection; each save's client sets it in its field
	 * initializer.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination directory worked out by the last save call; each save recomputes it before
	 * building its target File.
	 */
	String sdcard;

	/**
	 * Copies the first item's video from a bundled raw resource, so unlike save2 to save9 it needs
	 * no file in the app's external files directory.
	 */
	public void save1() {
		// FROYO is API level 8, the first release with getExternalStoragePublicDirectory; older
		// releases fall back to the storage root. For example, on API 21 the target is
		// Downloads/hdw01_1.mp4.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// FileOutputStream truncates an existing file, so saving the same item twice overwrites
		// the earlier copy.
		File to1 = new File(sdcard, "hdw01_1.mp4");

		// 1 KB buffer. read returns -1 at the end of the stream, which ends the loop, and each
		// pass writes only the bytes actually read. For example, a 2500-byte file is written as
		// 1024, 1024 and 452 bytes.
		byte[] buffer01 = new byte[1024];

		try {
			// try-with-resources closes both streams, in reverse order, even when the copy throws.
			try (FileOutputStream fos01 = new FileOutputStream(to1);
			InputStream fis01 = this.getResources().openRawResource(R.raw.hdw01_1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			// Any failure, such as a missing Downloads directory or no write access, sets
			// saveFailed and returns before the scan, so nothing is scanned and alert() stays
			// silent for this save.
			saveFailed = true;
			return;
		}

		// The scan follows connect(): onMediaScannerConnected requests the scan, and
		// onScanCompleted closes the connection, so each save opens and closes one connection of
		// its own.
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Disconnects once this file has been indexed; the connection is not used again.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// Recomputes the same directory as sdcard above, so the scanned path equals the
				// copy target.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw01_1.mp4";
				}

				// The explicit MIME type makes the scanner index the file as an MP4 video.
				connection.scanFile(path, "video/mp4");
			}
		};

		// The client above has already assigned the field, so connect() starts this save's
		// connection. Each save replaces the field, but the callbacks use the connection their
		// client created.
		mMediaScannerConnection.connect();
	}

	/**
	 * The same steps as save1, except that the source is a downloaded file rather than a bundled
	 * resource.
	 */
	public void save2() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to1 = new File(sdcard, "hdw02_1.mp4");

		byte[] buffer01 = new byte[1024];

		try {
			// The source is the app-specific Downloads directory under mp4_hokkai_white_v1. If
			// that file is absent, the exception is caught and the method returns before the scan.
			File fromtest = new File(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_hokkai_white_v1/hdw02_1.mp4");
			// The input stream opens first, so a missing source throws before the target file is
			// created, and no empty file is left in Downloads.
			try (FileInputStream fis01 = new FileInputStream(fromtest);
					FileOutputStream fos01 = new FileOutputStream(to1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			// This also catches the NullPointerException thrown when getExternalFilesDir returns
			// null because shared storage is unavailable. No failure is logged.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw02_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Save for the third row. It differs from save2 only in the name hdw03_1.mp4, which is used
	 * for the source, the target and the scan path, so all three must change together.
	 */
	public void save3() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to1 = new File(sdcard, "hdw03_1.mp4");

		byte[] buffer01 = new byte[1024];

		try {
			File fromtest = new File(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_hokkai_white_v1/hdw03_1.mp4");
			try (FileInputStream fis01 = new FileInputStream(fromtest);
					FileOutputStream fos01 = new FileOutputStream(to1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			// A failure here also stops before any scanner connection is created, so only copied
			// files are ever scanned.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw03_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Save for the fourth row, using hdw04_1.mp4; the file name appears three times and all three
	 * uses must match.
	 */
	public void save4() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to1 = new File(sdcard, "hdw04_1.mp4");

		byte[] buffer01 = new byte[1024];

		try {
			File fromtest = new File(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_hokkai_white_v1/hdw04_1.mp4");
			try (FileInputStream fis01 = new FileInputStream(fromtest);
					FileOutputStream fos01 = new FileOutputStream(to1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw04_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Save for the fifth row, using hdw05_1.mp4; a missing source under mp4_hokkai_white_v1 ends
	 * it through the catch with saveFailed set.
	 */
	public void save5() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to1 = new File(sdcard, "hdw05_1.mp4");

		byte[] buffer01 = new byte[1024];

		try {
			File fromtest = new File(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_hokkai_white_v1/hdw05_1.mp4");
			try (FileInputStream fis01 = new FileInputStream(fromtest);
					FileOutputStream fos01 = new FileOutputStream(to1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw05_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		// connect() returns at once and the scan happens later through the callbacks, so the
		// confirmation dialog can appear before indexing finishes.
		mMediaScannerConnection.connect();
	}

	/**
	 * Save for the sixth row, using hdw06_1.mp4; an earlier copy in the public Downloads directory
	 * is overwritten.
	 */
	public void save6() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to1 = new File(sdcard, "hdw06_1.mp4");

		byte[] buffer01 = new byte[1024];

		try {
			File fromtest = new File(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_hokkai_white_v1/hdw06_1.mp4");
			try (FileInputStream fis01 = new FileInputStream(fromtest);
					FileOutputStream fos01 = new FileOutputStream(to1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw06_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Save for the seventh row, using hdw07_1.mp4; it follows the same copy, scan and disconnect
	 * order as save2.
	 */
	public void save7() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to1 = new File(sdcard, "hdw07_1.mp4");

		byte[] buffer01 = new byte[1024];

		try {
			File fromtest = new File(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_hokkai_white_v1/hdw07_1.mp4");
			try (FileInputStream fis01 = new FileInputStream(fromtest);
					FileOutputStream fos01 = new FileOutputStream(to1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw07_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Save for the eighth row, using hdw08_1.mp4; it recomputes sdcard on each call, so a change
	 * of storage location between calls is picked up.
	 */
	public void save8() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to1 = new File(sdcard, "hdw08_1.mp4");

		byte[] buffer01 = new byte[1024];

		try {
			File fromtest = new File(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_hokkai_white_v1/hdw08_1.mp4");
			try (FileInputStream fis01 = new FileInputStream(fromtest);
					FileOutputStream fos01 = new FileOutputStream(to1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw08_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Save for the ninth and last row, using hdw09_1.mp4; no row number above 9 has a save method.
	 */
	public void save9() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File to1 = new File(sdcard, "hdw09_1.mp4");

		byte[] buffer01 = new byte[1024];

		try {
			File fromtest = new File(getExternalFilesDir(
					Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/mp4_hokkai_white_v1/hdw09_1.mp4");
			try (FileInputStream fis01 = new FileInputStream(fromtest);
					FileOutputStream fos01 = new FileOutputStream(to1)) {
			int dataSize01;
			while ((dataSize01 = fis01.read(buffer01)) > 0) {
				fos01.write(buffer01, 0, dataSize01);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdw09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdw09_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Consumes saveFailed: after a failed save it clears the flag and skips the dialog, so the
	 * next save starts with the flag false. It runs right after the save returns, while the scan
	 * may still be in progress.
	 */
	public void alert() {
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("動画を保存しました");

		// The OK handler only logs the button index, -1 for the positive button; the dialog
		// dismisses itself when the button is pressed.
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				Log.d("AlertDialog", "Positive which :" + whichButton);
			}
		});
		ad.create();
		ad.show();
	}

	/**
	 * Purchase-required notice for the locked rows in ListAdapter2; it changes no state.
	 */
	public void alert2() {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("アイテムの購入が必要です");

		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				Log.d("AlertDialog", "Positive which :" + whichButton);
			}
		});
		ad.create();
		ad.show();
	}

	/**
	 * Writes flag1 as MOUVIE: values 1 to 9 are stored as they are, and any other value writes
	 * nothing, though commit() still runs.
	 */
	public void record() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		Editor editor = preferences.edit();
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
		}
		// commit() blocks until the preference is written, so the write is finished before the
		// caller starts Mouvie_whi6.
		editor.commit();
	}

}
