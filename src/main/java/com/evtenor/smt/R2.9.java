package com.evtenor.smt;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holds resource ids as public static final ints. Each has a constant initializer, so each is a
 * compile-time constant. That lets the ids appear in annotation arguments and switch case labels.
 * It also means javac copies the number into every class that reads it, so after a value changes,
 * every class that uses it must be recompiled or it keeps the old number.
 */
public final class R2 {

    /**
     * String ids run without gaps from 0x25c1 to 0x2633, one per name, in ascending name order.
     * For example, 0x2633 - 0x25c1 = 0x72 = 114, so the class holds 115 ids. This range does not
     * overlap the layout, menu or plurals ranges below. Two ids that shared a value could not both
     * be case labels in one switch, because Java rejects duplicate case labels at compile time.
     */
    public static final class string {

        @StringRes
        public static final int valve_close=0x000025c1;

        @StringRes
        public static final int valve_open=0x000025c2;

        @StringRes
        public static final int valve_pause=0x000025c3;

        @StringRes
        public static final int valve_switch=0x000025c4;

        @StringRes
        public static final int version_code=0x000025c5;

        /**
         * A name that is a prefix of another sorts before it. So version_code gets 0x25c5 and
         * version_code1 gets the next id, 0x25c6.
         */
        @StringRes
        public static final int version_code1=0x000025c6;

        @StringRes
        public static final int version_update=0x000025c7;

        @StringRes
        public static final int version_update_content=0x000025c8;

        @StringRes
        public static final int video=0x000025c9;

        @StringRes
        public static final int video_file_create_camer=0x000025ca;

        @StringRes
        public static final int video_file_create_time=0x000025cb;

        @StringRes
        public static final int video_file_name=0x000025cc;

        @StringRes
        public static final int video_file_size=0x000025cd;

        @StringRes
        public static final int video_hd=0x000025ce;

        @StringRes
        public static final int video_load_error=0x000025cf;

        @StringRes
        public static final int video_play_no_show=0x000025d0;

        @StringRes
        public static final int video_recording_settings=0x000025d1;

        @StringRes
        public static final int video_save_path=0x000025d2;

        @StringRes
        public static final int video_sd=0x000025d3;

        @StringRes
        public static final int videoing=0x000025d4;

        @StringRes
        public static final int visit=0x000025d5;

        @StringRes
        public static final int voice_text=0x000025d6;

        @StringRes
        public static final int voicemail_unread=0x000025d7;

        @StringRes
        public static final int volume_control=0x000025d8;

        @StringRes
        public static final int wait=0x000025d9;

        @StringRes
        public static final int wait_dialog_text=0x000025da;

        @StringRes
        public static final int warning_wrong_destination_address=0x000025db;

        @StringRes
        public static final int washroom=0x000025dc;

        @StringRes
        public static final int wed=0x000025dd;

        @StringRes
        public static final int welcome=0x000025de;

        @StringRes
        public static final int wifi=0x000025df;

        @StringRes
        public static final int wifi_channel=0x000025e0;

        @StringRes
        public static final int wifi_channel_show=0x000025e1;

        @StringRes
        public static final int wifi_connect_hint=0x000025e2;

        @StringRes
        public static final int wifi_connect_setting_hint=0x000025e3;

        @StringRes
        public static final int wifi_getparams=0x000025e4;

        @StringRes
        public static final int wifi_getparams_failed=0x000025e5;

        @StringRes
        public static final int wifi_hint=0x000025e6;

        @StringRes
        public static final int wifi_list_title=0x000025e7;

        @StringRes
        public static final int wifi_manager=0x000025e8;

        @StringRes
        public static final int wifi_need1=0x000025e9;

        @StringRes
        public static final int wifi_need2=0x000025ea;

        @StringRes
        public static final int wifi_need3=0x000025eb;

        @StringRes
        public static final int wifi_need4=0x000025ec;

        @StringRes
        public static final int wifi_no_safe=0x000025ed;

        @StringRes
        public static final int wifi_not_connected=0x000025ee;

        @StringRes
        public static final int wifi_notchange=0x000025ef;

