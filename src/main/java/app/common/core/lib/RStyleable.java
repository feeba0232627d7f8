package app.common.core.lib;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): styleable arrays and indexes. */
public final class RStyleable {
    public static final int[] CashProgressLayout = R.styleable.CashProgressLayout;
    public static final int CashProgressLayout_mode = R.styleable.CashProgressLayout_mode;
    public static final int[] CountDownCloseView = R.styleable.CountDownCloseView;
    public static final int CountDownCloseView_count_down_time = R.styleable.CountDownCloseView_count_down_time;
    public static final int[] MySelfGoldView = R.styleable.MySelfGoldView;
    public static final int MySelfGoldView_tv_color = R.styleable.MySelfGoldView_tv_color;

    private RStyleable() {
    }
}
