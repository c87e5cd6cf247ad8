package com.evtenor.smt;
import androidx.annotation.DrawableRes;

/**
 * Holds only static int constants and is final, so it is never subclassed. Every value is a
 * compile-time constant, and javac copies it into each class that reads it. After changing a
 * number here, recompile every class that uses it, or the old number stays in effect there.
 */
public final class R2 {
    /**
     * Callers write the names as R2.drawable.name. Because each field is a static final int with a
     * literal initializer, it is a constant expression. That lets it be used as a switch case
     * label or an annotation argument, which a value read at run time cannot be.
     */
    public static final class drawable {

        @DrawableRes
        public static final int chat_read=0xc82;
        @DrawableRes
        public static final int chat_room_creation_confirm=0xc83;
        @DrawableRes
        public static final int chat_room_creation_next=0xc84;
        @DrawableRes
        public static final int chat_room_group_infos=0xc85;
        @DrawableRes
        public static final int chat_secure=0xc86;
        @DrawableRes
        public static final int chat_send_default=0xc87;
        @DrawableRes
        public static final int chat_send_file=0xc88;
        @DrawableRes
        public static final int chat_send_message=0xc89;
        @DrawableRes
        public static final int chat_send_over=0xc8a;
        @DrawableRes
        public static final int chat_start_body_default=0xc8b;
        @DrawableRes
        public static final int chat_start_body_disabled=0xc8c;
        @DrawableRes
        public static final int chat_start_body_over=0xc8d;
        @DrawableRes
        public static final int chat_unsecure=0xc8e;
        @DrawableRes
        public static final int chat_white_radius_6_shape=0xc8f;
        @DrawableRes
        public static final int check_box_selector=0xc90;
        @DrawableRes
        public static final int check_selected=0xc91;
        @DrawableRes
        public static final int check_unselected=0xc92;
        @DrawableRes
        public static final int checkbox=0xc93;
        @DrawableRes
        public static final int checkbox_aler_selector=0xc94;
        @DrawableRes
        public static final int checkbox_checked=0xc95;
        @DrawableRes
        public static final int checkbox_unchecked=0xc96;
        @DrawableRes
        public static final int circle_blue_line_bg=0xc97;
        @DrawableRes
        public static final int circle_gray_bg=0xc98;
        @DrawableRes
        public static final int circle_loading=0xc99;
        @DrawableRes
        public static final int circle_white_bg=0xc9a;
        @DrawableRes
        public static final int clean_field=0xc9b;
        @DrawableRes
        public static final int clean_field_default=0xc9c;
        @DrawableRes
        public static final int clean_field_over=0xc9d;
        @DrawableRes
        public static final int common_alert_icon=0xc9e;
        @DrawableRes
        public static final int common_right_arrow=0xc9f;
        @DrawableRes
        public static final int conference_exit_default=0xca0;
        @DrawableRes
        public static final int conference_exit_over=0xca1;
        @DrawableRes
        public static final int conference_start=0xca2;
        @DrawableRes
        public static final int contact=0xca3;
        @DrawableRes
        public static final int contact_add=0xca4;
        @DrawableRes
        public static final int contact_add_button=0xca5;
        @DrawableRes
        public static final int contact_add_disabled=0xca6;
        @DrawableRes
        public static final int contacts_all=0xca7;
        /**
         * This name and contacts_all above it differ only by the trailing underscore. They are
         * separate constants with separate values, 0xca7 and 0xca8, so they cannot be merged or
         * swapped without changing which value each caller gets.
         */
        @DrawableRes
        public static final int contacts_all_=0xca8;
        @DrawableRes
        public static final int contacts_all_default=0xca9;
        @DrawableRes
        public static final int contacts_all_selected=0xcaa;
        @DrawableRes
        public static final int contacts_sip=0xcab;
        @DrawableRes
        public static final int contacts_sip_default=0xcac;
        @DrawableRes
        public static final int contacts_sip_selected=0xcad;
        @DrawableRes
        public static final int curtain_double_close_bg=0xcae;
        @DrawableRes
        public static final int curtain_double_open_bg=0xcaf;
        @DrawableRes
        public static final int curtain_double_pause_bg=0xcb0;
        @DrawableRes
        public static final int db_about_o=0xcb1;
        @DrawableRes
        public static final int db_alarm_p=0xcb2;
        @DrawableRes
        public static final int db_log_normal=0xcb3;
        @DrawableRes
        public static final int db_pic_normal=0xcb4;
        @DrawableRes
        public static final int db_video_normal=0xcb5;
        @DrawableRes
        public static final int decline_one=0xcb6;
        @DrawableRes
        public static final int default_click_bg=0xcb7;
        @DrawableRes
        public static final int default_edit_bg=0xcb8;
        @DrawableRes
        public static final int default_shape_bg=0xcb9;
        @DrawableRes
        public static final int default_title_bg=0xcba;
        @DrawableRes
        public static final int default_toast_bg=0xcbb;
        /**
         * This is a separate value, one above default_toast_bg (0xcbb). Callers choose between the
         * two by name, and neither aliases the other.
         */
        @DrawableRes
        public static final int default_toast_bg2=0xcbc;
        @DrawableRes
        public static final int delete=0xcbd;
        @DrawableRes
        public static final int delete_button=0xcbe;
        @DrawableRes
        public static final int delete_disabled=0xcbf;
        @DrawableRes
        public static final int delete_field_default=0xcc0;
        @DrawableRes
        public static final int delete_field_over=0xcc1;
        @DrawableRes
        public static final int deselect_all=0xcc2;
        @DrawableRes
        public static final int design_bottom_navigation_item_background=0xcc3;
        @DrawableRes
        public static final int design_fab_background=0xcc4;
        @DrawableRes
        public static final int design_ic_visibility=0xcc5;
        @DrawableRes
        public static final int design_ic_visibility_off=0xcc6;
        @DrawableRes
        public static final int design_password_eye=0xcc7;
        @DrawableRes
        public static final int design_snackbar_background=0xcc8;
        @DrawableRes
        public static final int detailpanel_bg=0xcc9;
        @DrawableRes
        public static final int dev_setting_blue_seekbar=0xcca;
        @DrawableRes
        public static final int dev_setting_item_only_one_bg=0xccb;
        @DrawableRes
        public static final int dev_setting_schedule_item_bg=0xccc;
        @DrawableRes
        public static final int device_hc_001=0xccd;
        @DrawableRes
        public static final int device_hc_002=0xcce;
        @DrawableRes
        public static final int device_hc_003=0xccf;
        @DrawableRes
        public static final int device_hc_005=0xcd0;
        @DrawableRes
        public static final int device_hc_006=0xcd1;
        @DrawableRes
        public static final int device_hc_010=0xcd2;
        @DrawableRes
        public static final int device_selector_item_btn_bg_cycle=0xcd3;
        @DrawableRes
        public static final int dialer=0xcd4;
        @DrawableRes
        public static final int dialer_alt_back=0xcd5;
        @DrawableRes
        public static final int dialer_alt_next=0xcd6;
        @DrawableRes
        public static final int dialer_back=0xcd7;
        @DrawableRes
        public static final int dialer_background=0xcd8;
        @DrawableRes
        public static final int dialog_background=0xcd9;
        @DrawableRes
        public static final int dialog_button_left_normal_shape=0xcda;
        @DrawableRes
        public static final int dialog_button_left_press_shape=0xcdb;
        @DrawableRes
        public static final int dialog_button_left_selector=0xcdc;
        @DrawableRes
        public static final int dialog_button_normal_shape=0xcdd;
        @DrawableRes
        public static final int dialog_button_press_shape=0xcde;
        @DrawableRes
        public static final int dialog_button_right_normal_shape=0xcdf;
        @DrawableRes
        public static final int dialog_button_right_press_shape=0xce0;
        @DrawableRes
        public static final int dialog_button_right_selector=0xce1;
        @DrawableRes
        public static final int dialog_button_selector=0xce2;
        @DrawableRes
        public static final int dialog_confirm_shape_bg=0xce3;
        @DrawableRes
        public static final int dialog_loading=0xce4;
        @DrawableRes
        public static final int dialog_rename_shape_bg=0xce5;
        @DrawableRes
        public static final int dialog_shape=0xce6;
        /**
         * This field and dialog_shape above it are distinct constants, 0xce6 and 0xce7. Any name
         * here that is a prefix of another still holds its own value.
         */
        @DrawableRes
        public static final int dialog_shape_bg=0xce7;
        @DrawableRes
        public static final int dialog_shape_rect_bg=0xce8;
        @DrawableRes
        public static final int dialog_title_bg=0xce9;
        @DrawableRes
        public static final int dian_ji2=0xcea;
        @DrawableRes
        public static final int divider_recycler=0xceb;
        @DrawableRes
        public static final int doorbell_setting_lock=0xcec;
        @DrawableRes
        public static final int doorbell_setting_system=0xced;
        @DrawableRes
        public static final int edit=0xcee;
        @DrawableRes
        public static final int edit_device_click_bg=0xcef;
        @DrawableRes
        public static final int edit_gray_rectangle=0xcf0;
        @DrawableRes
        public static final int edit_list=0xcf1;
        @DrawableRes
        public static final int edit_list_button=0xcf2;
        @DrawableRes
        public static final int edit_list_disabled=0xcf3;
        @DrawableRes
        public static final int edit_text_cursor_shape=0xcf4;
        @DrawableRes
        public static final int edit_text_selector=0xcf5;
        @DrawableRes
        public static final int edit_user_intelbras=0xcf6;
        @DrawableRes
        public static final int edit_view_frame=0xcf7;
        @DrawableRes
        public static final int equipment_reset=0xcf8;
        @DrawableRes
        public static final int equipment_start_up=0xcf9;
        @DrawableRes
        public static final int error_center_x=0xcfa;
        @DrawableRes
        public static final int error_circle=0xcfb;
        @DrawableRes
        public static final int et_bg_selector=0xcfc;
        @DrawableRes
        public static final int et_input_line=0xcfd;
        @DrawableRes
        public static final int et_search_user_bg=0xcfe;
        @DrawableRes
        public static final int et_underline_selected=0xcff;
        /**
         * The step from 0xcff to 0xd00 is still +1 (3327 to 3328). The hex digits carrying over
         * does not mean a gap or a new group in the sequence.
         */
        @DrawableRes
        public static final int et_underline_unselected=0xd00;
        @DrawableRes
        public static final int event_gray=0xd01;
        @DrawableRes
        public static final int eye_close2=0xd02;
        @DrawableRes
        public static final int eye_open2=0xd03;
        @DrawableRes
        public static final int fast_scroll=0xd04;
        @DrawableRes
        public static final int fast_scroll_default=0xd05;
        @DrawableRes
        public static final int fast_scroll_over=0xd06;
        @DrawableRes
        public static final int fast_scroll_preview=0xd07;
        @DrawableRes
        public static final int first_camera=0xd08;
        @DrawableRes
        public static final int fit_equipmenti_intelbras=0xd09;
        @DrawableRes
        public static final int footer_button=0xd0a;
        @DrawableRes
        public static final int footer_chat=0xd0b;
        @DrawableRes
        public static final int footer_contacts=0xd0c;
        @DrawableRes
        public static final int footer_dialer=0xd0d;
        @DrawableRes
        public static final int footer_history=0xd0e;
        @DrawableRes
        public static final int fragmentation_help=0xd0f;
        @DrawableRes
        public static final int fragmentation_ic_expandable=0xd10;
        @DrawableRes
        public static final int fragmentation_ic_right=0xd11;
        @DrawableRes
        public static final int fragmentation_ic_stack=0xd12;
        @DrawableRes
        public static final int gray_button_background=0xd13;
        @DrawableRes
        public static final int half_cancle=0xd14;
        @DrawableRes
        public static final int hangup=0xd15;
        @DrawableRes
        public static final int hint_info_pink_icon=0xd16;
        @DrawableRes
        public static final int history_all=0xd17;
        @DrawableRes
        public static final int history_all_default=0xd18;
        @DrawableRes
        public static final int history_all_selected=0xd19;
        @DrawableRes
        public static final int history_chat_indicator=0xd1a;
        @DrawableRes
        public static final int history_missed=0xd1b;
        @DrawableRes
        public static final int history_missed_default=0xd1c;
        @DrawableRes
        public static final int history_missed_selected=0xd1d;
        @DrawableRes
        public static final int ic_ac_seek_pro2=0xd1e;
        @DrawableRes
        public static final int ic_calendar_black_24dp=0xd1f;
        @DrawableRes
        public static final int ic_clear_black_24dp=0xd20;
        @DrawableRes
        public static final int ic_clock_black_24dp=0xd21;
        @DrawableRes
        public static final int ic_cp_point=0xd22;
        @DrawableRes
        public static final int ic_edit_black_24dp=0xd23;
        @DrawableRes
        public static final int ic_flicker=0xd24;
        @DrawableRes
        public static final int ic_hcs_sgw=0xd25;
        @DrawableRes
        public static final int ic_index_dashboard=0xd26;
        @DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp=0xd27;
        @DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp=0xd28;
        @DrawableRes
        public static final int ic_keyboard_black_24dp=0xd29;
        @DrawableRes
        public static final int ic_launcher=0xd2a;
        @DrawableRes
        public static final int ic_launcher_background=0xd2b;
        @DrawableRes
        public static final int ic_menu_arrow_down_black_24dp=0xd2c;
        @DrawableRes
        public static final int ic_menu_arrow_up_black_24dp=0xd2d;
        @DrawableRes
        public static final int ic_mtrl_checked_circle=0xd2e;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black=0xd2f;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle=0xd30;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle=0xd31;
        @DrawableRes
        public static final int ic_piccolor=0xd32;
        @DrawableRes
        public static final int ic_progress_puzzle=0xd33;
        @DrawableRes
        public static final int ic_qrcode=0xd34;
        @DrawableRes
        public static final int ic_evtenor=0xd35;
        @DrawableRes
        public static final int ic_splash=0xd36;
        @DrawableRes
        public static final int icon_answer=0xd37;
        @DrawableRes
        public static final int icon_app_splash=0xd38;
        @DrawableRes
        public static final int icon_back=0xd39;
        @DrawableRes
        public static final int icon_back_gray=0xd3a;
        @DrawableRes
        public static final int icon_back_white=0xd3b;
        @DrawableRes
        public static final int icon_box_selected=0xd3c;
        @DrawableRes
        public static final int icon_box_selected_bell2=0xd3d;
        @DrawableRes
        public static final int icon_box_unselected=0xd3e;
        @DrawableRes
        public static final int icon_box_unselected_bell2=0xd3f;
        @DrawableRes
        public static final int icon_call=0xd40;
        @DrawableRes
        public static final int icon_camera_customer=0xd41;
        @DrawableRes
        public static final int icon_camera_normal=0xd42;
        @DrawableRes
        public static final int icon_camera_press=0xd43;
        @DrawableRes
        public static final int icon_camera_white=0xd44;
        @DrawableRes
        public static final int icon_charge=0xd45;
        @DrawableRes
        public static final int icon_close_bell2=0xd46;
        @DrawableRes
        public static final int icon_customer=0xd47;
        @DrawableRes
        public static final int icon_device_default=0xd48;
        @DrawableRes
        public static final int icon_device_did=0xd49;
        @DrawableRes
        public static final int icon_device_empty=0xd4a;
        @DrawableRes
        public static final int icon_device_play=0xd4b;
        @DrawableRes
        public static final int icon_device_scan_hint=0xd4c;
        @DrawableRes
        public static final int icon_dot_red=0xd4d;
        @DrawableRes
        public static final int icon_e=0xd4e;
        @DrawableRes
        public static final int icon_e1=0xd4f;
        @DrawableRes
        public static final int icon_edit_bell2=0xd50;
        @DrawableRes
        public static final int icon_et_clear=0xd51;
        /**
         * The icon_hc_* names below come in per-number groups such as 001, 002 and 012b. A group
         * has only the variants listed; for example 002 has max and reset but no power field. Code
         * that builds names from these suffixes must not assume each group has every variant.
         */
        @DrawableRes
        public static final int icon_hc_001_max=0xd52;
        @DrawableRes
        public static final int icon_hc_001_power=0xd53;
        @DrawableRes
        public static final int icon_hc_001_reset=0xd54;
        @DrawableRes
        public static final int icon_hc_002_max=0xd55;
        @DrawableRes
        public static final int icon_hc_002_reset=0xd56;
        @DrawableRes
        public static final int icon_hc_003_max=0xd57;
        @DrawableRes
        public static final int icon_hc_003_power=0xd58;
        @DrawableRes
        public static final int icon_hc_003_reset=0xd59;
        @DrawableRes
        public static final int icon_hc_005_max=0xd5a;
        @DrawableRes
        public static final int icon_hc_005_reset=0xd5b;
        @DrawableRes
        public static final int icon_hc_007_power=0xd5c;
        @DrawableRes
        public static final int icon_hc_007_reset=0xd5d;
        @DrawableRes
        public static final int icon_hc_010_power=0xd5e;
        @DrawableRes
        public static final int icon_hc_010_reset=0xd5f;
        @DrawableRes
        public static final int icon_hc_012_power=0xd60;
        @DrawableRes
        public static final int icon_hc_012_reset=0xd61;
        /**
         * icon_hc_012b_* is a separate pair from icon_hc_012_*, with its own values 0xd62 and
         * 0xd63, not 0xd60 and 0xd61.
         */
        @DrawableRes
        public static final int icon_hc_012b_power=0xd62;
        @DrawableRes
        public static final int icon_hc_012b_reset=0xd63;
        @DrawableRes
        public static final int icon_hc_200_power=0xd64;
        @DrawableRes
        public static final int icon_hc_200_reset=0xd65;
        @DrawableRes
        public static final int icon_help=0xd66;
        @DrawableRes
        public static final int icon_historical_record=0xd67;
        @DrawableRes
        public static final int icon_image_selected=0xd68;
        @DrawableRes
        public static final int icon_image_unselected=0xd69;
        @DrawableRes
        public static final int icon_image_white=0xd6a;
        @DrawableRes
        public static final int icon_img_default=0xd6b;
        @DrawableRes
        public static final int icon_item_selected=0xd6c;
        @DrawableRes
        public static final int icon_item_unselected=0xd6d;
        @DrawableRes
        public static final int icon_light_blue=0xd6e;
        @DrawableRes
        public static final int icon_light_close=0xd6f;
        @DrawableRes
        public static final int icon_light_open=0xd70;
        @DrawableRes
        public static final int icon_link=0xd71;
        @DrawableRes
        public static final int icon_loading=0xd72;
        @DrawableRes
        public static final int icon_loading2=0xd73;
        @DrawableRes
        public static final int icon_loading3=0xd74;
        @DrawableRes
        public static final int icon_loading4=0xd75;
        @DrawableRes
        public static final int icon_manual=0xd76;
        @DrawableRes
        public static final int icon_menu_more=0xd77;
        @DrawableRes
        public static final int icon_menu_move=0xd78;
        @DrawableRes
        public static final int icon_menu_move_left=0xd79;
        @DrawableRes
        public static final int icon_menu_move_right=0xd7a;
        @DrawableRes
        public static final int icon_menu_move_rotate=0xd7b;
        @DrawableRes
        public static final int icon_menu_move_rotate_close=0xd7c;
        @DrawableRes
        public static final int icon_mic_close=0xd7d;
        @DrawableRes
        public static final int icon_mic_normal=0xd7e;
        @DrawableRes
        public static final int icon_mic_running=0xd7f;
        @DrawableRes
        public static final int icon_mic_white=0xd80;
        @DrawableRes
        public static final int icon_mic_white_close=0xd81;
        @DrawableRes
        public static final int icon_move_auto_close=0xd82;
        @DrawableRes
        public static final int icon_move_auto_open=0xd83;
        @DrawableRes
        public static final int icon_move_blue_arrow=0xd84;
        @DrawableRes
        public static final int icon_move_blue_up_arrow=0xd85;
        @DrawableRes
        public static final int icon_move_up=0xd86;
        /**
         * Short names such as icon_p, icon_p1, icon_e and icon_e1 are used exactly as written. A
         * digit suffix gives a separate constant; it is not an index into the unsuffixed one.
         */
        @DrawableRes
        public static final int icon_p=0xd87;
        @DrawableRes
        public static final int icon_p1=0xd88;
        @DrawableRes
        public static final int icon_password=0xd89;
        @DrawableRes
        public static final int icon_password_close=0xd8a;
        @DrawableRes
        public static final int icon_password_open=0xd8b;
        @DrawableRes
        public static final int icon_pic=0xd8c;
        @DrawableRes
        public static final int icon_picture_customer=0xd8d;
        @DrawableRes
        public static final int icon_picture_white=0xd8e;
        @DrawableRes
        public static final int icon_play_alarm=0xd8f;
        @DrawableRes
        public static final int icon_play_full_screen=0xd90;
        @DrawableRes
        public static final int icon_qr_code_not=0xd91;
        @DrawableRes
        public static final int icon_record_video=0xd92;
        @DrawableRes
        public static final int icon_refresh=0xd93;
        @DrawableRes
        public static final int icon_refresh_bell=0xd94;
        @DrawableRes
        public static final int icon_reversal_white=0xd95;
        @DrawableRes
        public static final int icon_scan=0xd96;
        @DrawableRes
        public static final int icon_sdcartdx=0xd97;
        @DrawableRes
        public static final int icon_selected=0xd98;
        @DrawableRes
        public static final int icon_setting_white=0xd99;
        @DrawableRes
        public static final int icon_share=0xd9a;
        @DrawableRes
        public static final int icon_share_white=0xd9b;
        @DrawableRes
        public static final int icon_socket_001_power=0xd9c;
        @DrawableRes
        public static final int icon_socket_001_reset=0xd9d;
        @DrawableRes
        public static final int icon_spk_disenable=0xd9e;
        @DrawableRes
        public static final int icon_spk_normal=0xd9f;
        @DrawableRes
        public static final int icon_spk_press=0xda0;
        @DrawableRes
        public static final int icon_support=0xda1;
        @DrawableRes
        public static final int icon_switch=0xda2;
        @DrawableRes
        public static final int icon_switch_land=0xda3;
        @DrawableRes
        public static final int icon_switch_port=0xda4;
        @DrawableRes
        public static final int icon_temp_setting=0xda5;
        @DrawableRes
        public static final int icon_tips=0xda6;
        @DrawableRes
        public static final int icon_triangle_indicator=0xda7;
        @DrawableRes
        public static final int icon_turnoff_normal=0xda8;
        @DrawableRes
        public static final int icon_turnoff_press=0xda9;
        @DrawableRes
        public static final int icon_turnoff_white=0xdaa;
        @DrawableRes
        public static final int icon_unlock=0xdab;
        @DrawableRes
        public static final int icon_unselected=0xdac;
        @DrawableRes
        public static final int icon_update=0xdad;
        @DrawableRes
        public static final int icon_user=0xdae;
        @DrawableRes
        public static final int icon_user_support=0xdaf;
        @DrawableRes
        public static final int icon_video_normal=0xdb0;
        @DrawableRes
        public static final int icon_video_pause=0xdb1;
        @DrawableRes
        public static final int icon_video_recording=0xdb2;
        @DrawableRes
        public static final int icon_video_recording_blue=0xdb3;
        @DrawableRes
        public static final int icon_video_resume=0xdb4;
        @DrawableRes
        public static final int icon_video_white=0xdb5;
        @DrawableRes
        public static final int icon_volume_white=0xdb6;
        @DrawableRes
        public static final int icon_white_chat_arrow=0xdb7;
        @DrawableRes
        public static final int icon_wifi=0xdb8;
        @DrawableRes
        public static final int icon_wifi_device_desc=0xdb9;
        @DrawableRes
        public static final int icon_wlan_intelbras=0xdba;
        @DrawableRes
        public static final int icon_yellow_chat_arrow=0xdbb;
        @DrawableRes
        public static final int image_loader_loading=0xdbc;
        @DrawableRes
        public static final int imagebutton_style=0xdbd;
        @DrawableRes
        public static final int img_add=0xdbe;
        @DrawableRes
        public static final int img_default=0xdbf;
        @DrawableRes
        public static final int img_left=0xdc0;
        @DrawableRes
        public static final int img_logo=0xdc1;
        @DrawableRes
        public static final int img_logo2=0xdc2;
        @DrawableRes
        public static final int indeterminate_progressbar_drawable=0xdc3;
        @DrawableRes
        public static final int indicator_corner_bg=0xdc4;
        @DrawableRes
        public static final int info=0xdc5;
        @DrawableRes
        public static final int item_blue_bg=0xdc6;
        @DrawableRes
        public static final int item_click_bg=0xdc7;
        @DrawableRes
        public static final int item_click_bg2=0xdc8;
        @DrawableRes
        public static final int item_click_bg3=0xdc9;
        @DrawableRes
        public static final int item_click_bg_5=0xdca;
        @DrawableRes
        public static final int item_click_bg_transparent=0xdcb;
        @DrawableRes
        public static final int item_click_bg_transparent_gray=0xdcc;
        @DrawableRes
        public static final int item_default_bg=0xdcd;
        @DrawableRes
        public static final int item_default_bg2=0xdce;
        @DrawableRes
        public static final int item_default_bg3=0xdcf;
        @DrawableRes
        public static final int item_default_bg_transparent=0xdd0;
        /**
         * Last value in the class, 0xdd1 (3537). A field added after it that keeps the one-step
         * sequence would take 0xdd2. Any new value must not repeat one already used here, for the
         * switch-label reason given at the first field.
         */
        @DrawableRes
        public static final int item_default_bg_transparent_gray=0xdd1;
    }
}
