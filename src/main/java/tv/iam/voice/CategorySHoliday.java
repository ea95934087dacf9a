/*
 * Lists three downloadable video packs and, on a tap, either opens the pack's viewer activity or
 * runs that pack's zip download and extraction. Purchase and download state live in the default
 * SharedPreferences: BUY_FLAG_SHn, DL_FLAG_SHn, and V_FLAG, which records which pack (73, 74 or
 * 75) the current download belongs to. A re-download calls dlstartzipNN to start AsyncFileDownload
 * and show the progress dialog, then flagvNN, then clears DL_FLAG_SHn. When the task reports
 * completion through onTaskFinished, tenkai reads V_FLAG, unzips the matching file into a folder
 * beside it, and sets DL_FLAG_SHn to 1. Pausing or stopping the activity cancels any running
 * download.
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
import android.view.View.OnClickListener;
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
 * Implements AsyncTaskCallbacks because each initFileLoader passes this activity as the callback
 * target, so the task reports back through onTaskFinished and onTaskCancelled.
 */
public class CategorySHoliday extends AppCompatActivity implements
		AsyncTaskCallbacks {
	/**
	 * Shared by the three row click handlers; onCreate creates it, and each handler uses it to
	 * write DL_FLAG_SHn back to 0 before a re-download.
	 */
	Editor editor;

	SharedPreferences sharedPreferences;

	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult; a
	 * result with any other code is ignored.
	 */
	private final int REQUEST_PERMISSION = 1000;
	/* 進捗ダイアログ */
	private ProgressDialog progressDialog;

	/* 非同期タスク */
	private AsyncFileDownload asyncfiledownload;
	/**
	 * Each dlstartzipNN hands it the current progress dialog and download task before sending it
	 * message 0.
	 */
	private ProgressHandler progressHandler;

	/* ダウンロードマネージャ */
	private DownloadManager mDownloadManager;

	/* ダウンロードファイルURL_73 */
	private final String DOWNLOAD_FILE_URL73 = "http://voice-app.example/linevoice/kakin_movie/mp4_sh_heiji_v1.zip";
	/* ダウンロードファイルURL_74 */
	private final String DOWNLOAD_FILE_URL74 = "http://voice-app.example/linevoice/kakin_movie/mp4_sh_vejita_v1.zip";
	/* ダウンロードファイルURL_75 */
	private final String DOWNLOAD_FILE_URL75 = "http://voice-app.example/linevoice/kakin_movie/mp4_sh_shun_v1.zip";

	/* 展開Flag */
	private int flag_tenkai = 0;
	/**
	 * Written as DL_VER73, DL_VER74 or DL_VER75 after a successful extraction; it is always 1 at
	 * that point.
	 */
	private int dlver = 0;
	/**
	 * Set by unzip73, unzip74 or unzip75 when an IOException occurs, reset at the start of tenkai,
	 * and checked right after each unzip call.
	 */
	private boolean unzipFailed = false;

	/**
	 * onCreate reads indexes 0 to 2 of this array and the three arrays below, so each must hold at
	 * least three entries; c_code2 has seven, but only its first three appear.
	 */
	String c_code[] = { "夏休みボイス１", "夏休みボイス２","夏休みボイス３"};

	String c_code2[] = { "", "", "", "","", "", "" };

	String c_name[] = { "声優：堀川りょう(大阪弁)", "声優：堀川りょう(オレ様)","声優：堀川りょう(アニメ)"};

	String c2_name[] = { "", "", "" };

	/**
	 * Stored under "app_icon". That key is missing from the from array given to SimpleAdapter, so
	 * only CustomAdapter.getView puts these images on screen.
	 */
	int c_icon[] = { R.drawable.number1, R.drawable.number2,
			R.drawable.number3 };

	/* ダウンロード状態フラグ */
	private int flag = 0;
	/**
	 * Holds the last value that flagv49, flagv50 or flagv51 wrote to V_FLAG.
	 */
	private int flagv = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// タイトルバーを非表示に
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.categoryninki);

		// Runtime permission requests exist only from API 23; below that the permission is granted
		// at install.
		if (Build.VERSION.SDK_INT >= 23) {
			// 6.0以上の場合のみ、パーミッション機能を呼び出す
			checkPermission1();
		}


		// Must exist before any download starts, because dlstartzipNN assigns fields on it without
		// a null check.
		progressHandler = new ProgressHandler();

		// スリープさせない
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		sharedPreferences.getInt("BUY_FLAG3", 0);

		Button back = (Button) findViewById(R.id.back);

		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});

		// ArrayListを用いてListView内にViewを用いる
		ArrayList<HashMap<String, Object>> listData = new ArrayList<HashMap<String, Object>>();

		// The bound of 3 matches the number of packs and the label arrays.
		for (int i = 0; i < 3; i++) {
			HashMap<String, Object> item1 = new HashMap<String, Object>();

			item1.put("countrycode", c_code[i]);
			item1.put("countrycode2", c_code2[i]);
			item1.put("countryname", c_name[i]);
			item1.put("countryname2", c2_name[i]);
			item1.put("app_icon", c_icon[i]);
			listData.add(item1);
		}

		// getView below fills every view itself, so these from/to arrays are not what binds the
		// row contents.
		CustomAdapter adapter = new CustomAdapter(this, listData, R.layout.row2,
				new String[] { "countrycode", "countrycode2", "countryname",
						"countryname2" }, new int[] { R.id.countrycode,
						R.id.countrycode2, R.id.countryname, R.id.countryname2

				});

		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The click handlers use this editor; each commit there writes synchronously.
		editor = sharedPreferences.edit();
		// リスナーを登録
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Converts the 0-based position to a 1-based row number: position 0 gives item 1,
				// the first pack.
				int itemNum = position + 1;

				Log.v("Idou", "ItemClick : " + "Item" + itemNum);
				// Each pack follows the same rules. A BUY flag of 0 opens the viewer. BUY 1 with
				// DL 0 means extraction has not completed, so a re-download is offered. BUY 1 with
				// DL 1 checks that the zip still exists. Any other combination, such as BUY 2,
				// does nothing.
				if (itemNum == 1) {

					int iap1 = sharedPreferences.getInt("BUY_FLAG_SH1", 0);

					int dl1 = sharedPreferences.getInt("DL_FLAG_SH1", 0);

					// Example: a bought pack whose last download was cancelled in onPause keeps
					// DL_FLAG_SH1 at 0 and lands here.
					if ((iap1 == 1 & dl1 == 0)) {

						// 復帰用のアラートダイアログ
						new AlertDialog.Builder(CategorySHoliday.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {

												// Order matters: the download starts and the dialog
												// opens, V_FLAG becomes 73 so tenkai extracts the
												// right zip, and DL_FLAG_SH1 is reset to 0 so this
												// row keeps offering a re-download until extraction
												// succeeds.
												dlstartzip42();

												flagv49();

												flag = 0;
												editor.putInt("DL_FLAG_SH1",
														flag);
												editor.commit();
											}
										}).setPositiveButton("OK", null)
								.show();

					} else if (iap1 == 1 & dl1 == 1) {

						Log.i("bunki:", "case2");

						// Must match the file name that initFileLoader73 downloads to and unzip73
						// reads from.
						String filepath = getExternalFilesDir(
								Environment.DIRECTORY_DOWNLOADS).toString()
								+ "/" + "mp4_sh_heiji_v1.zip";

						File zip = new File(filepath);

						// Only the zip is checked here; the extracted folder is not.
						if (zip.exists() == false) {

							new AlertDialog.Builder(CategorySHoliday.this)

							.setTitle("ダウンロードに失敗しています")
									.setMessage("再度ダウンロードしますか？")
									.setIcon(R.drawable.error)
									.setPositiveButton(
											"Yes",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int which) {

													dlstartzip42();

													flagv49();

													flag = 0;
													editor.putInt("DL_FLAG_SH1",
															flag);
													editor.commit();

												}
											}).setNegativeButton("No", null)
									.show();

						} else if (zip.exists() == true) {

							// A present zip counts as a finished download, so the viewer opens.
							Intent intent = new Intent(CategorySHoliday.this,
									NatsuH1.class);
							startActivity(intent);

						}

					} else if (iap1 == 0) {

						// Not bought: the viewer opens with no download step.
						Intent intent = new Intent(CategorySHoliday.this,
								NatsuH1.class);
						startActivity(intent);
					}
				
				}else if (itemNum == 2) {

					// The second row uses the 74 set: DOWNLOAD_FILE_URL74, flagv50, DL_FLAG_SH2
					// and the NatsuH3 activity.
					int iap2 = sharedPreferences.getInt("BUY_FLAG_SH2", 0);

					int dl2 = sharedPreferences.getInt("DL_FLAG_SH2", 0);

					if ((iap2 == 1 & dl2 == 0)) {

						// 復帰用のアラートダイアログ
						new AlertDialog.Builder(CategorySHoliday.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {

												// Same order as the first row: start the task,
												// record V_FLAG 74, then clear DL_FLAG_SH2.
												dlstartzip43();
												
												flagv50();

												flag = 0;
												editor.putInt("DL_FLAG_SH2",
														flag);
												editor.commit();
											}
										}).setPositiveButton("OK", null).show();

					} else if (iap2 == 1 & dl2 == 1) {

						Log.i("bunki:", "case2");

						// Must match the file name in initFileLoader74 and unzip74.
						String filepath = getExternalFilesDir(
								Environment.DIRECTORY_DOWNLOADS).toString()
								+ "/" + "mp4_sh_vejita_v1.zip";

						File zip = new File(filepath);

						if (zip.exists() == false) {

							new AlertDialog.Builder(CategorySHoliday.this)

							.setTitle("ダウンロードに失敗しています")
									.setMessage("再度ダウンロードしますか？")
									.setIcon(R.drawable.error)
									.setPositiveButton(
											"Yes",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int which) {

													dlstartzip43();
													
													flagv50();

													flag = 0;
													editor.putInt("DL_FLAG_SH2",
															flag);
													editor.commit();

												}
											}).setNegativeButton("No", null)
									.show();

						} else if (zip.exists() == true) {

							// The second row opens NatsuH3, and the third row below opens NatsuH2.
							Intent intent = new Intent(CategorySHoliday.this,
									NatsuH3.class);
							startActivity(intent);

						}

					} else if (iap2 == 0) {

						Intent intent = new Intent(CategorySHoliday.this,
								NatsuH3.class);
						startActivity(intent);
					}
				}else if (itemNum == 3) {

					// The third row uses the 75 set: DOWNLOAD_FILE_URL75, flagv51, DL_FLAG_SH3 and
					// the NatsuH2 activity.
					int iap3 = sharedPreferences.getInt("BUY_FLAG_SH3", 0);

					int dl3 = sharedPreferences.getInt("DL_FLAG_SH3", 0);

					if ((iap3 == 1 & dl3 == 0)) {

						// 復帰用のアラートダイアログ
						new AlertDialog.Builder(CategorySHoliday.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {

												// Same order as the other rows, with V_FLAG 75 and
												// DL_FLAG_SH3.
												dlstartzip44();
												
												flagv51();

												flag = 0;
												editor.putInt("DL_FLAG_SH3",
														flag);
												editor.commit();
											}
										}).setPositiveButton("OK", null).show();

					} else if (iap3 == 1 & dl3 == 1) {

						Log.i("bunki:", "case2");

						// Must match the file name in initFileLoader75 and unzip75.
						String filepath = getExternalFilesDir(
								Environment.DIRECTORY_DOWNLOADS).toString()
								+ "/" + "mp4_sh_shun_v1.zip";

						File zip = new File(filepath);

						if (zip.exists() == false) {

							new AlertDialog.Builder(CategorySHoliday.this)

							.setTitle("ダウンロードに失敗しています")
									.setMessage("再度ダウンロードしますか？")
									.setIcon(R.drawable.error)
									.setPositiveButton(
											"Yes",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int which) {

													dlstartzip44();
													
													flagv51();

													flag = 0;
													editor.putInt("DL_FLAG_SH3",
															flag);
													editor.commit();

												}
											}).setNegativeButton("No", null)
									.show();

						} else if (zip.exists() == true) {

							Intent intent = new Intent(CategorySHoliday.this,
									NatsuH2.class);
							startActivity(intent);

						}

					} else if (iap3 == 0) {

						Intent intent = new Intent(CategorySHoliday.this,
								NatsuH2.class);
						startActivity(intent);
					}
				
				}
			}
		});
	}

	// ダウンロードダイアログ呼び出し
	public void dlstartzip42() {

		// The download task is created and started before the dialog is shown.
		initFileLoader73();
		// ダイアログの表示
		showDialog(0);
		// Assigned after showDialog because onCreateDialog is what sets progressDialog.
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		// progressDialog is null only if onCreateDialog produced none. In that case the task,
		// already started, keeps running with no handler-driven progress.
		if (progressDialog != null && asyncfiledownload != null) {

			// 実行
			progressDialog.setProgress(0);
			// Passes control to ProgressHandler with message 0, now that it holds this dialog and
			// task.
			progressHandler.sendEmptyMessage(0);

		} else {
			Toast toast = Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG);
			toast.show();
		}
	}

	// ファイル名を指定
	private void initFileLoader73() {

		// ダウンロード先フォルダ作成
		File filesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		// mkdir creates only the last directory level. If that fails, a toast is shown and the
		// download still starts to the same destination.
		if (!filesDir.exists()) {

			if (!filesDir.mkdir()) {

				Toast toast = Toast.makeText(this, "ディレクトリ作成に失敗",
						Toast.LENGTH_LONG);
				toast.show();

			}

		}

		// ダウンロード先ファイル(フルパス)
		File dstFile = new File(filesDir, "mp4_sh_heiji_v1.zip");

		// The activity is passed twice: once as the Context and once as the AsyncTaskCallbacks
		// receiver.
		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL73,
				dstFile, this);
		asyncfiledownload.execute();
	}

	// ダウンロードダイアログ呼び出し
	public void dlstartzip43() {

		// Same flow as dlstartzip42, for the second pack's zip.
		initFileLoader74();
		// ダイアログの表示
		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog != null && asyncfiledownload != null) {

			// 実行
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);

		} else {
			Toast toast = Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG);
			toast.show();
		}
	}

	// ファイル名を指定
	private void initFileLoader74() {

		// ダウンロード先フォルダ作成
		File filesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (!filesDir.exists()) {

			if (!filesDir.mkdir()) {

				Toast toast = Toast.makeText(this, "ディレクトリ作成に失敗",
						Toast.LENGTH_LONG);
				toast.show();

			}

		}

		// ダウンロード先ファイル(フルパス)
		File dstFile = new File(filesDir, "mp4_sh_vejita_v1.zip");

		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL74,
				dstFile, this);
		asyncfiledownload.execute();
	}

	// ダウンロードダイアログ呼び出し
	public void dlstartzip44() {

		// Same flow as dlstartzip42, for the third pack's zip.
		initFileLoader75();
		// ダイアログの表示
		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog != null && asyncfiledownload != null) {

			// 実行
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);

		} else {
			Toast toast = Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG);
			toast.show();
		}
	}

	// ファイル名を指定
	private void initFileLoader75() {

		// ダウンロード先フォルダ作成
		File filesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (!filesDir.exists()) {

			if (!filesDir.mkdir()) {

				Toast toast = Toast.makeText(this, "ディレクトリ作成に失敗",
						Toast.LENGTH_LONG);
				toast.show();

			}

		}

		// ダウンロード先ファイル(フルパス)
		File dstFile = new File(filesDir, "mp4_sh_shun_v1.zip");

		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL75,
				dstFile, this);
		asyncfiledownload.execute();
	}

	// ストレージ書き込みパーミッションの確認 (Android6.0以上)
	public void checkPermission1() {
		// まだ許可されていない場合
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// Nothing is requested when the permission is already granted.
			requestStoragePermission();
		}
	}

	// 許可を求める
	private void requestStoragePermission() {
		// Both branches request the permission. The else branch, taken when no rationale is
		// needed, such as on a first request, first shows a toast.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			ActivityCompat
					.requestPermissions(
							this,
							new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
							REQUEST_PERMISSION);

		} else {
			Toast toast = Toast.makeText(this, "ストレージの権限を許可してください",
					Toast.LENGTH_SHORT);
			toast.show();
			ActivityCompat
					.requestPermissions(
							this,
							new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
							REQUEST_PERMISSION);
		}
	} // ここまでストレージアクセス許可の関数

	// 結果の受け取り
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// The length check handles an empty grant array; either way, only a toast results and no
		// state changes.
		if (requestCode == REQUEST_PERMISSION) {
			// 使用が許可された
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				Toast toast1 = Toast.makeText(this, "許可されました",
						Toast.LENGTH_SHORT);
				toast1.show();

			} else {
				// それでも拒否された時の対応
				Toast toast2 = Toast.makeText(this, "動画を保存できません",
						Toast.LENGTH_SHORT);
				toast2.show();

			}
		}
	}

	// ダウンロードフラグ管理
	public void flagv49() {

		// SharedPreferences
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Editor
		Editor e = sp.edit();

		// 更新
		flagv = 73;
		// 73 is the value tenkai matches to run unzip73 and set DL_FLAG_SH1 and DL_VER73.
		e.putInt("V_FLAG", flagv);

		e.commit();

	}

	// ダウンロードフラグ管理
	public void flagv50() {

		// SharedPreferences
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Editor
		Editor e = sp.edit();

		// 更新
		flagv = 74;
		// 74 is the value tenkai matches to run unzip74 and set DL_FLAG_SH2 and DL_VER74.
		e.putInt("V_FLAG", flagv);

		e.commit();

	}

	// ダウンロードフラグ管理
	public void flagv51() {

		// SharedPreferences
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Editor
		Editor e = sp.edit();

		// 更新
		flagv = 75;
		// 75 is the value tenkai matches to run unzip75 and set DL_FLAG_SH3 and DL_VER75.
		e.putInt("V_FLAG", flagv);

		e.commit();

	}

	// ダウンロード中表示
	public void alert2() {

		// An informational dialog whose OK button only logs the index of the button pressed.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("Downloading...");
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		ad.create();
		ad.show();

	}

	// 復帰用のアラートダイアログ
	public void alert3() {

		// Same text as the dialog shown for a pending download in onItemClick, but with no
		// re-download button.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("ダウンロード中です、しばらくお待ちください。");
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		ad.create();
		ad.show();
	}

	@Override
	public void finish() {

		// The back button reaches this override, which closes the activity through appEnd.
		appEnd();
	}

	/**
	 * 終了処理
	 */
	public void appEnd() {

		// Calls the framework finish directly, since the finish override routes here.
		super.finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen cancels the download. Because DL_FLAG_SHn was reset to 0, the next
		// tap on that row offers the download again.
		cancelLoad();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// onStop usually follows onPause, so cancel can run twice on the same task.
		cancelLoad();
	}

	/**
	 * 非同期処理キャンセル
	 */
	private void cancelLoad() {

		if (asyncfiledownload != null) {

			// The true argument asks for the worker to be interrupted, not just flagged.
			asyncfiledownload.cancel(true); // 非同期処理をキャンセル
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// Activity.showDialog calls this only the first time for an id, so later showDialog(0)
		// calls reuse this ProgressDialog. Any other id returns the current field, which may be
		// null.
		if (id == 0) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setIcon(R.drawable.ic_launcher);
			progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
			// The horizontal style shows a numeric progress bar, which dlstartzipNN resets to 0
			// before each run.
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		}

		return progressDialog;
	}

	@Override
	public void onTaskCancelled() {

	}

	@Override
	public void onTaskFinished() {

		// Extraction runs only from this completion callback, never from the click handlers.
		tenkai();

	}

	public void tenkai() {

		SharedPreferences sp2 = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Editor
		Editor e2 = sp2.edit();

		// A missing V_FLAG reads as 0, which matches no branch, so nothing is extracted or
		// recorded.
		int vflag = sp2.getInt("V_FLAG", 0);
		// Reset so that a failure from an earlier extraction does not block this one.
		unzipFailed = false;

		if (vflag == 73) {

			// 展開処理
			unzip73();
			// On failure the method returns before anything is written, so DL_FLAG_SH1 stays 0 and
			// the row keeps offering a re-download.
			if (unzipFailed) { Toast.makeText(CategorySHoliday.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

			// 展開が完了したことを保存
			flag_tenkai = 1;
			// DL_FLAG_SH1 = 1 sends the next tap on row one to the zip-exists check.
			e2.putInt("DL_FLAG_SH1", flag_tenkai);

			dlver = 1;
			e2.putInt("DL_VER73", dlver);

			// The completion flag and the version are saved in a single commit.
			e2.commit();

			// 復帰用のアラートダイアログ
			alert_complete();

		} else if (vflag == 74) {

			// 展開処理
			unzip74();
			if (unzipFailed) { Toast.makeText(CategorySHoliday.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

			// 展開が完了したことを保存
			flag_tenkai = 1;
			// DL_FLAG_SH2 = 1 sends the next tap on row two to the zip-exists check.
			e2.putInt("DL_FLAG_SH2", flag_tenkai);

			dlver = 1;
			e2.putInt("DL_VER74", dlver);

			e2.commit();

			// 復帰用のアラートダイアログ
			alert_complete();

		} else if (vflag == 75) {

			// 展開処理
			unzip75();
			if (unzipFailed) { Toast.makeText(CategorySHoliday.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

			// 展開が完了したことを保存
			flag_tenkai = 1;
			// DL_FLAG_SH3 = 1 sends the next tap on row three to the zip-exists check.
			e2.putInt("DL_FLAG_SH3", flag_tenkai);

			dlver = 1;
			e2.putInt("DL_VER75", dlver);

			e2.commit();

			// 復帰用のアラートダイアログ
			alert_complete();

		}

	}

	// 展開する---------------------------------------------

	public void unzip73() {

		// The same path initFileLoader73 downloads to.
		String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				+ "/" + "mp4_sh_heiji_v1.zip";
		int bufferSize = 1024;

		// ここでフォルダを作成します。
		makedir74();

		// The output folder; makedir74, just above, creates this same mp4_sh_heiji_v1 path.
		String ddd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				.toString()
				+ "/"
				+ "mp4_sh_heiji_v1";
		File ffff = new File(ddd);

		try {

			ZipInputStream zipStream = new ZipInputStream(
					new FileInputStream(filepath));
			try {
			ZipEntry entry;

			while ((entry = zipStream.getNextEntry()) != null) {

				// Only the last path segment is kept, so every entry lands directly in the output
				// folder. For example, "clips/a.mp4" becomes "a.mp4", and entries that share a
				// base name overwrite one another.
				File fff = new File(entry.getName());
				BufferedOutputStream dest = new BufferedOutputStream(
						new FileOutputStream(ffff + "/" + fff.getName()));
				try {
				int size;
				byte[] buffer = new byte[bufferSize];
				// read returns -1 at the end of the current entry, not of the whole archive, so
				// the outer loop moves to the next entry.
				while ((size = zipStream.read(buffer)) != -1) {
					dest.write(buffer, 0, size);
				}
				zipStream.closeEntry();
				} finally {
				// The finally block closes the output file even if a read or write throws partway
				// through an entry.
				dest.close();
				}
			}
			} finally {
				zipStream.close();
			}
		} catch (FileNotFoundException e) {
			// FileNotFoundException is a subclass of IOException, so both catches set the failure
			// flag. Files already extracted stay on disk.
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}

	}

	public void unzip74() {

		// The same path initFileLoader74 downloads to. Extraction mirrors unzip73, into
		// mp4_sh_vejita_v1, which makedir75 creates.
		String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				+ "/" + "mp4_sh_vejita_v1.zip";
		int bufferSize = 1024;

		// ここでフォルダを作成します。
		makedir75();

		String ddd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				.toString()
				+ "/"
				+ "mp4_sh_vejita_v1";
		File ffff = new File(ddd);

		try {

			ZipInputStream zipStream = new ZipInputStream(
					new FileInputStream(filepath));
			try {
			ZipEntry entry;

			while ((entry = zipStream.getNextEntry()) != null) {

				// Only the last segment of the entry name is kept, as in unzip73.
				File fff = new File(entry.getName());
				BufferedOutputStream dest = new BufferedOutputStream(
						new FileOutputStream(ffff + "/" + fff.getName()));
				try {
				int size;
				byte[] buffer = new byte[bufferSize];
				while ((size = zipStream.read(buffer)) != -1) {
					dest.write(buffer, 0, size);
				}
				zipStream.closeEntry();
				} finally {
				dest.close();
				}
			}
			} finally {
				zipStream.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}

	}

	public void unzip75() {

		// The same path initFileLoader75 downloads to. Extraction mirrors unzip73, into
		// mp4_sh_shun_v1, which makedir76 creates.
		String filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				+ "/" + "mp4_sh_shun_v1.zip";
		int bufferSize = 1024;

		// ここでフォルダを作成します。
		makedir76();

		String ddd = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				.toString()
				+ "/"
				+ "mp4_sh_shun_v1";
		File ffff = new File(ddd);

		try {

			ZipInputStream zipStream = new ZipInputStream(
					new FileInputStream(filepath));
			try {
			ZipEntry entry;

			while ((entry = zipStream.getNextEntry()) != null) {

				// Only the last segment of the entry name is kept, as in unzip73.
				File fff = new File(entry.getName());
				BufferedOutputStream dest = new BufferedOutputStream(
						new FileOutputStream(ffff + "/" + fff.getName()));
				try {
				int size;
				byte[] buffer = new byte[bufferSize];
				while ((size = zipStream.read(buffer)) != -1) {
					dest.write(buffer, 0, size);
				}
				zipStream.closeEntry();
				} finally {
				dest.close();
				}
			}
			} finally {
				zipStream.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}

	}

	// フォルダ作成--------------------------------------------
	public void makedir74() {

		// Creates the folder that unzip73 writes into.
		String dirpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				.toString()
				+ "/"
				+ "mp4_sh_heiji_v1";
		File dir = new File(dirpath);
		if (!dir.exists()) {
			try {
				// mkdir's boolean result is ignored. If the folder cannot be created, opening the
				// first output file in unzip fails and sets unzipFailed.
				dir.mkdir(); // フォルダ作成
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void makedir75() {

		// Creates the folder that unzip74 writes into.
		String dirpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				.toString()
				+ "/"
				+ "mp4_sh_vejita_v1";
		File dir = new File(dirpath);
		if (!dir.exists()) {
			try {
				dir.mkdir(); // フォルダ作成
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void makedir76() {

		// Creates the folder that unzip75 writes into.
		String dirpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				.toString()
				+ "/"
				+ "mp4_sh_shun_v1";
		File dir = new File(dirpath);
		if (!dir.exists()) {
			try {
				dir.mkdir(); // フォルダ作成
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 展開完了
	public void alert_complete() {

		// Shown only after the DL flags are committed, once extraction has succeeded.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("Download Complete!");
		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});

		ad.create();
		ad.show();

	}

	/**
	 * Binds each row by hand from its map instead of through SimpleAdapter's own from/to binding.
	 */
	public class CustomAdapter extends SimpleAdapter {
		LayoutInflater mLayoutInflater;

		public CustomAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@SuppressWarnings("unchecked")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			mLayoutInflater = LayoutInflater.from(getBaseContext());
			View view;

			// A new row2 view is inflated on every call; convertView is not used.
			view = mLayoutInflater.inflate(R.layout.row2, parent, false);

			// The row map comes from the parent ListView, so this adapter works only when attached
			// to a ListView.
			ListView ddd = (ListView) parent;
			Map<String, Object> data = (Map<String, Object>) ddd
					.getItemAtPosition(position);

			TextView countryCode1 = (TextView) view
					.findViewById(R.id.countrycode);
			countryCode1.setText((String) data.get("countrycode"));

			TextView countryCode2 = (TextView) view
					.findViewById(R.id.countrycode2);
			countryCode2.setText((String) data.get("countrycode2"));

			TextView countryName1 = (TextView) view
					.findViewById(R.id.countryname);
			countryName1.setText((String) data.get("countryname"));

			TextView countryNam2 = (TextView) view
					.findViewById(R.id.countryname2);
			countryNam2.setText((String) data.get("countryname2"));

			ImageView aimeji = (ImageView) view.findViewById(R.id.app_icon);
			// The value is unboxed from an Integer, so every row map must contain an "app_icon"
			// entry.
			aimeji.setImageResource((Integer) data.get("app_icon"));

			return view;
		}
	}
}
