/*
 * Lists ten fixed Japanese lines, each row with a play button and a save button, and acts on the
 * row that was tapped. The play button stores the row number under "MOUVIE" in the default shared
 * preferences through flag1 and record(), then starts Mouvie_vale6. The save button copies one
 * bundled raw video into the public Downloads folder (or the external storage root below API 8),
 * asks the media scanner to index it, then calls alert(). onCreate picks the adapter from
 * "BUY_FLAG14": 0 gives ListAdapter2, where only the first row acts and the others show the
 * purchase dialog from alert2(), and 1 gives ListAdapter, where all ten rows act. The save methods
 * and alert() share saveFailed, so a save must run before alert() for the dialog to reflect its
 * outcome.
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

// Activity management list
public class Valentine6 extends ListActivity {
	// Display Adapter
	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * These hold the views of whichever row was bound last; getView overwrites them for every
		 * row, so the click listeners depend on the captured position and not on these fields.
		 */
		private Button mButton;
		private Button mButton2;
		// Title
		private TextView mTitle;
		// URL
		private TextView mTitle2;
		// Inflater
		private LayoutInflater mInflater;

		/**
		 * Resource id 0 is passed because getView inflates R.layout.row itself instead of letting
		 * ArrayAdapter build views; the inflater is fetched once here and reused for every row.
		 */
		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			this.mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Reuses convertView when the list hands one back, fills both text views from the ItemBean
		 * at this position and attaches new listeners to both buttons. Each listener captures the
		 * final position, and a later bind of the same recycled view replaces the listeners, so a
		 * button always acts on the row it currently shows.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View view = convertView;

			// Inflation with a null parent happens only when no recycled row is given; a recycled
			// row already has the layout, so only its texts and listeners are reset below.
			if (view == null) {
				// List view
				view = mInflater.inflate(R.layout.row, null);
			}

			// Display data
			ItemBean item = getItem(position);
			// A null item leaves the view as it was, including any texts and listeners from the
			// row it showed before.
			if (item != null) {
				// Title display
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// Play button: in this adapter every one of the ten rows records its number and
				// opens the player screen.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// The chain turns the zero-based position into a one-based number, e.g.
						// position 0 gives flag1 = 1 and position 9 gives 10. flag1 must be set
						// before record() because record() reads it to pick the stored value. A
						// position past 9 skips record() but still starts the player.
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
						}

						// Started only after record() has committed, so the player screen can read
						// the chosen number from "MOUVIE" as soon as it opens.
						Intent intent = new Intent(Valentine6.this,
								Mouvie_vale6.class);
						startActivity(intent);

					}

				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// Save button: row n calls saveN, which copies video number n and may set
				// saveFailed.
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Position 0 maps to save1 and position 9 to save10; any other position
						// saves nothing and goes straight to alert().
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
						}

						// Runs after the save method has returned. The copy is synchronous, so
						// saveFailed is already settled here, though the media scan that the save
						// started may still be pending.
						alert();

					}

				});

			}

			return view;
		}
	}

	// Display Adapter
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		/**
		 * Same per-row view fields as in ListAdapter, overwritten on each bind.
		 */
		private Button mButton;
		private Button mButton2;
		// Title
		private TextView mTitle;
		// URL
		private TextView mTitle2;
		// Inflater
		private LayoutInflater mInflater;

		/**
		 * Same setup as ListAdapter; only the button listeners in getView differ.
		 */
		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			this.mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds texts the same way as ListAdapter, but only the first row's buttons play or save.
		 * Every other row answers both buttons with the purchase dialog.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View view = convertView;

			if (view == null) {
				// List view
				view = mInflater.inflate(R.layout.row, null);
			}

			// Display data
			ItemBean item = getItem(position);
			if (item != null) {
				// Title display
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				// Shows the item's URL; only the first item is given one in onCreate.
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Only position 0 records 1 and opens the player; e.g. position 4 shows
						// alert2() instead of storing 5.
						if (position + 1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(Valentine6.this,
									Mouvie_vale6.class);
							startActivity(intent);
						} else {
							// Reached for rows 2 to 10; nothing is recorded and no screen is
							// started.
							alert2();
						}

					}

				});

				// Save button with the same one-row limit as the play button above.
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Only position 0 copies hdv01_1 and reports through alert(); other rows
						// copy nothing.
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
	 * Row number chosen by the latest play tap, from 1 to 10. It is written by the adapter
	 * listeners just before record() reads it, and stays 0 until the first tap.
	 */
	private int flag1 = 0;

	/**
	 * Builds the screen, fills the ten rows and picks the adapter. requestWindowFeature comes
	 * before setContentView because window features must be requested before the content is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hide title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Volume control
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Layout
		setContentView(R.layout.main);
		// The back button only finishes this activity and returns to the previous screen.
		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Valentine6.this.finish();
			}
		});

		// Ten rows in fixed order: item is row 1 and item10 is row 10. Only item gets a URL, which
		// is what the second text view of the first row shows.
		ItemBean item = new ItemBean();
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();
		ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();
		ItemBean item8 = new ItemBean();
		ItemBean item9 = new ItemBean();
		ItemBean item10 = new ItemBean();
		item.setName("ありがとう、なまら嬉しいべや");
		item2.setName("え、そんないきなり言われても恥ずかしいっぺ");
		item3.setName("チョコ？いやー照れるっしょ");
		item4
				.setName("なあ、何かさ俺に・・渡したいものとかあるんでないかい？");
		item5
				.setName("ああ、何か、甘いものとか、チョコとか、食べたい気分だべな");
		item6.setName("お前だけは、俺にくれると信じてたべ");
		item7.setName("俺に？マジで言ってんべか？あ、ありがとうな");
		item8.setName("うひゃー、寒いのも一気に吹っ飛んだべな、なんまら嬉しいしょや");
		item9.setName("めんこいチョコだな、お前らしいべ");
		item10.setName("もらってやるのは俺ぐらいだべ、早くよこせよ");

		// 動画名
		item.setUrl("SAMPLE");
		// The order of the add calls sets list positions 0 to 9, which the button handlers turn
		// into the numbers 1 to 10.
		List<ItemBean> objects = new ArrayList<ItemBean>();

		objects.add(item);
		objects.add(item2);
		objects.add(item3);
		objects.add(item4);
		objects.add(item5);
		objects.add(item6);
		objects.add(item7);
		objects.add(item8);
		objects.add(item9);
		objects.add(item10);

		// Resets "MOUVIE" to 1 each time the screen is created, so the player sees row 1 until a
		// play tap records another number.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(Valentine6.this);
		Editor editor = prefs.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();

		// Defaults to 0 when the key has never been written, which selects the restricted
		// ListAdapter2.
		int buy = prefs.getInt("BUY_FLAG14", 0);

		// Both adapters get the same ten-item list; they differ only in which rows act when
		// tapped.
		if (buy == 0) {
			setListAdapter(new ListAdapter2(getApplicationContext(), objects));
		} else if (buy == 1) {
			setListAdapter(new ListAdapter(getApplicationContext(), objects));
		}

	}

	/**
	 * Destination folder of the most recent save, rewritten at the start of each save method.
	 */
	String sdcard;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	/**
	 * Copies raw resource hdv01_1 to hdv01_1.mp4 in the destination folder, then creates a media
	 * scanner client and connects it so that the new file gets indexed.
	 */
	public void save1() {
		// API level 8 and later use the public Downloads folder; earlier levels fall back to the
		// external storage root. The scanner callback below repeats this choice, so it scans the
		// same file that was written.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv01_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		// FileOutputStream replaces any existing hdv01_1.mp4 rather than appending to it. Any
		// exception ends the copy, sets saveFailed and returns before the scan below.
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv01_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				// read fills at most 1024 bytes and returns -1 at the end, e.g. a 2500-byte
				// resource is written as 1024, 1024 and 452 bytes, then -1 stops the loop. Writing
				// only count bytes keeps leftover bytes of the previous chunk out of the file.
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// The client's field initializer creates a connection bound to this client and stores it
		// both in the client's own field and in mMediaScannerConnection, so the connect() call at
		// the end starts exactly this connection.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			// The application context is used for the scanner binding rather than the activity
			// itself.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				// The path is rebuilt here the same way as above instead of reading sdcard, so a
				// later save that rewrites sdcard cannot change which file this client scans.
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv01_1.mp4";
				}
				// path is an activity field shared by every client, but here it is written and
				// read within this one callback.
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				// Disconnecting after the scan finishes releases the scanner service; each save
				// creates a new connection, so this one is not used again.
				connection.disconnect();
			}
		};
		// connect() is asynchronous and onMediaScannerConnected runs later. The field was set by
		// the client above, whose callbacks use their own connection.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv02_1 and file hdv02_1.mp4, called for row 2, only from
	 * ListAdapter.
	 */
	public void save2() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv02_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		// The try-with-resources closes both streams whether the copy ends normally or by an
		// exception, before the catch sets saveFailed.
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv02_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		// Connects the connection that the client above just created; the scan itself runs after
		// this method returns.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv03_1 and file hdv03_1.mp4, called for row 3, only from
	 * ListAdapter.
	 */
	public void save3() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv03_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv03_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv04_1 and file hdv04_1.mp4, called for row 4, only from
	 * ListAdapter.
	 */
	public void save4() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv04_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv04_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv05_1 and file hdv05_1.mp4, called for row 5, only from
	 * ListAdapter.
	 */
	public void save5() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv05_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv05_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv06_1 and file hdv06_1.mp4, called for row 6, only from
	 * ListAdapter.
	 */
	public void save6() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv06_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv06_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv07_1 and file hdv07_1.mp4, called for row 7, only from
	 * ListAdapter.
	 */
	public void save7() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv07_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv07_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv08_1 and file hdv08_1.mp4, called for row 8, only from
	 * ListAdapter.
	 */
	public void save8() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv08_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv08_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv09_1 and file hdv09_1.mp4, called for row 9, only from
	 * ListAdapter.
	 */
	public void save9() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv09_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv09_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource hdv10_1 and file hdv10_1.mp4, called for row 10, only from
	 * ListAdapter.
	 */
	public void save10() {
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			File sdcardFile = Environment.getExternalStorageDirectory();
			sdcard = sdcardFile.getPath();
		}
		// 出力ファイルの生成
		File file = new File(sdcard, "hdv10_1.mp4");
		// 入力、出力ストリーム用バッファ
		byte[] buffer = new byte[1024];
		try {
			// 出力ストリームを開く
			try (FileOutputStream fos = new FileOutputStream(file);
			// raw以下のファイルを取得する
				InputStream is = getResources().openRawResource(R.raw.hdv10_1)) {
			// 入力ストリームがなくなるまで出力ストリームに吐き出す
			while (true) {
				int count = is.read(buffer);
				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);
			}
			// ストリームを閉じる

			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				if (android.os.Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/hdv10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/hdv10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Shown after a save tap in either adapter. The OK button only logs and then closes the
	 * dialog. After a failed save it shows nothing and only clears saveFailed.
	 */
	public void alert() {
		if (saveFailed) { saveFailed = false; return; }
		// Reached only when the last save succeeded; the message tells the user that the video was
		// saved.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// アラートダイアログのタイトルを設定します
		alertDialogBuilder.setTitle("Information");
		// アラートダイアログのメッセージを設定します
		alertDialogBuilder.setMessage("動画を保存しました");
		// アラートダイアログの肯定ボタンがクリックされた時に呼び出されるコールバックを設定します
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					// Tapping OK logs the button id, which for the positive button is
					// DialogInterface.BUTTON_POSITIVE, -1, and the dialog then closes.
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});

		// アラートダイアログを生成
		alertDialogBuilder.create();
		// アラートダイアログを表示します
		alertDialogBuilder.show();
	}

	/**
	 * Purchase-required dialog shown by ListAdapter2 for rows 2 to 10; it reads and changes no
	 * state, and its OK button only logs.
	 */
	public void alert2() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// アラートダイアログのタイトルを設定します
		alertDialogBuilder.setTitle("Information");
		// アラートダイアログのメッセージを設定します
		alertDialogBuilder.setMessage("アイテムの購入が必要です");
		// アラートダイアログの肯定ボタンがクリックされた時に呼び出されるコールバックを設定します
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});

		// アラートダイアログを生成
		alertDialogBuilder.create();
		// アラートダイアログを表示します
		alertDialogBuilder.show();
	}

	/**
	 * Stores flag1 under "MOUVIE" in the default shared preferences, the same store that onCreate
	 * reads "BUY_FLAG14" from; the values 1 to 10 are stored unchanged.
	 */
	public void record() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(Valentine6.this);
		Editor editor = prefs.edit();

		// A flag1 outside 1 to 10, such as the initial 0, puts nothing, so the commit below leaves
		// "MOUVIE" as it was.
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
		}
		// commit writes synchronously before returning, so the player activity started right after
		// record() sees the new value.
		editor.commit();

	}

	/**
	 * Replaced on every save. Each client's callbacks use the connection that client created.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Path of the file that the latest scanner callback asked to scan; it is set and used inside
	 * onMediaScannerConnected.
	 */
	String path;
}
