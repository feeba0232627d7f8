/*
 * Supplies an ad layout to the item binder: createContentView inflates a ContentBinding and stores
 * it, and the other overrides return that binding's views for the image, container, footer,
 * action, title and subtitle slots.
 */
package ads.template.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner
import app.ui.databinding6.ContentBinding

class ImageTextAdTemplate : AbstractItemBinder() {

    /**
     * Only createContentView sets this, so reading it through any other override first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentBinding

    override fun createContentView(context: Context, container: ViewGroup, item: AdBanner): View {
        // attachToRoot is false, so container only supplies layout params and the caller attaches
        // the returned root.
        binding = ContentBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun createBitmapView(): ImageView? {
        return binding.imageView
    }

    override fun createContainerView(): ViewGroup? {
        return binding.container
    }

    override fun createFooterView(): TextView? {
        return binding.actionButton
    }

    override fun createActionView(): View? {
        return binding.backButton
    }

    override fun createTitleView(): TextView? {
        return binding.subtitleText
    }

    override fun createSubtitleView(): TextView? {
        return binding.titleText
    }

}
