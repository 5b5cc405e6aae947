package com.talvalia.repeater.controller;

import android.graphics.Rect;
import android.text.Layout;
import android.widget.TabHost;

/**
 * Opening the full text brings the current section's sentence into view. The scroll waits for
 * the tab's next layout pass, because a tab shown for the first time has no layout yet.
 */
class TabChangeListener implements TabHost.OnTabChangeListener, Runnable {
	final SentencePageController owner;

	TabChangeListener(SentencePageController sentencePageController) {
		owner = sentencePageController;
	}

	@Override
	public void onTabChanged(String tabId) {
		if ("tabArticle".equals(tabId) && owner.holders != null
				&& owner.currentIndex < owner.holders.length)
			owner.articleContainer.post(this);
	}

	@Override
	public void run() {
		TextItemHolder holder = owner.holders[owner.currentIndex];
		if (holder.textView != null && holder.textView.getLayout() != null) {
			Layout layout = holder.textView.getLayout();
			int line = layout.getLineForOffset(holder.offset);
			holder.textView.requestRectangleOnScreen(new Rect(0, layout.getLineTop(line),
					holder.textView.getWidth(), layout.getLineBottom(line)));
		}
	}
}
