/*
 * Supplies a guide item that wraps one image resource in a plain FrameLayout, with fixed size and
 * margin values. Each createView call builds new views.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import layout.spec.ItemViewProvider

internal class GuideImageItemFactory(
    private val imageResId: Int
) : ItemViewProvider {
    override fun getWidth(): Int = 4
    override fun getHeight(): Int = -20
    override fun getMarginTop(): Int = 0
    override fun getMarginBottom(): Int = 48

    override fun createView(inflater: LayoutInflater): View {
        // The !! throws if the inflater has no context.
        val context = inflater.context!!
        val frameLayout = FrameLayout(context)
        val imageView = ImageView(context).apply {
            setImageResource(imageResId)
        }
        frameLayout.addView(imageView)
        return frameLayout
    }
}
