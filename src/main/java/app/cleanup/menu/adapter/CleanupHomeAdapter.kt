/*
 * Shows text-only home menu rows with a title and a description for each UpdateRecord. It follows
 * the same lookup order as the header rows: first the scene for the item's type, then the
 * ToolItem's own title and summary. After that, types 2 and 22 get a fixed title that replaces
 * whatever title was set before. Row clicks go to the adapter's item click listener with the
 * position and the item at it.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.request.UpdateRecord
import app.cleanup.R
import app.cleanup.tools.model.ToolItem
import app.permission.ui.setDebouncedClickAction
import app.resource.item.ItemTextBinding
import app.ui.base.binding.BaseBindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupHomeAdapter : BaseBindingAdapter<UpdateRecord>() {
    inner class HomeViewHolder(itemView: View) : BindingViewHolder<UpdateRecord, ViewDataBinding>(itemView) {
        init {
            // The click reads adapter.items at the current layoutPosition, so it reports the row's
            // item as it is at click time.
            itemView.setDebouncedClickAction { view ->
                itemClickListener?.onItemClick(
                    view, layoutPosition, adapter.items[layoutPosition] as UpdateRecord
                )
            }
        }

        override fun bind(item: UpdateRecord) {
            item as UpdateRecord
            val scene = ScenesManager.instance().getScene(item.type)
            // With no scene, records that are not ToolItems only get a description, so their title
            // keeps the recycled row's text unless the type matches below.
            if (scene == null) {
                if (item is ToolItem) {
                    (binding as ItemTextBinding).descText.setText(item.summary)
                    (binding as ItemTextBinding).titleText.setText(item.title)
                } else {
                    (binding as ItemTextBinding).descText.setText(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 235))
                }
            } else {
                (binding as ItemTextBinding).descText.setText(scene.info.summary)
                (binding as ItemTextBinding).titleText.setText(scene.info.title)
                val sceneName = scene.info.name
            }
            // Some scene types override the title with a fixed text
            when (item.type) {
                2 -> {
                    (binding as ItemTextBinding).titleText.setText(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 253))
                }

                22 -> {
                    (binding as ItemTextBinding).titleText.setText(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 71))
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is not attached to the parent here; RecyclerView adds it when it lays out the
        // row.
        val itemView = inflater.inflate(R.layout.cleanup_item_menu_home_plus, parent, false)
        return HomeViewHolder(itemView)
    }
}
