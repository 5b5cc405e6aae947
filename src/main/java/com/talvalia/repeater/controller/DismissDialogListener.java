package com.talvalia.repeater.controller;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final RepeatPanelController owner;

    DismissDialogListener(RepeatPanelController paramRepeatPanelController) {
        this.owner = paramRepeatPanelController;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Only closes the dialog. Nothing is deleted or changed.
        paramDialogInterface.dismiss();
    }
}
