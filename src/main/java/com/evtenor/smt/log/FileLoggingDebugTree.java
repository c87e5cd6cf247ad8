/*
 * Timber debug tree that writes each message to Android logcat and cuts long messages into pieces
 * so each call stays bounded. log splits the text, and logcat picks the android.util.Log method
 * that matches the priority, with or without the throwable. A static SLF4J logger is created once
 * when the class loads. printfLog maps priorities to that logger's levels.
 */
package com.evtenor.smt.log;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

public class FileLoggingDebugTree extends Timber.DebugTree {

    static Logger mLogger;

    static {
        mLogger = LoggerFactory.getLogger(FileLoggingDebugTree.class);
    }

    public FileLoggingDebugTree() {
        super();
    }

    /**
     * A null tag becomes "TAG". ASSERT is written through Log.e because it has its own branch
     * here. A priority outside VERBOSE..ASSERT matches no branch and prints nothing.
     */
    @SuppressLint("LogNotTimber")
    private void logcat(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable t) {
        if (tag == null) {
            tag = "TAG";
        }

        if (t == null) {
            if (priority == Log.VERBOSE) {
                Log.v(tag, message);
            } else if (priority == Log.DEBUG) {
                Log.d(tag, message);
            } else if (priority == Log.INFO) {
                Log.i(tag, message);
            } else if (priority == Log.WARN) {
                Log.w(tag, message);
            } else if (priority == Log.ERROR) {
                Log.e(tag, message);
            } else if (priority == Log.ASSERT) {
                Log.e(tag, message);
            }
        } else {
            if (priority == Log.VERBOSE) {
                Log.v(tag, message, t);
            } else if (priority == Log.DEBUG) {
                Log.d(tag, message, t);
            } else if (priority == Log.INFO) {
                Log.i(tag, message, t);
            } else if (priority == Log.WARN) {
                Log.w(tag, message, t);
            } else if (priority == Log.ERROR) {
                Log.e(tag, message, t);
            } else if (priority == Log.ASSERT) {
                Log.e(tag, message, t);
            }
        }
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // The message is cut into pieces of 2001 chars, and each piece gets its own leading
        // newline. For a 4500-char message, the first piece is "\n" plus chars 0..2000. The rest
        // becomes "\n" plus 2499 chars, 2500 in all, so the second piece is "\n\n" plus the next
        // 2000 chars. That leaves "\n" plus 499 chars, and the final call logs it with one more
        // newline in front. The throwable is passed with every piece.
        int max_str_length = 2001;
        while (message.length() > max_str_length) {
            logcat(priority, tag, "\n" + message.substring(0, max_str_length), t);
            message = "\n" + message.substring(max_str_length);
        }
        logcat(priority, tag, "\n" + message, t);
    }

    /**
     * Maps ERROR, WARN, INFO and DEBUG to the matching SLF4J level. VERBOSE, ASSERT and any other
     * value are dropped.
     */
    private void printfLog(int priority, String logMessage) {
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
