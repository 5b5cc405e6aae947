package com.talvalia.framework.download2;

/**
 * 下载监听
 * 
 */
public interface DownloadStateListener {

    /**
     * 无线程下载
     * 
     * @param manager
     */
    void onIdle(DownloadManager manager);

    /**
     * 添加任务事件
     * 
     * @param manager
     * @param task
     */
    void onAdded(DownloadManager manager, DownloadTask task);

    /**
     * 启动任务事件
     * 
     * @param manager
     * @param task
     */
    void onStarted(DownloadManager manager, DownloadTask task);

    /**
     * 删除任务事件
     * 
     * @param manager
     * @param task
     */
    void onRemoved(DownloadManager manager, DownloadTask task);

    /**
     * 任务完成事件
     * 
     * @param manager
     * @param task
     */
    void onCompleted(DownloadManager manager, DownloadTask task);

    /**
     * 暂停任务事件
     * 
     * @param manager
     * @param task
     */
    void onPaused(DownloadManager manager, DownloadTask task);
}
