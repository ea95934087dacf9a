/*
 * Shows a list of ten fixed lines, each with a play button and a save button, and copies the
 * matching video into the shared Downloads folder so the media scanner can index it. onCreate
 * builds the rows and reads the purchase flag "BUY_FLAG37" to choose the adapter: ListAdapter2
 * enables only the first row, and ListAdapter enables all ten. A play click stores the row number
 * under "MOUVIE" through flag1 and record(), then starts Mouvie_april1. A save click calls the
 * matching saveN(), which copies the file and starts a scan. The click handler reads mSaved to
 * decide whether to show the confirmation dialog.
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

public class April1 extends ListActivity {
	/**
	 * Row number from 1 to 10, set by a play click just before record() runs; 0 means no row has
	 * been chosen yet.
	 */
	private int flag1 = 0;
	/**
	 * Destination folder of the most recent saveN(). Each save sets it again, so it never depends
	 * on an earlier call.
	 */
	String sdcard;
	/**
	 * Full path of the last file handed to the scanner. It is written inside
	 * onMediaScannerConnected, so it only changes once the scanner has connected.
	 */
	String path;
	/**
	 * Connection created by the newest save's client. A later save replaces it before an earlier
	 * scan may have finished, while each earlier client still disconnects its own connection.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Cleared by a saveN() when its copy fails, so the save buttons skip alert(). */
	private boolean mSaved = true;
	/**
	 * Sets up the screen and list. Other parts read the "MOUVIE" key, so it is reset to 1 on every
	 * creation before any row can be clicked.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		// The back button only finishes this activity and saves nothing.
		Button back = (Button)findViewById(R.id.back);
	back.setOnClickListener(new View.OnClickListener() {
	public void onClick(View view) {
		finish();
	}
});
// The ten rows are built in a fixed order. List position p (0 to 9) matches saveN and the "MOUVIE"
// value p+1, so reordering these rows changes which file each row saves.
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
item1.setName("わかったで！やったんは、俺や！って冗談やがな！");
item2.setName("うーん　・・・わからん！　なんてな");
item3.setName("お前のことなんか嫌いや！・・・なんていうと思ったか？");
item4.setName("お前がやったやと！？またまたぁ だまされへんで！");
item5.setName("いくらエイプリルフールでも、簡単に騙されてやるわけにはいかんな");
item6.setName("こんなんで俺を騙したつもりか？もっとましな嘘つくんやな");
item7.setName("俺が嘘をつかへんなんて誰がいったんや？");
item8.setName("悪いな嘘ついたわ、ま エイプリルフールやし堪忍してな");
item9.setName("断っとくけど、これから言うことは嘘やないからな");
item10.setName("俺がいうんは真実だけやないっちゅうこっちゃ");
		// Only the first row gets a second-line text. The other rows show whatever getUrl()
		// returns for a bean whose URL was never set.
		item1.setUrl("SAMPLE");
		List<ItemBean> list = new ArrayList<ItemBean>();
		list.add(item1);
		list.add(item2);
		list.add(item3);
		list.add(item4);
		list.add(item5);
		list.add(item6);
		list.add(item7);
		list.add(item8);
		list.add(item9);
		list.add(item10);
		// The editor is committed synchronously, so "MOUVIE" is 1 before the adapter is attached.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("MOUVIE", 1);
		editor.commit();
		// BUY_FLAG37 0 (also the default when the key is missing) selects the first-row-only
		// adapter, and 1 selects the full adapter. For any other value neither branch runs and no
		// adapter is set, so the list shows no rows.
		int buy_flag37 = sp.getInt("BUY_FLAG37",0);
		if(buy_flag37 == 0){
		ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), list);
		setListAdapter(adapter);
		}else if(buy_flag37 == 1){
		ListAdapter adapter = new ListAdapter(getApplicationContext(), list);
		setListAdapter(adapter);
		}
	}
	/**
	 * Copies the bundled raw resource hha01_1 to hha01_1.mp4 in the Downloads folder, then asks
	 * the media scanner to index it. If the copy fails, it clears mSaved and returns before any
	 * scan starts.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory exists from API level 8, so older devices write to the
		// root of external storage.
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream truncates an existing file with this name, so saving again replaces the
		// earlier copy and does not append to it.
		File out = new File(sdcard,"hha01_1.mp4");
		byte[]buf = new byte[1024];
		// Try-with-resources closes both streams on success and on error. Any failure, such as an
		// unwritable folder or a missing resource, ends up in the catch below.
		try (OutputStream os = new FileOutputStream(out); InputStream is = getResources().openRawResource(R.raw.hha01_1)) {
		int len = 0;
		// Copies in 1024-byte chunks until read returns -1 at end of stream. For example, a
		// 2500-byte source is written as 1024, 1024 and 452 bytes.
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		} catch (Exception e) {
		// The caller set mSaved to true before calling, so this is the only way the confirmation
		// dialog is suppressed.
		mSaved = false;
		return;
		}
		// The anonymous client both owns the scan callbacks and, through its field initializer,
		// creates the connection that reports to it. The local variable is not read again after
		// this.
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		// This initializer runs when the client is constructed, so mMediaScannerConnection already
		// holds this connection when connect() is called below.
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		// The callbacks use the connection this client created, not the field.
		connection.disconnect();
		}
		// Called asynchronously once the scanner service is bound. The scan request can only be
		// made here, after connect() has succeeded.
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha01_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha01_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		// connect() returns at once. The scan and disconnect happen later in the callbacks, so
		// this method returns, and the caller's alert() may appear, before indexing finishes.
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save1(), but the source is a file under mp4_april_heiji_v1 in the app's
	 * external Downloads folder. If that file is absent, the copy throws and is caught, and the
	 * scan is skipped.
	 */
	public void save2(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha02_1.mp4");
		byte[]buf = new byte[1024];
		try {
		// getExternalFilesDir can return null when external storage is unavailable. toString()
		// then throws inside this try, and the save is reported as failed like a missing source
		// file.
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha02_1.mp4";
		File audio_file = new File(path);
		// The input is opened first, so a missing source throws before the output is created and
		// no empty destination file is left behind.
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		// path here is the activity's field; the local path declared in the try block is out of
		// scope in this callback.
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha02_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha02_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save2(), for hha03_1.mp4.
	 */
	public void save3(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha03_1.mp4");
		byte[]buf = new byte[1024];
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha03_1.mp4";
		File audio_file = new File(path);
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha03_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha03_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save2(), for hha04_1.mp4.
	 */
	public void save4(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha04_1.mp4");
		byte[]buf = new byte[1024];
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha04_1.mp4";
		File audio_file = new File(path);
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha04_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha04_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save2(), for hha05_1.mp4.
	 */
	public void save5(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha05_1.mp4");
		byte[]buf = new byte[1024];
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha05_1.mp4";
		File audio_file = new File(path);
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha05_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha05_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save2(), for hha06_1.mp4.
	 */
	public void save6(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha06_1.mp4");
		byte[]buf = new byte[1024];
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha06_1.mp4";
		File audio_file = new File(path);
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha06_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha06_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save2(), for hha07_1.mp4.
	 */
	public void save7(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha07_1.mp4");
		byte[]buf = new byte[1024];
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha07_1.mp4";
		File audio_file = new File(path);
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha07_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha07_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save2(), for hha08_1.mp4.
	 */
	public void save8(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha08_1.mp4");
		byte[]buf = new byte[1024];
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha08_1.mp4";
		File audio_file = new File(path);
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha08_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha08_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save2(), for hha09_1.mp4.
	 */
	public void save9(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha09_1.mp4");
		byte[]buf = new byte[1024];
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha09_1.mp4";
		File audio_file = new File(path);
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha09_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha09_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Same steps as save2(), for hha10_1.mp4.
	 */
	public void save10(){
		if(android.os.Build.VERSION.SDK_INT >=8){
		sdcard =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
		sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File out = new File(sdcard,"hha10_1.mp4");
		byte[]buf = new byte[1024];
		try {
		String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_april_heiji_v1/hha10_1.mp4";
		File audio_file = new File(path);
		try (InputStream is = new FileInputStream(audio_file); OutputStream os = new FileOutputStream(out)) {
		int len = 0;
		while((len = is.read(buf)) >0){
		os.write(buf, 0, len);
		}
		}
		} catch (Exception e) {
		mSaved = false;
		return;
		}
		MediaScannerConnectionClient mMsClient = new MediaScannerConnectionClient() {
		MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
		public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		}
		public void onMediaScannerConnected() {
		if(android.os.Build.VERSION.SDK_INT >=8){
		path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/hha10_1.mp4";
		}else{
		path = Environment.getExternalStorageDirectory().getPath()+"/hha10_1.mp4";
		}
		connection.scanFile(path,"video/mp4");
		}
		};
		mMediaScannerConnection.connect();	
	}
	/**
	 * Dialog shown after a save request. It is skipped when the save reports that its copy failed.
	 */
	public void alert(){
		// The OK button only logs the button index. The dialog closes by itself and nothing else
		// reacts to the choice.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Information");
		alertDialog.setMessage("動画を保存しました");
		alertDialog.setPositiveButton("OK",
			new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog ,int which){
					Log.d("AlertDialog","Positive which :" + which);
				}
			});
			alertDialog.create();
			alertDialog.show();
	}
	/**
	 * Dialog shown by ListAdapter2 when a row other than the first is clicked. It changes no state
	 * and starts no save or playback.
	 */
	public void alert2(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Information");
		alertDialog.setMessage("アイテムの購入が必要です");
			alertDialog.setPositiveButton("OK",
			new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog ,int which){
			Log.d("AlertDialog","Positive which :" + which);
			}
			});
			alertDialog.create();
			alertDialog.show();
	}
	/**
	 * Stores flag1 under "MOUVIE" with a synchronous commit. Values 1 to 10 are written as they
	 * are. For 0 or any other value no branch runs and the commit leaves the stored value
	 * unchanged, for example the 1 written in onCreate.
	 */
	public void record(){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sp.edit();
		if(flag1 == 1){
			editor.putInt("MOUVIE",1);
		}else if(flag1 == 2){
			editor.putInt("MOUVIE",2);
		}else if(flag1 == 3){
			editor.putInt("MOUVIE",3);
		}else if(flag1 == 4){
			editor.putInt("MOUVIE",4);
		}else if(flag1 == 5){
			editor.putInt("MOUVIE",5);
		}else if(flag1 == 6){
			editor.putInt("MOUVIE",6);
		}else if(flag1 == 7){
			editor.putInt("MOUVIE",7);
		}else if(flag1 == 8){
			editor.putInt("MOUVIE",8);
		}else if(flag1 == 9){
			editor.putInt("MOUVIE",9);
		}else if(flag1 == 10){
			editor.putInt("MOUVIE",10);
		}
		editor.commit();
	}			
	/**
	 * Adapter used when BUY_FLAG37 is 0. It shows all rows, but only position 0 plays or saves;
	 * every other button shows alert2().
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
	private LayoutInflater mInflater;
	/**
	 * These view fields are overwritten on each getView call and refer only to the row most
	 * recently bound. They are not used outside getView.
	 */
	private TextView mTitle;
	private TextView mTitle2;
	private Button mButton;
	private Button mButton2;
	public ListAdapter2(Context context, List<ItemBean> objects) {
	super(context, 0, objects);
	mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	/**
	 * Inflates the row layout only when no recycled view is offered. It then fills in the texts
	 * and attaches new listeners each time, so a recycled row never keeps the position of the row
	 * it showed before.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
	View view = null;
	if (convertView != null) {
	view = convertView;
	} else {
	view = mInflater.inflate(R.layout.row, null);
	}
	ItemBean item = this.getItem(position);
	if (item != null) {
	mTitle = (TextView) view.findViewById(R.id.nameText);
	mTitle.setText(item.getName());
	mTitle2 = (TextView) view.findViewById(R.id.nameText2);
	mTitle2.setText(item.getUrl());
	mButton = (Button) view.findViewById(R.id.detailButton);
	// The listener captures the final position of this binding. Replacing it on every bind keeps
	// recycled rows acting for their current position.
	mButton.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {
	// position+1==1 holds only for the first row. Its play path sets flag1 to 1 and commits it
	// before starting Mouvie_april1.
	if(position+1==1){
						flag1 =1;
						record();
		Intent intent = new Intent(April1.this, Mouvie_april1.class);
		startActivity(intent);
						}else{
							alert2();
						}						
	}
	});
	// Saving is also limited to the first row. alert() follows a good save1() right away, while the copy
	// has finished but the scan may still be pending.
	mButton2 = (Button) view.findViewById(R.id.detailButton2); mButton2.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {
	if(position+1==1){
		// Reset before the call, so a failure left over from an earlier save cannot hide the
		// dialog for this one.
		mSaved = true;
		save1();
		if(mSaved) alert();
						}else{
							alert2();
						}
	}
	
	});
	}
	return view;
	}
	}
	/**
	 * Adapter used when BUY_FLAG37 is 1. Every row plays and saves its own file, mapping position
	 * p to value p+1.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
	
		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	
		/**
		 * Same recycling and rebinding as ListAdapter2.getView, with no per-row restriction.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = null;
			if (convertView != null) {
				view = convertView;
			} else {
				view = mInflater.inflate(R.layout.row, null);
			}
			ItemBean item = this.getItem(position);
			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				mButton = (Button) view.findViewById(R.id.detailButton);
				// Maps the clicked row to flag1 = position+1 and stores it through record(). For
				// example, the fourth row (position 3) writes 4 under "MOUVIE".
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(position+1==1){
							flag1 =1;
							record();
						}else if(position+1==2){
							flag1 =2;
							record();
						}else if(position+1==3){
							flag1 =3;
							record();
						}else if(position+1==4){
							flag1 =4;
							record();
						}else if(position+1==5){
							flag1 =5;
							record();
						}else if(position+1==6){
							flag1 =6;
							record();
						}else if(position+1==7){
							flag1 =7;
							record();
						}else if(position+1==8){
							flag1 =8;
							record();
						}else if(position+1==9){
							flag1 =9;
							record();
						}else if(position+1==10){
							flag1 =10;
							record();
						}
						// Starts playback for every click, after record() has committed the value,
						// so the new activity starts with "MOUVIE" already updated.
						Intent intent = new Intent(April1.this, Mouvie_april1.class);
						startActivity(intent);
					}
				});
				mButton2 = (Button) view.findViewById(R.id.detailButton2); mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Reset before dispatch, so only a failure in this click's saveN() can
						// suppress the dialog. A position outside 1 to 10 calls no save and leaves
						// mSaved true.
						mSaved = true;
						if(position+1==1){
							save1();
						}else if(position+1==2){
							save2();
						}else if(position+1==3){
							save3();
						}else if(position+1==4){
							save4();
						}else if(position+1==5){
							save5();
						}else if(position+1==6){
							save6();
						}else if(position+1==7){
							save7();
						}else if(position+1==8){
							save8();
						}else if(position+1==9){
							save9();
						}else if(position+1==10){
							save10();
						}
						// Shown as soon as the copy returns. The media scan started by the save
						// may still be running.
						if(mSaved) alert();
					}
				});
			}
			return view;
		}
	}

}
