/*
 * Looks up the container and the detail image once per holder; !! makes construction throw if
 * either id is missing from the layout.
 */
package app.changebg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.ViewIds

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: RelativeLayout = itemView.findViewById<RelativeLayout>(ViewIds.rl_container)!!
    val image: ImageView = itemView.findViewById<ImageView>(ViewIds.wallpaper_item_detail_img)!!

}
