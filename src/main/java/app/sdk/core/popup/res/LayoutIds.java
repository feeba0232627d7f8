package app.sdk.core.popup.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int nf_fragment_scenes_result = R.layout.nf_fragment_scenes_result;

    private LayoutIds() {
    }
}
