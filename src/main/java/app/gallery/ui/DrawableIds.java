package app.gallery.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;

    private DrawableIds() {
    }
}
