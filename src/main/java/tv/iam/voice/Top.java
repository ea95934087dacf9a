/*
 * Builds the top menu in code as a column of image buttons: one popular-content entry, then a
 * caption and fourteen seasonal or event entries. The entries are separated by 10x10 spacers and
 * sized from the screen width, and each button starts its own Category activity. An ad banner is
 * added only while the BUY_FLAG3 preference is 0, and finish() is routed through appEnd().
 */
package tv.iam.voice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import tv.iam.voice.stub.AdBanner;

public class Top extends AppCompatActivity {

	/**
	 * Default shared preferences, loaded in onCreate and read once there for BUY_FLAG3.
	 */
	SharedPreferences sharedPreferences;
	private LinearLayout layout1;
	private LinearLayout layout2;
	private final int REQUEST_PERMISSION = 1000;
	TextView event;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, because window features cannot be requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //タイトルバー非表示		
		setContentView(R.layout.top);
		// Container for every spacer, caption and button below; each is appended in code order, so
		// that order is the on-screen order.
		layout1 = (LinearLayout) findViewById(R.id.lini1);
			
		WindowManager wm = (WindowManager)Top.this.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		// 縦, 横の幅を取得する
		int width = display.getWidth();
		// Display size in pixels; all button and caption widths below are derived from width.
		int height = display.getHeight();
		
		Log.d("MyApp","width=" + width);
		Log.d("MyApp","height=" + height);
		
		//レイアウトの大きさを決める
		int w_layout = width * 29 / 32;
		// Height keeps a 290:70 ratio. For width 1080, w_layout = 1080*29/32 = 978 and h_layout =
		// 978*70/290 = 236, with integer division rounding each result down.
		int h_layout = w_layout * 70 / 290;
		
		// The caption row takes two thirds of the width (720 for a width of 1080) and a fixed 60
		// pixels of height.
		int w_layout2 = width * 2 / 3;
		int h_layout2 = 60;
		
		/**
		 * 値の取得(BUY_FLAG3)
		 */
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key yields 0, so the banner shows until a non-zero BUY_FLAG3 has been stored.
		int buy_flag3 = sharedPreferences.getInt("BUY_FLAG3",0);
		if(buy_flag3 == 0){
			// Has to run after setContentView, since ad() looks up adLayout in the inflated
			// layout.
			ad();
		}
		// 項目間の余白
		LayoutParams params = new LayoutParams(10, 10);
		TextView Tv = new TextView(this);
		layout1.addView(Tv, params);

		w_layout = width * 29 / 32;
		h_layout = w_layout * 70 / 290;
		// Every image button uses this same width and height, so all entries line up at one size.
		params = new LayoutParams(w_layout, h_layout);
		Button b1 = new Button(this);
		b1.setBackgroundResource(R.drawable.ninki);
		layout1.addView(b1, params);

		params = new LayoutParams(10, 10);
	 	Tv = new TextView(this);
		layout1.addView(Tv, params);

