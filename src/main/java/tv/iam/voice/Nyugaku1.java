/*
 * Shows a list of thirteen video rows, each with a play button and a save button, and allows every
 * row except the first only when a stored purchase value says so. onCreate builds the rows and
 * picks ListAdapter when BUY_FLAG34 is 1, or ListAdapter2 when it is 0. Both adapters bind the
 * same row layout and route clicks back into this activity's methods. A play click stores the
 * row's 1-based number under MOUVIE through flag1 and record(), then opens Mouvie_nyugaku1. A save
 * click runs the matching saveN, which copies one mp4 into public external storage and asks the
 * media scanner to index it; alert() then reports the result using the saveFailed flag the save
 * left behind. The fields sdcard, path, flag1, saveFailed and mMediaScannerConnection are shared
 * by every save and click, and they hold only the most recent value.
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

public class Nyugaku1 extends ListActivity {
	/**
	 * Row number of the last play click, from 1 to 13, or 0 before any click. record() reads it to
	 * pick the MOUVIE value, so it must be set before record() is called.
	 */
	private int flag1=0;
	/**
	 * Connection of the most recent save. Each saveN replaces it through its scanner client's
	 * field initializer and then connects it, so after two quick saves it refers only to the
	 * second.
	 */
	MediaScannerConnection mMediaScannerConnection ;
	/**
	 * Destination directory of the last save, set at the start of every saveN. It is the public
	 * Downloads directory on SDK 8 and above, and the external storage root below that.
	 */
	String sdcard;
	/**
	 * Full path of the last file handed to the scanner. It is rebuilt in onMediaScannerConnected
	 * from the same directory choice as sdcard, plus the file name.
	 */
	String path;
	/** Set when a save's copy fails, so that alert() shows nothing for that save. */
	private boolean saveFailed = false;
	/**
	 * Builds the thirteen rows and chooses the adapter by purchase state. MOUVIE is reset to 1 on
	 * every create, before any play click can run, so that key holds 1 until record() stores
	 * another row.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 画面デザイン指定
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Lets the hardware volume keys change the music stream while this screen is in front.
		setVolumeControlStream( AudioManager.STREAM_MUSIC );
		setContentView(R.layout.main);

		// 戻るボタンで画面を閉じる
		Button back = (Button) findViewById(R.id.back);
		// The back button only closes this activity; nothing is saved or reset on the way out.
		back.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				finish();
			}
		});

		// アイテム登録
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
		//課の名前
		item1.setName("新入学おめでとう！ま、楽しくやろうや");
		item2.setName("新入生か\u301c 初々しいのぉ");
		item3.setName("新入生は元気が一番！");
		item4.setName("なんやわからんことあったら、なんでも聞きや");
		item5.setName("そんなに緊張せんと楽しんだらええねん");
		item6.setName("期待に胸を膨らませる、それぐらいやないとな");
		item7.setName("新入生か！勉強に部活に頑張るんやで！");
		item8.setName("俺のことお手本にしたらええで");
		item9.setName("新社会人！ええ響きやないか！");
		item10.setName("スーツ姿もカッコええな");
		item11.setName("難しいこと考えんで思いっきりやったらええねん");
		item12.setName("自分にできることを全力でやる、それだけや");
		item13.setName("お前のこれからに期待してるで！");
		//URL表示欄
		item1.setUrl("SAMPLE");

		// アイテムをリストに追加
		List<ItemBean> items = new ArrayList<ItemBean>();
		// The order of these adds sets each row's position. The adapters map position 0 to save1
		// and MOUVIE 1, and position 12 to save13 and MOUVIE 13, so moving a line here pairs its
		// text with a different video.
		items.add(item1);
		items.add(item2);
		items.add(item3);
		items.add(item4);
		items.add(item5);
		items.add(item6);
		items.add(item7);
		items.add(item8);
		items.add(item9);
		items.add(item10);
		items.add(item11);
		items.add(item12);
		items.add(item13);

		// 購入状態に応じたアダプターセット
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// commit() writes synchronously, so the reset to 1 is on storage before the list appears
		// and before any click can call record().
		SharedPreferences.Editor editor1 = sp.edit();
		editor1.putInt( "MOUVIE", 1 );
		editor1.commit();
		// A missing BUY_FLAG34 reads as 0, the same as the unpurchased state.
		int buy_flag =  sp.getInt( "BUY_FLAG34", 0);

		// 0 selects ListAdapter2, which plays and saves only the first row and answers other rows
		// with alert2(). 1 selects ListAdapter, which serves all thirteen rows. Any other stored
		// value sets no adapter at all.
		if(buy_flag==0){
			setListAdapter(new ListAdapter2(getApplicationContext(), items));
		}
		else if(buy_flag==1){
			setListAdapter(new ListAdapter(getApplicationContext(), items));
		}

	}

	//課1ダウンロード
	public void save1(){
		// Copies the first video from the app's raw resources. save2 to save13 read from
		// app-specific external storage instead, so this one does not depend on a file under
		// getExternalFilesDir.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// An existing file of the same name is overwritten, so saving a row twice leaves a single
		// copy.
		File file = new File(sdcard, "hhn01_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			// The destination is opened, and so created or emptied, before the source is opened.
			// Any exception ends the copy without a message, and the method returns before the
			// scan below.
			try (FileOutputStream fileOutput = new FileOutputStream(file);
			InputStream inputStream =
					getResources().openRawResource(R.raw.hhn01_1)) {
			// read() returns -1 at the end of the stream, which ends the loop. For example, a
			// 2500-byte video is written as 1024, 1024 and 452 bytes.
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			// Marks the failure for the alert() call that follows in the save button's listener.
			// The flag stays set until alert() clears it.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// The field initializer runs when the client is constructed. So the connection is
			// created with this client as its callback target, and stored both here and in the
			// activity field, before connect() is called below.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// Recomputes the same directory the copy used and appends the file name, giving
				// the Downloads path plus /hhn01_1.mp4. The result also lands in the shared path
				// field.
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn01_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn01_1.mp4";
				}

				// Starts the scan; the scanner calls onScanCompleted on this client when the file
				// is done.
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				// Disconnecting after the single scan releases the scanner service. Each save
				// opens and closes its own connection.
				connection.disconnect();
			}
		};
		// The client above stored its connection in this field; the callbacks use their own
		// reference. connect() returns at once, and onMediaScannerConnected runs later.
		mMediaScannerConnection.connect();
	}

	//課2ダウンロード
	public void save2(){
		// Copies the second video from mp4_nyugaku_heiji_v1 under the app's external Downloads
		// files directory to the shared destination. save3 to save13 follow the same steps, with
		// their own number in both file names.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn02_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			// getExternalFilesDir returns null when external storage is unavailable. The resulting
			// NullPointerException is caught below like any other copy failure.
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn02_1.mp4";
			File dataFile = new File(dataFileName);
			// Here the source opens first. A missing source file therefore throws before the
			// destination is opened, and an earlier copy at the destination is left as it was.
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			// Any failure sets saveFailed, so the alert() after this call stays silent.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// Each call creates a fresh client and connection; nothing is reused from earlier
			// saves.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn02_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn02_1.mp4";
				}

				// The scan request is sent only from this callback, once the scanner service is
				// connected.
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		// Connecting starts the asynchronous scan. The method returns before indexing finishes, so
		// the dialog from alert() can appear first.
		mMediaScannerConnection.connect();
	}

	//課3ダウンロード
	public void save3(){
		// Third video. It matches save2 except for hhn03_1.mp4 in the source and destination
		// names, so a change to the copy or scan steps has to be made in every saveN.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn03_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			// The source is the app's external Downloads files directory, then
			// mp4_nyugaku_heiji_v1/hhn03_1.mp4. It must already exist there, or the save fails.
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn03_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn03_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn03_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課4ダウンロード
	public void save4(){
		// Fourth video, copied from the app's files directory to the shared destination and then
		// scanned.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn04_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn04_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			// Copies in 1024-byte chunks. An empty source writes nothing, yet still leaves an
			// empty destination file, which is then scanned.
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn04_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn04_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課5ダウンロード
	public void save5(){
		// Fifth video. The destination keeps the source's file name, hhn05_1.mp4.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn05_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn05_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn05_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn05_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課6ダウンロード
	public void save6(){
		// Sixth video. A failure anywhere, from resolving the directory to the last write, returns
		// early with saveFailed set and no scan.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn06_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn06_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn06_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn06_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課7ダウンロード
	public void save7(){
		// Seventh video, following the same steps as save2.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn07_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn07_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn07_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn07_1.mp4";
				}

				// Scans the path rebuilt in the callback, which names the same file the copy just
				// wrote.
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課8ダウンロード
	public void save8(){
		// Eighth video. The sdcard field written here is shared, and the scanner callback does not
		// read it.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn08_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn08_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn08_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn08_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課9ダウンロード
	public void save9(){
		// Ninth video. The destination directory is chosen again on each call rather than cached.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn09_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn09_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn09_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn09_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課10ダウンロード
	public void save10(){
		// Tenth video. File names use two digits, so row 10 maps to hhn10_1.mp4.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn10_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn10_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn10_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn10_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課11ダウンロード
	public void save11(){
		// Eleventh video, copied and scanned like save2.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn11_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn11_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn11_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn11_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課12ダウンロード
	public void save12(){
		// Twelfth video, copied and scanned like save2.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn12_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn12_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn12_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn12_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	//課13ダウンロード
	public void save13(){
		// Thirteenth and last video; position 12 in ListAdapter maps here.
		if(Build.VERSION.SDK_INT >= 8){
			sdcard =
					Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "hhn13_1.mp4");
		byte[] buff = new byte[1024];
		int rd;
		try {
			File nsdcard = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			String dataFileName = nsdcard.toString() + "/mp4_nyugaku_heiji_v1/hhn13_1.mp4";
			File dataFile = new File(dataFileName);
			try (InputStream inputStream =
					new FileInputStream(dataFile);
					FileOutputStream fileOutput = new FileOutputStream(file)) {
			while((rd = inputStream.read(buff))>0)
			{
				fileOutput.write(buff,0,rd);

			}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				if(Build.VERSION.SDK_INT >= 8){
					path =
							Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
									+ "/hhn13_1.mp4";
				}else{
					path = Environment.getExternalStorageDirectory().getPath()+ "/hhn13_1.mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String np_path, Uri uri) {
				connection.disconnect();
			}
		};
		// As in each save, the caller's alert() runs right after this returns, before the scan
		// completes.
		mMediaScannerConnection.connect();
	}

	//アラートダイアログ
	public void alert(){
		// Clears the flag and returns, so a flag left by one failed save silences only the next
		// alert() call. Otherwise the saved message is shown, even before the scan has finished.
		if(saveFailed){ saveFailed = false; return; }
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Information");
		alert.setMessage("動画を保存しました");
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int number) {
				// OK only logs which button was pressed; the dialog closes on its own after the
				// click.
				Log.d("AlertDialog", "Positive which :" + number);
			}
		});
		alert.create();
		alert.show();
	}
	public void alert2(){
		// Shown when ListAdapter2 gets a click on any row except the first. It changes no stored
		// state.
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Information");
		alert.setMessage("アイテムの購入が必要です");
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int number) {
				Log.d("AlertDialog", "Positive which :" + number);
			}
		});
		alert.create();
		alert.show();
	}

	// 記録処理
	public void record(){
		// Stores flag1 under MOUVIE and commits synchronously, so the value is on storage before
		// the play listener calls startActivity. If flag1 is 0, as before any play click, or
		// outside 1 to 13, nothing is put and the commit leaves MOUVIE unchanged.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// 各パラメータをSharedPreferencesに保持させる
		SharedPreferences.Editor editor = sp.edit();

		// Each branch stores flag1 itself, so this chain matches putInt("MOUVIE", flag1) for 1 to
		// 13. For example, a click on the fifth row sets flag1 to 5 and MOUVIE to 5.
		if ( flag1 == 1 ) {
			editor.putInt( "MOUVIE", 1 );
		}else if ( flag1 == 2 ){
			editor.putInt( "MOUVIE", 2 );
		}else if ( flag1 == 3 ){
			editor.putInt( "MOUVIE", 3 );
		}else if ( flag1 == 4 ){
			editor.putInt( "MOUVIE", 4 );
		}else if ( flag1 == 5 ){
			editor.putInt( "MOUVIE", 5 );
		}else if ( flag1 == 6 ){
			editor.putInt( "MOUVIE", 6 );
		}else if ( flag1 == 7 ){
			editor.putInt( "MOUVIE", 7 );
		}else if ( flag1 == 8 ){
			editor.putInt( "MOUVIE", 8 );
		}else if ( flag1 == 9 ){
			editor.putInt( "MOUVIE", 9 );
		}else if ( flag1 == 10 ){
			editor.putInt( "MOUVIE", 10 );
		}else if ( flag1 == 11 ){
			editor.putInt( "MOUVIE", 11 );
		}else if ( flag1 == 12 ){
			editor.putInt( "MOUVIE", 12 );
		}else if ( flag1 == 13 ){
			editor.putInt( "MOUVIE", 13 );
		}

		//保存
		editor.commit();

	}

	// リストの作成
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * Views of the row bound last. getView reassigns them on every call, so they hold only one
		 * row's views at a time.
		 */
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		private LayoutInflater mInflater;

		// コンストラクタ
		public ListAdapter(Context context, List<ItemBean> items) {
			// Resource 0 is passed because getView inflates R.layout.row itself and never uses the
			// superclass's view creation.
			super(context, 0, items);
			mInflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds one row. A recycled convertView is reused, and both listeners are set again each
		 * time, so a recycled row never keeps the click handler of the position it showed before.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			View row = convertView;

			if (row == null) {

				row = mInflater.inflate(R.layout.row, null);
			}

			// position runs from 0 to 12 for the thirteen items. A null item leaves the row as
			// inflated or recycled, with no new text or listeners.
			final ItemBean item = getItem(position);

			if (item != null) {

				// 一行の名前表示
				mTitle = (TextView)row.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				//URL
				mTitle2 = (TextView)row.findViewById(R.id.nameText2);
				// onCreate sets a URL only on the first item; other rows show the bean's value for
				// an unset URL.
				mTitle2.setText(item.getUrl());

				// 動画再生ボタン
				mButton = (Button)row.findViewById(R.id.detailButton);
				// position is final so the listener can capture it. Row n sets flag1 to n, stores
				// it through record(), then opens Mouvie_nyugaku1.
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						if  (position + 1 == 1 )
						{
							flag1 = 1;
							record();
						}else if (position + 1 == 2 )
						{
							flag1 = 2;
							record();
						}else if  (position + 1 == 3 )
						{
							flag1 = 3;
							record();
						}else if  (position + 1 == 4 ){
							flag1 = 4;
							record();
						}else if (position + 1 == 5 ){
							flag1 = 5;
							record();
						}else if  (position + 1 == 6 )
						{
							flag1 = 6;
							record();
						}else if  (position + 1 == 7 ){
							flag1 = 7;
							record();
						}else if (position + 1 == 8 ){
							flag1 = 8;
							record();
						}else if  (position + 1 == 9 )
						{
							flag1 = 9;
							record();
						}else if  (position + 1 == 10 )
						{
							flag1 =10;
							record();
						}else if  (position + 1 == 11 )
						{
							flag1 = 11;
							record();
						}else if  (position + 1 == 12 )
						{
							flag1 = 12;
							record();
						}else if  (position + 1 == 13 )
						{
							flag1 = 13;
							record();
						}

						// The player opens after every play click, even if no branch matched. With
						// thirteen rows, each position matches exactly one branch.
						Intent stage = new Intent(Nyugaku1.this, Mouvie_nyugaku1.class);
						startActivity(stage);
					}
				});

				// 保存ボタン
				mButton2 = (Button)row.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						// Row n calls saveN, the same 1-based mapping as the play button. alert()
						// runs after every click, even when the position matches no save, and shows
						// nothing when the save failed.
						if  (position + 1 == 1 )
						{
							save1();
						}else if (position + 1 == 2 )
						{
							save2();
						}else if  (position + 1 == 3 )
						{
							save3();
						}else if  (position + 1 == 4 ){
							save4();
						}else if (position + 1 == 5 ){
							save5();
						}else if  (position + 1 == 6 )
						{
							save6();
						}else if  (position + 1 == 7 ){
							save7();
						}else if (position + 1 == 8 ){
							save8();
						}else if  (position + 1 == 9 )
						{
							save9();
						}else if  (position + 1 == 10 )
						{
							save10();
						}else if  (position + 1 == 11 )
						{
							save11();
						}else if  (position + 1 == 12 )
						{
							save12();
						}else if  (position + 1 == 13 )
						{
							save13();
						}

						alert();

					}
				});

			}

			return row;
		}

	}

	// リストの作成
	class ListAdapter2 extends ArrayAdapter<ItemBean>
	{
		/**
		 * Same row views and binding as ListAdapter; only the click rules differ.
		 */
		private Button mButton;
		private Button mButton2;
		private TextView mTitle;
		private TextView mTitle2;

		private LayoutInflater mInflater;

		// コンストラクタ
		public ListAdapter2(Context context, List<ItemBean> items)
		{
			// Resource 0 again, because this getView also inflates R.layout.row itself.
			super(context, 0, items);
			mInflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Unpurchased rows: only position 0 can be played or saved, and the rest show alert2().
		 */
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			View row = convertView;

			if (row == null)
			{
				row = mInflater.inflate(R.layout.row, null);
			}
			// A recycled row has its listeners replaced here too, so a row that once showed
			// position 0 does not keep its unlocked handlers.
			final ItemBean item = getItem(position);
			if (item != null)
			{
				// 一行の名前表示
				mTitle = (TextView)row.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				//URL
				mTitle2 = (TextView)row.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				// 動画再生ボタン
				mButton = (Button)row.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Row 1 takes ListAdapter's path exactly: flag1 becomes 1, record() stores
						// MOUVIE 1, then Mouvie_nyugaku1 opens. Other rows start nothing and store
						// nothing.
						if  (position + 1  == 1 ){
							flag1 = 1;
							record();
							Intent stage = new Intent(Nyugaku1.this, Mouvie_nyugaku1.class);
							startActivity(stage);
						} else{
							alert2();
						}
					}
				});

				// 保存ボタン
				mButton2 = (Button)row.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Row 1 saves from the raw resource through save1. Here alert() runs only
						// after a save, so alert2() never touches the saveFailed flag.
						if  (position + 1 == 1 ) {
							save1();
							alert();
						}
						else
						{
							alert2();
						}
					}
				});
			}
			return row;
		}
	}

}
