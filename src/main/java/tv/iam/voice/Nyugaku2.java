/*
 * Shows twelve voice lines in a list. Each row has a play button and a save button, and the list
 * runs in one of two modes chosen by the stored BUY_FLAG35 value. ListAdapter2 leaves only the
 * first row usable and answers the other rows with a purchase-required dialog, while ListAdapter
 * enables all twelve rows. A play tap stores the row number under MOUVIE through flag1 and
 * record(), then starts Mouvie_nyugaku2. A save tap calls the matching saveN, which copies an mp4
 * into the Downloads folder and asks the media scanner to index it, and then calls alert(). The
 * saveFailed field carries a copy failure from the save to that alert() call, so the two must run
 * in that order.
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

public class Nyugaku2 extends ListActivity {
	/**
	 * Destination directory of the last save. Every saveN recomputes it before building its
	 * destination File, so a stale value from an earlier save is never used.
	 */
	String sdcard;
	/**
	 * Full path of the file being scanned. Each scanner client writes it in
	 * onMediaScannerConnected just before calling scanFile, so with overlapping saves it holds
	 * whichever path was written last.
	 */
	String path;
	/**
	 * Connection of the most recent save. Each saveN replaces it while building its client and
	 * calls connect() on it straight away, so at that call it is always the connection of the
	 * client just built.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number, from 1 to 12, of the last play tap. The tap handler sets it just before record()
	 * reads it, and it starts at 0, for which record() writes nothing.
	 */
	private int flag1 = 0;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;
	
	/**
	 * Builds the screen, fills the twelve rows, resets MOUVIE to 1, and picks the adapter from
	 * BUY_FLAG35.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Window features must be requested before setContentView, which is why this call comes
		 // first. Requesting one afterwards raises a runtime exception.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 // The hardware volume keys then adjust the music stream on this screen, the stream that
		 // media playback uses, rather than the ringer.
		 setVolumeControlStream(AudioManager.STREAM_MUSIC);
		 setContentView(R.layout.main);
		 
		 // The back button in the main layout closes this activity and returns to the screen that
		 // started it.
		 Button button = (Button)findViewById(R.id.back);
	     button.setOnClickListener(new OnClickListener(){
	    	  public void onClick(View v) {
	    		  finish();
	    	  }
	     });
	     
	     //リスト表示文字をセットして表示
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

	     // The order of these names is the row order. Row n, counted from 1, pairs with saveN and
	     // with the file vjnNN_1.mp4, so reordering them breaks that pairing.
	     item1.setName("入学おめでとうそれぐらいは言っておいてやる");
	     item2.setName("新入生か、せいぜい思い切り楽しむんだな");
	     item3.setName("いいか！何かあったらすぐにこの俺に言うんだぞ！");
	     item4.setName("新入学、貴様の新しい門出というわけか");
	     item5.setName("新入生、ピカピカの・・・というやつだな");
	     item6.setName("新入社か、よくやったじゃないか褒めてやる");
	     item7.setName("貴様の力でどこまでできるか、精々あがいてみるんだな");
	     item8.setName("この俺の部下にふさわしいか、楽しみにしているぞ");
	     item9.setName("新入社員か、これで貴様も我が戦闘員の一員というわけだ");
	     item10.setName("新入社員か、当然貴様も最強を目指すのだろう？");
	     item11.setName("新入社か、フッ　不安など無用だ");
	     item12.setName("そのスーツとかいう戦闘服、なかなか様になっているじゃないか");

	     
	     // Only the first item gets a second-line value, and the adapters show it in nameText2.
	     // Every other row shows whatever getUrl returns for an item whose url was never set.
	     item1.setUrl("SAMPLE");

	     // List position p, counted from 0, becomes row p+1 in both adapters' click handlers.
	     List<ItemBean> listItems = new ArrayList<ItemBean>();
		 listItems.add(item1);
		 listItems.add(item2);
		 listItems.add(item3);
		 listItems.add(item4);
		 listItems.add(item5);
		 listItems.add(item6);
		 listItems.add(item7);
		 listItems.add(item8);
		 listItems.add(item9);
		 listItems.add(item10);
		 listItems.add(item11);
		 listItems.add(item12);
		 // Set SharedPreferences
		 SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		 // MOUVIE is set to 1 every time this screen is created. Until a play tap changes it
		 // through record(), the stored value is therefore 1.
		 Editor ed = pref.edit();
		 ed.putInt("MOUVIE",1);
		 // commit writes synchronously, so the value is stored before the BUY_FLAG35 read below
		 // and before any tap.
		 ed.commit();
		 
		 // An absent key reads as 0, so a device with nothing stored gets the locked adapter.
		 int i = pref.getInt("BUY_FLAG35", 0);
		 
		 // Only 0 and 1 are handled. Any other stored value sets no adapter, and the list then
		 // shows no rows.
		 if(i == 0){				 
			 setListAdapter(new ListAdapter2(getApplicationContext(), listItems));
		 }else if(i == 1){
			 setListAdapter(new ListAdapter(getApplicationContext(), listItems));
		 }
	}
	
	public void save1(){
		// getExternalStoragePublicDirectory exists only from API level 8. Older devices fall back
		// to the root of external storage.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream creates this file or truncates an existing one, so saving twice
		// overwrites the earlier copy.
		File data2 = new File(sdcard, "vjn01_1.mp4");
        
        // The copy works in 1 KB chunks. For example, a 2500-byte resource is written as 1024,
        // 1024 and 452 bytes, and then read returns -1 and the loop ends.
        byte[] b = new byte[1024];
        int readBytes = -1;
        
        // Any exception while opening, reading or writing is caught. The method then returns
        // before the scan below, and alert() shows nothing.
        try {
        	// Here the output is opened before the raw resource. Both streams are closed in
        	// reverse order when the block exits, whether normally or by an exception.
        	try (FileOutputStream outStream = new FileOutputStream(data2);
        			InputStream is = Nyugaku2.this.getResources().openRawResource(R.raw.vjn01_1)) {
        	for(;;){
    			readBytes = is.read(b);
    			// read returns -1 at end of stream. It cannot return 0 here because the buffer is
    			// not empty, so the check only ever ends the copy at the true end.
    			if(readBytes <= 0){
    				break;
    			}
    			outStream.write(b, 0, readBytes);
    		}
        	}
		} catch (Exception e) {
        	// The flag stays set until the next alert() call reads it and clears it.
        	saveFailed = true;
        	return;
		}
		// The anonymous client's field initializer runs while the client is being built. It
		// creates a connection bound to this client and stores it both in the client's own field
		// and in mMediaScannerConnection, which is what the connect() call below relies on.
		MediaScannerConnectionClient client =
			    new MediaScannerConnectionClient() {
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			            // All save methods share mMediaScannerConnection, and each call replaces
			            // it. The disconnect acts on this client's own connection instead.
			            connection.disconnect();
			        }
			 
			        @Override
			        public void onMediaScannerConnected() {
			        	// The path is rebuilt the same way as the destination above, so the scan
			        	// targets the file just written.
			        	if (android.os.Build.VERSION.SDK_INT >= 8) {
			    			path = Environment.getExternalStoragePublicDirectory(
			    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn01_1.mp4";
			    		} else {
			    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn01_1.mp4";
			    		}
			            // scanFile needs a live connection, which is why it is called from this
			            // callback and not right after connect().
			            connection.scanFile(path, "video/mp4");
			        }
			    };
			// connect() returns at once, and scanning happens later through the callbacks. The
			// method and the alert() after it therefore finish before the scan does.
			mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save1 for vjn02_1.mp4. The source here is a file expected under the app's
	 * external files Downloads directory, in mp4_nyugaku_vejita_v1. The input is opened before
	 * the output, so if the source is absent no vjn02_1.mp4 is created.
	 */
	public void save2(){
		// The destination is chosen the same way as in save1; only the file name differs.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn02_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	// getExternalFilesDir returns null when external storage is unavailable. The toString
        	// call then throws, the catch below sets saveFailed, and no dialog follows.
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn02_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		// This loop ends on -1 as in save1. A zero-length source produces an empty
        		// destination file and still counts as a successful save.
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        // Same client pattern as in save1: the initializer stores the new connection in
		        // both places before the connect() at the end of the method.
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn02_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn02_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 3. The source is mp4_nyugaku_vejita_v1/vjn03_1.mp4 under the
	 * app's external files Downloads directory, and the copy goes to vjn03_1.mp4 in the public
	 * Downloads folder.
	 */
	public void save3(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn03_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn03_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn03_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn03_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 4, copying vjn04_1.mp4 from the app's mp4_nyugaku_vejita_v1
	 * folder and then scanning the copy.
	 */
	public void save4(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn04_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn04_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn04_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn04_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}public void save5(){
		
		// save5 is declared on the line before this one. It repeats the save2 steps for row 5,
		// with vjn05_1.mp4 as both the source name and the destination name.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn05_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn05_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn05_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn05_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 6, file vjn06_1.mp4. A missing source sets saveFailed and skips
	 * the scan.
	 */
	public void save6(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn06_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn06_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn06_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn06_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 7, file vjn07_1.mp4.
	 */
	public void save7(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn07_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn07_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn07_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn07_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 8, file vjn08_1.mp4.
	 */
	public void save8(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn08_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn08_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn08_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn08_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 9, file vjn09_1.mp4.
	 */
	public void save9(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn09_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn09_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn09_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn09_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 10, file vjn10_1.mp4. Both the source path and the scanned path
	 * use the two-digit name.
	 */
	public void save10(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn10_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn10_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn10_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn10_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 11, file vjn11_1.mp4.
	 */
	public void save11(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn11_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn11_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn11_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn11_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	
	/**
	 * Same steps as save2 for row 12, file vjn12_1.mp4, the last row of the list.
	 */
	public void save12(){
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File destFile = new File(sdcard, "vjn12_1.mp4");
        
        byte[] buffer = new byte[1024];
        int size = -1;
        
        try {
        	String filePath = this.getExternalFilesDir(
        			Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_nyugaku_vejita_v1/vjn12_1.mp4";
        	File sourceFile = new File(filePath);
        	try (InputStream input = new FileInputStream(sourceFile);
        			FileOutputStream out = new FileOutputStream(destFile)) {
        	for(;;){
        		size = input.read(buffer);
        		if(size <= 0){
        			break;
        		}
        		out.write(buffer, 0, size);
        	}
        	}
        } 	catch (Exception e) {
        		saveFailed = true;
        		return;
        	}
	    MediaScannerConnectionClient client =
		    new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }
		 
		        @Override
		        public void onMediaScannerConnected() {
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
		    			path = Environment.getExternalStoragePublicDirectory(
		    					Environment.DIRECTORY_DOWNLOADS).getPath() + "/vjn12_1.mp4";
		    		} else {
		    			path = Environment.getExternalStorageDirectory().getPath() + "/vjn12_1.mp4";
		    		}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		mMediaScannerConnection.connect();
	}
	

	/**
	 * Shows "video saved" after a save button tap. It shows nothing when the save's copy
	 * failed.
	 */
	public void alert() {
		// Clearing the flag here means one failed save suppresses only its own dialog. Without the
		// reset, every later successful save would also show nothing.
		if (saveFailed) { saveFailed = false; return; }
		// ダイアログのインスタンスを生成
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		// ダイアログの設定
		builder.setTitle("Information");  //タイトルを設定
		builder.setMessage("動画を保存しました");  //メッセージを設定
		
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The OK button only logs the index of the button pressed. The dialog closes
				// itself when any of its buttons is tapped.
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		
		// ダイアログの作成と表示
		builder.create();
		// show() builds the dialog from the builder's settings and displays it.
		builder.show();
	}
	
	/**
	 * Shown by the locked adapter for every row after the first, on both the play button and the
	 * save button.
	 */
	public void alert2() {
		// ダイアログのインスタンスを生成
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		// ダイアログの設定
		builder.setTitle("Information");  //タイトルを設定
		builder.setMessage("アイテムの購入が必要です");  //メッセージを設定
		
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		
		// ダイアログの作成と表示
		builder.create();
		builder.show();
	}
	
	/**
	 * Copies flag1 into MOUVIE when it is between 1 and 13. For example, flag1 = 7 stores MOUVIE =
	 * 7. Any other value, including the initial 0, leaves the stored value unchanged, though
	 * commit still runs. The adapters here set flag1 only to values from 1 to 12.
	 */
	public void record(){
	    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
	    Editor ed = pref.edit();
	    if (flag1 == 1) {
	      ed.putInt("MOUVIE",1);
	    }else if (flag1 == 2) {
	      ed.putInt("MOUVIE",2);
	    }else if (flag1 == 3) {
	      ed.putInt("MOUVIE",3);
	    }else if (flag1 == 4) {
	      ed.putInt("MOUVIE",4);
	    }else if (flag1 == 5) {
	      ed.putInt("MOUVIE",5);
	    }else if (flag1 == 6) {
	      ed.putInt("MOUVIE",6);
	    }else if (flag1 == 7) {
	      ed.putInt("MOUVIE",7);
	    }else if (flag1 == 8) {
	      ed.putInt("MOUVIE",8);
	    }else if (flag1 == 9) {
	      ed.putInt("MOUVIE",9);
	    }else if (flag1 == 10) {
	      ed.putInt("MOUVIE",10);
	    }else if (flag1 == 11) {
	      ed.putInt("MOUVIE",11);
	    }else if (flag1 == 12) {
	      ed.putInt("MOUVIE",12);
	    }else if (flag1 == 13) {
		  ed.putInt("MOUVIE",13);
		}
	    ed.commit();
	}
	
	/**
	 * Adapter for the locked mode. Only position 0 plays or saves, and every other row shows the
	 * purchase-required dialog.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			// Passing 0 as the layout resource is workable only because getView below inflates the
			// row layout itself.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			
			// A recycled row view is reused as is. The texts and both listeners are set again
			// below, so nothing from its earlier row remains in effect.
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean data = this.getItem(position);

			// For a null item the view is returned without any binding, so a recycled view would
			// keep its earlier row's texts and listeners.
			if (data != null) {

				// Set the text
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(data.getName());

				// Set the text
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				// Only the first row has a url set, so it shows SAMPLE here.
				mTitle2.setText(data.getUrl());

				// Set the detail  
				mButton = (Button) view.findViewById(R.id.detailButton);
				// position is final and captured by the listener, so each row's handler acts on
				// its own row. Setting a new listener replaces the one a recycled view carried.
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// position counts from 0, so position + 1 is the row number. Row 1 is
						// position 0.
						if ((position + 1) == 1) {
							flag1 = 1;
							record();
							//SubActivityを呼び出して前面表示
							Intent sample04_1SubIntent =new Intent(Nyugaku2.this, Mouvie_nyugaku2.class);
							startActivity(sample04_1SubIntent);
						} else {
							alert2();
						}
					
					}
				});
				// Set the button2
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// Row 1 saves and then shows alert(). This order lets alert() see a failure
				// flagged by save1.
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if ((position + 1) == 1) {
							save1();
							alert();
						} else {
							alert2();
						}
					}
				});
			}

			return view;
		}

		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
	}
	
	/**
	 * Adapter for the unlocked mode. Every row plays or saves its own clip by row number.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean data = this.getItem(position);

			if (data != null) {

				// Set the text
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(data.getName());

				// Set the text
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(data.getUrl());

				// Set the detail  
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Row numbers map one-to-one onto flag1. For example, a tap on the third
						// row has position 2, so position + 1 is 3, flag1 becomes 3, and record()
						// stores MOUVIE = 3.
						if ((position + 1) == 1) {
							flag1 = 1;
							record();
						}else if ((position + 1) == 2) {
							flag1 = 2;
							record();
						}else if ((position + 1) == 3) {
							flag1 = 3;
							record();
						}else if ((position + 1) == 4) {
							flag1 = 4;
							record();
						}else if ((position + 1) == 5) {
							flag1 = 5;
							record();
						}else if ((position + 1) == 6) {
							flag1 = 6;
							record();
						}else if ((position + 1) == 7) {
							flag1 = 7;
							record();
						}else if ((position + 1) == 8) {
							flag1 = 8;
							record();
						}else if ((position + 1) == 9) {
							flag1 = 9;
							record();
						}else if ((position + 1) == 10) {
							flag1 = 10;
							record();
						}else if ((position + 1) == 11) {
							flag1 = 11;
							record();
						}else if ((position + 1) == 12) {
							flag1 = 12;
							record();
						}
						//SubActivityを呼び出して前面表示
						Intent sample04_1SubIntent =new Intent(Nyugaku2.this, Mouvie_nyugaku2.class);
						startActivity(sample04_1SubIntent);
					}
				});
				// Set the button2
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Row n calls saveN. For example, position 9 is row 10 and calls save10.
						if ((position + 1) == 1) {
							save1();
						}else if ((position + 1) == 2) {
							save2();
						}else if ((position + 1) == 3) {
							save3();
						}else if ((position + 1) == 4) {
							save4();
						}else if ((position + 1) == 5) {
							save5();
						}else if ((position + 1) == 6) {
							save6();
						}else if ((position + 1) == 7) {
							save7();
						}else if ((position + 1) == 8) {
							save8();
						}else if ((position + 1) == 9) {
							save9();
						}else if ((position + 1) == 10) {
							save10();
						}else if ((position + 1) == 11) {
							save11();
						}else if ((position + 1) == 12) {
							save12();
						}
						// Shown for every row whose save did not fail, including a position outside
						// 1..12 where no save ran.
						alert();
					}
				});
			}

			return view;
		}

		/**
		 * As in ListAdapter2, these hold only the views of the row bound most recently, because
		 * every getView call reassigns them.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
	}
}
