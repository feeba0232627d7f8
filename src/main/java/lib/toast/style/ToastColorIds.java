package lib.toast.style;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): colour ids. */
public final class ToastColorIds {
    public static final int defaultTextColor = R.color.defaultTextColor;
    public static final int infoColor = R.color.infoColor;

    private ToastColorIds() {
    }
}
