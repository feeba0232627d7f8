/*
 * Declares an image-loading backend whose two calls load a model into a view and report success.
 */
package app.sdk.core.service.imageloader

import android.widget.ImageView

interface ImageLoader {
    fun load(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int):Boolean

    fun loadFallback(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int):Boolean
}
