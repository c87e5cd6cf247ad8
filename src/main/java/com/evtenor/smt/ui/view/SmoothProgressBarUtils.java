/*
 * Wraps a ColorsShape for the given colors and stroke width in a ShapeDrawable, and returns null
 * when the colors array is null or empty.
 */
package com.evtenor.smt.ui.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

public final class SmoothProgressBarUtils {

    private SmoothProgressBarUtils() {
        // empty
    }

    public static Drawable generateDrawableWithColors(int[] colors, float strokeWidth) {
        if (colors != null && colors.length != 0) {
            return new ShapeDrawable(new ColorsShape(strokeWidth, colors));
        }
        return null;
    }

}
