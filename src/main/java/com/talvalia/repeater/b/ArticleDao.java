/*
 * Data access for Article rows through one shared instance, built lazily on the first getInstance
 * call. The constructor opens talvalia.bin in the SDCARD_HIDDEN directory through DatabaseHelper
 * and keeps its Dao. Each method handles SQLException the same way, showing an error toast,
 * logging it and sending an analytics event with the error code, then returns a fallback: false,
 * -1, null or the list gathered so far.
 */
package com.talvalia.repeater.b;

import android.content.Context;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.util.MessageHelper;
import com.umeng.analytics.MobclickAgent;

import java.sql.SQLException;
import java.util.LinkedList;

public class ArticleDao {
	private static ArticleDao instance;

	public static ArticleDao getInstance() {
		if (instance == null) {
			instance = new ArticleDao(AppInfo.appContext);
			LogFacade.debug("ArticleDAL", "ArticleDAL created");
		}
		return instance;
	}

	private Dao dao;

	private ArticleDao(Context context) {
		String path = DirectoryManager.getChildPath(
				"SDCARD_HIDDEN", "talvalia.bin");
		// Version 1; passing a higher number here would make DatabaseHelper.onUpgrade drop and
		// recreate the table.
		DatabaseHelper helper = new DatabaseHelper(context, path, 1);
		try {
			dao = helper.getArticleDao();
		} catch (SQLException e) {

			MessageHelper.showToast(R.string.operation_error);
			LogFacade.logException(e);
			MobclickAgent.onEvent(AppInfo.appContext, "EVENT_SQL_ERROR",
					e.getErrorCode());
		}
	}

	public boolean save(Article article) {
		boolean success = true;
		// Every save stamps createDate with now and resets openTimes to 0, so saving an article
		// that already exists overwrites its open count along with its other columns.
		article.setCreateDate(System.currentTimeMillis());
		article.setOpenTimes(0);
		try {
			// Upsert by primary key: update when a row with this guid exists, otherwise insert;
			// success means at least one row changed.
			if (dao.idExists(article.getGuid())) {
				success = dao.update(article) > 0;

			} else {
				success = dao.create(article) > 0;
			}
		} catch (SQLException e) {
			success = false;
			MessageHelper.showToast(R.string.operation_error);
			LogFacade.logException(e);
			MobclickAgent.onEvent(AppInfo.appContext, "EVENT_SQL_ERROR",
					e.getErrorCode());
		}
		return success;
	}

	public int deleteById(String guid) {
		try {
			return dao.deleteById(guid);
		} catch (SQLException e) {

			MessageHelper.showToast(R.string.operation_error);
			LogFacade.logException(e);
			MobclickAgent.onEvent(AppInfo.appContext, "EVENT_SQL_ERROR",
					e.getErrorCode());
			return -1;
		}
	}

	public Article getById(String guid) {
		try {
			return (Article) dao.queryForId(guid);
		} catch (SQLException e) {
			MessageHelper.showToast(R.string.operation_error);
			LogFacade.logException(e);
			MobclickAgent.onEvent(AppInfo.appContext, "EVENT_SQL_ERROR",
					e.getErrorCode());
			return null;
		}
	}

	public byte[] getSectionsBytes(String guid) {
		Article article = getById(guid);
		if (article == null)
			return null;
		else
			return article.getSectionsBytes();
	}

	public void markOpened(String guid) {
		// The counter is incremented inside SQL, so no read of the current row is needed; the
		// timestamp is bound as a string parameter.
		String sql = "update articles set lastOpenDate=?, openTimes=openTimes+1 where guid=?";
		try {
			this.dao.updateRaw(sql,
					String.valueOf(System.currentTimeMillis()), guid);
		} catch (SQLException e) {
			MessageHelper.showToast(R.string.operation_error);
			LogFacade.logException(e);
			MobclickAgent.onEvent(AppInfo.appContext, "EVENT_SQL_ERROR",
					e.getErrorCode());
		}
	}

	public LinkedList getAllByLastOpened() {
		LinkedList list = new LinkedList();
		QueryBuilder queryBuilder = dao.queryBuilder();
		// Ascending set to false gives the newest lastOpenDate first.
		queryBuilder.orderBy("lastOpenDate", false);
		try {
			CloseableIterator iterator = queryBuilder.iterator();
			while (iterator.hasNext()) {
				Article article = (Article) iterator.next();
				// Listed articles drop their section bytes, so the list held in memory carries no
				// section blobs; ArticleLogic.openArticle reloads them from the media file or by
				// guid.
				article.setSectionsBytes(null);
				list.add(article);
			}
			iterator.close();
		} catch (SQLException e) {

			MessageHelper.showToast(R.string.operation_error);
			LogFacade.logException(e);
			MobclickAgent.onEvent(AppInfo.appContext, "EVENT_SQL_ERROR",
					e.getErrorCode());
		}
		return list;
	}
}
