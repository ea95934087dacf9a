/*
 * Shows a list of seven purchasable video items and, when one is tapped, either opens that item's
 * screen or downloads and unpacks the item's zip archive into app-specific storage. Two preference
 * flags per item decide the path: BUY_FLAG_JBn (bought) and DL_FLAG_JBn (downloaded and unpacked).
 * A download starts with a dlstartzip method, which builds an AsyncFileDownload, opens the
 * progress dialog and hands both to ProgressHandler; a matching flagv method then stores a code in
 * V_FLAG naming the archive. When the task reports completion through onTaskFinished, tenkai reads
 * V_FLAG, runs the matching unzip, and on success sets DL_FLAG_JBn and DL_VERnn and shows a
 * completion dialog. Pausing or stopping the activity cancels the current download.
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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Implements AsyncTaskCallbacks so the download task can report back; onTaskFinished is the only
 * callback here that does work, and it starts extraction.
 */
public class CategoryJune extends AppCompatActivity implements AsyncTaskCallbacks {

	/**
	 * Holds the most recent download task; every initFileLoader method replaces it, so cancelLoad
	 * only ever cancels the latest download.
	 */
	private AsyncFileDownload asyncfiledownload;
	/**
	 * Created once in onCreate and reused for every download; its dialog and task fields are
	 * overwritten before each sendEmptyMessage(0).
	 */
	private ProgressHandler progressHandler;

	//form data Progress dialog
	private ProgressDialog progressDialog;

	/**
	 * Editor taken from the default preferences in onCreate; the row dialogs use it to reset
	 * DL_FLAG_JBn to 0 when a download is restarted.
	 */
	SharedPreferences.Editor editor;


	//動画ダウンロードManager
	private DownloadManager mDownloadManager;

	//PermissionCheckのために定義
	private final int REQUEST_PERMISSION=1000;



	//リストビューの表示に使うデータ
	String[] c_code = {
		"ジューンブライドボイス１","ジューンブライドボイス２","ジューンブライドボイス３",
		"ジューンブライドボイス４","ジューンブライドボイス５","ジューンブライドボイス６","ジューンブライドボイス７"
	};
	/**
	 * Seven empty strings, parallel to c_code, so that the row-building loop can read all four
	 * text arrays with the same index.
	 */
	String[] c_code2 = {
		"","","","","","","",

	};
	String[] c_name = {
		"声優：堀川りょう(大阪弁)","声優：堀川りょう(オレ様)","声優：堀川りょう(アニメ)","声優：結城飛鳥（博多弁）",
		"声優：宮健一（アニメ）","声優：宮健一（北海道弁）","声優：大原実紗（名古屋弁）"
	};
	/**
	 * Same length as c_name (seven) for the same reason; a shorter array would throw
	 * ArrayIndexOutOfBoundsException in the loop.
	 */
	String[] c2_name = {
		"","","","","","","",

	};

	/**
	 * Icon resource per row, by index: c_icon[0] belongs to row 1, c_icon[6] to row 7.
	 */
	int[] c_icon = {
		R.drawable.number1, R.drawable.number2, R.drawable.number3, R.drawable.number4,R.drawable.number5,
		R.drawable.number6, R.drawable.number7
	};

	//フラグ
	private int flag=0;
	/**
	 * Mirrors the last value a flagv method wrote to V_FLAG; tenkai reads the stored preference,
	 * not this field.
	 */
	private int flagv=0;
	/**
	 * Set to 1 only after a successful unzip and then written as the item's DL_FLAG_JBn value.
	 */
	private int flag_tenkai=0;
	/**
	 * Reset to false by tenkai before each unzip and set to true by the unzip catch blocks; tenkai
	 * checks it right after the call to decide between the failure toast and marking the item
	 * downloaded.
	 */
	private boolean unzipFailed = false;

	/**
	 * Written as the DL_VERnn preference after a successful unzip; it is set to 1 in every branch
	 * of tenkai.
	 */
	private int dlver = 0;

	// ダウンロードするzipファイルのアドレス
	private final String DOWNLOAD_FILE_URL59 = "http://voice-files.example/linevoice/kakin_movie/mp4_jb_heiji_v1.zip";
	/**
	 * The seven archive locations are tied together by number: URL59, 60, 61, 66, 67, 68 and 69
	 * are used by initFileLoader59…69 and match V_FLAG codes 59…69, which tenkai maps back to
	 * unzip59…69. Row 1 uses 59, row 2 uses 60, row 3 uses 61, and rows 4 to 7 use 66 to 69.
	 */
	private final String DOWNLOAD_FILE_URL60 = "http://voice-files.example/linevoice/kakin_movie/mp4_jb_vejita_v1.zip";
	private final String DOWNLOAD_FILE_URL61 = "http://voice-files.example/linevoice/kakin_movie/mp4_jb_shun_v1.zip";
	private final String DOWNLOAD_FILE_URL66 = "http://voice-files.example/linevoice/kakin_movie/mp4_jb_hakata_v1.zip";
	private final String DOWNLOAD_FILE_URL67 = "http://voice-files.example/linevoice/kakin_movie/mp4_jb_doragan_v1.zip";
	private final String DOWNLOAD_FILE_URL68 = "http://voice-files.example/linevoice/kakin_movie/mp4_jb_hokaido_v1.zip";
	private final String DOWNLOAD_FILE_URL69 = "http://voice-files.example/linevoice/kakin_movie/mp4_jb_nagoya_v1.zip";

	/**
	 * Default shared preferences; read in the item click listener for the BUY and DL flags of the
	 * tapped row.
	 */
	SharedPreferences sharedPreferences;


	public CategoryJune(){
		super();
	}



