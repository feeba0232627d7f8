package app.base.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A list item binder (multitype [ItemViewBinder]) whose items can be clicked: a subclass reports a click with
 * [dispatchItemClick], which hands it to the listener set with [setOnItemClickListener].
 */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /** Told of item clicks; the subclasses' view holders call it, [setOnItemClickListener] sets it too. */
    var itemClickListener: OnItemClickListener<in T>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    /** Tells the listener that [item] at [position] was clicked through [view]. */
    protected fun dispatchItemClick(view: View, position: Int, item: T) {
        itemClickListener?.onItemClick(view, position, item)
    }

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
