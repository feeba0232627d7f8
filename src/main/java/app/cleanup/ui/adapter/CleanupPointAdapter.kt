/*
 * Supplies RecyclerView rows for a list of TypeTag items. Each row inflates one layout and fills
 * an icon, title and subtitle chosen by the item's type. Button taps go to the adapter's item
 * click listener along with the row position and its item. Rows are created in onCreateViewHolder
 * and filled in bind, while the listener and the item list come from BaseBindingAdapter.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.request.TypeTag
import app.cleanup.DrawableIds
import app.cleanup.ResourceIds
import app.ui.binding4.AbstractFixItBinding as CleanupItemPointBinding
import app.permission.ui.setDebouncedClickAction
import app.ui.base.binding.BaseBindingAdapter
import app.util.codec.StringDecoder
import app.util.codec.FragmentStringDecoder

class CleanupPointAdapter : BaseBindingAdapter<TypeTag>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The group is passed as parent with attachToRoot false, so the row gets RecyclerView
        // layout params but the RecyclerView does the attaching itself.
        return CleanupPointViewHolder(inflater.inflate(ResourceIds.cleanup_item_point, group, false))
    }

    /**
     * Declared inner so its code can use members of the enclosing adapter instance.
     */
    inner class CleanupPointViewHolder(v: View) : BindingViewHolder<TypeTag, CleanupItemPointBinding>(v) {

        init {
            // The click action is set once per holder, not on every bind, so it reads
            // layoutPosition at tap time and finds the item the recycled row currently shows.
            binding.button.setDebouncedClickAction { it ->
                val pos = layoutPosition
                // When no listener is set, the safe call makes the tap do nothing.
                itemClickListener?.onItemClick(it, pos, adapter.items[pos] as TypeTag)
            }
        }

        // Icon and texts depend on the point type
        override fun bind(item: TypeTag) {
            // Each branch compares item.type with a decoded string and sets one drawable plus two
            // texts. The second and third branches share an icon. A type that matches no branch
            // leaves the views as they were last set.
            when (item.type) {
                FragmentStringDecoder.decode(byteArrayOf(), 248) -> {
                    binding.icon.setImageResource(DrawableIds.cleanup_icon_point_notify)
                    binding.title.setText(FragmentStringDecoder.decode(byteArrayOf(), 112))
                    binding.subtitle.setText(StringDecoder.decode(byteArrayOf(), 80))
                }
                StringDecoder.decode(byteArrayOf(), 89) -> {
                    binding.icon.setImageResource(DrawableIds.cleanup_icon_point_win)
                    binding.title.setText(StringDecoder.decode(byteArrayOf(), 209))
                    binding.subtitle.setText(StringDecoder.decode(byteArrayOf(), 83))
                }
                StringDecoder.decode(byteArrayOf(), 146) -> {
                    binding.icon.setImageResource(DrawableIds.cleanup_icon_point_win)
                    binding.title.setText(FragmentStringDecoder.decode(byteArrayOf(), 115))
                    binding.subtitle.setText(FragmentStringDecoder.decode(byteArrayOf(), 96))
                }
                FragmentStringDecoder.decode(byteArrayOf(), 234) -> {
                    binding.icon.setImageResource(DrawableIds.cleanup_icon_point_auto_clean)
                    binding.title.setText(StringDecoder.decode(byteArrayOf(), 251))
                    binding.subtitle.setText(FragmentStringDecoder.decode(byteArrayOf(), 179))
                }
                StringDecoder.decode(byteArrayOf(), 126) -> {
                    binding.icon.setImageResource(DrawableIds.cleanup_icon_point_clean_alert)
                    binding.title.setText(FragmentStringDecoder.decode(byteArrayOf(), 211))
                    binding.subtitle.setText(StringDecoder.decode(byteArrayOf(), 253))
                }
            }
        }
    }
}
