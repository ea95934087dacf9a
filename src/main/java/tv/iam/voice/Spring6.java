/*
 * Shows ten spoken lines in a list. Each row either records a choice and opens Mouvie_spring6, or
 * copies a matching MP4 into the public Downloads folder (or the storage root below API 8) and
 * asks the media scanner to index it. onCreate resets the "MOUVIE" preference to 1 and picks one
 * of two adapters from the "BUY_FLAG_SP6" preference. ListAdapter2 lets only the first row act,
 * while ListAdapter maps row n to flag1 = n or to saveN. The play button goes through flag1 and
 * record(), which writes flag1 into "MOUVIE"; the save button goes through saveN, which may set
 * saveFailed, and then alert(), which reads and clears it. The first clip comes from a raw
 * resource; clips two to ten come from the app's external files directory.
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
 * The activity hosts the list, and both adapters are inner classes, so their click handlers can
 * set flag1 and call record(), the saveN methods and the alert methods on this instance.
 */
public class Spring6 extends ListActivity{
	
	/**
	 * Scratch values shared by all saves. sdcard is the destination folder picked by API level,
	 * and path is the full file name passed to the scanner. Each save rewrites them, and each
	 * scanner callback rebuilds path just before using it.
	 */
	String sdcard,path;
	/**
	 * Holds the connection of the most recent save only. Each saveN replaces it while building its
	 * client and then calls connect() on it.
	 */
	MediaScannerConnection mMediaScannerConnection ;
	/**
	 * Row number (1 to 10) of the last play tap; it is 0 until one happens, and record() writes
	 * nothing for 0. It must be set just before record(), because record() takes no argument and
	 * reads this field.
	 */
	private int flag1 = 0;
	/** Set by a saveN whose copy failed, so the following alert() shows nothing. */
	private boolean saveFailed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate commits "MOUVIE" = 1 on every creation, so a choice stored earlier by record()
        // is reset whenever the activity is rebuilt.
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the platform rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // While this screen is shown, the hardware volume keys change the music stream rather than
        // the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);
        
        Button back = (Button)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

