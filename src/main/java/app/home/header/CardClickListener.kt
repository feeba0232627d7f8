/*
 * Opens the tapped card: a ToolItem goes to the host's toolsViewModel, any other UpdateRecord to
 * homeViewModelRef.openScene, and the tapped row is then refreshed in the SectionAdapter.
 */
package app.home.header

import android.view.View
import app.base.ui.BaseItemAdapter
import app.cache.request.UpdateRecord
import app.cleanup.tools.model.ToolItem
import app.list.adapter.SectionAdapter
import com.vellafen.vest.green8Cleanup.ui.HomeFragment

class CardClickListener(
    private val host: HomeFragment,
    private val data: SectionAdapter
) : BaseItemAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Find the card that was clicked
        val card = item as UpdateRecord
        if (card is ToolItem) {
            host.toolsViewModel.onToolClicked(
                host.requireActivity(), card
            )
        } else {
            host.homeViewModelRef.openScene(host.requireActivity(), card)
        }
        // Runs after either branch, so the adapter row is refreshed whichever screen was opened.
        host.homeViewModelRef.refreshItem(data, position, card)
    }

}
