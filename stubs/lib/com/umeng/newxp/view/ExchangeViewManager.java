/*
 * Stand-in for the Umeng app-exchange SDK's com.umeng.newxp.view.ExchangeViewManager (no registry
 * serves the SDK). With no ad service there are no promoted apps: the list gets an empty adapter.
 */
package com.umeng.newxp.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.umeng.newxp.controller.ExchangeDataService;

import java.util.ArrayList;

public class ExchangeViewManager {

	private final Context context;

	public ExchangeViewManager(Context context, ExchangeDataService dataService) {
		this.context = context;
	}

	public void addView(ViewGroup container, ListView list) {
		list.setAdapter(new ArrayAdapter(context,
				android.R.layout.simple_list_item_1, new ArrayList()));
	}
}
