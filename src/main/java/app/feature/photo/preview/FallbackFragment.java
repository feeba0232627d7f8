package app.feature.photo.preview;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class FallbackFragment {
    public static final int photo_list_item_photo = R.layout.photo_list_item_photo;

    private FallbackFragment() {
    }
}
