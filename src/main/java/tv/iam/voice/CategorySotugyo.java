/*
 * Shows a seven-row list of downloadable voice video packs. For each row, it reads stored purchase
 * and download flags and then does one of three things: opens the matching Sotugyo player screen,
 * warns that the download has not finished, or offers to download again. A download runs through a
 * dlstartzip method, which starts an AsyncFileDownload into the app's external downloads directory
 * and shows a progress dialog, and the click handler then records in the V_FLAG preference which
 * pack is in flight. When the task reports completion, tenkai reads V_FLAG back and extracts the
 * matching zip into a sibling folder; only if that succeeds does it set the pack's DL flag and
 * version to 1. The asyncfiledownload, progressDialog and progressHandler fields are shared by all
 * seven packs, so only the latest download is tracked, and onPause and onStop cancel it.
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
 * Implements AsyncTaskCallbacks so that each AsyncFileDownload can be given this activity as its
 * last constructor argument, which ties its onTaskFinished and onTaskCancelled methods to the
 * download.
 */
public class CategorySotugyo extends AppCompatActivity implements AsyncTaskCallbacks {
    /**
     * Holds the most recently started download; each initFileLoader method overwrites it, and
     * cancelLoad cancels whatever task is stored here at that moment.
     */
    private AsyncFileDownload asyncfiledownload;
    /**
     * Assigned in onCreateDialog when showDialog(0) first runs, then handed to progressHandler by
     * every dlstartzip method; it stays null until the first download is started.
     */
    private ProgressDialog progressDialog;
    /**
     * Shared by all seven dlstartzip methods, which overwrite its progressDialog and
     * asyncfiledownload fields each time a download starts.
     */
    private ProgressHandler progressHandler;
    /**
     * Scratch value the click dialogs write as 0 into a pack's DL flag when a download restarts; 0
     * means the pack has not been extracted yet.
     */
    private int flag = 0;
    /**
     * Last pack code stored under V_FLAG by a flagv method, one of 17, 18, 19, 30, 31, 32 or 33.
     */
    private int flagv = 0;
    /**
     * The value 1 that tenkai stores into a pack's DL flag once its zip has been extracted without
     * error.
     */
    private int flag_tenkai = 0;
    /**
     * The value 1 that tenkai stores under the pack's DL_VER key next to the DL flag.
     */
    private int dlver=0;
    /**
     * Set to true by an unzip method when reading the zip or writing a file fails; tenkai clears
     * it before each extraction and checks it straight after, so it reflects only the latest
     * extraction.
     */
    private boolean unzipFailed = false;
    private DownloadManager mDownloadManager;
    /**
     * Activity-wide preferences and editor; the click dialogs reset DL flags through this editor,
     * while flagv methods and tenkai open their own local copies.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Row titles; c_code, c_code2, c_name, c2_name and c_icon are parallel arrays indexed by list
     * position, and each needs at least c_name.length entries because onCreate loops over that
     * length.
     */
    String[] c_code = new String[]{"卒業ボイス１","卒業ボイス２","卒業ボイス３","卒業ボイス４","卒業ボイス５","卒業ボイス６","卒業ボイス７"};
    /**
     * All empty strings, so the countrycode2 label is blank in every row.
     */
    String[] c_code2 = new String[]{"","","","","","",""};
    /**
     * Row subtitles naming the voice performer and style for rows 1 to 7, shown in the countryname
     * view.
     */
    String[] c_name = new String[]{"声優：堀川りょう(大阪弁)","声優：堀川りょう(オレ様)","声優：堀川りょう(アニメ)","声優：結城飛鳥（博多弁）","声優：宮健一（アニメ）","声優：宮健一（北海道弁）","声優：大原実紗（名古屋弁）"};
    /**
     * All empty strings, so the countryname2 label is blank in every row.
     */
    String[] c2_name = new String[]{"","","","","","",""};
    /**
     * Icon drawables for rows 1 to 7; they are bound by CustomAdapter.getView, not by
     * SimpleAdapter's key-to-view mapping.
     */
    int[] c_icon = new int[]{R.drawable.number1,R.drawable.number2,R.drawable.number3,R.drawable.number4,
            R.drawable.number5,R.drawable.number6,R.drawable.number7};
    /**
     * Seven archive addresses in list order: codes 17, 18 and 19 serve rows 1 to 3, and 30 to 33
     * serve rows 4 to 7. The initFileLoader method with the same code saves each archive under the
     * file name that its unzip method and its click branch later look for.
     */
    private final String DOWNLOAD_FILE_URL17 = "http://files.example/linevoice/kakin_movie/mp4_sotu_heiji_v1.zip";
    private final String DOWNLOAD_FILE_URL18 = "http://files.example/linevoice/kakin_movie/mp4_sotu_vejita_v1.zip";
    private final String DOWNLOAD_FILE_URL19 = "http://files.example/linevoice/kakin_movie/mp4_sotu_shun_v1.zip";
    /**
     * Rows 4 to 7 use codes 30 to 33 in their constants, flagv methods, V_FLAG values and DL_VER
     * keys, but their download flags are named DL_FLAG_SO4 to DL_FLAG_SO7.
     */
    private final String DOWNLOAD_FILE_URL30 = "http://files.example/linevoice/kakin_movie/mp4_sotugyo_hakata_v1.zip";
    private final String DOWNLOAD_FILE_URL31 = "http://files.example/linevoice/kakin_movie/mp4_sotugyo_dragan_v1.zip";
    private final String DOWNLOAD_FILE_URL32 = "http://files.example/linevoice/kakin_movie/mp4_sotugyo_hokaido_v1.zip";
    private final String DOWNLOAD_FILE_URL33 = "http://files.example/linevoice/kakin_movie/mp4_sotugyo_nagoya_v1.zip";

    /**
     * Request code passed to requestPermissions and compared in onRequestPermissionsResult, so
     * results for any other request code are ignored.
     */
    private final int REQUEST_PERMISSION = 1000;

