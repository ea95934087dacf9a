/*
 * Shows a list of fifteen Japanese voice lines and lets the user play or save the video behind
 * each one. onCreate builds the items, writes 1 under the "MOUVIE" preference and picks
 * ListAdapter or ListAdapter2 from the stored "BUY_FLAG_TU5" value. Both adapters bind a play
 * button and a save button on every row. Play sets flag1 to the row's 1-based number, record()
 * copies that number into "MOUVIE", and then Mouvie_tu5 is started. Save calls the matching saveN,
 * which copies an mp4 into the Downloads folder (or the storage root on old platforms) and asks
 * the media scanner to index it; alert() then reads the saveFailed flag that saveN left to decide
 * whether to confirm.
 */
package tv.iam.voice;

import android.annotation.SuppressLint;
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
import java.util.ArrayList;
import java.util.List;

/**
 * NewApi lint warnings are suppressed for the whole class, and each call to
 * getExternalStoragePublicDirectory sits behind a runtime SDK check against FROYO.
 */
@SuppressLint("NewApi") public class Tuyu5 extends ListActivity {
	/**
	 * Destination directory of the most recent save; each saveN overwrites it before building its
	 * output file.
	 */
	String sdcard;
	/**
	 * Full path most recently handed to the media scanner. It is written inside
	 * onMediaScannerConnected, so it changes only once a connection succeeds, not when saveN
	 * returns.
	 */
	String path;
	/**
	 * Refers to the connection created by the latest save. Each saveN replaces it while
	 * constructing its scanner client and then calls connect() through it.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * 1-based number of the row whose play button was tapped last, or 0 until then. record() turns
	 * it into the stored "MOUVIE" value, so it must be set before record() is called.
	 */
	private int flag1 = 0;
	/** Set by a save method whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, because the platform refuses window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys adjust the music stream rather
		// than the ringer.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		// The back button only finishes this activity, which returns to whatever started it.
		Button mButton = (Button)findViewById(R.id.back);
		mButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v){
				Tuyu5.this.finish();
			}
		});
		// There is one ItemBean per line of text. The order of the list below fixes each item's
		// position, and that position decides both the play number and which saveN runs.
		ItemBean item1 = new ItemBean();ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();ItemBean item8 = new ItemBean();
		ItemBean item9 = new ItemBean();ItemBean item10 = new ItemBean();
		ItemBean item11 = new ItemBean();ItemBean item12 = new ItemBean();
		ItemBean item13 = new ItemBean();ItemBean item14 = new ItemBean();
		ItemBean item15 = new ItemBean();

		// Each name is the text that either adapter puts into the row's first TextView.
		item1.setName("わが祖国でもこの時期は雨が多いのだ");item2.setName("この雨の感じは、なんだか懐かしいな");
		item3.setName("いくら雨と言ってもこの湿度はたまらないな");item4.setName("祖国の冬は長いからな、この雨は過ごしやすい");
		item5.setName("こう雨が多くては山にも行けんな");item6.setName("こう雨が多くては、トレーニングは屋内だな");
		item7.setName("ほう アジサイというのか 美しい花だな");item8.setName("恵みの雨だな、うらやましく思う");
		item9.setName("この雨、自分を見つめなおすにはいい機会だな");item10.setName("雨を眺め、心を落ち着ける時間も必要だ");
		item11.setName("雨を眺めていると、戦いの日々も洗い流してくれそうだな");item12.setName("この雨も己を鍛えるための神が与えた試練！");
		item13.setName("俺たちがどんなに鍛えても、自然の前では小さなものだ");item14.setName("見てくれ、てるてる坊主というものを作ってみた");
		item15.setName("たとえ雨だろうと俺たちには関係ない！いくぞ！勝負だ！");

		// Only the first item gets a url. getView writes getUrl() into the row's second TextView
		// for every item.
		item1.setUrl("SAMPLE");
		final List<ItemBean> object = new ArrayList<ItemBean>();
		// This gives fifteen entries at positions 0 to 14. The adapters compare position+1 against
		// 1 to 15, so adding an item also needs a matching branch, a saveN method and a record()
		// case.
		object.add(item1);object.add(item2);object.add(item3);
		object.add(item4);object.add(item5);object.add(item6);
		object.add(item7);object.add(item8);object.add(item9);
		object.add(item10);object.add(item11);object.add(item12);
		object.add(item13);object.add(item14);object.add(item15);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Tuyu5.this);
		SharedPreferences.Editor editor = prefs.edit();
		// Resets the stored selection to 1 on every creation, so until a play button is tapped the
		// value matches the first row.
		editor.putInt("MOUVIE", 1);
		// commit() writes synchronously, so the value is stored before any row can be tapped.
		editor.commit();

		// A missing key reads as 0, which selects ListAdapter2. A value other than 0 or 1 sets no
		// adapter at all, and the list then shows no rows.
		int bf2 = prefs.getInt("BUY_FLAG_TU5", 0);
		if(bf2==0) {
			// Both adapters receive the application context and use it only to fetch the layout
			// inflater; the dialogs and intents use the activity itself.
			setListAdapter(new ListAdapter2(this.getApplicationContext(),object));
		} else if(bf2==1) {
			setListAdapter(new ListAdapter(this.getApplicationContext(),object));
		}
	}

	/*Video Save*/
	public void save1() {
		// getExternalStoragePublicDirectory was added in FROYO (API 8). Older platforms fall back
		// to the root of external storage, so the copy lands either in the public Downloads folder
		// or at the storage root.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu01_1.mp4");
		// The copy runs in 1 KB chunks. A 2,500-byte file goes over as 1024, 1024 and 452 bytes,
		// and then read returns -1 and the loop ends.
		byte buf[] = new byte[1024];
		int len;
		// Any exception, including one from opening either stream, sets saveFailed and skips the
		// media scan, so alert() stays silent.
		try {
			// Unlike the other saves, the source here is the packaged raw resource. The output
			// opens before the input, so the destination file is created or truncated even if
			// opening the resource fails. Try-with-resources closes both streams whether the copy
			// ends normally or throws.
			try (FileOutputStream out = new FileOutputStream(writePath);
				InputStream input = this.getResources().openRawResource(R.raw.dgtu01_1)) {
			do{
				len = input.read(buf);
				// A return of -1 marks the end of the stream. The check also stops on 0, which
				// read does not return for a non-empty buffer.
				if(len <= 0)break;
				out.write(buf,0,len);
			} while( true );
			}
		} catch (Exception e) { saveFailed = true; return; }
		// The client's field initializer runs during this new expression. It builds a connection
		// bound to this client and stores it both in the client's own field and in
		// mMediaScannerConnection, so the field is ready for the connect() call below.
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				// Disconnects once the single scan finishes. The path parameter here shadows the
				// activity's path field.
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				// Recomputes the destination path instead of reading sdcard, so the result does
				// not depend on that shared field's value when the callback runs.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu01_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu01_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		// connect() returns at once. The scan starts in onMediaScannerConnected, and the
		// connection is released in onScanCompleted. Both callbacks use the connection their
		// client created, not the field.
		mMediaScannerConnection.connect();
	} public void save2() {
		// Uses the same steps as save1, but the source is dgtu02_1.mp4 in the app's own external
		// files area under mp4_tu_dragan_v1 rather than a packaged resource. The copy is saved as
		// dgtu02_1.mp4.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu02_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			// getExternalFilesDir returns null when external storage is unavailable. The resulting
			// NullPointerException is caught below like any other failure.
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu02_1.mp4";
			File file = new File(fileName);
			// The input opens first here, so a missing source throws FileNotFoundException before
			// the destination file is created.
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) { saveFailed = true; return; }
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			// Each call creates a new connection. The field now points at this one, and connect()
			// below uses it.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				// Releases only this call's connection, even if a later save has since replaced
				// mMediaScannerConnection.
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					// For example, dgtu02_1.mp4 is scanned as video/mp4 in the same folder that
					// writePath used.
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu02_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu02_1.mp4";
				} connection.scanFile(path, "video/mp4"); 
			}
		};

		mMediaScannerConnection.connect();
	} public void save3() {
		// Handles the third row. The flow is the same as save2, with the number 03 in both the
		// source name and the destination name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu03_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			// The source is the app's external Downloads files dir, then
			// mp4_tu_dragan_v1/dgtu03_1.mp4. That folder must exist and hold the file; otherwise
			// FileInputStream throws and the save is flagged as failed.
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu03_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
			} while( true );
			}
		} catch (Exception e) {
			// The flag is read by alert(), which runs right after this method returns and then
			// clears it.
			saveFailed = true;
			// Returning here means no scanner connection is created for a failed copy.
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect(); 
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu03_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu03_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		// connect() comes last. Both streams are already closed by then, so the scanner only ever
		// sees a complete file.
		mMediaScannerConnection.connect();
	} public void save4() {
		// Handles the fourth row. It copies dgtu04_1.mp4 from the app's mp4_tu_dragan_v1 folder to
		// the public destination under the same name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu04_1.mp4");
		// buf is reused on every pass, and len holds only the byte count of the latest read, so
		// each write covers exactly the bytes just read.
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu04_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				// Disconnecting only after the scan completes keeps the connection alive for the
				// whole scan.
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu04_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu04_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};

		mMediaScannerConnection.connect();
	} public void save5() {
		// Handles the fifth row with the same flow. FileOutputStream opens without append, so
		// saving the same row twice replaces the earlier copy instead of extending it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu05_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu05_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			// Each call builds its own client and connection, so two saves in quick succession
			// each scan their own file.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu05_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu05_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save6() {
		// Handles the sixth row. It copies dgtu06_1.mp4 and asks the scanner to index it under the
		// same name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu06_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			// The source and destination share the file name and differ only in directory.
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu06_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu06_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu06_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save7() {
		// Handles the seventh row, using the same copy-then-scan flow with the number 07.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu07_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu07_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				// Falls back to the storage root below FROYO, matching where writePath put the
				// file.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu07_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu07_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save8() {
		// Handles the eighth row. It copies dgtu08_1.mp4; a failure sets saveFailed and no scan is
		// requested.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu08_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu08_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu08_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu08_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save9() {
		// Handles the ninth row, using the same flow with the number 09.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu09_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu09_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu09_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu09_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save10() {
		// Handles the tenth row. Note that the number here is 10, not 010: for example, the source
		// is mp4_tu_dragan_v1/dgtu10_1.mp4.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu10_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu10_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu10_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu10_1.mp4";
				} connection.scanFile(path, "video/mp4"); 
			}
		};
		mMediaScannerConnection.connect();
	} public void save11() {
		// Handles the eleventh row, using the same flow with the number 11.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu11_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu11_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu11_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu11_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save12() {
		// Handles the twelfth row, using the same flow with the number 12.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu12_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu12_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu12_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu12_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save13() {
		// Handles the thirteenth row, using the same flow with the number 13.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu13_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu13_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu13_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu13_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save14() {
		// Handles the fourteenth row, using the same flow with the number 14.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu14_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu14_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu14_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu14_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	} public void save15() {
		// Handles the fifteenth and last row, using the same flow with the number 15. No saveN
		// exists beyond this one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		} File writePath = new File(sdcard,"dgtu15_1.mp4");
		byte buf[] = new byte[1024];
		int len;
		try {
			String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_tu_dragan_v1/dgtu15_1.mp4";
			File file = new File(fileName);
			try (InputStream input = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(writePath)) {
			do{len = input.read(buf);if(len <= 0)break;out.write(buf,0,len);
				} while( true );
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mSC = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path , Uri uri) {
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/dgtu15_1.mp4"; 
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/dgtu15_1.mp4";
				} connection.scanFile(path, "video/mp4");
			}
		};
		// As in every saveN, this is reached only after a successful copy, so no scan runs for a
		// failed save.
		mMediaScannerConnection.connect();
	} public void alert() {
		// Shown by the save button right after the copy returns, while the media scan may still be
		// running. The OK button only logs, and the dialog closes by itself. After a failed copy
		// nothing is shown.
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Information");
		adb.setMessage("動画を保存しました");
		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog","Positive which :" + which);
			}
		});
		adb.create();
		adb.show();
	} public void alert2() {
		// Shown when a ListAdapter2 row other than the first is used. Its message says that an
		// item purchase is needed, and as with alert() the OK button only logs.
		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle("Information");
		adb.setMessage("アイテムの購入が必要です");
		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog","Positive which :" + which);
			}
		});
		adb.create();
		adb.show();
	}

	/**
	 * Stores flag1 under "MOUVIE" when it is between 1 and 15; for example, flag1 = 7 stores 7.
	 * For 0 or any other value nothing is put, but commit() still runs and the stored value stays
	 * as it was.
	 */
	public void record() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Tuyu5.this);
		SharedPreferences.Editor editor = prefs.edit();
		if(flag1==1) {
			editor.putInt("MOUVIE", 1);
		} else if(flag1==2) {
			editor.putInt("MOUVIE", 2);
		} else if(flag1==3) {
			editor.putInt("MOUVIE", 3);
		} else if(flag1==4) {
			editor.putInt("MOUVIE", 4);
		} else if(flag1==5) {
			editor.putInt("MOUVIE", 5);
		} else if(flag1==6) {
			editor.putInt("MOUVIE", 6);
		} else if(flag1==7) {
			editor.putInt("MOUVIE", 7);
		} else if(flag1==8) {
			editor.putInt("MOUVIE", 8);
		} else if(flag1==9) {
			editor.putInt("MOUVIE", 9);
		} else if(flag1==10) {
			editor.putInt("MOUVIE", 10);
		} else if(flag1==11) {
			editor.putInt("MOUVIE", 11);
		} else if(flag1==12) {
			editor.putInt("MOUVIE", 12);
		} else if(flag1==13) {
			editor.putInt("MOUVIE", 13);
		} else if(flag1==14) {
			editor.putInt("MOUVIE", 14);
		} else if(flag1==15) {
			editor.putInt("MOUVIE", 15);
		} editor.commit();
	}

	/*List adapter once purchased: every item can be played and saved*/
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * Obtained from the context given to the constructor and used to create rows when no
		 * recycled view is offered.
		 */
		private LayoutInflater mInflater;
		/**
		 * These view fields are reassigned on every getView call and only hold the views of the
		 * row bound most recently.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context,List<ItemBean> object) {
			// Resource id 0 is passed because getView inflates R.layout.row itself instead of
			// leaving that to ArrayAdapter.
			super(context,0,object);
			mInflater = (LayoutInflater)
					context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			View view;
			// Reuses a recycled row when the list offers one. Text and both listeners are rebound
			// below, so nothing from the row's previous position carries over.
			if(convertView == null) {
				view = mInflater.inflate(R.layout.row,null);
			} else {view = convertView;}

			// getItem returns the entry at this position; a null entry leaves the view unbound.
			ItemBean items = getItem(position);
			if(items != null) {
				mTitle = (TextView)
						view.findViewById(R.id.nameText);
				mTitle.setText(items.getName());
				mTitle2 = (TextView)
						view.findViewById(R.id.nameText2);
				mTitle2.setText(items.getUrl());
				mButton = (Button)
						view.findViewById(R.id.detailButton);
				// position is final, so each listener captures its own row's index. position+1 is
				// the 1-based row number; for example, the fourth row (position 3) sets flag1 to
				// 4.
				mButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// flag1 is set before record() reads it, and the new value is committed
						// before Mouvie_tu5 starts.
						if(position+1==1) {
							flag1=1;record();
						} else if(position+1==2) {
							flag1=2;record();
						} else if(position+1==3) {
							flag1=3;record();
						} else if(position+1==4) {
							flag1=4;record();
						} else if(position+1==5) {
							flag1=5;record();
						} else if(position+1==6) {
							flag1=6;record();
						} else if(position+1==7) {
							flag1=7;record();
						} else if(position+1==8) {
							flag1=8;record();
						} else if(position+1==9) {
							flag1=9;record();
						} else if(position+1==10) {
							flag1=10;record();
						} else if(position+1==11) {
							flag1=11;record();
						} else if(position+1==12) {
							flag1=12;record();
						} else if(position+1==13) {
							flag1=13;record();
						} else if(position+1==14) {
							flag1=14;record();
						} else if(position+1==15) {
							flag1=15;record();
						}
						// Mouvie_tu5 starts for every row. For a position outside 0 to 14, flag1
						// and the stored value would stay unchanged.
						Intent intent = new Intent(
								Tuyu5.this,
								Mouvie_tu5.class);
						startActivity(intent);
					}
				});
				mButton2 = (Button)
						view.findViewById(R.id.detailButton2);
				// For example, the ninth row (position 8) runs save9, which copies dgtu09_1.mp4,
				// and then calls alert().
				mButton2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The save runs synchronously on the UI thread, so the copy has finished,
						// or failed and set saveFailed, before alert() checks the flag.
						if(position+1==1) {
							save1();
						} else if(position+1==2) {
							save2();
						} else if(position+1==3) {
							save3();
						} else if(position+1==4) {
							save4();
						} else if(position+1==5) {
							save5();
						} else if(position+1==6) {
							save6();
						} else if(position+1==7) {
							save7();
						} else if(position+1==8) {
							save8();
						} else if(position+1==9) {
							save9();
						} else if(position+1==10) {
							save10();
						} else if(position+1==11) {
							save11();
						} else if(position+1==12) {
							save12();
						} else if(position+1==13) {
							save13();
						} else if(position+1==14) {
							save14();
						} else if(position+1==15) {
							save15();
						} alert();
					}
				});
			}
			// The returned view becomes the row shown at this position.
			return view;
		}
	}
	/*List adapter before purchase: only the first item can be played and saved*/
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context,List<ItemBean> object) {
			super(context,0,object);
			mInflater = (LayoutInflater)
					context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			View view;
			if(convertView == null) {
				// Rows are recycled and rebound exactly as in ListAdapter, using the same row
				// layout.
				view = mInflater.inflate(R.layout.row,null);
			} else {
				view = convertView;
			}

			ItemBean items = getItem(position);
			if(items != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(items.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(items.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// Only the first row (position 0) plays: it records 1 and starts Mouvie_tu5. Every
				// other row shows alert2 and leaves both flag1 and the stored value untouched.
				mButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(position+1==1) {
							flag1=1;record();
							Intent intent = new Intent(Tuyu5.this,Mouvie_tu5.class);
							startActivity(intent);
						} else {
							alert2();
						}
					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// Saving follows the same rule. Only the first row runs save1 and then alert();
				// every other row shows alert2, so no file is copied.
				mButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(position+1==1) {save1();alert();} else {alert2();}
					}
				});
			} return view;
		}
	}
}
