/*
 * Shows twenty video entries as a list, each row with a play button and a save button, and decides
 * which rows respond from a purchase flag kept in the default shared preferences. onCreate builds
 * the rows and installs one of two inner adapters. ListAdapter2 is used when BUY_FLAG24 is 0 and
 * lets only the first row play or save. ListAdapter is used when it is 1 and lets every row do
 * both. A play tap stores the row's 1-based number under MOUVIE through flag1 and record(), then
 * starts Mouvie_hina4. A save tap runs the matching saveN, which copies one mp4 into a shared
 * folder and asks the media scanner to index it, then runs alert(), which reads the saveFailed
 * flag that copy may have set.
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
 * Holds the state that the two adapters share with the save, record and alert methods. Both
 * adapters are non-static inner classes, so their click handlers call these methods and use
 * Hina4.this directly, without any reference being passed in.
 */
public class Hina4  extends ListActivity{
	/**
	 * Connection made by the most recent saveN call. Each call replaces it, so only the newest
	 * connection is reachable here; an earlier one keeps working through the connection field of
	 * its own anonymous client until that client disconnects it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path handed to scanFile, written inside onMediaScannerConnected just before the scan.
	 * Every saveN callback writes this one field, so two scans connecting close together can
	 * overwrite each other's value.
	 */
	String path;
	/**
	 * Destination folder picked by the latest saveN call: the public Downloads folder on API level
	 * 8 and above, otherwise the external storage root.
	 */
	String sdcard;
	/**
	 * 1-based number of the row whose play button was last tapped, which record() copies into
	 * MOUVIE. It stays 0 until the first play tap, and record() leaves MOUVIE unchanged for 0.
	 */
	private int flag1 = 0;
	/** Set by a saveN method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
		/**
		 * requestWindowFeature has to come before setContentView, because window features are
		 * fixed once content is set and Android throws if they are requested afterwards.
		 */
		public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // While this activity is in front, the hardware volume keys adjust the music stream, which
	    // media playback normally uses, instead of the ringer volume.
	    setVolumeControlStream(
		    		AudioManager.STREAM_MUSIC);

	       setContentView(R.layout.main);
	       
	       Button back = (Button)findViewById(R.id.back);
	       // Finishing the activity returns to whatever screen is below it in the task. Nothing is
	       // saved or reset on the way out.
	       back.setOnClickListener(new OnClickListener() {
	            
	            @Override
	            public void onClick(View v) {
	            	 finish();
	            }
	        });


        // Twenty rows, one per video. Zero-based row n matches save(n+1), MOUVIE value n+1 and
        // file hkh(n+1)_1.mp4. For example, row 9 uses save10, MOUVIE 10 and hkh10_1.mp4.
        ItemBean item1;
        ItemBean item2;
        ItemBean item3;
        ItemBean item4;
        ItemBean item5;
        ItemBean item6;
        ItemBean item7;
        ItemBean item8;
        ItemBean item9;
        ItemBean item10;
        ItemBean item11;
        ItemBean item12;
        ItemBean item13;
        ItemBean item14;
        ItemBean item15;
        ItemBean item16;
        ItemBean item17;
        ItemBean item18;
        ItemBean item19;
        ItemBean item20;
        item1 = new ItemBean();
        item2 = new ItemBean();
        item3 = new ItemBean();
        item4 = new ItemBean();
        item5 = new ItemBean();
        item6 = new ItemBean();
        item7 = new ItemBean();
        item8 = new ItemBean();
        item9 = new ItemBean();
        item10 = new ItemBean();
        item11 = new ItemBean();
        item12 = new ItemBean();
        item13 = new ItemBean();
        item14 = new ItemBean();
        item15 = new ItemBean();
        item16 = new ItemBean();
        item17 = new ItemBean();
        item18 = new ItemBean();
        item19 = new ItemBean();
        item20 = new ItemBean();
        // Each name becomes the text of the row's nameText view. The order of these twenty rows
        // must stay in step with the saveN numbering and the MOUVIE values used by the adapters.
        item1.setName("ひな祭は女の子にとって特別な日ばいね");
        item2.setName("女の子が生涯健やかに育ちますようにってお祈りする日なんやてね");
        item3.setName("守り雛としてうちらから災厄よけばしてくれるっちゃね");
        item4.setName("ひな人形ば飾るとにそげな理由があったちゃね");
        item5.setName("昔はひな祭やなくて、雛あそびやたごたぁよ");
        item6.setName("おすべらかし？こてんさげがみ？何ねんそれは？");
        item7.setName("お雛様の髪形かいな！初めて聞いたっちゃが");
        item8.setName("お雛様が着とう十二単ば、ちかっぱ綺麗かばいね");
        item9.setName("うちも十二単着てみたかぁ");
        item10.setName("うちもいつかは、お雛様のごたぁ成れるっちゃろかぁ");
        item11.setName("ひなあられに菱餅・・（じゅるる）うちは毎年これが楽しみっちゃあ");
        item12.setName("ちらし寿司は毎年作るけぇ");
        item13.setName("桃の花って可愛いかねぇ");
        item14.setName("子供ん頃はひな祭の歌ば毎日のごと歌いおったなぁ");
        item15.setName("なぁ、ぼんぼりって何のことなんやろ？");
        item16.setName("お内裏様も良かばってん五人囃子様も捨てがたかぁ〜");
        item17.setName("なしてこげんイケメンちゃろ");
        item18.setName("うちもおひな様に成りたかっちゃばぁ");
        item19.setName("こうしてひな人形飾っとるとまるで平安時代におるごたぁねぇ");
        item20.setName("きょうは雅な感じでまったり過ごさんばねぇ");
        // Only the first row is given a url, and the adapters show it in nameText2. The other rows
        // show whatever ItemBean returns for an unset url.
        item1.setUrl("SAMPLE");


