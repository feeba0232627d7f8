/*
 * Binds PhotoItem entries to list cells and loads each URL into the cell's image with Glide.
 */
package app.preview.photos

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import app.res.strings.AppResourceIds
import app.feature.photo.preview.FallbackFragment

class PhotoListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(FallbackFragment.photo_list_item_photo) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so any item that is not a PhotoItem throws ClassCastException here.
        val photo = item as PhotoItem
        // Shows a one-third-size thumbnail first, then the center-cropped full image.
        Glide.with(holder.itemView.findViewById<ImageView>(AppResourceIds.image_src)!!)
            .load(photo.url)
            .thumbnail(0.33f)
            .centerCrop()
            .into(holder.itemView.findViewById<ImageView>(AppResourceIds.image_src)!!)
    }
}
