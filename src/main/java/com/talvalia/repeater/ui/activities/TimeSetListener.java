/*
 * Turns a picked time into a one-shot wake-up alarm. The difference from the hour and minute
 * captured when the dialog opened is added to the current clock, and the new alarm replaces any
 * earlier one. The chosen time then goes into Setting's static fields, a toast reports the time
 * left, and the summary is refreshed.
 */
package com.talvalia.repeater.ui.activities;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.talvalia.repeater.R;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
	final Setting setting;
	private final int currentHour;
	private final int currentMinute;

	TimeSetListener(Setting setting, int hour, int minute) {
		this.setting = setting;
		currentHour = hour;
		currentMinute = minute;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// A minute earlier than now's takes an hour off. From 8:10, picking 9:30 gives 1 h 20 min,
		// and picking 7:00 gives 22 h 50 min.
		int trigHour = hourOfDay - currentHour - (minute < currentMinute ? 1 : 0);
		int trigMinute = minute - currentMinute;

		if (trigHour < 0)
			trigHour += 24;
		if (trigMinute < 0)
			trigMinute += 60;
		// The target is five seconds early. The largest offset, 23 h 59 min, is 86,340,000 ms, so
		// the int arithmetic stays in range before it widens to long.
		long trigTime = System.currentTimeMillis() +
				(trigMinute * 60 * 1000) + (trigHour * 60 * 60 * 1000) - 5 * 1000;

		setting.alarmManager.cancel(setting.alarmPendingIntent);
		setting.alarmManager.set(AlarmManager.RTC_WAKEUP, trigTime, setting.alarmPendingIntent);

		Setting.alarmHour = hourOfDay;
		Setting.alarmMinute = minute;

		// With under an hour left, only the minutes are shown; a wait of 0 h 45 min reads as 45
		// minutes.
		if (trigHour == 0)
			Toast.makeText(
					setting,
					setting.getString(
							R.string.pref_alarm_time_summary_tooltip, trigMinute),
					Toast.LENGTH_SHORT).show();
		else {
			Toast.makeText(setting, setting.getString(
					R.string.pref_alarm_time_summary_tooltip_hour, trigHour, trigMinute),
					Toast.LENGTH_SHORT).show();
		}

		setting.updateAlarmSummary();
	}
}
