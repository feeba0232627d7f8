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
import lib.binding.BindingDefaults

class AdViewHolder : AbstractItemBinder() {

    lateinit var binding: ImageCardBinding

    override fun createActionView(): View {
        return binding.closeButton
    }

    override fun createIconView(): ImageView {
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
        return binding.titleText
    }

    override fun createView(context: Context, parent: ViewGroup, data: AdBanner): View {
        val inflater = LayoutInflater.from(context)
        val flags = ImageCardBinding.bindingFlags
        val component: DataBindingComponent? = BindingDefaults.defaultComponent
        binding = ViewDataBinding.inflateInternal(inflater,
            LayoutRes.es_content_ad_view, parent, false, null)
        return binding.root
    }

}
