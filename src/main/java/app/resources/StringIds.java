package app.resources;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): string ids. */
public final class StringIds {
    public static final int get_award_err = R.string.get_award_err;

    private StringIds() {
    }
}