        @StringRes
        public static final int wifi_one=0x000025f0;

        @StringRes
        public static final int wifi_pwd_empty_hint=0x000025f1;

        @StringRes
        public static final int wifi_pwd_hint=0x000025f2;

        /**
         * Following the prefix rule, wifi_pwd_hint2 gets 0x25f3, one above wifi_pwd_hint at
         * 0x25f2.
         */
        @StringRes
        public static final int wifi_pwd_hint2=0x000025f3;

        @StringRes
        public static final int wifi_pwd_toolong=0x000025f4;

        @StringRes
        public static final int wifi_safe=0x000025f5;

        @StringRes
        public static final int wifi_scan_failed=0x000025f6;

        @StringRes
        public static final int wifi_scanning=0x000025f7;

        @StringRes
        public static final int wifi_set_failed=0x000025f8;

        @StringRes
        public static final int wifi_set_success=0x000025f9;

        @StringRes
        public static final int wifi_setting_empty_hint=0x000025fa;

        @StringRes
        public static final int wifi_setting_no_change=0x000025fb;

        @StringRes
        public static final int wifi_setting_pass_format=0x000025fc;

        @StringRes
        public static final int wifi_setting_pass_format_16=0x000025fd;

        @StringRes
        public static final int wifi_setting_pass_format_as=0x000025fe;

        @StringRes
        public static final int wifi_setting_safe=0x000025ff;

        /**
         * wifi_setting_safe_all gets 0x2600, where the id range carries from 0x25ff into the next
         * hex digit. The ids stay consecutive across that boundary, one apart.
         */
        @StringRes
        public static final int wifi_setting_safe_all=0x00002600;

        @StringRes
        public static final int wifi_setting_safe_open=0x00002601;

        @StringRes
        public static final int wifi_signal_strong=0x00002602;

        @StringRes
        public static final int wifi_two=0x00002603;

        @StringRes
        public static final int wifi_type_aes=0x00002604;

        @StringRes
        public static final int wifi_type_aes2=0x00002605;

        @StringRes
        public static final int wifi_type_tkip=0x00002606;

        @StringRes
        public static final int wifi_type_tkip2=0x00002607;

        @StringRes
        public static final int wifi_type_web=0x00002608;

        @StringRes
        public static final int window_pause=0x00002609;

        @StringRes
        public static final int window_pull=0x0000260a;

        @StringRes
        public static final int window_push=0x0000260b;

        @StringRes
        public static final int window_switch=0x0000260c;

        @StringRes
        public static final int windy_scan_close=0x0000260d;

        @StringRes
        public static final int windy_scan_open=0x0000260e;

        @StringRes
        public static final int windy_speed_auto=0x0000260f;

        @StringRes
        public static final int windy_speed_h=0x00002610;

        @StringRes
        public static final int windy_speed_l=0x00002611;

        @StringRes
        public static final int windy_speed_m=0x00002612;

        @StringRes
        public static final int wizard_email_incorrect=0x00002613;

        @StringRes
        public static final int wizard_failed=0x00002614;

        @StringRes
        public static final int wizard_password_incorrect=0x00002615;

        @StringRes
        public static final int wizard_passwords_unmatched=0x00002616;

        @StringRes
        public static final int wizard_server_unavailable=0x00002617;

        @StringRes
        public static final int wizard_username_incorrect=0x00002618;

        @StringRes
        public static final int wizard_username_unavailable=0x00002619;

        @StringRes
        public static final int work_room=0x0000261a;

        @StringRes
        public static final int xlistview_footer_hint_normal=0x0000261b;

        @StringRes
        public static final int xlistview_footer_hint_ready=0x0000261c;

        @StringRes
        public static final int xlistview_header_hint_loading=0x0000261d;

        @StringRes
        public static final int xlistview_header_hint_normal=0x0000261e;

        @StringRes
        public static final int xlistview_header_hint_ready=0x0000261f;

        @StringRes
        public static final int xlistview_header_last_time=0x00002620;

        @StringRes
        public static final int xpopup_cancel=0x00002621;

        @StringRes
        public static final int xpopup_image_not_exist=0x00002622;

