/*
 * Shows nineteen text rows, each with a play button and a save button, and chooses one of two
 * adapters from the BUY_FLAG27 preference. With the flag at 1, every row can be played and saved.
 * With it at 0, which is also the default, only the first row works and the other rows open a
 * dialog saying an item purchase is needed. A play tap stores the 1-based row number in flag1,
 * record copies it into the MOUVIE preference, and then Mouvie_hina7 is started. A save tap calls
 * the matching saveN, which copies an mp4 into the Downloads folder on the spot and then requests
 * a media scan that finishes later. alert then confirms the save unless saveN has set saveFailed.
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
 * ListActivity supplies setListAdapter and the list itself, so R.layout.main must contain a
 * ListView with the id android.R.id.list for setContentView to succeed.
 */
public class Hina7  extends ListActivity {
	/**
	 * Set by each scanner callback immediately before it passes the value to scanFile, so it holds
	 * the path of the most recent scan started. The local path variables in save2 to save19 are
	 * separate from it.
	 */
	String path;
	/**
	 * Directory the saveN methods write into. Every save reassigns it using the same API-level
	 * test that the scanner callbacks use to rebuild path.
	 */
	String sdcard;
	/**
	 * Holds the connection created by the most recent save and is replaced by each one. Every
	 * scanner client also keeps its own reference, which it uses to disconnect.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * 1-based row number of the last play tap, read by record. It stays 0 until the first tap, and
	 * record writes nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Set when a saveN copy throws and cleared by alert, so one failure suppresses exactly one
	 * success dialog.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because requesting a window feature after the content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys adjust media volume rather than
		// the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);



		// finish closes this screen and returns to whatever started it, without setting a result.
		Button button = (Button) findViewById(R.id.back);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// One bean per row. The row at 0-based position p maps to saveN with N = p + 1 and to
		// MOUVIE value p + 1, so the list order below fixes which clip each row plays and saves.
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
		ItemBean item16 = new ItemBean();
		ItemBean item17 = new ItemBean();
		ItemBean item18 = new ItemBean();
		ItemBean item19 = new ItemBean();


			// Each name becomes the first text line of its row through getName in both adapters.
			item.setName("わぁー！おひな様めちゃんこ可愛い！٩(๑❛ᴗ❛๑)۶");
			item2.setName("私もおひな様みたいな可愛いお嫁さんになりたいだが(≧▽≦)");
			item3.setName("こんあ服着てみたいもん(๑>o<)و");
			item4.setName("ひなあられ、でら美味しそう(*´﹃｀*)");
			item5.setName("ひな祭っていったら、やっぱちらし寿司だと思うったってぇლ(´ڡ`ლ)");
			item6.setName("はやく食べたいんだがぁ|ω・)");
			item7.setName("あんたも、うちのおひな様見にこやぁ(´▽`)");
			item8.setName("どえりゃぁでかいでよ(๑•﹏•)");
			item9.setName("うちのおひな様見てちょうだい（*'∀'人）");
			item10.setName("おひな様可愛いがぁ(*´∀｀)");
			item11.setName("私のおひな様どこやったの？まぁあかん、はよ出しぁ！ヽ(｀Д´#)ﾉ");
			item12.setName("ね、おひな様と一緒に写真撮らない？(((´ω｀ *)");
			item13.setName("ひなあられ食べよまい(๑´ㅂ`๑)");
			item14.setName("はい、男の子だけど特別にあげるわぁ(ﾉ≧ڡ≦)");

			item15.setName("食べ終わったらちゃんとゴミほかりゃあよ？ヽ(・∀・ )ﾉ");


			item16.setName("来てくれてありがとヾ(*´∀｀*)ﾉ");
			item17.setName("来年も一緒に見たいで、見にきてちょうね？(*´ω｀*)");
			item18.setName("写真できたで、あげるわ（　＾ω＾）");
			item19.setName("いつかお内裏様とお雛様みたいになろまい((っ´ω`)♥(´ω`⊂ ))");


			// setUrl is called only on the first item, but both adapters put getUrl into the
			// second text line of every row.
			item.setUrl("SAMPLE");
			// Moving an item here without also changing the saveN and record branches would make a
			// row play or save a different clip than before.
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
			list.add(item14);
			list.add(item15);
			list.add(item16);
			list.add(item17);
			list.add(item18);
			list.add(item19);






		// MOUVIE is reset to 1 each time the screen is created, so the stored choice points at the
		// first row until a play tap overwrites it. commit writes synchronously.
		SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(this);
		Editor editor2 = preferences2.edit();
		editor2.putInt("MOUVIE", 1);
		editor2.commit();

		SharedPreferences test = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as 0, so a first launch gets the restricted adapter.
		int i = test.getInt("BUY_FLAG27", 0);
		// A value of 0 selects ListAdapter2, where only row one works. Any value other than 0 or 1
		// sets no adapter, and the list stays empty.
		if(i == 0) {
			setListAdapter(new ListAdapter2(getApplicationContext(), list));
		}else if(i == 1){
			// A value of 1 selects ListAdapter, where all nineteen rows play and save.
			setListAdapter(new ListAdapter(getApplicationContext(), list));
		}


	}

	/**
	 * Copies the packaged raw resource ngh01_1 to ngh01_1.mp4 in Downloads and then requests a
	 * scan. Unlike save2 to save19, it needs no file in app-specific storage, which is why
	 * ListAdapter2 can offer it.
	 */
	public void save1() {
		// getExternalStoragePublicDirectory exists from API level 8 (FROYO). Older devices fall
		// back to the root of external storage. The scanner callback repeats this test so that it
		// scans the same path written here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// FileOutputStream replaces an existing file of the same name, so saving twice leaves one
		// copy that holds the latest bytes.
		File Filename = new File(sdcard, "ngh01_1.mp4");
		// The copy runs in 1024-byte chunks. For a 2500-byte source, read returns 1024, 1024, 452
		// and then -1, which gives three writes.
		byte[] buffer = new byte[1024];
		// Any exception in this block ends in the catch, which returns before the scan below is
		// requested.
		try (
		    FileOutputStream os = new FileOutputStream(Filename);
			InputStream is= getResources().openRawResource(R.raw.ngh01_1)) {
		    int size = 0;
		    // read returns -1 at end of stream, which ends the loop. Only the count actually read
		    // is written, so the short last chunk carries no stale bytes from the previous read.
		    while ((size = is.read(buffer)) > 0) {	
		        os.write(buffer, 0, size);
		    }
		} catch (Exception e) {
			// The flag makes the alert call that follows skip its dialog. The exception itself is
			// dropped without logging.
			saveFailed = true;
			return;
		}	
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// This field initializer runs while the client is being constructed, so this is the
			// client itself. The connection is stored both here and in the shared field before
			// connect is called below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this); 
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Disconnects once the single scanFile request has finished. It uses this client's
				// own connection, not the field.
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				// Runs once the scanner service is bound. The assignment writes the activity's
				// path field, because only onScanCompleted has a parameter that shadows it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh01_1.mp4";
				}
			    // The MIME type is passed explicitly. The result comes back through
			    // onScanCompleted, which ends the connection.
			    connection.scanFile(path, "video/mp4");
			}
		};
		// The client above stored its connection in the shared field; every saveN replaces it.
		// connect returns at once. Scanning starts later in onMediaScannerConnected, not here.
		mMediaScannerConnection.connect();

	}

	/**
	 * Copies mp4_nagoya_hina_v1/ngh02_1.mp4 from the app's external Downloads folder to
	 * ngh02_1.mp4 in the shared Downloads folder, then scans it. It is reached only through
	 * ListAdapter, at position 1. save3 to save19 repeat these steps with only the two-digit
	 * number changed, so an edit to one usually belongs in all of them.
	 */
	public void save2() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// This name must match the one appended in onMediaScannerConnected, or the scan would
		// target a file that was not written.
		File Filename = new File(sdcard, "ngh02_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			// getExternalFilesDir returns null when shared storage is unavailable, and the
			// resulting exception ends in the catch. This local path is separate from the
			// path field that the scanner callback sets.
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh02_1.mp4";
			File file = new File(path);
			// If the source file is missing, this throws before the target is opened, so no
			// target file is created.
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				// The copy runs on the calling thread, which is the UI thread for a button tap, so
				// alert runs only after every byte is written.
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			// A missing source, a null external files directory and a write error all end here and
			// leave no scan pending.
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Replaces mMediaScannerConnection. A scan from an earlier save still disconnects
			// through its own connection field.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				// The path is rebuilt rather than taken from Filename because this callback is a
				// separate object that runs later. The same API-level test keeps the two paths
				// equal.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// connect only binds to the scanner service. The copy above has already finished, so the
		// file exists by the time scanFile is reached.
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 03, called from ListAdapter at position 2. The source is mp4_nagoya_hina_v1/ngh03_1.mp4
	 * in app-specific storage, and the target is ngh03_1.mp4 under the directory held in sdcard.
	 */
	public void save3() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh03_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			// getExternalFilesDir points into app-specific storage, which needs no storage
			// permission from API level 19. This differs from the shared folder written below.
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh03_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}


	/**
	 * Clip 04, called at position 3. The source must already exist in app-specific storage,
	 * because no method in this class places it there.
	 */
	public void save4() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh04_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh04_1.mp4";
			File file = new File(path);
			// try-with-resources closes the output stream first and then the input, the reverse of
			// the order in which they were opened.
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}


	/**
	 * Clip 05, called at position 4. A failure here sets saveFailed, and the alert call that
	 * follows clears it without showing a dialog.
	 */
	public void save5() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh05_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh05_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			// Each client owns its own connection, so two quick saves each finish and disconnect
			// their own scan even though the shared field only keeps the second.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 06, called at position 5. Saving again overwrites an earlier ngh06_1.mp4 in Downloads.
	 */
	public void save6() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh06_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh06_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Releases the bound scanner service after its one file. This connection is never
				// reused.
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 07, called at position 6. sdcard is reassigned here before the target File is built
	 * from it.
	 */
	public void save7() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh07_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh07_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					// The shared path field is overwritten here and then read at once by scanFile.
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 08, called at position 7.
	 */
	public void save8() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh08_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh08_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				// For an empty source, read returns -1 immediately, so an empty target file is
				// still created and scanned.
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 09, called at position 8. The copy and the scan request both happen before alert runs,
	 * but the scan result arrives later through onScanCompleted.
	 */
	public void save9() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh09_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh09_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}


	/**
	 * Clip 10, called at position 9. From here on the two-digit number needs no leading zero,
	 * whereas clips 01 to 09 use one.
	 */
	public void save10() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh10_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh10_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 11, called at position 10. The flow is the same as in save2.
	 */
	public void save11() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh11_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			// The subfolder name mp4_nagoya_hina_v1 is shared by every app-storage source from
			// save2 to save19.
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh11_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh11_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh11_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 12, called at position 11.
	 */
	public void save12() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh12_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh12_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh12_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh12_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 13, called at position 12.
	 */
	public void save13() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh13_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh13_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh13_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh13_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 14, called at position 13.
	 */
	public void save14() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh14_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh14_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh14_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh14_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 15, called at position 14.
	 */
	public void save15() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh15_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh15_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh15_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh15_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}


	/**
	 * Clip 16, called at position 15.
	 */
	public void save16() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh16_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh16_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh16_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh16_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 17, called at position 16.
	 */
	public void save17() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh17_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh17_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh17_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh17_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 18, called at position 17.
	 */
	public void save18() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh18_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh18_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh18_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh18_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Clip 19, called at position 18, the last row in the list.
	 */
	public void save19() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File Filename = new File(sdcard, "ngh19_1.mp4");
		byte[] buffer = new byte[1024];
		try {
			String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1/ngh19_1.mp4";
			File file = new File(path);
			try (FileInputStream is = new FileInputStream(file);
					FileOutputStream os = new FileOutputStream(Filename)) {
				int size = 0;
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		//アンドロイド標準のギャラリーに追加
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ngh19_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/ngh19_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// As in every saveN, the scan started here completes after alert has already shown its
		// dialog.
		mMediaScannerConnection.connect();
	}


	/**
	 * Shown after every save tap in ListAdapter, and after a save on the first row in
	 * ListAdapter2, unless the copy failed.
	 */
	public void alert(){   //保存が完了したときのメッセージです
		// A failed copy consumes the flag here and shows nothing, so the next successful save
		// shows its dialog again.
		if (saveFailed) { saveFailed = false; return; }
		// The dialog appears after the copy has finished but possibly before the media scan
		// completes, since the scan reports through its own callbacks.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");
		builder.setPositiveButton("OK",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
									int which) {
					// OK only logs the button index. A positive button closes the dialog by itself
					// after the click.
					Log.d("AlertDialog", "Positive which :" + which);
				}
			});
		builder.create();
		builder.show();
	}

	/**
	 * Shown by ListAdapter2 for every row after the first, for both play and save. It leaves
	 * flag1, MOUVIE and saveFailed unchanged.
	 */
	public void alert2(){  //アイテムの購入が必要で，購入していないときのメッセージです
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");
		builder.setPositiveButton("OK",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
									int which) {
					Log.d("AlertDialog", "Positive which :" + which);
				}
			});
		builder.create();
		builder.show();
	}







	/**
	 * Copies flag1 into the MOUVIE preference. For a tap on the third row, flag1 is 3 and MOUVIE
	 * becomes 3. For flag1 0, or any value outside 1 to 20, no key is written and MOUVIE keeps its
	 * previous value.
	 */
	public void record(){    //再生する動画を調節
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		Editor  editor = preferences.edit();

		if(flag1 == 1) {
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
		}else if(flag1 == 16){
			editor.putInt("MOUVIE", 16);
		}else if(flag1 == 17){
			editor.putInt("MOUVIE", 17);
		}else if(flag1 == 18){
			editor.putInt("MOUVIE", 18);
		}else if(flag1 == 19){
			editor.putInt("MOUVIE", 19);
		}else if(flag1 == 20){
			editor.putInt("MOUVIE", 20);
		}

		// commit writes synchronously, so the value is stored before the caller goes on to start
		// Mouvie_hina7.
		editor.commit();
	}




	/**
	 * Adapter for the full list, where every row's play and save buttons work. The view fields
	 * hold only the most recently bound row and are reassigned on every getView call.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is never used, because getView inflates R.layout.row itself.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A recycled row is reused as it is. Both texts and both click listeners are reset
			// below for the new position, so the row never keeps the handlers of the row it showed
			// before.
			if (convertView == null) {
				// Inflating without a parent means the row root's own layout parameters are not
				// applied from the list.
				convertView = mInflater.inflate(R.layout.row, null);
			}
			// getItem reads from the list built in onCreate, so position 0 is the first item.
			ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView)convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {      //再生するときの動画の設定です
						@Override
						public void onClick(View v) {
							// position is 0-based, so position+1 is the row number. A tap at
							// position 4 sets flag1 to 5 and stores MOUVIE 5.
							if(position+1 == 1){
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
							}else if(position+1 == 12){
								flag1 = 12;
								record();
							}else if(position+1 == 13){
								flag1 = 13;
								record();
							}else if(position+1 == 14){
								flag1 = 14;
								record();
							}else if(position+1 == 15){
								flag1 = 15;
								record();
							}else if(position+1 == 16){
								flag1 = 16;
								record();
							}else if(position+1 == 17){
								flag1 = 17;
								record();
							}else if(position+1 == 18){
								flag1 = 18;
								record();
							}else if(position+1 == 19){
								flag1 = 19;
								record();
							}
							// Started after record has committed, so the preference already holds
							// the new value. It runs even if no branch above matched.
							Intent intent = new Intent(Hina7.this, Mouvie_hina7.class);  //呼び出すactivityです
							startActivity(intent);
						}
					}
				);

				mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {  //保存する動画の設定です
						@Override
						public void onClick(View v) {
							// Dispatches to saveN with N = position + 1. Position 18 is the last
							// row and calls save19.
							if(position+1 == 1){
								save1();
							}else if(position+1 == 2){
								save2();
							}else if(position+1 == 3){
								save3();
							}else if(position+1 == 4){
								save4();
							}else if(position+1 == 5){
								save5();
							}else if(position+1 == 6){
								save6();
							}else if(position+1 == 7){
								save7();
							}else if(position+1 == 8){
								save8();
							}else if(position+1 == 9){
								save9();
							}else if(position+1 == 10){
								save10();
							}else if(position+1 == 11){
								save11();
							}else if(position+1 == 12){
								save12();
							}else if(position+1 == 13){
								save13();
							}else if(position+1 == 14){
								save14();
							}else if(position+1 == 15){
								save15();
							}else if(position+1 == 16){
								save16();
							}else if(position+1 == 17){
								save17();
							}else if(position+1 == 18){
								save18();
							}else if(position+1 == 19){
								save19();
							}
							// Called after every save tap, whichever branch ran. alert itself
							// checks saveFailed to decide whether to show the dialog.
							alert();

						}
					}
				);
			}
			return convertView;
		}
	}

	/**
	 * Adapter for the restricted list. It uses the same rows and layout as ListAdapter, but only
	 * position 0 plays or saves, and every other row answers both buttons with alert2.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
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
			ItemBean item = getItem(position);
			if (item != null) {
				mTitle = (TextView)convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)convertView.findViewById(R.id.detailButton);  //サンプルの再生ボタンです
				mButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// At position 0 only, this stores MOUVIE 1 and opens Mouvie_hina7, the
						// same as the full adapter's first row.
						if(position+1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(Hina7.this, Mouvie_hina7.class);
							startActivity(intent);
						}else{
							// Any row from position 1 upward gets the purchase dialog, and no
							// activity is started.
							alert2();
						}

					}
				}
				);

				mButton2 = (Button)convertView.findViewById(R.id.detailButton2);  //サンプルの保存ボタンです
				mButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// This is the same save as the full list's first row. Only this branch can
						// set saveFailed in this adapter.
						if(position+1 == 1){
							save1();
							alert();
						}else{
							// Rows after the first never copy anything, so saveFailed stays
							// untouched.
							alert2();
						}

					}
				}
				);
			}
		return convertView;
		}
	}

}
