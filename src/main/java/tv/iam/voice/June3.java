/*
 * An activity that lists fifteen fixed text rows, each with two buttons. One button stores the
 * row's number under the preference key MOUVIE and opens Mouvie_jb3. The other copies that row's
 * mp4 into a shared download directory and asks the media scanner to index it. onCreate picks the
 * row adapter from the BUY_FLAG_JB3 preference: ListAdapter2 activates only the first row, and
 * ListAdapter activates all fifteen. Each saveN copies synchronously, sets saveFailed on any
 * exception, and otherwise starts an asynchronous scan that disconnects itself when done. alert
 * then reports the copy, and record turns the shared flag1 into the stored preference.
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class June3 extends ListActivity {

	/**
	 * Shared by every saveN method. Each call's scanner client replaces it with the connection it
	 * created; the callbacks use their own connection, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the file being scanned, written in onMediaScannerConnected just before
	 * scanFile. Every save's callback overwrites it, so it reflects only the most recent scan to
	 * connect.
	 */
	String path;
	/**
	 * Destination directory of the latest save: the public Downloads directory on SDK 8 and above,
	 * the external storage root below that. Each saveN reassigns it before building its target
	 * File.
	 */
	String sdcard;
	/**
	 * Row number, 1 to 15, chosen by the last detailButton click; it is 0 until the first click.
	 * Only record reads it, and record writes nothing for values outside 1 to 15.
	 */
	private int flag1 = 0;
	/** Set by a saveN call whose copy failed, so that alert() shows nothing; alert() clears it. */
	private boolean saveFailed = false;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //タイトルバーを非表示にする//
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // This runs after requestWindowFeature; Android throws if a window feature is requested
        // after content has been set.
        setContentView(R.layout.main);
        
        // The back button only closes this activity.
        Button func_back = (Button)findViewById(R.id.back);
        func_back.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {

			finish();	
		}
        });
        // Fifteen rows in list order; a row at 0-based position p maps to saveN and to the MOUVIE
        // value p + 1 in both adapters.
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
        
        item1.setName("ジューンブライド、６月の花嫁は幸せになれるんだよ");
     
        item2.setName("ジューンブライドの発祥はギリシャ神話からきているそうだよ");
        item3.setName("ジューンブライド、なんだか素敵な響きだね");
        item4.setName("結婚するんだね、おめでとう");
        item5.setName("結婚するんだね、どうかお幸せに");
        item6.setName("どうか幸せな家庭を、これは僕の願いでもありますから");
        item7.setName("結婚式っていうのはやっぱりいいものだね");
        item8.setName("結婚式は見ているだけで優しい気持ちになれるね");
        item9.setName("僕が結婚？考えたこともなかったな");
        item10.setName("僕が結婚？ﾌﾌｯ 相手がいればね");
        item11.setName("僕が結婚！？まだ早すぎるよっ！");
        item12.setName("結婚かぁ、いつかは僕もしてみたいな");
        item13.setName("貴女ならきっとウェディングドレスも似合いますよ");
        item14.setName("え、ウェディングドレス？僕は着ませんよ！？");
        item15.setName("僕がいい花嫁に？どういうことですか？");
        // Only the first item gets a URL, which appears in nameText2 of row 0. The other rows show
        // whatever ItemBean returns when no URL was set.
        item1.setUrl("SAMPLE");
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

        // MOUVIE is reset to 1 and committed on every onCreate, before the adapter is chosen. It
        // therefore stays 1 until a detailButton click calls record.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		Editor editor = pref.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		
		// BUY_FLAG_JB3 chooses the adapter. A value of 0, which is also the default when the key
		// is absent, gives ListAdapter2, and 1 gives ListAdapter. Any other value sets no adapter,
		// so the list shows no rows.
		int ad = pref.getInt("BUY_FLAG_JB3", 0);
		
		  if(ad == 0)
		   {
		   setListAdapter(new ListAdapter2(
			    getApplicationContext(),
			    list)
					  );
		   }else if(ad == 1)
		   {
		   setListAdapter(new ListAdapter(
			    getApplicationContext(),
			    list)
					  );
		   }
		  
    }
    
    /**
     * Copies the packaged raw resource adjb01_1 into adjb01_1.mp4 in the shared directory, then
     * has the media scanner index it. Unlike save2 to save15, its source ships inside the app
     * instead of being read from the external files folder.
     */
    public void save1()
	{
    	// getExternalStoragePublicDirectory exists from SDK 8; older devices fall back to the
    	// storage root.
    	if(Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
			}
    	
		File file = new File(sdcard,"adjb01_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		// The output is opened first, so adjb01_1.mp4 is created or truncated even if opening the
		// resource then throws. Try-with-resources closes both streams whether the copy ends
		// normally or by exception.
		try (OutputStream os = new FileOutputStream(file);
			InputStream is = getResources().openRawResource(R.raw.adjb01_1))
		{  
			// read returns -1 at the end of the stream, which ends the loop. For example, a
			// 2500-byte source is written in chunks of 1024, 1024 and 452 bytes.
			while( ( size = is.read(buf) ) > 0 )   
			{  
				os.write(buf, 0, size);  
			}  

		} catch ( Exception e ) { saveFailed = true; return; } 
		// Any exception in the copy above sets saveFailed and returns before the scan below is
		// requested. Building this client creates its connection and stores it in the field.
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			// The connection is bound with the application context, not the activity. connect is
			// called only after this initializer has run, because the client is fully constructed
			// before the call below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Runs when the scan finishes and disconnects the connection opened for this one file.
			// The path parameter shadows the path field.
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// Called once connect succeeds. The path is rebuilt with the same SDK branch that
			// chose sdcard, so it names the file just written; renaming one without the other
			// would scan a different file.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb01_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb01_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
	}
	/**
	 * Copies mp4_jb_shun_v1/adjb02_1.mp4 from this app's external files Downloads directory to
	 * adjb02_1.mp4 in the shared directory, then scans it. save3 to save15 repeat these steps with
	 * their own number in both file names.
	 */
	public void save2()
	{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
			File file = new File(sdcard,"adjb02_1.mp4");
			final  int BUFFER = 1024;                         // バッファと定義  
			byte[] buf = new byte[BUFFER]; 

			int size = 0; 
			try 
			{  
				// getExternalFilesDir returns null when external storage is unavailable. The
				// toString call then throws inside this try, which is handled like any other
				// failed copy.
				String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb02_1" + ".mp4" ;
				    File myFile = new File(myPath);    		
				// The source is opened before the output, so a missing source throws
				// FileNotFoundException before the destination file is created or truncated.
				try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
				{
					while( ( size = is.read(buf) ) > 0 )   
					{  
						os.write(buf, 0, size);  
					}  
				}

			} catch ( Exception e ) { saveFailed = true; return; } 
			// This is reached only after a complete copy, and the scan steps match those of save1.
			MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				public void onScanCompleted(String path, Uri uri) {
			    	connection.disconnect();
			    }
					
				// Rebuilds the destination path from the same branch as sdcard so that the scan
				// targets the copied file.
				public void onMediaScannerConnected() {
					if(Build.VERSION.SDK_INT >= 8) {
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb02_1" + ".mp4" ;
					}else {
			        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb02_1" + ".mp4" ;
					}
			        connection.scanFile(path, "video/mp4" );
			    }
			};
			 //MediaScannerConnectionに接続
			 mMediaScannerConnection.connect(); 
		}
		/**
		 * Same steps as save2, for adjb03_1.mp4: copy from the mp4_jb_shun_v1 folder, then scan
		 * the copy.
		 */
		public void save3()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb03_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			// The source folder is app-specific external storage, while the target is the shared
			// directory in sdcard.
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb03_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				// A 1024-byte source is written in one full chunk, after which read returns -1.
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// The file name here must stay equal to the one used for the target File above.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb03_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb03_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}
		/**
		 * Same steps as save2, for adjb04_1.mp4.
		 */
		public void save4()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb04_1.mp4");
		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb04_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			// Any exception while opening, reading or writing jumps to the catch, which sets
			// saveFailed and skips the scan.
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// Triggered by the connect call at the end of save4, after the copy has completed.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb04_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb04_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}
		/**
		 * Same steps as save2, for adjb05_1.mp4.
		 */
		public void save5()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard,"adjb05_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			// If this source file is absent, the copy fails and alert shows nothing for this
			// click.
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb05_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// The scan runs asynchronously, so it can finish after alert has already shown its
			// dialog.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb05_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb05_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}
		/**
		 * Same steps as save2, for adjb06_1.mp4.
		 */
		public void save6()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb06_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb06_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			// An existing adjb06_1.mp4 in the target directory is overwritten, because
			// FileOutputStream truncates it.
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// scanFile is given the MIME type video/mp4 explicitly.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb06_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb06_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}
		/**
		 * Same steps as save2, for adjb07_1.mp4.
		 */
		public void save7()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb07_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			// The path string concatenates the Downloads files directory, the mp4_jb_shun_v1
			// folder and the file name with "/" separators.
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb07_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// Uses this client's own connection field, so a later save that replaces
			// mMediaScannerConnection does not affect this scan.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb07_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb07_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}
		/**
		 * Same steps as save2, for adjb08_1.mp4.
		 */
		public void save8()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb08_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb08_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			// Both streams are closed on leaving this block, before the scan is requested.
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}
		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// The rebuilt path must match the target File, or the scanner indexes a different
			// file.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb08_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb08_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}
		/**
		 * Same steps as save2, for adjb09_1.mp4.
		 */
		public void save9()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb09_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			// A null return from getExternalFilesDir makes toString throw here, which counts as a
			// failed copy.
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb09_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// Called only after a successful copy, because a failure returns from save9 before the
			// client is built.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb09_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb09_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}

		/**
		 * Same steps as save2, for adjb10_1.mp4.
		 */
		public void save10()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"adjb10_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb10_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				// A 3000-byte source is written as 1024, 1024 and 952 bytes before read returns
				// -1.
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// Chooses the same directory as sdcard in save10, using the same SDK test.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb10_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb10_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}

		/**
		 * Same steps as save2, for adjb11_1.mp4.
		 */
		public void save11()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb11_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb11_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			// The source is opened first, so a missing file leaves any existing target untouched.
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// After scanning finishes, onScanCompleted disconnects this same connection.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb11_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb11_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}

		/**
		 * Same steps as save2, for adjb12_1.mp4.
		 */
		public void save12()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"adjb12_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			// The source path uses getExternalFilesDir, which is per app, not the shared directory
			// the copy goes to.
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb12_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// The target name is adjb12_1.mp4 in both the copy and the scan.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb12_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb12_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}

		/**
		 * Same steps as save2, for adjb13_1.mp4.
		 */
		public void save13()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb13_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb13_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			// Any IOException from read or write ends the copy, possibly leaving a partial target,
			// and sets saveFailed.
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// Runs on the scanner's callback after connect, not inside save13 itself.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb13_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb13_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}

		/**
		 * Same steps as save2, for adjb14_1.mp4.
		 */
		public void save14()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		 
		File file = new File(sdcard,"adjb14_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb14_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			// The copy uses a 1024-byte buffer and no buffered stream wrapper, so each loop pass
			// is one read and one write call.
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// The path field is overwritten here, replacing whatever an earlier save left in it.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb14_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb14_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}
		/**
		 * Same steps as save2, for adjb15_1.mp4; this is the last row's save.
		 */
		public void save15()
		{
		if(Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"adjb15_1.mp4");

		final  int BUFFER = 1024;                         // バッファと定義  
		byte[] buf = new byte[BUFFER]; 

		int size = 0; 
		try 
		{  
			String myPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_jb_shun_v1"  + "/" + "adjb15_1" + ".mp4" ;
		    File myFile = new File(myPath);    		
			// On success, control continues to build the scanner client; on failure, saveFailed
			// tells the next alert call to stay silent.
			try (InputStream is = new FileInputStream(myFile); OutputStream os = new FileOutputStream(file))
			{
				while( ( size = is.read(buf) ) > 0 )   
				{  
					os.write(buf, 0, size);  
				}  
			}

		} catch ( Exception e ) { saveFailed = true; return; } 
		MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
		    	connection.disconnect();
		    }
				
			// Builds the same path as the target File and requests its scan.
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "adjb15_1" + ".mp4" ;
				}else {
		        path = Environment.getExternalStorageDirectory().getPath() + "/" + "adjb15_1" + ".mp4" ;
				}
		        connection.scanFile(path, "video/mp4" );
		    }
		};
		 //MediaScannerConnectionに接続
		 mMediaScannerConnection.connect(); 
		}

	/**
	 * Shown right after a save call returns. The copy has ended by then, but the media scan may
	 * still be pending. If the copy failed, saveFailed is set and nothing is shown.
	 */
	public void alert()
	{
		// Clearing the flag here lets the next call show the dialog again. Each adapter calls
		// alert once after each save.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("動画を保存しました");
		// OK only logs the button index; the positive button dismisses the dialog itself.
		ad.setPositiveButton("OK",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which){
				Log.d("AlertDialog","Positive which :"+which);
		}
		});
		ad.create(); 
		ad.show();
	}
	
	/**
	 * Shown by ListAdapter2 for every row after the first, on either button. It changes no state
	 * and does not open Mouvie_jb3.
	 */
	public void alert2()
	{
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("アイテムの購入が必要です");
		ad.setPositiveButton("OK",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which){
				Log.d("AlertDialog","Positive which :"+which);
		}
		});
		ad.create(); 
		ad.show();
	}
	
	/**
	 * Stores flag1 under MOUVIE when it is between 1 and 15, so a flag1 of 7 writes 7. For any
	 * other value, including the initial 0, the editor stays empty and the commit changes nothing.
	 */
	public void record()
	{
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		Editor editor = pref.edit();
		if(flag1 == 1)
		{editor.putInt("MOUVIE", 1);
		}else if(flag1 == 2)
		{
			editor.putInt("MOUVIE", 2);
		}
		else if(flag1 == 3)
		{
			editor.putInt("MOUVIE", 3);
		}
		else if(flag1 == 4)
		{
			editor.putInt("MOUVIE", 4);
		}
		else if(flag1 == 5)
		{
			editor.putInt("MOUVIE", 5);
		}
		else if(flag1 == 6)
		{
			editor.putInt("MOUVIE", 6);
		}
		else if(flag1 == 7)
		{
			editor.putInt("MOUVIE", 7);
		}
		else if(flag1 == 8)
		{
			editor.putInt("MOUVIE", 8);
		}
		else if(flag1 == 9)
		{
			editor.putInt("MOUVIE", 9);
		}
		else if(flag1 == 10)
		{
			editor.putInt("MOUVIE", 10);
		}
		else if(flag1 == 11)
		{
			editor.putInt("MOUVIE", 11);
		}
		else if(flag1 == 12)
		{
			editor.putInt("MOUVIE", 12);
		}
		else if(flag1 == 13)
		{
			editor.putInt("MOUVIE", 13);
		}
		else if(flag1 == 14)
		{
			editor.putInt("MOUVIE", 14);
		}
		else if(flag1 == 15)
		{
			editor.putInt("MOUVIE", 15);
		}
		// commit writes synchronously, so the value is stored before the adapters call
		// startActivity right after record.
		editor.commit();
	}
    /**
     * Row adapter used when BUY_FLAG_JB3 is 0. Every row shows its texts, but only the buttons of
     * row 0 act; on every other row both buttons show alert2.
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {

    	/**
    	 * These view fields hold the views of whichever row was bound last; each getView call
    	 * overwrites them, so they track no particular row.
    	 */
    	private LayoutInflater mInflater;
    	private TextView mTitle;
    	private TextView mTitle2;
    	private Button mButton;
    	private Button mButton2;
    	

    	/* コンストラクタ */
    	public ListAdapter2( Context context, List<ItemBean> list ) {
    		/* アダプタに保持されるオブジェクトの型とアダプタ生成時に
    		 * リストを入れるので、親コンストラクタには以下のように渡す
    		 */    		
    		super( context, 0, list );
    		
        	/* LayoutInflaterを取得 */
    		this.mInflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

    	}

    	/**
    	 * Reuses convertView when the list passes one in and inflates R.layout.row only otherwise.
    	 * Listeners are attached again on every call, replacing those of the row's previous
    	 * position, so a recycled view always acts for its current position.
    	 */
    	@Override
    	public View getView( final int position, View convertView, ViewGroup parent ) {

    		View row_layout = convertView;
    		
        	/* 列データを取得 */
    		ItemBean e = getItem( position );

        	/* 初回のみLayout生成 */
    		if( row_layout == null ) {
    			// Inflated with a null parent, so the list does not apply the root layout
    			// parameters of the row layout.
    			row_layout = this.mInflater.inflate( R.layout.row, null );
    		}
    		
    		
    		if( e != null ) {
    	    	/* TextView : nameText 取得 */
    			mTitle = (TextView) row_layout.findViewById( R.id.nameText );
    			mTitle.setText( e.getName() );
    	    
    			/* TextView : nameText2 取得 */
    			mTitle2 = (TextView) row_layout.findViewById( R.id.nameText2 );
    			mTitle2.setText( e.getUrl() );
    			/* Button : detailButton 取得 */
    			
    			mButton = (Button) row_layout.findViewById( R.id.detailButton );
    			// position + 1 == 1 holds only for the first row, at position 0.
    			mButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                      //ボタンがクリックされたときに呼び出されます
                    	
                    	if( position + 1 == 1)
                    	{
                    		// flag1 is set before record, because record reads it to choose the
                    		// stored value.
                    		flag1=1;
                    		record();
                    		Intent intent = new Intent(June3.this, Mouvie_jb3.class);
                			startActivity(intent);
                    	}else{
                    		alert2();
                    	}
                    }
                });
    			 // save1 copies synchronously before alert runs, so saveFailed already reflects
    			 // this copy.
    			 mButton2 = (Button) row_layout.findViewById( R.id.detailButton2 );
    			 mButton2.setOnClickListener(new OnClickListener() {
                     public void onClick(View v) {
                       //ボタンがクリックされたときに呼び出されます
                     	
                     	if( position +1 == 1)
                     	{
                     		
                     		save1();
                     		  
                     		alert();
                     		
                     		
                     	}else{
                     		alert2();
                     	}
                     }
                 });
    		}
    		
    		/* Layoutを返す */
    		return row_layout;
    	}
    	

    }
    /**
     * Row adapter used when BUY_FLAG_JB3 is 1. All fifteen rows are active, and each acts with its
     * own number, position + 1.
     */
    class ListAdapter extends ArrayAdapter<ItemBean> {

    	/**
    	 * As in ListAdapter2, these fields hold only the last-bound row's views.
    	 */
    	private LayoutInflater mInflater;
    	private TextView mTitle;
    	private TextView mTitle2;
    	private Button mButton;
    	private Button mButton2;
    	

    	/* コンストラクタ */
    	public ListAdapter( Context context, List<ItemBean> list ) {
    		/* アダプタに保持されるオブジェクトの型とアダプタ生成時に
    		 * リストを入れるので、親コンストラクタには以下のように渡す
    		 */    		
    		super( context, 0, list );
    		
        	/* LayoutInflaterを取得 */
    		this.mInflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

    	}

    	/**
    	 * Binds texts and listeners the same way as ListAdapter2.getView and has the same
    	 * recycling rule, but both buttons branch on all fifteen positions.
    	 */
    	@Override
    	public View getView( final int position, View convertView, ViewGroup parent ) {

    		View row_layout = convertView;
    		
        	/* 列データを取得 */
    		ItemBean e = getItem( position );

        	/* 初回のみLayout生成 */
    		if( row_layout == null ) {
    			row_layout = this.mInflater.inflate( R.layout.row, null );
    		}
    		
    		
    		if( e != null ) {
    	    	/* TextView : nameText 取得 */
    			mTitle = (TextView) row_layout.findViewById( R.id.nameText );
    			mTitle.setText( e.getName() );
    	    
    			/* TextView : nameText2 取得 */
    			mTitle2 = (TextView) row_layout.findViewById( R.id.nameText2 );
    			mTitle2.setText( e.getUrl() );
    			/* Button : detailButton 取得 */
    			
    			mButton = (Button) row_layout.findViewById( R.id.detailButton );
    			// For example, the third row has position 2, so flag1 becomes 3 and MOUVIE is
    			// stored as 3 before Mouvie_jb3 starts.
    			mButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                      //ボタンがクリックされたときに呼び出されます
                    	
                    	if( position + 1 == 1)
                    	{
                    		flag1=1;
                    		record();
                    	}else if(position +1 == 2)
                    	{
                    		flag1=2;
                    		record();
                    	}else if(position +1 == 3)
                    	{
                    		flag1 = 3;
                    		record();
                    	}else if(position +1 == 4)
                    	{
                    		flag1 = 4;
                    		record();
                    	}else if(position +1 == 5)
                    	{
                    		flag1 = 5;
                    		record();
                    	}else if(position +1 == 6)
                    	{
                    		flag1 = 6;
                    		record();
                    	}else if(position +1 == 7)
                    	{
                    		flag1 = 7;
                    		record();
                    	}else if(position +1 == 8)
                    	{
                    		flag1 = 8;
                    		record();
                    	}else if(position +1 == 9)
                    	{
                    		flag1 = 9;
                    		record();
                    	}else if(position +1 == 10)
                    	{
                    		flag1 = 10;
                    		record();
                    	}else if(position +1 == 11)
                    	{
                    		flag1 = 11;
                    		record();
                    	}else if(position +1 == 12)
                    	{
                    		flag1 = 12;
                    		record();
                    	}else if(position +1 == 13)
                    	{
                    		flag1 = 13;
                    		record();
                    	}else if(position +1 == 14)
                    	{
                    		flag1 = 14;
                    		record();
                    	}else if(position +1 == 15)
                    	{
                    		flag1 = 15;
                    		record();
                    	}
                    	
                    	// Starts for every click after the branch; a position outside 0 to 14
                    	// would skip record and leave MOUVIE at its previous value.
                    	Intent intent = new Intent(June3.this, Mouvie_jb3.class);
            			startActivity(intent);
            	
                    	
                    }
                });
    			 mButton2 = (Button) row_layout.findViewById( R.id.detailButton2 );
    			 // Row 1 calls save1, which copies from a raw resource; rows 2 to 15 call saveN,
    			 // which copies from the mp4_jb_shun_v1 external files folder.
    			 mButton2.setOnClickListener(new OnClickListener() {
                     public void onClick(View v) {
                       //ボタンがクリックされたときに呼び出されます
                     	
                     	if( position +1 == 1)
                     	{
                     		save1();
                     	}else if(position +1 == 2)
                     	{
                     		save2();
                     	}else if(position +1 == 3)
                     	{
                     		save3();
                     	}else if(position +1 == 4)
                     	{
                     		save4();
                     	}else if(position +1 == 5)
                     	{
                     		save5();
                     	}else if(position +1 == 6)
                     	{
                     		save6();
                     	}else if(position +1 == 7)
                     	{
                     		save7();
                     	}else if(position +1 == 8)
                     	{
                     		save8();
                     	}else if(position +1 == 9)
                     	{
                     		save9();
                     	}else if(position +1 == 10)
                     	{
                     		save10();
                     	}else if(position +1 == 11)
                     	{
                     		save11();
                     	}else if(position +1 == 12)
                     	{
                     		save12();
                     	}else if(position +1 == 13)
                     	{
                     		save13();
                     	}else if(position +1 == 14)
                     	{
                     		save14();
                     	}else if(position +1 == 15)
                     	{
                     		save15();
                     	}
                     	// Shown after any row's save, unless its copy failed.
                     	alert();
                     }
                 });
    		}
    		
    		/* Layoutを返す */
    		return row_layout;
    	}
    	

    }
  
}
