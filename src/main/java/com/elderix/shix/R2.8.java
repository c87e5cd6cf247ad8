package com.elderix.shix;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Nested resource-id classes, such as attr, array and anim, each with constant ids
 * for the resources listed there.
 */
public final class R2 {

    /**
     * Attribute ids run 1149 through 1212 with no gaps, so this class holds 64 entries, one per
     * field. Each value is a static final int initialised by a literal, so it is a compile-time
     * constant. Java copies it into every class that reads it, and callers keep the old number
     * until they are recompiled too.
     */
    public static final class attr {
        /**
         * The annotation lets lint flag the ids of this class passed where another resource kind
         * is expected. It does not change the value or how it is stored.
         */
        @AttrRes
        public static final int toolbarId = 1149;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1150;
        @AttrRes
        public static final int toolbarStyle = 1151;
        @AttrRes
        public static final int tooltipForegroundColor = 1152;
        @AttrRes
        public static final int tooltipFrameBackground = 1153;
        @AttrRes
        public static final int tooltipStyle = 1154;
        @AttrRes
        public static final int tooltipText = 1155;
        @AttrRes
        public static final int topBottomBarArrowSize = 1156;
        @AttrRes
        public static final int touchAnchorId = 1157;
        @AttrRes
        public static final int touchAnchorSide = 1158;
        @AttrRes
        public static final int touchRegionId = 1159;
        @AttrRes
        public static final int track = 1160;
        @AttrRes
        public static final int trackColor = 1161;
        @AttrRes
        public static final int trackColorActive = 1162;
        @AttrRes
        public static final int trackColorInactive = 1163;
        @AttrRes
        public static final int trackCornerRadius = 1164;
        @AttrRes
        public static final int trackHeight = 1165;
        @AttrRes
        public static final int trackThickness = 1166;
        @AttrRes
        public static final int trackTint = 1167;
        @AttrRes
        public static final int trackTintMode = 1168;
        @AttrRes
        public static final int transitionDisable = 1169;
        @AttrRes
        public static final int transitionEasing = 1170;
        @AttrRes
        public static final int transitionFlags = 1171;
        @AttrRes
        public static final int transitionPathRotate = 1172;
        @AttrRes
        public static final int transitionShapeAppearance = 1173;
        @AttrRes
        public static final int triggerId = 1174;
        @AttrRes
        public static final int triggerReceiver = 1175;
        @AttrRes
        public static final int triggerSlack = 1176;
        @AttrRes
        public static final int ttcIndex = 1177;
        /**
         * A field named after a common word is still just a constant. Code refers to it as
         * attr.type, so renaming it breaks every caller that uses that name.
         */
        @AttrRes
        public static final int type = 1178;
        @AttrRes
        public static final int useCompatPadding = 1179;
        @AttrRes
        public static final int useMaterialThemeColors = 1180;
        @AttrRes
        public static final int values = 1181;
        @AttrRes
        public static final int verticalOffset = 1182;
        @AttrRes
        public static final int viewInflaterClass = 1183;
        @AttrRes
        public static final int visibilityMode = 1184;
        @AttrRes
        public static final int voiceIcon = 1185;
        @AttrRes
        public static final int warmth = 1186;
        @AttrRes
        public static final int waveDecay = 1187;
        @AttrRes
        public static final int waveOffset = 1188;
        @AttrRes
        public static final int wavePeriod = 1189;
        @AttrRes
        public static final int waveShape = 1190;
        @AttrRes
        public static final int waveVariesBy = 1191;
        /**
         * The wheelview_ prefix keeps these fields apart from any plain dividerColor or textSize
         * names. The language only forbids a repeated field name within one class, not a repeated
         * value.
         */
        @AttrRes
        public static final int wheelview_dividerColor = 1192;
        @AttrRes
        public static final int wheelview_dividerWidth = 1193;
        @AttrRes
        public static final int wheelview_gravity = 1194;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1195;
        @AttrRes
        public static final int wheelview_textColorCenter = 1196;
        @AttrRes
        public static final int wheelview_textColorOut = 1197;
        @AttrRes
        public static final int wheelview_textSize = 1198;
        @AttrRes
        public static final int windowActionBar = 1199;
        @AttrRes
        public static final int windowActionBarOverlay = 1200;
        @AttrRes
        public static final int windowActionModeOverlay = 1201;
        @AttrRes
        public static final int windowFixedHeightMajor = 1202;
        @AttrRes
        public static final int windowFixedHeightMinor = 1203;
        @AttrRes
        public static final int windowFixedWidthMajor = 1204;
        @AttrRes
        public static final int windowFixedWidthMinor = 1205;
        @AttrRes
        public static final int windowMinWidthMajor = 1206;
        @AttrRes
        public static final int windowMinWidthMinor = 1207;
        @AttrRes
        public static final int windowNoTitle = 1208;
        @AttrRes
        public static final int yearSelectedStyle = 1209;
        @AttrRes
        public static final int yearStyle = 1210;
        @AttrRes
        public static final int yearTodayStyle = 1211;
        /**
         * This is the highest attribute id shown. A new attribute added after it would continue
         * the run at 1213.
         */
        @AttrRes
        public static final int zoomEnabled = 1212;
    }

