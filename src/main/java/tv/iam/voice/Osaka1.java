/*
 * Shows a five-row list of phrases, and each row has a play button and a save button. The play
 * button puts the row number (1 to 5) into flag1, and record() stores it in default shared
 * preferences under MOUVIE before Mouvie_test starts. The save button calls the matching saveN
 * method. That method copies a bundled raw video into the download or external storage directory
 * and asks the media scanner to index it, then alert() confirms unless the copy failed. The fields
 * sdcard, path, mMediaScannerConnection and saveFailed are shared by all save calls, so each save
 * overwrites the previous values.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Osaka1 extends ListActivity {    
	/**
	 * Row number (1 to 5) of the last play-button tap. It starts at 0 and only record() reads it;
	 * for any value outside 1 to 5, record() writes nothing.
	 */
	private int flag1 = 0;
	/**
	 * Set by a save whose copy failed, so that alert() shows nothing. alert() clears it.
	 */
	private boolean saveFailed = false;
	/**
	 * Directory chosen by the latest saveN call; each call overwrites it before building its
	 * output File.
	 */
	String sdcard;
	/**
	 * Full file path handed to the media scanner. It is set inside onMediaScannerConnected, so it
	 * holds the value from whichever scan connected last.
	 */
	String path;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because window features cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//音量コントロールをメディアボリュームに
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC); 

    	setContentView(R.layout.main);
    	Button btn_back = (Button)findViewById(R.id.back);
    	// The back button only finishes this activity, which returns to whatever started it.
    	btn_back.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
        		finish();
             }
    	});
		
    	// Each item carries the row title plus a second value that getView shows in the second
    	// text view; every row gets the same second value.
    	final ItemBean item1 = new ItemBean();
    	final ItemBean item2 = new ItemBean();
    	final ItemBean item3 = new ItemBean();
    	final ItemBean item4 = new ItemBean();
    	final ItemBean item5 = new ItemBean();
    	
    	item1.setName("あかん");
		item1.setUrl("SAMPLE");
	
		item2.setName("ええかげんにしいや");     
		item2.setUrl("SAMPLE");

		item3.setName("なんでやねん");
		item3.setUrl("SAMPLE");
		
		item4.setName("せやろ");
		item4.setUrl("SAMPLE");
		
		item5.setName("わろた");
		item5.setUrl("SAMPLE");
	
		// List order fixes each row's position. getView maps positions 0..4 to save1..save5 and to
		// MOUVIE values 1..5, so reordering here changes which video each row plays and saves.
		List<ItemBean> items = new ArrayList<ItemBean>();	
		items.add(item1);
		items.add(item2);	
		items.add(item3);
		items.add(item4);
		items.add(item5);
		// The application context is used for the adapter and its inflater, while dialogs and
		// activity starts go through Osaka1.this.
		setListAdapter(new ListAdapter(this.getApplicationContext(), items));

	}
      
	// アダプタ（項目別に独自に色々できる）
    class ListAdapter extends ArrayAdapter<ItemBean> {
    	/**
    	 * Inflater taken from the context passed to the constructor; it is used only when no
    	 * recycled row view exists.
    	 */
    	private LayoutInflater mInflater;
    	/**
    	 * Scratch references that every getView call overwrites; they point at the views of the
    	 * most recently bound row.
    	 */
    	private TextView mTitle;
    	private TextView mTitle2;
    	private Button mButton;
    	private Button mButton2;
    	
    	public ListAdapter(Context context, List<ItemBean> objects) {
    		// Resource id 0 is passed because getView inflates R.layout.row itself and never
    		// relies on the default text-view lookup.
    		super(context, 0, objects);
    		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	}
    	
    	@Override
    	public View getView(final int position, View convertView, ViewGroup parent) {
    			// A recycled row is reused as it is; inflation happens only when convertView is
    			// null.
    			if (convertView == null) {
    				convertView = mInflater.inflate(R.layout.row, null);
				}
			
				ItemBean item = getItem(position);
				// A null item returns the row as inflated or recycled, without setting texts or
				// listeners.
				if (item != null) {
					mTitle = (TextView)convertView.findViewById(R.id.nameText);
					mTitle.setText(item.getName());
					mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
					mTitle2.setText(item.getUrl());
					
					mButton = (Button)convertView.findViewById(R.id.detailButton);
					// Listeners are attached on every bind, not only on inflation, because a
					// recycled view would otherwise keep a listener that captured an older
					// position.
					mButton.setOnClickListener(new OnClickListener() { 
						 public void onClick(View v) {
							 // position is zero-based, so row index 2 gives flag1 = 3 and record()
							 // writes 3; for a position past 4, neither flag1 nor record() is
							 // touched before Mouvie_test starts.
							 if(position + 1 == 1){
								 flag1 = 1;
								 record();
							 } else if(position + 1 == 2){
								 flag1 = 2;
								 record();
							 } else if(position + 1 == 3){
								 flag1 = 3;
								 record();
							 } else if(position + 1 == 4){
								 flag1 = 4;
								 record();
							 } else if(position + 1 == 5){
								 flag1 = 5;
								 record();
							 }
							 // This start happens after record() has committed, so the MOUVIE
							 // value is already stored when Mouvie_test begins.
							 Intent intent0 = new Intent(Osaka1.this, Mouvie_test.class);	
							 startActivity(intent0);
					    }
					});
					mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
					mButton2.setOnClickListener(new OnClickListener() { 
						 public void onClick(View v) {
							 
							 // Uses the same position-to-method mapping as the play button: row
							 // index 0 saves akan_1 and index 4 saves warota_1.
							 if(position + 1 == 1){//SDカードに保存
								 save1();
							 } else if(position + 1 == 2){//SDカードに保存
								 save2();
							 } else if(position + 1 == 3){//SDカードに保存
								 save3();
							 } else if(position + 1 == 4){//SDカードに保存
								 save4();
							 } else if(position + 1 == 5){//SDカードに保存
								 save5();
							 }
							 // Runs after saveN returns; if the copy failed, saveFailed is set and
							 // alert() skips the dialog.
							 alert();
					    }
					});
				}
				return convertView;
    	}
    }
    
	/*MediaScannerConnection用のクラス*/ 
 	MediaScannerConnection mMediaScannerConnection;
 	/**
 	 * Copies raw resource akan_1 to akan_1.mp4 and registers the file with the media scanner;
 	 * save2 to save5 follow the same steps with their own resource and file name.
 	 */
 	public void save1(){
     	// SDK_INT 8 and above writes to the public Downloads directory; older versions write to
     	// the external storage root.
     	if(android.os.Build.VERSION.SDK_INT >= 8){//保存先の選択(OSじゃ分岐してる）
     		/*ダウンロードディレクトリに保存*/
     	  sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		/*外部ストレージに保存*/
     	  sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
 		
     	/**保存処理**/
     	File outFile = new File(sdcard, "akan_1.mp4");
     	// Copy buffer. For example, a 2500-byte resource takes reads of 1024, 1024 and 452 bytes,
     	// then read returns -1 and the loop ends.
     	byte[] readByte = new byte[1024];
     	/*rawリソースをファイルに書き込む。*/
     	try (FileOutputStream outStream = new FileOutputStream(outFile);
     			InputStream is = getResources().openRawResource(R.raw.akan_1)) {
     		int length;
     		while( (length = is.read(readByte)) > 0){
     			outStream.write(readByte, 0, length);
     		}
     		} catch (Exception e) {
     			// Any exception, such as a missing directory or no write access, marks the save as
     			// failed and returns before any scanner connection is made.
     			saveFailed = true;
     			return;
     		}
     		/* システムに登録 */
			MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
     			// This field initializer runs while the anonymous client is being constructed. It
     			// stores the new connection in mMediaScannerConnection before the connect() call
     			// below, and the client passes itself as the callback.
     			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     			public void onMediaScannerConnected() {
     				// path is rebuilt with the same directory rule and file name as outFile, so
     				// the scanner receives the file just written.
     				if(android.os.Build.VERSION.SDK_INT >= 8){/*保存先の選択(OSじゃ分岐してる）*/
     					/*ダウンロードディレクトリに保存*/
     					path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/akan_1.mp4";
     				}else{
     					/*外部ストレージに保存*/
     					path = Environment.getExternalStorageDirectory().getPath()+"/akan_1.mp4";
     				}
     				// Passing video/mp4 gives the scanner the file type directly, instead of
     				// leaving it to infer one.
     				connection.scanFile(path, "video/mp4");	
     			}
     			// The path parameter shadows the field; this callback only closes the connection
     			// once the scan ends.
     			public void onScanCompleted(String path, Uri uri) {
     				connection.disconnect();
     			}
     		};
     		// This runs only when the copy succeeded. connect() is asynchronous, so save1
     		// returns before the scan starts.
     		mMediaScannerConnection.connect();
		}
 	
 	/**
 	 * Same flow as save1, with resource eekagennisiiya_1 and output file eekagennisiiya_1.mp4.
 	 */
 	public void save2(){
     	if(android.os.Build.VERSION.SDK_INT >= 8){//保存先の選択(OSじゃ分岐してる）
     		/*ダウンロードディレクトリに保存*/
     	  sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		/*外部ストレージに保存*/
     	  sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
 		
     	/**保存処理**/
     	File outFile = new File(sdcard, "eekagennisiiya_1.mp4");
     	byte[] readByte = new byte[1024];
     	/*rawリソースをファイルに書き込む。*/
     	try (FileOutputStream outStream = new FileOutputStream(outFile);
     			InputStream is = getResources().openRawResource(R.raw.eekagennisiiya_1)) {
     		int length;
     		while( (length = is.read(readByte)) > 0){
     			outStream.write(readByte, 0, length);
     		}
     		} catch (Exception e) {
     			// A failed copy creates no scanner connection; alert() then clears the flag
     			// without showing a dialog.
     			saveFailed = true;
     			return;
     		}
     		/* システムに登録 */
			MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
     			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     			public void onMediaScannerConnected() {
     				if(android.os.Build.VERSION.SDK_INT >= 8){/*保存先の選択(OSじゃ分岐してる）*/
     					/*ダウンロードディレクトリに保存*/
     					path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/eekagennisiiya_1.mp4";
     				}else{
     					/*外部ストレージに保存*/
     					path = Environment.getExternalStorageDirectory().getPath()+"/eekagennisiiya_1.mp4";
     				}
     				connection.scanFile(path, "video/mp4");	
     			}
     			public void onScanCompleted(String path, Uri uri) {
     				connection.disconnect();
     			}
     		};
     		// This save's client set mMediaScannerConnection just above, so connect() uses this
     		// save's connection even if an earlier save's scan is still running.
     		mMediaScannerConnection.connect();
		}
 	
 	/**
 	 * Same flow as save1, with resource nandeyanen_1 and output file nandeyanen_1.mp4.
 	 */
 	public void save3(){
     	if(android.os.Build.VERSION.SDK_INT >= 8){//保存先の選択(OSじゃ分岐してる）
     		/*ダウンロードディレクトリに保存*/
     	  sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		/*外部ストレージに保存*/
     	  sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
 		
     	/**保存処理**/
     	File outFile = new File(sdcard, "nandeyanen_1.mp4");
     	byte[] readByte = new byte[1024];
     	/*rawリソースをファイルに書き込む。*/
     	try (FileOutputStream outStream = new FileOutputStream(outFile);
     			InputStream is = getResources().openRawResource(R.raw.nandeyanen_1)) {
     		int length;
     		while( (length = is.read(readByte)) > 0){
     			outStream.write(readByte, 0, length);
     		}
     		} catch (Exception e) {
     			saveFailed = true;
     			return;
     		}
     		/* システムに登録 */
			MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
     			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     			public void onMediaScannerConnected() {
     				if(android.os.Build.VERSION.SDK_INT >= 8){/*保存先の選択(OSじゃ分岐してる）*/
     					/*ダウンロードディレクトリに保存*/
     					path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/nandeyanen_1.mp4";
     				}else{
     					/*外部ストレージに保存*/
     					path = Environment.getExternalStorageDirectory().getPath()+"/nandeyanen_1.mp4";
     				}
     				connection.scanFile(path, "video/mp4");	
     			}
     			public void onScanCompleted(String path, Uri uri) {
     				connection.disconnect();
     			}
     		};
     		mMediaScannerConnection.connect();
		}
 	
 	/**
 	 * Same flow as save1, with resource seyaro_1 and output file seyaro_1.mp4.
 	 */
 	public void save4(){
     	if(android.os.Build.VERSION.SDK_INT >= 8){//保存先の選択(OSじゃ分岐してる）
     		/*ダウンロードディレクトリに保存*/
     	  sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		/*外部ストレージに保存*/
     	  sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
 		
     	/**保存処理**/
     	File outFile = new File(sdcard, "seyaro_1.mp4");
     	byte[] readByte = new byte[1024];
     	/*rawリソースをファイルに書き込む。*/
     	try (FileOutputStream outStream = new FileOutputStream(outFile);
     			InputStream is = getResources().openRawResource(R.raw.seyaro_1)) {
     		int length;
     		while( (length = is.read(readByte)) > 0){
     			outStream.write(readByte, 0, length);
     		}
     		} catch (Exception e) {
     			saveFailed = true;
     			return;
     		}
     		/* システムに登録 */
			MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
     			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     			public void onMediaScannerConnected() {
     				if(android.os.Build.VERSION.SDK_INT >= 8){/*保存先の選択(OSじゃ分岐してる）*/
     					/*ダウンロードディレクトリに保存*/
     					path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/seyaro_1.mp4";
     				}else{
     					/*外部ストレージに保存*/
     					path = Environment.getExternalStorageDirectory().getPath()+"/seyaro_1.mp4";
     				}
     				connection.scanFile(path, "video/mp4");	
     			}
     			public void onScanCompleted(String path, Uri uri) {
     				connection.disconnect();
     			}
     		};
     		mMediaScannerConnection.connect();
		}
 	
 	/**
 	 * Same flow as save1, with resource warota_1 and output file warota_1.mp4.
 	 */
 	public void save5(){
     	if(android.os.Build.VERSION.SDK_INT >= 8){//保存先の選択(OSじゃ分岐してる）
     		/*ダウンロードディレクトリに保存*/
     	  sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	}else{
    		/*外部ストレージに保存*/
     	  sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
 		
     	/**保存処理**/
     	File outFile = new File(sdcard, "warota_1.mp4");
     	byte[] readByte = new byte[1024];
     	/*rawリソースをファイルに書き込む。*/
     	try (FileOutputStream outStream = new FileOutputStream(outFile);
     			InputStream is = getResources().openRawResource(R.raw.warota_1)) {
     		int length;
     		while( (length = is.read(readByte)) > 0){
     			outStream.write(readByte, 0, length);
     		}
     		} catch (Exception e) {
     			saveFailed = true;
     			return;
     		}
     		/* システムに登録 */
			MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
     			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
     			public void onMediaScannerConnected() {
     				if(android.os.Build.VERSION.SDK_INT >= 8){/*保存先の選択(OSじゃ分岐してる）*/
     					/*ダウンロードディレクトリに保存*/
     					path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/warota_1.mp4";
     				}else{
     					/*外部ストレージに保存*/
     					path = Environment.getExternalStorageDirectory().getPath()+"/warota_1.mp4";
     				}
     				// Scan request for warota_1.mp4; onScanCompleted disconnects afterwards.
     				connection.scanFile(path, "video/mp4");	
     			}
     			public void onScanCompleted(String path, Uri uri) {
     				connection.disconnect();
     			}
     		};
     		mMediaScannerConnection.connect();
		}
 	
 	/**
 	 * Shows a one-button "video saved" dialog after a save unless that save failed; it resets the
 	 * flag here so the next save starts clear.
 	 */
 	public void alert(){
        	if (saveFailed) {
        		saveFailed = false;
        		return;
        	}
        	// Built with the activity rather than the application context, because a dialog needs
        	// an activity window.
        	AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        	alertDlg.setTitle("Information");
        	alertDlg.setMessage("動画を保存しました");
        	alertDlg.setPositiveButton( 
        	    "OK", 
        	    new DialogInterface.OnClickListener() {
        	        // The OK button only logs which; pressing it also closes the dialog.
        	        public void onClick(DialogInterface dialog, int which) {
        	            Log.d("AlertDialog", "Positive which :" + which);
        	        }
        	    });
 
        	alertDlg.create();
        	alertDlg.show();
	}
    
 	/**
 	 * Writes flag1 to default shared preferences under MOUVIE, so flag1 = 4 stores 4; a value
 	 * outside 1..5 leaves any stored value unchanged.
 	 */
 	public void record() {
    		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
    		if(flag1 == 1){
    			editor.putInt("MOUVIE", 1);
    		}else if(flag1 == 2){
    			editor.putInt("MOUVIE", 2);
    		}else if(flag1 == 3){
    			editor.putInt("MOUVIE", 3);
    		}else if(flag1 == 4){
    			editor.putInt("MOUVIE", 4);
    		}else if(flag1 == 5){
    			editor.putInt("MOUVIE", 5);
    		}
    		// commit() writes synchronously, so the value is already stored when record() returns
    		// and the next activity starts.
    		editor.commit();
   }
}
