package ad.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ResLayout {
    public static final int native_splash_view1 = R.layout.native_splash_view1;

    private ResLayout() {
    }
}
