/*
 * Shows a fifteen-row list of fixed Japanese lines, each row with a play button and a save button,
 * and picks one of two row adapters from the saved purchase flag BUY_FLAG_SH2. With the flag at 0,
 * ListAdapter2 enables only the first row and answers every other button with a purchase-required
 * dialog. With the flag at 1, ListAdapter enables all fifteen rows. Play stores the row number
 * under the MOUVIE preference key through flag1 and record(), then starts Mouvie_smh3. Save runs
 * saveN, which copies the row's mp4 into a public folder and binds a media scanner to index it,
 * and then alert() reads the saveFailed flag that saveN may have set.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Both inner adapters call back into this activity's methods, so flag1, saveFailed, sdcard and
 * path are state shared between row clicks and the save, record and alert methods.
 */
public class NatsuH3 extends ListActivity{
	/**
	 * Assigned anew by every saveN call's scanner client. The scanner callbacks use the connection
	 * their client created rather than this field.
	 */
	MediaScannerConnection mMediaScannerConnection;

	/**
	 * Destination folder of the latest save; each saveN overwrites it before building its target
	 * File, so no earlier value is ever used.
	 */
	String sdcard;
	/**
	 * Full path last handed to scanFile; it is written only inside a scanner client's
	 * onMediaScannerConnected, after connect() has bound, so it can lag behind sdcard.
	 */
	String path;
    /**
     * Row number 1 to 15 chosen by a play button, read by record() to pick the MOUVIE value; the
     * start value 0 makes record() store nothing.
     */
    private int flag1 = 0;
    /** Set by a saveN call whose copy failed, so that alert() shows nothing; alert() clears it. */
    private boolean saveFailed = false;

