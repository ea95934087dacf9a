/*
 * Shows a list of ten clip titles, each row with a play button and a save button, and unlocks
 * every row only when the stored BUY_FLAG_AP6 preference is 1. onCreate builds the ItemBean list
 * and picks one of two adapters from that flag, and the adapters' button listeners call back into
 * the activity's methods. Play stores the row number under the MOUVIE preference through flag1 and
 * record(), then opens Mouvie_april6. Save copies the matching clip into the Downloads folder
 * through saveN(), asks the media scanner to index the new file, and shows the saved dialog only
 * if failSave() did not set saveFailed.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose rows are drawn by one of its two inner adapters; both adapters share this
 * activity's fields and methods.
 */
public class April6 extends ListActivity{

	/**
	 * path is rewritten by each scanner callback with the full path of the file being scanned, and
	 * sdcard by each saveN() with the destination folder; neither is read before it is set within
	 * the same call.
	 */
	String path,sdcard;
	/**
	 * Holds the connection made by the most recent saveN(); a later save replaces it before
	 * connect() is called on the new one.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number, from 1, chosen by the last play tap; record() turns it into the MOUVIE value,
	 * and 0 means no row has been chosen yet.
	 */
	private int flag1 = 0;
	/**
	 * Set by saveN() when the copy fails, so the caller can skip the saved dialog.
	 */
	private boolean saveFailed = false;

	/**
	 * Builds the ten-row list and chooses the adapter from the stored purchase flag, resetting
	 * MOUVIE to 1 on every creation.
	 */
	@Override
	public void onCreate(Bundle savedState){
		super.onCreate(savedState);	

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC); 

		setContentView(R.layout.main);

		Button ba =(Button)findViewById(R.id.back);
		ba.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		ItemBean april1 = new ItemBean();
		ItemBean april2 = new ItemBean();
		ItemBean april3 = new ItemBean();
		ItemBean april4 = new ItemBean();
		ItemBean april5 = new ItemBean();
		ItemBean april6 = new ItemBean();
		ItemBean april7 = new ItemBean();
		ItemBean april8 = new ItemBean();
		ItemBean april9 = new ItemBean();
		ItemBean april10 = new ItemBean();

		april1.setName("エイプリルフールでもお前への気持ちは嘘じゃないべ");
		april2.setName("お前が好きだ、嘘だと思うべか？");
		april3.setName("お前のことが好きだべ、って嘘だよ 信じたっぺ？");
		april4.setName("聞いてけれ！宝くじが当たったぺ！もちろん嘘だけんども");
		april5.setName("俺？付き合ってる人なんていないっしょ、これは本当だっぺ");
		april6.setName("俺、実はお前の父親なんだべ・・・まぁ本気にするわけないべな");
		april7.setName("俺 ついに彼女ができたべ！って少しは信じてもいいんでないかい");
		april8.setName("俺が雪を止ませてやるべ！あ、あれ ほんとに止んだ・・・");
		april9.setName("どんな嘘でもついてみれ！俺は絶対に騙されんからな！");
		april10.setName("俺のことが好きだって！？ いやいや俺のこと騙そうとしてんだべ");


		april1.setUrl("SAMPLE");


		List<ItemBean> objects = new ArrayList<ItemBean>();
		objects.add(april1);
		objects.add(april2);
		objects.add(april3);
		objects.add(april4);
		objects.add(april5);
		objects.add(april6);
		objects.add(april7);
		objects.add(april8);
		objects.add(april9);
		objects.add(april10);

		//Prefboxの作成
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// commit() writes synchronously, so MOUVIE is 1 on disk before any row can be tapped, even
		// if an earlier visit stored a different row.
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		// Defaults to 0 when the key has never been written, so a fresh install gets the locked
		// adapter.
		int buy_flag = pref.getInt("BUY_FLAG_AP6", 0);

