/*
 * Like IdRes, each field mirrors one R.id value under its own name. Seven of the names are shared
 * with IdRes, and those hold equal ints in both classes.
 */
package ad.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ResId {
    public static final int app_icon = R.id.app_icon;
    public static final int app_name = R.id.app_name;
    public static final int app_version = R.id.app_version;
    public static final int close_view = R.id.close_view;
    public static final int dialog_dy_btn = R.id.dialog_dy_btn;
    public static final int dialog_layout = R.id.dialog_layout;
    public static final int dialog_text = R.id.dialog_text;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int img_big = R.id.img_big;
    public static final int img_logo = R.id.img_logo;
    public static final int title_text = R.id.title_text;
    public static final int tv_source = R.id.tv_source;

    /**
     * Not instantiable; only the static constants are read.
     */
    private ResId() {
    }
}
