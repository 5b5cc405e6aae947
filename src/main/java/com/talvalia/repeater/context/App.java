/*
 * Application subclass whose init prepares the PathConfig directories, sets up logging and
 * initialises AppInfo, Preferences and MessageHelper; onCreate does none of this. A public flag
 * records whether directory setup failed.
 */
package com.talvalia.repeater.context;

import android.app.Application;
import android.util.Log;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.prefs.Preferences;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.util.MessageHelper;

public class App extends Application {

	public boolean fileSystemFailed = false;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		LogFacade.debug("App", "onTerminate");
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		LogFacade.warn("App", "onLowMemory");
		System.gc();
	}

	public void init() {

		// After a failure the flag stays true, so later calls to init do not retry.
		if (!fileSystemFailed) {
			fileSystemFailed = !DirectoryManager
					.initialize(new PathConfig("EchoCoach"));
		}

		LogFacade.initLogger("EchoCoach");

		LogFacade.setEnabled(true);
		// Reads AppInfo.signature before AppInfo.init runs below.
		LogFacade.setFileOutput(AppInfo.signature == null);

		LogFacade.getLogger().setLevel(Log.INFO);

		AppInfo.init(this);
		Preferences.init(this);

		MessageHelper.init(this);

		if (fileSystemFailed) {
			LogFacade.error("App", "init file system failed");
		}

	}
}
