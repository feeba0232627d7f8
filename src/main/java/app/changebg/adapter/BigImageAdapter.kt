package app.changebg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.CameraAdLayouts
import app.camera.face.changebg.DrawableIds
import app.camera.model.MediaEntry
import app.ui.anim.DimenUtil
import app.image.loader.ImageLoader
import app.image.loader.request.TransformOptions
import app.image.loader.resource.transform.bitmap.RoundedCornerTransform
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
        val bigImageHolder = holder as BigImageHolder
        val mediaEntry = item as MediaEntry

        ImageLoader.with(bigImageHolder.bigImage)
            .load(mediaEntry.url)
            .transform(
                TransformOptions.of(
                    RoundedCornerTransform(DimenUtil.dpToPx(12f))
                )
            )
            .into(bigImageHolder.bigImage)

        if (mediaEntry.name == StringDecoder.decryptString(byteArrayOf(), 37)) {
            ImageLoader.with(bigImageHolder.modelImage)
                .load(DrawableIds.change_bg_model_man)
                .into(bigImageHolder.modelImage)
        } else {
            ImageLoader.with(bigImageHolder.modelImage)
                .load(DrawableIds.change_bg_model_woman)
                .into(bigImageHolder.modelImage)
        }
    }
}
