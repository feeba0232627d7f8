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
    override val width: Int get() = 4
    override val height: Int get() = 90
    override val marginTop: Int get() = -18
    override val marginBottom: Int get() = 48

    override fun createView(inflater: LayoutInflater): View {
        val binding = DataBindingUtil.inflate<GuideBindingBase>(
            inflater,
            R.layout.quavilor_item_guide_first,
            null,
            false
        )

        binding.guideImage.setDebouncedClickAction {
            clickListener?.onClick(it)
        }

        return binding.root
    }
}
