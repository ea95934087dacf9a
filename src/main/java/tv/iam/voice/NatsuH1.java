/*
 * Shows fifteen rows, each with a play button and a save button, and acts on the row's number. The
 * stored int BUY_FLAG_SH1 selects the adapter: 0 (or an absent key) gives ListAdapter2, where only
 * the first row works and other rows show a purchase alert; 1 gives ListAdapter, where all fifteen
 * rows work. The play button puts the row number in flag1, record() stores it under MOUVIE, and
 * Mouvie_smh1 starts. The save button calls the matching saveN, which copies an mp4 into the
 * public Downloads directory and asks the media scanner to index it. alert() then confirms the
 * save unless saveN set saveFailed.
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
 * The two adapters are inner classes, so their click handlers can set flag1 and call record,
 * saveN, alert and alert2 on this activity.
 */
public class NatsuH1 extends ListActivity {

	/**
	 * Row number from 1 to 15, set by a play-button handler just before it calls record(). It
	 * stays 0 until a play button is pressed, and record() stores nothing for 0.
	 */
	private int flag1 = 0 ;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// The hardware volume keys then change the music stream while this screen is in front, so
		// they set the level of any audio it plays.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		
		// For setListAdapter to find the list, a ListActivity layout must contain a ListView with
		// the id android.R.id.list. R.id.back and the list both come from this layout.
		setContentView(R.layout.main);

