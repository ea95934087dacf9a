/*
 * Builds a six-row list screen of labelled entries and opens one of six screens for the tapped
 * row. onCreate turns the parallel arrays into one map per row and hands the maps to
 * CustomAdapter, which inflates and fills each row itself. It then maps each tap to an Intent by
 * row number. On Android 6.0 and later it checks the external storage write permission at startup,
 * asks for it when missing, and reports the result in a toast. Every finish, including the back
 * button's, is routed through appEnd.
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

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class CategoryVale extends AppCompatActivity{

    /**
     * Request code sent with requestPermissions; onRequestPermissionsResult acts only on results
     * carrying this same code.
     */
    private final int REQUEST_PERMISSION =1000;
    /**
     * Parallel arrays indexed by row: title, second title, credit line, second credit line and
     * icon. onCreate reads indices 0 to 5, so each needs at least six entries.
     */
    String[] c_code = {"バレンタインボイス１",
                       "バレンタインボイス２",
                       "バレンタインボイス３",
                       "バレンタインボイス４",
                       "バレンタインボイス５",
                       "バレンタインボイス６"};
    /**
     * Holds seven entries, but the row loop stops at index 5, so the seventh never reaches a row.
     */
    String[] c_code2 = { "",
                         "",
                         "",
                         "",
                         "",
                         "",
                         ""};
    String[] c_name = { "声優：山田太郎(大阪弁)",
                        "声優：山田太郎(オレ様)",
                        "声優：山田太郎(アニメ)",
                        "声優：佐藤花子（博多弁）",
                        "声優：高橋次郎（アニメ）",
                        "声優：高橋次郎（北海道弁）"};
    /**
     * Also seven entries, of which only the first six are copied into rows.
     */
    String[] c2_name = { "",
                         "",
                         "",
                         "",
                         "",
                         "",
                         ""};
    /**
     * Drawable ids autoboxed to Integer when put in the row maps, which the (Integer) cast in
     * getView requires.
     */
    int [] c_icon = {R.drawable.number1, R.drawable.number2, R.drawable.number3, R.drawable.number4, R.drawable.number5, R.drawable.number6};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since the platform refuses window features once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.categoryninki);
        // Runtime permissions start at API 23 (M); below it, install-time granting makes the check
        // unnecessary.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission1();
        }

        Button back = (Button)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, and from there to appEnd.
                finish();
            }
        });

        ArrayList<HashMap<String, Object>> countryRows = new ArrayList<HashMap<String, Object>>();
        // One HashMap per row under the keys getView reads. The fixed bound 6 must match the
        // shortest array, or indexing throws ArrayIndexOutOfBoundsException.
        for ( int i = 0; i < 6; i++ ) {
            HashMap<String, Object> items = new HashMap<String, Object>();
            items.put("countrycode", c_code[i]);
            items.put("countrycode2", c_code2[i]);
            items.put("countryname", c_name[i]);
            items.put("countryname2", c2_name[i]);
            items.put("app_icon", c_icon[i]);
            countryRows.add(items);
        }

        // The overridden getView binds rows itself, so these from/to arrays do not decide what a
        // row shows.
        CustomAdapter adapter = new CustomAdapter(this,
                countryRows,
                R.layout.row2,
                new String[]{"countrycode", "countrycode2", "countryname", "countryname2"} ,
                new int[]{R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2}
        );

        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the zero-based position to a 1-based number. For example, the sixth row
                // has position 5, gives itemNum 6 and opens Valentine6; any other number starts
                // nothing.
                int itemNum = position + 1;
                Log.v("Idou", "ItemClick : Item" + itemNum);
                if (itemNum == 1) {
                    Intent intent = new Intent(CategoryVale.this, Valentine1.class);
                    startActivity(intent);
                } else if (itemNum == 2) {
                    Intent intent = new Intent(CategoryVale.this, Valentine2.class);
                    startActivity(intent);
                } else if (itemNum == 3) {
                    Intent intent = new Intent(CategoryVale.this, Valentine3.class);
                    startActivity(intent);
                } else if (itemNum == 4) {
                    Intent intent = new Intent(CategoryVale.this, Valentine4.class);
                    startActivity(intent);
                } else if (itemNum == 5) {
                    Intent intent = new Intent(CategoryVale.this, Valentine5.class);
                    startActivity(intent);
                } else if (itemNum == 6) {
                    Intent intent = new Intent(CategoryVale.this, Valentine6.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Asks only when the permission is not already granted.
     */
    public void checkPermission1(){
        int permissionCheck1 = ActivityCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE);
        if (permissionCheck1!= PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // True after the user denied once, false on a first request. Both branches send the same
        // request; only the false branch adds the reminder toast.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{
                            WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        } else {
            Toast toast = Toast.makeText(this,
                    "ストレージの権限を許可してください"
                    ,Toast.LENGTH_SHORT);
            toast.show();

            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults) {
        // A single permission was requested, so only grantResults[0] matters. Denial and
        // interruption both end in the second toast.
        if (requestCode == REQUEST_PERMISSION) {
            // grantResults is empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast toast = Toast.makeText(this, "許可されました", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                Toast toast = Toast.makeText(this, "動画を保存できません", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * Every finish call, including the back button's, is redirected through appEnd.
     */
    @Override
    public void finish() {
        appEnd();
    }

    public void appEnd() {
        // Uses super.finish because finish itself calls appEnd; calling finish here would loop
        // forever.
        super.finish();
    }

    /**
     * Non-static inner class, so getBaseContext below is the enclosing activity's method.
     */
    public class CustomAdapter extends SimpleAdapter {
        LayoutInflater mLayoutInflater;

        public CustomAdapter(Context context,
                             List<? extends Map<String, ?>> data,
                             int resource,
                             String[] from,
                             int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            mLayoutInflater = LayoutInflater.from(getBaseContext());
            // Each call inflates a fresh row2 and overwrites convertView instead of reusing it.
            convertView = mLayoutInflater.inflate(R.layout.row2, parent, false);

            // The item map is looked up through the ListView, so parent must be a ListView or the
            // cast throws ClassCastException.
            ListView lvSample = (ListView) parent;
            Map<String, Object> item = (Map<String, Object>) lvSample.getItemAtPosition(position);

            TextView text1 = (TextView) convertView.findViewById(R.id.countrycode);
            text1.setText((String) item.get("countrycode"));

            TextView text6 = (TextView) convertView.findViewById(R.id.countrycode2);
            text6.setText((String) item.get("countrycode2"));

            TextView text2 = (TextView) convertView.findViewById(R.id.countryname);
            text2.setText((String) item.get("countryname"));

            TextView text5 = (TextView) convertView.findViewById(R.id.countryname2);
            text5.setText((String) item.get("countryname2"));

            ImageView img = (ImageView) convertView.findViewById(R.id.app_icon);
            // app_icon is not among the mapped keys, so the icon is set here; the stored value
            // must be an Integer for the cast.
            img.setImageResource((Integer) item.get("app_icon"));

            return convertView;
        }

    }

}
