/*
 * Shows one quiz result: the int extra "questionCode" (1000 when absent) picks the item
 * questionCode − 1000 of R.array.question. The return button gets link and hover images, scaled
 * through a ChangePubClass built from the screen's density. Releasing that button or pressing Back
 * both start Test_Menu_Activity and finish this screen, so the result never stays on the back
 * stack. hiddenInfoTitle runs before setContentView, the order Android requires for
 * requestWindowFeature.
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
import android.widget.TextView;

import org.screen.manager.ChangePubClass;

/**
 * Result screen. Shows the item of R.array.question for the questionCode it is given, 1000 being
 * the first item.
 */
public class Test_Result_Activity extends Activity {
	// 初始化变量
	ChangePubClass cpub = null;
	/**
	 * Pixels per density-independent pixel, read in onCreate; ChangePubClass divides decoded
	 * bitmap sizes by it.
	 */
	float density = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.hiddenInfoTitle();
		setContentView(R.layout.test_result_layout);
		// 初始化对象
		DisplayMetrics dm = Test_Result_Activity.this.getApplicationContext()
				.getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Test_Result_Activity.this, density);

		// 显示结果
		int questionCode = getIntent().getIntExtra("questionCode", 1000);
		TextView result_question_content = (TextView) findViewById(R.id.result_question_content);
		// Codes map by offset, so 1002 shows item 2; a code under 1000 or past the array's end
		// throws ArrayIndexOutOfBoundsException.
		result_question_content.setText(getResources().getStringArray(
				R.array.question)[questionCode - 1000]);

		// 获取各个控件
		final Button result_return_btn = (Button) findViewById(R.id.result_return_btn);
		// 布置界面
		result_return_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.back_link));
		// 添加各个事件监听器
		result_return_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result_return_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.back_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					result_return_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.back_link));
					// 跳转到主菜单界面
					Test_Result_Activity.this.startActivity(new Intent(
							Test_Result_Activity.this, Test_Menu_Activity.class));
					Test_Result_Activity.this.finish();
				}
				// Returning false leaves the event unconsumed, so the Button's own touch handling
				// still runs after the image swap.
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
		// 返回主菜单界面
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.startActivity(new Intent(Test_Result_Activity.this,
					Test_Menu_Activity.class));
			this.finish();
		}
		return false;
	}
}
