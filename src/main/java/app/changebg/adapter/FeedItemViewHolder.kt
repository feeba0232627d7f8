/*
 * Creates the holder's root view in code, without a layout resource: an empty FrameLayout that
 * fills the parent's width and wraps its height, and FeedItemDelegate loads ads into it.
 */
package app.changebg.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class FeedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): FeedItemViewHolder {
            val frameLayout = FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Each holder gets its own generated id.
                id = ViewCompat.generateViewId()
                // This container's view state is neither saved nor restored.
                isSaveEnabled = false
            }
            return FeedItemViewHolder(frameLayout)
        }
    }
}
