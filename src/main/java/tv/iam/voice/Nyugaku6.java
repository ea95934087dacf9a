/*
 * Lists ten fixed text rows, each with a play button and a save button, and picks the adapter from
 * the BUY_FLAG_NU6 preference: 1 opens every row, while 0 opens only the first and answers the
 * other rows with a purchase-required dialog. Play stores the 1-based row number under MOUVIE
 * through flag1 and record(), then starts Mouvie_nyugaku6. Save copies that row's MP4 into the
 * public Downloads directory (the storage root below SDK 8) and asks the media scanner to index
 * it. alert() then confirms, unless the copy set saveFailed. Row 1's clip comes from a raw
 * resource, and the rest come from a subfolder of the app's external files directory.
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Both adapters are inner classes, so their click handlers can reach flag1, record(), the save
 * methods and the dialogs of this activity.
 */
public class Nyugaku6 extends ListActivity {
	
	/**
	 * Holds the 1-based number of the row whose play button was tapped last, and is 0 until then;
	 * record() turns it into the stored MOUVIE value.
	 */
	private int flag1 = 0;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;
	/**
	 * Destination directory of the latest save, recomputed at the start of each save method before
	 * the file is opened.
	 */
	String sdcard;
	/**
	 * Full path handed to the media scanner; it is written inside onMediaScannerConnected, so it
	 * holds the target of the most recent scan.
	 */
	String path;
	
	/**
	 * Each save overwrites this with its new connection before calling connect(), so an earlier
	 * save's connection stays reachable only through its own client.
	 */
	MediaScannerConnection mMediaScannerConnection;
	
