/*
 * Shows the category list screen. Its content is driven by a CategoryListController, which is
 * created after the base onCreate, and only the refresh menu item is shown.
 */
package com.talvalia.repeater.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.CategoryListController;
import com.talvalia.repeater.util.MessageHelper;

public class CategoriesActivity extends BaseActivity {

	private final String tag = "EntryActivity";
	private CategoryListController categoryController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.entry);

		super.onCreate(savedInstanceState);

		categoryController = new CategoryListController(this);

		initMenu();
		showMenuItem(R.id.btnRefresh);

		LogFacade.debug(tag, "onCreate");
	}

	@Override
	public void onClick(View v) {
		// Refresh asks the controller to reload the categories and shows a loading toast. Every
		// click, refresh included, is then passed on to the base class.
		switch (v.getId()) {
			case R.id.btnRefresh:
				categoryController.loadCategories();
				MessageHelper.showToast(R.string.myradio_loading);
				break;
		}
		super.onClick(v);
	}
}
