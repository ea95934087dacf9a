/*
 * Each test reaches Hina1 the way a user does, through row 0 of CategoryHina, then clicks buttons
 * on a rendered row: detailButton plays and detailButton2 saves. Row position 0 is playable with
 * no flags set, while position 1 asks for a purchase unless BUY_FLAG21 is set. The tests check
 * MOUVIE, the started player and its video path, files written or not, and the latest alert
 * message.
 */
package tv.iam.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Hina1 opened from CategoryHina's first row, as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceListTest {

    /**
     * The application's default preferences, the same store CategoryHina, Hina1 and the player
     * read.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private ListActivity openHina1() throws Exception {
        CategoryHina category = Robolectric.buildActivity(CategoryHina.class).setup().get();
        ListView sets = category.findViewById(R.id.listview);
        // With no flags stored, row 0 opens Hina1 directly rather than a download alert.
        sets.performItemClick(sets.getAdapter().getView(0, null, sets), 0, 0);
        Intent intent = VoiceWalkTest.next();
        assertEquals(Hina1.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Hina1.class, intent).setup().get();
    }

    private static View row(ListActivity list, int position) {
        // Inflates a fresh row each call, so the clicked buttons carry this position's listeners.
        return list.getListView().getAdapter().getView(position, null, list.getListView());
    }

    private static String alertMessage() {
        // Message text of the most recent alert dialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void playStoresTheRowAndItsPlayerPlaysThatClip() throws Exception {
        row(openHina1(), 0).findViewById(R.id.detailButton).performClick();
        // Row position 0 stores 1, its 1-based number.
        assertEquals(1, prefs.getInt("MOUVIE", 0));
        Intent play = VoiceWalkTest.next();
        assertEquals(Mouvie_hina1.class.getName(), play.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(Mouvie_hina1.class, play).setup().get();
        String path = shadowOf((VideoView) player.findViewById(R.id.videoview)).getVideoPath();
        // Row 0's clip is copied into the app's files folder under its own name and played from
        // there. A non-zero length shows the copy wrote data.
        assertEquals(new File(player.getFilesDir(), "hhh01_1.mp4").getPath(), path);
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void playerClosesWhenItsClipCannotBeCopied() throws Exception {
        row(openHina1(), 0).findViewById(R.id.detailButton).performClick();
        Intent play = VoiceWalkTest.next();
        // A directory at the copy's path makes writing the file fail, and the player must then
        // finish itself.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "hhh01_1.mp4").mkdirs()); // the copy cannot be written
        Activity player = Robolectric.buildActivity(Mouvie_hina1.class, play).setup().get();
        assertTrue(player.isFinishing());
    }

    @Test
    public void saveCopiesTheRowsClipToDownloads() throws Exception {
        row(openHina1(), 0).findViewById(R.id.detailButton2).performClick();
        // The public Downloads folder, which is separate from the app's own pack folder under
        // getExternalFilesDir.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hhh01_1.mp4");
        assertTrue(saved.length() > 0);
        assertEquals("動画を保存しました", alertMessage());
    }

    @Test
    public void saveOfAClipMissingFromTheBoughtPackWritesNothingAndSaysNothing() throws Exception {
        // Marks the set bought and downloaded, so row position 1 is unlocked and reads from the
        // pack folder.
        prefs.edit().putInt("BUY_FLAG21", 1).putInt("DL_FLAG7", 1).commit();
        File packs = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // createNewFile leaves an empty zip, and no extracted folder exists beside it.
        assertTrue(new File(packs, "mp4_heiji_hina_v1.zip").createNewFile()); // downloaded, yet its clips are gone
        row(openHina1(), 1).findViewById(R.id.detailButton2).performClick();
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hhh02_1.mp4").exists());
        // No alert of any kind, neither the success message nor a failure.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void lockedRowAsksForThePurchaseAndDoesNothingElse() throws Exception {
        View locked = row(openHina1(), 1);
        // The play button on a locked row shows the purchase alert and starts no activity.
        locked.findViewById(R.id.detailButton).performClick();
        assertEquals("アイテムの購入が必要です", alertMessage());
        // A null here means no intent was started.
        assertNull(VoiceWalkTest.next());
        locked.findViewById(R.id.detailButton2).performClick();
        assertEquals("アイテムの購入が必要です", alertMessage());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hhh02_1.mp4").exists());
    }
}
