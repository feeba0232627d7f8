/*
 * Reacts to selection changes in a recycled-items fragment. It mirrors the selected list into
 * cachedItems and counts the fragment's items that are both selected and in the current folder. It
 * then shows that count in the title, toggles the select-all checkbox background and flag, and
 * redraws the adapter after every change.
 */
package app.gallery.ui

import O000OOO0.oo0O0O.oOooo0Oo
import androidx.lifecycle.Observer
import common.utils.ResourceUtils
import app.data.model.Item
import app.util.text.StringBuildHelper

class SelectionObserver<T>(
    private val owner: RecycledFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        val selected = value as List<Item>
        owner.cachedItems.clear()
        owner.cachedItems.addAll(selected)
        // Only items whose label equals requireFolderPath() are counted, so selected items from
        // other folders are left out.
        var countOfCurrentPage = 0
        owner.items.forEach {
            if (selected.contains(it) && it.label == owner.requireFolderPath()) {
                if (it.label == owner.requireFolderPath()) {
                    countOfCurrentPage++
                }
            }
        }
        owner.binding.titleText.apply {
            text = StringBuildHelper.newBuilderAfterSetText(byteArrayOf(), 51, this)
                .append(oOooo0Oo.ooOo0o00(byteArrayOf(), 72))
                .append(countOfCurrentPage).append('\u5f20').toString()
        }
        // Select-all turns on only when every item is counted and the list is nonempty. For
        // example, 3 of 3 sets it, while 2 of 3 clears it if it was set. Each branch checks the
        // current flag, so the drawable changes only on a transition.
        if (countOfCurrentPage == owner.items.size && !owner.allSelected && owner.items.isNotEmpty()) {
            owner.binding.run {
                coverImage.background = ResourceUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            }
            owner.allSelected = true
        } else if (countOfCurrentPage != owner.items.size && owner.allSelected) {
            owner.binding.run {
                coverImage.background = ResourceUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }
            owner.allSelected = false
        }
        owner.adapter.notifyDataSetChanged()
    }
}
