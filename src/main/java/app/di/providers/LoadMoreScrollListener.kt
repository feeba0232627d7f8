package app.di.providers

import androidx.recyclerview.widget.RecyclerView
import app.di.providers.databinding.Fragment2
import app.feed.ui.base.view.list.KeyAdapterState

class LoadMoreScrollListener(
    recyclerView: RecyclerView,
    val fragment: NewsFeedFragment,
    layoutManager: KeyAdapterState
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1)) {
            fragment.getViewModel().load(false)
        }
        val refresh = (fragment.getBinding() as Fragment2).refreshLayout
        refresh.setEnabled(!recyclerView.canScrollVertically(-1))
    }
}
