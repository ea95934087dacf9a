/*
 * Shows a ten-row list of phrases, each row with a play button and a save button, and picks one of
 * two adapters from a stored purchase value. Play stores the row's number under the "MOUVIE"
 * preference through flag1 and record(), then starts Mouvie_xmas6. Save copies the row's bundled
 * raw video into the public Downloads directory (the external storage root below SDK 8), then
 * hands the file to the media scanner through a connection that finishes asynchronously. The
 * saveFailed flag links each saveN call to the alert() call right after it, so those two must run
 * in that order on the same thread.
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Both inner adapters call back into this activity's saveN, alert, alert2 and record methods and
 * write its flag1 field, so all row actions share this one object's state.
 */
public class Xmas6 extends ListActivity {
	
	/**
	 * Directory chosen by the latest saveN call; each call overwrites it before building its
	 * output file, so it only reflects the most recent save.
	 */
	String sdcard;
	/**
	 * Holds the scanner connection made by the most recent saveN whose copy succeeded; a failed
	 * copy returns before this is replaced, so it keeps the earlier connection.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the file being scanned, set inside onMediaScannerConnected just before
	 * scanFile; every save's callback writes the same field.
	 */
	String path;
	
	/**
	 * Row number (1 to 10) picked by a play button and read by record(); it stays 0 until the
	 * first press, and record() stores nothing for values outside 1 to 10.
	 */
	private int flag1 = 0;
	/** Set by a save whose copy failed, so that alert() shows nothing; alert() clears it. */
	private boolean saveFailed = false;

	
	// アクティビティオブジェクトが作成された時のイベントハンドラ
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds the ten list items, resets "MOUVIE" to 1, then reads "BUY_X2017_AND" to choose
		// the adapter. requestWindowFeature below must come before setContentView, because Android
		// rejects window features requested after content has been added.
		super.onCreate(savedInstanceState);
		// タイトルを非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// ボリュームボタンでメディアの音量調節
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// レイアウト設定
		setContentView(R.layout.main);

		// 完了ボタン
		Button back = (Button) findViewById(R.id.back);
		// 完了ボタンにイベントハンドラを登録
		back.setOnClickListener(new View.OnClickListener() {
			// Only finishes this activity; no preference or file is written on this path.
			@Override
			public void onClick(View v) {
				// アクティビティを終了
				
				finish();
			}
		});
		
		// リストのデータ
		ItemBean item1 = new ItemBean();
		// Each item becomes one row; list index i (0-based) is row number i+1 in the adapters'
		// button handlers, so item1 is row 1 and item10 is row 10.
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();

	    ItemBean item5 = new ItemBean();
	    ItemBean item6 = new ItemBean();
	    ItemBean item7 = new ItemBean();
	    ItemBean item8 = new ItemBean();

	    ItemBean item9 = new ItemBean();
	    ItemBean item10 = new ItemBean();
	    

		// These names fill the upper text view (nameText) of each row.
		item1.setName("明日はクリスマスだね！");
		
		item2.setName("銀河からメリークリスマス！");
		
		item3.setName("クリスマスの後が、セール本番だよ！");
		
	    item4.setName("一生懸命作ったよ！ローストターキー！");
	    
	    item5.setName("うわぁキレイ……ホワイトクリスマスだ！");
	    

	    item6.setName("明けましておめでとうございます！");
	    
	    item7.setName("やったー！お年玉だ！");
		
	    item8.setName("おせち好きだよ！特にかまぼこ！");
		
	    item9.setName("今年も皆が、幸せな一年を過ごせますように。");
		
	    item10.setName("やっぱりお正月は、こたつにみかんだね！");

		// Only item1 gets a url; its text appears in the lower text view (nameText2) of row 1,
		// while the other rows show whatever getUrl returns for an item whose url was never set.
		item1.setUrl("SAMPLE");
		
		// The order of the adds fixes each item's position, and the position decides which saveN
		// and which "MOUVIE" value a row's buttons use; reordering the adds changes that mapping.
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
		
