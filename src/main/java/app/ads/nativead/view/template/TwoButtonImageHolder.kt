/*
 * Builds a native-ad layout from an AdActionBinding and maps its views onto the base binder's
 * container, action, footer, title, subtitle and bitmap roles. It also sends taps on the negative
 * button to an optional outside listener. createContentView must run first, since it assigns
 * mBinding and installs that forwarding.
 */
package app.ads.nativead.view.template

import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner
import ad.ui.binding.AdActionBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TwoButtonImageHolder : AbstractItemBinder() {

    lateinit var mBinding: AdActionBinding
    /**
     * JvmField makes this a plain public field for Java callers. While it is null, taps on the
     * negative button do nothing.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun createContentView(context: Context, parent: ViewGroup, info: AdBanner): View {
        mBinding = AdActionBinding.inflate(LayoutInflater.from(context), parent, false)
        // Forward clicks to whichever listener is set at click time
        mBinding.negativeButton.setOnClickListener {
            clickListener?.onClick(it)
        }
        return mBinding.root
    }

    override fun createContainerView(): ViewGroup {
        // The media container, not a general layout, serves as the container view here.
        return mBinding.mediaContainer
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

    override fun createSubtitleView(): TextView? {
        return mBinding.actionTipView
    }

    override fun createBitmapView(): ImageView? {
        return mBinding.logoView
    }
}
