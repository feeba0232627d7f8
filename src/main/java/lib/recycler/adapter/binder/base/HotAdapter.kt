package lib.recycler.adapter.binder.base

import com.drakeet.multitype.MultiTypeAdapter

/** The multi-type list adapter of the hot list, which can also add a page of items at the end. */
class HotAdapter : MultiTypeAdapter() {

    /** Adds [list] after the current items and shows them. */
    fun appendItems(list: List<Any?>) {
        val start = items.size
        items = items + list.filterNotNull()
        notifyItemRangeInserted(start, items.size - start)
    }
}
