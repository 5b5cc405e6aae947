package com.talvalia.repeater.controller;

import android.widget.TabHost;

import com.talvalia.repeater.R;
import com.talvalia.repeater.ui.activities.CategoryDetailActivity;

/**
 * Sets up the two tabs of a category: the articles on the device and those on the server.
 * RepeatPanelController compares the tags with ==, so they must stay these literals.
 */
public class CategoryTabsController {

	public CategoryTabsController(CategoryDetailActivity activity) {
		TabHost tabHost = (TabHost) activity.findViewById(R.id.tabhost);
		// setup() must run before addTab when the TabHost is not managed by a TabActivity.
		tabHost.setup();

		tabHost.addTab(tabHost.newTabSpec("tabLocal")
				.setIndicator(activity.getString(R.string.tab_local))
				.setContent(R.id.tabLocalContent));
		tabHost.addTab(tabHost.newTabSpec("tabResource")
				.setIndicator(activity.getString(R.string.tab_resource))
				.setContent(R.id.tabResourceContent));
	}
}
