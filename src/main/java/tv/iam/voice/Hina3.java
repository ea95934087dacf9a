/*
 * Shows a list of eight spoken lines, each row with a play button and a save button, and picks how
 * the rows behave from the BUY_FLAG23 preference read in onCreate. In the limited mode only the
 * first row acts; in the full mode every row does. Play stores the 1 based row number in the
 * MOUVIE preference through record() and then starts Mouvie_hina3. Save copies that row's mp4 into
 * a shared directory, asks the media scanner to index it, and then alert() confirms unless the
 * copy set saveFailed. The fields sdcard, path, mMediaScannerConnection, flag1 and saveFailed are
 * shared by these steps and overwritten on each click.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Everything here runs from click handlers on the main thread, so each file copy finishes before
 * its handler goes on to call alert().
 */
public class Hina3 extends ListActivity{
	/**
	 * Target directory of the last save call; each save method reassigns it before it builds its
	 * output file.
	 */
	String sdcard ;
	/**
	 * File handed to the scanner, set inside onMediaScannerConnected, so it holds the file of the
	 * most recently connected scan, not of the last click.
	 */
	String path;
	/**
	 * Connection of the latest save; each save builds a new one through its client's field
	 * initializer and replaces this reference before calling connect().
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * 1 based row number that record() copies into MOUVIE; it is 0 until a play button is pressed,
	 * and record() writes nothing for 0.
	 */
	private int flag1 = 0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested after the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys change the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		

		

	        setContentView(R.layout.main);

	    	// The back button only closes this activity; nothing about the list is stored.
	    	Button button = (Button)findViewById(R.id.back);
	        button.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	                finish();

	            }
	          });
		
		// Eight rows; their order in the list below fixes the position index that the adapters map
		// to the files adh01 to adh08.
		ItemBean item1 = new ItemBean();
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();
		ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();
		ItemBean item8 = new ItemBean();

		
		

			item1.setName("これがひな人形・・綺麗だね");
			item2.setName("僕、ひな人形を見るのは初めてなんだ");
			item3.setName("ひなあられ、ふふふ、甘くて美味しいね");
			item4.setName("僕も、あんなの着てみたいな");
			item5.setName("ひな祭りは、正しくは桃の節句なんだ");
			item6.setName("えっ、僕がおひな様みたいだって？");
			item7.setName("僕とひな祭りは、あんまり関係ないと思うんだけど");
			item8.setName("桃の花は綺麗だね");
			
		// Only the first item gets a url; both adapters show getUrl() in the row's second text
		// view for every row.
		item1.setUrl("SAMPLE");




		// Order matters: position 0 is item1, which is the only row that works in the limited
		// mode.
		List<ItemBean> list = new ArrayList<ItemBean>();
		list.add(item1);
		list.add(item2);
		list.add(item3);
		list.add(item4);
		list.add(item5);
		list.add(item6);
		list.add(item7);
		list.add(item8);

		

		// MOUVIE is set to 1 every time this screen is created, so right after opening it the
		// stored value is 1 until record() changes it.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor e = pref.edit();
		e.putInt("MOUVIE", 1) ;
	        e.commit();
		// BUY_FLAG23 selects the adapter: 0, which is also the default when unset, gives
		// ListAdapter2; 1 gives ListAdapter; any other value leaves the list with no adapter.
		int FLAG = pref.getInt("BUY_FLAG23", 0) ;
		if( FLAG == 0) setListAdapter(new ListAdapter2(getApplicationContext(), list));
		else if ( FLAG == 1) setListAdapter(new ListAdapter(getApplicationContext(), list));
	}
	


	/**
	 * Copies the raw resource adh01_1 to adh01_1.mp4 and then triggers a media scan of it. API
	 * level 8 and above write to the public Downloads directory; older levels write to the root of
	 * external storage.
	 */
	public void save1() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// The same name is rebuilt in onMediaScannerConnected; the two must stay in step or the
		// scanner indexes a different path.
		File outfile = new File(sdcard,"adh01_1.mp4");
		// 1 KB chunks, so the memory used by the copy does not depend on the file size.
		byte[] buf = new byte[1024];
		int len;
        // Resources open in declaration order, so the output file is created or truncated before
        // the raw resource is opened; both are closed in reverse order even when the copy throws.
        try (FileOutputStream outStream = new FileOutputStream(outfile);
                InputStream inputStream = getResources().openRawResource(R.raw.adh01_1)) {
            // read returns -1 at end of stream, which ends the loop, and only len bytes are
            // written. Example: a 2500 byte resource gives reads of 1024, 1024 and 452, then -1.
            while ((len = inputStream.read(buf)) > 0){
                outStream.write(buf,0,len);
            }
        } catch ( Exception e) { saveFailed = true; return; }

		// Reached only after a complete copy; any exception above set saveFailed and returned
		// before a scan was requested.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			// This initializer runs when the anonymous client is constructed, so the connection
			// exists and mMediaScannerConnection points at it before connect() below; the client
			// passes itself as the callback.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			// Called by the scanner after connect() binds, later on the main thread, once the
			// click handler that called save1 has finished.
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())+"/adh01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/adh01_1.mp4";									
				}
				// The mime type tells the scanner to index the file as video.
				connection.scanFile(path, "video/mp4");
			}

			// The parameter path hides the field; disconnecting here releases the binding once
			// this one file is indexed.
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};

		// The field was set by the client's initializer just above, so this connects the
		// connection made for this call.
		mMediaScannerConnection.connect();
	}
	
