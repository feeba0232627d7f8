/*
 * Makes view ids from the app's R.id available in this package under the same names, as public
 * static final ints. The private constructor stops anyone from creating an instance.
 */
package app.ui.page.core;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    public static final int content_layout = R.id.content_layout;
    public static final int guide_iv = R.id.guide_iv;
    public static final int guide_lottie = R.id.guide_lottie;
    public static final int guide_lottie_layout = R.id.guide_lottie_layout;
    /**
     * insets is a separate R.id entry from inset in the feature main ResourceIds.
     */
    public static final int insets = R.id.insets;
    public static final int loading_layout = R.id.loading_layout;
    /**
     * Also held by the main module ResourceIds; both copy R.id.loading_pb.
     */
    public static final int loading_pb = R.id.loading_pb;
    public static final int loading_tv = R.id.loading_tv;
    public static final int retryBtn = R.id.retryBtn;
    public static final int text_scale_btn = R.id.text_scale_btn;
    /**
     * The three text_scale layout ids and the seekbar id sit beside text_scale_btn, and each must
     * stay spelled as in R.id.
     */
    public static final int text_scale_large_layout = R.id.text_scale_large_layout;
    public static final int text_scale_middle_layout = R.id.text_scale_middle_layout;
    public static final int text_scale_seekbar = R.id.text_scale_seekbar;
    public static final int text_scale_small_layout = R.id.text_scale_small_layout;
    public static final int titleBar = R.id.titleBar;
    public static final int title_layout = R.id.title_layout;
    public static final int title_status = R.id.title_status;
    public static final int title_text_scale_iv = R.id.title_text_scale_iv;
    public static final int title_time_tv = R.id.title_time_tv;
    public static final int webView = R.id.webView;
    public static final int web_panel = R.id.web_panel;

    private ViewIds() {
    }
}
