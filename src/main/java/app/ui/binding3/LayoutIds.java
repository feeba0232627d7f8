package app.ui.binding3;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int mine_item_menu = R.layout.mine_item_menu;
    public static final int mine_item_menu_apk = R.layout.mine_item_menu_apk;
    public static final int mine_item_menu_detail = R.layout.mine_item_menu_detail;

    private LayoutIds() {
    }
}
