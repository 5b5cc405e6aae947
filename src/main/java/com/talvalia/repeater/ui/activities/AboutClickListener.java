/*
 * Forwards every click on its view to the held AboutActivity's sendFeedbackEmail method, whichever
 * view was clicked.
 */
package com.talvalia.repeater.ui.activities;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
	final AboutActivity aboutActivity;

	AboutClickListener(AboutActivity activity) {
		this.aboutActivity = activity;
	}

	@Override
	public void onClick(View v) {
		aboutActivity.sendFeedbackEmail();
	}
}
