/*
 * Shows twenty greeting rows in a list, and from each row it can either record the row number and
 * open the Mouvie_xmas3 activity, or copy a bundled raw MP4 resource to shared storage and
 * register the copy with the media scanner. Both click paths lead back to this activity. The
 * record path sets flag1 to the 1-based row number, and record() stores it in the default shared
 * preferences under "MOUVIE" before the next activity starts. Which adapter binds the rows depends
 * on the stored BUY_FLAG7 value. ListAdapter enables all twenty rows. ListAdapter2 enables only
 * the first three and answers every other row with a purchase-required dialog. Each save method
 * rewrites the shared fields sdcard, path, mMediaScannerConnection and saveFailed, so alert() has
 * to run after the save it reports on.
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns the row data, the shared preference writes and the save helpers. Its inner
 * adapters reach flag1, record(), the saveN() methods and the two dialogs through the implicit
 * outer instance.
 */
public class Xmas3 extends ListActivity {

	/**
	 * Row number, 1 to 20, written by a row's first button just before record() reads it. It stays
	 * 0 until the first such click, and record() writes nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Both are overwritten on every save. sdcard holds the target directory computed in saveN(),
	 * and path holds the full file path computed in the scan callback. Neither keeps a value that
	 * later code depends on.
	 */
	String sdcard, path;
	/**
	 * One field shared by all saveN() methods. Each call replaces it with a new connection, and
	 * the scan callbacks disconnect the connection their own client created.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Set by a saveN() whose copy failed, so that alert() shows nothing; alert() clears it. */
	private boolean saveFailed = false;

	/**
	 * Builds the fixed list of twenty items, resets the stored "MOUVIE" value to 1, and picks an
	 * adapter from the stored purchase flag.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView below, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this activity is in front, the hardware volume keys adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		
		
		// The layout's back button just closes this activity and returns to whatever started it.
		Button backButton = (Button)findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });		
		
		
		// ListView用のアイテムを作成します。
		ItemBean item = new ItemBean();
		// Twenty items in total, item and item1 to item19. Their order of insertion into history
		// below fixes their list positions 0 to 19, and the click handlers turn these into row
		// numbers 1 to 20.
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
		ItemBean item16 = new ItemBean();
		ItemBean item17 = new ItemBean();
		ItemBean item18 = new ItemBean();
		ItemBean item19 = new ItemBean();
		
		
		// The name is the text each row shows in nameText. Names run from Christmas greetings
		// through New Year greetings, in the same order as the raw resources that save1() to
		// save20() copy.
		item.setName("メリークリスマス");
		item1.setName("メリークリスマース");
		item2.setName("メリクリー");
		item3.setName("ホーリーナイト");
		item4.setName("クリスマス楽しんでる？");
		item5.setName("こうしてクリスマスを祝えるなんて");
		item6.setName("僕からのプレゼントだよ");
		item7.setName("ホワイトクリスマス…いいものだね");
		item8.setName("僕がサンタの代わりを出来るなんて");
		item9.setName("謹賀新年");
		item10.setName("あけおめ");
		item11.setName("明けましておめでとう");
		item12.setName("おめでとう");
		item13.setName("明けましておめでとうございます");
		item14.setName("お正月！");
		item15.setName("Happy New Year！");
		item16.setName("僕からのお年玉だよ");
		item17.setName("僕、こたつって初めてだよ");
		item18.setName("一緒に初詣に行こうよ");
		item19.setName("福笑いなんて初めてだけど面白いね");
		
		
		// Only the first three items get a url value, and getView shows it in nameText2. The other
		// rows show whatever ItemBean returns for a url that was never set.
		item.setUrl("SAMPLE");
		item1.setUrl("SAMPLE");
		item2.setUrl("SAMPLE");

		// アイテムをListに追加します。
		List<ItemBean> history = new ArrayList<ItemBean>();
		// The position of each add is the position the adapters see. Reordering these lines
		// changes which resource and which "MOUVIE" number each row maps to.
		history.add(item);
		history.add(item1);
		history.add(item2);
		history.add(item3);
		history.add(item4);
		history.add(item5);
		history.add(item6);
		history.add(item7);
		history.add(item8);
		history.add(item9);
		history.add(item10);
		history.add(item11);
		history.add(item12);
		history.add(item13);
		history.add(item14);
		history.add(item15);
		history.add(item16);
		history.add(item17);
		history.add(item18);
		history.add(item19);

		
	
		// The same default preferences file that record() writes, so both share the "MOUVIE" key.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		// Each creation of this activity resets "MOUVIE" to 1, so a value left by an earlier row
		// click is replaced until a row is clicked again.
		editor.putInt("MOUVIE",1);
		// commit() writes synchronously, so the reset is stored before the purchase flag is read
		// below.
		editor.commit();
		
		// Purchase flag read from the same preferences, with 0 when the key is absent. This code
		// never writes it.
		int t = pref.getInt("BUY_FLAG7", 0);
		
		// Flag 0, or a missing key, selects the restricted adapter, where only rows 1 to 3 work.
		if(t==0){
        	ListAdapter2 adapter = new ListAdapter2(
    				getApplicationContext(), history);
    		
    		// AdapterをListActivityにセットします。
    		setListAdapter(adapter);
        }else if(t==1){
        	// Flag 1 selects the full adapter, where all twenty rows work. Any other stored value
        	// sets no adapter, so the list stays empty.
        	ListAdapter adapter = new ListAdapter(
    				getApplicationContext(), history);
    		
    		// AdapterをListActivityにセットします。
    		setListAdapter(adapter);
        }
    

	}

	/**
	 * Adapter used when the purchase flag is 1. Every row's two buttons are active, and the row
	 * position alone decides which number is recorded and which resource is saved.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * These fields hold only the views of the row bound most recently. Each getView call
		 * overwrites them, so they carry no per-row state between calls.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;

		/**
		 * Passes 0 as the layout resource because getView inflates R.layout.row itself and never
		 * uses the superclass's default view creation.
		 */
		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			// The inflater comes from the given context. onCreate passes the application context
			// here.
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		

