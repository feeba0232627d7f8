/*
 * Holds view ids from R as int constants. A class with the same simple name exists in
 * app.resources.drawable, so a file that needs both must write one with its full package name.
 * Each field copies its R.id value, so it matches View.getId() for the view that has that id.
 */
package app.resource;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    /**
     * The ids are grouped by their prefixes (content, item, nor/normal, scan/scanning, title) and
     * listed alphabetically. A new id goes in that order, named exactly as its R field.
     */
    public static final int content_layout = R.id.content_layout;
    public static final int content_smart_btn = R.id.content_smart_btn;
    public static final int content_smart_btn_iv = R.id.content_smart_btn_iv;
    public static final int content_smart_btn_nor = R.id.content_smart_btn_nor;
    public static final int item_btn = R.id.item_btn;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_iv = R.id.item_iv;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int line_nor = R.id.line_nor;
    public static final int nor_desc_tv = R.id.nor_desc_tv;
    public static final int normal_layout = R.id.normal_layout;
    public static final int scan_iv = R.id.scan_iv;
    public static final int scan_iv_two = R.id.scan_iv_two;
    public static final int scan_size = R.id.scan_size;
    public static final int scanning_desc_tv = R.id.scanning_desc_tv;
    public static final int scanning_layout = R.id.scanning_layout;
    public static final int scanning_size_tv = R.id.scanning_size_tv;
    public static final int scanning_unit_tv = R.id.scanning_unit_tv;
    /**
     * The title ids are R values shared by every layout that uses the same name, so look them up
     * under the root that holds the intended view.
     */
    public static final int title_remind_iv = R.id.title_remind_iv;
    public static final int title_setting_iv = R.id.title_setting_iv;

    private ViewIds() {
    }
}