/**
 * Copies adh02_1 from the app's own storage to the shared target directory, then scans it with the
 * same client pattern as save1.
 */
public void save2() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outfile = new File(sdcard,"adh02_1.mp4");
		byte[] buf = new byte[1024];
		int len;
        try {
            // The output file is opened after the source. If mp4_shun_hina_v1/adh02_1.mp4 is
            // missing from the app's files directory, the exception is thrown before
            // Downloads/adh02_1.mp4 is created.
            // Source path: the app-specific Downloads directory, then
            // mp4_shun_hina_v1/adh02_1.mp4. The file has to be placed there first. Unlike save1,
            // it is not inside the APK.
            String dst= getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_shun_hina_v1/adh02_1.mp4";
            File srcInFile = new File(dst);
            try (InputStream inputStream = new FileInputStream(srcInFile);
                    FileOutputStream outStream = new FileOutputStream(outfile)) {
			
                while ((len = inputStream.read(buf)) > 0){
                    outStream.write(buf,0,len);
                }
            }
        } catch ( Exception e) { saveFailed = true; return; }

		// As in save1, constructing the client creates the connection and stores it in
		// mMediaScannerConnection.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())+"/adh02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/adh02_1.mp4";									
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
 * Row 3 in the full mode; the same steps as save2, for adh03_1.mp4.
 */
public void save3() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outfile = new File(sdcard,"adh03_1.mp4");
		byte[] buf = new byte[1024];
		int len;
        try {
            // getExternalFilesDir returns null when shared storage is unavailable; toString then
            // throws a NullPointerException, which the catch turns into saveFailed.
            String dst= getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_shun_hina_v1/adh03_1.mp4";
            File srcInFile = new File(dst);
            try (InputStream inputStream = new FileInputStream(srcInFile);
                    FileOutputStream outStream = new FileOutputStream(outfile)) {
                while ((len = inputStream.read(buf)) > 0){
                    outStream.write(buf,0,len);
                }
            }
        } catch ( Exception e) { saveFailed = true; return; }

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())+"/adh03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/adh03_1.mp4";									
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
 * Row 4 in the full mode; the same copy and scan as save2, for adh04_1.mp4 from the
 * mp4_shun_hina_v1 folder.
 */
public void save4() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outfile = new File(sdcard,"adh04_1.mp4");
		byte[] buf = new byte[1024];
		int len;
        try {
            String dst= getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_shun_hina_v1/adh04_1.mp4";
            File srcInFile = new File(dst);
            try (InputStream inputStream = new FileInputStream(srcInFile);
                    FileOutputStream outStream = new FileOutputStream(outfile)) {

                while ((len = inputStream.read(buf)) > 0){
                    outStream.write(buf,0,len);
                }
            }
        } catch ( Exception e) { saveFailed = true; return; }

		// A new connection replaces mMediaScannerConnection; an earlier connection whose scan is
		// still pending keeps working through its own client's field.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())+"/adh04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/adh04_1.mp4";									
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
 * Row 5 in the full mode; copies adh05_1.mp4 and scans it as save2 does.
 */
