/*
 * Receives a WordSpan click with the word's start and exclusive end offsets.
 */
package com.talvalia.repeater.ui.widget;

public interface OnWordClickListener
{
    void onWordClick(int rangeFrom, int rangeTo, WordSpan span, WordsTextView textView);
}
