package app.ui.binding3;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    public static final int detail_btn = R.id.detail_btn;
    public static final int detail_desc_layout = R.id.detail_desc_layout;
    public static final int detail_recycler = R.id.detail_recycler;
    public static final int divider = R.id.divider;
    public static final int header_toolbar = R.id.header_toolbar;

    private ViewIds() {
    }
}
