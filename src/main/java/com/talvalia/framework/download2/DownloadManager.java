/*
 * Runs download tasks through four lists: pending, active, paused and completed. enqueue checks a
 * new task against the lists, free storage and the network, then adds it to pending. Each state
 * change notifies the DownloadStateListener and calls scheduleNext. scheduleNext posts a delayed
 * message to ScheduleHandler, which starts a background thread that calls schedule. schedule moves
 * the highest-priority pending task to active and starts a Downloader for it, as long as the
 * active count is below maxConcurrent. The listeners registered on each Downloader report pause,
 * cancel and completion back by task name, and this moves the task to another list.
 */
package com.talvalia.framework.download2;

import android.os.Handler;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.framework.net.DataListener;
import com.talvalia.framework.net.ProgressListener;
import com.talvalia.framework.net.RequestOptions;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 下载管理器
 * 
 */
public class DownloadManager {

    /**
     * Applied to each new Downloader only when non-null.
     */
    private RequestOptions requestOptions;

    /**
     * schedule starts nothing once the active list reaches this size, so with 1 downloads run one
     * at a time.
     */
    private int maxConcurrent = 1;

    private DownloadStateListener listener = null;

    /**
     * Re-entry guard for schedule, which runs on short-lived background threads.
     */
    private boolean scheduling = false;

    private DataListener dataListener = new ManagerDataListener(this);

    private ProgressListener progressListener = new ManagerProgressListener(
            this);

    /**
     * Waiting tasks. The next one is picked by priority, not by the order it was added.
     */
    private LinkedList pending = new LinkedList();

    /**
     * Package-visible so ManagerDataListener can report speed through it.
     */
    DownloadCallback callback;

    /**
     * Package-visible because the manager listeners look up running tasks here by name.
     */
    LinkedList active = new LinkedList();

    /**
     * Filled with addFirst, so the most recently paused task comes first.
     */
    private LinkedList paused = new LinkedList();

    private LinkedList completed = new LinkedList();

    /**
     * Maps each task to its running Downloader. The entry is put in startDownloader and removed on
     * stop, completion, removal or pause.
     */
    HashMap downloaders = new HashMap();

    public DownloadManager() {

    }

    /**
     * Created at field initialisation with the no-argument Handler constructor, so the manager
     * must be constructed on a thread that has a Looper, and messages are handled there.
     */
    private Handler scheduleHandler = new ScheduleHandler(this);

    public LinkedList getActive() {
        return active;
    }

    public LinkedList getPending() {
        return pending;
    }

    public LinkedList getCompleted() {
        return completed;
    }

    public LinkedList getPaused() {
        return paused;
    }

    /**
     * 设置下载监听
     * 
     * @param listener
     */
    public void setListener(DownloadStateListener listener) {
        this.listener = listener;
    }

    /**
     * 设置下载回调
     * 
     * @param callback
     */
    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * Removes any queued SCHEDULE message before posting a new one 100 ms later, so a burst of
     * state changes leads to one scheduling pass.
     */
    private void scheduleNext() {
        scheduleHandler.removeMessages(ScheduleHandler.SCHEDULE);
        scheduleHandler.sendEmptyMessageDelayed(ScheduleHandler.SCHEDULE, 100);
    }

    /**
     * Starts at most one task per pass. onTaskStarted calls scheduleNext again, so later passes
     * fill the remaining slots until the limit is reached or pending is empty. Example:
     * maxConcurrent 1 with one active task returns at once, and an empty pending list reports
     * idle.
     */
    final void schedule() {
        if (scheduling) {
            return;
        }
        scheduling = true;

        if (active.size() >= maxConcurrent) {
            scheduling = false;
            return;
        }

        if (pending.size() == 0) {
            this.notifyIdle();
            scheduling = false;
            return;
        }

        DownloadTask task = pollNextPending();
        if (task != null) {
            onTaskStarted(task);
            scheduling = false;
        }
    }

    /**
     * Only picks the task, leaving it in pending. onTaskStarted removes it. Collections.max uses
     * DownloadTask.compareTo, so the highest rank wins, and on equal rank the greater id wins.
     */
    private DownloadTask pollNextPending() {
        DownloadTask task = null;

        if (pending.size() == 0) {
            return null;
        }

        synchronized (pending) {
            task = (DownloadTask) Collections.max(pending);
        }

        return task;
    }

