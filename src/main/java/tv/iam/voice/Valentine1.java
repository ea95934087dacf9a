/*
 * Shows a list of 15 spoken lines, each row with a play button and a save button, and chooses
 * which rows are open from the preference BUY_FLAG9. onCreate sets the preference MOUVIE to 1,
 * builds the rows, and installs ListAdapter2 when BUY_FLAG9 is 0 or ListAdapter when it is 1. With
 * ListAdapter2 only rows 1 to 3 work and the rest show the alert2 dialog; with ListAdapter all 15
 * rows work. Play stores the row number in flag1, record() copies it into MOUVIE, and then
 * Mouvie_vale1 starts. Save copies the row's raw resource into public storage, hands the file to
 * the media scanner, and then calls alert(), which reads the saveFailed flag that the save method
 * set.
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Valentine1 extends ListActivity{

	/**
	 * The 1-based number of the row whose play button was last pressed. Each play handler sets it
	 * just before calling record(), which is the only method that reads it.
	 */
	private int flag1 = 0;
	/**
	 * Each saveN replaces this with the connection its new scanner client creates, then calls
	 * connect() on it within the same method, so the field always holds the latest save's
	 * connection.
	 */
	MediaScannerConnection mMediaScannerConnection;
    /**
     * Written by onMediaScannerConnected with the full path of the file being scanned.
     */
    String path;
    /**
     * The target directory that the most recent saveN chose. Each save recomputes it before
     * building its File.
     */
    String sdcard;
    /** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
    private boolean saveFailed = false;
	
	/**
	 * Builds the screen and the 15 rows, resets MOUVIE to 1, then chooses an adapter from
	 * BUY_FLAG9. If BUY_FLAG9 holds any value other than 0 or 1, no adapter is set and the list
	 * stays empty.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
    		super.onCreate(savedInstanceState);
    		// Window features have to be requested before setContentView adds content, so this
    		// call must stay above it.
    		requestWindowFeature(Window.FEATURE_NO_TITLE);
    		// While this activity is in front, the hardware volume keys adjust the music stream.
    		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    		setContentView(R.layout.main);

    		Button button1=(Button)findViewById(R.id.back);  
			button1.setOnClickListener(new OnClickListener(){  
			  public void onClick(View view) {
			  		// The back button only closes this activity. Nothing is saved here.
			  		finish();
			  	}  
			  });
			  
	    	//リスト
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
			ItemBean item15 = new ItemBean();
			// The row text comes from these names. Their order decides the row number that the
			// handlers use.
			item1.setName("あっ、ありがとうな、でもどないしてん、突然チョコなんて");
			item2.setName("ええ、俺に？ほんまか");
			item3.setName("ま、まさかこれが、バレンタインちゅうやつか");
			item4.setName("あ、ありがとうな、はは、なんか照れるなあ");
			item5.setName("おっ、チョコやないか、くれんのか？");
			item6.setName("さんきゅー、頂くは、もっとないんか？");
			item7.setName("いつも応援してくれてありがとうな");
			item8.setName("チョコ！？めっちゃ嬉しい！大事にする・・のはおかしいか、はは");
			item9.setName("甘いもんは大好物や、ありがとうな");
			item10.setName("ありがとうな、お前の気持ちめっちゃ嬉しいわ");
			item11.setName("ありがとうな、実は俺もお前のことが・・");
			item12.setName("俺もお前のことが・・好きや、なんてな");
			item13.setName("なんやバレンタインっちゅうのもええもんやな、ははは");
			item14.setName("えっ、チョコくれるんか、あ、まさか、俺をだまそうとしとるんか");
			item15.setName("なんやこれ、え、チョコ？え！まさかお前、ええ！？");
			// Only the first three rows get a second-line text. Rows 4 to 15 keep whatever
			// ItemBean holds by default.
			item1.setUrl("SAMPLE");
			item2.setUrl("SAMPLE");
			item3.setUrl("SAMPLE");
			// List order is row order: item1 sits at position 0, which the handlers treat as row
			// 1, and item15 at position 14, which is row 15.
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
			list.add(item15);
			
	        // The default shared preferences are the store that record() also writes MOUVIE into.
	        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        final SharedPreferences.Editor edit = prefs.edit();
	        // MOUVIE goes back to 1 each time the activity is created, before any row is pressed.
	        edit.putInt("MOUVIE",1);
	        // commit() writes synchronously, so the reset is stored before the adapter is built.
	        edit.commit();
	        
			// An absent key reads as 0, so a fresh install gets the restricted ListAdapter2.
			final int flag = prefs.getInt("BUY_FLAG9",0);
			// Value 0 selects the restricted adapter, in which only rows 1 to 3 play or save.
			if(flag == 0){				
				//リストのセット	
				final ListAdapter2 listAdapter = new ListAdapter2(getApplicationContext(),list);
				setListAdapter(listAdapter);
			}else if(flag == 1){
				// Value 1 selects the full adapter, in which all 15 rows play and save.
				final ListAdapter listAdapter = new ListAdapter(getApplicationContext(),list);
				setListAdapter(listAdapter);
			}
			
    }
    
    /**
     * Row adapter for the restricted mode. Rows 1 to 3 play and save normally, and every other row
     * answers both buttons with alert2().
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
		/**
		 * These view fields are reassigned on every getView call and are only used inside that
		 * call, for the row being bound.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			// The resource id is 0 because getView inflates R.layout.row itself and never uses
			// ArrayAdapter's default row.
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds the item's two texts and attaches fresh play and save listeners that capture this
		 * position, so a recycled row always acts for the row it now shows.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			final View view;
			// A null convertView means there is no recycled row, so a new one is inflated.
			// Otherwise the old view is reused and every field below is overwritten.
			if (convertView == null) {
				view = mInflater.inflate(R.layout.row, null);
			} else {
				view = convertView;
			}
				final ItemBean item = getItem(position);
			// Getting an item at a valid position from the 15-element list returns that item. The
			// null check only skips binding.
			if (item != null) {
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				
					//選択
				    mButton = (Button)view.findViewById(R.id.detailButton);
				    // The new listener replaces any listener that a recycled view carried from its
				    // previous position.
				    mButton.setOnClickListener(new View.OnClickListener(){
					    public void onClick(View view){     
							// position is 0-based, so position+1 is the row number. For example,
							// position 2 gives row 3, which sets flag1 to 3.
							if((position+1) == 1){
								flag1 = 1;
								// record() has to run before startActivity so that MOUVIE holds
								// this row's number when the next screen opens.
								record();
								Intent it = new Intent(Valentine1.this,Mouvie_vale1.class);
								startActivity(it);
							}else if((position+1) == 2){
								flag1 = 2;
								record();
								Intent it = new Intent(Valentine1.this,Mouvie_vale1.class);
								startActivity(it);
							}else if((position+1) == 3){
								flag1 = 3;
							record();
							Intent it = new Intent(Valentine1.this,Mouvie_vale1.class);
							startActivity(it);
							}else{
							    // Rows 4 and above show the purchase-required dialog and neither
							    // play nor save.
							    alert2();
							}
					    }
				    });
				    
				    //保存
				    mButton2 = (Button)view.findViewById(R.id.detailButton2);
				    // Save listener for the restricted mode. Rows 1 to 3 save their own file and
				    // show the result, and the other rows get alert2().
				    mButton2.setOnClickListener(new View.OnClickListener(){
					    public void onClick(View view){     
							if((position+1) == 1){
								// save1 writes hhv01_1.mp4. alert() runs afterwards and stays
								// silent if save1 recorded a failure.
								save1();
								alert();
							}else if((position+1) == 2){
								save2();
								alert();
							}else if((position+1) == 3){
								save3();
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
 * Row adapter for the full mode. Every row's play button records its number and opens
 * Mouvie_vale1, and every save button copies that row's file.
 */
