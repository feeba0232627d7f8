/*
 * Implements the SDK image-loader service on Glide, where load and loadFallback build the same
 * configuration through loadImage. They differ only in scaling: centerCrop versus fitCenter.
 * loadImage creates the request from the view's context and lets the caller configure it. It then
 * disables animation and starts the load into the view, so dontAnimate is always applied after the
 * caller's settings.
 */
package com.app.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class ImageLoader : app.sdk.core.service.imageloader.ImageLoader {

    // Creates a request for the model, lets the block configure it, then loads it into the view.
    fun loadImage(
        imageView: ImageView,
        model: Any?,
        block: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val request = Glide.with(imageView.context)
            .load(model)
        // The same builder is passed as both arguments; callers here use only the first.
        block(request, request)
        request.dontAnimate()
        request.into(imageView)
    }

    override fun load(
        view: ImageView,
        model: Any,
        widthPx: Int,
        heightPx: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean {
        loadImage(view, model) { target, _ ->
            if (widthPx > 0 && heightPx > 0) {
                target.override(widthPx, heightPx)
            }
            // A resource ID of 0 means none was given and falls back to the shared empty-image
            // icon; the error branch below follows the same rule.
            if (placeholderResId != 0) {
                target.placeholder(placeholderResId)
            } else {
                target.placeholder(AppResourceIds.api_icon_image_empty)
            }
            if (errorResId != 0) {
                target.error(errorResId)
            } else {
                target.error(AppResourceIds.api_icon_image_empty)
            }
            target.centerCrop()
        }
        // Always reports true, whatever happens to the load itself.
        return true
    }


    /**
     * Same as load except that fitCenter scales the whole image to fit inside the view instead of
     * cropping it to fill.
     */
    override fun loadFallback(
        view: ImageView,
        model: Any,
        widthPx: Int,
        heightPx: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean {
        loadImage(view, model) { target, _ ->
            if (widthPx > 0 && heightPx > 0) {
                target.override(widthPx, heightPx)
            }
            if (placeholderResId != 0) {
                target.placeholder(placeholderResId)
            } else {
                target.placeholder(AppResourceIds.api_icon_image_empty)
            }
            if (errorResId != 0) {
                target.error(errorResId)
            } else {
                target.error(AppResourceIds.api_icon_image_empty)
            }
            target.fitCenter()
        }
        return true
    }
}
