/*
 * Splash screen that sets up analytics, update and feedback services and shows the app version.
 * After 1700 ms, StartupRunnable calls launchNext, which picks the next screen. That is the
 * SD-card watcher when the file system failed, the guide after a version change (saved data is
 * checked first), and the main screen otherwise. The splash screen then finishes itself, so back
 * never returns to it.
 */
package com.talvalia.repeater.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.prefs.Preferences;
import com.talvalia.framework.util.ObjectSerializer;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.R;
import com.talvalia.repeater.context.App;
import com.talvalia.repeater.util.MessageHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.NotificationType;
import com.umeng.fb.UMFeedbackService;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.util.List;

public class StartupActivity extends BaseActivity {
	private App app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.onError(this);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UMFeedbackService.enableNewReplyNotification(this,
				NotificationType.NotificationBar);
		UMFeedbackService.setGoBackButtonVisible();

		app = (App) getApplication();
		app.init();

		setContentView(R.layout.startup);

		showVersion();

		// The runnable holds this activity and runs on the main thread once the delay has passed.
		// Keep the splash screen up briefly before moving on
		new Handler().postDelayed(new StartupRunnable(this), 1700);

		LogFacade.debug(logTag, "onCreate");

	}

	private final String logTag = "StartupActivity";

	@Override
	protected void onResume() {
		super.onResume();

	}

	private void showVersion() {
		TextView mVersion = (TextView) findViewById(R.id.TextView_appVersion);
		mVersion.setText("Version " + AppInfo.versionName);
	}

	/**
	 * Runs only when the stored last version differs from the current one. It deletes the cached
	 * categories file outright, then test-loads the words file. A class mismatch while
	 * deserializing deletes that file and warns the user, while any other IO error is only logged.
	 */
	private void checkFirstStartup() {
		String categoriesFileName = DirectoryManager.getChildPath(
				"SDCARD_HIDDEN", "categories.bin");
		File categoriesFile = new File(categoriesFileName);
		categoriesFile.delete();

		String wordsFileName = DirectoryManager.getChildPath(
				"SDCARD_HIDDEN", "words.bin");

		try {
			@SuppressWarnings("unused")
			List data = (List) ObjectSerializer
					.load(wordsFileName);
		} catch (ClassNotFoundException e) {
			File file = new File(wordsFileName);
			file.delete();
			MessageHelper.showToast("单词本格式损坏");
			LogFacade.error(logTag, "删除失效的单词本");
		} catch (InvalidClassException e) {
			File file = new File(wordsFileName);
			file.delete();
			MessageHelper.showToast("单词本格式损坏");
			LogFacade.error(logTag, "删除失效的单词本");
		} catch (IOException e) {
			LogFacade.logException(e);
		}

		LogFacade.info(logTag, "onFirstStartup");
	}

	final void launchNext() {
		// Any value unequal to the current version name, null included, takes the guide path.
		final String lastVersion = Preferences.getString("last_version");

		Intent intent = null;
		if (app.fileSystemFailed) {
			intent = new Intent(this, SdcardWatcherActivity.class);
		} else if (!AppInfo.versionName.equals(lastVersion)) {
			checkFirstStartup();
			intent = new Intent(this, GuideActivity.class);
		} else {
			intent = new Intent(this, MainActivity.class);
		}

		startActivity(intent);
		// Finishing here takes the splash screen off the back stack before the next screen
		// appears.
		finish();
	}
}
