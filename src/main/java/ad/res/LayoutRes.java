package ad.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutRes {
    public static final int native_all_msg_fullscreen = R.layout.native_all_msg_fullscreen;
    public static final int native_newyear_banner = R.layout.native_newyear_banner;

    private LayoutRes() {
    }
}
