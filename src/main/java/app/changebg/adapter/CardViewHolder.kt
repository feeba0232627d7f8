/*
 * Finds the card's six child views once, when the holder is created, so binding code can reuse
 * them; each !! makes the constructor throw NullPointerException if the inflated layout lacks that
 * id.
 */
package app.changebg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.ViewIds

class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cardView: CardView = itemView.findViewById<CardView>(ViewIds.item_card_view)!!
    val image: ImageView = itemView.findViewById<ImageView>(ViewIds.item_image)!!
    val imageText: TextView = itemView.findViewById<TextView>(ViewIds.item_tv_image_text)!!
    val userCount: TextView = itemView.findViewById<TextView>(ViewIds.item_tv_user_count)!!
    val zanText: TextView = itemView.findViewById<TextView>(ViewIds.item_tv_zan)!!
    val loadingText: TextView = itemView.findViewById<TextView>(ViewIds.item_tv_loading)!!
}
