/*
 * Lists ten preset voice-message entries and lets the user play or save the video for each one,
 * with what is allowed depending on a stored purchase flag. onCreate builds the items, resets the
 * stored MOUVIE preference to 1, and chooses ListAdapter when BUY_FLAG_GO7 is 1 or ListAdapter2
 * when it is 0. A row's play button stores the row's 1-based number through flag1 and record() and
 * then starts Mouvie_goukaku7. A row's save button calls the matching saveN(), which copies one
 * mp4 into a public folder and asks the media scanner to index it, and then calls alert(). A
 * failed copy sets saveFailed, which alert() reads and clears, so alert() must run after the save
 * it reports on.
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
 * Activity that shows the ten entries as a list; the fields below are shared state between the
 * adapters' click handlers, the save methods, record() and alert().
 */
public class Gokaku7 extends ListActivity{

	/**
	 * Connection from the most recent save; each saveN() that gets past its copy replaces it when
	 * its scanner client is constructed, and then calls connect() on it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the last file handed to the scanner; it is set inside onMediaScannerConnected,
	 * not when the copy is written.
	 */
	String path;
	/**
	 * Destination folder of the last save, chosen again by API level at the start of every
	 * saveN().
	 */
	String sdcard;

	/**
	 * 1-based number of the row whose play button was pressed last; it stays 0 until then, and
	 * record() stores nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Set by a saveN() whose copy threw; alert() checks it, and a true value makes that alert()
	 * show no dialog.
	 */
	private boolean saveFailed = false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hardware volume keys adjust the media stream while this screen is in front, which is the
		// stream video playback uses.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

        setContentView(R.layout.main);
		
			  // HOMEボタンのリスナー登録
			  Button homeButton = (Button)this.findViewById(R.id.back);//HOMEボタン
			  // Finishing only this activity returns the user to whichever screen started it.
			  homeButton.setOnClickListener(new View.OnClickListener(){
				  @Override
				  public void onClick(View view){
					  finish();
				  }
			  });
		
        // ItemArrayListに設置
        ItemBean item01 = new ItemBean();
        ItemBean item02 = new ItemBean();
        ItemBean item03 = new ItemBean();
        ItemBean item04 = new ItemBean();
        ItemBean item05 = new ItemBean();
        ItemBean item06 = new ItemBean();
        ItemBean item07 = new ItemBean();
        ItemBean item08 = new ItemBean();
        ItemBean item09 = new ItemBean();
        ItemBean item10 = new ItemBean();
        
        // The order of the add() calls below decides the row number: the item at index 0 is row 1,
        // which the adapters map to save1() and flag1 = 1, and index 9 is row 10, which maps to
        // save10().
        item01.setName("合格おめでとう");
        item02.setName("大学合格しんたんだがん");
        item03.setName("進路決まって良かったがぁ");
        item04.setName("合格決まったもんで一番に伝えたかったんだて");
        item05.setName("あんたが応援してくれたもんで合格できたと思うんだがん");
        item06.setName("あたしもそこ受かったんだがん！4月からもよろしくね");
        item07.setName("あの学校受かったの？！でらすごいじゃん！おめでとう！");
        item08.setName("合格おめでとう。頑張りゃーよ！");
        item09.setName("第一志望受かったんだがん！");
        item10.setName("あんたのお守り効いたんだが！受かった！ありがとう");
        
        // Only the first item is given a URL text; the second text line of the other rows shows
        // whatever getUrl() returns for a bean on which setUrl was never called.
        item01.setUrl("SAMPLE");
        List<ItemBean> items = new ArrayList<ItemBean>();

        items.add(item01);
        items.add(item02);
        items.add(item03);
        items.add(item04);
        items.add(item05);
        items.add(item06);
        items.add(item07);
        items.add(item08);
        items.add(item09);
        items.add(item10);
					
		// The default shared preferences file is also where BUY_FLAG_GO7 is read below, so one
		// store serves both the play choice and the purchase check.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();

