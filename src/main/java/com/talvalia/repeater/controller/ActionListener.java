package com.talvalia.repeater.controller;

import com.talvalia.repeater.ui.widget.OnBlankTapListener;

/**
 * A tap beside the words closes the word banner.
 */
class ActionListener implements OnBlankTapListener {
	final SentencePageController owner;

	ActionListener(SentencePageController sentencePageController) {
		owner = sentencePageController;
	}

	@Override
	public void onBlankTap() {
		owner.navigator.hide();
	}
}