class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * Same setup as ListAdapter2: resource id 0, with rows inflated by hand in getView.
		 */
		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds a row the same way ListAdapter2 does, but dispatches all 15 row numbers instead of
		 * stopping at 3.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			final View view;
			// Recycles convertView when there is one, so every view lookup and listener below must
			// be redone for each position.
			if (convertView == null) {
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
				
					//選択
				    mButton = (Button)view.findViewById(R.id.detailButton);
				    // The listener captures the final position of this bind, and a later bind of
				    // the same view replaces it.
				    mButton.setOnClickListener(new View.OnClickListener(){
					    public void onClick(View view){     
							// Row n stores n in flag1 and then calls record(). For example,
							// position 9 is row 10, which writes MOUVIE=10.
							if((position+1) == 1){
								flag1 = 1;
								record();
							}else if((position+1) == 2){
								flag1 = 2;
								record();
							}else if((position+1) == 3){
								flag1 = 3;
								record();
							}else if((position+1) == 4){
								flag1 = 4;
								record();
							}else if((position+1) == 5){
								flag1 = 5;
								record();
							}else if((position+1) == 6){
								flag1 = 6;
								record();
							}else if((position+1) == 7){
								flag1 = 7;
								record();
							}else if((position+1) == 8){
								flag1 = 8;
								record();
							}else if((position+1) == 9){
								flag1 = 9;
								record();
							}else if((position+1) == 10){
								flag1 = 10;
								record();
							}else if((position+1) == 11){
								flag1 = 11;
								record();
							}else if((position+1) == 12){
								flag1 = 12;
								record();
							}else if((position+1) == 13){
								flag1 = 13;
								record();
							}else if((position+1) == 14){
								flag1 = 14;
								record();
							}else if((position+1) == 15){
								flag1 = 15;
								record();
							}
							// This start sits outside the if-chain, so it runs after whichever
							// row's record() call has already committed MOUVIE.
							Intent it = new Intent(Valentine1.this,Mouvie_vale1.class);
							startActivity(it);
					    }
				    });
				    
				    //保存
				    mButton2 = (Button)view.findViewById(R.id.detailButton2);
				    // Save listener for the full mode. It picks saveN from the row number and then
				    // calls alert() once.
				    mButton2.setOnClickListener(new View.OnClickListener(){
					    public void onClick(View view){     
							// Row n calls saveN, which copies raw resource hhvNN_1 to hhvNN_1.mp4,
							// so row 10 writes hhv10_1.mp4. The confirmation below appears once
							// saveN returns, which is after the copy but before the media scan
							// finishes. It shows nothing if the copy failed.
							if((position+1) == 1){
								save1();
							}else if((position+1) == 2){
								save2();
							}else if((position+1) == 3){
								save3();
							}else if((position+1) == 4){
								save4();
							}else if((position+1) == 5){
								save5();
							}else if((position+1) == 6){
								save6();
							}else if((position+1) == 7){
								save7();
							}else if((position+1) == 8){
								save8();
							}else if((position+1) == 9){
								save9();
							}else if((position+1) == 10){
								save10();
							}else if((position+1) == 11){
								save11();
							}else if((position+1) == 12){
								save12();
							}else if((position+1) == 13){
								save13();
							}else if((position+1) == 14){
								save14();
							}else if((position+1) == 15){
								save15();
							}
							alert();
					    }
				    });
			}
			return view;
		}
	}

