package tv.iam.voice;

import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * List screen of 32 lines. Each row has a play button, which stores the row number under MOUVIE
 * and opens Mouvie_xmas2, and a save button, which copies that row's clip to external storage.
 * The clip numbers skip w8 and w32, so row 8 plays w9_kore_1.
 */
public class Xmas2 extends ClipList {
	// Clip names and raw resources in Mouvie_xmas2's case order; index n - 1 is row n.
	private static final String[] NAMES = {
		"w1_mer_1", "w2_mer_1", "w3_mer_1", "w4_hol_1", "w5_chr_1",
		"w6_kisa_1", "w7_kisa_1", "w9_kore_1", "w10_pre_1", "w11_pre_1",
		"w12_kono_1", "w13_kisa_1", "w14_chr_1", "w15_san_1", "w16_san_2",
		"w17_ore_1", "w18_kin_1", "w19_ake_1", "w20_ake_1", "w21_ome_1",
		"w22_ake_1", "w23_osho_1", "w24_hap_1", "w25_sho_1", "w26_samu_1",
		"w27_kisa_1", "w28_kisa_1", "w29_iti_1", "w30_kisa_1", "w31_oto_1",
		"w33_hatu_1", "w34_fuku_1"
	};
	private static final int[] RAWS = {
		R.raw.w1_mer_1, R.raw.w2_mer_1, R.raw.w3_mer_1, R.raw.w4_hol_1, R.raw.w5_chr_1,
		R.raw.w6_kisa_1, R.raw.w7_kisa_1, R.raw.w9_kore_1, R.raw.w10_pre_1, R.raw.w11_pre_1,
		R.raw.w12_kono_1, R.raw.w13_kisa_1, R.raw.w14_chr_1, R.raw.w15_san_1, R.raw.w16_san_2,
		R.raw.w17_ore_1, R.raw.w18_kin_1, R.raw.w19_ake_1, R.raw.w20_ake_1, R.raw.w21_ome_1,
		R.raw.w22_ake_1, R.raw.w23_osho_1, R.raw.w24_hap_1, R.raw.w25_sho_1, R.raw.w26_samu_1,
		R.raw.w27_kisa_1, R.raw.w28_kisa_1, R.raw.w29_iti_1, R.raw.w30_kisa_1, R.raw.w31_oto_1,
		R.raw.w33_hatu_1, R.raw.w34_fuku_1
	};

	public Xmas2() {
		// Only the first row is marked "SAMPLE", as in the other Xmas lists.
		super(NAMES, RAWS, Mouvie_xmas2.class, 1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On every creation MOUVIE is reset to 1 before any tap.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("MOUVIE", 1).commit();
	}
}
