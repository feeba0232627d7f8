/*
 * Each field copies the R.id constant of the same name, so IdRes.x and R.id.x find the same view
 * with findViewById.
 */
package ad.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class IdRes {
    public static final int close_view = R.id.close_view;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int dialog_layout = R.id.dialog_layout;
    public static final int dialog_text = R.id.dialog_text;
    public static final int dialog_title = R.id.dialog_title;
    /**
     * fl_mediaViewContainer, close_view, dialog_layout, dialog_text, img_big, img_logo and
     * tv_source also appear in ResId with the same R values.
     */
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int img_big = R.id.img_big;
    public static final int img_close = R.id.img_close;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int re_layout = R.id.re_layout;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_source = R.id.tv_source;
    public static final int tv_tittle = R.id.tv_tittle;

    /**
     * The private constructor leaves the class as a holder of static constants that is never
     * instantiated.
     */
    private IdRes() {
    }
}
