/*
 * Negative button of the feedback dialog: it dismisses the dialog without starting an email, and
 * the activity stays as it was.
 */
package com.talvalia.repeater.ui.activities;

import android.content.DialogInterface;

class FeedbackCancelListener implements DialogInterface.OnClickListener {

	FeedbackCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	final BaseActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
