package com.evtenor.smt.utils;

import java.util.Calendar;

/**
 * Date texts of the home screen.
 */
public class TimeUtil {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Today's day of the week, e.g. "星期一". */
    public static String getWeek() {
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
