package com.talvalia.framework.net;

/**
 * 下载任务接口
 */
public interface DownloadTask {
	/**
	 * 开始下载
	 * @param url 下载内容地址
	 * @param coord 开始下载的位置
	 */
	public int download(String url, final long coord, final long mimeFlag, final int buffSize);
	
	/**
	 * 取消下载
	 */
	public void cancel();
}
