/*
 * Binds MediaEntry items to ImageViewHolder rows in a MultiType list. Each row inflates the
 * wallpaper item layout and forwards taps on its container to the listener. It also loads a
 * center-cropped image with Glide.
 */
package app.changebg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.camera.face.compress.CameraAdLayouts
import app.camera.model.MediaEntry
import app.util.codec.ByteStringDecoder
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class WallpaperAdapter(

    val listener: OnItemClickListener

) : ItemViewBinder<MediaEntry, ImageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {

        val itemView = inflater.inflate(CameraAdLayouts.wallpaper_item_detail, parent, false)

        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ImageViewHolder, item: MediaEntry) {
        viewHolder.container.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so it
            // follows the row's current place in the adapter.
            listener?.onItemClick(viewHolder.container, viewHolder.getAdapterPosition())
        }

        // The entry's kind decides whether the image comes from its url or its local path
        if (item.author == app.util.codec.StringDecoder.decryptString(byteArrayOf(), 113)) {
            Glide.with(viewHolder.image).load(item.url).centerCrop().into(viewHolder.image)
        }else if(item.author == app.util.codec.StringDecoder.decryptString(byteArrayOf(), 214)){
            // If the author matches neither decoded constant, no image load is started for this
            // row.
            Glide.with(viewHolder.image).load(item.path).centerCrop().into(viewHolder.image)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
