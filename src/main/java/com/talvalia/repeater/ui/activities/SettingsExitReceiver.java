/*
 * Receiver for the settings screen that handles two actions. The exit action finishes the screen
 * at once. The delayed-exit action shows an "Alarm" toast and, 5000 ms later, has
 * DelayedExitRunnable broadcast the exit action, which closes every open screen.
 */
package com.talvalia.repeater.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

class SettingsExitReceiver extends BroadcastReceiver {
	SettingsExitReceiver(Setting setting) {
		this.setting = setting;
	}

	final Setting setting;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("Example.Repeater.Action.Exit")) {
			setting.finish();
		} else if (action.equals("Example.Repeater.Action.DelayExit")) {

			Toast.makeText(context.getApplicationContext(), "Alarm",
					Toast.LENGTH_SHORT).show();

			new Handler().postDelayed(new DelayedExitRunnable(this), 5000);
		}
	}
}
