/*
 * Binds each Node to a row in a RecyclerView. A node whose child has a nonzero id gets an action
 * text with the child's id formatted as a value and unit, a titled, highlighted button, and a
 * clickable row. Any other node shows its plain key with no title background, and its row cannot
 * be clicked. Debounced clicks go to itemClickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.model2.Node
import app.permission.ui.setDebouncedClickAction
import app.res.R
import app.ui.databinding2.ToolbarBinding
import app.ui.base.binding.BaseBindingAdapter
import app.util.codec.BaseStringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.AppBaseDecoder
import app.util.format.SizeFormatter

class CleanupAdapter : BaseBindingAdapter<Node>() {
    inner class ViewHolder(itemView: View) : BindingViewHolder<Node, ViewDataBinding>(itemView) {
        init {
            // The handler reads layoutPosition when the click happens, so a recycled holder
            // reports the row it shows now.
            itemView.setDebouncedClickAction { view ->
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition

                    val item = adapterItems[position] as Node

                    listener.onItemClick(view, position, item)
                }
            }
        }

        override fun bind(t: Node) {
            // The binding must be a ToolbarBinding. Any other binding type throws
            // ClassCastException here.
            val binding = binding as ToolbarBinding
            binding.actionIcon.setBackgroundResource(t.level)
            val child = t.child
            // A null child and a child id of 0 both take the plain branch.
            if (child != null && child.id != 0L) {
                binding.actionText.text = StringBuildHelper.newBuilder(byteArrayOf(), 59, binding.actionText)
									.append(t.key)
									.append(AppBaseDecoder.obtainHiddenString(byteArrayOf(), 61))
									.append(SizeFormatter.formatValue(child.id))
									.append(SizeFormatter.formatUnit(child.id))
									.toString()

                // Both branches set clickability and the title background because holders are
                // recycled. Otherwise a row could keep the previous item's state.
                itemView.isClickable = true
                binding.titleText.text = BaseStringDecoder.decryptString(byteArrayOf(), 65)
                binding.titleText.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            } else {
                binding.actionText.text = t.key
                binding.titleText.text = AppBaseDecoder.obtainHiddenString(byteArrayOf(), 189)
                binding.titleText.background = null
                itemView.isClickable = false
            }
            binding.subtitleText.text = t.value
        }
    }

    /**
     * The item view is inflated with attachToRoot set to false because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.cleanup_item_menu, parent, false)
        )
    }
}
