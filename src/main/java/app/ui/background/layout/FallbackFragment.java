/*
 * Despite its name this is not a fragment: it only holds change_bg layout ids from R as static int
 * constants.
 */
package app.ui.background.layout;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class FallbackFragment {
    public static final int change_bg_activity_edit = R.layout.change_bg_activity_edit;
    public static final int change_bg_activity_main = R.layout.change_bg_activity_main;
    public static final int change_bg_dialog_share = R.layout.change_bg_dialog_share;
    public static final int change_bg_fragment_gallery = R.layout.change_bg_fragment_gallery;
    public static final int change_bg_fragment_model_show = R.layout.change_bg_fragment_model_show;
    public static final int change_bg_fragment_tab = R.layout.change_bg_fragment_tab;
    public static final int change_bg_gallery_render_banner_native = R.layout.change_bg_gallery_render_banner_native;
    /**
     * The three edit-image part layouts also appear in LayoutIds of this package; both read the
     * same R fields, so their values match.
     */
    public static final int change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1;
    public static final int change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2;
    public static final int change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3;
    public static final int change_bg_thumbnail_fragment = R.layout.change_bg_thumbnail_fragment;

    /**
     * No instances are made; callers read the fields statically.
     */
    private FallbackFragment() {
    }
}
