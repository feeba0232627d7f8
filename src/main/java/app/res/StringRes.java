/*
 * Holds int ids for string resources, one field per name, with no methods. Nearly every field is a
 * compile-time constant, so any class that reads one copies the number into its own bytecode when
 * compiled and sees a changed value only after it is recompiled itself. The one exception,
 * location_city_lodding, is assigned in the static initializer instead, so reads of it go through
 * the field at run time once the class is initialized.
 */
package app.res;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one; instances have no
 * fields of their own and all use goes through the static members.
 */
public final class StringRes {
    /**
     * Declared without an initializer, so it is a blank final that the static block must assign
     * exactly once; that also makes it not a constant expression, so unlike its neighbours it
     * cannot be used as a switch case label.
     */
    public static final int location_city_lodding;
    /**
     * Plain constant, one above location_city_lodding's 2131886260, and it has no resource comment
     * beside it unlike the fields that follow.
     */
    public static final int location_select = 2131886261;
    /**
     * From here the ids rise by exactly one per field in name order up to the toolbar entry, e.g.
     * 2131886096 for the home description and 2131886097 for the up description, ending at
     * 2131886122.
     */
    public static final int abc_action_bar_home_description = 2131886096; // @string/abc_action_bar_home_description
    public static final int abc_action_bar_up_description = 2131886097; // @string/abc_action_bar_up_description
    public static final int abc_action_menu_overflow_description = 2131886098; // @string/abc_action_menu_overflow_description
    public static final int abc_action_mode_done = 2131886099; // @string/abc_action_mode_done
    public static final int abc_activity_chooser_view_see_all = 2131886100; // @string/abc_activity_chooser_view_see_all
    public static final int abc_activitychooserview_choose_application = 2131886101; // @string/abc_activitychooserview_choose_application
    public static final int abc_capital_off = 2131886102; // @string/abc_capital_off
    public static final int abc_capital_on = 2131886103; // @string/abc_capital_on
    /**
     * The nine shortcut label ids from alt through sym run from 2131886104 to 2131886112 without a
     * gap, one per field in name order.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886104; // @string/abc_menu_alt_shortcut_label
    public static final int abc_menu_ctrl_shortcut_label = 2131886105; // @string/abc_menu_ctrl_shortcut_label
    public static final int abc_menu_delete_shortcut_label = 2131886106; // @string/abc_menu_delete_shortcut_label
    public static final int abc_menu_enter_shortcut_label = 2131886107; // @string/abc_menu_enter_shortcut_label
    public static final int abc_menu_function_shortcut_label = 2131886108; // @string/abc_menu_function_shortcut_label
    public static final int abc_menu_meta_shortcut_label = 2131886109; // @string/abc_menu_meta_shortcut_label
    public static final int abc_menu_shift_shortcut_label = 2131886110; // @string/abc_menu_shift_shortcut_label
    public static final int abc_menu_space_shortcut_label = 2131886111; // @string/abc_menu_space_shortcut_label
    public static final int abc_menu_sym_shortcut_label = 2131886112; // @string/abc_menu_sym_shortcut_label
    public static final int abc_prepend_shortcut_label = 2131886113; // @string/abc_prepend_shortcut_label
    public static final int abc_search_hint = 2131886114; // @string/abc_search_hint
    /**
     * The five searchview description ids, clear, query, search, submit and voice, take 2131886115
     * through 2131886119 in that order.
     */
    public static final int abc_searchview_description_clear = 2131886115; // @string/abc_searchview_description_clear
    public static final int abc_searchview_description_query = 2131886116; // @string/abc_searchview_description_query
    public static final int abc_searchview_description_search = 2131886117; // @string/abc_searchview_description_search
    public static final int abc_searchview_description_submit = 2131886118; // @string/abc_searchview_description_submit
    public static final int abc_searchview_description_voice = 2131886119; // @string/abc_searchview_description_voice
    public static final int abc_shareactionprovider_share_with = 2131886120; // @string/abc_shareactionprovider_share_with
    public static final int abc_shareactionprovider_share_with_application = 2131886121; // @string/abc_shareactionprovider_share_with_application
    public static final int abc_toolbar_collapse_description = 2131886122; // @string/abc_toolbar_collapse_description
    /**
     * The values are ordered but not contiguous: 2131886122 is followed by 2131886128 here, so the
     * ids cannot be treated as a dense index, for example to size or index an array.
     */
    public static final int app_name = 2131886128; // @string/app_name
    public static final int appbar_scrolling_view_behavior = 2131886129; // @string/appbar_scrolling_view_behavior
    public static final int bottom_sheet_behavior = 2131886130; // @string/bottom_sheet_behavior
    /**
     * Three character counter ids, 2131886138 to 2131886140, follow bottom_sheet_behavior's
     * 2131886130 after a step of eight.
     */
    public static final int character_counter_content_description = 2131886138; // @string/character_counter_content_description
    public static final int character_counter_overflowed_content_description = 2131886139; // @string/character_counter_overflowed_content_description
    public static final int character_counter_pattern = 2131886140; // @string/character_counter_pattern
    public static final int chip_text = 2131886141; // @string/chip_text
    public static final int clear_text_end_icon_content_description = 2131886143; // @string/clear_text_end_icon_content_description
    public static final int error_icon_content_description = 2131886152; // @string/error_icon_content_description
    public static final int exposed_dropdown_menu_content_description = 2131886205; // @string/exposed_dropdown_menu_content_description
    public static final int fab_transformation_scrim_behavior = 2131886206; // @string/fab_transformation_scrim_behavior
    public static final int fab_transformation_sheet_behavior = 2131886207; // @string/fab_transformation_sheet_behavior
    public static final int hide_bottom_view_on_scroll_behavior = 2131886213; // @string/hide_bottom_view_on_scroll_behavior
    public static final int icon_content_description = 2131886216; // @string/icon_content_description
    public static final int item_view_role_description = 2131886217; // @string/item_view_role_description
    /**
     * The two slider range ids follow name order rather than meaning, so end comes first at
     * 2131886275 and start follows at 2131886276.
     */
    public static final int material_slider_range_end = 2131886275; // @string/material_slider_range_end
    public static final int material_slider_range_start = 2131886276; // @string/material_slider_range_start
    /**
     * Badge and chip ids 2131886308 to 2131886311 lead straight into the picker run that starts at
     * 2131886312.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886308; // @string/mtrl_badge_numberless_content_description
    public static final int mtrl_chip_close_icon_content_description = 2131886309; // @string/mtrl_chip_close_icon_content_description
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886310; // @string/mtrl_exceed_max_badge_number_content_description
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886311; // @string/mtrl_exceed_max_badge_number_suffix
    /**
     * From 2131886312 to 2131886342 the thirty-one picker ids have no gap, so every number in that
     * range is already taken and a new field placed among them by hand would collide with a
     * neighbour.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886312; // @string/mtrl_picker_a11y_next_month
    public static final int mtrl_picker_a11y_prev_month = 2131886313; // @string/mtrl_picker_a11y_prev_month
    public static final int mtrl_picker_announce_current_selection = 2131886314; // @string/mtrl_picker_announce_current_selection
    public static final int mtrl_picker_cancel = 2131886315; // @string/mtrl_picker_cancel
    public static final int mtrl_picker_confirm = 2131886316; // @string/mtrl_picker_confirm
    public static final int mtrl_picker_date_header_selected = 2131886317; // @string/mtrl_picker_date_header_selected
    public static final int mtrl_picker_date_header_title = 2131886318; // @string/mtrl_picker_date_header_title
    public static final int mtrl_picker_date_header_unselected = 2131886319; // @string/mtrl_picker_date_header_unselected
    public static final int mtrl_picker_day_of_week_column_header = 2131886320; // @string/mtrl_picker_day_of_week_column_header
    public static final int mtrl_picker_invalid_format = 2131886321; // @string/mtrl_picker_invalid_format
    public static final int mtrl_picker_invalid_format_example = 2131886322; // @string/mtrl_picker_invalid_format_example
    public static final int mtrl_picker_invalid_format_use = 2131886323; // @string/mtrl_picker_invalid_format_use
    public static final int mtrl_picker_invalid_range = 2131886324; // @string/mtrl_picker_invalid_range
    public static final int mtrl_picker_navigate_to_year_description = 2131886325; // @string/mtrl_picker_navigate_to_year_description
    public static final int mtrl_picker_out_of_range = 2131886326; // @string/mtrl_picker_out_of_range
    public static final int mtrl_picker_range_header_only_end_selected = 2131886327; // @string/mtrl_picker_range_header_only_end_selected
    public static final int mtrl_picker_range_header_only_start_selected = 2131886328; // @string/mtrl_picker_range_header_only_start_selected
    public static final int mtrl_picker_range_header_selected = 2131886329; // @string/mtrl_picker_range_header_selected
    public static final int mtrl_picker_range_header_title = 2131886330; // @string/mtrl_picker_range_header_title
    public static final int mtrl_picker_range_header_unselected = 2131886331; // @string/mtrl_picker_range_header_unselected
    public static final int mtrl_picker_save = 2131886332; // @string/mtrl_picker_save
    public static final int mtrl_picker_text_input_date_hint = 2131886333; // @string/mtrl_picker_text_input_date_hint
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886334; // @string/mtrl_picker_text_input_date_range_end_hint
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886335; // @string/mtrl_picker_text_input_date_range_start_hint
    public static final int mtrl_picker_text_input_day_abbr = 2131886336; // @string/mtrl_picker_text_input_day_abbr
    public static final int mtrl_picker_text_input_month_abbr = 2131886337; // @string/mtrl_picker_text_input_month_abbr
    public static final int mtrl_picker_text_input_year_abbr = 2131886338; // @string/mtrl_picker_text_input_year_abbr
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886339; // @string/mtrl_picker_toggle_to_calendar_input_mode
    public static final int mtrl_picker_toggle_to_day_selection = 2131886340; // @string/mtrl_picker_toggle_to_day_selection
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886341; // @string/mtrl_picker_toggle_to_text_input_mode
    public static final int mtrl_picker_toggle_to_year_selection = 2131886342; // @string/mtrl_picker_toggle_to_year_selection
    /**
     * Five consecutive ids, 2131886378 to 2131886382, cover the password toggle description and
     * the four path_password entries.
     */
    public static final int password_toggle_content_description = 2131886378; // @string/password_toggle_content_description
    public static final int path_password_eye = 2131886379; // @string/path_password_eye
    public static final int path_password_eye_mask_strike_through = 2131886380; // @string/path_password_eye_mask_strike_through
    public static final int path_password_eye_mask_visible = 2131886381; // @string/path_password_eye_mask_visible
    public static final int path_password_strike_through = 2131886382; // @string/path_password_strike_through
    /**
     * A separate field and number from abc_search_hint at 2131886114, so a lookup by either name
     * reaches a different id.
     */
    public static final int search_hint = 2131886427; // @string/search_hint
    public static final int search_menu_title = 2131886428; // @string/search_menu_title
    /**
     * Last field of the ascending run; its 2131886432 is the largest id in the class.
     */
    public static final int status_bar_notification_info_overflow = 2131886432; // @string/status_bar_notification_info_overflow
    /**
     * Breaks the ascending order with 2131886081, the smallest id here, so the field order is not
     * sorted by value.
     */
    public static final int AppCallback = 2131886081; // @string/AppCallback

    static {
        // Runs once when the class is initialized, which happens on the first read of a
        // non-constant member such as this one; after that the value stays fixed like the others.
        location_city_lodding = 2131886260;
    }
}
