/*
 * Binds ad cards into a RecyclerView through the MultiType ItemViewBinder API, using its own ad
 * row layout. The holder finds its title, source, date and image views once and sends row clicks
 * to the listener with the card stored on it. On bind, the title comes from the card's badge, the
 * source and date texts come from separate static calls, and the first child card, if there is
 * one, is bound to the image view. Unlike the binder in FeedAdAdapter, this one does not resize
 * the image and does not track exposure.
 */
package app.feed.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.di.providers.LayoutRes
import app.di.providers.AdCardBase
import app.di.providers.ViewIds
import com.drakeet.multitype.ItemViewBinder

internal class NewFeedAdAdapter(
    private val clickListener: OnFeedItemClickListener
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NewFeedAdViewHolder(inflater.inflate(LayoutRes.nf__item_new_feed_ad, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as NewFeedAdViewHolder
        // The cast throws ClassCastException for items that are not AdCardBase.
        item as AdCardBase
        
        val position = holder.bindingAdapterPosition
        // Binding is skipped when the holder has no adapter position.
        if (position != RecyclerView.NO_POSITION) {
            item.bind(holder.itemView)
            // Kept on the holder so the click handler in init reports the card that was bound most
            // recently.
            holder.item = item
            holder.titleView.text = item.getBadge()
            // The source and date texts do not depend on the bound item.
            holder.fromView.text = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 36)
            holder.dateView.text = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 190)
            
            val children = item.getChildren()
            val imageView = holder.imageView
            imageView.visibility = View.VISIBLE
            if (children.isNotEmpty()) {
                children[0].bind(imageView)
            }
        }
    }

    private inner class NewFeedAdViewHolder(view: View) : FeedViewHolderBase(view) {
        val titleView: TextView = view.findViewById<TextView>(ViewIds.title)!!
        val fromView: TextView = view.findViewById<TextView>(ViewIds.from)!!
        val dateView: TextView = view.findViewById<TextView>(ViewIds.date)!!
        val imageView: ImageView = view.findViewById<ImageView>(ViewIds.image1)!!

        init {
            view.setOnClickListener { v ->
                val feedItem = item as? AdCardBase
                if (feedItem != null) clickListener.onItemClick(feedItem, v)
            }
        }
    }
}
