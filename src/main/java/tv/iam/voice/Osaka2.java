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
 * List of the 32 clips of Mouvie_test2. Row n plays case n of Mouvie_test2 (MOUVIE = n) or saves
 * that clip to Downloads. Every row is free.
 */
public class Osaka2 extends ListActivity {
	/**
	 * Clip names and raw resources in Mouvie_test2's case order; index n - 1 is row n.
	 */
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

	/**
	 * Number of the row whose play button was tapped last, from 1 to 32. It is 0 until then.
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
						Intent intent0 = new Intent(Osaka2.this, Mouvie_test2.class);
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
