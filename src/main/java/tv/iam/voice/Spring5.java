/*
 * Lists eleven voice lines for one scene and, per row, either opens a player activity or copies
 * the matching MP4 into shared storage and asks the media scanner to index it. When the activity
 * is created, it resets the "MOUVIE" preference to 1 and reads "BUY_FLAG_SP5" to choose an
 * adapter: one adapter enables every row, the other enables only the first row. A row's play
 * button stores its 1-based number in flag1, record() writes that number to "MOUVIE", and then
 * Mouvie_spring5 is started. A row's save button calls the matching saveN and then alert(); a
 * failed copy sets saveFailed, which alert() consumes so that no confirmation appears. Each saveN
 * builds its own MediaScannerConnection, stores it in mMediaScannerConnection, connects it, and
 * disconnects it once the scan is done.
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
 * The activity state is shared by both adapters and all eleven save methods: the destination
 * folder and path from the latest save, the latest scanner connection, the chosen row, and the
 * failure flag read by alert().
 */
public class Spring5 extends ListActivity{

	/**
	 * Destination folder of the most recent save. Each saveN overwrites it before building the
	 * target File.
	 */
	String sdcard;
    /**
     * Assigned inside each save's scanner client as that client is constructed. It always refers
     * to the connection from the latest save.
     */
    MediaScannerConnection mMediaScannerConnection;
    /**
     * Full path passed to scanFile by the latest connected scanner client. Each client rebuilds it
     * from the same storage rule its save used.
     */
    String path;
 
