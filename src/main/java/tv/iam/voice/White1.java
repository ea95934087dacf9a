/*
 * Shows thirteen voice lines in a list and, per row, either opens Mouvie_whi1 or copies a matching
 * hhwNN_1.mp4 video into public Downloads (or the storage root below API 8), then asks the media
 * scanner to index it. onCreate stores 1 under MOUVIE and reads BUY_FLAG15 to pick the adapter:
 * ListAdapter2 for 0 acts only on rows 1 and 7, ListAdapter for 1 acts on all rows. A row's first
 * button stores its 1-based number under MOUVIE through flag1 and record() before starting
 * Mouvie_whi1. Its second button calls the matching saveN() and then alert(), and the two share
 * saveFailed.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity keeps its per-screen state in fields. The row adapters are inner classes, so their
 * click handlers can write flag1 and call saveN(), record() and the alerts directly.
 */
public class White1 extends ListActivity {
	
	/**
	 * Row number from the last first-button tap, 1 to 13, set just before record() copies it under
	 * MOUVIE. It stays 0 until such a tap, and record() writes nothing for 0.
	 */
	private int flag1 = 0;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;
	/**
	 * Destination directory of the latest saveN() call, recomputed at the start of each save: the
	 * public Downloads path on API 8 and later, otherwise the external storage root.
	 */
	String sdcard;
	/**
	 * Full path of the file to scan, set in a scanner client's onMediaScannerConnected just before
	 * scanFile reads it. Only the value from the most recent callback is kept.
	 */
	String path;
	/**
	 * All saveN() methods share this field, and each call's scanner client replaces it with a new
	 * connection. The callbacks use the connection their own client created, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
    
    /**
     * Builds the screen each time the activity is created. The row texts are fixed in code, and
     * only the adapter choice depends on stored preferences.
     */
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        // Must run before setContentView, because the platform rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // While this activity is in front, the volume keys then adjust the music stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);
        
        // finish() removes this activity, so the previous activity in the task is shown again.
        Button back = (Button) this.findViewById(R.id.back);
        back.setOnClickListener (new OnClickListener()
        {
            public void onClick(View v)
            {
            	finish();   
            }     
        });
        
        // One bean per row. Their order in the list below sets adapter positions 0 to 12, and each
        // handler maps position p to row p + 1, to saveN with N = p + 1 and to MOUVIE value p + 1.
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
        
        item1.setName("頑張ってるお前にご褒美やな");
        item2.setName("な、なんやその顔は、黙って受け取れや");
        item3.setName("これ、良かったら・・受け取ってもらいたいんやけど");
        item4.setName("いつもありがとうな、こいつはほんの気持ちや");
        item5.setName("まあ、たまにはお前も甘いもんでも食うて、のんびりしいな");
        item6.setName("甘いもん好きやろ？買うといてやったわ");
        item7.setName("こないだのお返しや、お返し！勘違いすんなや");
        item8.setName("まあ、なんや、そうゆうこっちゃ、受け取れや");
        item9.setName("なんやこれ、いつも世話になっとる礼や");
        item10.setName("お前にはほんまに感謝しとる、これはその気持ちや");
        item11.setName("何やおかしいか？俺がホワイトデイなんて");
        item12.setName("らしくないのは分かってるは、でもこうゆうのはちゃんとせえへんとな");
        item13.setName("これが俺の正直な気持ちや、受け取ってくれ");
        
        // Only rows 1 and 7 get a second line of text. They are the two rows ListAdapter2 acts on,
        // and save1 and save7 are the only saves that copy from bundled raw resources rather than
        // from the app's external files directory.
        item1.setUrl("SAMPLE");
        item7.setUrl("SAMPLE");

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
        
        int flag2;
         
        // MOUVIE is reset to 1 on every creation, before any row is tapped, and commit() writes it
        // synchronously. record() later overwrites it with the tapped row's number.
        SharedPreferences preference1 = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor mEditor1 = preference1.edit();
		mEditor1.putInt("MOUVIE", 1);
		mEditor1.commit();
		
