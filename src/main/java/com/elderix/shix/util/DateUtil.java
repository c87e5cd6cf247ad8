/*
 * Converts between the app's date text formats: underscore-separated file names, compact 14-digit
 * remote names, a dashed device form with an English weekday, and "yyyy-MM-dd HH:mm:ss". It also
 * formats epoch values and second counts as clock strings. Every method is static and builds a new
 * SimpleDateFormat on each call, so no formatter instance is shared between callers. Parsers
 * report bad input with a sentinel rather than throwing a ParseException: "", 0, -1, null or the
 * current time, depending on the method.
 */
package com.elderix.shix.util;

import android.text.TextUtils;

import com.evtenor.lib.log.ByoneLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * Produces names such as "2021_08_13_11_49_12" in local time, the layout that fileName2Date,
     * fileName2Time and fileName2Day take apart.
     */
    public static String date2FileName() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH);
        return format.format(new Date());
    }

    /**
     * Only the text before the first dot is used, and it must split into exactly six underscore
     * parts, which are copied as they are without being checked as numbers;
     * "2021_08_13_11_49_12.mp4" gives "2021-08-13 11:49:12", while "2021_08_13.mp4" has three
     * parts and gives "".
     */
    public static String fileName2Date(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }

        if (!fileName.contains("_")) {
            return "";
        }

        String[] split = fileName.split("\\.")[0].split("_");
        if (split.length != 6) {
            return "";
        }

        return String.format(Locale.getDefault(), "%s-%s-%s %s:%s:%s",
                split[0], split[1], split[2],
                split[3], split[4], split[5]);
    }

    /**
     * @param fileName filed format is  yyyy_MM_dd_HH_mm_ss
     */
    public static String fileName2Time(String fileName) {
        // Reuses fileName2Date and keeps the text after its single space, so
        // "2021_08_13_11_49_12.mp4" yields "11:49:12"; any name that fileName2Date rejects yields
        // "".
        String date = fileName2Date(fileName);
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        if (!date.contains(" ")) {
            return "";
        }

        return date.split(" ")[1];
    }

    /**
     * The part before the first '_' must be yyyyMMddHHmmss,
     * eg 20210813114912_VID.mp4 => 2021-08-13 11:49:12
     */
    public static String remoteSdFileName2Date(String fileName) {
        // The length test alone does not accept a name: the piece before the first underscore must
        // itself be 14 characters, so "20210813114912.mp4" with no underscore returns "".
        if (TextUtils.isEmpty(fileName) || fileName.length() < 14) {
            return "";
        }

        if (!fileName.contains("_")) {
            return "";
        }

        String[] arr = fileName.split("_");
        if (arr[0].length() != 14) {
            return "";
        }

        return String.format(Locale.getDefault(), "%s-%s-%s %s:%s:%s",
                arr[0].substring(0, 4), arr[0].substring(4, 6), arr[0].substring(6, 8),
                arr[0].substring(8, 10), arr[0].substring(10, 12), arr[0].substring(12, 14));
    }

    /**
     * fileName must be exactly yyyyMMddHHmmss, eg 20210825070036 => 2021-08-25 07:00:36
     */
    public static String remoteCloudFileName2Date(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }

        // Unlike remoteSdFileName2Date, no suffix is allowed, so "20210825070036.mp4" has length
        // 18 and returns ""; the characters are not checked to be digits.
        if (fileName.length() == 14) {
            return String.format(Locale.getDefault(), "%s-%s-%s %s:%s:%s",
                    fileName.substring(0, 4), fileName.substring(4, 6), fileName.substring(6, 8),
                    fileName.substring(8, 10), fileName.substring(10, 12), fileName.substring(12, 14));
        } else {
            return "";
        }
    }

    /**
     * @param fileName filed format is  yyyy_MM_dd_HH_mm_ss
     */
    public static String fileName2Day(String fileName) {
        // Same route as fileName2Time but keeps the part before the space, e.g. "2021-08-13".
        String date = fileName2Date(fileName);
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        if (!date.contains(" ")) {
            return "";
        }

        return date.split(" ")[0];
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static String getDateYYYY_MM_dd() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return format.format(new Date());
    }

    public static String getDateYYYY_MM_dd_HH_mm_ss() {
        Date d = new Date();
        // Mixes a dashed date with an underscored time, e.g. "2021-08-13_11_49_12"; fileName2Date
        // splits this into four parts and returns "" for it.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.ENGLISH);
        return f.format(d);
    }

    /**
     * Gives the same "yyyy-MM-dd HH:mm:ss" local-time text as getDateString.
     */
    public static String getDateSimple() {
        Date d = new Date();

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return f.format(d);

    }

    /**
     * 设备返回的  2021-09-26-Sun-18-07-58 --> 2021-09-26 18:07:58
     */
    public static String getDeviceTime2SimpleTime(String deviceTime) {
        // Empty or unparseable device text falls back to the current time, so the caller always
        // receives a string in the simple layout.
        if (TextUtils.isEmpty(deviceTime)) {
            return DateUtil.getDateSimple();
        }

        // The E field with Locale.ENGLISH reads English weekday abbreviations such as "Sun"; the
        // weekday is dropped from the output.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-E-HH-mm-ss", Locale.ENGLISH);
        try {
            Date date = format.parse(deviceTime);
            SimpleDateFormat formatNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            return formatNow.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return DateUtil.getDateSimple();
        }
    }

    /**
     * Inverse of getDeviceTime2SimpleTime: "2021-09-26 18:07:58" becomes
     * "2021-09-26-Sun-18-07-58", with the weekday worked out from the date; empty or unparseable
     * input yields the current time in the device layout.
     */
    public static String getSimpleTime2DeviceTime(String simpleTime) {
        if (TextUtils.isEmpty(simpleTime)) {
            return DateUtil.getDateYYYY_MM_dd_E_HH_mm_ss();
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = format.parse(simpleTime);
            SimpleDateFormat formatNow = new SimpleDateFormat("yyyy-MM-dd-E-HH-mm-ss", Locale.ENGLISH);
            return formatNow.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return DateUtil.getDateYYYY_MM_dd_E_HH_mm_ss();
        }
    }

    public static String getDateYYYY_MM_dd_E_HH_mm_ss() {
        Date d = new Date();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd-E-HH-mm-ss", Locale.ENGLISH);
        return f.format(d);
    }

    public static String getDateString() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return format.format(new Date());
    }

    /**
     * Formats the current time to whole seconds and parses it back, so the result is epoch
     * milliseconds rounded down to a multiple of 1000; 1628826552789 becomes 1628826552000.
     */
    public static long getLongTime() {
        return DateString2LongTime(getDateString());
    }

    public static long DateString2LongTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = format.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached when the text does not match yyyy-MM-dd HH:mm:ss, so 0 stands for a failed
        // parse.
        return 0;
    }

    /**
     * time is epoch milliseconds, shown in the default time zone; the result is logged through
     * ByoneLogger at error level before it is returned.
     */
    public static String longTime2dayMonthYearTimeString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        String date = format.format(time);
        ByoneLogger.e("longTime2DateString", " long time = " + time + "  ---->  " + date);
        return date;
    }

    public static String longTime2yearMonthDayTimeString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String date = format.format(time);
        ByoneLogger.e("longTime2DateString", " long time = " + time + "  ---->  " + date);
        return date;
    }

    /**
     * Expects compact stamps such as "20210813_114912"; the result is null when parsing fails, so
     * callers must check for null.
     */
    public static Date VideoTimeString2Date(String yyyyMMdd_HHmmss) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(yyyyMMdd_HHmmss);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * return hh:mm  3812 秒 --> 01:03   3600 秒 -->01:00   30 秒-->00:00
     *
     * @param secondTime 秒
     */
    public static String second2HourMinute(int secondTime) {
        // Hours are not wrapped at 24 and leftover seconds are dropped, so 90000 seconds gives
        // "25:00" and 59 seconds gives "00:00".
        StringBuilder stringBuilder = new StringBuilder();
        // 时
        Integer hour = secondTime / 3600;
        if (hour < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hour);
        stringBuilder.append(":");

        Integer minute = secondTime / 60 % 60;
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minute);

        return stringBuilder.toString();
    }

    /**
     * @param secondTime 秒
     */
    public static String second2HourMinuteSecond(long secondTime) {
        // For 3725 seconds: hour 1, minute 3725/60%60 = 2, second 3725-3600-120 = 5, giving
        // "01:02:05"; hours keep growing past 24.
        StringBuilder stringBuilder = new StringBuilder();
        // 时
        int hour = (int) (secondTime / 3600);
        if (hour < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hour);
        stringBuilder.append(":");
        // 分
        int minute = (int) (secondTime / 60 % 60);
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minute);
        stringBuilder.append(":");
        // 秒
        int second = (int) (secondTime - hour * 3600 - minute * 60);
        if (second < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(second);

        return stringBuilder.toString();
    }

    /**
     * mm:ss (3612 --> 60:12)
     *
     * @param secondTime 秒
     */
    public static String second2MinuteSecond(long secondTime) {
        StringBuilder stringBuilder = new StringBuilder();
        // 分
        int minute = (int) (secondTime / 60);
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minute);
        stringBuilder.append(":");
        // 秒
        int second = (int) (secondTime % 60);
        if (second < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(second);

        return stringBuilder.toString();
    }

    /**
     * hh:mm --> seconds, eg 01:03 --> 3780
     */
    public static int hourMinute2Second(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }

        // Text without a colon returns 0, the same value as "00:00".
        if (!time.contains(":")) {
            return 0;
        }

        // Only the first two colon fields are read, so "01:03:20" also returns 3780 and its
        // seconds are ignored; each field must be a decimal integer for Integer.valueOf.
        String[] hourMinute = time.split(":");
        // 时
        Integer hour = Integer.valueOf(hourMinute[0]);
        Integer minute = Integer.valueOf(hourMinute[1]);

        Integer second = 0;
        second += hour * 3600;
        second += minute * 60;
        return second;
    }

    public static String longTime2Bell2TimeZoneString(long time, int timeZone) {
        // Builds a whole-hour zone ID: 8 gives "GMT+8", -5 gives "GMT-5" because %d already prints
        // the minus sign, and 0 gives "GMT+0".
        String id = String.format(Locale.ENGLISH, "GMT%s%d", timeZone < 0 ? "" : "+", timeZone);
        TimeZone sourceTimeZone = TimeZone.getTimeZone(id);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(sourceTimeZone);

        // Here time is in seconds, unlike the other longTime2 methods, so it is scaled to
        // milliseconds before formatting.
        String date = format.format(time * 1000);
        ByoneLogger.e("longTime2Bell2TimeZoneString", id + "  long time = " + time + "; timeZone = " + timeZone + "  ---->  " + date);
        return date;
    }

    /**
     * Returns signed whole seconds between two "yyyy-MM-dd HH:mm:ss" strings, not days;
     * "2021-01-01 00:00:00" to "2021-01-02 00:00:00" gives 86400, and the reversed pair gives
     * -86400.
     */
    public static long daysBetweenSeconds(String startTime, String endTime) {
        long difference = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date startDate = format.parse(startTime);

            Date nowDate = format.parse(endTime);
            difference = (nowDate.getTime() - startDate.getTime()) / 1000;

            ByoneLogger.e("daysBetweenSeconds", "startTime: " + startTime + " ; endTime: " + endTime + " ; 相差: " + difference + "秒");
            return difference;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 means that one of the two strings failed to parse.
        return -1;
    }
}
