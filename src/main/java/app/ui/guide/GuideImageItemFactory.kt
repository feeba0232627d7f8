package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import layout.spec.ItemViewProvider

internal class GuideImageItemFactory(
    private val imageResId: Int
) : ItemViewProvider {
    override val width: Int get() = 4
    override val height: Int get() = -20
    override val marginTop: Int get() = 0
    override val marginBottom: Int get() = 48

    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context!!
        val frameLayout = FrameLayout(context)
        val imageView = ImageView(context).apply {
            setImageResource(imageResId)
        }
        frameLayout.addView(imageView)
        return frameLayout
    }
}
