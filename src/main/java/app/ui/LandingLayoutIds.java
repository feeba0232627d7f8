/*
 * Gathers layout resource ids as static int constants, each read from the R field of the same
 * name, so the junk, tools, landing and widget layouts can be referenced through one holder.
 */
package app.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LandingLayoutIds {
    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;
    /**
     * The three cleanupx_ layouts: the tools page, its open-failure view and one menu item.
     */
    public static final int cleanupx_fragment_tools = R.layout.cleanupx_fragment_tools;
    public static final int cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure;
    public static final int cleanupx_tools_item_menu = R.layout.cleanupx_tools_item_menu;
    public static final int scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip;
    public static final int scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down;
    public static final int scenes_fragment_junk = R.layout.scenes_fragment_junk;
    /**
     * Landing page parts: two content layouts followed by four header layouts, one for each name
     * suffix.
     */
    public static final int scenes_fragment_landing_content_news = R.layout.scenes_fragment_landing_content_news;
    public static final int scenes_fragment_landing_content_report = R.layout.scenes_fragment_landing_content_report;
    public static final int scenes_fragment_landing_header_clean = R.layout.scenes_fragment_landing_header_clean;
    public static final int scenes_fragment_landing_header_envelope = R.layout.scenes_fragment_landing_header_envelope;
    public static final int scenes_fragment_landing_header_one_key_clean = R.layout.scenes_fragment_landing_header_one_key_clean;
    public static final int scenes_fragment_landing_header_speed = R.layout.scenes_fragment_landing_header_speed;
    /**
     * List item layouts: footer, host delay row, guide and menu jump.
     */
    public static final int scenes_item_home_footer = R.layout.scenes_item_home_footer;
    public static final int scenes_item_host_delay = R.layout.scenes_item_host_delay;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;
    public static final int scenes_item_menu_jump = R.layout.scenes_item_menu_jump;
    public static final int scenes_permission_dialog = R.layout.scenes_permission_dialog;
    public static final int scenes_widget_speed = R.layout.scenes_widget_speed;

    /**
     * No instances; only the static fields are used.
     */
    private LandingLayoutIds() {
    }
}
