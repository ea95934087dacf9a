/*
 * Shows a six-row list of voice items. For each row it either opens that item's screen or runs a
 * download-and-extract cycle for the item's zip archive. A tap reads two per-item preference ints,
 * a purchase flag and a download flag. If a purchased item's download flag is 0 or its archive is
 * missing, the user is offered a retry: it starts an AsyncFileDownload, opens the shared progress
 * dialog and stores the item number in V_FLAG. onTaskFinished, the callback this activity
 * registers with each download task, calls tenkai, which reads V_FLAG to choose the archive,
 * extracts it into a folder beside it and, on success, sets that item's download flag to 1.
 * Pausing or stopping the activity cancels the current download task.
 */
package tv.iam.voice;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Row texts come from four parallel arrays plus an icon array, indexed 0 to 5. The onCreate loop
 * and the click handler both assume exactly six rows. Adding an item means extending every array
 * and adding a matching click branch, URL constant, dlstartzip, initFileLoader, flagv, unzip and
 * makedir method.
 */
public class CategoryWhite extends AppCompatActivity implements AsyncTaskCallbacks{
	/**
	 * Editor on the default preferences. onCreate assigns it before setting the click listener,
	 * and the retry handlers write the DL_FLAG keys through it.
	 */
	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;
	String[] c_code = { "ホワイトデーボイス１", "ホワイトデーボイス２", "ホワイトデーボイス３", "ホワイトデーボイス４", "ホワイトデーボイス５",
			"ホワイトデーボイス６"};
	/**
	 * Always empty strings, bound to the second text view of each row, as is c2_name.
	 */
	String[] c_code2 = { "", "", "", "", "", ""  };
	String[] c_name = { "声優：青山ひかる(大阪弁)", "声優：青山ひかる(オレ様)", "声優：青山ひかる(アニメ)",
			"声優：森野みさき（博多弁）", "声優：川原まこと（アニメ）", "声優：川原まこと（北海道弁）" };
	String[] c2_name = { "", "", "", "", "", "" };
	/**
	 * Drawable ids. getView sets them by hand because the adapter's from/to mapping leaves out
	 * app_icon.
	 */
	int[] c_icon = { R.drawable.number1, R.drawable.number2, R.drawable.number3,
			R.drawable.number4,R.drawable.number5,R.drawable.number6
			};
	/**
	 * Latest download task. Each initFileLoader replaces it, and cancelLoad cancels only the one
	 * held here.
	 */
	private AsyncFileDownload asyncfiledownload;
	private ProgressHandler progressHandler;
	/**
	 * Built by onCreateDialog on the first showDialog(0). The activity keeps managed dialogs per
	 * id, so later showDialog(0) calls reuse this same instance.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Value written into the DL_FLAG keys as 0 when a retry starts.
	 */
	private int flag = 0;
	/**
	 * Item number 1 to 6, last written to the V_FLAG preference.
	 */
	private int flagv = 0;
	private int flag_tenkai = 0;
	private int dlver = 0;
	/**
	 * tenkai resets this before each unzip, and the unzip methods set it on any I/O error. tenkai
	 * checks it to decide whether to mark the item downloaded.
	 */
	private boolean unzipFailed = false;
	private DownloadManager mDownloadManager;

	/**
	 * Request code matched in onRequestPermissionsResult.
	 */
	private final int REQUEST_PERMISSION = 1000;
	/**
	 * Archive for item 1. The six DOWNLOAD_FILE_URL constants pair with items 1 to 6 in order,
	 * each ending in the zip name its initFileLoader saves under.
	 */
	private final String DOWNLOAD_FILE_URL =
			"http://voice-files.example/linevoice/kakin_movie/mp4_heiji_white_v1.zip";
	private final String DOWNLOAD_FILE_URL2 =
			"http://voice-files.example/linevoice/kakin_movie/mp4_vejita_white_v1.zip";
	private final String DOWNLOAD_FILE_URL3 =
			"http://voice-files.example/linevoice/kakin_movie/mp4_andoro_white_v1.zip";
	private final String DOWNLOAD_FILE_URL4 =
			"http://voice-files.example/linevoice/kakin_movie/mp4_hakata_white_v1.zip";
	private final String DOWNLOAD_FILE_URL5 =
			"http://voice-files.example/linevoice/kakin_movie/mp4_dragan_white_v1.zip";
	private final String DOWNLOAD_FILE_URL6 =
			"http://voice-files.example/linevoice/kakin_movie/mp4_hokkai_white_v1.zip";

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, which is why it comes right
		// after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.categoryninki);

		//Marshmallow対策
		if(android.os.Build.VERSION.SDK_INT>=23){
			// Runtime permission checks exist only from API 23, so older devices go straight to
			// building the list.
			checkPermission1();
		}

		progressHandler = new ProgressHandler();
		// Keeps the screen on while this activity is showing, so the device stays awake through a
		// download and its progress dialog.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		int buy_flag1 = sharedPreferences.getInt("BUY_FLAG3", 0);