    /**
     * 1-based row number whose play button was pressed last. It is 0 until a play button is
     * pressed, and record() writes nothing while it is 0.
     */
    private int flag1 = 0;     
    /** Set by a saveN whose copy failed, so the following alert() shows nothing. */
    private boolean saveFailed = false;
	    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView. Calling it after content has been
        // added throws.
        super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);
        
        Button button2 = (Button)findViewById(R.id.back);
        button2.setOnClickListener(new View.OnClickListener() { 
        	
        	public void onClick(View v) { 
        		// The back button only finishes this activity and does no other clean-up.
        		finish();
        	}
        });
        
        
		// The list order sets the meaning of each row. Row position p (0-based) plays and saves
		// clip p+1, so item1 goes with save1 and drc01_1, and so on up to item11 and save11.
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
		
		
		item1.setName("春か、四季というのは日本独特のものだからな");
		item2.setName("穏やかな空気だな、心が安らぐ");
		item3.setName("この春の陽気・・・　心が不思議と沸き立っていくぞ");
		item4.setName("これが桜、美しい花だな");
		item5.setName("この桜たちを眺めていると、戦いのことすら忘れてしまいそうになる");
		item6.setName("夜の桜というのも、またいいものだな");
		item7.setName("花見？祭りのようなものか？");
		item8.setName("花見？なんだか知らんが、面白そうだな！");
		item9.setName("おぉ　花見か！　一度やってみたかったのだ！");
		item10.setName("花見か・・・ たしかにこの桜たちを眺めていたい気持ちはわかるな");
		item11.setName("花見だと？フッ 挑まれたからには受けて立とう！勝負だ！");
			
		
		// Only the first bean gets a URL text. The adapters show getUrl() in the second text view
		// of each row.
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
        items.add(item11);
        
		
        
        SharedPreferences sp05 = PreferenceManager.getDefaultSharedPreferences(this);
        Editor ed05 = sp05.edit();        
  
		// Each time the screen is created, "MOUVIE" is reset to 1. A later play press overwrites
		// it with the chosen row.
		ed05.putInt("MOUVIE", 1);
		ed05.commit();
		
		// A missing key reads as 0, so the locked adapter is used until something stores 1 under
		// "BUY_FLAG_SP5".
		int buy = sp05.getInt("BUY_FLAG_SP5", 0);
		
		// 0 selects ListAdapter2, where only row 1 works. 1 selects ListAdapter, where every row
		// works. Any other value sets no adapter, so the list stays empty.
		if(buy==0){
			setListAdapter(new ListAdapter2(getApplicationContext() ,items));	
		}else if(buy==1){
			setListAdapter(new ListAdapter(getApplicationContext() ,items));
		}
		
		
    }
    
    /**
     * Copies the bundled raw resource drc01_1 to drc01_1.mp4 in shared storage, then starts a
     * media scan of that file. It is the only save that reads from app resources; save2 to save11
     * read files from the app's external files folder.
     */
    public void save1(){
        int Version = Build.VERSION.SDK_INT;
        // getExternalStoragePublicDirectory exists from API level 8. On API 8 or higher the target
        // is the public Downloads folder; below that it is the root of external storage.
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	// FileOutputStream truncates an existing file, so saving the same row again overwrites the
    	// earlier copy. If the Downloads folder does not exist, opening the stream throws and the
    	// catch below handles it.
    	File file = new File(sdcard, "drc01_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	
    	try {
    	    // Here the destination is created before the resource is opened. The catch closes
    	    // whichever streams were opened but does not delete the destination file.
    	    fos_raw = new FileOutputStream(file); 
    	    is_raw = getResources().openRawResource(R.raw.drc01_1);
    	 
    	    // read returns -1 at end of stream, which ends the loop. Each pass writes only the len
    	    // bytes actually read, so the last partial 1024-byte block is not padded.
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// The flag is left set for the alert() call that follows in the click handlers.
    		// Returning here skips the media scan, so a failed copy is never indexed.
    		saveFailed = true;
    		return;
    	}
    	

		// The anonymous client is created only for its side effects. The local variable holding it
		// is never read.
		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// This field initializer runs while the client is being constructed. The outer field
			// is therefore assigned before the connect() call below, and the scanner gets this
			// client as its callback target.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				// Disconnects right after the single scanned file is reported, releasing this
				// save's connection.
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        // Rebuilds the same location that sdcard used in save1. For example, on API 8 or
		        // higher the path is the Downloads folder path plus "/drc01_1.mp4", which matches
		        // the file just written.
		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	path = dirs.getPath() + "/drc01_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc01_1.mp4";
		        }
		        
				// The file is scanned with MIME type video/mp4, so it can be indexed as a video.
				connection.scanFile(path, "video/mp4");
			}


		};

		// A new connection is created for each save by its client and stored in the field; the
		// callbacks use the client's own reference to it.
		
		mMediaScannerConnection.connect();
        
        
 }
    
    /**
     * Copies drc02_1.mp4 from the app's external files Downloads folder, under mp4_haru_dragan_v1,
     * to shared storage, then scans the copy. The flow is the same as save1 apart from the source.
     */
    public void save2(){
                
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	File file = new File(sdcard, "drc02_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	try {
    	    // The source is opened before the destination, so a missing source file under the
    	    // app's external files directory leaves no empty file at the destination.
    		
    		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc02_1.mp4";

    		// getExternalFilesDir returns null when external storage is unavailable. The
    		// toString() call above then throws, the exception is caught, and the save ends as
    		// failed.
    		File fp = new File(root);
    		
    		// A FileNotFoundException here means the expected source clip is absent. It ends the
    		// save with saveFailed set before any destination file is opened.
    		is_raw = (InputStream)new FileInputStream(fp); 
    		fos_raw = new FileOutputStream(file);
    	 
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// Both streams may be open or null here. Each close is guarded and wrapped separately,
    		// so a failure closing one stream does not skip the other.
    		saveFailed = true;
    		return;
    	}
    	

		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				// Disconnects the connection that this client itself created.
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	// Must match the file name used at the top of save2, or the scanner would be
		        	// pointed at a different file from the one copied.
		        	path = dirs.getPath() + "/drc02_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc02_1.mp4";
		        }
		        
				connection.scanFile(path, "video/mp4");
			}


		};

		
		// The scan runs asynchronously after connect. The confirmation from alert() can appear
		// before indexing has finished.
		mMediaScannerConnection.connect();
        
        
 }
    /**
     * Same copy-and-scan flow for clip 3. The source is mp4_haru_dragan_v1/drc03_1.mp4 under the
     * app's external files Downloads folder, and the target is drc03_1.mp4 in shared storage.
     */
    public void save3(){
        
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
	File file = new File(sdcard, "drc03_1.mp4");
	
	InputStream is_raw = null;
	FileOutputStream fos_raw =      null;
	
	byte[] buf = new byte[1024];
	int len = 0;
	
	try {
		
		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc03_1.mp4";

		File fp = new File(root);
		
		// The source is opened before the destination. A missing clip therefore never creates an
		// empty drc03_1.mp4.
		is_raw = (InputStream)new FileInputStream(fp); 
		fos_raw = new FileOutputStream(file);
	 
	    while ((len = is_raw.read(buf)) > 0) {
	        fos_raw.write(buf, 0, len);
	    }
	 
	    is_raw.close();
	    fos_raw.close();
	     
	} catch(Exception e){
		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
		// Makes the next alert() return silently instead of reporting a saved video.
		saveFailed = true;
		return;
	}

	MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		@Override
		public void onScanCompleted(String filePath, Uri uri) {
			connection.disconnect();

		}

		@Override
		public void onMediaScannerConnected() {

	        int Version = Build.VERSION.SDK_INT;
	        if (8 <= Version){

	        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

	        	path = dirs.getPath() + "/drc03_1.mp4";
	    	    
	    	
	        }else{

	        	path = Environment.getExternalStorageDirectory().getPath()
	        			+ "/drc03_1.mp4";
	        }
	        
			// The path rebuilt above ends with "/drc03_1.mp4", matching the file written at the
			// top of this method.
			connection.scanFile(path, "video/mp4");
		}


	};

	
	mMediaScannerConnection.connect();
 }
    
