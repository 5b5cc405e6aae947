package com.talvalia.repeater.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvalia.repeater.context.App;

/**
 * Once storage is mounted, the app starts again from the splash screen: the watcher no longer
 * kills the process when it closes, and App.init tries the storage again.
 */
class SdcardMountReceiver extends BroadcastReceiver {
	final SdcardWatcherActivity activity;

	SdcardMountReceiver(SdcardWatcherActivity sdcardWatcherActivity) {
		activity = sdcardWatcherActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.sdcardExit = false;
		((App) activity.getApplication()).fileSystemFailed = false;

		activity.startActivity(new Intent(activity, StartupActivity.class));
		activity.finish();
	}
}
