package app.ui.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import O000OOO0.oOo0o0oo.O00OO0
import app.base.ui.BaseItemAdapter

abstract class BaseBindingAdapter<T> : BaseItemAdapter<T, RecyclerView.oo000oO>() {

    override fun onBindViewHolder(holder: RecyclerView.oo000oO, item: T) {
        val viewHolder = holder as BindingViewHolder<T, ViewDataBinding>
        viewHolder.bind(item)
        viewHolder.binding.oo0O0O()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.oo000oO(view) {

        val binding: DB = O00OO0.oOooo0Oo(view)!!

        abstract fun bind(item: T)
    }
}
