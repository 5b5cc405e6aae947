/*
 * On completion, finds the active task by the request's name and hands it to onTaskCompleted,
 * which moves it to completed and schedules the next task.
 */
package com.talvalia.framework.download2;

import com.talvalia.framework.net.AbstractDownloadTask;
import com.talvalia.framework.net.ProgressListener;

class ManagerProgressListener implements ProgressListener {

    final DownloadManager manager;

    ManagerProgressListener(DownloadManager downloadManager) {
	manager = downloadManager;
    }

    @Override
    public void onComplete(AbstractDownloadTask request,
	    int errorCode, int showType) {
	DownloadTask task = manager.findTaskByName(
		request.getName(), manager.active);
	manager.onTaskCompleted(errorCode, task);
    }

}
