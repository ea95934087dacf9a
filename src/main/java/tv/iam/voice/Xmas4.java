/*
 * Lists ten short phrases as rows, each with a play button and a save button, and uses a purchase
 * value in the default shared preferences to decide which rows are open. In onCreate the stored
 * BUY_X2017_HEI value picks the adapter. ListAdapter2 lets only the first row play or save and
 * shows a purchase-needed dialog for the others, while ListAdapter opens every row. A play tap
 * puts the 1-based row number in flag1, record() writes it under MOUVIE, and then Mouvie_xmas4
 * starts. A save tap runs the matching saveN, which copies a raw MP4 resource to shared storage
 * and passes the file to the media scanner; a failed copy sets saveFailed so that alert() skips
 * its dialog.
 */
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

public class Xmas4 extends ListActivity {

	/**
	 * 1-based number of the row last tapped for playback, from 1 to 10. It stays 0 until the first
	 * play tap, and record() writes nothing for any value outside that range.
	 */
	private int flag1= 0;
	/**
	 * Directory the latest saveN wrote into; each saveN sets it again before it builds its output
	 * file.
	 */
	String sdcard;
	/**
	 * Full path of the file last passed to the media scanner. It is set inside the scanner
	 * callback, not during the copy.
	 */
	String path;
	/**
	 * Connection created by the most recent saveN. The client's field initializer assigns it, so
	 * it is the connection that the following connect() call starts.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/** Set by a saveN whose copy failed, so that alert() shows nothing; alert() clears it. */
	private boolean saveFailed = false;

