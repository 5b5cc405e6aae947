/*
 * Waits until the player reports ready, then reads the Article serialized into the launching
 * intent under "article" and hands it to the activity's data dispatcher. A parse failure and a
 * read failure each show their own toast and print the stack trace, so neither exception reaches
 * the caller.
 */
package com.talvalia.repeater.ui.activities;

import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.PlayerReadyListener;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.util.MessageHelper;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

class ArticleLoadCallback implements PlayerReadyListener {
	final RepeaterActivity activity;

	ArticleLoadCallback(RepeaterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPlayerReady() {
		Article article = (Article) activity.getIntent().getSerializableExtra(
				"article");

		try {
			// Loading has to wait for this callback, because the dispatcher may need a prepared
			// player.
			activity.dataDispatcher.loadArticle(article);

		} catch (XmlPullParserException e) {
			MessageHelper.showToast(R.string.article_load_error);
			e.printStackTrace();
		} catch (IOException e) {
			MessageHelper.showToast(R.string.article_read_error);
			e.printStackTrace();
		}
	}
}
