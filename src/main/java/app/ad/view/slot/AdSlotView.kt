/*
 * Builds the on-screen view for an ad slot: subclasses supply the readiness flag, the slot type
 * and an AdBanner provider, and createAdView wires them together. It resolves a context from the
 * AdViewHolder, asks the subclass for a provider, picks a ViewCreator by the provider's layout
 * value, and wraps the created view in a ScaleFrameLayout configured from that provider.
 */
package app.ad.view.slot

import app.util.codec.ByteStrings
import androidx.lifecycle.LifecycleOwner
import common.ui.layout.DefaultLayoutLoader
import common.ui.layout.FallbackLayoutLoader
import ad.view.ViewCreator
import app.ad.loader.AdStatusReporter
import app.ad.log.AdViewHolder
import app.ad.manager.model.AdBanner
import app.ui2.ScaleFrameLayout
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.lang.ref.SoftReference

/**
 * 广告位
 */
abstract class AdSlotView {
    abstract val isReadyToShow : Boolean

    abstract val type : String

    abstract fun createProvider(
        context: Context, position: String, lifecycleOwner: LifecycleOwner?, adStatusReporter: AdStatusReporter
    ) : AdBanner

    var viewRef: SoftReference<View>? = null

    @Throws(Exception::class)
    fun createAdView(
        position: String,
        viewHolder: AdViewHolder,
        layoutLoader: ViewCreator?,
        fallbackLoader: ViewCreator?,
        adStatusReporter: AdStatusReporter
    ): View {
        val context = viewHolder.getContext() ?: throw Exception(ByteStrings.decode(byteArrayOf(), 129))

        // The activity is passed as lifecycle owner only when it is a FragmentActivity; otherwise
        // the provider receives null.
        val provider = createProvider(
            context,
            position,
            viewHolder.getActivity() as? FragmentActivity,
            adStatusReporter
        )

        // The caller's layoutLoader is kept unless layout is 4 or it is null; for example, layout
        // 2 with no layoutLoader falls back to a new DefaultLayoutLoader.
        var func = layoutLoader

        // layout mode 4 is built by the fallback loader
        if (provider.layout == 4) {
            func = fallbackLoader ?: FallbackLayoutLoader()
        } else if (func == null) {
            func = DefaultLayoutLoader()
        }

        // isReadyToShow is read once the frame is laid out: immediately if it already is,
        // otherwise on the first layout change, after which the listener removes itself so it runs
        // only once.
        val frame = ScaleFrameLayout(context).also { frameLayout ->
            if (frameLayout.isLaidOut && !frameLayout.isLayoutRequested) {
                isReadyToShow
            } else {
                frameLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        isReadyToShow
                    }
                })
            }

        }

        val view = func.createView(context, frame, provider)

        // The inner view's padding is moved onto the frame and then zeroed, so the spacing sits on
        // the frame around the content.
        frame.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.setPadding(0, 0, 0, 0)

        // Content width, height and mode are taken from the provider's position, visibility and
        // layout fields, and scale starts at 1.
        frame.run {
            contentWidth = provider.position
            contentHeight = provider.visibility
            contentMode = provider.layout
            scale = 1f
        }

        frame.addView(view)
        return frame
    }
}
