/*
 * Turns request events into DownloadManager state changes. It finds the running task by the
 * request's name; DownloadRunnable passes the task name to download. Data reports speed to the
 * callback, stop pauses the task, cancel removes it, and prepare always accepts.
 */
package com.talvalia.framework.download2;

import com.talvalia.framework.net.AbstractDownloadTask;
import com.talvalia.framework.net.DataListener;

class ManagerDataListener implements DataListener {

    final DownloadManager manager;

    ManagerDataListener(DownloadManager downloadManager) {
	manager = downloadManager;
    }

    @Override
    public boolean onPrepare(AbstractDownloadTask request, String encoding,
	    int downloadedBytes, int totalBytes) {
	return true;
    }

    @Override
    public boolean onData(AbstractDownloadTask request, byte[] buffer,
	    int offset, int length) {
	DownloadTask task = manager.findTaskByName(request.getName(),
		manager.active);
	// The map entry exists because startDownloader puts it before the download thread starts.
	Downloader downloader = (Downloader) manager.downloaders.get(task);
	if (manager.callback != null) {
	    manager.callback.onSpeedUpdate(manager, task,
		    downloader.getSpeedMeter());
	}
	return true;
    }

    @Override
    public void onStop(AbstractDownloadTask request) {
	DownloadTask task = manager.findTaskByName(request.getName(),
		manager.active);
	// A stopped request moves its task to paused; a completed one is no longer active.
	if (task != null)
	    manager.onTaskPaused(task);
    }

    @Override
    public void onCancel(AbstractDownloadTask request) {
	DownloadTask task = manager.findTaskByName(request.getName(),
		manager.active);
	manager.onTaskRemoved(task);
    }

}
