package com.talvalia.repeater;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.a.Channel;
import com.talvalia.repeater.b.ArticleDao;
import com.talvalia.repeater.ui.activities.CategoriesActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * What the lesson tests share: the user's gestures on a category's lists, and what they leave
 * on the device.
 */
final class Lessons {

	private Lessons() {
	}

	static ListView list(Activity activity, int id) {
		return (ListView) activity.findViewById(id);
	}

	/** The category screen, once it shows the categories. */
	static Activity categories() {
		Activity categories = Host.launch(new Intent(RuntimeEnvironment.getApplication(),
				CategoriesActivity.class));
		ListView list = list(categories, R.id.lvCategories);
		Host.waitFor("the categories", () -> list.getCount() > 0);
		return categories;
	}

	/** A tap on the named category: the screen it opens. */
	static Activity tap(Activity categories, String name) {
		ListView list = list(categories, R.id.lvCategories);
		for (int i = 0; i < list.getChildCount(); i++) {
			Object item = list.getItemAtPosition(i);
			if (item instanceof Channel && name.equals(((Channel) item).Name)) {
				list.performItemClick(list.getChildAt(i), i, i);
				return Host.next();
			}
		}
		throw new AssertionError("no category " + name);
	}

	static Activity openCategory(String name) {
		return tap(categories(), name);
	}

	/** The row showing the article with this guid, or null when none shows it. */
	static View row(ListView list, String guid) {
		Host.idle(0);
		for (int i = 0; i < list.getChildCount(); i++) {
			Object article = list.getChildAt(i).getTag(R.id.itemAssociatedObject);
			if (article != null && guid.equals(((Article) article).getGuid())) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	/** The articles of a list's adapter (without the footer), by guid. */
	static String guids(ListView list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
			out.append(out.length() == 0 ? "" : " ").append(((Article) list.getItemAtPosition(i)).getGuid());
		}
		return out.toString();
	}

	static boolean shows(View view) {
		return view != null && view.getVisibility() == View.VISIBLE;
	}

	static boolean shows(View row, int id) {
		return row != null && shows(row.findViewById(id));
	}

	static File media(String guid) {
		return new File(Environment.getExternalStorageDirectory(), "EchoCoach/media/" + guid + ".mp3");
	}

	/** The media and the sentences of the article are on the device, whole. */
	static boolean downloaded(String guid, Article listed) {
		return media(guid).length() == listed.getMediaSize()
				&& ArticleDao.getInstance().getSectionsBytes(guid) != null;
	}

	/**
	 * Taps the download area of the article's row in the server list and waits until its media
	 * and sentences are on the device; then Refresh, after which the row shows "open".
	 */
	static void download(Activity category, String guid) {
		ListView online = list(category, R.id.lvResourceList);
		Host.waitFor("the row of " + guid, () -> row(online, guid) != null);
		View row = row(online, guid);
		Article listed = (Article) row.getTag(R.id.itemAssociatedObject);
		row.findViewById(R.id.divCache).performClick();
		Host.waitFor("the download of " + guid, () -> downloaded(guid, listed));
		refresh(category);
		Host.waitFor("the open row of " + guid, () -> shows(row(online, guid), R.id.divOpen));
	}

	/** The Menu key, then the overlay menu's Refresh. */
	static void refresh(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		activity.findViewById(R.id.btnRefresh).performClick();
		Host.idle(0);
	}

	/** A long press on the row, then the item of the context menu it shows. */
	static void contextMenu(View row, int itemId) {
		assertTrue(row.performLongClick());
		ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
				menu.clickOnItem(i);
				Host.idle(0);
				return;
			}
		}
		throw new AssertionError("no such menu item");
	}
}
