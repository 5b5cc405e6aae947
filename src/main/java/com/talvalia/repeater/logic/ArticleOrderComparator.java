/*
 * Orders articles ascending by orderBy using the sign of the difference, e.g. 1.5 against 2.0
 * gives -0.5 and so -1, while equal keys give 0.
 */
package com.talvalia.repeater.logic;

import com.talvalia.repeater.a.Article;

import java.util.Comparator;

class ArticleOrderComparator implements Comparator {
	

	ArticleOrderComparator(ArticleLogic articleLogic) {
		this.logic = articleLogic;
	}

	@Override
	public int compare(Object object1, Object object2) {
		return compareByOrder((Article) object1, (Article) object2);
	}

	public int compareByOrder(Article article1, Article article2) {
		double result = article1.getOrderBy() - article2.getOrderBy();
		return (result > 0) ? 1 : ((result < 0) ? -1 : 0);
	}
	
	final ArticleLogic logic;
}
