package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.talvalia.repeater.ui.activities.GuideActivity;
import com.talvalia.repeater.ui.activities.SdcardWatcherActivity;
import com.talvalia.repeater.ui.activities.StartupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void setUp() {
		Host.start();
	}

	@Test
	public void splashShowsVersionThenFirstRunGuide() {
		Activity splash = Host.launch(Host.launcherIntent());
		assertTrue(splash instanceof StartupActivity);
		assertEquals("Version 1.0",
				((TextView) splash.findViewById(R.id.TextView_appVersion)).getText().toString());
		Host.idle(1700);
		assertTrue(splash.isFinishing());
		assertTrue(Host.next() instanceof GuideActivity);
	}

	@Test
	public void withoutStorageShowsNoSdcardScreen() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Host.launch(Host.launcherIntent());
		Host.idle(1700);
		assertTrue(Host.next() instanceof SdcardWatcherActivity);
	}
}
