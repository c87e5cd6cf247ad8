package com.elderix.shix;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holder for int ids grouped by resource type in nested classes. Every field is static final and
 * set from a literal, so each is a compile-time constant. That lets it appear in annotation
 * arguments and switch case labels, which a non-final field cannot. The Java compiler copies such
 * values into each class that reads them. If a number here changes, every dependent class must be
 * recompiled, or it keeps the old value with no error.
 */
public final class R2 {
  /**
   * Layout ids run consecutively from 3892 to 4200 in alphabetical order of the name, one per
   * entry. If an entry is inserted or removed in the middle, every later value shifts by one, so
   * any code holding a raw number instead of the name would point at a different layout.
   */
  public static final class layout {
    @LayoutRes
    public static final int _xpopup_adapter_text=3892;

    @LayoutRes
    public static final int _xpopup_adapter_text_match=3893;

    @LayoutRes
    public static final int _xpopup_attach_impl_list=3894;

    @LayoutRes
    public static final int _xpopup_attach_popup_view=3895;

    @LayoutRes
    public static final int _xpopup_bottom_impl_list=3896;

    @LayoutRes
    public static final int _xpopup_bottom_popup_view=3897;

    @LayoutRes
    public static final int _xpopup_bubble_attach_popup_view=3898;

    @LayoutRes
    public static final int _xpopup_center_impl_confirm=3899;

    @LayoutRes
    public static final int _xpopup_center_impl_list=3900;

    @LayoutRes
    public static final int _xpopup_center_impl_loading=3901;

    @LayoutRes
    public static final int _xpopup_center_popup_view=3902;

    @LayoutRes
    public static final int _xpopup_divider=3903;

    @LayoutRes
    public static final int _xpopup_drawer_popup_view=3904;

    @LayoutRes
    public static final int _xpopup_fullscreen_popup_view=3905;

    @LayoutRes
    public static final int _xpopup_image_viewer_popup_view=3906;

    @LayoutRes
    public static final int _xpopup_partshadow_popup_view=3907;

    @LayoutRes
    public static final int _xpopup_position_popup_view=3908;

    @LayoutRes
    public static final int abc_action_bar_title_item=3909;

    @LayoutRes
    public static final int abc_action_bar_up_container=3910;

    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout=3911;

    @LayoutRes
    public static final int abc_action_menu_item_layout=3912;

    @LayoutRes
    public static final int abc_action_menu_layout=3913;

    @LayoutRes
    public static final int abc_action_mode_bar=3914;

    @LayoutRes
    public static final int abc_action_mode_close_item_material=3915;

    @LayoutRes
    public static final int abc_activity_chooser_view=3916;

    @LayoutRes
    public static final int abc_activity_chooser_view_include=3917;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item=3918;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material=3919;

    @LayoutRes
    public static final int abc_alert_dialog_material=3920;

    @LayoutRes
    public static final int abc_alert_dialog_title_material=3921;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout=3922;

    @LayoutRes
    public static final int abc_dialog_title_material=3923;

    @LayoutRes
    public static final int abc_expanded_menu_layout=3924;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox=3925;

    @LayoutRes
    public static final int abc_list_menu_item_icon=3926;

    @LayoutRes
    public static final int abc_list_menu_item_layout=3927;

    @LayoutRes
    public static final int abc_list_menu_item_radio=3928;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout=3929;

    @LayoutRes
    public static final int abc_popup_menu_item_layout=3930;

    @LayoutRes
    public static final int abc_screen_content_include=3931;

    @LayoutRes
    public static final int abc_screen_simple=3932;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode=3933;

    @LayoutRes
    public static final int abc_screen_toolbar=3934;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line=3935;

    @LayoutRes
    public static final int abc_search_view=3936;

    @LayoutRes
    public static final int abc_select_dialog_material=3937;

    @LayoutRes
    public static final int abc_simple_dropdown_hint=3938;

    @LayoutRes
    public static final int abc_tooltip=3939;

    @LayoutRes
    public static final int activity_about_bell=3940;

    @LayoutRes
    public static final int activity_add_device_bell=3941;

    @LayoutRes
    public static final int activity_add_device_test=3942;

    @LayoutRes
    public static final int activity_alexa_link=3943;

    @LayoutRes
    public static final int activity_app_setting_bell=3944;

    @LayoutRes
    public static final int activity_check_photo=3945;

    @LayoutRes
    public static final int activity_code_share=3946;

    @LayoutRes
    public static final int activity_code_share_bell2=3947;

    @LayoutRes
    public static final int activity_config_bell2=3948;

