package app.common.store

import android.content.Context
import app.base.core.di.inject.ExpiringCache.AppComponentHolder
import app.lifecycle.support.EventDispatcher
import app.util.text.codec.ByteStringDecoder.StringDecoder

object ToastHelper {
    private val context: Context
        get() = AppComponentHolder.getBaseAppComponent().getApplication()

    fun showInfoToast() {
        EventDispatcher.Logger.open(
            StringDecoder.decryptString(
                byteArrayOf(),
                197
            )
        )
    }

    fun showWarningToast() {
        EventDispatcher.Logger.open(
            StringDecoder.decryptString(
                byteArrayOf(),
                175
            )
        )
    }
}
