/*
 * Lists three voice sets. For a tapped row, it uses stored purchase and download flags to open a
 * player screen, report a pending download, or fetch that set's ZIP archive again. A re-download
 * starts an AsyncFileDownload into the app's external downloads directory. It then records the
 * chosen set under V_FLAG, resets that set's DL_FLAG to 0 and shows a managed progress dialog
 * handed to ProgressHandler. When the task reports completion through onTaskFinished, tenkai reads
 * V_FLAG back and unpacks the matching archive into a sibling folder; it sets the download flag to
 * 1 only if unpacking succeeded. Pausing or stopping the screen cancels any running download.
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
 * The activity is passed to AsyncFileDownload as its callback target, so the task's completion and
 * cancellation arrive in onTaskFinished and onTaskCancelled below.
 */
public class CategorySummer extends AppCompatActivity implements AsyncTaskCallbacks {

	/**
	 * Row titles; the list-building loop runs over this array's length, so every other per-row
	 * array must have at least as many entries.
	 */
	String[] c_code = {"夏ボイス１", "夏ボイス２", "夏ボイス３"};
	String[] c_code2 = {"", "", ""};
	String[] c_name = {"声優：堀川りょう(大阪弁)","声優：堀川りょう(オレ様)","声優：堀川りょう(アニメ)"};
	/**
	 * Only the first c_code.length entries are read; the remaining ones never reach the list.
	 */
	String[] c2_name = {"", "", "", "", "", "", "",};
	int[] c_icon = {
			R.drawable.number1,
			R.drawable.number2,
			R.drawable.number3
	};
	/**
	 * Stays 0 and is written into a set's DL_FLAG key when a re-download starts, marking that set
	 * as not yet unpacked.
	 */
	private int flag = 0;
	/**
	 * Holds the last selection code (70, 71 or 72) written under V_FLAG.
	 */
	private int flagv =0;
	/**
	 * Written as 1 into the chosen set's DL_FLAG key after a successful unpack.
	 */
	private int flag_tenkai = 0;

	private DownloadManager mDownloadManager;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	private int dlver = 0;
	/**
	 * Cleared by tenkai before unpacking and set by the unzip methods on any I/O error, so tenkai
	 * can stop before marking the set downloaded.
	 */
	private boolean unzipFailed = false;
	/**
	 * Stays null until onCreateDialog builds it on the first showDialog(0) call.
	 */
	private ProgressDialog progressDialog;
	private AsyncFileDownload asyncfiledownload;
	private ProgressHandler progressHandler;

	/**
	 * Request code matched in onRequestPermissionsResult to pick out the storage permission
	 * answer.
	 */
	private final int REQUEST_PERMISSION = 1000;

