/*
 * Shows a list of thirteen fixed voice lines, each row with a play button and a save button for a
 * matching mp4 video. On create it sets the "MOUVIE" preference to 1 and picks an adapter from
 * "BUY_FLAG16": 0 gives ListAdapter2, which enables only rows 1 and 8, and 1 gives ListAdapter,
 * which enables all rows. Play stores the tapped row's 1-based number through flag1 and record()
 * under "MOUVIE", then starts Mouvie_whi2. Save calls the matching saveN, which copies the video
 * into a public folder and asks the media scanner to index it, and alert() then confirms unless
 * saveFailed shows the copy failed.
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
 * Activity whose rows drive playback and saving; the fields below are shared by the save methods,
 * their scanner callbacks and the adapters' click listeners, all within this one instance.
 */
public class White2 extends ListActivity {
    /**
     * Destination folder of the latest save; each saveN rewrites it before building its output
     * File, so it only reflects the most recent call.
     */
    String sdcard;
    /**
     * Full path handed to the media scanner, set inside each onMediaScannerConnected callback; a
     * later save's callback overwrites it.
     */
    String path;
    /**
     * Connection of the most recent save; it is assigned while a save builds its scanner client
     * and used right after that for connect().
     */
    MediaScannerConnection mMediaScannerConnection;
    /**
     * 1-based row number of the last play tap, 0 until the first tap; record() copies it into
     * "MOUVIE", and a value outside 1 to 13 writes nothing.
     */
    private int flag1=0;
    /** Set when a save's copy fails, so that alert() shows nothing for that save. */
    private boolean saveFailed = false;

    /**
     * Builds the fixed list of lines, resets the stored video choice and chooses the adapter from
     * the purchase preference.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*タイトルバーを消す*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The no-title request above must come before this call, since Android refuses window
        // features requested after content is set.
        setContentView(R.layout.main);

        /*戻るボタン*/
        Button button1;
        // The back button does nothing but finish this activity, returning to whichever screen
        // started it.
        button1= (Button)findViewById (R.id.back);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Row order matters: the adapters map position+1 to a voice number, so the first item
        // added is row 1, paired with save1 and MOUVIE value 1.
        List<ItemBean> items = new ArrayList<>();
        ItemBean item;
        ItemBean item2;
        ItemBean item3;
        ItemBean item4;
        ItemBean item5;
        ItemBean item6;
        ItemBean item7;
        ItemBean item8;
        ItemBean item9;
        ItemBean item10;
        ItemBean item11;
        ItemBean item12;
        ItemBean item13;

        item = new ItemBean();
        item2 = new ItemBean();
        item3 = new ItemBean();
        item4 = new ItemBean();
        item5 = new ItemBean();
        item6 = new ItemBean();
        item7 = new ItemBean();
        item8 = new ItemBean();
        item9 = new ItemBean();
        item10 = new ItemBean();
        item11 = new ItemBean();
        item12 = new ItemBean();
        item13 = new ItemBean();
        // Each name is the row's displayed text; the item's index in items, not its variable name,
        // decides which video the row plays or saves.
        item.setName("つべこべ言わずに受け取りやがれ");
        item2.setName("貴様にもたまには褒美が必要だと思ってな");
        item3.setName("な、なんだ貴様、何がおかしいんだ");
        item4.setName("な、なんだ貴様、オレ様がお返しをするのがそんなにおかしいか！");
        item5.setName("ホワイトデイだか何だか知らんが、これでいんだろう？");
        item6.setName("まさか！このオレ様の気持ちが受け取れないと言うんじゃないだろうな！");
        item7.setName("ふん、この星の習慣をマネしてみただけだ");
        item8.setName("オレ様から貴様に渡すものがある、大変な栄誉だと思え");
        item9.setName("ちっ、オレ様がこんなことをするとは、貴様だけだぞ");
        item10.setName("このオレ様の気持ちが受け取れないだと？ほお、地球がどうなっても構わんとゆうのだな？");
        item11.setName("このオレ様がこんな気持ちになるとはな");
        item12.setName("黙ってこれを受け取れ、そして・・何も言うな");
        item13.setName("オレは、オレは最強なんだぞ！これを渡すくらい、どうとゆう事はないはずだ！くっ");
        // Only rows 1 and 8 get a second-line text, and they are also the only rows ListAdapter2
        // lets the user play or save.
        item.setUrl("SAMPLE");
        item8.setUrl("SAMPLE");



