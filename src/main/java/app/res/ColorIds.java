package app.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): colour ids. */
public final class ColorIds {
    public static final int black = R.color.black;

    private ColorIds() {
    }
}
