package com.wld.mycamerax.util;

import android.content.Context;

/** Stand-in for the local camera module (com.wld.mycamerax): dp to pixels. */
public class Tools {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
