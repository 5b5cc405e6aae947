package com.talvalia.repeater.controller;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * The row position is passed on as the section index, so rows and sections must keep the same
 * order. The last row only closes the section before it, so a tap on it selects nothing.
 */
class SectionClickListener implements OnItemClickListener {
	final SectionListController controller;

	SectionClickListener(SectionListController sectionListController) {
		controller = sectionListController;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (position < parent.getCount() - 1)
			controller.notifyListener(position);
	}
}