public void save5() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outfile = new File(sdcard,"adh05_1.mp4");
		byte[] buf = new byte[1024];
		int len;
        try {
            String dst= getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_shun_hina_v1/adh05_1.mp4";
            File srcInFile = new File(dst);
            try (InputStream inputStream = new FileInputStream(srcInFile);
                    FileOutputStream outStream = new FileOutputStream(outfile)) {

                // An empty source returns -1 at once and leaves an empty target file, which is
                // still scanned.
                while ((len = inputStream.read(buf)) > 0){
                    outStream.write(buf,0,len);
                }
            }
        } catch ( Exception e) { saveFailed = true; return; }

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())+"/adh05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/adh05_1.mp4";									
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
	 * Row 6 in the full mode; the same steps as save2, for adh06_1.mp4.
	 */
	public void save6() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Once the source is open, an existing adh06_1.mp4 in the target is truncated and
		// overwritten, since the stream is opened without append.
		File outfile = new File(sdcard,"adh06_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {
            		String dst= getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_shun_hina_v1/adh06_1.mp4";
			File srcInFile = new File(dst);
			try (InputStream inputStream = new FileInputStream(srcInFile);
					FileOutputStream outStream = new FileOutputStream(outfile)) {

				while ((len = inputStream.read(buf)) > 0){
					outStream.write(buf,0,len);
				}
			}
		} catch ( Exception e) { saveFailed = true; return; }

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())+"/adh06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/adh06_1.mp4";									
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
 * Row 7 in the full mode; the same steps as save2, for adh07_1.mp4.
 */
public void save7() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outfile = new File(sdcard,"adh07_1.mp4");
		byte[] buf = new byte[1024];
		int len;
        try {
            String dst= getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_shun_hina_v1/adh07_1.mp4";
            File srcInFile = new File(dst);
            try (InputStream inputStream = new FileInputStream(srcInFile);
                    FileOutputStream outStream = new FileOutputStream(outfile)) {

                while ((len = inputStream.read(buf)) > 0){
                    outStream.write(buf,0,len);
                }
            }
        } catch ( Exception e) { saveFailed = true; return; }

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())+"/adh07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/adh07_1.mp4";									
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
 * Row 8, the last row in the full mode; the same steps as save2, for adh08_1.mp4.
 */
