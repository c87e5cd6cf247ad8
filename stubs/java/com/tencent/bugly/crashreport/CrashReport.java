// Stand-in for Tencent Bugly crash reporting (com.tencent.bugly:crashreport): a crash-report service, so a plain
// stand-in. It only keeps the app id it was started with; nothing is collected or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static volatile String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
