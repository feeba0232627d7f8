package ad.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class ResDrawable {
    public static final int bg_guanggao_vigame = R.drawable.bg_guanggao_vigame;
    public static final int blur = R.drawable.blur;

    private ResDrawable() {
    }
}
