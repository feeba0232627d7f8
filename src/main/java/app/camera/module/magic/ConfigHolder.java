/*
 * Holds layout resource ids for the magic camera pages as static final int constants, each copied
 * from the same-named field of the app's R.layout. The private constructor keeps the class from
 * being instantiated, so it serves only as a set of constants.
 */
package app.camera.module.magic;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ConfigHolder {
    /**
     * This id and magic_fragment_main_scroll_part are also defined in
     * app.camera.magic.main.ConfigHolder. Both holders read the same R field, so the two constants
     * always hold the same value.
     */
    public static final int magic_camera_red_count_time = R.layout.magic_camera_red_count_time;
    public static final int magic_dialog_feature_tips = R.layout.magic_dialog_feature_tips;
    public static final int magic_dialog_get_reward = R.layout.magic_dialog_get_reward;
    public static final int magic_dialog_new_user_recommand = R.layout.magic_dialog_new_user_recommand;
    public static final int magic_fragment_main = R.layout.magic_fragment_main;
    public static final int magic_fragment_main_scroll_part = R.layout.magic_fragment_main_scroll_part;
    public static final int magic_fragment_result = R.layout.magic_fragment_result;
    public static final int magic_fragment_tab = R.layout.magic_fragment_tab;
    public static final int magic_fragment_toast_dialog = R.layout.magic_fragment_toast_dialog;
    public static final int magic_layout_result = R.layout.magic_layout_result;
    public static final int magic_new_user_guide_dialog = R.layout.magic_new_user_guide_dialog;
    public static final int magic_wallpaper_recommend_dialog = R.layout.magic_wallpaper_recommend_dialog;

    private ConfigHolder() {
    }
}
