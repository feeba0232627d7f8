package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.gallery.ui.ResourceIds
import app.data.model.Item
import app.ui.binding5.PhotoConstraintBinding
import app.media.loader.ImageLoader
import app.media.loader.ImageRequestTarget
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

    inner class ThumbnailViewHolder(view: View) : BindingViewHolder<Item>(view) {


        override fun bind(item: Item) {
            (ImageLoader.with((binding as PhotoConstraintBinding).firstImage)
                .load(item.title)
                .thumbnail(0.33f)
                .build() as ImageRequestTarget).into((binding as PhotoConstraintBinding).firstImage)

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
