package tv.iam.voice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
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
 * List screen of 28 lines. Each row has a play button, which stores the row number under MOUVIE
 * and opens Mouvie_xmas1, and a save button, which copies that row's clip to external storage.
 */
public class Xmas1 extends ListActivity {

	/**
	 * Clip names and raw resources in Mouvie_xmas1's case order: index n - 1 is what case n plays.
	 */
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

	/**
	 * Holds the row number (1-28) of the last play tap and is read by record().
	 */
	private int flag1= 0;
	String sdcard;
	String path;
	MediaScannerConnection mMediaScannerConnection;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// hide title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream( AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

		Button back = (Button) this.findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// make items: the code holds no text for these lines, so each row is named by its clip.
		List<ItemBean> items = new ArrayList<ItemBean>();
		for (int i = 0; i < NAMES.length; i++) {
			ItemBean item = new ItemBean();
			item.setName(NAMES[i]);
			items.add(item);
		}
		// Only the first item gets a URL, as in the other Xmas lists.
		items.get(0).setUrl("SAMPLE");

		final SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = data.edit();
		// On every creation MOUVIE is reset to 1 before any tap.
		edit.putInt("MOUVIE", 1);
		edit.commit();

		setListAdapter(new ListAdapter(getApplicationContext(), items));
	}

	/**
	 * Every row can play and save its clip.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			// 各Viewを生成するために必要
			mInflater = (LayoutInflater) context.
			getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Viewを再利用
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			// positionから表示すべきアイテムのデータを取得する。
			final ItemBean item = (ItemBean) getItem(position);

			if (null != item) {

				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// position is 0-based, so the row number is position+1.
						flag1 = position+1;
						record();

						final Intent intent = new Intent(Xmas1.this, Mouvie_xmas1.class);
						startActivity(intent);
					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						save(position+1);
						alert();
					}
				});

			}

			return convertView;
		}

	}

	/**
	 * Copies row no's raw clip to the public Downloads directory as its name + ".mp4", then asks the
	 * media scanner to index the file. An existing file of the same name is overwritten.
	 */
	public void save(int no){
		final String name = NAMES[no - 1] + ".mp4";
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, name);
		byte[] buff = new byte[1024];
		try {
			final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(RAWS[no - 1]);
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
			inStream.close();
			outStream.close();
		} catch (Exception e) {
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			public void onMediaScannerConnected() {
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/" + name;
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/" + name;
				}
				mMediaScannerConnection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				mMediaScannerConnection.disconnect();
			};
		};
		// 初期化
		mMediaScannerConnection = new MediaScannerConnection(
				getApplicationContext(), mScannerClient);
		// 接続
		mMediaScannerConnection.connect();
	}

	public void alert(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Information");
		alertDialog.setMessage("動画を保存しました");
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Log.d("AlertDialog", "Positive which :" + which);
					}
				}
		);
		alertDialog.create();
		alertDialog.show();
	}

	/**
	 * Stores flag1 under MOUVIE. commit() writes synchronously, so the value is stored before the
	 * caller starts the player.
	 */
	public void record() {
		final SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = data.edit();
		edit.putInt("MOUVIE", flag1);
		edit.commit();
	}

}
