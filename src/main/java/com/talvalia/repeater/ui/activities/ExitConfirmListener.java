/*
 * Positive button of the exit dialog. It has the activity broadcast the exit action, which
 * finishes every open BaseActivity, the sender included.
 */
package com.talvalia.repeater.ui.activities;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

	ExitConfirmListener(BaseActivity activity) {
		this.activity = activity;
	}

	final BaseActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.broadcastExit();
	}

}
