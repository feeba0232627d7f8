/*
 * Copies view ids from the app's R class into constants of this package, so the ad layouts' code
 * can use them by these names; each field equals the R.id field of the same name.
 */
package sdk.ad.ui.resources.generated;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class IdRes {
    public static final int bg_img_big = R.id.bg_img_big;
    public static final int bg_img_blur = R.id.bg_img_blur;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int gif_border = R.id.gif_border;
    public static final int img_big = R.id.img_big;
    public static final int img_close = R.id.img_close;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int ll_tittle = R.id.ll_tittle;
    public static final int rl_adContent = R.id.rl_adContent;
    public static final int rl_middle = R.id.rl_middle;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_source = R.id.tv_source;
    public static final int tv_tittle = R.id.tv_tittle;

    /**
     * No instances: the class only holds constants.
     */
    private IdRes() {
    }
}
