/*
 * Creates the Article table when the database file is first opened and, on an upgrade, drops that
 * table with all its rows and creates it again. Both callbacks log a SQLException and rethrow it
 * as a RuntimeException, so a schema failure aborts the open. getArticleDao asks ORMLite for the
 * Article Dao once and returns the same object on later calls.
 */
package com.talvalia.repeater.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.talvalia.framework.db.DBContext;
import com.talvalia.repeater.a.Article;

import java.sql.SQLException;

/**
 * ORMLite open helper for the Article table. The name is the full path built by ArticleDao, and
 * the context is wrapped in DBContext.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	private Dao dao = null;
	private RuntimeExceptionDao runtimeDao = null;

	public DatabaseHelper(Context context, String name, int version) {
		super(new DBContext(context), name,
				null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			Log.i(DatabaseHelper.class.getSimpleName(), "onCreate");
			TableUtils.createTable(connectionSource, Article.class);

		} catch (SQLException e) {
			Log.e(DatabaseHelper.class.getSimpleName(), "Can't create database",
					e);
			throw new RuntimeException(e);
		}

		Log.i(DatabaseHelper.class.getSimpleName(),
				"created new entries in onCreate");
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqliteDatabase,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			Log.i(DatabaseHelper.class.getSimpleName(), "onUpgrade");
			// Passing true ignores errors from dropping, so an upgrade over a database without the
			// table still reaches onCreate.
			TableUtils.dropTable(connectionSource, Article.class, true);

			// create tables
			onCreate(sqliteDatabase, connectionSource);
		} catch (SQLException e) {
			Log.e(DatabaseHelper.class.getSimpleName(), "Can't drop databases",
					e);
			throw new RuntimeException(e);
		}
	}

	public Dao getArticleDao() throws SQLException {
		if (this.dao == null) {
			this.dao = getDao(Article.class);
		}
		return this.dao;
	}

	@Override
	public void close() {
		super.close();
		runtimeDao = null;
	}
}
