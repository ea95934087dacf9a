/*
 * Lists seven rows and, for each row, either opens its Tuyu activity or downloads and unpacks that
 * row's zip archive into the app's external Downloads folder. A tap reads the row's BUY_FLAG_TU
 * and DL_FLAG_TU keys from the default SharedPreferences to choose between opening the activity,
 * prompting for a new download, or offering a retry. A download starts an AsyncFileDownload, shows
 * the progress dialog, and records the row's code in V_FLAG. When the task calls back through
 * onTaskFinished, tenkai reads V_FLAG, unpacks the matching archive and sets the row's DL_FLAG_TU
 * key to 1. The download is cancelled whenever the activity pauses or stops, so the window is kept
 * awake while it runs.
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
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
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
 * Passes itself as the callback to every AsyncFileDownload it creates, so download completion and
 * cancellation come back here as onTaskFinished and onTaskCancelled.
 */
public class CategoryTuyu  extends AppCompatActivity implements AsyncTaskCallbacks {

	/**
	 * Request code sent with the storage permission request; onRequestPermissionsResult reacts
	 * only to this value.
	 */
	private final int REQUEST_PERMISSION = 1000;

	/**
	 * Read on every row tap; the editor below writes the DL_FLAG_TU resets into the same default
	 * preferences file.
	 */
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	/**
	 * The five arrays below are parallel: index i describes list row i. The loop in onCreate reads
	 * indexes 0 to 6, so each array must keep exactly seven entries.
	 */
	String[] c_code = { "梅雨ボイス１", "梅雨ボイス２","梅雨ボイス３", "梅雨ボイス４","梅雨ボイス５", "梅雨ボイス６","梅雨ボイス７"};
	/**
	 * Second-line texts, all empty, so those TextViews show nothing.
	 */
	String[] c_code2 = { "", "","", "","", "",""};
	String[] c_name = { "声優：堀川りょう(大阪弁)", "声優：堀川りょう(オレ様)",
			"声優：堀川りょう(アニメ)", "声優：結城飛鳥（博多弁）","声優：宮健一（アニメ）",
			"声優：宮健一（北海道弁）", "声優：大原実紗（名古屋弁）"};
	String[] c2_name = { "", "","", "","", "",""};
	/**
	 * Drawable ids for each row's image, stored in the row map under app_icon and applied by
	 * CustomAdapter.
	 */
	int[] c_icon = { R.drawable.number1,R.drawable.number2,R.drawable.number3,R.drawable.number4,R.drawable.number5,
			         R.drawable.number6, R.drawable.number7};

	/**
	 * Holds 0 when a re-download starts; that value is written back to the row's DL_FLAG_TU key.
	 */
	private int flag = 0;

	/**
	 * Created on first use in onCreateDialog and reused afterwards; it is also handed to
	 * progressHandler on every download start.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Replaced by each initFileLoader call, so cancelLoad can only reach the most recently started
	 * download.
	 */
	private AsyncFileDownload asyncfiledownload;
	private ProgressHandler progressHandler;
	private DownloadManager mDownloadManager;

