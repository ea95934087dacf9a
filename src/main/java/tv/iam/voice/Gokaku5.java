/*
 * Shows a ten-row list of message texts, each row with a play button and a save button for a
 * matching mp4 video. onCreate builds the rows, writes 1 to the MOUVIE preference, and picks an
 * adapter from BUY_FLAG_GO5: ListAdapter when it is 1, or ListAdapter2, which enables only row
 * one, when it is 0. A play press stores the row number (1 to 10) in flag1, record() copies it
 * into MOUVIE, and Mouvie_goukaku5 is started. A save press calls the matching saveN, which copies
 * the video into the public Downloads folder (or the storage root below API 8) and has the media
 * scanner index it. alert() then confirms the save unless saveN set saveFailed.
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A ListActivity, so setListAdapter fills the list view from R.layout.main. The adapters are inner
 * classes because their click handlers call this activity's saveN, record and alert methods and
 * write flag1 directly.
 */
public class Gokaku5 extends ListActivity {

	/**
	 * Row number of the last play press, 1 to 10. It starts at 0, for which record() changes
	 * nothing, so each play handler must set it before calling record().
	 */
	private int flag1=0;

	/**
	 * Set by a saveN whose copy failed; alert() then shows nothing and clears it.
	 */
	private boolean saveFailed = false;

