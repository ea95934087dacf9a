/*
 * Shows a list of fourteen voice lines and lets the user play or save the video that goes with
 * each one. onCreate fills the list and picks one of two adapters from the BUY_FLAG19 preference.
 * ListAdapter2 enables only rows 1 and 8 and answers the other rows with a purchase-needed dialog,
 * while ListAdapter enables all fourteen. A row's first button stores the row number in flag1, has
 * record() write it to the MOUVIE preference, and then starts Mouvie_whi5. The second button calls
 * the matching saveN, which copies an mp4 into the public download folder and asks the media
 * scanner to index it, and then alert() reports the outcome. The fields path, sdcard,
 * mMediaScannerConnection, flag1 and saveFailed are shared by all of these calls on the one
 * activity instance.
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
 * As a ListActivity it shows its rows through setListAdapter, so the main layout must contain a
 * ListView with the id android.R.id.list as well as the back button.
 */
public class White5 extends ListActivity{
	/**
	 * Full path of the file being scanned. The scanner callback sets it just before scanFile, from
	 * the same directory test that sets sdcard plus that save's file name.
	 */
	String path;
	/**
	 * Holds the connection made by the most recent saveN, so a second save replaces it even if the
	 * first scan has not finished.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination directory of the most recent save: the public Downloads folder on SDK 8 and
	 * above, otherwise the external storage root.
	 */
	String sdcard;
	/**
	 * Row number, 1 to 14, of the last play-button click, which record() copies into MOUVIE; while
	 * it is still 0, record() writes nothing.
	 */
	private int flag1=0;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this activity is in front, the volume keys adjust the music stream rather than the
		// ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		
		// Back simply finishes this activity and returns to whatever started it.
		Button back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				finish();
			}
		});
		
		// Each row is one ItemBean: its name fills nameText and its url fills nameText2 in
		// getView.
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
		
		item1.setName("これを受け取ってくれ・・俺の本当の気持ちだ");
		item2.setName("お前への感謝の気持ちだ、ささやかな物だが受け取ってくれ");
		item3.setName("こ、これでいいのか？こうゆう事はよく分からなくてな");
		item4.setName("ガラじゃないのは分かっている、だが、この思いをどうしても伝えたくてな");
		item5.setName("黙ってこれを受け取ってくれ、そして、俺のパートナーになってくれ");
		item6.setName("何を驚いている、今日はホワイトデイなのだから当然だろう");
		item7.setName("な、なんだ、やはり俺がホワイトデイとゆうのはおかしいか");
		item8.setName("今日はホワイトデイだ！さあ、一緒に雪山に行くぞ！");
		item9.setName("お前は俺が認める戦士だ、これを受け取るがいい");
		item10.setName("甘いものは好きか？これは口に合うだろうか");
		item11.setName("今日はホワイトデイだからな、当然だ。ん？ピロシキは嫌いか？");
		item12.setName("世界の強豪たちとの試合でも、こんなに緊張することはなかったな");
		item13.setName("闘うこと以外にも、大切なものがある事に気づいた・・それがお前だ");
		item14.setName("どんな言葉よりも、贈り物よりも分かり合えることがある、いくぞ！勝負だ！");
		// Rows 1 and 8 are the two that ListAdapter2 leaves playable and savable, so they are the
		// rows that carry this marker.
		item1.setUrl("SAMPLE");
		item8.setUrl("SAMPLE");
		
		
		// List order fixes the adapter position: item N sits at position N-1, and every click
		// handler compares position+1 with N.
		List<ItemBean> list = new ArrayList<ItemBean>();
		list.add(item1);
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
		
		// MOUVIE is reset to 1 on every onCreate, so the stored value is 1 until a play-button
		// click calls record().
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor=pref.edit();
		editor.putInt("MOUVIE",1);//int型データ
		editor.commit();
		// BUY_FLAG19 reads as 0 when it was never stored. 0 selects the limited ListAdapter2 and 1
		// selects the full ListAdapter; any other value sets no adapter, and the list stays empty.
		int buy=pref.getInt("BUY_FLAG19",0);
		if(buy==0){
			// The application context is passed, so the adapter's inflater and rows come from the
			// application context rather than from this activity.
			setListAdapter(new ListAdapter2(getApplicationContext(), list));
		}
		else if(buy==1){
			setListAdapter(new ListAdapter(getApplicationContext(), list));
		}
	}
	/**
	 * Copies the packaged raw resource drw01_1 to drw01_1.mp4 in the destination directory and
	 * then starts a media scan of the copy. Its source is inside the app, so unlike most saveN
	 * methods it needs no file in mp4_dragan_white_v1. On any exception it sets saveFailed and
	 * returns before the scan.
	 */
	public void save1() {
		// getExternalStoragePublicDirectory exists from SDK 8, so older systems fall back to the
		// external storage root.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			
		}
		File f = new File(sdcard, ("drw01_1.mp4"));
		 // Copy buffer of 1024 bytes. A 2500-byte source is copied as reads of 1024, 1024 and 452
		 // bytes, and the fourth read returns -1, which ends the loop.
		 byte[] buffer = new byte[1024]; 
		 try{
			 // The output file is opened, and so created or truncated, before the source is
			 // opened. If the source is missing, an empty drw01_1.mp4 is left behind. The
			 // exception is caught and the scan is skipped.
			 try (FileOutputStream out = new FileOutputStream(f);
			 		InputStream in = getResources().openRawResource(R.raw.drw01_1)) {
				           int r; 
				           // The loop stops as soon as read returns a count that is not positive;
				           // only the r bytes actually read are written, so the last partial
				           // buffer is not padded.
				           while((r = in.read(buffer)) > 0){ 
				               // fileを出力する
				               out.write(buffer, 0, r); 
				           } 
				           }
		 }catch(Exception e){ saveFailed = true; return; }
		 
		
		 // The anonymous client builds its connection in a field initializer and passes itself as
		 // the callback. The same object is stored in mMediaScannerConnection so that this method
		 // can call connect on it.
		 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				
				@Override
				public void onScanCompleted(String path, Uri uri) {
					// 解除
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					// ファイルパスとメディア種類を指定してスキャン
					if(Build.VERSION.SDK_INT >= 8){
						// Rebuilt with the same SDK test that chose sdcard, so the path names the
						// file that was just written.
						path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw01_1.mp4";
						
					}else{
						path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw01_1.mp4";
						
					}
					// Passing video/mp4 as the MIME type makes the scanner index the file as a
					// video.
					connection.scanFile(path, "video/mp4");
				}
			};
			// mMediaScannerConnection is one field shared by all fourteen save methods. connect()
			// returns at once and scanning starts later in onMediaScannerConnected. The disconnect
			// in onScanCompleted uses the client's own connection, not the field.
			mMediaScannerConnection.connect();
	}
	/**
	 * Same flow as save1, except the source is drw02_1.mp4 inside mp4_dragan_white_v1 in this
	 * app's own external Downloads folder. This class never writes that file, so it must already
	 * be there or the copy fails and alert() stays silent.
	 */
	public void save2() {
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			
		}
		File f = new File(sdcard, ("drw02_1.mp4"));
		 byte[] buffer = new byte[1024]; 
		 try{
			 // getExternalFilesDir returns null when external storage is unavailable. Calling
			 // toString then throws NullPointerException, and the catch below turns that into a
			 // failed save.
			 String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		        String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw02_1.mp4";
		        File file = new File(filename);
			 // Here the input is opened first, so a missing source throws before the output stream
			 // is created, and no empty file is created at the destination.
			 try (InputStream in = new FileInputStream(file);
			 		FileOutputStream out = new FileOutputStream(f)) {
				           int r; 
				           while((r = in.read(buffer)) > 0){ 
				               // fileを出力する
				               out.write(buffer, 0, r); 
				           } 
				           }
		 }catch(Exception e){ saveFailed = true; return; }
		 
		
		 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				
				@Override
				public void onScanCompleted(String path, Uri uri) {
					// 解除
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					// ファイルパスとメディア種類を指定してスキャン
					if(Build.VERSION.SDK_INT >= 8){
						// Same directory rule as sdcard above, so the scanned path and the written
						// file agree.
						path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw02_1.mp4";
						
					}else{
						path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw02_1.mp4";
						
					}
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}
	
	/**
	 * Copies drw03_1.mp4 from mp4_dragan_white_v1 to the destination directory and scans it, with
	 * the same failure handling as save2.
	 */
	public void save3() {
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			
		}
		File f = new File(sdcard, ("drw03_1.mp4"));
		 byte[] buffer = new byte[1024]; 
		 try{
			 String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		        String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw03_1.mp4";
		        File file = new File(filename);
			 // Try-with-resources closes the output and then the input, whether the copy ends
			 // normally or by an exception.
			 try (InputStream in = new FileInputStream(file);
			 		FileOutputStream out = new FileOutputStream(f)) {
				           int r; 
				           while((r = in.read(buffer)) > 0){ 
				               // fileを出力する
				               out.write(buffer, 0, r); 
				           } 
				           }
		 }catch(Exception e){ saveFailed = true; return; }
		 
		
		 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				
				@Override
				public void onScanCompleted(String path, Uri uri) {
					// 解除
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					// ファイルパスとメディア種類を指定してスキャン
					if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw03_1.mp4";
						
					}else{
						path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw03_1.mp4";
						
					}
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}
/**
 * Copies drw04_1.mp4 in the same way as save2; the source must already exist under
 * mp4_dragan_white_v1.
 */
