/*
 * Recycler adapter base whose view holders each wrap a data binding over their item view; binding
 * an item calls the holder's bind, then flushes pending bindings at once.
 */
package app.ui.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseItemAdapter

abstract class BaseBindingAdapter<T> : BaseItemAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder must be a BindingViewHolder, or this cast throws.
        val viewHolder = holder as BindingViewHolder<T, ViewDataBinding>
        viewHolder.bind(item)
        viewHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        val binding: DB = DataBindingUtil.bind(view)!!

        abstract fun bind(item: T)
    }
}
