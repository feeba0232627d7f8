/*
 * Holds int identifiers of Android string resources as public static final fields. Every value has
 * the form 0x7f12EEEE: package byte 0x7f, type byte 0x12, and a 16-bit entry index in the low
 * half. Most fields get a literal in place and so are compile-time constants that javac copies
 * into the classes that read them. Five are blank finals set by the static block when the class is
 * initialized, so reads of those go through this class at run time. Values rise strictly in
 * declaration order, with the static-block values fitting into that order, but the sequence skips
 * indexes in places.
 */
package app.lottery.resources;

/**
 * Declared final, so it cannot be subclassed; it has no instance state, and all of its data lives
 * in static fields.
 */
public final class StringResources {
    /**
     * Worked decode: 0x7f120001 splits into package 0x7f, type 0x12 and entry 0x0001, which is
     * entry 1. The next field jumps to entry 0x0010 (16), so an ID here cannot be derived from a
     * neighbour's by adding one.
     */
    public static final int AppCallback = 0x7f120001;
    public static final int abc_action_bar_home_description = 0x7f120010;
    public static final int abc_action_bar_up_description = 0x7f120011;
    public static final int abc_action_menu_overflow_description = 0x7f120012;
    public static final int abc_action_mode_done = 0x7f120013;
    public static final int abc_activity_chooser_view_see_all = 0x7f120014;
    public static final int abc_activitychooserview_choose_application = 0x7f120015;
    public static final int abc_capital_off = 0x7f120016;
    public static final int abc_capital_on = 0x7f120017;
    public static final int abc_menu_alt_shortcut_label = 0x7f120018;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120019;
    public static final int abc_menu_delete_shortcut_label = 0x7f12001a;
    public static final int abc_menu_enter_shortcut_label = 0x7f12001b;
    public static final int abc_menu_function_shortcut_label = 0x7f12001c;
    public static final int abc_menu_meta_shortcut_label = 0x7f12001d;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001e;
    public static final int abc_menu_space_shortcut_label = 0x7f12001f;
    public static final int abc_menu_sym_shortcut_label = 0x7f120020;
    public static final int abc_prepend_shortcut_label = 0x7f120021;
    public static final int abc_search_hint = 0x7f120022;
    public static final int abc_searchview_description_clear = 0x7f120023;
    public static final int abc_searchview_description_query = 0x7f120024;
    public static final int abc_searchview_description_search = 0x7f120025;
    public static final int abc_searchview_description_submit = 0x7f120026;
    public static final int abc_searchview_description_voice = 0x7f120027;
    public static final int abc_shareactionprovider_share_with = 0x7f120028;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120029;
    public static final int abc_toolbar_collapse_description = 0x7f12002a;
    /**
     * Initialized with a literal, this is a constant variable: javac copies 0x7f12002f into every
     * class that reads it. Editing the value here therefore takes effect in those classes only
     * after they are recompiled.
     */
    public static final int androidx_startup = 0x7f12002f;
    public static final int app_name = 0x7f120030;
    public static final int appbar_scrolling_view_behavior = 0x7f120031;

    /**
     * Entry 0x0032 is 50 in decimal. Every field shares the high 16 bits 0x7f12, so the entry
     * index alone tells this ID apart from the others in the class.
     */
    public static final int bottom_sheet_behavior = 0x7f120032;

    /**
     * The four consecutive IDs 0x34 to 0x37 start after 0x32 and skip 0x33, which no field in this
     * class holds. Code that walks a numeric range of these values would meet an index with no
     * name here.
     */
    public static final int brvah_load_complete = 0x7f120034;
    public static final int brvah_load_end = 0x7f120035;
    public static final int brvah_load_failed = 0x7f120036;
    public static final int brvah_loading = 0x7f120037;

    public static final int character_counter_content_description = 0x7f12003a;
    public static final int character_counter_overflowed_content_description = 0x7f12003b;
    public static final int character_counter_pattern = 0x7f12003c;
    public static final int chip_text = 0x7f12003d;

