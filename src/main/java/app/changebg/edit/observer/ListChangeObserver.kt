package app.changebg.edit.observer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the portrait cut out by the segmentation (an address, or the picture itself in base64) on the picture of the
 * edit page as its sticker, and closes the processing dialog.
 */
class ListChangeObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val image = value as String? ?: return
        activity.loadingDialog.dismissDialog()
        if (image.startsWith("http") || image.startsWith("/") || image.startsWith("file:") || image.startsWith("content:")) {
            Glide.with(activity).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    showSticker(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } else {
            val bytes = Base64.decode(image.substringAfter(','), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { showSticker(it) }
        }
    }

    private fun showSticker(bitmap: Bitmap) {
        activity.stickerView.replaceSticker(bitmap)
    }
}
