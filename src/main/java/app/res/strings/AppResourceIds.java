/*
 * Holds view ids from R as int constants in app.res.strings. This package is separate from
 * app.res.ResourceIds, which also holds view ids, so callers import whichever class carries the id
 * they need. Every field is a copy of its R.id value, so findViewById with a constant here finds
 * the same view as with R.id.
 */
package app.res.strings;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class AppResourceIds {
    /**
     * The constant names match the id names in R exactly, character for character, because each
     * one reads R.id by that name.
     */
    public static final int beauty_seek = R.id.beauty_seek;
    public static final int bg2 = R.id.bg2;
    public static final int btn_back = R.id.btn_back;
    public static final int camera_capture_button = R.id.camera_capture_button;
    public static final int camera_switch_button = R.id.camera_switch_button;
    public static final int face_beauty_button = R.id.face_beauty_button;
    public static final int face_iv = R.id.face_iv;
    public static final int gallery_button = R.id.gallery_button;
    public static final int image_show = R.id.image_show;
    public static final int image_src = R.id.image_src;
    public static final int layout_camera_preview = R.id.layout_camera_preview;
    /**
     * The loadingResult ids share one prefix and sit together here in alphabetical order, as do
     * all the entries; keep that order when adding ids so an id is easy to find.
     */
    public static final int loadingResultAd = R.id.loadingResultAd;
    public static final int loadingResultBackIv = R.id.loadingResultBackIv;
    public static final int loadingResultFirstScanIv = R.id.loadingResultFirstScanIv;
    public static final int loadingResultScanFaceIcon = R.id.loadingResultScanFaceIcon;
    public static final int loadingResultScanFaceIv = R.id.loadingResultScanFaceIv;
    public static final int loadingResultScanProgress = R.id.loadingResultScanProgress;
    public static final int loadingResultScanProgressStateTv = R.id.loadingResultScanProgressStateTv;
    public static final int loadingResultScanProgressTv = R.id.loadingResultScanProgressTv;
    public static final int loadingResultTitle = R.id.loadingResultTitle;
    public static final int loadingResultToolbar = R.id.loadingResultToolbar;
    public static final int loadingResultTwoScanIv = R.id.loadingResultTwoScanIv;
    public static final int model_picture_list = R.id.model_picture_list;
    public static final int photo_list = R.id.photo_list;
    public static final int photo_text = R.id.photo_text;
    public static final int rl_beauty_tools = R.id.rl_beauty_tools;
    public static final int rl_title_bar = R.id.rl_title_bar;
    public static final int splash_light = R.id.splash_light;
    /**
     * Generic names such as tabs, title and view_pager may be used in more than one layout.
     * findViewById returns the first match under the view it is called on, so call it on the root
     * of the intended layout.
     */
    public static final int tabs = R.id.tabs;
    public static final int title = R.id.title;
    public static final int view_fragment = R.id.view_fragment;
    public static final int view_pager = R.id.view_pager;

    /**
     * With its only constructor private, the class cannot be instantiated and is used only through
     * its static fields.
     */
    private AppResourceIds() {
    }
}
