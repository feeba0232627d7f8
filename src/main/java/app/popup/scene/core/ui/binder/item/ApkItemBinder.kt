/*
 * Binds each AppEntry to a list row for a MultiType adapter. onCreateViewHolder inflates the row
 * layout into an ApkViewHolder, which looks up its views once, and onBindViewHolder then copies
 * the entry's icon and signature into them on every bind.
 */
package app.popup.scene.core.ui.binder.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.di.providers.LayoutRes
import app.di.providers.ViewIds
import app.pages.dao.AppEntry
import com.drakeet.multitype.ItemViewBinder

class ApkItemBinder : ItemViewBinder<AppEntry, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ApkViewHolder(inflater.inflate(LayoutRes.nf_item_scenes_pre_apk, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AppEntry) {
        // The cast holds because each holder this binder receives was made by its own
        // onCreateViewHolder.
        holder as ApkViewHolder
        item as AppEntry
        holder.apkIcon.setImageDrawable(item.icon)
        holder.apkSize.text = item.signature
    }

    inner class ApkViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val apkIcon: ImageView = itemView.findViewById<ImageView>(ViewIds.apk_icon_iv)!!
        val apkSize: TextView = itemView.findViewById<TextView>(ViewIds.apk_size_tv)!!
    }
}
