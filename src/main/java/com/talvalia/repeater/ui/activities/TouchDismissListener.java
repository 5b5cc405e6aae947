/*
 * Touch handler on the menu overlay. Any touch removes the menu, and returning false leaves the
 * touch unconsumed.
 */
package com.talvalia.repeater.ui.activities;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {

	final BaseActivity activity;

	TouchDismissListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		activity.contentLayout.removeAllViews();
		return false;
	}

}
