/*
 * Starts MainActivity under Robolectric and walks its four tabs in order. For each tab it checks
 * the indicator label and checks that the content intent names the expected screen class. It then
 * checks that the screen, built from that intent, is not finishing after setup.
 */
package tv.iam.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void mainActivityOpensFourTabsThatEachStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost host = main.getTabHost();
        ShadowTabHost tabs = shadowOf(host);
        String[] labels = {"声優ボイススタンプ", "アイテム購入", "最新情報", "お勧めアプリ"};
        Class<?>[] screens = {Top.class, Inapp.class, info2.class, App.class};
        Set<String> tags = new HashSet<>(); // each tab's activity is kept under its tag
        for (int i = 0; i < labels.length; i++) {
            host.setCurrentTab(i);
            TabHost.TabSpec spec = tabs.getCurrentTabSpec();
            assertEquals(labels[i], shadowOf(spec).getIndicatorLabel());
            tags.add(spec.getTag());
            Intent intent = shadowOf(spec).getContentAsIntent();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The tab host only holds the intent, so each screen is built here from that same
            // intent, extras included.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent)
                    .setup().get();
            assertFalse(screen.isFinishing());
        }
        // Four labels but fewer tags would mean two tabs share a tag, and the set drops the
        // duplicate.
        assertEquals(labels.length, tags.size());
    }
}
