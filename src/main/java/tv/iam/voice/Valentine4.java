/*
 * Shows a fixed list of 25 text lines in a ListActivity, one row per line, each row with a play
 * button and a save button. onCreate builds the ItemBean list, stores 1 under "MOUVIE", and picks
 * ListAdapter or ListAdapter2 from the stored "BUY_FLAG12" value; ListAdapter2 enables the buttons
 * only on the first three rows. A play press sets flag1, record() copies it into "MOUVIE", and
 * then Mouvie_vale4 is started. A save press calls one of save1 to save25, which copies a raw mp4
 * resource to shared storage and asks the media scanner to index it, and alert() then reports the
 * result through the saveFailed flag.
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Valentine4 extends ListActivity {

	/**
	 * Number of the row whose play button was pressed last, from 1 to 25. It starts at 0 and is
	 * read only by record(), which writes it to preferences.
	 */
	private int flag1 = 0;
	/**
	 * Directory the latest save wrote into. Each save method overwrites it before building its
	 * target File, so it is shared by all 25 save methods.
	 */
	String sdcard;
	/**
	 * Full path handed to the media scanner. It is set inside a scanner callback, so it changes
	 * only once the connection is up, not when the save method returns.
	 */
	String path;
	/**
	 * Connection created by the most recent save. Each save replaces it inside its client's field
	 * initializer, just before calling connect() on it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	/**
	 * Builds the 25 rows and chooses the adapter. This runs on every creation, so the "MOUVIE"
	 * reset and the purchase check happen again whenever the activity is recreated.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android throws if this call
		// comes after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys adjust the music stream rather
		// than the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

		// The back button only finishes this activity; it saves and records nothing.
		Button btn = (Button) findViewById(R.id.back);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}

		});

		// Twenty-five separate beans, one per row. Bean itemN becomes the row at position N-1,
		// which is the number every button handler below works from.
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
		ItemBean item16 = new ItemBean();
		ItemBean item17 = new ItemBean();
		ItemBean item18 = new ItemBean();
		ItemBean item19 = new ItemBean();
		ItemBean item20 = new ItemBean();
		ItemBean item21 = new ItemBean();
		ItemBean item22 = new ItemBean();
		ItemBean item23 = new ItemBean();
		ItemBean item24 = new ItemBean();
		ItemBean item25 = new ItemBean();

		// The one variable is reused for every label. setName runs right after each assignment, so
		// each bean gets the string assigned just above it.
		String name = "";
		name = "今年のバレンタイン何がよか？";
		item1.setName(name);

		name = "チョコでよかと？";
		item2.setName(name);

		name = "うちのチョコ・・貰ってくれんね？";
		item3.setName(name);

		name = "うちから貰わんでも・・他の子からたくさん貰うんやろ？";
		item4.setName(name);

		name = "他の子からいっぱい貰っとるやろうけど、うちのも貰ってください";
		item5.setName(name);

		name = "うちから貰えて嬉しか？";
		item6.setName(name);

		name = "チョコは手作りに決まっとうやん";
		item7.setName(name);

		name = "友チョコやし";
		item8.setName(name);

		name = "義理チョコやし";
		item9.setName(name);

		name = "今年は誰にもあげんよ";
		item10.setName(name);

		name = "バレンタインやけんって浮かれ過ぎやない？";
		item11.setName(name);

		name = "そんなにチョコばっか食べると太るばい";
		item12.setName(name);

		name = "お返しは倍返しばい";
		item13.setName(name);

		name = "お返しは倍返しやけんね";
		item14.setName(name);

		name = "ちょっと失敗したっちゃけど・・";
		item15.setName(name);

		name = "見た目は悪かばってん、味は保証するけん";
		item16.setName(name);

		name = "頑張って作ったちゃけんね";
		item17.setName(name);

		name = "ちかっぱ頑張って作ったんよ";
		item18.setName(name);

		name = "あんたのことば、思いながら作ったと";
		item19.setName(name);

		name = "あの・・実はこれ・・義理チョコやなかとです";
		item20.setName(name);

		name = "いつもお世話になっとりますけ、ほんの気持ちです";
		item21.setName(name);

		name = "ガトーショコラ？そげんシャレたもん作ったことなかあ";
		item22.setName(name);

		name = "バレンタイン、もちろんデートやろ？";
		item23.setName(name);

		name = "頑張っていつもよりオシャレしてみたんよ、可愛いか？";
		item24.setName(name);

		name = "ハッピーバレンタインばい";
		item25.setName(name);
	
		// Only the first three beans get a url value, and both adapters show it as the row's
		// second text line. The other 22 rows show whatever getUrl returns when nothing was set.
		item1.setUrl("SAMPLE");
		item2.setUrl("SAMPLE");
		item3.setUrl("SAMPLE");

		// The add order fixes the row positions that the handlers rely on. For example, item1 is
		// position 0 and maps to save1 and "MOUVIE" value 1, while item25 is position 24 and maps
		// to save25 and value 25.
		List<ItemBean> itemList = new ArrayList<ItemBean>();
		itemList.add(item1);
		itemList.add(item2);
		itemList.add(item3);
		itemList.add(item4);
		itemList.add(item5);
		itemList.add(item6);
		itemList.add(item7);
		itemList.add(item8);
		itemList.add(item9);
		itemList.add(item10);

		itemList.add(item11);
		itemList.add(item12);
		itemList.add(item13);
		itemList.add(item14);
		itemList.add(item15);
		itemList.add(item16);
		itemList.add(item17);
		itemList.add(item18);
		itemList.add(item19);
		itemList.add(item20);

		itemList.add(item21);
		itemList.add(item22);
		itemList.add(item23);
		itemList.add(item24);
		itemList.add(item25);

		// The default shared preferences are the store read here and written by record(). "MOUVIE"
		// and "BUY_FLAG12" are the only keys this class touches.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		// Resets "MOUVIE" to 1 on every creation and commits synchronously. Until a play button is
		// pressed, the stored value therefore points at the first row.
		editor.putInt("MOUVIE", 1);
		editor.commit();	

		// 0 is returned when the key has never been written, so a fresh install takes the limited
		// ListAdapter2 path.
		int buy = prefs.getInt("BUY_FLAG12", 0);
		
		// Only 0 and 1 are handled. Any other stored value, such as 2, sets no adapter, and the
		// list then shows no rows.
		if(buy == 0){
		
		ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), itemList);
		setListAdapter(adapter);
		
		}else if(buy == 1){
			
			// With the value 1, every one of the 25 rows can be played and saved.
			ListAdapter adapter = new ListAdapter(getApplicationContext(), itemList);
			setListAdapter(adapter);
			
		}
	}

	/**
	 * Adapter used when "BUY_FLAG12" is 1: each of the 25 rows gets working play and save buttons.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * The inflater is cached once per adapter. The TextView and Button fields are overwritten
		 * on every getView call and hold only the last row bound; the click listeners capture
		 * position, not these fields.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * Resource id 0 is passed because getView is overridden and inflates R.layout.row itself,
		 * so ArrayAdapter never inflates a layout by that id.
		 */
		public ListAdapter(Context c, List<ItemBean> itemlist) {
			super(c, 0, itemlist);

			// onCreate passes the application context, so the inflater comes from that context
			// rather than from the activity.
			mInflater = (LayoutInflater) c.getSystemService(LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds the row at position and installs fresh click listeners that capture that position.
		 * A recycled view gets new listeners on each call, so a reused row never keeps the handler
		 * of the position it showed before.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = null;

			// Recycled rows are kept as they are; only their text and listeners are replaced
			// below.
			if (convertView != null) {
				view = convertView;
			} else {
				// Inflating with a null parent means the layout parameters of the row's root view,
				// which depend on a parent, are not applied.
				view = mInflater.inflate(R.layout.row, null);
			}

			// getItem returns the element of the constructor's list at this index; position stays
			// within 0 to 24 for this 25-item list.
			final ItemBean item = this.getItem(position);

			// For a null element the view would be returned with its old text and listeners
			// untouched.
			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				// Play button: stores the row's 1-based number through record() and then starts
				// Mouvie_vale4 with an explicit intent.
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// position is 0-based and the stored number is 1-based, so position 0
						// gives flag1 = 1 and position 24 gives 25. Each branch sets flag1 before
						// calling record(), because record() reads the field rather than taking an
						// argument.
						if (position + 1 == 1) {
							Valentine4.this.flag1 = 1;
							record();

						} else if (position + 1 == 2) {
							Valentine4.this.flag1 = 2;
							record();

						} else if (position + 1 == 3) {
							Valentine4.this.flag1 = 3;
							record();

						} else if (position + 1 == 4) {
							Valentine4.this.flag1 = 4;
							record();

						} else if (position + 1 == 5) {
							Valentine4.this.flag1 = 5;
							record();

						} else if (position + 1 == 6) {
							Valentine4.this.flag1 = 6;
							record();

						} else if (position + 1 == 7) {
							Valentine4.this.flag1 = 7;
							record();

						} else if (position + 1 == 8) {
							Valentine4.this.flag1 = 8;
							record();

						} else if (position + 1 == 9) {
							Valentine4.this.flag1 = 9;
							record();

						} else if (position + 1 == 10) {
							Valentine4.this.flag1 = 10;
							record();

						} else if (position + 1 == 11) {
							Valentine4.this.flag1 = 11;
							record();

						} else if (position + 1 == 12) {
							Valentine4.this.flag1 = 12;
							record();

						} else if (position + 1 == 13) {
							Valentine4.this.flag1 = 13;
							record();

						} else if (position + 1 == 14) {
							Valentine4.this.flag1 = 14;
							record();

						} else if (position + 1 == 15) {
							Valentine4.this.flag1 = 15;
							record();

						} else if (position + 1 == 16) {
							Valentine4.this.flag1 = 16;
							record();

						} else if (position + 1 == 17) {
							Valentine4.this.flag1 = 17;
							record();

						} else if (position + 1 == 18) {
							Valentine4.this.flag1 = 18;
							record();

						} else if (position + 1 == 19) {
							Valentine4.this.flag1 = 19;
							record();

						} else if (position + 1 == 20) {
							Valentine4.this.flag1 = 20;
							record();

						} else if (position + 1 == 21) {
							Valentine4.this.flag1 = 21;
							record();

						} else if (position + 1 == 22) {
							Valentine4.this.flag1 = 22;
							record();

						} else if (position + 1 == 23) {
							Valentine4.this.flag1 = 23;
							record();

						} else if (position + 1 == 24) {
							Valentine4.this.flag1 = 24;
							record();

						} else if (position + 1 == 25) {
							Valentine4.this.flag1 = 25;
							record();

						}
						// Started only after record() has committed, so the new "MOUVIE" value,
						// for example 7 after a press on position 6, is already stored when
						// Mouvie_vale4 starts.
						Intent intent = new Intent(Valentine4.this, Mouvie_vale4.class);
						startActivity(intent);
					}
				});

				// Save button: runs the save method for this row, then alert().
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// Uses the same 1-based mapping as the play button: position+1 is the
						// number in the save method's name and in the copied file's name, so
						// position 9 runs save10 and writes hkv10_1.mp4.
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
						} else if (position + 1 == 16) {
							save16();
						} else if (position + 1 == 17) {
							save17();
						} else if (position + 1 == 18) {
							save18();
						} else if (position + 1 == 19) {
							save19();
						} else if (position + 1 == 20) {
							save20();
						} else if (position + 1 == 21) {
							save21();
						} else if (position + 1 == 22) {
							save22();
						} else if (position + 1 == 23) {
							save23();
						} else if (position + 1 == 24) {
							save24();
						} else if (position + 1 == 25) {
							save25();
						}
						// Called after every save. The save methods run synchronously on this
						// thread, so saveFailed is already set when alert() reads it.
						alert();
					}
				});

			}

			// The same view object is returned whether it was recycled or newly inflated.
			return view;
		}
	}

	// Without the purchase only the first three entries can be played or saved.
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		/**
		 * These view fields are overwritten per call, in the same way as in ListAdapter.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * Built the same way as ListAdapter; only the click handling differs.
		 */
		public ListAdapter2(Context c, List<ItemBean> itemlist) {
			super(c, 0, itemlist);

			mInflater = (LayoutInflater) c.getSystemService(LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds the text for every row, so locked rows are listed like the others; only their
		 * buttons act differently.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = null;

			if (convertView != null) {
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row, null);
			}

			final ItemBean item = this.getItem(position);

			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// Positions 0, 1 and 2 do what ListAdapter does: set flag1, commit it
						// through record(), then start Mouvie_vale4.
						if (position + 1 == 1) {
							Valentine4.this.flag1 = 1;
							record();

							// Each allowed branch starts the intent itself, so a locked row starts
							// no activity.
							Intent intent = new Intent(Valentine4.this, Mouvie_vale4.class);
							startActivity(intent);

						} else if (position + 1 == 2) {
							Valentine4.this.flag1 = 2;
							record();

							Intent intent = new Intent(Valentine4.this, Mouvie_vale4.class);
							startActivity(intent);
							
						} else if (position + 1 == 3) {
							Valentine4.this.flag1 = 3;
							record();

							Intent intent = new Intent(Valentine4.this, Mouvie_vale4.class);
							startActivity(intent);
	
						} else {
							// Position 3 onward shows the purchase dialog. For example, the fourth
							// row gives position+1 = 4, lands here, and leaves flag1 and "MOUVIE"
							// unchanged.
							alert2();
						}

					}
				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// For rows 1 to 3 the save and its alert run as a pair, in the same order
						// as in ListAdapter.
						if (position + 1 == 1) {

							save1();
							alert();

						} else if (position + 1 == 2) {
							save2();
							alert();

						} else if (position + 1 == 3) {
							save3();
							alert();

						} else {
							// Locked rows save nothing and show alert2() instead of alert(), so
							// saveFailed is not read or cleared here.
							alert2();
						}
					}
				});

			}
			return view;
		}
	}

	/**
	 * Copies raw resource hkv01_1 to hkv01_1.mp4 in the chosen storage directory, then asks the
	 * media scanner to index it. It runs on the caller's thread, which here is the UI thread of a
	 * click handler. On any failure during the copy it sets saveFailed and returns without
	 * scanning.
	 */
	public void save1() {

		// getExternalStoragePublicDirectory exists only from API level 8, so older systems write
		// to the root of external storage instead. On API 21, for example, the file goes into the
		// public Downloads directory.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// FileOutputStream creates the file or truncates an existing one of the same name, so
		// saving the same row twice overwrites the first copy.
		File file = new File(sdcard, "hkv01_1.mp4");
		// Copies in 1024-byte chunks. A 2500-byte resource read in full chunks would give 1024,
		// 1024 and 452 bytes, then -1.
		byte[] buf = new byte[1024];
		int len;

		try {
			// try-with-resources closes in and then out, in reverse order of opening, whether the
			// copy finishes or throws.
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv01_1)) {

			// read returns -1 at end of stream, which ends the loop. Only len bytes are written,
			// so leftover bytes from an earlier, fuller read are never copied.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			// Any exception lands here, including the file failing to open; alert() consumes this
			// flag and shows no dialog for this save.
			saveFailed = true;
			return;
		}

		// The anonymous client's field initializer runs during this constructor call. The new
		// connection therefore already exists, and is stored in mMediaScannerConnection, when this
		// statement finishes.
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// The connection gets this client as its callback, and the inner field keeps that same
			// connection for both callbacks below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					// Rebuilds the path with the same SDK test used for the save, so it names the
					// file just written.
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv01_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv01_1.mp4";
				}
				// Scans the single file with an explicit MIME type instead of letting the scanner
				// infer one from the name.
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Disconnects once the scan of this file has finished; this is the only place this
				// connection is closed.
				connection.disconnect();
			}
		};

		// The field must hold the new connection before connect() is called. Both callbacks use
		// the connection their client created, so a later save, which replaces the field, does not
		// affect them.
		mMediaScannerConnection.connect();
	}

	/**
	 * Handles the row at position 1 with the same steps as save1, using resource hkv02_1 and file
	 * hkv02_1.mp4. Like every save method, it overwrites the shared sdcard, path and
	 * mMediaScannerConnection fields.
	 */
	public void save2() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv02_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv02_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv02_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv02_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles the row at position 2, the last one ListAdapter2 allows to be saved: it copies
	 * hkv03_1 to hkv03_1.mp4 in the way save1 does.
	 */
	public void save3() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv03_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv03_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv03_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv03_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles the row at position 3, reachable only through ListAdapter. It copies hkv04_1 to
	 * hkv04_1.mp4 and scans it in the way save1 does.
	 */
	public void save4() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv04_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv04_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv04_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv04_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 4 with resource hkv05_1 and file hkv05_1.mp4. A failure sets saveFailed
	 * before alert() runs.
	 */
	public void save5() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv05_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv05_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv05_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv05_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 5 with resource hkv06_1 and file hkv06_1.mp4, using save1's directory
	 * choice and scanner steps.
	 */
	public void save6() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv06_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv06_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv06_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv06_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 6 with resource hkv07_1 and file hkv07_1.mp4; a repeat save truncates and
	 * rewrites the same file.
	 */
	public void save7() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv07_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv07_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv07_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv07_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 7 with resource hkv08_1 and file hkv08_1.mp4, then scans it with its own
	 * connection.
	 */
	public void save8() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv08_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv08_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv08_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv08_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 8 with resource hkv09_1 and file hkv09_1.mp4, in the same steps as save1.
	 */
	public void save9() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv09_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv09_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv09_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv09_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 9 with resource hkv10_1 and file hkv10_1.mp4. From here the two-digit
	 * number in the names equals position+1 without a leading zero.
	 */
	public void save10() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv10_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv10_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv10_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv10_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 10 with resource hkv11_1 and file hkv11_1.mp4, in the same steps as save1.
	 */
	public void save11() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv11_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv11_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv11_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv11_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 11 with resource hkv12_1 and file hkv12_1.mp4; the path field is set later,
	 * in the scanner callback.
	 */
	public void save12() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv12_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv12_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv12_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv12_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 12 with resource hkv13_1 and file hkv13_1.mp4, in the same steps as save1.
	 */
	public void save13() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv13_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv13_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv13_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv13_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 13 with resource hkv14_1 and file hkv14_1.mp4, in the same steps as save1.
	 */
	public void save14() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv14_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv14_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv14_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv14_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 14 with resource hkv15_1 and file hkv15_1.mp4, in the same steps as save1.
	 */
	public void save15() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv15_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv15_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv15_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv15_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 15 with resource hkv16_1 and file hkv16_1.mp4, in the same steps as save1.
	 */
	public void save16() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv16_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv16_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv16_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv16_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 16 with resource hkv17_1 and file hkv17_1.mp4, in the same steps as save1.
	 */
	public void save17() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv17_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv17_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv17_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv17_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 17 with resource hkv18_1 and file hkv18_1.mp4, in the same steps as save1.
	 */
	public void save18() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv18_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv18_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv18_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv18_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 18 with resource hkv19_1 and file hkv19_1.mp4, in the same steps as save1.
	 */
	public void save19() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv19_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv19_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv19_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv19_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 19 with resource hkv20_1 and file hkv20_1.mp4, in the same steps as save1.
	 */
	public void save20() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv20_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv20_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv20_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv20_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 20 with resource hkv21_1 and file hkv21_1.mp4, in the same steps as save1.
	 */
	public void save21() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv21_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv21_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv21_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv21_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 21 with resource hkv22_1 and file hkv22_1.mp4, in the same steps as save1.
	 */
	public void save22() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv22_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv22_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv22_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv22_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 22 with resource hkv23_1 and file hkv23_1.mp4, in the same steps as save1.
	 */
	public void save23() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv23_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv23_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv23_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv23_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles position 23 with resource hkv24_1 and file hkv24_1.mp4, in the same steps as save1.
	 */
	public void save24() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv24_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv24_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv24_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv24_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Handles the last row, position 24, with resource hkv25_1 and file hkv25_1.mp4. Its
	 * connection replaces any earlier one in mMediaScannerConnection, as in the other saves.
	 */
	public void save25() {

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hkv25_1.mp4");
		byte[] buf = new byte[1024];
		int len;

		try {
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hkv25_1)) {

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					Valentine4.this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "hkv25_1.mp4";
				} else {
					Valentine4.this.path = Environment.getExternalStorageDirectory().getPath() + "/" + "hkv25_1.mp4";
				}
				connection.scanFile(Valentine4.this.path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
	}

	/**
	 * Shown after a save. The OK button only logs, and the builder's default behaviour dismisses
	 * the dialog on that press. After a failed save it shows nothing and only clears saveFailed.
	 */
	public void alert() {
		// Clears the flag before returning, so one failure suppresses only the dialog for that
		// save and the next successful save shows it again.
		if (saveFailed) { saveFailed = false; return; }

		// The builder is bound to the activity rather than the application context, because a
		// dialog needs an activity window to show in.
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("Information");
		b.setMessage("動画を保存しました");
		b.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		AlertDialog ad = b.create();
		// show() returns at once; the dialog does not block the click handler that called alert().
		ad.show();

	}

	/**
	 * Shown by ListAdapter2 when a row past the third is played or saved. As in alert(), the OK
	 * button only logs and the builder's default behaviour dismisses the dialog.
	 */
	public void alert2() {

		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("Information");
		b.setMessage("アイテムの購入が必要です");
		b.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		AlertDialog ad = b.create();
		ad.show();

	}

	/**
	 * Copies flag1 into "MOUVIE" and commits it. Values 1 to 25 are stored unchanged, so flag1 =
	 * 12 stores 12; any other value, such as the initial 0, matches no branch and the commit
	 * writes nothing new.
	 */
	public void record() {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();

		// The chain checks flag1 against each value from 1 to 25 in turn, and each branch writes
		// that same value under the one key.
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

		} else if (flag1 == 16) {
			editor.putInt("MOUVIE", 16);

		} else if (flag1 == 17) {
			editor.putInt("MOUVIE", 17);

		} else if (flag1 == 18) {
			editor.putInt("MOUVIE", 18);

		} else if (flag1 == 19) {
			editor.putInt("MOUVIE", 19);

		} else if (flag1 == 20) {
			editor.putInt("MOUVIE", 20);

		} else if (flag1 == 21) {
			editor.putInt("MOUVIE", 21);

		} else if (flag1 == 22) {
			editor.putInt("MOUVIE", 22);

		} else if (flag1 == 23) {
			editor.putInt("MOUVIE", 23);

		} else if (flag1 == 24) {
			editor.putInt("MOUVIE", 24);

		} else if (flag1 == 25) {
			editor.putInt("MOUVIE", 25);

		}
		// commit writes synchronously before returning, so the value is stored before the caller
		// starts Mouvie_vale4.
		editor.commit();
	}
}
