/*
 * Binds the menu rows of a RecyclerView list from ItemInfo items. The adapter inflates
 * mine_item_menu for each row. Each holder forwards clicks to the adapter's listener, gives the
 * item to the row binding, and uses item.type to choose between an animation and a drawable icon.
 * showAnimation and showIcon each show one of the two views and hide the other, so a recycled row
 * never shows both.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.permission.ui.setDebouncedClickAction
import app.ui.binding3.DrawableIds
import app.ui.binding3.LayoutIds
import androidx.databinding.ViewDataBinding
import app.ui.binding.layout.LottieStatusBinding as MineItemMenuBinding
import app.model3.ItemInfo

class MineMenuAdapter : BaseBindingAdapter<ItemInfo>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.mine_item_menu,parent, false)
        return MineMenuViewHolder(view)
    }



    inner class MineMenuViewHolder(view: View) : BindingViewHolder<ItemInfo, ViewDataBinding>(view) {
        init {
            // layoutPosition is read when the click happens, so the listener gets the row's
            // current position and the item at that index in adapterItems. Nothing happens if no
            // listener is set.
            view.setDebouncedClickAction { it ->
                itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as ItemInfo)
            }
        }
        override fun bind(item: ItemInfo) {
            (binding as MineItemMenuBinding).setItem(item)
            // types 0 and 2 show an animation, the others a static icon
            when (item.type) {
                // The first string is the animation to play and the second is the assets folder
                // for its images.
                0 -> showAnimation(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 123),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 111)
                )
                1 -> showIcon(DrawableIds.mine_icon_lottery_card)
                2 -> showAnimation(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 101),
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 65)
                )
                3 -> showIcon(DrawableIds.mine_icon_phrase)
                4 -> showIcon(DrawableIds.mine_icon_setting)
                5 -> showIcon(DrawableIds.mine_icon_about)
            }
        }

        fun showAnimation(path: String, assetsPath: String) {
            val binding = this.binding as MineItemMenuBinding
            binding.iconView.visibility = View.GONE
            binding.animationView.visibility = View.VISIBLE
            // The assets folder is set before the animation is loaded, so the images the animation
            // refers to are found in that folder.
            binding.animationView.setImageAssetsFolder(assetsPath)
            binding.animationView.setAnimation(path)
        }

        fun showIcon(iconRes: Int) {
            val binding = this.binding as MineItemMenuBinding
            binding.animationView.visibility = View.GONE
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(iconRes)
        }
    }
}
