/*
 * Shows each Options item as a row whose icon background reflects whether the option is enabled,
 * whose subtitle shows its label, and whose title joins decoded text with a size value and unit
 * derived from timeout. Taps on the icon go through setDebouncedClickListener to the holder's
 * onClick, which passes the row's view, position and item to the adapter's item click listener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.model2.Options
import app.util.format.SizeFormatter
import app.ui.base.binding.BaseBindingAdapter
import app.permission.ui.setDebouncedClickListener
import app.ui.R
import app.ui.databinding2.TitleIconBinding
import app.util.codec.StringAppender
import app.util.codec.StringDecoder

class JunkClassifyAdapter : BaseBindingAdapter<Options>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The holder casts its binding to TitleIconBinding in both init and bind, so this layout
        // must produce that binding type.
        val itemBinding = inflater.inflate(
            R.layout.cleanup_item_junk_classify, parent, false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(itemBinding: View) : BindingViewHolder<Options, ViewDataBinding>(itemBinding),
        View.OnClickListener {
        init {
            (binding as TitleIconBinding).iconView.setDebouncedClickListener(this)
        }

        override fun onClick(view: View) {
            // With no listener set, the click does nothing; layoutPosition is read at click time,
            // so the reported item matches the row's current place in the list.
            itemClickListener?.let { listener ->
                val position = layoutPosition
                listener.onItemClick(view, position, adapter.items[position] as Options)
            }
        }

        override fun bind(option: Options) = with(binding as TitleIconBinding) {
            if (option.enabled) {
                iconView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                iconView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            subtitleView.text = option.label
            // The chain starts from decoded text tied to titleView, adds a second decoded piece,
            // then the formatted value and unit of timeout, and the finished string becomes the
            // title.
            titleView.text = StringAppender.setTextViewDecoded(
                byteArrayOf(),
                209,
                titleView,
            ).append(StringDecoder.fromBytes(
                byteArrayOf(),
                157,
            )).append(
                SizeFormatter.formatSizeValue(option.timeout)
            ).append(
                SizeFormatter.formatSizeUnit(option.timeout)
            ).toString()
        }
    }
}
