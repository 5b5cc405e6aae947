/*
 * Declares start and finish callbacks, each receiving the download task.
 */
package com.talvalia.framework.net;

/**
 * 请求选项
 */
public interface RequestOptions {
	
	public void onStart(final AbstractDownloadTask task);
	
	public void onFinish(final AbstractDownloadTask task);
}
