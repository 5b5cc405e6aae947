/*
 * Delayed splash step that initialises the dictionary on the main thread, then lets
 * StartupActivity.launchNext choose and start the next screen.
 */
package com.talvalia.repeater.ui.activities;

import com.talvalia.repeater.logic.DictLogic;

class StartupRunnable implements Runnable {

	StartupRunnable(StartupActivity activity) {
		this.activity = activity;
	}

	final StartupActivity activity;

	@Override
	public void run() {
		new DictLogic().initDictionary();
		activity.launchNext();
	}

}
