/*
 * Shows a seven-row list of paid voice movie packs and, for each tapped row, uses stored purchase
 * and download flags to decide whether to open that row's player screen or to offer a download. A
 * download builds the row's zip path under the app's external Downloads folder, starts an
 * AsyncFileDownload task with this activity as its callback, and shows a horizontal ProgressDialog
 * that a ProgressHandler is handed. Right after the task starts, the row's download flag is reset
 * to 0 and the row's number is stored in the shared preference V_FLAG. When onTaskFinished fires,
 * tenkai reads V_FLAG back to pick which archive to unpack into a folder of the same base name,
 * and on success it sets the row's download flag and a DL_VER value to 1. The current task is
 * cancelled whenever the activity pauses or stops, and on Android 6 and later the screen asks for
 * external storage write permission when it is created.
 */
package tv.iam.voice;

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
 * Implements AsyncTaskCallbacks so that the activity itself can be passed as the last argument of
 * every AsyncFileDownload it builds; onTaskFinished and onTaskCancelled are this class's side of
 * that contract. All download state lives in the three fields below, so only one download is
 * tracked at a time: starting a new one replaces asyncfiledownload and the handler's references.
 */
public class CategoryGokaku extends AppCompatActivity implements AsyncTaskCallbacks {

    /**
     * ダウンロード処理のインスタンス
     */
    private AsyncFileDownload asyncfiledownload;
    /**
     * プログレスダイアログのインスタンス
     */
    private ProgressDialog progressDialog;
    /**
     * プログレス更新処理
     */
    private ProgressHandler progressHandler;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only reacts to results
     * carrying this same value, so both must change together.
     */
    private final int REQUEST_PERMISSION = 1000;

    /**
     * Assigned once in onCreate from the default preferences and then shared by every click
     * handler that resets a row's download flag; tenkai and the flagv methods build their own
     * local editor instead.
     */
    SharedPreferences.Editor editor;
    /**
     * Holds the app's default SharedPreferences, where the BUY_FLAG, DL_FLAG, DL_VER and V_FLAG
     * keys read and written in this class are kept.
     */
    SharedPreferences sharedPreferences;
    /**
     * Only ever set to 0 in the shown code, just before it is written as a row's download flag
     * when a re-download begins; that 0 is what makes the next tap on the row show the waiting
     * dialog again.
     */
    private int flag = 0;
    /**
     * Mirrors the last value written to the V_FLAG preference by one of the flagv methods; tenkai
     * reads the preference, not this field.
     */
    private int flagv = 0;
    /**
     * Set to 1 and written as a row's download flag after its archive unpacks without error.
     */
    private int flag_tenkai = 0;
    /**
     * Set to 1 and written under the row's DL_VER key in the same commit as the download flag
     * after a successful unpack.
     */
    private int dlver = 0;
    /**
     * Error signal between tenkai and the unzip methods: tenkai clears it before calling one, and
     * any FileNotFoundException or IOException inside the unzip sets it, so tenkai can stop before
     * marking the row as downloaded.
     */
    private boolean unzipFailed = false;

    /**
     * Archive addresses for the seven rows; the numeric suffix of each constant matches the
     * initFileLoader method that passes it to AsyncFileDownload, so rows 1 to 3 use 14 to 16 and
     * rows 4 to 7 use 26 to 29.
     */
    private final String DOWNLOAD_FILE_URL14 = "http://downloads.example/linevoice/kakin_movie/mp4_gokaku_heiji_v1.zip";
    private final String DOWNLOAD_FILE_URL15 = "http://downloads.example/linevoice/kakin_movie/mp4_gokaku_vejita_v1.zip";
    private final String DOWNLOAD_FILE_URL16 = "http://downloads.example/linevoice/kakin_movie/mp4_gokaku_shun_v1.zip";
    private final String DOWNLOAD_FILE_URL26 = "http://downloads.example/linevoice/kakin_movie/mp4_gokaku_hakata_v1.zip";
    private final String DOWNLOAD_FILE_URL27 = "http://downloads.example/linevoice/kakin_movie/mp4_gokaku_dragan_v1.zip";
    private final String DOWNLOAD_FILE_URL28 = "http://downloads.example/linevoice/kakin_movie/mp4_gokaku_hokaido_v1.zip";
    private final String DOWNLOAD_FILE_URL29 = "http://downloads.example/linevoice/kakin_movie/mp4_gokaku_nagoya_v1.zip";

    private DownloadManager mDownloadManager;

    /**
     * Parallel per-row arrays indexed by list position 0 to 6; onCreate's loop reads exactly seven
     * entries from each, so every array must keep at least seven elements in the same row order as
     * the click handler's branches.
     */
    String c_code[] = {"合格ボイス１","合格ボイス２","合格ボイス３","合格ボイス４","合格ボイス５","合格ボイス６","合格ボイス７"};
    String c_code2[] = {"","","","","","",""};
    /**
     * Second text line of each row, bound to the countryname view of the row layout.
     */
    String c_name[] = {"声優：堀川りょう(大阪弁)","声優：堀川りょう(オレ様)","声優：堀川りょう(アニメ)","声優：結城飛鳥（博多弁）","声優：宮健一（アニメ）","声優：宮健一（北海道弁）","声優：大原実紗（名古屋弁）"};
    String c2_name[] = {"","","","","","",""};
    /**
     * Drawable resource IDs for each row's icon; these are set by CustomAdapter.getView, since the
     * app_icon key is not among the keys handed to the adapter's constructor.
     */
    int c_icon[] = {R.drawable.number1,R.drawable.number2,R.drawable.number3,R.drawable.number4,R.drawable.number5,R.drawable.number6,R.drawable.number7};

