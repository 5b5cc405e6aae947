/*
 * Flips the Skip flag of the Section tagged on the clicked checkbox and redraws its image right
 * away, using the same image mapping as BreakpointAdapter.getView.
 */
package com.talvalia.repeater.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Section;

class SkipToggleListener implements View.OnClickListener {

	final BreakpointAdapter adapter;

	SkipToggleListener(BreakpointAdapter breakpointAdapter) {
		
		this.adapter = breakpointAdapter;
	}

	@Override
	public void onClick(View view) {
		ImageView toggleButton = (ImageView) view;
		Section section = (Section) view.getTag();
		
		// The change goes straight into the shared Section object, so the adapter shows the new
		// state when the row is next rebound.
		section.Skip=!section.Skip;
		
		if (section.Skip)
			toggleButton.setImageResource(R.drawable.check_box);
		else
			toggleButton.setImageResource(R.drawable.check_box_selected);
	}
}
