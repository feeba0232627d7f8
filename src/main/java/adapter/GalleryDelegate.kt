/*
 * Supplies media cells to a RecyclerView: each GalleryHolder forwards debounced clicks with its
 * current position and MediaItem2, and bind loads the item's path into the photo view and shows
 * the play icon only for one mime type.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.codec.StringDecoder
import app.gallery.ui.ResourceIds
import app.gallery.ui.model.MediaItem2
import app.permission.ui.setDebouncedClickAction
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding5.PhotoCoordinatorBinding
import com.bumptech.glide.Glide

/**
 * 显示相册里面的图片
 * */
class GalleryDelegate : BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view: View = layoutInflater.inflate(
            ResourceIds.cleanupx_item_gallery, viewGroup,
            false
        )
        return GalleryHolder(view)
    }

    inner class GalleryHolder(view: View) : BindingViewHolder<MediaItem2, ViewDataBinding>(view) {
        init {
            setDebouncedClickAction(view) {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as MediaItem2
                )
            }
        }

        override fun bind(item: MediaItem2) {
            val binding = binding as PhotoCoordinatorBinding


            // Loads at a third of the target size, so a 300px cell decodes about 99px, then
            // center-crops to fill the cell.
            Glide.with(binding.photoImage).load(item.path)
                .sizeMultiplier(0.33f).centerCrop().into(binding.photoImage)

            binding.apply {
                // Compares against a decoded string; the else branch resets the icon so a recycled
                // cell doesn't keep it.
                if(item.mimeType == StringDecoder.decode(byteArrayOf(), 37)){
                    playIcon.visibility = View.VISIBLE
                }else{
                    playIcon.visibility = View.GONE
                }
            }
        }
    }
}
