/*
 * Builds six list screens in turn, each paired with its player, one row position and the clip name
 * that row shows. It sets MOUVIE to 0, renders the row, checks the name text and clicks the row's
 * play button. It then expects MOUVIE to hold the 1-based row number and the next started activity
 * to be the paired player.
 */
package tv.iam.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * In Osaka2, Anime, Hakata, Xmas1, Xmas2 and Gokaku2, a row's play button stores its number and
 * opens its player.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRowPlayTest {

	// list, player, row position, clip the player plays for that row
	private static final Object[][] ROWS = {
		{Osaka2.class, Mouvie_test2.class, 31, "wasi_1_1"},
		{Anime.class, Mouvie_anime.class, 59, "a60_anata_1"},
		{Hakata.class, Mouvie_test4.class, 31, "h_7_gohan_1"},
		{Xmas1.class, Mouvie_xmas1.class, 27, "z28_natu_1"},
		{Xmas2.class, Mouvie_xmas2.class, 7, "w9_kore_1"},
		{Gokaku2.class, Mouvie_goukaku2.class, 0, "vjg01_1"},
	};

	/**
	 * The table holds Class objects as Object, so both casts below are unchecked.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void playStoresRowAndOpensPlayer() {
		for (Object[] r : ROWS) {
			ListActivity activity = Robolectric
					.buildActivity((Class<? extends ListActivity>) r[0]).setup().get();
			// Reset after setup because Xmas2's onCreate writes 1. Gokaku2's row 0 must also store
			// 1, so only the click can make the later check pass.
			PreferenceManager.getDefaultSharedPreferences(activity).edit()
					.putInt("MOUVIE", 0).commit();
			ListView listView = activity.getListView();
			int pos = (Integer) r[2];
			// A null convertView makes the adapter inflate a fresh row whose buttons carry this
			// position's listeners.
			View row = listView.getAdapter().getView(pos, null, listView);
			assertEquals(r[3], ((TextView) row.findViewById(R.id.nameText)).getText().toString());

			row.findViewById(R.id.detailButton).performClick();

			// For example, Xmas2 position 7 must store 8 and shows w9_kore_1, since its clip
			// numbers skip w8.
			assertEquals(pos + 1, PreferenceManager.getDefaultSharedPreferences(activity)
					.getInt("MOUVIE", 0));
			assertEquals(((Class<? extends Activity>) r[1]).getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
