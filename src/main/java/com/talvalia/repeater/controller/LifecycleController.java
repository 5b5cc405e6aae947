package com.talvalia.repeater.controller;

import android.os.Bundle;

import com.talvalia.repeater.ui.activities.BaseActivity;

/**
 * Base for controllers that follow their screen's lifecycle. Each one registers itself with its
 * activity when built, so it receives every lifecycle step from then on; a controller built after
 * the base onCreate misses that first step.
 */
public abstract class LifecycleController {

	protected BaseActivity activity;

	public LifecycleController(BaseActivity activity) {
		this.activity = activity;
		activity.addListener(this);
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onRestart() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
