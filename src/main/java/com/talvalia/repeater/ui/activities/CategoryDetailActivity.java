/*
 * Shows the entries of one category, passed in as the serializable "category" extra. The
 * category's ID drives both a search and a local search through a RepeatPanelController. That
 * controller also serves the refresh button, the list's context menu and the return from request
 * code 0. A CategoryTabsController is created alongside it.
 */
package com.talvalia.repeater.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.CategoryTabsController;
import com.talvalia.repeater.controller.RepeatPanelController;
import com.talvalia.repeater.a.Channel;

public class CategoryDetailActivity extends BaseActivity {

	private final String tag = "CategoryDetailActivity";
	private CategoryTabsController tabsController;
	private RepeatPanelController entryController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.category_detail);

		tabsController = new CategoryTabsController(this);
		entryController = new RepeatPanelController(this);

		// The extra must be present and must be a Channel; its Name becomes the screen title.
		Channel category = (Channel) getIntent().getSerializableExtra("category");
		setTitle(category.Name);

		entryController.search(category.ID);
		entryController.searchLocal(category.ID);

		super.onCreate(savedInstanceState);

		initMenu();
		showMenuItem(R.id.btnRefresh);

		LogFacade.debug(tag, "onCreate");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnRefresh:
				entryController.refresh();
				break;
		}
		super.onClick(v);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The position is the list row that was long-pressed, and each menu action goes to the
		// controller with that position.
		AdapterView.AdapterContextMenuInfo contextMenuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		int position = contextMenuInfo.position;
		switch (item.getItemId()) {
			case R.id.menu_delete:
				entryController.confirmDelete(position);
				break;
			case R.id.menu_open:
				entryController.openItem(position);
				break;
			case R.id.menu_remove:
				entryController.deleteItem(position);
				break;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled, by reapplying the title preference.
		switch (requestCode) {
			case 0:
				entryController.applyTitlePreference();
				break;
		}
	}
}
