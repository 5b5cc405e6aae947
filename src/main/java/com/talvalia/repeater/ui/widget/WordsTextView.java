/*
 * Text view that wraps each word of its text in a WordSpan so that WordMovementMethod can report
 * taps on single words. setText finds word runs with CharClassifier, trims trailing non-letters
 * and attaches the current listener to each span. setOnWordClickListener also pushes a new
 * listener onto spans already in the text, so the listener may be set before or after the text.
 */
package com.talvalia.repeater.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talvalia.framework.text.CharClassifier;

/**
 * Text view which splits words to ClickableSpan's
 */
public class WordsTextView extends TextView
{
    private OnWordClickListener wordClickListener;

    public WordsTextView(Context context)
    {
        this(context, null);
    }

    public WordsTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WordsTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        this.setFocusableInTouchMode(false);
        this.setMovementMethod(WordMovementMethod.getInstance());
    }

    @Override
    public boolean performLongClick()
    {
        // Long clicks are reported as unhandled, so the view's own long-click handling never runs;
        // long presses reach the gesture detector instead.
        return false;
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        // A non-null text is always stored as SPANNABLE, whatever type was requested; empty text
        // also ends up spannable with no spans.
        if (text != null)
        {
            SpannableStringBuilder sb = SpannableStringBuilder.valueOf(text);

            int startPos = 0;
            while (true)
            {
                // skip to the next word start
                if (startPos < text.length() && !CharClassifier.isWordChar(text.charAt(startPos)))
                {
                    startPos++;
                    continue;
                }

                // Example: with word characters at 0 and 1 and a non-word character at 2, wordEnd
                // is 2; if the character at 2 is not a letter, endPos steps back to 1 and becomes
                // 2, giving a span over 0 to 2.
                int wordEnd = findWordEnd(text, startPos + 1);
                // -1 means the last word runs to the end of the text, so scanning back starts from
                // the final character.
                int endPos = wordEnd == -1 ? text.length() - 1 : wordEnd;

                // trim trailing non-letters; endPos becomes the exclusive end
                while (endPos != -1 && !Character.isLetter(text.charAt(endPos)))
                    endPos--;
                endPos++;
                // A run with no letter at or after startPos pushes endPos to startPos or below, so
                // no span is added.
                if (endPos > startPos && endPos <= text.length())
                {
                    WordSpan span = new WordSpan(startPos, endPos);
                    span.setListener(wordClickListener);
                    sb.setSpan(span, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Skips the non-word character at wordEnd; when startPos reaches the text length,
                // the skip loop stops, findWordEnd returns -1 and the loop ends without a span.
                startPos = wordEnd + 1;
                if (wordEnd == -1)
                {
                    super.setText(sb, BufferType.SPANNABLE);
                    return;
                }
            }
        }
        super.setText(text, type);
    }

    /**
     * Returns the index of the first non-word character at or after i, or -1 if the text ends
     * first.
     */
    private int findWordEnd(CharSequence text, int i)
    {
        while (i < text.length())
        {
            if (!CharClassifier.isWordChar(text.charAt(i)))
                break;
            i++;
        }
        return i < text.length() ? i : -1;
    }

    public void setOnWordClickListener(OnWordClickListener wordClickListener)
    {
        this.wordClickListener = wordClickListener;

        // Plain text has no spans to update; the listener is kept for the next setText.
        if (!(getText() instanceof Spanned))
            return;

        Spanned text = (Spanned)getText();

        WordSpan[] spans = text.getSpans(0, getText().length(), WordSpan.class);
        for (WordSpan span : spans)
            span.setListener(wordClickListener);
    }
}
