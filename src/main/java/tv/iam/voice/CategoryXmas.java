/*
 * Shows a seven-row list of voice entries and opens a separate screen for whichever row is tapped.
 * On Android 6 and later it also asks for permission to write to external storage. onCreate builds
 * one map per row from parallel arrays and passes the maps to CustomAdapter, which inflates row2
 * and fills in its text views and icon. The click listener then turns the row position into one of
 * Xmas1 to Xmas7. Permission results come back through onRequestPermissionsResult, matched by
 * REQUEST_PERMISSION, and every close goes through appEnd.
 */
package tv.iam.voice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryXmas extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult;
     * if the two differ, the result is ignored.
     */
    private final int REQUEST_PERMISSION = 1000;
    /**
     * Parallel arrays indexed by row, so element i of each array builds row i.
     */
    String[] c_code;
    String[] c2_name;
    String[] c_code2;
    String[] c_name;
    int[] c_icon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.categoryninki);
        // From API 23, dangerous permissions are granted at run time, so this check is only needed
        // on those versions.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission1();
        }
        //戻るボタン
        final Button back = (Button) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Activityの終了
                finish();
            }
        });


        // Text for the countrycode view; each entry lines up with the icon and target screen of
        // the same row.
        c_code = new String[]{
                "Xmas/正月ボイス１", "Xmas/正月ボイス２", "Xmas/正月ボイス３",
                "Xmas/正月ボイス４", "Xmas/正月ボイス５", "Xmas/正月ボイス６",
                "Xmas/正月ボイス７"
        };
        c_code2 = new String[]{
                "", "", "", "", "", "", ""
        };

        c_name = new String[]{
                "声優：堀川りょう(大阪弁)","声優：堀川りょう(オレ様)","声優：堀川りょう(アニメ)",
                "声優：堀川りょう(大阪弁)","声優：堀川りょう(オレ様)","声優：堀川りょう(アニメ)",
                "声優：鈴木愛奈(女子高生)"
        };
        // Only indices 0 to 6 are read, because the loop below stops at c_name.length.
        c2_name = new String[]{
        "","","","","","","","",""
        };

        c_icon = new int[]{
                R.drawable.number1, R.drawable.number2, R.drawable.number3,
                R.drawable.number4, R.drawable.number5, R.drawable.number6,
                R.drawable.number7
        };
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // The row count comes from c_name, so a new row must be added to c_code, c_code2, c_name
        // and c_icon together, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < c_name.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("countrycode", c_code[i]);
            item.put("countrycode2", c_code2[i]);
            item.put("countryname", c_name[i]);
            item.put("countryname2", c2_name[i]);
            item.put("app_icon", c_icon[i]);
            data.add(item);
        }

        // The from/to arrays bind only the four text keys; app_icon is not listed and is applied
        // only in CustomAdapter.getView.
        final SimpleAdapter adapter = new CustomAdapter(this, data, R.layout.row2,
                new String[]{"countrycode", "countrycode2", "countryname", "countryname2"}, new int[]{R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2});
        final ListView lvItems = (ListView) findViewById(R.id.listview);
        lvItems.setAdapter(adapter);

        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Positions are zero-based, so tapping the third row gives position 2 and item 3,
                // which opens Xmas3; a position outside 0 to 6 matches no branch and nothing
                // starts.
                int item = position + 1;

                Log.v("Idou", "ItemClick :" + " Item" + item);

                if (item == 1) {
                    Intent intent = new Intent(CategoryXmas.this, Xmas1.class);

                    startActivity(intent);
                } else if (item == 2) {
                    Intent intent = new Intent(CategoryXmas.this, Xmas2.class);

                    startActivity(intent);
                } else if (item == 3) {
                    Intent intent = new Intent(CategoryXmas.this, Xmas3.class);

                    startActivity(intent);
                } else if (item == 4) {
                    Intent intent = new Intent(CategoryXmas.this, Xmas4.class);

                    startActivity(intent);
                } else if (item == 5) {
                    Intent intent = new Intent(CategoryXmas.this, Xmas5.class);

                    startActivity(intent);
                } else if (item == 6) {
                    Intent intent = new Intent(CategoryXmas.this, Xmas6.class);

                    startActivity(intent);
                } else if (item == 7) {
                    Intent intent = new Intent(CategoryXmas.this, Xmas7.class);

                    startActivity(intent);
                }
            }
        });
    }



    /**
     * Every close, including the one from the back button, goes through appEnd.
     */
    public void finish() {
        // Activityの終了

        appEnd();
    }

    public void appEnd() {

        // Calls the superclass finish rather than this.finish, because calling the override here
        // would recurse without end.
        super.finish();
    }


    /**
     * getView is overridden so that each row's icon can be set from its app_icon entry, which the
     * base binding skips.
     */
    public class CustomAdapter extends SimpleAdapter {
        LayoutInflater mLayoutInflater;

        public CustomAdapter(Context context,
                             List<? extends Map<String, ?>> data, int resource,
                             String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row view is inflated on every call, so nothing from a previously shown row
            // carries over.
            mLayoutInflater = LayoutInflater.from(getBaseContext());
            View view = mLayoutInflater.inflate(R.layout.row2, parent, false);
            // Reads the row's map back through the parent, which must be a ListView for this cast
            // to succeed.
            Map<String, Object> row_data = (Map<String, Object>) ((ListView) parent)
                    .getItemAtPosition(position);
            ((TextView) view.findViewById(R.id.countrycode)).setText((String) row_data.get("countrycode"));
            ((TextView) view.findViewById(R.id.countrycode2)).setText((String) row_data.get("countrycode2"));
            ((TextView) view.findViewById(R.id.countryname)).setText((String) row_data.get("countryname"));
            ((TextView) view.findViewById(R.id.countryname2)).setText((String) row_data.get("countryname2"));
            ((ImageView) view.findViewById(R.id.app_icon)).setImageResource((Integer) row_data.get("app_icon"));
            return view;

        }
    }

    /**
     * ストレージ書き込みのパーミッション
     */
    public void checkPermission1() {
        // Android 6, API 23以上でパーミッシンの確認
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
        } else {
            // Reached only when the permission is not yet granted; if it is already granted,
            // nothing further happens.
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // Both branches send the same request; the only difference is that the toast asking the
        // user to allow storage is shown when no rationale is called for.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);

        } else {
            Toast toast = Toast.makeText(this,
                    "ストレージの権限を許可してください", Toast.LENGTH_SHORT);
            toast.show();

            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_PERMISSION) {
            // 使用が許可された
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast toast = Toast.makeText(this,
                        "許可されました", Toast.LENGTH_SHORT);
                toast.show();

            } else {
                // それでも拒否された時の対応
                Toast toast = Toast.makeText(this,
                        "動画を保存できません", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}
