package com.app.core.lib.common.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A [MultiTypeAdapter] whose items change through [differ]: a list handed to
 * `differ.submitList` is compared with the shown one off the main thread and only the changed rows
 * are redrawn. Setting [items] replaces the shown list at once.
 */
open class BaseMultiAdapter : MultiTypeAdapter() {

    var differ: AsyncListDiffer<Any>? = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(SameItemCallback).build()
    )

    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) {
            differ?.submitList(if (value.isEmpty()) null else value)
        }

    /** Rows are the same object; contents are equal ones. */
    private object SameItemCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