		// A missing BUY_FLAG15 reads as 0, so the restricted ListAdapter2 is the default.
		flag2 = preference1.getInt("BUY_FLAG15", 0);
		 
        // Only 0 and 1 are handled. Any other stored value sets no adapter, which leaves the list
        // without rows.
        if(flag2 == 0){
        	// The adapter receives the application context rather than the activity, and builds
        	// its inflater from it.
        	setListAdapter(new ListAdapter2(this.getApplicationContext(), list));
        }else if(flag2 ==1){
        	setListAdapter(new ListAdapter(this.getApplicationContext(), list));
        }
    }
    
    /**
     * Copies the bundled raw resource hhw01_1 to hhw01_1.mp4 in the destination directory, then
     * has the media scanner index it. It is reached from row 1's second button in either adapter,
     * and it does not depend on files under the app's external files directory.
     */
    public void save1() {
   	    
    	// getExternalStoragePublicDirectory exists only from API 8, so older devices fall back to
    	// the external storage root. onMediaScannerConnected repeats this choice; the two must
    	// stay in step, or the scanner is pointed at a different path than the one written.
    	if (Build.VERSION.SDK_INT >= 8) {
    		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
   	    
   	    // FileOutputStream replaces any existing file of this name, so saving the same row twice
   	    // leaves one copy. If the directory is missing or not writable, opening the file throws
   	    // into the catch below.
   	    final File file = new File(sdcard, "hhw01_1.mp4");

   	    // The copy runs in 1024-byte chunks. A 2500-byte source goes out as writes of 1024, 1024
   	    // and 452 bytes.
   	    final byte[] buffer = new byte[1024];
   	    int count = 0;

   	    // Any exception during the copy is caught, for example when storage is unavailable or
   	    // the target cannot be opened. The method then returns before the scanner connection
   	    // below, and the caller shows no confirmation dialog.
   	    try {
   	        try (FileOutputStream outStream = new FileOutputStream(file);
   	                InputStream inStream = getResources().openRawResource(R.raw.hhw01_1)) {

   	        // read returns -1 at end of stream, and with a non-empty buffer it returns at least
   	        // one byte before that, so > 0 stops exactly at the end. Only count bytes are written,
   	        // so the stale tail of the buffer on the last pass is never copied.
   	        while ((count = inStream.read(buffer)) > 0) {
   	            outStream.write(buffer, 0, count);
   	        }

   	        }
   	    } catch (final Exception e) {
   	        saveFailed = true;
   	        return;
   	    }

    	// The field initializer runs while the client is constructed. It creates a connection
    	// bound to this client and stores it in both the client's connection field and
    	// mMediaScannerConnection. So the client must be built before the connect() call below,
    	// which reaches this client only through the shared field.
    	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            // Releases the scanner binding once this file is indexed. The callback's path
            // parameter shadows the activity field, which stays unchanged here.
            public void onScanCompleted(final String path, final Uri uri) {
                connection.disconnect();
            }

            // Runs after connect() has bound to the scanner. It rebuilds the destination path
            // rather than reusing file, and writes it into the shared path field just before
            // scanFile reads it back.
            public void onMediaScannerConnected() {
            	
            	if (Build.VERSION.SDK_INT >= 8) {
            		path = Environment.getExternalStoragePublicDirectory(
                    	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw01_1.mp4";
                } else {
                	path = Environment.getExternalStorageDirectory().getPath() + "/hhw01_1.mp4";
                }
            	
                // Passing video/mp4 as the MIME type makes the scanner index the copy as video.
                // The result arrives in onScanCompleted.
                connection.scanFile(path, "video/mp4");
            }
           
        };

        // connect() only starts an asynchronous bind, so save1 returns before
        // onMediaScannerConnected runs.
        mMediaScannerConnection.connect();
    }
    
/**
 * Same steps as save1, except the source is hhw02_1.mp4 under the app's external files Download
 * directory in mp4_heiji_white_v1. Nothing here creates that source. If it is absent,
 * FileInputStream throws and the catch below reports the failure.
 */
public void save2() {
    	
    	// The destination is chosen the same way as in save1; only the source differs.
    	if (Build.VERSION.SDK_INT >= 8) {
    		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        }
   	    
   	    // The public copy keeps the source's file name, hhw02_1.mp4, which the scanner callback
   	    // below also appends.
   	    final File file = new File(sdcard, "hhw02_1.mp4");

   	    final byte[] buffer = new byte[1024];
   	    int count = 0;

   	    try {
   	        // The source is opened before the destination. A missing source therefore leaves no
   	        // hhw02_1.mp4 in public storage, and nothing is scanned.
   	       	// getExternalFilesDir returns null when shared storage is unavailable. The resulting
   	       	// NullPointerException falls into the same catch. This local path hides the
   	       	// field, which the scanner callback still reads.
   	       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw02_1.mp4";
   	        File file2 = new File(path);
   	        try (InputStream inStream = new FileInputStream(file2);
   	                FileOutputStream outStream = new FileOutputStream(file)) {

   	        // If a read or write fails mid-stream, the bytes already written stay in the
   	        // destination file, and the catch below still prevents the scan.
   	        while ((count = inStream.read(buffer)) > 0) {
   	            outStream.write(buffer, 0, count);
   	        }

   	        }
   	    } catch (final Exception e) {
   	        // alert() checks and clears this flag. It must therefore be called after every save;
   	        // otherwise a leftover true would hide the dialog of the next successful save.
   	        saveFailed = true;
   	        return;
   	    }

    	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
            // Each call builds a fresh client and connection and leaves earlier ones alone, so two
            // quick saves can have two scans in flight.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            public void onScanCompleted(final String path, final Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
            	
            	if (Build.VERSION.SDK_INT >= 8) {
            		path = Environment.getExternalStoragePublicDirectory(
                    	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw02_1.mp4";
                } else {
                	path = Environment.getExternalStorageDirectory().getPath() + "/hhw02_1.mp4";
                }
            	
                // Scans the public copy, not the source in the app's external files directory.
                connection.scanFile(path, "video/mp4");
            }
           
        };

        mMediaScannerConnection.connect();
    }

