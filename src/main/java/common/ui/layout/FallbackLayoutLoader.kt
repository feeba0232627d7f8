/*
 * Wraps the banner's own view in a full-width frame padded by the Rect. The default empty Rect
 * gives no padding, and @JvmOverloads gives Java callers a no-argument constructor.
 */
package common.ui.layout

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.view.ViewCreator
import app.ad.manager.model.AdBanner

/**
 * The layout of an ad that draws itself (layout mode 4): the ad's own view in a frame padded by [padding].
 */
class FallbackLayoutLoader @JvmOverloads constructor(private val padding: Rect = Rect()) : ViewCreator {

    override fun createView(context: Context, container: ViewGroup, contentView: AdBanner): View {
        val frame = FrameLayout(context)
        frame.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        frame.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        // A view that already has a parent cannot be added again, so it is detached first; the
        // same banner view can then move into a new frame.
        val adView = contentView.view
        (adView.parent as? ViewGroup)?.removeView(adView)
        frame.addView(
            adView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return frame
    }
}
