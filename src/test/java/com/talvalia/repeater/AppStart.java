package com.talvalia.repeater;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a phone would: the host's part is set up, the launcher intent goes to the
 * splash screen, and each screen the app opens is followed and printed with the texts it shows.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		Host.start();
		Activity screen = Host.launch(Host.launcherIntent());
		while (screen != null) {
			System.out.println("screen: " + Host.describe(screen));
			Host.idle(2000);
			screen = Host.next();
		}
	}
}
