/*
 * Holds view ids from R as static int constants named after the ids, so that code can refer to
 * them through this holder.
 */
package app.ui.background.layout;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int autoInsetView = R.id.autoInsetView;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_now_use = R.id.btn_now_use;
    public static final int cl_btn = R.id.cl_btn;
    public static final int container_wrapper = R.id.container_wrapper;
    public static final int desc = R.id.desc;
    public static final int image_bg = R.id.image_bg;
    public static final int image_sticker = R.id.image_sticker;
    public static final int image_view_pager = R.id.image_view_pager;
    public static final int ll_stick = R.id.ll_stick;
    /**
     * logo, media and title match the same-named fields of app.ui.ResourceIds because they are
     * read from the same R fields.
     */
    public static final int logo = R.id.logo;
    public static final int lottie_finger = R.id.lottie_finger;
    public static final int media = R.id.media;
    public static final int more = R.id.more;
    public static final int title = R.id.title;
    public static final int tv_model_show_tips = R.id.tv_model_show_tips;

    /**
     * Private; only the static fields are meant for use.
     */
    private ViewIds() {
    }
}
