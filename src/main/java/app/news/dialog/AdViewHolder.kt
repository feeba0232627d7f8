/*
 * Inflates an ImageCardBinding layout for an AdBanner and hands its child views to the
 * AbstractItemBinder base. createContentView fills the shared binding field, and every other
 * override reads from that field, so it must run first.
 */
package app.news.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner
import app.di.providers.LayoutRes
import app.ui.databinding6.ImageCardBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

class AdViewHolder : AbstractItemBinder() {

    /**
     * Set only in createContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageCardBinding

    override fun createActionView(): View {
        return binding.closeButton
    }

    override fun createIconView(): ImageView {
        // The icon slot gets coverImage, while the bitmap slot below gets iconImage.
        return binding.coverImage
    }

    override fun createSubtitleView(): TextView {
        return binding.descText
    }

    override fun createBitmapView(): ImageView {
        return binding.iconImage
    }

    override fun createContainerView(): ViewGroup {
        return binding.containerLayout
    }

    override fun createTitleView(): TextView {
        return binding.labelText
    }

    override fun createFooterView(): TextView {
        // The footer slot gets titleText, while the title slot above gets labelText.
        return binding.titleText
    }

    override fun createContentView(context: Context, parent: ViewGroup, data: AdBanner): View {
        val inflater = LayoutInflater.from(context)
        val flags = ImageCardBinding.DEFAULT_VALUE
        val component: DataBindingComponent? = DataBindingUtil.getDefaultComponent()
        // attachToParent is false, so parent only supplies layout params, and whoever receives the
        // returned root attaches it.
        binding = DataBindingUtil.inflate(inflater,
            LayoutRes.es_content_ad_view, parent, false, component)
        return binding.root
    }

}