/**
 * Copies raw resource hhv01_1 to hhv01_1.mp4 in the chosen directory 1 KB at a time, then starts
 * an asynchronous media scan of that file so it shows up in media apps.
 */
public void save1(){
			
		// From API level 8 the file goes to the public Downloads directory. Earlier levels write
		// it to the root of external storage.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream replaces any file of the same name, so saving a row twice leaves one
		// file holding the latest copy.
		final File file = new File(sdcard,"hhv01_1.mp4");
		    byte[] buf = new byte[1024];
		    // If opening or copying throws, saveFailed is set and the method returns before the
		    // media scan below.
		    try {
				// try-with-resources closes both streams, including when a read or write throws,
				// before control reaches the catch.
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv01_1)) {
		        int readSize = 0;
		        // read returns -1 at end of stream, which ends the loop. Only the bytes actually
		        // read are written, so a short last chunk is not padded.
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		// The scan is asynchronous: connect() returns at once, onMediaScannerConnected asks for
		// the scan, and onScanCompleted disconnects. Both callbacks use the connection this
		// client creates, so a second save started before they fire does not affect them.
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	// This field initializer runs while the anonymous client is constructed. It
	        	// creates the connection with this client as callback and stores it both here and
	        	// in mMediaScannerConnection, which connect() below uses.
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	// Rebuilds the same directory-plus-name path that the copy used, by the same
	        	// API-level test, and stores it in the shared path field before asking for the
	        	// scan.
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv01_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv01_1.mp4";
					}
		            // The MIME type is given explicitly, so the scanner does not have to infer it
		            // from the extension.
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    // connect() only starts binding. The callbacks above run later, after this method and
		    // the following alert() have returned.
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1, but copies raw hhv02_1 to hhv02_1.mp4.
 */