/**
 * Copy-and-scan for clip 4, row 4 of the full adapter. It reads mp4_haru_dragan_v1/drc04_1.mp4 and
 * writes drc04_1.mp4.
 */
public void save4(){
                
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	File file = new File(sdcard, "drc04_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	try {
    		
    		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc04_1.mp4";

    		File fp = new File(root);
    		
    		is_raw = (InputStream)new FileInputStream(fp); 
    		fos_raw = new FileOutputStream(file);
    	 
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// The flag is cleared only by alert(), so this method depends on the caller invoking
    		// alert() afterwards.
    		saveFailed = true;
    		return;
    	}
    	

		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	path = dirs.getPath() + "/drc04_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc04_1.mp4";
		        }
		        
				connection.scanFile(path, "video/mp4");
			}


		};

		
		// Connects the connection just created by this method's client. Earlier connections still
		// referenced by their own clients are unaffected.
		mMediaScannerConnection.connect();
        
        
 }
/**
 * Copy-and-scan for clip 5. The source and target names both end in drc05_1.mp4.
 */
public void save5(){
    
    int Version = Build.VERSION.SDK_INT;
    if (8 <= Version){
    	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    	sdcard = dirs.getPath();
    }else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
	File file = new File(sdcard, "drc05_1.mp4");
	
	InputStream is_raw = null;
	FileOutputStream fos_raw =      null;
	
	byte[] buf = new byte[1024];
	int len = 0;
	
	try {
		
		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc05_1.mp4";

		File fp = new File(root);
		
		is_raw = (InputStream)new FileInputStream(fp); 
		fos_raw = new FileOutputStream(file);
	 
	    while ((len = is_raw.read(buf)) > 0) {
	        fos_raw.write(buf, 0, len);
	    }
	 
	    is_raw.close();
	    fos_raw.close();
	     
	} catch(Exception e){
		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
		// Marks the failure for alert() and skips the scan, as in the other save methods.
		saveFailed = true;
		return;
	}
	

	MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		@Override
		public void onScanCompleted(String filePath, Uri uri) {
			connection.disconnect();

		}

		@Override
		public void onMediaScannerConnected() {

	        int Version = Build.VERSION.SDK_INT;
	        if (8 <= Version){

	        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

	        	path = dirs.getPath() + "/drc05_1.mp4";
	    	    
	    	
	        }else{

	        	path = Environment.getExternalStorageDirectory().getPath()
	        			+ "/drc05_1.mp4";
	        }
	        
			connection.scanFile(path, "video/mp4");
		}


	};

	
	// The scan starts here. The client callbacks then set path and call scanFile once the service
	// is connected.
	mMediaScannerConnection.connect();
    
    
}

/**
 * Copy-and-scan for clip 6, reached from row 6 of the full adapter.
 */
public void save6(){
                
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	File file = new File(sdcard, "drc06_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	try {
    		
    		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc06_1.mp4";

    		File fp = new File(root);
    		
    		is_raw = (InputStream)new FileInputStream(fp); 
    		fos_raw = new FileOutputStream(file);
    	 
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// A failed copy leaves saveFailed set, so the alert() that follows shows nothing.
    		saveFailed = true;
    		return;
    	}
    	

		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	path = dirs.getPath() + "/drc06_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc06_1.mp4";
		        }
		        
				// Scans drc06_1.mp4 as video/mp4 and then disconnects in onScanCompleted.
				connection.scanFile(path, "video/mp4");
			}


		};

		
		mMediaScannerConnection.connect();
        
        
 }