	/**
	 * Last row code written to V_FLAG: 56, 57, 58, 62, 63, 64 or 65, one per row in list order.
	 */
	private int flagv = 0;
	/**
	 * Always 1 when stored, marking the row as downloaded and unpacked.
	 */
	private int flag_tenkai = 0;
	private int dlver = 0;
	/**
	 * Cleared by tenkai before each unpack and set by any unzip method whose I/O throws; tenkai
	 * checks it right after the unzip call.
	 */
	private boolean unzipFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay above
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.categoryninki);

		// Runtime permission prompts exist only from API 23; older versions grant the manifest
		// permission at install time.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			checkPermission1();
		}

		// Created once and reused for every download; each dlstartzip call points it at the
		// current dialog and task.
		progressHandler = new ProgressHandler();

		// スリープ禁止
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
				CategoryTuyu.this);
		sharedPreferences.getInt("BUY_FLAG3", 0);

		Button btnBack = (Button) findViewById(R.id.back);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Builds one map per row, keyed by the names in the from array below plus app_icon.
		List<HashMap<String, Object>> mapList = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < 7; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			{
				map.put("countrycode",c_code[i]);
				map.put("countrycode2",c_code2[i]);
				map.put("countryname", c_name[i]);
				map.put("countryname2", c2_name[i]);
				map.put("app_icon", c_icon[i]);
				mapList.add(map);
			}
		}
		// Pairs each map key with the TextView id at the same index. CustomAdapter sets these
		// views itself and also sets the icon, which is not listed here.
		String[] from = { "countrycode","countrycode2", "countryname", "countryname2"};
		int[] to = { R.id.countrycode,R.id.countrycode2, R.id.countryname,
				R.id.countryname2 };

		// Adapter
		CustomAdapter adapter = new CustomAdapter(CategoryTuyu.this, mapList,
				R.layout.row2, from, to);

		ListView listview = (ListView) this.findViewById(R.id.listview);
		listview.setAdapter(adapter);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
				CategoryTuyu.this);
		// A single editor is created here; the retry buttons in the click handlers commit through
		// it.
		editor = sharedPreferences.edit();

		listview.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// ListView positions start at 0, so itemNumber runs from 1 to 7 and selects the
				// matching branch below.
				int itemNumber = position + 1;

				Log.v("Idou","ItemClick : Item" + itemNumber);

				// Every branch follows the same table. Purchased but not downloaded (BUY=1, DL=0)
				// shows the in-progress dialog with a retry button. Purchased and downloaded (1,
				// 1) opens the activity if the zip is on disk and offers a retry if it is not. Not
				// purchased (BUY=0) opens the activity directly. Any other pair, such as BUY=1
				// with DL=2, does nothing.
				if (itemNumber == 1) {
					int q1 = sharedPreferences.getInt("BUY_FLAG_TU1", 0);
					int q1b = sharedPreferences.getInt("DL_FLAG_TU1", 0);
					if((q1 == 1)&(q1b == 0)) {

						new android.app.AlertDialog.Builder(CategoryTuyu.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												// Starts the download first and then writes
												// V_FLAG=56, so tenkai later unpacks the heiji
												// archive. DL_FLAG_TU1 is reset to 0 so the row
												// reads as not yet downloaded until tenkai succeeds.
												dlstartzip42();
												flagv56();
												flag = 0;
												editor.putInt("DL_FLAG_TU1", flag);
												editor.commit();

											}
										}

								).setPositiveButton("OK",null).show();

					} else {
						if((q1 == 1)& (q1b == 1)){
							Log.i("bunki:", "case2");

							// Only the zip file is checked, not the unpacked folder. If the zip is
							// deleted, the retry prompt appears even when the extracted files are
							// still present.
							String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_tu_heiji_v1.zip";
							File filr = new File(filePath) ;

							if (filr.exists() != true) {
								new android.app.AlertDialog.Builder(CategoryTuyu.this)
										.setTitle("ダウンロードに失敗しています")
										.setMessage("再度ダウンロードしますか？")
										.setIcon(R.drawable.error)
										.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip42();
												flagv56();
												flag = 0;
												editor.putInt("DL_FLAG_TU1", flag);
												editor.commit();

											}
										}).setNegativeButton("No",null).show();
							} else if(filr.exists()) {

								Intent intent = new Intent(CategoryTuyu.this, Tuyu1.class);
								startActivity(intent);

							}
						} else if((q1 == 0)){
							// Unpurchased rows skip every file check and open the activity at
							// once.
							Intent intent = new Intent(CategoryTuyu.this, Tuyu1.class);
							startActivity(intent);
						}
					}

				}else if (itemNumber == 2) {
					// Row 2 uses the same table with dlstartzip43, code 57, the vejita archive and
					// the Tuyu2 activity.
					int q1 = sharedPreferences.getInt("BUY_FLAG_TU2", 0);
					int q1b = sharedPreferences.getInt("DL_FLAG_TU2", 0);
					if((q1 == 1)&(q1b == 0)) {

						new android.app.AlertDialog.Builder(CategoryTuyu.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip43();
												flagv57();
												flag = 0;
												editor.putInt("DL_FLAG_TU2", flag);
												editor.commit();

											}
										}

								).setPositiveButton("OK",null).show();

					} else {
						if((q1 == 1)& (q1b == 1)){
							Log.i("bunki:", "case2");

							String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_tu_vejita_v1.zip";
							File filr = new File(filePath) ;

							if (filr.exists() != true) {
								new android.app.AlertDialog.Builder(CategoryTuyu.this)
										.setTitle("ダウンロードに失敗しています")
										.setMessage("再度ダウンロードしますか？")
										.setIcon(R.drawable.error)
										.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip43();
												flagv57();
												flag = 0;
												editor.putInt("DL_FLAG_TU2", flag);
												editor.commit();

											}
										}).setNegativeButton("No",null).show();
							} else if(filr.exists()) {

								Intent intent = new Intent(CategoryTuyu.this, Tuyu2.class);
								startActivity(intent);

							}
						} else if((q1 == 0)){
							Intent intent = new Intent(CategoryTuyu.this, Tuyu2.class);
							startActivity(intent);
						}
					}

				}else if (itemNumber == 3) {
					// Row 3 uses dlstartzip44, code 58, the shun archive and the Tuyu3 activity.
					int q1 = sharedPreferences.getInt("BUY_FLAG_TU3", 0);
					int q1b = sharedPreferences.getInt("DL_FLAG_TU3", 0);
					if((q1 == 1)&(q1b == 0)) {

						new android.app.AlertDialog.Builder(CategoryTuyu.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip44();
												flagv58();
												flag = 0;
												editor.putInt("DL_FLAG_TU3", flag);
												editor.commit();

											}
										}

								).setPositiveButton("OK",null).show();

					} else {
						if((q1 == 1)& (q1b == 1)){
							Log.i("bunki:", "case2");

							String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_tu_shun_v1.zip";
							File filr = new File(filePath) ;

							if (filr.exists() != true) {
								new android.app.AlertDialog.Builder(CategoryTuyu.this)
										.setTitle("ダウンロードに失敗しています")
										.setMessage("再度ダウンロードしますか？")
										.setIcon(R.drawable.error)
										.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip44();
												flagv58();
												flag = 0;
												editor.putInt("DL_FLAG_TU3", flag);
												editor.commit();

											}
										}).setNegativeButton("No",null).show();
							} else if(filr.exists()) {

								Intent intent = new Intent(CategoryTuyu.this, Tuyu3.class);
								startActivity(intent);

							}
						} else if((q1 == 0)){
							Intent intent = new Intent(CategoryTuyu.this, Tuyu3.class);
							startActivity(intent);
						}
					}

				}else if (itemNumber == 4) {
					// Row 4 uses dlstartzip45 and flagv52, which writes code 62, so tenkai unpacks
					// the hakata archive; the row opens Tuyu4.
					int q1 = sharedPreferences.getInt("BUY_FLAG_TU4", 0);
					int q1b = sharedPreferences.getInt("DL_FLAG_TU4", 0);
					if((q1 == 1)&(q1b == 0)) {

						new android.app.AlertDialog.Builder(CategoryTuyu.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												// Row 4's retry: the called names end in 45 and 52,
												// but the values they use (initFileLoader62, code
												// 62) match tenkai's 62 branch and DL_FLAG_TU4.
												dlstartzip45();
												flagv52();
												flag = 0;
												editor.putInt("DL_FLAG_TU4", flag);
												editor.commit();

											}
										}

								).setPositiveButton("OK",null).show();

					} else {
						if((q1 == 1)& (q1b == 1)){
							Log.i("bunki:", "case2");

							String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_tu_hakata_v1.zip";
							File filr = new File(filePath) ;

							if (filr.exists() != true) {
								new android.app.AlertDialog.Builder(CategoryTuyu.this)
										.setTitle("ダウンロードに失敗しています")
										.setMessage("再度ダウンロードしますか？")
										.setIcon(R.drawable.error)
										.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip45();
												flagv52();
												flag = 0;
												editor.putInt("DL_FLAG_TU4", flag);
												editor.commit();

											}
										}).setNegativeButton("No",null).show();
							} else if(filr.exists()) {

								Intent intent = new Intent(CategoryTuyu.this, Tuyu4.class);
								startActivity(intent);

							}
						} else if((q1 == 0)){
							Intent intent = new Intent(CategoryTuyu.this, Tuyu4.class);
							startActivity(intent);
						}
				     }
				}else if (itemNumber == 5) {
					// Row 5 uses dlstartzip46 and flagv53 (code 63) for the dragan archive and
					// opens Tuyu5.
					int q1 = sharedPreferences.getInt("BUY_FLAG_TU5", 0);
					int q1b = sharedPreferences.getInt("DL_FLAG_TU5", 0);
					if((q1 == 1)&(q1b == 0)) {

						new android.app.AlertDialog.Builder(CategoryTuyu.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip46();
												flagv53();
												flag = 0;
												editor.putInt("DL_FLAG_TU5", flag);
												editor.commit();

											}
										}

								).setPositiveButton("OK",null).show();

					} else {
						if((q1 == 1)& (q1b == 1)){
							Log.i("bunki:", "case2");

							String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_tu_dragan_v1.zip";
							File filr = new File(filePath) ;

							if (filr.exists() != true) {
								new android.app.AlertDialog.Builder(CategoryTuyu.this)
										.setTitle("ダウンロードに失敗しています")
										.setMessage("再度ダウンロードしますか？")
										.setIcon(R.drawable.error)
										.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip46();
												flagv53();
												flag = 0;
												editor.putInt("DL_FLAG_TU5", flag);
												editor.commit();

											}
										}).setNegativeButton("No",null).show();
							} else if(filr.exists()) {

								Intent intent = new Intent(CategoryTuyu.this, Tuyu5.class);
								startActivity(intent);

							}
						} else if((q1 == 0)){
							Intent intent = new Intent(CategoryTuyu.this, Tuyu5.class);
							startActivity(intent);
						}
					}

				}else if (itemNumber == 6) {
					// Row 6 uses dlstartzip47 and flagv54 (code 64) for the hokaido archive and
					// opens Tuyu6.
					int q1 = sharedPreferences.getInt("BUY_FLAG_TU6", 0);
					int q1b = sharedPreferences.getInt("DL_FLAG_TU6", 0);
					if((q1 == 1)&(q1b == 0)) {

						new android.app.AlertDialog.Builder(CategoryTuyu.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip47();
												flagv54();
												flag = 0;
												editor.putInt("DL_FLAG_TU6", flag);
												editor.commit();

											}
										}

								).setPositiveButton("OK",null).show();

					} else {
						if((q1 == 1)& (q1b == 1)){
							Log.i("bunki:", "case2");

							String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_tu_hokaido_v1.zip";
							File filr = new File(filePath) ;

							if (filr.exists() != true) {
								new android.app.AlertDialog.Builder(CategoryTuyu.this)
										.setTitle("ダウンロードに失敗しています")
										.setMessage("再度ダウンロードしますか？")
										.setIcon(R.drawable.error)
										.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip47();
												flagv54();
												flag = 0;
												editor.putInt("DL_FLAG_TU6", flag);
												editor.commit();

											}
										}).setNegativeButton("No",null).show();
							} else if(filr.exists()) {

								Intent intent = new Intent(CategoryTuyu.this, Tuyu6.class);
								startActivity(intent);

							}
						} else if((q1 == 0)){
							Intent intent = new Intent(CategoryTuyu.this, Tuyu6.class);
							startActivity(intent);
						}
					}

				}else if (itemNumber == 7) {
					// Row 7 uses dlstartzip48 and flagv55 (code 65) for the nagoya archive and
					// opens Tuyu7.
					int q1 = sharedPreferences.getInt("BUY_FLAG_TU7", 0);
					int q1b = sharedPreferences.getInt("DL_FLAG_TU7", 0);
					if((q1 == 1)&(q1b == 0)) {

						new android.app.AlertDialog.Builder(CategoryTuyu.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip48();
												flagv55();
												flag = 0;
												editor.putInt("DL_FLAG_TU7", flag);
												editor.commit();

											}
										}

								).setPositiveButton("OK",null).show();

					} else {
						if((q1 == 1)& (q1b == 1)){
							Log.i("bunki:", "case2");

							String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "mp4_tu_nagoya_v1.zip";
							File filr = new File(filePath) ;

							if (filr.exists() != true) {
								new android.app.AlertDialog.Builder(CategoryTuyu.this)
										.setTitle("ダウンロードに失敗しています")
										.setMessage("再度ダウンロードしますか？")
										.setIcon(R.drawable.error)
										.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												dlstartzip48();
												flagv55();
												flag = 0;
												editor.putInt("DL_FLAG_TU7", flag);
												editor.commit();

											}
										}).setNegativeButton("No",null).show();
							} else if(filr.exists()) {

								Intent intent = new Intent(CategoryTuyu.this, Tuyu7.class);
								startActivity(intent);

							}
						} else if((q1 == 0)){
							Intent intent = new Intent(CategoryTuyu.this, Tuyu7.class);
							startActivity(intent);
						}
					}

				}

			}
		});

	}

	/**
	 * Starts the row 1 download and then shows the progress dialog. Because initFileLoader56 runs
	 * first, asyncfiledownload already holds the new task when it is handed to progressHandler.
	 */
	public void dlstartzip42() {

		//初期化
		initFileLoader56();

		//プログレスバーをスタートさせる
		showDialog(DIALOG_DOWNLOAD_PROGRESS); //DIARAOG表示開始

		//ハンドラーにプログレスバーのインスタンスを教えてあげる
		progressHandler.progressDialog = progressDialog;
		// The handler gets both the dialog and the task, so it always refers to the download
		// started just above.
		progressHandler.asyncfiledownload = asyncfiledownload;

		// The first showDialog call runs onCreateDialog synchronously, which sets progressDialog
		// before this check. The toast branch runs only if either reference is still null.
		if((progressDialog != null)&(asyncfiledownload != null)){
			progressDialog.setProgress(0);
			// The message's what value is DIALOG_DOWNLOAD_PROGRESS (0); the handling of that
			// message is in ProgressHandler.
			progressHandler.sendEmptyMessage(DIALOG_DOWNLOAD_PROGRESS);//すぐに処理を開始する
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}



	/**
	 * Makes sure the Downloads folder exists, then starts a download into mp4_tu_heiji_v1.zip. A
	 * failed mkdir only shows a toast, and the download is still created.
	 */
	private void initFileLoader56( ){

		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (downloadDirectory.exists() == false) {
			// mkdir creates a single level, so this succeeds only when the parent of the app's
			// external files folder already exists.
			if (downloadDirectory.mkdir() == false) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//保存先のファイルオブジェクトを生成
		File downloadfile = new File(downloadDirectory, "mp4_tu_heiji_v1.zip");

		// The task receives this activity as context, the URL, the destination file and this
		// activity as the callback; execute then starts it.
		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL56 ,downloadfile, this);
		//別スレッドでダウンロードを開始
		asyncfiledownload.execute();
	}

	/**
	 * Same sequence as dlstartzip42, for the row 2 download (vejita archive).
	 */
	public void dlstartzip43() {

		//初期化
		initFileLoader57();

		//プログレスバーをスタートさせる
		showDialog(DIALOG_DOWNLOAD_PROGRESS); //DIARAOG表示開始

		//ハンドラーにプログレスバーのインスタンスを教えてあげる
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if((progressDialog != null)&(asyncfiledownload != null)){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(DIALOG_DOWNLOAD_PROGRESS);//すぐに処理を開始する
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Saves to mp4_tu_vejita_v1.zip, the same name the row 2 tap checks and unzip57 reads.
	 */
	private void initFileLoader57(){

		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (downloadDirectory.exists() == false) {
			if (downloadDirectory.mkdir() == false) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//保存先のファイルオブジェクトを生成
		File downloadfile = new File(downloadDirectory, "mp4_tu_vejita_v1.zip");



		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL57 ,downloadfile, this);
		//別スレッドでダウンロードを開始
		asyncfiledownload.execute();



	}

	/**
	 * Same sequence, for the row 3 download (shun archive).
	 */
	public void dlstartzip44() {

		//初期化
		initFileLoader58();

		//プログレスバーをスタートさせる
		showDialog(DIALOG_DOWNLOAD_PROGRESS); //DIARAOG表示開始

		//ハンドラーにプログレスバーのインスタンスを教えてあげる
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if((progressDialog != null)&(asyncfiledownload != null)){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(DIALOG_DOWNLOAD_PROGRESS);//すぐに処理を開始する
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Saves to mp4_tu_shun_v1.zip, read back by unzip58.
	 */
	private void initFileLoader58(){

		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (downloadDirectory.exists() == false) {
			if (downloadDirectory.mkdir() == false) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//保存先のファイルオブジェクトを生成
		File downloadfile = new File(downloadDirectory, "mp4_tu_shun_v1.zip");



		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL58 ,downloadfile, this);
		//別スレッドでダウンロードを開始
		asyncfiledownload.execute();

	}

	/**
	 * Same sequence, for the row 4 download, through initFileLoader62 (hakata archive).
	 */
	public void dlstartzip45() {

		//初期化
		initFileLoader62();

		//プログレスバーをスタートさせる
		showDialog(DIALOG_DOWNLOAD_PROGRESS); //DIARAOG表示開始

		//ハンドラーにプログレスバーのインスタンスを教えてあげる
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if((progressDialog != null)&(asyncfiledownload != null)){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(DIALOG_DOWNLOAD_PROGRESS);//すぐに処理を開始する
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}


	/**
	 * Saves to mp4_tu_hakata_v1.zip, read back by unzip62.
	 */
	private void initFileLoader62(){

		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (downloadDirectory.exists() == false) {
			if (downloadDirectory.mkdir() == false) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//保存先のファイルオブジェクトを生成
		File downloadfile = new File(downloadDirectory, "mp4_tu_hakata_v1.zip");



		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL62 ,downloadfile, this);
		//別スレッドでダウンロードを開始
		asyncfiledownload.execute();

	}

	/**
	 * Same sequence, for the row 5 download (dragan archive).
	 */
	public void dlstartzip46() {

		//初期化
		initFileLoader63();

		//プログレスバーをスタートさせる
		showDialog(DIALOG_DOWNLOAD_PROGRESS); //DIARAOG表示開始

		//ハンドラーにプログレスバーのインスタンスを教えてあげる
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if((progressDialog != null)&(asyncfiledownload != null)){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(DIALOG_DOWNLOAD_PROGRESS);//すぐに処理を開始する
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Saves to mp4_tu_dragan_v1.zip, read back by unzip63.
	 */
	private void initFileLoader63(){

		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (downloadDirectory.exists() == false) {
			if (downloadDirectory.mkdir() == false) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//保存先のファイルオブジェクトを生成
		File downloadfile = new File(downloadDirectory, "mp4_tu_dragan_v1.zip");



		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL63 ,downloadfile, this);
		//別スレッドでダウンロードを開始
		asyncfiledownload.execute();

	}

	/**
	 * Same sequence, for the row 6 download (hokaido archive).
	 */
	public void dlstartzip47() {

		//初期化
		initFileLoader64();

		//プログレスバーをスタートさせる
		showDialog(DIALOG_DOWNLOAD_PROGRESS); //DIARAOG表示開始

		//ハンドラーにプログレスバーのインスタンスを教えてあげる
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if((progressDialog != null)&(asyncfiledownload != null)){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(DIALOG_DOWNLOAD_PROGRESS);//すぐに処理を開始する
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Saves to mp4_tu_hokaido_v1.zip, read back by unzip64.
	 */
	private void initFileLoader64(){

		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (downloadDirectory.exists() == false) {
			if (downloadDirectory.mkdir() == false) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//保存先のファイルオブジェクトを生成
		File downloadfile = new File(downloadDirectory, "mp4_tu_hokaido_v1.zip");



		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL64 ,downloadfile, this);
		//別スレッドでダウンロードを開始
		asyncfiledownload.execute();

	}

	/**
	 * Same sequence, for the row 7 download (nagoya archive).
	 */
	public void dlstartzip48() {

		//初期化
		initFileLoader65();

		//プログレスバーをスタートさせる
		showDialog(DIALOG_DOWNLOAD_PROGRESS); //DIARAOG表示開始

		//ハンドラーにプログレスバーのインスタンスを教えてあげる
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if((progressDialog != null)&(asyncfiledownload != null)){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(DIALOG_DOWNLOAD_PROGRESS);//すぐに処理を開始する
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Saves to mp4_tu_nagoya_v1.zip, read back by unzip65.
	 */
	private void initFileLoader65(){

		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (downloadDirectory.exists() == false) {
			if (downloadDirectory.mkdir() == false) {
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		//保存先のファイルオブジェクトを生成
		File downloadfile = new File(downloadDirectory, "mp4_tu_nagoya_v1.zip");



		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL65 ,downloadfile, this);
		//別スレッドでダウンロードを開始
		asyncfiledownload.execute();

	}

	/**
	 * Records 56 in V_FLAG with commit, which writes synchronously, so the value is stored before
	 * the click handler returns. tenkai relies on V_FLAG to pick the archive to unpack.
	 */
	public void flagv56(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CategoryTuyu.this);
		Editor editor = pref.edit();

		flagv = 56;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	/**
	 * Records 57, which tenkai maps to unzip57 and DL_FLAG_TU2.
	 */
	public void flagv57(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CategoryTuyu.this);
		Editor editor = pref.edit();

		flagv = 57;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	/**
	 * Records 58, which tenkai maps to unzip58 and DL_FLAG_TU3.
	 */
	public void flagv58(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CategoryTuyu.this);
		Editor editor = pref.edit();

		flagv = 58;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	/**
	 * Writes 62 despite the method's name; tenkai's 62 branch unpacks the hakata archive and sets
	 * DL_FLAG_TU4.
	 */
	public void flagv52(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CategoryTuyu.this);
		Editor editor = pref.edit();

		flagv = 62;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	/**
	 * Writes 63, which maps to unzip63 and DL_FLAG_TU5.
	 */
	public void flagv53(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CategoryTuyu.this);
		Editor editor = pref.edit();

		flagv = 63;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	/**
	 * Writes 64, which maps to unzip64 and DL_FLAG_TU6.
	 */
	public void flagv54(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CategoryTuyu.this);
		Editor editor = pref.edit();

		flagv = 64;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	/**
	 * Writes 65, which maps to unzip65 and DL_FLAG_TU7.
	 */
	public void flagv55(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CategoryTuyu.this);
		Editor editor = pref.edit();

		flagv = 65;
		editor.putInt("V_FLAG", flagv);
		editor.commit();
	}

	/**
	 * The back button and any other finish call go through appEnd, which calls the framework's
	 * finish.
	 */
	@Override
	public void finish() {
		appEnd();
	}

	public void appEnd(){
		super.finish();
	}
	/**
	 * Leaving the screen, or the device sleeping, cancels the running download. This is why
	 * onCreate keeps the screen on and the dialog title asks the user to stay on this screen.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		cancelLoad();
	}
	@Override
	protected void onStop() {
		// onStop cancels again after onPause; cancelling a task that is already cancelled does
		// nothing more.
		super.onStop();
		cancelLoad();
	}

	/**
	 * Only the latest task is referenced. cancel(true) asks it to stop and allows its running work
	 * to be interrupted.
	 */
	private void cancelLoad(){
		if(asyncfiledownload != null){
			asyncfiledownload.cancel(true);
		}
	}

	/**
	 * The Activity caches managed dialogs by id, so this runs on the first showDialog(0) and later
	 * calls reuse the same ProgressDialog. For any other id, it returns whatever progressDialog
	 * already holds, which is null if no download has started.
	 */
	@Override
	protected Dialog onCreateDialog(int id){

		if(id == DIALOG_DOWNLOAD_PROGRESS){
			progressDialog = new ProgressDialog(this);
			progressDialog.setIcon(R.drawable.ic_launcher);
			progressDialog.setTitle("Downloading files.." + "\n" + "画面はこのままにしてください");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		}
		return progressDialog;
	}

	/**
	 * Each URL pairs with the initFileLoader method of the same number, and its last path segment
	 * matches the local zip name that method writes.
	 */
	private final String DOWNLOAD_FILE_URL56 = "http://voice-app.example/linevoice/kakin_movie/mp4_tu_heiji_v1.zip";
	private final String DOWNLOAD_FILE_URL57 = "http://voice-app.example/linevoice/kakin_movie/mp4_tu_vejita_v1.zip";
	private final String DOWNLOAD_FILE_URL58 = "http://voice-app.example/linevoice/kakin_movie/mp4_tu_shun_v1.zip";

	private final String DOWNLOAD_FILE_URL62 = "http://voice-app.example/linevoice/kakin_movie/mp4_tu_hakata_v1.zip";
	private final String DOWNLOAD_FILE_URL63 = "http://voice-app.example/linevoice/kakin_movie/mp4_tu_dragan_v1.zip";
	private final String DOWNLOAD_FILE_URL64 = "http://voice-app.example/linevoice/kakin_movie/mp4_tu_hokaido_v1.zip";
	private final String DOWNLOAD_FILE_URL65 = "http://voice-app.example/linevoice/kakin_movie/mp4_tu_nagoya_v1.zip";


	/**
	 * Used both as the managed dialog id and as the message what value sent to progressHandler.
	 */
	static final int DIALOG_DOWNLOAD_PROGRESS = 0;

	/**
	 * Called back by the download task when it finishes; the archive is unpacked right away.
	 */
	@Override
	public void onTaskFinished() {

		tenkai();

	}

	/**
	 * Chooses an archive from the code stored in V_FLAG. For example, after a row 4 retry V_FLAG
	 * is 62, so unzip62 extracts the hakata archive and then DL_FLAG_TU4 and DL_VER62 are set to
	 * 1. A code with no branch, including the default 0, unpacks nothing.
	 */
	public void tenkai(){

		SharedPreferences sharedPreferences   = PreferenceManager.getDefaultSharedPreferences(this);
		Editor editor = sharedPreferences.edit();
		int q = sharedPreferences.getInt("V_FLAG",0);
		// Cleared before each unpack so that an earlier failure does not block a later successful
		// one.
		unzipFailed = false;

		if(q == 56){

			unzip56();
			// On failure it returns before commit, so DL_FLAG_TU1 stays 0 and the next tap on row
			// 1 shows the retry option.
			if(unzipFailed){ Toast.makeText(CategoryTuyu.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_TU1", flag_tenkai);


			dlver = 1;
			editor.putInt("DL_VER56", dlver);
			// Both keys are committed together, and only then is the completion dialog shown.
			editor.commit();

			alert_complete();

		}else if(q == 57){

			unzip57();
			if(unzipFailed){ Toast.makeText(CategoryTuyu.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_TU2", flag_tenkai);

			dlver = 1;
			editor.putInt("DL_VER57", dlver);

			editor.commit();

			alert_complete();

		}else if(q == 58){

			unzip58();
			if(unzipFailed){ Toast.makeText(CategoryTuyu.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_TU3", flag_tenkai);

			dlver = 1;
			editor.putInt("DL_VER58", dlver);

			editor.commit();

			alert_complete();

		}else if(q == 62){

			unzip62();
			if(unzipFailed){ Toast.makeText(CategoryTuyu.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_TU4", flag_tenkai);


			dlver = 1;
			editor.putInt("DL_VER62", dlver);
			editor.commit();

			alert_complete();

		}else if(q == 63){

			unzip63();
			if(unzipFailed){ Toast.makeText(CategoryTuyu.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_TU5", flag_tenkai);

			dlver = 1;
			editor.putInt("DL_VER63", dlver);

			editor.commit();

			alert_complete();

		}else if(q == 64){

			unzip64();
			if(unzipFailed){ Toast.makeText(CategoryTuyu.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_TU6", flag_tenkai);

			dlver = 1;
			editor.putInt("DL_VER64", dlver);

			editor.commit();

			alert_complete();

		}else if(q == 65){

			unzip65();
			if(unzipFailed){ Toast.makeText(CategoryTuyu.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_TU7", flag_tenkai);

			dlver = 1;
			editor.putInt("DL_VER65", dlver);

			editor.commit();

			alert_complete();

		}

	}

	/**
	 * Extracts the heiji zip into a folder with the same name minus .zip. The folder is created
	 * first, then each entry is streamed into a file. Any I/O error sets unzipFailed for tenkai to
	 * check.
	 */
	public void unzip56() {

		String name56;
		name56 ="mp4_tu_heiji_v1";

		String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "mp4_tu_heiji_v1.zip";

		// makedir57 creates the mp4_tu_heiji_v1 folder. It must exist before FileOutputStream
		// opens files inside it, or the open throws FileNotFoundException.
		makedir57();
		final String dicPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name56;

		int BUFFER = 1024;

		ZipInputStream zipstream = null;
		try {
			zipstream = new ZipInputStream(new FileInputStream(zipFileName));
			try {
			ZipEntry zipentry;
			while ((zipentry = zipstream.getNextEntry()) != null) {

				// Only the last path component of the entry name is kept, so "dir/a.mp4" is
				// written as dicPath/a.mp4. Two entries with the same base name write to the same
				// file, and the later one replaces the earlier.
				File file = new File(zipentry.getName());

				BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(dicPath + "/" + file.getName()));
				try {
				byte[] b = new byte[BUFFER];
				int n = 0;
				// Copies up to 1024 bytes per read until read returns -1 at the end of the entry.
				// A 2500-byte entry is written as 1024, 1024 and 452 bytes.
				while ((n = zipstream.read(b)) != -1) {
					bufferedoutputstream.write(b, 0, n);
				}

				// Closing the entry lets the next getNextEntry call move on to the following
				// entry.
				zipstream.closeEntry();
				} finally {
				// Closes each output file even when a read or write throws; the exception then
				// reaches the outer catch.
				bufferedoutputstream.close();
				}
			}
			} finally {
				// Closes the archive on every path, including after an error inside the loop.
				zipstream.close();
			}

		} catch (FileNotFoundException e) {
			// Raised when the zip is missing or an output file cannot be opened; both cases are
			// reported through unzipFailed rather than rethrown.
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}

	}

	/**
	 * Same extraction for the vejita archive into mp4_tu_vejita_v1, whose folder makedir58
	 * creates.
	 */
	public void unzip57() {

		String name57;
		name57 ="mp4_tu_vejita_v1";

		String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "mp4_tu_vejita_v1.zip";

		makedir58();
		final String dicPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name57;

		int BUFFER = 1024;

		ZipInputStream zipstream = null;
		try {
			zipstream = new ZipInputStream(new FileInputStream(zipFileName));
			try {
			ZipEntry zipentry;
			while ((zipentry = zipstream.getNextEntry()) != null) {

				File file = new File(zipentry.getName());

				BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(dicPath + "/" + file.getName()));
				try {
				byte[] b = new byte[BUFFER];
				int n = 0;
				while ((n = zipstream.read(b)) != -1) {
					bufferedoutputstream.write(b, 0, n);
				}

				zipstream.closeEntry();
				} finally {
				bufferedoutputstream.close();
				}
			}
			} finally {
				zipstream.close();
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
	 * Same extraction for the shun archive, with its folder created by makedir59.
	 */
	public void unzip58() {

		String name58;
		name58 ="mp4_tu_shun_v1";

		String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "mp4_tu_shun_v1.zip";

		makedir59();
		final String dicPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name58;

		int BUFFER = 1024;

		ZipInputStream zipstream = null;
		try {
			zipstream = new ZipInputStream(new FileInputStream(zipFileName));
			try {
			ZipEntry zipentry;
			while ((zipentry = zipstream.getNextEntry()) != null) {

				File file = new File(zipentry.getName());

				BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(dicPath + "/" + file.getName()));
				try {
				byte[] b = new byte[BUFFER];
				int n = 0;
				while ((n = zipstream.read(b)) != -1) {
					bufferedoutputstream.write(b, 0, n);
				}

				zipstream.closeEntry();
				} finally {
				bufferedoutputstream.close();
				}
			}
			} finally {
				zipstream.close();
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
	 * Same extraction for the hakata archive, with its folder created by makedir63.
	 */
	public void unzip62() {

		String name62;
		name62 ="mp4_tu_hakata_v1";

		String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "mp4_tu_hakata_v1.zip";

		makedir63();
		final String dicPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name62;

		int BUFFER = 1024;

		ZipInputStream zipstream = null;
		try {
			zipstream = new ZipInputStream(new FileInputStream(zipFileName));
			try {
			ZipEntry zipentry;
			while ((zipentry = zipstream.getNextEntry()) != null) {

				File file = new File(zipentry.getName());

				BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(dicPath + "/" + file.getName()));
				try {
				byte[] b = new byte[BUFFER];
				int n = 0;
				while ((n = zipstream.read(b)) != -1) {
					bufferedoutputstream.write(b, 0, n);
				}

				zipstream.closeEntry();
				} finally {
				bufferedoutputstream.close();
				}
			}
			} finally {
				zipstream.close();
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
	 * Same extraction for the dragan archive, with its folder created by makedir64.
	 */
	public void unzip63() {

		String name63;
		name63 ="mp4_tu_dragan_v1";

		String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "mp4_tu_dragan_v1.zip";

		makedir64();
		final String dicPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name63;

		int BUFFER = 1024;

		ZipInputStream zipstream = null;
		try {
			zipstream = new ZipInputStream(new FileInputStream(zipFileName));
			try {
			ZipEntry zipentry;
			while ((zipentry = zipstream.getNextEntry()) != null) {

				File file = new File(zipentry.getName());

				BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(dicPath + "/" + file.getName()));
				try {
				byte[] b = new byte[BUFFER];
				int n = 0;
				while ((n = zipstream.read(b)) != -1) {
					bufferedoutputstream.write(b, 0, n);
				}

				zipstream.closeEntry();
				} finally {
				bufferedoutputstream.close();
				}
			}
			} finally {
				zipstream.close();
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
	 * Same extraction for the hokaido archive, with its folder created by makedir65.
	 */
	public void unzip64() {

		String name64;
		name64 ="mp4_tu_hokaido_v1";

		String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "mp4_tu_hokaido_v1.zip";

		makedir65();
		final String dicPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name64;

		int BUFFER = 1024;

		ZipInputStream zipstream = null;
		try {
			zipstream = new ZipInputStream(new FileInputStream(zipFileName));
			try {
			ZipEntry zipentry;
			while ((zipentry = zipstream.getNextEntry()) != null) {

				File file = new File(zipentry.getName());

				BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(dicPath + "/" + file.getName()));
				try {
				byte[] b = new byte[BUFFER];
				int n = 0;
				while ((n = zipstream.read(b)) != -1) {
					bufferedoutputstream.write(b, 0, n);
				}

				zipstream.closeEntry();
				} finally {
				bufferedoutputstream.close();
				}
			}
			} finally {
				zipstream.close();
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
	 * Same extraction for the nagoya archive, with its folder created by makedir66.
	 */
	public void unzip65() {

		String name65;
		name65 ="mp4_tu_nagoya_v1";

		String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "mp4_tu_nagoya_v1.zip";

		makedir66();
		final String dicPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name65;

		int BUFFER = 1024;

		ZipInputStream zipstream = null;
		try {
			zipstream = new ZipInputStream(new FileInputStream(zipFileName));
			try {
			ZipEntry zipentry;
			while ((zipentry = zipstream.getNextEntry()) != null) {

				File file = new File(zipentry.getName());

				BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(dicPath + "/" + file.getName()));
				try {
				byte[] b = new byte[BUFFER];
				int n = 0;
				while ((n = zipstream.read(b)) != -1) {
					bufferedoutputstream.write(b, 0, n);
				}

				zipstream.closeEntry();
				} finally {
				bufferedoutputstream.close();
				}
			}
			} finally {
				zipstream.close();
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
	 * Creates the heiji extraction folder inside Downloads if it is absent. mkdir's result is
	 * ignored, so a failure shows up later as a FileNotFoundException in unzip56.
	 */
	public void makedir57() {

		String name56;
		name56 ="mp4_tu_heiji_v1";

		String dicPath56 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name56;

		File dirs56 = new File(dicPath56);
		if (dirs56.exists() != true) {

			try {
				dirs56.mkdir();
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

	}
	/**
	 * Creates the vejita extraction folder used by unzip57.
	 */
	public void makedir58() {

		String name57;
		name57 ="mp4_tu_vejita_v1";

		String dicPath57 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name57;

		File dirs57 = new File(dicPath57);
		if (dirs57.exists() != true) {

			try {
				dirs57.mkdir();
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

	}
	/**
	 * Creates the shun extraction folder used by unzip58.
	 */
	public void makedir59() {

		String name58;
		name58 ="mp4_tu_shun_v1";

		String dicPath58 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name58;

		File dirs58 = new File(dicPath58);
		if (dirs58.exists() != true) {

			try {
				dirs58.mkdir();
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Creates the hakata extraction folder used by unzip62.
	 */
	public void makedir63() {

		String name62;
		name62 ="mp4_tu_hakata_v1";

		String dicPath62 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name62;

		File dirs62 = new File(dicPath62);
		if (dirs62.exists() != true) {

			try {
				dirs62.mkdir();
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

	}
	/**
	 * Creates the dragan extraction folder used by unzip63.
	 */
	public void makedir64() {

		String name63;
		name63 ="mp4_tu_dragan_v1";

		String dicPath63 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name63;

		File dirs63 = new File(dicPath63);
		if (dirs63.exists() != true) {

			try {
				dirs63.mkdir();
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

	}
	/**
	 * Creates the hokaido extraction folder used by unzip64.
	 */
	public void makedir65() {

		String name64;
		name64 ="mp4_tu_hokaido_v1";

		String dicPath64 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name64;

		File dirs64 = new File(dicPath64);
		if (dirs64.exists() != true) {

			try {
				dirs64.mkdir();
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

	}
	/**
	 * Creates the nagoya extraction folder used by unzip65.
	 */
	public void makedir66() {

		String name65;
		name65 ="mp4_tu_nagoya_v1";

		String dicPath65 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + name65;

		File dirs65 = new File(dicPath65);
		if (dirs65.exists() != true) {

			try {
				dirs65.mkdir();
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * AlertDialog作成
	 */
	public void alert_complete(){

		// Shown only after tenkai has committed the row's flags, so dismissing it leaves the row
		// ready to open.
		AlertDialog.Builder builder = new AlertDialog.Builder(CategoryTuyu.this);

		builder.setTitle("Information");
		builder.setMessage("Download Complete!");

		//OKボタン
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

				//何もしないとDialogが閉じる

				Log.d("AlertDialog", "Positive which :" + which);

			}
		});

		builder.create();
		builder.show();
	}

	/**
	 * Nothing is recorded on cancellation, so the row's DL_FLAG_TU key keeps whatever value was
	 * committed when the download started, which is 0 after a retry.
	 */
	@Override
	public void onTaskCancelled() {

	}

	//パーミッションチェック
	public void checkPermission1() {
		// 既に許可している
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {
		}
		// 拒否していた場合
		else {
			// Asks only when the permission is not yet granted; an already granted permission
			// needs no action.
			requestStoragePermission();
		}
	}

	//パーミッション要求
	private void requestStoragePermission() {
		// 権限の許可を求めるダイアログを表示

		if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			// shouldShowRequestPermissionRationale is true when the user has denied the request
			// before. Both branches request the permission, and the else branch shows a toast
			// first.
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
		} else {
			Toast toast = Toast.makeText(this,
					"ストレージの権限を許可してください", Toast.LENGTH_SHORT);
			toast.show();
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
		}

	}

	//パーミッション要求結果
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Ignores results for other request codes. An empty grantResults array, which Android
		// returns when the request is interrupted, is treated as a denial.
		if (requestCode == REQUEST_PERMISSION) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// 許可された
				Toast toast = Toast.makeText(this,
						"許可されました", Toast.LENGTH_SHORT);
				toast.show();
			} else {

				Toast toast = Toast.makeText(this,
						"動画を保存できません", Toast.LENGTH_SHORT);
				toast.show();


			}
		}
	}


	/**
	 * Builds each row by hand from the row maps instead of relying on SimpleAdapter's own binding,
	 * so the image can be set from app_icon as well.
	 */
	public class CustomAdapter extends SimpleAdapter{
		LayoutInflater mLayoutInflater;

		public CustomAdapter(Context context,
				 List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is inflated on every call and convertView is not reused, so each
			// getView builds the row from scratch.
			mLayoutInflater = LayoutInflater.from(getBaseContext());
			convertView = mLayoutInflater.inflate(R.layout.row2, parent, false);

			// The cast requires this adapter to be attached to a ListView. getItemAtPosition
			// returns the HashMap built for that row in onCreate.
			ListView listView = (ListView) parent;
			@SuppressWarnings("unchecked")
			Map<String, Object> item = (Map<String, Object>) listView.getItemAtPosition(position);


			TextView code_text1 = (TextView) convertView.findViewById(R.id.countrycode);
			code_text1.setText((String) item.get("countrycode"));
			TextView code_text2 = (TextView) convertView.findViewById(R.id.countrycode2);
			code_text2.setText((String) item.get("countrycode2"));
			TextView name_text2 = (TextView) convertView.findViewById(R.id.countryname);
			name_text2.setText((String) item.get("countryname"));
			TextView code_text3 = (TextView) convertView.findViewById(R.id.countryname2);
			code_text3.setText((String) item.get("countryname2"));


			ImageView app_icon = (ImageView) convertView.findViewById(R.id.app_icon);
			// The icon id was autoboxed to an Integer when stored in the map, so it is cast back
			// before use.
			app_icon.setImageResource((Integer) item.get("app_icon"));

			return convertView;

		}
	}
}
