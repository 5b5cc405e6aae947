/*
 * Turns a tap in the category list into a CategoryDetailActivity that carries the tapped Channel
 * under the "category" extra. The owning controller's activity serves as both the intent's context
 * and the screen that starts it.
 */
package com.talvalia.repeater.controller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.talvalia.repeater.a.Channel;
import com.talvalia.repeater.ui.activities.CategoryDetailActivity;

/**
 * Opens the tapped category. Group header rows are not categories and do nothing.
 */
class CategoryClickListener implements OnItemClickListener {
	final CategoryListController controller;

	CategoryClickListener(CategoryListController categoryListController) {
		controller = categoryListController;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The item comes from the list's adapter, so the type check below decides what a row is.
		Object item = parent.getItemAtPosition(position);
		if (item instanceof Channel) {
			Intent intent = new Intent(controller.activity, CategoryDetailActivity.class);
			intent.putExtra("category", (Channel) item);
			controller.activity.startActivity(intent);
		}
	}
}
