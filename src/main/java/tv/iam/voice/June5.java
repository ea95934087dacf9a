/*
 * Shows fifteen text lines in a list whose rows each carry a play button and a save button, and
 * picks between a fully working adapter and a locked one by the BUY_FLAG_JB5 preference. Play
 * turns the row position into a 1-based number in flag1, which record() stores under MOUVIE before
 * Mouvie_jb5 is started. Save copies the row's mp4 into the Downloads directory (or the storage
 * root before SDK 8): row 1 comes from a raw resource, rows 2 to 15 from the mp4_jb_doragan_v1
 * folder under the app's external files. The copied file is then handed to the media scanner.
 * saveFailed links each save to the alert() call that follows it: a failed copy sets it, and
 * alert() clears it instead of showing the saved message.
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
 * Both inner adapters are non-static, so their click listeners reach this activity's fields and
 * methods directly: they write flag1, call record(), call the saveN methods and call alert() or
 * alert2() on this one instance.
 */
public class June5 extends ListActivity {
	/**
	 * Set by the latest save's scanner client while that client is being built; each save calls
	 * connect() on it right after building the client, so at that moment it names that save's own
	 * connection.
	 */
	MediaScannerConnection mMediaScannerConnection;	
	/**
	 * Full path of the file being scanned, assigned inside onMediaScannerConnected; for save3 on
	 * SDK 8 and later it is the public Downloads directory plus /dgjb03_1.mp4.
	 */
	String path;
	/**
	 * Destination directory of the most recent save, chosen by API level: the public Downloads
	 * directory from SDK 8 onward, the external storage root below it.
	 */
	String sdcard;
	/**
	 * 1-based row number of the last pressed play button, written by the adapters' listeners and
	 * turned into the MOUVIE preference by record(); it is 0 until a play button is pressed.
	 */
	private int flag1=0;
	/**
	 * Set by a save whose copy throws and cleared by the next alert() call, so one failure hides
	 * exactly one saved message.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, which follows; the
		// framework rejects the request once content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the volume keys adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		
		// 戻るボタンを押した時の動作
		Button btn1 = (Button) this.findViewById(R.id.back);
		// The back button only finishes this activity; nothing is stored or undone on the way out.
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// 15個のサンプルデータ
		ItemBean item = new ItemBean();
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
		item.setName("ほう この国では６月に結婚するのが慣例なのか！");
		item1.setName("６月に結婚した花嫁は幸せになれるか、いいではないか");
		item2.setName("ウェディングドレスに身を包んだお前は、いっそう美しいな");
		item3.setName("結婚か、考えたこともなかったな");
		item4.setName("結婚か、おめでとう！心から祝福するぞ！");
		item5.setName("結婚か、お前なら必ずいい伴侶になるだろう");
		item6.setName("そうか結婚か！お前をめとったやつは果報者だな");
		item7.setName("結婚か、いつか俺も、戦いを離れる時が来るのかもしれんな");
		item8.setName("結婚か、フッ お前になら安心してこの命、預けられそうだ");
		item9.setName("結婚 それもまた新たな戦いの始まりだな");
		item10.setName("結婚おめでとう　これからは二人で力を合わせて進むがいい！");
		item11.setName("結婚おめでとう、わが神もお前たちを祝福しているぞ！");
		item12.setName("結婚？お、俺と！？まて、いきなり何の話だ！？");
		item13.setName("結婚だと、面白い！この俺に相応しい相手か確かめてやろう！勝負だ！");
		item14.setName("結婚だと、面白い！お前に相応しい相手か俺が確かめてやろう！勝負だ！");
		
		// Only the first item gets a url, which getView shows in nameText2 of row 1; setUrl is
		// never called for the other fourteen.
		item.setUrl("SAMPLE");
		// ArrayList に追加
		List<ItemBean> list = new ArrayList<ItemBean>();
		// Insertion order fixes each row's position: item sits at index 0 and is row 1, item14
		// sits at index 14 and is row 15, and the adapters map position p to movie and file number
		// p+1.
		list.add(item);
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
		// 再生する動画番号の初期値を保存
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// MOUVIE is reset to 1 every time the activity is created, so the stored choice points at
		// row 1 until a play button records another number; commit writes synchronously.
		SharedPreferences.Editor editor = pref.edit();
		int no=1;
		editor.putInt("MOUVIE", no);
		editor.commit();
		
		// Purchase flag from the same default preferences. It reads as 0 when it was never
		// written, so a missing flag selects the locked adapter.
		int no2 = pref.getInt("BUY_FLAG_JB5", 0);
		// 購入状態に応じてアダプタを切り替える
		if(no2==0){
		// アダプタの作成とセット
		ListAdapter2 adapter = new ListAdapter2(this.getApplicationContext(), list);
		// Locked mode: only row 1 plays and saves, and every other row answers with alert2().
		this.setListAdapter(adapter);
		}	
		else if(no2==1){
		// Unlocked mode: the play and save buttons of all fifteen rows act. A flag other than 0 or
		// 1 matches neither branch, no adapter is set, and the list stays empty.
		ListAdapter adapter = new ListAdapter(this.getApplicationContext(), list);
		this.setListAdapter(adapter);
		}
		
		
	}
	
	/**
	 * Copies the row 1 video from the app's raw resources, rather than from external files as the
	 * other saves do, to dgjb01_1.mp4 in the destination directory. It then starts a media scan of
	 * that file. If the copy fails it sets saveFailed and returns before any scan.
	 */
	public void save1(){
		//保存先確保
		if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
		else{sdcard = Environment.getExternalStorageDirectory().getPath();}
	    String file = "dgjb01_1.mp4";		
		File file2 = new File(sdcard,file);
		
		//raw→download
		byte[] w = new byte[1024]; 		
		// Both streams close when the block ends, whether normally or not. Any exception, such as
		// a missing resource or a destination that cannot be opened for writing, lands in the
		// catch below.
		try (FileOutputStream fos=new FileOutputStream(file2);
			InputStream is=getResources().openRawResource(R.raw.dgjb01_1)) {		
			while (true) {
			    int read = is.read(w);
			    // A count of 0 or less ends the copy; -1 marks the end of the resource stream.
			    if (read <= 0) {
			        break;
			    }
			    fos.write(w, 0, read);
			}
		} catch (Exception e) {
			// Returning here skips the scanner setup, so mMediaScannerConnection keeps whatever
			// connection an earlier save left in it, and the alert() call that follows this save
			// sees the flag.
			saveFailed = true;
			return;
		}
		//スキャンし取り込み完了
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        @Override
	        public void onMediaScannerConnected() {
	        	// Runs once the scanner service is bound. The path applies the same API-level rule
	        	// as sdcard, so it names the same file as file2, and video/mp4 is passed as its
	        	// MIME type.
	        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb01_1.mp4";}
	        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb01_1.mp4";}
	        	// This uses the connection this client created rather than the shared field.
	        	connection.scanFile(path, "video/mp4");
	        }

	        // Inside this callback the path parameter hides the activity's path field.
	        // Disconnecting once the scan ends releases the binding made by connect().
	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }
	    };

	    // Each save call replaces this field with its client's connection; the callbacks of an
	    // earlier save keep using their own.
	    mMediaScannerConnection.connect();
	}
		/**
		 * Copies dgjb02_1.mp4 from the mp4_jb_doragan_v1 folder under the app's external files
		 * Downloads directory to the same name in the destination directory, then scans it. save3
		 * through save15 repeat these steps, each with its own two-digit number.
		 */
		public void save2(){
			if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
			else{sdcard = Environment.getExternalStorageDirectory().getPath();}
		    String file = "dgjb02_1.mp4";		
			File file2 = new File(sdcard,file);
			
			// len is assigned inside the loop condition and any positive count is written as it
			// is, so a short final read writes only the bytes it actually got.
			byte[] buf = new byte[1024];
			int len;
			
				   try {
				    // The source is opened before the destination, so a missing source leaves no
				    // file at the destination.
				    // getExternalFilesDir returns null when shared storage is unavailable. The
				    // toString call then throws, and the catch below records the failure.
				    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
				    // Source path example: for this method it ends in
				    // /mp4_jb_doragan_v1/dgjb02_1.mp4 under the directory that getExternalFilesDir
				    // returned.
				    String file3=file1+"/mp4_jb_doragan_v1/"+file;
				    File fileData=new File(file3);
				    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
				        while ((len = in.read(buf)) > 0){
				        out.write(buf, 0, len);
				        }
				    }
				    } catch (Exception e) {
				        // The failure is reported only through saveFailed; the exception itself is
				        // dropped and no scan starts.
				        saveFailed = true;
				        return;
				    }
				    
				    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
				        // As in save1, constructing the client creates the connection and
				        // publishes it to mMediaScannerConnection before connect() is called on
				        // it.
				        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
				        @Override
				        public void onMediaScannerConnected() {
				        	// The recomputed path uses the same API-level test as sdcard, so it
				        	// points at the file just written and not at its source under external
				        	// files.
				        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb02_1.mp4";}
				        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb02_1.mp4";}
				        	connection.scanFile(path, "video/mp4");
				        }

				        @Override
				        public void onScanCompleted(String path, Uri uri) {
				            // Each connection disconnects itself once its own scan reports back.
				            connection.disconnect();
				        }
				    };

				    // Connects the connection that the client above just created; the scanner's
				    // callbacks then arrive on that client.
				    mMediaScannerConnection.connect();
				}
			/**
			 * Same copy and scan as save2, for dgjb03_1.mp4; in the unlocked adapter the save
			 * button of row 3 (position 2) calls it.
			 */
			public void save3(){
				if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
				else{sdcard = Environment.getExternalStorageDirectory().getPath();}
			    String file = "dgjb03_1.mp4";		
				File file2 = new File(sdcard,file);
				
				byte[] buf = new byte[1024];
				int len;

					   try {
					    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
					    String file3=file1+"/mp4_jb_doragan_v1/"+file;
					    File fileData=new File(file3);
					    // FileOutputStream opens without append, so a file of the same name
					    // already at the destination is overwritten from its start.
					    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
					        while ((len = in.read(buf)) > 0){
					        out.write(buf, 0, len);
					        }
					    }
					    } catch (Exception e) {
					        saveFailed = true;
					        return;
					    }
					    
					    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
					        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
					        @Override
					        public void onMediaScannerConnected() {
					        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb03_1.mp4";}
					        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb03_1.mp4";}
					        	connection.scanFile(path, "video/mp4");
					        }

					        @Override
					        public void onScanCompleted(String path, Uri uri) {
					            connection.disconnect();
					        }
					    };

					    mMediaScannerConnection.connect();
					}
				/**
				 * Save for row 4 (position 3): copies and scans dgjb04_1.mp4, with the same
				 * failure handling as save2.
				 */
				public void save4(){
					if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
					else{sdcard = Environment.getExternalStorageDirectory().getPath();}
				    String file = "dgjb04_1.mp4";		
					File file2 = new File(sdcard,file);
					
					byte[] buf = new byte[1024];
					int len;
					
						   try {
						    // getExternalFilesDir is queried afresh on every save, so each save
						    // resolves its source directory at the moment it runs.
						    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
						    String file3=file1+"/mp4_jb_doragan_v1/"+file;
						    File fileData=new File(file3);
						    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
						        while ((len = in.read(buf)) > 0){
						        out.write(buf, 0, len);
						        }
						    }
						    } catch (Exception e) {
						        saveFailed = true;
						        return;
						    }
						    
						    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
						        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
						        @Override
						        public void onMediaScannerConnected() {
						        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb04_1.mp4";}
						        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb04_1.mp4";}
						        	connection.scanFile(path, "video/mp4");
						        }

						        @Override
						        public void onScanCompleted(String path, Uri uri) {
						            connection.disconnect();
						        }
						    };

						    mMediaScannerConnection.connect();
						}
					/**
					 * Save for row 5, for dgjb05_1.mp4.
					 */
					public void save5(){
						// sdcard is overwritten on every call, so it holds only the destination
						// directory of the latest save.
						if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
						else{sdcard = Environment.getExternalStorageDirectory().getPath();}
					    String file = "dgjb05_1.mp4";		
						File file2 = new File(sdcard,file);
						
						byte[] buf = new byte[1024];
						int len;
						
							   try {
							    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
							    String file3=file1+"/mp4_jb_doragan_v1/"+file;
							    File fileData=new File(file3);
							    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
							        while ((len = in.read(buf)) > 0){
							        out.write(buf, 0, len);
							        }
							    }
							    } catch (Exception e) {
							        saveFailed = true;
							        return;
							    }
							    
							    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
							        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
							        @Override
							        public void onMediaScannerConnected() {
							        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb05_1.mp4";}
							        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb05_1.mp4";}
							        	connection.scanFile(path, "video/mp4");
							        }

							        @Override
							        public void onScanCompleted(String path, Uri uri) {
							            connection.disconnect();
							        }
							    };

							    mMediaScannerConnection.connect();
							}
						/**
						 * Save for row 6, for dgjb06_1.mp4; position 5 of the unlocked adapter
						 * reaches it.
						 */
						public void save6(){
							if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
							else{sdcard = Environment.getExternalStorageDirectory().getPath();}
						    String file = "dgjb06_1.mp4";		
							File file2 = new File(sdcard,file);
							
							byte[] buf = new byte[1024];
							int len;
							
							   try {
							    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
							    String file3=file1+"/mp4_jb_doragan_v1/"+file;
							    File fileData=new File(file3);
							    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
							        while ((len = in.read(buf)) > 0){
							        out.write(buf, 0, len);
							        }
							    }
							    } catch (Exception e) {
							        // The flag stays true until alert() consumes it, and the save
							        // listener calls alert() right after this method returns.
							        saveFailed = true;
							        return;
							    }
							    
							    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
							        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
							        @Override
							        public void onMediaScannerConnected() {
							        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb06_1.mp4";}
							        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb06_1.mp4";}
							        	connection.scanFile(path, "video/mp4");
							        }

							        @Override
							        public void onScanCompleted(String path, Uri uri) {
							            connection.disconnect();
							        }
							    };

							    mMediaScannerConnection.connect();
							}
							/**
							 * Save for row 7, for dgjb07_1.mp4. The copy finishes before this
							 * method returns, while the scan completes later through the
							 * callbacks.
							 */
							public void save7(){
								if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
								else{sdcard = Environment.getExternalStorageDirectory().getPath();}
							    String file = "dgjb07_1.mp4";		
								File file2 = new File(sdcard,file);
								
								byte[] buf = new byte[1024];
								int len;
								
								   try {
								    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
								    String file3=file1+"/mp4_jb_doragan_v1/"+file;
								    File fileData=new File(file3);
								    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
								        while ((len = in.read(buf)) > 0){
								        out.write(buf, 0, len);
								        }
								    }
								    } catch (Exception e) {
								        saveFailed = true;
								        return;
								    }
								    
								    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
								        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
								        @Override
								        public void onMediaScannerConnected() {
								        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb07_1.mp4";}
								        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb07_1.mp4";}
								        	connection.scanFile(path, "video/mp4");
								        }

								        @Override
								        public void onScanCompleted(String path, Uri uri) {
								            connection.disconnect();
								        }
								    };

								    mMediaScannerConnection.connect();
								}
								/**
								 * Save for row 8, for dgjb08_1.mp4.
								 */
								public void save8(){
									if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
									else{sdcard = Environment.getExternalStorageDirectory().getPath();}
								    String file = "dgjb08_1.mp4";		
									File file2 = new File(sdcard,file);
									
									byte[] buf = new byte[1024];
									int len;
									
									   try {
									    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
									    String file3=file1+"/mp4_jb_doragan_v1/"+file;
									    File fileData=new File(file3);
									    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
									        while ((len = in.read(buf)) > 0){
									        out.write(buf, 0, len);
									        }
									    }
									    } catch (Exception e) {
									        saveFailed = true;
									        return;
									    }
									    
									    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
									        // Each call builds a new client and a new connection,
									        // so two saves in quick succession run two independent
									        // scans.
									        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
									        @Override
									        public void onMediaScannerConnected() {
									        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb08_1.mp4";}
									        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb08_1.mp4";}
									        	connection.scanFile(path, "video/mp4");
									        }

									        @Override
									        public void onScanCompleted(String path, Uri uri) {
									            connection.disconnect();
									        }
									    };

									    mMediaScannerConnection.connect();
									}
									/**
									 * Save for row 9, for dgjb09_1.mp4.
									 */
									public void save9(){
										if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
										else{sdcard = Environment.getExternalStorageDirectory().getPath();}
									    String file = "dgjb09_1.mp4";		
										File file2 = new File(sdcard,file);
										
										byte[] buf = new byte[1024];
										int len;
										
										   try {
										    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
										    String file3=file1+"/mp4_jb_doragan_v1/"+file;
										    File fileData=new File(file3);
										    // The inner try-with-resources closes both files
										    // before control leaves the outer try, so the copy is
										    // complete on disk before the scan is requested.
										    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
										        while ((len = in.read(buf)) > 0){
										        out.write(buf, 0, len);
										        }
										    }
										    } catch (Exception e) {
										        saveFailed = true;
										        return;
										    }
										    
										    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
										        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
										        @Override
										        public void onMediaScannerConnected() {
										        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb09_1.mp4";}
										        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb09_1.mp4";}
										        	connection.scanFile(path, "video/mp4");
										        }

										        @Override
										        public void onScanCompleted(String path, Uri uri) {
										            connection.disconnect();
										        }
										    };

										    mMediaScannerConnection.connect();
										}
										/**
										 * Save for row 10. File numbers always use two digits, so
										 * row 10 maps to dgjb10_1.mp4 and row 9 to dgjb09_1.mp4.
										 */
										public void save10(){
											if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
											else{sdcard = Environment.getExternalStorageDirectory().getPath();}
										    String file = "dgjb10_1.mp4";		
											File file2 = new File(sdcard,file);
											
											byte[] buf = new byte[1024];
											int len;
											
											   try {
											    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
											    String file3=file1+"/mp4_jb_doragan_v1/"+file;
											    File fileData=new File(file3);
											    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
											        while ((len = in.read(buf)) > 0){
											        out.write(buf, 0, len);
											        }
											    }
											    } catch (Exception e) {
											        saveFailed = true;
											        return;
											    }
											    
											    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
											        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
											        @Override
											        public void onMediaScannerConnected() {
											        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb10_1.mp4";}
											        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb10_1.mp4";}
											        	connection.scanFile(path, "video/mp4");
											        }

											        @Override
											        public void onScanCompleted(String path, Uri uri) {
											            connection.disconnect();
											        }
											    };

											    mMediaScannerConnection.connect();
											}
											/**
											 * Save for row 11, for dgjb11_1.mp4.
											 */
											public void save11(){
												if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
												else{sdcard = Environment.getExternalStorageDirectory().getPath();}
											    String file = "dgjb11_1.mp4";		
												File file2 = new File(sdcard,file);
												
												byte[] buf = new byte[1024];
												int len;
												
												   try {
												    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
												    String file3=file1+"/mp4_jb_doragan_v1/"+file;
												    File fileData=new File(file3);
												    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
												        while ((len = in.read(buf)) > 0){
												        out.write(buf, 0, len);
												        }
												    }
												    } catch (Exception e) {
												        saveFailed = true;
												        return;
												    }
												    
												    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
												        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
												        @Override
												        public void onMediaScannerConnected() {
												        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb11_1.mp4";}
												        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb11_1.mp4";}
												        	connection.scanFile(path, "video/mp4");
												        }

												        @Override
												        public void onScanCompleted(String path, Uri uri) {
												            connection.disconnect();
												        }
												    };

												    mMediaScannerConnection.connect();
												}
												/**
												 * Save for row 12, for dgjb12_1.mp4.
												 */
												public void save12(){
													if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
													else{sdcard = Environment.getExternalStorageDirectory().getPath();}
												    String file = "dgjb12_1.mp4";		
													File file2 = new File(sdcard,file);
													
													byte[] buf = new byte[1024];
													int len;
													
													   try {
													    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
													    String file3=file1+"/mp4_jb_doragan_v1/"+file;
													    File fileData=new File(file3);
													    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
													        while ((len = in.read(buf)) > 0){
													        out.write(buf, 0, len);
													        }
													    }
													    } catch (Exception e) {
													        saveFailed = true;
													        return;
													    }
													    
													    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
													        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
													        @Override
													        public void onMediaScannerConnected() {
													        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb12_1.mp4";}
													        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb12_1.mp4";}
													        	connection.scanFile(path, "video/mp4");
													        }

													        @Override
													        public void onScanCompleted(String path, Uri uri) {
													            connection.disconnect();
													        }
													    };

													    mMediaScannerConnection.connect();
													}
													/**
													 * Save for row 13, for dgjb13_1.mp4.
													 */
													public void save13(){
														if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
														else{sdcard = Environment.getExternalStorageDirectory().getPath();}
													    String file = "dgjb13_1.mp4";		
														File file2 = new File(sdcard,file);
														
														byte[] buf = new byte[1024];
														int len;
														
														   try {
														    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
														    String file3=file1+"/mp4_jb_doragan_v1/"+file;
														    File fileData=new File(file3);
														    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
														        while ((len = in.read(buf)) > 0){
														        out.write(buf, 0, len);
														        }
														    }
														    } catch (Exception e) {
														        saveFailed = true;
														        return;
														    }
														    
														    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
														        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
														        @Override
														        public void onMediaScannerConnected() {
														        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb13_1.mp4";}
														        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb13_1.mp4";}
														        	connection.scanFile(path, "video/mp4");
														        }

														        @Override
														        public void onScanCompleted(String path, Uri uri) {
														            connection.disconnect();
														        }
														    };

														    mMediaScannerConnection.connect();
														}
														/**
														 * Save for row 14, for dgjb14_1.mp4.
														 */
														public void save14(){
															if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
															else{sdcard = Environment.getExternalStorageDirectory().getPath();}
														    String file = "dgjb14_1.mp4";		
															File file2 = new File(sdcard,file);
															
															byte[] buf = new byte[1024];
															int len;
															
															   try {
															    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
															    String file3=file1+"/mp4_jb_doragan_v1/"+file;
															    File fileData=new File(file3);
															    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
															        while ((len = in.read(buf)) > 0){
															        out.write(buf, 0, len);
															        }
															    }
															    } catch (Exception e) {
															        saveFailed = true;
															        return;
															    }
															    
															    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
															        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
															        @Override
															        public void onMediaScannerConnected() {
															        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb14_1.mp4";}
															        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb14_1.mp4";}
															        	connection.scanFile(path, "video/mp4");
															        }

															        @Override
															        public void onScanCompleted(String path, Uri uri) {
															            connection.disconnect();
															        }
															    };

															    mMediaScannerConnection.connect();
															}
															/**
															 * Save for row 15, the last row, for dgjb15_1.mp4;
															 * position 14 is the highest position the
															 * fifteen-item list produces.
															 */
															public void save15(){
																if(Build.VERSION.SDK_INT>=8){sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();}
																else{sdcard = Environment.getExternalStorageDirectory().getPath();}
															    String file = "dgjb15_1.mp4";		
																File file2 = new File(sdcard,file);
																
																byte[] buf = new byte[1024];
																int len;
																
																   try {
																    String file1=this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
																    String file3=file1+"/mp4_jb_doragan_v1/"+file;
																    File fileData=new File(file3);
																    try (InputStream in = new FileInputStream(fileData); FileOutputStream out = new FileOutputStream(file2)) {
																        while ((len = in.read(buf)) > 0){
																        out.write(buf, 0, len);
																        }
																    }
																    } catch (Exception e) {
																        saveFailed = true;
																        return;
																    }
																    
																    MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
																        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
																        @Override
																        public void onMediaScannerConnected() {
																        	if(Build.VERSION.SDK_INT>=8){path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgjb15_1.mp4";}
																        	else{ path = Environment.getExternalStorageDirectory().getPath() + "/dgjb15_1.mp4";}
																        	connection.scanFile(path, "video/mp4");
																        }

																        @Override
																        public void onScanCompleted(String path, Uri uri) {
																            connection.disconnect();
																        }
																    };

																    mMediaScannerConnection.connect();
																}
				
																
																
	/**
	 * リストビューのアダプタークラス
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * These view fields are overwritten on each getView call and serve only the row being
		 * bound at that moment.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because getView is overridden and inflates R.layout.row
			// itself.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when the list offers one, and otherwise inflates a new row
			// without a parent.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = this.getItem(position);
			// getItem returns the bean at this position of the list built in onCreate.
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// A new listener is set on every bind and captures the final position, so a
				// recycled row's button acts for the row it now shows.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Maps positions 0 to 14 onto flag1 values 1 to 15 before calling
						// record(). For the third row the position is 2, so flag1 becomes 3 and
						// MOUVIE is stored as 3.
						if(position+1==1){
							flag1=1;
							record();
				    	}	
						else if(position+1==2){
							flag1=2;
							record();
				    	}
						else if(position+1==3){
							flag1=3;
							record();
				    	}
						else if(position+1==4){
							flag1=4;
							record();
				    	}
						else if(position+1==5){
							flag1=5;
							record();
				    	}
						else if(position+1==6){
							flag1=6;
							record();
				    	}
						else if(position+1==7){
							flag1=7;
							record();
				    	}
						else if(position+1==8){
							flag1=8;
							record();
				    	}
						else if(position+1==9){
							flag1=9;
							record();
				    	}
						else if(position+1==10){
							flag1=10;
							record();
				    	}
						else if(position+1==11){
							flag1=11;
							record();
				    	}
						else if(position+1==12){
							flag1=12;
							record();
				    	}
						else if(position+1==13){
							flag1=13;
					    	record();
				    	}
						else if(position+1==14){
							flag1=14;
							record();
				    	}
						else if(position+1==15){
							flag1=15;
				    	record();
				    	}
						
						// Started after the chain for every position, once record() has committed
						// the number.
						Intent intent = new Intent(June5.this, Mouvie_jb5.class);
						startActivity(intent);
					}
				});
				
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Position p calls save(p+1). For example, the seventh row has position 6,
						// runs save7 and copies dgjb07_1.mp4.
						if(position+1==1){
							save1();
				    	}
						else if(position+1==2){
							save2();
				    	}
						else if(position+1==3){
							save3();
				    	}
						else if(position+1==4){
							save4();
				    	}
						else if(position+1==5){
							save5();
				    	}
						else if(position+1==6){
							save6();
				    	}
						else if(position+1==7){
							save7();
				    	}
						else if(position+1==8){
							save8();
				    	}
						else if(position+1==9){
							save9();
				    	}
						else if(position+1==10){
							save10();
				    	}
						else if(position+1==11){
							save11();
				    	}
						else if(position+1==12){
							save12();
				    	}
						else if(position+1==13){
							save13();
				    	}
						else if(position+1==14){
							save14();
				    	}
						else if(position+1==15){
					    	save15();
						}
						// The saved message appears after every branch, unless the save's copy
						// failed; the save then sets saveFailed and alert() shows nothing.
						alert();
					}
				});
				
			}
			return convertView;
		}
	}	
	
	
	/**
	 * リストビューのアダプタークラス
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		/**
		 * Same per-bind view fields as ListAdapter, overwritten on each getView call.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = this.getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// As in ListAdapter, listeners are reset on every bind, so recycled rows act for
				// the right position.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Only the first row plays here: it stores MOUVIE 1 and starts Mouvie_jb5.
						// Any other row shows the purchase message and changes no state.
						if(position+1==1){
							flag1=1;
							record();
							Intent intent = new Intent(June5.this, Mouvie_jb5.class);
							startActivity(intent);
				    	}	
						else {
							alert2();
						}			
					}
				});
				
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Row 1 saves from the raw resource and then reports through alert(); in
						// this adapter rows 2 to 15 never reach their save methods.
						if(position+1==1){
							save1();
							alert();
				    	}
						else {
							alert2();
						}	
					}
				});		
			}
			return convertView;
		}
	}	
	
	//アラート
			public void alert(){
		        // A failed copy suppresses exactly this one message and resets the flag, so the
		        // next successful save shows its message again.
		        if (saveFailed) { saveFailed = false; return; }
		        // The dialog appears as soon as the copy returns; the media scan that the save
		        // started may still be running.
		        AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
			    a_builder.setTitle("Information");
			    a_builder.setMessage("動画を保存しました");
			    // The OK button only logs which button was pressed, and the dialog closes on its
			    // own.
			    a_builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int which) {
			                    Log.d("AlertDialog", "Positive which :" + which);
			                }
			            });
			    a_builder.create();
			    a_builder.show();
			}
			//アラート２
				public void alert2(){
			        // The locked adapter shows this for rows 2 to 15. It touches no state, whereas
			        // alert() reads and clears saveFailed.
			        AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
				    a_builder.setTitle("Information");
				    a_builder.setMessage("アイテムの購入が必要です");
				    a_builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				                public void onClick(DialogInterface dialog, int which) {
				                    Log.d("AlertDialog", "Positive which :" + which);
				                }
				            });
				    a_builder.create();
				    a_builder.show();
				}	
	//再生する動画番号を保存
			public void record(){
				// Uses the same default preferences as onCreate, so this write replaces the MOUVIE
				// value set there.
				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = pref.edit();
				// When flag1 is 1 to 15 it is stored unchanged; for example, flag1 12 puts MOUVIE
				// 12. Any other value puts nothing, and MOUVIE keeps its previous value.
				if(flag1==1){
				int no=1;
				editor.putInt("MOUVIE", no);
				}
				else if(flag1==2){
					int no=2;
					editor.putInt("MOUVIE", no);
				}
				else if(flag1==3){
					int no=3;
					editor.putInt("MOUVIE", no);					
				}
				else if(flag1==4){
					int no=4;
					editor.putInt("MOUVIE", no);
				}
				else if(flag1==5){
					int no=5;
					editor.putInt("MOUVIE", no);
				}
				else if(flag1==6){
					int no=6;
					editor.putInt("MOUVIE", no);
				}
				else if(flag1==7){
					int no=7;
					editor.putInt("MOUVIE", no);
				}
				else if(flag1==8){
					int no=8;
					editor.putInt("MOUVIE", no);
				}
				else if(flag1==9){
					int no=9;
					editor.putInt("MOUVIE", no);
				}	
				else if(flag1==10){
					int no=10;
					editor.putInt("MOUVIE", no);
				}
				else if(flag1==11){
					int no=11;
					editor.putInt("MOUVIE", no);
				}	
				else if(flag1==12){
					int no=12;
					editor.putInt("MOUVIE", no);
				}
				else if(flag1==13){
					int no=13;
					editor.putInt("MOUVIE", no);
				}	
				else if(flag1==14){
					int no=14;
					editor.putInt("MOUVIE", no);
				}	
				else if(flag1==15){
					int no=15;
					editor.putInt("MOUVIE", no);
				}				
				// commit writes synchronously, so the number is stored before the play listener
				// goes on to start Mouvie_jb5.
				editor.commit();																
			}		
				
			}
