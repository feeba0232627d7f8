/*
 * Shows Placeholder items as menu rows inflated from one fixed layout and bound through a
 * LottieCardBinding. Each view holder sets its debounced click handler once, when it is created.
 * The handler sends the clicked view, the position and the item at that position to the adapter's
 * itemClickListener, if one is set. For type 0 items, bind hides the animation and shows a fixed
 * drawable.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model3.Placeholder
import app.permission.ui.setDebouncedClickAction
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding3.DrawableIds
import app.ui.binding3.LayoutIds
import androidx.databinding.ViewDataBinding
import app.ui.binding.layout.LottieCardBinding as MineItemMenuApkBinding

class MineItemMenuAdapter : BaseBindingAdapter<Placeholder>() {

    inner class MenuItemViewHolder(view: View) : BindingViewHolder<Placeholder, ViewDataBinding>(view) {
        init {
            view.setDebouncedClickAction {
                itemClickListener?.run {
                    // The position is read when the click happens rather than when the holder is
                    // built, so a recycled holder reports the row it shows now.
                    val position = layoutPosition
                    onItemClick(it, position, adapterItems[position] as Placeholder)
                }
            }
        }

        override fun bind(item: Placeholder) {
            (binding as MineItemMenuApkBinding).apply {
                setItem(item)
                if (item.type == 0) {
                    val recourseId = DrawableIds.mine_icon_god_of_wealth
                    animationView.visibility = View.GONE
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(recourseId)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val recourseId = LayoutIds.mine_item_menu_apk
        val view = inflater.inflate(recourseId, parent, false)
        return MenuItemViewHolder(view)
    }

}
