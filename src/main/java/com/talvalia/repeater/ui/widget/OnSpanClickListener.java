/*
 * Receives long presses that LinkSpan forwards, with the view and span.
 */
package com.talvalia.repeater.ui.widget;

import android.view.View;

public interface OnSpanClickListener {
	void onSpanClick(View view, LinkSpan link);
}
