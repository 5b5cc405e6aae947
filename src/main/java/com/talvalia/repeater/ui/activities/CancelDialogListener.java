/*
 * Cancel button of the exit dialog: it just dismisses the dialog and leaves every screen running.
 */
package com.talvalia.repeater.ui.activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	CancelDialogListener(BaseActivity activity) {
		this.activity = activity;
	}

	final BaseActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
