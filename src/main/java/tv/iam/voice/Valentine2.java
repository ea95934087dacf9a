/*
 * Shows seventeen Japanese voice lines in a list where each row has a play button and a save
 * button. A play tap stores the row's 1-based number under the preference key "MOUVIE" through
 * flag1 and record(), then starts Mouvie_vale2. A save tap runs the matching saveN, which copies a
 * raw video resource into the downloads directory and asks the media scanner to index it; alert()
 * then reports the result through the shared saveFailed flag, so the save must run before alert().
 * The preference "BUY_FLAG10" decides whether ListAdapter2 unlocks only rows 1 to 3 or ListAdapter
 * unlocks all seventeen.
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * List screen whose rows come from one of the two inner adapters chosen in onCreate; both adapters
 * route their taps into the outer methods record(), save1 to save17, alert() and alert2().
 */
public class Valentine2 extends ListActivity {

	/**
	 * Holds the connection of the latest save, created by its scanner client. The callbacks in
	 * every saveN use the connection their own client created.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Directory the latest save wrote into, recomputed at the start of every saveN; the file
	 * object is built from it before any copying starts.
	 */
	String sdcard;
	/**
	 * Full path of the latest file handed to the scanner, written inside onMediaScannerConnected,
	 * so it changes only once a connection comes up, after the saving method has returned.
	 */
	String path;
	/**
	 * 1-based row number of the latest play tap; each play listener sets it just before calling
	 * record(), which turns it into the stored preference value. It starts at 0, which record()
	 * maps to no write.
	 */
	private int flag1 = 0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	/**
	 * Builds the back button, the seventeen row items and the adapter; no state is restored from
	 * savedInstanceState beyond what the superclass does.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Removing the title bar is a window feature request, and Android only accepts those
		// before the content view is set, so this must stay above setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// While this screen is in front, the hardware volume keys change the music stream rather
		// than the ringer volume.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// The back button simply closes this activity and returns to whatever screen started it.
		final Button but = (Button)findViewById(R.id.back);
		but.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				finish();
			}
		});

		// One item per voice line; the order in which they are added to the list below decides
		// each row's position, and that position selects the video number in every click handler.
		final ItemBean item1 = new ItemBean();
		final ItemBean item2 = new ItemBean();
		final ItemBean item3 = new ItemBean();
		final ItemBean item4 = new ItemBean();
		final ItemBean item5 = new ItemBean();
		final ItemBean item6 = new ItemBean();
		final ItemBean item7 = new ItemBean();
		final ItemBean item8 = new ItemBean();
		final ItemBean item9 = new ItemBean();
		final ItemBean item10 = new ItemBean();
		final ItemBean item11 = new ItemBean();
		final ItemBean item12 = new ItemBean();
		final ItemBean item13 = new ItemBean();
		final ItemBean item14 = new ItemBean();
		final ItemBean item15 = new ItemBean();
		final ItemBean item16 = new ItemBean();
		final ItemBean item17 = new ItemBean();

		// The text given to setName is what getView later puts into the row's first text view,
		// nameText.
		item1.setName("チョコ？ふん、まあ貰っといてやる");
		item2.setName("チョコだと？甘いものは・・嫌いではないがな");
		item3.setName("バレンタイン・・この星の文化に触れてみるのも必要だろう");
		item4.setName("おい貴様！俺に何か渡すものがあるんじゃないのか？");
		item5.setName("バレンタインだと？ふん、くだらん、さっさとそのチョコを置いていけ！");
		item6.setName("ほう、このチョコか、貴様にしては悪くないじゃないか");
		item7.setName("このチョコで俺を満足させられるかな？");
		item8.setName("な、何？チョコだと？え、ええい、貴様ぁ！");
		item9.setName("ふん、それが貴様の俺への忠誠の証とゆうわけか");
		item10.setName("まあ、礼ぐらいは言っといてやる、ありがとうな");
		item11.setName("バレンタイン？ふん、どこのどいつだか知らんが最強はこの俺だ！");
		item12.setName("おい貴様！このチョコとゆうやつはもっとないのか！");
		item13.setName("バレンタインとゆうのも悪くないじゃないか");
		item14.setName("貴様の思い、受け取ってやる");
		item15.setName("俺を貴様のものにしたいなら、それなりの覚悟が必要だぞ");
		item16.setName("貴様の度胸に免じて今日だけは引いてやろう、ほら、はやくよこせ");
		item17.setName("来年もそのチョコとやらを持ってくるがいい");

		// Only the first three items get a second text, shown by getView in nameText2; rows 4 to
		// 17 get no url set here.
		item1.setUrl("SAMPLE");
		item2.setUrl("SAMPLE");
		item3.setUrl("SAMPLE");
		ArrayAdapter<ItemBean> adapter;
		//Add ListItem
		List<ItemBean> objects = new ArrayList<ItemBean>();
		objects.add(item1);
		objects.add(item2);
		objects.add(item3);
		objects.add(item4);
		objects.add(item5);
		objects.add(item6);
		objects.add(item7);
		objects.add(item8);
		objects.add(item9);
		objects.add(item10);
		objects.add(item11);
		objects.add(item12);
		objects.add(item13);
		objects.add(item14);
		objects.add(item15);
		objects.add(item16);
		objects.add(item17);
		// Every time the screen is created the stored "MOUVIE" value is reset to 1, so a value
		// left over from an earlier visit does not survive until the next play tap calls record().
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();
		// commit writes synchronously before onCreate goes on, so the reset value is on disk
		// before any row can be tapped.
		editor.putInt("MOUVIE", 1);
		editor.commit();

		// Only the first three entries are available unless the item was bought
		int buy_flag = sharedPref.getInt("BUY_FLAG10", 0);
		// A stored 0, or no stored value at all because of the default 0, gives the limited
		// adapter; a stored 1 gives the full one. Any other value matches neither branch, so no
		// adapter is set and the list shows no rows.
		if (buy_flag == 0){
			// The adapter gets the application context, which it uses only to obtain the layout
			// inflater for the rows.
			adapter = new ListAdapter2(this.getApplicationContext(), objects);
			//Set our adapter
			setListAdapter(adapter);
		}else if (buy_flag == 1){
			// The full adapter enables play and save on all seventeen rows and never shows the
			// purchase dialog.
			adapter = new ListAdapter(this.getApplicationContext(), objects);
			//Set our adapter
			setListAdapter(adapter);
		}
	}

	/**
	 * Row adapter for the unbought state: rows 1 to 3 behave like the full list, and a tap on
	 * either button of rows 4 to 17 only shows the purchase-needed dialog from alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * These view fields are overwritten on every getView call, so they only ever point at the
		 * row bound last; the click listeners depend on the captured position, not on these
		 * fields.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because getView inflates R.layout.row itself and never asks
			// the base ArrayAdapter to create a view.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds one row: reuses a recycled view when the list offers one, fills both texts from
		 * the item and attaches fresh listeners that capture this call's position.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			//Inflate the view
			if (convertView == null) {
				// A recycled row keeps its old texts and listeners until the code below overwrites
				// them; setOnClickListener replaces the previous listener, so a reused view never
				// runs the handler of the row it showed before.
				convertView = mInflater.inflate(R.layout.row, null);
			}

			//Get the item
			ItemBean item = getItem(position);

			// getItem returns the list entry at this position; only a null entry would skip
			// binding and hand back the view unchanged.
			if (item != null) {

				//Get the title and set it
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {



					// position is 0-based, so position + 1 is the row number shown to the user;
					// for example, a tap on the third row gives position 2, sets flag1 to 3 and
					// stores 3 before the next screen opens.
					public void onClick(View v) {
						Intent intent;

						// record() commits synchronously, so the chosen number is already stored
						// when startActivity is called on the next line of each branch.
						if (position + 1 == 1){
							flag1 = 1;
							record();
							intent = new Intent(Valentine2.this, Mouvie_vale2.class);   //インテント取得
							startActivity(intent);
						}else if (position + 1 == 2){
							flag1 = 2;
							record();
							intent = new Intent(Valentine2.this, Mouvie_vale2.class);   //インテント取得
							startActivity(intent);
						}else if (position + 1 == 3){
							flag1 = 3;
							record();
							intent = new Intent(Valentine2.this, Mouvie_vale2.class);   //インテント取得
							startActivity(intent);
						}else{
							// Rows 4 to 17 neither change flag1 nor start Mouvie_vale2 while the
							// item is not bought.
							alert2();
						}		
					}
				});
				// The save button follows the same row-number test: rows 1 to 3 copy their video
				// and then call alert(), and all other rows only show the purchase dialog.
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// save1 must finish before alert() runs, because alert() reads the
						// saveFailed flag that a failed copy sets; for example, if save1 fails,
						// alert() shows nothing and clears the flag.
						if (position + 1 == 1){
							save1();
							alert();
						}else if (position + 1 == 2){
							save2();
							alert();
						}else if (position + 1 == 3){
							save3();
							alert();
						}else{
							alert2();
						}		

					}
				});

			}

			// The returned view is either the newly inflated row or the recycled one, now rebound
			// to this position.
			return convertView;
		}

	}

	/**
	 * Row adapter for the bought state: every one of the seventeen rows can play and save its own
	 * numbered video.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * As in ListAdapter2, these fields only keep the views of the last bound row and are
		 * reassigned on every getView call.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;

		/**
		 * As in the other adapter, resource id 0 is passed because getView inflates R.layout.row
		 * itself.
		 */
		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Same binding steps as ListAdapter2.getView; only the click handlers differ, with no
		 * purchase check in either of them.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			//Inflate the view
			if (convertView == null) {
				// A view is inflated only when the list has none to recycle; each reused view gets
				// its texts and listeners replaced below.
				convertView = mInflater.inflate(R.layout.row, null);
			}