		// 戻るボタンの設定
		Button backButton = (Button)findViewById(R.id.back);
		// Finishing closes this screen and returns to whatever launched it. Nothing else happens
		// here.
		backButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v){
				finish();
			}
		});
		

		// ListViewに表示するデータをListに格納
		ItemBean item0 = new ItemBean();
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

		// These names appear in the row's nameText view. Changing a name does not change the video
		// linked to that row, because videos are chosen by position alone.
		item0.setName("うっひょー　夏休みやー！遊ぶでー！");
		item1.setName("いよいよ 待ちに待ったこの時が！夏休みや！");
		item2.setName("夏休みといえばハワイや！俺はハワイにいくんや！");
		item3.setName("夏休みはアウトドア！外に出んと勿体ないわ！");
		item4.setName("ちゃんとご先祖様に手ぇ合わせとかんとな");
		item5.setName("海に山にキャンプの季節や！");
		item6.setName("ふっふっふ　誰にも気兼ねせず昼まで寝てられるわ");
		item7.setName("夏休みといえば、夏祭りも楽しみやな！");
		item8.setName("どや、俺の浴衣姿もなかなかのもんやろ");
		item9.setName("夏はやっぱり花火やな！たーまーやーってな♪");
		item10.setName("夏休みのために鍛えたこの身体、存分に見せたるわ！");
		item11.setName("かーっ　やりたいことが多すぎて、夏休みだけじゃ足らんわ！");
		item12.setName("夏休みはええねんやけど、人混みは苦手やなぁ");
		item13.setName("水分補給はしっかりして熱中症に気ぃつけてな");
		item14.setName("思いっきり遊んだあとは、勉強もおろそかにせんようにな");
		
		// タグを表すデータをListに格納
				item0.setUrl("SAMPLE");

		// Listデータの作成
		List<ItemBean> items = new ArrayList<ItemBean>();
		// Keep this order in step with the saveN numbering: position 0 maps to save1 and
		// shhh01_1.mp4, and position 14 maps to save15 and shhh15_1.mp4.
		items.add(item0);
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


		

		
		
		

		// MOUVIE is reset to 1 each time this activity is created. It holds the first row until a
		// play button records another number.
		SharedPreferences pref3 = PreferenceManager.getDefaultSharedPreferences(this);
		// commit() writes the value to storage before it returns.
		Editor ed3 = pref3.edit();
		ed3.putInt("MOUVIE", 1);
		ed3.commit();
				
		
		// This reads the same default preference file as pref3. The second lookup returns the same
		// data.
		SharedPreferences pref5 = PreferenceManager.getDefaultSharedPreferences(this);
		int result1 = pref5.getInt("BUY_FLAG_SH1", 0);
		
		// A missing key reads as 0, so the limited adapter is the default. A stored value other
		// than 0 or 1 matches neither branch, no adapter is set and the list stays empty.
		if(result1 == 0){
			// Both adapters receive the application context, which they use only to get a
			// LayoutInflater. Dialogs are built later against the activity itself.
			setListAdapter(new ListAdapter2(getApplicationContext(),items));
		}else if(result1 ==1){
			// Adapterを作成してListViewに表示させる
			setListAdapter(new ListAdapter(getApplicationContext(),items));
    	}
			
		
		
	}
	

	/**
	 * 動画保存1
	 */
	
	String sdcard;
	/**
	 * Full path of the file being scanned. Each scanner callback sets it, so whichever save's
	 * callback ran last determines its value.
	 */
	String path;
	/**
	 * Holds the connection made by the most recent save. Each save replaces it when it builds its
	 * scanner client.
	 */
	MediaScannerConnection mMediaScannerConnection;
    		
	
	/**
	 * Copies the raw resource shhh01_1 to shhh01_1.mp4 in the public Downloads directory and
	 * starts an asynchronous media scan. Success or failure is reported only through saveFailed.
	 */
	public void save1() { 
    	// FROYO is API level 8, the level that added getExternalStoragePublicDirectory. Older
    	// devices write to the root of external storage.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        // FileOutputStream without append truncates an existing file of this name, so saving twice
        // overwrites the first copy. If the directory does not exist, opening throws and the catch
        // runs.
        File file = new File(this.sdcard, "shhh01_1.mp4");
        // The copy moves at most 1024 bytes per read and write.
        byte[] b = new byte[1024];        	// ファイルコピー
        // Any exception during the copy is caught, and the method returns before the scan below.
        try {
            fos = new FileOutputStream(file);
            in = getResources().openRawResource(R.raw.shhh01_1);
            // Example with a 2500-byte source: reads return 1024, 1024 and 452, with a write after
            // each, and then -1 ends the loop after 2500 bytes.
            for (;;) {
                int read = in.read(b);
                // The stream returns -1 at end of data. Testing <= 0 catches that.
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            // Both closes are inside the try, so a failure to flush on close is also treated as a
            // failed save.
            in.close();
            fos.close();
        } catch (Exception e) {
            // Each close has its own try, so a failure closing the input still lets the output be
            // closed.
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            // alert() reads this flag straight after this method returns. It is what prevents the
            // success dialog after a failed copy.
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                // This builds the same path as sdcard plus the file name, so the scan targets the
                // file just written.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh01_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh01_1.mp4";
        	} 
                // This callback uses the connection its client created, not
                // mMediaScannerConnection.
                connection.scanFile(path,"video/mp4");
            }
            // The parameter path shadows the field. Disconnecting after the single scan releases
            // the scanner service binding that connect created.
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // The client above built the connection on the application context, so its service
        // binding is not tied to this activity.
        // connect() returns at once. onMediaScannerConnected above runs later and starts the scan.
        mMediaScannerConnection.connect();
    
    
    }
    
    /**
	 * 動画保存2
	 */
	public void save2() { 
    	// Same flow as save1, except that the source is a file the app keeps in its own external
    	// files directory instead of a bundled resource.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh02_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // The source is <app external files>/Downloads subfolder/mp4_sh_heiji_v1/shhh02_1.mp4.
            // getExternalFilesDir can return null when storage is unavailable. toString then
            // throws a NullPointerException, and the catch below turns it into saveFailed.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh02_1.mp4";
			// The source is opened before the destination. A missing source throws
			// FileNotFoundException before the output opens, so an existing copy in Downloads is
			// left untouched.
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            // This is the same 1024-byte copy loop as save1, and it stops at end of file.
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            // Only streams that were actually opened are closed. When the source is missing, both
            // are still null here.
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            // A failed save does not reach the scan code, so no scanner connection is made for it.
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            // This replaces the connection left by any earlier save. A scan that is still pending
            // keeps its own reference through the connection field of its client.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh02_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh02_1.mp4";
        	} 
                // The scan runs only after the service has bound. It must not be called straight
                // after connect().
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                // One scan per connection, so the connection is dropped as soon as this file is
                // indexed.
                connection.disconnect();
            }
        };
        // This starts the bind. The method returns before the scan happens, and the caller shows
        // its dialog meanwhile.
        mMediaScannerConnection.connect();
    
    
    }
    
    /**
	 * 動画保存3
	 */	
	public void save3() { 
    	// Same as save2 for row 3 (position 2): the file shhh03_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh03_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // A missing or unreadable source lands in the catch and sets saveFailed. The Downloads
            // folder is not touched.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh03_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            // Building the client sets mMediaScannerConnection again, now to this save's
            // connection.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh03_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh03_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // connect() is asynchronous. When it binds, the callback above scans the file and then
        // disconnects.
        mMediaScannerConnection.connect();
    
    
    }
    
   
    /**
	 * 動画保存4
	 */	
	public void save4() { 
    	// Row 4 (position 3): copies shhh04_1.mp4 from the app's mp4_sh_heiji_v1 folder to public
    	// Downloads.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh04_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // If the external files directory is unavailable, this line throws, and the method
            // reports failure through saveFailed.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh04_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            // alert() clears this flag again, so the next save starts from false.
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh04_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh04_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // Scanning makes the copied video visible to media apps. The copy itself is already
        // complete at this point.
        mMediaScannerConnection.connect();
    
    
    }
    
    /**
	 * 動画保存5
	 */	
	public void save5() { 
    	// Row 5 (position 4): the same copy-then-scan flow for shhh05_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh05_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh05_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh05_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh05_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh05_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }
    
    /**
	 * 動画保存6
	 */	
	public void save6() { 
    	// Row 6 (position 5): copies and scans shhh06_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh06_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // The subfolder name mp4_sh_heiji_v1 is the same in every save from save2 to save15.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh06_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh06_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh06_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This binds the scanner, and the callback then indexes shhh06_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }
    
    /**
	 * 動画保存7
	 */	
	public void save7() { 
    	// Row 7 (position 6): copies and scans shhh07_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh07_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // The source must already exist under the app's external files directory, or the save
            // fails.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh07_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh07_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh07_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh07_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }
    
    /**
	 * 動画保存8
	 */	
	public void save8() { 
    	// Row 8 (position 7): copies and scans shhh08_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh08_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // This has the same null and missing-file handling as save2. Either case ends in the
            // catch.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh08_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh08_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh08_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh08_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }

    /**
	 * 動画保存9
	 */	
	public void save9() { 
    	// Row 9 (position 8): copies and scans shhh09_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh09_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh09_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh09_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh09_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh09_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }

    /**
	 * 動画保存10
	 */	
	public void save10() { 
    	// Row 10 (position 9): copies and scans shhh10_1.mp4. From here on the two-digit numbers
    	// need no leading zero.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh10_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // Any exception while building this path or opening the file sets saveFailed and skips
            // the scan.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh10_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh10_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh10_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh10_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }

    /**
	 * 動画保存11
	 */	
	public void save11() { 
    	// Row 11 (position 10): copies and scans shhh11_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh11_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // The source comes from the app's own external files folder, and the copy goes to
            // public Downloads.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh11_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh11_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh11_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh11_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }


    /**
	 * 動画保存12
	 */	
	public void save12() { 
    	// Row 12 (position 11): copies and scans shhh12_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh12_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // If the source cannot be read, the catch sets saveFailed and the confirmation dialog
            // is not shown.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh12_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh12_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh12_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh12_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }

    /**
	 * 動画保存13
	 */	
	public void save13() { 
    	// Row 13 (position 12): copies and scans shhh13_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh13_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // The full source path is app external files, then the Downloads subfolder, then
            // mp4_sh_heiji_v1, then shhh13_1.mp4.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh13_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh13_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh13_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh13_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }

    /**
	 * 動画保存14
	 */	
	public void save14() { 
    	// Row 14 (position 13): copies and scans shhh14_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh14_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // A null directory or a missing file both end in the catch below.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh14_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh14_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh14_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh14_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }

    /**
	 * 動画保存15
	 */	
	public void save15() { 
    	// Row 15 (position 14) is the last row: it copies and scans shhh15_1.mp4.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
    		this.sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		this.sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	
    	FileOutputStream fos = null;
    	InputStream in = null;
        File file = new File(this.sdcard, "shhh15_1.mp4");
        byte[] b = new byte[1024];        	// ファイルコピー
        try {
            // This follows the same source layout as the other saves from save2 on. Only the file
            // number differs.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sh_heiji_v1/shhh15_1.mp4";
			File inputfile = new File(filename);
			in = new FileInputStream(inputfile);
            fos = new FileOutputStream(file);
            for (;;) {
                int read = in.read(b);
                if (read <= 0) {
                    break;
                }
                fos.write(b, 0, read);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            try { if (in != null) in.close(); } catch (Exception e2) { }
            try { if (fos != null) fos.close(); } catch (Exception e2) { }
            saveFailed = true;
            return;
        }
        
        // mp4ファイルをデバイスにスキャンさせる
        MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected(){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/shhh15_1.mp4";
           	}else{
        		path = Environment.getExternalStorageDirectory().getPath() + "/shhh15_1.mp4";
        	} 
                connection.scanFile(path,"video/mp4");
            }
            public void onScanCompleted(String path,Uri uri){
                connection.disconnect();
            }
        };
        // This starts the asynchronous scan of shhh15_1.mp4.
        mMediaScannerConnection.connect();
    
    
    }

    		
    
	/**
	 *  保存完了のアラート
	 */
	public void alert() {
	    // Clearing the flag before returning matters. Otherwise every later successful save would
	    // also be silenced.
	    if (saveFailed) { saveFailed = false; return; }
	    // Confirms a save. Both adapters show it right after a save call returns, unless the copy
	    // failed.
	    AlertDialog.Builder ad = new AlertDialog.Builder(this);
	    ad.setTitle("Information");
	    // The dialog reports only the finished copy. The media scan started by the save may still
	    // be running.
	    ad.setMessage("動画を保存しました");
	  
	    // The OK handler only logs which button was pressed. Closing the dialog is left to the
	    // builder's default behaviour.
	    ad.setPositiveButton("OK",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                        //　ＯＫボタン押下時
	                        Log.d("AlertDialog", "Positive which :" + which);
	                    }
	                });
	
	    ad.create();
	    ad.show();
	}
	
	
	/**
	 *  購入が必要な旨のアラート
	 */
	public void alert2() {
	    // Unlike alert(), this has no condition. The limited adapter shows it for every row except
	    // the first.
	    AlertDialog.Builder ad = new AlertDialog.Builder(this);
	    ad.setTitle("Information");
	    ad.setMessage("アイテムの購入が必要です");
	  
	    ad.setPositiveButton("OK",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                        //　ＯＫボタン押下時
	                        Log.d("AlertDialog", "Positive which :" + which);
	                    }
	                });
	
	    ad.create();
	    ad.show();
	}
	
		
	// レコード登録メソッド
	public void record() {
			
		// 保存データの読み込み
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// All changes go through this editor and are written by the commit at the end of the
		// method.
		Editor ed = pref.edit();
	
		// For flag1 from 1 to 15 the chain stores flag1 itself; for example, flag1 = 7 stores
		// MOUVIE = 7. For 0 or any other value nothing is put, and the commit writes no change.
		if (flag1 == 1){
		ed.putInt("MOUVIE",1);
		}else if(flag1 == 2){
		ed.putInt("MOUVIE",2);
		}else if(flag1 == 3){
		ed.putInt("MOUVIE",3);
		}else if(flag1 == 4){
		ed.putInt("MOUVIE",4);
		}else if(flag1 == 5){
		ed.putInt("MOUVIE",5);
		}else if(flag1 == 6){
		ed.putInt("MOUVIE",6);
		}else if(flag1 == 7){
		ed.putInt("MOUVIE",7);
		}else if(flag1 == 8){
		ed.putInt("MOUVIE",8);
		}else if(flag1 == 9){
		ed.putInt("MOUVIE",9);
		}else if(flag1 == 10){
		ed.putInt("MOUVIE",10);
		}else if(flag1 == 11){
		ed.putInt("MOUVIE",11);
		}else if(flag1 == 12){
		ed.putInt("MOUVIE",12);
		}else if(flag1 == 13){
		ed.putInt("MOUVIE",13);
		}else if(flag1 == 14){
		ed.putInt("MOUVIE",14);
		}else if(flag1 == 15){
		ed.putInt("MOUVIE",15);
		}
		
		// 設定値を保存
		ed.commit();
	
	}
// アダプター

class ListAdapter2 extends ArrayAdapter<ItemBean> {

	// タイトル
	private TextView mTitle;
	// コンテント
	private TextView mTitle2;
	// ボタン
	private Button mButton;
	// ボタン2
	private Button mButton2;

		  
	 /**
	  * The inflater comes from the context passed to the constructor, the application context
	  * here. getView uses it to build rows.
	  */
	 private LayoutInflater mInflater;

	/**
	 * Resource id 0 is passed because getView inflates R.layout.row itself and never uses
	 * ArrayAdapter's default view.
	 */
	public ListAdapter2(Context context, List<ItemBean> items) {
		super(context, 0, items);

	    mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  }

	// ListViewの1行毎に呼び出される
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The list hands back scrolled-off rows as convertView. Reusing them avoids inflating a
		// new view for every bind.
		View view = convertView;
		if (view == null) {
			// Inflating with a null parent ignores the root layout parameters in R.layout.row.
			view = mInflater.inflate(R.layout.row, null);
		}
		// 表示するデータを取得
		ItemBean item  = getItem(position);
	    
		// The field mTitle and the other view fields are overwritten on every call. They only ever
		// hold the views of the row bound most recently.
		if (item != null) {
			// タイトルを表示
			mTitle = (TextView) view.findViewById(R.id.nameText);
			mTitle.setText(item.getName());
	        
			// 内容を表示
			mTitle2 = (TextView) view.findViewById(R.id.nameText2);
			// This shows the bean's URL. Only the first row has one, set in onCreate.
			mTitle2.setText(item.getUrl());
	        
			// ボタンを表示
			mButton = (Button) view.findViewById(R.id.detailButton);
			// A new listener is set on every bind because a recycled view would otherwise keep the
			// listener, and the captured position, of its old row.
			mButton.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					
					// Only position 0 is enabled here. For example, the third row has position 2,
					// so 2 + 1 = 3 fails the test and alert2 runs.
					if(position + 1 == 1){
						
					// flag1 must be set before record(), which reads it, so record stores MOUVIE =
					// 1.
					flag1 = 1;
					record();
					
					// The activity is started only after commit has written MOUVIE.
					Intent intent = new Intent(NatsuH1.this, Mouvie_smh1.class);
					startActivity(intent);
					

				  }else{

			      // Every play button except the first row's shows the purchase-required dialog.
			      alert2();


				  }		
				}
	        });
			
			
			// ボタン2を表示
			mButton2 = (Button) view.findViewById(R.id.detailButton2);
			// The save button uses the same position test as the play button, so only the first
			// row's video can be saved here.
			mButton2.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					
					if(position + 1 == 1){
					// The order is needed: save1 sets saveFailed synchronously before alert reads
					// it. The scan continues in the background.
					save1();
					alert();
				  }else{
			      // Rows after the first save nothing and show the purchase dialog instead.
			      alert2();
				  }		
				}
	        });
						
	        
	      }
	      // A recycled view is returned with its text and both listeners rebound for this
	      // position.
	      return view;
		
	}
}






