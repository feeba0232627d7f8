package sdk.ads.ui.mix.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutRes {
    public static final int mix_native_all_banner = R.layout.mix_native_all_banner;

    private LayoutRes() {
    }
}