    public static final int clear_text_end_icon_content_description = 0x7f12003f;
    public static final int common_header_title = 0x7f120040;

    public static final int copy = 0x7f120043;

    public static final int error_icon_content_description = 0x7f120048;

    public static final int expand_button_title = 0x7f12007c;
    public static final int exposed_dropdown_menu_content_description = 0x7f12007d;
    public static final int fab_transformation_scrim_behavior = 0x7f12007e;
    public static final int fab_transformation_sheet_behavior = 0x7f12007f;

    public static final int get_award_err = 0x7f120083;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120085;

    public static final int icon_content_description = 0x7f120088;

    public static final int item_view_role_description = 0x7f120089;

    /**
     * 0x7f1200ab and 0x7f1200ac are entries 171 and 172. The next literal-initialized field,
     * 0x7f1200b0, is 176, and the two blank finals below take 174 and 175 from the static block.
     */
    public static final int libcommon_dialog_award_tx = 0x7f1200ab;
    public static final int libcommon_more_info_tx = 0x7f1200ac;
    /**
     * Blank final: it has no initializer here, so it is not a constant variable. Its value
     * 0x7f1200ae is assigned in the static block, and any read happens at run time, after class
     * initialization has run. It cannot be used as a case label in a switch.
     */
    public static final int loading_check_face_tips_sub_title;
    public static final int loading_check_face_tips_title;
    /**
     * The literal-initialized values resume at 0x7f1200b0, directly after 0x7f1200af given to the
     * field above, so declaration order and value order stay aligned.
     */
    public static final int loading_empty = 0x7f1200b0;
    public static final int loading_error = 0x7f1200b1;
    public static final int loading_error2 = 0x7f1200b2;
    public static final int loading_loading = 0x7f1200b3;

    public static final int lsEmpty = 0x7f1200b6;
    public static final int lsError = 0x7f1200b7;
    public static final int magic_camera_guide_tx = 0x7f1200b8;
    public static final int magic_camera_reward_tx = 0x7f1200b9;
    public static final int magic_save_gallery = 0x7f1200ba;
    public static final int magic_wallpaper_recommend_tx = 0x7f1200bb;
    public static final int material_slider_range_end = 0x7f1200c3;
    public static final int material_slider_range_start = 0x7f1200c4;

