/*
 * Click handler for the title bar's back image that finishes the held activity, which returns to
 * the previous screen.
 */
package com.talvalia.repeater.ui.activities;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final BaseActivity activity;

	FinishClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
