/*
 * Word-list screen that inflates the words layout, attaches a ListController and installs the
 * shared pop-up menu.
 */
package com.talvalia.repeater.ui.activities;

import android.os.Bundle;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.ListController;

public class WordsActivity extends BaseActivity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Content is set before super.onCreate, so onLayoutReady runs before BaseActivity's setup.
		setContentView(R.layout.words);
		super.onCreate(savedInstanceState);

		new ListController(this);

		initMenu();

		LogFacade.debug(logTag, "onCreate");
	}

	private final String logTag = "WordsActivity";

}