		// Only 0 and 1 are handled; any other stored value leaves no list adapter set, so the list
		// shows no rows.
		if(buy_flag == 0){
			setListAdapter(new ListAdapter2(getApplicationContext(), objects));
		}
		else if(buy_flag == 1){
			setListAdapter(new ListAdapter(getApplicationContext(), objects));
		}
	}
	/**
	 * Locked adapter: only the first row can play or save, and every other row's buttons show the
	 * purchase dialog from alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean>{

		/**
		 * The view fields below are overwritten on each getView call and point at the most
		 * recently bound row, not at any fixed row.
		 */
		private LayoutInflater mInflater;

		private Button mButton;
		private Button mButton2;

		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Reuses convertView when the list passes one, so listeners must be set again on every
		 * call to match the row's current position.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = null;

			if(null != convertView){
				view = convertView;
			}else{
				view = mInflater.inflate(R.layout.row, null);
			}
			// getItem can only return one of the ten beans built in onCreate; the null check
			// guards the row from being filled with no data.
			final ItemBean item = getItem(position);	

			if(null != item){
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				// Only the first bean was given a url, so only the first row receives the text
				// "SAMPLE" here.
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						// position is 0-based, so position + 1 == 1 selects the first row only;
						// position 3, the fourth row, falls to alert2().
						if(position + 1  == 1){
							flag1 = 1;
							// record() is called after flag1 is set so MOUVIE becomes 1, and its
							// synchronous commit finishes before the next activity starts.
							record();
							Intent i = new Intent(April6.this,Mouvie_april6.class);
							startActivity(i);
						}
						else{
							alert2();
						}

					}
				});

				mButton2 =(Button)view.findViewById(R.id.detailButton2);
				// Like the play button, saving is allowed only on the first row, which copies the
				// raw resource through save1().
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						if(position + 1 == 1){
							// Cleared before the copy because save1() only sets it on failure;
							// without the reset an earlier failure would hide this success dialog.
							saveFailed = false;
							save1();
							if(!saveFailed){
								alert();
							}
						}
						else{
							alert2();
						}
					}
				});
			}
			return view;
		}
	}
	/**
	 * Unlocked adapter: every row can play and save, and the row's 0-based position picks both the
	 * MOUVIE value and the save method.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean>{

		private LayoutInflater mInflater;

		private Button mButton;
		private Button mButton2;

		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = null;

			if(null != convertView){
				view = convertView;
			}else{
				view = mInflater.inflate(R.layout.row, null);
			}
			final ItemBean item = getItem(position);	

			if(null != item){
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						// Maps the tapped row to flag1 = position + 1; for example the third row,
						// position 2, sets flag1 to 3, and record() stores MOUVIE = 3.
						if(position + 1 == 1){
							flag1 = 1;
							record();
						}
						else if(position + 1 == 2){
							flag1 = 2;
							record();
						}
						else if(position + 1 == 3){
							flag1 = 3;
							record();
						}
						else if(position + 1 == 4){
							flag1 = 4;
							record();
						}
						else if(position + 1 == 5){
							flag1 = 5;
							record();
						}
						else if(position + 1 == 6){
							flag1 = 6;
							record();
						}
						else if(position + 1 == 7){
							flag1 = 7;
							record();
						}
						else if(position + 1 == 8){
							flag1 = 8;
							record();
						}
						else if(position + 1 == 9){
							flag1 = 9;
							record();
						}
						else if(position + 1 == 10){
							flag1 = 10;
							record();
						}
						// Starts the player after whichever branch ran, so the activity opens even
						// when the position matches no branch.
						Intent i = new Intent(April6.this,Mouvie_april6.class);
						startActivity(i);
					}
				});


				mButton2 =(Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						// Reset before dispatch so that a failed earlier save does not block this
						// one's dialog; the copy inside saveN() runs on this thread, so the flag
						// is final when it is tested below.
						saveFailed = false;
						if(position + 1 == 1){
							save1();
						}
						else if(position + 1 == 2){
							save2();
						}
						else if(position + 1 == 3){
							save3();
						}
						else if(position + 1 == 4){
							save4();
						}
						else if(position + 1 == 5){
							save5();
						}
						else if(position + 1 == 6){
							save6();
						}
						else if(position + 1 == 7){
							save7();
						}
						else if(position + 1 == 8){
							save8();
						}
						else if(position + 1 == 9){
							save9();
						}
						else if(position + 1 == 10){
							save10();
						}
						// alert() runs only when the copy in saveN() succeeded.
						if(!saveFailed)
							alert();		
					}
				});
			}
			return view;
		}
	}

	/**
	 * Copies the bundled raw resource hda01_1 to hda01_1.mp4 in the Downloads folder, then has the
	 * media scanner index it; on any exception failSave() closes the streams, sets saveFailed and
	 * returns before scanning.
	 */
	public void save1(){
		// API level 8 is the first with getExternalStoragePublicDirectory; older devices write to
		// the root of external storage instead.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// An existing file with this name is overwritten, because FileOutputStream opens it for
		// writing from the start.
		File new_f = new File(sdcard,"hda01_1.mp4");
		// Copy buffer; each pass moves at most 1024 bytes, so a 2500-byte clip takes reads of
		// 1024, 1024 and 452 bytes before read returns -1.
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			// Here the destination is opened before the resource, so it is created or truncated
			// even if the resource cannot be opened.
			fos = new FileOutputStream(new_f);
			is = getResources().openRawResource(R.raw.hda01_1);
			while(true){
				// read returns -1 at the end of the stream, and the > 0 test also stops on a
				// 0-byte read, ending the copy.
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				// Writes only the bytes just read, so the final short chunk does not write stale
				// bytes left from the previous pass.
				fos.write(buf,0,size);
			}
			// Closed here on success; on failure these lines are skipped and failSave() closes
			// whichever streams were opened.
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		// The scan runs only after a successful copy. connect() is asynchronous: the scan
		// starts in onMediaScannerConnected and the connection closes in onScanCompleted.
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			// The field initializer runs when the client is created, so the connection exists and
			// is stored in mMediaScannerConnection before connect() is called below; passing this
			// makes the client receive both callbacks.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				// This acts on the connection this client created, not on the field.
				connection.disconnect();
			}
			// Rebuilds the same destination path as the copy above, using the same API-level test,
			// so the scan targets the file just written.
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					// Assigns the activity's path field; inside onScanCompleted the parameter of
					// the same name shadows that field.
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda01_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda01_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		// Called on the field, which at this point holds the connection this client just created;
		// the scan itself waits for the connected callback.
		mMediaScannerConnection.connect();
	}
	/**
	 * Copies hda02_1.mp4 from the app's external files area into the Downloads folder and scans
	 * it, with the same failure handling and scan steps as save1.
	 */
	public void save2(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda02_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			// Unlike save1, the source is read from the app's own external files directory,
			// subfolder mp4_april_hokaido_v1, so the clip must already be there. The source is
			// opened first: if it is missing, the save is reported as failed and hda02_1.mp4 is
			// neither created nor truncated.
			// getExternalFilesDir returns null when external storage is unavailable. The resulting
			// exception is caught by the same handler.
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			// Source path has the form <external files Downloads
			// dir>/mp4_april_hokaido_v1/hda02_1.mp4; the destination uses the same file name.
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda02_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			// Opened after the source exists, which is what keeps a missing source from touching
			// the destination.
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		// Created only after the copy succeeded, because every failure path above returns first.
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			// Each save builds its own connection, so an earlier save's client still disconnects
			// its own connection even after this one replaces the field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda02_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda02_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		// connect() returns at once; the dialog from the caller may therefore appear before the
		// scan has finished.
		mMediaScannerConnection.connect();
	}
	/**
	 * Same source, destination and scan flow as save2, for clip 3 under the file name hda03_1.mp4.
	 */
	public void save3(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda03_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda03_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda03_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda03_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Same flow as save2 for clip 4, file hda04_1.mp4; reachable only from the unlocked adapter's
	 * fourth row.
	 */
	public void save4(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda04_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda04_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda04_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda04_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Same flow as save2 for clip 5, file hda05_1.mp4, reached from the fifth row of the unlocked
	 * adapter.
	 */
	public void save5(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda05_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda05_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda05_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda05_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Same flow as save2 for clip 6, file hda06_1.mp4, reached from the sixth row of the unlocked
	 * adapter.
	 */
	public void save6(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda06_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda06_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda06_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda06_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Same flow as save2 for clip 7, file hda07_1.mp4, reached from the seventh row of the
	 * unlocked adapter.
	 */
	public void save7(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda07_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda07_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda07_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda07_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Same flow as save2 for clip 8, file hda08_1.mp4, reached from the eighth row of the unlocked
	 * adapter.
	 */
	public void save8(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda08_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda08_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda08_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda08_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Same flow as save2 for clip 9, file hda09_1.mp4, reached from the ninth row of the unlocked
	 * adapter.
	 */
	public void save9(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda09_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda09_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda09_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda09_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}
	/**
	 * Same flow as save2 for clip 10, file hda10_1.mp4; the two-digit number keeps the name
	 * pattern hdaNN_1.mp4 used by the other nine.
	 */
	public void save10(){
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File new_f = new File(sdcard,"hda10_1.mp4");
		byte[] buf = new byte[1024];
		int size = 0;
		FileOutputStream fos = null;
		InputStream is = null;
		try{
			String sdcard_path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			String path2 = sdcard_path + "/" + "mp4_april_hokaido_v1/" + "hda10_1.mp4";
			File file = new File(path2);
			is = new FileInputStream(file);
			fos = new FileOutputStream(new_f);
			while(true){        
				if(!((size = is.read(buf) ) > 0)){
					break;
				}
				fos.write(buf,0,size);
			}
			is.close();
			fos.close();
		} catch (Exception e){
			failSave(is, fos, new_f, e);
			return;
		}
		MediaScannerConnectionClient mscc = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path,Uri uri){
				connection.disconnect();
			}
			public void onMediaScannerConnected( ){
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hda10_1.mp4";
				} else{
					path = Environment.getExternalStorageDirectory().getPath() + "/hda10_1.mp4";
				}
				connection.scanFile(path,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Shows the save confirmation; callers reach it only when saveFailed is still false after the
	 * copy.
	 */
	public void alert(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder
		.setTitle("Information")
		.setMessage("動画を保存しました")
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				// The button only logs its id, which for the positive button is
				// DialogInterface.BUTTON_POSITIVE; the dialog closes itself after the click.
				Log.d("AlertDialog","Positive which :" + id);
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Shown by the locked adapter for every row except the first, in place of playing or saving.
	 */
	public void alert2(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder
		.setTitle("Information")
		.setMessage("アイテムの購入が必要です")
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				Log.d("AlertDialog","Positive which :" + id);
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Stores flag1 under the MOUVIE key so that the next activity can be opened with the chosen
	 * row; values 1 to 13 are copied unchanged.
	 */
	public void record(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		// Any flag1 outside 1 to 13, such as the initial 0, matches no branch, so commit() below
		// runs with no change and MOUVIE keeps its old value.
		if(flag1 == 1){
			editor.putInt("MOUVIE", 1);
		}
		else if(flag1 == 2){
			editor.putInt("MOUVIE", 2);
		}
		else if(flag1 == 3){
			editor.putInt("MOUVIE", 3);
		}
		else if(flag1 == 4){
			editor.putInt("MOUVIE", 4);
		}
		else if(flag1 == 5){
			editor.putInt("MOUVIE", 5);
		}
		else if(flag1 == 6){
			editor.putInt("MOUVIE", 6);
		}
		else if(flag1 == 7){
			editor.putInt("MOUVIE", 7);
		}
		else if(flag1 == 8){
			editor.putInt("MOUVIE", 8);
		}
		else if(flag1 == 9){
			editor.putInt("MOUVIE", 9);
		}
		else if(flag1 == 10){
			editor.putInt("MOUVIE", 10);
		}
		else if(flag1 == 11){
			editor.putInt("MOUVIE", 11);
		}
		else if(flag1 == 12){
			editor.putInt("MOUVIE", 12);
		}
		else if(flag1 == 13){
			editor.putInt("MOUVIE", 13);
		}
		// Synchronous write; callers rely on it finishing before they start Mouvie_april6.
		editor.commit();
	}

	/**
	 * Shared failure path of every saveN(): closes whichever stream was opened, marks the save
	 * failed and logs the destination path with the exception.
	 */
	private void failSave(InputStream is, FileOutputStream fos, File new_f, Exception e){
		closeQuietly(is);
		closeQuietly(fos);
		saveFailed = true;
		Log.e("April6", "copy failed: " + new_f.getPath(), e);
	}

	/**
	 * Accepts null for a stream that was never opened and ignores errors from close(), so cleanup
	 * cannot raise a second exception.
	 */
	private static void closeQuietly(Closeable c){
		if(c != null){
			try{
				c.close();
			} catch (Exception e){
			}
		}
	}
}
