/*
 * Builds a native-ad layout from an AdLottieBinding, starts a Lottie animation in it, and hands
 * the base binder the binding's views for the container, action, title, icon, bitmap and subtitle
 * roles. createContentView must run before the other overrides, because each of them reads
 * mBinding and only createContentView assigns it.
 */
package app.ads.nativead.renderer

import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner
import ad.ui.binding.AdLottieBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieDrawable

class FullNativeAdHolder : AbstractItemBinder() {

    /**
     * Assigned only in createContentView, so reading it from any other override before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AdLottieBinding

    override fun createContentView(context: Context, parent: ViewGroup, info: AdBanner): View {
        mBinding = AdLottieBinding.inflate(LayoutInflater.from(context), parent, false)
        mBinding.animationView.apply {
            // The image assets folder and the animation source are both set before playAnimation
            // is called.
            imageAssetsFolder = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 126)
            setAnimation(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 120))
            // INFINITE keeps the animation looping until something stops it.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return mBinding.root
    }

    override fun createContainerView(): ViewGroup {
        return mBinding.containerLayout
    }

    override fun createActionView(): View {
        return mBinding.iconView
    }

    override fun createTitleView(): TextView? {
        return mBinding.descView
    }

    override fun createIconView(): ImageView? {
        return mBinding.logoView
    }

    override fun createBitmapView(): ImageView? {
        return mBinding.closeView
    }

    override fun createSubtitleView(): TextView? {
        return mBinding.titleView
    }
}
