/*
 * Shows a list of ten spoken congratulation phrases and lets the user play or export the MP4 clip
 * that goes with each one. onCreate builds the ItemBean list and picks one of two inner adapters
 * from the stored BUY_FLAG_GO4 preference: ListAdapter2 acts only on the first row's buttons and
 * shows the purchase dialog for the others, while ListAdapter acts on all ten. A play tap stores
 * the row number through flag1 and record() into the MOUVIE preference, then starts
 * Mouvie_goukaku4. A save tap runs the matching saveN, which copies the clip into public storage
 * and asks the media scanner to index it, then calls alert(). saveN and alert() share the
 * saveFailed flag, so alert() has to run right after the save it reports on.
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

/**
 * Both adapters are inner (non-static) classes, so their click listeners call this activity's
 * save, alert, record and startActivity methods directly and write its flag1 field.
 */
public class Gokaku4 extends ListActivity {
	
	   /**
	    * Connection of the latest saveN, created by its scanner client and started by connect().
	    * The scan callbacks use the connection their own client created, not this field.
	    */
	   MediaScannerConnection mMediaScannerConnection;

       /**
        * Row number, 1 to 10, of the latest play tap; the adapters set it just before calling
        * record(), which copies it into MOUVIE. It starts at 0, and record() writes nothing for 0.
        */
       private int flag1=0;
       /** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
       private boolean saveFailed = false;

       /**
        * Target directory of the latest saveN; every saveN overwrites it before building its
        * output File.
        */
       String sdcard;
       /**
        * Full file path given to the scanner; it is written inside onMediaScannerConnected, so it
        * holds the file of the latest connected scan, which need not be the latest save.
        */
       String path;

/**
 * Called when the activity is first created
 */

@Override
public void onCreate(Bundle savedInstanceState) {

    // The framework requires super.onCreate before any other window or view work in this method.
    super.onCreate(savedInstanceState);


    // Window features must be requested before setContentView, otherwise Android throws, so this
    // call has to stay above the layout line.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    //発音と同時に端末の音量を変更するよう変更
    setVolumeControlStream(AudioManager.STREAM_MUSIC);

    // findViewById below and the list this activity fills only exist after this layout is set.
    setContentView(R.layout.main);
    
    // The back button only finishes this activity; nothing is saved or reset on the way out.
    final Button button = (Button)findViewById(R.id.back);
    button.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
         	   finish();
   }
  });
    
    
