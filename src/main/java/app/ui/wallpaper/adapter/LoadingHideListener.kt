package app.ui.wallpaper.adapter

import android.graphics.drawable.Drawable
import app.camera.face.compress.ViewIds
import app.image.loader.request.ImageRequestListener
import app.image.loader.request.target.DislikeManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadingHideListener(val holder: BaseViewHolder) : ImageRequestListener {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: DislikeManager?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: DislikeManager?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        holder.setVisible(ViewIds.item_tv_loading, false)
        return false
    }
}
