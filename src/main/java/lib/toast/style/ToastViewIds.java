package lib.toast.style;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ToastViewIds {
    public static final int toast_icon = R.id.toast_icon;
    public static final int toast_text = R.id.toast_text;

    private ToastViewIds() {
    }
}
