/*
 * Saves one article through ArticleDao on a separate named thread, preparing a Looper first so the
 * thread has a message queue during the save.
 */
package com.talvalia.repeater.logic;

import android.os.Looper;

import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.b.ArticleDao;

class InsertDbThread extends Thread {
	private final Article article;
	
	final SectionsResponseHandler handler;

	InsertDbThread(SectionsResponseHandler handler,String name, Article article) {
		super(name);
		this.handler = handler;
		this.article = article;
	}

	@Override
	public void run() {
		Looper.prepare();
		ArticleDao.getInstance().save(article);
	}
}
