package com.talvalia.repeater.controller;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * The row position is passed on as the section index, so rows and sections must keep the same
 * order.
 */
class SectionClickListener implements OnItemClickListener {
	final SectionListController controller;

	SectionClickListener(SectionListController sectionListController) {
		controller = sectionListController;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		controller.notifyListener(position);
	}
}
