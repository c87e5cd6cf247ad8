package com.evtenor.smt.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Questions about the app's own processes.
 */
public class ApkUtils {

    /** True while the service of that class name (e.g. "com.evtenor.smt.service.SmartService") runs. */
    public static boolean isRunService(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
}
