package com.elderix.shix;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds style and string resource ID constants.
 */
public final class R2 {

    public static final class style {
        /**
         * Names are in ASCII order and each value is one more than the one above, from 0x16bd to
         * 0x1734. That is 0x1734 - 0x16bd = 0x77 = 119 steps, so 120 styles. A name inserted
         * mid-list under this pattern shifts every value after it, and inlined copies in other
         * classes go stale until rebuilt.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 0x16bd;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action = 0x16be;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice = 0x16bf;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry = 0x16c0;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter = 0x16c1;
        @StyleRes
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x16c2;
        @StyleRes
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x16c3;
        @StyleRes
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x16c4;
        @StyleRes
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x16c5;
        @StyleRes
        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x16c6;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x16c7;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x16c8;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x16c9;
        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x16ca;
        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x16cb;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x16cc;
        @StyleRes
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x16cd;
        @StyleRes
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x16ce;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x16cf;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x16d0;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x16d1;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x16d2;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x16d3;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x16d4;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x16d5;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x16d6;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x16d7;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x16d8;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x16d9;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x16da;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x16db;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x16dc;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x16dd;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x16de;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x16df;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x16e0;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x16e1;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x16e2;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x16e3;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x16e4;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x16e5;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 0x16e6;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu = 0x16e7;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x16e8;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu_Dark = 0x16e9;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Dark = 0x16ea;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x16eb;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow_Dark = 0x16ec;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x16ed;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow_Dark = 0x16ee;
        @StyleRes
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x16ef;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x16f0;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider = 0x16f1;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 0x16f2;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x16f3;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x16f4;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 0x16f5;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x16f6;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x16f7;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x16f8;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x16f9;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x16fa;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x16fb;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x16fc;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x16fd;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x16fe;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x16ff;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x1700;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x1701;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x1702;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x1703;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView = 0x1704;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker = 0x1705;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x1706;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x1707;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x1708;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x1709;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x170a;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x170b;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 0x170c;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x170d;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x170e;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x170f;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip = 0x1710;
        /**
         * 'W' (0x57) sorts before '_' (0x5f), so this entry follows the whole
         * Widget_MaterialComponents run. That run is 84 entries, 0x16bd to 0x1710, and this value
         * continues it at 0x1711.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 0x1711;
        /**
         * The leading underscore sorts after every uppercase name and before every lowercase one.
         * That places this entry between the Widget_ names and about_content_style. The name is
         * used exactly as written; Java allows an identifier to start with '_'.
         */
        @StyleRes
        public static final int _XPopup_TransparentDialog = 0x1712;
        /**
         * Lowercase names start here and continue the same count with no gap, 0x1713 through
         * 0x1734. That is 34 entries. Their order is plain ASCII, so digits and '_' inside a name
         * decide ties. For example, common_dialog_bell sorts before common_dialog_bg_dim because
         * 'e' < 'g'.
         */
        @StyleRes
        public static final int about_content_style = 0x1713;
        @StyleRes
        public static final int about_title_style = 0x1714;
        @StyleRes
        public static final int add_device_scan_code_and_configration = 0x1715;
        @StyleRes
        public static final int alert_dialog = 0x1716;
        @StyleRes
        public static final int base_guide_banner = 0x1717;
        @StyleRes
        public static final int bg_style = 0x1718;
        @StyleRes
        public static final int btn_lock_keyboard_style = 0x1719;
        @StyleRes
        public static final int button_style = 0x171a;
        @StyleRes
        public static final int circle_pb_loading_style = 0x171b;
        @StyleRes
        public static final int common_dialog = 0x171c;
        @StyleRes
        public static final int common_dialog_bell = 0x171d;
        @StyleRes
        public static final int common_dialog_bg_dim = 0x171e;
        @StyleRes
        public static final int common_dialog_style = 0x171f;
        @StyleRes
        public static final int common_edittext_style = 0x1720;
        @StyleRes
        public static final int common_edittext_style_full_w_h = 0x1721;
        @StyleRes
        public static final int common_edittext_style_full_width = 0x1722;
        @StyleRes
        public static final int common_iv_style = 0x1723;
        @StyleRes
        public static final int common_load_dialog_style = 0x1724;
        @StyleRes
        public static final int common_tv_style = 0x1725;
        @StyleRes
        public static final int custom_dialog2 = 0x1726;
        @StyleRes
        public static final int dialog_blue_button = 0x1727;
        @StyleRes
        public static final int dialog_horizontal_line_style = 0x1728;
        @StyleRes
        public static final int down_up_dialog = 0x1729;
        @StyleRes
        public static final int down_up_dialog_white = 0x172a;
        @StyleRes
        public static final int img_size = 0x172b;
        @StyleRes
        public static final int login_dialog = 0x172c;
        @StyleRes
        public static final int onekey_edit_style = 0x172d;
        @StyleRes
        public static final int picker_view_scale_anim = 0x172e;
        @StyleRes
        public static final int picker_view_slide_anim = 0x172f;
        @StyleRes
        public static final int setting_left_title_style = 0x1730;
        @StyleRes
        public static final int style_4_popwindow_translate_y = 0x1731;
        @StyleRes
        public static final int switch_style = 0x1732;
        @StyleRes
        public static final int top_bg_style = 0x1733;
        @StyleRes
        public static final int tv_fill_w_h_style = 0x1734;
    }

