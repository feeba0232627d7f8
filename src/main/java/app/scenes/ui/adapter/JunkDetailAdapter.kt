/*
 * Shows SyncToggle entries as rows with an icon, a title, an optional extra line and a formatted
 * size. Rows are created in onCreateViewHolder and filled in bind. Only a tap on a row's end image
 * is reported, through the adapter's itemClickListener, along with the item at that row's current
 * position.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.request.SyncToggle
import app.permission.ui.setDebouncedClickListener
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding.TextScaleItemBinding
import app.util.format.SizeFormatter

class JunkDetailAdapter: BaseBindingAdapter<SyncToggle>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without attaching to parent, because RecyclerView attaches the row itself.
        return JunkDetailViewHolder(inflater.inflate(LandingLayoutIds.cleanup_item_junk_detail_child, parent, false))

    }

     inner class JunkDetailViewHolder(itemView: View): BaseBindingAdapter.BindingViewHolder<SyncToggle, TextScaleItemBinding>(itemView), View.OnClickListener {
        init {
            (binding as TextScaleItemBinding).endImage.setDebouncedClickListener(this)
        }

         override fun onClick(v: View) {
             // Looks up the item by layoutPosition at tap time, and does nothing when no listener
             // is set.
             itemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as SyncToggle)
         }

         override fun bind(item: SyncToggle) {
            item as SyncToggle

            (binding as TextScaleItemBinding).viewModel = item
            (binding as TextScaleItemBinding).iconImage.setImageDrawable(item.config.icon)
            (binding as TextScaleItemBinding).subtitleText.text = item.config.title

            // A missing extra or value becomes an empty string, so with extra = null the titleText
            // is set to GONE and takes no space.
            val textStr = item.config.extra?.value ?: ""
            if (textStr.isNotEmpty()) {
                (binding as TextScaleItemBinding).titleText.visibility = View.VISIBLE
                (binding as TextScaleItemBinding).titleText.text = textStr
            } else {
                (binding as TextScaleItemBinding).titleText.visibility = View.GONE
            }
            (binding as TextScaleItemBinding).descriptionText.text = SizeFormatter.format(item.config.size)
        }
    }
}