		/**
		 * Binds one row. It reuses a recycled view when one is offered, fills both texts from the
		 * item, and replaces both button listeners so that they act on this position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;
			// A null convertView means no recycled row is available, so a new row layout is
			// inflated. Otherwise the old views are reused and fully rebound below.
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}

			// Item at this position in the history list passed to the constructor, so position 0
			// is the first greeting.
			ItemBean item = getItem(position);
			if (item != null) {
				// アイテムを取得して、TextView に
				// 表示する文字列をセットします。
				mTitle = (TextView) view.findViewById(R.id.nameText);
				// Shows the item's name in the row's first text view.
				mTitle.setText(item.getName());

				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				// Shows the item's url in the second text view. Only rows 1 to 3 have a url set in
				// onCreate.
				mTitle2.setText(item.getUrl());

				// ボタンとリスナを設定します。
				mButton = (Button) view.findViewById(R.id.detailButton);
				// A new listener is set on every bind. A recycled row's button therefore drops the
				// listener of the row it showed before and captures the current position.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Each branch sets flag1 to position + 1 and then calls record(). For
						// example, the fifth row has position 4, so flag1 becomes 5 and "MOUVIE"
						// is stored as 5. A position with no branch changes nothing before the
						// activity starts.
						if (position + 1 == 1) {
				               
		                      // Row 1. record() maps flag1 1 to "MOUVIE" 1, the same value
		                      // onCreate already stored.
		                      flag1 = 1;
		                      record();
		                 
		                }
		                else if (position + 1 == 2) {
		                	
		                      flag1 = 2;
		                      record();
		                        
		                }
		                else if (position + 1 == 3) {
		                	
		                      flag1 = 3;
		                      record();
		                        
		                }
		                else if (position + 1 == 4) {
		                	
		                	  flag1 = 4;
		                      record();
		                        
		                }
		                else if (position + 1 == 5) {
		                	
		                	  flag1 = 5;
		                      record();
		                        
		                }
		                else if (position + 1 == 6) {
		                	
		                	  flag1 = 6;
		                      record();
		                        
		                }
		                else if (position + 1 == 7) {
		                	
		                	  flag1 = 7;
		                      record();
		                        
		                }
		                else if (position + 1 == 8) {
		                	
		                	  flag1 = 8;
		                      record();
		                        
		                }
		                else if (position + 1 == 9) {
		                	 
		                	flag1 = 9;
		                    record();
		                       
		                  }
		                  else if (position + 1 == 10) {
		                	 
		                	flag1 = 10;
		                	record();
		                       
		                  }
		                  else if (position + 1 == 11) {
		                	  // Row 11, the first of the rows after the tenth. From here on the
		                	  // branches keep the same pattern.
		                	  flag1 = 11;
			                 	record(); 
		                  }
		                  else if (position + 1 == 12) {
		                	
		                	 flag1 = 12;
		                  	record();
		                        
		                  }
		                  else if (position + 1 == 13) {
		                	  flag1 = 13;
		                	  record(); 
		                    
		                  }
		                  else if (position + 1 == 14) {
		                	
		                	  flag1 = 14;
		                	  record();
		                        
		                  }
		                  else if (position + 1 == 15) {
		                	  flag1 = 15;
			                  record(); 
		                    
		                  }
		                  else if (position + 1 == 16) {
		                	 
		                	 flag1 = 16;
		                	 record();
		                        
		                  }
		                  else if (position + 1 == 17) {
		                	  flag1 = 17;
		                	  record(); 
		                    
		                  }
		                  else if (position + 1 == 18) {
		                	  flag1 = 18;
		                	  record();
		                  }
		                  else if (position + 1 == 19) {
		                	 
		                	  flag1 = 19;
		                	  record();
		                        
		                  }
		                  else if (position + 1 == 20) {
		                	
		                	  // Row 20, the last item, at position 19. It is the highest number
		                	  // record() handles.
		                	  flag1 = 20;
		                	  record();
		                        
		                  }
	
					// Runs after whichever branch was taken. record() has already committed
					// synchronously, so the started activity sees the new "MOUVIE" value in the
					// default preferences.
					Intent intent = new Intent(Xmas3.this,
					  Mouvie_xmas3.class);
			        startActivity(intent);

						
					}
				});

				// Second button: copies this row's video resource to storage and then reports the
				// result.
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						
						// Row numbers 1 to 20 call save1() to save20() one to one. For example,
						// position 7 gives row 8 and calls save8(), which writes x8_whi_1.mp4. A
						// failed copy sets saveFailed, and the alert() call after the chain
						// consumes that flag and shows nothing.
						if (position + 1 == 1) {
							//挨拶1
					               
								save1();
						      
					               
					     }
					     else if (position + 1 == 2) {
							//挨拶2
					               
								save2();
						      
					               
					     }
					     else if (position + 1 == 3) {
							//挨拶3
					               
								save3();
						      
					               
					     }
					     else if (position + 1 == 4) {
							//挨拶4
					               
								save4();
						      
					               
					     }
					     else if (position + 1 == 5) {
							//挨拶5
					               
								save5();
						      
					               
					     }
					     else if (position + 1 == 6) {
							//挨拶6
					               
								save6();
						      
					               
					     }
					     else if (position + 1 == 7) {
							//挨拶7
					               
								save7();
						      
					               
					     }
					     else if (position + 1 == 8) {
							//挨拶8
					               
								save8();
						      
					               
					     }
					     else if (position + 1 == 9) {
							//挨拶9
					               
								save9();
						      
					               
					     }
					     else if (position + 1 == 10) {
							//挨拶10
					               
								save10();
						      
					               
					     }
					     else if (position + 1 == 11) {
							//挨拶11
					               
								save11();
						      
					               
					     }
					     else if (position + 1 == 12) {
							//挨拶12
					               
								save12();
						      
					               
					     }
					     else if (position + 1 == 13) {
							//挨拶13
					               
								save13();
						      
					               
					     }
					     else if (position + 1 == 14) {
							//挨拶14
					               
								save14();
						      
					               
					     }
					     else if (position + 1 == 15) {
							//挨拶15
					               
								save15();
						      
					               
					     }
					     else if (position + 1 == 16) {
							//挨拶16
					               
								save16();
						      
					               
					     }
					     else if (position + 1 == 17) {
							//挨拶17
					               
								save17();
						      
					               
					     }
					     else if (position + 1 == 18) {
							//挨拶18
					               
								save18();
						      
					               
					     }
					     else if (position + 1 == 19) {
							//挨拶19
					               
								save19();
						      
					               
					     }
					     else if (position + 1 == 20) {
							//挨拶20
					               
								save20();
						      
					               
					     }
			
						
						// Shown after every save click; it shows nothing when the copy inside
						// saveN() failed.
						alert();

					
					}
				});
			}

			// The same view object is returned whether it was reused or newly inflated, now bound
			// to this position.
			return view;
		}

	}

	
	
	/**
	 * Adapter used while the purchase flag is 0. Rows 1 to 3 behave like the full adapter, and
	 * both buttons on every later row only show the purchase-required dialog.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * As in ListAdapter, these are overwritten on every bind and describe only the row bound
		 * last.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;

		/**
		 * Resource 0 is passed for the same reason as in ListAdapter: getView inflates the row
		 * layout itself.
		 */
		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		

