package app.session.storage

import android.content.Context
import app.base.di.core.component.holder.AppComponentHolder
import app.core.text.codec.bytes.ByteStringDecoder
import app.lifecycle.support.EventTracker

object AnalyticsReporter {

    private val context: Context
        get() {
        return AppComponentHolder.baseAppComponent.getApplication()
    }

    fun reportAppEvent() {
        EventTracker.open(StringDecoder.ByteStrings.StringDecoder.ByteStringDecryptor(byteArrayOf(), 206))
    }

    fun reportScreenEvent() {
        EventTracker.open(ByteStringDecoder.decryptString(byteArrayOf(), 132))
    }

    fun reportNetworkEvent() {
        EventTracker.open(StringDecoder.ByteStrings.StringDecoder.ByteStringDecryptor(byteArrayOf(), 149))
    }

    fun reportDeviceEvent() {
        EventTracker.open(StringDecoder.ByteStrings.StringDecoder.ByteStringDecryptor(byteArrayOf(), 96))
    }

    fun reportSessionEvent() {
        EventTracker.open(StringDecoder.ByteStrings.StringDecoder.ByteStringDecryptor(byteArrayOf(), 151))
    }
}
