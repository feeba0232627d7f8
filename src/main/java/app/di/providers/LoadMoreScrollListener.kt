/*
 * On each scroll, asks the fragment's view model to load more once the list cannot scroll further
 * down, and enables pull-to-refresh only at the top.
 */
package app.di.providers

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding6.FeedBindingBase as Fragment2
import androidx.recyclerview.widget.LinearLayoutManager as KeyAdapterState

class LoadMoreScrollListener(
    recyclerView: RecyclerView,
    val fragment: NewsFeedFragment,
    layoutManager: KeyAdapterState
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1)) {
            fragment.viewModel.refresh(false)
        }
        val refresh = (fragment.getBinding() as Fragment2).pullToRefresh
        // Direction -1 checks upward; false means the list sits at its top.
        refresh.setEnabled(!recyclerView.canScrollVertically(-1))
    }
}
