/*
 * Runs one HTTP fetch for its DownloadTask on whatever thread calls run, reading and writing the
 * task's url, downloadedBytes, totalSize and state fields directly. It asks for bytes from
 * downloadedBytes onward, writes them at that offset into savePath plus ".temp", and renames that
 * file to savePath once reading ends while the state is still 2 (Downloading). Each written chunk
 * and each state change is reported through the task's notifyChanged, and each failure path ends
 * in fail, which sets state 6.
 */
package com.talvalia.framework.download;

import com.talvalia.framework.io.FileUtils;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

class DownloadWorker implements Runnable {

    final DownloadTask owner;

    DownloadWorker(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RandomAccessFile outputFile = null;
        InputStream inputStream = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) owner.url
                    .openConnection();
            // The open-ended Range lets a task that already holds bytes continue from there
            // instead of starting over.
            conn.setRequestProperty("Range", "bytes=" + owner.downloadedBytes
                    + "-");
            conn.connect();
            int code = conn.getResponseCode();
            // Any status outside 200 to 299 fails the task, so redirects and server errors never
            // write to disk.
            if (!((code / 100) == 2)) {
                owner.fail();
                return;
            }
            int fileSize = conn.getContentLength();
            // A missing length (-1) or an empty body fails the task, because the chunk sizing
            // below depends on a known total.
            if (fileSize < 1) {
                owner.fail();
                return;
            }
            // A server that ignores the Range answers 200 with the whole file, saved from its start.
            if (code == HttpURLConnection.HTTP_OK) {
                owner.downloadedBytes = 0;
            }
            // totalSize is set only while it is still -1, so after the first run it keeps its
            // first value and a partial 206 length does not replace it.
            if (owner.totalSize == -1) {
                owner.totalSize = fileSize;
                owner.notifyChanged();
            }
            FileUtils.ensureParentDir(owner.savePath);
            String tempFileName = owner.savePath + ".temp";
            outputFile = new RandomAccessFile(tempFileName, "rw");
            // Seeking to downloadedBytes overwrites the temp file from the resume point, or from 0
            // when the server sent the whole file.
            outputFile.seek(owner.downloadedBytes);
            inputStream = conn.getInputStream();
            // 2 = Downloading
            while (owner.state == 2) {
                byte[] buffer = null;
                // Chunks are at most 1024 bytes and never larger than what remains, so reads stop
                // at totalSize; with totalSize 2500 and 2048 already written, the last buffer is
                // 452 bytes.
                if (owner.totalSize - owner.downloadedBytes > 1024) {
                    buffer = new byte[1024];
                } else {
                    buffer = new byte[owner.totalSize - owner.downloadedBytes];
                }
                int length = inputStream.read(buffer);
                // an empty buffer means everything has been read
                if (length <= 0) {
                    break;
                }
                outputFile.write(buffer, 0, length);
                owner.downloadedBytes += length;
                owner.notifyChanged();
            }
            // Renamed only if the loop ended while still Downloading; a failed rename is an error.
            if (owner.state == 2) {
                owner.state = FileUtils.rename(tempFileName, owner.savePath) ? 4 : 6; // Complete or Error
                owner.notifyChanged();
            }
        } catch (Exception e) {
            // Any exception, including a failed connection or disk write, moves the task to state
            // 6 and leaves the temp file where it is.
            owner.fail();
        } finally {
            // Both closes run even if the other fails, and close errors are dropped so they never
            // replace the recorded state.
            if (outputFile != null) {
                try {
                    outputFile.close();
                } catch (Exception e) {
                    // ignore
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }

    }
}
