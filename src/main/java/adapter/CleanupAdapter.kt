/*
 * Shows each Item as a recycled-photo row. The holder inflates one layout and sends row taps and
 * check-area taps to two separate listeners. On bind it draws the selection state, the days
 * passed, an image and a status icon. Selection is read from the shared RecycleManager value at
 * bind time, so a row shows a change only once it is rebound.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.permission.ui.setDebouncedClickAction
import app.cleanup.gallery.R
import app.data.model.Item
import app.ui.binding5.PhotoCheckBaseBinding
import app.recycle.RecycleManager
import gallery.util.TimeUtils
import com.bumptech.glide.Glide
import androidx.databinding.ViewDataBinding
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecoder

class CleanupAdapter : BaseBindingAdapter<Item>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /**
     * Receives taps on the check-status area only; taps elsewhere on the row go to
     * itemClickListener.
     */
    var listener: OnItemClickListener<Item>? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        // Passing false leaves attaching the row to the RecyclerView, so the view is not added to
        // parent here.
        val view = inflater.inflate(R.layout.cleanupx_item_recycled, parent, false)
        return ViewHolder(view)


    }

    inner class ViewHolder(itemView: View) : BindingViewHolder<Item, ViewDataBinding>(itemView) {
        init {
            // layoutPosition is read when the tap happens, so the item passed is the one at the
            // row's current position.
            itemView.setDebouncedClickAction { view ->
                itemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    this@CleanupAdapter.adapter.items[layoutPosition] as Item
                )
            }
            (binding as PhotoCheckBaseBinding).checkStatusLayout.setDebouncedClickAction { view2 ->
                listener?.onItemClick(
                    view2,
                    layoutPosition,
                    this@CleanupAdapter.adapter.items[layoutPosition] as Item
                )
            }
        }

        override fun bind(item: Item) {
            with(binding as PhotoCheckBaseBinding) {
                // 选中状态
                val recycledItems = RecycleManager.instance.itemsLiveData.value
                // A null list counts as unselected, as does an item that is not in the list.
                if (recycledItems?.contains(item) == true) {
                    photoView.setBackgroundResource(R.drawable.cleanupx_checkbox_selected)
                } else {
                    photoView.setBackgroundResource(R.drawable.cleanupx_checkbox_unselected)
                }
                // 天数
                item.createdAt?.let { timestamp ->
                    val daysPassed = TimeUtils.daysSince(timestamp)
                    // The text is a decoded prefix, then the day count, then a decoded suffix; it
                    // is rewritten only when createdAt is non-null.
                    passDayText.text =
                        StringBuildHelper.setTextViewDecoded(byteArrayOf(),109,passDayText)
                            .append(daysPassed.toString())
                            .append(ByteStringDecoder.decryptString(byteArrayOf(),221)).toString()
                }
                Glide.with(playIconView).load(item.title).into(playIconView)
                // The status icon shows only when the label equals the decoded string; otherwise
                // it is hidden and takes no space.
                if (item.label == ByteStringDecoder.decryptString(byteArrayOf(),99)) {
                    checkStatusIcon.visibility = View.VISIBLE
                } else {
                    checkStatusIcon.visibility = View.GONE
                }
            }
        }
    }
}
