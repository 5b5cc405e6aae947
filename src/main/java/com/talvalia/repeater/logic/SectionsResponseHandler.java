package com.talvalia.repeater.logic;

import com.talvalia.repeater.a.Article;

class SectionsResponseHandler extends com.loopj.android.http.BinaryHttpResponseHandler {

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
	public void onSuccess(byte[] buffer) {
		super.onSuccess(buffer);
		article.setSectionsBytes(buffer);
		logic.moveToFront(article);
		new InsertDbThread(this, "InsertDBThread", article).start();
	}

	/**
	 * loopj hands a failed connection on with a String body, which the binary handler can't read:
	 * it goes on with no bytes instead.
	 */
	@Override
	protected void sendFailureMessage(Throwable e, String responseBody) {
		sendFailureMessage(e, (byte[]) null);
	}
}
