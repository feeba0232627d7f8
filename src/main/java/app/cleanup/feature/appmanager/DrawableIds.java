package app.cleanup.feature.appmanager;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int app_manager_pop_up = R.drawable.app_manager_pop_up;

    private DrawableIds() {
    }
}
