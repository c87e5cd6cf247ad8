/*
 * Lazily hands out one shared SLF4J logger named "admin". It plants a FileLoggingTree into Timber
 * once LogConfigurator.confifure() reports success.
 */
package com.evtenor.smt.log;

import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

public class MyLogger {
    private static boolean isInit = false;

    private static void initLogger() {
        Log.i("log","BuildConfig.DEBUG:false");
        Timber.plant(new FileLoggingTree());
        isInit = true;
    }

    private static Logger logger = null;

    public static Logger getLogger() {
        // While confifure() returns false, isInit stays false, so every later getLogger call tries
        // the setup again. After a success, the tree is planted only once.
        if (!isInit && LogConfigurator.confifure()) {
            initLogger();
        }
        if (logger == null) {
            logger = LoggerFactory.getLogger("admin");
        }
        return logger;
    }
}