        // Rows are added in order, so list position 0 is item1 and position 19 is item20. Both
        // adapters map positions to methods by this order.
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
        items.add(item16);
        items.add(item17);
        items.add(item18);
        items.add(item19);
        items.add(item20);

        // Default preferences are the store that record() also writes, so the MOUVIE value set
        // here and the one set by play taps share one key.
        SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(this);

      	SharedPreferences.Editor editor1 = pref1.edit();
    	// MOUVIE is reset to 1 on every onCreate, so until a play tap changes it the stored value
    	// refers to the first video.
    	editor1.putInt("MOUVIE", 1 );
      	
      	// commit writes synchronously and returns whether it succeeded. The result is not checked,
      	// so a failed write goes unnoticed.
      	editor1.commit();

      	// A missing BUY_FLAG24 reads as 0, the restricted state. Any value other than 0 or 1
      	// matches neither branch, so no adapter is set and the list stays empty.
      	int a = pref1.getInt("BUY_FLAG24",0);
      	
      	//購入フラグに応じてアダプタを切り替え
      	if (a == 0){
      		
      		// The application context is only used by the adapter to get a LayoutInflater. Dialogs
      		// and activity starts go through Hina4.this via the inner-class link.
      		setListAdapter(new ListAdapter2(getApplicationContext(),items));
      	}else if(a ==1) {
      		setListAdapter(new ListAdapter(getApplicationContext(),items));	
      	}
      }

	/**
	 * Copies the first video from the packaged raw resource hkh01_1 into the destination folder,
	 * then queues a media scan of the copy. Unlike save2 to save20, its source comes from the app
	 * package rather than from the app's external files folder. Both adapters call it for list
	 * position 0.
	 */
	public void save1(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    		// The sdcard field is rewritten on every call, so it only ever holds the folder of the
    		// latest save.
    		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    		sdcard = Environment.getExternalStorageDirectory().getPath();
    	}

        //コピー先オブジェクトの生成
        File ofile = new File(sdcard, "hkh01_1.mp4");

        // The copy moves 1024 bytes at a time, and read returns -1 at end of stream, which stops
        // the loop. For example, a 2500-byte file is written as 1024, 1024 and 452 bytes.
        byte[] buf = new byte[1024];
        // In the try below the output stream is declared first, so the destination is created, or
        // truncated if it exists, before the raw resource is opened. Both streams close
        // automatically in reverse order, whether or not the copy throws.
        int len = 0;

        //リソースファイルを読み込んでダウンロードフォルダに保存
        try (
            //コピー先
            FileOutputStream out = new FileOutputStream(ofile);
            //コピー元呼び出し
            InputStream is = getResources().openRawResource(R.raw.hkh01_1)) {

            //コピー開始
            while ((len = is.read(buf)) > 0) {
                // Only the bytes actually read are written, so the last, partly filled chunk adds
                // no stale buffer contents to the file.
                out.write(buf,0,len);
                }
            }catch(Exception e){
                // Any exception while opening, reading or writing sets the flag that alert()
                // checks, then returns before a scanner connection is made. A copy that fails
                // partway leaves the partly written file in place.
                saveFailed = true;
                return;
            }

    	// The anonymous client's field initializer creates the connection with the client itself
    	// as callback, and stores it both in its own connection field and in
    	// mMediaScannerConnection. That initializer runs during construction, so the field already
    	// holds this new connection when connect() is called below.
    	new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			// Runs later, once the scanner service is bound. It rebuilds the path instead of
    			// reading sdcard, so any change to the file name above must be made here as well.
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh01_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh01_1.mp4";
    				}
    				// Passing the mime type tells the scanner the file is video without relying on
    				// the extension alone.
    				connection.scanFile(path,"video/mp4");
    			}

    			// The path parameter hides the field of the same name. Disconnecting after the
    			// single scan releases the service binding; if completion is never reported, the
    			// connection stays bound.
    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// connect returns immediately, so saveN and the alert() that follows it finish before the
    	// scan has even started.
    	mMediaScannerConnection.connect();
    	}

    	/**
    	 * Same steps as save1, but the source is hkh02_1.mp4 in the app's external files Downloads
    	 * folder, under mp4_hakata_hina_v1. If that file is absent, FileInputStream throws, the
    	 * catch ends the copy, and no destination file is created. Called for list position 1.
    	 */
    	public void save2(){

        	//SDカード情報を取得
        	if (Build.VERSION.SDK_INT >= 8) {
        		// The destination folder is chosen with the same API level test as in save1, so
        		// save1 and save2 write to the same place.
        		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        		sdcard = Environment.getExternalStorageDirectory().getPath();
        	}

        //コピー先オブジェクトの生成
        File ofile = new File(sdcard, "hkh02_1.mp4");

        // Same chunked copy as save1. A zero-length source writes nothing and still leads to a
        // scan of the empty file.
        byte[] buf = new byte[1024];
        int len = 0;


        //アプリ内のファイルを読み込んでダウンロードフォルダに保存
        try{

	        // getExternalFilesDir returns null when external storage is unavailable. The
	        // toString() call then throws inside the try, before the destination is opened.
	        String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh02_1.mp4";

	        //コピー元ファイル
	        File file2 = new File(file);
	        //読み込み
	        try (InputStream is = new FileInputStream(file2);
	                FileOutputStream out = new FileOutputStream(ofile)) {
                //コピー開始
                while ((len = is.read(buf)) > 0) {
                    // Input is declared before output in this try, so the destination is only
                    // opened after the source has opened successfully.
                    out.write(buf,0,len);
                    }
                  //ファイルCLOSE
	        }
            }catch(Exception e){
                // The flag is set before returning, and alert() reads it right after this method
                // returns on the same thread.
                saveFailed = true;
                return;
            }//読み込み終了

        	// Same scanner handshake as save1. The new connection replaces the one stored by any
        	// earlier save.
        	new MediaScannerConnection.MediaScannerConnectionClient() {
        			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        			public void onMediaScannerConnected() {
        				if (Build.VERSION.SDK_INT >= 8) {
        					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh02_1.mp4";
        				} else {
        					path = Environment.getExternalStorageDirectory().getPath() +"/hkh02_1.mp4";
        				}
        				// Scans the public copy, not the source in app storage.
        				connection.scanFile(path,"video/mp4");
        			}

        			public void onScanCompleted(String path, Uri uri) {
        			    // Disconnects this client's own connection, not whichever connection
        			    // mMediaScannerConnection holds by then.
        			    connection.disconnect();
        			}
        		};
        	mMediaScannerConnection.connect();
        	}

    /**
     * Copies hkh03_1.mp4, the third row's video, from the app's external files subfolder to the
     * shared folder, then scans it. ListAdapter calls it for position 2.
     */
    public void save3(){

	//SDカード情報を取得
	if (Build.VERSION.SDK_INT >= 8) {
	// When the public Downloads folder does not exist yet, FileOutputStream cannot create the file
	// there, and the copy fails into the catch below.
	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
	sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	//コピー先オブジェクトの生成
	File ofile = new File(sdcard, "hkh03_1.mp4");
	byte[] buf = new byte[1024];
	int len = 0;
	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
	try{

        // The source path is the app's external files Downloads folder, plus the
        // mp4_hakata_hina_v1 subfolder, plus the file name. If storage is unavailable,
        // getExternalFilesDir gives null and toString throws inside the try.
        String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh03_1.mp4";

        //コピー元ファイル
        File file2 = new File(file);
        //読み込み
        try (InputStream is = new FileInputStream(file2);
        		FileOutputStream out = new FileOutputStream(ofile)) {
		    //コピー開始
		    while ((len = is.read(buf)) > 0) {
		        out.write(buf,0,len);
		        }
		      //ファイルCLOSE
        }
	    }catch(Exception e){
	    	// Failure leaves the scan unrequested and makes the next alert() call show nothing.
	    	saveFailed = true;
	    	return;
	    }//読み込み終了
	new MediaScannerConnection.MediaScannerConnectionClient() {
	// The connection is created when the anonymous object is constructed, before connect() on the
	// last line is reached.
	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	public void onMediaScannerConnected() {
	if (Build.VERSION.SDK_INT >= 8) {
	// This repeats the destination folder choice from the top of save3; the file name must match
	// the one given to ofile.
	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh03_1.mp4";
	} else {
	path = Environment.getExternalStorageDirectory().getPath() +"/hkh03_1.mp4";
	}
	connection.scanFile(path,"video/mp4");
	}
	public void onScanCompleted(String path, Uri uri) {
	connection.disconnect();
	}
	};
	// Binding starts here, and the scan follows in onMediaScannerConnected.
	mMediaScannerConnection.connect();
	}

    /**
     * Copies hkh04_1.mp4 for position 2+1=3 in ListAdapter, following the same
     * source-then-destination order as save2.
     */
    public void save4(){

	//SDカード情報を取得
	if (Build.VERSION.SDK_INT >= 8) {
	// Destination folder for the fourth video, chosen the same way as in save1.
	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
	sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	//コピー先オブジェクトの生成
	File ofile = new File(sdcard, "hkh04_1.mp4");
	byte[] buf = new byte[1024];
	int len = 0;
	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
	try{

        // If the source file is absent, FileInputStream throws before the output is opened, so no
        // empty destination file is created.
        String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh04_1.mp4";

        //コピー元ファイル
        File file2 = new File(file);
        //読み込み
        try (InputStream is = new FileInputStream(file2);
        		FileOutputStream out = new FileOutputStream(ofile)) {
		    //コピー開始
		    while ((len = is.read(buf)) > 0) {
		        // Runs on the main thread, because the save button's onClick calls this method
		        // directly. A large file keeps the UI blocked until the copy ends.
		        out.write(buf,0,len);
		        }
		      //ファイルCLOSE
        }
	    }catch(Exception e){
	    	// The catch covers the copy only; scanner errors after this point are not reported
	    	// through saveFailed.
	    	saveFailed = true;
	    	return;
	    }//読み込み終了
	// A new anonymous client and connection are made on every call, even when the same row is
	// saved twice.
	new MediaScannerConnection.MediaScannerConnectionClient() {
	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	public void onMediaScannerConnected() {
	if (Build.VERSION.SDK_INT >= 8) {
	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh04_1.mp4";
	} else {
	path = Environment.getExternalStorageDirectory().getPath() +"/hkh04_1.mp4";
	}
	connection.scanFile(path,"video/mp4");
	}
	public void onScanCompleted(String path, Uri uri) {
	connection.disconnect();
	}
	};
	// Scanning is requested for hkh04_1.mp4 once the service is bound.
	mMediaScannerConnection.connect();
	}

    /**
     * Copies hkh05_1.mp4; ListAdapter calls it for position 4.
     */
    public void save5(){

	//SDカード情報を取得
	if (Build.VERSION.SDK_INT >= 8) {
	// The public Downloads folder is used whenever the device reports API level 8 or higher.
	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
	sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	//コピー先オブジェクトの生成
	File ofile = new File(sdcard, "hkh05_1.mp4");
	byte[] buf = new byte[1024];
	int len = 0;
	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
	try{

        // The subfolder name is the same for save2 through save20, and only the file number
        // changes.
        String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh05_1.mp4";

        //コピー元ファイル
        File file2 = new File(file);
        //読み込み
        try (InputStream is = new FileInputStream(file2);
        		FileOutputStream out = new FileOutputStream(ofile)) {
		    //コピー開始
		    while ((len = is.read(buf)) > 0) {
		        // If a write fails midway, the streams are closed, the partial file remains,
		        // saveFailed is set and no scan is requested.
		        out.write(buf,0,len);
		        }
		      //ファイルCLOSE
        }
	    }catch(Exception e){
	    	// Returning here skips the scanner, so a partial file is not indexed by this call.
	    	saveFailed = true;
	    	return;
	    }//読み込み終了
	// The scanner client for the fifth video; path and connection are handled as in save1.
	new MediaScannerConnection.MediaScannerConnectionClient() {
	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	public void onMediaScannerConnected() {
	if (Build.VERSION.SDK_INT >= 8) {
	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh05_1.mp4";
	} else {
	path = Environment.getExternalStorageDirectory().getPath() +"/hkh05_1.mp4";
	}
	// The shared path field now names hkh05_1.mp4 until another scan overwrites it.
	connection.scanFile(path,"video/mp4");
	}
	public void onScanCompleted(String path, Uri uri) {
	connection.disconnect();
	}
	};
	// connect is asynchronous, so the saved dialog may appear before indexing finishes.
	mMediaScannerConnection.connect();
	}

    /**
     * Copies hkh06_1.mp4; ListAdapter calls it for position 5.
     */
    public void save6(){

	//SDカード情報を取得
	if (Build.VERSION.SDK_INT >= 8) {
	// Same folder choice as every other saveN.
	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	} else {
	sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	//コピー先オブジェクトの生成
	File ofile = new File(sdcard, "hkh06_1.mp4");
	byte[] buf = new byte[1024];
	int len = 0;
	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
	try{

        // Each call builds the source path again, so a change to the app storage location takes
        // effect on the next tap.
        String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh06_1.mp4";

        //コピー元ファイル
        File file2 = new File(file);
        //読み込み
        try (InputStream is = new FileInputStream(file2);
        		FileOutputStream out = new FileOutputStream(ofile)) {
		    //コピー開始
		    while ((len = is.read(buf)) > 0) {
		        // The write length comes from read, so the copy is byte-for-byte whatever the
		        // chunk boundaries.
		        out.write(buf,0,len);
		        }
		      //ファイルCLOSE
        }
	    }catch(Exception e){
	    	// The saved dialog is suppressed once for this failure.
	    	saveFailed = true;
	    	return;
	    }//読み込み終了
	// The anonymous client is referenced only by its connection after this statement.
	new MediaScannerConnection.MediaScannerConnectionClient() {
	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	public void onMediaScannerConnected() {
	if (Build.VERSION.SDK_INT >= 8) {
	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh06_1.mp4";
	} else {
	path = Environment.getExternalStorageDirectory().getPath() +"/hkh06_1.mp4";
	}
	connection.scanFile(path,"video/mp4");
	}
	public void onScanCompleted(String path, Uri uri) {
	connection.disconnect();
	}
	};
	// Starts the bind for the sixth video's scan.
	mMediaScannerConnection.connect();
	}

		/**
		 * Copies hkh07_1.mp4; ListAdapter calls it for position 6. Repeated taps rewrite the same
		 * destination and request another scan each time.
		 */
		public void save7(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// The folder is recomputed on every call, not cached from an earlier save.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh07_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // A null result from getExternalFilesDir ends in the catch, like any other failure.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh07_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Same buffer loop as the other saves.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Marks the failure for the alert() that ListAdapter calls right after this
    	    	// method.
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the seventh video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh07_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh07_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner; this connection replaces the one stored by any earlier save.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh08_1.mp4; ListAdapter calls it for position 7.
		 */
		public void save8(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the eighth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh08_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the eighth video in the app's external files subfolder.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh08_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Writes each chunk as it is read.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// The failure path is identical to the other saves: flag set, no scan.
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the eighth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh08_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh08_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh08_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh09_1.mp4; ListAdapter calls it for position 8.
		 */
		public void save9(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the ninth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh09_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the ninth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh09_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy as elsewhere.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Sets the flag read by alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the ninth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh09_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh09_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    	}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh09_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh10_1.mp4. For example, tapping save on the tenth row gives position 9, and
		 * 9+1=10 selects this method.
		 */
		public void save10(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the tenth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh10_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the tenth video; the two-digit file number matches the method number.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh10_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert(); the method ends without a scan.
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the tenth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh10_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh10_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh10_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh11_1.mp4; ListAdapter calls it for position 10.
		 */
		public void save11(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the eleventh video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh11_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the eleventh video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh11_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the eleventh video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh11_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh11_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh11_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh12_1.mp4; ListAdapter calls it for position 11.
		 */
		public void save12(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the twelfth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh12_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the twelfth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh12_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the twelfth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh12_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh12_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh12_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh13_1.mp4; ListAdapter calls it for position 12.
		 */
		public void save13(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the thirteenth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh13_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the thirteenth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh13_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the thirteenth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh13_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh13_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh13_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh14_1.mp4; ListAdapter calls it for position 13.
		 */
		public void save14(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the fourteenth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh14_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the fourteenth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh14_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the fourteenth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh14_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh14_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh14_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh15_1.mp4; ListAdapter calls it for position 14.
		 */
		public void save15(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the fifteenth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh15_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the fifteenth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh15_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the fifteenth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh15_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh15_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh15_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh16_1.mp4; ListAdapter calls it for position 15.
		 */
		public void save16(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the sixteenth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh16_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the sixteenth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh16_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the sixteenth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh16_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh16_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh16_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh17_1.mp4; ListAdapter calls it for position 16.
		 */
		public void save17(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the seventeenth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh17_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the seventeenth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh17_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    	// The scanner client for the seventeenth video.
    	new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh17_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh17_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh17_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh18_1.mp4; ListAdapter calls it for position 17.
		 */
		public void save18(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the eighteenth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh18_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the eighteenth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh18_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the eighteenth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh18_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh18_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh18_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh19_1.mp4; ListAdapter calls it for position 18.
		 */
		public void save19(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the nineteenth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh19_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the nineteenth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh19_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the nineteenth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh19_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh19_1.mp4";
    				}
    				connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh19_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/**
		 * Copies hkh20_1.mp4, the last row's video; ListAdapter calls it for position 19, the
		 * highest position in the twenty-row list.
		 */
		public void save20(){

    	//SDカード情報を取得
    	if (Build.VERSION.SDK_INT >= 8) {
    	// Destination for the twentieth video.
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	//コピー先オブジェクトの生成
    	File ofile = new File(sdcard, "hkh20_1.mp4");
    	byte[] buf = new byte[1024];
    	int len = 0;
    	//アプリ内のファイルを読み込んでダウンロードフォルダに保存
    	try{
            // Source for the twentieth video.
            String file =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1/hkh20_1.mp4";
            //コピー元ファイル
            File file2 = new File(file);
            //読み込み
            try (InputStream is = new FileInputStream(file2);
            		FileOutputStream out = new FileOutputStream(ofile)) {
	    	    //コピー開始
	    	    while ((len = is.read(buf)) > 0) {
	    	        // Chunked copy.
	    	        out.write(buf,0,len);
	    	        }
	    	      //ファイルCLOSE
            }
    	    }catch(Exception e){
    	    	// Flag for alert().
    	    	saveFailed = true;
    	    	return;
    	    }//読み込み終了
    		// The scanner client for the twentieth video.
    		new MediaScannerConnection.MediaScannerConnectionClient() {
    			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
    			public void onMediaScannerConnected() {
    				if (Build.VERSION.SDK_INT >= 8) {
    					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkh20_1.mp4";
    				} else {
    					path = Environment.getExternalStorageDirectory().getPath() +"/hkh20_1.mp4";
    				}
    					connection.scanFile(path,"video/mp4");
    			}

    			public void onScanCompleted(String path, Uri uri) {
    			    connection.disconnect();
    			}
    		};
    	// Binds the scanner for hkh20_1.mp4.
    	mMediaScannerConnection.connect();
    	}

		/*
		 * アラートダイアログを表示する
		 */
		public void alert() {
			// Only the synchronous copy in a saveN method sets the flag, and that copy has
			// finished before this runs. Clearing it here means one failure hides exactly one
			// dialog, and the next successful save shows its dialog again. If no saveN ran at all,
			// the flag is false and the dialog still appears.
			if (saveFailed) { saveFailed = false; return; }
			// The builder is given the activity rather than the application context, because a
			// dialog needs an activity window to attach to.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			//タイトル
			alert.setTitle("Information");
			//メッセージ
			alert.setMessage("動画を保存しました");
			//OKボタンを押す
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which)
				{
					// The OK button only logs its index, which is DialogInterface.BUTTON_POSITIVE,
					// -1. The dialog dismisses itself after the click.
					Log.d("AlertDialog", "Positive which :" + which);
				}
			});

			alert.create();

			//ダイアログの表示
			alert.show();
		}

		/*
		 * アラートダイアログを表示する
		 */
		public void alert2() {
			// Shows a fixed message and changes no state. ListAdapter2 calls it when any row other
			// than the first is tapped.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			//タイトル
			alert.setTitle("Information");
			//メッセージ
			alert.setMessage("アイテムの購入が必要です");
			//OKボタンを押す
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which)
				{
					// Logs the button index only, as in alert().
					Log.d("AlertDialog", "Positive which :" + which);
				}
			});

			alert.create();

			//ダイアログの表示
			alert.show();
		}

		/**
		 * Stores flag1 under MOUVIE when it is between 1 and 20, and each branch writes the same
		 * number it tests. For example, flag1 = 7 writes MOUVIE = 7. For any other value,
		 * including 0 before any play tap, no key is changed, but commit still runs.
		 */
		public void record(){
			SharedPreferences pref =
					PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = pref.edit();

			if (flag1 == 1){
				editor.putInt("MOUVIE", 1 );
			}else if (flag1 == 2){
				editor.putInt("MOUVIE", 2 );
			}else if (flag1 == 3){
				editor.putInt("MOUVIE", 3 );
			}else if (flag1 == 4){
				editor.putInt("MOUVIE", 4 );
			}else if (flag1 == 5){
				editor.putInt("MOUVIE", 5 );
			}else if (flag1 == 6){
				editor.putInt("MOUVIE", 6 );
			}else if (flag1 == 7){
				editor.putInt("MOUVIE", 7 );
			}else if (flag1 == 8){
				editor.putInt("MOUVIE", 8 );
			}else if (flag1 == 9){
				editor.putInt("MOUVIE", 9 );
			}else if (flag1 == 10){
				editor.putInt("MOUVIE", 10 );
			}else if (flag1 == 11){
				editor.putInt("MOUVIE", 11 );
			}else if (flag1 == 12){
				editor.putInt("MOUVIE", 12 );
			}else if (flag1 == 13){
				editor.putInt("MOUVIE", 13 );
			}else if (flag1 == 14){
				editor.putInt("MOUVIE", 14 );
			}else if (flag1 == 15){
				editor.putInt("MOUVIE", 15 );
			}else if (flag1 == 16){
				editor.putInt("MOUVIE", 16 );
			}else if (flag1 == 17){
				editor.putInt("MOUVIE", 17 );
			}else if (flag1 == 18){
				editor.putInt("MOUVIE", 18 );
			}else if (flag1 == 19){
				editor.putInt("MOUVIE", 19 );
			}else if (flag1 == 20){
				editor.putInt("MOUVIE", 20 );
			}
			// commit finishes the write before returning, so the new MOUVIE value is stored before
			// the caller goes on to start Mouvie_hina4.
			editor.commit();
		}

/**
 * Adapter for the restricted state. It binds every row's text, but only position 0 plays or saves;
 * taps on any other row show alert2.
 */
class ListAdapter2 extends ArrayAdapter<ItemBean> {

    /**
     * These fields are overwritten on every getView call and used only within that call, so they
     * never reliably refer to any particular row.
     */
    private TextView mTitle;
    private TextView mTitle2;
    private Button mButton;
    private Button mButton2;
    private LayoutInflater mInflater;

    public ListAdapter2(Context context, List<ItemBean> objects) {
        // Resource id 0 is never inflated by ArrayAdapter itself, because getView is overridden
        // and inflates R.layout.row directly.
        super(context, 0, objects);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reuses the recycled row view when the list supplies one, and inflates only when none is
     * given. Listeners are attached again on every call, so a recycled view's buttons act on the
     * position it shows now, not the one it was first built for.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // ビューを受け取る
    	View view = convertView;
        if (view == null) {
            // Inflating with a null parent drops the root layout parameters of the row layout, so
            // the list applies its default row parameters instead.
            view = mInflater.inflate(R.layout.row, null);
        }

        // 受け取ったビューからTextViewを探す
        final ItemBean item = getItem(position);
        // When getItem returns null, binding is skipped, and a recycled view keeps its previous
        // text and listeners.
        if (item != null) {

            	mTitle = (TextView) view.findViewById(R.id.nameText);
            	mTitle.setText(item.getName());

            	mTitle2 = (TextView) view.findViewById(R.id.nameText2);
            	mTitle2.setText(item.getUrl());

            	mButton = (Button) view.findViewById(R.id.detailButton);
            	mButton2 = (Button) view.findViewById(R.id.detailButton2);

            	mButton.setOnClickListener(
            			new OnClickListener() {

            				@Override
            				public void onClick(View v) {
                            		//未購入時は1件目のみ再生可能
                            		if(position + 1 == 1){
                                		// flag1 must be set before record(), because record()
                                		// reads the field rather than taking a parameter.
                                		flag1 = 1;
                              	    	record();

                                		// The intent carries no extras. The chosen row reaches
                                		// Mouvie_hina4 only through the MOUVIE value that record()
                                		// has just committed.
                                		Intent intent = new Intent(
                                            Hina4.this ,
                                            Mouvie_hina4.class);
                                    	startActivity(intent);
                            		}else{
                            			alert2();
                            		}
            				}
            			});

            	mButton2.setOnClickListener(
            			new OnClickListener() {

            				@Override
            				public void onClick(View v) {
                            		//未購入時は1件目のみ保存可能
                            		if(position + 1 == 1){
                                		// Copies the packaged first video on the main thread, and
                                		// sets saveFailed if the copy throws.
                                		save1();

                                    	// Runs after save1 has returned, so the flag already
                                    	// reflects this copy. The scan, however, may still be
                                    	// pending.
                                    	alert();
                            		}else{
                            			alert2();
                            		}
            				}
            			});
            }
        // The same view object is returned whether it was recycled or newly inflated.
        return view;
    }
}

/**
 * Adapter for the purchased state. It binds rows exactly as ListAdapter2 does, but every position
 * has its own MOUVIE value and save method.
 */
class ListAdapter extends ArrayAdapter<ItemBean> {

    /**
     * Per-call scratch fields, overwritten on each getView like those in ListAdapter2.
     */
    private TextView mTitle;
    private TextView mTitle2;
    private Button mButton;
    private Button mButton2;
    private LayoutInflater mInflater;

    public ListAdapter(Context context, List<ItemBean> objects) {
        // As in ListAdapter2, the inflater is taken from the passed context and resource id 0 is
        // never used.
        super(context, 0, objects);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Recycles convertView and reattaches both listeners on every call, capturing the current
     * position in the handlers.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // ビューを受け取る
    	View view = convertView;
        if (view == null) {
            // Inflated only when no recycled row is available.
            view = mInflater.inflate(R.layout.row, null);
        }

        // 受け取ったビューからTextViewを探す
        final ItemBean item = getItem(position);
        // A null item leaves the view unbound.
        if (item != null) {

            	mTitle = (TextView) view.findViewById(R.id.nameText);
            	mTitle.setText(item.getName());

            	mTitle2 = (TextView) view.findViewById(R.id.nameText2);
            	mTitle2.setText(item.getUrl());

            	mButton = (Button) view.findViewById(R.id.detailButton);
            	mButton2 = (Button) view.findViewById(R.id.detailButton2);

            	mButton.setOnClickListener(
            			new OnClickListener() {

            				@Override
            				public void onClick(View v) {

    							// Position p sets flag1 to p+1, for p from 0 to 19. For example,
    							// tapping the twelfth row gives position 11, so flag1 becomes 12
    							// and MOUVIE is written as 12.
    							if(position + 1 == 1){
    								flag1 = 1;
    								record();
    							}else if(position + 1 == 2){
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
    							}else if(position + 1 == 16){
    								flag1 = 16;
    								record();
    							}else if(position + 1 == 17){
    								flag1 = 17;
    								record();
    							}else if(position + 1 == 18){
    								flag1 = 18;
    								record();
    							}else if(position + 1 == 19){
    								flag1 = 19;
    								record();
    							}else if(position + 1 == 20){
        							flag1 = 20;
        							record();
    							}

                      	    	// Starts the player after whichever branch ran. A position outside
                      	    	// 0 to 19 matches no branch, so MOUVIE keeps its previous value.
                      	    	Intent intent = new Intent(
                                        Hina4.this ,
                                        Mouvie_hina4.class);
                                	startActivity(intent);
            				}
            			});

            	mButton2.setOnClickListener(
            			new OnClickListener() {

            				@Override
            				public void onClick(View v) {

					        	// Position p calls save(p+1). For example, position 4 runs save5,
					        	// which copies hkh05_1.mp4 from the app's external files
					        	// subfolder, while position 0 uses the packaged resource through
					        	// save1.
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
					        	}else if(position + 1 == 16){
					        		save16();
					        	}else if(position + 1 == 17){
					        		save17();
					        	}else if(position + 1 == 18){
					        		save18();
					        	}else if(position + 1 == 19){
					        		save19();
					        	}else if(position + 1 == 20){
					        		save20();
					        	}

                              	// alert() runs for every position after the branch, and shows the
                              	// saved dialog unless the chosen save set saveFailed.
                              	alert();
            				}
            			});

            }
        // Returns the bound row view for the list to display.
        return view;
    }
}
}
