package com.talvalia.repeater.controller;

import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.logic.SectionLogic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Hands the article and every section change to all its controllers, in the order they were
 * added.
 */
public class DataDispatcher implements SectionChangeListener {

	private List<BaseController> listeners = new ArrayList<BaseController>();

	public void addListener(BaseController listener) {
		listeners.add(listener);
		listener.setListener(this);
	}

	@Override
	public void onSectionChanged(int sectionIndex) {
		for (BaseController l : listeners)
			l.onSectionSelected(sectionIndex);
	}

	/**
	 * An article whose sections are not parsed yet has them parsed from its bytes first.
	 */
	public void loadArticle(Article article) throws XmlPullParserException, IOException {
		if (article.getSections() == null)
			article.setSections(new SectionLogic().parseSections(article.getSectionsBytes()));
		for (BaseController l : listeners)
			l.setRecord(article);
	}
}
