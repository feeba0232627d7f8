/*
 * Generic holder base that adds the state shared by news item holders: the item listener, list
 * adapter, category name and widget parameters, which are assigned from outside.
 */
package app.news.item.holder;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import app.feed.sdk.core.news.base.LiveBaseHolder;
import app.feed.sdk.core.news.widget.FeedListAdapter;

public abstract class LandingStyleSupport<T extends Object> extends LiveBaseHolder<T> {

    public NewsAdapter.OnItemListener clickListener;
    public FeedListAdapter listAdapter;
    public String categoryName;
    public DPWidgetNewsParams newsParams;

    public LandingStyleSupport(T t) {
        super(t);
    }
}
