/*
 * Builds a native-ad layout from an AdRecycledBinding and returns its views for the container,
 * action, footer, title and bitmap roles that the base binder asks for. It adds no click handling
 * of its own, and createContentView must run before the other overrides because they all read
 * mBinding.
 */
package app.ads.nativead.view.template

import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner
import ad.ui.binding.AdRecycledBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class CardButtonImageHolder : AbstractItemBinder() {

    /**
     * Assigned only by createContentView.
     */
    lateinit var mBinding: AdRecycledBinding

    override fun createContentView(context: Context, parent: ViewGroup, info: AdBanner): View {
        mBinding = AdRecycledBinding.inflate(LayoutInflater.from(context), parent, false)
        return mBinding.root
    }

    override fun createContainerView(): ViewGroup {
        return mBinding.containerLayout
    }

    override fun createActionView(): View {
        return mBinding.closeButton
    }

    override fun createFooterView(): TextView? {
        return mBinding.titleView
    }

    override fun createTitleView(): TextView? {
        return mBinding.descView
    }

    override fun createBitmapView(): ImageView? {
        return mBinding.logoView
    }
}
