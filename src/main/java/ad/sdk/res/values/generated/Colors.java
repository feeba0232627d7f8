package ad.sdk.res.values.generated;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): colour ids. */
public final class Colors {
    public static final int plaque_background = R.color.plaque_background;

    private Colors() {
    }
}
