/*
 * Inflates AdBaseBinding and lets AbstractItemBinder reach its views: createContentView creates
 * and keeps the binding, and the other overrides return its views by role, including a footer slot
 * filled by descView.
 */
package app.ads.nativead.renderer

import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner
import ad.ui.binding.AdBaseBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class SimpleAdRenderer : AbstractItemBinder() {

    lateinit var binding: AdBaseBinding

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        adBanner: AdBanner
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToRoot false, parent only supplies layout params, and the root is returned
        // for the caller to attach.
        binding = AdBaseBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun createContainerView(): ViewGroup? {
        return binding.containerLayout
    }

    override fun createActionView(): View? {
        return binding.closeButton
    }

    override fun createBitmapView(): ImageView {
        return binding.iconView
    }

    override fun createTitleView(): TextView? {
        return binding.titleView
    }

    override fun createFooterView(): TextView? {
        return binding.descView
    }

}
