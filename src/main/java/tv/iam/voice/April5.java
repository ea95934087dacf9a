/*
 * Shows a list of thirteen spoken lines, lets the user play or save the video clip behind each
 * one, and locks most rows behind a purchase flag kept in the default SharedPreferences. onCreate
 * builds the ItemBean list and picks ListAdapter when BUY_FLAG_AP5 is 1, or ListAdapter2 when it
 * is 0; ListAdapter2 enables only the first row and answers the others with alert2. A play tap
 * sets flag1, calls record to store the row number under MOUVIE, then starts Mouvie_april5. A save
 * tap runs the matching saveN, which copies one mp4 into the public Downloads folder (or the
 * storage root before API 8), sets saved, and asks the media scanner to index the copy; the
 * listener shows alert only when saved is true afterwards.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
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

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ListActivity that fills its list from one of the two inner adapters; both adapters and every
 * save method share the activity fields below.
 */
public class April5 extends ListActivity {

		/**
		 * Connection built by the latest saveN call; each call replaces it, and connect() is
		 * reached through this field right after the client object that built it is constructed.
		 */
		MediaScannerConnection mMediaScannerConnection;
		/**
		 * Full path of the copied clip, rebuilt inside onMediaScannerConnected from the same
		 * directory choice the saveN method used for sdcard, so the scanner indexes the file that
		 * was just written.
		 */
		String path;
		/**
		 * 1-based row number of the last play tap (position 0 gives 1, position 12 gives 13);
		 * record reads it to pick the MOUVIE value, and while it is still 0 record writes nothing.
		 */
		private int flag1 = 0;
		/**
		 * Whether the last saveN call finished copying its clip.
		 */
		private boolean saved;
		/**
		 * Destination directory of the latest saveN call; each save method sets it at its top
		 * before building the target File.
		 */
		String sdcard;

		/**
		 * Wires the back button, builds the rows in display order, resets MOUVIE to 1, and chooses
		 * the adapter from the purchase flag.
		 */
		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        // Window features must be requested before setContentView, so this call has to stay
	        // above it or the framework throws.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        // Makes the hardware volume keys adjust the music stream while this screen is in
	        // front.
	        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	        

	        setContentView(R.layout.main);

