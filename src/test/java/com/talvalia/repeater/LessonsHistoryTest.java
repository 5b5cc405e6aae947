package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.talvalia.repeater.b.ArticleDao;
import com.talvalia.repeater.logic.ArticleLogic;
import com.talvalia.repeater.ui.activities.HistoryActivity;
import com.talvalia.repeater.ui.activities.RepeaterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 6: every article on the device, newest opened first, after the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class LessonsHistoryTest {

	@Before
	public void setUp() {
		Host.start();
	}

	private static void open(Activity category, String guid) {
		Lessons.row(Lessons.list(category, R.id.lvResourceList), guid).findViewById(R.id.divOpen).performClick();
		Activity repeater = Host.next();
		assertTrue(repeater instanceof RepeaterActivity);
		repeater.finish();
		Host.idle(1000);
	}

	@Test
	public void newestOpenedFirstAfterRestart() {
		Activity category = Lessons.openCategory("Daily Stories");
		Lessons.download(category, "daily-01");
		Lessons.download(category, "daily-02");
		Lessons.download(category, "daily-03");
		open(category, "daily-01");
		open(category, "daily-03");

		// a new process: what the app keeps in memory is gone, the device keeps its files
		ReflectionHelpers.setStaticField(ArticleLogic.class, "cachedArticles", null);
		ReflectionHelpers.setStaticField(ArticleDao.class, "instance", null);
		Activity history = Host.launch(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
		ListView list = Lessons.list(history, R.id.download_list);
		assertEquals("daily-03 daily-01 daily-02", Lessons.guids(list));

		// opened from the history, the sentences come from the mp3
		Lessons.row(list, "daily-02").findViewById(R.id.divOpen).performClick();
		String screen = Host.describe(Host.next());
		assertTrue(screen, screen.contains("On Saturday, my mother and I went to the market."));
	}
}
