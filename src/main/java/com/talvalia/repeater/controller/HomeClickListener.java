/*
 * One listener, shared by every home entry, picks its action by the tapped view's id. Each case
 * either opens a screen through the owning controller's MainActivity or gives that activity to the
 * Umeng feedback SDK. HomeController sets it on six entry views.
 */
package com.talvalia.repeater.controller;

import android.view.View;

import com.talvalia.repeater.R;
import com.talvalia.repeater.ui.activities.CategoriesActivity;
import com.talvalia.repeater.ui.activities.HistoryActivity;
import com.talvalia.repeater.ui.activities.RecommendActivity;
import com.talvalia.repeater.ui.activities.WordsActivity;
import com.umeng.fb.UMFeedbackService;

/**
 * Opens the screen of the tapped home entry. Feedback opens the Umeng feedback screen, as the
 * settings screen does.
 */
class HomeClickListener implements View.OnClickListener {
	final HomeController controller;

	HomeClickListener(HomeController homeController) {
		controller = homeController;
	}

	@Override
	public void onClick(View v) {
		// A view id with no case here is ignored.
		switch (v.getId()) {
		case R.id.txtCategory:
			controller.activity.openActivity(CategoriesActivity.class);
			break;
		case R.id.txtHistory:
			controller.activity.openActivity(HistoryActivity.class);
			break;
		case R.id.txtWords:
			controller.activity.openActivity(WordsActivity.class);
			break;
		case R.id.txtRecommend:
			controller.activity.openActivity(RecommendActivity.class);
			break;
		case R.id.txtSetting:
			// Settings uses its own activity method rather than openActivity with a class.
			controller.activity.openSettings();
			break;
		case R.id.txtFeedback:
			// The feedback screen is the SDK's, so it takes the activity only as its context.
			UMFeedbackService.openUmengFeedbackSDK(controller.activity);
			break;
		}
	}
}
