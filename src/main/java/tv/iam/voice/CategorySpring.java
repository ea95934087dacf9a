/*
 * Lists seven spring voice packs and, when one is tapped, either opens its player screen or
 * manages downloading and extracting that pack's zip archive. Per-item state lives in the default
 * SharedPreferences. BUY_FLAG_SPn and DL_FLAG_SPn choose the click branch, V_FLAG records which
 * archive (42 to 48) is being fetched, and DL_VERnn is set once extraction succeeds. A download
 * runs dlstartzipNN then initFileLoaderNN, which starts an AsyncFileDownload and shares it and the
 * progress dialog with a ProgressHandler. Completion arrives in onTaskFinished, which calls tenkai
 * to unzip into a same-named folder and set the flags; leaving the screen cancels the current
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
 * Items are numbered 1 to 7 in the UI, but the download, flag and unzip methods use the suffixes
 * 42 to 48, so item n pairs with suffix 41+n (item 1 uses dlstartzip42, flagv42, unzip42 and
 * DL_VER42). The makedir methods use 43 to 49 for the same seven folders.
 */
public class CategorySpring extends AppCompatActivity implements AsyncTaskCallbacks {

    /**
     * Always holds the default SharedPreferences for this context. Several methods re-fetch it
     * into this field, and each fetch returns the same shared store.
     */
    SharedPreferences sharedPreferences;
    /**
     * Created once in onCreate and used by the click dialogs to write DL_FLAG_SPn. The flagv and
     * tenkai methods make their own local editors instead.
     */
    SharedPreferences.Editor editor;
    private DownloadManager mDownloadManager;
    /**
     * flag holds the buy flag read on each click and is then reused as the 0 written to
     * DL_FLAG_SPn. flagv mirrors V_FLAG (42 to 48). flag_tenkai and dlver are the 1 values that
     * tenkai writes after a successful extraction.
     */
    private int flag, flagv, flag_tenkai, dlver;
    /**
     * Any unzip method sets this when it catches an IOException. tenkai clears it before each
     * extraction and checks it right after, so a failure from one archive does not carry over to
     * the next.
     */
    private boolean unzipFailed = false;

    /**
     * The five arrays below are parallel: index i (0 to 6) is list row i and click item i+1.
     * onCreate loops to c_code.length, so every other array must be at least that long or building
     * the list throws ArrayIndexOutOfBoundsException.
     */
    String[] c_code = new String[]{"春ボイス１", "春ボイス２", "春ボイス３", "春ボイス４", "春ボイス５", "春ボイス６", "春ボイス７"};
    /**
     * Blank strings that leave the countrycode2 view empty on each of the seven rows.
     */
    String[] c_code2 = new String[]{"", "", "", "", "", "", ""};
    String[] c_name = new String[]{"声優：堀川りょう(大阪弁)", "声優：堀川りょう(オレ様)", "声優：堀川りょう(アニメ)", "声優：結城飛鳥（博多弁）", "声優：宮健一（アニメ）", "声優：宮健一（北海道弁）", "声優：大原実紗（名古屋弁）"};
    /**
     * Blank strings that leave the countryname2 view empty on each row.
     */
    String[] c2_name = new String[]{"", "", "", "", "", "", ""};
    /**
     * Drawable ids stored under app_icon and unboxed back to int in CustomAdapter.getView.
     */
    int[] c_icon = new int[]{R.drawable.number1, R.drawable.number2, R.drawable.number3, R.drawable.number4, R.drawable.number5, R.drawable.number6, R.drawable.number7};


    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private final int REQUEST_PERMISSION = 1000;

    /**
     * Archive sources for items 1 to 7 in order. Each URL's last path segment matches the output
     * file name used in the matching initFileLoader, and the click handler and unzip methods look
     * for that same name.
     */
    private final String DOWNLOAD_FILE_URL42 = "http://voice-content.example/linevoice/kakin_movie/mp4_haru_heiji_v1.zip";
    private final String DOWNLOAD_FILE_URL43 = "http://voice-content.example/linevoice/kakin_movie/mp4_haru_vejita_v1.zip";
    private final String DOWNLOAD_FILE_URL44 = "http://voice-content.example/linevoice/kakin_movie/mp4_haru_shun_v1.zip";
    private final String DOWNLOAD_FILE_URL45 = "http://voice-content.example/linevoice/kakin_movie/mp4_haru_hakata_v1.zip";
    private final String DOWNLOAD_FILE_URL46 = "http://voice-content.example/linevoice/kakin_movie/mp4_haru_dragan_v1.zip";
    private final String DOWNLOAD_FILE_URL47 = "http://voice-content.example/linevoice/kakin_movie/mp4_haru_hokaido_v1.zip";
    private final String DOWNLOAD_FILE_URL48 = "http://voice-content.example/linevoice/kakin_movie/mp4_haru_nagoya_v1.zip";


    /**
     * Holds only the most recently started task, which is the one cancelLoad can stop. Starting
     * another download replaces this reference without cancelling the earlier task.
     */
    private AsyncFileDownload asyncfiledownload;
    /**
     * Created by onCreateDialog(0) on the first showDialog(0). The Activity reuses that dialog for
     * later downloads, which is why the dlstartzip methods reset its progress to 0.
     */
    private ProgressDialog progressDialog;
    /**
     * Each dlstartzip method hands this handler the current dialog and task before sending it a
     * message.
     */
    private ProgressHandler progressHandler;