    @LayoutRes
    public static final int activity_device_did=3949;

    @LayoutRes
    public static final int activity_device_home=3950;

    @LayoutRes
    public static final int activity_device_main_menu=3951;

    @LayoutRes
    public static final int activity_device_scan=3952;

    @LayoutRes
    public static final int activity_device_share=3953;

    @LayoutRes
    public static final int activity_link_power_bell2=3954;

    @LayoutRes
    public static final int activity_listener_bell2=3955;

    @LayoutRes
    public static final int activity_listening_play=3956;

    @LayoutRes
    public static final int activity_listening_play_bell2=3957;

    @LayoutRes
    public static final int activity_local_record=3958;

    @LayoutRes
    public static final int activity_lock_control=3959;

    @LayoutRes
    public static final int activity_login_bell=3960;

    @LayoutRes
    public static final int activity_privacy_policy=3961;

    @LayoutRes
    public static final int activity_push=3962;

    @LayoutRes
    public static final int activity_record_bell2=3963;

    @LayoutRes
    public static final int activity_register_tilvision=3964;

    @LayoutRes
    public static final int activity_remote_record=3965;

    @LayoutRes
    public static final int activity_remote_video_list=3966;

    @LayoutRes
    public static final int activity_remote_video_play_bell2=3967;

    @LayoutRes
    public static final int activity_reset_bell2=3968;

    @LayoutRes
    public static final int activity_search_device=3969;

    @LayoutRes
    public static final int activity_select_sound=3970;

    @LayoutRes
    public static final int activity_set_target_wifi=3971;

    @LayoutRes
    public static final int activity_setting=3972;

    @LayoutRes
    public static final int activity_setting_alarm_bell2=3973;

    @LayoutRes
    public static final int activity_setting_date=3974;

    @LayoutRes
    public static final int activity_setting_sd=3975;

    @LayoutRes
    public static final int activity_setting_system=3976;

    @LayoutRes
    public static final int activity_setting_system_low_power=3977;

    @LayoutRes
    public static final int activity_setting_video=3978;

    @LayoutRes
    public static final int activity_show=3979;

    @LayoutRes
    public static final int activity_splash_bell=3980;

    @LayoutRes
    public static final int activity_start_up_bell2=3981;

    @LayoutRes
    public static final int activity_support_bell=3982;

    @LayoutRes
    public static final int activity_user=3983;

    @LayoutRes
    public static final int activity_video_bell2=3984;

    @LayoutRes
    public static final int activity_video_play=3985;

    @LayoutRes
    public static final int activity_video_player=3986;

    @LayoutRes
    public static final int activity_wifi_desc=3987;

    @LayoutRes
    public static final int activity_wifi_help=3988;

    @LayoutRes
    public static final int activity_wifi_pwd=3989;

    @LayoutRes
    public static final int alert_dialog=3990;

    @LayoutRes
    public static final int base_common_header_view=3991;

    @LayoutRes
    public static final int bottom_item_icon_text_layout=3992;

    @LayoutRes
    public static final int common_bottom_dialog=3993;

    @LayoutRes
    public static final int common_dialog_layout=3994;

    @LayoutRes
    public static final int common_empty_recycler_pull_refresh_layout=3995;

    @LayoutRes
    public static final int common_empty_xlistview_layout=3996;

    @LayoutRes
    public static final int common_item_layout=3997;

    @LayoutRes
    public static final int common_md_dialog_layout=3998;

    @LayoutRes
    public static final int common_md_dialog_weight=3999;

    @LayoutRes
    public static final int common_md_load_dialog_layout=4000;

    @LayoutRes
    public static final int common_progress_dialog_layout=4001;

    @LayoutRes
    public static final int common_progress_dialog_layout2=4002;

    @LayoutRes
    public static final int common_recycler_pull_refresh_layout=4003;

    @LayoutRes
    public static final int common_recyclerview=4004;

    @LayoutRes
    public static final int common_recyclerview_record=4005;

    @LayoutRes
    public static final int common_refresh_webview_layout=4006;

    @LayoutRes
    public static final int common_tabstrip_viewpager_layout=4007;

    @LayoutRes
    public static final int custom_dialog=4008;

    @LayoutRes
    public static final int def_header_4_vrefresh_layout=4009;

    @LayoutRes
    public static final int def_loading=4010;

    @LayoutRes
    public static final int delegate_bottom=4011;

    @LayoutRes
    public static final int delegate_container=4012;

    @LayoutRes
    public static final int delegate_webview=4013;

    @LayoutRes
    public static final int design_bottom_navigation_item=4014;

