/*
 * Shows ten captioned video rows, each with a play button and a save button, and locks every row
 * but the first unless a stored purchase flag is 1. onCreate resets the stored "MOUVIE" number to
 * 1, then picks ListAdapter when "BUY_FLAG26" is 1 or ListAdapter2 when it is 0. A play tap puts
 * the row's 1-based number in flag1, record() stores it under "MOUVIE", and Mouvie_hina6 is
 * started. A save tap runs the matching saveN, which copies one mp4 into the Downloads folder and
 * asks the media scanner to index it; alert() then confirms unless the copy failed. Both adapters
 * share the activity's flag1, saveFailed, sdcard, path and scanner fields.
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

public class Hina6 extends ListActivity{
	
	/**
	 * Recomputed at the start of every saveN as the destination folder: the public Downloads
	 * directory on SDK 8 and later, otherwise the external storage root.
	 */
	String sdcard;//自分のSDカードへのパス
	/**
	 * Written inside each scanner callback just before scanFile, so it holds the path of the most
	 * recent scan; it is built the same way as sdcard plus the file name.
	 */
	String path;//メディアスキャンするファイルのパス
	/**
	 * Every save call replaces this field with the connection its scanner client created. The
	 * callbacks use their own connection, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;

    /**
     * Row number 1 to 10 of the last play tap. record() reads it and writes the same number under
     * "MOUVIE"; the initial 0 or any other value makes record() commit without writing a key.
     */
    private int flag1=0;
    /** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
    private boolean saveFailed = false;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout line.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//タイトルなし
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);// メディア音量で調整
		setContentView(R.layout.main);
		//戻るボタン
		Button button1 = (Button)findViewById(R.id.back);
		// The back button only finishes this activity, returning to whatever screen is below it.
		button1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				finish();
			}
		});


        // List position p maps to video number p + 1 in both adapters, so the order of the
        // items.add calls below decides which video each caption plays and saves.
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

        item1.setName("ひな祭はやっぱりいいもんだべなぁ(´∀｀)");
        item2.setName("ひな人形はめんこいねぇ(・∀・)");
        item3.setName("どうだべ？うちの自慢のひな人形は？（　＾ω＾）");
        item4.setName("へえーなまら立派なひな壇でないかえΣｒ(‘Д‘ｎ）");
        item5.setName("なんか、気のせいか・・お前までめんこく見えるざね(´∀｀*)");
        item6.setName("今日のお前はおひな様だべ・・何でも好きなこと言ってみろ(￣ー￣)");
        item7.setName("人形のおひな様より、オレは目の前のおひな様の方が大事だべさ( ^,_ゝ^)");
        item8.setName("お内裏様とお雛様・・俺たちもあんな二人になるべ(*´σｰ｀)");
        item9.setName("はぁ、お前もあのおひな様の半分でもめんこければなぁ、隣にいる俺の身にもなって欲しいべや(´Д⊂ヽ");
        item10.setName("あの雛人形みたいに・・いつも俺の隣に居てけれや(´∀｀*)");

        // Only the first item gets a url; getView puts getUrl() into the second text view of every
        // row.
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

		//再生する動画の番号を1に初期化
		 SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Hina6.this);
		 SharedPreferences.Editor edit = pref.edit();
		 edit.putInt("MOUVIE", 1);
		 edit.commit();
		 
		 //購入状態によって表示するアダプターを切り替える
		 SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(this);
			 // Defaults to 0 when the key was never written. Only 0 and 1 set an adapter; any
			 // other value leaves the list with no adapter.
			 int buy_flag = pref2.getInt("BUY_FLAG26", 0);
			 if(buy_flag==0){
				 setListAdapter(new ListAdapter2(getApplicationContext(), items));
			 }else if(buy_flag==1){
				 setListAdapter(new ListAdapter(getApplicationContext(), items));
			 }
	}
    /**
     * Adapter for the bought state: each row's play and save buttons act on that row's own video
     * number.
     */
    class ListAdapter extends ArrayAdapter<ItemBean>{

        // xmlからviewを生成したい時に必要
        private LayoutInflater mInflater;
        /**
         * Scratch references overwritten on every getView call; they point at the views of
         * whichever row was bound most recently.
         */
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;

        public ListAdapter(Context context, List<ItemBean> items) {
            // Resource id 0 is passed because getView inflates R.layout.row itself and never uses
            // ArrayAdapter's default view creation.
            super(context, 0, items);
            mInflater = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // A recycled convertView keeps its old listeners, but both buttons get new listeners
            // below on every bind, so the captured position matches the row now shown.
            if (view == null) {
                // xmlファイルから行のviewを作成
                view = mInflater.inflate(R.layout.row , null);
            }

            ItemBean item = getItem(position);
            if(item != null) {
                mTitle = (TextView) view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());

                mTitle2 = (TextView) view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());

                mButton = (Button) view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener(){
                	public void onClick(View v){
                		// position + 1 gives the 1-based video number: position 3 sets flag1 to 4
                		// and record() stores "MOUVIE" = 4. A position outside 0 to 9 skips
                		// record(), but the activity is still started.
                		if(position + 1 == 1){
               				flag1=1;
               				record();
               			}else if(position + 1 == 2){
               				flag1=2;
               				record();
               			}else if(position + 1 == 3){
               				flag1=3;
               				record();
               			}else if(position + 1 == 4){
               				flag1=4;
               				record();
               			}else if(position + 1 == 5){
               				flag1=5;
               				record();
               			}else if(position + 1 == 6){
               				flag1=6;
               				record();
               			}else if(position + 1 == 7){
               				flag1=7;
               				record();
               			}else if(position + 1 == 8){
               				flag1=8;
               				record();
               			}else if(position + 1 == 9){
               				flag1=9;
               				record();
               			}else if(position + 1 == 10){
               				flag1=10;
               				record();
               			}
	            		// record() has already committed by this point, so the stored number is in
	            		// place before Mouvie_hina6 starts.
	            		Intent intent = new Intent(Hina6.this, Mouvie_hina6.class);
	            		startActivity(intent);
                	}
                });
                mButton2 = (Button) view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener(){
                	public void onClick(View v){  
                		// Each saveN copies its file on the UI thread and returns before the media
                		// scan ends; the scan finishes later through the scanner callbacks.
                		if(position + 1 == 1){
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
                		// Shown right after the save method returns. A failed copy sets
                		// saveFailed, and alert() then shows nothing.
                		alert();
                	}
                });
            }
            return view;
        }
    }
    /**
     * Adapter for the unbought state: only the first row can play or save, and every other row
     * answers both buttons with alert2().
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean>{

        // xmlからviewを生成したい時に必要
        private LayoutInflater mInflater;
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;

        public ListAdapter2(Context context, List<ItemBean> items) {
            super(context, 0, items);
            mInflater = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                // xmlファイルから行のviewを作成
                view = mInflater.inflate(R.layout.row , null);
            }

            ItemBean item = getItem(position);
            if(item != null) {
                mTitle = (TextView) view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());

                mTitle2 = (TextView) view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());

                mButton = (Button) view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener(){
                	public void onClick(View v){
                		// Position 0 stores 1 and starts Mouvie_hina6; any other row shows alert2
                		// and leaves "MOUVIE" unchanged.
                		if(position + 1 == 1){
               				flag1=1;
               				record();
	                		Intent intent = new Intent(Hina6.this, Mouvie_hina6.class);
	                		startActivity(intent);
               			}else{
               				alert2();
               			}
                	}
                });
                mButton2 = (Button) view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener(){
                	public void onClick(View v){  
                		if(position + 1 == 1){
               				// Same save-then-confirm order as in ListAdapter, limited to the first
               				// video.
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
     * Copies the bundled raw resource hdh01_1 into sdcard as hdh01_1.mp4, then has the media
     * scanner index it. FileOutputStream truncates, so an existing file of that name is
     * overwritten. On any exception saveFailed is set and the method returns before any scanner is
     * created.
     */
    public void save1(){
		// getExternalStoragePublicDirectory exists from API level 8; older devices write to the
		// storage root instead.
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh01_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    // try-with-resources closes both streams in reverse order, in1 then out1, even when the
	    // copy throws.
	    try (
			OutputStream out1 = new FileOutputStream(destFile1);
			InputStream in1 = getResources().openRawResource(R.raw.hdh01_1)) {//リソースのファイル名
			int readBytes1;
			// read returns -1 at end of stream, and the > 0 test also stops on 0. Each write uses
			// readBytes1, so a short final read of, say, 300 of 1024 bytes writes only those 300.
			while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// This field initializer runs while the anonymous client is being constructed, so
			// mMediaScannerConnection already holds this client's connection by the time connect()
			// is called below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// Built the same way as sdcard above, so the path names the file just written.
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh01_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh01_1.mp4";
				}
					// scanFile may only be issued once the service has connected, which is why it
					// sits in this callback rather than after connect().
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				// Disconnecting after the single scan releases the service binding this client
				// opened.
				connection.disconnect();
			}
		};
		// connect() is asynchronous: onMediaScannerConnected runs later, so save1 returns and
		// alert() appears before the scan has run.
		mMediaScannerConnection .connect();
    }
    /**
     * The source is hdh02_1.mp4 inside mp4_hokkai_hina_v1 under the app's external Downloads
     * folder. If that file is absent, FileInputStream throws before the destination is opened.
     */
    public void save2(){
		// The destination folder is chosen exactly as in save1; only the source differs, being a
		// file rather than a raw resource.
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh02_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			// getExternalFilesDir returns null when external storage is unavailable; the
			// NullPointerException from toString() then lands in the catch below like any other
			// failure.
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh02_1.mp4";
			File file = new File(origin);
			// Both streams are closed on leaving this block, out1 first, before the outer catch or
			// the scanner setup runs.
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// As in save1, the initializer sets the shared field during construction, so the
			// connect() call at the end of this method acts on this client's connection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh02_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh02_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection .connect();
   }
    /**
     * Same copy and scan as save2, for hdh03_1.mp4; only the file name differs.
     */
    public void save3(){
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh03_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh03_1.mp4";
			File file = new File(origin);
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh03_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh03_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection .connect();
   }
    /**
     * Same copy and scan as save2, for hdh04_1.mp4.
     */
    public void save4(){
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh04_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh04_1.mp4";
			File file = new File(origin);
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh04_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh04_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection .connect();
   }
    /**
     * Same copy and scan as save2, for hdh05_1.mp4.
     */
    public void save5(){
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh05_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh05_1.mp4";
			File file = new File(origin);
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh05_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh05_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection .connect();
   }
    /**
     * Same copy and scan as save2, for hdh06_1.mp4.
     */
    public void save6(){
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh06_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh06_1.mp4";
			File file = new File(origin);
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh06_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh06_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection .connect();
   }
    /**
     * Same copy and scan as save2, for hdh07_1.mp4.
     */
    public void save7(){
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh07_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh07_1.mp4";
			File file = new File(origin);
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh07_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh07_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection .connect();
   }
    /**
     * Same copy and scan as save2, for hdh08_1.mp4.
     */
    public void save8(){
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh08_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh08_1.mp4";
			File file = new File(origin);
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh08_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh08_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection .connect();
   }
    /**
     * Same copy and scan as save2, for hdh09_1.mp4.
     */
    public void save9(){
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh09_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh09_1.mp4";
			File file = new File(origin);
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh09_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh09_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection .connect();
   }
    /**
     * Same copy and scan as save2, for hdh10_1.mp4; the two-digit number keeps the naming pattern
     * of the other nine files.
     */
    public void save10(){
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = 
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    File destFile1 = new File(sdcard, "hdh10_1.mp4");//ファイル名	    
	    byte[] buf1 = new byte[1024];
	    try {
			String origin = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
			+"/mp4_hokkai_hina_v1/hdh10_1.mp4";
			File file = new File(origin);
			try (InputStream in1 = new FileInputStream(file);
					OutputStream out1 = new FileOutputStream(destFile1)) {
				int readBytes1;
				while ((readBytes1 = in1.read(buf1)) > 0) {out1.write(buf1, 0, readBytes1);}
			}
	    } catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = 
					 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdh10_1.mp4";
				}else{
					path = 
							Environment.getExternalStorageDirectory().getPath() + "/hdh10_1.mp4";
				}
					connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
			}
		};
		// By now the client's initializer has replaced the field, so any earlier save's connection
		// is no longer referenced here.
		mMediaScannerConnection .connect();
   }

    /**
     * Confirmation dialog shown after a save tap, unless the copy failed. OK only logs the button
     * id.
     */
    public void alert(){
		// Clearing the flag here means one failed save hides exactly one dialog; the next
		// successful save shows it again.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
	    alert.setTitle("Information");
	    alert.setMessage("動画を保存しました");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
		alert.create();
		// Builder.show() creates and displays the dialog in one step, with no reference kept.
		alert.show();
    }
    /**
     * Purchase-needed dialog that ListAdapter2 shows for every row but the first. Unlike alert(),
     * it ignores saveFailed.
     */
    public void alert2(){
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
	    alert.setTitle("Information");
	    alert.setMessage("アイテムの購入が必要です");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
		alert.create();
		alert.show();
    }

    /**
     * Maps flag1 to the stored "MOUVIE" number: each branch writes the value it tests, so flag1 =
     * 7 stores 7. Values outside 1 to 10 commit an empty edit, which leaves the stored number as
     * it was.
     */
    public void record(){
    	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Hina6.this);
    	 SharedPreferences.Editor edit = pref.edit();
    	 if(flag1==1){
			 edit.putInt("MOUVIE", 1);
		 }else if(flag1==2){
			 edit.putInt("MOUVIE", 2);
		 }else if(flag1==3){
			 edit.putInt("MOUVIE", 3);
		 }else if(flag1==4){
			 edit.putInt("MOUVIE", 4);
		 }else if(flag1==5){
			 edit.putInt("MOUVIE", 5);
		 }else if(flag1==6){
			 edit.putInt("MOUVIE", 6);
		 }else if(flag1==7){
			 edit.putInt("MOUVIE", 7);
		 }else if(flag1==8){
			 edit.putInt("MOUVIE", 8);
		 }else if(flag1==9){
			 edit.putInt("MOUVIE", 9);
		 }else if(flag1==10){
			 edit.putInt("MOUVIE", 10);
		 }
        // commit() writes synchronously, so the number is saved before the caller goes on to start
        // Mouvie_hina6.
        edit.commit();
    }

}
