package app.cleanup;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int cleanup_icon_point_auto_clean = R.drawable.cleanup_icon_point_auto_clean;
    public static final int cleanup_icon_point_clean_alert = R.drawable.cleanup_icon_point_clean_alert;
    public static final int cleanup_icon_point_notify = R.drawable.cleanup_icon_point_notify;
    public static final int cleanup_icon_point_win = R.drawable.cleanup_icon_point_win;

    private DrawableIds() {
    }
}
