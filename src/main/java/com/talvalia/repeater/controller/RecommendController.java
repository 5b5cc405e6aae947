/*
 * Fills the recommendation list when constructed by handing it and its parent container to an
 * exchange view manager, and makes the recommend button share text taken from the analytics config
 * parameter RECOMMEND. activity comes from LifecycleController.
 */
package com.talvalia.repeater.controller;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.ui.activities.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.newxp.controller.ExchangeDataService;
import com.umeng.newxp.view.ExchangeViewManager;
import com.umeng.socialize.controller.UMServiceFactory;

public class RecommendController extends LifecycleController implements OnClickListener {

	public RecommendController(BaseActivity activity) {
		super(activity);
		showShareAndAds();
	}

	public void showShareAndAds() {
		ListView adList = (ListView) activity
				.findViewById(R.id.exchangeList);
		ViewGroup container = (ViewGroup) adList.getParent();
		ExchangeDataService dataService = new ExchangeDataService();
		ExchangeViewManager manager = new ExchangeViewManager(activity,
				dataService);
		manager.addView(container, adList);

		View button = activity.findViewById(R.id.btn_recommend);
		button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Read on every tap, so the latest config value is the one shared.
		String shareContent = MobclickAgent.getConfigParams(activity, "RECOMMEND");
		UMServiceFactory.shareTo(activity, shareContent, null);
	}
}