		/**
		 * Binds a row exactly as ListAdapter does. Only the button listeners differ, and they gate
		 * every row past the third.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;
			// Recycled rows are reused, and both listeners are replaced below, so a row that once
			// showed an enabled item picks up the gated behavior when rebound.
			if (view == null) {
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position);
			if (item != null) {
				// アイテムを取得して、TextView に
				// 表示する文字列をセットします。
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				// Rows 4 to 20 show whatever ItemBean returns for an unset url.
				mTitle2.setText(item.getUrl());

				// ボタンとリスナを設定します。
				mButton = (Button) view.findViewById(R.id.detailButton);
				// Unlike ListAdapter, each enabled branch starts the activity itself, so a gated
				// row records nothing and starts nothing.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Position 0 gives row 1, which records 1 and opens the activity.
						// Positions 3 to 19 fall to the else branch.
						if (position + 1 == 1) {
				               
		                      flag1 = 1;
		                      record();
			                  // Started only after record() has committed, so the new activity
			                  // reads the row number just stored.
			                  Intent intent = new Intent(Xmas3.this,
								  Mouvie_xmas3.class);
							  startActivity(intent);
		                 
		                }
		                else if (position + 1 == 2) {
		                	
		                      flag1 = 2;
		                      record();
		                      Intent intent = new Intent(Xmas3.this,
								  Mouvie_xmas3.class);
							  startActivity(intent);
		                        
		                }
		                else if (position + 1 == 3) {
		                	
		                      flag1 = 3;
		                      record();
		                      Intent intent = new Intent(Xmas3.this,
								  Mouvie_xmas3.class);
							  startActivity(intent);
		                        
		                }
		                else {
		                	
		                    // Rows 4 to 20: flag1 and the stored "MOUVIE" value stay unchanged,
		                    // and only the purchase-required dialog appears.
		                    alert2();
		                        
		                }

						
					}
				});

				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// Save button: rows 1 to 3 copy their resource, and later rows show the purchase
				// dialog instead.
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						
						// alert() runs inside each enabled branch, right after its save, so it
						// reports on that save's saveFailed value.
						if (position + 1 == 1) {
							//挨拶1
					               
								save1();
								// alert() shows the saved message, or nothing if save1() set
								// saveFailed, in which case alert() also clears the flag.
								alert();
						      
					               
					     }
					     else if (position + 1 == 2) {
							//挨拶2
					               
								save2();
								 alert();
						      
					               
					     }
					     else if (position + 1 == 3) {
							//挨拶3
					               
								save3();
								 alert();
						      
					               
					     }
					    
					     else {
					    	// A gated row never calls a save method or alert(), so saveFailed is
					    	// not touched here.
					    	alert2();
					               
					     }

					
					}
				});
			}

			return view;
		}

	}

	
	
	/**
	 * Copies raw resource x1_mer_1 to x1_mer_1.mp4, then asks the media scanner to index the copy.
	 * The copy finishes before this returns, but the scan runs later through callbacks, after the
	 * caller's alert() has already shown. Every later saveN() follows the same steps with its own
	 * resource and file name.
	 */
	public void save1() {
		
		
		// SDK 8 or higher uses the public Downloads directory. Older versions write to the root of
		// external storage, so the file lands in a different folder depending on the platform
		// version.
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else { // API バージョンが 7 以下
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Fixed file name, so each save of this row overwrites the earlier copy. FileOutputStream
		// truncates an existing file.
		File f = new File(sdcard, "x1_mer_1.mp4");

		// Copy buffer of 1024 bytes. A larger resource is copied in several rounds of the loop
		// below.
		byte[] buf = new byte[1024]; // バッファ
		int len = 0; // 読み込みバイト数の格納変数

		// Any failure here, such as missing storage or no write permission, sets saveFailed and
		// returns before the scanner is started, so the caller's alert() shows nothing.
		try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
			InputStream in = getResources().openRawResource(R.raw.x1_mer_1)) { // 入力ストリーム

			// read returns -1 at the end of the resource, which ends the loop. Only the len bytes
			// actually read are written, so a short last chunk, for example 300 bytes, is not
			// padded with stale buffer content.
			while ((len = in.read(buf)) > 0) { // 入力
				out.write(buf, 0, len); // 出力
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// The client exists only to receive the two scanner callbacks. Its connection is built in
		// its own field initializer so that both callbacks can reach it.
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// The initializer runs while the client is being constructed, so the shared field
			// already holds this connection when connect() is called below. Here this refers to
			// the client, which is registered as the connection's callback target.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			// Disconnects this client's own connection, not the shared field.
			public void onScanCompleted(String path, Uri uri) {
				// スキャンが完了したらMediaScannerConnectionを解放する
				connection.disconnect();
			}

			// Runs once the connection to the scanner is up, which happens only after connect()
			// below.
			public void onMediaScannerConnected() {
				// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
				  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
					// Writes the outer path field, and the directory choice repeats the one made
					// in saveN(), so the scanned path is the file just written.
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/x1_mer_1.mp4";
				} else { // API バージョンが 7 以下
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/x1_mer_1.mp4";
				}
				// Indexes the file as MP4 video. When the scan ends, onScanCompleted above
				// releases this same connection.
				connection.scanFile(path, "video/mp4");
			}
		};

		// 接続
		mMediaScannerConnection.connect();
		
	}