/** List Viewにおける表示用データ */
    
    ItemBean item1 = new ItemBean();
    // The order of the beans in the list decides the row position, and every clip number below is
    // position + 1, so row 0 maps to hkg01 and row 9 to hkg10.
    ItemBean item2 = new ItemBean();
    ItemBean item3 = new ItemBean();
    ItemBean item4 = new ItemBean();
    ItemBean item5 = new ItemBean();
    ItemBean item6 = new ItemBean();
    ItemBean item7 = new ItemBean();
    ItemBean item8 = new ItemBean();
    ItemBean item9 = new ItemBean();
    ItemBean item10 = new ItemBean();
    
    // These strings are what each row shows in nameText; they are display text only and play no
    // part in picking a clip.
    item1.setName("合格おめでとう！ようがんばったばいね！");
    item2.setName("毎日毎日一生懸命がんばったっちゃもん！合格して当たり前ばい！");
    item3.setName("合格したと！？おめでとう、やったやん！");
    item4.setName("あんたも合格したっちゃね！これでまた同じ学校通えるっちゃんか！ばりうれしかー！");
    item5.setName("先生ー！うち、目標にしとった学校に合格したっちゃが！全部先生のおかげばい、ありがとう！");
    item6.setName("ちかっぱがんばっとったもんな！マジおめでとう！");
    item7.setName("あんたが合格したと、うちも自分のごとうれしかっちゃが！おめでとう！");
    item8.setName("合格したとがゴールやなかよ。ようやくこっからがスタートっちゃけん、今まで以上にがんばりんしゃい！");
    item9.setName("ほんなごと良かったたいねー。あんたが合格するとば毎日のごと祈っとったっちゃが！");
    item10.setName("合格おめでとう！お祝いせなやね！");

    // Only the first bean gets a url. The adapters put getUrl() into nameText2, so only row 1
    // carries this label and the other rows show whatever ItemBean holds when no url is set.
    item1.setUrl("SAMPLE");

    // The list is handed straight to the adapter, so changing the add order changes which clip
    // each row plays and saves.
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

    /** xmlから値を読み込み */
    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
    // The editor is used once, for the MOUVIE reset just below.
    SharedPreferences.Editor editor = pref.edit();
    
    // MOUVIE is reset to 1 on every start, so the player opens clip 1 until a play tap stores
    // another row through record(). commit() writes synchronously, before the adapter is chosen.
    editor.putInt("MOUVIE"  , 1);
    editor.commit();
    
    // A missing key counts as 0, which gives the limited adapter; 1 gives the full one. Any other
    // stored value leaves the list with no adapter at all.
    int buy = pref.getInt("BUY_FLAG_GO4", 0);
    if(buy == 0) setListAdapter(new ListAdapter2(getApplicationContext(), objects));
    else if(buy == 1) setListAdapter(new ListAdapter(getApplicationContext(), objects));
    

}
//保存ボタン
public void save1() {
	// One 1024-byte buffer carries the whole copy; it is never grown.
	final byte[] buf = new byte[1024];
    /**
     * raw内のファイル読み込み
     */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
    // FileOutputStream truncates an existing file, so saving again replaces an earlier hkg01_1.mp4
    // in the same folder.
    File file = new File(sdcard, "hkg01_1.mp4");
 
    // The output is opened before the raw resource, so the target file is created or emptied even
    // if reading then fails. Any exception sets saveFailed and returns before the scanner is
    // started.
    try (FileOutputStream fos = new FileOutputStream(file);
         InputStream is = getResources().openRawResource(R.raw.hkg01_1)) {
        // Example: a 2500-byte clip is copied as writes of 1024, 1024 and 452 bytes; the next read
        // returns -1, which the <= 0 test turns into the loop exit.
        int len = 0;
        while(true) {
            len = is.read(buf);
            if(len <= 0) break;
            fos.write(buf, 0, len);
        }
    } catch(Exception e){ saveFailed = true; return; }
    
/**
 * スキャンする
 */
    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
        // This field initializer runs while the anonymous client is being constructed. It creates
        // a connection with the client as listener and also stores it in mMediaScannerConnection,
        // so the client has to be built before the connect() call below, which reaches the
        // connection only through that field.
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        @Override
        public void onScanCompleted(String path, Uri uri) {
        // The scan is done, so the connection to the scanner service is released. The callback's
        // path parameter hides the field of the same name here.
        connection.disconnect();
        }
        
        @Override
        public void onMediaScannerConnected() {
        	 // The path is rebuilt with the same version test used for sdcard, so it names the
        	 // file just written. Example: on API 8 or later it is the public Downloads path
        	 // followed by /hkg01_1.mp4.
        	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg01_1.mp4";
             else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg01_1.mp4";
        // The MIME type is given explicitly, so the scanner does not have to guess it from the
        // extension.
        connection.scanFile(path,"video/mp4"); 
        }
     };
     
     // connect() binds asynchronously and onMediaScannerConnected fires later. save1 therefore
     // returns before the scan runs, and the alert() that follows reports only the copy.
     mMediaScannerConnection.connect();
  }

/**
 * Same steps as save1, except that the clip comes from a file in the app's external files area
 * instead of a raw resource.
 */
