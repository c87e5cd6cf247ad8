/*
 * Wraps the platform's battery optimization exemption: one call checks whether this app is exempt,
 * one asks the user to exempt it through a system dialog, and one opens the general settings list.
 * Below API 23 the check returns false and the other two do nothing.
 */
package com.elderix.shix.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * 忽略电池优化相关Api
 */
public class BatteryUtil {
    /**
     * 检测该包名所对应的应用是否被设置为可忽略电池优化的应用
     * @param context
     * @return
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = false;
        // Stays false below API 23 or when the power service is unavailable, so callers cannot
        // tell those cases from a real not-exempt answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);
            }
        }
        return isIgnoring;
    }

    /**
     * 申请加入到忽略电池优化的名单中
     */
    @SuppressLint("BatteryLife")
    public static void jumpSettingIgnoringBatteryOptimizations(Activity activity,  int requestCode) {
        //调用这个会显示一个系统的允许该应用忽略电池优化的弹框
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            try {
                Intent intent = new Intent();
                String packageName = activity.getPackageName();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The package: URI names this app as the subject of the dialog; the answer comes
                // back to the activity's onActivityResult with requestCode.
                intent.setData(Uri.parse("package:" + packageName));
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 去手机的电池优化详情设置界面
     * @param context
     */
    public static void jumpBatteryDetailsSetting(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                if (!(context instanceof Activity)){
                    // Starting an activity from a context that is not an Activity needs the new
                    // task flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
