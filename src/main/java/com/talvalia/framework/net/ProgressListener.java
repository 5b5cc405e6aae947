package com.talvalia.framework.net;

/**
 * 传输进度监听
 */
public interface ProgressListener {
	/**
	 * 更新进度
	 */
	public void onProgress(final AbstractDownloadTask task, final int curLen, final int totalLen);
}
