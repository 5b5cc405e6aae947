/*
 * Stand-in for the Umeng social share SDK's com.umeng.socialize.controller.UMServiceFactory (no
 * registry serves the SDK). It shares the text through the system's ACTION_SEND chooser; the
 * picture, when one is given, is not shared.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

public class UMServiceFactory {

	public static void shareTo(Activity activity, String content, byte[] picture) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, content);
		activity.startActivity(Intent.createChooser(intent, null));
	}
}
