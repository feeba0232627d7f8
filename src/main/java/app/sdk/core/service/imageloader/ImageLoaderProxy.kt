/*
 * Passes image loads on to whichever ImageLoader is held in this proxy's ValueHolder value,
 * through one shared instance created lazily on first getInstance call. If no loader is held, each
 * call writes one info line through ImageLoaderLog and returns false without loading anything.
 */
package app.sdk.core.service.imageloader

import ad.callback.Consumer
import android.widget.ImageView
import app.api.manager.ValueHolder
import app.logging.info

class ImageLoaderProxy : ValueHolder<ImageLoader>() , ImageLoader {
    companion object {
        // Instance created once on first access, on any thread
        private val lazyInstance: Lazy<ImageLoaderProxy> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoaderProxy() }

        init {
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 147)
        }

        fun getInstance(): ImageLoaderProxy {
            return lazyInstance.value
        }
    }

    /**
     * Returns the held loader, or logs under ImageLoaderLog's tag and returns null.
     */
    private fun getDelegate(
        error: Consumer<String>? = null
    ): ImageLoader? {
        val instance = value

        return instance ?: run {
            ImageLoaderLog.info(
                app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 187),
                app.util.codec.ByteStringCodec.decode(byteArrayOf(), 217)
            )
            null
        }
    }

    override fun load(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        // A false result means either that no loader was held or that the loader itself returned
        // false.
        val loader = getDelegate() ?: return false
        return  loader.load(view, model, width, height, placeholder, error)
    }

    fun loadWithPlaceholder(
        view: ImageView,
        model: Any,
        size: Int = 0,
        placeholder: Int = 0,
        error: Int = 0
    ): Boolean {
        // Loads a square: size 64 asks for 64×64, and the defaults pass zero for size, placeholder
        // and error.
        return load(view, model, size, size, placeholder, error)
    }

    override fun loadFallback(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        // Uses the same held-loader lookup and false result as load.
        val loader = getDelegate() ?: return false
        return  loader.loadFallback(view, model, width, height, placeholder, error)
    }
}
