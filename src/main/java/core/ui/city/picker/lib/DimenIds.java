package core.ui.city.picker.lib;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): dimension ids. */
public final class DimenIds {
    public static final int title_bar_height = R.dimen.title_bar_height;

    private DimenIds() {
    }
}
