package com.talvalia.repeater.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.talvalia.repeater.R;
import com.talvalia.repeater.util.MessageHelper;

/**
 * On the alarm, shows an exit notice and posts ExitBroadcastRunnable after delayMillis (5000 ms,
 * 5 s): the alarm fires 5 s early, so the app exits at the chosen time.
 */
public class AlarmReceiver extends BroadcastReceiver {

	private long delayMillis = 5000;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The application context outlives this receiver's short-lived context.
		Context appContext = context.getApplicationContext();
		MessageHelper.showToast(appContext.getString(R.string.exit_message, 5L));
		new Handler().postDelayed(new ExitBroadcastRunnable(this, appContext), delayMillis);
	}
}
