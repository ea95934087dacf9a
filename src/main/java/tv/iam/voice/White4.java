/*
 * Shows a list of 25 text rows, each with one button that stores the row number and opens
 * Mouvie_whi4, and another that copies a matching MP4 into shared storage. onCreate builds the
 * rows, writes 1 under MOUVIE in the default shared preferences, and picks an adapter from the
 * stored BUY_FLAG18 value: 0 gives ListAdapter2, which acts only on rows 2, 9 and 17 and shows a
 * purchase notice for the rest, and 1 gives ListAdapter, which acts on every row. The first button
 * sets flag1 and calls record(), which commits it under MOUVIE before the next activity starts.
 * The second button calls the row's saveN and then alert(). saveN sets saveFailed when the copy
 * throws, and alert() clears the flag and shows nothing in that case. After a successful copy,
 * saveN connects a MediaScannerConnection, which scans the new file and then disconnects itself.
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
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
import android.net.Uri;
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ListActivity supplies the ListView that setListAdapter fills. Because setContentView replaces
 * the default layout, R.layout.main must contain a ListView with the id android:id/list, or
 * ListActivity throws when the content is set.
 */
public class White4 extends ListActivity {

	/**
	 * Row number, from 1 to 25, of the latest first-button press, set by the adapters' listeners
	 * just before record() reads it. It stays 0 until the first press, and record() writes nothing
	 * for 0.
	 */
	private int flag1;
	/**
	 * Directory the latest saveN wrote into or tried to write into. Each saveN sets it again
	 * before building its destination File, so it holds what was left by the most recent save,
	 * even a failed one.
	 */
	String  sdcard;
	/**
	 * Full destination path handed to scanFile. The scanner clients assign this field in
	 * onMediaScannerConnected, because the local path declared inside each saveN's try block is
	 * out of scope in the anonymous client.
	 */
	String path;
	/**
	 * Replaced by every saveN call. The callbacks use the connection their own client created,
	 * not this field.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;

/**
 * Android creates the activity through this no-argument constructor. flag1 starts at 0, a value
 * for which record() puts nothing.
 */
public White4() {
	flag1=0;
}

