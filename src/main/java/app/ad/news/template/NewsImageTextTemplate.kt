/*
 * Inflates one view-binding layout and hands its child views to the base binder as the container,
 * action, footer, title and bitmap slots. createContentView must run first, because it stores the
 * binding that every other override reads. Until then, each of those overrides returns null.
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
import app.ui.binding6.ToolbarBinding

class NewsImageTextTemplate : AbstractItemBinder() {

    /**
     * Replaced on every createContentView call, so the slot getters return views from the most
     * recent inflation.
     */
    private var binding: ToolbarBinding? = null
    override fun createContentView(context: Context, parent: ViewGroup, bannerInfo: AdBanner): View {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // without adding the view to it.
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding!!.root
    }

    override fun createContainerView(): ViewGroup? {
        return binding?.rootLayout
    }

    override fun createActionView(): View? {
        return binding?.backButton
    }

    override fun createFooterView(): TextView? {
        return binding?.actionButton
    }

    override fun createTitleView(): TextView?  {
        return binding?.titleView
    }

    override fun createBitmapView(): ImageView? {
        return binding?.logoView
    }
}
