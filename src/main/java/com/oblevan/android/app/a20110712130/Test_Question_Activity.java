/*
 * Runs the quiz: it reads the answers string resource, splits it on the question separator into
 * MyAnswer objects and shows question 0 as a title plus radio buttons built at run time. Clicking
 * an option stores that option's index minus one in selectId; Next then either shows the question
 * at that position or, for values of 999 and above, adds one back and opens Test_Result_Activity
 * with it as questionCode. Abandon and Back return to the menu; a banner ad is added to the main
 * layout.
 */
package com.oblevan.android.app.a20110712130;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

import org.screen.manager.ChangePubClass;

public class Test_Question_Activity extends Activity {
	// 初始化变量
	ChangePubClass cpub = null;
	float density = 0;
	// 存放主布局
	RelativeLayout test_question_layout = null;
	// 存放单选按钮组
	RadioGroup question_radiogroup = null;
	// 存放动态生成的单选按钮
	RadioButton radioBtn = null;
	// 标志选择的是几号
	int selectId = -1;
	// 存放问题
	TextView tv_question_title = null;

	// 存放所有的问题的String
	String answers_all = "";
	// 存放问题对象
	ArrayList<MyAnswer> answers_list = null;
	// 中间变量
	String[] answer_texts = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 布置界面
		setContentView(R.layout.test_question_layout);
		// 读取屏幕密度
		DisplayMetrics dm = Test_Question_Activity.this
				.getApplicationContext().getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Test_Question_Activity.this, density);

		// 获取主布局
		test_question_layout = (RelativeLayout) findViewById(R.id.test_question_layout);
		// -1 means no option picked; Next checks for it before moving on.
		selectId = -1;

		// addAd needs test_question_layout and configBottomBtn needs cpub, so both follow those
		// assignments.
		addAd();
		configBottomBtn();

		// 读取string数据
		answers_all = Test_Question_Activity.this.getResources().getString(
				R.string.answers);
		// Must run before configRadioButton(0), which reads answers_list.
		configString();

		// 读取布局文件
		question_radiogroup = (RadioGroup) findViewById(R.id.question_radiogroup);
		// 添加缩进
		question_radiogroup.setPadding(
				question_radiogroup.getPaddingLeft() + cpub.initW / 20, 0,
				question_radiogroup.getPaddingRight(),
				question_radiogroup.getPaddingBottom());
		tv_question_title = (TextView) findViewById(R.id.tv_question_title);

		configRadioButton(0);
	}

	/**
	 * 添加广告
	 */
	private void addAd() {
		// Create the adView
		AdView adView = new AdView(this, AdSize.BANNER,
				Test_Question_Activity.this.getResources().getString(R.string.ad_id));
		// Added without layout rules, so the RelativeLayout places it at its top-left corner.
		test_question_layout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		// Important: Set this to false when publishing your app.
		// Remember to set it to true only during testing.
		request.setTesting(false);
		// 加载广告
		adView.loadAd(request);
	}

	/**
	 * 配置底部按钮
	 */
	private void configBottomBtn() {
		LinearLayout queLinearLayout = (LinearLayout) findViewById(R.id.quelinear);
		queLinearLayout.setPadding(
				(int) cpub.changeOneDimensionForX(50),
				(int) cpub.changeOneDimensionForY(200),
				(int) cpub.changeOneDimensionForX(50),
				(int) cpub.changeOneDimensionForY(110));

		// 获取两个按钮对象
		final Button question_abandon_btn = (Button) findViewById(R.id.question_abandon_btn);
		final Button question_next_btn = (Button) findViewById(R.id.question_next_btn);

		// 布置初始样式
		question_abandon_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.abandon_link));
		question_abandon_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					question_abandon_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.abandon_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					question_abandon_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.abandon_link));
					// 跳转到主菜单界面
					Test_Question_Activity.this.startActivity(new Intent(
							Test_Question_Activity.this,
							Test_Menu_Activity.class));
					Test_Question_Activity.this.finish();
				}
				return false;
			}
		});
		question_next_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.next_link));
		question_next_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					question_next_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.next_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					question_next_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.next_link));
					// 结果输入对象
					Intent putIntent = new Intent();
					// Example: an option with index 3 sets selectId 2, so Next shows the third
					// question and resets selectId; index 1000 sets 999, which is not below 999,
					// so questionCode becomes 1000. An option with index 0 also gives -1 and so
					// counts as unselected.
					if (selectId == -1) {
						Toast.makeText(Test_Question_Activity.this, "未选择问题,请选择!",
								Toast.LENGTH_SHORT).show();
					} else if (selectId < 999) {
						// 更新切换界面界面
						configRadioButton(selectId);
						// Reset so the new question needs a fresh pick before Next works again.
						selectId = -1;
					} else {
						selectId++;
						// 添加传值
						putIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						putIntent.setClass(Test_Question_Activity.this,
								Test_Result_Activity.class);
						putIntent.putExtra("questionCode", selectId);
						Test_Question_Activity.this.startActivity(putIntent);
						Test_Question_Activity.this.finish();
					}
				}
				return false;
			}
		});
	}

	/**
	 * 配置所有问题的选项
	 * 
	 * @param index
	 */
	private void configRadioButton(int index) {
		tv_question_title.setText(answers_list.get(index).title);

		// Removing the old buttons and clearing the check lets button ids restart at 0 for each
		// question without clashing in the group.
		question_radiogroup.removeAllViews();
		question_radiogroup.clearCheck();
		// 动态添加单选按钮,id按0,1,...一个一个生成
		for (int i = 0; i < answers_list.get(index).answers_list.length; i++) {
			radioBtn = new RadioButton(Test_Question_Activity.this);
			// 设置按钮id
			radioBtn.setId(i);
			// 设置按钮文本的显示方式
			radioBtn.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);

			radioBtn.setTextColor(Color.BLACK);

			// 添加问题选项
			radioBtn.setText("" + answers_list.get(index).answers_list[i]);
			// 设置按钮内边距
			radioBtn.setPadding(radioBtn.getPaddingLeft(),
					radioBtn.getPaddingTop(), radioBtn.getPaddingRight(),
					radioBtn.getPaddingBottom());
			// 配置添加监听
			configRadioClick(radioBtn, index, i);
			// 添加到单选按钮组中
			question_radiogroup.addView(radioBtn);
		}
	}

	/**
	 * 改变选择的内容序号
	 * 
	 * @param rb
	 * @param index
	 * @param i
	 */
	private void configRadioClick(final RadioButton rb, final int index,
			final int i) {
		rb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Looked up at click time from answers_list by the captured question and option
				// positions; selectId changes only through these clicks.
				selectId = answers_list.get(index).answers_Index[i] - 1;
			}
		});
	}

	/**
	 * 处理所有的String对象
	 */
	private void configString() {
		// 初始化对象
		answers_list = new ArrayList<MyAnswer>();
		// String.split drops trailing empty pieces, so a final #### with nothing after it adds no
		// record; every other piece must parse as a MyAnswer or the constructor throws and
		// onCreate fails, and an empty resource gives one empty piece, which throws.
		answer_texts = answers_all.split(MyAnswerSign.answer_ti);
		for (int i = 0; i < answer_texts.length; i++) {
			answers_list.add(new MyAnswer(answer_texts[i]));
		}
	}

	/**
	 * 监听设备按键按下
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns to the menu like Abandon, and false is returned for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 跳转至主菜单界面
			Intent intent = new Intent(Test_Question_Activity.this,
					Test_Menu_Activity.class);
			// 开启活动
			startActivity(intent);
			// 结束当前活动
			Test_Question_Activity.this.finish();
		}
		return false;
	}
}
