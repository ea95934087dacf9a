/*
 * Shows a list of nine congratulation rows, each with a play button and a save button, and picks
 * the row adapter from a stored purchase flag when the screen is created. A play button records
 * the chosen row number under the "MOUVIE" preference, then starts Mouvie_goukaku3. A save button
 * copies one mp4 into the Downloads directory, or the external storage root below API 8, and asks
 * the media scanner to index it. flag1 carries the row number from a click handler into record(),
 * and saveFailed carries a copy failure from a saveN into the alert() call after it, so a saveN
 * must run before alert(). Each scan connection is created while its client object is built, so
 * the client must exist before mMediaScannerConnection.connect() runs.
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Gokaku3 extends ListActivity {

	/**
	 * Row number, 1 to 9, set by a play handler just before record() reads it; it is 0 until the
	 * first click, and record() stores nothing for 0.
	 */
	private int flag1 = 0;
	/** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;
    /**
     * Holds the most recent scanner connection. The scan callbacks use the connection their own
     * client created, not this field.
     */
    MediaScannerConnection mMediaScannerConnection;
    /**
     * Full path of the file last handed to the scanner, set in onMediaScannerConnected; inside
     * onScanCompleted the parameter of the same name hides it.
     */
    String path;
    /**
     * Destination directory of the latest saveN, set at the start of each one; the copy target is
     * built from it.
     */
    String sdcard;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android throws if a window
		// feature is requested after content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys adjust the music stream rather
		// than the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		Button back = (Button) findViewById(R.id.back);

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish(); // 本アクティビティ終了
			}
		});
		// The list order decides the mapping: position 0 to 8 becomes flag value 1 to 9 and save1
		// to save9, so inserting or reordering rows shifts which clip each row plays and saves.
		ItemBean i = new ItemBean();
		ItemBean i2 = new ItemBean();
		ItemBean i3 = new ItemBean();
		ItemBean i4 = new ItemBean();
		ItemBean i5 = new ItemBean();
		ItemBean i6 = new ItemBean();
		ItemBean i7 = new ItemBean();
		ItemBean i8 = new ItemBean();
		ItemBean i9 = new ItemBean();
		i.setName("合格したんですね！おめでとうございます！");
		i2.setName("合格おめでとうございます、僕も嬉しいです");
		i3.setName("合格できたのは貴方が頑張ったからですよ");
		i4.setName("僕は信じていました、貴方が合格するのを");
		i5.setName("さぁ胸を張ってください、あなたは合格したんですから");
		i6.setName("貴方のことを僕は誇らしく思います");
		i7.setName("やったぁ 合格したんですね！お祝いしましょう！");
		i8.setName("合格は貴方の力です、僕はそのお手伝いをしただけです");
		i9.setName("合格おめでとうございます、なにかご褒美をあげないといけませんね");
		// Only the first row is given a URL value; getView shows getUrl() in every row's second
		// text view, so the other rows show whatever an unset ItemBean returns.
		i.setUrl("SAMPLE");
		// 表示したい文字列群をリストに
		List<ItemBean> lst = new ArrayList<ItemBean>();
		lst.add(i);
		lst.add(i2);
		lst.add(i3);
		lst.add(i4);
		lst.add(i5);
		lst.add(i6);
		lst.add(i7);
		lst.add(i8);
		lst.add(i9);


		SharedPreferences data1 = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor1 = data1.edit();
		// Resets the stored selection to row 1 each time the screen is created, so "MOUVIE" holds
		// 1 until a play button records another row; commit() finishes the write before the
		// purchase flag is read.
		editor1.putInt("MOUVIE", 1);
		editor1.commit();
		// A value of 0, which is also the default when the key is absent, selects ListAdapter2,
		// where only the first row can play or save. A value of 1 selects ListAdapter, with all
		// nine rows active. Any other value leaves the list without an adapter.
		int buy2 = data1.getInt("BUY_FLAG30", 0);
		// 購入状態に応じたアダプタでリストに登録します
		if (buy2 == 0) {
			// The context is used only to get the LayoutInflater; the click handlers reach the
			// activity through Gokaku3.this.
			setListAdapter(new ListAdapter2(this.getApplicationContext(), lst));
		} else if (buy2 == 1) {
			setListAdapter(new ListAdapter(this.getApplicationContext(), lst));
		}

	}

	/**
	 * Unlike save2 to save9, the source here is a raw resource packed into the app, so nothing has
	 * to be downloaded first. The clip is copied to adg01_1.mp4 and then handed to the media
	 * scanner. If the copy fails, saveFailed is set and the method returns before any scan starts.
	 */
	public void save1() {
		// From API 8 the file goes to the public Downloads directory, and on older versions to the
		// root of external storage; onMediaScannerConnected makes the same choice, so the path it
		// scans matches the file written here.
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// An existing file of this name is truncated and overwritten when the output stream opens.
		File file = new File(sdcard, "adg01_1.mp4");

		// Copy chunk size: the loop below moves at most 1024 bytes per pass.
		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。


		try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = this.getResources().openRawResource(R.raw.adg01_1)) {

			int size = 0;
			// read returns -1 at end of stream, which ends the loop. A 2500-byte source takes
			// three passes of 1024, 1024 and 452 bytes. Try-with-resources closes both streams
			// even when a write throws.
			while ((size = in.read(buf)) > 0) {
				out.write(buf, 0, size);
			}

		} catch (Exception ex) {
			// The catch covers opening, reading and writing alike, so a missing source, an
			// unwritable target and full storage all end here without a scan.
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // This field initializer runs while the client is being constructed. It creates the
            // connection with this client as its callback and stores it both in the client's own
            // field and in mMediaScannerConnection. connect() below therefore depends on this
            // construction having happened, even though the local variable is never read again.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                // Once the single file has been scanned, the connection is released so it does not
                // stay bound to the scanner service.
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                // Called after connect() has bound to the scanner, the point from which scanFile
                // may be used. It rebuilds the target path, stores it in the activity's path field
                // and requests a scan of it as video/mp4.
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg01_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg01_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        // The client above created it with the application context, which keeps the connection
        // from holding on to this activity.
        //スキャニング接続開始
        mMediaScannerConnection.connect();

	}
	/**
	 * Works like save1 except that the source comes from the mp4_gokaku_shun_v1 folder under the
	 * app's external Downloads files directory, so the clip must already be stored there; if it is
	 * absent, FileInputStream throws and saveFailed is set.
	 */
	public void save2() {
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adg02_1.mp4");

		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。

		try {
			// If getExternalFilesDir returns null, for example when external storage is
			// unavailable, the resulting exception is caught below like any other copy failure.
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_shun_v1/adg02_1.mp4";
			File file2 = new File(filename);
			// The input opens first, so when the source is missing the output is never opened and
			// no empty target file is created.
			try (InputStream in = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
				int size = 0;
				while ((size = in.read(buf)) > 0) {
					out.write(buf, 0, size);
				}
			}

		} catch (Exception ex) {
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // As in save1, building this client creates the connection that connect() uses below.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg02_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg02_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        //スキャニング接続開始
        mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for adg03_1.mp4; only ListAdapter's third row calls it.
	 */
	public void save3() {
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adg03_1.mp4");

		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。

		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_shun_v1/adg03_1.mp4";
			File file2 = new File(filename);
			try (InputStream in = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
				int size = 0;
				while ((size = in.read(buf)) > 0) {
					out.write(buf, 0, size);
				}
			}

		} catch (Exception ex) {
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg03_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg03_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        //スキャニング接続開始
        mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for adg04_1.mp4, called from ListAdapter's fourth row.
	 */
	public void save4() {
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adg04_1.mp4");

		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。

		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_shun_v1/adg04_1.mp4";
			File file2 = new File(filename);
			try (InputStream in = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
				int size = 0;
				while ((size = in.read(buf)) > 0) {
					out.write(buf, 0, size);
				}
			}

		} catch (Exception ex) {
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg04_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg04_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        //スキャニング接続開始
        mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for adg05_1.mp4, called from ListAdapter's fifth row.
	 */
	public void save5() {
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adg05_1.mp4");

		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。

		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_shun_v1/adg05_1.mp4";
			File file2 = new File(filename);
			try (InputStream in = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
				int size = 0;
				while ((size = in.read(buf)) > 0) {
					out.write(buf, 0, size);
				}
			}

		} catch (Exception ex) {
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg05_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg05_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        //スキャニング接続開始
        mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for adg06_1.mp4, called from ListAdapter's sixth row.
	 */
	public void save6() {
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adg06_1.mp4");

		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。

		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_shun_v1/adg06_1.mp4";
			File file2 = new File(filename);
			try (InputStream in = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
				// 実データの読み込み
				int size = 0;
				while ((size = in.read(buf)) > 0) {
					out.write(buf, 0, size);
				}
			}

		} catch (Exception ex) {
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg06_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg06_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        //スキャニング接続開始
        mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for adg07_1.mp4, called from ListAdapter's seventh row.
	 */
	public void save7() {
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adg07_1.mp4");

		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。

		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_shun_v1/adg07_1.mp4";
			File file2 = new File(filename);
			try (InputStream in = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
				int size = 0;
				while ((size = in.read(buf)) > 0) {
					out.write(buf, 0, size);
				}
			}

		} catch (Exception ex) {
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg07_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg07_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        //スキャニング接続開始
        mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for adg08_1.mp4, called from ListAdapter's eighth row.
	 */
	public void save8() {
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adg08_1.mp4");

		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。

		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_shun_v1/adg08_1.mp4";
			File file2 = new File(filename);
			try (InputStream in = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
				int size = 0;
				while ((size = in.read(buf)) > 0) {
					out.write(buf, 0, size);
				}
			}

		} catch (Exception ex) {
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg08_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg08_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        //スキャニング接続開始
        mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save2 for adg09_1.mp4, called from ListAdapter's ninth row.
	 */
	public void save9() {
		if(android.os.Build.VERSION.SDK_INT >= 8){
			//API LEVEL 8 以上
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "adg09_1.mp4");

		byte[] buf = new byte[1024];

		// ファイルをInputStreamからFileOutputStreamに変換。

		try {
			String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gokaku_shun_v1/adg09_1.mp4";
			File file2 = new File(filename);
			try (InputStream in = new FileInputStream(file2);
					FileOutputStream out = new FileOutputStream(file)) {
				int size = 0;
				while ((size = in.read(buf)) > 0) {
					out.write(buf, 0, size);
				}
			}

		} catch (Exception ex) {
			saveFailed = true;
			return;
		}
	    //スキャニング開始
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void  onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8){
        			//API LEVEL 8 以上
                	path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/adg09_1.mp4";
        		}else{
        			path = Environment.getExternalStorageDirectory().getPath()+"/adg09_1.mp4";
        		}
                connection.scanFile(path,"video/mp4");
            }
        };

        //スキャニング接続開始
        mMediaScannerConnection.connect();


	}
	/**
	 * Shows the saved confirmation after a saveN. After a successful copy the dialog appears as
	 * soon as the scan has been requested, before the scan has finished.
	 */
	public void alert() {
		// Clearing the flag here means one failure suppresses only the dialog for that save, and
		// the next save starts with the flag reset.
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		// AlertDialogを構築する
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");
		// OKボタン押下時の処理を設定する
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			// The handler only logs; the dialog closes itself when a button is pressed, so nothing
			// else is needed here.
			public void onClick(DialogInterface dialog, int which) {
				// クリック時にログを出力する
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		// AlertDialogを作成する
		builder.create();
		// AlertDialogを表示する
		builder.show();
	}


	//アイテムの購入を促すダイアログ
	public void alert2() {
		// AlertDialogを構築する
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// This dialog is reached only from ListAdapter2, for any row after the first.
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");
		// OKボタン押下時の処理を設定する
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// クリック時にログを出力する
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		// AlertDialogを作成する
		builder.create();
		// AlertDialogを表示する
		builder.show();
	}

	/**
	 * Copies flag1 into "MOUVIE" when it is between 1 and 9; for any other value commit runs with
	 * no change, and the previous selection stays. The play handlers call it right after setting
	 * flag1 and before startActivity, so the value is written before the next screen starts.
	 */
	public void record() {

		SharedPreferences data4 = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor4 = data4.edit();
		// 選択された動画番号を保存

		if (flag1 == 1) {
			editor4.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			editor4.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			editor4.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			editor4.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			editor4.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			editor4.putInt("MOUVIE", 6);
		} else if (flag1 == 7) {
			editor4.putInt("MOUVIE", 7);
		} else if (flag1 == 8) {
			editor4.putInt("MOUVIE", 8);
		} else if (flag1 == 9) {
			editor4.putInt("MOUVIE", 9);
		}


		// commit() writes synchronously and returns only once the write is done.
		editor4.commit();
	}

	/**
	 * Adapter used when the purchase flag is 0. Every row shows its text and both buttons, but
	 * only the row at position 0 plays or saves; every other row opens the purchase dialog
	 * instead. The m* fields are overwritten on each getView call and end up holding only the
	 * views of the row bound most recently.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused when the ListView supplies one; the listeners set
			// below replace those of the row it showed before, so each button acts for its current
			// position.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {// nullチェック大事

				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) convertView.findViewById(R.id.detailButton);

				// Play button: the first row stores 1, then opens Mouvie_goukaku3; any other row
				// only shows the purchase dialog.
				mButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// 1行目のボタンを押されたら
						if (position + 1 == 1) {
							// Set before record(), because record() reads flag1 to choose the
							// value to store.
							flag1 = 1;
							record();
							// 別アクティビティ(別画面)の開始
							Intent intent = new Intent(Gokaku3.this,
									Mouvie_goukaku3.class);

							startActivity(intent);
						} else {
							alert2();
						}
					}

				});
				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);

				// Save button: the first row saves and confirms, and the other rows show the
				// purchase dialog.
				mButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// 1行目のボタンを押されたら
						if (position + 1 == 1) {

							//動画保存
							save1();
							// This must follow save1, because alert() reads and clears the
							// saveFailed flag that save1 may have just set.
							alert();

						} else {
							alert2();
						}

					}

				});

			}
			return convertView;
		}
	}

	/**
	 * Adapter used when the purchase flag is 1, with every row active. Position p maps to flag
	 * value p + 1 and to save(p + 1); for example, the fifth row has position 4, stores 5 under
	 * "MOUVIE" and saves adg05_1.mp4.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = getItem(position);
			if (item != null) {// nullチェック大事

				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) convertView.findViewById(R.id.detailButton);

				// Play button: the row number goes into flag1 and is saved by record(). For the
				// third row, position 2 gives flag1 = 3, so "MOUVIE" becomes 3.
				mButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// 押された行の番号を記録
						if (position + 1 == 1) {
							flag1 = 1;

							record();
						} else if (position + 1 == 2) {
							flag1 = 2;

							record();
						} else if (position + 1 == 3) {
							flag1 = 3;

							record();
						} else if (position + 1 == 4) {
							flag1 = 4;

							record();
						} else if (position + 1 == 5) {
							flag1 = 5;

							record();
						} else if (position + 1 == 6) {
							flag1 = 6;

							record();
						} else if (position + 1 == 7) {
							flag1 = 7;

							record();
						}  else if (position + 1 == 8) {
							flag1 = 8;

							record();
						}   else if (position + 1 == 9) {
							flag1 = 9;

							record();
						}
						// 別アクティビティ(別画面)の開始
						Intent intent = new Intent(Gokaku3.this,
								Mouvie_goukaku3.class);

						// startActivity runs after the whole if-chain, so the next screen opens
						// even when no branch matched.
						startActivity(intent);

					}

				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);

				// Save button: the branch for this row copies its clip and then requests a scan.
				mButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// 押された行の動画を保存
						if (position + 1 == 1) {
							save1();
						} else if (position + 1 == 2) {
							save2();
						} else if (position + 1 == 3) {
							save3();
						} else if (position + 1 == 4) {
							save4();
						} else if (position + 1 == 5) {
							save5();
						} else if (position + 1 == 6) {
							save6();
						} else if (position + 1 == 7) {
							save7();
						}  else if (position + 1 == 8) {
							save8();
						}   else if (position + 1 == 9) {
							save9();
						}

						// Shown after whichever save branch ran, unless its copy failed. It is shown
						// even when no branch matched.
						alert();
					}

				});

			}
			// The same view is returned whether it was reused or newly inflated; for a null item
			// it comes back unbound.
			return convertView;
		}
	}

}
