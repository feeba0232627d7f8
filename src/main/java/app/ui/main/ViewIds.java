/*
 * Copies view ids from the app's R.id into constants of the same names for this package. Nothing
 * is computed, so each value equals its R.id entry.
 */
package app.ui.main;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    public static final int checkbox_all = R.id.checkbox_all;
    public static final int content = R.id.content;
    public static final int empty_icon = R.id.empty_icon;
    public static final int empty_tip = R.id.empty_tip;
    public static final int empty_view = R.id.empty_view;
    public static final int expand_status = R.id.expand_status;
    public static final int negative_btn = R.id.negative_btn;
    public static final int positive_btn = R.id.positive_btn;
    public static final int recycle_view = R.id.recycle_view;
    public static final int selected_num = R.id.selected_num;
    public static final int time_limit = R.id.time_limit;
    /**
     * title reads the same R.id.title as AdSession2.title, so both constants hold one value.
     */
    public static final int title = R.id.title;
    public static final int top_ll = R.id.top_ll;

    private ViewIds() {
    }
}
