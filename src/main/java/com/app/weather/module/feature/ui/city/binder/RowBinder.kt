package com.app.weather.module.feature.ui.city.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A row of the city management lists in the layout [layoutId]: [bind] fills it; a tap on the row
 * goes to [onItemClick], a tap on one of the views [childIds] to [onItemChildClick] (with that view).
 */
abstract class RowBinder<T : Any>(
    private val layoutId: Int,
    private val childIds: IntArray,
) : ItemViewBinder<T, RowBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    var onItemClick: ((View, T) -> Unit)? = null

    var onItemChildClick: ((View, T) -> Unit)? = null

    /** Shows [item] in [row]. */
    abstract fun bind(row: View, item: T)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: T) {
        bind(holder.itemView, item)
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, item) }
        childIds.forEach { id ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { onItemChildClick?.invoke(it, item) }
        }
    }
}
