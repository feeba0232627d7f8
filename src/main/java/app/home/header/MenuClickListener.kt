/*
 * Picks the screen for a tapped menu record by its type, with tools through toolsViewModel and
 * scenes through homeViewModelRef, then refreshes that position in the SectionAdapter.
 */
package app.home.header

import android.view.View
import app.base.ui.BaseItemAdapter
import app.cache.request.UpdateRecord
import app.cleanup.tools.model.ToolItem
import app.list.adapter.SectionAdapter
import com.vellafen.vest.green8Cleanup.ui.HomeFragment

class MenuClickListener(
    private val host: HomeFragment,
    private val data: SectionAdapter
) : BaseItemAdapter.OnItemClickListener<Any> {

    /**
     * An item that is not an UpdateRecord makes the cast below throw ClassCastException, so only
     * records should reach this listener.
     */
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Get the data from the item
        val card = item as UpdateRecord
        // Check if the card is a ToolItem
        if (card is ToolItem) {
            host.toolsViewModel.onToolClicked(
                host.requireActivity(), card
            )
        } else {
            host.homeViewModelRef.openScene(host.requireActivity(), card)
        }
        // Refresh the screen
        host.homeViewModelRef.refreshItem(data, position, card)
    }

}
