/*
 * Loads imageUrl at most once per URL value. Changing the URL clears loadStarted and requests
 * layout, and the next onLayout claims the flag and asks ImageLoaderProxy for the image at a size
 * taken from the view's bounds.
 */
package app.ui2

import app.util.codec.StringDecoder2
import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.sdk.core.service.imageloader.ImageLoaderProxy
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class UrlImageView @JvmOverloads constructor(
    context: Context,
) : AppCompatImageView(context, null, 0) {

    companion object {
        init {
            StringDecoder2.ByteStringDecryptor(byteArrayOf(), 63)
        }
    }

    /**
     * Assigning the same URL again is ignored, so no reload happens; an empty URL never starts a
     * load.
     */
    var imageUrl: String = ""
        set(value) {
            if (value != field) {
                field = value
                loadStarted.set(false)
                requestLayout()
            }
        }

    val loadStarted = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        // compareAndSet lets only the first layout after a URL change start the load, even across
        // repeated layout passes.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            if (w <= 0 && h <= 0) {
                // 从未测量过宽高，使用 360x640 dp 作为安全值
                val dM = Resources.getSystem().displayMetrics
                // Rounds dp to pixels; for example, density 3 gives 1080 by 1920.
                val safeW = (360 * dM.density + 0.5f).toInt()
                val safeH = (640 * dM.density + 0.5f).toInt()
                ImageLoaderProxy.getInstance()
                    .loadWithPlaceholder(this, imageUrl, 0, safeW, safeH)
            } else {
                // Requests a square of the larger side, so 300 by 500 bounds ask for 500 by 500.
                val targetSize = max(w, h)
                ImageLoaderProxy.getInstance()
                    .loadWithPlaceholder(this, imageUrl, 0, targetSize, targetSize)
            }
        }
    }
}