	/**
	 * Same steps as save1() with raw resource x2_mer_1 and file x2_mer_1.mp4. It runs for row 2 in
	 * both adapters.
	 */
	public void save2() {
		
		
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else { // API バージョンが 7 以下
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// Overwritten on every save of row 2.
		File f = new File(sdcard, "x2_mer_1.mp4");

		byte[] buf = new byte[1024]; // バッファ
		int len = 0; // 読み込みバイト数の格納変数

		try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
			InputStream in = getResources().openRawResource(R.raw.x2_mer_1)) { // 入力ストリーム

			while ((len = in.read(buf)) > 0) { // 入力
				out.write(buf, 0, len); // 出力
			}
		} catch (Exception e) {
			// Marks the failure for alert() and returns before any scanner connection is created.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Assigns the shared field during construction, so the connect() call at the end of
			// this method uses it.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			// The parameter path shadows the outer field here, and this callback reads neither. It
			// only disconnects its own connection.
			public void onScanCompleted(String path, Uri uri) {
				// スキャンが完了したらMediaScannerConnectionを解放する
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
				  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/x2_mer_1.mp4";
				} else { // API バージョンが 7 以下
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/x2_mer_1.mp4";
				}
				// Scans the path computed just above.
				connection.scanFile(path, "video/mp4");
			}
		};

