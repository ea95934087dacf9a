/*
 * Shows fifteen rainy-season voice lines as list rows, and each row has a play button and a save
 * button. onCreate builds the rows, writes MOUVIE = 1 to the default preferences, and reads
 * BUY_FLAG_TU3 to choose an adapter: ListAdapter2 (value 0) enables only the first row, and
 * ListAdapter (value 1) enables all rows. Play stores the row's 1-based number in flag1, has
 * record() copy it into MOUVIE, then starts Mouvie_tu3. Save calls the matching saveN, which
 * copies one mp4 into public Downloads and starts an asynchronous media scan. alert() then reports
 * the result through the saveFailed flag that saveN may set.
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
 * The saveN methods share the sdcard, path and mMediaScannerConnection fields, and record() reads
 * flag1, so each of these holds only the value from the latest call or click.
 */
public class Tuyu3 extends ListActivity {
	/**
	 * Reassigned by each save call to the connection its scanner client creates. The callbacks use
	 * their client's own connection, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination folder, recomputed at the start of every saveN call: the public Downloads
	 * directory on API level 8 and later, the external storage root before that.
	 */
	String sdcard; 
	/**
	 * Absolute path handed to the scanner. It is written inside onMediaScannerConnected, from the
	 * same folder rule as sdcard plus the file name, so it is set only once the scanner has
	 * connected.
	 */
	String path;
	/**
	 * 1-based number of the row whose play button was last pressed, 0 until the first press.
	 * record() stores it only when it is in 1..15, and any other value writes nothing to MOUVIE.
	 */
	private int flag1 = 0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as Activity requires, before the window is
        // configured below.
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, otherwise the framework
        // throws, so this line has to stay above the next layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // While this activity is in front, the hardware volume keys change the music stream, which
        // is the stream playback uses, instead of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);
        
