/*
 * Shows fourteen rows of text and gives each row two buttons: one stores the row's number and
 * starts Mouvie_sotugyo1, the other copies that row's MP4 into public storage and has the media
 * scanner index it. onCreate reads BUY_FLAG31 to choose between ListAdapter, which enables both
 * buttons on every row, and ListAdapter2, which enables them only on the first row and answers the
 * rest with alert2. The first button sets flag1 and calls record(), which writes the row number
 * under the preference key MOUVIE before the next activity starts. The second button calls the
 * matching saveN, whose copy outcome decides through saveFailed whether the alert() that follows
 * shows a confirmation.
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
 * The two adapters are inner classes, so their click handlers call saveN, record and the alerts on
 * this activity and share its fields flag1, sdcard, path and saveFailed.
 */
public class Sotugyo1 extends ListActivity {

	/**
	 * Row number, 1 to 14, of the last first-button tap; record() reads it, so the handlers assign
	 * it before calling record(). It stays 0 until the first tap.
	 */
	private int flag1 = 0;
	/**
	 * Destination directory of the latest save: the public Downloads directory on API 8 and later,
	 * the external storage root before that. Each saveN recomputes it before building its File.
	 */
	String sdcard;
	/**
	 * Full path passed to the media scanner, written by each save's onMediaScannerConnected just
	 * before its scanFile call.
	 */
	String path;
	/**
	 * Shared by all saveN methods. It holds the latest save's connection, created by that save's
	 * scanner client; each client's callbacks use the connection it created.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Set by a saveN whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;
	
	/**
	 * Builds the fixed list of fourteen items, resets MOUVIE to 1 and installs one of the two
	 * adapters depending on BUY_FLAG31; the back button only closes this screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView below; Android throws if
		// content has already been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 音量ボタンで変更されるボリュームコントロールの更改
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);
		
		// finish() ends this activity, so the previous screen in the task comes back.
		Button backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// データ作成
		ItemBean book1 = new ItemBean();
		// Each ItemBean becomes one row; its list position, not its variable name, is what the
		// click handlers use, as position+1.
		ItemBean book2 = new ItemBean();
		ItemBean book3 = new ItemBean();
		ItemBean book4 = new ItemBean();
		ItemBean book5 = new ItemBean();
		ItemBean book6 = new ItemBean();
		ItemBean book7 = new ItemBean();
		ItemBean book8 = new ItemBean();
		ItemBean book9 = new ItemBean();
		ItemBean book10 = new ItemBean();
		ItemBean book11 = new ItemBean();
		ItemBean book12 = new ItemBean();
		ItemBean book13 = new ItemBean();
		ItemBean book14 = new ItemBean();
		
		// These names are the texts shown in each row's nameText view, in the same order as the
		// rows.
		book1.setName("お、卒業か　おめでとな");
		book2.setName("へぇ　お前でも卒業できるんやなって褒めとんのや");
		book3.setName("お、卒業か！めでたいな！お祝いせんとな");
		book4.setName("へぇ　卒業か　見直したで");
		book5.setName("卒業　おめでとう　かっこええで");
		book6.setName("俺のあとにくっついてきてたお前が卒業とは変な気分やな");
		book7.setName("卒業したといっても、またすぐにお前の力を貸してもらうからな");
		book8.setName("卒業か、寂しゅうなるけど達者でな");
		book9.setName("卒業？気にすんな！俺から会いにいったるわ");
		book10.setName("卒業おめでとう　これでお前も一人前ゆうこっちゃ");
		book11.setName("卒業できたんはお前のお蔭や、ありがとな");
		book12.setName("卒業か、見送られるっちゅうんはなんやこそばいな");
		book13.setName("卒業ってそんな大騒ぎすることやないやろ・・・ありがとな");
		book14.setName("卒業いうても　俺がお前の師匠っちゅうんはかわらへんからな");

		// Only the first item is given a url; nameText2 shows getUrl() for every row, so rows 2 to
		// 14 show whatever ItemBean returns when no url was set.
		book1.setUrl("SAMPLE");
	
		
		// アダプタ作成
		List<ItemBean> objects = new ArrayList<ItemBean>();
		// The add order fixes positions: book1 lands at position 0 and book14 at 13, which the
		// handlers turn into row numbers 1 to 14 and the files hhs01_1.mp4 to hhs14_1.mp4.
		objects.add(book1);
		objects.add(book2);
		objects.add(book3);
		objects.add(book4);
		objects.add(book5);
		objects.add(book6);
		objects.add(book7);
		objects.add(book8);
		objects.add(book9);
		objects.add(book10);
		objects.add(book11);
		objects.add(book12);
		objects.add(book13);
		objects.add(book14);
		
		
		
		// The default preferences file is the same store record() writes, so MOUVIE set here and
		// there is one shared value.
		SharedPreferences data = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = data.edit();
		// Each creation of this activity resets MOUVIE to 1 and commits it synchronously, so until
		// a row's first button is tapped the stored row is the first one.
		editor.putInt("MOUVIE", 1);
		editor.commit();
		
		// When BUY_FLAG31 has never been written the default 0 applies, which selects the
		// restricted ListAdapter2 below.
		int buy_flag = data.getInt("BUY_FLAG31", 0);
		
		// 0 selects ListAdapter2 and 1 selects ListAdapter; any other stored value matches neither
		// branch, no adapter is set and the list stays empty.
		if(buy_flag == 0 ){
			// The adapters get the application context and only use it to obtain the layout
			// inflater for rows.
			ListAdapter2 adapter = new ListAdapter2(getApplicationContext(),
					objects);
			// アダプタの設定
			setListAdapter(adapter);
		}
		else if(buy_flag == 1){
			ListAdapter adapter = new ListAdapter(getApplicationContext(),
					objects);
			// アダプタの設定
			setListAdapter(adapter);
		}
		
		
		
		
	}	
	
// ----------------------------------------------------------------------------------------------------    	
	
	
public void save1(){

	// Copies the raw resource hhs01_1 into the destination directory as hhs01_1.mp4 and then
	// starts a media scan of that file; unlike save2 to save14, the source is packaged with the
	// app rather than read from app-specific external storage.
	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        // getExternalStoragePublicDirectory exists from API level 8, so older devices fall back to
        // the storage root and the file then lands directly there.
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs01_1.mp4");
    // The copy moves at most 1024 bytes per pass; a 2500-byte source is read as 1024, 1024 and 452
    // bytes, then read returns -1 and the loop ends after three writes.
    byte[] buf = new byte[1024];
    int len;

    // Any exception here, including an unwritable destination, marks the save as failed and
    // returns before the scan below.
    try (FileOutputStream fileOutputstream = new FileOutputStream(file);
            InputStream in = getResources().openRawResource(R.raw.hhs01_1)) {
        // The output stream is declared first, so the destination is created or truncated before
        // the raw resource is opened; try-with-resources closes them in reverse order, the input
        // first.
        while (0 < (len = in.read(buf))) {
            fileOutputstream.write(buf, 0, len);
        }
        
    } catch (Exception e) {
        // alert() is what resets this flag, after using it to skip the confirmation.
        saveFailed = true;
        return;
    }
    
	
    // Constructing the client runs its field initializer, which creates the connection and stores
    // it in mMediaScannerConnection; the connect() call below depends on that, so the client must
    // be built first.
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    // this here is the anonymous client, so the connection reports back to
		    // onMediaScannerConnected and onScanCompleted of this object.
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    // Releases this client's connection once the single file has been scanned.
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    // Called once connect() has bound to the scanner; it repeats the directory choice made
		    // above and appends the file name, so path equals the file just written.
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs01_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs01_1.mp4";
		        }
		        // Passing video/mp4 states the MIME type explicitly; when the scan finishes,
		        // onScanCompleted disconnects this connection.
		        connection.scanFile(path,"video/mp4");
		    }
    };
    // connect() only starts binding and returns at once, so save1 returns before the scan begins
    // or ends.
    mMediaScannerConnection.connect();
    
}


/**
 * Same as save1 for row 2, except the source is hhs02_1.mp4 in the mp4_sotu_heiji_v1 folder under
 * the app-specific external Downloads directory; the copy goes to the public destination under the
 * same name.
 */
public void save2(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs02_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        // getExternalFilesDir returns null when external storage is unavailable; toString() then
        // throws inside the try, which is caught and marks the save as failed like any I/O error.
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs02_1.mp4";
        File privateFile2 = new File(path2);
        // The input is opened first here, so a missing source file throws before the destination
        // is opened and an existing destination file is left as it was.
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        // Reached for a missing source, an unwritable destination or a read or write error
        // partway; a partly written destination is left in place and not scanned.
        saveFailed = true;
        return;
    }
    
	
    // Built the same way as in save1: the client's initializer creates its connection, which
    // connect() below starts.
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            // The file name here must match the one given to File above, or the scanner
		            // would index a different file from the one just copied.
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs02_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs02_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}


