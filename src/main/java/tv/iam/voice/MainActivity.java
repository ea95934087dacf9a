/*
 * Hosts four tabs in a TabActivity, and each tab runs its own activity started from an Intent: the
 * voice stamp top screen, item purchase, latest information and recommended apps. Tabs appear in
 * the order addTab is called, not in tag order, so the tab tagged tab4 sits third and the one
 * tagged tab3 sits last.
 */
package tv.iam.voice;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.TabHost;

public class MainActivity extends TabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // getTabHost needs activity_main to contain a TabHost with the platform tabhost id, so
        // setContentView must run first.
        TabHost tabs = getTabHost();
        TabHost.TabSpec spec;

        Intent intent;

        intent = new Intent(this, Top.class);
        spec = tabs.newTabSpec("tab1");

        spec.setIndicator("声優ボイススタンプ", getResources().getDrawable(R.drawable.chats));
        spec.setContent(intent);
        tabs.addTab(spec);

        //アイテム購入
        intent = new Intent(this, Inapp.class);
        spec = tabs.newTabSpec("tab2");
        spec.setIndicator("アイテム購入", getResources().getDrawable(R.drawable.shopping_bag));

        spec.setContent(intent);
        tabs.addTab(spec);

        //インフォメーション
        intent = new Intent(this, info2.class);
        // This tag is unique so the info tab keeps its own activity.
        spec = tabs.newTabSpec("tab4");
        spec.setIndicator("最新情報", getResources().getDrawable(R.drawable.info1_30));
        spec.setContent(intent);
        tabs.addTab(spec);

        intent = new Intent(this, App.class);
        spec = tabs.newTabSpec("tab3");
        spec.setIndicator("お勧めアプリ", getResources().getDrawable(R.drawable.info2_30));
        spec.setContent(intent);
        tabs.addTab(spec);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
