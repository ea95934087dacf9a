package tv.iam.voice;

import android.app.AlertDialog;
import android.app.Activity;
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
 * A voice list whose every row plays and saves one bundled clip: row n stores n under MOUVIE and
 * opens the player, whose case n plays the n-th clip, or saves that clip to Downloads. Osaka2,
 * Anime, Hakata, Xmas1 and Xmas2 are such lists.
 */
public abstract class ClipList extends ListActivity {
	/**
	 * Clip names and raw resources in the player's case order; index n - 1 is row n.
	 */
	private final String[] names;
	private final int[] raws;
	private final Class<? extends Activity> player;
	/**
	 * Rows 1 to sampleRows are marked "SAMPLE", as the sibling lists mark theirs.
	 */
	private final int sampleRows;

	protected ClipList(String[] names, int[] raws, Class<? extends Activity> player, int sampleRows) {
		this.names = names;
		this.raws = raws;
		this.player = player;
		this.sampleRows = sampleRows;
	}

	/**
	 * Number of the row whose play button was tapped last. It is 0 until then.
	 */
	private int flag1 = 0;
	/**
	 * Set by save() when its copy failed, so that alert() shows nothing. alert() clears it.
	 */
	private boolean saveFailed = false;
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
		for (int i = 0; i < names.length; i++) {
			ItemBean item = new ItemBean();
			item.setName(names[i]);
			if (i < sampleRows) {
				item.setUrl("SAMPLE");
			}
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

			ItemBean item = getItem(position);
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
						Intent intent0 = new Intent(ClipList.this, player);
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
		final String name = names[no - 1] + ".mp4";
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
		/*rawリソースをファイルに書き込む。*/
		try (FileOutputStream outStream = new FileOutputStream(outFile);
				InputStream is = getResources().openRawResource(raws[no - 1])) {
			int length;
			while( (length = is.read(readByte)) > 0){
				outStream.write(readByte, 0, length);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		/* システムに登録 */
		MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// Same directory choice and file name as outFile.
				if(android.os.Build.VERSION.SDK_INT >= 8){
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + name;
				}else{
					path = Environment.getExternalStorageDirectory().getPath() + "/" + name;
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}
		};
		mMediaScannerConnection.connect();
	}

	public void alert(){
		if (saveFailed) {
			saveFailed = false;
			return;
		}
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
