/*
 * Mirrors view ids from R.id as static final int fields with the same names, for code that finds
 * views through this class. No instance is ever made, and the values never change at run time.
 */
package app.di.providers;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    /**
     * Names sort in ASCII order, where capitals come before lowercase, so Title is first and title
     * sits near the end. Java names are case-sensitive, so the two are separate fields read from
     * separate R.id fields.
     */
    public static final int Title = R.id.Title;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_container = R.id.ad_container;
    public static final int ad_layout = R.id.ad_layout;
    public static final int apk_icon_iv = R.id.apk_icon_iv;
    public static final int apk_size_tv = R.id.apk_size_tv;
    public static final int btn = R.id.btn;
    public static final int cate_loading = R.id.cate_loading;
    public static final int clean_clip_btn = R.id.clean_clip_btn;
    public static final int clipText = R.id.clipText;
    public static final int close = R.id.close;
    public static final int container = R.id.container;
    public static final int dataView = R.id.dataView;
    public static final int date = R.id.date;
    public static final int divider = R.id.divider;
    public static final int fit_inset = R.id.fit_inset;
    public static final int from = R.id.from;
    /**
     * Within a shared prefix the next character decides: guide_line_end comes before
     * guide_line_start because 'e' sorts before 's'.
     */
    public static final int guide_line_end = R.id.guide_line_end;
    public static final int guide_line_start = R.id.guide_line_start;
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
    /**
     * imageView3 follows image3 because, after the shared "image", '3' sorts before 'V'.
     */
    public static final int imageView3 = R.id.imageView3;
    public static final int linearLayoutCompat = R.id.linearLayoutCompat;
    public static final int ll_time = R.id.ll_time;
    public static final int lockBottomLyt = R.id.lockBottomLyt;
    public static final int lockBtn = R.id.lockBtn;
    public static final int lockClose = R.id.lockClose;
    public static final int lockToolbar = R.id.lockToolbar;
    public static final int logo = R.id.logo;
    /**
     * Each field must keep its R.id name exactly; renaming only one side breaks the reference to
     * R.
     */
    public static final int pagers = R.id.pagers;
    /**
     * pb_battery and tv_battery_percent sort by their prefixes, not by the battery part they
     * share, so they sit far apart.
     */
    public static final int pb_battery = R.id.pb_battery;
    public static final int pre_deep_clean_btn = R.id.pre_deep_clean_btn;
    public static final int pre_desc_tv = R.id.pre_desc_tv;
    public static final int pre_iv = R.id.pre_iv;
    public static final int pre_second_btn = R.id.pre_second_btn;
    public static final int pre_title_tv = R.id.pre_title_tv;
    public static final int red_pack_plus_ad_layout = R.id.red_pack_plus_ad_layout;
    public static final int red_pack_plus_close_iv = R.id.red_pack_plus_close_iv;
    public static final int red_pack_plus_img_layout = R.id.red_pack_plus_img_layout;
    public static final int result_desc_tv = R.id.result_desc_tv;
    public static final int result_finish_lottie = R.id.result_finish_lottie;
    public static final int result_title_tv = R.id.result_title_tv;
    public static final int setting = R.id.setting;
    public static final int slide_unlock = R.id.slide_unlock;
    public static final int tabs = R.id.tabs;
    public static final int task_content_tv = R.id.task_content_tv;
    public static final int task_divider_iv = R.id.task_divider_iv;
    public static final int task_name_tv = R.id.task_name_tv;
    public static final int task_recycler = R.id.task_recycler;
    public static final int task_state_iv = R.id.task_state_iv;
    public static final int task_state_pb = R.id.task_state_pb;
    public static final int task_title_tv = R.id.task_title_tv;
    public static final int timeView = R.id.timeView;
    public static final int title = R.id.title;
    public static final int titleHint = R.id.titleHint;
    /**
     * This is the last id in sorted order; any new name that sorts after it goes below it.
     */
    public static final int tv_battery_percent = R.id.tv_battery_percent;

    /**
     * The private constructor leaves static access as the only way to reach the fields.
     */
    private ViewIds() {
    }
}
