/*
 * Groups view ids of the gallery cleanup screens as static ints copied from the app's R class, so
 * code in this package can name them through one holder. Each value is read when the class is
 * initialized.
 */
package app.gallery.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class CleanupPresenter {
    /**
     * The names back, empty_view, photo, play_icon and tip also appear in IdRes. Both holders read
     * the same R entries, so either one gives equal ids.
     */
    public static final int ad_group = R.id.ad_group;
    public static final int album_icon = R.id.album_icon;
    public static final int anim_group = R.id.anim_group;
    public static final int anim_view = R.id.anim_view;
    public static final int back = R.id.back;
    public static final int bucket_name = R.id.bucket_name;
    public static final int cancel = R.id.cancel;
    public static final int close = R.id.close;
    public static final int confirm_content = R.id.confirm_content;
    public static final int confirm_ll = R.id.confirm_ll;
    public static final int confirm_title = R.id.confirm_title;
    public static final int delete = R.id.delete;
    public static final int desc = R.id.desc;
    public static final int empty_view = R.id.empty_view;
    public static final int gallery_recycler = R.id.gallery_recycler;
    public static final int guide_see = R.id.guide_see;
    public static final int i_see = R.id.i_see;
    public static final int photo = R.id.photo;
    public static final int play_icon = R.id.play_icon;
    public static final int preview_recycler = R.id.preview_recycler;
    public static final int recycle_group = R.id.recycle_group;
    public static final int recycle_icon = R.id.recycle_icon;
    public static final int recycle_view = R.id.recycle_view;
    public static final int remind_content = R.id.remind_content;
    public static final int remind_ll = R.id.remind_ll;
    public static final int remind_title = R.id.remind_title;
    public static final int tip = R.id.tip;
    public static final int tip_ll = R.id.tip_ll;
    public static final int title = R.id.title;
    public static final int video_view = R.id.video_view;

    /**
     * Private, so the holder is never instantiated; it only carries static ids.
     */
    private CleanupPresenter() {
    }
}
