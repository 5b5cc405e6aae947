package com.talvalia.repeater.logic;

import com.talvalia.repeater.a.Article;

class SectionsResponseHandler extends com.a.a.a.h {

	private final Article article;

	final ArticleLogic logic;

	SectionsResponseHandler(final ArticleLogic logic, String[] mimetypes,
			Article article) {
		super(mimetypes);
		this.logic = logic;
		this.article = article;
	}

	/**
	 * Stores the bytes on the article and moves it to the front of the cached list. The database
	 * write then runs on a separate thread.
	 */
	@Override
	public void a(byte[] buffer) {
		super.a(buffer);
		article.setSectionsBytes(buffer);
		logic.moveToFront(article);
		new InsertDbThread(this, "InsertDBThread", article).start();
	}
}
