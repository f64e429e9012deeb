/*
 * Builds the main menu with three image buttons: one opens Test_Question_Activity, one opens a web
 * page in a browser, one opens Leku_About_Activity. Each button shows a hover drawable on touch
 * down and restores its normal drawable on touch up before launching its target and finishing this
 * activity. Positions of two button rows come from the coordinate constants, converted through
 * cpub built from the display density. Back kills the process.
 */
package com.oblevan.android.app.a20110712130;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class Test_Menu_Activity extends Activity {
	// 初始化变量
	ChangePubClass cpub = null;
	float density = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView because window features cannot be requested after content
		// is set.
		this.hiddenInfoTitle();
		setContentView(R.layout.test_menu_layout);
		// 初始化对象
		DisplayMetrics dm = Test_Menu_Activity.this.getApplicationContext()
				.getResources().getDisplayMetrics();
		// Fills the resources' DisplayMetrics object in place with the default display's values
		// before density is read.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Test_Menu_Activity.this, density);

		// 获取各个控件 并设置位置
		final LinearLayout start_layout = (LinearLayout) findViewById(R.id.start_layout);
		final LinearLayout more_layout = (LinearLayout) findViewById(R.id.more_layout);
		// Only left and top padding are set, so each row's position is given by the converted
		// coordinate offsets, with right and bottom padding zero.
		start_layout.setPadding(
				(int) cpub.changeOneDimensionForX(coordinate.main_start_x),
				(int) cpub.changeOneDimensionForY(coordinate.main_start_y), 0,
				0);
		more_layout.setPadding(
				(int) cpub.changeOneDimensionForX(coordinate.main_more_x),
				(int) cpub.changeOneDimensionForY(coordinate.main_more_y), 0, 0);

		final Button start_test_btn = (Button) findViewById(R.id.start_test_btn);
		final Button more_test_btn = (Button) findViewById(R.id.more_test_btn);
		final Button about_test_btn = (Button) findViewById(R.id.about_test_btn);
		// 布置界面
		start_test_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.start_link));
		
		// 添加各个事件监听器
		start_test_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_DOWN and ACTION_UP are handled, so a cancelled touch leaves the
				// hover drawable in place, and a finger lifted outside the button still counts as
				// ACTION_UP and launches the target.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					start_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.start_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					start_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.start_link));
					// 跳转到问题主界面
					Intent startIntent = new Intent(Test_Menu_Activity.this,
							Test_Question_Activity.class);
					// 开启活动
					startActivity(startIntent);
					// 结束当前活动
					Test_Menu_Activity.this.finish();
				}
				// Returning false leaves the touch unconsumed, so the button's default press
				// handling still runs.
				return false;
			}
		});
		more_test_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.more_link));
		more_test_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					more_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.more_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					more_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.more_link));
					// 在浏览器中打开网页
					String webAddress = "http://3g.testsite.example/";
					Intent webIntent = new Intent("android.intent.action.VIEW",
							Uri.parse(webAddress));
					// Prefers this browser activity; where it is not installed, any browser opens it.
					webIntent.setClassName("com.android.browser",
							"com.android.browser.BrowserActivity");
					// 开启活动
					try {
						startActivity(webIntent);
					} catch (ActivityNotFoundException e) {
						// Clearing the explicit component turns this into an implicit VIEW intent
						// that any installed browser can resolve; if none can, this second call
						// throws ActivityNotFoundException out of onTouch.
						webIntent.setComponent(null);
						startActivity(webIntent);
					}
					// 结束当前活动
					Test_Menu_Activity.this.finish();
				}
				return false;
			}
		});
		about_test_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.about_link_button));
		about_test_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					about_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.about_hover_button));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					about_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.about_link_button));
					// 跳转到关于界面
					Intent aboutIntent = new Intent(Test_Menu_Activity.this,
							Leku_About_Activity.class);
					// 开启活动
					startActivity(aboutIntent);
					// 结束当前活动
					Test_Menu_Activity.this.finish();
				}
				return false;
			}
		});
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
			// Ends the whole app process, not just this activity.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return false;
	}
}
