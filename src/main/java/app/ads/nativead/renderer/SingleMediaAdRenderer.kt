/*
 * Inflates AdHeaderBinding and supplies AbstractItemBinder with its media container, close button
 * and logo view, the only slots this class overrides besides the content view.
 */
package app.ads.nativead.renderer

import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner
import ad.ui.binding.AdHeaderBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class SingleMediaAdRenderer : AbstractItemBinder() {

    /**
     * Set by createContentView; the other overrides read it and throw
     * UninitializedPropertyAccessException if they are called before that.
     */
    lateinit var binding: AdHeaderBinding

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        adBanner: AdBanner
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = AdHeaderBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun createContainerView(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun createActionView(): View? {
        return binding.closeButton
    }

    override fun createBitmapView(): ImageView? {
        return binding.logoView
    }

}
