/*
 * Shows fourteen fixed lines of text as a list, and each row has a play button and a save button.
 * The stored purchase flag picks one of two adapters: one where every row acts, and one where only
 * the first row acts. Playing turns the row number into flag1, record() stores it under the MOUVIE
 * preference, and then Mouvie_tu6 is started. Saving copies that row's mp4 into the public
 * Downloads folder and then asks the media scanner to index the copy. The save methods report a
 * failed copy through saveFailed, which alert() reads and clears right after the save, so each
 * save call is paired with an alert() call.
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity's fields are shared by every row's click handlers and by the save and record
 * methods. Nothing here is kept per row.
 */
public class Tuyu6 extends ListActivity {
	/**
	 * Full path of the file being scanned. A scanner client writes it when its connection comes up
	 * and then passes it to scanFile. The copy step never reads it.
	 */
	String path;
	/**
	 * Destination directory of the latest save, worked out again at the start of every save method
	 * from the same API-level check.
	 */
	String sdcard;
	/**
	 * Connection of the most recent save. Each save's client replaces it when the client is built,
	 * just before connect() is called on it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number of the last play tap, counted from 1. It stays 0 until a tap happens, and
	 * record() turns it into the MOUVIE preference.
	 */
	private int flag1 = 0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView adds content, so this call
		// must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the volume keys change the media stream, not the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		
		// The back button in the layout ends this activity, which returns to the previous screen
		// in the back stack.
		Button button = (Button) findViewById(R.id.back);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		// One bean per row. The order in which they are added to ary below sets the row positions,
		// and the click handlers map position 0 to 13 onto file numbers 1 to 14.
		ItemBean bean =new ItemBean();
		ItemBean bean2 = new ItemBean();
		ItemBean bean3 = new ItemBean();
		ItemBean bean4 = new ItemBean();
		ItemBean bean5 = new ItemBean();
		ItemBean bean6 = new ItemBean();
		ItemBean bean7 = new ItemBean();
		ItemBean bean8 = new ItemBean();
		ItemBean bean9 = new ItemBean();
		ItemBean bean10 = new ItemBean();
		ItemBean bean11 = new ItemBean();
		ItemBean bean12 = new ItemBean();
		ItemBean bean13 = new ItemBean();
		ItemBean bean14 = new ItemBean();
		
		bean.setName( "梅雨とわかっていても、この天気は嫌になんべな" );
		bean2.setName("このジメジメはなんとかならんべか");
		bean3.setName("また雨だべ、これじゃどこにもいけないっしょ");
		bean4.setName("こんな雨の日に無理して出かけなくてもいいんでないかい");
		bean5.setName("北海道で梅雨はあんまり関係ないんだけんどな");
		bean6.setName("こんな日は家でおとなしくしてるべ");
		bean7.setName("部屋から眺める雨ってのもいいもんだべ");
		bean8.setName("雨の音を聞いてると心が落ち着くっしょ");
		bean9.setName("北海道は雪しか降らんなんて、んなわけないべ");
		bean10.setName("この時期のアジサイはやっぱり綺麗だべな");
		bean11.setName("カタツムリがめんこいって？いや・・・俺はちょっと・・・");
		bean12.setName("今日は降らんって言ってたのに〜！もうわやだよ〜！");
		bean13.setName("雨も自然の恵み！北海道はでっかいどうだべ！");
		bean14.setName("あー！傘持ってかれた！嘘だべ〜！？");
		
		// Only the first bean is given a second text. Each row shows it in its second TextView,
		// nameText2.
		bean.setUrl("SAMPLE");

		// Adding order is row order: bean becomes position 0 and bean14 becomes position 13.
		List<ItemBean> ary = new ArrayList<ItemBean>();
		ary.add(bean);
		ary.add(bean2);
		ary.add(bean3);
		ary.add(bean4);
		ary.add(bean5);
		ary.add(bean6);
		ary.add(bean7);
		ary.add(bean8);
		ary.add(bean9);
		ary.add(bean10);
		ary.add(bean11);
		ary.add(bean12);
		ary.add(bean13);
		ary.add(bean14);
		
