package app;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): style ids. */
public final class Styles {
    public static final int kits_bottom_text = R.style.kits_bottom_text;

    private Styles() {
    }
}
