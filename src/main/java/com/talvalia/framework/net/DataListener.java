package com.talvalia.framework.net;

/**
 * 数据监听
 */
public interface DataListener {
	/**
	 * Every callback receives the task, so one listener can be shared by several tasks and still
	 * tell them apart.
	 */
	public boolean onPrepare(final AbstractDownloadTask task, final String encoding, final int offset, final int length);
	
	/**
	 * 此方法将被调用来接收所下载的字节数组
	 * @param data 字节数组
	 * @param offset 数据在数组中的起点
	 * @param length 数据大小
	 */
	public boolean onData(final AbstractDownloadTask task, final byte[] data, final int offset, final int length);
	
	/**
	 * 当数据传输结束时调用
	 */
	public void onStop(final AbstractDownloadTask task);
	
	public void onCancel(final AbstractDownloadTask task);
}
