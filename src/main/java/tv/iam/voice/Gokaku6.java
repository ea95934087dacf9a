/*
 * Shows ten congratulation phrases in a list and lets the user either play or save the video tied
 * to each row. onCreate builds the list and picks one of two inner adapters from the stored
 * BUY_FLAG_GO6 preference: ListAdapter enables every row, and ListAdapter2 enables only the first
 * row and shows a purchase notice for the rest. A play tap puts the row number in flag1, record()
 * stores it in the shared MOUVIE preference, and then Mouvie_goukaku6 is started. A save tap calls
 * the matching saveN, which copies an mp4 into the public Downloads folder and hands it to the
 * media scanner, and then calls alert(). saveN and alert() share saveFailed, so alert() has to run
 * after the save it reports on.
 */
package tv.iam.voice;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Gokaku6 extends ListActivity {

	/**
	 * Row number from 1 to 10 chosen by the last play tap; it only carries the value from a click
	 * listener to record(), which reads it right after it is set.
	 */
	private int flag1 = 0;
	/** Set by a saveN whose copy failed; alert() then shows nothing and clears it. */
	private boolean saveFailed = false;

	/**
	 * Destination folder for the current save; every saveN recomputes it before building its
	 * target File, so an earlier value never matters.
	 */
	String sdcard;
	/**
	 * Latest scanner connection; each saveN replaces it inside its client's field initializer, so
	 * a second save before the first scan ends leaves only the newer connection here, while the
	 * older one is still held by its own client.
	 */
	MediaScannerConnection mMediaScannerConnection;
	/**
	 * Full path handed to the scanner; it is written in onMediaScannerConnected, which runs later
	 * than the saveN that started the scan.
	 */
	String path;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Called before setContentView, because requesting a window feature after content has been
		// added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Lets the hardware volume keys change the music stream while this screen is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);

		// 戻るボタンを押した時
		Button button = (Button) this.findViewById(R.id.back);
		// Finishing only this activity returns to whatever screen started it.
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Gokaku6.this.finish();
			}
		});

		// リスト用
		ItemBean sampleData1 = new ItemBean();
		ItemBean sampleData2 = new ItemBean();
		ItemBean sampleData3 = new ItemBean();
		ItemBean sampleData4 = new ItemBean();
		ItemBean sampleData5 = new ItemBean();
		ItemBean sampleData6 = new ItemBean();
		ItemBean sampleData7 = new ItemBean();
		ItemBean sampleData8 = new ItemBean();
		ItemBean sampleData9 = new ItemBean();
		ItemBean sampleData10 = new ItemBean();

		sampleData1.setName("合格おめでとう　よく頑張ったべ");
		sampleData2.setName("合格したか！お祝いすんべ！");
		sampleData3.setName("おめが頑張った結果だべ、えれええれえ");
		sampleData4.setName("心配はしていなかったけど、合格、嬉しいもんだべな");
		sampleData5.setName("合格したか！おめはやればできんだから！");
		sampleData6.setName("俺が手伝ってやったんだから、そりゃ合格してもらわんと困んべな");
		sampleData7.setName("合格おめでとう　こら泣くんでないって");
		sampleData8.setName("合格したか！したっけ親戚みんな集めんとな！");
		sampleData9.setName("合格おめでとう！お前は俺の自慢だべ");
		sampleData10.setName("合格おめでと、俺もなんまら嬉しいよ");

		// Only the first row is given a url, which both adapters show in the second text view of
		// the row.
		sampleData1.setUrl("SAMPLE");

		// List order fixes the positions the adapters switch on: index 0 is row 1, which maps to
		// save1 and MOUVIE 1, and so on up to index 9 for save10 and MOUVIE 10.
		List<ItemBean> sampleList = new ArrayList<ItemBean>();
		sampleList.add(sampleData1);
		sampleList.add(sampleData2);
		sampleList.add(sampleData3);
		sampleList.add(sampleData4);
		sampleList.add(sampleData5);
		sampleList.add(sampleData6);
		sampleList.add(sampleData7);
		sampleList.add(sampleData8);
		sampleList.add(sampleData9);
		sampleList.add(sampleData10);

		// ・MOUVIEの初期化
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		Editor editor = prefs.edit();
		// Resets the chosen video to 1 each time this screen is created, so a value left from an
		// earlier visit is replaced before any row is tapped.
		editor.putInt("MOUVIE", 1);
		// commit() writes synchronously, so the reset is stored before any row listener can run.
		editor.commit();

		// A stored 0, which is also the default when the key is missing, selects the restricted
		// adapter and 1 selects the full one; any other value matches neither branch, so no
		// adapter is set and the list stays empty.
		int a = prefs.getInt("BUY_FLAG_GO6", 0);
		if (a == 0) {
			setListAdapter(new ListAdapter2(getApplicationContext(), sampleList));
		} else if (a == 1) {
			setListAdapter(new ListAdapter(getApplicationContext(), sampleList));
		}

	}

	/**
	 * Copies the first video from the app's raw resources into the public Downloads folder and
	 * then has the media scanner index it; if the copy fails, it sets saveFailed and returns
	 * before scanning.
	 */
	public void save1() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg01_1.mp4");

		byte[] buf = new byte[1024];

		// The target is opened, and so created or truncated, before the resource is opened;
		// try-with-resources closes both in reverse order on every exit.
		try (FileOutputStream out = new FileOutputStream(file);
				InputStream in = getResources().openRawResource(R.raw.hdg01_1)) {
			// Copies in chunks of up to 1024 bytes until read returns -1 at the end of the stream;
			// for example, a 2500-byte video is read as 1024, 1024 and 452 bytes, and the fourth
			// read returns -1 and ends the loop after three writes.
			while (true) {
				int len = in.read(buf);
				if (len <= 0) {
					break;
				}
				out.write(buf, 0, len);
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		// The field initializer runs while the client is being constructed: it creates a
		// connection with this client as its callback and stores it both in the client's own field
		// and in mMediaScannerConnection.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			// Disconnects once the scan has finished, releasing the binding that connect() opened.
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			// Runs after connect() has bound to the scanner; scanFile needs a connected
			// connection, which is why the scan starts here and not in save1 itself.
			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					// Rebuilds the same path the copy wrote to, using the same API-level switch.
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg01_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg01_1.mp4";
				}
				// Passes video/mp4 explicitly as the MIME type of the scanned file.
				connection.scanFile(path, "video/mp4");
			}
		};
		// The client above assigned the field; both callbacks use the connection it created.
		mMediaScannerConnection.connect();
	}

	/**
	 * Works like save1, except that the source is hdg02_1.mp4 in the mp4_gokaku_hokaido_v1 folder
	 * under the app-specific Downloads directory instead of a raw resource.
	 */
	public void save2() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg02_1.mp4");

		byte[] buf = new byte[1024];

		try {
			// getExternalFilesDir can return null when external storage is unavailable; the
			// NullPointerException that follows is thrown inside this try and reaches the same
			// catch as an I/O error.
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg02_1.mp4";
            File sampleFile = new File(filePass);
			// The source is opened before the target, so a missing source file fails before the
			// target file is created or truncated.
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			// A missing source file also ends up here, leaving saveFailed set so that alert()
			// shows nothing.
			saveFailed = true;
			return;
		}

		// Same scan hand-off as in save1: the connection is created and stored while this client
		// is built, and connected below.
		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg02_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg02_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		// connect() only starts the bind; the scan itself runs later in onMediaScannerConnected.
		mMediaScannerConnection.connect();
	}

	/**
	 * Copies hdg03_1.mp4 from the mp4_gokaku_hokaido_v1 folder under the app-specific Downloads
	 * directory to the public one and scans it, following save2 step by step.
	 */
	public void save3() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg03_1.mp4");

		byte[] buf = new byte[1024];

		try {
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg03_1.mp4";
            File sampleFile = new File(filePass);
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg03_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg03_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for hdg04_1.mp4.
	 */
	public void save4() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg04_1.mp4");

		byte[] buf = new byte[1024];

		try {
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg04_1.mp4";
            File sampleFile = new File(filePass);
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg04_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg04_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for hdg05_1.mp4.
	 */
	public void save5() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg05_1.mp4");

		byte[] buf = new byte[1024];

		try {
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg05_1.mp4";
            File sampleFile = new File(filePass);
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg05_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg05_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for hdg06_1.mp4.
	 */
	public void save6() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg06_1.mp4");

		byte[] buf = new byte[1024];

		try {
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg06_1.mp4";
            File sampleFile = new File(filePass);
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg06_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg06_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for hdg07_1.mp4.
	 */
	public void save7() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg07_1.mp4");

		byte[] buf = new byte[1024];

		try {
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg07_1.mp4";
            File sampleFile = new File(filePass);
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg07_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg07_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for hdg08_1.mp4.
	 */
	public void save8() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg08_1.mp4");

		byte[] buf = new byte[1024];

		try {
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg08_1.mp4";
            File sampleFile = new File(filePass);
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg08_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg08_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for hdg09_1.mp4.
	 */
	public void save9() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg09_1.mp4");

		byte[] buf = new byte[1024];

		try {
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg09_1.mp4";
            File sampleFile = new File(filePass);
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg09_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg09_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	/**
	 * Same steps as save2, for hdg10_1.mp4, the last row's video.
	 */
	public void save10() {
		// SDカードに保存
		if (Build.VERSION.SDK_INT >= 8) {
			sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		} else {
			sdcard = Environment.getExternalStorageDirectory().getPath();
		}

		File file = new File(sdcard,"hdg10_1.mp4");

		byte[] buf = new byte[1024];

		try {
			String filePass = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1/hdg10_1.mp4";
            File sampleFile = new File(filePass);
			try (InputStream in = new FileInputStream(sampleFile);
					FileOutputStream out = new FileOutputStream(file)) {
				while (true) {
					int len = in.read(buf);
					if (len <= 0) {
						break;
					}
					out.write(buf, 0, len);
				}
			}
		} catch (Exception e) {
			saveFailed = true;
			return;
		}

		MediaScannerConnectionClient client = new MediaScannerConnectionClient() {
			MediaScannerConnection connection = mMediaScannerConnection = new MediaScannerConnection(getApplicationContext(), this);
			public void onScanCompleted(String path, Uri uri) {
				connection.disconnect();
			}

			public void onMediaScannerConnected() {
				if (Build.VERSION.SDK_INT >= 8) {
					path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/hdg10_1.mp4";
				} else {
					path = Environment.getExternalStorageDirectory().getPath() + "/hdg10_1.mp4";
				}
				connection.scanFile(path, "video/mp4");
			}
		};
		mMediaScannerConnection.connect();
	}

	// 通知ダイアログ
	public void alert() {
		// The save called just before this runs its copy synchronously, so the flag already
		// reflects that save; clearing it here means a failed save suppresses only its own notice,
		// and the next successful save shows one again.
		if (saveFailed) {
			saveFailed = false;
			return;
		}
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		// Reports success as soon as the copy is done; the media scan may still be running when
		// the dialog appears.
		ad.setMessage("動画を保存しました");
		ad.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// プラスボタン押下時の処理
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		ad.create();
		ad.show();
	}

	// 通知ダイアログ
	public void alert2() {
		// Shown by ListAdapter2 instead of playing or saving, for every row except the first;
		// unlike alert(), it ignores saveFailed.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Information");
		ad.setMessage("アイテムの購入が必要です");
		ad.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// プラスボタン押下時の処理
						Log.d("AlertDialog", "Positive which :" + which);
					}
				});
		ad.create();
		ad.show();
	}

	/**
	 * Adapter used when BUY_FLAG_GO6 is 1: both buttons work on every row.
	 */
	class ListAdapter extends ArrayAdapter<ItemBean> {
		/**
		 * These view fields refer to the row that was bound last; getView reassigns them on every
		 * call, so they keep no state from one row to the next.
		 */
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter(Context context, List<ItemBean> list) {
			super(context, 0, list);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Rows are recycled: a view is inflated only when none is passed in, and the texts and
		 * listeners are set again on each bind so that a reused row acts for its new position.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			final ItemBean item = this.getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				// position is final, so each listener keeps the row it was bound for; tapping row
				// 3 (position 2) sets flag1 to 3 before record() stores it.
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						if (position + 1 == 1) {
							flag1 = 1;
							record();
						} else if (position + 1 == 2) {
							flag1 = 2;
							record();
						} else if (position + 1 == 3) {
							flag1 = 3;
							record();
						} else if (position + 1 == 4) {
							flag1 = 4;
							record();
						} else if (position + 1 == 5) {
							flag1 = 5;
							record();
						} else if (position + 1 == 6) {
							flag1 = 6;
							record();
						} else if (position + 1 == 7) {
							flag1 = 7;
							record();
						} else if (position + 1 == 8) {
							flag1 = 8;
							record();
						} else if (position + 1 == 9) {
							flag1 = 9;
							record();
						} else if (position + 1 == 10) {
							flag1 = 10;
							record();
						}

						// Starts the player after record() has committed MOUVIE; a position past
						// 10 would skip record() and start the player with the value already
						// stored.
						Intent intent = new Intent(Gokaku6.this, Mouvie_goukaku6.class);
						startActivity(intent);
					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				// Picks save1 through save10 by row; for example, position 4 runs save5.
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						if (position + 1 == 1) {
							save1();
						} else if (position + 1 == 2) {
							save2();
						} else if (position + 1 == 3) {
							save3();
						} else if (position + 1 == 4) {
							save4();
						} else if (position + 1 == 5) {
							save5();
						} else if (position + 1 == 6) {
							save6();
						} else if (position + 1 == 7) {
							save7();
						} else if (position + 1 == 8) {
							save8();
						} else if (position + 1 == 9) {
							save9();
						} else if (position + 1 == 10) {
							save10();
						}

						// Comes after the save, so a failed copy has already set saveFailed by the
						// time this reads it.
						alert();
					}
				});
			}
			return convertView;
		}
	}

	/**
	 * Adapter used when BUY_FLAG_GO6 is 0 or missing: only the first row can play or save, and the
	 * buttons of every other row show the purchase notice.
	 */
	class ListAdapter2 extends ArrayAdapter<ItemBean> {
		private LayoutInflater mInflater;
		private TextView mTitle;
		private TextView mTitle2;
		private Button mButton;
		private Button mButton2;

		public ListAdapter2(Context context, List<ItemBean> list) {
			super(context, 0, list);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row, null);
			}

			final ItemBean item = this.getItem(position);
			if (item != null) {
				mTitle = (TextView) convertView.findViewById(R.id.nameText);
				mTitle.setText(item.getName());
				mTitle2 = (TextView) convertView.findViewById(R.id.nameText2);
				mTitle2.setText(item.getUrl());

				mButton = (Button) convertView.findViewById(R.id.detailButton);
				mButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						// Only position 0 plays; it takes the same flag1 and record() path as the
						// full adapter.
						if (position + 1 == 1) {
							flag1 = 1;
							record();
							Intent intent = new Intent(Gokaku6.this, Mouvie_goukaku6.class);
							startActivity(intent);
						} else {
							alert2();
						}

					}
				});

				mButton2 = (Button) convertView.findViewById(R.id.detailButton2);
				mButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						// Only row 1 saves, and always through save1, which reads from the raw
						// resources rather than the app-specific folder.
						if (position + 1 == 1) {
							save1();
							alert();
						} else {
							alert2();
						}

					}
				});

			}
			return convertView;
		}
	}

	// ・動画の種類をsetするメソッド
	public void record() {
		// ・SharedPreferences の取得
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// record() copies flag1 into the MOUVIE preference; for flag1 values 1 through 10 the
		// stored number equals flag1, so 7 stores 7, and any other value leaves MOUVIE as it was.
		Editor editor = prefs.edit();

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
		}

		// Runs even when no branch matched, in which case nothing new is written; the write is
		// synchronous, so the value is stored before the caller starts the next activity.
		editor.commit();
	}
}
