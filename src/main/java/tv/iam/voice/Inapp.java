/*
 * Lists the items' display names and, on a tap, asks the static billing object to buy that row's
 * flag key. A true answer writes 1 under that key in the default SharedPreferences and shows a
 * toast naming the item, while false only shows a failure toast. Gokaku2 reads BUY_FLAG29 from
 * those same preferences with default 0 and treats 1 as bought. Because billing is static,
 * replacing it changes the purchase path for every instance at once.
 */
package tv.iam.voice;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import tv.iam.voice.stub.Billing;
import tv.iam.voice.stub.UnpaidBilling;

/**
 * アイテム購入 tab: one row per purchase flag, named as its category screen names the set. A paid
 * answer from billing stores the flag as 1 where every screen reads it.
 */
public class Inapp extends ListActivity {

    /** The billing in use. */
    static Billing billing = new UnpaidBilling();

    // {購入フラグ, 表示名}
    String[][] items = {
            {"BUY_FLAG3", "広告非表示"},
            {"BUY_FLAG2", "オレ様ボイス"},
            {"BUY_FLAG7", "Xmas/正月ボイス３"},
            {"BUY_X2017_HEI", "Xmas/正月ボイス４"}, {"BUY_X2017_VEG", "Xmas/正月ボイス５"},
            {"BUY_X2017_AND", "Xmas/正月ボイス６"}, {"BUY_X2017_MAR", "Xmas/正月ボイス７"},
            {"BUY_FLAG9", "バレンタインボイス１"}, {"BUY_FLAG10", "バレンタインボイス２"},
            {"BUY_FLAG11", "バレンタインボイス３"}, {"BUY_FLAG12", "バレンタインボイス４"},
            {"BUY_FLAG13", "バレンタインボイス５"}, {"BUY_FLAG14", "バレンタインボイス６"},
            {"BUY_FLAG21", "ひな祭ボイス１"}, {"BUY_FLAG22", "ひな祭ボイス２"},
            {"BUY_FLAG23", "ひな祭ボイス３"}, {"BUY_FLAG24", "ひな祭ボイス４"},
            {"BUY_FLAG25", "ひな祭ボイス５"}, {"BUY_FLAG26", "ひな祭ボイス６"},
            {"BUY_FLAG27", "ひな祭ボイス７"},
            {"BUY_FLAG15", "ホワイトデーボイス１"}, {"BUY_FLAG16", "ホワイトデーボイス２"},
            {"BUY_FLAG17", "ホワイトデーボイス３"}, {"BUY_FLAG18", "ホワイトデーボイス４"},
            {"BUY_FLAG19", "ホワイトデーボイス５"}, {"BUY_FLAG20", "ホワイトデーボイス６"},
            {"BUY_FLAG28", "合格ボイス１"}, {"BUY_FLAG29", "合格ボイス２"},
            {"BUY_FLAG30", "合格ボイス３"}, {"BUY_FLAG_GO4", "合格ボイス４"},
            {"BUY_FLAG_GO5", "合格ボイス５"}, {"BUY_FLAG_GO6", "合格ボイス６"},
            {"BUY_FLAG_GO7", "合格ボイス７"},
            {"BUY_FLAG31", "卒業ボイス１"}, {"BUY_FLAG32", "卒業ボイス２"},
            {"BUY_FLAG33", "卒業ボイス３"}, {"BUY_FLAG_SO4", "卒業ボイス４"},
            {"BUY_FLAG_SO5", "卒業ボイス５"}, {"BUY_FLAG_SO6", "卒業ボイス６"},
            {"BUY_FLAG_SO7", "卒業ボイス７"},
            {"BUY_FLAG34", "入学・入社ボイス１"}, {"BUY_FLAG35", "入学・入社ボイス２"},
            {"BUY_FLAG36", "入学・入社ボイス３"}, {"BUY_FLAG_NU4", "入学・入社ボイス４"},
            {"BUY_FLAG_NU5", "入学・入社ボイス５"}, {"BUY_FLAG_NU6", "入学・入社ボイス６"},
            {"BUY_FLAG_NU7", "入学・入社ボイス７"},
            {"BUY_FLAG37", "エイプリルフールボイス１"}, {"BUY_FLAG38", "エイプリルフールボイス２"},
            {"BUY_FLAG39", "エイプリルフールボイス３"}, {"BUY_FLAG_AP4", "エイプリルフールボイス４"},
            {"BUY_FLAG_AP5", "エイプリルフールボイス５"}, {"BUY_FLAG_AP6", "エイプリルフールボイス６"},
            {"BUY_FLAG_AP7", "エイプリルフールボイス７"},
            {"BUY_FLAG_SP1", "春ボイス１"}, {"BUY_FLAG_SP2", "春ボイス２"}, {"BUY_FLAG_SP3", "春ボイス３"},
            {"BUY_FLAG_SP4", "春ボイス４"}, {"BUY_FLAG_SP5", "春ボイス５"}, {"BUY_FLAG_SP6", "春ボイス６"},
            {"BUY_FLAG_SP7", "春ボイス７"},
            {"BUY_FLAG_GW1", "GWボイス１"}, {"BUY_FLAG_GW2", "GWボイス２"}, {"BUY_FLAG_GW3", "GWボイス３"},
            {"BUY_FLAG_GW4", "GWボイス４"}, {"BUY_FLAG_GW5", "GWボイス５"}, {"BUY_FLAG_GW6", "GWボイス６"},
            {"BUY_FLAG_GW7", "GWボイス７"},
            {"BUY_FLAG_TU1", "梅雨ボイス１"}, {"BUY_FLAG_TU2", "梅雨ボイス２"}, {"BUY_FLAG_TU3", "梅雨ボイス３"},
            {"BUY_FLAG_TU4", "梅雨ボイス４"}, {"BUY_FLAG_TU5", "梅雨ボイス５"}, {"BUY_FLAG_TU6", "梅雨ボイス６"},
            {"BUY_FLAG_TU7", "梅雨ボイス７"},
            {"BUY_FLAG_JB1", "ジューンブライドボイス１"}, {"BUY_FLAG_JB2", "ジューンブライドボイス２"},
            {"BUY_FLAG_JB3", "ジューンブライドボイス３"}, {"BUY_FLAG_JB4", "ジューンブライドボイス４"},
            {"BUY_FLAG_JB5", "ジューンブライドボイス５"}, {"BUY_FLAG_JB6", "ジューンブライドボイス６"},
            {"BUY_FLAG_JB7", "ジューンブライドボイス７"},
            {"BUY_FLAG_SM1", "夏ボイス１"}, {"BUY_FLAG_SM2", "夏ボイス２"}, {"BUY_FLAG_SM3", "夏ボイス３"},
            {"BUY_FLAG_SH1", "夏休みボイス１"}, {"BUY_FLAG_SH2", "夏休みボイス２"},
            {"BUY_FLAG_SH3", "夏休みボイス３"},
    };

    /**
     * This is assigned in onCreate, and onListItemClick uses it, so clicks must come after
     * onCreate has run.
     */
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature is called before super.onCreate and before any content is set,
        // because a feature request made after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // names copies column 1, so row position i shows items[i][1], and onListItemClick maps the
        // same position back to items[i][0]. The two stay aligned only as long as items is not
        // reordered after the adapter is built.
        String[] names = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            names[i] = items[i][1];
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // For example, tapping position 27 reads {"BUY_FLAG29", "合格ボイス２"}. A paid answer then
        // stores BUY_FLAG29 = 1, and the next time Gokaku2 is created it uses ListAdapter, where
        // all ten rows play and save.
        String key = items[position][0];
        if (billing.purchase(key)) {
            // commit writes synchronously, so the flag is stored before the toast appears. Buying
            // the same key again just rewrites 1.
            sharedPreferences.edit().putInt(key, 1).commit();
            Toast.makeText(this, items[position][1] + "を購入しました", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "購入できませんでした", Toast.LENGTH_LONG).show();
        }
    }
}
