/*
 * Shows fifteen fixed Japanese text lines as list rows, each with a play button and a save button,
 * and enables every row only when the BUY_FLAG_SP4 preference is 1. onCreate builds the rows and
 * picks ListAdapter, where all rows work, or ListAdapter2, where only the first row works and the
 * rest show a purchase notice through alert2(). A play tap puts the row number in flag1, record()
 * writes it to the MOUVIE preference, and then Mouvie_spring4 starts. A save tap calls the
 * matching saveN, which copies an mp4 to public storage and asks the media scanner to index it. It
 * then calls alert(), which checks and clears saveFailed before confirming the save. All rows
 * share the activity fields, so each tap overwrites what the previous one left.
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

public class Spring4 extends ListActivity {
	/**
	 * Holds the scanner connection created by the most recent saveN. Each save replaces it and
	 * then calls connect() on it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the file being scanned. It is written inside onMediaScannerConnected, so it
	 * changes only once the scanner has connected, and the most recent scan wins.
	 */
	String path;
	/**
	 * Row number from 1 to 15 chosen by the last play tap, or 0 before any tap. It is set just
	 * before record(), which reads it to decide what to store.
	 */
	private int flag1 = 0;
	/**
	 * Destination folder, recomputed at the start of every saveN before the output file is built
	 * from it.
	 */
	String sdcard;
	/** Set by a saveN() whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView below, because Android rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC); // ソフトキーによる音量調節の対象とする

		setContentView(R.layout.main);



		// The back button only closes this screen. No state is saved here, since every preference
		// write already commits as it happens.
		Button button1 = (Button) findViewById(R.id.back);
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});



		// The order in which these items are added below fixes their list positions. The item at
		// position p maps to flag1 = p + 1 and to saveN with N = p + 1.
		ItemBean item__main0_1 = new ItemBean();
		ItemBean item__main0_2 = new ItemBean();
		ItemBean item__main0_3 = new ItemBean();
		ItemBean item__main0_4 = new ItemBean();
		ItemBean item__main0_5 = new ItemBean();
		ItemBean item__main0_6 = new ItemBean();
		ItemBean item__main0_7 = new ItemBean();
		ItemBean item__main0_8 = new ItemBean();
		ItemBean item__main0_9 = new ItemBean();
		ItemBean item__main0_10 = new ItemBean();
		ItemBean item__main0_11 = new ItemBean();
		ItemBean item__main0_12 = new ItemBean();
		ItemBean item__main0_13 = new ItemBean();
		ItemBean item__main0_14 = new ItemBean();
		ItemBean item__main0_15 = new ItemBean();

		// Each text becomes the first-line name of one row, in the same order as the items.
		String text1 = "ふんふふふんふん♪はぁ〜春が来たばいねぇ。";
		String text2 = "ぽかぽか、ぬくぅなって。ようやっと春が来たげな";
		String text3 = "桜が咲いとるよ！かわいかねぇ〜";
		String text4 = "見て、つくしやん！こげんところに生えとったったいねぇ、わからんやったー！";
		String text5 = "桜が満開になったらお花見せんばね！";
		String text6 = "春といえば、さくら餅にたけのこ、つくしにたらの芽…うまかもんばっかばい！『花より団子』、これがうちの春たい☆";
		String text7 = "うぐいすの歌声聞きながらのお昼寝、春ならではやね。ん〜気持ちよかぁ〜";
		String text8 = "せっかくぬくぅなったことやし、イチゴ狩りとか行きたかねぇ！";
		String text9 = "春が来たっちゃいうても、夜はまだまだ冷えるばいねぇ。風邪ひかんごとね？";
		String text10 = "春服買いに行かなやなぁ♪";
		String text11 = "わー！春一番やがっ風強かねぇっ";
		String text12 = "春は出逢いの季節やんね！良か人とめぐり逢えるやろぉかぁ";
		String text13 = "ねぇねぇ、これから『春探し』に行かん？山とかさ、山菜いっぱい採れそうやし！";
		String text14 = "梅の花が咲きはじめたら、もう春がそこまで来とるっちゃなーって感じるばいね☆";
		String text15 = "春が来て、今年も新しいスタートば切ったってことで、これからもよろしくね！";

		item__main0_1.setName(text1);
		item__main0_2.setName(text2);
		item__main0_3.setName(text3);
		item__main0_4.setName(text4);
		item__main0_5.setName(text5);
		item__main0_6.setName(text6);
		item__main0_7.setName(text7);
		item__main0_8.setName(text8);
		item__main0_9.setName(text9);
		item__main0_10.setName(text10);
		item__main0_11.setName(text11);
		item__main0_12.setName(text12);
		item__main0_13.setName(text13);
		item__main0_14.setName(text14);
		item__main0_15.setName(text15);


		// Only the first item is given a url. The other rows show whatever getUrl() returns for an
		// item that was never set.
		item__main0_1.setUrl("SAMPLE");




		// Adding the items in order 1..15 makes position 0 hold item__main0_1, which both adapters
		// treat as the free first row.
		List<ItemBean> items = new ArrayList<ItemBean>();
		items.add(item__main0_1);
		items.add(item__main0_2);
		items.add(item__main0_3);
		items.add(item__main0_4);
		items.add(item__main0_5);
		items.add(item__main0_6);
		items.add(item__main0_7);
		items.add(item__main0_8);
		items.add(item__main0_9);
		items.add(item__main0_10);
		items.add(item__main0_11);
		items.add(item__main0_12);
		items.add(item__main0_13);
		items.add(item__main0_14);
		items.add(item__main0_15);


		// The adapters are given the application context, which they use only to get a
		// LayoutInflater. Dialogs are built separately from the activity.
		Context context = getApplicationContext();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		Editor edit = sp.edit();


		//１を代入 動画再生時に参照
		edit.putInt("MOUVIE", 1);

		// Resets MOUVIE to 1 every time this screen is created, and commits synchronously. The
		// stored row therefore matches the first item until a play tap calls record().
		edit.commit();


		// ユーザーの状態を変数buyINTに格納
		int buyINT = sp.getInt("BUY_FLAG_SP4", 0);

		// 変数buyINTを確認して処理を実行します。

		if (buyINT == 0) { // 変数値が0（不許可）の時
			// BUY_FLAG_SP4 defaults to 0, so a device that never wrote it gets the locked
			// ListAdapter2. Any value other than 0 or 1 matches neither branch, no adapter is set,
			// and the list stays empty.
			ListAdapter2 adapter2 = new ListAdapter2(context, items);
			setListAdapter(adapter2);

		} else if (buyINT == 1) { // 変数値が1（許可）の時
			// With the flag at 1, every row can play and save its own video.
			ListAdapter adapter = new ListAdapter(context, items);
			setListAdapter(adapter);
		}


	}


	/**
	 * Adapter for the unlocked state: each of the fifteen rows plays and saves the video that
	 * matches its position.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater inflater;
		/**
		 * These fields hold only the views of the row bound last. Each getView overwrites them, so
		 * they must not be relied on outside getView.
		 */
		private TextView title, title2;
		private Button button, button2;

		public ListAdapter(Context context, List<ItemBean> users) {
			// The resource id 0 is never used for inflation, because getView below always inflates
			// R.layout.row itself.
			super(context, 0, users);
			inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused as is; only a null convertView causes a fresh inflate.
			if (null == convertView) {
				convertView = inflater.inflate(R.layout.row, null);
			}

			// getItem returns the ItemBean at this position from the list passed to the
			// constructor.
			final ItemBean item = getItem(position);

			if (null != item) {
				title = (TextView) convertView.findViewById(R.id.nameText);
				title.setText(item.getName());

				title2 = (TextView) convertView.findViewById(R.id.nameText2);
				title2.setText(item.getUrl());

				button = (Button) convertView.findViewById(R.id.detailButton);
				// The listener is attached again on every bind. A recycled view may still carry a
				// listener that captured another row's position, and replacing it keeps the tap
				// tied to the row now shown.
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {

						// Example: tapping the third row gives position 2, so position + 1 is 3,
						// flag1 becomes 3, and record() stores MOUVIE = 3. A position outside
						// 0..14 matches no branch and skips record().
						if ((position + 1) == 1) {
							flag1 = 1;
							record();
						} else if ((position + 1) == 2) {
							flag1 = 2;
							record();
						} else if ((position + 1) == 3) {
							flag1 = 3;
							record();
						} else if ((position + 1) == 4) {
							flag1 = 4;
							record();
						} else if ((position + 1) == 5) {
							flag1 = 5;
							record();
						} else if ((position + 1) == 6) {
							flag1 = 6;
							record();
						} else if ((position + 1) == 7) {
							flag1 = 7;
							record();
						} else if ((position + 1) == 8) {
							flag1 = 8;
							record();
						} else if ((position + 1) == 9) {
							flag1 = 9;
							record();
						} else if ((position + 1) == 10) {
							flag1 = 10;
							record();
						} else if ((position + 1) == 11) {
							flag1 = 11;
							record();
						} else if ((position + 1) == 12) {
							flag1 = 12;
							record();
						} else if ((position + 1) == 13) {
							flag1 = 13;
							record();
						} else if ((position + 1) == 14) {
							flag1 = 14;
							record();
						} else if ((position + 1) == 15) {
							flag1 = 15;
							record();
						}

						// Starts after record() has committed, so the stored row number is already
						// written when Mouvie_spring4 opens. It starts even when no branch above
						// matched.
						Intent intent = new Intent(Spring4.this, Mouvie_spring4.class);
						startActivity(intent);

					}
				});

				button2 = (Button) convertView.findViewById(R.id.detailButton2);
				// The save button maps position p to save(p + 1). For example, position 9 calls
				// save10().
				button2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						if ((position + 1) == 1) {
							save1();
						} else if ((position + 1) == 2) {
							save2();
						} else if ((position + 1) == 3) {
							save3();
						} else if ((position + 1) == 4) {
							save4();
						} else if ((position + 1) == 5) {
							save5();
						} else if ((position + 1) == 6) {
							save6();
						} else if ((position + 1) == 7) {
							save7();
						} else if ((position + 1) == 8) {
							save8();
						} else if ((position + 1) == 9) {
							save9();
						} else if ((position + 1) == 10) {
							save10();
						} else if ((position + 1) == 11) {
							save11();
						} else if ((position + 1) == 12) {
							save12();
						} else if ((position + 1) == 13) {
							save13();
						} else if ((position + 1) == 14) {
							save14();
						} else if ((position + 1) == 15) {
							save15();
						}
						// Called after every branch, including when no saveN ran. A failed copy
						// has set saveFailed, which makes alert() show nothing.
						alert();
					}
				});
			}
			// The same view is returned whether it was recycled or inflated, now bound to this
			// position.
			return convertView;
		}
	}

	/**
	 * Copies the bundled raw resource hkc01_1 to hkc01_1.mp4 in public storage, then starts a
	 * media scan of that file. Unlike save2..save15, its source is packaged in the app rather than
	 * read from a file.
	 */
	public void save1() {
		// getExternalStoragePublicDirectory exists only from API level 8. Older devices fall back
		// to the root of external storage.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// The output name must match the one rebuilt in onMediaScannerConnected below, or the scan
		// would index a different path.
		File f = new File(sdcard,  "hkc01_1" + ".mp4");

		// Copies in 1024-byte chunks. For example, a 2500-byte file is written as 1024, 1024 and
		// 452 bytes.
		byte buf[]=new byte[1024];
		int len;
		try {
			// The output file is opened first, so the destination is created or truncated before
			// the raw resource is opened. Both streams are closed when the block ends, even after
			// an exception.
			try (FileOutputStream out = new FileOutputStream(f);
					InputStream stream = this.getResources().openRawResource(R.raw.hkc01_1)) {
				// read returns -1 at the end of the stream, which ends the loop. Each write copies
				// only the len bytes actually read.
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			// Any failure in the copy sets the flag for alert() and returns before a scan is
			// requested for a file that may be incomplete.
			saveFailed = true;
			return;
		}

		// The local variable client is never used directly. Constructing the anonymous client is
		// what creates and stores the connection.
		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			// This field initializer runs while the client is being constructed, so both the
			// client's connection and mMediaScannerConnection exist before connect() is called
			// below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				// Rebuilds the same path as f, using the same API level rule, and stores it in the
				// shared field.
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc01_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc01_1" + ".mp4";
				}
				// Runs only after the connection is established. The explicit video/mp4 type is
				// passed along with the path.
				connection.scanFile(path, "video/mp4");
			}

			// This parameter path hides the activity field of the same name. Disconnecting here
			// releases the scanner once its single file is done.
			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		// The field is assigned by the client above, but onMediaScannerConnected() and
		// onScanCompleted() call scanFile() and disconnect() on the client's own connection.
		mMediaScannerConnection.connect();
	}

	/**
	 * Copies hkc02_1.mp4 from the mp4_haru_hakata_v1 folder under the app's external Downloads
	 * files directory into public storage under the same name, then scans it.
	 */
	public void save2() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc02_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			// If getExternalFilesDir returns null, for example when external storage is
			// unavailable, the NullPointerException is caught below like any other copy failure.
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc02_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			// The input is opened before the output, so a missing source throws
			// FileNotFoundException before the destination file is created or truncated.
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				// Same chunked copy as save1: it stops when read returns -1 and writes only the
				// bytes read.
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			// A failure leaves saveFailed set until the next alert() call consumes it.
			saveFailed = true;
			return;
		}

		// The scan is requested only after the copy has succeeded, so it sees the finished file.
		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			// Creating the connection here, with this client as its callback, is what lets
			// connect() below deliver onMediaScannerConnected to this object.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc02_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc02_1" + ".mp4";
				}
				// The path scanned here matches f, because both are built from the same directory
				// rule and the name hkc02_1.mp4.
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		// Stored by the client above; both callbacks use the client's own connection.
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc03_1.mp4: copy from the app's external files folder, then scan
	 * the copy.
	 */
	public void save3() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc03_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			// The source folder name and the file name must both exist under the app's external
			// Downloads directory, or the copy fails and the dialog is suppressed.
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc03_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			// Returning here means no scanner connection is created for this attempt, and
			// mMediaScannerConnection keeps the previous one.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc03_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc03_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc04_1.mp4, the item at position 3.
	 */
	public void save4() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc04_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc04_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			// The input is opened first here too, so a missing source leaves any earlier copy in
			// public storage untouched.
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			// Sets the flag that makes the alert() call after this save return without a dialog.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc04_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc04_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc05_1.mp4, the item at position 4.
	 */
	public void save5() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc05_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc05_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			// Both streams are closed in reverse order when the block ends, output first and then
			// input.
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc05_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc05_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc06_1.mp4, the item at position 5.
	 */
	public void save6() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc06_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc06_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			// The connection is created with the application context, so it does not depend on
			// this activity's window.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc06_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc06_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc07_1.mp4, the item at position 6.
	 */
	public void save7() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc07_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc07_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			// Any exception type ends the save here, including security and null-pointer errors,
			// not only I/O errors.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc07_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc07_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc08_1.mp4, the item at position 7.
	 */
	public void save8() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc08_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc08_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc08_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc08_1" + ".mp4";
				}
				// Scans the file only after the copy in the outer method has returned
				// successfully.
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc09_1.mp4, the item at position 8.
	 */
	public void save9() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc09_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc09_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc09_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc09_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc10_1.mp4, the item at position 9. The two-digit name keeps the
	 * same pattern as rows 1 to 9.
	 */
	public void save10() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc10_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc10_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc10_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc10_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc11_1.mp4, the item at position 10.
	 */
	public void save11() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc11_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc11_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc11_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc11_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc12_1.mp4, the item at position 11.
	 */
	public void save12() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc12_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc12_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc12_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc12_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc13_1.mp4, the item at position 12.
	 */
	public void save13() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc13_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc13_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc13_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc13_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc14_1.mp4, the item at position 13.
	 */
	public void save14() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc14_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc14_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc14_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc14_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 for hkc15_1.mp4, the item at position 14 and the last row.
	 */
	public void save15() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File f = new File(sdcard,  "hkc15_1" + ".mp4");
		byte buf[]=new byte[1024];
		int len;
		try {
			String raw_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1/hkc15_1.mp4"; // ExternalFilesDirの場所を取得
			File filein = new File(raw_path);
			try (InputStream stream = new FileInputStream(filein);
					FileOutputStream out = new FileOutputStream(f)) {
				while((len = stream.read(buf))>0){
					out.write(buf,0,len);
				}
			}
		} catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client =
				new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected()
			{
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkc15_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkc15_1" + ".mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri)
			{
				// スキャン完了
				connection.disconnect();
			}
		};

		// connect() only starts binding to the scanner. scanFile runs later in the callback, so
		// the save dialog can appear before the scan finishes.
		mMediaScannerConnection.connect();
	}

	/**
	 * Shows the "video saved" dialog. The save buttons call it after every save attempt, and it
	 * shows nothing when the copy failed.
	 */
	public void alert() {
		// Consumes the flag and resets it, so one failed save suppresses exactly one dialog and
		// the next successful save is confirmed again.
		if (saveFailed) { saveFailed = false; return; }
		// Built from the activity rather than the application context, because a dialog needs an
		// activity window to attach to.
		AlertDialog.Builder builder = new AlertDialog.Builder(Spring4.this);
		// タイトルを設定
		builder.setTitle("Information");
		// メッセージを設定
		builder.setMessage("動画を保存しました");
		// 肯定ボタンを追加
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			// The OK button only logs which, the positive-button constant, and the dialog then
			// closes.
			public void onClick(DialogInterface dialog,int which) {
				// OKボタン押された時の処理
				Log.d("AlertDialog","Positive which :" + which);
			}
		}
				);

		builder.create();
		builder.show();
	}

	/**
	 * Purchase notice that ListAdapter2 shows for every row except the first, in place of playing
	 * or saving.
	 */
	public void alert2() {
		AlertDialog.Builder builder = new AlertDialog.Builder(Spring4.this);
		// タイトルを設定
		builder.setTitle("Information");
		// メッセージを設定
		builder.setMessage("アイテムの購入が必要です");
		// 肯定ボタンを追加
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				// OKボタン押された時の処理
				Log.d("AlertDialog","Positive which :" + which);
			}
		}
				);

		builder.create();
		builder.show();
	}

	/**
	 * Copies flag1 into the MOUVIE preference when it is between 1 and 15. For example, flag1 = 12
	 * stores MOUVIE = 12.
	 */
	public void record() {

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor spf = sp.edit();


		// flag1 at 0 or outside 1..15 matches no branch, so MOUVIE keeps its earlier value, such
		// as the 1 written in onCreate.
		if(flag1 == 1) {
			spf.putInt("MOUVIE", 1);
		} else if(flag1 == 2) {
			spf.putInt("MOUVIE", 2);
		} else if(flag1 == 3) {
			spf.putInt("MOUVIE", 3);
		} else if(flag1 == 4) {
			spf.putInt("MOUVIE", 4);
		} else if(flag1 == 5) {
			spf.putInt("MOUVIE", 5);
		} else if(flag1 == 6) {
			spf.putInt("MOUVIE", 6);
		} else if(flag1 == 7) {
			spf.putInt("MOUVIE", 7);
		} else if(flag1 == 8) {
			spf.putInt("MOUVIE", 8);
		} else if(flag1 == 9) {
			spf.putInt("MOUVIE", 9);
		} else if(flag1 == 10) {
			spf.putInt("MOUVIE", 10);
		} else if(flag1 == 11) {
			spf.putInt("MOUVIE", 11);
		} else if(flag1 == 12) {
			spf.putInt("MOUVIE", 12);
		} else if(flag1 == 13) {
			spf.putInt("MOUVIE", 13);
		} else if(flag1 == 14) {
			spf.putInt("MOUVIE", 14);
		} else if(flag1 == 15) {
			spf.putInt("MOUVIE", 15);
		}


		// Commits synchronously even when nothing was put, so the value is stored before the
		// caller starts the movie screen.
		spf.commit();
	}

	/**
	 * Adapter for the locked state: every row is listed, but only position 0 plays or saves, and
	 * the others call alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * As in ListAdapter, these view fields are overwritten on each bind and only reflect the
		 * last row bound.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * The resource id 0 goes unused here as well, because getView inflates R.layout.row
		 * directly.
		 */
		public ListAdapter2(Context context, List<ItemBean> users) {
			super(context, 0, users);
			mInflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (null == convertView) {
				// Recycling works as in ListAdapter: only a null convertView causes a fresh
				// inflate.
				convertView = mInflater.inflate(R.layout.row, null);
			}

			final ItemBean item = getItem(position);

			if (null != item) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// Rebound on each getView, so a recycled view cannot keep the first row's listener
				// when it shows a locked row.
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// Only the first row sets flag1 to 1 and starts the movie. Any other row
						// shows the purchase notice, and MOUVIE is left unchanged.
						if ((position + 1) == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(Spring4.this, Mouvie_spring4.class);
							startActivity(intent);
						} else {
							alert2();
						}
					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// Only the first row saves, calling save1(), which copies the bundled
						// resource, and then alert(). Other rows never touch saveFailed and just
						// show the purchase notice.
						if ((position + 1) == 1) {
							save1();
							alert();
						} else {
							alert2();
						}
					}
				});


			}
			// Returns the bound view; a row whose item is null comes back without text or
			// listeners being set.
			return convertView;
		}
	}

}