    /**
     * Sets up the window, the list rows and the click handler that decides, per row, between
     * playing, waiting and downloading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // has been set throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.categoryninki);
        // Runtime permission requests exist only from API 23; the request is asynchronous, so the
        // rest of onCreate runs without waiting for the user's answer.
        if (Build.VERSION.SDK_INT >= 23) {
            // Android6, API23以上でパーミッシン確認
            checkPermission1();
        }
        // Created before the click listener is installed, so any dlstartzip call reached from a
        // click finds a handler to fill in.
        progressHandler = new ProgressHandler();
        // Keeps the display on while this activity is in front; the progress dialog title asks the
        // user to leave the screen as it is, because leaving it triggers onPause, which cancels
        // the download.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.getInt("BUY_FLAG3",0);

        // The back button goes through the overridden finish, which reaches the framework finish
        // via appEnd.
        Button back = (Button)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // One map per row, keyed by the same names that CustomAdapter.getView reads back when it
        // builds each row.
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

        // Fills one map per index from the parallel arrays; for example, i = 0 yields the first
        // title, the first subtitle, two empty labels and the number1 icon.
        for(int i=0;i< c_name.length;i++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("countrycode", c_code[i]);
            map.put("countrycode2", c_code2[i]);
            map.put("countryname", c_name[i]);
            map.put("countryname2", c2_name[i]);
            map.put("app_icon", c_icon[i]);
            data.add(map);
        }
        // The from and to arrays leave out app_icon, and getView is overridden anyway, so the
        // binding in CustomAdapter.getView decides what each row shows.
        CustomAdapter adapter = new CustomAdapter(CategorySotugyo.this, data, R.layout.row2,
                new String[] { "countrycode", "countrycode2","countryname","countryname2" },
                new int[] { R.id.countrycode, R.id.countrycode2,R.id.countryname,R.id.countryname2 });
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);

        // Loads the same default preferences again and creates the editor that the dialog
        // callbacks below use to reset DL flags.
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
        editor=sharedPreferences.edit();

        // Every row makes the same three-way choice on its BUY and DL flags. BUY 1 with DL 0 means
        // bought but not yet extracted, so a waiting dialog appears with a restart button. BUY 1
        // with DL 1 means extraction succeeded, so the zip is checked and the player opens. BUY 0
        // opens the player directly, and any other BUY value does nothing. For example, row 2 with
        // BUY_FLAG32=1 and DL_FLAG18=0 shows the waiting dialog.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions start at 0, so list_no runs from 1 to 7 for the seven rows;
                // any other value matches no branch.
                int list_no=position+1;
                Log.v("Idou", "ItemClick : Item"+list_no);
                if(list_no==1){
                    // Row 1 reads purchase key BUY_FLAG31 and download key DL_FLAG17; both read as
                    // 0 when they have never been written.
                    int buyflag31= sharedPreferences.getInt("BUY_FLAG31",0);
                    int dlflag17 = sharedPreferences.getInt("DL_FLAG17", 0);
                    // Both operands of the non-short-circuit & are plain comparisons, so the
                    // result is the same as with && and is 1 only when BUY is 1 and DL is 0.
                    int bunki11 =((buyflag31==1)&(dlflag17 ==0))?1:0;
                    if(bunki11==1) {
                        //処理中
                        new AlertDialog.Builder(CategorySotugyo.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Starts the download and then stores 17 in V_FLAG through
                                        // flagv17, so that tenkai, run when the task finishes,
                                        // extracts this pack's zip and not another one.
                                        dlstartzip42();
                                        flagv17();
                                        // Writes DL_FLAG17 = 0 so that the row keeps showing the
                                        // waiting dialog until tenkai writes 1 after a successful
                                        // extraction.
                                        flag=0;
                                        editor.putInt("DL_FLAG17", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();
                    } else {
                        // Reached only when BUY is not 1 or DL is not 0; true here means the pack
                        // was bought and its extraction succeeded.
                        int bunki12 =((buyflag31==1)&(dlflag17 ==1))?1:0;
                        if (bunki12==1) {
                            Log.i("bunki:", "case2");
                            // Checks for the downloaded zip, not the extracted folder, so if the
                            // zip has been removed the failure dialog appears even when extracted
                            // files remain.
                            String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1.zip";
                            File folder = new File(zipFile);
                            if (!folder.exists()) {
                                //アラートダイアログの表示
                                new AlertDialog.Builder(CategorySotugyo.this)
                                        .setTitle("ダウンロードに失敗しています")
                                        .setMessage("再度ダウンロードしますか？")
                                        .setIcon(R.drawable.error)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // Runs the same restart sequence as the waiting
                                                // dialog: start the download, record code 17, then
                                                // clear DL_FLAG17.
                                                dlstartzip42();
                                                flagv17();
                                                flag=0;
                                                editor.putInt("DL_FLAG17", flag);
                                                editor.commit();
                                            }
                                        })
                                        .setNegativeButton("No",null)
                                        .show();
                            } else {
                                // Opens the row-1 player screen once the zip is confirmed to be on
                                // disk.
                                if(folder.exists()){
                                    /* インスタンス化　*/
                                    Intent intent = new Intent(CategorySotugyo.this, Sotugyo1.class);
                                    /* アクティビティの起動　*/
                                    startActivity(intent);

                                }
                            }
                        } else {
                            // With BUY 0 the player opens without any download; a BUY value other
                            // than 0 or 1 falls through here and the click does nothing.
                            if(buyflag31==0){
                                /* インスタンス化　*/
                                Intent intent = new Intent(CategorySotugyo.this, Sotugyo1.class);
                                /* アクティビティの起動　*/
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    if(list_no==2){
                        // Row 2 uses purchase key BUY_FLAG32, download key DL_FLAG18, pack code 18
                        // and the Sotugyo2 screen, and otherwise follows row 1's logic step by
                        // step.
                        int buyflag32= sharedPreferences.getInt("BUY_FLAG32",0);
                        int dlflag18 = sharedPreferences.getInt("DL_FLAG18",0);
                        int bunki21 =((buyflag32==1)&(dlflag18 ==0))?1:0;
                        if(bunki21==1){
                            //処理中
                            new AlertDialog.Builder(CategorySotugyo.this)
                                    .setTitle("Informatioin")
                                    .setMessage("ダウンロード中です、しばらくお待ちください。")
                                    .setIcon(R.drawable.error)
                                    .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Starts row 2's download and stores V_FLAG 18, so
                                            // tenkai later runs unzip18 on this archive.
                                            dlstartzip43();
                                            flagv18();
                                            // Clearing DL_FLAG18 makes the row show the waiting
                                            // dialog until tenkai sets it to 1.
                                            flag=0;
                                            editor.putInt("DL_FLAG18", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setPositiveButton("OK", null)
                                    .show();
                        } else {
                            int bunki22 =((buyflag32==1)&(dlflag18 ==1))?1:0;
                            if (bunki22==1) {
                                Log.i("bunki:", "case2");
                                // The zip name must match the one initFileLoader18 saves, or this
                                // branch would always report a failed download.
                                String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1.zip";
                                File folder = new File(zipFile);
                                if (!folder.exists()) {
                                    //アラートダイアログの表示
                                    new AlertDialog.Builder(CategorySotugyo.this)
                                            .setTitle("ダウンロードに失敗しています")
                                            .setMessage("再度ダウンロードしますか？")
                                            .setIcon(R.drawable.error)
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    // Restart sequence for row 2, identical to the
                                                    // waiting dialog's: download, code 18, then
                                                    // DL_FLAG18 = 0.
                                                    dlstartzip43();
                                                    flagv18();
                                                    flag=0;
                                                    editor.putInt("DL_FLAG18", flag);
                                                    editor.commit();
                                                }
                                            })
                                            .setNegativeButton("No",null)
                                            .show();
                                } else {
                                    if(folder.exists()){
                                        /* インスタンス化　*/
                                        Intent intent = new Intent(CategorySotugyo.this, Sotugyo2.class);
                                        /* アクティビティの起動　*/
                                        startActivity(intent);

                                    }
                                }
                            } else {
                                // An unbought row 2 opens Sotugyo2 without downloading anything.
                                if(buyflag32==0){
                                    /* インスタンス化　*/
                                    Intent intent = new Intent(CategorySotugyo.this, Sotugyo2.class);
                                    /* アクティビティの起動　*/
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        if (list_no == 3) {
                            // Row 3 uses purchase key BUY_FLAG33, download key DL_FLAG19, pack
                            // code 19 and the Sotugyo3 screen.
                            int buyflag33 = sharedPreferences.getInt("BUY_FLAG33", 0);
                            int dlflag19 = sharedPreferences.getInt("DL_FLAG19", 0);
                            int bunki31 = ((buyflag33 == 1) & (dlflag19 == 0)) ? 1 : 0;
                            if (bunki31 == 1) {
                                //処理中
                                new AlertDialog.Builder(CategorySotugyo.this)
                                        .setTitle("Informatioin")
                                        .setMessage("ダウンロード中です、しばらくお待ちください。")
                                        .setIcon(R.drawable.error)
                                        .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Starts row 3's download and stores V_FLAG 19 for
                                                // tenkai.
                                                dlstartzip44();
                                                flagv19();
                                                flag = 0;
                                                editor.putInt("DL_FLAG19", flag);
                                                editor.commit();
                                            }
                                        })
                                        .setPositiveButton("OK", null)
                                        .show();
                            } else {
                                int bunki32 = ((buyflag33 == 1) & (dlflag19 == 1)) ? 1 : 0;
                                if (bunki32 == 1) {
                                    Log.i("bunki:", "case2");
                                    // This zip file name matches the one initFileLoader19 writes
                                    // and unzip19 reads.
                                    String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_shun_v1.zip";
                                    File folder = new File(zipFile);
                                    if (!folder.exists()) {
                                        //アラートダイアログの表示
                                        new AlertDialog.Builder(CategorySotugyo.this)
                                                .setTitle("ダウンロードに失敗しています")
                                                .setMessage("再度ダウンロードしますか？")
                                                .setIcon(R.drawable.error)
                                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                        // Restart sequence for row 3: download, code 19,
                                                        // then DL_FLAG19 = 0.
                                                        dlstartzip44();
                                                        flagv19();
                                                        flag = 0;
                                                        editor.putInt("DL_FLAG19", flag);
                                                        editor.commit();
                                                    }
                                                })
                                                .setNegativeButton("No", null)
                                                .show();
                                    } else {
                                        if (folder.exists()) {
                                            /* インスタンス化　*/
                                            Intent intent = new Intent(CategorySotugyo.this, Sotugyo3.class);
                                            /* アクティビティの起動　*/
                                            startActivity(intent);

                                        }
                                    }
                                } else {
                                    // An unbought row 3 opens Sotugyo3 directly.
                                    if (buyflag33 == 0) {
                                        /* インスタンス化　*/
                                        Intent intent = new Intent(CategorySotugyo.this, Sotugyo3.class);
                                        /* アクティビティの起動　*/
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            if (list_no == 4) {
                                // Row 4 switches to the SO-style keys BUY_FLAG_SO4 and
                                // DL_FLAG_SO4, while its pack code stays 30 for V_FLAG and
                                // DL_VER30.
                                int buyflag38 = sharedPreferences.getInt("BUY_FLAG_SO4", 0);
                                int dlflag38 = sharedPreferences.getInt("DL_FLAG_SO4", 0);
                                int bunki41 = ((buyflag38 == 1) & (dlflag38 == 0)) ? 1 : 0;
                                if (bunki41 == 1) {
                                    //処理中
                                    new AlertDialog.Builder(CategorySotugyo.this)
                                            .setTitle("Informatioin")
                                            .setMessage("ダウンロード中です、しばらくお待ちください。")
                                            .setIcon(R.drawable.error)
                                            .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Starts row 4's download and stores V_FLAG 30,
                                                    // which tenkai maps to unzip30 and to DL_FLAG_SO4.
                                                    dlstartzip45();
                                                    flagv30();
                                                    flag = 0;
                                                    // The flag reset here must use DL_FLAG_SO4, the same
                                                    // key tenkai sets to 1 for code 30, or the row would
                                                    // never leave the waiting state.
                                                    editor.putInt("DL_FLAG_SO4", flag);
                                                    editor.commit();
                                                }
                                            })
                                            .setPositiveButton("OK", null)
                                            .show();
                                } else {
                                    int bunki42 = ((buyflag38 == 1) & (dlflag38 == 1)) ? 1 : 0;
                                    if (bunki42 == 1) {
                                        Log.i("bunki:", "case2");
                                        // This zip file name matches the one initFileLoader30
                                        // writes and unzip30 reads.
                                        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_hakata_v1.zip";
                                        File folder = new File(zipFile);
                                        if (!folder.exists()) {
                                            //アラートダイアログの表示
                                            new AlertDialog.Builder(CategorySotugyo.this)
                                                    .setTitle("ダウンロードに失敗しています")
                                                    .setMessage("再度ダウンロードしますか？")
                                                    .setIcon(R.drawable.error)
                                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            // Restart sequence for row 4: download, code 30,
                                                            // then DL_FLAG_SO4 = 0.
                                                            dlstartzip45();
                                                            flagv30();
                                                            flag = 0;
                                                            editor.putInt("DL_FLAG_SO4", flag);
                                                            editor.commit();
                                                        }
                                                    })
                                                    .setNegativeButton("No", null)
                                                    .show();
                                        } else {
                                            if (folder.exists()) {
                                                /* インスタンス化　*/
                                                Intent intent = new Intent(CategorySotugyo.this, Sotugyo4.class);
                                                /* アクティビティの起動　*/
                                                startActivity(intent);

                                            }
                                        }
                                    } else {
                                        // An unbought row 4 opens Sotugyo4 directly.
                                        if (buyflag38 == 0) {
                                            /* インスタンス化　*/
                                            Intent intent = new Intent(CategorySotugyo.this, Sotugyo4.class);
                                            /* アクティビティの起動　*/
                                            startActivity(intent);
                                        }
                                    }
                                }
                            } else {
                                if (list_no == 5) {
                                    // Row 5 uses BUY_FLAG_SO5 and DL_FLAG_SO5 with pack code 31
                                    // and the Sotugyo5 screen.
                                    int buyflag39 = sharedPreferences.getInt("BUY_FLAG_SO5", 0);
                                    int dlflag39 = sharedPreferences.getInt("DL_FLAG_SO5", 0);
                                    int bunki51 = ((buyflag39 == 1) & (dlflag39 == 0)) ? 1 : 0;
                                    if (bunki51 == 1) {
                                        //処理中
                                        new AlertDialog.Builder(CategorySotugyo.this)
                                                .setTitle("Informatioin")
                                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                                .setIcon(R.drawable.error)
                                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Starts row 5's download and stores V_FLAG 31,
                                                        // which tenkai maps to unzip31 and DL_FLAG_SO5.
                                                        dlstartzip46();
                                                        flagv31();
                                                        flag = 0;
                                                        editor.putInt("DL_FLAG_SO5", flag);
                                                        editor.commit();
                                                    }
                                                })
                                                .setPositiveButton("OK", null)
                                                .show();
                                    } else {
                                        int bunki52 = ((buyflag39 == 1) & (dlflag39 == 1)) ? 1 : 0;
                                        if (bunki52 == 1) {
                                            Log.i("bunki:", "case2");
                                            // This zip file name matches the one initFileLoader31
                                            // writes and unzip31 reads.
                                            String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_dragan_v1.zip";
                                            File folder = new File(zipFile);
                                            if (!folder.exists()) {
                                                //アラートダイアログの表示
                                                new AlertDialog.Builder(CategorySotugyo.this)
                                                        .setTitle("ダウンロードに失敗しています")
                                                        .setMessage("再度ダウンロードしますか？")
                                                        .setIcon(R.drawable.error)
                                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                // Restart sequence for row 5: download, code 31,
                                                                // then DL_FLAG_SO5 = 0.
                                                                dlstartzip46();
                                                                flagv31();
                                                                flag = 0;
                                                                editor.putInt("DL_FLAG_SO5", flag);
                                                                editor.commit();
                                                            }
                                                        })
                                                        .setNegativeButton("No", null)
                                                        .show();
                                            } else {
                                                if (folder.exists()) {
                                                    /* インスタンス化　*/
                                                    Intent intent = new Intent(CategorySotugyo.this, Sotugyo5.class);
                                                    /* アクティビティの起動　*/
                                                    startActivity(intent);

                                                }
                                            }
                                        } else {
                                            // An unbought row 5 opens Sotugyo5 directly.
                                            if (buyflag39 == 0) {
                                                /* インスタンス化　*/
                                                Intent intent = new Intent(CategorySotugyo.this, Sotugyo5.class);
                                                /* アクティビティの起動　*/
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                } else {
                                    if (list_no == 6) {
                                        // Row 6 uses BUY_FLAG_SO6 and DL_FLAG_SO6 with pack code
                                        // 32 and the Sotugyo6 screen.
                                        int buyflag40 = sharedPreferences.getInt("BUY_FLAG_SO6", 0);
                                        int dlflag40 = sharedPreferences.getInt("DL_FLAG_SO6", 0);
                                        int bunki61 = ((buyflag40 == 1) & (dlflag40 == 0)) ? 1 : 0;
                                        if (bunki61 == 1) {
                                            //処理中
                                            new AlertDialog.Builder(CategorySotugyo.this)
                                                    .setTitle("Informatioin")
                                                    .setMessage("ダウンロード中です、しばらくお待ちください。")
                                                    .setIcon(R.drawable.error)
                                                    .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Starts row 6's download and stores V_FLAG 32,
                                                            // which tenkai maps to unzip32 and DL_FLAG_SO6.
                                                            dlstartzip47();
                                                            flagv32();
                                                            flag = 0;
                                                            editor.putInt("DL_FLAG_SO6", flag);
                                                            editor.commit();
                                                        }
                                                    })
                                                    .setPositiveButton("OK", null)
                                                    .show();
                                        } else {
                                            int bunki62 = ((buyflag40 == 1) & (dlflag40 == 1)) ? 1 : 0;
                                            if (bunki62 == 1) {
                                                Log.i("bunki:", "case2");
                                                // This zip file name matches the one
                                                // initFileLoader32 writes and unzip32 reads.
                                                String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_hokaido_v1.zip";
                                                File folder = new File(zipFile);
                                                if (!folder.exists()) {
                                                    //アラートダイアログの表示
                                                    new AlertDialog.Builder(CategorySotugyo.this)
                                                            .setTitle("ダウンロードに失敗しています")
                                                            .setMessage("再度ダウンロードしますか？")
                                                            .setIcon(R.drawable.error)
                                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {

                                                                    // Restart sequence for row 6: download, code 32,
                                                                    // then DL_FLAG_SO6 = 0.
                                                                    dlstartzip47();
                                                                    flagv32();
                                                                    flag = 0;
                                                                    editor.putInt("DL_FLAG_SO6", flag);
                                                                    editor.commit();
                                                                }
                                                            })
                                                            .setNegativeButton("No", null)
                                                            .show();
                                                } else {
                                                    if (folder.exists()) {
                                                        /* インスタンス化　*/
                                                        Intent intent = new Intent(CategorySotugyo.this, Sotugyo6.class);
                                                        /* アクティビティの起動　*/
                                                        startActivity(intent);

                                                    }
                                                }
                                            } else {
                                                // An unbought row 6 opens Sotugyo6 directly.
                                                if (buyflag40 == 0) {
                                                    /* インスタンス化　*/
                                                    Intent intent = new Intent(CategorySotugyo.this, Sotugyo6.class);
                                                    /* アクティビティの起動　*/
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    } else {
                                        if (list_no == 7) {
                                            // Row 7, the last one, uses BUY_FLAG_SO7 and
                                            // DL_FLAG_SO7 with pack code 33 and the Sotugyo7
                                            // screen.
                                            int buyflag41 = sharedPreferences.getInt("BUY_FLAG_SO7", 0);
                                            int dlflag41 = sharedPreferences.getInt("DL_FLAG_SO7", 0);
                                            int bunki71 = ((buyflag41 == 1) & (dlflag41 == 0)) ? 1 : 0;
                                            if (bunki71 == 1) {
                                                //処理中
                                                new AlertDialog.Builder(CategorySotugyo.this)
                                                        .setTitle("Informatioin")
                                                        .setMessage("ダウンロード中です、しばらくお待ちください。")
                                                        .setIcon(R.drawable.error)
                                                        .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // Starts row 7's download and stores V_FLAG 33,
                                                                // which tenkai maps to unzip33 and DL_FLAG_SO7.
                                                                dlstartzip48();
                                                                flagv33();
                                                                flag = 0;
                                                                editor.putInt("DL_FLAG_SO7", flag);
                                                                editor.commit();
                                                            }
                                                        })
                                                        .setPositiveButton("OK", null)
                                                        .show();
                                            } else {
                                                int bunki72 = ((buyflag41 == 1) & (dlflag41 == 1)) ? 1 : 0;
                                                if (bunki72 == 1) {
                                                    Log.i("bunki:", "case2");
                                                    // This zip file name matches the one
                                                    // initFileLoader33 writes and unzip33 reads.
                                                    String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_nagoya_v1.zip";
                                                    File folder = new File(zipFile);
                                                    if (!folder.exists()) {
                                                        //アラートダイアログの表示
                                                        new AlertDialog.Builder(CategorySotugyo.this)
                                                                .setTitle("ダウンロードに失敗しています")
                                                                .setMessage("再度ダウンロードしますか？")
                                                                .setIcon(R.drawable.error)
                                                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {

                                                                        // Restart sequence for row 7: download, code 33,
                                                                        // then DL_FLAG_SO7 = 0.
                                                                        dlstartzip48();
                                                                        flagv33();
                                                                        flag = 0;
                                                                        editor.putInt("DL_FLAG_SO7", flag);
                                                                        editor.commit();
                                                                    }
                                                                })
                                                                .setNegativeButton("No", null)
                                                                .show();
                                                    } else {
                                                        if (folder.exists()) {
                                                            /* インスタンス化　*/
                                                            Intent intent = new Intent(CategorySotugyo.this, Sotugyo7.class);
                                                            /* アクティビティの起動　*/
                                                            startActivity(intent);

                                                        }
                                                    }
                                                } else {
                                                    // An unbought row 7 opens Sotugyo7 directly.
                                                    if (buyflag41 == 0) {
                                                        /* インスタンス化　*/
                                                        Intent intent = new Intent(CategorySotugyo.this, Sotugyo7.class);
                                                        /* アクティビティの起動　*/
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Starts the row-1 download and connects it to the progress display. initFileLoader17 creates
     * and executes the task, showDialog(0) obtains the progress dialog through onCreateDialog, and
     * both are handed to progressHandler before its first message is sent.
     */
    public void dlstartzip42(){
        initFileLoader17();
        // The activity calls onCreateDialog for id 0 only the first time it is shown and then
        // reuses that dialog, so later downloads share one ProgressDialog instance.
        showDialog(0);
        // Both references are assigned before sendEmptyMessage below, so the handler's first
        // message finds the current dialog and task.
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        // If either object is null, only a toast appears and no progress message is sent, although
        // a task created by initFileLoader17 may already be running.
        if (progressDialog != null && asyncfiledownload != null) {
            // Resets the bar to 0 because the reused dialog still holds the value from any earlier
            // download.
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Makes sure the app-specific downloads directory exists, then starts downloading row 1's
     * archive into mp4_sotu_heiji_v1.zip inside it, with this activity as the callback.
     */
    private void initFileLoader17() {
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // mkdir creates only the final directory level; if it fails, a toast is shown but the
        // download is still created and started.
        if (!outputDir.exists()) {
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File newFile = new File(outputDir, "mp4_sotu_heiji_v1.zip");
        // Replaces any earlier task in the shared field without cancelling it, so cancelLoad
        // afterwards reaches only this one.
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL17, newFile, this);
        // The task starts before the caller shows the progress dialog and wires up
        // progressHandler.
        asyncfiledownload.execute();
    }

    /**
     * Row-2 download with the same steps and null check as dlstartzip42, but using
     * initFileLoader18.
     */
    public void dlstartzip43(){
        initFileLoader18();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same as initFileLoader17, but fetches the code-18 archive and saves it as
     * mp4_sotu_vejita_v1.zip.
     */
    private void initFileLoader18() {
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()) {
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File newFile = new File(outputDir, "mp4_sotu_vejita_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL18, newFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row-3 download with the same steps as dlstartzip42, using initFileLoader19.
     */
    public void dlstartzip44(){
        initFileLoader19();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same as initFileLoader17, but fetches the code-19 archive and saves it as
     * mp4_sotu_shun_v1.zip.
     */
    private void initFileLoader19() {
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()) {
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File newFile = new File(outputDir, "mp4_sotu_shun_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL19, newFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row-4 download with the same steps as dlstartzip42, using initFileLoader30.
     */
    public void dlstartzip45(){
        initFileLoader30();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same as initFileLoader17, but fetches the code-30 archive and saves it as
     * mp4_sotugyo_hakata_v1.zip.
     */
    private void initFileLoader30() {
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()) {
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File newFile = new File(outputDir, "mp4_sotugyo_hakata_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL30, newFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row-5 download with the same steps as dlstartzip42, using initFileLoader31.
     */
    public void dlstartzip46(){
        initFileLoader31();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same as initFileLoader17, but fetches the code-31 archive and saves it as
     * mp4_sotugyo_dragan_v1.zip.
     */
    private void initFileLoader31() {
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()) {
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File newFile = new File(outputDir, "mp4_sotugyo_dragan_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL31, newFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row-6 download with the same steps as dlstartzip42, using initFileLoader32.
     */
    public void dlstartzip47(){
        initFileLoader32();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same as initFileLoader17, but fetches the code-32 archive and saves it as
     * mp4_sotugyo_hokaido_v1.zip.
     */
    private void initFileLoader32() {
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()) {
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File newFile = new File(outputDir, "mp4_sotugyo_hokaido_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL32, newFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row-7 download with the same steps as dlstartzip42, using initFileLoader33.
     */
    public void dlstartzip48(){
        initFileLoader33();
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same as initFileLoader17, but fetches the code-33 archive and saves it as
     * mp4_sotugyo_nagoya_v1.zip.
     */
    private void initFileLoader33() {
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outputDir.exists()) {
            if (!outputDir.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File newFile = new File(outputDir, "mp4_sotugyo_nagoya_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL33, newFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Marks pack 17 as the one in flight under V_FLAG. Because commit writes synchronously, the
     * value is stored before the click handler goes on to reset the DL flag.
     */
    public void flagv17(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv=17;
        // A single V_FLAG key holds one code at a time, so starting a second pack's download
        // overwrites the first pack's code before that download finishes.
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Marks pack 18 (row 2) as in flight under V_FLAG for tenkai.
     */
    public void flagv18(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv=18;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Marks pack 19 (row 3) as in flight under V_FLAG for tenkai.
     */
    public void flagv19(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv=19;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Marks pack 30 (row 4) as in flight under V_FLAG; tenkai maps this code to unzip30 and
     * DL_FLAG_SO4.
     */
    public void flagv30(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv=30;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Marks pack 31 (row 5) as in flight under V_FLAG; tenkai maps this code to unzip31 and
     * DL_FLAG_SO5.
     */
    public void flagv31(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv=31;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Marks pack 32 (row 6) as in flight under V_FLAG; tenkai maps this code to unzip32 and
     * DL_FLAG_SO6.
     */
    public void flagv32(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv=32;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Marks pack 33 (row 7) as in flight under V_FLAG; tenkai maps this code to unzip33 and
     * DL_FLAG_SO7.
     */
    public void flagv33(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv=33;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Every finish call, including the one from the back button, is routed through appEnd.
     */
    @Override
    public void finish(){
        appEnd();
    }
    /**
     * Calls super.finish directly, because finish is overridden to delegate here and calling
     * finish() again would recurse endlessly.
     */
    public void appEnd(){
        super.finish();
    }
    /**
     * Cancels the running download whenever the activity leaves the foreground, for example when
     * the user switches apps. The pack's DL flag then stays 0, and the row offers a re-download
     * through the waiting dialog.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cancelLoad();
    }
    /**
     * Asks for cancellation again when the activity stops; after onPause this targets the same
     * task a second time.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelLoad();
    }
    /**
     * Cancels only the task currently stored in asyncfiledownload, passing true so that a transfer
     * already in progress may be interrupted; before any download starts the field is null and
     * nothing happens.
     */
    private void cancelLoad() {
        if (asyncfiledownload != null) {
            asyncfiledownload.cancel(true);
        }
    }

    /**
     * Reached through showDialog; id 0 builds a new horizontal progress dialog and stores it in
     * progressDialog. Any other id returns whatever progressDialog already holds, which may be
     * null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 0) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIcon(R.drawable.ic_launcher);
            // The title spans two lines and asks the user to leave the screen as it is, because
            // leaving the activity cancels the download.
            progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        return progressDialog;
    }

    /**
     * Updates nothing on cancel, so the pack's DL flag keeps the 0 written when its download
     * began.
     */
    @Override
    public void onTaskCancelled() {

    }

    /**
     * Extraction runs as soon as the download task reports that it has finished.
     */
    @Override
    public void onTaskFinished() {
        tenkai();
    }

    /**
     * Extracts whichever pack V_FLAG names and, only if that succeeds, stores DL flag 1 and DL_VER
     * 1 for it and shows the completion dialog. For example, after a row-4 download flagv30 has
     * stored 30, so unzip30 runs and DL_FLAG_SO4 and DL_VER30 become 1. A V_FLAG outside 17, 18,
     * 19 and 30 to 33, including the default 0, matches no branch and nothing happens.
     */
    public void tenkai(){
        // These locals shadow the activity fields of the same names; the writes below go through
        // this editor.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int vflag = sharedPreferences.getInt("V_FLAG",0);
        // Cleared before each extraction because the unzip methods only ever set it to true.
        unzipFailed = false;

        if(vflag==17){
            unzip17();
            // On failure, returns before the DL flag is written, so the row keeps showing the
            // waiting dialog with its re-download button.
            if(unzipFailed){ Toast.makeText(CategorySotugyo.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai=1;
            editor.putInt("DL_FLAG17", flag_tenkai);
            dlver=1;
            editor.putInt("DL_VER17", dlver);
            // commit stores the DL flag and version together, synchronously, before the completion
            // dialog appears.
            editor.commit();
            alert_complete();
        }else{
            if(vflag==18){
                // Code 18 belongs to row 2 and updates DL_FLAG18 and DL_VER18.
                unzip18();
                if(unzipFailed){ Toast.makeText(CategorySotugyo.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
                flag_tenkai=1;
                editor.putInt("DL_FLAG18", flag_tenkai);
                dlver=1;
                editor.putInt("DL_VER18", dlver);
                editor.commit();
                alert_complete();
            }else{
                if(vflag==19){
                    // Code 19 belongs to row 3 and updates DL_FLAG19 and DL_VER19.
                    unzip19();
                    if(unzipFailed){ Toast.makeText(CategorySotugyo.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
                    flag_tenkai=1;
                    editor.putInt("DL_FLAG19", flag_tenkai);
                    dlver=1;
                    editor.putInt("DL_VER19", dlver);
                    editor.commit();
                    alert_complete();
                }else{
                    if(vflag==30){
                        // Code 30 belongs to row 4; its download flag is DL_FLAG_SO4, while the
                        // version key keeps the number, as DL_VER30.
                        unzip30();
                        if(unzipFailed){ Toast.makeText(CategorySotugyo.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
                        flag_tenkai=1;
                        editor.putInt("DL_FLAG_SO4", flag_tenkai);
                        dlver=1;
                        editor.putInt("DL_VER30", dlver);
                        editor.commit();
                        alert_complete();
                    }else{
                        if(vflag==31){
                            // Code 31 belongs to row 5 and updates DL_FLAG_SO5 and DL_VER31.
                            unzip31();
                            if(unzipFailed){ Toast.makeText(CategorySotugyo.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
                            flag_tenkai=1;
                            editor.putInt("DL_FLAG_SO5", flag_tenkai);
                            dlver=1;
                            editor.putInt("DL_VER31", dlver);
                            editor.commit();
                            alert_complete();
                        }else{
                            if(vflag==32){
                                // Code 32 belongs to row 6 and updates DL_FLAG_SO6 and DL_VER32.
                                unzip32();
                                if(unzipFailed){ Toast.makeText(CategorySotugyo.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
                                flag_tenkai=1;
                                editor.putInt("DL_FLAG_SO6", flag_tenkai);
                                dlver=1;
                                editor.putInt("DL_VER32", dlver);
                                editor.commit();
                                alert_complete();
                            }else{
                                if(vflag==33){
                                    // Code 33 belongs to row 7 and updates DL_FLAG_SO7 and
                                    // DL_VER33.
                                    unzip33();
                                    if(unzipFailed){ Toast.makeText(CategorySotugyo.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
                                    flag_tenkai=1;
                                    editor.putInt("DL_FLAG_SO7", flag_tenkai);
                                    dlver=1;
                                    editor.putInt("DL_VER33", dlver);
                                    editor.commit();
                                    alert_complete();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Extracts mp4_sotu_heiji_v1.zip into the mp4_sotu_heiji_v1 folder beside it, creating the
     * folder first with makedir18. Each entry is copied in 1024-byte chunks. Any I/O error ends
     * the whole extraction and sets unzipFailed, and files already written stay in place.
     */
    public void unzip17(){
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotu_heiji_v1.zip";
        // The target folder must exist before FileOutputStream opens files in it; if mkdir failed,
        // the first entry throws FileNotFoundException, which is reported through unzipFailed.
        makedir18();
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1");
        try {
            // create a ZipInputStream to read the zip file
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            try {
            while (true) {
                // get the zipped file list entry
                ZipEntry ze = zipInputStream.getNextEntry();
                if (ze == null) {
                    break;
                }
                // getName keeps only the last path component, so entries from subfolders land
                // directly in the target folder, and two entries with the same final name
                // overwrite each other, the later one winning. For example, a/clip.mp4 is written
                // as clip.mp4.
                File entryFile = new File(ze.getName());
                // FileOutputStream truncates an existing file, so extracting again replaces
                // earlier output entry by entry.
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(folder + "/" + entryFile.getName()));
                try {
                byte[] buffer = new byte[1024];
                int size;
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // each run of this loop copies exactly one entry.
                while ((size = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, size);
                }
                // Closes the current entry so that the next getNextEntry call moves on to the
                // following one.
                zipInputStream.closeEntry();
                } finally {
                // Closes the output file even when a read or write fails, before the exception
                // leaves the loop.
                bufferedOutputStream.close();
                }
            }
            } finally {
                // Closing the ZipInputStream also closes the FileInputStream it wraps, whether the
                // loop ended normally or by an exception.
                zipInputStream.close();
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
     * Same extraction as unzip17 for pack 18: it reads mp4_sotu_vejita_v1.zip into the
     * mp4_sotu_vejita_v1 folder made by makedir19.
     */
    public void unzip18(){
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotu_vejita_v1.zip";
        makedir19();
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1");
        try {
            // create a ZipInputStream to read the zip file
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            try {
            while (true) {
                // get the zipped file list entry
                ZipEntry ze = zipInputStream.getNextEntry();
                if (ze == null) {
                    break;
                }
                // Only the last path component of each entry name is kept, so the output stays
                // flat inside the target folder.
                File entryFile = new File(ze.getName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(folder + "/" + entryFile.getName()));
                try {
                byte[] buffer = new byte[1024];
                int size;
                while ((size = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, size);
                }
                zipInputStream.closeEntry();
                } finally {
                bufferedOutputStream.close();
                }
            }
            } finally {
                zipInputStream.close();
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
     * Same extraction as unzip17 for pack 19: it reads mp4_sotu_shun_v1.zip into the
     * mp4_sotu_shun_v1 folder made by makedir20.
     */
    public void unzip19(){
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotu_shun_v1.zip";
        makedir20();
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_shun_v1");
        try {
            // create a ZipInputStream to read the zip file
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            try {
            while (true) {
                // get the zipped file list entry
                ZipEntry ze = zipInputStream.getNextEntry();
                if (ze == null) {
                    break;
                }
                File entryFile = new File(ze.getName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(folder + "/" + entryFile.getName()));
                try {
                byte[] buffer = new byte[1024];
                int size;
                while ((size = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, size);
                }
                zipInputStream.closeEntry();
                } finally {
                bufferedOutputStream.close();
                }
            }
            } finally {
                zipInputStream.close();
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
     * Same extraction as unzip17 for pack 30: it reads mp4_sotugyo_hakata_v1.zip into the folder
     * made by makedir31.
     */
    public void unzip30(){
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotugyo_hakata_v1.zip";
        makedir31();
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_hakata_v1");
        try {
            // create a ZipInputStream to read the zip file
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            try {
            while (true) {
                // get the zipped file list entry
                ZipEntry ze = zipInputStream.getNextEntry();
                if (ze == null) {
                    break;
                }
                File entryFile = new File(ze.getName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(folder + "/" + entryFile.getName()));
                try {
                byte[] buffer = new byte[1024];
                int size;
                while ((size = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, size);
                }
                zipInputStream.closeEntry();
                } finally {
                bufferedOutputStream.close();
                }
            }
            } finally {
                zipInputStream.close();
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
     * Same extraction as unzip17 for pack 31: it reads mp4_sotugyo_dragan_v1.zip into the folder
     * made by makedir32.
     */
    public void unzip31(){
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotugyo_dragan_v1.zip";
        makedir32();
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_dragan_v1");
        try {
            // create a ZipInputStream to read the zip file
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            try {
            while (true) {
                // get the zipped file list entry
                ZipEntry ze = zipInputStream.getNextEntry();
                if (ze == null) {
                    break;
                }
                File entryFile = new File(ze.getName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(folder + "/" + entryFile.getName()));
                try {
                byte[] buffer = new byte[1024];
                int size;
                while ((size = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, size);
                }
                zipInputStream.closeEntry();
                } finally {
                bufferedOutputStream.close();
                }
            }
            } finally {
                zipInputStream.close();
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
     * Same extraction as unzip17 for pack 32: it reads mp4_sotugyo_hokaido_v1.zip into the folder
     * made by makedir33.
     */
    public void unzip32(){
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotugyo_hokaido_v1.zip";
        makedir33();
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_hokaido_v1");
        try {
            // create a ZipInputStream to read the zip file
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            try {
            while (true) {
                // get the zipped file list entry
                ZipEntry ze = zipInputStream.getNextEntry();
                if (ze == null) {
                    break;
                }
                File entryFile = new File(ze.getName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(folder + "/" + entryFile.getName()));
                try {
                byte[] buffer = new byte[1024];
                int size;
                while ((size = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, size);
                }
                zipInputStream.closeEntry();
                } finally {
                bufferedOutputStream.close();
                }
            }
            } finally {
                zipInputStream.close();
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
     * Same extraction as unzip17 for pack 33: it reads mp4_sotugyo_nagoya_v1.zip into the folder
     * made by makedir34.
     */
    public void unzip33(){
        String zipFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotugyo_nagoya_v1.zip";
        makedir34();
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_nagoya_v1");
        try {
            // create a ZipInputStream to read the zip file
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            try {
            while (true) {
                // get the zipped file list entry
                ZipEntry ze = zipInputStream.getNextEntry();
                if (ze == null) {
                    break;
                }
                File entryFile = new File(ze.getName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(folder + "/" + entryFile.getName()));
                try {
                byte[] buffer = new byte[1024];
                int size;
                while ((size = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, size);
                }
                zipInputStream.closeEntry();
                } finally {
                bufferedOutputStream.close();
                }
            }
            } finally {
                zipInputStream.close();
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
     * Creates the folder that unzip17 extracts into. mkdir needs the downloads directory to exist
     * already, which holds once the zip has been saved there. A false return is ignored, and the
     * catch handles only exceptions such as SecurityException.
     */
    public void makedir18(){
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1");
        if(!folder.exists()){
            try {
                folder.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the mp4_sotu_vejita_v1 folder that unzip18 fills; an existing folder is left as it
     * is.
     */
    public void makedir19(){
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1");
        if(!folder.exists()){
            try {
                folder.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the mp4_sotu_shun_v1 folder that unzip19 fills; an existing folder is left as it is.
     */
    public void makedir20(){
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_shun_v1");
        if(!folder.exists()){
            try {
                folder.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the mp4_sotugyo_hakata_v1 folder that unzip30 fills; an existing folder is left as
     * it is.
     */
    public void makedir31(){
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_hakata_v1");
        if(!folder.exists()){
            try {
                folder.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the mp4_sotugyo_dragan_v1 folder that unzip31 fills; an existing folder is left as
     * it is.
     */
    public void makedir32(){
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_dragan_v1");
        if(!folder.exists()){
            try {
                folder.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the mp4_sotugyo_hokaido_v1 folder that unzip32 fills; an existing folder is left as
     * it is.
     */
    public void makedir33(){
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_hokaido_v1");
        if(!folder.exists()){
            try {
                folder.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the mp4_sotugyo_nagoya_v1 folder that unzip33 fills; an existing folder is left as
     * it is.
     */
    public void makedir34(){
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_nagoya_v1");
        if(!folder.exists()){
            try {
                folder.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shown by tenkai only after an extraction succeeds and its flags are committed; the OK button
     * just logs which button was pressed, and the dialog then closes.
     */
    public void alert_complete(){
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        alertDlg.setTitle(
                "Information");

        alertDlg.setMessage(
                "Download Complete!");

        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OK ボタンクリック処理
                        Log.d("AlertDialog", "Positive which :" + which);
                    }
                }
        );

        alertDlg.create();
        alertDlg.show();
    }

    /**
     * Row adapter that binds the four text labels and the icon itself, because it overrides
     * getView instead of relying on SimpleAdapter's own key-to-view binding.
     */
    public class CustomAdapter extends SimpleAdapter {
        /**
         * Reassigned on every getView call from the activity's base context.
         */
        LayoutInflater mLayoutInflater;

        public CustomAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
                             String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        /**
         * Inflates a fresh row2 view on every call without reusing convertView, then fills it from
         * the row's map.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            mLayoutInflater = LayoutInflater.from(getBaseContext());  //インフレーターの取得
            View view = mLayoutInflater.inflate(R.layout.row2, parent, false);  //レイアウトファイルから行のViewを作成
            // The cast requires this adapter to be attached to a ListView, as onCreate does with
            // R.id.listview.
            ListView listview = (ListView) parent;
            // getItemAtPosition returns the map built in onCreate for this position, since the
            // list has no header rows to shift the index.
            Map<String, Object> mapdata = (Map<String, Object>) listview.getItemAtPosition(position);  //行のデータを受け取る
            //レイアウトのViewのIDとデータを指定する
            TextView textView = (TextView) view.findViewById(R.id.countrycode);
            textView.setText((String) mapdata.get("countrycode"));
            TextView textView2 = (TextView) view.findViewById(R.id.countrycode2);
            textView2.setText((String) mapdata.get("countrycode2"));
            TextView textView3 = (TextView) view.findViewById(R.id.countryname);
            textView3.setText((String) mapdata.get("countryname"));
            TextView textView4 = (TextView) view.findViewById(R.id.countryname2);
            textView4.setText((String) mapdata.get("countryname2"));
            ImageView imageview = (ImageView) view.findViewById(R.id.app_icon);
            // Unboxes the Integer stored under app_icon; a row map without that key would throw a
            // NullPointerException here.
            imageview.setImageResource((Integer) mapdata.get("app_icon"));
            return view;
        }
    }
    /**
     * Runs only on API 23 and above, from onCreate; it requests storage write permission when it
     * is not yet granted, and does nothing when it is.
     */
    public void checkPermission1(){

        // 既に許可している
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED){


        }
        // 許可されていない場合
        else{
            requestStoragePermission();
        }
    }
    // 許可を求める
    private void requestStoragePermission(){

        // This check is true after the user has denied the permission once without choosing not to
        // be asked again. Both branches request the permission, and the other branch first shows a
        // toast asking the user to allow storage access.
        if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);

        } else {
            Toast toast = Toast.makeText(this,
                    "ストレージの権限を許可してください",
                    Toast.LENGTH_SHORT);

            toast.show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }

    }

    /**
     * Only reports the outcome with a toast; downloads are neither blocked nor retried based on
     * the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {

        // Results for other request codes pass through untouched; an empty grantResults, as after
        // an interrupted request, is treated as a denial.
        if(requestCode == REQUEST_PERMISSION) {

            // 使用が許可された
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast toast = Toast.makeText(this,
                        "許可されました",
                        Toast.LENGTH_SHORT);
                toast.show();

            } else {
                Toast toast = Toast.makeText(this,
                        "動画を保存できません",
                        Toast.LENGTH_SHORT);
                toast.show();
            }

        }
    }
}