			//Get the item
			ItemBean item = getItem(position);

			// getItem gives the entry at this position; a null entry would leave the view as it
			// came in.
			if (item != null) {

				//Get the title and set it
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {

					// Maps each row to the same flag1 value, for example the tenth row (position
					// 9) to 10, then records it. With exactly seventeen items every position
					// matches one branch, and the activity starts after the chain in every case.
					public void onClick(View v) {

						if (position + 1 == 1){
							flag1 = 1;
							record();
						}else if (position + 1 == 2){
							flag1 = 2;
							record();
						}else if (position + 1 == 3){
							flag1 = 3;
							record();
						}else if (position + 1 == 4){
							flag1 = 4;
							record();
						}else if (position + 1 == 5){
							flag1 = 5;
							record();
						}else if (position + 1 == 6){
							flag1 = 6;
							record();
						}else if (position + 1 == 7){
							flag1 = 7;
							record();
						}else if (position + 1 == 8){
							flag1 = 8;
							record();
						}else if (position + 1 == 9){
							flag1 = 9;
							record();
						}else if (position + 1 == 10){
							flag1 = 10;
							record();
						}else if (position + 1 == 11){
							flag1 = 11;
							record();
						}else if (position + 1 == 12){
							flag1 = 12;
							record();
						}else if (position + 1 == 13){
							flag1 = 13;
							record();
						}else if (position + 1 == 14){
							flag1 = 14;
							record();
						}else if (position + 1 == 15){
							flag1 = 15;
							record();
						}else if (position + 1 == 16){
							flag1 = 16;
							record();
						}else if (position + 1 == 17){
							flag1 = 17;
							record();
						}

						// Unlike ListAdapter2, the start of Mouvie_vale2 sits after the branch
						// chain, so it runs once for every play tap.
						Intent intent = new Intent(Valentine2.this, Mouvie_vale2.class);   //インテント取得
						startActivity(intent);		
					}
				});
				// Save handler for the full list: row number n calls saveN, for example position
				// 16 calls save17.
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// Each branch runs exactly one saveN for the tapped row; that copy
						// finishes before the alert() call below it runs.
						if (position + 1 == 1){
							save1();
						}else if (position + 1 == 2){
							save2();
						}else if (position + 1 == 3){
							save3();
						}else if (position + 1 == 4){
							save4();
						}else if (position + 1 == 5){
							save5();
						}else if (position + 1 == 6){
							save6();
						}else if (position + 1 == 7){
							save7();
						}else if (position + 1 == 8){
							save8();
						}else if (position + 1 == 9){
							save9();
						}else if (position + 1 == 10){
							save10();
						}else if (position + 1 == 11){
							save11();
						}else if (position + 1 == 12){
							save12();
						}else if (position + 1 == 13){
							save13();
						}else if (position + 1 == 14){
							save14();
						}else if (position + 1 == 15){
							save15();
						}else if (position + 1 == 16){
							save16();
						}else if (position + 1 == 17){
							save17();
						}

