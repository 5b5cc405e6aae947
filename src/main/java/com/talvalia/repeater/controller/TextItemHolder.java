package com.talvalia.repeater.controller;

import android.widget.TextView;

import com.talvalia.repeater.ui.widget.LinkSpan;

/**
 * One section of the article list: its sentence span, its translation span, the sentence's
 * offset in its paragraph view, and that view.
 */
class TextItemHolder {
	final SentencePageController owner;

	LinkSpan sentenceSpan;
	LinkSpan translationSpan;
	int offset;
	TextView textView;

	TextItemHolder(SentencePageController sentencePageController) {
		owner = sentencePageController;
	}
}
