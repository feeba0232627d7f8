package app.lottery.core.camera;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int magic_layout_result = R.layout.magic_layout_result;

    private LayoutIds() {
    }
}
