package app.wallpaper;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int wallpaper_popup_window_img_info = R.layout.wallpaper_popup_window_img_info;

    private LayoutIds() {
    }
}
