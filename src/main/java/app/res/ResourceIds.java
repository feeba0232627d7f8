/*
 * Makes view ids from R available as plain int constants to code that uses the app.res package.
 * Each field only copies its R value, so it always equals the id the layout gave the view. It can
 * be passed to findViewById or compared with View.getId().
 */
package app.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ResourceIds {
    /**
     * Each constant names its R field, so removing or renaming that id in a layout breaks the
     * build here.
     */
    public static final int c_item_name_tv = R.id.c_item_name_tv;
    public static final int c_item_py_tv = R.id.c_item_py_tv;
    public static final int c_p_content_rrv = R.id.c_p_content_rrv;
    public static final int c_p_content_wsb = R.id.c_p_content_wsb;
    public static final int c_p_header_gps_tv = R.id.c_p_header_gps_tv;
    public static final int c_p_header_historygroup_gl = R.id.c_p_header_historygroup_gl;
    public static final int c_p_header_historytitle_tv = R.id.c_p_header_historytitle_tv;
    public static final int c_p_header_hotgroup_gl = R.id.c_p_header_hotgroup_gl;
    public static final int c_p_header_hottitle_tv = R.id.c_p_header_hottitle_tv;
    public static final int gps_location_select = R.id.gps_location_select;
    public static final int header_city_button = R.id.header_city_button;
    public static final int ll_gps_location = R.id.ll_gps_location;
    /**
     * An id name that appears in several layouts has a single R value, so look these up under the
     * right root view.
     */
    public static final int title_back_ib = R.id.title_back_ib;
    public static final int title_root_rl = R.id.title_root_rl;
    public static final int title_searchclear_ib = R.id.title_searchclear_ib;
    public static final int title_txt_et = R.id.title_txt_et;

    private ResourceIds() {
    }
}
