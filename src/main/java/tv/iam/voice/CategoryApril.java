/*
 * Shows a list of seven downloadable video packs and, for each row, either opens that row's viewer
 * activity or manages the download and extraction of its zip. A row click reads two preference
 * ints, a purchase flag and a download flag, and from them decides whether to open AprilN, offer a
 * new download, or say the download is still pending. A new download calls a dlstartzip method,
 * which starts an AsyncFileDownload into the app's external Downloads directory and shows a
 * progress dialog. It also calls a flagv method, which stores a selector in the shared V_FLAG
 * preference. When the task reports completion, tenkai reads V_FLAG back, runs the matching unzip
 * routine and marks that row as downloaded. One asyncfiledownload field and one V_FLAG key serve
 * every row, so only the most recently started download is tracked, and onPause or onStop cancels
 * it.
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
 * The activity is passed to each AsyncFileDownload as its context and again as its last
 * constructor argument. onTaskFinished, which overrides the AsyncTaskCallbacks method, is where
 * extraction and flag updates begin.
 */
public class CategoryApril extends AppCompatActivity implements AsyncTaskCallbacks{
    /**
     * Request code sent with the storage permission request. onRequestPermissionsResult ignores
     * any result that carries a different code.
     */
    private final int REQUEST_PERMISSION = 1000;
    /**
     * Assigned by onCreateDialog the first time showDialog(0) runs, and reused after that. The
     * dlstartzip methods read it only after calling showDialog, so by then it has been set.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the most recently started download task. Each dlstartzip call overwrites it without
     * cancelling the earlier task, so cancelLoad can only reach the latest one.
     */
    private AsyncFileDownload asyncfiledownload;
    /**
     * Created in onCreate. Before each download's first message is sent, it receives the current
     * dialog and task.
     */
    private ProgressHandler progressHandler;

    private DownloadManager mDownloadManager;
    /**
     * First text line of each row, indexed by row position. The row loop in onCreate reads indexes
     * 0 to 6, so all five parallel arrays must keep seven entries in the same row order.
     */
    String[] c_code = {
            "エイプリルフールボイス１",
            "エイプリルフールボイス２",
            "エイプリルフールボイス３",
            "エイプリルフールボイス４",
            "エイプリルフールボイス５",
            "エイプリルフールボイス６",
            "エイプリルフールボイス７"
    };
    /**
     * Per-row value bound to the countrycode2 view of each row.
     */
    String[] c_code2 ={
            "",
            "",
            "",
            "",
            "",
            "",
            "",
    };
    /**
     * Per-row label shown in the countryname view; its index must match the branch for the same
     * item number in onItemClick.
     */
    String[] c_name = {
            "声優：堀川りょう(大阪弁)",
            "声優：堀川りょう(オレ様)",
            "声優：堀川りょう(アニメ)",
            "声優：結城飛鳥（博多弁）",
            "声優：宮健一（アニメ）",
            "声優：宮健一（北海道弁）",
            "声優：大原実紗（名古屋弁）",
    };

