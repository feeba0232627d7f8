package app.di.providers;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): the palette colors the pages use. */
public final class OpenColor {
    public static final int OpenColorWhite = R.color.white;

    private OpenColor() {
    }
}
