package com.evtenor.smt.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels and its orientation, read from the context's resources.
 */
public class ScreenSizeUtils {
    private final Context context;

    private ScreenSizeUtils(Context context) {
        this.context = context;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2). */
    public int getOrientation() {
        return context.getResources().getConfiguration().orientation;
    }
}
