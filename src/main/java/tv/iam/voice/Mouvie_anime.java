/*
 * Reads the integer preference "MOUVIE" from the app's default shared preferences and uses it to
 * pick one of sixty bundled raw video resources, numbered 1 to 60. The chosen resource is first
 * copied by in2file into the app's internal files directory, and the VideoView is then pointed at
 * that file's path and started. The activity closes itself in three ways: when the clip finishes
 * playing, when copying or playback setup throws, or when btn1 is pressed. A missing key reads as
 * 0, and 0 or any value outside 1 to 60 plays nothing, leaving only the button to leave the
 * screen.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps no state between launches apart from the copied clip file left in internal storage, which
 * the next launch with the same preference value overwrites.
 */
public class Mouvie_anime extends Activity {

	/**
	 * Assigned in onCreate before any other use, and read again later by the completion listener
	 * so it can stop playback.
	 */
	private VideoView videoView;
	/**
	 * Read once in onCreate for the "MOUVIE" key; nothing in this activity writes to it.
	 */
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	Button btn1;

	/**
	 * All work runs synchronously on the main thread, so the whole resource is copied before
	 * onCreate returns and a large clip delays the screen by the length of that copy.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView; Android throws if a feature
		// is requested after the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// While this screen is in front, the hardware volume keys adjust the media stream rather
		// than the ringer.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView) findViewById(R.id.videoview);
		// The controller gives the viewer play, pause and seek controls over the clip when the
		// video is touched.
		videoView.setMediaController(new MediaController(this));
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The stored value selects the clip, for example 7 selects R.raw.a7_dokode_1, which is
		// saved as a7_dokode_1.mp4. The default of 0 when the key is absent, or any value outside
		// 1 to 60, matches no case, so nothing is copied or played.
		switch (sharedPreferences.getInt("MOUVIE", 0)) {
		case 1:
			try {
				// If the resource id is missing, openRawResource throws
				// Resources.NotFoundException, and that exception is handled by the same catch as
				// any failure inside in2file.
				in2file(this, getResources().openRawResource(R.raw.a1_mita_1),"a1_mita_1.mp4");
				// getFilesDir() is the directory that openFileOutput writes into, so this path
				// names the file just copied; the name given to in2file and the name in this path
				// must stay identical.
				String path = getFilesDir()+"/a1_mita_1.mp4";
				videoView.setVideoPath(path);
				// Calling start() before the media is prepared is allowed; VideoView begins
				// playback once its player has finished preparing.
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				// finish() only schedules the close, so onCreate keeps running and still attaches
				// the button and completion listeners below.
				finish();
			}
			break;
		case 2:
			try {
				in2file(this, getResources().openRawResource(R.raw.a2_kawai_1),"a2_kawai_1.mp4");
				String path = getFilesDir()+"/a2_kawai_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 3:
			try {
				in2file(this, getResources().openRawResource(R.raw.a3_donna_1),"a3_donna_1.mp4");
				String path = getFilesDir()+"/a3_donna_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		case 4:
			try {
				in2file(this, getResources().openRawResource(R.raw.a4_konna_1),"a4_konna_1.mp4");
				String path = getFilesDir()+"/a4_konna_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 5:
			try {
				// Every case from here to 60 repeats the case 1 sequence with its own resource and
				// file name; a new clip needs a new case with the resource id, the file name and
				// the path updated together.
				in2file(this, getResources().openRawResource(R.raw.a5_sonna_1),"a5_sonna_1.mp4");
				String path = getFilesDir()+"/a5_sonna_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 6:
			try {
				in2file(this, getResources().openRawResource(R.raw.a6_totemo_1),"a6_totemo_1.mp4");
				String path = getFilesDir()+"/a6_totemo_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 7:
			try {
				in2file(this, getResources().openRawResource(R.raw.a7_dokode_1),"a7_dokode_1.mp4");
				String path = getFilesDir()+"/a7_dokode_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 8:
			try {
				in2file(this, getResources().openRawResource(R.raw.a8_kawaii_1),"a8_kawaii_1.mp4");
				String path = getFilesDir()+"/a8_kawaii_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 9:
			try {
				in2file(this, getResources().openRawResource(R.raw.a9_utukusii_1),"a9_utukusii_1.mp4");
				String path = getFilesDir()+"/a9_utukusii_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 10:
			try {
				in2file(this, getResources().openRawResource(R.raw.a10_oisii_1),"a10_oisii_1.mp4");
				String path = getFilesDir()+"/a10_oisii_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
		case 11:
			try {
				in2file(this, getResources().openRawResource(R.raw.a11_nigate_1),"a11_nigate_1.mp4");
				String path = getFilesDir()+"/a11_nigate_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 12:
			try {
				in2file(this, getResources().openRawResource(R.raw.a12_sukosi_1),"a12_sukosi_1.mp4");
				String path = getFilesDir()+"/a12_sukosi_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 13:
			try {
				in2file(this, getResources().openRawResource(R.raw.a13_tanosi_1),"a13_tanosi_1.mp4");
				String path = getFilesDir()+"/a13_tanosi_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		
			case 14:
			try {
				in2file(this, getResources().openRawResource(R.raw.a14_suki_1),"a14_suki_1.mp4");
				String path = getFilesDir()+"/a14_suki_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 15:
			try {
				in2file(this, getResources().openRawResource(R.raw.a15_ai_1),"a15_ai_1.mp4");
				String path = getFilesDir()+"/a15_ai_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 16:
			try {
				in2file(this, getResources().openRawResource(R.raw.a16_kimiga_1),"a16_kimiga_1.mp4");
				String path = getFilesDir()+"/a16_kimiga_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 17:
			try {
				in2file(this, getResources().openRawResource(R.raw.a17_anata_1),"a17_anata_1.mp4");
				String path = getFilesDir()+"/a17_anata_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 18:
			try {
				in2file(this, getResources().openRawResource(R.raw.a18_anata_1),"a18_anata_1.mp4");
				String path = getFilesDir()+"/a18_anata_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 19:
			try {
				in2file(this, getResources().openRawResource(R.raw.a19_naze_1),"a19_naze_1.mp4");
				String path = getFilesDir()+"/a19_naze_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 20:
			try {
				in2file(this, getResources().openRawResource(R.raw.a20_wakaranai_1),"a20_wakaranai_1.mp4");
				String path = getFilesDir()+"/a20_wakaranai_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 21:
			try {
				in2file(this, getResources().openRawResource(R.raw.a21_souyuu_1),"a21_souyuu_1.mp4");
				String path = getFilesDir()+"/a21_souyuu_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 22:
			try {
				in2file(this, getResources().openRawResource(R.raw.a22_doumo_1),"a22_doumo_1.mp4");
				String path = getFilesDir()+"/a22_doumo_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 23:
			try {
				in2file(this, getResources().openRawResource(R.raw.a23_hitowo_1),"a23_hitowo_1.mp4");
				String path = getFilesDir()+"/a23_hitowo_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 24:
			try {
				in2file(this, getResources().openRawResource(R.raw.a24_nandemo_1),"a24_nandemo_1.mp4");
				String path = getFilesDir()+"/a24_nandemo_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 25:
			try {
				// Preference 25 maps to R.raw.a25_nani_1, which is stored and played as
				// getFilesDir()/a25_nani_1.mp4; cases 26 and 38 use different file names, so their
				// copies sit beside this one instead of replacing it.
				in2file(this, getResources().openRawResource(R.raw.a25_nani_1),"a25_nani_1.mp4");
				String path = getFilesDir()+"/a25_nani_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 26:
			try {
				in2file(this, getResources().openRawResource(R.raw.a26_nani_1),"a26_nani_1.mp4");
				String path = getFilesDir()+"/a26_nani_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 27:
			try {
				in2file(this, getResources().openRawResource(R.raw.a27_sitte_1),"a27_sitte_1.mp4");
				String path = getFilesDir()+"/a27_sitte_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 28:
			try {
				in2file(this, getResources().openRawResource(R.raw.a28_siranai_1),"a28_siranai_1.mp4");
				String path = getFilesDir()+"/a28_siranai_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 29:
			try {
				in2file(this, getResources().openRawResource(R.raw.a29_doko_1),"a29_doko_1.mp4");
				String path = getFilesDir()+"/a29_doko_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 30:
			try {
				in2file(this, getResources().openRawResource(R.raw.a30_yotta_1),"a30_yotta_1.mp4");
				String path = getFilesDir()+"/a30_yotta_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 31:
			try {
				in2file(this, getResources().openRawResource(R.raw.a31_koko_1),"a31_koko_1.mp4");
				String path = getFilesDir()+"/a31_koko_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 32:
			try {
				in2file(this, getResources().openRawResource(R.raw.a32_koko_1),"a32_koko_1.mp4");
				String path = getFilesDir()+"/a32_koko_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 33:
			try {
				in2file(this, getResources().openRawResource(R.raw.a33_koko_1),"a33_koko_1.mp4");
				String path = getFilesDir()+"/a33_koko_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 34:
			try {
				in2file(this, getResources().openRawResource(R.raw.a34_koko_1),"a34_koko_1.mp4");
				String path = getFilesDir()+"/a34_koko_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 35:
			try {
				in2file(this, getResources().openRawResource(R.raw.a35_butu_1),"a35_butu_1.mp4");
				String path = getFilesDir()+"/a35_butu_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 36:
			try {
				in2file(this, getResources().openRawResource(R.raw.a36_dama_1),"a36_dama_1.mp4");
				String path = getFilesDir()+"/a36_dama_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 37:
			try {
				in2file(this, getResources().openRawResource(R.raw.a37_ii_1),"a37_ii_1.mp4");
				String path = getFilesDir()+"/a37_ii_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 38:
			try {
				in2file(this, getResources().openRawResource(R.raw.a38_nani_1),"a38_nani_1.mp4");
				String path = getFilesDir()+"/a38_nani_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 39:
			try {
				in2file(this, getResources().openRawResource(R.raw.a39_sikata_1),"a39_sikata_1.mp4");
				String path = getFilesDir()+"/a39_sikata_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 40:
			try {
				in2file(this, getResources().openRawResource(R.raw.a40_sonna_1),"a40_sonna_1.mp4");
				String path = getFilesDir()+"/a40_sonna_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 41:
			try {
				in2file(this, getResources().openRawResource(R.raw.a41_zenzen_1),"a41_zenzen_1.mp4");
				String path = getFilesDir()+"/a41_zenzen_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 42:
			try {
				in2file(this, getResources().openRawResource(R.raw.a42_mou_1),"a42_mou_1.mp4");
				String path = getFilesDir()+"/a42_mou_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 43:
			try {
				in2file(this, getResources().openRawResource(R.raw.a43_bokuga_1),"a43_bokuga_1.mp4");
				String path = getFilesDir()+"/a43_bokuga_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 44:
			try {
				in2file(this, getResources().openRawResource(R.raw.a44_taosi_1),"a44_taosi_1.mp4");
				String path = getFilesDir()+"/a44_taosi_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 45:
			try {
				in2file(this, getResources().openRawResource(R.raw.a45_soreijou_1),"a45_soreijou_1.mp4");
				String path = getFilesDir()+"/a45_soreijou_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 46:
			try {
				in2file(this, getResources().openRawResource(R.raw.a46_mou_1),"a46_mou_1.mp4");
				String path = getFilesDir()+"/a46_mou_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 47:
			try {
				in2file(this, getResources().openRawResource(R.raw.a47_daki_1),"a47_daki_1.mp4");
				String path = getFilesDir()+"/a47_daki_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 48:
			try {
				in2file(this, getResources().openRawResource(R.raw.a48_hitori_1),"a48_hitori_1.mp4");
				String path = getFilesDir()+"/a48_hitori_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 49:
			try {
				in2file(this, getResources().openRawResource(R.raw.a49_a_1),"a49_a_1.mp4");
				String path = getFilesDir()+"/a49_a_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 50:
			try {
				in2file(this, getResources().openRawResource(R.raw.a50_hayaku_1),"a50_hayaku_1.mp4");
				String path = getFilesDir()+"/a50_hayaku_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 51:
			try {
				in2file(this, getResources().openRawResource(R.raw.a51_imada_1),"a51_imada_1.mp4");
				String path = getFilesDir()+"/a51_imada_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 52:
			try {
				in2file(this, getResources().openRawResource(R.raw.a52_bokuga_1),"a52_bokuga_1.mp4");
				String path = getFilesDir()+"/a52_bokuga_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 53:
			try {
				in2file(this, getResources().openRawResource(R.raw.a53_shokuji_1),"a53_shokuji_1.mp4");
				String path = getFilesDir()+"/a53_shokuji_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 54:
			try {
				in2file(this, getResources().openRawResource(R.raw.a54_soukai_1),"a54_soukai_1.mp4");
				String path = getFilesDir()+"/a54_soukai_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 55:
			try {
				in2file(this, getResources().openRawResource(R.raw.a55_iki_1),"a55_iki_1.mp4");
				String path = getFilesDir()+"/a55_iki_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 56:
			try {
				in2file(this, getResources().openRawResource(R.raw.a56_dame_1),"a56_dame_1.mp4");
				String path = getFilesDir()+"/a56_dame_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 57:
			try {
				in2file(this, getResources().openRawResource(R.raw.a57_boku_1),"a57_boku_1.mp4");
				String path = getFilesDir()+"/a57_boku_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 58:
			try {
				in2file(this, getResources().openRawResource(R.raw.a58_honto_1),"a58_honto_1.mp4");
				String path = getFilesDir()+"/a58_honto_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			case 59:
			try {
				in2file(this, getResources().openRawResource(R.raw.a59_sho_1),"a59_sho_1.mp4");
				String path = getFilesDir()+"/a59_sho_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
			
			// 60 is the highest value handled; a larger preference value leaves the switch without
			// copying or playing anything.
			case 60:
			try {
				in2file(this, getResources().openRawResource(R.raw.a60_anata_1),"a60_anata_1.mp4");
				String path = getFilesDir()+"/a60_anata_1.mp4";
				videoView.setVideoPath(path);
				videoView.start();
			} catch (Exception e) {
				Log.e("", e.toString());
				finish();
			}
			break;
		
		}
		// This button is the only exit that works whether or not a clip started, for example when
		// the preference is 0.
		btn1 = (Button) findViewById(R.id.btn1);
		// The listener only calls finish(), which ends the activity whether or not a clip was
		// started.
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Fires once the clip reaches its end, so each launch plays its clip a single time before
		// the activity closes on its own.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				// Stopping playback frees the underlying MediaPlayer before the activity finishes,
				// instead of holding it until the view is torn down.
				videoView.stopPlayback();
				finish();
			}
		});
	}
	
	// Copies the raw resource stream into a private file so VideoView can play it by path
	private void in2file(final Context con, InputStream in,String fname) throws Exception {
        // Copies in 1024-byte chunks; a 5000-byte resource is written as four full chunks and one
        // chunk of 904 bytes, after which read returns -1 and the loop ends.
        byte[] buffer = new byte[1024];
        int len;
        // Starts as null so the catch block can tell whether the output file was ever opened.
        OutputStream out = null;
        try {
            // MODE_PRIVATE truncates any existing file with this name and makes the file private
            // to this app, so each launch replaces the earlier copy rather than appending to it.
            out = con.openFileOutput(fname, Context.MODE_PRIVATE);
            // read returns -1 at the end of the stream; it would return 0 only for an empty
            // buffer, which the fixed 1024-byte buffer rules out, so the greater-than-zero test
            // ends the loop only at the end of the stream.
            while((len = in.read(buffer)) > 0 ) {
                    out.write(buffer,0,len);
            }
            // Both streams are closed here on success; the caller never closes the input stream it
            // passes in, so this method takes over that stream.
            out.close();
            in.close();
        } catch(Exception e) {
            try {
                if(in!=null) {
                    in.close();
                }
                if(out!=null) {
                    out.close();
                }
            } catch(Exception e2) {}
            // Rethrowing hands the original error back to onCreate, whose catch logs it and closes
            // the activity.
            throw e;
        }

    }
}