        // Back only finishes this activity, so control returns to whichever activity started it.
        Button back = (Button)this.findViewById(R.id.back);
        // An anonymous listener keeps a reference to this activity, so finish() acts on this
        // instance.
        back.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v) {
        		finish();
        	}
        });
        
        
    	// Fifteen beans, one per row. List order fixes each row's position, and the adapters map
    	// positions 0..14 to save1..save15 and to MOUVIE values 1..15.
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
    	// Each name is the text shown in the row's nameText view.
    	item1.setName("雨は、心が沈んでしまうね");
    	item2.setName("雨か、嫌なことを思い出してしまうな");
    	item3.setName("この時期は仕方ないけど雨ばかりだね");
    	item4.setName("こう雨が多いと太陽が恋しくなるね");
    	item5.setName("弱ったな、洗濯物が乾かないや");
    	item6.setName("僕、雨は嫌いじゃないんだ");
    	item7.setName("見て、この季節はアジサイが綺麗だよ");
    	item8.setName("え、カタツムリ？ 僕は可愛いと思うけど？");
    	item9.setName("雨は疲れた心を癒してくれるんです");
    	item10.setName("雨を眺めていると心が落ち着くね");
    	item11.setName("雨の日くらい、家でのんびりしてもいいんじゃないですか♪");
    	item12.setName("この雨、まるで誰かが泣いているみたい");
    	item13.setName(" 今日も雨か、君と出かけたかったんだけどな");
    	item14.setName("ﾌﾌｯ　みて このてるてる坊主　僕が作ったんだ♪");
    	item15.setName("ﾌﾌｯ　僕でも「水も滴るいい男」っていうのかな？");
      	// Only the first item gets a url value, shown in nameText2. The other rows show whatever
      	// ItemBean returns for an unset url.
      	item1.setUrl("SAMPLE");
       // Insertion order below must match the file and MOUVIE numbering: item k goes to position
       // k-1.
       List<ItemBean> list = new ArrayList<ItemBean>();
      list.add(item1);
       list.add(item2);
        list.add(item3);
       list.add(item4);
       list.add(item5);
      list.add(item6);
       list.add(item7);
        list.add(item8);
       list.add(item9);
       list.add(item10);
      list.add(item11);
       list.add(item12);
        list.add(item13);
       list.add(item14);
       list.add(item15);
        // The same default preferences file is read here and written by record(), so MOUVIE and
        // BUY_FLAG_TU3 share one store.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor e = sp.edit();
		
		// Every creation of the activity resets MOUVIE to 1, before any row is pressed. A later
		// play press overwrites it through record().
		e.putInt("MOUVIE", 1);
		// commit() writes synchronously, so the reset is stored before the adapter is chosen
		// below.
		e.commit();
		
		// A missing BUY_FLAG_TU3 key reads as 0, which selects the restricted adapter. Any value
		// other than 0 or 1 matches neither branch, and no adapter is set.
		int a = sp.getInt("BUY_FLAG_TU3",0);
		if(a == 0){
		// The application context is used only to look up the layout inflater. Dialogs and
		// activity starts go through Tuyu3.this.
		ListAdapter2 adapter = new ListAdapter2(this.getApplicationContext(), list);
		setListAdapter(adapter);
		}
		else if(a == 1){
		// With a value of 1 every row's play and save buttons are active.
		ListAdapter adapter = new ListAdapter(this.getApplicationContext(), list);
		
		setListAdapter(adapter);
		}	
    }

   
    
    /**
     * Copies the raw resource adtu01_1 to adtu01_1.mp4 in the public Downloads folder, or in the
     * storage root before API level 8. It then asks the media scanner to index the file so media
     * apps can list it. If the copy throws, saveFailed is set and the method returns without
     * requesting the scan.
     */
    public void save1(){
//アクセスするフォルダ

	if  (Build.VERSION.SDK_INT >= 8 ){
		// getExternalStoragePublicDirectory exists only from API level 8, so older devices fall
		// back to the storage root.
		sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			  	}else{
		// Same root as path uses in the scanner callback below, so the file copied here is the one
		// that gets scanned.
		sdcard = Environment.getExternalStorageDirectory().getPath();
			  	}


			//ファイル名
			File f1 = new File(sdcard,"adtu01_1.mp4");

			//raw内のデータを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // try-with-resources closes both streams, in reverse order, even when read or write
			  // throws. The destination is opened first, so it is created or truncated before the
			  // resource is opened.
			  try (FileOutputStream out = new  FileOutputStream( f1 );
		         InputStream in = getResources().openRawResource(R.raw.adtu01_1)) {
		     // Holds the byte count of the last read. read returns -1 at end of stream, which ends
		     // the loop.
		     int len;

		     // Only len bytes are written each pass, so a short final read adds no stray bytes.
		     // For example, a 2500-byte resource is copied as 1024, 1024 and 452 bytes.
		     while( ( len = in.read( buf ) ) > 0 ) {
		             out.write(buf, 0, len );
		     }

			  }
			} catch (Exception e) {
				// Any exception counts as failure, including one thrown while closing the streams.
				// Returning here means no scan is requested for this call.
				saveFailed = true;
				return;
			}


			// The scanner connects asynchronously. onMediaScannerConnected starts the scan, and
			// onScanCompleted closes the connection. Both callbacks use the connection this client
			// creates, which connect() below starts.
			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
			// This field initializer runs when the anonymous client is constructed, so
			// mMediaScannerConnection refers to this client's connection by the time connect() is
			// called below. Here this is the client, which receives both callbacks.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override 
			public void onScanCompleted(String arg0, Uri arg1) {
			// The connection is released after this client's one scan reports back, whether or not
			// the scan produced a Uri.
			connection.disconnect();
			  }
			@Override 
			public void onMediaScannerConnected() {
			// Repeats the folder choice from the start of save1, because the callback runs later
			// and writes its own copy of the destination path.
			if  (Build.VERSION.SDK_INT >= 8 ){
				  path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu01_1.mp4";
			   	}else{
				  path = Environment.getExternalStorageDirectory().getPath() + "/adtu01_1.mp4";
				   }			
			// The explicit video/mp4 MIME type is passed instead of null, which would leave the
			// scanner to infer the type from the file extension.
			connection.scanFile(path, "video/mp4");
			} ;
			};

			// connect() returns at once. The file copy is already done, and the scan starts only
			// when onMediaScannerConnected is called back.
			mMediaScannerConnection.connect();

			}




	
	  /**
	   * Same steps as save1, except the source is adtu02_1.mp4 in the mp4_tu_shun_v1 folder under
	   * the app's own external Downloads directory, not a raw resource. If that file is absent,
	   * FileInputStream throws before the destination is opened, and saveFailed is set.
	   */
	  public void save2(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   // Destination rule as in save1. Only the source differs in this method and in save3
			   // through save15.
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   	}else{
			   sdcard = Environment.getExternalStorageDirectory().getPath();
			   		}


			//ファイル名
			File f1 = new File(sdcard,"adtu02_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // getExternalFilesDir returns null when external storage is unavailable. The
			  // NullPointerException from toString() is then caught below and counts as a failed
			  // save.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu02_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {
			  
			  int len;
		 	    
		 	    // Same bounded copy loop as save1: write exactly len bytes per read until read
		 	    // reports end of stream.
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// Returning before the client is built means no scanner connection is created for
				// this call.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				// Assigns the shared field while the anonymous client is constructed, so the
				// connect() call below starts this client's connection.
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				// Closes only this client's connection. A later save may already have replaced
				// mMediaScannerConnection.
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					// Rebuilds the destination path at callback time, using the same API-level
					// split as sdcard above.
					if  (Build.VERSION.SDK_INT >= 8 ){
					  path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu02_1.mp4";
					  	}else{
					  path = Environment.getExternalStorageDirectory().getPath() + "/adtu02_1.mp4";
					      }
				  	// Asks for an index of the copied file under the video/mp4 type.
				  	// onScanCompleted follows when indexing ends.
				  	connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				// Asynchronous connect, as in save1. This method returns before the scan runs.
				mMediaScannerConnection.connect();

				}				  

	  
	  
	  
	  /**
	   * Copies adtu03_1.mp4 from the mp4_tu_shun_v1 folder in the app's external Downloads
	   * directory to public Downloads, then scans it, using the same steps and failure handling as
	   * save2.
	   */
	  public void save3(){
		//アクセスするフォルダ


	  if  (Build.VERSION.SDK_INT >= 8 ){
		   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			   }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath(); 
			   }



		//ファイル名
		File f1 = new File(sdcard,"adtu03_1.mp4");

		//データを読み取るためのバッファ
		byte[] buf = new byte[1024];

		//ファイル入出力 Exceptionが発生する可能性
		try {

		  // Source path is the app-specific Downloads directory plus mp4_tu_shun_v1/adtu03_1.mp4.
		  // It must exist before the save button is pressed, or the copy fails.
		  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu03_1.mp4";
		  File  file1 = new File(cpath);
		  // The input is opened first, so a missing source throws before the destination file is
		  // created.
		  try (InputStream in = new FileInputStream(file1);
		      FileOutputStream out = new  FileOutputStream( f1 )) {

		  int len;
	 	    
	 	    while( ( len = in.read( buf ) ) > 0 ) {
	 	    	out.write(buf, 0, len );
	 	    }

		  }
		} catch (Exception e) {
			// Signals alert() to show no notice for this press.
			saveFailed = true;
			return;
		}


		// The scanner client pattern is repeated per method, and each client owns one connection
		// and one scan.
		MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override 
			public void onScanCompleted(String arg0, Uri arg1) {
			connection.disconnect();
			  }
			@Override 
			public void onMediaScannerConnected() {
				if  (Build.VERSION.SDK_INT >= 8 ){
					path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu03_1.mp4";
				  	}else{
				path = Environment.getExternalStorageDirectory().getPath() + "/adtu03_1.mp4";
					  }
			connection.scanFile(path, "video/mp4"); 		
			} ;
			};

			// Starts the connection assigned during construction of the client just above.
			mMediaScannerConnection.connect();

			}				  

	  
	  /**
	   * Third-row pattern applied to adtu04_1.mp4: copy from mp4_tu_shun_v1 into public Downloads,
	   * then scan the copy.
	   */
	  public void save4(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu04_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the fourth row. The destination file name matches it.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu04_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// Failure path: flag set, no scan requested.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				// Shared field and the client's own field receive the same new connection object.
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu04_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu04_1.mp4";
						  }
				// Scan request for the fourth row's copy.
				connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				mMediaScannerConnection.connect();

				}	  
	  
	  /**
	   * Same copy and scan sequence for adtu05_1.mp4, the fifth row.
	   */
	  public void save5(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu05_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source path built from getExternalFilesDir, which can be null and then ends in the
			  // catch below.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu05_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    // Bounded copy. A zero-length source file writes nothing and still goes on to the
		 	    // scan.
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu05_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu05_1.mp4";
						  }
			    // The path here and File f1 point to the same file, because both use the same
			    // folder rule and file name.
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				mMediaScannerConnection.connect();

				}	  
	  
	  /**
	   * Same copy and scan sequence for adtu06_1.mp4, the sixth row.
	   */
	  public void save6(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu06_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the sixth row under mp4_tu_shun_v1.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu06_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// No scan and no notice after a failed copy.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				// Connection created when the client object is constructed, ahead of connect()
				// below.
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu06_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu06_1.mp4";
						  }
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				mMediaScannerConnection.connect();

				}  
	  
	  
	  /**
	   * Same copy and scan sequence for adtu07_1.mp4, the seventh row.
	   */
	  public void save7(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu07_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the seventh row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu07_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// Flag consumed and cleared by the alert() call that follows in the click handler.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu07_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu07_1.mp4";
						  }
			    // Scan request for the seventh row's copy.
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				mMediaScannerConnection.connect();

				}  
	  
	  /**
	   * Same copy and scan sequence for adtu08_1.mp4, the eighth row.
	   */
	  public void save8(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu08_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the eighth row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu08_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// Failure leaves whatever the destination stream already wrote in place and
				// requests no scan.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu08_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu08_1.mp4";
						  }
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				// Asynchronous connect. The click handler's alert() can appear before the scan
				// finishes.
				mMediaScannerConnection.connect();

				}  
	  
	  /**
	   * Same copy and scan sequence for adtu09_1.mp4, the ninth row.
	   */
	  public void save9(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu09_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the ninth row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu09_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// Marks the failure for alert().
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu09_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu09_1.mp4";
						  }
			    // Scan request for the ninth row's copy.
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				mMediaScannerConnection.connect();

				}  
	  
	  /**
	   * Same copy and scan sequence for adtu10_1.mp4, the tenth row.
	   */
	  public void save10(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu10_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the tenth row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu10_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// No scan after a failed copy.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu10_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu10_1.mp4";
						  }
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				// Starts the scanner connection for the tenth row's file.
				mMediaScannerConnection.connect();

				}  
	  
	  /**
	   * Same copy and scan sequence for adtu11_1.mp4, the eleventh row.
	   */
	  public void save11(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu11_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the eleventh row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu11_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// Failure handling as in the other save methods.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu11_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu11_1.mp4";
						  }
			    // Scan request for the eleventh row's copy.
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				mMediaScannerConnection.connect();

				}  
	  
	  /**
	   * Same copy and scan sequence for adtu12_1.mp4, the twelfth row.
	   */
	  public void save12(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu12_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the twelfth row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu12_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// No scan after a failed copy.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu12_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu12_1.mp4";
						  }
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				// Starts the scanner connection for the twelfth row's file.
				mMediaScannerConnection.connect();

				}  
	  
	  /**
	   * Same copy and scan sequence for adtu13_1.mp4, the thirteenth row.
	   */
	  public void save13(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu13_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the thirteenth row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu13_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// Failure handling as in the other save methods.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu13_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu13_1.mp4";
						  }
			    // Scan request for the thirteenth row's copy.
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				mMediaScannerConnection.connect();

				} 
	  
	  /**
	   * Same copy and scan sequence for adtu14_1.mp4, the fourteenth row.
	   */
	  public void save14(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu14_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the fourteenth row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu14_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// No scan after a failed copy.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu14_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu14_1.mp4";
						  }
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				// Starts the scanner connection for the fourteenth row's file.
				mMediaScannerConnection.connect();

				}  
	  
	  /**
	   * Same copy and scan sequence for adtu15_1.mp4, the last of the fifteen rows.
	   */
	  public void save15(){
			//アクセスするフォルダ


		  if  (Build.VERSION.SDK_INT >= 8 ){
			   sdcard =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
				   }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath(); 
				   }



			//ファイル名
			File f1 = new File(sdcard,"adtu15_1.mp4");

			//データを読み取るためのバッファ
			byte[] buf = new byte[1024];

			//ファイル入出力 Exceptionが発生する可能性
			try {

			  // Source for the fifteenth row.
			  String cpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_shun_v1/adtu15_1.mp4";
			  File  file1 = new File(cpath);
			  try (InputStream in = new FileInputStream(file1);
			      FileOutputStream out = new  FileOutputStream( f1 )) {

			  int len;
		 	    
		 	    while( ( len = in.read( buf ) ) > 0 ) {
		 	    	out.write(buf, 0, len );
		 	    }

			  }
			} catch (Exception e) {
				// Failure handling as in the other save methods.
				saveFailed = true;
				return;
			}


			MediaScannerConnectionClient mediaScannerclient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				@Override 
				public void onScanCompleted(String arg0, Uri arg1) {
				connection.disconnect();
				  }
				@Override 
				public void onMediaScannerConnected() {
					if  (Build.VERSION.SDK_INT >= 8 ){
						path =	Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adtu15_1.mp4";
					  	}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/adtu15_1.mp4";
						  }
			    connection.scanFile(path, "video/mp4"); 		
				} ;
				};

				// Starts the scanner connection for the fifteenth row's file.
				mMediaScannerConnection.connect();

				}      
    
   
	  
	  
    /**
     * Fixed notice that a video was saved. The OK button only logs its index, and the dialog
     * closes by itself. After a failed save it shows nothing and only clears saveFailed.
     */
    public void alert(){
	    // Clearing the flag here means one failed save suppresses exactly one notice, and the next
	    // save starts with the flag false.
	    if (saveFailed) { saveFailed = false; return; }
	    
    	// アラートダイアログ を生成
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Information");
	    builder.setMessage("動画を保存しました");
	    // The listener only writes a debug log entry. which is the positive button constant, so
	    // nothing depends on it.
	    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	      public void onClick(DialogInterface dialog, int which) {
	        // OK ボタンクリック処理
	        Log.d("AlertDialog", "Positive which :" + which);
	      }
	    });
	   
	    builder.create();
	    // show() builds a dialog from the builder and displays it, so the next line needs no
	    // further step.
	    builder.show();      
	    
    }

    /**
     * Purchase-required notice shown by ListAdapter2 for every row but the first. Unlike alert(),
     * it does not check or clear saveFailed.
     */
    public void alert2(){
	    
    	// アラートダイアログ を生成
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Information");
	    builder.setMessage("アイテムの購入が必要です");
	    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	      public void onClick(DialogInterface dialog, int which) {
	        // OK ボタンクリック処理
	        Log.d("AlertDialog", "Positive which :" + which);
	      }
	    });
	   
	    builder.create();
	    builder.show();      
	    
    }  
	    
    /**
     * Copies flag1 into the MOUVIE preference. Example: pressing play on the fourth row gives
     * position 3, flag1 = 4 and MOUVIE = 4.
     */
    public void record(){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor e = sp.edit();
		
		// Each branch stores the value it tested, so for 1..15 MOUVIE ends up equal to flag1.
		// Values outside that range match no branch.
		if(flag1 == 1){
			e.putInt("MOUVIE", 1);
		}
		else if(flag1 == 2){
			e.putInt("MOUVIE", 2);
		}
		else if(flag1 == 3){
			e.putInt("MOUVIE", 3);
		}
		else if(flag1 == 4){
			e.putInt("MOUVIE", 4);
		}
		else if(flag1 == 5){
			e.putInt("MOUVIE", 5);
		}
		else if(flag1 == 6){
			e.putInt("MOUVIE", 6);
		}
		else if(flag1 == 7){
			e.putInt("MOUVIE", 7);
		}
		else if(flag1 == 8){
			e.putInt("MOUVIE", 8);
		}
		else if(flag1 == 9){
			e.putInt("MOUVIE", 9);
		}
		else if(flag1 == 10){
			e.putInt("MOUVIE", 10);
		}
		else if(flag1 == 11){
			e.putInt("MOUVIE", 11);
		}
		else if(flag1 == 12){
			e.putInt("MOUVIE", 12);
		}
		else if(flag1 == 13){
			e.putInt("MOUVIE", 13);
		}
		else if(flag1 == 14){
			e.putInt("MOUVIE", 14);
		}
		else if(flag1 == 15){
			e.putInt("MOUVIE", 15);
		}
		// commit() writes synchronously and runs even if no value was put, so MOUVIE is stored
		// before the caller starts Mouvie_tu3.
		e.commit();
    }
    
    
    /**
     * Row adapter used when BUY_FLAG_TU3 is 1. Play and save work for all fifteen positions.
     */
    class ListAdapter extends ArrayAdapter<ItemBean> {
    	
    	
        /**
         * These fields are overwritten by each getView call and hold only the last row bound. The
         * listeners rely on the captured position, not on them.
         */
        private Button mButton,mButton2;
        private TextView mTitle,mTitle2;
        private LayoutInflater mInflater;
        


        public ListAdapter(Context context, List<ItemBean> objects) {
            // Resource id 0 is passed because getView inflates the row layout itself and never
            // calls the superclass getView.
            super(context, 0, objects);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = null;

            // Reuses a recycled row view when the list offers one, so only visible rows are
            // inflated.
            if (convertView != null) {
                view = convertView;
            } else {
                view = mInflater.inflate(R.layout.row, null);
            }

            // The item at this position from the list passed in onCreate, in the order it was
            // added.
            ItemBean item = this.getItem(position);

            if (item != null) {

                mTitle = (TextView)view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                
                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                // Second text line shows the item's url, which only the first row has.
                mTitle2.setText(item.getUrl());

                mButton = (Button)view.findViewById(R.id.detailButton);
                // A new listener is set on every bind, so a recycled row's button follows its
                // current position, not the one it was first built for.
                mButton.setOnClickListener(new View.OnClickListener() {

					
					public void onClick(View v) {
						// position is 0-based, and position+1 is the 1-based row and MOUVIE
						// number. Example: position 0 gives flag1 = 1.
						if (position+1 == 1) {
					    	flag1 = 1;
					    	record();
						} else if (position+1 == 2) {
					    	flag1 = 2;
					    	record();
						} else if (position+1 == 3) {
					    	flag1 = 3;
					    	record();
						} else if (position+1 == 4) {
					    	flag1 = 4;
					    	record();
						} else if (position+1 == 5) {
					    	flag1 = 5;
					    	record();
						} else if (position+1 == 6) {
					    	flag1 = 6;
					    	record();
						} else if (position+1 == 7) {
					    	flag1 = 7;
					    	record();
						} else if (position+1 == 8) {
					    	flag1 = 8;
					    	record();
						} else if (position+1 == 9) {
					    	flag1 = 9;
					    	record();
						} else if (position+1 == 10) {
					    	flag1 = 10;
					    	record();
						} else if (position+1 == 11) {
					    	flag1 = 11;
					    	record();
						} else if (position+1 == 12) {
					    	flag1 = 12;
					    	record();
						} else if (position+1 == 13) {
					    	flag1 = 13;
					    	record();
						} else if (position+1 == 14) {
					    	flag1 = 14;
					    	record();
						} else if (position+1 == 15) {
					    	flag1 = 15;
					    	record();
						}					
						
						
					    // Started after record() has committed MOUVIE, so the new activity is
					    // launched with this row's number stored.
					    Intent intent = new Intent(Tuyu3.this,Mouvie_tu3.class);
					    startActivity(intent);					
					}
                	
				});
                
                
                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                // Save button: the row's position picks which of save1..save15 runs.
                mButton2.setOnClickListener(new View.OnClickListener() {
                	
					public void onClick(View v) {

						// Maps position 0..14 to save1..save15. Positions beyond 14 call no save
						// and still reach alert().
						if (position+1 == 1) {
					    	save1();
						} else if (position+1 == 2) {
					    	save2();
						} else if (position+1 == 3) {
					    	save3();
						} else if (position+1 == 4) {
					    	save4();
						} else if (position+1 == 5) {
					    	save5();
						} else if (position+1 == 6) {
					    	save6();
						} else if (position+1 == 7) {
					    	save7();
						} else if (position+1 == 8) {
					    	save8();
						} else if (position+1 == 9) {
					    	save9();
						} else if (position+1 == 10) {
					    	save10();
						} else if (position+1 == 11) {
					    	save11();
						} else if (position+1 == 12) {
					    	save12();
						} else if (position+1 == 13) {
					    	save13();
						} else if (position+1 == 14) {
					    	save14();
						} else if (position+1 == 15) {
					    	save15();
						}				    	
				    	
				    	
				    	
				    	// The notice is shown once the save call returns, unless the copy failed
				    	// (saveFailed). The file copy in saveN runs on this thread, but the media
				    	// scan it starts completes later, asynchronously.
				    	alert();
					}
                	
				});

            }
            // Returns the bound view, which for a null item is the inflated or recycled view with
            // its old contents.
            return view;
        }

    }
    
    /**
     * Row adapter used when BUY_FLAG_TU3 is 0. Only the first row's buttons act, and the others
     * show the purchase notice.
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
    	
    	
        private Button mButton,mButton2;
        private TextView mTitle,mTitle2;
        private LayoutInflater mInflater;
        


        /**
         * Same construction as ListAdapter, with the inflater taken from the given context.
         */
        public ListAdapter2(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = null;

            // Recycles the row view the same way as ListAdapter.
            if (convertView != null) {
                view = convertView;
            } else {
                view = mInflater.inflate(R.layout.row, null);
            }

            ItemBean item = this.getItem(position);

            if (item != null) {

                mTitle = (TextView)view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                
                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());

                mButton = (Button)view.findViewById(R.id.detailButton);
                // Listener rebound per call, as in ListAdapter, so a recycled view follows its new
                // position.
                mButton.setOnClickListener(new View.OnClickListener() {
                	
					public void onClick(View v) {

							// Only position 0 is playable here. It records MOUVIE = 1 and then
							// opens Mouvie_tu3.
							if (position+1 == 1) {
						    	flag1 = 1;
						    	record();
						    	Intent intent = new Intent(Tuyu3.this,Mouvie_tu3.class);
						    	startActivity(intent);
						    }
						    else{
						    	// Every other position shows the purchase notice and leaves MOUVIE
						    	// and flag1 unchanged.
						    	alert2();
						    }
						
					}
                	
				});
                
                
                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() {
                	
					public void onClick(View v) {

							// Only the first row can be saved here, through save1, which reads the
							// raw resource instead of the app's Downloads folder.
							if (position+1 == 1) {
					    	save1();
					
							// Reports the save1 result. A failed copy suppresses the notice
							// through saveFailed.
							alert();
							}
					    
					    else{
					    	// Rows after the first show the purchase notice instead of saving.
					    	alert2();
					    }					    	
					    	
					}
                	
				});

            }
            // Same return as ListAdapter: the bound or unchanged row view.
            return view;
        }

    }

}