        // Adding in this order places item at position 0 and item13 at position 12, the range the
        // click handlers translate into rows 1 to 13.
        items.add(item);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);
        items.add(item9);
        items.add(item10);
        items.add(item11);
        items.add(item12);
        items.add(item13);

        // Resetting "MOUVIE" to 1 on every create replaces any value left from an earlier visit
        // before the user taps anything.
        SharedPreferences pref3 = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = pref3.edit();
        edit.putInt("MOUVIE", 1);
        edit.commit();

        // A missing BUY_FLAG16 reads as 0, so a fresh install gets the restricted adapter.
        int buyflag=pref3.getInt("BUY_FLAG16", 0);
        // 0 gives the restricted list and 1 the full list; any other stored value sets no adapter,
        // so the list stays empty.
        if (buyflag == 0) {
            setListAdapter(new ListAdapter2( getApplicationContext(), items) );
        } else if (buyflag == 1) {
            setListAdapter(new ListAdapter( getApplicationContext(), items) );
        }
    }

    /**
     * Copies the bundled raw video vgw01_1 to vgw01_1.mp4 in the public folder, then starts a
     * media scan for it; any copy failure sets saveFailed and skips the scan.
     */
    public void save1(){
        /*動画保存メソッド*/
        if(android.os.Build.VERSION.SDK_INT >= 8) {
            // The public Downloads folder call needs SDK 8 or later; older devices write to the
            // storage root instead, and the scanner callback repeats the same choice so both point
            // at the same file.
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        // Opening a FileOutputStream on this File replaces any earlier copy with the same name.
        File f = new File(sdcard, "vgw01_1.mp4");
        // Example: a 2,500-byte source is copied in reads of up to 1,024, 1,024 and 452 bytes
        // before read returns -1 and the loop stops.
        byte[] buf = new byte[1024];
        try {
            // The output is opened before the raw resource, so if the resource cannot be opened
            // the destination has already been created empty; try-with-resources closes both
            // streams even when the copy throws.
            try (FileOutputStream out = new FileOutputStream(f);
                    InputStream in = this.getResources().openRawResource(R.raw.vgw01_1)) {

            if (in != null){
                int len;
                // A read of 0 or -1 ends the copy, and write takes only the len bytes just read,
                // so a short last chunk adds no leftover bytes from the previous pass.
                while ( (len=in.read(buf)) > 0 ){
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e){
            // Any exception lands here; the flag lets alert() stay silent, and returning skips the
            // scan of a file that may be incomplete.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // This field initializer runs while the client is being constructed, so the connection
            // exists and is stored in mMediaScannerConnection before connect() is called below;
            // the client passes itself as the callback.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            // Runs once the scanner service is bound; it rebuilds the path the copy wrote to and
            // asks for it to be indexed as video/mp4.
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/vgw01_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/vgw01_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // The path parameter shadows the field here; releasing the connection after the
                // scan ends the binding this client opened.
                connection.disconnect();
            }
        };

        // The callbacks use the connection their client created, not this field, which each call
        // to any save method replaces.
        mMediaScannerConnection.connect();
    }

    /**
     * Same flow as save1, but the source is vgw02_1.mp4 under mp4_vejita_white_v1 in the app's own
     * external files folder, which must already exist or the save fails.
     */
    public void save2() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw02_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting NullPointerException is caught below like any other failure and sets
            // saveFailed.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw02_1.mp4";
            File file = new File(path);
            // The input is opened first, so a missing source throws before the output stream
            // exists and an earlier copy at the destination is left as it was.
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // A missing or unreadable source or an unwritable destination ends the save here, with
            // no scan and no confirmation dialog.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // Creating the client creates its connection and stores it in the field that connect()
            // is called on right after.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    // This assignment goes to the path field, because the local path above only
                    // exists inside the try block.
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw02_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw02_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // The scan for vgw02_1.mp4 is finished at this point, so the connection is
                // released.
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Copies vgw03_1.mp4 from the app's external files folder into the public folder and indexes
     * it, following save2 step for step.
     */
    public void save3() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw03_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Source path for row 3; a null external files folder or a missing file both end in
            // the catch block.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw03_1.mp4";
            File file = new File(path);
            // Opening the source before the destination means a missing source never truncates an
            // existing public copy.
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Marks the failure so the alert() call that follows this save shows nothing.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The connection made here is the one the callbacks below use for scanning and
            // disconnecting.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw03_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw03_1.mp4";
                }
                // Indexes the copied file as video/mp4 so media apps can list it.
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Copies vgw04_1.mp4 for row 4 from the app's external files folder into the public folder,
     * then scans it as save2 does.
     */
    public void save4() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw04_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Row 4's source inside mp4_vejita_white_v1; its name matches the destination name
            // built above.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw04_1.mp4";
            File file = new File(path);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Any failure, including a null external files folder, returns before a scanner
            // connection is created.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // Building the client assigns the new connection to the shared field before connect()
            // runs.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw04_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw04_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // Disconnecting once the scan completes ends the binding opened by this save's
                // connect().
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 5 save: copies vgw05_1.mp4 from the app's external files folder to the public folder and
     * starts its media scan.
     */
    public void save5() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw05_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Source file for row 5; the copy fails unless it was already placed in this folder.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw05_1.mp4";
            File file = new File(path);
            // Input first, output second: a missing source leaves the destination untouched.
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Sets the flag that makes the following alert() skip its dialog and clear the flag
            // again.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The connection is created while the client is constructed and stored for the
            // connect() call at the end of this method.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw05_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw05_1.mp4";
                }
                // The path was rebuilt with the same folder choice as the copy, so the scanned
                // file is the one just written.
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 6 save: copies vgw06_1.mp4 from the app's external files folder into the public folder,
     * then scans it.
     */
    public void save6() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw06_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Source for row 6 in mp4_vejita_white_v1 under the app's external Downloads folder.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw06_1.mp4";
            File file = new File(path);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Failure here skips the scan, and alert() skips its dialog for this save.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The client's own connection is kept for its callbacks, while the field is used once
            // for connect().
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw06_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw06_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // Ends the scanner binding once vgw06_1.mp4 has been indexed.
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 7 save: copies vgw07_1.mp4 from the app's external files folder to the public folder and
     * indexes it.
     */
    public void save7() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw07_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Row 7's source; a null folder from getExternalFilesDir or a missing file ends in the
            // catch block.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw07_1.mp4";
            File file = new File(path);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Leaves the destination in whatever state the failed copy left it and returns without
            // scanning.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The connection is built as part of the client and assigned to the shared field
            // before connect().
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw07_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw07_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 8 save, which like save1 reads a bundled raw resource, so it works without any
     * downloaded file; ListAdapter2 allows this row.
     */
    public void save8() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        // The output is created here and opened before the raw resource below, so a failed
        // resource open leaves an empty file.
        File f = new File(sdcard, "vgw08_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Try-with-resources closes the resource stream and the output in reverse order,
            // whether the copy finishes or throws.
            try (FileOutputStream out = new FileOutputStream(f);
                    InputStream in = this.getResources().openRawResource(R.raw.vgw08_1)) {

            if (in != null){
                int len;
                while ( (len=in.read(buf)) > 0 ){
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e){
            // Any failure sets saveFailed and returns before the scan.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // Creating the client creates the connection that connect() uses at the end of this
            // method.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/vgw08_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()+"/vgw08_1.mp4";
                }
                // Indexes vgw08_1.mp4 in the same folder the copy chose.
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 9 save: copies vgw09_1.mp4 from the app's external files folder to the public folder and
     * starts a scan.
     */
    public void save9() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw09_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Source for row 9; it must already exist in mp4_vejita_white_v1 or the save fails.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw09_1.mp4";
            File file = new File(path);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Any exception ends the save here, with the flag set for alert().
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // This connection belongs to the client; the shared field only points at it until the
            // next save replaces it.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw09_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw09_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // Disconnects after the scan finishes, ending this save's binding.
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 10 save: copies vgw10_1.mp4 from the app's external files folder into the public folder
     * and indexes it.
     */
    public void save10() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw10_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Row 10's source file; its name matches the destination name above.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw10_1.mp4";
            File file = new File(path);
            // Opening the source first keeps an existing public copy intact when the source is
            // missing.
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Failure skips both the scan and the confirmation dialog for this save.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The connection is created as part of building the client and stored before
            // connect().
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw10_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw10_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 11 save: copies vgw11_1.mp4 from the app's external files folder to the public folder,
     * then scans it.
     */
    public void save11() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw11_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Source for row 11 in the app's external files folder.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw11_1.mp4";
            File file = new File(path);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Sets the flag and returns, so no scanner connection is created for this save.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The callbacks below use this connection, created with the client.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw11_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw11_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // The scan has completed, so the binding is released.
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 12 save: copies vgw12_1.mp4 from the app's external files folder to the public folder
     * and indexes it.
     */
    public void save12() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw12_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Row 12's source; a missing file or a null external files folder ends in the catch
            // block.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw12_1.mp4";
            File file = new File(path);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Records the failure for alert() and returns without scanning.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // Building the client assigns its new connection to the shared field for the connect()
            // call below.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw12_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw12_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Row 13 save, the last row: copies vgw13_1.mp4 from the app's external files folder to the
     * public folder and scans it.
     */
    public void save13() {
        /*動画保存メソッド*/
        if (android.os.Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        File f = new File(sdcard, "vgw13_1.mp4");
        byte[] buf = new byte[1024];
        try {
            // Source for row 13 in mp4_vejita_white_v1.
            String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/mp4_vejita_white_v1/vgw13_1.mp4";
            File file = new File(path);
            // Input is opened before output, so a missing source leaves the destination as it was.
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(f)) {

            if (in != null) {
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            }
        } catch (Exception e) {
            // Failure sets saveFailed and skips the scan, like every other save.
            saveFailed = true;
            return;
        }

        /*Mediaに登録*/
        MediaScannerConnection.MediaScannerConnectionClient mediaScanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The client's connection is created here and stored before connect().
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            public void onMediaScannerConnected() {
                if (android.os.Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/vgw13_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/vgw13_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // Ends the scanner binding once vgw13_1.mp4 has been indexed.
                connection.disconnect();
            }
        };

        mMediaScannerConnection.connect();
    }

    /**
     * Shown after a save call returns, unless its copy failed. The copy runs on the UI thread
     * before this point, and only the media scan may still be in progress.
     */
    public void alert(){
        // The flag is cleared as it is read, so only the failed save loses its dialog and the next
        // successful save is confirmed again.
        if (saveFailed) { saveFailed = false; return; }
        // Built on the activity rather than the application context, since a dialog needs an
        // activity window.
        AlertDialog.Builder dialog = new AlertDialog.Builder(White2.this);   //AlertDialog.Builderインスタンスを取得
        dialog.setTitle("Information");
        dialog.setMessage("動画を保存しました");
        // The OK button only logs the button index it received; pressing it also closes the
        // dialog.
        dialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog","Positive which :" + which);
            }
        });

        dialog.create();
        dialog.show();
    }

    /**
     * Tells the user a purchase is needed; ListAdapter2 shows it for the play and save buttons of
     * every row except 1 and 8.
     */
    public void alert2(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(White2.this);   //AlertDialog.Builderインスタンスを取得
        dialog.setTitle("Information");
        dialog.setMessage("アイテムの購入が必要です");
        dialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog","Positive which :" + which);
            }
        });

        dialog.create();
        dialog.show();
    }

    /**
     * Saves flag1 under "MOUVIE"; the play handlers call it just before starting Mouvie_whi2.
     */
    public void record(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = pref.edit();
        // Each branch stores the same number as flag1, for example flag1 5 stores MOUVIE 5; with
        // flag1 at 0 nothing is put, and the commit leaves the stored value as it was.
        if(flag1==1) {
            edit.putInt("MOUVIE", 1);
        }else if(flag1==2){
            edit.putInt("MOUVIE", 2);
        }else if(flag1==3){
            edit.putInt("MOUVIE", 3);
        }else if(flag1==4){
            edit.putInt("MOUVIE", 4);
        }else if(flag1==5){
            edit.putInt("MOUVIE", 5);
        }else if(flag1==6){
            edit.putInt("MOUVIE", 6);
        }else if(flag1==7){
            edit.putInt("MOUVIE", 7);
        }else if(flag1==8){
            edit.putInt("MOUVIE", 8);
        }else if(flag1==9){
            edit.putInt("MOUVIE", 9);
        }else if(flag1==10){
            edit.putInt("MOUVIE", 10);
        }else if(flag1==11){
            edit.putInt("MOUVIE", 11);
        }else if(flag1==12){
            edit.putInt("MOUVIE", 12);
        }else if(flag1==13){
            edit.putInt("MOUVIE", 13);
        }
        // commit() writes synchronously, so the value is stored before the click handler starts
        // the next activity.
        edit.commit();
    }


    /**
     * Full adapter used when BUY_FLAG16 is 1: every one of the thirteen rows gets a working play
     * and save button.
     */
    class ListAdapter extends ArrayAdapter<ItemBean> {

        /**
         * These view fields hold the views of whichever row was bound last; they are only used
         * inside getView.
         */
        private Button mButton;
        private Button mButton2;

        private TextView mTitle;
        private TextView mTitle2;
        private LayoutInflater mInflater;

        /**
         * Resource id 0 is passed because getView inflates R.layout.row itself and never uses
         * ArrayAdapter's default row view.
         */
        public ListAdapter(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            // A recycled row still carries listeners for its old position, so they are replaced
            // below with ones capturing this position.
            if(convertView != null) {
                view = convertView;
            } else {
                // Inflating with a null parent means the row root's layout parameters from the XML
                // are not applied.
                view = mInflater.inflate(R.layout.row, null);
            }

            ItemBean item = getItem(position);
            // A null item leaves the row unchanged, including listeners from whatever position it
            // last showed.
            if(item != null) {
                mTitle = (TextView)view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                // Rows other than 1 and 8 have no url set, so this line shows whatever ItemBean
                // returns for an unset url.
                mTitle2.setText(item.getUrl());

                mButton = (Button)view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // position is 0-based, so position+1 is the voice number; tapping the
                        // third row gives position 2, flag1 3 and MOUVIE 3.
                        if(position+1==1) {
                            flag1=1;
                            record();
                        }else if(position+1==2) {
                            flag1=2;
                            record();
                        }else if(position+1==3) {
                            flag1=3;
                            record();
                        }else if(position+1==4) {
                            flag1=4;
                            record();
                        }else if(position+1==5) {
                            flag1=5;
                            record();
                        }else if(position+1==6) {
                            flag1=6;
                            record();
                        }else if(position+1==7) {
                            flag1=7;
                            record();
                        }else if(position+1==8) {
                            flag1=8;
                            record();
                        }else if(position+1==9) {
                            flag1=9;
                            record();
                        }else if(position+1==10) {
                            flag1=10;
                            record();
                        }else if(position+1==11) {
                            flag1=11;
                            record();
                        }else if(position+1==12) {
                            flag1=12;
                            record();
                        }else if(position+1==13) {
                            flag1=13;
                            record();
                        }

                        // Mouvie_whi2 is started after record() has committed, and for positions
                        // outside 0 to 12 it starts with MOUVIE unchanged.
                        Intent intent = new Intent(White2.this, Mouvie_whi2.class);
                        startActivity(intent);

                    }

                });

                // The save button of the row bound in this call.
                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                // Save maps position+1 to the matching saveN. alert() is shown after any branch,
                // even if no save ran, unless the save failed.
                mButton2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Each saveN copies on the UI thread before returning, so by the time
                        // alert() runs, saveFailed already reflects this copy.
                        if(position+1==1) {
                            save1();
                        }else if(position+1==2) {
                            save2();
                        }else if(position+1==3) {
                            save3();
                        }else if(position+1==4) {
                            save4();
                        }else if(position+1==5) {
                            save5();
                        }else if(position+1==6) {
                            save6();
                        }else if(position+1==7) {
                            save7();
                        }else if(position+1==8) {
                            save8();
                        }else if(position+1==9) {
                            save9();
                        }else if(position+1==10) {
                            save10();
                        }else if(position+1==11) {
                            save11();
                        }else if(position+1==12) {
                            save12();
                        }else if(position+1==13) {
                            save13();
                        }

                        alert();
                    }
                });
            }



            // The same view is returned whether it was recycled or newly inflated.
            return view;
        }
    }

    /**
     * Restricted adapter used when BUY_FLAG16 is 0: rows 1 and 8 behave as in ListAdapter, and
     * every other row's buttons show the purchase dialog instead.
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {

        private Button mButton;
        private Button mButton2;

        private TextView mTitle;
        private TextView mTitle2;
        private LayoutInflater mInflater;

        /**
         * Same setup as ListAdapter: id 0 because rows are inflated by hand in getView.
         */
        public ListAdapter2(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            // Listeners are rebound below on recycled rows too, so a row's buttons always match
            // its current position.
            if(convertView != null) {
                view = convertView;
            } else {
                view = mInflater.inflate(R.layout.row, null);
            }

            ItemBean item = getItem(position);
            if(item != null) {
                mTitle = (TextView)view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView)view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());

                mButton = (Button)view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Row 1 and row 8 store their number, commit it and open Mouvie_whi2,
                        // matching the full adapter for those two rows.
                        if(position+1==1) {
                            flag1=1;
                            record();
                            Intent intent = new Intent(White2.this, Mouvie_whi2.class);
                            startActivity(intent);
                        }else if(position+1==8) {
                            flag1=8;
                            record();
                            Intent intent = new Intent(White2.this, Mouvie_whi2.class);
                            startActivity(intent);
                        }else{
                            // Locked rows change neither flag1 nor the preference, so MOUVIE keeps
                            // its previous value.
                            alert2();
                        }


                    }

                });

                mButton2 = (Button)view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // alert() follows only an actual save here, so locked rows show the
                        // purchase dialog alone and never a save confirmation.
                        if(position+1==1) {
                            save1();
                            alert();
                        }else if(position+1==8) {
                            save8();
                            alert();
                        }else{
                            alert2();
                        }


                    }
                });
            }



            // Returns the bound row; a null item returns it with its previous text and listeners.
            return view;
        }
    }

}