    @LayoutRes
    public static final int design_bottom_sheet_dialog=4015;

    @LayoutRes
    public static final int design_layout_snackbar=4016;

    @LayoutRes
    public static final int design_layout_snackbar_include=4017;

    @LayoutRes
    public static final int design_layout_tab_icon=4018;

    @LayoutRes
    public static final int design_layout_tab_text=4019;

    @LayoutRes
    public static final int design_menu_item_action_area=4020;

    @LayoutRes
    public static final int design_navigation_item=4021;

    @LayoutRes
    public static final int design_navigation_item_header=4022;

    @LayoutRes
    public static final int design_navigation_item_separator=4023;

    @LayoutRes
    public static final int design_navigation_item_subheader=4024;

    @LayoutRes
    public static final int design_navigation_menu=4025;

    @LayoutRes
    public static final int design_navigation_menu_item=4026;

    @LayoutRes
    public static final int design_text_input_end_icon=4027;

    @LayoutRes
    public static final int design_text_input_password_icon=4028;

    @LayoutRes
    public static final int design_text_input_start_icon=4029;

    @LayoutRes
    public static final int dialog_add_device=4030;

    @LayoutRes
    public static final int dialog_alarm_action_bell2=4031;

    @LayoutRes
    public static final int dialog_alarm_level=4032;

    @LayoutRes
    public static final int dialog_alarm_level_bell2=4033;

    @LayoutRes
    public static final int dialog_common_list=4034;

    @LayoutRes
    public static final int dialog_email_change=4035;

    @LayoutRes
    public static final int dialog_input_one=4036;

    @LayoutRes
    public static final int dialog_input_one_1=4037;

    @LayoutRes
    public static final int dialog_lock_delay_level=4038;

    @LayoutRes
    public static final int dialog_lock_pwd_setting=4039;

    @LayoutRes
    public static final int dialog_one=4040;

    @LayoutRes
    public static final int dialog_one_button_bell2=4041;

    @LayoutRes
    public static final int dialog_pwd_change=4042;

    @LayoutRes
    public static final int dialog_select_date=4043;

    @LayoutRes
    public static final int dialog_select_repeat=4044;

    @LayoutRes
    public static final int dialog_select_title=4045;

    @LayoutRes
    public static final int dialog_set_image=4046;

    @LayoutRes
    public static final int dialog_set_move=4047;

    @LayoutRes
    public static final int dialog_set_move_four=4048;

    @LayoutRes
    public static final int dialog_set_picture=4049;

    @LayoutRes
    public static final int dialog_set_reversal=4050;

    @LayoutRes
    public static final int dialog_set_vol=4051;

    @LayoutRes
    public static final int dialog_set_vol_light=4052;

    @LayoutRes
    public static final int dialog_two=4053;

    @LayoutRes
    public static final int dialog_unlock=4054;

    @LayoutRes
    public static final int dialog_unlock_pwd_input=4055;

    @LayoutRes
    public static final int dialog_wifi_connect=4056;

    @LayoutRes
    public static final int empty_error_layout=4057;

    @LayoutRes
    public static final int empty_loading_layout=4058;

    @LayoutRes
    public static final int fragment_local_record=4059;

    @LayoutRes
    public static final int fragment_remote_record=4060;

    @LayoutRes
    public static final int gray_divider_line=4061;

    @LayoutRes
    public static final int hint_popuwindow_layout=4062;

    @LayoutRes
    public static final int include_pickerview_topbar=4063;

    @LayoutRes
    public static final int indicator_layout=4064;

    @LayoutRes
    public static final int item_alarm_record=4065;

    @LayoutRes
    public static final int item_date=4066;

    @LayoutRes
    public static final int item_date_remote=4067;

    @LayoutRes
    public static final int item_device_main=4068;

    @LayoutRes
    public static final int item_device_video=4069;

    @LayoutRes
    public static final int item_edit_view=4070;

    @LayoutRes
    public static final int item_lock_keyboard=4071;

    @LayoutRes
    public static final int item_picture=4072;

    @LayoutRes
    public static final int item_picture_detail=4073;

    @LayoutRes
    public static final int item_picture_video=4074;

    @LayoutRes
    public static final int item_record_date=4075;

    @LayoutRes
    public static final int item_remote_date=4076;

    @LayoutRes
    public static final int item_remote_record=4077;

    @LayoutRes
    public static final int item_remote_video_list_one=4078;

    @LayoutRes
    public static final int item_remote_video_list_two=4079;

    @LayoutRes
    public static final int item_repeat=4080;

