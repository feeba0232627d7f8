package app.module.cleanup.resource;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class Background {
    public static final int cleanup_fragment_home = R.layout.cleanup_fragment_home;
    public static final int cleanup_fragment_home_header = R.layout.cleanup_fragment_home_header;
    public static final int cleanup_item_menu_chara = R.layout.cleanup_item_menu_chara;
    public static final int cleanup_item_menu_header = R.layout.cleanup_item_menu_header;
    public static final int cleanup_item_menu_home = R.layout.cleanup_item_menu_home;
    public static final int cleanup_item_menu_home_plus = R.layout.cleanup_item_menu_home_plus;
    public static final int wifi_item_menu_title = R.layout.wifi_item_menu_title;

    private Background() {
    }
}