    /**
     * Builds the screen, optionally asks for storage permission, fills the list and installs the
     * row click handler that routes each row to its download or player screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title bar has to happen before setContentView, because the platform rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.categoryninki);



        //Android 6, API 23以上でパーミッシンの確認
        if (Build.VERSION.SDK_INT >= 23) {
            // Only checked on API 23 and later, where WRITE_EXTERNAL_STORAGE is a runtime
            // permission; on older versions the manifest grant is all there is.
            checkPermission1();
        }

        // Created before any download can start, because every dlstartzip method writes the dialog
        // and task references into this handler's fields.
        progressHandler = new ProgressHandler();

        //スクリーンセーバー防止
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //共有コードBUY_FLAG3の読み出し
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.getInt("BUY_FLAG3", 0);

        // The back button calls finish, which in this class goes through the overridden finish and
        // appEnd before reaching the platform's finish.
        Button backButton = (Button) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // Each map in the list describes one row and carries five keys; CustomAdapter later reads
        // all five, including the icon ID, by these same key strings.
        ListView lv = (ListView)this.findViewById(R.id.listview);
        List<Map<String, Object>> list = new ArrayList<>();
        // The bound of 7 is fixed here and in the click handler's seven branches, so adding a row
        // means changing the arrays, this loop and the handler together.
        for(int i = 0; i < 7; i++){
            Map<String, Object> item = new HashMap<String,Object>();
            item.put("countrycode", c_code[i]);
            item.put("countrycode2", c_code2[i]);
            item.put("countryname", c_name[i]);
            item.put("countryname2", c2_name[i]);
            item.put("app_icon", c_icon[i]);
            list.add(item);
        }

        // Row layout R.layout.row2 is named here, but CustomAdapter.getView inflates it itself and
        // binds all views by hand, so the from and to arrays only matter to the base class.
        CustomAdapter adapter = new CustomAdapter(this,
                list,
                R.layout.row2,
                new String[]{"countrycode", "countrycode2", "countryname", "countryname2"},
                new int[]{R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2});

        lv.setAdapter(adapter);

        // Fetches the default preferences again and creates the shared editor before the click
        // listener is installed, so any click handler that commits finds editor already set.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        // Each row follows the same decision: purchased but flag 0 shows a waiting dialog with a
        // re-download button, purchased and flag 1 checks that the zip is on disk before opening
        // the player, and not purchased opens the player directly; any other flag combination, for
        // example a purchase value of 2, does nothing.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Converts the zero-based list position into a one-based row number; tapping the
                // fourth row gives position 3, so item_point is 4 and the branch reading
                // BUY_FLAG_GO4 and DL_FLAG_GO4 runs.
                int item_point = position + 1;
                Log.v("Idou","ItemClick : Item" + item_point);

                // Row 1 reads purchase key BUY_FLAG28 and download key DL_FLAG14, downloads with
                // dlstartzip42, marks V_FLAG as 14 and opens Gokaku1; tenkai later uses 14 to
                // unpack this row's archive and set DL_FLAG14.
                if (item_point == 1) {
                    //購入状況確認
                    int BUY_FLAG = sharedPreferences.getInt("BUY_FLAG28", 0);
                    // Both flags default to 0 when the key has never been written, so a fresh
                    // install lands in the not-purchased branch.
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG14", 0);
                    //購入が完了しているが未ダウンロードの場合
                    boolean case1 = (BUY_FLAG == 1) & (DL_FLAG == 0);

                    // case1;
                    if (case1) {
                        // This dialog appears while the download flag is still 0, which is the
                        // case during a running download and also after a download or unpack that
                        // failed; only its negative button starts a new download, while OK just
                        // closes it.
                        new AlertDialog.Builder(CategoryGokaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //↓ダウンロードファイルクリック時処理
                                        dlstartzip42();
                                        // Must follow dlstartzip42 so that V_FLAG is 14 when the
                                        // download task reports completion; tenkai looks only at
                                        // V_FLAG to know which archive to unpack.
                                        flagv14();
                                        // Writing 0 keeps the row in the waiting state until
                                        // tenkai sets the flag to 1 after a successful unpack.
                                        flag = 0;
                                        //共有コードDL_FLAGへ格納し、0とした
                                        editor.putInt("DL_FLAG14", flag);
                                        // commit writes synchronously, so the reset is on disk
                                        // before the handler returns.
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();
                        //case2; 購入状況はOK/ダウンロードもOK
                    } else if ((DL_FLAG == 1 & BUY_FLAG == 1)) {
                        // Purchased and flagged as downloaded; the zip file's presence is still
                        // checked because the flag alone does not prove the archive is on disk.
                        Log.i("bunki:", "case2");

                        // Same folder and file name that initFileLoader14 hands to the download
                        // task, so this check looks at exactly the file that task writes.
                        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_gokaku_heiji_v1.zip";
                        File file = new File(path);
                        // Only the zip archive is tested, not the unpacked folder; if the zip is
                        // gone the user is offered a new download, which resets the flag to 0 in
                        // the same way as the waiting dialog.
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategoryGokaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip42();
                                            flagv14();
                                            flag = 0;
                                            //共有コードDL_FLAGへ格納し、0とした
                                            editor.putInt("DL_FLAG14", flag);
                                            editor.commit();
                                        }
                                    }).setNegativeButton("No", null)
                                    .show();
                        }else if (file.exists()) {
                            // Downloaded and archive present, so the row's player screen is
                            // opened.
                            Intent intent = new Intent(CategoryGokaku.this, Gokaku1.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG == 0) {
                        //未購入の場合
                        Intent intent = new Intent(CategoryGokaku.this, Gokaku1.class);
                        // A row that has not been bought still opens the same screen as a
                        // downloaded one; this activity does not pass any extra telling that
                        // screen which case applies.
                        startActivity(intent);

                    }
                } else if (item_point == 2) {
                    //購入状況確認
                    int BUY_FLAG = sharedPreferences.getInt("BUY_FLAG29", 0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG15", 0);
                    //購入が完了しているが未ダウンロードの場合
                    boolean case1 = (BUY_FLAG == 1) & (DL_FLAG == 0);

                    // case1;
                    if (case1) {
                        new AlertDialog.Builder(CategoryGokaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //↓ダウンロードファイルクリック時処理
                                        dlstartzip43();
                                        flagv15();
                                        flag = 0;
                                        //共有コードDL_FLAGへ格納し、0とした
                                        editor.putInt("DL_FLAG15", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();
                        //case2; 購入状況はOK/ダウンロードもOK
                    } else if ((DL_FLAG == 1 & BUY_FLAG == 1)) {
                        Log.i("bunki:", "case2");

                        // Matches the output file built in initFileLoader15.
                        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_gokaku_vejita_v1.zip";
                        File file = new File(path);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategoryGokaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip43();
                                            flagv15();
                                            flag = 0;
                                            //共有コードDL_FLAGへ格納し、0とした
                                            editor.putInt("DL_FLAG15", flag);
                                            editor.commit();
                                        }
                                    }).setNegativeButton("No", null)
                                    .show();
                        }else if (file.exists()) {
                            Intent intent = new Intent(CategoryGokaku.this, Gokaku2.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG == 0) {
                        //未購入の場合
                        Intent intent = new Intent(CategoryGokaku.this, Gokaku2.class);
                        startActivity(intent);

                    }
                } else if (item_point == 3) {
                    //購入状況確認
                    int BUY_FLAG = sharedPreferences.getInt("BUY_FLAG30", 0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG16", 0);
                    //購入が完了しているが未ダウンロードの場合
                    boolean case1 = (BUY_FLAG == 1) & (DL_FLAG == 0);

                    // case1;
                    if (case1) {
                        new AlertDialog.Builder(CategoryGokaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //↓ダウンロードファイルクリック時処理
                                        dlstartzip44();
                                        flagv16();
                                        flag = 0;
                                        //共有コードDL_FLAGへ格納し、0とした
                                        editor.putInt("DL_FLAG16", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();
                        //case2; 購入状況はOK/ダウンロードもOK
                    } else if ((DL_FLAG == 1 & BUY_FLAG == 1)) {
                        Log.i("bunki:", "case2");

                        // Matches the output file built in initFileLoader16.
                        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_gokaku_shun_v1.zip";
                        File file = new File(path);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategoryGokaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip44();
                                            flagv16();
                                            flag = 0;
                                            //共有コードDL_FLAGへ格納し、0とした
                                            editor.putInt("DL_FLAG16", flag);
                                            editor.commit();
                                        }
                                    }).setNegativeButton("No", null)
                                    .show();
                        }else if (file.exists()) {
                            Intent intent = new Intent(CategoryGokaku.this, Gokaku3.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG == 0) {
                        //未購入の場合
                        Intent intent = new Intent(CategoryGokaku.this, Gokaku3.class);
                        startActivity(intent);

                    }
                } else if (item_point == 4) {
                    //購入状況確認
                    int BUY_FLAG = sharedPreferences.getInt("BUY_FLAG_GO4", 0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GO4", 0);
                    //購入が完了しているが未ダウンロードの場合
                    boolean case1 = (BUY_FLAG == 1) & (DL_FLAG == 0);

                    // case1;
                    if (case1) {
                        new AlertDialog.Builder(CategoryGokaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //↓ダウンロードファイルクリック時処理
                                        dlstartzip45();
                                        // Stores 26 in V_FLAG; the key reset just below must stay
                                        // DL_FLAG_GO4, the same key tenkai's branch for 26 sets to
                                        // 1.
                                        flagv26();
                                        flag = 0;
                                        //共有コードDL_FLAGへ格納し、0とした
                                        editor.putInt("DL_FLAG_GO4", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();
                        //case2; 購入状況はOK/ダウンロードもOK
                    } else if ((DL_FLAG == 1 & BUY_FLAG == 1)) {
                        Log.i("bunki:", "case2");

                        // Matches the output file built in initFileLoader26.
                        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_gokaku_hakata_v1.zip";
                        File file = new File(path);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategoryGokaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip45();
                                            flagv26();
                                            flag = 0;
                                            //共有コードDL_FLAGへ格納し、0とした
                                            editor.putInt("DL_FLAG_GO4", flag);
                                            editor.commit();
                                        }
                                    }).setNegativeButton("No", null)
                                    .show();
                        }else if (file.exists()) {
                            Intent intent = new Intent(CategoryGokaku.this, Gokaku4.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG == 0) {
                        //未購入の場合
                        Intent intent = new Intent(CategoryGokaku.this, Gokaku4.class);
                        startActivity(intent);

                    }
                } else if (item_point == 5) {
                    //購入状況確認
                    int BUY_FLAG = sharedPreferences.getInt("BUY_FLAG_GO5", 0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GO5", 0);
                    //購入が完了しているが未ダウンロードの場合
                    boolean case1 = (BUY_FLAG == 1) & (DL_FLAG == 0);

                    // case1;
                    if (case1) {
                        new AlertDialog.Builder(CategoryGokaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //↓ダウンロードファイルクリック時処理
                                        dlstartzip46();
                                        flagv27();
                                        flag = 0;
                                        //共有コードDL_FLAGへ格納し、0とした
                                        editor.putInt("DL_FLAG_GO5", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();
                        //case2; 購入状況はOK/ダウンロードもOK
                    } else if ((DL_FLAG == 1 & BUY_FLAG == 1)) {
                        Log.i("bunki:", "case2");

                        // Matches the output file built in initFileLoader27.
                        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_gokaku_dragan_v1.zip";
                        File file = new File(path);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategoryGokaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip46();
                                            flagv27();
                                            flag = 0;
                                            //共有コードDL_FLAGへ格納し、0とした
                                            editor.putInt("DL_FLAG_GO5", flag);
                                            editor.commit();
                                        }
                                    }).setNegativeButton("No", null)
                                    .show();
                        }else if (file.exists()) {
                            Intent intent = new Intent(CategoryGokaku.this, Gokaku5.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG == 0) {
                        //未購入の場合
                        Intent intent = new Intent(CategoryGokaku.this, Gokaku5.class);
                        startActivity(intent);

                    }
                } else if (item_point == 6) {
                    //購入状況確認
                    int BUY_FLAG = sharedPreferences.getInt("BUY_FLAG_GO6", 0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GO6", 0);
                    //購入が完了しているが未ダウンロードの場合
                    boolean case1 = (BUY_FLAG == 1) & (DL_FLAG == 0);

                    // case1;
                    if (case1) {
                        new AlertDialog.Builder(CategoryGokaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //↓ダウンロードファイルクリック時処理
                                        dlstartzip47();
                                        flagv28();
                                        flag = 0;
                                        //共有コードDL_FLAGへ格納し、0とした
                                        editor.putInt("DL_FLAG_GO6", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();
                        //case2; 購入状況はOK/ダウンロードもOK
                    } else if ((DL_FLAG == 1 & BUY_FLAG == 1)) {
                        Log.i("bunki:", "case2");

                        // Matches the output file built in initFileLoader28.
                        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_gokaku_hokaido_v1.zip";
                        File file = new File(path);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategoryGokaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip47();
                                            flagv28();
                                            flag = 0;
                                            //共有コードDL_FLAGへ格納し、0とした
                                            editor.putInt("DL_FLAG_GO6", flag);
                                            editor.commit();
                                        }
                                    }).setNegativeButton("No", null)
                                    .show();
                        }else if (file.exists()) {
                            Intent intent = new Intent(CategoryGokaku.this, Gokaku6.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG == 0) {
                        //未購入の場合
                        Intent intent = new Intent(CategoryGokaku.this, Gokaku6.class);
                        startActivity(intent);

                    }
                } else if (item_point == 7) {
                    //購入状況確認
                    int BUY_FLAG = sharedPreferences.getInt("BUY_FLAG_GO7", 0);
                    int DL_FLAG = sharedPreferences.getInt("DL_FLAG_GO7", 0);
                    //購入が完了しているが未ダウンロードの場合
                    boolean case1 = (BUY_FLAG == 1) & (DL_FLAG == 0);

                    // case1;
                    if (case1) {
                        new AlertDialog.Builder(CategoryGokaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //↓ダウンロードファイルクリック時処理
                                        dlstartzip48();
                                        flagv29();
                                        flag = 0;
                                        //共有コードDL_FLAGへ格納し、0とした
                                        editor.putInt("DL_FLAG_GO7", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();
                        //case2; 購入状況はOK/ダウンロードもOK
                    } else if ((DL_FLAG == 1 & BUY_FLAG == 1)) {
                        Log.i("bunki:", "case2");

                        // Matches the output file built in initFileLoader29.
                        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                                "/mp4_gokaku_nagoya_v1.zip";
                        File file = new File(path);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategoryGokaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip48();
                                            flagv29();
                                            flag = 0;
                                            //共有コードDL_FLAGへ格納し、0とした
                                            editor.putInt("DL_FLAG_GO7", flag);
                                            editor.commit();
                                        }
                                    }).setNegativeButton("No", null)
                                    .show();
                        }else if (file.exists()) {
                            Intent intent = new Intent(CategoryGokaku.this, Gokaku7.class);
                            startActivity(intent);
                        }
                    } else if (BUY_FLAG == 0) {
                        //未購入の場合
                        Intent intent = new Intent(CategoryGokaku.this, Gokaku7.class);
                        startActivity(intent);

                    }
                }
            }
        });
    }

    /**
     * Starts row 1's download and its progress display; the other dlstartzip methods differ only
     * in which initFileLoader they call, and each is followed in the click handlers by the
     * matching flagv call.
     */
    @SuppressWarnings("deprecation")
    public void dlstartzip42() {
        //ZIPダウンロード関数

        //ダウンロードタスクの作成
        initFileLoader14();
        //ProgressDialog表示
        showDialog(0);
        // These assignments come after showDialog(0) because that call is what runs onCreateDialog
        // the first time and fills progressDialog; the handler needs both the dialog and the task
        // to report progress.
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        //ハンドラにダウンロード量の更新をさせる
        if (progressDialog != null && asyncfiledownload != null) {
            // Resets the bar to 0, which matters when the cached dialog from an earlier download
            // is shown again with its old progress.
            progressDialog.setProgress(0);
            // The first empty message hands control to ProgressHandler, whose own code updates the
            // dialog from the task it was given.
            progressHandler.sendEmptyMessage(0);

        } else {
            // Reached only if no dialog or no task reference exists at this point; the download
            // task may still have been started by initFileLoader14.
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    //ダウンロード実行時に呼出される処理
    private void initFileLoader14() {
        //ファイルオブジェクト生成
        File outputFile = null;
        // Uses the app-specific external Downloads folder, the same base path that the click
        // handlers and the unzip methods rebuild by string concatenation.
        File outPutDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // mkdir creates only the last folder level; failure is reported with a toast but the
        // method carries on and still starts the task.
        if (!outPutDir.exists() && !outPutDir.mkdir()) {
            //ディレクトリの作成ができなかった場合
            Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }
        // Row 1's archive name; the click handler, unzip14 and makedir15 use this same name, so
        // all four places must change together.
        outputFile = new File(outPutDir, "mp4_gokaku_heiji_v1.zip");

        //Task生成
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL14, outputFile, this);
        // The task runs asynchronously; when it finishes it reports through this activity's
        // onTaskFinished, which leads to tenkai.
        asyncfiledownload.execute();
    }

    /**
     * Row 2's download start, identical in structure to dlstartzip42 but built by
     * initFileLoader15.
     */
    @SuppressWarnings("deprecation")
    public void dlstartzip43() {
        //ZIPダウンロード関数

        //ダウンロードタスクの作成
        initFileLoader15();
        //ProgressDialog表示
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        //ハンドラにダウンロード量の更新をさせる
        if (progressDialog != null && asyncfiledownload != null) {
            // Resets the shared dialog's bar before the handler starts feeding it.
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);

        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    //ダウンロード実行時に呼出される処理
    private void initFileLoader15() {
        //ファイルオブジェクト生成
        File outputFile = null;
        File outPutDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outPutDir.exists() && !outPutDir.mkdir()) {
            //ディレクトリの作成ができなかった場合
            Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }
        // Row 2's archive name, repeated in the click handler, unzip15 and makedir16.
        outputFile = new File(outPutDir, "mp4_gokaku_vejita_v1.zip");

        //Task生成
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL15, outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 3's download start through initFileLoader16.
     */
    @SuppressWarnings("deprecation")
    public void dlstartzip44() {
        //ZIPダウンロード関数

        //ダウンロードタスクの作成
        initFileLoader16();
        //ProgressDialog表示
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        //ハンドラにダウンロード量の更新をさせる
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);

        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    //ダウンロード実行時に呼出される処理
    private void initFileLoader16() {
        //ファイルオブジェクト生成
        File outputFile = null;
        File outPutDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outPutDir.exists() && !outPutDir.mkdir()) {
            //ディレクトリの作成ができなかった場合
            Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }
        // Row 3's archive name, repeated in the click handler, unzip16 and makedir17.
        outputFile = new File(outPutDir, "mp4_gokaku_shun_v1.zip");

        //Task生成
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL16, outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 4's download start through initFileLoader26.
     */
    @SuppressWarnings("deprecation")
    public void dlstartzip45() {
        //ZIPダウンロード関数

        //ダウンロードタスクの作成
        initFileLoader26();
        //ProgressDialog表示
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        //ハンドラにダウンロード量の更新をさせる
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);

        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    //ダウンロード実行時に呼出される処理
    private void initFileLoader26() {
        //ファイルオブジェクト生成
        File outputFile = null;
        File outPutDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outPutDir.exists() && !outPutDir.mkdir()) {
            //ディレクトリの作成ができなかった場合
            Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }
        // Row 4's archive name, repeated in the click handler, unzip26 and makedir27.
        outputFile = new File(outPutDir, "mp4_gokaku_hakata_v1.zip");

        //Task生成
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL26, outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 5's download start through initFileLoader27.
     */
    @SuppressWarnings("deprecation")
    public void dlstartzip46() {
        //ZIPダウンロード関数

        //ダウンロードタスクの作成
        initFileLoader27();
        //ProgressDialog表示
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        //ハンドラにダウンロード量の更新をさせる
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);

        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    //ダウンロード実行時に呼出される処理
    private void initFileLoader27() {
        //ファイルオブジェクト生成
        File outputFile = null;
        File outPutDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outPutDir.exists() && !outPutDir.mkdir()) {
            //ディレクトリの作成ができなかった場合
            Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }
        // Row 5's archive name, repeated in the click handler, unzip27 and makedir28.
        outputFile = new File(outPutDir, "mp4_gokaku_dragan_v1.zip");

        //Task生成
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL27, outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 6's download start through initFileLoader28.
     */
    @SuppressWarnings("deprecation")
    public void dlstartzip47() {
        //ZIPダウンロード関数

        //ダウンロードタスクの作成
        initFileLoader28();
        //ProgressDialog表示
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        //ハンドラにダウンロード量の更新をさせる
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);

        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    //ダウンロード実行時に呼出される処理
    private void initFileLoader28() {
        //ファイルオブジェクト生成
        File outputFile = null;
        File outPutDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outPutDir.exists() && !outPutDir.mkdir()) {
            //ディレクトリの作成ができなかった場合
            Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }
        // Row 6's archive name, repeated in the click handler, unzip28 and makedir29.
        outputFile = new File(outPutDir, "mp4_gokaku_hokaido_v1.zip");

        //Task生成
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL28, outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 7's download start through initFileLoader29.
     */
    @SuppressWarnings("deprecation")
    public void dlstartzip48() {
        //ZIPダウンロード関数

        //ダウンロードタスクの作成
        initFileLoader29();
        //ProgressDialog表示
        showDialog(0);
        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;
        //ハンドラにダウンロード量の更新をさせる
        if (progressDialog != null && asyncfiledownload != null) {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);

        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }
    //ダウンロード実行時に呼出される処理
    private void initFileLoader29() {
        //ファイルオブジェクト生成
        File outputFile = null;
        File outPutDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!outPutDir.exists() && !outPutDir.mkdir()) {
            //ディレクトリの作成ができなかった場合
            Toast.makeText(this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }
        // Row 7's archive name, repeated in the click handler, unzip29 and makedir30.
        outputFile = new File(outPutDir, "mp4_gokaku_nagoya_v1.zip");

        //Task生成
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL29, outputFile, this);
        asyncfiledownload.execute();
    }

    /**
     * Stores which row is downloading so tenkai can tell on completion; the seven flagv methods
     * differ only in the number written, 14, 15, 16, 26, 27, 28 or 29, and each number must equal
     * one of tenkai's branches, or the finished download is never unpacked.
     */
    public void flagv14() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 14;
        editor.putInt("V_FLAG", flagv);
        // A synchronous commit, so V_FLAG already holds the new value when the click handler goes
        // on to reset the download flag.
        editor.commit();
    }
    /**
     * Writes 15 for row 2.
     */
    public void flagv15() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 15;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Writes 16 for row 3.
     */
    public void flagv16() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 16;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Writes 26 for row 4; rows 4 to 7 skip from 16 to 26, and tenkai's branches follow the same
     * numbers.
     */
    public void flagv26() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 26;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Writes 27 for row 5.
     */
    public void flagv27() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 27;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Writes 28 for row 6.
     */
    public void flagv28() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 28;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }
    /**
     * Writes 29 for row 7.
     */
    public void flagv29() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 29;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Every finish call, including the back button's, is routed through appEnd, which is the only
     * place that calls the platform's finish.
     */
    @Override
    public void finish() {
        appEnd();
    }
    //アプリ終了時処理
    public void appEnd() {
        // Calls the superclass finish; calling this.finish here would recurse back into appEnd.
        super.finish();
    }

    //ダウンロードタスク停止
    @Override
    protected void onPause() {
        // The platform requires super.onPause to be called; the cancel after it stops the current
        // download whenever the screen is paused, such as when a player screen is opened on top.
        super.onPause();
        cancelLoad();
    }
    //ダウンロードタスク停止
    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling again on stop is harmless for a task that is already cancelled and covers a
        // stop that follows a pause.
        cancelLoad();
    }
    //ダウンロードタスク停止
    private void cancelLoad() {
        // Null before the first download of this activity instance; afterwards it refers to the
        // most recent task, so only that one is cancelled.
        if (asyncfiledownload != null) {
            asyncfiledownload.cancel(true);
        }
    }

    //プログレスダイアログの作成
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 0, used by every dlstartzip method, builds a dialog; any other id returns
        // whatever progressDialog currently holds, possibly null.
        if (id == 0) {
            // showDialog caches the dialog it gets for an id, so this runs on the first download
            // and later downloads reuse the same dialog object.
            progressDialog = new ProgressDialog(this);
            progressDialog.setIcon(R.drawable.ic_launcher);
            progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        return progressDialog;
    }


    //ダウンロード完了時にzipファイルを展開する
    @Override
    public void onTaskFinished() {
        // Unpacking runs in tenkai, which works out which archive finished from the stored V_FLAG
        // rather than from the task.
        tenkai();
    }


    //tenkai()関数
    public void tenkai() {
        // A local preferences object and editor are used here instead of the shared fields,
        // writing to the same default preferences.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // V_FLAG was set by the flagv call made right after the download started; a value other
        // than the seven handled numbers, including the default 0, leaves this method doing
        // nothing.
        int vflog = sharedPreferences.getInt("V_FLAG",0);
        // Cleared before each unpack so that an error from an earlier run cannot block this one.
        unzipFailed = false;
        // V_FLAG 14 means row 1: unpack its archive and, only if that succeeded, set DL_FLAG14 and
        // DL_VER14 to 1 in one commit and show the completion dialog.
        if (vflog == 14) {
            unzip14();
            // On failure the method returns before touching the flags, so the row's download flag
            // stays 0 and the next tap shows the waiting dialog with its re-download button.
            if (unzipFailed) {
                Toast.makeText(this, "展開に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }
            // Setting the flag to 1 moves the row into the branch that checks the zip file and
            // opens the player.
            flag_tenkai = 1;
            editor.putInt("DL_FLAG14", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER14", dlver);
            editor.commit();
            // The completion dialog is shown only after the flags are committed.
            alert_complete();
        } else if (vflog == 15) {

            // V_FLAG 15 is row 2: unpack, then set DL_FLAG15 and DL_VER15.
            unzip15();
            if (unzipFailed) {
                Toast.makeText(this, "展開に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG15", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER15", dlver);
            editor.commit();
            alert_complete();
        } else if (vflog == 16) {

            // V_FLAG 16 is row 3: unpack, then set DL_FLAG16 and DL_VER16.
            unzip16();
            if (unzipFailed) {
                Toast.makeText(this, "展開に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG16", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER16", dlver);
            editor.commit();
            alert_complete();
        }else if (vflog == 26) {
            // V_FLAG 26 is row 4, so the download flag written is DL_FLAG_GO4 while the version
            // key keeps the number, DL_VER26.
            unzip26();
            if (unzipFailed) {
                Toast.makeText(this, "展開に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GO4", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER26", dlver);
            editor.commit();
            alert_complete();
        } else if (vflog == 27) {
            // V_FLAG 27 is row 5: unpack, then set DL_FLAG_GO5 and DL_VER27; for example a
            // completed row-5 download lands here and the next tap on that row takes the
            // file-check branch.
            unzip27();
            if (unzipFailed) {
                Toast.makeText(this, "展開に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GO5", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER27", dlver);
            editor.commit();
            alert_complete();
        } else if (vflog == 28) {
            // V_FLAG 28 is row 6: unpack, then set DL_FLAG_GO6 and DL_VER28.
            unzip28();
            if (unzipFailed) {
                Toast.makeText(this, "展開に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GO6", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER28", dlver);
            editor.commit();
            alert_complete();
        } else if (vflog == 29) {
            // V_FLAG 29 is row 7: unpack, then set DL_FLAG_GO7 and DL_VER29.
            unzip29();
            if (unzipFailed) {
                Toast.makeText(this, "展開に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_GO7", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER29", dlver);
            editor.commit();
            alert_complete();
        }
    }
    // << zipファイルの展開
    public void unzip14() {

        // The same path that initFileLoader14 gave the download task, rebuilt as a string.
        String zipname  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_heiji_v1.zip";
        // Creates the target folder first; if that fails, opening the first output file throws
        // FileNotFoundException, which sets unzipFailed.
        makedir15();
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_heiji_v1";
        File newdir = new File(dir);
        // try-with-resources closes the archive stream on both normal exit and exceptions; a
        // missing zip raises FileNotFoundException here and sets unzipFailed.
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipname))) {

            ZipEntry entry;
            // getNextEntry positions the stream at the start of each entry's data in archive order
            // and returns null after the last one.
            while ((entry = zipIn.getNextEntry()) != null) {

                // Only the entry's last name component is kept, so entries inside subfolders are
                // written straight into the target folder, and two entries with the same final
                // name overwrite each other, the later one winning.
                File f = new File(entry.getName());
                // Each entry gets its own output stream, closed by try-with-resources after the
                // entry is copied; an existing file with the same name is replaced.
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newdir + "/" + f.getName()))) {
                    int i;
                    // Copies in 1024-byte chunks; read on a ZipInputStream returns -1 at the end
                    // of the current entry, not the end of the whole archive.
                    byte[] buffer = new byte[1024];

                    while ((i = zipIn.read(buffer)) != -1) {
                        // Writes only the i bytes just read, so a short final chunk, for example
                        // 300 bytes, does not copy stale buffer contents.
                        bos.write(buffer, 0, i);
                    }

                    // Closes the current entry before the next getNextEntry call.
                    zipIn.closeEntry();
                }
            }
        } catch (FileNotFoundException e) {
            // Failures are recorded in the field rather than thrown, so tenkai can show its toast
            // and skip setting the flags.
            unzipFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            unzipFailed = true;
            e.printStackTrace();
        }
    }
    /**
     * Same unpacking as unzip14 for row 2's archive, into the folder prepared by makedir16.
     */
    public void unzip15() {

        String zipname  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_vejita_v1.zip";
        makedir16();
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_vejita_v1";
        File newdir = new File(dir);
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipname))) {

            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {

                File f = new File(entry.getName());
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newdir + "/" + f.getName()))) {
                int i;
                byte[] buffer = new byte[1024];

                while ((i = zipIn.read(buffer)) != -1) {
                    bos.write(buffer, 0, i);
                }

                zipIn.closeEntry();
                }
            }
        } catch (FileNotFoundException e) {
            unzipFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            unzipFailed = true;
            e.printStackTrace();
        }
    }
    /**
     * Same unpacking as unzip14 for row 3's archive, into the folder prepared by makedir17.
     */
    public void unzip16() {

        String zipname  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_shun_v1.zip";
        makedir17();
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_shun_v1";
        File newdir = new File(dir);
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipname))) {

            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {

                File f = new File(entry.getName());
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newdir + "/" + f.getName()))) {
                int i;
                byte[] buffer = new byte[1024];

                while ((i = zipIn.read(buffer)) != -1) {
                    bos.write(buffer, 0, i);
                }

                zipIn.closeEntry();
                }
            }
        } catch (FileNotFoundException e) {
            unzipFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            unzipFailed = true;
            e.printStackTrace();
        }
    }
    /**
     * Same unpacking as unzip14 for row 4's archive, into the folder prepared by makedir27.
     */
    public void unzip26() {

        String zipname  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_hakata_v1.zip";
        makedir27();
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_hakata_v1";
        File newdir = new File(dir);
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipname))) {

            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {

                File f = new File(entry.getName());
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newdir + "/" + f.getName()))) {
                int i;
                byte[] buffer = new byte[1024];

                while ((i = zipIn.read(buffer)) != -1) {
                    bos.write(buffer, 0, i);
                }

                zipIn.closeEntry();
                }
            }
        } catch (FileNotFoundException e) {
            unzipFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            unzipFailed = true;
            e.printStackTrace();
        }
    }
    /**
     * Same unpacking as unzip14 for row 5's archive, into the folder prepared by makedir28.
     */
    public void unzip27() {

        String zipname  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_dragan_v1.zip";
        makedir28();
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_dragan_v1";
        File newdir = new File(dir);
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipname))) {

            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {

                File f = new File(entry.getName());
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newdir + "/" + f.getName()))) {
                int i;
                byte[] buffer = new byte[1024];

                while ((i = zipIn.read(buffer)) != -1) {
                    bos.write(buffer, 0, i);
                }

                zipIn.closeEntry();
                }
            }
        } catch (FileNotFoundException e) {
            unzipFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            unzipFailed = true;
            e.printStackTrace();
        }
    }
    /**
     * Same unpacking as unzip14 for row 6's archive, into the folder prepared by makedir29.
     */
    public void unzip28() {

        String zipname  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_hokaido_v1.zip";
        makedir29();
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_hokaido_v1";
        File newdir = new File(dir);
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipname))) {

            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {

                File f = new File(entry.getName());
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newdir + "/" + f.getName()))) {
                int i;
                byte[] buffer = new byte[1024];

                while ((i = zipIn.read(buffer)) != -1) {
                    bos.write(buffer, 0, i);
                }

                zipIn.closeEntry();
                }
            }
        } catch (FileNotFoundException e) {
            unzipFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            unzipFailed = true;
            e.printStackTrace();
        }
    }
    /**
     * Same unpacking as unzip14 for row 7's archive, into the folder prepared by makedir30.
     */
    public void unzip29() {

        String zipname  = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_nagoya_v1.zip";
        makedir30();
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_nagoya_v1";
        File newdir = new File(dir);
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipname))) {

            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {

                File f = new File(entry.getName());
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newdir + "/" + f.getName()))) {
                int i;
                byte[] buffer = new byte[1024];

                while ((i = zipIn.read(buffer)) != -1) {
                    bos.write(buffer, 0, i);
                }

                zipIn.closeEntry();
                }
            }
        } catch (FileNotFoundException e) {
            unzipFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            unzipFailed = true;
            e.printStackTrace();
        }
    }
    /**
     * Creates row 1's unpack folder next to its zip; the folder name is the archive name without
     * the .zip suffix and must match the dir string in unzip14.
     */
    public void makedir15() {
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_heiji_v1";
        File mydir = new File (dir);
        if (!mydir.exists()) {
            try {
                // File.mkdir reports failure by returning false rather than by throwing, so a
                // folder that cannot be created goes unnoticed here and only shows up later as an
                // unpack failure.
                mydir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Row 2's unpack folder, matching unzip15.
     */
    public void makedir16() {
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_vejita_v1";
        File mydir = new File (dir);
        if (!mydir.exists()) {
            try {
                mydir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Row 3's unpack folder, matching unzip16.
     */
    public void makedir17() {
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_shun_v1";
        File mydir = new File (dir);
        if (!mydir.exists()) {
            try {
                mydir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Row 4's unpack folder, matching unzip26.
     */
    public void makedir27() {
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_hakata_v1";
        File mydir = new File (dir);
        if (!mydir.exists()) {
            try {
                mydir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Row 5's unpack folder, matching unzip27.
     */
    public void makedir28() {
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_dragan_v1";
        File mydir = new File (dir);
        if (!mydir.exists()) {
            try {
                mydir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Row 6's unpack folder, matching unzip28.
     */
    public void makedir29() {
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_hokaido_v1";
        File mydir = new File (dir);
        if (!mydir.exists()) {
            try {
                mydir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Row 7's unpack folder, matching unzip29.
     */
    public void makedir30() {
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/mp4_gokaku_nagoya_v1";
        File mydir = new File (dir);
        if (!mydir.exists()) {
            try {
                mydir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //ダウンロード完了通知
    public void alert_complete() {
        // Tells the user the download and unpack succeeded; tenkai calls it only after the row's
        // flags are committed.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // アラートダイアログのタイトルを設定します
        alertDialog.setTitle("Information");
        // アラートダイアログのメッセージを設定します
        alertDialog.setMessage("Download Complete!");
        // The OK button only logs which button was pressed; the dialog closes on its own.
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("AlertDialog", "Positive which :" + which);
                    }
                });
        // Builder.show creates and displays its own dialog, so the dialog returned by this create
        // call is not the one the user sees.
        alertDialog.create();
        // アラートダイアログを表示します
        alertDialog.show();
    }

    /**
     * Asks for the permission only when it is not already granted, so later launches with the
     * permission in place see no prompt.
     */
    public void checkPermission1() {

        if (ActivityCompat.checkSelfPermission(CategoryGokaku.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        }
    }

    /**
     * Both branches end in the same permission request with REQUEST_PERMISSION; the second branch,
     * taken on the first request or after "don't ask again", first shows a toast asking the user
     * to allow storage access.
     */
    private void requestStoragePermission() {
        // 許可を求めるダイアログ表示
        //ActivityCompat.shouldShowRequestPermissionRationale→以前にパーミッションチェックのダイアログで
        // つい「拒否」しまったアプリに対して、許可を求める際の説明を表示する必要があるかを調べる
        if (ActivityCompat.shouldShowRequestPermissionRationale(CategoryGokaku.this  , android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(CategoryGokaku.this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        } else {
            // ActivityCompat.shouldShowRequestPermissionRationaleにfalseが帰ってくるのは下記の二つの場合
            // 1.はじめてこのパーミッションをリクエストするとき
            // 2.もうこれ以上許可を求めない(don't ask again)にチェックを入れた場合
            Toast toast = Toast.makeText(CategoryGokaku.this, "ストレージの権限を許可してください", Toast.LENGTH_SHORT);
            toast.show();

            // don't ask againをチェックできるようにここで許可ダイアログを出す
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    //上で許可を求めた時のレスポンスが帰ってくるのでそのときの処理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_PERMISSION) {// 使用が許可された場合
            // An empty grantResults array, which the platform gives when the request is
            // interrupted, is treated like a refusal and shows the refusal toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, "許可されました", Toast.LENGTH_SHORT).show();
            }else{ // 拒否された場合
                Toast.makeText(this, "動画を保存できません", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Required by AsyncTaskCallbacks; a cancelled download gets no handling here, so its row keeps
     * download flag 0 until a later download and unpack succeed.
     */
    @Override
    public void onTaskCancelled() {
    }

    /**
     * Inner class so that getView can reach the activity's getBaseContext; it binds every row by
     * hand instead of relying on SimpleAdapter's own binding.
     */
    public class CustomAdapter extends SimpleAdapter {

        /**
         * Refreshed on every getView call rather than once in the constructor.
         */
        LayoutInflater mLayoutInflater;

        /**
         * Hands the data and mappings to SimpleAdapter, which supplies the item count and getItem
         * used by the list.
         */
        public CustomAdapter(Context context, List<? extends Map<String, ?>> data,
                             int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        /**
         * Inflates a fresh row each time instead of reusing convertView, then copies the row's
         * four texts and its icon from the data map.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            mLayoutInflater = LayoutInflater.from(getBaseContext());
            // Passing parent with attachToRoot false lets the row take its layout parameters from
            // the list without being added to it here.
            convertView = mLayoutInflater.inflate(R.layout.row2, parent, false);
            // The cast assumes this adapter is only set on a ListView, as done in onCreate.
            ListView listV = (ListView) parent;
            // Reads the row's map back through the list, which asks this adapter for the item at
            // the same position, so the keys must match those used in onCreate.
            Map<String, Object> map = (Map<String, Object>) listV.getItemAtPosition(position);
            ((TextView) convertView.findViewById(R.id.countrycode)).setText((String) map.get("countrycode"));
            ((TextView) convertView.findViewById(R.id.countrycode2)).setText((String) map.get("countrycode2"));
            ((TextView) convertView.findViewById(R.id.countryname)).setText((String) map.get("countryname"));
            ((TextView) convertView.findViewById(R.id.countryname2)).setText((String) map.get("countryname2"));
            ((ImageView) convertView.findViewById(R.id.app_icon)).setImageResource((Integer) map.get("app_icon"));
            // Each text view gets a string from the map, and the icon is set from the app_icon
            // integer, the one value the constructor's key mapping does not include.
            return convertView;
        }
    }
}
