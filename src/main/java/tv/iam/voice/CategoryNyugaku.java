/*
 * Shows a seven-row list of downloadable voice video packs and decides for each tapped row whether
 * to open its player screen, offer a re-download, or say the download is still running. The
 * decision uses a purchase flag and a download flag kept in the default SharedPreferences. A
 * download starts in initFileLoaderN, which runs an AsyncFileDownload into the app's external
 * Downloads folder, while dlstartzipN shows a progress dialog and hands the dialog and the task to
 * a ProgressHandler. The click handler stores the pack number in V_FLAG; when the task reports
 * completion, tenkai reads it back, runs the matching unzipN into a folder named after the zip,
 * and only then sets that pack's download flag to 1. A download that never gets through a
 * successful unzip leaves the flag at 0, which is the value written when the download started.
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
 * Activity that passes itself to each AsyncFileDownload it creates. The two AsyncTaskCallbacks
 * methods near the end are where a finished or cancelled task comes back into this screen.
 */
public class CategoryNyugaku extends AppCompatActivity implements AsyncTaskCallbacks
{
    /**
     * The default preferences file read here is also read and written by the flagv methods and by
     * tenkai. It holds the purchase flags, the DL flags, V_FLAG and the DL_VER keys.
     */
    SharedPreferences sharedPreferences;//Optionのステータス保存

/**
 * One editor, created in onCreate and shared by every click handler. Each handler puts one DL key
 * and commits at once, so no write waits on a later commit.
 */
SharedPreferences.Editor editor;//Optionのステータス保存

    /**
     * Request code for the storage permission request. onRequestPermissionsResult reacts only to
     * results that carry this code.
     */
    private final int REQUEST_PERMISSION = 1000;
    /**
     * Row titles. The list loop runs c_code.length times and uses the same index i for c_code2,
     * c_name, c2_name and c_icon, so all five arrays need at least as many entries. Adding a row
     * also needs a new pos branch in the click listener.
     */
    String[] c_code = {"入学・入社ボイス１","入学・入社ボイス２","入学・入社ボイス３","入学・入社ボイス４","入学・入社ボイス５","入学・入社ボイス６","入学・入社ボイス７"};
    /**
     * Second title line for each row. Every entry is empty, so each row's countrycode2 view shows
     * an empty string.
     */
    String[] c_code2 = {"","","","","","",""};
    /**
     * Subtitle for each row, bound to the countryname view. Index i must line up with the title at
     * the same index in c_code.
     */
    String[] c_name = {"声優：堀川りょう(大阪弁)",
            "声優：堀川りょう(オレ様)",
            "声優：堀川りょう(アニメ)",
            "声優：結城飛鳥（博多弁）",
            "声優：宮健一（アニメ）",
            "声優：宮健一（北海道弁）",
            "声優：大原実紗（名古屋弁）"
    };

    /**
     * Second subtitle line for each row, all empty, bound to countryname2.
     */
    String[] c2_name = {"","","","","","",""};
    /**
     * Drawable ids for the row icons, stored under app_icon. CustomAdapter.getView sets the icon
     * because app_icon is not in the adapter's from/to arrays.
     */
    int[] c_icon = {R.drawable.number1, R.drawable.number2, R.drawable.number3, R.drawable.number4,R.drawable.number5, R.drawable.number6,R.drawable.number7};

    /**
     * Value written to a row's DL flag when a download is started. It is 0 at every write.
     */
    private int flag = 0;
    /**
     * In-memory copy of the last pack number a flagv method stored. tenkai reads the stored V_FLAG
     * preference, not this field.
     */
    private int flagv = 0;
    /**
     * Written as 1 to a pack's DL flag once its zip has been unpacked without error.
     */
    private int flag_tenkai = 0;
    /**
     * Written as 1 to the pack's DL_VER key, in the same commit as the DL flag.
     */
    private int dlver = 0;
    /**
     * Result of the latest unzipN call, shared with tenkai. Each unzip sets it to false before
     * opening the archive and to true after the last entry, and tenkai reads it right after the
     * call.
     */
    private boolean unzipOk = true;

    /**
     * Sources for rows 1 to 3. Each file name matches the zip name that the matching
     * initFileLoader saves to and that the click handler checks for.
     */
    private final String DOWNLOAD_FILE_URL20 = "http://downloads.example/linevoice/kakin_movie/mp4_nyugaku_heiji_v1.zip";
    private final String DOWNLOAD_FILE_URL21 = "http://downloads.example/linevoice/kakin_movie/mp4_nyugaku_vejita_v1.zip";
    private final String DOWNLOAD_FILE_URL22 = "http://downloads.example/linevoice/kakin_movie/mp4_nyugaku_shun_v1.zip";

    /**
     * Sources for rows 4 to 7, used by initFileLoader34 to initFileLoader37 in row order.
     */
    private final String DOWNLOAD_FILE_URL34 = "http://downloads.example/linevoice/kakin_movie/mp4_nyugaku_hakata_v1.zip";
    private final String DOWNLOAD_FILE_URL35 = "http://downloads.example/linevoice/kakin_movie/mp4_nyugaku_dragan_v1.zip";
    private final String DOWNLOAD_FILE_URL36 = "http://downloads.example/linevoice/kakin_movie/mp4_nyugaku_hokaido_v1.zip";
    private final String DOWNLOAD_FILE_URL37 = "http://downloads.example/linevoice/kakin_movie/mp4_nyugaku_nagoya_v1.zip";

    private DownloadManager mDownloadManager;

    /**
     * Most recently created download task. Every download start replaces it, and onPause and
     * onStop cancel it.
     */
    private AsyncFileDownload asyncfiledownload;
    /**
     * Dialog built by onCreateDialog on the first showDialog(0) and reused after that. It is null
     * until the first download starts.
     */
    private ProgressDialog progressDialog;
    /**
     * Receives the dialog and the task from dlstartzipN just before it is sent message 0.
     */
    private ProgressHandler progressHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //タイトル非表示
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Uses the categoryninki layout. That layout must contain the back and listview ids looked
        // up below, or findViewById returns null.
        setContentView(R.layout.categoryninki);

