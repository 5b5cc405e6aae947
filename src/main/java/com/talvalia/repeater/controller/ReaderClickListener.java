package com.talvalia.repeater.controller;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;

import com.talvalia.repeater.R;

/**
 * The reader's buttons: tab_back returns from the full text to the sentence tab, action_back
 * leaves the screen, and more_menu opens or closes the overlay menu, as the Menu key does.
 */
class ReaderClickListener implements View.OnClickListener {
	final SentencePageController owner;

	ReaderClickListener(SentencePageController sentencePageController) {
		owner = sentencePageController;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_back:
			TabHost sectionTabs = (TabHost) owner.activity.findViewById(R.id.tabCenter);
			sectionTabs.setCurrentTabByTag("tabSection");
			break;
		case R.id.action_back:
			owner.activity.finish();
			break;
		case R.id.more_menu:
			owner.activity.onKeyDown(KeyEvent.KEYCODE_MENU,
					new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
			break;
		}
	}
}
