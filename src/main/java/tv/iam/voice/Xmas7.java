/*
 * Shows a list of six fixed holiday lines, and each row can either open the Mouvie_xmas7 screen or
 * copy a bundled MP4 into shared storage. onCreate builds the rows and picks one of two adapters
 * from the stored purchase value. ListAdapter2 enables only the first row and answers every other
 * row with a purchase-needed dialog, while ListAdapter enables all six. The first row button
 * stores the row number in the "MOUVIE" preference through flag1 and record(). The second row
 * button runs the matching saveN() and then alert(). Each save copies a raw resource and then asks
 * the media scanner to index the file, and saveFailed carries a copy failure from the save to
 * alert().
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * As a ListActivity it needs R.layout.main to contain a ListView with the id android.R.id.list,
 * and setListAdapter fills that view.
 */
public class Xmas7 extends ListActivity {

    /**
     * Directory of the last save, recomputed at the start of each save method; empty until the
     * first save runs.
     */
    String sdcard = "";

    /**
     * One-based row number picked by the latest first-button tap, which record() stores in
     * "MOUVIE"; stays 0 until a tap, and record() writes nothing for values outside 1 to 10.
     */
    private int flag1 = 0;

    /**
     * Full path that the latest scanner callback asked to scan; it is written only inside
     * onMediaScannerConnected, so it stays null until a connection comes up.
     */
    String path = null;

    /**
     * The latest save's connection, created by its scanner client and started by connect(); every
     * save call assigns a new one. Each client's callbacks use the connection it created.
     */
    MediaScannerConnection mMediaScannerConnection;

    /** Set by a save whose copy failed, so that alert() shows nothing; alert() clears it. */
    private boolean saveFailed = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Must come before setContentView below, since the window rejects feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hardware volume keys on this screen change media volume rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        setContentView(R.layout.main);

        // 戻るボタン処理
        Button buttonBack = (Button) findViewById(R.id.back);
        // The back button only closes this activity, returning to whatever started it.
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // ItemBean インスタンス生成
        ItemBean item1 = new ItemBean();
        ItemBean item2 = new ItemBean();
        ItemBean item3 = new ItemBean();
        ItemBean item4 = new ItemBean();
        ItemBean item5 = new ItemBean();
        ItemBean item6 = new ItemBean();

        // 画面表示
        item1.setName("サンタさんはいるんだよ！絶対いるんだって！");
        item2.setName("うわぁ、装飾すっご?。こういうの見ると、ほんとクリスマス！ って感じ！");
        item3.setName("クリスマスというより、年末はバーゲンバーゲン！");
        item4.setName("あけましておめでとうございます！ 今年も皆さんにとっていい年でありますように！");
        item5.setName("やったー！お年玉！あれ買って、これ買って、貯金なんてできない！");
        item6.setName("やっぱりお正月は、こたつとみかんでしょ！");

        // Only the first row gets a URL string; setUrl is never called for the others, so their
        // second text line shows whatever ItemBean holds by default.
        item1.setUrl("SAMPLE");


