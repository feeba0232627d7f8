/*
 * Forwards a click to the holder's adapter listener with the holder's current position and the
 * item at that position.
 */
package adapter

import android.view.View
import app.data.model.Item

class RecyclerClickListener(val holder: ThumbnailAdapter.ThumbnailViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.itemClickListener?.onItemClick(
            view,
            holder.layoutPosition,
            holder.adapter.adapter.items[holder.layoutPosition] as Item
        )
    }
}