        @StringRes
        public static final int xpopup_ok=0x00002623;

        @StringRes
        public static final int xpopup_save=0x00002624;

        @StringRes
        public static final int xpopup_saved_fail=0x00002625;

        @StringRes
        public static final int xpopup_saved_to_gallery=0x00002626;

        @StringRes
        public static final int xutil_tip_close_wifi_success=0x00002627;

        @StringRes
        public static final int xutil_tip_close_wifiap_success=0x00002628;

        @StringRes
        public static final int xutil_tip_open_wifiap_failed=0x00002629;

        @StringRes
        public static final int xutil_tip_open_wifiap_success=0x0000262a;

        @StringRes
        public static final int yes=0x0000262b;

        @StringRes
        public static final int yes_remind=0x0000262c;

        @StringRes
        public static final int yesterday=0x0000262d;

        @StringRes
        public static final int yin_si=0x0000262e;

        @StringRes
        public static final int zone_time=0x0000262f;

        @StringRes
        public static final int zrtp_dialog1=0x00002630;

        @StringRes
        public static final int zrtp_dialog2=0x00002631;

        @StringRes
        public static final int zrtp_notification_message=0x00002632;

        /**
         * zrtp_notification_title is the last and highest string id, 0x2633. A name sorting after
         * it would take an id above this one rather than fill a gap inside the range.
         */
        @StringRes
        public static final int zrtp_notification_title=0x00002633;
    }

    public static final class plurals {

        /**
         * The quantity forms belong to this one id. Callers pass the count along with the id
         * instead of choosing among several ids.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description=0x00001d09;
    }

    public static final class menu {

        /**
         * chat_bubble_menu_with_resend is a separate id, 0x1d06, not a variant of chat_bubble_menu
         * at 0x1d05. Choosing between them means passing a different constant.
         */
        @MenuRes
        public static final int chat_bubble_menu=0x00001d05;

        @MenuRes
        public static final int chat_bubble_menu_with_resend=0x00001d06;

        @MenuRes
        public static final int menu_action_mode=0x00001d07;

        @MenuRes
        public static final int scanner_menu=0x00001d08;
    }

    /**
     * Layout ids run without gaps from 0x1a1c to 0x1af1. For example, 0x1af1 - 0x1a1c = 0xd5 =
     * 213, so there are 214 ids. They follow the same ascending name order as the string ids and
     * stay clear of the menu and plurals ranges.
     */
    public static final class layout {

        /**
         * A leading underscore is a legal start for a Java identifier. In ASCII, '_' (0x5F) sorts
         * before 'a' (0x61), so these names come first in the name order and take the lowest
         * layout ids.
         */
        @LayoutRes
        public static final int _xpopup_adapter_text=0x00001a1c;

        @LayoutRes
        public static final int _xpopup_adapter_text_match=0x00001a1d;

        @LayoutRes
        public static final int _xpopup_attach_impl_list=0x00001a1e;

        @LayoutRes
        public static final int _xpopup_attach_popup_view=0x00001a1f;

        @LayoutRes
        public static final int _xpopup_bottom_impl_list=0x00001a20;

        @LayoutRes
        public static final int _xpopup_bottom_popup_view=0x00001a21;

        @LayoutRes
        public static final int _xpopup_bubble_attach_popup_view=0x00001a22;

        @LayoutRes
        public static final int _xpopup_center_impl_confirm=0x00001a23;

        @LayoutRes
        public static final int _xpopup_center_impl_list=0x00001a24;

        @LayoutRes
        public static final int _xpopup_center_impl_loading=0x00001a25;

        @LayoutRes
        public static final int _xpopup_center_popup_view=0x00001a26;

        @LayoutRes
        public static final int _xpopup_divider=0x00001a27;

        @LayoutRes
        public static final int _xpopup_drawer_popup_view=0x00001a28;

        @LayoutRes
        public static final int _xpopup_fullscreen_popup_view=0x00001a29;

        @LayoutRes
        public static final int _xpopup_image_viewer_popup_view=0x00001a2a;

        @LayoutRes
        public static final int _xpopup_partshadow_popup_view=0x00001a2b;

