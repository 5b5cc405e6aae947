package com.talvalia.framework.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import java.io.File;

/**
 * 数据库上下文
 * <p>
 * Lets an open helper take the absolute path of the database file as its name: the file is
 * opened there instead of under the app's databases directory.
 */
public class DBContext extends ContextWrapper {
	
	public DBContext(Context base) {
		super(base);
	}
	
	@Override
	public File getDatabasePath(String name) {
		return new File(name);
	}
	
	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode, CursorFactory factory) {
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
	}
	
	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode, CursorFactory factory,
			DatabaseErrorHandler errorHandler) {
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
	}
}
