/*
 * Theme ids and resource tables for theming. The THEME_TYPE constants number seven themes from 1,
 * the icon and title colour tables hold seven entries each, and the tab drawable and text colour
 * tables hold two entries each, blue then grey.
 */
package com.evtenor.smt.constant;

import com.evtenor.smt.R;

public interface ThemeType {

   /**
    * This boxed Integer array holds seventeen ids, from 1 to 17, which is more than the seven
    * THEME_TYPE constants below.
    */
   Integer[] APP_THEMES = {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,17
    };

    /**
     * The seven icons follow the same order as the seven TITLE_COLORS entries, at indices 0 to 6.
     */
    int[] HALFARC_ICONS = {
        R.mipmap.ic_top_halfarc1, R.mipmap.ic_top_halfarc2, R.mipmap.ic_top_halfarc3,
        R.mipmap.ic_top_halfarc4, R.mipmap.ic_top_halfarc5, R.mipmap.ic_top_halfarc6,
        R.mipmap.ic_top_halfarc7
    };

    int[] TITLE_COLORS = {
        R.color.main_theme_color1, R.color.main_theme_color2, R.color.main_theme_color3, R.color.main_theme_color4,
        R.color.main_theme_color5, R.color.main_theme_color6, R.color.main_theme_color7
    };

    int THEME_TYPE_BLUE     = 1;
    int THEME_TYPE_GRAY     = 2;
    int THEME_TYPE_Colorful3 = 3;
    int THEME_TYPE_Colorful4 = 4;
    int THEME_TYPE_Colorful5 = 5;
    int THEME_TYPE_Colorful6 = 6;
    int THEME_TYPE_Colorful7 = 7;

    /**
     * In all four tab tables, including RBTN_DRWABLE_M, RBTN_DRWABLE_R and RBTN_TXT_COLORS, blue
     * is at index 0 and grey at index 1. Keep their order matched when adding a style.
     */
    int[] RBTN_DRWABLE_L = {
        R.drawable.tab_blue_left_bg,
        R.drawable.tab_grey_left_bg
    };

    int[] RBTN_DRWABLE_M = {
        R.drawable.tab_blue_mid_bg,
        R.drawable.tab_grey_mid_bg
    };

    int[] RBTN_DRWABLE_R = {
        R.drawable.tab_blue_right_bg,
        R.drawable.tab_grey_right_bg
    };

    int[] RBTN_TXT_COLORS = {
        R.color.rbtn_tab_blue_bg,
        R.color.rbtn_tab_gray_bg
    };
}
