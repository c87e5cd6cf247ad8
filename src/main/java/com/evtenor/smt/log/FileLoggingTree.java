/*
 * Timber tree that forwards each call to a static SLF4J logger as "tag: message". The throwable is
 * ignored, and so are the VERBOSE and ASSERT priorities.
 */
package com.evtenor.smt.log;

import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

public class FileLoggingTree extends Timber.Tree {

    static Logger mLogger;

    static {
        mLogger = LoggerFactory.getLogger(FileLoggingTree.class);
    }

    public FileLoggingTree() {
        super();
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        printfLog(priority, tag, message);

    }

    private void printfLog(int priority, String tag, String message) {
        // Plain string concatenation is used, so a null tag yields "null: message" and does not
        // throw.
        String logMessage = tag + ": " + message;
        switch (priority) {
            case Log.ERROR:
                mLogger.error(logMessage);
                break;
            case Log.WARN:
                mLogger.warn(logMessage);
                break;
            case Log.INFO:
                mLogger.info(logMessage);
                break;
            case Log.DEBUG:
                mLogger.debug(logMessage);
                break;
            case Log.VERBOSE:
                break;
        }
    }
}