    /**
     * Entries 0xe4 through 0x107 (network_cnn_err) form one unbroken run of 36 values. Each name's
     * entry is therefore 0xe4 plus its position in the run; for example, mtrl_picker_cancel is
     * eighth, at position 7, so 0xe4 + 7 = 0xeb.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1200e4;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1200e5;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1200e6;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1200e7;
    public static final int mtrl_picker_a11y_next_month = 0x7f1200e8;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1200e9;
    public static final int mtrl_picker_announce_current_selection = 0x7f1200ea;
    public static final int mtrl_picker_cancel = 0x7f1200eb;
    public static final int mtrl_picker_confirm = 0x7f1200ec;
    public static final int mtrl_picker_date_header_selected = 0x7f1200ed;
    public static final int mtrl_picker_date_header_title = 0x7f1200ee;
    public static final int mtrl_picker_date_header_unselected = 0x7f1200ef;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1200f0;
    public static final int mtrl_picker_invalid_format = 0x7f1200f1;
    public static final int mtrl_picker_invalid_format_example = 0x7f1200f2;
    public static final int mtrl_picker_invalid_format_use = 0x7f1200f3;
    public static final int mtrl_picker_invalid_range = 0x7f1200f4;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1200f5;
    public static final int mtrl_picker_out_of_range = 0x7f1200f6;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1200f7;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1200f8;
    public static final int mtrl_picker_range_header_selected = 0x7f1200f9;
    public static final int mtrl_picker_range_header_title = 0x7f1200fa;
    public static final int mtrl_picker_range_header_unselected = 0x7f1200fb;
    public static final int mtrl_picker_save = 0x7f1200fc;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1200fd;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1200fe;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1200ff;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120100;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120101;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120102;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120103;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120104;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120105;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120106;
    public static final int network_cnn_err = 0x7f120107;

    /**
     * 0x7f120109 follows 0x7f120107; no field in this class holds 0x108.
     */
    public static final int not_set = 0x7f120109;
    public static final int open_about_contact_details = 0x7f12010a;
    public static final int open_cs_close_24h_summary = 0x7f12010b;
    public static final int open_cs_close_24h_title = 0x7f12010c;
    public static final int open_cs_close_forever_summary = 0x7f12010d;
    public static final int open_cs_close_forever_title = 0x7f12010e;
    public static final int open_cs_title = 0x7f12010f;
    public static final int open_key_cs_close_24h = 0x7f120110;
    public static final int open_key_cs_close_forever = 0x7f120111;
    public static final int open_key_cs_more_settings = 0x7f120112;
    public static final int open_key_lsc_news_close_24h = 0x7f120113;
    public static final int open_key_lsc_news_close_forever = 0x7f120114;
    public static final int open_key_lsc_news_more_settings = 0x7f120115;
    public static final int open_lsc_news_close_24h_summary = 0x7f120116;
    public static final int open_lsc_news_close_24h_title = 0x7f120117;
    public static final int open_lsc_news_close_forever_summary = 0x7f120118;
    public static final int open_lsc_news_close_forever_title = 0x7f120119;
    public static final int open_lsc_news_title = 0x7f12011a;
    public static final int open_more_settings = 0x7f12011b;
    /**
     * Code refers to these fields by name, but only the int value is used when a resource is
     * looked up. Renaming a field therefore affects only Java references, while changing a value
     * changes which resource is resolved.
     */
    public static final int open_perm_desc_cunchu = 0x7f12011c;
    public static final int open_perm_desc_shebei = 0x7f12011d;
    public static final int open_perm_desc_weizhi = 0x7f12011e;
    public static final int open_perm_name_cunchu = 0x7f12011f;
    public static final int open_perm_name_shebei = 0x7f120120;
    public static final int open_perm_name_weizhi = 0x7f120121;
    public static final int open_welcome_confirm_msg = 0x7f120122;
    public static final int open_welcome_confirm_ok = 0x7f120123;
    public static final int open_welcome_confirm_title = 0x7f120124;
    public static final int open_welcome_continue = 0x7f120125;
    public static final int open_welcome_continue_hint = 0x7f120126;
    public static final int open_welcome_continue_hint2 = 0x7f120127;

    public static final int open_welcome_disagree = 0x7f120128;

    public static final int open_welcome_perm_req = 0x7f120129;
    public static final int password_toggle_content_description = 0x7f12012a;
    public static final int path_password_eye = 0x7f12012b;
    public static final int path_password_eye_mask_strike_through = 0x7f12012c;
    public static final int path_password_eye_mask_visible = 0x7f12012d;
    public static final int path_password_strike_through = 0x7f12012e;
    public static final int permission_des_txt = 0x7f120130;

