/*
 * Shows a seven-row list of voice packs and, when a row is tapped, decides from that row's
 * purchase and download flags in the default SharedPreferences whether to open the matching Hina1
 * to Hina7 screen, report a pending or missing download, or start a new ZIP download. A download
 * starts in a dlstartzip method, which builds an AsyncFileDownload through the matching
 * initFileLoader, shows the managed progress dialog and hands both to a ProgressHandler. Right
 * after that, the click handler records which pack it was in V_FLAG through a flagv method. When
 * the AsyncTaskCallbacks hook onTaskFinished fires, tenkai reads V_FLAG back and unpacks that one
 * archive into a folder beside it. Only if unpacking threw no IOException does it set the row's
 * DL_FLAG and DL_VER to 1 and show a completion alert; leaving the screen through onPause or
 * onStop cancels the current download task.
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
 * Row index i (0 to 6) selects one entry from each parallel array and one member of each numbered
 * method family, by fixed offsets. Row i uses BUY_FLAG(21+i), DL_FLAG(7+i),
 * DOWNLOAD_FILE_URL(7+i), dlstartzip(42+i), initFileLoader(7+i), flagv(7+i), unzip(7+i),
 * makedir(8+i) and Hina(1+i). For example, row index 3 uses BUY_FLAG24, DL_FLAG10, dlstartzip45,
 * unzip10, makedir11 and Hina4.
 */
public class CategoryHina extends AppCompatActivity implements AsyncTaskCallbacks {

    /**
     * Row titles. The list-building loop runs over c_code.length, so every other per-row array
     * must have at least this many entries or the loop throws ArrayIndexOutOfBoundsException.
     */
    String[] c_code = {"ひな祭ボイス１","ひな祭ボイス２","ひな祭ボイス３","ひな祭ボイス４","ひな祭ボイス５","ひな祭ボイス６","ひな祭ボイス７",};
    /**
     * One empty string per row, bound to the countrycode2 view, so that view shows nothing on
     * every row.
     */
    String[] c_code2 = {"","","","","","","",};
    /**
     * Subtitle per row, bound to the countryname view and kept in the same order as c_code.
     */
    String[] c_name = {"声優：堀川りょう(大阪弁)","声優：堀川りょう(オレ様)","声優：堀川りょう(アニメ)","声優：結城飛鳥（博多弁）", "声優：宮健一（アニメ）","声優：宮健一（北海道弁）","声優：大原実紗（名古屋弁）",};
    String[] c2_name = {"","","","","","","",};
    /**
     * Drawable ids are autoboxed to Integer when put into each row map and are unboxed again in
     * CustomAdapter.getView.
     */
    int[] c_icon = {R.drawable.number1, R.drawable.number2, R.drawable.number3, R.drawable.number4, R.drawable.number5, R.drawable.number6, R.drawable.number7,};

    /**
     * Stays null until the first showDialog(0) makes onCreateDialog build it; after that the same
     * instance is reused for every later download.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds only the most recently started download. Starting another one replaces the reference,
     * so cancelLoad can cancel only the latest task.
     */
    private AsyncFileDownload asyncfiledownload;

    /**
     * Only ever holds 0 here; the restart handlers write it into DL_FLAGn so that the row reads as
     * "downloading" until tenkai stores 1.
     */
    int flag =0;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Mirrors the last value a flagv method wrote to V_FLAG; tenkai reads the stored preference
     * rather than this field.
     */
    private int flagv = 0;
    /**
     * Built once in onCreate; each dlstartzip method loads it with the current dialog and task
     * before sending message 0.
     */
    private ProgressHandler progressHandler;
    /**
     * The value 1 that tenkai stores as DL_FLAGn after a successful unpack.
     */
    private int flag_tenkai = 0;
    /**
     * The value 1 that tenkai stores as DL_VERn alongside DL_FLAGn.
     */
    private int dlver = 0;
    /**
     * Reset by tenkai before each unpack, set to true by the catch blocks in the unzip methods,
     * and checked immediately after the call returns.
     */
    private boolean unzipFailed = false;

    private DownloadManager mDownloadManager;
    /**
     * Each URL is paired in its initFileLoader with a local file name equal to the URL's last path
     * segment. The click handlers and unzip methods rebuild that same name to find the archive, so
     * the name and the URL must change together.
     */
    private final String DOWNLOAD_FILE_URL7 = "http://voice.example/linevoice/kakin_movie/mp4_heiji_hina_v1.zip";
    private final String DOWNLOAD_FILE_URL8 = "http://voice.example/linevoice/kakin_movie/mp4_vejita_hina_v1.zip";
    private final String DOWNLOAD_FILE_URL9 = "http://voice.example/linevoice/kakin_movie/mp4_shun_hina_v1.zip";
    private final String DOWNLOAD_FILE_URL10 = "http://voice.example/linevoice/kakin_movie/mp4_hakata_hina_v1.zip";
    private final String DOWNLOAD_FILE_URL11 = "http://voice.example/linevoice/kakin_movie/mp4_dragan_hina_v1.zip";
    private final String DOWNLOAD_FILE_URL12 = "http://voice.example/linevoice/kakin_movie/mp4_hokkai_hina_v1.zip";
    private final String DOWNLOAD_FILE_URL13 = "http://voice.example/linevoice/kakin_movie/mp4_nagoya_hina_v1.zip";



    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // A window feature must be requested before setContentView installs the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 表示に使用するxmlレイアウトファイル(categoryninki.xml)を指定
        setContentView(R.layout.categoryninki);

