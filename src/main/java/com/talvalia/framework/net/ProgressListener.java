package com.talvalia.framework.net;

/**
 * 传输进度监听
 */
public interface ProgressListener {
	/**
	 * 传输结束
	 */
	public void onComplete(final AbstractDownloadTask task, final int errorCode, final int showType);
}