public void save2() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    // The output goes to the same public folder that save1 uses, under the clip 2 name.
	    File file = new File(sdcard, "hkg02_1.mp4");
	 
	    try {
	        // Example source: <app external files dir>/Download/mp4_gokaku_hakata_v1/hkg02_1.mp4.
	        // The file has to be placed there before this save can succeed.
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg02_1.mp4";
	        
	        File file2 = new File(filename);
	        // Here the input is opened first, so a missing source throws FileNotFoundException
	        // before the output is touched. An earlier public copy stays as it was, and saveFailed
	        // is set.
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // As in save1, building the client stores its connection in mMediaScannerConnection
	        // for the connect() call below.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }
	        
	        
	        @Override
	        public void onMediaScannerConnected() {
		        // The same version test as sdcard keeps the scanned path equal to the file written
		        // above.
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg02_1.mp4";
		        else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg02_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // Starts the asynchronous bind; the scan and disconnect happen in the callbacks after
	     // this method has returned.
	     mMediaScannerConnection.connect();

}

/**
 * Clip 3 variant of save2; only the file name hkg03_1.mp4 differs.
 */
public void save3() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    File file = new File(sdcard, "hkg03_1.mp4");
	 
	    try {
	        // The source must already sit in mp4_gokaku_hakata_v1 under the app's external
	        // Download folder; otherwise the open below fails.
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg03_1.mp4";
	        
	        File file2 = new File(filename);
	        // The source is opened before the output, so a failure leaves the public file
	        // unchanged and only sets saveFailed.
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // The assignment inside the initializer is what hands this connection to the connect()
	        // call at the end of the method.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected() {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg03_1.mp4";
		        else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg03_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // The bind is asynchronous, so the success dialog can appear before the scanner has
	     // indexed the file.
	     mMediaScannerConnection.connect();

}

/**
 * Clip 4 variant of save2, reading and writing hkg04_1.mp4.
 */
public void save4() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    File file = new File(sdcard, "hkg04_1.mp4");
	 
	    try {
	        // An exception thrown while this source path is being built is caught by the same
	        // catch and reported through saveFailed.
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg04_1.mp4";
	        
	        File file2 = new File(filename);
	        // Input is opened first; a missing clip 4 source is caught below without touching the
	        // public copy.
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // Building the client sets mMediaScannerConnection to this connection before connect()
	        // is called.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected() {
		        // Recomputes the clip 4 path for the scan, using the same directory choice as the
		        // copy.
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg04_1.mp4";
		        else
		            path = Environment.getExternalStorageDirectory().getPath() + "/hkg04_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // The scan runs later, on the scanner callbacks.
	     mMediaScannerConnection.connect();

}

/**
 * Clip 5 variant of save2, reading and writing hkg05_1.mp4.
 */
public void save5() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    File file = new File(sdcard, "hkg05_1.mp4");
	 
	    try {
	        // Source for clip 5 in the app's external Download subfolder.
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg05_1.mp4";
	        
	        File file2 = new File(filename);
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // As in every saveN, the connection is created during construction of the client and
	        // stored in the shared field.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected() {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg05_1.mp4";
		        else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg05_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // Asynchronous bind; disconnect happens in onScanCompleted.
	     mMediaScannerConnection.connect();

}

/**
 * Clip 6 variant of save2, reading and writing hkg06_1.mp4.
 */
public void save6() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    File file = new File(sdcard, "hkg06_1.mp4");
	 
	    try {
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg06_1.mp4";
	        
	        File file2 = new File(filename);
	        // A missing clip 6 source fails here before the output stream exists.
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // Stores this client's connection in mMediaScannerConnection ahead of the connect()
	        // below.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected() {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg06_1.mp4";
		        else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg06_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // The scanner callbacks finish the work after this method has returned.
	     mMediaScannerConnection.connect();

}

/**
 * Clip 7 variant of save2, reading and writing hkg07_1.mp4.
 */
public void save7() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    File file = new File(sdcard, "hkg07_1.mp4");
	 
	    try {
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg07_1.mp4";
	        
	        File file2 = new File(filename);
	        // Opening the input first keeps a failed save from emptying an existing public copy.
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // The shared field is set during construction so that the next statement can connect.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected() {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg07_1.mp4";
		        else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg07_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // Only starts the bind; the file is scanned once the callback arrives.
	     mMediaScannerConnection.connect();

}

/**
 * Clip 8 variant of save2, reading and writing hkg08_1.mp4.
 */
public void save8() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    File file = new File(sdcard, "hkg08_1.mp4");
	 
	    try {
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg08_1.mp4";
	        
	        File file2 = new File(filename);
	        // Any exception, from the open or from the loop, ends in the catch that sets
	        // saveFailed.
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // Same construction-time assignment of the connection as in the other saveN methods.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected() {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg08_1.mp4";
		        else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg08_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // Asynchronous bind; scanFile runs in onMediaScannerConnected.
	     mMediaScannerConnection.connect();

}

/**
 * Clip 9 variant of save2, reading and writing hkg09_1.mp4.
 */
public void save9() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    File file = new File(sdcard, "hkg09_1.mp4");
	 
	    try {
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg09_1.mp4";
	        
	        File file2 = new File(filename);
	        // The source is opened first, as in save2, so the public file is touched only once the
	        // source is readable.
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // Stores the new connection in mMediaScannerConnection before connect() is called
	        // below.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected() {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg09_1.mp4";
		        else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg09_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // The scan completes after this method has returned.
	     mMediaScannerConnection.connect();

}

/**
 * Clip 10 variant of save2, reading and writing hkg10_1.mp4; it is reachable only through
 * ListAdapter.
 */
public void save10() {
	 final byte[] buf = new byte[1024];
	    /**
	     * 外部ストレージ内のファイル読み込み
	     */
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	    else                                                    sdcard = Environment.getExternalStorageDirectory().getPath();	
	    File file = new File(sdcard, "hkg10_1.mp4");
	 
	    try {
	        String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_hakata_v1/hkg10_1.mp4";
	        
	        File file2 = new File(filename);
	        // A failure to open the clip 10 source leaves the public copy untouched and sets
	        // saveFailed.
	        try (InputStream is = new FileInputStream(file2);
	             FileOutputStream fos = new FileOutputStream(file)) {
	            int len = 0;
	            while(true) {
	                len = is.read(buf);
	                if(len <= 0) break;
	                fos.write(buf, 0, len);
	            }
	        }
	    } catch(Exception e){ saveFailed = true; return; }
    
	/**
	 * スキャンする
	 */
	    final MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // Construction of the client stores this connection in the shared field used by the
	        // connect() below.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected() {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hkg10_1.mp4";
		        else                                                    path = Environment.getExternalStorageDirectory().getPath() + "/hkg10_1.mp4";
	            connection.scanFile(path,"video/mp4"); 
	        }
	     };
	     
	     // Starts the asynchronous bind; the callbacks scan the file and then disconnect.
	     mMediaScannerConnection.connect();

}

