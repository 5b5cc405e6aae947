/*
 * Broadcasts the app-wide exit action through the context given at construction, so when it runs,
 * every activity with a registered exit receiver finishes.
 */
package com.talvalia.repeater.ui.activities;

import android.content.Context;
import android.content.Intent;

class ExitBroadcastRunnable implements Runnable {
	final AlarmReceiver receiver;

	ExitBroadcastRunnable(AlarmReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	private final Context context;

	@Override
	public void run() {
		context.sendBroadcast(new Intent("Example.Repeater.Action.Exit"));
	}
}
