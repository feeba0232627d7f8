package app.resources;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): colour ids. */
public final class LotteryColors {
    public static final int black_999999 = R.color.black_999999;
    public static final int lottery_item_color = R.color.lottery_item_color;

    private LotteryColors() {
    }
}