	/**
	 * Shared by every saveN call and replaced by each one. The scanner callbacks use the
	 * connection their own client created, not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Destination folder of the last saveN, recomputed at the start of each call. The scanner
	 * callback builds its own path separately, so both places must keep naming the same folder.
	 */
	String sdcard;
	/**
	 * Full path handed to the media scanner. It is set inside onMediaScannerConnected just before
	 * scanFile reads it, so it holds the file of the most recent connected scan.
	 */
	String path;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features can't be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Volume keys then adjust the music stream while this activity is in front, even when
		// nothing is playing.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		Button btn_back = (Button)findViewById(R.id.back);
		// The back button just closes this activity and returns to whichever screen started it.
		btn_back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});



		// List order defines position: the row at index i is handled as video number i + 1.
		// Inserting or reordering rows therefore shifts which file each button plays and saves.
		List<ItemBean> objects = new ArrayList<ItemBean>();

		ItemBean bean = new ItemBean();
		ItemBean bean1 = new ItemBean();
		ItemBean bean2 = new ItemBean();
		ItemBean bean3 = new ItemBean();
		ItemBean bean4 = new ItemBean();
		ItemBean bean5 = new ItemBean();
		ItemBean bean6 = new ItemBean();
		ItemBean bean7 = new ItemBean();
		ItemBean bean8 = new ItemBean();
		ItemBean bean9 = new ItemBean();

		bean.setName("合格したか！おめでとう！");
		bean1.setName("合格したか！さすが俺が見込んだだけのことはある！");
		bean2.setName("お前の力でつかんだ合格だ、胸を張れ");
		bean3.setName("合格おめでとう、また一つ試練を乗り越えたな");
		bean4.setName("合格おめでとう　よく頑張ったな");
		bean5.setName("お前なら必ず合格する俺は信じていたぞ");
		bean6.setName("お前の力確かにみせてもらった合格おめでとう");
		bean7.setName("合格は始まりに過ぎん、だが今はゆっくり休め");
		bean8.setName("お前は自分との戦いに勝利したのだ、よくやった");
		bean9.setName("合格したお前の力、今一度俺に見せてみろ！勝負だ！");

		// Only the first row gets a second-line text; ListAdapter2 also enables play and save only
		// for that row.
		bean.setUrl("SAMPLE");

		objects.add(bean);
		objects.add(bean1);
		objects.add(bean2);
		objects.add(bean3);
		objects.add(bean4);
		objects.add(bean5);
		objects.add(bean6);
		objects.add(bean7);
		objects.add(bean8);
		objects.add(bean9);






		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);


		SharedPreferences.Editor editor = pref.edit();
		// Resets MOUVIE to 1 on every creation, so it names the first video until a play press
		// calls record(). commit writes it synchronously.
		editor.putInt("MOUVIE", 1);
		editor.commit();


		// Purchase state for this screen, 0 when never stored. It is read after the write above,
		// but that write touches a different key.
		int buy_flag = pref.getInt("BUY_FLAG_GO5",0);

		if(buy_flag == 0){
			setListAdapter(new ListAdapter2(getApplicationContext(),objects));
		}
		else if(buy_flag == 1){
			// Any value other than 0 or 1 leaves the list without an adapter, so no rows appear.
			setListAdapter(new ListAdapter(getApplicationContext(), objects));
		}


	}

	/**
	 * Copies the bundled raw resource dgg01_1 into the shared folder as dgg01_1.mp4, then asks the
	 * media scanner to index the copy. It is the only save that needs no prior download. On
	 * failure it sets saveFailed and skips the scan.
	 */
	public void save1(){


		// Picks the same folder as the path rebuilt in onMediaScannerConnected below. Keep the two
		// choices in step, or the scanner indexes a file that was never written.
		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		// FileOutputStream creates or truncates this file, so saving again replaces the earlier
		// copy. Unlike save2 to save10, the output stream here opens before the source.
		File sav = new File(sdcard, "dgg01_1.mp4");

		// The copy is chunked: a 2500-byte video goes through as reads of 1024, 1024 and 452
		// bytes, then read returns -1 and the loop stops.
		byte[] buf = new byte[1024];
		int len = 0;
		// Any exception in this block marks the save as failed, so the caller shows no saved
		// message.
		try (FileOutputStream out = new FileOutputStream(sav);
				//リソースのファイルを出力
				InputStream raw = getResources().openRawResource(R.raw.dgg01_1)) {
			while ((len = raw.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} catch (Exception e) { saveFailed = true; return; }


		// Anonymous scanner client. Creating it is what builds the connection, since its field
		// initializer runs while the object is constructed.
		new MediaScannerConnectionClient() {
                    // Passes this client to the connection and stores the connection twice: in the
                    // local field, used by the callbacks, and in mMediaScannerConnection, used by
                    // connect() below.
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg01_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg01_1.mp4";
            			}

                        // Runs only after the connect() call has bound to the scanner. By then the
                        // try-with-resources above has already closed the fully written file.
                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        // The path parameter here hides the path field. Disconnecting after the
                        // scan ends the connection that connect() opened.
                        connection.disconnect();
                    }

        };

		// Returns immediately and onMediaScannerConnected runs later, so the caller's alert() may
		// show before the file is indexed.
		mMediaScannerConnection.connect();

	}


	/**
	 * Same flow as save1, but the source is dgg02_1.mp4 in the mp4_gokaku_dragan_v1 folder under
	 * this app's external Downloads files directory. It fails until that file has been downloaded
	 * there.
	 */
	public void save2(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg02_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		// getExternalFilesDir returns null when external storage is unavailable. The resulting
		// NullPointerException is caught here too and also counts as a failed save.
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg02_1.mp4");
			// Throws when the file has not been downloaded; the catch below ends the save.
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    // Each save builds a fresh client and connection and overwrites
                    // mMediaScannerConnection. An earlier scan still finishes through its own
                    // connection field.
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg02_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg02_1.mp4";
            			}

                        // path comes from the same folder choice as sdcard above, joined with the
                        // file name dgg02_1.mp4.
                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		// Only reached after a successful copy, since the catch returns first.
		mMediaScannerConnection.connect();

	}


	/**
	 * Copies dgg03_1.mp4 from the downloaded folder to the shared folder and scans it, exactly as
	 * save2 does for its own file.
	 */
	public void save3(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg03_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg03_1.mp4");
			// The source opens before the destination, so a missing download throws before the
			// destination file is created or truncated. The same order holds in save2 to save10.
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg03_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg03_1.mp4";
            			}

                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for dgg04_1.mp4; the fourth row's save button calls it.
	 */
	public void save4(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg04_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg04_1.mp4");
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg04_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg04_1.mp4";
            			}

                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		mMediaScannerConnection.connect();

	}

	/**
	 * Same as save2 for dgg05_1.mp4, reached from the row at position 4.
	 */
	public void save5(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg05_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg05_1.mp4");
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg05_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg05_1.mp4";
            			}

                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		mMediaScannerConnection.connect();

	}


	/**
	 * Handles dgg06_1.mp4 the same way. The two file names in this method and the one in the
	 * callback must match.
	 */
	public void save6(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg06_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg06_1.mp4");
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg06_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg06_1.mp4";
            			}

                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		mMediaScannerConnection.connect();

	}


	/**
	 * Handles dgg07_1.mp4 for the seventh row, with the same failure handling through saveFailed.
	 */
	public void save7(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg07_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg07_1.mp4");
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg07_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg07_1.mp4";
            			}

                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		mMediaScannerConnection.connect();

	}


	/**
	 * Handles dgg08_1.mp4 for the eighth row, copying from the downloaded folder and scanning the
	 * copy.
	 */
	public void save8(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg08_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg08_1.mp4");
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg08_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg08_1.mp4";
            			}

                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		mMediaScannerConnection.connect();

	}




	/**
	 * Handles dgg09_1.mp4 for the ninth row, in the same copy-then-scan order.
	 */
	public void save9(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg09_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg09_1.mp4");
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg09_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg09_1.mp4";
            			}

                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		mMediaScannerConnection.connect();

	}


	/**
	 * Handles dgg10_1.mp4 for the tenth and last row. An eleventh row would need another method
	 * like this plus a branch in ListAdapter's save handler.
	 */
	public void save10(){


		if (Build.VERSION.SDK_INT >= 8){

			// API ≧ 8 の場合
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			// API < 8 の場合
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File sav = new File(sdcard, "dgg10_1.mp4");

		byte[] buf = new byte[1024];

		int len = 0;
		try {
			//ダウンロード済みのファイルを出力
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1/dgg10_1.mp4");
			try (InputStream raw = new FileInputStream(file);
					FileOutputStream out = new FileOutputStream(sav)) {

				while ((len = raw.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) { saveFailed = true; return; }


		new MediaScannerConnectionClient() {
                    MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
                    public void onMediaScannerConnected() {

            			if (Build.VERSION.SDK_INT >= 8){

            				// API ≧ 8 の場合
                    		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/dgg10_1.mp4";
            			} else {
            				// API < 8 の場合
                    		path = Environment.getExternalStorageDirectory().getPath()+"/dgg10_1.mp4";
            			}

                        connection.scanFile(path, "video/mp4");
                    }

                    public void onScanCompleted(String path, Uri uri) {

                        connection.disconnect();
                    }

        };

		// As in every save, connect() starts the asynchronous scan, and the caller's alert()
		// follows at once.
		mMediaScannerConnection.connect();

	}


	/**
	 * Confirms a save; the adapters call it after every save press, and it shows nothing when
	 * that copy failed. The OK button only logs.
	 */
	public void alert(){
	    // Resetting the flag here keeps one failure from hiding the message after the next,
	    // successful save.
	    if (saveFailed){
	        saveFailed = false;
	        return;
	    }
	    // Built on this activity rather than the application context, because a dialog needs an
	    // activity window.
	    AlertDialog.Builder ab = new AlertDialog.Builder(this);
	    //アラートダイアログのタイトルを設定します
	    ab.setTitle("Information");
	    //アラートダイアログのメッセージを設定します
	    ab.setMessage("動画を保存しました");
	    //アラートダイアログのPositiveButtonを設定します。
	    ab.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                //Positiveボタンが押された時の処理が記述できます
	            public void onClick(DialogInterface dialog,int which) {
	            Log.d("AlertDialog", "Positive which :" + which);
	            }
	    });

	    // アラートを表示します
	    ab.create();
	    // show() displays the dialog; the result of create() above is not kept.
	    ab.show();
	    }

	/**
	 * Tells the user the item must be bought. ListAdapter2 shows it on both buttons of every row
	 * except the first.
	 */
	public void alert2(){
	    AlertDialog.Builder ab = new AlertDialog.Builder(this);
	    //アラートダイアログのタイトルを設定します
	    ab.setTitle("Information");
	    //アラートダイアログのメッセージを設定します
	    ab.setMessage("アイテムの購入が必要です");
	    //アラートダイアログのPositiveButtonを設定します。
	    ab.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                //Positiveボタンが押された時の処理が記述できます
	            public void onClick(DialogInterface dialog,int which) {
	            Log.d("AlertDialog", "Positive which :" + which);
	            }
	    });

	    // アラートを表示します
	    ab.create();
	    ab.show();
	    }


	/**
	 * Copies flag1 into the MOUVIE preference when it is 1 to 10. For any other value, including
	 * the initial 0, the commit saves no change and MOUVIE keeps its value, which onCreate set to
	 * 1.
	 */
	public void record(){

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);


		SharedPreferences.Editor editor = pref.edit();
		// Example: a play press on the row at position 3 sets flag1 to 4, this chain takes the
		// fourth branch, and MOUVIE becomes 4.
		if(flag1 == 1){
			editor.putInt("MOUVIE", 1);
		}
		else if(flag1 == 2){
			editor.putInt("MOUVIE", 2);
		}
		else if(flag1 == 3){
			editor.putInt("MOUVIE", 3);
		}
		else if(flag1 == 4){
			editor.putInt("MOUVIE", 4);
		}
		else if(flag1 == 5){
			editor.putInt("MOUVIE", 5);
		}
		else if(flag1 == 6){
			editor.putInt("MOUVIE", 6);
		}
		else if(flag1 == 7){
			editor.putInt("MOUVIE", 7);
		}
		else if(flag1 == 8){
			editor.putInt("MOUVIE", 8);
		}
		else if(flag1 == 9){
			editor.putInt("MOUVIE", 9);
		}
		else if(flag1 == 10){
			editor.putInt("MOUVIE", 10);
		}
		// commit writes synchronously, so the value is stored before the play handler starts
		// Mouvie_goukaku5 on its next line.
		editor.commit();
	}







	/**
	 * Adapter for the purchased state, in which every row's play and save buttons work.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;

		/**
		 * These view fields are reassigned on each getView, so they only hold the most recently
		 * bound row's views.
		 */
		private TextView mTitle;

		private TextView mTitle2;

		private Button mButton;

		private Button mButton2;


		public ListAdapter(Context context, List<ItemBean> objects) {
			// Resource id 0 is passed because getView below inflates R.layout.row itself instead
			// of letting ArrayAdapter do it.
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;

			// Inflate only when the list offers no recycled row. A recycled row keeps its old
			// texts and listeners until they are overwritten below.
			if(view==null) {
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position);
			if(item!=null) {
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

	///////////SAMPLE再生///////////
				mButton = (Button)view.findViewById(R.id.detailButton);
				// Listeners are set again on every bind, because a recycled row would otherwise
				// keep the previous row's captured position.
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Each branch stores position + 1, so the chain amounts to flag1 =
						// position + 1 for positions 0 to 9. A row beyond that would start the
						// player with MOUVIE unchanged.
						if(position + 1 == 1){
							flag1 = 1;
							record();
						}else if(position + 1 == 2){
							flag1 = 2;
							record();
						}else if(position + 1 == 3){
							flag1 = 3;
							record();
						}else if(position + 1 == 4){
							flag1 = 4;
							record();
						}else if(position + 1 == 5){
							flag1 = 5;
							record();
						}else if(position + 1 == 6){
							flag1 = 6;
							record();
						}else if(position + 1 == 7){
							flag1 = 7;
							record();
						}else if(position + 1 == 8){
							flag1 = 8;
							record();
						}else if(position + 1 == 9){
							flag1 = 9;
							record();
						}else if(position + 1 == 10){
							flag1 = 10;
							record();
						}

						// Started after record(), so MOUVIE already names the chosen row.
						Intent intent = new Intent(Gokaku5.this, Mouvie_goukaku5.class);
						startActivity(intent);
					}
				});

	///////////SAMPLE保存///////////
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Position 0 calls save1 and position 9 calls save10. Each saveN reports
						// failure only through saveFailed.
						if(position + 1 == 1){
							save1();
						}else if(position + 1 == 2){
							save2();
						}else if(position + 1 == 3){
							save3();
						}else if(position + 1 == 4){
							save4();
						}else if(position + 1 == 5){
							save5();
						}else if(position + 1 == 6){
							save6();
						}else if(position + 1 == 7){
							save7();
						}else if(position + 1 == 8){
							save8();
						}else if(position + 1 == 9){
							save9();
						}else if(position + 1 == 10){
							save10();
						}

						 // Shown when the save's copy succeeded; alert() skips it when it failed.
						 alert();
					}
				});
			}

			return view;
		}
	}

	/**
	 * Adapter for the unpurchased state: same row layout, but only position 0 can play or save,
	 * and every other button shows alert2.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;

		private TextView mTitle;

		private TextView mTitle2;

		private Button mButton;

		private Button mButton2;


		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;

			if(view==null) {
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position);
			if(item!=null) {
				mTitle = (TextView)view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView)view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

	///////////SAMPLE再生///////////
				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Only the first row, position 0, is open without purchase; it records 1
						// and starts the player.
						if(position + 1 == 1){
							flag1 = 1;
							record();

							Intent intent = new Intent(Gokaku5.this, Mouvie_goukaku5.class);
							startActivity(intent);
						}else {
							 alert2();
						}


					}
				});

	///////////SAMPLE保存///////////
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// save1 copies the bundled resource, so this one save works without any
						// download.
						if(position + 1 == 1){
							save1();
							 alert();
						}else {
							 alert2();
						}


					}
				});
			}

			// Returns the bound row view, whether recycled or freshly inflated.
			return view;
		}
	}
}
