package com.talvalia.framework.net;

/**
 * 数据监听
 */
public interface DataListener {
	/**
	 * Every callback receives the task, so one listener can be shared by several tasks and still
	 * tell them apart.
	 */
	public void onStart(final AbstractDownloadTask task);
	
	/**
	 * 此方法将被调用来接收所下载的字符串数据
	 * @param data 字符串数据
	 * @param lines 行数
	 * @param size 数据大小
	 */
	public boolean onData(final AbstractDownloadTask task, final String data, final int lines, final int size);
	
	/**
	 * 此方法将被调用来接收所下载的字节数组
	 * @param data 字节数组
	 * @param buffSize 当前的缓冲区大小
	 * @param dataSize 数据大小
	 */
	public boolean onData(final AbstractDownloadTask task, final byte[] data, final int buffSize, final int dataSize);
	
	/**
	 * 当数据传输结束时调用
	 */
	public void onFinish(final AbstractDownloadTask task);
}
