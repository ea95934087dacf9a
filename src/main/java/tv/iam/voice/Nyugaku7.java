/*
 * Shows thirteen phrase rows, each with a play button and a save button, and copies the matching
 * MP4 into public storage on request. onCreate builds the rows and picks ListAdapter when the
 * preference BUY_FLAG_NU7 is 1, or ListAdapter2 when it is 0; ListAdapter2 enables only the first
 * row. A play tap puts the row number 1 to 13 in flag1, record() commits it under MOUVIE, and then
 * Mouvie_nyugaku7 starts. A save tap on row N runs saveN, which copies the file and then hands it
 * to the media scanner. alert() then confirms, unless the copy set saveFailed.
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
 * The adapters are inner classes so their click listeners can set flag1 and call record(), the
 * save methods and the dialogs of this activity directly.
 */
public class Nyugaku7 extends ListActivity
{	String sdcard;
	/**
	 * Holds the scanner connection made by the latest save whose copy succeeded. Each save method
	 * replaces it while building its scanner client and then calls connect() on it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the saved file. A scanner client rewrites it once it connects and passes it to
	 * scanFile. It is built with the same SDK test and file name that the calling save method used
	 * for its destination, so the scan targets the file just written.
	 */
	String path;
	/**
	 * Row number, 1 to 13, chosen by the last play tap. It stays 0 until then, and record() stores
	 * nothing for 0.
	 */
	private int flag1 = 0;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;
	
