package tv.iam.voice;

/**
 * List of the 32 clips of Mouvie_test4. Row n plays case n of Mouvie_test4 (MOUVIE = n) or saves
 * that clip to Downloads. Every row is free.
 */
public class Hakata extends ClipList {
	// Clip names and raw resources in Mouvie_test4's case order; index n - 1 is row n.
	private static final String[] NAMES = {
		"h_1_kawaii_1", "h_1_dogen_2", "h_1_kogena_1", "h_1_dokode_2",
		"h_1_fukuoka_1", "h_2_barikawa_1", "h_2_barikire_1", "h_2_bariwaru_1",
		"h_2_bariuma_1", "h_2_barimazu_1", "h_3_suki_1", "h_3_ai_1",
		"h_3_anta_1", "h_4_nasite_1", "h_4_ityon_1", "h_4_dogen_1",
		"h_4_nan_1", "h_4_nanba_1", "h_4_sitto_1", "h_4_yotta_1",
		"h_5_seki_1", "h_5_totote_1", "h_6_kura_1", "h_6_sha_1",
		"h_6_iikagen_1", "h_6_ityon_1", "h_6_bari_1", "h_6_bote_1",
		"h_7_mou_1", "h_7_ganbari_1", "h_7_hayo_1", "h_7_gohan_1"
	};
	private static final int[] RAWS = {
		R.raw.h_1_kawaii_1, R.raw.h_1_dogen_2, R.raw.h_1_kogena_1, R.raw.h_1_dokode_2,
		R.raw.h_1_fukuoka_1, R.raw.h_2_barikawa_1, R.raw.h_2_barikire_1, R.raw.h_2_bariwaru_1,
		R.raw.h_2_bariuma_1, R.raw.h_2_barimazu_1, R.raw.h_3_suki_1, R.raw.h_3_ai_1,
		R.raw.h_3_anta_1, R.raw.h_4_nasite_1, R.raw.h_4_ityon_1, R.raw.h_4_dogen_1,
		R.raw.h_4_nan_1, R.raw.h_4_nanba_1, R.raw.h_4_sitto_1, R.raw.h_4_yotta_1,
		R.raw.h_5_seki_1, R.raw.h_5_totote_1, R.raw.h_6_kura_1, R.raw.h_6_sha_1,
		R.raw.h_6_iikagen_1, R.raw.h_6_ityon_1, R.raw.h_6_bari_1, R.raw.h_6_bote_1,
		R.raw.h_7_mou_1, R.raw.h_7_ganbari_1, R.raw.h_7_hayo_1, R.raw.h_7_gohan_1
	};

	public Hakata() {
		// Every row is marked "SAMPLE".
		super(NAMES, RAWS, Mouvie_test4.class, NAMES.length);
	}
}
