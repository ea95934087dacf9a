/*
 * Shows fifteen summer-holiday voice lines in a list, each row with a play button and a save
 * button, and the integer stored under BUY_FLAG_SH3 decides which rows work: 0 installs
 * ListAdapter2, where only the first row acts and the rest show a purchase-required dialog, and 1
 * installs ListAdapter, where all fifteen act. A play tap puts the row number into flag1, record()
 * copies it under MOUVIE, and Mouvie_smh2 is started. A save tap runs the matching saveN, which
 * copies an MP4 into a public folder and asks the media scanner to index it. A failed copy sets
 * saveFailed, and alert() then skips the success dialog. The fields sdcard, path,
 * mMediaScannerConnection and saveFailed are shared by every save.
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

public class NatsuH2 extends ListActivity {
	/**
	 * Row number 1–15 of the latest play tap, set just before record() reads it. It is 0 until the
	 * first tap, and record() stores nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Holds the connection built by the most recent saveN. Each saveN calls connect() on it right
	 * after building it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the file being scanned, rebuilt in each onMediaScannerConnected callback. It is
	 * shared by all saves, so it holds whichever callback ran last.
	 */
	String path;
	/**
	 * Folder the copy is written to, chosen again at the start of each saveN: the public Downloads
	 * folder on API 8 and later, else the external storage root.
	 */
	String sdcard;
	/** Set by a saveN method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
	/**
	 * Builds the fixed fifteen-row list, resets MOUVIE to 1 and picks the adapter from
	 * BUY_FLAG_SH3. A stored value other than 0 or 1 sets no adapter at all.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Makes the hardware volume keys change media volume while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		// The back button only closes this screen; nothing is saved or reset on the way out.
		Button backButton=(Button)this.findViewById(R.id.back);
		backButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v){
				finish();
			}
		});

		// The order of adding below fixes the positions the adapters test: item1 is position 0,
		// handled as row 1, up to item15 at position 14 as row 15.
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

		item1.setName("いよいよ夏休みだね");
		item2.setName("夏休みという言葉を聞くと、なんだか楽しくなるね");
		item3.setName("夏休みか、懐かしいや");
		item4.setName("夏休みか、せっかくだからどこかに行こうかな");
		item5.setName("夏祭りの縁日ってずっとあこがれていたんだ");
		item6.setName("僕、金魚すくいをやってみたい！");
		item7.setName("浴衣って初めて着るけど、変じゃないかな？");
		item8.setName("凄い！花火を下から見上げるなんて初めてです！");
		item9.setName("僕、線香花火のはかなさが好きなんだ");
		item10.setName("夏休みだからちょっと僕も冒険してみようかな");
		item11.setName("夏休みなんだから、僕と遊びに行こうよ！");
		item12.setName("人混みは苦手だから大人しくしていようかな");
		item13.setName("ひと夏の思い出か、なんだか憧れちゃうね");
		item14.setName("夏休みといえども、規則正しい生活を心がけてくださいね");
		item15.setName("たくさん遊んだあとは、宿題もやらないといけませんよ");

		// Only the first item gets a URL string, which its row shows in the second text view.
		item1.setUrl("SAMPLE");

		List<ItemBean> items = new ArrayList<ItemBean>();
		items.add(item1);
		items.add(item2);
		items.add(item3);
		items.add(item4);
		items.add(item5);
		items.add(item6);
		items.add(item7);
		items.add(item8);
		items.add(item9);
		items.add(item10);
		items.add(item11);
		items.add(item12);
		items.add(item13);
		items.add(item14);
		items.add(item15);

		// commit() writes synchronously, so MOUVIE is 1 on disk each time this screen is created,
		// before any row is tapped.
		SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(this);
		Editor edit=settings.edit();
		int flag=0;
		edit.putInt("MOUVIE",1);
		edit.commit();
		// The key defaults to 0 when it was never written, so a fresh install gets ListAdapter2.
		int flag_bf=settings.getInt("BUY_FLAG_SH3",flag);
		if(flag_bf==0){
			setListAdapter(new ListAdapter2(getApplicationContext(),items));
		}else if(flag_bf==1){
			setListAdapter(new ListAdapter(getApplicationContext(),items));
		}
	}
	/**
	 * Adapter for the unbought state. Row 1 plays and saves like ListAdapter, and rows 2–15 answer
	 * both buttons with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * Scratch holders rewritten on every getView call. The listeners never read them, so they
		 * only ever refer to the last bound row.
		 */
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;
		
		public ListAdapter2(Context context, List<ItemBean> items) {
			// Resource id 0 is passed because getView below inflates R.layout.row itself and never
			// calls the superclass version.
			super(context, 0, items);
			mInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
		}
		
		/**
		 * The list may hand back a recycled row view, so the texts and both listeners are set
		 * again on every call. Each listener captures the current position, so a reused view acts
		 * for the row it now shows.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null ) {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			// With a null item, a recycled view would keep the texts and listeners of the row it
			// showed before.
			if ( item != null ) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener(){
					public void onClick(View v){
						// position is 0-based, so position+1==1 means the first row.
						if(position+1==1){
							// flag1 must be set before record(), which reads it; here it stores
							// MOUVIE=1.
							flag1=1;
							record();
							// Started only after record() has committed, so the stored value is
							// already on disk when the next screen opens.
							Intent intent=new Intent(NatsuH2.this,Mouvie_smh2.class);
							startActivity(intent);
						}else{
							alert2();
						}
					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener(){
					public void onClick(View v){
						// save1 runs first because alert() reads the saveFailed flag that save1
						// may set.
						if(position+1==1){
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
	/**
	 * Adapter for the bought state, where every row plays and saves its own clip. Positions 0–14
	 * map to rows 1–15.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;
		
		public ListAdapter(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
		}
		
		/**
		 * Same recycling as ListAdapter2.getView. Listeners are replaced on each bind, so a reused
		 * row never keeps an earlier row's handlers.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null ) {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if ( item != null ) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener(){
					public void onClick(View v){
						// The chain sets flag1 to position+1. For example, a tap on the fourth row
						// (position 3) sets flag1=4, and record() stores MOUVIE=4. A position
						// outside 0–14 skips record(), but the next screen still starts.
						if(position+1==1){
							flag1=1;
							record();	
						}else if(position+1==2){
							flag1=2;
							record();					
						}else if(position+1==3){
							flag1=3;
							record();
						}else if(position+1==4){
							flag1=4;
							record();
						}else if(position+1==5){
							flag1=5;
							record();
						}else if(position+1==6){
							flag1=6;
							record();							
						}else if(position+1==7){
							flag1=7;
							record();
						}else if(position+1==8){
							flag1=8;
							record();
						}else if(position+1==9){
							flag1=9;
							record();
						}else if(position+1==10){
							flag1=10;
							record();
						}else if(position+1==11){
							flag1=11;
							record();							
						}else if(position+1==12){
							flag1=12;
							record();
						}else if(position+1==13){
							flag1=13;
							record();
						}else if(position+1==14){
							flag1=14;
							record();
						}else if(position+1==15){
							flag1=15;
							record();
						}
						// Runs for every tap, after record() when one ran, so MOUVIE matches the
						// tapped row for positions 0–14.
						Intent intent=new Intent(NatsuH2.this,Mouvie_smh2.class);
						startActivity(intent);
					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener(){
					public void onClick(View v){
						// Row n calls saveN, which writes shadNN_1.mp4 with n padded to two
						// digits. For example, position 9 leads to save10 and shad10_1.mp4.
						if(position+1==1){
							save1();
						}else if(position+1==2){
							save2();
						}else if(position+1==3){
							save3();
						}else if(position+1==4){
							save4();
						}else if(position+1==5){
							save5();
						}else if(position+1==6){
							save6();
						}else if(position+1==7){
							save7();
						}else if(position+1==8){
							save8();
						}else if(position+1==9){
							save9();
						}else if(position+1==10){
							save10();
						}else if(position+1==11){
							save11();
						}else if(position+1==12){
							save12();
						}else if(position+1==13){
							save13();
						}else if(position+1==14){
							save14();
						}else if(position+1==15){
							save15();
						}
						// The "saved" message is shown after every tap, except one where the
						// copy failed.
						alert();
					}
				});
			}
			return view;
		}
	}
	/**
	 * Row 1's save. Unlike save2 to save15, its source is a raw resource packaged with the app,
	 * not a file in the app's external files folder.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory exists from API 8, so older devices fall back to the
		// root of external storage.
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		// An existing file of this name is replaced, because FileOutputStream truncates it when
		// opened.
		File mp4=new File(sdcard,"shad01_1.mp4");
		byte[] buf=new byte[1024];
		try (
			// Opening the output stream first creates or empties the target file, so if the source
			// then fails to open, an empty file is left in the folder, but the catch returns before
			// the media scanner below.
			OutputStream out=new FileOutputStream(mp4);
			InputStream in=getResources().openRawResource(R.raw.shad01_1)) {
			// The copy uses 1024-byte chunks. For example, a 2500-byte clip may go as 1024, 1024
			// and 452 bytes, after which read returns -1.
			while(true) {
		 		int len=in.read(buf);
		 		// read on a non-empty buffer returns at least one byte or -1, so this test only
		 		// ends the loop at end of stream.
		 		if(len<=0) break;
		 		out.write(buf,0,len);
			}
		}catch(Exception e){
			// The flag stays set until the caller's alert() clears it. Returning here also skips
			// the scanner, so nothing is indexed.
			saveFailed = true;
			return;
		}
		// Constructing the client runs its field initializer, which creates a connection bound to
		// this client and stores it in both the client's field and mMediaScannerConnection. That
		// is why the connect() call below finds a fresh connection.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
				// The path is rebuilt with the same version test as sdcard, so it names the file
				// just written.
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad01_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad01_1.mp4";
				}
				// The callbacks use the connection their client created, not the shared field, so
				// a save started after this one does not redirect them.
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				// Each connection scans one file and is then closed.
				connection.disconnect();
			}
		};
		// connect() only starts binding to the scanner service. saveN returns, and alert() shows
		// its dialog, before the scan runs.
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 2's save: copies mp4_sh_shun_v1/shad02_1.mp4 from the app's external Downloads files
	 * folder into sdcard, then indexes it as save1 does.
	 */
	public void save2(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad02_1.mp4");
		byte[] buf=new byte[1024];
		try{
			// getExternalFilesDir can return null when external storage is unavailable. The
			// toString call then throws inside this try and is handled as a failed save.
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad02_1.mp4";
			File ftemp= new File(fname);
			// The source opens before the target, so a missing source throws before the target
			// file is created or emptied.
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		// Writing only len bytes keeps a short final chunk from repeating stale bytes
			 		// left in the buffer.
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			// As in save1, building the client creates and stores the connection that the later
			// connect() uses.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad02_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad02_1.mp4";
				}
				// Passing the MIME type tells the scanner to treat the file as video.
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {
				// Called once the file has been indexed. Disconnecting ends this save's use of the
				// scanner.
				connection.disconnect();
			}
		};

		// Every save builds its own connection, so two quick saves run two separate scans.
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 3's save. On API 8 and later, the target is the public Downloads folder plus
	 * /shad03_1.mp4.
	 */
	public void save3(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad03_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad03_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				// An empty source gives -1 on the first read and leaves an empty target, which is
				// still scanned and reported as saved.
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad03_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 4's save. An exception anywhere from resolving the source folder to the last write
	 * reaches the catch, sets saveFailed and skips the scan.
	 */
	public void save4(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad04_1.mp4");
		byte[] buf=new byte[1024];
		try{
			// Source and target share the file name and differ only in folder: the app's own
			// folder with the mp4_sh_shun_v1 subfolder, or sdcard.
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad04_1.mp4";
			File ftemp= new File(fname);
			// Try-with-resources closes both streams in reverse order of opening, also when a read
			// or write throws.
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		// The anonymous client lives only as long as the scan needs it. The connection holds it
		// for the callbacks.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad04_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad04_1.mp4";
				}
				// Runs only after the connection is up, which is why scanFile is called from this
				// callback rather than straight after connect().
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		// mMediaScannerConnection was assigned while the client above was built, so this connects
		// the connection for shad04_1.mp4.
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 5's save, reached from position 4 in ListAdapter only.
	 */
	public void save5(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		// sdcard was set at the top of this method, so the target folder follows the current API
		// level on every call.
		File mp4=new File(sdcard,"shad05_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad05_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad05_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 6's save, with the same copy, error and scan steps as save2.
	 */
	public void save6(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad06_1.mp4");
		// The buffer is local, so each save copies with its own 1024 bytes.
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad06_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad06_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 7's save. Its target is shad07_1.mp4, and its source lies under mp4_sh_shun_v1 in the
	 * app's files folder.
	 */
	public void save7(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad07_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad07_1.mp4";
			File ftemp= new File(fname);
			// Both paths must resolve before any byte moves. A failure to open either stream goes
			// straight to the catch.
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad07_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 8's save, tapped at position 7 in ListAdapter.
	 */
	public void save8(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad08_1.mp4");
		byte[] buf=new byte[1024];
		try{
			// The source name keeps the zero padding, shad08_1.mp4, matching the target name.
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad08_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad08_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 9's save. It is the last single-digit row, so the file number is padded to 09.
	 */
	public void save9(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		// For example, on API 8 and later this names the public Downloads folder followed by
		// /shad09_1.mp4.
		File mp4=new File(sdcard,"shad09_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad09_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad09_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 10's save. From here on the file number has two digits with no padding: shad10_1.mp4.
	 */
	public void save10(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		// The target is replaced on each save of row 10, so a repeat save overwrites the earlier
		// copy.
		File mp4=new File(sdcard,"shad10_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad10_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad10_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 11's save, tapped at position 10 in ListAdapter.
	 */
	public void save11(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad11_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad11_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				// The loop runs on the thread that handled the tap, so the save button's handler
				// waits until the whole clip is copied.
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad11_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 12's save. It uses the same steps, with source and target named shad12_1.mp4.
	 */
	public void save12(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad12_1.mp4");
		byte[] buf=new byte[1024];
		try{
			// The source folder is the app's own external files area, not the public folder the
			// copy goes to.
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad12_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad12_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 13's save, reached from position 12 in ListAdapter.
	 */
	public void save13(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		File mp4=new File(sdcard,"shad13_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad13_1.mp4";
			File ftemp= new File(fname);
			// A missing source, for example if shad13_1.mp4 was never placed under mp4_sh_shun_v1,
			// fails here and the success dialog is skipped.
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad13_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 14's save. It copies shad14_1.mp4 and then indexes it.
	 */
	public void save14(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		// The target name matches the one rebuilt in the scanner callback below, so the scan finds
		// the file just written.
		File mp4=new File(sdcard,"shad14_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad14_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad14_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Row 15's save, the highest row, tapped at position 14, which holds the last item added in
	 * onCreate.
	 */
	public void save15(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard=Environment.getExternalStorageDirectory().getPath();
		}
		// Together with the callback path below, this is the only place naming shad15_1.mp4 as a
		// target.
		File mp4=new File(sdcard,"shad15_1.mp4");
		byte[] buf=new byte[1024];
		try{
			String fname=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1/shad15_1.mp4";
			File ftemp= new File(fname);
			try (InputStream in=new FileInputStream(ftemp);
					OutputStream out=new FileOutputStream(mp4)) {
				while(true) {
			 		int len=in.read(buf);
			 		if(len<=0) break;
			 		out.write(buf,0,len);
				}
			}
		}catch(Exception e){
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT>=8){
					path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shad15_1.mp4";
				}else{
					path=Environment.getExternalStorageDirectory().getPath()+"/shad15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}

			@Override
			public void onScanCompleted(String path,Uri uri) {//スキャン完了時処理
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Shown after a save attempt, unless the copy failed. OK only logs the button index, and the
	 * dialog closes on its own.
	 */
	public void alert(){
		// Clearing the flag here lets one failed save suppress exactly one dialog, and the next
		// successful save shows it again.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		// The message says the video was saved. It appears as soon as the copy returns, while the
		// media scan may still be running.
		builder.setMessage("動画を保存しました");

		builder.setPositiveButton("OK",
		new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// which is DialogInterface.BUTTON_POSITIVE here, so the log shows -1.
				Log.d("AlertDialog", "Positive which :" + which) ;
			}
		});
		builder.create();
		builder.show();
	}
	/**
	 * Tells the user an item must be bought. ListAdapter2 shows it for rows 2–15 on either button,
	 * and no state changes.
	 */
	public void alert2(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");

		builder.setPositiveButton("OK",
		new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				Log.d("AlertDialog", "Positive which :" + which) ;
			}
		});
		builder.create();
		builder.show();
	}
	/**
	 * Stores flag1 under MOUVIE when it is 1–15; for example, flag1=7 gives MOUVIE=7. For any
	 * other value nothing is put, but commit() still runs and MOUVIE keeps its old value.
	 */
	public void record(){
		SharedPreferences setting=PreferenceManager.getDefaultSharedPreferences(this);
		Editor edit=setting.edit();
		if(flag1==1){
			edit.putInt("MOUVIE",1);
		}else if(flag1==2){
			edit.putInt("MOUVIE",2);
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
		}else if(flag1==15){
			edit.putInt("MOUVIE",15);
		}
		// commit() writes synchronously, so the play handler starts Mouvie_smh2 only after the
		// value is stored.
		edit.commit();
	}
}