						// The saved dialog follows every save tap in the full list, once the copy
						// call has returned, unless the copy failed.
						alert();
					}
				});

			}

			// The same view instance can come back for a different position later, which is why
			// both listeners are attached again on every call.
			return convertView;
		}
	}





	/**
	 * Copies raw resource vgv01_1 to vgv01_1.mp4 in the public downloads directory and then starts
	 * a media scan of that file. The copy happens synchronously on the calling thread, while the
	 * scan runs later through callbacks.
	 */
	public void save1(){


		// From API level 8 the public downloads directory is used; earlier releases fall back to
		// the root of external storage, so the file lands in a different folder there.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			// On those older releases the file is written straight into the root of external
			// storage.
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// The name is fixed, so saving the same row again reopens this path and FileOutputStream
		// truncates the existing file before writing.
		File file = new File(sdcard,"vgv01_1.mp4");

		// Copies in 1024-byte chunks; for example, a 2500-byte resource is read as 1024, 1024 and
		// 452 bytes, and the next read returns -1, which ends the loop.
		byte[] buf = new byte[1024];

		// The outer try only exists to catch failures from opening or closing the streams as well
		// as from the copy loop itself.
		try{
			// try-with-resources closes the resource stream and then the output file, even when a
			// read or write throws, before control reaches the catch below.
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv01_1)) {

			while (true){
				int readSize = inStream.read(buf);
				// read returns -1 at the end of the stream; the test also stops on 0, so a read
				// that returns no bytes ends the copy too.
				if (readSize <= 0){
					break;
				}
				// Only readSize bytes are written, so the last, partly filled chunk does not add
				// stale bytes from an earlier read.
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			// Any failure skips the scan and leaves saveFailed set, so the caller's next alert()
			// shows no message; bytes written before the failure stay in the file.
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			// This field initializer runs when the anonymous client is constructed, creating a
			// connection bound to this client and storing it both in the client and in
			// mMediaScannerConnection. That is why the connect call after the block acts on the
			// connection just made.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// The path parameter shadows the activity's path field; the disconnect runs after the
			// scan of this file reports completion.
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			// Called once the connection to the scanner is up, after save1 has returned; only then
			// is the path built and the scan requested.
			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					// The path is rebuilt with the same directory rule used for the copy, so it
					// names exactly the file written above.
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv01_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv01_1.mp4";
				}
				// The MIME type is passed explicitly as video/mp4, so the scanner does not need to
				// work it out from the file name.
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		// connect() returns at once; the scan runs later through the callbacks, so save1 returns
		// before the file has been indexed.
		mMediaScannerConnection.connect();
		
	}


	/**
	 * Same copy-then-scan steps as save1, using resource vgv02_1 and the file vgv02_1.mp4; it is
	 * reached from row 2 of either adapter.
	 */
	public void save2(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Row 2's file; a repeat save overwrites it, as in save1.
		File file = new File(sdcard,"vgv02_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv02_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv02_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}


	/**
	 * Same steps as save1 for resource vgv03_1 and file vgv03_1.mp4; this is the last save that
	 * the limited list can reach, from row 3.
	 */
	public void save3(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv03_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv03_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv03_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}


	/**
	 * Same steps as save1 for resource vgv04_1 and file vgv04_1.mp4; only the full list calls it,
	 * from row 4.
	 */
	public void save4(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv04_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv04_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv04_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv05_1 and file vgv05_1.mp4, reached from row 5 of the
	 * full list.
	 */
	public void save5(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv05_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv05_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv05_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv06_1 and file vgv06_1.mp4, reached from row 6 of the
	 * full list.
	 */
	public void save6(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv06_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv06_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv06_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv07_1 and file vgv07_1.mp4, reached from row 7 of the
	 * full list.
	 */
	public void save7(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv07_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv07_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv07_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv08_1 and file vgv08_1.mp4, reached from row 8 of the
	 * full list.
	 */
	public void save8(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv08_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv08_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv08_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv09_1 and file vgv09_1.mp4, reached from row 9 of the
	 * full list.
	 */
	public void save9(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv09_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv09_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv09_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv10_1 and file vgv10_1.mp4, reached from row 10 of the
	 * full list.
	 */
	public void save10(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv10_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv10_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv10_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv11_1 and file vgv11_1.mp4, reached from row 11 of the
	 * full list.
	 */
	public void save11(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv11_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv11_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv11_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv12_1 and file vgv12_1.mp4, reached from row 12 of the
	 * full list.
	 */
	public void save12(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv12_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv12_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv12_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv13_1 and file vgv13_1.mp4, reached from row 13 of the
	 * full list.
	 */
	public void save13(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv13_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv13_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv13_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv14_1 and file vgv14_1.mp4, reached from row 14 of the
	 * full list.
	 */
	public void save14(){


		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv14_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv14_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv14_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv15_1 and file vgv15_1.mp4, reached from row 15 of the
	 * full list.
	 */
	public void save15(){

		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv15_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv15_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv15_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv16_1 and file vgv16_1.mp4, reached from row 16 of the
	 * full list.
	 */
	public void save16(){

		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv16_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv16_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}




		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv16_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv16_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for resource vgv17_1 and file vgv17_1.mp4, reached from row 17, the last
	 * row of the full list.
	 */
	public void save17(){

		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"vgv17_1.mp4");

		byte[] buf = new byte[1024];

		try{
			try (FileOutputStream outStream = new FileOutputStream(file);
				InputStream inStream = getResources().openRawResource(R.raw.vgv17_1)) {

			while (true){
				int readSize = inStream.read(buf);
				if (readSize <= 0){
					break;
				}
				outStream.write(buf,0,readSize);
			}
			}
		}catch (Exception e){
			saveFailed = true;
			return;
		}


		//メディアスキャナーのコネクタ設定
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				// スキャン終了後に呼ばれる
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン開始時に呼ばれる
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgv17_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/vgv17_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		//コネクタを接続
		mMediaScannerConnection.connect();

	}

	
	/**
	 * Tells the user the video was saved. The OK button only closes the dialog and logs which
	 * button was pressed, for example "Positive which :-1", since the positive button is -1.
	 * After a failed save it shows nothing and only clears saveFailed.
	 */
	public void alert() { 
		// The flag is cleared before returning, so one failure suppresses exactly one dialog and
		// the next successful save shows its message again.
		if (saveFailed) { saveFailed = false; return; }

		// The dialog is tied to this activity, which must still be showing; it is built on the UI
		// thread that ran the save.
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		builder.setTitle("Information"); 
		builder.setMessage("動画を保存しました"); 
		builder.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) { 
				// Pressing OK dismisses the dialog; this listener only adds the log line.
				Log.d("AlertDialog", "Positive which :" + which); 
			}
		}); 
		// show() is what puts the dialog on screen; the dialog returned here is not kept.
		builder.create(); 
		builder.show(); 
	}

	/**
	 * Tells the user that the item must be bought. Only the limited list calls it, for taps on
	 * either button in rows 4 to 17, and it does not look at saveFailed.
	 */
	public void alert2() { 

		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		builder.setTitle("Information"); 
		// Shown with a single OK button that only closes the dialog and logs the button code, just
		// as in alert().
		builder.setMessage("アイテムの購入が必要です"); 
		builder.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) { 
				Log.d("AlertDialog", "Positive which :" + which); 
			}
		}); 
		builder.create(); 
		builder.show(); 
	}

	/**
	 * Copies flag1 into the "MOUVIE" preference; for example, flag1 = 5 stores 5. A value outside
	 * 1 to 17, such as the initial 0, writes nothing, so the stored number stays as onCreate or an
	 * earlier tap left it.
	 */
	public void record(){

		// The default shared preferences are used, the same store that onCreate reset and read
		// "BUY_FLAG10" from.
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();
		// Each branch stores the same number it tests, so the chain only lets through values from
		// 1 to 17.
		if (flag1 == 1){
			editor.putInt("MOUVIE", 1);
		}else if (flag1 == 2){
			editor.putInt("MOUVIE", 2);
		}else if (flag1 == 3){
			editor.putInt("MOUVIE", 3);
		}else if (flag1 == 4){
			editor.putInt("MOUVIE", 4);
		}else if (flag1 == 5){
			editor.putInt("MOUVIE", 5);
		}else if (flag1 == 6){
			editor.putInt("MOUVIE", 6);
		}else if (flag1 == 7){
			editor.putInt("MOUVIE", 7);
		}else if (flag1 == 8){
			editor.putInt("MOUVIE", 8);
		}else if (flag1 == 9){
			editor.putInt("MOUVIE", 9);
		}else if (flag1 == 10){
			editor.putInt("MOUVIE", 10);
		}else if (flag1 == 11){
			editor.putInt("MOUVIE", 11);
		}else if (flag1 == 12){
			editor.putInt("MOUVIE", 12);
		}else if (flag1 == 13){
			editor.putInt("MOUVIE", 13);
		}else if (flag1 == 14){
			editor.putInt("MOUVIE", 14);
		}else if (flag1 == 15){
			editor.putInt("MOUVIE", 15);
		}else if (flag1 == 16){
			editor.putInt("MOUVIE", 16);
		}else if (flag1 == 17){
			editor.putInt("MOUVIE", 17);
		}
		// commit writes synchronously, so the value is stored before the caller goes on to start
		// Mouvie_vale2.
		editor.commit();
	}

}