		// 接続
		mMediaScannerConnection.connect();
		
	}

	/**
	 * Same steps as save1() with raw resource x3_mer_1 and file x3_mer_1.mp4. Row 3 is the last
	 * row the restricted adapter lets through.
	 */
	public void save3() {
		
		
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else { // API バージョンが 7 以下
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File f = new File(sdcard, "x3_mer_1.mp4");

		byte[] buf = new byte[1024]; // バッファ
		int len = 0; // 読み込みバイト数の格納変数

		// Both streams close on every exit from the try block.
		try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
			InputStream in = getResources().openRawResource(R.raw.x3_mer_1)) { // 入力ストリーム

			while ((len = in.read(buf)) > 0) { // 入力
				out.write(buf, 0, len); // 出力
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Replaces any connection that an earlier save left in the shared field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				// スキャンが完了したらMediaScannerConnectionを解放する
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
				  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/x3_mer_1.mp4";
				} else { // API バージョンが 7 以下
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/x3_mer_1.mp4";
				}
				// After this scan completes, onScanCompleted disconnects.
				connection.scanFile(path, "video/mp4");
			}
		};

		// 接続
		mMediaScannerConnection.connect();
		
	}

/**
 * Same steps as save1() with raw resource x4_hol_1 and file x4_hol_1.mp4. Only the full adapter
 * reaches it.
 */
