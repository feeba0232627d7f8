package app.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int city_item = R.layout.city_item;
    public static final int city_picker = R.layout.city_picker;
    public static final int city_picker_header = R.layout.city_picker_header;

    private LayoutIds() {
    }
}
