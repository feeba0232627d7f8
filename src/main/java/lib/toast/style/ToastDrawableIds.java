package lib.toast.style;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class ToastDrawableIds {
    public static final int ic_info_outline_white_24dp = R.drawable.ic_info_outline_white_24dp;
    public static final int toast_frame = R.drawable.toast_frame;

    private ToastDrawableIds() {
    }
}
