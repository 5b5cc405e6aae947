/*
 * Character style that recolors and underlines text when drawn, and forwards clicks to a
 * registered OnSpanClickListener; SpanGestureListener calls dispatchClick on a long press over the
 * span.
 */
package com.talvalia.repeater.ui.widget;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.View;

public class LinkSpan extends CharacterStyle implements UpdateAppearance {

	private boolean underline;
	private int color;
	private OnSpanClickListener clickListener;

	@Override
    public void updateDrawState(TextPaint tp) {
         // A color of 0 keeps the paint's current color, so a span without setColor draws in the
         // text's normal color.
         if (color != 0)
             tp.setColor(color);
         tp.setUnderlineText(underline);
	}

	/**
	 * Does nothing when no listener is set.
	 */
	public void dispatchClick(View view, LinkSpan link) {
		if (clickListener != null)
			clickListener.onSpanClick(view, link);
	} 
	
	public void setClickListener(OnSpanClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	public void setColor(int color) {
		this.color = color;
	}
	
}
