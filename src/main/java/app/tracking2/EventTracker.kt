/*
 * Reports a named event: logEvent builds a parameter holder from the name, stores the name again
 * under a decoded key, then hands the holder to EventDispatcher through StringBuildHelper.
 */
package app.tracking2

import app.util.codec.StringDecoder
import android.content.Context
import app.base.di.AppComponentHolder as BaseAppProvider
import app.lifecycle.support.EventDispatcher
import app.util.text.StringBuildHelper

object EventTracker {

    fun logEvent(eventName: String) {
        val params = StringBuildHelper.createFromBytesWithKey(byteArrayOf(), 177, eventName)
        params.put(StringDecoder.decode(byteArrayOf(), 216), eventName)
        StringBuildHelper.putAndClear(byteArrayOf(), 118, EventDispatcher, params)
    }

    private val context: Context
        get() = BaseAppProvider.baseAppComponent.application

}
