/*
 * Lists fifteen voice clips, each row with a play button and a save button, and locks every row
 * but the first unless the purchase flag in default shared preferences is 1. onCreate builds the
 * rows and picks one of two adapters from that flag. The play button puts the row's clip number in
 * flag1, has record() commit it to the MOUVIE preference, and then starts Mouvie_tu2. The save
 * button calls the matching saveN method, which copies an mp4 into a shared folder and asks the
 * media scanner to index it. alert() then reads the saveFailed flag that the save left behind.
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Both adapters are inner classes, so their listeners write flag1 and call the save and dialog
 * methods of this activity directly. The state lives in the activity and is shared by all rows and
 * by both adapters.
 */
public class Tuyu2 extends ListActivity {
	/**
	 * Full path of the file most recently given to the media scanner. Each scanner client sets it
	 * in onMediaScannerConnected. Inside onScanCompleted, the parameter of the same name hides it.
	 */
	String path;
	/**
	 * Destination folder of the last save, recomputed at the start of every saveN. It is the
	 * public Downloads folder on SDK 8 and above, and the external storage root below that.
	 */
	String sdcard;
	/**
	 * Clip number from 1 to 15 of the last play click, read by record(). It stays 0 until a play
	 * button is pressed, and record() stores nothing for 0.
	 */
	private int flag1 = 0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	/**
	 * Shared by every save method. Each save's scanner client replaces it with a fresh connection,
	 * which connect() then starts. The callbacks use the connection their client created.
	 */
	MediaScannerConnection mMediaScannerConnection;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws, so this call
		// has to stay above the next two.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys change the music stream rather
		// than the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		((Button) findViewById(R.id.back)).setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// The back button in the layout closes this screen and returns to whatever
					// started it.
					finish();
				}
			});

		// The list index plus one is the clip number used by record() and by the saveN methods.
		// The order of the data.add calls below must therefore match the clip files: for example,
		// the fourth added row plays and saves clip 4.
		ItemBean ttt1 = new ItemBean();
		ItemBean ttt2 = new ItemBean();
		ItemBean ttt3 = new ItemBean();
		ItemBean ttt4 = new ItemBean();
		ItemBean ttt5 = new ItemBean();
		ItemBean ttt6 = new ItemBean();
		ItemBean ttt7 = new ItemBean();
		ItemBean ttt8 = new ItemBean();
		ItemBean ttt9 = new ItemBean();
		ItemBean ttt10 = new ItemBean();
		ItemBean ttt11 = new ItemBean();
		ItemBean ttt12 = new ItemBean();
		ItemBean ttt13 = new ItemBean();
		ItemBean ttt14 = new ItemBean();
		ItemBean ttt15 = new ItemBean();
		ttt1.setName("ええい！なんでこんなに雨ばかりなんだ！");
		ttt2.setName("ええい！洗濯物が乾かんではないか！");
		ttt3.setName("雨か、髪が乱れるな");
		ttt4.setName("雨雲など、俺が吹き飛ばしてやろう！");
		ttt5.setName("濡れているようだな、俺が乾かしてやろう・・・ 一瞬でな！");
		ttt6.setName("雨ごときが俺に触れられると思うなよ");
		ttt7.setName("なんだかよくわからんが、不快な気分だ");
		ttt8.setName("見ていろ！俺の不快指数がどんどん上がっていくぞ！");
		ttt9.setName("この星ではこんなにも雨が降るのか");
		ttt10.setName("これが雨か、いや 珍しくてな");
		ttt11.setName("こう雨が続いては仕方ない…　家でゲームでもするか");
		ttt12.setName("この俺様こそ「水も滴るいい男」だ");
		ttt13.setName("くっそー！ この　カビの野郎めー！！");
		ttt14.setName("てるてる坊主？ 俺となんの関係がある！");
		ttt15.setName("まったく頭にきやがるぜ・・・　雨で中止だと・・・！");
		
		// Only the first row's second text line is set here. The other fourteen rows show whatever
		// ItemBean holds when nothing is set.
		ttt1.setUrl("SAMPLE");
		List<ItemBean> data = new ArrayList<ItemBean>();
		data.add(ttt1);
		data.add(ttt2);
		data.add(ttt3);
		data.add(ttt4);
		data.add(ttt5);
		data.add(ttt6);
		data.add(ttt7);
		data.add(ttt8);
		data.add(ttt9);
		data.add(ttt10);
		data.add(ttt11);
		data.add(ttt12);
		data.add(ttt13);
		data.add(ttt14);
		data.add(ttt15);
		// MOUVIE is reset to 1 each time the screen is created. Until a play button is pressed,
		// the stored clip number points at the first clip.
		SharedPreferences pre = PreferenceManager
			.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("MOUVIE", 1);
		// commit() writes synchronously, so the reset is stored before the purchase flag is read
		// below.
		editor.commit();
		// Only the first clip is available until the item has been bought
		int buy_flag = pre.getInt("BUY_FLAG_TU2", 0);
		// A stored value other than 0 or 1 matches neither branch. No adapter is set and the list
		// stays empty.
		if (buy_flag == 0) {
			setListAdapter(new ListAdapter2(getApplicationContext(), data));
		} else if (buy_flag == 1) {
			setListAdapter(new ListAdapter(getApplicationContext(), data));
		}
	}

	/**
	 * Adapter for the bought state, where every row's play and save buttons work. Rows inflate
	 * R.layout.row and fill its two text views and two buttons.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean>{
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;

		public ListAdapter(Context context, List<ItemBean> posts) {
			// The resource id 0 is never used for inflation, because getView below inflates
			// R.layout.row itself.
			super(context, 0, posts);
			mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			final View view;
			// Rows are recycled while scrolling. The listeners below are set again on every bind,
			// so a reused view always acts for its new position, not the one it was first built
			// for.
			if (convertView == null) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}

			final ItemBean item = getItem(position);

			if (item != null) {
				// These view fields only hold the current row's views while it is being bound.
				// Each getView call overwrites them.
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// position + 1 is the clip number. For example, the third row has
							// position 2, sets flag1 to 3, and record() stores MOUVIE as 3.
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
							} else if (position + 1 == 11) {
								flag1 = 11;
								record();
							} else if (position + 1 == 12) {
								flag1 = 12;
								record();
							} else if (position + 1 == 13) {
								flag1 = 13;
								record();
							} else if (position + 1 == 14) {
								flag1 = 14;
								record();
							} else if (position + 1 == 15) {
								flag1 = 15;
								record();
							}
							// record() has already committed the clip number before the playback
							// screen is started. With the fifteen rows built in onCreate, every
							// position matches one branch above.
							Intent intent = new Intent(Tuyu2.this, Mouvie_tu2.class);
							startActivity(intent);
						}	
					});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// The row's clip number selects the save method: the tenth row,
							// position 9, calls save10, which copies vjtu10_1.mp4.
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
							// The save methods return nothing and catch every exception. A failed
							// copy sets saveFailed, and this dialog then shows nothing.
							alert();
						}	
					});
			}
			return view;
		}
	}

	/**
	 * Adapter for the unbought state. It uses the same row layout, but only position 0 reacts, and
	 * every other button press shows the purchase dialog.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean>{
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;

		public ListAdapter2(Context context, List<ItemBean> posts) {
			super(context, 0, posts);
			mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			final View view;
			if (convertView == null) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}

			final ItemBean item = getItem(position);

			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// Only the first row records its clip number and opens the playback
							// screen. Other rows leave flag1 and MOUVIE unchanged.
							if (position + 1 == 1) {
								flag1 = 1;
								record();
								Intent intent = new Intent(Tuyu2.this, Mouvie_tu2.class);
								startActivity(intent);
							} else {
								alert2();
							}
						}	
					});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// Only the first row saves, and alert() follows save1 just as in the
							// unlocked adapter. Every other row's save button shows alert2
							// instead.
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
	 * Saves clip 1 from a resource bundled in the app, unlike save2 to save15, which copy from the
	 * app's external files folder. The first clip can therefore be saved even when no other clip
	 * files are present.
	 */
	public void save1() {
		
		// getExternalStoragePublicDirectory exists from API level 8. Older systems fall back to
		// the root of external storage.
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu01_1.mp4");
		// Copies in 1024-byte steps. A 2500-byte clip takes reads of 1024, 1024 and 452 bytes, and
		// then read returns -1, which ends the loop.
		byte buf[] = new byte[1024];
		int len;
		try {
			// The destination is opened first, so it is created or emptied before the resource is
			// opened. Try-with-resources closes the resource first and the destination second, on
			// success and on failure alike.
			try (OutputStream out = new FileOutputStream(file);
				InputStream in = this.getResources().openRawResource(R.raw.vjtu01_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			// Any failure, including missing storage or a missing resource, ends the method here.
			// No scan starts, and the flag makes the following alert() show nothing.
			saveFailed = true;
			return;
		}
		
		// The field initializer runs when the client is built. It creates a connection bound to
		// this client and stores it both in the client's own field and in mMediaScannerConnection,
		// which connect() below depends on.
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Called once the scanner service is connected. The path is rebuilt with the same SDK
			// test used for the destination above, so it names the file just written.
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu01_1.mp4";
				}
				
				// Passing the mime type tells the scanner to index the file as video rather than
				// guessing from its name.
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				// Disconnecting once the one file has been scanned releases this connection; each
				// save creates a fresh one.
				connection.disconnect();
			}
		};

		// The client above has already set the field to its own connection.
		mMediaScannerConnection.connect();
		
	}

	/**
	 * Saves clip 2. Unlike save1, it reads from a file under the app's own external files folder
	 * rather than a bundled resource; the rest of the steps are the same.
	 */
	public void save2() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu02_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			// The source is opened before the destination. If the source is missing, or
			// getExternalFilesDir gives nothing, the destination is left untouched, saveFailed is
			// set, and the scan does not run.
			// The source path must match the folder the clip files were placed in. The name is the
			// same in source and destination: vjtuNN_1.mp4, where NN is the two-digit clip number.
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu02_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			// Same 1024-byte copy loop as save1. A zero-length source writes an empty destination
			// file, and the scan still runs.
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			// A missing source, a null files folder, or a write error all land here. The scan is
			// skipped and alert() will show nothing.
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// As in save1, this client's connection replaces mMediaScannerConnection before
			// connect() below uses it.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu02_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// Connects the connection created on the client line above. The scan itself happens later,
		// in the callbacks.
		mMediaScannerConnection.connect();
		
	}

	/**
	 * Same copy-then-scan steps as save2 for clip 03, reached only from the third row's save
	 * button in the unlocked list. The source is mp4_tu_vejita_v1/vjtu03_1.mp4 under the app's
	 * external Downloads files folder, and the destination is vjtu03_1.mp4 in the shared folder
	 * chosen below.
	 */
	public void save3() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu03_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu03_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			// Failure path shared by every save: the flag is set and the method returns before any
			// scanner connection is made.
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu03_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 04, from the fourth row's save button in the unlocked list. It
	 * copies mp4_tu_vejita_v1/vjtu04_1.mp4 to vjtu04_1.mp4 in the shared folder and then asks the
	 * scanner to index the copy.
	 */
	public void save4() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu04_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			// getExternalFilesDir can return null when external storage is unavailable. toString
			// then throws, and the catch below marks the save as failed.
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu04_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu04_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();
		
	}

	/**
	 * Same steps as save2 for clip 05, from the fifth row's save button in the unlocked list. The
	 * file name vjtu05_1.mp4 appears in the source path, the destination and the scan path, and
	 * all three must change together.
	 */
	public void save5() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu05_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu05_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu05_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 06, from the sixth row's save button in the unlocked list. It
	 * copies mp4_tu_vejita_v1/vjtu06_1.mp4 to vjtu06_1.mp4 and scans the copy.
	 */
	public void save6() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu06_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu06_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			// A saved file that already exists is overwritten, because FileOutputStream opens it
			// for writing from the start.
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu06_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 07, from the seventh row's save button in the unlocked list.
	 * The source is vjtu07_1.mp4 in the mp4_tu_vejita_v1 folder, and the destination has the same
	 * name in the shared folder.
	 */
	public void save7() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu07_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu07_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu07_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 08, from the eighth row's save button in the unlocked list. It
	 * copies mp4_tu_vejita_v1/vjtu08_1.mp4 and scans vjtu08_1.mp4 once written.
	 */
	public void save8() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu08_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu08_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu08_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 09, from the ninth row's save button in the unlocked list. The
	 * source and destination are both named vjtu09_1.mp4, the source in the mp4_tu_vejita_v1
	 * folder.
	 */
	public void save9() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu09_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu09_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu09_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 10, from the tenth row's save button in the unlocked list. The
	 * two-digit name is vjtu10_1.mp4 throughout.
	 */
	public void save10() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu10_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu10_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu10_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// Each save connects its own connection straight after creating it. Two quick saves
		// therefore both start, even though the field ends up holding only the second one.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 11, from the eleventh row's save button in the unlocked list.
	 * It copies mp4_tu_vejita_v1/vjtu11_1.mp4 to vjtu11_1.mp4 and scans it.
	 */
	public void save11() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu11_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu11_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu11_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu11_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 12, from the twelfth row's save button in the unlocked list.
	 * The source is vjtu12_1.mp4 in mp4_tu_vejita_v1, and the destination and scan path use the
	 * same name.
	 */
	public void save12() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu12_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu12_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu12_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu12_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 13, from the thirteenth row's save button in the unlocked list.
	 * It copies mp4_tu_vejita_v1/vjtu13_1.mp4 to vjtu13_1.mp4 and scans it.
	 */
	public void save13() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu13_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu13_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu13_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu13_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 14, from the fourteenth row's save button in the unlocked list.
	 * The name vjtu14_1.mp4 is used in the source, the destination and the scan path.
	 */
	public void save14() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu14_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu14_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu14_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu14_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for clip 15, the last row, from its save button in the unlocked list. It
	 * copies mp4_tu_vejita_v1/vjtu15_1.mp4 to vjtu15_1.mp4 and scans it.
	 */
	public void save15() {
		
		if (Build.VERSION.SDK_INT >= 8) {
			File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			sdcard = pub.getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjtu15_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path3 = path2 + "/mp4_tu_vejita_v1/vjtu15_1.mp4";
			File file2 = new File(path3);
			try (InputStream in = new FileInputStream(file2);
				OutputStream out = new FileOutputStream(file)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf,0,len);
			}
			}
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					path = pub.getPath()+"/vjtu15_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/vjtu15_1.mp4";
				}
				
				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		mMediaScannerConnection.connect();

	}

	/**
	 * Confirmation shown after a save click. The OK button only logs, and the dialog closes on its
	 * own when a button is pressed. After a failed save it shows nothing and only clears saveFailed.
	 */
	public void alert() {
		// The flag is cleared here, so one failed save hides only the very next confirmation.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("Information");
        ad.setMessage("動画を保存しました");
        ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// which is DialogInterface.BUTTON_POSITIVE, -1, for this button. The listener
					// logs it and adds nothing to the dialog's own dismissal.
					Log.d("AlertDialog","Positive which :" + which);
				}
				
			});
        ad.create();
        ad.show(); 
	}

	/**
	 * Dialog that tells the user a purchase is needed. The locked adapter shows it for either
	 * button on any row but the first; like alert(), its OK button only logs.
	 */
	public void alert2() {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("Information");
        ad.setMessage("アイテムの購入が必要です");
        ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Log.d("AlertDialog","Positive which :" + which);
				}

			});
        ad.create();
        ad.show(); 
	}

	/**
	 * Copies flag1 into the MOUVIE preference when it is between 1 and 15. Any other value still
	 * commits but changes nothing, so MOUVIE keeps the 1 set in onCreate or the last clip
	 * recorded. Callers set flag1 just before calling: a click on row 7 stores 7.
	 */
	public void record() {
		SharedPreferences pre = PreferenceManager
			.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pre.edit();
		if (flag1 == 1)	{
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
		// commit() writes before returning, so the clip number is stored by the time the play
		// listener starts Mouvie_tu2.
		editor.commit();
	}
}
