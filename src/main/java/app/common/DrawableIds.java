package app.common;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int libcommon_lottery_dial_gold_icon = R.drawable.libcommon_lottery_dial_gold_icon;

    private DrawableIds() {
    }
}
