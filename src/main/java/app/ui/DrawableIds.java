/*
 * Collects drawable resource ids as static int constants, each copied from the R field of the same
 * name, so that other classes can refer to them through one holder. Nothing here loads or changes
 * a drawable.
 */
package app.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    /**
     * The up and down arrows sit side by side because the fields are ordered by name.
     */
    public static final int cleanup_icon_arrow_down = R.drawable.cleanup_icon_arrow_down;
    public static final int cleanup_icon_arrow_up = R.drawable.cleanup_icon_arrow_up;
    /**
     * The _nor and _sel check drawables are a pair that differ only by suffix.
     */
    public static final int cleanup_icon_check_nor = R.drawable.cleanup_icon_check_nor;
    public static final int cleanup_icon_check_sel = R.drawable.cleanup_icon_check_sel;
    /**
     * Tool icons: the flashlight has two, close and open, while every other tool listed here has
     * one.
     */
    public static final int cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm;
    public static final int cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album;
    public static final int cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar;
    public static final int cleanup_icon_tools_flashlight_close = R.drawable.cleanup_icon_tools_flashlight_close;
    public static final int cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open;
    public static final int cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow;
    public static final int cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font;
    public static final int cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter;
    public static final int cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather;
    /**
     * Feature icons ending in _function; two of them have a double underscore after ic, and each
     * name must match R exactly.
     */
    public static final int ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function;
    public static final int ic__signaloptimization_function = R.drawable.ic__signaloptimization_function;
    public static final int ic_garbagecleaning_function = R.drawable.ic_garbagecleaning_function;
    public static final int ic_hortvideo_function = R.drawable.ic_hortvideo_function;
    public static final int ic_networkacceleration_function = R.drawable.ic_networkacceleration_function;
    public static final int ic_qq_function = R.drawable.ic_qq_function;
    public static final int ic_redpacket_function = R.drawable.ic_redpacket_function;
    public static final int ic_saving_function = R.drawable.ic_saving_function;
    public static final int ic_slowoptimization_function = R.drawable.ic_slowoptimization_function;
    public static final int ic_velocity_function = R.drawable.ic_velocity_function;
    public static final int ic_wechat_function = R.drawable.ic_wechat_function;
    public static final int scenes_app_manager_icon = R.drawable.scenes_app_manager_icon;
    public static final int scenes_btn_round_transparent_nor = R.drawable.scenes_btn_round_transparent_nor;
    /**
     * scenes_cir_1 to scenes_cir_12 are listed in text order, so scenes_cir_10, 11 and 12 come
     * right after 1 and before 2; a field's position says nothing about its number.
     */
    public static final int scenes_cir_1 = R.drawable.scenes_cir_1;
    public static final int scenes_cir_10 = R.drawable.scenes_cir_10;
    public static final int scenes_cir_11 = R.drawable.scenes_cir_11;
    public static final int scenes_cir_12 = R.drawable.scenes_cir_12;
    public static final int scenes_cir_2 = R.drawable.scenes_cir_2;
    public static final int scenes_cir_3 = R.drawable.scenes_cir_3;
    public static final int scenes_cir_4 = R.drawable.scenes_cir_4;
    public static final int scenes_cir_5 = R.drawable.scenes_cir_5;
    public static final int scenes_cir_6 = R.drawable.scenes_cir_6;
    public static final int scenes_cir_7 = R.drawable.scenes_cir_7;
    public static final int scenes_cir_8 = R.drawable.scenes_cir_8;
    public static final int scenes_cir_9 = R.drawable.scenes_cir_9;
    /**
     * The name is kept as it is spelled in R, so renaming the drawable means changing this field
     * too.
     */
    public static final int scenes_icon_guide_warnning = R.drawable.scenes_icon_guide_warnning;
    public static final int scenes_icon_wrong_white = R.drawable.scenes_icon_wrong_white;

    /**
     * Private and never called, so the class serves only its static fields.
     */
    private DrawableIds() {
    }
}
