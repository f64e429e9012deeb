/*
 * Plays a two-second fade-out of the loading layout and, when it ends, opens Test_Menu_Activity,
 * drops the handler and layout references, asks for garbage collection and finishes. The fade is
 * built in onCreate and its listener drives the hand-off; run can queue a message 1500 ms later
 * that makes the handler start the same fade again on layout. Back ends the whole process instead
 * of returning anywhere.
 */
package com.oblevan.android.app.a20110712130;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class Loading_Test_Activity extends Activity {

	private static final String TAG = Loading_Test_Activity.class
			.getSimpleName();
	private View layout;
	private Animation animation;
	LinearLayout loadingMLayout;
	LinearLayout loadingSLayout;
	ChangePubClass cpub = null;
	float density = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.hiddenInfoTitle();
		setContentView(R.layout.loading_test_layout);

		// Built once here and captured by the animation listener, which launches it when the fade
		// ends.
		final Intent intent = new Intent(Loading_Test_Activity.this,
				Test_Menu_Activity.class);
		// 初始化对象
		DisplayMetrics dm = Loading_Test_Activity.this
				.getApplicationContext().getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Loading_Test_Activity.this, density);
		// 加载布局文件中的layout对象
		layout = findViewById(R.id.loading_main_layout);
		// 透明每秒减少0.5
		animation = new AlphaAnimation(1, 0);
		animation.setDuration(2000);
		// Keeps the view at alpha 0 after the last frame, so it does not flash back before finish
		// takes effect.
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				Loading_Test_Activity.this.startActivity(intent);
				// 释放引用并直接回收
				handler = null;
				layout = null;
				System.gc();
				Loading_Test_Activity.this.finish();
			}
		});
		// Same view as layout, both looked up by loading_main_layout; the fade runs on the main
		// layout while the sub-layout carries the background image.
		loadingMLayout = (LinearLayout) findViewById(R.id.loading_main_layout);
		loadingSLayout = (LinearLayout) findViewById(R.id.loading_sub_layout);
		loadingSLayout.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.leku_background));
		loadingMLayout.startAnimation(animation);
	}

	public void run() {
		try {
			// Message what 0 carries no data; handleMessage only restarts the fade. After
			// onAnimationEnd has set handler to null, this call throws and the catch logs it.
			handler.sendEmptyMessageDelayed(0, 1500);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			layout.startAnimation(animation);
		}
	};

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
			// 直接结束进程
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return false;
	}
}
