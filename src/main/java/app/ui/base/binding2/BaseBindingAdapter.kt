/*
 * Multitype item binder whose holders carry a data binding, and each bind fills the holder from
 * the item and then flushes the binding.
 */
package app.ui.base.binding2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import android.view.View

abstract class BaseBindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).apply {
            bind(item)
            // Applies the changes now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {

        val binding: DB = DataBindingUtil.bind<DB>(viewItem)!!

        abstract fun bind(item: T)
    }
}
