package app.core.base.module.feed;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class FeedViewIds {
    public static final int feed_list = R.id.feed_list;
    public static final int pull_to_refresh = R.id.pull_to_refresh;

    private FeedViewIds() {
    }
}
