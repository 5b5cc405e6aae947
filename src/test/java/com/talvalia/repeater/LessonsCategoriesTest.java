package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.talvalia.repeater.a.Channel;
import com.talvalia.repeater.ui.activities.CategoriesActivity;
import com.talvalia.repeater.ui.activities.CategoryDetailActivity;
import com.talvalia.repeater.ui.widget.SubjectGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LessonServer;

/** Job 4: the categories from the server, cached, with pictures; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class LessonsCategoriesTest {

	@Before
	public void setUp() {
		Host.start();
	}

	/**
	 * Flattens the adapter into one string. A SubjectGroup header shows as its name in brackets,
	 * and any other item is cast to Channel and shows its Name, each followed by "; ". For
	 * example, the header Listening and then Daily Stories give "[Listening]; Daily Stories; ".
	 */
	private static String rows(ListView list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			out.append(item instanceof SubjectGroup ? "[" + ((SubjectGroup) item).name + "]"
					: ((Channel) item).Name).append("; ");
		}
		return out.toString();
	}

	@Test
	public void listsServerCategoriesByGroupAndOpensOne() {
		Activity categories = Lessons.categories();
		ListView list = Lessons.list(categories, R.id.lvCategories);
		assertEquals("[Listening]; Daily Stories; Travel English; [Culture]; English Proverbs; Travel English; ",
				rows(list));
		// Child 1 is the first category row, since child 0 is the "[Listening]" header. The
		// picture arrives later, so the wait polls until a bitmap is set.
		ImageView picture = (ImageView) list.getChildAt(1).findViewById(R.id.categoryImage);
		Host.waitFor("the picture of daily", () -> picture.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) picture.getDrawable()).getBitmap() != null);

		Activity category = Lessons.tap(categories, "Daily Stories");
		assertTrue(category instanceof CategoryDetailActivity);
		assertEquals("daily", ((Channel) category.getIntent().getSerializableExtra("category")).ID);
		assertEquals("Daily Stories", category.getTitle().toString());
	}

	/** The list fetched once is kept for 12 hours: it shows while the server is down. */
	@Test
	public void freshCacheShowsWhileServerIsDown() {
		Lessons.categories().finish();
		// the cache's age is counted in whole seconds: one written this second is not yet fresh
		Host.pause(1000);
		LessonServer.stop();
		ListView list = Lessons.list(Host.launch(new Intent(RuntimeEnvironment.getApplication(),
				CategoriesActivity.class)), R.id.lvCategories);
		// Six is the two headers plus four categories, the same rows the first test sees, read
		// from the cache because the server is stopped.
		assertEquals(6, list.getCount());
	}
}
