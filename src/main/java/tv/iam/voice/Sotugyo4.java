/*
 * Lists sixteen fixed lines of dialect text, each row with a play button and a save button, and
 * acts on taps by row position. onCreate fills the list and picks one of two inner adapters from a
 * stored purchase flag: ListAdapter enables every row, while ListAdapter2 enables only the first
 * and answers other taps with a purchase-needed dialog. A play tap sets flag1, which record()
 * writes under "MOUVIE" before starting Mouvie_sotugyo4. A save tap calls the matching saveN,
 * which copies an MP4 into the Downloads folder, asks the media scanner to index it and sets
 * saveFailed on error, and alert() then reads and clears that flag. The fields sdcard, path,
 * flag1, saveFailed and mMediaScannerConnection are shared by all of these methods.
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A ListActivity, so setListAdapter in onCreate binds the adapter to the list in R.layout.main,
 * and the two adapter classes nested below are inner classes that call this activity's methods
 * directly.
 */
public class Sotugyo4 extends ListActivity {
/**
 * Overwritten by the field initializer of each save's scanner client, so it always refers to the
 * connection created by the latest saveN, which calls connect() through it straight afterwards.
 */
MediaScannerConnection mMediaScannerConnection;
/**
 * Set inside onMediaScannerConnected to the full path of the file about to be scanned; every save
 * writes it, so after several saves it holds the path from the connection that bound last.
 */
String path;
/**
 * Target directory, recomputed at the start of every saveN before the output File is built.
 */
String sdcard;
/**
 * One-based row number set by a play tap just before record(); it starts at 0, and record() stores
 * nothing for 0.
 */
private int flag1 = 0;
/**
 * Set only in a saveN catch block and cleared only by alert(), so one failed copy suppresses
 * exactly one success dialog.
 */
private boolean saveFailed = false;
	/**
	 * Builds the sixteen list rows, resets the stored movie number to 1 and chooses the adapter
	 * from the purchase flag.
	 */
	public void onCreate(Bundle savedInstanceState) {//アクティビティの準備
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, since the framework rejects
		// feature requests once content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);//タイトルバーの表記を消す
		// While this activity is in front, the hardware volume keys change the media stream rather
		// than the ringer.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		//戻るボタン(activityの破棄)
		Button back = (Button) this.findViewById(R.id.back);
		// Finishing the activity returns the user to whatever activity started it.
		back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				Sotugyo4.this.finish();
			}});

		//Listの設定
		ItemBean item = new ItemBean();
		// The beans are added to the list in creation order, so item sits at position 0 and item15
		// at position 15, and each adapter maps position p to play number and saveN number p + 1.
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

		//リストに表示されるテキスト
		item.setName("もう卒業とか早かばいねー…入学したとはつい最近のごたぁとに。");
		item1.setName("あっという間やったなー…この3年間、いろいろあったばいね。");
		item2.setName("ちかっぱ楽しかったばい！");
		item3.setName("この先みんな進路はバラバラばってん、うちらは一生仲間ばい！");
		item4.setName("先生、今までほんなごとお世話になりました！先生が担任やったけん、うち、学校生活ちかっぱ楽しかったっちゃが！");
		item5.setName("みんなと過ごしたこの3年間は、うちの一生の宝物やけん！");
		item6.setName("卒業しても、またすぐに会えるやんか！やけん、寂しゅうはなかよ。");
		item7.setName("勉強は好きやなかったけど…あぁ、まだ卒業したくなかっ！");
		item8.setName("あげん勉強嫌いやったとにいざ卒業するってなると、勉強するとも悪ぅなかったなーって思えるげな不思議な感じたいね。");
		item9.setName("ねぇねぇ、あんたの第二ボタン…うちにくれん？");
		item10.setName("この制服着て、この門をくぐることはもうなかっちゃね…なんや、そげんこと考えると寂しかね。");
		item11.setName("うちね、この3年間…あんたのことが好きやったっちゃが。卒業する前に、最後にこん気持ちば伝えようと思ったと。");
		item12.setName("先ぱい、ご卒業おめでとうございます！卒業しても…うちのこと、忘れんとってくださいね！");
		item13.setName("先ぱいがおったけん、どげんきつくてもうち、部活がんばれたとです！今までほんなごと、ありがとうございましたっ");
		item14.setName("うち、先ぱいのことばり好いとっとです！…やけんもう先ぱいに会えんとかイヤばいっ卒業せんでください。。。");
		item15.setName("先ぱい方からたくさんのことば教わりました。うちらは教わったことば、今度は後輩たちに伝えていきます！ほんなごと、ありがとうございましたっ");

		// Only the first bean gets a URL value; each row's second text view shows whatever getUrl
		// returns for its bean.
		item.setUrl("SAMPLE");

		// The order of the add calls below fixes each row's position, for example item9 at
		// position 9 maps to save10 and movie number 10.
		final List<ItemBean> items = new ArrayList<ItemBean>();

		items.add(item);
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
		items.add(item14);
		items.add(item15);

		// The default shared preferences file is read here for the purchase flag and written again
		// by record().
		SharedPreferences preferences  = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();
		// Every creation stores 1, so until a play tap records another row, the stored movie
		// number is 1.
		editor.putInt("MOUVIE", 1);
		// commit writes synchronously, so the value is in place before the flag is read on the
		// next line.
		editor.commit();

	   	// A missing key gives 0, so a device where the flag was never written gets the restricted
	   	// adapter.
	   	int temp = preferences.getInt("BUY_FLAG_SO4", 0);
	    	//購入フラグに応じてリストのアダプターを切り替える

	    if(temp==0){
	    	// Flag 0 selects ListAdapter2, where only the first row can play or save.
	    	setListAdapter(new ListAdapter2(getApplicationContext(), items));
	    }else if(temp==1){
	    	// Flag 1 selects ListAdapter, where all sixteen rows can play and save; any other
	    	// stored value sets no adapter at all, so the list stays empty.
	    	setListAdapter(new ListAdapter(getApplicationContext(), items));
	    }

	}


	/**
	 * Copies the first row's movie from the packaged raw resource R.raw.hks01_1, not from the
	 * external download folder used by the other fifteen saves.
	 */
	public void save1(){

	    // Public Downloads directory at API level 8 and above, otherwise the root of external
	    // storage; the scanner callback repeats the same test, so the path it scans matches the
	    // file written here.
	    if  (Build.VERSION.SDK_INT >= 8) {
	        sdcard = Environment.getExternalStoragePublicDirectory(
	                Environment.DIRECTORY_DOWNLOADS).getPath();
	    } else {
	        sdcard = Environment.getExternalStorageDirectory().getPath();
	    }
		// FileOutputStream on this File replaces any earlier hks01_1.mp4 at the target.
		File out = new File(sdcard, "hks01_1.mp4");
	// Any exception in the copy is caught with no message; the streams are closed and the method
	// returns before the media scan below.
	FileOutputStream fstr = null;
	InputStream stream = null;
	try{
		// Here the target is opened before the source, so an existing target file is truncated
		// before any resource byte is read.
		fstr = new FileOutputStream(out);
		// Bytes move 1024 at a time, for example a 2,500-byte file would typically be written in
		// chunks of 1024, 1024 and 452 before read returns -1.
		byte[] buf = new byte[1024];
		int len;
		stream = getResources().openRawResource(R.raw.hks01_1);
		// read returns -1 at end of stream, which ends the loop; a zero-length buffer is never
		// passed, so a 0 return cannot occur.
		while ((len = stream.read(buf)) > 0) {
		fstr.write(buf, 0, len);
		}
		// If either close throws, control reaches the catch, which closes both streams again and
		// marks the save as failed.
		stream.close();
		fstr.close();

	}catch (Exception e){
		try { if (stream != null) stream.close(); } catch (Exception e2) { }
		try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
		saveFailed = true;
		return;
	}
	// Building this client runs the field initializer below, so by the connect() call at the end
	// of the method the shared field already holds a new connection bound to this client.
	MediaScannerConnectionClient mMediaScannerClient =
	    new MediaScannerConnectionClient() {
	        // The chained assignment puts the same connection object in the client's own field and
	        // in the activity field.
	        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

	        // Runs asynchronously once the scanner service binds; with API level 8 or later this
	        // scans the Downloads path plus /hks01_1.mp4, the same file written above.
	        public void onMediaScannerConnected() {

	    	    if  (Build.VERSION.SDK_INT >= 8) {
	    	        path = Environment.getExternalStoragePublicDirectory(
	    	                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks01_1.mp4";
	    	    } else {
	    	        path = Environment.getExternalStorageDirectory().getPath() + "/hks01_1.mp4";
	    	    }
	    		// The callbacks use the connection this client created, not the field
	    		// mMediaScannerConnection, so a later save does not affect them.
	    		connection.scanFile(path, "video/mp4");
	        }

	        // This parameter shadows the activity field path; disconnecting after the single scan
	        // releases the scanner binding.
	        public void onScanCompleted(String path, Uri uri) {
	            connection.disconnect();
	        }
	    };
		// The field already holds the connection created by the client above.
		mMediaScannerConnection.connect();

	}





	/**
	 * Copies hks02_1.mp4 for the second row; the source must already exist in the app's external
	 * files Downloads directory under mp4_sotugyo_hakata_v1, otherwise the catch marks the save as
	 * failed.
	 */
	public void save2(){
		    if  (Build.VERSION.SDK_INT >= 8) {
		        sdcard = Environment.getExternalStoragePublicDirectory(
		                Environment.DIRECTORY_DOWNLOADS).getPath();
		    } else {
		        sdcard = Environment.getExternalStorageDirectory().getPath();
		    }
			File out = new File(sdcard, "hks02_1.mp4");
			FileOutputStream fstr = null;
			InputStream stream = null;
			try{
				// The source is opened before the target, so if the source file is absent the
				// FileInputStream throws before hks02_1.mp4 is created or truncated in Downloads.
				byte[] buf = new byte[1024];
				int len;
				// getExternalFilesDir returns null when external storage is unavailable, which
				// makes toString throw; the catch below then sets saveFailed like any other copy
				// error.
				stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks02_1.mp4"));
				fstr = new FileOutputStream(out);
				while ((len = stream.read(buf)) > 0) {
				fstr.write(buf, 0, len);
				}
				stream.close();
				fstr.close();

			}catch (Exception e){
				try { if (stream != null) stream.close(); } catch (Exception e2) { }
				try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
				saveFailed = true;
				return;
			}
			MediaScannerConnectionClient mMediaScannerClient =
			    new MediaScannerConnectionClient() {
			        // Same pattern as save1: the initializer stores a new connection in both
			        // places before connect() is called below.
			        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			        public void onMediaScannerConnected() {
			    	    if  (Build.VERSION.SDK_INT >= 8) {
			    	        path = Environment.getExternalStoragePublicDirectory(
			    	                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks02_1.mp4";
			    	    } else {
			    	        path = Environment.getExternalStorageDirectory().getPath() + "/hks02_1.mp4";
			    	    }
			    		// The scan path is rebuilt with the same API-level test used for sdcard,
			    		// so it names the file just copied.
			    		connection.scanFile(path, "video/mp4");
			        }

			        public void onScanCompleted(String path, Uri uri) {
			            // Disconnects this client's own connection, even if a later save has since
			            // replaced the activity field.
			            connection.disconnect();
			        }
			    };
				mMediaScannerConnection.connect();

			}





	/**
	 * Copies hks03_1.mp4 for the third row (position 2), from the same external download folder
	 * and with the same failure handling as save2.
	 */
	public void save3(){
			    if  (Build.VERSION.SDK_INT >= 8) {
			        sdcard = Environment.getExternalStoragePublicDirectory(
			                Environment.DIRECTORY_DOWNLOADS).getPath();
			    } else {
			        sdcard = Environment.getExternalStorageDirectory().getPath();
			    }
				File out = new File(sdcard, "hks03_1.mp4");
				FileOutputStream fstr = null;
				InputStream stream = null;
				try{
					byte[] buf = new byte[1024];
					int len;
					// The folder name mp4_sotugyo_hakata_v1 is shared by saves 2 to 16; only the
					// hksNN_1.mp4 file name differs.
					stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks03_1.mp4"));
					fstr = new FileOutputStream(out);
					while ((len = stream.read(buf)) > 0) {
					fstr.write(buf, 0, len);
					}
					stream.close();
					fstr.close();

				}catch (Exception e){
					try { if (stream != null) stream.close(); } catch (Exception e2) { }
					try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
					saveFailed = true;
					return;
				}
				MediaScannerConnectionClient mMediaScannerClient =
				    new MediaScannerConnectionClient() {
				        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				        public void onMediaScannerConnected() {
				    	    if  (Build.VERSION.SDK_INT >= 8) {
				    	        path = Environment.getExternalStoragePublicDirectory(
				    	                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks03_1.mp4";
				    	    } else {
				    	        path = Environment.getExternalStorageDirectory().getPath() + "/hks03_1.mp4";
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
	 * Copies hks04_1.mp4 for the fourth row (position 3), following save2 step for step.
	 */
	public void save4(){
			    if  (Build.VERSION.SDK_INT >= 8) {
			        sdcard = Environment.getExternalStoragePublicDirectory(
			                Environment.DIRECTORY_DOWNLOADS).getPath();
			    } else {
			        sdcard = Environment.getExternalStorageDirectory().getPath();
			    }
				File out = new File(sdcard, "hks04_1.mp4");
				FileOutputStream fstr = null;
				InputStream stream = null;
				try{
					byte[] buf = new byte[1024];
					int len;
					stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks04_1.mp4"));
					// The target is opened only after the source opened, so a missing source
					// leaves any earlier target file untouched.
					fstr = new FileOutputStream(out);
					while ((len = stream.read(buf)) > 0) {
					fstr.write(buf, 0, len);
					}
					stream.close();
					fstr.close();

				}catch (Exception e){
					try { if (stream != null) stream.close(); } catch (Exception e2) { }
					try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
					saveFailed = true;
					return;
				}
				MediaScannerConnectionClient mMediaScannerClient =
				    new MediaScannerConnectionClient() {
				        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				        public void onMediaScannerConnected() {
				    	    if  (Build.VERSION.SDK_INT >= 8) {
				    	        path = Environment.getExternalStoragePublicDirectory(
				    	                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks04_1.mp4";
				    	    } else {
				    	        path = Environment.getExternalStorageDirectory().getPath() + "/hks04_1.mp4";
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
	 * Copies hks05_1.mp4 for the fifth row (position 4); for example a save tap on position 4
	 * gives 4 + 1 = 5 and lands here.
	 */
	public void save5(){
			    if  (Build.VERSION.SDK_INT >= 8) {
			        sdcard = Environment.getExternalStoragePublicDirectory(
			                Environment.DIRECTORY_DOWNLOADS).getPath();
			    } else {
			        sdcard = Environment.getExternalStorageDirectory().getPath();
			    }
				File out = new File(sdcard, "hks05_1.mp4");
				FileOutputStream fstr = null;
				InputStream stream = null;
				try{
					byte[] buf = new byte[1024];
					int len;
					stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks05_1.mp4"));
					fstr = new FileOutputStream(out);
					while ((len = stream.read(buf)) > 0) {
					fstr.write(buf, 0, len);
					}
					stream.close();
					fstr.close();

				}catch (Exception e){
					try { if (stream != null) stream.close(); } catch (Exception e2) { }
					try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
					saveFailed = true;
					return;
				}
				MediaScannerConnectionClient mMediaScannerClient =
				    new MediaScannerConnectionClient() {
				        MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

				        // Fills the shared path field before scanning; a second save that connects
				        // later overwrites it.
				        public void onMediaScannerConnected() {
				    	    if  (Build.VERSION.SDK_INT >= 8) {
				    	        path = Environment.getExternalStoragePublicDirectory(
				    	                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks05_1.mp4";
				    	    } else {
				    	        path = Environment.getExternalStorageDirectory().getPath() + "/hks05_1.mp4";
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
	 * Copies hks06_1.mp4 for the sixth row (position 5), following save2.
	 */
	public void save6(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks06_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks06_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks06_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks06_1.mp4";
				 }
				 connection.scanFile(path, "video/mp4");
			 }

			 public void onScanCompleted(String path, Uri uri) {
				 connection.disconnect();
			 }
		 };
		 // connect() starts the asynchronous bind; the method returns before the scan, so alert()
		 // can appear before indexing ends.
		 mMediaScannerConnection.connect();

	}


	/**
	 * Copies hks07_1.mp4 for the seventh row (position 6), following save2.
	 */
	public void save7(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks07_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks07_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks07_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks07_1.mp4";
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
	 * Copies hks08_1.mp4 for the eighth row (position 7), following save2.
	 */
	public void save8(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks08_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks08_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks08_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks08_1.mp4";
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
	 * Copies hks09_1.mp4 for the ninth row (position 8), following save2.
	 */
	public void save9(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks09_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks09_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks09_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks09_1.mp4";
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
	 * Copies hks10_1.mp4 for the tenth row (position 9), following save2.
	 */
	public void save10(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks10_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks10_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks10_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks10_1.mp4";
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
	 * Copies hks11_1.mp4 for the eleventh row (position 10), following save2.
	 */
	public void save11(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks11_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks11_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks11_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks11_1.mp4";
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
	 * Copies hks12_1.mp4 for the twelfth row (position 11), following save2.
	 */
	public void save12(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks12_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks12_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks12_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks12_1.mp4";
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
	 * Copies hks13_1.mp4 for the thirteenth row (position 12), following save2.
	 */
	public void save13(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks13_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks13_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks13_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks13_1.mp4";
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
	 * Copies hks14_1.mp4 for the fourteenth row (position 13), following save2.
	 */
	public void save14(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks14_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks14_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks14_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks14_1.mp4";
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
	 * Copies hks15_1.mp4 for the fifteenth row (position 14), following save2.
	 */
	public void save15(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks15_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks15_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks15_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks15_1.mp4";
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
	 * Copies hks16_1.mp4 for the sixteenth and last row (position 15), the highest position either
	 * adapter maps to a save.
	 */
	public void save16(){
		 if  (Build.VERSION.SDK_INT >= 8) {
			 sdcard = Environment.getExternalStoragePublicDirectory(
					 Environment.DIRECTORY_DOWNLOADS).getPath();
		 } else {
			 sdcard = Environment.getExternalStorageDirectory().getPath();
		 }
		 File out = new File(sdcard, "hks16_1.mp4");
		 FileOutputStream fstr = null;
		 InputStream stream = null;
		 try{
			 byte[] buf = new byte[1024];
			 int len;
			 stream = new FileInputStream(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +"/mp4_sotugyo_hakata_v1/hks16_1.mp4"));
			 fstr = new FileOutputStream(out);
			 while ((len = stream.read(buf)) > 0) {
				 fstr.write(buf, 0, len);
			 }
			 stream.close();
			 fstr.close();

		 }catch (Exception e){
			 try { if (stream != null) stream.close(); } catch (Exception e2) { }
			 try { if (fstr != null) fstr.close(); } catch (Exception e2) { }
			 saveFailed = true;
			 return;
		 }
		 MediaScannerConnectionClient mMediaScannerClient =
			 new MediaScannerConnectionClient() {
			 MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);

			 public void onMediaScannerConnected() {
				 if  (Build.VERSION.SDK_INT >= 8) {
					 path = Environment.getExternalStoragePublicDirectory(
							 Environment.DIRECTORY_DOWNLOADS).getPath() + "/hks16_1.mp4";
				 } else {
					 path = Environment.getExternalStorageDirectory().getPath() + "/hks16_1.mp4";
				 }
				 connection.scanFile(path, "video/mp4");
			 }

			 public void onScanCompleted(String path, Uri uri) {
				 connection.disconnect();
			 }
		 };
		 mMediaScannerConnection.connect();

	}


	//動画保存完了のアラートダイアログ
	public void alert(){
		 // Shown as soon as saveN returns, when the copy has ended but the media scan may still be
		 // running. Nothing is shown when the copy failed.
		 if (saveFailed) { saveFailed = false; return; }
		 // Built on the activity itself rather than the application context, because a dialog
		 // needs an activity window to attach to.
		 AlertDialog.Builder alert = new AlertDialog.Builder(this);

		 alert.setTitle("Information");	//タイトル
		 alert.setMessage("動画を保存しました");	//メッセージ
		 // The OK handler only logs; for the positive button the framework passes
		 // DialogInterface.BUTTON_POSITIVE, which is -1, and the dialog closes on its own.
		 alert.setPositiveButton("OK",	// OK ボタン
				 new DialogInterface.OnClickListener() {
			         public void onClick(DialogInterface dialog, int which) {
			        	 Log.d("AlertDialog", "Positive which :" + which);
			         }
				 }
		 );
		 alert.create();
		 // show() displays the dialog; control returns at once and does not wait for OK.
		 alert.show();
	}


	//動画保存が出来ない場合に表示するアラートダイアログ
	public void alert2(){
		 // Called only from ListAdapter2, for play or save taps on any row other than the first.
		 AlertDialog.Builder alert = new AlertDialog.Builder(this);

		 alert.setTitle("Information");	//タイトル
		 alert.setMessage("アイテムの購入が必要です");	//メッセージ
		 alert.setPositiveButton("OK",	// OK ボタン
				 new DialogInterface.OnClickListener() {
			         public void onClick(DialogInterface dialog, int which) {
			        	 // Logs only; tapping OK just closes the dialog, and nothing is played or
			        	 // saved for that tap.
			        	 Log.d("AlertDialog", "Positive which :" + which);
			         }
				 }
		 );
		 alert.create();
		 alert.show();
	}


	/**
	 * Writes flag1 unchanged under "MOUVIE" when it is between 1 and 17, for example flag1 = 7
	 * stores 7; any other value writes nothing, so the stored number stays as it was, which is 1
	 * right after onCreate.
	 */
	public void record(){//再生する動画の番号を保存する
		 SharedPreferences preferences  = PreferenceManager.getDefaultSharedPreferences(this);
		 SharedPreferences.Editor editor = preferences.edit();
		 	if(flag1==1){
				editor.putInt("MOUVIE", 1);
		 	}else if(flag1==2){
				editor.putInt("MOUVIE", 2);
		 	}else if(flag1==3){
				editor.putInt("MOUVIE", 3);
			}else if(flag1==4){
				editor.putInt("MOUVIE", 4);
			}else if(flag1==5){
				editor.putInt("MOUVIE", 5);
			}else if(flag1==6){
				editor.putInt("MOUVIE", 6);
			}else if(flag1==7){
				editor.putInt("MOUVIE", 7);
			}else if(flag1==8){
				editor.putInt("MOUVIE", 8);
			}else if(flag1==9){
				editor.putInt("MOUVIE", 9);
			}else if(flag1==10){
				editor.putInt("MOUVIE", 10);
			}else if(flag1==11){
				editor.putInt("MOUVIE", 11);
			}else if(flag1==12){
				editor.putInt("MOUVIE", 12);
			}else if(flag1==13){
				editor.putInt("MOUVIE", 13);
			}else if(flag1==14){
				editor.putInt("MOUVIE", 14);
			}else if(flag1==15){
				editor.putInt("MOUVIE", 15);
			}else if(flag1==16){
				editor.putInt("MOUVIE", 16);
			}else if(flag1==17){
				editor.putInt("MOUVIE", 17);
			}

		// commit is synchronous, so the number is stored before the caller's next line starts
		// Mouvie_sotugyo4.
		editor.commit();
	 }




/**
 * Adapter for purchased use: every row's play and save buttons act on that row's own number. The
 * resource id 0 given to the superclass is never used, because getView inflates R.layout.row
 * itself.
 */
class ListAdapter extends ArrayAdapter<ItemBean>{
//リストのアダプター 動画をプレイヤーでみるボタンと動画を保存するボタンの2個
	private TextView mTitle;
	private TextView mTitle2;
	private Button mButton;
	private Button mButton2;
	private LayoutInflater mInflater;


		public ListAdapter(Context context, List<ItemBean> items){
		super(context, 0, items);
		// The inflater comes from the context passed in, which onCreate gives as the application
		// context.
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
		public View getView(final int position, View convertView, ViewGroup parent){

		// A recycled row is reused as is, and a new one is inflated only when the list has none to
		// offer.
		View view = convertView;


		if(view == null){
			// A null parent means no layout parameters from the list are applied while inflating.
			view = mInflater.inflate(R.layout.row, null);
		}

		ItemBean item = getItem(position);

		// Both listeners are set again on every bind, so a recycled row's buttons always act on
		// the position it now shows.
		if(item != null){
		//リストに表示するテキスト
			mTitle = (TextView) view.findViewById(R.id.nameText);
			mTitle.setText(item.getName());
			mTitle2 = (TextView) view.findViewById(R.id.nameText2);
			mTitle2.setText(item.getUrl());
			//動画をプレイヤーで見るボタンの設定
			mButton = (Button) view.findViewById(R.id.detailButton);
			// The chain turns positions 0 to 15 into flag1 values 1 to 16, for example position 4
			// gives flag1 = 5 and a stored movie number of 5.
			mButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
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
				}else if(position + 1 == 11){
					flag1 = 11;
					record();
				}else if(position + 1 == 12){
					flag1 = 12;
					record();
				}else if(position + 1 == 13){
					flag1 = 13;
					record();
				}else if(position + 1 == 14){
					flag1 = 14;
					record();
				}else if(position + 1 == 15){
					flag1 = 15;
					record();
				}else if(position + 1 == 16){
					flag1 = 16;
					record();
				}

				// Started after record() has committed; a position outside 0 to 15 skips record()
				// and starts the activity with the previously stored number.
				Intent intent = new Intent(Sotugyo4.this, Mouvie_sotugyo4.class);
				startActivity(intent);
			}
			});
			//動画を保存するボタンの設定
			mButton2 = (Button) view.findViewById(R.id.detailButton2);
			mButton2.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){


				// The copy runs on the UI thread inside this click, so alert() appears only after
				// the whole file has been written, and not at all when the copy has failed.
				if(position + 1 == 1){
					// Position 0 copies from the packaged resource; positions 1 to 15 need their
					// file already in the external download folder.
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
				}else if(position + 1 == 11){
					save11();
				}else if(position + 1 == 12){
					save12();
				}else if(position + 1 == 13){
					save13();
				}else if(position + 1 == 14){
					save14();
				}else if(position + 1 == 15){
					save15();
				}else if(position + 1 == 16){
					save16();
				}





				// Shown after every save tap whose copy succeeded, once the saveN call for that
				// row has returned.
				alert();
			}
			});


		}

		// The same view, inflated or recycled, is returned even when getItem gives null, in which
		// case its old text and listeners stay in place.
		return view;}
	}

/**
 * Adapter for unpurchased use: same row layout and binding as ListAdapter, but only position 0
 * plays or saves, and every other row opens the purchase-needed dialog instead.
 */
class ListAdapter2 extends ArrayAdapter<ItemBean>{
	//リストのアダプター 動画をプレイヤーでみるボタンと動画を保存するボタンの2個
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;
		private LayoutInflater mInflater;


			public ListAdapter2(Context context, List<ItemBean> items){
			super(context, 0, items);
			// The inflater comes from the context passed in, as in ListAdapter.
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
			public View getView(final int position, View convertView, ViewGroup parent){

			View view = convertView;


			// Rows are recycled the same way as in ListAdapter; the listeners below are set again
			// on each bind.
			if(view == null){
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position);

			if(item != null){
			//リストに表示するテキスト
				mTitle = (TextView) view.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) view.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());
				//動画をプレイヤーで見るボタンの設定
				mButton = (Button) view.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					// Only the first row records movie number 1 and starts the player; other rows
					// change neither flag1 nor the stored number.
					if(position + 1 == 1){
						flag1 = 1;
						record();
						Intent intent = new Intent(Sotugyo4.this, Mouvie_sotugyo4.class);
						startActivity(intent);

					}else{
						alert2();
					}
				}
				});
				//動画を保存するボタンの設定
				mButton2 = (Button) view.findViewById(R.id.detailButton2);
				// The save listener follows the same rule: only position 0 writes a file.
				mButton2.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){


					// For position 0, alert() runs after save1 returns and is silent if that copy
					// failed; other positions write no file and show alert2.
					if(position + 1 == 1){
						save1();
						alert();
					}else{
						alert2();
					}

				}
				});


			}

			// Returned after both listeners are set, so the list shows a row bound to this
			// position.
			return view;}
		}


}
