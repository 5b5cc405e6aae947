/*
 * Receiver that each BaseActivity registers in onCreate. On the exit action it finishes that
 * activity, which lets one broadcast close every open screen at once.
 */
package com.talvalia.repeater.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ExitReceiver extends BroadcastReceiver {

	ExitReceiver(BaseActivity activity) {
		this.activity = activity;
	}

	final BaseActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("Example.Repeater.Action.Exit")) {
			activity.finish();
		}
	}

}
