/*
 * On a click in a news ad row, it marks that row's ActionItem as enabled and asks the adapter to
 * redraw only that position.
 */
package app.news.ad.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.ActionItem;

public final class ItemClickListener implements View.OnClickListener {
    public final NewsAdDelegate.NewsAdHolder newsAdHolder;
    public final NewsAdDelegate newsAdDelegate;

    public ItemClickListener(NewsAdDelegate.NewsAdHolder newsAdHolder, NewsAdDelegate newsAdDelegate) {
        this.newsAdHolder = newsAdHolder;
        this.newsAdDelegate = newsAdDelegate;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder newsAdHolder = this.newsAdHolder;
        NewsAdDelegate newsAdDelegate = this.newsAdDelegate;
        // The layout position is read at click time rather than stored at bind time. The same
        // index is then used both to look up the item and to notify the adapter.
        int layoutPosition = newsAdHolder.getLayoutPosition();
        ((ActionItem) newsAdDelegate.getAdapter().getItems().get(layoutPosition)).setEnabled(true);
        // Without this notification, the enabled flag would not show until the row is bound again.
        newsAdDelegate.getAdapter().notifyItemChanged(layoutPosition);
    }
}
