/*
 * Holds the layout ids of the gallery cleanup screens, dialogs and list items as static ints
 * copied from R when the class is initialized. Callers pass them to inflaters or setContentView in
 * place of R.layout.
 */
package app.gallery.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ResourceIds {
    /**
     * Each value is whatever R holds for that layout in this build, not a fixed number.
     */
    public static final int cleanupx_activity_gallery = R.layout.cleanupx_activity_gallery;
    public static final int cleanupx_activity_preview = R.layout.cleanupx_activity_preview;
    public static final int cleanupx_activity_recycled = R.layout.cleanupx_activity_recycled;
    public static final int cleanupx_dialog_album = R.layout.cleanupx_dialog_album;
    public static final int cleanupx_dialog_album_guide = R.layout.cleanupx_dialog_album_guide;
    public static final int cleanupx_dialog_recycled_confirm = R.layout.cleanupx_dialog_recycled_confirm;
    public static final int cleanupx_dialog_video = R.layout.cleanupx_dialog_video;
    public static final int cleanupx_fragment_recycled = R.layout.cleanupx_fragment_recycled;
    public static final int cleanupx_gallery_native_render = R.layout.cleanupx_gallery_native_render;
    public static final int cleanupx_item_bucket = R.layout.cleanupx_item_bucket;
    public static final int cleanupx_item_gallery = R.layout.cleanupx_item_gallery;
    public static final int cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview;
    public static final int cleanupx_item_recycled = R.layout.cleanupx_item_recycled;

    /**
     * Private, so the holder is never instantiated.
     */
    private ResourceIds() {
    }
}
