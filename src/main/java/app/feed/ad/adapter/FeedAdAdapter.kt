/*
 * Binds ad cards into a RecyclerView through the MultiType ItemViewBinder API. onCreateViewHolder
 * inflates a feed row and wraps it in a holder that finds its title, source, date and image views
 * once, sizes the image and sets the row click handler. onBindViewHolder casts the holder and
 * item, fills the text views from the card, binds the first child to the image and starts exposure
 * tracking. Clicks reach the listener through the item the last bind stored on the holder.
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
import app.ui.textscale.TextScaler
import app.common.ui.base.dialog.DialogConfig
import app.common.util.CoroutineHelper
import com.drakeet.multitype.ItemViewBinder

internal class FeedAdAdapter(
    private val clickListener: OnFeedItemClickListener
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedAdViewHolder(inflater.inflate(LayoutRes.nf__item_new_feed_1, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as FeedAdViewHolder
        // The cast throws ClassCastException if this binder is registered for items that are not
        // AdCardBase.
        item as AdCardBase
        
        val position = holder.bindingAdapterPosition
        // Binding is skipped when the holder no longer has an adapter position.
        if (position != RecyclerView.NO_POSITION) {
            item.bind(holder.itemView)
            // Stored so the click handler set in init reports the card most recently bound to this
            // reused holder.
            holder.item = item
            holder.titleView.text = item.getBadge()
            holder.fromView.text = item.getLabel()
            holder.dateView.text = item.getSummary()
            
            val children = item.getChildren()
            val imageView = holder.imageView
            imageView.visibility = View.VISIBLE
            // Only the first child is bound to the image, and exposure tracking starts only when
            // such a child exists.
            if (children.isNotEmpty()) {
                children[0].bind(imageView)
                holder.exposureTracker.track(holder.itemView)
            }
        }
    }

    private inner class FeedAdViewHolder(view: View) : FeedViewHolderBase(view) {
        val titleView: TextView = view.findViewById<TextView>(ViewIds.title)!!
        val fromView: TextView = view.findViewById<TextView>(ViewIds.from)!!
        val dateView: TextView = view.findViewById<TextView>(ViewIds.date)!!
        val imageView: ImageView = view.findViewById<ImageView>(ViewIds.image1)!!
        val exposureTracker = TextScaler()

        init {
            view.setOnClickListener { v ->
                val feedItem = item as? AdCardBase
                if (feedItem != null) clickListener.onItemClick(feedItem, v)
            }
            // Image takes 133/360 of the screen width, height is 0.56 of that width
            imageView.layoutParams?.let { lp ->
                lp.width = DialogConfig.screenWidth * 133 / 360
                // For a 1080 px screen width, the width is 1080 * 133 / 360 = 399 after integer
                // division, so toHeight receives 399 * 0.56 = 223.44.
                lp.height = CoroutineHelper.toHeight(lp.width * 0.56f)
                imageView.layoutParams = lp
            }
        }
    }
}
