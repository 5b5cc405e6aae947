/*
 * Clickable span marking one word; it leaves the text's look unchanged and reports its stored
 * range to its listener on click.
 */
package com.talvalia.repeater.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class WordSpan extends ClickableSpan
{
    private int start;

    private int end;

    private OnWordClickListener listener;

    public WordSpan(int start, int end)
    {

        this.start = start;

        this.end = end;
    }

    /**
     * The empty body keeps ClickableSpan's link color and underline off the words.
     */
    @Override
    public void updateDrawState(TextPaint ds)
    {
    }

    @Override
    public void onClick(View widget)
    {
        // The widget must be a WordsTextView, since it is cast to one here; nothing happens
        // without a listener.
        if (listener != null)
            listener.onWordClick(start, end, this, (WordsTextView) widget);
    }

    public void setListener(OnWordClickListener listener)
    {
        this.listener = listener;
    }
}
