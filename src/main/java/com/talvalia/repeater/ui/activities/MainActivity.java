/*
 * Shows the home screen. A HomeController built on this activity does the work and is not kept in
 * a field.
 */
package com.talvalia.repeater.ui.activities;

import android.os.Bundle;
import android.view.KeyEvent;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.HomeController;

public class MainActivity extends BaseActivity {

	private final String tag = "MainActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.easy_main);

		new HomeController(this);

		LogFacade.debug(tag, "onCreate");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back is always consumed. An open menu is dismissed first, and the exit dialog appears
		// only when no menu was open; other keys go to the base class.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (!dismissMenu()) showExitDialog();
				break;

			default:
				result = super.onKeyDown(keyCode, event);
				break;
		}
		return result;
	}
}
