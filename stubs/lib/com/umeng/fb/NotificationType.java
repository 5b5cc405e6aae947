/*
 * Stand-in for the Umeng feedback SDK's com.umeng.fb.NotificationType (no registry serves the SDK).
 */
package com.umeng.fb;

public enum NotificationType {
	NotificationBar
}
