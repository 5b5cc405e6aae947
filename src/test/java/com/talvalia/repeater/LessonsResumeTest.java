package com.talvalia.repeater;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.talvalia.repeater.a.Article;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * A download that finds part of the media on the device (an earlier download cut short, the
 * sentences never saved) goes on after it, instead of writing the whole file after the part.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonsResumeTest {

	@Before
	public void setUp() {
		Host.start();
	}

	@Test
	public void downloadGoesOnAfterPartOnDevice() throws Exception {
		byte[] whole;
		try (InputStream in = new URL("http://www.listenapp.example//article/Media?id=daily-03").openStream()) {
			whole = in.readAllBytes();
		}
		Activity category = Lessons.openCategory("Daily Stories");
		Files.write(Lessons.media("daily-03").toPath(), Arrays.copyOf(whole, whole.length / 3));

		ListView online = Lessons.list(category, R.id.lvResourceList);
		Host.waitFor("the row", () -> Lessons.row(online, "daily-03") != null);
		View row = Lessons.row(online, "daily-03");
		row.findViewById(R.id.divCache).performClick();
		Article listed = (Article) row.getTag(R.id.itemAssociatedObject);
		Host.waitFor("the download", () -> Lessons.media("daily-03").length() >= whole.length
				&& Lessons.downloaded("daily-03", listed));
		assertArrayEquals(whole, Files.readAllBytes(Lessons.media("daily-03").toPath()));
	}
}
