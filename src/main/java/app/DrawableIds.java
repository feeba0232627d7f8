package app;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int app_manager_pop_down = R.drawable.app_manager_pop_down;
    public static final int back_normal = R.drawable.back_normal;
    public static final int header_city_bg = R.drawable.header_city_bg;

    private DrawableIds() {
    }
}
