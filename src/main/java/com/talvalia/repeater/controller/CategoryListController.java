package com.talvalia.repeater.controller;

import android.widget.ListView;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.logic.CategoryLogic;
import com.talvalia.repeater.ui.activities.CategoriesActivity;
import com.talvalia.repeater.ui.adapter.CategoryAdapter;

import java.io.IOException;
import java.util.List;

/**
 * The category list. A fresh cache (under 12 hours) is shown at once; otherwise, and on every
 * refresh, the categories are fetched from the server off the main thread.
 */
public class CategoryListController {

	CategoriesActivity activity;
	private ListView listView;
	CategoryLogic logic = new CategoryLogic();

	public CategoryListController(CategoriesActivity activity) {
		this.activity = activity;
		listView = (ListView) activity.findViewById(R.id.lvCategories);
		listView.setOnItemClickListener(new CategoryClickListener(this));

		List categories = null;
		if (!logic.isCacheExpired()) {
			try {
				categories = logic.loadCategories();
			} catch (IOException e) {
				LogFacade.logException(e);
			}
		}

		if (categories != null)
			showCategories(categories);
		else
			loadCategories();
	}

	public void loadCategories() {
		new CategoryLoadTask(this).execute(new Void[0]);
	}

	void showCategories(List categories) {
		listView.setAdapter(new CategoryAdapter(activity, categories));
	}
}
