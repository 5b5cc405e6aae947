/*
 * Preference listener that offsets the raw value by 20, so 0 becomes 20 and 50 becomes 70. It
 * shows the result in the summary and applies it through the settings screen's night-mode
 * controller. Returning true lets the preference store the raw value.
 */
package com.talvalia.repeater.ui.activities;

import android.preference.Preference;

import com.talvalia.repeater.R;

class BrightnessChangeListener implements Preference.OnPreferenceChangeListener {
	final Setting setting;

	BrightnessChangeListener(Setting setting) {
		this.setting = setting;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		int brightness = (Integer) newValue + 20;
		preference.setSummary(setting.getString(R.string.pref_auto_delay_summary, brightness));
		setting.nightModeController.setBrightness(brightness);
		return true;
	}
}
