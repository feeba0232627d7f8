/*
 * Gathers the layout ids of the app manager and point pages in one holder. Code in other packages
 * can then name these layouts without importing the app's R class.
 */
package app.module.cleanup.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ResourceIds {
    public static final int cleanup_fragment_app_manager_main = R.layout.cleanup_fragment_app_manager_main;
    public static final int cleanup_fragment_point = R.layout.cleanup_fragment_point;
    public static final int cleanup_fragment_point_tool = R.layout.cleanup_fragment_point_tool;
    public static final int cleanup_item_app_manager_page_app_size = R.layout.cleanup_item_app_manager_page_app_size;
    public static final int cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time;
    public static final int cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency;
    public static final int cleanup_item_point = R.layout.cleanup_item_point;

    /**
     * The private constructor keeps the class from being instantiated; it only holds ids.
     */
    private ResourceIds() {
    }
}
