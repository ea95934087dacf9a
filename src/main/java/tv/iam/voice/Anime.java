/*
 * Supplies ClipList with sixty clip names, their raw resource ids and Mouvie_anime as the player.
 * ClipList builds one row per name. A row's play button stores the row number under MOUVIE and
 * then starts Mouvie_anime. Its save button copies RAWS[n - 1] to external storage as NAMES[n - 1]
 * + ".mp4".
 */
package tv.iam.voice;

/**
 * List of the 60 clips of Mouvie_anime. Row n plays case n of Mouvie_anime (MOUVIE = n) or saves
 * that clip to Downloads. Every row is free.
 */
public class Anime extends ClipList {
	// Clip names and raw resources in Mouvie_anime's case order; index n - 1 is row n.
	private static final String[] NAMES = {
		"a1_mita_1", "a2_kawai_1", "a3_donna_1", "a4_konna_1",
		"a5_sonna_1", "a6_totemo_1", "a7_dokode_1", "a8_kawaii_1",
		"a9_utukusii_1", "a10_oisii_1", "a11_nigate_1", "a12_sukosi_1",
		"a13_tanosi_1", "a14_suki_1", "a15_ai_1", "a16_kimiga_1",
		"a17_anata_1", "a18_anata_1", "a19_naze_1", "a20_wakaranai_1",
		"a21_souyuu_1", "a22_doumo_1", "a23_hitowo_1", "a24_nandemo_1",
		"a25_nani_1", "a26_nani_1", "a27_sitte_1", "a28_siranai_1",
		"a29_doko_1", "a30_yotta_1", "a31_koko_1", "a32_koko_1",
		"a33_koko_1", "a34_koko_1", "a35_butu_1", "a36_dama_1",
		"a37_ii_1", "a38_nani_1", "a39_sikata_1", "a40_sonna_1",
		"a41_zenzen_1", "a42_mou_1", "a43_bokuga_1", "a44_taosi_1",
		"a45_soreijou_1", "a46_mou_1", "a47_daki_1", "a48_hitori_1",
		"a49_a_1", "a50_hayaku_1", "a51_imada_1", "a52_bokuga_1",
		"a53_shokuji_1", "a54_soukai_1", "a55_iki_1", "a56_dame_1",
		"a57_boku_1", "a58_honto_1", "a59_sho_1", "a60_anata_1"
	};
	/**
	 * RAWS[i] is the resource copied when row i + 1 is saved, so it must line up entry by entry
	 * with NAMES. The two arrays are kept in step by hand, not by the compiler.
	 */
	private static final int[] RAWS = {
		R.raw.a1_mita_1, R.raw.a2_kawai_1, R.raw.a3_donna_1, R.raw.a4_konna_1,
		R.raw.a5_sonna_1, R.raw.a6_totemo_1, R.raw.a7_dokode_1, R.raw.a8_kawaii_1,
		R.raw.a9_utukusii_1, R.raw.a10_oisii_1, R.raw.a11_nigate_1, R.raw.a12_sukosi_1,
		R.raw.a13_tanosi_1, R.raw.a14_suki_1, R.raw.a15_ai_1, R.raw.a16_kimiga_1,
		R.raw.a17_anata_1, R.raw.a18_anata_1, R.raw.a19_naze_1, R.raw.a20_wakaranai_1,
		R.raw.a21_souyuu_1, R.raw.a22_doumo_1, R.raw.a23_hitowo_1, R.raw.a24_nandemo_1,
		R.raw.a25_nani_1, R.raw.a26_nani_1, R.raw.a27_sitte_1, R.raw.a28_siranai_1,
		R.raw.a29_doko_1, R.raw.a30_yotta_1, R.raw.a31_koko_1, R.raw.a32_koko_1,
		R.raw.a33_koko_1, R.raw.a34_koko_1, R.raw.a35_butu_1, R.raw.a36_dama_1,
		R.raw.a37_ii_1, R.raw.a38_nani_1, R.raw.a39_sikata_1, R.raw.a40_sonna_1,
		R.raw.a41_zenzen_1, R.raw.a42_mou_1, R.raw.a43_bokuga_1, R.raw.a44_taosi_1,
		R.raw.a45_soreijou_1, R.raw.a46_mou_1, R.raw.a47_daki_1, R.raw.a48_hitori_1,
		R.raw.a49_a_1, R.raw.a50_hayaku_1, R.raw.a51_imada_1, R.raw.a52_bokuga_1,
		R.raw.a53_shokuji_1, R.raw.a54_soukai_1, R.raw.a55_iki_1, R.raw.a56_dame_1,
		R.raw.a57_boku_1, R.raw.a58_honto_1, R.raw.a59_sho_1, R.raw.a60_anata_1
	};

	/**
	 * Passing NAMES.length as sampleRows makes the i < sampleRows test in ClipList.onCreate true
	 * for all rows 1 to 60, while a value of 1, as Xmas1 passes, would mark only the first.
	 */
	public Anime() {
		// Every row is marked "SAMPLE".
		super(NAMES, RAWS, Mouvie_anime.class, NAMES.length);
	}
}
