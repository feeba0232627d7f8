/*
 * Shows FileEntry items as rows with a Glide-loaded thumbnail of the entry's path, a badge shown
 * only when state equals 3, and a selection box that mirrors whether the entry is in
 * SelectionManager's shared selected collection. Tapping the box flips its look, toggles the entry
 * in SelectionManager and has the adapter rebind the row; tapping the row hands the entry to
 * clickListener, which may be null or swapped at any time since it is a var.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ad.callback.FileEntry
import app.selection.SelectionManager
import app.util.format.SizeFormatter
import app.ui.base.binding.BaseBindingAdapter
import app.ui.R
import app.ui.databinding2.IconItemBinding
import app.util.codec.StringAppender
import com.bumptech.glide.Glide

class MediaChildAdapter(var clickListener: ((FileEntry) -> Unit)?) :
    BaseBindingAdapter<FileEntry>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemBinding = inflater.inflate(
            R.layout.cleanup_item_media_child, parent, false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(itemBinding: View) : BindingViewHolder<FileEntry, ViewDataBinding>(itemBinding) {
        init {
            itemView.setOnClickListener {
                // The item is looked up by layoutPosition when the tap happens, so a moved row
                // still reports its current entry.
                clickListener?.invoke(adapter.items[layoutPosition] as FileEntry)
            }
        }

        override fun bind(entry: FileEntry) = with(binding as IconItemBinding) {
            if (entry.state == 3) {
                badgeIcon.visibility = View.VISIBLE
            } else {
                badgeIcon.visibility = View.GONE
            }
            // thumbnail(0.3f) has Glide first show the same image at 30% of the target size while
            // the full one loads.
            Glide.with(rightIcon).asDrawable()
                .thumbnail(0.3f)
                .load(entry.path).into(rightIcon)
            // This value is captured once per bind, so the box's click handler relies on
            // notifyItemChanged rebinding the row to refresh it before the next tap.
            val checked = SelectionManager.getInstance().selected.contains(entry)
            if (checked) {
                leftIcon.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                leftIcon.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            // Set again on every bind, replacing the previous handler, so a recycled holder always
            // acts on the entry it now shows.
            leftIcon.setOnClickListener {
                if (checked) {
                    leftIcon.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
                } else {
                    leftIcon.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
                }
                SelectionManager.getInstance().toggle(entry)
                adapter.notifyItemChanged(layoutPosition)
            }
            // The title is decoded text followed by the value and unit that SizeFormatter derives
            // from dateAdded.
            titleText.text = StringAppender.setTextViewDecoded(
                byteArrayOf(),
                157,
                titleText,
            )
                .append(
                    SizeFormatter.formatSizeValue(entry.dateAdded)
                ).append(SizeFormatter.formatSizeUnit(entry.dateAdded))
                .toString()
        }
    }
}
