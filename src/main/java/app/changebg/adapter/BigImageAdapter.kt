/*
 * Binds a media entry into a large-image list cell. The entry's URL is loaded into a rounded
 * image, and a second image shows one of two model drawables, chosen by the entry's name.
 */
package app.changebg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.CameraAdLayouts
import app.camera.face.changebg.DrawableIds
import app.camera.model.MediaEntry
import app.ui.anim.DimenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewBinder
import app.util.codec.StringDecoder

class BigImageAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            CameraAdLayouts.change_bg_item_show_big_image,
            container,
            false
        )
        return BigImageHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts are unchecked, so an item or holder of another type throws
        // ClassCastException; this binder must only be registered for MediaEntry items.
        val bigImageHolder = holder as BigImageHolder
        val mediaEntry = item as MediaEntry

        // Corners are rounded to 12 dp, converted to pixels.
        Glide.with(bigImageHolder.bigImage)
            .load(mediaEntry.url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(DimenUtil.dpToPx(12f))
                )
            )
            .into(bigImageHolder.bigImage)

        // An entry whose name equals the decoded string gets the man model drawable; every other
        // name gets the woman drawable.
        if (mediaEntry.name == StringDecoder.decryptString(byteArrayOf(), 37)) {
            Glide.with(bigImageHolder.modelImage)
                .load(DrawableIds.change_bg_model_man)
                .into(bigImageHolder.modelImage)
        } else {
            Glide.with(bigImageHolder.modelImage)
                .load(DrawableIds.change_bg_model_woman)
                .into(bigImageHolder.modelImage)
        }
    }
}
