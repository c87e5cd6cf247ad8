package com.evtenor.smt;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds resource identifiers as compile-time constants. Every field is static final int with a
 * literal value, so javac copies the number into each class that reads it, and the field may be
 * used in annotation arguments and switch case labels. A changed number only reaches a caller once
 * that caller is recompiled.
 */
public final class R2 {
    /**
     * Animation identifiers are numbered from 1 upward in name order, one step per entry with no
     * gaps. For example abc_fade_in is 1, abc_fade_out is 2 and v_fragment_pop_exit is 146. Adding
     * a name in the middle of the order means renumbering every entry after it.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int alpha_rotate = 13;
        @AnimRes
        public static final int alpha_scale = 14;
        @AnimRes
        public static final int alpha_scale_rotate = 15;
        @AnimRes
        public static final int alpha_scale_translate = 16;
        @AnimRes
        public static final int alpha_scale_translate_rotate = 17;
        @AnimRes
        public static final int alpha_translate = 18;
        @AnimRes
        public static final int alpha_translate_rotate = 19;
        @AnimRes
        public static final int anim_shake = 20;
        @AnimRes
        public static final int anim_small_search = 21;
        @AnimRes
        public static final int app_dialog_in = 22;
        @AnimRes
        public static final int app_dialog_out = 23;
        /**
         * Names are used exactly as written, because callers refer to the field by this spelling.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 24;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 25;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 26;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 27;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 28;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 29;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 30;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 31;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 32;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 33;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 34;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 35;
        @AnimRes
        public static final int click_animate = 36;
        @AnimRes
        public static final int common_part_left_in = 37;
        @AnimRes
        public static final int common_part_right_out = 38;
        @AnimRes
        public static final int common_rotate_anim = 39;
        @AnimRes
        public static final int common_whole_left_out = 40;
        @AnimRes
        public static final int common_whole_right_in = 41;
        @AnimRes
        public static final int common_whole_right_out = 42;
        @AnimRes
        public static final int curtain_scale_left = 43;
        @AnimRes
        public static final int curtain_scale_right = 44;
        @AnimRes
        public static final int custom_cycle = 45;
        @AnimRes
        public static final int cylce = 46;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 47;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 48;
        @AnimRes
        public static final int design_snackbar_in = 49;
        @AnimRes
        public static final int design_snackbar_out = 50;
        @AnimRes
        public static final int dialog_alpha_cancel = 51;
        @AnimRes
        public static final int dialog_alpha_show = 52;
        @AnimRes
        public static final int dialog_translate_cancel = 53;
        @AnimRes
        public static final int dialog_translate_show = 54;
        @AnimRes
        public static final int error_frame_in = 55;
        @AnimRes
        public static final int error_x_in = 56;
        @AnimRes
        public static final int expandable_hide = 57;
        @AnimRes
        public static final int expandable_show = 58;
        @AnimRes
        public static final int fragment_bottom_push_in = 59;
        @AnimRes
        public static final int fragment_bottom_push_out = 60;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 61;
        @AnimRes
        public static final int from_down_to_up = 62;
        @AnimRes
        public static final int from_left_in = 63;
        @AnimRes
        public static final int from_left_out = 64;
        @AnimRes
        public static final int from_left_to_right = 65;
        @AnimRes
        public static final int from_right_in = 66;
        @AnimRes
        public static final int from_right_out = 67;
        @AnimRes
        public static final int from_right_to_left = 68;
        @AnimRes
        public static final int from_up_to_down = 69;
        @AnimRes
        public static final int h_fragment_enter = 70;
        @AnimRes
        public static final int h_fragment_exit = 71;
        @AnimRes
        public static final int h_fragment_pop_enter = 72;
        @AnimRes
        public static final int h_fragment_pop_exit = 73;
        @AnimRes
        public static final int in_from_left_bell = 74;
        @AnimRes
        public static final int in_from_right_bell = 75;
        @AnimRes
        public static final int menu_dismiss = 76;
        @AnimRes
        public static final int menu_show = 77;
        @AnimRes
        public static final int modal_in = 78;
        @AnimRes
        public static final int modal_out = 79;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 80;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 81;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 82;
        @AnimRes
        public static final int my_alpha_action = 83;
        @AnimRes
        public static final int my_rotate_action = 84;
        @AnimRes
        public static final int my_scale_action = 85;
        @AnimRes
        public static final int my_scale_action2 = 86;
        @AnimRes
        public static final int my_translate_action = 87;
        @AnimRes
        public static final int myanimation_simple = 88;
        @AnimRes
        public static final int myown_design = 89;
        @AnimRes
        public static final int no_anim = 90;
        @AnimRes
        public static final int out_to_left_bell = 91;
        @AnimRes
        public static final int out_to_right_bell = 92;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 93;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 94;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 95;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 96;
        @AnimRes
        public static final int pocket_interpolator = 97;
        @AnimRes
        public static final int pop_exit_no_anim = 98;
        @AnimRes
        public static final int pophide = 99;
        @AnimRes
        public static final int popshow = 100;
        @AnimRes
        public static final int popwin_bottom_in = 101;
        @AnimRes
        public static final int popwin_bottom_out = 102;
        @AnimRes
        public static final int popwin_top_in = 103;
        @AnimRes
        public static final int popwin_top_in2 = 104;
        @AnimRes
        public static final int popwin_top_out = 105;
        @AnimRes
        public static final int popwin_top_out2 = 106;
        @AnimRes
        public static final int popwindow_y_translate_in = 107;
        @AnimRes
        public static final int popwindow_y_translate_out = 108;
        @AnimRes
        public static final int poup_main_more_dismiss = 109;
        @AnimRes
        public static final int poup_main_more_show = 110;
        @AnimRes
        public static final int ptz_otherset_anim = 111;
        @AnimRes
        public static final int ptz_otherset_anim_dismiss = 112;
        @AnimRes
        public static final int ptz_otherset_anim_show = 113;
        @AnimRes
        public static final int ptz_top_anim_dismiss = 114;
        @AnimRes
        public static final int ptz_top_anim_show = 115;
        @AnimRes
        public static final int push_bottom_in = 116;
        @AnimRes
        public static final int push_bottom_out = 117;
        @AnimRes
        public static final int scale_rotate = 118;
        @AnimRes
        public static final int scale_translate = 119;
        @AnimRes
        public static final int scale_translate_rotate = 120;
        @AnimRes
        public static final int shake = 121;
        @AnimRes
        public static final int slide_in_bottom_to_top = 122;
        @AnimRes
        public static final int slide_in_from_bottom = 123;
        @AnimRes
        public static final int slide_in_from_top = 124;
        @AnimRes
        public static final int slide_in_left_to_right = 125;
        @AnimRes
        public static final int slide_in_right_to_left = 126;
        @AnimRes
        public static final int slide_in_top_to_bottom = 127;
        @AnimRes
        public static final int slide_out_bottom_to_top = 128;
        @AnimRes
        public static final int slide_out_left_to_right = 129;
        @AnimRes
        public static final int slide_out_right_to_left = 130;
        @AnimRes
        public static final int slide_out_to_bottom = 131;
        @AnimRes
        public static final int slide_out_to_top = 132;
        @AnimRes
        public static final int slide_out_top_to_bottom = 133;
        @AnimRes
        public static final int success_bow_roate = 134;
        @AnimRes
        public static final int success_mask_layout = 135;
        @AnimRes
        public static final int switcher_in = 136;
        @AnimRes
        public static final int switcher_out = 137;
        @AnimRes
        public static final int tooltip_enter = 138;
        @AnimRes
        public static final int tooltip_exit = 139;
        @AnimRes
        public static final int translate_dialog_bottom_in = 140;
        @AnimRes
        public static final int translate_dialog_bottom_out = 141;
        @AnimRes
        public static final int translate_rotate = 142;
        @AnimRes
        public static final int v_fragment_enter = 143;
        @AnimRes
        public static final int v_fragment_exit = 144;
        @AnimRes
        public static final int v_fragment_pop_enter = 145;
        @AnimRes
        public static final int v_fragment_pop_exit = 146;
    }

    /**
     * Array identifiers pick up where the animation count stops and run from 147 through 174,
     * again in name order. Because the ranges do not overlap, a single switch can mix R2.anim and
     * R2.array labels. Two fields with the same number in one switch would fail to compile with a
     * duplicate case label.
     */
    public static final class array {
        @ArrayRes
        public static final int adaptive_rate_algorithm_entries = 147;
        @ArrayRes
        public static final int body_monitor_area = 148;
        @ArrayRes
        public static final int body_set_tap = 149;
        @ArrayRes
        public static final int body_tap_position = 150;
        @ArrayRes
        public static final int curtain_style = 151;
        @ArrayRes
        public static final int device_type_can_bind_to_third_device = 152;
        @ArrayRes
        public static final int gplus_colors = 153;
        @ArrayRes
        public static final int limit_bitrate_entries = 154;
        @ArrayRes
        public static final int limit_bitrate_entry_values = 155;
        @ArrayRes
        public static final int pocket_background_colors = 156;
        @ArrayRes
        public static final int pocket_bar_colors = 157;
        @ArrayRes
        public static final int popup_enable_log = 158;
        @ArrayRes
        public static final int popup_send_log = 159;
        @ArrayRes
        public static final int room_name = 160;
        @ArrayRes
        public static final int speak_area = 161;
        @ArrayRes
        public static final int speak_classify_new = 162;
        @ArrayRes
        public static final int speak_classify_old = 163;
        @ArrayRes
        public static final int speak_classify_self = 164;
        @ArrayRes
        public static final int strs_auto_timing_types = 165;
        @ArrayRes
        public static final int strs_delay = 166;
        @ArrayRes
        public static final int strs_interval = 167;
        @ArrayRes
        public static final int strs_usertime = 168;
        @ArrayRes
        public static final int time_zone = 169;
        @ArrayRes
        public static final int time_zones = 170;
        @ArrayRes
        public static final int tunnel_mode_entries = 171;
        @ArrayRes
        public static final int tunnel_mode_entry_values = 172;
        @ArrayRes
        public static final int video_preset_entries = 173;
        @ArrayRes
        public static final int week_choose = 174;
    }

