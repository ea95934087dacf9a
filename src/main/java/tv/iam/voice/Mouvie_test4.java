/*
 * Plays one bundled video, chosen by an integer stored under the "MOUVIE" key in the default
 * shared preferences. onCreate maps that number to a raw resource. in2file copies the resource
 * into the app's private files directory under a matching .mp4 name, and the VideoView is pointed
 * at that copy's path. The activity closes when playback completes, when the button is pressed, or
 * when the copy or the playback setup throws. The activity only reads the preference, so whatever
 * opens it must store the number first.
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
 * Each launch reads the preference once in onCreate, so changing the key while this screen is open
 * does not change the video being shown.
 */
public class Mouvie_test4 extends Activity {
	/**
	 * Set in onCreate and also used by the completion listener, which stops it before the activity
	 * closes.
	 */
	private VideoView videoView;
	Button btn1;
	/**
	 * Fetched in onCreate; only getInt is called on it here.
	 */
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;


@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the framework throws if a window feature is
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mouvie);
		// While this screen is in front, the hardware volume keys adjust the media stream that
		// VideoView plays through instead of the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//VideoViewのインスタンス生成
		videoView = (VideoView) findViewById(R.id.videoview);
		// Gives the video on-screen play, pause and seek controls, anchored to the VideoView.
		videoView.setMediaController(new MediaController(Mouvie_test4.this));

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to 0 when the key is absent. Zero and any value outside 1 to 32 match no case,
		// so nothing plays and the screen stays open until the button or back closes it.
		int key1 = sharedPreferences.getInt("MOUVIE", 0);

		//rawの動画を内部メモリにコピーしてから再生する
		switch (key1){
			// Each case runs the same three steps: open the raw resource, copy it with in2file,
			// then build a path from getFilesDir() and the same file name. For key 3 the copy
			// lands at getFilesDir() + "/h_1_kogena_1.mp4", and that string goes to setVideoPath.
			case 1:
				try {
					InputStream is = getResources().openRawResource(R.raw.h_1_kawaii_1);
					// The file is rewritten on every launch. in2file also closes the input stream,
					// so it is not closed here.
					in2file(Mouvie_test4.this, is, "h_1_kawaii_1.mp4");

					// The name must match the one passed to in2file, because openFileOutput writes
					// into getFilesDir(). If the two differ, VideoView is given a file that was
					// never written.
					String path = getFilesDir() + "/"+ "h_1_kawaii_1.mp4";

					// VideoView takes a file path, so it reads the copy rather than the raw
					// resource.
					videoView.setVideoPath(path);
					videoView.start();
				} catch (Exception e) {
					// Any failure is logged, and the activity closes.
					Log.e("", e.toString());
					// finish() only schedules the close. onCreate keeps running past the switch
					// and still wires up the button and the completion listener.
					finish();
				}
				break;
			// Same copy-then-play sequence as case 1 with a different resource and file name.
			// Every case through 32 repeats it, and each has its own try, so a failure affects
			// only the chosen case.
			case 2:
				try {
					InputStream is = getResources().openRawResource(R.raw.h_1_dogen_2);
					in2file(Mouvie_test4.this, is, "h_1_dogen_2.mp4");

					String path = getFilesDir() + "/"+ "h_1_dogen_2.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;
			case 3:
				try {
					InputStream is = getResources().openRawResource(R.raw.h_1_kogena_1);
					in2file(Mouvie_test4.this, is, "h_1_kogena_1.mp4");

					String path = getFilesDir() + "/"+ "h_1_kogena_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;

			case 4:
				try {
					InputStream is = getResources().openRawResource(R.raw.h_1_dokode_2);
					in2file(Mouvie_test4.this, is, "h_1_dokode_2.mp4");

					String path = getFilesDir() + "/"+ "h_1_dokode_2.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;

			case 5:
				try {
					InputStream is = getResources().openRawResource(R.raw.h_1_fukuoka_1);
					in2file(Mouvie_test4.this, is, "h_1_fukuoka_1.mp4");

					String path = getFilesDir() + "/"+ "h_1_fukuoka_1.mp4";
					videoView.setVideoPath(path);
					videoView.start();
				} catch (Exception e) {
					Log.e("", e.toString());
					finish();
				}
				break;


				// Cases 6 to 32 are indented further but are still labels of the same switch; the
				// indentation changes nothing.
				case 6:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_2_barikawa_1);
						in2file(Mouvie_test4.this, is, "h_2_barikawa_1.mp4");

						String path = getFilesDir() + "/"+ "h_2_barikawa_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 7:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_2_barikire_1);
						in2file(Mouvie_test4.this, is, "h_2_barikire_1.mp4");

						String path = getFilesDir() + "/"+ "h_2_barikire_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 8:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_2_bariwaru_1);
						in2file(Mouvie_test4.this, is, "h_2_bariwaru_1.mp4");

						String path = getFilesDir() + "/"+ "h_2_bariwaru_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 9:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_2_bariuma_1);
						in2file(Mouvie_test4.this, is, "h_2_bariuma_1.mp4");

						String path = getFilesDir() + "/"+ "h_2_bariuma_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 10:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_2_barimazu_1);
						in2file(Mouvie_test4.this, is, "h_2_barimazu_1.mp4");

						String path = getFilesDir() + "/"+ "h_2_barimazu_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 11:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_3_suki_1);
						in2file(Mouvie_test4.this, is, "h_3_suki_1.mp4");

						String path = getFilesDir() + "/"+ "h_3_suki_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 12:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_3_ai_1);
						in2file(Mouvie_test4.this, is, "h_3_ai_1.mp4");

						String path = getFilesDir() + "/"+ "h_3_ai_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 13:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_3_anta_1);
						in2file(Mouvie_test4.this, is, "h_3_anta_1.mp4");

						String path = getFilesDir() + "/"+ "h_3_anta_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 14:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_4_nasite_1);
						in2file(Mouvie_test4.this, is, "h_4_nasite_1.mp4");

						String path = getFilesDir() + "/"+ "h_4_nasite_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 15:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_4_ityon_1);
						in2file(Mouvie_test4.this, is, "h_4_ityon_1.mp4");

						String path = getFilesDir() + "/"+ "h_4_ityon_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 16:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_4_dogen_1);
						in2file(Mouvie_test4.this, is, "h_4_dogen_1.mp4");

						String path = getFilesDir() + "/"+ "h_4_dogen_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 17:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_4_nan_1);
						in2file(Mouvie_test4.this, is, "h_4_nan_1.mp4");

						String path = getFilesDir() + "/"+ "h_4_nan_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 18:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_4_nanba_1);
						in2file(Mouvie_test4.this, is, "h_4_nanba_1.mp4");

						String path = getFilesDir() + "/"+ "h_4_nanba_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 19:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_4_sitto_1);
						in2file(Mouvie_test4.this, is, "h_4_sitto_1.mp4");

						String path = getFilesDir() + "/"+ "h_4_sitto_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 20:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_4_yotta_1);
						in2file(Mouvie_test4.this, is, "h_4_yotta_1.mp4");

						String path = getFilesDir() + "/"+ "h_4_yotta_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 21:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_5_seki_1);
						in2file(Mouvie_test4.this, is, "h_5_seki_1.mp4");

						String path = getFilesDir() + "/"+ "h_5_seki_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 22:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_5_totote_1);
						in2file(Mouvie_test4.this, is, "h_5_totote_1.mp4");

						String path = getFilesDir() + "/"+ "h_5_totote_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 23:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_6_kura_1);
						in2file(Mouvie_test4.this, is, "h_6_kura_1.mp4");

						String path = getFilesDir() + "/"+ "h_6_kura_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 24:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_6_sha_1);
						in2file(Mouvie_test4.this, is, "h_6_sha_1.mp4");

						String path = getFilesDir() + "/"+ "h_6_sha_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 25:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_6_iikagen_1);
						in2file(Mouvie_test4.this, is, "h_6_iikagen_1.mp4");

						String path = getFilesDir() + "/"+ "h_6_iikagen_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 26:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_6_ityon_1);
						in2file(Mouvie_test4.this, is, "h_6_ityon_1.mp4");

						String path = getFilesDir() + "/"+ "h_6_ityon_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 27:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_6_bari_1);
						in2file(Mouvie_test4.this, is, "h_6_bari_1.mp4");

						String path = getFilesDir() + "/"+ "h_6_bari_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 28:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_6_bote_1);
						in2file(Mouvie_test4.this, is, "h_6_bote_1.mp4");

						String path = getFilesDir() + "/"+ "h_6_bote_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 29:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_7_mou_1);
						in2file(Mouvie_test4.this, is, "h_7_mou_1.mp4");

						String path = getFilesDir() + "/"+ "h_7_mou_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 30:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_7_ganbari_1);
						in2file(Mouvie_test4.this, is, "h_7_ganbari_1.mp4");

						String path = getFilesDir() + "/"+ "h_7_ganbari_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 31:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_7_hayo_1);
						in2file(Mouvie_test4.this, is, "h_7_hayo_1.mp4");

						String path = getFilesDir() + "/"+ "h_7_hayo_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

				case 32:
					try {
						InputStream is = getResources().openRawResource(R.raw.h_7_gohan_1);
						in2file(Mouvie_test4.this, is, "h_7_gohan_1.mp4");

						String path = getFilesDir() + "/"+ "h_7_gohan_1.mp4";
						videoView.setVideoPath(path);
						videoView.start();
					} catch (Exception e) {
						Log.e("", e.toString());
						finish();
					}
					break;

		}



	// Set up after the switch, so the button is bound even when no case matched or a case already
	// called finish().
	btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Closes mid-video if pressed during playback; the copied file stays in the files
				// directory.
				finish();
			}
		});


	//********************   Video再生完了時の処理   *********************
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			// Called once the video has played to its end.
			public void onCompletion(MediaPlayer mp) {

				// Releases the player before the activity is closed, so playback resources are not
				// held while it finishes.
				videoView.stopPlayback();
				Mouvie_test4.this.finish();
			}
		});
	}



//動画ファイルを内部メモリへ書き出すメソッド
	private void in2file(Context c, InputStream in, String filename) throws Exception {
		// Copies the stream into a private app file 1024 bytes at a time. For a 2500-byte resource
		// the loop writes 1024, 1024 and 452 bytes, then read returns -1 and the loop stops.
		int DEFAULT_BUFFER_SIZE = 1024;
		int n = 0;
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		OutputStream out = null;

		try {
			// MODE_PRIVATE creates the file in the app's files directory, replacing any earlier
			// content, and makes it readable only by this app.
			out = c.openFileOutput(filename, Context.MODE_PRIVATE);
			// The loop stops on any result not above 0, and read returns -1 at end of stream. Only
			// the n bytes actually read are written, so a final partial buffer adds no leftover
			// bytes from the previous chunk.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			// Both streams are closed here on success; callers pass in the stream and leave
			// closing it to this method.
			out.close();
			in.close();
		} catch (Exception e) {
			// On failure each stream is closed if it exists; out is still null when openFileOutput
			// itself threw.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception e1) {
			}
			// Errors from closing are dropped so that the original exception is the one rethrown.
			// The caller then logs it and calls finish().
			throw e;
		}
	}



}
