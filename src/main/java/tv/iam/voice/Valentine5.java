/*
 * Shows a list of fourteen voice lines, each row with two buttons: one stores the row's 1-based
 * number under the "MOUVIE" preference and opens Mouvie_vale5, the other copies that row's bundled
 * MP4 resource to external storage and then asks the media scanner to index it. onCreate builds
 * the items, resets "MOUVIE" to 1, and picks ListAdapter (every row active) or ListAdapter2 (only
 * the first three active) from the "BUY_FLAG13" preference. A row's list position drives all
 * actions: position p sets flag1 to p+1 for record(), or calls save(p+1) followed by alert(). The
 * fields flag1 and saveFailed pass state from a click handler to the method it calls next, so each
 * is set and read within the same click.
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
 * ListActivity supplies the list that setListAdapter fills, so the R.layout.main layout set in
 * onCreate must contain a ListView with the platform list id.
 */
public class Valentine5 extends ListActivity {
	/**
	 * Holds the scanner connection of the most recent saveN call; every save creates a fresh one,
	 * overwrites this field, then calls connect() through it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Both are rewritten on every save: sdcard is the target folder chosen by API level and is
	 * used only by the File built in the same method, while path is the full file path the scan
	 * callback builds just before passing it to scanFile.
	 */
	String sdcard, path;
	/**
	 * Row number from 1 to 14 chosen by the last play-button tap; record() copies it into
	 * "MOUVIE". It stays 0 until the first tap, and record() stores nothing for 0.
	 */
	private int flag1 = 0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
	/**
	 * Order matters here: the no-title request must come before setContentView or the platform
	 * throws, and the content view must exist before findViewById can find the back button.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // タイトルを消す場合
		// While this screen is in front, the hardware volume keys adjust the music stream rather
		// than the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		// The back button only closes this activity and returns to whatever launched it.
		final Button button1 = (Button) findViewById(R.id.back);
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// The list order of these fourteen items fixes each row's number, list index plus one,
		// which record() and the saveN methods use. Reordering them changes which clip each row
		// plays and saves.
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
		item1.setName("チョコ？ふっ、こんな闘うことしか知らない俺に・・感謝する");
		item2.setName("バレンタイン、ふん、久しく忘れていたな");
		item3.setName("お前の気持ち、受け取らせてもらうぞ");
		item4.setName("お前の俺への思いが、俺に力を与えてくれる");
		item5.setName("チョコか！久しぶりに食べるぞ！ありがとう");
		item6.setName("この俺がバレンタインとはな");
		item7.setName("バレンタイン・・俺には似合わないのではないか？");
		item8.setName("すまん、こんな時どうしていいのか、ありがとう");
		item9.setName("チョコか・・山ではよく世話になったな");
		item10.setName("うっ！これがバレンタイン！俺はどうすれば！");
		item11.setName("ありがとう、不思議な感覚だ、俺がこんな気持ちになるとは");
		item12.setName("俺はくちべただから上手く言えんが、とても・・嬉しいぞ");
		item13.setName("闘い以外にも大切なものがあるのだな、お前の心遣いに感謝する");
		item14.setName("俺に勝つことができたら、そのチョコを受け取ってやる！行くぞ！");
		
		// Only the first three items get second-line text. The others keep whatever ItemBean holds
		// by default, and the adapters pass that value straight to setText.
		item1.setUrl("SAMPLE");
		item2.setUrl("SAMPLE");
		item3.setUrl("SAMPLE");
		List<ItemBean> mItems = new ArrayList<ItemBean>();
		mItems.add(item1);
		mItems.add(item2);
		mItems.add(item3);
		mItems.add(item4);
		mItems.add(item5);
		mItems.add(item6);
		mItems.add(item7);
		mItems.add(item8);
		mItems.add(item9);
		mItems.add(item10);
		mItems.add(item11);
		mItems.add(item12);
		mItems.add(item13);
		mItems.add(item14);
		
		// "MOUVIE" is reset to 1 every time the screen is created, so a value left from an earlier
		// visit is replaced before any row is tapped. commit() writes synchronously.
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		// BUY_FLAG13が0なら先頭3件だけ使える一覧、1なら全件使える一覧
		int i = pref.getInt("BUY_FLAG13", 0);
		// Any stored value other than 0 or 1 sets no adapter, and the list then shows no rows.
		if (i == 0) {
			setListAdapter(new ListAdapter2(getApplicationContext(), mItems));
		} else if (i == 1) {
			setListAdapter(new ListAdapter(getApplicationContext(), mItems));
		}
		
	}

	/**
	 * Copies raw resource dr01_1 into dr01_1.mp4, then starts an asynchronous media scan of that
	 * file. Position 0 in both adapters calls it. The only result the caller gets is saveFailed,
	 * which alert() reads right afterwards.
	 */
	public void save1() {
		// getExternalStoragePublicDirectory exists from API level 8, so older devices fall back to
		// the storage root. The scan callback repeats this same choice so that its path names the
		// file written here.
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream truncates an existing file of this name, so saving the same row twice
		// leaves a single copy. The folder is not created here: if it is missing, the constructor
		// throws and the catch below handles it.
		File file = new File(sdcard, "dr01_1.mp4");
		// The copy uses a 1 KB buffer. For example, a 2500-byte resource is read as 1024, 1024 and
		// 452 bytes, and then read returns -1, which ends the loop.
		byte[] buf = new byte[1024];
		int len;
		try {   
			// try-with-resources closes the input first and the output second, even when a read or
			// write throws. The exception then reaches the catch below.
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr01_1)) {
			// read returns -1 at the end of the stream. The > 0 test also stops the loop if a read
			// returns 0 bytes.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       // This point is reached only after a full copy. On any exception the catch above sets
	       // saveFailed and returns, so no scan is requested.
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            // This field initializer runs while the anonymous client is being constructed. It
	            // creates the connection with this client as its callback and stores it both here
	            // and in mMediaScannerConnection, before connect() is called below.
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            // Runs once the scan of the requested file has finished. Disconnecting releases
	            // the binding to the scanner service.
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            // Runs only after connect() has bound to the scanner, and scanFile may be called
	            // only from that point on. The path rebuilt here must match the file written
	            // above.
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr01_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr01_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        // The client's callbacks use the connection it created, not this field.
	        // Every saveN method replaces the field with its own connection.
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr02_1 and file dr02_1.mp4. Position 1 in both adapters
	 * calls it.
	 */
	public void save2() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr02_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr02_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			// The flag stays set until alert() runs, so the message is skipped for this failed
			// copy only.
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr02_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr02_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr03_1 and file dr03_1.mp4. Position 2 in both adapters
	 * calls it, the last row that ListAdapter2 allows.
	 */
	public void save3() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr03_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr03_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr03_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr03_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        // connect() only starts binding. The scan happens later, in the callbacks of the
	        // client created above.
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr04_1 and file dr04_1.mp4. Only ListAdapter calls it,
	 * for position 3; in ListAdapter2 that row shows alert2 instead.
	 */
	public void save4() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr04_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr04_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            // The file name here must match the one used in the File constructor of this
	            // method, or the scanner indexes a different path.
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr04_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr04_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr05_1 and file dr05_1.mp4. Only ListAdapter calls it,
	 * for position 4.
	 */
	public void save5() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr05_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr05_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			// A failed copy returns before any scanner connection is created, so
			// mMediaScannerConnection keeps the connection from the previous successful save.
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr05_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr05_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr06_1 and file dr06_1.mp4. Only ListAdapter calls it,
	 * for position 5.
	 */
	public void save6() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr06_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr06_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            // This stores the connection in the shared field, replacing whichever connection
	            // an earlier save left there.
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr06_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr06_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr07_1 and file dr07_1.mp4. Only ListAdapter calls it,
	 * for position 6.
	 */
	public void save7() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr07_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr07_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr07_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr07_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        // This binds the connection just created by the client above, because the field
	        // initializer has already run.
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr08_1 and file dr08_1.mp4. Only ListAdapter calls it,
	 * for position 7.
	 */
	public void save8() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr08_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr08_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr08_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr08_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr09_1 and file dr09_1.mp4. Only ListAdapter calls it,
	 * for position 8.
	 */
	public void save9() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr09_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr09_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr09_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr09_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr10_1 and file dr10_1.mp4. Only ListAdapter calls it,
	 * for position 9.
	 */
	public void save10() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr10_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr10_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr10_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr10_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr11_1 and file dr11_1.mp4. Only ListAdapter calls it,
	 * for position 10.
	 */
	public void save11() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr11_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr11_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr11_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr11_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr12_1 and file dr12_1.mp4. Only ListAdapter calls it,
	 * for position 11.
	 */
	public void save12() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr12_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr12_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr12_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr12_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr13_1 and file dr13_1.mp4. Only ListAdapter calls it,
	 * for position 12.
	 */
	public void save13() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr13_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr13_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr13_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr13_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Same steps as save1, with resource dr14_1 and file dr14_1.mp4. Only ListAdapter calls it,
	 * for position 13, the last row.
	 */
	public void save14() {
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "dr14_1.mp4");
		byte[] buf = new byte[1024];
		int len;
		try {   
			try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.dr14_1)) {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
	       MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
	            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
	            public void onScanCompleted(String path, Uri uri) {
	            	// MediaScannerConnectionを切断する
	            	connection.disconnect();
	            }
	            
	            public void onMediaScannerConnected() {
	            	if(Build.VERSION.SDK_INT >= 8) {
	            		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + "dr14_1.mp4";
	            	} else {
	            		path = Environment.getExternalStorageDirectory().getPath() + "/" + "dr14_1.mp4";
	            	}
	            	// 動画のMIMEタイプを指定する
	            	connection.scanFile(path, "video/mp4");
	            }
	        };
	        mMediaScannerConnection.connect();
	}
	/**
	 * Confirmation shown after a save button tap. The dialog's OK button only logs which button
	 * was pressed. After a failed save it shows nothing and only clears saveFailed.
	 */
	public void alert() {
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("動画を保存しました");
		// The listener only logs. The positive button of a builder-made dialog closes the dialog
		// by itself after the click.
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		// アラートダイヤログのインスタンス生成
		ad.create();
		// ダイアログ表示
		ad.show();
	}
	/**
	 * Notice shown by ListAdapter2 for any row past the third, in place of playing or saving. It
	 * changes no field or preference.
	 */
	public void alert2() {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("アイテムの購入が必要です");
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		// アラートダイヤログのインスタンス生成
		ad.create();
		// ダイアログ表示
		ad.show();
	}
	/**
	 * Row adapter for the full list, where both buttons work on every row. Resource id 0 is passed
	 * because getView inflates R.layout.row itself and never asks the superclass for a view.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * These fields are reassigned each time a row is bound and are used only within that
		 * getView call.
		 */
		private LayoutInflater mInflater;
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter(Context context, List<ItemBean> aPunks) {
			super(context, 0, aPunks);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * The recycled convertView is reused when the list supplies one, and a new row is inflated
		 * only when it is null. Both listeners are set again on every call, so a recycled row's
		 * buttons act for the position just bound. Because position is final, each listener keeps
		 * its own copy.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// With a null parent, the layout parameters of the row's XML root are not applied,
				// and the list falls back to its defaults.
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);

			if (item != null) {
				// タイトル文字をセット
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// Positions 0 to 13 map to flag1 values 1 to 14, so with fourteen
								// items every position matches exactly one branch. For example,
								// tapping the fifth row (position 4) sets flag1 to 5, and record()
								// stores "MOUVIE" = 5.
								if(position+1==1) {
									flag1 = 1;
									record();
								} else if(position+1==2){
									flag1 = 2;
									record();
								} else if(position+1==3){
									flag1 = 3;
									record();
								} else if(position+1==4){
									flag1 = 4;
									record();
								} else if(position+1==5){
									flag1 = 5;
									record();
								} else if(position+1==6){
									flag1 = 6;
									record();
								} else if(position+1==7){
									flag1 = 7;
									record();
								} else if(position+1==8){
									flag1 = 8;
									record();
								} else if(position+1==9){
									flag1 = 9;
									record();
								} else if(position+1==10){
									flag1 = 10;
									record();
								} else if(position+1==11){
									flag1 = 11;
									record();
								} else if(position+1==12){
									flag1 = 12;
									record();
								} else if(position+1==13){
									flag1 = 13;
									record();
								} else if(position+1==14){
									flag1 = 14;
									record();
								}
								// This sits outside the if chain, so it runs for every row, after
								// record() has committed the value.
								Intent intent = new Intent(Valentine5.this, Mouvie_vale5.class);
								startActivity(intent);
							}

						});
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// Position p calls save(p+1); for example, position 13 calls
								// save14.
								if(position+1==1) {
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
								} else if(position+1==11){
									save11();
								} else if(position+1==12){
									save12();
								} else if(position+1==13){
									save13();
								} else if(position+1==14){
									save14();
								}
								// Shown as soon as the saveN call returns, unless its copy failed.
								// The media scan it started is asynchronous and may still be running.
								alert();
							}

						});

			}
			return convertView;
		}
	}
	/**
	 * Same row layout and binding as ListAdapter, but only positions 0 to 2 play or save, and
	 * every other position shows alert2. onCreate uses it when "BUY_FLAG13" is 0.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter2(Context context, List<ItemBean> aPunks) {
			super(context, 0, aPunks);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);

			if (item != null) {
				// タイトル文字をセット
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// Unlike ListAdapter, the activity starts inside each allowed
								// branch, so tapping a locked row starts nothing and leaves flag1
								// and "MOUVIE" unchanged.
								if(position+1==1) {
									flag1 = 1;
									record();
									Intent intent = new Intent(Valentine5.this, Mouvie_vale5.class);
									startActivity(intent);
								} else if(position+1==2){
									flag1 = 2;
									record();
									Intent intent = new Intent(Valentine5.this, Mouvie_vale5.class);
									startActivity(intent);
								} else if(position+1==3){
									flag1 = 3;
									record();
									Intent intent = new Intent(Valentine5.this, Mouvie_vale5.class);
									startActivity(intent);
								} else{
									alert2();
								}
							}

						});
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// Each branch calls saveN before alert(), so alert() sees the
								// saveFailed value that this save has just set. Locked rows call
								// neither.
								if(position+1==1) {
									save1();
									alert();
								} else if(position+1==2){
									save2();
									alert();
								} else if(position+1==3){
									save3();
									alert();
								} else{
									alert2();
								}
							}

						});

			}
			return convertView;
		}
	}
	/**
	 * Copies flag1 into "MOUVIE" when flag1 is between 1 and 14; for example, flag1 = 7 writes 7.
	 * For any other value no key is put, commit still runs, and the stored value stays as it was.
	 * Both adapters set flag1 immediately before calling this method.
	 */
	public void record() {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
        if(flag1 == 1) {
        	editor.putInt("MOUVIE", 1); 
        } else if(flag1 == 2){
        	editor.putInt("MOUVIE", 2);
        } else if(flag1 == 3){
        	editor.putInt("MOUVIE", 3);
        } else if(flag1 == 4){
        	editor.putInt("MOUVIE", 4);
        } else if(flag1 == 5){
        	editor.putInt("MOUVIE", 5);
        } else if(flag1 == 6){
        	editor.putInt("MOUVIE", 6);
        } else if(flag1 == 7){
        	editor.putInt("MOUVIE", 7);
        } else if(flag1 == 8){
        	editor.putInt("MOUVIE", 8);
        } else if(flag1 == 9){
        	editor.putInt("MOUVIE", 9);
        } else if(flag1 == 10){
        	editor.putInt("MOUVIE", 10);
        } else if(flag1 == 11){
        	editor.putInt("MOUVIE", 11);
        } else if(flag1 == 12){
        	editor.putInt("MOUVIE", 12);
        } else if(flag1 == 13){
        	editor.putInt("MOUVIE", 13);
        } else if(flag1 == 14){
        	editor.putInt("MOUVIE", 14);
        }
		// commit is synchronous, so the value is already stored when the caller goes on to start
		// Mouvie_vale5.
		editor.commit();
	}
	
}
