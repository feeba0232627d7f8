package app.home.header

import android.view.View
import app.base.ui.BaseItemAdapter
import app.cache.request.UpdateRecord
import app.cleanup.tools.model.ToolItem
import app.list.adapter.SectionAdapter
import com.vellafen.vest.green8Cleanup.ui.HomeFragment

class ActionClickListener(
    private val host: HomeFragment,
    private val data: SectionAdapter
) : BaseItemAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Get the data for the item clicked
        val card = item as UpdateRecord
        // Check if the item is a tool or not
        if (card is ToolItem) {
            // Open the correct tool
            host.toolsViewModel.onToolClicked(
                host.requireActivity(), card
            )
        } else {
            // Open the correct scene
            host.homeViewModelRef.openScene(host.requireActivity(), card)
        }
        // refresh the data set
        host.homeViewModelRef.refreshItem(data, position, card)
    }

}
