package com.evtenor.smt.log;

import android.content.Context;

import com.evtenor.smt.base.BaseApplication;

import java.io.File;

/**
 * Prepares the folder the file log is written to ("log" in the app's files); MyLogger plants its
 * file tree once this succeeds.
 */
public class LogConfigurator {

    /** True when the log folder exists or was made; false before the app has a context. */
    public static boolean confifure() {
        Context context = BaseApplication.getContext();
        if (context == null) {
            return false;
        }
        File dir = new File(context.getFilesDir(), "log");
        return dir.isDirectory() || dir.mkdirs();
    }
}
