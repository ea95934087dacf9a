/*
 * Shows fifteen phrases as a list in which each row has two buttons. One button stores the row's
 * 1-based number under the "MOUVIE" preference and opens Mouvie_spring7. The other copies the
 * matching mp4 into the public Downloads folder, or into the storage root below API 8, and then
 * asks the media scanner to index it. The stored BUY_FLAG_SP7 value chooses between two adapters:
 * at 0 only the first row works and the other rows show a purchase-needed dialog, and at 1 all
 * fifteen rows work. Click handlers set flag1 before record() reads it, and each save method sets
 * saveFailed before alert() reads and clears it on the same click.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

public class Spring7 extends ListActivity {

	/**
	 * The 1-based number of the row whose first button was clicked last. It is 0 until a click,
	 * and record() writes nothing for that value.
	 */
	private int flag1 = 0;
    /**
     * The directory of the newest save's output file. Every save method assigns it before building
     * its File, so an older value never reaches a later save.
     */
    String sdcard;
    /**
     * Each save method assigns this while its scanner client is built and reads it once, right
     * after, to call connect(). The scan callbacks use the connection their own client holds, so
     * replacing this field does not disturb a scan already running.
     */
    MediaScannerConnection mMediaScannerConnection;
    /**
     * Written by every scan callback just before scanFile is called with it. A later save
     * overwrites it, so it only holds the path of the newest scan request.
     */
    String path;
    /** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
    private boolean saveFailed = false;

    /**
     * Builds the fifteen rows and resets MOUVIE to 1. It then picks the locked or the full adapter
     * from BUY_FLAG_SP7.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires this before setContentView. A window feature requested after the
        // content is set throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// While this activity is in front, the hardware volume keys adjust the music stream rather
		// than the ringer.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);

        // The back button calls finish(), which closes this activity. Nothing on this screen is
        // saved or cleared on the way out.
        Button button2 = (Button) findViewById(R.id.back);
        button2.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		finish();
	        }
        });

        
        // One bean per row. The order in which they are added below fixes their positions, so item
        // is position 0 and item15 is position 14.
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
        ItemBean item11 = new ItemBean();
        ItemBean item12 = new ItemBean();
        ItemBean item13 = new ItemBean();
        ItemBean item14 = new ItemBean();
        ItemBean item15 = new ItemBean();

        item.setName("お花見しよまい");
        item2.setName("公園の桜めちゃんこ綺麗だがん");
        item3.setName("花粉症えらいもんでかんわ");
        item4.setName("花より団子ってでら良い言葉じゃん");
        item5.setName("たんぽぽの綿毛こっちに飛ばさんでよ");
        item6.setName("あーでら良い天気");
        item7.setName("春だもんで眠たくなるじゃんね");
        item8.setName("筍狩りに行きたいんだが");
        item9.setName("お花見っていえば団子や和菓子じゃんね！はい。一緒に食べよまい！");
        item10.setName("あー衣替えが間に合わんー");
        item11.setName("枝垂れ桜が一番好きなんだがん");
        item12.setName("桜餅");
        item13.setName("いちごもあるで食べやーよ");
        item14.setName("さくらんぼもあるの？ありがとう");
        item15.setName("つくし取りに行こまい");
        
        // Only the first bean is given a URL here. Every row shows its bean's getUrl() result in
        // nameText2, whatever that returns for the other fourteen beans.
        item.setUrl("SAMPLE");
        
        // The list positions run from 0 to 14. The click handlers map position p to row number
        // p+1, to save method p+1 and to file ngc(p+1)_1.mp4. For example, position 9 maps to
        // save10 and ngc10_1.mp4.
        List<ItemBean> objects = new ArrayList<ItemBean>();
        objects.add(item);
        objects.add(item2);
        objects.add(item3);
        objects.add(item4);
        objects.add(item5);
        objects.add(item6);
        objects.add(item7);
        objects.add(item8);
        objects.add(item9);
        objects.add(item10);
        objects.add(item11);
        objects.add(item12);
        objects.add(item13);
        objects.add(item14);
        objects.add(item15);
        
        // MOUVIE is set to 1 on every onCreate, so any row number stored by an earlier click is
        // replaced whenever this activity is created.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		Editor e = sp.edit();
		e.putInt("MOUVIE", 1);
        // commit() writes synchronously and returns before the next line, so the read below sees
        // the store with MOUVIE already set. Its boolean result is not checked.
        e.commit();
        
        // When BUY_FLAG_SP7 has never been stored, this reads 0 and the locked adapter is used.
        int val_first2 = sp.getInt("BUY_FLAG_SP7", 0);
		
		//購入状況
		if ( val_first2 == 0 ) {
			// The locked adapter: only position 0 can play or save, and every other row shows the
			// purchase-needed dialog.
			setListAdapter(new ListAdapter2(getApplicationContext(), objects));
		} else if ( val_first2 == 1 ) {
			// The full adapter: all fifteen rows can play and save. A BUY_FLAG_SP7 value other
			// than 0 or 1 matches neither branch, so no adapter is set and the list stays empty.
			setListAdapter(new ListAdapter(getApplicationContext(), objects));
		}
    }
    
    /**
     * The row adapter used while BUY_FLAG_SP7 is 0. Each row's two buttons act only for position
     * 0, and every other position routes both buttons to alert2().
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
        /**
         * The five fields below are overwritten on every getView call. They only ever point at the
         * views of the row bound last, so nothing outside getView should rely on them.
         */
        private LayoutInflater mInflater;
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;

        public ListAdapter2(Context context, List<ItemBean> objects) {
            // Resource id 0 is passed because getView is overridden and inflates R.layout.row
            // itself. The adapter's own view creation is never used.
            super(context, 0, objects);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            // When the list passes a recycled row in convertView, that row is reused. A new one is
            // inflated only when none is passed, which keeps scrolling from creating a view per
            // bind.
            if (convertView == null) {
                view = mInflater.inflate(R.layout.row, null);
            } else {
                view = convertView;
            }
            
            // Reads the bean at this position from the list passed to the constructor. Only a
            // non-null bean gets its texts and listeners set.
            ItemBean item = getItem(position);
            if(item != null) {
                mTitle = (TextView)view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());
                mButton = (Button)view.findViewById(R.id.detailButton);
                // Listeners are set again on every bind. A recycled row would otherwise keep the
                // listener from its previous position and act on the wrong row number.
                mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						// position + 1 == 1 holds only at position 0, the single row this adapter
						// allows to play.
						if ( position + 1 == 1 ) {
							// flag1 must be set before record(), because record() chooses the
							// MOUVIE value from it. Here it is always 1.
							flag1 = 1;
							record();
							//Intentの作成
							Intent intent = new Intent(Spring7.this, Mouvie_spring7.class);
							//次画面のアクティビティ起動
							startActivity(intent);
						} else {
							// Positions 1 to 14 do not play anything in this adapter; they only
							// show the purchase-needed dialog.
							alert2();
						}
                    }
                });
                
               // As with the first button, this listener is replaced on each bind so that it
               // captures the current position.
               mButton2 = (Button)view.findViewById(R.id.detailButton2);
               mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Only position 0 saves, and it uses save1, which reads from an app
						// resource rather than from external files.
						if ( position + 1 == 1 ) {
							// save1 runs before alert(). If the copy throws, save1 sets saveFailed
							// and alert() then clears it and shows nothing.
							save1();
							alert();
						} else {
							// Saving any other row shows the purchase-needed dialog instead of
							// copying a file.
							alert2();
						}
                   }
               });
            }
            // The same row view that came in as convertView is returned when one was passed, now
            // filled for this position.
            return view;
        }
    }
    
    /**
     * The row adapter used while BUY_FLAG_SP7 is 1. Every position plays and saves its own row
     * number, 1 through 15.
     */
    class ListAdapter extends ArrayAdapter<ItemBean> {
        private LayoutInflater mInflater;
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;

        public ListAdapter(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                view = mInflater.inflate(R.layout.row, null);
            } else {
                view = convertView;
            }
            ItemBean item = getItem(position);
            if(item != null) {
                mTitle = (TextView)view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());
                mButton = (Button)view.findViewById(R.id.detailButton);
                // This listener is rebuilt per bind so it holds the current final position.
                mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						
						// Maps position p to flag1 = p+1 and then calls record(). For example,
						// position 4 sets flag1 to 5, so MOUVIE becomes 5. After the chain,
						// Mouvie_spring7 is started for every position, and because record()
						// commits synchronously, the value is stored before the new activity is
						// started.
						if ( position + 1 == 1 ) {
							flag1 = 1;
							record();
						} else if ( position + 1 == 2 ) {
							flag1 = 2;
							record();
						} else if ( position + 1 == 3 ) {
							flag1 = 3;
							record();
						} else if ( position + 1 == 4 ) {
							flag1 = 4;
							record();
						} else if ( position + 1 == 5 ) {
							flag1 = 5;
							record();
						} else if ( position + 1 == 6 ) {
							flag1 = 6;
							record();
						} else if ( position + 1 == 7 ) {
							flag1 = 7;
							record();
						} else if ( position + 1 == 8 ) {
							flag1 = 8;
							record();
						} else if ( position + 1 == 9 ) {
							flag1 = 9;
							record();
						} else if ( position + 1 == 10 ) {
							flag1 = 10;
							record();
						} else if ( position + 1 == 11 ) {
							flag1 = 11;
							record();
						} else if ( position + 1 == 12 ) {
							flag1 = 12;
							record();
						} else if ( position + 1 == 13 ) {
							flag1 = 13;
							record();
						} else if ( position + 1 == 14 ) {
							flag1 = 14;
							record();
						} else if ( position + 1 == 15 ) {
							flag1 = 15;
							record();
						}
                          //Intentの作成
                          Intent intent = new Intent(Spring7.this, Mouvie_spring7.class);
                          //次画面のアクティビティ起動
                          startActivity(intent);
                    }
                });
                
               mButton2 = (Button)view.findViewById(R.id.detailButton2);
               // This listener is rebuilt per bind, like the first one, so the save method it
               // picks follows the current position.
               mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Calls save(p+1) for position p. For example, position 2 calls save3,
						// which copies ngc03_1.mp4. Only save1 reads from an app resource; the
						// other fourteen read from the app's external files directory.
						if ( position + 1 == 1 ) {
							save1();
						} else if ( position + 1 == 2 ) {
							save2();
						} else if ( position + 1 == 3 ) {
							save3();
						} else if ( position + 1 == 4 ) {
							save4();
						} else if ( position + 1 == 5 ) {
							save5();
						} else if ( position + 1 == 6 ) {
							save6();
						} else if ( position + 1 == 7 ) {
							save7();
						} else if ( position + 1 == 8 ) {
							save8();
						} else if ( position + 1 == 9 ) {
							save9();
						} else if ( position + 1 == 10 ) {
							save10();
						} else if ( position + 1 == 11 ) {
							save11();
						} else if ( position + 1 == 12 ) {
							save12();
						} else if ( position + 1 == 13 ) {
							save13();
						} else if ( position + 1 == 14 ) {
							save14();
						} else if ( position + 1 == 15 ) {
							save15();
						}
						// Shown once the save method returns, unless its copy failed. The copy has
						// finished by then, but the media scan started inside the save method may
						// still be running.
						alert();
                   }
               });
            }
            // Returns the bound row, reused from convertView when the list passed one.
            return view;
        }
    }
    
    
    	/**
    	 * Copies the bundled resource R.raw.ngc01_1 to ngc01_1.mp4 in the save directory, then
    	 * starts a media scan of that file. A failed copy sets saveFailed and skips the scan.
    	 */
    	public void save1(){
    	// getExternalStoragePublicDirectory was added in API 8. Older devices fall back to the
    	// root of external storage.
    	if(Build.VERSION.SDK_INT >= 8) {
    	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    	} else {
    	sdcard = Environment.getExternalStorageDirectory().getPath();
    	}
         //ファイル名
         File output = new File(sdcard, "ngc01_1.mp4");
         // The file is copied in 1024-byte chunks, so it is never held in memory all at once.
         byte[] buff = new byte[1024];
         int size = 0;
         // If the copy throws, saveFailed is set and the method returns before the scan, so
         // alert() shows nothing.
         try{
         // try-with-resources closes both streams in reverse order, even when a read or write
         // throws. The output is opened before the resource, so the target file is created or
         // truncated first.
         try (FileOutputStream out = new FileOutputStream(output);
             InputStream in = getResources().openRawResource(R.raw.ngc01_1)) {
         while(true) {
         // read fills up to 1024 bytes and returns -1 at the end of the stream, which ends the
         // loop.
         size = in.read(buff);
         if(size <= 0) {
         break;
         }
         // Only size bytes are written, so a short final chunk does not write stale bytes from the
         // previous read. For example, a 2500-byte file is written as 1024, 1024 and 452 bytes.
         out.write(buff, 0, size);
         }
         }
         
         } catch (Exception e){
             // This catches failures from opening, reading, writing and closing alike. Returning
             // here means no scanner connection is made for this save.
             saveFailed = true;
             return;
         }
         
    	 // The client's field initializer runs while the client is constructed. The connection
    	 // therefore exists, and is stored in the activity field, before connect() is called
    	 // below.
    	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
   		  // One new connection is stored both in the client's own field and in the activity field.
   		  // `this` here is the client, which receives the two callbacks.
   		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
   		  public void onMediaScannerConnected(){
   	        // The path is rebuilt with the same API-8 rule as sdcard, so the scan names the file
   	        // that was just written. For example, on API 8 or later it is the Downloads path
   	        // followed by "/ngc01_1.mp4".
   	        if(Build.VERSION.SDK_INT >= 8) {	
   		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc01_1.mp4";
   	        } else {
   		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc01_1.mp4";
   	        }
   		      // The file is passed as video/mp4 so the media store indexes it as a video.
   		      connection.scanFile(path,"video/mp4");		  
   		  }
   		  // The parameter path hides the activity field of the same name. Disconnecting after the
   		  // scan releases this client's connection to the scanner service.
   		  public void onScanCompleted(String path, Uri uri){
   		    connection.disconnect();
   		   }
   		 };
   		 // The callbacks use the connection their own client created, not this field.
   		 // onMediaScannerConnected runs later, once the service binds, and each save replaces
   		 // the field with a new connection.
   		 mMediaScannerConnection.connect();
    	} 

    	/**
    	 * Same steps as save1, except that the source is ngc02_1.mp4 under mp4_haru_nagoya_v1 in
    	 * the app's external Downloads files directory. The full list calls it from position 1.
    	 */
    	public void save2(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             //ファイル名
             File output = new File(sdcard, "ngc02_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	// getExternalFilesDir returns null when external storage is unavailable.
                	// toString() then throws inside this try, which sets saveFailed.
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc02_1.mp4";
                	File input = new File(fname);
                	// The input is opened before the output. A missing source therefore throws
                	// FileNotFoundException before the output file is created or truncated.
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                // The loop ends on -1 from read and writes exactly the bytes read each pass, as in
                // save1.
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    // Setting saveFailed makes the alert() call that follows in the click handler
                    // skip its dialog. Returning skips the scan.
                    saveFailed = true;
                    return;
                }
                
           	 // The same scanner pattern as save1: the connection is created during client
           	 // construction and connected just below.
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      // The path again follows the API-8 rule so that it names ngc02_1.mp4 in the
       		      // directory that was written.
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc02_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc02_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 // connect() must follow the client's construction, because only that construction
       		 // assigns the new connection to this field.
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies ngc03_1.mp4 from the same external source folder into the save directory and
    	 * scans it. The full list calls it from position 2.
    	 */
    	public void save3(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc03_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	// A null external files directory, or a missing source file, ends in the catch
                	// below without creating any output.
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc03_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 // The scan for ngc03_1.mp4 uses its own connection, which disconnects once its scan
           	 // completes.
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc03_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc03_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc04_1.mp4, following the save2 steps. The full list calls it from
    	 * position 3.
    	 */
    	public void save4(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc04_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	// The source path is built from the app's external Downloads files directory
                	// and the mp4_haru_nagoya_v1 subfolder.
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc04_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc04_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc04_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 // Connecting replaces nothing already running; any earlier client keeps and
       		 // disconnects its own connection.
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc05_1.mp4, following the save2 steps. The full list calls it from
    	 * position 4.
    	 */
    	public void save5(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc05_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc05_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    // A failure here suppresses the following alert() dialog once and skips the
                    // scan.
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc05_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc05_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc06_1.mp4, following the save2 steps. The full list calls it from
    	 * position 5.
    	 */
    	public void save6(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc06_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc06_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      // The scan path must match the output file's name and directory, or the scan
       		      // would index a different file.
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc06_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc06_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc07_1.mp4, following the save2 steps. The full list calls it from
    	 * position 6.
    	 */
    	public void save7(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc07_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc07_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                // Each pass copies one chunk of at most 1024 bytes until read reports the end of
                // the stream.
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc07_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc07_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc08_1.mp4, following the save2 steps. The full list calls it from
    	 * position 7.
    	 */
    	public void save8(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc08_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc08_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc08_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc08_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc09_1.mp4, following the save2 steps. The full list calls it from
    	 * position 8.
    	 */
    	public void save9(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc09_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc09_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc09_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc09_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc10_1.mp4, following the save2 steps. The full list calls it from
    	 * position 9.
    	 */
    	public void save10(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc10_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc10_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc10_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc10_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc11_1.mp4, following the save2 steps. The full list calls it from
    	 * position 10.
    	 */
    	public void save11(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc11_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc11_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc11_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc11_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc12_1.mp4, following the save2 steps. The full list calls it from
    	 * position 11.
    	 */
    	public void save12(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc12_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc12_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc12_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc12_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc13_1.mp4, following the save2 steps. The full list calls it from
    	 * position 12.
    	 */
    	public void save13(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc13_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc13_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc13_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc13_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc14_1.mp4, following the save2 steps. The full list calls it from
    	 * position 13.
    	 */
    	public void save14(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc14_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc14_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc14_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc14_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Copies and scans ngc15_1.mp4, following the save2 steps. The full list calls it from
    	 * position 14, the last row.
    	 */
    	public void save15(){
        	if(Build.VERSION.SDK_INT >= 8) {
        	sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        	} else {
        	sdcard = Environment.getExternalStorageDirectory().getPath();
        	}
             File output = new File(sdcard, "ngc15_1.mp4");
                byte[] buff = new byte[1024];
                int size = 0;
                try{
                	String fname = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1/ngc15_1.mp4";
                	File input = new File(fname);
                	try (InputStream in = new FileInputStream(input);
                		FileOutputStream out = new FileOutputStream(output)) {
                while(true) {
                	size = in.read(buff);
                	if(size <= 0) {
                		break;
                	}
                	out.write(buff, 0, size);
                }
                	}
                
                } catch (Exception e){
                    saveFailed = true;
                    return;
                }
                
           	 MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient(){
       		  MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
       		  public void onMediaScannerConnected(){
   	        if(Build.VERSION.SDK_INT >= 8) {	
       		      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngc15_1.mp4";
   	        } else {
       		      path = Environment.getExternalStorageDirectory().getPath() + "/ngc15_1.mp4";
   	        }
       		      connection.scanFile(path,"video/mp4");		  
       		  }
       		  public void onScanCompleted(String path, Uri uri){
       		    connection.disconnect();
       		   }
       		 };
       		 // This is the last of the fifteen connect calls; like the others it runs after its
       		 // client has been constructed.
       		 mMediaScannerConnection.connect();
        	} 

    	/**
    	 * Confirms that the video was saved, after any row's save button. If that save failed, it
    	 * only clears saveFailed and shows nothing. The OK button only logs which, and for the
    	 * positive button that value is DialogInterface.BUTTON_POSITIVE.
    	 */
    	public void alert(){
            // The flag is cleared before returning, so only the one alert() call after a failed
            // save is skipped and the next successful save shows its dialog.
            if (saveFailed) { saveFailed = false; return; }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Information");  
            builder.setMessage("動画を保存しました");
            // The positive button closes the dialog by default. The listener adds only a debug log
            // line.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {              
                public void onClick(DialogInterface dialog, int which) {  
                    Log.d("AlertDialog", "Positive which :" + which);              
                }  
            });  
            builder.create();          
            builder.show();
    	} 
    	
    	/**
    	 * Tells the user an item purchase is needed. Only ListAdapter2 calls it, for the rows and
    	 * buttons it keeps locked. Unlike alert(), it ignores saveFailed.
    	 */
    	public void alert2(){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Information");  
            builder.setMessage("アイテムの購入が必要です");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {              
                public void onClick(DialogInterface dialog, int which) {  
                    Log.d("AlertDialog", "Positive which :" + which);              
                }  
            });  
            builder.create();          
            builder.show();
    	} 

    	/**
    	 * Stores flag1 under "MOUVIE" in the default shared preferences. Every caller shown sets
    	 * flag1 to a value from 1 to 15 just before calling it.
    	 */
    	public void record(){
    		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
    		Editor e = sp.edit();

    		// Each branch writes MOUVIE equal to flag1. For example, flag1 7 stores MOUVIE 7. A
    		// value outside 1 to 15, such as the initial 0, matches no branch, so nothing is put.
    		if (flag1 == 1 ) {
    			e.putInt("MOUVIE", 1);
    		} else if (flag1 == 2 ) {
    			e.putInt("MOUVIE", 2);
    		} else if (flag1 == 3 ) {
    			e.putInt("MOUVIE", 3);
    		} else if (flag1 == 4 ) {
    			e.putInt("MOUVIE", 4);
    		} else if (flag1 == 5 ) {
    			e.putInt("MOUVIE", 5);
    		} else if (flag1 == 6 ) {
    			e.putInt("MOUVIE", 6);
    		} else if (flag1 == 7 ) {
    			e.putInt("MOUVIE", 7);
    		} else if (flag1 == 8 ) {
    			e.putInt("MOUVIE", 8);
    		} else if (flag1 == 9 ) {
    			e.putInt("MOUVIE", 9);
    		} else if (flag1 == 10 ) {
    			e.putInt("MOUVIE", 10);
    		} else if (flag1 == 11 ) {
    			e.putInt("MOUVIE", 11);
    		} else if (flag1 == 12 ) {
    			e.putInt("MOUVIE", 12);
    		} else if (flag1 == 13 ) {
    			e.putInt("MOUVIE", 13);
    		} else if (flag1 == 14 ) {
    			e.putInt("MOUVIE", 14);
    		} else if (flag1 == 15 ) {
    			e.putInt("MOUVIE", 15);
    		} 
    	    // commit() runs even when nothing was put, which leaves the stored values unchanged.
    	    // It writes synchronously, so the value is stored before the caller goes on to start
    	    // Mouvie_spring7.
    	    e.commit();
    	}
}
