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

/**
 * Lists the ten clips of Mouvie_goukaku2. Whether each row can play and save its own video depends
 * on the stored purchase flag BUY_FLAG29.
 */
public class Gokaku2 extends ListActivity {
	/**
	 * Clip names in Mouvie_goukaku2's case order; index n - 1 is row n. Row 1 is the bundled
	 * R.raw.vjg01_1, rows 2 to 10 come from the mp4_gokaku_vejita_v1 pack.
	 */
	private static final String[] NAMES = {
		"vjg01_1", "vjg02_1", "vjg03_1", "vjg04_1", "vjg05_1",
		"vjg06_1", "vjg07_1", "vjg08_1", "vjg09_1", "vjg10_1"
	};

	String sdcard;
	String path;
	MediaScannerConnection mMediaScannerConnection;

	/**
	 * Row number (1 to 10) of the last play button pressed; record() copies it into MOUVIE.
	 */
	private int flag1 = 0;
	/** Set by save() when its copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// タイトルなし
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC); // 音量調整をメディアストリームのみにする
		setContentView(R.layout.main);

		// 戻る
		Button end = (Button) findViewById(R.id.back);
		end.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// リスト作成: the code holds no text for these lines, so each row is named by its clip.
		List<ItemBean> objects = new ArrayList<ItemBean>();
		for (int i = 0; i < NAMES.length; i++) {
			ItemBean itembean = new ItemBean();
			itembean.setName(NAMES[i]);
			objects.add(itembean);
		}
		// Only the first item is given a url. Its text shows in the second line of the row.
		objects.get(0).setUrl("SAMPLE");

		// 再生フラグ
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();

		// 購入フラグ
		int flag = pref.getInt("BUY_FLAG29", 0);

		// リストアダプタに登録
		if (flag == 0) {
			// 1本のみ保存
			this.setListAdapter(new ListAdapter2(getApplicationContext(),
					objects));
		} else if (flag == 1) {
			this.setListAdapter(new ListAdapter(getApplicationContext(),
					objects));
		}

	} // end oncreate

	/**
	 * Adapter used while BUY_FLAG29 is 0. Only the first row plays or saves; the others show the
	 * purchase-required message.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		// コンストラクタ
		public ListAdapter2(Context context, List<ItemBean> objects) {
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
			ItemBean itembean = getItem(position);
			if (itembean != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(itembean.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(itembean.getUrl());

				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (position + 1 == 1) {
							flag1 = 1;
							record(); // フラグの記録
							Intent intent = new Intent(Gokaku2.this,
									Mouvie_goukaku2.class);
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
							save(1);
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
	 * Adapter used when BUY_FLAG29 is 1. Every row plays and saves its own video.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		// コンストラクタ
		public ListAdapter(Context context, List<ItemBean> objects) {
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
						flag1 = position + 1;
						record(); // 再生位置の記録
						Intent intent = new Intent(Gokaku2.this,
								Mouvie_goukaku2.class);
						startActivity(intent);
					}
				});

				// 保存
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						save(position + 1);
						alert(); // アラートダイアログを呼び出す
					}
				});
			}

			return view;
		}
	}

	/**
	 * Copies row no's video to Downloads as its name + ".mp4" and has the media scanner index it.
	 * Row 1 reads the bundled R.raw.vjg01_1; rows 2 to 10 read the downloaded pack under this
	 * app's external Downloads dir, mp4_gokaku_vejita_v1/vjgNN_1.mp4.
	 */
	public void save(int no) {
		final String name = NAMES[no - 1] + ".mp4";
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API Level 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(); // public
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, name);
		try {
			InputStream inputStream;
			if (no == 1) {
				inputStream = getResources().openRawResource(R.raw.vjg01_1);
			} else {
				File file2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				inputStream = new FileInputStream(new File(file2.toString() + "/"
						+ "mp4_gokaku_vejita_v1/" + name));
			}
			try (inputStream; FileOutputStream outStream = new FileOutputStream(file)) {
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
				// Same directory branch and name as the file written above.
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + name; // public
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/" + name;
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// 保存時に出るアラートダイアログ
	public void alert() {
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		AlertDialog.Builder ad = new AlertDialog.Builder(Gokaku2.this);

		// タイトル
		ad.setTitle("Information");
		ad.setMessage("動画を保存しました");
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

	// 非購入時に出るアラートダイアログ
	public void alert2() {
		AlertDialog.Builder ad = new AlertDialog.Builder(Gokaku2.this);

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
		SharedPreferences pref2 = PreferenceManager
				.getDefaultSharedPreferences(Gokaku2.this);
		Editor editor = pref2.edit();
		editor.putInt("MOUVIE", flag1); // 「MOUVIE」でフラグを記録
		// commit() writes synchronously, so the value is stored before the movie screen starts.
		editor.commit();
	}

}
