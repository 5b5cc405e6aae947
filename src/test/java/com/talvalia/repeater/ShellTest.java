/*
 * Exercises the guide pager, the home screen's entries and the Menu-key overlay by stepping
 * activities through their lifecycle by hand, so the order matches the system's. `next` takes the
 * latest intent the app started, pauses the screen below, sets up the requested activity and then
 * stops the screen below. `back` and `finished` run the reverse. Each action that starts a screen
 * must be followed by `next`, or the intent stays queued and the next `next` opens it instead.
 * `SettingsTest` uses these static helpers too.
 */
package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.talvalia.repeater.ui.activities.AboutActivity;
import com.talvalia.repeater.ui.activities.CategoriesActivity;
import com.talvalia.repeater.ui.activities.GuideActivity;
import com.talvalia.repeater.ui.activities.HistoryActivity;
import com.talvalia.repeater.ui.activities.MainActivity;
import com.talvalia.repeater.ui.activities.RecommendActivity;
import com.talvalia.repeater.ui.activities.Setting;
import com.talvalia.repeater.ui.activities.WordsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The guide, the home screen and the overlay menu (Menu key) with night mode, as the user works
 * them. Screens are opened as the system would: the one below pauses before the next one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

	@Before
	public void setUp() {
		Host.start();
	}

	/** Starts the screen the app last asked for; the screen below, if any, pauses and stops. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> next(ActivityController<?> below) throws Exception {
		// Takes the intent off the application's queue, so each started activity is opened once.
		// With nothing queued it is null, and the component lookup below throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The order here is pause below, then create, start and resume the new screen, then stop
		// below. This is the sequence the system follows when one activity starts another.
		if (below != null) below.pause();
		ActivityController<Activity> screen = Robolectric.buildActivity(
				(Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		if (below != null) below.stop();
		Host.idle(0);
		return screen;
	}

	static ActivityController<Activity> start(Class<?> cls) throws Exception {
		// The flag is needed because an Application context, not an activity, starts this screen.
		RuntimeEnvironment.getApplication().startActivity(
				new Intent(RuntimeEnvironment.getApplication(), cls)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return next(null);
	}

	/** Back on the top screen: it finishes, and the screen below comes back. */
	static void back(ActivityController<?> top, ActivityController<?> below) {
		// The back key must make the screen finish on its own; only then is the lifecycle walked
		// down.
		key(top.get(), KeyEvent.KEYCODE_BACK);
		assertTrue(top.get().isFinishing());
		finished(top, below);
	}

	/** The top screen has finished: it pauses, the screen below (if any) comes back, and it goes. */
	static void finished(ActivityController<?> top, ActivityController<?> below) {
		top.pause();
		// Restarting and resuming the screen below runs its resume path, which is how the
		// brightness tests see night mode reapplied on return.
		if (below != null) below.restart().resume();
		// The top screen is stopped and destroyed only after the one below has resumed, as the
		// system does.
		top.stop().destroy();
		Host.idle(0);
	}

	/**
	 * The feedback screen the app asked for: the app's listener fills its spinner with the feedback
	 * types; the chosen type goes with Send into the remark map, and the screen closes.
	 */
	static void sendFeedback(ActivityController<?> below, String type) throws Exception {
		ActivityController<Activity> screen = next(below);
		Spinner spinner = (Spinner) screen.get().findViewById(R.id.spinner_feedbackType);
		List<String> types = Arrays.asList(screen.get().getResources().getStringArray(R.array.feedbackItem));
		// Both counts must be equal, which shows the listener filled the spinner with exactly the
		// `feedbackItem` entries; the type is chosen by its position there.
		assertEquals(types.size(), spinner.getCount());
		spinner.setSelection(types.indexOf(type));
		ArrayList<View> send = new ArrayList<View>();
		// The Send button is found by its text, and the first view with that text is the one
		// clicked.
		screen.get().getWindow().getDecorView().findViewsWithText(send, "Send", View.FIND_VIEWS_WITH_TEXT);
		send.get(0).performClick();
		assertTrue(screen.get().isFinishing());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UMFeedbackService");
		// The last log line under that tag proves the chosen type reached the remark map, e.g.
		// "remark {type=Bug}".
		assertTrue(logs.get(logs.size() - 1).msg.contains("remark {type=" + type + "}"));
		finished(screen, below);
	}

	static void key(Activity activity, int keyCode) {
		// Both a down and an up event are sent, because an activity may act on either; Back, for
		// one, is handled on the up event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		Host.idle(0);
	}

	/** The Menu key, then a tap on the menu's item. */
	static void menu(Activity activity, int item) {
		key(activity, KeyEvent.KEYCODE_MENU);
		// The item is looked up in the activity's own view tree, so the overlay opened by the Menu
		// key must be part of that window.
		activity.findViewById(item).performClick();
		Host.idle(0);
	}

	static int brightness(Activity activity) {
		// The window keeps brightness as a fraction of 1, so 200 here is stored as about 0.784 and
		// 20 as about 0.078.
		return Math.round(activity.getWindow().getAttributes().screenBrightness * 255);
	}

	static void confirmDialog() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		Host.idle(0);
	}

	private static void swipeLeft(View pager) {
		long t = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
		// The finger goes down at x 300 and moves left in 40 px steps (260, 220, 180, 140, 100) on
		// row 200. The idle second that follows lets the pager settle on its page.
		for (int x = 260; x >= 100; x -= 40)
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 200, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 200, 0));
		Host.idle(1000);
	}

	/** The current page's dot is the one disabled. */
	private static int currentDot(ViewGroup dots) {
		int current = -1;
		for (int i = 0; i < dots.getChildCount(); i++)
			if (!dots.getChildAt(i).isEnabled()) {
				// A second disabled dot fails here, so exactly one dot may mark the page; with
				// none, -1 is returned.
				assertEquals(-1, current);
				current = i;
			}
		return current;
	}

	@Test
	public void guidePagesMoveTheDotADotJumpsToItsPageAndTheLastPageShowsStart() throws Exception {
		Activity guide = start(GuideActivity.class).get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.pager);
		ViewGroup dots = (ViewGroup) guide.findViewById(R.id.viewGroup);
		View startButton = guide.findViewById(R.id.guide_start);
		// Five pages, each with one dot; the start button appears only on the last page, and the
		// dots hide there.
		assertEquals(5, dots.getChildCount());
		assertEquals(0, currentDot(dots));
		assertEquals(View.GONE, startButton.getVisibility());

		swipeLeft(pager);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, currentDot(dots));

		dots.getChildAt(3).performClick();
		assertEquals(3, pager.getCurrentItem());
		assertEquals(3, currentDot(dots));

		swipeLeft(pager);
		assertEquals(4, pager.getCurrentItem());
		assertEquals(View.VISIBLE, startButton.getVisibility());
		assertEquals(View.GONE, dots.getVisibility());

		pager.setCurrentItem(2);
		assertEquals(View.GONE, startButton.getVisibility());
		assertEquals(2, currentDot(dots));
	}

	@Test
	public void homeOpensEachScreenAndBackAsksToExit() throws Exception {
		ActivityController<Activity> home = start(MainActivity.class);
		// Pairs of a home entry's view id and the activity it should open. Each one is backed out
		// of, so home is resumed before the next tap.
		Object[][] entries = { { R.id.txtCategory, CategoriesActivity.class },
				{ R.id.txtHistory, HistoryActivity.class }, { R.id.txtWords, WordsActivity.class },
				{ R.id.txtRecommend, RecommendActivity.class }, { R.id.txtSetting, Setting.class } };
		for (Object[] entry : entries) {
			home.get().findViewById((Integer) entry[0]).performClick();
			ActivityController<Activity> screen = next(home);
			assertEquals(entry[1], screen.get().getClass());
			back(screen, home);
		}
		home.get().findViewById(R.id.txtFeedback).performClick();
		sendFeedback(home, "Suggestion");

		// Back on home does not finish it; it asks first, with the exit message.
		key(home.get(), KeyEvent.KEYCODE_BACK);
		assertFalse(home.get().isFinishing());
		assertEquals(home.get().getString(R.string.exit_message),
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}

	@Test
	public void nightModeTogglesFromTheMenuAndStaysOnTheNextScreens() throws Exception {
		ActivityController<Activity> recommend = start(RecommendActivity.class);
		assertEquals(200, brightness(recommend.get()));
		menu(recommend.get(), R.id.menu_night_toggle);
		assertEquals(20, brightness(recommend.get()));
		// Once an item is tapped, the overlay is gone from the view tree, so the item can no
		// longer be found.
		assertNull(recommend.get().findViewById(R.id.menu_night_toggle));

		menu(recommend.get(), R.id.menu_about);
		ActivityController<Activity> about = next(recommend);
		assertTrue(about.get() instanceof AboutActivity);
		assertEquals(20, brightness(about.get()));
		back(about, recommend);
		assertEquals(20, brightness(recommend.get()));

		menu(recommend.get(), R.id.menu_night_toggle);
		assertEquals(200, brightness(recommend.get()));
		menu(recommend.get(), R.id.menu_settings);
		assertEquals(200, brightness(next(recommend).get()));
	}

	@Test
	public void menuSendsFeedbackMailEvaluateWithItsTypeAndAboutWithItsVersionAndMail() throws Exception {
		ActivityController<Activity> recommend = start(RecommendActivity.class);
		menu(recommend.get(), R.id.menu_feedback);
		confirmDialog();
		Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals(recommend.get().getString(R.string.feedback_email_address),
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		menu(recommend.get(), R.id.menu_evaluate);
		sendFeedback(recommend, "Bug");

		menu(recommend.get(), R.id.menu_about);
		Activity about = next(recommend).get();
		assertTrue(Host.describe(about).contains("Version 1.0"));
		about.findViewById(R.id.tv_feedback).performClick();
		mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(about.getString(R.string.feedback_email_address),
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void exitFromTheMenuClosesEveryOpenScreen() throws Exception {
		ActivityController<Activity> home = start(MainActivity.class);
		home.get().findViewById(R.id.txtRecommend).performClick();
		ActivityController<Activity> recommend = next(home);
		menu(recommend.get(), R.id.menu_exit);
		// Nothing finishes until the exit is confirmed; after that, every screen in the stack is
		// finishing.
		assertFalse(recommend.get().isFinishing());
		confirmDialog();
		assertTrue(recommend.get().isFinishing());
		assertTrue(home.get().isFinishing());
	}
}
