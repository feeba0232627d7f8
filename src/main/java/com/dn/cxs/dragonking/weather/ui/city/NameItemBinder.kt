package com.dn.cxs.dragonking.weather.ui.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dn.cxs.dragonking.weather.R
import com.drakeet.multitype.ItemViewBinder

/**
 * One entry of a city picker list: its name ([nameOf]) in the layout [layoutId] (a [TextView]
 * with id `select_city_name_tv`); a tap goes to the listener set with [setOnItemClickListener].
 * The callers give the item layout twice ([layoutId], [bindLayoutId]); the first is inflated.
 */
open class NameItemBinder<T : Any>(
    private val layoutId: Int,
    val bindLayoutId: Int,
    private val nameOf: (T) -> CharSequence,
) : ItemViewBinder<T, NameItemBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView? = itemView.findViewById(R.id.select_city_name_tv)
    }

    private var onItemClick: ((T) -> Unit)? = null

    /** Hears taps on an entry. */
    fun setOnItemClickListener(listener: (T) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: T) {
        holder.nameView?.text = nameOf(item)
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
