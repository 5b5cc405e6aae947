/*
 * Drives one HttpRequest for one DownloadTask. The internal data and progress listeners installed
 * on the request write chunks to the task's file, keep the byte count and the SpeedMeter current,
 * and then forward each event to the outer listeners set by the manager. start runs
 * DownloadRunnable on a new thread, and stop cancels the request. The package-visible fields are
 * shared with that runnable and the internal listeners.
 */
package com.talvalia.framework.download2;

import com.talvalia.framework.net.AbstractDownloadTask;
import com.talvalia.framework.net.DataListener;
import com.talvalia.framework.net.HttpRequest;
import com.talvalia.framework.net.ProgressListener;
import com.talvalia.framework.net.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 下载类
 * 
 */
public class Downloader {

    private final String logTag = "Downloader";

    /**
     * Set and cleared by DownloadRunnable on the download thread. start does nothing while it is
     * true.
     */
    boolean running = false;

    DownloadTask task;

    /**
     * Opened in append mode by the internal onPrepare and closed in onStop.
     */
    FileOutputStream output = null;

    AbstractDownloadTask request;

    DataListener dataListener;

    ProgressListener progressListener;

    private SpeedMeter speedMeter;

    /**
     * Field initialisers run before the constructor body, so both internal listeners exist when
     * they are handed to the request.
     */
    private DataListener internalDataListener = new DownloaderDataListener(this);

    private ProgressListener internalProgressListener = new DownloaderProgressListener(
            this);

    /**
     * 构造函数
     * 
     * @param task
     *            下载任务
     */
    public Downloader(DownloadTask task) {
        this.task = task;
        // 创建请求类
        request = new HttpRequest();
        request.setDataListener(internalDataListener);
        request.setProgressListener(internalProgressListener);
    }

    /**
     * 设置进度监听
     * 
     * @param listener
     */
    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * 设置数据监听
     * 
     * @param listener
     */
    public void setDataListener(DataListener listener) {
        dataListener = listener;
    }

    /**
     * 设置下载请求选项
     * 
     * @param options
     */
    public void setRequestOptions(RequestOptions options) {
        request.setRequestOptions(options);
    }

    /** 开始下载 */
    public void start() {
        if (running) {
            return;
        }

        Thread t = new Thread(new DownloadRunnable(this));
        t.setName("downloader");
        t.start();
    }

    /** 停止下载 */
    public void stop(boolean deleteFile) {
        // Without deleteFile the partial file stays, and a later run can resume from the
        // downloaded count.
        request.cancel();
        if (deleteFile) {
            new File(task.getPath()).delete();
        }
    }

    public SpeedMeter getSpeedMeter() {
        return speedMeter;
    }

    /**
     * Reuses an existing meter. The offset is the byte count already on disk, so the first rate
     * excludes those bytes.
     */
    protected void startSpeedMeter(int offset) {
        if (speedMeter == null) {
            speedMeter = new SpeedMeter();
        }
        speedMeter.start(offset);
    }

    protected void updateSpeedMeter(int updated) {
        if (speedMeter != null) {
            speedMeter.update(updated);
        }
    }

    /**
     * After this getSpeedMeter returns null until the next prepare.
     */
    protected void stopSpeedMeter() {
        if (speedMeter != null) {
            speedMeter.reset();
            speedMeter = null;
        }
    }

}
