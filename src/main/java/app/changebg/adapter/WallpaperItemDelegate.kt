/*
 * Binds MediaEntry items to wallpaper cards inflated from a layout; each bind sets a debounced
 * click action, fills three texts, shows the loading text, sizes the image to the entry, then
 * starts a Glide load whose ImageLoadListener hides the loading text when ready.
 */
package app.changebg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.changebg.R
import app.camera.model.MediaEntry
import app.permission.ui.setDebouncedClickAction
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class WallpaperItemDelegate(
    val clickListener: OnItemClickListener
) : ItemViewBinder<MediaEntry, CardViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardViewHolder {
        val view = inflater.inflate(R.layout.wallpaper_item_show_image, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(cardHolder: CardViewHolder, data: MediaEntry) {
        cardHolder.cardView.setDebouncedClickAction(ItemClickAction(this, cardHolder, data))
        cardHolder.imageText.text = data.title
        cardHolder.userCount.text = data.category
        cardHolder.zanText.text = data.summary
        // This is reset on every bind because a recycled holder may still have it hidden from an
        // earlier image.
        cardHolder.loadingText.visibility = View.VISIBLE

        val layoutParams = cardHolder.image.layoutParams
        layoutParams.width = data.width
        layoutParams.height = data.height
        cardHolder.image.layoutParams = layoutParams

        // A non-empty local path wins; with an empty path, url is loaded.
        val imageUrl = if (data.path.isNotEmpty()) data.path else data.url
        Glide.with(cardHolder.image)
            .load(imageUrl)
            .override(data.width, data.height)
            .dontAnimate()
            .listener(ImageLoadListener(cardHolder))
            .into(cardHolder.image)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, url: String)
    }
}
