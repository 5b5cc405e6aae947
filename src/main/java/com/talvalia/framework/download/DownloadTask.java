package com.talvalia.framework.download;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;

/**
 * Downloads a URL to a local file on a background thread and notifies
 * observers of every change.
 */
public class DownloadTask extends Observable {

    /**
     * An array of state names, to log the string value of the state.
     */
    public static final String STATE_NAMES[] = {"Init", "Start", "Downloading",
            "Paused", "Complete", "Cancelled", "Error"};

    /**
     * See {@link #getState()}.
     */
    int state;

    /**
     * See {@link #getSavePath()}.
     */
    String savePath;

    URL url;

    /**
     * Bytes already saved, also used as the Range start and file offset, so a later start resumes
     * from here.
     */
    int downloadedBytes;

    /**
     * -1 until the worker learns the content length.
     */
    int totalSize;

    /**
     * One worker per task; every start runs this same worker on a new thread.
     */
    private Runnable worker = new DownloadWorker(this);

    /**
     * Creates a new download, but does not start it. If you want to start it
     * immediately, you can just call {@link #start}. The download's data will be
     * fetched from the passed URL and saved to the savePath on disk.
     *
     * @param url  The URL
     * @param savePath The local file path into which to save the file
     */
    public DownloadTask(URL url, String savePath) {
        this.url = url;
        this.savePath = savePath;
        totalSize = -1;
        downloadedBytes = 0;
        // State codes index STATE_NAMES, e.g. 2 is "Downloading" and 6 is "Error".
        state = 0; // Init
        // No observer can be registered yet, so this notification reaches none.
        notifyChanged();
    }

    public String getSavePath() {
        return savePath;
    }

    public int getState() {
        return state;
    }

    /**
     * Starts this download on a new thread. Callable by any thread.
     */
    public void start() {
        // Observers see Start on the calling thread; the state is already 2 before the thread
        // starts, so the worker loop runs from the start.
        state = 1; // Start
        notifyChanged();
        state = 2; // Downloading
        new Thread(worker).start();
    }

    /**
     * Returns null when the URL is malformed.
     */
    public static DownloadTask create(String url, String savePath) {
        DownloadTask download = null;
        try {
            download = DownloadTask.create(new URL(url), savePath);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return download;
    }

    public static DownloadTask create(URL url, String savePath) {
        return new DownloadTask(url, savePath);
    }

    /**
     * Notifies observers that something changed in this download. Callable by any
     * thread.
     */
    final void notifyChanged() {
        // notifyObservers does nothing unless setChanged is called first. Observers run on the
        // calling thread, usually the worker.
        setChanged();
        notifyObservers();
    }

    /**
     * Puts this download into error state . Callable by any thread.
     */
    final void fail() {
        state = 6; // Error
        notifyChanged();
    }

}
