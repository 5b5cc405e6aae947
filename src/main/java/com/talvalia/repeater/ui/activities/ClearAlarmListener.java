/*
 * Cancels the pending alarm in the settings screen's alarm manager and resets the shared static
 * hour and minute to -1. It then refreshes the alarm summary to match.
 */
package com.talvalia.repeater.ui.activities;

import android.content.DialogInterface;

class ClearAlarmListener implements DialogInterface.OnClickListener {
	final Setting setting;

	ClearAlarmListener(Setting setting) {
		this.setting = setting;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		setting.alarmManager.cancel(setting.alarmPendingIntent);

		Setting.alarmHour = -1;
		Setting.alarmMinute = -1;

		setting.updateAlarmSummary();
	}
}
