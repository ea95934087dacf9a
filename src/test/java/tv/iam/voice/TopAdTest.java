/*
 * Builds Top with empty preferences and expects an AdBanner as the first child of adLayout. It
 * then stores BUY_FLAG3 as 1 and expects a freshly built Top to leave that layout empty.
 */
package tv.iam.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.iam.voice.stub.AdBanner;

@RunWith(RobolectricTestRunner.class)
public class TopAdTest {

    @Test
    public void bannerShownOnlyWhileBuyFlag3IsZero() {
        Top top = Robolectric.buildActivity(Top.class).setup().get();
        FrameLayout ad = (FrameLayout) top.findViewById(R.id.adLayout);
        assertTrue(ad.getChildAt(0) instanceof AdBanner);

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("BUY_FLAG3", 1).commit();
        // A new Top is built so the flag is read again during setup; the first instance keeps its
        // banner.
        top = Robolectric.buildActivity(Top.class).setup().get();
        ad = (FrameLayout) top.findViewById(R.id.adLayout);
        assertEquals(0, ad.getChildCount());
    }
}