		// Resets MOUVIE to 1 on every creation, so it names the first entry until a play press
		// stores another row number through record().
		editor.putInt("MOUVIE", 1);
		// コミット
		editor.commit();
		
		// 0, which is also the default when the key is missing, selects the restricted
		// ListAdapter2 and 1 selects the full ListAdapter; any other value sets no adapter at all.
		final int buy_count = prefs.getInt("BUY_FLAG_GO7", 0);
        if (buy_count == 0){
			setListAdapter(new ListAdapter2(getApplicationContext(), items));
		}else if (buy_count == 1){
			setListAdapter(new ListAdapter(getApplicationContext(), items));    
		}
	}
	
	public void save1(){
		// getExternalStoragePublicDirectory exists from API 8; older devices fall back to the root
		// of external storage as the destination folder.
		if(android.os.Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(
       				Environment.DIRECTORY_DOWNLOADS).getPath();
       				}else{
       				sdcard = Environment.getExternalStorageDirectory().getPath();
       				}
       			// Opening a FileOutputStream on this path creates the file, or overwrites an
       			// earlier copy with the same name from a previous save.
       			File f = new File(sdcard,"ngg01_1.mp4");
	    // Copy buffer: a 2500-byte video is written as 1024, 1024 and 452 bytes, after which read
	    // returns -1 and the loop condition ends the copy.
	    byte[] buf = new byte[1024];
	    int len;
	    // Here the output stream is opened before the raw resource, so the destination file
	    // already exists, empty, if opening the resource then throws; try-with-resources closes
	    // whichever streams were opened, in reverse order.
	    try (OutputStream out = new FileOutputStream(f);
	         InputStream in = getResources().openRawResource(R.raw.ngg01_1)) {
	        while ((len = in.read(buf)) > 0) {
	        out.write(buf, 0, len);
	        }
	    } catch (Exception e) {
	        // Any exception during the copy skips the scanner step entirely and leaves alert() to
	        // show nothing for this press.
	        saveFailed = true;
	        return;
	    }
	    
	    // The callbacks run after connect() and use the connection this client created, not the
	    // mMediaScannerConnection field.
	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	       // This field initializer runs while the anonymous client is being constructed, so
	       // mMediaScannerConnection already refers to the new connection when connect() is called
	       // at the end of the method.
	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	       @Override
	       public void onScanCompleted(String path, Uri uri) {
	             // Disconnecting after the single scan releases the binding to the scanner
	             // service; each save opens its own connection and closes it here.
	             connection.disconnect();
	       }

	       @Override
	       public void onMediaScannerConnected() {
	             // Rebuilds the same path the copy wrote to, with the same API-level choice, so
	             // the scanner indexes exactly the file just written.
	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	             	path = Environment.getExternalStoragePublicDirectory(
	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	                   	 + "/" + "ngg01_1.mp4";
	 	        } else {
	  	          path = Environment.getExternalStorageDirectory().getPath()
	                    + "/" + "ngg01_1.mp4";
	                    }
	             // Passing video/mp4 gives the scanner the type directly instead of leaving it to
	             // infer one from the file.
	             connection.scanFile(path, "video/mp4");
	       	}
	    };
	    // Only starts the connection; the scan itself runs later in the callbacks, after this
	    // method and the following alert() have returned.
	    this.mMediaScannerConnection.connect();
	}
	
	/**
	 * Same flow as save1() for entry 2, except that the source is the file ngg02_1.mp4 in folder
	 * mp4_gokaku_nagoya_v1 under the app's external files Downloads directory rather than a
	 * packaged resource.
	 */
	public void save2(){
	    if(android.os.Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(
	   				Environment.DIRECTORY_DOWNLOADS).getPath();
	   				}else{
	   				sdcard = Environment.getExternalStorageDirectory().getPath();
	   				}
	   			// Destination keeps the source file's name, so the saved copy in the public folder
	   			// is named ngg02_1.mp4.
	   			File f = new File(sdcard,"ngg02_1.mp4");
	   	    byte[] buf = new byte[1024];
	   	    int len;
	   	    try {
	   // getExternalFilesDir returns null when shared storage is unavailable; toString() then
	   // throws inside this try, so that case also ends in saveFailed.
	   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
	       + "/" + "mp4_gokaku_nagoya_v1/ngg02_1.mp4";
	   	        
	   File file = new File(filename);
	   	        // The input is opened first, so a missing source file throws before the
	   	        // destination is touched and no empty copy is created.
	   	        try (InputStream in = new FileInputStream(file);
	   	             OutputStream out = new FileOutputStream(f)) {
	   	            while ((len = in.read(buf)) > 0) {
	   	            out.write(buf, 0, len);
	   	            }
	   	        }
	   	    } catch (Exception e) {
	   	        // Returning here means no scanner client is built, so mMediaScannerConnection
	   	        // keeps the connection from whichever save last succeeded.
	   	        saveFailed = true;
	   	        return;
	   	    }
	   	    
	   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	   	       // Built the same way as in save1(): the connection is assigned during construction
	   	       // of the client, before connect() at the end of the method.
	   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	   	       @Override
	   	       public void onScanCompleted(String path, Uri uri) {
	   	             connection.disconnect();
	   	       }

	   	       @Override
	   	       public void onMediaScannerConnected() {
	   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	   	             	path = Environment.getExternalStoragePublicDirectory(
	   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	   	                   	 + "/" + "ngg02_1.mp4";
	   	 	        } else {
	   	  	          path = Environment.getExternalStorageDirectory().getPath()
	   	                    + "/" + "ngg02_1.mp4";
	   	                    }
	   	             // Scans the copy in the public folder, not the source file under the app's
	   	             // own directory.
	   	             connection.scanFile(path, "video/mp4");
	   	       	}
	   	    };
	   	    this.mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save2() for entry 3; source and destination are both named ngg03_1.mp4.
	 */
	public void save3(){
	    if(android.os.Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(
	   				Environment.DIRECTORY_DOWNLOADS).getPath();
	   				}else{
	   				sdcard = Environment.getExternalStorageDirectory().getPath();
	   				}
	   			File f = new File(sdcard,"ngg03_1.mp4");
	   	    byte[] buf = new byte[1024];
	   	    int len;
	   	    try {
	   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
	       + "/" + "mp4_gokaku_nagoya_v1/ngg03_1.mp4";
	   	        
	   File file = new File(filename);
	   	        // The source is opened before the destination, so a missing ngg03_1.mp4 leaves the
	   	        // public folder unchanged.
	   	        try (InputStream in = new FileInputStream(file);
	   	             OutputStream out = new FileOutputStream(f)) {
	   	            while ((len = in.read(buf)) > 0) {
	   	            out.write(buf, 0, len);
	   	            }
	   	        }
	   	    } catch (Exception e) {
	   	        saveFailed = true;
	   	        return;
	   	    }
	   	    
	   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	   	       @Override
	   	       public void onScanCompleted(String path, Uri uri) {
	   	             connection.disconnect();
	   	       }

	   	       @Override
	   	       public void onMediaScannerConnected() {
	   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	   	             	path = Environment.getExternalStoragePublicDirectory(
	   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	   	                   	 + "/" + "ngg03_1.mp4";
	   	 	        } else {
	   	  	          path = Environment.getExternalStorageDirectory().getPath()
	   	                    + "/" + "ngg03_1.mp4";
	   	                    }
	   	             connection.scanFile(path, "video/mp4");
	   	       	}
	   	    };
	   	    this.mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save2() for entry 4; source and destination are both named ngg04_1.mp4.
	 */
	public void save4(){
	    if(android.os.Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(
	   				Environment.DIRECTORY_DOWNLOADS).getPath();
	   				}else{
	   				sdcard = Environment.getExternalStorageDirectory().getPath();
	   				}
	   			File f = new File(sdcard,"ngg04_1.mp4");
	   	    byte[] buf = new byte[1024];
	   	    int len;
	   	    try {
	   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
	       + "/" + "mp4_gokaku_nagoya_v1/ngg04_1.mp4";
	   	        
	   File file = new File(filename);
	   	        try (InputStream in = new FileInputStream(file);
	   	             OutputStream out = new FileOutputStream(f)) {
	   	            while ((len = in.read(buf)) > 0) {
	   	            out.write(buf, 0, len);
	   	            }
	   	        }
	   	    } catch (Exception e) {
	   	        // A failure stops before the scanner step, and the caller's alert() then shows
	   	        // nothing.
	   	        saveFailed = true;
	   	        return;
	   	    }
	   	    
	   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	   	       @Override
	   	       public void onScanCompleted(String path, Uri uri) {
	   	             connection.disconnect();
	   	       }

	   	       @Override
	   	       public void onMediaScannerConnected() {
	   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	   	             	path = Environment.getExternalStoragePublicDirectory(
	   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	   	                   	 + "/" + "ngg04_1.mp4";
	   	 	        } else {
	   	  	          path = Environment.getExternalStorageDirectory().getPath()
	   	                    + "/" + "ngg04_1.mp4";
	   	                    }
	   	             connection.scanFile(path, "video/mp4");
	   	       	}
	   	    };
	   	    this.mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save2() for entry 5; source and destination are both named ngg05_1.mp4.
	 */
	public void save5(){
	    if(android.os.Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(
	   				Environment.DIRECTORY_DOWNLOADS).getPath();
	   				}else{
	   				sdcard = Environment.getExternalStorageDirectory().getPath();
	   				}
	   			File f = new File(sdcard,"ngg05_1.mp4");
	   	    byte[] buf = new byte[1024];
	   	    int len;
	   	    try {
	   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
	       + "/" + "mp4_gokaku_nagoya_v1/ngg05_1.mp4";
	   	        
	   File file = new File(filename);
	   	        try (InputStream in = new FileInputStream(file);
	   	             OutputStream out = new FileOutputStream(f)) {
	   	            while ((len = in.read(buf)) > 0) {
	   	            out.write(buf, 0, len);
	   	            }
	   	        }
	   	    } catch (Exception e) {
	   	        saveFailed = true;
	   	        return;
	   	    }
	   	    
	   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	   	       @Override
	   	       public void onScanCompleted(String path, Uri uri) {
	   	             connection.disconnect();
	   	       }

	   	       @Override
	   	       public void onMediaScannerConnected() {
	   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	   	             	path = Environment.getExternalStoragePublicDirectory(
	   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	   	                   	 + "/" + "ngg05_1.mp4";
	   	 	        } else {
	   	  	          path = Environment.getExternalStorageDirectory().getPath()
	   	                    + "/" + "ngg05_1.mp4";
	   	                    }
	   	             connection.scanFile(path, "video/mp4");
	   	       	}
	   	    };
	   	    this.mMediaScannerConnection.connect();
	}
		/**
		 * Same steps as save2() for entry 6; source and destination are both named ngg06_1.mp4.
		 */
		public void save6(){
		    if(android.os.Build.VERSION.SDK_INT >= 8){
					sdcard = Environment.getExternalStoragePublicDirectory(
		   				Environment.DIRECTORY_DOWNLOADS).getPath();
		   				}else{
		   				sdcard = Environment.getExternalStorageDirectory().getPath();
		   				}
		   			File f = new File(sdcard,"ngg06_1.mp4");
		   	    byte[] buf = new byte[1024];
		   	    int len;
		   	    try {
		   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
		       + "/" + "mp4_gokaku_nagoya_v1/ngg06_1.mp4";
		   	        
		   File file = new File(filename);
		   	        try (InputStream in = new FileInputStream(file);
		   	             OutputStream out = new FileOutputStream(f)) {
		   	            while ((len = in.read(buf)) > 0) {
		   	            out.write(buf, 0, len);
		   	            }
		   	        }
		   	    } catch (Exception e) {
		   	        saveFailed = true;
		   	        return;
		   	    }
		   	    
		   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
		   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		   	       @Override
		   	       public void onScanCompleted(String path, Uri uri) {
		   	             connection.disconnect();
		   	       }

		   	       @Override
		   	       public void onMediaScannerConnected() {
		   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
		   	             	path = Environment.getExternalStoragePublicDirectory(
		   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
		   	                   	 + "/" + "ngg06_1.mp4";
		   	 	        } else {
		   	  	          path = Environment.getExternalStorageDirectory().getPath()
		   	                    + "/" + "ngg06_1.mp4";
		   	                    }
		   	             connection.scanFile(path, "video/mp4");
		   	       	}
		   	    };
		   	    this.mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save2() for entry 7; source and destination are both named ngg07_1.mp4.
	 */
	public void save7(){
	    if(android.os.Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(
	   				Environment.DIRECTORY_DOWNLOADS).getPath();
	   				}else{
	   				sdcard = Environment.getExternalStorageDirectory().getPath();
	   				}
	   			File f = new File(sdcard,"ngg07_1.mp4");
	   	    byte[] buf = new byte[1024];
	   	    int len;
	   	    try {
	   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
	       + "/" + "mp4_gokaku_nagoya_v1/ngg07_1.mp4";
	   	        
	   File file = new File(filename);
	   	        try (InputStream in = new FileInputStream(file);
	   	             OutputStream out = new FileOutputStream(f)) {
	   	            while ((len = in.read(buf)) > 0) {
	   	            out.write(buf, 0, len);
	   	            }
	   	        }
	   	    } catch (Exception e) {
	   	        saveFailed = true;
	   	        return;
	   	    }
	   	    
	   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	   	       @Override
	   	       public void onScanCompleted(String path, Uri uri) {
	   	             connection.disconnect();
	   	       }

	   	       @Override
	   	       public void onMediaScannerConnected() {
	   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	   	             	path = Environment.getExternalStoragePublicDirectory(
	   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	   	                   	 + "/" + "ngg07_1.mp4";
	   	 	        } else {
	   	  	          path = Environment.getExternalStorageDirectory().getPath()
	   	                    + "/" + "ngg07_1.mp4";
	   	                    }
	   	             connection.scanFile(path, "video/mp4");
	   	       	}
	   	    };
	   	    this.mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save2() for entry 8; source and destination are both named ngg08_1.mp4.
	 */
	public void save8(){
	    if(android.os.Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(
	   				Environment.DIRECTORY_DOWNLOADS).getPath();
	   				}else{
	   				sdcard = Environment.getExternalStorageDirectory().getPath();
	   				}
	   			File f = new File(sdcard,"ngg08_1.mp4");
	   	    byte[] buf = new byte[1024];
	   	    int len;
	   	    try {
	   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
	       + "/" + "mp4_gokaku_nagoya_v1/ngg08_1.mp4";
	   	        
	   File file = new File(filename);
	   	        try (InputStream in = new FileInputStream(file);
	   	             OutputStream out = new FileOutputStream(f)) {
	   	            while ((len = in.read(buf)) > 0) {
	   	            out.write(buf, 0, len);
	   	            }
	   	        }
	   	    } catch (Exception e) {
	   	        saveFailed = true;
	   	        return;
	   	    }
	   	    
	   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	   	       @Override
	   	       public void onScanCompleted(String path, Uri uri) {
	   	             connection.disconnect();
	   	       }

	   	       @Override
	   	       public void onMediaScannerConnected() {
	   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	   	             	path = Environment.getExternalStoragePublicDirectory(
	   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	   	                   	 + "/" + "ngg08_1.mp4";
	   	 	        } else {
	   	  	          path = Environment.getExternalStorageDirectory().getPath()
	   	                    + "/" + "ngg08_1.mp4";
	   	                    }
	   	             connection.scanFile(path, "video/mp4");
	   	       	}
	   	    };
	   	    this.mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save2() for entry 9; source and destination are both named ngg09_1.mp4.
	 */
	public void save9(){
	    if(android.os.Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(
	   				Environment.DIRECTORY_DOWNLOADS).getPath();
	   				}else{
	   				sdcard = Environment.getExternalStorageDirectory().getPath();
	   				}
	   			
				File f = new File(sdcard,"ngg09_1.mp4");
	   	    byte[] buf = new byte[1024];
	   	    int len;
	   	    try {
	   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
	       + "/" + "mp4_gokaku_nagoya_v1/ngg09_1.mp4";
	   	        
	   File file = new File(filename);
	   	        try (InputStream in = new FileInputStream(file);
	   	             OutputStream out = new FileOutputStream(f)) {
	   	            while ((len = in.read(buf)) > 0) {
	   	            out.write(buf, 0, len);
	   	            }
	   	        }
	   	    } catch (Exception e) {
	   	        saveFailed = true;
	   	        return;
	   	    }
	   	    
	   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	   	       @Override
	   	       public void onScanCompleted(String path, Uri uri) {
	   	             connection.disconnect();
	   	       }

	   	       @Override
	   	       public void onMediaScannerConnected() {
	   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	   	             	path = Environment.getExternalStoragePublicDirectory(
	   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	   	                   	 + "/" + "ngg09_1.mp4";
	   	 	        } else {
	   	  	          path = Environment.getExternalStorageDirectory().getPath()
	   	                    + "/" + "ngg09_1.mp4";
	   	                    }
	   	             connection.scanFile(path, "video/mp4");
	   	       	}
	   	    };
	   	    this.mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save2() for entry 10; source and destination are both named ngg10_1.mp4.
	 */
	public void save10(){
	    if(android.os.Build.VERSION.SDK_INT >= 8){
				sdcard = Environment.getExternalStoragePublicDirectory(
	   				Environment.DIRECTORY_DOWNLOADS).getPath();
	   				}else{
	   				sdcard = Environment.getExternalStorageDirectory().getPath();
	   				}
	   			
				File f = new File(sdcard,"ngg10_1.mp4");
	   	    byte[] buf = new byte[1024];
	   	    int len;
	   	    try {
	   String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
	       + "/" + "mp4_gokaku_nagoya_v1/ngg10_1.mp4";
	   	        
	   File file = new File(filename);
	   	        try (InputStream in = new FileInputStream(file);
	   	             OutputStream out = new FileOutputStream(f)) {
	   	            while ((len = in.read(buf)) > 0) {
	   	            out.write(buf, 0, len);
	   	            }
	   	        }
	   	    } catch (Exception e) {
	   	        saveFailed = true;
	   	        return;
	   	    }
	   	    
	   	    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	   	       MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	   	       @Override
	   	       public void onScanCompleted(String path, Uri uri) {
	   	             connection.disconnect();
	   	       }

	   	       @Override
	   	       public void onMediaScannerConnected() {
	   	             if (android.os.Build.VERSION.SDK_INT >= 8) {
	   	             	path = Environment.getExternalStoragePublicDirectory(
	   	                	Environment.DIRECTORY_DOWNLOADS).getPath()
	   	                   	 + "/" + "ngg10_1.mp4";
	   	 	        } else {
	   	  	          path = Environment.getExternalStorageDirectory().getPath()
	   	                    + "/" + "ngg10_1.mp4";
	   	                    }
	   	             connection.scanFile(path, "video/mp4");
	   	       	}
	   	    };
	   	    // As in every save method, the scan finishes asynchronously, possibly after the
	   	    // success dialog is already on screen.
	   	    this.mMediaScannerConnection.connect();
	}
	
	/**
	 * Shown after a save button press. A save whose copy failed sets saveFailed, and then this
	 * shows nothing.
	 */
	public void alert(){
		if (saveFailed) {
			// Clearing the flag here keeps one failed save from also suppressing the dialog for
			// later saves that succeed.
			saveFailed = false;
			return;
		}
		// ダイアログ生成
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		// ダイアログのタイトルを設定
		ad.setTitle("Information");
		// ダイアログのメッセージを設定
		ad.setMessage("動画を保存しました");
		// ダイアログの確認ボタンがクリックされた時の処理
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		// クリック時の処理。ここではLogに出力するだけ
		public void onClick(DialogInterface dialog, int which) {
		Log.d("AlertDialog", "Positive which :" + which);
		}
		});
		// ダイアログ生成
		ad.create();
		// ダイアログを表示
		ad.show();
	}
    
	/**
	 * Shown by the restricted adapter instead of playing or saving when a row other than the first
	 * is pressed; its message says an item purchase is needed, and OK only logs the button code.
	 */
	public void alert2(){
		// ダイアログ生成
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		// ダイアログのタイトルを設定
		ad.setTitle("Information");
		// ダイアログのメッセージを設定
		ad.setMessage("アイテムの購入が必要です");
		// ダイアログの確認ボタンがクリックされた時の処理
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		// クリック時の処理。ここではLogに出力するだけ
		public void onClick(DialogInterface dialog, int which) {
		Log.d("AlertDialog", "Positive which :" + which);
		}
		});
		// ダイアログ生成
		ad.create();
		// ダイアログを表示
		ad.show();
	}
    
    /**
     * Stores flag1 under MOUVIE, each branch writing the same number it tests, so flag1 = 4 stores
     * 4; values outside 1 to 10, such as the initial 0, write nothing, and MOUVIE keeps its
     * earlier value even though commit still runs.
     */
    public void record(){
    	
    	// commit() at the end writes synchronously, so the new value is saved before the play
    	// handler goes on to start Mouvie_goukaku7.
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	SharedPreferences.Editor editor = prefs.edit();

        if(flag1==1){
    		editor.putInt("MOUVIE", 1);
        }
        else if(flag1==2){
    		editor.putInt("MOUVIE", 2);
        }
        else if(flag1==3){
    		editor.putInt("MOUVIE", 3);
        }
        else if(flag1==4){
    		editor.putInt("MOUVIE", 4);
        }
        else if(flag1==5){
    		editor.putInt("MOUVIE", 5);
        }
        else if(flag1==6){
    		editor.putInt("MOUVIE", 6);
        }
        else if(flag1==7){
    		editor.putInt("MOUVIE", 7);
        }
        else if(flag1==8){
    		editor.putInt("MOUVIE", 8);
        }
        else if(flag1==9){
    		editor.putInt("MOUVIE", 9);
        }
        else if(flag1==10){
    		editor.putInt("MOUVIE", 10);
        }
        // コミット
        editor.commit();
    }
	
	/**
	 * Full list binding used when BUY_FLAG_GO7 is 1: every row can play and save its own entry.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		/**
		 * These view fields are shared by all rows and overwritten on each getView call, so they
		 * only ever refer to the row bound most recently.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * コンストラクタ
		 * 
		 * @param context
		 * @param items
		 */
		public ListAdapter(Context context, List<ItemBean> items) {

			// Resource id 0 is passed because getView below inflates R.layout.row itself and never
			// uses ArrayAdapter's own view creation.
			super(context, 0, items);

			// レイアウトインフレーター
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row;
			// Reuses a recycled row when the list offers one and inflates a new row only when
			// there is none.
			if (convertView == null) {
				// row.xmlをinflate
				row = mInflater.inflate(R.layout.row, null);
			} else {
				row = convertView;
			}

			// 実際に使用するデータを取り出す
			ItemBean item = getItem(position);

			// A null item leaves a reused row showing its previous text and listeners; with the
			// ten non-null items built in onCreate this branch always runs.
			if (item != null) {

				// listViewに表示する値のセット
				mTitle = (TextView) row.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) row.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) row.findViewById(R.id.detailButton);

				// A new listener is set on every bind, replacing the one left from the row's
				// earlier position, so a recycled row always acts on the position it now shows.
				mButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
					      // Maps the 0-based position to the row number: position 3 sets flag1 =
					      // 4, and record() then stores 4 under MOUVIE.
					      if (position+1 == 1){
					    	flag1 = 1;
							record();
					      }          
					      else if (position+1 == 2){
					    	flag1 = 2;
							record();
					      }
					      else if (position+1 == 3){
					    	flag1 = 3;
							record();
					      }
					      else if (position+1 == 4){
					    	flag1 = 4;
							record();
					      }
					      else if (position+1 == 5){
					    	flag1 = 5;
							record();
					      }
					      else if (position+1 == 6){
					    	flag1 = 6;
							record();
					      }
					      else if (position+1 == 7){
					    	flag1 = 7;
							record();
					      }
					      else if (position+1 == 8){
					    	flag1 = 8;
							record();
					      }
					      else if (position+1 == 9){
					    	flag1 = 9;
							record();
					      }
					      else if (position+1 == 10){
					    	flag1 = 10;
							record();
					      }
					      // Starts the player after the branches whether or not one matched; with
					      // exactly ten items, every position matches one of them.
					      Intent intent = new Intent(Gokaku7.this, Mouvie_goukaku7.class);
						  startActivity(intent);
					}

				});

				mButton2 = (Button) row.findViewById(R.id.detailButton2);

				// Same replacement rule as the play listener, so a recycled row saves the file for
				// its current position.
				mButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
					      // Position 0 calls save1(), which copies a packaged resource, while
					      // positions 1 to 9 call save2() to save10(), which copy files from the
					      // app's external files folder.
					      if (position+1 == 1){
					    	  save1();			    	                 
					      }
					      else if (position+1 == 2){
					    	  save2();			    	                 
					      }
					      else if (position+1 == 3){
					    	  save3();			    	                 
					      }
					      else if (position+1 == 4){
					    	  save4();			    	                 
					      }
					      else if (position+1 == 5){
					    	  save5();			    	                 
					      }
					      else if (position+1 == 6){
					    	  save6();			    	                 
					      }
					      else if (position+1 == 7){
					    	  save7();			    	                 
					      }
					      else if (position+1 == 8){
					    	  save8();			    	                 
					      }
					      else if (position+1 == 9){
					    	  save9();			    	                 
					      }
					      else if (position+1 == 10){
					    	  save10();			    	                 
					      }
					      // Runs after the save method returns. The copy runs on the UI thread, so
					      // the dialog appears once it finishes; alert() shows nothing if it failed.
					      alert();
					}

				});
			}
			return row;
		}
	}
	
	/**
	 * Restricted binding used when BUY_FLAG_GO7 is 0: only the first row can play or save, and
	 * every other row shows the purchase-needed dialog from alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * コンストラクタ
		 * 
		 * @param context
		 * @param items
		 */
		public ListAdapter2(Context context, List<ItemBean> items) {

			// Resource id 0 for the same reason as in ListAdapter: getView inflates R.layout.row
			// itself.
			super(context, 0, items);

			// レイアウトインフレーター
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row;
			// Reuses a recycled row when available, as ListAdapter does.
			if (convertView == null) {
				// row.xmlをinflate
				row = mInflater.inflate(R.layout.row, null);
			} else {
				row = convertView;
			}

			// 実際に使用するデータを取り出す
			ItemBean item = getItem(position);

			if (item != null) {

				// listViewに表示する値のセット
				mTitle = (TextView) row.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) row.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) row.findViewById(R.id.detailButton);

				// The listener is replaced on every bind, so a recycled row checks its own current
				// position and not the one it was first built for.
				mButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
					      // Only row 1 stores flag1 and opens the player; position 1 and above
					      // fall through to the dialog, so MOUVIE is not changed for them.
					      if (position+1 == 1){
					    	flag1 = 1;
							record();
					      Intent intent = new Intent(Gokaku7.this, Mouvie_goukaku7.class);
						  startActivity(intent);
					      }          
					      else {
					    	  alert2();						
							} 
					}

				});

				mButton2 = (Button) row.findViewById(R.id.detailButton2);

				mButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
					      // Row 1 saves through save1(), which copies the packaged resource and
					      // needs no file in the external files folder; alert() follows so a
					      // failed copy still shows nothing.
					      if (position+1 == 1){
					    	  save1();
					    	  alert();
					      }
					      else {
					    	  alert2();						
							}				    	                 
					}

				});
			}
			return row;
		}
	}

}