/**
 * Reports the save that just ran by consuming saveFailed. After a failed copy it shows nothing and
 * resets the flag, so the next save starts clear; otherwise it shows the saved-video dialog.
 */
public void alert(){
    if(saveFailed){
        saveFailed = false;
        return;
    }

    //ダイアログの作成
    AlertDialog.Builder alert = new AlertDialog.Builder(this);

    //ダイアログタイトルの設定
    alert.setTitle("Information");

    //ダイアログメッセージの設定
    alert.setMessage("動画を保存しました");

    //ダイアログボタンの設定
    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    	      // The OK handler only logs which button was pressed; the Builder's positive button
    	      // also closes the dialog.
    	      public void onClick(DialogInterface dialog, int which) {
    	        Log.d("AlertDialog","Positive which :" + which);
    	      }
    	    });
   alert.create();

   //ダイアログの表示
   alert.show();

  }

/**
 * Purchase-needed dialog, used by ListAdapter2 for every row after the first; it never reads or
 * clears saveFailed.
 */
public void alert2(){

    //ダイアログの作成
    AlertDialog.Builder alert = new AlertDialog.Builder(this);

    //ダイアログタイトルの設定
    alert.setTitle("Information");

    //ダイアログメッセージの設定
    alert.setMessage("アイテムの購入が必要です");

    //ダイアログボタンの設定
    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    	      public void onClick(DialogInterface dialog, int which) {
    	        Log.d("AlertDialog","Positive which :" + which);
    	      }
    	    });
   alert.create();

   //ダイアログの表示
   alert.show();

  }

/** 詳細の再生がクリックされた場合に呼び出される */
public void record() {

	// Persists flag1 as MOUVIE so the player activity can find out which clip to play.
	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
	SharedPreferences.Editor editor = pref.edit();

	// Each branch writes flag1 unchanged for values 1 to 10. Example: flag1 = 4 writes MOUVIE = 4.
	// Any other value, such as the initial 0, writes nothing, so MOUVIE keeps its earlier value,
	// which is 1 after onCreate.
	if(flag1 == 1){
	    editor.putInt("MOUVIE"  , 1);
	}

	else if(flag1 == 2){
	    editor.putInt("MOUVIE"  , 2);
	}

	else if(flag1 == 3){
	    editor.putInt("MOUVIE"  , 3);
	}

	else if(flag1 == 4){
	    editor.putInt("MOUVIE"  , 4);
	}

	else if(flag1 == 5){
	    editor.putInt("MOUVIE"  , 5);
	}

	else if(flag1 == 6){
	    editor.putInt("MOUVIE"  , 6);
	}

	else if(flag1 == 7){
	    editor.putInt("MOUVIE"  , 7);
	}

	else if(flag1 == 8){
	    editor.putInt("MOUVIE"  , 8);
	}

	else if(flag1 == 9){
	    editor.putInt("MOUVIE"  , 9);
	}

	else if(flag1 == 10){
	    editor.putInt("MOUVIE"  , 10);
	}

	// commit() is synchronous, so the value is stored before the adapters call startActivity right
	// after record().
	editor.commit();
}

/**
 * Adapter used while BUY_FLAG_GO4 is 0. It shows all ten rows, but only row 1's play and save
 * buttons do anything.
 */
class ListAdapter2 extends ArrayAdapter<ItemBean> {

