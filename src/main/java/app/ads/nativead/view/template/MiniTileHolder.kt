/*
 * Supplies the ad views for AbstractItemBinder from one inflated AdInfoBinding layout:
 * createContentView inflates it, and each other create method returns one of its child views, so
 * createContentView must run first.
 */
package app.ads.nativead.view.template

import ad.ui.binding.AdInfoBinding
import ad.view.AbstractItemBinder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.manager.model.AdBanner

internal class MiniTileHolder : AbstractItemBinder() {

    /**
     * Set only by createContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdInfoBinding

    override fun createContentView(context: Context, parent: ViewGroup, adBanner: AdBanner): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = AdInfoBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    /**
     * The slots do not follow the view names: the title slot gets ctaView, and the footer slot
     * gets titleView.
     */
    override fun createTitleView(): TextView {
        return binding.ctaView
    }

    override fun createSubtitleView(): TextView {
        return binding.descView
    }

    override fun createFooterView(): TextView {
        return binding.titleView
    }

    override fun createActionView(): View {
        return binding.closeButton
    }

    override fun createIconView(): ImageView {
        return binding.iconView
    }
}
