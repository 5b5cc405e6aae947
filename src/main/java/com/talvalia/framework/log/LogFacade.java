/*
 * Holds one process-wide FileLogger and forwards static log calls to it, dropping them while the
 * facade is disabled or before initLogger has created the logger. initLogger builds the file path
 * from DirectoryManager's "LOG" child path and the owner name, and only its first call has an
 * effect.
 */
package com.talvalia.framework.log;

import com.talvalia.framework.storage.DirectoryManager;

public final class LogFacade {
    private static FileLogger logger = null;
    /**
     * Global switch checked by each forwarding method; true by default.
     */
    private static boolean enabled = true;

    public static FileLogger getLogger() {
        return logger;
    }

    public synchronized static void setEnabled(boolean value) {
        enabled = value;
    }

    public static FileLogger initLogger(String owner) {
        // Later calls return the first logger even when given a different owner.
        if (logger == null) {
            String filePath = DirectoryManager.getChildPath("LOG", owner + ".log");
            logger = FileLogger.getInstance(filePath);
        }
        return logger;
    }

    /**
     * Requires initLogger to have run first, because logger is used without a null check. The
     * logger writes to its file while disabled and to logcat while enabled.
     */
    public synchronized static void setFileOutput(boolean value) {
        if (value) {
            logger.disable();
        } else {
            logger.enable();
        }
    }

    public static void debug(String tag, String msg) {
        // The null check lets logging calls made before initLogger be dropped silently; the other
        // forwarders follow the same rule.
        if (enabled && logger != null) {
            logger.debug(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled && logger != null) {
            logger.info(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled && logger != null) {
            logger.error(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled && logger != null) {
            logger.verbose(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled && logger != null) {
            logger.warn(tag, msg);
        }
    }

    public static void logException(Throwable e) {
        if (enabled && logger != null) {
            // Uses the fixed tag "TalvaliaException", and FileLogger logs the stack trace at ERROR
            // priority.
            logger.logException("TalvaliaException", e);
        }
    }
}
