/*
 * Dialog button handler bound to a settings screen; it only dismisses the dialog whose button was
 * pressed.
 */
package com.talvalia.repeater.ui.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final Setting setting;

	DismissDialogListener(Setting setting) {
		this.setting = setting;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
