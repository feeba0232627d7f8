/*
 * Collects the layout resource ids of the camera ad cards, the background-change dialogs and
 * items, and the tips and wallpaper screens as constants of this package. Each value is copied
 * from R when the class is initialized.
 */
package app.camera.face.compress;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class CameraAdLayouts {
    /**
     * Ad card layouts; camera_ad_style2 is the one that AdStyle2Binding binds.
     */
    public static final int camera_ad_style = R.layout.camera_ad_style;
    public static final int camera_ad_style2 = R.layout.camera_ad_style2;
    public static final int camera_ad_style3 = R.layout.camera_ad_style3;
    public static final int camera_ad_waterfall_style = R.layout.camera_ad_waterfall_style;
    public static final int camera_home_ad_dialog = R.layout.camera_home_ad_dialog;
    /**
     * Layouts of the background-change dialogs and list items, followed by the tips, progress
     * button and finger hint views.
     */
    public static final int change_bg_dialog_image_error = R.layout.change_bg_dialog_image_error;
    public static final int change_bg_dialog_tips = R.layout.change_bg_dialog_tips;
    public static final int change_bg_handle_image_ani_dialog = R.layout.change_bg_handle_image_ani_dialog;
    public static final int change_bg_item_show_big_image = R.layout.change_bg_item_show_big_image;
    public static final int change_bg_item_show_image = R.layout.change_bg_item_show_image;
    public static final int change_bg_layout_network_error = R.layout.change_bg_layout_network_error;
    public static final int magic_dialog_tips = R.layout.magic_dialog_tips;
    public static final int preview_view_progress_btn = R.layout.preview_view_progress_btn;
    public static final int view_finger_up_down_component = R.layout.view_finger_up_down_component;
    /**
     * Wallpaper layouts: the success and settings dialogs and the detail item.
     */
    public static final int wallpaper_ad_setting_success_dialog = R.layout.wallpaper_ad_setting_success_dialog;
    public static final int wallpaper_item_detail = R.layout.wallpaper_item_detail;
    public static final int wallpaper_setting_with_btn_dialog = R.layout.wallpaper_setting_with_btn_dialog;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private CameraAdLayouts() {
    }
}
