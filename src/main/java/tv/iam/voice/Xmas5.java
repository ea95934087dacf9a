/*
 * Shows an eleven-row list where each row has a play button and a save button, and copies bundled
 * MP4 resources to shared storage on request. onCreate builds the items, stores MOUVIE as 1, and
 * picks one of two row adapters from the stored int BUY_X2017_VEG. With 0, only the first row
 * plays or saves and the other rows show a notice; with 1, every row works. A play click sets
 * flag1 to the row number, record() writes it to MOUVIE, and Mouvie_xmas5 is started. A save click
 * runs the matching saveN, which copies the resource and then asks the media scanner to index the
 * file, and alert() reports the result through the saveFailed flag that saveN sets.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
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
 * ListActivity supplies the list view and setListAdapter; the row listeners in both inner adapters
 * reach this activity's methods and fields through Xmas5.this.
 */
public class Xmas5 extends ListActivity {
	/**
	 * Each saveN replaces this with the connection it has just created, so it only refers to the
	 * latest save's connection, and connect() is called on it right after the client is built.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Set only in onMediaScannerConnected to the full path of the file being scanned, and passed
	 * to scanFile immediately afterwards.
	 */
	String path;
	/**
	 * Directory of the most recent save, set at the start of every saveN before the output file is
	 * opened.
	 */
	String sdcard;
	/**
	 * Row number, 1 to 11, of the last play click; it starts at 0, and record() writes nothing for
	 * values outside 1 to 11.
	 */
	private int flag1 = 0;
	/**
	 * Set by a saveN when the copy throws and cleared by alert(), which the click handlers call
	 * right after the save in the same click.
	 */
	private boolean saveFailed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// タイトルバーを非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is in front, the hardware volume keys adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The requestWindowFeature call above has to come before setContentView; the framework
		// rejects window features requested after content is set.
		setContentView(R.layout.main);
		Button backButton = (Button) findViewById(R.id.back);
		// The back button only finishes this activity, returning to whatever started it.
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}

		});

		// The items go into the list in order, so row 1 is item1 and saves through save1, and row
		// 11 is item11 and saves through save11.
		ItemBean item1 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item2 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item3 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item4 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item5 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item6 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item7 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item8 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item9 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item10 = new ItemBean(); // ひとつリストのアイテムを作成
		ItemBean item11 = new ItemBean(); // ひとつリストのアイテムを作成

		item1.setName("貴様！ メリークリスマス！");
		item2.setName("俺が宇宙最強サンタだ！");
		item3.setName("貴様！ケーキ食ってるか？");
		item4.setName("ふん……クリスマスなんか知らんぞ！");
		item5.setName("貴様！クリスマスツリー飾ってるか？");
		item6.setName("貴様！あけましておめでとう");
		item7.setName("貴様！除夜の鐘が鳴ってるぞ！");
		item8.setName("（ふん……）お年玉をやるぞ！");
		item9.setName("貴様！福袋買ったか？");
		item10.setName("貴様！おせち食ったか？");
		item11.setName("貴様！謹賀新年！");

		// Only item1 is given a URL; setUrl is never called on the other ten, so the second text
		// line of their rows shows whatever getUrl returns for a bean that was never set.
		item1.setUrl("SAMPLE");

		List<ItemBean> items = new ArrayList<ItemBean>(); // アイテムのリストを作成
		items.add(item1); // 作成したひとつアイテムをリストに追加
		items.add(item2);
		items.add(item3);
		items.add(item4);
		items.add(item5);
		items.add(item6);
		items.add(item7);
		items.add(item8);
		items.add(item9);
		items.add(item10);
		items.add(item11);

		final SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		// MOUVIE is reset to 1 each time this screen is created, so the row chosen on an earlier
		// visit is overwritten until record() runs again.
		editor.putInt("MOUVIE", 1);
		editor.commit();

		// The default of 0 also covers a key that was never written. Count 0 selects ListAdapter2
		// and 1 selects ListAdapter; any other value sets no adapter, and the list stays empty.
		int count = pref.getInt("BUY_X2017_VEG", 0);

		if (count == 0) {
			ListAdapter2 adapter = new ListAdapter2(getApplicationContext(),
					items);
			setListAdapter(adapter); // ListActivityにListAdapterをセット

		} else if (count == 1) {
			ListAdapter adapter = new ListAdapter(getApplicationContext(),
					items);
			setListAdapter(adapter); // ListActivityにListAdapterをセット

		}
	}

	/**
	 * Copies raw resource ve_x2017_01_1 to ve_x2017_01_1.mp4 and registers it with the media
	 * scanner. On API level 8 (FROYO) and above, the target is the public Downloads directory;
	 * below that, it is the root of external storage.
	 */
	public void save1() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		// FileOutputStream opens without append, so a file of the same name left by an earlier
		// save is truncated and rewritten.
		File file = new File(sdcard, "ve_x2017_01_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		// read() returns -1 at the end of the stream, which ends the loop. Only readSize bytes are
		// written each pass, so a 2500-byte resource is written as 1024, 1024 and then 452 bytes.
		byte[] buffer = new byte[1024]; // データバッファ

		// Try-with-resources closes both streams in reverse order even when a read or write
		// throws. The output file is opened first, so it already exists and is empty if opening
		// the resource then fails.
		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_01_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}
		} catch (Exception e) {
			// Any failure, such as missing storage, a denied write or a resource error, sets the
			// flag and returns before a scanner connection is made; alert() then shows nothing.
			saveFailed = true;
			return;
		}
		// Building this client runs its field initializer, which creates the connection with the
		// client as its callback and stores it both in the client's own field and in
		// mMediaScannerConnection. That is why mMediaScannerConnection is non-null when connect()
		// is called below.
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Disconnecting after the scan completes releases the binding to the scanner
				// service. This method's path parameter hides the activity's path field inside it.
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				// The path is rebuilt with the same version check used for sdcard, so it names
				// exactly the file just written.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_01_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_01_1" + ".mp4";
				}

				// The MIME type is given explicitly so the scanner indexes the file as MP4 video.
				connection.scanFile(path, "video/mp4");
			}
		};
		// The callbacks use the connection their client created, not the field.
		// connect() returns before the connection is open, so the scan is requested from
		// onMediaScannerConnected instead of here.
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1, but for resource ve_x2017_02_1 and file ve_x2017_02_1.mp4; ListAdapter
	 * calls it for row 2.
	 */
	public void save2() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_02_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_02_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}
		} catch (Exception e) {
			// As in save1, a failed copy returns before any scanner connection is created.
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			// Creating the client stores its connection in mMediaScannerConnection before the
			// connect() call at the end of this method.
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_02_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_02_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for ve_x2017_03_1, called for row 3.
	 */
	public void save3() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_03_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_03_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			// A failure here likewise leaves the scan out and makes alert() show nothing.
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_03_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_03_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for ve_x2017_04_1, called for row 4.
	 */
	public void save4() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_04_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_04_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_04_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_04_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for ve_x2017_05_1, called for row 5.
	 */
	public void save5() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_05_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_05_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_05_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_05_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for ve_x2017_06_1, called for row 6.
	 */
	public void save6() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_06_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_06_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_06_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_06_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for ve_x2017_07_1, called for row 7.
	 */
	public void save7() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_07_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_07_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_07_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_07_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for ve_x2017_08_1, called for row 8.
	 */
	public void save8() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_08_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_08_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_08_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_08_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save1 for ve_x2017_09_1, called for row 9.
	 */
	public void save9() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_09_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_09_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_09_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_09_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for ve_x2017_10_1, called for row 10.
	 */
	public void save10() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_10_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_10_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_10_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_10_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();

	}

	/**
	 * Same steps as save1 for ve_x2017_11_1, called for row 11, the last row.
	 */
	public void save11() {
		// SDカードのディレクトリ取得
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdcard = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}
		File file = new File(sdcard, "ve_x2017_11_1" + ".mp4");

		int readSize = 0; // 読み込みサイズ
		byte[] buffer = new byte[1024]; // データバッファ

		try (FileOutputStream fileOutputStream = new FileOutputStream(file);
			InputStream inputStream = this.getResources().openRawResource(
					R.raw.ve_x2017_11_1)) {
			// 読み込んだファイルを出力する
			while ((readSize = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, readSize);
			}

		} catch (Exception e) {
			saveFailed = true;
			return;
		}
		MediaScannerConnectionClient mediaScannerConnectionClient = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			@Override
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			// The file name in this path has to stay in step with the one used for the output file
			// above, or the scanner indexes a different path.
			@Override
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					path = Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_DOWNLOADS).getPath()
							+ "/ve_x2017_11_1" + ".mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/ve_x2017_11_1" + ".mp4";
				}

				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Confirms a save to the user. The media scan started by the save call may still be running
	 * when this appears. Nothing is shown if the copy failed.
	 */
	public void alert() {
		// The flag is cleared before returning, so the next save starts from false and a single
		// failure suppresses only one dialog.
		if (saveFailed) { saveFailed = false; return; }
		// ダイアログ作成
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// ダイアログタイトル
		builder.setTitle("Information");
		builder.setMessage("動画を保存しました");

		// ダイアログボタン「OK」のリスナ
		DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Tapping OK only logs the button id (BUTTON_POSITIVE, which is -1); AlertDialog
				// buttons close the dialog on their own.
				Log.d("AlertDialog", "Positive which :" + which);
			}
		};

		// ダイアログボタンを登録
        builder.setPositiveButton("OK", positiveListener);

		// ダイアログの作成
		builder.create();

		// ダイアログの表示
		builder.show();
	}

	/**
	 * Shown by ListAdapter2 for a play or save click on any row after the first; unlike alert(),
	 * it checks no flag and always appears.
	 */
	public void alert2() {
		// ダイアログ作成
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// ダイアログタイトル
		builder.setTitle("Information");
		builder.setMessage("アイテムの購入が必要です");

		// ダイアログボタン「OK」のリスナ
		DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		};

		// ダイアログボタンを登録
		builder.setPositiveButton("OK", positiveListener);

		// ダイアログの作成
		builder.create();

		// ダイアログの表示
		builder.show();
	}

	/**
	 * Copies flag1 into MOUVIE when it is 1 to 11; for example, flag1 7 stores MOUVIE 7. Both
	 * click handlers call it before startActivity, and commit() writes synchronously, so the value
	 * is stored before Mouvie_xmas5 starts.
	 */
	public void record() {
		final SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();
		if (flag1 == 1) {
			editor.putInt("MOUVIE", 1);
		} else if (flag1 == 2) {
			editor.putInt("MOUVIE", 2);
		} else if (flag1 == 3) {
			editor.putInt("MOUVIE", 3);
		} else if (flag1 == 4) {
			editor.putInt("MOUVIE", 4);
		} else if (flag1 == 5) {
			editor.putInt("MOUVIE", 5);
		} else if (flag1 == 6) {
			editor.putInt("MOUVIE", 6);
		} else if (flag1 == 7) {
			editor.putInt("MOUVIE", 7);
		} else if (flag1 == 8) {
			editor.putInt("MOUVIE", 8);
		} else if (flag1 == 9) {
			editor.putInt("MOUVIE", 9);
		} else if (flag1 == 10) {
			editor.putInt("MOUVIE", 10);
		} else if (flag1 == 11) {
			editor.putInt("MOUVIE", 11);
		}
		// Runs even when nothing was put, in which case MOUVIE keeps its previous value.
		editor.commit();
	}

	/**
	 * Row adapter used when BUY_X2017_VEG is 0. It binds name and URL text for every row but
	 * enables play and save only for the first row.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> items) {
			// The resource id 0 is never inflated, because getView below inflates R.layout.row
			// itself instead of relying on ArrayAdapter's default view.
			super(context, 0, items);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A recycled convertView keeps its old text and listeners until the steps below
			// overwrite them for the new position.
			View view = null;

			// 一度表示されたレイアウトは使いまわすように再利用
			if (convertView != null) {
				view = convertView;
			} else {
				// 新規にレイアウトを生成
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position); // 指定したpositionのアイテムを取得
			if (item != null) {
				// mTitle and the other view fields are reassigned on every call, so they only hold
				// the views of the row bound last.
				mTitle = (TextView) view.findViewById(R.id.nameText); // アイテム名(title)を表示するTextViewを取得
				mTitle.setText(item.getName()); // objectに保存されているtitleをTextViewにセット
				mTitle2 = (TextView) view.findViewById(R.id.nameText2); // URLを表示するTextViewを取得
				mTitle2.setText(item.getUrl()); // objectに保存されているurlをTextViewにセット

				mButton = (Button) view.findViewById(R.id.detailButton); // 動画再生ボタンを取得
				// The listener is set again on every bind, replacing the one from the row's
				// previous position, so the captured position always matches the row shown.
				mButton.setOnClickListener(new OnClickListener() { // ボタンをクリックしたときのリスナーを登録
							public void onClick(View v) { // クリックされたときに呼び出されるメソッド
								// 未購入時は最初の項目だけ再生できる
								if(position+1 ==1){
									flag1 = 1;
									// record() runs before startActivity so MOUVIE already holds 1
									// when the playback activity is launched.
									record();
									Intent intent = new Intent(Xmas5.this,
											Mouvie_xmas5.class);
									startActivity(intent);
								}else{
									alert2();
								}

							}
						});
				mButton2 = (Button) view.findViewById(R.id.detailButton2); // 動画保存ボタンを取得
				mButton2.setOnClickListener(new OnClickListener() { // ボタンをクリックしたときのリスナーを登録
							public void onClick(View v) { // クリックされたときに呼び出されるメソッド
								if(position+1 ==1){
									// save1 runs synchronously before alert(), so alert() sees the
									// saveFailed value left by this copy; the media scan may still
									// be in progress.
									save1();
									alert();
								}else{
									// Saving rows 2 to 11 is refused here with the same notice as
									// playing them.
									alert2();
								}
							}
						});
			}

			return view;
		}

	}

	/**
	 * Row adapter used when BUY_X2017_VEG is 1; every row can play and save its own video.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> items) {
			super(context, 0, items);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View view = null;

			// 一度表示されたレイアウトは使いまわすように再利用
			if (convertView != null) {
				view = convertView;
			} else {
				// 新規にレイアウトを生成
				view = mInflater.inflate(R.layout.row, null);
			}

			ItemBean item = getItem(position); // 指定したpositionのアイテムを取得
			if (item != null) {
				mTitle = (TextView) view.findViewById(R.id.nameText); // アイテム名(title)を表示するTextViewを取得
				mTitle.setText(item.getName()); // objectに保存されているtitleをTextViewにセット
				mTitle2 = (TextView) view.findViewById(R.id.nameText2); // URLを表示するTextViewを取得
				mTitle2.setText(item.getUrl()); // objectに保存されているurlをTextViewにセット

				mButton = (Button) view.findViewById(R.id.detailButton); // 動画再生ボタンを取得
				mButton.setOnClickListener(new OnClickListener() { // ボタンをクリックしたときのリスナーを登録
							public void onClick(View v) { // クリックされたときに呼び出されるメソッド
								// Each branch sets flag1 to position+1, so position 4 gives flag1
								// 5 and MOUVIE 5.
								if(position+1 ==1){
									flag1 = 1;
									record();
								}else if(position+1 ==2){
									flag1 = 2;
									record();
								}else if(position+1 ==3){
									flag1 = 3;
									record();
								}else if(position+1 ==4){
									flag1 = 4;
									record();
								}else if(position+1 ==5){
									flag1 = 5;
									record();
								}else if(position+1 ==6){
									flag1 = 6;
									record();
								}else if(position+1 ==7){
									flag1 = 7;
									record();
								}else if(position+1 ==8){
									flag1 = 8;
									record();
								}else if(position+1 ==9){
									flag1 = 9;
									record();
								}else if(position+1 ==10){
									flag1 = 10;
									record();
								}else if(position+1 ==11){
									flag1 = 11;
									record();
								}
								// Mouvie_xmas5 is started for every click, after the matching
								// record() call has stored the row number.
								Intent intent = new Intent(Xmas5.this,
										Mouvie_xmas5.class);
								startActivity(intent);

							}
						});
				mButton2 = (Button) view.findViewById(R.id.detailButton2); // 動画保存ボタンを取得
				mButton2.setOnClickListener(new OnClickListener() { // ボタンをクリックしたときのリスナーを登録
							public void onClick(View v) { // クリックされたときに呼び出されるメソッド
								// Position maps to saveN with N = position+1, so position 9 calls
								// save10 and writes ve_x2017_10_1.mp4.
								if(position+1 ==1){
									save1();
								}else if(position+1 ==2){
									save2();
								}else if(position+1 ==3){
									save3();
								}else if(position+1 ==4){
									save4();
								}else if(position+1 ==5){
									save5();
								}else if(position+1 ==6){
									save6();
								}else if(position+1 ==7){
									save7();
								}else if(position+1 ==8){
									save8();
								}else if(position+1 ==9){
									save9();
								}else if(position+1 ==10){
									save10();
								}else if(position+1 ==11){
									save11();
								}
								// Runs after whichever save ran; the success dialog appears unless
								// that save set saveFailed.
								alert();
							}
						});
			}

			// The same row view, now filled and wired for this position, is returned to the list
			// for display or later recycling.
			return view;
		}

	}
}