		// The caption uses the caption size computed above, not the button size.
		params = new LayoutParams(w_layout2, h_layout2);
		Tv = new TextView(this);
		Tv.setText("季節行事／イベント");
		layout1.addView(Tv, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		// First seasonal entry, placed directly below the caption and its spacer.
		params = new LayoutParams(w_layout, h_layout);
		Button b99 = new Button(this);
		b99.setBackgroundResource(R.drawable.xmasnewyear);
		layout1.addView(b99, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b2 = new Button(this);
		b2.setBackgroundResource(R.drawable.valentine);
		layout1.addView(b2, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b3 = new Button(this);
		b3.setBackgroundResource(R.drawable.hinamaturi);
		layout1.addView(b3, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b4 = new Button(this);
		b4.setBackgroundResource(R.drawable.whiteday);
		layout1.addView(b4, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b5 = new Button(this);
		b5.setBackgroundResource(R.drawable.goukaku);
		layout1.addView(b5, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b6 = new Button(this);
		b6.setBackgroundResource(R.drawable.sotugyo);
		layout1.addView(b6, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b7 = new Button(this);
		b7.setBackgroundResource(R.drawable.nyuugaku);
		layout1.addView(b7, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b8 = new Button(this);
		b8.setBackgroundResource(R.drawable.april);
		layout1.addView(b8, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b9 = new Button(this);
		b9.setBackgroundResource(R.drawable.spring);
		layout1.addView(b9, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b10 = new Button(this);
		b10.setBackgroundResource(R.drawable.goldenweek);
		layout1.addView(b10, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b11 = new Button(this);
		b11.setBackgroundResource(R.drawable.tuyu);
		layout1.addView(b11, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b12 = new Button(this);
		b12.setBackgroundResource(R.drawable.junebridal);
		layout1.addView(b12, params);

		params = new LayoutParams(10, 10);
		Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b13 = new Button(this);
		b13.setBackgroundResource(R.drawable.summer);
		layout1.addView(b13, params);

		params = new LayoutParams(10, 10);
		 Tv = new TextView(this);
		layout1.addView(Tv, params);

		params = new LayoutParams(w_layout, h_layout);
		Button b14 = new Button(this);
		b14.setBackgroundResource(R.drawable.s_horiday);
		layout1.addView(b14, params);


		// Listeners are attached after all views are added. Each one only starts its own category
		// activity, so moving a button in the column needs no change here.
		b1.setOnClickListener(new OnClickListener() {//人気のコンテンツ
	        public void onClick(View v) {
	        	Intent intent0 = new Intent(Top.this,CategoryNinki.class);
				startActivity(intent0);
	        }
		});
		b99.setOnClickListener(new OnClickListener() {//Xmas
		     public void onClick(View v) {
		         Intent intent0 = new Intent(Top.this,CategoryXmas.class);
		         startActivity(intent0);
		     }
		});
		b2.setOnClickListener(new OnClickListener() {//バレンタイン
	        public void onClick(View v) {
	            Intent intent0 = new Intent(Top.this,CategoryVale.class);
	            startActivity(intent0);
	        }
		});
		b3.setOnClickListener(new OnClickListener() {//ひな祭り
		    public void onClick(View v) {
		        Intent intent0 = new Intent(Top.this,CategoryHina.class);
		        startActivity(intent0);
		    }
		});
		b4.setOnClickListener(new OnClickListener() {//ホワイトデー
			public void onClick(View v) {
				Intent intent0 = new Intent(Top.this,CategoryWhite.class);
				startActivity(intent0);
			}
		});
		b5.setOnClickListener(new OnClickListener() {//合格祈願
			public void onClick(View v) {
				Intent intent0 = new Intent(Top.this,CategoryGokaku.class);
				startActivity(intent0);
			}
		});
		b6.setOnClickListener(new OnClickListener() {//卒業式
			public void onClick(View v) {
				Intent intent0 = new Intent(Top.this,CategorySotugyo.class);
				startActivity(intent0);
			}
		});
		b7.setOnClickListener(new OnClickListener() {//入学式
			public void onClick(View v) {
		        Intent intent0 = new Intent(Top.this,CategoryNyugaku.class);
		        startActivity(intent0);
		    }
		});
		b8.setOnClickListener(new OnClickListener() {//新年度
			public void onClick(View v) {
			     Intent intent0 = new Intent(Top.this,CategoryApril.class);
			     startActivity(intent0);
			}
		});
		b9.setOnClickListener(new OnClickListener() {//春
			public void onClick(View v) {
			    Intent intent0 = new Intent(Top.this,CategorySpring.class);
			    startActivity(intent0);
			}
		});
		b10.setOnClickListener(new OnClickListener() {//ゴールデンウィーク
		    public void onClick(View v) {
		        Intent intent0 = new Intent(Top.this,CategoryGolden.class);
		        startActivity(intent0);
		    }
		});
		b11.setOnClickListener(new OnClickListener() {//つゆ・梅雨
			public void onClick(View v) {
				Intent intent0 = new Intent(Top.this,CategoryTuyu.class);
				startActivity(intent0);
			}
		});
		b12.setOnClickListener(new OnClickListener() {//ジューン・ブライド
			public void onClick(View v) {
				Intent intent0 = new Intent(Top.this,CategoryJune.class);
				startActivity(intent0);
			}
		});
		b13.setOnClickListener(new OnClickListener() {//夏
			public void onClick(View v) {
				Intent intent0 = new Intent(Top.this,CategorySummer.class);
				startActivity(intent0);
			}
		});
		b14.setOnClickListener(new OnClickListener() {//夏休み
			public void onClick(View v) {
		        Intent intent0 = new Intent(Top.this,CategorySHoliday.class);
		        startActivity(intent0);
		    }
		});
	}

	/**
	 * Adds the banner view into the adLayout frame of the inflated top layout.
	 */
	public void ad(){
		((FrameLayout) findViewById(R.id.adLayout)).addView(new AdBanner(this));
	}

	/**
	 * finish() delegates to appEnd(), so appEnd() is the one place where this activity actually
	 * closes.
	 */
	@Override
    public void finish(){
        appEnd();
    }

    /**
     * Calls super.finish(); calling finish() here instead would loop back into appEnd() endlessly.
     */
    public void appEnd(){
        super.finish();
    }

}
