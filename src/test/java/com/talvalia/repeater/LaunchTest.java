package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.ui.activities.GuideActivity;
import com.talvalia.repeater.ui.activities.MainActivity;
import com.talvalia.repeater.ui.activities.SdcardWatcherActivity;
import com.talvalia.repeater.ui.activities.StartupActivity;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void setUp() {
		Host.start();
	}

	@Test
	public void splashShowsVersionThenFirstRunGuideThenHomeAndTheNextLaunchGoesHome() {
		Activity splash = Host.launch(Host.launcherIntent());
		assertTrue(splash instanceof StartupActivity);
		assertEquals("Version 1.0",
				((TextView) splash.findViewById(R.id.TextView_appVersion)).getText().toString());
		Host.idle(1700);
		assertTrue(splash.isFinishing());
		Activity guide = Host.next();
		assertTrue(guide instanceof GuideActivity);

		// The last dot jumps to the last page, whose start button opens home.
		((ViewGroup) guide.findViewById(R.id.viewGroup)).getChildAt(4).performClick();
		guide.findViewById(R.id.guide_start).performClick();
		assertTrue(Host.next() instanceof MainActivity);

		// The version is remembered: the next launch goes from the splash straight home.
		Host.launch(Host.launcherIntent());
		Host.idle(1700);
		assertTrue(Host.next() instanceof MainActivity);
	}

	@Test
	public void withoutStorageShowsNoSdcardScreenThenGoesOnOnceMounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Host.launch(Host.launcherIntent());
		Host.idle(1700);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SdcardWatcherActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<SdcardWatcherActivity> watcher = Robolectric
				.buildActivity(SdcardWatcherActivity.class, intent).setup();

		// Storage is mounted: the watcher closes without ending the process, and the app starts
		// again from the splash, on to the guide or home (this class's tests share the version
		// seen).
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
				Uri.fromFile(Environment.getExternalStorageDirectory())));
		Host.idle(0);
		assertTrue(watcher.get().isFinishing());
		watcher.pause().stop().destroy();
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(Host.next() instanceof StartupActivity);
		Host.idle(1700);
		Activity next = Host.next();
		assertTrue(next instanceof GuideActivity || next instanceof MainActivity);
	}

	/**
	 * In a new process started with storage mounted, and with file output on, what the app logs
	 * goes to its log file and not to logcat.
	 */
	@Test
	public void fileOutputWritesTheLogFile() throws Exception {
		ReflectionHelpers.setStaticField(LogFacade.class, "logger", null);
		Host.launch(Host.launcherIntent());
		LogFacade.setFileOutput(true);
		LogFacade.info("LaunchTest", "to the file");
		File log = new File(DirectoryManager.getChildPath("LOG", "EchoCoach.log"));
		assertTrue(FileUtils.readFileToString(log, "UTF-8").contains("I/LaunchTest("));
		assertTrue(ShadowLog.getLogsForTag("LaunchTest").isEmpty());
	}
}
