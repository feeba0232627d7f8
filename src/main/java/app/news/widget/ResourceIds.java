package app.news.widget;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ResourceIds {
    public static final int news_fragment_container = R.layout.news_fragment_container;
    public static final int news_fragment_news_multi = R.layout.news_fragment_news_multi;
    public static final int news_fragment_news_single = R.layout.news_fragment_news_single;
    public static final int news_fragment_tt = R.layout.news_fragment_tt;
    public static final int news_item_hot = R.layout.news_item_hot;
    public static final int news_item_news = R.layout.news_item_news;
    public static final int news_item_news_image = R.layout.news_item_news_image;
    public static final int news_layout_error = R.layout.news_layout_error;
    public static final int news_layout_hot_appwidget = R.layout.news_layout_hot_appwidget;

    private ResourceIds() {
    }
}