		// バックボタン
		Button back = (Button) findViewById(R.id.back);
		// Back goes through the overridden finish, then appEnd, then the superclass finish.
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				finish();
			}
		});

		// Each map becomes one row. Its keys match the from array given to CustomAdapter, and
		// app_icon holds an auto-boxed Integer that getView casts back.
		ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (int x = 0; x < 6; x++) {
			Map<String, Object> item = new HashMap<String, Object>();

			item.put("countrycode", c_code[x]);
			item.put("countrycode2", c_code2[x]);
			item.put("countryname", c_name[x]);
			item.put("countryname2", c2_name[x]);
			item.put("app_icon", c_icon[x]);

			data.add(item);
		}

		// The from/to arrays cover the four text views only; getView is overridden and binds those
		// views and the icon itself.
		CustomAdapter myArrayAdapter = new CustomAdapter(this, data,
				R.layout.row2, new String[] { "countrycode", "countrycode2",
						"countryname", "countryname2" }, new int[] {
						R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2 });

		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(myArrayAdapter);
		// Fetches the same default preferences again. The editor made from it is shared by every
		// retry handler below.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sharedPreferences.edit();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(final AdapterView<?> arg0, final View arg1, final int arg2,
					final long arg3) {
				// Turns the 0-based position into a 1-based item number. Tapping the third row
				// gives arg2 = 2 and nam = 3, which reads BUY_FLAG17 and DL_FLAG3. In general item
				// n reads BUY_FLAG(14+n), plus DL_FLAG for item 1 or DL_FLAGn for the others.
				int nam = arg2 + 1;
				Log.v("Idou", "ItemClick : Item" + nam);
				if (nam == 1) {
					int buy_flag = sharedPreferences.getInt("BUY_FLAG15", 0);
					int dl_flag = sharedPreferences.getInt("DL_FLAG", 0);
					// Purchased but not marked downloaded. The dialog only informs; its negative
					// button starts the download again. Using & on two booleans evaluates both
					// sides, which here costs just one extra compare.
					if (buy_flag==1 & dl_flag==0){
						AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
						ad.setTitle("Informatioin");
						ad.setMessage("ダウンロード中です、しばらくお待ちください。");
						ad.setIcon(R.drawable.error);
						ad.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
							//ダイアログにNoボタンを設定
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								// The order matters. The download starts first. V_FLAG is then set
								// to 1 so tenkai extracts this item's archive. Finally DL_FLAG
								// goes back to 0, so taps keep showing the wait dialog until
								// tenkai sets it to 1.
								dlstartzip42();
								flagv1();
								flag = 0;
								editor.putInt("DL_FLAG", flag);
								editor.commit();
							}
						});
						ad.setPositiveButton("OK", null);
						ad.show();
					}else if (buy_flag==1 & dl_flag==1) {
						Log.i("bunki:", "case2");
						//ダウンロード済みかチェックする
						String file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_white_v1.zip";
						File ff = new File(file);
						// Missing archive: offer a retry with the same three steps as the wait
						// dialog.
						if (ff.exists() == false) {
							AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
							ad.setTitle("ダウンロードに失敗しています");
							ad.setMessage("再度ダウンロードしますか？");
							ad.setIcon(R.drawable.error);
							ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								//ダイアログにYesボタンを設定
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									dlstartzip42();
									flagv1();
									flag = 0;
									editor.putInt("DL_FLAG", flag);
									editor.commit();
								}
							});
							ad.setNegativeButton("No", null);
							ad.show();
						} else if ((ff.exists() == true)) {
							// Archive present, so open this item's screen.
							Intent intent = new Intent(CategoryWhite.this, White1.class);
							startActivity(intent);
						}
					}else if(buy_flag==0) {
						Intent intent = new Intent(CategoryWhite.this, White1.class);
						startActivity(intent);
					}
				} else if (nam == 2) {
					// Item 2 uses BUY_FLAG16, DL_FLAG2, dlstartzip43, flagv2 and White2.
					int buy_flag = sharedPreferences.getInt("BUY_FLAG16", 0);
					int dl_flag = sharedPreferences.getInt("DL_FLAG2", 0);
					if (buy_flag==1 & dl_flag==0){
						AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
						ad.setTitle("Informatioin");
						ad.setMessage("ダウンロード中です、しばらくお待ちください。");
						ad.setIcon(R.drawable.error);
						ad.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
							//ダイアログにNoボタンを設定
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								dlstartzip43();
								flagv2();
								flag = 0;
								editor.putInt("DL_FLAG2", flag);
								editor.commit();
							}
						});
						ad.setPositiveButton("OK", null);
						ad.show();
					}else if (buy_flag==1 & dl_flag==1) {
						Log.i("bunki:", "case2");
						//ダウンロード済みかチェックする
						String file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1.zip";
						File ff = new File(file);
						if (ff.exists() == false) {
							AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
							ad.setTitle("ダウンロードに失敗しています");
							ad.setMessage("再度ダウンロードしますか？");
							ad.setIcon(R.drawable.error);
							ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								//ダイアログにYesボタンを設定
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									// Same order as the item-1 retry: download, then V_FLAG = 2,
									// then DL_FLAG2 = 0.
									dlstartzip43();
									flagv2();
									flag = 0;
									editor.putInt("DL_FLAG2", flag);
									editor.commit();
								}
							});
							ad.setNegativeButton("No", null);
							ad.show();
						} else if ((ff.exists() == true)) {
							Intent intent = new Intent(CategoryWhite.this, White2.class);
							startActivity(intent);
						}
					}else if(buy_flag==0) {
						Intent intent = new Intent(CategoryWhite.this, White2.class);
						startActivity(intent);
					}
				} else if (nam == 3) {
					// Item 3 uses BUY_FLAG17, DL_FLAG3, dlstartzip44, flagv3 and White3.
					int buy_flag = sharedPreferences.getInt("BUY_FLAG17", 0);
					int dl_flag = sharedPreferences.getInt("DL_FLAG3", 0);
					if (buy_flag==1 & dl_flag==0){
						AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
						ad.setTitle("Informatioin");
						ad.setMessage("ダウンロード中です、しばらくお待ちください。");
						ad.setIcon(R.drawable.error);
						ad.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
							//ダイアログにNoボタンを設定
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								dlstartzip44();
								flagv3();
								flag = 0;
								editor.putInt("DL_FLAG3", flag);
								editor.commit();
							}
						});
						ad.setPositiveButton("OK", null);
						ad.show();
					}else if (buy_flag==1 & dl_flag==1) {
						Log.i("bunki:", "case2");
						//ダウンロード済みかチェックする
						String file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_andoro_white_v1.zip";
						File ff = new File(file);
						if (ff.exists() == false) {
							AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
							ad.setTitle("ダウンロードに失敗しています");
							ad.setMessage("再度ダウンロードしますか？");
							ad.setIcon(R.drawable.error);
							ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								//ダイアログにYesボタンを設定
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									dlstartzip44();
									flagv3();
									flag = 0;
									editor.putInt("DL_FLAG3", flag);
									editor.commit();
								}
							});
							ad.setNegativeButton("No", null);
							ad.show();
						} else if ((ff.exists() == true)) {
							Intent intent = new Intent(CategoryWhite.this, White3.class);
							startActivity(intent);
						}
					}else if(buy_flag==0) {
						Intent intent = new Intent(CategoryWhite.this, White3.class);
						startActivity(intent);
					}
				} else if (nam == 4) {
					// Item 4 uses BUY_FLAG18, DL_FLAG4, dlstartzip45, flagv4 and White4.
					int buy_flag = sharedPreferences.getInt("BUY_FLAG18", 0);
					int dl_flag = sharedPreferences.getInt("DL_FLAG4", 0);
					if (buy_flag==1 & dl_flag==0){
						AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
						ad.setTitle("Informatioin");
						ad.setMessage("ダウンロード中です、しばらくお待ちください。");
						ad.setIcon(R.drawable.error);
						ad.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
							//ダイアログにNoボタンを設定
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								dlstartzip45();
								flagv4();
								flag = 0;
								editor.putInt("DL_FLAG4", flag);
								editor.commit();
							}
						});
						ad.setPositiveButton("OK", null);
						ad.show();
					}else if (buy_flag==1 & dl_flag==1) {
						Log.i("bunki:", "case2");
						//ダウンロード済みかチェックする
						String file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_white_v1.zip";
						File ff = new File(file);
						if (ff.exists() == false) {
							AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
							ad.setTitle("ダウンロードに失敗しています");
							ad.setMessage("再度ダウンロードしますか？");
							ad.setIcon(R.drawable.error);
							ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								//ダイアログにYesボタンを設定
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									dlstartzip45();
									flagv4();
									flag = 0;
									editor.putInt("DL_FLAG4", flag);
									editor.commit();
								}
							});
							ad.setNegativeButton("No", null);
							ad.show();
						} else if ((ff.exists() == true)) {
							Intent intent = new Intent(CategoryWhite.this, White4.class);
							startActivity(intent);
						}
					}else if(buy_flag==0) {
						Intent intent = new Intent(CategoryWhite.this, White4.class);
						startActivity(intent);
					}
				} else if (nam == 5) {
					// Item 5 uses BUY_FLAG19, DL_FLAG5, dlstartzip46, flagv5 and White5.
					int buy_flag = sharedPreferences.getInt("BUY_FLAG19", 0);
					int dl_flag = sharedPreferences.getInt("DL_FLAG5", 0);
					if (buy_flag==1 & dl_flag==0){
						AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
						ad.setTitle("Informatioin");
						ad.setMessage("ダウンロード中です、しばらくお待ちください。");
						ad.setIcon(R.drawable.error);
						ad.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
							//ダイアログにNoボタンを設定
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								dlstartzip46();
								flagv5();
								flag = 0;
								editor.putInt("DL_FLAG5", flag);
								editor.commit();
							}
						});
						ad.setPositiveButton("OK", null);
						ad.show();
					}else if (buy_flag==1 & dl_flag==1) {
						Log.i("bunki:", "case2");
						//ダウンロード済みかチェックする
						String file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_white_v1.zip";
						File ff = new File(file);
						if (ff.exists() == false) {
							AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
							ad.setTitle("ダウンロードに失敗しています");
							ad.setMessage("再度ダウンロードしますか？");
							ad.setIcon(R.drawable.error);
							ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								//ダイアログにYesボタンを設定
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									dlstartzip46();
									flagv5();
									flag = 0;
									editor.putInt("DL_FLAG5", flag);
									editor.commit();
								}
							});
							ad.setNegativeButton("No", null);
							ad.show();
						} else if ((ff.exists() == true)) {
							Intent intent = new Intent(CategoryWhite.this, White5.class);
							startActivity(intent);
						}
					}else if(buy_flag==0) {
						Intent intent = new Intent(CategoryWhite.this, White5.class);
						startActivity(intent);
					}
				} else if (nam == 6) {
					// Item 6 uses BUY_FLAG20, DL_FLAG6, dlstartzip47, flagv6 and White6.
					int buy_flag = sharedPreferences.getInt("BUY_FLAG20", 0);
					int dl_flag = sharedPreferences.getInt("DL_FLAG6", 0);
					if (buy_flag==1 & dl_flag==0){
						AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
						ad.setTitle("Informatioin");
						ad.setMessage("ダウンロード中です、しばらくお待ちください。");
						ad.setIcon(R.drawable.error);
						ad.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
							//ダイアログにNoボタンを設定
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								dlstartzip47();
								flagv6();
								flag = 0;
								editor.putInt("DL_FLAG6", flag);
								editor.commit();
							}
						});
						ad.setPositiveButton("OK", null);
						ad.show();
					}else if (buy_flag==1 & dl_flag==1) {
						Log.i("bunki:", "case2");
						//ダウンロード済みかチェックする
						String file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_white_v1.zip";
						File ff = new File(file);
						if (ff.exists() == false) {
							AlertDialog.Builder ad = new AlertDialog.Builder(CategoryWhite.this);
							ad.setTitle("ダウンロードに失敗しています");
							ad.setMessage("再度ダウンロードしますか？");
							ad.setIcon(R.drawable.error);
							ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								//ダイアログにYesボタンを設定
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									dlstartzip47();
									flagv6();
									flag = 0;
									editor.putInt("DL_FLAG6", flag);
									editor.commit();
								}
							});
							ad.setNegativeButton("No", null);
							ad.show();
						} else if ((ff.exists() == true)) {
							Intent intent = new Intent(CategoryWhite.this, White6.class);
							startActivity(intent);
						}
					}else if(buy_flag==0) {
						Intent intent = new Intent(CategoryWhite.this, White6.class);
						startActivity(intent);
					}
				}
			}});
	}

	// ダウンロード実行　mp4heijiwhite1
	public void  dlstartzip42(){
		// initFileLoader both builds and executes the task, so the download is already under way
		// before the dialog is shown.
		initFileLoader();

		// Id 0 leads to onCreateDialog, which fills progressDialog on first use.
		showDialog(0);
		// ProgressHandler gets the dialog and task only through these fields, so they must be set
		// before the message below is sent.
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		// Both fields are set on the usual path; this check stops the handler from receiving a
		// null.
		if (progressDialog == null || asyncfiledownload == null) {
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
			return;
		}

		// Resets the bar, because the same dialog instance is reused across downloads.
		progressDialog.setProgress(0);
		//スレッドの実行。
		progressHandler.sendEmptyMessage(0);
	}

	/**
	 * Builds and starts the download for item 1, saving into the app's downloads folder.
	 */
	private void initFileLoader() {
		//ディレクトリ取得
		File saveDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		// The check covers the case where getExternalFilesDir returns a folder that still does not
		// exist. mkdir creates one level only.
		if (!saveDir.exists()) {
			//無ければ作成
			if (!saveDir.mkdir()) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//ファイル設定
		String fileName="mp4_heiji_white_v1.zip";
		// Saved under the same name that the click handler checks and unzip opens.
		File file = new File(saveDir, fileName);
		// this is passed twice. The activity implements AsyncTaskCallbacks, whose onTaskFinished
		// leads to tenkai.
		asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL, file,this);
		asyncfiledownload.execute();
	}

	// ダウンロード実行　mp4vejitawhite2
	public void  dlstartzip43(){
		// Same steps as dlstartzip42, but for item 2's archive.
		initFileLoader2();
		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;
		if (progressDialog == null || asyncfiledownload == null) {
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
			return;
		}
		progressDialog.setProgress(0);
		progressHandler.sendEmptyMessage(0);   //スレッドの実行。
	}

	/**
	 * Same as initFileLoader, using DOWNLOAD_FILE_URL2 and mp4_vejita_white_v1.zip.
	 */
	private void initFileLoader2() {
		File saveDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);      //ディレクトリ取得
		if (!saveDir.exists()) {
			if (!saveDir.mkdir()) {            //無ければ作成
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		String fileName="mp4_vejita_white_v1.zip";  //ファイル設定
		File file = new File(saveDir, fileName);
		asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL2, file,this);
		asyncfiledownload.execute();
	}

	// ダウンロード実行　mp4andorowhite3
	public void  dlstartzip44(){
		// Same steps as dlstartzip42, but for item 3.
		initFileLoader3();
		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog == null || asyncfiledownload == null) {
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
			return;
		}

		progressDialog.setProgress(0);
		//スレッドの実行。
		progressHandler.sendEmptyMessage(0);
	}

	/**
	 * Same as initFileLoader, using DOWNLOAD_FILE_URL3 and mp4_andoro_white_v1.zip.
	 */
	private void initFileLoader3() {
		//ディレクトリ取得
		File saveDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (!saveDir.exists()) {
			//無ければ作成
			if (!saveDir.mkdir()) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//ファイル設定
		String fileName="mp4_andoro_white_v1.zip";
		File file = new File(saveDir, fileName);
		asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL3, file,this);
		asyncfiledownload.execute();
	}

	// ダウンロード実行　mp4hakatawhite4
	public void  dlstartzip45(){
		// Same steps as dlstartzip42, but for item 4.
		initFileLoader4();
		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog == null || asyncfiledownload == null) {
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
			return;
		}

		progressDialog.setProgress(0);
		//スレッドの実行。
		progressHandler.sendEmptyMessage(0);
	}

	/**
	 * Same as initFileLoader, using DOWNLOAD_FILE_URL4 and mp4_hakata_white_v1.zip.
	 */
	private void initFileLoader4() {
		//ディレクトリ取得
		File saveDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (!saveDir.exists()) {
			//無ければ作成
			if (!saveDir.mkdir()) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//ファイル設定
		String fileName="mp4_hakata_white_v1.zip";
		File file = new File(saveDir, fileName);
		asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL4, file,this);
		asyncfiledownload.execute();
	}

	// ダウンロード実行　mp4daraganwhite5
	public void  dlstartzip46(){
		// Same steps as dlstartzip42, but for item 5.
		initFileLoader5();
		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog == null || asyncfiledownload == null) {
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
			return;
		}

		progressDialog.setProgress(0);
		//スレッドの実行。
		progressHandler.sendEmptyMessage(0);
	}

	/**
	 * Same as initFileLoader, using DOWNLOAD_FILE_URL5 and mp4_dragan_white_v1.zip.
	 */
	private void initFileLoader5() {
		//ディレクトリ取得
		File saveDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (!saveDir.exists()) {
			//無ければ作成
			if (!saveDir.mkdir()) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//ファイル設定
		String fileName="mp4_dragan_white_v1.zip";
		File file = new File(saveDir, fileName);
		asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL5, file,this);
		asyncfiledownload.execute();
	}

	// ダウンロード実行　mp4hokkaiwhite6
	public void  dlstartzip47(){
		// Same steps as dlstartzip42, but for item 6.
		initFileLoader6();
		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog == null || asyncfiledownload == null) {
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
			return;
		}

		progressDialog.setProgress(0);
		//スレッドの実行。
		progressHandler.sendEmptyMessage(0);
	}

	/**
	 * Same as initFileLoader, using DOWNLOAD_FILE_URL6 and mp4_hokkai_white_v1.zip.
	 */
	private void initFileLoader6() {
		//ディレクトリ取得
		File saveDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (!saveDir.exists()) {
			//無ければ作成
			if (!saveDir.mkdir()) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//ファイル設定
		String fileName="mp4_hokkai_white_v1.zip";
		File file = new File(saveDir, fileName);
		asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL6, file,this);
		asyncfiledownload.execute();
	}

	//フラッグ変更１
	public void flagv1(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// V_FLAG tells tenkai which archive to extract. Only one value is kept, so if a second
		// item's retry starts before the first completes, tenkai extracts the second item's
		// archive.
		flagv = 1;
		editor.putInt("V_FLAG", flagv);
		// commit writes synchronously, so the value is stored before this method returns.
		editor.commit();
	}

	//フラッグ変更２
	public void flagv2(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Item 2's value; flagv3 to flagv6 follow the same pattern with 3 to 6.
		flagv = 2;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	//フラッグ変更３
	public void flagv3(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		flagv = 3;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	//フラッグ変更４
	public void flagv4(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		flagv = 4;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	//フラッグ変更５
	public void flagv5(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		flagv = 5;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	//フラッグ変更６
	public void flagv6(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		flagv = 6;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	@Override
	public void finish() {
		// Every finish call, the back button included, passes through appEnd.
		appEnd();
	}

	public void appEnd() {
		// アプリの終了
		super.finish();
	}

	@Override
	protected void onPause(){
		super.onPause();
		// Leaving the foreground cancels the running download; cancel(true) asks the task to
		// interrupt its work.
		cancelLoad();
	}

	@Override
	protected void onStop(){
		super.onStop();
		// Also cancels on stop. After onPause this is a second cancel on the same task.
		cancelLoad();
	}

	private void cancelLoad(){
		// Null until the first download starts in this activity instance.
		if(asyncfiledownload !=null){
			asyncfiledownload.cancel(true);
		}
	}

	//ダイアログの設定
	@Override
	protected Dialog onCreateDialog(final int id) {
		// Only id 0 builds a dialog. Any other id returns whatever progressDialog holds, which is
		// null before the first showDialog(0).
		switch (id) {
			case 0:
				progressDialog = new ProgressDialog(this);
				progressDialog.setIcon(R.drawable.ic_launcher);
				progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
				// Horizontal style shows a determinate bar, which each dlstartzip method resets to
				// 0.
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		}
		return progressDialog;
	}

	//インターフェイスのメソッド
	@Override
	public void onTaskFinished() {
		//ダウンロード完了後に展開アルゴリズムへ移行
		tenkai();
	}

	/**
	 * Nothing is written here on cancel, so the preference flags stay as the last retry left them.
	 */
	@Override
	public void onTaskCancelled() {
	}

	//展開してダウンロード済みフラグを保存する
	public void tenkai(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The item number written by the last retry's flagv method. 0, or any value outside 1 to
		// 6, matches no branch, and nothing is extracted.
		int temp = sharedPreferences.getInt("V_FLAG", 0);
		// Cleared first so that a failure left from an earlier extraction does not block this one.
		unzipFailed = false;
		if (temp == 1) {
			unzip();
			// On failure the download flag stays 0, so the next tap shows the wait dialog with its
			// retry button.
			if (unzipFailed) { Toast.makeText(CategoryWhite.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			// Setting DL_FLAG to 1 is what lets the click handler open the screen once the zip
			// exists.
			editor.putInt("DL_FLAG", flag_tenkai);
			dlver =1;
			// The DL_VER keys are set to 1 together with the download flag, in the same commit.
			editor.putInt("DL_VER",dlver);
			editor.commit();
			Log.d("DownloadManagerSample", "ダウンロードフラグ変更");
			alert_complete();
		}else if (temp == 2) {
			Log.d("DownloadManagerSample", "展開開始");
			unzip2();
			if (unzipFailed) { Toast.makeText(CategoryWhite.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG2", flag_tenkai);
			dlver =1;
			editor.putInt("DL_VER2",dlver);
			editor.commit();
			Log.d("DownloadManagerSample", "ダウンロードフラグ変更");
			alert_complete();
		}else if (temp == 3) {
			unzip3();
			if (unzipFailed) { Toast.makeText(CategoryWhite.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG3", flag_tenkai);
			dlver =1;
			editor.putInt("DL_VER3",dlver);
			editor.commit();
			alert_complete();
		}else if (temp == 4) {
			unzip4();
			if (unzipFailed) { Toast.makeText(CategoryWhite.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG4", flag_tenkai);
			dlver =1;
			editor.putInt("DL_VER4",dlver);
			editor.commit();
			alert_complete();
		}else if (temp == 5) {
			unzip5();
			if (unzipFailed) { Toast.makeText(CategoryWhite.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG5", flag_tenkai);
			dlver =1;
			editor.putInt("DL_VER5",dlver);
			editor.commit();
			alert_complete();
		}else if (temp == 6) {
			unzip6();
			if (unzipFailed) { Toast.makeText(CategoryWhite.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG6", flag_tenkai);
			dlver =1;
			editor.putInt("DL_VER6",dlver);
			editor.commit();
			alert_complete();
		}
	}

	//解凍zippedFile＝圧縮ファイル保存場所
	public void unzip() {
		// The extraction source, written by initFileLoader.
		String zippedFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_heiji_white_v1.zip";  //解凍予定のzipファイルのパス
		// The target folder must exist before any FileOutputStream opens in it. If it cannot be
		// made, the first entry throws FileNotFoundException and unzipFailed is set.
		makedir2();
		String dddd =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_heiji_white_v1";
		File uzdir = new File(dddd);
		try {
			// Entries are read in archive order. An archive with no entries writes nothing and
			// leaves unzipFailed false.
			ZipInputStream zi = new ZipInputStream(new FileInputStream(zippedFile));
			try {
			ZipEntry ze = null;
			while((ze = zi.getNextEntry()) != null) {
				// Only the last path component is kept, so entries in subfolders land flat in the
				// target folder. For example, a/x.mp4 is written as mp4_heiji_white_v1/x.mp4, and
				// two entries with the same last name overwrite each other.
				File extFile = new File(ze.getName());
				BufferedOutputStream bfo = new BufferedOutputStream(new FileOutputStream(uzdir+"/"+extFile.getName()));
				try {
				// read returns -1 at the end of the current entry, not the whole archive. A
				// 2500-byte entry is copied as 1024, 1024 and 452 bytes before -1.
				byte[] buf = new byte[1024];
				int temp = 0;
				while((temp = zi.read(buf)) != -1) {
					bfo.write(buf, 0, temp);
				}
				// Closes the entry before getNextEntry moves on. The finally below closes the
				// output file even if a read throws.
				zi.closeEntry();
				} finally {
				bfo.close();
				}
			}
			} finally {
				zi.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
		// Logged after both success and failure.
		Log.d("DownloadManagerSample", "展開終了");
	}

	//2 mp4_vejita_white_v1.zip
	public void unzip2() {
		// Same loop as unzip for item 2, with its folder made by makedir3.
		String zippedFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_vejita_white_v1.zip"; //解凍予定のzipファイルのパス
		makedir3();
		String dddd2 =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_vejita_white_v1";
		File uzdir2= new File(dddd2);

		try {
			ZipInputStream zi = new ZipInputStream(new FileInputStream(zippedFile));
			try {
			ZipEntry ze2 = null;
			while((ze2 = zi.getNextEntry()) != null) {
				File extFile = new File(ze2.getName());
				BufferedOutputStream bfo = new BufferedOutputStream(new FileOutputStream(uzdir2+"/"+extFile.getName()));
				try {
				byte[] buf = new byte[1024];
				int temp = 0;
				while((temp = zi.read(buf)) != -1) {
					bfo.write(buf, 0, temp);
				}
				zi.closeEntry();
				} finally {
				bfo.close();
				}
			}
			} finally {
				zi.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
		Log.d("DownloadManagerSample", "展開終了");
	}

	//3 mp4_andoro_white_v1.zip
	public void unzip3() {
		// Same loop as unzip for item 3, with its folder made by makedir4.
		String zippedFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_andoro_white_v1.zip"; //解凍予定のzipファイルのパス
		makedir4();
		String dddd3 =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_andoro_white_v1";
		File uzdir3= new File(dddd3);  //解凍先の制作先

		try {
			ZipInputStream zi3 = new ZipInputStream(new FileInputStream(zippedFile));
			try {
			ZipEntry ze3 = null;
			while((ze3 = zi3.getNextEntry()) != null) {
				File extFile = new File(ze3.getName());
				BufferedOutputStream bfo = new BufferedOutputStream(new FileOutputStream(uzdir3+"/"+extFile.getName()));
				try {
				byte[] buf3 = new byte[1024];
				int temp3 = 0;
				while ((temp3 = zi3.read(buf3)) != -1) {
					bfo.write(buf3, 0, temp3);
				}
				zi3.closeEntry();
				} finally {
				bfo.close();
				}
			}
			} finally {
				zi3.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
	}

	//4 mp4_hakata_white_v1.zip
	public void unzip4() {
		// Same loop as unzip for item 4, with its folder made by makedir5.
		String zippedFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_hakata_white_v1.zip"; //解凍予定のzipファイルのパス
		makedir5();
		String dddd4=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_hakata_white_v1";
		File uzdir4 = new File(dddd4);  //解凍先の制作先
		try {
			ZipInputStream zi4 = new ZipInputStream(new FileInputStream(zippedFile));
			try {
			ZipEntry ze4 = null;
			while((ze4 = zi4.getNextEntry()) != null) {
				File extFile = new File(ze4.getName());
				BufferedOutputStream bfo = new BufferedOutputStream(new FileOutputStream(uzdir4+"/"+extFile.getName()));
				try {
				byte[] buf4 = new byte[1024];
				int temp4 = 0;
				while((temp4 = zi4.read(buf4)) != -1) {
					bfo.write(buf4, 0, temp4);
				}
				zi4.closeEntry();
				} finally {
				bfo.close();
				}
			}
			} finally {
				zi4.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
	}

	//5 mp4_dragan_white_v1.zip
	public void unzip5() {
		// Same loop as unzip for item 5, with its folder made by makedir6.
		String zippedFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_dragan_white_v1.zip"; //解凍予定のzipファイルのパス
		makedir6();
		String dddd4=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_dragan_white_v1";
		File uzdir4 = new File(dddd4);  //解凍先の制作先
		try {
			ZipInputStream zi4 = new ZipInputStream(new FileInputStream(zippedFile));
			try {
			ZipEntry ze4 = null;
			while((ze4 = zi4.getNextEntry()) != null) {
				File extFile = new File(ze4.getName());
				BufferedOutputStream bfo = new BufferedOutputStream(new FileOutputStream(uzdir4+"/"+extFile.getName()));
				try {
				byte[] buf4 = new byte[1024];
				int temp4 = 0;
				while((temp4 = zi4.read(buf4)) != -1) {
					bfo.write(buf4, 0, temp4);
				}
				zi4.closeEntry();
				} finally {
				bfo.close();
				}
			}
			} finally {
				zi4.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
	}

	//6　mp4_hokkai_white_v1.zip
	public void unzip6() {
		// Same loop as unzip for item 6, with its folder made by makedir7.
		String zippedFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_hokkai_white_v1.zip"; //解凍予定のzipファイルのパス
		makedir7();
		String dddd4=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_hokkai_white_v1";
		File uzdir4 = new File(dddd4);  //解凍先の制作先
		try {
			ZipInputStream zi4 = new ZipInputStream(new FileInputStream(zippedFile));
			try {
			ZipEntry ze4 = null;
			while((ze4 = zi4.getNextEntry()) != null) {
				File extFile = new File(ze4.getName());
				BufferedOutputStream bfo = new BufferedOutputStream(new FileOutputStream(uzdir4+"/"+extFile.getName()));
				try {
				byte[] buf4 = new byte[1024];
				int temp4 = 0;
				while((temp4 = zi4.read(buf4)) != -1) {
					bfo.write(buf4, 0, temp4);
				}
				zi4.closeEntry();
				} finally {
				bfo.close();
				}
			}
			} finally {
				zi4.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
	}

	/**
	 * The folder name is the zip name without .zip, under the downloads folder. Item 1 uses
	 * makedir2, and item n uses makedir(n+1).
	 */
	public void makedir2(){
		String dddd =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_heiji_white_v1";  //作成を希望するディレクトリ
		File xx = new File(dddd);
		if (!xx.exists()){
			try{
				// mkdir reports failure by returning false rather than throwing, so the catch only
				// sees runtime errors such as a SecurityException.
				xx.mkdir();
				Log.d("DownloadManagerSample", "mp4_heiji_white_v1フォルダ作成");
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Item 2's target folder.
	 */
	public void makedir3(){
		String dddd2 =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_vejita_white_v1";  //作成を希望するディレクトリ
		File xx2= new File(dddd2);
		if (!xx2.exists()){
			try{
				xx2.mkdir();
				Log.d("DownloadManagerSample", "mp4_vejita_white_v1フォルダ作成");
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Item 3's target folder.
	 */
	public void makedir4(){
		String dddd3 =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_andoro_white_v1";  //作成を希望するディレクトリ
		File xx3= new File(dddd3);
		if (!xx3.exists()){
			try{
				xx3.mkdir();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Item 4's target folder.
	 */
	public void makedir5(){
		String dddd4 =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_hakata_white_v1";  //作成を希望するディレクトリ
		File xx4= new File(dddd4);
		if (!xx4.exists()){
			try{
				xx4.mkdir();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Item 5's target folder.
	 */
	public void makedir6(){
		String dddd4 =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_dragan_white_v1";  //作成を希望するディレクトリ
		File xx4= new File(dddd4);
		if (!xx4.exists()){
			try{
				xx4.mkdir();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Item 6's target folder.
	 */
	public void makedir7(){
		String dddd4 =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/mp4_hokkai_white_v1";  //作成を希望するディレクトリ
		File xx4= new File(dddd4);
		if (!xx4.exists()){
			try{
				xx4.mkdir();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

//*************アラート******************************************************************************

	//ダウンロード完了メッセージ
	public void alert_complete(){
		// Shown by tenkai only after a successful extraction; the OK button just logs.
		AlertDialog.Builder builder = new AlertDialog.Builder(CategoryWhite.this);
		builder.setTitle("Information"); 		//アラートのタイトルを設定
		builder.setMessage("Download Complete!");	//アラートのメッセージを設定
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			//アラートの肯定ボタンがタップされた時の処理が記述されたオブジェクトを登録
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		//表示するアラートのオブジェクトをbuilderから生成
		AlertDialog dialog = builder.create();
		dialog.show();    //アラートのダイアログを表示
	}

	//******スマホのセキュリティに対しての許可　*****************************************************
	public void checkPermission1(){
		//許可されていない時は許可をもとめるモジュールへ
		if(ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) !=PackageManager.PERMISSION_GRANTED){
			requestStoragePermission();
		}
	}

	//許可をもとめる
	private void requestStoragePermission(){
		//以前にユーザーが拒否した場合など
		if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
			//許可を求めるダイアログを表示する
			ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION);
		}else{
			//許可されていないのでメッセージを表示
			Toast.makeText(this, "ストレージの権限を許可してください", Toast.LENGTH_SHORT).show();
			// This branch runs when shouldShowRequestPermissionRationale is false, which includes
			// the very first request. Both branches ask in the same way, and the answer arrives in
			// onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION);
		}
	}

	//許可でリクエストした結果を受け取る時（ダイアログを書く）
	@Override
	public void onRequestPermissionsResult(int requestCode,String[] permission,int[] grantResults){
		if(requestCode==REQUEST_PERMISSION){
			// Only one permission was requested, so the first result decides. An empty array,
			// which comes back when the request is interrupted, counts as a denial.
			if(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
				Toast.makeText(this,"許可されました",Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this,"動画を保存できません",Toast.LENGTH_SHORT).show();
			}
		}
	}

	//***********アダプター***********************************************************************
	//リストアダプター
	public class CustomAdapter extends SimpleAdapter {
		/**
		 * Reassigned on every getView call.
		 */
		LayoutInflater mLayoutInflater;
		public CustomAdapter(Context context, List<? extends Map<String, ?>> items, int resource, String[] from, int[] to) {
			super(context, items, resource, from, to);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh row view for every position.
			mLayoutInflater = LayoutInflater.from(getBaseContext());

			View view = mLayoutInflater.inflate(R.layout.row2, parent, false);
			ListView listView = (ListView)parent;
			// Fetches the row's map from the ListView. For a list with no header views, that is
			// the adapter's item at the same position; the cast is unchecked.
			Map<String,Object> user = (Map<String,Object>)listView.getItemAtPosition(position);

			((TextView)view.findViewById(R.id.countrycode)).setText((String)user.get("countrycode"));
			((TextView)view.findViewById(R.id.countrycode2)).setText((String)user.get("countrycode2"));
			((TextView)view.findViewById(R.id.countryname)).setText((String)user.get("countryname"));
			((TextView)view.findViewById(R.id.countryname2)).setText((String)user.get("countryname2"));

			((ImageView)view.findViewById(R.id.app_icon)).setImageResource((Integer)user.get("app_icon"));
			return view;
		}
	}

}