    /**
     * 0x7f120132 is entry 306. The following field jumps to 0x139, which is 313.
     */
    public static final int pipe__code_ver = 0x7f120132;
    public static final int pref_key_enable_background_play = 0x7f120139;
    public static final int pref_key_enable_detached_surface_texture = 0x7f12013a;
    public static final int pref_key_enable_no_view = 0x7f12013b;
    public static final int pref_key_enable_surface_view = 0x7f12013c;
    public static final int pref_key_enable_texture_view = 0x7f12013d;
    public static final int pref_key_last_directory = 0x7f12013e;
    public static final int pref_key_media_codec_handle_resolution_change = 0x7f12013f;
    public static final int pref_key_pixel_format = 0x7f120140;
    public static final int pref_key_player = 0x7f120141;
    public static final int pref_key_using_android_player = 0x7f120142;
    public static final int pref_key_using_media_codec = 0x7f120143;
    public static final int pref_key_using_media_codec_auto_rotate = 0x7f120144;
    public static final int pref_key_using_mediadatasource = 0x7f120145;
    public static final int pref_key_using_opensl_es = 0x7f120146;
    public static final int pref_summary_enable_background_play = 0x7f120147;
    public static final int pref_summary_media_codec_handle_resolution_change = 0x7f120148;
    public static final int pref_summary_using_android_player = 0x7f120149;
    public static final int pref_summary_using_media_codec = 0x7f12014a;
    public static final int pref_summary_using_media_codec_auto_rotate = 0x7f12014b;
    public static final int pref_summary_using_opensl_es = 0x7f12014c;
    public static final int pref_title_enable_background_play = 0x7f12014d;
    public static final int pref_title_media_codec_handle_resolution_change = 0x7f12014e;
    public static final int pref_title_player = 0x7f12014f;
    public static final int pref_title_using_android_player = 0x7f120150;
    public static final int pref_title_using_media_codec = 0x7f120151;
    public static final int pref_title_using_media_codec_auto_rotate = 0x7f120152;
    public static final int pref_title_using_opensl_es = 0x7f120153;
    public static final int preference_copied = 0x7f120154;
    public static final int reissue_click_tx = 0x7f120155;
    /**
     * This is the second group of blank finals. Because they are not constant variables, a changed
     * value here reaches the classes that read them without those classes being recompiled, unlike
     * the literal-initialized fields.
     */
    public static final int result_fail_tips;
    public static final int result_save_fail_tips;
    public static final int result_save_suc_tips;
    /**
     * 0x7f120159 resumes the literal-initialized sequence right after 0x158, the last value
     * assigned in the static block.
     */
    public static final int rm_common_toolbar_back = 0x7f120159;

    public static final int search_menu_title = 0x7f12015c;

    public static final int status_bar_notification_info_overflow = 0x7f120160;
    public static final int summary_collapsed_preference_list = 0x7f120161;

    public static final int tab_act = 0x7f120168;
    public static final int tab_main = 0x7f120169;
    public static final int tab_news = 0x7f12016a;
    public static final int tab_video = 0x7f12016b;

    public static final int toast_message = 0x7f12016e;

    /**
     * The entry index jumps from 0x16e to 0x1e6, a gap of 120 indexes (0x1e6 − 0x16e = 0x78).
     * Ascending order still holds across the jump.
     */
    public static final int txt_logout_content1 = 0x7f1201e6;
    public static final int txt_logout_content2 = 0x7f1201e7;
    public static final int txt_logout_title1 = 0x7f1201e8;
    public static final int txt_logout_title2 = 0x7f1201e9;
    public static final int v7_preference_off = 0x7f1201eb;
    public static final int v7_preference_on = 0x7f1201ec;

    /**
     * 0x7f1201ed follows directly from 0x7f1201ec above, so the v7_preference pair and these three
     * entries form one unbroken run from 0x1eb to 0x1ef.
     */
    public static final int vigame_health_msg1 = 0x7f1201ed;
    public static final int vigame_health_msg2 = 0x7f1201ee;
    public static final int vigame_health_title = 0x7f1201ef;

    /**
     * The value three lines below, 0x7f1201f3, is the highest in the class: entry 499.
     */
    public static final int web_error_hint1 = 0x7f1201f1;
    public static final int web_error_hint2 = 0x7f1201f2;
    public static final int web_retry = 0x7f1201f3;

    static {
        // Java requires a static final field without an initializer to be assigned exactly once,
        // and this block does that for all five. It runs a single time, when the class is first
        // initialized.
        loading_check_face_tips_sub_title = 0x7f1200ae;
        loading_check_face_tips_title = 0x7f1200af;
        // These three values, 0x156 to 0x158, fill the entries between reissue_click_tx (0x155)
        // and rm_common_toolbar_back (0x159).
        result_fail_tips = 0x7f120156;
        result_save_fail_tips = 0x7f120157;
        result_save_suc_tips = 0x7f120158;
    }
}
