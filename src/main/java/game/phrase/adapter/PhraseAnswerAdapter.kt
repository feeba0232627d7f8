/*
 * Shows a list of `Label` items as rows, each with the item's name and an icon that reflects its
 * `enabled` flag. Binding writes each row's position back into its `Label.index`. A debounced tap
 * on a row goes to the optional `listener` with the view, the row position and the matching item.
 * `items` and `listener` are public `var`s, and the click handler reads both when the tap happens.
 */
package game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.metrics.model.Label
import app.permission.ui.setDebouncedClickListener
import app.resources.drawable.DrawableIds
import app.resources.drawable.ResLayout
import app.resources.drawable.ViewIds

/**
 * 回答项适配器
 */
class PhraseAnswerAdapter(var items: List<Label>?) : RecyclerView.Adapter<PhraseAnswerAdapter.AnswerViewHolder>() {

    /**
     * While this is null, row taps are ignored.
     */
    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int = items?.size ?: 0
    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val item = items?.get(position)
        // Every bind writes the row's position into the shared `Label`, so `index` holds the
        // position it was last bound at.
        item?.index = position
        holder.text.text = item?.name
        // `enabled == true` gets the selected drawable; false or a null item gets the normal one.
        if (item?.enabled == true) {
            holder.icon.setImageResource(DrawableIds.phrase_icon_answer_sel)
        } else {
            holder.icon.setImageResource(DrawableIds.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResLayout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val icon: AppCompatImageView = view.findViewById<AppCompatImageView>(ViewIds.item_phrase_answer_iv)!!
        val text: AppCompatTextView = view.findViewById<AppCompatTextView>(ViewIds.item_phrase_answer_tv)!!

        init {
            // The listener is set once per holder and reused across rebinds, so nothing about the
            // row is captured here.
            view.setDebouncedClickListener(this)
        }

        override fun onClick(v: View?) {
            // Uses `layoutPosition` and the current `items` at tap time, so a recycled holder
            // reports the row it now shows.
            listener?.onItemClick(v, layoutPosition, items?.get(layoutPosition))
        }

    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, item: Label?)
    }

}