        @LayoutRes
        public static final int _xpopup_position_popup_view=0x00001a2c;

        /**
         * The abc_ names start at 0x1a2d, right after the last _xpopup_ id, 0x1a2c. For example,
         * 0x1a2c - 0x1a1c + 1 = 17, which gives the count of underscore-led layout names.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item=0x00001a2d;

        @LayoutRes
        public static final int abc_action_bar_up_container=0x00001a2e;

        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout=0x00001a2f;

        @LayoutRes
        public static final int abc_action_menu_item_layout=0x00001a30;

        @LayoutRes
        public static final int abc_action_menu_layout=0x00001a31;

        @LayoutRes
        public static final int abc_action_mode_bar=0x00001a32;

        @LayoutRes
        public static final int abc_action_mode_close_item_material=0x00001a33;

        @LayoutRes
        public static final int abc_activity_chooser_view=0x00001a34;

        @LayoutRes
        public static final int abc_activity_chooser_view_include=0x00001a35;

        @LayoutRes
        public static final int abc_activity_chooser_view_list_item=0x00001a36;

        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material=0x00001a37;

        @LayoutRes
        public static final int abc_alert_dialog_material=0x00001a38;

        @LayoutRes
        public static final int abc_alert_dialog_title_material=0x00001a39;

        @LayoutRes
        public static final int abc_cascading_menu_item_layout=0x00001a3a;

        @LayoutRes
        public static final int abc_dialog_title_material=0x00001a3b;

        @LayoutRes
        public static final int abc_expanded_menu_layout=0x00001a3c;

        @LayoutRes
        public static final int abc_list_menu_item_checkbox=0x00001a3d;

        @LayoutRes
        public static final int abc_list_menu_item_icon=0x00001a3e;

        @LayoutRes
        public static final int abc_list_menu_item_layout=0x00001a3f;

        @LayoutRes
        public static final int abc_list_menu_item_radio=0x00001a40;

        @LayoutRes
        public static final int abc_popup_menu_header_item_layout=0x00001a41;

        @LayoutRes
        public static final int abc_popup_menu_item_layout=0x00001a42;

        @LayoutRes
        public static final int abc_screen_content_include=0x00001a43;

        @LayoutRes
        public static final int abc_screen_simple=0x00001a44;

        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode=0x00001a45;

        @LayoutRes
        public static final int abc_screen_toolbar=0x00001a46;

        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line=0x00001a47;

        @LayoutRes
        public static final int abc_search_view=0x00001a48;

        @LayoutRes
        public static final int abc_select_dialog_material=0x00001a49;

        @LayoutRes
        public static final int abc_simple_dropdown_hint=0x00001a4a;

        @LayoutRes
        public static final int abc_tooltip=0x00001a4b;

        /**
         * The name about sorts after every abc_ name, because 'o' (0x6F) comes after 'b' (0x62) in
         * the second letter. That puts it at 0x1a4c, directly after abc_tooltip at 0x1a4b.
         */
        @LayoutRes
        public static final int about=0x00001a4c;

        @LayoutRes
        public static final int activity_about=0x00001a4d;

        @LayoutRes
        public static final int activity_about_bell=0x00001a4e;

        @LayoutRes
        public static final int activity_action_create=0x00001a4f;

        @LayoutRes
        public static final int activity_add_device_2=0x00001a50;

        @LayoutRes
        public static final int activity_add_device_bell=0x00001a51;

        @LayoutRes
        public static final int activity_add_device_test=0x00001a52;

        @LayoutRes
        public static final int activity_air_guide=0x00001a53;

        @LayoutRes
        public static final int activity_air_recovery=0x00001a54;

        @LayoutRes
        public static final int activity_air_set_power=0x00001a55;

        @LayoutRes
        public static final int activity_air_set_temperature=0x00001a56;

        @LayoutRes
        public static final int activity_air_switch=0x00001a57;

        @LayoutRes
        public static final int activity_aircondition=0x00001a58;

        @LayoutRes
        public static final int activity_aircondition_more=0x00001a59;

        @LayoutRes
        public static final int activity_aircondition_order=0x00001a5a;

