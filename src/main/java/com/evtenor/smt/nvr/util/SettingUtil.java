/*
 * Turns setting keys for motion sensitivity, language, daylight-saving country and TF card state
 * into Chinese display labels, each through a switch on the key string. It also builds a list of
 * time zones from the R.xml.timezones resource. For each zone it works out a signed hhmm offset
 * from the platform TimeZone and shows that offset in the title.
 */
package com.evtenor.smt.nvr.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.evtenor.smt.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParserException;

public class SettingUtil {

    /**
     * Unknown values come back unchanged, unlike the other lookups here, which return an empty
     * string; a null argument throws NullPointerException because a switch on a String calls its
     * hashCode.
     */
    public static String getMotionSensitivity(Context context, String motionSensitivity) {
        String label =motionSensitivity;
        switch (motionSensitivity) {
            case "highest":
                label = "最高";
                break;
            case "high":
                label = "高";
                break;
            case "normal":
                label = "中";
                break;
            case "low":
                label = "低";
                break;
            case "lowest":
                label = "最低";
                break;

        }
        return label;
    }

    public static String getLanguageValue(Context context, String languageKey) {
        String label = "";
        switch (languageKey) {
            case "chinese":
                label = "中文";
                break;
            case "english":
                label = "英文";
                break;
            case "japanese":
                label = "日语";
                break;
        }
        return label;
    }

    public static String getDSTCountryStr(Context context, String country) {
        String label = "";
        switch (country) {
            // "default" falls through to the Germany case and gets the same label.
            case "default":
            case "Germany":
                label = "德国";
                break;
            case "Netherlands":
                label = "荷兰";
                break;
            case "Poland":
                label = "波兰";
                break;
            case "Iran":
                label = "伊朗";
                break;
            case "Israel":
                label = "以色列";
                break;
            case "Greenland":
                label = "巴西";
                break;
            case "Washington":
                label = "美国";
                break;
            case "Canberra":
                label = "澳大利亚";
                break;

        }
        return label;
    }

    /**
     * Walks the pull-parser events until END_DOCUMENT and turns each timezone start tag into a
     * TimeZoneInfo, in document order; on a parse or IO error the stack trace is printed and the
     * entries gathered so far are returned.
     */
    public static List<TimeZoneInfo> getTimeZoneList(Context context) {
        List<TimeZoneInfo> list = new ArrayList<>();
        XmlResourceParser xrp = context.getResources().getXml(R.xml.timezones);
        try {
            while (xrp.getEventType() != XmlResourceParser.END_DOCUMENT) {
                if (xrp.getEventType() == XmlResourceParser.START_TAG
                        && xrp.getName().equals("timezone")) {
                    // Attributes are read by position, so each timezone element must list the id
                    // first and the display name second.
                    String id = xrp.getAttributeValue(0);
                    String name = xrp.getAttributeValue(1);
                    // An id the platform does not recognise resolves to GMT, giving an offset of 0
                    // and the label 0:00.
                    TimeZone timeZone = TimeZone.getTimeZone(id);
                    // getRawOffset is the standard offset in milliseconds, without daylight
                    // saving; dividing by 36000 gives hundredths of an hour, e.g. +5:30 is
                    // 19800000 ms, which gives 550.
                    int gmtTime = timeZone.getRawOffset() / 36000;
                    // Converts decimal hours to hhmm: 550 becomes 5.5, hour 5, minute 0.5 × 60 =
                    // 30, so gmtTime is 530; for -3:30 the parts are -3 and -30, giving -330.
                    float tempTimezone = 1.0f * gmtTime / 100;
                    int hour = (int) tempTimezone;
                    int minute = (int) ((tempTimezone - hour) * 60);
                    gmtTime = hour * 100 + minute;
                    TimeZoneInfo info = new TimeZoneInfo();
                    info.setOffsetTime(gmtTime);
                    info.setId(xrp.getAttributeValue(0));
                    // A plus sign is added only for zero or positive offsets; negative ones
                    // already carry the minus sign from the number.
                    if (gmtTime >= 0) {
                        info.setTitle(name + "GMT " + "+" + handleTimeStr(gmtTime));
                    } else {
                        info.setTitle(name + "GMT " + handleTimeStr(gmtTime));
                    }
                    list.add(info);
                }
                xrp.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * offsetTime holds the signed hhmm value, such as 530 or -330, and the class is Serializable
     * so entries can go through Java serialization.
     */
    public static class TimeZoneInfo implements Serializable {
        private String id;
        private String title;
        private int offsetTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getOffsetTime() {
            return offsetTime;
        }

        public void setOffsetTime(int offsetTime) {
            this.offsetTime = offsetTime;
        }
    }

    /**
     * Takes the last two digits as minutes and the rest as hours: 530 gives 5:30, -330 gives
     * -3:30, 1000 gives 10:00. Zero is handled first because "0" has fewer than two digits and
     * substring would get a negative end index.
     */
    private static String handleTimeStr(int time) {
        if (time == 0) {
            return "0:00";
        } else {
            String timeStr = String.valueOf(time);
            String hours = timeStr.substring(0, timeStr.length() - 2);//整数部分
            String minutes = timeStr.substring(timeStr.length() - 2);
            return hours + ":" + minutes;
        }
    }

    public static String getTFStateValue(Context context, String tfStateKey) {
        String label = "";
        switch (tfStateKey) {
            case "ok":
                label = "正常";
                break;
            case "no_format":
                label = "未格式化";
                break;
            case "no_tfcard":
                label = "无TF卡";
                break;
            // "exception" and "abnormal" share one label; any key not listed gives an empty
            // string.
            case "exception":
            case "abnormal":
                label = "TF卡异常";
                break;
            case "formatting":
                label = "正在格式化";
                break;
            case "already_format":
                label = "已格式化";
                break;
        }
        return label;
    }

}