    @LayoutRes
    public static final int item_search_device=4081;

    @LayoutRes
    public static final int item_select_device_bell2=4082;

    @LayoutRes
    public static final int item_sound=4083;

    @LayoutRes
    public static final int item_support_customer=4084;

    @LayoutRes
    public static final int item_support_user=4085;

    @LayoutRes
    public static final int item_text=4086;

    @LayoutRes
    public static final int item_text_imageview=4087;

    @LayoutRes
    public static final int item_time=4088;

    @LayoutRes
    public static final int item_user_info=4089;

    @LayoutRes
    public static final int item_video_detail=4090;

    @LayoutRes
    public static final int item_wifi_connect=4091;

    @LayoutRes
    public static final int item_wifi_connect_bell2=4092;

    @LayoutRes
    public static final int item_wifi_scan=4093;

    @LayoutRes
    public static final int item_wifi_scan_bell2=4094;

    @LayoutRes
    public static final int layout_basepickerview=4095;

    @LayoutRes
    public static final int material_chip_input_combo=4096;

    @LayoutRes
    public static final int material_clock_display=4097;

    @LayoutRes
    public static final int material_clock_display_divider=4098;

    @LayoutRes
    public static final int material_clock_period_toggle=4099;

    @LayoutRes
    public static final int material_clock_period_toggle_land=4100;

    @LayoutRes
    public static final int material_clockface_textview=4101;

    @LayoutRes
    public static final int material_clockface_view=4102;

    @LayoutRes
    public static final int material_radial_view_group=4103;

    @LayoutRes
    public static final int material_textinput_timepicker=4104;

    @LayoutRes
    public static final int material_time_chip=4105;

    @LayoutRes
    public static final int material_time_input=4106;

    @LayoutRes
    public static final int material_timepicker=4107;

    @LayoutRes
    public static final int material_timepicker_dialog=4108;

    @LayoutRes
    public static final int material_timepicker_textinput_display=4109;

    @LayoutRes
    public static final int mtrl_alert_dialog=4110;

    @LayoutRes
    public static final int mtrl_alert_dialog_actions=4111;

    @LayoutRes
    public static final int mtrl_alert_dialog_title=4112;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_item=4113;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice=4114;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice=4115;

    @LayoutRes
    public static final int mtrl_calendar_day=4116;

    @LayoutRes
    public static final int mtrl_calendar_day_of_week=4117;

    @LayoutRes
    public static final int mtrl_calendar_days_of_week=4118;

    @LayoutRes
    public static final int mtrl_calendar_horizontal=4119;

    @LayoutRes
    public static final int mtrl_calendar_month=4120;

    @LayoutRes
    public static final int mtrl_calendar_month_labeled=4121;

    @LayoutRes
    public static final int mtrl_calendar_month_navigation=4122;

    @LayoutRes
    public static final int mtrl_calendar_months=4123;

    @LayoutRes
    public static final int mtrl_calendar_vertical=4124;

    @LayoutRes
    public static final int mtrl_calendar_viewpager=4125;

    @LayoutRes
    public static final int mtrl_calendar_year=4126;

    @LayoutRes
    public static final int mtrl_layout_snackbar=4127;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include=4128;

    @LayoutRes
    public static final int mtrl_picker_actions=4129;

    @LayoutRes
    public static final int mtrl_picker_dialog=4130;

    @LayoutRes
    public static final int mtrl_picker_fullscreen=4131;

    @LayoutRes
    public static final int mtrl_picker_header_dialog=4132;

    @LayoutRes
    public static final int mtrl_picker_header_fullscreen=4133;

    @LayoutRes
    public static final int mtrl_picker_header_selection_text=4134;

    @LayoutRes
    public static final int mtrl_picker_header_title_text=4135;

    @LayoutRes
    public static final int mtrl_picker_header_toggle=4136;

    @LayoutRes
    public static final int mtrl_picker_text_input_date=4137;

    @LayoutRes
    public static final int mtrl_picker_text_input_date_range=4138;

    @LayoutRes
    public static final int notification_action=4139;

    @LayoutRes
    public static final int notification_action_tombstone=4140;

    @LayoutRes
    public static final int notification_layout=4141;

    @LayoutRes
    public static final int notification_media_action=4142;

    @LayoutRes
    public static final int notification_media_cancel_action=4143;

    @LayoutRes
    public static final int notification_template_big_media=4144;

    @LayoutRes
    public static final int notification_template_big_media_custom=4145;

    @LayoutRes
    public static final int notification_template_big_media_narrow=4146;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom=4147;

