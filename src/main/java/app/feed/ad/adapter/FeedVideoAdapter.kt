/*
 * Renders video feed cards with the same MultiType binder flow as the image variant, but it
 * inflates the video layout and fills the date line from the card's summary. The holder resolves
 * its views once, and bind copies the card into the holder's item, which the tap listener forwards
 * to clickListener.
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
import app.ui.textscale.TextScaler

class FeedVideoAdapter(
    val clickListener: OnFeedItemClickListener,
) : ItemViewBinder<AdCardBase, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        val layout = LayoutRes.nf__item_new_feed_video
        val view = inflater.inflate(layout, container, false)
        return FeedVideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdCardBase) {
        val vh = holder as FeedVideoViewHolder

        // Returns early without binding when the holder reports NO_POSITION.
        val index = vh.bindingAdapterPosition
            .let { if (it == RecyclerView.NO_POSITION) null else it }
            ?: return

        item.bind(vh.itemView)
        vh.item = item
        vh.titleView.setText(item.badge)
        vh.fromView.setText(item.label)
        vh.dateView.setText(item.summary)
        val album = item.children
        val mainView = vh.imageView
        mainView.visibility = View.VISIBLE
        // An empty children list leaves the image view unbound and skips tracking; otherwise only
        // the first child is used.
        if (album.isNotEmpty()) {
            val resource = album[0]
            resource.bind(mainView)
            vh.player.track(vh.itemView)
        }
    }

    inner class FeedVideoViewHolder(view: View) : FeedViewHolderBase(view) {
        val titleView: TextView
        val fromView: TextView
        val dateView: TextView
        val imageView: ImageView
        val player: TextScaler

        init {
            imageView = itemView.findViewById<ImageView>(ViewIds.image1)!!
            titleView = itemView.findViewById<TextView>(ViewIds.title)!!
            fromView = itemView.findViewById<TextView>(ViewIds.from)!!
            dateView = itemView.findViewById<TextView>(ViewIds.date)!!

            player = TextScaler()

            // The card is read at tap time, so it reflects the latest bind; a tap before any bind,
            // or on an item that is not an AdCardBase, is dropped.
            itemView.setOnClickListener { v ->
                val current = item
                val clicked = current as? AdCardBase
                if (clicked != null) {
                    clickListener.onItemClick(clicked, v)
                }
            }
        }
    }
}
