package app.di.providers

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.base.ui.image.load.glide.GlideTransitions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageUrlTarget(private var imageUrl: String) : ViewBinder() {

    override fun bind(root: View) {
        val imageView = root as ImageView? ?: return
        Glide.with(imageView)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade(GlideTransitions.CROSS_FADE_FACTORY))
            .placeholder(ColorDrawable(0xFFF2F2F2.toInt())) // gray placeholder
            .into(imageView)
    }
}
