/*
 * Groups a second set of gallery view ids as static ints copied from R, read when the class is
 * initialized. Keeping them in one holder lets code in this package refer to them without naming R
 * directly.
 */
package app.gallery.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class IdRes {
    /**
     * Several of these names (back, empty_view, photo, play_icon, tip) duplicate fields in
     * CleanupPresenter. Both read the same R entries, so the values are equal.
     */
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_download = R.id.ad_download;
    public static final int ad_name = R.id.ad_name;
    public static final int back = R.id.back;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int check_status = R.id.check_status;
    public static final int check_status_ll = R.id.check_status_ll;
    public static final int checkbox_all = R.id.checkbox_all;
    public static final int container_layout = R.id.container_layout;
    public static final int count = R.id.count;
    public static final int count_layout = R.id.count_layout;
    public static final int cover = R.id.cover;
    public static final int cover_ll = R.id.cover_ll;
    public static final int delete_media = R.id.delete_media;
    public static final int display_name = R.id.display_name;
    public static final int empty_ll = R.id.empty_ll;
    public static final int empty_tip = R.id.empty_tip;
    public static final int empty_view = R.id.empty_view;
    public static final int icon_container = R.id.icon_container;
    public static final int pass_day = R.id.pass_day;
    public static final int photo = R.id.photo;
    public static final int play_icon = R.id.play_icon;
    public static final int position_tip = R.id.position_tip;
    public static final int recycle_list = R.id.recycle_list;
    public static final int recycle_viewpager = R.id.recycle_viewpager;
    public static final int resume_media = R.id.resume_media;
    public static final int root_layout = R.id.root_layout;
    public static final int size_total = R.id.size_total;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tip = R.id.tip;
    public static final int view_pager = R.id.view_pager;

    /**
     * Private, so no instance is ever made; callers use the static fields only.
     */
    private IdRes() {
    }
}
