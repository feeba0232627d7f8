/*
 * Shows a list of `Record` items as rows with an icon and a text view. What each row shows depends
 * on whether the entry is null, whether its `label` is empty and its `visible` flag. Binding
 * writes each row's position into `Record.level`. Every branch sets the visibility of both views,
 * because holders are recycled and would otherwise keep the state of an earlier row.
 */
package game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.metrics.model.Record
import app.resources.drawable.DrawableIds
import app.resources.drawable.ResLayout
import app.resources.drawable.ViewIds

/**
 * 短语图标列表适配器
 */
class PhraseIconAdapter(var items: List<Record>?) : RecyclerView.Adapter<PhraseIconAdapter.PhraseIconViewHolder>() {

    override fun getItemCount(): Int = items?.size ?: 0
    override fun onBindViewHolder(holder: PhraseIconViewHolder, position: Int) {
        val item = items?.get(position)
        // For a null entry only the icon is shown. No image is set in this branch, so it keeps
        // whatever the holder last showed.
        if (item == null) {
            holder.icon.visibility = VISIBLE
            holder.text.visibility = GONE
        } else {
            // The position is written into the shared `Record` on every bind.
            item.level = position
            // A null or empty `label` hides both views, which leaves the row blank.
            if (TextUtils.isEmpty(item.label)) {
                holder.icon.visibility = GONE
                holder.text.visibility = GONE
            } else {
                holder.icon.visibility = VISIBLE
                // With `visible` true, the row shows the selected icon and the note, and hides the
                // text if the note is empty. With `visible` false, it shows the normal icon with
                // the label. For example, label "A", note "" and visible true gives the selected
                // icon and no text.
                if (item.visible) {
                    holder.icon.setImageResource(DrawableIds.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(item.note)) {
                        holder.text.visibility = VISIBLE
                        holder.text.text = item.note
                    } else {
                        holder.text.visibility = GONE
                    }
                } else {
                    holder.text.visibility = VISIBLE
                    holder.text.text = item.label
                    holder.icon.setImageResource(DrawableIds.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseIconViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ResLayout.game_phrase_item_phrase, parent, false)
        return PhraseIconViewHolder(view)
    }

    class PhraseIconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById<AppCompatImageView>(ViewIds.item_phrase_iv)!!
        val text: AppCompatTextView = view.findViewById<AppCompatTextView>(ViewIds.item_phrase_tv)!!
    }

}
