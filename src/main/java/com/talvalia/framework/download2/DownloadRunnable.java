/*
 * Body of a Downloader's thread.
 */
package com.talvalia.framework.download2;

import com.talvalia.framework.log.LogFacade;

import java.io.File;

/**
 * Skips the request when the file already holds every byte, e.g. downloaded 500 of total 500 with
 * the file present. Otherwise it resumes from the downloaded count. running is true only while
 * this runs.
 */
class DownloadRunnable implements Runnable {

	final Downloader downloader;

	DownloadRunnable(Downloader owner) {
		downloader = owner;
	}

	@Override
	public void run() {
		LogFacade.info("Downloader", "URLRunner");
		downloader.running = true;
		if (downloader.task.getDownloaded() == downloader.task.getTotal()
				&& downloader.task.getTotal() > 0
				&& new File(downloader.task.getPath()).exists()) {
			downloader.running = false;
		} else {
			// 开始下载
			try {
				downloader.request.download(downloader.task.getName(),
						downloader.task.getDownloaded());
			} catch (Exception e) {
				LogFacade.logException(e);
			}
			downloader.running = false;
		}
	}

}
