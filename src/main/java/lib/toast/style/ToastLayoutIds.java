package lib.toast.style;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ToastLayoutIds {
    public static final int toast_layout = R.layout.toast_layout;

    private ToastLayoutIds() {
    }
}
