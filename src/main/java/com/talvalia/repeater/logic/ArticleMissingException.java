/*
 * Checked exception from ArticleLogic.openArticle when no section bytes can be found anywhere.
 */
package com.talvalia.repeater.logic;

public class ArticleMissingException extends Exception {

	private static final long serialVersionUID = 1741890971247665437L;

}
