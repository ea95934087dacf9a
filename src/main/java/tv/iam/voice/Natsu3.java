/*
 * Shows a list of fifteen voice lines in which each row can either record its row number for the
 * next screen or copy its MP4 into a public folder. onCreate fills the list and picks one of two
 * adapters from the BUY_FLAG_SM2 preference: ListAdapter enables every row, while ListAdapter2
 * enables only the first and answers the rest with the purchase dialog from alert2(). The first
 * row button sets flag1, calls record() to commit it under MOUVIE, then starts Mouvie_sm3. The
 * second button calls the matching saveN(), which copies the file, sets saveFailed on an
 * exception, and otherwise asks the media scanner to index the copy. alert() then reports success
 * unless saveFailed was set, and clears that flag.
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

public class Natsu3 extends ListActivity {
	/**
	 * Row number 1–15 chosen by ListAdapter's first button just before record() reads it; while it
	 * is 0, record() commits the editor without changing MOUVIE.
	 */
	private int flag1=0;
	/**
	 * Connection for the scan started by the latest saveN() call, created by its scanner client.
	 * The callbacks use the client's own reference, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination path rebuilt by each scanner client in onMediaScannerConnected and handed to
	 * scanFile; every saveN() call shares it, so it holds the file of whichever connection
	 * reported most recently.
	 */
	String path;
	/**
	 * Destination folder recomputed at the start of every saveN(): the public Downloads folder on
	 * API 8 and up, the external storage root below that.
	 */
	String sdcard;
	/** Set by a saveN() call whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	/**
	 * Row adapter for the full list: both buttons on every row are live, and the row's position
	 * alone selects which record or save path runs.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		/**
		 * Hold only the views of the row bound most recently; getView overwrites them on every
		 * call, so they carry no per-row state between calls.
		 */
		private TextView mTitle,mTitle2;
		private Button mButton,mButton2;

		public ListAdapter(Context context,List<ItemBean> list) {
			super(context, 0, list);

			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}


		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				// Reuses the recycled row the list offers and inflates the row layout only when
				// none is available.
				view = mInflater.inflate(R.layout.row, null);
			}


			ItemBean item = getItem(position);
			
			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				
				// Button Set
				mButton = (Button) view.findViewById(R.id.detailButton);
				// A new listener replaces the old one on every bind, so a recycled row captures
				// the position it shows now rather than the one it was first inflated for.
				mButton.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
				
						// Maps the 0-based position to a 1-based row number: position 0 sets flag1
						// to 1, position 14 sets it to 15; a position outside that range skips
						// record() yet still reaches startActivity below.
						if(position+1 == 1){
							flag1=1;
							record();
						}else if(position+1 == 2){
							flag1=2;
							record();
						}else if(position+1 == 3){
							flag1=3;
							record();
						}else if(position+1 == 4){
							flag1=4;
							record();
						}else if(position+1 == 5){
							flag1=5;
							record();
						}else if(position+1 == 6){
							flag1=6;
							record();
						}else if(position+1 == 7){
							flag1=7;
							record();
						}else if(position+1 == 8){
							flag1=8;
							record();
						}else if(position+1 == 9){
							flag1=9;
							record();
						}else if(position+1 == 10){
							flag1=10;
							record();
						}else if(position+1 == 11){
							flag1=11;
							record();
						}else if(position+1 == 12){
							flag1=12;
							record();
						}else if(position+1 == 13){
							flag1=13;
							record();
						}else if(position+1 == 14){
							flag1=14;
							record();
						}else if(position+1 == 15){
							flag1=15;
							record();
						}
					
						// commit() in record() writes synchronously, so MOUVIE is already stored
						// when Mouvie_sm3 is started.
						Intent intent = new Intent(Natsu3.this, Mouvie_sm3.class);
						startActivity(intent);
					}
				});
				
				// Button Set
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {

						// Position 0 calls save1(), which copies a raw resource packaged with the
						// app; positions 1–14 call save2() through save15(), which copy from the
						// app's own external files folder.
						if(position+1 == 1){
							save1();
						}else if(position+1 == 2){
							save2();
						}else if(position+1 == 3){
							save3();
						}else if(position+1 == 4){
							save4();
						}else if(position+1 == 5){
							save5();
						}else if(position+1 == 6){
							save6();
						}else if(position+1 == 7){
							save7();
						}else if(position+1 == 8){
							save8();
						}else if(position+1 == 9){
							save9();
						}else if(position+1 == 10){
							save10();
						}else if(position+1 == 11){
							save11();
						}else if(position+1 == 12){
							save12();
						}else if(position+1 == 13){
							save13();
						}else if(position+1 == 14){
							save14();
						}else if(position+1 == 15){
							save15();
						}
						// Runs after any branch; when the chosen saveN() failed, alert() only
						// clears saveFailed and shows nothing.
						alert();

						}

				});

			}

			return view;
		}
	}

	/**
	 * Row adapter used when BUY_FLAG_SM2 is 0: same layout and text bindings as ListAdapter, but
	 * only the first row's buttons act, and every other row answers both buttons with the purchase
	 * dialog.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle,mTitle2;
		private Button mButton,mButton2;

		public ListAdapter2(Context context,List<ItemBean> list) {
			super(context, 0, list);

			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}


		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}


			ItemBean item = getItem(position);
			
			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				
				// Button Set
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {

						// Only position 0 records and opens Mouvie_sm3; flag1 is fixed at 1 here,
						// so MOUVIE is rewritten with the same value onCreate already stored.
						if(position+1 == 1){
							flag1=1;
							record();
							Intent intent = new Intent(Natsu3.this, Mouvie_sm3.class);
							startActivity(intent);
						}else{
							alert2();
						}
					
						
					}
				});
				
				// Button Set
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {

						if(position+1 == 1){
							// save1() reads from a resource bundled with the app, so the first row
							// can be saved without any file in the external download folder.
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


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Lets the hardware volume keys adjust the music stream while this screen is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);
		
		Button back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Each bean supplies the two texts of a row: getName() fills the first text view and
		// getUrl() the second; only bean1 is given a second text.
		final ItemBean bean1 = new ItemBean();
		final ItemBean bean2 = new ItemBean();
		final ItemBean bean3 = new ItemBean();
		final ItemBean bean4 = new ItemBean();
		final ItemBean bean5 = new ItemBean();
		final ItemBean bean6 = new ItemBean();
		final ItemBean bean7 = new ItemBean();
		final ItemBean bean8 = new ItemBean();
		final ItemBean bean9 = new ItemBean();
		final ItemBean bean10 = new ItemBean();
		final ItemBean bean11 = new ItemBean();
		final ItemBean bean12 = new ItemBean();
		final ItemBean bean13 = new ItemBean();
		final ItemBean bean14 = new ItemBean();
		final ItemBean bean15 = new ItemBean();
		
		bean1.setName("フハハハハッ　いよいよ俺様の季節がやってきたようだな！");
		bean2.setName("貴様！暑いじゃないか！");
		bean3.setName("この暑さ、これが夏というものか！");
		bean4.setName("クソッ、夏の野郎め、この俺をここまでアツくさせるとはな");
		bean5.setName("蝉の野郎め、夏の間だけというなら、見逃してやる");
		bean6.setName("やはり夏は海だな、貴様もそう思うだろう？");
		bean7.setName("やはり夏は山だな、貴様もそう思うだろう？");
		bean8.setName("夏の大三角形だと？ふん、では壊すのは勘弁してやろう");
		bean9.setName("七夕？ほう、この星にも願いを叶えるものがあるのか");
		bean10.setName("短冊に願い事？くだらん！俺は欲しいものは自分の手で手に入れる！");
		bean11.setName("短冊に願い事？フッ ならば俺の願いは永遠の命だ");
		bean12.setName("フン 地上から眺める星というのもいいものだな");
		bean13.setName("俺様に忠誠を誓えば、このスイカの半分をくれてやろうじゃないか");
		bean14.setName("これが扇風機か！ ﾌﾌﾌﾌﾌ・・・ 「あーーー」 ﾌﾊﾊﾊﾊ！ 「あーーー」");
		bean15.setName("ぐわあああ・・・っ！な、なんだこれはっ！頭が、キーンとしやがるっ・・・！（かき氷を食べて）");
		

		bean1.setUrl("SAMPLE");

		// List order fixes the row numbers: bean1 is position 0, so its buttons map to MOUVIE 1
		// and save1(), and bean15 is position 14, mapping to MOUVIE 15 and save15().
		List<ItemBean> objects = new ArrayList<ItemBean>();


		objects.add(bean1);
		objects.add(bean2);
		objects.add(bean3);
		objects.add(bean4);
		objects.add(bean5);
		objects.add(bean6);
		objects.add(bean7);
		objects.add(bean8);
		objects.add(bean9);
		objects.add(bean10);
		objects.add(bean11);
		objects.add(bean12);
		objects.add(bean13);
		objects.add(bean14);
		objects.add(bean15);
		
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed=pref.edit();
		
		// Resets MOUVIE to 1 each time the screen is created, so the stored choice points at the
		// first row until record() stores another one.
		ed.putInt("MOUVIE",1);
		ed.commit();
		
		// 0, which is also the result when the key is absent, selects the restricted adapter and 1
		// the full one; any other value leaves no adapter set, so no rows are shown.
		int FLAG=pref.getInt("BUY_FLAG_SM2",0);
		
		if(FLAG==0){
		setListAdapter(new ListAdapter2(getApplicationContext(), objects));
		
		}else if(FLAG==1){
			setListAdapter(new ListAdapter(getApplicationContext(), objects));
		}


	}
	/**
	 * Copies flag1 into the MOUVIE preference for values 1 to 15, e.g. flag1 = 7 stores 7; for any
	 * other value the editor is committed with nothing changed.
	 */
	public void record(){

		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed=pref.edit();
		
		if(flag1==1){
			ed.putInt("MOUVIE",1);
		}else if(flag1==2){
			ed.putInt("MOUVIE",2);
		}else if(flag1==3){
			ed.putInt("MOUVIE",3);
		}else if(flag1==4){
			ed.putInt("MOUVIE",4);
		}else if(flag1==5){
			ed.putInt("MOUVIE",5);
		}else if(flag1==6){
			ed.putInt("MOUVIE",6);
		}else if(flag1==7){
			ed.putInt("MOUVIE",7);
		}else if(flag1==8){
			ed.putInt("MOUVIE",8);
		}else if(flag1==9){
			ed.putInt("MOUVIE",9);
		}else if(flag1==10){
			ed.putInt("MOUVIE",10);
		}else if(flag1==11){
			ed.putInt("MOUVIE",11);
		}else if(flag1==12){
			ed.putInt("MOUVIE",12);
		}else if(flag1==13){
			ed.putInt("MOUVIE",13);
		}else if(flag1==14){
			ed.putInt("MOUVIE",14);
		}else if(flag1==15){
			ed.putInt("MOUVIE",15);
		}
		ed.commit();
 }	
	/**
	 * Copies the raw resource R.raw.vjsm01_1 to vjsm01_1.mp4 in the sdcard folder, then has the
	 * media scanner index the copy; if the copy throws, it sets saveFailed and returns before any
	 * scan starts.
	 */
	public void save1() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		// The file name must match the one onMediaScannerConnected appends to path, or the scan
		// would target a different file than the one written here.
		File file = new File(sdcard, "vjsm01_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try (FileOutputStream fos = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(
					R.raw.vjsm01_1)) {
			// read() returns -1 at end of stream, which the <= 0 test turns into the exit; each
			// pass writes only the bytes actually read, so a 2500-byte file goes out as 1024, 1024
			// and 452.
			int count = 0;
			while (true) {
				count = in.read(buf);
				if (count <= 0)
					break;
				fos.write(buf, 0, count);
			}
		} catch (Exception e) {
			// The output stream is opened before the resource, so by the time an exception lands
			// here the destination may already exist, emptied or partly written; both streams are
			// closed before this block runs.
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          // Runs while the client is being constructed; passing this registers the client
	          // itself for both callbacks, and the application context keeps the connection
	          // independent of this activity's lifetime.
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  // Releases the connection once the single scan requested below has finished;
	                  // the path parameter here shadows the activity field.
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  // path here is the activity's field; it is rebuilt with the same rule that
	                  // chose sdcard, giving e.g. <Downloads>/vjsm01_1.mp4 on API 8 and up.
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm01_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm01_1.mp4";
	                  }
	                  // An explicit video/mp4 type makes the scanner index the copy with that type
	                  // instead of inferring it from the extension.
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		// The client above stored its connection in the field; both callbacks use their own.
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same flow as save1(), but the source is vjsm02_1.mp4 inside mp4_sm_vejita_v1 in the app's
	 * external Downloads files folder, so it succeeds only once that file has been placed there.
	 */
	public void save2() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm02_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     // getExternalFilesDir returns null when external storage is unavailable; toString()
		     // then throws, and the catch below records the failure as saveFailed.
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm02_1.mp4";
       	  	 File f = new File(filePath);
			// The input is opened before the output, so a missing source throws before the
			// destination is created or emptied, and any earlier copy there survives.
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
	         	int count = 0;
			
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm02_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm02_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm03_1.mp4 from mp4_sm_vejita_v1 in the app's external Downloads files folder to
	 * the same name in sdcard, then scans it; ListAdapter calls it for position 2.
	 */
	public void save3() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		// FileOutputStream truncates an existing file of this name when it opens, so a repeated
		// save replaces the earlier copy instead of appending to it.
		File file = new File(sdcard, "vjsm03_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm03_1.mp4";
      	  	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
      	  	 
				int count = 0;
			
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm03_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm03_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm04_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the fourth row of the full list.
	 */
	public void save4() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm04_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm04_1.mp4";
       	  	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			// Returning here leaves saveFailed set, and the alert() call that follows this method
			// in the click handler consumes it.
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm04_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm04_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm05_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the fifth row of the full list.
	 */
	public void save5() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm05_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm05_1.mp4";
      	  	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				// The inner try-with-resources closes both streams whether the loop ends or
				// throws; the outer try only turns any failure into saveFailed.
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm05_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm05_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm06_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the sixth row of the full list.
	 */
	public void save6() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm06_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm06_1.mp4";
      	  	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		// Building the client also builds its connection, but nothing is bound to the scanner
		// until connect() is called at the end of this method.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm06_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm06_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm07_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the seventh row of the full list.
	 */
	public void save7() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm07_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm07_1.mp4";
      	  	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm07_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm07_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		// connect() returns without waiting; the scan itself is requested later, from
		// onMediaScannerConnected, after this method has returned.
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm08_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the eighth row of the full list.
	 */
	public void save8() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm08_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm08_1.mp4";
        	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          // On API 8 and up this yields the same path as new File(sdcard,
	                          // "vjsm08_1.mp4") above, because both start from the public
	                          // Downloads folder.
	                          path += "/vjsm08_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm08_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm09_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the ninth row of the full list.
	 */
	public void save9() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm09_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm09_1.mp4";
        	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm09_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm09_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		// If another save replaces the field before this scan connects, this client still scans
		// and disconnects through the connection it created.
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm10_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the tenth row of the full list.
	 */
	public void save10() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm10_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     // Source and destination share the file name and differ only in folder: app-specific
		     // external storage here, sdcard for the copy.
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm10_1.mp4";
        	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm10_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm10_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm11_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the eleventh row of the full list.
	 */
	public void save11() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		// Resolved against sdcard as set just above, so the copy lands in the public Downloads
		// folder on API 8 and up and in the storage root below that.
		File file = new File(sdcard, "vjsm11_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
		     String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm11_1.mp4";
    	  	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm11_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm11_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm12_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the twelfth row of the full list.
	 */
	public void save12() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm12_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
			 String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm12_1.mp4";
        	 File f = new File(filePath);
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					// An empty source reads -1 at once, so the loop exits immediately and leaves
					// an empty file at the destination, which is still scanned.
					if (count <= 0) 
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm12_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm12_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm13_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the thirteenth row of the full list.
	 */
	public void save13() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm13_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
			// The subfolder name is fixed, so only a file stored under that exact folder and name
			// in the app's Downloads files folder can be copied.
			String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm13_1.mp4";
        	File f = new File(filePath); 
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm13_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm13_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm14_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the fourteenth row of the full list.
	 */
	public void save14() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm14_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
			String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm14_1.mp4";
        	File f = new File(filePath);  
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			// Skips the scanner as well, so a failed copy neither connects to the media scanner
			// nor changes path.
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm14_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm14_1.mp4";
	                  }
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies vjsm15_1.mp4 from the app's mp4_sm_vejita_v1 folder to sdcard and scans it; reached
	 * from the fifteenth and last row of the full list.
	 */
	public void save15() {
		
		// SDカードのパスを取得
		if (Build.VERSION.SDK_INT >= 8) {
		sdcard =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard, "vjsm15_1.mp4");

		// バッファ
		byte[] buf = new byte[1024];

		// MP4ファイルの保存
		try {
			String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1/vjsm15_1.mp4";
			File f = new File(filePath);  
			try (InputStream in  =new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(file)) {
				int count = 0;
				while (true) {
					count = in.read(buf);
					if (count <= 0)
						break;
					fos.write(buf, 0, count);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	          MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	          @Override
	          public void onScanCompleted(String path, Uri uri) {
	                  connection.disconnect();
	          }
	          @Override
	          public void onMediaScannerConnected() {
	                  if (Build.VERSION.SDK_INT >= 8) {
	                          path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	                          path += "/vjsm15_1.mp4";
	                  } else {
	                          path = Environment.getExternalStorageDirectory().getPath();
	                          path += "/vjsm15_1.mp4";
	                  }
	                  // Scans the exact file written above, whose name ends in vjsm15_1.mp4, with
	                  // the explicit video/mp4 type.
	                  connection.scanFile(path, "video/mp4");
	          }
		};
		
		mMediaScannerConnection.connect();
	}
	/**
	 * Dialog shown after a save button press. It does not appear when the copy failed.
	 */
	public void alert() {
		// Consumes the flag so the next save starts clear: after a failed copy this shows nothing
		// and resets saveFailed, and after a successful copy it is already false.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		//ダイアログタイトルを設定します。
		builder.setTitle("Information");

		//メッセージを設定します。
		builder.setMessage("動画を保存しました");
		//肯定ボタンとリスナーを設定します。
		builder.setPositiveButton("OK",
		new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the positive-button constant; the dialog closes on its own after the
				// press, so logging is the only action here.
				Log.d("AlertDialog", "Positive which :" + which);
				}
			});

		//ダイアログを作成して表示します。
		builder.create();
		// show() creates and displays its own dialog from the builder's settings.
		builder.show();
}
	/**
	 * Purchase-required notice that ListAdapter2 shows for both buttons of every row after the
	 * first; it changes no preference and starts no save.
	 */
	public void alert2() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		//ダイアログタイトルを設定します。
		builder.setTitle("Information");

		//メッセージを設定します。
		builder.setMessage("アイテムの購入が必要です");
		//肯定ボタンとリスナーを設定します。
		builder.setPositiveButton("OK",
		new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Like alert(), the OK handler only logs the button constant and leaves closing
				// the dialog to the framework.
				Log.d("AlertDialog", "Positive which :" + which);
				}
			});

		//ダイアログを作成して表示します。
		builder.create();
		builder.show();
	}
}