        @LayoutRes
        public static final int activity_aircondition_remote=0x00001a5b;

        @LayoutRes
        public static final int activity_alexa_link=0x00001a5c;

        @LayoutRes
        public static final int activity_ap_pair=0x00001a5d;

        @LayoutRes
        public static final int activity_app_setting_bell=0x00001a5e;

        @LayoutRes
        public static final int activity_auto_condition=0x00001a5f;

        @LayoutRes
        public static final int activity_auto_condition_time=0x00001a60;

        @LayoutRes
        public static final int activity_auto_control=0x00001a61;

        @LayoutRes
        public static final int activity_auto_create=0x00001a62;

        @LayoutRes
        public static final int activity_body_area=0x00001a63;

        @LayoutRes
        public static final int activity_body_monitor=0x00001a64;

        @LayoutRes
        public static final int activity_body_sensitivity_aty=0x00001a65;

        @LayoutRes
        public static final int activity_change_pwd=0x00001a66;

        @LayoutRes
        public static final int activity_check_photo=0x00001a67;

        @LayoutRes
        public static final int activity_clothes_hanger=0x00001a68;

        @LayoutRes
        public static final int activity_code_share=0x00001a69;

        @LayoutRes
        public static final int activity_code_share_bell2=0x00001a6a;

        @LayoutRes
        public static final int activity_commit_feedback=0x00001a6b;

        @LayoutRes
        public static final int activity_config_bell2=0x00001a6c;

        @LayoutRes
        public static final int activity_curtain=0x00001a6d;

        @LayoutRes
        public static final int activity_delay=0x00001a6e;

        @LayoutRes
        public static final int activity_device_add=0x00001a6f;

        @LayoutRes
        public static final int activity_device_add_help=0x00001a70;

        @LayoutRes
        public static final int activity_device_add_list=0x00001a71;

        @LayoutRes
        public static final int activity_device_added=0x00001a72;

        @LayoutRes
        public static final int activity_device_adding=0x00001a73;

        @LayoutRes
        public static final int activity_device_did=0x00001a74;

        @LayoutRes
        public static final int activity_device_home=0x00001a75;

        @LayoutRes
        public static final int activity_device_info=0x00001a76;

        @LayoutRes
        public static final int activity_device_infos=0x00001a77;

        @LayoutRes
        public static final int activity_device_main_menu=0x00001a78;

        @LayoutRes
        public static final int activity_device_scan=0x00001a79;

        @LayoutRes
        public static final int activity_device_search=0x00001a7a;

        @LayoutRes
        public static final int activity_device_share=0x00001a7b;

        @LayoutRes
        public static final int activity_dimming=0x00001a7c;

        @LayoutRes
        public static final int activity_door_lock=0x00001a7d;

        @LayoutRes
        public static final int activity_floor_heating=0x00001a7e;

        @LayoutRes
        public static final int activity_gateway=0x00001a7f;

        @LayoutRes
        public static final int activity_group_action=0x00001a80;

        @LayoutRes
        public static final int activity_home=0x00001a81;

        @LayoutRes
        public static final int activity_home_create=0x00001a82;

        @LayoutRes
        public static final int activity_home_edit=0x00001a83;

        @LayoutRes
        public static final int activity_key_name=0x00001a84;

        @LayoutRes
        public static final int activity_key_one=0x00001a85;

        @LayoutRes
        public static final int activity_key_three=0x00001a86;

        @LayoutRes
        public static final int activity_key_two=0x00001a87;

        @LayoutRes
        public static final int activity_link_power_bell2=0x00001a88;

        @LayoutRes
        public static final int activity_listener_bell2=0x00001a89;

        @LayoutRes
        public static final int activity_listening_play=0x00001a8a;

        @LayoutRes
        public static final int activity_listening_play_bell2=0x00001a8b;

        @LayoutRes
        public static final int activity_live=0x00001a8c;

        @LayoutRes
        public static final int activity_local_record=0x00001a8d;

        @LayoutRes
        public static final int activity_lock_condition=0x00001a8e;

        @LayoutRes
        public static final int activity_lock_control=0x00001a8f;

