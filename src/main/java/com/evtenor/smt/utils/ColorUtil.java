package com.evtenor.smt.utils;

import android.graphics.Color;

/**
 * Colour conversions of the colour-light screens.
 */
public class ColorUtil {

    /** {r, g, b} of a colour, each 0..255. */
    public static int[] int2Rgb(int color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    /** The opaque colour of {r, g, b}. */
    public static int rgb2Int(int[] rgb) {
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    /** "#RRGGBB" of a colour, e.g. 0xFF00FF00 gives "#00FF00". */
    public static String int2Hex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /** {r, g, b} of "#RRGGBB". */
    public static int[] hex2Rgb(String hex) {
        return int2Rgb(Color.parseColor(hex));
    }
}
