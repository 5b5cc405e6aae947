/*
 * Gesture handler behind WordMovementMethod, which points it at the current text view and
 * spannable before each touch event. A long press over a LinkSpan calls its dispatchClick; a
 * confirmed single tap over a ClickableSpan calls onClick and selects that span's text; a tap over
 * no span clears the selection and notifies the blank-tap listener.
 */
package com.talvalia.repeater.ui.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanGestureListener extends
		GestureDetector.SimpleOnGestureListener {

	private TextView view;
	private Spannable spannable;
	final WordMovementMethod movementMethod;
	
	public SpanGestureListener(WordMovementMethod wordMovementMethod) {
		this.movementMethod = wordMovementMethod;
	}

	public void setView(TextView view) {
		this.view = view;
	}

	public void setSpannable(Spannable spannable) {
		this.spannable = spannable;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// Only the first span found at the touched offset is used.
		LinkSpan[] link = (LinkSpan[]) getSpansAt(view, e, spannable, LinkSpan.class);
		if (link.length != 0) {
			link[0].dispatchClick(view, link[0]);
		} 
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// The base class returns false, so this method reports the tap as unhandled even when a
		// span was clicked.
		boolean superResult = super.onSingleTapConfirmed(e);
		
		ClickableSpan[] link = (ClickableSpan[]) getSpansAt(view, e, spannable, ClickableSpan.class);
		if (link.length != 0) {
			link[0].onClick(view);
			// Selecting the span's range highlights the tapped word.
			Selection.setSelection(spannable, spannable.getSpanStart(link[0]),
					spannable.getSpanEnd(link[0]));
		} else {
			Selection.removeSelection(spannable);
			if (movementMethod.blankTapListener != null)
				movementMethod.blankTapListener.onBlankTap();
		} 
		return superResult;
	}

	private CharacterStyle[] getSpansAt(TextView widget, MotionEvent event,
			Spannable buffer, Class clazz) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		// Touch coordinates are moved into layout space, e.g. touch x 120, total left padding 20
		// and scrollX 0 give x 100.
		x -= widget.getTotalPaddingLeft();
		y -= widget.getTotalPaddingTop();

		x += widget.getScrollX();
		y += widget.getScrollY();

		Layout layout = widget.getLayout();
		int line = layout.getLineForVertical(y);
		// The offset is the character nearest the touch on that line, so a tap beyond a line's end
		// maps to its last offset.
		int off = layout.getOffsetForHorizontal(line, x);

		// A zero-length range returns every span of the class that covers or touches this offset,
		// possibly an empty array.
		return (CharacterStyle[]) buffer.getSpans(off, off, clazz);
	}

}
