package tv.iam.voice;

/**
 * List of the 32 clips of Mouvie_test2. Row n plays case n of Mouvie_test2 (MOUVIE = n) or saves
 * that clip to Downloads. Every row is free.
 */
public class Osaka2 extends ClipList {
	// Clip names and raw resources in Mouvie_test2's case order; index n - 1 is row n.
	private static final String[] NAMES = {
		"amechan_1_1", "ikitonattekita_1_1", "ikimasse_1_1", "itemae_1_1",
		"uti_1_1", "eeyaro_1_1", "okan_1_1", "otyokuru_1_1",
		"oton_1_1", "ondore_1_1", "kamaimahenn_1_1", "kawattoru_1_1",
		"ganbari_1_1", "gyosan_1_1", "kondeee_1_1", "soranaiwa_1_1",
		"tyaimangana_1_1", "dekehen_1_1", "dotuku_1_1", "donaisho_1_1",
		"donkusai_1_1", "nanbonanndemo_1_1", "nanyate_1_1", "botiboti_1_1",
		"hona_1_1", "makudo_1_1", "makehen_1_1", "moukarimakka_1_1",
		"moppen_1_1", "yameya_1_1", "yoroshuu_1_1", "wasi_1_1"
	};
	private static final int[] RAWS = {
		R.raw.amechan_1_1, R.raw.ikitonattekita_1_1, R.raw.ikimasse_1_1, R.raw.itemae_1_1,
		R.raw.uti_1_1, R.raw.eeyaro_1_1, R.raw.okan_1_1, R.raw.otyokuru_1_1,
		R.raw.oton_1_1, R.raw.ondore_1_1, R.raw.kamaimahenn_1_1, R.raw.kawattoru_1_1,
		R.raw.ganbari_1_1, R.raw.gyosan_1_1, R.raw.kondeee_1_1, R.raw.soranaiwa_1_1,
		R.raw.tyaimangana_1_1, R.raw.dekehen_1_1, R.raw.dotuku_1_1, R.raw.donaisho_1_1,
		R.raw.donkusai_1_1, R.raw.nanbonanndemo_1_1, R.raw.nanyate_1_1, R.raw.botiboti_1_1,
		R.raw.hona_1_1, R.raw.makudo_1_1, R.raw.makehen_1_1, R.raw.moukarimakka_1_1,
		R.raw.moppen_1_1, R.raw.yameya_1_1, R.raw.yoroshuu_1_1, R.raw.wasi_1_1
	};

	public Osaka2() {
		// Every row is marked "SAMPLE".
		super(NAMES, RAWS, Mouvie_test2.class, NAMES.length);
	}
}