    /**
     * Attribute identifiers run from 1559 through 1664 in case-sensitive character order, where
     * every upper-case letter sorts before every lower-case one. So tl_textUnselectColor (1573)
     * comes before tl_textsize (1574), since 'U' sorts before 's'. Likewise wheelToward (1632)
     * comes before wheelview_dividerColor (1633), and toDeg (1578) before toolbarId (1579). A new
     * attribute has to follow this order, not a case-insensitive one.
     */
    public static final class attr {
        @AttrRes
        public static final int tl_indicator_height = 1559;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 1560;
        @AttrRes
        public static final int tl_indicator_margin_left = 1561;
        @AttrRes
        public static final int tl_indicator_margin_right = 1562;
        @AttrRes
        public static final int tl_indicator_margin_top = 1563;
        @AttrRes
        public static final int tl_indicator_style = 1564;
        @AttrRes
        public static final int tl_indicator_width = 1565;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 1566;
        @AttrRes
        public static final int tl_tab_padding = 1567;
        @AttrRes
        public static final int tl_tab_space_equal = 1568;
        @AttrRes
        public static final int tl_tab_width = 1569;
        @AttrRes
        public static final int tl_textAllCaps = 1570;
        @AttrRes
        public static final int tl_textBold = 1571;
        @AttrRes
        public static final int tl_textSelectColor = 1572;
        @AttrRes
        public static final int tl_textUnselectColor = 1573;
        @AttrRes
        public static final int tl_textsize = 1574;
        @AttrRes
        public static final int tl_underline_color = 1575;
        @AttrRes
        public static final int tl_underline_gravity = 1576;
        @AttrRes
        public static final int tl_underline_height = 1577;
        @AttrRes
        public static final int toDeg = 1578;
        @AttrRes
        public static final int toolbarId = 1579;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1580;
        @AttrRes
        public static final int toolbarStyle = 1581;
        @AttrRes
        public static final int tooltipForegroundColor = 1582;
        @AttrRes
        public static final int tooltipFrameBackground = 1583;
        @AttrRes
        public static final int tooltipStyle = 1584;
        @AttrRes
        public static final int tooltipText = 1585;
        @AttrRes
        public static final int topBottomBarArrowSize = 1586;
        @AttrRes
        public static final int touchAnchorId = 1587;
        @AttrRes
        public static final int touchAnchorSide = 1588;
        @AttrRes
        public static final int touchRegionId = 1589;
        /**
         * A name that is a prefix of others sorts first. Here track (1590) comes before trackColor
         * (1591), and trackTint (1597) before trackTintMode (1598).
         */
        @AttrRes
        public static final int track = 1590;
        @AttrRes
        public static final int trackColor = 1591;
        @AttrRes
        public static final int trackColorActive = 1592;
        @AttrRes
        public static final int trackColorInactive = 1593;
        @AttrRes
        public static final int trackCornerRadius = 1594;
        @AttrRes
        public static final int trackHeight = 1595;
        @AttrRes
        public static final int trackThickness = 1596;
        @AttrRes
        public static final int trackTint = 1597;
        @AttrRes
        public static final int trackTintMode = 1598;
        @AttrRes
        public static final int transitionDisable = 1599;
        @AttrRes
        public static final int transitionEasing = 1600;
        @AttrRes
        public static final int transitionFlags = 1601;
        @AttrRes
        public static final int transitionPathRotate = 1602;
        @AttrRes
        public static final int transitionShapeAppearance = 1603;
        @AttrRes
        public static final int triggerId = 1604;
        @AttrRes
        public static final int triggerReceiver = 1605;
        @AttrRes
        public static final int triggerSlack = 1606;
        @AttrRes
        public static final int ttcIndex = 1607;
        /**
         * A plain word such as type or values is a legal field name here. It is read only as
         * R2.attr.type or R2.attr.values, so it does not clash with names elsewhere.
         */
        @AttrRes
        public static final int type = 1608;
        @AttrRes
        public static final int useCompatPadding = 1609;
        @AttrRes
        public static final int useMaterialThemeColors = 1610;
        @AttrRes
        public static final int values = 1611;
        @AttrRes
        public static final int verticalOffset = 1612;
        @AttrRes
        public static final int viewInflaterClass = 1613;
        @AttrRes
        public static final int visibilityMode = 1614;
        @AttrRes
        public static final int voiceIcon = 1615;
        @AttrRes
        public static final int warmth = 1616;
        @AttrRes
        public static final int waveDecay = 1617;
        @AttrRes
        public static final int waveOffset = 1618;
        @AttrRes
        public static final int wavePeriod = 1619;
        @AttrRes
        public static final int waveShape = 1620;
        @AttrRes
        public static final int waveVariesBy = 1621;
        @AttrRes
        public static final int wheelCyclic = 1622;
        @AttrRes
        public static final int wheelDividerColor = 1623;
        @AttrRes
        public static final int wheelEntries = 1624;
        @AttrRes
        public static final int wheelHighlightColor = 1625;
        @AttrRes
        public static final int wheelItemCount = 1626;
        @AttrRes
        public static final int wheelItemHeight = 1627;
        @AttrRes
        public static final int wheelItemWidth = 1628;
        @AttrRes
        public static final int wheelSelectedTextColor = 1629;
        @AttrRes
        public static final int wheelTextColor = 1630;
        @AttrRes
        public static final int wheelTextSize = 1631;
        @AttrRes
        public static final int wheelToward = 1632;
        @AttrRes
        public static final int wheelview_dividerColor = 1633;
        @AttrRes
        public static final int wheelview_dividerWidth = 1634;
        @AttrRes
        public static final int wheelview_gravity = 1635;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1636;
        @AttrRes
        public static final int wheelview_textColorCenter = 1637;
        @AttrRes
        public static final int wheelview_textColorOut = 1638;
        @AttrRes
        public static final int wheelview_textSize = 1639;
        @AttrRes
        public static final int windowActionBar = 1640;
        @AttrRes
        public static final int windowActionBarOverlay = 1641;
        @AttrRes
        public static final int windowActionModeOverlay = 1642;
        @AttrRes
        public static final int windowFixedHeightMajor = 1643;
        @AttrRes
        public static final int windowFixedHeightMinor = 1644;
        @AttrRes
        public static final int windowFixedWidthMajor = 1645;
        @AttrRes
        public static final int windowFixedWidthMinor = 1646;
        @AttrRes
        public static final int windowMinWidthMajor = 1647;
        @AttrRes
        public static final int windowMinWidthMinor = 1648;
        @AttrRes
        public static final int windowNoTitle = 1649;
        @AttrRes
        public static final int wlvBackgroundColor = 1650;
        @AttrRes
        public static final int wlvFineLineWidth = 1651;
        @AttrRes
        public static final int wlvLineColor = 1652;
        @AttrRes
        public static final int wlvMoveSpeed = 1653;
        @AttrRes
        public static final int wlvSamplingSize = 1654;
        @AttrRes
        public static final int wlvSensibility = 1655;
        @AttrRes
        public static final int wlvThickLineWidth = 1656;
        @AttrRes
        public static final int wshAccentColor = 1657;
        @AttrRes
        public static final int wshPrimaryColor = 1658;
        @AttrRes
        public static final int wshShadowColor = 1659;
        @AttrRes
        public static final int wshShadowRadius = 1660;
        @AttrRes
        public static final int yearSelectedStyle = 1661;
        @AttrRes
        public static final int yearStyle = 1662;
        @AttrRes
        public static final int yearTodayStyle = 1663;
        @AttrRes
        public static final int zoomEnabled = 1664;
    }
}