/**
 * Copy-and-scan for clip 7, reached from row 7 of the full adapter.
 */
public void save7(){
                
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	File file = new File(sdcard, "drc07_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	try {
    		
    		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc07_1.mp4";

    		File fp = new File(root);
    		
    		is_raw = (InputStream)new FileInputStream(fp); 
    		fos_raw = new FileOutputStream(file);
    	 
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// Marks the failure for alert() and skips the scan.
    		saveFailed = true;
    		return;
    	}
    	

		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	path = dirs.getPath() + "/drc07_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc07_1.mp4";
		        }
		        
				connection.scanFile(path, "video/mp4");
			}


		};

		
		// Each call replaces the shared field with a new connection. The callbacks keep working
		// because they use the client's own reference.
		mMediaScannerConnection.connect();
        
        
 }

/**
 * Copy-and-scan for clip 8, reached from row 8 of the full adapter.
 */
public void save8(){
                
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	File file = new File(sdcard, "drc08_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	try {
    		
    		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc08_1.mp4";

    		File fp = new File(root);
    		
    		is_raw = (InputStream)new FileInputStream(fp); 
    		fos_raw = new FileOutputStream(file);
    	 
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// Marks the failure for alert() and skips the scan.
    		saveFailed = true;
    		return;
    	}
    	

		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	path = dirs.getPath() + "/drc08_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc08_1.mp4";
		        }
		        
				// The path rebuilt above ends with "/drc08_1.mp4", matching the file copied in
				// this call.
				connection.scanFile(path, "video/mp4");
			}


		};

		
		mMediaScannerConnection.connect();
        
        
 }


/**
 * Copy-and-scan for clip 9, reached from row 9 of the full adapter.
 */
public void save9(){
                
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	File file = new File(sdcard, "drc09_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	try {
    		
    		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc09_1.mp4";

    		File fp = new File(root);
    		
    		is_raw = (InputStream)new FileInputStream(fp); 
    		fos_raw = new FileOutputStream(file);
    	 
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// Marks the failure for alert() and skips the scan.
    		saveFailed = true;
    		return;
    	}
    	

		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	path = dirs.getPath() + "/drc09_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc09_1.mp4";
		        }
		        
				connection.scanFile(path, "video/mp4");
			}


		};

		
		// Starts the asynchronous scan for drc09_1.mp4.
		mMediaScannerConnection.connect();
        
        
 }

/**
 * Copy-and-scan for clip 10, reached from row 10 of the full adapter.
 */
public void save10(){
                
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	File file = new File(sdcard, "drc10_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	try {
    		
    		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc10_1.mp4";

    		File fp = new File(root);
    		
    		is_raw = (InputStream)new FileInputStream(fp); 
    		fos_raw = new FileOutputStream(file);
    	 
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// Marks the failure for alert() and skips the scan.
    		saveFailed = true;
    		return;
    	}
    	

		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	path = dirs.getPath() + "/drc10_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc10_1.mp4";
		        }
		        
				// Scans drc10_1.mp4 and then disconnects once the scan is reported complete.
				connection.scanFile(path, "video/mp4");
			}


		};

		
		mMediaScannerConnection.connect();
        
        
 }
/**
 * Copy-and-scan for clip 11, the last row, reached only from the full adapter.
 */
