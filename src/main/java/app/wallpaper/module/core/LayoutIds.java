package app.wallpaper.module.core;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani;
    public static final int wallpaper_dialog_lock_screen_tip = R.layout.wallpaper_dialog_lock_screen_tip;
    public static final int wallpaper_fragment_detail = R.layout.wallpaper_fragment_detail;
    public static final int wallpaper_fragment_main = R.layout.wallpaper_fragment_main;
    public static final int wallpaper_fragment_tab = R.layout.wallpaper_fragment_tab;
    public static final int wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error;

    private LayoutIds() {
    }
}
