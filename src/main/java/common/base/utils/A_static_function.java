/*
 * Static helpers for an Android app: they read the device locale and time-zone offset, hide system
 * bars, convert between yyyyMMddHHmmss strings and Unix seconds held in an int, and clean strings
 * and write logs. getCountryLanguage drives the time code: timeto_Date subtracts its offset,
 * timeto_String adds it, and two format cases pick weekday labels from its country code. All
 * parsing and formatting go through SimpleDateFormat in the device's default zone and locale.
 * hideSystemUI and hideLauncherSystemUI each call SetStatusBarColor before setting their own
 * flags. The constructor only fills two static fields, and the static helpers shown don't read
 * them.
 */
package common.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import common.base.R;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class A_static_function {
    private static SharedPreferences settings;
    private static Context mcontext;

    /**
     * Each call replaces both static fields, so the last Context passed wins for the whole
     * process; the preferences file is named after the app_name string resource and is private to
     * the app.
     */
    public A_static_function(Context context) {
        mcontext = context;
        settings = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /**
     * Static, so one value is shared by every reader in the process; it starts as false.
     */
    public static Boolean b_FromWhereToBinding = false;

    /**
     * Instance field with no initializer, so it stays null until something assigns it.
     */
    public Toast customtoast;

    // ------------------------------------------------------------------------------------
    //                region 當地語系與時區資訊 [時間抓取]
    // ------------------------------------------------------------------------------------
    // 回傳 {國家代碼(小寫), 語言, 時差秒數(含日光節約), 時區名稱(小寫)}
    public static String[] getCountryLanguage() {
        String[] val = new String[4];
        int iRaw = TimeZone.getDefault().getRawOffset();
        // The DST savings are added only while DST is in effect at the current date.
        int iDST = TimeZone.getDefault().inDaylightTime(new Date()) ? TimeZone.getDefault().getDSTSavings() : 0;
        String sRaw = TimeZone.getDefault().getID();
        try {
            // Keeps everything after the first slash, so "Asia/Taipei" becomes "taipei" and a
            // three-part ID keeps its last two parts; an ID with no slash gives indexOf -1, start
            // 0, and stays whole.
            sRaw = sRaw.substring(sRaw.indexOf("/") + 1, sRaw.length());
            sRaw = sRaw.toLowerCase();
        } catch (Exception ex) {

        }
        val[0] = Locale.getDefault().getCountry().toLowerCase();
        val[1] = Locale.getDefault().getLanguage();
        // Milliseconds are summed before dividing: UTC+8 with no DST gives 28800000 / 1000 =
        // "28800", and zones west of UTC give a negative value.
        val[2] = String.valueOf((iRaw + iDST) / 1000);
        val[3] = sRaw;

        return val;
    }

    ;

    public static String getLanguages() {
        Locale locale = Locale.getDefault();
        String tmpCountry = "002";
        // Only the country code counts, not the language: a TW locale yields "001", and every
        // other country, including an empty one, yields "002".
        if (locale.getCountry().equals("TW")) {
            tmpCountry = "001";
        }

        return tmpCountry;
    }

    ;

    // ------------------------------------------------------------------------------------
    //                endregion 當地語系與時區資訊 #END
    // ------------------------------------------------------------------------------------

    // 取代狀態欄為透明顏色
    static void SetStatusBarColor(Activity activity) {
        // Below API 21 nothing changes; the translucent flag is cleared and the
        // system-bar-background flag added because Window.setStatusBarColor takes effect only with
        // that combination.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // set some flags
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(0x8213E);
        }
    }

    public static void hideSystemUI(Activity activity) {
        // On API 19 and 20 this first call does nothing, so only the flags below apply.
        SetStatusBarColor(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View decorView = activity.getWindow().getDecorView();

            // The listener is registered before the flags are set, so every later visibility
            // change, such as the user bringing the bars back, reaches it.
            decorView.setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // The flags set here never include SYSTEM_UI_FLAG_FULLSCREEN, so
                            // unless other code sets it this test passes on each change and the
                            // same flags are applied again.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            }
                        }
                    });

            // This set has neither HIDE_NAVIGATION nor FULLSCREEN, so both bars stay visible while
            // content is laid out beneath them.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }
    }

    /**
     * Same sequence as hideSystemUI, but the flags add HIDE_NAVIGATION and LAYOUT_HIDE_NAVIGATION,
     * so the navigation bar is hidden and, with IMMERSIVE_STICKY, comes back only briefly after a
     * swipe from the edge.
     */
    public static void hideLauncherSystemUI(Activity activity) {
        SetStatusBarColor(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View decorView = activity.getWindow().getDecorView();

            decorView.setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {//NAVIGATION 控制鍵
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // When a swipe brings the navigation bar back, the change lands here
                            // and the full flag set is applied again.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            }
                        }
                    });

            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    // 時間轉換
    public static int timeto_Date(String s_time, int type) {
        // Every branch ends with m_time as a yyyyMMddHHmmss string, which is parsed in the device
        // zone and returned as Unix seconds.
        String m_time = s_time;
        int i_time = 0;
        Date dt = new Date();
        SimpleDateFormat date_sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Only the empty string returns 0 early; a null s_time throws NullPointerException here.
        if (s_time.equals("")) {
            return i_time;
        }
        // Type 1, and any type not listed below, parses s_time unchanged.
        if (type == 1) {

        } else if (type == 2) {

            // Needs at least 13 characters and skips the first: characters 1-6 are HHmmss, 7-12
            // are ddMMyy, and "20" is prefixed to the two-digit year. Shorter input throws
            // StringIndexOutOfBoundsException, which is not caught.
            m_time = "20" + s_time.substring(11, 13)
                    + s_time.substring(9, 11)
                    + s_time.substring(7, 9)
                    + s_time.substring(1, 3)
                    + s_time.substring(3, 5)
                    + s_time.substring(5, 7);

        } else if (type == 3) {
            // s_time must be yyyyMMdd; appending 235959 gives the last second of that day.
            m_time = s_time + "235959";
        } else if (type == 4) {
            // Pads a yyyyMMddHHmm string with zero seconds.
            m_time = s_time + "00";
        } else if (type == 5) {

            Date mDate = new Date(System.currentTimeMillis());

            try {
                // If parsing fails, mDate keeps the current time, so the shift below is applied to
                // now.
                mDate = date_sdf.parse(m_time);
            } catch (Exception e) {
                ;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);

            try {
                String tmp[] = getCountryLanguage();
                // Subtracts the device offset in whole minutes: at UTC+8, 28800 / 60 = 480
                // minutes, so 12:00:00 becomes 04:00:00 the same day. If the lookup fails, the
                // time stays unshifted.
                calendar.add(Calendar.MINUTE, -1 * (Integer.valueOf(tmp[2]) / 60));
            } catch (Exception ex) {
                ;
            }
            mDate = calendar.getTime();
            m_time = date_sdf.format(mDate);//算出來的TIME
        } else if (type == 98) {
            // Same shift as type 5, but applied to the current time instead of s_time.
            Date mDate = new Date(System.currentTimeMillis());

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);

            try {
                String tmp[] = getCountryLanguage();
                calendar.add(Calendar.MINUTE, -1 * (Integer.valueOf(tmp[2]) / 60));
            } catch (Exception ex) {
                ;
            }
            mDate = calendar.getTime();
            m_time = date_sdf.format(mDate);//算出來的TIME

        } else if (type == 99) {
            // The current time is formatted and parsed again, which drops the milliseconds.
            Date mDate = new Date(System.currentTimeMillis());
            m_time = date_sdf.format(mDate);
        }

        try {
            // On a ParseException, dt keeps the current time from its initializer, so a bad string
            // yields now rather than an error.
            dt = date_sdf.parse(m_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long seconds = dt.getTime() / 1000;
        try {
            // Seconds beyond Integer.MAX_VALUE (2147483647) make parseInt throw; the catch leaves
            // i_time at 0.
            i_time = Integer.parseInt(String.valueOf(seconds));
        } catch (Exception ex) {
            ;
        }
        return i_time;
    }


    // ------------------------------------------------------------------------------------
    //                region 轉換時間方式 [時間抓取]
    // ------------------------------------------------------------------------------------
    static String timeto_String(Context mct, int d_time, int formatType, Boolean add8) {
        // The 1000L widens d_time before multiplying, so values above 2147483 seconds don't
        // overflow int.
        Date tmp_dt = new Date(d_time * 1000L);
        SimpleDateFormat start_sdf;


        String rTime = "";
        Date dt;
        // With add8 the instant moves forward by the device offset in minutes, 480 at UTC+8; the
        // formatters below still render in the default zone.
        if (add8) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(tmp_dt);
            try {
                calendar.add(Calendar.MINUTE, Integer.valueOf(getCountryLanguage()[2]) / 60);
            } catch (Exception ex) {
                ;
            }
            dt = calendar.getTime();
        } else {
            dt = tmp_dt;
        }
        switch (formatType) {
            // Short weekday names are replaced by digits, so Sunday gives "0" and Saturday "6";
            // index 0 of the array is unused because Calendar numbers Sunday as 1. A non-positive
            // d_time returns "1" without formatting.
            case 13:
                // 我要取得ＷＥＥＫ

                if (d_time <= 0) return "1";
                try {
                    start_sdf = new SimpleDateFormat("E");
                    DateFormatSymbols symbols = start_sdf.getDateFormatSymbols();
                    getCountryLanguage();
                    symbols.setShortWeekdays(new String[]{"0", "0", "1", "2", "3", "4", "5", "6"});
                    start_sdf.setDateFormatSymbols(symbols);
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 12:
                // 星期一 星期二 星期三 星期四 星期五 星期六 星期日

                if (d_time <= 0) return "";
                try {
                    start_sdf = new SimpleDateFormat("E");
                    DateFormatSymbols symbols = start_sdf.getDateFormatSymbols();
                    String tmp[] = getCountryLanguage();
                    // Only country code "tw" gets Chinese names; every other country, including
                    // other Chinese-speaking ones, gets English abbreviations.
                    if (tmp[0].equals("tw")) {
                        symbols.setShortWeekdays(new String[]{"",
                                "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"});
                    } else {
                        symbols.setShortWeekdays(new String[]{"",
                                "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});
                    }
                    start_sdf.setDateFormatSymbols(symbols);
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 11:
                // 只抓出ＤＤ

                if (d_time <= 0) return " ";
                try {
                    start_sdf = new SimpleDateFormat("dd");
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 10:
                try {
                    // This case has no d_time guard, so 0 still formats, giving 1970 east of UTC
                    // and 1969 west of it.
                    start_sdf = new SimpleDateFormat("yyyy");
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 9:
                // 11/21(Fri)

                if (d_time <= 0) return " ";
                try {
                    // A Friday in November, day 21, gives "11/21(五)" for "tw" and "11/21(Fri)"
                    // otherwise.
                    start_sdf = new SimpleDateFormat("MM/dd(E)");
                    DateFormatSymbols symbols = start_sdf.getDateFormatSymbols();
                    String tmp[] = getCountryLanguage();
                    if (tmp[0].equals("tw")) {
                        symbols.setShortWeekdays(new String[]{"",
                                "日", "一", "二", "三", "四", "五", "六"});
                    } else {
                        symbols.setShortWeekdays(new String[]{"",
                                "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});
                    }
                    start_sdf.setDateFormatSymbols(symbols);
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 8:
                // Unlike its neighbours, this case has neither a try block nor a d_time guard.
                start_sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                rTime = start_sdf.format(dt);
                break;
            case 7:
                try {
                    start_sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 6:
                // 只抓出MM/dd

                if (d_time <= 0) return " ";
                try {
                    start_sdf = new SimpleDateFormat("MM/dd");
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 5:
                if (d_time <= 0) return " ";
                try {
                    start_sdf = new SimpleDateFormat("HH");
                    // The 24-hour value picks the prefix, then hh prints 12-hour time: 13:05 gives
                    // "PM 01:05" and 00:30 gives "AM 12:30".
                    if (Integer.valueOf(start_sdf.format(dt)) >= 12) {
                        start_sdf = new SimpleDateFormat("hh:mm");
                        rTime = "PM " + start_sdf.format(dt);
                    } else {
                        start_sdf = new SimpleDateFormat("hh:mm");
                        rTime = "AM " + start_sdf.format(dt);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;

            case 4:
                // 判斷是否與今天同一日，回傳 "true" / "false"
                SimpleDateFormat start_sdf4_2 = new SimpleDateFormat("yyyyMMdd");
                String recordDay = start_sdf4_2.format(dt);
                String today = start_sdf4_2.format(new Date(System.currentTimeMillis()));
                // The full date (year, month and day) is compared, and the result is the string
                // "true" or "false".
                rTime = (Integer.valueOf(today) - Integer.valueOf(recordDay) == 0) ? "true" : "false";
                break;
            case 3:
                // 格式為　yyyy/MM/dd HH:mm但是判断日期　假如為0　輸出今天　　　不為０　為原始
                Date curDate = new Date(System.currentTimeMillis());
                start_sdf = new SimpleDateFormat("yyyyMMdd");
                try {
                    // Same day test as case 4: a time on the current local day gets the "今天"
                    // prefix with HH:mm, and any other day, past or future, gets the full date and
                    // time.
                    int i_RecordTime_dd = Integer.valueOf(start_sdf.format(dt));//得到的時間
                    int i_nowTime_dd = Integer.valueOf(start_sdf.format(curDate));//現在時間
                    if (i_nowTime_dd - i_RecordTime_dd == 0) {
                        start_sdf = new SimpleDateFormat("HH:mm");
                        rTime = "今天" + start_sdf.format(dt);
                    } else {
                        start_sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                        rTime = start_sdf.format(dt);
                    }
                } catch (Exception exception) {
                    // If the day comparison throws, the full date and time are still returned.
                    exception.printStackTrace();
                    start_sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    rTime = start_sdf.format(dt);
                }

                break;

            case 2:

                // A non-positive time returns a single space here, as in cases 5, 6, 9 and 11;
                // case 12 returns "" and case 13 returns "1".
                if (d_time <= 0) return " ";
                try {
                    start_sdf = new SimpleDateFormat("HH:mm");
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 1:
                try {
                    start_sdf = new SimpleDateFormat("yyyy/MM/dd");
                    rTime = start_sdf.format(dt);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
        }
        // An unknown formatType returns an empty string.
        return rTime;
    }

    // ------------------------------------------------------------------------------------
    //                region 轉換時間方式 #END
    // ------------------------------------------------------------------------------------


    // 取得今天零點加上N天後的Unix Time
    static int get_N_day_Unix(int days) {
        Date date = new Date();
        SimpleDateFormat date_sdf = new SimpleDateFormat("yyyyMMdd");
        // Formatting only the date and appending 000000 cuts the current moment down to local
        // midnight before the days are added; with days = 1 the result is the start of the next
        // local day.
        String mTime = date_sdf.format(date) + "000000";
        date_sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            date = date_sdf.parse(mTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add rolls over months and years; a negative count of days gives an earlier day.
            calendar.add(Calendar.DATE, days);
            date = calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long seconds = date.getTime() / 1000;

        // Unlike timeto_Date, this parseInt is not caught, so a result beyond Integer.MAX_VALUE
        // throws NumberFormatException; after a ParseException, date still holds the current
        // moment, unshifted.
        return Integer.parseInt(String.valueOf(seconds));
    }

    // 將 { } 取代為空白後去除前後空白
    public static String ReplaceString(String mString) {
        String r_String = mString;
        // Each brace becomes a space before trimming, so only outer braces vanish entirely:
        // "{a}{b}" gives "a  b" with two inner spaces. A null argument throws
        // NullPointerException.
        r_String = r_String.replace('{', ' ').replace('}', ' ');
        r_String = r_String.trim();
        return r_String;
    }

    public static void log(String tag, String type, String message) {
        // Only "e" logs at error level; "d" and any other string go to debug, and a null type
        // throws NullPointerException from the string switch.
        switch (type) {
            case "d":
                Log.d(tag, message);
                break;
            case "e":
                Log.e(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }
}
