/*
 * Shows fifteen graduation voice lines in a list, and each row can either play a video or save one
 * to shared storage. onCreate builds the items, resets the stored MOUVIE preference to 1, and
 * picks an adapter from the BUY_FLAG_SO6 preference. ListAdapter acts on every row, while
 * ListAdapter2 acts only on the first row and answers the others with alert2(). A play press
 * stores the row number through flag1 and record(), then starts Mouvie_sotugyo6. A save press runs
 * the matching saveN(), which copies an mp4 into Downloads and asks the media scanner to index it,
 * then alert() reports the outcome using the saveFailed flag that saveN() may have set.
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A ListActivity, so setListAdapter() fills the list view in R.layout.main, and the adapters below
 * are inner classes that call this activity's save, record and alert methods directly.
 */
public class Sotugyo6 extends ListActivity {
	
	/**
	 * Destination directory of the most recent save, rewritten at the start of every saveN() with
	 * the same SDK rule that its scan callback uses for the path.
	 */
	String sdcard;
	/**
	 * Full path of the file being scanned, written by each scanner client's
	 * onMediaScannerConnected just before scanFile(), so overlapping saves overwrite each other's
	 * value.
	 */
	String path;
	/**
	 * Always the connection created by the most recent save, assigned from inside the scanner
	 * client's field initializer; the scan callbacks use their own captured copy instead.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number from 1 to 15 set by a play button just before record(); it stays 0 until the
	 * first play press, and record() writes nothing for 0.
	 */
	private int flag1=0;
	/** Set by a save method whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // タイトルバーの削除
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // Makes the hardware volume keys adjust the music stream while this screen is in front, so
        // they control playback volume rather than the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        // Must come after requestWindowFeature above, because window features can only be
        // requested before any content is added to the window.
        setContentView(R.layout.main);

        // The back button only finishes this activity, returning to whatever screen started it.
        Button backButton = (Button)findViewById(R.id.back);
	    backButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				
				finish();
				
			}
	    });
        
        // One bean per row; the list order below fixes each item's position, and the adapters map
        // position 0 to save1 and MOUVIE 1, position 14 to save15 and MOUVIE 15.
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
        
        item1.setName("卒業おめでとう、立派だべ");
        item2.setName("卒業おめでとう、見直したっぺ");
        item3.setName("卒業おめでとう　したっけ、頑張るのはこれからだべ");
        item4.setName("卒業おめでとう、なんか雰囲気変わったべな");
        item5.setName("卒業か、なんかこっちまで泣けてくるっしょ");
        item6.setName("卒業おめでとう、もう子ども扱いもできないべな");
        item7.setName("卒業っていっても まだまだ子供だべ、俺がそばにいてやらんとな");
        item8.setName("卒業か、いつの間にかそんな年になっていたんだべな・・・");
        item9.setName("卒業おめでとう、ん？ ご褒美って、おい　そんな ひっつくんでないって");
        item10.setName("卒業おめでとう、これでもう誰にも隠さんで済むべな");
        item11.setName("卒業できたんはお前のお蔭だべありがとな");
        item12.setName("無事に卒業できた　なまら嬉しい");
        item13.setName("卒業できたんだから　なんかご褒美くれてもいいんでないかい");
        item14.setName("卒業、なんか実感湧かないけど嬉しいっぺ");
        item15.setName("卒業したら、お前に言おうと思ってたことがあんべ");
        // Only the first item gets a URL string, which the adapters show in the second text view
        // of its row.
        item1.setUrl("SAMPLE");
       
        // Insertion order matters: item1 at index 0 through item15 at index 14, matching the
        // position+1 checks in both adapters.
        List<ItemBean> mItems = new ArrayList<ItemBean>();
        mItems.add(item1);
        mItems.add(item2);
        mItems.add(item3);
        mItems.add(item4);
        mItems.add(item5);
        mItems.add(item6);
        mItems.add(item7);
        mItems.add(item8);
        mItems.add(item9);
        mItems.add(item10);
        mItems.add(item11);
        mItems.add(item12);
        mItems.add(item13);
        mItems.add(item14);
        mItems.add(item15);

        
        // The default shared preferences are the store that record() later writes MOUVIE into, and
        // the source of the purchase flag read below.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);     
		SharedPreferences.Editor editor = pref.edit();
		
    	int MOUVIE=1;

    	// Every creation of this screen resets MOUVIE to 1, so until a play button calls record()
    	// the stored value points at the first video.
    	editor.putInt("MOUVIE", MOUVIE);
    	// commit() writes synchronously, so the reset is on disk before the adapter is chosen and
    	// before any button can start the next activity.
    	editor.commit();                          
		
    	// The purchase flag defaults to 0 when the key was never written. With 0 the restricted
    	// adapter is used, with 1 the full one, and any other value sets no adapter, leaving the
    	// list empty.
    	int flag=pref.getInt("BUY_FLAG_SO6", 0);  
		if(flag == 0){
	    	// Restricted list: only the first row can play or save; the other fourteen show the
	    	// purchase-required dialog.
	    	ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), mItems);
	        setListAdapter(adapter);	            
		}
		else if(flag == 1){
	    	// Full list: every one of the fifteen rows can play and save its own video.
	    	ListAdapter adapter = new ListAdapter(getApplicationContext(), mItems);
	        setListAdapter(adapter);        
		}
        
    }
    
    /**
     * Copies the hds01_1 raw resource bundled in the app to hds01_1.mp4 in shared storage, then
     * registers it with the media scanner. It is the only save whose source ships inside the app;
     * save2 to save15 read from app-specific external storage instead.
     */
    public void save1() {
    	
    	// API 8 and later use the public Downloads directory; older devices fall back to the root
    	// of external storage. The scan callback below repeats the same test, so the scanned path
    	// matches the written file.
    	if (Build.VERSION.SDK_INT >= 8) {
    		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}
    	else {
    		sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
    	// FileOutputStream on an existing file truncates it, so saving the same row twice replaces
    	// the earlier copy.
    	final File file = new File(sdcard, "hds01_1.mp4");
    	
    	// Data moves in chunks of up to 1024 bytes; for example a 2500-byte resource is read as
    	// 1024, 1024 and 452 bytes, then read() returns -1.
    	byte[] buffer = new byte[1024];
		int size = 0;
		
		// Both streams are closed automatically in reverse order, the resource first and then the
		// file, whether the loop finishes or throws.
		try (OutputStream os = new FileOutputStream(file);
				InputStream is = getResources().openRawResource(R.raw.hds01_1)) {
			// read() returns -1 at end of stream, which ends the loop; each pass writes exactly
			// the count just read, so a short final chunk is not padded.
			while((size = is.read(buffer)) > 0){
				os.write(buffer, 0, size);
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		// Any failure in the copy above closes the streams, sets saveFailed and returns before the
		// scan, so alert() then shows nothing.
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// This field initializer runs while the anonymous client is constructed, so
			// mMediaScannerConnection already holds the new connection when connect() is called
			// below; passing this registers the client for both callbacks.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				// This disconnects the connection this client created, even if a second save has
				// replaced the field before this scan completes.
				connection.disconnect();
			}
			 
			// Called once the scanner service is bound. It rebuilds the file path rather than
			// using the local file object, storing it in the shared path field.
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds01_1.mp4";
    	}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds01_1.mp4";
	           	}
			// The explicit MIME type tells the scanner to index the file as video; completion is
			// reported to onScanCompleted above.
			connection.scanFile(path, "video/mp4");
			}
		};
		// connect() only starts binding to the scanner service and returns at once, so save1
		// returns before the file is scanned.
		mMediaScannerConnection.connect();  	
    }       
    
    
    /**
     * Same save-then-scan sequence as save1, but the source is hds02_1.mp4 in the
     * mp4_sotugyo_hokaido_v1 folder under this app's external Downloads directory rather than a
     * bundled resource.
     */
    public void save2() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		// Destination name matches the source name, so the copy keeps the same file name in shared
		// storage.
		final File file = new File(sdcard, "hds02_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
			// The source below is opened before the destination. If the source file is missing,
			// the copy stops before the destination is created or truncated.
	       	// getExternalFilesDir may return null when shared storage is unavailable. The
	       	// resulting NullPointerException falls into the catch below like any other failure.
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds02_1.mp4";
			File f = new File(str);
			// Unlike save1, the input is opened first here; a missing source throws
			// FileNotFoundException into the outer catch.
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				// Same chunked copy as save1: the loop ends when read() returns -1, and each write
				// uses the count just read.
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Assigned during construction, before connect() below, and kept in this client's own
			// field so disconnect() targets this save's connection.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			// Recomputes the destination with the same SDK test used for sdcard above, so the
			// scanned path is the file just written.
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds02_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds02_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		// Starts the asynchronous scan and returns; the confirmation dialog may appear before
		// indexing ends.
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds03_1.mp4, the third row's video.
     */
    public void save3() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds03_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	// Source folder and name follow the pattern shared by save2 to save15; only the
	       	// two-digit number changes.
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds03_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds03_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds03_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds04_1.mp4, the fourth row's video.
     */
    public void save4() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds04_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds04_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds04_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds04_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds05_1.mp4, the fifth row's video.
     */
    public void save5() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds05_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds05_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds05_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds05_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds06_1.mp4, the sixth row's video.
     */
    public void save6() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds06_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds06_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds06_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds06_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds07_1.mp4, the seventh row's video.
     */
    public void save7() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds07_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds07_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds07_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds07_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds08_1.mp4, the eighth row's video.
     */
    public void save8() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds08_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds08_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds08_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds08_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds09_1.mp4, the ninth row's video.
     */
    public void save9() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds09_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds09_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds09_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds09_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds10_1.mp4, the tenth row's video.
     */
    public void save10() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds10_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds10_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds10_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds10_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds11_1.mp4, the eleventh row's video.
     */
    public void save11() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds11_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds11_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds11_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds11_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    
    /**
     * Same steps as save2 for hds12_1.mp4, the twelfth row's video.
     */
    public void save12() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds12_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds12_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds12_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds12_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds13_1.mp4, the thirteenth row's video.
     */
    public void save13() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds13_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds13_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds13_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds13_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds14_1.mp4, the fourteenth row's video.
     */
    public void save14() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds14_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds14_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds14_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds14_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Same steps as save2 for hds15_1.mp4, the last row's video.
     */
    public void save15() {
    	
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		final File file = new File(sdcard, "hds15_1.mp4");
		
		byte[] buffer = new byte[1024];
		int size = 0;
		
		try{
			
	       	String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_sotugyo_hokaido_v1/hds15_1.mp4";
			File f = new File(str);
			try (InputStream is = new FileInputStream(f);
					OutputStream os = new FileOutputStream(file)) {
				while((size = is.read(buffer)) > 0){
					os.write(buffer, 0, size);
				}
			}

		}
		catch(Exception e){ saveFailed = true; return; }
		
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerconnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			 
			@Override
			public void onMediaScannerConnected() {
			
			if (Build.VERSION.SDK_INT >= 8) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hds15_1.mp4";
		}
			else {
	           	path = Environment.getExternalStorageDirectory().getPath()+ "/hds15_1.mp4";
	           	}
			connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();  	
    }     
    
    /**
     * Confirms a save with a single OK button, or shows nothing when the save's copy failed. The
     * button only logs, and the dialog closes on its own when clicked.
     */
    public void alert() {
    	// The flag is cleared before returning, so one failed save suppresses exactly one
    	// confirmation and the next successful save shows its message again.
    	if (saveFailed) { saveFailed = false; return; }
    	
    	// Uses the activity as context, which a dialog window needs; the message means that the
    	// video was saved.
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);
    	// タイトル設定
    	alert.setTitle("Information");
    	// メッセージ設定
    	alert.setMessage("動画を保存しました");
    	// OKボタンの設定
    	alert.setPositiveButton("OK",
    	  new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {
    	  Log.d("AlertDialog", "Positive which :" + which);
    	  }
    	});
    	alert.create();
    	// show() builds a dialog from the builder's settings, displays it and returns at once
    	// without waiting for OK.
    	alert.show();
    }
    
