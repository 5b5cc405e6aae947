/*
 * Positive button of the feedback dialog. It calls the activity's sendFeedbackEmail, which starts
 * an email intent or shows a toast when no email app exists.
 */
package com.talvalia.repeater.ui.activities;

import android.content.DialogInterface;

class FeedbackConfirmListener implements DialogInterface.OnClickListener {

	FeedbackConfirmListener(BaseActivity activity) {
		this.activity = activity;
	}

	final BaseActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.sendFeedbackEmail();
	}

}
