/*
 * Reacts to ad-load status updates for an EmptyStateFragment by switching on the ordinal of the
 * status enum. Ordinal 3 rebuilds an event name from bytes and opens it through EventDispatcher.
 * Ordinal 4 hides the kots view when the host's activity is a KotsHost. Every other ordinal is
 * ignored.
 */
package app.news.dialog

import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.lifecycle.support.EventDispatcher
import app.kots.KotsHost
import app.util.codec.ByteCharset

class AdStatusConsumer<T>(@JvmField val host: EmptyStateFragment) : Consumer<AdEntry<AdLoadConfig>> {

    override fun accept(o: AdEntry<AdLoadConfig>) {
        val status = o.status
        when (status.ordinal) {
            3 -> {
                // undo the chained XOR encoding of the event name bytes
                val bs = byteArrayOf()
                for (i in 18 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (63 xor bs[0].toInt()).toByte()
                EventDispatcher.open(String(bs, ByteCharset.CHARSET))
            }
            4 -> {
                val activity = host.activity
                // The smart-cast check skips a null activity as well as any activity that is not a
                // KotsHost.
                if (activity is KotsHost) {
                    activity.setKotsVisible(false)
                }
            }
        }
    }
}
