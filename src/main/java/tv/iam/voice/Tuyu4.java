/*
 * Shows a list of twenty entries, each row with two buttons. One button records the row's number
 * in the default shared preferences under MOUVIE and opens Mouvie_tu4. The other copies the row's
 * mp4 file into public storage and asks the media scanner to index it. onCreate picks the adapter
 * from the BUY_FLAG_TU4 preference: ListAdapter (value 1) enables every row, and ListAdapter2
 * (value 0) enables only the first row and answers other taps with alert2. Handlers pass the row
 * number to record through the flag1 field and call the matching saveN directly. A saveN sets
 * saveFailed on any exception, and alert must run after it so it can read and clear that flag.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ListActivity needs the layout set in onCreate to contain a ListView with the id
 * android.R.id.list; setListAdapter binds the chosen adapter to that view.
 */
public class Tuyu4 extends ListActivity  {

	/**
	 * Row number from 1 to 20, written by the detail handlers just before they call record. It
	 * stays 0 until the first detail tap, and record stores nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Destination directory, recomputed at the start of every saveN before outFile is built, so it
	 * holds the directory of the latest save.
	 */
	String sdcard;
	/**
	 * Written only inside the scanner callbacks, so it holds the path of the most recently
	 * connected scan. In onScanCompleted the parameter of the same name hides this field.
	 */
	String path;
	/**
	 * Shared by every saveN method: the latest save's connection, created by its scanner client.
	 * The callbacks use their client's own connection.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
	
	/**
	 * Builds the rows, resets MOUVIE to 1 and chooses the adapter. The list content therefore
	 * depends on BUY_FLAG_TU4 as it stands when the activity is created; a later change to that
	 * flag shows only after a new onCreate.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        
        // Window features must be requested before setContentView, or Android throws; that is why
        // this call comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // While this activity is in front, the hardware volume keys change the music stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        setContentView(R.layout.main);
        
    	// Back simply finishes the activity, returning to whatever started it.
    	Button back = (Button) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        
        // One bean per row. Their order in lstData fixes each row's position, and the handlers use
        // position+1 as the row number, so item5 at position 4 is row 5 and maps to save5 and
        // flag1 = 5.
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
        ItemBean item16 = new ItemBean();
        ItemBean item17 = new ItemBean();
        ItemBean item18 = new ItemBean();
        ItemBean item19 = new ItemBean();
        ItemBean item20 = new ItemBean();
        
        item1.setName("今日も雨たい…");
        item2.setName("こげん雨続きやとなえるばいねぇ。");
        item3.setName("雨ば好かん言う人もおるばってん、うちは好いとうよ！");
        item4.setName("雨の中のおさんぽも楽しかよ！");
        item5.setName("あじさいとかかたつむりとかカエルとか、みんな元気やん☆");
        item6.setName("この時期は、虹の見える機会が増えるたい！");
        item7.setName("虹ば見た日には、幸せな気持ちになるやん？");
        item8.setName("カサ忘れたっちゃがっ");
        item9.setName("ちゃんとカサば持ってきたね？");
        item10.setName("あんたのカサに一緒にいれちゃらんね。");
        item11.setName("雨が上がったときが、一番好きなんよ。");
        item12.setName("洗濯物乾かんばい…");
        item13.setName("かわいかカサば買いに行かんね？");
        item14.setName("雨の日でもオシャレに気は抜かんとよ！");
        item15.setName("新しかレインブーツ買ったとやが☆");
        item16.setName("『雨は神様のお恵み』とかって、昔の人にはありがたかことやったっちゃって！");
        item17.setName("雨が降ってきたけん、迎えにきちゃらんね。");
        item18.setName("雨が降ってきたけん、迎えに行っちゃろうか？");
        item19.setName("てるてる坊主作るっちゃん♪");
        item20.setName("雨の歌ってステキな歌が多かとよ。");
        
        
        // Only the first entry gets a url; it is what the row shows in nameText2. The other
        // nineteen get no setUrl call here.
        item1.setUrl("SAMPLE");          
        List<ItemBean> lstData = new ArrayList<ItemBean>();
        lstData.add(item1);
        lstData.add(item2);
        lstData.add(item3);
        lstData.add(item4);
        lstData.add(item5);
        lstData.add(item6);
        lstData.add(item7);
        lstData.add(item8);
        lstData.add(item9);
        lstData.add(item10);
        lstData.add(item11);
        lstData.add(item12);
        lstData.add(item13);
        lstData.add(item14);
        lstData.add(item15);
        lstData.add(item16);
        lstData.add(item17);
        lstData.add(item18);
        lstData.add(item19);
        lstData.add(item20);
        
        // The same default preferences file that record writes to, so MOUVIE and BUY_FLAG_TU4 live
        // side by side.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        
        SharedPreferences.Editor editor = pref.edit();
	    // Runs on every create, so MOUVIE reads 1 until a detail tap overwrites it. commit writes
	    // synchronously before the code goes on.
	    editor.putInt("MOUVIE", 1);
	  	editor.commit();
        
	  	int buy_flag;
	   	// A missing BUY_FLAG_TU4 reads as 0, which selects the restricted adapter.
	   	buy_flag = pref.getInt("BUY_FLAG_TU4", 0);  //read flag
	   	
	   	// Only 0 and 1 are handled. Any other stored value sets no adapter, and the list stays
	   	// empty.
	   	if(buy_flag == 0){
	   	BaseAdapter adapter = new ListAdapter2(getApplicationContext(), lstData);
	   	setListAdapter(adapter);
	   	}else if(buy_flag == 1){
	       	BaseAdapter adapter = new ListAdapter(getApplicationContext(), lstData);
	       	setListAdapter(adapter);
	   	}
    }
	
	/**
	 * Unlike every other saveN, the source here is a resource packed into the app
	 * (R.raw.hktu01_1), so row 1 does not depend on files placed in the external files directory.
	 * That is also why ListAdapter2 can offer row 1's save.
	 */
	public void save1()
	{
		
        // getExternalStoragePublicDirectory appeared in API level 8. On those devices the copy
        // goes to the public Downloads directory, and on older ones to the root of external
        // storage.
        if (Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(
                	Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
		
		// FileOutputStream truncates an existing file, so saving the same row twice replaces the
		// earlier copy.
		File outFile = new File(sdcard,"hktu01_1.mp4");
	    // The copy moves at most 1024 bytes per pass. For a 2500-byte source, read returns 1024,
	    // 1024 and 452, then -1, which ends the loop.
	    byte[] buff = new byte[1024];
	    
	    int len;
	    
	    // Any exception ends the copy, sets saveFailed and returns before the scan below.
	    try {
	    // Resources are opened left to right and closed in reverse. Here the destination is
	    // created or truncated before the raw resource is opened, so a failing resource open
	    // leaves an empty destination file behind.
	    try (FileOutputStream outStream = new FileOutputStream(outFile);
	    	
	        InputStream inStream = getResources().openRawResource(R.raw.hktu01_1)) {
	    
	    // read returns -1 at end of stream. With a non-empty buffer it returns at least 1 byte
	    // otherwise, so testing for > 0 ends the loop exactly at end of stream.
	    while((len=inStream.read(buff))> 0) {
	    
	    	outStream.write(buff, 0, len);
	    }
	    	
	    }
	    	
	    } catch(Exception e) {
	        saveFailed = true;
	        return;
	    }
	    
	    //Save Media
	    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
	    	// This initializer runs while the anonymous client is constructed, and this refers to
	    	// the client. The new connection therefore reports to this object, and both its own
	    	// field and the activity field point to it before connect is called.
	    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	    	// Called once the file has been indexed. Disconnecting here releases the binding that
	    	// connect opened, one connection per saved file.
	    	public void onScanCompleted(String path, Uri uri) {
	    	  connection.disconnect();
	    	}
	    	// Runs after connect succeeds. It rebuilds the destination path with the same
	    	// API-level branch as sdcard, so the scanned path matches outFile.
	    	public void onMediaScannerConnected() {
	    		if (Build.VERSION.SDK_INT >= 8) {
	    			path = Environment.getExternalStoragePublicDirectory(
	    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu01_1.mp4";
	    		        } else {
	    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu01_1.mp4";
	    		        }
	    	  // scanFile returns at once; the indexing result comes back later through
	    	  // onScanCompleted on this same client.
	    	  connection.scanFile(path, "video/mp4");
	    	}
	    	};
	    	// The client above has set the field to its own connection, and connect() leads to
	    	// onMediaScannerConnected.
	    	mMediaScannerConnection.connect();
	}
	/**
	 * Copies the app's own copy of the row 2 video into public storage. The source is <external
	 * files dir>/Download/mp4_tu_hakata_v1/hktu02_1.mp4, where Download is the DIRECTORY_DOWNLOADS
	 * name passed to getExternalFilesDir. The file must already be there for the save to succeed.
	 */
	public void save2()
	{   
		    // Overwrites the shared sdcard field on every call, whatever value an earlier save
		    // left there.
		    if (Build.VERSION.SDK_INT >= 8) {
	        sdcard = Environment.getExternalStoragePublicDirectory(
	    	                Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
	   
		    File outFile = new File(sdcard,"hktu02_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
			    // getExternalFilesDir returns null when external storage is unavailable. toString
			    // then throws, and the catch below sets saveFailed with nothing copied.
			    String Path = this.getExternalFilesDir(
	                    Environment.DIRECTORY_DOWNLOADS).toString();
		    	
		    	// Joined as a string, so the subfolder and file name are appended to the directory
		    	// path with a literal slash.
		    	Path = Path + "/mp4_tu_hakata_v1/hktu02_1.mp4";
		    	File inFile = new File(Path);
			    // Here the source is opened first. A missing source throws FileNotFoundException
			    // before the destination is touched, so an earlier copy in public storage survives
			    // a failed save.
			    try (InputStream inStream  = new FileInputStream(inFile);
			        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    	
			    // If a read or write fails partway, try-with-resources still closes both streams.
			    // The destination keeps the bytes already written, and saveFailed is set.
			    while((len=inStream.read(buff))> 0) {
			    
			    	outStream.write(buff, 0, len);
			    }
		    	
			    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		  //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	// Each save builds a fresh client and connection. A second tap replaces the
		    	// activity field, but this client keeps its own reference for both callbacks.
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	// The scanned path is rebuilt here rather than taken from outFile. Both use the
		    	// same SDK_INT test, so they name the same file.
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu02_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu02_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	// connect starts binding to the scanner. The callbacks arrive later, after this
		    	// method and the handler's alert call have returned.
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same copy-then-scan sequence as save2, for hktu03_1.mp4. Only ListAdapter calls it, for the
	 * row at position 2; ListAdapter2 never reaches it.
	 */
	public void save3()
	{
        if (Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(
                	Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
		
		File outFile = new File(sdcard,"hktu03_1.mp4");
	    byte[] buff = new byte[1024];
	    
	    int len;
	    
	    try {
	    	
	    String Path = this.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS).toString();
    	
    	// Source and destination share the file name hktu03_1.mp4; only the parent directory
    	// differs.
    	Path = Path + "/mp4_tu_hakata_v1/hktu03_1.mp4";
    	File inFile = new File(Path);
	    try (InputStream inStream  = new FileInputStream(inFile);
	        FileOutputStream outStream = new FileOutputStream(outFile)) {
	    
	    while((len=inStream.read(buff))> 0) {
	    
	    	outStream.write(buff, 0, len);
	    }
	    	
	    }
	    	
	    } catch(Exception e) {
	        saveFailed = true;
	        return;
	    }
	    
	    //Save Media
	    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
	    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	    	public void onScanCompleted(String path, Uri uri) {
	    	  connection.disconnect();
	    	}
	    	public void onMediaScannerConnected() {
	    		if (Build.VERSION.SDK_INT >= 8) {
	    			path = Environment.getExternalStoragePublicDirectory(
	    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu03_1.mp4";
	    		        } else {
	    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu03_1.mp4";
	    		        }
	    	  connection.scanFile(path, "video/mp4");
	    	}
	    	};
	    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu04_1.mp4. Success depends on that file already sitting in the app's
	 * external files subfolder mp4_tu_hakata_v1. When it is absent, FileInputStream throws,
	 * nothing is created in public storage, and alert shows no dialog.
	 */
	public void save4()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu04_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu04_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu04_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu04_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu05_1.mp4. Success means only that no exception was thrown: a zero-length
	 * source gives read -1 at once, an empty copy is written, and the success dialog still
	 * appears.
	 */
	public void save5()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			// Built from the sdcard field just assigned, so the destination reflects the API-level
			// branch taken on this call.
			File outFile = new File(sdcard,"hktu05_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu05_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu05_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu05_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu06_1.mp4. After it returns, sdcard still names the destination directory
	 * and stays so until the next save.
	 */
	public void save6()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu06_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu06_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu06_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu06_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu07_1.mp4. Two quick save taps create two independent scanner clients;
	 * each disconnects only its own connection when its scan completes.
	 */
	public void save7()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu07_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu07_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu07_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu07_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu08_1.mp4. An existing hktu08_1.mp4 in the destination is truncated and
	 * rewritten on each successful save.
	 */
	public void save8()
	{ 
		    if (Build.VERSION.SDK_INT >= 8) {
	        sdcard = Environment.getExternalStoragePublicDirectory(
	    	                Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
	   
		    File outFile = new File(sdcard,"hktu08_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
			    String Path = this.getExternalFilesDir(
	                    Environment.DIRECTORY_DOWNLOADS).toString();
		    	
		    	Path = Path + "/mp4_tu_hakata_v1/hktu08_1.mp4";
		    	File inFile = new File(Path);
			    try (InputStream inStream  = new FileInputStream(inFile);
			        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    	
			    while((len=inStream.read(buff))> 0) {
			    
			    	outStream.write(buff, 0, len);
			    }
		    	
			    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		  //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu08_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu08_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu09_1.mp4. Like every save here, the scan is requested with the MIME type
	 * video/mp4.
	 */
	public void save9()
	{   
		    if (Build.VERSION.SDK_INT >= 8) {
	        sdcard = Environment.getExternalStoragePublicDirectory(
	    	                Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
	   
		    File outFile = new File(sdcard,"hktu09_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
			    String Path = this.getExternalFilesDir(
	                    Environment.DIRECTORY_DOWNLOADS).toString();
		    	
		    	Path = Path + "/mp4_tu_hakata_v1/hktu09_1.mp4";
		    	File inFile = new File(Path);
			    try (InputStream inStream  = new FileInputStream(inFile);
			        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    	
			    while((len=inStream.read(buff))> 0) {
			    
			    	outStream.write(buff, 0, len);
			    }
		    	
			    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		  //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu09_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu09_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu10_1.mp4. The ListAdapter row at position 9 reaches it, since 9 + 1 = 10.
	 */
	public void save10()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu10_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu10_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu10_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu10_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu11_1.mp4. The scanner callbacks run only after the click handler returns,
	 * so the success dialog may appear before indexing has finished.
	 */
	public void save11()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu11_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu11_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu11_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu11_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu12_1.mp4. Once its scanner connects, the shared path field is left
	 * holding this file's destination path.
	 */
	public void save12()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu12_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu12_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu12_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu12_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu13_1.mp4. The catch takes every exception type, runtime ones included, so
	 * a failure in getExternalFilesDir, opening or copying ends the method the same way.
	 */
	public void save13()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu13_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu13_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu13_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu13_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu14_1.mp4. Each call allocates its own 1024-byte buffer, so overlapping
	 * saves do not share copy state beyond the fields sdcard, path and mMediaScannerConnection.
	 */
	public void save14()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu14_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu14_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu14_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu14_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu15_1.mp4, reached from the ListAdapter row at position 14.
	 */
	public void save15()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu15_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu15_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu15_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu15_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu16_1.mp4. The scanner is contacted only after a copy that threw nothing.
	 */
	public void save16()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu16_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu16_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu16_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu16_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu17_1.mp4. The early return on failure skips the scanner client entirely,
	 * so no connection is made for a failed copy.
	 */
	public void save17()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu17_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu17_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu17_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu17_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu18_1.mp4. It is reachable only when BUY_FLAG_TU4 was 1 at creation,
	 * because only ListAdapter calls it.
	 */
	public void save18()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu18_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu18_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		    //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu18_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu18_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu19_1.mp4. Below API level 8 both the copy and the scan use the root of
	 * external storage rather than Downloads.
	 */
	public void save19()
	{
		 if (Build.VERSION.SDK_INT >= 8) {
	        	sdcard = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
			
			File outFile = new File(sdcard,"hktu19_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
		    String Path = this.getExternalFilesDir(
	                Environment.DIRECTORY_DOWNLOADS).toString();
	    	
	    	Path = Path + "/mp4_tu_hakata_v1/hktu19_1.mp4";
	    	File inFile = new File(Path);
		    try (InputStream inStream  = new FileInputStream(inFile);
		        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    
		    while((len=inStream.read(buff))> 0) {
		    
		    	outStream.write(buff, 0, len);
		    }
		    	
		    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		  //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu19_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu19_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	/**
	 * Same steps for hktu20_1.mp4, the last row, at position 19. No row maps past it, because
	 * lstData holds exactly twenty items.
	 */
	public void save20()
	{
		    if (Build.VERSION.SDK_INT >= 8) {
	        sdcard = Environment.getExternalStoragePublicDirectory(
	    	                Environment.DIRECTORY_DOWNLOADS).getPath();
	        } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	        }
	   
		    File outFile = new File(sdcard,"hktu20_1.mp4");
		    byte[] buff = new byte[1024];
		    
		    int len;
		    
		    try {
		    	
			    String Path = this.getExternalFilesDir(
	                    Environment.DIRECTORY_DOWNLOADS).toString();
		    	
		    	Path = Path + "/mp4_tu_hakata_v1/hktu20_1.mp4";
		    	File inFile = new File(Path);
			    try (InputStream inStream  = new FileInputStream(inFile);
			        FileOutputStream outStream = new FileOutputStream(outFile)) {
		    	
			    while((len=inStream.read(buff))> 0) {
			    
			    	outStream.write(buff, 0, len);
			    }
		    	
			    }
		    	
		    } catch(Exception e) {
		        saveFailed = true;
		        return;
		    }
		    
		  //Save Media
		    MediaScannerConnection.MediaScannerConnectionClient callback = new MediaScannerConnection.MediaScannerConnectionClient() {
		    	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    	public void onScanCompleted(String path, Uri uri) {
		    	  connection.disconnect();
		    	}
		    	public void onMediaScannerConnected() {
		    		if (Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    		                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hktu20_1.mp4";
		    		        } else {
		    		        path = Environment.getExternalStorageDirectory().getPath() + "/hktu20_1.mp4";
		    		        }
		    	  connection.scanFile(path, "video/mp4");
		    	}
		    	};
		    	mMediaScannerConnection.connect();
	}
	
	/** AlertDialog */
	public void alert(){
		
	    // Shown after a save call returns, unless that save failed. ListAdapter shows it for every
	    // row, and ListAdapter2 only for row 1.
	    if (saveFailed) { saveFailed = false; return; }
	    // The builder takes the activity rather than the application context, since a dialog needs
	    // an activity window to attach to.
	    AlertDialog.Builder ad = new AlertDialog.Builder(this);
	    ad.setTitle("Information");
	    ad.setMessage("動画を保存しました");

	    // The OK handler only logs which, the positive-button constant (-1); the dialog closes
	    // itself after a button press.
	    ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	            Log.d("AlertDialog", "Positive which :" + which);
	        }
	    });
	    
	    ad.create();
	    // Builder.show builds the dialog and displays it in one step.
	    ad.show();
	    
	}
	/**
	 * Shown by ListAdapter2 for every row past the first, in place of both the detail and the save
	 * action. It leaves saveFailed untouched.
	 */
	public void alert2(){
		
	    AlertDialog.Builder ad = new AlertDialog.Builder(this);
	    ad.setTitle("Information");
	    ad.setMessage("アイテムの購入が必要です");

	    ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	            Log.d("AlertDialog", "Positive which :" + which);
	        }
	    });
	    
	    ad.create();
	    ad.show();
	    
	}
	/**
	 * Copies flag1 into MOUVIE when flag1 is between 1 and 20, so a tap on row 7 stores 7. For any
	 * other value MOUVIE keeps its previous value, and the commit still runs.
	 */
	public void record() {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
   	 
		if(flag1==1){
		editor.putInt("MOUVIE", 1);
		}else if(flag1==2){
		editor.putInt("MOUVIE", 2);
		}else if(flag1==3){
		editor.putInt("MOUVIE", 3);
		}else if(flag1==4){
		editor.putInt("MOUVIE", 4);
		}else if(flag1==5){
		editor.putInt("MOUVIE", 5);
		}else if(flag1==6){
		editor.putInt("MOUVIE", 6);
		}else if(flag1==7){
		editor.putInt("MOUVIE", 7);
		}else if(flag1==8){
		editor.putInt("MOUVIE", 8);
		}else if(flag1==9){
		editor.putInt("MOUVIE", 9);
		}else if(flag1==10){
		editor.putInt("MOUVIE", 10);
		}else if(flag1==11){
		editor.putInt("MOUVIE", 11);
		}else if(flag1==12){
		editor.putInt("MOUVIE", 12);
		}else if(flag1==13){
		editor.putInt("MOUVIE", 13);
		}else if(flag1==14){
		editor.putInt("MOUVIE", 14);
		}else if(flag1==15){
		editor.putInt("MOUVIE", 15);
		}else if(flag1==16){
		editor.putInt("MOUVIE", 16);
		}else if(flag1==17){
		editor.putInt("MOUVIE", 17);
		}else if(flag1==18){
		editor.putInt("MOUVIE", 18);
		}else if(flag1==19){
		editor.putInt("MOUVIE", 19);
		}else if(flag1==20){
		editor.putInt("MOUVIE", 20);}
		
		// commit is synchronous, so the new MOUVIE value is written before the caller goes on to
		// start Mouvie_tu4.
		editor.commit();
    
	}	
	/**
	 * Full adapter, used when BUY_FLAG_TU4 is 1: every row's buttons work. As an inner class it
	 * reads and writes the activity's flag1 and calls its save, record and alert methods. The 0
	 * resource id passed to super is never inflated, because getView is overridden.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean>
	{
		public ListAdapter(Context context, java.util.List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		/**
		 * Taken from the context passed in, which onCreate supplies as the application context.
		 */
		private LayoutInflater mInflater;
		
		/**
		 * Scratch references reassigned on each getView call, and shared by all rows. They hold
		 * only the views of the row bound most recently.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		public View getView(final int position, View convertView, ViewGroup parent) {
		
			View view;
			// Recycled rows get fresh text and fresh listeners. setOnClickListener replaces the
			// old listener, so taps on a reused view act on its new position rather than an old
			// one.
			if (convertView != null) {
				view = convertView;
			} else {
				// Inflated with no parent, so the row is built without a parent layout.
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean data = this.getItem(position);

			// lstData holds no nulls, so each of the twenty positions reaches this branch.
			if(data != null) {
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText( data.getName() );
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText( data.getUrl() );
				mButton = (Button)view.findViewById(R.id.detailButton);
				
				mButton.setOnClickListener(
						(new View.OnClickListener() {
							// 詳細ボタン
							public void onClick(View v) {
								// position is zero-based. A tap at position 4 sets flag1 to 5 and
								// record stores MOUVIE = 5; then Mouvie_tu4 starts.
								if(position+1==1){
									flag1 = 1;
									record();}
								else if(position+1==2){
									flag1 = 2;
									record();}
								else if(position+1==3){
									flag1 = 3;
									record();}
								else if(position+1==4){
									flag1 = 4;
									record();}
								else if(position+1==5){
								flag1 = 5;
								record();}
								else if(position+1==6){
								flag1 = 6;
								record();}
								else if(position+1==7){
								flag1 = 7;
								record();}
								else if(position+1==8){
								flag1 = 8;
								record();}
								else if(position+1==9){
								flag1 = 9;
								record();}
								else if(position+1==10){
								flag1 = 10;
								record();}
								else if(position+1==11){
								flag1 = 11;
								record();}
								else if(position+1==12){
								flag1 = 12;
								record();}
								else if(position+1==13){
								flag1 = 13;
								record();}
								else if(position+1==14){
								flag1 = 14;
								record();}
								else if(position+1==15){
								flag1 = 15;
								record();}
								else if(position+1==16){
								flag1 = 16;
								record();}
								else if(position+1==17){
								flag1 = 17;
								record();}
								else if(position+1==18){
								flag1 = 18;
								record();}
								else if(position+1==19){
								flag1 = 19;
								record();}
								else if(position+1==20){
								flag1 = 20;
								record();}
							
								// Starts after the chain. If no branch matched, flag1 and MOUVIE
								// keep their previous values and the activity still opens.
								Intent intent = new Intent(Tuyu4.this, Mouvie_tu4.class);
								startActivity(intent);
							}
						})
						);
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				
				mButton2.setOnClickListener(
						(new View.OnClickListener() {
							// 保存ボタン
							public void onClick(View v) {
								// The position maps to the save method of the same row number:
								// position 2 calls save3.
								if(position+1==1){
									save1();}
								else if(position+1==2){
									save2();}
								else if(position+1==3){
									save3();}
								
								else if(position+1==4){
									save4();}
								else if(position+1==5){
									save5();}
								else if(position+1==6){
									save6();}
								else if(position+1==7){
									save7();}
								else if(position+1==8){
									save8();}
								else if(position+1==9){
									save9();}
								else if(position+1==10){
									save10();}
								else if(position+1==11){
									save11();}
								else if(position+1==12){
									save12();}
								else if(position+1==13){
									save13();}
								else if(position+1==14){
									save14();}
								else if(position+1==15){
									save15();}
								else if(position+1==16){
									save16();}
								else if(position+1==17){
									save17();}
								else if(position+1==18){
									save18();}
								else if(position+1==19){
									save19();}
								else if(position+1==20){
									save20();}
									// Sits outside the else-if chain, so it runs after every save
									// tap; alert() shows nothing if the save failed.
									alert();
							}
						})
						);
			}
			return view;
		}
	}
	/**
	 * Restricted adapter, used when BUY_FLAG_TU4 is 0. It uses the same row layout and recycling
	 * as ListAdapter, but only the row at position 0 reaches record, Mouvie_tu4 or a save.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean>
	{
		public ListAdapter2(Context context, java.util.List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		private LayoutInflater mInflater;
		
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		public View getView(final int position, View convertView, ViewGroup parent) {
		
			View view;
			if (convertView != null) {
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean data = this.getItem(position);

			if(data != null) {
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText( data.getName() );
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText( data.getUrl() );
				mButton = (Button)view.findViewById(R.id.detailButton);
				
				mButton.setOnClickListener(
						(new View.OnClickListener() {
							// 詳細ボタン
							public void onClick(View v) {
							// Row 1 follows the ListAdapter path: flag1 = 1, record, then
							// Mouvie_tu4. Other rows show alert2, leave flag1 and MOUVIE
							// unchanged, and open no activity.
							if(position+1==1){
									flag1 = 1;
									record();
		Intent intent = new Intent(Tuyu4.this, Mouvie_tu4.class);
		startActivity(intent);
									}else {
										alert2();
									}
		}
		})
		);
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				
				mButton2.setOnClickListener(
						(new View.OnClickListener() {
							// 保存ボタン
							public void onClick(View v) {
								// Row 1 calls save1, which reads the packed resource, then alert,
								// which checks saveFailed. Other rows copy nothing and show alert2
								// instead.
								if(position+1==1){
									save1();
									alert();}else {
										alert2();
									}
								
							}
						})
						);
			}
			return view;
		}
	}
}