    @LayoutRes
    public static final int notification_template_custom_big=4148;

    @LayoutRes
    public static final int notification_template_icon_group=4149;

    @LayoutRes
    public static final int notification_template_lines=4150;

    @LayoutRes
    public static final int notification_template_lines_media=4151;

    @LayoutRes
    public static final int notification_template_media=4152;

    @LayoutRes
    public static final int notification_template_media_custom=4153;

    @LayoutRes
    public static final int notification_template_part_chronometer=4154;

    @LayoutRes
    public static final int notification_template_part_time=4155;

    @LayoutRes
    public static final int ok_toast=4156;

    @LayoutRes
    public static final int pickerview_options=4157;

    @LayoutRes
    public static final int pickerview_time=4158;

    @LayoutRes
    public static final int play_menu_button_land=4159;

    @LayoutRes
    public static final int play_menu_button_land_new=4160;

    @LayoutRes
    public static final int play_menu_button_port=4161;

    @LayoutRes
    public static final int play_menu_button_port_new=4162;

    @LayoutRes
    public static final int play_menu_device_offline=4163;

    @LayoutRes
    public static final int play_menu_port_control=4164;

    @LayoutRes
    public static final int play_menu_port_move=4165;

    @LayoutRes
    public static final int popup_create_did=4166;

    @LayoutRes
    public static final int popup_edit_pwd=4167;

    @LayoutRes
    public static final int quick_view_load_more=4168;

    @LayoutRes
    public static final int render_type_default=4169;

    @LayoutRes
    public static final int render_type_text=4170;

    @LayoutRes
    public static final int select_dialog_item_material=4171;

    @LayoutRes
    public static final int select_dialog_multichoice_material=4172;

    @LayoutRes
    public static final int select_dialog_singlechoice_material=4173;

    @LayoutRes
    public static final int setting_item_view=4174;

    @LayoutRes
    public static final int setting_push=4175;

    @LayoutRes
    public static final int simple_guide_banner_layout=4176;

    @LayoutRes
    public static final int super_commondialog_layout=4177;

    @LayoutRes
    public static final int super_empty_load_layout=4178;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item=4179;

    @LayoutRes
    public static final int test_action_chip=4180;

    @LayoutRes
    public static final int test_chip_zero_corner_radius=4181;

    @LayoutRes
    public static final int test_design_checkbox=4182;

    @LayoutRes
    public static final int test_design_radiobutton=4183;

    @LayoutRes
    public static final int test_reflow_chipgroup=4184;

    @LayoutRes
    public static final int test_toolbar=4185;

    @LayoutRes
    public static final int test_toolbar_custom_background=4186;

    @LayoutRes
    public static final int test_toolbar_elevation=4187;

    @LayoutRes
    public static final int test_toolbar_surface=4188;

    @LayoutRes
    public static final int text_view_with_line_height_from_appearance=4189;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout=4190;

    @LayoutRes
    public static final int text_view_with_line_height_from_style=4191;

    @LayoutRes
    public static final int text_view_with_theme_line_height=4192;

    @LayoutRes
    public static final int text_view_without_line_height=4193;

    @LayoutRes
    public static final int title_bar_layout=4194;

    @LayoutRes
    public static final int tooltip=4195;

    @LayoutRes
    public static final int utils_toast_view=4196;

    @LayoutRes
    public static final int view_expandable=4197;

    @LayoutRes
    public static final int view_loader=4198;

    @LayoutRes
    public static final int xlistview_footer=4199;

    @LayoutRes
    public static final int xlistview_header=4200;
  }

  /**
   * One entry, numbered 4201, which is one past the last layout id (4200). Within this file no
   * layout or plurals value is reused. Two names that shared a number could not both be used as
   * case labels in one switch, because that is a duplicate-label compile error.
   */
  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description=4201;
  }

  /**
   * String ids here run consecutively from 5106 to 5111, again in alphabetical order of the name.
   * They do not continue from the plurals value 4201, so these numbers cannot be worked out from
   * the other groups. Each must be read from its own field.
   */
  public static final class string {
    @StringRes
    public static final int xpopup_save=5106;

    @StringRes
    public static final int xpopup_saved_fail=5107;

    @StringRes
    public static final int xpopup_saved_to_gallery=5108;

    @StringRes
    public static final int yes_remind=5109;

    /**
     * This name is used exactly as written. Code looks it up by this identifier, so renaming it
     * means updating every reference at the same time.
     */
    @StringRes
    public static final int yin_si=5110;

    @StringRes
    public static final int zone_time=5111;
  }
}