    /**
     * The map entry is put before start, so listener lookups made from the download thread find
     * this Downloader.
     */
    private Downloader startDownloader(DownloadTask task) {
        Downloader downloader = new Downloader(task);
        downloader.setProgressListener(progressListener);
        downloader.setDataListener(dataListener);
        downloaders.put(task, downloader);

        if (requestOptions != null) {
            downloader.setRequestOptions(requestOptions);
        }

        downloader.start();
        return downloader;
    }

    /**
     * Returns false when the task has no registered Downloader, for example a task completed
     * straight from enqueue.
     */
    private boolean stopDownloader(DownloadTask task, boolean deleteFile) {
        if (downloaders.containsKey(task)) {
            Downloader downloader = (Downloader) downloaders.get(task);
            downloader.stop(deleteFile);
            downloaders.remove(task);
            return true;
        }
        return false;
    }

    protected void onTaskAdded(DownloadTask task) {
        pending.add(task);

        if (listener != null) {
            listener.onAdded(this, task);
        }
        scheduleNext();
    }

    /**
     * The task is moved to active before its Downloader starts, because the request's callbacks
     * look the task up in active by name.
     */
    protected void onTaskStarted(DownloadTask task) {
        pending.remove(task);
        active.add(task);
        startDownloader(task);

        if (listener != null) {
            listener.onStarted(this, task);
        }
        scheduleNext();
    }

    /**
     * Clears the task from every list and deletes its file through stopDownloader(task, true).
     */
    protected void onTaskRemoved(DownloadTask task) {
        pending.remove(task);
        active.remove(task);
        paused.remove(task);
        completed.remove(task);

        stopDownloader(task, true);
        if (listener != null) {
            listener.onRemoved(this, task);
        }
        scheduleNext();
    }

    /**
     * Keeps the downloaded file (deleteFile false). enqueue also calls this for a task that never
     * started, which places it in completed.
     */
    protected void onTaskCompleted(int errorCode, DownloadTask task) {
        active.remove(task);
        pending.remove(task);
        completed.add(task);

        stopDownloader(task, false);

        if (listener != null) {
            listener.onCompleted(this, task);
        }
        scheduleNext();
    }

    /**
     * Only drops the map entry without calling stop: ManagerDataListener.onStop calls this after
     * the request has already stopped.
     */
    protected void onTaskPaused(DownloadTask task) {
        active.remove(task);
        paused.addFirst(task);
        downloaders.remove(task);
        if (listener != null) {
            listener.onPaused(this, task);
        }
        scheduleNext();
    }

    protected void notifyIdle() {
        if (listener != null) {
            listener.onIdle(this);
        }
    }

    /**
     * Returns the first task whose name matches ignoring case, or null. Locks on the list while it
     * iterates.
     */
    public DownloadTask findTaskByName(String name, List taskList) {
        DownloadTask task = null;
        synchronized (taskList) {
            for (Iterator iter = taskList.iterator(); iter.hasNext();) {
                task = (DownloadTask) iter.next();
                if (task.getName().equalsIgnoreCase(name)) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Returns 5 for a null task, 3 if active, 2 if pending, 1 if paused with its file present, 7
     * if space is short, 8 with no network, otherwise 0.
     */
    public int enqueue(DownloadTask task) {
        // Lists are checked in the order active, pending, paused, so a name in more than one list
        // reports the first match.
        int result = 0;
        if (task == null) {
            // 任务为空
            return 5;
        }
        // 判断是否已经存在该名称的任务
        DownloadTask existingTask = findTaskByName(task.getName(), active);
        if (existingTask != null) {
            // 正在下载
            result = 3;
            return result;
        }
        existingTask = findTaskByName(task.getName(), pending);
        if (existingTask != null) {
            // 等待下载
            result = 2;
            return result;
        }
        existingTask = findTaskByName(task.getName(), paused);
        // Checks the new task's path, not the paused task's path.
        if (existingTask != null) {
            // 手动停止的，判断文件是否存在
            File file = new File(task.getPath());
            if (file.exists()) {
                result = 1;
                return result;
            }
            // Without its file the paused task starts over as the new one.
            paused.remove(existingTask);
        }

        // getAvailableBytes returns -1 when storage is not mounted, so with a total of 0 or more
        // this returns 7, e.g. -1 < 0.
        if (DirectoryManager.getAvailableBytes() < task.getTotal()) {
            // 存储空间不足
            result = 7;
            return result;
        }
        // Without a network the task goes straight to completed through onTaskCompleted, so the
        // listener receives onCompleted and never onAdded.
        if (!AppInfo.getNetworkState().isConnected()) {
            // 网络不可用
            result = 8;
            onTaskCompleted(result, task);
            return result;
        } else {
            onTaskAdded(task);
        }
        return result;
    }
}