	/**
	 * Builds the screen, resets MOUVIE to 1, and picks an adapter from BUY_FLAG_NU7. The list
	 * order set here is what ties a row position to a save method and to a MOUVIE value.
	 */
	public void onCreate(Bundle savedInstanceState) 
	{
		
	    super.onCreate(savedInstanceState);

	    // The window feature must be requested before setContentView adds content; Android throws
	    // if it comes after.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // While this screen is in front, the hardware volume keys change the music stream rather
	    // than the ringer.
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	
	    setContentView(R.layout.main);
	    // The back button only finishes this activity, which returns to whatever screen started
	    // it.
	    Button button_return = (Button)findViewById(R.id.back);
		button_return.setOnClickListener(//戻る
				new View.OnClickListener() {
					  public void onClick(View v) {
						  finish();
					  }}
					  );
		
	    // Thirteen rows. The adapters turn list position p into row number p+1, so item5 at
	    // position 4 leads to save5 and MOUVIE 5.
	    ItemBean item  = new ItemBean();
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

	     item.setName("入学おめでとう");
	     item2.setName("入社おめでとう");
	     item3.setName("これから新しい生活が始まるんじゃんね");
	     item4.setName("でらえらい事もあると思うけど、がんばりゃーよ");
	     item5.setName("応援しとるでがんばりゃー");
	     item6.setName("よーけ知らん人おるけど頑張るわ");
	     item7.setName("緊張しすぎるもんでかんわ");
	     item8.setName("友達できるかしゃん");
	     item9.setName("でら楽しみなんだて");
	     item10.setName("新しい制服似合うかや？");
	     item11.setName("しっかりやりゃーよ！");
	     item12.setName("ちゃっとまーししんと入学式遅れてまうよー");
	     item13.setName("ほれみー。だもんで初日から遅刻するわ");

	    // Only the first row gets a URL. The adapters show getUrl() in the second text view of
	    // each row.
	    item.setUrl("SAMPLE");
	    // The order of these adds fixes the positions. Moving an item changes which file its save
	    // button copies and which MOUVIE value its play button stores.
	    List<ItemBean> objects=new ArrayList<ItemBean>();
	    objects.add(item);
	    objects.add(item2);
	    objects.add(item3);
	    objects.add(item4);
	    objects.add(item5);
	    objects.add(item6);
	    objects.add(item7);
	    objects.add(item8);
	    objects.add(item9);
	    objects.add(item10);
	    objects.add(item11);
	    objects.add(item12);
	    objects.add(item13);

		SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(this);//保存
    	SharedPreferences.Editor editor2 = pref2.edit();
    	// Each time this screen is created, MOUVIE goes back to 1, which is the first row's value,
    	// until a play tap calls record().
    	editor2.putInt("MOUVIE", 1);
		editor2.commit();
		
		// When the key has never been written, the default 0 applies and the restricted
		// ListAdapter2 is used.
		int buy_flag = pref2.getInt("BUY_FLAG_NU7",0);//buyflag
		// Only 0 and 1 are handled. Any other stored value sets no adapter, so the list stays
		// empty.
		if(buy_flag==0){
			setListAdapter(new ListAdapter2(this.getApplicationContext(), objects));
		}else if(buy_flag==1){
		    setListAdapter(new ListAdapter(this.getApplicationContext(), objects));
		}
	}
	
	
    /**
     * Unlike save2 to save13, this one reads a raw resource packaged with the app. Row 1 can
     * therefore be saved without any file under the app's external files directory. This is also
     * why it is the one save ListAdapter2 allows.
     */
    public void save1(){//マイファイルへ保存
    	// Chooses the destination folder: the public Downloads directory on SDK 8 and later,
    	// otherwise the root of external storage. onMediaScannerConnected repeats the same test,
    	// so the path it scans matches the file written here.
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          // The file name is fixed, so saving row 1 twice overwrites one file instead of adding a
          // second copy.
          final File file = new File(sdcard,"ngn01_1.mp4");
          // The copy moves through this 1 KB buffer. A 2500-byte source takes reads of 1024, 1024
          // and 452 bytes, then read returns -1 and the loop ends.
          final byte[] buf1 = new byte[1024];
          try {
              // The target file is created, or truncated if it already exists, before any source
              // byte is read. Any exception during the copy is caught, and the method returns
              // before the media scan below.
              try (final FileOutputStream fos = new FileOutputStream(file);
                      final InputStream is = getResources().openRawResource(R.raw.ngn01_1)) {
              int len;
              // Only len bytes are written each pass, so the last partial buffer adds no stale
              // bytes from the previous read.
              while ((len = is.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              // The flag tells alert() to skip the confirmation for this tap. Returning here also
              // means no scanner connection is made for a file that was not fully written.
              saveFailed = true;
              return;
          }
         
        // Building this client is what creates the connection. Its field initializer runs during
        // construction, creates a MediaScannerConnection bound to the client, and stores it in
        // both the client's own field and mMediaScannerConnection. So the outer field is set by
        // the time connect() is called below.
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		// Here "this" is the anonymous client, so the scanner's connected and completed callbacks
		// come back to this object and not to the activity. The application context is used for
		// the connection.
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         // This disconnects the connection this client created, the one that finished this scan.
         connection.disconnect();
        }

        // Runs only after connect() succeeds. The path is rebuilt here, not taken from sdcard, and
        // the same SDK test gives the folder the copy used.
        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn01_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn01_1.mp4";
        }
        // The MIME type is given directly, so the scanner does not have to guess it from the
        // extension.
        connection.scanFile(path, "video/mp4");
        }
        };
		// connect() returns before the scan happens. save1 returns right away and the scan
		// continues through the client's callbacks.
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 2 save. The source is a file the app keeps in its own external files directory, not a
     * packaged resource, so this fails until that file exists there.
     */
    public void save2(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          // The destination is <public Downloads or storage root>/ngn02_1.mp4, overwritten if
          // already present.
          final File file = new File(sdcard,"ngn02_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              // The output file is opened only after the source. If the source under the
              // app's external files directory is absent, FileInputStream throws before the target
              // is created, so no file is left in the target folder and nothing is handed to the
              // scanner.
              // The source is read from the app's own external files directory, for example
              // <external files dir>/Download/mp4_nyugaku_nagoya_v1/ngn02_1.mp4.
              // getExternalFilesDir returns null when external storage is unavailable, and the
              // resulting exception lands in the catch below.
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
					"/mp4_nyugaku_nagoya_v1/ngn02_1.mp4"; //参照を貼るファイル
                // This is only a path object. Whether the file exists is found out when
                // FileInputStream opens it on the next line.
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              // The same 1 KB loop as save1. It ends when read returns -1 at the end of the
              // source.
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              // A missing source, an unavailable external files directory or a write error all end
              // here, with no scan and no confirmation.
              saveFailed = true;
              return;
          }
         
        // As in save1, building this client creates the connection and points
        // mMediaScannerConnection at it before connect() runs.
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         // Each scan disconnects its own connection. A later save that has already replaced
         // mMediaScannerConnection is not affected.
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn02_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn02_1.mp4";
        }
        // The path scanned is the file written above: the same folder test plus ngn02_1.mp4.
        connection.scanFile(path, "video/mp4");
        }
        };
		// This starts the asynchronous connection. The confirmation from alert() may appear before
		// the scan finishes.
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 3 save, the same steps as save2. It reads mp4_nyugaku_nagoya_v1/ngn03_1.mp4 from the
     * app's external Downloads folder and writes ngn03_1.mp4 to the public folder.
     */
    public void save3(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn03_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              // The source and destination share the base name ngn03_1.mp4, which matches the name
              // this method's scanner client builds.
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn03_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn03_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn03_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 4 save, the same steps as save2, with ngn04_1.mp4 as both source and destination name.
     */
    public void save4(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn04_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              // A null from getExternalFilesDir makes toString() throw here, before either stream
              // opens, so nothing is created in the target folder.
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn04_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn04_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn04_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 5 save, the same steps as save2, using ngn05_1.mp4. Reached from list position 4.
     */
    public void save5(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn05_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn05_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                // The input opens first, so a missing source leaves any earlier ngn05_1.mp4 in the
                // target folder untouched.
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn05_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn05_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 6 save, the same steps as save2, using ngn06_1.mp4.
     */
    public void save6(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn06_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn06_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn06_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn06_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 7 save, the same steps as save2, using ngn07_1.mp4.
     */
    public void save7(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn07_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn07_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn07_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn07_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 8 save, the same steps as save2, using ngn08_1.mp4.
     */
    public void save8(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn08_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn08_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn08_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn08_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 9 save, the same steps as save2, using ngn09_1.mp4.
     */
    public void save9(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn09_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn09_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn09_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn09_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 10 save, the same steps as save2, using ngn10_1.mp4. Here the two-digit number needs no
     * leading zero.
     */
    public void save10(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn10_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn10_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn10_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn10_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 11 save, the same steps as save2, using ngn11_1.mp4.
     */
    public void save11(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn11_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn11_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn11_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn11_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 12 save, the same steps as save2, using ngn12_1.mp4.
     */
    public void save12(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn12_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn12_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn12_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn12_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Row 13 save, the last one, reached from list position 12. Same steps as save2, using
     * ngn13_1.mp4.
     */
    public void save13(){//マイファイルへ保存
    	if (android.os.Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    		}else { // 8未満はフラットに保存
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    		}
          final File file = new File(sdcard,"ngn13_1.mp4");
          final byte[] buf1 = new byte[1024];
          try {
              final String p =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+
						"/mp4_nyugaku_nagoya_v1/ngn13_1.mp4"; //参照を貼るファイル
                final File  k =new File(p);
                try (final FileInputStream kk =new FileInputStream(k);
                        final FileOutputStream fos = new FileOutputStream(file)) {
              int len;
              while ((len = kk.read(buf1)) > 0) {
                fos.write(buf1, 0, len);
              }
              }
          } catch (Exception e) {
              saveFailed = true;
              return;
          }
         
        final MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		@Override
        public void onScanCompleted(String pathx, Uri u) {
         connection.disconnect();
        }

        public void onMediaScannerConnected() {
        if (android.os.Build.VERSION.SDK_INT >= 8) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngn13_1.mp4";
        }else { // 8未満はフラットに保存
        path = Environment.getExternalStorageDirectory().getPath() + "/ngn13_1.mp4";
        }
        connection.scanFile(path, "video/mp4");
        }
        };
		mMediaScannerConnection.connect();

    }
    
    /**
     * Confirmation shown after every save attempt whose copy did not fail. The OK handler only
     * logs, and the dialog closes on tap either way.
     */
    public void alert(){
    	// The flag is cleared before returning, so a failed save hides only its own confirmation.
    	// For example: the copy fails, the flag becomes true, alert() resets it and shows nothing,
    	// and the next successful save shows the dialog normally.
    	if (saveFailed) { saveFailed = false; return; }

    	// The builder takes the activity itself because a dialog needs an activity window to
    	// attach to; the application context the adapters hold would not work here.
    	AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
    	    alertDlg.setTitle("Information");
    	    // The message says the video was saved.
    	    alertDlg.setMessage("動画を保存しました");

    	    //OKボタン
    	    alertDlg.setPositiveButton(
    	        "OK",
    	        new DialogInterface.OnClickListener() {
    	            @Override
    	            public void onClick(DialogInterface dialog, int which) {
    	            	// Here which is the positive-button constant. Logging is the only action.
    	            	Log.d("AlertDialog", "Positive which :" + which);
    	            }
    	        });

    	    //表示
    	    alertDlg.create();
    	    // show() displays the dialog without blocking, so the click handler that called
    	    // alert() returns at once.
    	    alertDlg.show();
        }
    
    /**
     * Shown by ListAdapter2 in place of play or save for rows 2 to 13. The message says an item
     * purchase is needed. It changes no stored state.
     */
    public void alert2(){

    	AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
    	    alertDlg.setTitle("Information");
    	    alertDlg.setMessage("アイテムの購入が必要です");

    	    //OKボタン
    	    alertDlg.setPositiveButton(
    	        "OK",
    	        new DialogInterface.OnClickListener() {
    	            @Override
    	            public void onClick(DialogInterface dialog, int which) {
    	            	Log.d("AlertDialog", "Positive which :" + which);
    	            }
    	        });

    	    //表示
    	    alertDlg.create();
    	    alertDlg.show();
        }
    
    /**
     * Copies flag1 into MOUVIE. For values 1 to 13 the chain stores the same number, so flag1 7
     * gives MOUVIE 7. Any other value, such as the initial 0, commits with MOUVIE unchanged.
     */
    public void record(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);//保存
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
    					} 
    	// commit() writes synchronously, so MOUVIE is stored before the play handler calls
    	// startActivity.
    	editor.commit();
		
    }

/**
 * Full adapter, used when BUY_FLAG_NU7 is 1. Every row can play and save.
 */
class ListAdapter extends ArrayAdapter<ItemBean> {
	/**
	 * These fields keep only the views of the row bound most recently. The listeners use the
	 * captured position and never read them.
	 */
	private Button mButton;
	private Button mButton2;
    private LayoutInflater mInflater;
    private TextView mTitle;
    private TextView mTitle2;

    @SuppressWarnings("unchecked")
	public ListAdapter(Context context, List<ItemBean> objects) {
        super(context, 0, objects);
        // The inflater comes from the context passed in, which onCreate gives as the application
        // context.
        mInflater=
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused when offered. Its texts and listeners are overwritten
        // below for the new position.
        View view=convertView;
        if (view==null) {
            view=mInflater.inflate(R.layout.row, null);
        
        }
        // Null items are not skipped by the caller. The check below leaves such a view as it was,
        // including any listeners from an earlier position.
        final ItemBean item=getItem(position);
  
        if (item!=null) {
        	mTitle=(TextView)view.findViewById(R.id.nameText);
        	mTitle.setText(item.getName());
        mTitle2=(TextView)view.findViewById(R.id.nameText2);
        mTitle2.setText(item.getUrl());
        
        mButton=(Button)view.findViewById(R.id.detailButton);
		// The listener is replaced on each bind, so a recycled row view acts for the position it
		// now shows and not the one it was created for.
		mButton.setOnClickListener(
		new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Position 0 gives flag1 1. Position 4 gives flag1 5, and record() then stores
				// MOUVIE 5.
				if((position+1)==1){
					flag1 = 1;
					record();
					}else if((position+1)==2){
					flag1 = 2;
					record();
					}else if((position+1)==3){
					flag1 = 3;
					record();
					}else if((position+1)==4){
					flag1 = 4;
					record();
					}else if((position+1)==5){
					flag1 = 5;
					record();
					}else if((position+1)==6){
					flag1 = 6;
					record();
					}else if((position+1)==7){
					flag1 = 7;
					record();
					}else if((position+1)==8){
					flag1 = 8;
					record();
					}else if((position+1)==9){
					flag1 = 9;
					record();
					}else if((position+1)==10){
					flag1 = 10;
					record();
					}else if((position+1)==11){
						flag1 = 11;
					    record();
					}else if((position+1)==12){
						flag1 = 12;
					    record();
					    }else if((position+1)==13){
						flag1 = 13;
					    record();
					    }
		
				// The next screen starts even if no branch matched. With the thirteen rows
				// onCreate builds, positions 0 to 12 all match.
				Intent intent = new Intent(Nyugaku7.this,Mouvie_nyugaku7.class);//次の画面へ移る

				startActivity(intent);
		}
		});
		
        mButton2=(Button)view.findViewById(R.id.detailButton2);
		mButton2.setOnClickListener(
		new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Position p calls save(p+1). Position 12 runs save13, which copies ngn13_1.mp4.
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
				}
				// This runs after the save method returns. The copy has finished or failed
				// by then, but the media scan may still be pending; the message appears only
				// if the copy did not fail.
				alert();
		}
		});
       
        
    }
        // The same view object comes back whether it was inflated or recycled.
        return view;
    }
}

/**
 * Restricted adapter, used when BUY_FLAG_NU7 is 0 or missing. It shows all thirteen rows but
 * enables only the first.
 */
class ListAdapter2 extends ArrayAdapter<ItemBean> {
	private Button mButton;
	private Button mButton2;
  private LayoutInflater mInflater;
  private TextView mTitle;
  private TextView mTitle2;

  @SuppressWarnings("unchecked")
	public ListAdapter2(Context context, List<ItemBean> objects) {
      super(context, 0, objects);
      mInflater=
          (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
      // Views are recycled as in ListAdapter, and each bind replaces both listeners for the
      // current position.
      View view=convertView;
      if (view==null) {
          view=mInflater.inflate(R.layout.row, null);
      
      }
      final ItemBean item=getItem(position);

      if (item!=null) {
      	mTitle=(TextView)view.findViewById(R.id.nameText);
      	mTitle.setText(item.getName());
      mTitle2=(TextView)view.findViewById(R.id.nameText2);
      mTitle2.setText(item.getUrl());
      
      mButton=(Button)view.findViewById(R.id.detailButton);
		mButton.setOnClickListener(
		new View.OnClickListener() {
          @Override
			public void onClick(View v) {
				// Only the first row plays. It stores MOUVIE 1 before starting Mouvie_nyugaku7.
				if((position+1)==1){
					flag1 = 1;
					record();
					Intent intent = new Intent(Nyugaku7.this,Mouvie_nyugaku7.class);//次の画面へ移る

					startActivity(intent);
					}else{
				// Rows 2 to 13 show the purchase dialog instead, and MOUVIE and flag1 stay as they
				// were.
				alert2();
					}
  		}
		});
		
      mButton2=(Button)view.findViewById(R.id.detailButton2);
		mButton2.setOnClickListener(
		new View.OnClickListener() {
          @Override
			public void onClick(View v) {
				// Only row 1 can be saved here, through save1, which copies the packaged resource.
				if((position+1)==1){
				save1();
				// alert() shows the confirmation only if the copy in save1 did not set saveFailed.
				alert();
				}else{
				// Save taps on rows 2 to 13 show the purchase dialog, and no file is written.
				alert2();
				}
		}
		});
     
      
  }
      return view;
  }
}

}
