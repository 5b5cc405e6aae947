/*
 * Inflates layout resources with no parent view, using one LayoutInflater that is fetched on first
 * use from AppInfo.appContext and kept in a static field.
 */
package com.talvalia.framework.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talvalia.framework.device.AppInfo;

/**
 * 加载界面层
 */
public class ViewInflater {
	private static LayoutInflater inflater = null;
	
	/**
	 * 加载指定资源的视图
	 * @param resId
	 * @return
	 */
	public static View inflate(int resId) {
		if (inflater == null) {
			inflater = (LayoutInflater) AppInfo.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		return inflater.inflate(resId, null);
	}
}
