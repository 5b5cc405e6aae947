/*
 * When the request completes, stops the downloader's speed meter and passes the completion, with
 * the downloader's own request, to the outer progress listener if set.
 */
package com.talvalia.framework.download2;

import com.talvalia.framework.net.AbstractDownloadTask;
import com.talvalia.framework.net.ProgressListener;

class DownloaderProgressListener implements ProgressListener {

	final Downloader downloader;

	DownloaderProgressListener(Downloader owner) {
		downloader = owner;
	}

	@Override
	public void onComplete(AbstractDownloadTask task, int errorCode,
			int showType) {
		downloader.stopSpeedMeter();
		if (downloader.progressListener != null) {
			downloader.progressListener.onComplete(downloader.request,
					errorCode, showType);
		}
	}

}