	/**
	 * Sets up the screen, the permission request, the list rows and the click logic that routes
	 * each row to its own activity, a download, or a retry dialog.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The title bar is turned off right after this, before setContentView, since window
		// features must be requested before content is set.
		super.onCreate(savedInstanceState);
		// タイトル非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The shared row layout; the list view and back button it provides are looked up by id
		// below.
		setContentView(R.layout.categoryninki);


		//Android6以上で提供するPermission許可の確認
		if(Build.VERSION.SDK_INT >=23) {
			// Runtime permissions exist only from API 23, so older devices skip the check and get
			// the permission at install.
			checkPermission1();
		}


		//進捗表示ハンドラのインスタンス化
		progressHandler =new ProgressHandler();

		// Keeps the screen on while this activity is visible; leaving it would pause the activity,
		// and onPause cancels any running download.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Loaded here and loaded again before the click listener; both calls give the default
		// preference file.
		sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);



		sharedPreferences.getInt("BUY_FLAG3", 0);


		//Backボタン設定
		((Button)findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Calls the overridden finish, which goes through appEnd to the real
				// Activity.finish.
				finish();
			}});


		//リストビューの表示
		ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		// Each row is one map keyed by the names listed in from, plus app_icon, which only
		// CustomAdapter reads.
		Map<String, Object> m;
		// The bound 7 must not exceed the length of any of the five arrays; index i here becomes
		// list position i, and row number i + 1 in the click listener.
		for (int i = 0; i < 7; i++) {
			m = new HashMap<String, Object>();
			m.put("countrycode", c_code[i]);
			m.put("countrycode2", c_code2[i]);
			m.put("countryname", c_name[i]);
			m.put("countryname2", c2_name[i]);

			// Stored boxed as Integer; CustomAdapter casts it back with (Integer), so the value
			// must stay an int resource id.
			m.put("app_icon", c_icon[i]);

			data.add(m);
		}


		// массив имен атрибутов, из которых брать данные
		String[] from = new String[] {"countrycode","countrycode2","countryname","countryname2"};
		// массив ID View-компонентов, в которые будут вставлять данные
		int[] to = new int[] { R.id.countrycode,R.id.countrycode2,R.id.countryname,R.id.countryname2 };

		//リストビューの表示2(独自の表示)
		CustomAdapter sAdapter = new CustomAdapter(this, data, R.layout.row2, from, to);



		// определяем список и присваиваем ему адаптер
		final ListView lvSimple = (ListView) findViewById(R.id.listview);
		// CustomAdapter ignores the from/to binding and fills the row views itself in getView.
		lvSimple.setAdapter(sAdapter);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Shared with the dialog listeners below, which call commit so the reset flag is on disk
		// before anything else reads it.
		editor = sharedPreferences.edit();

		// リストビューのアイテムがクリックされた時に呼び出されるコールバックリスナーを登録します
		lvSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Routes a tap by row: position 0 becomes where = 1, position 6 becomes where = 7, and
			// each row has its own BUY/DL keys, archive, download method and target activity.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//クリックされた場所のIndex番号をセットする
				int where = position + 1;

				// Logs the one-based row number, for example Item3 for the third row.
				Log.v("Idou", "ItemClick : Item" + where);

				// Row 1: keys BUY_FLAG_JB1 / DL_FLAG_JB1, archive mp4_jb_heiji_v1.zip, download
				// via dlstartzip42, V_FLAG 59, target June1.
				if (where == 1) {

					//購入済みかの確認
					int check_value = sharedPreferences.getInt("BUY_FLAG_JB1", 0);

					// Both flags default to 0 when they have never been written, so a fresh
					// install takes the check_value == 0 branch.
					int check_value2 = sharedPreferences.getInt("DL_FLAG_JB1", 0);


					// Bought but not yet unpacked (1, 0): shows the please-wait message with an
					// option to restart the download. Bought and unpacked (1, 1) checks the zip
					// file; not bought (0, any) opens the screen directly; other values, such as a
					// bought flag of 2, do nothing.
					if (check_value == 1 & check_value2 == 0) {
						AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
						alertDlg.setTitle("Informatioin");
						alertDlg.setMessage("ダウンロード中です、しばらくお待ちください。");
						alertDlg.setIcon(R.drawable.error);


						// The restart option sits on the negative button so that OK, the positive
						// button, stays the plain dismiss.
						alertDlg.setNegativeButton(
							"再度ダウンロード",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
													int which) {

									// Starts the download first, then records V_FLAG 59; the task
									// runs asynchronously and tenkai reads V_FLAG only when
									// onTaskFinished is called.
									dlstartzip42();

									flagv49();

									//flagの初期化
									flag = 0;
									// Puts DL_FLAG_JB1 back to 0 so the row stays in the
									// not-downloaded state until tenkai writes 1 after a
									// successful unzip.
									editor.putInt("DL_FLAG_JB1", flag);
									editor.commit();

								}
							});


						// A null listener makes OK only dismiss the dialog.
						alertDlg.setPositiveButton(
							"OK",
							null);

						alertDlg.show();

					} else if (check_value2 == 1 & check_value == 1) {

						// Both flags are 1, so the item was unpacked before; only the zip's
						// presence is tested next, not the extracted folder.
						Log.i("bunki:", "case2");
						//拡張領域にダウンロードしたzipファイルのpath
						File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
						// Must match the name initFileLoader59 writes to and unzip59 reads;
						// renaming one without the others sends this row to the retry dialog.
						String file_path = dir.toString()+"/mp4_jb_heiji_v1.zip";

						File file = new File(file_path);

						//ZIPファイルがなかったらダイアログ表示（再度ダウンロードしますか？）
						if(file.exists()==false){
							// The zip is gone: asks whether to download again, and Yes follows the
							// same start, V_FLAG and reset steps as the restart button above.
							AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
							alertDlg.setTitle("ダウンロードに失敗しています");
							alertDlg.setMessage("再度ダウンロードしますか？");
							alertDlg.setIcon(R.drawable.error);
							alertDlg.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {

										dlstartzip42();

										flagv49();

										//flagの初期化
										flag = 0;
										editor.putInt("DL_FLAG_JB1", flag);
										editor.commit();


									}
								});

							alertDlg.setNegativeButton(
								"No",
								null);

							alertDlg.show();

						}else if(file.exists()==true){

							// Zip present, so the item's screen opens.
							Intent intent = new Intent(CategoryJune.this, June1.class);
							startActivity(intent);

						}
					} else if (check_value == 0) {
						// Not bought: opens the same screen as the downloaded case.
						Intent intent = new Intent(CategoryJune.this, June1.class);
						startActivity(intent);
					}
				} else if (where == 2) {

					//購入済みかの確認
					int check_value = sharedPreferences.getInt("BUY_FLAG_JB2", 0);
					// Row 2 reads BUY_FLAG_JB2 / DL_FLAG_JB2 and follows the same three states as
					// row 1.
					int check_value2 = sharedPreferences.getInt("DL_FLAG_JB2", 0);

					if (check_value == 1 & check_value2 == 0) {
						AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
						alertDlg.setTitle("Informatioin");
						alertDlg.setMessage("ダウンロード中です、しばらくお待ちください。");
						alertDlg.setIcon(R.drawable.error);


						alertDlg.setNegativeButton(
							"再度ダウンロード",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
													int which) {

									// Row 2 downloads with dlstartzip43 (URL60) and stores V_FLAG
									// 60, which tenkai maps to unzip60.
									dlstartzip43();

									flagv50();

									//flagの初期化
									flag = 0;
									editor.putInt("DL_FLAG_JB2", flag);
									editor.commit();

								}
							});


						alertDlg.setPositiveButton(
							"OK",
							null);

						alertDlg.show();

					} else if (check_value2 == 1 & check_value == 1) {

						Log.i("bunki:", "case2");
						//拡張領域にダウンロードしたzipファイルのpath
						File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
						// Row 2's zip name matches initFileLoader60 and unzip60.
						String file_path = dir.toString()+"/mp4_jb_vejita_v1.zip";

						File file = new File(file_path);

						//ZIPファイルがなかったらダイアログ表示（再度ダウンロードしますか？）
						if(file.exists()==false){
							AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
							alertDlg.setTitle("ダウンロードに失敗しています");
							alertDlg.setMessage("再度ダウンロードしますか？");
							alertDlg.setIcon(R.drawable.error);
							alertDlg.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {

										dlstartzip43();

										flagv50();

										//flagの初期化
										flag = 0;
										editor.putInt("DL_FLAG_JB2", flag);
										editor.commit();


									}
								});

							alertDlg.setNegativeButton(
								"No",
								null);

							alertDlg.show();

						}else if(file.exists()==true){

							// Row 2 opens June2 in both the unpacked and the not-bought cases.
							Intent intent = new Intent(CategoryJune.this, June2.class);
							startActivity(intent);

						}
					} else if (check_value == 0) {
						Intent intent = new Intent(CategoryJune.this, June2.class);
						startActivity(intent);
					}

				}else if (where == 3) {

					//購入済みかの確認
					int check_value = sharedPreferences.getInt("BUY_FLAG_JB3", 0);
					// Row 3 reads BUY_FLAG_JB3 / DL_FLAG_JB3.
					int check_value2 = sharedPreferences.getInt("DL_FLAG_JB3", 0);

					if (check_value == 1 & check_value2 == 0) {
						AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
						alertDlg.setTitle("Informatioin");
						alertDlg.setMessage("ダウンロード中です、しばらくお待ちください。");
						alertDlg.setIcon(R.drawable.error);


						alertDlg.setNegativeButton(
							"再度ダウンロード",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
													int which) {

									// Row 3 downloads with dlstartzip44 (URL61) and stores V_FLAG
									// 61.
									dlstartzip44();

									flagv51();

									//flagの初期化
									flag = 0;
									editor.putInt("DL_FLAG_JB3", flag);
									editor.commit();

								}
							});


						alertDlg.setPositiveButton(
							"OK",
							null);

						alertDlg.show();

					} else if (check_value2 == 1 & check_value == 1) {

						Log.i("bunki:", "case2");
						//拡張領域にダウンロードしたzipファイルのpath
						File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
						// Row 3's zip name matches initFileLoader61 and unzip61.
						String file_path = dir.toString()+"/mp4_jb_shun_v1.zip";

						File file = new File(file_path);

						//ZIPファイルがなかったらダイアログ表示（再度ダウンロードしますか？）
						if(file.exists()==false){
							AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
							alertDlg.setTitle("ダウンロードに失敗しています");
							alertDlg.setMessage("再度ダウンロードしますか？");
							alertDlg.setIcon(R.drawable.error);
							alertDlg.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {

										dlstartzip44();

										flagv51();

										//flagの初期化
										flag = 0;
										editor.putInt("DL_FLAG_JB3", flag);
										editor.commit();


									}
								});

							alertDlg.setNegativeButton(
								"No",
								null);

							alertDlg.show();

						}else if(file.exists()==true){

							// Row 3 opens June3.
							Intent intent = new Intent(CategoryJune.this, June3.class);
							startActivity(intent);

						}
					} else if (check_value == 0) {
						Intent intent = new Intent(CategoryJune.this, June3.class);
						startActivity(intent);
					}

				}else if (where == 4) {

					//購入済みかの確認
					int check_value = sharedPreferences.getInt("BUY_FLAG_JB4", 0);
					// Row 4 reads BUY_FLAG_JB4 / DL_FLAG_JB4.
					int check_value2 = sharedPreferences.getInt("DL_FLAG_JB4", 0);

					if (check_value == 1 & check_value2 == 0) {
						AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
						alertDlg.setTitle("Informatioin");
						alertDlg.setMessage("ダウンロード中です、しばらくお待ちください。");
						alertDlg.setIcon(R.drawable.error);


						alertDlg.setNegativeButton(
							"再度ダウンロード",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
													int which) {

									// Row 4 downloads with dlstartzip45 (URL66) and stores V_FLAG
									// 66; the numbering jumps from 61 to 66 here, so codes are not
									// row + 58 beyond row 3.
									dlstartzip45();

									flagv52();

									//flagの初期化
									flag = 0;
									editor.putInt("DL_FLAG_JB4", flag);
									editor.commit();

								}
							});


						alertDlg.setPositiveButton(
							"OK",
							null);

						alertDlg.show();

					} else if (check_value2 == 1 & check_value == 1) {

						Log.i("bunki:", "case2");
						//拡張領域にダウンロードしたzipファイルのpath
						File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
						// Row 4's zip name matches initFileLoader66 and unzip66.
						String file_path = dir.toString()+"/mp4_jb_hakata_v1.zip";

						File file = new File(file_path);

						//ZIPファイルがなかったらダイアログ表示（再度ダウンロードしますか？）
						if(file.exists()==false){
							AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
							alertDlg.setTitle("ダウンロードに失敗しています");
							alertDlg.setMessage("再度ダウンロードしますか？");
							alertDlg.setIcon(R.drawable.error);
							alertDlg.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {

										dlstartzip45();

										flagv52();

										//flagの初期化
										flag = 0;
										editor.putInt("DL_FLAG_JB4", flag);
										editor.commit();


									}
								});

							alertDlg.setNegativeButton(
								"No",
								null);

							alertDlg.show();

						}else if(file.exists()==true){

							// Row 4 opens June4.
							Intent intent = new Intent(CategoryJune.this, June4.class);
							startActivity(intent);

						}
					} else if (check_value == 0) {
						Intent intent = new Intent(CategoryJune.this, June4.class);
						startActivity(intent);
					}

				}else if (where == 5) {

					//購入済みかの確認
					int check_value = sharedPreferences.getInt("BUY_FLAG_JB5", 0);
					// Row 5 reads BUY_FLAG_JB5 / DL_FLAG_JB5.
					int check_value2 = sharedPreferences.getInt("DL_FLAG_JB5", 0);

					if (check_value == 1 & check_value2 == 0) {
						AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
						alertDlg.setTitle("Informatioin");
						alertDlg.setMessage("ダウンロード中です、しばらくお待ちください。");
						alertDlg.setIcon(R.drawable.error);


						alertDlg.setNegativeButton(
							"再度ダウンロード",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
													int which) {

									// Row 5 downloads with dlstartzip46 (URL67) and stores V_FLAG
									// 67.
									dlstartzip46();

									flagv53();

									//flagの初期化
									flag = 0;
									editor.putInt("DL_FLAG_JB5", flag);
									editor.commit();

								}
							});


						alertDlg.setPositiveButton(
							"OK",
							null);

						alertDlg.show();

					} else if (check_value2 == 1 & check_value == 1) {

						Log.i("bunki:", "case2");
						//拡張領域にダウンロードしたzipファイルのpath
						File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
						// Row 5's zip name matches initFileLoader67 and unzip67.
						String file_path = dir.toString()+"/mp4_jb_doragan_v1.zip";

						File file = new File(file_path);

						//ZIPファイルがなかったらダイアログ表示（再度ダウンロードしますか？）
						if(file.exists()==false){
							AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
							alertDlg.setTitle("ダウンロードに失敗しています");
							alertDlg.setMessage("再度ダウンロードしますか？");
							alertDlg.setIcon(R.drawable.error);
							alertDlg.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {

										dlstartzip46();

										flagv53();

										//flagの初期化
										flag = 0;
										editor.putInt("DL_FLAG_JB5", flag);
										editor.commit();


									}
								});

							alertDlg.setNegativeButton(
								"No",
								null);

							alertDlg.show();

						}else if(file.exists()==true){

							// Row 5 opens June5.
							Intent intent = new Intent(CategoryJune.this, June5.class);
							startActivity(intent);

						}
					} else if (check_value == 0) {
						Intent intent = new Intent(CategoryJune.this, June5.class);
						startActivity(intent);
					}
				}else if (where == 6) {

					//購入済みかの確認
					int check_value = sharedPreferences.getInt("BUY_FLAG_JB6", 0);
					// Row 6 reads BUY_FLAG_JB6 / DL_FLAG_JB6.
					int check_value2 = sharedPreferences.getInt("DL_FLAG_JB6", 0);

					if (check_value == 1 & check_value2 == 0) {
						AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
						alertDlg.setTitle("Informatioin");
						alertDlg.setMessage("ダウンロード中です、しばらくお待ちください。");
						alertDlg.setIcon(R.drawable.error);


						alertDlg.setNegativeButton(
							"再度ダウンロード",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
													int which) {

									// Row 6 downloads with dlstartzip47 (URL68) and stores V_FLAG
									// 68.
									dlstartzip47();

									flagv54();

									//flagの初期化
									flag = 0;
									editor.putInt("DL_FLAG_JB6", flag);
									editor.commit();

								}
							});


						alertDlg.setPositiveButton(
							"OK",
							null);

						alertDlg.show();

					} else if (check_value2 == 1 & check_value == 1) {

						Log.i("bunki:", "case2");
						//拡張領域にダウンロードしたzipファイルのpath
						File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
						// Row 6's zip name matches initFileLoader68 and unzip68.
						String file_path = dir.toString()+"/mp4_jb_hokaido_v1.zip";

						File file = new File(file_path);

						//ZIPファイルがなかったらダイアログ表示（再度ダウンロードしますか？）
						if(file.exists()==false){
							AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
							alertDlg.setTitle("ダウンロードに失敗しています");
							alertDlg.setMessage("再度ダウンロードしますか？");
							alertDlg.setIcon(R.drawable.error);
							alertDlg.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {

										dlstartzip47();

										flagv54();

										//flagの初期化
										flag = 0;
										editor.putInt("DL_FLAG_JB6", flag);
										editor.commit();


									}
								});

							alertDlg.setNegativeButton(
								"No",
								null);

							alertDlg.show();

						}else if(file.exists()==true){

							// Row 6 opens June6.
							Intent intent = new Intent(CategoryJune.this, June6.class);
							startActivity(intent);

						}
					} else if (check_value == 0) {
						Intent intent = new Intent(CategoryJune.this, June6.class);
						startActivity(intent);
					}

				}else if (where == 7) {

					//購入済みかの確認
					int check_value = sharedPreferences.getInt("BUY_FLAG_JB7", 0);
					// Row 7 reads BUY_FLAG_JB7 / DL_FLAG_JB7.
					int check_value2 = sharedPreferences.getInt("DL_FLAG_JB7", 0);

					if (check_value == 1 & check_value2 == 0) {
						AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
						alertDlg.setTitle("Informatioin");
						alertDlg.setMessage("ダウンロード中です、しばらくお待ちください。");
						alertDlg.setIcon(R.drawable.error);


						alertDlg.setNegativeButton(
							"再度ダウンロード",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
													int which) {

									// Row 7 downloads with dlstartzip48 (URL69) and stores V_FLAG
									// 69.
									dlstartzip48();

									flagv55();

									//flagの初期化
									flag = 0;
									editor.putInt("DL_FLAG_JB7", flag);
									editor.commit();

								}
							});


						alertDlg.setPositiveButton(
							"OK",
							null);

						alertDlg.show();

					} else if (check_value2 == 1 & check_value == 1) {

						Log.i("bunki:", "case2");
						//拡張領域にダウンロードしたzipファイルのpath
						File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
						// Row 7's zip name matches initFileLoader69 and unzip69.
						String file_path = dir.toString()+"/mp4_jb_nagoya_v1.zip";

						File file = new File(file_path);

						//ZIPファイルがなかったらダイアログ表示（再度ダウンロードしますか？）
						if(file.exists()==false){
							AlertDialog.Builder alertDlg = new AlertDialog.Builder(CategoryJune.this);
							alertDlg.setTitle("ダウンロードに失敗しています");
							alertDlg.setMessage("再度ダウンロードしますか？");
							alertDlg.setIcon(R.drawable.error);
							alertDlg.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {

										dlstartzip48();

										flagv55();

										//flagの初期化
										flag = 0;
										editor.putInt("DL_FLAG_JB7", flag);
										editor.commit();


									}
								});

							alertDlg.setNegativeButton(
								"No",
								null);

							alertDlg.show();

						}else if(file.exists()==true){

							// Row 7 opens June7.
							Intent intent = new Intent(CategoryJune.this, June7.class);
							startActivity(intent);

						}
					} else if (check_value == 0) {
						Intent intent = new Intent(CategoryJune.this, June7.class);
						startActivity(intent);
					}
				}

			}
		});








	}



	//ダウンロード開始（View-Listのアイテムごとにダウンロードファイルを変えるように設定する）
	public void dlstartzip42(){
		// Builds and starts the row 1 download task before the dialog exists, so asyncfiledownload
		// is already set when it is handed to the handler below.
		initFileLoader59();

		// Managed dialog id 0: the first call runs onCreateDialog, which assigns progressDialog.
		// Later calls reuse the cached dialog, so progressDialog keeps that same instance across
		// downloads.
		showDialog(0);

		//progress Setup
		progressHandler.progressDialog = progressDialog;
		// Gives the handler the current dialog and task; a later download overwrites both fields.
		progressHandler.asyncfiledownload = asyncfiledownload;
		// Sends message 0 only when both objects exist; otherwise a toast is shown while the task
		// started above keeps running.
		if(progressDialog != null && asyncfiledownload != null){
			progressDialog.setProgress(0);
			// Resets the bar to 0 before the handler's first message, so a second download does
			// not start from the old value.
			progressHandler.sendEmptyMessage(0);
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}



	/**
	 * Targets mp4_jb_heiji_v1.zip in the app-specific external Downloads directory, the same path
	 * the row 1 click branch and unzip59 use.
	 */
	private void initFileLoader59() {

		//拡張領域にダウンロード
		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if(!downloadDirectory.exists()){
			// mkdir creates only the last directory level; a failure only shows a toast, and the
			// download is still created.
			if(!downloadDirectory.mkdir()){
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		// The fixed name means a new download of the same item writes to the same file again.
		File outputFile = new File(downloadDirectory, "mp4_jb_heiji_v1.zip");




		// The activity is passed as the callbacks argument too, which is how onTaskFinished, and
		// through it tenkai, is reached when the file is complete.
		asyncfiledownload = new AsyncFileDownload
			(this, DOWNLOAD_FILE_URL59, outputFile, this);
		// The field is assigned before execute, so onPause or onStop can cancel the task at any
		// time after this point.
		asyncfiledownload.execute();
	}

	//ダウンロード開始（View-Listのアイテムごとにダウンロードファイルを変えるように設定する）
	public void dlstartzip43(){
		// Same flow as dlstartzip42, for row 2 via initFileLoader60.
		initFileLoader60();

		showDialog(0);

		//progress Setup
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;
		if(progressDialog != null && asyncfiledownload != null){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Row 2 target: mp4_jb_vejita_v1.zip from URL60.
	 */
	private void initFileLoader60() {

		//拡張領域にダウンロード
		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if(!downloadDirectory.exists()){
			if(!downloadDirectory.mkdir()){
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File outputFile = new File(downloadDirectory, "mp4_jb_vejita_v1.zip");



		asyncfiledownload = new AsyncFileDownload
			(this, DOWNLOAD_FILE_URL60, outputFile, this);
		asyncfiledownload.execute();
	}

	//ダウンロード開始（View-Listのアイテムごとにダウンロードファイルを変えるように設定する）
	public void dlstartzip44(){
		// Same flow for row 3 via initFileLoader61.
		initFileLoader61();

		showDialog(0);

		//progress Setup
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;
		if(progressDialog != null && asyncfiledownload != null){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Row 3 target: mp4_jb_shun_v1.zip from URL61.
	 */
	private void initFileLoader61() {

		//拡張領域にダウンロード
		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if(!downloadDirectory.exists()){
			if(!downloadDirectory.mkdir()){
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File outputFile = new File(downloadDirectory, "mp4_jb_shun_v1.zip");



		asyncfiledownload = new AsyncFileDownload
			(this, DOWNLOAD_FILE_URL61, outputFile, this);
		asyncfiledownload.execute();
	}


	//ダウンロード開始（View-Listのアイテムごとにダウンロードファイルを変えるように設定する）
	public void dlstartzip45(){
		// Same flow for row 4 via initFileLoader66.
		initFileLoader66();

		showDialog(0);

		//progress Setup
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;
		if(progressDialog != null && asyncfiledownload != null){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Row 4 target: mp4_jb_hakata_v1.zip from URL66.
	 */
	private void initFileLoader66() {

		//拡張領域にダウンロード
		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if(!downloadDirectory.exists()){
			if(!downloadDirectory.mkdir()){
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File outputFile = new File(downloadDirectory, "mp4_jb_hakata_v1.zip");



		asyncfiledownload = new AsyncFileDownload
			(this, DOWNLOAD_FILE_URL66, outputFile, this);
		asyncfiledownload.execute();
	}

	//ダウンロード開始（View-Listのアイテムごとにダウンロードファイルを変えるように設定する）
	public void dlstartzip46(){
		// Same flow for row 5 via initFileLoader67.
		initFileLoader67();

		showDialog(0);

		//progress Setup
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;
		if(progressDialog != null && asyncfiledownload != null){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Row 5 target: mp4_jb_doragan_v1.zip from URL67.
	 */
	private void initFileLoader67() {

		//拡張領域にダウンロード
		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if(!downloadDirectory.exists()){
			if(!downloadDirectory.mkdir()){
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File outputFile = new File(downloadDirectory, "mp4_jb_doragan_v1.zip");



		asyncfiledownload = new AsyncFileDownload
			(this, DOWNLOAD_FILE_URL67, outputFile, this);
		asyncfiledownload.execute();
	}

	//ダウンロード開始（View-Listのアイテムごとにダウンロード
	public void dlstartzip47(){
		// Same flow for row 6 via initFileLoader68.
		initFileLoader68();

		showDialog(0);

		//progress Setup
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;
		if(progressDialog != null && asyncfiledownload != null){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Row 6 target: mp4_jb_hokaido_v1.zip from URL68.
	 */
	private void initFileLoader68() {

		//拡張領域にダウンロード
		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if(!downloadDirectory.exists()){
			if(!downloadDirectory.mkdir()){
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File outputFile = new File(downloadDirectory, "mp4_jb_hokaido_v1.zip");





		asyncfiledownload = new AsyncFileDownload
			(this, DOWNLOAD_FILE_URL68, outputFile, this);
		asyncfiledownload.execute();
	}

	//ダウンロード開始（View-Listのアイテムごとにダウンロード
	public void dlstartzip48(){
		// Same flow for row 7 via initFileLoader69.
		initFileLoader69();

		showDialog(0);

		//progress Setup
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;
		if(progressDialog != null && asyncfiledownload != null){
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		}else{
			Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Row 7 target: mp4_jb_nagoya_v1.zip from URL69.
	 */
	private void initFileLoader69() {

		//拡張領域にダウンロード
		File downloadDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if(!downloadDirectory.exists()){
			if(!downloadDirectory.mkdir()){
				Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File outputFile = new File(downloadDirectory, "mp4_jb_nagoya_v1.zip");



		asyncfiledownload = new AsyncFileDownload
			(this, DOWNLOAD_FILE_URL69, outputFile, this);
		asyncfiledownload.execute();
	}


	//展開対象のzipを示すV_FLAGの設定
	public void flagv49(){

		//SharedPreferencesのインスタンスを取得
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//SharedPreferencesを書き換えるためのEditorのインスタンスを取得
		final Editor editor = sp.edit();

		// 59 selects unzip59 in tenkai; commit writes it to disk synchronously, so the value is
		// stored before this method returns.
		flagv = 59;
		editor.putInt("V_FLAG", flagv);
		editor.commit();

	}

	/**
	 * Records row 2's archive; the number in a flagv method name is not the code it stores
	 * (flagv50 stores 60).
	 */
	public void flagv50(){

		//SharedPreferencesのインスタンスを取得
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//SharedPreferencesを書き換えるためのEditorのインスタンスを取得
		final Editor editor = sp.edit();

		// 60 selects unzip60 in tenkai.
		flagv = 60;
		editor.putInt("V_FLAG", flagv);
		editor.commit();

	}

	/**
	 * Records row 3's archive as 61.
	 */
	public void flagv51(){

		//SharedPreferencesのインスタンスを取得
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//SharedPreferencesを書き換えるためのEditorのインスタンスを取得
		final Editor editor = sp.edit();

		flagv = 61;
		editor.putInt("V_FLAG", flagv);
		editor.commit();

	}

	public void flagv52(){

		//SharedPreferencesのインスタンスを取得
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//SharedPreferencesを書き換えるためのEditorのインスタンスを取得
		final Editor editor = sp.edit();

		// 66 selects unzip66, row 4.
		flagv = 66;
		editor.putInt("V_FLAG", flagv);
		editor.commit();

	}


	public void flagv53(){

		//SharedPreferencesのインスタンスを取得
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//SharedPreferencesを書き換えるためのEditorのインスタンスを取得
		final Editor editor = sp.edit();

		// 67 selects unzip67, row 5.
		flagv = 67;
		editor.putInt("V_FLAG", flagv);
		editor.commit();

	}


	public void flagv54(){

		//SharedPreferencesのインスタンスを取得
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//SharedPreferencesを書き換えるためのEditorのインスタンスを取得
		final Editor editor = sp.edit();

		// 68 selects unzip68, row 6.
		flagv = 68;
		editor.putInt("V_FLAG", flagv);
		editor.commit();

	}


	public void flagv55(){

		//SharedPreferencesのインスタンスを取得
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//SharedPreferencesを書き換えるためのEditorのインスタンスを取得
		final Editor editor = sp.edit();

		// 69 selects unzip69, row 7.
		flagv = 69;
		editor.putInt("V_FLAG", flagv);
		editor.commit();

	}



	/**
	 * Every finish call, including the Back button's, goes through appEnd.
	 */
	@Override
	public void finish() {
		appEnd();
	}

	/**
	 * アプリケーション終了
	 */
	public void appEnd() {
		// Calls Activity.finish directly; calling this class's finish here would loop back into
		// appEnd.
		super.finish();
	}


	@Override
	protected void onPause() {
		super.onPause();
		// Any pause cancels the running download, so the user has to stay on this screen for a
		// download to complete; a new tap starts a fresh task.
		cancelLoad();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Cancels again on stop; cancelLoad tolerates a task that is already cancelled or absent.
		cancelLoad();
	}

	/**
	 * Closes a stream when it is not null and only logs a close error, so cleanup in the unzip
	 * finally blocks cannot replace an earlier result.
	 */
	private void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void cancelLoad() {
		if (asyncfiledownload != null) {
			// Cancels with the interrupt argument set to true; when no download has been started
			// the field is null and nothing happens.
			asyncfiledownload.cancel(true);
		}
	}

	/**
	 * Only id 0 builds a dialog; any other id returns the current progressDialog field, which is
	 * null until id 0 has been created.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		// プログレスダイアログを設定
		switch(id){
			case 0:
				// Created without a max, so the bar uses the ProgressDialog default of 100 unless
				// the handler changes it.
				progressDialog = new ProgressDialog(this);
				progressDialog.setIcon(R.drawable.ic_launcher);
				progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
				// Horizontal style shows the values given to setProgress as a bar rather than a
				// spinner.
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				break;


		}
		return progressDialog;
	}
	@Override
	public void onTaskFinished() {
		// Extraction starts as soon as the task reports completion; which archive is chosen
		// depends only on the stored V_FLAG.
		tenkai();
	}

	/**
	 * Left empty: after a cancel, DL_FLAG_JBn stays 0 from the reset in the click dialog, so the
	 * row offers the restart again.
	 */
	@Override
	public void onTaskCancelled() {

	}


	/**
	 * Maps the stored V_FLAG code to one archive, unpacks it, and on success marks that item
	 * downloaded.
	 */
	public void tenkai(){

		//SharedPreferencesのインスタンスを取得
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//SharedPreferencesを書き換えるためのEditorのインスタンスを取得
		final Editor editor = sp.edit();

		// 0 is the default when V_FLAG was never written; it, and any code other than the seven
		// listed, matches no branch, so nothing is unpacked or marked.
		int vflag = sp.getInt("V_FLAG", 0);
		// Cleared here so a failure from an earlier extraction does not leak into this one.
		unzipFailed = false;


		// Code 59 (row 1): unzip59, then DL_FLAG_JB1 and DL_VER59.
		if(vflag==59){
			unzip59();
			// On failure it returns before commit, so DL_FLAG_JB1 stays 0 and row 1 keeps offering
			// the restart.
			if (unzipFailed) {
				Toast.makeText(this, "ファイルの展開に失敗しました", Toast.LENGTH_LONG).show();
				return;
			}

			//ダウンロード済みの商品のフラグ
			flag_tenkai = 1;
			// Puts DL_FLAG_JB1 = 1, which moves row 1 into the zip-exists check on the next tap.
			editor.putInt("DL_FLAG_JB1",flag_tenkai);

			//dlver
			dlver = 1;
			editor.putInt("DL_VER59", dlver);

			// One commit persists both keys together; without it the editor changes would be
			// discarded.
			editor.commit();

			// Shown only after a successful extraction and commit.
			alert_complete();

		}else if(vflag==60){
			// Code 60 (row 2): unzip60, then DL_FLAG_JB2 and DL_VER60.
			unzip60();
			if (unzipFailed) {
				Toast.makeText(this, "ファイルの展開に失敗しました", Toast.LENGTH_LONG).show();
				return;
			}

			//ダウンロード済みの商品のフラグ
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_JB2",flag_tenkai);

			//dlver
			dlver = 1;
			editor.putInt("DL_VER60", dlver);

			editor.commit();

			alert_complete();

		}else if(vflag==61){
			// Code 61 (row 3): unzip61, then DL_FLAG_JB3 and DL_VER61.
			unzip61();
			if (unzipFailed) {
				Toast.makeText(this, "ファイルの展開に失敗しました", Toast.LENGTH_LONG).show();
				return;
			}

			//ダウンロード済みの商品のフラグ
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_JB3",flag_tenkai);

			//dlver
			dlver = 1;
			editor.putInt("DL_VER61", dlver);

			editor.commit();

			alert_complete();

		}else if(vflag==66){
			// Code 66 (row 4): unzip66, then DL_FLAG_JB4 and DL_VER66.
			unzip66();
			if (unzipFailed) {
				Toast.makeText(this, "ファイルの展開に失敗しました", Toast.LENGTH_LONG).show();
				return;
			}

			//ダウンロード済みの商品のフラグ
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_JB4",flag_tenkai);

			//dlver
			dlver = 1;
			editor.putInt("DL_VER66", dlver);

			editor.commit();

			alert_complete();

		}else if(vflag==67){
			// Code 67 (row 5): unzip67, then DL_FLAG_JB5 and DL_VER67.
			unzip67();
			if (unzipFailed) {
				Toast.makeText(this, "ファイルの展開に失敗しました", Toast.LENGTH_LONG).show();
				return;
			}

			//ダウンロード済みの商品のフラグ
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_JB5",flag_tenkai);

			//dlver
			dlver = 1;
			editor.putInt("DL_VER67", dlver);

			editor.commit();

			alert_complete();

		}else if(vflag==68){
			// Code 68 (row 6): unzip68, then DL_FLAG_JB6 and DL_VER68.
			unzip68();
			if (unzipFailed) {
				Toast.makeText(this, "ファイルの展開に失敗しました", Toast.LENGTH_LONG).show();
				return;
			}

			//ダウンロード済みの商品のフラグ
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_JB6",flag_tenkai);

			//dlver
			dlver = 1;
			editor.putInt("DL_VER68", dlver);

			editor.commit();

			alert_complete();

		}else if(vflag==69){
			// Code 69 (row 7): unzip69, then DL_FLAG_JB7 and DL_VER69.
			unzip69();
			if (unzipFailed) {
				Toast.makeText(this, "ファイルの展開に失敗しました", Toast.LENGTH_LONG).show();
				return;
			}

			//ダウンロード済みの商品のフラグ
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_JB7",flag_tenkai);

			//dlver
			dlver = 1;
			editor.putInt("DL_VER69", dlver);

			editor.commit();

			alert_complete();

		}


	}


	/**
	 * Streams mp4_jb_heiji_v1.zip entry by entry into the mp4_jb_heiji_v1 folder; errors are
	 * reported through unzipFailed, not thrown.
	 */
	public void unzip59(){

		// zipファイルのあるパス(拡張領域)
		String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_heiji_v1.zip";

		// 解凍するフォルダのあるパス
		String zipPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_heiji_v1";

		// makedir60 creates this method's target folder; each makedir number is one higher than
		// its unzip, for example unzip61 uses makedir62.
		makedir60();

		// Declared outside the try so the finally block can close whatever was opened before a
		// failure.
		InputStream is = null;
		ZipInputStream zis = null;
		try {
			String filename;
			is = new FileInputStream(zipFile);
			zis = new ZipInputStream(is);
			ZipEntry ze;
			// Copies in 1024-byte chunks; an entry of 2500 bytes takes reads of 1024, 1024 and
			// 452, then -1.
			byte[] buffer = new byte[1024];
			int count;

			// getNextEntry returns null after the last entry, so an archive with no entries
			// creates no files and still counts as success.
			while ((ze = zis.getNextEntry()) != null)
			{
				// zip内のファイル名
				filename = ze.getName();

				/*
				作ったファイルのNameを引き出しそこに新しいファイルを作成する
				*/
				File dst_name = new File(filename);


				/*解凍先zipPathに解凍zipに入っているファイルと同じ名前で空ファイル生成*/
				BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(zipPath + "/" + dst_name.getName()));

				// Only the last path component of the entry name is used, so "a/b/clip.mp4" is
				// written as clip.mp4 in the target folder, and two entries with the same base
				// name overwrite each other.
				try {
					// ZipInputStream.read returns -1 at the end of the current entry, not of the
					// whole archive.
					while ((count = zis.read(buffer)) != -1)
					{
						// 解凍
						fout.write(buffer, 0, count);
					}
				} finally {
					// Closing in finally releases the output file even when a read fails, before
					// the exception reaches the outer catch.
					fout.close();
				}

				// Closes the current entry before the loop asks for the next one.
				zis.closeEntry();
			}

		} catch (FileNotFoundException e) {
			// Raised when the zip is missing or an output file cannot be opened; it is caught
			// before the general IOException because it is a subclass.
			unzipFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			// Covers read or write errors and corrupt archive data; files written before the error
			// stay on disk.
			unzipFailed = true;
			e.printStackTrace();
		} finally {
			// Closes the zip stream first, then the file stream beneath it; each close error is
			// only logged.
			closeQuietly(zis);
			closeQuietly(is);
		}

	}


	/**
	 * Same extraction as unzip59, for mp4_jb_vejita_v1.zip into mp4_jb_vejita_v1.
	 */
	public void unzip60(){

		// zipファイルのあるパス(拡張領域)
		String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_vejita_v1.zip";

		// 解凍するフォルダのあるパス
		String zipPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_vejita_v1";

		// makedir61 creates the mp4_jb_vejita_v1 folder.
		makedir61();

		InputStream is = null;
		ZipInputStream zis = null;
		try {
			String filename;
			is = new FileInputStream(zipFile);
			zis = new ZipInputStream(is);
			ZipEntry ze;
			byte[] buffer = new byte[1024];
			int count;

			while ((ze = zis.getNextEntry()) != null)
			{
				// zip内のファイル名
				filename = ze.getName();

				/*
				作ったファイルのNameを引き出しそこに新しいファイルを作成する
				*/
				File dst_name = new File(filename);


				/*解凍先zipPathに解凍zipに入っているファイルと同じ名前で空ファイル生成*/
				BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(zipPath + "/" + dst_name.getName()));

				try {
					while ((count = zis.read(buffer)) != -1)
					{
						// 解凍
						fout.write(buffer, 0, count);
					}
				} finally {
					fout.close();
				}

				zis.closeEntry();
			}

		} catch (FileNotFoundException e) {
			unzipFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			unzipFailed = true;
			e.printStackTrace();
		} finally {
			closeQuietly(zis);
			closeQuietly(is);
		}

	}


	/**
	 * Same extraction for mp4_jb_shun_v1.zip into mp4_jb_shun_v1.
	 */
	public void unzip61(){

		// zipファイルのあるパス(拡張領域)
		String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_shun_v1.zip";

		// 解凍するフォルダのあるパス
		String zipPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_shun_v1";

		// makedir62 creates the mp4_jb_shun_v1 folder.
		makedir62();

		InputStream is = null;
		ZipInputStream zis = null;
		try {
			String filename;
			is = new FileInputStream(zipFile);
			zis = new ZipInputStream(is);
			ZipEntry ze;
			byte[] buffer = new byte[1024];
			int count;

			while ((ze = zis.getNextEntry()) != null)
			{
				// zip内のファイル名
				filename = ze.getName();

				/*
				作ったファイルのNameを引き出しそこに新しいファイルを作成する
				*/
				File dst_name = new File(filename);


				/*解凍先zipPathに解凍zipに入っているファイルと同じ名前で空ファイル生成*/
				BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(zipPath + "/" + dst_name.getName()));

				try {
					while ((count = zis.read(buffer)) != -1)
					{
						// 解凍
						fout.write(buffer, 0, count);
					}
				} finally {
					fout.close();
				}

				zis.closeEntry();
			}

		} catch (FileNotFoundException e) {
			unzipFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			unzipFailed = true;
			e.printStackTrace();
		} finally {
			closeQuietly(zis);
			closeQuietly(is);
		}

	}



	/**
	 * Same extraction for mp4_jb_hakata_v1.zip into mp4_jb_hakata_v1.
	 */
	public void unzip66(){

		// zipファイルのあるパス(拡張領域)
		String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_hakata_v1.zip";

		// 解凍するフォルダのあるパス
		String zipPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_hakata_v1";

		// makedir67 creates the mp4_jb_hakata_v1 folder.
		makedir67();

		InputStream is = null;
		ZipInputStream zis = null;
		try {
			String filename;
			is = new FileInputStream(zipFile);
			zis = new ZipInputStream(is);
			ZipEntry ze;
			byte[] buffer = new byte[1024];
			int count;

			while ((ze = zis.getNextEntry()) != null)
			{
				// zip内のファイル名
				filename = ze.getName();

				/*
				作ったファイルのNameを引き出しそこに新しいファイルを作成する
				*/
				File dst_name = new File(filename);


				/*解凍先zipPathに解凍zipに入っているファイルと同じ名前で空ファイル生成*/
				BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(zipPath + "/" + dst_name.getName()));

				try {
					while ((count = zis.read(buffer)) != -1)
					{
						// 解凍
						fout.write(buffer, 0, count);
					}
				} finally {
					fout.close();
				}

				zis.closeEntry();
			}

		} catch (FileNotFoundException e) {
			unzipFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			unzipFailed = true;
			e.printStackTrace();
		} finally {
			closeQuietly(zis);
			closeQuietly(is);
		}

	}

	/**
	 * Same extraction for mp4_jb_doragan_v1.zip into mp4_jb_doragan_v1.
	 */
	public void unzip67(){

		// zipファイルのあるパス(拡張領域)
		String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_doragan_v1.zip";

		// 解凍するフォルダのあるパス
		String zipPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_doragan_v1";

		// makedir68 creates the mp4_jb_doragan_v1 folder.
		makedir68();

		InputStream is = null;
		ZipInputStream zis = null;
		try {
			String filename;
			is = new FileInputStream(zipFile);
			zis = new ZipInputStream(is);
			ZipEntry ze;
			byte[] buffer = new byte[1024];
			int count;

			while ((ze = zis.getNextEntry()) != null)
			{
				// zip内のファイル名
				filename = ze.getName();

				/*
				作ったファイルのNameを引き出しそこに新しいファイルを作成する
				*/
				File dst_name = new File(filename);


				/*解凍先zipPathに解凍zipに入っているファイルと同じ名前で空ファイル生成*/
				BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(zipPath + "/" + dst_name.getName()));

				try {
					while ((count = zis.read(buffer)) != -1)
					{
						// 解凍
						fout.write(buffer, 0, count);
					}
				} finally {
					fout.close();
				}

				zis.closeEntry();
			}

		} catch (FileNotFoundException e) {
			unzipFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			unzipFailed = true;
			e.printStackTrace();
		} finally {
			closeQuietly(zis);
			closeQuietly(is);
		}

	}



	/**
	 * Same extraction for mp4_jb_hokaido_v1.zip into mp4_jb_hokaido_v1.
	 */
	public void unzip68(){

		// zipファイルのあるパス(拡張領域)
		String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_hokaido_v1.zip";

		// 解凍するフォルダのあるパス
		String zipPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_hokaido_v1";

		// makedir69 creates the mp4_jb_hokaido_v1 folder.
		makedir69();

		InputStream is = null;
		ZipInputStream zis = null;
		try {
			String filename;
			is = new FileInputStream(zipFile);
			zis = new ZipInputStream(is);
			ZipEntry ze;
			byte[] buffer = new byte[1024];
			int count;

			while ((ze = zis.getNextEntry()) != null)
			{
				// zip内のファイル名
				filename = ze.getName();

				/*
				作ったファイルのNameを引き出しそこに新しいファイルを作成する
				*/
				File dst_name = new File(filename);


				/*解凍先zipPathに解凍zipに入っているファイルと同じ名前で空ファイル生成*/
				BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(zipPath + "/" + dst_name.getName()));

				try {
					while ((count = zis.read(buffer)) != -1)
					{
						// 解凍
						fout.write(buffer, 0, count);
					}
				} finally {
					fout.close();
				}

				zis.closeEntry();
			}

		} catch (FileNotFoundException e) {
			unzipFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			unzipFailed = true;
			e.printStackTrace();
		} finally {
			closeQuietly(zis);
			closeQuietly(is);
		}

	}

	/**
	 * Same extraction for mp4_jb_nagoya_v1.zip into mp4_jb_nagoya_v1.
	 */
	public void unzip69(){

		// zipファイルのあるパス(拡張領域)
		String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_nagoya_v1.zip";

		// 解凍するフォルダのあるパス
		String zipPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_nagoya_v1";

		// makedir70 creates the mp4_jb_nagoya_v1 folder.
		makedir70();

		InputStream is = null;
		ZipInputStream zis = null;
		try {
			String filename;
			is = new FileInputStream(zipFile);
			zis = new ZipInputStream(is);
			ZipEntry ze;
			byte[] buffer = new byte[1024];
			int count;

			while ((ze = zis.getNextEntry()) != null)
			{
				// zip内のファイル名
				filename = ze.getName();

				/*
				作ったファイルのNameを引き出しそこに新しいファイルを作成する
				*/
				File dst_name = new File(filename);


				/*解凍先zipPathに解凍zipに入っているファイルと同じ名前で空ファイル生成*/
				BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(zipPath + "/" + dst_name.getName()));

				try {
					while ((count = zis.read(buffer)) != -1)
					{
						// 解凍
						fout.write(buffer, 0, count);
					}
				} finally {
					fout.close();
				}

				zis.closeEntry();
			}

		} catch (FileNotFoundException e) {
			unzipFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			unzipFailed = true;
			e.printStackTrace();
		} finally {
			closeQuietly(zis);
			closeQuietly(is);
		}

	}


	/**
	 * Creates the mp4_jb_heiji_v1 folder that unzip59 writes into; without it each
	 * FileOutputStream fails and the extraction is marked failed.
	 */
	public void makedir60(){

		//解凍ファイル出力のために解凍先フォルダを作成

		String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_heiji_v1";

		File file = new File(str);
		// Skips creation when the path already exists, so a repeat extraction writes over the
		// earlier files.
		if(!file.exists())
		{
			try {
				// mkdir creates one level only; the Downloads parent exists from the earlier
				// download, and its boolean result is not checked.
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Target folder for unzip60.
	 */
	public void makedir61(){

		//解凍ファイル出力のために解凍先フォルダを作成

		String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_vejita_v1";

		File file = new File(str);
		if(!file.exists())
		{
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Target folder for unzip61.
	 */
	public void makedir62(){

		//解凍ファイル出力のために解凍先フォルダを作成

		String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_shun_v1";

		File file = new File(str);
		if(!file.exists())
		{
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Target folder for unzip66.
	 */
	public void makedir67(){

		//解凍ファイル出力のために解凍先フォルダを作成

		String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_hakata_v1";

		File file = new File(str);
		if(!file.exists())
		{
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Target folder for unzip67.
	 */
	public void makedir68(){

		//解凍ファイル出力のために解凍先フォルダを作成

		String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_doragan_v1";

		File file = new File(str);
		if(!file.exists())
		{
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Target folder for unzip68.
	 */
	public void makedir69(){

		//解凍ファイル出力のために解凍先フォルダを作成

		String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_hokaido_v1";

		File file = new File(str);
		if(!file.exists())
		{
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Target folder for unzip69.
	 */
	public void makedir70(){

		//解凍ファイル出力のために解凍先フォルダを作成

		String str = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_nagoya_v1";

		File file = new File(str);
		if(!file.exists())
		{
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Completion notice shown by tenkai after the flags are committed; it does not open the item's
	 * screen.
	 */
	public void alert_complete(){

		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("Download Complete!");

		// 「OK」ボタンのリスナ
		alertDlg.setPositiveButton(
			"OK",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
									int which) {
					// The OK button only logs the button constant; the dialog dismisses itself.
					Log.d("AlertDialog", "Positive which :" + which);
				}
			});

		alertDlg.create();
		alertDlg.show();



	}

	//Android6以上で提供されたPermission


	public void checkPermission1() {

		//permission許可されているかの判定
		if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
			!= PackageManager.PERMISSION_GRANTED){

			//許可されていない場合の処理
			requestStoragePermission();
		}
	}

	//許可されていないのでダイアログを出して許可を求める
	private void requestStoragePermission() {

		// Both branches request the permission; the one for a user who has not been asked yet or
		// has chosen not to be asked again also shows a toast first.
		if(ActivityCompat.shouldShowRequestPermissionRationale(this,
			Manifest.permission.WRITE_EXTERNAL_STORAGE)){
			// REQUEST_PERMISSION (1000) is the code onRequestPermissionsResult matches to
			// recognise this request.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);

		} else {

			//許可されなかった時の処理
			Toast toast = Toast.makeText(this, "ストレージの権限を許可してください", Toast.LENGTH_SHORT);
			toast.show();
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		// Only one permission is requested, so only grantResults[0] is checked; an empty array, as
		// when the request is interrupted, counts as denied.
		if(requestCode == REQUEST_PERMISSION) {
			// 使用が許可された
			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

				// Granted: only a toast is shown, and nothing is retried.
				Toast toast = Toast.makeText(this, "許可されました", Toast.LENGTH_SHORT);
				toast.show();

			} else {
				// それでも拒否された時の対応
				Toast toast = Toast.makeText(this, "動画を保存できません", Toast.LENGTH_SHORT);
				// Denied: only a toast is shown, and the list stays usable.
				toast.show();

			}
		}
	}


	//アダプタ(SimpleAdapterを継承)
	public class CustomAdapter extends SimpleAdapter{
		//inflaterの利用
		LayoutInflater mLayoutInflater;

		/**
		 * Passes the data and binding to SimpleAdapter, which supplies getCount and getItem for
		 * the rows; getView below builds each row itself.
		 */
		public CustomAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);}

		/**
		 * Inflates a fresh row2 view for every call and does not reuse convertView, then fills it
		 * from the row's map.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			//行ごとに毎回新しいViewを生成する
			mLayoutInflater = LayoutInflater.from(getBaseContext());
			// Passing parent with attachToRoot false gives the row the list's layout params
			// without adding it to the list.
			View view = mLayoutInflater.inflate(R.layout.row2, parent, false);

			// Reads the row map back through the ListView, so parent must be a ListView; a
			// different container would throw ClassCastException.
			@SuppressWarnings("unchecked")
			Map<String, Object> data = (Map<String, Object>)((ListView)parent).getItemAtPosition(position);

			//行ごとに格納されたタイトルを取得(商品のタイトル)
			String test = (String)data.get("countrycode");

			//商品のタイトル
			TextView text1 = (TextView)view.findViewById(R.id.countrycode);
			// The title text from c_code for this row.
			text1.setText(test);

			// Empty for all seven rows, since c_code2 holds only empty strings.
			String test2 = (String)data.get("countrycode2");

			TextView text2 = (TextView)view.findViewById(R.id.countrycode2);
			text2.setText(test2);

			//行ごとに格納された説明(声優名)を取得
			String test3 = (String)data.get("countryname");

			TextView text3 = (TextView)view.findViewById(R.id.countryname);
			text3.setText(test3);

			String test4 = (String)data.get("countryname2");

			// Empty for all seven rows, from c2_name.
			TextView text4 = (TextView)view.findViewById(R.id.countryname2);
			text4.setText(test4);


			//行ごとに格納された商品アイコンのリソースIDを取得
			int id2 = (Integer)data.get("app_icon");

			//画像の表示
			ImageView image1 = (ImageView)view.findViewById(R.id.app_icon);
			// The icon id from c_icon, unboxed from the map; a row without app_icon would throw
			// NullPointerException on the unboxing.
			image1.setImageResource(id2);


			// Returns the newly inflated and filled row to the ListView.
			return view;
		}
	}
}
