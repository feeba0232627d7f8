/*
 * Supplies the first guide item, with fixed size and margin values and a view inflated from a
 * layout. Its image forwards debounced clicks to the optional listener. The view is inflated
 * without a parent, so the caller attaches it.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import app.permission.ui.setDebouncedClickAction
import app.ui.binding2.GuideBindingBase
import layout.spec.ItemViewProvider
import app.feature.poster.board.R

internal class GuideFirstItemFactory(
    private val clickListener: View.OnClickListener?
) : ItemViewProvider {
    override fun getWidth(): Int = 4
    override fun getHeight(): Int = 90
    override fun getMarginTop(): Int = -18
    override fun getMarginBottom(): Int = 48

    override fun createView(inflater: LayoutInflater): View {
        val binding = DataBindingUtil.inflate<GuideBindingBase>(
            inflater,
            R.layout.quavilor_item_guide_first,
            null,
            false
        )

        binding.guideImage.setDebouncedClickAction {
            // With a null listener, clicks do nothing.
            clickListener?.onClick(it)
        }

        return binding.root
    }
}
