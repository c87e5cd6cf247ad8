/*
 * Static logging facade that forwards each message to the Logger library, under a tag or Logger's
 * default. Each method drops its message when its level is below the LEVEL threshold. The format
 * overloads build the text with the default locale and then hand it to the plain overload of the
 * same level.
 */
package com.evtenor.lib.log;

import com.orhanobut.logger.Logger;

import java.util.Locale;

public final class ByoneLogger {

    private static final int VERBOSE = 1;

    private static final int DEBUG = 2;

    private static final int INFO = 3;

    private static final int WARN = 4;

    private static final int ERROR = 5;

    private static final int NOTHING = 6;

    /**
     * Every method compares with <=, so VERBOSE (1) lets all levels through, while NOTHING (6) is
     * above every level and would silence them all.
     */
    private static int LEVEL = VERBOSE; // 当前应该输出哪个级别日志

    public static void v(String tag, String message) {
        if (LEVEL <= VERBOSE) {
            Logger.t(tag).v(message);
        }
    }

    public static void v(String tag, String format, Object... args) {
        // Formatting runs before the level check, so the string is built even when it is then
        // dropped, and a format that does not match its arguments throws.
        v(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void d(String tag, Object message) {
        if (LEVEL <= DEBUG) {
            Logger.t(tag).d(message);
        }
    }

    public static void d(Object message) {
        if (LEVEL <= DEBUG) {
            // Without a tag, Logger's default tag is used.
            Logger.d(message);
        }
    }

    public static void d(String tag, String format, Object... args) {
        d(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void i(String tag, String message) {
        if (LEVEL <= INFO) {
            Logger.t(tag).i(message);
        }
    }

    public static void i(String tag, String format, Object... args) {
        i(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void w(String tag, String message) {
        if (LEVEL <= WARN) {
            Logger.t(tag).w(message);
        }
    }

    public static void w(String tag, String format, Object... args) {
        w(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void e(String tag, String message) {
        if (LEVEL <= ERROR) {
            Logger.t(tag).e(message);
        }
    }

    public static void e(String tag, String format, Object... args) {
        e(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void json(String tag, String message) {
        // JSON output is gated at the WARN threshold, not DEBUG, so it prints only while LEVEL is
        // between VERBOSE and WARN.
        if (LEVEL <= WARN) {
            Logger.t(tag).json(message);
        }
    }
}
