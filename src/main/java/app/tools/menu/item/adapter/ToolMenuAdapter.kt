/*
 * Supplies the rows of a tools menu list. Each row is inflated from a single menu item layout. A
 * debounced click on the row reports its view, position and ToolItem to the item click listener.
 * On bind, the item's numeric type selects a decoded title text and a decoded background colour
 * string, and any type not listed falls back to a shared default. For type 511 the icon also
 * follows TorchController.torchOn as read at bind time, so that row changes only when it is
 * rebound.
 */
package app.tools.menu.item.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.cleanup.tools.model.ToolItem
import app.permission.ui.setDebouncedClickAction
import app.util.codec.StringDecoder
import app.torch.camera.TorchController
import app.ui.DrawableIds
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding.ContentBinding

import common.utils.ResourceUtils

import app.util.codec.TextDecoder

class ToolMenuAdapter : BaseBindingAdapter<ToolItem>() {

    /**
     * Every view type gets the same layout. Inflating with attachToRoot false lets the
     * RecyclerView attach the row itself, which it requires of any view handed to a holder.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(LandingLayoutIds.cleanupx_tools_item_menu, parent, false)
        return ToolMenuViewHolder(view)
    }

    /**
     * Declared inner, so each holder keeps a reference to the adapter instance that created it.
     */
    inner class ToolMenuViewHolder(view: View) :
        BindingViewHolder<ToolItem, ViewDataBinding>(view) {
        init {
            // The click action is set once per holder in init, not on every bind, so a recycled
            // holder keeps a single listener. Because layoutPosition is read at click time, the
            // reported item is the one the row currently shows. Clicks do nothing while
            // itemClickListener is null.
            view.setDebouncedClickAction {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as ToolItem
                )
            }
        }

        override fun bind(item: ToolItem) {
            // The icon is set from item.iconRes for every type before the type switch. Only the
            // 511 branch may replace it afterwards.
            ResourceUtils.setImageResource(
                (binding as ContentBinding).icon,
                item.iconRes
            )
            // Each branch sets both the title and the root background colour, so a recycled row
            // never keeps values from a previous item. A type outside the eight listed values, for
            // example 999, takes the else branch.
            when (item.type) {
                111 -> {
                    (binding as ContentBinding).title.text =
                        TextDecoder.decode(byteArrayOf(), 144)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 232))
                    )
                }

                211 -> {
                    (binding as ContentBinding).title.text =
                        TextDecoder.decode(byteArrayOf(), 186)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 193))
                    )
                }

                311 -> {
                    (binding as ContentBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 139)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 158))
                    )
                }

                411 -> {
                    (binding as ContentBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 11)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 190))
                    )
                }

                511 -> {
                    (binding as ContentBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 112)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(TextDecoder.decode(byteArrayOf(), 188))
                    )
                    // Torch entry shows the closed-flashlight icon while the torch is off
                    if (TorchController.torchOn) {
                        // When torchOn is true the icon stays item.iconRes. Either way the flag is
                        // read only during bind, so a row bound while the torch was off keeps the
                        // closed icon until it is rebound.
                        ResourceUtils.setImageResource(
                            (binding as ContentBinding).icon,
                            item.iconRes
                        )
                    } else ResourceUtils.setImageResource(
                        (binding as ContentBinding).icon,
                        DrawableIds.cleanup_icon_tools_flashlight_close
                    )
                }

                611 -> {
                    (binding as ContentBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 181)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(TextDecoder.decode(byteArrayOf(), 201))
                    )
                }

                711 -> {
                    (binding as ContentBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 60)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 86))
                    )
                }

                811 -> {
                    (binding as ContentBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 59)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 32))
                    )
                }

                else -> {
                    (binding as ContentBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 99)
                    (binding as ContentBinding).rootLayout.setBackgroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 1))
                    )

                }
            }
        }
    }
}
