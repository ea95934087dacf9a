/*
 * Shows fifteen dialogue lines as list rows, each with a play button and a save button, and picks
 * the row adapter from the purchase flag BUY_FLAG_JB1 read in onCreate. Play stores the row number
 * in flag1, then record() writes it to shared preferences under MOUVIE, and only then is
 * Mouvie_jb1 started. Save calls the matching saveN, which copies an mp4 into the public Downloads
 * folder (or the external storage root below API 8) and starts a media scan; alert() then confirms
 * unless saveN set saveFailed. The fields sdcard, path and mMediaScannerConnection are rewritten
 * by every save, so only the latest values remain.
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ListActivity requires the layout passed to setContentView to contain a ListView with the id
 * android:id/list, which setListAdapter in onCreate binds. The two adapters below are inner
 * classes, so they call this activity's save, record and alert methods and reach June1.this
 * directly.
 */
public class June1 extends ListActivity{
	/**
	 * Holds the connection built by the most recent saveN call; each call replaces it before
	 * calling connect(), while an earlier scan keeps running on the connection its own client
	 * captured.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Row number from 1 to 15, set by a play button just before record() runs; while it is still
	 * 0, record() puts no MOUVIE value.
	 */
	private int flag1 = 0;
	/**
	 * Full path handed to scanFile, assigned inside each scanner client's onMediaScannerConnected;
	 * a later save overwrites it.
	 */
	String path;
	/**
	 * Destination folder for saves, recomputed at the start of every saveN: the public Downloads
	 * folder from API 8, where getExternalStoragePublicDirectory first exists, otherwise the
	 * external storage root.
	 */
	String sdcard;
	/** Set by a saveN call whose copy failed, so that alert() shows nothing; alert() clears it. */
	private boolean saveFailed = false;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		/*背景最大化*/
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Routes the hardware volume keys to the music stream while this activity is in front, so
		// they change playback volume rather than the ringer.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Must follow requestWindowFeature above, because Android throws an
        // AndroidRuntimeException when a window feature is requested after content has been added.
        setContentView(R.layout.main);
        
		/*戻るボタン*/
		Button backButton = (Button) findViewById(R.id.back);
		// The back button only calls finish(), so the activity beneath this one in the back stack
		// comes back into view.
		backButton.setOnClickListener(new OnClickListener()  {
			@Override
			public void onClick(View v)  {
		    finish();		
			}
		});

		// One bean per row. List position p, from 0 to 14, maps to clip number p + 1 in both
		// adapters, so the order in which the beans are added below fixes which mp4 each row plays
		// and saves.
		ItemBean itemBean1 = new ItemBean();
		ItemBean itemBean2 = new ItemBean();
		ItemBean itemBean3 = new ItemBean();
		ItemBean itemBean4 = new ItemBean();
		ItemBean itemBean5 = new ItemBean();
		ItemBean itemBean6 = new ItemBean();
		ItemBean itemBean7 = new ItemBean();
		ItemBean itemBean8 = new ItemBean();
		ItemBean itemBean9 = new ItemBean();
		ItemBean itemBean10 = new ItemBean();
		ItemBean itemBean11 = new ItemBean();
		ItemBean itemBean12 = new ItemBean();
		ItemBean itemBean13 = new ItemBean();
		ItemBean itemBean14 = new ItemBean();
		ItemBean itemBean15 = new ItemBean();

