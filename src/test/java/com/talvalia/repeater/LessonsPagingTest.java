package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TabHost;

import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.logic.ArticleLogic;
import com.talvalia.repeater.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.LessonServer;

/** Job 5, the server tab: page 0, "more" until an empty page, a failed load, a row's picture. */
@RunWith(RobolectricTestRunner.class)
public class LessonsPagingTest {

	@Before
	public void setUp() {
		Host.start();
	}

	private static int articles(ListView list) {
		return list.getCount() - list.getFooterViewsCount();
	}

	@Test
	public void moreLoadsNextPagesUntilAnEmptyOne() {
		Activity category = Lessons.openCategory("English Proverbs");
		// nothing on the device: the server tab shows
		assertEquals("tabResource", ((TabHost) category.findViewById(R.id.tabhost)).getCurrentTabTag());
		ListView online = Lessons.list(category, R.id.lvResourceList);
		Button more = (Button) category.findViewById(R.id.action_button);
		Host.waitFor("page 0", () -> articles(online) == 20 && more.isEnabled());

		more.performClick();
		Host.waitFor("page 1", () -> articles(online) == 25 && more.isEnabled());
		assertTrue(Lessons.guids(online).endsWith("proverb-20 proverb-21 proverb-22 proverb-23 proverb-24 proverb-25"));
		// a short page leaves "more"; the empty page after it hides it
		assertTrue(Lessons.shows(more));
		more.performClick();
		Host.waitFor("page 2", () -> !Lessons.shows(more));
		assertEquals(25, articles(online));
	}

	/** A failed first page shows the prompt; a tap on it loads again. */
	@Test
	public void failedPageShowsRetryPrompt() {
		Activity categories = Lessons.categories();
		LessonServer.stop();
		Activity category = Lessons.tap(categories, "Travel English");
		// loopj reports start and failure at once (its retries sleep on Robolectric's clock)
		Host.pause(500);
		Host.waitFor("the failed page", () -> Lessons.shows(category.findViewById(R.id.textResourceEmpty)));

		LessonServer.start();
		category.findViewById(R.id.textResourceEmpty).performClick();
		ListView online = Lessons.list(category, R.id.lvResourceList);
		Host.waitFor("page 0", () -> "travel-01 travel-02".equals(Lessons.guids(online)));
		assertFalse(Lessons.shows(category.findViewById(R.id.textResourceEmpty)));
	}

	/**
	 * Page 0 is kept 12 hours: opened again with the server down, the category shows it at once;
	 * a failed "more" gives the button back, and "more" then asks for page 1.
	 */
	@Test
	public void cachedPageZeroThenFailedMoreCanBeRetried() {
		Activity first = Lessons.openCategory("English Proverbs");
		Host.waitFor("page 0", () -> articles(Lessons.list(first, R.id.lvResourceList)) == 20);
		first.finish();
		// the cache's age is counted in whole seconds: one written this second is not yet fresh
		Host.pause(1000);
		Activity categories = Lessons.categories();
		LessonServer.stop();
		Activity category = Lessons.tap(categories, "English Proverbs");
		ListView online = Lessons.list(category, R.id.lvResourceList);
		assertEquals(20, articles(online));

		Button more = (Button) category.findViewById(R.id.action_button);
		more.performClick();
		// loopj reports start and failure at once (its retries sleep on Robolectric's clock)
		Host.pause(500);
		Host.waitFor("the failed page", () -> more.isEnabled() && "More".equals(more.getText().toString()));

		LessonServer.start();
		more.performClick();
		Host.waitFor("page 1", () -> articles(online) == 25);
	}

	/** A picture already at a row's 48 px size is shown as it is, not recycled. */
	@Test
	public void aPictureAlreadyAtTheRowSizeStaysDrawable() throws Exception {
		Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		File picture = new File(DirectoryManager.getChildPath("IMAGE_CACHE", "daily-010.jpg"));
		picture.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
		Bitmap shown = new ArticleLogic().getImage("daily-01");
		assertEquals(48, shown.getWidth());
		assertFalse(shown.isRecycled());
	}
}
