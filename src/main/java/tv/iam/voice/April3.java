/*
 * Shows a nine-row list of text lines; each row has one button that stores the row number in
 * default shared preferences and opens Mouvie_april3, and one that copies a matching MP4 into a
 * public folder and asks the media scanner to index it. onCreate builds the rows and picks an
 * adapter from the stored BUY_FLAG39 value: ListAdapter enables every row, while ListAdapter2
 * enables only the first and shows a purchase-needed dialog for the rest. The saveN methods share
 * the saveFailed flag with alert(), so alert() must run after the save for a failed copy to
 * suppress the success dialog.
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

public class April3 extends ListActivity {

	/**
	 * Set by the scanner client's onMediaScannerConnected callback to the full path of the file
	 * just copied; each save overwrites it.
	 */
	String path;
	/**
	 * Holds the connection created by the most recent save; each saveN replaces it and then calls
	 * connect() on it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination directory of the last save: the public Downloads directory on API level 8 and
	 * up, otherwise the external storage root.
	 */
	String sdcard;

	private int flag1 = 0;//動画選択
	/**
	 * Set when a copy throws; alert() reads and clears it, so one failure suppresses exactly one
	 * success dialog.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView because Android requires window features to be requested
		// before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Lets the hardware volume keys change media playback volume while this screen is in
		// front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

		//halt
		Button halt = (Button) findViewById(R.id.back);
		// The back button only closes this activity.
		halt.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});
		// One bean per row; list order fixes each row's index, and index 0 maps to save1 and to
		// MOUVIE value 1 in the click handlers.
		ItemBean item1 = new ItemBean();
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();
		ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();
		ItemBean item8 = new ItemBean();
		ItemBean item9 = new ItemBean();

		item1.setName("いくらエイプリルフールでも嘘をつくのはよくないよ");
		item2.setName("僕は嘘をつく人は・・・ 嫌いだな・・・");
		item3.setName("僕の嘘なんてすぐにばれちゃうと思うよ");
		item4.setName("僕もちょっとした嘘をついてみようかな");
		item5.setName("優しい嘘というのも・・・・　時には必要なのかな");
		item6.setName("嘘だ！そんな嘘 僕は騙されませんよ！");
		item7.setName("え、嘘？ もう怒りますよ！");
		item8.setName("ﾌﾌｯ いくら僕でもそんな嘘には引っかかりませんよ");
		item9.setName("ﾌﾌｯ 嘘ですよ 引っかかりましたか？　");

		// Only the first bean gets a url value, which the adapters put in the row's second text
		// view.
		item1.setUrl("SAMPLE");

		List<ItemBean> dataList = new ArrayList<ItemBean>();
		dataList.add(item1);
		dataList.add(item2);
		dataList.add(item3);
		dataList.add(item4);
		dataList.add(item5);
		dataList.add(item6);
		dataList.add(item7);
		dataList.add(item8);
		dataList.add(item9);

		//レコード
		SharedPreferences preference = PreferenceManager


				.getDefaultSharedPreferences(this);
		// Stores 1 under MOUVIE on every creation, so a selection left from an earlier visit is
		// replaced until a row's play button is pressed.
		Editor edito = preference.edit();
		edito.putInt("MOUVIE", 1);
		// commit writes synchronously, so the value is stored before the adapter is chosen.
		edito.commit();

		//サンプル動画ボタンの切り替え
		preference = PreferenceManager.getDefaultSharedPreferences(this);

		int buy_flag;
		// Defaults to 0 when the key has never been written, which selects the adapter with only
		// the first row enabled.
		buy_flag = preference.getInt("BUY_FLAG39", 0);

		// Only the values 0 and 1 are handled; any other stored value leaves the list with no
		// adapter set.
		if (buy_flag == 0) {
			setListAdapter(new ListAdapter2(getApplicationContext(), dataList));
		} else if (buy_flag == 1) {

			setListAdapter(new ListAdapter(getApplicationContext(), dataList));
		}
	}

	/**
	 * Copies the bundled raw resource ada01_1 into the destination folder and then starts a media
	 * scan of the copy; it is the only save that ListAdapter2 offers.
	 */
	public void save1() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// An existing file with the same name is overwritten, because FileOutputStream opens it
		// truncated.
		final File mFile = new File(sdcard, "ada01_1.mp4");

		// read fills up to 1024 bytes and returns -1 at end of stream; a 2500-byte source is
		// written as 1024, 1024 and 452 bytes, then -1 ends the loop.
		final byte[] ControlBuffer = new byte[1024];
		// try-with-resources closes both streams even when a read or write throws.
		try (FileOutputStream mOutputStream = new FileOutputStream(mFile);
				InputStream mInputStream = getResources().openRawResource(R.raw.ada01_1)) {
			while (true) {
				final int length = mInputStream.read(ControlBuffer);
				if (length <= 0)
					break;
				mOutputStream.write(ControlBuffer, 0, length);
			}

		} catch (Exception e) {
			// Returning here skips the media scan, so a failed or partial copy is never indexed.
			saveFailed = true;
			return;
		}

		// The client's field initializer builds the connection with the client itself as callback
		// and also stores it in the field, so the field is set by the time connect() is called
		// below.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {
				// Disconnects once the single scan has finished, releasing the scanner service.
				connection.disconnect();
			}

			// Called once the scanner service is connected; the path is rebuilt with the same
			// API-level rule as the destination, so the scan targets the file just written.
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada01_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}

		};

		// The client above created and stored this connection; its callbacks use their own
		// reference to it, not the field.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same copy-then-scan sequence as save1, but the source is ada02_1.mp4 in the
	 * mp4_aprol_shun_v1 subfolder of the app's external files Downloads directory rather than a
	 * bundled resource.
	 */
	public void save2() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File mFile = new File(sdcard, "ada02_1.mp4");

		final byte[] ControlBuffer = new byte[1024];
		try {
			// getExternalFilesDir returns null when external storage is unavailable; the resulting
			// NullPointerException is caught below like any other failure and sets saveFailed.
			String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_aprol_shun_v1/ada02_1.mp4";
			File file = new File(path2);

			// Resources open in order, so a missing source throws before the destination file is
			// created or truncated.
			try (InputStream mInputStream = new FileInputStream(file);
					FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
				while (true) {
					final int length = mInputStream.read(ControlBuffer);
					if (length <= 0)
						break;
					mOutputStream.write(ControlBuffer, 0, length);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// Same callback pair as in save1: scan on connect, disconnect on completion.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {

				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Copies ada03_1.mp4 from the external files subfolder into the destination folder, then scans
	 * it.
	 */
	public void save3() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File mFile = new File(sdcard, "ada03_1.mp4");

		final byte[] ControlBuffer = new byte[1024];
		try {
			// A missing source file makes FileInputStream throw, which lands in the catch and
			// skips the scan.
			String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_aprol_shun_v1/ada03_1.mp4";
			File file = new File(path2);

			try (InputStream mInputStream = new FileInputStream(file);
					FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
				while (true) {
					final int length = mInputStream.read(ControlBuffer);
					if (length <= 0)
						break;
					mOutputStream.write(ControlBuffer, 0, length);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}

		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Copies ada04_1.mp4 from the external files subfolder, then scans it; reached only from the
	 * fourth row of ListAdapter.
	 */
	public void save4() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File mFile = new File(sdcard, "ada04_1.mp4");

		final byte[] ControlBuffer = new byte[1024];
		try {
			String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_aprol_shun_v1/ada04_1.mp4";
			File file = new File(path2);

			try (InputStream mInputStream = new FileInputStream(file);
					FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
				while (true) {
					final int length = mInputStream.read(ControlBuffer);
					if (length <= 0)
						break;
					mOutputStream.write(ControlBuffer, 0, length);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {

				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}

		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Copies ada05_1.mp4 from the external files subfolder, then scans it; reached only from the
	 * fifth row of ListAdapter.
	 */
	public void save5() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File mFile = new File(sdcard, "ada05_1.mp4");

		final byte[] ControlBuffer = new byte[1024];
		try {
			String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_aprol_shun_v1/ada05_1.mp4";
			File file = new File(path2);

			try (InputStream mInputStream = new FileInputStream(file);
					FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
				while (true) {
					final int length = mInputStream.read(ControlBuffer);
					if (length <= 0)
						break;
					mOutputStream.write(ControlBuffer, 0, length);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {

				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}

		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Copies ada06_1.mp4 from the external files subfolder, then scans it; reached only from the
	 * sixth row of ListAdapter.
	 */
	public void save6() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File mFile = new File(sdcard, "ada06_1.mp4");

		final byte[] ControlBuffer = new byte[1024];
		try {
			String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_aprol_shun_v1/ada06_1.mp4";
			File file = new File(path2);

			try (InputStream mInputStream = new FileInputStream(file);
					FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
				while (true) {
					final int length = mInputStream.read(ControlBuffer);
					if (length <= 0)
						break;
					mOutputStream.write(ControlBuffer, 0, length);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {

				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Copies ada07_1.mp4 from the external files subfolder, then scans it; reached only from the
	 * seventh row of ListAdapter.
	 */
	public void save7() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File mFile = new File(sdcard, "ada07_1.mp4");

		final byte[] ControlBuffer = new byte[1024];
		try {
			String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_aprol_shun_v1/ada07_1.mp4";
			File file = new File(path2);

			try (InputStream mInputStream = new FileInputStream(file);
					FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
				while (true) {
					final int length = mInputStream.read(ControlBuffer);
					if (length <= 0)
						break;
					mOutputStream.write(ControlBuffer, 0, length);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {

				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Copies ada08_1.mp4 from the external files subfolder, then scans it; reached only from the
	 * eighth row of ListAdapter.
	 */
	public void save8() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File mFile = new File(sdcard, "ada08_1.mp4");

		final byte[] ControlBuffer = new byte[1024];
		try {
			String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_aprol_shun_v1/ada08_1.mp4";
			File file = new File(path2);
			try (InputStream mInputStream = new FileInputStream(file);
					FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
				while (true) {
					final int length = mInputStream.read(ControlBuffer);
					if (length <= 0)
						break;
					mOutputStream.write(ControlBuffer, 0, length);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}

		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Copies ada09_1.mp4 from the external files subfolder, then scans it; reached only from the
	 * ninth row of ListAdapter.
	 */
	public void save9() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File mFile = new File(sdcard, "ada09_1.mp4");

		final byte[] ControlBuffer = new byte[1024];
		try {
			String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_aprol_shun_v1/ada09_1.mp4";
			File file = new File(path2);
			try (InputStream mInputStream = new FileInputStream(file);
					FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
				while (true) {
					final int length = mInputStream.read(ControlBuffer);
					if (length <= 0)
						break;
					mOutputStream.write(ControlBuffer, 0, length);
				}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(final String path, final Uri uri) {

				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/ada09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ada09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");

			}

		};

		mMediaScannerConnection.connect();

	}

	//保存ダイアログ
	public void alert() {
		// The flag is cleared before returning, so the next save starts with no failure recorded
		// and its dialog shows normally.
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		// The success dialog appears as soon as the copy returns; the media scan runs
		// asynchronously and may still be in progress.
		AlertDialog.Builder builder = new AlertDialog.Builder(April3.this);
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");
		// The OK handler only logs the button code; AlertDialog closes itself when the button is
		// pressed.
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		builder.create();

		builder.show();
	}

	/**
	 * Shown by ListAdapter2 in place of playing or saving for every row except the first.
	 */
	public void alert2() {
		AlertDialog.Builder builder = new AlertDialog.Builder(April3.this);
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

	//レコード
	public void record() {
		// commit() is synchronous, so the value is stored before the click handler goes on to
		// startActivity.
		SharedPreferences preference = PreferenceManager
				.getDefaultSharedPreferences(this);
		Editor edito = preference.edit();
		// flag1 values 1 to 9 are stored unchanged; 0, its initial value, stores nothing, and the
		// commit leaves MOUVIE as it was.
		if (flag1 == 1) {
			edito.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			edito.putInt("MOUVIE", 2);

		} else if (flag1 == 3) {
			edito.putInt("MOUVIE", 3);

		} else if (flag1 == 4) {
			edito.putInt("MOUVIE", 4);

		} else if (flag1 == 5) {
			edito.putInt("MOUVIE", 5);

		} else if (flag1 == 6) {
			edito.putInt("MOUVIE", 6);

		} else if (flag1 == 7) {
			edito.putInt("MOUVIE", 7);

		} else if (flag1 == 8) {
			edito.putInt("MOUVIE", 8);

		} else if (flag1 == 9) {
			edito.putInt("MOUVIE", 9);

		}
		edito.commit();
	}

	/**
	 * Adapter used when BUY_FLAG39 is 1; the play and save buttons on every row are enabled.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		/**
		 * These fields are shared by all rows and hold only the views of the row bound most
		 * recently; the listeners do not read them.
		 */
		private TextView mTitle = null;
		private TextView mTitle2 = null;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> dataList) {
			super(context, 0, dataList);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		/**
		 * position is final so the click listeners can capture it; each listener acts on the row
		 * index fixed at bind time.
		 */
		public View getView(final int position, View convertView,
							ViewGroup parent) {


			// A row is inflated only when the list supplies no recycled view; a recycled view
			// keeps its old listeners until they are replaced below.
			if (convertView == null) {
				// With a null parent, the layout parameters declared on the row's root element are
				// not applied against the list.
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
					public void onClick(View v) {
						// position is zero-based, so position + 1 is the row number; the third
						// row, position 2, sets flag1 to 3 and stores MOUVIE 3.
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

						//ボタンで画面を切り替え
						Intent intent = new Intent(April3.this, Mouvie_april3.class);

						// record() has already committed the selection before the new activity
						// starts.
						startActivity(intent);

					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Maps the row to its save method by number; position 4, the fifth row,
						// calls save5.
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

						// Runs after the save returns; because the copy itself is synchronous,
						// saveFailed is already set if it failed.
						alert();


					}
				});


			}
			return convertView;


		}
	}

	/**
	 * Adapter used when BUY_FLAG39 is 0; only the first row, whose video is a bundled resource,
	 * can be played or saved.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle = null;
		private TextView mTitle2 = null;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> dataList) {
			super(context, 0, dataList);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		public View getView(final int position, View convertView,
							ViewGroup parent) {


			if (convertView == null) {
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
					public void onClick(View v) {
						// Only position 0 records a selection and opens the player; any other row
						// shows the purchase dialog and leaves MOUVIE unchanged.
						if (position + 1 == 1) {
							flag1 = 1;
							record();

							//ボタンで画面を切り替え
							Intent intent = new Intent(April3.this, Mouvie_april3.class);

							startActivity(intent);
						} else {
							alert2();
						}

					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Only save1 is reachable here, so this adapter never reads the external
						// files subfolder.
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
}