/**
 * Row 3's save follows save2's steps, with hhw03_1.mp4 as both the source name under
 * mp4_heiji_white_v1 and the public file name. Only ListAdapter calls it.
 */
public void save3() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw03_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw03_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		// Only the file name differs between the saves' callbacks; the directory choice
        		// matches the sdcard computation at the top of this method.
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw03_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw03_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}
    
/**
 * Row 4's save copies mp4_heiji_white_v1/hhw04_1.mp4 to hhw04_1.mp4 in the destination directory.
 * It is reached through ListAdapter's second button at position 3.
 */
public void save4() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    // On API 8 or later the destination is the public Downloads path plus hhw04_1.mp4, the same
    // string onMediaScannerConnected builds for the scan.
    final File file = new File(sdcard, "hhw04_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw04_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw04_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw04_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 5's save copies mp4_heiji_white_v1/hhw05_1.mp4 to hhw05_1.mp4 in the destination directory,
 * then scans it. ListAdapter2 never calls it.
 */
public void save5() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw05_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw05_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw05_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw05_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 6's save follows save2's steps with hhw06_1.mp4. A missing source sets saveFailed and
 * returns without touching public storage.
 */
public void save6() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw06_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw06_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw06_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw06_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 7's save, which both adapters reach. Like save1, it copies a bundled raw resource, hhw07_1,
 * rather than a file in external storage.
 */
public void save7() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw07_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
        // Try-with-resources closes streams in reverse order of opening, so the resource stream
        // closes before the output file here.
        try (FileOutputStream outStream = new FileOutputStream(file);
       			InputStream inStream = getResources().openRawResource(R.raw.hhw07_1)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw07_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw07_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 8's save with hhw08_1.mp4. It overwrites any earlier public copy of the same name.
 */
public void save8() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw08_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw08_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw08_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw08_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 9's save with hhw09_1.mp4, the last of the zero-padded single-digit names.
 */
public void save9() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw09_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw09_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw09_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw09_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 10's save with hhw10_1.mp4, following save2's steps.
 */
public void save10() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    // Row numbers 10 to 13 already have two digits, giving hhw10_1 to hhw13_1, in line with the
    // zero-padded hhw01_1 to hhw09_1 of the earlier rows.
    final File file = new File(sdcard, "hhw10_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw10_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw10_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw10_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 11's save with hhw11_1.mp4. The shared sdcard field is rewritten here even when the copy
 * then fails.
 */
public void save11() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw11_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw11_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw11_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw11_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 12's save with hhw12_1.mp4, reached from position 11.
 */
public void save12() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw12_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw12_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw12_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw12_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    mMediaScannerConnection.connect();
}

/**
 * Row 13's save is reached from position 12, the last row. It copies hhw13_1.mp4 the same way as
 * save2.
 */
public void save13() {
	
	if (Build.VERSION.SDK_INT >= 8) {
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    }
    
    final File file = new File(sdcard, "hhw13_1.mp4");

    final byte[] buffer = new byte[1024];
    int count = 0;

    try {
       	String path= this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_heiji_white_v1/hhw13_1.mp4";
        File file2 = new File(path);
        try (InputStream inStream = new FileInputStream(file2);
                FileOutputStream outStream = new FileOutputStream(file)) {

        while ((count = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, count);
        }

        }
    } catch (final Exception e) {
        saveFailed = true;
        return;
    }

	final MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

        public void onScanCompleted(final String path, final Uri uri) {
            connection.disconnect();
        }

        public void onMediaScannerConnected() {
        	
        	if (Build.VERSION.SDK_INT >= 8) {
        		path = Environment.getExternalStoragePublicDirectory(
                	    Environment.DIRECTORY_DOWNLOADS).getPath() +"/hhw13_1.mp4";
            } else {
            	path = Environment.getExternalStorageDirectory().getPath() + "/hhw13_1.mp4";
            }
        	
            connection.scanFile(path, "video/mp4");
        }
       
    };

    // As in every save, connect() is the last step, and it is reached only after a copy that threw
    // no exception.
    mMediaScannerConnection.connect();
}

    /**
     * The "video saved" notice. Callers show it right after saveN() returns, unless the copy
     * failed, and possibly before the scan completes.
     */
    public void alert() {
    	// Consumes the failure flag. A failed save clears it here without a dialog, so the next
    	// successful save's alert() shows normally.
    	if (saveFailed) { saveFailed = false; return; }
    	
    	// The builder is created on the activity rather than the application context, because a
    	// dialog needs the activity's window.
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Information");
		// Tells the user the video was saved. Each save copies synchronously inside the click
		// handler, so the dialog appears only after the copy has finished.
		alert.setMessage("動画を保存しました");
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// OKボタンが押された時の処理

				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		
		alert.create();
		// show() creates and displays a dialog from the builder. The OK handler only logs the
		// button constant, and the dialog closes on the press.
		alert.show();
	}
    
    /**
     * Tells the user an item purchase is needed. ListAdapter2 shows it on either button for every
     * row except 1 and 7, and nothing is saved or recorded.
     */
    public void alert2() {
    	
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Information");
		alert.setMessage("アイテムの購入が必要です");
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// OKボタンが押された時の処理

				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		
		alert.create();
		alert.show();
	}
    
    /**
     * Stores flag1 under MOUVIE when it is between 1 and 13; on that range the chain is equal to
     * putInt with flag1. For example, a tap on row 7 sets flag1 to 7 and MOUVIE becomes 7. With
     * flag1 still 0, nothing is put, and MOUVIE keeps the 1 written in onCreate.
     */
    public void record(){

		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);

		SharedPreferences.Editor mEditor = preference.edit();
		
		if(flag1 == 1){
			mEditor.putInt("MOUVIE", 1);
		}else if(flag1 == 2){
			mEditor.putInt("MOUVIE", 2);
		}else if(flag1 == 3){
			mEditor.putInt("MOUVIE", 3);	
		}else if(flag1 == 4){
			mEditor.putInt("MOUVIE", 4);
		}else if(flag1 == 5){
			mEditor.putInt("MOUVIE", 5);
		}else if(flag1 == 6){
			mEditor.putInt("MOUVIE", 6);
		}else if(flag1 == 7){
			mEditor.putInt("MOUVIE", 7);		
		}else if(flag1 == 8){
			mEditor.putInt("MOUVIE", 8);
		}else if(flag1 == 9){
			mEditor.putInt("MOUVIE", 9);
		}else if(flag1 == 10){
			mEditor.putInt("MOUVIE", 10);
		}else if(flag1 == 11){
			mEditor.putInt("MOUVIE", 11);		
		}else if(flag1 == 12){
			mEditor.putInt("MOUVIE", 12);
		}else if(flag1 == 13){
			mEditor.putInt("MOUVIE", 13);
		}
		
		// commit() writes synchronously, so the value is stored before the caller starts
		// Mouvie_whi1.
		mEditor.commit();
		
    }
    
	  /**
	   * Adapter used when BUY_FLAG15 is 0. Every row shows its text, but only rows 1 and 7 act on
	   * either button.
	   */
	  class ListAdapter2 extends ArrayAdapter<ItemBean> {        
              /**
               * These fields hold the views of whichever row was bound last. Every getView call
               * overwrites them, so they carry no per-row state.
               */
              private LayoutInflater mInflater;
              private Button mButton;
              private Button mButton2;
              private TextView mTitle;
              private TextView mTitle2;
              
               public ListAdapter2(Context context, List<ItemBean> objects) {
               // Resource id 0 is passed because getView inflates R.layout.row itself and never
               // uses ArrayAdapter's default view.
               super(context, 0, objects);
               mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
              }

              @Override
              public View getView(final int position, View convertView, ViewGroup parent) {

                  // A recycled row arrives with another row's text and listeners. Both are
                  // overwritten below, so every bind must set all of them.
                  if(convertView == null){
                     convertView = mInflater.inflate(R.layout.row, null);       
                     }

                  ItemBean item = this.getItem(position);
      
                  // getItem returns the list entry at this position, and the list built in
                  // onCreate holds no null entries.
                  if(item != null){
      
                   //テキストビューにタイトル文字列を登録
                   mTitle = (TextView)convertView.findViewById(R.id.nameText);
                   mTitle.setText(item.getName());
                      mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
                      mTitle2.setText(item.getUrl());
                      
                      mButton = (Button)convertView.findViewById(R.id.detailButton);
                      // position is final and captured, so each new listener acts on the row
                      // currently bound, not on the row this view first showed.
                      mButton.setOnClickListener(new OnClickListener() {
		            public void onClick(View v) {
		            	
		            	// position is zero-based: position 0 is row 1, and position 6 is row 7.
		            	if(position + 1 ==1){
			          		flag1 = 1;
			          		record();
				          	Intent intent = new Intent(White1.this,Mouvie_whi1.class);
				          	startActivity(intent);
		            	}else if(position + 1 ==7){
			          		flag1 = 7;
			          		record();
				          	Intent intent = new Intent(White1.this,Mouvie_whi1.class);
				          	startActivity(intent);
		            	}else{
		            		alert2();
		            	}
							
						}});

		  			// The second button saves rows 1 and 7 and shows the purchase notice for any
		  			// other row.
		  			mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
		  			mButton2.setOnClickListener(new OnClickListener() {
		  				public void onClick(View v) {
		  			
		  					if(position + 1 ==1){
			  					save1();
			  					// The dialog follows the copy attempt unless the copy failed.
			  					alert();
		  					}else if(position + 1 ==7){
			  					save7();
			  					alert();
		  					}else{
		  						alert2();
		            		}
		  					
		  				}});	      			  			 
                  }

		  			// Returns the same view object whether it was recycled or newly inflated.
		  			return convertView;
              }
      }

    // リストの表示に使うArrayAdapter
    class ListAdapter extends ArrayAdapter<ItemBean> {
            private LayoutInflater mInflater;
            private Button mButton;
            private Button mButton2;
            private TextView mTitle;
            private TextView mTitle2;
            
             /**
              * Adapter used when BUY_FLAG15 is 1. Both buttons act on all thirteen rows, and rows
              * are recycled and fields reused as in ListAdapter2.
              */
             public ListAdapter(Context context, List<ItemBean> objects) {
             super(context, 0, objects);
             mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {

                if(convertView == null){
                   convertView = mInflater.inflate(R.layout.row, null);       
                   }

                ItemBean item = this.getItem(position);
    
                if(item != null){
    
                 //テキストビューにタイトル文字列を登録
                 mTitle = (TextView)convertView.findViewById(R.id.nameText);
                 mTitle.setText(item.getName());
                    mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
                    mTitle2.setText(item.getUrl());

                    mButton = (Button)convertView.findViewById(R.id.detailButton);
                    mButton.setOnClickListener(new OnClickListener() {
		            public void onClick(View v) {
		            	
		            	// The chain sets flag1 to position + 1 for positions 0 to 12. For example,
		            	// position 9 gives flag1 10, and record() then stores MOUVIE 10.
		            	if(position + 1 ==1){
			          			flag1 = 1;
			          			record();
		            	}else if(position + 1 ==2){
		          				flag1 = 2;
		          				record();
			          	}else if(position + 1 ==3){
		          				flag1 = 3;
		          				record();
			          	}else if(position + 1 ==4){
		          				flag1 = 4;
		          				record();
			          	}else if(position + 1 ==5){
		          				flag1 = 5;
		          				record();
			          	}else if(position + 1 ==6){
		          				flag1 = 6;
		          				record();
			          	}else if(position + 1 ==7){
		          				flag1 = 7;
		          				record();
			          	}else if(position + 1 ==8){
		          				flag1 = 8;
		          				record();
			          	}else if(position + 1 ==9){
		          				flag1 = 9;
		          				record();
			          	}else if(position + 1 ==10){
		          				flag1 = 10;
		          				record();
			          	}else if(position + 1 ==11){
		          				flag1 = 11;
		          				record();
			          	}else if(position + 1 ==12){
		          				flag1 = 12;
		          				record();
			          	}else if(position + 1 ==13){
		          				flag1 = 13;
		          				record();
			          	}
			          	
		          		// Started after the chain for every tap, once record() has committed the
		          		// row number.
		          		Intent intent = new Intent(White1.this,Mouvie_whi1.class);
		          		startActivity(intent);
						}});

		        mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
		        mButton2.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
	
					// Dispatches to saveN with N = position + 1. Position 3 calls save4, which
					// copies hhw04_1.mp4 from mp4_heiji_white_v1 in the app's external files
					// directory.
					if(position + 1 ==1){
						save1();
	  				}else if(position + 1 ==2){
	  					save2();
					}else if(position + 1 ==3){
	  					save3();
					}else if(position + 1 ==4){
	  					save4();
					}else if(position + 1 ==5){
						save5();	  			
					}else if(position + 1 ==6){
						save6();
					}else if(position + 1 ==7){
						save7();		  				
					}else if(position + 1 ==8){
						save8();
					}else if(position + 1 ==9){
						save9();
					}else if(position + 1 ==10){
						save10();	  				
					}else if(position + 1 ==11){
						save11();
					}else if(position + 1 ==12){
						save12();
					}else if(position + 1 ==13){
						save13();
					}
				
	  				// Shown for every row after the save call returns, unless the copy
	  				// failed.
	  				alert();
				}});	      			  			 
                }

		  			// The row view is returned after its text and both button listeners have been
		  			// rebound for this position.
		  			return convertView;
            }
    }
}
