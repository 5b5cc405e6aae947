/*
 * Positive dialog handler that has the settings screen start a feedback email through its
 * sendFeedbackEmail method.
 */
package com.talvalia.repeater.ui.activities;

import android.content.DialogInterface;

class VolunteerConfirmListener implements DialogInterface.OnClickListener {
	final Setting setting;

	VolunteerConfirmListener(Setting setting) {
		this.setting = setting;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		setting.sendFeedbackEmail();
	}
}
