/*
 * Keeps one logger per file path in a shared static map and appends formatted lines to that file,
 * or hands them to Android's Log while the enabled flag is set. Callers obtain an instance with
 * getInstance; the level filter applies only to file output, and each file write opens, appends
 * and closes the file while holding the instance's lock.
 */
package com.talvalia.framework.log;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FileLogger {
    /**
     * Raw map from file path to FileLogger, created lazily and filled only inside the synchronized
     * getInstance.
     */
    private static Map instances = null;
    /**
     * True sends messages to Android's Log; the default false sends them to the file.
     */
    protected boolean enabled = false;
    private String filePath = null;
    /**
     * Serializes appends by this instance; loggers for different paths do not share it.
     */
    private final Object lock = new Object();
    /**
     * Lowest priority written to the file; messages below it return 0 without writing.
     */
    private int level = Log.INFO;

    private FileLogger(String filePath, int level) {
        this.filePath = filePath;
        this.level = level;
    }

    public static FileLogger getInstance(String fileName) {
        return getInstance(fileName, Log.INFO);
    }

    /**
     * The VERBOSE to ASSERT range check keeps the priority inside the letters table used by
     * writeLog.
     */
    public static synchronized FileLogger getInstance(String fileName, int level) {
        if (fileName == null || fileName.length() == 0 || level < Log.VERBOSE
                || level > Log.ASSERT) {
            throw new IllegalArgumentException(
                    "invalid parameter fileName or level");
        }

        if (instances == null) {
            instances = new HashMap();
        }

        FileLogger instance = (FileLogger) instances.get(fileName);
        // A path that already has a logger gets that same instance back, keeping its current level
        // and ignoring the level passed here.
        if (instance == null) {
            instance = new FileLogger(fileName, level);
            instances.put(fileName, instance);
        }
        return instance;
    }

    protected void disable() {
        enabled = false;
    }

    protected void enable() {
        enabled = true;
    }

    /**
     * No range check here, and the value only filters file output.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public int verbose(String tag, String msg) {
        // Returns Android's Log result when enabled, otherwise writeLog's 0 or -1; the same rule
        // holds for each level method below.
        return enabled ? android.util.Log.v(tag, msg) : writeLog(Log.VERBOSE, tag, msg);
    }

    public int debug(String tag, String msg) {

        return enabled ? android.util.Log.d(tag, msg) : writeLog(Log.DEBUG, tag, msg);
    }

    public int warn(String tag, String msg) {

        return enabled ? android.util.Log.w(tag, msg) : writeLog(Log.WARN, tag, msg);
    }

    public int info(String tag, String msg) {
        return enabled ? android.util.Log.i(tag, msg) : writeLog(Log.INFO, tag, msg);
    }

    public int error(String tag, String msg) {

        return enabled ? android.util.Log.e(tag, msg) : writeLog(Log.ERROR, tag, msg);
    }

    public int logException(String tag, Throwable e) {
        // The stack trace is always logged at ERROR priority.
        return error(tag, stackTraceToString(e));
    }

    public String stackTraceToString(Throwable ex) {
        // A null throwable gives an empty message instead of an exception.
        if (ex == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        return writer.toString();

    }

    /**
     * Write log to file
     *
     * @param type log type
     * @param tag  tag text
     * @param msg  message text
     * @return -1 when the file cannot be opened, others 0
     */
    private int writeLog(int type, String tag, String msg) {
        if (type < level) {
            return 0;
        }
        // Indexed by Android priority, which starts at 2, so the first two slots are blank;
        // Log.WARN (5) gives "W".
        String logTypeString[] = {"", "", "V", "D", "I", "W", "E", "A"};
        String date = new SimpleDateFormat("[MM-dd HH:mm:ss.SSS]")
                .format(new Date());

        StringBuilder sb = new StringBuilder();
        // Builds a line shaped like "[MM-dd HH:mm:ss.SSS]\tI/tag(pid):msg", formatted before
        // taking the lock.
        sb.append(date).append("\t").append(logTypeString[type]).append("/")
                .append(tag).append("(").append(android.os.Process.myPid())
                .append("):").append(msg).append("\n");

        FileWriter fw = null;
        synchronized (lock) {
            try {
                File file = new File(filePath);
                if (!file.exists()) {
                    file.createNewFile();
                }

                // The append flag adds to earlier content rather than truncating the file.
                fw = new FileWriter(file, true);
                fw.write(sb.toString());
                return 0;
            } catch (FileNotFoundException e) {
                return -1;
            } catch (IOException e) {
                e.printStackTrace();
                return 0;
            } finally {
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }
            }
        }
    }
}