public void save11(){
                
        int Version = Build.VERSION.SDK_INT;
        if (8 <= Version){
        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	sdcard = dirs.getPath();
        }else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        
    	File file = new File(sdcard, "drc11_1.mp4");
    	
    	InputStream is_raw = null;
    	FileOutputStream fos_raw =      null;
    	
    	byte[] buf = new byte[1024];
    	int len = 0;
    	
    	try {
    		
    		String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1/drc11_1.mp4";

    		File fp = new File(root);
    		
    		is_raw = (InputStream)new FileInputStream(fp); 
    		fos_raw = new FileOutputStream(file);
    	 
    	    while ((len = is_raw.read(buf)) > 0) {
    	        fos_raw.write(buf, 0, len);
    	    }
    	 
    	    is_raw.close();
    	    fos_raw.close();
    	     
    	} catch(Exception e){
    		try { if (is_raw != null) is_raw.close(); } catch(Exception e2){ }
    		try { if (fos_raw != null) fos_raw.close(); } catch(Exception e2){ }
    		// Marks the failure for alert() and skips the scan.
    		saveFailed = true;
    		return;
    	}
    	

		MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String filePath, Uri uri) {
				connection.disconnect();

			}

			@Override
			public void onMediaScannerConnected() {

		        int Version = Build.VERSION.SDK_INT;
		        if (8 <= Version){

		        	File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		
		        	path = dirs.getPath() + "/drc11_1.mp4";
		    	    
		    	
		        }else{

		        	path = Environment.getExternalStorageDirectory().getPath()
		        			+ "/drc11_1.mp4";
		        }
		        
				connection.scanFile(path, "video/mp4");
			}


		};

		
		// Starts the asynchronous scan for drc11_1.mp4.
		mMediaScannerConnection.connect();
        
        
 }
   
/**
 * Confirmation shown after a save, unless the copy failed. The OK handler only logs the button
 * index.
 */
public void alert(){
    	// Reading the flag also clears it. Each failed save suppresses exactly one confirmation,
    	// and the next save starts with the flag cleared.
    	if (saveFailed) { saveFailed = false; return; }
    	
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	 
    	ad.setTitle("Information");
    	 
    	// The message is a fixed text and does not name the saved file.
    	ad.setMessage("動画を保存しました");
    	 
    	ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    	 
    	    @Override
    	    public void onClick(DialogInterface dialog, int which) {
    	 
    	        Log.d("AlertDialog", "Positive which :" + which);
    	    }
    	});
    	 
    	ad.create();
    	ad.show();

}

/**
 * Shown when a locked row's button is pressed in the limited adapter; the message says an item
 * purchase is needed. It saves nothing and does not start the player.
 */
public void alert2(){
	
	AlertDialog.Builder ad = new AlertDialog.Builder(this);
	 
	ad.setTitle("Information");
	 
	ad.setMessage("アイテムの購入が必要です");
	 
	ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	 
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	 
	        Log.d("AlertDialog", "Positive which :" + which);
	    }
	});
	 
	ad.create();
	ad.show();

}

/**
 * Copies flag1 into the "MOUVIE" preference when flag1 is between 1 and 11. For example, pressing
 * play on the fifth row (position 4) sets flag1 to 5, and this stores MOUVIE = 5.
 */
