/*
 * Lists ten Japanese lines, each row with a play button and a save button. One of two row adapters
 * is chosen from the integer stored under "BUY_FLAG_GW5" in the default SharedPreferences. Play
 * puts the row number (1 to 10) in the activity field flag1, record() writes it under "MOUVIE",
 * and then Mouvie_gw5 is started. Save runs the matching saveN, which copies an mp4 into the
 * downloads directory and asks the media scanner to index it; alert() then reports success unless
 * saveN set saveFailed. With flag value 0 only the first row acts, and every other row shows a
 * purchase-needed dialog.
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
 * The click listeners of the inner adapters call this activity's methods and write its fields, so
 * both adapters are non-static inner classes bound to this instance.
 */
public class Golden5 extends ListActivity {
	/**
	 * Holds the connection made by the most recent saveN; a later save replaces it, while each
	 * earlier client keeps its own reference in its connection field for its callbacks.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * sdcard is the destination directory of the last save; path is rewritten inside a scanner
	 * callback to the full file name just before scanFile.
	 */
	String path,sdcard;
	/**
	 * Row number chosen by the last play tap, 1 to 10; it stays 0 until then, and record() writes
	 * nothing for 0.
	 */
	private int flag1 = 0;
	/**
	 * Set by a saveN whose copy failed; alert() then shows nothing and clears it.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which Android enforces by
		// throwing otherwise.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hardware volume keys then adjust the music stream rather than the ringer while this
		// screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);

		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();

			}
		});

		// Only names are set for the ten items; the list order below fixes row positions 0 to 9,
		// which the click handlers map to rows 1 to 10 and to save1 through save10.
		ItemBean phone1 = new ItemBean();
		ItemBean phone2 = new ItemBean();
		ItemBean phone3 = new ItemBean();
		ItemBean phone4 = new ItemBean();
		ItemBean phone5 = new ItemBean();
		ItemBean phone6 = new ItemBean();
		ItemBean phone7 = new ItemBean();
		ItemBean phone8 = new ItemBean();
		ItemBean phone9 = new ItemBean();
		ItemBean phone10 = new ItemBean();

		phone1.setName("ゴールデンウイーク、なにが黄金なのだ？");
		phone2.setName("当然だがゴールデンウイークというのはこの国だけの習慣だな");
		phone3.setName("戦士にとっても休息は必要だからな");
		phone4.setName("お前もゴールデンウイークにはゆっくり身体を休めるといい");
		phone5.setName("ゴールデンウイークか、せっかくだから一緒にどこかに行くか");
		phone6.setName("ゴールデンウイークか、お前の行きたいところに俺も行ってみたいのだ");
		phone7.setName("さぁゴールデンウイークだ！山に行くぞ！");
		phone8.setName("ゴールデンウイークは鍛えるにはいい機会だな、さぁ一緒にトレーニングだ！");
		phone9.setName("戦士はいついかなる時も戦いに備えるもの、ゴールデンウイークといえども例外ではない");
		phone10.setName("ゴールデンウイークならば心行くまで戦えるな！行くぞ！勝負だ！");

		// Only the first item gets a second-line value; getView shows getUrl() for every row, so
		// the others show whatever ItemBean holds by default.
		phone1.setUrl("SAMPLE");

		// Set up list
		final List<ItemBean> MouvieList = new ArrayList<ItemBean>();
		MouvieList.add(phone1);
		MouvieList.add(phone2);
		MouvieList.add(phone3);
		MouvieList.add(phone4);
		MouvieList.add(phone5);
		MouvieList.add(phone6);
		MouvieList.add(phone7);
		MouvieList.add(phone8);
		MouvieList.add(phone9);
		MouvieList.add(phone10);

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Golden5.this);
		Editor ed = sp.edit();
		// Resets the stored selection to row 1 each time the screen is created, so a value from an
		// earlier visit does not carry over before a new tap.
		ed.putInt("MOUVIE" ,1);
		ed.commit();

		// Until the item is bought only the first entry is usable
		int BUY_FLAG = 0;
		SharedPreferences prefs33 = PreferenceManager.getDefaultSharedPreferences(Golden5.this);
		BUY_FLAG = prefs33.getInt("BUY_FLAG_GW5", 0);
		// A stored 0, which is also the result when the key is missing, gives the locked adapter
		// and 1 the full one; any other value sets no adapter and the list stays empty.
		if(BUY_FLAG == 0 ){
			setListAdapter(new ListAdapter2(getApplicationContext(),MouvieList));
		} else if(BUY_FLAG == 1 ){
			setListAdapter(new ListAdapter(getApplicationContext(),MouvieList));
		}
	}






	/**
	 * Copies the bundled raw resource to dggw01_1.mp4 in the download directory, then starts a
	 * media scan of it. It runs on the UI thread inside the click handler, so the whole copy
	 * finishes before alert() is reached.
	 */
	public void save1()
	{
		// getExternalStoragePublicDirectory exists from API 8 on; older devices fall back to the
		// storage root, so there the file lands in a different folder.
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw01_1.mp4");
		// Copies in 1 KB chunks: a 2500-byte source gives reads of 1024, 1024 and 452, then read
		// returns -1 and the loop ends.
		byte[] buff = new byte[1024];

		// Both streams are closed by try-with-resources on success and failure alike; an exception
		// from either open, a read or a write lands in the catch.
		try(FileOutputStream out = new FileOutputStream(saveFile);
				InputStream in = getResources().openRawResource(R.raw.dggw01_1)){

			int readSize;
			while(0 < (readSize = in.read(buff))){
				out.write(buff ,0 ,readSize);
			}
		}
		catch(Exception e){
			// Returning here skips the scan, and the flag makes the following alert() show nothing
			// and reset it.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			// A field initializer runs while the anonymous object is constructed, so the activity
			// field is already set when the constructor returns, and passing this registers the
			// client itself for both callbacks.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				// Disconnecting after the single scan releases the binding to the scanner service;
				// the parameter path here shadows the activity field.
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				// Rebuilds the same path the copy used, with the same API-level split, and stores
				// it in the shared field before scanning it as video/mp4.
				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw01_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw01_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		// The client above assigned the field; both callbacks use the connection it created.
		// connect() returns at once and onMediaScannerConnected runs later.
		mMediaScannerConnection.connect();
	}

	/**
	 * Like save1, but the source is dggw02_1.mp4 in the mp4_gw_dragan_v1 folder under the
	 * app-specific external downloads directory, so it succeeds only if that file is already
	 * there; a missing file sets saveFailed and no dialog appears.
	 */
	public void save2()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw02_1.mp4");
		byte[] buff = new byte[1024];

		try{
			// Built inside the try so that a null from getExternalFilesDir, returned when storage
			// is unavailable, raises a NullPointerException that the catch turns into saveFailed.
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw02_1.mp4");
			// The source is opened first, so a missing source fails before the destination file is
			// created or truncated.
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			// Same failure path as save1: no scan, and the following alert() stays silent.
			saveFailed = true;
			return;
		}

		// Same scanner handshake as save1, here for dggw02_1.mp4.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw02_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw02_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 with dggw03_1.mp4 as both source and destination name.
	 */
	public void save3()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw03_1.mp4");
		byte[] buff = new byte[1024];

		try{
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw03_1.mp4");
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw03_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw03_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 with dggw04_1.mp4 as both source and destination name.
	 */
	public void save4()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw04_1.mp4");
		byte[] buff = new byte[1024];

		try{
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw04_1.mp4");
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw04_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw04_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 with dggw05_1.mp4 as both source and destination name.
	 */
	public void save5()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw05_1.mp4");
		byte[] buff = new byte[1024];

		try{
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw05_1.mp4");
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw05_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw05_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 with dggw06_1.mp4 as both source and destination name.
	 */
	public void save6()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw06_1.mp4");
		byte[] buff = new byte[1024];

		try{
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw06_1.mp4");
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw06_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw06_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 with dggw07_1.mp4 as both source and destination name.
	 */
	public void save7()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw07_1.mp4");
		byte[] buff = new byte[1024];

		try{
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw07_1.mp4");
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw07_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw07_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 with dggw08_1.mp4 as both source and destination name.
	 */
	public void save8()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw08_1.mp4");
		byte[] buff = new byte[1024];

		try{
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw08_1.mp4");
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw08_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw08_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 with dggw09_1.mp4 as both source and destination name.
	 */
	public void save9()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw09_1.mp4");
		byte[] buff = new byte[1024];

		try{
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw09_1.mp4");
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw09_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw09_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2 with dggw10_1.mp4; reached only from the tenth row (position 9) of the
	 * full adapter.
	 */
	public void save10()
	{
		if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		final File saveFile = new File(sdcard ,"dggw10_1.mp4");
		byte[] buff = new byte[1024];

		try{
			File filename = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1/dggw10_1.mp4");
			try(FileInputStream in = new FileInputStream(filename);
					FileOutputStream out = new FileOutputStream(saveFile)){

				int readSize;
				while(0 < (readSize = in.read(buff))){
					out.write(buff ,0 ,readSize);
				}
			}
		}
		catch(Exception e){
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient(){
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri){
				connection.disconnect();
			}
			@Override
			public void onMediaScannerConnected(){

				if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
					path = path + "/dggw10_1.mp4";
				}else {
					path = Environment.getExternalStorageDirectory().getPath();
					path = path + "/dggw10_1.mp4";
				}

				connection.scanFile(path ,"video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// アラートの表示
	public void alert(){
		// saveN runs synchronously before alert() in the same click handler, so the flag from that
		// save is already set; clearing it lets the next successful save show the dialog.
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		// The dialog appears as soon as the copy returns, which can be before the media scan
		// started by connect() has completed.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Information");
		dialog.setMessage("動画を保存しました");
		dialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);

					}
				});

		dialog.create();
		dialog.show();
	}

	// アラートの表示
	public void alert2(){
		// Shown by the locked adapter for any row except the first, in place of playing or saving.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Information");
		dialog.setMessage("アイテムの購入が必要です");
		dialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);

					}
				});

		dialog.create();
		dialog.show();
	}

	/**
	 * Writes flag1 under "MOUVIE" only when it is 1 to 10, with the same number; for 0 or any
	 * other value commit() runs with no pending change. commit() writes synchronously, so the
	 * value is stored before the play handler starts Mouvie_gw5.
	 */
	public void record() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Golden5.this);
		Editor ed = sp.edit();
		if(flag1 == 1){
			ed.putInt("MOUVIE" ,1);
		} else if(flag1 == 2){
			ed.putInt("MOUVIE" ,2);
		} else if(flag1 == 3){
			ed.putInt("MOUVIE" ,3);
		} else if(flag1 == 4){
			ed.putInt("MOUVIE" ,4);
		} else if(flag1 == 5){
			ed.putInt("MOUVIE" ,5);
		} else if(flag1 == 6){
			ed.putInt("MOUVIE" ,6);
		} else if(flag1 == 7){
			ed.putInt("MOUVIE" ,7);
		} else if(flag1 == 8){
			ed.putInt("MOUVIE" ,8);
		} else if(flag1 == 9){
			ed.putInt("MOUVIE" ,9);
		} else if(flag1 == 10){
			ed.putInt("MOUVIE" ,10);
		}
		ed.commit();
	}

	/**
	 * Full adapter, used when the stored flag is 1: the buttons of every row act on their own
	 * position.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean>
	{
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context ,List<ItemBean> objects){
			// Resource id 0 is passed because getView inflates R.layout.row itself and never uses
			// the ArrayAdapter default view.
			super(context ,0 ,objects);
			mInflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position ,View convertView ,ViewGroup parent){
			View view = null;

			// A recycled row view keeps its old texts and listeners, so everything below is set
			// again for the current position.
			if (convertView != null){
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row ,null);
			}
			ItemBean data = this.getItem(position);

			if (data != null){
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(data.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(data.getUrl());
				mButton = (Button)view.findViewById(R.id.detailButton);
				// position is 0-based: the third row has position 2, so flag1 becomes 3 and
				// record() stores 3 under "MOUVIE".
				mButton.setOnClickListener(new OnClickListener(){
					public void onClick(View v){
						if (position + 1 == 1) {
							flag1 = 1;
							record();
						} else if (position + 1 == 2) {
							flag1 = 2;
							record();
						}else if (position + 1 == 3) {
							flag1 = 3;
							record();
						}else if (position + 1 == 4) {
							flag1 = 4;
							record();
						}else if (position + 1 == 5) {
							flag1 = 5;
							record();
						}else if (position + 1 == 6) {
							flag1 = 6;
							record();
						}else if (position + 1 == 7) {
							flag1 = 7;
							record();
						}else if (position + 1 == 8) {
							flag1 = 8;
							record();
						}else if (position + 1 == 9) {
							flag1 = 9;
							record();
						}else if (position + 1 == 10) {
							flag1 = 10;
							record();
						}


						// Started only after record() has committed the row number, so the value
						// is already stored when the new screen opens.
						Intent intent = new Intent(Golden5.this, Mouvie_gw5.class);
						startActivity(intent);
					}
				});
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				// Save first, then alert(): the order matters because alert() reads the saveFailed
				// flag that the chosen saveN may have just set.
				mButton2.setOnClickListener(new OnClickListener(){
					public void onClick(View v){
						if (position + 1 == 1) {
							save1();
						} else if (position + 1 == 2) {
							save2();
						}else if (position + 1 == 3) {
							save3();
						}else if (position + 1 == 4) {
							save4();
						}else if (position + 1 == 5) {
							save5();
						}else if (position + 1 == 6) {
							save6();
						}else if (position + 1 == 7) {
							save7();
						}else if (position + 1 == 8) {
							save8();
						}else if (position + 1 == 9) {
							save9();
						}else if (position + 1 == 10) {
							save10();
						}


						alert();
					}
				});
			}
			return view;
		}
	}

	/**
	 * Locked adapter, used when the stored flag is 0: only position 0 plays or saves, and every
	 * other row answers with alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean>
	{
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context ,List<ItemBean> objects){
			super(context ,0 ,objects);
			mInflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position ,View convertView ,ViewGroup parent){
			View view = null;

			if (convertView != null){
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row ,null);
			}
			ItemBean data = this.getItem(position);

			if (data != null){
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(data.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(data.getUrl());
				mButton = (Button)view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener(){
					public void onClick(View v){
						// Playing row 1 follows the same record-then-start steps as ListAdapter.
						if (position + 1 == 1) {
							flag1 = 1;
							record();

							Intent intent = new Intent(Golden5.this, Mouvie_gw5.class);
							startActivity(intent);
						}else{
							alert2();
						}

					}
				});
				mButton2 = (Button)view.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener(){
					public void onClick(View v){
						// Only the first row can be saved, and it uses save1, whose source is the
						// bundled raw resource rather than a file under the app's external
						// directory.
						if (position + 1 == 1) {
							save1();
							alert();
						}else{
							alert2();
						}
					}
				});
			}
			return view;
		}
	}
}
