/*
 * Receives one category page requested by ArticleLogic.requestPage. Page 0's raw text is written
 * to FileCache before parsing, and loadCategory and isCategoryCached read it later. A parse error
 * or null result ends in callback.onFailure; otherwise articles with fully downloaded audio that
 * are missing from the shared list get their sections fetched, and the parsed list goes to
 * callback.onSuccess.
 */
package com.talvalia.repeater.logic;

import com.talvalia.framework.cache.FileCache;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.util.MessageHelper;

import java.util.Iterator;
import java.util.List;

class CategoryPageHandler extends DelegatingHandler {

	private final DataHandler callback;
	private final String category;
	private final int pageNumber;

	final ArticleLogic logic;

	CategoryPageHandler(final ArticleLogic logic, com.loopj.android.http.AsyncHttpResponseHandler handler,
			int pageNo, String categoryID, DataHandler callback) {
		super(handler);
		this.logic = logic;
		this.pageNumber = pageNo;
		this.category = categoryID;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String content) {
		if (pageNumber == 0) {
			FileCache.writeText(logic.getCategoryKey(category), content);
		}
		List articles = null;
		try {
			articles = logic.parseArticles(content);
			// A null result, meaning empty content or no Articles tag, is a failed page.
			if (articles == null) {
				callback.onFailure(null);
				return;
			}
		} catch (Exception e) {
			MessageHelper.showToast(R.string.NETWORK_UNREACHABLE);
			callback.onFailure(e);
			LogFacade.logException(e);
			return;
		}

		// 获取文件句子
		for (Iterator iterator = articles.iterator(); iterator.hasNext();) {
			Article article = (Article) iterator.next();
			// Only complete audio qualifies, and only once the shared list is loaded, so articles
			// already known are not fetched again.
			if (logic.isMediaComplete(article)) {
				if (ArticleLogic.cachedArticles != null)
					if (!logic.containsArticle(article.getGuid())) {
						logic.fetchSections(article);
					}
			}
		}
		callback.onSuccess(articles);
	}

}
