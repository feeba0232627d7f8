/*
 * A click flips enabled on the owner's item at the clicked position, reports the new value and
 * item to onExpandChanged, then redraws the whole list.
 */
package app.clean.ui.header

import android.view.View
import app.base.ui.BaseItemAdapter
import app.model2.Options

class SelectionViewBinder(private val owner: CleanupSectionView) : BaseItemAdapter.OnItemClickListener<Options> {
    override fun onItemClick(view: View, position: Int, item: Options) {
        owner.items[position].enabled = !owner.items[position].enabled
        owner.onExpandChanged.invoke(owner.items[position].enabled, owner.items[position])
        owner.adapter.notifyDataSetChanged()
    }

}
