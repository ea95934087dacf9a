/*
 * Lists fifteen phrases, each row with two buttons, and copies the matching MP4 clip into shared
 * storage when asked. onCreate builds the rows, resets the MOUVIE preference to 1 and picks an
 * adapter from BUY_FLAG_JB7: ListAdapter enables both buttons on every row, while ListAdapter2
 * enables only row 1 and shows a purchase notice for the rest. The first button stores the row
 * number through flag1 and record() into MOUVIE, then starts Mouvie_jb7. The second button calls
 * the saveN method for that row, which copies the clip and then connects a MediaScannerConnection
 * that registers the new file. alert() then confirms the save unless the copy set saveFailed.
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
import java.util.ArrayList;
import java.util.List;

/**
 * The suppression covers the whole activity, which relies on ListActivity and on external storage
 * path calls that the platform marks deprecated.
 */
@SuppressWarnings("deprecation")
public class June7 extends ListActivity {
    
	/**
	 * Shared by all save methods. Each save's scanner client replaces it with the connection it
	 * created, so it holds the most recently started save's; the callbacks use their own.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination path of a scan, written by a scanner client's onMediaScannerConnected just
	 * before it calls scanFile; any client may overwrite it, so it only holds the value of the
	 * most recent connection.
	 */
	String path;
	/**
	 * Destination folder of the last save, set at the start of every saveN: the public Downloads
	 * directory from API level 8, the external storage root below it. Until the first save it is
	 * null.
	 */
	String sdcard = null;
	/**
	 * Row number from 1 to 15 of the last first-button press, passed to record() through this
	 * field rather than as an argument; 0 until a press happens.
	 */
	private int flag1 = 0;
	/** Set by a save call whose copy failed, so that alert() shows nothing; alert() clears it. */
	private boolean saveFailed = false;
		    