public void record(){
	
	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
    Editor ed = sp.edit(); 
    
    // Any other flag1 value, including the initial 0, matches no branch. The commit below then
    // writes no change.
    if(flag1==1){
    	ed.putInt("MOUVIE", 1);
    }else if(flag1==2){
    	ed.putInt("MOUVIE", 2);
    }else if(flag1==3){
    	ed.putInt("MOUVIE", 3);
    }else if(flag1==4){
    	ed.putInt("MOUVIE", 4);
    }else if(flag1==5){
    	ed.putInt("MOUVIE", 5);
    }else if(flag1==6){
    	ed.putInt("MOUVIE", 6);
    }else if(flag1==7){
    	ed.putInt("MOUVIE", 7);
    }else if(flag1==8){
    	ed.putInt("MOUVIE", 8);
    }else if(flag1==9){
    	ed.putInt("MOUVIE", 9);
    }else if(flag1==10){
    	ed.putInt("MOUVIE", 10);
    }else if(flag1==11){
    	ed.putInt("MOUVIE", 11);
    }
    // commit writes synchronously, so the value is stored before the click handler goes on to
    // start Mouvie_spring5.
    ed.commit();



 }
   /**
    * Adapter used when all rows are unlocked. Every row's play and save buttons act on the clip
    * matching that row.
    */
   class ListAdapter extends ArrayAdapter<ItemBean> {
         
        public ListAdapter(Context context ,List<ItemBean> items) {
            // Resource id 0 is passed because getView inflates R.layout.row itself and never uses
            // ArrayAdapter's default view creation.
            super(context , 0, items);
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        @Override
        public View getView(final int position, View convertView
                , ViewGroup parent) {
            View view = convertView;
            // A recycled row view is reused, and only a new row is inflated. Its texts and
            // listeners are reset below, so reuse does not carry over the old row's data.
            if(view == null) {
                view = mInflater.inflate(R.layout.row, null);
            }
            
            ItemBean item = getItem(position);
            if(item != null) {
                // These fields only hold views from the row being bound right now. They are
                // overwritten on every getView call.
                mTitle = (TextView) view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView) view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());
                                
                mButton = (Button)view.findViewById(R.id.detailButton);
                // The listener is replaced on each bind, and it captures the final position. A
                // recycled button therefore always acts on the row it currently shows.
                mButton.setOnClickListener(new View.OnClickListener() { 
                	@Override 
                	public void onClick(View v) { 
                		
                		// position is 0-based, so position+1 is the row number. It ranges from 1
                		// to 11 for the eleven beans.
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
                        }else if(position+1==7){
                        	flag1 = 7;
                        	record();
                        }else if(position+1==8){
                        	flag1 = 8;
                        	record();
                        }else if(position+1==9){
                        	flag1 = 9;
                        	record();
                        }else if(position+1==10){
                        	flag1 = 10;
                        	record();
                        }else if(position+1==11){
                        	flag1 = 11;
                        	record();
                        }
                		
                		// The player is started after record() has stored the row number.
                		Intent intent = new Intent(Spring5.this, Mouvie_spring5.class);
      				  	startActivity(intent);
                	}
                });
                
                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() { 
                	@Override 
                	public void onClick(View v) {
                		// Position p calls save(p+1). For example, the third row (position 2)
                		// calls save3, which copies drc03_1.mp4.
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
                        }else if(position+1==7){
                        	    save7();
                        }else if(position+1==8){
                        	    save8();
                        }else if(position+1==9){
                        		save9();
                        }else if(position+1==10){
                        		save10();
                        }else if(position+1==11){
                        		save11();
                        }		
                		// alert() runs after every save. It shows the confirmation only if the
                		// save did not set saveFailed.
                		alert();
                			          		
                	}
                });
                
            }
            return view;
        }
        
        
        /**
         * These are shared by all rows, not kept per row. They hold whatever getView bound last.
         */
        private Button mButton;
        private Button mButton2;
        private TextView mTitle;
        private TextView mTitle2;
        private LayoutInflater mInflater;
        
    }
   /**
    * Adapter used while "BUY_FLAG_SP5" is 0. Only the first row can play or save, and every other
    * row answers either button with alert2().
    */
   class ListAdapter2 extends ArrayAdapter<ItemBean> {
       
       public ListAdapter2(Context context ,List<ItemBean> items) {
           super(context , 0, items);
           mInflater = (LayoutInflater) context
                   .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       }
       
       @Override
       public View getView(final int position, View convertView
               , ViewGroup parent) {
           View view = convertView;
           if(view == null) {
               view = mInflater.inflate(R.layout.row, null);
           }
           
           ItemBean item = getItem(position);
           if(item != null) {
               mTitle = (TextView) view.findViewById(R.id.nameText);
               mTitle.setText(item.getName());
               mTitle2 = (TextView) view.findViewById(R.id.nameText2);
               mTitle2.setText(item.getUrl());
                               
               mButton = (Button)view.findViewById(R.id.detailButton);
               mButton.setOnClickListener(new View.OnClickListener() { 
               	@Override 
               	public void onClick(View v) { 
               		
               		// Row 1 (position 0) gets the full play behaviour: MOUVIE is set to 1 and
               		// Mouvie_spring5 is started.
               		if(position+1==1){
               		 flag1 = 1;
               		 record();
               		 Intent intent = new Intent(Spring5.this, Mouvie_spring5.class);
     				 startActivity(intent);
               		}else{
               			// Rows 2 to 11 only show the purchase-needed dialog. flag1 and the
               			// preference stay as they were.
               			alert2();
               		}
               		
               	  }
               });
               
               mButton2 = (Button)view.findViewById(R.id.detailButton2);
               mButton2.setOnClickListener(new View.OnClickListener() { 
               	@Override 
               	public void onClick(View v) {
               		// Only row 1 can be saved. The raw-resource copy in save1 is the only save
               		// reachable from this adapter.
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
       
       
       /**
        * These are shared by all rows in the same way as in ListAdapter, and are reassigned on
        * every bind.
        */
       private Button mButton;
       private Button mButton2;
       private TextView mTitle;
       private TextView mTitle2;
       private LayoutInflater mInflater;
       
   }
}
