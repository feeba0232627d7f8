/*
 * Follows the same pattern over a different layout. createContentView inflates and keeps the
 * binding, and the five slot overrides map the container, close button, action button, title text
 * and logo image onto it. Each getter yields null while no content view has been created.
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
import app.ui.binding6.AdOverlayBinding

class NewsMediaPicTemplate : AbstractItemBinder() {

    /**
     * Overwritten by each inflation, so earlier views are no longer reachable through this field.
     */
    private var binding: AdOverlayBinding? = null
    override fun createContentView(context: Context, parent: ViewGroup, bannerInfo: AdBanner): View {
        binding = AdOverlayBinding.inflate(LayoutInflater.from(context), parent, false)
        // The non-null assertion cannot fail here because the field was assigned on the line
        // above.
        return binding!!.root
    }

    override fun createContainerView(): ViewGroup? {
        return binding?.container
    }

    override fun createActionView(): View? {
        return binding?.closeButton
    }

    override fun createFooterView(): TextView? {
        return binding?.actionButton
    }

    override fun createTitleView(): TextView?  {
        return binding?.titleText
    }

    override fun createBitmapView(): ImageView? {
        return binding?.logoImage
    }

}
