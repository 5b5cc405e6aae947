/*
 * Opens a named, versioned SQLite database through SQLiteOpenHelper on a DBContext wrapping
 * AppInfo.appContext; creation and upgrade only log and define no tables.
 */
package com.talvalia.framework.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.log.LogFacade;

/**
 * 数据库操作类
 */
public class DBHelper extends SQLiteOpenHelper {
	
	/**
	 * 构建方法
	 * @param name 数据库名称
	 * @param version 版本
	 */
	public DBHelper(String name, int version) {
		// The null argument selects SQLite's default cursor factory.
		super(new DBContext(AppInfo.appContext), name, null, version);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		LogFacade.info("DBHelper", "created");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogFacade.info("DBHelper", "update");
	}
}
