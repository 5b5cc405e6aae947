/*
 * Drives the settings screen under Robolectric, reusing ShellTest's helpers to open screens in the
 * system's order and Host to advance the clock. `tap` finds a preference's row by object identity
 * and clicks it. `pickSleepTime` builds on `tap` to work the time picker. `assertAlarmIn` checks
 * the next scheduled alarm against wall-clock readings taken just before and after the pick.
 * Results are read back through preference summaries, window brightness, the shadow alarm manager,
 * toasts and the intents the app started.
 */
package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SeekBar;

import com.talvalia.repeater.ui.activities.AboutActivity;
import com.talvalia.repeater.ui.activities.MainActivity;
import com.talvalia.repeater.ui.activities.RecommendActivity;
import com.talvalia.repeater.ui.activities.Setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen: brightness, the sleep timer that closes every screen at its time, the
 * volunteer mail, feedback and about.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Before
	public void setUp() {
		Host.start();
	}

	/** Taps the preference row with this key. */
	private static void tap(Setting setting, String key) {
		// Rows are matched by identity with the preference object, so only the row holding that
		// very preference is clicked; if the key matches nothing, nothing is clicked and the
		// method returns without failing.
		ListView list = setting.getListView();
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i) == setting.findPreference(key))
				list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
		// Zero idle time lets what the click posted run before the caller looks for its dialog or
		// result.
		Host.idle(0);
	}

	private static String summary(Setting setting, String key) {
		// Throws if the key names no preference or the preference has no summary yet.
		return setting.findPreference(key).getSummary().toString();
	}

	private static ShadowAlarmManager alarms() {
		// The shadow of the application's AlarmManager, whose scheduled list is where the sleep
		// timer's alarm shows up.
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ALARM_SERVICE));
	}

	/** Opens the sleep timer and picks the time minutes after the one the picker shows. */
	private static int[] pickSleepTime(Setting setting, int minutes, int button) {
		tap(setting, "alarmClose");
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		ShadowTimePickerDialog shown = shadowOf(picker);
		// Adding a whole day before the modulo keeps negative offsets in range. A picker showing
		// 00:00 with minutes -1 gives (0 - 1 + 1440) % 1440 = 1439, which is 23:59. A picker
		// showing 23:59 with +2 gives 2881 % 1440 = 1, which is 00:01.
		int time = (shown.getHourOfDay() * 60 + shown.getMinute() + minutes + 24 * 60) % (24 * 60);
		picker.updateTime(time / 60, time % 60);
		// BUTTON_POSITIVE sets the timer; BUTTON_NEGATIVE is how the cancel test clears it. The
		// picked hour and minute are returned for the summary check.
		picker.getButton(button).performClick();
		Host.idle(0);
		return new int[] { time / 60, time % 60 };
	}

	/** The alarm is set for ms after the time it was picked, somewhere between before and after. */
	private static void assertAlarmIn(long ms, long before, long after) {
		// `peekNextScheduledAlarm` gives null when nothing is scheduled, so this line throws
		// rather than failing the assertion.
		long at = alarms().peekNextScheduledAlarm().triggerAtTime;
		assertTrue(at >= before + ms && at <= after + ms);
	}

	@Test
	public void brightnessBarSetsSummaryAndWindowAndTheScreenBelowOnReturn() throws Exception {
		ActivityController<Activity> recommend = ShellTest.start(RecommendActivity.class);
		ShellTest.menu(recommend.get(), R.id.menu_settings);
		ActivityController<Activity> settings = ShellTest.next(recommend);
		Setting setting = (Setting) settings.get();
		assertEquals("Brightness 200", summary(setting, "brightness"));
		assertEquals(200, ShellTest.brightness(setting));

		SeekBar bar = (SeekBar) setting.getListView().findViewWithTag("seekBar");
		// The bar runs 0 to 235 and the brightness is progress plus 20, so the values go from 20
		// to 255. For example, a progress of 180 is shown as "Brightness 180 + 20 = 200".
		assertEquals(235, bar.getMax());
		bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_DPAD_LEFT));
		int brightness = bar.getProgress() + 20;
		assertTrue(brightness < 200);
		assertEquals("Brightness " + brightness, summary(setting, "brightness"));
		assertEquals(brightness, ShellTest.brightness(setting));

		// The screen below sees the new value only after it restarts and resumes in
		// `ShellTest.finished`.
		ShellTest.back(settings, recommend);
		assertEquals(brightness, ShellTest.brightness(recommend.get()));
	}

	@Test
	public void sleepTimerClosesEveryScreenSettingsTooAtTheChosenTime() throws Exception {
		ActivityController<Activity> home = ShellTest.start(MainActivity.class);
		// Three screens are stacked (home, recommend, settings) so the test can see the timer
		// finish each one.
		home.get().findViewById(R.id.txtRecommend).performClick();
		ActivityController<Activity> recommend = ShellTest.next(home);
		ShellTest.menu(recommend.get(), R.id.menu_settings);
		Setting setting = (Setting) ShellTest.next(recommend).get();
		assertEquals("Not set", summary(setting, "alarmClose"));

		long before = System.currentTimeMillis();
		int[] time = pickSleepTime(setting, 2, DialogInterface.BUTTON_POSITIVE);
		long after = System.currentTimeMillis();
		assertTrue(summary(setting, "alarmClose")
				.startsWith(String.format("Exits at %02d:%02d:", time[0], time[1])));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// The picked time is two minutes ahead, and the alarm is set 5 s earlier than that.
		assertAlarmIn(2 * 60 * 1000 - 5000, before, after);

		// The phone fires the alarm 5 s before the chosen time; the app exits at that time.
		alarms().fireAlarm(alarm);
		// 4900 ms and then 100 ms add up to the 5 s lead, which pins the exit to exactly the
		// chosen time.
		Host.idle(4900);
		assertFalse(setting.isFinishing());
		Host.idle(100);
		assertTrue(setting.isFinishing());
		assertTrue(recommend.get().isFinishing());
		assertTrue(home.get().isFinishing());
	}

	@Test
	public void sleepTimerCancelClearsTheAlarm() throws Exception {
		Setting setting = (Setting) ShellTest.start(Setting.class).get();
		pickSleepTime(setting, 30, DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, alarms().getScheduledAlarms().size());
		// Cancelling with the negative button, whatever time is shown, removes the alarm and
		// resets the summary.
		pickSleepTime(setting, 0, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, alarms().getScheduledAlarms().size());
		assertEquals("Not set", summary(setting, "alarmClose"));
	}

	@Test
	public void volunteerSendsItsMailFeedbackSendsItsTypeAndAboutShows() throws Exception {
		Setting setting = (Setting) ShellTest.start(Setting.class).get();
		tap(setting, "volunteer");
		ShellTest.confirmDialog();
		Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(setting.getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		tap(setting, "feedback");
		// A null screen below, because nothing under settings needs pausing or resuming here.
		ShellTest.sendFeedback(null, "Content error");

		tap(setting, "about");
		assertTrue(ShellTest.next(null).get() instanceof AboutActivity);
	}

	/** A time whose minute is before now's: 23 h 59 min from now, not an hour more or less. */
	@Test
	public void sleepTimeAMinuteBeforeNowIsNearlyADayAway() throws Exception {
		Setting setting = (Setting) ShellTest.start(Setting.class).get();
		long before = System.currentTimeMillis();
		// One minute before the shown time has already passed today, so the app schedules it for
		// tomorrow. With 10:30 shown, 10:29 is 23 h 59 min ahead, and the alarm is set 5 s before
		// that.
		pickSleepTime(setting, -1, DialogInterface.BUTTON_POSITIVE);
		long after = System.currentTimeMillis();
		assertEquals("Exits in 23 h 59 min", ShadowToast.getTextOfLatestToast());
		assertAlarmIn((23 * 60 + 59) * 60 * 1000 - 5000, before, after);
	}
}
