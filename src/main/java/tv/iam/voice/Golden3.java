/*
 * Shows a list of ten fixed Japanese lines and lets each row either open the Mouvie_gw3 screen or
 * copy a matching MP4 file into a folder the user can browse. onCreate builds the items, resets
 * the stored "MOUVIE" preference to 1, and for a stored "BUY_FLAG_GW3" of 0 or 1 picks one of two
 * adapters: the restricted one enables only the first row, the full one enables all ten. A play
 * tap puts the row number in flag1 and has record() commit it under "MOUVIE" before the next
 * screen starts. A save tap runs saveN, which copies the bytes and then asks the media scanner to
 * index the copy, and alert() reports the result through the saveFailed flag that saveN sets on
 * failure.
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

public class Golden3 extends ListActivity{

	/**
	 * Base directory of the most recent save's destination, rewritten at the start of every saveN:
	 * the public Downloads folder on API level 8 and above, otherwise the external storage root.
	 */
	String sdcard;
	/**
	 * Connection created by the most recent saveN's scanner client. saveN calls connect() on it
	 * right after creating the client, and each client's callbacks keep their own reference, so a
	 * later save that replaces this field does not change which connection an earlier scan
	 * disconnects.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path of the last file handed to the media scanner. It is written inside
	 * onMediaScannerConnected, so it is set only once the connection is up, not when saveN
	 * returns.
	 */
	String path;

	/**
	 * Row number, 1 to 10, that record() writes under "MOUVIE". It starts at 0, a value for which
	 * record() writes nothing, and each play tap sets it just before calling record().
	 */
	private int flag1=0;
	/** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the framework rejects
        // window feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // While this screen is in front, the volume keys adjust the music stream rather than the
        // ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main);

            final Button button = (Button) findViewById(R.id.back);
            // The back button only finishes this activity and returns to the screen that started
            // it. Nothing is saved on the way out.
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	  Golden3.this.finish();
                }
            });



        // The order of this list defines the row positions. The item added at index p is drawn at
        // position p, and the adapters map position p to row number p+1 and to saveN with N = p+1;
        // for example, position 3 leads to save4 and the file adgw04_1.mp4.
        List<ItemBean> mouvies = new ArrayList<ItemBean>();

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

                // Each name becomes the first text line of its row and is shown exactly as
                // written, with no lookup.
                i1.setName("ゴールデンウイーク、何をしようか");
                i2.setName("ゴールデンウイーク、どこに行きたい？");
                i3.setName("たまにはゆっくり身体を休めることも必要だからね");
                i4.setName("無理に出かけなくても、貴方の好きに過ごせばいいよ");
                i5.setName("もしまだ予定が決まっていなければ、僕と過ごしませんか？");
                i6.setName("僕 この連休に行ってみたいところがあるんだ");
                i7.setName("ゴールデンウイーク、ワクワクするね☆");
                i8.setName("あなたと一緒なら、どこへでも行きますよ");
                i9.setName("よかったらゴールデンウイークの予定は僕に任せて欲しいんだ");
                i10.setName("ゴールデンウイークにどこにも行かないなんて、そんな間違っている！");

                // Only the first item gets setUrl. The second text line of each row comes from
                // getUrl, so the other nine rows show whatever an ItemBean holds without that
                // call.
                i1
                .setUrl("SAMPLE");



                mouvies.add(i1);
                mouvies.add(i2);
                mouvies.add(i3);
                mouvies.add(i4);
                mouvies.add(i5);
                mouvies.add(i6);
                mouvies.add(i7);
                mouvies.add(i8);
                mouvies.add(i9);
                mouvies.add(i10);

                // Every creation of this screen resets "MOUVIE" to 1, so a row chosen earlier is
                // replaced until a play tap writes it again.
                SharedPreferences pref =
                        PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = pref.edit();

                // データを書き込み
                editor.putInt("MOUVIE",1);
                // commit() writes to disk synchronously on the main thread before it returns.
                editor.commit();


            // A missing "BUY_FLAG_GW3" key reads as 0, which selects the restricted adapter.
            final int buy_flag_gw = pref.getInt("BUY_FLAG_GW3", 0);

            // With 0, ListAdapter2 enables only the first row, and taps on any other row show the
            // purchase-needed dialog from alert2().
            if(buy_flag_gw==0){
                final ListAdapter2 adapter = new ListAdapter2(getApplicationContext(), mouvies); //表示内容
                setListAdapter(adapter);

            }else if(buy_flag_gw==1){
                // With 1, ListAdapter enables all ten rows. For any other stored value neither
                // branch runs, no adapter is set, and the list shows no rows.
                final ListAdapter adapter = new ListAdapter(getApplicationContext(), mouvies); //表示内容
                setListAdapter(adapter);

            }
        }

    /**
     * Adapter for the restricted state. Every row shows its two text lines, but both buttons act
     * only at position 0: a play tap there records row 1 and opens Mouvie_gw3, and a save tap
     * copies adgw01_1.mp4 through save1().
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
        //★nameTextは1行目、url_名は2行目だよ★//
        private TextView mTitle;
        /**
         * These view fields are scratch slots overwritten on every getView call. The click
         * listeners below read only the captured position, never these fields, so a later call
         * that overwrites them does not change what an earlier row's button does.
         */
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;

        private LayoutInflater mInflater;
        public ListAdapter2(Context context, List<ItemBean> objects) {
            // The resource id 0 is never used for inflation, because getView is overridden and
            // inflates the row layout itself. The adapter keeps the given list as its items.
            super(context, 0, objects);
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            View view;

            // A recycled row view arrives as convertView and is refilled instead of being inflated
            // again.
            if (null == convertView) {
                view = mInflater.inflate(R.layout.row, null);
            } else {
                view = convertView;
            }

            // getItem reads the item at this position from the list passed to the constructor.
            ItemBean item = getItem(position);

            // When the item is null, the row keeps the texts and listeners from whatever it showed
            // before.
            if (null != item) {
                mTitle = (TextView) view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView) view.findViewById(R.id.nameText2);
                // The second line shows getUrl, which is "SAMPLE" for the first row.
                mTitle2.setText(item.getUrl());

                mButton = (Button) view.findViewById(R.id.detailButton);
                // The listeners are set again on every bind, replacing those from the row's
                // earlier position, so a recycled view acts for the position it now shows.
                mButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // position+1 equals 1 only for the first row, position 0.
                        if(position+1==1){
                            flag1 = 1;
                            // record() commits "MOUVIE" = 1 synchronously, so the value is stored
                            // before startActivity is called.
                            record();
                            Intent i = new Intent(Golden3.this,Mouvie_gw3.class);
                            startActivity(i);

                        }else{
                            // Rows 2 to 10 reach this branch. They only show the purchase-needed
                            // dialog and write no preference.
                            alert2();
                        }

                    }
                });

                mButton2 = (Button) view.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if(position+1==1){
                            // alert() shows nothing if save1's copy failed. The copy has finished
                            // by now, but the media scan may still be running.
                            save1();
                            alert();

                        }else{
                            // Save taps on rows 2 to 10 copy nothing and show the same
                            // purchase-needed dialog.
                            alert2();
                        }

                    }
                });
            }

            return view;
        }
    }

    /**
     * Adapter for the purchased state. Each of the ten rows plays or saves its own clip, chosen by
     * position.
     */
    class ListAdapter extends ArrayAdapter<ItemBean> {
        //★nameTextは1行目、url_名は2行目だよ★//
        private TextView mTitle;
        private TextView mTitle2;
        private Button mButton;
        private Button mButton2;

        private LayoutInflater mInflater;
        public ListAdapter(Context context, List<ItemBean> objects) {
            super(context, 0, objects);
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            View view;

            if (null == convertView) {
                view = mInflater.inflate(R.layout.row, null);
            } else {
                view = convertView;
            }

            ItemBean item = getItem(position);

            if (null != item) {
                mTitle = (TextView) view.findViewById(R.id.nameText);
                mTitle.setText(item.getName());
                mTitle2 = (TextView) view.findViewById(R.id.nameText2);
                mTitle2.setText(item.getUrl());

                mButton = (Button) view.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // The chain turns position p into flag1 = p+1 before calling record(). For
                        // example, the fifth row, position 4, sets flag1 to 5, so "MOUVIE" is
                        // committed as 5.
                        if(position+1==1){
                            flag1 = 1;
                            record();

                        }else if(position+1==2){
                            flag1 = 2;
                            record();

                        }else if(position+1==3){
                            flag1 = 3;
                            record();

                        }else if(position+1==4){
                            flag1 = 4;
                            record();

                        }else if(position+1==5){
                            flag1 = 5;
                            record();

                        }else if(position+1==6){
                            flag1 = 6;
                            record();

                        }else if(position+1==7){
                            flag1 = 7;
                            record();

                        }else if(position+1==8){
                            flag1 = 8;
                            record();

                        }else if(position+1==9){
                            flag1 = 9;
                            record();

                        }else if(position+1==10){
                            flag1 = 10;
                            record();

                        }
                        // Mouvie_gw3 starts after the chain whichever branch ran. A position
                        // outside 0 to 9 would leave flag1 and "MOUVIE" at their previous values
                        // and still open it.
                        Intent i = new Intent(Golden3.this,Mouvie_gw3.class);
                        startActivity(i);

                    }
                });

            mButton2 = (Button) view.findViewById(R.id.detailButton2);
            mButton2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // The row at position p calls save(p+1). The dialog below follows every tap
                    // whose copy did not fail, including one that matched no branch.
                    if(position+1==1){
                        // For example, the first row, position 0, copies adgw01_1.mp4 from the app
                        // resource, while every other row copies from the app's external files
                        // directory.
                        save1();

                    }else if(position+1==2){
                        save2();

                    }else if(position+1==3){
                        save3();

                    }else if(position+1==4){
                        save4();

                    }else if(position+1==5){
                        save5();

                    }else if(position+1==6){
                        save6();

                    }else if(position+1==7){
                        save7();

                    }else if(position+1==8){
                        save8();

                    }else if(position+1==9){
                        save9();

                    }else if(position+1==10){
                        save10();

                    }
                    alert();
                }
            });
            }

            return view;
        }
    }

    /**
     * Copies the packaged clip for row 1 into the public folder, then starts a media scan of the
     * copy. Unlike save2 to save10, it reads from an app resource rather than from a file under
     * the app's external files directory. On failure it sets saveFailed and returns without
     * scanning.
     */
    public void save1(){

        int start;

        // getExternalStoragePublicDirectory exists from API level 8; older devices fall back to
        // the external storage root. The same test appears again in onMediaScannerConnected, so
        // the copy and the scanned path name the same folder.
        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        // A new FileOutputStream creates the file or truncates an existing one, so saving the same
        // row again replaces the earlier copy instead of appending to it. Here the output is
        // opened before the resource, so if opening the resource fails, the destination has
        // already been created or emptied.
        File fp = new File(sdcard,"adgw01_1.mp4");
        // The copy moves at most 1024 bytes per read.
        byte buffer[] = new byte[1024];
        // Any failure while opening or copying is caught here and ends the save before the
        // media scan below.
        try (FileOutputStream out = new FileOutputStream(fp);
                InputStream in = getResources().openRawResource(R.raw.adgw01_1)) {

            // read returns the number of bytes it filled, or -1 at the end, and only positive
            // counts are written. A 2500-byte clip takes reads of 1024, 1024 and 452 bytes, then
            // -1 ends the loop after three writes.
            while((start = in.read(buffer)) > 0){
                out.write(buffer, 0, start);
            }
        } catch (Exception e) {
            // saveFailed stays true until the next alert() call consumes it.
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        // The anonymous client's field initializer runs while the client is constructed. It
        // creates the connection with this client as its callback target and stores that
        // connection both in its own field and in mMediaScannerConnection.
        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                // The callbacks use the connection this client created, not the shared field.
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                // The path is rebuilt here, after the connection is up, using the same API-level
                // choice as the copy, so it points at fp's location.
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw01_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw01_1.mp4";
                }
                // The MIME type is given explicitly as video/mp4. When the scan finishes,
                // onScanCompleted disconnects this same connection.
                connection.scanFile(path, "video/mp4");
            }
        };
        // The client above stored its connection in the field. connect() returns at once, and
        // onMediaScannerConnected runs later.
        mMediaScannerConnection.connect();

    }

    /**
     * Copies row 2's clip from mp4_gw_shun_v1 inside the app's external Downloads files directory
     * to the public folder, then scans it. save3 to save10 repeat these steps with only the
     * two-digit number changed.
     */
    public void save2(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        // The destination keeps the source's name, adgw02_1.mp4, so the user sees the same file
        // name in the public folder.
        File fp = new File(sdcard,"adgw02_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            // If getExternalFilesDir returns null, the concatenation yields a path beginning with
            // "null/". The open below then throws, and the catch ends the save.
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw02_1.mp4";
            File file=new File(filePath);
            // The source is opened before the destination. If the source file is missing,
            // FileInputStream throws first and the destination is never opened, so an existing
            // copy at fp is left untouched.
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            // Any failure here, including a missing source or an unwritable destination, is
            // recorded and the scan is skipped.
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        // The client has the same shape as in save1: onScanCompleted disconnects the client's own
        // connection field.
        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw02_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw02_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        // connect() returns at once; the scan request is sent later from onMediaScannerConnected.
        mMediaScannerConnection.connect();

    }

    /**
     * Row 3, position 2 in the full list: the same steps as save2, applied to adgw03_1.mp4.
     */
    public void save3(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File fp = new File(sdcard,"adgw03_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw03_1.mp4";
            File file=new File(filePath);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw03_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw03_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();

    }

    /**
     * Row 4, position 3: the same steps as save2, applied to adgw04_1.mp4.
     */
    public void save4(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File fp = new File(sdcard,"adgw04_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw04_1.mp4";
            File file=new File(filePath);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw04_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw04_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();

    }

    /**
     * Row 5, position 4: the same steps as save2, applied to adgw05_1.mp4.
     */
    public void save5(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File fp = new File(sdcard,"adgw05_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw05_1.mp4";
            File file=new File(filePath);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw05_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw05_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();

    }

    /**
     * Row 6, position 5: the same steps as save2, applied to adgw06_1.mp4.
     */
    public void save6(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File fp = new File(sdcard,"adgw06_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw06_1.mp4";
            File file=new File(filePath);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw06_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw06_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();

    }

    /**
     * Row 7, position 6: the same steps as save2, applied to adgw07_1.mp4.
     */
    public void save7(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File fp = new File(sdcard,"adgw07_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw07_1.mp4";
            File file=new File(filePath);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw07_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw07_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();

    }

    /**
     * Row 8, position 7: the same steps as save2, applied to adgw08_1.mp4.
     */
    public void save8(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File fp = new File(sdcard,"adgw08_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw08_1.mp4";
            File file=new File(filePath);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw08_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw08_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();

    }

    /**
     * Row 9, position 8: the same steps as save2, applied to adgw09_1.mp4.
     */
    public void save9(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File fp = new File(sdcard,"adgw09_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw09_1.mp4";
            File file=new File(filePath);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw09_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw09_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();

    }

    /**
     * Row 10, position 9, the last row: the same steps as save2, applied to adgw10_1.mp4.
     */
    public void save10(){

        int start;

        if(android.os.Build.VERSION.SDK_INT>=8){
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }else{
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }

        File fp = new File(sdcard,"adgw10_1.mp4");
        byte buffer[] = new byte[1024];
        try {
            String filePath=""+getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1/adgw10_1.mp4";
            File file=new File(filePath);
            try (InputStream in = new FileInputStream(file);
                    FileOutputStream out = new FileOutputStream(fp)) {

                while((start = in.read(buffer)) > 0){
                    out.write(buffer, 0, start);
                }
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }

        // 保存先を端末にスキャンさせることで、ユーザが内部ストレージを見れるようになる
        MediaScannerConnection.MediaScannerConnectionClient MSCC = null;

        MSCC = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if(android.os.Build.VERSION.SDK_INT>=8){
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/adgw10_1.mp4";
                }else{
                    path = Environment.getExternalStorageDirectory().getPath()
                            + "/adgw10_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();

    }


    /**
     * Shows the saved dialog unless the preceding saveN failed. The flag is cleared here, so one
     * failure suppresses exactly one dialog and the next successful save is reported as usual.
     */
    public void alert(){
        if(saveFailed){
            saveFailed = false;
            return;
        }

        // The builder takes this activity as its context, which the dialog needs in order to
        // attach to a window.
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        alertDlg.setTitle( "Information" );
        alertDlg.setMessage("動画を保存しました");
        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the positive-button constant, so every press logs the same
                        // value. Pressing OK only logs, and the dialog then closes by default.
                        Log.d("AlertDialog", "Positive which :" + which);
                    }
                });
        alertDlg.create();
        // show() builds a dialog from the builder and displays it. It does not wait for the user,
        // so control returns to the caller at once.
        alertDlg.show();

    }

    /**
     * Shows the purchase-needed dialog. The restricted adapter calls it for every tap on rows 2 to
     * 10, and it changes no state.
     */
    public void alert2(){

        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        alertDlg.setTitle( "Information" );
        alertDlg.setMessage("アイテムの購入が必要です");
        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("AlertDialog", "Positive which :" + which);
                    }
                });
        alertDlg.create();
        alertDlg.show();

    }

    /**
     * Writes flag1 to "MOUVIE" in the default preferences when flag1 is between 1 and 10.
     */
    public void record(){

        SharedPreferences pref =
                PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = pref.edit();

        // The chain stores flag1 unchanged for 1 to 10, so flag1 = 7 commits "MOUVIE" = 7. Any
        // other value, such as the initial 0, matches no branch, and the commit below writes
        // nothing new.
        if(flag1 ==1 ){
            editor.putInt("MOUVIE", 1);
        }else if(flag1 ==2 ){
            editor.putInt("MOUVIE", 2);
        }else if(flag1 ==3 ){
            editor.putInt("MOUVIE", 3);
        }else if(flag1 ==4 ){
            editor.putInt("MOUVIE", 4);
        }else if(flag1 ==5 ){
            editor.putInt("MOUVIE", 5);
        }else if(flag1 ==6 ){
            editor.putInt("MOUVIE", 6);
        }else if(flag1 ==7 ){
            editor.putInt("MOUVIE", 7);
        }else if(flag1 ==8 ){
            editor.putInt("MOUVIE", 8);
        }else if(flag1 ==9 ){
            editor.putInt("MOUVIE", 9);
        }else if(flag1 ==10 ){
            editor.putInt("MOUVIE", 10);
        }
        // commit() blocks the main thread until the write finishes, so a caller that starts
        // Mouvie_gw3 right after record() does so with the value already stored.
        editor.commit();




    }
}
