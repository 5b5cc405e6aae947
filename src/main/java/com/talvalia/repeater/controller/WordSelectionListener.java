/*
 * Looks up a tapped word by cutting the span from start to end out of the text view's text and
 * passing it to the owner's navigator.
 */
package com.talvalia.repeater.controller;

import com.talvalia.repeater.ui.widget.OnWordClickListener;
import com.talvalia.repeater.ui.widget.WordSpan;
import com.talvalia.repeater.ui.widget.WordsTextView;

class WordSelectionListener implements OnWordClickListener {
	final SentencePageController owner;

	WordSelectionListener(SentencePageController sentencePageController) {
		owner = sentencePageController;
	}

	@Override
	public void onWordClick(int start, int end, WordSpan span,
			WordsTextView textView) {
		CharSequence editableText = textView.getText();
		// Offsets past the current text are ignored, e.g. start 10 on an 8-character text returns
		// without a lookup.
		if (start >= editableText.length() || end > editableText.length()) {
			return;
		}
		CharSequence word = editableText.subSequence(start, end);
		owner.navigator.lookUp(word.toString());
	}
}