        @LayoutRes
        public static final int activity_login=0x00001a90;

        @LayoutRes
        public static final int activity_login_bell=0x00001a91;

        @LayoutRes
        public static final int activity_monitor_add=0x00001a92;

        @LayoutRes
        public static final int activity_msg_center=0x00001a93;

        @LayoutRes
        public static final int activity_msg_manager=0x00001a94;

        @LayoutRes
        public static final int activity_multi_link=0x00001a95;

        @LayoutRes
        public static final int activity_new_wind=0x00001a96;

        @LayoutRes
        public static final int activity_normal_manager=0x00001a97;

        @LayoutRes
        public static final int activity_playback=0x00001a98;

        @LayoutRes
        public static final int activity_privacy_policy=0x00001a99;

        @LayoutRes
        public static final int activity_push=0x00001a9a;

        @LayoutRes
        public static final int activity_push_msg=0x00001a9b;

        @LayoutRes
        public static final int activity_qrcode=0x00001a9c;

        @LayoutRes
        public static final int activity_record_bell2=0x00001a9d;

        @LayoutRes
        public static final int activity_register=0x00001a9e;

        @LayoutRes
        public static final int activity_register_tilvision=0x00001a9f;

        @LayoutRes
        public static final int activity_related_device=0x00001aa0;

        @LayoutRes
        public static final int activity_remote_record=0x00001aa1;

        @LayoutRes
        public static final int activity_remote_video_list=0x00001aa2;

        @LayoutRes
        public static final int activity_remote_video_play_bell2=0x00001aa3;

        @LayoutRes
        public static final int activity_reset_bell2=0x00001aa4;

        @LayoutRes
        public static final int activity_room_create=0x00001aa5;

        @LayoutRes
        public static final int activity_room_edit=0x00001aa6;

        @LayoutRes
        public static final int activity_room_info=0x00001aa7;

        @LayoutRes
        public static final int activity_room_select=0x00001aa8;

        @LayoutRes
        public static final int activity_routing=0x00001aa9;

        @LayoutRes
        public static final int activity_scanner=0x00001aaa;

        @LayoutRes
        public static final int activity_scene_alias=0x00001aab;

        @LayoutRes
        public static final int activity_scene_create=0x00001aac;

        @LayoutRes
        public static final int activity_scene_device_list=0x00001aad;

        @LayoutRes
        public static final int activity_scene_panel_key=0x00001aae;

        @LayoutRes
        public static final int activity_search_device=0x00001aaf;

        @LayoutRes
        public static final int activity_security_action=0x00001ab0;

        @LayoutRes
        public static final int activity_select_sound=0x00001ab1;

        @LayoutRes
        public static final int activity_set_target_wifi=0x00001ab2;

        @LayoutRes
        public static final int activity_setting=0x00001ab3;

        @LayoutRes
        public static final int activity_setting_alarm_bell2=0x00001ab4;

        @LayoutRes
        public static final int activity_setting_date=0x00001ab5;

        @LayoutRes
        public static final int activity_setting_device_wifi_list=0x00001ab6;

        @LayoutRes
        public static final int activity_setting_sd=0x00001ab7;

        @LayoutRes
        public static final int activity_setting_single_layout=0x00001ab8;

        @LayoutRes
        public static final int activity_setting_system=0x00001ab9;

        @LayoutRes
        public static final int activity_setting_system_low_power=0x00001aba;

        @LayoutRes
        public static final int activity_setting_video=0x00001abb;

        @LayoutRes
        public static final int activity_settings=0x00001abc;

        @LayoutRes
        public static final int activity_show=0x00001abd;

        @LayoutRes
        public static final int activity_simple_device=0x00001abe;

        @LayoutRes
        public static final int activity_simple_main=0x00001abf;

        @LayoutRes
        public static final int activity_simple_mode=0x00001ac0;

        @LayoutRes
        public static final int activity_simple_routing_support_aty=0x00001ac1;

        @LayoutRes
        public static final int activity_speaker=0x00001ac2;

        @LayoutRes
        public static final int activity_speaker_more=0x00001ac3;

