/*
 * Switches a horizontal scroll view between two panels: the left one at scroll 0 and the right one
 * scrolled by the right pane's width, with PanelTouchListener snapping after a drag. currentPanel
 * holds 1 for left and 2 for right, and 0 only until the constructor's first showLeftPanel. A
 * toast appears only when the panel actually changes, so repeated calls stay quiet.
 */
package com.talvalia.repeater.controller;

import android.view.ViewGroup;

import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.ui.activities.BaseActivity;
import com.talvalia.repeater.ui.widget.MyHorizontalScrollView;
import com.talvalia.repeater.util.MessageHelper;

public class PanelController extends BaseController {
	private BaseActivity activity;
	private ViewGroup leftPane;
	MyHorizontalScrollView scrollView;
	ViewGroup rightPane;

	private int currentPanel = 0;

	public PanelController(BaseActivity activity) {
		this.activity = activity;
		scrollView = (MyHorizontalScrollView) activity.findViewById(R.id.hscrollView);
		leftPane = (ViewGroup) activity.findViewById(R.id.layout_leftPane);
		rightPane = (ViewGroup) activity.findViewById(R.id.layout_rightPane);

		scrollView.setOnTouchListener(new PanelTouchListener(this));

		showLeftPanel();
	}

	/**
	 * With the drawer open the left pane gets the screen width minus the right pane's width, e.g.
	 * 720 - 300 = 420; with it closed it gets the full 720.
	 */
	public void resizeLeftPane(boolean drawerOpened) {
		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		int subtrahend = drawerOpened ? rightPane.getLayoutParams().width : 0;
		leftPane.getLayoutParams().width = screenWidth - subtrahend;
	}

	public int getCurrentPanel() {
		return this.currentPanel;
	}

	public void showLeftPanel() {
		scrollView.smoothScrollTo(0, 0);
		if (currentPanel != 1) {
			MessageHelper.showToast(R.string.open_view_text);
		}
		currentPanel = 1;
	}

	public void showRightPanel() {
		scrollView.smoothScrollTo(rightPane.getWidth(), 0);
		if (currentPanel != 2) {
			MessageHelper.showToast(R.string.open_view_sentense);
		}
		currentPanel = 2;
	}

	@Override
	public void onSectionSelected(int sectionIndex) {
	}

	@Override
	public void setRecord(Article article) {
		super.setRecord(article);
	}

}
