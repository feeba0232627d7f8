package app.clean.ui.header

import android.view.View
import app.base.ui.BaseItemAdapter
import app.model2.ItemModel

class SelectionViewBinder(private val owner: CleanupSectionView) : BaseItemAdapter.OnItemClickListener<ItemModel.Options> {
    override fun onItemClick(view: View, position: Int, item: ItemModel.Options) {
        owner.items[position].enabled = !owner.items[position].enabled
        owner.onExpandChanged.invoke(owner.items[position].enabled, owner.items[position])
        owner.adapter.notifyDataSetChanged()
    }

}