	/**
	 * Builds the screen, resets MOUVIE to 1 and picks the list adapter from the purchase value.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// hide title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Makes the hardware volume keys change media volume while this screen is in front.
		setVolumeControlStream( AudioManager.STREAM_MUSIC);

		// Must come after the title-bar request above, because Android rejects window features
		// that are requested once content is set.
		setContentView(R.layout.main);

		// The back button only finishes this activity and returns to whatever started it.
		Button back = (Button) this.findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// make items
		ItemBean item1 = new ItemBean();
		ItemBean item2 = new ItemBean();
		ItemBean item3 = new ItemBean();
		ItemBean item4 = new ItemBean();
		ItemBean item5 = new ItemBean();
		ItemBean item6 = new ItemBean();
		ItemBean item7 = new ItemBean();
		ItemBean item8 = new ItemBean();
		ItemBean item9 = new ItemBean();
		ItemBean item10 = new ItemBean();
		// The names become the row texts in this order, so a row's list index plus one is the
		// number that record() and the saveN chain use.
		item1.setName("クリスマスって、ええなぁ?");
		item2.setName("俺がサンタやったろーか？");
		item3.setName("うっまー！このクリスマスケーキ");
		item4.setName("これ、クリスマスプレゼントやで。");
		item5.setName("あ、雪や……ホワイトクリスマスっちゅーやつやな！");
		item6.setName("お正月やな、おめでとうさん");
		item7.setName("お年玉、もらったか？");
		item8.setName("この福袋、めっちゃ当たりやー！");
		item9.setName("今年も、ええ年になりますように");
		item10.setName("一年の計は元旦にあり！やで！");

		// Only item1 gets a url; getView shows it in the row's second text field.
		item1.setUrl("SAMPLE");

		// add items
		List<ItemBean> items = new ArrayList<ItemBean>();
		// The order of adding fixes the positions: item1 is position 0, which maps to save1 and to
		// MOUVIE 1.
		items.add(item1);
		items.add(item2);
		items.add(item3);
		items.add(item4);
		items.add(item5);
		items.add(item6);
		items.add(item7);
		items.add(item8);
		items.add(item9);
		items.add(item10);

		// MOUVIE is set to 1 each time this screen is created, so the stored choice is the first
		// clip until a play tap changes it. commit() writes synchronously.
		final SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = data.edit();
		edit.putInt("MOUVIE", 1);
		edit.commit();

		// A missing key reads as 0, so with no purchase recorded the limited adapter is used. A
		// value of 0 selects ListAdapter2 and 1 selects ListAdapter; any other value sets no
		// adapter, and the list stays empty.
		if(data.getInt("BUY_X2017_HEI", 0)==0){
			setListAdapter(new ListAdapter2(getApplicationContext(), items));
		}else if(data.getInt("BUY_X2017_HEI", 0)==1){
			setListAdapter(new ListAdapter(getApplicationContext(), items));
		}

	}

	/**
	 * Row adapter for the unlocked state: every row's buttons act on that row's own position.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {

		private LayoutInflater mInflater;

		public ListAdapter(Context context, List<ItemBean> objects) {

			// A resource id of 0 is passed because getView inflates R.layout.row itself and never
			// calls the ArrayAdapter view code.
			super(context, 0, objects);

			// 各Viewを生成するために必要
			mInflater = (LayoutInflater) context.
			getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		}

		/**
		 * Scratch references that getView reassigns on every call. They hold no per-row state and
		 * only point at the last row that was bound.
		 */
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		/**
		 * Reuses a recycled row when one is given, then rebinds both texts and replaces both
		 * listeners. This makes a recycled row act on its new position rather than the one it was
		 * first built for.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Viewを再利用
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			// positionから表示すべきアイテムのデータを取得する。
			final ItemBean item = getItem(position);

			if (null != item) {

				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// Each branch sets flag1 to position+1; for example, tapping the third row
						// (position 2) sets flag1=3, and record() stores MOUVIE=3. Only positions
						// 0 to 9 have a branch, and for any other position the activity still
						// starts with MOUVIE unchanged.
						if (position+1 == 1) {
							flag1=1;
							record();
						}else if (position+1 == 2) {
							flag1=2;
							record();
						}else if (position+1 == 3) {
							flag1=3;
							record();
						}else if (position+1 == 4) {
							flag1=4;
							record();
						}else if (position+1 == 5) {
							flag1=5;
							record();
						}else if (position+1 == 6) {
							flag1=6;
							record();
						}else if (position+1 == 7) {
							flag1=7;
							record();
						}else if (position+1 == 8) {
							flag1=8;
							record();
						}else if (position+1 == 9) {
							flag1=9;
							record();
						}else if (position+1 == 10) {
							flag1=10;
							record();
						}

						// Started only after record() has committed, so the choice is already
						// written when the new screen opens.
						final Intent intent = new Intent(Xmas4.this, Mouvie_xmas4.class);
						startActivity(intent);

					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// Positions 0 to 9 call save1 to save10; for example, position 4 runs
						// save5, which writes ha_x2017_05_1.mp4.
						if (position+1 == 1) {
							save1();
						}else if (position+1 == 2) {
							save2();
						}else if (position+1 == 3) {
							save3();
						}else if (position+1 == 4) {
							save4();
						}else if (position+1 == 5) {
							save5();
						}else if (position+1 == 6) {
							save6();
						}else if (position+1 == 7) {
							save7();
						}else if (position+1 == 8) {
							save8();
						}else if (position+1 == 9) {
							save9();
						}else if (position+1 == 10) {
							save10();
						}
						// A save method whose copy fails sets saveFailed, and then this dialog
						// shows nothing.
						alert();
					}
				});

			}

			return convertView;
		}

	}

	/**
	 * Copies raw resource ha_x2017_01_1 to ha_x2017_01_1.mp4 and overwrites any earlier copy, then
	 * asks the media scanner to index the file. The copy runs on the calling thread and has
	 * finished when this method returns; the scan runs later through the client callbacks.
	 */
	public void save1(){
		// getExternalStoragePublicDirectory exists from API 8, so older systems fall back to the
		// external storage root.
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_01_1.mp4");
		// The copy works in 1 KB chunks; for example, a 2500-byte resource is written as 1024,
		// 1024 and 452 bytes.
		byte[] buff = new byte[1024];
		// try-with-resources closes both streams whether the copy succeeds or throws.
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_01_1)) {
			int readLen = 0;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			// A failure to open, read or write leaves a partial file or none, and skips the scan.
			// saveFailed tells the alert() that follows to stay silent.
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			// This initializer runs while the client is constructed, so the new connection is
			// stored in mMediaScannerConnection before connect() is called on it below the client.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Runs once the scanner service is bound. It rebuilds the same path the copy used and
			// scans the file as video/mp4.
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_01_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			// Disconnects once the scan is done so the bound service is released; the parameter
			// path shadows the field.
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the second row, using resource ha_x2017_02_1 and file
	 * ha_x2017_02_1.mp4.
	 */
	public void save2(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_02_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_02_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			// As in save1, this initializer must run before connect() so that the connection being
			// started belongs to this client.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the third row, using resource ha_x2017_03_1 and file
	 * ha_x2017_03_1.mp4.
	 */
	public void save3(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_03_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_03_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the fourth row, using resource ha_x2017_04_1 and file
	 * ha_x2017_04_1.mp4.
	 */
	public void save4(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_04_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_04_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the fifth row, using resource ha_x2017_05_1 and file
	 * ha_x2017_05_1.mp4.
	 */
	public void save5(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_05_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_05_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the sixth row, using resource ha_x2017_06_1 and file
	 * ha_x2017_06_1.mp4.
	 */
	public void save6(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_06_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_06_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the seventh row, using resource ha_x2017_07_1 and file
	 * ha_x2017_07_1.mp4.
	 */
	public void save7(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_07_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_07_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the eighth row, using resource ha_x2017_08_1 and file
	 * ha_x2017_08_1.mp4.
	 */
	public void save8(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_08_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_08_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the ninth row, using resource ha_x2017_09_1 and file
	 * ha_x2017_09_1.mp4.
	 */
	public void save9(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_09_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_09_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for the tenth row, using resource ha_x2017_10_1 and file
	 * ha_x2017_10_1.mp4.
	 */
	public void save10(){
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File outFile = new File(sdcard, "ha_x2017_10_1.mp4");
		byte[] buff = new byte[1024];
		try (final FileOutputStream outStream = new FileOutputStream(outFile);
			final InputStream inStream = getResources().openRawResource(R.raw.ha_x2017_10_1)) {
			int readLen = 0;
			while ((readLen = inStream.read(buff)) > 0) {
				outStream.write(buff, 0, readLen);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnection.MediaScannerConnectionClient mScannerClient =
			new MediaScannerConnection.MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onMediaScannerConnected() {
				// 接続した時の処理は特に必要ないが
				// ここではスキャンを開始する。
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ha_x2017_10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
					+ "/ha_x2017_10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
			public void onScanCompleted(String path, Uri uri) {
				//スキャンが完了したときの処理
				//ここでは接続も切断する。
				connection.disconnect();
			};
		};
		// 接続
		mMediaScannerConnection.connect();

	}


	/**
	 * Shows the "video saved" dialog unless the save just before it failed. On that failure path
	 * the flag is cleared, so the next successful save shows the dialog again.
	 */
	public void alert(){
		if (saveFailed) { saveFailed = false; return; }
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Information");
		alertDialog.setMessage("動画を保存しました");
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The OK button only logs the button code, which is
						// DialogInterface.BUTTON_POSITIVE, -1.
						Log.d("AlertDialog", "Positive which :" + which);
					}
				}
		);
		alertDialog.create();
		alertDialog.show();
	}

	/**
	 * Tells the user that an item purchase is needed; ListAdapter2 shows it for every row after
	 * the first.
	 */
	public void alert2(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Information");
		alertDialog.setMessage("アイテムの購入が必要です");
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
	 * Row adapter for the locked state. It binds rows the same way as ListAdapter, but only
	 * position 0 can play or save.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {

		public ListAdapter2(Context context, List<ItemBean> objects) {
			super(context, 0, objects);

			// 各Viewを生成するために必要
			mInflater = (LayoutInflater) context.
			getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		}

		/**
		 * Declared after the constructor but still set there, since it has no initializer to
		 * overwrite the assignment.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Viewを再利用
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			// positionから表示すべきアイテムのデータを取得する。
			final ItemBean item = getItem(position);

			if (null != item) {

				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());

				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// Only the first row records MOUVIE=1 and opens Mouvie_xmas4. Any other
						// row shows the purchase dialog and leaves both flag1 and MOUVIE as they
						// were.
						if (position+1 == 1) {
							flag1=1;
							record();
							final Intent intent = new Intent(Xmas4.this, Mouvie_xmas4.class);
							startActivity(intent);
						}else {
							alert2();
						}

					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// The same gate applies to saving: position 0 runs save1 and then alert(),
						// which stays silent if the copy failed.
						if (position+1 == 1) {
							save1();
							alert();
						}else {
							alert2();
						}
					}
				});

			}

			return convertView;
		}

	}

	/**
	 * Writes flag1 to MOUVIE when it is between 1 and 10; for example, flag1=7 stores 7. For 0 or
	 * any other value nothing is put, commit() still runs, and the earlier MOUVIE, which is 1
	 * after onCreate, remains. commit() writes synchronously before returning, so callers can
	 * start the next activity right after.
	 */
	public void record() {

		final SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = data.edit();

		if (flag1 == 1) {
			edit.putInt("MOUVIE", 1);
		}else if (flag1 == 2) {
			edit.putInt("MOUVIE", 2);
		}else if (flag1 == 3) {
			edit.putInt("MOUVIE", 3);
		}else if (flag1 == 4) {
			edit.putInt("MOUVIE", 4);
		}else if (flag1 == 5) {
			edit.putInt("MOUVIE", 5);
		}else if (flag1 == 6) {
			edit.putInt("MOUVIE", 6);
		}else if (flag1 == 7) {
			edit.putInt("MOUVIE", 7);
		}else if (flag1 == 8) {
			edit.putInt("MOUVIE", 8);
		}else if (flag1 == 9) {
			edit.putInt("MOUVIE", 9);
		}else if (flag1 == 10) {
			edit.putInt("MOUVIE", 10);
		}
		edit.commit();

	}

}
