package app.ads.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    public static final int item_ad_layout = R.id.item_ad_layout;

    private ViewIds() {
    }
}
