package core.ui.city.picker.lib;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int button_selector = R.drawable.button_selector;

    private DrawableIds() {
    }
}
