package app.core.api.news;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    public static final int container_layout = R.id.container_layout;

    private ViewIds() {
    }
}
