/*
 * Drives each screen through Robolectric the way a user would and checks where it goes. Screens
 * are built and resumed with open. Buttons are worked with touch and press because their listeners
 * react to touch events. opened pops the next started intent and checks that the source screen
 * finished. colourOf reads a background's corner pixel to tell link images from hover images, and
 * choose and title work the quiz's radio group and heading. Navigation is checked one hop at a
 * time, by building the target screen anew.
 */
package com.oblevan.android.app.a20110712130;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** What the app does, screen by screen, as a user drives them (buttons listen for touches). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

	/**
	 * setup() runs create, start and resume, so views are laid out before a test touches them.
	 */
	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static void touch(Activity screen, int id, int action) {
		// A single event at (1,1) with the given action, dispatched to the view so its
		// OnTouchListener sees it.
		screen.findViewById(id).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	/**
	 * Down then up: the screens swap to the hover image on DOWN and navigate on UP.
	 */
	static void press(Activity screen, int id) {
		touch(screen, id, MotionEvent.ACTION_DOWN);
		touch(screen, id, MotionEvent.ACTION_UP);
	}

	/** The screen started next, checking that {@code from} closed itself. */
	static Intent opened(Activity from, Class<?> screen) {
		// Each call removes the intent from the shadow's queue; with nothing started it is null
		// and the next line throws NullPointerException.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertTrue(from.isFinishing());
		return next;
	}

	static int colourOf(View view) {
		// Works only for BitmapDrawable backgrounds, such as those ChangePubClass.initDrawable
		// returns.
		return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
	}

	static void choose(Activity quiz, int option) {
		((RadioGroup) quiz.findViewById(R.id.question_radiogroup)).getChildAt(option).performClick();
	}

	static String title(Activity quiz) {
		return ((TextView) quiz.findViewById(R.id.tv_question_title)).getText().toString();
	}

	@Test
	public void splashFadesForTwoSecondsThenOpensTheMenu() {
		// Robolectric draws the fade's frames on the paused clock while the splash becomes visible.
		long before = SystemClock.uptimeMillis();
		// open must return with the menu already started, and the elapsed uptime proves the
		// two-second fade ran.
		Activity splash = open(Loading_Test_Activity.class);
		opened(splash, Test_Menu_Activity.class);
		assertTrue(SystemClock.uptimeMillis() - before >= 2000);
	}

	@Test
	public void menuStartOpensTheQuestions() {
		Activity menu = open(Test_Menu_Activity.class);
		press(menu, R.id.start_test_btn);
		opened(menu, Test_Question_Activity.class);
	}

	@Test
	public void menuMoreOpensTheWebAddressInTheBrowser() {
		Activity menu = open(Test_Menu_Activity.class);
		press(menu, R.id.more_test_btn);
		Intent web = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://3g.testsite.example/", web.getDataString());
		assertEquals("com.android.browser", web.getComponent().getPackageName());
		assertEquals("com.android.browser.BrowserActivity", web.getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void menuMoreOpensAnotherBrowserWhereThatOneIsMissing() {
		Intent anyBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://3g.testsite.example/"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "org.other.browser";
		browser.activityInfo.name = "org.other.browser.Main";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(anyBrowser, browser);
		// With activity checks on, startActivity throws ActivityNotFoundException for an intent
		// nothing resolves, as com.android.browser here. The menu must then start the implicit
		// view intent, which only org.other.browser answers.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity menu = open(Test_Menu_Activity.class);
		press(menu, R.id.more_test_btn);
		Intent web = shadowOf(menu).getNextStartedActivity();
		assertEquals("http://3g.testsite.example/", web.getDataString());
		assertNull(web.getComponent());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void menuAboutOpensTheAboutScreenWhoseReturnGoesBack() {
		Activity menu = open(Test_Menu_Activity.class);
		press(menu, R.id.about_test_btn);
		opened(menu, Leku_About_Activity.class);
		Activity about = open(Leku_About_Activity.class);
		press(about, R.id.abount_return_btn);
		opened(about, Test_Menu_Activity.class);
	}

	@Test
	public void quizFollowsTheChosenAnswersToTheirResult() {
		Activity quiz = open(Test_Question_Activity.class);
		assertEquals("周末你最想做什么?", title(quiz));
		choose(quiz, 2);
		press(quiz, R.id.question_next_btn);
		assertEquals("聚会上你通常是?", title(quiz));
		choose(quiz, 1);
		press(quiz, R.id.question_next_btn);
		// Choosing option 2 then option 1 must lead to code 1002, which the result screen turns
		// into item 2 of R.array.question.
		Intent result = opened(quiz, Test_Result_Activity.class);
		assertEquals(1002, result.getIntExtra("questionCode", 0));

		// Built with the quiz's own intent so the questionCode extra reaches onCreate.
		Activity shown = Robolectric.buildActivity(Test_Result_Activity.class, result).setup().get();
		assertEquals(shown.getResources().getStringArray(R.array.question)[2],
				((TextView) shown.findViewById(R.id.result_question_content)).getText().toString());
		press(shown, R.id.result_return_btn);
		opened(shown, Test_Menu_Activity.class);
	}

	@Test
	public void abandonGoesToTheMenu() {
		Activity quiz = open(Test_Question_Activity.class);
		press(quiz, R.id.question_abandon_btn);
		opened(quiz, Test_Menu_Activity.class);
	}

	@Test
	public void nextWithNothingChosenOnlyShowsAToast() {
		Activity quiz = open(Test_Question_Activity.class);
		press(quiz, R.id.question_next_btn);
		assertEquals("未选择问题,请选择!", ShadowToast.getTextOfLatestToast());
		assertEquals("周末你最想做什么?", title(quiz));
		// 换题后须重新选择
		choose(quiz, 0);
		press(quiz, R.id.question_next_btn);
		// Clears the first toast so the next assertion sees only a toast raised on the second
		// question.
		ShadowToast.reset();
		press(quiz, R.id.question_next_btn);
		assertEquals("未选择问题,请选择!", ShadowToast.getTextOfLatestToast());
		assertEquals("旅行时你更喜欢?", title(quiz));
		assertNull(shadowOf(quiz).getNextStartedActivity());
	}

	@Test
	public void buttonsShowTheirHoverImageWhilePressedAndSitWhereCoordinatePutsThem() {
		Activity menu = open(Test_Menu_Activity.class);
		View start = menu.findViewById(R.id.start_test_btn);
		int link = colourOf(start);
		touch(menu, R.id.start_test_btn, MotionEvent.ACTION_DOWN);
		// DOWN must switch to the hover image, told apart by its top-left pixel; UP must restore
		// the link image.
		assertEquals(0xFF7CB342, colourOf(start));
		touch(menu, R.id.start_test_btn, MotionEvent.ACTION_UP);
		assertEquals(link, colourOf(start));

		// 320x470的屏幕: 横向不变, 纵向按470/480缩放
		int[] at = new int[2];
		// x stays as designed, while y scales and truncates in int arithmetic: 250×470/480 = 244
		// for start, 320×470/480 = 313 for more.
		start.getLocationInWindow(at);
		assertArrayEquals(new int[] { coordinate.main_start_x,
				coordinate.main_start_y * 470 / 480 }, at);
		menu.findViewById(R.id.more_test_btn).getLocationInWindow(at);
		assertArrayEquals(new int[] { coordinate.main_more_x,
				coordinate.main_more_y * 470 / 480 }, at);
	}

	@Test
	public void backOnAboutQuestionsAndResultGoesToTheMenu() {
		for (Class<? extends Activity> screen : java.util.Arrays.asList(
				Leku_About_Activity.class, Test_Question_Activity.class,
				Test_Result_Activity.class)) {
			Activity shown = open(screen);
			// Calls onKeyDown directly rather than dispatching a key event, so only the activity's
			// own override is exercised.
			shown.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
					KeyEvent.KEYCODE_BACK));
			opened(shown, Test_Menu_Activity.class);
		}
	}

	@Test
	public void myAnswerParsesEachAnswerWithItsIndexAndThrowsOnAMissingPart() {
		// Surrounding spaces are dropped, and each answer text comes with its int index: 是 with 2,
		// 否 with 1000. A string with no answer, or an answer with no index, throws
		// ArrayIndexOutOfBoundsException.
		MyAnswer answer = new MyAnswer(" 问题?aaaa是c2b否c1000 ");
		assertEquals("问题?", answer.title);
		assertArrayEquals(new String[] { "是", "否" }, answer.answers_list);
		assertArrayEquals(new int[] { 2, 1000 }, answer.answers_Index);
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> new MyAnswer("问题?"));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> new MyAnswer("问题?aaaa是"));
	}
}
