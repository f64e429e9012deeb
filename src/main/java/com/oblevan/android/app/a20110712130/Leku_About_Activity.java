/*
 * Shows the about screen full screen with a return button whose background swaps between two
 * drawables while pressed; lifting the finger or pressing Back starts Test_Menu_Activity and
 * finishes this activity. Window flags are set before the layout is inflated, and the display
 * density read in onCreate builds the cpub helper that supplies each drawable.
 */
package com.oblevan.android.app.a20110712130;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import org.screen.manager.ChangePubClass;

public class Leku_About_Activity extends Activity {
	// 初始化变量
	ChangePubClass cpub = null;
	float density = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because requestWindowFeature is rejected once content
		// has been added.
		this.hiddenInfoTitle();
		setContentView(R.layout.leku_about_layout);
		// 初始化对象
		DisplayMetrics dm = Leku_About_Activity.this.getApplicationContext()
				.getResources().getDisplayMetrics();
		// getMetrics fills the object returned by getDisplayMetrics in place with the default
		// display's values, so density below comes from the live display.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Leku_About_Activity.this, density);

		// 获取各个控件
		final Button about_return_btn = (Button) findViewById(R.id.abount_return_btn);
		// 布置界面
		about_return_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.about_link));
		// 添加各个事件监听器
		about_return_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					about_return_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.about_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					about_return_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.about_link));
					Leku_About_Activity.this.startActivity(new Intent(
							Leku_About_Activity.this, Test_Menu_Activity.class));
					Leku_About_Activity.this.finish();
				}
				// Returning false leaves the event unconsumed, so the button's own press handling
				// still sees it.
				return false;
			}
		});
		ImageView iv = (ImageView) findViewById(R.id.start_calculate_btn);
		iv.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_background));
	}

	/**
	 * 隐藏程序标题栏
	 */
	protected void hiddenInfoTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * 监听设备按键按下
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.startActivity(new Intent(Leku_About_Activity.this,
					Test_Menu_Activity.class));
			this.finish();
		}
		return false;
	}
}