		// MOUVIE is reset to 1 each time this screen is created. Until a play tap overwrites it,
		// the stored choice is the first row.
		SharedPreferences ob = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed = ob.edit();
		ed.putInt("MOUVIE",1);
		ed.commit();
		
		// Without the purchase only the first item can be played or saved
		int flag = ob.getInt("BUY_FLAG_TU6",0);
		// Only the values 0 and 1 are handled. Any other stored value sets no adapter, and the
		// list then shows no rows.
		if(flag == 0){
			ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), ary);
			setListAdapter(adapter);
			
		}else if(flag ==1 ){
			ListAdapter adapter = new ListAdapter(getApplicationContext(), ary);
			setListAdapter(adapter);
		
		}

	}

	
	
	
	

	/**
	 * Adapter for the purchased state. Every row's play and save buttons act on that row's own
	 * file.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * These fields hold only the views of the row bound last. Each getView call overwrites
		 * them, so they carry no per-row state.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		private LayoutInflater mInflater;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			// The inflater comes from the context given to the constructor, here the application
			// context passed by onCreate.
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			// The ListView may hand back a row view that has scrolled off screen. It is reused as
			// is, and a new row is inflated only when there is none.
			if (null == convertView) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}

			ItemBean item = getItem(position);

			// A null item leaves the row with whatever texts and listeners it had before.
			if (null != item) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById( R.id.detailButton);
				// Listeners are set again on every bind. A recycled view would otherwise keep the
				// listener of the position it showed before. Each listener captures its own final
				// position.
				mButton.setOnClickListener( new View.OnClickListener() {
					public void onClick(View v) {
						// The 0-based position becomes flag1 counted from 1. For example, the
						// third row is position 2, so flag1 is 3 and record() then stores MOUVIE
						// 3.
						if(position+1 ==1){
							flag1 = 1;
							record();
						}else if(position+1 ==2){
							flag1 = 2;
							record();
						}else if(position+1 ==3){
							flag1=3;
							record();
						}else if(position+1 ==4){
							flag1=4;
							record();
						}else if(position+1 ==5){
							flag1=5;
							record();
						}else if(position+1 ==6){
							flag1=6;
							record();
						}else if(position+1 ==7){
							flag1=7;
							record();
						}else if(position+1 ==8){
							flag1=8;
							record();
						}else if(position+1 ==9){
							flag1=9;
							record();
						}else if(position+1 ==10){
							flag1=10;
							record();
						}else if(position+1 ==11){
							flag1=11;
							record();
						}else if(position+1 ==12){
							flag1=12;
							record();
						}else if(position+1 ==13){
							flag1=13;
							record();
						}else if(position+1 ==14){
							flag1=14;
							record();
						}
						
						
						// The list has exactly fourteen items, and the chain above covers all
						// fourteen positions, so record() has committed the choice before the
						// player starts.
						Intent intent = new Intent(
								Tuyu6.this, Mouvie_tu6.class);
						startActivity(intent);
					}
				});
				
				
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// position+1 selects saveN. Position 0 runs save1, which copies a bundled
						// raw resource, while positions 1 to 13 copy from the app's own external
						// files.
						if(position+1 ==1){
							save1();
						}else if(position+1 ==2){
							save2();
						}else if(position+1 ==3){
							save3();
						}else if(position+1 ==4){
							save4();
						}else if(position+1 ==5){
							save5();
						}else if(position+1 ==6){
							save6();
						}else if(position+1 ==7){
							save7();
						}else if(position+1 ==8){
							save8();
						}else if(position+1 ==9){
							save9();
						}else if(position+1 ==10){
							save10();
						}else if(position+1 ==11){
							save11();
						}else if(position+1 ==12){
							save12();
						}else if(position+1 ==13){
							save13();
						}else if(position+1 ==14){
							save14();
						}
						// A save method whose copy failed sets saveFailed, and alert() then shows
						// nothing. The copy has finished when the save method returns, but the media
						// scan it starts may still be running.
						alert();
					}
				});
			}

			return view;
		}
	}
	
	
	/**
	 * Adapter for the unpurchased state. It uses the same row layout and binding as ListAdapter,
	 * but only position 0 acts.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		private LayoutInflater mInflater;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			if (null == convertView) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}

			ItemBean item = getItem(position);

			if (null != item) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById( R.id.detailButton);
				mButton.setOnClickListener( new View.OnClickListener() {
					public void onClick(View v) {
						// Only the first row plays: it sets flag1 to 1 and commits before starting
						// the player. Any other row shows the purchase notice from alert2() and
						// stores nothing.
						if(position+1 ==1){
							flag1=1;
							record();
							Intent intent = new Intent(Tuyu6.this, Mouvie_tu6.class);
							startActivity(intent);
						}else{
							alert2();
						}
					}
				});
				
				
				mButton2 =(Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						// save1 and alert() run one after the other in this handler, so a failed
						// copy shows no dialog. Other rows never reach a save method.
						if(position+1 ==1){
							save1();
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
	
	
	
	
	
	
	
	// Copies the bundled video into the public Downloads folder and registers it with the media scanner
	public void save1(){
		// getExternalStoragePublicDirectory arrived in API level 8. Older devices fall back to the
		// root of external storage.
		if(android.os.Build.VERSION.SDK_INT >= 8 ) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// FileOutputStream empties an existing file of this name, so saving twice overwrites the
		// earlier copy.
		File outputFile = new File(sdcard, "hdtu01_1.mp4");
		// The copy moves 1024 bytes per read. For example, a 2500-byte source is read as 1024,
		// 1024 and 452 bytes, then read returns -1 and the loop ends.
		byte[] buff = new byte[1024];
		int size = 0;
		try {
			// Unlike save2 to save14, the destination is opened before the source. It is therefore
			// created, or emptied, even if opening the raw resource then fails. Both streams are
			// closed when the block ends, in reverse order of opening.
			try (FileOutputStream fos = new FileOutputStream(outputFile);
				InputStream is = getResources().openRawResource(R.raw.hdtu01_1)) {
			// The loop stops when read returns -1 at end of stream. It would also stop on a read
			// of 0 bytes.
			while (0 < (size = is.read(buff))) {
				fos.write(buff, 0, size);
			}
			}
		} catch (Exception e) {
			// Returning here skips the scanner setup, so a failed copy is never scanned.
			saveFailed = true;
			return;
		}
		
		
		
		// The field initializer runs while the client is being built, where this is the client
		// itself. It creates a connection that calls back into this client and stores it in both
		// the client's own field and mMediaScannerConnection.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Each connection serves a single scan. Disconnecting here, after that one file is
			// done, releases the binding to the scanner service.
			public void onScanCompleted(String path, Uri  uri){
				connection.disconnect();
			}
			// This runs once connect() has bound. It rebuilds the destination path with the same
			// API check the copy used, so the scanned path matches the file just written.
			public void onMediaScannerConnected(){
				if(android.os.Build.VERSION.SDK_INT >= 8 ) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu01_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath()+"/hdtu01_1.mp4";
				}
				// The MIME type is passed explicitly, so the scanner does not have to infer it
				// from the extension.
				connection.scanFile(path, "video/mp4");
			}
		};
		// The callbacks use the connection their client created, so a later save, which replaces
		// the field with its own connection, does not affect them.
		mMediaScannerConnection.connect();
	
	}
	
	// Copies the downloaded video from the app's files into the public Downloads folder
	public void save2(){
		// Destination choice is the same as in save1: Downloads from API level 8, the storage root
		// before it.
		if(android.os.Build.VERSION.SDK_INT >= 8 ) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File outputFile = new File(sdcard, "hdtu02_1.mp4");
		byte[] buff = new byte[1024];
		int size = 0;
		try {
			// The source is expected under the app-specific external Downloads folder, in
			// mp4_tu_hokaido_v1. If it is absent, FileInputStream throws before the destination is
			// opened, and the catch below sets saveFailed. If getExternalFilesDir returns null
			// because storage is unavailable, toString() throws and lands in the same catch.
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			// The source and destination share the file name hdtu02_1.mp4. Only the directories
			// differ: the app-specific Downloads folder plus mp4_tu_hokaido_v1 for the source, and
			// sdcard for the destination.
			String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu02_1.mp4";
			File file = new File(fileName);
			// If the destination cannot be opened, the source stream that is already open is still
			// closed by the try block before the catch sets saveFailed.
			try (InputStream is = new FileInputStream(file);
				FileOutputStream fos = new FileOutputStream(outputFile)) {
			
			// If a read or write fails partway, the destination keeps the bytes written so far.
			// The catch then sets saveFailed, and no scan is started.
			while (0 < (size = is.read(buff))) {
				fos.write(buff, 0, size);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri  uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
				if(android.os.Build.VERSION.SDK_INT >= 8 ) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu02_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath()+"/hdtu02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// connect() returns at once. The scan happens later on the callbacks, after save2 has
		// returned to its caller.
		mMediaScannerConnection.connect();

	}
	
	

	/**
	 * Copies the third row's file with the same steps as save2. The name hdtu03_1.mp4 appears as
	 * the source name, the destination name and the scan path.
	 */
	public void save3(){
		if(android.os.Build.VERSION.SDK_INT >= 8 ) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File outputFile = new File(sdcard, "hdtu03_1.mp4");
		byte[] buff = new byte[1024];
		int size = 0;
		try {
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu03_1.mp4";
			File file = new File(fileName);
			try (InputStream is = new FileInputStream(file);
				FileOutputStream fos = new FileOutputStream(outputFile)) {
			while (0 < (size = is.read(buff))) {
				fos.write(buff, 0, size);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri  uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
				if(android.os.Build.VERSION.SDK_INT >= 8 ) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu03_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath()+"/hdtu03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();


	}
	
/**
 * Fourth row. The file name appears in three places here (source, destination and scan path), and
 * all three must match for the scanned file to be the copied one.
 */
public void save4(){
		
		

		if(android.os.Build.VERSION.SDK_INT >= 8 ) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File outputFile = new File(sdcard, "hdtu04_1.mp4");
		byte[] buff = new byte[1024];
		int size = 0;
		try {
			
			String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu04_1.mp4";
			File file = new File(fileName);
			try (InputStream is = new FileInputStream(file);
				FileOutputStream fos = new FileOutputStream(outputFile)) {
			while (0 < (size = is.read(buff))) {
				fos.write(buff, 0, size);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		
		
		
		// A new client and connection are built for every save. Two quick saves each scan their
		// own file through their own connection.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri  uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected(){
				if(android.os.Build.VERSION.SDK_INT >= 8 ) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu04_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath()+"/hdtu04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}
	
	
/**
 * Fifth row. A missing source under mp4_tu_hokaido_v1 fails at FileInputStream, before the
 * destination is touched, so an earlier copy in Downloads stays as it was.
 */
public void save5(){
	
	
	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu05_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu05_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu05_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu05_1.mp4";
			}
			// The path passed here was built from the same API check as the destination directory,
			// which keeps the scanned path in step with the copy.
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}

/**
 * Sixth row, with the same copy-then-scan order as save2. The scan is only set up after both
 * streams have closed.
 */
public void save6(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu06_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu06_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu06_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu06_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}


/**
 * Seventh row. Like every save method, it runs synchronously inside the click handler and returns
 * before the media scan finishes.
 */
public void save7(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu07_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu07_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu07_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu07_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}

/**
 * Eighth row. saveFailed is the only report of failure, so the caller learns of it only through
 * the following alert() call.
 */
public void save8(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu08_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu08_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu08_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu08_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}


/**
 * Ninth row. sdcard is recomputed here even though an earlier save may already have set it, so the
 * value always matches the current API check.
 */
public void save9(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu09_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu09_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu09_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu09_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}

/**
 * Tenth row. Note the two-digit file number: position 9 maps here, and names from 10 up have no
 * leading zero.
 */
public void save10(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu10_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu10_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu10_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu10_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}


/**
 * Eleventh row, copied from the app's files like every row after the first.
 */
public void save11(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu11_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu11_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu11_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu11_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}

/**
 * Twelfth row. Its scan callback overwrites the shared path field, just like the other rows'
 * callbacks do.
 */
public void save12(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu12_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu12_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu12_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu12_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}

/**
 * Thirteenth row. A failed copy leaves mMediaScannerConnection pointing at the connection of
 * whichever save succeeded before it.
 */
public void save13(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu13_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu13_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu13_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu13_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}


/**
 * Fourteenth and last row, reached from position 13, the highest position the fourteen-item list
 * can produce.
 */
public void save14(){
	
	

	if(android.os.Build.VERSION.SDK_INT >= 8 ) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}

	File outputFile = new File(sdcard, "hdtu14_1.mp4");
	byte[] buff = new byte[1024];
	int size = 0;
	try {
		
		String path2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		String fileName = path2+"/mp4_tu_hokaido_v1"+"/hdtu14_1.mp4";
		File file = new File(fileName);
		try (InputStream is = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outputFile)) {
		while (0 < (size = is.read(buff))) {
			fos.write(buff, 0, size);
		}
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}
	
	
	
	MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri  uri){
			connection.disconnect();
		}
		public void onMediaScannerConnected(){
			if(android.os.Build.VERSION.SDK_INT >= 8 ) {
				path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdtu14_1.mp4";
			}else {
				path = Environment.getExternalStorageDirectory().getPath()+"/hdtu14_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};
	mMediaScannerConnection.connect();

}


	
	/**
	 * Confirms a save with a single OK button. The button only logs, and the dialog closes itself
	 * when pressed. After a failed save it shows nothing and only clears saveFailed.
	 */
	public void alert(){
		// Clearing the flag here means one failure suppresses exactly one confirmation. A true
		// value left by a save that was not followed by alert() would hide the next successful
		// save's dialog.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder builder =new AlertDialog.Builder(this);
		
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");
		
		builder.setPositiveButton("OK",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog ,int which){
				Log.d("AlertDialog","Positive which :"+ which);
			}
		});
		builder.create();
		builder.show();
	}
	
	
	/**
	 * ListAdapter2 shows this for either button on any row but the first. Its message says a
	 * purchase is needed, and its OK button only logs, as in alert().
	 */
	public void alert2(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");
		
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog,int which){
				Log.d("AlertDialog","Positive which :"+which);
			}
		});
		builder.create();
		builder.show();
		
	}
	
	
	// Stores which video the player screen should open
public void record(){
		
		// MOUVIE is set equal to flag1 for the values 1 to 14. For any other flag1, such as the
		// initial 0, nothing is put, and the commit leaves the stored value unchanged.
		SharedPreferences ob = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = ob.edit();
		
		
		if(flag1 == 1){
			edit.putInt("MOUVIE", 1);
		}else if(flag1 == 2){
			edit.putInt("MOUVIE", 2);
		}else if(flag1==3){
			edit.putInt("MOUVIE",3);
		}else if(flag1==4){
			edit.putInt("MOUVIE",4);
		}else if(flag1==5){
			edit.putInt("MOUVIE",5);
		}else if(flag1==6){
			edit.putInt("MOUVIE",6);
		}else if(flag1==7){
			edit.putInt("MOUVIE",7);
		}else if(flag1==8){
			edit.putInt("MOUVIE",8);
		}else if(flag1==9){
			edit.putInt("MOUVIE",9);
		}else if(flag1==10){
			edit.putInt("MOUVIE",10);
		}else if(flag1==11){
			edit.putInt("MOUVIE",11);
		}else if(flag1==12){
			edit.putInt("MOUVIE",12);
		}else if(flag1==13){
			edit.putInt("MOUVIE",13);
		}else if(flag1==14){
			edit.putInt("MOUVIE",14);
		}
		
		
		
		// commit() writes synchronously and returns only when done. The value is therefore stored
		// before the play handler starts the player on its next line.
		edit.commit();
	
	}
	
	
	
	
	

}
