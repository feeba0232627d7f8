package app.base.ui.image.load.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** Transitions shared by the image loads of the feed. */
object GlideTransitions {

    /** Cross-fade that also fades out the placeholder, so a transparent picture does not show it through. */
    @JvmField
    val CROSS_FADE_FACTORY: DrawableCrossFadeFactory =
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
