/*
 * Offers two calls that each pass a different decoded string to EventDispatcher.Logger.open.
 */
package app.common.store

import android.content.Context
import app.base.di.AppComponentHolder
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder

object ToastHelper {
    private val context: Context
        get() = AppComponentHolder.getBaseAppComponent().getApplication()

    /**
     * The string is decoded again on every call and never cached.
     */
    fun showInfoToast() {
        EventDispatcher.Logger.open(
            StringDecoder.decryptString(
                byteArrayOf(),
                197
            )
        )
    }

    /**
     * This works like showInfoToast and differs only in the decoded argument.
     */
    fun showWarningToast() {
        EventDispatcher.Logger.open(
            StringDecoder.decryptString(
                byteArrayOf(),
                175
            )
        )
    }
}
