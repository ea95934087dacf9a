/*
 * Lists fifteen video clips, each row with a play button and a save button, and uses a purchase
 * flag in the default shared preferences to decide which rows work. onCreate builds the rows and
 * picks ListAdapter when BUY_FLAG_TU7 is 1 or ListAdapter2 when it is 0. A play click stores the
 * row's 1-based clip number under "MOUVIE" through flag1 and record(), then starts Mouvie_tu7. A
 * save click runs the matching saveN, which copies an mp4 into the public Downloads directory and
 * asks the media scanner to index it. alert() then reports the result. saveFailed is the state
 * shared between saveN and alert, so saveN must run first.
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

public class  Tuyu7 extends ListActivity {
	/**
	 * Clip number (1 to 15) of the last play click, set by the adapters' play listeners just
	 * before they call record(). It is 0 until the first click.
	 */
	private int flag1 = 0;
	/**
	 * Scanner connection created by the most recent saveN. Each save overwrites it, and connect()
	 * is called through it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination directory for a copy. Every saveN recomputes it before building the target File.
	 */
	String sdcard;
	/**
	 * Full path handed to the scanner, written inside onMediaScannerConnected of whichever client
	 * has just connected.
	 */
	String path;
	/**
	 * Set to true by any saveN whose copy throws, and read and cleared by alert(). It tells
	 * alert() to skip the success dialog.
	 */
	private boolean saveFailed = false;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws, so
        // this order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // While this activity is in front, the hardware volume keys adjust the music stream, which
        // is the one video playback uses.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);
        
        // The back button only finishes this activity and returns to the screen below it in the
        // task.
        Button button = (Button) findViewById(R.id.back);
		button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		// One bean per clip. A bean's list position i stands for clip i+1, and that number selects
		// both the saveN method and the MOUVIE value.
		ItemBean item = new ItemBean();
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
		// Row titles as shown in the list. Only the first bean also gets a URL, so the second text
		// view of every other row shows whatever getUrl returns for an unset bean.
		item.setName("雨嫌なんだがん");
		item2.setName("雨はよ止まんかやぁ");
		item3.setName("髪型が決まらんもんでかんわ");
		item4.setName("雨の日の紫陽花はめちゃんこ綺麗じゃんね");
		item5.setName("テルテル坊主作ってきたでそろそろ止むと思うんだてぇ");
		item6.setName("この傘お気に入りなんだがん。だもんではよ使いたいわぁ");
		item7.setName("長靴履いて出かけよまい");
		item8.setName("わー虹でら綺麗じゃん");
		item9.setName("洗濯物干しっぱなしで出てきちゃったがー");
		item10.setName("梅雨だもんでかんわ");
		item11.setName("はよ梅雨開けんかやぁ");
		item12.setName("梅雨なのに晴れた日って特別な感じしん？");
		item13.setName("虹とかかかっとったらでら最高じゃん");
		item14.setName("晴れたら遊びに行こまい");
		item15.setName("雨で髪決まらんもんであんまこっち見んでよ");
		item.setUrl("SAMPLE");
		// The order of these add calls fixes the position-to-clip mapping used by both adapters.
		// Reordering them changes which clip a row plays and saves.
		List<ItemBean> list = new ArrayList<ItemBean>();		
		list.add(item);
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
	
		// MOUVIE is reset to 1 on every create, so until a play click the stored selection is the
		// first clip. commit() writes synchronously before the purchase flag is read.
		SharedPreferences prefsch = PreferenceManager.getDefaultSharedPreferences(this);
		Editor editor = prefsch.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		// A missing key reads as 0, which selects the restricted adapter. Any stored value other
		// than 0 or 1 matches neither branch, so no adapter is set and the list stays empty.
		int buyflag = prefsch.getInt("BUY_FLAG_TU7", 0);
		if (buyflag==0) {
			//0ならダウンロード不可
			setListAdapter(new ListAdapter2(getApplicationContext(), list));
		}else if (buyflag==1){
			//1ならダウンロード可能
			setListAdapter(new ListAdapter(getApplicationContext(), list));
		}
        
    }
	
	/**
	 * Copies clip 1 from the bundled raw resource ngtu01_1, not from the downloaded folder that
	 * save2 to save15 read. Clip 1 can therefore be saved even before anything is downloaded. It
	 * runs on the caller's thread, which for the list buttons is the UI thread, and blocks until
	 * the copy ends.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory exists only from API level 8. Older devices fall back
		// to the root of external storage.
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		// FileOutputStream truncates an existing file of the same name, so saving the same clip
		// twice overwrites the earlier copy.
		File file = new File(sdcard , "ngtu01_1.mp4");
		// Copies in 1024-byte chunks. For a 2500-byte source, the reads return 1024, 1024 and 452,
		// then -1 ends the loop.
		byte[] buf = new byte[1024];
		int len;
		try {
		// try-with-resources closes both streams even if a read or write throws. An exception
		// thrown while closing also reaches the outer catch.
		try (OutputStream out = new FileOutputStream(file);
			InputStream in = getResources().openRawResource(R.raw.ngtu01_1)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
		}
		
		} catch(Exception e) {
			// Any failure, such as an unwritable directory, sets the flag and skips the scan. The
			// caller learns of it only through saveFailed in alert().
			saveFailed = true;
			return;
		}
		// This point is reached only when the copy succeeded. On any exception the catch above
		// sets saveFailed and returns, so no scan is requested.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			// This field initializer runs while the anonymous client is being constructed. The
			// connection therefore exists, and is stored in mMediaScannerConnection, before
			// connect() is called below. Here `this` is the client, so the scanner's callbacks
			// come back to it.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        // Rebuilds the same directory choice as the copy, so the scanned path names the
		        // file that was just written.
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu01_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu01_1.mp4" ;
		         }
	            // The explicit video/mp4 type is passed to the scanner along with the path;
	            // onScanCompleted follows once the file has been indexed.
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Disconnecting after the single scan releases the scanner service binding. Each
				// client scans exactly one file.
				connection.disconnect();
				
			}
			
		};
		// The callbacks use the connection their client created, not this field.
		// connect() returns at once. The scan starts when onMediaScannerConnected is called.
		mMediaScannerConnection.connect();
	
	}
	
	/**
	 * Clip 2. The copy and scan steps match save1, but the source is mp4_tu_nagoya_v1/ngtu02_1.mp4
	 * under the app's own external Downloads files directory. That file must already be there, or
	 * the copy fails and sets saveFailed.
	 */
	public void save2(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu02_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		// getExternalFilesDir can return null when external storage is unavailable. The toString
		// call then throws inside the try, so the case ends as a normal failure with saveFailed
		// set. This local path hides the field path, which is set only later in the scanner
		// callback.
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu02_1.mp4";
        final File f = new File(path);
        // The input is opened first. If the source is missing, FileInputStream throws before the
        // destination stream is created, so no empty target file is made.
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		// Same one-shot scanner client as in save1, naming ngtu02_1.mp4 in the public directory.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu02_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu02_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		// connect() returns at once, and the scan starts when onMediaScannerConnected is called.
		mMediaScannerConnection.connect();
	
	}
	/**
	 * Clip 3. Same steps as save2 with ngtu03_1.mp4 as both source and target name. A missing
	 * source sets saveFailed and requests no scan.
	 */
	public void save3(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu03_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu03_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu03_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu03_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	
	/**
	 * Clip 4. Same steps as save2 for ngtu04_1.mp4, copied from the app's downloaded folder into
	 * the public Downloads directory and then scanned.
	 */
	public void save4(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu04_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu04_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu04_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu04_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	/**
	 * Clip 5. Same steps as save2 for ngtu05_1.mp4. An existing target of that name is
	 * overwritten.
	 */
	public void save5(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu05_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu05_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu05_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu05_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	
	/**
	 * Clip 6. Same steps as save2 for ngtu06_1.mp4. The scan runs only after a copy that did not
	 * throw.
	 */
	public void save6(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu06_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu06_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu06_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu06_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	
	/**
	 * Clip 7. Same steps as save2 for ngtu07_1.mp4, reading from mp4_tu_nagoya_v1 under the app's
	 * external files Downloads directory.
	 */
	public void save7(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu07_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu07_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu07_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu07_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	/**
	 * Clip 8. Same steps as save2 for ngtu08_1.mp4. The copy blocks the calling thread until it
	 * ends.
	 */
	public void save8(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu08_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu08_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu08_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu08_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	/**
	 * Clip 9. Same steps as save2 for ngtu09_1.mp4. A failure is reported only through saveFailed.
	 */
	public void save9(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu09_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu09_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu09_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu09_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	
	/**
	 * Clip 10. Same steps as save2 for ngtu10_1.mp4. ListAdapter maps list position 9 to this
	 * method.
	 */
	public void save10(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu10_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu10_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu10_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu10_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	
	/**
	 * Clip 11. Same steps as save2 for ngtu11_1.mp4, from list position 10.
	 */
	public void save11(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu11_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu11_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu11_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu11_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	/**
	 * Clip 12. Same steps as save2 for ngtu12_1.mp4, from list position 11.
	 */
	public void save12(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu12_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu12_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu12_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu12_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	
	/**
	 * Clip 13. Same steps as save2 for ngtu13_1.mp4, from list position 12.
	 */
	public void save13(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu13_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu13_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu13_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu13_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	
	/**
	 * Clip 14. Same steps as save2 for ngtu14_1.mp4, from list position 13.
	 */
	public void save14(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu14_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu14_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu14_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu14_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}
	/**
	 * Clip 15. Same steps as save2 for ngtu15_1.mp4, from list position 14, the last row.
	 */
	public void save15(){
		if  (Build.VERSION.SDK_INT >= 8) {
        	sdcard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
        	sdcard=Environment.getExternalStorageDirectory().getPath();
         }
		File file = new File(sdcard , "ngtu15_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1/ngtu15_1.mp4";
        final File f = new File(path);
        try (final InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(file)) {
		while((len = in.read(buf))>0){
			out.write(buf, 0, len);
		}
        }
		
		} catch(Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			@Override
			public void onMediaScannerConnected() {
		        if  (Build.VERSION.SDK_INT >= 8) {
		        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/ngtu15_1.mp4" ;
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath() +  "/ngtu15_1.mp4" ;
		         }
	            connection.scanFile(path,"video/mp4");
				
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
				
			}
			
		};
		mMediaScannerConnection.connect();
	
	}

	/**
	 * Confirms a save. It is shown right after the copy returns, before the media scan has
	 * finished. After a failed copy it shows nothing and only clears saveFailed.
	 */
	public void alert(){
		// Clearing the flag here lets the next save start from false. saveN only ever sets it to
		// true, so without this reset one failure would hide every later success dialog.
		if (saveFailed) { saveFailed = false; return; }
		// The builder gets the activity as its context, because a dialog needs an activity window
		// to attach to.
		AlertDialog.Builder dlg = new AlertDialog.Builder(Tuyu7.this);
		dlg.setTitle("Information"); // タイトル
		// The message confirms that the video was saved. The dialog appears as soon as the copy
		// has returned.
		dlg.setMessage("動画を保存しました"); // メッセージ
		dlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	
		// OKボタン押したときのリスナ
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The OK button only logs the button index. The builder's button already
					// dismisses the dialog.
					Log.d("AlertDialog","Positive which :" + which);
					}
				});
		dlg.create();
		dlg.show();

	}

	/**
	 * Tells the user that the item must be bought first. ListAdapter2 shows it for every row
	 * except the first.
	 */
	public void alert2(){
		AlertDialog.Builder dlg = new AlertDialog.Builder(Tuyu7.this);
		dlg.setTitle("Information"); // タイトル
		dlg.setMessage("アイテムの購入が必要です"); // メッセージ
		dlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {

		// OKボタン押したときのリスナ
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.d("AlertDialog","Positive which :" + which);
					}
				});
		dlg.create();
		dlg.show();

	}
	/**
	 * Adapter for the purchased state. Every row's play and save buttons act on that row's own
	 * clip.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;
		/**
		 * Passes 0 as the layout resource because getView inflates R.layout.row itself instead of
		 * using ArrayAdapter's default view.
		 */
		public ListAdapter(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row view when one is given. The listeners below are replaced on
			// every bind, so a recycled view acts for its new position and not the one it last
			// showed.
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {
				// These view fields are overwritten on every getView call and only ever hold the
				// views of the row bound last.
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// position is 0-based and position+1 is the clip number. For example, the
						// third row has position 2, so flag1 becomes 3 and record() stores MOUVIE
						// 3.
						if(position+1 == 1){
			                flag1 = 1;
			                record();
						} else if(position+1 == 2){
			                flag1 = 2;
			                record();
						} else if(position+1 == 3){
			                flag1 = 3;
			                record();
						} else if(position+1 == 4){
			                flag1 = 4;
			                record();
						} else if(position+1 == 5){
			                flag1 = 5;
			                record();
						} else if(position+1 == 6){
			                flag1 = 6;
			                record();
						} else if(position+1 == 7){
			                flag1 = 7;
			                record();
						} else if(position+1 == 8){
			                flag1 = 8;
			                record();
						} else if(position+1 == 9){
			                flag1 = 9;
			                record();
						} else if(position+1 == 10){
			                flag1 = 10;
			                record();
						} else if(position+1 == 11){
			                flag1 = 11;
			                record();
						} else if(position+1 == 12){
			        		flag1 = 12;
			                record();
						} else if(position+1 == 13){
			                flag1 = 13;
			                record();
						} else if(position+1 == 14){
			                flag1 = 14;
			                record();
						} else if(position+1 == 15){
			                flag1 = 15;
			                record();
						}
						// record() has already committed before this point, so the new MOUVIE
						// value is written before Mouvie_tu7 starts. A position past 14 matches no
						// branch and starts it with the previously stored value.
						Intent intent = new Intent(Tuyu7.this, Mouvie_tu7.class);
						startActivity(intent);

					
					}
				});
				
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Maps the row to its save method; for example, position 9 calls save10. A
						// position past 14 saves nothing but still reaches alert().
						if(position+1 == 1){
							save1();
						} else if(position+1 == 2){
							save2();
						} else if(position+1 == 3){
							save3();
						} else if(position+1 == 4){
							save4();
						} else if(position+1 == 5){
							save5();
						} else if(position+1 == 6){
							save6();
						} else if(position+1 == 7){
							save7();
						} else if(position+1 == 8){
							save8();
						} else if(position+1 == 9){
							save9();
						} else if(position+1 == 10){
							save10();
						} else if(position+1 == 11){
							save11();
						} else if(position+1 == 12){
							save12();
						} else if(position+1 == 13){
							save13();
						} else if(position+1 == 14){
							save14();
						} else if(position+1 == 15){
							save15();
						}
						
						// Runs after saveN returns. The copy is synchronous, so saveFailed already
						// reflects it, while the media scan may still be in progress.
						alert();
					
					}
				});
			}
			return view;
		}
	}
	
	/**
	 * Adapter for the unpurchased state. Only the first row (position 0) can play or save, and
	 * every other row answers both buttons with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;
		public ListAdapter2(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Position 0 stores MOUVIE 1 and opens the player. Any other row leaves
						// MOUVIE unchanged and shows the purchase notice instead.
						if(position+1 == 1){
			                flag1 = 1;
			                record();
							Intent intent = new Intent(Tuyu7.this, Mouvie_tu7.class);
							startActivity(intent);
						} else {
							alert2();
						}
	
					
					}
				});
				
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clip 1 can be saved here because save1 reads the bundled raw resource
						// and does not need the downloaded folder.
						if(position+1 == 1){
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
	}
	/**
	 * Writes flag1 under MOUVIE only when it lies between 1 and 15; each branch stores flag1's own
	 * value. Any other value, such as 0 before the first click, changes nothing, though the commit
	 * below still runs.
	 */
	public void record(){
		 //int or Stringで保存
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        //Editorを取得
        SharedPreferences.Editor editor = prefs.edit();
        
        //int or Stringで用意しているキーに値を保存
        if(flag1 == 1) {
        	// Clip 1. The remaining branches follow the same pattern, storing 2 through 15.
        	editor.putInt("MOUVIE",1);
        }else if(flag1 == 2) {
        	editor.putInt("MOUVIE",2);
        }else if(flag1 == 3) {
        	editor.putInt("MOUVIE",3);
        }else if(flag1 == 4) {
        	editor.putInt("MOUVIE",4);
        }else if(flag1 == 5) {
        	editor.putInt("MOUVIE",5);
        }else if(flag1 == 6) {
        	editor.putInt("MOUVIE",6);
        }else if(flag1 == 7) {
        	editor.putInt("MOUVIE",7);
        }else if(flag1 == 8) {
        	editor.putInt("MOUVIE",8);
        }else if(flag1 == 9) {
        	editor.putInt("MOUVIE",9);
        }else if(flag1 == 10) {
        	editor.putInt("MOUVIE",10);
        }else if(flag1 == 11) {
        	editor.putInt("MOUVIE",11);
        }else if(flag1 == 12) {
        	editor.putInt("MOUVIE",12);
        }else if(flag1 == 13) {
        	editor.putInt("MOUVIE",13);
        }else if(flag1 == 14) {
        	editor.putInt("MOUVIE",14);
        }else if(flag1 == 15) {
        	editor.putInt("MOUVIE",15);
        }

        
        //コミット忘れずに
        editor.commit();

	}
}
