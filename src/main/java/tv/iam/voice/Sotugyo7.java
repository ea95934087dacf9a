/*
 * Shows a list of ten fixed phrase rows, each with a play button and a save button, and locks
 * every row but the first behind a stored purchase flag. A play click stores the chosen row's
 * 1-based number in the MOUVIE preference through the shared flag1 field and record(), then opens
 * Mouvie_sotugyo7. A save click calls the row's saveN method, which copies an MP4 into the public
 * Downloads folder (or the storage root below API 8) and then asks the media scanner to index it
 * asynchronously. A failed copy sets saveFailed, which the alert() called right after each saveN
 * reads and clears, so no confirmation appears.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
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

public class Sotugyo7 extends ListActivity {

	/**
	 * Set by whichever saveN ran last, when its anonymous scanner client is constructed, and
	 * connected by that call. Each client also keeps the connection in its own field, so an
	 * earlier scan still disconnects its own connection after a later save has overwritten this
	 * one.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Written by each client's onMediaScannerConnected just before scanFile; the path parameter of
	 * onScanCompleted shadows this field.
	 */
	String path;
	/**
	 * Destination folder, recomputed at the start of every saveN: the public Downloads folder when
	 * SDK_INT is 8 or more, otherwise the external storage root.
	 */
	String sdcard;

	/**
	 * 1-based row number set by a play click and read by record(). It stays 0 until the first play
	 * click, and record() writes nothing for a value outside 1 to 10.
	 */
	private int flag1 = 0;
	/** Set by a saveN whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, because the window
		// rejects feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys adjust the music stream instead
		// of the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// The back button only finishes this activity, which returns to whatever started it.
		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});


		// The rows are fixed. Each row's position in the list decides which saveN runs and which
		// MOUVIE number is stored, so the order of these beans matters.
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

		item1.setName("卒業おめでとう");
		item2.setName("卒業旅行行こまい");
		item3.setName("先輩の第２ボタンでら欲しいんだがん");
		item4.setName("第２ボタンちょーでゃー");
		item5.setName("今日で会えんくなるとか嫌なんだってー");
		item6.setName("卒業してもちゃんと部活に遊びに来てちょーよ");				
		item7.setName("泣けてきて歌歌えーせんかったもん");
		item8.setName("今までありがとう、これからもよろしくね");
		item9.setName("一緒に写真撮ってくれん？");
		item10.setName("二人でお祝いしよまい");

		// Only the first row gets a second-line label. The others leave url unset, and both
		// adapters pass getUrl() straight to the second TextView.
		item1.setUrl("SAMPLE");

		// Both adapters receive this same list and index it by row position, 0 to 9.
		final List<ItemBean> itemList = new ArrayList<ItemBean>();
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

		// MOUVIE is reset to 1 every time this activity is created, so the stored choice points at
		// the first row until a play click records another.
		final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		Editor ed = pref.edit();
		ed.putInt("MOUVIE", 1);
		ed.commit();

		// A value of 0, which is also what an absent key gives, selects the locked adapter; 1
		// selects the full one. Any other value matches neither branch, so no adapter is set and
		// the list stays empty.
		int buy_flag= pref.getInt("BUY_FLAG_SO7", 0);

		if(buy_flag == 0){
			final ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), itemList);
			setListAdapter(adapter);
		}else if(buy_flag == 1){
			final ListAdapter adapter = new ListAdapter(getApplicationContext(), itemList);
			setListAdapter(adapter);
		}
	}

	/**
	 * Locked adapter: all ten rows are listed, but only position 0 plays or saves. Both buttons on
	 * every other row show the purchase notice from alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		/**
		 * These fields hold the views of the row bound most recently. Each getView call looks them
		 * up again, so they carry nothing from one row to the next.
		 */
		private Button mButton;
		private Button mButton2;

		private LayoutInflater mInflater;

		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter2(final Context context, final List<ItemBean> objects) {
			super(context, 0, objects);

			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			// A recycled row is reused when ListView offers one, so only a null convertView needs
			// an inflation. Listeners are reattached on every bind, which keeps a recycled row
			// from keeping the handlers of its previous position.
			View view = convertView;

			// レイアウトが設定されていなければ設定する
			if (view == null) {
				// Inflated with a null parent, so the list does not apply the row root's layout
				// parameters.
				view = mInflater.inflate(R.layout.row, null);

			}

			// If getItem returns null, binding is skipped and a reused row keeps showing its old
			// texts.
			final ItemBean item = getItem(position);
			if(item != null) {
				// アイテムのタイトル
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {
						// position is 0-based, so position + 1 == 1 selects the first row, the one
						// labelled SAMPLE.
						if (position + 1 == 1){//sample1

							// flag1 has to be set before record() reads it. record() commits
							// before the next activity is started.
							flag1 =1 ;
							record();

							final Intent intent = new Intent(Sotugyo7.this, Mouvie_sotugyo7.class);
							startActivity(intent);		

						}else{
							alert2();
						}

					}
				});


				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(final View v) {
						if (position + 1 == 1){//sample1

							// save1 copies from a bundled raw resource, so this row does not
							// depend on files in the app's external files folder.
							save1();

							// Called as soon as save1 returns: the copy has finished by then, but
							// the media scan may still be pending.
							alert();

						}else{
							alert2();
						}

					}
				});


			}

			return view;
		}
	}

	/**
	 * Full adapter, used when BUY_FLAG_SO7 is 1. Each of the ten rows plays and saves its own
	 * video, chosen by comparing position + 1 with 1 to 10.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private Button mButton;
		private Button mButton2;

		private LayoutInflater mInflater;

		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter(final Context context, final List<ItemBean> objects) {
			super(context, 0, objects);

			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			View view = convertView;

			// レイアウトが設定されていなければ設定する
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);

			}

			final ItemBean item = getItem(position);
			if(item != null) {
				// アイテムのタイトル
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {
						// Maps the 0-based position to a 1-based number. For example, the fourth
						// row has position 3, sets flag1 to 4, and record() stores MOUVIE = 4.
						if (position + 1 == 1){//sample1

							flag1 =1 ;
							record();

						}else if(position + 1 == 2){

							flag1 =2 ;
							record();
						}else if(position + 1 == 3){

							flag1 =3 ;
							record();

						}else if(position + 1 == 4){

							flag1 =4 ;
							record();

						}else if(position + 1 == 5){

							flag1 =5 ;
							record();

						}else if(position + 1 == 6){

							flag1 =6 ;
							record();

						}else if(position + 1 == 7){

							flag1 =7 ;
							record();

						}else if(position + 1 == 8){

							flag1 =8 ;
							record();

						}else if(position + 1 == 9){

							flag1 =9 ;
							record();

						}else if(position + 1 == 10){

							flag1 =10 ;
							record();

						}

						// Runs after the branch for every row, so the player activity opens
						// whichever number was recorded.
						final Intent intent = new Intent(Sotugyo7.this, Mouvie_sotugyo7.class);
						startActivity(intent);		
					}
				});


				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {
						// Row n calls saven. Position 0 copies ngs01_1.mp4 from the raw resource;
						// positions 1 to 9 copy ngs02_1.mp4 through ngs10_1.mp4 from the app's
						// external files folder.
						if (position + 1 == 1){//sample1

							save1();
						}else if(position + 1 == 2){

							save2();
						}else if(position + 1 == 3){

							save3();
						}else if(position + 1 == 4){

							save4();
						}else if(position + 1 == 5){

							save5();
						}else if(position + 1 == 6){

							save6();
						}else if(position + 1 == 7){

							save7();
						}else if(position + 1 == 8){

							save8();
						}else if(position + 1 == 9){

							save9();
						}else if(position + 1 == 10){

							save10();
						}

						// Shown whichever branch ran, once the copy step has returned, unless the
						// copy failed; media scanning may still be running.
						alert();


					}
				});


			}

			return view;
		}
	}

	public void save1(){


		// This folder rule must match the one in onMediaScannerConnected below, or the scanner is
		// pointed at a path that was not written.
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Any existing file with this name is overwritten. The 1024-byte buffer caps the memory
		// used per read, whatever the size of the video.
		File output = new File(sdcard, "ngs01_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {
			// The destination is opened before the source, so it is created or truncated even when
			// reading then fails. Any exception ends the copy, and the method returns without
			// scanning.
			try (FileOutputStream fos = new FileOutputStream(output);
					InputStream is = getResources().openRawResource(R.raw.ngs01_1)) {
				// read returns -1 at the end of the stream, which ends the loop. Each pass writes
				// only the readSize bytes actually filled: a 2500-byte file is copied as 1024,
				// 1024, then 452.
				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			// Left set for alert() to consume. The scanner is never started after a failed copy.
			saveFailed = true;
			return;
		}

		// The client owns and drives its connection: the field initializer builds the connection
		// with this client as its listener, and the callbacks call scanFile and then disconnect.
		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			// One assignment puts the same connection in the client's field and in the activity
			// field, so connect() below and the callbacks act on one object.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					// The path is rebuilt with the same rule as sdcard instead of reusing output,
					// so both places have to change together.
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs01_1.mp4";
				}

				// The explicit MIME type has the scanner index the file as video.
				connection.scanFile(path, "video/mp4");
			}

			// Disconnecting once the single file is indexed releases the binding to the scanner
			// service.
			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		// The anonymous client above created this connection and stored it in the field. The copy
		// has already finished at this point; scanning happens afterwards, asynchronously, so the
		// file shows up in media apps later.
		mMediaScannerConnection.connect();

	}


	public void save2(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs02_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {

			// The source is a per-video file under mp4_sotugyo_nagoya_v1 in the app's external
			// files Downloads folder. If that folder is unavailable, getExternalFilesDir returns
			// null, the resulting NullPointerException lands in the catch below, and saveFailed is
			// set.
			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs02_1.mp4";
			final File file = new File(filepath);
			// Unlike save1, the source is opened first, so a missing ngs02_1.mp4 throws before the
			// destination is opened and leaves any earlier copy there untouched.
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs02_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}

			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		// Reached only after a complete copy. Scanning then finishes asynchronously.
		mMediaScannerConnection.connect();


	}

	public void save3(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs03_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {

			// Third row: reads ngs03_1.mp4 from the same mp4_sotugyo_nagoya_v1 folder and writes
			// it into sdcard, replacing any file with that name.
			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs03_1.mp4";
			final File file = new File(filepath);
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs03_1.mp4";
				}


				connection.scanFile(path, "video/mp4");
			}


			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		mMediaScannerConnection.connect();


	}

	public void save4(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs04_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {

			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs04_1.mp4";
			final File file = new File(filepath);
			// Here too the source is opened before the destination, so a missing ngs04_1.mp4 fails
			// without creating the output file.
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs04_1.mp4";
				}


				connection.scanFile(path, "video/mp4");
			}


			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		mMediaScannerConnection.connect();


	}

	public void save5(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs05_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {

			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs05_1.mp4";
			final File file = new File(filepath);
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			// As in every saveN, the flag is left for the alert() that the click handler calls
			// next.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs05_1.mp4";
				}


				connection.scanFile(path, "video/mp4");
			}


			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		mMediaScannerConnection.connect();


	}

	public void save6(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs06_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {

			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs06_1.mp4";
			final File file = new File(filepath);
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			// A new connection is made on each call. The client's own field keeps it for the later
			// disconnect even after another save overwrites mMediaScannerConnection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs06_1.mp4";
				}


				connection.scanFile(path, "video/mp4");
			}


			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		mMediaScannerConnection.connect();


	}

	public void save7(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs07_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {

			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs07_1.mp4";
			final File file = new File(filepath);
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				// A zero-length source ends the loop on the first read and leaves an empty
				// ngs07_1.mp4, which is still scanned.
				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs07_1.mp4";
				}


				connection.scanFile(path, "video/mp4");
			}


			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		mMediaScannerConnection.connect();


	}

	public void save8(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs08_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {

			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs08_1.mp4";
			final File file = new File(filepath);
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					// Must name the same file as output above, ngs08_1.mp4, or the scanner indexes
					// a different path.
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs08_1.mp4";
				}


				connection.scanFile(path, "video/mp4");
			}


			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		mMediaScannerConnection.connect();


	}

	public void save9(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs09_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {
			// The ninth row's source, ngs09_1.mp4, read from the app's external files folder.
			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs09_1.mp4";
			final File file = new File(filepath);
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs09_1.mp4";
				}


				connection.scanFile(path, "video/mp4");
			}


			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		mMediaScannerConnection.connect();


	}

	public void save10(){


		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File output = new File(sdcard, "ngs10_1.mp4");byte[] buffer = new byte[1024];
		int readSize;

		try {
			String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotugyo_nagoya_v1/ngs10_1.mp4";
			final File file = new File(filepath);
			try (InputStream is = new FileInputStream(file);
					FileOutputStream fos = new FileOutputStream(output)) {

				while ((readSize = is.read(buffer)) > 0) {
					fos.write(buffer, 0, readSize);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mScanConClient =
				new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// ファイルにパスを通す
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							.getPath() + "/ngs10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory()
							.getPath() + "/ngs10_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}


			public void onScanCompleted(String path, Uri uri) {
				//切断
				connection.disconnect();
			}

		};

		// Last row, position 9. After this returns, the caller shows the saved confirmation while
		// the scan continues.
		mMediaScannerConnection.connect();


	}


	/**
	 * Confirmation dialog after a save, skipped when the copy failed. Its OK button only logs the
	 * button index; the dialog closes itself.
	 */
	public void alert(){
		// Consumes the failure flag: clears it so the next successful save shows the dialog again,
		// then returns without building one.
		if (saveFailed) { saveFailed = false; return; }

		// Built on the activity rather than the application context, because a dialog needs an
		// activity window.
		Builder alert = new AlertDialog.Builder(Sotugyo7.this);

		alert.setTitle("Information");
		alert.setMessage("動画を保存しました");

		alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog","Positive which :" + which);
			}
		});


		alert.create();
		alert.show();

	}


	public void alert2(){

		// The purchase notice that ListAdapter2 shows for rows 2 to 10 in place of playing or
		// saving. It changes no state.
		Builder alert = new AlertDialog.Builder(Sotugyo7.this);

		alert.setTitle("Information");
		alert.setMessage("アイテムの購入が必要です");

		alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog","Positive which :" + which);
			}
		});


		alert.create();
		alert.show();

	}



	public void record(){						


		// Reads flag1, which the play click sets just before this call.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Sotugyo7.this);
		SharedPreferences.Editor ed = pref.edit();


		// Values 1 to 10 are stored unchanged: flag1 7 stores MOUVIE = 7. Any other value, such as
		// the initial 0, writes nothing and keeps the previous MOUVIE.
		if(flag1 ==1){//再生リストのポジションを保持
			ed.putInt("MOUVIE", 1);
		}else if(flag1 ==2){
			ed.putInt("MOUVIE", 2);
		}else if(flag1 ==3){
			ed.putInt("MOUVIE", 3);
		}else if(flag1 ==4){
			ed.putInt("MOUVIE", 4);
		}else if(flag1 ==5){
			ed.putInt("MOUVIE", 5);
		}else if(flag1 ==6){
			ed.putInt("MOUVIE", 6);
		}else if(flag1 ==7){
			ed.putInt("MOUVIE", 7);
		}else if(flag1 ==8){
			ed.putInt("MOUVIE", 8);
		}else if(flag1 ==9){
			ed.putInt("MOUVIE", 9);
		}else if(flag1 ==10){
			ed.putInt("MOUVIE", 10);
		}

		// commit writes synchronously, so the value is stored before the caller starts the player
		// activity. An edit with no changes still commits.
		ed.commit();

	}


}
