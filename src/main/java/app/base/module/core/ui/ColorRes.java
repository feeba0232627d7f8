package app.base.module.core.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): colour ids. */
public final class ColorRes {
    public static final int white = R.color.white;

    private ColorRes() {
    }
}
