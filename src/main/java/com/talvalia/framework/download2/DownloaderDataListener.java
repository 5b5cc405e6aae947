/*
 * Receives a request's data events for one Downloader. onPrepare opens the task's file for append
 * and records the starting offset and total. onData writes each chunk and advances the downloaded
 * count and speed meter. onStop closes the file, and each event is then passed to the manager's
 * listener if set. onPrepare and onData return false when the file cannot be opened or written.
 */
package com.talvalia.framework.download2;

import com.talvalia.framework.net.AbstractDownloadTask;
import com.talvalia.framework.net.DataListener;
import com.talvalia.framework.io.IoUtils;
import com.talvalia.framework.log.LogFacade;

import java.io.FileOutputStream;
import java.io.IOException;

class DownloaderDataListener implements DataListener {

    final Downloader downloader;

    DownloaderDataListener(Downloader owner) {
	downloader = owner;
    }

    @Override
    public boolean onPrepare(AbstractDownloadTask task, String encoding,
	    int offset, int length) {
	LogFacade.debug("Downloader", "prepare " + offset + ", " + length);
	LogFacade.debug("Downloader",
		"CurrentThread: " + Thread.currentThread().getName());
	try {
	    // Append mode lets a resumed download add to the bytes already saved.
	    downloader.output = new FileOutputStream(downloader.task.getPath(),
		    true);
	} catch (Exception e) {
	    // Returns before the meter, counters or outer listener are touched.
	    return false;
	}
	downloader.startSpeedMeter(offset);
	downloader.task.setDownloaded(offset);
	downloader.task.setTotal(length);

	if (downloader.dataListener != null) {
	    downloader.dataListener.onPrepare(task, encoding, offset, length);
	}
	return true;
    }

    @Override
    public boolean onData(AbstractDownloadTask task, byte[] buffer, int offset,
	    int length) {
	if (downloader.output != null) {
	    try {
		downloader.output.write(buffer, offset, length);
	    } catch (IOException e) {
		// Closing and clearing output makes every later onData return false.
		IoUtils.closeQuietly(downloader.output);
		downloader.output = null;
		return false;
	    }
	    // Example: 1000 bytes downloaded plus a 512-byte chunk gives 1512, fed to the meter and
	    // stored.
	    int updated = downloader.task.getDownloaded() + length;
	    downloader.updateSpeedMeter(updated);
	    downloader.task.setDownloaded(updated);
	    if (downloader.dataListener != null) {
		downloader.dataListener.onData(task, buffer, offset, length);
	    }
	    return true;
	} else {
	    return false;
	}

    }

    @Override
    public void onStop(AbstractDownloadTask task) {
	downloader.stopSpeedMeter();
	if (downloader.output != null) {
	    try {
		downloader.output.close();
	    } catch (IOException e) {
		// A failed close returns early, leaving output set and skipping the outer listener's
		// onStop.
		return;
	    }
	    downloader.output = null;
	}

	if (downloader.dataListener != null) {
	    downloader.dataListener.onStop(task);
	}
    }

    @Override
    public void onCancel(AbstractDownloadTask task) {
	downloader.stopSpeedMeter();
	if (downloader.dataListener != null) {
	    downloader.dataListener.onCancel(task);
	}
    }

}
