/*
 * Gives the mix banner's code its view ids as constants of its own package, each equal to the R.id
 * field of the same name. Six of them, such as img_big, tv_source and dialog_btn, hold the same
 * ids as the fields of that name in sdk.ad.ui.resources.generated.IdRes.
 */
package sdk.ads.ui.mix.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class IdRes {
    public static final int bg_img_blur = R.id.bg_img_blur;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int img_big = R.id.img_big;
    public static final int img_logo = R.id.img_logo;
    public static final int mix_big_layout = R.id.mix_big_layout;
    public static final int mix_img_big = R.id.mix_img_big;
    public static final int mix_img_close = R.id.mix_img_close;
    public static final int mix_native_root = R.id.mix_native_root;
    public static final int mix_title_layout = R.id.mix_title_layout;
    public static final int mix_tv_btn1 = R.id.mix_tv_btn1;
    public static final int mix_tv_desc = R.id.mix_tv_desc;
    public static final int mix_tv_tittle = R.id.mix_tv_tittle;
    public static final int tv_source = R.id.tv_source;

    private IdRes() {
    }
}