	/**
	 * These view fields are overwritten on every getView call and only hold the row being bound at
	 * that moment.
	 */
	private LayoutInflater mInflater;
	private TextView mTitle;
	private TextView mTitle2;
	private Button mButton;
	private Button mButton2;

   public ListAdapter2(Context context, List<ItemBean> objects) {
       // A layout id of 0 works because getView below inflates R.layout.row itself and never calls
       // super.getView.
       super(context, 0, objects);

       /** レイアウトインフレーダを作成 */
       mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   /**
    * Viewを生成する
    * @param position：再生アイテムの指定
    * @param convertView：再利用可能なView
    */
	   public View getView(int position, View convertView, ViewGroup parent) {

	   /** convertViewは使いまわしされている可能性があるのでnullかチェックする */
       if (convertView == null) {
           /** rowをinflateする */
             convertView = mInflater.inflate(R.layout.row, null);
         }

   	   /** 特定の行(position)のデータを得る */
         final ItemBean item = this.getItem(position);

         // With the ten beans built in onCreate, getItem returns a non-null bean for every row.
         if (item != null) {

           /** rowでのnameTextに名前を表示 */
         	mTitle = (TextView)convertView.findViewById(R.id.nameText);
         	// The phrase goes to nameText and the url, which is set only on row 1, goes to
         	// nameText2.
         	mTitle.setText(item.getName());
         	mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
         	// A recycled row gets both texts reset here, so text from an earlier position does not
         	// remain.
         	mTitle2.setText(item.getUrl());

        	/** 再生ボタンの処理 */
          	mButton = (Button)convertView.findViewById(R.id.detailButton);
       	  	// A new listener is attached on every getView, so a recycled row view always refers to
       	  	// its current position. The captured position must stay unmodified for the inner class
       	  	// to use it.
       	  	mButton.setOnClickListener(new View.OnClickListener() {

        		// flag1 is set and record() is called before startActivity, so MOUVIE is 1 when
        		// Mouvie_goukaku4 starts; other rows get the purchase dialog.
        		public void onClick(View v) {
   
           			/** 購入前は初めの項目のみ再生できる（以外の場合、購入を促すダイアログを表示） */
        			if(position + 1 == 1){
        			    /** 再生なので、再生する項目番号を保存*/
        				flag1 = 1;
        	  	     	// Writes flag1 to MOUVIE and commits it synchronously.
        	  	     	record();
        			    /** アクティビティを切り替え、Mouvie_goukaku4で動画を再生する */
        			    Intent intent = new Intent(Gokaku4.this, Mouvie_goukaku4.class);
        			    // The player activity learns which clip to play only through the MOUVIE
        			    // preference, not through intent extras.
        			    startActivity(intent);
        		  	}

        		  	else alert2();
        		}
        	});
       	  
       	  	/** 保存ボタンの処理 */
       	  	mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
       	  	// The save listener is rebound on every getView in the same way as the play button.
       	  	mButton2.setOnClickListener(new View.OnClickListener() {

       	  		// save1 has to run before alert(), because alert() reads and clears the saveFailed
       	  		// flag that save1 may have set.
       	  		public void onClick(View v) {

       	  			/** 購入前は初めの項目のみ保存できる（以外の場合、購入を促すダイアログを表示） */
       	  			if(position + 1 == 1){
       	  				// Copies the raw clip 1 resource; this is the only save that needs no file
       	  				// under the app's external files area.
       	  				save1();
       	  				// The dialog reflects only the copy; the media scan is still pending.
       	  				alert();
       	  			}

       	  			else alert2();
       	  		}
       	  	});
         }

         // The same view object is returned, so a recycled view is reused instead of inflated
         // again.
         return convertView;
	}
}

/**
 * Adapter used when BUY_FLAG_GO4 is 1; every row can play and save its own clip.
 */
class ListAdapter extends ArrayAdapter<ItemBean> {

	private LayoutInflater mInflater;
	private TextView mTitle;
	private TextView mTitle2;
	private Button mButton;
	private Button mButton2;

