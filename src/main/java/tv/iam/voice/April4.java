/*
 * Lists twenty fixed lines of text and, for each row, either opens a playback activity or copies a
 * matching MP4 file into shared storage. onCreate builds the ItemBean rows and picks the adapter
 * from the BUY_FLAG_AP4 preference: ListAdapter2 acts only on the first row, and ListAdapter acts
 * on all twenty. A row's first button stores its 1-based number under MOUVIE through flag1 and
 * record(), then starts Mouvie_april4. Its second button calls the matching saveN and then
 * alert(). Each saveN copies its file and, only on success, builds MediaScannerClientN, whose
 * initializer replaces the shared mMediaScannerConnection that saveN then connects, so the client
 * can scan the new file and disconnect.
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

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * As a ListActivity, this screen relies on R.layout.main containing a ListView with the id
 * android.R.id.list. setListAdapter in onCreate binds to that view, and the framework throws if
 * the layout lacks it.
 */
public class April4 extends ListActivity {
	/**
	 * The 1-based row number, set by a first-button tap just before record(). It starts at 0, and
	 * record() stores nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Shared by every saveN and every MediaScannerClientN. Each save's client creates a connection
	 * and stores it here for saveN to connect(); the client's callbacks use their own reference.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * The scan target written by whichever scanner client connected last, e.g. ending in
	 * "/hka03_1.mp4" after client 3. All clients share it, so it only reflects the most recent
	 * callback.
	 */
	String path;
	/**
	 * The destination directory of the latest saveN: the public Downloads directory on API 8 and
	 * later, the external storage root before that. The scanner clients rebuild the same directory
	 * so that they scan the file just written.
	 */
	String sdcard;
	/**
	 * Set when the latest saveN copy failed. alert() reports it and clears it.
	 */
	private boolean mSaveFailed = false;
	
