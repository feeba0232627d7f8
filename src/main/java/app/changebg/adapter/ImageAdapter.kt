/*
 * Binds a media entry into a clickable wallpaper card. The title, category and summary texts are
 * filled, the image view is sized to the entry's width and height, and the image is loaded at that
 * size. Clicks on the card go through a debounced action that holds this adapter, the holder and
 * the entry.
 */
package app.changebg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.CameraAdLayouts
import app.camera.model.MediaEntry
import com.bumptech.glide.Glide
import app.permission.ui.setDebouncedClickAction
import com.drakeet.multitype.ItemViewBinder

class ImageAdapter(val listener: OnItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, name: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(CameraAdLayouts.change_bg_item_show_image, container, false)
        return WallpaperItemViewHolder(view )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val wallpaperHolder = holder as WallpaperItemViewHolder
        val mediaEntry = item as MediaEntry

        setDebouncedClickAction(wallpaperHolder.cardView, ItemClickHandler(
            this@ImageAdapter,
            wallpaperHolder,
            mediaEntry
        ))

        wallpaperHolder.titleText.text = mediaEntry.title
        wallpaperHolder.userCountText.text = mediaEntry.category
        wallpaperHolder.zanText.text = mediaEntry.summary
        // Shown on each bind, because a recycled holder may still carry an earlier state.
        wallpaperHolder.loadingText.visibility = View.VISIBLE

        // An entry of 300 by 400 sets the view to 300 by 400, and Glide then decodes and
        // center-crops the picture to that same box.
        val layoutParams = wallpaperHolder.image.layoutParams
        layoutParams.width = mediaEntry.width
        layoutParams.height = mediaEntry.height
        wallpaperHolder.image.layoutParams = layoutParams

        Glide.with(wallpaperHolder.image)
            .load(mediaEntry.url)
            .override(mediaEntry.width, mediaEntry.height)
            .centerCrop()
            .listener(ImageLoadListener2(wallpaperHolder))
            .into(wallpaperHolder.image)
    }
}