        // Runtime storage permission only exists from API 23 (M) onward; older versions grant it
        // at install time.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission1();
        }


        // One handler per activity instance, shared by all seven download starters.
        progressHandler = new ProgressHandler();

        //スリープにしない設定
        Window wnd = getWindow();
        // Keeps the display on so the screen does not go to sleep while a download and its
        // progress dialog are running.
        wnd.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The default preferences file holds the BUY_FLAG, DL_FLAG, DL_VER and V_FLAG keys that
        // the click handler, the flagv methods and tenkai all share.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        sharedPreferences.getInt("BUY_FLAG3", 0); //0はdefalt値

        // 戻るボタン処理
        Button back = (Button) findViewById(R.id.back);
        // finish() is overridden below and reaches super.finish() through appEnd, so the back
        // button closes the screen the normal way.
        back.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // リストビュー用のデータを作成
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        // リストビューに表示するデータをArrayListにセット
        for( int i = 0; i < c_code.length; i++ ) {
            // These keys must match both the from array passed to the adapter and the keys that
            // CustomAdapter.getView reads back.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("countrycode",  c_code[i]);
            map.put("countrycode2", c_code2[i]);
            map.put("countryname",  c_name[i]);
            map.put("countryname2", c2_name[i]);
            map.put("app_icon",     c_icon[i]);
            list.add(map);
        }

        // Only the four text keys are mapped here; app_icon is bound by getView itself, which
        // inflates and fills each row without relying on SimpleAdapter's binding.
        CustomAdapter adapter = new CustomAdapter( this, list, R.layout.row2,
                new String[]{"countrycode", "countrycode2", "countryname", "countryname2"},
                new int[]{R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2 });

        // ListViewにカスタムアダプタをセット
        ListView data = (ListView)findViewById(R.id.listview);
        data.setAdapter(adapter);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        // This one editor is shared by every dialog button in the click handler below, and each
        // put is followed by commit(), which writes synchronously, so the next tap reads the new
        // flag.
        editor = sharedPreferences.edit();

        //アイテムをクリックしたときの処理
        data.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logs the one-based row number, the same number the branches below compare
                // against.
                Log.v("Idou", "ItemClick : Item" + (position + 1));

                // Row 1. If BUY_FLAG21 is 0, Hina1 opens directly. If it is 1 and DL_FLAG7 is 0,
                // the pack counts as still downloading; if it is 1 and DL_FLAG7 is 1, the archive
                // is checked on disk first. Any other combination, for example BUY_FLAG21 = 2,
                // matches no branch and the tap does nothing.
                if (position+1 == 1) {
                    int buy_flag1 = sharedPreferences.getInt("BUY_FLAG21", 0);
                    int dl_flag1 = sharedPreferences.getInt("DL_FLAG7", 0);
                    // The non-short-circuit & evaluates both comparisons, but with plain int
                    // comparisons the result equals &&. Example: BUY_FLAG21 = 1 and DL_FLAG7 = 0
                    // gives true & true, so the "please wait" dialog is shown.
                    if (buy_flag1 == 1 & dl_flag1 == 0) {
                        new AlertDialog.Builder(CategoryHina.this).setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Starts the download first, then records V_FLAG = 7 so
                                        // tenkai knows which archive to unpack, then resets
                                        // DL_FLAG7 to 0 until a successful unpack sets it to 1
                                        // again.
                                        dlstartzip42();
                                        flagv7();
                                        flag = 0;
                                        editor.putInt("DL_FLAG7", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null).show();
                    } else if (buy_flag1 == 1 & dl_flag1 == 1) {
                        //ここからセリフ再生プレイヤー起動(case 2)
                        Log.i("bunki:", "case2");
                        // Rebuilds the same path that initFileLoader7 writes to and unzip7 reads
                        // from.
                        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                                "/mp4_heiji_hina_v1.zip";

                        File f = new File(zipFile);

                        // Only the downloaded archive's presence is checked, not the extracted
                        // folder. A missing archive leads to a retry offer that restarts the
                        // download the same way as the "please wait" dialog does.
                        if (!f.exists()) {
                            new AlertDialog.Builder(CategoryHina.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dlstartzip42();
                                            flagv7();
                                            flag = 0;
                                            editor.putInt("DL_FLAG7", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        } else if (f.exists()) {
                            // The archive exists, so the row's player screen opens.
                            Intent intent = new Intent(CategoryHina.this, Hina1.class);
                            startActivity(intent);
                        }
                    } else if (buy_flag1 == 0) {
                        // With BUY_FLAG21 at 0, Hina1 opens without needing any file on disk.
                        Intent intent = new Intent(CategoryHina.this, Hina1.class);
                        startActivity(intent);
                    }
                } else if (position+1 == 2) {
                    // Row 2 follows the same flow as row 1, using BUY_FLAG22, DL_FLAG8, the vejita
                    // archive, dlstartzip43 with flagv8, and Hina2.
                    int buy_flag1 = sharedPreferences.getInt("BUY_FLAG22", 0);
                    int dl_flag1 = sharedPreferences.getInt("DL_FLAG8", 0);
                    if (buy_flag1 == 1 & dl_flag1 == 0) {
                        new AlertDialog.Builder(CategoryHina.this).setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Download first, then V_FLAG = 8, then DL_FLAG8 reset to
                                        // 0, in the same order as row 1.
                                        dlstartzip43();
                                        flagv8();
                                        flag = 0;
                                        editor.putInt("DL_FLAG8", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null).show();
                    } else if (buy_flag1 == 1 & dl_flag1 == 1) {
                        //ここからセリフ再生プレイヤー起動(case 2)
                        Log.i("bunki:", "case2");
                        // Must match the output name chosen in initFileLoader8 and the archive
                        // read by unzip8.
                        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_vejita_hina_v1.zip";

                        File f = new File(zipFile);

                        if (!f.exists()) {
                            new AlertDialog.Builder(CategoryHina.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dlstartzip43();
                                            flagv8();
                                            flag = 0;
                                            editor.putInt("DL_FLAG8", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        } else if (f.exists()) {
                            Intent intent = new Intent(CategoryHina.this, Hina2.class);
                            startActivity(intent);
                        }
                    } else if (buy_flag1 == 0) {
                        Intent intent = new Intent(CategoryHina.this, Hina2.class);
                        startActivity(intent);
                    }
                } else if (position+1 == 3) {
                    // Row 3 follows the same flow, using BUY_FLAG23, DL_FLAG9, the shun archive,
                    // dlstartzip44 with flagv9, and Hina3.
                    int buy_flag1 = sharedPreferences.getInt("BUY_FLAG23", 0);
                    int dl_flag1 = sharedPreferences.getInt("DL_FLAG9", 0);
                    if (buy_flag1 == 1 & dl_flag1 == 0) {
                        new AlertDialog.Builder(CategoryHina.this).setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dlstartzip44();
                                        flagv9();
                                        flag = 0;
                                        editor.putInt("DL_FLAG9", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null).show();
                    } else if (buy_flag1 == 1 & dl_flag1 == 1) {
                        //ここからセリフ再生プレイヤー起動(case 2)
                        Log.i("bunki:", "case2");
                        // Must match the output name in initFileLoader9 and the archive read by
                        // unzip9.
                        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_shun_hina_v1.zip";

                        File f = new File(zipFile);

                        if (!f.exists()) {
                            new AlertDialog.Builder(CategoryHina.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dlstartzip44();
                                            flagv9();
                                            flag = 0;
                                            editor.putInt("DL_FLAG9", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        } else if (f.exists()) {
                            Intent intent = new Intent(CategoryHina.this, Hina3.class);
                            startActivity(intent);
                        }
                    } else if (buy_flag1 == 0) {
                        Intent intent = new Intent(CategoryHina.this, Hina3.class);
                        startActivity(intent);
                    }
                } else if (position+1 == 4) {
                    // Row 4 follows the same flow, using BUY_FLAG24, DL_FLAG10, the hakata
                    // archive, dlstartzip45 with flagv10, and Hina4.
                    int buy_flag1 = sharedPreferences.getInt("BUY_FLAG24", 0);
                    int dl_flag1 = sharedPreferences.getInt("DL_FLAG10", 0);
                    if (buy_flag1 == 1 & dl_flag1 == 0) {
                        new AlertDialog.Builder(CategoryHina.this).setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dlstartzip45();
                                        flagv10();
                                        flag = 0;
                                        editor.putInt("DL_FLAG10", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null).show();
                    } else if (buy_flag1 == 1 & dl_flag1 == 1) {
                        //ここからセリフ再生プレイヤー起動(case 2)
                        Log.i("bunki:", "case2");
                        // Must match the output name in initFileLoader10 and the archive read by
                        // unzip10.
                        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_hakata_hina_v1.zip";

                        File f = new File(zipFile);

                        if (!f.exists()) {
                            new AlertDialog.Builder(CategoryHina.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dlstartzip45();
                                            flagv10();
                                            flag = 0;
                                            editor.putInt("DL_FLAG10", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        } else if (f.exists()) {
                            Intent intent = new Intent(CategoryHina.this, Hina4.class);
                            startActivity(intent);
                        }
                    } else if (buy_flag1 == 0) {
                        Intent intent = new Intent(CategoryHina.this, Hina4.class);
                        startActivity(intent);
                    }
                } else if (position+1 == 5) {
                    // Row 5 follows the same flow, using BUY_FLAG25, DL_FLAG11, the dragan
                    // archive, dlstartzip46 with flagv11, and Hina5.
                    int buy_flag1 = sharedPreferences.getInt("BUY_FLAG25", 0);
                    int dl_flag1 = sharedPreferences.getInt("DL_FLAG11", 0);
                    if (buy_flag1 == 1 & dl_flag1 == 0) {
                        new AlertDialog.Builder(CategoryHina.this).setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dlstartzip46();
                                        flagv11();
                                        flag = 0;
                                        editor.putInt("DL_FLAG11", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null).show();
                    } else if (buy_flag1 == 1 & dl_flag1 == 1) {
                        //ここからセリフ再生プレイヤー起動(case 2)
                        Log.i("bunki:", "case2");
                        // Must match the output name in initFileLoader11 and the archive read by
                        // unzip11.
                        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_dragan_hina_v1.zip";

                        File f = new File(zipFile);

                        if (!f.exists()) {
                            new AlertDialog.Builder(CategoryHina.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dlstartzip46();
                                            flagv11();
                                            flag = 0;
                                            editor.putInt("DL_FLAG11", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        } else if (f.exists()) {
                            Intent intent = new Intent(CategoryHina.this, Hina5.class);
                            startActivity(intent);
                        }
                    } else if (buy_flag1 == 0) {
                        Intent intent = new Intent(CategoryHina.this, Hina5.class);
                        startActivity(intent);
                    }
                }  else if (position+1 == 6) {
                    // Row 6 follows the same flow, using BUY_FLAG26, DL_FLAG12, the hokkai
                    // archive, dlstartzip47 with flagv12, and Hina6.
                    int buy_flag1 = sharedPreferences.getInt("BUY_FLAG26", 0);
                    int dl_flag1 = sharedPreferences.getInt("DL_FLAG12", 0);
                    if (buy_flag1 == 1 & dl_flag1 == 0) {
                        new AlertDialog.Builder(CategoryHina.this).setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dlstartzip47();
                                        flagv12();
                                        flag = 0;
                                        editor.putInt("DL_FLAG12", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null).show();
                    } else if (buy_flag1 == 1 & dl_flag1 == 1) {
                        //ここからセリフ再生プレイヤー起動(case 2)
                        Log.i("bunki:", "case2");
                        // Must match the output name in initFileLoader12 and the archive read by
                        // unzip12.
                        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_hokkai_hina_v1.zip";

                        File f = new File(zipFile);

                        if (!f.exists()) {
                            new AlertDialog.Builder(CategoryHina.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dlstartzip47();
                                            flagv12();
                                            flag = 0;
                                            editor.putInt("DL_FLAG12", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        } else if (f.exists()) {
                            Intent intent = new Intent(CategoryHina.this, Hina6.class);
                            startActivity(intent);
                        }
                    } else if (buy_flag1 == 0) {
                        Intent intent = new Intent(CategoryHina.this, Hina6.class);
                        startActivity(intent);
                    }
                }  else if (position+1 == 7) {
                    // Row 7 follows the same flow, using BUY_FLAG27, DL_FLAG13, the nagoya
                    // archive, dlstartzip48 with flagv13, and Hina7.
                    int buy_flag1 = sharedPreferences.getInt("BUY_FLAG27", 0);
                    int dl_flag1 = sharedPreferences.getInt("DL_FLAG13", 0);
                    if (buy_flag1 == 1 & dl_flag1 == 0) {
                        new AlertDialog.Builder(CategoryHina.this).setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dlstartzip48();
                                        flagv13();
                                        flag = 0;
                                        editor.putInt("DL_FLAG13", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null).show();
                    } else if (buy_flag1 == 1 & dl_flag1 == 1) {
                        //ここからセリフ再生プレイヤー起動(case 2)
                        Log.i("bunki:", "case2");
                        // Must match the output name in initFileLoader13 and the archive read by
                        // unzip13.
                        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_nagoya_hina_v1.zip";

                        File f = new File(zipFile);

                        if (!f.exists()) {
                            new AlertDialog.Builder(CategoryHina.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dlstartzip48();
                                            flagv13();
                                            flag = 0;
                                            editor.putInt("DL_FLAG13", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        } else if (f.exists()) {
                            Intent intent = new Intent(CategoryHina.this, Hina7.class);
                            startActivity(intent);
                        }
                    } else if (buy_flag1 == 0) {
                        Intent intent = new Intent(CategoryHina.this, Hina7.class);
                        startActivity(intent);
                    }
                }

            }
        });




    }

    /**
     * Starts the row 1 download. The task must exist and the dialog must be shown before both are
     * handed to progressHandler, because the handler receives whatever the two fields hold at that
     * moment.
     */
    public void dlstartzip42() {
        initFileLoader7();
        // The first showDialog(0) calls onCreateDialog to build the dialog, and later calls reuse
        // that same managed instance, so its progress has to be reset below.
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        // Both references are needed before the handler is started with message 0; if either is
        // null, only a toast appears, and the task that may already be running keeps going.
        if ((progressDialog != null) && (asyncfiledownload != null)) {
            // Clears the bar, which otherwise keeps the position left by an earlier download in
            // the reused dialog.
            progressDialog.setProgress( 0 );
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A failed mkdir only raises a toast; the task is still created and started. mkdir creates
     * only the last directory level.
     */
    private void initFileLoader7() {
        // ファイル保存先ディレクトリを準備
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()){
            // ディレクトリがない場合、ディレクトリを作成
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }

        // This file name is the one that the click handler and unzip7 later look for in the same
        // directory.
        File outputFile = new File(outputDir, "mp4_heiji_hina_v1.zip");
        // The activity is passed twice, as the Context and as the AsyncTaskCallbacks receiver that
        // gets onTaskFinished and onTaskCancelled.
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL7,
                outputFile, this);
        // execute() returns at once, so the dialog setup in dlstartzip42 runs while the download
        // proceeds.
        asyncfiledownload.execute();
    }

    /**
     * Row 2 starter; same sequence as dlstartzip42, but built through initFileLoader8.
     */
    public void dlstartzip43() {
        initFileLoader8();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if ((progressDialog != null) && (asyncfiledownload != null)) {
            progressDialog.setProgress( 0 );
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same preparation as initFileLoader7, for DOWNLOAD_FILE_URL8 and the vejita archive name.
     */
    private void initFileLoader8() {
        // ファイル保存先ディレクトリを準備
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()){
            // ディレクトリがない場合、ディレクトリを作成
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }

        File outputFile = new File(outputDir, "mp4_vejita_hina_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL8,
                outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 3 starter; same sequence, built through initFileLoader9.
     */
    public void dlstartzip44() {
        initFileLoader9();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if ((progressDialog != null) && (asyncfiledownload != null)) {
            progressDialog.setProgress( 0 );
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same preparation, for DOWNLOAD_FILE_URL9 and the shun archive name.
     */
    private void initFileLoader9() {
        // ファイル保存先ディレクトリを準備
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()){
            // ディレクトリがない場合、ディレクトリを作成
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }

        File outputFile = new File(outputDir, "mp4_shun_hina_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL9,
                outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 4 starter; same sequence, built through initFileLoader10.
     */
    public void dlstartzip45() {
        initFileLoader10();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if ((progressDialog != null) && (asyncfiledownload != null)) {
            progressDialog.setProgress( 0 );
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same preparation, for DOWNLOAD_FILE_URL10 and the hakata archive name.
     */
    private void initFileLoader10() {
        // ファイル保存先ディレクトリを準備
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()){
            // ディレクトリがない場合、ディレクトリを作成
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }

        File outputFile = new File(outputDir, "mp4_hakata_hina_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL10,
                outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 5 starter; same sequence, built through initFileLoader11.
     */
    public void dlstartzip46() {
        initFileLoader11();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if ((progressDialog != null) && (asyncfiledownload != null)) {
            progressDialog.setProgress( 0 );
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same preparation, for DOWNLOAD_FILE_URL11 and the dragan archive name.
     */
    private void initFileLoader11() {
        // ファイル保存先ディレクトリを準備
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()){
            // ディレクトリがない場合、ディレクトリを作成
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }

        File outputFile = new File(outputDir, "mp4_dragan_hina_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL11,
                outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 6 starter; same sequence, built through initFileLoader12.
     */
    public void dlstartzip47() {
        initFileLoader12();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if ((progressDialog != null) && (asyncfiledownload != null)) {
            progressDialog.setProgress( 0 );
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same preparation, for DOWNLOAD_FILE_URL12 and the hokkai archive name.
     */
    private void initFileLoader12() {
        // ファイル保存先ディレクトリを準備
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()){
            // ディレクトリがない場合、ディレクトリを作成
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }

        File outputFile = new File(outputDir, "mp4_hokkai_hina_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL12,
                outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 7 starter; same sequence, built through initFileLoader13.
     */
    public void dlstartzip48() {
        initFileLoader13();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if ((progressDialog != null) && (asyncfiledownload != null)) {
            progressDialog.setProgress( 0 );
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same preparation, for DOWNLOAD_FILE_URL13 and the nagoya archive name.
     */
    private void initFileLoader13() {
        // ファイル保存先ディレクトリを準備
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()){
            // ディレクトリがない場合、ディレクトリを作成
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }

        File outputFile = new File(outputDir, "mp4_nagoya_hina_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL13,
                outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Stores V_FLAG = 7, the key tenkai reads to choose unzip7. It uses its own editor rather than
     * the shared field, and commit() writes synchronously, so the value is on disk before this
     * method returns.
     */
    public void flagv7 (){
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        flagv = 7;
        editor2.putInt("V_FLAG", flagv);
        editor2.commit();
    }

    /**
     * Stores V_FLAG = 8, which sends tenkai to unzip8 and DL_FLAG8.
     */
    public void flagv8 () {
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        flagv = 8;
        editor2.putInt("V_FLAG", flagv);
        editor2.commit();
    }

    /**
     * Stores V_FLAG = 9, which sends tenkai to unzip9 and DL_FLAG9.
     */
    public void flagv9 () {
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        flagv = 9;
        editor2.putInt("V_FLAG", flagv);
        editor2.commit();
    }

    /**
     * Stores V_FLAG = 10, which sends tenkai to unzip10 and DL_FLAG10.
     */
    public void flagv10 () {
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        flagv = 10;
        editor2.putInt("V_FLAG", flagv);
        editor2.commit();
    }

    /**
     * Stores V_FLAG = 11, which sends tenkai to unzip11 and DL_FLAG11.
     */
    public void flagv11 () {
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        flagv = 11;
        editor2.putInt("V_FLAG", flagv);
        editor2.commit();
    }

    /**
     * Stores V_FLAG = 12, which sends tenkai to unzip12 and DL_FLAG12.
     */
    public void flagv12 () {
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        flagv = 12;
        editor2.putInt("V_FLAG", flagv);
        editor2.commit();
    }

    /**
     * Stores V_FLAG = 13, which sends tenkai to unzip13 and DL_FLAG13.
     */
    public void flagv13 () {
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        flagv = 13;
        editor2.putInt("V_FLAG", flagv);
        editor2.commit();
    }
    //adapter
    public class CustomAdapter extends SimpleAdapter {
        /**
         * Reassigned on every getView call, so no inflater state carries over between rows.
         */
        LayoutInflater mLayoutInflater;

        /**
         * Passes everything to SimpleAdapter, which keeps the row maps that getItemAtPosition
         * returns.
         */
        public CustomAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row2 layout on every call instead of reusing the incoming
            // convertView, then fills it by hand from the row's map.
            mLayoutInflater = LayoutInflater.from(CategoryHina.this.getBaseContext());
            // 一行分のレイアウト
            convertView = mLayoutInflater.inflate(R.layout.row2, parent, false);
            ListView listView = (ListView) parent;
            // The parent is the ListView this adapter is attached to, so getItemAtPosition returns
            // the HashMap built for this row in onCreate.
            Map<String, Object> map = (Map<String, Object>) listView.getItemAtPosition(position);
            // テキスト
            TextView ccode = (TextView) convertView.findViewById(R.id.countrycode);
            ccode.setText((String) map.get("countrycode"));
            TextView ccode2 = (TextView) convertView.findViewById(R.id.countrycode2);
            ccode2.setText((String) map.get("countrycode2"));
            TextView cname = (TextView) convertView.findViewById(R.id.countryname);
            cname.setText((String) map.get("countryname"));
            TextView cname2 = (TextView) convertView.findViewById(R.id.countryname2);
            cname2.setText((String) map.get("countryname2"));

            // アイコン
            ImageView countryIcon = (ImageView) convertView.findViewById(R.id.app_icon);
            // Unboxes the stored drawable id; each row map in onCreate carries an app_icon entry,
            // so the cast sees an Integer.
            countryIcon.setImageResource((Integer) map.get("app_icon"));

            return convertView;
        }
    }

    // タスクが途中でキャンセルされた場合に呼び出される
    @Override
    public void onTaskCancelled() {
    }


    /**
     * Routes the platform's finish through appEnd; the effect equals calling super.finish()
     * directly.
     */
    @Override
    public void finish() {
        appEnd();
    }

    /**
     * Calls the superclass finish, which bypasses the override above and so does not recurse.
     */
    public void appEnd() {
        super.finish();
    }

    // アクティビティが一時停止した場合に呼び出される
    @Override
    protected void onPause() {
        // Pausing, including when a Hina screen is opened, cancels any download in progress.
        super.onPause();
        // ロード処理が途中でも中止
        cancelLoad();
    }

    // アクティビティが停止した場合に呼び出される
    @Override
    protected void onStop() {
        // Also cancels on stop; a second cancel request on a task that is already cancelled has no
        // further effect.
        super.onStop();
        // ロード処理が途中でも中止
        cancelLoad();
    }

    // ロード処理が途中でも中止
    private void cancelLoad() {
        // The field is null until the first download starts, so the check keeps early pauses from
        // throwing.
        if (asyncfiledownload != null) {
            asyncfiledownload.cancel(true);
        }
    }

    // ダイアログの生成
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 0 builds a new ProgressDialog. Any other id returns whatever the field holds,
        // possibly null, and the platform calls this method only once per id.
        if (id == 0) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIcon(R.drawable.ic_launcher);
            progressDialog.setTitle("Downloading files..\n" + "画面はこのままにしてください");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        return progressDialog;
    }

    /**
     * Runs the unpack step for whichever pack V_FLAG names at this moment.
     */
    @Override
    public void onTaskFinished() {
        tenkai();
    }

    // ダウンロード完了後、V_FLAGに応じたZIPを展開してフラグを保存
    public void tenkai () {
        // These locals shadow the fields of the same names; this method reads and writes through
        // them only.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(CategoryHina.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The default 0 matches no branch below, so without a stored V_FLAG nothing is unpacked
        // and no flag changes. Example: V_FLAG = 10 runs unzip10, then stores DL_FLAG10 = 1 and
        // DL_VER10 = 1.
        int vflag = sharedPreferences.getInt("V_FLAG", 0);
        // Cleared first so that a failure from an earlier unpack cannot block this one.
        unzipFailed = false;

        if (vflag == 7) {
            unzip7();
            // On failure the method returns before writing the flags, so DL_FLAG7 stays 0 and the
            // row keeps offering a re-download.
            if (unzipFailed) { Toast.makeText(CategoryHina.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            // Marks row 1 as downloaded, so the next tap goes to the archive check instead of the
            // "please wait" dialog.
            flag_tenkai = 1;
            editor.putInt("DL_FLAG7", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER7", dlver);
            editor.commit();
            // Shown only after the flags are committed.
            alert_complete();
        }else if (vflag == 8) {
            unzip8();
            // Same failure handling for row 2: DL_FLAG8 is left at 0.
            if (unzipFailed) { Toast.makeText(CategoryHina.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG8", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER8", dlver);
            editor.commit();
            alert_complete();
        }else if(vflag == 9) {
            unzip9();
            // Same failure handling for row 3: DL_FLAG9 is left at 0.
            if (unzipFailed) { Toast.makeText(CategoryHina.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG9", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER9", dlver);
            editor.commit();
            alert_complete();
        }else if(vflag == 10) {
            unzip10();
            // Same failure handling for row 4: DL_FLAG10 is left at 0.
            if (unzipFailed) { Toast.makeText(CategoryHina.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG10", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER10", dlver);
            editor.commit();
            alert_complete();
        }else if(vflag == 11) {
            unzip11();
            // Same failure handling for row 5: DL_FLAG11 is left at 0.
            if (unzipFailed) { Toast.makeText(CategoryHina.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG11", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER11", dlver);
            editor.commit();
            alert_complete();
        }else if(vflag == 12) {
            unzip12();
            // Same failure handling for row 6: DL_FLAG12 is left at 0.
            if (unzipFailed) { Toast.makeText(CategoryHina.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG12", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER12", dlver);
            editor.commit();
            alert_complete();
        }else if(vflag == 13) {
            unzip13();
            // Same failure handling for row 7: DL_FLAG13 is left at 0.
            if (unzipFailed) { Toast.makeText(CategoryHina.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG13", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER13", dlver);
            editor.commit();
            alert_complete();
        }

    }

    /**
     * Extracts the row 1 archive into a sibling folder named after it without the .zip suffix. It
     * reports problems only through unzipFailed, never by throwing.
     */
    public void unzip7(){


        // Byte count of each read; -1 marks the end of the current entry.
        int size;
        // ZIPファイル名
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_heiji_hina_v1.zip";

        // Creates the target folder first. If it cannot be created, the first FileOutputStream
        // below throws FileNotFoundException, which sets unzipFailed.
        makedir8();

        // 指定したディレクトリにZIPファイルを解凍する
        String unzipDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_hina_v1";

        File outputdir = new File(unzipDir);

        // zipファイルを読み込む
        try
        {
            // A missing archive makes this constructor throw FileNotFoundException, handled by the
            // first catch below.
            ZipInputStream zis = new ZipInputStream(
                    new FileInputStream(zipFile));
            try
            {
                ZipEntry ze = null;

                // zip内のファイルを順番に取得する
                while ((ze = zis.getNextEntry()) != null)
                {
                    // Only the last name component of each entry is kept, so "a/b/clip.mp4" is
                    // written as outputdir/clip.mp4. Entries with the same final name overwrite
                    // one another, and a directory entry such as "a/" becomes a file named "a".
                    File tmpF = new File(ze.getName());

                    // An existing file with the same name is truncated and overwritten.
                    BufferedOutputStream os = new BufferedOutputStream(
                            new FileOutputStream(outputdir + "/" + tmpF.getName()));

                    try
                    {
                        // 1ＫバイトずつzipEntryから読み込んで出力する

                        byte[] buffer = new byte[1024];
                        // Reads the current entry up to 1024 bytes at a time; an empty entry
                        // returns -1 at once and produces an empty file.
                        while ((size = zis.read(buffer)) != -1)
                        {
                            os.write(buffer, 0, size);
                        }
                    } finally
                    {
                        // close
                        os.close();
                    }

                    // Moves the stream past the current entry before getNextEntry reads the next
                    // header.
                    zis.closeEntry();
                }
            } finally
            {
                // Runs even when an entry fails, so the archive file is released before the catch
                // blocks record the failure.
                zis.close();
            }

        } catch (FileNotFoundException e1)
        {

            // FileNotFoundException is a subclass of IOException, so this catch has to come before
            // the broader one; either way the result is unzipFailed = true.
            e1.printStackTrace();
            unzipFailed = true;

        } catch (IOException e)
        {

            // Any other read or write error, including a corrupt archive, ends the extraction with
            // the files written so far left in place.
            e.printStackTrace();
            unzipFailed = true;

        }

    }

    /**
     * Row 2 unpack: vejita archive into its own folder, prepared by makedir9.
     */
    public void unzip8(){


        int size;
        // ZIPファイル名
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_vejita_hina_v1.zip";

        makedir9();

        // 指定したディレクトリにZIPファイルを解凍する
        String unzipDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_hina_v1";

        File outputdir = new File(unzipDir);

        // zipファイルを読み込む
        try
        {
            ZipInputStream zis = new ZipInputStream(
                    new FileInputStream(zipFile));
            try
            {
                ZipEntry ze = null;

                // zip内のファイルを順番に取得する
                while ((ze = zis.getNextEntry()) != null)
                {
                    File tmpF = new File(ze.getName());

                    BufferedOutputStream os = new BufferedOutputStream(
                            new FileOutputStream(outputdir + "/" + tmpF.getName()));

                    try
                    {
                        // 1ＫバイトずつzipEntryから読み込んで出力する

                        byte[] buffer = new byte[1024];
                        while ((size = zis.read(buffer)) != -1)
                        {
                            os.write(buffer, 0, size);
                        }
                    } finally
                    {
                        // close
                        os.close();
                    }

                    zis.closeEntry();
                }
            } finally
            {
                zis.close();
            }

        } catch (FileNotFoundException e1)
        {

            e1.printStackTrace();
            unzipFailed = true;

        } catch (IOException e)
        {

            e.printStackTrace();
            unzipFailed = true;

        }

    }

    /**
     * Row 3 unpack: shun archive into its own folder, prepared by makedir10.
     */
    public void unzip9(){


        int size;
        // ZIPファイル名
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_shun_hina_v1.zip";

        makedir10();

        // 指定したディレクトリにZIPファイルを解凍する
        String unzipDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1";

        File outputdir = new File(unzipDir);

        // zipファイルを読み込む
        try
        {
            ZipInputStream zis = new ZipInputStream(
                    new FileInputStream(zipFile));
            try
            {
                ZipEntry ze = null;

                // zip内のファイルを順番に取得する
                while ((ze = zis.getNextEntry()) != null)
                {
                    File tmpF = new File(ze.getName());

                    BufferedOutputStream os = new BufferedOutputStream(
                            new FileOutputStream(outputdir + "/" + tmpF.getName()));

                    try
                    {
                        // 1ＫバイトずつzipEntryから読み込んで出力する

                        byte[] buffer = new byte[1024];
                        while ((size = zis.read(buffer)) != -1)
                        {
                            os.write(buffer, 0, size);
                        }
                    } finally
                    {
                        // close
                        os.close();
                    }

                    zis.closeEntry();
                }
            } finally
            {
                zis.close();
            }

        } catch (FileNotFoundException e1)
        {

            e1.printStackTrace();
            unzipFailed = true;

        } catch (IOException e)
        {

            e.printStackTrace();
            unzipFailed = true;

        }

    }

    /**
     * Row 4 unpack: hakata archive into its own folder, prepared by makedir11.
     */
    public void unzip10(){


        int size;
        // ZIPファイル名
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_hakata_hina_v1.zip";

        makedir11();

        // 指定したディレクトリにZIPファイルを解凍する
        String unzipDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1";

        File outputdir = new File(unzipDir);

        // zipファイルを読み込む
        try
        {
            ZipInputStream zis = new ZipInputStream(
                    new FileInputStream(zipFile));
            try
            {
                ZipEntry ze = null;

                // zip内のファイルを順番に取得する
                while ((ze = zis.getNextEntry()) != null)
                {
                    File tmpF = new File(ze.getName());

                    BufferedOutputStream os = new BufferedOutputStream(
                            new FileOutputStream(outputdir + "/" + tmpF.getName()));

                    try
                    {
                        // 1ＫバイトずつzipEntryから読み込んで出力する

                        byte[] buffer = new byte[1024];
                        while ((size = zis.read(buffer)) != -1)
                        {
                            os.write(buffer, 0, size);
                        }
                    } finally
                    {
                        // close
                        os.close();
                    }

                    zis.closeEntry();
                }
            } finally
            {
                zis.close();
            }

        } catch (FileNotFoundException e1)
        {

            e1.printStackTrace();
            unzipFailed = true;

        } catch (IOException e)
        {

            e.printStackTrace();
            unzipFailed = true;

        }

    }

    /**
     * Row 5 unpack: dragan archive into its own folder, prepared by makedir12.
     */
    public void unzip11(){


        int size;
        // ZIPファイル名
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_dragan_hina_v1.zip";

        makedir12();

        // 指定したディレクトリにZIPファイルを解凍する
        String unzipDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1";

        File outputdir = new File(unzipDir);

        // zipファイルを読み込む
        try
        {
            ZipInputStream zis = new ZipInputStream(
                    new FileInputStream(zipFile));
            try
            {
                ZipEntry ze = null;

                // zip内のファイルを順番に取得する
                while ((ze = zis.getNextEntry()) != null)
                {
                    File tmpF = new File(ze.getName());

                    BufferedOutputStream os = new BufferedOutputStream(
                            new FileOutputStream(outputdir + "/" + tmpF.getName()));

                    try
                    {
                        // 1ＫバイトずつzipEntryから読み込んで出力する

                        byte[] buffer = new byte[1024];
                        while ((size = zis.read(buffer)) != -1)
                        {
                            os.write(buffer, 0, size);
                        }
                    } finally
                    {
                        // close
                        os.close();
                    }

                    zis.closeEntry();
                }
            } finally
            {
                zis.close();
            }

        } catch (FileNotFoundException e1)
        {

            e1.printStackTrace();
            unzipFailed = true;

        } catch (IOException e)
        {

            e.printStackTrace();
            unzipFailed = true;

        }

    }

    /**
     * Row 6 unpack: hokkai archive into its own folder, prepared by makedir13.
     */
    public void unzip12(){


        int size;
        // ZIPファイル名
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_hokkai_hina_v1.zip";

        makedir13();

        // 指定したディレクトリにZIPファイルを解凍する
        String unzipDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1";

        File outputdir = new File(unzipDir);

        // zipファイルを読み込む
        try
        {
            ZipInputStream zis = new ZipInputStream(
                    new FileInputStream(zipFile));
            try
            {
                ZipEntry ze = null;

                // zip内のファイルを順番に取得する
                while ((ze = zis.getNextEntry()) != null)
                {
                    File tmpF = new File(ze.getName());

                    BufferedOutputStream os = new BufferedOutputStream(
                            new FileOutputStream(outputdir + "/" + tmpF.getName()));

                    try
                    {
                        // 1ＫバイトずつzipEntryから読み込んで出力する

                        byte[] buffer = new byte[1024];
                        while ((size = zis.read(buffer)) != -1)
                        {
                            os.write(buffer, 0, size);
                        }
                    } finally
                    {
                        // close
                        os.close();
                    }

                    zis.closeEntry();
                }
            } finally
            {
                zis.close();
            }

        } catch (FileNotFoundException e1)
        {

            e1.printStackTrace();
            unzipFailed = true;

        } catch (IOException e)
        {

            e.printStackTrace();
            unzipFailed = true;

        }

    }

    /**
     * Row 7 unpack: nagoya archive into its own folder, prepared by makedir14.
     */
    public void unzip13(){


        int size;
        // ZIPファイル名
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_nagoya_hina_v1.zip";

        makedir14();

        // 指定したディレクトリにZIPファイルを解凍する
        String unzipDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1";

        File outputdir = new File(unzipDir);

        // zipファイルを読み込む
        try
        {
            ZipInputStream zis = new ZipInputStream(
                    new FileInputStream(zipFile));
            try
            {
                ZipEntry ze = null;

                // zip内のファイルを順番に取得する
                while ((ze = zis.getNextEntry()) != null)
                {
                    File tmpF = new File(ze.getName());

                    BufferedOutputStream os = new BufferedOutputStream(
                            new FileOutputStream(outputdir + "/" + tmpF.getName()));

                    try
                    {
                        // 1ＫバイトずつzipEntryから読み込んで出力する

                        byte[] buffer = new byte[1024];
                        while ((size = zis.read(buffer)) != -1)
                        {
                            os.write(buffer, 0, size);
                        }
                    } finally
                    {
                        // close
                        os.close();
                    }

                    zis.closeEntry();
                }
            } finally
            {
                zis.close();
            }

        } catch (FileNotFoundException e1)
        {

            e1.printStackTrace();
            unzipFailed = true;

        } catch (IOException e)
        {

            e.printStackTrace();
            unzipFailed = true;

        }

    }

    /**
     * Creates the folder that unzip7 writes into. The numbering is one higher than the unzip
     * method that calls it.
     */
    public void makedir8() {
        String dir_s = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_heiji_hina_v1";
        File dir = new File(dir_s);

        if(!dir.exists()) {
            try {
                // mkdir reports failure by returning false, which is ignored here; the catch only
                // sees exceptions such as a SecurityException.
                dir.mkdir();
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip8, the vejita pack.
     */
    public void makedir9() {
        String dir_s = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_hina_v1";
        File dir = new File(dir_s);

        if(!dir.exists()) {
            try {
                dir.mkdir();
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip9, the shun pack.
     */
    public void makedir10() {
        String dir_s = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_shun_hina_v1";
        File dir = new File(dir_s);

        if(!dir.exists()) {
            try {
                dir.mkdir();
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip10, the hakata pack.
     */
    public void makedir11() {
        String dir_s = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hakata_hina_v1";
        File dir = new File(dir_s);

        if(!dir.exists()) {
            try {
                dir.mkdir();
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip11, the dragan pack.
     */
    public void makedir12() {
        String dir_s = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_dragan_hina_v1";
        File dir = new File(dir_s);

        if(!dir.exists()) {
            try {
                dir.mkdir();
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip12, the hokkai pack.
     */
    public void makedir13() {
        String dir_s = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_hokkai_hina_v1";
        File dir = new File(dir_s);

        if(!dir.exists()) {
            try {
                dir.mkdir();
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip13, the nagoya pack.
     */
    public void makedir14() {
        String dir_s = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nagoya_hina_v1";
        File dir = new File(dir_s);

        if(!dir.exists()) {
            try {
                dir.mkdir();
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Success DownloadComplete dialog
    public void alert_complete(){
        // AlertDialog.Builder
        // contextなので、Activityのthisかgetapplicationcontext
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        // Called only from tenkai after a successful unpack and flag commit.
        alertDlg.setTitle("Information");
        alertDlg.setMessage("Download Complete!");

        // OKボタンのイベント設定
        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    // Only logs the button index; the dialog closes itself when the button is
                    // pressed.
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("AlertDialog", "Positive which :" + which);
                    }
                });

        alertDlg.create();
        // Builder.show() creates its own dialog from the builder's settings and displays it.
        alertDlg.show();
    }

    /**
     * Asks for storage write permission only when it is not already granted; the result arrives in
     * onRequestPermissionsResult.
     */
    public void checkPermission1(){

        // 許可されていない場合は許可を求める
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            requestStoragePermission();
        }
    }

    // 許可を求める
    private void requestStoragePermission() {

        // True after the user has denied once without choosing not to be asked again. Both
        // branches make the same request, and only the else branch shows a toast first.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);

        } else {
            Toast toast = Toast.makeText(this,
                    "ストレージの権限を許可してください", Toast.LENGTH_SHORT);
            toast.show();

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);

        }
    }

    // 結果の受け取り
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults){
        // Ignores results for any other request code; 1000 is the only code this activity uses.
        if (requestCode == REQUEST_PERMISSION) {

            // 使用が許可された
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // grantResults has one entry per requested permission, and only one was requested,
                // so index 0 is the storage result.
                Toast toast = Toast.makeText(this, "許可されました", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                // An empty grantResults array, which happens when the request is interrupted, also
                // lands here.
                Toast toast =
                        Toast.makeText(this,
                                "動画を保存できません", Toast.LENGTH_SHORT);
                toast.show();
            }

        }
    }
    /**
     * Instance fields are initialized when the activity object is constructed, before any method
     * runs, so declaring this last does not affect its use above.
     */
    private final int REQUEST_PERMISSION = 1000;

}
