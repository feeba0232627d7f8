/*
 * Binds the detail rows of a RecyclerView list from DetailItemInfo items. The adapter inflates
 * mine_item_menu_detail for each row. On bind, the holder gives the item to the row binding, sets
 * the row height by item.type and, for type 1, loads item.value into the icon as an avatar with
 * rounded corners.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.core.lib.kit.ext.dp
import androidx.databinding.ViewDataBinding
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding3.DrawableIds
import app.ui.binding3.LayoutIds
import app.ui.binding.layout.ItemCardBinding as MineItemMenuDetailBinding
import app.model3.TypedValue2 as DetailItemInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MineMenuDetailAdapter : BaseBindingAdapter<DetailItemInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.mine_item_menu_detail, parent, false)
        return MineMenuDetailViewHolder(view)
    }

    inner class MineMenuDetailViewHolder(view: View) : BindingViewHolder<DetailItemInfo, ViewDataBinding>(view) {

        override fun bind(item: DetailItemInfo) {
            val itemBinding = binding as MineItemMenuDetailBinding
            itemBinding.setItem(item)

            // The height is written on every bind because holders are reused. A row bound as type
            // 1 at 60dp must go back to 48dp when it is rebound to another type. The existing
            // params object is changed in place.
            val layoutParams = itemBinding.rootLayout.layoutParams
            // type 1 is the taller row that loads an avatar image
            if (item.type == 1) {
                layoutParams.height = 60.dp
                // Glide ties the request to the icon view. The avatar drawable shows while the
                // image loads and stays if item.value cannot be loaded.
                Glide.with(itemBinding.iconView)
                    .load(item.value)
                    .placeholder(DrawableIds.mine_icon_avatar)
                    .error(DrawableIds.mine_icon_avatar)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(60.dp)))
                    .into(itemBinding.iconView)
            } else {
                layoutParams.height = 48.dp
            }
        }
    }
}
