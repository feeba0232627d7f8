package sdk.ad.ui.resources.generated;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutRes {
    public static final int native_all_msg = R.layout.native_all_msg;
    public static final int native_msg_all_no_button = R.layout.native_msg_all_no_button;

    private LayoutRes() {
    }
}
