/*
 * Wires the home screen by attaching one shared HomeClickListener to each of six entry views when
 * the controller is built.
 */
package com.talvalia.repeater.controller;

import android.view.View;

import com.talvalia.repeater.R;
import com.talvalia.repeater.ui.activities.MainActivity;

/**
 * The home screen: each entry of easy_main opens its screen as soon as this is built.
 */
public class HomeController {

	MainActivity activity;

	/**
	 * This initializer runs before the constructor sets activity; that is harmless because the
	 * listener reads activity only when a tap arrives.
	 */
	private View.OnClickListener clickListener = new HomeClickListener(this);

	public HomeController(MainActivity activity) {
		this.activity = activity;

		// Every id must exist in the activity's current layout, or findViewById returns null here.
		activity.findViewById(R.id.txtCategory).setOnClickListener(clickListener);
		activity.findViewById(R.id.txtHistory).setOnClickListener(clickListener);
		activity.findViewById(R.id.txtWords).setOnClickListener(clickListener);
		activity.findViewById(R.id.txtRecommend).setOnClickListener(clickListener);
		activity.findViewById(R.id.txtSetting).setOnClickListener(clickListener);
		activity.findViewById(R.id.txtFeedback).setOnClickListener(clickListener);
	}
}
