/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whichever button was
 * pressed.
 */
package com.talvalia.repeater.controller;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final RepeatPanelController owner;

    DismissDialogListener(RepeatPanelController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
