/*
 * Shows Item entries as thumbnails, using the same gallery preview layout and binding as the media
 * preview list. onCreateViewHolder inflates a row, and the inner holder's bind loads the item's
 * title into firstImage through Glide at a third of the view size. It shows secondImage only when
 * the item's label matches a decoded string. Unlike the preview list, this holder attaches no
 * click handling to the row itself.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.gallery.ui.ResourceIds
import app.data.model.Item
import app.ui.binding5.PhotoConstraintBinding
import com.bumptech.glide.Glide
import app.util.codec.StringDecoder

class ThumbnailAdapter : BaseBindingAdapter<Item>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ThumbnailViewHolder(
            inflater.inflate(
                ResourceIds.cleanupx_item_gallery_preview,
                parent,
                false
            )
        )
    }

    inner class ThumbnailViewHolder(view: View) : BindingViewHolder<Item, ViewDataBinding>(view) {

        /** The binder this holder belongs to (its click listener and list). */
        val adapter: ThumbnailAdapter get() = this@ThumbnailAdapter


        /**
         * The Glide source here is item.title, so title must hold a path or URI that Glide can
         * load.
         */
        override fun bind(item: Item) {
            Glide.with((binding as PhotoConstraintBinding).firstImage)
                .load(item.title)
                .sizeMultiplier(0.33f)
                .into((binding as PhotoConstraintBinding).firstImage)

            // secondImage is made visible only on an exact match. The else branch sets it to GONE
            // so that recycled rows never keep it shown.
            if (item.label == StringDecoder.decryptString(byteArrayOf(),
                    250
                )
            ) {
                (binding as PhotoConstraintBinding).secondImage.visibility = View.VISIBLE
                (binding as PhotoConstraintBinding).secondImage.setOnClickListener {
                }
            } else {
                (binding as PhotoConstraintBinding).secondImage.visibility = View.GONE

            }

        }
    }
}
