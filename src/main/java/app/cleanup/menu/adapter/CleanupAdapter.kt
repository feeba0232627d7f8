/*
 * Shows a list of UpdateRecord entries as RecyclerView rows, all inflated from one menu layout and
 * held by VipMenuViewHolder. bind fills the icon, action text and subtitle from the scene that
 * ScenesManager finds for the record's type, or from the record itself when there is none, and
 * then sets a title chosen by type. Row clicks go to the adapter's itemClickListener along with
 * the record at the holder's current layout position.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.request.UpdateRecord
import app.cleanup.tools.model.ToolItem
import app.util.codec.StringDecryptor
import app.util.codec.TextDecryptor
import app.permission.ui.setDebouncedClickAction
import app.resource.R
import app.resource.item.ItemHeaderBinding
import app.ui.base.binding.BaseBindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupAdapter : BaseBindingAdapter<UpdateRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is not attached to the parent here, since RecyclerView attaches each row
        // itself.
        val inflate = inflater.inflate(R.layout.cleanup_item_menu_chara, parent, false)
        return VipMenuViewHolder(inflate)
    }

    inner class VipMenuViewHolder(view: View) : BindingViewHolder<UpdateRecord, ViewDataBinding>(view) {
        init {
            // Registered once per holder; layoutPosition is read at click time, so a recycled
            // holder reports the row it shows now.
            setDebouncedClickAction(view) {
                //点击事件
                itemClickListener?.onItemClick(it, layoutPosition, this@CleanupAdapter.adapter.items.get(layoutPosition) as UpdateRecord)
            }
        }

        override fun bind(item: UpdateRecord) {
            // When a scene exists for item.type, its title and summary fill the action and
            // subtitle texts, while the icon still comes from the record.
            when (val scenes = ScenesManager.getInstance().findScenes(item.type)) {
                null -> {
                    // Without a scene, only a ToolItem sets icon, action text and subtitle; other
                    // records set just a fixed decoded action text, so icon and subtitle keep what
                    // the recycled view last showed.
                    if (item is ToolItem) {
                        (binding as ItemHeaderBinding).iconImage.setImageResource(item.iconRes)
                        (binding as ItemHeaderBinding).actionText.setText(item.summary)
                        (binding as ItemHeaderBinding).subtitleText.setText(item.title)

                    } else {
                        (binding as ItemHeaderBinding).actionText.setText(StringDecryptor.decryptString(byteArrayOf(), 42)
                        )
                    }
                }

                else -> {
                    (binding as ItemHeaderBinding).iconImage.setImageResource(item.iconRes)
                    (binding as ItemHeaderBinding).actionText.setText(scenes.info.title)
                    (binding as ItemHeaderBinding).subtitleText.setText(scenes.info.summary)
                    scenes.info.linkUrl.let { link ->
                    }
                }
            }
            // Title text per scene type; 16 and 26 share the same label
            when (item.type) {
                // A type with no branch here, such as 5, leaves titleText as an earlier bind set
                // it.
                2 -> (binding as ItemHeaderBinding).titleText.setText(StringDecryptor.decryptString(byteArrayOf(), 134)
                )

                16, 26 -> (binding as ItemHeaderBinding).titleText.setText(TextDecryptor.decryptString(byteArrayOf(), 43)
                )

                17 -> (binding as ItemHeaderBinding).titleText.setText(TextDecryptor.decryptString(byteArrayOf(), 192)
                )

                19 -> (binding as ItemHeaderBinding).titleText.setText(TextDecryptor.decryptString(byteArrayOf(), 33)
                )

                20 -> (binding as ItemHeaderBinding).titleText.setText(StringDecryptor.decryptString(byteArrayOf(), 70)
                )

                23 -> (binding as ItemHeaderBinding).titleText.setText(StringDecryptor.decryptString(byteArrayOf(), 103)
                )

                4 -> (binding as ItemHeaderBinding).titleText.setText(TextDecryptor.decryptString(byteArrayOf(), 174)
                )
            }
        }

    }

}