        // Runtime permission requests apply from API level 23, so older devices skip the check.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermission1();
        }

        // Must exist before any list tap can reach dlstartzipN, which writes into its fields.
        // FLAG_KEEP_SCREEN_ON, set next, stops the display from timing out; a timeout would pause
        // the Activity, and onPause cancels the transfer.
        progressHandler =  new ProgressHandler();

        //スクリーンロック防止
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //全商品の購入ステータスを保存するやつ
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);//Optionのステータス保存
        sharedPreferences.getInt("BUY_FLAG3", 0);

        //戻るボタン
        Button back_main = (Button) findViewById(R.id.back);
        // The back button leaves through finish(). This class overrides finish() to go through
        // appEnd.
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//戻るボタンが押されたら何もせず終わる。previous画面に回帰する。
            }
        });

        // One map per row, keyed by the names the adapter reads. The list is built once here and
        // never changed afterwards.
        final ArrayList<HashMap<String, ?>> list = new ArrayList<HashMap<String, ?>>();
        for(int i=0; i < c_code.length; i++){
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("countrycode",c_code[i]);
            data.put("countrycode2",c_code2[i]);
            data.put("countryname",c_name[i]);
            data.put("countryname2",c2_name[i]);
            // Stored as a boxed Integer; getView casts it back to Integer and unboxes it for
            // setImageResource.
            data.put("app_icon", c_icon[i]);
            list.add(data);
        }
        // The from/to arrays map the four text keys to views in row2. CustomAdapter.getView fills
        // those views itself and also sets the icon.
        final CustomAdapter adapter = new
                CustomAdapter(this, list, R.layout.row2,
                new String[] {"countrycode","countrycode2","countryname","countryname2"},
                new int[] {R.id.countrycode,R.id.countrycode2,R.id.countryname,R.id.countryname2});
        //　ListViewを作成
        final ListView listView = (ListView) findViewById(R.id.listview);
        //　ListViewにアダプターを設定
        listView.setAdapter(adapter);

        //ここからDL用Option
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Re-reads the same default preferences and creates the shared editor that the click
        // handlers commit through.
        editor = sharedPreferences.edit();

        // クリックリスナー登録
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //　アイテムをクリックした時に呼ばれる
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id){
                // Logs the one-based row number that the branches below compare against.
                Log.v("Idou", "ItemClick : Item" + (pos + 1));

                // Rows are matched by one-based number, so pos 0 is row 1. The key numbers do not
                // follow the row numbers. Row 1 reads BUY_FLAG34 and DL_FLAG20, downloads through
                // dlstartzip42, stores V_FLAG 20, and opens Nyugaku1.
                if(pos+1 == 1){
                    // getInt returns 0 for a key that was never written. A user with no stored
                    // purchase flag therefore takes the buy_flag20 == 0 branch and goes straight
                    // to the screen.
                    int buy_flag20 = sharedPreferences.getInt("BUY_FLAG34",0);
                    int dl_check20 = sharedPreferences.getInt("DL_FLAG20", 0);
                    // Purchased but not yet marked downloaded. DL_FLAG20 stays 0 from the start of
                    // a download until tenkai finishes unpacking, so this branch covers both a
                    // running transfer and one that was cancelled or failed. OK only closes the
                    // dialog; the re-download button starts over.
                    if (buy_flag20 == 1 & dl_check20 == 0){
                        new AlertDialog.Builder(CategoryNyugaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)

                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Starts the task and shows the progress dialog. The pack
                                        // number goes into V_FLAG in the next call, and tenkai
                                        // uses that stored number to pick the zip to unpack when
                                        // the task finishes.
                                        dlstartzip42();

                                        // V_FLAG 20 makes tenkai run unzip20 and set DL_FLAG20 and
                                        // DL_VER20.
                                        flagv20();

                                        // Writes 0 so that another tap during the transfer lands
                                        // in this first branch again. commit writes the preference
                                        // file before it returns.
                                        flag = 0;
                                        editor.putInt("DL_FLAG20", flag);
                                        editor.commit();

                                    }
                                })
                                .setPositiveButton("OK", null).show();

                    }else if(dl_check20 == 1 & buy_flag20 == 1){

                        // Purchased and marked downloaded. DL_FLAG20 becomes 1 only in tenkai,
                        // after unzip20 succeeds.
                        Log.i("bunki:", "case2");
                        // Same folder and file name that initFileLoader20 downloads into, so this
                        // tests the exact zip the last download wrote. The unpacked folder next to
                        // it is not checked.
                        String path =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_heiji_v1.zip";
                        File file = new File(path);
                        // The zip is missing although DL_FLAG20 is 1. Yes downloads again, which
                        // resets DL_FLAG20 to 0 until the new unzip completes. No leaves the flags
                        // as they are.
                        if(!file.exists())
                        {
                            new AlertDialog.Builder(CategoryNyugaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dlstartzip42();

                                            flagv20();

                                            flag = 0;
                                            editor.putInt("DL_FLAG20", flag);
                                            editor.commit();


                                        }
                                    })
                                    .setNegativeButton("No", null).show();

                        }else if(file.exists()){
                            // The zip is present, so row 1 opens Nyugaku1.
                            Intent i = new Intent(CategoryNyugaku.this, Nyugaku1.class);
                            startActivity(i);
                        }

                    }else if(buy_flag20 ==0){
                        // buy_flag20 is 0, so the screen opens with no download check at all. A
                        // stored purchase value other than 0 or 1, or a purchase with a DL flag
                        // other than 0 or 1, matches no branch, and the tap does nothing.
                        Intent i = new Intent(CategoryNyugaku.this, Nyugaku1.class);
                        startActivity(i);
                    }

                }else if(pos+1 == 2){
                    // Row 2 reads BUY_FLAG35 and DL_FLAG21, downloads through dlstartzip43 into
                    // mp4_nyugaku_vejita_v1.zip, and opens Nyugaku2. Its three branches behave as
                    // they do for row 1.
                    int buy_flag21 = sharedPreferences.getInt("BUY_FLAG35",0);
                    int dl_check21 = sharedPreferences.getInt("DL_FLAG21", 0);

                    if (buy_flag21 == 1 & dl_check21 == 0){
                        new AlertDialog.Builder(CategoryNyugaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)

                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip43();

                                        // Stores 21, which tenkai maps to unzip21 and the
                                        // DL_FLAG21 and DL_VER21 keys.
                                        flagv21();

                                        flag = 0;
                                        // Resetting DL_FLAG21 keeps row 2 in its downloading state
                                        // until tenkai sets the flag to 1.
                                        editor.putInt("DL_FLAG21", flag);
                                        editor.commit();

                                    }
                                })
                                .setPositiveButton("OK", null).show();

                    }else if(dl_check21 == 1 & buy_flag21 == 1){

                        Log.i("bunki:", "case2");

                        // Must match the file name given to the File in initFileLoader21, or a
                        // finished download would look missing here.
                        String path =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_vejita_v1.zip";
                        File file = new File(path);
                        if(!file.exists())
                        {
                            new AlertDialog.Builder(CategoryNyugaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dlstartzip43();

                                            flagv21();

                                            flag = 0;
                                            editor.putInt("DL_FLAG21", flag);
                                            editor.commit();


                                        }
                                    })
                                    .setNegativeButton("No", null).show();

                        }else if(file.exists()){
                            Intent i = new Intent(CategoryNyugaku.this, Nyugaku2.class);
                            startActivity(i);
                        }

                    }else if(buy_flag21 ==0){
                        // A row 2 item with BUY_FLAG35 at 0 opens Nyugaku2 directly.
                        Intent i = new Intent(CategoryNyugaku.this, Nyugaku2.class);
                        startActivity(i);
                    }

                }else if(pos+1 == 3){
                    // Row 3 reads BUY_FLAG36 and DL_FLAG22, downloads mp4_nyugaku_shun_v1.zip
                    // through dlstartzip44 and initFileLoader22, stores V_FLAG 22, and opens
                    // Nyugaku3.
                    int buy_flag22 = sharedPreferences.getInt("BUY_FLAG36",0);
                    int dl_check22 = sharedPreferences.getInt("DL_FLAG22", 0);

                    if (buy_flag22 == 1 & dl_check22 == 0){
                        new AlertDialog.Builder(CategoryNyugaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)

                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip44();

                                        // 22 is the V_FLAG value tenkai maps to unzip22.
                                        flagv22();

                                        flag = 0;
                                        editor.putInt("DL_FLAG22", flag);
                                        editor.commit();

                                    }
                                })
                                .setPositiveButton("OK", null).show();

                    }else if(dl_check22 == 1 & buy_flag22 == 1){

                        Log.i("bunki:", "case2");

                        // The existence check is on the zip, which stays on disk after unzip22 has
                        // unpacked it.
                        String path =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1.zip";
                        File file = new File(path);
                        if(!file.exists())
                        {
                            new AlertDialog.Builder(CategoryNyugaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dlstartzip44();

                                            flagv22();

                                            flag = 0;
                                            editor.putInt("DL_FLAG22", flag);
                                            editor.commit();


                                        }
                                    })
                                    .setNegativeButton("No", null).show();

                        }else if(file.exists()){
                            Intent i = new Intent(CategoryNyugaku.this, Nyugaku3.class);
                            startActivity(i);
                        }

                    }else if(buy_flag22 ==0){
                        Intent i = new Intent(CategoryNyugaku.this, Nyugaku3.class);
                        startActivity(i);
                    }

                }else if(pos+1 == 4){
                    // Row 4 uses the _NU4 keys for both flags, but its download methods are
                    // numbered 45 and 34: dlstartzip45 calls initFileLoader34, and flagv34 stores
                    // V_FLAG 34. The zip is mp4_nyugaku_hakata_v1.zip, and the screen is Nyugaku4.
                    int buy_flag34 = sharedPreferences.getInt("BUY_FLAG_NU4",0);
                    int dl_check34 = sharedPreferences.getInt("DL_FLAG_NU4", 0);

                    if (buy_flag34 == 1 & dl_check34 == 0){
                        new AlertDialog.Builder(CategoryNyugaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)

                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip45();

                                        // tenkai maps V_FLAG 34 to unzip34, then writes
                                        // DL_FLAG_NU4 and DL_VER34.
                                        flagv34();

                                        flag = 0;
                                        // The key must be DL_FLAG_NU4, the same key tenkai sets to
                                        // 1, or the row would never leave this state.
                                        editor.putInt("DL_FLAG_NU4", flag);
                                        editor.commit();

                                    }
                                })
                                .setPositiveButton("OK", null).show();

                    }else if(dl_check34 == 1 & buy_flag34 == 1){

                        Log.i("bunki:", "case2");

                        // Same name initFileLoader34 saves to and unzip34 opens.
                        String path =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1.zip";
                        File file = new File(path);
                        if(!file.exists())
                        {
                            new AlertDialog.Builder(CategoryNyugaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dlstartzip45();

                                            flagv34();

                                            flag = 0;
                                            editor.putInt("DL_FLAG_NU4", flag);
                                            editor.commit();


                                        }
                                    })
                                    .setNegativeButton("No", null).show();

                        }else if(file.exists()){
                            Intent i = new Intent(CategoryNyugaku.this, Nyugaku4.class);
                            startActivity(i);
                        }

                    }else if(buy_flag34 ==0){
                        Intent i = new Intent(CategoryNyugaku.this, Nyugaku4.class);
                        startActivity(i);
                    }

                }else if(pos+1 == 5){
                    // Row 5 reads BUY_FLAG_NU5 and DL_FLAG_NU5, downloads
                    // mp4_nyugaku_dragan_v1.zip via dlstartzip46 and initFileLoader35, stores
                    // V_FLAG 35, and opens Nyugaku5.
                    int buy_flag35 = sharedPreferences.getInt("BUY_FLAG_NU5",0);
                    int dl_check35 = sharedPreferences.getInt("DL_FLAG_NU5", 0);

                    if (buy_flag35 == 1 & dl_check35 == 0){
                        new AlertDialog.Builder(CategoryNyugaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)

                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip46();

                                        // V_FLAG 35 makes tenkai run unzip35 and set DL_FLAG_NU5
                                        // and DL_VER35.
                                        flagv35();

                                        flag = 0;
                                        editor.putInt("DL_FLAG_NU5", flag);
                                        editor.commit();

                                    }
                                })
                                .setPositiveButton("OK", null).show();

                    }else if(dl_check35 == 1 & buy_flag35 == 1){

                        Log.i("bunki:", "case2");

                        // Same name initFileLoader35 saves to and unzip35 opens.
                        String path =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_dragan_v1.zip";
                        File file = new File(path);
                        if(!file.exists())
                        {
                            new AlertDialog.Builder(CategoryNyugaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dlstartzip46();

                                            flagv35();

                                            flag = 0;
                                            editor.putInt("DL_FLAG_NU5", flag);
                                            editor.commit();


                                        }
                                    })
                                    .setNegativeButton("No", null).show();

                        }else if(file.exists()){
                            Intent i = new Intent(CategoryNyugaku.this, Nyugaku5.class);
                            startActivity(i);
                        }

                    }else if(buy_flag35 ==0){
                        Intent i = new Intent(CategoryNyugaku.this, Nyugaku5.class);
                        startActivity(i);
                    }

                }else if(pos+1 == 6){
                    // Row 6 reads BUY_FLAG_NU6 and DL_FLAG_NU6, downloads
                    // mp4_nyugaku_hokaido_v1.zip via dlstartzip47 and initFileLoader36, stores
                    // V_FLAG 36, and opens Nyugaku6.
                    int buy_flag36 = sharedPreferences.getInt("BUY_FLAG_NU6",0);
                    int dl_check36 = sharedPreferences.getInt("DL_FLAG_NU6", 0);

                    if (buy_flag36 == 1 & dl_check36 == 0){
                        new AlertDialog.Builder(CategoryNyugaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)

                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip47();

                                        // V_FLAG 36 makes tenkai run unzip36 and set DL_FLAG_NU6
                                        // and DL_VER36.
                                        flagv36();

                                        flag = 0;
                                        editor.putInt("DL_FLAG_NU6", flag);
                                        editor.commit();

                                    }
                                })
                                .setPositiveButton("OK", null).show();

                    }else if(dl_check36 == 1 & buy_flag36 == 1){

                        Log.i("bunki:", "case2");

                        // Same name initFileLoader36 saves to and unzip36 opens.
                        String path =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1.zip";
                        File file = new File(path);
                        if(!file.exists())
                        {
                            new AlertDialog.Builder(CategoryNyugaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dlstartzip47();

                                            flagv36();

                                            flag = 0;
                                            editor.putInt("DL_FLAG_NU6", flag);
                                            editor.commit();


                                        }
                                    })
                                    .setNegativeButton("No", null).show();

                        }else if(file.exists()){
                            Intent i = new Intent(CategoryNyugaku.this, Nyugaku6.class);
                            startActivity(i);
                        }

                    }else if(buy_flag36 ==0){
                        Intent i = new Intent(CategoryNyugaku.this, Nyugaku6.class);
                        startActivity(i);
                    }

                }else if(pos+1 == 7){
                    // Row 7 reads BUY_FLAG_NU7 and DL_FLAG_NU7, downloads
                    // mp4_nyugaku_nagoya_v1.zip via dlstartzip48 and initFileLoader37, stores
                    // V_FLAG 37, and opens Nyugaku7.
                    int buy_flag37 = sharedPreferences.getInt("BUY_FLAG_NU7",0);
                    int dl_check37 = sharedPreferences.getInt("DL_FLAG_NU7", 0);

                    if (buy_flag37 == 1 & dl_check37 == 0){
                        new AlertDialog.Builder(CategoryNyugaku.this)
                                .setTitle("Informatioin")
                                .setMessage("ダウンロード中です、しばらくお待ちください。")
                                .setIcon(R.drawable.error)

                                .setNegativeButton("再度ダウンロード", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dlstartzip48();

                                        // V_FLAG 37 makes tenkai run unzip37 and set DL_FLAG_NU7
                                        // and DL_VER37.
                                        flagv37();

                                        flag = 0;
                                        editor.putInt("DL_FLAG_NU7", flag);
                                        editor.commit();

                                    }
                                })
                                .setPositiveButton("OK", null).show();

                    }else if(dl_check37 == 1 & buy_flag37 == 1){

                        Log.i("bunki:", "case2");

                        // Same name initFileLoader37 saves to and unzip37 opens.
                        String path =  getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_nagoya_v1.zip";
                        File file = new File(path);
                        if(!file.exists())
                        {
                            new AlertDialog.Builder(CategoryNyugaku.this)
                                    .setTitle("ダウンロードに失敗しています")
                                    .setMessage("再度ダウンロードしますか？")
                                    .setIcon(R.drawable.error)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dlstartzip48();

                                            flagv37();

                                            flag = 0;
                                            editor.putInt("DL_FLAG_NU7", flag);
                                            editor.commit();


                                        }
                                    })
                                    .setNegativeButton("No", null).show();

                        }else if(file.exists()){
                            Intent i = new Intent(CategoryNyugaku.this, Nyugaku7.class);
                            startActivity(i);
                        }

                    }else if(buy_flag37 ==0){
                        Intent i = new Intent(CategoryNyugaku.this, Nyugaku7.class);
                        startActivity(i);
                    }

                }
            }

        });
    }
    //ここからダウンロード処理を記述
    public void dlstartzip42(){
        //AsncTaskへ投げるやつ、必要に応じDL先変える
        initFileLoader20();

        //プログレスダイアログを出す場所
        showDialog(0);
        //　進捗情報更新ハンドラに進捗ダイアログを与える。
        progressHandler.progressDialog = progressDialog;
        //　 進捗情報更新ハンドラに非同期通信オブジェクトを与える。
        progressHandler.asyncfiledownload = asyncfiledownload;
        // 進捗ダイアログと非同期通信オブジェクトが正常に生成した場合のみ通信を開始する。
        if (progressDialog != null && asyncfiledownload != null) {
            // 　進捗ダイアログを0に設定する。
            progressDialog.setProgress(0);
            // 　進捗情報更新ハンドラを起動する。
            progressHandler.sendEmptyMessage(0);
        }
        else{
            // Reached when progressDialog or asyncfiledownload is null. By this point
            // initFileLoader20 has already called execute on the task, so only the dialog reset
            // and the handler start are skipped.
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    //DL先のフォルダパス指定
    private void initFileLoader20()
    {
        // AsyncTaskを生成し、非同期処理をスタートします
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives the app's own Downloads folder, and it is created here if it
        // is absent. If mkdir fails, only a toast is shown, and the task is still created and
        // executed below.
        if(!externalFilesDir.exists()){
            if(!externalFilesDir.mkdir()){
                Toast.makeText(CategoryNyugaku.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        // The local name matches the last path segment of DOWNLOAD_FILE_URL20. unzip20 and the row
        // 1 click handler build the same path.
        File file = new File(externalFilesDir, "mp4_nyugaku_heiji_v1.zip");
        // Replacing the field means cancelLoad reaches only the most recently started task.
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL20, file, this);
        asyncfiledownload.execute();
    }

    /**
     * Starts the row 2 download. initFileLoader21 creates and executes the task, and showDialog(0)
     * then shows the ProgressDialog that onCreateDialog created. The handler fields are set after
     * both calls, so they point at this task and this dialog. setProgress(0) is needed because
     * showDialog reuses the dialog created on the first call, which may still show the last
     * download's progress.
     */
    public void dlstartzip43(){
        //AsncTaskへ投げるやつ、必要に応じDL先変える
        initFileLoader21();

        //プログレスダイアログを出す場所
        showDialog(0);
        //　進捗情報更新ハンドラに進捗ダイアログを与える。
        progressHandler.progressDialog = progressDialog;
        //　 進捗情報更新ハンドラに非同期通信オブジェクトを与える。
        progressHandler.asyncfiledownload = asyncfiledownload;
        // 進捗ダイアログと非同期通信オブジェクトが正常に生成した場合のみ通信を開始する。
        if (progressDialog != null && asyncfiledownload != null) {
            // 　進捗ダイアログを0に設定する。
            progressDialog.setProgress(0);
            // 　進捗情報更新ハンドラを起動する。
            progressHandler.sendEmptyMessage(0);
        }
        else{
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    //DL先のフォルダパス指定
    private void initFileLoader21()
    {
        // AsyncTaskを生成し、非同期処理をスタートします
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(!externalFilesDir.exists()){
            if(!externalFilesDir.mkdir()){
                Toast.makeText(CategoryNyugaku.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        // Row 2's zip name, which also appears in the click handler's path and in unzip21.
        File file = new File(externalFilesDir, "mp4_nyugaku_vejita_v1.zip");
        // The task gets the Activity and the target file, and its completion comes back through
        // onTaskFinished, which runs tenkai.
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL21, file, this);
        asyncfiledownload.execute();
    }

    /**
     * Row 3 download. It follows the same order as dlstartzip43: task first, then the dialog, then
     * the handler fields, then message 0.
     */
    public void dlstartzip44(){
        //AsncTaskへ投げるやつ、必要に応じDL先変える
        initFileLoader22();

        //プログレスダイアログを出す場所
        showDialog(0);
        //　進捗情報更新ハンドラに進捗ダイアログを与える。
        progressHandler.progressDialog = progressDialog;
        //　 進捗情報更新ハンドラに非同期通信オブジェクトを与える。
        progressHandler.asyncfiledownload = asyncfiledownload;
        // 進捗ダイアログと非同期通信オブジェクトが正常に生成した場合のみ通信を開始する。
        if (progressDialog != null && asyncfiledownload != null) {
            // 　進捗ダイアログを0に設定する。
            progressDialog.setProgress(0);
            // 　進捗情報更新ハンドラを起動する。
            progressHandler.sendEmptyMessage(0);
        }
        else{
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }
    }

    //DL先のフォルダパス指定
    private void initFileLoader22()
    {
        // AsyncTaskを生成し、非同期処理をスタートします
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(!externalFilesDir.exists()){
            if(!externalFilesDir.mkdir()){
                Toast.makeText(CategoryNyugaku.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        // Row 3's zip name, matching the click handler and unzip22.
        File file = new File(externalFilesDir, "mp4_nyugaku_shun_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL22, file, this);
        asyncfiledownload.execute();
    }
    
    //4
    public void dlstartzip45(){
        //AsncTaskへ投げるやつ、必要に応じDL先変える
        initFileLoader34();

        //プログレスダイアログを出す場所
        showDialog(0);
        //　進捗情報更新ハンドラに進捗ダイアログを与える。
        progressHandler.progressDialog = progressDialog;
        //　 進捗情報更新ハンドラに非同期通信オブジェクトを与える。
        progressHandler.asyncfiledownload = asyncfiledownload;
        // 進捗ダイアログと非同期通信オブジェクトが正常に生成した場合のみ通信を開始する。
        if (progressDialog != null && asyncfiledownload != null) {
            // 　進捗ダイアログを0に設定する。
            progressDialog.setProgress(0);
            // 　進捗情報更新ハンドラを起動する。
            progressHandler.sendEmptyMessage(0);
        }
        else{
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    //DL先のフォルダパス指定
    private void initFileLoader34()
    {
        // AsyncTaskを生成し、非同期処理をスタートします
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(!externalFilesDir.exists()){
            if(!externalFilesDir.mkdir()){
                Toast.makeText(CategoryNyugaku.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        // Row 4's zip name, matching the click handler and unzip34.
        File file = new File(externalFilesDir, "mp4_nyugaku_hakata_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL34, file, this);
        asyncfiledownload.execute();
    }

    //DL
    public void dlstartzip46(){
        //AsncTaskへ投げるやつ、必要に応じDL先変える
        initFileLoader35();

        //プログレスダイアログを出す場所
        showDialog(0);
        //　進捗情報更新ハンドラに進捗ダイアログを与える。
        progressHandler.progressDialog = progressDialog;
        //　 進捗情報更新ハンドラに非同期通信オブジェクトを与える。
        progressHandler.asyncfiledownload = asyncfiledownload;
        // 進捗ダイアログと非同期通信オブジェクトが正常に生成した場合のみ通信を開始する。
        if (progressDialog != null && asyncfiledownload != null) {
            // 　進捗ダイアログを0に設定する。
            progressDialog.setProgress(0);
            // 　進捗情報更新ハンドラを起動する。
            progressHandler.sendEmptyMessage(0);
        }
        else{
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    //DL先のフォルダパス指定
    private void initFileLoader35()
    {
        // AsyncTaskを生成し、非同期処理をスタートします
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(!externalFilesDir.exists()){
            if(!externalFilesDir.mkdir()){
                Toast.makeText(CategoryNyugaku.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        // Row 5's zip name, matching the click handler and unzip35.
        File file = new File(externalFilesDir, "mp4_nyugaku_dragan_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL35, file, this);
        asyncfiledownload.execute();
    }

    //DL
    public void dlstartzip47(){
        //AsncTaskへ投げるやつ、必要に応じDL先変える
        initFileLoader36();

        //プログレスダイアログを出す場所
        showDialog(0);
        //　進捗情報更新ハンドラに進捗ダイアログを与える。
        progressHandler.progressDialog = progressDialog;
        //　 進捗情報更新ハンドラに非同期通信オブジェクトを与える。
        progressHandler.asyncfiledownload = asyncfiledownload;
        // 進捗ダイアログと非同期通信オブジェクトが正常に生成した場合のみ通信を開始する。
        if (progressDialog != null && asyncfiledownload != null) {
            // 　進捗ダイアログを0に設定する。
            progressDialog.setProgress(0);
            // 　進捗情報更新ハンドラを起動する。
            progressHandler.sendEmptyMessage(0);
        }
        else{
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    //DL先のフォルダパス指定
    private void initFileLoader36()
    {
        // AsyncTaskを生成し、非同期処理をスタートします
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(!externalFilesDir.exists()){
            if(!externalFilesDir.mkdir()){
                Toast.makeText(CategoryNyugaku.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        // Row 6's zip name, matching the click handler and unzip36.
        File file = new File(externalFilesDir, "mp4_nyugaku_hokaido_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL36, file, this);
        asyncfiledownload.execute();
    }

    //DL
    public void dlstartzip48(){
        //AsncTaskへ投げるやつ、必要に応じDL先変える
        initFileLoader37();

        //プログレスダイアログを出す場所
        showDialog(0);
        //　進捗情報更新ハンドラに進捗ダイアログを与える。
        progressHandler.progressDialog = progressDialog;
        //　 進捗情報更新ハンドラに非同期通信オブジェクトを与える。
        progressHandler.asyncfiledownload = asyncfiledownload;
        // 進捗ダイアログと非同期通信オブジェクトが正常に生成した場合のみ通信を開始する。
        if (progressDialog != null && asyncfiledownload != null) {
            // 　進捗ダイアログを0に設定する。
            progressDialog.setProgress(0);
            // 　進捗情報更新ハンドラを起動する。
            progressHandler.sendEmptyMessage(0);
        }
        else{
            Toast.makeText(this, "NULLエラー", Toast.LENGTH_LONG).show();
        }

    }

    //DL先のフォルダパス指定
    private void initFileLoader37()
    {
        // AsyncTaskを生成し、非同期処理をスタートします
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(!externalFilesDir.exists()){
            if(!externalFilesDir.mkdir()){
                Toast.makeText(CategoryNyugaku.this, "ディレクトリ作成に失敗", Toast.LENGTH_LONG).show();
            }
        }
        // Row 7's zip name, matching the click handler and unzip37.
        File file = new File(externalFilesDir, "mp4_nyugaku_nagoya_v1.zip");
        asyncfiledownload = new AsyncFileDownload(this, DOWNLOAD_FILE_URL37, file, this);
        // Starts the transfer at once. The progress dialog for it is shown only after this method
        // returns to dlstartzip48.
        asyncfiledownload.execute();
    }


    //ダウンロード対象の番号を V_FLAG に保存し、完了時の展開先を決める

    public void flagv20() {
        // Opens the same default preferences file as the sharedPreferences field, but with its own
        // editor. Each flagv method stores one fixed pack number in V_FLAG, the only key tenkai
        // uses to choose what to unpack.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        flagv = 20;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    public void flagv21() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        // 21 selects unzip21 and the DL_FLAG21 and DL_VER21 keys in tenkai.
        flagv = 21;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    public void flagv22() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        // 22 selects unzip22 and the DL_FLAG22 and DL_VER22 keys.
        flagv = 22;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    public void flagv34() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        // 34 selects unzip34, DL_FLAG_NU4 and DL_VER34.
        flagv = 34;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    public void flagv35() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        // 35 selects unzip35, DL_FLAG_NU5 and DL_VER35.
        flagv = 35;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    public void flagv36() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        // 36 selects unzip36, DL_FLAG_NU6 and DL_VER36.
        flagv = 36;
        editor.putInt("V_FLAG", flagv);
        editor.commit();
    }

    public void flagv37() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        // 37 selects unzip37, DL_FLAG_NU7 and DL_VER37.
        flagv = 37;
        editor.putInt("V_FLAG", flagv);
        // V_FLAG holds one number, so starting a second download before the first finishes
        // replaces the pack that tenkai will unpack.
        editor.commit();
    }

    //ここからバックボタンをタッチした時の動作
    @Override
    public void finish() {
        // Every finish() call, including the back button's, goes through appEnd.
        appEnd();
    }
    //メソッドにすることにより他でも呼び出せる
    public void appEnd() {
        // Must call super.finish(). Calling finish() here would call the override above again
        // without end.
        super.finish();
    }

    //画面が遷移後に動いてたらストップさせる

    @Override
    protected void onPause() {
        // Leaving the screen cancels a running download. The row's DL flag then stays 0, so the
        // next tap shows the downloading dialog with its re-download button.
        super.onPause();
        cancelLoad();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also runs after onPause has already cancelled the task. cancelLoad only checks for null,
        // so it calls cancel on the same object again.
        cancelLoad();
    }


    private void cancelLoad()
    {
        // Null until the first download starts in this Activity instance.
        if(asyncfiledownload != null)
        {
            asyncfiledownload.cancel(true);
        }
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        // Called through showDialog(0). The Activity builds a dialog only the first time an id is
        // shown and reuses it afterwards, so one ProgressDialog serves every download. Any other
        // id returns whatever progressDialog holds, which may be null.
        if (id == 0) {
            // Loding画面
            progressDialog = new ProgressDialog(this);
            progressDialog.setIcon(R.drawable.ic_launcher);
            progressDialog.setTitle("Downloading files..\n画面はこのままにしてください");
            // The horizontal style shows a bar with a set progress value, the value dlstartzipN
            // resets to 0.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        // Also stores the new dialog in the field, where dlstartzipN reads it right after
        // showDialog returns.
        return progressDialog;
    }

    //ここまでダウンロード処理

    @Override//ここでの処理が終わった時に入る中身を書く
    public void onTaskFinished()
    {
        // Completion carries no pack number. tenkai takes it from V_FLAG, the value the click
        // handler stored when the download started.
        tenkai();

    }

    /**
     * Nothing is written on cancellation, so the row's DL flag stays at the 0 written when the
     * download started.
     */
    @Override
    public void onTaskCancelled()
    {
            /* 処理なし */
    }

    /**
     * Unpacks the zip for the pack number in V_FLAG and marks it downloaded. For example, V_FLAG
     * 35 runs unzip35; if that succeeds, DL_FLAG_NU5 and DL_VER35 are set to 1, committed, and the
     * completion alert appears. A failed unzip shows a toast and writes nothing.
     */
    public void tenkai(){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Defaults to 0 when the key was never written. 0, like any value other than the seven
        // pack numbers, matches no branch, and nothing happens.
        int tf = sharedPref.getInt("V_FLAG", 0);

        if (tf == 20) {

            // unzipOk is set inside unzip20, so this check reflects this call and not an earlier
            // unpack.
            unzip20();
            if (!unzipOk) {
                Toast.makeText(CategoryNyugaku.this, "解凍に失敗しました", Toast.LENGTH_LONG).show();
                // Returning before any put keeps DL_FLAG20 at 0, so row 1 stays in its downloading
                // state and offers a re-download.
                return;
            }

            flag_tenkai = 1;
            editor.putInt("DL_FLAG20", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER20", dlver);
            // Both keys are written in this one commit.
            editor.commit();

            // Shown only after the flags are stored, so a row tapped after the alert already sees
            // DL_FLAG20 as 1.
            alert_complete();


        }else if(tf == 21){

            // Row 2 unpack; it shares unzipOk and the failure toast with the other branches.
            unzip21();
            if (!unzipOk) {
                Toast.makeText(CategoryNyugaku.this, "解凍に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }

            flag_tenkai = 1;
            // DL_FLAG21 is the key row 2's click handler reads, so from here on a tap checks the
            // zip and opens Nyugaku2.
            editor.putInt("DL_FLAG21", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER21", dlver);
            editor.commit();

            alert_complete();

        }else if(tf == 22){

            unzip22();
            if (!unzipOk) {
                Toast.makeText(CategoryNyugaku.this, "解凍に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }

            flag_tenkai = 1;
            // DL_FLAG22 lets row 3 open Nyugaku3 while its zip exists.
            editor.putInt("DL_FLAG22", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER22", dlver);
            editor.commit();

            alert_complete();

        }else if (tf == 34) {

            unzip34();
            if (!unzipOk) {
                Toast.makeText(CategoryNyugaku.this, "解凍に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }

            flag_tenkai = 1;
            // The DL flag uses the _NU4 name the row 4 click handler reads, while the version key
            // keeps the number 34.
            editor.putInt("DL_FLAG_NU4", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER34", dlver);
            editor.commit();

            alert_complete();

        }else if(tf == 35) {

            unzip35();
            if (!unzipOk) {
                Toast.makeText(CategoryNyugaku.this, "解凍に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }

            flag_tenkai = 1;
            // DL_FLAG_NU5 is what row 5's click handler reads; its version goes to DL_VER35.
            editor.putInt("DL_FLAG_NU5", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER35", dlver);
            editor.commit();

            alert_complete();

        }else if(tf == 36){

            unzip36();
            if (!unzipOk) {
                Toast.makeText(CategoryNyugaku.this, "解凍に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }

            flag_tenkai = 1;
            // DL_FLAG_NU6 is what row 6's click handler reads; its version goes to DL_VER36.
            editor.putInt("DL_FLAG_NU6", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER36", dlver);
            editor.commit();

            alert_complete();

        }else if(tf == 37){

            unzip37();
            if (!unzipOk) {
                Toast.makeText(CategoryNyugaku.this, "解凍に失敗しました", Toast.LENGTH_LONG).show();
                return;
            }

            flag_tenkai = 1;
            // DL_FLAG_NU7 is what row 7's click handler reads; its version goes to DL_VER37.
            editor.putInt("DL_FLAG_NU7", flag_tenkai);
            dlver = 1;
            editor.putInt("DL_VER37", dlver);
            editor.commit();

            alert_complete();

        }

    }

    /**
     * Unpacks row 1's zip into a sibling folder that has the same name without .zip. unzipOk ends
     * true only if every entry was copied without an IOException.
     */
    public void unzip20(){
        // Joining a File with a String uses the File's path, giving the same path the row 1 click
        // handler checks.
        String zip = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_nyugaku_heiji_v1.zip";
        // makedir21 creates the mp4_nyugaku_heiji_v1 folder, the same folder built on the next
        // line.
        makedir21();
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_heiji_v1";
        File unzipDir = new File(path);
        ZipInputStream zis = null;
        // Set before the try so that any exception inside it leaves the result false.
        unzipOk = false;
        try {
            // A missing zip throws FileNotFoundException here, which the first catch handles.
            zis = new ZipInputStream(new FileInputStream(zip));

            ZipEntry ze;
            // getNextEntry returns null after the last entry. An archive with no entries skips the
            // loop and still counts as a success.
            while ((ze = zis.getNextEntry()) != null) {
                // Only the last path segment is kept, so all files land directly in unzipDir.
                // Entries a/x.mp4 and b/x.mp4 both write x.mp4, and the later one wins.
                File file = new File(ze.getName());

                // FileOutputStream replaces an existing file of the same name, so unpacking again
                // overwrites the earlier files.
                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(unzipDir + "/" + file.getName())
                );
                try {
                    int size;
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, not the end of the archive,
                    // so each pass of this loop copies one file in chunks of up to 1024 bytes.
                    while ((size = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    zis.closeEntry();
                } finally {
                    // Closes the output file even when reading the entry throws, before the
                    // exception reaches the catches below.
                    bos.close();
                }
            }
            // Reached only after the last entry has been copied.
            unzipOk = true;
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException and must be caught first; Java
            // rejects a subclass catch placed after its superclass.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // zis is still null here if the FileInputStream could not be opened, which
            // closeQuietly allows for.
            closeQuietly(zis);
        }
    }

    /**
     * Row 2's unpack, into mp4_nyugaku_vejita_v1 next to its zip. It is called for V_FLAG 21.
     */
    public void unzip21(){
        String zip = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_nyugaku_vejita_v1.zip";
        // makedir22 creates the vejita folder used as unzipDir below.
        makedir22();
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_vejita_v1";
        File unzipDir = new File(path);
        ZipInputStream zis = null;
        unzipOk = false;
        try {
            zis = new ZipInputStream(new FileInputStream(zip));

            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                // Drops any folder part of the entry name, so nested entries are flattened into
                // unzipDir.
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(unzipDir + "/" + file.getName())
                );
                try {
                    int size;
                    byte[] buffer = new byte[1024];
                    while ((size = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    zis.closeEntry();
                } finally {
                    bos.close();
                }
            }
            unzipOk = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zis);
        }
    }

    /**
     * Row 3's unpack, into mp4_nyugaku_shun_v1. It is called for V_FLAG 22, and its folder comes
     * from makedir23.
     */
    public void unzip22(){
        String zip = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_nyugaku_shun_v1.zip";
        makedir23();
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1";
        File unzipDir = new File(path);
        ZipInputStream zis = null;
        unzipOk = false;
        try {
            zis = new ZipInputStream(new FileInputStream(zip));

            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(unzipDir + "/" + file.getName())
                );
                try {
                    int size;
                    byte[] buffer = new byte[1024];
                    while ((size = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    zis.closeEntry();
                } finally {
                    bos.close();
                }
            }
            // Leaving the loop without an exception is what marks the unpack as successful for
            // tenkai.
            unzipOk = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zis);
        }
    }


    /**
     * Row 4's unpack, into mp4_nyugaku_hakata_v1. It is called for V_FLAG 34, and its folder comes
     * from makedir35.
     */
    public void unzip34(){
        String zip = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_nyugaku_hakata_v1.zip";
        makedir35();
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1";
        File unzipDir = new File(path);
        ZipInputStream zis = null;
        unzipOk = false;
        try {
            zis = new ZipInputStream(new FileInputStream(zip));

            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(unzipDir + "/" + file.getName())
                );
                try {
                    int size;
                    byte[] buffer = new byte[1024];
                    while ((size = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    zis.closeEntry();
                } finally {
                    bos.close();
                }
            }
            unzipOk = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zis);
        }
    }

    /**
     * Row 5's unpack, into mp4_nyugaku_dragan_v1. It is called for V_FLAG 35, and its folder comes
     * from makedir36.
     */
    public void unzip35(){
        String zip = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_nyugaku_dragan_v1.zip";
        makedir36();
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_dragan_v1";
        File unzipDir = new File(path);
        ZipInputStream zis = null;
        unzipOk = false;
        try {
            zis = new ZipInputStream(new FileInputStream(zip));

            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(unzipDir + "/" + file.getName())
                );
                try {
                    int size;
                    byte[] buffer = new byte[1024];
                    while ((size = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    zis.closeEntry();
                } finally {
                    bos.close();
                }
            }
            unzipOk = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zis);
        }
    }

    /**
     * Row 6's unpack, into mp4_nyugaku_hokaido_v1. It is called for V_FLAG 36, and its folder
     * comes from makedir37.
     */
    public void unzip36(){
        String zip = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_nyugaku_hokaido_v1.zip";
        makedir37();
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1";
        File unzipDir = new File(path);
        ZipInputStream zis = null;
        unzipOk = false;
        try {
            zis = new ZipInputStream(new FileInputStream(zip));

            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(unzipDir + "/" + file.getName())
                );
                try {
                    int size;
                    byte[] buffer = new byte[1024];
                    while ((size = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    zis.closeEntry();
                } finally {
                    bos.close();
                }
            }
            unzipOk = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zis);
        }
    }

    /**
     * Row 7's unpack, into mp4_nyugaku_nagoya_v1. It is called for V_FLAG 37, and its folder comes
     * from makedir38.
     */
    public void unzip37(){
        String zip = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/mp4_nyugaku_nagoya_v1.zip";
        makedir38();
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_nagoya_v1";
        File unzipDir = new File(path);
        ZipInputStream zis = null;
        unzipOk = false;
        try {
            zis = new ZipInputStream(new FileInputStream(zip));

            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(unzipDir + "/" + file.getName())
                );
                // An IOException while copying jumps past the unzipOk = true line, so tenkai
                // reports the unpack as failed.
                try {
                    int size;
                    byte[] buffer = new byte[1024];
                    while ((size = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    zis.closeEntry();
                } finally {
                    bos.close();
                }
            }
            unzipOk = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zis);
        }
    }

    /**
     * Closes the archive stream when there is one. A failing close is only printed, so it cannot
     * replace an exception already thrown in the caller's try.
     */
    private void closeQuietly(ZipInputStream zis) {
        // Null when opening the zip file threw before a stream existed.
        if (zis != null) {
            try {
                zis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates row 1's unpack folder if it is absent. mkdir creates only the last level; the
     * Downloads folder above it was created by initFileLoader20 before the download ran.
     */
    public void makedir21() {
        //SDカードのパスを取得
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_heiji_v1";
        File dir = new File(path);
        //ターゲットディレクトリが存在しないならば
        if (dir.exists() == false) {
            try {
                //ターゲットディレクトリを作る
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Row 2's unpack folder, used by unzip21.
     */
    public void makedir22() {
        //SDカードのパスを取得
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_vejita_v1";
        File dir = new File(path);
        //ターゲットディレクトリが存在しないならば
        if (dir.exists() == false) {
            try {
                //ターゲットディレクトリを作る
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Row 3's unpack folder, used by unzip22.
     */
    public void makedir23() {
        //SDカードのパスを取得
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_shun_v1";
        File dir = new File(path);
        //ターゲットディレクトリが存在しないならば
        if (dir.exists() == false) {
            try {
                //ターゲットディレクトリを作る
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Row 4's unpack folder, used by unzip34.
     */
    public void makedir35() {
        //SDカードのパスを取得
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hakata_v1";
        File dir = new File(path);
        //ターゲットディレクトリが存在しないならば
        if (dir.exists() == false) {
            try {
                //ターゲットディレクトリを作る
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Row 5's unpack folder, used by unzip35.
     */
    public void makedir36() {
        //SDカードのパスを取得
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_dragan_v1";
        File dir = new File(path);
        //ターゲットディレクトリが存在しないならば
        if (dir.exists() == false) {
            try {
                //ターゲットディレクトリを作る
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Row 6's unpack folder, used by unzip36.
     */
    public void makedir37() {
        //SDカードのパスを取得
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_hokaido_v1";
        File dir = new File(path);
        //ターゲットディレクトリが存在しないならば
        if (dir.exists() == false) {
            try {
                //ターゲットディレクトリを作る
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Row 7's unpack folder, used by unzip37.
     */
    public void makedir38() {
        //SDカードのパスを取得
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_nyugaku_nagoya_v1";
        File dir = new File(path);
        //ターゲットディレクトリが存在しないならば
        if (dir.exists() == false) {
            try {
                //ターゲットディレクトリを作る
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tells the user the download and unpack both finished. tenkai calls it only after the pack's
     * flags are committed.
     */
    public void alert_complete(){
        // AlertDialog.Builder クラスのインスタンスを作成
        AlertDialog.Builder bld = new AlertDialog.Builder(this);

        // AlertDialog.Builder クラスのメソッドを使い、アラートダイアログの設定をする。
        bld.setTitle("Information");
        bld.setMessage("Download Complete!");
        // OK only logs which button was pressed; the dialog closes on its own after the click.
        bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog" , "Positive which :" + which);
            }
        });
        // 設定した内容でダイアログを生成
        bld.create();
        // アラートダイアログの表示
        bld.show();
    }

    /**
     * Asks for write access to external storage only if it is not already granted. It runs from
     * onCreate on API 23 and later.
     */
    public void checkPermission1(){
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        }
    }
    /**
     * Requests the storage permission. The only difference between the two branches is that a
     * toast is shown first when the system reports no rationale needed, and both branches use
     * REQUEST_PERMISSION.
     */
    private void requestStoragePermission() {
        // 許可されていない場合、以前に許可しない選択をされていないかチェック

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) { // 以前に一度許可しない選択をされている場合

            // 権限 + リクエストコードで権限リクエスト
            ActivityCompat.requestPermissions(CategoryNyugaku.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        } else {
            // ユーザーに許可が必要なことを伝えてから権限リクエスト
            Toast.makeText(CategoryNyugaku.this, "ストレージの権限を許可してください", Toast.LENGTH_SHORT).show();
            // The result arrives in onRequestPermissionsResult with the same request code.
            ActivityCompat.requestPermissions(CategoryNyugaku.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }
    /**
     * Only reports the outcome with a toast; nothing else on this screen depends on the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_PERMISSION) {
            // リクエストが中断された場合 grantResults は空になる
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(CategoryNyugaku.this, "許可されました", Toast.LENGTH_SHORT).show();
            } else {
                // Also shown when grantResults is empty.
                Toast.makeText(CategoryNyugaku.this, "動画を保存できません", Toast.LENGTH_SHORT).show();
            }
        }
    }

    ////ここからカスタム用のコード
    public class CustomAdapter extends SimpleAdapter{
        /**
         * Set again on every getView call from the Activity's base context.
         */
        LayoutInflater mLayoutInflater;
        /**
         * Passes everything to SimpleAdapter unchanged; only row drawing is overridden.
         */
        public CustomAdapter(Context context, List<? extends Map<String, ?>> datas, int resource,String[] from, int[] to){
            super(context, datas, resource, from, to);
        }
        /**
         * Builds each row by hand: it inflates a new row2 view on every call instead of reusing
         * convertView, and fills it from that row's map.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            mLayoutInflater = LayoutInflater.from(getBaseContext());
            // attachToRoot is false because the ListView adds the returned row itself.
            View view =mLayoutInflater.inflate(R.layout.row2,parent,false); //R.layout.row2 は行レイアウト
            ListView listView =(ListView)parent;
            // Gets the map built in onCreate for this position, through the ListView's adapter.
            Map data = (Map)listView.getItemAtPosition(position);

            TextView countrycode = (TextView)view.findViewById(R.id.countrycode);
            // The cast fits because onCreate stored every text value as a String.
            countrycode.setText((String)data.get("countrycode"));//「countrycode」はonCreateで設定したキーです

            TextView countrycode2 = (TextView)view.findViewById(R.id.countrycode2);
            countrycode2.setText((String)data.get("countrycode2"));//「countrycode2」はonCreateで設定したキーです

            TextView countryname = (TextView)view.findViewById(R.id.countryname);
            countryname.setText((String)data.get("countryname"));

            TextView countryname2 = (TextView)view.findViewById(R.id.countryname2);
            countryname2.setText((String)data.get("countryname2"));

            ImageView imageview = (ImageView)view.findViewById(R.id.app_icon);
            // The icon is set here because SimpleAdapter's from/to binding in onCreate covers only
            // the four text keys.
            imageview.setImageResource((Integer)data.get("app_icon"));

            // The returned row is freshly inflated on every call.
            return view;
        }
    }

}
