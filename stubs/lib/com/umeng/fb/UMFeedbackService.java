/*
 * Stand-in for the Umeng feedback SDK's com.umeng.fb.UMFeedbackService (no registry serves the SDK).
 * No network and no feedback screen: the listener and the maps are kept here, each call is
 * written to the log, and openUmengFeedbackSDK counts the times the feedback was opened.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

import com.umeng.fb.util.FeedBackListener;

import java.util.Map;

public class UMFeedbackService {

	private static final String TAG = "UMFeedbackService";

	public static FeedBackListener listener;

	public static Map contactMap;

	public static Map remarkMap;

	public static NotificationType notificationType;

	public static boolean goBackButtonVisible;

	/** How many times the feedback was opened. */
	public static int openCount;

	public static void setFeedBackListener(FeedBackListener feedBackListener) {
		listener = feedBackListener;
	}

	public static void setContactMap(Map map) {
		contactMap = map;
	}

	public static void setRemarkMap(Map map) {
		remarkMap = map;
		Log.d(TAG, "remark " + map);
	}

	public static void openUmengFeedbackSDK(Context context) {
		openCount++;
		Log.i(TAG, "feedback opened from " + context);
	}

	public static void enableNewReplyNotification(Context context,
			NotificationType type) {
		notificationType = type;
	}

	public static void setGoBackButtonVisible() {
		goBackButtonVisible = true;
	}
}