public void save4() {
		
		
		if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else { // API バージョンが 7 以下
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File f = new File(sdcard, "x4_hol_1.mp4");

		byte[] buf = new byte[1024]; // バッファ
		int len = 0; // 読み込みバイト数の格納変数

		try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
			InputStream in = getResources().openRawResource(R.raw.x4_hol_1)) { // 入力ストリーム

			while ((len = in.read(buf)) > 0) { // 入力
				out.write(buf, 0, len); // 出力
			}
		} catch (Exception e) {
			// A failed copy skips the scan entirely, so no connection is created for this call.
			saveFailed = true;
			return;
		}

		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// The field is written here, before connect() at the end of this method.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			public void onScanCompleted(String path, Uri uri) {
				// スキャンが完了したらMediaScannerConnectionを解放する
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
				  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath() + "/x4_hol_1.mp4";
				} else { // API バージョンが 7 以下
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/x4_hol_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};

		// 接続
		mMediaScannerConnection.connect();
		
	}

/**
 * Same steps as save1() with raw resource x5_chr_1 and file x5_chr_1.mp4, reached from row 5 in
 * the full adapter.
 */
public void save5() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x5_chr_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x5_chr_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		// The caller's alert() reads this flag and clears it.
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x5_chr_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x5_chr_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x6_kou_1 and file x6_kou_1.mp4, reached from row 6.
 */
public void save6() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x6_kou_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x6_kou_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		// Each call creates its own connection, so scans from quick successive saves each
		// disconnect their own.
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x6_kou_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x6_kou_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x7_boku_1 and file x7_boku_1.mp4, reached from row 7.
 */
public void save7() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x7_boku_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x7_boku_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x7_boku_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x7_boku_1.mp4";
			}
			// The MIME type is video/mp4 for every save method.
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x8_whi_1 and file x8_whi_1.mp4, reached from row 8.
 */
public void save8() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x8_whi_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x8_whi_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x8_whi_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x8_whi_1.mp4";
			}
			// onScanCompleted releases the connection after this scan.
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x9_boku_1 and file x9_boku_1.mp4, reached from row 9.
 */
public void save9() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x9_boku_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x9_boku_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x9_boku_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x9_boku_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x10_kin_1 and file x10_kin_1.mp4, reached from row 10,
 * the first New Year greeting.
 */
