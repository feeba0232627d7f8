/*
 * Inflates a base layout in createContentView and exposes its container, close button, logo and
 * mark text through the slot overrides. No footer override exists here, so that slot falls back to
 * whatever the parent class provides. All getters return null before inflation.
 */
package app.ad.news.template

import ad.view.AbstractItemBinder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.manager.model.AdBanner
import app.ui.binding6.AdLayoutBaseBinding

class NewsMediaVideoTemplate : AbstractItemBinder() {

    /**
     * Holds only the latest inflation; a second createContentView call discards the previous
     * binding.
     */
    private var binding: AdLayoutBaseBinding? = null
    override fun createContentView(context: Context, parent: ViewGroup, bannerInfo: AdBanner): View {
        binding = AdLayoutBaseBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding!!.root
    }

    override fun createContainerView(): ViewGroup? {
        return binding?.adLayout
    }

    override fun createActionView(): View? {
        return binding?.closeBtn
    }

    override fun createBitmapView(): ImageView? {
        return binding?.logoIv
    }

    /**
     * The title slot is served by markTv, the text view in this layout.
     */
    override fun createTitleView(): TextView?  {
        return binding?.markTv
    }
}