    /**
     * Per-row value bound to the countryname2 view.
     */
    String[] c2_name = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
    };

    /**
     * Drawable resource ids for the row icons. They are stored boxed in the row maps, and
     * CustomAdapter casts them back to Integer when it binds them.
     */
    int[] c_icon = {
            R.drawable.number1,
            R.drawable.number2,
            R.drawable.number3,
            R.drawable.number4,
            R.drawable.number5,
            R.drawable.number6,
            R.drawable.number7 ,
    };
    /**
     * Default preference file shared by the purchase flags, the download flags, the DL_VER keys
     * and V_FLAG. The editor below is kept so the click dialogs can reset a row's download flag.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Only ever 0 when written. The re-download handlers store it into the row's download flag,
     * which marks the download as not finished until tenkai sets it to 1.
     */
    private int flag = 0;
    /**
     * Selector most recently written to V_FLAG by one of the flagv methods.
     */
    private int flagv = 0;
    /**
     * Written as 1 by tenkai into a row's download flag after that row's zip has been extracted
     * without an exception.
     */
    private int flag_tenkai = 0;
    /**
     * Written as 1 by tenkai into the DL_VER key of the row that was just extracted.
     */
    private int dlver = 0;
    /**
     * Set to true by an unzip method when opening, reading or writing throws. tenkai clears it
     * before each extraction and skips every flag update when it comes back true.
     */
    private boolean unzipFailed = false;
    /**
     * Builds the screen, asks for storage permission on API 23 and above, fills the list and
     * attaches the row click logic. The screen is kept on because leaving the activity cancels any
     * running download.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.categoryninki);
        // Runtime permission checks only exist from API 23. Older versions grant manifest
        // permissions at install time, so no request is made there.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermission1();
        }
        // Must exist before any dlstartzip call, because those methods assign its fields and send
        // it a message.
        this.progressHandler = new ProgressHandler();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        sharedPreferences.getInt("BUY_FLAG3",0);

        //戻るボタン追加
        Button btn = (Button)findViewById(R.id.back);
        // The back button calls the overridden finish, which reaches super.finish through appEnd.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 戻るべ
                finish();
            }
        });

        // リストに表示する項目を設定する
        ArrayList<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        // Builds one map per row. The keys used here must match both the from array passed to the
        // adapter and the keys read back in CustomAdapter.getView.
        for (int i=0; i<7; i++) {
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("countrycode", c_code[i]);
            hashMap.put("countrycode2", c_code2[i]);
            hashMap.put("countryname", c_name[i]);
            hashMap.put("countryname2", c2_name[i]);
            hashMap.put("app_icon", c_icon[i]);
            mapList.add(hashMap);
        }

        // Although the from/to arrays leave out app_icon, CustomAdapter.getView binds all five
        // values itself, including the icon.
        CustomAdapter simpleAdapter = new CustomAdapter(
                this,
                mapList,
                R.layout.row2,
                new String[] { "countrycode", "countrycode2","countryname","countryname2"},
                new int[] { R.id.countrycode, R.id.countrycode2 ,R.id.countryname ,R.id.countryname2 }
        );

        // リストビューに表示する
        ListView listView = (ListView)findViewById(R.id.listview);
        listView.setAdapter(simpleAdapter);

        //DL済か判定
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        // The editor is kept in a field so the dialog callbacks can write to it later. Each write
        // is followed by commit, so the value is persisted at once.
        editor = sharedPreferences.edit();

        // リストビューのアイテムがクリックされた時に呼び出されるコールバックリスナーを登録する
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Turns the zero-based position into a one-based item number. Each item then reads its
            // own purchase key and download key. The seven branches differ only in those keys, the
            // zip name, the dlstartzip and flagv pair and the target activity. For example,
            // position 3 gives itemNum 4, which uses BUY_FLAG_AP4, DL_FLAG_AP4, dlstartzip45,
            // flagv38, mp4_april_hakata_v1.zip and April4.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                int itemNum = position + 1;

                Log.v("Idou","ItemClick : Item" + itemNum);

                if (itemNum == 1) {
                    int BuyData = sharedPreferences.getInt("BUY_FLAG37",0);
                    int dl_true = sharedPreferences.getInt("DL_FLAG23",0);

                    // Bought but not yet extracted: the pending notice is shown, and its extra
                    // button starts the download again. The & operator evaluates both comparisons,
                    // which here gives the same result as &&. A purchase value other than 0 or 1
                    // matches no branch, so the click does nothing.
                    if ((BuyData == 1) & (dl_true == 0)) {
                        new AlertDialog.Builder(CategoryApril.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    // flagv23 puts 23 in V_FLAG, so that when the task reports
                                    // completion, tenkai extracts this row's zip. DL_FLAG23 is
                                    // reset to 0 so the row stays pending until tenkai sets it
                                    // back to 1.
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        //ボタン押したと時の処理
                                        dlstartzip42();
                                        flagv23();
                                        flag = 0;
                                        editor.putInt("DL_FLAG23", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if ((BuyData == 1) & (dl_true == 1)) {
                        // Bought and extracted. The zip file itself is checked, not the extracted
                        // folder. If the zip is gone, the user is offered a new download;
                        // otherwise April1 opens.
                        Log.i("bunki:","case2");
                        //ダウンロード後のファイルがある場合の処理
                        String zipFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString();
                        String DSTfile = zipFileDir + "/mp4_april_heiji_v1.zip";
                        //ファイルの存在確認
                        File f = new File(DSTfile);

                        // Yes runs the same restart sequence as the pending dialog: start the
                        // task, record selector 23 and reset DL_FLAG23 to 0.
                        if (f.exists() == false) {
                            //ファイルがない場合の処理
                            new AlertDialog.Builder(CategoryApril.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            //ボタン押したと時の処理
                                            dlstartzip42();
                                            flagv23();
                                            flag = 0;
                                            editor.putInt("DL_FLAG23", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No",null)
                                    .show();

                        } else if (f.exists() == true) {
                            // Opens April1 only when the downloaded zip is still present at the
                            // path the click handler built.
                            Intent intent = new Intent(CategoryApril.this, April1.class);
                            startActivity(intent);
                        }



                    } else if (BuyData == 0) {
                        //購入していなければ動画一覧へ遷移
                        Intent intent = new Intent(CategoryApril.this, April1.class);
                        // An unpurchased row opens the same activity directly, without any file
                        // check or download.
                        startActivity(intent);
                    }

                } else if (itemNum == 2) {
                    // Item 2 uses BUY_FLAG38 and DL_FLAG24 with dlstartzip43, flagv24,
                    // mp4_april_vejita_v1.zip and April2. The branch logic is the same as for item
                    // 1.
                    int BuyData = sharedPreferences.getInt("BUY_FLAG38",0);
                    int dl_true = sharedPreferences.getInt("DL_FLAG24",0);

                    if ((BuyData == 1) & (dl_true == 0)) {
                        new AlertDialog.Builder(CategoryApril.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        //ボタン押したと時の処理
                                        dlstartzip43();
                                        // Selector 24 makes tenkai call unzip24 and later set
                                        // DL_FLAG24 to 1.
                                        flagv24();
                                        flag = 0;
                                        editor.putInt("DL_FLAG24", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if ((BuyData == 1) & (dl_true == 1)) {
                        Log.i("bunki:","case2");
                        //ダウンロード後のファイルがある場合の処理
                        String zipFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString();
                        String DSTfile = zipFileDir + "/mp4_april_vejita_v1.zip";
                        //ファイルの存在確認
                        File f = new File(DSTfile);

                        if (f.exists() == false) {
                            //ファイルがない場合の処理
                            new AlertDialog.Builder(CategoryApril.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            //ボタン押したと時の処理
                                            dlstartzip43();
                                            flagv24();
                                            flag = 0;
                                            editor.putInt("DL_FLAG24", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No",null)
                                    .show();

                        } else if (f.exists() == true) {
                            Intent intent = new Intent(CategoryApril.this, April2.class);
                            startActivity(intent);
                        }


                    }  else if (BuyData == 0) {
                        //購入していなければ動画一覧へ遷移
                        Intent intent = new Intent(CategoryApril.this, April2.class);
                        startActivity(intent);
                    }

                } else if (itemNum == 3) {
                    // Item 3 uses BUY_FLAG39 and DL_FLAG25 with dlstartzip44, flagv25 and April3.
                    // Its zip name mp4_aprol_shun_v1 is spelled the same way in the download URL,
                    // the downloaded file, this check and the extraction folder, and all four must
                    // stay in step.
                    int BuyData = sharedPreferences.getInt("BUY_FLAG39",0);
                    int dl_true = sharedPreferences.getInt("DL_FLAG25",0);

                    if ((BuyData == 1) & (dl_true == 0)) {
                        new AlertDialog.Builder(CategoryApril.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        //ボタン押したと時の処理
                                        dlstartzip44();
                                        // Selector 25 makes tenkai call unzip25 and later set
                                        // DL_FLAG25 to 1.
                                        flagv25();
                                        flag = 0;
                                        editor.putInt("DL_FLAG25", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if ((BuyData == 1) & (dl_true == 1)) {
                        Log.i("bunki:","case2");
                        //ダウンロード後のファイルがある場合の処理
                        String zipFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString();
                        String DSTfile = zipFileDir + "/mp4_aprol_shun_v1.zip";
                        //ファイルの存在確認
                        File f = new File(DSTfile);

                        if (f.exists() == false) {
                            //ファイルがない場合の処理
                            new AlertDialog.Builder(CategoryApril.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            //ボタン押したと時の処理
                                            dlstartzip44();
                                            flagv25();
                                            flag = 0;
                                            editor.putInt("DL_FLAG25", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No",null)
                                    .show();

                        } else if (f.exists() == true) {
                            Intent intent = new Intent(CategoryApril.this, April3.class);
                            startActivity(intent);
                        }


                    }  else if (BuyData == 0) {
                        //購入していなければ動画一覧へ遷移
                        Intent intent = new Intent(CategoryApril.this, April3.class);
                        startActivity(intent);
                    }

                } else if (itemNum == 4) {
                    // Item 4 uses BUY_FLAG_AP4 and DL_FLAG_AP4 with dlstartzip45, flagv38,
                    // mp4_april_hakata_v1.zip and April4. From this item on, the V_FLAG selector
                    // (38) no longer appears in the download key's name, so tenkai's branch for 38
                    // is what ties it to DL_FLAG_AP4.
                    int BuyData = sharedPreferences.getInt("BUY_FLAG_AP4",0);
                    int dl_true = sharedPreferences.getInt("DL_FLAG_AP4",0);

                    if ((BuyData == 1) & (dl_true == 0)) {
                        new AlertDialog.Builder(CategoryApril.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        //ボタン押したと時の処理
                                        dlstartzip45();
                                        // Selector 38 makes tenkai call unzip38 and later set
                                        // DL_FLAG_AP4 and DL_VER38 to 1.
                                        flagv38();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_AP4", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if ((BuyData == 1) & (dl_true == 1)) {
                        Log.i("bunki:","case2");
                        //ダウンロード後のファイルがある場合の処理
                        String zipFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString();
                        String DSTfile = zipFileDir + "/mp4_april_hakata_v1.zip";
                        //ファイルの存在確認
                        File f = new File(DSTfile);

                        if (f.exists() == false) {
                            //ファイルがない場合の処理
                            new AlertDialog.Builder(CategoryApril.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            //ボタン押したと時の処理
                                            dlstartzip45();
                                            flagv38();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_AP4", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No",null)
                                    .show();

                        } else if (f.exists() == true) {
                            Intent intent = new Intent(CategoryApril.this, April4.class);
                            startActivity(intent);
                        }


                    }  else if (BuyData == 0) {
                        //購入していなければ動画一覧へ遷移
                        Intent intent = new Intent(CategoryApril.this, April4.class);
                        startActivity(intent);
                    }

                } else if (itemNum == 5) {
                    // Item 5 uses BUY_FLAG_AP5 and DL_FLAG_AP5 with dlstartzip46, flagv39,
                    // mp4_april_dragan_v1.zip and April5.
                    int BuyData = sharedPreferences.getInt("BUY_FLAG_AP5",0);
                    int dl_true = sharedPreferences.getInt("DL_FLAG_AP5",0);

                    if ((BuyData == 1) & (dl_true == 0)) {
                        new AlertDialog.Builder(CategoryApril.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        //ボタン押したと時の処理
                                        dlstartzip46();
                                        // Selector 39 makes tenkai call unzip39 and later set
                                        // DL_FLAG_AP5 and DL_VER39 to 1.
                                        flagv39();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_AP5", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if ((BuyData == 1) & (dl_true == 1)) {
                        Log.i("bunki:","case2");
                        //ダウンロード後のファイルがある場合の処理
                        String zipFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString();
                        String DSTfile = zipFileDir + "/mp4_april_dragan_v1.zip";
                        //ファイルの存在確認
                        File f = new File(DSTfile);

                        if (f.exists() == false) {
                            //ファイルがない場合の処理
                            new AlertDialog.Builder(CategoryApril.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            //ボタン押したと時の処理
                                            dlstartzip46();
                                            flagv39();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_AP5", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No",null)
                                    .show();

                        } else if (f.exists() == true) {
                            Intent intent = new Intent(CategoryApril.this, April5.class);
                            startActivity(intent);
                        }


                    }  else if (BuyData == 0) {
                        //購入していなければ動画一覧へ遷移
                        Intent intent = new Intent(CategoryApril.this, April5.class);
                        startActivity(intent);
                    }

                } else if (itemNum == 6) {
                    // Item 6 uses BUY_FLAG_AP6 and DL_FLAG_AP6 with dlstartzip47, flagv40,
                    // mp4_april_hokaido_v1.zip and April6.
                    int BuyData = sharedPreferences.getInt("BUY_FLAG_AP6",0);
                    int dl_true = sharedPreferences.getInt("DL_FLAG_AP6",0);

                    if ((BuyData == 1) & (dl_true == 0)) {
                        new AlertDialog.Builder(CategoryApril.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        //ボタン押したと時の処理
                                        dlstartzip47();
                                        // Selector 40 makes tenkai call unzip40 and later set
                                        // DL_FLAG_AP6 and DL_VER40 to 1.
                                        flagv40();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_AP6", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if ((BuyData == 1) & (dl_true == 1)) {
                        Log.i("bunki:","case2");
                        //ダウンロード後のファイルがある場合の処理
                        String zipFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString();
                        String DSTfile = zipFileDir + "/mp4_april_hokaido_v1.zip";
                        //ファイルの存在確認
                        File f = new File(DSTfile);

                        if (f.exists() == false) {
                            //ファイルがない場合の処理
                            new AlertDialog.Builder(CategoryApril.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            //ボタン押したと時の処理
                                            dlstartzip47();
                                            flagv40();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_AP6", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No",null)
                                    .show();

                        } else if (f.exists() == true) {
                            Intent intent = new Intent(CategoryApril.this, April6.class);
                            startActivity(intent);
                        }


                    }  else if (BuyData == 0) {
                        //購入していなければ動画一覧へ遷移
                        Intent intent = new Intent(CategoryApril.this, April6.class);
                        startActivity(intent);
                    }

                } else if (itemNum == 7) {
                    // Item 7 uses BUY_FLAG_AP7 and DL_FLAG_AP7 with dlstartzip48, flagv41,
                    // mp4_april_nagoya_v1.zip and April7.
                    int BuyData = sharedPreferences.getInt("BUY_FLAG_AP7",0);
                    int dl_true = sharedPreferences.getInt("DL_FLAG_AP7",0);

                    if ((BuyData == 1) & (dl_true == 0)) {
                        new AlertDialog.Builder(CategoryApril.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)
                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        //ボタン押したと時の処理
                                        dlstartzip48();
                                        // Selector 41 makes tenkai call unzip41 and later set
                                        // DL_FLAG_AP7 and DL_VER41 to 1.
                                        flagv41();
                                        flag = 0;
                                        editor.putInt("DL_FLAG_AP7", flag);
                                        editor.commit();
                                    }
                                })
                                .setPositiveButton("OK", null)
                                .show();

                    } else if ((BuyData == 1) & (dl_true == 1)) {
                        Log.i("bunki:","case2");
                        //ダウンロード後のファイルがある場合の処理
                        String zipFileDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString();
                        String DSTfile = zipFileDir + "/mp4_april_nagoya_v1.zip";
                        //ファイルの存在確認
                        File f = new File(DSTfile);

                        if (f.exists() == false) {
                            //ファイルがない場合の処理
                            new AlertDialog.Builder(CategoryApril.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            //ボタン押したと時の処理
                                            dlstartzip48();
                                            flagv41();
                                            flag = 0;
                                            editor.putInt("DL_FLAG_AP7", flag);
                                            editor.commit();
                                        }
                                    })
                                    .setNegativeButton("No",null)
                                    .show();

                        } else if (f.exists() == true) {
                            Intent intent = new Intent(CategoryApril.this, April7.class);
                            startActivity(intent);
                        }


                    }  else if (BuyData == 0) {
                        //購入していなければ動画一覧へ遷移
                        Intent intent = new Intent(CategoryApril.this, April7.class);
                        startActivity(intent);
                    }

                }
            }
        });
    }
    /**
     * Source of item 1's zip. The file name at its end matches the file initFileLoader23 writes
     * and the name the click handler checks.
     */
    private final String DOWNLOAD_FILE_URL23 = "http://voice-files.example/linevoice/kakin_movie/mp4_april_heiji_v1.zip";
    /**
     * Starts item 1's download and shows progress. initFileLoader23 runs first so that
     * asyncfiledownload is set. showDialog(0) comes next, because on its first call it makes
     * onCreateDialog assign progressDialog. Both are then handed to progressHandler. Message 0 is
     * sent only when both exist; otherwise a toast appears and the task already started keeps
     * running without that message.
     */
    public void dlstartzip42() {
        initFileLoader23();

        showDialog(0);

        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;

        if ((progressDialog != null) && (asyncfiledownload != null))
        {
            // Progress restarts at 0 every time, because once showDialog has created the dialog,
            // the same object is reused for every later download.
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        }
        else
        {
            Toast.makeText(CategoryApril.this, "NULLエラー", Toast.LENGTH_LONG).show() ;
        }

    }

    /**
     * Creates the Downloads directory under the app's external files area if it is missing, then
     * starts a new task that writes mp4_april_heiji_v1.zip there. If mkdir fails, only a toast is
     * shown and the task is still started. The new task replaces any earlier one in
     * asyncfiledownload.
     */
    private void initFileLoader23()
    {
        File rootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS );
        if (!rootPath.exists() && !rootPath.mkdir())
        {
            Toast.makeText(CategoryApril.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }

        File newFile = new File(rootPath, "mp4_april_heiji_v1.zip");
        this.asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL23, newFile,this);
        this.asyncfiledownload.execute();
    }

    /**
     * Source of item 2's zip, matching the name used by initFileLoader24, the click check and
     * unzip24.
     */
    private final String DOWNLOAD_FILE_URL24 = "http://voice-files.example/linevoice/kakin_movie/mp4_april_vejita_v1.zip";
    /**
     * Same sequence as dlstartzip42, for item 2: start the task, show the dialog, hand both to
     * progressHandler, then send message 0 only if neither is null.
     */
    public void dlstartzip43() {
        initFileLoader24();

        showDialog(0);

        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;

        if ((progressDialog != null) && (asyncfiledownload != null))
        {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        }
        else
        {
            Toast.makeText(CategoryApril.this, "NULLエラー", Toast.LENGTH_LONG).show() ;
        }

    }

    /**
     * Same steps as initFileLoader23, with the target file mp4_april_vejita_v1.zip and the URL for
     * item 2.
     */
    private void initFileLoader24()
    {
        File rootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS );
        if (!rootPath.exists() && !rootPath.mkdir())
        {
            Toast.makeText(CategoryApril.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }

        File newFile = new File(rootPath, "mp4_april_vejita_v1.zip");
        this.asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL24, newFile, this);
        this.asyncfiledownload.execute();
    }

    /**
     * Source of item 3's zip; its mp4_aprol_shun_v1 name is repeated in initFileLoader25, the
     * click check and unzip25.
     */
    private final String DOWNLOAD_FILE_URL25 = "http://voice-files.example/linevoice/kakin_movie/mp4_aprol_shun_v1.zip";
    /**
     * Same sequence as dlstartzip42, for item 3's download.
     */
    public void dlstartzip44() {
        initFileLoader25();

        showDialog(0);

        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;

        if ((progressDialog != null) && (asyncfiledownload != null))
        {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        }
        else
        {
            Toast.makeText(CategoryApril.this, "NULLエラー", Toast.LENGTH_LONG).show() ;
        }

    }

    /**
     * Same steps as initFileLoader23, with the target file mp4_aprol_shun_v1.zip and the URL for
     * item 3.
     */
    private void initFileLoader25()
    {
        File rootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS );
        if (!rootPath.exists() && !rootPath.mkdir())
        {
            Toast.makeText(CategoryApril.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }

        File newFile = new File(rootPath, "mp4_aprol_shun_v1.zip");
        this.asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL25, newFile,this);
        this.asyncfiledownload.execute();
    }

    /**
     * Source of item 4's zip. The constant's suffix 38 matches the flagv38 selector, not the item
     * number.
     */
    private final String DOWNLOAD_FILE_URL38 = "http://voice-files.example/linevoice/kakin_movie/mp4_april_hakata_v1.zip";
    /**
     * Same sequence as dlstartzip42, for item 4's download through initFileLoader38.
     */
    public void dlstartzip45() {
        initFileLoader38();

        showDialog(0);

        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;

        if ((progressDialog != null) && (asyncfiledownload != null))
        {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        }
        else
        {
            Toast.makeText(CategoryApril.this, "NULLエラー", Toast.LENGTH_LONG).show() ;
        }

    }

    /**
     * Same steps as initFileLoader23, with the target file mp4_april_hakata_v1.zip and the URL for
     * item 4.
     */
    private void initFileLoader38()
    {
        File rootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS );
        if (!rootPath.exists() && !rootPath.mkdir())
        {
            Toast.makeText(CategoryApril.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }

        File newFile = new File(rootPath, "mp4_april_hakata_v1.zip");
        this.asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL38, newFile,this);
        this.asyncfiledownload.execute();
    }

    /**
     * Source of item 5's zip, paired with selector 39.
     */
    private final String DOWNLOAD_FILE_URL39 = "http://voice-files.example/linevoice/kakin_movie/mp4_april_dragan_v1.zip";
    /**
     * Same sequence as dlstartzip42, for item 5's download through initFileLoader39.
     */
    public void dlstartzip46() {
        initFileLoader39();

        showDialog(0);

        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;

        if ((progressDialog != null) && (asyncfiledownload != null))
        {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        }
        else
        {
            Toast.makeText(CategoryApril.this, "NULLエラー", Toast.LENGTH_LONG).show() ;
        }

    }

    /**
     * Same steps as initFileLoader23, with the target file mp4_april_dragan_v1.zip and the URL for
     * item 5.
     */
    private void initFileLoader39()
    {
        File rootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS );
        if (!rootPath.exists() && !rootPath.mkdir())
        {
            Toast.makeText(CategoryApril.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }

        File newFile = new File(rootPath, "mp4_april_dragan_v1.zip");
        this.asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL39, newFile,this);
        this.asyncfiledownload.execute();
    }

    /**
     * Source of item 6's zip, paired with selector 40.
     */
    private final String DOWNLOAD_FILE_URL40 = "http://voice-files.example/linevoice/kakin_movie/mp4_april_hokaido_v1.zip";
    /**
     * Same sequence as dlstartzip42, for item 6's download through initFileLoader40.
     */
    public void dlstartzip47() {
        initFileLoader40();

        showDialog(0);

        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;

        if ((progressDialog != null) && (asyncfiledownload != null))
        {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        }
        else
        {
            Toast.makeText(CategoryApril.this, "NULLエラー", Toast.LENGTH_LONG).show() ;
        }

    }

    /**
     * Same steps as initFileLoader23, with the target file mp4_april_hokaido_v1.zip and the URL
     * for item 6.
     */
    private void initFileLoader40()
    {
        File rootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS );
        if (!rootPath.exists() && !rootPath.mkdir())
        {
            Toast.makeText(CategoryApril.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }

        File newFile = new File(rootPath, "mp4_april_hokaido_v1.zip");
        this.asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL40, newFile,this);
        this.asyncfiledownload.execute();
    }

    /**
     * Source of item 7's zip, paired with selector 41.
     */
    private final String DOWNLOAD_FILE_URL41 = "http://voice-files.example/linevoice/kakin_movie/mp4_april_nagoya_v1.zip";
    /**
     * Same sequence as dlstartzip42, for item 7's download through initFileLoader41.
     */
    public void dlstartzip48() {
        initFileLoader41();

        showDialog(0);

        progressHandler.progressDialog = progressDialog;
        progressHandler.asyncfiledownload = asyncfiledownload;

        if ((progressDialog != null) && (asyncfiledownload != null))
        {
            progressDialog.setProgress(0);
            progressHandler.sendEmptyMessage(0);
        }
        else
        {
            Toast.makeText(CategoryApril.this, "NULLエラー", Toast.LENGTH_LONG).show() ;
        }

    }

    /**
     * Same steps as initFileLoader23, with the target file mp4_april_nagoya_v1.zip and the URL for
     * item 7.
     */
    private void initFileLoader41()
    {
        File rootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS );
        if (!rootPath.exists() && !rootPath.mkdir())
        {
            Toast.makeText(CategoryApril.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
        }

        File newFile = new File(rootPath, "mp4_april_nagoya_v1.zip");
        this.asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL41, newFile,this);
        this.asyncfiledownload.execute();
    }

    /**
     * Writes selector 23 to V_FLAG, replacing any earlier selector, and also keeps it in the flagv
     * field. It opens its own editor on the default preference file rather than using the field
     * editor, and commits at once so tenkai can read the value back.
     */
    public void flagv23() {
        SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        SharedPreferences.Editor editor = data.edit();
        flagv = 23;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Writes selector 24 to V_FLAG; tenkai maps 24 to unzip24, DL_FLAG24 and DL_VER24.
     */
    public void flagv24() {
        SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        SharedPreferences.Editor editor = data.edit();
        flagv = 24;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Writes selector 25 to V_FLAG; tenkai maps 25 to unzip25, DL_FLAG25 and DL_VER25.
     */
    public void flagv25() {
        SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        SharedPreferences.Editor editor = data.edit();
        flagv = 25;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Writes selector 38 to V_FLAG; tenkai maps 38 to unzip38, DL_FLAG_AP4 and DL_VER38.
     */
    public void flagv38() {
        SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        SharedPreferences.Editor editor = data.edit();
        flagv = 38;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Writes selector 39 to V_FLAG; tenkai maps 39 to unzip39, DL_FLAG_AP5 and DL_VER39.
     */
    public void flagv39() {
        SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        SharedPreferences.Editor editor = data.edit();
        flagv = 39;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Writes selector 40 to V_FLAG; tenkai maps 40 to unzip40, DL_FLAG_AP6 and DL_VER40.
     */
    public void flagv40() {
        SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        SharedPreferences.Editor editor = data.edit();
        flagv = 40;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * Writes selector 41 to V_FLAG; tenkai maps 41 to unzip41, DL_FLAG_AP7 and DL_VER41.
     */
    public void flagv41() {
        SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        SharedPreferences.Editor editor = data.edit();
        flagv = 41;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    /**
     * SimpleAdapter subclass whose getView binds every view of a row by hand from that row's map,
     * including the icon.
     */
    public class CustomAdapter extends SimpleAdapter {

        /**
         * Reassigned on every getView call, so it holds nothing between rows.
         */
        LayoutInflater mLayoutInflater;

        public CustomAdapter(Context context, List<? extends Map<String, ?>> data,
                             int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        /**
         * Inflates a new row2 view on every call without reusing convertView, then fetches the row
         * map through the parent. The parent must therefore be a ListView, and the map must hold
         * String values under the four text keys and an Integer under app_icon, or the casts throw
         * ClassCastException.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            mLayoutInflater = LayoutInflater.from(CategoryApril.this.getBaseContext());
            View view = mLayoutInflater.inflate(R.layout.row2, parent, false);
            ListView listView = (ListView)parent;
            Map map = (Map)listView.getItemAtPosition(position);

            TextView TextViewCode = (TextView)view.findViewById(R.id.countrycode);
            TextViewCode.setText((String)map.get("countrycode"));

            TextView TextViewCode2 = (TextView)view.findViewById(R.id.countrycode2);
            TextViewCode2.setText((String)map.get("countrycode2"));

            TextView TextViewName = (TextView)view.findViewById(R.id.countryname);
            TextViewName.setText((String)map.get("countryname"));

            TextView TextViewName2 = (TextView)view.findViewById(R.id.countryname2);
            TextViewName2.setText((String)map.get("countryname2"));

            ImageView ImageViewIcon = (ImageView)view.findViewById(R.id.app_icon);
            // setImageResource takes an int, so the Integer is unboxed; a map without app_icon
            // would throw NullPointerException here.
            ImageViewIcon.setImageResource((Integer)map.get("app_icon"));



            return view;
        }
    }

    /**
     * Overridden so that every finish call, including the back button's, goes through appEnd.
     */
    @Override
    public void finish() {

        appEnd();
    }

    /**
     * Calls super.finish directly; calling finish here would recurse back into the override.
     */
    public void appEnd() {

        super.finish();
    }

    /**
     * Cancels the running download whenever the activity leaves the foreground, so a download can
     * only finish while this screen stays visible; onStop does the same cancel.
     */
    @Override
    protected void onPause() {

        super.onPause();
        cancelLoad();
    }

    @Override
    protected void onStop() {

        super.onStop();
        cancelLoad();
    }

    /**
     * cancel(true) reaches only the task held in asyncfiledownload. Tasks replaced by a later
     * dlstartzip call are not reached, and when no download has been started, nothing happens.
     */
    private void cancelLoad() {

        if (this.asyncfiledownload != null) {
            this.asyncfiledownload.cancel(true);
        }
    }

    /**
     * Handles only id 0, building a horizontal ProgressDialog and storing it in progressDialog so
     * the dlstartzip methods can pass it on. Any other id returns whatever progressDialog holds,
     * which is null before the first download. Activity.showDialog calls this only the first time
     * for a given id and reuses that dialog afterwards.
     */
    @Override
    protected Dialog onCreateDialog(int id)
    {

        switch (id)
        {
            case 0:
                this.progressDialog = new ProgressDialog(this);

                //アイコンの設定
                this.progressDialog.setIcon(R.drawable.ic_launcher);
                //タイトルの設定
                this.progressDialog
                        .setTitle("Downloading files..\n画面はこのままにしてください");
                //プログレスダイアログのスタイル設定
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                break;
        }

        return this.progressDialog;
    }

    /**
     * Takes no arguments; tenkai reads everything it needs, including which row to extract, from
     * the preference file.
     */
    @Override
    public void onTaskFinished() {

        tenkai();
        // 終了時の処理
    }

    /**
     * Left empty, so when this callback is the one used, no flag changes and the row's download
     * flag stays 0. Its next click then shows the pending dialog with a re-download option.
     */
    @Override
    public void onTaskCancelled() {

        // キャンセル時の処理
    }

    /**
     * Reads V_FLAG to find which row's zip just finished, extracts it, sets that row's download
     * flag and DL_VER key to 1 and shows the completion alert. For example, V_FLAG 39 leads to
     * unzip39, DL_FLAG_AP5 = 1 and DL_VER39 = 1, so item 5's next click opens April5 if the zip is
     * still present. Any value other than 23, 24, 25, 38, 39, 40 or 41 matches no branch and
     * nothing is written.
     */
    public void tenkai() {

        SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(CategoryApril.this);
        SharedPreferences.Editor editor = data.edit();
        //ダウンロード完了時、解凍フラグを立てる＆ダウンロード完了フラグを立てる
        int flag = data.getInt("V_FLAG", 0);
        // Cleared here because the unzip methods only ever set it to true.
        unzipFailed = false;

        if (flag == 23) {
            unzip23();
            // On failure the method returns before any write. The download flag keeps its 0, the
            // alert is skipped, and the row stays pending with a re-download offered.
            if (unzipFailed) { Toast.makeText(CategoryApril.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

            // flag_tenkai and dlver are always 1 here. Setting DL_FLAG23 to 1 is what moves item
            // 1's click into the file-check branch.
            flag_tenkai = 1;
            editor.putInt("DL_FLAG23", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER23", dlver);
            editor.commit();

            alert_complete();


        } else if (flag == 24) {
            unzip24();
            if (unzipFailed) { Toast.makeText(CategoryApril.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

            flag_tenkai = 1;
            editor.putInt("DL_FLAG24", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER24", dlver);
            editor.commit();

            alert_complete();

        } else if (flag == 25) {
            unzip25();
            if (unzipFailed) { Toast.makeText(CategoryApril.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

            flag_tenkai = 1;
            editor.putInt("DL_FLAG25", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER25", dlver);
            editor.commit();

            alert_complete();
        }

        // Starts a second if chain. Because 38 to 41 never overlap 23 to 25, at most one branch in
        // the whole method runs.
        if (flag == 38) {
            unzip38();
            if (unzipFailed) { Toast.makeText(CategoryApril.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

            flag_tenkai = 1;
            editor.putInt("DL_FLAG_AP4", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER38", dlver);
            editor.commit();

            alert_complete();


        } else if (flag == 39) {
            unzip39();
            if (unzipFailed) { Toast.makeText(CategoryApril.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

            flag_tenkai = 1;
            editor.putInt("DL_FLAG_AP5", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER39", dlver);
            editor.commit();

            alert_complete();

        } else if (flag == 40) {
            unzip40();
            if (unzipFailed) { Toast.makeText(CategoryApril.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

            flag_tenkai = 1;
            editor.putInt("DL_FLAG_AP6", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER40", dlver);
            editor.commit();

            alert_complete();

        } else if (flag == 41) {
            unzip41();
            if (unzipFailed) { Toast.makeText(CategoryApril.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); return; }

            flag_tenkai = 1;
            editor.putInt("DL_FLAG_AP7", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER41", dlver);
            editor.commit();

            alert_complete();

        }

    }

    /**
     * Extracts mp4_april_heiji_v1.zip into a folder of the same name without .zip, which makedir24
     * creates first. Each entry is written under its last path component only, so entries from
     * subfolders land flat in that folder and a later entry with the same name overwrites an
     * earlier one. An IOException, including a missing zip, sets unzipFailed and stops at that
     * entry; entries already written stay on disk.
     */
    public void unzip23() {

        String zipFile =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_heiji_v1.zip";
        makedir24();
        //解凍先ディレクトリ
        String EXTfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_heiji_v1";
        File path = new File(EXTfile);

        try {

            //zipファイルの読み込み
            ZipInputStream zis=new ZipInputStream(new FileInputStream(zipFile));
            try {
            //ZipEntryはファイルやフォルダ
            ZipEntry ze=null;

            // getNextEntry returns null after the last entry, which ends the loop. Within each
            // entry, read returns -1 at the entry's end.
            while((ze=zis.getNextEntry())!=null){

                //解凍
                File file=new File(ze.getName());
                //解凍対象ファイル読み取りストリーム
                BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(path + "/" + file.getName()));
                try {
                // 1024-byte copy buffer. Each write copies only the size bytes returned by read,
                // so a short final chunk is not padded.
                byte[] buf=new byte[1024];
                int size=0;

                while((size=zis.read(buf))!=-1){

                    //解凍対象ファイル書き込み
                    bos.write(buf, 0,size);
                }

                // Moves the stream past the current entry. The nested finally blocks close the
                // output file and then the zip stream even when a read or write throws.
                zis.closeEntry();
                } finally {
                bos.close();
                }
            }
            } finally {
                zis.close();
            }

        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught before IOException because it is a subclass. Both
            // paths print the trace and mark the extraction as failed for tenkai.
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Same extraction as unzip23, reading mp4_april_vejita_v1.zip into the mp4_april_vejita_v1
     * folder that makedir25 creates.
     */
    public void unzip24() {

        String zipFile =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_vejita_v1.zip";
        makedir25();
        //解凍先ディレクトリ
        String EXTfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_vejita_v1";
        File path = new File(EXTfile);

        try {

            //zipファイルの読み込み
            ZipInputStream zis=new ZipInputStream(new FileInputStream(zipFile));
            try {
            //ZipEntryはファイルやフォルダ
            ZipEntry ze=null;

            while((ze=zis.getNextEntry())!=null){

                //解凍
                File file=new File(ze.getName());
                //解凍対象ファイル読み取りストリーム
                BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(path + "/" + file.getName()));
                try {
                byte[] buf=new byte[1024];
                int size=0;

                while((size=zis.read(buf))!=-1){

                    //解凍対象ファイル書き込み
                    bos.write(buf, 0,size);
                }

                zis.closeEntry();
                } finally {
                bos.close();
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

    /**
     * Same extraction as unzip23, reading mp4_aprol_shun_v1.zip into the mp4_aprol_shun_v1 folder
     * that makedir26 creates.
     */
    public void unzip25() {

        String zipFile =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_aprol_shun_v1.zip";
        makedir26();
        //解凍先ディレクトリ
        String EXTfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_aprol_shun_v1";
        File path = new File(EXTfile);

        try {

            //zipファイルの読み込み
            ZipInputStream zis=new ZipInputStream(new FileInputStream(zipFile));
            try {
            //ZipEntryはファイルやフォルダ
            ZipEntry ze=null;

            while((ze=zis.getNextEntry())!=null){

                //解凍
                File file=new File(ze.getName());
                //解凍対象ファイル読み取りストリーム
                BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(path + "/" + file.getName()));
                try {
                byte[] buf=new byte[1024];
                int size=0;

                while((size=zis.read(buf))!=-1){

                    //解凍対象ファイル書き込み
                    bos.write(buf, 0,size);
                }

                zis.closeEntry();
                } finally {
                bos.close();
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

    /**
     * Same extraction as unzip23, reading mp4_april_hakata_v1.zip into the mp4_april_hakata_v1
     * folder that makedir39 creates.
     */
    public void unzip38() {

        String zipFile =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_hakata_v1.zip";
        makedir39();
        //解凍先ディレクトリ
        String EXTfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_hakata_v1";
        File path = new File(EXTfile);

        try {

            //zipファイルの読み込み
            ZipInputStream zis=new ZipInputStream(new FileInputStream(zipFile));
            try {
            //ZipEntryはファイルやフォルダ
            ZipEntry ze=null;

            while((ze=zis.getNextEntry())!=null){

                //解凍
                File file=new File(ze.getName());
                //解凍対象ファイル読み取りストリーム
                BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(path + "/" + file.getName()));
                try {
                byte[] buf=new byte[1024];
                int size=0;

                while((size=zis.read(buf))!=-1){

                    //解凍対象ファイル書き込み
                    bos.write(buf, 0,size);
                }

                zis.closeEntry();
                } finally {
                bos.close();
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

    /**
     * Same extraction as unzip23, reading mp4_april_dragan_v1.zip into the mp4_april_dragan_v1
     * folder that makedir40 creates.
     */
    public void unzip39() {

        String zipFile =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_dragan_v1.zip";
        makedir40();
        //解凍先ディレクトリ
        String EXTfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_dragan_v1";
        File path = new File(EXTfile);

        try {

            //zipファイルの読み込み
            ZipInputStream zis=new ZipInputStream(new FileInputStream(zipFile));
            try {
            //ZipEntryはファイルやフォルダ
            ZipEntry ze=null;

            while((ze=zis.getNextEntry())!=null){

                //解凍
                File file=new File(ze.getName());
                //解凍対象ファイル読み取りストリーム
                BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(path + "/" + file.getName()));
                try {
                byte[] buf=new byte[1024];
                int size=0;

                while((size=zis.read(buf))!=-1){

                    //解凍対象ファイル書き込み
                    bos.write(buf, 0,size);
                }

                zis.closeEntry();
                } finally {
                bos.close();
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

    /**
     * Same extraction as unzip23, reading mp4_april_hokaido_v1.zip into the mp4_april_hokaido_v1
     * folder that makedir41 creates.
     */
    public void unzip40() {

        String zipFile =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_hokaido_v1.zip";
        makedir41();
        //解凍先ディレクトリ
        String EXTfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_hokaido_v1";
        File path = new File(EXTfile);

        try {

            //zipファイルの読み込み
            ZipInputStream zis=new ZipInputStream(new FileInputStream(zipFile));
            try {
            //ZipEntryはファイルやフォルダ
            ZipEntry ze=null;

            while((ze=zis.getNextEntry())!=null){

                //解凍
                File file=new File(ze.getName());
                //解凍対象ファイル読み取りストリーム
                BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(path + "/" + file.getName()));
                try {
                byte[] buf=new byte[1024];
                int size=0;

                while((size=zis.read(buf))!=-1){

                    //解凍対象ファイル書き込み
                    bos.write(buf, 0,size);
                }

                zis.closeEntry();
                } finally {
                bos.close();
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

    /**
     * Same extraction as unzip23, reading mp4_april_nagoya_v1.zip into the mp4_april_nagoya_v1
     * folder that makedir42 creates.
     */
    public void unzip41() {

        String zipFile =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_nagoya_v1.zip";
        makedir42();
        //解凍先ディレクトリ
        String EXTfile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_nagoya_v1";
        File path = new File(EXTfile);

        try {

            //zipファイルの読み込み
            ZipInputStream zis=new ZipInputStream(new FileInputStream(zipFile));
            try {
            //ZipEntryはファイルやフォルダ
            ZipEntry ze=null;

            while((ze=zis.getNextEntry())!=null){

                //解凍
                File file=new File(ze.getName());
                //解凍対象ファイル読み取りストリーム
                BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(path + "/" + file.getName()));
                try {
                byte[] buf=new byte[1024];
                int size=0;

                while((size=zis.read(buf))!=-1){

                    //解凍対象ファイル書き込み
                    bos.write(buf, 0,size);
                }

                zis.closeEntry();
                } finally {
                bos.close();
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

    /**
     * Creates the folder that unzip23 writes into, if it is not there yet. mkdir creates one level
     * only and reports failure through a false return value, which goes unchecked here; the catch
     * only sees unchecked exceptions. If the folder is still missing, the first FileOutputStream
     * in unzip23 throws FileNotFoundException and the extraction is marked failed.
     */
    public void makedir24(){
        String zipFileDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_heiji_v1";
        File newdir = new File(zipFileDir);
        if(!newdir.exists()){
            try{
                newdir.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip24's output; it behaves the same as makedir24.
     */
    public void makedir25(){
        String zipFileDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_vejita_v1";
        File newdir = new File(zipFileDir);
        if(!newdir.exists()){
            try{
                newdir.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip25's output; it behaves the same as makedir24.
     */
    public void makedir26(){
        String zipFileDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_aprol_shun_v1";
        File newdir = new File(zipFileDir);
        if(!newdir.exists()){
            try{
                newdir.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip38's output; it behaves the same as makedir24.
     */
    public void makedir39(){
        String zipFileDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_hakata_v1";
        File newdir = new File(zipFileDir);
        if(!newdir.exists()){
            try{
                newdir.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip39's output; it behaves the same as makedir24.
     */
    public void makedir40(){
        String zipFileDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_dragan_v1";
        File newdir = new File(zipFileDir);
        if(!newdir.exists()){
            try{
                newdir.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip40's output; it behaves the same as makedir24.
     */
    public void makedir41(){
        String zipFileDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_hokaido_v1";
        File newdir = new File(zipFileDir);
        if(!newdir.exists()){
            try{
                newdir.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Folder for unzip41's output; it behaves the same as makedir24.
     */
    public void makedir42(){
        String zipFileDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ).toString() + "/mp4_april_nagoya_v1";
        File newdir = new File(zipFileDir);
        if(!newdir.exists()){
            try{
                newdir.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a single-button completion dialog. Pressing OK only logs the button index before the
     * dialog closes.
     */
    public void alert_complete() {

        AlertDialog.Builder alertDialog03 = new AlertDialog.Builder(CategoryApril.this);
        alertDialog03.setTitle("Information");
        alertDialog03.setMessage("Download Complete!");
        alertDialog03.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
        alertDialog03.create();
        alertDialog03.show();
    }

    //　Android6, API23以上でパーミッシンの確認
    public void checkPermission1() {
        // 既に許可している
        if (ActivityCompat.checkSelfPermission(CategoryApril.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

        }
        // 拒否していた場合
        else {
            // A request is made only when the permission is not yet granted; the granted branch is
            // empty.
            requestStoragePermission();
        }
    }

    // 許可を求める
    private void requestStoragePermission() {
        // Both branches send the same request for the same code. The else branch shows a toast
        // first.
        if (ActivityCompat.shouldShowRequestPermissionRationale(CategoryApril.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 上記APIは、許可を求める表示をして良い場合にtrueが返ってくるので許可を求める
            ActivityCompat.requestPermissions(CategoryApril.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);

        } else {
            Toast.makeText(CategoryApril.this, "ストレージの権限を許可してください", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(CategoryApril.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);
            // 以前に一度拒否されていて、"今後聞かない"のチェック有りの場合は
            // requestPermissionsを呼んでも何の反応もないです。
        }
    }

    /**
     * Only the first result is checked, since a single permission is requested. An empty results
     * array counts as denied. Either outcome just shows a toast, and nothing else in this class
     * reads the result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestPermissionsの結果を受け取る
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(CategoryApril.this, "許可されました", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CategoryApril.this, "動画を保存できません", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
