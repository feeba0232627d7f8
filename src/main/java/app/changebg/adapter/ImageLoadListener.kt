/*
 * Glide request listener for a card image: once the drawable is ready it hides the card's loading
 * text, and on failure the text stays visible.
 */
package app.changebg.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener(val holder: CardViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide handle the target itself, as it also does after success.
        return false
    }

    override fun onResourceReady(
        res: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.loadingText.visibility = View.GONE
        return false
    }
}
