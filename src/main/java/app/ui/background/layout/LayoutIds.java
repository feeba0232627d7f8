package app.ui.background.layout;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1;
    public static final int change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2;
    public static final int change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3;

    private LayoutIds() {
    }
}