	/**
	 * Runs on each creation of the activity, so the MOUVIE reset below and the adapter choice are
	 * repeated every time this screen is created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//--- タイトルバーを非表示にする
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//音量調節をメディアモードにする
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
	    // Must come after requestWindowFeature, because window features have to be requested
	    // before content is set; the reverse order throws.
	    setContentView(R.layout.main);
		
	    // The back button only calls finish(), returning to whatever activity is below this one in
	    // the task.
	    Button backbutton = (Button) findViewById(R.id.back);
	    backbutton.setOnClickListener(new View.OnClickListener() {
	    	@Override
			public void onClick(View v) {
				finish();
	    	}
	    });
	    
		// One bean per phrase; the list order below fixes row positions 0 to 14, which both
		// adapters map to clip numbers 1 to 15, so inserting or reordering an item changes which
		// clip a row plays and saves.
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
		// These texts fill nameText in each row; their index matches the ngjb file number, so
		// item3 is row 3 and its save writes ngjb03_1.mp4.
		item1.setName("６月に結婚する花嫁さんは幸せになれるっていうじゃんね");
		item2.setName("ジューンブライド…めちゃんこ憧れるわぁ");
		item3.setName("紫陽花とウエディングドレスの組み合わせはでら綺麗だと思うんだってー");
		item4.setName("あたしもはよ結婚したいわぁ");
		item5.setName("あーあの花嫁さんでら綺麗じゃん");
		item6.setName("日本は梅雨だもんで６月は結婚式に合わんのじゃん？");
		item7.setName("やっぱあたしも６月に結婚式挙げたいんだがん");
		item8.setName("６月に結婚したいもんではよプロポーズしてね");
		item9.setName("好きな人とずっと幸せになりたいもんで６月に結婚したいんだてぇ");
		item10.setName("ウエディングドレスに虹とかでら綺麗じゃんね");
		item11.setName("ジューンブライド？ジューンブライダル？どっちか分からんくなってまったがぁ");
		item12.setName("ブーケは紫陽花にしよまい！");
		item13.setName("紫陽花に合わせてドレスも紫色にしよーかしゃん");
		item14.setName("これからも一緒に味噌煮込みうどんつつこまい");
		item15.setName("明日から毎日ご飯作ったるで楽しみにしとりゃーよ！");		
		// Only the first item gets a url value, which shows in nameText2 of row 1; the other items
		// leave it unset.
		item1.setUrl("SAMPLE");

		// Adding in numeric order keeps getItem(position) equal to item(position+1), the mapping
		// the button handlers rely on.
		List<ItemBean> items = new ArrayList<ItemBean>();
		items.add(item1);
		items.add(item2);
		items.add(item3);
		items.add(item4);
		items.add(item5);
		items.add(item6);
		items.add(item7);
		items.add(item8);
		items.add(item9);
		items.add(item10);
		items.add(item11);
		items.add(item12);
		items.add(item13);
		items.add(item14);
		items.add(item15);
		
		// Writes MOUVIE=1 each time the screen is created, so a later reader sees clip 1 unless a
		// first-button press stores another row; commit() writes synchronously before returning.
		SharedPreferences sp_b=PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor3 = sp_b.edit();
		editor3.putInt("MOUVIE",1);
		editor3.commit();
		int xxx = 0;
		// Reads the purchase state; when the key has never been written the default 0 is returned
		// and the screen behaves as unpurchased.
		xxx = sp_b.getInt("BUY_FLAG_JB7", 0);

		// Only 0 and 1 are handled: 0 selects the restricted ListAdapter2, 1 the full ListAdapter,
		// and any other stored value sets no adapter, leaving the list empty.
		if(xxx==0){
		//アイテム購入しているかどうかの条件判断（未購入のため）
		    setListAdapter(new ListAdapter2(getApplicationContext(), items));
		}else if(xxx==1){
		//アイテム購入している場合（購入済みのため）	
			setListAdapter(new ListAdapter(getApplicationContext(), items));
		}
	}
	
    /**
     * Saves clip 1; unlike save2 to save15 it reads from a raw resource packaged in the app, so it
     * does not depend on files in the external files folder.
     */
    public void save1(){
	    //保存用 
	    File file = null; 

	    //SDCardのパスを取得     
	    if(android.os.Build.VERSION.SDK_INT >= 8){
	        // getExternalStoragePublicDirectory exists from API level 8, so older devices fall
	        // back to the storage root; the same check is repeated in the scanner callback so both
	        // build the same path.
	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
	    }else{
	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
	    }

	    //ngjb01_1.mp4という動画を保存 
	    file = new File(sdcard,"ngjb01_1.mp4"); 
	    //データをStreamで受け取り、byte[]に書き込む 
	    byte[] buf = new byte[1024]; 
	    // Creating the client runs its field initializer immediately, which builds a
	    // MediaScannerConnection bound to this client and stores it in mMediaScannerConnection;
	    // nothing connects yet, so the copy below finishes before scanning can start.
	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
	    // The connection is built on the application context and receives this client as its
	    // callback target.
	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	    @Override
	    public void onMediaScannerConnected() {
	      // Rebuilds the destination path with the same SDK check and file name as the copy, so
	      // scanFile targets exactly the file just written.
	      if (android.os.Build.VERSION.SDK_INT >= 8){
	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb01_1.mp4";
	      }else{
	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb01_1.mp4";
	      }
	     // Uses the connection this client created, not the field.
	     connection.scanFile(path, "video/mp4");
	    }
	    // Called once the media store has processed the file; disconnecting here releases this
	    // save's own connection, which nothing else uses afterwards.
	    @Override
	    public void onScanCompleted(String path, Uri uri) {
	   //MediaStoreにファイルの情報が登録された時
	     connection.disconnect();
	    }
	   };

	   // Exceptions from opening or copying are caught here; they set saveFailed and the scan
	   // below is skipped.
	   try( 
        //出力ファイルの指定 
        FileOutputStream out = new FileOutputStream(file); 
                     
        //入力ファイルの指定 
        InputStream in = getResources().openRawResource(R.raw.ngjb01_1)){ 
                     
        //読み込んだデータをファイルに書き出す 
        while(true){ 
            // read fills at most 1024 bytes per pass and returns -1 at end of stream; a 2500-byte
            // clip gives 1024, 1024, 452 and then -1, so three writes.
            int size = in.read(buf); 
            // Ends the copy at end of stream; an empty source still leaves an empty destination,
            // because opening the output stream already created or truncated the file.
            if(size <= 0){ 
                break; 
            } 
            // Writes only the bytes just read, so a short last chunk does not repeat stale bytes
            // left in buf by the previous pass.
            out.write(buf, 0, size); 
        } 
                     
        // Both streams are closed when this block ends, before the scanner is connected, so the
        // scan sees the finished file.
    } 
    catch(Exception e){     
        // Tells the alert() call that follows in the click handler to stay silent; any partly
        // written destination is left as it is and is never scanned.
        saveFailed = true;
        return;
    } 
		    