        // リスト化
        List<ItemBean> itemList = new ArrayList<ItemBean>();
        // List order fixes each row's position: item1 is position 0, and the adapters map position
        // + 1 to flag1 values and to save1 through save6.
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);
        itemList.add(item4);
        itemList.add(item5);
        itemList.add(item6);

        // The adapters use this context only to look up the layout inflater.
        Context mContext = getApplicationContext();

        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();

        // Resets "MOUVIE" to 1 every time the screen is created, before any row is tapped;
        // commit() writes synchronously.
        editor.putInt("MOUVIE", 1);
        editor.commit();
        // The purchase value decides the adapter: 0, which is also the default when the key is
        // absent, gives ListAdapter2, and 1 gives ListAdapter; any other value sets no adapter, so
        // the list stays empty.
        int purchased = preferences.getInt("BUY_X2017_MAR", 0);
        //購入状態による表示切り替え
        if (purchased == 0) {
            // リスト表示
            setListAdapter(new ListAdapter2(mContext, itemList));
        } else if (purchased == 1) {
            // リスト表示
            setListAdapter(new ListAdapter(mContext, itemList));
        }
    }

    //動画の保存処理
    public void save1() {
        // getExternalStoragePublicDirectory exists only from API level 8, so older devices fall
        // back to the storage root; the scanner callback repeats the same check to rebuild the
        // path.
        if (Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        /*
         *raw フォルダからSDカードにコピー
         */
        File file = new File(sdcard, "ma_x2017_01_1.mp4"); //保存先
        // Copies in chunks of up to 1024 bytes; for example, a 2500-byte resource is written as
        // 1024, 1024 and 452 bytes, and the next read returns -1.
        byte[] buf = new byte[1024];
        // Any exception here ends the copy and sets saveFailed; the media scan below is then
        // skipped.
        // Opening the stream replaces any existing file of the same name by truncating it.
        try (FileOutputStream out = new FileOutputStream(file);
            InputStream in = getResources().openRawResource(R.raw.ma_x2017_01_1)) { //raw フォルダのファイル
            for (; ; ) {
                int len = in.read(buf);
                // -1 marks the end of the stream; a 0 return is also taken as the end.
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
        // Scanning starts only after try-with-resources has closed both streams, so the scanner
        // sees the complete file.
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The field initializer runs while the client is being constructed: this is the client
            // itself, registered as the connection's callback, and the new connection is stored in
            // mMediaScannerConnection before connect() is called.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String arg0, Uri arg1) {
                // Disconnects once the one requested file has been scanned, releasing the binding
                // made by connect().
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                // Rebuilds the same path the copy wrote to, using the same API-level check, and
                // stores it in the shared path field.
                if (Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ma_x2017_01_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/ma_x2017_01_1.mp4";
                }
                // scanFile needs a live connection, which is why it is issued from this callback
                // and not right after connect().
                connection.scanFile(path, "video/mp4");
            }
        };
        // The client above has already assigned the field; its callbacks use the connection it
        // created.
        mMediaScannerConnection.connect();

    }

    //動画の保存処理
    public void save2() {
        // Same steps as save1, using the ma_x2017_02_1 raw resource and file name; ListAdapter
        // calls it for the second row.
        if (Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        /*
         *raw フォルダからSDカードにコピー
         */
        File file = new File(sdcard, "ma_x2017_02_1.mp4"); //保存先
        byte[] buf = new byte[1024];
        // A file of the same name is truncated and rewritten; any exception sets saveFailed and
        // returns before any scanning starts.
        try (FileOutputStream out = new FileOutputStream(file);
            InputStream in = getResources().openRawResource(R.raw.ma_x2017_02_1)) { //raw フォルダのファイル
            for (; ; ) {
                int len = in.read(buf);
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // Created and stored in the outer field during construction; a later save replaces the
            // field, but this client keeps its own connection.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String arg0, Uri arg1) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if (Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ma_x2017_02_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/ma_x2017_02_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        // Starts the connection; the callbacks above then scan the copied file and disconnect.
        mMediaScannerConnection.connect();
    }

    //動画の保存処理
    public void save3() {
        // Same steps as save1, using the ma_x2017_03_1 raw resource and file name, for the third
        // row.
        if (Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        /*
         *raw フォルダからSDカードにコピー
         */
        File file = new File(sdcard, "ma_x2017_03_1.mp4"); //保存先
        byte[] buf = new byte[1024];
        // On failure, saveFailed makes the following alert() show nothing, and no scan is
        // requested.
        try (FileOutputStream out = new FileOutputStream(file);
            InputStream in = getResources().openRawResource(R.raw.ma_x2017_03_1)) { //raw フォルダのファイル
            for (; ; ) {
                int len = in.read(buf);
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            // The connection belongs to this client; scan and disconnect happen on it even if
            // another save runs meanwhile.
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String arg0, Uri arg1) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if (Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ma_x2017_03_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/ma_x2017_03_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();
    }

    //動画の保存処理
    public void save4() {
        // Same steps as save1, using the ma_x2017_04_1 raw resource and file name, for the fourth
        // row.
        if (Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        /*
         *raw フォルダからSDカードにコピー
         */
        File file = new File(sdcard, "ma_x2017_04_1.mp4"); //保存先
        byte[] buf = new byte[1024];
        // Overwrites any earlier copy of this file; a failure skips the scan.
        try (FileOutputStream out = new FileOutputStream(file);
            InputStream in = getResources().openRawResource(R.raw.ma_x2017_04_1)) { //raw フォルダのファイル
            for (; ; ) {
                int len = in.read(buf);
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String arg0, Uri arg1) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if (Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ma_x2017_04_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/ma_x2017_04_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();
    }

    //動画の保存処理
    public void save5() {
        // Same steps as save1, using the ma_x2017_05_1 raw resource and file name, for the fifth
        // row.
        if (Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        /*
         *raw フォルダからSDカードにコピー
         */
        File file = new File(sdcard, "ma_x2017_05_1.mp4"); //保存先
        byte[] buf = new byte[1024];
        // A failed copy sets saveFailed and leaves mMediaScannerConnection unchanged.
        try (FileOutputStream out = new FileOutputStream(file);
            InputStream in = getResources().openRawResource(R.raw.ma_x2017_05_1)) { //raw フォルダのファイル
            for (; ; ) {
                int len = in.read(buf);
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String arg0, Uri arg1) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if (Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ma_x2017_05_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/ma_x2017_05_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();
    }

    //動画の保存処理
    public void save6() {
        // Same steps as save1, using the ma_x2017_06_1 raw resource and file name, for the sixth
        // row.
        if (Build.VERSION.SDK_INT >= 8) {
            sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            sdcard = Environment.getExternalStorageDirectory().getPath();
        }
        /*
         *raw フォルダからSDカードにコピー
         */
        File file = new File(sdcard, "ma_x2017_06_1.mp4"); //保存先
        byte[] buf = new byte[1024];
        // On failure, returns before any scanner connection is made.
        try (FileOutputStream out = new FileOutputStream(file);
            InputStream in = getResources().openRawResource(R.raw.ma_x2017_06_1)) { //raw フォルダのファイル
            for (; ; ) {
                int len = in.read(buf);
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            saveFailed = true;
            return;
        }
        MediaScannerConnection.MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
            @Override
            public void onScanCompleted(String arg0, Uri arg1) {
                connection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                if (Build.VERSION.SDK_INT >= 8) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/ma_x2017_06_1.mp4";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/ma_x2017_06_1.mp4";
                }
                connection.scanFile(path, "video/mp4");
            }
        };
        mMediaScannerConnection.connect();
    }

    /**
     * Confirmation shown right after a save method returns. The copy has finished by then, but the
     * media scan may still be running. Nothing is shown if the copy failed.
     */
    public void alert() {
        // Consumes the flag, so a failed save shows no dialog and the next successful save shows
        // its dialog again.
        if (saveFailed) { saveFailed = false; return; }
        // The builder takes the activity and not the application context, because a dialog needs
        // an activity window.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Information");
        alert.setMessage("動画を保存しました");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // OK only logs the button code, which is -1 for the positive button; the dialog
                // closes on click.
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
        // 表示
        alert.create();
        // Builder.show() creates its own dialog and shows it, so the dialog returned by create()
        // above is not the one displayed.
        alert.show();
    }

    /**
     * Tells the user an item must be bought first; ListAdapter2 shows it for every row except the
     * first.
     */
    public void alert2() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Information");
        alert.setMessage("アイテムの購入が必要です");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("AlertDialog", "Positive which :" + which);
            }
        });
        // 表示
        alert.create();
        alert.show();
    }

    /**
     * Copies flag1 into the "MOUVIE" preference when it is between 1 and 10; for example, flag1
     * set to 3 stores 3. Any other value writes nothing, but commit() still runs, so the stored
     * value stays as it was.
     */
    public void record() {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();

        if (flag1 == 1) {
            editor.putInt("MOUVIE", 1);
        } else if (flag1 == 2) {
            editor.putInt("MOUVIE", 2);
        } else if (flag1 == 3) {
            editor.putInt("MOUVIE", 3);
        } else if (flag1 == 4) {
            editor.putInt("MOUVIE", 4);
        } else if (flag1 == 5) {
            editor.putInt("MOUVIE", 5);
        } else if (flag1 == 6) {
            editor.putInt("MOUVIE", 6);
        } else if (flag1 == 7) {
            editor.putInt("MOUVIE", 7);
        } else if (flag1 == 8) {
            editor.putInt("MOUVIE", 8);
        } else if (flag1 == 9) {
            editor.putInt("MOUVIE", 9);
        } else if (flag1 == 10) {
            editor.putInt("MOUVIE", 10);
        }

        editor.commit();
    }

    /**
     * Adapter for the not-purchased state: both buttons act only on the first row, and on every
     * other row they show alert2().
     */
    class ListAdapter2 extends ArrayAdapter<ItemBean> {
        private LayoutInflater mInflater;
        /**
         * These view fields are scratch references for whichever row getView is binding; they hold
         * no per-row state.
         */
        private Button mButton;
        private Button mButton2;
        private TextView mTitle;
        private TextView mTitle2;

        public ListAdapter2(Context context, List<ItemBean> itemBeans) {
            // Resource id 0 is harmless here because getView is overridden and inflates
            // R.layout.row itself.
            super(context, 0, itemBeans);
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // 1行分の View を作成
            if (convertView == null) {
                // Inflated without a parent, so the root layout parameters in R.layout.row are not
                // applied; recycled rows skip this and are rebound below.
                convertView = mInflater.inflate(R.layout.row, null);
            }

            // リストビューの１行分のデータを取得
            ItemBean item = this.getItem(position);

            // Listeners are set on every bind and not only on inflation, because a recycled row
            // must drop the listener that captured its previous position.
            if (item != null) {
                // リストと関連付け
                mTitle = (TextView) convertView.findViewById(R.id.nameText);
                // data 内容セット
                mTitle.setText(item.getName());
                // リストと関連付け
                mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
                // data 内容セット
                mTitle2.setText(item.getUrl());

                // ボタン処理1
                mButton = (Button) convertView.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is zero-based, so position + 1 == 1 means the first row.
                        if (position + 1 == 1) {
                            flag1 = 1;

                            // Runs before startActivity, so "MOUVIE" holds 1 once the next screen
                            // is launched.
                            record();

                            Intent intent = new Intent(Xmas7.this,
                                    Mouvie_xmas7.class);
                            startActivity(intent);
                        } else {
                            alert2();
                        }
                    }
                });

                // ボタン処理2
                mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the first row saves; the alert follows once save1 has finished the
                        // copy and requested the scan.
                        if (position + 1 == 1) {
                            save1();
                            alert();
                        } else {
                            alert2();
                        }
                    }
                });
            }
            return convertView;
        }

    }

    // ArrayAdapter を継承する
    class ListAdapter extends ArrayAdapter<ItemBean> {
        private LayoutInflater mInflater;
        private Button mButton;
        private Button mButton2;
        private TextView mTitle;
        private TextView mTitle2;

        public ListAdapter(Context context, List<ItemBean> itemBeans) {
            super(context, 0, itemBeans);
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // 1行分の View を作成
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.row, null);
            }

            // リストビューの１行分のデータを取得
            ItemBean item = this.getItem(position);

            if (item != null) {
                // リストと関連付け
                mTitle = (TextView) convertView.findViewById(R.id.nameText);
                // data 内容セット
                mTitle.setText(item.getName());
                // リストと関連付け
                mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
                // data 内容セット
                mTitle2.setText(item.getUrl());

                // ボタン処理1
                mButton = (Button) convertView.findViewById(R.id.detailButton);
                mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: a tap on the fourth row has position 3, so flag1 becomes 4 and
                        // "MOUVIE" is set to 4 before Mouvie_xmas7 starts.
                        if (position + 1 == 1) {
                            flag1 = 1;
                            record();
                        } else if (position + 1 == 2) {
                            flag1 = 2;
                            record();
                        } else if (position + 1 == 3) {
                            flag1 = 3;
                            record();
                        } else if (position + 1 == 4) {
                            flag1 = 4;
                            record();
                        } else if (position + 1 == 5) {
                            flag1 = 5;
                            record();
                        } else if (position + 1 == 6) {
                            flag1 = 6;
                            record();
                        }
                        // Starts for every row; the chain above covers all six positions of the
                        // list built in onCreate.
                        Intent intent = new Intent(Xmas7.this,
                                Mouvie_xmas7.class);
                        startActivity(intent);
                    }
                });

                // ボタン処理2
                mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
                mButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row n calls the save method numbered n; for example, the sixth row
                        // (position 5) copies ma_x2017_06_1.mp4.
                        if (position + 1 == 1) {
                            save1();
                        } else if (position + 1 == 2) {
                            save2();
                        } else if (position + 1 == 3) {
                            save3();
                        } else if (position + 1 == 4) {
                            save4();
                        } else if (position + 1 == 5) {
                            save5();
                        } else if (position + 1 == 6) {
                            save6();
                        }
                        // Shown once the save method has returned, unless its copy failed.
                        alert();
                    }
                });
            }
            return convertView;
        }
    }
}
