/*
 * Robolectric tests that drive the app's real activities. They check the word banner in the
 * repeater and the word book's list across restarts. They also cover the two ways an entry is
 * pronounced: a downloaded file played by a MediaPlayer, or the speech engine once it has bound.
 * setUp runs Host.start, then clears the WordLogic cache, then registers the MediaPlayer create
 * listener, so each test starts with words read afresh and an empty players list.
 */
package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.talvalia.framework.download.DownloadTask;
import com.talvalia.repeater.logic.DictLogic;
import com.talvalia.repeater.logic.WordLogic;
import com.talvalia.repeater.ui.activities.MainActivity;
import com.talvalia.repeater.ui.activities.RepeaterActivity;
import com.talvalia.repeater.ui.activities.WordsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Jobs 9 and 10: a word tapped in the repeater shows its entry in the banner, its star keeps it
 * in the word book, and a tap on an entry plays the word. Text is laid out with real fonts
 * (native graphics), so a touch lands on the word under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WordBookTest.PhoneTextToSpeech.class)
public class WordBookTest {

	/**
	 * The phone's speech engine: it binds after the constructor returns, so speak() fails until
	 * the engine has bound and called onInit. (Robolectric's own shadow answers SUCCESS at once.)
	 */
	@Implements(TextToSpeech.class)
	public static class PhoneTextToSpeech extends ShadowTextToSpeech {
		/**
		 * Starts false, so speak() answers ERROR; only
		 * aBoundSpeechEngineSpeaksTheWordWithoutADownload sets it.
		 */
		boolean bound;

