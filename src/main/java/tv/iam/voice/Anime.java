package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * List of the 60 clips of Mouvie_anime. Row n plays case n of Mouvie_anime (MOUVIE = n) or saves
 * that clip to Downloads. Every row is free.
 */
public class Anime extends ListActivity {
	/**
	 * Clip names and raw resources in Mouvie_anime's case order; index n - 1 is row n.
	 */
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
	 * Number of the row whose play button was tapped last, from 1 to 60. It is 0 until then.
	 */
	private int flag1 = 0;
	String sdcard;
	String path;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, or the feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//音量コントロールをメディアボリュームに
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);
		Button btn_back = (Button)findViewById(R.id.back);
		btn_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// The code holds no text for these lines, so each row is named by its clip.
		List<ItemBean> items = new ArrayList<ItemBean>();
		for (int i = 0; i < NAMES.length; i++) {
			ItemBean item = new ItemBean();
			item.setName(NAMES[i]);
			item.setUrl("SAMPLE");
			items.add(item);
		}
		setListAdapter(new ListAdapter(this.getApplicationContext(), items));
	}

	// アダプタ（項目別に独自に色々できる）
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			// Passes 0 as the layout because getView inflates R.layout.row itself.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = (ItemBean)getItem(position);
			if (item != null) {
				mTitle = (TextView)convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView)convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button)convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Row positions start at 0, so position + 1 is the row number.
						flag1 = position + 1;
						record();
						Intent intent0 = new Intent(Anime.this, Mouvie_anime.class);
						startActivity(intent0);
					}
				});
				mButton2 = (Button)convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						save(position + 1);//SDカードに保存
						alert();
					}
				});
			}
			return convertView;
		}
	}

	/*MediaScannerConnection用のクラス*/
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Copies row no's raw clip to Downloads as its name + ".mp4", replacing any existing file, then
	 * registers it with the media scanner as video/mp4.
	 */
	public void save(int no){
		final String name = NAMES[no - 1] + ".mp4";
		if(android.os.Build.VERSION.SDK_INT >= 8){//保存先の選択(OSじゃ分岐してる）
			/*ダウンロードディレクトリに保存*/
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		}else{
			/*外部ストレージに保存*/
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		/**保存処理**/
		File outFile = new File(sdcard, name);
		byte[] readByte = new byte[1024];
		try {
			FileOutputStream outStream = new FileOutputStream(outFile);
			/*rawリソースをファイルに書き込む。*/
			InputStream is = getResources().openRawResource(RAWS[no - 1]);
			int length;
			while( (length = is.read(readByte)) > 0){
				outStream.write(readByte, 0, length);
			}
			is.close();
			outStream.close();
		} catch (Exception e) {
			//保存失敗は無視
		}
		/* システムに登録 */
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			public void onMediaScannerConnected() {
				// Same directory choice and file name as outFile.
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + name;
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/" + name;
				}
				mMediaScannerConnection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				mMediaScannerConnection.disconnect();
			}
		};
		mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), mediaScannerClient);
		mMediaScannerConnection.connect();
	}

	public void alert(){
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setTitle("Information");
		alertDlg.setMessage("動画を保存しました");
		alertDlg.setPositiveButton(
			"OK",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Log.d("AlertDialog", "Positive which :" + which);
				}
			});

		alertDlg.create();
		alertDlg.show();
	}

	/**
	 * Stores flag1 under MOUVIE. commit() writes synchronously, so the player reads the new value.
	 */
	public void record() {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putInt("MOUVIE", flag1);
		editor.commit();
	}
}
