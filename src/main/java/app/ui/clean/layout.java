/*
 * Gives the cleanup screens' layout resource ids short names in this package, each read from the
 * app's R class, so code here can refer to a layout without importing R. Holds only constants and
 * cannot be instantiated; the values follow whatever the resource build assigns, so none should be
 * hard-coded or persisted.
 */
package app.ui.clean;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class layout {
    public static final int cleanup_activity_media_clean = R.layout.cleanup_activity_media_clean;
    public static final int cleanup_dialog_normal = R.layout.cleanup_dialog_normal;
    public static final int cleanup_fragment_document_clean = R.layout.cleanup_fragment_document_clean;
    public static final int cleanup_fragment_document_sort_clean = R.layout.cleanup_fragment_document_sort_clean;
    public static final int cleanup_fragment_img_clean = R.layout.cleanup_fragment_img_clean;
    public static final int cleanup_fragment_media_clean = R.layout.cleanup_fragment_media_clean;
    public static final int cleanup_fragment_tencent_clean = R.layout.cleanup_fragment_tencent_clean;
    public static final int cleanup_fragment_video_clean = R.layout.cleanup_fragment_video_clean;
    public static final int cleanup_item_child_document = R.layout.cleanup_item_child_document;
    public static final int cleanup_item_junk_classify = R.layout.cleanup_item_junk_classify;
    /**
     * The right side must spell the name exactly as the layout file does, since R takes its field
     * names from the files; only the constant on the left can be renamed without touching
     * resources.
     */
    public static final int cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry;
    public static final int cleanup_item_media_child = R.layout.cleanup_item_media_child;
    public static final int cleanup_item_media_clean = R.layout.cleanup_item_media_clean;
    public static final int cleanup_item_menu = R.layout.cleanup_item_menu;
    public static final int cleanup_recommend_item = R.layout.cleanup_recommend_item;
    public static final int cleanup_sort_item = R.layout.cleanup_sort_item;
    public static final int cleanup_sort_pop_window = R.layout.cleanup_sort_pop_window;
    public static final int cleanup_tabs = R.layout.cleanup_tabs;
    public static final int cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header;
    public static final int cleanup_tx_junk_container = R.layout.cleanup_tx_junk_container;
    public static final int cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend;

    /**
     * Private so the class serves only as a holder of constants.
     */
    private layout() {
    }
}
