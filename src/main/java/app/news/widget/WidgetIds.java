package app.news.widget;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class WidgetIds {
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_layout = R.id.ad_layout;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int btn = R.id.btn;
    public static final int container_layout = R.id.container_layout;
    public static final int from = R.id.from;
    public static final int header_back_iv = R.id.header_back_iv;
    public static final int header_close_iv = R.id.header_close_iv;
    public static final int header_layout = R.id.header_layout;
    public static final int header_title_tv = R.id.header_title_tv;
    public static final int hot_date_tv = R.id.hot_date_tv;
    public static final int hot_list = R.id.hot_list;
    public static final int hot_refresh_tv = R.id.hot_refresh_tv;
    public static final int hot_search_btn = R.id.hot_search_btn;
    public static final int hot_search_tv = R.id.hot_search_tv;
    public static final int hot_time_tv = R.id.hot_time_tv;
    public static final int hot_week_tv = R.id.hot_week_tv;
    public static final int img = R.id.img;
    public static final int item_author_tv = R.id.item_author_tv;
    public static final int item_brand_name_tv = R.id.item_brand_name_tv;
    public static final int item_btn = R.id.item_btn;
    public static final int item_close_iv = R.id.item_close_iv;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_empty_tv = R.id.item_empty_tv;
    public static final int item_hot_keyword_tv = R.id.item_hot_keyword_tv;
    public static final int item_hot_layout = R.id.item_hot_layout;
    public static final int item_hot_text_tv = R.id.item_hot_text_tv;
    public static final int item_light = R.id.item_light;
    public static final int item_logo_iv = R.id.item_logo_iv;
    public static final int item_mark_tv = R.id.item_mark_tv;
    public static final int item_pre_iv = R.id.item_pre_iv;
    public static final int item_title_tv = R.id.item_title_tv;
    public static final int loading_pb = R.id.loading_pb;
    public static final int pager = R.id.pager;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int refresh_recycler = R.id.refresh_recycler;
    public static final int status_bar_view = R.id.status_bar_view;
    public static final int tab_layout = R.id.tab_layout;
    public static final int text = R.id.text;
    public static final int title = R.id.title;
    public static final int web = R.id.web;
    public static final int web_progress = R.id.web_progress;

    private WidgetIds() {
    }
}
