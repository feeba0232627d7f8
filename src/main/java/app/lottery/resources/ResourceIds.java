/*
 * Gives code in this package drawable ids as int constants, each read from the R field of the same
 * name, so callers use ResourceIds.x in place of R.drawable.x. Renaming a drawable file means
 * renaming its reference here.
 */
package app.lottery.resources;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class ResourceIds {
    public static final int magic_camera_img_pop_bl = R.drawable.magic_camera_img_pop_bl;
    public static final int magic_camera_img_pop_mhl = R.drawable.magic_camera_img_pop_mhl;
    public static final int magic_camera_img_pop_tn = R.drawable.magic_camera_img_pop_tn;
    public static final int magic_camera_img_pop_xbzh = R.drawable.magic_camera_img_pop_xbzh;
    /**
     * The age drawables are separate constants rather than a table, so code choosing one from a
     * number needs its own mapping from that number to a field.
     */
    public static final int magic_camera_result_age_10 = R.drawable.magic_camera_result_age_10;
    public static final int magic_camera_result_age_20 = R.drawable.magic_camera_result_age_20;
    public static final int magic_camera_result_age_30 = R.drawable.magic_camera_result_age_30;
    public static final int magic_camera_result_age_50 = R.drawable.magic_camera_result_age_50;
    public static final int magic_camera_result_age_60 = R.drawable.magic_camera_result_age_60;
    public static final int magic_camera_result_age_70 = R.drawable.magic_camera_result_age_70;
    public static final int magic_camera_result_age_80 = R.drawable.magic_camera_result_age_80;
    public static final int magic_camera_result_cartoon = R.drawable.magic_camera_result_cartoon;
    public static final int magic_camera_result_gender_man = R.drawable.magic_camera_result_gender_man;
    public static final int magic_camera_result_gender_woman = R.drawable.magic_camera_result_gender_woman;
    public static final int magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg;
    public static final int magic_camera_result_iv_sel_bg = R.drawable.magic_camera_result_iv_sel_bg;

    /**
     * Private, so the class is never instantiated and serves only its static fields.
     */
    private ResourceIds() {
    }
}