public void save8() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outfile = new File(sdcard,"adh08_1.mp4");
		byte[] buf = new byte[1024];
		int len;
        try {
            String dst= getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_shun_hina_v1/adh08_1.mp4";
            File srcInFile = new File(dst);
            try (InputStream inputStream = new FileInputStream(srcInFile);
                    FileOutputStream outStream = new FileOutputStream(outfile)) {
			
                while ((len = inputStream.read(buf)) > 0){
                    outStream.write(buf,0,len);
                }
            }
        } catch ( Exception e) { saveFailed = true; return; }

		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())+"/adh08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()+"/adh08_1.mp4";									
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
	 * Shown as soon as the save method returns, unless its copy failed; that is before the media
	 * scan has finished.
	 */
	public void alert(){
		// The flag is cleared here and nowhere else, so a failed save silences exactly one
		// following alert() call, in either adapter.
		if (saveFailed) { saveFailed = false; return; }
		// Hina3.this is used because a dialog needs an activity context to show its window.
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(Hina3.this);
		alertDlg.setTitle( "Information" );
		// Fixed text that does not name which file was saved.
		alertDlg.setMessage("動画を保存しました" );
		alertDlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which ) {
				// OK only logs the button index, DialogInterface.BUTTON_POSITIVE, which is -1; the
				// dialog dismisses itself.
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		alertDlg.create();
		alertDlg.show();
	}
	/**
	 * Shown in place of playing or saving when a row is not available in the current mode; apart
	 * from the log line on OK it changes nothing.
	 */
	public void alert2(){
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(Hina3.this);
		alertDlg.setTitle( "Information" );
		alertDlg.setMessage("アイテムの購入が必要です" );
		alertDlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which ) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		alertDlg.create();
		alertDlg.show();
	}


	/**
	 * Copies flag1 into MOUVIE for values 1 to 11; for example flag1 = 4 stores MOUVIE = 4. For
	 * any other value, including the initial 0, nothing is put and the earlier MOUVIE stays. The
	 * adapters here set only 1 to 8.
	 */
	public void record(){
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor e = pref.edit();

			if (flag1  == 1 ) {
				e.putInt("MOUVIE", 1);
			}else if(flag1  == 2 ) {
				e.putInt("MOUVIE", 2);
			}else if(flag1  == 3 ) {
				e.putInt("MOUVIE", 3);
			}else if(flag1  == 4 ) {
				e.putInt("MOUVIE", 4);
			}else if(flag1  == 5 ) {
				e.putInt("MOUVIE", 5);
			}else if(flag1  == 6 ) {
				e.putInt("MOUVIE", 6);
			}else if(flag1  == 7 ) {
				e.putInt("MOUVIE", 7);
			}else if(flag1  == 8 ) {
				e.putInt("MOUVIE", 8);
			}else if(flag1  == 9 ) {
				e.putInt("MOUVIE", 9);
			}else if(flag1  == 10 ) {
				e.putInt("MOUVIE", 10);
			}else if(flag1  == 11 ) {
				e.putInt("MOUVIE", 11);
			}
			// commit() writes synchronously; when nothing was put it stores no change.
			e.commit();
	}
	/**
	 * Row adapter for the limited mode: every row is drawn, but only position 0 can play or save,
	 * and the other rows call alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;

		public ListAdapter2(Context context, List<ItemBean> list) {
			// Resource id 0 is passed because getView inflates R.layout.row itself and never uses
			// a default layout.
			super(context, 0, list);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Recycled rows are reused as they are; the code below resets both texts and both
			// listeners every time, so nothing carries over from the row's earlier position.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			final ItemBean item = this.getItem(position);
			if (item != null) {
				// mTitle and the other view fields hold only the row being bound now; every
				// getView call overwrites them.
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// position is final and captured by the listener, so each button acts on the row
				// it was bound for.
				mButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// position + 1 turns the 0 based index into the 1 based row number used by
						// flag1 and by the file names.
						if(position+1 == 1){
							flag1 =1;
							record();
							Intent intent = new Intent(Hina3.this,  Mouvie_hina3.class);
							startActivity(intent);

						}else{ alert2();}


					}
				});




				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						

							if(position+1 == 1){
								// save1 finishes its copy before alert runs, so alert sees the
								// saveFailed value from this very call.
								save1();
								alert();
							}else{ alert2();}

					}
				});


			}
			return convertView;
		}
	}



	/**
	 * Adapter for the full mode, BUY_FLAG23 = 1: every row plays or saves its own clip.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;

		public ListAdapter(Context context, List<ItemBean> list) {
			super(context, 0, list);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			final ItemBean item = this.getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// Rows 1 to 8 map to flag1 1 to 8. Example: tapping the third row,
						// position 2, sets flag1 = 3, record() stores MOUVIE = 3, then
						// Mouvie_hina3 starts.
						if(position+1 == 1){
							flag1 =1;
							record();
						}else if(position + 1== 2){
							flag1 =2;
							record();
						}else if(position + 1 == 3){
							flag1 =3;
							record();
						}else if(position + 1== 4){
							flag1 =4;
							record();
						}else if(position + 1 == 5){
							flag1 =5;
							record();
						}else if(position + 1 == 6){
							flag1 =6;
							record();
						}else if(position + 1 == 7){
							flag1 =7;
							record();
						}else if(position + 1 == 8){
							flag1 =8;
							record();
						}
							// Starts for any position; for a position outside 1 to 8, MOUVIE would
							// keep its earlier value.
							Intent intent = new Intent(Hina3.this,  Mouvie_hina3.class);
							startActivity(intent);


					}
				});




				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
							// Each row calls its own save method; for example position 4 calls
							// save5, which writes adh05_1.mp4.
							if(position+1 == 1){
								save1();
							}else if(position+1 == 2){
								save2();
							}else if(position+1 == 3){
								save3();
							}else if(position+1 == 4){
								save4();
							}else if(position+1 == 5){
								save5();
							}else if(position+1 == 6){
								save6();
							}else if(position+1 == 7){
								save7();
							}else if(position+1 == 8){
								save8();
							}
							// The confirmation is skipped when the copy failed, because the save
							// methods set saveFailed.
							alert();

					}
				});

			}
			return convertView;
		}
	}
}
