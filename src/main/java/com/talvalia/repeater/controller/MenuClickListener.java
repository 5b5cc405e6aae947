/*
 * Handles taps on the player's popup menu entries by acting on the controller or its activity,
 * then closes the popup every time, which in turn schedules the ignoreTouch reset.
 */
package com.talvalia.repeater.controller;

import android.view.View;
import android.view.View.OnClickListener;

import com.talvalia.repeater.R;

class MenuClickListener implements OnClickListener {
	final PlayerController controller;

	MenuClickListener(PlayerController playerController) {
		controller = playerController;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.menu_single_loop:
			// A check box has already flipped when its click arrives, so checked here means the
			// right panel should be shown.
			if (!controller.singleLoopCheck.isChecked()) {
				controller.activity.panelController.showLeftPanel();
			} else {
				controller.activity.panelController.showRightPanel();
			}
			break;
		case R.id.menu_auto_stop:
			controller.syncAutoStop();
			break;
		case R.id.menu_section_loop:
			controller.activity.drawer.toggle();
			break;
		case R.id.menu_settings:
			controller.activity.openSettings();
			break;
		case R.id.menu_share:
			controller.onRecordRequest();
			break;
		}
		controller.menuPopup.dismiss();
	}
}