		itemBean1.setName("ジューンブライドちゅうんはヨーロッパ発祥なんやで");
		itemBean2.setName("6月に結婚した花嫁は幸せになれるんやで ");
		itemBean3.setName("ジューンブライド・・・　なんか、ええ響きやな");
		itemBean4.setName("ジューンブライド、 お祭り好きの日本人にはちょうどええわ");
		itemBean5.setName("ジューンブライドやと思うと、この雨も祝福してくれてるのかと思えるわ");
		itemBean6.setName("結婚式っちゅうんはやっぱええもんやな");
		itemBean7.setName("結婚か〜　ま、俺にはまだまだ先の話やな");
		itemBean8.setName("結婚か〜　俺にもそんな時がくるんかな");
		itemBean9.setName("やっぱり女の子はジューンブライドとか、気にするもんなんか？");
		itemBean10.setName("男にとっても結婚は一大イベントやで！");
		itemBean11.setName("ウェディングドレスか〜　お前は似合うんかな");
		itemBean12.setName("結婚！？あ、アホ！そんな急に言われても困るわ！");
		itemBean13.setName("結婚おめでとう！お幸せにな！");
		itemBean14.setName("結婚おめでとう！仲良うするんやで！");
		itemBean15.setName("結婚おめでとう！幸福な家庭を築けるのんを願ってるわ！");
		// Only the first bean gets a URL; getView shows getUrl() in nameText2, so only row 1
		// displays SAMPLE, and the other rows show whatever ItemBean holds by default.
		itemBean1.setUrl("SAMPLE");

		List<ItemBean> list = new ArrayList<ItemBean>();
		list.add(itemBean1);
		list.add(itemBean2);
		list.add(itemBean3);
		list.add(itemBean4);
		list.add(itemBean5);
		list.add(itemBean6);
		list.add(itemBean7);
		list.add(itemBean8);
		list.add(itemBean9);
		list.add(itemBean10);
		list.add(itemBean11);
		list.add(itemBean12);
		list.add(itemBean13);
		list.add(itemBean14);
		list.add(itemBean15);
		
		/*共有設定*/
		SharedPreferences defaultSharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(this);
		// MOUVIE is reset to 1 each time the activity is created, so until a play button calls
		// record(), the stored clip number is 1 whatever was picked before.
		SharedPreferences.Editor editor = defaultSharedPreferences.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		// BUY_FLAG_JB1 reads as 0 when absent. 0 selects ListAdapter2, where only row 1 can play
		// or save; 1 selects ListAdapter, where all fifteen rows can. Any other value sets no
		// adapter at all.
		int buy_flag = defaultSharedPreferences.getInt("BUY_FLAG_JB1", 0);

