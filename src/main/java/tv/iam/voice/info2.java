/*
 * Untitled screen that shows the bundled asset page link3.html in a WebView and reads the
 * "BUY_FLAG3" preference.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.webkit.WebView;

public class info2 extends Activity {

    SharedPreferences sharedPreferences;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, because window features cannot be added after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.info2);

        WebView webView;
        webView = (WebView) findViewById(R.id.webview);
        // HTMLのURLを指定
        webView.loadUrl("file:///android_asset/link3.html");

        // preference
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.getInt("BUY_FLAG3", 0);
    }
}
