/*
 * Shows ten Japanese text lines as a list, where each row can start the Mouvie_gw6 activity or
 * copy an MP4 clip into shared storage. onCreate builds the items and chooses an adapter from the
 * stored BUY_FLAG_GW6 value: ListAdapter2 enables only the first row, and ListAdapter enables all
 * ten. A row's first button stores the row number under MOUVIE through record() before starting
 * Mouvie_gw6. Its second button calls one of save1..save10 and then alert(). Each save copies one
 * clip, then has the media scanner register the copy, and reports a failed copy to alert() through
 * the saveFailed field.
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

public class Golden6 extends ListActivity{
	/**
	 * Destination directory chosen by the most recent saveN call; each call overwrites it.
	 */
	String sdcard;
	/**
	 * Full path of the clip being scanned; set inside a scanner callback, so it changes after the
	 * saveN call has returned.
	 */
	String path;
	/**
	 * Reassigned by every saveN through the scanner client's field initializer, so it refers to
	 * the connection of the latest save only.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number from 1 to 10 picked by the last tap on a first button; it stays 0 until then, and
	 * record() writes nothing for 0.
	 */
	private int flag1=0;
	/**
	 * One-shot failure flag: a failed copy sets it, and the next alert() clears it and returns
	 * without showing the dialog.
	 */
	private boolean saveFailed = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Android requires this call before setContentView; made later it throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	// Makes the hardware volume keys adjust the media stream while this screen is in front.
	setVolumeControlStream(AudioManager.STREAM_MUSIC);
	setContentView(R.layout.main);

	Button back = (Button) findViewById(R.id.back);
    back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            // Closes only this activity and returns to whatever screen launched it.
            finish();
          }
    });

	// List order sets each row's adapter position: item is position 0, item2 is 1, up to item10 at
	// 9.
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
	item.setName("ゴールデンウイーク、どうすんべかな");
	item2.setName("ゴールデンウイーク、行きたいとこあったら教えてけれな");
	item3.setName("行きたいとこあんだけども、一緒に行かん？");
	item4.setName("よっし　ついに待ちに待ったゴールデンウイークだべ！");
	item5.setName("北海道でゴールデンウイークは花見の季節なんだべ");
	item6.setName("ゴールデンウイークを迎えるとやっと春って気がするっしょ");
	item7.setName("ゴールデンウイークに二人だけでのんびり過ごすんもいいもんだべな");
	item8.setName("ゴールデンウイークの予定？お前といるに決まってんべ");
	item9.setName("なぁゴールデンウイークの予定もう決まっちまったべか？");
	item10.setName("今年のゴールデンウイーク、俺のために使ってくれんべか");
	// Only the first item gets a URL value, and the adapters show it in the second text view of
	// its row.
	item.setUrl("SAMPLE");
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
	  SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	  SharedPreferences.Editor ed = sp.edit();
	  // MOUVIE is set to 1 each time this screen is created, so the stored value is 1 until a tap
	  // calls record().
	  ed.putInt("MOUVIE", 1);
	  ed.commit();


	  // A missing key reads as 0, which selects the locked adapter. Any value other than 0 or 1
	  // sets no adapter, so the list stays empty.
	  int iap = sp.getInt("BUY_FLAG_GW6", 0);
	  if(iap==0){
	  // The adapter receives the application context, which it uses only for its inflater. Dialogs
	  // and intents go through the activity itself.
	  setListAdapter(new ListAdapter2(this.getApplicationContext(), list));
	  }else if(iap==1){
	  setListAdapter(new ListAdapter(this.getApplicationContext(), list));
	  }

}
	public void save1(){
		   // getExternalStoragePublicDirectory only exists from API level 8, so older devices fall
		   // back to the root of external storage.
		   if(android.os.Build.VERSION.SDK_INT >= 8){
				 sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
			 }else{
			   sdcard = Environment.getExternalStorageDirectory().getPath();
			 }
	   // FileOutputStream creates or truncates this file. save1 opens it before the raw resource,
	   // so the destination is emptied before any data is read.
	   File file = new File(sdcard, "hdgw01_1.mp4");

	    // The copy moves at most 1024 bytes per pass and stops when read returns -1. For example,
	    // a 2500-byte clip is written as 1024, 1024 and 452 bytes.
	    byte buf[]=new byte[1024];
	    int len;
	    // Any exception during the copy is caught and ends the method before the scan, and the
	    // caller's alert then shows nothing.
	    try (OutputStream out = new FileOutputStream(file);
	         InputStream in = getResources().openRawResource(R.raw.hdgw01_1)) {
	     // The source is a clip bundled in the APK's raw resources, not a downloaded file as in
	     // save2..save10.
	     while((len=in.read(buf))>0)
	     {
	      out.write(buf,0,len);
	     }
	    } catch (Exception e) {
	     saveFailed = true;
	     return;
	    }

	    // The callbacks use the connection this client created, not the mMediaScannerConnection
	    // field.
	    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
	        // This initializer runs while the client is being constructed, so the field is set
	        // before connect() below. Passing this makes the client its own callback receiver.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

	        @Override
	        public void onScanCompleted(String path, Uri uri)
	        {
	            // Disconnecting after the one file has been scanned releases the binding to the
	            // scanner service. The path parameter here shadows the outer path field.
	            connection.disconnect();
	        }

	        @Override
	        public void onMediaScannerConnected()
	        {
	        	 // The path is rebuilt with the same API-level rule as the copy, so it names the
	        	 // file that was just written.
	        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw01_1.mp4";
	        	 }else{
	        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw01_1.mp4";
	        	 }
	        	 // Scanning with the video/mp4 type registers the new file with the MediaStore, so
	        	 // media apps can list it.
	        	 connection.scanFile(path,"video/mp4");
	        }
	    };

	    // The client above assigned the field; onMediaScannerConnected calls scanFile through
	    // the client's own connection.
	    mMediaScannerConnection.connect();
		}
	/**
	 * Copies a downloaded clip instead of a bundled one. Otherwise it follows the same steps as
	 * save1: choose the directory, copy, set saveFailed on error, then scan.
	 */
	public void save2(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw02_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  // The source sits in this app's external files directory under mp4_gw_hokaido_v1. If
		  // getExternalFilesDir returns null because storage is unavailable, toString throws
		  // inside the try, and the method records a failure.
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw02_1.mp4";
		  File zz= new File(a);
		  // The input is opened before the output, so a missing source throws before
		  // FileOutputStream can create or empty the destination.
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  // Returning here skips creating the scanner client, so no connection is made for a
		  // failed copy.
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        // Same self-registering client as in save1. Its connection reports only to this
		        // client's callbacks.
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw02_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw02_1.mp4";
		        	 }
		        	 // The scan runs asynchronously after connect(), so the caller's alert()
		        	 // usually appears before the scan finishes.
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}
	/**
	 * Same copy-then-scan sequence as save2, for hdgw03_1.mp4.
	 */
	public void save3(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw03_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw03_1.mp4";
		  File zz= new File(a);
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw03_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw03_1.mp4";
		        	 }
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}
	/**
	 * Same copy-then-scan sequence as save2, for hdgw04_1.mp4.
	 */
	public void save4(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw04_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw04_1.mp4";
		  File zz= new File(a);
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw04_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw04_1.mp4";
		        	 }
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}
	/**
	 * Same copy-then-scan sequence as save2, for hdgw05_1.mp4.
	 */
	public void save5(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw05_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw05_1.mp4";
		  File zz= new File(a);
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw05_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw05_1.mp4";
		        	 }
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}
	/**
	 * Same copy-then-scan sequence as save2, for hdgw06_1.mp4.
	 */
	public void save6(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw06_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw06_1.mp4";
		  File zz= new File(a);
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw06_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw06_1.mp4";
		        	 }
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}
	/**
	 * Same copy-then-scan sequence as save2, for hdgw07_1.mp4.
	 */
	public void save7(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw07_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw07_1.mp4";
		  File zz= new File(a);
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw07_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw07_1.mp4";
		        	 }
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}
	/**
	 * Same copy-then-scan sequence as save2, for hdgw08_1.mp4.
	 */
	public void save8(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw08_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw08_1.mp4";
		  File zz= new File(a);
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw08_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw08_1.mp4";
		        	 }
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}
	/**
	 * Same copy-then-scan sequence as save2, for hdgw09_1.mp4.
	 */
	public void save9(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw09_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw09_1.mp4";
		  File zz= new File(a);
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw09_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw09_1.mp4";
		        	 }
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}
	/**
	 * Same copy-then-scan sequence as save2, for hdgw10_1.mp4, which is the last row's clip.
	 */
	public void save10(){
		   if(android.os.Build.VERSION.SDK_INT >= 8){
			   sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		    }else{
		   sdcard = Environment.getExternalStorageDirectory().getPath();
		   }
		File file = new File(sdcard, "hdgw10_1.mp4");

		 byte buf[]=new byte[1024];
		 int len;
		 try {
		  // As in save2, a null external files directory or a missing file ends in the catch and
		  // sets saveFailed.
		  String a = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1/hdgw10_1.mp4";
		  File zz= new File(a);
		  try (InputStream in = new FileInputStream(zz);
		       OutputStream out = new FileOutputStream(file)) {
		   while((len=in.read(buf))>0)
		   {
		    out.write(buf,0,len);
		   }
		  }
		 } catch (Exception e) {
		  saveFailed = true;
		  return;
		 }

		    MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnectionClient(){
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		        @Override
		        public void onScanCompleted(String path, Uri uri)
		        {
		            connection.disconnect();
		        }

		        @Override
		        public void onMediaScannerConnected()
		        {
		        	 if(android.os.Build.VERSION.SDK_INT >= 8){
	        	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hdgw10_1.mp4";
		        	 }else{
		        		 path = Environment.getExternalStorageDirectory().getPath()+"/hdgw10_1.mp4";
		        	 }
		        	 connection.scanFile(path,"video/mp4");
		        }
		    };

		    mMediaScannerConnection.connect();

		}

	 public void alert(){
		  // Example: tapping save on row 2 while its source file is missing sets saveFailed. This
		  // call then shows nothing and resets the flag, so the next successful save shows the
		  // dialog again.
		  if(saveFailed){
		   saveFailed = false;
		   return;
		  }
		  // The builder takes the activity rather than the application context, because a dialog
		  // needs an activity window.
		  AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		  alertDialog.setTitle("Information");
		  // The message reports that the video was saved. It is shown as soon as the copy returns,
		  // whether or not the scan has completed.
		  alertDialog.setMessage("動画を保存しました");
		  alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		         // The OK handler only logs which button was pressed (BUTTON_POSITIVE is -1); the
		         // dialog dismisses itself when that button is pressed.
		         Log.d("AlertDialog", "Positive which :" + which);
		    }
		  });
		  alertDialog.create();
		  alertDialog.show();
		  }
	 /**
	  * Shown by locked rows in ListAdapter2 to say that a purchase is needed. Unlike alert(), it
	  * checks no flag.
	  */
	 public void alert2(){
		  AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		  alertDialog.setTitle("Information");
		  alertDialog.setMessage("アイテムの購入が必要です");
		  alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		         Log.d("AlertDialog", "Positive which :" + which);
		    }
		  });
		  alertDialog.create();
		  alertDialog.show();
	}
	/**
	 * Each branch stores flag1 itself, so flag1 set to 4 saves MOUVIE as 4. For 0 or any value
	 * outside 1..10 nothing is put, and the commit keeps the previous MOUVIE.
	 */
	public void record(){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed = sp.edit();
		 if(flag1==1){
			 ed.putInt("MOUVIE",1);
		 }else if(flag1==2){
			 ed.putInt("MOUVIE",2);
		 }else if(flag1==3){
			 ed.putInt("MOUVIE",3);
		 }else if(flag1==4){
			 ed.putInt("MOUVIE",4);
		 }else if(flag1==5){
			 ed.putInt("MOUVIE",5);
		 }else if(flag1==6){
			 ed.putInt("MOUVIE",6);
		 }else if(flag1==7){
			 ed.putInt("MOUVIE",7);
		 }else if(flag1==8){
			 ed.putInt("MOUVIE",8);
		 }else if(flag1==9){
			 ed.putInt("MOUVIE",9);
		 }else if(flag1==10){
			 ed.putInt("MOUVIE",10);
		 }
			// commit writes synchronously, so the click handlers' startActivity runs only after
			// the new MOUVIE value is stored.
			ed.commit();
	 }
	/**
	 * Adapter used when BUY_FLAG_GW6 is 0. Only position 0 plays or saves; every other row answers
	 * both buttons with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean>{
      /**
       * These view fields are overwritten on each getView call, so they refer only to the views of
       * the most recently bound row.
       */
      private Button mButton;
      private Button mButton2;
      private TextView mTitle;
      private TextView mTitle2;
      private LayoutInflater mInflater;

      public ListAdapter2(Context context, List<ItemBean> list) {
          // Passing resource id 0 is harmless here, because getView inflates R.layout.row itself
          // and never falls back to the ArrayAdapter default.
          super(context, 0, list);
          mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
    	  // Recycled row views are reused as they are, so each field below must be set again on
    	  // every call to show the new item.
    	  if (convertView == null) {
              convertView = mInflater.inflate(R.layout.row, null);
          }
          final ItemBean item = getItem(position);
          if (item != null) {
              mTitle = (TextView) convertView.findViewById(R.id.nameText);
              mTitle.setText(item.getName());
              mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
              // The second line shows the item's URL. Only the first item was given one.
              mTitle2.setText(item.getUrl());

             mButton = (Button) convertView.findViewById(R.id.detailButton);
          	  // A new listener replaces the old one on each bind, so a recycled row acts on its
          	  // current position rather than the one it was first built for.
          	  mButton.setOnClickListener(new View.OnClickListener(){

          		  public void onClick(View view) {
          			  // position+1==1 is true only for the first row, position 0.
          			  if(position+1==1){
          				  flag1=1;
          				  // record() stores MOUVIE as 1 before the new activity starts.
          				  record();
          			  Intent intent = new Intent(Golden6.this, Mouvie_gw6.class);
          		      startActivity(intent);
          			  }else{
          				alert2();  
          			  }
          		  }

          	  });
          	  mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
          	  mButton2.setOnClickListener(new View.OnClickListener(){

         		  public void onClick(View view) {
         			 if(position+1==1){
          				  // The first row's clip comes from raw resources, so this path works
          				  // without any downloaded files.
          				  save1();
          				  alert();

          			  }else{
             				alert2();  
             			  }
         		  }

         	  });
            
          }
          return convertView;
      }
  }
	 /**
	  * Adapter used when BUY_FLAG_GW6 is 1. Every one of the ten rows can play and save.
	  */
	 class ListAdapter extends ArrayAdapter<ItemBean>{
        private Button mButton;
        private Button mButton2;
        private TextView mTitle;
        private TextView mTitle2;
        private LayoutInflater mInflater;

        public ListAdapter(Context context, List<ItemBean> list) {
            super(context, 0, list);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
      	  if (convertView == null) {
                convertView = mInflater.inflate(R.layout.row, null);
            }
            // position is final so the click listeners below can capture it. The listeners use
            // only position, not item.
            final ItemBean item = getItem(position);
            if (item != null) {
                mTitle = (TextView) convertView.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());

               mButton = (Button) convertView.findViewById(R.id.detailButton);
            	  mButton.setOnClickListener(new View.OnClickListener(){

            		  public void onClick(View view) {

            			  // Position p from 0 to 9 becomes flag1 = p+1. For example, the fourth
            			  // row (position 3) stores MOUVIE as 4.
            			  if(position+1==1){
            				  flag1=1;
            				  record();
            			  } else if(position+1==2){
            				  flag1=2;
            				  record();
            			  } else if(position+1==3){
            				  flag1=3;
            				  record();
            			  } else if(position+1==4){
            				  flag1=4;
            				  record();
            			  } else if(position+1==5){
            				  flag1=5;
            				  record();
            			  } else if(position+1==6){
            				  flag1=6;
            				  record();
            			  } else if(position+1==7){
            				  flag1=7;
            				  record();
            			  } else if(position+1==8){
            				  flag1=8;
            				  record();
            			  } else if(position+1==9){
            				  flag1=9;
            				  record();
            			  } else if(position+1==10){
            				  flag1=10;
            				  record();
            			  }
            			  // Mouvie_gw6 starts after the branch chain. A position outside 0..9
            			  // would record nothing new, and the screen would still open with the old
            			  // MOUVIE.
            			  Intent intent = new Intent(Golden6.this, Mouvie_gw6.class);
                 	      startActivity(intent);
            		  }

            	  });
            	  mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
            	  mButton2.setOnClickListener(new View.OnClickListener(){

            		  public void onClick(View view) {

            			  // Maps positions 0..9 to save1..save10. alert() runs afterwards even for
            			  // any other position; after a failed copy it shows nothing.
            			  if(position+1==1){
            				  save1();
            			  } else if(position+1==2){
            				  save2();
            			  } else if(position+1==3){
            				  save3();
            			  } else if(position+1==4){
            				  save4();
            			  } else if(position+1==5){
            				  save5();
            			  } else if(position+1==6){
            				  save6();
            			  } else if(position+1==7){
            				  save7();
            			  } else if(position+1==8){
            				  save8();
            			  } else if(position+1==9){
            				  save9();
            			  } else if(position+1==10){
            				  save10();
            			  }
            			  alert();

            		  }

            	  });
            }
            // The same view comes back whether or not item was null. A null item leaves the
            // recycled row's old text and listeners in place.
            return convertView;
        }
    }
}