        @LayoutRes
        public static final int activity_speaker_order=0x00001ac4;

        @LayoutRes
        public static final int activity_speaker_study_create_order=0x00001ac5;

        @LayoutRes
        public static final int activity_splash=0x00001ac6;

        @LayoutRes
        public static final int activity_splash_bell=0x00001ac7;

        @LayoutRes
        public static final int activity_start_up_bell2=0x00001ac8;

        @LayoutRes
        public static final int activity_sticks=0x00001ac9;

        @LayoutRes
        public static final int activity_support_bell=0x00001aca;

        @LayoutRes
        public static final int activity_support_main=0x00001acb;

        @LayoutRes
        public static final int activity_t_v_key=0x00001acc;

        @LayoutRes
        public static final int activity_t_v_show=0x00001acd;

        @LayoutRes
        public static final int activity_timer=0x00001ace;

        @LayoutRes
        public static final int activity_timer_set=0x00001acf;

        @LayoutRes
        public static final int activity_timing_select=0x00001ad0;

        @LayoutRes
        public static final int activity_top_bar_base=0x00001ad1;

        @LayoutRes
        public static final int activity_trigger_condition=0x00001ad2;

        @LayoutRes
        public static final int activity_trigger_condition_add=0x00001ad3;

        @LayoutRes
        public static final int activity_trigger_condition_time=0x00001ad4;

        @LayoutRes
        public static final int activity_update_firmware=0x00001ad5;

        @LayoutRes
        public static final int activity_user=0x00001ad6;

        @LayoutRes
        public static final int activity_user_edit=0x00001ad7;

        @LayoutRes
        public static final int activity_user_manager=0x00001ad8;

        @LayoutRes
        public static final int activity_user_member=0x00001ad9;

        @LayoutRes
        public static final int activity_video_bell2=0x00001ada;

        @LayoutRes
        public static final int activity_video_play=0x00001adb;

        @LayoutRes
        public static final int activity_video_player=0x00001adc;

        @LayoutRes
        public static final int activity_week_select=0x00001add;

        @LayoutRes
        public static final int activity_wifi_desc=0x00001ade;

        @LayoutRes
        public static final int activity_wifi_help=0x00001adf;

        @LayoutRes
        public static final int activity_wifi_pwd=0x00001ae0;

        @LayoutRes
        public static final int activity_wlan_scan=0x00001ae1;

        /**
         * The dialog layouts sort after every activity_ name, because 'l' (0x6C) comes after 'c'
         * (0x63) in the second letter. alert_dialog takes 0x1ae2, right after activity_wlan_scan
         * at 0x1ae1.
         */
        @LayoutRes
        public static final int alert_dialog=0x00001ae2;

        @LayoutRes
        public static final int app_dialog=0x00001ae3;

        @LayoutRes
        public static final int app_dialog_line_h=0x00001ae4;

        @LayoutRes
        public static final int app_dialog_line_v=0x00001ae5;

        @LayoutRes
        public static final int assistant=0x00001ae6;

        @LayoutRes
        public static final int assistant_account_creation=0x00001ae7;

        @LayoutRes
        public static final int assistant_account_creation_code_activation=0x00001ae8;

        @LayoutRes
        public static final int assistant_account_creation_email_activation=0x00001ae9;

        @LayoutRes
        public static final int assistant_codec_downloader=0x00001aea;

        @LayoutRes
        public static final int assistant_country_list=0x00001aeb;

        @LayoutRes
        public static final int assistant_ec_calibration=0x00001aec;

        @LayoutRes
        public static final int assistant_linphone_login=0x00001aed;

        @LayoutRes
        public static final int assistant_login=0x00001aee;

        @LayoutRes
        public static final int assistant_remote_provisioning=0x00001aef;

        @LayoutRes
        public static final int assistant_remote_provisioning_login=0x00001af0;

        /**
         * assistant_topbar is the last and highest layout id, 0x1af1. The assistant_ group spans
         * 0x1ae6 to 0x1af1: 0x1af1 - 0x1ae6 + 1 = 12 ids.
         */
        @LayoutRes
        public static final int assistant_topbar=0x00001af1;
    }
}
