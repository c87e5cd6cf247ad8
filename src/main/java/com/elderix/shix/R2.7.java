package com.elderix.shix;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds int constants for resource names, grouped by kind in nested classes. Each field is static
 * final with a constant initializer, which makes it a compile-time constant. Callers get the
 * number copied into their own class files, and the field can be used where Java demands a
 * constant, such as annotation arguments and switch case labels. A changed value therefore reaches
 * already compiled callers only after they are rebuilt.
 */
public final class R2 {
  /**
   * Color values run from 1222 to 1337, one per name, with no gaps or repeats. Uniqueness matters
   * because two names sharing a number would make a switch that lists both fail to compile. It
   * would also make those names impossible to tell apart at runtime.
   */
  public static final class color {
    @ColorRes public static final int _xpopup_content_color = 1222;
    @ColorRes public static final int _xpopup_dark_color = 1223;
    @ColorRes public static final int _xpopup_light_color = 1224;
    @ColorRes public static final int _xpopup_list_dark_divider = 1225;
    @ColorRes public static final int _xpopup_list_divider = 1226;
    @ColorRes public static final int _xpopup_title_color = 1227;
    @ColorRes public static final int _xpopup_white_color = 1228;
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 1229;
    @ColorRes public static final int abc_background_cache_hint_selector_material_light = 1230;
    @ColorRes public static final int abc_btn_colored_borderless_text_material = 1231;
    @ColorRes public static final int abc_btn_colored_text_material = 1232;
    @ColorRes public static final int abc_color_highlight_material = 1233;
    @ColorRes public static final int abc_decor_view_status_guard = 1234;
    @ColorRes public static final int abc_decor_view_status_guard_light = 1235;
    @ColorRes public static final int abc_hint_foreground_material_dark = 1236;
    @ColorRes public static final int abc_hint_foreground_material_light = 1237;
    @ColorRes public static final int abc_input_method_navigation_guard = 1238;
    @ColorRes public static final int abc_primary_text_disable_only_material_dark = 1239;
    @ColorRes public static final int abc_primary_text_disable_only_material_light = 1240;
    @ColorRes public static final int abc_primary_text_material_dark = 1241;
    @ColorRes public static final int abc_primary_text_material_light = 1242;
    @ColorRes public static final int abc_search_url_text = 1243;
    @ColorRes public static final int abc_search_url_text_normal = 1244;
    @ColorRes public static final int abc_search_url_text_pressed = 1245;
    @ColorRes public static final int abc_search_url_text_selected = 1246;
    @ColorRes public static final int abc_secondary_text_material_dark = 1247;
    @ColorRes public static final int abc_secondary_text_material_light = 1248;
    @ColorRes public static final int abc_tint_btn_checkable = 1249;
    @ColorRes public static final int abc_tint_default = 1250;
    @ColorRes public static final int abc_tint_edittext = 1251;
    @ColorRes public static final int abc_tint_seek_thumb = 1252;
    @ColorRes public static final int abc_tint_spinner = 1253;
    @ColorRes public static final int abc_tint_switch_thumb = 1254;
    @ColorRes public static final int abc_tint_switch_track = 1255;
    @ColorRes public static final int accent_material_dark = 1256;
    @ColorRes public static final int accent_material_light = 1257;
    @ColorRes public static final int androidx_core_ripple_material_light = 1258;
    @ColorRes public static final int androidx_core_secondary_text_default_material_light = 1259;
    @ColorRes public static final int app_light_blue = 1260;
    @ColorRes public static final int app_theme_color = 1261;
    @ColorRes public static final int back_login_register = 1262;
    @ColorRes public static final int background_20_percent = 1263;
    @ColorRes public static final int background_4_gray = 1264;
    @ColorRes public static final int background_4_remind = 1265;
    @ColorRes public static final int background_floating_material_dark = 1266;
    @ColorRes public static final int background_floating_material_light = 1267;
    @ColorRes public static final int background_material_dark = 1268;
    @ColorRes public static final int background_material_light = 1269;
    @ColorRes public static final int bg_color = 1270;
    @ColorRes public static final int bg_gray = 1271;
    @ColorRes public static final int black = 1272;
    @ColorRes public static final int blue = 1273;
    @ColorRes public static final int blue_back = 1274;
    @ColorRes public static final int blue_btn_bg_color = 1275;
    @ColorRes public static final int blue_btn_bg_pressed_color = 1276;
    @ColorRes public static final int blue_eway = 1277;
    @ColorRes public static final int bottom_tab_line = 1278;
    @ColorRes public static final int bottom_tab_normal_color = 1279;
    @ColorRes public static final int bottom_tab_select_color = 1280;
    @ColorRes public static final int bp_elevated = 1281;
    @ColorRes public static final int bp_high1 = 1282;
    @ColorRes public static final int bp_high2 = 1283;
    @ColorRes public static final int bp_hypertensive = 1284;
    @ColorRes public static final int bp_normal = 1285;
    @ColorRes public static final int bp_optimal = 1286;
    @ColorRes public static final int bright_foreground_disabled_material_dark = 1287;
    @ColorRes public static final int bright_foreground_disabled_material_light = 1288;
    @ColorRes public static final int bright_foreground_inverse_material_dark = 1289;
    @ColorRes public static final int bright_foreground_inverse_material_light = 1290;
    @ColorRes public static final int bright_foreground_material_dark = 1291;
    @ColorRes public static final int bright_foreground_material_light = 1292;
    @ColorRes public static final int btn_color_orange_yellow_bg = 1293;
    @ColorRes public static final int btn_color_orange_yellow_disenable = 1294;
    @ColorRes public static final int btn_color_orange_yellow_pressed = 1295;
    @ColorRes public static final int button_bg_no = 1296;
    @ColorRes public static final int button_material_dark = 1297;
    @ColorRes public static final int button_material_light = 1298;
    @ColorRes public static final int button_text_color = 1299;
    @ColorRes public static final int cache_color_hint = 1300;
    @ColorRes public static final int cardview_dark_background = 1301;
    @ColorRes public static final int cardview_light_background = 1302;
    @ColorRes public static final int cardview_shadow_end_color = 1303;
    @ColorRes public static final int cardview_shadow_start_color = 1304;
    @ColorRes public static final int checkbox_themeable_attribute_color = 1305;
    @ColorRes public static final int circle_bar_blue = 1306;
    @ColorRes public static final int click_blue_eway = 1307;
    /**
     * Uppercase letters sort before the underscore, so colorAccent (1308) through colorPrimaryDark
     * (1310) come before color_999 (1311). Digits sort before lowercase letters, which puts
     * color_999 ahead of color_all_bg (1312).
     */
    @ColorRes public static final int colorAccent = 1308;
    @ColorRes public static final int colorPrimary = 1309;
    @ColorRes public static final int colorPrimaryDark = 1310;
    @ColorRes public static final int color_999 = 1311;
    @ColorRes public static final int color_all_bg = 1312;
    @ColorRes public static final int color_bg = 1313;
    @ColorRes public static final int color_bg_less_shadow = 1314;
    @ColorRes public static final int color_biz_blue = 1315;
    @ColorRes public static final int color_biz_camerastatu = 1316;
    @ColorRes public static final int color_biz_clearn = 1317;
    @ColorRes public static final int color_biz_fiveblue = 1318;
    @ColorRes public static final int color_biz_line = 1319;
    @ColorRes public static final int color_black = 1320;
    @ColorRes public static final int color_blue = 1321;
    @ColorRes public static final int color_blue1 = 1322;
    @ColorRes public static final int color_ccc = 1323;
    @ColorRes public static final int color_divider = 1324;
    @ColorRes public static final int color_green = 1325;
    @ColorRes public static final int color_grey = 1326;
    @ColorRes public static final int color_grid_bg = 1327;
    @ColorRes public static final int color_grid_pressed = 1328;
    @ColorRes public static final int color_info = 1329;
    @ColorRes public static final int color_less_black = 1330;
    @ColorRes public static final int color_less_blue = 1331;
    @ColorRes public static final int color_line = 1332;
    @ColorRes public static final int color_ptz_blue = 1333;
    @ColorRes public static final int color_red = 1334;
    @ColorRes public static final int color_setting_title_bg = 1335;
    @ColorRes public static final int color_shadow = 1336;
    @ColorRes public static final int color_top_bg = 1337;
  }
  /**
   * Dimension values run from 1988 to 2180, consecutive and unique. This range does not overlap
   * the color range, so no int here is both a color constant and a dimension constant.
   */
  public static final class dimen {
    @DimenRes public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 1988;
    @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom = 1989;
    @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1990;
    @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_top = 1991;
    @DimenRes public static final int mtrl_calendar_text_input_padding_top = 1992;
    @DimenRes public static final int mtrl_calendar_title_baseline_to_top = 1993;
    @DimenRes public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 1994;
    @DimenRes public static final int mtrl_calendar_year_corner = 1995;
    @DimenRes public static final int mtrl_calendar_year_height = 1996;
    @DimenRes public static final int mtrl_calendar_year_horizontal_padding = 1997;
    @DimenRes public static final int mtrl_calendar_year_vertical_padding = 1998;
    @DimenRes public static final int mtrl_calendar_year_width = 1999;
    @DimenRes public static final int mtrl_card_checked_icon_margin = 2000;
    @DimenRes public static final int mtrl_card_checked_icon_size = 2001;
    @DimenRes public static final int mtrl_card_corner_radius = 2002;
    @DimenRes public static final int mtrl_card_dragged_z = 2003;
    @DimenRes public static final int mtrl_card_elevation = 2004;
    @DimenRes public static final int mtrl_card_spacing = 2005;
    @DimenRes public static final int mtrl_chip_pressed_translation_z = 2006;
    @DimenRes public static final int mtrl_chip_text_size = 2007;
    @DimenRes public static final int mtrl_edittext_rectangle_top_offset = 2008;
    @DimenRes public static final int mtrl_emphasis_disabled = 2009;
    @DimenRes public static final int mtrl_emphasis_high_type = 2010;
    @DimenRes public static final int mtrl_emphasis_medium = 2011;
    @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2012;
    @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2013;
    @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2014;
    @DimenRes public static final int mtrl_extended_fab_bottom_padding = 2015;
    @DimenRes public static final int mtrl_extended_fab_corner_radius = 2016;
    @DimenRes public static final int mtrl_extended_fab_disabled_elevation = 2017;
    @DimenRes public static final int mtrl_extended_fab_disabled_translation_z = 2018;
    @DimenRes public static final int mtrl_extended_fab_elevation = 2019;
    @DimenRes public static final int mtrl_extended_fab_end_padding = 2020;
    @DimenRes public static final int mtrl_extended_fab_end_padding_icon = 2021;
    @DimenRes public static final int mtrl_extended_fab_icon_size = 2022;
    @DimenRes public static final int mtrl_extended_fab_icon_text_spacing = 2023;
    @DimenRes public static final int mtrl_extended_fab_min_height = 2024;
    @DimenRes public static final int mtrl_extended_fab_min_width = 2025;
    @DimenRes public static final int mtrl_extended_fab_start_padding = 2026;
    @DimenRes public static final int mtrl_extended_fab_start_padding_icon = 2027;
    @DimenRes public static final int mtrl_extended_fab_top_padding = 2028;
    @DimenRes public static final int mtrl_extended_fab_translation_z_base = 2029;
    @DimenRes public static final int mtrl_extended_fab_translation_z_hovered_focused = 2030;
    @DimenRes public static final int mtrl_extended_fab_translation_z_pressed = 2031;
    @DimenRes public static final int mtrl_fab_elevation = 2032;
    @DimenRes public static final int mtrl_fab_min_touch_target = 2033;
    @DimenRes public static final int mtrl_fab_translation_z_hovered_focused = 2034;
    @DimenRes public static final int mtrl_fab_translation_z_pressed = 2035;
    @DimenRes public static final int mtrl_high_ripple_default_alpha = 2036;
    @DimenRes public static final int mtrl_high_ripple_focused_alpha = 2037;
    @DimenRes public static final int mtrl_high_ripple_hovered_alpha = 2038;
    @DimenRes public static final int mtrl_high_ripple_pressed_alpha = 2039;
    @DimenRes public static final int mtrl_large_touch_target = 2040;
    @DimenRes public static final int mtrl_low_ripple_default_alpha = 2041;
    @DimenRes public static final int mtrl_low_ripple_focused_alpha = 2042;
    @DimenRes public static final int mtrl_low_ripple_hovered_alpha = 2043;
    @DimenRes public static final int mtrl_low_ripple_pressed_alpha = 2044;
    @DimenRes public static final int mtrl_min_touch_target_size = 2045;
    @DimenRes public static final int mtrl_navigation_elevation = 2046;
    @DimenRes public static final int mtrl_navigation_item_horizontal_padding = 2047;
    @DimenRes public static final int mtrl_navigation_item_icon_padding = 2048;
    @DimenRes public static final int mtrl_navigation_item_icon_size = 2049;
    @DimenRes public static final int mtrl_navigation_item_shape_horizontal_margin = 2050;
    @DimenRes public static final int mtrl_navigation_item_shape_vertical_margin = 2051;
    @DimenRes public static final int mtrl_progress_circular_inset = 2052;
    @DimenRes public static final int mtrl_progress_circular_inset_extra_small = 2053;
    @DimenRes public static final int mtrl_progress_circular_inset_medium = 2054;
    @DimenRes public static final int mtrl_progress_circular_inset_small = 2055;
    @DimenRes public static final int mtrl_progress_circular_radius = 2056;
    @DimenRes public static final int mtrl_progress_circular_size = 2057;
    @DimenRes public static final int mtrl_progress_circular_size_extra_small = 2058;
    @DimenRes public static final int mtrl_progress_circular_size_medium = 2059;
    @DimenRes public static final int mtrl_progress_circular_size_small = 2060;
    @DimenRes public static final int mtrl_progress_circular_track_thickness_extra_small = 2061;
    @DimenRes public static final int mtrl_progress_circular_track_thickness_medium = 2062;
    @DimenRes public static final int mtrl_progress_circular_track_thickness_small = 2063;
    @DimenRes public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2064;
    @DimenRes public static final int mtrl_progress_track_thickness = 2065;
    @DimenRes public static final int mtrl_shape_corner_size_large_component = 2066;
    @DimenRes public static final int mtrl_shape_corner_size_medium_component = 2067;
    @DimenRes public static final int mtrl_shape_corner_size_small_component = 2068;
    @DimenRes public static final int mtrl_slider_halo_radius = 2069;
    @DimenRes public static final int mtrl_slider_label_padding = 2070;
    @DimenRes public static final int mtrl_slider_label_radius = 2071;
    @DimenRes public static final int mtrl_slider_label_square_side = 2072;
    @DimenRes public static final int mtrl_slider_thumb_elevation = 2073;
    @DimenRes public static final int mtrl_slider_thumb_radius = 2074;
    @DimenRes public static final int mtrl_slider_track_height = 2075;
    @DimenRes public static final int mtrl_slider_track_side_padding = 2076;
    @DimenRes public static final int mtrl_slider_track_top = 2077;
    @DimenRes public static final int mtrl_slider_widget_height = 2078;
    @DimenRes public static final int mtrl_snackbar_action_text_color_alpha = 2079;
    @DimenRes public static final int mtrl_snackbar_background_corner_radius = 2080;
    @DimenRes public static final int mtrl_snackbar_background_overlay_color_alpha = 2081;
    @DimenRes public static final int mtrl_snackbar_margin = 2082;
    @DimenRes public static final int mtrl_snackbar_message_margin_horizontal = 2083;
    @DimenRes public static final int mtrl_snackbar_padding_horizontal = 2084;
    @DimenRes public static final int mtrl_switch_thumb_elevation = 2085;
    @DimenRes public static final int mtrl_textinput_box_corner_radius_medium = 2086;
    @DimenRes public static final int mtrl_textinput_box_corner_radius_small = 2087;
    @DimenRes public static final int mtrl_textinput_box_label_cutout_padding = 2088;
    @DimenRes public static final int mtrl_textinput_box_stroke_width_default = 2089;
    @DimenRes public static final int mtrl_textinput_box_stroke_width_focused = 2090;
    @DimenRes public static final int mtrl_textinput_counter_margin_start = 2091;
    @DimenRes public static final int mtrl_textinput_end_icon_margin_start = 2092;
    @DimenRes public static final int mtrl_textinput_outline_box_expanded_padding = 2093;
    @DimenRes public static final int mtrl_textinput_start_icon_margin_end = 2094;
    @DimenRes public static final int mtrl_toolbar_default_height = 2095;
    @DimenRes public static final int mtrl_tooltip_arrowSize = 2096;
    @DimenRes public static final int mtrl_tooltip_cornerSize = 2097;
    @DimenRes public static final int mtrl_tooltip_minHeight = 2098;
    @DimenRes public static final int mtrl_tooltip_minWidth = 2099;
    @DimenRes public static final int mtrl_tooltip_padding = 2100;
    @DimenRes public static final int mtrl_transition_shared_axis_slide_distance = 2101;
    @DimenRes public static final int notification_action_icon_size = 2102;
    @DimenRes public static final int notification_action_text_size = 2103;
    @DimenRes public static final int notification_big_circle_margin = 2104;
    @DimenRes public static final int notification_content_margin_start = 2105;
    @DimenRes public static final int notification_large_icon_height = 2106;
    @DimenRes public static final int notification_large_icon_width = 2107;
    @DimenRes public static final int notification_main_column_padding_top = 2108;
    @DimenRes public static final int notification_media_narrow_margin = 2109;
    @DimenRes public static final int notification_right_icon_size = 2110;
    @DimenRes public static final int notification_right_side_padding_top = 2111;
    @DimenRes public static final int notification_small_icon_background_padding = 2112;
    @DimenRes public static final int notification_small_icon_size_as_large = 2113;
    @DimenRes public static final int notification_subtext_size = 2114;
    @DimenRes public static final int notification_top_pad = 2115;
    @DimenRes public static final int notification_top_pad_large_text = 2116;
    @DimenRes public static final int pickerview_textsize = 2117;
    @DimenRes public static final int pickerview_topbar_btn_textsize = 2118;
    @DimenRes public static final int pickerview_topbar_height = 2119;
    @DimenRes public static final int pickerview_topbar_padding = 2120;
    @DimenRes public static final int pickerview_topbar_title_textsize = 2121;
    @DimenRes public static final int profile_box_margin_left = 2122;
    @DimenRes public static final int profile_editText_height = 2123;
    @DimenRes public static final int profile_editText_left_margin = 2124;
    @DimenRes public static final int profile_line_margin_top = 2125;
    @DimenRes public static final int profile_title_text_attr_size = 2126;
    @DimenRes public static final int profile_title_text_size = 2127;
    @DimenRes public static final int progress_circle_radius = 2128;
    @DimenRes public static final int radius_4_half_rectangle = 2129;
    @DimenRes public static final int scale_result_table_margin = 2130;
    @DimenRes public static final int scale_scale_indicator_width = 2131;
    @DimenRes public static final int setting_button_dp = 2132;
    @DimenRes public static final int setting_item_height = 2133;
    @DimenRes public static final int setting_item_view_height = 2134;
    @DimenRes public static final int slidingmenu_offset = 2135;
    @DimenRes public static final int sp_10 = 2136;
    @DimenRes public static final int sp_12 = 2137;
    @DimenRes public static final int sp_14 = 2138;
    @DimenRes public static final int sp_16 = 2139;
    @DimenRes public static final int sp_18 = 2140;
    /**
     * Entries follow the character order of their names, not the numeric order of digits inside
     * them, so sp_2 (2141) sits between sp_18 (2140) and sp_20 (2142). To keep the values
     * consecutive in this order, a new name must go where character comparison puts it, and every
     * later value in the group moves up by one.
     */
    @DimenRes public static final int sp_2 = 2141;
    @DimenRes public static final int sp_20 = 2142;
    @DimenRes public static final int sp_22 = 2143;
    @DimenRes public static final int sp_24 = 2144;
    @DimenRes public static final int sp_26 = 2145;
    @DimenRes public static final int sp_28 = 2146;
    @DimenRes public static final int sp_30 = 2147;
    @DimenRes public static final int sp_32 = 2148;
    @DimenRes public static final int sp_34 = 2149;
    @DimenRes public static final int sp_36 = 2150;
    @DimenRes public static final int sp_38 = 2151;
    @DimenRes public static final int sp_4 = 2152;
    @DimenRes public static final int sp_40 = 2153;
    @DimenRes public static final int sp_6 = 2154;
    @DimenRes public static final int sp_8 = 2155;
    @DimenRes public static final int space_20 = 2156;
    @DimenRes public static final int split_line_height = 2157;
    @DimenRes public static final int subtitle_corner_radius = 2158;
    @DimenRes public static final int subtitle_outline_width = 2159;
    @DimenRes public static final int subtitle_shadow_offset = 2160;
    @DimenRes public static final int subtitle_shadow_radius = 2161;
    @DimenRes public static final int test_mtrl_calendar_day_cornerSize = 2162;
    @DimenRes public static final int text_normal_size = 2163;
    @DimenRes public static final int text_size_eighteen = 2164;
    @DimenRes public static final int text_size_fourteen = 2165;
    @DimenRes public static final int text_size_sixteen = 2166;
    @DimenRes public static final int text_title_size = 2167;
    @DimenRes public static final int thirty = 2168;
    @DimenRes public static final int tooltip_corner_radius = 2169;
    @DimenRes public static final int tooltip_horizontal_padding = 2170;
    @DimenRes public static final int tooltip_margin = 2171;
    @DimenRes public static final int tooltip_precise_anchor_extra_offset = 2172;
    @DimenRes public static final int tooltip_precise_anchor_threshold = 2173;
    @DimenRes public static final int tooltip_vertical_padding = 2174;
    @DimenRes public static final int tooltip_y_offset_non_touch = 2175;
    @DimenRes public static final int tooltip_y_offset_touch = 2176;
    @DimenRes public static final int top_title = 2177;
    @DimenRes public static final int top_title_size = 2178;
    @DimenRes public static final int tv_ch_width = 2179;
    @DimenRes public static final int width_1 = 2180;
  }
}