	        // Back only finishes this activity and returns to whatever started it.
	        Button back = (Button)findViewById(R.id.back);
	        back.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						finish();
					}});

	        // Thirteen beans, one per row; their order in the list below fixes the adapter
	        // position, and that position decides which clip a row plays or saves.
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

	        item.setName("戦士が嘘などつけるか！");
	        item2.setName("嘘をつくなど男の風上にも置けんやつめ！");
	        item3.setName("嘘をついてもいい日だと？けしからんな");
	        item4.setName("嘘・・・？ いや急に言われてもすぐには思いつかんな");
	        item5.setName("嘘だと！？フッ この俺を騙すとはやるじゃないか");
	        item6.setName("ほう 嘘だと？この俺を騙すとは、命が惜しくないようだな");
	        item7.setName("嘘か・・・ よし、たまにはついてみるとするか！");
	        item8.setName("ハッハッハ！そんな嘘に騙される俺ではない！");
	        item9.setName("今回だけは、貴様の嘘に騙されてやることにしよう");
	        item10.setName("いくらエイプリルフールでも、負けてやることはできんぞ");
	        item11.setName("俺は普段 嘘などつかんから、いざ嘘をつくとみんなが信じてしまうのだ");
	        item12.setName("奴の魂の安息のために、この程度の嘘は神も赦してくれよう");
	        item13.setName("嘘か真実かは、すべてはカードが決めてくれる！いくぞ！勝負だ！");

	        // Only the first row gets a URL; the other rows set their second text view from getUrl
	        // on beans that never had setUrl called.
	        item.setUrl("SAMPLE");

	        // Index in this list is the adapter position: item is position 0 (row 1) and item13 is
	        // position 12 (row 13).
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
	        list.add(item11);
	        list.add(item12);
	        list.add(item13);

	        // The same default preferences file is read here and written by record, so both see
	        // the same MOUVIE and BUY_FLAG_AP5 values.
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			Editor editor = prefs.edit();
			// MOUVIE is reset to 1 on every create, so until the user taps a play button it points
			// at the first clip.
			editor.putInt("MOUVIE", 1);
			editor.commit();
			
			// Purchase flag, read as 0 when the key is absent.
			int buy = prefs.getInt("BUY_FLAG_AP5", 0);
			
			// 0 selects the locked adapter and 1 the full one; any other stored value leaves the
			// list without an adapter, so no rows appear.
			if(buy == 0)
				setListAdapter(new ListAdapter2(getApplicationContext(), list));
			else if(buy == 1)
				setListAdapter(new ListAdapter(getApplicationContext(), list));
	    }

	    /**
	     * Adapter for the purchased state: each of the thirteen rows can play and save its own
	     * clip.
	     */
	    class ListAdapter extends ArrayAdapter<ItemBean> {

	        /**
	         * These view fields are reassigned on each getView call and only hold the views of the
	         * last row bound; the click listeners rely on the captured position, not on these
	         * fields.
	         */
	        private LayoutInflater mInflater;
	        private TextView mTitle;
	        private TextView mTitle2;
	        private Button mButton;
	        private Button mButton2;

	        public ListAdapter(
	            final Context context,
	            final List<ItemBean> users) {

	            // Resource id 0 is never inflated because getView is overridden and inflates
	            // R.layout.row itself.
	            super(context, 0, users);
	            mInflater = (LayoutInflater) context.getSystemService(
	                Context.LAYOUT_INFLATER_SERVICE);
	        }

	        @Override
	        public View getView(final int position, View convertView, final ViewGroup parent) {
	            View view;
	            // A recycled row keeps its old views; the texts and both listeners below are set
	            // again on every bind, so a reused row acts for its new position rather than the
	            // one it showed before.
	            if (convertView == null) {
	                view = mInflater.inflate(R.layout.row, null);
	            } else {
	                view = convertView;
	            }

	            // With a null bean the row is returned as is, without new text or listeners.
	            final ItemBean item = getItem(position);
	            if (item != null) {
	               
	            	mTitle = (TextView) view.findViewById(R.id.nameText);
	              	mTitle.setText(item.getName());
	            	
	            	mTitle2 = (TextView) view.findViewById(R.id.nameText2);
	              	mTitle2.setText(item.getUrl());

	              	// Play button; position is final and captured per bind, so each listener knows
	              	// which row it belongs to.
	              	mButton = (Button) view.findViewById(R.id.detailButton);
	            	mButton.setOnClickListener(new OnClickListener() {

							@Override
						    public void onClick(final View v) {
								
								// Maps position to a 1-based row number, e.g. position 4 gives
								// flag1 = 5 and record stores MOUVIE = 5; record runs before
								// startActivity so the value is committed before the next activity
								// launches.
								if(position+1==1)
								{
									flag1 = 1;
									record();
								}
								else if(position+1==2)
								{
									flag1 = 2;
									record();
								}
								else if(position+1==3)
								{
									flag1 = 3;
									record();
								}
								else if(position+1==4)
								{
									flag1 = 4;
									record();
								}
								else if(position+1==5)
								{
									flag1 = 5;
									record();
								}
								else if(position+1==6)
								{
									flag1 = 6;
									record();
								}
								else if(position+1==7)
								{
									flag1 = 7;
									record();
								}
								else if(position+1==8)
								{
									flag1 = 8;
									record();
								}
								else if(position+1==9)
								{
									flag1 = 9;
									record();
								}
								else if(position+1==10)
								{
									flag1 = 10;
									record();
								}
								else if(position+1==11)
								{
									flag1 = 11;
									record();
								}
								else if(position+1==12)
								{
									flag1 = 12;
									record();
								}
								else if(position+1==13)
								{
									flag1 = 13;
									record();
								}

								// Started after each play tap; with the thirteen-item list the
								// position is always 0..12, so record has always run first.
								Intent intent = new Intent(April5.this,Mouvie_april5.class);
								startActivity(intent);
						    	
						    }
						});
	            	
	            	// Save button for the same row.
	            	mButton2 = (Button) view.findViewById(R.id.detailButton2);
	            	mButton2.setOnClickListener(new OnClickListener() {

							@Override
						    public void onClick(final View v) {

							// Position n-1 calls saveN, e.g. position 2 copies clip 03 through
							// save3.
							if(position+1==1)
							{
								save1();
							}
							else if(position+1==2)
							{
								save2();
							}
							else if(position+1==3)
							{
								save3();
							}
							else if(position+1==4)
							{
								save4();
							}
							else if(position+1==5)
							{
								save5();
							}
							else if(position+1==6)
							{
								save6();
							}
							else if(position+1==7)
							{
								save7();
							}
							else if(position+1==8)
							{
								save8();
							}
							else if(position+1==9)
							{
								save9();
							}
							else if(position+1==10)
							{
								save10();
							}
							else if(position+1==11)
							{
								save11();
							}
							else if(position+1==12)
							{
								save12();
							}
							else if(position+1==13)
							{
								save13();
							}

							// saved is reset to false at the start of each saveN and set true only
							// after both streams close, so the confirmation dialog appears only
							// for a copy that finished; a failed copy shows nothing.
							if(saved)
								alert();
						    }
						});
	            	
	            }

	            return view;
	        }
	    }
	    
	    /**
	     * Adapter for the unpurchased state: only the first row (position 0) plays or saves, and
	     * every other row shows alert2.
	     */
	    class ListAdapter2 extends ArrayAdapter<ItemBean> {

	        private LayoutInflater mInflater;
	        private TextView mTitle;
	        private TextView mTitle2;
	        private Button mButton;
	        private Button mButton2;

	        public ListAdapter2(
	            final Context context,
	            final List<ItemBean> users) {

	            super(context, 0, users);
	            mInflater = (LayoutInflater) context.getSystemService(
	                Context.LAYOUT_INFLATER_SERVICE);
	        }

	        @Override
	        public View getView(final int position, View convertView, final ViewGroup parent) {
	            View view;
	            if (convertView == null) {
	                view = mInflater.inflate(R.layout.row, null);
	            } else {
	                view = convertView;
	            }

	            final ItemBean item = getItem(position);
	            if (item != null) {
	               
	            	mTitle = (TextView) view.findViewById(R.id.nameText);
	              	mTitle.setText(item.getName());
	            	
	            	mTitle2 = (TextView) view.findViewById(R.id.nameText2);
	              	mTitle2.setText(item.getUrl());

	              	mButton = (Button) view.findViewById(R.id.detailButton);
	            	mButton.setOnClickListener(new OnClickListener() {

							@Override
						    public void onClick(final View v) {
								
								// Row 1 behaves as in ListAdapter: record stores MOUVIE = 1, then
								// the player activity starts.
								if(position+1==1)
								{
									flag1 = 1;
	        						record();
	        						Intent intent = new Intent(April5.this,Mouvie_april5.class);
	        		        		startActivity(intent);
								}
								else
								{
									// A locked row only shows the purchase-required dialog; MOUVIE
									// and flag1 keep their earlier values.
									alert2();
				        		}
								
						    	
						    }
						});
	            	
	            	mButton2 = (Button) view.findViewById(R.id.detailButton2);
	            	mButton2.setOnClickListener(new OnClickListener() {

							@Override
						    public void onClick(final View v) {
	        	
								// Only clip 1 can be saved in this state; it comes from a raw
								// resource packaged with the app, so it does not depend on the
								// files under getExternalFilesDir that save2 to save13 read.
								if(position+1==1)
								{
									save1();
								
									if(saved)
										alert();
								}
								else
								{
									alert2();
				        		}
						    }
						});
	            	
	            }

	            return view;
	        }
	    }
	    
	    /**
	     * Copies raw resource dga01_1 into the destination directory as dga01_1.mp4, then asks the
	     * media scanner to index it; if any step of the copy throws it returns before scanning.
	     */
	    public void save1()
		{
			// getExternalStoragePublicDirectory exists from API 8 (FROYO); older devices fall back
			// to the root of external storage.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			// An existing file of the same name is truncated and overwritten when the output
			// stream opens.
			File file = new File(sdcard, "dga01_1.mp4");
			
			// Copy buffer; e.g. a 2500-byte clip is written in chunks of 1024, 1024 and 452 bytes
			// before read returns -1.
			byte[] buf = new byte[1024];
		    int len;

	        // Cleared first so that a failure anywhere below leaves saved false for the caller's
	        // check.
	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  // Opening the output throws if the directory is missing or not writable; the
				  // catch then sees both streams still null, which closeQuietly skips.
				  fos = new FileOutputStream(file);
				  Resources res = this.getResources();
				  
				  is = res.openRawResource(R.raw.dga01_1);

				  // read returns -1 at end of stream, which ends the loop; each pass writes only
				  // the len bytes actually read.
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  // Set only after both closes succeed, so a failure while flushing on close still
				  // counts as unsaved.
				  saved = true;

				}

				catch(Exception e) {
					// Any exception closes whichever streams were opened, ignores close errors,
					// and returns without scanning; bytes already written stay in the destination
					// file.
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	// The client's field initializer creates the connection with the client itself as
	    	// callback and stores it both in its own field and in mMediaScannerConnection, which
	    	// is how connect() below reaches it.
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					// Repeats the directory choice made at the top of save1 so the scanned path
					// matches the written file.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga01_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga01_1.mp4";

					}  
					// Scanning with the video/mp4 type adds the clip to the media store; the
					// result arrives in onScanCompleted.
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					// Disconnects once the one file has been scanned, releasing the binding to the
					// scanner service.
					connection.disconnect();
				}

			};
			// Starts the asynchronous bind; onMediaScannerConnected runs later, after save1 has
			// returned and alert may already be showing.
			mMediaScannerConnection.connect();

		}

	    /**
	     * Same steps as save1 for clip 02, except the source is dga02_1.mp4 under
	     * mp4_april_dragan_v1 in the app-specific external Downloads directory rather than a raw
	     * resource.
	     */
	    public void save2()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga02_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  // Source path inside getExternalFilesDir; a null directory or an absent file
				  // throws here or on open, and the catch leaves saved false with no dialog.
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga02_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  // The input is opened first, so a missing source fails before the destination
				  // file is created or truncated.
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga02_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga02_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Same flow as save2 for clip 03; only the source and destination file names differ, both
	     * dga03_1.mp4.
	     */
	    public void save3()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga03_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga03_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga03_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga03_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 04 version of save2, reached only from position 3 in ListAdapter, since
	     * ListAdapter2 never saves past row 1.
	     */
	    public void save4()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga04_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga04_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga04_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga04_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 05 version of save2, reached from position 4.
	     */
	    public void save5()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga05_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga05_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga05_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga05_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 06 version of save2; the destination directory and the scan path use the same
	     * API-level branch, which keeps them in step.
	     */
	    public void save6()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga06_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga06_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga06_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga06_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 07 version of save2, reached from position 6.
	     */
	    public void save7()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga07_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga07_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga07_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga07_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 08 version of save2; if the source cannot be opened, an earlier copy in the
	     * destination stays untouched because the output is opened second.
	     */
	    public void save8()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga08_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga08_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga08_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga08_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 09 version of save2, reached from position 8.
	     */
	    public void save9()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga09_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga09_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga09_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga09_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 10 version of save2; source and destination both use dga10_1.mp4.
	     */
	    public void save10()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga10_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga10_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga10_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga10_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 11 version of save2, reached from position 10.
	     */
	    public void save11()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga11_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga11_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga11_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga11_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 12 version of save2, reached from position 11.
	     */
	    public void save12()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga12_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga12_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga12_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga12_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			mMediaScannerConnection.connect();
			
		}

	    /**
	     * Clip 13 version of save2 for the last row (position 12), with the same copy, saved flag
	     * and scan steps.
	     */
	    public void save13()
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

				sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

			} else {
				sdcard = Environment.getExternalStorageDirectory().getPath();

			}

			File file = new File(sdcard, "dga13_1.mp4");
			
			byte[] buf = new byte[1024];
		    int len;

	        saved = false;
	        FileOutputStream fos = null;
	        InputStream is = null;
	        try {
				  String sd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_april_dragan_v1/dga13_1.mp4";
				  
				  File file2 = new File(sd);	
				  
				  is = new FileInputStream(file2);;
				  fos = new FileOutputStream(file);
				  
				  while ((len = is.read(buf)) > 0) {
				    fos.write(buf, 0, len);
				  }

				  is.close();
				  fos.close();
				  saved = true;

				}

				catch(Exception e) {
					closeQuietly(is);
					closeQuietly(fos);
					return;
			        }
			 
			
	    	MediaScannerConnectionClient mScanClient = new MediaScannerConnectionClient(){
				MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				@Override
				public void onMediaScannerConnected() {

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

						path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dga13_1.mp4";

					} else {
						path = Environment.getExternalStorageDirectory().getPath() + "/" + "dga13_1.mp4";

					}  
					connection.scanFile(path, "video/mp4");
				}

				@Override
				public void onScanCompleted(String arg0, Uri arg1) {
					connection.disconnect();
					
				}

			};
			// As in every saveN, connect runs only after a successful copy; the early return in
			// the catch skips scanning altogether.
			mMediaScannerConnection.connect();
			
		}


	    /**
	     * Confirmation shown after a finished copy; the single OK button only logs its which value
	     * (DialogInterface.BUTTON_POSITIVE, -1), and tapping it closes the dialog.
	     */
	    public void alert()
	    {
	    	AlertDialog.Builder dialog = new AlertDialog.Builder(this);
	        dialog.setTitle("Information");
	        
	        dialog.setMessage("動画を保存しました");
	        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener(){
	            public void onClick(DialogInterface dialog, int which){
	                Log.d("AlertDialog","Positive which :" + which);

	            }
	        });
	        dialog.create();
	        dialog.show();
	    }


	    /**
	     * Purchase-required notice for locked rows in ListAdapter2, using the same single-button
	     * dialog as alert.
	     */
	    public void alert2()
	    {
	    	AlertDialog.Builder dialog = new AlertDialog.Builder(this);
	        dialog.setTitle("Information");
	        
	        dialog.setMessage("アイテムの購入が必要です");
	        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener(){
	            public void onClick(DialogInterface dialog, int which){
	                Log.d("AlertDialog","Positive which :" + which);

	            }
	        });
	        dialog.create();
	        dialog.show();
	    }

	    
	    /**
	     * Writes flag1 to MOUVIE in the default preferences; callers set flag1 just before
	     * calling, since this method reads nothing else.
	     */
	    public void record()
	    {
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			Editor editor = prefs.edit();
			// For flag1 from 1 to 13 the chain writes that same value, e.g. flag1 = 9 stores 9;
			// for 0 or any other value no key is written and the commit below leaves the earlier
			// MOUVIE in place.
			if(flag1==1)
				editor.putInt("MOUVIE", 1);
			else if(flag1==2)
				editor.putInt("MOUVIE", 2);
			else if(flag1==3)
				editor.putInt("MOUVIE", 3);
			else if(flag1==4)
				editor.putInt("MOUVIE", 4);
			else if(flag1==5)
				editor.putInt("MOUVIE", 5);
			else if(flag1==6)
				editor.putInt("MOUVIE", 6);
			else if(flag1==7)
				editor.putInt("MOUVIE", 7);
			else if(flag1==8)
				editor.putInt("MOUVIE", 8);
			else if(flag1==9)
				editor.putInt("MOUVIE", 9);
			else if(flag1==10)
				editor.putInt("MOUVIE", 10);
			else if(flag1==11)
				editor.putInt("MOUVIE", 11);
			else if(flag1==12)
				editor.putInt("MOUVIE", 12);
			else if(flag1==13)
				editor.putInt("MOUVIE", 13);
			
			// commit writes synchronously and returns once the value is stored, so it is in place
			// before the caller starts the next activity.
			editor.commit();
	    }

	    /**
	     * Closes c if it is non-null and swallows IOException, so cleanup in the save catch blocks
	     * cannot throw out of the catch.
	     */
	    private static void closeQuietly(Closeable c) {
	    	if (c == null)
	    		return;
	    	try {
	    		c.close();
	    	} catch (IOException e) {
	    	}
	    }
}