	/**
	 * Requests the window feature and sets the volume stream first, then sets the layout, wires
	 * the back button, builds the row data and attaches the adapter chosen from preferences.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android throws if a feature is
		// requested after content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this activity has focus, the hardware volume keys adjust the music stream instead
		// of the default stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// Back only finishes this activity; nothing is saved or cleared on the way out.
		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// The order of creation differs from the order in the list. sample is added first, so
		// sampleK ends up at list position K+1 and sample0 sits at position 1.
		ItemBean sample0 = new ItemBean();
		ItemBean sample = new ItemBean();
		ItemBean sample1 = new ItemBean();
		ItemBean sample2 = new ItemBean();
		ItemBean sample3 = new ItemBean();
		ItemBean sample4 = new ItemBean();
		ItemBean sample5 = new ItemBean();
		ItemBean sample6 = new ItemBean();
		ItemBean sample7 = new ItemBean();
		ItemBean sample8 = new ItemBean();
		ItemBean sample9 = new ItemBean();
		ItemBean sample10 = new ItemBean();
		ItemBean sample11 = new ItemBean();
		ItemBean sample12 = new ItemBean();
		ItemBean sample13 = new ItemBean();
		ItemBean sample14 = new ItemBean();
		ItemBean sample15 = new ItemBean();
		ItemBean sample16 = new ItemBean();
		ItemBean sample17 = new ItemBean();
		ItemBean sample18 = new ItemBean();

		// These are the display strings shown in nameText. The text has no effect on which save or
		// record value a row uses; that comes only from the row's list position.
		sample.setName("\u306d\u3047\u306d\u3047\uff01\u3046\u3061\u306d\uff64\u3042\u3093\u305f\u306e\u3053\u3068\uff64\u3059\u3063\u3059\u3063\uff01\u2026\u306a\u30fc\u3093\u3066\u3042\u308b\u308f\u3051\u306a\u3044\u3084\u3093\uff01\u4eca\u65e5\u306f\u30a8\u30a4\u30d7\u30ea\u30eb\u30d5\u30fc\u30eb\u3070\u3044\u266a");
		sample0.setName("\u306f\u3041\uff1f\u5acc\u3044\u3084\u3057\uff61\u2026\u3063\u3066\u4eca\u65e5\u30a8\u30a4\u30d7\u30ea\u30eb\u30d5\u30fc\u30eb\u306a\u308f\u3051\u3067\u2026\u308f\u304b\u308b\u3084\u308d\u3063");
		sample1.setName("\u4eca\u65e5\u9695\u77f3\u304c\u964d\u3063\u3066\u304f\u308b\u3052\u306a\u3088!?\u3053\u30fc\u3057\u3061\u3083\u304a\u308c\u3093\u3070\u3044\uff01\u306f\u3088\u9003\u3052\u306a\u2026\u3048\uff64\u30a6\u30bd\u306a\u3093\uff1f");
		sample2.setName("\u306a\u3041\uff64\u3082\u3057\u4eca\u65e5\u597d\u3044\u3068\u3046\u4eba\u306b\u544a\u767d\u3057\u305f\u3089\u3084\u3084\u3053\u3057\u3044\u3053\u3068\u306b\u306a\u308b\u3068\u601d\u308f\u3093\uff1f");
		sample3.setName("\u300e\u597d\u3044\u3068\u30fc\u3088\uff01\u300f\u306a\u3093\u3066\u30bb\u30ea\u30d5\uff64\u666e\u6bb5\u306a\u3089\u6065\u305a\u304b\u3057\u304f\u3066\u8a00\u3048\u3093\u3070\u3063\u3066\u3093\u2026\u4eca\u65e5\u306a\u3089\u8a00\u3048\u308b\u6c17\u304c\u3059\u308b\u3063\u3061\u3083\u3093\uff01");
		sample4.setName("\u3061\u3087\uff64\u3046\u3061\u304c\u30a6\u30bd\u306a\u3093\u304b\u3064\u304f\u308f\u3051\u306a\u304b\u308d\u30fc\u3082\u3093\uff01\u3053\u3093\u306a\u6b63\u76f4\u3082\u3093\u306e\u3046\u3061\u304c\u30a6\u30bd\u306a\u3093\u304b\u3064\u304f\u308f\u3051\u2026\u306f\u3044\uff64\u30a6\u30bd\u3067\u3059\uff61");
		sample5.setName("\u3042\u3093\u306d\u30fc\uff64\u3046\u3061\u306d\u30fc\uff64\u597d\u3044\u3068\u3046\u4eba\u304c\u304a\u308b\u3063\u3061\u3083\u3093\uff61\u3055\u3066\uff64\u30db\u30f3\u30c8\u3068\u30a6\u30bd\uff64\u3069\u3063\u3061\u3084\u308d\u30fc\uff1f");
		sample6.setName("\u305d\u3046\u3084\u306d\u30fc\uff64\u3088\u304b\u3088\uff64\u4ed8\u304d\u5408\u3063\u3066\u3082\uff61\u3055\u3066\uff64\u30db\u30f3\u30c8\u3068\u30a6\u30bd\uff64\u3069\u3063\u3061\u3084\u308d\u30fc\uff1f");
		sample7.setName("\u3046\u3061\uff64\u5f7c\u6c0f\u3067\u304d\u305f\uff01\u2026\u306a\u3093\u3066\u30a6\u30bd\u306b\u6c7a\u307e\u3063\u3068\u30fc\u3084\u3093\u266a");
		sample8.setName("\u5927\u5acc\u3044\u3070\u3044\uff01\u3053\u308c\u304b\u3089\u3082\u305a\u3063\u3068\u305a\u3063\u3068\u4e00\u7dd2\u306b\u304a\u3089\u3093\u3068\uff01");
		sample9.setName("\u3046\u3061\uff64\u4eca\u65e5\u8a95\u751f\u65e5\u3063\u3061\u3083\u304c\uff01\u30d7\u30ec\u30bc\u30f3\u30c8\u3061\u3087\u3046\u3060\u3044\u266a");
		sample10.setName("\u666e\u6bb5\u7d20\u76f4\u306b\u306a\u308c\u3093\u5b50\u3067\u3082\uff64\u4eca\u65e5\u306f\u7279\u5225\u306b\u306a\u308c\u308b\u65e5\u3070\u3044\uff61\u3084\u3051\u3093\u304c\u3093\u3070\u308a\u3093\u3057\u3083\u3044\uff01");
		sample11.setName("\u6b8b\u5ff5\u3067\u3057\u305f\u30fc\uff01\u5618\u3064\u3044\u3066\u3088\u304b\u3068\u306f\u6b63\u5348\u307e\u3067\u306a\u3093\u3088\uff01");
		sample12.setName("\u3046\u3061\u306a\uff64\u4eca\u307e\u3067\u96a0\u3057\u3068\u3063\u305f\u3063\u3061\u3083\u3051\u3069\u2026\u5b9f\u306f\u5b87\u5b99\u4eba\u306a\u3093\u3088\u3063\uff01");
		sample13.setName("\u305f\u3068\u3048\u30a8\u30a4\u30d7\u30ea\u30eb\u30d5\u30fc\u30eb\u3084\u3068\u3057\u3066\u3082\uff64\u30a6\u30bd\u306f\u3044\u304b\u3093\u3068\u601d\u3046\u3063\u3061\u3083\u3093\uff01");
		sample14.setName("\u3053\u3089\u30fc\uff01\u305d\u3093\u306a\u5206\u304b\u308a\u3084\u3059\u3044\u30a6\u30bd\u306f\u3044\u304b\u3093\u3084\u308d\uff01\u3064\u304f\u306a\u3089\u3082\u3063\u3068\u672c\u6c17\u3067\u30a6\u30bd\u3064\u304b\u306a\uff64\u30a8\u30a4\u30d7\u30ea\u30eb\u30d5\u30fc\u30eb\u306b\u5931\u793c\u3084\u308d\uff01");
		sample15.setName("\u30a8\u30a4\u30d7\u30ea\u30eb\u30d5\u30fc\u30eb\u306b\u30a6\u30bd\u3070\u3064\u304f\u3068\u3044\u3046\u3053\u3068\u306f\uff64\u899a\u609f\u305b\u306a\u3044\u304b\u3093\u3068\u3070\u3044\uff01");
		sample16.setName("\u4eca\u65e5\u3068\u3044\u3046\u65e5\u3060\u3051\u306f\uff64\u8ab0\u306e\u8a00\u8449\u3082\u4fe1\u3058\u3089\u3093\uff61");
		sample17.setName("\u3048\uff1f\u307e\u3055\u304b\u305d\u3093\u306a\u308f\u3051\u306a\u3044\u3084\u3093\uff01\u3060\u3063\u3066\u3042\u3093\u305f\u306f\u30a6\u30bd\u3064\u304f\u3088\u3046\u306a\u4eba\u3084\u306a\u304b\u3084\u308d\uff1f\u3046\u3061\u306f\u4fe1\u3058\u308b\u3070\u3044\uff64\u3042\u3093\u305f\u306e\u3053\u3068\uff01");
		sample18.setName("\u3048\uff1f\u30a8\u30a4\u30d7\u30ea\u30eb\u30d5\u30fc\u30eb\u6628\u65e5\u3084\u3063\u305f\u3093\uff01\uff1f\u5618\u3064\u304d\u305d\u3053\u306d\u305f\u30fc\u3063");

		// Only the first row gets a URL. getView shows getUrl() in nameText2 for every row, so the
		// other nineteen rows show whatever ItemBean holds by default.
		sample.setUrl("SAMPLE");

		// A row's position in this list decides its behavior: position p drives flag1 = p + 1 and
		// save(p + 1). For example, sample at position 0 maps to save1, and sample18 at position
		// 19 maps to save20.
		List<ItemBean> itemList = new ArrayList<ItemBean>();
		itemList.add(sample);
		itemList.add(sample0);
		itemList.add(sample1);
		itemList.add(sample2);
		itemList.add(sample3);
		itemList.add(sample4);
		itemList.add(sample5);
		itemList.add(sample6);
		itemList.add(sample7);
		itemList.add(sample8);
		itemList.add(sample9);
		itemList.add(sample10);
		itemList.add(sample11);
		itemList.add(sample12);
		itemList.add(sample13);
		itemList.add(sample14);
		itemList.add(sample15);
		itemList.add(sample16);
		itemList.add(sample17);
		itemList.add(sample18);

		// MOUVIE is reset to 1 every time the activity is created, so it reads 1 until a
		// first-button tap makes record() write another row number. commit() writes synchronously
		// before it returns.
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		
		// An absent BUY_FLAG_AP4 key reads as 0.
		int is_buy = pref.getInt("BUY_FLAG_AP4", 0);
		
		// 0 selects ListAdapter2, where only the first row acts, and 1 selects ListAdapter, where
		// all twenty act. Any other stored value sets no adapter, so the list shows nothing.
		if(is_buy == 0){
			setListAdapter(new ListAdapter2(getApplicationContext(), itemList));
		}else if(is_buy == 1){

			setListAdapter(new ListAdapter(getApplicationContext(), itemList));
		}
	}
	
	/**
	 * Copies the packaged raw resource hka01_1 to hka01_1.mp4 in the destination directory, then
	 * asks the media scanner to index it. It is the only saveN whose source ships inside the APK;
	 * saves 2 to 20 read from the app's external files directory. The whole copy runs on the
	 * calling thread, which here is the UI thread handling a button click.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory appeared in API level 8, so older devices fall back to
		// the storage root. On API 8 or later the file lands in the public Downloads directory.
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	// FileOutputStream truncates an existing file of this name, so saving the same row again
    	// overwrites the earlier copy.
    	File saveFile = new File(sdcard,"hka01_1.mp4");
    	// This is the copy unit. A 2500-byte source is written as chunks of 1024, 1024 and 452
    	// bytes, after which read returns -1.
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		fileOutputStream = new FileOutputStream(saveFile);
    		inputStream = getResources().openRawResource(R.raw.hka01_1);
    		while(true){
    			// read returns -1 at the end of the stream, which ends the loop. Writing only len
    			// bytes keeps the last short chunk from carrying stale bytes left in buf by the
    			// previous pass.
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		// On success the input is closed before the output. An exception from either close
    		// lands in the catch and is reported as a failed save.
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Any exception here, such as unavailable storage, a denied write or an I/O error,
    		// ends up in this block. It releases whichever streams were opened, logs, marks the
    		// failure for alert() and returns before any scanner client is built.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	// Reached only when the copy above completed, so a scan is requested only then.
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient();    	
        // Constructing the client on the line above runs its field initializer, which stores a new
        // connection in mMediaScannerConnection, so this connect() acts on that connection.
        // Swapping the two steps would connect the previous save's connection, or hit a null field
        // on the first save. connect() returns at once, and the scan happens later in the client's
        // callbacks.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient implements MediaScannerConnectionClient {
        /**
         * The chained assignment gives this client's field and the activity's shared field the
         * same new connection. The connection is bound to the application context, with this
         * client as its callback receiver.
         */
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        /**
         * The path parameter shadows the activity's path field. Disconnecting here releases the
         * scanner service once the one requested file has been handled.
         */
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Rebuilds the destination with the same API-8 test that save1 used, so the path matches
         * the file just copied. On API 8 or later it is the public Downloads path plus
         * "/hka01_1.mp4".
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka01_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka01_1.mp4";
        	}
            // The MIME type is given explicitly instead of being inferred from the extension.
            // scanFile returns at once, and completion arrives in onScanCompleted.
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka02_1.mp4 from the mp4_april_hakata_v1 folder under the app's external Downloads
     * files directory to hka02_1.mp4 in the destination directory, then scans it. Only ListAdapter
     * calls it, for list position 1.
     */
    public void save2(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka02_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// getExternalFilesDir returns null when external storage is unavailable. toString()
    		// then throws a NullPointerException, which the catch below records as a failed save.
    		// The source comes from the app-specific directory, and the copy goes to the shared
    		// one.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka02_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		// The source is opened before the destination, so a missing source leaves no empty
    		// hka02_1.mp4 behind.
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			// As in save1, -1 at the end of the stream stops the loop, and only the len bytes
    			// just read are written.
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// A missing source throws FileNotFoundException before the destination is opened, so
    		// fileOutputStream is still null here and closeQuietly skips it.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient2();    	
        // MediaScannerClient2 must be constructed first, because its initializer is what points
        // mMediaScannerConnection at the connection for hka02_1.mp4.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient2 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Uses the same API-8 test as save2, so the scanned path matches the copy's destination.
         * It also overwrites the shared path field.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka02_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka02_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka03_1.mp4 from mp4_april_hakata_v1 in the app's external Downloads files directory
     * into the destination directory and scans it. ListAdapter calls it for list position 2, whose
     * flag1 value is 3.
     */
    public void save3(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka03_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Uses the same source scheme as save2; a null getExternalFilesDir ends in the catch
    		// as a failed save.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka03_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Whatever stage failed, only the streams that were opened get closed. mSaveFailed
    		// stays set until alert() reads and clears it.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient3();    	
        // Order matters here: the MediaScannerClient3 initializer installs the connection this
        // call connects.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient3 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The path is rebuilt from scratch rather than read from sdcard. For example, below API 8
         * it becomes the storage root plus "/hka03_1.mp4".
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka03_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka03_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka04_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 3.
     */
    public void save4(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka04_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// The source path is fixed; only the external files root varies by device. A missing
    		// file leaves the destination untouched, because it is opened first.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka04_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Shared failure path: close, log, flag, return with no scan.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient4();    	
        // Connects the connection that MediaScannerClient4's initializer just stored; on failure
        // this point is never reached.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient4 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The rebuilt path must stay in step with the file name used by save4; changing one
         * without the other would scan a file that was never written.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka04_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka04_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka05_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 4.
     */
    public void save5(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka05_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// A source file absent from the app's external Downloads files directory throws at the
    		// next FileInputStream and is reported through mSaveFailed.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka05_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Only streams that were opened get closed; a null reference is ignored by
    		// closeQuietly.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient5();    	
        // The client for hka05_1.mp4 was created just above, so mMediaScannerConnection already
        // refers to its connection.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient5 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Uses the same directory choice as save5; on API 8 or later the path ends in
         * "/hka05_1.mp4" under public Downloads.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka05_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka05_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka06_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 5.
     */
    public void save6(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka06_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// The app-specific source and the shared destination carry the same file name,
    		// hka06_1.mp4.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka06_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Failure leaves mSaveFailed true, so the alert() that follows this call shows the
    		// failure text.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient6();    	
        // connect() acts on the connection just created by MediaScannerClient6; connecting before
        // constructing it would use a stale or null connection.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient6 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The rebuilt path for hka06_1.mp4 also replaces the shared path field.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka06_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka06_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka07_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 6.
     */
    public void save7(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka07_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// A null external files directory throws on toString() and is handled as a failed
    		// save.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka07_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// This block ends the method early, so no scanner client exists for a failed copy.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient7();    	
        // The order of construction and then connect is required, as in every saveN.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient7 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Uses the same API-8 branch as save7, so the scan targets the freshly copied hka07_1.mp4.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka07_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka07_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka08_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 7.
     */
    public void save8(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka08_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// The source is under the app's external files Downloads directory, in the
    		// mp4_april_hakata_v1 subfolder.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka08_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Failed copies are logged under the April4 tag and flagged for alert().
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient8();    	
        // Connects the connection for hka08_1.mp4 that the client's initializer has just
        // installed.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient8 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Rebuilds the destination path so that scanFile gets the copied file, e.g. public
         * Downloads plus "/hka08_1.mp4" on API 8 or later.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka08_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka08_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka09_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 8.
     */
    public void save9(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka09_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Same source scheme as the other saves from 2 on; only the two-digit number differs.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka09_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Closes whatever opened, records the failure, and skips the scan.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient9();    	
        // Requires the MediaScannerClient9 construction above to have replaced
        // mMediaScannerConnection.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient9 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The path must match save9's destination file name; both use "hka09_1.mp4".
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka09_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka09_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka10_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 9.
     */
    public void save10(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka10_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// From save10 on, the number in the file name already has two digits, so no leading
    		// zero appears.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka10_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Failure handling is identical to the other saves.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient10();    	
        // connect() for the hka10_1.mp4 connection stored by the client's initializer.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient10 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Uses the same directory rule as save10, so the scan finds the copy.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka10_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka10_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka11_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 10.
     */
    public void save11(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka11_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// A missing or unreadable source is reported through mSaveFailed; no destination file
    		// is created when opening the source fails.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka11_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Closes, logs and flags, then returns without a scanner client.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient11();    	
        // Connects the connection for hka11_1.mp4; this must come after the construction above.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient11 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Rebuilds the path to hka11_1.mp4 with the API-8 branch.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka11_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka11_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka12_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 11.
     */
    public void save12(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka12_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// The source path is fixed, apart from the device's external files root.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka12_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Failure path shared by every saveN.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient12();    	
        // Connects the connection for hka12_1.mp4 created by MediaScannerClient12.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient12 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The path for hka12_1.mp4 uses the same directory as the copy.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka12_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka12_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka13_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 12.
     */
    public void save13(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka13_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// The app-specific source folder mp4_april_hakata_v1 must already hold hka13_1.mp4, or
    		// the copy fails.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka13_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Closes, logs, flags, and returns.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient13();    	
        // Connects the connection the hka13_1.mp4 client just installed.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient13 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Rebuilt path, e.g. the storage root plus "/hka13_1.mp4" below API 8.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka13_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka13_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka14_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 13.
     */
    public void save14(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka14_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Same source scheme; a null files directory turns into a failed save.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka14_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// On failure, alert() will report it and then clear the flag.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient14();    	
        // Connects after MediaScannerClient14 has replaced the shared connection.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient14 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The path matches save14's destination for hka14_1.mp4.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka14_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka14_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka15_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 14.
     */
    public void save15(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka15_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Source for hka15_1.mp4 under the app's external files Downloads directory.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka15_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Failure path: close, log, flag, and no scan.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient15();    	
        // Connects the connection for hka15_1.mp4.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient15 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Same directory choice as save15.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka15_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka15_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka16_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 15.
     */
    public void save16(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka16_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Source for hka16_1.mp4; a missing file throws at the next FileInputStream.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka16_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Same failure handling as every saveN.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient16();    	
        // Connects the connection created for hka16_1.mp4 by its client.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient16 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The rebuilt path for hka16_1.mp4 also updates the shared path field.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka16_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka16_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka17_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 16.
     */
    public void save17(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka17_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Source for hka17_1.mp4 in the app-specific folder.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka17_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Closes, logs, flags, and returns before scanning.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient17();    	
        // Connects after the hka17_1.mp4 client's initializer has run.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient17 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The path must agree with save17's destination name.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka17_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka17_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka18_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 17.
     */
    public void save18(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka18_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Source for hka18_1.mp4; a null files directory or a missing file ends in the catch.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka18_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Same failure handling as the other saves.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient18();    	
        // Connects the connection MediaScannerClient18 stored.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient18 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Rebuilds the hka18_1.mp4 path with the API-8 branch.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka18_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka18_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka19_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 18.
     */
    public void save19(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka19_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Source for hka19_1.mp4 in the app-specific folder.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka19_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Failure path: close, log, flag, return.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient19();    	
        // Connects the connection for hka19_1.mp4 set up just above.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient19 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * The path matches save19's destination.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka19_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka19_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * Copies hka20_1.mp4 from the app's mp4_april_hakata_v1 folder into the destination directory
     * and scans it. It is reached from list position 19, the last row.
     */
    public void save20(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath(				
			);
		}else{
	    	sdcard = Environment.getExternalStorageDirectory().getPath();
		}
	    
    	File saveFile = new File(sdcard,"hka20_1.mp4");
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fileOutputStream = null;
    	InputStream inputStream = null;
    	try{
    		// Source for hka20_1.mp4; the same failure rules apply as for saves 2 to 19.
    		String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1/hka20_1.mp4";
    		File file = new File(filePath);
    		inputStream = new FileInputStream(file);
    		fileOutputStream = new FileOutputStream(saveFile);
    		while(true){
    			int len = inputStream.read(buf);
    			if(len <= 0) break;
    			fileOutputStream.write(buf,0,len);
    		}
    		inputStream.close();
    		fileOutputStream.close();
    	} catch(Exception e) {
    		// Closes what opened, logs, flags, and skips the scan.
    		closeQuietly(inputStream);
    		closeQuietly(fileOutputStream);
    		Log.e("April4", "save failed", e);
    		mSaveFailed = true;
    		return;
    	}
    	
    	MediaScannerConnection.MediaScannerConnectionClient mediaScanner = new MediaScannerClient20();    	
        // Connects the connection for hka20_1.mp4 that MediaScannerClient20 installed.
        mMediaScannerConnection.connect();
	}
	
	/**
     * MediaScannerConnectionClient
     */
    class MediaScannerClient20 implements MediaScannerConnectionClient {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
        public void onScanCompleted(String path, Uri uri) {
            // スキャン完了
        	connection.disconnect();
        }

        /**
         * Rebuilds the hka20_1.mp4 path with the same directory rule as save20.
         */
        public void onMediaScannerConnected() {
        	if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath()+"/hka20_1.mp4";
        	}else{
        		path = Environment.getExternalStorageDirectory().getPath()+"/hka20_1.mp4";
        	}
            connection.scanFile(path, "video/mp4");
        }
    }	
    
    /**
     * The null check covers streams that were never opened because the failure came first; for
     * example, a missing source leaves the output null in saves 2 to 20. An IOException from close
     * is dropped, because the caller has already logged and flagged the failure.
     */
    private void closeQuietly(Closeable c) {
    	if (c == null) return;
    	try {
    		c.close();
    	} catch (IOException e) {
    	}
    }
    
    /**
     * Shown right after a save call returns. The copy runs on the caller's thread, so it has ended
     * by now, but the scan may still be pending. The message reports whether the last copy
     * failed.
     */
    public void alert(){
    	   AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

    	   alertDialog.setTitle("Information");
    	   // Picks the failure text when the last copy failed and the success text otherwise.
    	   // Clearing the flag right after means a later successful save is not reported as a
    	   // failure.
    	   alertDialog.setMessage(mSaveFailed ? "動画の保存に失敗しました" : "動画を保存しました");
    	   mSaveFailed = false;
    	   // The OK button only logs the button index; the dialog is dismissed when the button is
    	   // clicked.
    	   alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
			        Log.d("AlertDialog", "Positive which :" + which);
				}
			});

    	   // The dialog from create() is discarded; show() builds and shows a separate dialog from
    	   // the same builder.
    	   alertDialog.create();
    	   alertDialog.show();	   
    }
    
    /**
     * A fixed-message dialog that ListAdapter2 shows for every row except the first, in place of
     * playing or saving.
     */
    public void alert2(){
 	   AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

 	   alertDialog.setTitle("Information");
 	   alertDialog.setMessage("アイテムの購入が必要です");
 	   alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
		        Log.d("AlertDialog", "Positive which :" + which);
				}
			});

 	   alertDialog.create();
 	   alertDialog.show();
    }
    
    /**
     * Stores flag1 under MOUVIE when it is 1 to 20, e.g. flag1 = 12 writes 12. For any other
     * value, 0 included, nothing is put, and commit() keeps the earlier value, which is 1 after
     * onCreate. Both adapters set flag1 first and start Mouvie_april4 only after this returns.
     */
    public void record(){
   	 SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
   		SharedPreferences.Editor editor = pref.edit();
		if (flag1 == 1) {
			editor.putInt("MOUVIE", 1);			
		}else if (flag1 == 2) {
			editor.putInt("MOUVIE", 2);			
		}else if (flag1 == 3) {
			editor.putInt("MOUVIE", 3);			
		}else if (flag1 == 4) {
			editor.putInt("MOUVIE", 4);			
		}else if (flag1 == 5) {
			editor.putInt("MOUVIE", 5);			
		}else if (flag1 == 6) {
			editor.putInt("MOUVIE", 6);			
		}else if (flag1 == 7) {
			editor.putInt("MOUVIE", 7);			
		}else if (flag1 == 8) {
			editor.putInt("MOUVIE", 8);			
		}else if (flag1 == 9) {
			editor.putInt("MOUVIE", 9);			
		}else if (flag1 == 10) {
			editor.putInt("MOUVIE", 10);			
		}else if (flag1 == 11) {
			editor.putInt("MOUVIE", 11);			
		}else if (flag1 == 12) {
			editor.putInt("MOUVIE", 12);			
		}else if (flag1 == 13) {
			editor.putInt("MOUVIE", 13);			
		}else if (flag1 == 14) {
			editor.putInt("MOUVIE", 14);			
		}else if (flag1 == 15) {
			editor.putInt("MOUVIE", 15);			
		}else if (flag1 == 16) {
			editor.putInt("MOUVIE", 16);			
		}else if (flag1 == 17) {
			editor.putInt("MOUVIE", 17);			
		}else if (flag1 == 18) {
			editor.putInt("MOUVIE", 18);			
		}else if (flag1 == 19) {
			editor.putInt("MOUVIE", 19);			
		}else if (flag1 == 20) {
			editor.putInt("MOUVIE", 20);			
		}
		// commit() writes synchronously, so the value is stored before the caller starts the next
		// activity.
		editor.commit();
	}
	
	/**
	 * The adapter used when BUY_FLAG_AP4 is 0. All twenty rows are shown, but only position 0
	 * plays or saves.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		/**
		 * These fields hold only the views of the row bound most recently; getView reassigns them
		 * on every call.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		
		public ListAdapter2(Context context, List<ItemBean> objects) {
			// Passes resource id 0 because getView inflates R.layout.row itself, so ArrayAdapter's
			// own view creation is never used.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when one is offered. The texts and listeners set below
			// overwrite everything the previous binding left, so a recycled row never keeps
			// another row's listener.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			// Guards against a null bean; a null item leaves the row's views as they were.
			final ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// position is captured as final, so each listener remembers its own row. Only
				// position 0 gets flag1 = 1, record() and Mouvie_april4; every other row shows
				// alert2().
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (position + 1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(April4.this,
									Mouvie_april4.class);
							startActivity(intent);
						}else{
							alert2();
						}						
					}
				});				
				
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				// Position 0 runs save1 and then alert(); every other row shows alert2(), and no
				// file is written.
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (position + 1 == 1) {
							save1();
							alert();
						}else{
							alert2();
						}
					}
				});
				
			}
			// ListView shows whatever view this returns.
			return convertView;
		}

	}
    
	
	/**
	 * The adapter used when BUY_FLAG_AP4 is 1. Every row can play and save, keyed by its list
	 * position.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Same recycling rule as ListAdapter2: every binding overwrites the texts and
			// listeners.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			final ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// Sets flag1 = position + 1 and writes it through record(); for example, the row
				// at position 6 stores MOUVIE 7.
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						// With twenty items, positions 0 to 19 all match a branch. Mouvie_april4
						// starts after the chain either way.
						if (position + 1 == 1) {
							flag1 = 1;
							record();
						} else if (position + 1 == 2) {
							flag1 = 2;
							record();
						} else if (position + 1 == 3) {
							flag1 = 3;
							record();
						} else if (position + 1 == 4) {
							flag1 = 4;
							record();
						} else if (position + 1 == 5) {
							flag1 = 5;
							record();
						} else if (position + 1 == 6) {
							flag1 = 6;
							record();
						} else if (position + 1 == 7) {
							flag1 = 7;
							record();
						} else if (position + 1 == 8) {
							flag1 = 8;
							record();
						} else if (position + 1 == 9) {
							flag1 = 9;
							record();
						} else if (position + 1 == 10) {
							flag1 = 10;
							record();
						} else if (position + 1 == 11) {
							flag1 = 11;
							record();
						} else if (position + 1 == 12) {
							flag1 = 12;
							record();
						} else if (position + 1 == 13) {
							flag1 = 13;
							record();
						} else if (position + 1 == 14) {
							flag1 = 14;
							record();
						} else if (position + 1 == 15) {
							flag1 = 15;
							record();
						} else if (position + 1 == 16) {
							flag1 = 16;
							record();
						} else if (position + 1 == 17) {
							flag1 = 17;
							record();
						} else if (position + 1 == 18) {
							flag1 = 18;
							record();
						} else if (position + 1 == 19) {
							flag1 = 19;
							record();
						} else if (position + 1 == 20) {
							flag1 = 20;
							record();
						}
						// record() has already committed MOUVIE by the time the activity starts.
						Intent intent = new Intent(April4.this,
								Mouvie_april4.class);
						startActivity(intent);
					}
				});
		
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				// Second button: the row at position p runs save(p + 1), then alert().
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Position 0 runs save1, which copies the packaged raw resource; positions
						// 1 to 19 run save2 to save20, which read the app's external files folder.
						if (position + 1 == 1) {
							save1();
						} else if (position + 1 == 2) {
							save2();
						} else if (position + 1 == 3) {
							save3();
						} else if (position + 1 == 4) {
							save4();
						} else if (position + 1 == 5) {
							save5();
						} else if (position + 1 == 6) {
							save6();
						} else if (position + 1 == 7) {
							save7();
						} else if (position + 1 == 8) {
							save8();
						} else if (position + 1 == 9) {
							save9();
						} else if (position + 1 == 10) {
							save10();
						} else if (position + 1 == 11) {
							save11();
						} else if (position + 1 == 12) {
							save12();
						} else if (position + 1 == 13) {
							save13();
						} else if (position + 1 == 14) {
							save14();
						} else if (position + 1 == 15) {
							save15();
						} else if (position + 1 == 16) {
							save16();
						} else if (position + 1 == 17) {
							save17();
						} else if (position + 1 == 18) {
							save18();
						} else if (position + 1 == 19) {
							save19();
						} else if (position + 1 == 20) {
							save20();
						}
						// Runs after the save has returned, so the copy has finished or failed and
						// mSaveFailed reflects it; the media scan may still be in progress.
						alert();
					}
				});
				
			}
			return convertView;
		}
		
	}

}
