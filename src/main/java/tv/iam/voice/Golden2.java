/*
 * Shows eleven voice lines in a list, each row with a play button and a save button, and on a save
 * press copies that row's MP4 clip into the public Downloads folder. onCreate picks an adapter by
 * the BUY_FLAG_GW2 preference: ListAdapter2 enables only the first row and shows a purchase-needed
 * dialog for the others, while ListAdapter enables all eleven. A play press puts the 1-based row
 * number in flag1, record() writes it to the MOUVIE preference, and then Mouvie_gw2 starts. A save
 * press runs the matching saveN, which copies the clip synchronously and starts an asynchronous
 * media scan of the copy. It then calls alert(), which reads the saveFailed flag that saveN leaves
 * behind.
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
 * The adapters' click listeners and the save methods share state through this activity's fields:
 * the chosen row (flag1), the last copy result (saveFailed), and the scan target (sdcard, path,
 * mMediaScannerConnection).
 */
public class Golden2 extends ListActivity {
	
	/**
	 * Holds the 1-based row whose play button was pressed last, from 1 to 11. It stays 0 until the
	 * first play press, and with 0 record() leaves MOUVIE unchanged.
	 */
	private int flag1 = 0;
	
	/** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
	
	/**
	 * Destination directory for copied clips, set again at the start of each saveN before the
	 * output File is built from it.
	 */
	String sdcard;

