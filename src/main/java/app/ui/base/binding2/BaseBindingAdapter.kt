package app.ui.base.binding2

import core.binding.AppConfig
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import oo0OOoOo.ooooOoo0.oOooo0Oo.oo0O0oOo
import android.view.View

abstract class BaseBindingAdapter<T> : oo0O0oOo<T, RecyclerView.ViewHolder>() {

    override fun oO0000oO(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).apply {
            bind(item)
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {

        val binding: DB = AppConfig.bind(viewItem)!! as DB

        abstract fun bind(item: T)
    }
}
