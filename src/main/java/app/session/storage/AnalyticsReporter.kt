/*
 * Sends events through EventDispatcher.open. Each no-argument method passes a name from a codec
 * decoder, while the String overload passes the caller's name unchanged.
 */
package app.session.storage

import android.content.Context
import app.base.di.AppComponentHolder
import app.util.codec.ByteStringDecoder
import app.lifecycle.support.EventDispatcher as EventTracker

object AnalyticsReporter {

    /**
     * Fetched from the app component holder on every access, not cached.
     */
    private val context: Context
        get() {
        return AppComponentHolder.baseAppComponent.getApplication()
    }

    fun reportAppEvent() {
        EventTracker.open(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 206))
    }

    fun reportScreenEvent() {
        EventTracker.open(ByteStringDecoder.decryptString(byteArrayOf(), 132))
    }

    /** Reports the screen event [event] (a page's own event name). */
    fun reportScreenEvent(event: String) {
        EventTracker.open(event)
    }

    fun reportNetworkEvent() {
        EventTracker.open(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 149))
    }

    fun reportDeviceEvent() {
        EventTracker.open(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 96))
    }

    fun reportSessionEvent() {
        EventTracker.open(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 151))
    }
}
