/*
 * Runnable posted by SettingsExitReceiver. When it runs, it broadcasts the app-wide exit action
 * from the settings screen, and every registered exit receiver then finishes its activity.
 */
package com.talvalia.repeater.ui.activities;

import android.content.Intent;

class DelayedExitRunnable implements Runnable {
	final SettingsExitReceiver receiver;

	DelayedExitRunnable(SettingsExitReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		receiver.setting.sendBroadcast(new Intent("Example.Repeater.Action.Exit"));
	}
}
