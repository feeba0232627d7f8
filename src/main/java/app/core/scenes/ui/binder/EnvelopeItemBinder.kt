/*
 * Maps each item's refCount and priority onto its row: only refCount 2 gives a delay text, and a
 * priority of -1 or below counts as no delay.
 */
package app.core.scenes.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseItemAdapter
import app.cache.request.RankedItem
import app.scenes.R

/**
 * One app of the red-packet speed test list: its icon ([RankedItem.rank]), name, measured delay
 * ([RankedItem.priority], -1 when none) and a status button that reports a click to the item click listener.
 */
class EnvelopeItemBinder : BaseItemAdapter<RankedItem, EnvelopeItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.scenes_item_envelope, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: RankedItem) {
        val res = holder.itemView.resources
        // A zero rank sets no image, so a recycled row keeps the icon it showed before.
        if (item.rank != 0) holder.icon.setImageResource(item.rank)
        holder.name.text = item.title
        holder.delay.text = when {
            // Example: refCount 2 with priority 35 shows the ms string with 35, and refCount 2
            // with priority -1 shows the failed string.
            item.refCount != 2 -> ""
            item.priority > -1 -> res.getString(R.string.envelope_delay_ms, item.priority)
            else -> res.getString(R.string.envelope_delay_failed)
        }
        holder.status.text = res.getString(
            when {
                // The cases are checked from the top: refCount 2 with priority 0 or more is done,
                // any other refCount 2 is retry, and refCount 1 with priority 5 falls through to
                // start.
                item.refCount == 1 && item.priority < 0 -> R.string.envelope_status_testing
                item.refCount == 2 && item.priority > -1 -> R.string.envelope_status_done
                item.refCount == 2 -> R.string.envelope_status_retry
                else -> R.string.envelope_status_start
            }
        )
        holder.status.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            // The position is read when the click happens, since the row may have moved after
            // binding; NO_POSITION drops the click.
            if (position != RecyclerView.NO_POSITION) dispatchItemClick(view, position, item)
        }
    }

    /** Views of one row. */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * With !!, a layout that lacks one of these ids fails when the holder is built rather than
         * later, on bind.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_icon)!!
        val name: TextView = view.findViewById<TextView>(R.id.tv_name)!!
        val delay: TextView = view.findViewById<TextView>(R.id.tv_delay)!!
        val status: TextView = view.findViewById<TextView>(R.id.tv_status)!!
    }
}
