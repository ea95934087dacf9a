/*
 * Shows fifteen graduation lines as a list in which each row can play or save its own video clip,
 * with access gated by a purchase flag kept in the default SharedPreferences. onCreate builds the
 * rows and picks the adapter: ListAdapter2 while BUY_FLAG32 is 0, which enables only the first
 * row, or ListAdapter when it is 1, which enables all fifteen. A play click passes the row number
 * (1 to 15) through flag1 to record(), which stores it as MOUVIE, and then starts Mouvie_sotugyo2.
 * A save click runs the matching saveN, which copies an mp4 into the public Downloads folder and
 * asks the media scanner to index it. alert() then confirms the save unless that copy set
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
 * The activity's fields are shared by both adapters and all fifteen save methods, so each click
 * overwrites what the previous one left behind.
 */
public class Sotugyo2  extends ListActivity {
	/**
	 * sdcard is recomputed at the start of every saveN as the target directory, and path is
	 * written by whichever scanner callback connected last.
	 */
	String sdcard,path;
	/**
	 * Each saveN points this at the connection it has just created, so it always refers to the
	 * newest save's connection.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Stays 0 until the first play click, and record() writes nothing for 0; each play click sets
	 * it to the clicked row number, 1 to 15.
	 */
	private int flag1 = 0;
	/** Set by a saveN whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws, so these two
		// calls have to stay in this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys adjust the music stream, which
		// is the stream the clips are expected to play on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// As a ListActivity, this screen needs a layout that holds a ListView with the id
		// android.R.id.list, and setListAdapter below fills that view.
		setContentView(R.layout.main);  

		Button bbb = (Button) findViewById(R.id.back);
		bbb.setOnClickListener(new OnClickListener() {  
			public void onClick(View view) {
				// Closes this screen and returns to whatever activity is below it on the back
				// stack.
				finish();
			}
		});
		// The fifteen beans are added to the list in this order, so list position p is row p+1,
		// and row n uses the clip files numbered vjsNN_1.mp4, for example row 7 and vjs07_1.mp4.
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
		ItemBean item11 = new ItemBean();
		ItemBean item12 = new ItemBean();
		ItemBean item13 = new ItemBean();
		ItemBean item14 = new ItemBean();
		ItemBean item15 = new ItemBean();
		item01.setName("ほう卒業か よくやったと褒めてやろう");
		item02.setName("ほう卒業か　お前にしては頑張ったな");
		item03.setName("卒業したからと言っていい気になるのは早いぞ");
		item04.setName("卒業か、ふっ だがこの俺にはまだ遠く及ばん");
		item05.setName("卒業おめでとう　ふん　これぐらいは言っておいてやる");
		item06.setName("卒業か、少しは見直したぞこれからも頑張るんだな");
		item07.setName("あの貴様が卒業とはな、まったく驚かせやがる");
		item08.setName("貴様！卒業だと！よくやった！");
		item09.setName("卒業か・・・　ふん静かになって　せいせいするぜ");
		item10.setName("卒業だと！？フッ俺から卒業できると思うなよ！");
		item11.setName("卒業か、ふん　感謝ぐらいはしてやろう");
		item12.setName("卒業か、ありがとうぐらいは言っておいてやろう");
		item13.setName("卒業・・・　ま、少しくらいは貴様のお蔭ともいえるな");
		item14.setName("この俺が卒業とはな・・・卒業？　一体何からだ！？");
		item15.setName("そう簡単にこの俺が卒業すると思ったら大間違いだぞ！");
		// Only the first bean gets a url value, and getView shows it in the second text field of
		// the row.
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
		items.add(item11);
		items.add(item12);
		items.add(item13);
		items.add(item14);
		items.add(item15);
	    // MOUVIE is reset to 1 each time this screen is created, so it holds 1 until a play click
	    // overwrites it. commit() writes synchronously before onCreate goes on.
	    SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = data.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		// BUY_FLAG32 reads as 0 when it has never been stored, which gives the limited list. A
		// stored value other than 0 or 1 matches neither branch, so no adapter is set and the list
		// shows no rows.
		int buy6 = data.getInt("BUY_FLAG32", 0);
		// 未購入なら1件目のみ、購入済みなら全件を使える一覧にする
		if(buy6 ==0){
			ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), items);
			setListAdapter(adapter);
		}else if(buy6 ==1){
			ListAdapter adapter = new ListAdapter(getApplicationContext(), items);
			setListAdapter(adapter);
		}
    }
    /**
     * Adapter used once the purchase flag is 1: both buttons work for every one of the fifteen
     * rows.
     */
    class ListAdapter extends ArrayAdapter<ItemBean>{
	    /**
	     * These view fields are overwritten on every getView call and only point at the row bound
	     * most recently, so they hold no per-row state.
	     */
	    private LayoutInflater mInflater;
	    private TextView mTitle;
	    private TextView mTitle2;
	    private Button mButton;
	    private Button mButton2;
	    @SuppressWarnings("deprecation")
	    public ListAdapter(Context context, List<ItemBean> objects) {
	        // The resource id 0 is never used for inflation, because getView below inflates
	        // R.layout.row itself and ignores the superclass's view creation.
	        super(context, 0, objects);
	        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        // The ListView hands back recycled rows as convertView, and a fresh row is inflated
	        // only when none is available.
	        if(convertView == null){
	            convertView = mInflater.inflate(R.layout.row, null);
	        }
	        ItemBean item = getItem(position);
	        if(item != null){
	            mTitle = (TextView)convertView.findViewById(R.id.nameText);     
	            mTitle.setText(item.getName());
	            mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);     
	            mTitle2.setText(item.getUrl());
	            mButton = (Button)convertView.findViewById(R.id.detailButton);  
	            // The listener is replaced on every bind and captures the final position. Without
	            // this, a recycled row would still act for the row it showed before.
	            mButton.setOnClickListener(new OnClickListener(){
	                public void onClick(View v) {
	                	// Example: a click on list position 4 gives 4+1 = 5, so flag1 becomes 5
	                	// and record() stores MOUVIE = 5.
	                	if(position +1 == 1){
	                		flag1 = 1;
	        	    		record();
	        	    	}else if(position +1 == 2){
	                		flag1 = 2;
	                		record();
	                	}else if(position +1 == 3){
	        	    		flag1 = 3;
	        	    		record();
	        	    	}else if(position +1 == 4){
	        	    		flag1 = 4;
	        	    		record();
	        	    	}else if(position +1 == 5){
	        	    		flag1 = 5;
	        	    		record();
	        	    	}else if(position +1 == 6){
	        	    		flag1 = 6;
	        	    		record();
	        	    	}else if(position +1 == 7){
	        	    		flag1 = 7;
	        	    		record();
	        	    	}else if(position +1 == 8){
	        	    		flag1 = 8;
	        	    		record();
	        	    	}else if(position +1 == 9){
	        	    		flag1 = 9;
	        	    		record();
	        	    	}else if(position +1 == 10){
	        	    		flag1 = 10;
	        	    		record();
	        	    	}else if(position +1 == 11){
	        	    		flag1 = 11;
	        	    		record();
	        	    	}else if(position +1 == 12){
	        	    		flag1 = 12;
	        	    		record();
	        	    	}else if(position +1 == 13){
	        	    		flag1 = 13;
	        	    		record();
	        	    	}else if(position +1 == 14){
	        	    		flag1 = 14;
	        	    		record();
	        	    	}else if(position +1 == 15){
	        	    		flag1 = 15;
	        	    		record();
	        	    	}
	        	    	// record() has already committed MOUVIE synchronously by this point, so
	        	    	// the value is in storage before Mouvie_sotugyo2 is started. This runs
	        	    	// after every branch, including a position outside 0 to 14.
	        	    	Intent intent1 = new Intent(Sotugyo2.this, Mouvie_sotugyo2.class);
	             	   	startActivity(intent1);
	                }
	            });
	            mButton2 =(Button) convertView.findViewById(R.id.detailButton2);  
	            // Save handler: position+1 selects the numbered save method, so position 9 calls
	            // save10, which writes vjs10_1.mp4.
	            mButton2.setOnClickListener(new OnClickListener(){
	                public void onClick(View v){
	                	if(position +1 == 1){
	                		save1();
	        	    	}else if(position +1 == 2){
	                		save2();
	                	}else if(position +1 == 3){
	        	    		save3();
	        	    	}else if(position +1 == 4){
	        	    		save4();
	        	    	}else if(position +1 == 5){
	        	    		save5();
	        	    	}else if(position +1 == 6){
	        	    		save6();
	        	    	}else if(position +1 == 7){
	        	    		save7();
	        	    	}else if(position +1 == 8){
	        	    		save8();
	        	    	}else if(position +1 == 9){
	        	    		save9();
	        	    	}else if(position +1 == 10){
	        	    		save10();
	        	    	}else if(position +1 == 11){
	        	    		save11();
	        	    	}else if(position +1 == 12){
	        	    		save12();
	        	    	}else if(position +1 == 13){
	        	    		save13();
	        	    	}else if(position +1 == 14){
	        	    		save14();
	        	    	}else if(position +1 == 15){
	        	    		save15();
	        	    	}
	        	    	// The save methods never let an exception out; after a failed copy
	        	    	// alert() shows nothing.
	        	    	alert();
	                }
	            });
	        }
	        return convertView;
	    }
	}
    /**
     * Adapter used while the purchase flag is 0: it lays out every row the same way, but only the
     * first row's buttons do anything beyond showing a notice.
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean>{
	    private LayoutInflater mInflater;
	    private TextView mTitle;
	    private TextView mTitle2;
	    private Button mButton;
	    private Button mButton2;
	    @SuppressWarnings("deprecation")
	    public ListAdapter2(Context context, List<ItemBean> objects) {
	        super(context, 0, objects);
	        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        if(convertView == null){
	            convertView = mInflater.inflate(R.layout.row, null);
	        }
	        ItemBean item = getItem(position);
	        if(item != null){
	            mTitle = (TextView)convertView.findViewById(R.id.nameText);     
	            mTitle.setText(item.getName());
	            mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);     
	            mTitle2.setText(item.getUrl());
	            mButton = (Button)convertView.findViewById(R.id.detailButton);  
	            mButton.setOnClickListener(new OnClickListener(){
	                public void onClick(View v) {
	                	// Only list position 0 plays its clip; it records MOUVIE = 1 and then
	                	// starts the video screen just as ListAdapter does.
	                	if(position +1 == 1){
	                		flag1 = 1;
	        	    		record();
	        	    		Intent intent1 = new Intent(Sotugyo2.this, Mouvie_sotugyo2.class);
		             	   	startActivity(intent1);
	                	}else{
	                		// Rows 2 to 15 record nothing and open nothing here; they only show
	                		// the purchase-required dialog.
	                		alert2();
	                	}
	                }
	            });
	            mButton2 =(Button) convertView.findViewById(R.id.detailButton2);  
	            mButton2.setOnClickListener(new OnClickListener(){
	                public void onClick(View v){
	                	// The first row's clip is bundled as a raw resource, so save1 works
	                	// without any files fetched beforehand, and alert() follows it just as in
	                	// ListAdapter.
	                	if(position +1 == 1){
	                		save1();
	                		alert();
	                	}else{
	                		// Locked rows never reach a saveN, so saveFailed is untouched and the
	                		// purchase dialog always appears.
	                		alert2();
	                	}
	                }
	            });
	        }
	        return convertView;
	    }
	}
    /**
     * Saves row 1's clip. Unlike save2 to save15, the source is the raw resource R.raw.vjs01_1
     * inside the app package, not a file in external storage.
     */
    public void save1(){
    	// getExternalStoragePublicDirectory exists only from API level 8, so the check selects the
    	// public Downloads folder where that call is available.
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	// Below API 8 the clip is written straight into the root of the external storage.
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		// FileOutputStream truncates an existing vjs01_1.mp4, so a repeated save replaces the
		// file.
		File videoFile = new File(sdcard, "vjs01_1.mp4");
        // The copy moves the data 1024 bytes at a time, so memory use stays the same whatever the
        // clip size.
        byte[] buf = new byte[1024];
		int len;
        try {
			// The target opens before the resource, so if the resource cannot be opened an empty
			// vjs01_1.mp4 is already there. Try-with-resources closes both streams in reverse
			// order, on success and on failure.
			try (FileOutputStream videoOs = new FileOutputStream(videoFile); //書き込み
					InputStream videoIs = this.getResources().openRawResource(R.raw.vjs01_1)) {
				// read returns -1 at the end of the stream, which ends the loop. Example: a
				// 2500-byte clip is read as 1024, 1024 and 452 bytes, then -1.
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	// alert(), called right after this method, reads the flag and skips the confirmation
        	// dialog once.
        	saveFailed = true;
        	return;
        }
		// Any exception in the copy is caught above and returns, so the scan below runs only
		// after a completed copy.
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// This field initializer runs while the anonymous client is being constructed, so both
			// this field and mMediaScannerConnection are set before connect() is reached below.
			// Inside the initializer, this is the client itself.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// The parameter path hides the activity field of the same name. Disconnecting once the
			// scan completes releases the connection.
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			// Rebuilds the same directory choice that set sdcard and stores the full file path in
			// the activity's shared path field before asking for the scan.
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs01_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs01_1.mp4";
					}
				// Passing video/mp4 tells the scanner the file type, so it does not need to guess
				// it from the file extension.
				connection.scanFile(path, "video/mp4");
			}
		};
		// The callbacks use the connection their own client created, so a later save that
		// replaces this field does not affect them.
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 2's clip. The layout matches save1 except that the source is a file already in
     * external storage; rows 3 to 15 below follow this same pattern with their own numbers.
     */
    public void save2(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		// The target name matches the source name, vjs02_1.mp4, which keeps the public file
		// traceable to its row.
		File videoFile = new File(sdcard, "vjs02_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	// The source is opened before the target, so a missing source throws before any
        	// vjs02_1.mp4 is created, and nothing is scanned.
        	// The source for rows 2 to 15 is the app's own external Downloads folder, under
        	// mp4_sotu_vejita_v1, and the file must already be there. getExternalFilesDir returns
        	// null when external storage is unavailable; toString then throws and the catch below
        	// takes it.
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs02_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	// A missing source or unavailable storage lands here, so no scanner connection is
        	// created for this save.
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			// Runs only after connect() succeeds, and only then is the shared path field set to
			// the row 2 file.
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs02_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs02_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 3's clip: copies mp4_sotu_vejita_v1/vjs03_1.mp4 from the app's external Downloads
     * folder to vjs03_1.mp4 in the public Downloads folder, then scans it.
     */
    public void save3(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs03_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs03_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// The scanner connection is built in the client's field initializer, just as in save1,
			// so the connect() call at the end of this method never sees a null field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs03_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs03_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 4's clip: vjs04_1.mp4 is copied from mp4_sotu_vejita_v1 into the public Downloads
     * folder, and a failure sets saveFailed and skips the scan.
     */
    public void save4(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs04_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs04_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs04_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs04_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 5's clip, the one reached from list position 4, as vjs05_1.mp4 in the public
     * Downloads folder.
     */
    public void save5(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs05_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs05_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				// Any read or write error ends the copy partway and is caught below, so the target
				// can be left shorter than the source while saveFailed is set.
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs05_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs05_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 6's clip: the source must already exist as mp4_sotu_vejita_v1/vjs06_1.mp4 in the
     * app's external Downloads folder.
     */
    public void save6(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs06_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs06_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs06_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs06_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 7's clip to vjs07_1.mp4; a second save of the same row truncates and rewrites the
     * file, then scans it again.
     */
    public void save7(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs07_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs07_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs07_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs07_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 8's clip, copying vjs08_1.mp4 in 1024-byte chunks and then asking the media
     * scanner to index the copy.
     */
    public void save8(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs08_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs08_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs08_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs08_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 9's clip. sdcard is overwritten here with the public Downloads path, replacing
     * whatever an earlier save stored.
     */
    public void save9(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs09_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs09_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs09_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs09_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 10's clip, the first two-digit file name, vjs10_1.mp4; the numbering stays
     * zero-padded to two digits from row 1 to row 15.
     */
    public void save10(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs10_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs10_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// Each save builds its own client and connection, so several quick saves each run
			// their own scan and disconnect on their own.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs10_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs10_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 11's clip from mp4_sotu_vejita_v1/vjs11_1.mp4 into the public Downloads folder.
     */
    public void save11(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs11_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs11_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs11_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs11_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 12's clip as vjs12_1.mp4; if the app-specific external directory is unavailable,
     * the catch sets saveFailed and the method returns.
     */
    public void save12(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs12_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs12_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs12_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs12_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 13's clip, reached from list position 12, with the same copy-then-scan order as
     * the other saves.
     */
    public void save13(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs13_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs13_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs13_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs13_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 14's clip to vjs14_1.mp4 and then has it indexed as video/mp4.
     */
    public void save14(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs14_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs14_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs14_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs14_1.mp4";
					}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }
    /**
     * Saves row 15's clip, the last row; list position 14 is the highest position that calls a
     * save method.
     */
    public void save15(){
    	if (Build.VERSION.SDK_INT >= 8) {
            sdcard = android.os.Environment.getExternalStoragePublicDirectory(
           			android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
           } else {
           	sdcard = Environment.getExternalStorageDirectory().getPath();
           }
		File videoFile = new File(sdcard, "vjs15_1.mp4");
        byte[] buf = new byte[1024];
		int len;
        try {
        	String fullPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sotu_vejita_v1/vjs15_1.mp4";
    		File file2 = new File(fullPath);
			try (InputStream videoIs = new FileInputStream(file2);
					FileOutputStream videoOs = new FileOutputStream(videoFile)) { //書き込み
				while ((len = videoIs.read(buf)) > 0) {
					videoOs.write(buf, 0, len);
				}
			}
        } catch (Exception e) {
        	saveFailed = true;
        	return;
        }
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
	        		path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()+ "/vjs15_1.mp4";
					} else {
						path = Environment.getExternalStorageDirectory().getPath()+ "/vjs15_1.mp4";
					}
				// The scan request goes out only after the connection reports that it is
				// connected; a scanFile call made before that point would have no live connection
				// to use.
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
    }

    /**
     * Confirmation shown after a save click, unless the copy failed. The OK handler only logs,
     * and the dialog closes on its own when the button is pressed.
     */
    public void alert() {
		// Resetting the flag before returning means a single failure hides only one dialog, and
		// the next successful save shows its confirmation again.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(Sotugyo2.this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("動画を保存しました");
		alertDlg.setPositiveButton("OK",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int whichButton) {
			Log.d("AlertDialog", "Positive which :"+ whichButton);
			}
		});
		alertDlg.create();
		// Builder.show() creates the dialog and displays it in one step.
		alertDlg.show();
	}
    /**
     * Notice for rows that are locked before purchase; it tells the user that the item has to be
     * bought. Unlike alert(), it never checks saveFailed.
     */
    public void alert2() {
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(Sotugyo2.this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("アイテムの購入が必要です");
		alertDlg.setPositiveButton("OK",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int whichButton) {
			Log.d("AlertDialog", "Positive which :"+ whichButton);
			}
		});
		alertDlg.create();
		alertDlg.show();
	}
    /**
     * Stores flag1 as the MOUVIE preference for values 1 to 15, so a play click on row 8 leaves
     * MOUVIE = 8. Any other value, including the initial 0, puts nothing.
     */
    public void record(){
    	SharedPreferences data = PreferenceManager
        		.getDefaultSharedPreferences(this);
        	SharedPreferences.Editor editor = data.edit();
    	if(flag1 ==1){
    		editor.putInt("MOUVIE", 1);
    	}else if(flag1 ==2){
    		editor.putInt("MOUVIE", 2);
    	}else if(flag1 ==3){
    		editor.putInt("MOUVIE", 3);
    	}else if(flag1 ==4){
    		editor.putInt("MOUVIE", 4);
    	}else if(flag1 ==5){
    		editor.putInt("MOUVIE", 5);
    	}else if(flag1 ==6){
    		editor.putInt("MOUVIE", 6);
    	}else if(flag1 ==7){
    		editor.putInt("MOUVIE", 7);
    	}else if(flag1 ==8){
    		editor.putInt("MOUVIE", 8);
    	}else if(flag1 ==9){
    		editor.putInt("MOUVIE", 9);
    	}else if(flag1 ==10){
    		editor.putInt("MOUVIE", 10);
    	}else if(flag1 ==11){
    		editor.putInt("MOUVIE", 11);
    	}else if(flag1 ==12){
    		editor.putInt("MOUVIE", 12);
    	}else if(flag1 ==13){
    		editor.putInt("MOUVIE", 13);
    	}else if(flag1 ==14){
    		editor.putInt("MOUVIE", 14);
    	}else if(flag1 ==15){
    		editor.putInt("MOUVIE", 15);
    	}
    	// commit() writes synchronously, which is why the play handlers can start the video screen
    	// right after record() returns; with no value put, it commits an empty edit.
    	editor.commit();
	}
}