public void save10() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x10_kin_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x10_kin_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x10_kin_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x10_kin_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x11_ake_1 and file x11_ake_1.mp4, reached from row 11.
 */
public void save11() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x11_ake_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x11_ake_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x11_ake_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x11_ake_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x12_ake_1 and file x12_ake_1.mp4, reached from row 12.
 */
public void save12() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x12_ake_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x12_ake_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x12_ake_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x12_ake_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x13_ome_1 and file x13_ome_1.mp4, reached from row 13.
 */
public void save13() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x13_ome_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x13_ome_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x13_ome_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x13_ome_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x14_ake_1 and file x14_ake_1.mp4, reached from row 14.
 */
public void save14() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x14_ake_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x14_ake_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x14_ake_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x14_ake_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x15_osho_1 and file x15_osho_1.mp4, reached from row 15.
 */
public void save15() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x15_osho_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x15_osho_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x15_osho_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x15_osho_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x16_ha_1 and file x16_ha_1.mp4, reached from row 16.
 */
public void save16() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x16_ha_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x16_ha_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x16_ha_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x16_ha_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x17_boku_1 and file x17_boku_1.mp4, reached from row 17.
 */
public void save17() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x17_boku_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x17_boku_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x17_boku_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x17_boku_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x18_boku_1 and file x18_boku_1.mp4, reached from row 18.
 */
public void save18() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x18_boku_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x18_boku_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x18_boku_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x18_boku_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x19_isho_1 and file x19_isho_1.mp4, reached from row 19.
 */
public void save19() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x19_isho_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x19_isho_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x19_isho_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x19_isho_1.mp4";
			}
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}

/**
 * Same steps as save1() with raw resource x20_fuku_1 and file x20_fuku_1.mp4, reached from row 20,
 * the last row of the full adapter.
 */
public void save20() {
	
	
	if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
		sdcard = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getPath();
	} else { // API バージョンが 7 以下
		sdcard = Environment.getExternalStorageDirectory().getPath();
	}
	File f = new File(sdcard, "x20_fuku_1.mp4");

	byte[] buf = new byte[1024]; // バッファ
	int len = 0; // 読み込みバイト数の格納変数

	try (FileOutputStream out = new FileOutputStream(f); // 出力ストリーム
		InputStream in = getResources().openRawResource(R.raw.x20_fuku_1)) { // 入力ストリーム

		while ((len = in.read(buf)) > 0) { // 入力
			out.write(buf, 0, len); // 出力
		}
	} catch (Exception e) {
		saveFailed = true;
		return;
	}

	MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

		public void onScanCompleted(String path, Uri uri) {
			// スキャンが完了したらMediaScannerConnectionを解放する
			connection.disconnect();
		}

		public void onMediaScannerConnected() {
			// スキャン対象のファイル名とMIMEタイプを指定してスキャンする
			  if (android.os.Build.VERSION.SDK_INT >= 8) { // API バージョンが 8 以上
				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS).getPath() + "/x20_fuku_1.mp4";
			} else { // API バージョンが 7 以下
				path = Environment.getExternalStorageDirectory().getPath()
						+ "/x20_fuku_1.mp4";
			}
			// Scans the last file name the full adapter can save.
			connection.scanFile(path, "video/mp4");
		}
	};

	// 接続
	mMediaScannerConnection.connect();
	
}
	
	/**
	 * Confirmation dialog after a save click. It shows nothing if the copy failed.
	 */
	public void alert() {
		// Consumes the failure flag set by the save that just ran, so the next save's alert()
		// starts from false. A successful save leaves the flag false and falls through to the
		// dialog.
		if (saveFailed) { saveFailed = false; return; }
		// The activity is the dialog's context, because a dialog needs an activity window rather
		// than the application context.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// アラートダイアログのタイトルを設定します
		builder.setTitle("Information");
		// アラートダイアログのメッセージを設定します
		builder.setMessage("動画を保存しました");
		// アラートダイアログのOKボタンがクリックされた時に呼び出されるコールバックリスナーを登録します
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					// OK only logs the button id and then closes the dialog. Nothing else depends
					// on the choice.
					public void onClick(DialogInterface dialog,
							int which) {
						Log.d("AlertDialog", "Positive which :"
								+ which);
					}
				});

		// アラートダイアログを作成して表示します
		builder.create();
		// show() builds a dialog from the builder's settings and displays it. It does not wait for
		// the user, so the click handler returns at once.
		builder.show();
	}

