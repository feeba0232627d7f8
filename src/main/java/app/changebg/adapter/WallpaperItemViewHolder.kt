/*
 * Holds the wallpaper card's views, each found once when the holder is built; every lookup uses
 * !!, so a layout lacking any of these ids throws at construction.
 */
package app.changebg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.changebg.R

class WallpaperItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById<CardView>(R.id.item_card_view)!!
    val image: ImageView = view.findViewById<ImageView>(R.id.item_image)!!

    /**
     * Property initializers and this init block run in declaration order, so this lookup happens
     * between image and titleText.
     */
    init {
        // The model view is looked up but not kept.
        val model: ImageView = view.findViewById<ImageView>(R.id.item_model)!!
    }

    val titleText: TextView = view.findViewById<TextView>(R.id.item_tv_image_text)!!
    val userCountText: TextView = view.findViewById<TextView>(R.id.item_tv_user_count)!!
    val zanText: TextView = view.findViewById<TextView>(R.id.item_tv_zan)!!
    val loadingText: TextView = view.findViewById<TextView>(R.id.item_tv_loading)!!
}
