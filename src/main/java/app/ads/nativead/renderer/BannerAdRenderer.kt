/*
 * Inflates an ad layout through view binding and gives its parts to AbstractItemBinder:
 * createContentView stores the binding, and each create*View override returns one of its views.
 * Those overrides read the lateinit binding, so createContentView must run first.
 */
package app.ads.nativead.renderer

import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner
import ad.ui.binding.AdContentBinding

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class BannerAdRenderer(isFeedback: Boolean) : AbstractItemBinder() {

    lateinit var binding: AdContentBinding

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        adBanner: AdBanner
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = AdContentBinding.inflate(layoutInflater, parent, false)
        // Color.parseColor throws IllegalArgumentException if the returned string is not a color
        // it can parse.
        binding.descView.setTextColor(Color.parseColor(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 244)))
        return binding.root
    }

    override fun createContainerView(): ViewGroup? {
        return binding.containerLayout
    }

    override fun createActionView(): View? {
        return binding.iconView
    }

    override fun createBitmapView(): ImageView? {
        return binding.logoView
    }

    override fun createSubtitleView(): TextView? {
        return binding.titleView
    }

    override fun createTitleView(): TextView? {
        // The title slot is filled by descView, the view whose text color was set in
        // createContentView.
        return binding.descView
    }

}