public void save4() {
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
			
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
			
		}
		File f = new File(sdcard, ("drw04_1.mp4"));
		 byte[] buffer = new byte[1024]; 
		 try{
			  String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
			  String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw04_1.mp4";
			  File file = new File(filename);
			  try (InputStream in = new FileInputStream(file);
			  		FileOutputStream out = new FileOutputStream(f)) {
				           int r; 
				           while((r = in.read(buffer)) > 0){ 
				               // fileを出力する
				               out.write(buffer, 0, r); 
				           } 
				           }
		 }catch(Exception e){ saveFailed = true; return; }
		 
		
		 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
				// Creating the connection here also overwrites mMediaScannerConnection, and that
				// is the object connected below.
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				
				@Override
				public void onScanCompleted(String path, Uri uri) {
					// 解除
					connection.disconnect();
				}
				
				@Override
				public void onMediaScannerConnected() {
					// ファイルパスとメディア種類を指定してスキャン
					if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw04_1.mp4";
						
					}else{
						path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw04_1.mp4";
						
					}
					connection.scanFile(path, "video/mp4");
				}
			};
			mMediaScannerConnection.connect();
	}
/**
 * Copies drw05_1.mp4 from the app's download folder and starts a scan; on failure no scan starts
 * and saveFailed is set.
 */
