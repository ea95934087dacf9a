/*
 * Shows a title-less full-screen page by loading a bundled HTML asset into the layout's WebView,
 * then reads the BUY_FLAG3 integer, defaulting to 0, from the default shared preferences.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.webkit.WebView;

public class App2 extends Activity {
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView, because the platform rejects
        // them once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.app);
        WebView webview = (WebView) this.findViewById(R.id.webview);
        webview.loadUrl("file:///android_asset/link2.html");

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.getInt("BUY_FLAG3", 0);
    }
}
