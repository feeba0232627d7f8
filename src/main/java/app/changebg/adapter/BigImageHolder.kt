/*
 * Looks up the big and model image views of one cell once, when the holder is built; if either id
 * is missing, the !! throws.
 */
package app.changebg.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.ViewIds

class BigImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bigImage: ImageView = itemView.findViewById<ImageView>(ViewIds.item_image_big)!!
    val modelImage: ImageView = itemView.findViewById<ImageView>(ViewIds.item_image_model)!!
}