        // 再生する動画番号の書き込み
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Every creation stores 1 here, so the preference starts at row 1 until record() replaces
        // it; commit writes synchronously before onCreate continues.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("MOUVIE", 1);
        //　コミット
        editor.commit();
        
		//　データ取得
		  int buy_an = preferences.getInt("BUY_X2017_AND", 0);

		  // A value of 0, which is also the default when the key is absent, selects ListAdapter2,
		  // which unlocks only row 1; 1 selects ListAdapter, which unlocks all ten; any other
		  // value leaves the list with no adapter at all.
		  if(buy_an == 0){
		// The application context is used only for inflating rows; dialogs and startActivity
		// inside the adapters go through the activity instead.
		setListAdapter(new ListAdapter2(getApplicationContext(), items));
		  }else if(buy_an == 1){
		 //　リストにアイテムを設定
		 setListAdapter(new ListAdapter(getApplicationContext(), items));
		 }
		
	}
	
  //　1のみフリー
	
    public void save1(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Chooses the directory, copies R.raw.an_x2017_01_1 to an_x2017_01_1.mp4 there, then
			// starts a scan of it. SDK 8 and above use the public Downloads directory; older
			// devices fall back to the external storage root.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        // The name is fixed, so saving the same row again replaces the earlier copy, since
        // FileOutputStream truncates an existing file.
        File file = new File(sdcard, "an_x2017_01_1.mp4");
        // Copies in 1024-byte chunks; e.g. a 2500-byte resource is read as 1024, 1024 and 452
        // bytes, then read returns -1 and the loop stops after three writes.
        byte[] buff = new byte[1024];
     
        // Try-with-resources closes the input stream and then the output stream even when a read
        // or write throws; a failure while opening, copying or closing lands in the catch below.
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_01_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                // read returns -1 at end of stream, which ends the copy; any non-positive result
                // is treated the same way.
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            // Tells the following alert() call to stay silent and skips the scan entirely.
            saveFailed = true;
            return;
        }
         
        // The anonymous client creates its own MediaScannerConnection in a field initializer,
        // passing itself as the callback target, and stores the same object in
        // mMediaScannerConnection so connect() can be called on it below.
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            // Runs only once the scanner service is bound, after save1 has returned; the path is
            // rebuilt here with the same directory rule rather than read from sdcard, so both
            // spellings of the file name must match the one above.
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_01_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_01_1.mp4";
       			}
     
                // Adds the copied file to the media store so other apps can find it; completion
                // arrives in onScanCompleted.
                connection.scanFile(path, "video/mp4");
            }
     
            // The parameter path shadows the activity field of the same name; the connection is
            // released only after the scan has finished.
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };
     
        // The callbacks use the connection their client created, not this field.
        // onMediaScannerConnected runs later, after the scanner service binds. Each save replaces
        // the field with its own new connection.
        mMediaScannerConnection.connect();
		
		}
    
    /// 2　 以下保存機能
  

    public void save2(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Same steps as save1 for row 2, with R.raw.an_x2017_02_1 and an_x2017_02_1.mp4; the
			// name occurs three times (output file and both branches of the scan path) and all
			// three must agree.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        // An existing file of this name in the chosen directory is overwritten.
        File file = new File(sdcard, "an_x2017_02_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_02_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            // A failed copy leaves mMediaScannerConnection pointing at the previous save's
            // connection and only flags alert() to show nothing.
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The initializer runs while the anonymous object is constructed, so
            // mMediaScannerConnection already holds this new connection when connect() is called.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_02_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_02_1.mp4";
       			}
     
                connection.scanFile(path, "video/mp4");
            }
     
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };
     
        // connect() only starts binding to the scanner service; the scanFile call happens later in
        // onMediaScannerConnected.
        mMediaScannerConnection.connect();
         
        }
    
    /// 3
    
    public void save3(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Row 3: copies R.raw.an_x2017_03_1 to an_x2017_03_1.mp4 with the same sequence as
			// save1.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        File file = new File(sdcard, "an_x2017_03_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_03_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            // No scan is started for a failed copy.
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_03_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_03_1.mp4";
       			}
     
                connection.scanFile(path, "video/mp4");
            }
     
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };
     
        mMediaScannerConnection.connect();
         
        }
    
    /// 4
    
    public void save4(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Row 4: copies R.raw.an_x2017_04_1 to an_x2017_04_1.mp4, then scans it as in save1.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        File file = new File(sdcard, "an_x2017_04_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_04_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // This new connection replaces the field for this save; earlier connections are still
            // referenced by their own clients.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_04_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_04_1.mp4";
       			}
     
                connection.scanFile(path, "video/mp4");
            }
     
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };
     
        mMediaScannerConnection.connect();
         
        }
    
    /// 5
    
    public void save5(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Row 5: copies R.raw.an_x2017_05_1 to an_x2017_05_1.mp4, then scans it as in save1.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        File file = new File(sdcard, "an_x2017_05_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_05_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_05_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_05_1.mp4";
       			}
     
                connection.scanFile(path, "video/mp4");
            }
     
            public void onScanCompleted(String path, Uri uri) {
                // Disconnects the connection created for this save only.
                connection.disconnect();
            }
        };
     
        mMediaScannerConnection.connect();
         
        }
    
    /// 6
    
    public void save6(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Row 6: copies R.raw.an_x2017_06_1 to an_x2017_06_1.mp4, then scans it as in save1.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        File file = new File(sdcard, "an_x2017_06_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_06_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_06_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_06_1.mp4";
       			}
     
                connection.scanFile(path, "video/mp4");
            }
     
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };
     
        mMediaScannerConnection.connect();
         
        }
    
    /// 7
    
    public void save7(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Row 7: copies R.raw.an_x2017_07_1 to an_x2017_07_1.mp4, then scans it as in save1.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        File file = new File(sdcard, "an_x2017_07_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_07_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_07_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_07_1.mp4";
       			}
     
                connection.scanFile(path, "video/mp4");
            }
     
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };
     
        mMediaScannerConnection.connect();
         
        }
    
    /// 8
    
    public void save8(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Row 8: copies R.raw.an_x2017_08_1 to an_x2017_08_1.mp4, then scans it as in save1.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        File file = new File(sdcard, "an_x2017_08_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_08_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_08_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_08_1.mp4";
       			}
     
                connection.scanFile(path, "video/mp4");
            }
     
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };
     
        mMediaScannerConnection.connect();
        
         
        }
    
    /// 9
    
    public void save9(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Row 9: copies R.raw.an_x2017_09_1 to an_x2017_09_1.mp4, then scans it as in save1.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        File file = new File(sdcard, "an_x2017_09_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_09_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_09_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_09_1.mp4";
       			}
     
                connection.scanFile(path, "video/mp4");
            }
     
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };
     
        mMediaScannerConnection.connect();
         
        }
    
    /// 10
   
    public void save10(){
		
    	//　保存先ディレクトリの決定
		if(Build.VERSION.SDK_INT >= 8){
			// Row 10: copies R.raw.an_x2017_10_1 to an_x2017_10_1.mp4, then scans it as in save1;
			// it is reachable only through ListAdapter.
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
        File file = new File(sdcard, "an_x2017_10_1.mp4");
        byte[] buff = new byte[1024];
     
        try (FileOutputStream out = new FileOutputStream(file);
            //　動画ファイルを選択
            InputStream in = getResources().openRawResource(R.raw.an_x2017_10_1)) {
     
            while (true) {
                int readSize = in.read(buff);
                if (readSize <= 0) {
                    break;
                }
                out.write(buff, 0, readSize);
            }
     
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
         
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     
            public void onMediaScannerConnected() {
    			if(Build.VERSION.SDK_INT >= 8){
    				path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/an_x2017_10_1.mp4";
                 }else{
       			path = Environment.getExternalStorageDirectory().getPath() + "/an_x2017_10_1.mp4";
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
     * Called right after a saveN: if that save set saveFailed, the flag is cleared and nothing is
     * shown, so one failure hides exactly one dialog. Otherwise the dialog reports the save once
     * the copy has finished, before the media scan can complete.
     */
    public void alert(){
		if (saveFailed) { saveFailed = false; return; }
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		// ダイアログタイトル
		dialog.setTitle("Information");
		// ダイアログの表示メッセージ
		dialog.setMessage("動画を保存しました");
		// ダイアログボタン[OK]のイベントリスナ
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// The OK button only logs its index (-1, DialogInterface.BUTTON_POSITIVE); the
				// dialog then closes.
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		// AlertDialogの作成
		dialog.create();
		dialog.show();
		

		}
	
    /// 購入済
    
    class ListAdapter extends ArrayAdapter<ItemBean> {
 
        /**
         * Passes resource id 0 because getView inflates R.layout.row itself and never relies on
         * ArrayAdapter's default view creation.
         */
        public ListAdapter(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        /**
         * These view fields are reassigned on every getView call and mean something only during
         * that call; the listeners use the captured position, not these fields.
         */
        private LayoutInflater mInflater;
  	    private TextView mTitle;
  	    private Button mButton;
  	    
  	    private TextView mTitle2;
  	    private Button mButton2;
        


        /**
         * Reuses convertView when given, rebinds both texts and replaces both button listeners, so
         * a recycled row acts for its new position rather than its old one.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (null == view) {
                // Inflating with a null parent means the row root's layout parameters from the XML
                // are not applied.
                view = mInflater.inflate(R.layout.row, null);
            }
            
  			
  			 	
  			final ItemBean item = this.getItem(position);
			        
  			// A null entry in the list skips all binding and returns the view as it was.
  			if (null != item) {
		
  			//// 上  name  リスト表示
			mTitle = (TextView) view.findViewById(R.id.nameText);
			mTitle.setText(item.getName());
						
						
			//// 下  url  操作方法
			mTitle2 = (TextView) view.findViewById(R.id.nameText2);
			mTitle2.setText(item.getUrl());
  			
			//　プラスボタン
			mButton = (Button)view.findViewById(R.id.detailButton);
			mButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// position is 0-based, so position+1 is the row number and row n sets flag1 to
					// n before record(). Example: third row, position 2, flag1 = 3, "MOUVIE" = 3.
					if(position+1 == 1){
						flag1 = 1;
						record();
						}else if (position+1 == 2){
						flag1 = 2;	
						record();
						}else if (position+1 == 3){
						flag1 = 3;
						record();
						}else if (position+1 == 4){
						flag1 = 4;
						record();
						}else if (position+1 == 5){
						flag1 = 5;
						record();
						}else if (position+1 == 6){
						flag1 = 6;
						record();
						}else if (position+1 == 7){
						flag1 = 7;
						record();
						}else if (position+1 == 8){
						flag1 = 8;
						record();
						}else if (position+1 == 9){
						flag1 = 9;
						record();
						}else if (position+1 == 10){
						flag1 = 10;
						record();
						}
					
	                // 画面遷移
	                Intent intent = new Intent(Xmas6.this,
	                        Mouvie_xmas6.class);
	                // record() commits synchronously before this line, so the value is stored
	                // before Mouvie_xmas6 starts; a position past 9 skips record() but still
	                // starts it with the previously stored value.
	                startActivity(intent);
				}
				
			});

			// Saveボタン
			mButton2 = (Button)view.findViewById(R.id.detailButton2);
			mButton2.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
				 	// Row n calls saveN; e.g. position 4 calls save5, which writes
				 	// an_x2017_05_1.mp4.
				 	if(position+1 == 1){
					 save1();
					 }else if (position+1 == 2){
					 save2();
					 }else if (position+1 == 3){
					 save3();
					 }else if (position+1 == 4){
					 save4();
					 }else if (position+1 == 5){
					 save5();
					 }else if (position+1 == 6){
					 save6();
					 }else if (position+1 == 7){
					 save7();
					 }else if (position+1 == 8){
					 save8();
					 }else if (position+1 == 9){
					 save9();
					 }else if (position+1 == 10){
					 save10();
					 }
				 	
					// Must follow the save call so it sees the saveFailed value that the save has
					// just set.
					alert();
				}
				
			});
					
			}
			return view;
        }
    }
    
    // 未購入
 
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
 
        /**
         * Built the same way as ListAdapter; this adapter locks every row except row 1.
         */
        public ListAdapter2(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        private LayoutInflater mInflater;
  	    private TextView mTitle;
  	    private Button mButton;
  	    
  	    private TextView mTitle2;
  	    private Button mButton2;
        


        /**
         * Binds rows exactly as ListAdapter does; only the button handlers differ.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (null == view) {
                view = mInflater.inflate(R.layout.row, null);
            }
            
  			
  			 	
  			final ItemBean item = this.getItem(position);
			        
  			if (null != item) {
		
  			//// 上  name  リスト表示
			mTitle = (TextView) view.findViewById(R.id.nameText);
			mTitle.setText(item.getName());
						
						
			//// 下  url  操作方法
			mTitle2 = (TextView) view.findViewById(R.id.nameText2);
			mTitle2.setText(item.getUrl());
  			
			//　プラスボタン
			mButton = (Button)view.findViewById(R.id.detailButton);
			mButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// Only row 1 plays: it stores 1 and starts Mouvie_xmas6, while every other row
					// shows the purchase-required dialog and starts nothing.
					if(position+1 == 1){
						flag1 = 1;
						record();

	                // 画面遷移
	                Intent intent = new Intent(Xmas6.this,
	                        Mouvie_xmas6.class);
	                startActivity(intent);

						}else{
							alert2();
						}
				}
				
			});

			// Saveボタン
			mButton2 = (Button)view.findViewById(R.id.detailButton2);
			mButton2.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
				 	// Only row 1 saves; other rows neither copy a file nor touch saveFailed, so
				 	// they go straight to alert2.
				 	if(position+1 == 1){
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
    
    // ダミーアラート
    
    public void alert2(){
		
		// Shown for a locked row; it neither reads nor clears saveFailed.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		// ダイアログタイトル
		dialog.setTitle("Information");
		// ダイアログの表示メッセージ
		dialog.setMessage("アイテムの購入が必要です");
		// ダイアログボタン[OK]のイベントリスナ
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		// AlertDialogの作成
		dialog.create();
		dialog.show();
		

		}
    
 // 値の書き込み
    
    public void record() {
        // 再生する動画番号の書き込み
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Copies flag1 into "MOUVIE" when it is 1 to 10; for any other value the editor holds no
        // change, commit still runs and the stored value stays as it was.
        SharedPreferences.Editor editor = preferences.edit();
    	 
        if(flag1 == 1){
        editor.putInt("MOUVIE", 1);
        }else if(flag1 == 2){
        editor.putInt("MOUVIE", 2);	
        }else if(flag1 == 3){
        editor.putInt("MOUVIE", 3);
        }else if(flag1 == 4){
        editor.putInt("MOUVIE", 4);
        }else if(flag1 == 5){
        editor.putInt("MOUVIE", 5);
        }else if(flag1 == 6){
        editor.putInt("MOUVIE", 6);
        }else if(flag1 == 7){
        editor.putInt("MOUVIE", 7);
        }else if(flag1 == 8){
        editor.putInt("MOUVIE", 8);
        }else if(flag1 == 9){
        editor.putInt("MOUVIE", 9);
        }else if(flag1 == 10){
        editor.putInt("MOUVIE", 10);
        }
        //　コミット
     editor.commit();
}
}
