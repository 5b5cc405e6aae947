/*
 * Lists the article's section breakpoints, highlights the selected one and turns row taps into
 * section changes through SectionClickListener.
 */
package com.talvalia.repeater.controller;

import android.app.Activity;
import android.widget.ListView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.a.Section;
import com.talvalia.repeater.ui.adapter.BreakpointAdapter;

import java.util.List;

public class SectionListController extends BaseController {
	private ListView listView;
	private BreakpointAdapter adapter;

	public SectionListController(Activity activity) {
		listView = (ListView) activity.findViewById(R.id.list_breakpoint);
	}

	@Override
	public void onSectionSelected(int index) {
		// The adapter exists only after setRecord, so a selection before then is ignored.
		if (adapter != null)
			adapter.setSelectedPosition(index);
	}

	@Override
	public void setRecord(Article article) {
		super.setRecord(article);
		List<Section> sections = article.getSections();
		// Needs at least one section. If the last breakpoint lies before the media's end, a
		// closing entry at the duration is appended so each real section has an end: breakpoints 0
		// and 40000 with duration 90000 gain 90000.
		Section lastSec = sections.get(sections.size() - 1);
		// close the last section at the end of the media
		if (lastSec.Breakpoint < article.getDuration()) {
			lastSec = new Section();
			lastSec.Breakpoint = article.getDuration();
			sections.add(lastSec);
		}
		adapter = new BreakpointAdapter(listView.getContext(), R.layout.breakpoint_list_label, sections);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SectionClickListener(this));
	}
}
