package app.wallpaper.module.main;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error;

    private LayoutIds() {
    }
}
