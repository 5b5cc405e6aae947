package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.ui.activities.RepeaterActivity;
import com.talvalia.repeater.ui.widget.RegionMediaPlayer;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The repeater (jobs 7 and 8): an article opened as the app opens it, played through PlayerService. */
@RunWith(RobolectricTestRunner.class)
public class RepeaterTest {

	static final String[] DAILY_01 = { "Every morning, my grandfather walks to the park near our house.",
			"He likes to sit on a bench and watch the birds.", "Children play on the grass while their parents talk.",
			"Sometimes an old friend joins him for a cup of tea.", "They talk about the weather and the news.",
			"When the sun gets hot, he goes home for lunch." };
	static final String[] DAILY_03 = { "Listen and repeat.", "Last year I decided to learn how to cook.",
			"At first, everything I made was too salty.", "My sister taught me to taste the food while I cook." };

	/** Every media player the app makes; like a phone's, a call in a state it can't take puts it in its error state. */
	final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void setUp() {
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			@Override
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
				players.add(player);
			}
		});
		Host.start();
	}

	static String text(RepeaterActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String sentence(RepeaterActivity a) {
		return text(a, R.id.sentence);
	}

	/** The position the player shows ("mm:ss.d / total"), in ms. */
	static int position(RepeaterActivity a) {
		String shown = text(a, R.id.tv_play_duration);
		return Integer.parseInt(shown.substring(0, 2)) * 60000 + Math.round(Float.parseFloat(shown.substring(3, 7)) * 1000);
	}

	static void click(RepeaterActivity a, int id) {
		a.findViewById(id).performClick();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast().toString();
	}

	/** Row pos of the sentence list, scrolled into view. */
	static View row(RepeaterActivity a, int pos) {
		ListView list = (ListView) a.findViewById(R.id.list_breakpoint);
		list.setSelection(pos);
		Host.idle(0);
		return list.getChildAt(pos - list.getFirstVisiblePosition());
	}

	static void tapRow(RepeaterActivity a, int pos) {
		ListView list = (ListView) a.findViewById(R.id.list_breakpoint);
		list.performItemClick(row(a, pos), pos, pos);
	}

	/** Opens the popup menu with the overflow button and taps one of its items. */
	static void menu(RepeaterActivity a, int item) {
		long now = SystemClock.uptimeMillis();
		a.findViewById(R.id.top_btn_control_popup).dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(item).performClick();
		Host.idle(300);
	}

	/** Presses view for ms; the host's microphone fills the recording file with that much AMR audio. */
	static void hold(RepeaterActivity a, int id, long ms) throws Exception {
		View button = a.findViewById(id);
		long down = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
		FileUtils.writeByteArrayToFile(new File(DirectoryManager.getChildPath("SDCARD_MAIN", "record.amr")),
				new byte[(int) (6 + ms / 20 * 32)]);
		Host.idle(ms);
		button.dispatchTouchEvent(MotionEvent.obtain(down, down + ms, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	/** The service's player of the article. */
	MediaPlayer articlePlayer() {
		for (MediaPlayer player : players) {
			if (player instanceof RegionMediaPlayer) return player;
		}
		return null;
	}

	/** The recording's player (the one plain MediaPlayer). */
	MediaPlayer recordingPlayer() {
		for (MediaPlayer player : players) {
			if (!(player instanceof RegionMediaPlayer)) return player;
		}
		return null;
	}

	@Test
	public void articleLoadsAndPlaysItsFirstSentence() throws Exception {
		RepeaterActivity a = Host.openArticle("daily", "daily-01").get();
		assertEquals(DAILY_01[0], sentence(a));
		assertEquals("每天早上，我的爷爷都会走到我们家附近的公园。", text(a, R.id.translation));
		assertEquals("A Morning in the Park", text(a, R.id.section_title));
		// the full text: paragraphs of sentences, each followed by its translation
		ViewGroup paragraphs = (ViewGroup) a.findViewById(R.id.menu_list);
		assertTrue(((TextView) paragraphs.getChildAt(0)).getText().toString().startsWith(DAILY_01[0] + " " + DAILY_01[1]));
		assertTrue(((TextView) paragraphs.getChildAt(2)).getText().toString().startsWith(DAILY_01[3]));
		// six sentences and the closing section at the article's end
		assertEquals(7, ((ListView) a.findViewById(R.id.list_breakpoint)).getAdapter().getCount());
		assertNotNull(row(a, 0).getBackground());
		assertNull(row(a, 1).getBackground());
		assertTrue(a.playbackController.isPlaying());
		Host.idle(1000);
		assertTrue(position(a) >= 600 && position(a) <= 1000);
		Host.idle(3500);
		assertEquals(DAILY_01[1], sentence(a));
	}

	@Test
	public void nextPreviousAndReplay() throws Exception {
		RepeaterActivity a = Host.openArticle("daily", "daily-01").get();
		click(a, R.id.btn_play_pre);
		assertEquals(DAILY_01[0], sentence(a));
		click(a, R.id.btn_play_next);
		assertEquals(DAILY_01[1], sentence(a));
		Host.idle(400);
		assertTrue(position(a) >= 4000 && position(a) <= 4400);
		click(a, R.id.btn_play_pre);
		assertEquals(DAILY_01[0], sentence(a));

		// the volume keys step sentences only while the dark screen is open
		KeyEvent volumeDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
		assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, volumeDown));
		a.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		click(a, R.id.repeater_settings);
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, volumeDown));
		assertEquals(DAILY_01[1], sentence(a));

		// replay goes back to the sentence's start, and the position ticks stay one every 333 ms
		Host.idle(1000);
		final int[] ticks = new int[1];
		((TextView) a.findViewById(R.id.tv_play_duration)).addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				ticks[0]++;
			}

			public void afterTextChanged(Editable s) {
			}
		});
		for (int i = 0; i < 3; i++) click(a, R.id.btn_play_stop);
		Host.idle(1000);
		assertTrue(position(a) >= 4600 && position(a) <= 5000);
		assertTrue("ticks " + ticks[0], ticks[0] <= 4);
	}

	@Test
	public void repeatModesAtTheSentenceEnd() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("maxRepeatTimes", "2").commit();
		RepeaterActivity a = Host.openArticle("daily", "daily-01").get();

		click(a, R.id.btn_player_repeat);
		assertEquals("Sentence loop", toast());
		Host.idle(5000);
		assertEquals(DAILY_01[0], sentence(a));
		assertTrue(position(a) < 1500);

		click(a, R.id.btn_player_repeat);
		assertEquals("Each sentence 2 times", toast());
		click(a, R.id.btn_play_stop);
		Host.idle(6000);
		assertEquals(DAILY_01[0], sentence(a));
		Host.idle(3000);
		assertEquals(DAILY_01[1], sentence(a));

		click(a, R.id.btn_player_repeat);
		assertEquals("Normal play", toast());
		Host.idle(4000);
		assertEquals(DAILY_01[2], sentence(a));
	}

	@Test
	public void skippedSentencesArePassedOver() throws Exception {
		// daily-03's first sentence is marked IsSkip
		RepeaterActivity a = Host.openArticle("daily", "daily-03").get();
		assertEquals(DAILY_03[1], sentence(a));
		click(a, R.id.btn_play_pre);
		assertEquals(DAILY_03[1], sentence(a));

		// the skip toggle of the third row
		row(a, 2).findViewById(R.id.btnToggle).performClick();
		click(a, R.id.btn_play_next);
		assertEquals(DAILY_03[3], sentence(a));
		tapRow(a, 1);
		assertEquals(DAILY_03[1], sentence(a));
	}

	@Test
	public void recordAndPlayBack() throws Exception {
		RepeaterActivity a = Host.openArticle("daily", "daily-01").get();
		MediaPlayer recording = recordingPlayer();

		// the recorder opens only while the article plays
		click(a, R.id.btn_player_playpause);
		menu(a, R.id.menu_share);
		assertEquals("Start playing before recording.", toast());
		assertFalse(a.drawer.isOpened());
		click(a, R.id.btn_player_playpause);
		menu(a, R.id.menu_share);
		assertTrue(a.drawer.isOpened());

		hold(a, R.id.btn_record, 2000);
		assertFalse(a.playbackController.isPlaying());
		Host.idle(500);
		assertTrue(recording.isPlaying());
		assertEquals(DataSource.toDataSource(DirectoryManager.getChildPath("SDCARD_MAIN", "record.amr")),
				shadowOf(recording).getDataSource());
		assertEquals(View.VISIBLE, a.findViewById(R.id.idle_status).getVisibility());
		Host.idle(2100);
		assertFalse(recording.isPlaying());

		click(a, R.id.btn_play_recording);
		assertTrue(recording.isPlaying());
		// pause: the sentence plays once from its start, then stops
		click(a, R.id.btn_pause_recording);
		assertFalse(recording.isPlaying());
		assertTrue(a.playbackController.isPlaying());
		Host.idle(4500);
		assertFalse(a.playbackController.isPlaying());
		assertEquals(DAILY_01[0], sentence(a));

		click(a, R.id.btn_close_record);
		assertEquals(View.VISIBLE, a.findViewById(R.id.recording_status).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.idle_status).getVisibility());
	}

	@Test
	public void shortHoldDropsTheTake() throws Exception {
		RepeaterActivity a = Host.openArticle("daily", "daily-01").get();
		MediaPlayer recording = recordingPlayer();
		menu(a, R.id.menu_share);
		hold(a, R.id.btn_record, 2000);
		Host.idle(2600);

		hold(a, R.id.btn_hold_record, 300);
		assertEquals("Press and hold the button to record.", toast());
		Host.idle(600);
		assertFalse(recording.isPlaying());
		// the recorder is no longer busy: the recording plays
		click(a, R.id.btn_play_recording);
		assertTrue(recording.isPlaying());
	}

	@Test
	public void sentenceListEnds() throws Exception {
		RepeaterActivity a = Host.openArticle("daily", "daily-01").get();
		tapRow(a, 3);
		assertEquals(DAILY_01[3], sentence(a));
		// the last row only closes the last sentence
		tapRow(a, 6);
		assertEquals(DAILY_01[3], sentence(a));
		// with every later sentence skipped, next starts over
		row(a, 4).findViewById(R.id.btnToggle).performClick();
		row(a, 5).findViewById(R.id.btnToggle).performClick();
		click(a, R.id.btn_play_next);
		assertEquals(DAILY_01[0], sentence(a));
	}

	@Test
	public void pauseAfterEachSentenceTurnedOnWhilePaused() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("delaySpan", "2000").commit();
		RepeaterActivity a = Host.openArticle("daily", "daily-01").get();
		Host.idle(4500);
		assertEquals(DAILY_01[1], sentence(a));
		click(a, R.id.btn_player_playpause);
		menu(a, R.id.menu_auto_stop);
		click(a, R.id.btn_player_playpause);
		assertEquals(DAILY_01[1], sentence(a));
		// at the sentence's end it waits delaySpan, then goes on
		Host.idle(3500);
		assertFalse(a.playbackController.isPlaying());
		assertEquals(DAILY_01[1], sentence(a));
		Host.idle(2000);
		assertTrue(a.playbackController.isPlaying());
		assertEquals(DAILY_01[2], sentence(a));
	}

	@Test
	public void phoneCalls() throws Exception {
		ActivityController<RepeaterActivity> screen = Host.openArticle("daily", "daily-01");
		RepeaterActivity a = screen.get();
		TelephonyManager phone = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);
		// an answered call pauses, and playing resumes after it
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(a.playbackController.isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(a.playbackController.isPlaying());
		// a call while paused leaves it paused
		click(a, R.id.btn_player_playpause);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(a.playbackController.isPlaying());
		// once the screen is gone, a call no longer reaches its stopped player (a pause there would
		// put it in the error state, whose completion callback starts it again and again)
		screen.pause().stop().destroy();
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(articlePlayer()).getState());
	}
}
