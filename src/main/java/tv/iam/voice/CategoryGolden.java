/*
 * Lists seven downloadable voice packs in a ListView and, depending on two per-row preference
 * flags, either opens the matching Golden1 to Golden7 screen or downloads and unpacks that row's
 * zip archive into app-specific external storage. A row click reads BUY_FLAG_GWn and DL_FLAG_GWn.
 * When a download starts, dlstartzipNN calls initFileLoaderNN to create and execute an
 * AsyncFileDownload, shows the progress dialog and hands both to ProgressHandler. The click
 * handler then calls flagvNN, which records the pack number under V_FLAG. When the task reports
 * back through onTaskFinished, tenkai reads V_FLAG, runs the matching unzipNN and, on success,
 * stores 1 under DL_FLAG_GWn and DL_VERnn so the next click opens the screen. The running task and
 * V_FLAG are single shared slots, so only the most recently started pack is tracked, and onPause
 * and onStop cancel whatever task the slot holds.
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
 * Implements AsyncTaskCallbacks because every AsyncFileDownload is built with this activity as its
 * callback target, so onTaskFinished and onTaskCancelled below are how a download reports its
 * outcome back to the screen.
 */
public class CategoryGolden extends AppCompatActivity implements AsyncTaskCallbacks {
    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult; a result carrying any other code is ignored there.
     */
    private final int REQUEST_PERMISSION = 1000;
    /**
     * Row label texts. The list-building loop in onCreate reads indexes 0 to 6 of this array, of
     * the three other label arrays and of c_icon, so each of them must keep at least seven entries
     * in row order.
     */
    String[] c_code = {"GWボイス１", "GWボイス２", "GWボイス３", "GWボイス４", "GWボイス５", "GWボイス６", "GWボイス７"};
    /**
     * Empty strings for each row's second code view; they keep all four text keys present in every
     * row map, so getView never reads a missing key.
     */
    String[] c_code2 = {"", "", "", "", "", "", "",};
    /**
     * Description line shown in each row's countryname view; index i belongs to list row i + 1,
     * the same row number the click listener uses to pick preference keys.
     */
    String[] c_name = {"声優：堀川りょう(大阪弁)", "声優：堀川りょう(オレ様)", "声優：堀川りょう(アニメ)", "声優：結城飛鳥（博多弁）", "声優：宮健一（アニメ）", "声優：宮健一（北海道弁）", "声優：大原実紗（名古屋弁）"};
    String[] c2_name = {"", "", "", "", "", "", ""};

    /**
     * Drawable ids for each row's icon. They are stored under app_icon and set by
     * CustomAdapter.getView itself, because app_icon is not in the from array handed to the
     * adapter.
     */
    int[] c_icon = {R.drawable.number1, R.drawable.number2,
            R.drawable.number3, R.drawable.number4, R.drawable.number5,
            R.drawable.number6, R.drawable.number7};

    /**
     * Created on the first showDialog(0) through onCreateDialog, then reused for every later
     * download; it stays null until that first call.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds only the most recently started download. Each initFileLoader call replaces it, so
     * cancelLoad and progressHandler only ever reach the newest task.
     */
    private AsyncFileDownload asyncfiledownload;
    private DownloadManager mDownloadManager;
    /**
     * Receives the dialog and the task before each download starts; it is created in onCreate
     * before any click can trigger a download.
     */
    private ProgressHandler progressHandler;
    /**
     * Written as 0 into DL_FLAG_GWn whenever a download is started from a dialog, marking the pack
     * as not yet unpacked.
     */
    private int flag = 0;
    /**
     * Set by the flagvNN methods to the number they persist; tenkai works from the stored V_FLAG
     * preference, not from this field.
     */
    private int flagv = 0;
    /**
     * Written as 1 into DL_FLAG_GWn by tenkai once an archive has unpacked without an exception.
     */
    private int flag_tenkai = 0;
    /**
     * Reset by tenkai before each unzip call and set by the unzip methods on FileNotFoundException
     * or IOException; tenkai checks it right after the call to choose between the failure toast
     * and the success writes.
     */
    private boolean unzipFailed = false;
    /**
     * Value stored under DL_VERnn after a successful unpack; tenkai writes 1 in every branch.
     */
    private int dlver = 0;
    /**
     * Default shared preferences holding the per-row purchase and download flags; the click
     * listener reads them, and the dialog callbacks write through editor.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Each archive URL here is used by exactly one initFileLoader method of the same number, which
     * saves it under the file name that the matching unzip method, makedir method and
     * click-listener check also use.
     */
    private final String DOWNLOAD_FILE_URL49 = "http://downloads.example/linevoice/kakin_movie/mp4_gw_heiji_v1.zip";  //code:49
    private final String DOWNLOAD_FILE_URL50 = "http://downloads.example/linevoice/kakin_movie/mp4_gw_vejita_v1.zip";    //code:50
    private final String DOWNLOAD_FILE_URL51 = "http://downloads.example/linevoice/kakin_movie/mp4_gw_shun_v1.zip";    //code:51
    private final String DOWNLOAD_FILE_URL52 = "http://downloads.example/linevoice/kakin_movie/mp4_gw_hakata_v1.zip";    //code:52
    private final String DOWNLOAD_FILE_URL53 = "http://downloads.example/linevoice/kakin_movie/mp4_gw_dragan_v1.zip";    //code:53
    private final String DOWNLOAD_FILE_URL54 = "http://downloads.example/linevoice/kakin_movie/mp4_gw_hokaido_v1.zip";    //code:54
    private final String DOWNLOAD_FILE_URL55 = "http://downloads.example/linevoice/kakin_movie/mp4_gw_nagoya_v1.zip";    //code:55

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-bar feature has to be requested before setContentView, because the framework
        // rejects window feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.categoryninki);