	/**
	 * Builds the screen, fills the fifteen rows, resets MOUVIE to 1 and chooses the adapter from
	 * the purchase flag.
	 */
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView; Android throws if a window feature
		// is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //タイトルバー非表示
	    // Makes the hardware volume keys act on the media stream while this activity is in front,
	    // rather than on the ringer.
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);

	    // As a ListActivity with its own layout, main must contain a ListView with the id
	    // android:id/list, plus the Button with id back that is looked up next.
	    setContentView(R.layout.main);
        Button button = (Button) findViewById(R.id.back); //back名で設定したボタンを探す
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity returns to the previous screen in the back stack; no result
                // is sent.
                finish();
            }
        });

        //サンプルデータ
        ItemBean i1 = new ItemBean();
        ItemBean i2 = new ItemBean();
        ItemBean i3 = new ItemBean();
        ItemBean i4 = new ItemBean();
        ItemBean i5 = new ItemBean();

        ItemBean i6 = new ItemBean();
        ItemBean i7 = new ItemBean();
        ItemBean i8 = new ItemBean();
        ItemBean i9 = new ItemBean();
        ItemBean i10 = new ItemBean();

        ItemBean i11 = new ItemBean();
        ItemBean i12 = new ItemBean();
        ItemBean i13 = new ItemBean();
        ItemBean i14 = new ItemBean();
        ItemBean i15 = new ItemBean();

        // Each name becomes the row title, and the bean's index in e1, plus one, is the movie
        // number that both adapters use for play and save.
        i1.setName("夏休み？ ほう　面白そうじゃないか");
        i2.setName("夏には休みが必要とは、地球人とは脆い民族だな");
        i3.setName("ハッハッハ！ 貴様たちの夏休みとやらはすべて俺のものだ！！");

        i4.setName("貴様ら地球人は夏休みには「ワイハー」とかいうところにいくんだろう");
        i5.setName("ふん、「ワイハー」ごとき俺一人で行ける！早く場所を教えやがれ！");
        i6.setName("浴衣だと？ なんだ！スースーするぞ！");

        i7.setName("俺はこんな暑い日には外に出ないぞ！");
        i8.setName("貴様！そのベビーカステラとやらをもっとよこしやがれ！");
        i9.setName("ほう　これが花火か　美しいじゃないか");

        i10.setName("この俺様が　もっとでかい花火をみせてやろうじゃないか");
       	i11.setName("夏休みの宿題など自分でやれ！この俺に聞くな！");
        i12.setName("夏休みの宿題だと？いいだろう、みんなまとめて片づけてやろう！");

        i13.setName("ラジオ体操？そんなのろまな動きが俺に通用するか！");
        i14.setName("ラジオ体操？ あの野郎との合体を思い出させるような動きだな");
        i15.setName("水分はしっかりとれ　熱中症にならんようにな");

       // Only the first bean gets a URL; the adapters show getUrl() in the second text view of
       // every row, so the other rows show whatever ItemBean returns for a URL that was never set.
       i1.setUrl("SAMPLE");

       // リストにデータを追加する。
       List<ItemBean> e1 = new ArrayList<ItemBean>();


       // The order of the adds fixes list positions: e1.get(0) is position 0, which the adapters
       // treat as movie 1; for example i9 at index 8 plays through MOUVIE 9 and saves
       // shvj09_1.mp4, so reordering these lines changes which movie each line triggers.
       e1.add(i1);
       e1.add(i2);
       e1.add(i3);
       e1.add(i4);
       e1.add(i5);

       e1.add(i6);
       e1.add(i7);
       e1.add(i8);
       e1.add(i9);
       e1.add(i10);

       e1.add(i11);
       e1.add(i12);
       e1.add(i13);
       e1.add(i14);
       e1.add(i15);



        // This is the same default store that record() writes to.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();

        // Every launch sets MOUVIE back to 1 before any row is tapped, so a number left by an
        // earlier play button does not carry over.
        editor.putInt("MOUVIE", 1);
        // commit() writes before returning, so the reset is stored before the list appears.
        editor.commit();

        //セーブしておいたフラグ値を取り出す。 0ならつまり未購入という意味
        int buy_flag = sp.getInt("BUY_FLAG_SH2", 0);

        // Values other than 0 and 1 match neither branch, so no adapter is set and the list shows
        // no rows.
        if(buy_flag == 0){
            //ListAdapterを拡張して生成した自作のListAdapterを設定する
            setListAdapter(new ListAdapter2(getApplicationContext(), e1));
        }else if(buy_flag == 1){
            //ListAdapterを拡張して生成した自作のListAdapterを設定する
            setListAdapter(new ListAdapter(getApplicationContext(), e1));
        }
	}

    /**
     * Copies the bundled raw resource shvj01_1 to shvj01_1.mp4 in the destination folder, then
     * binds a media scanner that indexes the new file. If the copy throws, it sets saveFailed and
     * returns before any scanner is created, so the failed path never calls connect().
     */
    public void save1(){
        // API 8 and later write to the public Downloads folder; older devices write to the root of
        // primary external storage, so the file lands directly at the card's top level.
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        // An existing file with this name is replaced, because FileOutputStream truncates the file
        // when it opens it.
        File sdfile = new File (sdcard,"shvj01_1"+".mp4");
        // The 1 KB buffer only changes how many read calls the copy takes, not what is copied.
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        //出力ストリームを作成
        try(FileOutputStream fileOutput = new FileOutputStream(sdfile);
            InputStream inputStream = getResources().openRawResource(R.raw.shvj01_1)){

            int b;
            while (true) {
                // read returns the count filled, up to 1024, or -1 at end of stream; writing only
                // b bytes keeps stale bytes from the previous chunk out of the file. For example,
                // a 2500-byte file is written as 1024, 1024 and 452 bytes.
                b = inputStream.read(buff);
                if (b <= 0) {
                    break;
                }
                //出力ストリームをファイルに書き込む
                fileOutput.write(buff, 0,b);
            }

        }catch(Exception e){
            // Any exception from opening, reading or writing ends here, for example an unmounted
            // card or denied storage access; a partly written destination stays on disk and is not
            // scanned.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            // This field initializer runs while mc is constructed. It creates the connection with
            // this client as its callback and stores it both in the client's own field and in the
            // activity field, and the connect() call below relies on that side effect.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                // Disconnecting after the single scan releases the binding to the scanner service;
                // the path parameter here shadows the activity field.
                connection.disconnect();
            }

            // Runs once connect() has bound the service; scanFile is only valid on a connected
            // instance, which is why the scan is requested here and not straight after connect().
            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Rebuilds the path the copy wrote, sdcard plus /shvj01_1.mp4; it must stay in
                    // step with the name used for sdfile, or the scan targets a file that does not
                    // exist.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj01_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj01_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // The client above built the connection on the application context, which keeps the
        // scanner binding independent of this activity's lifetime.
        mMediaScannerConnection.connect();

    }

    /**
     * Copies shvj02_1.mp4 from the mp4_sh_vejita_v1 folder under the app's external Downloads
     * files directory to the public destination, then scans it the same way as save1. If the
     * source is absent, the copy fails and saveFailed is set instead.
     */
    public void save2(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        // Same destination rule as save1: the public Downloads folder on API 8 and later,
        // otherwise the storage root.
        File sdfile = new File (sdcard,"shvj02_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // The source path looks like <app external
            // files>/Download/mp4_sh_vejita_v1/shvj02_1.mp4. getExternalFilesDir returns null when
            // shared storage is unavailable, and the NullPointerException from toString() is
            // caught below like any other copy error.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj02_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Leaves the scanner untouched and lets the alert() call that follows see the failure.
            saveFailed = true;
            return;
        }

        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            // Same pattern as save1: the connection is built during construction of the client and
            // published through mMediaScannerConnection for the connect() call below.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // This scan path must match the shvj02_1 name used for sdfile above.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj02_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj02_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Binding is asynchronous, so this returns before the scan runs and alert() can appear
        // while the file is still being indexed.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj03_1.mp4; the full adapter calls it for row
     * position 2.
     */
    public void save3(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj03_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // The base name shvj03_1 appears in the source path, in sdfile and in the scan path;
            // all three must change together.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj03_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // A failed copy skips the scanner entirely; alert() then consumes the flag.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // The scan path is recomputed from the same storage rule as sdcard rather than
                    // read from that field.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj03_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj03_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Each call creates a fresh client and connection, so overlapping saves do not share a
        // scanner.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj04_1.mp4; the full adapter calls it for row
     * position 3.
     */
    public void save4(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj04_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file four in mp4_sh_vejita_v1; its base name must match sdfile and the scan
            // path below.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj04_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Any error, including a null external files directory, sets the flag and returns.
            saveFailed = true;
            return;
        }

        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // The scan path must name the same file the copy just wrote.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj04_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj04_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Starts the binding; the callbacks above do the scan and the disconnect.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj05_1.mp4, called for row position 4 in the
     * full adapter.
     */
    public void save5(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj05_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // The source must already exist at this path for the copy to succeed.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj05_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Skips the scanner and leaves the failure for alert() to read.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Matches the destination name shvj05_1.mp4 used for sdfile.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj05_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj05_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Returns at once; the scan completes later through the client.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj06_1.mp4, called for row position 5.
     */
    public void save6(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj06_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file six; its base name is repeated in sdfile and in the scan path.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj06_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Failure path: no scan, and alert() shows nothing.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // The path given to scanFile for the file written as shvj06_1.mp4.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj06_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj06_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Binds the connection created while the client above was constructed.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj07_1.mp4, called for row position 6.
     */
    public void save7(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj07_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file seven under the app's external Downloads files directory.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj07_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // A failed copy stops here without scanning.
            saveFailed = true;
            return;
        }

        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Must agree with the shvj07_1 name of sdfile.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj07_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj07_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Asynchronous bind; the alert that follows does not wait for it.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj08_1.mp4, called for row position 7.
     */
    public void save8(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj08_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file eight; the same base name is used for the destination and the scan.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj08_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Flags the failure for alert() and skips the scan.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // The scan target for the copied shvj08_1.mp4.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj08_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj08_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Starts the bind that leads to the scan and the disconnect.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj09_1.mp4, called for row position 8.
     */
    public void save9(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj09_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file nine in the mp4_sh_vejita_v1 folder.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj09_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // The copy failed, so no scan is started.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Must name the same file as sdfile, shvj09_1.mp4.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj09_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj09_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Binding returns before the scan finishes.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj10_1.mp4, called for row position 9.
     */
    public void save10(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj10_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file ten; sdfile and the scan path reuse this base name.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj10_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Sets the flag that makes the following alert() show nothing.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Scan path for the copied shvj10_1.mp4.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj10_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj10_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Binds the new connection; the callbacks handle the rest.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj11_1.mp4, called for row position 10.
     */
    public void save11(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj11_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file eleven under the app's external files directory.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj11_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Failure skips the scanner.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Matches the destination name used for sdfile.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj11_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj11_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // The bind completes asynchronously.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj12_1.mp4, called for row position 11.
     */
    public void save12(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj12_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file twelve; the base name must match sdfile and the scan path.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj12_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Failure path: no scan, and no dialog from alert().
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Scan target for shvj12_1.mp4 in the destination folder.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj12_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj12_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Starts the bind that leads to the scan.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj13_1.mp4, called for row position 12.
     */
    public void save13(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj13_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file thirteen in the mp4_sh_vejita_v1 folder.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj13_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // A failed copy returns before the scanner is created.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Must name the same file the copy wrote.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj13_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj13_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Returns before the scan runs.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj14_1.mp4, called for row position 13.
     */
    public void save14(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj14_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file fourteen; the same base name is used for the destination and the scan.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj14_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Flags the failure and skips the scan.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Scan path for the copied shvj14_1.mp4.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj14_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj14_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // Binds the connection built with this client.
        mMediaScannerConnection.connect();

    }

    /**
     * Same copy-then-scan sequence as save2 for shvj15_1.mp4, called for row position 14, the last
     * row.
     */
    public void save15(){
        if(Build.VERSION.SDK_INT >= 8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File sdfile = new File (sdcard,"shvj15_1"+".mp4");
        int BUFFER_SIZE = 1024;
        byte[] buff = new byte[BUFFER_SIZE];

        //ファイルフォルダ書き込み=============================================================
        try{
            // Source file fifteen under the app's external files directory.
            String filename = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1/shvj15_1"+".mp4";
            File file = new File(filename);
            //出力ストリームを作成
            try (InputStream inputStream = new FileInputStream(file); FileOutputStream fileOutput = new FileOutputStream(sdfile)) {

                int b;
                while (true) {
                    b = inputStream.read(buff);
                    if (b <= 0) {
                        break;
                    }
                    //出力ストリームをファイルに書き込む
                    fileOutput.write(buff, 0,b);
                }
            }

        }catch(Exception e){
            // Failure path: alert() will see the flag and show nothing.
            saveFailed = true;
            return;
        }


        //アンドロイドにファイルの変更について知らせる
        MediaScannerConnection.MediaScannerConnectionClient mc = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            public void onMediaScannerConnected() {
                if(Build.VERSION.SDK_INT >= 8){
                    // Must match the shvj15_1 name used for sdfile.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/shvj15_1"+".mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/shvj15_1"+".mp4";
                }
                //動画ファイルをスキャンする
                connection.scanFile(path, "video/mp4");
            }
        };

        // The last save's connection; like the others, it disconnects itself after its one scan.
        mMediaScannerConnection.connect();

    }

    /**
     * Confirmation shown after a save button is tapped. It runs straight after saveN returns,
     * while the media scan is still pending. If the copy failed it shows nothing.
     */
    public void alert() {
        // Clearing the flag here lets the next save start from false; a failed copy therefore
        // produces no dialog at all, neither success nor error.
        if (saveFailed) { saveFailed = false; return; }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("Information");
        // Reports the video as saved; it is reached only when the copy did not throw.
        alertDialog.setMessage("動画を保存しました");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is DialogInterface.BUTTON_POSITIVE (-1); the click only logs, and the
                // dialog dismisses itself.
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
        alertDialog.create();
        // show() builds a dialog from the builder and displays it; callers are click listeners, so
        // this runs on the UI thread as dialogs need.
        alertDialog.show();
    }

    /**
     * Shown by the restricted adapter for every row but the first, with a purchase-required
     * message and an OK button that only logs.
     */
    public void alert2() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("Information");
        alertDialog.setMessage("アイテムの購入が必要です");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
        alertDialog.create();
        alertDialog.show();
    }

    public void record(){
        // Stores flag1 under MOUVIE when it is 1 to 15, so flag1 = 7 stores 7; any other value,
        // including the start value 0, matches no branch and the commit writes no change.
        SharedPreferences userSetting = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = userSetting.edit();
        if(flag1 == 1){
        	editor.putInt("MOUVIE", 1);
		}else if(flag1 == 2){
			editor.putInt("MOUVIE", 2);
		}else if(flag1 == 3){
            editor.putInt("MOUVIE", 3);
        }else if(flag1 == 4){
            editor.putInt("MOUVIE", 4);
        }else if(flag1 == 5){
            editor.putInt("MOUVIE", 5);
        }else if(flag1 == 6){
            editor.putInt("MOUVIE", 6);
        }else if(flag1 == 7){
            editor.putInt("MOUVIE", 7);
        }else if(flag1 == 8){
            editor.putInt("MOUVIE", 8);
        }else if(flag1 == 9){
        	editor.putInt("MOUVIE", 9);
        }else if(flag1 == 10){
            editor.putInt("MOUVIE", 10);
        }else if(flag1 == 11){
            editor.putInt("MOUVIE", 11);
        }else if(flag1 == 12){
            editor.putInt("MOUVIE", 12);
        }else if(flag1 == 13){
            editor.putInt("MOUVIE", 13);
        }else if(flag1 == 14){
            editor.putInt("MOUVIE", 14);
        }else if(flag1 == 15){
        editor.putInt("MOUVIE", 15);
    	}

        // Runs before the caller's startActivity, so the started screen can read the new number
        // from the default store.
        editor.commit();
    }
	/*** リスト表示用カスタムアダプタ* */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		/**
		 * Created from the application context passed in by onCreate and used to inflate each new
		 * row.
		 */
		private LayoutInflater mInflater;
		/**
		 * These view fields are scratch holders for the row being bound; after getView returns
		 * they point at the last bound row, not at any particular position.
		 */
		private TextView mTitle;
	    private Button mButton;
		private TextView mTitle2;
		private Button mButton2;

		/**
		 * Passes resource id 0 because getView is overridden and inflates R.layout.row itself; the
		 * given list supplies the rows.
		 */
		public ListAdapter2(Context context, List<ItemBean> data) {
	        super(context, 0, data);
	        // インフレータ生成
	        // (Viewの取得系は、LayoutInflaterかContextから取得する)
	        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Binds the title and URL texts and attaches play and save listeners for this position;
		 * the row layout must contain nameText, nameText2, detailButton and detailButton2, or
		 * findViewById returns null and the next call throws.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View view = convertView;

			// Reuses a recycled row when the list offers one; inflating with a null parent means
			// the row root's layout parameters from XML are not applied.
			if (view == null) {
		           // 受け取ったviewがnullだったときだけinflate
				view = mInflater.inflate(R.layout.row, null);
			}

            // position is the index into e1, so position 0 is the first line added in onCreate.
            final ItemBean item = getItem(position);

			// Skips binding if the list holds a null entry, leaving the recycled row showing its
			// old contents.
			if (item != null) {

	            // 各項目をViewから取得する
			    mTitle = (TextView) view.findViewById(R.id.nameText);
			    mTitle.setText(item.getName());
		        // Viewに項目の値を設定する
			    mTitle2 = (TextView) view.findViewById(R.id.nameText2);
			    // Second line of the row shows the bean's URL field.
			    mTitle2.setText(item.getUrl());
			    mButton = (Button) view.findViewById(R.id.detailButton);
			    // A new listener replaces the previous one on every bind, so a recycled row always
			    // acts for its current position, captured in the final parameter.
			    mButton.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {

		                       //ListViewが表示しているアイテムだけが画面に表示させているので要素番号は一致する。(位置は変わらん)

		                       if (position+1 == 1) {
			        	        	// Only the first row plays in this adapter: it stores 1
			        	        	// through record() and opens Mouvie_smh3, while rows at
			        	        	// positions 1 to 14 get the purchase dialog.
			        	        	flag1 = 1;	//ボタンi1用に設定した番号と同じ数字
			        	        	record();

				        	        //次の画面へ移行
				       	   	        Intent i = new Intent(NatsuH3.this,Mouvie_smh3.class);
				       	   	        //ボタンで次の画面へ行かせる
				       	   	        startActivity(i);

		                       }else{
		                    	   // Every row except the first ends here, so no movie number is
		                    	   // stored and no screen opens.
		                    	   alert2();
		                       }
		           }
		        });
		        // 各項目をViewから取得する
			    mButton2 = (Button) view.findViewById(R.id.detailButton2);
			    // Save follows the same rule: the first row copies movie 1 and reports, and every
			    // other row gets the purchase dialog.
			    mButton2.setOnClickListener(new View.OnClickListener() {

		        public void onClick(View v) {
		                	   if (position+1 == 1) {
		                	 		save1();
			                    	// By now save1 has finished the copy, or failed and set
			                    	// saveFailed, but the media scan is still pending.
			                    	alert();
		                       }else{
		                    	   alert2();
		                       }
		           }
		        });

			}// ifnull item

	        // Returns the bound row, whether it was recycled or newly inflated.
	        return view;
		}
	}//end ListAdapter2

	/*** リスト表示用カスタムアダプタ* */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		/**
		 * Inflater from the application context, used only when no recycled row is offered.
		 */
		private LayoutInflater mInflater;
		/**
		 * Scratch references to the row being bound; they hold no per-row state after getView
		 * returns.
		 */
		private TextView mTitle;
	    private Button mButton;
		private TextView mTitle2;
		private Button mButton2;

		/**
		 * Resource id 0 is unused because getView inflates R.layout.row itself.
		 */
		public ListAdapter(Context context, List<ItemBean> data) {
	        super(context, 0, data);
	        // インフレータ生成
	        // (Viewの取得系は、LayoutInflaterかContextから取得する)
	        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Same binding as ListAdapter2, but every position gets a working play and save button.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View view = convertView;

			// Recycled rows skip inflation; listeners are still replaced below, so no stale
			// position survives.
			if (view == null) {
		           // 受け取ったviewがnullだったときだけinflate
				view = mInflater.inflate(R.layout.row, null);
			}

            // position indexes e1 directly, so positions 0 to 14 correspond to movies 1 to 15.
            final ItemBean item = getItem(position);

			// A null entry leaves the row unbound and without new listeners.
			if (item != null) {

	            // 各項目をViewから取得する
			    mTitle = (TextView) view.findViewById(R.id.nameText);
			    mTitle.setText(item.getName());
		        // Viewに項目の値を設定する
			    mTitle2 = (TextView) view.findViewById(R.id.nameText2);
			    // Second text view shows the bean's URL field.
			    mTitle2.setText(item.getUrl());
			    mButton = (Button) view.findViewById(R.id.detailButton);
			    // Replaces any listener left on a recycled row, so the captured position is always
			    // the current one.
			    mButton.setOnClickListener(new View.OnClickListener() {
		            // 行番号に対応する動画番号を保存してから再生画面へ移行
		            public void onClick(View v) {

		                       //ListViewが表示しているアイテムだけが画面に表示させているので要素番号は一致する。(位置は変わらん)

		                       if (position+1 == 1) {
		                    	   // Position p sets flag1 to p+1 for p from 0 to 14; for example
		                    	   // the fifth row, position 4, stores MOUVIE 5 through record().
		                    	   flag1 = 1;
		                    	   record();
		                       }else if (position+1 == 2) {
		                    	   flag1 = 2;
		                    	   record();
		                       }else if (position+1 == 3) {
		                    	   flag1 = 3;
		                    	   record();
		                       }else if (position+1 == 4) {
		                    	   flag1 = 4;
		                    	   record();
		                       }else if (position+1 == 5) {
		                    	   flag1 = 5;
		                    	   record();
		                       }else if (position+1 == 6) {
		                    	   flag1 = 6;
		                    	   record();
		                       }else if (position+1 == 7) {
		                    	   flag1 = 7;
		                    	   record();
		                       }else if (position+1 == 8) {
		                    	   flag1 = 8;
		                    	   record();
		                       }else if (position+1 == 9) {
		                    	   flag1 = 9;
		                    	   record();
		                       }else if (position+1 == 10) {
		                    	   flag1 = 10;
		                    	   record();
		                       }else if (position+1 == 11) {
		                    	   flag1 = 11;
		                    	   record();
		                       }else if (position+1 == 12) {
		                    	   flag1 = 12;
		                    	   record();
		                       }else if (position+1 == 13) {
		                    	   flag1 = 13;
		                    	   record();
		                       }else if (position+1 == 14) {
		                    	   flag1 = 14;
		                    	   record();
		                       }else if (position+1 == 15) {
		                    	   flag1 = 15;
		                    	   record();
		                       }

		                       //次の画面へ移行
		                       Intent i = new Intent(NatsuH3.this,Mouvie_smh3.class);
		                       // Starts for every tapped row, after record() has committed the
		                       // number.
		                       startActivity(i);
		           }
		        });
		        // 各項目をViewから取得する
			    mButton2 = (Button) view.findViewById(R.id.detailButton2);
			    // The save listener likewise replaces any listener from the row's earlier
			    // position.
			    mButton2.setOnClickListener(new View.OnClickListener() {
		        // 行番号に対応する動画を保存する
		        public void onClick(View v) {
		                	   if (position+1 == 1) {
		                	 		// Row position p calls save(p+1); for example position 11 runs
		                	 		// save12 and copies shvj12_1.mp4.
		                	 		save1();
		                       }else if (position+1 == 2) {
		                    	   save2();
		                       }else if (position+1 == 3) {
		                    	   save3();
		                       }else if (position+1 == 4) {
		                    	   save4();
		                       }else if (position+1 == 5) {
		                    	   save5();
		                       }else if (position+1 == 6) {
		                    	   save6();
		                       }else if (position+1 == 7) {
		                    	   save7();
		                       }else if (position+1 == 8) {
		                    	   save8();
		                       }else if (position+1 == 9) {
		                    	   save9();
		                       }else if (position+1 == 10) {
		                    	   save10();
		                       }else if (position+1 == 11) {
		                    	   save11();
		                       }else if (position+1 == 12) {
		                    	   save12();
		                       }else if (position+1 == 13) {
		                    	   save13();
		                       }else if (position+1 == 14) {
		                    	   save14();
		                       }else if (position+1 == 15) {
		                    	   save15();
		                       }
		                       // Runs after whichever save ran and reads the saveFailed flag it
		                       // may have set, so a failed copy shows no dialog.
		                       alert();
		           }
		        });
			}// ifnull item
	        // Hands the bound row back to the ListView for display.
	        return view;
		}
	}//end ListAdapter
}