/**
 * Shown for rows that are locked in the restricted list; its message says that an item must be
 * purchased first. It ignores saveFailed, so it neither reads nor clears that flag.
 */
public void alert2() {
    	
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);
    	// タイトル設定
    	alert.setTitle("Information");
    	// メッセージ設定
    	alert.setMessage("アイテムの購入が必要です");
    	// OKボタンの設定
    	alert.setPositiveButton("OK",
    	  new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {
    	  Log.d("AlertDialog", "Positive which :" + which);
    	  }
    	});
    	alert.create();
    	// As in alert(), show() displays the dialog and returns immediately; the OK button only
    	// logs.
    	alert.show();
    }
   
    /**
     * Stores the current flag1 as the MOUVIE preference, so callers must set flag1 first. Each
     * branch writes the same number it tests, so flag1 5 stores MOUVIE 5; a value outside 1 to 15
     * leaves MOUVIE unchanged.
     */
    public void record() {
    	
    	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);     
		// A fresh editor per call; nothing is saved until commit() at the end.
		SharedPreferences.Editor editor = pref.edit();   
        
	        // Branches are tried in order and at most one matches, since flag1 holds a single
	        // value.
	        if(flag1 == 1){
	        	int MOUVIE=1;
	        	editor.putInt("MOUVIE", MOUVIE);
	        }
	        else
	        	if(flag1 == 2){
	        		int MOUVIE=2;
	        		editor.putInt("MOUVIE", MOUVIE);
	        		}
	        else
		        	if(flag1 == 3){
		        		int MOUVIE=3;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 4){
		        		int MOUVIE=4;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 5){
		        		int MOUVIE=5;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 6){
		        		int MOUVIE=6;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 7){
		        		int MOUVIE=7;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 8){
		        		int MOUVIE=8;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 9){
		        		int MOUVIE=9;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 10){
		        		int MOUVIE=10;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 11){
		        		int MOUVIE=11;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 12){
		        		int MOUVIE=12;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 13){
		        		int MOUVIE=13;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 14){
		        		int MOUVIE=14;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
	        else
		        	if(flag1 == 15){
		        		int MOUVIE=15;
		        		editor.putInt("MOUVIE", MOUVIE);
		        		}
        
        // Runs even when no branch matched. commit() is synchronous, so the new MOUVIE value is
        // stored before the caller goes on to startActivity().
        editor.commit();                         
    }
    
    /**
     * Row adapter for the full list. Each row shows an item's name and URL, plus a play button and
     * a save button wired to the row's position.
     */
    class ListAdapter extends ArrayAdapter<ItemBean> {
    	/**
    	 * Created once in the constructor and reused for every row inflation.
    	 */
    	private LayoutInflater mInflater;
    	/**
    	 * These view fields are overwritten on each getView call, so they only refer to the row
    	 * bound most recently; the listeners use position, not these fields.
    	 */
    	private TextView mTitle;
    	private TextView mTitle2;
    	private Button mButton;
    	private Button mButton2;
    	
    	public ListAdapter(Context context, List<ItemBean> items) {
    		// Resource id 0 is passed because getView inflates R.layout.row itself; the base
    		// class's own inflation is never used.
    		super(context, 0, items);
    		
    		// The inflater comes from the context passed in, which onCreate gives as the
    		// application context.
    		mInflater = (LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);
    	}

    	@Override
    	public View getView(final int position, View convertView, ViewGroup parent) {
    		View v = convertView;

    		// Recycled rows keep their old views, and the code below rebinds the text and replaces
    		// both listeners, so a reused row never keeps the previous position's actions.
    		if (v == null) v = mInflater.inflate(R.layout.row, null);

    		// Index into the fifteen-item list from onCreate; position 0 is item1.
    		ItemBean item = getItem(position);

    		// When getItem returns null, the row is returned without new text or listeners.
    		if (item != null) {
    			mTitle = (TextView)v.findViewById(R.id.nameText);
    			mTitle.setText(item.getName());
    			
    			mTitle2 = (TextView)v.findViewById(R.id.nameText2);
    			// Only the first item had a URL set, so that row's second line shows its URL text.
    			mTitle2.setText(item.getUrl());
    					
    			mButton = (Button)v.findViewById(R.id.detailButton);
    			// Play button. The listener captures the final position parameter, so each click
    			// uses the row it was bound to, not one from a later getView call.
    			mButton.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						// position+1 turns the 0-based row into the 1-based number stored in
						// flag1; for example the fourth row has position 3 and stores 4 through
						// record().
						if(position+1 == 1)
						{flag1=1;
						record();}
						else
						if(position+1 == 2)
						{flag1=2;
						record();}
						else
							if(position+1 == 3)
							{flag1=3;
							record();}
							else
								if(position+1 == 4)
								{flag1=4;
								record();}
								else
									if(position+1 == 5)
									{flag1=5;
									record();}
									else
										if(position+1 == 6)
										{flag1=6;
										record();}
										else
											if(position+1 == 7)
											{flag1=7;
											record();}
											else
												if(position+1 == 8)
												{flag1=8;
												record();}
												else
													if(position+1 == 9)
													{flag1=9;
													record();}
													else
														if(position+1 == 10)
														{flag1=10;
														record();}
														else
															if(position+1 == 11)
															{flag1=11;
															record();}
														else
															if(position+1 == 12)
															{flag1=12;
															record();}
														else
															if(position+1 == 13)
															{flag1=13;
															record();}
														else
															if(position+1 == 14)
															{flag1=14;
															record();}
														else
															if(position+1 == 15)
															{flag1=15;
															record();}
						// Reached after the chain for every row, so the video screen starts after
						// record() has committed the row's MOUVIE value.
						Intent intent = new Intent(Sotugyo6.this, Mouvie_sotugyo6.class);
		    			startActivity(intent);			
					}
    			});
    			
    			// Save button. Position 0 calls save1 and position 14 calls save15, then alert()
    			// reports the result.
    			mButton2 = (Button)v.findViewById(R.id.detailButton2);
    			mButton2.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						// Each branch calls the save for its row; the numbering matches the
						// hdsNN_1 file name, for example position 9 runs save10 and copies
						// hds10_1.mp4.
						if(position+1 == 1)
						{save1();}
						else
							if(position+1 == 2)
							{save2();}
							else
								if(position+1 == 3)
								{save3();}
								else
									if(position+1 == 4)
									{save4();}
									else
										if(position+1 == 5)
										{save5();}
										else
											if(position+1 == 6)
											{save6();}
											else
												if(position+1 == 7)
												{save7();}
												else
													if(position+1 == 8)
													{save8();}
													else
														if(position+1 == 9)
														{save9();}
														else
															if(position+1 == 10)
															{save10();}
															else
																if(position+1 == 11)
																{save11();}
															else
																if(position+1 == 12)
																{save12();}
															else
																if(position+1 == 13)
																{save13();}
															else
																if(position+1 == 14)
																{save14();}
															else
																if(position+1 == 15)
																{save15();}
						// This runs after any save call. A save whose copy failed sets saveFailed,
						// and alert() then shows nothing. Otherwise the message appears before
						// the media scan has finished, because the scan is asynchronous.
						alert();	
					}
    			});
    		}

    		// The same view, inflated or recycled, is returned with its text and listeners now
    		// matching this position.
    		return v;
    	}
    }
    
    /**
     * Row adapter for the restricted list. It binds rows the same way as ListAdapter, but only
     * position 0 acts on either button; every other row shows the purchase-required dialog.
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
    	
    	private LayoutInflater mInflater;
    	private TextView mTitle;
    	private TextView mTitle2;
    	private Button mButton;
    	private Button mButton2;
    	
    	/**
    	 * Same construction as ListAdapter: resource id 0, with rows inflated manually in getView.
    	 */
    	public ListAdapter2(Context context, List<ItemBean> items) {
    		super(context, 0, items);
    		
    		mInflater = (LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);
    	}

    	@Override
    	public View getView(final int position, View convertView, ViewGroup parent) {
    		View v = convertView;

    		// Recycled rows are reused, and both listeners below are replaced on every bind,
    		// keeping the lock tied to the current position.
    		if (v == null) v = mInflater.inflate(R.layout.row, null);

    		ItemBean item = getItem(position);

    		if (item != null) {
    			mTitle = (TextView)v.findViewById(R.id.nameText);
    			mTitle.setText(item.getName());
    			
    			mTitle2 = (TextView)v.findViewById(R.id.nameText2);
    			mTitle2.setText(item.getUrl());
    					
    			mButton = (Button)v.findViewById(R.id.detailButton);
    			mButton.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						// Only the first row plays: it sets flag1 to 1 and commits MOUVIE 1 before
						// starting the video screen, matching the value onCreate already stored.
						if(position+1 == 1)
						{
							flag1=1;
							record();
							Intent intent = new Intent(Sotugyo6.this, Mouvie_sotugyo6.class);
							startActivity(intent);
						}
						else
						{
						// Locked rows never touch flag1 or the stored MOUVIE value; they only show
						// the purchase dialog.
						alert2();
						}
					}
    			});
    			mButton2 = (Button)v.findViewById(R.id.detailButton2);
    			mButton2.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						// Only the first row saves, through save1 and its bundled resource;
						// alert() then shows the confirmation or stays silent if the copy failed.
						if(position+1 == 1)
						{save1();
						alert();}
						else
						{
						// Locked rows never reach a save method, so saveFailed is left unchanged
						// here.
						alert2();
						}
					}
    			});
    		}
    		// Returned with its listeners rebound, so the lock state follows the current position
    		// even when the row view is reused.
    		return v;
    	}
    }

}