	/**
	 * Builds the list and chooses its adapter. It also resets MOUVIE to 1 each time the activity
	 * is created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A window feature must be requested before setContentView, or the platform throws, so
		// this call has to stay ahead of the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 音量キーでメディア音量(STREAM_MUSIC)を調整します。
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

		((Button) findViewById(R.id.back)).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		// Each bean gets only a display name, and only the first also gets a URL. The list order
		// below fixes each bean's adapter position.
		final ItemBean itemBean1 = new ItemBean();
		final ItemBean itemBean2 = new ItemBean();
		final ItemBean itemBean3 = new ItemBean();
		final ItemBean itemBean4 = new ItemBean();
		final ItemBean itemBean5 = new ItemBean();
		final ItemBean itemBean6 = new ItemBean();
		final ItemBean itemBean7 = new ItemBean();
		final ItemBean itemBean8 = new ItemBean();
		final ItemBean itemBean9 = new ItemBean();
		final ItemBean itemBean10 = new ItemBean();
		final ItemBean itemBean11 = new ItemBean();
		itemBean1.setName("ゴールデン、ふん このおれにふさわしい");
		itemBean2.setName("ゴールデン、一番ということか");
		itemBean3.setName("ゴールデンだと、俺の方が上だ！");
		itemBean4.setName("どこに行きたいんだ、言ってみろ");
		itemBean5.setName("ゴールデンウイークの予定はこの俺が決める");
		itemBean6.setName("この俺の前では渋滞など相手ではない");
		itemBean7.setName("貴様、ゴールデンウイークの予定はもう決まっているのか？");
		itemBean8.setName("貴様！ゴールデンウイークはこの俺につきあいやがれ！");
		itemBean9.setName("貴様まさか どこにもいかないつもりじゃないだろうな");
		itemBean10.setName("家から出ないだと！？本気か貴様！？");
		itemBean11.setName("今回だけは貴様の希望を聞いてやる、光栄に思うのだな");
		// Only the first row has a URL, which getView shows in the second text line (nameText2).
		itemBean1.setUrl("SAMPLE");

		// Position i here (0 to 10) maps to saveN with N = i + 1 and to MOUVIE value i + 1. For
		// example, the fifth bean at position 4 maps to save5 and MOUVIE 5.
		List<ItemBean> items = new ArrayList<ItemBean>();
		items.add(itemBean1);
		items.add(itemBean2);
		items.add(itemBean3);
		items.add(itemBean4);
		items.add(itemBean5);
		items.add(itemBean6);
		items.add(itemBean7);
		items.add(itemBean8);
		items.add(itemBean9);
		items.add(itemBean10);
		items.add(itemBean11);

		final SharedPreferences preference =
		PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preference.edit();

		// Puts MOUVIE back to 1 on each creation, so it starts at the first clip until a play
		// press in this activity records another row. commit() writes it synchronously.
		editor.putInt("MOUVIE",1);
		editor.commit();
		
		// Chooses which rows are usable: 0 (also the default when the key is missing) gives the
		// limited adapter, and 1 gives the full one.
		int flag = preference.getInt("BUY_FLAG_GW2", 0);
		
		// Any value other than 0 or 1 matches neither branch, so no adapter is set and the list
		// has no rows.
		if (flag == 0){
		
		// Limited adapter: only the first row plays or saves, and every other row answers with
		// alert2().
		setListAdapter(new ListAdapter2(getApplicationContext(), items));
		
		}else if (flag == 1){
			
		// Full adapter: each of the eleven rows plays and saves its own clip.
		setListAdapter(new ListAdapter(getApplicationContext(), items));
		
		}

	}
		
		//動画を保存するメソッド/////////////////////////////////////////////////////
		
		public void save1() {
			
			// getExternalStoragePublicDirectory exists from API level 8, so older devices fall
			// back to the root of external storage.
			if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
	            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	            }else{
	            sdcard = Environment.getExternalStorageDirectory().getPath();
		        }
			 // FileOutputStream truncates an existing file of this name, so saving twice
			 // overwrites the earlier copy instead of adding to it.
			 File file = new File(sdcard,"vjgw01_1.mp4");
			 
	     // The clip is copied in 1 KB chunks. For example, a 2500-byte clip takes reads of 1024,
	     // 1024 and 452 bytes, then read returns -1 and the loop ends.
	     byte[] buf = new byte[1024];
		   
		    // save1 is the only saveN whose source is a packaged raw resource. Try-with-resources
		    // closes both streams even when a read or write throws.
		    try (FileOutputStream out = new FileOutputStream(file);
		         InputStream resourceInput = getResources().openRawResource(R.raw.vjgw01_1)) {
		         int numRead;
		           // The loop runs while read returns a positive count and stops at the
		           // end-of-stream value -1.
		           while((numRead=resourceInput.read(buf))>0) {
		        	      out.write(buf, 0, numRead);    
		      }
		    } catch (Exception e){
		      // Any failure (missing storage, failed open, failed write) sets the flag that makes
		      // the following alert() stay silent. The return skips the media scan.
		      saveFailed = true;
		      return;
		    }
		      
		      MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
		        // This field initializer runs while the client is constructed, so
		        // mMediaScannerConnection already holds this client's connection when connect() is
		        // called below. Passing this makes the client receive that connection's callbacks.
		        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		        @Override
		        public void onScanCompleted(String path, Uri uri) {
		             
		        	// Each client scans one file, so it closes its connection as soon as that scan
		        	// reports back.
		        	connection.disconnect();
		        }
		         
		        @Override
		        public void onMediaScannerConnected() {
		        	// This rebuilds the same location the copy was written to, using the same
		        	// API-level rule. It stores the result in the activity's shared path field
		        	// just before the scan reads it.
		        	if (android.os.Build.VERSION.SDK_INT >= 8) {
						path = Environment.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_DOWNLOADS).getPath()
								+ "/vjgw01_1.mp4";
					} else {
						path = Environment
								.getExternalStorageDirectory().getPath()
								+ "/vjgw01_1.mp4";
					}	
		            // The explicit video/mp4 type lets the scanner index the copy as a video
		            // without working out the type from the file.
		            connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       // Both callbacks, which run later, use the client's own connection, not the field.
		       mMediaScannerConnection.connect();
		}	
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save2() {
				
				// save2 through save11 differ from save1 only in the source: a file in the app's
				// own external files folder instead of a raw resource.
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 // The destination name matches the source file name, so the public copy keeps the
				 // clip's number.
				 File file = new File(sdcard,"vjgw02_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // getExternalFilesDir returns null when external storage is unavailable. The
			        // resulting NullPointerException is caught below and counted as a failed save.
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw02_1.mp4";
			                  File videoFile = new File(path);
			     // The source is opened before the destination. If the source file is missing,
			     // FileNotFoundException is thrown before anything is created in Downloads.
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        // Marks the failure for alert(), which runs right after this method returns in
			        // the same click handler.
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        // As in save1, the client keeps its own connection, so a later save that
			        // replaces mMediaScannerConnection does not change which connection this
			        // client disconnects.
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			        	if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw02_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw02_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        
		        }    
		       };
		          
		       // connect() returns at once. Scanning happens later through the two callbacks,
		       // after this method and the following alert() have finished.
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save3() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw03_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the third row (position
			        // 2).
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw03_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw03_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw03_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save4() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw04_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the fourth row (position
			        // 3).
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw04_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw04_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw04_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save5() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw05_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the fifth row (position
			        // 4).
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw05_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw05_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw05_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save6() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw06_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the sixth row (position
			        // 5).
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw06_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw06_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw06_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save7() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw07_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the seventh row
			        // (position 6).
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw07_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw07_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw07_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save8() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw08_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the eighth row (position
			        // 7).
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw08_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw08_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw08_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save9() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw09_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the ninth row (position
			        // 8).
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw09_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw09_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw09_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save10() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw10_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the tenth row (position
			        // 9). The two-digit number keeps the same name pattern as vjgw09_1.mp4.
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw10_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw10_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw10_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
			//もう一つの動画を保存するメソッド/////////////////////////////////////////////////////
			
			public void save11() {
				
				if (android.os.Build.VERSION.SDK_INT  >= 8) {        	
		            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		            }else{
		            sdcard = Environment.getExternalStorageDirectory().getPath();
			        }
					
				 File file = new File(sdcard,"vjgw11_1.mp4");
				 
		     byte[] buf = new byte[1024];
			   
			    try {
			        // Reached only from the full adapter's save button on the last row (position
			        // 10).
			        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1/vjgw11_1.mp4";
			                  File videoFile = new File(path);
			     try (InputStream is = new FileInputStream(videoFile);
			          FileOutputStream out = new FileOutputStream(file)) {
			         int byteRead = 0;
			    
			         while((byteRead = is.read(buf)) > 0){
			           out.write(buf,0,byteRead);
			         }
			     }
			      
			    } catch (Exception e){
			        saveFailed = true;
			        return;
			    }    
			        
			    MediaScannerConnectionClient mediaScanCli = new MediaScannerConnectionClient(){
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			        @Override
			        public void onScanCompleted(String path, Uri uri) {
			             
			          connection.disconnect();
			        }
			         
			        @Override
			        public void onMediaScannerConnected() {
			            if (android.os.Build.VERSION.SDK_INT >= 8) {
							path = Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/vjgw11_1.mp4";
						} else {
							path = Environment.getExternalStorageDirectory()
									.getPath()
									+ "/vjgw11_1.mp4";
						}	
		           connection.scanFile(path, "video/mp4");
		        }    
		       };
		          
		       mMediaScannerConnection.connect();
			}
			
	/**
	 * Every saveN replaces this connection and calls connect() on it right away. The callbacks
	 * never read it, so overlapping saves do not interfere through this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Shared target for scanFile. Each client assigns it inside onMediaScannerConnected
	 * immediately before reading it, so the write and the read happen in the same callback.
	 */
	String path;
	
