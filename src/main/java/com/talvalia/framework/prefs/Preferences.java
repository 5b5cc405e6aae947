/*
 * Wraps one app-wide SharedPreferences file named after the package plus "_preferences". init must
 * run with a non-null context before any getter or put method is used, and later calls to init are
 * ignored.
 */
package com.talvalia.framework.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

	private static SharedPreferences prefs;

	public static void init(Context context) {
		if (Preferences.prefs == null && context != null) {
			Preferences.prefs = context.getSharedPreferences(context
					.getPackageName()
					+ "_preferences", Context.MODE_PRIVATE);
		}
	}

	public static String getString(String key) {
		return getStringOr(key, null);
	}

	public static String getStringOr(String key, String def) {
		return prefs.getString(key, def);
	}

	public static int getInt(String key, int def) {
		return prefs.getInt(key, def);
	}

	public static boolean getBoolean(String key, boolean def) {
		return prefs.getBoolean(key, def);
	}
	
	/**
	 * Returns the editor without saving; the caller must call commit or apply for the value to be
	 * stored.
	 */
	public static SharedPreferences.Editor putBoolean(String key, boolean value){
		return prefs.edit().putBoolean(key, value);
	}

	public static SharedPreferences.Editor putString(String key, String value){
		return prefs.edit().putString(key, value);
	}

}
