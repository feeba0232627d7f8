package app.ui.lib.common;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int libcommon_icon_pop_cash_gray = R.drawable.libcommon_icon_pop_cash_gray;
    public static final int libcommon_icon_pop_cash_green = R.drawable.libcommon_icon_pop_cash_green;
    public static final int libcommon_icon_withdraw_cash_fill = R.drawable.libcommon_icon_withdraw_cash_fill;
    public static final int libcommon_icon_withdraw_cash_not_fill = R.drawable.libcommon_icon_withdraw_cash_not_fill;

    private DrawableIds() {
    }
}
