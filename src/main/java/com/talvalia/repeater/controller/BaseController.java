/*
 * Base for the screen controllers: holds the loaded article and passes section indexes to one
 * optional listener, while each subclass reacts to a selection in onSectionSelected.
 */
package com.talvalia.repeater.controller;

import com.talvalia.repeater.a.Article;

abstract public class BaseController {
	private SectionChangeListener listener;

	/**
	 * @param listener the listener to set
	 */
	public void setListener(SectionChangeListener listener) {
		this.listener = listener;
	}

	protected Article article;

	public abstract void onSectionSelected(int sectionIndex);

	public void setRecord(Article article) {
		this.article = article;
	}
	

	/**
	 * With no listener set, the index is simply dropped.
	 */
	protected void notifyListener(int sectionIndex) {
		if (listener != null)
			listener.onSectionChanged(sectionIndex);
	}
}