    //MediaStoreにメディア登録 
	 mMediaScannerConnection.connect();
}	

    /**
     * Same flow as save1, but the source is ngjb02_1.mp4 in the mp4_jb_nagoya_v1 folder of the
     * app's external Downloads directory, so a missing source file ends in the catch block and no
     * dialog.
     */
    public void save2(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        // Decides the destination folder before the client is built; the client's callback
 	        // repeats this decision rather than reading sdcard.
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb02_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb02_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // Building this client replaces mMediaScannerConnection with a new connection for clip 2,
 	    // so the connect() at the end of this method starts this clip's scan.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        // Example: with API level 8 or higher this yields the public Downloads folder followed
 	        // by /ngjb02_1.mp4, the same file the copy writes.
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb02_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb02_1.mp4";
 	      }
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // Every failure inside, such as FileNotFoundException for a missing source or an exception
 	   // when getExternalFilesDir returns null because storage is unavailable, reaches the catch
 	   // below.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb02_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // The copy streams in 1024-byte chunks, so memory use does not grow with the clip
 	            // size; a 10,000-byte clip needs ten reads with data plus the final -1.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // Returning here skips connect(), so a failed copy never triggers a media scan and
 	       // leaves saveFailed for alert() to consume.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}	

    /**
     * Saves clip 3 from mp4_jb_nagoya_v1/ngjb03_1.mp4 in the app's external Downloads folder to
     * ngjb03_1.mp4 in shared storage, then starts its scan.
     */
    public void save3(){
	    //保存用 
	    File file = null; 

	    //SDCardのパスを取得 
	    if(android.os.Build.VERSION.SDK_INT >= 8){
	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
	    }else{
	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
	    }

	    //ngjb03_1.mp4という動画を保存 
	    file = new File(sdcard,"ngjb03_1.mp4"); 
	    //データをStreamで受け取り、byte[]に書き込む 
	    byte[] buf = new byte[1024]; 
	    // The anonymous client holds its own connection field, so scans for different rows do not
	    // share a connection even when the saves overlap.
	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	    @Override
	    public void onMediaScannerConnected() {
	      if (android.os.Build.VERSION.SDK_INT >= 8){
	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb03_1.mp4";
	      }else{
	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb03_1.mp4";
	      }
	     // The MIME type is fixed to video/mp4 for every clip, matching the .mp4 names in both
	     // paths.
	     connection.scanFile(path, "video/mp4");
	    }
	    @Override
	    public void onScanCompleted(String path, Uri uri) {
	   //MediaStoreにファイルの情報が登録された時
	     connection.disconnect();
	    }
	   };

	   // Both streams are opened by the inner try-with-resources and closed before the outer try
	   // ends, so the destination is complete when connect() runs.
	   try{ 
	    //入力ファイルの指定 
	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb03_1.mp4";
	    File file2 = new File(path);
	    //出力ファイルの指定
	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
	        //読み込んだデータをファイルに書き出す 
	        while(true){ 
	            // A return of 0 also ends the loop; with a 1024-byte buffer a blocking read
	            // returns at least one byte or -1, so in practice only end of stream stops it.
	            int size = in.read(buf); 
	            if(size <= 0){ 
	                break; 
	            } 
	            out.write(buf, 0, size); 
	        } 
	    }
	                 
	   } 
	   catch(Exception e){     
	       // Any exception type is caught, so an unreadable source and a full or unwritable
	       // destination look the same to the caller: no dialog and no scan.
	       saveFailed = true;
	       return;
	   } 

	    //MediaStoreにメディア登録 
	   mMediaScannerConnection.connect();
	}	

    /**
     * Saves clip 4; row 4, position 3 in the list, reaches here from the second button of
     * ListAdapter.
     */
    public void save4(){
  	    //保存用 
  	    File file = null; 

  	    //SDCardのパスを取得 
  	    if(android.os.Build.VERSION.SDK_INT >= 8){
  	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
  	    }else{
  	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
  	    }

  	    //ngjb04_1.mp4という動画を保存 
  	    file = new File(sdcard,"ngjb04_1.mp4"); 
  	    //データをStreamで受け取り、byte[]に書き込む 
  	    byte[] buf = new byte[1024]; 
  	    // The connection is stored in mMediaScannerConnection during construction, which is why
  	    // the connect() call at the end of this method starts clip 4's scan and not an older one.
  	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
  	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
  	    @Override
  	    public void onMediaScannerConnected() {
  	      if (android.os.Build.VERSION.SDK_INT >= 8){
  	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb04_1.mp4";
  	      }else{
  	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb04_1.mp4";
  	      }
  	     connection.scanFile(path, "video/mp4");
  	    }
  	    @Override
  	    public void onScanCompleted(String path, Uri uri) {
  	   //MediaStoreにファイルの情報が登録された時
  	     connection.disconnect();
  	    }
  	   };

  	   // If the source is missing, FileInputStream throws before the output is opened, so an
  	   // existing ngjb04_1.mp4 in shared storage is left untouched.
  	   try{ 
  	    //入力ファイルの指定 
  	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb04_1.mp4";
  	    File file2 = new File(path);
  	    //出力ファイルの指定
  	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
  	        //読み込んだデータをファイルに書き出す 
  	        while(true){ 
  	            // Each pass overwrites buf from the start; size says how much of it is valid for
  	            // this pass.
  	            int size = in.read(buf); 
  	            if(size <= 0){ 
  	                break; 
  	            } 
  	            out.write(buf, 0, size); 
  	        } 
  	    }
  	                 
  	   } 
  	   catch(Exception e){     
  	       // Sets the flag read and cleared by alert(); the ListAdapter handler calls alert()
  	       // right after this method returns.
  	       saveFailed = true;
  	       return;
  	   } 

  	    //MediaStoreにメディア登録 
  	   mMediaScannerConnection.connect();
  	}	

    /**
     * Saves clip 5 under the name ngjb05_1.mp4; an existing file with that name in the destination
     * folder is overwritten.
     */
    public void save5(){
  	    //保存用 
  	    File file = null; 

  	    //SDCardのパスを取得 
  	    if(android.os.Build.VERSION.SDK_INT >= 8){
  	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
  	    }else{
  	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
  	    }

  	    //ngjb05_1.mp4という動画を保存 
  	    file = new File(sdcard,"ngjb05_1.mp4"); 
  	    //データをStreamで受け取り、byte[]に書き込む 
  	    byte[] buf = new byte[1024]; 
  	    // onMediaScannerConnected runs only after connect() at the end of this method, never
  	    // during the copy.
  	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
  	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
  	    @Override
  	    public void onMediaScannerConnected() {
  	      if (android.os.Build.VERSION.SDK_INT >= 8){
  	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb05_1.mp4";
  	      }else{
  	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb05_1.mp4";
  	      }
  	     connection.scanFile(path, "video/mp4");
  	    }
  	    @Override
  	    public void onScanCompleted(String path, Uri uri) {
  	   //MediaStoreにファイルの情報が登録された時
  	     connection.disconnect();
  	    }
  	   };

  	   // The source folder is app-specific external storage, so it needs no extra permission to
  	   // read, while the destination is shared storage.
  	   try{ 
  	    //入力ファイルの指定 
  	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb05_1.mp4";
  	    File file2 = new File(path);
  	    //出力ファイルの指定
  	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
  	        //読み込んだデータをファイルに書き出す 
  	        while(true){ 
  	            // Example: a 1024-byte clip is copied in one pass of 1024 bytes; the next read
  	            // returns -1 and the loop stops.
  	            int size = in.read(buf); 
  	            if(size <= 0){ 
  	                break; 
  	            } 
  	            out.write(buf, 0, size); 
  	        } 
  	    }
  	                 
  	   } 
  	   catch(Exception e){     
  	       // No log or message is produced here; the only trace of the failure is the missing
  	       // confirmation dialog.
  	       saveFailed = true;
  	       return;
  	   } 

  	    //MediaStoreにメディア登録 
  	   mMediaScannerConnection.connect();
  	}	

    /**
     * Saves clip 6 by the same steps as save2, with ngjb06_1.mp4 as both source and destination
     * file name.
     */
    public void save6(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb06_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb06_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // This client and its connection belong to this call only; the field keeps a reference
 	    // until the next save replaces it.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        // Must name the same folder as sdcard above; changing one folder rule without the
 	        // other would scan a file that was never written.
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb06_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb06_1.mp4";
 	      }
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // The source path is built inside the try so that a failure to resolve the external files
 	   // folder is also caught.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb06_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // Loop runs until end of stream; a 3000-byte clip gives reads of 1024, 1024 and
 	            // 952 bytes.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // After a failure, alert() still runs in the click handler but returns at once after
 	       // clearing saveFailed.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}	

    /**
     * Saves clip 7, reached from row 7, position 6, of the full adapter.
     */
    public void save7(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb07_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb07_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // The client is created before the copy starts, but its connection stays idle until
 	    // connect(), so a failed copy leaves an idle connection in mMediaScannerConnection.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb07_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb07_1.mp4";
 	      }
 	     // scanFile needs a connected service, which is why it is called from this callback and
 	     // not right after connect().
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // The outer try covers path building and stream opening; the inner try-with-resources
 	   // covers closing the streams.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb07_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // Each chunk is written as soon as it is read, so the whole clip never sits in
 	            // memory at once.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // The early return keeps mMediaScannerConnection from being connected for a file that
 	       // may be incomplete.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}	

    /**
     * Saves clip 8 to ngjb08_1.mp4 in the shared Downloads folder, or in the storage root before
     * API level 8.
     */
    public void save8(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb08_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb08_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // Every saveN builds its own client with its own file name; only the numbers in the names
 	    // differ between these methods.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb08_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb08_1.mp4";
 	      }
 	     // Scanning registers the copied clip with the media store, so gallery and player apps
 	     // that query it can list the new video.
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // Source for clip 8 is mp4_jb_nagoya_v1/ngjb08_1.mp4 under the app's external Downloads
 	   // folder.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb08_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // Example: a 4096-byte clip gives exactly four full reads of 1024 bytes, then -1.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // Failure here means the clip was not present or could not be copied; the UI shows no
 	       // confirmation.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}	
	
 	/**
 	 * Saves clip 9; row 9, position 8 in the list, maps here in ListAdapter's second-button
 	 * handler.
 	 */
 	public void save9(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb09_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb09_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // Assigning the new connection to the field during client construction is what lets the
 	    // plain connect() call below find it.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb09_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb09_1.mp4";
 	      }
 	     // The path passed here is the destination file, not the source in the app folder.
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // Errors from opening either stream or from any read or write are handled the same way by
 	   // the catch below.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb09_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // buf is allocated once per save and reused by every pass of this loop.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // Returning skips the scan; saveFailed stays set until the next alert() call clears it.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}	
 	
 	/**
 	 * Saves clip 10, the first clip with a two-digit number; its file name is ngjb10_1.mp4 rather
 	 * than ngjb010_1.mp4.
 	 */
 	public void save10(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb10_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb10_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // Connection for clip 10; created on the application context with this client as its
 	    // callback target.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb10_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb10_1.mp4";
 	      }
 	     // The callback scans one file; onScanCompleted then disconnects the same connection.
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // Copying happens on the calling thread, which for these buttons is the UI thread, so a
 	   // large clip delays the dialog until it finishes.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb10_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // Example: a 1500-byte clip gives reads of 1024 and 476 bytes, then -1.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // The catch swallows the exception; callers learn of the failure only through
 	       // saveFailed.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}
 	
 	/**
 	 * Saves clip 11 from the app's mp4_jb_nagoya_v1 folder to ngjb11_1.mp4 in shared storage.
 	 */
 	public void save11(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb11_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb11_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // The client field initializer runs as part of this expression, so mMediaScannerConnection
 	    // is already the clip 11 connection on the next line.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb11_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb11_1.mp4";
 	      }
 	     // The folder used for the scan follows the same SDK rule as sdcard, so both paths agree
 	     // on any device.
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // Any exception up to the end of the copy is caught below and skips the scan.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb11_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // Reads continue until -1; the output size equals the sum of all positive read
 	            // results.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // Sets saveFailed so the following alert() call returns without a dialog.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}
 	
 	/**
 	 * Saves clip 12; row 12, position 11, calls this from the full adapter's second button.
 	 */
 	public void save12(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb12_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb12_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // Each save creates a fresh connection; earlier ones are not reused even if still
 	    // connected.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb12_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb12_1.mp4";
 	      }
 	     // After this call the media store processes the file, then onScanCompleted runs for this
 	     // connection.
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // If the app folder lacks ngjb12_1.mp4, opening the input fails before the destination file
 	   // is opened.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb12_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // Example: a 2048-byte clip gives two full reads, then -1, so two writes.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // The early return also skips connect(), so no callback of this client ever runs.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}
 	
 	/**
 	 * Saves clip 13, copying ngjb13_1.mp4 from the app's folder to the shared folder under the
 	 * same name.
 	 */
 	public void save13(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb13_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb13_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // The connection is bound to this anonymous client, whose callbacks hold clip 13's file
 	    // name.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb13_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb13_1.mp4";
 	      }
 	     // Scans the destination path built just above for clip 13.
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // Nested tries keep stream closing separate from error handling: streams are closed first,
 	   // then the catch runs.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb13_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // Example: a 5000-byte clip gives four reads of 1024 and one of 904 bytes.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // The caller still runs alert(), which clears this flag and returns.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}
 	
 	/**
 	 * Saves clip 14; row 14, position 13, reaches here from the full adapter only.
 	 */
 	public void save14(){
 	    //保存用 
 	    File file = null; 

 	    //SDCardのパスを取得 
 	    if(android.os.Build.VERSION.SDK_INT >= 8){
 	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
 	    }else{
 	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
 	    }

 	    //ngjb14_1.mp4という動画を保存 
 	    file = new File(sdcard,"ngjb14_1.mp4"); 
 	    //データをStreamで受け取り、byte[]に書き込む 
 	    byte[] buf = new byte[1024]; 
 	    // mMediaScannerConnection becomes this clip's connection as soon as this client is
 	    // constructed.
 	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
 	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
 	    @Override
 	    public void onMediaScannerConnected() {
 	      if (android.os.Build.VERSION.SDK_INT >= 8){
 	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb14_1.mp4";
 	      }else{
 	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb14_1.mp4";
 	      }
 	     // The scan starts only after connect() succeeds and this callback runs.
 	     connection.scanFile(path, "video/mp4");
 	    }
 	    @Override
 	    public void onScanCompleted(String path, Uri uri) {
 	   //MediaStoreにファイルの情報が登録された時
 	     connection.disconnect();
 	    }
 	   };

 	   // Source is the app's external Downloads folder plus /mp4_jb_nagoya_v1/ngjb14_1.mp4.
 	   try{ 
 	    //入力ファイルの指定 
 	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb14_1.mp4";
 	    File file2 = new File(path);
 	    //出力ファイルの指定
 	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
 	        //読み込んだデータをファイルに書き出す 
 	        while(true){ 
 	            // A zero-length source gives -1 on the first read, so the destination file stays
 	            // empty.
 	            int size = in.read(buf); 
 	            if(size <= 0){ 
 	                break; 
 	            } 
 	            out.write(buf, 0, size); 
 	        } 
 	    }
 	                 
 	   } 
 	   catch(Exception e){     
 	       // A failed copy stops here, before any media scan for clip 14.
 	       saveFailed = true;
 	       return;
 	   } 

 	    //MediaStoreにメディア登録 
 	   mMediaScannerConnection.connect();
 	}
 	
    /**
     * Saves clip 15, the last row; position 14 is the highest position the handlers map.
     */
    public void save15(){
  	    //保存用 
  	    File file = null; 

  	    //SDCardのパスを取得 
  	    if(android.os.Build.VERSION.SDK_INT >= 8){
  	        sdcard  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); 
  	    }else{
  	        sdcard = Environment.getExternalStorageDirectory().getPath(); 
  	    }

  	    //ngjb15_1.mp4という動画を保存 
  	    file = new File(sdcard,"ngjb15_1.mp4");
  	    //データをStreamで受け取り、byte[]に書き込む 
  	    byte[] buf = new byte[1024]; 
  	    
  	    // Constructing this client sets mMediaScannerConnection to clip 15's connection, ready for
  	    // the connect() call at the end.
  	    final MediaScannerConnection.MediaScannerConnectionClient mScanner = new MediaScannerConnection.MediaScannerConnectionClient() {
  	    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
  	    @Override
  	    public void onMediaScannerConnected() {
  	      if (android.os.Build.VERSION.SDK_INT >= 8){
  	        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/ngjb15_1.mp4";
  	      }else{
  	          path =   Environment.getExternalStorageDirectory().getPath() + "/ngjb15_1.mp4";
  	      }
  	     // Registers ngjb15_1.mp4 under video/mp4 once the scanner is connected.
  	     connection.scanFile(path, "video/mp4");
  	    }
  	    @Override
  	    public void onScanCompleted(String path, Uri uri) {
  	   //MediaStoreにファイルの情報が登録された時
  	     connection.disconnect();
  	    }
  	   };

  	   // Everything from resolving the source folder to the last write is inside this try, so all
  	   // failures are caught below.
  	   try{ 
  	    //入力ファイルの指定 
  	    String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_jb_nagoya_v1/ngjb15_1.mp4";
  	    File file2 = new File(path);
  	    //出力ファイルの指定
  	    try(InputStream in = new FileInputStream(file2); FileOutputStream out = new FileOutputStream(file)){
  	        //読み込んだデータをファイルに書き出す 
  	        while(true){ 
  	            // Example: a 1025-byte clip gives reads of 1024 and 1 byte, then -1.
  	            int size = in.read(buf); 
  	            if(size <= 0){ 
  	                break; 
  	            } 
  	            out.write(buf, 0, size); 
  	        } 
  	    }
  	                 
  	   } 
  	   catch(Exception e){     
  	       // Returning here leaves saveFailed set for the alert() call the click handler makes
  	       // next.
  	       saveFailed = true;
  	       return;
  	   } 

  	    //MediaStoreにメディア登録 
  	   mMediaScannerConnection.connect();
     }		
    
    /**
     * Confirms a save. The callers show it once the save method has returned; if the copy failed
     * it shows nothing.
     */
    public void alert(){
		// Consumes the flag from a failed save, so a later successful save shows the dialog again;
		// the check must stay before the builder code.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder ad3 = new AlertDialog.Builder(this);
		ad3.setTitle("Information");
		ad3.setMessage("動画を保存しました");
		// The OK button only logs which, the positive-button constant; the dialog dismisses itself
		// after the click.
		ad3.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        	@Override
        	public void onClick(DialogInterface dialog, int which) {
        		Log.d("AlertDialog", "Positive which :" + which);}
	    });
		ad3.create();
		// show() returns at once; because connect() only starts the scan, the dialog can appear
		// before the clip is registered with the media store.
		ad3.show();
    }
    
    /**
     * Purchase notice used by ListAdapter2 for rows 2 to 15; it neither reads nor clears
     * saveFailed.
     */
    public void alert2(){
		AlertDialog.Builder ad3 = new AlertDialog.Builder(this);
		ad3.setTitle("Information");
		ad3.setMessage("アイテムの購入が必要です");
		ad3.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        	@Override
        	public void onClick(DialogInterface dialog, int which) {
        		Log.d("AlertDialog", "Positive which :" + which);}
	    });
		ad3.create();
		ad3.show();

    }
   
   /**
    * Adapter for the purchased state: both buttons work for every row, routing by position to
    * record() and to save1 to save15.
    */
   class ListAdapter extends ArrayAdapter<ItemBean> {

	private LayoutInflater mInflater;
	/**
	 * These view fields are overwritten on every getView call, so after binding they point at the
	 * last row bound, not at any particular row.
	 */
	private Button mButton;
	private Button mButton2;
	private TextView mTitle;
	private TextView mTitle2;

	public  ListAdapter(Context context, List<ItemBean> objects) {
		// Resource id 0 is passed because getView is overridden and inflates R.layout.row itself,
		// so ArrayAdapter's own layout is never used.
		super(context, 0, objects);
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Binds one row: reuses or inflates the view, fills both text fields and installs fresh click
	 * listeners that capture this position.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	
		View listItem = convertView;
		// A recycled convertView is reused, so the texts and listeners set below replace those of
		// the row it showed before.
		if (null == listItem) {
			// Inflated without a parent, so layout parameters on the root element of row are not
			// applied against the list.
			listItem = mInflater.inflate(R.layout.row, null);
		}

		final ItemBean item = getItem(position);

		// Rows whose item is null keep whatever content the recycled view held; the list built in
		// onCreate contains no null entries.
		if(null != item) {
			mTitle = (TextView)listItem.findViewById(R.id.nameText);
			mTitle.setText(item.getName());
			mTitle2 = (TextView)listItem.findViewById(R.id.nameText2);
			mTitle2.setText(item.getUrl());
			
			mButton = (Button)listItem.findViewById(R.id.detailButton);
			// setOnClickListener replaces an earlier listener on a recycled view, so each press
			// uses the position captured in this call.
			mButton.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					// position is zero-based and position+1 is the clip number: position 4 sets
					// flag1=5 and record() stores MOUVIE=5.
					if(position+1==1) {
						flag1=1;
						record();
					}else if(position+1==2){
						flag1=2;
						record();
					}else if(position+1==3){
						flag1=3;
						record();
					}else if(position+1==4){
						flag1=4;
						record();
					}else if(position+1==5){
						flag1=5;
						record();
					}else if(position+1==6){
						flag1=6;
						record();
					}else if(position+1==7){
						flag1=7;
						record();
					}else if(position+1==8){
						flag1=8;
						record();
					}else if(position+1==9){
						flag1=9;
						record();
					}else if(position+1==10){
						flag1=10;
						record();
					}else if(position+1==11){
						flag1=11;
						record();
					}else if(position+1==12){
						flag1=12;
						record();
					}else if(position+1==13){
						flag1=13;
						record();
					}else if(position+1==14){
						flag1=14;
						record();
					}else if(position+1==15){
						flag1=15;
						record();
					}	

				    // Starts Mouvie_jb7 after record() has committed MOUVIE, so the new activity
				    // can read the chosen number immediately.
				    Intent intent = new Intent(June7.this,
				    		Mouvie_jb7.class);
				    startActivity(intent);					
				}
			});

			mButton2 = (Button)listItem.findViewById(R.id.detailButton2);
			mButton2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Positions 0 to 14 call save1 to save15; each save finishes its copy before
					// returning.
					if(position+1==1) {
						save1();
					}else if(position+1==2){
						save2();
					}else if(position+1==3){
						save3();
					}else if(position+1==4){
						save4();
					}else if(position+1==5){
						save5();
					}else if(position+1==6){
						save6();
					}else if(position+1==7){
						save7();
					}else if(position+1==8){
						save8();
					}else if(position+1==9){
						save9();
					}else if(position+1==10){
						save10();
					}else if(position+1==11){
						save11();
					}else if(position+1==12){
						save12();
					}else if(position+1==13){
						save13();
					}else if(position+1==14){
						save14();
					}else if(position+1==15){
						save15();
					}
					// Runs after the save returns, so saveFailed already reflects this copy:
					// silent after a failure, confirmation otherwise.
					alert();
				}
			});
		}

		return listItem;
	}
   }
   
   /**
    * Adapter for the unpurchased state: only row 1, position 0, plays and saves; both buttons on
    * other rows show the purchase notice.
    */
   class ListAdapter2 extends ArrayAdapter<ItemBean> {

	private LayoutInflater mInflater;
	private Button mButton;
	private Button mButton2;
	private TextView mTitle;
	private TextView mTitle2;

	/**
	 * Same construction as ListAdapter; id 0 is unused because getView inflates the row layout
	 * itself.
	 */
	public  ListAdapter2(Context context, List<ItemBean> objects) {
		super(context, 0, objects);
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	
		// Recycled views are reused as in ListAdapter, with listeners replaced for the new
		// position.
		View listItem = convertView;
		if (null == listItem) {
			listItem = mInflater.inflate(R.layout.row, null);
		}

		final ItemBean item = getItem(position);

		if(null != item) {
			mTitle = (TextView)listItem.findViewById(R.id.nameText);
			mTitle.setText(item.getName());
			mTitle2 = (TextView)listItem.findViewById(R.id.nameText2);
			mTitle2.setText(item.getUrl());
			
			mButton = (Button)listItem.findViewById(R.id.detailButton);
			mButton.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					// Row 1 follows the same steps as in ListAdapter: flag1=1, record() stores
					// MOUVIE=1, then Mouvie_jb7 starts.
					if(position+1==1) {
						flag1=1;
						record();
					    Intent intent = new Intent(June7.this,
				    		Mouvie_jb7.class);
				    	startActivity(intent);	
					}else{
						// Rows 2 to 15 neither change MOUVIE nor start Mouvie_jb7.
						alert2();
					}

				}
			});

			mButton2 = (Button)listItem.findViewById(R.id.detailButton2);
			mButton2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Only clip 1 can be saved here; save1 reads from the packaged raw resource.
					if(position+1==1) {
						save1();
						alert();
					}else{
						// alert() is not called for locked rows, so no save confirmation appears.
						alert2();
					}
				}
			});
		}
		return listItem;
	}
   }
   
   /**
    * Copies flag1 into the MOUVIE preference when it is 1 to 15; any other value leaves MOUVIE
    * unchanged, though commit() still runs.
    */
   public void record(){

    	//選択した動画番号を保存
    	SharedPreferences sp_b=PreferenceManager.getDefaultSharedPreferences(this);
        // 共有ファイルを編集,保存
    	SharedPreferences.Editor editor3 = sp_b.edit();
    	if(flag1==1) {
    	    editor3.putInt("MOUVIE", 1);
    	}else if(flag1==2){
    	    editor3.putInt("MOUVIE", 2);
    	}else if(flag1==3){
    	    editor3.putInt("MOUVIE", 3);
    	}else if(flag1==4){
    	    editor3.putInt("MOUVIE", 4);
    	}else if(flag1==5){
    	    editor3.putInt("MOUVIE", 5);
    	}else if(flag1==6){
    	    editor3.putInt("MOUVIE", 6);
    	}else if(flag1==7){
    	    editor3.putInt("MOUVIE", 7);
    	}else if(flag1==8){
    	    editor3.putInt("MOUVIE", 8);
    	}else if(flag1==9){
    	    editor3.putInt("MOUVIE", 9);
    	}else if(flag1==10){
    	    editor3.putInt("MOUVIE", 10);
    	}else if(flag1==11){
    	    editor3.putInt("MOUVIE", 11);
    	}else if(flag1==12){
    	    editor3.putInt("MOUVIE", 12);
    	}else if(flag1==13){
    	    editor3.putInt("MOUVIE", 13);
    	}else if(flag1==14){
    	    editor3.putInt("MOUVIE", 14);
    	}else if(flag1==15){
    	    editor3.putInt("MOUVIE", 15);
    	}
	    // commit() writes synchronously, so MOUVIE is stored before the caller starts Mouvie_jb7.
	    editor3.commit();
   }  

  }
