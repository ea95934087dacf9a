package tv.iam.voice;

import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * List screen of 28 lines. Each row has a play button, which stores the row number under MOUVIE
 * and opens Mouvie_xmas1, and a save button, which copies that row's clip to external storage.
 */
public class Xmas1 extends ClipList {
	// Clip names and raw resources in Mouvie_xmas1's case order; index n - 1 is row n.
	private static final String[] NAMES = {
		"z1_mer_1", "z2_mer_1", "z3_mer_1", "z4_hol_1", "z5_chr_1",
		"z6_chr_1", "z7_hito_1", "z8_ore_1", "z9_hora_1", "z10_san_1",
		"z11_chr_1", "z12_kin_1", "z13_ake_1", "z14_ake_1", "z15_ome_1",
		"z16_ake_1", "z17_osho_1", "z18_hap_1", "z19_sho_1", "z20_sabu_1",
		"z21_ake_1", "z22_koto_1", "z23_koto_1", "z24_moti_1", "z25_oto_1",
		"z26_sho_1", "z27_hatu_1", "z28_natu_1"
	};
	private static final int[] RAWS = {
		R.raw.z1_mer_1, R.raw.z2_mer_1, R.raw.z3_mer_1, R.raw.z4_hol_1, R.raw.z5_chr_1,
		R.raw.z6_chr_1, R.raw.z7_hito_1, R.raw.z8_ore_1, R.raw.z9_hora_1, R.raw.z10_san_1,
		R.raw.z11_chr_1, R.raw.z12_kin_1, R.raw.z13_ake_1, R.raw.z14_ake_1, R.raw.z15_ome_1,
		R.raw.z16_ake_1, R.raw.z17_osho_1, R.raw.z18_hap_1, R.raw.z19_sho_1, R.raw.z20_sabu_1,
		R.raw.z21_ake_1, R.raw.z22_koto_1, R.raw.z23_koto_1, R.raw.z24_moti_1, R.raw.z25_oto_1,
		R.raw.z26_sho_1, R.raw.z27_hatu_1, R.raw.z28_natu_1
	};

	public Xmas1() {
		// Only the first row is marked "SAMPLE", as in the other Xmas lists.
		super(NAMES, RAWS, Mouvie_xmas1.class, 1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On every creation MOUVIE is reset to 1 before any tap.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("MOUVIE", 1).commit();
	}
}
