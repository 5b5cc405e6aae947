package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.talvalia.repeater.b.ArticleDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.LessonServer;

/** Job 5, download: the media, the sentences in the database, the row turned to "open". */
@RunWith(RobolectricTestRunner.class)
public class LessonsDownloadTest {

	@Before
	public void setUp() {
		Host.start();
	}

	@Test
	public void downloadKeepsMediaAndSentences() throws Exception {
		Activity category = Lessons.openCategory("Daily Stories");
		// the tap also puts the article on top of the device's list
		Lessons.download(category, "daily-01");
		assertEquals("daily-01", Lessons.guids(Lessons.list(category, R.id.listItem)));
		assertTrue(ShadowToast.showedToast("Download finished."));

		String sections = new String(ArticleDao.getInstance().getSectionsBytes("daily-01"), "UTF-8");
		assertTrue(sections.startsWith("<Sections>"));
		assertTrue(sections.contains("<Sentence>Every morning, my grandfather walks to the park near our house.</Sentence>"));
		ListView online = Lessons.list(category, R.id.lvResourceList);
		assertTrue(Lessons.shows(Lessons.row(online, "daily-01"), R.id.divOpen));
		assertTrue(Lessons.shows(Lessons.row(online, "daily-02"), R.id.divCache));
	}

	/**
	 * With no network and the server out of reach, the user is told it failed, not that it
	 * started, and can try again.
	 */
	@Test
	public void downloadWithNoNetworkFailsAndTheRowStillOffersIt() {
		Activity category = Lessons.openCategory("Daily Stories");
		ListView online = Lessons.list(category, R.id.lvResourceList);
		Host.waitFor("the row of daily-02", () -> Lessons.row(online, "daily-02") != null);
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		LessonServer.stop();

		Lessons.row(online, "daily-02").findViewById(R.id.divCache).performClick();
		// loopj reports the failed sections request at once
		Host.pause(500);
		assertFalse(ShadowToast.showedToast("Download started."));
		assertEquals("Download failed.", ShadowToast.getTextOfLatestToast());
		assertTrue(Lessons.shows(Lessons.row(online, "daily-02"), R.id.divCache));
	}
}