        // Runtime permission requests exist only from API 23, so older devices skip the check and
        // rely on the permissions granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission1();
        }
        // Must exist before any download can start, because every dlstartzip method writes the
        // dialog and the task into its fields.
        progressHandler = new ProgressHandler();
        // Keeping the screen awake avoids the pause that sleep would cause, and onPause cancels
        // the running download.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //画面を常にスリープさせない

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);


        sharedPreferences.getInt("BUY_FLAG3", 0);


        // The back button goes through the overridden finish, which reaches the framework finish
        // through appEnd.
        Button btn = (Button) findViewById(R.id.back);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Builds one map per row. The keys written here must match both the from array given to
        // CustomAdapter and the keys that getView reads back.
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // The bound is a fixed 7, not taken from the arrays' lengths, so adding a row means
        // changing this bound, every label array, c_icon and the click listener together.
        for (int i = 0; i < 7; i++) {
            Map<String, Object> item = new HashMap<String, Object>();

            item.put("countrycode", c_code[i]);
            item.put("countrycode2", c_code2[i]);
            item.put("countryname", c_name[i].toString());
            item.put("countryname2", c2_name[i].toString());
            item.put("app_icon", c_icon[i]);
            data.add(item);
        }

        // The from and to arrays pair the four text keys with the four TextViews of row2. getView
        // fills those views itself, so the pairs only mirror what it does.
        CustomAdapter adapter = new CustomAdapter(
                this,
                data,
                R.layout.row2,
                new String[]{"countrycode", "countrycode2", "countryname","countryname2"},
                new int[]{R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2});

        ListView lv = (ListView) findViewById(R.id.listview);
        lv.setAdapter(adapter);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // One editor shared by all the dialog callbacks below; each callback commits right after
        // its put, so the flag is stored before the click handler returns.
        editor = sharedPreferences.edit();

        // Every row runs the same three-way decision on its own BUY_FLAG_GWn and DL_FLAG_GWn keys,
        // both defaulting to 0 when absent. Bought and not yet unpacked shows a wait dialog with a
        // restart button. Bought and unpacked checks that the zip still exists, then either opens
        // the screen or offers a new download. Not bought opens the screen directly. A BUY value
        // other than 0 or 1, or a DL value other than 0 or 1 while BUY is 1, matches no branch,
        // and the click does nothing.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position は、0から始まるのでListViewの番号は＋１
                int count = position + 1;

                Log.v("Idou", "ItemClick : Item" + Integer.toString(count));
                // count runs from 1 to 7 and picks the key suffix GW1 to GW7, the archive name and
                // the Golden1 to Golden7 screen for that row.
                if (count == 1) {

                    // Example: after a purchase sets BUY_FLAG_GW1 = 1 while DL_FLAG_GW1 is still
                    // 0, this click shows the wait dialog. Once tenkai has written DL_FLAG_GW1 =
                    // 1, the same click takes the file-check branch instead.
                    int BUY_FLAG_GW1 = sharedPreferences.getInt("BUY_FLAG_GW1",0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GW1",0);
                    // The non-short-circuit & evaluates both comparisons, which for two plain int
                    // comparisons gives the same result as &&.
                    if ((BUY_FLAG_GW1 == 1) & (DL_FLAG == 0)) {
                        new AlertDialog.Builder(CategoryGolden.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The restart runs three steps in this order. It starts
                                        // the task and the progress dialog. It stores 49 under
                                        // V_FLAG so that tenkai later unpacks this row's archive.
                                        // It resets DL_FLAG_GW1 to 0 so that further clicks keep
                                        // showing this wait dialog until unpacking succeeds.
                                        dlstartzip42();
                                        flagv49();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_GW1", flag);
                                        editor.commit();

                                    }
                                })

                                .setPositiveButton("OK", null)

                                .show();

                    } else if ((BUY_FLAG_GW1 == 1) & (DL_FLAG == 1)) {
                        Log.i("bunki:", "case2");
                        // Only the zip is checked, not the unpacked folder. The unzip methods
                        // leave the zip in place, so its presence stands for a finished download.
                        String zipfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1.zip";
                        File f = new File(zipfile);
                        // DL_FLAG_GW1 reaches 1 only after a successful unpack, so a missing zip
                        // here is treated as a failed download, and the dialog offers the same
                        // restart sequence as the wait dialog.
                        if(!f.exists()) {

                            new AlertDialog.Builder(CategoryGolden.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)

                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip42();
                                            flagv49();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_GW1", flag);
                                            editor.commit();

                                        }
                                    })
                                    .setNegativeButton("No", null)


                                    .show();
                        }else if(f.exists()){
                            Intent intent = new Intent(CategoryGolden.this, Golden1.class);
                            startActivity(intent);
                        }
                    }else if (BUY_FLAG_GW1 == 0) {
                        // A pack that has not been bought opens its screen straight away, with no
                        // download or file check.
                        Intent intent = new Intent(CategoryGolden.this, Golden1.class);
                        startActivity(intent);
                    }

                } else if (count == 2) {
                    // Row 2 repeats row 1's logic with the GW2 keys, dlstartzip43, flagv50, the
                    // vejita archive and Golden2. Across all seven rows the flagv number is the
                    // row number plus 48 and the dlstartzip number is the row number plus 41.
                    int BUY_FLAG_GW2 = sharedPreferences.getInt("BUY_FLAG_GW2",0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GW2",0);
                    if ((BUY_FLAG_GW2 == 1) & (DL_FLAG == 0)) {
                        new AlertDialog.Builder(CategoryGolden.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Example: a restart here leaves V_FLAG = 50 and
                                        // DL_FLAG_GW2 = 0. When the task finishes, tenkai matches
                                        // 50, unpacks the vejita archive and sets DL_FLAG_GW2 = 1.
                                        dlstartzip43();
                                        flagv50();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_GW2", flag);
                                        editor.commit();

                                    }
                                })

                                .setPositiveButton("OK", null)

                                .show();
                    }else if ((BUY_FLAG_GW2 == 1) & (DL_FLAG == 1)) {
                        Log.i("bunki:", "case2");
                        String zipfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1.zip";
                        File f = new File(zipfile);
                        if(!f.exists()) {

                            new AlertDialog.Builder(CategoryGolden.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)

                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip43();
                                            flagv50();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_GW2", flag);
                                            editor.commit();

                                        }
                                    })
                                    .setNegativeButton("No", null)


                                    .show();
                        }else if(f.exists()){
                            Intent intent = new Intent(CategoryGolden.this, Golden2.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG_GW2 == 0) {
                        Intent intent = new Intent(CategoryGolden.this, Golden2.class);
                        startActivity(intent);

                    }

                }else if (count == 3) {
                    // Row 3 uses the GW3 keys, dlstartzip44, flagv51, the shun archive and
                    // Golden3.
                    int BUY_FLAG_GW3 = sharedPreferences.getInt("BUY_FLAG_GW3",0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GW3",0);
                    if ((BUY_FLAG_GW3 == 1) & (DL_FLAG == 0)) {
                        new AlertDialog.Builder(CategoryGolden.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip44();
                                        flagv51();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_GW3", flag);
                                        editor.commit();

                                    }
                                })

                                .setPositiveButton("OK", null)

                                .show();
                    }else if ((BUY_FLAG_GW3 == 1) & (DL_FLAG == 1)) {
                        Log.i("bunki:", "case2");
                        // If this archive has been deleted while DL_FLAG_GW3 is still 1, the
                        // dialog below appears on every click until a new download completes and
                        // is unpacked.
                        String zipfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_shun_v1.zip";
                        File f = new File(zipfile);
                        if(!f.exists()) {

                            new AlertDialog.Builder(CategoryGolden.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)

                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip44();
                                            flagv51();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_GW3", flag);
                                            editor.commit();

                                        }
                                    })
                                    .setNegativeButton("No", null)


                                    .show();
                        }else if(f.exists()){
                            Intent intent = new Intent(CategoryGolden.this, Golden3.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG_GW3 == 0) {
                        Intent intent = new Intent(CategoryGolden.this, Golden3.class);
                        startActivity(intent);

                    }


                }else if (count == 4) {
                    // Row 4 uses the GW4 keys, dlstartzip45, flagv52, the hakata archive and
                    // Golden4.
                    int BUY_FLAG_GW4 = sharedPreferences.getInt("BUY_FLAG_GW4",0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GW4",0);
                    if ((BUY_FLAG_GW4 == 1) & (DL_FLAG == 0)) {
                        new AlertDialog.Builder(CategoryGolden.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip45();
                                        flagv52();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_GW4", flag);
                                        editor.commit();

                                    }
                                })

                                .setPositiveButton("OK", null)

                                .show();
                    } else if ((BUY_FLAG_GW4 == 1) & (DL_FLAG == 1)) {
                        Log.i("bunki:", "case2");
                        String zipfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_hakata_v1.zip";
                        File f = new File(zipfile);
                        if(!f.exists()) {

                            new AlertDialog.Builder(CategoryGolden.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)

                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip45();
                                            flagv52();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_GW4", flag);
                                            editor.commit();

                                        }
                                    })
                                    .setNegativeButton("No", null)


                                    .show();
                        }else if(f.exists()){
                            Intent intent = new Intent(CategoryGolden.this, Golden4.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG_GW4 == 0) {
                        Intent intent = new Intent(CategoryGolden.this, Golden4.class);
                        startActivity(intent);

                    }

                }else if (count == 5) {
                    // Row 5 uses the GW5 keys, dlstartzip46, flagv53, the dragan archive and
                    // Golden5.
                    int BUY_FLAG_GW5 = sharedPreferences.getInt("BUY_FLAG_GW5",0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GW5",0);
                    if ((BUY_FLAG_GW5 == 1) & (DL_FLAG == 0)) {
                        new AlertDialog.Builder(CategoryGolden.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip46();
                                        flagv53();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_GW5", flag);
                                        editor.commit();

                                    }
                                })

                                .setPositiveButton("OK", null)

                                .show();
                    }else if ((BUY_FLAG_GW5 == 1) & (DL_FLAG == 1)) {
                        Log.i("bunki:", "case2");
                        String zipfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1.zip";
                        File f = new File(zipfile);
                        if(!f.exists()) {

                            new AlertDialog.Builder(CategoryGolden.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)

                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip46();
                                            flagv53();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_GW5", flag);
                                            editor.commit();

                                        }
                                    })
                                    .setNegativeButton("No", null)


                                    .show();
                        }else if(f.exists()){
                            Intent intent = new Intent(CategoryGolden.this, Golden5.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG_GW5 == 0) {
                        Intent intent = new Intent(CategoryGolden.this, Golden5.class);
                        startActivity(intent);

                    }

                }else if (count == 6) {
                    // Row 6 uses the GW6 keys, dlstartzip47, flagv54, the hokaido archive and
                    // Golden6.
                    int BUY_FLAG_GW6 = sharedPreferences.getInt("BUY_FLAG_GW6",0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GW6",0);
                    if ((BUY_FLAG_GW6 == 1) & (DL_FLAG == 0)) {
                        new AlertDialog.Builder(CategoryGolden.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip47();
                                        flagv54();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_GW6", flag);
                                        editor.commit();

                                    }
                                })

                                .setPositiveButton("OK", null)

                                .show();
                    }else if ((BUY_FLAG_GW6 == 1) & (DL_FLAG == 1)) {
                        Log.i("bunki:", "case2");
                        String zipfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_hokaido_v1.zip";
                        File f = new File(zipfile);
                        if(!f.exists()) {

                            new AlertDialog.Builder(CategoryGolden.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)

                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip47();
                                            flagv54();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_GW6", flag);
                                            editor.commit();

                                        }
                                    })
                                    .setNegativeButton("No", null)


                                    .show();
                        }else if(f.exists()){
                            Intent intent = new Intent(CategoryGolden.this, Golden6.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG_GW6 == 0) {
                        Intent intent = new Intent(CategoryGolden.this, Golden6.class);
                        startActivity(intent);

                    }

                }else if (count == 7) {
                    // Row 7 uses the GW7 keys, dlstartzip48, flagv55, the nagoya archive and
                    // Golden7; it is the last branch, so a count outside 1 to 7 would fall through
                    // every test.
                    int BUY_FLAG_GW7 = sharedPreferences.getInt("BUY_FLAG_GW7",0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GW7",0);
                    if ((BUY_FLAG_GW7 == 1) & (DL_FLAG == 0)) {
                        new AlertDialog.Builder(CategoryGolden.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip48();
                                        flagv55();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_GW7", flag);
                                        editor.commit();

                                    }
                                })

                                .setPositiveButton("OK", null)

                                .show();
                    }else if ((BUY_FLAG_GW7 == 1) & (DL_FLAG == 1)) {
                        Log.i("bunki:", "case2");
                        String zipfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_nagoya_v1.zip";
                        File f = new File(zipfile);
                        if(!f.exists()) {

                            new AlertDialog.Builder(CategoryGolden.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)

                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip48();
                                            flagv55();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_GW7", flag);
                                            editor.commit();

                                        }
                                    })
                                    .setNegativeButton("No", null)


                                    .show();
                        }else if(f.exists()){
                            Intent intent = new Intent(CategoryGolden.this, Golden7.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG_GW7 == 0) {
                        Intent intent = new Intent(CategoryGolden.this, Golden7.class);
                        startActivity(intent);

                    }

                }
            }
        });

