/*
 * Shows ParcelableScene items as clickable menu rows. Each row's click reports its position and
 * item to the listener. bind looks up the scene for the item's type and fills the icon, title and
 * summary from it, and gives the first scene row a top margin.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.di.baseAppComponent
import app.permission.ui.setDebouncedClickAction
import app.ui.base.binding.BaseBindingAdapter
import app.ui.LandingLayoutIds
import app.ui.binding.ItemBinding
import app.cache.request.ParcelableScene
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class MenuAdapter : BaseBindingAdapter<ParcelableScene>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(
            inflater.inflate(LandingLayoutIds.scenes_item_menu_jump, parent, false)
        ).apply {
            // layoutPosition is read at click time, so the reported position follows the row after
            // moves; nothing happens while no listener is set.
            itemView.setDebouncedClickAction {
                itemClickListener?.apply {
                    val position = layoutPosition
                    // The item comes from the inner adapter's items and is cast, which throws if
                    // that slot does not hold a ParcelableScene.
                    onItemClick(it, position, this@MenuAdapter.adapter.items[position] as ParcelableScene)
                }
            }
        }
    }

    inner class MenuViewHolder(itemView: View) : BindingViewHolder<ParcelableScene, ViewDataBinding>(itemView) {

        override fun bind(data: ParcelableScene) {
            (binding as ItemBinding).model = data

            val scene = ScenesManager.instance()
                .findScene(data.type)
            // With no matching scene, only the subtitle is set, to a helper-supplied string.
            if (scene == null) {
                (binding as ItemBinding).subtitleText.text =
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 196)
            } else {
                with(binding as ItemBinding) {
                    iconView.setImageResource(
                        data.iconRes
                    )
                    subtitleText.text = scene.info.summary
                    titleText.text = scene.info.title
                    // The margin is density × 8 + 0.5, truncated, which rounds to the nearest
                    // pixel: density 1.33 gives 10.64 + 0.5 = 11.14, so 11px. The == check means
                    // any item equal to the first scene item also gets the margin. The else branch
                    // sets 0 because reused holders may still carry the margin from another row.
                    val layoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams
                    // Only the first scene item among the adapter's items gets an 8dp top margin
                    layoutParams.topMargin =
                        if (adapterItems.firstOrNull { it is ParcelableScene } == data)
                            (oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.OOOOO0O(
                                byteArrayOf(),
                                117,
                                baseAppComponent.context().resources
                            ).density * 8.0f + 0.5f).toInt()
                        else
                            0
                }
            }
        }

    }

}
