/*
 * Snaps the panel scroll view to one panel when a finger lifts, consuming only that up event so
 * moves still scroll normally.
 */
package com.talvalia.repeater.controller;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class PanelTouchListener implements OnTouchListener {
	final PanelController controller;

	PanelTouchListener(PanelController panelController) {
		controller = panelController;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean result = false;
		switch (event.getAction()) {
		// With a 300 px right pane the threshold is 300 / 3 = 100, so scrollX 100 snaps right and
		// 99 goes back left.
		case MotionEvent.ACTION_UP:
			// snap to the right panel once a third of it is scrolled in
			if (controller.scrollView.getScrollX() >= controller.rightPane.getWidth() / 3) {
				controller.showRightPanel();
			} else {
				controller.showLeftPanel();
			}
			result = true;
			break;
		}
		return result;
	}

}