    /**
     * Animation ids start at 1 and climb by one up to 97, in alphabetical order of name. An entry
     * inserted mid-list would shift every later number, and any caller compiled against the old
     * numbers would then point at the wrong animation.
     */
    public static final class anim {
        /**
         * Being compile-time constants, these values are legal as case labels in a switch and as
         * annotation arguments. A non-final field or one set from a method call would not be.
         */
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
        /**
         * Long names such as this one are used exactly as written. Code depends on the field name,
         * so spelling must match at every use.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;
        @AnimRes
        public static final int common_part_left_in = 32;
        @AnimRes
        public static final int common_part_right_out = 33;
        @AnimRes
        public static final int common_rotate_anim = 34;
        @AnimRes
        public static final int common_whole_left_out = 35;
        @AnimRes
        public static final int common_whole_right_in = 36;
        @AnimRes
        public static final int common_whole_right_out = 37;
        @AnimRes
        public static final int custom_cycle = 38;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 39;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 40;
        @AnimRes
        public static final int design_snackbar_in = 41;
        @AnimRes
        public static final int design_snackbar_out = 42;
        @AnimRes
        public static final int error_frame_in = 43;
        @AnimRes
        public static final int error_x_in = 44;
        @AnimRes
        public static final int expandable_hide = 45;
        @AnimRes
        public static final int expandable_show = 46;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 47;
        @AnimRes
        public static final int from_down_to_up = 48;
        @AnimRes
        public static final int from_left_to_right = 49;
        @AnimRes
        public static final int from_right_to_left = 50;
        @AnimRes
        public static final int from_up_to_down = 51;
        @AnimRes
        public static final int in_from_left_bell = 52;
        @AnimRes
        public static final int in_from_right_bell = 53;
        @AnimRes
        public static final int menu_dismiss = 54;
        @AnimRes
        public static final int menu_show = 55;
        @AnimRes
        public static final int modal_in = 56;
        @AnimRes
        public static final int modal_out = 57;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 58;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 59;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 60;
        @AnimRes
        public static final int my_alpha_action = 61;
        @AnimRes
        public static final int my_rotate_action = 62;
        @AnimRes
        public static final int my_scale_action = 63;
        @AnimRes
        public static final int my_scale_action2 = 64;
        @AnimRes
        public static final int my_translate_action = 65;
        @AnimRes
        public static final int myanimation_simple = 66;
        @AnimRes
        public static final int myown_design = 67;
        @AnimRes
        public static final int out_to_left_bell = 68;
        @AnimRes
        public static final int out_to_right_bell = 69;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 70;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 71;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 72;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 73;
        @AnimRes
        public static final int popwindow_y_translate_in = 74;
        @AnimRes
        public static final int popwindow_y_translate_out = 75;
        /**
         * Spellings here, such as poup and roate further down, are the real field names.
         * Correcting one would change the name callers must use.
         */
        @AnimRes
        public static final int poup_main_more_dismiss = 76;
        @AnimRes
        public static final int poup_main_more_show = 77;
        @AnimRes
        public static final int ptz_otherset_anim = 78;
        @AnimRes
        public static final int ptz_otherset_anim_dismiss = 79;
        @AnimRes
        public static final int ptz_otherset_anim_show = 80;
        @AnimRes
        public static final int ptz_top_anim_dismiss = 81;
        @AnimRes
        public static final int ptz_top_anim_show = 82;
        @AnimRes
        public static final int scale_rotate = 83;
        @AnimRes
        public static final int scale_translate = 84;
        @AnimRes
        public static final int scale_translate_rotate = 85;
        @AnimRes
        public static final int shake = 86;
        @AnimRes
        public static final int slide_in_from_bottom = 87;
        @AnimRes
        public static final int slide_in_from_top = 88;
        @AnimRes
        public static final int slide_out_to_bottom = 89;
        @AnimRes
        public static final int slide_out_to_top = 90;
        @AnimRes
        public static final int success_bow_roate = 91;
        @AnimRes
        public static final int success_mask_layout = 92;
        @AnimRes
        public static final int switcher_in = 93;
        @AnimRes
        public static final int switcher_out = 94;
        @AnimRes
        public static final int tooltip_enter = 95;
        @AnimRes
        public static final int tooltip_exit = 96;
        /**
         * This is the last animation id, 97. The array id below continues at 98, so no value in
         * this class is used twice across the anim and array groups.
         */
        @AnimRes
        public static final int translate_rotate = 97;
    }

    /**
     * The single array entry takes the number right after the last animation. Adding an animation
     * without moving this one would give two resources the same value.
     */
    public static final class array {
        /**
         * The annotation marks the int as an array resource id, so lint can catch it being passed
         * where an animation or attribute id is expected.
         */
        @ArrayRes
        public static final int time_zone = 98;
    }

}
