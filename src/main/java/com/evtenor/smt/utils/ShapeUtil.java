package com.evtenor.smt.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds rounded backgrounds in code, so themed colours can be applied at run time. A stroke
 * width or colour of -1 means no stroke.
 */
public class ShapeUtil {

    /**
     * A rounded rectangle with a stroke, filled with a top-to-bottom gradient from startColor to
     * endColor (equal colours give a plain fill).
     */
    public static GradientDrawable createShape(int strokeWidth, int roundRadius, int strokeColor,
                                               int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor});
        drawable.setCornerRadius(roundRadius);
        if (strokeWidth != -1 && strokeColor != -1) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * A filled rectangle. radius -1 takes the four corner radii of radii (top-left, top-right,
     * bottom-right, bottom-left) instead of one radius for all.
     */
    public static GradientDrawable createShape(Context context, float radius, float[] radii,
                                               int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        if (radius != -1) {
            drawable.setCornerRadius(radius);
        } else if (radii != null && radii.length >= 4) {
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]});
        }
        if (strokeWidth != -1 && strokeColor != -1) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * A button background: normalColor, pressedColor while pressed, both rounded by radius and
     * with the stroke.
     */
    public static StateListDrawable createStateShape(int strokeColor, int radius, int strokeWidth,
                                                     int dashWidth, int normalColor, int pressedColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed},
                roundRect(radius, strokeWidth, strokeColor, dashWidth, pressedColor));
        drawable.addState(new int[]{},
                roundRect(radius, strokeWidth, strokeColor, dashWidth, normalColor));
        return drawable;
    }

    /**
     * count backgrounds like createStateShape, each its own object (one drawable's state cannot
     * be shared by several views); disabledColor fills them while disabled.
     */
    public static StateListDrawable[] createStateShapes(int strokeColor, int radius, int strokeWidth,
                                                        int disabledColor, int normalColor,
                                                        int pressedColor, int count) {
        StateListDrawable[] drawables = new StateListDrawable[count];
        for (int i = 0; i < count; i++) {
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{-android.R.attr.state_enabled},
                    roundRect(radius, strokeWidth, strokeColor, -1, disabledColor));
            drawable.addState(new int[]{android.R.attr.state_pressed},
                    roundRect(radius, strokeWidth, strokeColor, -1, pressedColor));
            drawable.addState(new int[]{},
                    roundRect(radius, strokeWidth, strokeColor, -1, normalColor));
            drawables[i] = drawable;
        }
        return drawables;
    }

    private static GradientDrawable roundRect(int radius, int strokeWidth, int strokeColor,
                                              int dashWidth, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        if (strokeWidth != -1 && strokeColor != -1) {
            if (dashWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashWidth);
            } else {
                drawable.setStroke(strokeWidth, strokeColor);
            }
        }
        return drawable;
    }
}
