/*
 * Shows the menu header rows of a RecyclerView, filling an icon, name and description for each
 * UpdateRecord. Each row takes its text from the scene that ScenesManager returns for the item's
 * type; if there is none, it falls back to the item's own fields when the item is a ToolItem. Row
 * clicks go to the adapter's item click listener, together with the row position and the item at
 * that position.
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
import app.resource.item.ItemBinding
import app.ui.base.binding.BaseBindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupHeaderAdapter : BaseBindingAdapter<UpdateRecord>() {
    inner class HeaderViewHolder(itemView: View) : BindingViewHolder<UpdateRecord, ViewDataBinding>(itemView) {
        init {
            // The item is looked up by layoutPosition when the click happens, so the listener gets
            // the record at that position now, not necessarily the one bound earlier.
            itemView.setDebouncedClickAction { view ->
                itemClickListener?.onItemClick(
                    view, layoutPosition, adapter.items[layoutPosition] as UpdateRecord
                )
            }
        }

        override fun bind(item: UpdateRecord) {
            item as UpdateRecord
            val scene = ScenesManager.instance().getScene(item.type)
            // With no scene for the type, other records only get a description, so icon and name
            // keep whatever the layout or a recycled row last showed.
            if (scene == null) {
                if (item is ToolItem) {
                    (binding as ItemBinding).iconImage.setImageResource(item.iconRes)
                    (binding as ItemBinding).descText.setText(item.summary)
                    (binding as ItemBinding).nameText.setText(item.title)
                } else {
                    (binding as ItemBinding).descText.setText(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 177))
                }
            } else {
                (binding as ItemBinding).iconImage.setImageResource(item.iconRes)
                (binding as ItemBinding).descText.setText(scene.info.summary)
                (binding as ItemBinding).nameText.setText(scene.info.title)
                val sceneName = scene.info.name
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves attaching the view to RecyclerView, which adds it
        // when laying out the row.
        val itemView = inflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return HeaderViewHolder(itemView)
    }
}
