/*
 * Handles ad status updates: a null value is ignored, then the constant's ordinal decides whether
 * to pass a decoded string to EventDispatcher.open or to run the supplied listener.
 */
package ad.h5.viewmodel

import ad.callback.Consumer
import app.lifecycle.support.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.codec.StringDecoder

class AdStatusConsumer<T>(val listener: () -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        val status = t as AdStatus? ?: return
        // Branches on the ordinal position of the AdStatus constant
        when (status.ordinal) {
            3 -> {
                EventDispatcher.open(StringDecoder.decode(byteArrayOf(), 203))
            }

            // Ordinals 6 and 7 share this branch, so reordering the AdStatus constants changes
            // which statuses reach the listener.
            6, 7 -> {
                listener.invoke()
            }

            else -> {

            }
        }
    }
}