	/**
	 * Shown after a save button press on an open row, unless that save's copy failed.
	 */
	public void alert(){
		// The flag is cleared here, so one failed copy silences only the dialog for that press,
		// and the next successful save shows the message again.
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		
		// The copy has finished by the time this runs, but the media scan may still be in
		// progress, so the saved clip can appear in media apps a little after the dialog.
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("動画を保存しました");
		
		alertDlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {  
		    public void onClick(DialogInterface dialog, int which){  
		        Log.d("AlertDialog","Positive which :" + which);  
		    }  
		}); 
		
		alertDlg.create();
		alertDlg.show();
	}
	
	/**
	 * Answers presses on rows that the limited adapter blocks, telling the user that an item
	 * purchase is needed.
	 */
	public void alert2(){
		
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("アイテムの購入が必要です");
		
		alertDlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {  
		    public void onClick(DialogInterface dialog, int which){  
		        Log.d("AlertDialog","Positive which :" + which);  
		    }  
		}); 
		
		alertDlg.create();
		alertDlg.show();
	}
	
	/**
	 * Stores the row chosen by the last play press under MOUVIE, for the activity that the caller
	 * starts next.
	 */
	public void record(){
		
		SharedPreferences preference =
				PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = preference.edit();
				
				// The chain writes MOUVIE = flag1 for values 1 to 11. For example, flag1 = 7
				// stores 7, and any other value writes nothing.
				if (flag1 == 1) {
					editor.putInt("MOUVIE",1);
				}else if (flag1 == 2){
					editor.putInt("MOUVIE",2);	
				}else if (flag1 == 3){
					editor.putInt("MOUVIE",3);	
				}else if (flag1 == 4){
					editor.putInt("MOUVIE",4);	
				}else if (flag1 == 5){
					editor.putInt("MOUVIE",5);	
				}else if (flag1 == 6){
					editor.putInt("MOUVIE",6);	
				}else if (flag1 == 7){	
					editor.putInt("MOUVIE",7);	
				}else if (flag1 == 8){		
					editor.putInt("MOUVIE",8);	
				} else if(flag1 == 9){	
				editor.putInt("MOUVIE",9);
				} else if(flag1 == 10){
				editor.putInt("MOUVIE",10);	
				} else if(flag1 == 11){
				editor.putInt("MOUVIE",11);	
				} 
				
				// commit() writes synchronously, so the new MOUVIE value is saved before the
				// caller's startActivity runs.
				editor.commit();
	}

	/**
	 * Adapter used when BUY_FLAG_GW2 is 0: every row shows its text, but only the first row's
	 * buttons act.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * These are scratch references for the row being bound. getView overwrites them for each
		 * row, so they never describe a particular row afterwards.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		
		public ListAdapter2(Context context, List<ItemBean> items) {

			// getView inflates R.layout.row itself, so the ArrayAdapter is given 0 instead of a
			// row layout resource.
			super(context, 0, items);
			mInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			// The ListView hands back scrolled-off rows as convertView. Reusing one avoids
			// inflating a new row each time, but it means everything in the row must be set again
			// below.
			if(convertView == null) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}

			final ItemBean item = getItem(position);
			// A null item leaves the view as it was, without new text or listeners.
			if (item != null) {
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				

				
				// Listeners are attached again on each bind because a recycled row still holds the
				// previous row's listeners, which captured a different position.
				mButton.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// position is 0-based, so position+1 == 1 means the first row only.
						if (position+1 == 1) {	
						flag1 = 1;
					    record();	
					    
						// The MOUVIE value recorded just above is already saved when Mouvie_gw2
						// starts.
						Intent intent = new Intent(Golden2.this,Mouvie_gw2.class);
						startActivity(intent);
						
						
						}else{
							// Every row after the first is blocked here, and the user gets the
							// purchase-needed dialog instead of playback.
							alert2();
						}
					}
				});
				
				mButton2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

							// Only the first row's clip can be saved here. It comes from the
							// packaged raw resource.
							if (position+1 == 1) {	
							save1();
							alert();
							}else{
								alert2();
							}
					}
				});
				
		    }
					    			    
			return view;
			
			}
}
	
	/**
	 * Adapter used when BUY_FLAG_GW2 is 1: each of the eleven rows plays and saves its own clip.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		
		public ListAdapter(Context context, List<ItemBean> items) {

			super(context, 0, items);
			mInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			if(convertView == null) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}

			final ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				

				
				mButton.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						
							// With the eleven items from onCreate, position runs from 0 to 10, so
							// exactly one branch matches. For example, position 9 gives flag1 =
							// 10, and record() stores MOUVIE 10.
							if (position+1 == 1) {	
							flag1 = 1;
						    record();	
						    
							}else if(position+1 == 2){
							flag1 = 2;
						    record();	
							}else if(position+1 == 3){
							flag1 = 3;
						    record();	
							}else if(position+1 == 4){
							flag1 = 4;
						    record();	
							}else if(position+1 == 5){
							flag1 = 5;
						    record();	
							}else if(position+1 == 6){
							flag1 = 6;
						    record();	
							}else if(position+1 == 7){
							flag1 = 7;
						    record();	
							}else if(position+1 == 8){
							flag1 = 8;
						    record();	
							}else if(position+1 == 9){
							flag1 = 9;
							record();
							}else if(position+1 == 10){
							flag1 = 10;
							record();
							}else if(position+1 == 11){
							flag1 = 11;
							record();
							}
							
						    // Playback starts after whichever branch ran. The target activity is
						    // the same for every row, so only the stored MOUVIE value tells the
						    // rows apart.
						    Intent intent = new Intent(Golden2.this
								,Mouvie_gw2.class);
								startActivity(intent); 
							
							
						
					}
				});
				
				mButton2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

					
							// Row n (position n-1) runs saven. For example, position 10 runs
							// save11, which copies vjgw11_1.mp4.
							if (position+1 == 1) {	
							save1();
							}else if(position+1 == 2) {	
							save2();
							}else if(position+1 == 3) {	
							save3();
							}else if(position+1 == 4) {	
							save4();
							}else if(position+1 == 5) {	
							save5();
							}else if(position+1 == 6) {	
							save6();
							}else if(position+1 == 7) {	
							save7();
							}else if(position+1 == 8) {	
							save8();
							}else if(position+1 == 9) {	
							save9();
							}else if(position+1 == 10) {	
							save10();
							}else if(position+1 == 11) {	
							save11();
							}
							
							// Runs after whichever save ran. A failed copy leaves saveFailed set,
							// so no dialog appears.
							alert();
							
					}
				});
				
			}
								    			    
			// The same row view is returned whether or not an item was bound, so the ListView can
			// keep recycling it.
			return view;
			
		}
	}
}