    /**
     * Builds the seven-row list and installs the click handler that decides, per item, whether to
     * play, download or re-download.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.categoryninki);

        //Android6用
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime permission requests exist only from API 23, so older devices go straight on
            // to building the UI.
            checkPermission1();
        }

        // Must exist before any row is tapped, because the dlstartzip methods assign its fields
        // without a null check.
        progressHandler = new ProgressHandler();

        //スリープにしない
        final Window window = getWindow();
        // onPause cancels the running download, so letting the screen sleep would abort it.
        // Keeping the screen on while this activity is visible keeps a download alive, matching
        // the progress dialog's request to leave the screen as it is.
        window.addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
        sharedPreferences.getInt("BUY_FLAG3", 0);

        // Back calls the overridden finish, which goes through appEnd to the real Activity.finish.
        Button buttonback = (Button) this.findViewById(R.id.back);
        // リスナーをボタンに登録
        buttonback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // ArrayListのインスタンス作成
        ArrayList<HashMap<String, Object>> dummy = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> item;

        // Each map key set here must match a key that CustomAdapter.getView reads. A mistyped key
        // gives null text or, for app_icon, a NullPointerException on unboxing.
        for (int i = 0; i < c_code.length; i++) {
            item = new HashMap<String, Object>();
            item.put("countrycode", c_code[i]);
            item.put("countrycode2", c_code2[i]);
            item.put("countryname", c_name[i]);
            item.put("countryname2", c2_name[i]);
            item.put("app_icon", c_icon[i]);
            dummy.add(item);
        }

        // The from and to arrays feed SimpleAdapter's constructor, but rows are actually bound by
        // the overridden getView, which reads the same keys itself.
        CustomAdapter adapter = new CustomAdapter(this, dummy,
                R.layout.row2, new String[]{"countrycode", "countrycode2", "countryname", "countryname2"}, new int[]{R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2});

        //アダプタークラスを使ってリストビューにアイテムを表示するサンプル
        ListView lv1 = (ListView) findViewById(R.id.listview);
        lv1.setAdapter(adapter);

        // Re-fetches the same default preferences and creates the editor field that the dialog
        // callbacks below write through.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        // Every row follows one state table, shown here for item 1. BUY 1 with DL 0 means a
        // download was started but not finished, so a dialog offers to start it again. BUY 1 with
        // DL 1 means it finished, and the zip file on disk decides between playing and offering a
        // re-download. BUY 0 plays directly with no download. Any other pair, such as BUY 1 with
        // DL 2, or BUY 2, matches no branch and the tap does nothing.
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are 0-based and items 1-based. Tapping the third row gives position 2,
                // so i = 3. That reads BUY_FLAG_SP3 and DL_FLAG_SP3, checks mp4_haru_shun_v1.zip,
                // opens Spring3 and downloads through dlstartzip44.
                int i = position + 1;
                Log.v("Idou", "ItemClick : Item" + i);
                if (i == 1 ) {
                    // The flag field is overwritten on every click, so a value left by an earlier
                    // click or dialog never decides this one.
                    flag = sharedPreferences.getInt("BUY_FLAG_SP1", 0);
                    int flag2 = sharedPreferences.getInt("DL_FLAG_SP1", 0);
                    // DL_FLAG_SP1 is 0 both before any download and from the moment a download
                    // starts until tenkai marks it. This branch therefore covers downloads still
                    // running as well as ones that were interrupted or failed to extract.
                    if (flag == 1 & flag2 == 0) {
                        //初めてのダウンロード
                        new AlertDialog.Builder(CategorySpring.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The download starts first. V_FLAG is then set to 42 so
                                        // tenkai knows to extract this archive when the task
                                        // reports completion. DL_FLAG_SP1 is reset to 0 so that a
                                        // tap before extraction succeeds lands back in this
                                        // branch.
                                        dlstartzip42();
                                        flagv42();
                                        // Reuses the flag field as the value 0. The next click
                                        // re-reads the real buy flag from preferences.
                                        flag = 0; //DL_FLAGを0にする
                                        editor.putInt("DL_FLAG_SP1", flag);
                                        // commit writes synchronously and returns only after the
                                        // value is stored.
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if (flag2 == 1 & flag == 1) {
                        Log.i("bunki:","case2");
                        //２回目以降のボイス再生
                        String dest = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1.zip";
                        File file = new File(dest);
                        // A missing zip with DL 1 set means the archive is gone even though
                        // extraction was recorded. Yes re-runs the same three steps as the
                        // first-download dialog.
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategorySpring.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip42();
                                            flagv42();
                                            flag = 0; //DL_FLAGを0にする
                                            editor.putInt("DL_FLAG_SP1", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();

                        } else if (file.exists()) {
                            // Opens Spring1, the same screen that the BUY 0 branch opens.
                            Intent intent = new Intent(CategorySpring.this, Spring1.class);
                            startActivity(intent);
                        }
                    } else if (flag == 0) {
                        // When BUY_FLAG_SP1 is 0, or absent (getInt defaults to 0), the item opens
                        // without any download check.
                        Intent intent = new Intent(CategorySpring.this, Spring1.class);
                        startActivity(intent);
                    }
                } else if (i == 2 ) {
                    // Item 2 repeats item 1's table with BUY_FLAG_SP2, DL_FLAG_SP2,
                    // mp4_haru_vejita_v1.zip, Spring2 and the 43 methods.
                    flag = sharedPreferences.getInt("BUY_FLAG_SP2", 0);
                    int flag2 = sharedPreferences.getInt("DL_FLAG_SP2", 0);
                    if (flag == 1 & flag2 == 0) {
                        //初めてのダウンロード
                        new AlertDialog.Builder(CategorySpring.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same order as item 1: start the download, record V_FLAG
                                        // 43, then reset DL_FLAG_SP2 to 0.
                                        dlstartzip43();
                                        flagv43();
                                        flag = 0; //DL_FLAGを0にする
                                        editor.putInt("DL_FLAG_SP2", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if (flag2 == 1 & flag == 1) {
                        Log.i("bunki:","case2");
                        //２回目以降のボイス再生
                        String dest = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1.zip";
                        File file = new File(dest);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategorySpring.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip43();
                                            flagv43();
                                            flag = 0; //DL_FLAGを0にする
                                            editor.putInt("DL_FLAG_SP2", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();

                        } else if (file.exists()) {
                            Intent intent = new Intent(CategorySpring.this, Spring2.class);
                            startActivity(intent);
                        }
                    } else if (flag == 0) {
                        Intent intent = new Intent(CategorySpring.this, Spring2.class);
                        startActivity(intent);
                    }
                }  else if (i == 3) {
                    // Item 3 repeats the table with BUY_FLAG_SP3, DL_FLAG_SP3,
                    // mp4_haru_shun_v1.zip, Spring3 and the 44 methods.
                    flag = sharedPreferences.getInt("BUY_FLAG_SP3", 0);
                    int flag2 = sharedPreferences.getInt("DL_FLAG_SP3", 0);
                    if (flag == 1 & flag2 == 0) {
                        //初めてのダウンロード
                        new AlertDialog.Builder(CategorySpring.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip44();
                                        flagv44();
                                        flag = 0; //DL_FLAGを0にする
                                        editor.putInt("DL_FLAG_SP3", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if (flag2 == 1 & flag == 1) {
                        Log.i("bunki:","case2");
                        //２回目以降のボイス再生
                        String dest = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1.zip";
                        File file = new File(dest);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategorySpring.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip44();
                                            flagv44();
                                            flag = 0; //DL_FLAGを0にする
                                            editor.putInt("DL_FLAG_SP3", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();

                        } else if (file.exists()) {
                            Intent intent = new Intent(CategorySpring.this, Spring3.class);
                            startActivity(intent);
                        }
                    } else if (flag == 0) {
                        Intent intent = new Intent(CategorySpring.this, Spring3.class);
                        startActivity(intent);
                    }
                } else if (i == 4) {
                    // Item 4 repeats the table with BUY_FLAG_SP4, DL_FLAG_SP4,
                    // mp4_haru_hakata_v1.zip, Spring4 and the 45 methods.
                    flag = sharedPreferences.getInt("BUY_FLAG_SP4", 0);
                    int flag2 = sharedPreferences.getInt("DL_FLAG_SP4", 0);
                    if (flag == 1 & flag2 == 0) {
                        //初めてのダウンロード
                        new AlertDialog.Builder(CategorySpring.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip45();
                                        flagv45();
                                        flag = 0; //DL_FLAGを0にする
                                        editor.putInt("DL_FLAG_SP4", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if (flag2 == 1 & flag == 1) {
                        Log.i("bunki:","case2");
                        //２回目以降のボイス再生
                        String dest = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1.zip";
                        File file = new File(dest);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategorySpring.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip45();
                                            flagv45();
                                            flag = 0; //DL_FLAGを0にする
                                            editor.putInt("DL_FLAG_SP4", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();

                        } else if (file.exists()) {
                            Intent intent = new Intent(CategorySpring.this, Spring4.class);
                            startActivity(intent);
                        }
                    } else if (flag == 0) {
                        Intent intent = new Intent(CategorySpring.this, Spring4.class);
                        startActivity(intent);
                    }
                } else if (i == 5) {
                    // Item 5 repeats the table with BUY_FLAG_SP5, DL_FLAG_SP5,
                    // mp4_haru_dragan_v1.zip, Spring5 and the 46 methods.
                    flag = sharedPreferences.getInt("BUY_FLAG_SP5", 0);
                    int flag2 = sharedPreferences.getInt("DL_FLAG_SP5", 0);
                    if (flag == 1 & flag2 == 0) {
                        //初めてのダウンロード
                        new AlertDialog.Builder(CategorySpring.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip46();
                                        flagv46();
                                        flag = 0; //DL_FLAGを0にする
                                        editor.putInt("DL_FLAG_SP5", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if (flag2 == 1 & flag == 1) {
                        Log.i("bunki:","case2");
                        //２回目以降のボイス再生
                        String dest = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1.zip";
                        File file = new File(dest);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategorySpring.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip46();
                                            flagv46();
                                            flag = 0; //DL_FLAGを0にする
                                            editor.putInt("DL_FLAG_SP5", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();

                        } else if (file.exists()) {
                            Intent intent = new Intent(CategorySpring.this, Spring5.class);
                            startActivity(intent);
                        }
                    } else if (flag == 0) {
                        Intent intent = new Intent(CategorySpring.this, Spring5.class);
                        startActivity(intent);
                    }
                } else if (i == 6) {
                    // Item 6 repeats the table with BUY_FLAG_SP6, DL_FLAG_SP6,
                    // mp4_haru_hokaido_v1.zip, Spring6 and the 47 methods.
                    flag = sharedPreferences.getInt("BUY_FLAG_SP6", 0);
                    int flag2 = sharedPreferences.getInt("DL_FLAG_SP6", 0);
                    if (flag == 1 & flag2 == 0) {
                        //初めてのダウンロード
                        new AlertDialog.Builder(CategorySpring.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip47();
                                        flagv47();
                                        flag = 0; //DL_FLAGを0にする
                                        editor.putInt("DL_FLAG_SP6", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if (flag2 == 1 & flag == 1) {
                        Log.i("bunki:","case2");
                        //２回目以降のボイス再生
                        String dest = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1.zip";
                        File file = new File(dest);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategorySpring.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip47();
                                            flagv47();
                                            flag = 0; //DL_FLAGを0にする
                                            editor.putInt("DL_FLAG_SP6", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();

                        } else if (file.exists()) {
                            Intent intent = new Intent(CategorySpring.this, Spring6.class);
                            startActivity(intent);
                        }
                    } else if (flag == 0) {
                        Intent intent = new Intent(CategorySpring.this, Spring6.class);
                        startActivity(intent);
                    }
                }  else if (i == 7) {
                    // Item 7 repeats the table with BUY_FLAG_SP7, DL_FLAG_SP7,
                    // mp4_haru_nagoya_v1.zip, Spring7 and the 48 methods.
                    flag = sharedPreferences.getInt("BUY_FLAG_SP7", 0);
                    int flag2 = sharedPreferences.getInt("DL_FLAG_SP7", 0);
                    if (flag == 1 & flag2 == 0) {
                        //初めてのダウンロード
                        new AlertDialog.Builder(CategorySpring.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip48();
                                        flagv48();
                                        flag = 0; //DL_FLAGを0にする
                                        editor.putInt("DL_FLAG_SP7", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if (flag2 == 1 & flag == 1) {
                        Log.i("bunki:","case2");
                        //２回目以降のボイス再生
                        String dest = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1.zip";
                        File file = new File(dest);
                        if (!file.exists()) {
                            new AlertDialog.Builder(CategorySpring.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dlstartzip48();
                                            flagv48();
                                            flag = 0; //DL_FLAGを0にする
                                            editor.putInt("DL_FLAG_SP7", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();

                        } else if (file.exists()) {
                            Intent intent = new Intent(CategorySpring.this, Spring7.class);
                            startActivity(intent);
                        }
                    } else if (flag == 0) {
                        Intent intent = new Intent(CategorySpring.this, Spring7.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Starts item 1's download and its progress display. initFileLoader42 must run first so that
     * asyncfiledownload is the new task. showDialog must run before the handler is given
     * progressDialog, because that field is only filled when onCreateDialog runs.
     */
    public void dlstartzip42() {

        //ダウンロード開始
        initFileLoader42();

        // showDialog calls onCreateDialog(0) only the first time id 0 is shown. After that the
        // Activity re-shows the dialog it already built.
        showDialog(0);

        // The handler receives both references before its first message, so whatever it does on
        // message 0 sees this download's dialog and task.
        progressHandler.progressDialog = progressDialog;

        progressHandler.asyncfiledownload = asyncfiledownload;

        // Both fields are normally set by the calls above. If either is missing, only a toast
        // appears and no progress message is sent.
        if (progressDialog != null && asyncfiledownload != null) {
            // Resets the bar because the same dialog instance is reused across downloads and would
            // otherwise start at the previous download's value.
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        } else {
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Targets the app-specific external Downloads folder, creates it if missing, then starts the
     * task that writes mp4_haru_heiji_v1.zip there.
     */
    private void initFileLoader42() {
        File externalFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // mkdir creates only this last folder, so it fails if the parent is also missing. A
        // failure only shows a toast, and the download still starts.
        if (!externalFileDir.exists()) {
            //引数で指定したパスのディレクトリを作成する。
            boolean created = externalFileDir.mkdir();
            if (!created) {
                Toast.makeText(CategorySpring.this,"ディレクトリ作成に失敗",Toast.LENGTH_LONG).show();

            }
        }
        // This file name must match the one the click handler checks and unzip42 reads.
        File outputFile = new File(externalFileDir,"mp4_haru_heiji_v1.zip");

        // The activity, which implements AsyncTaskCallbacks, is passed as both the first and the
        // last argument.
        asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL42,outputFile,this);
        // The task is already stored in asyncfiledownload when it starts, so dlstartzip42 can hand
        // it to the handler and cancelLoad can cancel it.
        asyncfiledownload.execute();
    }
//春ボイス２

    public void dlstartzip43() {

        //ダウンロード開始
        initFileLoader43();

        // Same sequence as dlstartzip42, for item 2. initFileLoader43 starts the vejita download,
        // then the shared dialog is shown and reset and the handler is given the new task.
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
     * Same as initFileLoader42 but downloads URL43 into mp4_haru_vejita_v1.zip.
     */
    private void initFileLoader43() {
        File externalFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!externalFileDir.exists()) {
            //引数で指定したパスのディレクトリを作成する。
            boolean created = externalFileDir.mkdir();
            if (!created) {
                Toast.makeText(CategorySpring.this,"ディレクトリ作成に失敗",Toast.LENGTH_LONG).show();

            }
        }
        File outputFile = new File(externalFileDir,"mp4_haru_vejita_v1.zip");

        asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL43,outputFile,this);
        asyncfiledownload.execute();
    }
    //春ボイス３
    public void dlstartzip44() {

        //ダウンロード開始
        initFileLoader44();

        // Same sequence as dlstartzip42, for item 3, using initFileLoader44.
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
     * Same as initFileLoader42 but downloads URL44 into mp4_haru_shun_v1.zip.
     */
    private void initFileLoader44() {
        File externalFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!externalFileDir.exists()) {
            //引数で指定したパスのディレクトリを作成する。
            boolean created = externalFileDir.mkdir();
            if (!created) {
                Toast.makeText(CategorySpring.this,"ディレクトリ作成に失敗",Toast.LENGTH_LONG).show();

            }
        }
        File outputFile = new File(externalFileDir,"mp4_haru_shun_v1.zip");

        asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL44,outputFile,this);
        asyncfiledownload.execute();
    }
    //春ボイス４

    public void dlstartzip45() {

        //ダウンロード開始
        initFileLoader45();

        // Same sequence as dlstartzip42, for item 4, using initFileLoader45.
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
     * Same as initFileLoader42 but downloads URL45 into mp4_haru_hakata_v1.zip.
     */
    private void initFileLoader45() {
        File externalFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!externalFileDir.exists()) {
            //引数で指定したパスのディレクトリを作成する。
            boolean created = externalFileDir.mkdir();
            if (!created) {
                Toast.makeText(CategorySpring.this,"ディレクトリ作成に失敗",Toast.LENGTH_LONG).show();

            }
        }
        File outputFile = new File(externalFileDir,"mp4_haru_hakata_v1.zip");

        asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL45,outputFile,this);
        asyncfiledownload.execute();
    }
    //春ボイス５

    public void dlstartzip46() {

        //ダウンロード開始
        initFileLoader46();

        // Same sequence as dlstartzip42, for item 5, using initFileLoader46.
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
     * Same as initFileLoader42 but downloads URL46 into mp4_haru_dragan_v1.zip.
     */
    private void initFileLoader46() {
        File externalFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!externalFileDir.exists()) {
            //引数で指定したパスのディレクトリを作成する。
            boolean created = externalFileDir.mkdir();
            if (!created) {
                Toast.makeText(CategorySpring.this,"ディレクトリ作成に失敗",Toast.LENGTH_LONG).show();

            }
        }
        File outputFile = new File(externalFileDir,"mp4_haru_dragan_v1.zip");

        asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL46,outputFile,this);
        asyncfiledownload.execute();
    }
    //春ボイス６
    public void dlstartzip47() {

        //ダウンロード開始
        initFileLoader47();

        // Same sequence as dlstartzip42, for item 6, using initFileLoader47.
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
     * Same as initFileLoader42 but downloads URL47 into mp4_haru_hokaido_v1.zip.
     */
    private void initFileLoader47() {
        File externalFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!externalFileDir.exists()) {
            //引数で指定したパスのディレクトリを作成する。
            boolean created = externalFileDir.mkdir();
            if (!created) {
                Toast.makeText(CategorySpring.this,"ディレクトリ作成に失敗",Toast.LENGTH_LONG).show();

            }
        }
        File outputFile = new File(externalFileDir,"mp4_haru_hokaido_v1.zip");

        asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL47,outputFile,this);
        asyncfiledownload.execute();
    }
    //春ボイス７
    public void dlstartzip48() {

        //ダウンロード開始
        initFileLoader48();

        // Same sequence as dlstartzip42, for item 7, using initFileLoader48.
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
     * Same as initFileLoader42 but downloads URL48 into mp4_haru_nagoya_v1.zip.
     */
    private void initFileLoader48() {
        File externalFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!externalFileDir.exists()) {
            //引数で指定したパスのディレクトリを作成する。
            boolean created = externalFileDir.mkdir();
            if (!created) {
                Toast.makeText(CategorySpring.this,"ディレクトリ作成に失敗",Toast.LENGTH_LONG).show();

            }
        }
        File outputFile = new File(externalFileDir,"mp4_haru_nagoya_v1.zip");

        asyncfiledownload = new AsyncFileDownload(this,DOWNLOAD_FILE_URL48,outputFile,this);
        asyncfiledownload.execute();
    }
    /**
     * Records 42 in V_FLAG so tenkai extracts item 1's archive when the next completion arrives.
     * V_FLAG holds a single value, so it names the most recently started download.
     */
    public void flagv42() {
        //Flag管理
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
        // This local editor shadows the field of the same name. Both write to the same default
        // preferences.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 42;
        editor.putInt("V_FLAG",  flagv );
        // commit is synchronous, so V_FLAG is stored before the click handler goes on to write
        // DL_FLAG.
        editor.commit();
    }

    /**
     * Same as flagv42 with the value 43, for item 2.
     */
    public void flagv43() {
        //Flag管理
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 43;
        editor.putInt("V_FLAG",  flagv );
        editor.commit();
    }
    /**
     * Same as flagv42 with the value 44, for item 3.
     */
    public void flagv44() {
        //Flag管理
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 44;
        editor.putInt("V_FLAG",  flagv );
        editor.commit();
    }
    /**
     * Same as flagv42 with the value 45, for item 4.
     */
    public void flagv45() {
        //Flag管理
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 45;
        editor.putInt("V_FLAG",  flagv );
        editor.commit();
    }
    /**
     * Same as flagv42 with the value 46, for item 5.
     */
    public void flagv46() {
        //Flag管理
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 46;
        editor.putInt("V_FLAG",  flagv );
        editor.commit();
    }
    /**
     * Same as flagv42 with the value 47, for item 6.
     */
    public void flagv47() {
        //Flag管理
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 47;
        editor.putInt("V_FLAG",  flagv );
        editor.commit();
    }
    /**
     * Same as flagv42 with the value 48, for item 7.
     */
    public void flagv48() {
        //Flag管理
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this) ;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        flagv = 48;
        editor.putInt("V_FLAG",  flagv );
        editor.commit();
    }
    /**
     * Overridden so that every finish call on this activity, including the back button's, goes
     * through appEnd.
     */
    @Override
    public void finish() {
        // 親Classのfinishメソッドを呼ぶ。
        appEnd();
    }

    /**
     * Calls the real Activity.finish. Calling finish here instead would recurse without end
     * through the override above.
     */
    public void appEnd() {
        super.finish();
    }

    /**
     * ダウンロードを中止する
     */
    @Override
    protected void onPause() {
        // Any move to the background, such as the screen turning off or another activity opening,
        // cancels the current download.
        super.onPause();

        cancelLoad();
    }

    /**
     * ダウンロードを中止する
     */
    @Override
    protected void onStop(){
        super.onStop();

        // onStop follows onPause, so this repeats the cancel already issued there.
        cancelLoad();
    }

    /**
     * Affects only the task held in asyncfiledownload. The null check covers the case where no
     * download has been started yet.
     */
    private void cancelLoad(){

        if (asyncfiledownload != null) {
            asyncfiledownload.cancel(true);
        }

    }

    /**
     * Builds the horizontal progress dialog for id 0 and stores it in progressDialog so the
     * dlstartzip methods can reach it. For any other id nothing is built, and the current field
     * value, possibly null, is returned.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 0) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setIcon(R.drawable.ic_launcher);
            progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        return progressDialog;
    }

    /**
     * Every finished download goes to tenkai, which uses V_FLAG rather than anything from the task
     * to tell which archive to extract.
     */
    @Override
    public void onTaskFinished() {
        tenkai();
    }

    /**
     * Nothing is reset on cancellation, so DL_FLAG_SPn stays 0 and the item's next tap shows the
     * first-download dialog again.
     */
    @Override
    public void onTaskCancelled() {

    }

    /**
     * Extracts the archive named by V_FLAG and marks the item as downloaded only if extraction did
     * not fail. For V_FLAG 45, unzip45 writes into mp4_haru_hakata_v1, then DL_FLAG_SP4 and
     * DL_VER45 become 1 and the completion alert is shown.
     */
    public void tenkai() {
        //ダウンロード完了後に呼ばれる。ファイル解凍後にDLFLAGを設定
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // getInt defaults to 0, which matches no branch, so a completion with no recorded download
        // does nothing.
        flagv = sharedPreferences.getInt("V_FLAG",0);
        // Cleared before the chosen unzip runs, because the unzip methods only ever set it to
        // true.
        unzipFailed = false;

        if (flagv == 42) {
            unzip42();
            // On failure the method returns before DL_FLAG_SP1 is written. The flag stays at 0, so
            // the item remains in its first-download state and the user is offered the download
            // again.
            if (unzipFailed) { Toast.makeText(CategorySpring.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            // Writing 1 here is what moves item 1's click branch from the downloading dialog to
            // the zip-exists check.
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_SP1",  flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER42",  dlver );
            // One commit stores DL_FLAG and DL_VER together as a single atomic write.
            editor.commit();
            // The alert appears only after the flags are committed.
            alert_complete();
        } else if (flagv == 43) {
            // Item 2: same steps as the 42 branch, writing DL_FLAG_SP2 and DL_VER43.
            unzip43();
            if (unzipFailed) { Toast.makeText(CategorySpring.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_SP2",  flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER43",  dlver );
            editor.commit();
            alert_complete();
        } else if (flagv == 44) {
            // Item 3: same steps, writing DL_FLAG_SP3 and DL_VER44.
            unzip44();
            if (unzipFailed) { Toast.makeText(CategorySpring.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_SP3",  flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER44",  dlver );
            editor.commit();
            alert_complete();
        } else if (flagv == 45) {
            // Item 4: same steps, writing DL_FLAG_SP4 and DL_VER45.
            unzip45();
            if (unzipFailed) { Toast.makeText(CategorySpring.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_SP4",  flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER45",  dlver );
            editor.commit();
            alert_complete();
        } else if (flagv == 46) {
            // Item 5: same steps, writing DL_FLAG_SP5 and DL_VER46.
            unzip46();
            if (unzipFailed) { Toast.makeText(CategorySpring.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_SP5",  flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER46",  dlver );
            editor.commit();
            alert_complete();
        } else if (flagv == 47) {
            // Item 6: same steps, writing DL_FLAG_SP6 and DL_VER47.
            unzip47();
            if (unzipFailed) { Toast.makeText(CategorySpring.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_SP6",  flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER47",  dlver );
            editor.commit();
            alert_complete();
        } else if (flagv == 48) {
            // Item 7: same steps, writing DL_FLAG_SP7 and DL_VER48.
            unzip48();
            if (unzipFailed) { Toast.makeText(CategorySpring.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }
            flag_tenkai = 1;
            editor.putInt("DL_FLAG_SP7",  flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER48",  dlver );
            editor.commit();
            alert_complete();
        }
    }

    /**
     * Extracts mp4_haru_heiji_v1.zip into a folder of the same name beside it, streaming each
     * entry through a 1 KB buffer. Any IOException, including a missing archive, sets unzipFailed
     * and ends the extraction. Files already written before the error stay on disk.
     */
    public void unzip42() {
        String zip_src = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_haru_heiji_v1.zip" ;

        // makedir43 creates the destination folder for this archive, mp4_haru_heiji_v1, which is
        // the same path as zip_dst below.
        makedir43();

        // 解凍先フォルダ
        String zip_dst =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1" ;

        File zip_dir_file = new File(zip_dst); //解凍先フォルダファイル

        try{
            // ZipInputStream作成
            ZipInputStream zis = new ZipInputStream(new FileInputStream(zip_src));
            try{

            // getNextEntry returns null after the last entry, which is the loop's only normal
            // exit.
            while(true){

                // ZipEntry取得
                ZipEntry ze = zis.getNextEntry();
                if (ze == null){
                    break;
                }else{
                    // Only the entry's last path component is kept. An entry named voice/a.mp4 is
                    // written as mp4_haru_heiji_v1/a.mp4, so folders in the archive are flattened,
                    // and two entries with the same file name overwrite each other, with the later
                    // one kept.
                    File ze_file = new File(ze.getName());
                    // FileOutputStream creates or truncates the target file, so re-running an
                    // extraction replaces earlier files rather than appending to them.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(zip_dir_file+"/"+ze_file.getName()));
                    try{
                    int inByte;
                    // The buffer is recreated for each entry; its 1024-byte size only sets how
                    // much is copied per read.
                    byte[] buffer = new byte[1024];
                    // read on a ZipInputStream returns -1 at the end of the current entry, not the
                    // whole archive, so this inner loop copies exactly one entry.
                    while((inByte = zis.read(buffer)) != -1){
                        bos.write(buffer, 0, inByte);
                    }

                    // closeEntry is skipped if a read or write throws. The finally block still
                    // closes the output file, and the exception then ends the whole extraction.
                    zis.closeEntry();
                    }finally{
                    bos.close();
                    }
                }
            }
            }finally{
                // Closing the zip stream also closes the FileInputStream it wraps.
                zis.close();
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
            // A missing archive file ends up here.
            unzipFailed = true;
        }catch(IOException e){
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Same extraction as unzip42, for mp4_haru_vejita_v1.zip. makedir44 creates its destination
     * folder.
     */
    public void unzip43() {
        String zip_src = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_haru_vejita_v1.zip" ;

        makedir44();

        // 解凍先フォルダ
        String zip_dst =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1" ;

        File zip_dir_file = new File(zip_dst); //解凍先フォルダファイル

        try{
            // ZipInputStream作成
            ZipInputStream zis = new ZipInputStream(new FileInputStream(zip_src));
            try{

            while(true){

                // ZipEntry取得
                ZipEntry ze = zis.getNextEntry();
                if (ze == null){
                    break;
                }else{
                    File ze_file = new File(ze.getName());
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(zip_dir_file+"/"+ze_file.getName()));
                    try{
                    int inByte;
                    byte[] buffer = new byte[1024];
                    while((inByte = zis.read(buffer)) != -1){
                        bos.write(buffer, 0, inByte);
                    }

                    zis.closeEntry();
                    }finally{
                    bos.close();
                    }
                }
            }
            }finally{
                zis.close();
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
            unzipFailed = true;
        }catch(IOException e){
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Same extraction as unzip42, for mp4_haru_shun_v1.zip, with makedir45 creating the folder.
     */
    public void unzip44() {
        String zip_src = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_haru_shun_v1.zip" ;

        makedir45();

        // 解凍先フォルダ
        String zip_dst =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1" ;

        File zip_dir_file = new File(zip_dst); //解凍先フォルダファイル

        try{
            // ZipInputStream作成
            ZipInputStream zis = new ZipInputStream(new FileInputStream(zip_src));
            try{

            while(true){

                // ZipEntry取得
                ZipEntry ze = zis.getNextEntry();
                if (ze == null){
                    break;
                }else{
                    File ze_file = new File(ze.getName());
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(zip_dir_file+"/"+ze_file.getName()));
                    try{
                    int inByte;
                    byte[] buffer = new byte[1024];
                    while((inByte = zis.read(buffer)) != -1){
                        bos.write(buffer, 0, inByte);
                    }

                    zis.closeEntry();
                    }finally{
                    bos.close();
                    }
                }
            }
            }finally{
                zis.close();
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
            unzipFailed = true;
        }catch(IOException e){
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Same extraction as unzip42, for mp4_haru_hakata_v1.zip, with makedir46 creating the folder.
     */
    public void unzip45() {
        String zip_src = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_haru_hakata_v1.zip" ;

        makedir46();

        // 解凍先フォルダ
        String zip_dst =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1" ;

        File zip_dir_file = new File(zip_dst); //解凍先フォルダファイル

        try{
            // ZipInputStream作成
            ZipInputStream zis = new ZipInputStream(new FileInputStream(zip_src));
            try{

            while(true){

                // ZipEntry取得
                ZipEntry ze = zis.getNextEntry();
                if (ze == null){
                    break;
                }else{
                    File ze_file = new File(ze.getName());
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(zip_dir_file+"/"+ze_file.getName()));
                    try{
                    int inByte;
                    byte[] buffer = new byte[1024];
                    while((inByte = zis.read(buffer)) != -1){
                        bos.write(buffer, 0, inByte);
                    }

                    zis.closeEntry();
                    }finally{
                    bos.close();
                    }
                }
            }
            }finally{
                zis.close();
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
            unzipFailed = true;
        }catch(IOException e){
            e.printStackTrace();
            unzipFailed = true;
        }
    }
    /**
     * Same extraction as unzip42, for mp4_haru_dragan_v1.zip, with makedir47 creating the folder.
     */
    public void unzip46() {
        String zip_src = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_haru_dragan_v1.zip" ;

        makedir47();

        // 解凍先フォルダ
        String zip_dst =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1" ;

        File zip_dir_file = new File(zip_dst); //解凍先フォルダファイル

        try{
            // ZipInputStream作成
            ZipInputStream zis = new ZipInputStream(new FileInputStream(zip_src));
            try{

            while(true){

                // ZipEntry取得
                ZipEntry ze = zis.getNextEntry();
                if (ze == null){
                    break;
                }else{
                    File ze_file = new File(ze.getName());
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(zip_dir_file+"/"+ze_file.getName()));
                    try{
                    int inByte;
                    byte[] buffer = new byte[1024];
                    while((inByte = zis.read(buffer)) != -1){
                        bos.write(buffer, 0, inByte);
                    }

                    zis.closeEntry();
                    }finally{
                    bos.close();
                    }
                }
            }
            }finally{
                zis.close();
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
            unzipFailed = true;
        }catch(IOException e){
            e.printStackTrace();
            unzipFailed = true;
        }
    }
    /**
     * Same extraction as unzip42, for mp4_haru_hokaido_v1.zip, with makedir48 creating the folder.
     */
    public void unzip47() {
        String zip_src = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_haru_hokaido_v1.zip" ;

        makedir48();

        // 解凍先フォルダ
        String zip_dst =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1" ;

        File zip_dir_file = new File(zip_dst); //解凍先フォルダファイル

        try{
            // ZipInputStream作成
            ZipInputStream zis = new ZipInputStream(new FileInputStream(zip_src));
            try{

            while(true){

                // ZipEntry取得
                ZipEntry ze = zis.getNextEntry();
                if (ze == null){
                    break;
                }else{
                    File ze_file = new File(ze.getName());
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(zip_dir_file+"/"+ze_file.getName()));
                    try{
                    int inByte;
                    byte[] buffer = new byte[1024];
                    while((inByte = zis.read(buffer)) != -1){
                        bos.write(buffer, 0, inByte);
                    }

                    zis.closeEntry();
                    }finally{
                    bos.close();
                    }
                }
            }
            }finally{
                zis.close();
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
            unzipFailed = true;
        }catch(IOException e){
            e.printStackTrace();
            unzipFailed = true;
        }
    }
    /**
     * Same extraction as unzip42, for mp4_haru_nagoya_v1.zip, with makedir49 creating the folder.
     */
    public void unzip48() {
        String zip_src = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_haru_nagoya_v1.zip" ;

        makedir49();

        // 解凍先フォルダ
        String zip_dst =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1" ;

        File zip_dir_file = new File(zip_dst); //解凍先フォルダファイル

        try{
            // ZipInputStream作成
            ZipInputStream zis = new ZipInputStream(new FileInputStream(zip_src));
            try{

            while(true){

                // ZipEntry取得
                ZipEntry ze = zis.getNextEntry();
                if (ze == null){
                    break;
                }else{
                    File ze_file = new File(ze.getName());
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(zip_dir_file+"/"+ze_file.getName()));
                    try{
                    int inByte;
                    byte[] buffer = new byte[1024];
                    while((inByte = zis.read(buffer)) != -1){
                        bos.write(buffer, 0, inByte);
                    }

                    zis.closeEntry();
                    }finally{
                    bos.close();
                    }
                }
            }
            }finally{
                zis.close();
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
            unzipFailed = true;
        }catch(IOException e){
            e.printStackTrace();
            unzipFailed = true;
        }
    }


    /**
     * Creates the extraction folder for unzip42's archive if it does not exist yet. Each makedir
     * number is one higher than the unzip method that calls it.
     */
    public void makedir43() {
        String zip_dst = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_heiji_v1";

        File file = new File(zip_dst);
        if (!file.exists()) {
            try {
                // mkdir reports failure by returning false, which is not checked here. The later
                // FileOutputStream then throws FileNotFoundException, and the unzip method records
                // that as a failed extraction.
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Extraction folder for unzip43 (mp4_haru_vejita_v1).
     */
    public void makedir44() {
        String zip_dst = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_vejita_v1";

        File file = new File(zip_dst);
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Extraction folder for unzip44 (mp4_haru_shun_v1).
     */
    public void makedir45() {
        String zip_dst = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_shun_v1";

        File file = new File(zip_dst);
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Extraction folder for unzip45 (mp4_haru_hakata_v1).
     */
    public void makedir46() {
        String zip_dst = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hakata_v1";

        File file = new File(zip_dst);
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Extraction folder for unzip46 (mp4_haru_dragan_v1).
     */
    public void makedir47() {
        String zip_dst = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_dragan_v1";

        File file = new File(zip_dst);
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Extraction folder for unzip47 (mp4_haru_hokaido_v1).
     */
    public void makedir48() {
        String zip_dst = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_hokaido_v1";

        File file = new File(zip_dst);
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Extraction folder for unzip48 (mp4_haru_nagoya_v1).
     */
    public void makedir49() {
        String zip_dst = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_haru_nagoya_v1";

        File file = new File(zip_dst);
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Tells the user that download and extraction finished. tenkai calls it only after the flags
     * are committed.
     */
    public void alert_complete() {
        AlertDialog.Builder alertDlg;
        alertDlg = new AlertDialog.Builder(CategorySpring.this);

        // タイトル
        alertDlg.setTitle("Information");

        // 本文
        alertDlg.setMessage("Download Complete!");

        // OK ボタンの設定
        alertDlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The button only logs; the dialog then closes.
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
        alertDlg.create();
        alertDlg.show();

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE only when it is not yet granted. The granted branch does
     * nothing.
     */
    public void checkPermission1(){
        // 既に許可している
        if(ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED){
        }
        // 拒否していた場合
        else{
            requestStoragePermission();
        }
    }


    // 許可を求める
    private void requestStoragePermission(){

        // Both branches send the same request. When the rationale call returns false, a toast
        // asking for the storage permission is shown first.
        if(ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)){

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


    /**
     * Only reports the outcome with a toast. Downloads are neither started nor blocked here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String permission[], int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_PERMISSION) {

            // 要求が中断された場合は結果が空になる
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast toast = Toast.makeText(this,"許可されました", Toast.LENGTH_SHORT);
                toast.show();

            } else {
                // A denial, or an empty result when the request was interrupted, shows a toast
                // saying videos cannot be saved.
                Toast toast = Toast.makeText(this,"動画を保存できません", Toast.LENGTH_SHORT);
                toast.show();

            }


        }
    }


    /**
     * Inflates and binds a row2 layout for each list entry from the maps built in onCreate,
     * including the icon that the from/to arrays given to SimpleAdapter do not list.
     */
    public class CustomAdapter extends SimpleAdapter {
        /**
         * Reassigned on every getView call rather than once in the constructor.
         */
        LayoutInflater mLayoutInflater;

        public CustomAdapter(
                Context context,
                List<? extends Map<String, ?>> data,
                int resource,
                String[] from,
                int[] to) {

            super(context, data, resource, from, to);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Uses the activity's base context. The context passed to the constructor is not kept
            // here.
            mLayoutInflater = LayoutInflater.from(getBaseContext());
            // A new row is inflated on every call and convertView is never reused, so scrolling
            // builds fresh views each time.
            View row = mLayoutInflater.inflate(R.layout.row2, parent, false);
            // The cast holds only while this adapter is attached to a ListView, as it is in
            // onCreate.
            ListView listView = (ListView) parent;
            // With no header views on the list, getItemAtPosition returns the same map the adapter
            // holds at this index.
            Map<String, Object> data = (Map<String, Object>) listView.getItemAtPosition(position);

            TextView countrycode = (TextView) row.findViewById(R.id.countrycode);
            countrycode.setText((String) data.get("countrycode"));

            TextView countrycode2 = (TextView) row.findViewById(R.id.countrycode2);
            countrycode2.setText((String) data.get("countrycode2"));

            TextView countryname = (TextView) row.findViewById(R.id.countryname);
            countryname.setText((String) data.get("countryname"));

            TextView countryname2 = (TextView) row.findViewById(R.id.countryname2);
            countryname2.setText((String) data.get("countryname2"));

            ImageView imageView = (ImageView) row.findViewById(R.id.app_icon);
            // The Integer stored under app_icon is unboxed here, so a missing key would throw
            // NullPointerException.
            imageView.setImageResource((int) data.get("app_icon"));

            // The row is fully bound here, so SimpleAdapter's own binding is never applied to it.
            return row;
        }
    }
}