/**
 * Dialog with the message "item purchase is required", shown by ListAdapter2 for both buttons on
 * rows 4 to 20. It reads and changes no state.
 */
public void alert2() {
		
		// Built on the activity context, like alert().
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// アラートダイアログのタイトルを設定します
		builder.setTitle("Information");
		// アラートダイアログのメッセージを設定します
		builder.setMessage("アイテムの購入が必要です");
		// アラートダイアログのOKボタンがクリックされた時に呼び出されるコールバックリスナーを登録します
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					// OK only logs, exactly as in alert().
					public void onClick(DialogInterface dialog,
							int which) {
						Log.d("AlertDialog", "Positive which :"
								+ which);
					}
				});

		// アラートダイアログを作成して表示します
		builder.create();
		// Displays the dialog without blocking the caller.
		builder.show();
	}
	
	/**
	 * Stores flag1 under "MOUVIE" in the default preferences when it lies between 1 and 20. The
	 * branches map each value to the same number, so the stored value always equals flag1 within
	 * that range.
	 */
	public void record() {
		
		
		// The same preferences onCreate resets, so a later onCreate sets "MOUVIE" back to 1.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();

		// For example, clicking the twelfth row sets flag1 to 12, the branch below puts 12, and
		// commit writes it. flag1 0, before any row click, matches no branch.
		if (flag1 == 1) {


				// Row 1 stores 1, the same value onCreate already stored.
				editor.putInt("MOUVIE", 1);




		} else if (flag1 == 2) {

				editor.putInt("MOUVIE", 2);
			


		} else if (flag1 == 3) {

				editor.putInt("MOUVIE", 3);
			


		}else if (flag1 == 4) {


			editor.putInt("MOUVIE", 4);




	} else if (flag1 == 5) {

			editor.putInt("MOUVIE", 5);
		


	} else if (flag1 == 6) {

			editor.putInt("MOUVIE", 6);
		


	} else if (flag1 == 7) {

			editor.putInt("MOUVIE", 7);
		


	} else if (flag1 == 8) {

			editor.putInt("MOUVIE", 8);
		


	} else if (flag1 == 9) {

			editor.putInt("MOUVIE", 9);
		


	} else if (flag1 == 10) {

			editor.putInt("MOUVIE", 10);
		


	}else if (flag1 == 11) {


		// Rows 11 to 20 keep the same one-to-one mapping.
		editor.putInt("MOUVIE", 11);




} else if (flag1 == 12) {

		editor.putInt("MOUVIE", 12);
	


} else if (flag1 == 13) {

		editor.putInt("MOUVIE", 13);
	


} else if (flag1 == 14) {

		editor.putInt("MOUVIE", 14);
	


} else if (flag1 == 15) {

		editor.putInt("MOUVIE", 15);
	


} else if (flag1 == 16) {

		editor.putInt("MOUVIE", 16);
	


} else if (flag1 == 17) {

		editor.putInt("MOUVIE", 17);
	


} else if (flag1 == 18) {

		editor.putInt("MOUVIE", 18);
	


}else if (flag1 == 19) {


	editor.putInt("MOUVIE", 19);




} else if (flag1 == 20) {

	// 20 is the highest value any caller can set, from the last row of the full adapter.
	editor.putInt("MOUVIE", 20);



}


		// Runs even when no branch matched, which then commits no change. commit is synchronous,
		// so the value is stored before the caller goes on to startActivity.
		editor.commit();
		
	}
	

}
