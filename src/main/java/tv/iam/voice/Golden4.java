/*
 * Shows a fixed list of 15 lines of text, and lets each row either open Mouvie_gw4 or save an mp4
 * into public storage. onCreate builds the items, resets the preference MOUVIE to 1, and picks one
 * of two adapters from the preference BUY_FLAG_GW4. ListAdapter enables both buttons on every row,
 * while ListAdapter2 enables them only on the first row and shows alert2 on the others. A play
 * press writes the row number (1 to 15) to flag1 and then through record() into MOUVIE before
 * starting Mouvie_gw4. A save press runs the matching saveN, which copies the file and starts a
 * media scan, and then runs alert(), which reads and clears the saveFailed flag.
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

/**
 * The row number and the save result pass between methods only through the fields below: flag1
 * goes from the click handlers to record(), and saveFailed goes from saveN to alert(). Both
 * adapters are inner classes so their click handlers can reach these fields and the save methods.
 */
public class Golden4 extends ListActivity {
	
/**
 * Holds the one-based row number of the last play press, from 1 to 15. While it is still 0,
 * record() writes no MOUVIE value at all.
 */
private int flag1=0;
/** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
private boolean saveFailed = false;
	/**
	 * sdcard is the destination folder, recomputed by every saveN before it copies. path is
	 * written by the scanner callback just before scanFile, so it holds the file most recently
	 * sent for scanning.
	 */
	String sdcard;String path;
	/**
	 * Each save method replaces this field. The scanner callbacks use their own client's
	 * connection, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
  
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs once per activity instance, so every fresh creation also repeats the MOUVIE reset
        // and the adapter choice below.
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or the framework throws, so
        // these two calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // While this screen is in front, the hardware volume keys control the media stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);
        
        // The back button only finishes this activity, and it does not touch the preferences.
        Button mButton = (Button)findViewById(R.id.back);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Golden4.this.finish();
			}
		});
		
        // Each item stays in this method's scope, and the adapter reaches it afterwards only
        // through the list.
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
        
        // Each name is shown in the row's nameText view, in the same order as the items are added
        // to the list below.
        item1.setName("ねぇねぇ、ＧＷどこ行く！？せっかくやけん、旅行行こうよーっ");
        item2.setName("ＧＷどっこも行かんとー！？どっか連れてってよー！");
        item3.setName("なんでＧＷに宿題とか出るん…休みやないやんかー！");
        item4.setName("ＧＷ、どっこも混むっちゃろうね。あんまりにも人が多かと出かけるんも億劫になるとやが…");
        item5.setName("ＧＷどっか行くと？うちはどっこも行かんけん、おみやげばよろしくね♪");
        item6.setName("今年はじーちゃんばーちゃんちに行ったりせんの？");
        item7.setName("久しぶりにじーちゃんばーちゃんに会いたかー！旅行がてらに行こうばい！");
        item8.setName("子どもの日やんか！どうりで鯉のぼりばいっぱい見かけると思ったばい！");
        item9.setName("鯉のぼり、こうして見るとほんなごと空ば泳ぎよるごたーね！気持ちよさそうばい☆");
        item10.setName("男ん子の成長ば願うために五月人形飾って、鯉のぼりば立てて。せやけん、立派に育ちんしゃいよ！");
        item11.setName("ねぇ、かしわ餅食べたか！");
        item12.setName("なんばいいよっとね！ＧＷといえば『博多どんたく』に決まっとろうもん！どんたく見らんでなんば見るとね！");
        item13.setName("毎年どんたくはすごかっちゃが！人も熱気も、他のお祭りとは比べもんにならんが！");
        item14.setName("なんちゃ言っても『神輿』やろ！あの迫力は初めて見た時たまげたもん！");
        item15.setName("男なら、一度は担いでほしかもんやなー！");
        // Only the first item is given a url here. The adapters display getUrl() in nameText2 for
        // every row.
        item1.setUrl("SAMPLE");
		
        // The position of an item in this list decides its row position. The click handlers map
        // position p to row number p+1, and that number picks flag1 and saveN, so reordering these
        // adds would change which video each row plays and saves.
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
        
        // MOUVIE is set back to 1 on every creation, so a play press made before this point does
        // not carry over. commit() writes synchronously before the adapter is chosen.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		Editor e1 = pref.edit();
        e1.putInt("MOUVIE", 1);
    	e1.commit();
    	
    	// When BUY_FLAG_GW4 has never been stored, the default is 0, which selects the limited
    	// ListAdapter2. Only the value 1 selects the full ListAdapter.
    	int first = pref.getInt("BUY_FLAG_GW4", 0);
    	// Any value other than 0 or 1 matches neither branch, so no adapter is set and the list
    	// stays empty.
    	if(first==0){
    		setListAdapter( new ListAdapter2(getApplicationContext(), items) );
    	}else if(first==1){
    		setListAdapter( new ListAdapter(getApplicationContext(), items) );
    	}
		
    }
	
	/**
	 * save1 is the only save whose source is a raw resource inside the app. The other saves read
	 * from the app's external files folder.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory exists from API level 8 onward. Older systems fall
		// back to the root of external storage, and the scanner callback makes the same choice so
		// that it scans the file just written.
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream truncates any existing file with this name, so saving the same row
		// again replaces the earlier copy.
		File file = new File(sdcard,"hkgw01_1.mp4");
		// The copy goes through this 1024-byte buffer in chunks. numread holds the count returned
		// by the last read.
		byte buf[]=new byte[1024];         
		int numread;
        // Any exception ends the save: the scan below is skipped, and the caller shows no
        // alert.
        try (OutputStream out = new FileOutputStream(file);
                InputStream in = this.getResources().openRawResource(R.raw.hkgw01_1)) {
           // Worked example: a 2500-byte source is read as 1024, 1024 and 452 bytes, and then read
           // returns -1 and the loop stops. Only the first numread bytes of each chunk are
           // written, so a short last chunk does not write stale bytes.
           do
            {
                numread = in.read(buf);
                // A count of 0 or less ends the copy, and at end of stream read returns -1.
                // Try-with-resources then closes both streams.
                if (numread <= 0) break;
                out.write(buf, 0, numread);
            } while (true);
          } catch (Exception e) { saveFailed = true; return; }
		
		// The client is built only after a successful copy, so a failed save never starts a scan.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        // The field initializer runs while the client is being constructed, so the connection
	        // receives the client itself as its callback and is also stored in
	        // mMediaScannerConnection for the connect() call that follows.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        // Called once the scanner service is bound. The path is rebuilt here with the same
	        // API-level check as the copy, so it names the same file as the destination used
	        // above.
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw01_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw01_1.mp4";
				}
	            // The mime type video/mp4 is passed explicitly, and scanning runs asynchronously
	            // after save1 has already returned.
	            connection.scanFile(path, "video/mp4");
	        }
	        // This parameter path shadows the path field. Disconnecting here releases the binding
	        // once this single file has been scanned.
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }
	    };
	    // The client above assigned the field; onMediaScannerConnected calls scanFile through
	    // the client's own connection.
	    mMediaScannerConnection.connect();
	}
	/**
	 * Copies video 2 from the app-specific folder Downloads/mp4_gw_hakata_v1/hkgw02_1.mp4 to the
	 * public folder under the same name, then scans it. If the source is missing, FileInputStream
	 * throws before the output file is opened, and the catch then ends the method body early.
	 */
	public void save2(){
		// As in save1, the destination folder depends on the API level, and the result is kept in
		// the sdcard field.
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// The destination keeps the source's file name, so the public copy can be matched back to
		// its source.
		File file = new File(sdcard,"hkgw02_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            // If getExternalFilesDir returns null, toString throws here inside the try, so a
            // missing external storage ends up in the catch as a failed save.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw02_1.mp4";
    		File file2 = new File(path);
            // The input is opened before the output, so a missing source leaves any earlier public
            // copy untouched.
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		// Same scan sequence as save1, but aimed at hkgw02_1.mp4.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw02_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw02_1.mp4";
				}
	            connection.scanFile(path, "video/mp4");
	        }
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }
	    };
	    // connect() only starts the binding. The dialog from alert() can appear before scanning
	    // has finished.
	    mMediaScannerConnection.connect();
	}
	/**
	 * Third row: copies hkgw03_1.mp4 from mp4_gw_hakata_v1 to the public folder, then scans it.
	 */
	public void save3(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw03_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            // This local path is scoped to the try block, so the scanner callback below writes to
            // the path field instead.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw03_1.mp4";
    		File file3 = new File(path);
            // Input first, then output, as in save2, so the destination is created only once the
            // source has opened.
            try (InputStream in = new FileInputStream(file3);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		// Scans hkgw03_1.mp4 through the client's own connection.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw03_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw03_1.mp4";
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
	 * Fourth row: same copy and scan steps, with the file hkgw04_1.mp4.
	 */
	public void save4(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw04_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            // Same source folder and naming rule as save2, with the number 04.
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw04_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		// The scan targets the same name as the destination written above.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw04_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw04_1.mp4";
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
	 * Fifth row: copies hkgw05_1.mp4, or sets saveFailed if any step of opening, reading or
	 * writing throws.
	 */
	public void save5(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw05_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw05_1.mp4";
    		File file2 = new File(path);
            // Both streams are closed when the block ends, whether normally or by an exception.
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw05_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw05_1.mp4";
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
	 * Sixth row: copies hkgw06_1.mp4 to the public folder and scans it.
	 */
	public void save6(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw06_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw06_1.mp4";
    		File file2 = new File(path);
            // A missing hkgw06_1.mp4 makes FileInputStream throw before the output is opened.
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw06_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw06_1.mp4";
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
	 * Seventh row: copies hkgw07_1.mp4 to the public folder and scans it.
	 */
	public void save7(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw07_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw07_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		// mMediaScannerConnection now refers to this save's connection and replaces any earlier
		// one.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw07_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw07_1.mp4";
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
	 * Eighth row: copies hkgw08_1.mp4 to the public folder and scans it.
	 */
	public void save8(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw08_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw08_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw08_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw08_1.mp4";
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
	 * Ninth row: copies hkgw09_1.mp4 to the public folder and scans it.
	 */
	public void save9(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw09_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw09_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw09_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw09_1.mp4";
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
	 * Tenth row: copies hkgw10_1.mp4. From here on the file numbers have two digits, matching row
	 * numbers 10 to 15.
	 */
	public void save10(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw10_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw10_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw10_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw10_1.mp4";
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
	 * Eleventh row: copies hkgw11_1.mp4 to the public folder and scans it.
	 */
	public void save11(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw11_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw11_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw11_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw11_1.mp4";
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
	 * Twelfth row: copies hkgw12_1.mp4 to the public folder and scans it.
	 */
	public void save12(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw12_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw12_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw12_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw12_1.mp4";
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
	 * Thirteenth row: copies hkgw13_1.mp4 to the public folder and scans it.
	 */
	public void save13(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw13_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw13_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw13_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw13_1.mp4";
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
	 * Fourteenth row: copies hkgw14_1.mp4 to the public folder and scans it.
	 */
	public void save14(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw14_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw14_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw14_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw14_1.mp4";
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
	 * Fifteenth row, the last one the list holds: copies hkgw15_1.mp4 to the public folder and
	 * scans it.
	 */
	public void save15(){
		if (Build.VERSION.SDK_INT >= 8) { 
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"hkgw15_1.mp4");
		byte buf[]=new byte[1024];         
		int numread;
        try {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1/"+"hkgw15_1.mp4";
    		File file2 = new File(path);
            try (InputStream in = new FileInputStream(file2);
                    OutputStream out = new FileOutputStream(file)) {
               do
                {
                    numread = in.read(buf);
                    if (numread <= 0) break;
                    out.write(buf, 0, numread);
                } while (true);
            }
          } catch (Exception e) { saveFailed = true; return; }
		
		// As in every save, the scan path is rebuilt inside the callback rather than taken from
		// the local variable.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        public void onMediaScannerConnected() {
	            if (Build.VERSION.SDK_INT >= 8) {
	            	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hkgw15_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+"/hkgw15_1.mp4";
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
	 * Shown after a save button press, unless the copy failed. The OK handler only logs, and the
	 * dialog closes on that press.
	 */
	public void alert(){
		// A failure is consumed once. Clearing the flag here means the next successful save shows
		// the dialog again.
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		// The dialog is built on this activity, so it belongs to this screen's window.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Information");
        // This message is fixed and names no row or file, so the dialog is identical for all 15
        // saves.
        builder.setMessage("動画を保存しました");
        builder.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog", "Positive which :" + which);
            }

        });
        builder.create();
        // show() displays the dialog without blocking, so the click handler returns straight away.
        builder.show();        
	}
	/**
	 * Shown by ListAdapter2 for every row except the first, whichever button is pressed. Unlike
	 * alert(), it does not read saveFailed.
	 */
	public void alert2(){
		// The OK handler, like alert's, only logs the button index, and the dialog closes on that
		// press.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Information");
        builder.setMessage("アイテムの購入が必要です");
        builder.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog", "Positive which :" + which);
            }

        });
        builder.create();
        builder.show();        
	}
	/**
	 * Writes flag1 to MOUVIE, so the play handlers must set flag1 before calling this method.
	 */
	public void record(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		Editor e = pref.edit();
		
		// The chain copies values 1 through 15 unchanged. For example, flag1 = 7 stores MOUVIE =
		// 7, and any other value, including the initial 0, leaves MOUVIE as it was.
		if(flag1==1){
			e.putInt("MOUVIE", 1);
		}else if(flag1==2){
			e.putInt("MOUVIE", 2);
		}else if(flag1==3){
			e.putInt("MOUVIE", 3);
		}else if(flag1==4){
			e.putInt("MOUVIE", 4);
		}else if(flag1==5){
			e.putInt("MOUVIE", 5);
		}else if(flag1==6){
			e.putInt("MOUVIE", 6);
		}else if(flag1==7){
			e.putInt("MOUVIE", 7);
		}else if(flag1==8){
			e.putInt("MOUVIE", 8);
		}else if(flag1==9){
			e.putInt("MOUVIE", 9);
		}else if(flag1==10){
			e.putInt("MOUVIE", 10);
		}else if(flag1==11){
			e.putInt("MOUVIE", 11);
		}else if(flag1==12){
			e.putInt("MOUVIE", 12);
		}else if(flag1==13){
			e.putInt("MOUVIE", 13);
		}else if(flag1==14){
			e.putInt("MOUVIE", 14);
		}else if(flag1==15){
			e.putInt("MOUVIE", 15);
		}
    	// commit() runs even when nothing was put. Because it writes synchronously, the value is
    	// stored before the handler starts Mouvie_gw4.
    	e.commit();
	}
	
	/**
	 * The full adapter: every row can play and save its own video.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
        private LayoutInflater mInflater;

        public ListAdapter(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            // The inflater comes from the context passed in, which onCreate supplies as the
            // application context.
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        @Override
        public View getView( final int position, View convertView, ViewGroup parent) {
        	View view = convertView;
            // A new row is inflated only when no recycled view is offered. A recycled view keeps
            // its old texts until they are replaced below.
            if (view == null) {
                view = mInflater.inflate(R.layout.row, null);
            }
            ItemBean item = getItem(position);
            // If getItem returns null, the view is returned with whatever texts and listeners it
            // had before.
            if (item != null) {
            	 // These fields are overwritten on each call, so they refer only to the most
            	 // recently bound row.
            	 mTitle = (TextView)view.findViewById(R.id.nameText);
                 mTitle.setText(item.getName());
                 
                 mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                 mTitle2.setText(item.getUrl());
                 
                 mButton = (Button)view.findViewById(R.id.detailButton);
                 // The first button plays: it records the row number and then opens Mouvie_gw4.
                 mButton.setOnClickListener(new View.OnClickListener() {
                	  @Override
                      public void onClick(View view) {
                		  // Worked example: pressing the third row gives position 2, so position+1
                		  // is 3, flag1 becomes 3, and record() stores MOUVIE = 3.
                		  if((position+1)==1){
                			  flag1=1;
                			  record();
    					}else if((position+1)==2){
    						flag1=2;
                			  record();
    					}else if((position+1)==3){
    						flag1=3;
                			  record();
    					}else if((position+1)==4){
    						flag1=4;
                			  record();
    					}else if((position+1)==5){
    						flag1=5;
                			  record();
    					}else if((position+1)==6){
    						flag1=6;
                			  record();
    					}else if((position+1)==7){
    						flag1=7;
                			  record();
    					}else if((position+1)==8){
    						flag1=8;
                			  record();
    					}else if((position+1)==9){
    						flag1=9;
                			  record();
    					}else if((position+1)==10){
    						flag1=10;
                			  record();
    					}else if((position+1)==11){
    						flag1=11;
                			  record();
    					}else if((position+1)==12){
    						flag1=12;
                			  record();
    					}else if((position+1)==13){
    						flag1=13;
                			  record();
    					}else if((position+1)==14){
    						flag1=14;
                			  record();
    					}else if((position+1)==15){
    						flag1=15;
                			  record();
    					}
                		  
					// The activity starts even when no branch matched, since the start comes after
					// the whole chain.
					Intent intent = new Intent(Golden4.this,Mouvie_gw4.class);
					startActivity(intent);
                	  }
                 });
                 
                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                // The second button saves the row's video and then reports the result.
                mButton2.setOnClickListener(new View.OnClickListener() {
                	  @Override
                      public void onClick(View view) {
                		  // position+1 selects saveN. For example, position 0 calls save1, which
                		  // copies from the raw resource rather than from the external files
                		  // folder.
                		  if((position+1)==1){
          	        		  save1();
          	        	  }else if((position+1)==2){
          	        		  save2();
          	        	  }else if((position+1)==3){
          	        		  save3();
          	        	  }else if((position+1)==4){
          	        		  save4();
          	        	  }else if((position+1)==5){
          	        		  save5();
          	        	  }else if((position+1)==6){
          	        		  save6();
          	        	  }else if((position+1)==7){
          	        		  save7();
          	        	  }else if((position+1)==8){
          	        		  save8();
          	        	  }else if((position+1)==9){
          	        		  save9();
          	        	  }else if((position+1)==10){
          	        		  save10();
          	        	  }else if((position+1)==11){
          	        		  save11();
          	        	  }else if((position+1)==12){
          	        		  save12();
          	        	  }else if((position+1)==13){
          	        		  save13();
          	        	  }else if((position+1)==14){
          	        		  save14();
          	        	  }else if((position+1)==15){
          	        		  save15();
          	        	  }
                		  // alert() runs after the saveN returns, so a failed copy has already set
                		  // saveFailed and no dialog appears.
                		  alert();
                	  }
                 });
                
            } 
            return view;
        }
        
        /**
         * These fields are per adapter, not per row, and hold no state that later calls rely on.
         */
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;
    }
	
	/**
	 * The limited adapter: only the first row plays or saves, and every other row answers either
	 * button with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
        private LayoutInflater mInflater;

        public ListAdapter2(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        @Override
        public View getView( final int position, View convertView, ViewGroup parent) {
        	// Recycling works the same way as in ListAdapter. Listeners are replaced on every
        	// bind, so a recycled row never keeps a stale first-row handler.
        	View view = convertView;
            if (view == null) {
                view = mInflater.inflate(R.layout.row, null);
            }
            ItemBean item = getItem(position);
            if (item != null) {
            	 mTitle = (TextView)view.findViewById(R.id.nameText);
                 mTitle.setText(item.getName());
                 
                 mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                 mTitle2.setText(item.getUrl());
                 
                 mButton = (Button)view.findViewById(R.id.detailButton);
                 mButton.setOnClickListener(new View.OnClickListener() {
                	  @Override
                      public void onClick(View view) {
                		  // Only position 0 passes this check, so only row 1 can write a MOUVIE
                		  // value (always 1) and open Mouvie_gw4.
                		  if((position+1)==1){
                			  flag1=1;
                			  record();
                			  Intent intent = new Intent(Golden4.this,Mouvie_gw4.class);
                			  startActivity(intent);
    					}else{
    						// No preference is written here and no activity starts.
    						alert2();
    					}
                	  }
                 });
                 
                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() {
                	  @Override
                      public void onClick(View view) {
                		  // Row 1 uses save1, the raw-resource copy, so this save does not depend
                		  // on the mp4_gw_hakata_v1 folder.
                		  if((position+1)==1){
          	        		  save1();
          	        		  alert();
          	        	  }else{
          	        		  // For rows 2 to 15 no saveN runs and saveFailed is not touched.
          	        		  alert2();
          	        	  }
                	  }
                 });
            } 
            return view;
        }
        
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;
    }
}
