/*
 * Shows a screen while storage is unavailable. It listens for mount broadcasts with a "file" data
 * scheme through an SdcardMountReceiver, only between onResume and onPause. When the activity is
 * destroyed while sdcardExit is still true, the whole process is killed.
 */
package com.talvalia.repeater.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;

public class SdcardWatcherActivity extends BaseActivity {

	private final String tag = "NoSdcardActivity";
	/**
	 * Package-visible and starts as true; onDestroy kills the process only while it is still true.
	 */
	boolean sdcardExit = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sdcard_watcher);
		LogFacade.debug(tag, "onCreate");
	}

	@Override
	protected void onResume() {
		super.onResume();

		IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		filter.addDataScheme("file");
		registerReceiver(mountReceiver, filter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(mountReceiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (sdcardExit) {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	private BroadcastReceiver mountReceiver = new SdcardMountReceiver(this);
}
