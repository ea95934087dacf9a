/*
 * Taps the Inapp row at position 13, first while the static billing refuses and then while it
 * answers paid. BUY_FLAG21 is read from the same default preferences Inapp writes. It must stay 0
 * with the refusal toast on the first tap and become 1 on the second.
 */
package tv.iam.voice;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tv.iam.voice.stub.Billing;
import tv.iam.voice.stub.UnpaidBilling;

@RunWith(RobolectricTestRunner.class)
public class InappTest {

    /**
     * Inapp.billing is static, so without this reset the paid billing set below would carry into
     * every later test in the run.
     */
    @After
    public void restoreBilling() {
        Inapp.billing = new UnpaidBilling();
    }

    @Test
    public void purchaseIsRefusedByTheStandInAndStoredWhenPaid() {
        Inapp inapp = Robolectric.buildActivity(Inapp.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(inapp);
        // Pins the row to its label before tapping, so a reordered list fails here rather than at
        // the flag check.
        assertEquals("ひな祭ボイス１", inapp.getListAdapter().getItem(13));

        inapp.getListView().performItemClick(null, 13, 13);
        assertEquals(0, prefs.getInt("BUY_FLAG21", 0));
        assertEquals("購入できませんでした", ShadowToast.getTextOfLatestToast());

        // Test-only billing that answers paid.
        Inapp.billing = new Billing() {
            @Override
            public boolean purchase(String itemKey) {
                return true;
            }
        };
        // Same row as before; only the billing answer differs, so the flag change comes from it
        // alone.
        inapp.getListView().performItemClick(null, 13, 13);
        assertEquals(1, prefs.getInt("BUY_FLAG21", 0));
    }
}
