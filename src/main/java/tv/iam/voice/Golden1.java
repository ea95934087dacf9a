/*
 * Shows ten Golden Week phrases, each with an mp4 video, as a list whose rows can play or save
 * that video. onCreate builds the ten ItemBean rows, sets the "MOUVIE" preference to 1 and picks
 * an adapter by the "BUY_FLAG_GW1" preference: 0 selects ListAdapter2, where only the first row
 * works, and 1 selects ListAdapter, where every row works. A play press stores the row number in
 * flag1, record() writes it to "MOUVIE", and then Mouvie_gw1 starts. A save press calls the
 * matching saveN, which copies the video into the public Downloads directory and asks the media
 * scanner to index it; alert() then reports the result, using saveFailed to learn whether the copy
 * failed.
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
import java.util.ArrayList;
import java.util.List;

public class Golden1 extends ListActivity {

	/**
	 * The latest save's connection, created by that save's scanner client and started by
	 * connect(). Each client's callbacks use the connection it created.
	 */
	MediaScannerConnection mMediaScannerConnection;
    /**
     * Directory the last saveN wrote into; each saveN overwrites it before building its
     * destination file.
     */
    String sdcard;
    /**
     * Written by the scanner callbacks with the full path they scan; save2 to save10 declare a
     * local of the same name inside their try blocks, which does not reach this field.
     */
    String path;
    /**
     * Row number (1 to 10) of the last play press, 0 until one happens; record() turns it into the
     * "MOUVIE" preference.
     */
    private int flag1 = 0;
    /** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
    private boolean saveFailed = false;

	/**
	 * Builds the fixed list and chooses its adapter from the stored purchase flag; the row order
	 * set here is the order the adapters map to save1 to save10.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);  
		// requestWindowFeature has to run before setContentView, since Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // タイトルバーを消す
		// Makes the hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// The back button only closes this activity and returns to whatever started it.
		Button button = (Button)this.findViewById(R.id.back);
		button.setOnClickListener(new OnClickListener() {
						public void onClick(View v){
							finish();  	
						}
		});    	
		
		// Ten beans, one per row; the list position of each later selects both the saveN method
		// and the "MOUVIE" number.
		ItemBean data = new ItemBean();
		ItemBean data1 = new ItemBean();
	    ItemBean data2 = new ItemBean();
	    ItemBean data3 = new ItemBean();
	    ItemBean data4 = new ItemBean();
	    ItemBean data5 = new ItemBean();
	    ItemBean data6 = new ItemBean();
	    ItemBean data7 = new ItemBean();
	    ItemBean data8 = new ItemBean();
	    ItemBean data9 = new ItemBean();
	    
	    data.setName("ひゃっほー！ゴールデンウイークやー！");
	    data1.setName("ゴールデンウイークは、目一杯遊び倒すでー！");
	    data2.setName("ゴールデンウイークの予定は、俺に任しとき");
	    data3.setName("どこに行きたいねん？全部言ってみぃ");
	    data4.setName("ゴールデンウイークの予定はもう決まったんか？");
	    data5.setName("ゴールデンウイークの予定、ちゃんと空けとけよ");
	    data6.setName("ゴールデンウイーク〜たまには休ませてくれ〜");
	    data7.setName("まぁ敢えてどこにも行かんちゅうのも一つの手やな");
	    data8.setName("おいおい どこにも行かんてホンマか！？");
	    data9.setName("俺はどこでもかまへんで、お前と一緒やったらな");
	    // Only the first bean gets a Url, which the adapters show in the second text view of its
	    // row.
	    data.setUrl("SAMPLE");
	    
	    // リストに追加
	    List<ItemBean> items = new ArrayList<ItemBean>();
	    // Add order fixes positions: data is position 0 and maps to save1 and MOUVIE 1, data9 is
	    // position 9 and maps to save10 and MOUVIE 10.
	    items.add(data);
	    items.add(data1);
	    items.add(data2);
	    items.add(data3);
	    items.add(data4);
	    items.add(data5);
	    items.add(data6);
	    items.add(data7);
	    items.add(data8);
	    items.add(data9);

	    // "MOUVIE" is set back to 1 each time the screen is created, so a value from an earlier
	    // play press does not carry over into a new visit.
	    SharedPreferences prefs  = PreferenceManager.getDefaultSharedPreferences(this);
    	Editor editor = prefs.edit();
       	editor.putInt("MOUVIE", 1);
       	// commit() writes synchronously, so the reset is on disk before the list can be used.
       	editor.commit();         	
	    // A missing key reads as 0 and so selects the limited adapter; values other than 0 and 1
	    // match neither branch and set no adapter.
	    int buy_flag = prefs.getInt("BUY_FLAG_GW1",0);
        if(buy_flag == 0){
        	setListAdapter(new ListAdapter2(getApplicationContext(), items));

        }else if(buy_flag == 1){
        	setListAdapter(new ListAdapter(getApplicationContext(), items)); 
        }
	}	

	//ボタン1がクリックされた時の処理
    public void save1(){

       // getExternalStoragePublicDirectory exists from API 8; older devices fall back to the root
       // of external storage.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       // The destination name must equal the one the scan callback builds below, or the scanner
       // would index a different path.
       File new_file = new File(sdcard, "hhgw01_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        // Holds the byte count of each read; the 1024-byte buffer means, for example, a 2500-byte
        // video is copied in three writes of 1024, 1024 and 452 bytes.
        int size;

        // Any failure in opening or copying ends the save: the media scan is skipped, and the
        // caller shows no "saved" alert.
        // FileOutputStream creates the file or truncates an existing one, so saving again
        // overwrites the earlier copy.
        try (FileOutputStream fo = new FileOutputStream(new_file);
                InputStream in = getResources().openRawResource(R.raw.hhgw01_1)) {

            // read returns -1 at end of stream, which stops the loop; only the bytes actually read
            // are written.
            while( (size=in.read(buf)) > 0 ){
                fo.write(buf, 0, size);
            }

        } catch (Exception e) {
            // Marks the failure for the alert() that the save button calls right after this method
            // returns.
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            // Runs while the anonymous client is constructed, so by the time connect() is reached
            // the field already holds this client's connection.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                // Releases the scanner service binding once the single file has been scanned.
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                // Rebuilds the destination path with the same SDK rule as above; the activity
                // field path is written because the callback cannot see the method's locals.
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw01_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw01_1.mp4";
                 }
               // The explicit "video/mp4" type lets the scanner index the file without guessing
               // from its extension.
               connection.scanFile(path,  "video/mp4");
            }
        };

        // The callbacks arrive asynchronously, after this method has returned.
        mMediaScannerConnection.connect();

   }
    //ボタン2がクリックされた時の処理
    public void save2(){

       // Same destination rule as save1; only the file name and the source differ.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       // Saving the second row's video again replaces the earlier copy of hhgw02_1.mp4.
       File new_file = new File(sdcard, "hhgw02_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        int size;

        try {
            // getExternalFilesDir returns null when external storage is unavailable. The resulting
            // NullPointerException ends up in the catch.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw02_1.mp4";
            File file = new File(path);
            // Resources open in declaration order, so when the source cannot be opened the
            // destination is never opened and an existing copy stays as it was.
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }

        } catch (Exception e) {
            // Same failure signal as save1; no scanner connection is created on this path.
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            // Each call creates a fresh client and connection, so a second save replaces the field
            // while an earlier scan may still hold its own connection.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            // The callback's path is the activity field, not the local from the
                            // try block, which is out of scope here.
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw02_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw02_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        // Returns immediately; the scan runs after the "saved" alert has already been shown.
        mMediaScannerConnection.connect();

   }
    //ボタン3がクリックされた時の処理
    public void save3(){

       // Same steps as save2, for the third row and hhgw03_1.mp4.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       File new_file = new File(sdcard, "hhgw03_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        int size;

        try {
            // The source name mirrors the destination name, inside the same mp4_gw_heiji_v1
            // folder.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw03_1.mp4";
            File file = new File(path);
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }

        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            // Assigned during construction, so connect() below starts this client's connection.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw03_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw03_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        mMediaScannerConnection.connect();

   }
    //ボタン4がクリックされた時の処理
    public void save4(){

       // Same steps as save2, for the fourth row and hhgw04_1.mp4.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       File new_file = new File(sdcard, "hhgw04_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        int size;

        try {
            // A missing source here sets saveFailed and skips the scan.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw04_1.mp4";
            File file = new File(path);
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }

        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw04_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw04_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        mMediaScannerConnection.connect();

   }
    //ボタン5がクリックされた時の処理
    public void save5(){

       // Same steps as save2, for the fifth row and hhgw05_1.mp4.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       File new_file = new File(sdcard, "hhgw05_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        int size;

        try {
            // The source must already exist in the app-specific folder; nothing in this class
            // creates it.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw05_1.mp4";
            File file = new File(path);
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }

        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw05_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw05_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        mMediaScannerConnection.connect();

   }
    //ボタン6がクリックされた時の処理
    public void save6(){

       // Same steps as save2, for the sixth row and hhgw06_1.mp4.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       File new_file = new File(sdcard, "hhgw06_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        int size;

        try {
            // Missing storage or a missing source file both land in the catch.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw06_1.mp4";
            File file = new File(path);
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }

        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw06_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw06_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        mMediaScannerConnection.connect();

   }
    //ボタン7がクリックされた時の処理
    public void save7(){

       // Same steps as save2, for the seventh row and hhgw07_1.mp4.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       File new_file = new File(sdcard, "hhgw07_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        int size;

        try {
            // Source and destination share the file name and differ only in directory.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw07_1.mp4";
            File file = new File(path);
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }

        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw07_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw07_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        mMediaScannerConnection.connect();

   }
    //ボタン8がクリックされた時の処理
    public void save8(){

       // Same steps as save2, for the eighth row and hhgw08_1.mp4.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       File new_file = new File(sdcard, "hhgw08_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        int size;

        try {
            // Like the others, the copy finishes before the method returns, so alert() sees its
            // outcome.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw08_1.mp4";
            File file = new File(path);
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }

        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw08_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw08_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        mMediaScannerConnection.connect();

   }
    //ボタン9がクリックされた時の処理
    public void save9(){

       // Same steps as save2, for the ninth row and hhgw09_1.mp4.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       File new_file = new File(sdcard, "hhgw09_1.mp4");


        // 動画ファイル書き込み

        byte[] buf = new byte[1024];
        int size;

        try {
            // The ninth row's source, read from the app-specific Downloads folder.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw09_1.mp4";
            File file = new File(path);
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }

        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){

                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw09_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw09_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        mMediaScannerConnection.connect();

   }
    //ボタン10がクリックされた時の処理
    public void save10(){

       // Same steps as save2, for the tenth and last row and hhgw10_1.mp4.
       if (Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
         }    
       File new_file = new File(sdcard, "hhgw10_1.mp4");

        // 動画ファイル書き込み
        byte[] buf = new byte[1024];
        int size;

        try {
            // The two-digit number in the name keeps row 10 as hhgw10_1.mp4, following the
            // zero-padded names of rows 1 to 9.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1/hhgw10_1.mp4";
            File file = new File(path);
            try (FileInputStream in = new FileInputStream(file);
                    FileOutputStream fo = new FileOutputStream(new_file)) {

                while( (size=in.read(buf)) > 0 ){
                    fo.write(buf, 0, size);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 動画ファイルのスキャン後完了通知させる
        MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri){
                connection.disconnect();
             }

            @Override
            public void onMediaScannerConnected(){
                if (Build.VERSION.SDK_INT >= 8){
                            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhgw10_1.mp4";
                    }else{
                            path = Environment.getExternalStorageDirectory().getPath()+"/hhgw10_1.mp4";
                 }
               connection.scanFile(path,  "video/mp4");
            }
        };

        // Like the other saves, this only starts the scan; indexing finishes later on the
        // scanner's own schedule.
        mMediaScannerConnection.connect();
   }
    
    // 「保存完了」アラート
    public void alert (){
        // The flag is cleared on read, so one failure suppresses exactly one alert and the next
        // successful save is reported again.
        if (saveFailed){
            saveFailed = false;
            return;
        }
        // Uses the activity as context, since a dialog needs a window token that the application
        // context lacks.
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        alertDlg.setTitle("Information");
        alertDlg.setMessage("動画を保存しました");
        // The OK button only logs the button id; the dialog closes itself when the button is
        // pressed.
        alertDlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	            // 肯定ボタン押下
	            Log.d("AlertDialog", "Positive which :" + which);
	            }
	    });
	    alertDlg.create();
	    alertDlg.show();
    }
    
    // 「購入せよ」アラート
    public void alert2 (){
        // Shown by ListAdapter2 when a row other than the first is pressed; it has no failure flag
        // and always appears.
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        alertDlg.setTitle("Information");
        alertDlg.setMessage("アイテムの購入が必要です");
        alertDlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	            // 肯定ボタン押下
	            Log.d("AlertDialog", "Positive which :" + which);
	            }
	    });
	    alertDlg.create();
	    alertDlg.show();
    }
    
    /**
     * Copies flag1 into "MOUVIE": for example, a press on the third row sets flag1 to 3, and this
     * stores 3.
     */
    public void record(){
    	SharedPreferences prefs  = PreferenceManager.getDefaultSharedPreferences(this);;
      	Editor editor = prefs.edit();
      	// Only values 1 to 10 are written; with flag1 still 0 the key keeps its previous value,
      	// although commit() still runs.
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
      	// Synchronous commit, so the value is stored before the caller starts Mouvie_gw1 on the
      	// next line.
      	editor.commit();    	
    }

    // 購入済み: 全行の再生/保存ボタンが有効
    class ListAdapter extends ArrayAdapter<ItemBean>{

        /**
         * Views of the row bound most recently; they are reassigned on each getView call and hold
         * no per-row state.
         */
        private LayoutInflater mInflater;
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;

        /**
         * Resource id 0 is passed because getView inflates R.layout.row itself and never uses the
         * base class's layout.
         */
        public ListAdapter(Context context,List<ItemBean> objects){
            super(context,0,objects);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        
     /**
      * Binds one row's texts and attaches play and save listeners that capture this call's
      * position.
      */
     public View getView(final int position,View convertView,ViewGroup parent){

            View view = convertView;

            // A recycled row view is reused as is; its old listeners are replaced below because
            // each call sets new ones.
            if(view == null){
                // Inflated without a parent, so the list view attaches the row itself.
                view = mInflater.inflate(R.layout.row,null);
            }

            ItemBean item = getItem(position);
    
            // A null item leaves the view as it was, with whatever texts and listeners it carried
            // before.
            if(item!=null){
                    //リストの行にあるテキストビュー
                mTitle = (TextView)view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());
                    
                    //再生ボタン
                mButton = (Button)view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                    	// position is zero-based and the rows are numbered from 1: position 4
                    	// gives flag1 = 5 and "MOUVIE" = 5.
                    	if(position+1==1){
                    		
                    		flag1 = 1;
                    		record();
                    	}else if(position+1==2){
                    		flag1 = 2;
                    		record();
                    	}else if(position+1==3){
                    		flag1 = 3;
                    		record();
                    	}else if(position+1==4){
                    		flag1 = 4;
                    		record();
                    	}else if(position+1==5){
                    		flag1 = 5;
                    		record(); 
                    	}else if(position+1==6){
                    		flag1 = 6;
                    		record(); 
                    	}else  if(position+1==7){
                    		flag1 = 7;
                    		record(); 
                    	}else  if(position+1==8){
                    		flag1 = 8;
                    		record(); 
                    	}else    if(position+1==9){
                    		flag1 = 9;
                    		record();
                     	}else    if(position+1==10){
                    		flag1 = 10;
                    		record();
                    	}

                        // Started only after record() has committed, so the new screen starts with
                        // this row's number already stored.
                        Intent intent = new Intent(Golden1.this, Mouvie_gw1.class);
                        startActivity(intent);
                    }
                });
                
                //保存ボタン
                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                    	// Dispatches by row: position 0 calls save1, and position 9 calls save10;
                    	// the alert() after this chain then reports the outcome.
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
                    	}else  if(position+1==7){
                    		save7(); 
                    	}else  if(position+1==8){
                    		save8(); 
                    	}else    if(position+1==9){
                    		save9(); 
                    	}else    if(position+1==10){
                    		save10(); 
                    	}
                    	// Not shown when the copy failed: the save method sets saveFailed, and
                    	// alert() then returns at once.
                    	alert();
                    }
                });
            }
            return view;
        }
    }
    
    
    // 未購入: 1行目のみ再生/保存でき、他の行は購入を促す
    class ListAdapter2 extends ArrayAdapter<ItemBean>{

        private LayoutInflater mInflater;
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;

        /**
         * Same construction as ListAdapter; the two classes differ only in their click handling.
         */
        public ListAdapter2(Context context,List<ItemBean> objects){
            super(context,0,objects);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
     /**
      * Binds texts like ListAdapter, but its listeners only act for the first row.
      */
     public View getView(final int position,View convertView,ViewGroup parent){

            View view = convertView;

            if(view == null){
                view = mInflater.inflate(R.layout.row,null);
            }

            ItemBean item = getItem(position);
    
            // A null item skips binding, leaving the recycled view unchanged.
            if (item!=null){
                    //リストの行にあるテキストビュー
                mTitle = (TextView)view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());
                    
                    //再生ボタン
                mButton = (Button)view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                    		// Only position 0 plays, storing "MOUVIE" = 1 first; every other row
                    		// shows the purchase alert instead.
                    		if(position+1==1){
                    			flag1 = 1;
                    			record(); 

                                Intent intent = new Intent(Golden1.this, Mouvie_gw1.class);
                                startActivity(intent);
                      		}else{
                           		alert2();
                    		}
                    }
                });
                
                //保存ボタン
                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                    		// Only the first row can be saved, through save1 from the app's raw
                    		// resource; other rows show the purchase alert.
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
}