	/**
	 * Builds the 25 rows in display order. List position p, counted from 0, is row p+1, and the
	 * click listeners map that row to flag1 and to saveN by adding 1. Example: bean2 is the third
	 * bean added, so it sits at position 2 and its buttons act as row 3.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Activity requires this super call. If it is left out, the framework throws
		// SuperNotCalledException once onCreate returns.
		super.onCreate(savedInstanceState);
		//タイトルバーを非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// キーで音量調整する
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// This call comes after requestWindowFeature because window features must be requested
		// before any content is added. If the order is reversed, the request throws.
		setContentView(R.layout.main);

		// The back button in R.layout.main ends this activity with finish(), which brings back
		// whatever activity started it.
		findViewById(R.id.back).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v){
						finish();
					}
				}
		);
		//Listviewの表示

		final ItemBean bean = new ItemBean();
		final ItemBean bean1 = new ItemBean();
		final ItemBean bean2 = new ItemBean();
		final ItemBean bean3 = new ItemBean();

		final ItemBean bean4 = new ItemBean();
		final ItemBean bean5 = new ItemBean();
		final ItemBean bean6 = new ItemBean();
		final ItemBean bean7 = new ItemBean();

		final ItemBean bean8 = new ItemBean();
		final ItemBean bean9 = new ItemBean();
		final ItemBean bean10 = new ItemBean();
		final ItemBean bean11 = new ItemBean();

		final ItemBean bean12 = new ItemBean();
		final ItemBean bean13 = new ItemBean();
		final ItemBean bean14 = new ItemBean();
		final ItemBean bean15 = new ItemBean();

		final ItemBean bean16 = new ItemBean();
		final ItemBean bean17 = new ItemBean();
		final ItemBean bean18 = new ItemBean();
		final ItemBean bean19 = new ItemBean();

		final ItemBean bean20 = new ItemBean();
		final ItemBean bean21 = new ItemBean();
		final ItemBean bean22 = new ItemBean();
		final ItemBean bean23 = new ItemBean();

		final ItemBean bean24 = new ItemBean();

		// The names fill rows 1 to 25 in the order the beans are added below. Reordering the list
		// also changes which saveN and which MOUVIE value each row gets, because both follow the
		// list position and not the bean.
		bean.setName("お返しは何でんよかばい");
		bean1.setName("うち、マシュマロ好いとおっちゃあ");
		bean2.setName("ホワイトデイ、どこ連れてってくれるん？");
		bean3.setName("お返しくれるん？ありがとう");

		bean4.setName("お返しありがとう、大事に食べるけん");
		bean5.setName("お返しくれるん嬉しかあ");
		bean6.setName("お返しくれんとお？");
		bean7.setName("あんたからのお返し、ちかっぱ楽しみにしとったちゃけどなあ");

		bean8.setName("あんたからのお返し、待っとっちゃけど");
		bean9.setName("そげん、気い遣わんで");
		bean10.setName("気持ちだけでよかけん");
		bean11.setName("物やなくて・・あんたの気持ちが嬉しいったい");

		bean12.setName("べ、別に、期待しとらんけんね");
		bean13.setName("イチゴのキャンディーやん！なんでうちの好きなん知っとうと？");
		bean14.setName("好きなひとと・・一緒に過ごせるだけで嬉しいと");
		bean15.setName("今日が何の日か知っとうと？");

		bean16.setName("ホワイトデイて、日本が発祥げなよ");
		bean17.setName("ホワイトデイて、キャンディーの日げな、知っとった？");
		bean18.setName("お返しもろうたら、嬉しかに決まっとうやんか");

		bean19.setName("ホワイトデイは男ん子にとって特別な日ばいね");

		bean20.setName("お返しがマシュマロやと、ドキっとしてしまうんわ、ウチだけかいな");
		bean21.setName("お返しがキャンディーやと、ドキっとしてしまうんわ、ウチだけかいな");

		bean22.setName("お花とかでも嬉しかよね");
		bean23.setName("素敵なホワイトデイば過ごさんばね");
		bean24.setName("お返しありがとう、こんなウチばってん、これからも仲良うしちゃってください");


		// Only rows 2, 9 and 17 (bean1, bean8 and bean16) get a url, shown in nameText2. These are
		// the three rows ListAdapter2 acts on, and their saves (save2, save9 and save17) copy from
		// bundled raw resources instead of from the app's external files directory.
		bean1.setUrl("SAMPLE");
		bean8.setUrl("SAMPLE");
		bean16.setUrl("SAMPLE");

		// A raw List is passed where List<ItemBean> is expected, so the adapter constructors
		// compile with an unchecked conversion. Every element added is an ItemBean, so getItem's
		// result holds the expected type.
		List list = new ArrayList();
		list.add(bean);
		list.add(bean1);
		list.add(bean2);
		list.add(bean3);

		list.add(bean4);
		list.add(bean5);
		list.add(bean6);
		list.add(bean7);

		list.add(bean8);
		list.add(bean9);
		list.add(bean10);
		list.add(bean11);


		list.add(bean12);
		list.add(bean13);
		list.add(bean14);
		list.add(bean15);

		list.add(bean16);
		list.add(bean17);
		list.add(bean18);
		list.add(bean19);

		list.add(bean20);
		list.add(bean21);
		list.add(bean22);
		list.add(bean23);

		// bean24 is added last, at position 24. The list therefore holds 25 rows, and position+1
		// runs from 1 to 25, matching save1 to save25 and MOUVIE values 1 to 25.
		list.add(bean24);

        // These are the same default preferences that record() writes to, so MOUVIE and BUY_FLAG18
        // share one preferences file.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Editor editor = sp.edit();

        // Every creation of this activity resets MOUVIE to 1 before any row is pressed. A later
        // first-button press overwrites it through record().
        editor.putInt("MOUVIE", 1);

        // commit() writes synchronously before it returns, so the reset value is stored before the
        // list appears.
        editor.commit();

        // A missing key reads as 0, so a device that has never stored BUY_FLAG18 gets
        // ListAdapter2.
        int i = sp.getInt("BUY_FLAG18", 0);

        // Only 0 and 1 are handled. For any other stored value neither branch runs, no adapter is
        // set, and the list shows no rows.
        if(i == 0){
		// ListAdapter2 acts only on rows 2, 9 and 17. It is given the application context for
		// inflating rows, while its dialogs and activity starts go through White4.this.
		setListAdapter(new ListAdapter2(getApplicationContext(), list));
        } else if (i == 1){
        	// ListAdapter acts on both buttons of all 25 rows.
        	setListAdapter(new ListAdapter(getApplicationContext(), list));
        }
	}


	/**
	 * Row 1's save, called only from ListAdapter. It copies hkw01_1.mp4 from mp4_hakata_white_v1
	 * under the app's external Downloads files directory into the public Downloads folder, or into
	 * the external storage root on older devices, and then asks the media scanner to index the
	 * copy.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory exists from API level 8. Devices below that fall back
		// to getExternalStorageDirectory and write the file at the storage root.
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		// The destination has the same name as the source. FileOutputStream truncates an existing
		// file of that name. If the directory does not exist, opening the stream throws
		// FileNotFoundException, which the catch below turns into saveFailed.
		File file = new File(sdcard,"hkw01_1.mp4");


        // The copy reads 1 KB at a time. Example: a 1,000,000-byte file gives 976 reads of 1,024
        // bytes and one read of 576 bytes, and then one more read returns -1 and ends the loop.
        byte[] buf = new byte[1024];
        int len;

 // getExternalFilesDir returns null when shared storage is not available. The NullPointerException
 // that follows lands in the same catch as any I/O error, so it also sets saveFailed.
 try {
 // The source is opened before the destination, so a missing source creates no file. If any
 // open, read or write throws, the method returns before the scan below, and the caller shows no
 // saved dialog.

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw01_1.mp4";
// パス
 File downfile = new File(path);

 // try-with-resources closes both streams, output first and input last, whether the loop finishes
 // or throws.
 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 // On a blocking stream with a non-empty buffer, read returns at least one byte or -1 at end of
 // stream, so the > 0 test stops only at the end.
 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    // The method returns before any scanner client exists, so a failed copy starts no scan and
    // opens no service binding. The exception itself is discarded, and saveFailed is all the
    // caller sees.
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   // This initializer runs while the anonymous client is being constructed. The connection is
   // therefore created with this client as its callback, and it is stored both here and in the
   // outer field before save1 reaches connect().
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   // uri is the content Uri the scanner assigned to the file, or null if scanning failed. In
   // either case the callback only disconnects.
   @Override
   public void onScanCompleted(String path, Uri uri) {

     // Disconnecting after the single scan releases the binding to the scanner service. This
     // connection object is not used again.
     connection.disconnect();
   }

   // The framework calls this once the scanner service is bound. scanFile has to wait until then,
   // because it throws IllegalStateException on a connection that is not yet connected.
   @Override
   public void onMediaScannerConnected() {
     // This uses the same API level split as the copy, so the scanned path equals the destination:
     // the chosen directory plus /hkw01_1.mp4.
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw01_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw01_1.mp4";

       }

     // video/mp4 is passed as the MIME type. When the scan finishes, onScanCompleted above
     // receives the path and the resulting Uri.
     connection.scanFile(path, "video/mp4");
   }
 };

 // The client above uses the application context so the scanner connection is not tied to this
 // activity's lifetime.
 // connect() returns at once, and the scan starts later in onMediaScannerConnected. Callers
 // therefore reach alert() before the scan has finished.
 mMediaScannerConnection.connect();

    }

	/**
	 * Row 2's save, the only save reachable from both adapters through row 2. Unlike save1, its
	 * source is the bundled raw resource R.raw.hkw02_1, so it needs no file under the app's
	 * external files directory.
	 */
	public void save2(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {


	    	 sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard,"hkw02_1.mp4");

        byte[] buf = new byte[1024];
        int len;

        try {
          // Here the destination opens before the resource, so the file is created or emptied
          // first. Closing runs in reverse: the resource stream closes first and the output stream
          // last.
          try (OutputStream out = new FileOutputStream(file);

          InputStream ins = getResources().openRawResource(R.raw.hkw02_1)) {


          while((len = ins.read(buf)) > 0) {
              // ファイル出力
              out.write(buf, 0, len);
          }

          }

          } catch (Exception e) {
             // 例外処理
             saveFailed = true;
             return;
          }

          // 保存した動画をメディアスキャンに登録
          MediaScannerConnectionClient mediaScannerConnectionClient
             = new MediaScannerConnectionClient() {
            // This saves a fresh client and connection in the shared field, replacing whatever the
            // previous save left there.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void onScanCompleted(String path, Uri uri) {

              connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
              if (android.os.Build.VERSION.SDK_INT >= 8) {
                  // The path is computed again here instead of reusing sdcard. Both use the same
                  // API level test, so they name the same file.
                  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw02_1.mp4";

                } else {

                	path = Environment.getExternalStorageDirectory().getPath() + "/hkw02_1.mp4";

                }

              connection.scanFile(path, "video/mp4");
            }
          };

