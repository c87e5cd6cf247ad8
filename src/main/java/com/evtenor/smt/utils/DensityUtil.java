package com.evtenor.smt.utils;

import android.content.Context;

/**
 * Converts between dp and pixels with the screen's density.
 */
public class DensityUtil {

    /** dp to whole pixels, rounded, e.g. 8dp at density 2 gives 16. */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** How far a list must be pulled past its top before a refresh starts: 60dp in pixels. */
    public static float getRefreshOffset(Context context) {
        return dp2px(context, 60);
    }
}
