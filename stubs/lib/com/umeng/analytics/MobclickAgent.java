/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which no registry serves.
 * No network: each call is written to the log. There is no online configuration, so
 * getConfigParams answers an empty string.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static void onPause(Context context) {
		Log.d(TAG, "onPause " + context);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume " + context);
	}

	public static void updateOnlineConfig(Context context) {
		Log.d(TAG, "updateOnlineConfig: no online configuration");
	}

	public static void onError(Context context) {
		Log.d(TAG, "onError: error reports go to the log");
	}

	public static void onEvent(Context context, String event) {
		Log.i(TAG, "event " + event);
	}

	public static void onEvent(Context context, String event, int count) {
		Log.i(TAG, "event " + event + " " + count);
	}

	public static void reportError(Context context, Throwable error) {
		Log.e(TAG, "reportError", error);
	}

	public static String getConfigParams(Context context, String key) {
		Log.d(TAG, "getConfigParams " + key + ": no online configuration");
		return "";
	}
}
