package app.hot.input.listeners;

import app.ui.base.BaseFragment;
import lib.recycler.adapter.listener.LoadMoreListener;

public final class CompleteCallback implements LoadMoreListener {
    public final HotNewsFragment hotNewsFragment;

    public CompleteCallback(HotNewsFragment hotNewsFragment) {
        this.hotNewsFragment = hotNewsFragment;
    }

    @Override
    public final void onLoadMore() {
        BaseFragment hotNewsFragment = this.hotNewsFragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        ((NewsFeedViewModel) hotNewsFragment.getViewModel()).refreshNews(false);
    }
}
