package app.common.core.lib;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class RId {
    public static final int myself_gold_tv = R.id.myself_gold_tv;
    public static final int myself_tv = R.id.myself_tv;
    public static final int withdrawViewCloseIv = R.id.withdrawViewCloseIv;
    public static final int withdrawViewCloseTimeTv = R.id.withdrawViewCloseTimeTv;

    private RId() {
    }
}
