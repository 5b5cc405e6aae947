package com.talvalia.repeater.controller;

import android.os.Handler;
import android.os.Looper;

import com.talvalia.framework.download2.DownloadManager;
import com.talvalia.framework.download2.DownloadStateListener;
import com.talvalia.framework.download2.DownloadTask;
import com.talvalia.repeater.R;
import com.talvalia.repeater.ui.activities.BaseActivity;
import com.talvalia.repeater.util.MessageHelper;

/**
 * Starts media downloads and tells the user how each request went and how each download ended.
 * Every screen shares one download manager, so a task queued on one screen is known on the others.
 */
public class DownloadNotifier implements DownloadStateListener {

	/**
	 * The manager's schedule handler binds to the Looper of the thread that builds it, so it is
	 * built once, on the main thread, by the first notifier.
	 */
	private static DownloadManager manager;

	public DownloadNotifier(BaseActivity activity) {
		if (manager == null)
			manager = new DownloadManager();
		manager.setListener(this);
	}

	/**
	 * Queues the task and shows the result of the request.
	 */
	public void enqueue(DownloadTask task) {
		switch (manager.enqueue(task)) {
		case 0:
			MessageHelper.showToast(R.string.toast_download);
			break;
		case 1:
			MessageHelper.showToast(R.string.toast_file_exist);
			break;
		case 2:
		case 3:
			MessageHelper.showToast(R.string.toast_exist_in_download_queue);
			break;
		case 7:
			MessageHelper.showToast(R.string.toast_no_space);
			break;
		default:
			MessageHelper.showToast(R.string.download_failed);
			break;
		}
	}

	/**
	 * A task ends whole when all its bytes are there; the manager may call this off the main
	 * thread, so the toast is shown there.
	 */
	@Override
	public void onCompleted(DownloadManager manager, DownloadTask task) {
		final boolean whole = task != null && task.getTotal() > 0
				&& task.getDownloaded() == task.getTotal();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				MessageHelper.showToast(whole ? R.string.download_success : R.string.download_failed);
			}
		});
	}

	@Override
	public void onIdle(DownloadManager manager) {
	}

	@Override
	public void onAdded(DownloadManager manager, DownloadTask task) {
	}

	@Override
	public void onStarted(DownloadManager manager, DownloadTask task) {
	}

	@Override
	public void onRemoved(DownloadManager manager, DownloadTask task) {
	}

	@Override
	public void onPaused(DownloadManager manager, DownloadTask task) {
	}
}
