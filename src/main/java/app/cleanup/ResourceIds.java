package app.cleanup;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ResourceIds {
    public static final int cleanup_item_point = R.layout.cleanup_item_point;

    private ResourceIds() {
    }
}