		if (buy_flag==0){
			setListAdapter(new ListAdapter2(getApplicationContext(), list));
		}else if (buy_flag==1){
			setListAdapter(new ListAdapter(getApplicationContext(), list));
		}
    }

	
	
		/**
		 * Saves clip 1. Unlike save2 to save15, the source is the raw resource R.raw.hhjb01_1
		 * packaged with the app, so no downloaded file is needed. The destination stream is opened
		 * first, so the destination file is created or truncated even if the resource cannot be
		 * opened.
		 */
		public void save1(){

	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

	        // FileOutputStream replaces an existing file of the same name, so saving the same clip
	        // twice overwrites the earlier copy.
	        File file = new File(sdcard ,"hhjb01_1.mp4");
	        byte buf[] = new byte[1024];
	        int len;
	        // If the copy throws, saveFailed is set and the scan below is skipped, so the caller's
	        // alert() shows no saved dialog.
	        try(OutputStream out = new FileOutputStream(file);
	          InputStream in = this.getResources().openRawResource(R.raw.hhjb01_1)){
	          // Copies in 1024-byte chunks until read returns -1 at end of stream. For a 2500-byte
	          // clip the loop writes 1024, 1024 and then 452 bytes.
	          while((len = in.read(buf))>0){
	               out.write(buf,0,len);
	          }
	                }catch (Exception e) {
	                  saveFailed = true;
	                  return;
	                }
		    // Constructing the client runs its field initializer, which creates a new
		    // MediaScannerConnection bound to this client and stores it both in the client's own
		    // field and in mMediaScannerConnection; the connect() call below relies on that
		    // assignment having happened.
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            // Uses the connection this client created, not the field, which each saveN
		            // call replaces with a new connection.
		            connection.disconnect();
		        }

		        // Called once the scanner service is bound after connect(); scanFile may only be
		        // called from then on, so the path is built and the scan requested here rather
		        // than straight after the copy.
		        public void onMediaScannerConnected() {
		          // The path is rebuilt with the same API-level test used for sdcard, so it names
		          // exactly the file that was just written.
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb01_1.mp4";
		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb01_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");
		        }
		    };
		    // The client above built the connection on the application context rather than this
		    // activity.
		    mMediaScannerConnection.connect();
		}

		/**
		 * Saves clip 2 from a copy kept in the app-specific external Downloads folder. It follows
		 * the same copy, flag and scan steps as save1, and save3 to save15 repeat them for clips 3
		 * to 15 with only the two-digit file number changed.
		 */
		public void save2(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb02_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			// getExternalFilesDir returns null when external storage is unavailable; toString()
			// then throws, and the catch below treats that like any other failed copy.
			try {
				// The source is the app's own external files directory,
				// Download/mp4_jb_heiji_v1/hhjb02_1.mp4. The source is opened before the
				// destination, so when this source is missing, no hhjb02_1.mp4 is created in the
				// destination.
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb02_1.mp4";
				File file3 = new File(file2);
				// try-with-resources closes both streams in reverse order, out first and then in,
				// even when read or write throws.
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				// Any exception, including an absent source, returns before the media scan and
				// leaves saveFailed set for alert().
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        // As in save1, creating this client sets mMediaScannerConnection, which the
		        // connect() call at the end of the method uses.
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb02_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb02_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}
		/**
		 * Saves clip 3 by copying mp4_jb_heiji_v1/hhjb03_1.mp4 from the app's external Downloads
		 * folder to sdcard/hhjb03_1.mp4; it is reached from position 2, and only through
		 * ListAdapter.
		 */
		public void save3(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb03_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb03_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb03_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb03_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}
		/**
		 * Clip 4, reached from position 3. A failure leaves saveFailed true until alert() runs,
		 * which each save button does right after calling saveN.
		 */
		public void save4(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb04_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb04_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb04_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb04_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}
		/**
		 * Clip 5. Source and destination share the name hhjb05_1.mp4; only the folder differs,
		 * app-specific storage against the public Downloads folder or the storage root.
		 */
		public void save5(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb05_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb05_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb05_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb05_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}
		/**
		 * Clip 6. The destination folder is resolved before any file is opened, so sdcard is
		 * updated even when the copy then fails.
		 */
		public void save6(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb06_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb06_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb06_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb06_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}
		/**
		 * Clip 7. The media scan is requested only after the whole file is written and both
		 * streams have been closed by the try-with-resources block.
		 */
		public void save7(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb07_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb07_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb07_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb07_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}
		/**
		 * Clip 8. scanFile receives the path rebuilt in onMediaScannerConnected, which equals
		 * sdcard plus /hhjb08_1.mp4 because both use the same API-level test.
		 */
		public void save8(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb08_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb08_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb08_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb08_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}
		/**
		 * Clip 9, the last single-digit clip; its files keep the leading zero as hhjb09_1.mp4.
		 */
		public void save9(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb09_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb09_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb09_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb09_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}
		/**
		 * Clip 10; here the number fills both digits, giving hhjb10_1.mp4, the same width as
		 * hhjb09_1.mp4.
		 */
		public void save10(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb10_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb10_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb10_1.mp4";
		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb10_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");
		        }
		    };
		    mMediaScannerConnection.connect();

	}

	/**
	 * Clip 11, reached from position 10. Each save creates its own scanner client, so two quick
	 * saves run two independent scans.
	 */
	public void save11(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb11_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb11_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb11_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb11_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}

	/**
	 * Clip 12. If the app-specific source is absent, FileInputStream throws before the destination
	 * is opened, and neither a scan nor a confirmation follows.
	 */
	public void save12(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb12_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb12_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb12_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb12_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}

	/**
	 * Clip 13, position 12. The copy runs on the thread that calls saveN, which for the save
	 * buttons is the main thread handling the click.
	 */
	public void save13(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb13_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb13_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb13_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb13_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}

	/**
	 * Clip 14, position 13. Both the API 8+ branch and the fallback branch of the scan path use
	 * hhjb14_1.mp4, matching the file written by the copy.
	 */
	public void save14(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb14_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb14_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb14_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb14_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}

	/**
	 * Clip 15, the last row at position 14; ListAdapter has no branch beyond it, matching the
	 * fifteen beans added in onCreate.
	 */
	public void save15(){
	        if(Build.VERSION.SDK_INT>=8){
	        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	        }else{
	        	sdcard = Environment.getExternalStorageDirectory().getPath();
	        }

		File file = new File(sdcard ,"hhjb15_1.mp4");
		byte buf[] = new byte[1024];
		int len;
			try {
				String file2 = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_jb_heiji_v1/hhjb15_1.mp4";
				File file3 = new File(file2);
				try (InputStream in = new FileInputStream(file3); OutputStream out = new FileOutputStream(file)) {
					while((len = in.read(buf))>0){
						out.write(buf,0,len);
					}
				}
			} catch (Exception e) {
				saveFailed = true;
				return;
			}
		    MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        public void onScanCompleted(String path, Uri uri) {
		            connection.disconnect();
		        }

		        public void onMediaScannerConnected() {
		          if(Build.VERSION.SDK_INT>=8){
		        	 path =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/hhjb15_1.mp4";

		          }else{
		           path = Environment.getExternalStorageDirectory().getPath()+ "/hhjb15_1.mp4";
		          }
		            connection.scanFile(path,"video/mp4");

		        }
		    };
		    mMediaScannerConnection.connect();

	}

	
	/**
	 * Confirms a save. It runs right after saveN returns, which is after the copy attempt but
	 * usually before the scan finishes. If the copy failed it shows nothing.
	 */
	public void alert(){
		if (saveFailed) { saveFailed = false; return; }
		// Built on this activity rather than the application context the adapters hold, because a
		// dialog needs an activity window to attach to.
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("動画を保存しました");
		alertDlg.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					// The OK handler only logs which button was pressed; the dialog closes on the
					// button click by itself.
					public void onClick(DialogInterface dialog, int which) {
						// Click OK button
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		alertDlg.create();
		alertDlg.show();
	}
	
	/**
	 * Shown by ListAdapter2 when any row but row 1 is tapped; the message says an item purchase is
	 * needed, and nothing is recorded or saved.
	 */
	public void alert2(){
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("アイテムの購入が必要です");
		alertDlg.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Click OK button
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		alertDlg.create();
		alertDlg.show();
	}

	
	/*選択した動画番号を保存*/
	public void record(){
		// Uses the same default preferences file in which onCreate writes MOUVIE and reads
		// BUY_FLAG_JB1.
		SharedPreferences defaultSharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = defaultSharedPreferences.edit();
		// Stores flag1 unchanged when it lies between 1 and 15; for example flag1 = 7 stores 7.
		// For 0 or any other value no key is put, and the commit below writes an empty edit.
		if (flag1 == 1){
			editor.putInt("MOUVIE", 1);

		}else if(flag1 == 2){
			editor.putInt("MOUVIE", 2);

		}else if(flag1 == 3){
			editor.putInt("MOUVIE", 3);

		}else if(flag1 == 4){
			editor.putInt("MOUVIE", 4);

		}else if(flag1 == 5){
			editor.putInt("MOUVIE", 5);

		}else if(flag1 == 6){
			editor.putInt("MOUVIE", 6);

		}else if(flag1 == 7){
			editor.putInt("MOUVIE", 7);

		}else if(flag1 == 8){
			editor.putInt("MOUVIE", 8);

		}else if(flag1 == 9){
			editor.putInt("MOUVIE", 9);

		}else if(flag1 == 10){
			editor.putInt("MOUVIE", 10);

		}else if(flag1 == 11){
			editor.putInt("MOUVIE", 11);

		}else if(flag1 == 12){
			editor.putInt("MOUVIE", 12);

		}else if(flag1 == 13){
			editor.putInt("MOUVIE", 13);

		}else if(flag1 == 14){
			editor.putInt("MOUVIE", 14);

		}else if(flag1 == 15){
			editor.putInt("MOUVIE", 15);

		}
		// commit() writes synchronously and returns once stored, so the row listeners can start
		// Mouvie_jb1 right after record() with the new number already saved.
		editor.commit();
	}


/**
 * Adapter used once BUY_FLAG_JB1 is 1: each row's play button records its clip number and opens
 * Mouvie_jb1, and each save button runs the matching saveN followed by alert().
 */
class ListAdapter extends ArrayAdapter<ItemBean> {
	/**
	 * These view fields are reassigned on every getView call and point only at the last bound row;
	 * they carry no state from one row to another.
	 */
	private Button mButton;
	private TextView mTitle;
	private TextView mTitle2;
	private Button mButton2;
	private LayoutInflater mInflater;

	public ListAdapter(Context context, List<ItemBean> list) {
		// Resource id 0 is passed because getView inflates R.layout.row itself instead of leaving
		// view creation to ArrayAdapter.
		super(context, 0, list);
	/* Viewとして有効にするため、レイアウト設定を読み込み */
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	
		View view = convertView;
		// Reuses the recycled row view when the list offers one and inflates R.layout.row only for
		// a new row; a reused view keeps its old texts until the setText calls below overwrite
		// them.
		if (view == null) {
	 
			// With a null parent, the layout_ attributes on the root of R.layout.row are not
			// turned into layout parameters.
			view = mInflater.inflate(R.layout.row, null);
			
		}
	
		// getItem(position) returns the bean added at that index in onCreate; if it were null,
		// binding would be skipped and the view returned as it is.
		ItemBean item = getItem(position);
	
		if (item != null) {
	
	/* TextViewにコンテンツ設定 */
	mTitle = (TextView)view.findViewById(R.id.nameText);
	mTitle.setText(item.getName());
	
	mTitle2 = (TextView)view.findViewById(R.id.nameText2);
	mTitle2.setText(item.getUrl());
	
	mButton = (Button)view.findViewById(R.id.detailButton);
	// A new listener is set on every bind, replacing the one a recycled view carried, so the
	// captured position always matches the row now shown.
	mButton.setOnClickListener(new OnClickListener()  {
	  @Override
	  public void onClick(View v) {
				// position is zero-based while clip numbers start at 1: tapping the fifth row
				// gives position 4, so flag1 = 5 and record() stores MOUVIE 5.
				if (position + 1 == 1){
					flag1 = 1;
					record();
				}else if (position + 1 == 2){
					flag1 = 2;
					record();			
				}else if (position + 1 == 3){
					flag1 = 3;
					record();				
				}else if (position + 1 == 4){
					flag1 = 4;
					record();				
				}else if (position + 1 == 5){
					flag1 = 5;
					record();	
				}else if (position + 1 == 6){
					flag1 = 6;
					record();
				}else if (position + 1 == 7){
					flag1 = 7;
					record();
				}else if (position + 1 == 8){
					flag1 = 8;
					record();
				}else if (position + 1 == 9){
					flag1 = 9;
					record();
				}else if (position + 1 == 10){
					flag1 = 10;
					record();
				}else if (position + 1 == 11){
					flag1 = 11;
					record();
				}else if (position + 1 == 12){
					flag1 = 12;
					record();
				}else if (position + 1 == 13){
					flag1 = 13;
					record();
				}else if (position + 1 == 14){
					flag1 = 14;
					record();
				}else if (position + 1 == 15){
					flag1 = 15;
					record();
				}

				// Runs after the branch above whether or not one matched; with fifteen items,
				// positions 0 to 14 each match, so record() has always run first.
				Intent intent = new Intent(June1.this, Mouvie_jb1.class);
				// 次画面のアクティビティ起動
				startActivity(intent);


	}});
	
	mButton2 = (Button)view.findViewById(R.id.detailButton2);
	mButton2.setOnClickListener(new OnClickListener()  {
	public void onClick(View v) {
		// Each row saves its own clip, for example position 11 runs save12. alert() then follows
		// in the same click, after the copy but while the scan is usually still pending.
		if (position + 1 == 1){
			save1();
		}else if (position + 1 == 2){
			save2();
		}else if (position + 1 == 3){
			save3();
		}else if (position + 1 == 4){
			save4();
		}else if (position + 1 == 5){
			save5();
		}else if (position + 1 == 6){
			save6();
		}else if (position + 1 == 7){
			save7();
		}else if (position + 1 == 8){
			save8();
		}else if (position + 1 == 9){
			save9();
		}else if (position + 1 == 10){
			save10();
		}else if (position + 1 == 11){
			save11();
		}else if (position + 1 == 12){
			save12();
		}else if (position + 1 == 13){
			save13();
		}else if (position + 1 == 14){
			save14();
		}else if (position + 1 == 15){
			save15();
		}

		alert();
	}});
		}
		return view;
	}
}

/**
 * Adapter used while BUY_FLAG_JB1 is 0: only position 0, clip 1, can play or save, and every other
 * row answers either button with alert2().
 */
class ListAdapter2 extends ArrayAdapter<ItemBean> {
	private Button mButton;

	private Button mButton2;
	private TextView mTitle;
	private TextView mTitle2;
	private LayoutInflater mInflater;

	public ListAdapter2(Context context, List<ItemBean> list) {
		super(context, 0, list);
	/* Viewとして有効にするため、レイアウト設定を読み込み */
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	
		View view = convertView;
		if (view == null) {
	 
			// Same recycling rule as ListAdapter: a recycled view is rebound below with this
			// position's texts and listeners.
			view = mInflater.inflate(R.layout.row, null);
			
		}
	
		ItemBean item = getItem(position);
	
		if (item != null) {
	
	/* TextViewにコンテンツ設定 */
	mTitle = (TextView)view.findViewById(R.id.nameText);
	mTitle.setText(item.getName());
	
	mTitle2 = (TextView)view.findViewById(R.id.nameText2);
	mTitle2.setText(item.getUrl());
	
	mButton = (Button)view.findViewById(R.id.detailButton);
	// Listeners are reset on each bind here too, so a recycled view that once showed row 1 loses
	// row 1's behaviour when shown at another position.
	mButton.setOnClickListener(new OnClickListener()  {
	  @Override
	  public void onClick(View v) {
		  // Row 1 behaves as in ListAdapter, recording 1 before starting Mouvie_jb1; MOUVIE is
		  // already 1 from onCreate, so record() writes the same value again.
		  if (position + 1 == 1){
				flag1 = 1;
				record();
				Intent intent = new Intent(June1.this, Mouvie_jb1.class);
				// 次画面のアクティビティ起動
				startActivity(intent);
		  }else{
			  // Any position other than 0 ends with the purchase dialog and records nothing, so
			  // MOUVIE keeps its previous value.
			  alert2();
		  }


	}});
	
	mButton2 = (Button)view.findViewById(R.id.detailButton2);
	mButton2.setOnClickListener(new OnClickListener()  {
	public void onClick(View v) {
		// Only save1 is reachable here; it reads the packaged raw resource, so clip 1 can be saved
		// without the app-specific download folder.
		if (position + 1 == 1){
			save1();
			alert();
		}else{
			alert2();
		}

	}});
		}
		return view;
	}
}




}