// アダプター

class ListAdapter extends ArrayAdapter<ItemBean> {

	// タイトル
	private TextView mTitle;
	// コンテント
	private TextView mTitle2;
	// ボタン
	private Button mButton;
	// ボタン2
	private Button mButton2;

		  
	 /**
	  * This works as in ListAdapter2: the inflater comes from the constructor context and is kept
	  * for getView.
	  */
	 private LayoutInflater mInflater;

	/**
	 * Again resource id 0, because getView does its own inflation.
	 */
	public ListAdapter(Context context, List<ItemBean> items) {
		super(context, 0, items);

	    mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  }

	// ListViewの1行毎に呼び出される
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are recycled in the same way as in ListAdapter2.
		View view = convertView;
		if (view == null) {
			view = mInflater.inflate(R.layout.row, null);
		}
		// 表示するデータを取得
		ItemBean item  = getItem(position);
	    
		// A non-null item rebinds both texts and replaces both listeners. This prevents a recycled
		// row from acting for its old position.
		if (item != null) {
			// タイトルを表示
			mTitle = (TextView) view.findViewById(R.id.nameText);
			mTitle.setText(item.getName());
	        
			// 内容を表示
			mTitle2 = (TextView) view.findViewById(R.id.nameText2);
			// This shows the URL text, present only for the first item.
			mTitle2.setText(item.getUrl());
	        
			// ボタンを表示
			mButton = (Button) view.findViewById(R.id.detailButton);
			// In this adapter every row's play button is enabled.
			mButton.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					
					// flag1 becomes position + 1 for positions 0 to 14. For example, the fifth row
					// has position 4, so flag1 = 5 and record stores MOUVIE = 5.
					if(position + 1 == 1){
						
					flag1 = 1;
					record();
					
				  }else if(position + 1 == 2){
						
				    // Each branch sets flag1 first and then calls record(), because record reads
				    // flag1.
				    flag1 = 2;
					record();
					
				   }else if(position + 1 == 3){
						
				    flag1 = 3;
					record();
					
				   }else if(position + 1 == 4){
						
				    flag1 = 4;
					record();
					
				   }else if(position + 1 == 5){
						
				    flag1 = 5;
					record();	
				  
				   }else if(position + 1 == 6){
						
				    flag1 = 6;
					record();
					
				   }else if(position + 1 == 7){
						
				    flag1 = 7;
					record();
				   }else if(position + 1 == 8){
						
				    flag1 = 8;
					record();
					
				   }else if(position + 1 == 9){
						
				    flag1 = 9;
					record();
					
				   }else if(position + 1 == 10){
						
				    flag1 = 10;
					record();
					
				   }else if(position + 1 == 11){
						
				    flag1 = 11;
					record();
					
				   }else if(position + 1 == 12){
						
				    flag1 = 12;
					record();
					
				   }else if(position + 1 == 13){
						
				    flag1 = 13;
					record();
					
				   }else if(position + 1 == 14){
						
				    flag1 = 14;
					record();
					
				   }else if(position + 1 == 15){
						
				    flag1 = 15;
					record();
					
				  }
					// Outside the chain, so Mouvie_smh1 starts for any position. With fifteen
					// items every position has already recorded a number.
					Intent intent = new Intent(NatsuH1.this, Mouvie_smh1.class);
					startActivity(intent);
			}
	        });
			
			
			// ボタン2を表示
			mButton2 = (Button) view.findViewById(R.id.detailButton2);
			// Every row can save in this adapter. The position picks which saveN copies its file.
			mButton2.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					
					// The mapping is position + 1 to saveN. For example, position 9 calls save10,
					// which copies shhh10_1.mp4.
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
			      }else if(position + 1 == 11){
					save11();
			      }else if(position + 1 == 12){
					save12();
			      }else if(position + 1 == 13){
					save13();
		          }else if(position + 1 == 14){
					save14();
	              }else if(position + 1 == 15){
					save15();
				  }
				// This runs after whichever save ran. saveFailed is already set or clear, so alert
				// either confirms or silently resets the flag.
				alert();		
				}
	        });
						
	        
	      }
	      // The bound row is returned for display.
	      return view;
		
	}
}

}
