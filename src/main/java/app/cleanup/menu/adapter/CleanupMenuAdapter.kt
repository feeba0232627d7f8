/*
 * Builds RecyclerView rows for a cleanup menu from UpdateRecord items, filling an icon, a name and
 * a summary in each row. onCreateViewHolder inflates the row layout and wraps it in
 * MenuViewHolder. The holder's init installs a debounced click handler that reports the clicked
 * row to the adapter's itemClickListener. bind takes the row's text from ScenesManager when a
 * scene is registered for the record's type, and falls back to the record's own ToolItem fields
 * otherwise.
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
import app.resource.item.ItemViewBinding
import app.ui.base.binding.BaseBindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.codec.StringDecoder2

class CleanupMenuAdapter :
    BaseBindingAdapter<UpdateRecord>(
    ) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned view to parent itself.
        val view =
            inflater.inflate(
                R.layout.cleanup_item_menu_home,
                parent,
                false,
            )
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(
        view: View,
    ) : BaseBindingAdapter.BindingViewHolder<UpdateRecord, ViewDataBinding>(view) {

        init {
            view.setDebouncedClickAction { clickedView ->
                itemClickListener?.let {
                    // The position is read when the click happens, not when the row is bound, so
                    // the index still matches the row's current place after items shift.
                    val position = layoutPosition
                    it.onItemClick(
                        clickedView,
                        position,
                        this@CleanupMenuAdapter.adapter.items[position] as UpdateRecord,
                    )
                }
            }
        }

        override fun bind(obj: UpdateRecord) {
            val menuItem = obj as UpdateRecord
            // The scene lookup takes precedence: when it finds a scene, the name and summary come
            // from the scene info and only the icon comes from the record, while a null result
            // falls back to the record itself.
            val scenesMenuItem =
                ScenesManager.getInstance().getScenes(menuItem.type)
            if (scenesMenuItem == null) {
                if (menuItem is ToolItem) {
                    (binding as ItemViewBinding).itemIcon.setImageResource(menuItem.iconRes)
                    (binding as ItemViewBinding).itemDescText.text =  menuItem.summary
                    (binding as ItemViewBinding).itemNameText.text = menuItem.title
                } else {
                    (binding as ItemViewBinding).itemDescText.text = StringDecoder2.decode(byteArrayOf(), 156)
                }
            } else {
                (binding as ItemViewBinding).itemIcon.setImageResource(menuItem.iconRes)
                (binding as ItemViewBinding).itemDescText.text =  scenesMenuItem.info.summary
                (binding as ItemViewBinding).itemNameText.text =  scenesMenuItem.info.name
                scenesMenuItem.info.extra
            }
        }
    }
}
