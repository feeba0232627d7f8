/*
 * Logs each incoming ad status, including null, as a warning, then opens one of two events through
 * the shared EventDispatcher when the status has ordinal 3 or 4. Every other status does nothing
 * beyond the log line.
 */
package app.ad.lifecycle

import ad.callback.Consumer
import app.ads.util.AdLogger
import app.lifecycle.support.EventDispatcher
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : Consumer<AdStatus> {
    override fun accept(t: AdStatus?) {
        AdLogger.warn(
            ByteStringDecoder.decode(byteArrayOf(), 161),
            StringDecoder.decode(byteArrayOf(), 212) + t,
        )
        // A null status skips the dispatch entirely, so only the preceding log records it.
        t?.apply {
            // Dispatch by AdStatus ordinal
            when (ordinal) {
                3 -> {
                    EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 214))
                }

                4 -> {
                    EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 241))
                }

                else -> {
                }
            }
        }
    }
}
