/*
 * Shows twelve caption rows, each with a play button and a save button, and connects those buttons
 * to stored preferences, another activity and copies of mp4 files. onCreate picks the row adapter
 * from the BUY_FLAG_SP2 preference: with 0, ListAdapter2 lets only the first row play or save and
 * answers the other rows with a purchase-needed dialog; with 1, ListAdapter enables all twelve. A
 * play press puts the one-based row number in flag1, record() commits it under MOUVIE, and
 * Mouvie_spring2 is started. A save press runs the matching saveN, which copies vjcNN_1.mp4 into
 * shared storage and asks the media scanner to index it. alert() then reports the result, unless
 * saveN set saveFailed.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
 * ListActivity supplies the list view that setListAdapter fills; the save, alert and record
 * methods are reached from the adapters' click listeners through the enclosing activity instance.
 */
public class Spring2 extends ListActivity {

	/**
	 * Connection created by the latest saveN; each save replaces it, and the scanner client keeps
	 * its own reference for the disconnect, so this field only serves the connect() call right
	 * after creation.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the last file handed to the scanner, written inside onMediaScannerConnected; it
	 * equals sdcard plus the file name chosen by the same saveN.
	 */
	String path;
	/**
	 * Destination directory of the latest save: the public Downloads directory from API level 8
	 * on, otherwise the root of external storage.
	 */
	String sdcard;
	/**
	 * One-based number of the row whose play button was pressed last, set by the adapters just
	 * before record() reads it; 0 until the first press.
	 */
	private int flag1 = 0;
	/** Set by a saveN whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;

    /**
     * Builds the twelve rows, resets the MOUVIE preference and chooses the adapter; the back
     * button only finishes this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView installs the content, otherwise
		// Android throws, so this call has to stay above it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this activity is in front, the hardware volume keys adjust the music stream.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);
        final Button back_button = (Button)findViewById(R.id.back);
        back_button.setOnClickListener(new OnClickListener(){
    		public void onClick(View v){
       		 finish();
    		}
        });
        final ItemBean bean = new ItemBean();
        final ItemBean bean1 = new ItemBean();
        final ItemBean bean2 = new ItemBean();
        final ItemBean bean3 = new ItemBean();
        final ItemBean bean4 = new ItemBean();
        final ItemBean bean5 = new ItemBean();
        final ItemBean bean6 = new ItemBean();
        final ItemBean bean7 = new ItemBean();
        final ItemBean bean8 = new ItemBean();
        final ItemBean bean9 = new ItemBean();
        final ItemBean bean10 = new ItemBean();
        final ItemBean bean11 = new ItemBean();


        // Caption order matters: the bean at list position p is row p+1, whose play button stores
        // p+1 and whose save button calls save(p+1); for example bean5 sits at position 5 and maps
        // to save6 and vjc06_1.mp4.
        bean.setName("桜だと　ふん　綺麗じゃないか ");  //吹き出しの文言
        bean1.setName("この花を見ているとなんだか穏やかな気持ちになりやがる（戸惑い）");  //吹き出しの文言
        bean2.setName("花見？ ふん　くだらん！");  //吹き出しの文言
        bean3.setName("教えてやろう、花見とやらでも最強はこの俺だということを");  //吹き出しの文言
        bean4.setName("この俺に任せておけば、最もいい場所をとっておいてやるぞ（自信満々）");  //吹き出しの文言
        bean5.setName("貴様！もっといい場所はなかったのか！");  //吹き出しの文言
        bean6.setName("桜・・・　この美しい花は最強である俺にこそ相応しい");  //吹き出しの文言
        bean7.setName("この星を桜で埋め尽くしてやろう");  //吹き出しの文言
        bean8.setName("おい貴様！ゴミはきちんと持ち帰りやがれ！");  //吹き出しの文言
        bean9.setName("春・・・？なぜか知らんがこの俺の血が騒ぎやがる（にやり）");  //吹き出しの文言
        bean10.setName("見せてやるぞ・・・　とっておきの花見の芸をな・・・！");  //吹き出しの文言
        bean11.setName("春一番？ フッ 一番はこの俺だ！！");  //吹き出しの文言
 
        // Only the first row gets text for the second line; setUrl is never called on the other
        // beans.
        bean.setUrl("SAMPLE");
      
        
        // The order of adding defines positions 0 to 11, which every if-chain in the adapters
        // turns into row numbers 1 to 12.
        final List<ItemBean> list = new ArrayList<ItemBean>();
        list.add(bean);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        list.add(bean7);
        list.add(bean8);
        list.add(bean9);
        list.add(bean10);
        list.add(bean11);
        
        SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor2 = pref2.edit();

        // Every creation of this activity writes 1 under MOUVIE, so a value left by an earlier
        // play press does not survive reopening; commit writes synchronously before the flag below
        // is read.
        editor2.putInt("MOUVIE", 1);
        editor2.commit();
        
        // Reads the unlock state from the same default preferences; an absent key counts as 0, the
        // locked case.
        int flag5 = pref2.getInt("BUY_FLAG_SP2",0);
        
        // Only 0 and 1 are handled; any other stored value leaves the activity without an adapter,
        // so the list shows no rows.
        if(flag5 == 0){
        // Both adapters share the same bean list; they differ only in which rows react to their
        // buttons.
        setListAdapter(new ListAdapter2(getApplicationContext(), list));
        }else if(flag5 == 1){
            setListAdapter(new ListAdapter(getApplicationContext(), list));
        }
    }
    

    /**
     * Copies the bundled raw resource vjc01_1 to shared storage as vjc01_1.mp4, then starts a
     * media scan of the new file; it is the only save whose source is packaged with the app, so it
     * does not depend on the mp4_haru_vejita_v1 folder.
     */
    public void save1(){
		// getExternalStoragePublicDirectory exists from API level 8; earlier devices fall back to
		// the external storage root, and onMediaScannerConnected repeats the same choice so the
		// scanned path matches the written one.
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		// FileOutputStream creates the file or truncates an existing one with this name, so a
		// second save replaces the earlier copy.
		File file = new File(sdcard,"vjc01_1.mp4");
		
    	
    	// The stream is moved 1024 bytes at a time; a 2500-byte video takes reads of 1024, 1024
    	// and 452 bytes before read returns -1 and the loop ends.
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
    	// Opening the destination here creates or truncates it before any byte of the resource is
    	// read.
    	fos = new FileOutputStream(file);
    	Resources resources = getResources();
    	// A raw resource has no file path, so openRawResource provides it as a stream over the
    	// packaged bytes.
    	int resId = R.raw.vjc01_1;
        is = resources.openRawResource(resId);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        // Closes on the success path; the catch below closes only the streams that were opened,
        // since either may still be null.
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		// Any exception from opening, reading, writing or closing ends the save here: close
    		// errors are swallowed, saveFailed tells the next alert() to stay silent, and the
    		// return skips the media scan because no complete file exists to index.
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		// Scanning registers the copied file with the media store so gallery and video apps can
   		// list it. The callbacks arrive asynchronously after connect(), and each of them uses
   		// the connection this client created.
   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			// This field initializer runs while the anonymous client is constructed, so the
   			// connection exists, is bound to this client and is stored in the activity field
   			// before connect() is called; the client's own copy lets its callbacks reach the right
   			// connection even after a later save replaces the field.
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			// The callback parameter path shadows the activity field of the same name;
   			// disconnecting releases the scanner service once this one file has been indexed.
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			// Runs once the scanner service is bound; the rebuilt path equals the file written
   			// above, e.g. the Downloads directory plus "/vjc01_1.mp4" on API 8 and later.
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc01_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc01_1.mp4";
   				}
   				// Passing video/mp4 makes the media store classify the file as video.
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		// The field already holds the connection created by the client above.
   		mMediaScannerConnection.connect(); 	

    	
    }
    
    /**
     * Same copy-and-scan sequence as save1, but the source is vjc02_1.mp4 in the
     * mp4_haru_vejita_v1 folder under the app's own external download directory, so this save
     * succeeds only when that file is present there.
     */
    public void save2(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc02_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        // Because this line is inside the try, a null from getExternalFilesDir makes toString
        // throw a NullPointerException that the catch handles like any other failed copy.
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc02_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	// The source is opened first, so a missing source file throws before the destination is
    	// created, leaving any earlier shared copy of vjc02_1.mp4 untouched.
    	fos = new FileOutputStream(file);
        int len =0;
        // A zero-length source ends the loop at once and leaves an empty destination file, which
        // is still scanned.
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		// A missing source file, an unwritable destination and a null external files directory
    		// all end here and suppress the success dialog.
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			// Each saveN builds its own connection; pressing save on row 2 and then row 3 quickly
   			// leaves the row-3 connection in the activity field, while the row-2 client still
   			// disconnects the connection it kept.
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					// Must name the same directory and file name as the destination written above;
   					// changing one without the other would scan a path that was never written.
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc02_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc02_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		// Returns right after requesting the binding; the scan finishes later through the
   		// callbacks, after the caller has already shown its dialog.
   		mMediaScannerConnection.connect(); 	

    	
    }
   
    /**
     * Same steps as save2 for vjc03_1.mp4, called for the third row, list position 2.
     */
    public void save3(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc03_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        // Every save from save2 to save12 reads from this same folder; only the two-digit number
        // in the file name changes.
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc03_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc03_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc03_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		mMediaScannerConnection.connect(); 	

    	
    }
    
    /**
     * Same steps as save2 for vjc04_1.mp4, reached from the fourth row, list position 3.
     */
    public void save4(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc04_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc04_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			// As in save2, the client keeps the connection it created so onScanCompleted
   			// disconnects this save's own scan.
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc04_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc04_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		mMediaScannerConnection.connect(); 	

    	
    }
    
    /**
     * Same steps as save2 for vjc05_1.mp4, reached from the fifth row, list position 4.
     */
    public void save5(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc05_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc05_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		// A failure here sets saveFailed, so the dialog that follows this press is skipped.
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc05_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc05_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		mMediaScannerConnection.connect(); 	

    	
    }
    
    /**
     * Same steps as save2 for vjc06_1.mp4, reached from the sixth row, list position 5.
     */
    public void save6(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc06_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc06_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc06_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc06_1.mp4";
   				}
   				// Scans the same location sdcard pointed to when the copy was written, since both
   				// use the same API level test.
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		mMediaScannerConnection.connect();
    	
    }
    
    
    /**
     * Same steps as save2 for vjc07_1.mp4, reached from the seventh row, list position 6.
     */
    public void save7(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc07_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc07_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	// Opened only after the source stream exists, so a missing source never creates an empty
    	// vjc07_1.mp4.
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc07_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc07_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		mMediaScannerConnection.connect();
    	
    }
    
    
    /**
     * Same steps as save2 for vjc08_1.mp4, reached from the eighth row, list position 7.
     */
    public void save8(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc08_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        // The file name must match the one used for the destination and for the scan path further
        // down.
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc08_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc08_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc08_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		mMediaScannerConnection.connect();
    	
    }
    
    /**
     * Same steps as save2 for vjc09_1.mp4, reached from the ninth row, list position 8.
     */
    public void save9(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc09_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc09_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		// Returning here leaves mMediaScannerConnection holding whatever an earlier save
    		// stored.
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc09_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc09_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		mMediaScannerConnection.connect();
    	
    }
    
    /**
     * Same steps as save2 for vjc10_1.mp4, reached from the tenth row, list position 9.
     */
    public void save10(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc10_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        // From the tenth row on, the two-digit number reads 10, 11 and 12 instead of a zero-padded
        // single digit.
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc10_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc10_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc10_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		mMediaScannerConnection.connect();
    	
    }
    
    /**
     * Same steps as save2 for vjc11_1.mp4, reached from the eleventh row, list position 10.
     */
    public void save11(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc11_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc11_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc11_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc11_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		// Issued only after a complete copy; the callbacks then scan and disconnect on their own.
   		mMediaScannerConnection.connect(); 
    	
    }
    
    /**
     * Same steps as save2 for vjc12_1.mp4; the last row, position 11, is the highest position
     * ListAdapter maps to a save.
     */
    public void save12(){
		if (Build.VERSION.SDK_INT >= 8)
		{
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		}
		else
		{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		
		File file = new File(sdcard,"vjc12_1.mp4");
		
    	
    	byte[] buf = new byte[1024];
    	
    	FileOutputStream fos = null;
    	InputStream is = null;
    	try{
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1/vjc12_1.mp4";
    	File file2 = new File(path2);
    	is = new FileInputStream(file2);
    	fos = new FileOutputStream(file);
        int len =0;
        while((len = is.read(buf))>0){
        	fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
   
    	}catch(Exception e){
    		try { if (is != null) is.close(); } catch (Exception e2) { }
    		try { if (fos != null) fos.close(); } catch (Exception e2) { }
    		saveFailed = true;
    		return;
    	}
    	


   		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
   			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   			public void onScanCompleted(String path, Uri uri) {
   				connection.disconnect();
   			}
   			
   			public void onMediaScannerConnected() {
   				if (Build.VERSION.SDK_INT >= 8)
   				{
   					path = Environment.getExternalStoragePublicDirectory(
   							Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjc12_1.mp4";
   				}
   				else
   				{
   					path = Environment.getExternalStorageDirectory().getPath() + "/vjc12_1.mp4";
   				}
   				connection.scanFile(path, "video/mp4");
   			}
   		};
   		
   		// As in every save, the dialog shown by the caller may appear before this scan completes.
   		mMediaScannerConnection.connect();
    	
    }
    
    
    

    
    /**
     * Shown after a save button press, unless the copy failed. OK only logs the button index, and
     * the dialog closes when it is pressed.
     */
    public void alert(){
    	 // Resetting the flag before returning limits the suppression to the single press that
    	 // failed; the next successful save shows the dialog again.
    	 if (saveFailed) { saveFailed = false; return; }
    	 // Built with the activity rather than the application context, since a dialog needs an
    	 // activity window to attach to.
    	 AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	 ad.setTitle("Information");
    	 // The message reports that the video was saved.
    	 ad.setMessage("動画を保存しました");
    	 ad.setPositiveButton("OK",new DialogInterface.OnClickListener() {
    	  public void onClick(DialogInterface dialog, int which) {
    	   Log.d("AlertDialog", "Positive which :" + which);
    	   }
    	  });
    	 ad.create();
    	 ad.show();
    }
    
    /**
     * Shown by ListAdapter2 for rows 2 to 12; the message says an item purchase is required, and
     * nothing here changes BUY_FLAG_SP2 or starts a purchase.
     */
    public void alert2(){
    	 AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	 ad.setTitle("Information");
    	 ad.setMessage("アイテムの購入が必要です");
    	 ad.setPositiveButton("OK",new DialogInterface.OnClickListener() {
    	  public void onClick(DialogInterface dialog, int which) {
    	   Log.d("AlertDialog", "Positive which :" + which);
    	   }
    	  });
    	 ad.create();
    	 ad.show();
    }

    
    /**
     * Writes flag1 under MOUVIE: the seventh row's play button sets flag1 to 7, so MOUVIE becomes
     * 7 before Mouvie_spring2 starts.
     */
    public void record(){
      SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(this);

      SharedPreferences.Editor editor2 = pref2.edit();
      // The chain stores exactly flag1 for values 1 to 12; any other value, such as the initial 0,
      // puts nothing, and the commit below leaves MOUVIE unchanged.
      if(flag1 == 1){
   	   editor2.putInt("MOUVIE", 1); 	
    
      }else if(flag1 == 2){
   	   editor2.putInt("MOUVIE", 2);    	
      }else if(flag1 == 3){
   	   editor2.putInt("MOUVIE", 3);    	
      }else if(flag1 == 4){
   	   editor2.putInt("MOUVIE", 4);    	
      }else if(flag1 == 5){
   	   editor2.putInt("MOUVIE", 5);    	
      }else if(flag1 == 6){
   	   editor2.putInt("MOUVIE", 6);    	
      }else if(flag1 == 7){
   	   editor2.putInt("MOUVIE", 7);    	
      }else if(flag1 == 8){
   	   editor2.putInt("MOUVIE", 8);    	
      }else if(flag1 == 9){
   	   editor2.putInt("MOUVIE", 9);    	
      }else if(flag1 == 10){
   	   editor2.putInt("MOUVIE", 10);    	
      }else if(flag1 == 11){
   	   editor2.putInt("MOUVIE", 11);    	
      }else if(flag1 == 12){
   	   editor2.putInt("MOUVIE", 12);    	
      }

      // commit writes synchronously, so the value is stored before the caller goes on to
      // startActivity.
      editor2.commit();
    }
    
    /**
     * カスタムアダプタはBaseAdapterを継承する
     * または、既に実装されているアダプタを元に作成する
     *
     * ArraryAdapterは、リストに項目を追加・削除・クリアする際に便利なメソッドを持っている。
     */
    class ListAdapter extends ArrayAdapter<ItemBean> {
        // レイアウト設定用のインフレータ
        private LayoutInflater mInflater;

        /**
         * コンストラクタ
         *
         * @param context コンテキスト
         * @param objects 項目を表すItemBeanのリスト
         */
        public ListAdapter(Context context, List<ItemBean> objects) {
            // 既に実装されているアダプタのコンストラクタを利用して、カスタムアダプタを作る
            super(context, 0, objects);
            // Inflaterはxmlファイルからレイアウトを生成するためのもの
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        /**
         * リストの項目ひとつひとつを生成するメソッド
         *
         * @param position 何番目の項目かを示す数
         * @param convertView 前の処理で作られたViewがあれば再利用できる
         * @param parent 生成されるViewの親
         *
         * @return 生成されたView（前の処理を引き継いでいれば再利用できる）
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

    
            // A recycled row from the ListView is reused as it is; only a null convertView is
            // inflated, so scrolling does not inflate a new layout for every row.
            if (convertView == null) {
                // row.xmlからレイアウトを生成する
                convertView = mInflater.inflate(R.layout.row, null);
            }

            // 表示すべきデータの取得
            final ItemBean item = getItem(position);

            // The null check skips binding for a null entry, returning the view with whatever a
            // recycled row last showed.
            if (item != null) {
                // 一覧のタイトルにあたるTextViewの取得と設定
                TextView title = (TextView)convertView.findViewById(R.id.nameText);
                title.setText(item.getName());
                
                TextView title2 = (TextView)convertView.findViewById(R.id.nameText2);
                // The second line shows the bean's url value; only the first bean has one set.
                title2.setText(item.getUrl());            

                // ボタンの制御は、カスタムアダプタ側に処理がある
                Button button = (Button)convertView.findViewById(R.id.detailButton);
                // A new listener is attached on every bind, replacing the one from the row this
                // view showed before, so a recycled view never acts for its old position.
                button.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                    	// Each branch sets flag1 to position + 1; e.g. position 4 gives flag1 5
                    	// and then MOUVIE 5.
                    	if(position + 1 == 1){
                    		flag1 = 1;
                    		record();
                    	}else if(position + 1 == 2){
                    		flag1 = 2;
                    		record();
                    	}else if(position + 1 == 3){
                    		flag1 = 3;
                    		record();
                    	}else if(position + 1 == 4){
                    		flag1 = 4;
                    		record();
                    	}else if(position + 1 == 5){
                    		flag1 = 5;
                    		record();
                    	}else if(position + 1 == 6){
                    		flag1 = 6;
                    		record();
                    	}else if(position + 1 == 7){
                    		flag1 = 7;
                    		record();
                    	}else if(position + 1 == 8){
                    		flag1 = 8;
                    		record();
                    	}else if(position + 1 == 9){
                    		flag1 = 9;
                    		record();
                    	}else if(position + 1 == 10){
                    		flag1 = 10;
                    		record();
                    	}else if(position + 1 == 11){
                    		flag1 = 11;
                    		record();
                    	}else if(position + 1 == 12){
                    		flag1 = 12;
                    		record();
                    	}
 
                       // Started for every row, after record() has committed the row number.
                       Intent intent = new Intent(Spring2.this, Mouvie_spring2.class);
                       startActivity(intent);
                    }
                });
                
                Button button2 = (Button)convertView.findViewById(R.id.detailButton2);
                button2.setOnClickListener(new OnClickListener() {
                  public void onClick(View v) {
                  	// Position p calls save(p+1): position 0 copies the bundled resource,
                  	// positions 1 to 11 copy from the downloaded folder.
                  	if(position + 1 == 1){
                  		save1();
                  	}else if(position + 1 == 2){
                  		save2();
                  	}else if(position + 1 == 3){
                  		save3();
                  	}else if(position + 1 == 4){
                  		save4();
                  	}else if(position + 1 == 5){
                  		save5();
                  	}else if(position + 1 == 6){
                  		save6();
                  	}else if(position + 1 == 7){
                  		save7();
                  	}else if(position + 1 == 8){
                  		save8();
                  	}else if(position + 1 == 9){
                  		save9();
                  	}else if(position + 1 == 10){
                  		save10();
                  	}else if(position + 1 == 11){
                  		save11();
                  	}else if(position + 1 == 12){
                  		save12();
                  	}
                  	
                  	// The dialog appears after every save button press whose copy succeeded, once
                  	// the copy step and the scan request have been issued. The scan itself may
                  	// still be running.
                  	alert();
                  }
              });

            }

            // Returned whether or not the item was null, so the ListView always gets a view back.
            return convertView;
        }
    }
    
    /**
     * Locked variant used when BUY_FLAG_SP2 is 0: every row shows its caption, but only the first
     * row's buttons play or save, and the other rows show alert2.
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
        // レイアウト設定用のインフレータ
        private LayoutInflater mInflater;
        /**
         * These four fields hold the views of the most recently bound row only, since each getView
         * overwrites them; the click listeners work from the captured position, not from these
         * fields.
         */
        private Button mButton;
        private Button mButton2;
        private TextView mTitle;
        private TextView mTitle2;
        

        /**
         * Resource id 0 is passed because getView inflates row.xml itself and never uses
         * ArrayAdapter's default layout.
         */
        public ListAdapter2(Context context, List<ItemBean> objects) {
            // 既に実装されているアダプタのコンストラクタを利用して、カスタムアダプタを作る
            super(context, 0, objects);
            // Inflaterはxmlファイルからレイアウトを生成するためのもの
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        
        /**
         * Binds captions the same way as ListAdapter; only the click handling differs.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // row.xmlからレイアウトを生成する
                convertView = mInflater.inflate(R.layout.row, null);
            }

            // 表示すべきデータの取得
            final ItemBean item = getItem(position);

            if (item != null) {
                mTitle = (TextView)convertView.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                
                mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());            

                // ボタンの制御は、カスタムアダプタ側に処理がある
                mButton = (Button)convertView.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                    	// Only position 0 plays: it records 1 and starts Mouvie_spring2; position
                    	// 3, for example, shows alert2 and leaves MOUVIE as it was.
                    	if(position + 1 == 1){
                    		flag1 = 1;
                    		record();

                    		Intent intent = new Intent(Spring2.this, Mouvie_spring2.class);
                    		startActivity(intent);
                    	}else{
                    		alert2();
                    		}
                    }
                });
                
                mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new OnClickListener() {
                  public void onClick(View v) {
                  	// Only the first row saves, through save1's bundled resource; alert follows
                  	// save1 directly, so a failed copy is suppressed as in ListAdapter.
                  	if(position + 1 == 1){
                  		save1();
                  		alert();
                  	}else{
                  		alert2();
                  		}
                    }
                });

            }

            // Returned for every position, locked or not, so the locked rows still appear with
            // their captions.
            return convertView;
        }
    }
}
