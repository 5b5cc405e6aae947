/*
 * Shows the recommendation screen, run by a RecommendController that is created after the base
 * onCreate, and sets up the base menu.
 */
package com.talvalia.repeater.ui.activities;

import android.os.Bundle;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.RecommendController;

public class RecommendActivity extends BaseActivity {

	private final String tag = "RecommendActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.recommend);

		super.onCreate(savedInstanceState);
		new RecommendController(this);
		initMenu();
		LogFacade.debug(tag, "onCreate");
	}
}
