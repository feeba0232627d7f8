package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.CleanupCategory
import cn.kfandroidqf.kztctssquare.R
import com.drakeet.multitype.ItemViewBinder

/**
 * Header rows of the media and document lists (layout cleanup_item_media_catogry): the age bucket of the files
 * below; a click folds or unfolds them through [onItemClick] (unfolded, category, position).
 */
class CleanupAdapter3(
    val onItemClick: (Boolean, CleanupCategory, Int) -> Unit
) : ItemViewBinder<CleanupCategory, CleanupAdapter3.ViewHolder>() {

    /** The rows of the list this binder serves. */
    fun items(): List<Any> = adapterItems

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.cleanup_item_media_catogry, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CleanupCategory) {
        val res = holder.itemView.resources
        holder.title.text = when (item.id) {
            1 -> res.getString(R.string.media_clean_bucket_week)
            2 -> res.getString(R.string.media_clean_bucket_month)
            3 -> res.getString(R.string.media_clean_bucket_year)
            else -> res.getString(R.string.media_clean_bucket_older)
        }
        holder.status.setImageResource(
            if (item.checked) R.drawable.cleanup_icon_arrow_up_white else R.drawable.cleanup_icon_arrow_down_white
        )
        holder.itemView.setOnClickListener(CheckClickListener(holder, item))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.time_limit)!!
        val status: ImageView = view.findViewById<ImageView>(R.id.expand_status)!!

        /** The binder that made this holder. */
        val adapter: CleanupAdapter3
            get() = this@CleanupAdapter3
    }
}
