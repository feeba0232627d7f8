/*
 * Shows Snapshot items in a RecyclerView. Each row is bound through ImageTextBinding3, with its
 * timestamp formatted as a size. Clicks on the row and on its left icon go to the adapter's item
 * click listener, together with the clicked position and item.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.permission.ui.setDebouncedClickListener
import app.feature.junk.R
import app.ui.binding.ImageTextBinding3
import app.cache.request.Snapshot
import app.util.format.SizeFormatter

class JunkDetailAdapter2 : BaseBindingAdapter<Snapshot>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated without attaching it to the parent, because the RecyclerView adds it
        // itself.
        return JunkDetailViewHolder(inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false))
    }

    inner class JunkDetailViewHolder(itemView: View) : BindingViewHolder<Snapshot, ImageTextBinding3>(itemView), View.OnClickListener {

        init {
            // Both the whole row and its left icon forward clicks to this holder
            itemView.setDebouncedClickListener(this)
            (binding as ImageTextBinding3).leftIcon.setDebouncedClickListener(this)
        }

        override fun onClick(view: View) {
            this@JunkDetailAdapter2.itemClickListener?.let {
                // layoutPosition is used to index adapter.items. With no listener set, a click
                // does nothing.
                val position = layoutPosition
                val model = this@JunkDetailAdapter2.adapter.items[position] as Snapshot
                it.onItemClick(view, position, model)
            }
        }

        override fun bind(item: Snapshot) {
            (binding as ImageTextBinding3).apply {
                setModel(item)
                // setModel runs first, then the subtitle text is set from the timestamp as
                // formatted by SizeFormatter.
                subtitleView.text = SizeFormatter.format(item.timestamp)
            }

        }
    }
}