/**
 * Row 3's save: copies hhs03_1.mp4 from mp4_sotu_heiji_v1 in app-specific external Downloads to
 * the public destination and scans it, following the same steps as save2.
 */
public void save3(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs03_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        // Source and destination share the base name hhs03_1.mp4; only the directory differs.
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs03_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        // Returning here also skips creating a scanner connection, so mMediaScannerConnection
        // keeps pointing at the previous save's connection, if there was one.
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs03_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs03_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}


/**
 * Row 4's save: hhs04_1.mp4 from mp4_sotu_heiji_v1 under app-specific external Downloads to the
 * public destination, then a scan, in the same steps as save2.
 */
public void save4(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs04_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs04_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            // Each pass writes exactly len bytes, so the last, partial chunk does not append stale
            // bytes left in buf from the previous pass.
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs04_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs04_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 5's save, copying and scanning hhs05_1.mp4 the same way as save2.
 */
public void save5(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs05_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs05_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    // Each save creates a separate connection; an earlier one stays bound until its own
		    // onScanCompleted disconnects it, even after mMediaScannerConnection has moved on to a
		    // newer one.
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs05_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs05_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 6's save, copying and scanning hhs06_1.mp4 the same way as save2.
 */
public void save6(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs06_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        // Every save from row 2 to row 14 reads from the same mp4_sotu_heiji_v1 folder; only the
        // file name differs, hhs06_1.mp4 here.
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs06_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs06_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs06_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 7's save, copying and scanning hhs07_1.mp4 the same way as save2.
 */
public void save7(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs07_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs07_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        // On failure the method ends before any connection is created, so no scan callback for
        // hhs07_1.mp4 follows.
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs07_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs07_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 8's save, copying and scanning hhs08_1.mp4 the same way as save2.
 */
public void save8(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs08_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs08_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            // The source is read to its end; a source of 0 bytes ends the loop at once and leaves
            // an empty destination file, which is still scanned since no exception occurs.
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs08_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs08_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 9's save, copying and scanning hhs09_1.mp4 the same way as save2.
 */
public void save9(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs09_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs09_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs09_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs09_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    // Nothing waits for the scan; the method returns and the caller's alert() follows straight
    // away.
    mMediaScannerConnection.connect();
    
}

/**
 * Row 10's save, copying and scanning hhs10_1.mp4 the same way as save2.
 */
public void save10(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs10_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        // The two-digit number in the file name is the row number, here 10 for list position 9.
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs10_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs10_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs10_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 11's save, copying and scanning hhs11_1.mp4 the same way as save2.
 */
public void save11(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs11_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs11_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        // Disconnecting after the single scan releases the scanner binding; this
		        // connection is not reused for any later save.
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs11_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs11_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 12's save, copying and scanning hhs12_1.mp4 the same way as save2.
 */
public void save12(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs12_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs12_1.mp4";
        File privateFile2 = new File(path2);
        // If the destination cannot be opened, the already opened input is still closed by
        // try-with-resources before the catch runs.
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs12_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs12_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 13's save, copying and scanning hhs13_1.mp4 the same way as save2.
 */
public void save13(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs13_1.mp4");
    byte[] buf = new byte[1024];
    int len;

    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs13_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        // This directory choice must agree with the one that set sdcard at the start of
		        // the method, since both compute the destination independently.
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs13_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs13_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    mMediaScannerConnection.connect();
    
}

/**
 * Row 14's save, copying and scanning hhs14_1.mp4, the last row of the list, the same way as
 * save2.
 */
public void save14(){

	if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    } else {
        sdcard = Environment.getExternalStorageDirectory().getPath();
    }

    // ダウンロード　
    File file = new File(sdcard,"hhs14_1.mp4");
    byte[] buf = new byte[1024];
    int len;
    
    
    try {
        String path2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1/hhs14_1.mp4";
        File privateFile2 = new File(path2);
        try (InputStream in = new FileInputStream(privateFile2);
                FileOutputStream fileOutputstream = new FileOutputStream(file)) {
            while (0 < (len = in.read(buf))) {
                fileOutputstream.write(buf, 0, len);
            }
        }
        
    } catch (Exception e) {
        saveFailed = true;
        return;
    }
    
	
    MediaScannerConnection.MediaScannerConnectionClient client =
            new MediaScannerConnection.MediaScannerConnectionClient(){
		    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		    public void onScanCompleted(String path, Uri uri){
		        connection.disconnect();
		    }
		    public void onMediaScannerConnected(){
		        if (Build.VERSION.SDK_INT >= 8) {       //SDカードのパスの取得
		            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hhs14_1.mp4";
		        } else {
		        	path = Environment.getExternalStorageDirectory().getPath()+"/hhs14_1.mp4";
		        }
		        connection.scanFile(path,"video/mp4");
		    }
    };
    // As in every save, this connect() uses the connection just created by this method's client.
    mMediaScannerConnection.connect();
    
}

// ----------------------------------------------------------------------------------------    
    
    
public void alert(){
    // Confirms a save. It is shown as soon as saveN returns, while the media scan may still be
    // running, and skipped when the copy failed. The OK handler only logs the button index.
    if (saveFailed) { saveFailed = false; return; }
    // The builder takes the activity rather than the application context the adapters use, because
    // a dialog needs a window that belongs to an activity.
    AlertDialog.Builder builder = new AlertDialog.Builder(Sotugyo1.this);
    builder.setTitle("Information");  //setTitleへの入力でタイトル
    builder.setMessage("動画を保存しました");  //setMessageへの入力でメッセージ
    // which is DialogInterface.BUTTON_POSITIVE, -1, for this button; the dialog closes after the
    // handler returns.
    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            Log.d("AlertDialog", "Positive which :" + which);
        }
    });
    builder.create();
    // show() builds and displays the dialog itself and does not block, so the click handler that
    // called alert() finishes at once.
    builder.show();
     
}    
    
    
/**
 * Tells the user a row is locked: ListAdapter2 shows it for rows 2 to 14 on either button; unlike
 * alert() it checks no flag.
 */
public void alert2(){
    AlertDialog.Builder builder = new AlertDialog.Builder(Sotugyo1.this);
    builder.setTitle("Information");  //setTitleへの入力でタイトル
    builder.setMessage("アイテムの購入が必要です");  //setMessageへの入力でメッセージ
    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            Log.d("AlertDialog", "Positive which :" + which);
        }
    });
    builder.create();
    builder.show();
     
}    
    
    

// ----------------------------- 	

	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * These fields hold the views of whichever row getView bound last and are reassigned on
		 * every call; the listeners capture position, not these fields, so later binds do not
		 * redirect earlier rows' clicks.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		
		/**
		 * Resource id 0 is passed because getView never calls the superclass view code and
		 * inflates R.layout.row itself.
		 */
		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds one row: reuses convertView when the list offers one, fills both text views and
		 * attaches fresh listeners to both buttons on every call.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// Only a new row is inflated; a recycled one keeps its views and only gets new text
			// and listeners below.
			if (null == view) {
				view = mInflater.inflate(R.layout.row, null);
			}
			final ItemBean item = getItem(position);
			// Every item in the list built by onCreate is non-null; a null item would leave a
			// recycled row showing its old text and listeners.
			if (null != item) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// The listener is replaced on each bind, so a recycled row view acts for its
				// current position, not the one it first showed.
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// Each branch sets flag1 to position+1, so the chain amounts to flag1 =
						// position + 1 for the fourteen rows; the third row, for example, has
						// position 2, sets flag1 to 3 and record() stores MOUVIE 3.
						if(position+1 == 1) {
							  
							flag1 = 1;
							record();
							  
						 }
						 else if(position+1 == 2){
													 	   
							 flag1 = 2;
							 record();
						   
						 }
						 else if(position+1 == 3){
													 	   
							 flag1 = 3;
							 record();
						   
						 }
						 else if(position+1 == 4){
													 	   
							 flag1 = 4;
							 record();
						   
						 }
						 else if(position+1 == 5){
													 	   
							 flag1 = 5;
							 record();
						   
						 }
						 else if(position+1 == 6){
													 	   
							 flag1 = 6;
							 record();
						   
						 }
						 else if(position+1 == 7){
													 	   
							 flag1 = 7;
							 record();
						   
						 }
						 else if(position+1 == 8){
													 	   
							 flag1 = 8;
							 record();
						   
						 }
						 else if(position+1 == 9){
													 	   
							 flag1 = 9;
							 record();
						   
						 }
						 else if(position+1 == 10){
													 	   
							 flag1 = 10;
							 record();
						   
						 }
						 else if(position+1 == 11){
													 	   
							 flag1 = 11;
							 record();
						   
						 }
						 else if(position+1 == 12){
													 	   
							 flag1 = 12;
							 record();
						   
						 }
						 else if(position+1 == 13){
													 	   
							 flag1 = 13;
							 record();
						   
						 }
						 else if(position+1 == 14){
													 	   
							 flag1 = 14;
							 record();
						   
						 }
						

						// 画面遷移
						Intent intent = new Intent(Sotugyo1.this,
								Mouvie_sotugyo1.class);
						// startActivity comes after record(), whose commit has already written
						// MOUVIE, so the new screen starts with the row number already in
						// preferences.
						startActivity(intent);

					}
				});
				
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// Each row calls its own saveN, row 1 save1 through row 14 save14, and
						// alert() then runs for every row; a failed copy makes that alert show
						// nothing.
						if(position+1 == 1) {
							  
							save1();
						 }
						 else if(position+1 == 2){
							 					 		   
							 save2();
						   
						 }
						 else if(position+1 == 3){
							 					 		   
							 save3();
						   
						 }
						 else if(position+1 == 4){
							 					 		   
							 save4();
						   
						 }
						 else if(position+1 == 5){
							 					 		   
							 save5();
						   
						 }
						 else if(position+1 == 6){
							 					 		   
							 save6();
						   
						 }
						 else if(position+1 == 7){
							 					 		   
							 save7();
						   
						 }
						 else if(position+1 == 8){
							 					 		   
							 save8();
						   
						 }
						 else if(position+1 == 9){
							 					 		   
							 save9();
						   
						 }
						 else if(position+1 == 10){
							 					 		   
							 save10();
						   

						 }
						 else if(position+1 == 11){
							 					 		   
							 save11();
						   
						 }
						 else if(position+1 == 12){
							 					 		   
							 save12();
						   
						 }
						 else if(position+1 == 13){
							 					 		   
							 save13();
						   
							
						 }
						 else if(position+1 == 14){
							 					 		   
							 save14();
						   
							
						 }

						// 保存完了ダイアログ
						alert();

					}
				});

				
				
			}
			
			return view;
		}
	}

	/**
	 * Like ListAdapter but locked: only the first row's buttons act, and the other rows' buttons
	 * open alert2.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		
		
		/**
		 * Same constructor as ListAdapter: resource id 0, with rows inflated by getView.
		 */
		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds a row the same way as ListAdapter.getView; only the click handlers differ.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (null == view) {
				view = mInflater.inflate(R.layout.row, null);
			}
			final ItemBean item = getItem(position);
			if (null != item) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						
			 			

						// Only the first row records and starts the next screen; rows 2 to 14 show
						// alert2, leave flag1 and MOUVIE unchanged and start nothing.
						if(position+1 == 1) {
							  
							flag1 = 1;
							record();
							// 画面遷移
							Intent intent = new Intent(Sotugyo1.this,
									Mouvie_sotugyo1.class);
							startActivity(intent);
						 }
						 
						
						 else{
							 alert2();

						 }
						
						

					}
				});
				
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						
			 			

						// Only the first row can save, and its file comes from the packaged raw
						// resource through save1, so it needs nothing in app-specific external
						// storage.
						if(position+1 == 1) {
							  
							save1();
								

							 // Called straight after save1 returns, as in ListAdapter, so the
							 // confirmation can appear while the scan is still pending.
							 alert();

						 } else{
							 alert2();

						 }
						
					}
						
				});

			
				
				
			}
			
			return view;
		}
	}

	/**
	 * Writes flag1 to MOUVIE when it lies in 1 to 14; for 0, as before any tap, or any other value
	 * no key is put and commit() writes no change.
	 */
	public void record(){
		
		
		 SharedPreferences sharedPrefs = PreferenceManager
			        .getDefaultSharedPreferences(this);
		Editor editor = sharedPrefs.edit();
		
		// The chain is equivalent to putInt("MOUVIE", flag1) limited to 1 to 14; flag1 5 stores 5.
		if (flag1 == 1) {
			editor.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			editor.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			editor.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			editor.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			editor.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			editor.putInt("MOUVIE", 6);
		} else if (flag1 == 7) {
			editor.putInt("MOUVIE", 7);
		} else if (flag1 == 8) {
			editor.putInt("MOUVIE", 8);
		} else if (flag1 == 9) {
			editor.putInt("MOUVIE", 9);
		} else if (flag1 == 10) {
			editor.putInt("MOUVIE", 10);
		} else if (flag1 == 11) {
			editor.putInt("MOUVIE", 11);
		} else if (flag1 == 12) {
			editor.putInt("MOUVIE", 12);
		} else if (flag1 == 13) {
			editor.putInt("MOUVIE", 13);
		} else if (flag1 == 14) {
			editor.putInt("MOUVIE", 14);
		}

		// commit() writes synchronously before returning, which the first-button handlers rely on
		// by calling startActivity only afterwards.
		editor.commit();
}
	
	
}