//      end onCreate()
    }


    /**
     * Starts the row 1 download. initFileLoader49 runs first because it creates and executes the
     * task; showDialog(0) then makes sure progressDialog exists, and only after that can both be
     * handed to progressHandler.
     */
    public void dlstartzip42() {
        initFileLoader49();
        // ProgressDialogを表示
        showDialog(0);
        // ProgressHandlerに、ProgressDialogとダウンロードタスクを受け渡し
        progressHandler.progressDialog = progressDialog;
        // Both references are handed over even if one is null; the check below decides whether the
        // handler is actually started.
        progressHandler.asyncfiledownload = asyncfiledownload;
        // ファイルのロード、ProgressDialogの更新を開始
        if (progressDialog != null && asyncfiledownload != null) {
            // Progress is reset to 0 because the same dialog instance is reused by every later
            // showDialog(0), and it would otherwise still show the previous download's last value.
            progressDialog.setProgress(0);
            // An empty message with what = 0 starts the handler; the task itself is already
            // running at this point, started in initFileLoader49.
            progressHandler.sendEmptyMessage(0);
        } else {
            // Reached only if the dialog or the task is null; the toast is the only effect, and
            // the task started in initFileLoader49 keeps running.
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Prepares the app-specific Downloads directory and launches the download of the row 1 archive
     * into it; the task writes outputFile and reports back through this activity's callback
     * methods.
     */
    private void initFileLoader49() {

        // The app-specific external directory, which unzip49, makedir50 and the click listener
        // also build their paths on.
        File directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        // A failed mkdir only shows a toast; the task is still created and executed against the
        // same path.
        if (!directory.exists()) {
            // ディレクトリが存在しなければ新しく作成
            if (!directory.mkdir()) {
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }

        // This file name must stay identical to the one unzip49 opens and the one the row 1 click
        // checks, or a finished download will not be found.
        File outputFile = new File(directory, "mp4_gw_heiji_v1.zip");
        // メンバ変数に、ファイルをダウンロードするAsyncTaskのインスタンスを作成
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL49, outputFile, this); //タスク

        // タスクを実行
        asyncfiledownload.execute();

    }
    /**
     * Same sequence as dlstartzip42 for row 2, creating its task through initFileLoader50.
     */
    public void dlstartzip43() {
        initFileLoader50();
        // ProgressDialogを表示
        showDialog(0);
        // ProgressHandlerに、ProgressDialogとダウンロードタスクを受け渡し
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        // ファイルのロード、ProgressDialogの更新を開始
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same steps as initFileLoader49, downloading the row 2 archive.
     */
    private void initFileLoader50() {
        File Directory=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        if (!Directory.exists()) { //ディレクトリがあるか無いかを判定
            if (!Directory.mkdir()) { //ディレクトリを作る
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        // Must match the name unzip50 opens and the row 2 existence check.
        File outputFile = new File(Directory, "mp4_gw_vejita_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL50, outputFile, this); //タスク

        asyncfiledownload.execute();

    }
    /**
     * Same sequence as dlstartzip42 for row 3, through initFileLoader51.
     */
    public void dlstartzip44() {
        initFileLoader51();
        // ProgressDialogを表示
        showDialog(0);
        // ProgressHandlerに、ProgressDialogとダウンロードタスクを受け渡し
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        // ファイルのロード、ProgressDialogの更新を開始
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same steps as initFileLoader49, downloading the row 3 archive under the name unzip51 and the
     * row 3 check use.
     */
    private void initFileLoader51() {
        File Directory=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        if (!Directory.exists()) { //ディレクトリがあるか無いかを判定
            if (!Directory.mkdir()) { //ディレクトリを作る
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File outputFile = new File(Directory, "mp4_gw_shun_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL51, outputFile, this); //タスク

        asyncfiledownload.execute();

    }
    /**
     * Same sequence as dlstartzip42 for row 4, through initFileLoader52.
     */
    public void dlstartzip45() {
        initFileLoader52();
        // ProgressDialogを表示
        showDialog(0);
        // ProgressHandlerに、ProgressDialogとダウンロードタスクを受け渡し
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        // ファイルのロード、ProgressDialogの更新を開始
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same steps as initFileLoader49, downloading the row 4 archive under the name unzip52 and the
     * row 4 check use.
     */
    private void initFileLoader52() {
        File Directory=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        if (!Directory.exists()) { //ディレクトリがあるか無いかを判定
            if (!Directory.mkdir()) { //ディレクトリを作る
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File outputFile = new File(Directory, "mp4_gw_hakata_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL52, outputFile, this); //タスク

        asyncfiledownload.execute();

    }
    /**
     * Same sequence as dlstartzip42 for row 5, through initFileLoader53.
     */
    public void dlstartzip46() {
        initFileLoader53();
        // ProgressDialogを表示
        showDialog(0);
        // ProgressHandlerに、ProgressDialogとダウンロードタスクを受け渡し
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        // ファイルのロード、ProgressDialogの更新を開始
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same steps as initFileLoader49, downloading the row 5 archive under the name unzip53 and the
     * row 5 check use.
     */
    private void initFileLoader53() {
        File Directory=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        if (!Directory.exists()) { //ディレクトリがあるか無いかを判定
            if (!Directory.mkdir()) { //ディレクトリを作る
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File outputFile = new File(Directory, "mp4_gw_dragan_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL53, outputFile, this); //タスク

        asyncfiledownload.execute();

    }
    /**
     * Same sequence as dlstartzip42 for row 6, through initFileLoader54.
     */
    public void dlstartzip47() {
        initFileLoader54();
        // ProgressDialogを表示
        showDialog(0);
        // ProgressHandlerに、ProgressDialogとダウンロードタスクを受け渡し
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        // ファイルのロード、ProgressDialogの更新を開始
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same steps as initFileLoader49, downloading the row 6 archive under the name unzip54 and the
     * row 6 check use.
     */
    private void initFileLoader54() {
        File Directory=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        if (!Directory.exists()) { //ディレクトリがあるか無いかを判定
            if (!Directory.mkdir()) { //ディレクトリを作る
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File outputFile = new File(Directory, "mp4_gw_hokaido_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL54, outputFile, this); //タスク

        asyncfiledownload.execute();

    }
    /**
     * Same sequence as dlstartzip42 for row 7, through initFileLoader55.
     */
    public void dlstartzip48() {
        initFileLoader55();
        // ProgressDialogを表示
        showDialog(0);
        // ProgressHandlerに、ProgressDialogとダウンロードタスクを受け渡し
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        // ファイルのロード、ProgressDialogの更新を開始
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same steps as initFileLoader49, downloading the row 7 archive under the name unzip55 and the
     * row 7 check use.
     */
    private void initFileLoader55() {
        File Directory=getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        if (!Directory.exists()) { //ディレクトリがあるか無いかを判定
            if (!Directory.mkdir()) { //ディレクトリを作る
                Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        File outputFile = new File(Directory, "mp4_gw_nagoya_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL55, outputFile, this); //タスク

        asyncfiledownload.execute();

    }
    /**
     * Stores 49 under V_FLAG so that tenkai, which reads V_FLAG from preferences when the task
     * finishes, unpacks the row 1 archive. Only the last written value survives, so if a second
     * pack is started before the first finishes, tenkai unpacks only the second pack's archive.
     */
    public void flagv49(){

        SharedPreferences.Editor editor;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        flagv = 49;

        editor.putInt("V_FLAG", flagv);
        // commit returns only after the write, so V_FLAG is in place before control goes back to
        // the dialog callback.
        editor.commit();
    }
    /**
     * Same as flagv49 with 50, which makes tenkai pick unzip50 and the GW2 keys.
     */
    public void flagv50(){

        SharedPreferences.Editor editor;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        flagv = 50;

        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Same as flagv49 with 51, which makes tenkai pick unzip51 and the GW3 keys.
     */
    public void flagv51(){

        SharedPreferences.Editor editor;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        flagv = 51;

        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Same as flagv49 with 52, which makes tenkai pick unzip52 and the GW4 keys.
     */
    public void flagv52(){

        SharedPreferences.Editor editor;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        flagv = 52;

        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Same as flagv49 with 53, which makes tenkai pick unzip53 and the GW5 keys.
     */
    public void flagv53(){

        SharedPreferences.Editor editor;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        flagv = 53;

        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Same as flagv49 with 54, which makes tenkai pick unzip54 and the GW6 keys.
     */
    public void flagv54(){

        SharedPreferences.Editor editor;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        flagv = 54;

        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Same as flagv49 with 55, which makes tenkai pick unzip55 and the GW7 keys.
     */
    public void flagv55(){

        SharedPreferences.Editor editor;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        flagv = 55;

        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    // 終了
    @Override
    public void finish() {
        // Every finish, including the back button's, goes through appEnd, which calls the
        // framework finish.
        appEnd();
    }

    public void appEnd() {
        super.finish();
    }

    @Override
    protected void onPause() {
        // Because the download is cancelled here, leaving the screen even briefly stops it, and
        // the row's DL_FLAG stays 0 until the user restarts from the wait dialog.
        super.onPause();
        // ロードのキャンセル
        cancelLoad();
    }

    @Override
    protected void onStop() {

        // Cancels again on stop; this reaches the same task as the pause did, since the field
        // still holds it.
        super.onStop();
        // ロードのキャンセル
        cancelLoad();
    }

    /**
     * ファイル処理のキャンセル(ロード)
     */
    private void cancelLoad() {
        // Only the task held in the field is reached. The field is not cleared afterwards, so
        // later calls target the same task again.
        if (asyncfiledownload != null) {
            asyncfiledownload.cancel(true);
        }
    }

    /**
     * (非 Javadoc)
     *
     * @see android.app.Activity#onCreateDialog(int)
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 0 builds a dialog. For any other id the current progressDialog, possibly null,
        // is returned. The framework calls this once per id and reuses the dialog on later
        // showDialog(0) calls, which is why the dlstartzip methods reset its progress.
        if (id == 0) {
            // ProgressDialogを生成
            progressDialog = new ProgressDialog(this);
            progressDialog.setIcon(R.drawable.ic_launcher);
            progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
            // プログレスダイアログのスタイルを横棒に設定
            progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);

        }
        return progressDialog;
    }

    /**
     * Nothing happens on cancellation, so the row's DL_FLAG stays at the 0 written when the
     * download started, and the row keeps showing the wait dialog with its restart button.
     */
    @Override
    public void onTaskCancelled() {

    }

    @Override
    public void onTaskFinished() {

        // Every completed download goes to tenkai, which uses V_FLAG to decide which archive to
        // unpack.
        tenkai();

    }

    /**
     * Maps the stored V_FLAG value to one pack: 49 to 55 select unzip49 to unzip55, the keys
     * DL_FLAG_GW1 to DL_FLAG_GW7 and DL_VER49 to DL_VER55. Example: V_FLAG = 52 runs unzip52 on
     * the hakata archive and, if that raised no error, writes DL_FLAG_GW4 = 1 and DL_VER52 = 1,
     * then shows the completion dialog. A missing V_FLAG reads as 0, and any value outside 49 to
     * 55 matches no branch, so the method returns without writing anything.
     */
    public void tenkai() {


        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;

        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        editor= sharedPreferences.edit();

        // This local flagv hides the field of the same name; the choice below uses only the stored
        // value.
        int flagv = sharedPreferences.getInt("V_FLAG", 0);
        // Reset before the unzip so that a failure left over from an earlier run cannot block this
        // one.
        unzipFailed = false;

        if (flagv==49){
            unzip49();
            // On failure nothing is written, so DL_FLAG_GW1 stays 0 and the row keeps offering a
            // restart.
            if (unzipFailed) {
                Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }
            // The flag, the version key and the commit come only after a successful unzip, so a
            // click can see DL_FLAG_GW1 = 1 only once the files are in place.
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GW1", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER49", dlver);
            editor.commit();
            // The completion dialog is shown only after the commit, so the flags are already
            // stored when the user sees it.
            alert_complete();

        }else if (flagv == 50){
            // Same pattern as the 49 branch for the vejita archive, with DL_FLAG_GW2 and DL_VER50.
            unzip50();
            if (unzipFailed) {
                Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GW2", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER50", dlver);
            editor.commit();
            alert_complete();

        }else if (flagv == 51){
            // Same pattern for the shun archive, with DL_FLAG_GW3 and DL_VER51.
            unzip51();
            if (unzipFailed) {
                Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GW3", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER51", dlver);
            editor.commit();
            alert_complete();

        }else if (flagv == 52){
            // Same pattern for the hakata archive, with DL_FLAG_GW4 and DL_VER52.
            unzip52();
            if (unzipFailed) {
                Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GW4", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER52", dlver);
            editor.commit();
            alert_complete();

        }else if (flagv == 53){
            // Same pattern for the dragan archive, with DL_FLAG_GW5 and DL_VER53.
            unzip53();
            if (unzipFailed) {
                Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GW5", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER53", dlver);
            editor.commit();
            alert_complete();

        }else if (flagv == 54){
            // Same pattern for the hokaido archive, with DL_FLAG_GW6 and DL_VER54.
            unzip54();
            if (unzipFailed) {
                Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GW6", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER54", dlver);
            editor.commit();
            alert_complete();

        }else if (flagv == 55){
            // Same pattern for the nagoya archive, with DL_FLAG_GW7 and DL_VER55.
            unzip55();
            if (unzipFailed) {
                Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GW7", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER55", dlver);
            editor.commit();
            alert_complete();

        }
    }
    /**
     * Unpacks the row 1 archive into a sibling folder with the same name minus .zip. makedir50
     * creates that folder first; without it, opening each output file would fail. Each entry is
     * written under its last path segment only, so folders inside the archive are flattened, and
     * when two entries share a base name the later one replaces the earlier.
     */
    public void unzip49() {
        String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_gw_heiji_v1.zip";

        makedir50();

        String outFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1";

        File file = new File(outFolder);


        ZipInputStream zin = null;
        try {
            // A missing zip throws FileNotFoundException here, before any entry is read, leaving
            // zin null and setting unzipFailed.
            zin = new ZipInputStream(new FileInputStream(zipFileName));
            ZipEntry ze = null;
            // getNextEntry positions the stream at the start of the next entry's data; the inner
            // read loop then gets -1 at the end of that entry, not at the end of the archive.
            while ((ze = zin.getNextEntry()) != null) {
                // Wrapping the entry name in File and taking getName drops any directory part; for
                // example, an entry a/b/clip.mp4 is written as clip.mp4 directly in the output
                // folder.
                File f_ = new File(ze.getName());
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file+"/"+f_.getName()));
                try {
                    int size;
                    // Reads at most 1024 bytes at a time; a 3000-byte entry takes reads of up to
                    // 1024, 1024 and 952 bytes, then gets -1.
                    byte[] buff = new byte[1024];
                    while ((size = zin.read(buff)) != -1) {
                        bos.write(buff,0,size);
                    }
                    zin.closeEntry();
                } finally {
                    // Closing in finally releases the output file even when a read fails partway
                    // through; the partly written file stays on disk.
                    bos.close();
                }
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Any error stops the remaining entries; files already written are kept, and tenkai
            // sees the flag and skips its writes.
            unzipFailed = true;

        } catch (IOException r) {
            r.printStackTrace();
            unzipFailed = true;

        } finally {
            // closeZip accepts the null left behind when the input file could not be opened.
            closeZip(zin);
        }
    }
    /**
     * Same steps as unzip49 for the row 2 archive, with makedir51 creating its output folder.
     */
    public void unzip50() {
        String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_gw_vejita_v1.zip";

        makedir51();

        String outFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1";

        File file = new File(outFolder);


        ZipInputStream zin = null;
        try {
            zin = new ZipInputStream(new FileInputStream(zipFileName));
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                File f_ = new File(ze.getName());
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file+"/"+f_.getName()));
                try {
                    int size;
                    byte[] buff = new byte[1024];
                    while ((size = zin.read(buff)) != -1) {
                        bos.write(buff,0,size);
                    }
                    zin.closeEntry();
                } finally {
                    bos.close();
                }
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;

        } catch (IOException r) {
            r.printStackTrace();
            unzipFailed = true;

        } finally {
            closeZip(zin);
        }
    }
    /**
     * Same steps as unzip49 for the row 3 archive, with makedir52 creating its output folder.
     */
    public void unzip51() {
        String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_gw_shun_v1.zip";

        makedir52();

        String outFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_shun_v1";

        File file = new File(outFolder);


        ZipInputStream zin = null;
        try {
            zin = new ZipInputStream(new FileInputStream(zipFileName));
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                File f_ = new File(ze.getName());
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file+"/"+f_.getName()));
                try {
                    int size;
                    byte[] buff = new byte[1024];
                    while ((size = zin.read(buff)) != -1) {
                        bos.write(buff,0,size);
                    }
                    zin.closeEntry();
                } finally {
                    bos.close();
                }
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;

        } catch (IOException r) {
            r.printStackTrace();
            unzipFailed = true;

        } finally {
            closeZip(zin);
        }
    }
    /**
     * Same steps as unzip49 for the row 4 archive, with makedir53 creating its output folder.
     */
    public void unzip52() {
        String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_gw_hakata_v1.zip";

        makedir53();

        String outFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_hakata_v1";

        File file = new File(outFolder);


        ZipInputStream zin = null;
        try {
            zin = new ZipInputStream(new FileInputStream(zipFileName));
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                File f_ = new File(ze.getName());
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file+"/"+f_.getName()));
                try {
                    int size;
                    byte[] buff = new byte[1024];
                    while ((size = zin.read(buff)) != -1) {
                        bos.write(buff,0,size);
                    }
                    zin.closeEntry();
                } finally {
                    bos.close();
                }
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;

        } catch (IOException r) {
            r.printStackTrace();
            unzipFailed = true;

        } finally {
            closeZip(zin);
        }
    }
    /**
     * Same steps as unzip49 for the row 5 archive, with makedir54 creating its output folder.
     */
    public void unzip53() {
        String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_gw_dragan_v1.zip";

        makedir54();

        String outFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1";

        File file = new File(outFolder);


        ZipInputStream zin = null;
        try {
            zin = new ZipInputStream(new FileInputStream(zipFileName));
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                File f_ = new File(ze.getName());
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file+"/"+f_.getName()));
                try {
                    int size;
                    byte[] buff = new byte[1024];
                    while ((size = zin.read(buff)) != -1) {
                        bos.write(buff,0,size);
                    }
                    zin.closeEntry();
                } finally {
                    bos.close();
                }
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;

        } catch (IOException r) {
            r.printStackTrace();
            unzipFailed = true;

        } finally {
            closeZip(zin);
        }
    }
    /**
     * Same steps as unzip49 for the row 6 archive, with makedir55 creating its output folder.
     */
    public void unzip54() {
        String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_gw_hokaido_v1.zip";

        makedir55();

        String outFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_hokaido_v1";

        File file = new File(outFolder);


        ZipInputStream zin = null;
        try {
            zin = new ZipInputStream(new FileInputStream(zipFileName));
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                File f_ = new File(ze.getName());
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file+"/"+f_.getName()));
                try {
                    int size;
                    byte[] buff = new byte[1024];
                    while ((size = zin.read(buff)) != -1) {
                        bos.write(buff,0,size);
                    }
                    zin.closeEntry();
                } finally {
                    bos.close();
                }
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;

        } catch (IOException r) {
            r.printStackTrace();
            unzipFailed = true;

        } finally {
            closeZip(zin);
        }
    }

    /**
     * Same steps as unzip49 for the row 7 archive, with makedir56 creating its output folder.
     */
    public void unzip55() {
        String zipFileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_gw_nagoya_v1.zip";

        makedir56();

        String outFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_nagoya_v1";

        File file = new File(outFolder);


        ZipInputStream zin = null;
        try {
            zin = new ZipInputStream(new FileInputStream(zipFileName));
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                File f_ = new File(ze.getName());
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file+"/"+f_.getName()));
                try {
                    int size;
                    byte[] buff = new byte[1024];
                    while ((size = zin.read(buff)) != -1) {
                        bos.write(buff,0,size);
                    }
                    zin.closeEntry();
                } finally {
                    bos.close();
                }
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;

        } catch (IOException r) {
            r.printStackTrace();
            unzipFailed = true;

        } finally {
            closeZip(zin);
        }
    }

    /**
     * Closing the ZipInputStream also closes the FileInputStream it wraps. An error during close
     * is only logged and does not set unzipFailed, so it cannot turn a finished unpack into a
     * failure.
     */
    private void closeZip(ZipInputStream zin) {
        if (zin != null) {
            try {
                zin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the output folder for unzip49. mkdir creates only the last path level, which is
     * enough here because the Downloads directory already holds the downloaded zip. An existing
     * folder is left as is, so a repeated unpack writes into it again.
     */
    public void makedir50(){
        String Directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_heiji_v1";

        File dir = new File(Directory);

        if (!dir.exists()) {
            try {
                dir.mkdir();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates the row 2 output folder for unzip50, in the same way as makedir50.
     */
    public void makedir51(){
        String Directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_vejita_v1";

        File dir = new File(Directory);

        if (!dir.exists()) {
            try {
                dir.mkdir();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates the row 3 output folder for unzip51, in the same way as makedir50.
     */
    public void makedir52(){
        String Directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_shun_v1";

        File dir = new File(Directory);

        if (!dir.exists()) {
            try {
                dir.mkdir();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates the row 4 output folder for unzip52, in the same way as makedir50.
     */
    public void makedir53(){
        String Directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_hakata_v1";

        File dir = new File(Directory);

        if (!dir.exists()) {
            try {
                dir.mkdir();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates the row 5 output folder for unzip53, in the same way as makedir50.
     */
    public void makedir54(){
        String Directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_dragan_v1";

        File dir = new File(Directory);

        if (!dir.exists()) {
            try {
                dir.mkdir();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates the row 6 output folder for unzip54, in the same way as makedir50.
     */
    public void makedir55(){
        String Directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_hokaido_v1";

        File dir = new File(Directory);

        if (!dir.exists()) {
            try {
                dir.mkdir();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates the row 7 output folder for unzip55, in the same way as makedir50.
     */
    public void makedir56(){
        String Directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_gw_nagoya_v1";

        File dir = new File(Directory);

        if (!dir.exists()) {
            try {
                dir.mkdir();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Shows a one-button confirmation after tenkai has stored the flags. The OK handler only logs
     * the button id, which is -1 for the positive button, and the dialog closes through the
     * builder's normal dismissal.
     */
    public void alert_complete(){

        AlertDialog.Builder dlg = new AlertDialog.Builder(this);

        dlg.setTitle("Information");
        dlg.setMessage("Download Complete!");
        dlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });

        // Create
        dlg.create();

        // Show
        dlg.show();

    }
    /**
     * Asks for WRITE_EXTERNAL_STORAGE only when it is not already granted; onCreate calls this
     * only on API 23 and later.
     */
    public void checkPermission1(){
        if(ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            //許可されていない
            requestStoragePermission();
        }
    }
    private void requestStoragePermission() {

        // Both branches send the same request. After an earlier denial the rationale check returns
        // true and the request goes out directly; otherwise a toast is shown first.
        if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            //拒否された時の対応
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION);

        }else{
            Toast.makeText(this,"ストレージの権限を許可してください",Toast.LENGTH_SHORT).show();

            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION);

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        // The result arrives after the system permission dialog closes and only shows a toast; no
        // download is started or retried from here.
        if(requestCode == REQUEST_PERMISSION){
            // 要求が中断された場合、grantResultsは空になる
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"許可されました",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this,"動画を保存できません",Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Builds each row view from that row's map directly, instead of relying on SimpleAdapter's own
     * binding, so that the icon from app_icon is set as well.
     */
    public class CustomAdapter extends SimpleAdapter {

        LayoutInflater mLayoutInflater;

        public CustomAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a new row2 view on every call; the inflater comes from the activity's base
            // context, which this inner class can reach.
            mLayoutInflater = LayoutInflater.from(getBaseContext());
            View view = mLayoutInflater.inflate(R.layout.row2, parent, false);

            // parent is cast to ListView, so this adapter works only when attached to a ListView.
            ListView lv = (ListView) parent;
            // getItemAtPosition returns the map that onCreate put into data for this row; the cast
            // is unchecked, so those maps must keep String keys and the value types used here.
            Map<String, Object> data = (Map<String, Object>) lv.getItemAtPosition(position);

            TextView c_code = (TextView) view.findViewById(R.id.countrycode);
            c_code.setText((String) data.get("countrycode"));

            TextView c_code2 = (TextView) view.findViewById(R.id.countrycode2);
            c_code2.setText((String) data.get("countrycode2"));


            TextView c_name = (TextView) view.findViewById(R.id.countryname);
            c_name.setText((String) data.get("countryname"));

            TextView c_name2 = (TextView) view.findViewById(R.id.countryname2);
            c_name2.setText((String) data.get("countryname2"));

            ImageView image = (ImageView) view.findViewById(R.id.app_icon);
            // app_icon must hold an Integer resource id; if the key were missing, unboxing the
            // null would throw while the row is being built.
            image.setImageResource((Integer) data.get("app_icon"));
            return view;
        }

    }

}
