/*
 * Shows a list of nine messages, each row with a play button and a save button, and gates the rows
 * on a stored purchase flag. onCreate builds the items, resets the MOUVIE preference to 1, and
 * reads BUY_FLAG28 to pick an adapter. ListAdapter2 lets only the first row act and shows a
 * purchase-required dialog for the rest; ListAdapter lets all nine rows act. Play stores the row
 * number in flag1, record() writes it to MOUVIE, and then Mouvie_goukaku1 starts. Save calls the
 * matching saveN, which copies an mp4 into the public Downloads folder and hands it to the media
 * scanner; alert() then reports success unless saveN set saveFailed.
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

public class Gokaku1 extends ListActivity {
	/**
	 * Destination directory of the latest saveN call; each saveN sets it before building its
	 * output File.
	 */
	String sdcard;
	/**
	 * Set by each scanner callback just before it passes the value to scanFile; every save's
	 * client writes this same field.
	 */
	String path;
	/**
	 * Holds the connection made by the newest save's scanner client; saveN calls connect() on it
	 * right after building that client.
	 */
	MediaScannerConnection mMediaScannerConnection;

	/**
	 * Row number 1 to 9 chosen by a play button. record() reads it, so handlers set it before
	 * calling record(). It stays 0 until the first play tap.
	 */
	private int flag1 = 0;
	/** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	/**
	 * Builds the screen. requestWindowFeature must run before setContentView, because window
	 * features cannot be requested once content is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// タイトルなし
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC); // 音量調整をメディアストリームのみにする
		setContentView(R.layout.main);

		// 戻る
		Button end = (Button) findViewById(R.id.back);
		// The back button only closes this activity, which returns to whatever started it.
		end.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// 各インスタンス生成
		ItemBean itembean1 = new ItemBean();
		ItemBean itembean2 = new ItemBean();
		ItemBean itembean3 = new ItemBean();
		ItemBean itembean4 = new ItemBean();
		ItemBean itembean5 = new ItemBean();
		ItemBean itembean6 = new ItemBean();
		ItemBean itembean7 = new ItemBean();
		ItemBean itembean8 = new ItemBean();
		ItemBean itembean9 = new ItemBean();

		// These are the row texts. The list order below fixes positions 0 to 8, which the adapters
		// map to flag1 values 1 to 9 and to save1 to save9.
		itembean1.setName("合格か！おめでとうな");
		itembean2.setName("合格おめでとう！お祝いやな！");
		itembean3.setName("合格おめでとう！俺は信じてたで！");
		itembean4.setName("お前はやればできる奴や！おめでとうな！");
		itembean5.setName("これで一安心やな、よう頑張ったな");
		itembean6.setName("お前が頑張った結果や、胸張ってええで");
		itembean7.setName("合格おめでとう！俺も嬉しいわ");
		itembean8.setName("ま、俺が見込んだやつやからな、合格するのも当然やで");
		itembean9.setName("合格おめでとうな！この調子でどんどん行くで！");

		// Only the first item gets a url value; getView shows it in the row's second text view,
		// nameText2.
		itembean1.setUrl("SAMPLE");

		// リスト作成
		List<ItemBean> objects = new ArrayList<ItemBean>();
		objects.add(itembean1);
		objects.add(itembean2);
		objects.add(itembean3);
		objects.add(itembean4);
		objects.add(itembean5);
		objects.add(itembean6);
		objects.add(itembean7);
		objects.add(itembean8);
		objects.add(itembean9);

		// 再生フラグ
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		// This runs on every creation, so MOUVIE starts at 1 until a play tap records another row.
		editor.putInt("MOUVIE", 1);
		editor.commit();

		// 購入フラグ
		int flag = pref.getInt("BUY_FLAG28", 0);

		// リストアダプタに登録
		if (flag == 0) {
			// 1本のみ保存
			this.setListAdapter(new ListAdapter2(getApplicationContext(),
					objects));
		} else if (flag == 1) {
			// Purchased case: all nine rows play and save. A BUY_FLAG28 value other than 0 or 1
			// sets no adapter, so the list stays empty.
			this.setListAdapter(new ListAdapter(getApplicationContext(),
					objects));
		}

	} // end oncreate

	/**
	 * Adapter for the unpurchased state. The first row's buttons work, and every other row's
	 * buttons call alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		// コンストラクタ
		public ListAdapter2(Context context, List<ItemBean> objects) {
			// Passes 0 as the layout resource because getView below inflates R.layout.row itself
			// and never uses ArrayAdapter's own view creation.
			super(context, 0, objects);

			// レイアウトインフレータを取得
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		// データの画面への貼り付け
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Binds one row. It reuses convertView when the list recycles a row, fills both texts
			// and replaces both click listeners, so a recycled row never keeps the handlers of its
			// previous position.
			View view;

			// convertViewは使いまわしされている可能性があるのでnullの時だけ新しく作る
			if (null == convertView) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}

			// 現在位置のデータを取得し、データをViewに設定する
			ItemBean itembean = getItem(position);
			// If the item is null, the view is returned unbound, with whatever texts and listeners
			// a recycled view already had.
			if (itembean != null) {
				// mTitle and the other view fields are reassigned on every bind and hold only the
				// last bound row's views; they serve as locals.
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(itembean.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(itembean.getUrl());

				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// position is 0-based, so position + 1 == 1 means the first row, the only
						// one usable in this adapter.
						if (position + 1 == 1) {
							// Same sequence as the full adapter: flag1 = 1, record() stores MOUVIE
							// = 1, then Mouvie_goukaku1 starts.
							flag1 = 1;
							record(); // フラグの記録
							Intent intent = new Intent(Gokaku1.this,
									Mouvie_goukaku1.class);
							startActivity(intent);
						} else {
							alert2();
						}
					}
				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (position + 1 == 1) {
							// alert() must come after save1(). save1 copies synchronously and sets
							// saveFailed on error, and alert() checks that flag to decide whether
							// to show the saved dialog.
							save1();
							alert(); // アラートダイアログを呼び出す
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
	 * Adapter for the purchased state, in which every row's play and save buttons act on that row.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		// コンストラクタ
		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource 0 for the same reason as in ListAdapter2: getView inflates the row itself.
			super(context, 0, objects);

			// レイアウトインフレータを取得
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		// データの画面への貼り付け
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View view;

			// convertViewは使いまわしされている可能性があるのでnullの時だけ新しく作る
			if (null == convertView) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}

			// 現在位置のデータを取得し、データをViewに設定する
			ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				// 再生
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Maps the 0-based position to a 1-based row. For example, tapping the
						// third row (position 2) sets flag1 = 3, and record() writes MOUVIE = 3.
						if (position + 1 == 1) {
							flag1 = 1;
							record(); // 再生位置の記録
						} else if (position + 1 == 2) {
							flag1 = 2;
							record(); // 再生位置の記録
						} else if (position + 1 == 3) {
							flag1 = 3;
							record(); // 再生位置の記録
						} else if (position + 1 == 4) {
							flag1 = 4;
							record(); // 再生位置の記録
						} else if (position + 1 == 5) {
							flag1 = 5;
							record(); // 再生位置の記録
						} else if (position + 1 == 6) {
							flag1 = 6;
							record(); // 再生位置の記録
						} else if (position + 1 == 7) {
							flag1 = 7;
							record(); // 再生位置の記録
						} else if (position + 1 == 8) {
							flag1 = 8;
							record(); // 再生位置の記録
						} else if (position + 1 == 9) {
							flag1 = 9;
							record(); // 再生位置の記録
						}
						// The player starts after the chain above. With nine items, one branch
						// always matches, so MOUVIE holds this row's number when the activity
						// opens.
						Intent intent = new Intent(Gokaku1.this,
								Mouvie_goukaku1.class);
						startActivity(intent);
					}
				});

				// 保存
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Same position mapping as the play button; for example, position 4 calls
						// save5.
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
						// Runs after the save for every row. It shows the saved dialog, or nothing
						// if that save set saveFailed.
						alert(); // アラートダイアログを呼び出す
					}
				});
			}

			return view;
		}
	}

	// ファイル
	public void save1() {
		// getExternalStoragePublicDirectory exists only from API level 8, so older devices fall
		// back to the root of external storage.
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir1 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir1.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream creates or truncates this file, so saving the same row twice replaces
		// the earlier copy.
		File file = new File(sdcard, "hhg01_1.mp4");
		// Unlike save2 to save9, the source here is a raw resource packaged in the app, so this
		// copy needs no file already placed in the app's folder.
		try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inputStream = getResources().openRawResource(
						R.raw.hhg01_1)) {
			byte[] buff = new byte[1024];
			int len;
			// Copies in 1 KB chunks. read returns -1 at end of stream, which ends the loop, and
			// try-with-resources closes both streams even when a read or write throws.
			while (0 < (len = inputStream.read(buff))) {
				outStream.write(buff, 0, len);
			}
		} catch (Exception e) {
			// Any exception, such as an unwritable destination, records the failure and returns
			// before the media scan is set up.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Each client keeps its own connection field, so a later save that replaces
			// mMediaScannerConnection does not change which connection this client disconnects.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Disconnects once the file is indexed. The path here is the callback parameter, which
			// shadows the outer path field.
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			// Rebuilds the same path as the destination file above, with the same API level split,
			// and scans it as video/mp4 so the media store picks up the new file.
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir2 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir2.getPath() + "/" + "hhg01_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg01_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// The client callbacks use the connection the client created and stored in this field.
		// connect() is what later triggers onMediaScannerConnected, which calls scanFile;
		// onScanCompleted then disconnects.
		mMediaScannerConnection.connect();

	}

	// ファイル
	public void save2() {
		// Same destination logic as save1; only the file name differs.
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir3 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir3.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhg02_1.mp4");
		try {
			// The source is hhg02_1.mp4 inside mp4_gokaku_heiji_v1 under the app's own external
			// Downloads directory, so it must already be there. getExternalFilesDir returns null
			// when storage is unavailable; that exception, like a missing file, is caught below.
			File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String filePath = file2.toString() + "/"
					+ "mp4_gokaku_heiji_v1/hhg02_1.mp4";
			File file3 = new File(filePath);
			// The input is opened first, so a missing source fails before the destination file is
			// created or truncated.
			try (InputStream inputStream = new FileInputStream(file3);
					FileOutputStream outStream = new FileOutputStream(file)) {
				byte[] buff = new byte[1024];
				int len;
				while (0 < (len = inputStream.read(buff))) {
					outStream.write(buff, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Same scanner pattern as save1: the client makes its own connection and also stores
			// it in mMediaScannerConnection for the connect() call below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir4 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir4.getPath() + "/" + "hhg02_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg02_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// connect() returns at once. The scan and disconnect happen later in the callbacks, after
		// save2 has returned and alert() has run.
		mMediaScannerConnection.connect();

	}

	// ファイル
	public void save3() {
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir5 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir5.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Destination hhg03_1.mp4 in the same public folder; the body mirrors save2 with only the
		// file name changed.
		File file = new File(sdcard, "hhg03_1.mp4");
		try {
			File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String filePath = file2.toString() + "/"
					+ "mp4_gokaku_heiji_v1/hhg03_1.mp4";
			File file3 = new File(filePath);
			try (InputStream inputStream = new FileInputStream(file3);
					FileOutputStream outStream = new FileOutputStream(file)) {
				byte[] buff = new byte[1024];
				int len;
				while (0 < (len = inputStream.read(buff))) {
					outStream.write(buff, 0, len);
				}
			}
		} catch (Exception e) {
			// A missing hhg03_1.mp4 in the app folder ends up here and skips both the scan and the
			// saved dialog.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir6 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir6.getPath() + "/" + "hhg03_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg03_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	// ファイル
	public void save4() {
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir7 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir7.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhg04_1.mp4");
		try {
			File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String filePath = file2.toString() + "/"
					+ "mp4_gokaku_heiji_v1/hhg04_1.mp4";
			File file3 = new File(filePath);
			// Input is opened first here too, so if hhg04_1.mp4 is missing from the app folder, an
			// existing public copy is left untouched.
			try (InputStream inputStream = new FileInputStream(file3);
					FileOutputStream outStream = new FileOutputStream(file)) {
				byte[] buff = new byte[1024];
				int len;
				while (0 < (len = inputStream.read(buff))) {
					outStream.write(buff, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir8 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir8.getPath() + "/" + "hhg04_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg04_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	// ファイル
	public void save5() {
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir9 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir9.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Destination hhg05_1.mp4; source and steps follow save2 with the number changed.
		File file = new File(sdcard, "hhg05_1.mp4");
		try {
			File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String filePath = file2.toString() + "/"
					+ "mp4_gokaku_heiji_v1/hhg05_1.mp4";
			File file3 = new File(filePath);
			try (InputStream inputStream = new FileInputStream(file3);
					FileOutputStream outStream = new FileOutputStream(file)) {
				byte[] buff = new byte[1024];
				int len;
				while (0 < (len = inputStream.read(buff))) {
					outStream.write(buff, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir10 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir10.getPath() + "/" + "hhg05_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg05_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// Each save builds a new client and connection, so tapping save several times starts one
		// scan per tap.
		mMediaScannerConnection.connect();

	}

	// ファイル
	public void save6() {
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir11 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir11.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Destination hhg06_1.mp4, copied from the matching file in mp4_gokaku_heiji_v1.
		File file = new File(sdcard, "hhg06_1.mp4");
		try {
			File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String filePath = file2.toString() + "/"
					+ "mp4_gokaku_heiji_v1/hhg06_1.mp4";
			File file3 = new File(filePath);
			try (InputStream inputStream = new FileInputStream(file3);
					FileOutputStream outStream = new FileOutputStream(file)) {
				byte[] buff = new byte[1024];
				int len;
				while (0 < (len = inputStream.read(buff))) {
					outStream.write(buff, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir12 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir12.getPath() + "/" + "hhg06_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg06_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	// ファイル
	public void save7() {
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir13 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir13.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Destination hhg07_1.mp4, copied from the matching file in mp4_gokaku_heiji_v1.
		File file = new File(sdcard, "hhg07_1.mp4");
		try {
			File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String filePath = file2.toString() + "/"
					+ "mp4_gokaku_heiji_v1/hhg07_1.mp4";
			File file3 = new File(filePath);
			try (InputStream inputStream = new FileInputStream(file3);
					FileOutputStream outStream = new FileOutputStream(file)) {
				byte[] buff = new byte[1024];
				int len;
				while (0 < (len = inputStream.read(buff))) {
					outStream.write(buff, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir14 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir14.getPath() + "/" + "hhg07_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg07_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	// ファイル
	public void save8() {
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir15 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir15.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Destination hhg08_1.mp4, copied from the matching file in mp4_gokaku_heiji_v1.
		File file = new File(sdcard, "hhg08_1.mp4");
		try {
			File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String filePath = file2.toString() + "/"
					+ "mp4_gokaku_heiji_v1/hhg08_1.mp4";
			File file3 = new File(filePath);
			try (InputStream inputStream = new FileInputStream(file3);
					FileOutputStream outStream = new FileOutputStream(file)) {
				byte[] buff = new byte[1024];
				int len;
				while (0 < (len = inputStream.read(buff))) {
					outStream.write(buff, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir16 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir16.getPath() + "/" + "hhg08_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg08_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	// ファイル
	public void save9() {
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			File dir17 = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = dir17.getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Destination hhg09_1.mp4. This is the last row's save, reached from position 8 in
		// ListAdapter only.
		File file = new File(sdcard, "hhg09_1.mp4");
		try {
			File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String filePath = file2.toString() + "/"
					+ "mp4_gokaku_heiji_v1/hhg09_1.mp4";
			File file3 = new File(filePath);
			try (InputStream inputStream = new FileInputStream(file3);
					FileOutputStream outStream = new FileOutputStream(file)) {
				byte[] buff = new byte[1024];
				int len;
				while (0 < (len = inputStream.read(buff))) {
					outStream.write(buff, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					File dir18 = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = dir18.getPath() + "/" + "hhg09_1" + ".mp4"; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + "hhg09_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	// 保存時に出るアラートダイアログ
	public void alert() {
		// Clearing saveFailed here means one failure suppresses only the next dialog, not later
		// ones.
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		// Built on the activity context, which a dialog needs for its window; the adapters only
		// use the application context for inflating rows.
		AlertDialog.Builder ad = new AlertDialog.Builder(Gokaku1.this);

		// タイトル
		ad.setTitle("Information");
		ad.setMessage("動画を保存しました");
		// YES側の処理
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			// OK only logs the button index; the dialog closes by the builder's default handling
			// of the positive button.
			public void onClick(DialogInterface dialog, int which) {
				// 押した際の処理
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		ad.create();
		ad.show();
	}

	// 非購入時に出るアラートダイアログ
	public void alert2() {
		// Shown instead of play or save for rows 2 to 9 when BUY_FLAG28 is 0. It only informs and
		// changes no state.
		AlertDialog.Builder ad = new AlertDialog.Builder(Gokaku1.this);

		// タイトル
		ad.setTitle("Information");
		ad.setMessage("アイテムの購入が必要です");
		// YES側の処理
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// 押した際の処理
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		ad.create();
		ad.show();
	}

	// 再生位置の記録
	public void record() {
		// Writes flag1 to MOUVIE in the default preferences, the same store onCreate resets to 1.
		SharedPreferences pref2 = PreferenceManager
				.getDefaultSharedPreferences(Gokaku1.this);
		Editor editor = pref2.edit();

		// Any flag1 outside 1 to 9, including the initial 0, puts nothing, so the commit leaves
		// MOUVIE unchanged.
		if (flag1 == 1) {
			editor.putInt("MOUVIE", 1); // 「MOUVIE」でフラグを記録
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

		// commit() writes synchronously, so the stored value is in place before the play handlers
		// start Mouvie_goukaku1.
		editor.commit();
	}

}