	/**
	 * Row 1 archive; the local file name used in initFileLoader70, unzip70 and the tap handler
	 * must match this download.
	 */
	private final String DOWNLOAD_FILE_URL70 ="http://files.example/linevoice/kakin_movie/mp4_sm_heiji_v1.zip";
	private final String DOWNLOAD_FILE_URL71 ="http://files.example/linevoice/kakin_movie/mp4_sm_vejita_v1.zip";
	private final String DOWNLOAD_FILE_URL72 ="http://files.example/linevoice/kakin_movie/mp4_sm_shun_v1.zip";


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.categoryninki);

		// Android 6, API 23以上でパーミッシンの確認
		if(Build.VERSION.SDK_INT >= 23){
			// The request is asynchronous, so the list setup below runs without waiting for the
			// user's answer.
			checkPermission1();
		}

		progressHandler = new ProgressHandler();
		// Keeps the device awake while this screen is shown; sleeping would pause the activity,
		// and onPause cancels the download.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPreferences.getInt("BUY_FLAG3", 0);


		// ------------------------------------------------
		// 戻るボタンの処理
		// ------------------------------------------------
		final Button btn = (Button) findViewById(R.id.back);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});


		// Each row is a map keyed by the names the adapter reads; app_icon holds a drawable
		// resource id rather than text.
		final ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();

		for (int i = 0; i < c_code.length; i++) {

			final HashMap<String, Object> item = new HashMap<String, Object>();

			item.put("countrycode", c_code[i]);
			item.put("countrycode2", c_code2[i]);
			item.put("countryname", c_name[i]);
			item.put("countryname2", c2_name[i]);
			item.put("app_icon", c_icon[i]);

			data.add(item);
		}

		// The from/to arrays leave out app_icon; CustomAdapter.getView sets the icon itself.
		final CustomAdapter adapter = new CustomAdapter(
				this,
				data,
				R.layout.row2,
				new String[]{"countrycode", "countrycode2", "countryname", "countryname2",},
				new int[]{R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2}
		);

		final ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		// Fetches the same default preferences again and creates the shared editor that the
		// re-download buttons below write through.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sharedPreferences.edit();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {

				// Shifts the zero-based position so the first row is item 1.
				final int pos = position + 1;
				Log.v("Idou", "ItemClick : Item" + pos);

				// アイテムの位置で処理を行う
				if (pos == 1) {

					// BUY_FLAG 1 takes the purchased branches and 0 opens the screen directly;
					// DL_FLAG becomes 1 only after tenkai unpacks successfully. A BUY value other
					// than 0 or 1 matches none of the branches, so the tap does nothing.
					int buyFlag1 = sharedPreferences.getInt("BUY_FLAG_SM1", 0);
					int dlFlag1 = sharedPreferences.getInt("DL_FLAG_SM1", 0);
					boolean check10 = buyFlag1==1;
					boolean check10z = dlFlag1==0;

					// 課金済みで、未ダウンロードの場合
					if (check10 & check10z) {
						new AlertDialog.Builder(CategorySummer.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Starts the task, then records V_FLAG 70 so tenkai
										// unpacks this archive, then resets DL_FLAG_SM1 to 0
										// through the shared editor.
										CategorySummer.this.dlstartzip42();
										flagv49();
										flag = 0;
										editor.putInt("DL_FLAG_SM1", flag);
										editor.commit();

									}
								})
								.setPositiveButton("OK", null)
								.show();
					} else if (dlFlag1 == 1 & check10) {
						Log.i("bunki:", "case2");

						// Must match the file name written by initFileLoader70 and read by
						// unzip70.
						String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1.zip";
						File zip1 = new File(filename);
						if (!zip1.exists()) {

							// A missing archive despite DL_FLAG 1 leads to the same restart steps
							// as the in-progress dialog.
							new AlertDialog.Builder(CategorySummer.this)
									.setTitle("ダウンロードに失敗しています")
									.setMessage("再度ダウンロードしますか？")
									.setIcon(R.drawable.error)
									.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											CategorySummer.this.dlstartzip42();
											flagv49();
											flag = 0;
											editor.putInt("DL_FLAG_SM1", flag);
											editor.commit();
										}
									})
									.setNegativeButton("No", null)
									.show();
						} else if (zip1.exists()) {
							// ---------------------------------------------------------
							// ダウンロード完了している場合には、Natsu1のアクティビティにジャンプ
							// -----------------------------------------------------------
							final Intent intent1 = new Intent(CategorySummer.this, Natsu1.class);
							startActivity(intent1);
						}
						// 無料の場合
					} else if (buyFlag1 == 0) {
						// ---------------------------------------------------------
						// Natsu1のアクティビティにジャンプ
						// -----------------------------------------------------------
						final Intent intent = new Intent(CategorySummer.this, Natsu1.class);
						// A free set (BUY 0) opens without looking at DL_FLAG or any file.
						startActivity(intent);
					}

				} else if (pos == 2) {
					// Same decision as row 1, using the SM2 keys, dlstartzip43 and flagv50, and
					// opening Natsu3.
					int buyFlag2 = sharedPreferences.getInt("BUY_FLAG_SM2", 0);
					int dlFlag2 = sharedPreferences.getInt("DL_FLAG_SM2", 0);
					boolean check11 = buyFlag2==1;
					boolean check11z = dlFlag2==0;

					if (check11 & check11z) {
						new AlertDialog.Builder(CategorySummer.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										CategorySummer.this.dlstartzip43();
										flagv50();
										flag = 0;
										editor.putInt("DL_FLAG_SM2", flag);
										editor.commit();
									}
								})
								.setPositiveButton("OK", null)
								.show();

					} else if (dlFlag2 == 1 & check11) {
						Log.i("bunki:", "case2");

						String filename2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_vejita_v1.zip";

						File zip2 = new File(filename2);

						if (!zip2.exists()) {

							new AlertDialog.Builder(CategorySummer.this)
									.setTitle("ダウンロードに失敗しています")
									.setMessage("再度ダウンロードしますか？")
									.setIcon(R.drawable.error)
									.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											CategorySummer.this.dlstartzip43();
											flagv50();
											flag = 0;
											editor.putInt("DL_FLAG_SM2", flag);
											editor.commit();
										}
									})
									.setNegativeButton("No", null)
									.show();

						} else if (zip2.exists()) {
							// ---------------------------------------------------------
							// ダウンロード完了している場合には、Natsu3のアクティビティにジャンプ
							// -----------------------------------------------------------
							final Intent intent2 = new Intent(CategorySummer.this, Natsu3.class);
							startActivity(intent2);
						}
						// 無料の場合
					} else if (buyFlag2 == 0) {
						// ---------------------------------------------------------
						// Natsu3のアクティビティにジャンプ
						// -----------------------------------------------------------
						final Intent intent = new Intent(CategorySummer.this, Natsu3.class);
						startActivity(intent);
					}

				} else if (pos == 3) {
					// Same decision as row 1, using the SM3 keys, dlstartzip44 and flagv51, and
					// opening Natsu2.
					int buyFlag3 = sharedPreferences.getInt("BUY_FLAG_SM3", 0);
					int dlFlag3 = sharedPreferences.getInt("DL_FLAG_SM3", 0);
					boolean check12 = buyFlag3==1;
					boolean check12z = dlFlag3==0;

					if (check12 & check12z) {
						new AlertDialog.Builder(CategorySummer.this)
								.setTitle("Informatioin")
								.setMessage("ダウンロード中です、しばらくお待ちください。")
								.setIcon(R.drawable.error)
								.setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										CategorySummer.this.dlstartzip44();
										flagv51();
										flag = 0;
										editor.putInt("DL_FLAG_SM3", flag);
										editor.commit();
									}
								})
								.setPositiveButton("OK", null)
								.show();

					} else if (dlFlag3 == 1 & check12) {
						Log.i("bunki:", "case2");

						String filename3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1.zip";

						File zip3 = new File(filename3);

						if (!zip3.exists()) {

							new AlertDialog.Builder(CategorySummer.this)
									.setTitle("ダウンロードに失敗しています")
									.setMessage("再度ダウンロードしますか？")
									.setIcon(R.drawable.error)
									.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											CategorySummer.this.dlstartzip44();
											flagv51();
											flag = 0;
											editor.putInt("DL_FLAG_SM3", flag);
											editor.commit();
										}
									})
									.setNegativeButton("No", null)
									.show();

						} else if (zip3.exists()) {
							// ---------------------------------------------------------
							// ダウンロード完了している場合には、Natsu2のアクティビティにジャンプ
							// -----------------------------------------------------------
							final Intent intent3 = new Intent(CategorySummer.this, Natsu2.class);
							startActivity(intent3);
						}
						// 無料の場合
					} else if (buyFlag3 == 0) {
						// ---------------------------------------------------------
						// Natsu2のアクティビティにジャンプ
						// -----------------------------------------------------------
						final Intent intent = new Intent(CategorySummer.this, Natsu2.class);
						startActivity(intent);
					}

				}

			}
		});
	}

	// ---------------------------------------------------------
	// ZIPファイルのダウンロード
	// -----------------------------------------------------------

	public void dlstartzip42() {
		// Starts the download first, then shows the dialog. The handler receives both the task and
		// the dialog, and message 0 is posted only when both exist; otherwise a toast reports the
		// missing object.
		initFileLoader70();

		// The activity calls onCreateDialog only the first time id 0 is shown; later calls reuse
		// the same ProgressDialog, so progressDialog keeps its first value.
		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog != null && asyncfiledownload != null) {
			// Reset to 0 so a restarted download does not begin from the previous bar position.
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		} else {
			Toast.makeText(CategorySummer.this, "NULLエラー", Toast.LENGTH_LONG).show();
		}

	}

	private void initFileLoader70() {
		// Makes sure the downloads directory exists, then creates and runs a new task writing the
		// row 1 archive. If the directory cannot be created, a toast appears but the task is still
		// started.
		File dlDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (!dlDir.exists()) {
			boolean success = dlDir.mkdir();
			if (!success) {
				Toast.makeText(CategorySummer.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File downloadfile = new File(dlDir, "mp4_sm_heiji_v1.zip");
		// Replaces any earlier task reference, so cancelLoad reaches only the most recently
		// started download.
		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL70, downloadfile, this);
		asyncfiledownload.execute();

	}

	// ---------------------------------------------------------
	// ZIPファイルのダウンロード
	// -----------------------------------------------------------

	public void dlstartzip43() {
		// Same flow as dlstartzip42, for the row 2 archive.
		initFileLoader71();

		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog != null && asyncfiledownload != null) {
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		} else {
			Toast.makeText(CategorySummer.this, "NULLエラー", Toast.LENGTH_LONG).show();
		}

	}

	private void initFileLoader71() {
		// Same directory check and task start as initFileLoader70, for the row 2 archive.
		File dlDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (!dlDir.exists()) {
			boolean success = dlDir.mkdir();
			if (!success) {
				Toast.makeText(CategorySummer.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File downloadfile = new File(dlDir, "mp4_sm_vejita_v1.zip");
		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL71, downloadfile, this);
		asyncfiledownload.execute();

	}

	// ---------------------------------------------------------
	// ZIPファイルのダウンロード
	// -----------------------------------------------------------

	public void dlstartzip44() {
		// Same flow as dlstartzip42, for the row 3 archive.
		initFileLoader72();

		showDialog(0);
		progressHandler.progressDialog = progressDialog;
		progressHandler.asyncfiledownload = asyncfiledownload;

		if (progressDialog != null && asyncfiledownload != null) {
			progressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		} else {
			Toast.makeText(CategorySummer.this, "NULLエラー", Toast.LENGTH_LONG).show();
		}

	}

	private void initFileLoader72() {
		// Same directory check and task start as initFileLoader70, for the row 3 archive.
		File dlDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

		if (!dlDir.exists()) {
			boolean success = dlDir.mkdir();
			if (!success) {
				Toast.makeText(CategorySummer.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
			}
		}
		File downloadfile = new File(dlDir, "mp4_sm_shun_v1.zip");
		asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL72, downloadfile, this);
		asyncfiledownload.execute();

	}

	// --------------------------------------------------
	// どのダウンロードファイルか判断
	// -------------------------------------------------

	public void flagv49() {
		// Writes selection code 70 under V_FLAG, which tenkai maps to unzip70 and to the
		// DL_FLAG_SM1 and DL_VER70 keys.
		final SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(this).edit();
		flagv = 70;
		settings.putInt("V_FLAG", flagv);
		settings.commit();
	}

	public void flagv50() {
		// Code 71 maps in tenkai to unzip71 and to the DL_FLAG_SM2 and DL_VER71 keys.
		final SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(this).edit();
		flagv = 71;
		settings.putInt("V_FLAG", flagv);
		settings.commit();
	}

	public void flagv51() {
		// Code 72 maps in tenkai to unzip72 and to the DL_FLAG_SM3 and DL_VER72 keys.
		final SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(this).edit();
		flagv = 72;
		settings.putInt("V_FLAG", flagv);
		settings.commit();
	}

	// --------------------------------------------------
	// アクティビティを終了させる
	// -------------------------------------------------
	@Override
	public void finish() {
		// Every finish call, including the back button's, goes through appEnd to the platform
		// finish.
		appEnd();
	}

	public void appEnd() {
		super.finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancelling here means leaving the screen stops the download. Because onTaskCancelled
		// does nothing, DL_FLAG stays 0 and the next tap on that row shows the in-progress dialog
		// with its restart button.
		cancelLoad();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Repeats the cancel for the stop path as well.
		cancelLoad();
	}

	private void cancelLoad() {
		// Null until the first download is started.
		if (asyncfiledownload != null) {
			asyncfiledownload.cancel(true);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 0 builds a dialog; any other id returns the current field, which may be null.
		if (id == 0) {
			// ProgressDialog settings
			progressDialog = new ProgressDialog(this);
			progressDialog.setIcon(R.drawable.ic_launcher);
			progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		}
		return progressDialog;
	}

	// ダウンロード完了時
	@Override
	public void onTaskFinished() {
		// Completion leads straight into unpacking and flag updates.
		tenkai();
	}

	// キャンセルされた場合は何もしない
	@Override
	public void onTaskCancelled() {

	}

	/**
	 * Picks the archive from V_FLAG: 70 is row 1, 71 row 2 and 72 row 3. Any other value,
	 * including the default 0 when no re-download was ever chosen, does nothing. On success, that
	 * set's DL_FLAG and DL_VER both become 1 and a completion dialog appears. On failure, a toast
	 * appears and no key is written.
	 */
	public void tenkai() {

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		final SharedPreferences.Editor editor = sharedPreferences.edit();

		// This local flag shadows the field of the same name.
		int flag = sharedPreferences.getInt("V_FLAG", 0);
		// Cleared first so a failure left over from an earlier unpack cannot block this one.
		unzipFailed = false;

		if (flag == 70) {

			unzip70();
			if (unzipFailed) { Toast.makeText(CategorySummer.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_SM1", flag_tenkai);
			dlver = 1;
			editor.putInt("DL_VER70", dlver);
			editor.commit();

			alert_complete();
		} else if (flag == 71) {

			unzip71();
			if (unzipFailed) { Toast.makeText(CategorySummer.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_SM2", flag_tenkai);
			dlver = 1;
			editor.putInt("DL_VER71", dlver);
			editor.commit();

			alert_complete();

		} else if (flag == 72) {

			unzip72();
			if (unzipFailed) { Toast.makeText(CategorySummer.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
			flag_tenkai = 1;
			editor.putInt("DL_FLAG_SM3", flag_tenkai);
			dlver = 1;
			editor.putInt("DL_VER72", dlver);
			editor.commit();

			alert_complete();

		}

	}

	// ZIP展開
	public void unzip70() {

		// The string concatenation calls File.toString implicitly, giving the same path form as
		// the other path lines.
		String filename2 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_sm_heiji_v1.zip";

		// The target folder is created before reading and the mkdir result is ignored. If the
		// folder is still missing, the first FileOutputStream throws FileNotFoundException, which
		// sets unzipFailed.
		makedir71();
		String filed = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1";

		File dir = new File(filed);

		try {
			ZipInputStream zis = new ZipInputStream(new FileInputStream(filename2));
			try {
			while (true) {
				ZipEntry entry = zis.getNextEntry();
				if (entry == null) {
					break;
				} else {
					// Only the last path segment of each entry name is kept. Entries from
					// subfolders are written flat into the target folder, and a later entry with
					// the same name overwrites an earlier one.
					File file = new File(entry.getName());
					BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dir + "/" + file.getName()));
					try {
					// Copies in 1024-byte chunks; read returns -1 at the end of the current entry,
					// not of the whole archive.
					byte[] b = new byte[1024];
					int length;
					while ((length = zis.read(b)) != -1) {
						bos.write(b, 0, length);
					}
					zis.closeEntry();
					} finally {
					// The output file is closed even when the copy throws; the archive stream is
					// closed in the outer finally before the catch below records the failure.
					bos.close();
					}
				}
			}
			} finally {
				zis.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
	}

	// ZIP展開
	public void unzip71() {

		// Same steps as unzip70, for the row 2 archive and its folder.
		String filename3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_sm_vejita_v1.zip";

		makedir72();
		String filed3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_vejita_v1";

		File dir3 = new File(filed3);

		try {
			ZipInputStream zis = new ZipInputStream(new FileInputStream(filename3));
			try {
			while (true) {
				ZipEntry entry = zis.getNextEntry();
				if (entry == null) {
					break;
				} else {
					File file = new File(entry.getName());
					BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dir3 + "/" + file.getName()));
					try {
					byte[] b = new byte[1024];
					int length;
					while ((length = zis.read(b)) != -1) {
						bos.write(b, 0, length);
					}
					zis.closeEntry();
					} finally {
					bos.close();
					}
				}
			}
			} finally {
				zis.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
	}

	// ZIP展開
	public void unzip72() {

		// Same steps as unzip70, for the row 3 archive and its folder.
		String filename4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_sm_shun_v1.zip";

		makedir73();
		String filed4 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1";

		File dir4 = new File(filed4);

		try {
			ZipInputStream zis = new ZipInputStream(new FileInputStream(filename4));
			try {
			while (true) {
				ZipEntry entry = zis.getNextEntry();
				if (entry == null) {
					break;
				} else {
					File file = new File(entry.getName());
					BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dir4 + "/" + file.getName()));
					try {
					byte[] b = new byte[1024];
					int length;
					while ((length = zis.read(b)) != -1) {
						bos.write(b, 0, length);
					}
					zis.closeEntry();
					} finally {
					bos.close();
					}
				}
			}
			} finally {
				zis.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			unzipFailed = true;
		} catch (IOException e) {
			e.printStackTrace();
			unzipFailed = true;
		}
	}


	public void makedir71() {
		// Creates the folder unzip70 writes into. mkdir makes only the last level, which is enough
		// because the downloads directory already holds the archive.
		String dirpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_heiji_v1";
		File file = new File(dirpath);
		if (!file.exists()) {
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void makedir72() {
		// Folder that unzip71 writes into.
		String dirpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_vejita_v1";
		File file = new File(dirpath);
		if (!file.exists()) {
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void makedir73() {
		// Folder that unzip72 writes into.
		String dirpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_sm_shun_v1";
		File file = new File(dirpath);
		if (!file.exists()) {
			try {
				file.mkdir();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * ダウンロード完了のAlertDialog表示
	 */
	public void alert_complete() {
		// Shown only after a successful unpack; its OK button just logs the index of the pressed
		// button.
		AlertDialog.Builder builder = new AlertDialog.Builder(CategorySummer.this);
		builder.setTitle("Information");
		builder.setMessage("Download Complete!");
		// setPositiveButtonを使用してボタンを登録することができる
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}


	// ----------------------------------------------
	// Android 6, API 23以上でパーミッシンの確認
	// -----------------------------------------------
	public void checkPermission1() {
		// 既に許可している
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {
		} else {
			// Nothing happens when the permission is already granted; otherwise the request is
			// made.
			requestStoragePermission();
		}
	}

	// 許可を求める
	private void requestStoragePermission() {
		// Both branches send the same request; when the platform reports that no rationale is
		// needed, a toast asking the user to allow storage is shown first.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
		} else {
			Toast toast = Toast.makeText(this, "ストレージの権限を許可してください", Toast.LENGTH_SHORT);
			toast.show();
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
		}
	}

	// 結果の受け取り
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first result is checked, since a single permission is requested. Either outcome
		// only shows a toast; downloads are not blocked by a refusal.
		if (requestCode == REQUEST_PERMISSION) {
			// 使用が許可された（リクエストが中断された場合は結果が空になる）
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Toast toast = Toast.makeText(this, "許可されました", Toast.LENGTH_SHORT);
				toast.show();
			} else {
				Toast toast = Toast.makeText(this, "動画を保存できません", Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}

	// ---------------------------------------------
	// リストビューの各項目に表示する内容を定義
	// ---------------------------------------------
	public class CustomAdapter extends SimpleAdapter {

		public CustomAdapter(
				final Context context,
				final List<? extends Map<String, ?>> data,
				final int resource,
				final String[] from, final int[] to) {
			// Passes the from/to mapping to SimpleAdapter, although getView below fills every
			// field itself.
			super(context, data, resource, from, to);
		}

		// リストの個々のアイテムを表す View を取得する
		@Override
		public View getView(
				final int position, final View convertView, final ViewGroup parent) {

			// Inflates a new row on every call instead of reusing convertView, and stores the
			// inflater in the field below.
			mLayoutInflater = LayoutInflater.from(getBaseContext());
			View view = mLayoutInflater.inflate(R.layout.row2, parent, false);

			// Reads the row map through the parent, so this adapter works only when attached to a
			// ListView; any other parent fails this cast.
			ListView v = (ListView) parent;
			Map<String, Object> data =
					(Map<String, Object>) v.getItemAtPosition(position);

			TextView tv1 = (TextView) view.findViewById(R.id.countrycode);
			tv1.setText((String) data.get("countrycode"));

			tv1 = (TextView) view.findViewById(R.id.countrycode2);
			tv1.setText((String) data.get("countrycode2"));

			tv1 = (TextView) view.findViewById(R.id.countryname);
			tv1.setText((String) data.get("countryname"));

			tv1 = (TextView) view.findViewById(R.id.countryname2);
			tv1.setText((String) data.get("countryname2"));

			ImageView iv1 = (ImageView) view.findViewById(R.id.app_icon);
			// app_icon holds a boxed Integer taken from c_icon, and the cast unboxes it into a
			// resource id.
			iv1.setImageResource((Integer) data.get("app_icon"));

			return view;
		}

		/**
		 * Reassigned on every getView call.
		 */
		LayoutInflater mLayoutInflater;

	}

}
