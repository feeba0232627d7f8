package app.camera.magic.main;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ConfigHolder {
    public static final int magic_camera_red_count_time = R.layout.magic_camera_red_count_time;
    public static final int magic_fragment_main_scroll_part = R.layout.magic_fragment_main_scroll_part;

    private ConfigHolder() {
    }
}
