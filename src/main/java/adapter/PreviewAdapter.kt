/*
 * Shows MediaItem2 entries as a scrolling grid of preview thumbnails. onCreateViewHolder inflates
 * the gallery preview item layout for each row, and the inner holder fills it in bind. The holder
 * loads the item's path into firstImage with Glide and shows secondImage only for one MIME type. A
 * debounced click on the row passes the view, its position and the item at that position to the
 * adapter's itemClickListener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.permission.ui.setDebouncedClickAction
import app.gallery.ui.ResourceIds
import app.ui.binding5.PhotoConstraintBinding
import app.gallery.ui.model.MediaItem2
import com.bumptech.glide.Glide
import app.util.codec.StringDecoder

class PreviewAdapter : BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return PreviewViewHolder(
            inflater.inflate(
                ResourceIds.cleanupx_item_gallery_preview,
                parent,
                false
            )
        )
    }

    inner class PreviewViewHolder(view: View) : BindingViewHolder<MediaItem2, ViewDataBinding>(view) {

        init {

            // The listener is set once, when the holder is created, and reads layoutPosition only
            // when a click arrives. This way a recycled holder reports the item it currently
            // shows. A click does nothing while itemClickListener is null.
            view.setDebouncedClickAction { actualView ->

                itemClickListener?.let { listener ->

                    val adapterPosition = layoutPosition
                    val selectedItem = adapterItems[adapterPosition] as MediaItem2

                    listener.onItemClick(actualView, adapterPosition, selectedItem)
                }
            }
        }

        override fun bind(item: MediaItem2) {
            // binding is cast to PhotoConstraintBinding on every use, so the inflated layout must
            // produce that binding type. sizeMultiplier(0.33f) decodes the image at a third of the
            // view size, so a 300px view gets about 100px.
            Glide.with((binding as PhotoConstraintBinding).firstImage)
                .load(item.path)
                .sizeMultiplier(0.33f)
                .into((binding as PhotoConstraintBinding).firstImage)

            // Both branches set visibility so that a recycled holder never keeps the badge from an
            // earlier item.
            if (item.mimeType == StringDecoder.decryptString(byteArrayOf(),
                    210
                )
            ) {
                (binding as PhotoConstraintBinding).secondImage.visibility = View.VISIBLE
            } else {
                (binding as PhotoConstraintBinding).secondImage.visibility = View.GONE

            }

        }
    }
}