	/**
	 * Builds the row data, resets MOUVIE to 1 and then chooses the adapter from the purchase flag.
	 */
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);		
		// requestWindowFeature has to run before setContentView; the platform rejects feature
		// requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Makes the hardware volume keys control the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);


		// The back button only finishes this activity, which returns to whatever screen started
		// it.
		Button button = (Button) findViewById(R.id.back);
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
					finish();
			}
		});
		
			// Each bean backs one row, and its place in itemList sets the row position that the
			// click handlers map to clip numbers: itemBean is row 1 and itemBean9 is row 10.
			ItemBean itemBean  = new ItemBean();
			ItemBean itemBean1  = new ItemBean();
			ItemBean itemBean2  = new ItemBean();
			ItemBean itemBean3  = new ItemBean();
			ItemBean itemBean4  = new ItemBean();
			ItemBean itemBean5  = new ItemBean();
			ItemBean itemBean6  = new ItemBean();
			ItemBean itemBean7  = new ItemBean();
			ItemBean itemBean8  = new ItemBean();
			ItemBean itemBean9  = new ItemBean();
			
	
		itemBean.setName("入学おめでとう　楽しくやんべ");
		itemBean1.setName("なんかわからんことあったらなんでも聞いてけれや");
		itemBean2.setName("新入社か馬子にも衣裳とはこのことだべ");
		itemBean3.setName("新入社か、したっけ頑張んのはこれからだべ");
		itemBean4.setName("新入社員くんそんなに気張らんほうがいいんでないかい");
		itemBean5.setName("新しい生活の始まりだべ、けっぱれ！");
		itemBean6.setName("俺のこと先輩と呼ばせてやるべ");
		itemBean7.setName("もう少し肩の力を抜いた方がいいんでないかい");
		itemBean8.setName("そんなに緊張せんで、笑顔×２！めんこい顏が台無しだべ");
		itemBean9.setName("へえ、スーツか、なまらかっこいいなあ！");
		
		
		// Only the first row gets a value for the second text line; the other beans leave it
		// unset.
		itemBean.setUrl("SAMPLE");
		
		// One list feeds either adapter, and ArrayAdapter serves positions 0 to 9 from it in
		// insertion order.
		final List<ItemBean> itemList = new ArrayList<ItemBean>();
		itemList.add(itemBean);
		itemList.add(itemBean1);
		itemList.add(itemBean2);
		itemList.add(itemBean3);
		itemList.add(itemBean4);
		itemList.add(itemBean5);
		itemList.add(itemBean6);
		itemList.add(itemBean7);
		itemList.add(itemBean8);
		itemList.add(itemBean9);


		
		// Writes MOUVIE = 1 on every creation, so coming back to this screen resets the stored row
		// to the first one until a play button is tapped.
		SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor mEdit = mPref.edit();
		mEdit.putInt("MOUVIE",1);
		// commit() writes synchronously, so the stored value is settled before the purchase flag
		// is read from the same preferences.
		mEdit.commit();
		
		// アイテム購入チェック
		int buyFlag = mPref.getInt("BUY_FLAG_NU6",0);
		// 0, which is also the default when the key is absent, selects the locked adapter and 1
		// selects the full one; any other value sets no adapter, and the list shows no rows.
		if (buyFlag == 0) {
			ListAdapter2 listAdapter = new ListAdapter2(getApplicationContext(), itemList);
			setListAdapter(listAdapter);
		}
		if (buyFlag == 1) {
			ListAdapter listAdapter = new ListAdapter(getApplicationContext(), itemList);
			setListAdapter(listAdapter);
		}
	}

	
	
	/**
	 * Full adapter: every row's buttons play or save the clip for that row's own number.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * These view fields are reassigned on every getView call, so they point at the views of
		 * the row bound last; the click handlers do not read them.
		 */
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;

		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because getView inflates R.layout.row itself and never uses
			// ArrayAdapter's own view creation.
			super(context, 0, objects);
			this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View view = convertView;
				// A recycled row from the list is reused, and a fresh one is inflated only when
				// none is offered.
				if (view == null) {
					view = this.mInflater.inflate(R.layout.row, null);
				}

				ItemBean item = getItem(position);
				if (item != null) {

					// The child views are looked up on every bind, so a recycled row is refilled
					// with the text of its new position.
					mTitle = (TextView) view.findViewById(R.id.nameText);
					mTitle.setText((item).getName());

					mTitle2 = (TextView) view.findViewById(R.id.nameText2);
					mTitle2.setText((item).getUrl());
					
					mButton = (Button) view.findViewById(R.id.detailButton);
					// Each bind sets a new listener that replaces the old one, and the final
					// position lets the handler keep the row it was bound for; for example, the
					// fourth row sets flag1 to 4.
					mButton.setOnClickListener(new OnClickListener() { 
						public void onClick(View v) {
							// Sets flag1 = position + 1 before record(); a position past 9 skips
							// recording, but the player screen below still starts.
							if(position+1 == 1) {
								flag1=1;
								record();
							}else if(position+1 == 2) {
								flag1=2;
								record();
							}else if(position+1 == 3){
								flag1 = 3;
								record();
							}else if(position+1 == 4){
								flag1 = 4;
								record();
							}else if(position+1 == 5){
								flag1 = 5;
								record();
							}else if(position+1 == 6){
								flag1 = 6;
								record();
							}else if(position+1 == 7){
								flag1 = 7;
								record();
							}else if(position+1 == 8){
								flag1 = 8;
								record();
							}else if(position+1 == 9){
								flag1 = 9;
								record();
							}else if(position+1 == 10){
								flag1 = 10;
								record();
							}
							
							// Started after record() has committed, so the stored MOUVIE value is
							// already on disk when the new activity launches.
							Intent intent = new Intent(Nyugaku6.this, Mouvie_nyugaku6.class);
							startActivity(intent);

					}});
					
					mButton2 = (Button) view.findViewById(R.id.detailButton2);
					// The save handler picks the copy routine by row, so row 3 runs save3(), which
					// writes hdn03_1.mp4.
					mButton2.setOnClickListener(new OnClickListener() { 
						public void onClick(View v) {
							
							// Row n saves hdn0n_1.mp4 (hdn10_1.mp4 for the tenth row). The "saved"
							// dialog is shown unless the copy failed.
							if(position+1 == 1) {
								save1();
							}else if(position+1 == 2) {
								save2();
							}else if(position+1 == 3) {
								save3();							
							}else if(position+1 == 4) {
								save4();
							}else if(position+1 == 5) {
								save5();
							}else if(position+1 == 6) {
								save6();
							}else if(position+1 == 7) {
								save7();
							}else if(position+1 == 8) {
								save8();
							}else if(position+1 == 9) {
								save9();
							}else if(position+1 == 10) {
								save10();
							}
							// Runs right after the copy returns, while the media scan started by
							// the save may still be in progress, so the dialog reports the copy
							// and not the scan.
							alert();
					}});	
			}
			// The same view object goes back to the list, which may hand it back later as
			// convertView for another position.
			return view;
		}
	}
	
	


	/**
	 * Locked adapter: it uses the same row layout and binding as ListAdapter, but only position 0
	 * plays or saves, and every other tap shows alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;
		private LayoutInflater mInflater;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View view = convertView;
				if (view == null) {
					view = this.mInflater.inflate(R.layout.row, null);
				}

				ItemBean item = getItem(position);
				if (item != null) {

					mTitle = (TextView) view.findViewById(R.id.nameText);
					mTitle.setText((item).getName());

					mTitle2 = (TextView) view.findViewById(R.id.nameText2);
					mTitle2.setText((item).getUrl());
					
					mButton = (Button) view.findViewById(R.id.detailButton);
					mButton.setOnClickListener(new OnClickListener() { 
						public void onClick(View v) {
							// Row 1 is the free row: it records 1 and starts the player exactly as
							// the full adapter does for that row.
							if(position+1 == 1) {
								flag1=1;
								record();
								Intent intent = new Intent(Nyugaku6.this, Mouvie_nyugaku6.class);
								startActivity(intent);
							} else {
								// The locked rows neither change flag1 nor touch the stored MOUVIE
								// value.
								alert2();
							}

					}});
					
					mButton2 = (Button) view.findViewById(R.id.detailButton2);
					mButton2.setOnClickListener(new OnClickListener() { 
						public void onClick(View v) {						
							// Only the first row copies a clip, and save1() reads from a raw
							// resource bundled with the app, so it needs no file in external
							// storage.
							if(position+1 == 1) {
								save1();
								alert();
							} else {
								alert2();
							}		
					}});	
			}
		return view;
		}
	}

	
	/**
	 * Copies the bundled raw clip to the shared destination and then registers it with the media
	 * scanner; a failed copy sets saveFailed and returns before any scan starts.
	 */
	public void save1() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		// getExternalStoragePublicDirectory exists from API level 8, so older systems fall back to
		// the storage root and the file lands there instead of in Downloads.
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		// The file name is fixed, so saving again overwrites the earlier copy, because
		// FileOutputStream truncates an existing file.
		File mydata =new File(sdcard,"hdn01_1.mp4");
		// Copies in 1 KB chunks: a 2500-byte clip is written as 1024, 1024 and 452 bytes, after
		// which read returns -1 and the loop stops.
		byte[]data1=new byte[1024];
		try{
			// try-with-resources closes both streams in reverse order, even when a read or write
			// throws.
			try (FileOutputStream fout1=new FileOutputStream(mydata);
			InputStream in=this.getResources().openRawResource(R.raw.hdn01_1)) {
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				// Any exception ends up here, such as an unwritable directory or a failed resource
				// open; the flag is left for alert() to consume, and the early return skips the
				// scanner.
				saveFailed = true;
				return;
			}
		
		// The client's field initializer creates the connection with this client as its callback
		// and stores it in mMediaScannerConnection at the same moment, so the connection exists as
		// soon as the client is constructed.
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					// Both callbacks use the connection this client created, not the field.
					connection.disconnect();
				}
				@Override
				public void onMediaScannerConnected() {
					
					// The path is rebuilt with the same SDK rule that chose the destination, so it
					// names the file that was just written.
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn01_1.mp4";
					  }else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn01_1.mp4";
					  }
					
					// Passing the video/mp4 type lets the media store index the copy;
					// onScanCompleted then closes this client's connection.
					connection.scanFile(path, "video/mp4");
				}
			};
			// The field now holds the connection created by the client above.
			mMediaScannerConnection.connect();
	}

	
	
	/**
	 * Follows the same copy-then-scan sequence as save1, but reads hdn02_1.mp4 from the
	 * mp4_nyugaku_hokaido_v1 subfolder of the app's external Downloads files directory, so it
	 * succeeds only if that file already exists there.
	 */
	public void save2() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		File mydata =new File(sdcard,"hdn02_1.mp4");
		byte[]data1=new byte[1024];
		try{
			// This local path is scoped to the try block, so the scanner callback below writes the
			// activity's path field, not this variable.
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn02_1.mp4";
			File file2 = new File(path);
			// The source is opened first, so a missing source throws before the destination is
			// opened, and any earlier copy in Downloads keeps its contents.
			try (FileInputStream in = new FileInputStream(file2);
					FileOutputStream fout1=new FileOutputStream(mydata)) {
			
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				// getExternalFilesDir can return null when storage is unavailable; the resulting
				// exception from toString() is caught here and handled like a failed copy.
				saveFailed = true;
				return;
			}
		
		
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				// A new client and connection are made for each save, so two quick saves run two
				// independent scans.
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn02_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn02_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}
	
	
	
	/**
	 * Row 3's save copies hdn03_1.mp4 from the app's mp4_nyugaku_hokaido_v1 folder to the shared
	 * destination and scans it there.
	 */
	public void save3() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
			
			File mydata =new File(sdcard,"hdn03_1.mp4");
			byte[]data1=new byte[1024];
			try{
				// The source path is derived per call, so it follows whatever directory
				// getExternalFilesDir reports at that moment.
				String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn03_1.mp4";
				File file2 = new File(path);
				try (FileInputStream in = new FileInputStream(file2);
						FileOutputStream fout1=new FileOutputStream(mydata)) {
				
				for(;;){
					int len=in.read(data1);
					if( len<=0 )break;
					fout1.write(data1,0,len);
					}
				
				}
				}catch (Exception e){
					saveFailed = true;
					return;
				}
			
			MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn03_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn03_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			// connect() returns at once, and the scan itself runs later through
			// onMediaScannerConnected.
			mMediaScannerConnection.connect();
	}
			

	
	/**
	 * Row 4's save follows the same sequence with hdn04_1.mp4, and a missing source ends in
	 * saveFailed without creating a destination file.
	 */
	public void save4() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		File mydata =new File(sdcard,"hdn04_1.mp4");
		byte[]data1=new byte[1024];
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn04_1.mp4";
			File file2 = new File(path);
			try (FileInputStream in = new FileInputStream(file2);
					FileOutputStream fout1=new FileOutputStream(mydata)) {
			
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				saveFailed = true;
				return;
			}
		
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn04_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn04_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}

	
	
	/**
	 * Row 5's save copies hdn05_1.mp4 and scans the copy; both directories are chosen again on
	 * every call.
	 */
	public void save5() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		File mydata =new File(sdcard,"hdn05_1.mp4");
		byte[]data1=new byte[1024];
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn05_1.mp4";
			File file2 = new File(path);
			try (FileInputStream in = new FileInputStream(file2);
					FileOutputStream fout1=new FileOutputStream(mydata)) {
			
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				saveFailed = true;
				return;
			}
		
		
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn05_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn05_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}

	
	
	/**
	 * Row 6's save copies hdn06_1.mp4, replacing any earlier copy of the same name at the
	 * destination.
	 */
	public void save6() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		File mydata =new File(sdcard,"hdn06_1.mp4");
		byte[]data1=new byte[1024];
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn06_1.mp4";
			File file2 = new File(path);
			try (FileInputStream in = new FileInputStream(file2);
					FileOutputStream fout1=new FileOutputStream(mydata)) {
			
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				saveFailed = true;
				return;
			}
		
		
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn06_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn06_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}

	
	
	/**
	 * Row 7's save copies hdn07_1.mp4; its scanner client disconnects itself once the scan
	 * completes.
	 */
	public void save7() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		File mydata =new File(sdcard,"hdn07_1.mp4");
		byte[]data1=new byte[1024];
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn07_1.mp4";
			File file2 = new File(path);
			try (FileInputStream in = new FileInputStream(file2);
					FileOutputStream fout1=new FileOutputStream(mydata)) {
			
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				saveFailed = true;
				return;
			}
		
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn07_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn07_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}

	
	
	/**
	 * Row 8's save copies hdn08_1.mp4 from the app's folder and registers it as video/mp4.
	 */
	public void save8() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		File mydata =new File(sdcard,"hdn08_1.mp4");
		byte[]data1=new byte[1024];
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn08_1.mp4";
			File file2 = new File(path);
			try (FileInputStream in = new FileInputStream(file2);
					FileOutputStream fout1=new FileOutputStream(mydata)) {
			
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				saveFailed = true;
				return;
			}
		
		
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn08_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn08_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}
	

	
	/**
	 * Row 9's save copies hdn09_1.mp4; a failed copy leaves mMediaScannerConnection pointing at
	 * the previous save's connection.
	 */
	public void save9() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		File mydata =new File(sdcard,"hdn09_1.mp4");
		byte[]data1=new byte[1024];
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn09_1.mp4";
			File file2 = new File(path);
			try (FileInputStream in = new FileInputStream(file2);
					FileOutputStream fout1=new FileOutputStream(mydata)) {
			
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				saveFailed = true;
				return;
			}
		
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn09_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn09_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}

	
	
	/**
	 * Row 10's save copies hdn10_1.mp4, the last clip in the numbered series, using the same copy
	 * and scan steps as the other rows.
	 */
	public void save10() {
		int version = android.os.Build.VERSION.SDK_INT;
		
		if (version >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			//SDカードの場所を取得
			sdcard = Environment.getExternalStorageDirectory().getPath();			
		}
		File mydata =new File(sdcard,"hdn10_1.mp4");
		byte[]data1=new byte[1024];
		try{
			String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1/hdn10_1.mp4";
			File file2 = new File(path);
			try (FileInputStream in = new FileInputStream(file2);
					FileOutputStream fout1=new FileOutputStream(mydata)) {
			
			for(;;){
				int len=in.read(data1);
				if( len<=0 )break;
				fout1.write(data1,0,len);
				}
			
			}
			}catch (Exception e){
				saveFailed = true;
				return;
			}
		
		
		MediaScannerConnectionClient mMediaScannerClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override
				public void onScanCompleted(String path, Uri uri) {
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					
					int version = android.os.Build.VERSION.SDK_INT;
					if (version >= 8){
						  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdn10_1.mp4";
					  } else {
						  path = Environment.getExternalStorageDirectory().getPath() + "/hdn10_1.mp4";
					  }
					
					connection.scanFile(path, "video/mp4");
				}
			};
			// Connecting starts the asynchronous scan, and this method returns to the click
			// handler before the scan finishes.
			mMediaScannerConnection.connect();
	}

	
	//　アラート表示メソッド
	public void alert() {
			// Consumes the failure flag, so one failed copy suppresses one dialog and the next
			// save starts from false.
			if(saveFailed) { saveFailed = false; return; }
			String	title = "Information";
			String	message = "動画を保存しました";
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(title);
			builder.setMessage(message);
			// The OK button only logs the button index, and the dialog closes through the default
			// dismissal of a builder button.
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
				}
			});
			builder.create();
			builder.show();
			}
	
		//　アラート表示メソッド
		public void alert2() {
			// Uses the same dialog layout as alert(), with the purchase-required message; it
			// checks no state and so appears on every locked tap.
			String	title = "Information";
			String	message = "アイテムの購入が必要です";
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
				}
			});
			builder.create();
			builder.show();
			}
	
	
	/**
	 * Copies flag1 into MOUVIE for values 1 to 13; any other value, such as the initial 0, puts
	 * nothing, and the stored value stays as it was.
	 */
	public void record() {
		//データの保存
		SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor mEdit = mPref.edit();

		if( flag1 == 1){
			mEdit.putInt("MOUVIE",1);
			
		}else if(flag1 == 2){
			mEdit.putInt("MOUVIE",2);
		
		}else if(flag1 == 3){
			mEdit.putInt("MOUVIE",3);
	
		}else if(flag1 == 4){
			mEdit.putInt("MOUVIE",4);
	
		}else if(flag1 == 5){
			mEdit.putInt("MOUVIE",5);
	
		}else if(flag1 == 6){
			mEdit.putInt("MOUVIE",6);
	
		}else if(flag1 == 7){
			mEdit.putInt("MOUVIE",7);
	
		}else if(flag1 == 8){
			mEdit.putInt("MOUVIE",8);
	
		}else if(flag1 == 9){
			mEdit.putInt("MOUVIE",9);
	
		}else if(flag1 == 10){
			mEdit.putInt("MOUVIE",10);
	
		}else if(flag1 == 11){
			mEdit.putInt("MOUVIE",11);
	
		}else if(flag1 == 12){
			mEdit.putInt("MOUVIE",12);
	
		}else if(flag1 == 13){
			mEdit.putInt("MOUVIE",13);
	
		}
		
		// commit() is synchronous, so the value is on disk before the caller goes on to
		// startActivity.
		mEdit.commit();	
	}
	
}
