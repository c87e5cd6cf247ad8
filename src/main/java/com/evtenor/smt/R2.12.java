package com.evtenor.smt;

import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds resource ids as static final ints, so each is a compile-time constant that javac copies
 * into every class that reads it. Changing a value here has no effect on already compiled callers
 * until they are rebuilt. The constants can also be used where Java requires constants, such as
 * annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Ids for boolean resources. The class name matches the resource type `bool`, so lookups read
     * as R2.bool.name. There are 62 entries with ids 1665 to 1726 and no gaps: 1726 - 1665 + 1 =
     * 62.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1665;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 1666;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 1667;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1668;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1669;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1670;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 1671;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1672;
        @BoolRes
        public static final int allow_cancel_remote_provisioning_login_activity = 1673;
        @BoolRes
        public static final int allow_only_one_phone_number = 1674;
        @BoolRes
        public static final int allow_only_one_sip_address = 1675;
        @BoolRes
        public static final int allow_only_phone_numbers_in_assistant = 1676;
        @BoolRes
        public static final int allow_ringing_while_early_media = 1677;
        @BoolRes
        public static final int allow_transfers = 1678;
        @BoolRes
        public static final int assistant_account_validation_mandatory = 1679;
        @BoolRes
        public static final int assistant_allow_username = 1680;
        @BoolRes
        public static final int assistant_cancel_move_to_back = 1681;
        @BoolRes
        public static final int assistant_use_linphone_login_as_first_fragment = 1682;
        @BoolRes
        public static final int automatically_start_intercepted_outgoing_gsm_call = 1683;
        @BoolRes
        public static final int disable_all_patented_codecs_for_markets = 1684;
        @BoolRes
        public static final int disable_all_security_features_for_markets = 1685;
        @BoolRes
        public static final int disable_chat = 1686;
        @BoolRes
        public static final int disable_chat_message_notification = 1687;
        @BoolRes
        public static final int disable_chat_send_file = 1688;
        @BoolRes
        public static final int disable_every_log = 1689;
        @BoolRes
        public static final int disable_options_in_call = 1690;
        @BoolRes
        public static final int display_account_assistant_at_first_start = 1691;
        @BoolRes
        public static final int display_confirmation_popup_after_first_configuration = 1692;
        @BoolRes
        public static final int display_contact_organization = 1693;
        @BoolRes
        public static final int display_sms_remote_provisioning_activity = 1694;
        @BoolRes
        public static final int enable_call_notification = 1695;
        @BoolRes
        public static final int enable_in_app_purchase = 1696;
        @BoolRes
        public static final int enable_push_id = 1697;
        @BoolRes
        public static final int forbid_app_usage_until_remote_provisioning_completed = 1698;
        @BoolRes
        public static final int forbid_self_call = 1699;
        @BoolRes
        public static final int force_use_of_linphone_friends = 1700;
        @BoolRes
        public static final int hide_accounts = 1701;
        @BoolRes
        public static final int hide_assistant = 1702;
        @BoolRes
        public static final int hide_camera_settings = 1703;
        @BoolRes
        public static final int hide_contact_phone_numbers = 1704;
        @BoolRes
        public static final int hide_contact_sip_addresses = 1705;
        @BoolRes
        public static final int hide_generic_accounts_in_assistant = 1706;
        @BoolRes
        public static final int hide_in_call_stats = 1707;
        @BoolRes
        public static final int hide_linphone_accounts_in_assistant = 1708;
        @BoolRes
        public static final int hide_phone_numbers_in_editor = 1709;
        @BoolRes
        public static final int hide_remote_provisioning_in_assistant = 1710;
        @BoolRes
        public static final int hide_sip_addresses_in_editor = 1711;
        @BoolRes
        public static final int hide_username_in_inapp = 1712;
        /**
         * This name is mixed-case but still follows the sort order. It comes after the `hide_`
         * names and before `kill_`, with id 1713.
         */
        @BoolRes
        public static final int isTablet = 1713;
        @BoolRes
        public static final int kill_service_with_task_manager = 1714;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1715;
        @BoolRes
        public static final int orientation_portrait_only = 1716;
        @BoolRes
        public static final int pre_fill_email_in_assistant = 1717;
        @BoolRes
        public static final int replace_assistant_with_old_interface = 1718;
        @BoolRes
        public static final int show_statusbar_only_on_dialer = 1719;
        @BoolRes
        public static final int show_tutorials_instead_of_app = 1720;
        @BoolRes
        public static final int spb_default_mirror_mode = 1721;
        @BoolRes
        public static final int spb_default_progressiveStart_activated = 1722;
        @BoolRes
        public static final int spb_default_reversed = 1723;
        @BoolRes
        public static final int use_friendlist_subscription = 1724;
        @BoolRes
        public static final int use_linphone_tag = 1725;
        /**
         * The last boolean id, 1726. It stays below the first color id, 2022, so the two ranges
         * never overlap and a value in this file belongs to only one resource type.
         */
        @BoolRes
        public static final int use_phone_number_validation = 1726;
    }

    /**
     * Ids for color resources. The class name matches the resource type `color`. There are 254
     * entries with ids 2022 to 2275 and no gaps: 2275 - 2022 + 1 = 254. Each id is distinct, so
     * any two of them can appear as case labels in the same switch without a duplicate-label
     * compile error.
     */
    public static final class color {
        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 2022;
        @ColorRes
        public static final int material_slider_inactive_track_color = 2023;
        @ColorRes
        public static final int material_slider_thumb_color = 2024;
        @ColorRes
        public static final int material_timepicker_button_background = 2025;
        @ColorRes
        public static final int material_timepicker_button_stroke = 2026;
        @ColorRes
        public static final int material_timepicker_clock_text_color = 2027;
        @ColorRes
        public static final int material_timepicker_clockface = 2028;
        @ColorRes
        public static final int material_timepicker_modebutton_tint = 2029;
        @ColorRes
        public static final int more_subtitle = 2030;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 2031;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 2032;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 2033;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 2034;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 2035;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 2036;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 2037;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 2038;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 2039;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 2040;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 2041;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 2042;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 2043;
        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 2044;
        @ColorRes
        public static final int mtrl_calendar_selected_range = 2045;
        @ColorRes
        public static final int mtrl_card_view_foreground = 2046;
        @ColorRes
        public static final int mtrl_card_view_ripple = 2047;
        @ColorRes
        public static final int mtrl_chip_background_color = 2048;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 2049;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 2050;
        @ColorRes
        public static final int mtrl_chip_surface_color = 2051;
        @ColorRes
        public static final int mtrl_chip_text_color = 2052;
        @ColorRes
        public static final int mtrl_choice_chip_background_color = 2053;
        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 2054;
        @ColorRes
        public static final int mtrl_choice_chip_text_color = 2055;
        @ColorRes
        public static final int mtrl_error = 2056;
        @ColorRes
        public static final int mtrl_extended_fab_bg_color_selector = 2057;
        @ColorRes
        public static final int mtrl_extended_fab_ripple_color = 2058;
        @ColorRes
        public static final int mtrl_extended_fab_text_color_selector = 2059;
        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 2060;
        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 2061;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 2062;
        @ColorRes
        public static final int mtrl_filled_background_color = 2063;
        @ColorRes
        public static final int mtrl_filled_icon_tint = 2064;
        @ColorRes
        public static final int mtrl_filled_stroke_color = 2065;
        @ColorRes
        public static final int mtrl_indicator_text_color = 2066;
        @ColorRes
        public static final int mtrl_navigation_item_background_color = 2067;
        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 2068;
        @ColorRes
        public static final int mtrl_navigation_item_text_color = 2069;
        @ColorRes
        public static final int mtrl_on_primary_disabled = 2070;
        @ColorRes
        public static final int mtrl_on_primary_emphasis_high_type = 2071;
        @ColorRes
        public static final int mtrl_on_primary_emphasis_medium = 2072;
        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2073;
        @ColorRes
        public static final int mtrl_on_surface_disabled = 2074;
        @ColorRes
        public static final int mtrl_on_surface_emphasis_high_type = 2075;
        @ColorRes
        public static final int mtrl_on_surface_emphasis_medium = 2076;
        @ColorRes
        public static final int mtrl_on_surface_ripple_color = 2077;
        @ColorRes
        public static final int mtrl_outlined_icon_tint = 2078;
        @ColorRes
        public static final int mtrl_outlined_stroke_color = 2079;
        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 2080;
        @ColorRes
        public static final int mtrl_scrim_color = 2081;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 2082;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 2083;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 2084;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 2085;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 2086;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 2087;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 2088;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 2089;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 2090;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 2091;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 2092;
        @ColorRes
        public static final int normal_text_color = 2093;
        @ColorRes
        public static final int notification_action_color_filter = 2094;
        @ColorRes
        public static final int notification_color_led = 2095;
        @ColorRes
        public static final int notification_icon_bg_color = 2096;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2097;
        @ColorRes
        public static final int orange = 2098;
        @ColorRes
        public static final int oximeter_bit_low = 2099;
        @ColorRes
        public static final int oximeter_low = 2100;
        @ColorRes
        public static final int oximeter_normal = 2101;
        @ColorRes
        public static final int pickerview_bgColor_default = 2102;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2103;
        @ColorRes
        public static final int pickerview_bg_topbar = 2104;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2105;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2106;
        @ColorRes
        public static final int pickerview_topbar_title = 2107;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2108;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2109;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2110;
        @ColorRes
        public static final int pink = 2111;
        @ColorRes
        public static final int pocket_color_1 = 2112;
        @ColorRes
        public static final int pocket_color_2 = 2113;
        @ColorRes
        public static final int pocket_color_3 = 2114;
        @ColorRes
        public static final int pocket_color_4 = 2115;
        @ColorRes
        public static final int pop_black = 2116;
        @ColorRes
        public static final int possible_result_points = 2117;
        @ColorRes
        public static final int primary_dark_material_dark = 2118;
        @ColorRes
        public static final int primary_dark_material_light = 2119;
        @ColorRes
        public static final int primary_material_dark = 2120;
        @ColorRes
        public static final int primary_material_light = 2121;
        @ColorRes
        public static final int primary_text_default_material_dark = 2122;
        @ColorRes
        public static final int primary_text_default_material_light = 2123;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2124;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2125;
        @ColorRes
        public static final int purple = 2126;
        @ColorRes
        public static final int purple_200 = 2127;
        @ColorRes
        public static final int purple_500 = 2128;
        @ColorRes
        public static final int purple_700 = 2129;
        @ColorRes
        public static final int purple_normal = 2130;
        @ColorRes
        public static final int purple_pressed = 2131;
        @ColorRes
        public static final int radiobutton_themeable_attribute_color = 2132;
        @ColorRes
        public static final int rbtn_tab_bg = 2133;
        @ColorRes
        public static final int rbtn_tab_blue_bg = 2134;
        @ColorRes
        public static final int rbtn_tab_blue_grey_bg = 2135;
        @ColorRes
        public static final int rbtn_tab_color3_bg = 2136;
        @ColorRes
        public static final int rbtn_tab_color4_bg = 2137;
        @ColorRes
        public static final int rbtn_tab_color5_bg = 2138;
        @ColorRes
        public static final int rbtn_tab_color6_bg = 2139;
        @ColorRes
        public static final int rbtn_tab_color7_bg = 2140;
        /**
         * The gray and grey spellings are two separate resources with different ids (2141 and
         * 2142). They are not aliases, so code that picks one of them will not see changes made to
         * the other.
         */
        @ColorRes
        public static final int rbtn_tab_gray_bg = 2141;
        @ColorRes
        public static final int rbtn_tab_grey_bg = 2142;
        @ColorRes
        public static final int red = 2143;
        @ColorRes
        public static final int red_btn_bg_color = 2144;
        @ColorRes
        public static final int red_btn_bg_pressed_color = 2145;
        @ColorRes
        public static final int red_normal = 2146;
        @ColorRes
        public static final int red_pressed = 2147;
        @ColorRes
        public static final int register_next = 2148;
        @ColorRes
        public static final int register_press = 2149;
        @ColorRes
        public static final int result_image_border = 2150;
        @ColorRes
        public static final int result_minor_text = 2151;
        @ColorRes
        public static final int result_point_color = 2152;
        @ColorRes
        public static final int result_points = 2153;
        @ColorRes
        public static final int result_text = 2154;
        @ColorRes
        public static final int result_view = 2155;
        @ColorRes
        public static final int ripple_material_dark = 2156;
        @ColorRes
        public static final int ripple_material_light = 2157;
        @ColorRes
        public static final int saffronyellow = 2158;
        @ColorRes
        public static final int sbc_header_text = 2159;
        @ColorRes
        public static final int sbc_header_view = 2160;
        @ColorRes
        public static final int sbc_layout_view = 2161;
        @ColorRes
        public static final int sbc_list_item = 2162;
        @ColorRes
        public static final int sbc_page_number_text = 2163;
        @ColorRes
        public static final int sbc_snippet_text = 2164;
        @ColorRes
        public static final int scale_measure_chubby = 2165;
        @ColorRes
        public static final int scale_measure_gray_bg = 2166;
        @ColorRes
        public static final int scale_measure_healthy = 2167;
        @ColorRes
        public static final int scale_measure_line_ver = 2168;
        @ColorRes
        public static final int scale_measure_over_weight = 2169;
        @ColorRes
        public static final int scale_measure_result_table = 2170;
        @ColorRes
        public static final int scale_measure_result_target = 2171;
        @ColorRes
        public static final int scale_orange_text = 2172;
        @ColorRes
        public static final int scale_scale_blue = 2173;
        @ColorRes
        public static final int scale_scale_deep_green = 2174;
        @ColorRes
        public static final int scale_scale_green = 2175;
        @ColorRes
        public static final int scale_scale_orange = 2176;
        @ColorRes
        public static final int scale_scale_red = 2177;
        @ColorRes
        public static final int scale_text_normal = 2178;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2179;
        @ColorRes
        public static final int secondary_text_default_material_light = 2180;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2181;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2182;
        @ColorRes
        public static final int select_dev = 2183;
        @ColorRes
        public static final int share_text = 2184;
        @ColorRes
        public static final int share_view = 2185;
        @ColorRes
        public static final int spb_default_color = 2186;
        @ColorRes
        public static final int src_c1 = 2187;
        @ColorRes
        public static final int src_c2 = 2188;
        @ColorRes
        public static final int src_c4 = 2189;
        @ColorRes
        public static final int src_c5 = 2190;
        @ColorRes
        public static final int src_text_c1 = 2191;
        @ColorRes
        public static final int src_trans = 2192;
        @ColorRes
        public static final int src_white = 2193;
        @ColorRes
        public static final int status_text = 2194;
        @ColorRes
        public static final int status_view = 2195;
        @ColorRes
        public static final int statusbar_bg = 2196;
        @ColorRes
        public static final int subtitle_color = 2197;
        @ColorRes
        public static final int success_stroke_color = 2198;
        @ColorRes
        public static final int sweet_dialog_bg_color = 2199;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2200;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2201;
        @ColorRes
        public static final int switch_thumb_material_dark = 2202;
        @ColorRes
        public static final int switch_thumb_material_light = 2203;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2204;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2205;
        @ColorRes
        public static final int teal_200 = 2206;
        @ColorRes
        public static final int teal_700 = 2207;
        @ColorRes
        public static final int tens_bg_gray = 2208;
        @ColorRes
        public static final int tens_seek_bar_default = 2209;
        @ColorRes
        public static final int tens_text_gray_blue = 2210;
        /**
         * The `test_` colors get ids in the same sequence as the others (2211 to 2215). Removing
         * them would shift every later id in this class down by 5.
         */
        @ColorRes
        public static final int test_background_state = 2211;
        @ColorRes
        public static final int test_background_state_unsupported_case = 2212;
        @ColorRes
        public static final int test_mtrl_calendar_day = 2213;
        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 2214;
        @ColorRes
        public static final int test_surface_state = 2215;
        @ColorRes
        public static final int text_4_pressed_headlayout_textcolor = 2216;
        @ColorRes
        public static final int text_backs = 2217;
        @ColorRes
        public static final int text_black_3d = 2218;
        @ColorRes
        public static final int text_blue = 2219;
        @ColorRes
        public static final int text_color = 2220;
        @ColorRes
        public static final int text_color_4_grey = 2221;
        @ColorRes
        public static final int text_color_4_myaccount = 2222;
        @ColorRes
        public static final int text_color_4_red = 2223;
        @ColorRes
        public static final int text_color_4_subtitle = 2224;
        @ColorRes
        public static final int text_color_video_btn = 2225;
        @ColorRes
        public static final int text_gray_cb = 2226;
        @ColorRes
        public static final int text_login_register = 2227;
        @ColorRes
        public static final int text_normal_gray_blue = 2228;
        @ColorRes
        public static final int text_parts_manage = 2229;
        @ColorRes
        public static final int text_pressed_watch_detail = 2230;
        @ColorRes
        public static final int text_red = 2231;
        @ColorRes
        public static final int text_unable_support = 2232;
        @ColorRes
        public static final int text_unable_watch_detail = 2233;
        @ColorRes
        public static final int title_bg = 2234;
        @ColorRes
        public static final int tooltip_background_dark = 2235;
        @ColorRes
        public static final int tooltip_background_light = 2236;
        @ColorRes
        public static final int trans_success_stroke_color = 2237;
        @ColorRes
        public static final int translucent = 2238;
        @ColorRes
        public static final int transparent = 2239;
        @ColorRes
        public static final int transparent_gray = 2240;
        @ColorRes
        public static final int txt_black = 2241;
        @ColorRes
        public static final int txt_gray = 2242;
        @ColorRes
        public static final int txt_hint_gray = 2243;
        @ColorRes
        public static final int viewfinder_border = 2244;
        @ColorRes
        public static final int viewfinder_frame = 2245;
        @ColorRes
        public static final int viewfinder_laser = 2246;
        @ColorRes
        public static final int viewfinder_mask = 2247;
        /**
         * Ids follow character order, not numeric order, so numbered names are out of numeric
         * sequence. voice_recog_color1 is 2248, color10 to color16 are 2249 to 2255, and color2 is
         * 2256. Code that computes a color by adding an index to voice_recog_color1 would get
         * color10 for index 1, not color2.
         */
        @ColorRes
        public static final int voice_recog_color1 = 2248;
        @ColorRes
        public static final int voice_recog_color10 = 2249;
        @ColorRes
        public static final int voice_recog_color11 = 2250;
        @ColorRes
        public static final int voice_recog_color12 = 2251;
        @ColorRes
        public static final int voice_recog_color13 = 2252;
        @ColorRes
        public static final int voice_recog_color14 = 2253;
        @ColorRes
        public static final int voice_recog_color15 = 2254;
        @ColorRes
        public static final int voice_recog_color16 = 2255;
        /**
         * Resumes the numbered set after color16. Ids 2256 to 2263 map to suffixes 2 to 9, so
         * suffix n for n in 2..9 equals 2254 + n.
         */
        @ColorRes
        public static final int voice_recog_color2 = 2256;
        @ColorRes
        public static final int voice_recog_color3 = 2257;
        @ColorRes
        public static final int voice_recog_color4 = 2258;
        @ColorRes
        public static final int voice_recog_color5 = 2259;
        @ColorRes
        public static final int voice_recog_color6 = 2260;
        @ColorRes
        public static final int voice_recog_color7 = 2261;
        @ColorRes
        public static final int voice_recog_color8 = 2262;
        @ColorRes
        public static final int voice_recog_color9 = 2263;
        @ColorRes
        public static final int warning_stroke_color = 2264;
        @ColorRes
        public static final int wheel_divider_color = 2265;
        @ColorRes
        public static final int wheel_highlight_color = 2266;
        @ColorRes
        public static final int wheel_selected_text_color = 2267;
        @ColorRes
        public static final int wheel_text_color = 2268;
        /**
         * white40 (2270) sorts before white_pressed (2271) because the digit '4' comes before '_'
         * in character order. Renaming any of the white_ entries can reorder these ids.
         */
        @ColorRes
        public static final int white = 2269;
        @ColorRes
        public static final int white40 = 2270;
        @ColorRes
        public static final int white_pressed = 2271;
        @ColorRes
        public static final int white_tab = 2272;
        @ColorRes
        public static final int white_translucent = 2273;
        @ColorRes
        public static final int white_transparent = 2274;
        /**
         * The last color id, 2275. A new color sorted after `yellow` would take 2276, and one
         * sorted earlier would push this entry up by 1.
         */
        @ColorRes
        public static final int yellow = 2275;
    }
}