    public static final class string {
        /**
         * Uppercase names sort before lowercase in ASCII, so LOADING comes first and takes the
         * lowest string value, 0x106a. Values then climb by one per name through 0x111e: 0x111e -
         * 0x106a = 0xb4 = 180 steps, so 181 strings.
         */
        @StringRes
        public static final int LOADING = 0x106a;
        /**
         * The abc_ entries form one unbroken block, 0x106b to 0x1093: 0x1093 - 0x106b = 0x28 = 40
         * steps, so 41 strings. The next name, accent, follows at 0x1094 only because "ab" < "ac"
         * in ASCII.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x106b;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x106c;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x106d;
        @StringRes
        public static final int abc_action_bar_up_description = 0x106e;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x106f;
        @StringRes
        public static final int abc_action_mode_done = 0x1070;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x1071;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x1072;
        @StringRes
        public static final int abc_capital_off = 0x1073;
        @StringRes
        public static final int abc_capital_on = 0x1074;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x1075;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x1076;
        @StringRes
        public static final int abc_font_family_button_material = 0x1077;
        @StringRes
        public static final int abc_font_family_caption_material = 0x1078;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x1079;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x107a;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x107b;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x107c;
        @StringRes
        public static final int abc_font_family_headline_material = 0x107d;
        @StringRes
        public static final int abc_font_family_menu_material = 0x107e;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x107f;
        @StringRes
        public static final int abc_font_family_title_material = 0x1080;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 0x1081;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 0x1082;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 0x1083;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 0x1084;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 0x1085;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 0x1086;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 0x1087;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 0x1088;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 0x1089;
        @StringRes
        public static final int abc_prepend_shortcut_label = 0x108a;
        @StringRes
        public static final int abc_search_hint = 0x108b;
        @StringRes
        public static final int abc_searchview_description_clear = 0x108c;
        @StringRes
        public static final int abc_searchview_description_query = 0x108d;
        @StringRes
        public static final int abc_searchview_description_search = 0x108e;
        @StringRes
        public static final int abc_searchview_description_submit = 0x108f;
        @StringRes
        public static final int abc_searchview_description_voice = 0x1090;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x1091;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x1092;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x1093;
        @StringRes
        public static final int accent = 0x1094;
        @StringRes
        public static final int account_already_exists = 0x1095;
        @StringRes
        public static final int add_camer_invi = 0x1096;
        @StringRes
        public static final int add_camer_no_add = 0x1097;
        @StringRes
        public static final int add_camera = 0x1098;
        @StringRes
        public static final int add_device_info = 0x1099;
        @StringRes
        public static final int add_device_remind = 0x109a;
        @StringRes
        public static final int add_search_no = 0x109b;
        @StringRes
        public static final int add_search_result = 0x109c;
        @StringRes
        public static final int add_t10_err_hint = 0x109d;
        @StringRes
        public static final int add_twodimensioncode = 0x109e;
        @StringRes
        public static final int added_already = 0x109f;
        @StringRes
        public static final int admin_hint = 0x10a0;
        @StringRes
        public static final int admin_user = 0x10a1;
        @StringRes
        public static final int admin_user_alloat_acount = 0x10a2;
        @StringRes
        public static final int alarm_action = 0x10a3;
        @StringRes
        public static final int alarm_action_hint = 0x10a4;
        @StringRes
        public static final int alarm_action_hint_low = 0x10a5;
        @StringRes
        public static final int alarm_light = 0x10a6;
        @StringRes
        public static final int alarm_log_no = 0x10a7;
        @StringRes
        public static final int alarm_log_yes = 0x10a8;
        @StringRes
        public static final int alarm_rf = 0x10a9;
        @StringRes
        public static final int alarm_select = 0x10aa;
        /**
         * alarm_state_low_hint precedes alarm_state_low_hint_002 because a name that is a prefix
         * of another sorts first. They take 0x10ab and 0x10ac.
         */
        @StringRes
        public static final int alarm_state_low_hint = 0x10ab;
        @StringRes
        public static final int alarm_state_low_hint_002 = 0x10ac;
        @StringRes
        public static final int alarm_status_txt = 0x10ad;
        @StringRes
        public static final int alarm_voice = 0x10ae;
        /**
         * The alerm_ names come after every alarm_ name because 'e' > 'a' at the fourth letter.
         * Alphabetical closeness here does not mean the entries are related.
         */
        @StringRes
        public static final int alerm_log = 0x10af;
        @StringRes
        public static final int alerm_no_log = 0x10b0;
        @StringRes
        public static final int alerm_push_notify = 0x10b1;
        @StringRes
        public static final int alexa_link_result = 0x10b2;
        @StringRes
        public static final int alexa_skill_disenable = 0x10b3;
        @StringRes
        public static final int alexa_skill_enable_hint = 0x10b4;
        @StringRes
        public static final int app_firmware = 0x10b5;
        @StringRes
        public static final int app_name = 0x10b6;
        @StringRes
        public static final int app_name_bell = 0x10b7;
        @StringRes
        public static final int app_running = 0x10b8;
        @StringRes
        public static final int app_update_error = 0x10b9;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x10ba;
        @StringRes
        public static final int are_you_sure_to_use_this_email = 0x10bb;
        @StringRes
        public static final int audio_voice_hint = 0x10bc;
        @StringRes
        public static final int auto = 0x10bd;
        @StringRes
        public static final int back = 0x10be;
        @StringRes
        public static final int battery_ignored_success = 0x10bf;
        @StringRes
        public static final int begin_refresh = 0x10c0;
        @StringRes
        public static final int bell2_close = 0x10c1;
        @StringRes
        public static final int bell2_close_time = 0x10c2;
        @StringRes
        public static final int bell2_config_device_already = 0x10c3;
        @StringRes
        public static final int bell2_device_config_desc = 0x10c4;
        @StringRes
        public static final int bell2_light_duration = 0x10c5;
        @StringRes
        public static final int bell2_link_power_already = 0x10c6;
        @StringRes
        public static final int bell2_link_power_hint = 0x10c7;
        @StringRes
        public static final int bell2_link_power_low_voice_hint = 0x10c8;
        @StringRes
        public static final int bell2_move_title = 0x10c9;
        @StringRes
        public static final int bell2_open = 0x10ca;
        @StringRes
        public static final int bell2_open_time = 0x10cb;
        @StringRes
        public static final int bell2_repeat = 0x10cc;
        @StringRes
        public static final int bell2_reset_device_already = 0x10cd;
        @StringRes
        public static final int bell2_set_target_wifi = 0x10ce;
        @StringRes
        public static final int bell2_start_up_already = 0x10cf;
        @StringRes
        public static final int bell2_wlan = 0x10d0;
        @StringRes
        public static final int bell_wifi_name = 0x10d1;
        @StringRes
        public static final int binding_email = 0x10d2;
        @StringRes
        public static final int biz_add_cancel = 0x10d3;
        @StringRes
        public static final int biz_add_creat = 0x10d4;
        @StringRes
        public static final int biz_add_edit_show = 0x10d5;
        /**
         * biz_add_edit_show1 and biz_add_edit_show2 sit between biz_add_edit_show and
         * biz_add_edit_show_sucess because digits (0x30–0x39) sort before '_' (0x5f).
         */
        @StringRes
        public static final int biz_add_edit_show1 = 0x10d6;
        @StringRes
        public static final int biz_add_edit_show2 = 0x10d7;
        @StringRes
        public static final int biz_add_edit_show_sucess = 0x10d8;
        @StringRes
        public static final int biz_add_poup_show = 0x10d9;
        /**
         * ASCII ordering compares character by character, not by numeric suffix.
         * biz_add_poup_show111 therefore comes before biz_add_poup_show2: '1' < '2' at the first
         * differing position.
         */
        @StringRes
        public static final int biz_add_poup_show111 = 0x10da;
        @StringRes
        public static final int biz_add_poup_show2 = 0x10db;
        @StringRes
        public static final int biz_add_poup_title = 0x10dc;
        @StringRes
        public static final int biz_add_show_pwd = 0x10dd;
        @StringRes
        public static final int biz_add_show_user = 0x10de;
        @StringRes
        public static final int biz_main_about = 0x10df;
        @StringRes
        public static final int biz_main_exit = 0x10e0;
        @StringRes
        public static final int biz_main_out = 0x10e1;
        @StringRes
        public static final int biz_main_sound = 0x10e2;
        @StringRes
        public static final int biz_main_sound_alarm = 0x10e3;
        @StringRes
        public static final int bottom_sheet_behavior = 0x10e4;
        @StringRes
        public static final int bottomsheet_action_expand_halfway = 0x10e5;
        @StringRes
        public static final int btn_bu_tong_yi = 0x10e6;
        @StringRes
        public static final int btn_tong_yi = 0x10e7;
        @StringRes
        public static final int camera_id = 0x10e8;
        @StringRes
        public static final int camera_name = 0x10e9;
        @StringRes
        public static final int camera_port = 0x10ea;
        @StringRes
        public static final int camera_pwd = 0x10eb;
        @StringRes
        public static final int camera_type = 0x10ec;
        @StringRes
        public static final int camera_user = 0x10ed;
        @StringRes
        public static final int can_request_to_the_server_to_update = 0x10ee;
        /**
         * cancel, cancel_no_gap and cancel_refresh are three separate IDs, 0x10ef to 0x10f1. Any
         * code that chooses among them must use the field, not the neighbouring number, since a
         * rename can reorder them.
         */
        @StringRes
        public static final int cancel = 0x10ef;
        @StringRes
        public static final int cancel_no_gap = 0x10f0;
        @StringRes
        public static final int cancel_refresh = 0x10f1;
        @StringRes
        public static final int center = 0x10f2;
        @StringRes
        public static final int center_modify_password = 0x10f3;
        @StringRes
        public static final int character_counter_content_description = 0x10f4;
        @StringRes
        public static final int character_counter_overflowed_content_description = 0x10f5;
        @StringRes
        public static final int character_counter_pattern = 0x10f6;
        @StringRes
        public static final int check_localpic = 0x10f7;
        @StringRes
        public static final int chip_text = 0x10f8;
        @StringRes
        public static final int clear_text_end_icon_content_description = 0x10f9;
        @StringRes
        public static final int click_delay_time = 0x10fa;
        @StringRes
        public static final int click_retry = 0x10fb;
        @StringRes
        public static final int click_scan_hint = 0x10fc;
        @StringRes
        public static final int click_to_retry = 0x10fd;
        @StringRes
        public static final int close = 0x10fe;
        @StringRes
        public static final int cloud_log = 0x10ff;
        @StringRes
        public static final int cloud_storage = 0x1100;
        @StringRes
        public static final int config_mode1_hint = 0x1101;
        @StringRes
        public static final int config_type = 0x1102;
        @StringRes
        public static final int configs_hint = 0x1103;
        /**
         * confirm and confirm_no_gap are distinct constants, 0x1104 and 0x1105. Like every field
         * here, each value occurs once in its class.
         */
        @StringRes
        public static final int confirm = 0x1104;
        @StringRes
        public static final int confirm_no_gap = 0x1105;
        @StringRes
        public static final int confirm_password = 0x1106;
        @StringRes
        public static final int confirmed = 0x1107;
        @StringRes
        public static final int connect_fail_router = 0x1108;
        @StringRes
        public static final int connect_failed = 0x1109;
        @StringRes
        public static final int connect_router = 0x110a;
        @StringRes
        public static final int connected = 0x110b;
        @StringRes
        public static final int connecting = 0x110c;
        @StringRes
        public static final int contrast_txt = 0x110d;
        @StringRes
        public static final int current_version = 0x110e;
        /**
         * The date_ entries are one block of 16 values, 0x110f to 0x111e. date_device_time and
         * date_device_timezone fall within it by letter order, not grouped apart from the place
         * names.
         */
        @StringRes
        public static final int date_alamotu = 0x110f;
        @StringRes
        public static final int date_alaska = 0x1110;
        @StringRes
        public static final int date_athens = 0x1111;
        @StringRes
        public static final int date_auckland = 0x1112;
        @StringRes
        public static final int date_baku = 0x1113;
        @StringRes
        public static final int date_bangkok = 0x1114;
        @StringRes
        public static final int date_beijing = 0x1115;
        @StringRes
        public static final int date_brasilia = 0x1116;
        @StringRes
        public static final int date_brussels = 0x1117;
        @StringRes
        public static final int date_calcutta = 0x1118;
        @StringRes
        public static final int date_cape_verde_island = 0x1119;
        @StringRes
        public static final int date_center_ocean = 0x111a;
        @StringRes
        public static final int date_darwin = 0x111b;
        /**
         * Because "time" is a prefix of "timezone", the shorter name sorts first and gets the
         * lower value, 0x111c against 0x111d.
         */
        @StringRes
        public static final int date_device_time = 0x111c;
        @StringRes
        public static final int date_device_timezone = 0x111d;
        @StringRes
        public static final int date_eastern_time = 0x111e;
    }
}
