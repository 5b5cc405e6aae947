/*
 * Downloads daily-01 from the server list, then reopens the category, which now opens on the
 * device's tab. The row's context menu is used twice: menu_remove fetches the article again, and
 * menu_delete with a positive confirm removes its media, its database record and its row.
 */
package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TabHost;

import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.b.ArticleDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 5, the device's tab: its context menu downloads an article again, and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class LessonsDeleteTest {

	@Before
	public void setUp() {
		Host.start();
	}

	@Test
	public void downloadAgainThenDeleteFromMenu() {
		Lessons.download(Lessons.openCategory("Daily Stories"), "daily-01");
		// opened again, the category shows what is on the device
		Activity category = Lessons.openCategory("Daily Stories");
		assertEquals("tabLocal", ((TabHost) category.findViewById(R.id.tabhost)).getCurrentTabTag());
		ListView local = Lessons.list(category, R.id.listItem);
		assertEquals("daily-01", Lessons.guids(local));
		assertTrue(Lessons.shows(Lessons.row(local, "daily-01"), R.id.divOpen));
		// The article is taken before the menu actions so that its recorded media size can be
		// checked against the new download.
		Article article = (Article) local.getItemAtPosition(0);

		Lessons.contextMenu(Lessons.row(local, "daily-01"), R.id.menu_remove);
		Host.waitFor("the download again", () -> Lessons.downloaded("daily-01", article));

		Lessons.contextMenu(Lessons.row(local, "daily-01"), R.id.menu_delete);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(0);
		assertFalse(Lessons.media("daily-01").exists());
		assertNull(ArticleDao.getInstance().getById("daily-01"));
		// An empty string means the adapter holds no article rows, not counting the footer.
		assertEquals("", Lessons.guids(local));
	}
}
