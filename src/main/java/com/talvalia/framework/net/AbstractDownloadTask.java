/*
 * Base for download tasks. It holds a status and the request, data and progress callbacks, and
 * names a task by its URL. Its shorter download overloads fill in defaults for the four-argument
 * download that subclasses implement.
 */
package com.talvalia.framework.net;

/**
 * 下载任务抽象父类
 */
public abstract class AbstractDownloadTask implements DownloadTask {
	public static final int UNINITIALIZED = -1;	// 初始化状态
	public static final int INITIALIZED = 0;	// 已初始化
	
	public static final int DEFAULT_BUFFER_SIZE = 4096;	// 缓冲区
	
	/**
	 * The constructor moves the status to INITIALIZED at once, so UNINITIALIZED is seen only
	 * before it runs.
	 */
	protected int status = UNINITIALIZED;// 当前状态
	public RequestOptions requestOptions = null;	// 请求选项
	public DataListener dataListener = null;		// 数据监听
	public ProgressListener progressListener = null;// 进度监听
	
	public AbstractDownloadTask() {
		status = INITIALIZED;
	}
	
	protected synchronized void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * 返回待下载的资源地址
	 * @return
	 */
	public abstract String getUrl();
	
	/**
	 * 返回任务名称，即下载时给出的地址
	 */
	public String getName() {
		return getUrl();
	}
	
	public void setRequestOptions(RequestOptions requestOptions) {
		this.requestOptions = requestOptions;
	}
	
	public void setDataListener(DataListener dataListener) {
		this.dataListener = dataListener;
	}
	
	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}
	
	public int download(String url, long startPoint) {
		// For example, download(url, 100) becomes download(url, 100, 0, 4096).
		return download(url, startPoint, 0);
	}
	
	public int download(String url, long startPoint, long mimeFlag) {
		return download(url, startPoint, mimeFlag, DEFAULT_BUFFER_SIZE);
	}
}