public void save2(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv02_1.mp4");
		    byte[] buf = new byte[1024];
		    // A failure sets saveFailed and returns before any scanner client is created.
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv02_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		// This client owns its own connection, so it can disconnect after its own scan.
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv02_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv02_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for raw hhv03_1 and file hhv03_1.mp4. It is the last save that ListAdapter2
 * reaches.
 */
public void save3(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv03_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv03_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		// onScanCompleted disconnects this save's own connection once the scan finishes.
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv03_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv03_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv04_1. It is reachable only from ListAdapter.
 */
public void save4(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv04_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv04_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		// Builds the scanner client only after a successful copy, as save1 does.
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv04_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv04_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv05_1 and file hhv05_1.mp4.
 */
public void save5(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv05_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv05_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	// This test has to match the one used for sdcard above, or the scan would
	            	// target a different path from the copy.
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv05_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv05_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv06_1 and file hhv06_1.mp4.
 */
public void save6(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv06_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv06_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv06_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv06_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv07_1 and file hhv07_1.mp4.
 */
public void save7(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv07_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv07_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		// The connection is created in the client's initializer, so mMediaScannerConnection is set
		// before connect() below is called.
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv07_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv07_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv08_1 and file hhv08_1.mp4.
 */
public void save8(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv08_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv08_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv08_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv08_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv09_1 and file hhv09_1.mp4.
 */
public void save9(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv09_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv09_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv09_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv09_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for raw hhv10_1. Two-digit row numbers use the number directly, giving
 * hhv10_1.mp4.
 */
public void save10(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv10_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv10_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv10_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv10_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv11_1 and file hhv11_1.mp4.
 */
public void save11(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv11_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv11_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv11_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv11_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv12_1 and file hhv12_1.mp4.
 */
public void save12(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv12_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv12_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv12_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv12_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv13_1 and file hhv13_1.mp4.
 */
public void save13(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv13_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv13_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv13_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv13_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv14_1 and file hhv14_1.mp4.
 */
public void save14(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv14_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv14_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv14_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv14_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    mMediaScannerConnection.connect();		
	}
	
/**
 * Same as save1 for hhv15_1 and file hhv15_1.mp4. It is the last row in the list.
 */
public void save15(){
			
		if(Build.VERSION.SDK_INT >= 8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File file = new File(sdcard,"hhv15_1.mp4");
		    byte[] buf = new byte[1024];
		    try {
				try (FileOutputStream out = new FileOutputStream(file);
		            InputStream in = getResources().openRawResource(R.raw.hhv15_1)) {
		        int readSize = 0;
		        while ((readSize = in.read(buf)) > 0) {
		            out.write(buf, 0, readSize);
		        }
				}
		    } catch (Exception e) {
		        saveFailed = true;
		        return;
		    }
		        
		MediaScannerConnectionClient mediaScannerConnectionCliant = new MediaScannerConnectionClient() {
	        	MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	        	public void onScanCompleted(String path, Uri uri) {
	            	// 保存完了
	            	connection.disconnect();
	        	}
	 
	        	public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8){
						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/" + "hhv15_1.mp4";
					}else{
						path = Environment.getExternalStorageDirectory().getPath()+"/" + "hhv15_1.mp4";
					}
		            connection.scanFile(path, "video/mp4");
		        }
		    };
		 
		    // Returns right after starting the connection. The scan for hhv15_1.mp4 finishes later
		    // through the callbacks.
		    mMediaScannerConnection.connect();		
	}
	
	/**
	 * Shows the save confirmation. OK only logs the button id, and the dialog closes on its own
	 * when tapped. After a failed save it shows nothing and only clears saveFailed.
	 */
	public void alert(){
		// The flag is cleared here, so one failure suppresses only the next confirmation.
		if (saveFailed) { saveFailed = false; return; }
	
    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    	alertDialogBuilder.setTitle("Information");
    	alertDialogBuilder.setMessage("動画を保存しました");

        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) { 
            Log.d("AlertDialog", "Positive which :" + which);
            }
        });

        // The dialog that create() returns is not kept. show() builds and shows the dialog itself.
        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }
    
    /**
     * Tells the user that a purchase is needed. ListAdapter2 calls it for rows 4 to 15, and it
     * does not read or change saveFailed.
     */
    public void alert2(){
	
    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    	alertDialogBuilder.setTitle("Information");
    	alertDialogBuilder.setMessage("アイテムの購入が必要です");

        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) { 
            Log.d("AlertDialog", "Positive which :" + which);
            }
        });

        // As in alert(), the create() result is not used, and show() displays the dialog.
        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }
	    /**
	     * Copies flag1 into the MOUVIE preference. Values 1 to 15 are stored as they are, and any
	     * other value leaves MOUVIE unchanged.
	     */
	    public void record(){
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				final SharedPreferences.Editor edit = prefs.edit();
				// For example, flag1 of 7 stores MOUVIE=7, which the play handlers store just
				// before starting Mouvie_vale1.
				if(flag1 == 1){
					edit.putInt("MOUVIE",1);
					}else if(flag1 == 2){
					edit.putInt("MOUVIE",2);
					}else if(flag1 == 3){
					edit.putInt("MOUVIE",3);
					}else if(flag1 == 4){
					edit.putInt("MOUVIE",4);
					}else if(flag1 == 5){
					edit.putInt("MOUVIE",5);
					}else if(flag1 == 6){
					edit.putInt("MOUVIE",6);
					}else if(flag1 == 7){
					edit.putInt("MOUVIE",7);
					}else if(flag1 == 8){
					edit.putInt("MOUVIE",8);
					}else if(flag1 == 9){
					edit.putInt("MOUVIE",9);
					}else if(flag1 == 10){
					edit.putInt("MOUVIE",10);
					}else if(flag1 == 11){
					edit.putInt("MOUVIE",11);
					}else if(flag1 == 12){
					edit.putInt("MOUVIE",12);
					}else if(flag1 == 13){
					edit.putInt("MOUVIE",13);
					}else if(flag1 == 14){
					edit.putInt("MOUVIE",14);
					}else if(flag1 == 15){
					edit.putInt("MOUVIE",15);
				}
			// commit() is synchronous, so MOUVIE is stored before the caller goes on to
			// startActivity. It runs even when no branch matched, in which case it writes nothing
			// new.
			edit.commit();
		}
	
}
