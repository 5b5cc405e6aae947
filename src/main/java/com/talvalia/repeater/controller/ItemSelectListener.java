package com.talvalia.repeater.controller;

import android.view.View;

import com.talvalia.repeater.ui.widget.LinkSpan;
import com.talvalia.repeater.ui.widget.OnSpanClickListener;

/**
 * A long press on a sentence or a translation in the article list selects its section.
 */
class ItemSelectListener implements OnSpanClickListener {
	final SentencePageController owner;

	ItemSelectListener(SentencePageController sentencePageController) {
		owner = sentencePageController;
	}

	@Override
	public void onSpanClick(View view, LinkSpan link) {
		for (int i = 0; i < owner.holders.length; i++) {
			if (owner.holders[i].sentenceSpan == link || owner.holders[i].translationSpan == link) {
				owner.notifyListener(i);
				return;
			}
		}
	}
}
