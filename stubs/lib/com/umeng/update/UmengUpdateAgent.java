/*
 * Stand-in for the Umeng update SDK's com.umeng.update.UmengUpdateAgent (no registry serves the SDK).
 * No network, so no update is ever looked for; the setting is kept and logged.
 */
package com.umeng.update;

import android.util.Log;

public class UmengUpdateAgent {

	public static boolean updateOnlyWifi;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
		Log.d("UmengUpdateAgent", "update only on wifi: " + onlyWifi);
	}
}
