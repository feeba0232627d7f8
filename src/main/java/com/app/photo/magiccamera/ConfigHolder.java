package com.app.photo.magiccamera;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ConfigHolder {
    public static final int magic_camera_tab_select2 = R.layout.magic_camera_tab_select2;
    public static final int magic_item_home = R.layout.magic_item_home;
    public static final int magic_item_result = R.layout.magic_item_result;

    private ConfigHolder() {
    }
}