          // connect() runs on the connection the client has just stored, and it returns before the
          // scan starts.
          mMediaScannerConnection.connect();

    }

	/**
	 * Row 3's save, reached only through ListAdapter, because ListAdapter2 sends row 3 to alert2.
	 * It follows the same steps as save1 for hkw03_1.mp4.
	 */
	public void save3(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw03_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 // If hkw03_1.mp4 is missing from mp4_hakata_white_v1, FileInputStream throws
 // FileNotFoundException before the destination stream is opened, so no empty file appears.
 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw03_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw03_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw03_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }

	/**
	 * Row 4's save (position 3), reached only from ListAdapter. It copies hkw04_1.mp4 from the
	 * app's external files folder to the shared download location and registers the copy with the
	 * media scanner.
	 */
	public void save4(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw04_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw04_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    // Returning before the client is created leaves mMediaScannerConnection as the previous save
    // set it. That connection may still be in the middle of its own scan.
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw04_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw04_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 5's save (position 4). Saving the same row twice truncates and rewrites the earlier
	 * copy, and a second scan of the same path runs.
	 */
	public void save5(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw05_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw05_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw05_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw05_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }

	/**
	 * Row 6's save (position 5). sdcard is overwritten before the copy, so after this call it
	 * names the directory for hkw06_1.mp4 even if the copy then fails.
	 */
	public void save6(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw06_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw06_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw06_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw06_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 7's save (position 6), reachable only from ListAdapter. Its source is hkw07_1.mp4 in the
	 * app's external files folder.
	 */
	public void save7(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw07_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw07_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   // Each save creates its own client and connection. If two saves overlap, each client still
   // disconnects the connection it created itself, while the outer field points at the newer one.
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw07_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw07_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 8's save (position 7). The copy and scan steps are the same as in save1, for
	 * hkw08_1.mp4.
	 */
	public void save8(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw08_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw08_1.mp4";
// パス
 File downfile = new File(path);

 // A zero-length source copies nothing. The first read returns -1, the loop body never runs, and
 // an empty destination file is still created and then scanned.
 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw08_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw08_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 9's save (position 8), the second of the three rows ListAdapter2 accepts. Like save2, it
	 * reads the bundled raw resource R.raw.hkw09_1.
	 */
	public void save9(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {


	    	 sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard,"hkw09_1.mp4");

        byte[] buf = new byte[1024];
        int len;

        try {
          // openRawResource throws Resources.NotFoundException when the id has no resource.
          // Because the output is opened first, the destination file already exists when that
          // happens, and the exception is caught below.
          try (OutputStream out = new FileOutputStream(file);

          InputStream ins = getResources().openRawResource(R.raw.hkw09_1)) {


          while((len = ins.read(buf)) > 0) {
              // ファイル出力
              out.write(buf, 0, len);
          }

          }

          } catch (Exception e) {
             // 例外処理
             saveFailed = true;
             return;
          }

          // 保存した動画をメディアスキャンに登録
          MediaScannerConnectionClient mediaScannerConnectionClient
             = new MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void onScanCompleted(String path, Uri uri) {

              connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
              if (android.os.Build.VERSION.SDK_INT >= 8) {
                  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw09_1.mp4";

                } else {

                	path = Environment.getExternalStorageDirectory().getPath() + "/hkw09_1.mp4";

                }

              connection.scanFile(path, "video/mp4");
            }
          };

          mMediaScannerConnection.connect();

    }


	/**
	 * Row 10's save (position 9). Its source is mp4_hakata_white_v1/hkw10_1.mp4 under the app's
	 * external Downloads files directory.
	 */
	public void save10(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw10_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw10_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         // The path built here only tells the scanner where to look. The copy has already finished
         // by the time this callback runs.
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw10_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw10_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 11's save (position 10), reached only from ListAdapter, for hkw11_1.mp4.
	 */
	public void save11(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw11_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw11_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw11_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw11_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 12's save (position 11). It copies hkw12_1.mp4 and indexes it the same way as save1.
	 */
	public void save12(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw12_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw12_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         // If external storage is unmounted between the copy and this callback, the scan may fail.
         // onScanCompleted then receives a null Uri and still disconnects.
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw12_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw12_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }

	/**
	 * Row 13's save (position 12), for hkw13_1.mp4 from the app's external files folder.
	 */
	public void save13(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw13_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw13_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw13_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw13_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 14's save (position 13). A failure at any open, read or write step leaves saveFailed set
	 * for the following alert() call.
	 */
	public void save14(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw14_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw14_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw14_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw14_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }

	/**
	 * Row 15's save (position 14), reached only from ListAdapter, for hkw15_1.mp4.
	 */
	public void save15(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw15_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw15_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw15_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw15_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }

	/**
	 * Row 16's save (position 15). Its source path is built from getExternalFilesDir, like every
	 * row except 2, 9 and 17.
	 */
	public void save16(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw16_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw16_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw16_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw16_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }

	/**
	 * Row 17's save (position 16), the third row ListAdapter2 accepts. It copies the bundled raw
	 * resource R.raw.hkw17_1.
	 */
	public void save17(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {


	    	 sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		File file = new File(sdcard,"hkw17_1.mp4");

        byte[] buf = new byte[1024];
        int len;

        try {
          try (OutputStream out = new FileOutputStream(file);

          InputStream ins = getResources().openRawResource(R.raw.hkw17_1)) {


          while((len = ins.read(buf)) > 0) {
              // ファイル出力
              out.write(buf, 0, len);
          }

          }

          } catch (Exception e) {
             // 例外処理
             saveFailed = true;
             return;
          }

          // 保存した動画をメディアスキャンに登録
          MediaScannerConnectionClient mediaScannerConnectionClient
             = new MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

            @Override
            public void onScanCompleted(String path, Uri uri) {

              connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
              if (android.os.Build.VERSION.SDK_INT >= 8) {
                  path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw17_1.mp4";

                } else {

                	path = Environment.getExternalStorageDirectory().getPath() + "/hkw17_1.mp4";

                }

              connection.scanFile(path, "video/mp4");
            }
          };

          // The shared field was just set by this save's client, so this connects the connection
          // for hkw17_1.mp4.
          mMediaScannerConnection.connect();

    }

	/**
	 * Row 18's save (position 17), for hkw18_1.mp4, reached only from ListAdapter.
	 */
	public void save18(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw18_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw18_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw18_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw18_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }

	/**
	 * Row 19's save (position 18). It uses the same source folder, destination directory and scan
	 * steps as save1.
	 */
	public void save19(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw19_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw19_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw19_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw19_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 20's save (position 19), for hkw20_1.mp4.
	 */
	public void save20(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw20_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw20_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw20_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw20_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 21's save (position 20), reached only from ListAdapter, copying hkw21_1.mp4.
	 */
	public void save21(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw21_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw21_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw21_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw21_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 22's save (position 21), for hkw22_1.mp4 from the app's external files folder.
	 */
	public void save22(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw22_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw22_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw22_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw22_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 23's save (position 22). If the copy fails it sets saveFailed and starts no scan.
	 */
	public void save23(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw23_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw23_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw23_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw23_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }


	/**
	 * Row 24's save (position 23), for hkw24_1.mp4.
	 */
	public void save24(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw24_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw24_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw24_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw24_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }

	/**
	 * Row 25's save (position 24, bean24), the last row. save1 to save25 cover all 25 positions,
	 * so every second-button press in ListAdapter reaches one of them.
	 */
	public void save25(){

		if (android.os.Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

	    } else {

	    	 sdcard = Environment.getExternalStorageDirectory().getPath();

	    }

		File file = new File(sdcard,"hkw25_1.mp4");


        byte[] buf = new byte[1024];
        int len;

 try {

 final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1/hkw25_1.mp4";
// パス
 File downfile = new File(path);

 try (InputStream ins = new FileInputStream(downfile);
         OutputStream out = new FileOutputStream(file)) {

 while((len = ins.read(buf)) > 0) {
     // ファイル出力
     out.write(buf, 0, len);
 }

 }

 } catch (Exception e) {
    // 例外処理
    saveFailed = true;
    return;
 }

 // 保存した動画をメディアスキャンに登録
 MediaScannerConnectionClient mediaScannerConnectionClient
    = new MediaScannerConnectionClient() {
   MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

   @Override
   public void onScanCompleted(String path, Uri uri) {

     connection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
     if (android.os.Build.VERSION.SDK_INT >= 8) {
         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/hkw25_1.mp4";

       } else {

    	 path = Environment.getExternalStorageDirectory().getPath() + "/hkw25_1.mp4";

       }

     connection.scanFile(path, "video/mp4");
   }
 };

 mMediaScannerConnection.connect();

    }



	/**
	 * Confirmation dialog shown after a save call. It shows nothing when the save's copy
	 * failed.
	 */
	public void alert(){
		// The flag is reset before returning, so a failure suppresses only this one dialog. The
		// next save starts with saveFailed false again.
		if (saveFailed) { saveFailed = false; return; }
		// The builder uses the activity and not the application context, because a dialog needs an
		// activity window.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");
		// The OK handler only logs its button index, which is DialogInterface.BUTTON_POSITIVE
		// (-1). AlertDialog dismisses itself after any button click.
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			Log.d("AlertDialog", "Positive which :" + which);
			}
		});
	builder.create();
	// show() builds and displays the dialog. The click listeners that call alert() already run on
	// the UI thread.
	builder.show();

	}
	/**
	 * Purchase notice that ListAdapter2 shows from either button of every row except 2, 9 and 17.
	 * It changes no field, preference or file.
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
	 * Writes flag1 under MOUVIE. The 25 tests exclude each other, so at most one putInt runs. For
	 * 0 or any value outside 1 to 25, nothing is put and the commit leaves MOUVIE unchanged.
	 * Example: pressing the first button of row 7 sets flag1 to 7, and MOUVIE becomes 7.
	 */
	public void record(){


	// These are the same default preferences onCreate writes MOUVIE to. A press here replaces the
	// 1 set there.
	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	Editor editor = sp.edit();

	if(flag1==1) {
	editor.putInt("MOUVIE", 1);
	}
	if(flag1==2) {
		editor.putInt("MOUVIE", 2);
		}
	if(flag1==3) {
		editor.putInt("MOUVIE", 3);
		}
	if(flag1==4) {
		editor.putInt("MOUVIE", 4);
		}
	if(flag1==5) {
		editor.putInt("MOUVIE", 5);
		}
	if(flag1==6) {
		editor.putInt("MOUVIE", 6);
		}
	if(flag1==7) {
		editor.putInt("MOUVIE", 7);
		}
	if(flag1==8) {
		editor.putInt("MOUVIE", 8);
		}
	if(flag1==9) {
		editor.putInt("MOUVIE", 9);
		}
	if(flag1==10) {
		editor.putInt("MOUVIE", 10);
		}
	if(flag1==11) {
		editor.putInt("MOUVIE", 11);
		}
	if(flag1==12) {
		editor.putInt("MOUVIE", 12);
		}
	if(flag1==13) {
		editor.putInt("MOUVIE", 13);
		}
	if(flag1==14) {
		editor.putInt("MOUVIE", 14);
		}
	if(flag1==15) {
		editor.putInt("MOUVIE", 15);
		}
	if(flag1==16) {
		editor.putInt("MOUVIE", 16);
		}
	if(flag1==17) {
		editor.putInt("MOUVIE", 17);
		}
	if(flag1==18) {
		editor.putInt("MOUVIE", 18);
		}
	if(flag1==19) {
		editor.putInt("MOUVIE", 19);
		}
	if(flag1==20) {
		editor.putInt("MOUVIE", 20);
		}
	if(flag1==21) {
		editor.putInt("MOUVIE", 21);
		}
	if(flag1==22) {
		editor.putInt("MOUVIE", 22);
		}
	if(flag1==23) {
		editor.putInt("MOUVIE", 23);
		}
	if(flag1==24) {
		editor.putInt("MOUVIE", 24);
		}
	if(flag1==25) {
		editor.putInt("MOUVIE", 25);
		}
	// commit() writes synchronously on the UI thread, so MOUVIE is stored before the caller goes
	// on to start Mouvie_whi4.
	editor.commit();
	}



	/**
	 * Adapter used when BUY_FLAG18 is 1, where both buttons act on every row. It is an inner
	 * class, so its listeners reach flag1, record(), saveN and alert() on the enclosing White4.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		/**
		 * mTitle, mTitle2, mButton and mButton2 are overwritten on every getView call and hold
		 * only the views of the most recently bound row. The listeners do not read them.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		public ListAdapter(Context context, List<ItemBean> objects) {
	            // Resource id 0 is passed because getView inflates R.layout.row itself and never
	            // falls back on ArrayAdapter's own view creation.
	            super(context, 0, objects);

	            // The inflater comes from the context passed in, which onCreate gives as the
	            // application context.
	            mInflater = (LayoutInflater) context
	                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds one row. It inflates R.layout.row only when no recycled view is offered, then sets
		 * both texts and replaces both click listeners. The listeners capture position, so a
		 * recycled view acts for the row it now shows and not the one it showed before.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (null == convertView) {
	                // Recycled views skip this step, so every line below must reset all row
	                // content, and it does: both texts and both listeners.
	                convertView = mInflater.inflate(R.layout.row, null);
	        }

			// The list holds no null elements, so for positions 0 to 24 the item is always present
			// and the block below always runs.
			final ItemBean item = getItem(position);

				if (null != item) {

					mTitle = (TextView)convertView.findViewById(R.id.nameText);
		            mTitle.setText(item.getName());

		            mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
		            // Only rows 2, 9 and 17 had a url set in onCreate.
		            mTitle2.setText(item.getUrl());

		            mButton = (Button)convertView.findViewById(R.id.detailButton);
		            // The first button stores the row number and then opens Mouvie_whi4. The
		            // intent carries no extras, so the row number is kept only under MOUVIE.
		            mButton.setOnClickListener(new OnClickListener() {
		                @Override
		                public void onClick(View view) {


	                    // Each branch sets flag1 to position+1 and calls record(). Exactly one
	                    // branch runs for positions 0 to 24. Example: position 12 gives 13, MOUVIE
	                    // becomes 13, and then the activity start after the chain runs for every
	                    // row.
	                    if (position+1 == 1)

	                    	 {
	                    	flag1 = 1;
	                    	record();
	                    	 }


	                    else if (position+1 == 2)
	                    {

	                    	flag1 = 2;
	                    	record();
	                    }

	                    else if (position+1 == 3) {
	                    	flag1 = 3;
	                    	record();
	                    }

	                    else if (position+1 == 4)
	                    {
	                    	flag1 = 4;
	                    	record();
	                    }

	                    else if (position+1 == 5)
	                    {
	                    	flag1 = 5;
	                    	record();
	                    }

	                    else if (position+1 == 6)
	                    {
	                    	flag1 = 6;
	                    	record();
	                    }

	                    else if (position+1 == 7)
	                    {
	                    	flag1 = 7;
	                    	record();
	                    }

	                    else if (position+1 == 8)
	                    {
	                    	flag1 = 8;
	                    	record();
	                    }

	                    else if (position+1 == 9)
	                    {
	                    	flag1 = 9;
	                    	record();
	                    }


	                    else if (position+1 == 10)
	                    {

	                    	flag1 = 10;
	                    	record();
	                    }

	                    else if (position+1 == 11) {
	                    	flag1 = 11;
	                    	record();
	                    }

	                    else if (position+1 == 12)
	                    {
	                    	flag1 = 12;
	                    	record();
	                    }

	                    else if (position+1 == 13)
	                    {
	                    	flag1 = 13;
	                    	record();
	                    }

	                    else if (position+1 == 14)
	                    {
	                    	flag1 = 14;
	                    	record();
	                    }

	                    else if (position+1 == 15)
	                    {
	                    	flag1 = 15;
	                    	record();
	                    }

	                    else if (position+1 == 16)
	                    {
	                    	flag1 = 16;
	                    	record();
	                    }

	                    else if (position+1 == 17)
	                    {
	                    	flag1 = 17;
	                    	record();
	                    }


	                    else if (position+1 == 18)
	                    {

	                    	flag1 = 18;
	                    	record();
	                    }

	                    else if (position+1 == 19) {
	                    	flag1 = 19;
	                    	record();
	                    }

	                    else if (position+1 == 20)
	                    {
	                    	flag1 = 20;
	                    	record();
	                    }

	                    else if (position+1 == 21)
	                    {
	                    	flag1 = 21;
	                    	record();
	                    }

	                    else if (position+1 == 22)
	                    {
	                    	flag1 = 22;
	                    	record();
	                    }

	                    else if (position+1 == 23)
	                    {
	                    	flag1 = 23;
	                    	record();
	                    }

	                    else if (position+1 == 24)
	                    {
	                    	flag1 = 24;
	                    	record();
	                    }

	                    else if (position+1 == 25)
	                    {
	                    	flag1 = 25;
	                    	record();
	                    }



                    // 次のActivityを生成
                    final Intent intent = new Intent(White4.this, Mouvie_whi4.class);

                    // Activityを起動
                    startActivity(intent);

		            	}
		            });

		            // The second button calls the saveN matching position+1 and then alert(). The
		            // copy runs on the UI thread, so the tap does not return until the whole file
		            // is written.
		            mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
		            mButton2.setOnClickListener(new OnClickListener() {
		                @Override
		                public void onClick(View view) {



		                    if (position+1 == 1) {

		                    	// Position 0 is row 1, which copies from the external files
		                    	// folder.
		                    	save1();

		                    }


		                    else if (position+1 == 2)
		                    {
		                    	// Row 2 copies from R.raw.hkw02_1.
		                    	save2();

		                    }

		                    else if (position+1 == 3) {
		                    	save3();
		                    }

		                    else if (position+1 == 4)
		                    {

		                    	save4();
		                    }

		                    else if (position+1 == 5)
		                    {

		                    	save5();
		                    }

		                    else if (position+1 == 6)
		                    {

		                    	save6();
		                    }

		                    else if (position+1 == 7)
		                    {

		                    	save7();
		                    }

		                    else if (position+1 == 8)
		                    {

		                    	save8();
		                    }

		                    else if (position+1 == 9)
		                    {
		                    	// Row 9 also copies from a bundled raw resource.
		                    	save9();

		                    }


		                    else if (position+1 == 10)
		                    {


		                    	save10();
		                    }

		                    else if (position+1 == 11) {
		                    	save11();
		                    }

		                    else if (position+1 == 12)
		                    {

		                    	save12();
		                    }

		                    else if (position+1 == 13)
		                    {

		                    	save13();
		                    }

		                    else if (position+1 == 14)
		                    {

		                    	save14();
		                    }

		                    else if (position+1 == 15)
		                    {

		                    	save15();
		                    }

		                    else if (position+1 == 16)
		                    {


		                    	save16();
		                    }

		                    else if (position+1 == 17)
		                    {
		                    	// Row 17 is the third raw-resource copy.
		                    	save17();

		                    }


		                    else if (position+1 == 18)
		                    {


		                    	save18();
		                    }

		                    else if (position+1 == 19) {
		                    	save19();
		                    }

		                    else if (position+1 == 20)
		                    {


		                    	save20();
		                    }

		                    else if (position+1 == 21)
		                    {

		                    	save21();
		                    }

		                    else if (position+1 == 22)
		                    {

		                    	save22();
		                    }

		                    else if (position+1 == 23)
		                    {

		                    	save23();
		                    }

		                    else if (position+1 == 24)
		                    {

		                    	save24();
		                    }

		                    else if (position+1 == 25)
		                    {

		                    	// Position 24 is the last row. No other position exists, so one of
		                    	// the branches above always runs before alert().
		                    	save25();
		                    }

		                    // Shown for every row right after the save call returns, unless the
		                    // copy failed, and before the media scan completes.
		                    alert();

		    		    }
		            });
				}
				// The same view, recycled or newly inflated, is handed back to the ListView for
				// position.
				return convertView;
		}
	}

	/**
	 * Adapter used when BUY_FLAG18 is 0, which is also the result when the key is missing. Rows 2,
	 * 9 and 17 behave as in ListAdapter. Every other row shows alert2 from either button and
	 * changes no preference or file.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		public ListAdapter2(Context context, List<ItemBean> objects) {
            // Passing id 0 has the same reason as in ListAdapter: getView does all of the
            // inflating.
            super(context, 0, objects);

            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Binds a row the same way as ListAdapter.getView. Only the click handling differs, and texts
	 * and both listeners are reset on every call.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (null == convertView) {
            convertView = mInflater.inflate(R.layout.row, null);

		}

		final ItemBean item = getItem(position);

			if (null != item) {

				mTitle = (TextView)convertView.findViewById(R.id.nameText);
	            mTitle.setText(item.getName());

	            mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
	            mTitle2.setText(item.getUrl());

	            mButton = (Button)convertView.findViewById(R.id.detailButton);
	            mButton.setOnClickListener(new OnClickListener() {
	                @Override
	                public void onClick(View view) {


                    // Row numbers here count from 1, so position 1 is row 2, the bean whose url is
                    // SAMPLE. Each accepted branch stores its row in MOUVIE before starting
                    // Mouvie_whi4.
                    if (position+1 == 2) {

                    	flag1 = 2;
                    	record();
                        // 次のActivityを生成
                        final Intent intent = new Intent(White4.this, Mouvie_whi4.class);
                        // Activityを起動
                        startActivity(intent);
                    }

                    else if (position+1 == 9)
                    {
                    	// Position 8 is row 9, bean8.
                    	flag1 = 9;
                    	record();
                        // 次のActivityを生成
                        final Intent intent = new Intent(White4.this, Mouvie_whi4.class);
                        // Activityを起動
                        startActivity(intent);
                    }

                    else if (position+1 == 17)
                    {
                    	// Position 16 is row 17, bean16.
                    	flag1 = 17;
                    	record();
                        // 次のActivityを生成
                        final Intent intent = new Intent(White4.this, Mouvie_whi4.class);
                        // Activityを起動
                        startActivity(intent);
                    }

                    else
                    {
                    	// Rows 1, 3 to 8, 10 to 16 and 18 to 25 land here. flag1 and MOUVIE stay
                    	// as they were.
                    	alert2();
                    }



		            	}
		            });

		            mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
		            mButton2.setOnClickListener(new OnClickListener() {
		                @Override
		                public void onClick(View view) {



		                    // Here alert() is called inside each accepted branch, so the else path
		                    // shows only alert2 and never the saved dialog.
		                    if (position+1 == 2) {

		                    	save2();
		    		            alert();

		                    }


		                    else if (position+1 == 9)
		                    {
		                    	save9();
		                    	alert();

		                    }

		                    else if (position+1 == 17)
		                    {
		                    	save17();
		                    	alert();

		                    }

		                    else
		                    {
		                    	// No save runs here, and saveFailed is left as it was.
		                    	alert2();
		                    }

		    		    }
		            });
			}
			// The same view is returned whether it was recycled or newly inflated.
			return convertView;
	}
}

}
