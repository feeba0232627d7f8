/*
 * Forwards each swipe-to-refresh gesture to the fragment's view model, calling refresh with true.
 */
package app.di.providers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
    val fragment: NewsFeedFragment
): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh(true)
    }
}
