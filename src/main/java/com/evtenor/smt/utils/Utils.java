/*
 * Time, size and text formatting helpers, plus checks on running tasks, running services and
 * installed packages. Shuffler draws random indices without repeating one until the range is used
 * up, and keeps its history in the shared static mHistoryIndex.
 */
package com.evtenor.smt.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Utils {

    public static List<Integer> mHistoryIndex = new ArrayList<Integer>();
    public static final Shuffler mRand = new Shuffler();

    public static String timeFormat(long duration) {
        if (duration <= 0) {
            return "00:00";
        }
        //超过20小时不显示 返回00:00
        if ((duration / 1000) / 60 / 60 > 20) {
            return "00:00";
        }
        // Minutes are not capped at 59: 3,725,000 ms gives 62 minutes and 5 seconds, "62:05".
        long minutes = duration / 1000 / 60;
        long seconds = duration / 1000 % 60;

        String minutesText = String.valueOf(minutes);
        if (minutesText != null && minutesText.length() < 2) {
            minutesText = "0" + minutesText;
        }
        String secondsText;
        if (seconds >= 10) {
            secondsText = String.valueOf(seconds);
        } else {
            secondsText = "0" + String.valueOf(seconds);
        }
        return minutesText + ":" + secondsText;
    }

    /**
     * convertHour, convertMinitus and convertSecond split a second count. For 3725 they give 1, 2
     * and 5.
     */
    public static int convertHour(int total) {
        if (total < 0) {
            return 0;
        }
        return total / 3600;
    }

    public static int convertMinitus(int total) {
        if (total < 0) {
            return 0;
        }
        return (total % 3600) / 60;
    }

    public static int convertSecond(int total) {
        if (total < 0) {
            return 0;
        }
        return (total % 3600) % 60;
    }

    public static String convertTime(int total) {
        if (total < 0) {
            return "";
        }
        int hour = total / 3600;
        int minitus = (total % 3600) / 60;
        int second = (total % 3600) % 60;
        // Each part is padded to two digits, so 3725 becomes "01:02:05". Hours of 100 or more
        // print in full.
        return (hour < 10 ? ("0" + hour) : hour) + ":" + (minitus < 10 ? ("0" + minitus) : minitus) + ":" + (second < 10 ? ("0" + second) : second);
    }


    public static String sizeFormat(long size) {

        if (size < 0) {
            return "0";
        }

        // Divides by 1048576 bytes per megabyte in float, then rounds half up to two places:
        // 1,572,864 gives "1.50M".
        BigDecimal bd = new BigDecimal(size / 1048576.0f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);

        return bd + "M";
    }

    public static String getTopActivityName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);//获取栈顶的activity
        String topActivityName = null;
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            topActivityName = runningTaskInfos.get(0).topActivity.toString();
        }
        return topActivityName;
    }

    public static boolean canOpen(Context context) {
        // Scans every installed package for the exact name com.tianyu.service.
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);

        for (PackageInfo pkgInfo : list) {
            if (pkgInfo.packageName.equals("com.tianyu.service")) {
                return true;
            }
        }

        return false;
    }

    public static boolean isScanServiceWork(Context context, String className) {
        boolean isWork = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 40 running services are checked, matched by exact class name.
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(40);
        if (runningServices.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningServices.size(); i++) {
            String serviceClassName = runningServices.get(i).service.getClassName().toString();
            if (serviceClassName != null && serviceClassName.equals(className)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    public static final class Shuffler {
        private Random mRandom = new Random();

        /**
         * Once the history holds size entries it is cleared, so each index in 0..size-1 comes out
         * once per round. For size 3 one round might give 2, 0, 1.
         */
        public int nextInt(int size) {
            if (mHistoryIndex.size() >= size) {
                mHistoryIndex.clear();
            }

            int ret = mRandom.nextInt(size);
            // The size > 1 guard stops the loop for size 1, where 0 is the only choice.
            while (mHistoryIndex.contains(ret) && size > 1) {
                ret = mRandom.nextInt(size);
            }
            mHistoryIndex.add(ret);
            return ret;
        }
    }

    /**
     * 判断字符串是否是空格 空字符
     */
    public static boolean isAllEmpty(String str) {
        // True only when every character is a plain space, so an empty string is true, a tab makes
        // it false, and a null str throws.
        char[] chars = str.toCharArray(); // 将字符串转为数组

        for (char c : chars) { // 循环遍历数组
            if (c != ' ') // 只要有一个不为空字符, 说明字符串就不是空字符串
                return false;
        }
        return true; // 说明字符串是空字符串
    }
}