		@Implementation
		@Override
		protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
			// Once bound, the call goes to ShadowTextToSpeech, which is what lets
			// getLastSpokenText report the word.
			return bound ? super.speak(text, queueMode, params, utteranceId) : TextToSpeech.ERROR;
		}
	}

	/**
	 * Holds, in creation order, each ShadowMediaPlayer the create listener reports; an empty list
	 * means no player was made.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void setUp() throws Exception {
		Host.start();
		restart();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** What a new process starts with: the word book is read again from words.bin. */
	private static void restart() throws Exception {
		// The field is static (read and written with a null receiver), and setAccessible lets it
		// be written whatever its access; null makes WordLogic load the book again.
		Field cache = WordLogic.class.getDeclaredField("wordCache");
		cache.setAccessible(true);
		cache.set(null, null);
	}

	private static MainActivity home() {
		return (MainActivity) Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
	}

	private static Activity openWordBook() {
		home().findViewById(R.id.txtWords).performClick();
		// The activity started by the click on txtWords must be the word book, or the assert fails
		// the test.
		Activity book = Host.next();
		assertTrue(book instanceof WordsActivity);
		return book;
	}

	/** A finger down and up on the word, then the double-tap timeout runs out. */
	private static void tap(TextView view, String word) {
		// The +1 aims inside the word rather than at its left edge: if "walks" starts at index 10,
		// the touch goes to offset 11. A missing word gives indexOf −1 and offset 0, the first
		// character.
		int offset = view.getText().toString().indexOf(word) + 1;
		Layout layout = view.getLayout();
		int line = layout.getLineForOffset(offset);
		// Layout coordinates become view coordinates: add the padding, subtract the scroll.
		float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) - view.getScrollX();
		// The vertical midpoint of the word's line, so the touch can't fall on a neighbouring
		// line.
		float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
				- view.getScrollY();
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Same point, 50 ms later, so the gesture reads as a tap and not a long press or drag.
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
		Host.idle(400);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void tappedWordShowsItsEntryAndTheStarPutsItInTheWordBook() throws Exception {
		RepeaterActivity repeater = Host.openArticle("daily", "daily-01").get();
		// Pending work runs before the tap, since tap() needs the sentence laid out (getLayout).
		Host.idle(1000);
		tap((TextView) repeater.findViewById(R.id.sentence), "walks");
		View banner = repeater.findViewById(R.id.layoutWord);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The tapped form "walks" shows the entry of its base form "walk".
		assertEquals("walk", text(banner, R.id.title));
		assertEquals("[v.]", text(banner, R.id.type));
		assertEquals("走；步行", text(banner, R.id.definition));

		banner.findViewById(R.id.favotites).performClick();
		// The word book describes a row as "title | type | definition".
		assertTrue(Host.describe(openWordBook()).contains("walk | [v.] | 走；步行"));
	}

	@Test
	public void wordBookListsItsWordsAfterARestartAndUnstarRemovesOne() throws Exception {
		home();
		new WordLogic().addWord("park");
		new WordLogic().addWord("bench");
		// Both words are now read back from storage, so the list proves they were saved.
		restart();
		ListView list = (ListView) openWordBook().findViewById(R.id.lvWords);
		assertEquals(2, list.getChildCount());
		assertEquals("park", text(list.getChildAt(0), R.id.title));
		assertEquals("[n.]", text(list.getChildAt(0), R.id.type));
		assertEquals("公园", text(list.getChildAt(0), R.id.definition));

		// Unstarring "park", then restarting, shows that the removal persisted and left only
		// "bench".
		list.getChildAt(0).findViewById(R.id.favotites).performClick();
		restart();
		list = (ListView) openWordBook().findViewById(R.id.lvWords);
		assertEquals(1, list.getChildCount());
		assertEquals("bench", text(list.getChildAt(0), R.id.title));
	}

	@Test
	public void tapOnAnEntryDownloadsItsPronunciationAndPlaysIt() throws Exception {
		home();
		new WordLogic().addWord("park");
		ListView list = (ListView) openWordBook().findViewById(R.id.lvWords);
		File audio = new File(new DictLogic().getAudioLocalPath("park"));
		// The file must be absent beforehand, so its later length proves that the tap downloaded
		// it.
		assertFalse(audio.exists());

		list.getChildAt(0).performClick();
		Host.waitFor("the pronunciation", () -> !players.isEmpty());
		assertTrue(audio.length() > 0);
		assertEquals(1, players.size());
		// A short clip may already have finished by this check, so either state counts as played.
		assertTrue(players.get(0).getState() == ShadowMediaPlayer.State.STARTED
				|| players.get(0).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
	}

	/** Once the speech engine has bound, a tap on an entry speaks the word; nothing is fetched. */
	@Test
	public void aBoundSpeechEngineSpeaksTheWordWithoutADownload() throws Exception {
		home();
		new WordLogic().addWord("park");
		ListView list = (ListView) openWordBook().findViewById(R.id.lvWords);
		// The @Config shadow makes the last engine a PhoneTextToSpeech.
		PhoneTextToSpeech engine = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// bound is set before onInit, so the app's first speak after initialisation succeeds.
		engine.bound = true;
		engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);

		list.getChildAt(0).performClick();
		Host.pause(300);
		assertEquals("park", engine.getLastSpokenText());
		// No file and no player: the speech path replaced the download.
		assertFalse(new File(new DictLogic().getAudioLocalPath("park")).exists());
		assertTrue(players.isEmpty());
	}

	/** A pronunciation the server lacks (404) fails once and leaves no part file behind. */
	@Test
	public void aPronunciationTheServerLacksFailsOnceAndLeavesNothing() throws Exception {
		home();
		// The apostrophe makes "o'clock" fail LessonServer's letters-only pronunciation check,
		// which answers 404.
		DownloadTask task = new DictLogic().getPronunciation("o'clock");
		AtomicInteger errors = new AtomicInteger();
		task.addObserver((observable, data) -> {
			if (task.getState() == 6) errors.incrementAndGet();
		});
		task.start();
		// The wait ends at the first error; the pause then leaves time for a second one, which the
		// count of 1 rules out.
		Host.waitFor("the failed download", () -> errors.get() > 0);
		Host.pause(500);
		assertEquals(1, errors.get());
		// The ".temp" name is the part file kept beside the save path while downloading.
		assertFalse(new File(task.getSavePath() + ".temp").exists());
	}

	@Test
	public void aWordTheDictionaryLacksIsShownAndCanBeSaved() throws Exception {
		RepeaterActivity repeater = Host.openArticle("daily", "daily-01").get();
		Host.idle(1000);
		((TabHost) repeater.findViewById(R.id.tabCenter)).setCurrentTab(1);
		// Tab 1 holds section_body, the text tapped next.
		Host.idle(100);
		tap((TextView) repeater.findViewById(R.id.section_body), "spends");
		View banner = repeater.findViewById(R.id.layoutWord);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("spends", text(banner, R.id.title));
		// A word with no entry still shows its tapped form, with an empty definition.
		assertEquals("", text(banner, R.id.definition));

		banner.findViewById(R.id.favotites).performClick();
		ListView list = (ListView) openWordBook().findViewById(R.id.lvWords);
		// The saved unknown word is the first row of the book.
		assertEquals("spends", text(list.getChildAt(0), R.id.title));
	}
}
