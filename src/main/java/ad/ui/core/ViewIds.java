/*
 * Copies the app's view ids from R into constants of the same names, so code in this package can
 * look up layout views without importing the app's R class.
 */
package ad.ui.core;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    /**
     * Each constant reads the R.id field of its own name, so if a view id is renamed or removed in
     * the layouts, its line here no longer compiles until it is changed to match.
     */
    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_icon_iv = R.id.ad_icon_iv;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_lottie = R.id.ad_lottie;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int btn = R.id.btn;
    public static final int btn_action_tip = R.id.btn_action_tip;
    public static final int btn_negative = R.id.btn_negative;
    public static final int container_layout = R.id.container_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int desc = R.id.desc;
    public static final int logo = R.id.logo;
    public static final int logo_iv = R.id.logo_iv;
    public static final int media = R.id.media;
    public static final int title = R.id.title;

    /**
     * Private so that no instance is made; callers only read the static fields.
     */
    private ViewIds() {
    }
}
