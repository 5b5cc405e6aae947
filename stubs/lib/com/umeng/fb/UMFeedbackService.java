/*
 * Stand-in for the Umeng feedback SDK's com.umeng.fb.UMFeedbackService (no registry serves the SDK).
 * No network: openUmengFeedbackSDK opens the plain feedback screen (FeedbackActivity), which hands
 * the listener and the maps kept here on to the app and writes what is sent to the log.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.fb.util.FeedBackListener;

import java.util.Map;

public class UMFeedbackService {

	static final String TAG = "UMFeedbackService";

	static FeedBackListener listener;

	static Map contactMap;

	static Map remarkMap;

	public static void setFeedBackListener(FeedBackListener feedBackListener) {
		listener = feedBackListener;
	}

	public static void setContactMap(Map map) {
		contactMap = map;
	}

	public static void setRemarkMap(Map map) {
		remarkMap = map;
	}

	public static void openUmengFeedbackSDK(Context context) {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}

	public static void enableNewReplyNotification(Context context,
			NotificationType type) {
		Log.d(TAG, "reply notification: " + type);
	}

	public static void setGoBackButtonVisible() {
		Log.d(TAG, "go-back button visible");
	}
}
