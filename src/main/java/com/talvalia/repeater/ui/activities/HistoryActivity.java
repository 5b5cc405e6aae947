/*
 * Shows the history list through an ItemListController. The items are reloaded on every onResume
 * rather than once in onCreate, so the list picks up changes made while another screen was in
 * front.
 */
package com.talvalia.repeater.ui.activities;

import android.os.Bundle;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.ItemListController;

public class HistoryActivity extends BaseActivity {

	private final String tag = "HistoryActivity";
	private ItemListController historyController;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.history);


		historyController = new ItemListController(this);
		super.onCreate(savedInstanceState);

		initMenu();
		LogFacade.debug(tag, "onCreate");
	}

	@Override
	protected void onResume() {
		super.onResume();

		historyController.loadItems();
	}
}