public void save5() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw05_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		 String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw05_1.mp4";
	        File file = new File(filename);
		 try (InputStream in = new FileInputStream(file);
		 		FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw05_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw05_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Copies drw06_1.mp4 in the same way as save2; an existing file of that name at the destination is
 * overwritten.
 */
public void save6() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw06_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		  String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		  String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw06_1.mp4";
		  File file = new File(filename);
		  try (InputStream in = new FileInputStream(file);
		  		FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw06_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw06_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Copies drw07_1.mp4 in the same way as save2 and scans the result as video/mp4.
 */
public void save7() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw07_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		  String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		  String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw07_1.mp4";
		  File file = new File(filename);
		  try (InputStream in = new FileInputStream(file);
		  		FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw07_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw07_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Like save1, this copies from a raw resource, drw08_1, rather than from the downloaded folder.
 * Row 8 is the second row that ListAdapter2 allows to be saved, so it too works without any
 * downloaded file.
 */
public void save8() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw08_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		 // As in save1, the output is opened before the resource, so a failure to open the
		 // resource leaves an empty drw08_1.mp4 behind.
		 try (FileOutputStream out = new FileOutputStream(f);
		 		InputStream in = getResources().openRawResource(R.raw.drw08_1)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw08_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw08_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Copies drw09_1.mp4 from mp4_dragan_white_v1 in the same way as save2.
 */
public void save9() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw09_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		 String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
	        String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw09_1.mp4";
	        File file = new File(filename);
		 try (InputStream in = new FileInputStream(file);
		 		FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw09_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw09_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Copies drw10_1.mp4 in the same way as save2.
 */
public void save10() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw10_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		  String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		  String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw10_1.mp4";
		  File file = new File(filename);
		try (InputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw10_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw10_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Copies drw11_1.mp4 in the same way as save2.
 */
public void save11() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw11_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		  String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		  String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw11_1.mp4";
		  File file = new File(filename);
		  try (InputStream in = new FileInputStream(file);
		  		FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw11_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw11_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Copies drw12_1.mp4 in the same way as save2.
 */
public void save12() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw12_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		  String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		  String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw12_1.mp4";
		  File file = new File(filename);
		  try (InputStream in = new FileInputStream(file);
		  		FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw12_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw12_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Copies drw13_1.mp4 in the same way as save2.
 */
public void save13() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw13_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		  String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		  String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw13_1.mp4";
		  File file = new File(filename);
		  try (InputStream in = new FileInputStream(file);
		  		FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw13_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw13_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
/**
 * Copies drw14_1.mp4 in the same way as save2; row 14, the last row in the list, reaches it only
 * through ListAdapter.
 */
public void save14() {
	if(Build.VERSION.SDK_INT >= 8){
		sdcard = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath();
		
	}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		
	}
	File f = new File(sdcard, ("drw14_1.mp4"));
	 byte[] buffer = new byte[1024]; 
	 try{
		  String sdroot = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
		  String filename = sdroot + "/"+"mp4_dragan_white_v1/"+"drw14_1.mp4";
		  File file = new File(filename);
		  try (InputStream in = new FileInputStream(file);
		  		FileOutputStream out = new FileOutputStream(f)) {
			           int r; 
			           while((r = in.read(buffer)) > 0){ 
			               // fileを出力する
			               out.write(buffer, 0, r); 
			           } 
			           }
	 }catch(Exception e){ saveFailed = true; return; }
	 
	
	 MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// 解除
				connection.disconnect();
			}
			
			@Override
			public void onMediaScannerConnected() {
				// ファイルパスとメディア種類を指定してスキャン
				if(Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS).getPath() + "/"+"drw14_1.mp4";
					
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/"+"drw14_1.mp4";
					
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
}
	/**
	 * Shows the saved-video dialog after a save. A failed save leaves saveFailed true, and this
	 * call clears it and returns without a dialog, so the flag affects only the next alert. For
	 * example, if save3 throws, saveFailed becomes true, the following alert() resets it and shows
	 * nothing, and the next successful save shows the dialog again.
	 */
	public void alert(){
		if(saveFailed){ saveFailed = false; return; }
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		
		alert.setTitle("Information");
		alert.setMessage("動画を保存しました");
		
		// The OK handler only logs the button index. The builder's positive button also dismisses
		// the dialog.
		alert.setPositiveButton("OK", 
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which) {
						Log.d("AlertDialog","Positive which :" + which);
					}
				});
		alert.create();
		alert.show();
	}	
	/**
	 * Shown when a row's buttons are not enabled by ListAdapter2. It does not read saveFailed and
	 * shows every time it is called.
	 */
	public void alert2(){
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		
		alert.setTitle("Information");
		alert.setMessage("アイテムの購入が必要です");
		
		alert.setPositiveButton("OK", 
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which) {
						Log.d("AlertDialog","Positive which :" + which);
					}
				});
		alert.create();
		alert.show();
	}	
	
	/**
	 * Writes flag1 to MOUVIE when it lies between 1 and 14; for example, a play click on row 8
	 * sets flag1 to 8, and MOUVIE becomes 8. For any other value no key is written, but commit
	 * still runs and MOUVIE keeps its previous value.
	 */
	public void record(){
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor=pref.edit();
		if(flag1==1){
			editor.putInt("MOUVIE",1);//int型データ
		}else if(flag1==2){
			editor.putInt("MOUVIE",2);//int型データ
		}else if(flag1==3){
			editor.putInt("MOUVIE",3);//int型データ
		}else if(flag1==4){
			editor.putInt("MOUVIE",4);//int型データ
		}else if(flag1==5){
			editor.putInt("MOUVIE",5);//int型データ
		}else if(flag1==6){
			editor.putInt("MOUVIE",6);//int型データ
		}else if(flag1==7){
			editor.putInt("MOUVIE",7);//int型データ
		}else if(flag1==8){
			editor.putInt("MOUVIE",8);//int型データ
		}else if(flag1==9){
			editor.putInt("MOUVIE",9);//int型データ
		}else if(flag1==10){
			editor.putInt("MOUVIE",10);//int型データ
		}else if(flag1==11){
			editor.putInt("MOUVIE",11);//int型データ
		}else if(flag1==12){
			editor.putInt("MOUVIE",12);//int型データ
		}else if(flag1==13){
			editor.putInt("MOUVIE",13);//int型データ
		}else if(flag1==14){
		editor.putInt("MOUVIE",14);//int型データ
        }
		// commit writes synchronously, and every caller runs it before startActivity, so the new
		// value is stored before Mouvie_whi5 is started.
		editor.commit();
		
	}
	/**
	 * Adapter used when BUY_FLAG19 is 0. Only rows 1 and 8 can be played or saved; the buttons on
	 * every other row show alert2.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		
		private LayoutInflater mInflater;
		/**
		 * These hold the views of whichever row was bound last. Each getView call overwrites them,
		 * so they carry no per-row state between calls.
		 */
		private TextView mTitle;
		private Button mButton;
		private TextView mTitle2;
		private Button mButton2;
		

		public ListAdapter2(Context context, List<ItemBean> objects) {
			// The resource id 0 is never used for inflation, because getView inflates R.layout.row
			// itself.
			super(context, 0, objects);
			
			mInflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		}

		/**
		 * Reuses convertView when the list recycles a row, and otherwise inflates a new one. Both
		 * listeners are set again on every call and capture this call's position, so a recycled
		 * row never keeps the handlers of the row it showed before.
		 */
		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			View view = null;
			if ( convertView != null ) {
				view = convertView;
			} else {
				// Inflating with a null parent means the layout parameters of the row XML's root
				// are not applied.
				view = mInflater.inflate( R.layout.row, null ); 
			}
			
			// If getItem returns null, the view is returned with neither its text nor its
			// listeners updated.
			final ItemBean item = getItem( position );
			if ( item != null ) {
				mTitle = (TextView)view.findViewById( R.id.nameText );
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView)view.findViewById( R.id.nameText2 );
				// Only items 1 and 8 are given a url in onCreate. That url is the text this second
				// TextView shows.
				mTitle2.setText(item.getUrl());
				
				mButton = (Button)view.findViewById( R.id.detailButton );
				mButton.setOnClickListener( new OnClickListener() {
					
					@Override
					public void onClick(View view) {
						// position is 0-based, so position+1 is the row number: position 7 is row
						// 8.
						if(position+1==1){
							flag1=1;
							record();
							
							// record() has already committed MOUVIE by this point, so the stored
							// row number is in place before the activity starts.
							Intent intent = new Intent(White5.this, Mouvie_whi5.class);
							startActivity(intent);
						}else if(position+1==8){
							flag1=8;
							record();
							
							Intent intent = new Intent(White5.this, Mouvie_whi5.class);
							startActivity(intent);
						}else{
							alert2();
						}
				
				    }
				} );
				mButton2 = (Button)view.findViewById( R.id.detailButton2 );
				mButton2.setOnClickListener( new OnClickListener() {
					
					@Override
					public void onClick(View view) {
						// Only rows 1 and 8 reach a save. Every other row shows alert2 and never
						// touches saveFailed.
						if(position+1==1){
							save1();
							alert();
							
						}else if(position+1==8){
							save8();
							
							alert();
						}else{
							alert2();
						}
				
				    }
				} );
				
			} 
			
			return view;
		}
		
	
	}
	/**
	 * Adapter used when BUY_FLAG19 is 1: all fourteen rows can be played and saved.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		
		private LayoutInflater mInflater;
		private TextView mTitle;
		private Button mButton;
		private TextView mTitle2;
		private Button mButton2;
		

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			
			mInflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			View view = null;
			if ( convertView != null ) {
				// A recycled row keeps its old views, and the text and listeners below replace
				// everything that row showed before.
				view = convertView;
			} else {
				view = mInflater.inflate( R.layout.row, null ); 
			}
			
			final ItemBean item = getItem( position );
			if ( item != null ) {
				mTitle = (TextView)view.findViewById( R.id.nameText );
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView)view.findViewById( R.id.nameText2 );
				mTitle2.setText(item.getUrl());
				
				mButton = (Button)view.findViewById( R.id.detailButton );
				// Row N sets flag1 to N and records it. The list holds fourteen items, so each
				// click matches exactly one branch.
				mButton.setOnClickListener( new OnClickListener() {
					
					@Override
					public void onClick(View view) {
						if(position+1==1){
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
						}
							// Unlike in ListAdapter2, the activity is started for every row,
							// always after record() has committed.
							Intent intent = new Intent(White5.this, Mouvie_whi5.class);
							startActivity(intent);
				
				    }
				} );
				mButton2 = (Button)view.findViewById( R.id.detailButton2 );
				mButton2.setOnClickListener( new OnClickListener() {
					
					@Override
					public void onClick(View view) {
						// Row N calls saveN; for example, position 4 is row 5 and calls save5,
						// which copies drw05_1.mp4.
						if(position+1==1){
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
						}
						// The saved dialog is shown right after the saveN call returns, unless the
						// copy failed. The copy has finished by then, but the media scan is still
						// pending.
						alert();
				
				    }
				} );
				
			} 
			
			return view;
		}
		
	
	}
}
