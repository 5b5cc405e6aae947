/*
 * Called when a confirmed tap on word text hits no clickable span.
 */
package com.talvalia.repeater.ui.widget;

public interface OnBlankTapListener {
	void onBlankTap();
}
