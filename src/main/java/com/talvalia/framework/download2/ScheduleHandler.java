/*
 * Runs each SCHEDULE message on a new background thread, so schedule never runs on the Looper
 * thread this handler belongs to.
 */
package com.talvalia.framework.download2;

import android.os.Handler;
import android.os.Message;

/**
 * 将调度请求转到后台线程执行
 * 
 */
class ScheduleHandler extends Handler {

	public static final int SCHEDULE = 1;

	final DownloadManager manager;

	ScheduleHandler(DownloadManager downloadManager) {
		manager = downloadManager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SCHEDULE:
			// Drops duplicate queued requests, since one pass handles them all.
			removeMessages(SCHEDULE);
			new ScheduleThread(this, "download_schedule").start();
			break;
		}
	}
}
