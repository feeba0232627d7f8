/*
 * Gives code in this package the app's view ids as plain int constants, each under the same name
 * as its R.id entry, so callers need not import the app's R class.
 */
package app.lifecycle;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ResourceIds {
    /**
     * Each value is read straight from R.id, so removing or renaming an id in the layouts makes
     * its line here fail to compile until it and every caller are changed too.
     */
    public static final int ad_layout = R.id.ad_layout;
    public static final int agree = R.id.agree;
    public static final int bg_splash = R.id.bg_splash;
    public static final int container_layout = R.id.container_layout;
    public static final int content_bottom = R.id.content_bottom;
    public static final int content_end = R.id.content_end;
    public static final int content_layout = R.id.content_layout;
    public static final int customer = R.id.customer;
    public static final int disagree = R.id.disagree;
    public static final int divider1 = R.id.divider1;
    public static final int header_toolbar = R.id.header_toolbar;
    public static final int list = R.id.list;
    public static final int loading_layout = R.id.loading_layout;
    public static final int loading_pb = R.id.loading_pb;
    public static final int loading_tv = R.id.loading_tv;
    public static final int permissions = R.id.permissions;
    public static final int status_view = R.id.status_view;
    public static final int text2 = R.id.text2;
    public static final int text3 = R.id.text3;
    public static final int title = R.id.title;
    public static final int titleBar = R.id.titleBar;
    public static final int touch_outside = R.id.touch_outside;

    /**
     * The private constructor keeps the holder from being instantiated; only its static fields are
     * read.
     */
    private ResourceIds() {
    }
}