   public ListAdapter(Context context, List<ItemBean> objects) {
       // Resource 0 again, because getView inflates the rows itself.
       super(context, 0, objects);

       /** レイアウトインフレーダを作成 */
       mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   /**
    * Viewを生成する
    * @param position：再生アイテムの指定
    * @param convertView：再利用可能なView
    */
	   public View getView(int position, View convertView, ViewGroup parent) {

	   /** convertViewは使いまわしされている可能性があるのでnullかチェックする */
       if (convertView == null) {
           /** rowをinflateする */
             convertView = mInflater.inflate(R.layout.row, null);
         }

   	   /** 特定の行(position)のデータを得る */
         final ItemBean item = this.getItem(position);

         // Every row has a non-null bean, so the text and button setup below runs for each
         // position.
         if (item != null) {

           /** rowでのnameTextに名前を表示 */
         	mTitle = (TextView)convertView.findViewById(R.id.nameText);
         	mTitle.setText(item.getName());
         	mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
         	// Only row 1 has a url, so the other rows' nameText2 shows ItemBean's unset value.
         	mTitle2.setText(item.getUrl());

        	/** 再生ボタンの処理 */
          	mButton = (Button)convertView.findViewById(R.id.detailButton);
       	  	// The listener is replaced on each bind so that recycled views act on their current
       	  	// position.
       	  	mButton.setOnClickListener(new View.OnClickListener() {

        		// Maps position p to flag1 = p + 1. Example: tapping the third row, position 2,
        		// sets flag1 = 3 and record() writes MOUVIE = 3. startActivity runs after the
        		// chain whichever branch matched.
        		public void onClick(View v) {
   
           			/** 再生なので、再生する項目番号を保存 */
        			 if(position + 1 == 1){
        				// Each branch calls record() right after setting flag1, so the preference
        				// is updated before the player starts.
        				flag1 = 1;
        	  	     	record();
        			 }

        			 else if(position + 1 == 2){
        				flag1 = 2;
        	  	    	record();
        			 }

        			 else if(position + 1 == 3){
        				flag1 = 3;
        				record();
        			 }

        			 else if(position + 1 == 4){
        				flag1 = 4;
        	  	     	record();
        			 }

        			 else if(position + 1 == 5){
        				flag1 = 5;
        				record();
        			 }

        			 else if(position + 1 == 6){
        				flag1 = 6;
        				record();
        			 }

        			 else if(position + 1 == 7){
        				flag1 = 7;
        				record();
        			 }

        			 else if(position + 1 == 8){
        				flag1 = 8;
        				record();
        			 }

        			 else if(position + 1 == 9){
        				flag1 = 9;
        				record();
        			 }

        			 else if(position + 1 == 10){
        				flag1 = 10;
        				record();
        			 }

        			    /** アクティビティを切り替え、Mouvie_goukaku4で動画を再生する */
        			    Intent intent = new Intent(Gokaku4.this, Mouvie_goukaku4.class);
        			    // Starts the player only after the selected row has been committed to
        			    // MOUVIE.
        			    startActivity(intent);
        		}
        	});
       	  
       	  	/** 保存ボタンの処理 */
       	  	mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
       	  	// Rebinds the save listener on each getView, as with the play button.
       	  	mButton2.setOnClickListener(new View.OnClickListener() {

       	  		// Dispatches position + 1 to save1 through save10; with ten rows every position
       	  		// matches one of them. alert() always follows, and it shows nothing only when the
       	  		// chosen save set saveFailed.
       	  		public void onClick(View v) {

       	  			/** 項目に対応する動画を保存する */
       	         	if(position + 1 == 1){
       	        	   // Row 1 copies from the raw resource; rows 2 to 10 copy from the app's
       	        	   // external Download subfolder.
       	        	   save1();
       	         	}

       	         	else if(position + 1 == 2){
       	        	   // Like every save from save2 on, this fails quietly when its source file is
       	        	   // missing, and alert() then stays silent.
       	        	   save2();
       	        	}
       	          	
       	         	else if(position + 1 == 3){
       	        	   save3();
       	        	}
       	          	
       	         	else if(position + 1 == 4){
       	        	   save4();
       	        	}
       	          	
       	         	else if(position + 1 == 5){
       	        	   save5();
       	       		}
       	          	
       	         	else if(position + 1 == 6){
       	        	   save6();
       	       		}
       	          	
       	         	else if(position + 1 == 7){
       	        	   save7();
       	       		}
       	          	
       	         	else if(position + 1 == 8){
       	        	   save8();
       	       		}
       	          	
       	         	else if(position + 1 == 9){
       	        	   save9();
       	       		}
       	          	
       	         	else if(position + 1 == 10){
       	        	   // The last row saves hkg10_1.mp4, and the success check after the chain
       	        	   // applies to it too.
       	        	   save10();
       	       		}
       	         	
   				    /** 保存完了のダイアログを表示する */
   					alert();
       	  		}
       	  	});
         }

         // Returns the bound row view to the list.
         return convertView;
	}
}

}
