package app.ui.common;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int open_include_header = R.layout.open_include_header;

    private LayoutIds() {
    }
}