	        	// Ends this activity without setting a result.
	        	Spring6.this.finish();
			}
		});
        
        // The list order is the row order. Position p is shown as row p + 1, and the click
        // handlers use that number to choose the clip, so reordering these items changes which
        // clip each row saves or plays.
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
        item1.setName("春はやっぱりいいもんだべな");  
        item2.setName("春の陽気はこころがうきうきするっしょ" );     
        item3.setName("実は北海道で桜といえば五月ごろだべ" );     
        item4.setName("花見に行こうって？したっけ 弁当でもつくるべか" );     
        item5.setName("春！っていっても雪はけっこう残っているんだべな、こんれが" );     
        item6.setName("桜ももちろん綺麗だけれども、お前もめんこいよ" );     
        item7.setName("なぁ、花見 行くべさ 二人だけで" ); 
        item8.setName("え、花見？ありがとう なまら嬉しいよ" );     
        item9.setName("今年もお花見に来られて嬉しいよ、来年もまた一緒にくるべ" );     
        item10.setName("春っていってもまだまだ寒いべな、大丈夫？寒くないべか？"); 

        
        // Only the first item gets a url, which its row shows in the second text view.
        item1.setUrl("SAMPLE");
        List<ItemBean> itemList = new ArrayList<ItemBean>();
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);
        itemList.add(item4);
        itemList.add(item5);
        itemList.add(item6);
        itemList.add(item7);
        itemList.add(item8);
        itemList.add(item9);
        itemList.add(item10);
        
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = pref.edit();
		// Written before BUY_FLAG_SP6 is read, so the stored choice is 1 whichever adapter is
		// chosen below.
		editor.putInt("MOUVIE", 1);
        editor.commit();
        
        // Defaults to 0 when nothing was stored, so a fresh install gets ListAdapter2.
        int buy_flag = pref.getInt("BUY_FLAG_SP6", 0);
        
		// Only 0 and 1 are handled. Any other stored value leaves the list without an adapter, and
		// it then shows no rows.
		if (buy_flag == 0) {
			setListAdapter(new ListAdapter2(getApplicationContext(), itemList));
		} else if (buy_flag == 1) {
			setListAdapter(new ListAdapter(getApplicationContext(), itemList));
		}
        
    }
    
    /**
     * Adapter for the unpurchased state. Every row shows its text, but only the first row's
     * buttons act; the other rows open the purchase dialog from alert2().
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
    	
        /**
         * The view fields below are overwritten on every getView, so they hold only the views of
         * the row bound last, and nothing else reads them.
         */
        private LayoutInflater mInflater;
        
        private TextView mTitle;

        private TextView mTitle2;

        private Button mButton;
        
        private Button mButton2;

        public ListAdapter2(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows arrive as convertView and are inflated only when it is null. Both
            // listeners are set again on every bind, so a reused row never keeps the position of
            // the row it showed before.
            View view = convertView;
            if (view == null) {
                view = mInflater.inflate(R.layout.row, null);
            }

            final ItemBean item = getItem(position);
            // The ten items built in onCreate are non-null, so for this list the branch always
            // runs.
            if (item != null) {
                mTitle = (TextView) view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView) view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());

                mButton = (Button) view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View v) {
                    	
                    	// position is zero-based, so position + 1 == 1 selects the first row.
                    	// flag1 = 1 makes record() commit MOUVIE = 1 before Mouvie_spring6 starts.
                    	if (position+1 == 1) {
                    		
                            flag1 = 1;
                            record();
                            
                    		// The intent carries no extras; the row number is stored only in the
                    		// MOUVIE preference.
                    		Intent intent = new Intent(Spring6.this,Mouvie_spring6.class);
            				startActivity(intent);

						} else {

							// For rows 2 to 10 nothing is recorded or started; only the purchase
							// notice appears.
							alert2();
						}
         
                    		
                    }
                
                });
                
                mButton2 = (Button) view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View v) {
                    	
                    	if (position+1 == 1) {
                    		
                    		// save1 copies synchronously inside this handler, so saveFailed
                    		// already holds its final value when alert() reads it on the next
                    		// call.
                    		save1();
                            
                            alert();
                            
                		} else {

							// Locked rows skip both the save and alert(), so saveFailed is left
							// untouched.
							alert2();
						}
         
                    		
                    }
                
                });
            }
                
            return view;
            
        }
        

    }
    
    /**
     * Adapter for the purchased state. Every row is active, with row n's play button storing n and
     * its save button running saveN.
     */
    class ListAdapter extends ArrayAdapter<ItemBean> {
    	
        private LayoutInflater mInflater;
        
        private TextView mTitle;
        
        private TextView mTitle2;

        private Button mButton;
        
        private Button mButton2;

        public ListAdapter(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = mInflater.inflate(R.layout.row, null);
            }

            // Binding works as in ListAdapter2: the text views are refilled and both listeners
            // replaced on each call, so the captured position always matches the displayed item.
            final ItemBean item = getItem(position);
            if (item != null) {
                mTitle = (TextView) view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());

                mTitle2 = (TextView) view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());
                
                mButton = (Button) view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View v) {
                    	
                    	// Example: a tap on the fourth row gives position 3, so position + 1 == 4,
                    	// flag1 becomes 4 and record() commits MOUVIE = 4. The chain covers 1 to
                    	// 10, matching the ten items, so with this list flag1 is always set before
                    	// record().
                    	if (position+1 == 1) {
                    		
                            flag1 = 1;
                            record();
                            
                        } else if (position+1 == 2) {
                        	flag1 = 2;
                            record();
                    	
                        } else if (position+1 == 3) {
                        	flag1 = 3;
                            record();
                    	
                        } else if (position+1 == 4) {
                        	flag1 = 4;
                            record();
                    	
                        } else if (position+1 == 5) {
                        	flag1 = 5;
                            record();
                    	
                        } else if (position+1 == 6) {
                        	flag1 = 6;
                            record();
                    	
                        } else if (position+1 == 7) {
                        	flag1 = 7;
                            record();
                    	
                        } else if (position+1 == 8) {
                        	flag1 = 8;
                            record();
                    	
                        } else if (position+1 == 9) {
                        	flag1 = 9;
                            record();
                    	
                        } else if (position+1 == 10) {
                        	flag1 = 10;
                            record();
                    	
                        }
                    	
                        // Runs after the chain for every row, so the chosen number is committed to
                        // preferences before Mouvie_spring6 starts.
                        Intent intent = new Intent(Spring6.this,Mouvie_spring6.class);
                        
        				startActivity(intent);
         
                    		
                    }
                
                });
                
                mButton2 = (Button) view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View v) {
                    	
                    	// Each branch copies the clip whose number matches the row. For example,
                    	// the tenth row (position 9) runs save10 and writes hdc10_1.mp4.
                    	if (position+1 == 1) {
                    		
                    		save1();
                            
                    	} else if (position+1 == 2) {
                    		
                    		save2();
                    	
                    	} else if (position+1 == 3) {
                    		
                    		save3();
                    	
                    	} else if (position+1 == 4) {
                    		
                    		save4();
                    	
                    	} else if (position+1 == 5) {
                    		
                    		save5();
                    	
                    	} else if (position+1 == 6) {
                    		
                    		save6();
                    	
                    	} else if (position+1 == 7) {
                    		
                    		save7();
                    	
                    	} else if (position+1 == 8) {
                    		
                    		save8();
                    	
                    	} else if (position+1 == 9) {
                    		
                    		save9();
                    	
                    	} else if (position+1 == 10) {
                    		
                    		save10();
                    	}
         
                    		
                    	// Called after every branch. It shows the saved message only when the save
                    	// left saveFailed false; otherwise it clears the flag so the next save
                    	// starts clean.
                    	alert();
                    	
                    }
                
                });
            }
                
            return view;
            
        }
        

    }
    
    /**
     * Copies the bundled raw resource hdc01_1 to hdc01_1.mp4 in the destination folder, then has
     * the media scanner index it. Unlike save2 to save10, it needs no file in the app's external
     * files directory.
     */
    public void save1() {

		// getExternalStoragePublicDirectory exists from API level 8. Below that, the copy goes to
		// the root of external storage instead of Downloads.
		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// Opening a FileOutputStream on an existing file truncates it, so saving again replaces
		// the earlier copy instead of appending.
		File file = new File(sdcard, "hdc01_1.mp4");
		// With this 1024-byte buffer, a 2500-byte source is written as 1024, 1024 and 452 bytes
		// before read returns -1 and the loop ends.
		byte[] buf = new byte[1024];

		// Any exception ends the copy, closes the streams and returns before the scan below, so a
		// partly written file is not indexed.
		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 出力ストリームの枠
			out = new FileOutputStream(file);
			// 入力ストリームの枠
			in = getResources().openRawResource(R.raw.hdc01_1);

			// read returns -1 at end of stream. The > 0 test would also stop on 0, which
			// read(byte[]) returns only for an empty buffer, so with this buffer the copy runs to
			// the end.
			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			// The streams are closed inside the try, so a failing close also marks the save as
			// failed.
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			// alert() consumes this flag right after the save returns and suppresses the saved
			// message.
			saveFailed = true;
			return;
		}
		// The client callbacks use the connection the client made, not the mMediaScannerConnection
		// field, so another save started before this one connects does not affect them.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        // This field initializer runs while the client is constructed. By the time
	        // construction finishes, both connection and mMediaScannerConnection refer to the new
	        // connection, which has this client as its callback, and the connect() at the end acts
	        // on it.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                // Rebuilt by the same rule as sdcard, so the scanned path names the file just
                // written. It assigns the activity's path field.
                if(Build.VERSION.SDK_INT>=8){
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc01_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc01_1.mp4";
        		}
	            // The MIME type is passed explicitly as "video/mp4" for the scan.
	            connection.scanFile(path, "video/mp4");
	        }

	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            // Releases the connection once its single scan is done; the path parameter here
	            // shadows the activity field.
	            connection.disconnect();
	        }

	        };
	        // connect() returns at once and the scan happens in the callbacks later, so the
	        // caller's alert() can appear before indexing finishes.
	        mMediaScannerConnection.connect();
	}
    
    /**
     * Copies hdc02_1.mp4 from mp4_haru_hokaido_v1 under the app's external Downloads files
     * directory into the destination, then scans the copy. The source has to be there already;
     * this method only copies it.
     */
    public void save2() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hdc02_1.mp4");
		byte[] buf = new byte[1024];

		// The source is opened before the output file is created or truncated, so an absent
		// source leaves no empty file. The exception ends the save before the scan, and alert()
		// then shows nothing.
		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc02_1.mp4";
		    // This local File named path shadows the activity's path field only within the try
		    // block; the scanner callback below still writes the field.
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);

			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			// Marks the failure for alert(); returning here also skips building a client, so
			// mMediaScannerConnection keeps whatever an earlier save left in it.
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	// Uses the same folder rule and file name as the copy target above, so the
                	// scan covers the file just written.
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc02_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc02_1.mp4";
        		}
	            connection.scanFile(path, "video/mp4");
	        }

	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        };
	        // Starts the asynchronous connection; the scan for hdc02_1.mp4 runs from
	        // onMediaScannerConnected.
	        mMediaScannerConnection.connect();
	}
    
    /**
     * Same steps as save2 for clip 03: the source under mp4_haru_hokaido_v1, the target
     * hdc03_1.mp4, and a scan of that target. The three literals have to change together if the
     * clip is renamed.
     */
    public void save3() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hdc03_1.mp4");
		byte[] buf = new byte[1024];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc03_1.mp4";
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);
			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			// Set only on failure; the success path never writes saveFailed, so alert() sees false
			// unless this branch ran.
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	// Must match the target name hdc03_1.mp4; a mismatch would scan a file that
                	// was not written.
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc03_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc03_1.mp4";
        		}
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
     * Clip 04 version of the copy-and-scan sequence; ListAdapter calls it for the fourth row
     * (position 3).
     */
    public void save4() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hdc04_1.mp4");
		// One buffer per call, so saves started by separate taps never share it.
		byte[] buf = new byte[1024];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc04_1.mp4";
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);

			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			// Closing in before out: if in.close() throws, the catch closes out and retries in,
			// with both secondary failures ignored.
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc04_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc04_1.mp4";
        		}
	            connection.scanFile(path, "video/mp4");
	        }

	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        };
	        // Replaces any connection a previous save stored in the field; the earlier client
	        // keeps its own connection and can still disconnect it.
	        mMediaScannerConnection.connect();
	}
    
    /**
     * Clip 05 version of the copy-and-scan sequence, run for the fifth row.
     */
    public void save5() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// File(sdcard, name) inserts the separator, so it names the same file as sdcard +
		// "/hdc05_1.mp4" built in the scanner callback.
		File file = new File(sdcard, "hdc05_1.mp4");
		byte[] buf = new byte[1024];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc05_1.mp4";
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);

			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		// The client is referenced only through its own connection once connect() is called; the
		// local variable is not read again.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc05_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc05_1.mp4";
        		}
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
     * Clip 06 version of the copy-and-scan sequence, run for the sixth row.
     */
    public void save6() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hdc06_1.mp4");
		byte[] buf = new byte[1024];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc06_1.mp4";
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);

			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		// Built only after a complete copy, so a failed save is never indexed.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc06_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc06_1.mp4";
        		}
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
     * Clip 07 version of the copy-and-scan sequence, run for the seventh row.
     */
    public void save7() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// The destination name matches the source name, so the copy keeps the clip's file name in
		// the public folder.
		File file = new File(sdcard, "hdc07_1.mp4");
		byte[] buf = new byte[1024];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc07_1.mp4";
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);

			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc07_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc07_1.mp4";
        		}
	            connection.scanFile(path, "video/mp4");
	        }

	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        };
	        // connect() triggers onMediaScannerConnected, which scans hdc07_1.mp4 and then
	        // disconnects on completion.
	        mMediaScannerConnection.connect();
	}
    
    /**
     * Clip 08 version of the copy-and-scan sequence, run for the eighth row.
     */
    public void save8() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hdc08_1.mp4");
		byte[] buf = new byte[1024];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc08_1.mp4";
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);

			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			// After a successful loop the target holds exactly the bytes read from the source.
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc08_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc08_1.mp4";
        		}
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
     * Clip 09 version of the copy-and-scan sequence, run for the ninth row.
     */
    public void save9() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hdc09_1.mp4");
		byte[] buf = new byte[1024];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc09_1.mp4";
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);

			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		// Same client pattern as save1: the field initializer creates the connection and stores it
		// in mMediaScannerConnection before connect() below.
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc09_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc09_1.mp4";
        		}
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
     * Highest clip number. The file names use two digits, so row 10 maps to hdc10_1.mp4 while rows
     * 1 to 9 get a leading zero.
     */
    public void save10() {

		if(Build.VERSION.SDK_INT>=8){
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard, "hdc10_1.mp4");
		byte[] buf = new byte[1024];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			// 入力ストリームの枠
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1/hdc10_1.mp4";
		    File path = new File(filename);
		    in = new FileInputStream(path);
		    // 出力ストリームの枠
		    out = new FileOutputStream(file);

			int len = 0;
			// 書き込みのループ
			while ((len = in.read(buf)) > 0) {
				// 書き込み
				out.write(buf, 0, len);

			}
			in.close();
			out.close();
		} catch (Exception e) {
			try { if (in != null) in.close(); } catch (Exception e2) { }
			try { if (out != null) out.close(); } catch (Exception e2) { }
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(Spring6.this.getApplicationContext(), this);

	        @Override
	        public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT>=8){
                	// Same path rule as sdcard, giving the copy target hdc10_1.mp4.
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdc10_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath() + "/hdc10_1.mp4";
        		}
	            connection.scanFile(path, "video/mp4");
	        }

	        @Override
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }

	        };
	        // Runs after the copy completes; the scan itself finishes later on the scanner
	        // callback.
	        mMediaScannerConnection.connect();
	}
    
    /**
     * Shown by the callers after a save call; it shows nothing when the copy failed.
     */
    public void alert() {
        // Clearing the flag here pairs it with exactly one preceding save. A failed save shows no
        // dialog and leaves no flag behind for the next tap.
        if (saveFailed) { saveFailed = false; return; }

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("Information");
        // Japanese message saying the video was saved.
        ad.setMessage("動画を保存しました");
        // The OK listener only logs the button index; the dialog closes on its own after the tap.
        ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            // クリック(タップ)時の処理
            public void onClick(DialogInterface dialog, int which){
                // 押されたボタンをログに出力
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
        ad.create();
        ad.show();
	}
    
    /**
     * Shown by ListAdapter2 for every row but the first. It uses the same layout as alert(), with
     * a message that the item must be purchased, and never checks saveFailed.
     */
    public void alert2() {

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("Information");
        ad.setMessage("アイテムの購入が必要です");
        ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            // クリック(タップ)時の処理
            public void onClick(DialogInterface dialog, int which){
                // 押されたボタンをログに出力
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
        ad.create();
        ad.show();
	}
    
    /**
     * Writes flag1 to "MOUVIE" when it is 1 to 10. Example: flag1 = 7 takes the seventh branch and
     * stores 7. For any other value, including the initial 0, no key is put and commit() saves no
     * change.
     */
    public void record(){
    	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = pref.edit();
		
        if(flag1 == 1) {
         	 
         	editor.putInt("MOUVIE", 1);
        } else if(flag1 == 2) {
        	 
        	editor.putInt("MOUVIE", 2);
        } else if(flag1 == 3) {
        	 
        	editor.putInt("MOUVIE", 3);
        } else if(flag1 == 4) {
        	 
        	editor.putInt("MOUVIE", 4);
        } else if(flag1 == 5) {
        	 
        	editor.putInt("MOUVIE", 5);
        } else if(flag1 == 6) {
        	 
        	editor.putInt("MOUVIE", 6);
        } else if(flag1 == 7) {
        	 
        	editor.putInt("MOUVIE", 7);
        } else if(flag1 == 8) {
        	 
        	editor.putInt("MOUVIE", 8);
        } else if(flag1 == 9) {
        	 
        	editor.putInt("MOUVIE", 9);
        } else if(flag1 == 10) {
        	 
        	editor.putInt("MOUVIE", 10);
        } 
        // commit() writes synchronously and returns only after the value is stored, so the
        // following startActivity sees the new number.
        editor.commit(); 

    }
}
