/*
 * Lets the app receive speed updates: the manager calls onSpeedUpdate for each received data
 * chunk.
 */
package com.talvalia.framework.download2;

public interface DownloadCallback {

    void onSpeedUpdate(DownloadManager manager, DownloadTask task,
	    SpeedMeter speedMeter);

}
